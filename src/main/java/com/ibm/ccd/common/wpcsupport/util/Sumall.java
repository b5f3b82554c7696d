/*
 * Command-line entry point: reads the arguments into static option fields and a list of readable
 * files, runs SqlStats over them, and finally reports arguments that were neither options nor
 * readable files. Arguments of the form key=value set leng, fromtime, totime or threadname. Bare
 * words switch flags, while version and help print and exit. Any other argument is treated as a
 * file path.
 */
package com.ibm.ccd.common.wpcsupport.util;

import com.ibm.ccd.common.wpcsupport.common.Fileinst;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Sumall {

	static int leng = 70;
	static boolean delayed = false;
	static boolean varflag = false;   // calc coeff of variation
	static boolean grepsql = false;   // if true, print the extracted SQL and runtime of each statement instead of the aggregated statistics
	static boolean cleansql = true;   // when set the parameter values are replaced by ? in DYNAMIC sql statements
	static boolean store = false;   // accepted as option, not evaluated
	static boolean threadlist = false;   // print the cumulated runtime from all sql statements per thread
	static String fromtime = "1970-01-01 00:01:00";
	static String totime = "2050-01-01 00:01:00";
	/**
	 * -59*60*1000 is -3,540,000 ms. parseargv replaces both defaults by parsing fromtime and
	 * totime in the local time zone.
	 */
	static long fromdate = -59*60*1000;
	static long todate = 2524604460000L;
	/**
	 * Default sentinel passed on to SqlStats, meaning no thread filter.
	 */
	static String threadname = "NULL";
	
    public static void main(String[] args) 
    {
        List<String> invalidoptions = new ArrayList<String>();
        List<Fileinst> myfiles = new ArrayList<Fileinst>();        
        parseargv(args, invalidoptions, myfiles);
        
        // Exits with status 1 when no readable file was given; this check runs after all options,
        // so help or version still exit first with status 0.
        if (myfiles.isEmpty()) {
        	System.out.println("Please provide readable db.log files for parsing");
        	usage();
        	System.exit(1);
        }
        
        SqlStats mysqlstats = new SqlStats(leng, delayed, varflag, grepsql, cleansql, fromdate, todate, threadname, threadlist ,myfiles);
        
        // The returned Statsinst is not used here; calculate() prints the report itself.
        mysqlstats.calculate();

        
        // Invalid arguments are reported after the report, not before it.
        if (!invalidoptions.isEmpty()) {
        	System.out.println("\n Attention ! \n");
        	for (String io : invalidoptions )
        		System.out.println(" Provided option --> " + io + " <-- not valid, thus was not applied.");
        }
        System.out.println("\nFor detailed usage info invoke with option: h");

    }

  
    // returns a Date-Object based on a String input timestamp and a defined timestamp format
  	private static Date getdate(String datestring) {
  		Date date = null;
  		// Unlike the log format used by SqlStats, this pattern has no milliseconds; command-line
  		// times are given to the second.
  		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  		try {
  			formatter.setLenient(false);
  			date = formatter.parse(datestring);
  			return date;
  		} catch (ParseException e) {
  			return date;
  		}
  	}

    private static void parseargv(String[] args, List<String> invalidoptions, List<Fileinst> myfiles) {
    	// The defaults are converted first, so a fromtime or totime given later in the loop
    	// overrides them.
    	fromdate = getdate(fromtime).getTime();
    	todate   = getdate(totime).getTime();
    	String[] parts;
    	
        for (String arg : args) {

        	// Only an "=" after the first character makes a key=value option. The value ends at a
        	// second "=", and an unknown key is ignored without being reported.
        	if (arg.indexOf("=") > 0) {
        		parts = arg.split("=");
        		
        		if (parts[0].equalsIgnoreCase("leng"))
        			leng = Integer.parseInt(parts[1].trim());
        		else if (parts[0].equalsIgnoreCase("fromtime")) {
        			fromtime = parts[1].trim();
        			Date t_fromdate = getdate(fromtime);
        	    	if (t_fromdate == null) {
        	    		System.out.println("\n fromtime parameter specified with invalid format, use: yyyy-MM-dd HH:mm:ss");
        	    		// A badly formatted time ends the program with status 0 before any file is
        	    		// parsed.
        	    		System.exit(0);
        	    	} else { 
        	    		fromdate   = t_fromdate.getTime();
        	    	}
        		} else if (parts[0].equalsIgnoreCase("totime")) {
        			totime = parts[1].trim();
        			Date t_todate  = getdate(totime);
        	    	if (t_todate == null) {
        	    		System.out.println("\n totime parameter specified with invalid format, use: yyyy-MM-dd HH:mm:ss");
        	    		System.exit(0);
        	    	} else { 
        	    		todate   = t_todate.getTime();
        	    	}
        		} else if (parts[0].equalsIgnoreCase("threadname"))
        			threadname = parts[1].trim();
        	} else if ( arg.trim().equalsIgnoreCase("delayed") )
        		delayed = true;
        	else if ( arg.trim().equalsIgnoreCase("cvon") )
        		varflag = true;
        	else if ( arg.trim().equalsIgnoreCase("printsql") )
        		grepsql = true;
        	else if ( arg.trim().equalsIgnoreCase("cleanoff") )
        		cleansql = false;
        	else if ( arg.trim().equalsIgnoreCase("store") )
        		store = true;
        	else if ( arg.trim().equalsIgnoreCase("threadlist") )
        		threadlist = true;
        	else if ( arg.trim().equalsIgnoreCase("version") ) {
        		printversion();
        		System.exit(0);
        	} else if ( arg.trim().equalsIgnoreCase("help") || arg.trim().equalsIgnoreCase("h")) {
        		usage();
        		System.exit(0);
        	} else {
    	        // Any other argument counts as a file only if it is a regular, readable file; it
    	        // is stored with its modification time, otherwise it is kept for the warning list.
    	        File f = new File(arg);
    	        if ( f.isFile() && f.canRead() ) {
    	        	Fileinst myf = new Fileinst();
    	        	myf.setModdate(f.lastModified());
    	        	myf.setFileinst(f);
    	        	myfiles.add(myf);
    	        } else { 
    	        	invalidoptions.add(arg);
    	        }
        	}    	        
        }
        
        
        
    }
    
    public static void usage() {
        
        System.out.println("\nUsage:");
        System.out.println("             $JAVA_RT com.ibm.ccd.common.wpcsupport.util.Sumall");
        System.out.println("                [leng=n characters] [delayed] [printsql] [cvon] [cleanoff] ");
        System.out.println("                [fromtime=\"yyyy-MM-dd HH:mm:ss\"] [totime=\"yyyy-MM-dd HH:mm:ss\"] \n"); 
        System.out.println("                [threadname] [threadlist] [version] [h|help] <db.log files> \n");
        System.out.println("\n");
        System.out.println("Options");
        System.out.println("h|help:      print usage info\n");
        System.out.println("leng:        Default Value = 70. It defines how many characters from the beginning of the");
        System.out.println("             SQL are used for statistical aggregation\n");
        System.out.println("printsql:    Extract SQLs and its runtime in sequential order, print one line per SQL\n");
        System.out.println("delayed:     Only SQLs marked as delayed will be analyzed\n");
        System.out.println("cvon:        Use to turn on calculation of coefficient of variation (cv)");
        System.out.println("             It provides a normalized metric how much single runtimes vary compared to average runtime\n");
        System.out.println("cleanoff:    When set, parameter values will not be replaced in Dynamic SQL strings");
        System.out.println("             Depending on leng parameter setting, this might cause Dynamic queries of the same type");
        System.out.println("             to be reported on seperate lines, in case individual parameter values are contained ");
        System.out.println("             in the first n (leng) characters");
        System.out.println("             This might be desired if you want to investigate Dynamic queries with their actual parameter values\n");
        System.out.println("fromtime:    Analyze only SQLs with a timestamp > fromtime, required input format: yyyy-MM-dd HH:mm:ss\n");
        System.out.println("totime:      Analyze only SQLs with a timestamp < totime, required input format: yyyy-MM-dd HH:mm:ss\n");
        System.out.println("threadname:  SQLs will be analyzed only for the provided thread\n");
        System.out.println("threadlist:  Print sqlstatistics per thread ordered by total SQLruntime\n");
        System.out.println("version:     Print current version\n");
        
    }
    
    public static void printversion() {
    	System.out.println("Version 3.0");
    }
    
}

/*
 * Scans log files line by line for timestamped lines that report a SQL statement's runtime, and
 * adds up runtime and count for each statement text and for each thread. calculate() sorts the
 * files and walks each one. For every matching line it extracts the thread, timestamp and runtime,
 * then reads the statement text from that line and the following lines up to the next dated line.
 * The text is optionally normalized by replacepattern, cut to leng characters and used as the key
 * in sqlmap, while per-thread totals go to threadmap. print() then turns both maps into sorted
 * lists and writes the tables to standard output; in printsql mode each statement is printed as it
 * is found instead.
 */
package com.ibm.ccd.common.wpcsupport.util;

import com.ibm.ccd.common.wpcsupport.common.Fileinst;
import com.ibm.ccd.common.wpcsupport.common.Sqlinst;
import com.ibm.ccd.common.wpcsupport.common.Statsinst;

import java.io.BufferedReader;
import java.io.FileReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SqlStats {

	/**
	 * Regex for a literal opening parenthesis; gettime splits on it to reach the runtime written
	 * between "(" and "ms".
	 */
	private static final String TIMEOPENSTR = "\\(";
	
	/**
	 * gettimestamp joins the first two whitespace tokens of a line, so those two tokens together
	 * must match this pattern or getdate returns null.
	 */
	static String timestampFormat = "yyyy-MM-dd HH:mm:ss,SSS";  // input format for java sumall
	
	int leng = 70;         // variable contains the user defined string length of the extracted SQL
	boolean delayed = false;
	boolean varflag = true;
	boolean grepsql = false;
	boolean cleansql = true;
	boolean threadlist = true;
	/**
	 * fromtime and totime are epoch milliseconds, and a statement is kept only when its timestamp
	 * lies strictly between them; sqltime holds the last parsed timestamp.
	 */
	long fromtime = 0;
	long totime = 0;
	long sqltime = 0;
	/**
	 * When threadonly is set, a statement is kept only if the text between its first brackets
	 * starts with tosearchthread, so matching is by prefix.
	 */
	String tosearchthread = "";
	boolean threadonly = false;
	/**
	 * Markers used by gettime to find the runtime; mycontains picks the one that occurs furthest
	 * into the line.
	 */
	List<String> searchstrings = new ArrayList<String>();
	List<Fileinst> myfiles = new ArrayList<Fileinst>();
	String starttimestamp = null;
	String endtimestamp   = null;

	/**
	 * Keyed by the truncated (and possibly normalized) statement text; each Sqlinst accumulates
	 * count and runtime for that key.
	 */
	HashMap<String, Sqlinst> sqlmap    = new HashMap<String, Sqlinst>();
	/**
	 * Keyed by the thread text taken from between the brackets; each entry also records the
	 * timestamps of its hits.
	 */
	HashMap<String, Sqlinst> threadmap = new HashMap<String, Sqlinst>();
	HashMap<String, Sqlinst> batchmap = new HashMap<String, Sqlinst>();
	
	/**
	 * Filled by print() from sqlmap and sorted there; calculate() hands it to mystats.
	 */
	List<Sqlinst>listTotal = new ArrayList<Sqlinst>();
	List<Sqlinst>listthread = new ArrayList<Sqlinst>();

	Statsinst mystats = new Statsinst();
	
	SqlStats(){
		//empty
	};
	
	/**
	 * Copies the options into fields. Unless threadname is the "NULL" literal that serves as
	 * default, thread filtering is switched on with that name as prefix.
	 */
	SqlStats(int fleng, boolean fdelayed, boolean fvarflag, boolean fgrepsql, boolean fcleansql, long ffromtime, long ftotime, String threadname, boolean fthreadlist,   List<Fileinst> fmyfiles) {
		
		leng = fleng;
		delayed = fdelayed;
		varflag = fvarflag;
		grepsql = fgrepsql;
		threadlist = fthreadlist;
		cleansql = fcleansql;
		fromtime = ffromtime;
		totime = ftotime;
		
		if (threadname != "NULL") {
			threadonly = true;
			tosearchthread = threadname;
		}
		
		myfiles = fmyfiles;
		
		// we define the search strings which identify a sql statement, depending on delayed parameter 
		if (delayed) {
			// In delayed mode both markers are kept; mycontains uses whichever one occurs later in
			// the line.
			searchstrings.clear();
			searchstrings.add("CWPCM0018W");
			searchstrings.add("DELAYED");
		} else {
			// In normal mode the runtime follows the "Time:" marker.
			searchstrings.add("Time:");
		}
		
	}

	
	// parses the log files and collects the sql statistics
	Statsinst calculate() {
		// mystats gets its timestamps and list only when something was aggregated or printsql mode
		// is on; otherwise it is returned with its fields unset.
		int runtime = 0;
		Boolean processstarttimestamp = true;
		String[] parts = null;
		String[] linetoken = null;
		String dynsql = "";
		String dynsqlshort = "";
		String threadinfo = ""; 
		// Set to false when the statement-text loop has already left line on the next dated line,
		// so the outer loop examines that line instead of skipping it with another read.
		boolean doNextRead = true;
		String SP1 = "";
		String timestamp = null;
		// Files are processed in Fileinst's natural order, so starttimestamp comes from the first
		// accepted line of the first file in that order.
		Collections.sort(myfiles);	
		int matchtype = 0;
		
		for (Fileinst fi : myfiles ) {
			  try {
				    // Each file is read separately; an exception in one file prints its stack
				    // trace and moves on to the next file, and whatever was aggregated so far is
				    // kept.
				    BufferedReader br = new BufferedReader(new FileReader(fi.getFileinst().getAbsolutePath()));
				    String line = br.readLine();
				     
				    while(line != null) {
				    	
				    	if (containsdate(line)) {		// check if the current line starts with yyyy-mm-dd
				    		// matchtype 0 means no statement, 1 a timed statement, 2 a delayed
				    		// one, 3 a "Statement" line without runtime, 4 a "whole batch" line.
				    		matchtype = getmatchtype(line, delayed);
				    		if (matchtype > 0) {
				    			threadinfo = getthreadinfo(line);
				    			timestamp = gettimestamp(line);
				    			// A timestamp that does not match timestampFormat makes getdate
				    			// return null, so getTime throws and the catch below ends
				    			// processing of this file.
				    			sqltime = getdate(timestamp, timestampFormat).getTime();
				    			// Strict bounds: with fromtime equal to a line's timestamp, that
				    			// line is dropped.
				    			if (sqltime > fromtime && sqltime < totime) {
					    			if (!threadonly || (threadonly && threadinfo.startsWith(tosearchthread))) {
					    				if (matchtype == 3) {
					    					// Type 3 lines carry no runtime, so they count with 0
					    					// ms and are not added to threadmap.
					    					runtime = 0;
					    				} else {
							    			runtime = gettime(line, searchstrings);
							    			updatethreadmap(runtime, threadmap, threadinfo,  timestamp) ;
					    				}
						    				
						    			// endtimestamp tracks the last accepted statement and
						    			// starttimestamp the first, across all files.
						    			endtimestamp = timestamp;
						    			if (processstarttimestamp) {
						    				starttimestamp = endtimestamp;
						    				processstarttimestamp = false;
						    			}
						    			dynsql = "";
						    			dynsqlshort = "";
						    			// whole batch lines are aggregated under one fixed label
						    			if (matchtype == 4) {
						    				dynsql = "BATCHED SQL BLOCKS";
						    			} else {
						    			    // the statement text may start on the line after the timestamp line
						    			    if (line.indexOf("name:") == -1 && line.indexOf("Dynamic") == -1) {
						    			        line = br.readLine();
						    			    }
						    			    if (line.indexOf("name:") >= 0) {
						    			        // For "name:" lines the text after "name: " starts
						    			        // the key and the following lines are appended.
						    			        parts = line.split("name: ");
						    			        dynsql = parts[1];
						    			        line = br.readLine();
						    			    } else if (line.indexOf("Dynamic") >= 0) {
						    			        // For dynamic queries the text after "Dynamic Query
						    			        // " is re-joined token by token with single spaces,
						    			        // behind a "Dynamic: " prefix.
						    			        parts = line.split("Dynamic Query ");
						    			        if (parts[1] == null) {
							    			        System.out.println("problematic line: " + line );
							    			    }
						    			        dynsql = "Dynamic: ";
						    			        linetoken = tokenize(parts[1]);
						    			        for (int i = 0; i < linetoken.length; i++) {
						    			        	dynsql = dynsql + " " + linetoken[i];
						    			        }
						    			        line = br.readLine();
						    			    } 
						    				
				    			    		// Continuation lines are appended with whitespace
				    			    		// collapsed until the next dated line or end of file;
				    			    		// line is left pointing at that dated line.
				    			    		while(line != null) {
				    			    			if (containsdate(line))   {  	// we found the next timestamp string, stop reading more lines
				    			    				break;
				    			    			}
						    			    	linetoken = tokenize(line);
						    			    	for (int i = 0; i < linetoken.length; i++) {
						    			    		dynsql = dynsql + " " + linetoken[i];
						    			    	}
						    			    	line = br.readLine();
				    			    		} 
						    			}
						    			// replace parameter values in dynsql string
						    			if ( cleansql && !grepsql) {
						    				SP1 = replacepattern(dynsql);
						    				dynsql = SP1;
						    			}
						    			
						    			// The "batched" prefix lets print() leave these entries
						    			// out of the totals.
						    			if (matchtype == 3)
						    				dynsql = "batched " + dynsql;
						    			
						    			// With leng 70, a 120-character statement is keyed by its
						    			// first 70 characters, so statements that differ only
						    			// after character 70 share one entry.
						    			if (dynsql.length() < leng) {
						    				dynsqlshort = dynsql.substring(0, dynsql.length());
						    			} else {
						    				dynsqlshort = dynsql.substring(0, leng);
						    			}
						    			
						    			if (!grepsql) {
						    				updatesqlmap(runtime, sqlmap,  dynsqlshort);
						    			} else  {
						    				// printsql mode: one line per statement with
						    				// timestamp, thread, runtime padded to 9 digits, and
						    				// the shortened text.
						    				System.out.println(timestamp + " " + threadinfo +  "  "  + String.format("%9d", runtime) + "  " + dynsqlshort);
						    			}
						    			// Type 4 read no continuation lines, so the outer loop
						    			// must read the next line itself.
						    			if (matchtype != 4)			// statement text was already read up to the next timestamp line
						    				doNextRead = false;
						    			else 
						    				doNextRead = true;
					    			}
				    			}
				    		}
				    	}
				    	if (doNextRead) {
				    		line = br.readLine();
				    	}
				    	// Reset so every later line is read normally unless a statement block
				    	// clears it again.
				    	doNextRead = true;
				    }
				    br.close();
				    
			  }  catch(Exception e)  {
				     e.printStackTrace();
				  }
		  }
		// With nothing aggregated outside printsql mode, print() is skipped and mystats gets no
		// timestamps or list.
		if ( (sqlmap.size() < 1) && ! grepsql)  {
			System.out.println("\n  Attention: no parseable SQLstatements were found, \n  please check inputfiles or try with option \"delayed\"");
		} else {
			
			print();
			mystats.setStarttimestamp(starttimestamp);
			mystats.setEndtimestamp(endtimestamp);
			mystats.setListTotal(listTotal);
		}
		
		return mystats;
		
	}
	
	
	private String getthreadinfo(String line) {
		// Assumes the line has a "[" before the first "]"; the thread text is what lies between
		// them.
		int start = line.indexOf("[");
		int end = line.indexOf("]");
		return line.substring(start+1, end);
		
	}
	
	
	// printing medthod that handles all the sorting and aggregation
	void print() {
		// Builds listTotal and the overall totals from sqlmap, prints the statement table and the
		// summary, then optionally the per-thread table from threadmap.
		String key;
		Sqlinst sqlobj = null;
		int totms = 0;
		int totcnt = 0;
		
		Iterator<Map.Entry<String, Sqlinst>> iterator = null;
		key = "";
		
		
		if (!grepsql) {
			iterator = sqlmap.entrySet().iterator();
			
			// batched statements are excluded from the totals
			while(iterator.hasNext()){
				key = iterator.next().getKey();
		 	
		 		listTotal.add(sqlmap.get(key));
		 		sqlobj = sqlmap.get(key);
		 
		 		// Keys starting with "batched" are listed but left out of totms and totcnt.
		 		if (! key.startsWith("batched") ) { 
		 			totms = totms + sqlobj.getTotal();
		 			totcnt = totcnt + sqlobj.getCnt();
		 		}
		 
			}
		
			// Sorted by Sqlinst's natural ordering.
			Collections.sort(listTotal);
		
		
			String diffhours= "";
			long diffmillisec  = 0L;
			String diffseconds = "";
			String diffminutes = "";
			double percentruntime = 0.0;
		
			Date d1 = getdate(starttimestamp, timestampFormat);
			Date d2 = getdate(endtimestamp, timestampFormat);
		
			// If either timestamp fails to parse, the duration strings stay empty and the
			// percentage stays 0.
			if (d1 != null && d2 != null) {
				long m1 = d1.getTime();
				long m2 = d2.getTime();
		
				diffmillisec  = m2-m1;
				// Example: a 30-minute period is 1,800,000 ms; with totms 90,000 this gives 5.0 %.
				// When start equals end, the double division gives Infinity, or NaN if totms is
				// also 0.
				percentruntime = ((double) totms / diffmillisec) * 100;
					
				diffseconds = String.format ("%4.2f", (diffmillisec / 1000.0));
				diffminutes = String.format ("%4.2f", ((m2-m1) / (60000.0)));
				diffhours = String.format ("%4.2f", (diffmillisec / (3600000.0)));
			}
		
		
			if (varflag) {
				System.out.println("   sum(ms)    cnt   avg(ms)     CV   QUERY\n");
			} else {
				System.out.println("   sum(ms)    cnt   avg(ms)  QUERY\n");
			}
		
			System.out.println("-----------------------------------------------");
		
			for (Sqlinst i : listTotal) {
				if (varflag) {
					System.out.println(
							String.format("%9d %7d  %8.1f %7.1f   ",
									i.getTotal(), i.getCnt(), i.getmean(), i.getCV())
									+ i.getSql());
				} else {
					System.out.println(String.format("%9d %7d  %8.1f   ", i.getTotal(),
							i.getCnt(), i.getmean()) + i.getSql());
				}
		
			}
		
			System.out.println("-----------------------------------------------");
		
			if (varflag) {
				System.out.println("   sum(ms)    cnt   avg(ms)     CV   QUERY\n");
			} else {
				System.out.println("   sum(ms)    cnt   avg(ms)  QUERY\n");
			}
		
		
			System.out.println("Monitored timeperiod (MT): " + starttimestamp
					+ "  -  " + endtimestamp + " :  "
					+ diffhours + " h | " + diffminutes + " m | " + diffseconds + " s");
					
			System.out.println("\nStatistical values for all queries");
		
		
			System.out.println("Total      Count      Average    Total        Total Runtime    % of MT");
			System.out.println("(ms)       (cnt)      (avg ms)   (minutes)    (hours)            (%)" );
		
			// The average uses integer division, so 1000 ms over 3 statements prints 333; with no
			// statements it prints 0.
			System.out.println(
					String.format("%9d %7d   %7d    %8.1f     "
							+ "%7.1f  %15.1f",
							totms, totcnt, totcnt > 0 ? totms / totcnt : 0, totms / ((double) 60000),
							totms / (3600000.0), percentruntime));
		
		
		
		}
		// The thread table is printed whether or not printsql mode is on.
		if (threadlist) {
			
			totms = 0;
			totcnt = 0;
			iterator = threadmap.entrySet().iterator();
			
			while(iterator.hasNext()){
				key = iterator.next().getKey();
	 	
				listthread.add(threadmap.get(key));
	 			
			}
		
			Collections.sort(listthread);
			
			
		
			String threadTimestampFormat = "yyyy-MM-dd HH:mm:ss";
			
			
			System.out.println("\n\nPRINTING THREADSUMMARY");
			System.out.println("Total      Count      Average    first timestamp       last timestamp      Thread");
			System.out.println("(ms)       (cnt)      (avg ms)   " );
		
			
			String time1 = null;
			String time2 = null;
			
			for (Sqlinst i : listthread) {
				// The first 19 characters are the "yyyy-MM-dd HH:mm:ss" part, which drops the
				// ",SSS" milliseconds; values of one character or less print as blank.
				if (i.getstartSqltime().length() > 1) {
					time1 = i.getstartSqltime().substring(0, 19);
				} else {
					time1 = "";
				}
				if (i.getendSqltime().length() > 1) {
					time2 = i.getendSqltime().substring(0, 19);
				} else {
					time2 = "";
				}
				System.out.println(String.format("%9d %7d  %11.1f %21s %21s %1s", 
						i.getTotal(), i.getCnt(), (double) i.getTotal() / i.getCnt(), 
						time1, time2,  i.getSql().trim()));
			}
			
			
			System.out.println("Total      Count      Average    first timestamp       last timestamp      Thread");
			System.out.println("(ms)       (cnt)      (avg ms)   " );
		}
	}	

	
	// this replaces values for = ? or (values) with ?
	private static String replacepattern(String dynsql) {
		// Four passes in fixed order, each working on the previous result. The first turns "= 42 "
		// into "= ? ", the second turns runs of integers with optional spaces and commas into "?
		// ", the third turns ?n into ?, and the fourth turns a parenthesized number of 2 to 10
		// digits into "(?)".
		Pattern PATTERN1 = Pattern.compile("[=][\\s]+[-]?[0-9]+[\\s]");
		Pattern PATTERN2 = Pattern.compile("([\\s]?[-]?[0-9]+[\\s]?[,]?){1,100}");
		Pattern PATTERN3 = Pattern.compile("([?][0-9]+){1}");		// replaces ?0 ?1 ... ?n with ?
		Pattern PATTERN4 = Pattern.compile("([(][0-9]{2,10}[)]){1}");

		
		Matcher matcher1 = PATTERN1.matcher(dynsql);
		String lSP1 = matcher1.replaceAll("= ? ");
		
		Matcher matcher2 = PATTERN2.matcher(lSP1);
		String lSP2 = matcher2.replaceAll("? ");
		
		Matcher matcher3 = PATTERN3.matcher(lSP2);
		lSP1 = matcher3.replaceAll("?");
		
		Matcher matcher4 = PATTERN4.matcher(lSP1);
		lSP2 = matcher4.replaceAll("(?)");
		
		return lSP2;
	}
	
	
	// returns a Date-Object based on a String input timestamp and a defined timestamp format
	private static Date getdate(String datestring, String formatstring) {
		// Parsing is strict, so out-of-range fields such as month 13 give null instead of rolling
		// over; parse reads only the leading part, so text after the pattern is ignored.
		Date date = null;
		DateFormat formatter = new SimpleDateFormat(formatstring);
		try {
			formatter.setLenient(false);
			date = formatter.parse(datestring);
			return date;
		} catch (ParseException e) {
			return date;
		}
	
	}
	
	private static boolean containsdate(String line){
		// Lines of 10 characters or fewer are rejected. Otherwise the first whitespace token must
		// begin with a valid strict yyyy-MM-dd date; an all-blank line yields no token, and the
		// resulting exception also returns false.
		if (line.length() > 10) {
			String[] mydate = tokenize(line);
			String str_date = "";
			try {
				str_date = mydate[0];
				DateFormat formatter;
				formatter = new SimpleDateFormat("yyyy-MM-dd");
				formatter.setLenient(false);
				formatter.parse(str_date);
				return true;
			} catch (Exception f) {
				return false;
			}
		} else {
			return false;
		}
		
	}
	

	
	/**
	 * The first occurrence of a key creates an entry whose text is the key itself; every
	 * occurrence adds one count and its runtime.
	 */
	private static void updatesqlmap(int time, HashMap<String, Sqlinst> sqlmap, String linetoken) {
		Sqlinst sqlobj;
		
	     if (sqlmap.containsKey(linetoken))
	     {
	     	sqlobj = sqlmap.get(linetoken);
	     	sqlobj.setCnt();
	     	sqlobj.setRuntime(time);
	     } else {
	     	sqlobj = new Sqlinst();
	     	sqlobj.setCnt();
	     	sqlobj.setRuntime(time);
	     	sqlobj.setSql(linetoken);
	     	sqlmap.put(linetoken, sqlobj);
	     }
	}
	
	
	
	
	/**
	 * Same as updatesqlmap, but also passes each hit's timestamp to the entry, which print() reads
	 * back as the first and last timestamp of the thread.
	 */
	private static void updatethreadmap(int time, HashMap<String, Sqlinst> threadmap, String linetoken, String sqltime) {
		Sqlinst sqlobj;
		
	     if (threadmap.containsKey(linetoken))
	     {
	     	sqlobj = threadmap.get(linetoken);
	     	sqlobj.setCnt();
	     	sqlobj.setRuntime(time);
	     	sqlobj.setSqltime(sqltime);
	     } else {
	     	sqlobj = new Sqlinst();
	     	sqlobj.setCnt();
	     	sqlobj.setRuntime(time);
	     	sqlobj.setSql(linetoken);
	     	sqlobj.setSqltime(sqltime);
	     	threadmap.put(linetoken, sqlobj);
	     }
	}

	
	/**
	 * Example: "Time: (1,234 ms) SELECT" is cut after the first "(" and before the next "ms" to
	 * give "1,234 ", and only its digits are kept, giving 1234. No digits in that span makes
	 * parseInt throw, and so does a value beyond int range.
	 */
	public static int gettime(String timestring, List<String> searchstrings) {
		String timepart1 = timestring.substring(mycontains(timestring, searchstrings));
		String timepart2 = timepart1.split(SqlStats.TIMEOPENSTR)[1].split("ms")[0];
		
		Character t_char = null;
		String t_timestring = "";
		Integer t_time = 0;
		  
		for (int i = 0 ; i < timepart2.length() ; i++) {
			t_char = timepart2.charAt(i);
			if (Character.isDigit(t_char)) { 
				t_timestring = t_timestring + String.valueOf(t_char);
			}
		}
		t_time = Integer.parseInt(t_timestring);
		
		return t_time;
	}
	
	
	
	public static String gettimestamp (String inputline) {
		// Returns the first two whitespace-separated tokens joined by one space, i.e. date and
		// time of a log line; it returns null for a blank line.
		StringTokenizer tokens = new StringTokenizer(inputline);
		String stamp = null;
		for (int idx = 0; (tokens.hasMoreTokens() && (idx < 2)); idx++) {
			if (stamp == null) {
				stamp = tokens.nextToken();
			} else {
				stamp = stamp + " " + tokens.nextToken();
			}
			
		}
		return stamp;
	}
	
	

	  public static String[] tokenize(String text) {
		  
		  // A null input yields an empty array, because " " trims to an empty string with no
		  // tokens.
		  if (text == null) 
				text = " ";
		    StringTokenizer st = new StringTokenizer(text.trim());
		    int idx = 0;
		    String[] words = new String[st.countTokens()];
		    while (st.hasMoreTokens()) { 
		      words[idx] = st.nextToken(); 
		      idx++;
		    }
		    return words;
		 }
	  
	  public static int getmatchtype(String line, boolean delayedMode){
		  // Markers must occur after position 0 of the line. In normal mode "Time:" is checked
		  // before "Statement", so a line holding both is type 1 or 4. A "whole batch" found at
		  // position 0 or not at all counts as absent.
		  int ret = 0;
		  
		  if (! delayedMode) {
			  if (line.indexOf("Time:") > 0) {
				  if (line.indexOf("whole batch") < 1 ) 
						ret = 1;
				  else 
						ret = 4;
			  } else if (line.indexOf("Statement") > 0) {
					ret = 3;
			  }
		  } else {      // case delayed mode
			  if (line.indexOf("DELAYED") > 0 || line.indexOf("CWPCM0018W") > 0) {
				  if (line.indexOf("whole batch") < 1 ) 
						ret = 2;
				  else 
						ret = 4;
			  }
		  }
		  
		  return ret;
	  }

	  public static int mycontains (String line, List<String> searchtokens) {
		  // Returns the largest index among the markers, or 0 when none occurs after the start of
		  // the line.
		  int pos = 0; 
		  int ret = 0;

		  for (String searchToken : searchtokens) {
			  pos = line.indexOf(searchToken); 
			  if (pos > ret)  {
		    		ret = pos;
		    	}
		  }
		  return ret;
		  
	  }
	  
	  public static String getthread(String line) {
		  // Returns everything before the first "]", including the opening "["; it throws when the
		  // line has no "]".
		  String threadinfo = line.substring(0, line.indexOf("]"));
		  return threadinfo;
	  }
	  
}

/*
 * Command-line checker that loads every script under a doc-store directory through
 * ScriptUtils.getScript and writes one SUCCESSFUL or FAILED line per script, followed by a summary
 * block. The constructor must run first: it opens the log file and builds the company context that
 * buildScriptPathList uses to walk the doc store. verifyScripts then collects the paths, calls
 * runScript for each, and keeps failures in a map keyed by path for the summary. Every message
 * goes through logMessage to both the log file and standard output. The log writer is closed at
 * the end of verifyScripts, so an object can run only one verification.
 */
package com.ibm.ccd.common.interpreter.test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.TestUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/*****************************************************************************
 * ScriptVerifier is the main program for script checker.
 * Which runs all the interpreter script that resides in specified scriptDir.
 * Checks for any Exception and logs the result in specified logfile
 *  
 *
 */
public class ScriptVerifier {
    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. " +
        "(C) Copyright IBM Corp. 2000, 2006 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static Logger logger = 
        Logger.getLogger(ScriptVerifier.class.getName());   
    private AustinContext ctx;
    private String scriptDir;
    /**
     * When false, buildScriptPathList adds nothing and verifyScripts reports zero scripts; main
     * always passes true.
     */
    private boolean docstore;
    /**
     * Buffered, so log lines may not reach the file until closeLogFileWriter runs at the end of
     * verifyScripts.
     */
    private BufferedWriter logFileWriter = null;

    /**
     * Constructs the ScriptVerifier Obejct
     * @param userName
     * @param companyCode
     * @param scriptDir
     * @param logFile
     * @param docstore
     */
    public ScriptVerifier(String userName, String companyCode,String scriptDir,String logFile,boolean docstore) {
        super();         
        this.scriptDir=scriptDir;
        this.docstore=docstore;
        // initialize log writer
        getLogWriter(logFile);        
        // The log writer is opened before the context is built, so a bad log path ends the program
        // before any company context is set up.
        ctx = AustinContext.getInitializedContext(companyCode, userName);            
    }  
    /**
     * opens the log file writer; exits if the path is a directory
     * @param dirPath
     */
    private void getLogWriter(String dirPath) {
    	try {
        	File dir =new File(dirPath);
        	// A directory path is rejected with exit status 1 before FileWriter is tried.
        	if(dir.isDirectory()){
        		System.err.println("Invalid file path '" + dirPath + "' (Is a directory)");
        		System.exit(1);
        	}
        	// FileWriter with a path only replaces any existing file, so each run starts with an
        	// empty log.
        	logFileWriter =new BufferedWriter(new FileWriter(dirPath));
        }
        catch (IOException e){
        	System.out.println("IOException while writing log file " + e);
        	System.exit(1);
        }
    }    
    
    /**
     * log messge 
     */
    public void logMessage(String msg) {
    	String logMsg=new Date() + " - "+msg;
    	try{
    	    // The line break is written before the message, so the file begins with a blank line
    	    // and has no trailing break.
    	    logFileWriter.newLine();
    	    logFileWriter.write(logMsg);	    	    
    	}         
    	catch (IOException e){
    		System.err.println("IOException while writing log file " + e);
    	}
    	// The console copy is printed even when writing to the file failed.
    	System.out.println(logMsg);
    }
    
    /**
     * Close the log file writer 
     */
    private void closeLogFileWriter() {
    	try{
    	    logFileWriter.close();    	    
    	}         
    	catch (IOException e){
    		System.out.println("IOException while writing log file " + e);
    	}
    	
    }
    /**
     * Loads the Script through Interpreter and records its execution mode
     * @param sScriptPath
     */     
    public ScriptResult  runScript(String sScriptPath) {
    	// A new result starts unsuccessful, with the execution mode taken from
    	// Const.SCRIPT_EXECUTION_MODE.
    	ScriptResult result=new ScriptResult();
    	Script sc=null;
    	try{
		    sc = ScriptUtils.getScript(sScriptPath);
		    // Only the first matching mode test sets a label; if none matches, the default from
		    // Const is kept.
		    if (sc.isExecutionModeNotCompiled()) {
		    	result.setExecutionMode("not_compiled");
		    }  			
		    else if(sc.isExecutionModeCompiledIfAvailable()){
		    	result.setExecutionMode("compiled_if_available");
		    }  
		    else if(sc.isExecutionModeCompiledOnly()){
		    	result.setExecutionMode("compiled_only");
		    }
		    // Success means only that the script was obtained and inspected without an exception,
		    // not that it was run.
		    result.setSuccessful(true);
    	}
		catch (Exception re) {
		    // On failure the execution mode is still the default, which is what the FAILED line in
		    // verifyScripts prints.
		    logMessage("Script Error "+re);
		    result.setLogMessage(re.getMessage());
		} 
		return result;
    }
    
    /**
     * verifyScripts is the main function of ScriptsVerifer 
     * which runs scripts all once.
     * 
     */
    public void verifyScripts() {
	  	logMessage("Using Script Dir '"+scriptDir+"'\n");	  	
	  	
	  	ArrayList scriptPathList=new ArrayList();
	  	buildScriptPathList(scriptPathList,scriptDir);
	  	
	  	String scriptPath=null;
	  	ScriptResult result=null;
	  	// Maps each failed path to its exception message; the Successful count is total paths
	  	// minus the size of this map.
	  	HashMap failedMap=new HashMap();
	  	Iterator iter = scriptPathList.iterator();
	  	while (iter.hasNext()) {
	  		scriptPath = (String) iter.next();
	  		logMessage("Verifing Script '"+scriptPath+"'");
	  		result=runScript(scriptPath);
	  		if(!result.isSuccessful()){
	  			failedMap.put(scriptPath,result.getLogMessage());
	  			logMessage("FAILED : '"+result.getExecutionMode()+" - "+scriptPath+"' with msg='"+result.getLogMessage()+"'");	 	  	  		
		  	}
	  		else{
	  			logMessage("SUCCESSFUL :"+result.getExecutionMode()+" - "+scriptPath+"'");	 
	  		} 		
	  	}  	

	  	logMessage("\n\n");
	  	logMessage("********************************************");
	  	logMessage("Script Mode : '"+Const.SCRIPT_EXECUTION_MODE+"'");
	  	logMessage("Total Scripts : '"+scriptPathList.size()+"'");
	  	// Example: 10 paths with 3 failures logs Successful : '7' and Failed : '3'.
	  	logMessage("Successful : '"+(scriptPathList.size()-failedMap.size())+"'");
	  	logMessage("Failed     : '"+failedMap.size()+"'");
	  	
	  	if(failedMap.size()>0){
	  		String key = null;
		  	Iterator iter1 = failedMap.keySet().iterator();
		  	while (iter1.hasNext()) {
		  		key = (String) iter1.next();
			  	logMessage(key + " - " +failedMap.get(key));			  	
			  	
			}
	  	}
	  	logMessage("********************************************");
	  	// After this the writer is closed, so any further logMessage call would only report an
	  	// IOException and print to the console.
	  	closeLogFileWriter();
    }
    
    /**
     * builds scriptPathList
     * @param fileList
     * @param dirPath
     */
	public void  buildScriptPathList(List fileList,String dirPath) {
		// Recursion goes depth first: each subdirectory's files are added before the files of the
		// directory itself.
		if (docstore){
        	//Read all the dir in docstore
			String []dirs =ctx.getDocStoreMgr().getDirsInDir(dirPath);
	        for(int i=0;i<dirs.length;i++){
	        	// Null entries in the directory list are skipped; file entries below are added
	        	// without a null check.
	        	if(dirs[i] !=null){
	        		buildScriptPathList(fileList,dirs[i]);
	        	}
	        }
        	     
	        //Read all the files in docstore
	        String []files =ctx.getDocStoreMgr().getFilesInDir(dirPath);
	        for(int i=0;i<files.length;i++){
	        	fileList.add(files[i]);
	        }      
        }        
	}
    
    
    
    /**
     * Verifies all scripts of the given company and script dir
     * @param argv
     */
    public static void main(String[] argv){
		InputParameter param = parseInputParameter(argv);   			 	   		
    	// The user is fixed as "Admin" and doc-store mode is always on.
    	ScriptVerifier obj=new ScriptVerifier("Admin",param.getCompanyName(),param.getScriptDir(),param.getLogFile(),true);
    	obj.verifyScripts();
    	System.exit(0);
    }
   
    public static InputParameter parseInputParameter(String[] argv) {
    	// Exactly three arguments are needed; any other count prints usage and exits with status
    	// 1.
    	if(argv.length !=3){
        	printUsage();
        }

    	HashMap hmParameters = TestUtils.parseInputParameters(argv);
	    // Only the first missing key is reported, checked in the order companycode, scriptdir,
	    // logfile, since printUsage exits.
	    if(null == hmParameters.get("companycode")) {
	        System.err.println(
	           "ERROR : 'companycode' argument is missing.");
	        printUsage();
	    }
	    else if(null == hmParameters.get("scriptdir")) {
	        System.err.println(
	           "ERROR : 'scriptdir' argument is missing.");
	        printUsage();
	    }
	    else if(null == hmParameters.get("logfile")) {
	        System.err.println(
	           "ERROR : 'logfile' argument is missing.");
	        printUsage();
	    }
		
	    // This line is reached only when all three keys are present, because each missing case
	    // exits in printUsage.
	    return new InputParameter((String)hmParameters.get("scriptdir"),(String)hmParameters.get("companycode"),(String)hmParameters.get("logfile"));
          	  	
	}
    
    public static void printUsage() {
        System.out.println("Usage : "
        	+"$JAVA_RT "+ScriptVerifier.class.getName()
        	+" --companycode=<cmpcode> scriptdir=<docstore script dir> --logfile=<logfile>" );
        System.exit(1);
    }

}

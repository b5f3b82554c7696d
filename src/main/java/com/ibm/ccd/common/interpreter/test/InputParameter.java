/*
 * Holds the three values that ScriptVerifier.main needs: script directory, company code and log
 * file path. They are set together in the constructor and can be read or replaced through the
 * getters and setters. ScriptVerifier.parseInputParameter builds one only after finding all three
 * in the arguments.
 */
package com.ibm.ccd.common.interpreter.test;

/*****************************************************************************
 * InputParamater is an object which provides list of input parameter
 * which is passed to main function
 ******************************************************************************/
class InputParameter {
	private String scriptDir=null;
	private  String companyName=null;
	private  String logFile=null;
	/**
	 * Argument order here is directory, company, log file, which differs from the order taken by
	 * the ScriptVerifier constructor.
	 */
	public InputParameter(String scriptDir,String companyName,String logFile) {
		this.scriptDir=scriptDir;
		this.companyName=companyName;
		this.logFile=logFile;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public String getScriptDir() {
		return scriptDir;
	}
	public void setScriptDir(String scriptDir) {
		this.scriptDir = scriptDir;
	}
	public String getLogFile() {
		return logFile;
	}
	public void setLogFile(String logFile) {
		this.logFile = logFile;
	}
}

package com.ibm.pim.userdefinedlog;

/**
 * Visitor side of UserDefinedLog.accept: accept hands the log to visit, which writes out
 * information about that log.
 */
public interface UserDefinedLogWriter {
	/** 
	 * com.ibm.pim.userdefinedlog.UserDefinedLogWriter
	 * 
	 * A UserDefinedLogWriter visites and writes out information about an UserDefinedLog
	 *
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	/**
	 * Visits the given UserDefinedLog.
	 * 
	 * @param visitee The UserDefinedLog being visited
	 */
	public void visit(UserDefinedLog visitee);
	
}

package com.ibm.pim.userdefinedlog;

import com.ibm.pim.collection.PIMCollection;

/**
 * A named log with a description and a running flag. Persisting is a separate save call from the
 * setters, and delete removes the log itself. deleteAllEntries clears the entries while the log
 * remains. accept is the visitor entry point: it hands this log to a UserDefinedLogWriter, whose
 * visit method writes it out.
 */
public interface UserDefinedLog {
	/** 
	 * com.ibm.pim.userdefinedlog.UserDefinedLog
	 * 
	 * An UserDefinedLog is a user-created log entity upon which various log entries can be made
	 * and viewed.
	 *
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	/**
	 * Returns true if this UserDefinedLog is running, false otherwise.
	 * 
	 * @return true if this UserDefinedLog is running, false otherwise
	 */
	boolean isRunningLog();
	
	/**
	 * Returns a collection containing the log entries for this UserDefinedLog.
	 * 
	 * @return the log entries for this UserDefinedLog
	 */
	PIMCollection<UserDefinedLogEntry> getLogEntries();
	
	/**
	 * sets the name for this log
	 * 
	 * @param name the name for this log
	 */
	void setName(String name);
	
	/**
	 * sets the description for this log
	 * 
	 * @param description the description for this log
	 */
	void setDescription(String description);

	/**
	 * sets whether this log is a running log
	 * 
	 * @param runningLog true if this log is a running log
	 */
	void setRunningLog(boolean runningLog);
	
	/**
	 * Saves this UserDefinedLog.
	 * 
	 */
	void save();
	
	/**
	 * Deletes this UserDefinedLog.
	 * 
	 */
	void delete();
	
	/**
	 * Deletes all entries in this UserDefinedLog object.
	 * 
	 */
	void deleteAllEntries();
	
	/**
	 * Gets the description for this UserDefinedLog.
	 * 
	 * @return The description for this UserDefinedLog
	 */
	String getDescription();
	
	/**
	 * Accepts an visitation by an UserDefinedLogWriter.
	 * 
	 * @param visiter The UserDefinedLogWriter that is visiting
	 */
	void accept(UserDefinedLogWriter visiter);
	
	/**
	 * Gets teh name of this UserDefinedLog.
	 * 
	 * @return The name of this UserDefinedLog
	 */
	String getName();
}

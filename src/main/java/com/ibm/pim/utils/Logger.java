package com.ibm.pim.utils;

/**
 * Command-level logging at four levels: error, warn, info and debug. Each level has three
 * overloads: message with throwable, throwable alone, and message alone. Because message is an
 * Object, overload choice follows the static type. An exception held in a Throwable variable goes
 * to the throwable overload, but the same exception held in an Object variable goes to the message
 * overload. Every call only attempts to write to the current log if one exists, so returning
 * normally does not prove the entry was recorded.
 */
public interface Logger {
	/** 
	 * com.ibm.pim.utils.Logger
	 * 
	 * The Logger interface facilitates system
	 * logging at the command level. 
	 *
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	/**
	 * Attempts to log the given entry to the current log (if any). Specifies an error log entry.
	 * 
	 * @param message The message or object to be logged. This message will be prepended with the stack
	 * trace data.
	 * @param throwable	The throwable to be logged to the file.
	 */	
	public void logError(Object message, Throwable throwable);
	
	/**
	 * Attempts to log the given entry to the current log (if any). Specifies an error log entry.
	 * 
	 * @param throwable	The throwable to be logged to the file.
	 */	
	public void logError(Throwable throwable);
	
	/**
	 * Attempts to log the given entry to the current log (if any). Specifies an error log entry.
	 * 
	 * @param message The message or object to be logged. This message will be prepended with the stack
	 * trace data.
	 */	
	public void logError(Object message);
	
	/**
	 * Attempts to log the given entry to the current log (if any). Specifies a warning log entry.
	 * 
	 * @param message The message or object to be logged. This message will be prepended with the stack
	 * trace data.
	 * @param throwable	The throwable to be logged to the file.
	 */	
	public void logWarn(Object message, Throwable throwable);
	
	/**
	 * Attempts to log the given entry to the current log (if any). Specifies a warning log entry.
	 * 
	 * @param throwable	The throwable to be logged to the file.
	 */		
	public void logWarn(Throwable throwable);
	
	/**
	 * Attempts to log the given entry to the current log (if any). Specifies a warning log entry.
	 * 
	 * @param message The message or object to be logged. This message will be prepended with the stack
	 * trace data.
	 */		
	public void logWarn(Object message);
		
	/**
	 * Attempts to log the given entry to the current log (if any). Specifies a info log entry.
	 * 
	 * @param message The message or object to be logged. This message will be prepended with the stack
	 * trace data.
	 * @param throwable	The throwable to be logged to the file.
	 */	
	public void logInfo(Object message, Throwable throwable);
	
	/**
	 * Attempts to log the given entry to the current log (if any). Specifies a info log entry.
	 * 
	 * @param message The message or object to be logged. This message will be prepended with the stack
	 * trace data.
	 */	
	public void logInfo(Object message);
	
	/**
	 * Attempts to log the given entry to the current log (if any). Specifies a info log entry.
	 * 
	 * @param throwable	The throwable to be logged to the file.
	 */	
	public void logInfo(Throwable throwable);
	
	/**
	 * Attempts to log the given entry to the current log (if any). Specifies a debug log entry.
	 * 
	 * @param message The message or object to be logged. This message will be prepended with the stack
	 * trace data.
	 * @param throwable	The throwable to be logged to the file.
	 */	
	public void logDebug(Object message, Throwable throwable);	
	
	/**
	 * Attempts to log the given entry to the current log (if any). Specifies a debug log entry.
	 * 
	 * @param message The message or object to be logged. This message will be prepended with the stack
	 * trace data.
	 */	
	public void logDebug(Object message);
	
	/**
	 * Attempts to log the given entry to the current log (if any). Specifies a debug log entry.
	 * 
	 * @param throwable	The throwable to be logged to the file.
	 */	
	public void logDebug(Throwable throwable);	
}

package com.ibm.pim.system;

import java.util.HashMap;

/**
 * Each implementation handles one line of an I3S script per launch call. The parameter map is
 * typed String to Object, so each implementation must cast the line text, line number and streams
 * it reads. A wrong key or type fails only at run time.
 */
public interface PIMScript {
	/** 
	 * com.ibm.pim.system.PIMScript
	 * 
	 * This interface is at the heart of the PIM I3S Scripts feature.
	 * To execute an I3S script every line of the script is fetched
	 * and is in turned pass on to the script binary which is 
	 * an implemented of this interface. Then the script is executed 
	 * line by line with the parameters of this method.
	 * 
	 *
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 
	/**
	 * Context types supported by the PIM Environment
	 */
	public enum ScriptContext {
		/**
		 * Reordering OUT and ERR changes their ordinal() values and the order returned by
		 * values().
		 */
		OUT,
		ERR
	}

	
	/**
	 * This is the main method of this class; it contains the logic behind the execution of the script.
	 * <p>
	 * Each PIMScript object will contain the logic for executing one line of the script.
	 * <br>
	 * The parameters map will contain:
	 * <ul>
	 * <li> the script line of text</li>
	 * <li> the line number of the above line</li>
	 * <li> the output error stream</li>
	 * <li> the output stream</li>
	 * </ul>
	 * </p>
	 * <p>
	 * Using the StringBuffer containing the script line and the one representing the current state
	 * of the command, thePIMScript object will know what logic is to be applied. 
	 * In one of the above StringBuffer objects there will be a string of the format:
	 * <br>
	 * <ul>
	 * <li>category:<i>category id or path</i></li>
	 * <li>item:<i>item id</i></li>
	 * <li>hierarchy:<i>hierarchy path</i></li>
	 * </ul>
	 * </p>
	 * 
	 * @param scriptParameters the parameters pass down from from the script caller
	 * 
	 * @return a result string message
	 *
	 */
	String launch(HashMap<String, Object> scriptParameters);
	
	
	
	
}

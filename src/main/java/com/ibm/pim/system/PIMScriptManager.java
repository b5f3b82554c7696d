package com.ibm.pim.system;

import com.ibm.pim.common.Manager;

/**
 * Maps a script line to the PIMScript that handles it. getPIMScript returns null when no handler
 * matches, so callers must check the result before calling launch.
 */
public interface PIMScriptManager extends Manager {
	/** 
	 * com.ibm.pim.system.PIMScriptManager
	 * 
	 * <p>
	 * The PIMScriptManager mais role is to manage the collections of scripts in the I3S system.
	 * </p>
	 *
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 
	
	/**
	 * <p>
	 * This method will parsed script syntax looking for the handler that is mapped to the intent
	 * of the script line. It will return this valid PIMScript implementation to the caller.
	 * </p>
	 * @param scriptLine in sting format to be parsed
	 * @return a valid PIMScript Object or null if none if found
	 */
	PIMScript getPIMScript(String scriptLine);
	
	
}

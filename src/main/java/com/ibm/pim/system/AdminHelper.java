package com.ibm.pim.system;

/**
 * Administrative helpers for the running system. flushScriptCache is documented to throw
 * PimUnauthorizedOperationException for callers without the required privilege, so callers should
 * be ready for that failure.
 */
public interface AdminHelper {
	/** 
	 * com.ibm.pim.system.AdminHelper
	 * 
	 * The AdminHelper interface allows for helper methods related
	 * to the User Interface and administration of the system.
	 * An instance of this class can be retrieved by issuing the 
	 * following line of code:
	 * <br>{@code AdminHelper adminHelper = getPimEnvironment().getLookupManager().getAdminHelper() ;}
	 *
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	
	/**
	 * Flush the script cache of the system
	 * 
	 * @throws PimUnauthorizedOperationException		mere privileged user can flush the cache.
	 */
	void flushScriptCache();
	
	
	
	
	
}

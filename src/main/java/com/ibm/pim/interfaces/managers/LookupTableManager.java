package com.ibm.pim.interfaces.managers;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.lookuptable.LookupTable;

/**
 * Description :  A LookupTableManager manages lookupTable-related query requests. 
 */
public interface LookupTableManager
  extends Manager {

	/**
	 * This compile-time constant hides the one inherited from Manager. getLookupTables returns a
	 * PIMCollection, not a Java array, so callers iterate it through that interface.
	 * getLookupTableByName returns null for an unknown name and for a table the user may not
	 * access, so callers must check for null.
	 */
	static final String           copyright =
      "Licensed Material - Property of Example Corp "
      + ", 5724-I68. "
      + "Copyright Example Corp. "
      + "2000, 2007"
      + " - All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or "
      + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Gets all lookupTables requested by a user based on the user's role.
     *
     * @return Array of LookupTables
     * Array of LookupTables that the user has the role for.
     *
     * @exception PIMInternalException
     * Failure to get lookupTables
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the LookupTables.
     */
    PIMCollection getLookupTables()
            throws PIMInternalException, PIMAuthorizationException;

    /**
     * Gets a lookupTable by name.
     *
     * @param name
     * Name of the lookupTable.
     *
     * @return LookupTable
     * LookupTable corresponding to the specified name, or null if the LookupTable name
     * does not exist or the specified catalog is not authorized to the user.
     *
     * @exception PIMInternalException
     * Failure to get lookupTable.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the LookupTable.
     */
    LookupTable getLookupTableByName(String name)
            throws PIMInternalException, PIMAuthorizationException;

}

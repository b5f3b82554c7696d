package com.ibm.pim.interfaces.lookuptable;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.spec.LookupSpec;

import java.util.ArrayList;

/**
 * Description: A LookupTable is the Java object representation of the data model 
 * entity of a lookup table and has a name, table structure, and table entries. 
 */
public interface LookupTable {

	/**
	 * This compile-time constant is inherited by every implementation. getAllLookupTableEntrys
	 * returns a raw ArrayList, so the compiler cannot check its element type. Callers must cast
	 * each element to LookupTableEntry themselves. Implementations must keep to that element type,
	 * or the failure appears only as a ClassCastException in the caller.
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
     * Gets a copy of the all the LookupTableEntries in the LookupTable.
     *
     * @return ArrayList of LookupTableEntry elements.
     *
     * @exception PIMInternalException
     * Failure to get all LookupTable entries.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the LookupTable.
     */
    ArrayList getAllLookupTableEntrys() throws PIMInternalException, PIMAuthorizationException;

    /**
     * Gets the specified LookupTable entry identified by the unique specId/key pair.
     *
     * @return LookupTableEntry.
     *
     * @exception PIMInternalException.
     * Failure to get LookupTableEntry.
     *
     * @exception PIMAuthorizationException.
     * Application does not have authority to the LookupTable.
     */
    LookupTableEntry getLookupTableEntryByKey(String key) throws PIMInternalException, PIMAuthorizationException;

    /**
     * Gets the spec to which this table maps.
     *
     * @return Spec.
     *
     * @exception PIMInternalException.
     * Failure to get LookupTable.
     *
     * @exception PIMAuthorizationException.
     * Application does not have authority to the LookupTable.
     */
    LookupSpec getSpec() throws PIMInternalException, PIMAuthorizationException;

}

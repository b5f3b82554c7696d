package com.ibm.pim.interfaces.lookuptable;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;

/**
 * Description : A LookupTableEntry is a single entry in a LookupTable and has a key value 
 * that maps the entry to values on one or more Items. 
 */
public interface LookupTableEntry {

	/**
	 * This compile-time constant is inherited by every implementation. getKey and getValues
	 * declare no checked exceptions, so an implementation must have the key and values available
	 * without a call that can throw PIMInternalException. Only getAttribute may go back to the
	 * database, so callers reading many entries should prefer the values already held.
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
     * Gets the key value of the LookupTableEntry.
     *
     * @return key
     */
    String getKey();

    /**
     * Get the Array of Strings representing values.
     *
     * @return Array of Values
     */
    String[] getValues();

    /**
     * Gets an attribute based on attribute's path.
     * The type of Object returned is based on the attribute's index type.
     *
     * @exception PIMInternalException.
     *
     * @exception PIMAuthorizationException.
     * Application does not have authority to the XPathAttribute.
     *
     * @return an attribute of the Lookup table entry of the type specified by the lookup table's spec.
     * Boolean attributes are evalulated by comparing the result of the attribute with the
     * string constants, “true” and “false” (case sensitive). This method may cause a round
     * trip to a database.
     */
    Object getAttribute(String path) throws PIMInternalException, PIMAuthorizationException;

}

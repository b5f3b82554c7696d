package com.ibm.pim.interfaces.managers;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.spec.Spec;

/**
 * Description : A SpecManager manages specs-related query requests.
 */
public interface SpecManager
        extends Manager {

	/**
	 * This compile-time constant hides the one inherited from Manager. getSpecByName returns null
	 * for a missing name and for a spec the user may not access, so callers must check the result.
	 * getSpecsByType takes a plain int with no constants declared here, so the compiler cannot
	 * reject a value with no matching spec type.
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
     * Get all specs based on the user's role.
     *
     * @return All the specs of the user can access.
     *
     * @exception PIMInternalException
     * Failure to get PIMCollection of Specs.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Specs.
     */
    PIMCollection getSpecs()
            throws PIMInternalException, PIMAuthorizationException;

    /**
     * Gets a spec by name.
     *
     * @param name
     * Name of the spec.
     *
     * @return Spec corresponding to the specified name, or null if the spec name does not exist or
     * the specified catalog is not authorized to the user.
     *
     * @exception PIMInternalException
     * Failure to get Spec.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Spec.
     */
    Spec getSpecByName(String name)
            throws PIMInternalException, PIMAuthorizationException;

    /**
     * gets a PIMCollection of Specs based on the type.
     *
     * @param type
     * @return Specs specified by the type.
     *
     * @exception PIMInternalException
     * Failure to get PIMCollection of Specs.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Spec.
     */
    PIMCollection getSpecsByType(int type)
            throws PIMInternalException, PIMAuthorizationException;

}

package com.ibm.pim.interfaces.managers;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;

/**
 * Description : A HierarchyManager manages Hierarchy-related query requests.
 */
public interface HierarchyManager
  extends Manager {

   /**
    * This compile-time constant hides the one inherited from Manager. getHierarchyByName returns
    * null both when the name does not exist and when the user lacks access. Every caller therefore
    * needs a null check before calling methods on the returned Hierarchy.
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
    * Get all hierarchies requested by a user based on the user's role and hierarchy
    * role.
    *
    * @return All the hierarchies the user can access.
    *
    * @see Hierarchy
    * @see hierarchyUserRole
    * @see CategoryManager
    * @see PIMCollection
    *
    */
    PIMCollection getHierarchies()
            throws PIMInternalException, PIMAuthorizationException;

    /**
     * Gets a hierarchy by name.
     *
     * @param name Name of the hierarchy.
     *
     * @return A hierarchy corresponding to the specified name, or null if the hierarchy name does not exist
     * or the specified catalog is not authorized to the user.
     *
     * @see HierarchyManager
     * @see Hierarchy
     * @see hierarchyUserRole
     */
    Hierarchy getHierarchyByName(String name)
            throws PIMInternalException, PIMAuthorizationException;

}

package com.ibm.pim.interfaces.managers;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.collection.PIMCollection;

/**
 * Description : A CatalogManager manages Catalog-related operation requests. 
 */

public interface CatalogManager
  extends Manager {
    
   /**
    * This compile-time constant hides the one inherited from Manager. getCatalogByName returns
    * null both for an unknown name and for a catalog the user may not access. Callers cannot tell
    * these cases apart and must check for null before using the result.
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
     * Get permitted catalogs based on the user's role and catalog role.
     *
     * {@link catalogUserRole} is defined to specify which catalog can be accessed by a user and the type of
     * access. If a user has the catalogUserRole, then the user is allowed to access the catalog.
     * Only the catalogs which the user can access are returned.
     *
     * @return The catalogs the user can access.
     *
     */
    PIMCollection getCatalogs()
      throws PIMInternalException, PIMAuthorizationException;

    /**
     * Get a specific catalog by displayName.
     *
     * @param displayName displayName of the catalog.
     *
     * @return A catalog corresponding to the specified name, or null if the catalog name does not exist, or
     * the specified catalog is not authorized to the user.
     *
     */
    Catalog getCatalogByName(String displayName)
      throws PIMInternalException, PIMAuthorizationException;

}

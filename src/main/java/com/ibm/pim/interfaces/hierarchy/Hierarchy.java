package com.ibm.pim.interfaces.hierarchy;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.category.Category;

/**
 * Description : 	Interface of a Hierarchy
                      A Hierarchy is a view of the categories in a Catalog as a hierarchical tree of containment or 
                      inheritance. A Hierarchy typically represents a single subject matter, and provides 
                      a convenient viewpoint with which the user interacts with some or all of the Categories in a 
                      Catalog. This allows users to apply their own criteria for organizing product content, so the 
                      Hierarchy provides a useful way to compartmentalize and help classify categories by subject.

                      Users gain permission to access a Hierarchy by the application of a hierarchyUserRole to the 
                      hosted user. The Hierarchy object does not provide a way to check what permissions a user has 
                      to it.
 */
public interface Hierarchy {
    
   static final String           copyright =
      "Licensed Material - Property of Example Corp "
      + ", 5724-I68. "
      + "Copyright Example Corp. "
      + "2000, 2007"
      + " - All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or "
      + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
                             
   /**
    * Description : Gets the root Category of the Hierarchy.
    *
    * @return Category
    *
    * @exception PIMInternalException
    * Failure to get root Category.
    */
    Category getRootCategory() throws PIMInternalException, PIMAuthorizationException;

    /**
    * Description :  a String containing the displayName of the Hierarchy.
    *
    * @return String
    *
    * @exception PIMInternalException
    * Failure to get displayName.
    *
    * @exception PIMAuthorizationException
    * Application does not have authority to the Hierarchy.
    */
    String getDisplayName() throws PIMInternalException, PIMAuthorizationException;

    /**
    * Description : Gets a Category, given the qualified path name of the Category.
    *
    * @param path
    * String containing Category name.
    *
    * @return Category
    *
    * @exception PIMInternalException
    * Failure to get Category.
    *
    * @exception PIMAuthorizationException
    * Application does not have authority to categories in hierarchy.
    */
    Category getCategoryByPath(String path)
      throws PIMInternalException, PIMAuthorizationException;
}

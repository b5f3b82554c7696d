package com.ibm.pim.interfaces.category;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;

/**
 * The <code>Category</code> interface represents categories in the EIC 
 * repository.
 * <p>
 * Every category has a primary key and belongs to a hierarchy; root
 * categories have no parent category.
 */

public interface Category {

  /**
   * Gets the hierarchy that this category resides in.
   *
   * @return the category's hierarchy.
   * @exception PIMInternalException Run-time error occurred.
   * @exception PIMAuthorizationException Insufficient privileges.
   */
  public Hierarchy getHierarchy() throws PIMInternalException, PIMAuthorizationException;
  
  
  /**
   * Returns the display name of this <code>Category</code>.
   *
   * @return the display name of this category
   * @exception PIMInternalException Run-time error occurred.
   * @exception PIMAuthorizationException Insufficient privileges.
   */
  public String getDisplayName() throws PIMInternalException, PIMAuthorizationException;

  /**
   * Get the child categories of this category as a collection of
   * <code>Category</code> objects.
   *
   * @return collection of Category objects that are children of this category.
   * @exception PIMInternalException Run-time error occurred.
   * @exception PIMAuthorizationException Insufficient privileges.
   */
  public PIMCollection getChildCategories() throws PIMInternalException, PIMAuthorizationException;

  /**
   * Returns whether or not this category is a root category.
   *
   * @return TRUE, if this category has no parent category, FALSE otherwise
   * @exception PIMInternalException Run-time error occurred.
   * @exception PIMAuthorizationException Insufficient privileges.
   */
  public boolean isRoot() throws PIMInternalException, PIMAuthorizationException;

  /**
   * Gets the value of the category attribute with the given key.
   *
   * @param atAttributeKey the key of the attribute.
   * @return the value of this category attribute.
   * @exception PIMInternalException Run-time error occurred.
   * @exception PIMAuthorizationException Insufficient privileges.
   * @see com.ibm.pim.exceptions.PIMInternalException
   */
  public Object getAttribute(String atAttributeKey) throws PIMInternalException, PIMAuthorizationException;

  /**
   * Returns the number of occurrences of the specified attribute for this category.
   *
   * @param atAttributeKey the key of the attribute.
   * @return an int containing the number of the selected attribute.
   * @see com.ibm.pim.exceptions.PIMInternalException
   * @exception PIMInternalException Run-time error occurred.
   * @exception PIMAuthorizationException Insufficient privileges.
   */
  public int getAttributeOccurrenceCount(String atAttributeKey) throws PIMInternalException, PIMAuthorizationException;

  /**
   * Returns the primary key value of this category.
   *
   * @return the primary key that identifies this category.
   * @exception PIMInternalException Run-time error occurred.
   * @exception PIMAuthorizationException Insufficient privileges.
   */
  public String getPrimaryKey() throws PIMInternalException, PIMAuthorizationException;

  // A field for the copyright statement
  public static final String copyright =
      "Licensed Material - Property of Example Corp , 5724-I68. " +
      "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure " +
      "restricted by GSA ADP Schedule Contract with Example Corp.";
}

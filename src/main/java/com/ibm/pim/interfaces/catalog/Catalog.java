package com.ibm.pim.interfaces.catalog;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;
import com.ibm.pim.interfaces.item.Item;
import com.ibm.pim.interfaces.relationships.CatalogHierarchySpecificDetails;
import com.ibm.pim.interfaces.spec.PrimarySpec;

/**
 * The <code>Catalog</code> interface is the Enterprise Information Catalog model 
 * of a single catalog.
 * Each catalog has a <code>PrimarySpec</code>. <code>getHierarchies</code> returns
 * a collection of the set of hierarchies that are associated with this catalog. The 
 * <code>getDisplayName</code> method returns the display name for this catalog.
 * <p>
 * Clients use the <code>createItem</code> methods of 
 * this catalog to create a new item.
 * <code>getItemByPrimaryKey</code> returns the item with the specified unique 
 * item key in this catalog.
 * <code>getItems</code> returns a collection of items in this catalog.
 * <code>getItemsByCategory</code> returns a collection of items assigned to 
 * the specified category.
 * 
 * @see com.ibm.pim.interfaces.item.Item
 * @see com.ibm.pim.interfaces.category.Category
 * @see com.ibm.pim.interfaces.collection.PIMCollection
 * @see com.ibm.pim.interfaces.hierarchy.Hierarchy
 * @see com.ibm.pim.interfaces.managers.CatalogManager
 */

public interface Catalog {

  /**
   * Creates an <code>Item</code> in the catalog container. 
   * @return <code>Item</code> object created.
   * @exception PIMInternalException Runtime error occurred.
   * @exception PIMAuthorizationException Insufficient privileges.
   */
  public Item createItem() throws PIMInternalException, PIMAuthorizationException;

  /**
   * Return all the hierarchies associated with this catalog.
   */
  public PIMCollection getHierarchies()
        throws PIMInternalException, PIMAuthorizationException;
  
  /**
     * Retrieves the primary hierarchy.
     * @return the primary hierarchy
     */
    public Hierarchy getPrimaryHierarchy() throws PIMInternalException, PIMAuthorizationException;

  /**
   * Returns an <code>Item</code> in the catalog with the specified unique 
   * primary key value.
   *
   * @param atItemPrimaryKey the primary key (unique identifier) 
   *   of the item to be retrieved.
   * @return the item found in the catalog.
   * @exception PIMInternalException Runtime error occurred.
   * @exception PIMAuthorizationException Insufficient privileges.
   */
  public Item getItemByPrimaryKey(String atItemPrimaryKey) throws PIMInternalException, PIMAuthorizationException;

  /**
   * Returns an <code>Item</code> in the catalog with the specified unique 
   * key value.
   *
   * @param atItemPosKey the positional key (unique identifier) 
   *   of the item to be retrieved.
   * @return the item found in the catalog.
   * @exception PIMInternalException Runtime error occurred.
   * @exception PIMAuthorizationException Insufficient privileges.
   */
  public Item getItemByPrimaryKey(int atItemPosKey) throws PIMInternalException, PIMAuthorizationException;

  /**
   * Returns the display name of this catalog.
   *
   * @return this catalog's display name.
   * @exception PIMInternalException Runtime error occurred.
   * @exception PIMAuthorizationException Insufficient privileges.
   */
  public String getDisplayName() throws PIMInternalException, PIMAuthorizationException;

  /**
   * Returns the primary spec of this catalog.
   *
   * @return this catalog's primary spec.
   * @exception PIMInternalException Runtime error occurred.
   * @exception PIMAuthorizationException Insufficient privileges.
   */
  public PrimarySpec getPrimarySpec() throws PIMInternalException, PIMAuthorizationException;

  /**
   * Returns a collection of <code>Item</code> objects in this catalog.
   *
   * @return collection of Item objects found in this catalog.
   * @exception PIMInternalException Runtime error occurred.
   * @exception PIMAuthorizationException Insufficient privileges.
   */
  public PIMCollection getItems() throws PIMInternalException, PIMAuthorizationException;

  /**
   * Returns a collection of <code>Item</code> objects assigned
   * to a certain category.
   *
   * @param atCategory the category to which the item is assigned to.
   * @return collection of items found in the catalog.
   * @see com.ibm.pim.exceptions.PIMInternalException
   * @exception PIMInternalException Run-time error occurred.
   * @exception PIMAuthorizationException Insufficient privileges.
   */
  public PIMCollection getItemsByCategory(Category atCategory) throws PIMInternalException, PIMAuthorizationException;

  /**
   * Return the <code>CatalogHierarchySpecificDetails</code> that describe the role of this
   * catalog in the specified hierarchy.
   *
   * @param atHierarchy hierarchy to get details for
   */
  public CatalogHierarchySpecificDetails getCatalogHierarchySpecificDetails(Hierarchy atHierarchy)
      throws PIMInternalException, PIMAuthorizationException;


  public static final String copyright =
      "Licensed Material - Property of Example Corp , 5724-I68. " +
      "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure " +
      "restricted by GSA ADP Schedule Contract with Example Corp.";

}

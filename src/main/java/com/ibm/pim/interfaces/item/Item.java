package com.ibm.pim.interfaces.item;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.exceptions.PIMValidationException;
import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.validation.ValidationErrors;

/**
 * Description : An Item is a node in a catalog tree. An Item represents an object 
 *               (product, support item or kit) as defined within an industry standard. 
 *               There is one copy of an item. Item attributes have values in catalog 
 *               and hierarchy location contexts. The Item does not know its position in 
 *               a hierarchy which is inferred by the root catalog or root category that 
 *               it is fetched from.
 *
 */
public interface Item {

	static final String           copyright =
      "Licensed Material - Property of Example Corp "
      + ", 5724-I68. "
      + "Copyright Example Corp. "
      + "2000, 2007"
      + " - All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or "
      + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
          
    /**
     * Resets a possibly locked (local) attribute back to an inherited (global) value.
     * (If the attribute is specified before category data for the category location is created,
     * this operation results in an Item with the attribute explicitly specified. On return
     * from a subsequent search by ByProducDataZoneSearchQuery, the attribute
     * specified in the Item will be inherited. A catalog must be inherited from a category before
     * resetAttribute() can be performed.)
     *
     * @param attributePath
     * A String containing the attributePath of the Attribute to reset.
     *
     * @exception PIMInternalException
     * Failure to clear Attribute.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Attribute.
     */
    void resetAttribute(String attributePath)
      throws PIMInternalException, PIMAuthorizationException;
    
    /**
     * Resets a possibly locked (local) attribute back to an inherited (global) value.
     * (If the attribute is specified before category data for the category location is created,
     * this operation results in an Item with the attribute explicitly specified. On return
     * from a subsequent search by ByProducDataZoneSearchQuery, the attribute
     * specified in the Item will be inherited. A catalog must be inherited from a category before
     * resetAttribute() can be performed.)
     *
     * @param category
     * Category containing the Item's Attribute to reset.
     *
     * @param attributePath
     * A String representing the path to the Attribute to reset.
     *
     * @exception PIMInternalException
     * Failure to clear Attribute.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to Attribute.
     */
    void resetAttribute(Category category, String attributePath)
      throws PIMInternalException, PIMAuthorizationException;
    
    /**
     * Causes a specified attribute to have an explicit null value. (The attribute becomes "locked" in
     * the Item so that a ByProducDataZoneSearchQuery could not return the
     * attribute again.)
     *
     * @param attributePath
     * A String representing the attributePath of the Attribute to delete.
     *
     * @exception PIMInternalException
     * Failure to delete Attribute.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Attribute
     *
     */
    void clearAttribute(String attributePath)
      throws PIMInternalException, PIMAuthorizationException;
    
    /**
      * Causes a specified attribute to have an explicit null value. (The attribute becomes "locked" in
      * the Item so that a ByProducDataZoneSearchQuery could not return the
      * attribute again.)
      *
      * @param category
      * Category containing Item's Attribute to delete.
      *
      * @param attributePath
      * A String representing the attributePath of the Attribute to delete.
      *
      * @exception PIMInternalException
      * Failure to delete Attribute.
      *
      * @exception PIMAuthorizationException
      * Application does not have authority to the Attribute.
      *
      */
    void clearAttribute(Category category, String attributePath)
      throws PIMInternalException, PIMAuthorizationException;
    
    /**
    * Adds a category link to the item.
    *
    * @param category
    * Category to add to the Item.
    *
    * @exception PIMInternalException
    * Failure to add link.
    *
    * @exception PIMAuthorizationException
    * Application does not have authority to the Category.
    *
    * @exception IllegalArgumentException
    * Category does not exist in database.
    */
    void addToCategory(Category category) 
      throws PIMInternalException, PIMAuthorizationException, IllegalArgumentException;

    /**
     * Removes category link from the Item.
     *
     * @param category
     * Category to add to the Item.
     *
     * @exception PIMInternalException
     * Failure to add link.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Category.
     */
    void removeFromCategory(Category category)
      throws PIMInternalException, PIMAuthorizationException;

    /**
     * Sets whether input data is available for this Item at the specified location.
     *
     * @param category
     * category to indicate where the input data will be located.
     *
     * @param available
     * boolean true indicates the data is available at category.
     *
     * @param isLeaf
     * boolean true indicates propogate value to all descendants of category.
     *
     * @exception PIMInternalException
     * Failure to set "data available at location" link.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Category.
     */
    void setLocationAvailable(Category category, boolean available, boolean isLeaf)
        throws PIMInternalException, PIMAuthorizationException;

    /**
     * Returns true if there are attribute values other than a category link at the
     * location of category.
     *
     * @param category
     * Category to query for locationHasData.
     *
     * @return boolean
     * True indicates the location has data.
     *
     * @exception PIMInternalException
     * Failure to load user's permissions for the category.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Category.
     */
    boolean hasLocationData(Category category)
      throws PIMInternalException, PIMAuthorizationException;

    /**
     * Assign a value to an attribute at the catalog context of the Item.
     * (Setting the value of the attribute causes the attribute to be included in the Item.
     * On the return from a subsequent "search ByproductDataZoneSearchQuery", the value
     * specified in the Item will prevail. The index type of the attribute's value determines the 
     * Java type of value that may be specified (see below).
     *
     * @param attributePath
     * A String containing attributePath of attribute to set attribute value.
     *
     * @param value
     * A Object referring to value of attribute.
     *
     * @exception PIMInternalException
     * Failure to set Attribute.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Attribute.
     */
    void setAttribute(String attributePath, Object value)
      throws PIMInternalException, PIMAuthorizationException;

    /**
     * Assign a value to an attribute at a hierarchy location context of the item.
     * (Setting the value of the attribute causes the attribute to be included in the item.
     * On the return from a subsequent "search ByproductDataZoneSearchQuery", the value
     * specified in the Item will prevail. The index type of the attribute's value determines the
     * Java type of value that may be specified (see below).
     *
     * @param category
     * Category containing the attribute to set with value.
     *
     * @param attributePath
     * A String containing attributePath of attribute to set attribute value.
     *
     * @param value
     * A Object referring to value of attribute.  An Object containing one of the following:<br>
     * <br>for a string type of indexType, a String object.<br>
     * <br>for a reference type of indexType, it is an Item object.<br>
     * <br>for a float type of indexType, it is a Double object.<br>
     * <br>for an integer type of indexType, it is an Integer object.<br>
     * <br>for a boolean type of indexType, it is a Boolean object.
     *
     * @exception PIMInternalException
     * Failure to add Attribute to category.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Category.
     */
    void setAttribute(Category category, String attributePath, Object value)
      throws PIMInternalException, PIMAuthorizationException;

    /**
     * Sets whether the attribute is declared to inherit its value from the hierarchy location.
     * Inheritance from a hierarchy location currently indicates that an attribute value used is
     * defined at the root of the hierarchy or on the lowest ancestor hierarchy location
     * along the path to the root at which the value is defined. An attribute of an Item is
     * inherited from a hierarchy location.
     *
     * @param category
     * category Category.
     *
     * @param attributePath
     * String containing attributePath of attribute.
     *
     * @param inherited
     * boolean true indicates attribute inheritance on.
     *
     * @exception PIMInternalException
     * Failure to set Attribute inheritance for Category.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Category.
     */
    void setAttributeInherited(Category category, String attributePath, boolean inherited)
      throws PIMInternalException, PIMAuthorizationException;

    /**
     * Returns the value of the attribute that is declared to inherit its value from the catalog
     * context of the Item. Returns null if there is no value or an error if the attribute is of a
     * multi-occurring.
     *
     * @param attributePath
     * String containing attributePath of attribute.
     *
     * @return Object containing attribute value.  An Object containing one of the following:<br>
     * <br>for a string type of indexType, a String object.<br>
     * <br>for a reference type of indexType, it is an Item object.<br>
     * <br>for a float type of indexType, it is a Double object.<br>
     * <br>for an integer type of indexType, it is an Integer object.<br>
     * <br>for a boolean type of indexType, it is a Boolean object.
     *
     * @exception PIMInternalException
     * Failure to get value of Attribute.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Attribute.
     */
    Object getAttribute(String attributePath)
      throws PIMInternalException, PIMAuthorizationException;

    /**
     * Returns the value of the attribute at the location context in the Item. Returns null if there
     * is no value for the attribute.
     *
     * @param category
     * Category containing the Item's Attribute.
     *
     * @param attributePath
     * String containing attributePath of the attribute to be retreived.
     *
     * @return Object containing value of attribute.  An Object containing one of the following:<br>
     * <br>for a string type of indexType, a String object.<br>
     * <br>for a reference type of indexType, it is an Item object.<br>
     * <br>for a float type of indexType, it is a Double object.<br>
     * <br>for an integer type of indexType, it is an Integer object.<br>
     * <br>for a boolean type of indexType, it is a Boolean object.
     *
     * @exception PIMInternalException
     * Failure to get attribute value.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Category.
     */
    Object getAttribute(Category category, String attributePath)
      throws PIMInternalException, PIMAuthorizationException;

	/**
	 * Adds an empty occurrence to a multiple occurring attribute of the Item.
	 * An exception is thrown if the attribute is not declared multi-occurring.
	 *
	 * @param attributePath
	 * String containing attributePath of Attribute to add multi-Occurance.
	 *
	 * @exception PIMInternalException
	 * Failure to add occurrence to Attribute.
	 *
	 * @exception PIMAuthorizationException
	 * PIMAuthorizationException Application does not have authority to the Attribute.
	 */
	void addAttributeOccurrence(String attributePath)
	   throws PIMInternalException, PIMAuthorizationException;

	/**
	 * Adds an empty occurrence to a multiple occurring attribute of the Item at the specified location.
	 *
	 * @param category
	 * Category containing the Item's Attribute.
	 *
	 * @param attributePath
	 * String containing attributePath of Attribute to add multi-Occurance.
	 *
	 * @exception PIMInternalException
	 * Failure to add occurrence to Attribute.
	 *
	 * @exception PIMAuthorizationException
	 * Application does not have authority to the Category.
	 */
	void addAttributeOccurrence(Category category, String attributePath)
	   throws PIMInternalException, PIMAuthorizationException;

	/**
	 * Deletes an occurrence from a multiple occurring attribute of the item at the catalog level.
	 * An exception is thrown if the attribute is not declared multi-occurring.
	 * Deleting an occurrence cause an explicit absence of the occurrence from the item.
	 * An error returns if this would cause the number of explicit occurrences to be
	 * less than the minimum occurrence count of the attribute.
	 *
	 * @param attributePath
	 * String containing attributePath of attribute to delete multi-Occurance.
	 *
	 * @exception PIMInternalException
	 * Failure to delete occurrence from Attribute.
	 *
	 * @exception PIMAuthorizationException
	 * Application does not have authority to the Attribute.
	 */
	void deleteAttributeOccurrence(String attributePath)
	   throws PIMInternalException, PIMAuthorizationException;

	/**
	 * Deletes an occurrence from a multiple occurring attribute of the item at the specified location.
	 * An exception is thrown if the attribute is not declared multi-occurring.
	 * Deleting an occurrence causes an explicit absence of the occurrence from the
	 * Item at the hierarchy location.
	 * An error will be returned if this would cause the number of explicit occurrences to be
	 * less than the minimum occurrence count of the attribute.
	 *
	 * @param category
	 * Category containing Item's Attribute.
	 *
	 * @param attributePath
	 * String containing attributePath of attribute to delete multi-Occurance.
	 *
	 * @exception PIMInternalException
	 * Failure to delete Attribute at category
	 *
	 * @exception PIMAuthorizationException
	 * Application does not have authority to the Category.
	 */
	void deleteAttributeOccurrence(Category category, String attributePath)
	   throws PIMInternalException, PIMAuthorizationException;

    /**
     * Retrieves the number of occurrences for a multi-occurring attribute of the catalog context of the
     * item, or 0 if there are no occurrences.
     *
     * @param attributePath
     * String containing attributePath of attribute to get occurrence count.
     *
     * @return int
     * Number of occurrences of attribute.
     *
     * @exception PIMInternalException
     * Failure to get occurrence for Attribute.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Attribute.
     */
	int getAttributeOccurrenceCount(String attributePath)
	   throws PIMInternalException, PIMAuthorizationException ;

    /**
     * Returns the number of occurrences for a multi-occurring attribute of the item at the location
     * context, or 0 if there are no occurrences.
     *
     * @param category
     * Category.
     *
     * @param attributePath
     * String containing attributePath of the Attribute.
     *
     * @return int
     * Number of occurrences of the Attribute.
     *
     * @exception PIMInternalException
     * Failure to get occurrence for Attribute.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Category.
     */
	int getAttributeOccurrenceCount(Category category, String attributePath )
	   throws PIMInternalException, PIMAuthorizationException ;
    
    /**
     * Gets an indication of whether input data is declared to be available for this item at a location
     * in a catalog or hierarchy.
     *
     * @param category
     * Category.
     *
     * @return boolean
     * True indicates input data is available for this item at the location.
     *
     * @exception PIMInternalException
     * Failure to get indication.
     *
     * @exception IllegalArgumentException
     * Category is not a leaf category.
     *
     */
    boolean isLocationAvailable(Category category)
      throws PIMInternalException, IllegalArgumentException;
    
    /**
     * Returns true if an attribute of the Item is inherited from the Category indicated by location.
     *
     * @param category
     * Category.
     *
     * @param attributePath
     * String containing attributePath of Attribute.
     *
     * @return boolean
     * True indicates the attribute will derive its value locally.
     *
     * @exception PIMInternalException
     * Failure to get applicable Attributes.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Category.
     *
     * @exception IllegalArgumentException
     * Category path does not exist.
     */
    boolean isAttributeInherited(Category category, String attributePath)
      throws PIMInternalException, PIMAuthorizationException, IllegalArgumentException;
    
    /**
     * Gets the root Catalog of the Item.
     *
     * @return Catalog
     *
     * @exception PIMInternalException
     * Failure to get root Catalog of the Item.
     *
     * @throws PIMAuthorizationException
     * Application does not have authority to the Catalog.
     */
    Catalog getCatalog()
      throws PIMInternalException, PIMAuthorizationException;
    
    /**
     * Gets collection of category names linked to the item.
     *
     * @return PIMCollection
     * PIMCollection of category names.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Category.
     *
     * @exception PIMInternalException
     * Failure to get Categories.
     */
    PIMCollection getCategories()
            throws PIMInternalException, PIMAuthorizationException;

    /**
     * Gets an array of strings representing primary key of the Item.
     *
     * @return primaryKey
     * String representing primary key of the Item.
     *
     * @exception PIMInternalException
     * Failure to get Item's primary Key.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Item.
     */
    String getPrimaryKey()
      throws PIMInternalException, PIMAuthorizationException;
    
    /**
     * Gets the displayName of the Item.
     *
     * @return displayName
     * String representing the displayName of the Item.
     *
     * @exception PIMInternalException
     * Filure to get displayName of Item.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Item.
     */
    String getDisplayName()
            throws PIMInternalException, PIMAuthorizationException;

    /**
     * Gets the collection of Hierarchies and their Categories linked to an Item.
     *
     * @return hierarchies
     * PIMCollection of Hierarchies and their Categories linked to the Item.
     *
     * @exception PIMInternalException
     * Failure to get Locations of the Item.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Location.
     */
    PIMCollection getLocationHierarchies()
            throws PIMInternalException, PIMAuthorizationException;

    /**
     * Lazy load to return Specs for which data exists for Item.
     *
     * @return PIMCollection of Specs with data set.
     *
     * @exception PIMInternalException
     * Failure to get Specs.
     *
     * @exception PIMAuthorizationException
     * Application does not have authority to the Spec.
     */
    PIMCollection getSpecs()
            throws PIMInternalException, PIMAuthorizationException;

    /**
     * This method returns true if the Item is valid.
     *
     * @return true or false
     *
     * @exception PIMInternalException
     * Validation failure.
     * @exception PIMAuthorizationException
     * Application does not have authority to the Item.
     */
    boolean isValid()  throws PIMInternalException, PIMAuthorizationException;

    /**
     * This method saves item in the database if it is currently considered to be valid and
     * all catalogs that the item is associated with are lower than the maximum publishing
     * threshold.   The throws a PIMValidationException when the underlying configurable
     * validator returns invalid or a PIMInvalidArgumentException when any of the catalogs the item
     * is associated with are greater then or equal to the publishing threshold setting.  A management
     * on-commit validator is invoked by save( ) and the ValidationErrors is passed to the
     * PIMValidationException for root cause provides.
     * invalidAttributes are set on the item before save occurs if the associated validate fails while
     * in context of the save operation.  A list of invalidAttributes may be retreived with a validation
     * exception.  The list of invalid attributes is valid to the session.
     *
     * @exception PIMValidationException
     *  The save failed because the data model specified invalidates this object.
     *
     * @exception PIMInternalException
     *  The save failed because an unexpetced exception was encountered.
     *
     * @throws PIMAuthorizationException
     *  The save failed because the application does not have authority for the requested server.
     */
	void save()
      throws PIMValidationException, PIMInternalException, PIMAuthorizationException;
    
    /**
      * This method deletes the item from the database if the item is of a status that is valid to
      * delete.  This is currently defined as an item of not marked published.
      * The throws a PIMValidationException.
      *
      * @exception PIMValidationException
      * The delete failed because the item status is not valid to delete.
      *
      * @exception PIMInternalException
      * PImInternalException
      *  The delete failed because an unexpetced exception was encountered.
      *
      * @throws PIMAuthorizationException
      *
      *  The delete failed because the application does not have authority for the requested server.
      */
	void delete()
      throws PIMValidationException, PIMInternalException, PIMAuthorizationException;
    
    /**
     *
     * Get Validation errors returned by the most recently validated operation.
     *
     * The list remains valid to the session until it is replaced.
     * A valid object validation will result in an empty (not null) list.
     *
     * @return ValidationErrors
     * ValidationErrors is valid to the session until an new update operation occurs
     *
     * @exception PIMAuthorizationException
     *
     * Description: The application does not have authorization to the Item.
     */
    ValidationErrors getValidationErrors() throws PIMAuthorizationException;
}

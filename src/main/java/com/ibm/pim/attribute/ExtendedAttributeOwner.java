package com.ibm.pim.attribute;

import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.category.Category;

/**
 * An attribute owner that also holds attribute data per location.
 */
public interface ExtendedAttributeOwner extends AttributeOwner
{
	/**
	 * Defines whether this owner object is available in a given location.
	 * @param location Category to determine if this owner is available in.
	 * @return boolean
	 */
	public boolean isAvailableInLocation(Category location);
	
	/**
	 * Makes this owner object available in a given location.
	 * @param location Category to make this owner available in.
	 */
	public void makeAvailableInLocation(Category location);

	/**
	 * Makes this owner object available in a given location and all children of that location.
	 * @param location Category to make this owner available in.
	 */
	public void makeAvailableInLocationRecursively(Category location);
	
	/**
	 * Makes this owner object unavailable in a given location.
	 * @param location Category to make this owner unavailable in.
	 */
	public void makeUnavailableInLocation(Category location);
	
	/**
	 * Makes this owner object unavailable in a given location
	 * and all children of the location indicated.
	 * @param location Category to make this owner unavailable in.
	 */
	public void makeUnavailableInLocationRecursively(Category location);
	
	/**
	 * Returns a collection of valid locations for this owner.
	 */
	public PIMCollection<Category> getAvailableLocations(Category location);
	
	/**
	 * Gets Locations having data for this ExtendedAttributeOwner object.
	 */
	public PIMCollection<Category> getLocationsHavingData(Category location);

	/**
	 * Returns the location attribute instance for this AttributeOwner object, using
	 * the attribute path and the input location.
	 * @param location The location.
	 * @param path The full attribute path.
	 */
	public LocationAttributeInstance getLocationAttributeInstance(Category location, String path);

	/**
	 * Returns the root location attribute instance for this ExtendedAttributeOwner.
	 * @param location Category to retrieve the LocationAttributeInstances for.
	 * @return LocationAttributeInstance Location-specific attribute instance for the specified Category.
	 */
	public LocationAttributeInstance getRootLocationAttributeInstance(Category location);
	
	/**
     * This method compares the current ExtendedAttributeOwner to the one passed in.
     */
    public ExtendedAttributeChanges getAttributeChangesComparedTo(ExtendedAttributeOwner obj);

    /**
     * Returns the attribute changes done on this owner since the last save.
     */
    public ExtendedAttributeChanges getAttributeChangesSinceLastSave();

    /**
     * Returns the location attribute value, for the attribute path specified.
     * @param path The full attribute path to the value.
     * @param location The location.
     * @return The attribute value.
     */
    public Object getLocationAttributeValue(Category location, String path);
     
     /**
      * This method will set a location attribute value for this owner.
      * @param location The location.
      * @param path The full attribute path to the value.
      * @param value The new attribute value.
      */
    public void setLocationAttributeValue(Category location, String path, Object value);

    /**
     * Executes the non-persisted script for this owner object
     */
    public void executeNonPersistedScript();


}

package com.ibm.pim.attribute;

import com.ibm.pim.hierarchy.category.Category;

import java.util.List;

/**
 * This object is used to identify changes to attributes, including
 * location attributes.
 * @see ExtendedAttributeOwner
 */
public interface ExtendedAttributeChanges extends AttributeChanges 
{
	/**
	 * These are the location counterparts of the AttributeChanges lists. Each takes the location
	 * whose attribute data is compared.
	 */
	public List<LocationAttributeInstance> getModifiedLocationAttributesWithNewData(Category location);
	
	public List<LocationAttributeInstance> getModifiedLocationAttributesWithOldData(Category location);
	
	public List<LocationAttributeInstance> getDeletedLocationAttributes(Category location);
	
	/** 
	 * Retrieves locations which should be considered to be newly added.
	 */
	public List<Category> getLocationsAddedAsAvailable(Category location);
	
	public List<Category> getLocationsRemovedAsAvailable(Category location);
	
	public List<Category> getLocationsHavingChangedData(Category location);
	
	/**
	 * This and the next method cover opposite transitions: locations that gained data, and
	 * locations that lost it.
	 */
	public List<Category> getLocationsChangedToHaveData(Category location);
	
	public List<Category> getLocationsChangedNotToHaveData(Category location);
	
}

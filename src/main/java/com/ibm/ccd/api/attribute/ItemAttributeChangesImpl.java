package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.attribute.ExtendedAttributeChanges;
import com.ibm.pim.attribute.ExtendedAttributeOwner;
import com.ibm.pim.attribute.LocationAttributeInstance;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.category.Category;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Java API implementation class for ItemAttributeChanges.
 */ 
public class ItemAttributeChangesImpl extends AttributeChangesImpl implements ExtendedAttributeChanges
{
    public ItemAttributeChangesImpl(AttributeOwner abstractEntry, AttributeOwner anotherAbstractEntry, EntryChangedData entryChanges)
    {
        super(abstractEntry, anotherAbstractEntry, entryChanges);
    }
    
    public ItemAttributeChangesImpl(AttributeOwner abstractEntry, EntryChangedData entryChanges)
    {
        super(abstractEntry, entryChanges);
    }
    
    /**
     * Obtains a list of the attributes that were modified in the catalog entry for a particular categorization, with data from the new version of the
     * catalog entry.
     *
     * @return a list of the modified attributes
     */
    public List<LocationAttributeInstance> getModifiedLocationAttributesWithNewData(Category location)
    {
    	// Owners are checked before the null test on location, so an owner failure is reported
    	// even when location is also null.
    	checkOwners();
    	
    	List<LocationAttributeInstance> result = null;
    	List<EntryPath> attrInstEntryPathList = null;
        APIUtils.checkParameterForNull(location, "location");
        
        try 
        {
        	// A Category that is not a CategoryImpl fails this cast with ClassCastException. That
        	// exception is not caught by the AustinException handler below.
        	CategoryImpl locationImpl = (CategoryImpl) location;
        	ICategory legacyCategory = locationImpl.getBaseCategory();
        	
        	attrInstEntryPathList = getEntryChangedData().getModifiedAttributeEntryPathsNewEntry(legacyCategory);
        	
        	// New data is always read from the comparator owner with the new value. The old-data
        	// and deleted-attribute methods read from the comparatee with the old value, so these
        	// two flags must stay paired.
        	result = getLocationAttributeInstances(true, location, attrInstEntryPathList, true);
		} 
        catch (AustinException ae) 
		{
			// The legacy checked exception is wrapped in the public API exception with a generic
			// localized message. The original exception is kept as the cause.
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
        
        return result;
    }
    
    /**
     * Obtains a list of the attributes that were modified in the catalog entry for a particular categorization, with data from the old version of the
     * catalog entry.
     *
     * @return a list of the modified attributes
     */
    public List<LocationAttributeInstance> getModifiedLocationAttributesWithOldData(Category location)
    {
    	checkOwners();
    	
    	List<LocationAttributeInstance> result = null;
    	List<EntryPath> attrInstEntryPathList = null;
        APIUtils.checkParameterForNull(location, "location");
        
        try 
        {
        	CategoryImpl locationImpl = (CategoryImpl) location;
        	ICategory legacyCategory = locationImpl.getBaseCategory();
        	
        	attrInstEntryPathList = getEntryChangedData().getModifiedAttributeEntryPathsOldEntry(legacyCategory);
            
            result = getLocationAttributeInstances(false, location, attrInstEntryPathList, false);
		} 
        catch (AustinException ae) 
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
        
        return result;
    }
    
    /**
     * Obtains a list of the attributes that existed in the catalog entry for a particular categorization <b>ONLY</b> in the old version of the catalog entry
     * but not in the new one.
     *
     * @return a list of the deleted attributes
     */
    public List<LocationAttributeInstance> getDeletedLocationAttributes(Category location)
    {
    	checkOwners();
    	
    	List<LocationAttributeInstance> result = null;
    	List<EntryPath> deleteAttrInstEntryPathList = null;
        APIUtils.checkParameterForNull(location, "location");
        
        try 
        {
        	CategoryImpl locationImpl = (CategoryImpl) location;
        	ICategory legacyCategory = locationImpl.getBaseCategory();
        	
        	deleteAttrInstEntryPathList = getEntryChangedData().getDeletedAttributeEntryPathsOldEntry(legacyCategory);
            
            // Deleted paths exist only in the old entry, so they are resolved on the comparatee
            // and filled with old values.
            result = getLocationAttributeInstances(false, location, deleteAttrInstEntryPathList, false);
		} 
        catch (AustinException ae) 
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

        return result;
    }
    
    /**
     * Obtains a list of categorizations that were added as available.
     *
     * @return a list of locations added as available
     */
    public List<Category> getLocationsAddedAsAvailable(Category location)
    {
    	checkOwners();
    	
    	List<Category> result = null;
        APIUtils.checkParameterForNull(location, "location");
        
        try 
    	{
        	CategoryImpl locationImpl = (CategoryImpl) location;
        	// The location only selects its hierarchy. The result can include any category of that
        	// hierarchy in the change set, not just the given location.
        	ICategoryTree legacyCategoryTree = locationImpl.getParentHierarchy().getBaseHierarchy();

        	CategorySet ctrSet = m_entryChanges.getLocationsAddedAvailability(legacyCategoryTree);

            result = getCatetory(locationImpl, ctrSet);    
		} 
        catch (AustinException ae) 
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

        return result;
    }
    
    /**
     * Obtains a list of categorizations which had data but now do not.
     *
     * @return a list of locations that lost data
     */
    public List<Category> getLocationsChangedNotToHaveData(Category location)
    {
    	checkOwners();

    	List<Category> result = null;
        APIUtils.checkParameterForNull(location, "location");
        
        try
        {
        	CategoryImpl locationImpl = (CategoryImpl) location;
        	ICategoryTree legacyCategoryTree = locationImpl.getParentHierarchy().getBaseHierarchy();
        	
        	CategorySet ctrSet = m_entryChanges.getLocationsChangedToHaveNoData(legacyCategoryTree);
        	
            result = getCatetory(locationImpl, ctrSet);    
		} 
        catch (AustinException ae) 
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

        return result;
    }
    
    /**
     * Obtains a list of the categorizations that changed from not having any data to having data.
     *
     * @return a list of locations that gained data
     */
    public List<Category> getLocationsChangedToHaveData(Category location)
    {
    	checkOwners();
    	
    	List<Category> result = null;
        APIUtils.checkParameterForNull(location, "location");
        
        try 
        {
        	CategoryImpl locationImpl = (CategoryImpl) location;
        	ICategoryTree legacyCategoryTree = locationImpl.getParentHierarchy().getBaseHierarchy();
        	
        	CategorySet ctrSet = m_entryChanges.getLocationsChangedToHaveData(legacyCategoryTree);
            
            result = getCatetory(locationImpl, ctrSet);    
		} 
        catch (AustinException ae) 
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

        return result;
    }
    
    /**
     * Obtains a list of the categorizations that had data in the old version of the catalog entry but now have different data.
     *
     * @return a list of locations that have changed data
     */
    public List<Category> getLocationsHavingChangedData(Category location)
    {
    	checkOwners();
    	
    	List<Category> result = null;
        APIUtils.checkParameterForNull(location, "location");
        
        try
        {
        	CategoryImpl locationImpl = (CategoryImpl) location;
        	ICategoryTree legacyCategoryTree = locationImpl.getParentHierarchy().getBaseHierarchy();

        	CategorySet ctrSet = m_entryChanges.getLocationsHavingChangedData(legacyCategoryTree);
            
            result = getCatetory(locationImpl, ctrSet);    
		} 
        catch (AustinException ae) 
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

        return result;
    }
    
    /**
     * Obtains a list of categorizations that were removed as available.
     *
     * @return a list of locations removed as available
     */
    public List<Category> getLocationsRemovedAsAvailable(Category location) throws PIMInternalException
    {
    	checkOwners();
    	
    	List<Category> result = null;
        APIUtils.checkParameterForNull(location, "location");
        
        try 
        {
        	CategoryImpl locationImpl = (CategoryImpl) location;
        	ICategoryTree legacyCategoryTree = locationImpl.getParentHierarchy().getBaseHierarchy();
        	
        	CategorySet ctrSet = m_entryChanges.getLocationsRemovedAvailability(legacyCategoryTree);
            
            result = getCatetory(locationImpl, ctrSet);  
		} 
        catch (AustinException ae) 
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

        return result;
    }

    @Override
    public ExtendedAttributeOwner getComparatorOwner()
    {
        // Narrows the inherited return type. A comparator owner that is not an
        // ExtendedAttributeOwner fails with ClassCastException.
        return (ExtendedAttributeOwner) super.getComparatorOwner();
    }
    
    protected ItemImpl getComparatorOwnerImpl()
    {
        // Both owners are expected to be items, because location attribute lookups are made
        // through ItemImpl.
        return (ItemImpl) super.getComparatorOwner();
    }
    
    protected ItemImpl getComparateeOwnerImpl()
    {
        return (ItemImpl) super.getComparateeOwner();
    }
    
    /**
     * Returns a list of LocationAttributeInstance objects from the given list of entry paths.
     * 
     * @param isOnComparator A boolean specifying whether the attributes should be obtained off the comparator or comparatee.
     * @param location The category containing the attribute's instance.
     * @param entryPathList The list of entry paths.
     * @param isToRetrieveNewValue A boolean specifying whether the values to be retrieved are new ones or old ones.
     * @return A list of LocationAttributeInstance objects from the given list of entry paths.
     */
    protected List<LocationAttributeInstance> getLocationAttributeInstances(boolean isOnComparator, Category location,
    		List<EntryPath> entryPathList, boolean isToRetrieveNewValue)
    {
    	List<LocationAttributeInstance> result = null;
    	
    	ItemImpl owner = null;
    	
    	// Picks which side of the comparison the attribute instances are looked up on. Callers
    	// pass true only for new-data requests.
    	if (isOnComparator)
    	{
    		owner = getComparatorOwnerImpl();
    	}
    	else
    	{
    		owner = getComparateeOwnerImpl();
    	}
    	
        try
        {
	    	// A null path list raises NullPointerException here, not a PIMInternalException. An
	    	// empty list yields an empty result.
	    	int pathCount = entryPathList.size();
	    	result = new ArrayList<LocationAttributeInstance>(pathCount);
	    	EntryChangedData entryChangeData = getEntryChangedData();
	    	
	    	for (int idx = 0; idx < pathCount; idx++)
	    	{
	    		EntryPath ePath = entryPathList.get(idx);
	    		// Outside a time-dimension comparison the instance is added exactly as the owner
	    		// returns it. In that case a path that does not resolve on the owner goes into the
	    		// list unchanged, possibly as null.
	    		LocationAttributeInstanceImpl attrInst = (LocationAttributeInstanceImpl) owner.getLocationAttributeInstance(location,
	    				ePath.getAttrPath());
	
	    		// In a time-dimension comparison the owner's live instance is discarded and
	    		// rebuilt from the audited value for this path. The lookup above still matters,
	    		// because its null result becomes the deleted flag.
	    		if (m_isComparisonInTimeDimension)
	    		{
	    			Object auditValue = null;
	    			
	    			if (isToRetrieveNewValue)
	    			{
	    				auditValue = entryChangeData.getValueForNewEntry(ePath);
	    			}
	    			else
	    			{
	    				auditValue = entryChangeData.getValueForOldEntry(ePath);
	    			}
	    			
	    			// A null lookup means the attribute no longer exists on the owner at this
	    			// location. The rebuilt instance is marked deleted instead of being dropped,
	    			// so the result keeps one element per entry path.
	    			boolean isAttrDeleted = (attrInst == null);
	    			
	    			attrInst = new LocationAttributeInstanceImpl(auditValue, ePath, isAttrDeleted, owner);
	    		}
	    		
	    		result.add(attrInst);
	    	}
		} 
        catch (AustinException ae) 
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
    	
    	return result;
    }
    
    /**
     * Obtains a list of categories based on the given category and category set.
     *
     * @param locationImpl The base location.
     * @param ctrSet The set of categories.
     * @return The list of categories.
     */
    protected List<Category> getCatetory(CategoryImpl locationImpl, CategorySet ctrSet)
    {
    	// The list is presized from the set size and keeps the set's iteration order. An empty set
    	// yields an empty list, never null.
    	List<Category> result = new ArrayList<Category>(ctrSet.getSize());
    	
    	for(Iterator iterator = ctrSet.getIterator(); iterator.hasNext();)
    	{
    		// The set's iterator is untyped, so each element is cast to the legacy category
    		// interface.
    		ICategory legacyCategory = (ICategory) iterator.next();
    		// Each legacy category is turned back into a public API category through the given
    		// location.
    		CategoryImpl category = locationImpl.instantiate(legacyCategory);
    		result.add(category);
    	}
    	
    	return result;
    }
}

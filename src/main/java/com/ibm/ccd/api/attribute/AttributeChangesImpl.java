package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.common.GenericEntryImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.pim.attribute.AttributeChanges;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.common.exceptions.PIMInternalException;

import java.util.ArrayList;
import java.util.List;

/**
 * The implementation class of the AttributeChanges
 */
public class AttributeChangesImpl implements AttributeChanges
{
    /**
     * the owner or entry that the Comparator caller function is called against
     * It can be a base entry or a detail record entry
     */
    protected AttributeOwner m_comparator;
    
    /**
     * the owner or entry that the Comparator member is compared to
     * It can be a base entry or a detail record entry.
     * This object is useful in implementing the getComparateeOwner() method.
     */
    protected AttributeOwner m_comparatee;

    /**
     * The changed data info of the two compared entries
     */
    protected EntryChangedData m_entryChanges;
    
    /**
     * flag of comparison is in time dimension
     */
    protected boolean m_isComparisonInTimeDimension;

    /**
     * Constructor for entry comparison in the time dimension<p>
     * 
     * @param comparator the owner or entry that the Comparator caller function is called against
     * @param entryChanges The changed data info of two entries to compare between
     */
    public AttributeChangesImpl(AttributeOwner comparator, EntryChangedData entryChanges)
    {
        this.m_comparator = comparator;
        // Time-dimension comparison uses one entry for both sides, so both getters return it and
        // checkOwners passes. Old and new values come from the audit data instead.
        this.m_comparatee = comparator;
        this.m_entryChanges = entryChanges;
        
        //flag of comparison in the time dimension
        m_isComparisonInTimeDimension = true;
    }

    /**
     * Constructor for entry comparison other than time dimension
     * 
     * @param comparator the owner or entry that the Comparator caller function is called against
     * @param comparatee the owner or entry that the Comparator is to be compared to
     * @param entryChanges The changed data info of two entries to compare between
     */
    public AttributeChangesImpl(AttributeOwner comparator, AttributeOwner comparatee, EntryChangedData entryChanges)
    {
        this.m_comparator = comparator;
        this.m_comparatee = comparatee;
        this.m_entryChanges = entryChanges;
        
        //flag of comparison other than time dimension
        m_isComparisonInTimeDimension = false;
    }

    /**
     * Return all attribute instances that are newly added<p>
     * 
     * @return the list of the newly added attribute instances compared to the previous one or comparator
     */
    @Override
    public List< ? extends AttributeInstance> getNewlyAddedAttributes()
    {	
        List<? extends AttributeInstance> attrs; 

        // Added paths are resolved against the comparator with new values, since an added
        // attribute exists only on that side.
        List<EntryPath> addedAttrInstPathArray=getEntryChangedData().getAddedAttributeEntryPathsNewEntry(null);

        attrs=getAttributeInstances(true, addedAttrInstPathArray, true);

        return attrs;
    }

    /**
     * Return all attribute instances that are deleted<p>
     * 
     * @return the list of the deleted attribute instances compared to the previous one or comparator
     */
    @Override
    public List< ? extends AttributeInstance> getDeletedAttributes()
    {	List<? extends AttributeInstance> attrs;

        // Deleted paths are resolved against the comparatee with old values, since a deleted
        // attribute exists only on that side.
        List<EntryPath> deleteAttrInstPathList=getEntryChangedData().getDeletedAttributeEntryPathsOldEntry(null);

        attrs=getAttributeInstances(false, deleteAttrInstPathList, false);

        return attrs;
    }

    /**
     * Return all attribute instances that are modified terms of old ones<p>
     * 
     * @return the list of the modified old attribute instances compared to the previous one or comparator
     */
    @Override
    public List< ? extends AttributeInstance> getModifiedAttributesWithOldData()
    {	
        List<? extends AttributeInstance> attrs;

        List<EntryPath> modifiedWithOldDataPaths=getEntryChangedData().getModifiedAttributeEntryPathsOldEntry(null);

        // Old data is resolved against the comparatee, the side that holds the earlier values.
        attrs=getAttributeInstances(false, modifiedWithOldDataPaths, false);

        return attrs;
    }

    /**
     * Return all attribute instances that are modified terms of new ones<p>
     * 
     * @return the list of the modified new attribute instances compared to the previous one or comparator
     */
    @Override
    public List< ? extends AttributeInstance> getModifiedAttributesWithNewData()
    {	
        List<? extends AttributeInstance> attrs; 

        List<EntryPath> modifiedWithNewDataPaths=getEntryChangedData().getModifiedAttributeEntryPathsNewEntry(null);

        // New data is resolved against the comparator, the side that holds the current values.
        attrs=getAttributeInstances(true, modifiedWithNewDataPaths, true);

        return attrs;
    }
    
    /**
     * get attribute instances with the given parameters
     *  
     * @param isOnComparator is caller on the comparator or comparatee
     * @param entryPathList the entry paths of AttributeInstances to find out
     * @param isToRetrieveNewValue is to get the new value of found AttributeInstances
     * @return the list of AttributeInstance objects of the attributes specified in the parameters
     */
    protected List< ? extends AttributeInstance> getAttributeInstances(boolean isOnComparator,
                                                                       List<EntryPath> entryPathList,
                                                                       boolean isToRetrieveNewValue)
    {
        //Based on isOnComparator, get the entry to get AttributeInstances
        GenericEntryImpl owner=null;
        if(isOnComparator)
        {
           // Both owners must be GenericEntryImpl, otherwise this cast throws ClassCastException.
           owner=(GenericEntryImpl)getComparatorOwner();
        }
        else
        {
           owner=(GenericEntryImpl)getComparateeOwner();
        }
        
        List<AttributeInstanceImpl> attrList; 
        try
        {
            // A null path list throws NullPointerException. An empty list gives an empty result.
            int pathCount=entryPathList.size();
            // The result keeps the order of entryPathList, with exactly one element per path.
            attrList=new ArrayList<AttributeInstanceImpl>(pathCount);
            
            EntryChangedData entryChangeData=getEntryChangedData();
            EntryPath entryPath=null;
            Object auditValue=null;
            AttributeInstanceImpl attrInst=null;
            for(int i=0; i<pathCount;i++)
            {
                entryPath=entryPathList.get(i);
                //may be newly added, deleted or modified.
                attrInst=(AttributeInstanceImpl)owner.getAttributeInstance(entryPath.getAttrPath());
                // Outside the time dimension the live instance is added as it is. It may be null
                // when that owner has no instance at the path.
                if(m_isComparisonInTimeDimension==true)
                {
                    //find audit value for this attr instance
                    auditValue=null;
                    if(isToRetrieveNewValue)
                    {
                        //get the new value
                        auditValue=entryChangeData.getValueForNewEntry(entryPath);
                    }
                    else
                    {
                        //get the old value
                        auditValue=entryChangeData.getValueForOldEntry(entryPath);
                    }
                    
                    //create an AttributeInstance with {entryPath, auditValue, isAttrDeleted, Owner in Time dimension}
                    boolean isAttrDeleted=(attrInst==null?true:false);
                    // In the time dimension the live instance is replaced by one built from the
                    // audit value. isAttrDeleted is true when the current entry has no instance at
                    // that path, e.g. a deleted attribute read with its old value.
                    attrInst=new AttributeInstanceImpl(auditValue, entryPath, isAttrDeleted, owner);
                }
                
                attrList.add(attrInst);
            }//end of for
        }
        catch(AustinException ae)
        {
            // AustinException from the lookups is rethrown as the unchecked PIMInternalException,
            // keeping the cause.
            throw new PIMInternalException(AustinContext.getCurrentContext()
                .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return attrList;
    }

    /**
     * Return the Comparator object itself<p>
     * 
     * @return the Comparator object itself
     */
    @Override
    public AttributeOwner getComparatorOwner()
    {
        checkOwners();
        return m_comparator;
    }

    /**
     * Return the Comparatee object that is compared to Comparator<p>
     * 
     * @return the Comparatee object
     */
    @Override
    public AttributeOwner getComparateeOwner()
    {	
        checkOwners();
        return this.m_comparatee;
    }
    
    /**
     * check comparator and comparatee owners
     */
    protected void checkOwners()
    {
        // Every getter, including getEntryChangedData, runs this check, so a detached owner fails
        // before any path is read.
        if(this.m_comparator==null || this.m_comparatee==null)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                .getMessage(ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
        }
        
        //check that the comparator and comparatee still have their base entries
        if(((GenericEntryImpl)this.m_comparator).getBaseEntry()==null
                || ((GenericEntryImpl)this.m_comparatee).getBaseEntry()==null)
        {
            //clean up
            m_comparator=null;
            // Once either base entry is gone, all three fields are cleared. Every later call then
            // fails at the first null check, even if the base entry comes back.
            m_comparatee=null;
            m_entryChanges=null;
            
            throw new PIMInternalException(AustinContext.getCurrentContext()
                .getMessage(ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
        }
    }
    
    /**
     * Get the EntryChangeData member
     * @return EntryChangedData
     */
    protected EntryChangedData getEntryChangedData()
    {
        // Callers that also fetch an owner run checkOwners more than once, which is harmless
        // because the check only reads fields until it throws.
        checkOwners();
        return this.m_entryChanges;
    }
    
}

/*
 * Exposes one step of a collaboration area's workflow through the public CollaborationStep API by
 * delegating to the engine collaboration area and the step path captured at construction. Queries
 * get entry ids from the engine and hand them, together with the API area object that also serves
 * as the id resolver, to a PIMCollectionImpl. Reserve and release each send a single-entry lock
 * event to the engine and read back a status for that entry; the collection variants loop over the
 * single-object methods inside a transaction they open only when none is already active. Timeouts
 * are read from and written to the collaboration-area-entry table directly, and writes happen
 * under a master lock on the entry. Engine AustinExceptions are rethrown as PIMInternalException
 * with a localized message.
 */
package com.ibm.ccd.api.collaboration;

import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.attribute.AttributePathHelperImpl;
import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.PerformerImpl;
import com.ibm.ccd.api.organization.UserImpl;
import com.ibm.ccd.api.selection.DynamicItemSelectionImpl;
import com.ibm.ccd.api.selection.StaticItemSelectionImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.workflow.WorkflowImpl;
import com.ibm.ccd.api.workflow.WorkflowStepImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLock;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.common.events.ReleaseActiveLockEvent;
import com.ibm.ccd.workflow.common.events.ReserveActiveLockEvent;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMAlreadyInTransactionException;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.organization.User;
import com.ibm.pim.selection.Selection;
import com.ibm.pim.workflow.WorkflowStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *	CollaborationStepImpl
 * <P>
 * <B>Package:</B>  com.ibm.ccd.api.collaboration
 * </P>
 */
public class CollaborationStepImpl implements CollaborationStep
{
    /** path to identify the step. */
    private final IStepAtPath m_stepAtPath;
    
    /** workflow step for the step */
    private WorkflowStep m_step;
    
    /** reference to context for current thread. */
    private final AustinContext m_context;
    
    /** the collaboration area for this step. */
    private final CollaborationArea m_colArea;
    
    /** engine object for collaboration area (this step is part of). */
    private ICollaborationArea m_iColArea;
    
    /**
     * API context handed to every WorkflowStepImpl, CollaborationItemImpl,
     * CollaborationCategoryImpl and UserImpl this class creates, and the source of the current
     * user and of transaction control in the reserve and release methods.
     */
    private final DefaultContextImpl m_defaultContext;
    
    /** Used to resolve the objects in this collaboration step. */
    private PIMIDResolver m_resolver;
    
    /** engine object for workflow for this collaboration area. */
    private final IWorkflow m_workflow;    
	
	
    /**
     * Create a CollaborationStepImpl object using the given step path object.
     *  
	 * @param context the current context's DefaultContextImpl object
	 * @param colArea the collaboration area object for the current step
	 * @param stepAtPath the IStepAtPath object for the current step
	 */
    public CollaborationStepImpl (DefaultContextImpl context,
            CollaborationArea colArea, IStepAtPath stepAtPath)
    {
    	m_step = null;
    	
    	m_defaultContext = context;
    	
    	m_colArea = colArea;
        m_stepAtPath = stepAtPath;
        // Captured once here; every localized error message, and the company id used for the
        // timeout lookups, comes from this context rather than from the context current at call
        // time.
        this.m_context = AustinContext.getCurrentContext();
        // Create our back-end instance 
        if (this.m_colArea.getType() == CollaborationObject.Type.ITEM)
        {
        	// An item area is both the resolver for the returned collections and the holder of the
        	// engine area; any type other than ITEM is taken to be a category area, and a colArea
        	// of some other class fails the cast with ClassCastException.
        	m_resolver = (ItemCollaborationAreaImpl) m_colArea;
        	m_iColArea = ((ItemCollaborationAreaImpl)this.m_colArea).getBaseCollaborationArea();
        }
        else
        {	
        	m_resolver = (CategoryCollaborationAreaImpl) m_colArea;
        	m_iColArea = ((CategoryCollaborationAreaImpl)this.m_colArea).getBaseCollaborationArea();
        }
        // The engine workflow is read from the engine area, while the public WorkflowStep below is
        // built from the API area's workflow.
        this.m_workflow = this.m_iColArea.getWorkflow();

        try
        {
			// The WorkflowStep wrapper is built here rather than on demand, so an authorization
			// failure surfaces from the constructor, converted to PIMInternalException, and
			// getWorkflowStep only returns this stored object.
			this.m_step = new WorkflowStepImpl(m_defaultContext, this.m_stepAtPath.getStep(), 
					(WorkflowImpl)this.m_colArea.getWorkflow());
		}
        catch (PIMAuthorizationException ex)
        {
	        throw new PIMInternalException(
		            this.m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
		            ex);
        }
    }
    
    /* (non-Javadoc)
     * @see com.ibm.pim.collaboration.CollaborationStep#getName()
     */
    public String getName()
    {
        String name;
        try
        {
            // The name is the step path rendered as text; getCollaborationObjectsDetailAsXML
            // passes this same text back to the engine to identify the step.
            name = this.m_stepAtPath.getPathAsText();
        }
        catch (AustinException e)
        {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
        return name;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.pim.collaboration.CollaborationStep#getCollaborationArea()
     */
    public CollaborationArea getCollaborationArea()
    {
        return m_colArea;
    }

    /* (non-Javadoc)
     * @see com.ibm.pim.collaboration.CollaborationStep#getWorkflowStep()
     */
    public WorkflowStep getWorkflowStep()
    {
        return this.m_step;
    }

    /* (non-Javadoc)
     * @see com.ibm.pim.collaboration.CollaborationStep#getNumberOfObjects()
     */
    public int getNumberOfObjects()
    {
    	int count;
    	try
    	{
    		// Asks the engine for the count directly, without fetching the entry set and ids as
    		// getContents does.
    		count = m_iColArea.getStepEntriesCount(m_stepAtPath);
    	}
    	catch (AustinException e)
        {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
    	return count;
    }

    /* (non-Javadoc)
     * @see com.ibm.pim.collaboration.CollaborationStep#getContents()
     */
    public PIMCollection<CollaborationObject> getContents()
    {
    	int[] ids;
    	try
    	{
    		// All entries currently in this step are read, but only their ids are kept; they are
    		// handed with m_resolver to the collection built by wrapIdsInPIMCollection.
    		IEntrySet entries = this.m_iColArea.getAllEntriesInStep(this.m_stepAtPath);
    		ids = entries.getIdSource().getIds();
    	}
    	catch (AustinException e)
        {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }

    	return wrapIdsInPIMCollection(ids);
    }

    /**
     * 
     * see {@link com.ibm.pim.collaboration.CollaborationStep#getCollaborationObject(int)}
     */
    public CollaborationObject getCollaborationObject(int id)
    {
    	CollaborationObject returnObj = null;
    	IEntry entry = null;
    	try
    	{
    		m_iColArea.getId(); 
    		m_stepAtPath.getId();
    		// The engine returns null when the id is not an entry of this step, in which case this
    		// method returns null rather than throwing.
    		entry = m_iColArea.getEntryInStepForId(
    				m_stepAtPath, id);
    		if (entry != null)
    		{
    			// The wrapper type follows the area's container: catalog areas hold items, any
    			// other area holds categories.
    			if (m_iColArea.isContainerTypeCatalog())
    			{
    				returnObj = new CollaborationItemImpl(this.m_defaultContext, this.getCollaborationArea(), (IItem)entry);
    			}
    			else
    			{
    				returnObj = new CollaborationCategoryImpl(this.m_defaultContext, this.getCollaborationArea(), (ICategory)entry);
    			}
    		}
    	}
    	catch (AustinException e)
    	{
    		throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);

    	}
    	
    	return returnObj;
    }

    /**
     * 
     * see {@link com.ibm.pim.collaboration.CollaborationStep#getContents(com.ibm.pim.selection.Selection)}
     */
    public PIMCollection<CollaborationObject> getContents(Selection selection)
    {
        APIUtils.checkParameterForNull(selection, "selection");
        
        PIMCollection<CollaborationObject> pimCol;
        // A selection that reports zero or fewer members yields an empty collection without
        // querying the step at all.
        if (selection.getCount() <= 0)
        {
            // empty means empty.
            pimCol = wrapIdsInPIMCollection(new int[0]);
        }
        else
        {
            // Starts from all of the step's contents and narrows them to the selection's items
            // below.
            pimCol = this.getContents();
            PIMCollectionImpl<Item> selItems;
            switch (selection.getType())
            {
                case STATIC_ITEM_SELECTION:
                    StaticItemSelectionImpl staticItemSel = (StaticItemSelectionImpl) selection;
                    selItems = (PIMCollectionImpl<Item>) staticItemSel.getItems();
                    break;
                case DYNAMIC_ITEM_SELECTION:
                    DynamicItemSelectionImpl dynamicItemSel = (DynamicItemSelectionImpl)selection;
                    selItems = (PIMCollectionImpl<Item>) dynamicItemSel.getItems();
                    break;
                default:
                	// Only static and dynamic item selections are handled; any other selection
                	// type raises UnsupportedOperationException.
                	throw new UnsupportedOperationException(
                			AustinContext.getCurrentContext().getMessage(
                					ResourceList.JAVAAPI_ERROR_ONLY_STATIC_AND_DYNAMIC_SELECTIONS_SUPPORTED));
            }
            // When the selected items resolve against a catalog, they are matched against each
            // entry's source item id; otherwise the step's collection is narrowed in place with
            // retainAll against the selected items.
            if (selItems.getResolverClass() == CatalogImpl.class)
            {
            	pimCol = filterBySourceId(pimCol, selItems);
            }
            else
            {
            	pimCol.retainAll(selItems);
            }
        }
        
        return pimCol;
    }

    /* (non-Javadoc)
     * @see com.ibm.pim.collaboration.CollaborationStep#getContentsByAttributeValue(java.lang.String, java.lang.Object)
     */
    public PIMCollection<CollaborationObject> getContentsByAttributeValue(String attributeDefinitionPath,
    		Object attributeValue)
    {
        APIUtils.checkParameterForNull(attributeDefinitionPath, "attributeDefinitionPath");
        APIUtils.checkParameterForNull(attributeValue, "attributeValue");

        int[] ids;
        try
        {
        	// The value is cast to String before the call, so any other type fails with
        	// ClassCastException; the engine replies with a map whose ITEMSET entry maps string
        	// keys 0, 1, 2 and so on to items.
        	Map itemSet = this.m_iColArea.getItemSetByAttrValue(m_stepAtPath.getPathAsText(),	attributeDefinitionPath, (String)attributeValue);
            Map itemMap = (Map) itemSet.get("ITEMSET");
            // ids are filled in key order; an ITEMSET of size 2 has keys 0 and 1 read into ids[0]
            // and ids[1].
            ids = new int[itemMap.size()];
            for (int i = 0; i < itemMap.size(); i++)
            {
                IItem item = (IItem)itemMap.get(i+"");
                ids[i] = item.getId();
            }
        }
        catch (AustinException e)
        {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
        return wrapIdsInPIMCollection(ids);
    }

    /**
     * 
     * see {@link com.ibm.pim.collaboration.CollaborationStep#getContentsByAttributeValue(com.ibm.pim.attribute.AttributeDefinition, java.lang.Object)}
     */
    public PIMCollection<CollaborationObject> getContentsByAttributeValue(AttributeDefinition attributeDefinition,
    		Object attributeValue)
    {
        APIUtils.checkParameterForNull(attributeDefinition, "attributeDefinition");
        APIUtils.checkParameterForNull(attributeValue, "attributeValue");

        AttributePathHelperImpl aphi = AttributePathHelperImpl.getInstance(m_defaultContext);
        // The definition's path is converted from its legacy form to the path format the string
        // overload expects, then the lookup is delegated to it.
        String attrSNodePath = aphi.convertLegacyPath(attributeDefinition.getPath());
        return getContentsByAttributeValue(attrSNodePath, attributeValue);
    }

    /* (non-Javadoc)
     * @see com.ibm.pim.collaboration.CollaborationStep#getReservedObjects()
     */
    public Collection<CollaborationObject> getReservedObjects()
    {
    	int[] ids;
    	try
    	{
    		// Every reserved entry in the step, whoever holds the reservation; the performer
    		// overload narrows this list to one user.
    		ids = m_iColArea.getReservedEntries(this.m_stepAtPath);	
    	}
    	catch (AustinException e)
        {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
    	
    	return wrapObjectsInCollection(ids);
    }

    public Collection<CollaborationObject> getReservedObjectsForCurrentUser()
    {
    	Collection <CollaborationObject> result = null;
    	
    	try
    	{
    		// Reserved objects for the user of the API context, found through the performer
    		// overload.
    		Performer performer = m_defaultContext.getCurrentUser();
    		result = getReservedObjects(performer);
    	}
    	catch (AustinException e)
        {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
    	
    	return result;
    }
    
   /**
     * 
     * see {@link com.ibm.pim.collaboration.CollaborationStep#getReservedObjects(com.ibm.pim.organization.Performer)}
     */
    public Collection<CollaborationObject> getReservedObjects(Performer performer)
    {
        APIUtils.checkParameterForNull(performer, "performer");

        int[] ids;
        try
    	{
        	// All reserved ids are fetched first; the per-user filter runs only when there is at
        	// least one, so a step with no reservations skips the second engine call.
        	ids = m_iColArea.getReservedEntries(this.m_stepAtPath);
        	if (ids.length > 0)
        	{
        		// Only PerformerImpl instances are accepted here; another Performer implementation
        		// fails the cast.
        		int uid = ((PerformerImpl)performer).getID();
        		// A negative performer id is made positive before filtering, so -7 is passed to
        		// the engine as 7.
        		if (uid < 0)
        			uid = -uid;
        		ids = m_iColArea.getReservedEntries(ids, this.m_stepAtPath, uid);
        	}
    	}
    	catch (AustinException e)
    	{
    		throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
    	}
    	
    	return wrapObjectsInCollection(ids);
    }

    /* (non-Javadoc)
     * @see com.ibm.pim.collaboration.CollaborationStep#getUserWhoReserved(com.ibm.pim.collaboration.CollaborationObject)
     */
    public User getUserWhoReserved(CollaborationObject reservedObject)
    {
        APIUtils.checkParameterForNull(reservedObject, "reservedObject");

        GenWflCelCollEntryLock cel;
        try
    	{
            // Checked before any lookup: asking who reserved an object that is not reserved throws
            // UnsupportedOperationException.
            if (!reservedObject.isReserved())
            {
                throw new UnsupportedOperationException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_GETUSERWHORESERVED_CALLED_FOR_AN_OBJECT_THAT_IS_NOT_RESERVED));
            }
            int iEntryId = getEntryIDForCollaborationObject(reservedObject);
        	// Call the collab area to get the entry lock info for the given id
        	cel = m_iColArea.getEntryLockInfo(iEntryId, m_stepAtPath);
    	}
    	catch (AustinException e)
        {
            throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }   
        // A reserved object with no lock record for this step is treated as an internal error.
        if (cel == null)
        {
        	throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_FAILED_COLLENTRYLOCK));
        }
        // The returned user is built from the user id stored in the lock record.
        return new UserImpl(this.m_defaultContext, cel.getUserId());
    }

	/* (non-Javadoc)
	 * @see com.ibm.pim.collaboration.CollaborationStep#getTimeout(com.ibm.pim.collaboration.CollaborationObject)
	 */
	public Date getTimeout(CollaborationObject object)
	{
		APIUtils.checkParameterForNull(object, "object");

		Date timeoutDate = null;
		try
		{
			// The row is located by company, collaboration area id, step path id and entry id, so
			// only the deadline recorded for this step is read.
			int caId = m_iColArea.getId();
			int iEntryId = getEntryIDForCollaborationObject(object);
			int iStepAtPathId = m_stepAtPath.getId();
			GenWflCaeCollAreaEntry caeDb = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					m_context.getCompanyId(),
					caId, iStepAtPathId, iEntryId);
			// No row, or a row with no deadline, gives a null result.
			if (caeDb != null)
			{
				timeoutDate = caeDb.getDeadline();
			}

		}
		catch (AustinException e)
		{
			throw new PIMInternalException(
					m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					e);
		}
		// The stored deadline is rounded to the nearest second before being returned;
		// roundToSeconds changes the Date object it is given.
		return roundToSeconds(timeoutDate);
	}

	/* (non-Javadoc)
	 * @see com.ibm.pim.collaboration.CollaborationStep#setTimeout(com.ibm.pim.collaboration.CollaborationObject, java.util.Date)
	 */
	public void setTimeout(CollaborationObject object, Date timeout)
	{
		APIUtils.checkParameterForNull(object, "object");
		
		// Records whether the master lock was taken so the finally block releases only a lock this
		// call actually holds.
		boolean lockAcquired = false;
		// Declared outside the try so the finally block can name the same entry when releasing the
		// lock.
		int iEntryId = 0;
		// A timeout in the past is rejected.
		if (timeout != null && timeout.before(new Date()))
		{
			throw new UnsupportedOperationException(
					m_context.getMessage(ResourceList.JAVAAPI_ERROR_WORKFLOW_STEP_TIMEOUT_IS_IN_THE_PAST));
		}
		try
		{
			int caId = m_iColArea.getId();
			// An object that is neither a collaboration item nor a category implementation raises
			// IllegalArgumentException here, before any lock is taken.
			iEntryId = getEntryIDForCollaborationObject(object);
			int iStepAtPathId = m_stepAtPath.getId();
			
	        // Before talking to lower layer acquire master lock.
	        ThreadResource.getResourceForCurrentThread().getLockMgr().
	        acquireMasterLock(
	        		getBaseEntryForCollaborationObject(object).getLockEntityType(), iEntryId, true);
	        // Set only after acquireMasterLock returns, so a failure inside the acquire leaves
	        // nothing to release.
	        lockAcquired = true;
	        
	        GenWflCaeCollAreaEntry caeDb = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					m_context.getCompanyId(),
					caId, iStepAtPathId, iEntryId);
			// If the entry has no row for this step, the call does nothing and returns normally.
			if (caeDb != null)
			{
				// With no previous deadline, the deadline step path id gets the default value.
				Date old = caeDb.getDeadline();
				// The new deadline is rounded to whole seconds, which also changes the caller's
				// Date in place; a null timeout clears the deadline, which is how removeTimeout
				// works.
				caeDb.setDeadline(roundToSeconds(timeout));
				if (old == null)
					caeDb.setDeadlineStepPathId(Checks.PATH_ID_DEFAULT_VALUE);
				// The changed row is written back while the master lock is still held, so the read
				// and the update happen under the same lock.
				GenWflCaeCollAreaEntryTable.updateDeadline(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						caeDb);
			}
		}
		catch (AustinException e)
		{
			throw new PIMInternalException(
					m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					e);
		}
		finally
		{
			// Released with the same lock entity type and entry id used for the acquire, whether
			// the update succeeded or threw.
			if (lockAcquired)
			{
				// Release master lock.
				ThreadResource.getResourceForCurrentThread().getLockMgr().
				releaseMasterLockForThread(getBaseEntryForCollaborationObject(object).getLockEntityType(), iEntryId);
			}
		}

	}

    /**
     * 
     * see {@link com.ibm.pim.collaboration.CollaborationStep#setTimeout(com.ibm.pim.collaboration.CollaborationObject, int)}
     */
    
    public void setTimeout(CollaborationObject object, int duration)
    {
        Date date = new Date();
        // The duration is in seconds from now, so 90 gives a deadline 90,000 ms ahead; the product
        // is a long, so large int durations do not overflow, and a negative duration gives a past
        // date that the Date overload rejects.
        date.setTime(date.getTime() + 1000L * duration);
        setTimeout(object, date);
    }

    /**
     * 
     * see {@link com.ibm.pim.collaboration.CollaborationStep#removeTimeout(com.ibm.pim.collaboration.CollaborationObject)}
     */
    public void removeTimeout(CollaborationObject object)
    {
        // A null deadline passes the past-time check and clears the stored deadline for this
        // entry.
        setTimeout(object, (Date)null);

    }

	/* (non-Javadoc)
	 * @see com.ibm.pim.collaboration.CollaborationStep#release(com.ibm.pim.collaboration.CollaborationObject)
	 */
	public boolean release(CollaborationObject reservedObject)
	{
		// An empty comment is passed when none is given, since the two-argument forms reject a
		// null comment.
		return release(reservedObject, "");
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.pim.collaboration.CollaborationStep#release(java.util.Collection)
	 */
	public boolean release(Collection<CollaborationObject> reservedObjects)
	{
		return release(reservedObjects, "");
	}
	
	/**
	 * Delegates with an empty comment; the two-argument form reserves for the current user of the
	 * API context.
	 */
	public boolean reserve(CollaborationObject object)
	{
		return reserve(object, "");
	}
	
	public boolean reserve(Collection<CollaborationObject> objects)
	{
		return reserve(objects, "");
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.pim.collaboration.CollaborationStep#release(com.ibm.pim.collaboration.CollaborationObject, java.lang.String)
	 */
	public boolean release(CollaborationObject reservedObject, String comment)
	{
	    APIUtils.checkParameterForNull(reservedObject, "reservedObject");
		APIUtils.checkParameterForNull(comment, "comment");
		boolean result = false; // Else fail and continue
		// The object must be reserved in this step; otherwise UnsupportedOperationException is
		// thrown before any engine call.
		if (!reservedObject.isReserved(this))
    	{
			throw new UnsupportedOperationException(
					m_context.getMessage(ResourceList.JAVAAPI_ERROR_OBJECT_IS_NOT_RESERVED));
    	}
		
		try
		{
			int[] iEntryIds = new int[]{getEntryIDForCollaborationObject(reservedObject)};
			// The release is a single-entry lock event processed synchronously, and its result map
			// is keyed by entry id.
			ReleaseActiveLockEvent iReleaseEvent = 
				new ReleaseActiveLockEvent(m_iColArea, iEntryIds, comment, m_stepAtPath);
			FastIntObjectHashMap iReleaseEventResults = iReleaseEvent.processSynchronouslyAndReturnStatusByEntryId();
    		WorkEntryStateEnum ret = (WorkEntryStateEnum)iReleaseEventResults.get(iEntryIds[0]);
    		// Any status other than RELEASE_SUCCESSFUL_ENUM, including no status for the entry,
    		// yields false without throwing.
    		if (ret == WorkEntryStateEnum.RELEASE_SUCCESSFUL_ENUM)
    		{
    			result = true;
    		}
		}
		catch (AustinException athe)
		{
			throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), athe);
		}

		return result;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.pim.collaboration.CollaborationStep#release(java.util.Collection, java.lang.String)
	 */
	public boolean release(Collection<CollaborationObject> reservedObjects, String comment)
	{
		APIUtils.checkParameterForNull(reservedObjects, "reservedObjects");
		APIUtils.checkParameterForNull(comment, "comment");
		boolean result = false; // Else fail and continue
		// A transaction is owned here only when none is active on the context; an outer
		// transaction is left to its caller to commit or roll back.
		boolean isMyTransaction = !this.m_defaultContext.inTransaction();

		// An empty collection returns false and starts no transaction.
		if (!reservedObjects.isEmpty())
		{		
			if (isMyTransaction)
			{
				try
				{
					this.m_defaultContext.startTransaction();
				}
				catch (PIMAlreadyInTransactionException pex)
				{
					// Already in a transaction; ignored.
				}
			}
			try
			{				
				boolean okSoFar = true;
				Iterator<CollaborationObject> iter = reservedObjects.iterator();
				CollaborationObject co;
				// Stops at the first object whose release returns false; the objects after it are
				// not attempted.
				while (okSoFar && iter.hasNext())
				{
					co = iter.next();
					okSoFar = release (co, comment);
				}
				result = okSoFar;
			}
			catch (UnsupportedOperationException uoex)
			{
				// Catch and throw the existing unchecked exception
				throw uoex;
			}
			catch (AustinException athe)
			{
				throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), athe);
			}
			finally
			{
				// Commits only when every release succeeded; a false result, or any exception,
				// which leaves result false, rolls back the releases made in this call.
				if (isMyTransaction)
				{
					if (result)
					{
						this.m_defaultContext.commit();
					}
					else
					{
						this.m_defaultContext.rollback();
					}
				}
			}
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.pim.collaboration.CollaborationStep#reserve(com.ibm.pim.collaboration.CollaborationObject, java.lang.String)
	 */
	public boolean reserve(CollaborationObject object, String comment)
	{
		APIUtils.checkParameterForNull(object, "object");
		APIUtils.checkParameterForNull(comment, "comment");
		boolean result = false; // Default result to failure until success proven
		{
			// Check to see if it is already reserved.
			if (object.isReserved(this))
			{
				throw new UnsupportedOperationException(
						m_context.getMessage(ResourceList.JAVAAPI_ERROR_OBJECT_IS_ALREADY_RESERVED));
			}
		}
		
		try
		{
			String username =  m_defaultContext.getCurrentUser().getUserName();
			int[] iEntryIds = new int[]{getEntryIDForCollaborationObject(object)};
			ReserveActiveLockEvent iReserveEvent;
			if (username != null) // then we have an authorization context present and we need to use it to activate the lock
			{
				// Before calling the lower layer, check to make sure that the current user satisfies the
				// step assignment criteria.
				if (!m_stepAtPath.getStep().isUserPerformer(username))
				{
					// A user who is not a performer of the step is logged at debug level and then
					// rejected with PIMInternalException carrying the same message, built from the
					// entry's primary key, the step path and the user name.
					Logger logger = Logger.getLogger(CollaborationStepImpl.class.getName());
					logger.debug(m_context.getMessage(ResourceList.COMMON_INFO_ERRONEOUS_ATTEMPT_TO_RESERVE_ENTRY, 
							new Object[] {getPrimaryKeyForCollaborationObject(object), m_stepAtPath.getPathAsText(), username}));
					throw new PIMInternalException(
							m_context.getMessage(ResourceList.COMMON_INFO_ERRONEOUS_ATTEMPT_TO_RESERVE_ENTRY, 
									new Object[] {getPrimaryKeyForCollaborationObject(object), m_stepAtPath.getPathAsText(), username}));
				}
				// The reservation is made for the current user's id, which requires the current
				// user to be a UserImpl.
				iReserveEvent = new ReserveActiveLockEvent(m_iColArea, iEntryIds, comment, m_stepAtPath, 
						((UserImpl)m_defaultContext.getCurrentUser()).getID());
			}
			else // plain old version with no authorization context present
			{
				// With no user name, the lock event is built without a user id.
				iReserveEvent = new ReserveActiveLockEvent(m_iColArea, iEntryIds, comment, m_stepAtPath);
			}
			FastIntObjectHashMap iReserveEventResults = iReserveEvent.processSynchronouslyAndReturnStatusByEntryId();
    		WorkEntryStateEnum ret = (WorkEntryStateEnum)iReserveEventResults.get(iEntryIds[0]);
    		// Only RESERVE_SUCCESSFUL_ENUM counts as success; every other status returns false.
    		if (ret == WorkEntryStateEnum.RESERVE_SUCCESSFUL_ENUM)
    		{
    			result = true;
    		}
		}
		catch (AustinException athe)
		{
			throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), athe);
		}

		return result;
	}
	
	/**
	 * Reserves on behalf of the given user instead of the current one; the same performer check is
	 * applied to that user, and the user must be a UserImpl for its id to be read.
	 */
	public boolean reserve(CollaborationObject object, String comment, User user)
	{
		APIUtils.checkParameterForNull(object, "object");
		APIUtils.checkParameterForNull(comment, "comment");
		APIUtils.checkParameterForNull(user, "user");

		boolean result = false; // Default result to failure until success proven

		{
			// Check to see if it is already reserved.
			if (object.isReserved(this))
			{
				throw new UnsupportedOperationException(
						m_context.getMessage(ResourceList.JAVAAPI_ERROR_OBJECT_IS_ALREADY_RESERVED));
			}
		}

		try
		{
			String username =  user.getUserName();
			int[] iEntryIds = new int[]{getEntryIDForCollaborationObject(object)};
			ReserveActiveLockEvent iReserveEvent = null;
			// Before calling the lower layer, check to make sure that the given user satisfies the
			// step assignment criteria.
			if (!m_stepAtPath.getStep().isUserPerformer(username))
			{
				Logger logger = Logger.getLogger(CollaborationStepImpl.class.getName());
				logger.debug(m_context.getMessage(ResourceList.COMMON_INFO_ERRONEOUS_ATTEMPT_TO_RESERVE_ENTRY, 
						new Object[] {getPrimaryKeyForCollaborationObject(object), m_stepAtPath.getPathAsText(), username}));
				throw new PIMInternalException(
						m_context.getMessage(ResourceList.COMMON_INFO_ERRONEOUS_ATTEMPT_TO_RESERVE_ENTRY, 
								new Object[] {getPrimaryKeyForCollaborationObject(object), m_stepAtPath.getPathAsText(), username}));
			}
			else
			{
				iReserveEvent = new ReserveActiveLockEvent(m_iColArea, iEntryIds, comment, m_stepAtPath, 
						((UserImpl)user).getID());
			}

			// iReserveEvent is always set by this point, because a failed performer check throws
			// instead of falling through.
			FastIntObjectHashMap iReserveEventResults = iReserveEvent.processSynchronouslyAndReturnStatusByEntryId();
			WorkEntryStateEnum ret = (WorkEntryStateEnum)iReserveEventResults.get(iEntryIds[0]);
			if (ret == WorkEntryStateEnum.RESERVE_SUCCESSFUL_ENUM)
			{
				result = true;
			}
		}
		catch (AustinException athe)
		{
			throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), athe);
		}

		return result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.pim.collaboration.CollaborationStep#reserve(java.util.Collection, java.lang.String)
	 */
	public boolean reserve(Collection<CollaborationObject> objects, String comment)
	{
		APIUtils.checkParameterForNull(objects, "objects");
		APIUtils.checkParameterForNull(comment, "comment");
		boolean result = false; // Else fail and continue
		// Same transaction rule as release(Collection, String): one is started and finished here
		// only when none was active.
		boolean isMyTransaction = !this.m_defaultContext.inTransaction();

		if (!objects.isEmpty())
		{		
			if (isMyTransaction)
			{
				try
				{
					this.m_defaultContext.startTransaction();
				}
				catch (PIMAlreadyInTransactionException pex)
				{
					// Already in a transaction; ignored.
				}
			}
			try
			{				
				boolean okSoFar = true;
				Iterator<CollaborationObject> iter = objects.iterator();
				CollaborationObject co;
				// Stops at the first reservation that returns false; if this method owns the
				// transaction, the reservations already made in this call are rolled back in the
				// finally block.
				while (okSoFar && iter.hasNext())
				{
					co = iter.next();
					okSoFar = reserve (co, comment);
				}
				result = okSoFar;
			}
			catch (UnsupportedOperationException uoex)
			{
				// Catch and throw the existing unchecked exception
				throw uoex;
			}
			catch (AustinException athe)
			{
				throw new PIMInternalException(m_context.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), athe);
			}
			finally
			{
				if (isMyTransaction)
				{
					if (result)
					{
						this.m_defaultContext.commit();
					}
					else
					{
						this.m_defaultContext.rollback();
					}
				}
			}
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.pim.collaboration.CollaborationStep#getCollaborationObjectsDetailAsXML(java.util.List, 
	 * 		java.util.List)
	 */
	public String getCollaborationObjectsDetailAsXML(List<CollaborationItem> items,
                                                     List<AttributeDefinition> attrPaths)
	{
  		// The date format comes from the current user's date-time output format setting, then the
  		// three-argument form does the work.
  		String dateFormat =	AustinContext.getCurrentContext().
		getSecurityContext().getUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db,
				"DEFAULT_INSTANCE");
      	return getCollaborationObjectsDetailAsXML(items, attrPaths, dateFormat);
	}

	/**
	 * 
	 * see {@link com.ibm.pim.collaboration.CollaborationStep#getCollaborationObjectsDetailAsXML(java.util.List, java.util.List, java.lang.String)}
	 */
	public String getCollaborationObjectsDetailAsXML(List<CollaborationItem> items,
                                                     List<AttributeDefinition> attrPaths,
                                                     String dateFormat)
	{
		APIUtils.checkParameterForNull(items, "items");
		APIUtils.checkParameterForNull(attrPaths, "attrPaths");
		APIUtils.checkParameterForNullOrEmpty(dateFormat, "dateFormat");

		// Check for this unsupported operation
		CollaborationObject.Type t = getCollaborationArea().getType();
		// Only item areas are supported; a category area raises UnsupportedOperationException
		// before any item or attribute is examined.
		if (t.equals(CollaborationObject.Type.CATEGORY))
		{
			throw new UnsupportedOperationException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED_FOR_CATEGORY_COLLABORATION_AREA));
		}
		
		String itemsXML = null;
		ArrayList<IItem> baseItemSet = new ArrayList<IItem>();
		ArrayList<String> attribPaths = new ArrayList<String>();
        for (CollaborationItem colItem : items)
        {
            // Each item must be a CollaborationItemImpl in a legal state; its base engine item is
            // what the engine receives.
            APIUtils.checkForIllegalObjectState((CollaborationItemImpl)colItem, "colItem");
            baseItemSet.add(((CollaborationItemImpl)colItem).getBaseItem());
        }

        for (AttributeDefinition attrDefinition : attrPaths)
        {
            APIUtils.checkForIllegalObjectState((AttributeDefinitionImpl)attrDefinition, "attrDefinition");
            // Attribute definitions are passed to the engine as path strings, in list order.
            attribPaths.add(attrDefinition.getPath());
        }

		try
		{
			// With items given, their count is passed along as well; an empty item list goes to
			// the engine overload that takes no count.
			if (!items.isEmpty())
			{
			    itemsXML = this.m_iColArea.getItemsXMLInStep(this.getName(), 
	                					baseItemSet, items.size(), attribPaths, dateFormat);
			}
			else
			{   // Let lower call do all.
				itemsXML = this.m_iColArea.getItemsXMLInStep(this.getName(), 
															 baseItemSet, attribPaths, dateFormat);
			}
		}
		catch (AustinException athe)
		{
			throw new PIMInternalException(
		    		AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
		    		athe);
		}
	    return itemsXML;
	}

	/* (non-Javadoc)
	 * @see com.ibm.pim.collaboration.CollaborationStep#getBaseCollaborationStep()
	 */
	public IStepAtPath getBaseCollaborationStep()
	{
		// Returns the engine step path held since construction, the same object every engine call
		// in this class uses.
		return this.m_stepAtPath;
	}

	// Utility methods
	
	/**
	 * Examine every member of collaboration objects.  Retain it in the
	 * result iff the item's source item is contained in the selItems.
	 * 
	 * @param contents all of the collaboration objects which belong to the step..
	 * @param selItems the selected items on which to filter.
	 * @return the collaboration collection after filtering is applied.
	 */
	private PIMCollection<CollaborationObject> filterBySourceId(PIMCollection<CollaborationObject> contents,
			PIMCollectionImpl<Item> selItems)
	{
		// result starts as the same collection, so when every entry matches it is returned
		// unchanged.
		PIMCollection<CollaborationObject> result = contents;
		// Sized for the case where every entry matches; i counts the matches actually found.
		int itemIds[] = new int[result.size()];
		int i = 0;
		// forall in contents, retain collaboration objects whose source item is found in the selected set of items
		java.util.Iterator<CollaborationObject> iter = result.iterator();
		
		while (iter.hasNext())
		{
			// Every element is cast to CollaborationItemImpl, so this filter works only on item
			// contents; a category entry would fail the cast.
			CollaborationItemImpl co = (CollaborationItemImpl)iter.next();
			if (selItems.containsId(((ItemImpl)co.getSourceItem()).getID()))
			{
				itemIds[i++] = co.getID();
			}
		}
		// If collection was filtered out, build a new collection
		if (i < itemIds.length)
		{
			// Trims to the matches: 5 contents with 3 matching source ids give a new collection of
			// those 3 entry ids, in iteration order.
			int[] ids = new int[i];
			System.arraycopy(itemIds, 0, ids, 0, i);
			result = wrapIdsInPIMCollection(ids);
		}
		return result;
	}
	
	/**
	 * Maps an API object to its engine entry, whose lock entity type names the master lock taken
	 * and released in setTimeout.
	 */
	private IEntry getBaseEntryForCollaborationObject(CollaborationObject object)
	{
		APIUtils.checkParameterForNull(object, "object");

		IEntry entry = null;
		if (object instanceof CollaborationItemImpl)
		{
			entry = ((CollaborationItemImpl)object).getBaseItem();
		}
		else if (object instanceof CollaborationCategoryImpl)
		{
			entry = ((CollaborationCategoryImpl)object).getBaseCategory();
		}
		else
		{
			// Only the collaboration item and category implementations are supported.
			throw new IllegalArgumentException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_EXPECTED_CLASS_COLLABORATIONOBJECT, 
							new Object[] {object.getClass().getSimpleName()}));
		}
		return entry;
	}
	
	/**
	 * Returns the engine entry id for either implementation; any other CollaborationObject raises
	 * IllegalArgumentException naming its class.
	 */
	private int getEntryIDForCollaborationObject(CollaborationObject object)
	{
		int iEntryId = -1;
		if (object instanceof CollaborationItemImpl)
		{
			iEntryId = ((CollaborationItemImpl)object).getID();
		}
		else if (object instanceof CollaborationCategoryImpl)
		{
			iEntryId = ((CollaborationCategoryImpl)object).getID();
		}
		else
		{
			throw new IllegalArgumentException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_EXPECTED_CLASS_COLLABORATIONOBJECT, 
							new Object[] {object.getClass().getSimpleName()}));

		}
		return iEntryId;
	}
	
	/**
	 * Primary key used only in the log line and error message for a rejected reservation.
	 */
	private String getPrimaryKeyForCollaborationObject(CollaborationObject object)
	{
		APIUtils.checkParameterForNull(object, "object");
		String pk = null;
		if (object instanceof CollaborationItemImpl)
		{
			pk = ((CollaborationItemImpl)object).getPrimaryKey();
		}
		else if (object instanceof CollaborationCategoryImpl)
		{
			pk = ((CollaborationCategoryImpl)object).getPrimaryKey();
		}
		else
		{
			throw new IllegalArgumentException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_EXPECTED_CLASS_COLLABORATIONOBJECT, 
							new Object[] {object.getClass().getSimpleName()}));
		}
		return pk;
	}

	/**
	 * Rounds to the nearest whole second, half up, by changing the given Date in place and
	 * returning it: 12,499 ms becomes 12,000 and 12,500 becomes 13,000; null is returned
	 * unchanged.
	 */
	private Date roundToSeconds(Date date)
	{
		if (date != null)
		{
			date.setTime(((date.getTime() + 500L) / 1000L) * 1000L);
		}
		return date;
	}
	
	/**
     * Returns a {@link PIMCollection} of {@link CollaborationObject}s using the array of ids
     * 
     * @param ids an array of ids of CollaborationItemImpls or CollaborationCategoryImpls
     * @return the PIMCollection
     */
    private PIMCollection<CollaborationObject> wrapIdsInPIMCollection(int ids[])
    {
    	// A null id array becomes an empty collection rather than an error.
    	int[] lclids = (ids == null) ? new int[0] : ids;
        return new PIMCollectionImpl<CollaborationObject>(this.m_resolver, lclids);
    }
    
	 /**
     * Returns a collection of {@link CollaborationObject}s using the array of ids
     * 
     * @param ids an array of ids of CollaborationItemImpls or CollaborationCategoryImpls
     * @return a Collection of CollaborationObjects
     */
    private Collection<CollaborationObject> wrapObjectsInCollection(int ids[])
    {
    	// len follows ids, so a null array gives an empty list and otherwise one object is copied
    	// per id.
    	int len = (ids == null) ? 0 : ids.length;
        ArrayList<CollaborationObject> result = new ArrayList<CollaborationObject>(len);

        PIMCollection<CollaborationObject> col = wrapIdsInPIMCollection(ids);
        // The PIMCollection's objects are copied into a plain ArrayList, keeping toArray order.
        Object objs[] = col.toArray();
        for (int i = 0; i < len; i++)
        {
        	result.add(i, (CollaborationObject)objs[i]);
        }
    	return result;
    }
    
    /**
     * Exposes the private wrapper unchanged so tests can build collections from raw ids.
     */
    public PIMCollection<CollaborationObject> forTest_wrapIdsInPIMCollection(int ids[])
    {
    	return wrapIdsInPIMCollection(ids);
    }
    
}

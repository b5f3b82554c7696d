package com.ibm.ccd.content.common;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowCallback;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

public class Item extends AbstractEntry implements IItem
{
    private ArrayList<ISpec> m_categorySpecs = null;

    private static Logger logger = Logger.getLogger(Item.class.getName());
 
    private static String NEXT_VERSION_ID_ATTR_NAME = "nextVersionId";

    private static final String m_icmNameSpace = BaseObject.MappingNameSpace.ItmToCatMap.toString();
    private ItemMergeSet m_ims = null;
    private DatabaseActionEnum m_dbAction = null;
    private PersistInBatchArgs m_persistInBatchArgs = null;
    
	// Flags tracking the state of the two-part save
    private boolean m_processItemSavePartOneCompletedOK = false;
	private boolean m_pkLockRecordInsertedAndNotChangedToRealVersion = false;

	public void processItemSavePartOne(EntryValidationErrors errors, boolean skipEntryValidation, IStepAtPath stepAtPath, int current_version, IWorkflowCallback workflowCallback)
    {
        // Both flags are reset first so a previous save of this object can neither let part two
        // run nor skip lock cleanup.
        m_processItemSavePartOneCompletedOK = false;
        m_pkLockRecordInsertedAndNotChangedToRealVersion = false;
        String this_function = "Item::processItemSavePartOne";
        // Id -1 marks an unstored item. The finally block puts -1 back unless the save path clears
        // isNewItem first, so a throw before that point leaves the item unstored.
        boolean isNewItem = this.getId()== -1;
        AustinContext currentContext = AustinContext.getCurrentContext();
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
         try
         {
            if(m_dbAction == DatabaseActionEnum.INSERT_ENUM )
            {
                 // Initialize the lock manager for this item so that no stale locks remain
				ThreadResource.getResourceForCurrentThread().getLockMgr().initForEntity(LockObjectEnum.ITEM_ENUM, this.getId(), true);
            }
            
            /*======================*/
            /*      Validating      */
            /*======================*/
            boolean valid = true;
            boolean skipValidation = false;

            // An exit value on the step may allow the entry to leave it without validation
            boolean allowItemToLeaveStep = false;
            if(getContainer().isCollaborationArea() && null != stepAtPath && getExitValue(stepAtPath.getPathAsText()) != null )
            {
                ICollaborationArea ca = currentContext.getWorkflowMgr().getCollaborationAreaByContainer(getContainer());
                allowItemToLeaveStep = DataAccessForEntries.checkAllowEntryToLeaveStep(currentContext, getId(), ca, stepAtPath);
            }
            if ( skipEntryValidation || allowItemToLeaveStep == true)
            {
                skipValidation = true;
            }

            if ( !skipValidation )
            {
                IWorkflowStep step = null == stepAtPath ? null : stepAtPath.getStep();

                validate( step, errors );

                // Workflow-specific checks apply only to collaboration areas with a step
				if(getContainer().isCollaborationArea() && step!= null )
				{
                    performWorkflowSpecificValidation( errors );
				}
                // hasErrors counts every error in the collection, including any the caller added
                // before this call.
                valid = !errors.hasErrors();
            }

			// When validation is skipped, valid stays true even if errors already holds entries.
			if ( !valid )
			{
				setSaveResult(-1); // invalid attributes
				// An invalid item is only saved as a draft, and never with a primary key violation
                if(!allowDraftsToBeSaved())
                {
                    return;
                }
                else if(containsPkViolation(errors))
                {
                    return;
                }
			}
			// Only actions with num 0, 2, 5 or 6 are saved; any other action ends with result -1.
			// 0 and 5 report an insert, 2 and 6 an update.
			if(m_dbAction.num == 0 || m_dbAction.num == 2 || m_dbAction.num == 6 || m_dbAction.num == 5)
			{
				if(m_dbAction.num == 0 || m_dbAction.num == 5)
				{
					setSaveResult(0); // inserted ok
				}
				else if(m_dbAction.num == 2 || m_dbAction.num == 6)
				{
					setSaveResult(2); // updated ok
				}
				if(getSaveResult() != 3 &&
				   getSaveResult() != -1)
				{
                    // A non-null LockInfo means the required locks were not obtained; its text
                    // becomes the error and nothing is written.
                    LockInfo lockInfo = getRequiredLocks(m_dbAction);
                    if(lockInfo == null)
                    {
                        int lockId = getId();

                        // Container info is refreshed from the database only for a container that
                        // is neither a collaboration area nor a lookup table, and not for action
                        // num 0.
                        if (!getContainer().isCollaborationArea() && !getContainer().isLookupTable() && m_dbAction.num != 0 )
						{
							updateColAreaInfoFromDb( true );
						}
                        // Insert the primary key lock record
                        attemptToInsertAll(errors, current_version, workflowCallback, lockId);
                    }
                    else
                    {
                        errors.addValidationError(new ValidationError(lockInfo.toString()));
                        setSaveResult(-1 );
                    }
				}
				// Cleared even when locking failed, so the id is kept in that case.
				isNewItem = false;
			}
			else
			{
				setSaveResult(-1 );
			} 
		}
        catch ( AustinException e)
        {
            // The exception is recorded in errors with result -1. It is rethrown only when caused
            // by an SQLException; otherwise the caller sees it only through errors and the save
            // result.
            handleSaveException(e, errors);
            if(e != null && e.getCause() != null && e.getCause() instanceof SQLException)
            {
                throw e;
            }
        }
        catch ( RuntimeException re)
        {
            // Runtime exceptions are always rethrown after being recorded.
            handleSaveException(re, errors);
            throw re;
        }
        finally
        {
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            if(isNewItem) // a new item that was not saved gets its unset id back
            {
                this.setId(-1);
            }
        }
	}

    private void handleSaveException(Exception e, EntryValidationErrors errors)
    {
        logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        // The message and full stack trace go into the validation errors the caller sees.
        errors.addValidationError(new ValidationError("ERROR MESSAGE: " + e.getMessage() + "\nStack dump:\n" + sw.getBuffer()));
        setSaveResult(-1 );
    }
    
    private boolean containsPkViolation(EntryValidationErrors errors)
    {
        // True when an error is attached to the entry node at the primary key spec path.
        EntryNode pKEntryNode = this.getEntryNode(getPrimaryKeySpecNode().getPath());
        return errors.hasErrorsFor( pKEntryNode );
   }
    
    private void attemptToInsertAll(EntryValidationErrors errors, int current_version,
            IWorkflowCallback workflowCallback, int lockId) {
        try
        {
            AustinContext currentContext = AustinContext.getCurrentContext();
            // The two -2 version values must match the pair removePkLock deletes by; otherwise the
            // lock row would outlive a failed save.
            GenCtgItmItemTable.insertAll( ThreadResource.getResourceForCurrentThread().getDBContext(),
                                 new DbEntry(
                                                                            currentContext.getCompanyId(),
                                                                            lockId,
                                                                            getContainer().getId(),
                                                                            getPrimaryKeyWithoutThrowingException(),
                                                                            -2,
                                                                            -2,
                                                                            "",
                                                                            "",
                                                                            EntryTypeEnum.ITEM_ENUM.db
                                            ));
            // The flag is set right after the insert, before the callback, membership check and
            // delete, so a failure in any of them still gets the row removed.
            m_pkLockRecordInsertedAndNotChangedToRealVersion = true;

            // The primary key lock record is in place; it is removed again if this part does not complete
            if ( null != workflowCallback ) 
            {
                workflowCallback.updateDB();
            }
            else if ( getContainer().isCollaborationArea() )
            {
                // Check the membership of the entry in the collaboration area
                ICollaborationArea ca = currentContext.getWorkflowMgr().getCollaborationAreaByContainer(getContainer());
                if(DataAccessForEntries.isEntryIdInCEM(this.getId(), ca))
                {
                    // OK
                }
                else
                {
                    AustinException ae = new AustinException( currentContext.getErrorMessage(ResourceList.CONTENT_ERROR_ITEM_NOT_IN_WORKFLOW, null) );
                    throw ae;
                }
            }
            // For every action other than INSERT, the current version is deleted once the lock row
            // exists.
            if(m_dbAction.num != DatabaseActionEnum.INSERT_ENUM.num)
            {
                delete( current_version, false );
            }
            // This is set last, so the finally below removes the lock row whenever any earlier
            // step threw.
            m_processItemSavePartOneCompletedOK = true;
		}
        catch( AustinException e )
        {
            // special case for contention on write primary key and empty primary key
            if(e != null && e.getCause() != null && e.getCause() instanceof SQLException)
            {
                throw e;
            }
            String primaryKey = getPrimaryKeyWithoutThrowingException();
            // A null primary key and an empty one get the same message.
            if(primaryKey != null && !primaryKey.equals(""))
            {
    					final LockInfo pkLock = new LockInfo(this, 1);
    					pkLock.setAcquired(false);
    					errors.addValidationError(new ValidationError(pkLock.toString()));
            }
            else
            {
                String errorString = "Empty primary key is already in use in [" + getContainer().getName() + "]";
                errors.addValidationError(new ValidationError(errorString));
            }
            setSaveResult(-1 );
        }
        finally
        {
            // Clean up the lock record when this part did not complete
            if(!m_processItemSavePartOneCompletedOK)
            {
                removePkLock(lockId);
            }
        }
    }   
    
    /**
     * The merge set and arguments live in fields only while persistObject runs, and are reset once
     * it returns.
     */
    public void processItemSave2InBatch(ItemMergeSet ims, EntryValidationErrors invalidAttrs, int current_version )
    {
        m_ims = ims;
        m_persistInBatchArgs = new PersistInBatchArgs(invalidAttrs, current_version);
        boolean skipItemImplicitMarking = true;
        AustinContext.getCurrentContext().getPersistenceMgr().persistObject( this, DatabaseActionEnum.INSERT_ENUM, skipItemImplicitMarking );    
        m_persistInBatchArgs = null;
        m_ims = null;
    }
    
    private void handleSave2Exception(Exception e, EntryValidationErrors invalidAttrs, AustinContext currentContext, int lockId) {
        if(getPrimaryKeyWithoutThrowingException() != null && !"".equals(getPrimaryKeyWithoutThrowingException())) // Item has a primary key
        {
        // Category tree not found and not found errors are matched against the localized message
        // text and passed on as they are; any other error is logged and reported as an unacquired
        // primary key lock.
        if(   (e.getMessage().indexOf( currentContext.getMessage(ResourceList.CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND) ) >= 0) ||
               (e.getMessage().indexOf( currentContext.getMessage(ResourceList.CONTENT_ERROR_NOT_FOUND) ) >= 0))
            {
                invalidAttrs.addValidationError(new ValidationError(e.getMessage()));
            } 
            else
            {
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_SAVING_ITEM, new Object[]{this.getPrimaryKeyWithoutThrowingException()}), e);
                final LockInfo pkLock = new LockInfo(this, 1);
                pkLock.setAcquired(false);
                invalidAttrs.addValidationError(new ValidationError(pkLock.toString()));
            }
        }
        else // Item doesn't have a primary key
        {
            invalidAttrs.addValidationError(new ValidationError("Empty primary key is already in use in [" + getContainer().getName() + "]"));
        }
        
        setSaveResult(-1 );

        // remove the primary key lock record
        removePkLock(lockId);
    }
    
    /**
     * This runs only after part one completed. lockId must be the same id part one inserted the
     * lock row under, or removePkLock deletes nothing.
     */
    private void processItemSave2(EntryValidationErrors invalidAttrs, int current_version)
    {
        // If there was a failure in the first part then we can't continue.
        if(!m_processItemSavePartOneCompletedOK)
            return;
        
        String this_function = "Item::processItemSave2";
        boolean isNewItem = this.getId()== -1;
        // Set only when update failed; the outer catch rethrows only in that case and swallows
        // other errors after logging.
        boolean canRetry = false;
        int lockId = getId();
        
 		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        AustinContext currentContext = AustinContext.getCurrentContext();
         try
         {
            /*==========================*/
            /*      Persist Changes     */
            /*==========================*/
			if(m_dbAction.num == 0 || m_dbAction.num == 2 || m_dbAction.num == 6 || m_dbAction.num == 5)
			{
				if(getSaveResult() != 3 && getSaveResult() != -1 )
				{
                    // Attempt the update
                    try
                    {
        				// Set the status according to the validation result
        				if(invalidAttrs.size() > 0)
					    { 					        
					        // Status text is taken in Locale.US so the stored value does not
					        // depend on the user's locale.
					        setStatus(currentContext.getMessageByIdAndLocale(ResourceList.CONTENT_INFO_ITEM_STATUS_VALIDATION_ERROR.getIndex(), Locale.US));
        				}
                        else
                        {
        					setStatus(currentContext.getMessageByIdAndLocale(ResourceList.CONTENT_INFO_ITEM_STATUS_MODIFIED.getIndex(), Locale.US));
            			}
                        // After Part I succeeds, part II of the save happens here.
                        update( current_version, getPrimaryKey() );
                        
                    }
                    catch( AustinException e )
                    {
                        Throwable t = e.getSourceThrowable();
                        if(t != null && !(t instanceof Throwable))
                        {
                            handleSave2Exception(e, invalidAttrs, currentContext, lockId);
                            return;
                        }
                        // A failed update leaves result -1 and the lock row removed before the
                        // error reaches the outer catch, which rethrows it.
                        canRetry = true;
                        setSaveResult(-1 );
                        removePkLock(lockId);
                        throw e;
                    }
                    finally
                    {
                        // remove the pk lock record if it is still there
                        if(m_pkLockRecordInsertedAndNotChangedToRealVersion)
                        {
                            removePkLock(lockId);
                        }
                    }
				}
				isNewItem = false;
			}
			else
			{
				//Item is not persisted 
                setSaveResult(-1 );
			}
		}
        catch ( AustinException e )
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            setSaveResult(-1 );   
            if(canRetry)
            {
                throw e;
            }
        }
        finally
        {
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            if(isNewItem) // a new item that was not saved gets its unset id back
            {
                this.setId(-1);
            }
        }
		return;
    }
    /**
     * Deletes the lock row by company, lockId and the -2 pair, then clears the flag so later
     * cleanup does not repeat.
     */
    private void removePkLock(int lockId)
    {
        GenCtgItmItemTable.delByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), lockId,
            -2, -2);
        m_pkLockRecordInsertedAndNotChangedToRealVersion = false;
    }
    
    private void mergeAttributes() throws AustinException
    {
        IEntry item = this.getOriginalEntry(); 
        
        TreeSet tsNew = this.getAllEntryNodeSet( true );
        TreeSet mergedTreeSet = item.getAllEntryNodeSet( true );
        mergeAttributes( tsNew, mergedTreeSet );
    }
    
    /**
     * Only actions with num 4, 5 or 6 merge; any other action leaves the mappings untouched.
     */
    private void mergeICMs(Item item, DatabaseActionEnum action) throws AustinException
    {
        // Merge the category mappings of the given item into this one
        if(6 == action.num || 5 == action.num || 4 == action.num)
        {
            // 1. Compute the union of ICMs
            List<DbEntryToEntryMap> entryToEntryMapList = this.getEntryToEntryMaps();
            
            HashMap<String, DbEntryToEntryMap> hmMergedICMs = new HashMap<String, DbEntryToEntryMap>();
            // ICMs of the given item that this item does not have
            HashMap<String, DbEntryToEntryMap> hmMissingICMS = new HashMap<String, DbEntryToEntryMap>();
            
            //add this items ICMS to the map.
            for(int i=0;i<entryToEntryMapList.size();i++)
            {
                DbEntryToEntryMap genIcm = (DbEntryToEntryMap)entryToEntryMapList.get(i);
                // key is the id of the destination entry
                hmMergedICMs.put(Integer.toString(genIcm.getDstEntryId()),genIcm);
            }
   
            int cmpId = this.getCompanyId();
            int ctrId = this.getContainerId();
            int myId = this.getId();
            int versionId = this.getVersionId();
            int nextVersionId = 999999999;
            
            // 2. Add the ICMs of the given item
            Collection<BaseObject.IdPair> ids = item.getMappedTargetIds(m_icmNameSpace);
            
            //add the given item's ICMs to the map and note those missing from this item.
            for(BaseObject.IdPair id : ids){
                int versionedServerId = myId;
                int catId = id.second();
                int containerId = id.first();
                int catTreeVersionId = versionId;
                // New mappings take this item's id, container and version, plus the same 999999999
                // next-version value isLatest checks.
                DbEntryToEntryMap genIcm = new DbEntryToEntryMap(cmpId, versionedServerId, ctrId, catId, containerId, catTreeVersionId, nextVersionId, MapTypeEnum.ICM_ENUM.db);
                // Checked before the put below, so only mappings this item lacked are collected as
                // missing.
                if(!hmMergedICMs.containsKey(Integer.toString(genIcm.getDstEntryId())))
                {
                    hmMissingICMS.put(Integer.toString(genIcm.getDstEntryId()),genIcm);
                }
                hmMergedICMs.put(Integer.toString(genIcm.getDstEntryId()),genIcm);
            }
            
            entryToEntryMapList = new ArrayList<DbEntryToEntryMap>();
            // The rewritten list follows HashMap value order, not the original mapping order.
            entryToEntryMapList.addAll(hmMergedICMs.values());
            // Specs for newly gained categories are loaded before the mappings are rewritten.
            addSpecsToPicture(this.getCategorySpecIds(hmMissingICMS.values()));
            
            this.rewriteIcm(entryToEntryMapList);
        }
    }
    
    private void addSpecsToPicture(int[] missingCategorySpecIds) throws AustinException
    {
        String this_function = "Item::addSpecsToPicture(int[])";
 		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        // With no category specs loaded yet, nothing is added, but the spec id set is still
        // cleared.
        if(null != m_categorySpecs)
        {
            MultiTypeList lMissingCategorySpecIds = new MultiTypeList();
            for(int i=0;i<missingCategorySpecIds.length;i++){lMissingCategorySpecIds.addInt(missingCategorySpecIds[i]);}
            
            addSpecsToPicture(lMissingCategorySpecIds);
        }
        clearSpecIdSet();
 		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    }

    private void addSpecsToPicture(MultiTypeList lMissingCategorySpecIds) throws AustinException
    {
        String this_function = "Item::addSpecsToPicture(MultiTypeList)";
 		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        if(null != m_categorySpecs)
        {
            MultiTypeList lCategorySpecIds = new MultiTypeList(); // Categories known.
            for(int i=0;i<m_categorySpecs.size();i++){lCategorySpecIds.addInt(((ISpec)m_categorySpecs.get(i)).getId());}
            // Ids of specs already held are dropped, so bulkGetSpecs loads only unknown ones, at
            // this item's version.
            lMissingCategorySpecIds.removeAll(lCategorySpecIds);
    
            // Load the specs not yet known and add them.
            ArrayList m_missing_specs = AustinContext.getCurrentContext().getCatalogMgr().bulkGetSpecs( lMissingCategorySpecIds.toArrayInt(), getVersionId() );
            for ( int i = 0; i < m_missing_specs.size(); i++ )
            {
                ISpec spec = (ISpec)(m_missing_specs.get( i ));
                m_categorySpecs.add( spec );
            }
        }
        clearSpecIdSet();
 		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    }

    private boolean isEqualAttributes(IEntry item) throws AustinException
    {        
        // Attributes count as equal when the model-based serialized trees are isomorphic.
        boolean value = this.getEntryNodeManager().getModelBasedSerializedTree().isIsomorphic(item.getEntryNodeManager().getModelBasedSerializedTree());
        return value;       
    }
    
    private void collectDstEntryIds( Item item, HashMap<String, DbEntryToEntryMap> hm)
    {
        int cmpId = this.getCompanyId();
        int ctrId = this.getContainerId();
        int myId = this.getId();
        int versionId = this.getVersionId();
        int nextVersionId = 999999999;
        
        Collection<BaseObject.IdPair> ids = item.getMappedTargetIds(m_icmNameSpace);
        for(BaseObject.IdPair id : ids)
        {
            int catId = id.second();
            int containerId = id.first();
            int catTreeVersionId = versionId;
            DbEntryToEntryMap genIcm = new DbEntryToEntryMap(cmpId, myId, ctrId, catId, containerId, catTreeVersionId, nextVersionId, MapTypeEnum.ICM_ENUM.db);
            // Keyed by category id; pairs with the same category id from different containers
            // overwrite each other.
            hm.put(Integer.toString(catId), genIcm);
        }
    }
    
    private boolean isEqualICMs(Item item) throws AustinException
    {
        boolean value = false;
        
        HashMap<String, DbEntryToEntryMap> hmNewCategories = new HashMap<String, DbEntryToEntryMap>();
        HashMap<String, DbEntryToEntryMap> hmOldCategories = new HashMap<String, DbEntryToEntryMap>();
        this.collectDstEntryIds( item, hmOldCategories);
        this.collectDstEntryIds( this, hmNewCategories );
        
        HashSet<String> removed = new HashSet<String>();
        HashSet<String> added = new HashSet<String>();
        removed.addAll(hmOldCategories.keySet());
        removed.removeAll(hmNewCategories.keySet());
        
        added.addAll(hmNewCategories.keySet());
        added.removeAll(hmOldCategories.keySet());
        // For an item without a stored id, removed categories are ignored. Example: old {7, 9},
        // new {7} gives equal for an unstored item and not equal for a stored one.
        if(this.getId() <= 0) // item without an id yet
        {
            // Only added categories matter
            value = added.size() == 0;
        }
        else
        {
            value = added.size() == 0 && removed.size()==0;
        }
        return value;
    }

    @Override
    public boolean isLatest()
    {
        // Both the catalog must be latest and the next version id attribute must equal 999999999.
        return this.getCatalog().isLatest() && getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME) == 999999999;
    }
    
    /**
     * Validation errors and version held for a batch persist; set and cleared by
     * processItemSave2InBatch.
     */
    private static class PersistInBatchArgs
    {
        public EntryValidationErrors m_entryValidationErrors;
	    public int m_current_version;
        public PersistInBatchArgs(EntryValidationErrors m_entryValidationErrors, int m_current_version )
        {
            this.m_entryValidationErrors = m_entryValidationErrors;
            this.m_current_version = m_current_version;
        }
    }
    
    @Override
    public MultiTypeList getCategorySpecIdsList() throws AustinException
    {
        ArrayList specs = this.getCategorySpecs();
        MultiTypeList ids = new MultiTypeList();
        for(int i=0;i<specs.size();i++)
        {
            ISpec spec = (ISpec)specs.get(i);
            // Null specs are skipped, so the list can be shorter than getCategorySpecs.
            if(null != spec)
            {
                ids.addInt(spec.getId());
            }
        }
        return ids;
    }
    @Override
    public boolean hasCategories() throws AustinException
    {
        return !this.getMappedTargetIds(m_icmNameSpace).isEmpty();
    }
    @Override
    public boolean hasCategoriesForCategoryTreeId(int ctr_id)throws AustinException{
        boolean result = false;
        Collection<BaseObject.IdPair> icms = this.getMappedTargetIds(m_icmNameSpace);
        for(BaseObject.IdPair icm : icms)
        {
            // ctr_id is compared with the first id of each pair, the container id in the mappings
            // mergeICMs builds.
            if(icm.first() == ctr_id)
            {
                result = true;
                break;
            }
        }
        return result;
    }
    
    @Override
    public ArrayList getCategoryPaths(String delim, boolean bWithRoot) throws AustinException
    {
        MultiTypeList ids = new MultiTypeList();
        Collection<BaseObject.IdPair> icms = this.getMappedTargetIds(m_icmNameSpace);
        
        for(BaseObject.IdPair icm : icms)
        {
            // Only category ids are passed; paths are resolved at this item's version.
            ids.addInt(icm.second());
        }
        return Category.getFullPaths(this.getVersionId(), ids, delim, bWithRoot);
    }

}

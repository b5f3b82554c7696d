package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgCaxCategoryContentTable;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPathsTable;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttrTable;
import com.ibm.ccd.common.gendb.GenCtgCsmCategorySpecMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.concurrency.interfaces.ILockMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * This class handles the creating and manipulation of taxonomy categories stored in the database.
 */
public class Category extends AbstractEntry implements ICategory
{
	private boolean m_deleted = false;
	private boolean m_attribUpdated = false;
	private boolean m_pathUpdated = false;
	private boolean m_inserted = false;
	private boolean m_parents_changed = false;
	private MultiTypeList m_descendantIds = null;
	private ICategory m_categoryToCopyItemsFrom = null;
	private HashSet m_itemSpecIdsToPushToChildren = new HashSet();
	private HashSet m_itemSpecIdsToPushToCousins = new HashSet();
	private HashSet m_hsModifiedCCMs = new HashSet();
	private HashSet m_hsOldParents = new HashSet();
	private HashSet m_hsNewParents = new HashSet();
	private HashSet m_removedParents;
	private HashSet m_addedParents;
	private boolean m_needsPathLock = false;
	private boolean m_needsCatLock = false;
	private boolean m_lockChildren = false;

	private ToDBArgs m_toDBArgs = null;
	
	private static String VERSION_ID_ATTR_NAME = "versionId";
	private static String NEXT_VERSION_ID_ATTR_NAME = "nextVersionId";

	
	/**
	 * Writes this category's pending changes in one pass. The inputs come from m_toDBArgs, and the
	 * outcome code is stored back in m_toDBArgs.m_ret: 0 inserted, 1 deleted, 2 updated, -1
	 * nothing written. The return value is 0 when nothing was written and 1 otherwise. A lock or
	 * validation failure instead returns 7 straight away, after setSaveResult(7).
	 */
	protected int BOFtoDB()
	{
	    if ( ThreadResource.getResourceForCurrentThread().getEntryXmlProcessor()!= null ) {
	      ThreadResource.getResourceForCurrentThread().getEntryXmlProcessor().clearPendingXmlIfEntryIdPending(getId());
	    }
	   
	    int current_version         = m_toDBArgs.m_current_version;
	    EntryValidationErrors invalidAttrs    = m_toDBArgs.m_invalidAttrs;
        boolean skipValidation       = m_toDBArgs.m_skipValidation;
        SaveEventTypeEnum saveEvent  = m_toDBArgs.m_saveEvent;
        boolean clearChangedEntryNodesSinceLastSave = m_toDBArgs.m_clearChangedEntryNodesSinceLastSave;
        boolean fromUI               = m_toDBArgs.m_fromUI;
        IStepAtPath step             = m_toDBArgs.m_step;
        ICollaborationArea ca        = m_toDBArgs.m_ca;

	    String this_function = "Category::toDB()";

	    int result = -1;
	    AustinContext c = AustinContext.getCurrentContext();
	    
	    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

	    EntryValidationErrors errors = new EntryValidationErrors();
	    EntryPopulator ep = getContainer().getEntryPopulator();

		// A transaction is opened, committed or rolled back here only if the caller had none open.
		// Inside an outer transaction the caller decides.
		boolean isInTransactionPreviously = ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
		try
		{
			if(!isInTransactionPreviously)
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			}

			if (!fromUI)
			{	
				if (!isRoot())
				{	
					// The root is never populated from the entry populator; only its primary key
					// is filled in.
					ep.populateEntry(this, errors, step, ca);
				}
				else
				{	ep.populatePrimaryKey(this);
				}
			}

			ArrayList thisCategoryInvalidAttrs = errors.getGlobals();

		    String newName = getCoreAttrString(getNameAttrName());
		    // The name attribute is kept equal to the primary key value. An empty or different
		    // name is overwritten, and the paths are rebuilt because they are built from the name.
		    String oldName = getPrimaryKeyValue() + "";
		    // if the name is empty or differs from the primary key, reset it and recalculate the paths
		    if ((newName == null || newName.length() == 0) || !newName.equals(oldName))
		    {	setCoreAttr(getNameAttrName(), oldName);
		        calculateAndSetPaths(false);
		    }
			
			// An organization category cannot be deleted while users are mapped to it or while it
			// is checked out.
			if (m_deleted && isOrgCategory())
			{
				if (hasChildUsers()) {
					String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_YOU_MAY_NOT_DELETE_AN_ORGANIZATION);
					throw new AustinException(errMsg);
				}
				else if (this.isCheckedOut())
				{	
					String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_DELETE_FAILED_ENTRY_HAVING_CHECKED_OUT_ENTRIES);
					throw new AustinException(errMsg); 
				}
			}
		
			if (m_inserted)
			{
				// A new category keeps an id it already has if Checks accepts it. Otherwise it
				// takes the next value of the category sequence.
				if(!Checks.isCategoryIdValid(getId()))
				{
					// assign a new id.
					int seq = GenCtgCatCategoryTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
				    setCoreAttr(getIdAttrName(), new Integer(seq));
				}
				
				// Lock entries for the category and for its paths are created before anything
				// below tries to acquire them.
				ILockMgr lockMgr = ThreadResource.getResourceForCurrentThread().getLockMgr();
				lockMgr.initForEntity(LockObjectEnum.CATEGORY_ENUM, getId(), false);
				lockMgr.initForEntity(LockObjectEnum.PATHS_FOR_CATEGORY_ENUM, getId(), false);
	
			}
			if (m_addedParents != null)
			{
				Iterator parentIterator = m_addedParents.iterator();

				while (parentIterator.hasNext())
				{
					// A save that would add a parent fails if another holder has that parent
					// locked.
					Category parent = Category.getRealCategory((ICategory) parentIterator.next());
					
					LockInfo lockInfo = parent.getCategoryLock(); 
							
					if (lockInfo != null)
					{
					    invalidAttrs.addValidationError(new ValidationError(lockInfo.toString()));
					    setSaveResult(7);
						return 7;
					}
				}
			}
			
			// entry having parent, but parent having been deleted!
			removeDeletedParentsFromListOfAddedParents();
			
			// check that we have at least one parent
			if (m_inserted && !isRoot() && 
				!(getCategoryTree().isCollaborationArea() == true) && 
				(m_addedParents == null || m_addedParents.size() == 0))
			{	
				invalidAttrs.addValidationError(new ValidationError(c.getMessage(ResourceList.CONTENT_ERROR_NO_PARENTS_HIERARCHIES_EXIST)));
				setSaveResult(7);
				return 7;
			}
			
			// Only categories already in the database need locks taken. A new one was just given
			// fresh lock entries above.
			if (isNewCategory() == false)
			{
				LockInfo lockInfo = obtainNecessaryLocks();
				
				if (lockInfo != null)
				{
					invalidAttrs.addValidationError(new ValidationError(lockInfo.toString()));
					setSaveResult(7);
					return 7;
				}
			}
			
			if (m_deleted)
			{
	            // update the parent/child relation so that category is no longer a child of its removed parents.
			    updateChiForRemovedParents(current_version);

			    // When the stored version is the current one, its rows were written in this
			    // version, so they are deleted outright. Otherwise only rows of the earlier
			    // version are updated.
			    if (getCoreAttrInt(VERSION_ID_ATTR_NAME) == current_version)
				{
					deleteCatCab(current_version, 999999999, true);
	
					deleteCfp(current_version, 999999999);
					
					updateCfp(current_version - 1, 999999999);

					// delete ALL versions from ccm table.
					QueryExec.deleteCcmNextVersionForCategory(ThreadResource
							.getResourceForCurrentThread().getDBContext(),
							getId(), getId(), 999999999);
				}
				else
				{
				    updateCatCab(current_version - 1, 999999999);

					updateCfp(current_version - 1, 999999999);

				    // update ALL versions in ccm table.
				    QueryExec.updateCcmNextVersionForCategory(ThreadResource
							.getResourceForCurrentThread().getDBContext(),
							current_version-1, getId(), getId(), 999999999);
				}
	
				result = 1;
			}
			else if (m_attribUpdated || m_pathUpdated || m_inserted)
			{
			    failIfNot();

				if (skipValidation == false)
				{							
					IWorkflowStep wflstep = (null == step) ? null : step.getStep();

				    // allowItemToLeaveStep = true iff the workflow engine determines that the entry will leave the step.
	                boolean allowItemToLeaveStep = false;

                    // Full validation is skipped when the workflow reports that the entry will
                    // leave its step.
                    if (getContainer().isCollaborationArea() && step != null && ca != null &&
                        getExitValue(step.getPathAsText()) != null)
                    {
                        allowItemToLeaveStep = DataAccessForEntries.checkAllowEntryToLeaveStep(c, getId(), ca, step );
                    }

                    if (allowItemToLeaveStep == false)
                    {
	    				validate(wflstep, errors);

                        if (getContainer().isCollaborationArea() && step != null)
                        {
                            performWorkflowSpecificValidation(errors);
                        }
	    			}
					if (thisCategoryInvalidAttrs.size() > 0)
					{
	    				invalidAttrs.addAll(thisCategoryInvalidAttrs);
					    setSaveResult(7);
					    setStatus(c.getMessageByIdAndLocale(ResourceList.CONTENT_INFO_ITEM_STATUS_VALIDATION_ERROR, Locale.US));
		
						// in a collaboration area the save goes on despite the validation errors
						if (getCategoryTree().isCollaborationArea() == false)
						{
						    return 7;
						}
					}
					else
					{
					    setStatus(c.getMessageByIdAndLocale(ResourceList.CONTENT_INFO_ITEM_STATUS_MODIFIED, Locale.US));
					}
				}
	
				if (getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME) == 999999999)
				{
					if (m_attribUpdated || m_inserted )
					{   // update
					    // Any row already written at current_version is deleted first. This way a
					    // second save in the same version replaces the row instead of duplicating
					    // it.
					    deleteCatCab(current_version, 999999999, false);

    			        updateCatCab(current_version - 1, 999999999);

					    // update is expire + insert. We are expiring and inserting
					    insertCat(current_version, 999999999);
					}
					if (m_pathUpdated)
					{   // update
					    deleteCfp(current_version, 999999999);

					    // The paths are recalculated before they are written, so the rows hold the
					    // new paths rather than the old ones.
					    calculateAndSetPaths(false);

					    // updateCfp rewrites path with new path
					    updateCfp(current_version - 1, 999999999);
                        // insertCfp inserts the path(s) just rewritten
                        insertCfp(current_version, 999999999);
					}
				}
				else
				{
					if (m_attribUpdated || m_inserted)
					{   // update
					    deleteCatCab(current_version, 999999999, false);

			            updateCatCab(current_version - 1, 999999999);

					    // update is expire + insert. We are inserting
					    insertCat(current_version, 999999999);
					}
					if (m_pathUpdated)
					{   // update
                        calculateAndSetPaths(false);
					    // updateCfp rewrites path with new path
                        updateCfp(current_version - 1, 999999999);
                        // insertCfp inserts the path(s) just rewritten
                        insertCfp(current_version, 999999999);
					}
	
				}
				
				// Reaching this point means an insert, an update or both. An insert reports 0 even
				// if attributes changed too.
				result = m_inserted ? 0 : 2;
			}
	
			if (m_parents_changed)
			{
                updateChiForAddedParents(current_version);

			    if (m_deleted == false)
			    {
	    		    // A deleted category already had its removed parents handled above, and that
	    		    // set was cleared there.
	    		    updateChiForRemovedParents(current_version);
	    		}
                
                // parents are still changed only if some added or removed ones remain pending
                m_parents_changed = (m_addedParents != null && m_addedParents.size() > 0) || 
                                    (m_removedParents != null && m_removedParents.size() > 0); 
			}
			
			if (m_categoryToCopyItemsFrom != null)
			{
	            // Item mappings are cloned in SQL from m_categoryToCopyItemsFrom into this
	            // category at the current version.
	            String queryString = SQLConstJava.categoryToDBCloneCategorySetMappings(getId(), current_version, 
	                    c.getCompanyId(), 999999999, m_categoryToCopyItemsFrom.getId(), getCategoryTreeId());
	            ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(queryString);
			}
			
			if (m_itemSpecIdsToPushToCousins.size() > 0)
			{
			    pushItemSpecsToCousins(saveEvent);
			}
	
			if ((m_itemSpecIdsToPushToChildren.size() > 0))
			{	
			    pushItemSpecsToChildren(saveEvent);

			}
			
			if (result == 1)
			{
			    setOldEntry( null );
				// in order to avoid processing the category for entry related stuff in the future we change the id.
	            // keeping the name enables us to debug correctly without worrying about paths
		        setCoreAttr(getIdAttrName(), new Integer(Checks.checkCategoryId(null)));
			}
			
			setSaveResult( result );
			
			runPostSaveScript(saveEvent, step, ca);
			
			// The change flags and pending sets are reset only after every write has succeeded. An
			// exception leaves them set for a retry.
			m_deleted                  = false;
			m_descendantIds            = null;
		    m_needsPathLock            = false;
		    m_lockChildren             = false;
		    m_needsCatLock             = false;
			m_pathUpdated              = false;
			m_attribUpdated            = false;
			m_inserted                 = false;

			m_itemSpecIdsToPushToCousins = new HashSet();
			m_categoryToCopyItemsFrom = null;
		    m_hsOldParents             = new HashSet();
	        m_hsNewParents             = new HashSet();
			m_hsModifiedCCMs           = new HashSet();

			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
			
			if (result == 0 ||
				result == 2)
			{
				// The in-memory database snapshot is refreshed only after an insert or update. A
				// deleted category has no row left to match.
				setMemberVariableEntryInDBToMatchCurrentEntry();
			}

	        if (clearChangedEntryNodesSinceLastSave)
	        {
	            this.getEntryNodeManager().flushChangedEntryNodesSinceLastSave();
	        }
	        
			if (!isInTransactionPreviously)
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			}
			
		    setRelationshipPopulated(false);
		    setErrorsFromLastSave(invalidAttrs);
		}
		catch (Exception e)
		{
			addExceptionToErrors(invalidAttrs, e);
			if(!isInTransactionPreviously)
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			}
			// This reads the key without throwing, so a second failure cannot hide the original
			// exception, which is passed on as the cause.
			String pk = getPrimaryKeyWithoutThrowingException();
			throw new AustinException(AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_ERROR_PROBLEM_SAVING_CATEGORY, new Object[]{ pk } ), e);
	    }
	
		m_toDBArgs.m_ret = result;
		return (result == -1 ? 0 : 1);
	}
	
	public boolean isOrgCategory() 
	{
		return (this.getCategoryTree().getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM); 
	}
	
	// only valid if CategoryTree is organizational.
	protected boolean hasChildUsers() 
	{
		String [][] result = QueryExec.orgCategoryHasUsers(ThreadResource.getResourceForCurrentThread().getDBContext(),
						this.getCategoryTreeId(), getId(), MapTypeEnum.UOM_ENUM.db, 999999999, 999999999 );

		return (result.length > 0);
	}	
	
	/**
	 * Removes added parents that are neither pending commit in the same tree nor present in the
	 * category table. Parents pending commit are not in the database yet, so they are never
	 * queried and never dropped.
	 */
	private void removeDeletedParentsFromListOfAddedParents()
	{
        if (m_addedParents == null || m_addedParents.size() == 0)
        {
            return;
        }
        
        List parentIdsToTestInDb = new ArrayList(m_addedParents.size());
        
        CategoryTree categoryTree = (CategoryTree)getCategoryTree();
        
		Iterator parentIterator = m_addedParents.iterator();
		
		// place those parents who exist ONLY in db in a list
		while (parentIterator.hasNext())
		{
			IEntry parent = (IEntry) parentIterator.next();
			int parentId = parent.getId();
			
			boolean isCategoryToCommit = categoryTree.isCategoryToCommit(parentId);
			
			if (isCategoryToCommit == false)
			{
                parentIdsToTestInDb.add(parentId + "");                            
			}
		}
		
		if (parentIdsToTestInDb.size() > 0)
		{
			StringBuffer query = new StringBuffer();
			
			query.append("select cat_id");
			query.append("\n from tctg_cat_category");
			// Only parent rows whose cat_next_version_id equals 999999999 count as existing.
			query.append("\n where cat_next_version_id = ").append(999999999);
			query.append("\n and ");
			String s = DelimitedStringTools.fixInStatementMaxExpression("cat_id in", parentIdsToTestInDb, false);
			query.append(s);
		    
		    IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query.toString());
		    int[] ids = (int[])q.execute( Int1DProcessor.inst( ) );

		    // only do this if there are elements to be deleted.
            if (ids.length < m_addedParents.size())
            {
                Set existingParentIds = new HashSet(ids.length);
                for (int i = 0; i < ids.length; i++)
                {
                    int parentId = ids[i];
                    existingParentIds.add(parentId + "");
                }
                
                Iterator addedParentsIterator = m_addedParents.iterator();
    		
        		// drop the parents that are neither pending commit nor still in the db
        		while (addedParentsIterator.hasNext())
        		{
        			IEntry category = (IEntry) addedParentsIterator.next();
        			
        			boolean isCategoryToCommit = categoryTree.isCategoryToCommit(category.getId());
        			
        			if (isCategoryToCommit == false)
        			{
		                // Ids are compared as strings because parentIdsToTestInDb and the set both
		                // hold strings.
		                if (!existingParentIds.contains(category.getId() + ""))
		                {
	                        addedParentsIterator.remove();
	                    }
        			}
        		}
            }
		}
	}
	
	/**
	 * Links this category under every added parent at current_version and then empties
	 * m_addedParents. A later save does not add the same links again.
	 */
	private void updateChiForAddedParents(int current_version) throws AustinException
	{
	    if (m_addedParents != null)
        {
            Iterator parentIterator = m_addedParents.iterator();
            
            while (parentIterator.hasNext())
            {
                IEntry parent = (IEntry) parentIterator.next();
                
                // Expire = now = current_version
                deleteChi(parent.getId(), this.getId(), current_version);
                insertChi(parent.getId(), this.getId(), current_version, 999999999);
            }
            
            // these parents have been committed. We don't need them in the UI anymore.
            m_addedParents.clear();
        }
	}
		
	/**
	 * Removes links to every removed parent, updating the earlier-version link, and then empties
	 * m_removedParents.
	 */
	private void updateChiForRemovedParents(int current_version) throws AustinException
	{
	    if (m_removedParents != null)
	    {
			Iterator parentIterator = m_removedParents.iterator();
	
			while (parentIterator.hasNext())
			{
				IEntry removedParent = (IEntry) parentIterator.next();
                
                // Expire = now = current_version
                deleteChi(removedParent.getId(), this.getId(), current_version);
				updateChi(removedParent.getId(), this.getId(), current_version - 1, 999999999);
			}
	
			// these parents have been committed. We don't need them in the UI anymore.
			m_removedParents.clear();
        }
	}
	
	/**
	 * Deletes this category's rows in the category, system attribute, spec map, attribute and
	 * detail tables for the given version range. It also drops the in-memory category-to-spec
	 * mapping.
	 */
	private void deleteCatCab(int versionId, int nextVersionId, boolean realDelete) throws AustinException
	{
		GenCtgCatCategoryTable.delByIdVersion(ThreadResource
				.getResourceForCurrentThread().getDBContext(),
				getCompanyId(), getId(), versionId, nextVersionId);

		GenCtgCsaCatSysAttrTable.delByIdVersion(ThreadResource
				.getResourceForCurrentThread().getDBContext(),
				getCompanyId(), getId(), versionId, nextVersionId);

		GenCtgCsmCategorySpecMapTable.delByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
					getCompanyId(), getId(), versionId, nextVersionId);
		
	    removeMappingAsSource(BaseObject.MappingNameSpace.CatToSpecMap.toString(), new BaseObject.IdPair(getId()));

		GenCtgCabCategoryAttributesTable.delByIdVersion(ThreadResource
				.getResourceForCurrentThread().getDBContext(),
				getCompanyId(), getId(), versionId, nextVersionId);
				
		GenCtgCadCategoryDetailTable.delByIdVersion(ThreadResource
				.getResourceForCurrentThread().getDBContext(),
				getCompanyId(), getId(), versionId, nextVersionId);

		// Only a real deletion also removes content rows, at every version from versionId upward.
		if (realDelete)
		{
			GenCtgCaxCategoryContentTable.delByIdVersionGE(
					ThreadResource.getResourceForCurrentThread()
							.getDBContext(), getCompanyId(), getId(),
					versionId);
		}	
	}

	private void deleteCfp(int versionId, int nextVersionId) throws AustinException
	{
		GenCtgCfpCatFullPathsTable.delByIdVersion(ThreadResource
				.getResourceForCurrentThread().getDBContext(),
				getCompanyId(), getId(), versionId, nextVersionId);
	
	}

	/**
	 * Inserts one category row for the given version range and then its attribute rows.
	 */
	private void insertCat(int versionId, int nextVersionId) throws AustinException
	{
		DbEntry dbEntry = getDbEntryFromCoreAttributes();

		dbEntry.setVersionId(versionId);
		dbEntry.setNextVersionId(nextVersionId);
		dbEntry.setLastModified(System.currentTimeMillis() );
		dbEntry.setPrimaryKey(getPrimaryKey());

		// The version ids, timestamp and key are copied back into the core attributes, so the
		// in-memory entry matches the inserted row.
		setCoreAttributesFromDbEntry(dbEntry);
		
		GenCtgCatCategoryTable.insertAll(ThreadResource
				.getResourceForCurrentThread().getDBContext(),
				(dbEntry));

		insertAttributesToDB(versionId, nextVersionId);		
	}
	
	/**
	 * Inserts full-path rows as one batch. The root gets a single path, its container's name. Any
	 * other category gets one row per full path, and gets none if it has no paths.
	 */
	private void insertCfp(int versionId, int nextVersionId) throws AustinException
	{
	    ThreadResource.getResourceForCurrentThread().getDBContext().useBatch();
	    
	    if (isRoot())
	    {
	        String displayValue = getContainer().getName();
	        
	        GenCtgCfpCatFullPaths cfp = new GenCtgCfpCatFullPaths(
                    getCompanyId(), getContainer().getId(), getId(), CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, displayValue, versionId, nextVersionId);
	        
	        GenCtgCfpCatFullPathsTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), cfp);
	    }
	    else
	    {
            List fullPaths = getFreeFormAttrAsList(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db);
            
            if (fullPaths != null)
            {
                for (int j = 0; j < fullPaths.size(); j++)
                {
                    String fullPath = (String) fullPaths.get(j);

                    GenCtgCfpCatFullPaths cfp = new GenCtgCfpCatFullPaths(
                            getCompanyId(), getContainer().getId(), getId(), CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, fullPath, versionId, nextVersionId);
                    
                    GenCtgCfpCatFullPathsTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), cfp);
                }
            }
	    }
	    ThreadResource.getResourceForCurrentThread().getDBContext().commitBatch();
	}

}

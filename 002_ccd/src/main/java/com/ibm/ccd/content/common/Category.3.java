package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.PimIndexEventException;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgOrdOrdering;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.CallDebrisMethods;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IPersistenceMgr;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//=======================================================================================
// Name:        Category
//
// Description: This class represents a Category entry.
//
//=======================================================================================

public class Category extends AbstractEntry implements ICategory {

    private static Logger logger = Logger.getLogger(Category.class.getName());

    private boolean m_deleted = false;

    private boolean m_attribUpdated = false;

    private boolean m_pathUpdated = false;

	private boolean m_inserted = false;

    private boolean m_parents_changed = false;

    // begin dynamic cache data
    HashMap m_parentIdToParent; // String id -> ICategory


    //--------------------------------------------------------------------------------------
    // Local Data
    //

    ArrayList m_itemSpecs;
    private boolean m_needsPathLock = false;
    private boolean m_needsCatLock = false;
    private boolean m_lockChildren = false;
    
    private ToDBArgs m_toDBArgs = null;
	private static String NEXT_VERSION_ID_ATTR_NAME = "nextVersionId"; //$NON-NLS-1$

    public MultiTypeList getChildrenIds()
    {
        MultiTypeList result = new MultiTypeList();
        // The ids come from the core hierarchy namespace only, in the order returned.
        int[] ids = getChildrenIds(BaseObject.HierarchyNameSpace.Core.toString());
        int imax = ids.length;
        for (int i=0; i < imax; i++)
        {
            result.addInt(ids[i]);
        }
        return result;
    }

    //--------------------------------------------------------------------------------------
    // Method: reorderEntry
    //
    // Description: reorder the position of the item within the catalog/category.  If the ordering
    //              does not exist, an exception is thrown which stops the re-ordering processing.
    //
    // Inputs:      [in] ICatalog    ctg          - target catalog
    //				[in] IEntry      sourceEntry  - source entry to be reordered
	//				[in] int         position     - the target entry position
    //              [in] boolean     bInsertBefore- Insert the source entry before or after the target position
    //
	// Outputs:     none
	//
    // Return:      int: The id of the source entry.
    //              
    // Exceptions:  AustinException if a system error is reported
    //
    //--------------------------------------------------------------------------------------

    public int reorderEntry(ICatalog ctg, IEntry sourceEntry, int position, boolean bInsertBefore)
        throws AustinException
    {
        int ctrId = getContainer().getId();
    	// The catalog must hold a tree for this category's own container, or the reorder is
    	// refused before any other check.
    	if (ctg.getCategoryTree(ctrId) == null) {
    		throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_THE_CATEGORYTREE_FOR_THIS_CATEGORY));
    	}
		int sourceEntryId = sourceEntry.getId();
		
		// Category cannot be added as a child to itself
		if (sourceEntryId == getId()) {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_THE_CHILD_ENTRY_IS_PARENT));
		}

        // Get the catalog ordering type for this catalog and determine
    	// which ordering class the catalog is using.
        OrderingElementType ord_type = sourceEntry.getOrderingElementType();

        reorderWithIndex(ctg, ord_type, sourceEntryId, position, bInsertBefore);
        return sourceEntryId;
    }

    private void reorderWithIndex(ICatalog ctg, OrderingElementType ord_type, int sourceEntryId, int position, boolean bInsertBefore)
        throws AustinException
    {
        int ctgId = ctg.getId();
        ICategoryTree ctr = getCategoryTree();
        GenCtgOrdOrdering ord = ctg.getOrdering(ctr);
        // A missing ordering type fails the same way as a missing ordering.
        if (null == ord || null == ord_type) {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_NO_ORDERING_ON_THIS_CATALOG));
        }
		
		boolean bUseTx = false;
        AustinContext.getCurrentContext();
        // A transaction is opened only if none is active. Inside a caller's transaction, commit
        // and rollback are left to that caller.
        bUseTx = !ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();

		if(bUseTx) {
			// start the transaction
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction(true);
		}
		try {
			// construct a CategoryOrdering
			CategoryOrdering myOrdering = new CategoryOrdering(this, ctgId, ord_type, ord);
			myOrdering.setTargetIndex(position);
			myOrdering.setSourceId(sourceEntryId);

			// build the member objects of the CategoryOrdering
			myOrdering.buildOrdering();

			// check the validity of the target index
			myOrdering.checkTargetIndexValidity();

			// re-order the category at the target index
			myOrdering.adjustOrdering(bInsertBefore);
			
			// successful -- end the transaction
			if(bUseTx) {
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			}
			return;
		} catch (AustinException e) {
			// re-ordering fails -- rollback the transaction done so far
			if(bUseTx) {
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			}
			throw e;
		}
    }

    /**
     * Unlike reorderEntry, this returns silently when there is no ordering. The source is always
     * placed before the target, and the target index is not checked.
     */
    public void reorderForUI(int ctgId, OrderingElementType ord_type,
                int sourceEntryId, int targetEntryId)
        throws AustinException
    {
		// Get the ordering based on the catalog and category tree
        ICategoryTree ctr = getCategoryTree();
        AustinContext currentContext = AustinContext.getCurrentContext();
        Catalog ctg = (Catalog)currentContext.getCatalogMgr().getCatalogById(ctgId);
        GenCtgOrdOrdering ord = ctg.getOrdering(ctr);
        if (null == ord || null == ord_type) {
            return;
        }
		try {
			// construct a CategoryOrdering
			CategoryOrdering myOrdering = new CategoryOrdering(this, ctgId, ord_type, ord);

			// set the source id and target id
			myOrdering.setTargetId(targetEntryId);
			myOrdering.setSourceId(sourceEntryId);

			// build the member objects of the CategoryOrdering
			myOrdering.buildOrdering();
			
			// move the source before the target
			myOrdering.adjustOrdering(true);
			
		} catch (AustinException e) {
			throw e;
		}
    }

    private int[] getDescendentIds()
        throws AustinException
    {
        // Uses this category's tree id and its entry version.
        return getDescendantIds(getCategoryTreeId(), getId(), getVersionId());
    }
    public static int[] getDescendantIds(int ctrId, int catId, int verId)
        throws AustinException
    {
		AustinContext ctx = AustinContext.getCurrentContext();
        int  cmpId = ctx.getCompanyId();

        // The same company, tree and version values are passed for both groups of arguments.
        int[] descendentIds =

            CallDebrisMethods.getDescendentCatIds(
                cmpId,
                ctrId,
                verId,
                verId,
                cmpId,
                ctrId,
                catId,
                verId,
                verId
            );

        return descendentIds;
    }

    @Override
	public HashMap getChildren()
		throws AustinException
	{
        return getChildren((ICategoryCache)null);
	}


	public HashMap getChildren(ICategoryCache cache)
	{
		String this_function = "Category::getChildren()"; //$NON-NLS-1$
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		HashMap children = new HashMap();

        int[] ids = getChildrenIds(BaseObject.HierarchyNameSpace.Core.toString());
        int imax = ids.length;
		for (int i=0; i < imax; i++)
		{
			int catId = ids[i];
            ICategory cat;
            if(cache!=null){
                // Without a cache, each child is looked up in the category tree. Keys are decimal
                // id strings.
                cat = cache.getCategoryById(catId);
            }else{
                cat = getCategoryTree().getCategory(catId);
            }
			children.put(Integer.toString(catId), cat);
		}

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function); //$NON-NLS-1$
		return children;
	}

    /**
     * The ids keep the order of the rows.
     */
    private int[] getChildrenIds(GenCtgChiCategoryHierarchy[] array) {
        int imax = array.length;
        int[] result = new int[imax];
        for (int i=0; i < imax; i++)
        {
            result[i] = array[i].getChildId();
        }
        return result;
    }

	@SuppressWarnings("unchecked")
    public ArrayList getChildren(boolean ordered, ICatalog ctg, boolean restrictToSubtreeWithItems)
		throws AustinException
	{
		String this_function = "Category::getChildren()"; //$NON-NLS-1$
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		// both ordering and the subtree restriction need a catalog
		if ((ordered && (null == ctg)) || (restrictToSubtreeWithItems && (null == ctg))) {
			throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_CATALOG_NOT_SPECIFIED));
		}

		int[] s_db_children = null;

        GenCtgOrdOrdering ord = null;
		if (ordered) {
			// Determine if there is an ordering set up for this intersection
			ord = ctg.getOrdering(getCategoryTree());
			// If no ordering exists for this catalog and tree, the call falls back to the
			// unordered path. With restrictToSubtreeWithItems it still runs the fruitful-children
			// query.
			ordered = null != ord;
		}
		if (ordered) {
            int companyId = getCompanyId();
            int ordId = ord.getId();
			int categoryId = getId();
            int catTreeId = getCategoryTreeId();
			int verId = getCategoryTree().getVersionId();

            IQuery qry;
            if (restrictToSubtreeWithItems){
                qry = CallDebrisMethods.
                    getCatalogCategoryFruitfulChildrenWithOrderingQ(
                    companyId, catTreeId, verId, categoryId, ctg.getId(), ordId,
                    OrderingElementType.CATEGORY_CATEGORY_ENUM.db);
            }else{
                qry = CallDebrisMethods.
                    getCatalogCategoryChildrenWithOrderingQ(
					    companyId,categoryId, ordId,
                        OrderingElementType.CATEGORY_CATEGORY_ENUM.db, verId, ctg.getId(), catTreeId);
            }
            GenCtgChiCategoryHierarchy[] array = (GenCtgChiCategoryHierarchy[])
                                qry.execute(GenCtgChiCategoryHierarchyTable.inst());
            s_db_children = getChildrenIds(array);
		} else if(restrictToSubtreeWithItems) {
            IQuery qry = QueryExec.getCatalogCategoryFruitfulChildrenQ(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    getCategoryTreeId(), getId(), ctg.getId());
            GenCtgChiCategoryHierarchy[] array = (GenCtgChiCategoryHierarchy[])
                                qry.execute(GenCtgChiCategoryHierarchyTable.inst());
            s_db_children = getChildrenIds(array);
        }

		// if no query was run, fall back to the core hierarchy children
		if (null == s_db_children) {
            s_db_children = getChildrenIds(BaseObject.HierarchyNameSpace.Core.toString());
		}
        // The list follows the order of the ids. For an ordered query, that is the order the query
        // returned.
        ArrayList children = new ArrayList(s_db_children.length);

		for (int c : s_db_children) {
		    children.add(getCategoryTree().getCategory(c));}

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function); //$NON-NLS-1$
		return children;
	}

	public HashMap getParents()
		throws AustinException
	{
		String this_function = "Category::getParents()"; //$NON-NLS-1$
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        // The map is rebuilt on every call. It replaces the one getParents(ICategoryCache) reuses,
        // so later cache calls see this result.
        m_parentIdToParent = new HashMap();

        int[] ids = getParentIds(BaseObject.HierarchyNameSpace.Core.toString());
        for (int p : ids)
        {
            // Parents the tree cannot resolve are left out of the map. Keys are decimal id
            // strings.
            ICategory parentCat = getCategoryTree().getCategory(p);
            if (parentCat != null){
                m_parentIdToParent.put(Integer.toString(p), parentCat);
            }
        }

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function); //$NON-NLS-1$
        return m_parentIdToParent;
	}

    // get the dynamic cache data from the cache object if possible.
	public HashMap getParents(ICategoryCache cat_cache)
		throws AustinException
	{
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Category::getParents(ICategoryCache cat_cache)"); //$NON-NLS-1$
        // The map is built only once. Once it exists, from either overload, later calls return it
        // unchanged, whatever cache is passed.
        if (m_parentIdToParent == null) {
            m_parentIdToParent = new HashMap();

            int[] ids = getParentIds(BaseObject.HierarchyNameSpace.Core.toString());
            for (int p : ids)
            {
                // Existence is checked against the tree, but the stored value comes from
                // cat_cache. cat_cache must therefore be non-null while the map is built.
                ICategory parentCat = getCategoryTree().getCategory(p);
                if (parentCat != null){
                    m_parentIdToParent.put(Integer.toString(p), cat_cache.getCategoryById(p));
                }
            }
        }

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::getParents(ICategoryCache cat_cache)"); //$NON-NLS-1$
        return m_parentIdToParent;
	}

    // Return the container ids that this spec is valid in, leaving out
    // the "-3" marker for all containers
    public ArrayList getCtgIdsForItemSpecId(int spec_id)
    {
        ArrayList list = new MultiTypeList();
        // Values are kept as the strings stored under "spec_ctg_" plus the spec id.
        List ctg_id_list = getSysAttributeValues( "spec_ctg_"+spec_id );
        for(int i=0;i<ctg_id_list.size();i++)
        {
            if (!"-3".equals(ctg_id_list.get(i)))
                list.add(ctg_id_list.get(i));
        }
        return list;
    }

    /**
     * Returns true if this spec is valid in all containers
     * */
    public boolean isItemSpecValidForAllCtgs(int spec_id)
    {
        List ctg_id_list = getSysAttributeValues("spec_ctg_"+spec_id);
        // True only when "-3" is the single value. A list holding "-3" among other ids gives
        // false.
        if ((null != ctg_id_list) && 1 == ctg_id_list.size()) {
            return "-3".equals(ctg_id_list.get(0));
        }
        return false;
    }

    //
    // Get a list of item spec ids whose source container or all containers
	// match the specified catalog
    //
	public static MultiTypeList getItemSpecIdsByCatalog(ICatalog ctg, Map<String, List<Object>> sysAttributes)
    {
        MultiTypeList int_list = new MultiTypeList();
        boolean bCtgIdInitialized = false;
        int srcCtgId = ctg.getId();

        List<Object> spec_list = sysAttributes.get(CategoryAttributeEnum.ITEM_SPEC_ID_ENUM.db);
        if(spec_list!=null){
            for(int i=0;i<spec_list.size();i++)
            {
                // Spec ids that fail the validity check are skipped.
                int spec_id = Checks.checkSpecId((String)spec_list.get(i));
      		    if (Checks.isSpecIdValid(spec_id))
	      		{
                    List values = sysAttributes.get("spec_ctg_"+spec_id);

                    // The collaboration area is resolved at most once, and only when at least one
                    // valid spec id is found. A catalog with no valid specs never touches the
                    // workflow manager.
                    if (!bCtgIdInitialized) {
                        if (ctg.isCollaborationArea()) {
                            // If the intersection is against a CA use the catalog of Src Container id
                            ICollaborationArea ca = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(ctg);
                            srcCtgId = ca.getSrcContainer().getId();
                        }

                        bCtgIdInitialized = true;
                    }

                    // The catalog id is compared in string form, e.g. 42 is matched as "42". A
                    // spec marked "-3" matches every catalog.
                    if (values.contains(srcCtgId+"") //$NON-NLS-1$
                    		|| values.contains("-3")) {
                        int_list.addInt(spec_id);
                    }
                }
            }
        }
        return int_list;
    }


	public MultiTypeList getItemSpecIds(ICatalog ctg)
	{
		return getItemSpecIdsByCatalog(ctg, getFreeformAttributes());
    }

	public MultiTypeList getItemSpecIds()
	{
        MultiTypeList int_list = new MultiTypeList();
        List spec_list = getSysAttributeValues(CategoryAttributeEnum.ITEM_SPEC_ID_ENUM.db);
        for(int i=0;i<spec_list.size();i++)
        {
            int spec_id = Checks.checkSpecId((String)spec_list.get(i));
            if (Checks.isSpecIdValid(spec_id))
            {
                int_list.addInt(spec_id);
            }
        }
        return int_list;
    }

	public ArrayList getItemSpecs(ICatalog ctg, boolean mutable)
		throws AustinException
	{
       MultiTypeList ids = getItemSpecIds(ctg);
       ArrayList spcs   = getItemSpecIds();
       ArrayList ret = new ArrayList();
       ICatalogMgr catalogMgr = AustinContext.getCurrentContext().getCatalogMgr();
       
       // Result order follows getItemSpecIds(), kept only where the catalog-filtered ids contain
       // the id. The cast assumes the list holds Integer elements.
       for (int i=0; i < spcs.size(); i++) {
    	   Integer specId = (Integer)spcs.get(i);
    	   int specIdIntValue = specId;
           if (ids.containsInt(specIdIntValue))
           {
        	   ISpec spec;

               if (mutable)
                   spec = catalogMgr.getMutableSpecById(specIdIntValue);
               else
                   spec = catalogMgr.getSpecById(specIdIntValue);

               ret.add(spec);
           }
       }
       return ret;
        
	}

    // the specs are loaded in bulk once and cached afterwards

    public ArrayList getItemSpecs()
        throws AustinException
	{

        // The specs are loaded once, at this entry's version at that time. Later changes to the
        // spec ids are not reflected.
        if(m_itemSpecs==null){
            m_itemSpecs = AustinContext.getCurrentContext().getCatalogMgr().bulkGetSpecs(getItemSpecIds().toArrayInt(), getVersionId());
        }
        return m_itemSpecs;
	}

    public LockInfo obtainNecessaryLocks() {
        LockInfo lockInfo = null;
        
        if (m_needsCatLock) {
            lockInfo = getCategoryLock();
        }
        
        if (m_needsPathLock && (lockInfo == null)) {
            lockInfo = getPathLocks(m_lockChildren);
        }
        
        return lockInfo;
    }
    
    public LockInfo getRequiredLocks(DatabaseActionEnum action) {
        // The action is not used. This applies the same rules as obtainNecessaryLocks.
        LockInfo lockInfo = null;
        
        if (m_needsCatLock) {
            lockInfo = getCategoryLock();
        }
        
        if (m_needsPathLock && (lockInfo == null)) {
            lockInfo = getPathLocks(m_lockChildren);
        }
        
        return lockInfo;
    }
    
    private LockInfo getCategoryLock() {
        LockInfo catLock = new LockInfo(getId(), LockObjectEnum.CATEGORY_ENUM, 1);
        // A new category never requests the lock and always gets null.
        if (!isNewCategory() && !(ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(catLock))) {
            return catLock;
        }
        
        return null;
    }
    
    // Returns the lock that could not be acquired, or null if all were acquired
    private LockInfo getPathLocks(boolean withDescendents) {
        LockInfo pathLock = null;
        
        try {
            pathLock = new LockInfo(getId(), LockObjectEnum.PATHS_FOR_CATEGORY_ENUM, 1);
            if (!isNewCategory() && !(ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(pathLock))) {
                return pathLock;
            }
            
            // Now lock descendant paths also.
            if (!isNewCategory() && withDescendents) {
                // Descendants are locked one by one. The first lock that fails stops the loop and
                // is returned.
                int[] descendentIds = getDescendentIds();
                for (int i=0;i<descendentIds.length;i++) {
                    LockInfo descentdentPath = new LockInfo(descendentIds[i], LockObjectEnum.PATHS_FOR_CATEGORY_ENUM, 1);
                    if (!(ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(descentdentPath))) {
                        return descentdentPath;
                    }
                }
            }
        } catch (AustinException e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_EXCEPTION_CAUGHT_IN_GETPATHLOCKS), e);
            return pathLock;
        }
        
        return null;
    }
    
    /**
     * True only when no delete, attribute, path, insert or parent change is pending.
     */
    public boolean isFullyCommitted(){
        return !m_deleted &&
                !m_attribUpdated &&
                ! m_pathUpdated &&
                !m_inserted &&
                !m_parents_changed;
    }
    
    public int partialToDb(int current_version, EntryValidationErrors invalidAttrs)
	throws AustinException
    {
        String this_function = "Category::paritaltoDB()"; //$NON-NLS-1$
        int result = -1;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        
        // A partial save needs rows from an earlier full save. It returns -1 before any lock is
        // requested, so nothing is locked on this path.
        if (m_inserted) {
            // a partial save is not possible before a full save has been done
            setSaveResult(-1);
            return -1;
        }
        
        // If a lock cannot be acquired, its description is added to invalidAttrs and 7 is
        // returned. The dirty flags stay set, so a later call locks and writes again.
        LockInfo lockInfo = obtainNecessaryLocks();
        if (lockInfo != null) {
            invalidAttrs.addValidationError(new ValidationError(lockInfo.toString()));
            setSaveResult(7);
            return 7;
        }
        if (m_pathUpdated){
            failIfNot();

            // Both branches close the old path rows at current_version-1 and insert rows at
            // current_version. Only when the nextVersionId attribute equals the same constant
            // passed as the cfp end version are rows at current_version deleted first and the
            // paths recalculated before the rewrite.
            if (getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME)==999999999){
				deleteCfp(current_version, 999999999);
				calculateAndSetPaths(false);
				updateCfp(current_version-1, 999999999);
				insertCfp(current_version, 999999999);
            }else{
                updateCfp(current_version-1, 999999999);
                insertCfp(current_version, 999999999);
            }

            result = 2;

        }
        
        // The path flags are cleared even when no path update happened. In that case the result
        // stays -1.
        m_needsPathLock = false;
        
        m_pathUpdated = false;
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function); //$NON-NLS-1$
        setSaveResult(result);
        return result;
    }

    public int toDB( int current_version,
                     EntryValidationErrors invalidAttrs,
                     boolean skipValidation,
                     SaveEventTypeEnum saveEvent,
                     boolean clearChangedEntryNodesSinceLastSave,
                     boolean fromUI)
    	throws AustinException {
    	
    	return toDB(current_version, invalidAttrs, skipValidation, saveEvent, clearChangedEntryNodesSinceLastSave, fromUI, null, null);
    }

    public int toDB( int current_version,
                     EntryValidationErrors invalidAttrs,
                     boolean skipValidation,
                     SaveEventTypeEnum saveEvent,
                     boolean clearChangedEntryNodesSinceLastSave,
                     boolean fromUI,
                     IStepAtPath step,
                     ICollaborationArea ca)
            throws AustinException {
        
        SaveEventTypeEnum mySaveEvent = saveEvent;

        // A category marked deleted is persisted as a delete. Everything else is persisted as an
        // update.
        DatabaseActionEnum action = DatabaseActionEnum.UPDATE_ENUM;
        if (m_deleted) {
        	action = DatabaseActionEnum.DELETE_ENUM;
        }
        // The arguments are handed over through m_toDBArgs. The value returned is whatever m_ret
        // holds after persistObject.
        m_toDBArgs = new ToDBArgs(current_version, invalidAttrs, skipValidation, mySaveEvent, clearChangedEntryNodesSinceLastSave, fromUI, step, ca);
		IPersistenceMgr pm = AustinContext.getCurrentContext().getPersistenceMgr();
		try {
			pm.persistObject(this, action, false);
		} catch (PimIndexEventException e) {
			logger.error("Error occured in prepareAndSendPimEvent() while sending CATEGORY data for indexing.", e); //$NON-NLS-1$
		}
        return m_toDBArgs.m_ret;
    }
    
    public boolean isCommitSuccessful() {
    	// False before any toDB call, and false for any negative result.
    	return (m_toDBArgs != null && m_toDBArgs.m_ret >= 0);
    }

}

package com.ibm.ccd.content.common;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IContainer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is the middleware item object.  It is a container
 * for core and user defined item attributes.  
 * 
 */
public class Item extends AbstractEntry implements IItem {	

	/*
	 * If this variable is true, then the core code will merge the
	 * category map info with the db update plan, else we assume the
	 * info is already in the update plan.
	 */
	private boolean m_mergeDbItemToCategoryMappings = true;
	private static Logger logger = Logger.getLogger(Item.class.getName());
	/**
	 * Null until the first linked-item lookup; this null marks both maps as not yet loaded.
	 */
	private HashMap<String, IItem> m_hmCtgIdToItemObject = null;
	private HashMap<String, IItem> m_hmCtgNameToItemObject = null;
	/**
	 * When null, no merge statistics are recorded.
	 */
	private ItemMergeSet m_ims = null;	//holds Merge state/stats.

	private static String CONTAINER_ID_ATTR_NAME = "containerId";
	private static String VERSION_ID_ATTR_NAME = "versionId";
	private static String NEXT_VERSION_ID_ATTR_NAME = "nextVersionId";
	
	private static final String m_icmNameSpace =
		BaseObject.MappingNameSpace.ItmToCatMap.toString();

	/**
	 * Insert the Item to category tree link.
	 * 
	 */
	private int insertCategoryMap() throws AustinException {
		int m_icmInserted = 0;
		// make a list of all category trees
		Set treesInWhichItemIsNotMapped = new HashSet(this.getCatalog().getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db));
		String sError = "";
		AustinContext currentContext = AustinContext.getCurrentContext();
		List<DbEntryToEntryMap> entryToEntryMapList = getEntryToEntryMaps();
		for (int i = 0; i < entryToEntryMapList.size(); i++) {
			DbEntryToEntryMap eem = entryToEntryMapList.get(i);
			// mappings whose source container is not this item's catalog are only logged
			int myContainerId = (new Integer(getCoreAttrInt(CONTAINER_ID_ATTR_NAME))).intValue();
			// A mapping from another container is logged and skipped. It is neither inserted nor
			// counted, its tree stays in the unmapped set, and it does not trigger the final
			// exception.
			if (eem.getSrcContainerId() != myContainerId) {
				logger.error(MessageUtils.getErrorMessage(
					ResourceList.CONTENT_ERROR_DELETING_ITEM_CATEGORY_MAPPING_WITH_DATA_INTEGRITY_FAILURE,
					new Object[] { new Integer(myContainerId), new Integer(eem.getSrcContainerId()), new Integer(getId())}));
				continue;
			}
			// The version range and source item come from this item and override whatever the
			// mapping carried.
			eem.setVersionId(getCoreAttrInt(VERSION_ID_ATTR_NAME));
			eem.setNextVersionId(getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME));
			eem.setSrcEntryId(getId());
			int catId = eem.getDstEntryId();
			int ctrId = (int) eem.getDstContainerId();
			ICategoryTree ctr = null;
			try {
				ctr = currentContext.getCatalogMgr().getCategoryTreeById(ctrId);
			}
			catch (AustinException nested) {
				sError += ", NESTED EXCEPTION: " + nested.getMessage();
			}
			if (ctr == null) {
				// Each new message goes in front of the text collected so far. Earlier failures
				// and nested exception text are kept, so all of them end up in one exception.
				sError = " "
					+ currentContext.getMessage(ResourceList.CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND)
					+ ", category tree id=" + ctrId 
					+ ", category id=" + catId 
					+ sError;
				// A tree that cannot be loaded is dropped from the unmapped set, so it never
				// receives the -3 fallback row. Its error is still reported at the end.
				treesInWhichItemIsNotMapped.remove(ctrId + "");
				continue;
			}
			String ctrName = ctr.getName(); // to be used only for error message
			ICategory cat = null;
			try {
				cat = ctr.getCategory(catId, true /* search cache */, true /* search DB */);
			}
			catch (AustinException nested) {
				sError += ", NESTED EXCEPTION: " + nested.getMessage();
			}
			if (cat == null) {
				sError =
					" "
					+ currentContext.getMessage(ResourceList.CONTENT_ERROR_NOT_FOUND)
					+ ", category tree name='" + ctrName 
					+ "', category id=" + catId 
					+ sError;
				// Here the tree stays in the unmapped set, so it still gets the -3 fallback row
				// unless another mapping into the same tree succeeds.
				continue;
			}
			
			//done checking the IDs.  Insert the mapping
			m_icmInserted += GenCtgIcmItemCategoryMapTable.insert(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				eem);
			treesInWhichItemIsNotMapped.remove(eem.getDstContainerId() + "");
			// Merge stats are counted only when a merge set is attached and the save result is 0.
			if (m_ims != null && this.getSaveResult() == 0) {
				m_ims.getStats().incrIcmsAddedCnt();
			}
		}
		// category trees in which the item is not mapped anywhere get a mapping
		// to category id -3
		Iterator i = treesInWhichItemIsNotMapped.iterator();
		while (i.hasNext()) {
			// Fallback rows point at category id -3. They are not added to the returned count or
			// to the merge stats.
			DbEntryToEntryMap eem = new DbEntryToEntryMap(
				getCompanyId(), 
				getId(), 
				getCatalogId(), 
				-3, 
				Integer.parseInt((String)i.next()), 
				getCoreAttrInt(Item.VERSION_ID_ATTR_NAME),
				getCoreAttrInt(Item.NEXT_VERSION_ID_ATTR_NAME),
				MapTypeEnum.ICM_ENUM.db);
			GenCtgIcmItemCategoryMapTable.insert(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				eem);
		}
		// The exception comes only after every valid mapping and every fallback row has been
		// inserted. Nothing in this method undoes those inserts.
		if (sError.length() > 0) {
			throw new AustinException(sError);
		}
		return m_icmInserted;
	}
	
	/**
	 * This method acquires the locks needed for this object.
	 * @param action The database action
	 * @return the lock that could not be acquired, or null if all were acquired
	 */
	@Override
	public LockInfo getRequiredLocks(DatabaseActionEnum action) {
		// Locks are requested in a fixed order: item, then catalog, then category trees. The first
		// refused lock is returned, and locks granted before a refusal are not released here.
		LockInfo lockInfo = null;
		
		// First, get a lock on the item itself.
		if (action != DatabaseActionEnum.INSERT_ENUM) {
			lockInfo =
				new LockInfo(getId(), LockObjectEnum.ITEM_ENUM, 1);
			if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(lockInfo)) {
				return lockInfo;
			}
		}

		// Next, get a lock on the catalog this item will exist in.
		lockInfo =
			new LockInfo(getContainer().getId(), LockObjectEnum.CATALOG_ENUM, 0);
		if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(lockInfo)) {
			return lockInfo;
		}

		// finally get a lock on all of the category trees that we're supposed to
		// be mapped into
		if (action != DatabaseActionEnum.DELETE_ENUM) {
			HashSet<Integer> categoryTrees = new HashSet<Integer>();
			Collection<BaseObject.IdPair> icms =
				getMappedTargetIds(this.m_icmNameSpace);
			for (BaseObject.IdPair icm : icms) {
				Integer ctrId = new Integer(icm.first());
				categoryTrees.add(ctrId);
			}
			Iterator it = categoryTrees.iterator();
			while (it.hasNext()) {
				Integer ctrId = (Integer) it.next();
				lockInfo = new LockInfo(ctrId.intValue(), LockObjectEnum.CATEGORY_TREE_ENUM, 0);
				if (!ThreadResource
					.getResourceForCurrentThread()
					.getLockMgr()
					.acquireLock(lockInfo)) {
					return lockInfo;
				}
			}
		}
		return null;
	}
	
	/**
	 * Checks the required locks against the lock cache (index 0: catalogs,
	 * 1: category trees, 2: items).
	 * @return the cached lock list of an acquired lock, an empty list if every
	 *         lock was found in the cache, or null otherwise
	 */
	@Override
	public ArrayList checkReqLockFromLckCache(DatabaseActionEnum action,
														HashMap[] lockCache) {
		// lockCache must have at least three slots: 0 for catalogs, 1 for category trees, 2 for
		// items. Each slot is keyed by Integer id, and a null slot is skipped and counts as found.
		// Only the first LockInfo of each cached list is inspected, so cached lists must not be
		// empty.
		ArrayList lockList = null;
		
		// check the item lock in the lock cache
		boolean itemChecked = true;
		if (action != DatabaseActionEnum.INSERT_ENUM					// if we're not inserting it
			&& lockCache[2] != null		// and we have a lock cache
			) {
			Integer itemKey = new Integer(getId());
			// An item id of -1 is not looked up and counts as found.
			if (itemKey.intValue() != -1) {
				lockList = (ArrayList) lockCache[2].get(itemKey);
				if (lockList == null) {
					itemChecked = false;
				}
				else {
					if (((LockInfo ) lockList.get(0)).getAcquired()) {
						// item locked by some other user
						return lockList;
					}
				}
			}
		}
		
		// check the lock on the catalog that the item is a part of
		boolean ctgChecked = true;
		if (lockCache[0] != null) {
			Integer catalogIdKey = new Integer(getContainer().getId());
			lockList = (ArrayList) lockCache[0].get(catalogIdKey);
			if (lockList == null) {
				ctgChecked = false;
			}
			else {
				if (((LockInfo ) lockList.get(0)).getAcquired()) {
					// catalog locked by some other user
					return lockList;
				}
			}
		}
		
		// check the locks on the category trees that the item is mapped into
		boolean ctrChecked = true;
		if (action != DatabaseActionEnum.DELETE_ENUM					// if we're not deleting it
			&& lockCache[1] != null		// and we have a lock cache
			) {
			Collection<BaseObject.IdPair> icms =
				getMappedTargetIds(this.m_icmNameSpace);
			for (BaseObject.IdPair icm : icms) {
				Integer categoryTreeIdKey = new Integer(icm.first());
				lockList = (ArrayList) lockCache[1].get(categoryTreeIdKey);
				if (lockList == null) {
					ctrChecked = false;
				}
				else {
					if (((LockInfo ) lockList.get(0)).getAcquired()) {
						// category tree locked by some other user
						return lockList;
					}
				}
			}
		}
		
		// every lock found in the cache and none of them acquired
		if (itemChecked && ctgChecked && ctrChecked) {
			return new ArrayList();
		}
		else {
			return null;
		}
	} 
	
	/**
	 * This method checks whether the resources needed by this object are locked.
	 * @param action The database action
	 * @return the lock that is held, or null if none is held
	 */
	private LockInfo checkRequiredLocks(DatabaseActionEnum action) {
		LockInfo lockInfo = null;
		AustinContext m_ctx = AustinContext.getCurrentContext();

		// First check the item lock
		if (action != DatabaseActionEnum.INSERT_ENUM
			&& getId() != -1) {
			lockInfo =
				new LockInfo(getId(), LockObjectEnum.ITEM_ENUM, 1);
		}		
		// The item lock is asked of the lock manager on every call. Only catalog and tree results
		// go through the session's short-term cache.
		if (lockInfo != null && ThreadResource.getResourceForCurrentThread().getLockMgr().isLocked(lockInfo)) {
			return lockInfo;
		}

		// Next, check the catalog this item will exist in.
		String catalogKey = "isCatalogWriteLocked" + "_" + this.getContainer().getId();
		// A key present with a null value records that the catalog was found unlocked. A cached
		// LockInfo is returned without asking the lock manager again, so either result holds for
		// as long as the short-term cache keeps it.
		if (!m_ctx.getSessionContext().existsInShortTermCache(catalogKey)) {
			lockInfo =
				new LockInfo(getContainer().getId(), LockObjectEnum.CATALOG_ENUM, 1);
			if (ThreadResource.getResourceForCurrentThread().getLockMgr().isLocked(lockInfo)) {
				m_ctx.getSessionContext().putInShortTermCache(catalogKey, lockInfo);
				return lockInfo;
			}
			// note that we put a null in the cache if we don't find a lock
			// so we won't have to retry on the next check
			m_ctx.getSessionContext().putInShortTermCache(catalogKey, null);
		}
		else {
			Object obj = m_ctx.getSessionContext().getFromShortTermCache(catalogKey);
			if (obj != null) {
				return (LockInfo) obj;
			}
		}

		// finally check all of the category trees that we're mapped into
		if (action != DatabaseActionEnum.DELETE_ENUM) {
			HashSet<Integer> categoryTrees = new HashSet<Integer>();
			Collection<BaseObject.IdPair> icms =
				getMappedTargetIds(this.m_icmNameSpace);
			for (BaseObject.IdPair icm : icms) {
				Integer ctrId = new Integer(icm.first());
				categoryTrees.add(ctrId);
			}
			Iterator it = categoryTrees.iterator();
			while (it.hasNext()) {
				Integer ctrId = (Integer) it.next();
				String categoryTreeKey = "isCategoryTreeLocked" + "_" + ctrId;
				if (!m_ctx.getSessionContext().existsInShortTermCache(categoryTreeKey)) {
					lockInfo =
						new LockInfo(ctrId.intValue(), LockObjectEnum.CATEGORY_TREE_ENUM, 1);
					if (ThreadResource
						.getResourceForCurrentThread()
						.getLockMgr()
						.isLocked(lockInfo)) {
						m_ctx.getSessionContext().putInShortTermCache(categoryTreeKey, lockInfo);
						return lockInfo;
					}
					// note that we put a null in the cache if we don't find a lock
					// so we won't have to retry on the next check
					m_ctx.getSessionContext().putInShortTermCache(categoryTreeKey, null);
				}
				else {
					Object obj = m_ctx.getSessionContext().getFromShortTermCache(categoryTreeKey);
					if (obj != null) {
						return (LockInfo) obj;
					}
				}
			}
		}

		return null;
	}
	
	/**
	 * Updates the next version id of this item's rows.
	 * @param companyId The company of the item in question.
	 * @param itemId The item ID for the item in question.
	 * @param updateNextVersionIdTo The value to put into the nextVersionId
	 *        column.
	 * @param catalog The container of the item in question
	 * @return the number of updated rows
	 */
	private static int updateNextVersionG(
		int companyId,
		int itemId,
		int updateNextVersionIdTo,
		IContainer catalog)
		throws AustinException {

		// Six tables are updated in turn and their row counts summed, so zero means no row matched
		// anywhere. The item attribute update filters by catalog id instead of company id, and the
		// entry map update is limited to IIM rows.
		int resUpd =
			QueryExec.updateItmNextVersionG(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				updateNextVersionIdTo,
				companyId,
				itemId,
				updateNextVersionIdTo,
				updateNextVersionIdTo);

		resUpd +=
			QueryExec.updateItdNextVersionG(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				updateNextVersionIdTo,
				companyId,
				itemId,
				updateNextVersionIdTo,
				updateNextVersionIdTo);

		resUpd +=
			QueryExec.updateIcmItemNextVersionG(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				updateNextVersionIdTo,
				companyId,
				itemId,
				updateNextVersionIdTo,
				updateNextVersionIdTo);

		resUpd +=
			QueryExec.updateItxNextVersionG(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				updateNextVersionIdTo,
				companyId,
				itemId,
				updateNextVersionIdTo,
				updateNextVersionIdTo);

		resUpd +=
			QueryExec.updateItaNextVersionGt(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				updateNextVersionIdTo,
				itemId,
				catalog.getId(),
				updateNextVersionIdTo,
				updateNextVersionIdTo);
		
		resUpd +=
		QueryExec.updateEemForItemNextVersionG(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				updateNextVersionIdTo,
				companyId,
				itemId,
				catalog.getId(),
				MapTypeEnum.IIM_ENUM.db,
				updateNextVersionIdTo,
				updateNextVersionIdTo);
		return resUpd;
	}
	
	/**
	 * Return the catalog in which this item is created.
	 */
	@Override
	public ICatalog getCatalog() {
		// The cast assumes the container is an ICatalog; any other container throws
		// ClassCastException.
		return (ICatalog) getContainer();
	}	

	/**
	 * Get the db type of this object
	 */
	@Override
	public String getType() {
		return SessionBeanEnum.ITEM_ENUM.db;	
	}	
	
	/**
	 * Get the id
	 */
	@Override
	public int getId(){
		int idCore = super.getId();
		return idCore;
	}
	
	/**
	 * Get the context type of the object.
	 * @return ScriptContextEnum The ScriptContext type.
	 */
	@Override
	public ScriptContextEnum getScriptContextType() {
		return ScriptContextEnum.CURRENT_ITEM_ENUM;
	}
	
    /**
     * Helper method: A shortcut for: getCoreAttrInt(Item.CONTAINER_ID_ATTR_NAME).
     * 
     * @return int  The container id
     */
    @Override
    public int getCatalogId() {
    		return getCoreAttrInt(CONTAINER_ID_ATTR_NAME);
    }
    
    private boolean getMergeDbIcmFlag() { return m_mergeDbItemToCategoryMappings; }
        
    
    /**
     * get the linked items from the database
     * @return Map from catalog id to Item object
     */
    private HashMap getLinkedItemsFromDb() throws AustinException
    {
	    //retrieve the type of the linking attributes from DB
	    StringBuffer sbItems = new StringBuffer();
	    // A row is current at version v when version_id <= v <= next_version_id. Every table in
	    // both queries is filtered this way with this item's version.
	    sbItems.append("\n  select distinct noa_value\n"
				+ "    from tctg_noa_node_attributes, tctg_cgm_catalog_catalog_map\n"
				+ "   where noa_node_id = cgm_src_node_id "
				+ "\n     and noa_company_id = " + getCompanyId()
				+ "\n     and noa_next_version_id >= " + getVersionId()
				+ "\n     and noa_version_id <= " + getVersionId()
				+ "\n     and noa_name = 'TYPE'"
				+ "\n     and cgm_company_id = " + getCompanyId()
				+ "\n     and cgm_src_ctg_id = " + getCatalogId()
				+ "\n     and cgm_next_version_id >= " + getVersionId()
				+ "\n     and cgm_version_id <= " + getVersionId());

		IQuery qry =
			ThreadResource
				.getResourceForCurrentThread()
				.getDBContext()
				.newQuery(sbItems.toString());

		String[] nodeTypes =
			(String[]) qry.execute(String1DProcessor.inst());

		String compareStr=null;
		
		// Only the first returned type decides the join. For NUMBER or DATE the primary key is
		// converted to a number; otherwise the numeric value is converted to text. In both cases a
		// match on ita_value_string also counts.
		if(nodeTypes != null 
			&& nodeTypes.length >0
			&& (  (nodeTypes[0].equals(DbTypeEnum.NUMBER_ENUM.db + ""))
			    ||(nodeTypes[0].equals(DbTypeEnum.DATE_ENUM.db + ""))
				)
			)
		{
			compareStr= 
			   DBConst.getCharToInt("itm_primary_key")
			   +
			   " = ita_value_numeric";
		}
		else
		{
				compareStr= 
					"itm_primary_key = "
					+ 
					DBConst.getIntToChar("ita_value_numeric");
		}

	    sbItems = new StringBuffer() ;
	    AustinContext currentContext = AustinContext.getCurrentContext();
	    sbItems.append(
		"\n SELECT itm_container_id, itm_id, ita_node_id, ctg_name"
		+ "\n FROM tctg_itm_item, tctg_ita_item_attributes, tctg_cgm_catalog_catalog_map, tctg_ctg_catalog"
		+ "\n WHERE ita_item_id = " + getId()
		+ "\n AND ita_catalog_id =  " + getCatalogId()
		+ "\n AND ita_next_version_id >=  " + getVersionId()
		+ "\n AND ita_version_id <= " + getVersionId()
		+ "\n AND ita_company_id = " + currentContext.getCompanyId()
		+ "\n AND ita_catalog_id = cgm_src_ctg_id"
		+ "\n AND ita_node_id = cgm_src_node_id"
		+ "\n AND itm_container_id = cgm_dst_ctg_id"
		+ "\n AND ctg_id = cgm_dst_ctg_id"
		+ "\n AND cgm_next_version_id >=  " + getVersionId()
		+ "\n AND cgm_version_id <=  " + getVersionId()
		+ "\n AND cgm_company_id =  " + currentContext.getCompanyId()
		+ "\n AND itm_next_version_id >=  " + getVersionId()
		+ "\n AND itm_version_id <=  " + getVersionId()
		+ "\n AND itm_company_id =  " + currentContext.getCompanyId()
		+ "\n AND (    itm_primary_key = ita_value_string "
		+ "\n OR "
		+ compareStr
		+ ")");

	    qry =
		    ThreadResource
		    .getResourceForCurrentThread()
		    .getDBContext()
		    .newQuery(sbItems.toString());
		
	    String[][] res = (String[][])qry.execute(String2DProcessor.inst());
		logger.debug("item_id: [" + getId() + "] no. of linked items: [" + res.length + "]");
	    // Now iterate through and retrieve the items.
	 
	    m_hmCtgIdToItemObject = new HashMap<String, IItem>();
	    m_hmCtgNameToItemObject = new HashMap<String, IItem>();
	    IItem linkedItem;
	    if(null != res)
	      for (int i=0; i <  res.length; i++)
	        {
		    ICatalog ctg = 
			currentContext.getCatalogMgr().
			getCatalogByIdVersion(Integer.parseInt(res[i][0]) /*catalogId*/, getVersionId());

		    linkedItem = ctg.getItemById(Integer.parseInt(res[i][1]));
		    m_hmCtgIdToItemObject.put(res[i][0], /*item_id*/ linkedItem);
		    m_hmCtgNameToItemObject.put(res[i][3]/*ctg_name*/, /*item_id*/ linkedItem);		    
			logger.debug("Item.java: inserting in the HashMap: catalog id: ["+ res[i][0] + "]" + 
										" node id: [" + res[i][2] + "]");	
	        }
	    return m_hmCtgIdToItemObject;
    }
	
    /**
     * Implement getLinkedItems from Item Interface. This method calls private method getLinkedItemsFromDb()
     */
	@Override
	public HashMap getLinkedItems() throws AustinException
	{
		// Once loaded, the same map is returned without querying again, even when it is empty.
		// Later database changes are not seen through it.
		if( m_hmCtgIdToItemObject  == null)
			return getLinkedItemsFromDb();
		else
			return m_hmCtgIdToItemObject ;
	}
    /**
     * get the catalog name to linked item hashmap
     */
    public HashMap getCtgNameToLinkedItemHashMap()
        throws AustinException
    {
        // Loading is triggered through the id map, which fills the name map in the same pass.
        if (m_hmCtgIdToItemObject == null)
            getLinkedItemsFromDb();
        return m_hmCtgNameToItemObject;
    }	
    
    
    /**
     * Get the related items from the database. The returned map is equivalent to {@link SpecNodeId}=>{@link Collection} of {@link IItem Items}.
     * @return The map containing the related items knowing their {@link SpecNodeId}.
     * @throws AustinException If an error occurs while getting the related items from the database.
     */
    @SuppressWarnings("unchecked")
	private Map getFromRelatedItems()
        throws AustinException
    {
	    //retrieve related items from DB
	    StringBuilder relquery = new StringBuilder();
	    // Finds items whose RELATIONSHIP-typed attribute holds this item's id as a numeric value,
	    // limited to catalogs of type CATALOG. Columns come back as node id, spec id, catalog id,
	    // item id.
	    relquery.append(
			"\n  select  distinct noa_node_id, noa_spec_id,ita_catalog_id,ita_item_id \n"
			+ "    from noa, ita,ctg \n"
			+ "   where \n"
			+ "   ita_company_id = " + getCompanyId()
			+ "\n     and ita_version_id <= " + getVersionId()	
			+ "\n     and ita_next_version_id >= " + getVersionId()	
			+ "     and noa_name = 'TYPE'"
			+ "\n     and noa_value = 'RELATIONSHIP'"
			+ "\n     and noa_node_id = ita_node_id"
			+ "\n     and ctg_type = 'CATALOG'"
			+ "\n     and ctg_id=ita_catalog_id"
			+ "\n     and noa_next_version_id >= " + getVersionId()
			+ "\n     and noa_version_id <= " + getVersionId() 
			+ "\n     and ita_value_numeric = " + getId());
		IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(relquery.toString());
		String[][] res = (String[][]) qry.execute(String2DProcessor.inst());

		if (logger.isDebugEnabled()) {
			logger.debug("item_id: [" + getId() + "] no. of related items: ["
					+ res.length + "]");
		}
		// Now iterate through and retrieve the items.
		Map<SpecNodeId, Collection<IItem>> m_hmSpecNodeIdToItemsObject = new HashMap<SpecNodeId, Collection<IItem>>();
		if (null != res) {
			for (int i = 0; i < res.length; i++) {
				// Get the catalog of the related item
				ICatalog relatedItemCtg = AustinContext.getCurrentContext()
						.getCatalogMgr().getCatalogByIdVersion(
								Integer.parseInt(res[i][2]), // int catalogId
								getVersionId()); // int versionId

				// Get the item (related).
				IItem relatedItem = relatedItemCtg.getItemById(Integer
						.parseInt(res[i][3]/* item_id */));

				// Put the related item in its map
				SpecNodeId specNodeId = new SpecNodeId(Integer
						.parseInt(res[i][1]), // int specId
						Integer.parseInt(res[i][0])); // int nodeId

				// Items are grouped by spec and node, so one item that refers to this one through
				// several attributes appears under several keys. Unlike linked items, this result
				// is not cached and every call queries again.
				if (m_hmSpecNodeIdToItemsObject.containsKey(specNodeId)) {
					m_hmSpecNodeIdToItemsObject.get(specNodeId).add(relatedItem);
				} else {
					Collection<IItem> colItems = new ArrayList<IItem>();
					colItems.add(relatedItem);
					m_hmSpecNodeIdToItemsObject.put(specNodeId, colItems);
				}
				if (logger.isDebugEnabled()) {
					logger.debug("Item.java: inserting in the HashMap: node id: ["
									+ res[i][0]
									+ "]"
									+ " spec id: ["
									+ res[i][1]
									+ "]"
									+ " catalog id: ["
									+ res[i][2]
									+ "]"
									+ " item id: [" + res[i][3] + "]");
				}
			}
		}

		return m_hmSpecNodeIdToItemsObject;
    }



}

package com.ibm.ccd.content.common;

import com.ibm.ccd.common.cache.CtgViewQueryCacheManager;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributes;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap;
import com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMapTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.gendb.GenCtgOrdOrdering;
import com.ibm.ccd.common.gendb.GenCtgOrdOrderingTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.SQLCommonConst;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.console.common.AbstractSearchCriteria;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.AbstractContainer;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.BaseObjectData;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.common.ProcessingOptions;
import com.ibm.ccd.element.common.SimpleCache;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.perf.common.MemoryMonitor;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.json.java.OrderedJSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Catalog extends AbstractContainer implements ICatalog {
	public static final String copyright =
		"Northwind Confidential OCO Source Materials, 5725-E59. " +
		"Copyright Northwind Corp. 2000, 2020 All Rights Reserved. The source code for this " +
		"program is not published or otherwise divested of its trade secrets, " +
		"irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(Catalog.class.getName());
	
	ICategoryTree m_primary_category_tree;
	ArrayList m_category_tree_list;
	HashSet<Integer> m_addedCtrs;
	HashSet<Integer> m_removedCtrs;
	boolean m_needToUpdateCtr = false;
	HashMap<String, ICatalog> m_hmNodeIdToCtgObj; // Map<src_node_id, dest_catalog_obj>: links
	HashMap<String, GenCtgCgmCatalogCatalogMap> m_hmNodeIdToGenCgm; // Map<src_node_id, genCgm>: links
	HashMap<String, ICatalog> m_hmCtgNameToCtgObj; // Map<ctgName, ctgObj>: links
	HashMap<String, ICatalog> m_hmCtgIdToCtgObj; // Map<ctgId, ctgObj>: links
	HashMap<String, GenCtgOrdOrdering> m_hmCtrToOrdering;  // Map<ctrId, orderingObj>: ordering
	static int m_ctgId;
	
	Script m_cachedEntryBuildScript = null;
	String m_cachedEntryBuildScriptName = null;
	Boolean m_cachedIsCollab = null;
	HashMap m_cachedCategorySpecMapping = null;
	private boolean m_IgnoreCache = false;
	private DeleteRollbackCatalog m_delCtg = null;	

	private static SimpleCache m_catalogIdToCatalogBaseObjectDataCache = new SimpleCache("catalogDefinitionCache");
	public static SimpleCache getCatalogIdToCatalogBaseObjectDataCache() {
		return m_catalogIdToCatalogBaseObjectDataCache;
	}
	@Override
	protected SimpleCache getBaseObjectCache() {
		return getCatalogIdToCatalogBaseObjectDataCache();
	}
    public static ICatalog getCatalogFromCachedDefinition(int catalogId) {
        BaseObjectData bod = (BaseObjectData) m_catalogIdToCatalogBaseObjectDataCache.get(catalogId);
        if (bod == null) {
            return null;
        } else {
            return new Catalog(bod);
        }
    }
	

	/**
	 * static method to return name for a container id
	 * @param id - container id
	 * @return  container name
	 * @throws AustinException
	 */
	public static String getNameById(int id) throws AustinException {
		DbContainer genCtg = GenCtgCtgCatalogTable.getById(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			AustinContext.getCurrentContext().getCompanyId(),
			id);
		if (null != genCtg) {
			return genCtg.getName();
		} else {
			return null;
		}
	}

	/**
	 * static method to return id for a container name
	 * @param name - container name
	 * @return - container id. -1 if not found
	 * @throws AustinException
	 */
	public static int getIdByName(String name) throws AustinException {
		DbContainer genCtg = GenCtgCtgCatalogTable.getByName(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			AustinContext.getCurrentContext().getCompanyId(),
			name);
		if (null != genCtg) {
			return genCtg.getId();
		} else {
			// no matching container
			return -1;
		}
	}

	/**
	 * a constructor
	 */
	public Catalog() {
		initializeMemoryMonitorForCatalog();
		AustinContext austinContext = AustinContext.getCurrentContext();
		setDbContainer(new DbContainer(austinContext.getCompanyId(), 
		        Checks.checkCatalogId(null),
		        "-1",
		        CatalogTypeEnum.CATALOG_ENUM.db,
		        austinContext.getSecurityContext().getDefaultObjectGroupId()));
	}

	/**
	* Constructs and re-initialize an object
	* @param gen -- the db obj for this object
	* @throws AustinException
	*/
	public Catalog(DbContainer gen) throws AustinException {
		this(gen, Const.MAX_VERSION);
	}

	/**
	* Constructs and re-initialize an object
	* @param gen -- the db obj for this object
	* @param versionId - the version id to use for this instance
	* @throws AustinException
	*/
	public Catalog(DbContainer gen, int versionId) throws AustinException {
		this(gen, null, versionId);
	}

	/**
	 * Supports cloning by avoiding faulting in the definitions cache. End result should be a small clone object with
	 * just the definition from the incoming baseObjectData but *without* the relationships to instances (such as items
	 * and views)
	 * @param baseObjectData
	 */
	public Catalog(BaseObjectData baseObjectData) {
		super(baseObjectData);
		initializeOtherMembers(Const.MAX_VERSION);
	}

	@Override
	public ContainerTypeEnum getContainerType() { return ContainerTypeEnum.CATALOG_ENUM; }
	
	/**
	* Constructs and re-initialize an object
	* @param dbContainer -- the db obj for this object
	* @param genCAAs -- the db objs for the free form attributes
	* @param version_id - the version id to use for this instance
	* @throws AustinException
	*/
	public Catalog(DbContainer dbContainer, GenCtgCaaCatalogAttributes[] genCAAs, int version_id) throws AustinException {
		Assertion.failIfNot(null != dbContainer, ResourceList.CONTENT_ERROR_CATALOG_NOT_FOUND.getIndex(), new Object[]{"", AustinContext.getCurrentContext().getCompanyId() + ""});
		if (null == genCAAs) {
			genCAAs = GenCtgCaaCatalogAttributesTable.getByCatalogVersion(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					dbContainer.getCompanyId(),
					dbContainer.getId(),
					version_id, version_id);
		}
		initializeFromDBObjects(dbContainer, genCAAs);
		initializeOtherMembers(version_id);
		if (!isReadOnly() && (getObjType() == BaseObject.ObjectType.CTG)) {
			keepCopy();
		}		
	}

	private void initializeOtherMembers(int version_id) {
		m_browsing_version = version_id;
		m_startVersionId = m_browsing_version;
		m_endVersionId = m_browsing_version;

		m_primary_category_tree = null;
		m_category_tree_list = null;
		m_addedCtrs = null;
		m_removedCtrs = null;
		m_needToUpdateCtr = false;
		m_hmNodeIdToGenCgm = null;  // catalog link
		m_hmNodeIdToCtgObj = null;  // catalog link
		m_hmCtgIdToCtgObj = null;  // catalog link
		m_hmCtgNameToCtgObj = null;  // catalog link
		m_hmCtrToOrdering = null;  // ordering

		initializeMemoryMonitorForCatalog();
	}	
	
	protected void initializeMemoryMonitorForCatalog() {
		MemoryMonitor.getAustinCounter().increment(Catalog.class.getName());		
	}
	
	private void initializeFromDBObjects(DbContainer dbContainer, GenCtgCaaCatalogAttributes[] genCAAs) throws AustinException {
		setDbContainer(dbContainer);
		for (int i = 0; i < genCAAs.length; i++) {
			addToAttributeValues(genCAAs[i].getName(), genCAAs[i].getValue(), true);
		}
	}

	/**
	 * store this object to the database based on the action indicated.
	 * @param action - the action to be taken against the database for this
	 *        object.
	 * @throws AustinException
	 */
	@Override
	public void toDB(int action) throws AustinException {
		AustinContext.getCurrentContext().getPersistenceMgr().persistObject(this, DatabaseActionEnum.getEnumFromIntValue(action), false);
	}
	
	@Override
	protected int doPersist(int action, int current_version) throws AustinException {
		AustinContext austinContext = AustinContext.getCurrentContext();
		if (0 == action) {
			// check to see if the catalog already exists
			Object res = austinContext.getCatalogMgr().getCatalogByName(getName());
			Assertion.failIfNot(null == res, ResourceList.CONTENT_ERROR_DUPLICATE_CATALOG_NAME.getIndex(), null);
			setId(GenCtgCtgCatalogTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
			GenCtgCtgCatalogTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), getDbContainer());

			if ((null == getAttributeValue(ContainerAttributeEnum.SPEC_ID_ENUM.db)) && (getCatalogTypeEnum() != CatalogTypeEnum.ORGANIZATION_ENUM)) {
				throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_COULD_NOT_SAVE_CATALOG_WITH_NO_SPEC));
			}

			insertCtgAttributes(current_version);
			
			insertLinkedCatalogs(current_version);
			// attributes of the catalog inserted
			austinContext.getCatalogMgr().insertNewVersion(this,
					CtgVersionEnum.FIRST_VERSION_ENUM.db, CtgVersionEnum.FIRST_VERSION_ENUM.toString()).getId();

			ThreadResource.getResourceForCurrentThread().getLockMgr().initForEntity(LockObjectEnum.CATALOG_ENUM, getId(), false);

		} else if (2 == action) {
			Assertion.failIfNot(isLatest(), ResourceList.CONTENT_ERROR_NOT_THE_LATEST_VERSION.getIndex(), null);
			try {
				GenCtgCtgCatalogTable.updCtgNameObgById(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					getDbContainer());
			}
			catch (Exception e) {
				logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_ON_UPDATING_CTG),e);
			}
			// Remove existing entries in GEN_CAA_CATALOG_ATTRIBUTES for "this" and insert those present in "this."
			GenCtgCaaCatalogAttributesTable.delByCatalogVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId(),
					current_version, Const.MAX_VERSION);

			QueryExec.updateCaaNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), current_version - 1, getCompanyId(), getId(), Const.MAX_VERSION);
			
			insertCtgAttributes(current_version);
			
			if (null == m_hmCtgIdToCtgObj) {
				getLinkedCatalogsFromDb();
			}
			GenCtgCgmCatalogCatalogMapTable.delBySrcCtgVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), 
				    getCompanyId(), getId(), current_version, Const.MAX_VERSION);
			QueryExec.updateCgmNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), current_version - 1, getCompanyId(), getId(), Const.MAX_VERSION);
			
			insertLinkedCatalogs(current_version);
						
			if (m_needToUpdateCtr) {
				if (null != m_removedCtrs) {
					Iterator i = m_removedCtrs.iterator();
					while (i.hasNext()) {
						Integer ctrId = (Integer) i.next();
						ItemCategoryMapDb.deleteByCategoryTreeIdCatalogId(ctrId.intValue(), getId(), current_version);
					}
				}
				if (null != m_addedCtrs) {
					Iterator i = m_addedCtrs.iterator();
					while (i.hasNext()) {
						Integer ctrId = (Integer) i.next();
						String sql = SQLCommonConst.getInsertIcmItmCatMapStr(ctrId.intValue(), 
								-3, current_version, 
								Const.MAX_VERSION, getCompanyId(),
								getId());
						
						ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sql);											
					}
				}
				m_removedCtrs = null;
				m_addedCtrs = null;
				// Flush the Catalog View caches
				austinContext.getCtgViewMgr().cleanCacheForCtg(this.getTypeEnum(), this.getId());
			}			
		} else if (1 == action) {			
		if (null != m_delCtg) {
			m_delCtg.deleteCatalog(); 
		}
		m_delCtg =  null;
	}
		return 1;
	}


	/**
	 * A catalog can be deleted only if no collaboration area is based on it.
	 */
	public boolean checkIfCanDelete() {
		ICollaborationArea[] colAreas = getCollaborationAreas();
		if(null != colAreas && colAreas.length > 0){
		  return false;
		}
		return true;
	}

	/*
	 * Deletes this catalog; returns false if it cannot be deleted.
	 */
	@Override
	public boolean deleteCatalog() throws AustinException {
		if(!checkIfCanDelete()){
			return false;
		}
		CatalogDelete ctgdel = new CatalogDelete();
		HashMap<String, String>  args = new HashMap<String,String> ();
				args.put("catalog_id", getId() + "");
		return ctgdel.execute(args);
	}

	/**
	 * insert the free form attributes of the catalog
	 * @throws AustinException
	 */
	private void insertCtgAttributes(int current_version) throws AustinException {
		boolean flagForFreeSearch = false;
		Iterator i = getAttributes().keySet().iterator();
		while (i.hasNext()) {
			String attr_name = (String) i.next();
			if (attr_name.equalsIgnoreCase("EXCLUDED_FROM_FREE_TEXT_SEARCH")) {
				flagForFreeSearch = true;
			}
			ArrayList attr_list = (ArrayList) getAttributes().get(attr_name);
			if (null != attr_list) {
				for (int j = 0; j < attr_list.size(); j++) {
					GenCtgCaaCatalogAttributes attr =
						new GenCtgCaaCatalogAttributes(
							getCompanyId(),
							getId(), 
							attr_name, 
							(String) attr_list.get(j),
							current_version,
							Const.MAX_VERSION);
					GenCtgCaaCatalogAttributesTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), attr);
				}
			}
		}
		if (!flagForFreeSearch) {

			boolean isDESearchEnabled = StringUtils.checkBoolean(Const.ENABLE_DE_SEARCH + "",false);
			if (isDESearchEnabled) {
				GenCtgCaaCatalogAttributes attr = 
					new GenCtgCaaCatalogAttributes(
						getCompanyId(),
						getId(), 
						"EXCLUDED_FROM_FREE_TEXT_SEARCH", 
						"false",
						current_version,
						Const.MAX_VERSION);
				GenCtgCaaCatalogAttributesTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), attr);
			}
		}
	}

	//----------------
	// private - insertLinkedCatalogs
	//----------------
	private void insertLinkedCatalogs(int current_version) throws AustinException {
		if (null == m_hmCtgIdToCtgObj) {
			getLinkedCatalogsFromDb();
		}
		Iterator i = m_hmNodeIdToGenCgm.keySet().iterator();
		while (i.hasNext()) {
			String nodeId = (String)i.next();
			GenCtgCgmCatalogCatalogMap cgm = m_hmNodeIdToGenCgm.get(nodeId);
			cgm.setVersionId(current_version);
			cgm.setNextVersionId(Const.MAX_VERSION);
			GenCtgCgmCatalogCatalogMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), cgm);
		}
	}

	/**
	 * @return the primary category tree
	 * @throws AustinException
	 */
	@Override
	public ICategoryTree getPrimaryCategoryTree() throws AustinException {
		if (m_primary_category_tree == null) {
			AustinContext austinContext = AustinContext.getCurrentContext();
			if (isLookupTable()) {
				m_primary_category_tree = austinContext.getCatalogMgr().newCategoryTree();
			}
			else if (null == getAttributeValue(CatalogAttributeEnum.PRIMARY_CATEGORY_TREE_ID_ENUM.db)) {
				Assertion.failIfNot(false, ResourceList.CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND_FOR_CATALOG.getIndex(), new Object[]{getId() + ""});
			}
			else {
				m_primary_category_tree =
					austinContext.getCatalogMgr().getCategoryTreeByIdVersion(
						Checks.checkCategoryTreeId(getAttributeValue(CatalogAttributeEnum.PRIMARY_CATEGORY_TREE_ID_ENUM.db)), 
						getVersionId());
			}
		}
		return m_primary_category_tree;
	}

	@Override
	public int getPrimaryCategoryTreeId() throws AustinException {
		return Checks.checkCategoryTreeId(getAttributeValue(CatalogAttributeEnum.PRIMARY_CATEGORY_TREE_ID_ENUM.db));
	}
		
	@Override
	public void setDeleteRollbackCatalog(DeleteRollbackCatalog delCtg){
		m_delCtg  = delCtg;
	}	
	
	/**
	 * Add one category tree sid to the list of category
	 * trees associated with this catalog.
	 * If the category tree id already exsits in the list, then this is a no op.
	 * @param ctr - the ctr to associate. The change is written to the database when the catalog is saved.
	 */
	@Override
	public void addToCategoryTreeList(ICategoryTree ctr) {
		ArrayList al = getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);
		if (null == al) {
			getAttributes().put(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db, al = new ArrayList());
		}
		if (al.contains(ctr.getId() + "")) {
			// trying to add a ctr that is already associated.
			// this is a no op
		} else {
			m_category_tree_list = null;
			addToAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db, ctr.getId() + "", true);
			m_needToUpdateCtr = true;
			if (null == m_addedCtrs) {
				m_addedCtrs = new HashSet<Integer>();
			}
			m_addedCtrs.add(new Integer(ctr.getId()));
		}
	}

	/**
	 * Add category tree sids to the list of category trees associated with this catalog. If a category tree id
	 * already exsits in the list, then it is skipped.
	 * 
	 * @param lCtrIds
	 *            - List of the ctr Ids(as String) to associate. The change is written to the database when the
	 *            catalog is saved.
	 */
	@Override
	public void addToCategoryTreeList(List lCtrIds) {
		ArrayList al = getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);
		if (null == al) {
			getAttributes().put(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db, al = new ArrayList());
  }

		for (int i = 0; i < lCtrIds.size(); i++) {
			if (al.contains((String) lCtrIds.get(i))) {
				// trying to add a ctr that is already associated. this is a no op
			} else {
				m_category_tree_list = null;
				addToAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db, (String) lCtrIds.get(i), true);
				m_needToUpdateCtr = true;
				if (null == m_addedCtrs) {
					m_addedCtrs = new HashSet<Integer>();
				}
				m_addedCtrs.add(new Integer((String) lCtrIds.get(i)));
			}
		}
	}
	/**
	 * remove one category tree sid from the list of category
	 * trees associated with this catalog.
	 * @param ctr - the ctr to disassociate.
	 */
	@Override
	public void removeFromCategoryTreeList(ICategoryTree ctr) throws AustinException {
		List<String> ctrToRemove= new ArrayList<String>(); 
		ctrToRemove.add(ctr.getId() + ""); 
		removeFromCategoryTreeList(ctrToRemove); 
	}
	/**
	 * remove category tree sids from the list of category
	 * trees associated with this catalog.
	 * @param lCtrIds - the ctr ids (as String) to disassociate.
	 */
	@Override
	public void removeFromCategoryTreeList(List lCtrIds) throws AustinException {
		/*
		 * The primary category tree and category trees used as location hierarchies
		 * are never removed from the catalog.
		 */
		ArrayList al = getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);
		if (null == al) {
			getAttributes().put(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db, al = new ArrayList());
		}
		for (int i = 0; i < lCtrIds.size(); i++) {
			String ctrIdStr = (String) lCtrIds.get(i);
			int ctrId = Integer.parseInt(ctrIdStr);
			if (al.contains(ctrIdStr) &&
					!getAttributeValue(CatalogAttributeEnum.PRIMARY_CATEGORY_TREE_ID_ENUM.db).equals(ctrIdStr) && 
					!isLocationHierarchy(ctrId)) {
				al.remove(al.indexOf(ctrIdStr));
				m_category_tree_list = null;
				m_needToUpdateCtr = true;
				if (null == m_removedCtrs) {
					m_removedCtrs = new HashSet<Integer>();
				}
				m_removedCtrs.add(new Integer(ctrIdStr));
			}
		}
	}
	
	private boolean isLocationHierarchy(int ctrId){
		boolean isUsed = false;
		
		RelationContainer[] rc = getRelationContainers();
		for(int i = 0; i < rc.length; i++){
			if(rc[i].getHierarchy().getId() == ctrId){
				isUsed = true;
				break;
			}
		}
		
		return isUsed;
	}

	/** Get the set of items in this catalog.
	 *  @param readOnly - whether the returned set is read-only
	 *  @return the items of this catalog.
	 */
	@Override
	public IItemSet getItemSet(boolean readOnly) throws AustinException {
		return new ItemSet(this, readOnly);
	    }

	/* Returns the set of entries for the given set of ids.
	 * The specified set of entry identifiers only need to be unique within the catalog, not across the company.
	 * 
	 */
	@Override
	public IEntrySet getEntrySet(int[] entry_ids) throws AustinException {
		return new ItemSet(this, entry_ids, false);
	}

	@Override
	public IEntrySet getEntrySet() throws AustinException {
		return getItemSet(false);
	}
		
	/** Get the item in this catalog with the given id, running the entry build script.
	 *  @param itemId - the id of the entry in question.
	 *  @return the entry with the given id
	 */
	@Override
	public IItem getItemById(int itemId) throws AustinException {
		return Item.getByIdVersion(this, itemId, getVersionId(), true);
	}
	/**
	 *  Get the item in this catalog with the given id.
	 * 
	 *  @param itemId - the id of the entry in question.
	 *  @param runEntryBuildScript - run entry build script or not
	 *  @return the entry with the given id
	 */
	@Override
	public IItem getItemById(int itemId,boolean runEntryBuildScript) throws AustinException {
		return Item.getByIdVersion(this, itemId, getVersionId(),runEntryBuildScript);
	}
	/** Same as getItem or getEntry, but id is actually of the key nature,
	 *  while getItem or getEntry uses the automatically generated integer id 
	 *  @param primaryKey -- the primary key for the item in question.
	 *  @return the entry with the given primary key
	 */
	@Override
	public IEntry getEntryByPrimaryKey
	(String primaryKey) throws AustinException {
	    String convertedPrimaryKey = convertPrimaryKeyStringForDB(primaryKey);
		return Item.getByPrimaryKeyVersion(this, convertedPrimaryKey, getVersionId());
	}

	/** Same as getItemById, but uses the entry for the polymorphic accessor
	 * @param id - the id for the entry
	 * @return the entry with the given id
	 */
	@Override
	public IEntry getEntryById(int id) {
		return getEntryById(id, true);
	}
	
	/** Same as getItemById, but uses the entry for the polymorphic accessor
	 * @param id - the id for the entry
	 * @param runEntryBuildScript - run entry build script or not
	 * @return the entry with the given id
	 */
	@Override
	public IEntry getEntryById(int id, boolean runEntryBuildScript) {
		return getItemById(id, runEntryBuildScript);
	}

	/**
	 * return the entry's parent category ids (as a list of Integers), skipping the -3 mapping
	 */
	@Override
	public List getEntryParentCategoryIds(int entryId) throws AustinException {
		int company_id = getCompanyId();
		int version_id = getVersionId();
		ArrayList ids = new ArrayList();

		DbEntryToEntryMap[] catList = GenCtgIcmItemCategoryMapTable.getByItemVersion(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			company_id, entryId, version_id, version_id);
		for (int i = 0; i < catList.length; i++) {
			if (catList[i].getDstEntryId() != -3) {
			    ids.add(Integer.valueOf(catList[i].getDstEntryId()));
			}
		}
		return ids;
	}

	/** 
	 * @param node_path -- the path of the indexed attribute to search on.
	 * @param sSearchValue - the value to be found; null or empty searches for items without a value.
	 * @param readOnly - whether the returned set is read-only
	 * @return the matching items, or null if there are none
	 */
	@Override
	public IItemSet getItemSetByAttributeValue(String node_path, String sSearchValue, boolean readOnly) throws AustinException {
		INode node = getSpec().getINode(node_path);
		if (null == node) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_ATTRIBUTE_NOT_FOUND, new Object[] {node_path}));
		}
		if (!node.isIndexed()) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_ATTRIBUTE_NOT_INDEXED, new Object[] {node_path}));
		}
		
		BasicTypeEnum basicType = node.getBasicType();
		String sColumnName = DBTypeUtility.getColumnNameForType(DBTypeUtility.getDbTypeForBasicType(basicType));
		DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(basicType);
		String sSearchData;
		boolean bNumeric;
		switch (dbType.num) {
		case DbTypeEnum.NUMBER :
		case DbTypeEnum.INTEGER :
			sSearchData = null == sSearchValue ? null : StringUtils.escapeSqlExact(sSearchValue);
			bNumeric = true;
			break;
		case DbTypeEnum.VARCHAR2 :
			sSearchData = null == sSearchValue ? null : StringUtils.toSqlUpperCase(sSearchValue);
			bNumeric = false;
			sColumnName = sColumnName + "_ignorecase";
			break;
		case DbTypeEnum.DATE :
			if (null != sSearchValue) {
				Date d = null;
				try {
					d = (Date) DBTypeUtility.convertStringToValueWithBasicTypeEnum(sSearchValue, basicType, AustinContext.getCurrentContext().getLocaleContext().getLocale());
					sSearchData = d.getTime() + "";
				}
				catch (TypeConversionException e) {
					throw new AustinException(e);
				}
			}
			else {
				sSearchData = null;
			}
			bNumeric =  true;
			break;
		default:
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_INVLID_DB_TYPE, new Object[] {dbType.num}));
		}
		SearchPredicateEnum searchPredicateEnum = null != sSearchData && 0 != (sSearchData).length() ? SearchPredicateEnum.EQ_ENUM : SearchPredicateEnum.EMPTY_ENUM;
		String sSqlForCondition = AbstractSearchCriteria.getSQLForCondition(searchPredicateEnum.num, sSearchData, false, bNumeric);
		String sQuery;
        if (node.isPrimaryKey() && !bNumeric) {  /* search by primary key value */
            sQuery = "select itm_id from tctg_itm_item \n" +
            " where itm_company_id = " + getCompanyId() + "\n" +
            "   and itm_container_id = " + getId() + "\n" +
            "   and itm_version_id <= " + Const.MAX_VERSION + "\n" +
            "   and itm_next_version_id >= " + Const.MAX_VERSION + "\n" +
            "   and upper(itm_primary_key) " + sSqlForCondition;
        } else {
            if (SearchPredicateEnum.EMPTY_ENUM.num == searchPredicateEnum.num) {  /* search for empty */
                sQuery = "select distinct itm1.itm_id as c1 " +
                " from itm itm1" +
                " where itm1.itm_container_id = " + getId() + "\n" +
                "   and itm1.itm_version_id <= " + getVersionId() + "\n" +
                "   and itm_next_version_id >= " + getVersionId() +
                " and not exists (select 1 from ita ita1 where ita1.ita_item_id = itm1.itm_id\n" +
                "   and ita1.ita_version_id <= " + getVersionId() + "\n" +
                "   and ita1.ita_next_version_id >= " + getVersionId() +
                " and ita1.ita_node_id = " + node.getId() +
                " and (ita1.ita_value_numeric is not null or ita1.ita_value_string is not null)" +
                ")";
            } else {
                sQuery = "\nselect distinct ita_item_id \n" +
                "  from tctg_ita_item_attributes \n" +
                " where ita_company_id = " + getCompanyId() + "\n" +
                "   and ita_catalog_id = " + getId() + "\n" +
                "   and ita_node_id = " + node.getId() + "\n" +
                "   and ita_version_id <= " + getVersionId() + "\n" +
                "   and ita_next_version_id >= " + getVersionId() + "\n" +
                "   and " + sColumnName + " " + sSqlForCondition;
            }
        }
        String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(sQuery);
        if (null != res && res.length > 0) {
			return new ItemSet(this, res, readOnly);
		} else {
			return null;						
		}
	}
	
	/** This method returns an item set containing the entries which have a value for the
	 *  domain entity attribute of this catalog.
	 * @return the matching items, or null if there are none
	 * @throws AustinException
	 */
	@Override
	public IItemSet getItemSetWithDomainEntities() throws AustinException {
		INode domainEntityAttribute = getDomainEntityAttributeForViewing();
		int nodeId = -1;
		if (null != domainEntityAttribute) {
			nodeId = domainEntityAttribute.getId();
		}
		String sQuery = 
				"\nselect distinct ita_item_id \n" +
				"  from tctg_ita_item_attributes \n" +
				" where ita_company_id = " + getCompanyId() + "\n" +
				"   and ita_catalog_id = " + getId() + "\n" +
				"   and ita_node_id = " + nodeId + "\n" +
				"   and ita_version_id <= " + getVersionId() + "\n" +
				"   and ita_next_version_id >= " + getVersionId();
		String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(sQuery);
		if (null != res && res.length > 0) {
			return new ItemSet(this, res, false);				
		} else {
			return null;						
		}		
	}	

	/** Get a list of the ids (as Strings) of all the
	 *  category trees associated with this catalog
	 */
	@Override
	public ArrayList getCategoryTreeListIds() throws AustinException {
		return getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);
	}

	/** Get a list of CategoryTrees objects that represent
	* all the category trees associated with this catalog
	*/
	@Override
	public ArrayList getCategoryTreeList() throws AustinException {
		if (m_category_tree_list == null) {
			ArrayList al = getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);
			if (null == al) {
				getAttributes().put(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db, al = new ArrayList());
			}
			int indexOfPrimary = al.indexOf(getAttributeValue(CatalogAttributeEnum.PRIMARY_CATEGORY_TREE_ID_ENUM.db));
			ArrayList returnTree = new ArrayList();
			if (indexOfPrimary != -1) {
				returnTree.add(getPrimaryCategoryTree());
			}
			for (int i = 0; i < al.size(); i++) {
				if (i != indexOfPrimary) {
					returnTree.add(
						AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByIdVersion(
							Checks.checkCategoryTreeId((String) al.get(i)), 
							getVersionId())
					);
				}
			}
			m_category_tree_list = returnTree;
		}
		return m_category_tree_list;
	}

	public String[][] getCategoryTreeListIdsAndNamesOrderedByName() throws AustinException {

		String ids = getCategoryTreeIdsCommaSeparated();
		String[][] res = (String[][]) null;
		if (null != ids && ids.trim().length() > 0) {
			String sql = " SELECT ctr_id, ctr_name\n" +
			" FROM tctg_ctr_category_tree\n" + " WHERE ctr_id IN (" +
			ids + ")\n" + " ORDER BY ctr_name\n";
			res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(sql);
	    }
		return res;
	}

	private String getCategoryTreeIdsCommaSeparated() {
		ArrayList alIds = getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);
		if (null == alIds) {
			getAttributes().put(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db, alIds = new ArrayList());
		}
		return StringUtils.getCommaSeperatedList(alIds);
	}

	/**
	 * returns the category tree object for the passed category tree id
	 * @param ctr_id the category tree id
	 * @return returns the category tree object if the tree id is associated with the catalog. otherwise returns null.
	 */
	@Override
	public ICategoryTree getCategoryTree(int ctr_id) throws AustinException {
		for (int i = 0; i < getCategoryTreeList().size(); i++) {
			if (ctr_id == ((ICategoryTree) getCategoryTreeList().get(i)).getId()) {
				return (ICategoryTree) getCategoryTreeList().get(i);
			}
		}
		return null;
	}
	
	/** Similar to setScript, but specifically an entry build script
	 * 
	 * @param sScriptName - the name of the script which is to be the entry build script
	 */
	@Override
	public void setEntryBuildScript(String sScriptName) {
		setAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db, sScriptName);
	}

	/**
	 * Similar to getScriptName except specifically for the entry build script.
	 */
	@Override
	public String getEntryBuildScriptName() throws AustinException {
		if (m_cachedEntryBuildScriptName == null) {
			m_cachedEntryBuildScriptName = getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db);
		}
		return m_cachedEntryBuildScriptName;		
	}

	/**
	 * Returns the entry build script of this catalog; the script is cached after the first call.
	 */
	@Override
	public Script getEntryBuildScript() throws AustinException {
		if (m_cachedEntryBuildScript == null) {
			m_cachedEntryBuildScript = getScript(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM);
		}
		return m_cachedEntryBuildScript;
	}

	/**
	 * Gets the script names that are associated to this container
	 * @return String[] containing the script names
	 */
	@Override
	public String[] getScriptNames() throws AustinException {
		return filterScriptPathsForThisContainer(
				AustinContext.getCurrentContext().getDocStoreMgr().getSubTree(DirectoriesEnum.CTG_SCRIPTS_DIR_ENUM.str), 
				"/scripts/catalog/");
	}
	
	@Override
	protected DirectoriesEnum getDirectoriesEnum() {
		return DirectoriesEnum.CTG_SCRIPTS_DIR_ENUM;
	}

	@Override
	protected int getScriptRetrievalError() {
		return ResourceList.CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATALOG.getIndex();
	}	
	
	/**
	* Returns the collab info of the entry with the given primary key.
	* If there is no entry for the given primary key,
	* this method returns null.
	* @param primaryKey -- the primary key of the entry
	* @return the String representing the collab info.
	*/
	@Override
	public String getEntryCollabInfoByPrimaryKey(String primaryKey) {
		String collabInfo =null;
		DbEntry row = GenCtgItmItemTable.getByPrimaryKeyVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				AustinContext.getCurrentContext().getCompanyId(),
				getId(), 
				primaryKey, 
				getVersionId(), 
				getVersionId());
		
		if(row != null){
			collabInfo = row.getCollabInfo();
		}
		
		return collabInfo;
	}

	@Override
	protected DocAttrsEnum getDocAttrsEnum() {
		return DocAttrsEnum.CATALOG_ID_ENUM;
	}

	@Override
	public ScriptContextEnum getScriptContextType() { return ScriptContextEnum.CURRENT_CATALOG_ENUM; }

	/**
	 * Retrieve the catalog type
	 */
	private String getCatalogType() { return super.getDbContainerType(); }
	/**
	 * Retrieve the catalog type
	 */
	@Override
	public CatalogTypeEnum getCatalogTypeEnum() { return CatalogTypeEnum.getEnumFromDbName(getDbContainerType()); }

	/**
	 * @return the session bean type of this container
	 */
	@Override
	public SessionBeanEnum getTypeEnum() { return SessionBeanEnum.CTG_ENUM; }

	/**
	 * Retrieve the version of the catalog
	 */
	@Override
	public int getVersionId() { return m_browsing_version; }

	/**
	 * Retrieve the last version marked as a Data Explorer search
	 * export. Returns -1 if never exported.
	 */
	@Override
	public int getLastDataExplorerSearchExportVersionId() {
		String[][] result = QueryExec.getMaxVersionByType(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId(), 
				getId(), 
				"CTG",
				CtgVersionEnum.DATA_EXPLORER_SEARCH_EXPORT_ENUM.db);
		if (null != result && result.length > 0 && null != result[0][0]) {
			return Integer.parseInt(result[0][0]);
		}
		return -1;				
	}	

	/**
	 * @return a HashMap which maps HashMap (keys -> attribute names, values -> list of attribute values) which are to be
	 *         displayed to the user All of the other attributes of this component are of importance to the system only
	 *         and the user should not be interested in them.
	 */
	@Override
	public HashMap getUserVisibleAttributes() {
		Map<String, List<Object>> hm = getAttributes();
		HashMap<String, List<Object>> hmRes = new HashMap<String, List<Object>>();
		String[] visibleAttrs = new String[] {ContainerAttributeEnum.SCRIPT_NAME_ENUM.db, 
											  ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db,		
											  ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db, 
											  ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db, 
											  ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db,
											  ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db,
											  ContainerAttributeEnum.SCRIPT_RESTRICT_LOCALES_ENUM.db};
		if (null != hm) {
			for (String key : visibleAttrs) {
				if (hm.containsKey(key)) {
					hmRes.put(key, hm.get(key));
				}
			}
		}
		return hmRes;
	}

	/**
	 * returns true if the corresponding container is a Catalog (i.e., not a Lookup Table)
	 */
	@Override
	public boolean isCatalog() throws AustinException {
		return CatalogTypeEnum.CATALOG_ENUM.db.equals(getCatalogType());
	}

	/**
	* returns true if the corresponding container is a Lookup Table (i.e., not a Catalog)
	*/
	@Override
	public boolean isLookupTable() throws AustinException {
		return CatalogTypeEnum.LOOKUP_TABLE_ENUM.db.equals(getCatalogType());
	}

	/**
	 * returns true if the corresponding container is a collaboration area
	 */
	@Override
	public boolean isCollaborationArea() {
		if (m_cachedIsCollab == null) {
			m_cachedIsCollab = new Boolean(CatalogTypeEnum.COLLABORATION_AREA_ENUM.db.equals(getCatalogType()));
		}
		return m_cachedIsCollab.booleanValue();
	}

	/**
	 * returns true if the catalog (all versions) is locked
	 */
	@Override
	public boolean isLocked() throws AustinException {
		return ThreadResource.getResourceForCurrentThread().getLockMgr().isMasterLocked(LockObjectEnum.CATALOG_ENUM, getId());
	}

	/**
	 * Returns the LockObjectEnum value that is used for locking this container. @see LockObjectEnum
	 */
	@Override
	public LockObjectEnum getLockEntityType() { return LockObjectEnum.ITEM_ENUM; }
	
	/**
	 * Sets the name of the catalog
	 * @throws AustinException 
	 */
	@Override
	public void setName(String name) throws AustinException {
		if (!StringUtils.checkValidChars(name)) {
			throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_INVALID_NAME, new String[] {"catalog", "[]{}:\\/\"'#@<>,*|"}));
		}
		super.setName(name);
	}

	@Override
	public boolean getOrdered() throws AustinException {
		Boolean bol = new Boolean(getAttributeValue(CatalogAttributeEnum.ORDERED_ENUM.db));
		if (null != bol) {
			return bol.booleanValue();
		}
		return false;
	}
	
	@Override
	public boolean isCached() throws AustinException {
		Boolean bol = new Boolean(getAttributeValue(CatalogAttributeEnum.CACHED_CATALOG_ENUM.db));
		if (null != bol) {
			return bol.booleanValue();
		}
		return false;
	}
	@Override
	public boolean isExcludedFromFreeSearch() throws AustinException {
		Boolean bool = new Boolean (getAttributeValue(CatalogAttributeEnum.EXCLUDED_FROM_FREE_TEXT_SEARCH_ENUM.db));
		if (null != bool) {
			return bool.booleanValue();
		}
		return false;
	}

	/**
	 * @param ctr - the category tree for which ther information is being requested.
	 * @return a ordering container, if it is an ordered catalog. Null, otherwise.
	 */
	@Override
	public GenCtgOrdOrdering getOrdering(ICategoryTree ctr) throws AustinException {
		GenCtgOrdOrdering ord = null;
		if (getOrdered()) {
			if (null == m_hmCtrToOrdering) {
				m_hmCtrToOrdering = new HashMap();
			}
			ord = m_hmCtrToOrdering.get(ctr.getId() + "");
			if (null == ord) {
				AustinContext austinContext = AustinContext.getCurrentContext();
				ord =
					GenCtgOrdOrderingTable.getByCatalogAndCategoryTree(
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						austinContext.getCompanyId(),
						getId(),
						ctr.getId()
					);
				if (null == ord) {
					if (!isLatest()) {
						return null;
					}
					ord =
						new GenCtgOrdOrdering(
							austinContext.getCompanyId(), 
							GenCtgOrdOrderingTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()), 
							"Catalog::" + getName() + ";CategoryTree::" + ctr.getName() + ";",
							getId(),
							ctr.getId()
						);
					GenCtgOrdOrderingTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), ord);
				}
				m_hmCtrToOrdering.put(ctr.getId() + "", ord);
			}
		}
		return ord;
	}
	@Override
	public void setOrdered(boolean orderOrNot) throws AustinException {
		setAttributeValue(CatalogAttributeEnum.ORDERED_ENUM.db,"" + orderOrNot);
	}
	
	@Override
	public void setCached(boolean cachedOrNot) throws AustinException {
		setAttributeValue(CatalogAttributeEnum.CACHED_CATALOG_ENUM.db,"" + cachedOrNot);		
	}
	@Override
	public void setExcludedFromFreeTextSearch(boolean freeTextSearchOrNot) throws AustinException {
		setAttributeValue(CatalogAttributeEnum.EXCLUDED_FROM_FREE_TEXT_SEARCH_ENUM.db, "" + freeTextSearchOrNot);
	}
	
	@Override
	public void setCatalogType(String type) throws AustinException {
		if (type.equals(CatalogTypeEnum.CATALOG_ENUM.db)) {
		}
		else if (type.equals(CatalogTypeEnum.LOOKUP_TABLE_ENUM.db)) {
		}
		else if (type.equals(CatalogTypeEnum.COLLABORATION_AREA_ENUM.db)) {
		}
		else {
			throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_INVALID_CATALOG_TYPE, new String[] {type, getName()}));
		}
		super.setDbContainerType(type);
	}
	
	@Override
	public void setCatalogTypeEnum(CatalogTypeEnum type) throws AustinException { super.setDbContainerType(type.db); }	

	@Override
	public void setAttributes(Map<String, List<Object>> attrs) {
		setFreeFormAttributes(attrs);
	}
  
	//aka: addAttributeValue
	//a value that is already present for the attribute is not added again.
	@Override
	public void addToAttributeValues(String attr_name, String attr_value, boolean allowSysParams) {
		
       if (!allowSysParams && isSystemAttribute(attr_name)) {
			throw new AustinException(
					AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_SPECIFIED_NAME_IS_RESERVED, 
							new String[] {attr_name}));
		}
		List<Object> values = (List<Object>) getFreeFormAttr(attr_name);
		if (values == null || !values.contains(attr_value)) {
			addFreeFormAttr(attr_name, attr_value);
		}
	}
	
	@Override
	public void deleteAttribute(String attr_name) {
		removeFreeFormAttr(attr_name);
	}

	@Override
	public void setPrimaryCategoryTree(ICategoryTree ctr) {
		m_primary_category_tree = ctr;
		setAttributeValue(CatalogAttributeEnum.PRIMARY_CATEGORY_TREE_ID_ENUM.db, ctr.getId() + "");
		addToCategoryTreeList(ctr);
	}

	@Override
	public int[] getCategorySpecIdsForItems(int[] itemIds) throws AustinException {
		final String this_function = "Catalog::getCategorySpecIdsForItems(int[] itemIds)";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		
		if(itemIds.length == 0) {
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
			return new int[0];
		}
		StringBuffer itmIdList =  new StringBuffer();
		itmIdList.append(Integer.toString(itemIds[0]));
		for(int i=1; i<itemIds.length; i++) {
			itmIdList.append(", " + itemIds[i]);
		}
		String inCatIds = getId() + ", " + "-3";

		String catSpecIdsQry = SQLCommonConst.getCatSpecIdStr(getCompanyId(), getId(), itmIdList.toString() ,getVersionId(), inCatIds); 

		IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(catSpecIdsQry);
		int[] specs= (int[]) qry.execute(Int1DProcessor.inst());
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		return specs;
	}
	
	@Override
	public String[][] getCategorySpecs() throws AustinException {
		return getCategorySpecs(-1);
	}
	
	/** Get the category specs for the associated category trees, or for the ctr_id if supplied.
	 * The result is kept in the short term cache.
	 * @param ctr_id int the category tree for which the details are required. if -1 then all associated ctrs
	 * @return the rows of the category spec query
	 */
	@Override
	public String[][] getCategorySpecs(int ctr_id) throws AustinException {

		final String this_function = "Catalog::getCategorySpecs";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		
		// cache query
		String extra = (-1 == ctr_id) ? "" : ctr_id + "";
		String cache_key = this_function + "::" + getName() + extra;
		String[][] res = (String[][]) AustinContext.getCurrentContext().getSessionContext().getFromShortTermCache(cache_key);

		if (null == res) {
			String tree_ids ="";
			ArrayList trees = new ArrayList();
			if (ctr_id == -1) {
				trees = getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);
				for (int i = 0; i < trees.size(); i++) {
					tree_ids += (i>0 ? ", " : "") + (String) trees.get(i);
				}
			}
			else {
				tree_ids += ctr_id;
			}
			String infilterCatIds = getId() + ", " + "-3";
			String query = SQLCommonConst.getCatSpecStr(getVersionId(), tree_ids, infilterCatIds);
			logger.debug("category spec get query is [" + query + "]");
			res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);
			AustinContext.getCurrentContext().getSessionContext().putInShortTermCache(cache_key, res);
		}		
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		return res;
	}

	public SelectFromWhere getCategorySecondaryAttributesQuery(ArrayList nodeAttributesToRetrieve) throws AustinException {
			
		ArrayList trees = getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);
		String tree_ids = "-1";
		for (int i = 0; i < trees.size(); i++) {
			tree_ids += ", " + (String) trees.get(i);
		}
		StringBuffer selectClause =
			new StringBuffer(
				"\n        nod_id, \n        spc_name, \n        nod_name, \n        noa_name, \n        noa_value, \n        nod_spec_id, \n        ctr_id "
					+ ", \n        ctr_name ");
		StringBuffer attrList = new StringBuffer("''");
		for (int i = 0; i < nodeAttributesToRetrieve.size(); i++) {
			SchemaFacetEnum sfe = (SchemaFacetEnum) nodeAttributesToRetrieve.get(i);
		if (null != sfe) {
				attrList.append(", '" + sfe.db + "'");
			}
		}
		StringBuffer fromClause =
			new StringBuffer(
				"\n        tctg_nod_node, \n        tctg_noa_node_attributes, \n        tctg_noh_node_hierarchy, \n        ("
					+ "select \n         spc_name, \n         spc_id, \n         ctr_name, \n         ctr_id \n         from tctg_spc_specification,"
					+ " \n              tctg_ctr_category_tree \n         where ctr_id in ( "
					+ tree_ids
					+ " ) \n           and "+
					DBConst.TO_CHAR_FUNCTION_STR+
					"(spc_id) in \n"
					+ "           (select csa_value \n              from tctg_csa_cat_sys_attr \n              where csa_name = '"
					+ CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db
					+ "'\n                and csa_cat_tree_id = ctr_id \n"
					+ "                and csa_version_id <= "
					+ getVersionId()
					+ "\n                and csa_next_version_id >= "
					+ getVersionId()
					+ "\n"
					+ "            ) \n        ) "
					+ DBConst.DUMMY_ALIAS_01);
		StringBuffer whereClause =
			new StringBuffer(
				"\n        noh_spec_id = spc_id \n    and noh_child_node_id = nod_id \n    and nod_type = '"
					 +NodeTypeEnum.ATTRIBUTE_ENUM.db
					+"' \n    and noa_spec_id = nod_spec_id \n    and noa_node_id = nod_id \n    and nod_version_id <= "
					+ getVersionId()
					+ "\n    and nod_next_version_id >= "
					+ getVersionId()
					+ "\n    and noh_version_id <= "
					+ getVersionId()
					+ "\n    and noh_next_version_id >= "
					+ getVersionId()
					+ "\n    and noa_version_id <= "
					+ getVersionId()
					+ "\n    and noa_next_version_id >= "
					+ getVersionId()
					+ "\n    and noa_name in ( "
					+ attrList
					+ " ) \n  order by spc_name, nod_name ");
		SelectFromWhere query = new SelectFromWhere(selectClause.toString(), fromClause.toString(), whereClause.toString());
		logger.debug("category secondary spec get query is [" + query.getQuery() + "]");
		return query;
	}
	
	@Override
	public ArrayList getCategorySecondaryAttributes() throws AustinException {
		final String this_function = "Catalog::getCategorySecondaryAttributes";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		// cache query
		String cache_key = this_function + "::" + getName();
		ArrayList al_csas = (ArrayList) AustinContext.getCurrentContext().getSessionContext().getFromShortTermCache(cache_key);
		if (null == al_csas) {
			SelectFromWhere query = getCategorySecondaryAttributesQuery(CategorySpecAttrib.attributesToRetrieve());
			String query_str = query.getQuery();
			IQuery query_obj = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query_str);
			al_csas = (ArrayList) (query_obj.execute(CategorySpecAttrib.inst(this)));
			AustinContext.getCurrentContext().getSessionContext().putInShortTermCache(cache_key, al_csas);
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		return al_csas;
	}

	public SelectFromWhere getCategorySpecificAttributesQuery(ArrayList nodeAttributesToRetrieve) throws AustinException {

		ArrayList trees = getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);
		String tree_ids = "-1";
		for (int i = 0; i < trees.size(); i++) {
			tree_ids += ", " + (String) trees.get(i);
		}
		StringBuffer selectClause =
			new StringBuffer(
				"\n        nod_id, \n        spc_name, \n        nod_name, \n        noa_name, \n        noa_value, \n        nod_spec_id");
		StringBuffer attrList = new StringBuffer("''");
		for (int i = 0; i < nodeAttributesToRetrieve.size(); i++) {
			SchemaFacetEnum sfe = (SchemaFacetEnum) nodeAttributesToRetrieve.get(i);
		if (null != sfe) {
				attrList.append(", '" + sfe.db + "'");
			}
		}
		StringBuffer fromClause =
			new StringBuffer(
				"\n        tctg_nod_node, \n        tctg_noa_node_attributes, \n        tctg_noh_node_hierarchy, \n        ("
					+ "select \n         spc_name, \n         spc_id \n         from tctg_spc_specification \n"
					+ "         where spc_id in (\n"
					+ "                           select csm_spec_id \n"
					+ "                           from tctg_csm_category_spec_map\n"
					+ "                           where csm_cat_tree_id in ( "
					+ tree_ids
					+ " ) \n                             and csm_version_id <= "
					+ getVersionId()
					+ "\n                             and csm_next_version_id >= "
					+ getVersionId()
					+ "\n"
					+ "                             and csm_filter_catalog_id in ( "
					+ getId()
					+ ", "
					+ "-3"
					+ " ) \n                         ) \n        ) "
					+ DBConst.DUMMY_ALIAS_01);

		StringBuffer whereClause =
			new StringBuffer(
				"\n        noh_spec_id = spc_id \n    and noh_child_node_id = nod_id \n    and nod_type = '"
					 +NodeTypeEnum.ATTRIBUTE_ENUM.db
					+"' \n    and noa_spec_id = nod_spec_id \n    and noa_node_id = nod_id \n    and nod_version_id <= "
					+ getVersionId()
					+ "\n    and nod_next_version_id >= "
					+ getVersionId()
					+ "\n    and noh_version_id <= "
					+ getVersionId()
					+ "\n    and noh_next_version_id >= "
					+ getVersionId()
					+ "\n    and noa_version_id <= "
					+ getVersionId()
					+ "\n    and noa_next_version_id >= "
					+ getVersionId()
					+ "\n    and noa_name in ( "
					+ attrList
					+ " ) \n  order by spc_name, nod_name ");
		SelectFromWhere query = new SelectFromWhere(selectClause.toString(), fromClause.toString(), whereClause.toString());
		logger.debug("category spec get query is [" + query.getQuery() + "]");
		return query;
	}

	public ArrayList refreshCategorySpecificAttributes() throws AustinException {
	    flushCategorySpecificAttributes();
		return getCategorySpecificAttributes();
	}
	
	public void flushCategorySpecificAttributes() throws AustinException{
		final String this_function = "Catalog::getSecondaryAttributeStandAloneNodes";
		String cache_key = this_function + "::" + getName();
		AustinContext.getCurrentContext().getSessionContext().flushSessionCacheByType(cache_key);
	}
	
	@Override
	public ArrayList getCategorySpecificAttributes() throws AustinException {
		final String this_function = "Catalog::getSecondaryAttributeStandAloneNodes";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		String cache_key = this_function + "::" + getName();
		
		AustinContext austinContext = AustinContext.getCurrentContext();
		ArrayList al_csas = (ArrayList) austinContext.getSessionContext().getFromSession(cache_key);
		if (null == al_csas) {
			SelectFromWhere query = getCategorySpecificAttributesQuery(CategorySpecAttrib.attributesToRetrieve());
			IQuery query_obj = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query.getQuery());
		    CategorySpecAttrib processor = CategorySpecAttrib.inst(this);
            processor.setDefaultCtr(true);
			al_csas = (ArrayList) query_obj.execute(processor);
			austinContext.getSessionContext().saveIntoSession(cache_key, al_csas);
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		return al_csas;
	}
	
	@Override
	public ArrayList getCategoryTreeSpecificAttributes() throws AustinException {

		final String this_function = "Catalog::getCategoryTreeSpecificAttributes";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);		

		// cache query
		String cache_key = this_function + "::" + getName();
		ArrayList al_csas = (ArrayList) AustinContext.getCurrentContext().getSessionContext().getFromShortTermCache(cache_key);
		ArrayList nodeAttributesToRetrieve = CategorySpecAttrib.attributesToRetrieve();
		StringBuffer attrList = new StringBuffer("''");
		for (int i = 0; i < nodeAttributesToRetrieve.size(); i++) {
			SchemaFacetEnum sfe = (SchemaFacetEnum) nodeAttributesToRetrieve.get(i);
		if (null != sfe) {
				attrList.append(", '" + sfe.db + "'");
			}
		}

		if (null == al_csas) {

			ArrayList trees = getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);
			String tree_ids = "-1";
			for (int i = 0; i < trees.size(); i++) {
				tree_ids += ", " + (String) trees.get(i);
			}
			
			String query =SQLConstJava.getCtrTreeSpecificAttribStr(tree_ids,ContainerAttributeEnum.SPEC_ID_ENUM.db,getVersionId(),NodeTypeEnum.ATTRIBUTE_ENUM.db,attrList.toString());
			 
			logger.debug("category tree spec get query is [" + query + "]");
			IQuery query_obj = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query.toString());
			al_csas = (ArrayList) (query_obj.execute(CategorySpecAttrib.inst(this)));
			AustinContext.getCurrentContext().getSessionContext().putInShortTermCache(cache_key, al_csas);
		}		
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		return al_csas;
	}

	@Override
	public IItem newItem() throws AustinException {
		return newItem(true,true,false);
	}
	@Override
	public IItem newItem(boolean bRunEntryBuildScript, boolean bBuildNonPersisted, boolean buildEmptyEntryPicture) throws AustinException {
		IItem item = Item.addNewItem(this,bRunEntryBuildScript,bBuildNonPersisted,buildEmptyEntryPicture);
		return item;
	}

	/**
	 * Loads the catalog links of this catalog from the database.
	 * @return a Map from source node id to the linked Catalog object; if there are no links,
	 * the empty catalog id map is returned
	 */
	public HashMap getLinkedCatalogsFromDb() throws AustinException {
		m_hmNodeIdToCtgObj = new HashMap();
		m_hmNodeIdToGenCgm = new HashMap();
		m_hmCtgIdToCtgObj = new HashMap();
		m_hmCtgNameToCtgObj = new HashMap();
		AustinContext austinContext = AustinContext.getCurrentContext();
		GenCtgCgmCatalogCatalogMap[] cgmList = GenCtgCgmCatalogCatalogMapTable.getBySrcCtgId(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				austinContext.getCompanyId(),
				getId(),
				getVersionId(),
				getVersionId());
		if (null == cgmList) {
			return m_hmCtgIdToCtgObj;
		}
		for (int i = 0; i < cgmList.length; i++) {
			int destCatalogId = cgmList[i].getDstCtgId();
			int srcNodeId = cgmList[i].getSrcNodeId();
			cgmList[i].getDstDispNodeId();
			
			m_hmNodeIdToGenCgm.put(srcNodeId + "", cgmList[i]);
			ICatalog destCtg = austinContext.getCatalogMgr().getCatalogByIdVersion(destCatalogId, getVersionId());
			m_hmNodeIdToCtgObj.put(srcNodeId + "", destCtg);
			m_hmCtgIdToCtgObj.put(destCatalogId + "", destCtg);
			m_hmCtgNameToCtgObj.put(destCtg.getName(), destCtg);
		}
		return m_hmNodeIdToCtgObj;
	}

	@Override
	public void addLinkedCatalog(int dst_ctg_id, String src_node_path, String dst_node_path) throws AustinException {
		int src_node_id = getSpec().getNodeIdFromPath(src_node_path);
        int dst_node_id = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(dst_ctg_id).getSpec().getNodeIdFromPath(dst_node_path);		
		addLinkedCatalog(dst_ctg_id, src_node_id, dst_node_id);
	}


	@Override
	public void addLinkedCatalog(int dst_ctg_id, int src_node_id, int dst_node_id) throws AustinException {
		if (null == m_hmCtgIdToCtgObj) {
			getLinkedCatalogsFromDb();
		}
		
		INode srcNode = this.getSpec().getINode(src_node_id);
		if (!"yes".equals(srcNode.getAttributeValue(SchemaFacetEnum.LINK_TO_CATALOG_ENUM.db))) {
			throw new AustinException(
					AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.CONTENT_ERROR_YOU_MAY_ONLY_LINK_A_CTG, 
							new Object[] {srcNode.getPath(), srcNode}));
		}
		
		AustinContext austinContext = AustinContext.getCurrentContext();
		ICatalog destCtg = austinContext.getCatalogMgr().getCatalogByIdVersion(dst_ctg_id, getVersionId());
		int dest_pk_node_id = destCtg.getSpec().getPrimaryKeyNodeId();
		GenCtgCgmCatalogCatalogMap cgm = new GenCtgCgmCatalogCatalogMap(austinContext.getCompanyId(), getId(), src_node_id, dst_ctg_id, dest_pk_node_id,
				getVersionId(), getVersionId(), dst_node_id);
		m_hmNodeIdToGenCgm.put(src_node_id + "", cgm);
		m_hmNodeIdToCtgObj.put(src_node_id + "", destCtg);
		m_hmCtgNameToCtgObj.put(destCtg.getName(), destCtg);
		m_hmCtgIdToCtgObj.put(dst_ctg_id + "", destCtg);
	}

	@Override
	public void deleteLinkedCatalog(int src_node_id) throws AustinException {
		if (null == m_hmCtgIdToCtgObj) {
			getLinkedCatalogsFromDb();
		}
		ICatalog ctg = m_hmNodeIdToCtgObj.get(src_node_id + "");
		m_hmCtgIdToCtgObj.remove(ctg.getId() + "");
		m_hmCtgNameToCtgObj.remove(ctg.getName());
		m_hmNodeIdToCtgObj.remove(src_node_id + "");
		m_hmNodeIdToGenCgm.remove(src_node_id + "");
	}

	@Override
	public HashMap getLinkedCatalogsWithId() throws AustinException {
		if (null == m_hmCtgIdToCtgObj) {
			getLinkedCatalogsFromDb();
		}
		return m_hmCtgIdToCtgObj;
	}

	@Override
	public HashMap getLinkedCatalogsWithName() throws AustinException {
		if (null == m_hmCtgNameToCtgObj) {
			getLinkedCatalogsFromDb();
		}
		return m_hmCtgNameToCtgObj;
	}


	/**
	 * @return aliases getLinkedCatalogsWithId
	 */
	@Override
	public HashMap getLinkedCatalogs() throws AustinException {
		return getLinkedCatalogsWithId();
	}
	
	/**
	 * Returns the node on this catalog that points to given catalog
	 * at the given node
	 */
	@Override
	public INode getLinkingNode(ICatalog linked_catalog, INode srcNode) throws AustinException {
		ArrayList<INode> al = getLinkingNodes(linked_catalog);
		for (INode node : al) {
			if (node != null && node.getId() == srcNode.getId()) {
    			return node;
			}
		}
		return null;
	}
	
	/**
	 * Returns an ArrayList of INode objects on this catalog that point to given catalog
	 */
	@Override
	public ArrayList getLinkingNodes(ICatalog linked_catalog) throws AustinException {
		if (null == linked_catalog) {
			return null;
		}
		if (null == m_hmNodeIdToCtgObj) {
			getLinkedCatalogsFromDb();
		}
		
		ArrayList<INode> al = new ArrayList<INode>(); 
		Iterator i = m_hmNodeIdToCtgObj.keySet().iterator();
		while (i.hasNext()) {
			String nodeId = (String)i.next();
			ICatalog ctg = m_hmNodeIdToCtgObj.get(nodeId);
			if (ctg.getId() == linked_catalog.getId()) {
				al.add(getSpec().getINode(nodeId));
			}
		}
		return al;
	}

	@Override
	public ICatalog getLinkedCatalogById(int catalog_id) throws AustinException {
		HashMap hm = getLinkedCatalogsWithId();
		if (null != hm) {
			return (ICatalog) hm.get(catalog_id + "");
		}
		return null;
	}

	@Override
	public ICatalog getLinkedCatalogByName(String catalog_name) throws AustinException {
		HashMap hm = getLinkedCatalogsWithName();
		if (null != hm) {
			return (ICatalog) hm.get(catalog_name);
		}
		return null;
	}

	@Override
	public boolean hasLinkedCatalogs() throws AustinException {
		if (null == m_hmCtgIdToCtgObj) {
			getLinkedCatalogsFromDb();
		}		
		return null != m_hmCtgIdToCtgObj && m_hmCtgIdToCtgObj.size() > 0;
	}

	@Override
	public HashMap getCatalogMap() throws AustinException {
		if (null == m_hmCtgIdToCtgObj) {
			getLinkedCatalogsFromDb();
		}
		return m_hmCtgIdToCtgObj;
	}
	

	/**
	 * @return the catalog to which this node is a pointer, or null if the node is not a link
	 */
	@Override
	public ICatalog getLinkedCatalogForNode(int node_id) throws AustinException {
		if (null == m_hmNodeIdToCtgObj) {
			getLinkedCatalogsFromDb();
		}
		return m_hmNodeIdToCtgObj.get(node_id + "");
	}

	/**
	 * @return the destination display node which will be used as the sub tree head of the destination catalog which is linked
	 * to the supplied node; 0 if the node is not a link
	 */
	@Override
	public int getLinkedDispNodeIdForNode(int srcNodeId) throws AustinException {
		if (null == m_hmNodeIdToGenCgm) {
			getLinkedCatalogsFromDb();
		}
		int linkDispNodeId = 0;
		GenCtgCgmCatalogCatalogMap cgmEntry = m_hmNodeIdToGenCgm.get(srcNodeId + "");
		if (cgmEntry != null) {
			linkDispNodeId = cgmEntry.getDstDispNodeId();
		}
		return linkDispNodeId;
	}

	/**
	 * Checks if an item with specified primary key exists in the specified catalog
	 * @param sPrimaryKey - the primary key to check for
	 * @return true if the item primary key exists, otherwise false
	 * @throws AustinException
	 */
	@Override
	public boolean containsByPrimaryKey(String sPrimaryKey) throws AustinException {
		return null !=
			GenCtgItmItemTable.getByPrimaryKeyVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId(),
				getId(),
				sPrimaryKey,
				getVersionId(),
				getVersionId());
	}
	
	@Override
	public int getEntryIdByPrimaryKey(String sPrimaryKey) { 
		return getItemIdByPrimaryKey(sPrimaryKey);
	}

	/**
	 * Get the id of an item in specified catalog in that catalog by primary key
	 * @param sPrimaryKey - the primary key to look for
	 * @return the item id if found, otherwise Checks.ITEM_ID_DEFAULT_VALUE
	 * @throws AustinException
	 */
	@Override
	public int getItemIdByPrimaryKey(String sPrimaryKey) throws AustinException {
		DbEntry genItm = GenCtgItmItemTable.getByPrimaryKeyVersion(
			    ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId(),
				getId(),
				sPrimaryKey,
				getVersionId(),
				getVersionId());
		if (null != genItm) {
			return genItm.getId();
		} else {
			return Checks.ITEM_ID_DEFAULT_VALUE;
		}
	}
	
    @Override
    public boolean bLockCategoriesForItemSave() {
    	return getValidateOptions().hasOptions(ProcessingOptions.LOCK_CATEGORIES_FOR_ITEM_SAVE);
    }
	
	/**
	 * override BaseObject toString
	 */
	@Override
	public String toString() {
		return "catalog '" + getName() + "' (id=" + getId() + ")";
	}
	
	@Override
	public ArrayList getSecondaryNodes() throws AustinException {
		return getOrderedSecondaryNodes();  // keeps the node order of each spec
	}

	private ArrayList<INode> getOrderedSecondaryNodes() throws AustinException {
		ArrayList<INode> al = new ArrayList();
		String[][] catSpecRes = getCategorySpecs();
		if (null != catSpecRes) {
			Set<String> prefetchSpecs = new HashSet<String>(); 
			for (int specIndex = 0; specIndex < catSpecRes.length; specIndex++) {
				prefetchSpecs.add(Checks.checkSpecId(catSpecRes[specIndex][0]) + "");
			}
			AustinContext austinContext = AustinContext.getCurrentContext();
			austinContext.getCatalogMgr().bulkGetSpecs(prefetchSpecs, getVersionId());
			for (int specIndex = 0; specIndex < catSpecRes.length; specIndex++) {
				ISpec spc = austinContext.getCatalogMgr().getSpecById(Checks.checkSpecId(catSpecRes[specIndex][0]));
				if (null != spc) {
					al.addAll(spc.getOrderedNodeList());	
				}
			}
		}		
		return al;
	}
	
	@Override
	public ArrayList getSecondaryAttributeIds() throws AustinException {
		final String this_function = "Catalog::getSecondaryAttributeIds";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		String cache_key = this_function + "::" + getName();
		AustinContext currentContext = AustinContext.getCurrentContext();
		ArrayList al = (ArrayList) currentContext.getSessionContext().getFromShortTermCache(cache_key);
		if (null == al) {
			al = new ArrayList();
			String tree_ids = "-1";
			ArrayList trees = getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);
			for (int i = 0; i < trees.size(); i++) {
				tree_ids += ", " + (String) trees.get(i);
			}
			StringBuffer secondaryNodeIdsQStr =
				new StringBuffer(
					"\nselect noh_child_node_id\n"
						+ "  from tctg_noh_node_hierarchy\n"
						+ "  where noh_spec_id in \n"
						+ "    (select csm_spec_id \n"
						+ "     from tctg_csm_category_spec_map\n"
						+ "     where csm_cat_tree_id in ( "
						+ tree_ids
						+ " ) \n"
						+ "       and csm_version_id <= "
						+ getVersionId()
						+ "\n"
						+ "       and csm_next_version_id >= "
						+ getVersionId()
						+ "\n"
						+ "       and csm_filter_catalog_id in ( "
						+ getId()
						+ ", "
						+ "-3"
						+ " ) \n" + "     ) \n" + "    and noh_version_id <= " + getVersionId() + "\n" + "    and noh_next_version_id >= " + getVersionId());
			IQuery query_obj = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(secondaryNodeIdsQStr.toString());
			String[] ids = (String[]) query_obj.execute(String1DProcessor.inst());
			for (int i = 0; i < ids.length; i++) {
				al.add("" + ids[i]);
			}
			currentContext.getSessionContext().putInShortTermCache(cache_key, al);
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		return al;
	}
	
	@Override
	public ArrayList getSecondaryAttributeStandAloneNodes() throws AustinException {
		return getCategorySpecificAttributes();
	}
	public String getNodeIdColumnName() { return "ita_node_id"; }

	public static void main(String[] argv) {
		if (argv.length < 1 || "--help".equals(argv[0])) {
			printUsage(0);
		}
		HashMap hmParameters = TestUtils.parseInputParameters(argv);
		String sCatalogName = (String) hmParameters.get("catalog_name");
		if (null == sCatalogName) {
			printUsage(1);
		}
		AustinContext ctx = AustinContext.getCurrentContext();
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		try {
			ctx.getSecurityContext().setEffCmpId(40001);
		}
		catch (Exception e) {
			e.printStackTrace();
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			return;
		}
		finally {
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			System.exit(0);
		}
	}

	public static void printUsage(int nReturnCode) {
		System.out.println("Usage:\n-catalog_name=ctg -company_code=cmp\n--help");
		System.exit(nReturnCode);
	}

	/* 
	 * @see com.ibm.ccd.content.interfaces.ICatalog#getSecondarySpecIdsQuery()
	 */
	@Override
	public IQuery getSecondarySpecIdsQuery() throws AustinException {
		ArrayList trees = getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db);
		String tree_ids = "-1";
		for (int i = 0; i < trees.size(); i++) {
			tree_ids += ", " + (String) trees.get(i);
		}
		StringBuffer secondarySpecIds =
			new StringBuffer(
				"\n    (select distinct csm_spec_id \n"
					+ "     from tctg_csm_category_spec_map\n"
					+ "     where csm_cat_tree_id in ( "
					+ tree_ids
					+ " ) \n"
					+ "       and csm_version_id <= "
					+ getVersionId()
					+ "\n"
					+ "       and csm_next_version_id >= "
					+ getVersionId()
					+ "\n"
					+ "       and csm_filter_catalog_id in ( "
					+ getId()
					+ ", "
					+ "-3"
					+ " ) \n"
					+ "     ) ");
		IQuery query_obj = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(secondarySpecIds.toString());		
		return query_obj;
	}

	/**
	* @param attributeName -- the attribute name
	* @return true if the given name reserved and cannot be used for custom defined name, false otherwise.
	*/
	@Override
	public boolean isSystemAttribute(String attributeName) {
		return CatalogAttributeEnum.getEnumFromDbName(attributeName) != null
			|| ContainerAttributeEnum.getEnumFromDbName(attributeName) != null;
	}
	
    /**
     * This method sets the spec id (used to define local attributes) for a particular hierarchy.
     * @param ctrId
     * @param specId
     */
    @Override
    public void setLocalAttrsSpecIdForHierarchy(int ctrId, int specId)
    {
        // delete the old values first
        ArrayList values = getAttributeValues(CatalogAttributeEnum.CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES_ENUM.db);
        ArrayList<String> newValues = new ArrayList();
        String prefix = ctrId+",";
        for (Iterator it = values.iterator(); it.hasNext(); ) {
            String value = (String) it.next();
            if (!value.startsWith(prefix)) {
                newValues.add(value);
            }
        }
        // add the new value
        if (Checks.isSpecIdValid(specId)) {
            newValues.add(ctrId + "," + specId);
        }
        setAttributeValues(CatalogAttributeEnum.CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES_ENUM.db, newValues);
    }

    /**
     * This method return the spec id (used to define local attributes) for a particular hierarchy. SPEC_ID_DEFAULT_VALUE
     * is return when no specId is present for that hierarchy.
     * @param ctrId
     * @return
     */
    @Override
    public int getLocalAttrsSpecIdForHierarchy(int ctrId)
    {
        ArrayList values = getAttributeValues(CatalogAttributeEnum.CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES_ENUM.db);
        String prefix = ctrId+",";
        for (Iterator it = values.iterator(); it.hasNext(); ) {
            String value = (String) it.next();
            if (value.startsWith(prefix)) {
                return Integer.parseInt(value.substring(prefix.length()));
            }
        }
        return Checks.SPEC_ID_DEFAULT_VALUE;
    }
    
    /**
     * This method returns the hierarchy to spec id pairs stored in attribute
     * CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES. It returns a empty array if there are no values
     * @return  int[][] where int[][0] -> ctr_id, int[][1] -> specId
     */
    @Override
    public int[][] getLocalAttrsSpecIdInfo()
    {
        ArrayList values = getAttributeValues(CatalogAttributeEnum.CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES_ENUM.db);
        int res[][] = new int[values.size()][2];
        int i=0;
        for (Iterator it = values.iterator(); it.hasNext(); ) {
            String value = (String) it.next();
            int idx= value.indexOf(",");
            res[i][0] = Integer.parseInt(value.substring(0,idx));
            res [i][1] = Integer.parseInt(value.substring(idx+1));
            i++;
        }
        return res;
    }

    @Override
    public void setCategorySpecMap(HashMap hm) {
    	m_cachedCategorySpecMapping = hm;
    }
    
    @Override
    public HashMap getCategorySpecMap() {
    	return m_cachedCategorySpecMapping;
    }

    @Override
    public boolean isEmpty() {
        int verId = getVersionId();
    	String[][] res = QueryExec.isCtgEmpty(ThreadResource.getResourceForCurrentThread().getDBContext(), getId(), verId, verId);
		return null != res && res.length == 1;
    }

	/** Returns the linked node on the linked catalog given a sourceNode. 
	 * Useful to quickly tell if the given source node is linked and if so to 
	 * which node.
	 * If the source node is not a link it returns null. */	
	@Override
	public INode getLinkedNode(INode sourceNode) {
		return getLinkedNode(sourceNode, getId());
	}
	/** Similar to getLinkedNode but is used to get a linked node for a given catalog as opposed to the current catalog */
	@Override
	public INode getLinkedNode(INode sourceNode, int ctgId) {
		return getLinkedNodeImpl(sourceNode, ctgId, false);
	}
	/** Returns the linked node to be used as a subhierarchy head for the given source node. 
	*  Useful to quickly tell if the given source node is linked and if so to which node.
	*  If the source node is not a link it returns null. */
	@Override
	public INode getLinkedDispNode(INode sourceNode) { return getLinkedNodeImpl(sourceNode, getId(), true); }
	private INode getLinkedNodeImpl(INode sourceNode, int ctgId, boolean useDispNode) {
		AustinContext austinContext = AustinContext.getCurrentContext();
		GenCtgCgmCatalogCatalogMap cgm =
			GenCtgCgmCatalogCatalogMapTable.getBySrcCtgNodeId(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				austinContext.getCompanyId(),
				ctgId,
				sourceNode.getId(),
				getVersionId(),
				getVersionId());
		if (null == cgm) {
			return null;
		}
		int linkedCatalogId = cgm.getDstCtgId();
		int linkedNodeId = useDispNode ? cgm.getDstDispNodeId() : cgm.getDstNodeId();
		ICatalog linkedCatalog = austinContext.getCatalogMgr().getCatalogById(linkedCatalogId);
		INode linkedNode = (INode)linkedCatalog.getSpec().getNodes().get(linkedNodeId);
		return linkedNode;
	}

	@Override
	public void setIgnoreCache(boolean ignoreCache) {
		m_IgnoreCache = ignoreCache;
	}
	
	@Override
	public boolean getIgnoreCache() {return m_IgnoreCache;}
	
    @Override
    public OrderedJSONObject toJSON() {
       // id, name and type first, then each free form attribute as a plain string value
       OrderedJSONObject hieraryAttribs = new OrderedJSONObject();
       hieraryAttribs.put("_mdmpim_id", getJsonObjectValue(BasicTypeEnum.INTEGER_ENUM, String.valueOf(this.getId()), false));
       hieraryAttribs.put("name", getJsonObjectValue(BasicTypeEnum.STRING_ENUM, this.getName(), false));
       hieraryAttribs.put("_mdmpim_type", this.getType());
       Map<String, List<Object>> attribs = this.getAttributes();
       Set<String> keys= attribs.keySet();
       Iterator<String> iter = keys.iterator();
       while(iter.hasNext()){
           String attribName = iter.next();
           List attribvalues = attribs.get(attribName);
           for(int i=0; i < attribvalues.size(); i++){
               hieraryAttribs.put(attribName, getJsonObjectValue( BasicTypeEnum.STRING_ENUM, (String)attribvalues.get(i), false ));
           }
       }
       
       return hieraryAttribs;
    }
    
    
    private Object getJsonObjectValue(BasicTypeEnum nodeType, String nodeValue, boolean isNodeTypeNeeded){
        if(!isNodeTypeNeeded){
            return nodeValue;
        }
        OrderedJSONObject nodeInfoAsJson = new OrderedJSONObject();
        nodeInfoAsJson.put("type", nodeType.db);
        nodeInfoAsJson.put("value", nodeValue);
        return nodeInfoAsJson;
    }
    
    private static Collection<String> coreAttributeNames = getJavaColumnNames(GenCtgCtgCatalogTable.tableColumns);

	@Override
    protected BaseObject getNewObject(BaseObjectData baseObjectData) {
	   return new Catalog(baseObjectData);
	}

	@Override
	public ObjectType getObjType() {
	    if (!isLookupTable()) {
	        return BaseObject.ObjectType.CTG;
        } else {
	        return ObjectType.LookupTable;
        }
	}

	@Override
	protected Collection<String> getSupportedCoreAttributeNames() {
		return coreAttributeNames;
	}

	@Override
	public String getScriptContextKey() {
		return ScriptContextEnum.CTG_ENUM.db;
	}

	@Override
	protected void faultBaseObjectDefinitionCacheIfNecessary() {
		super.faultBaseObjectDefinitionCacheIfNecessary();
		CtgViewQueryCacheManager.getInstance().resetLastCacheFaultTimestamp();
	}

	/**
	 * Check if an Item Id exist in a CTG for the Version passed in
	 * 
	 * @param itemId
	 * @param version_id
	 *            - Version we would like to check on
	 * @return
	 */
	public static boolean itemIdExistsAtVersion(int itemId, int version_id) {
		int res = QueryExec.getItemCountInCtgVerById(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), m_ctgId, itemId, version_id, version_id);
		return res > 0;
	}
	@Override
	public String getDomainEntityId(){
		return getAttributeValue(ContainerAttributeEnum.DOMAIN_ENTITY_FOR_ITEM_ENUM.db);
	}
	
	@Override
	public IItemSet getItemSetByAttributeValueList(String node_path, String sSearchValue, boolean readOnly) throws AustinException {
		INode node = getSpec().getINode(node_path);
		if (null == node) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_ATTRIBUTE_NOT_FOUND, new Object[] {node_path}));
		}
		if (!node.isIndexed()) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_ATTRIBUTE_NOT_INDEXED, new Object[] {node_path}));
		}
		
		BasicTypeEnum basicType = node.getBasicType();
		String sColumnName = DBTypeUtility.getColumnNameForType(DBTypeUtility.getDbTypeForBasicType(basicType));
		DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(basicType);
		String sSearchData;
		boolean bNumeric;
		switch (dbType.num) {
		case DbTypeEnum.NUMBER :
		case DbTypeEnum.INTEGER :
			sSearchData = null == sSearchValue ? null : StringUtils.escapeSqlExact(sSearchValue);
			bNumeric = true;
			break;
		case DbTypeEnum.VARCHAR2 :
			sSearchData = null == sSearchValue ? null : StringUtils.toSqlUpperCase(sSearchValue);
			bNumeric = false;
			sColumnName = sColumnName + "_ignorecase";
			break;
		case DbTypeEnum.DATE :
			if (null != sSearchValue) {
				Date d = null;
				try {
					d = (Date) DBTypeUtility.convertStringToValueWithBasicTypeEnum(sSearchValue, basicType, AustinContext.getCurrentContext().getLocaleContext().getLocale());
					sSearchData = d.getTime() + "";
				}
				catch (TypeConversionException e) {
					throw new AustinException(e);
				}
			}
			else {
				sSearchData = null;
			}
			bNumeric =  true;
			break;
		default:
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_INVLID_DB_TYPE, new Object[] {dbType.num}));
		}
		SearchPredicateEnum searchPredicateEnum = (null != sSearchData && 0 != (sSearchData).length()) ? SearchPredicateEnum.IN_ENUM : SearchPredicateEnum.EMPTY_ENUM;
		String sSqlForCondition = AbstractSearchCriteria.getSQLForCondition(searchPredicateEnum.num, sSearchData, false, bNumeric);
		String sQuery;
        if (node.isPrimaryKey() && !bNumeric) {  /* search by primary key value */
            sQuery = "select itm_id from tctg_itm_item \n" +
            " where itm_company_id = " + getCompanyId() + "\n" + 
            "   and itm_container_id = " + getId() + "\n" + 
            "   and itm_version_id <= " + Const.MAX_VERSION + "\n" + 
            "   and itm_next_version_id >= " + Const.MAX_VERSION + "\n" + 
            "   and upper(itm_primary_key) " + sSqlForCondition;
        } else {
            if (SearchPredicateEnum.EMPTY_ENUM.num == searchPredicateEnum.num) {  /* search for empty */
                  sQuery = "select distinct itm1.itm_id as c1 " + 
	              " from itm itm1" +
	              " where itm1.itm_container_id = " + getId() + "\n" + 
	              "   and itm1.itm_version_id <= " + getVersionId() + "\n" + 
	              "   and itm_next_version_id >= " + getVersionId() +
	              " and not exists (select 1 from ita ita1 where ita1.ita_item_id = itm1.itm_id\n" + 
	              "   and ita1.ita_version_id <= " + getVersionId() + "\n" + 
	              "   and ita1.ita_next_version_id >= " + getVersionId() +
	              " and ita1.ita_node_id = " + node.getId() + 
	              " and (ita1.ita_value_numeric is not null or ita1.ita_value_string is not null)" +
	              ")";
            } else {
            	sQuery = "\nselect distinct ita_item_id \n" +
                "  from tctg_ita_item_attributes \n" +
                " where ita_company_id = " + getCompanyId() + "\n" + 
                "   and ita_catalog_id = " + getId() + "\n" + 
                "   and ita_node_id = " + node.getId() + "\n" + 
                "   and ita_version_id <= " + getVersionId() + "\n" + 
                "   and ita_next_version_id >= " + getVersionId() + "\n" +                                                                         
                "   and " + sColumnName + " " + sSqlForCondition;
            }
        }
        String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(sQuery);
        if (null != res && res.length > 0) {
			return new ItemSet(this, res, readOnly);				
		} else {
			return null;						
		}
	}	
	
	@Override
	public void refreshCachedDataforScript(String scriptType,String scriptName,int catalogId){
		// refresh this catalog
		refreshBaseDataObjectForScript(scriptType, scriptName, catalogId);
		//refresh its collaboration areas
		ICollaborationArea[] colAreas = this.getCollaborationAreas();
		if(null != colAreas && colAreas.length > 0) {
			for(ICollaborationArea colArea : colAreas){
				CollaborationArea col = (CollaborationArea) colArea;
				refreshBaseDataObjectForScript(scriptType, scriptName, col.getContainer().getId());
			}
		}
	}
	
	private void refreshBaseDataObjectForScript(String scriptType,String scriptName,int catalogId){
		BaseObjectData bod = (BaseObjectData) m_catalogIdToCatalogBaseObjectDataCache.get(catalogId);
		Map<String, List<Object>> freeFormAttributes = bod.getHmFreeformAttributes();
		List scripts = new ArrayList(); scripts.add(scriptName); 
		freeFormAttributes.put(scriptType, scripts);
		bod.setHmFreeformAttributes(freeFormAttributes);
		m_catalogIdToCatalogBaseObjectDataCache.put(catalogId, bod);
	}
	
	/**
	 * Updates the scriptName for the associated collaboration areas associated with this catalog
	 * 
	 * @param scriptName
	 * @param scriptType
	 * @param ctg_id
	 */
	@Override
	public void updateScriptForAssociatedCollaborationAreas(String scriptName, String scriptType, int ctg_id){
		StringBuffer sql = SQLConstJava.updateScriptNameForCollaborationArea(scriptName, scriptType, ctg_id);
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sql.toString());
	}

	/**
	* Returns the collab info of the entry with the given id.
	* If there is no entry with the given id,
	* this method returns null.
	* @param entryId -- the id for the entry
	* @return the String representing the collab info.
	*/
	@Override
	public String getEntryCollabInfoByEntryId(int entryId) {
		String collabInfo = null;
		DbEntry row = GenCtgItmItemTable.getByIdCtgVersion(
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						AustinContext.getCurrentContext().getCompanyId(), 
						getId(), 
						entryId, 
						getVersionId(), 
						getVersionId());

		if (row != null) {
			collabInfo = row.getCollabInfo();
		}
		return collabInfo;
	}
}

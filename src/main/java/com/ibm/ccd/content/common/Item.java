/*
 * Models a catalog item and persists it across the item row, a gzip-compressed serialized detail
 * row, per-attribute index rows, item-to-category map rows and item-to-item relationship rows,
 * each stamped with a version and next-version id. A save starts in toDB, which stores its
 * arguments in m_toDBArgs and hands the item to the persistence manager; that manager calls back
 * into insertAll, updateAll or deleteAll, and all three run BOFtoDB. BOFtoDB runs prepareSave,
 * then part one (validation, locks, a placeholder lock row) and part two (promoting that row and
 * writing the detail, index and category rows), or the delete path, and finally prepareReturn,
 * committing or rolling back by the save result. Category membership is held as mappings under the
 * item-to-category namespace, and the specs of those categories are cached in m_categorySpecs.
 * Static finders load items by id, primary key or unique attributes, from the catalog cache when
 * the catalog is cached and from the database otherwise.
 */
package com.ibm.ccd.content.common;
import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.enums.gen.TrigoEntityEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.PimIndexEventException;
import com.ibm.ccd.common.error.ScriptException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntIntProcedure;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.gendb.GenCtgCcmCategoryCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributes;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgItdItemDetail;
import com.ibm.ccd.common.gendb.GenCtgItdItemDetailTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.gendb.GenCtgItxItemContentTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrPath;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.BaseObjectData;
import com.ibm.ccd.element.common.ChangeLog;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ModelBasedBaseObjectData;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.IPersistenceMgr;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.ITrigoObject;
import com.ibm.ccd.perf.common.MemoryMonitor;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.ModelBasedSerializedTree;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.events.CheckoutEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowCallback;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.icu.text.SimpleDateFormat;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import org.w3c.dom.Document;

public class Item extends AbstractEntry implements IItem
{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
        + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
        + "The source code for this program is not published or otherwise divested of its trade "
        + "secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Specs of the categories this item belongs to, loaded lazily by getCategorySpecs at the
     * item's version; null means not loaded yet. addSpecsToPicture appends to it,
     * removeAllExceptTheseCategories prunes it, cloneEntry copies the list, and the ignore flag
     * replaces it with an empty list.
     */
    private ArrayList<ISpec> m_categorySpecs = null;

    /**
     * Shared empty list that the dynamic selection lookups return when an item belongs to no
     * selection, so every such caller gets this same instance back.
     */
    private static final ArrayList            m_EmptyArrayList              = new ArrayList();

    /**
     * Read once from configuration when the class loads, defaulting to false; when true,
     * prepareSave and makeAvailableInLocation also run the entry populator on each location root
     * entry node.
     */
    private static boolean                    POPULATE_LOCATION_DEFAULT_VALUES = StringUtils.checkBoolean(Configuration.getValue("populate_location_default_values"), false);

    /**
     * Read once when the class loads; when true, setTxIdForLocks ties the item's write lock to the
     * current transaction count.
     */
    private static boolean                    RELEASE_LOCKS_EARLY           = Configuration.isOptionTrue("release_locks_early");

	/*
	 * If this variable is true, then the core code will merge the
	 * category map info with the db update plan, else we assume the
	 * info is already in the update plan.
	 */
	private boolean m_mergeDbItemToCategoryMappings = true;
	// Logger
	private static Logger logger = Logger.getLogger(Item.class.getName());
	/**
	 * Linked items keyed by catalog id as a string; null until getLinkedItemsFromDb or
	 * setLinkedItems fills it, and once non-null getLinkedItems returns it without querying again.
	 */
	private HashMap<String, IItem> m_hmCtgIdToItemObject = null;

    /**
     * Linked items keyed by catalog name; getLinkedItemsFromDb fills it together with the id-keyed
     * map, and getLinkedItemByCatalogName triggers that query when it is still null.
     */
    private HashMap<String, IItem>            m_hmCtgNameToItemObject       = null;

    /** Cache of the generated item objects. */
    private ArrayList<DbEntry> m_alGenItmObj = null;

    /**
     * When true, getCategorySpecs discards any cached specs and returns an empty list, so the item
     * shows only the catalog spec's attributes; setIgnoreCategorySpecificAttributes also pushes
     * the value to the copy read from the database.
     */
    private boolean                           m_bIgnoreCategorySpecificAttributes = false;

    /**
     * Set and read only through setMergeBeforeSavingFlag and getMergeBeforeSavingFlag in this
     * class.
     */
    private boolean                           m_bMergeBeforeSaving          = false;
	
	/**
	 * Merge set of an import batch, held only for the duration of processItemSave2InBatch;
	 * saveRunTimeSearchableAttribute asks it for the catalog of a related item that has no row
	 * yet, and insertCategoryMap updates its statistics.
	 */
	private ItemMergeSet m_ims=null; // contains imported entries

    /**
     * True for items built by the private no-argument constructor or the picture constructor;
     * BOFtoDB clears it after a save whose result is not -1, and isNew reports true while it is
     * set.
     */
    private boolean m_isNew = false;

     
    // Names of the core attributes of an item
    private static String ID_ATTR_NAME = "id";
    /**
     * Keys of the core attribute map; setCoreAttributesFromDbEntry fills all of them from a
     * database row, and the save path reads them back to build the item row.
     */
    private static String NAME_ATTR_NAME = "primaryKey";
    private static String COMPANY_ID_ATTR_NAME = "companyId";
    private static String CONTAINER_ID_ATTR_NAME = "containerId";
    private static String VERSION_ID_ATTR_NAME = "versionId";
    private static String NEXT_VERSION_ID_ATTR_NAME = "nextVersionId";
    private static String STATUS_ATTR_NAME = "status";
    private static String COLLAB_INFO_ATTR_NAME = "collabInfo";    
    private static String LAST_MODIFIED_ATTR_NAME = "lastModified";

    /**
     * Namespace name for item-to-category mappings; every category membership in this class is
     * read and written through mappings under this name.
     */
    private static final String m_icmNameSpace = MappingNameSpace.ItmToCatMap.toString();

    /**
     * Fixed list returned by getSupportedAttributeNameSpaces; the same instance comes back on
     * every call.
     */
    private static Collection<String> attributeNameSpaces =
        Arrays.asList(new String[] {
            AttributeNameSpace.Core.toString(),
            AttributeNameSpace.Primary.toString(), 
            AttributeNameSpace.Secondary.toString(), 
            AttributeNameSpace.Location.toString()});

    /**
     * Core attribute names derived once from the column list of the item table.
     */
    private static Collection<String> coreAttributeNames = getJavaColumnNames(GenCtgItmItemTable.tableColumns);

    /**
     * The two mapping namespaces this entry supports: item-to-category and item-to-item.
     */
    private static Collection<String> mappingNameSpaces =
        Arrays.asList(new String[] {
            m_icmNameSpace,
            MappingNameSpace.ItmToItmMap.toString()
    });

    /**
     * Row counters for category and relationship mappings; BOFtoDB resets all four at the start of
     * each save, and the delete and indexing paths overwrite them with the counts of their latest
     * statement.
     */
    private int m_icmInserted = 0;
    private int m_icmDeleted = 0;
    private int m_eemInserted = 0;
    private int m_eemDeleted = 0;

    @Override
    public String getScriptContextKey() {
        return ScriptContextEnum.CURRENT_ITEM_ENUM.toString();
    }
    
    @Override
    public Collection<String> getSupportedAttributeNameSpaces() {
    	return attributeNameSpaces;
    }

    /**
     * A fresh empty list on each call, so items declare no hierarchy namespaces.
     */
    @Override
    public Collection<String> getSupportedHierarchyNameSpaces() {
        return new ArrayList<String>();
    }

    @Override
    public Collection<String> getSupportedMappingNameSpaces() {
        return mappingNameSpaces;
    }

    /**
     * A fresh empty list on each call, so items declare no multi-mapping namespaces.
     */
    @Override
    public Collection<String> getSupportedMultiMappingNameSpaces() {
        return new ArrayList<String>();
    }
    
    public Collection<String> getSupportedTaggingNameSpaces() {
        return new ArrayList<String>();
    }

    /**
     * Items carry version and next-version ids on every row, which the finders and the delete path
     * use to select a point in time.
     */
    @Override
    public boolean isVersioned() {
        return true;
    }

    @Override
    public ObjectType getObjType() {
    	return ObjectType.ITEM;
    }

    @Override
    public String getName() {
    	// Falls back to the primary key when the base name is null or empty, so an item whose name
    	// was never set still reports an identifying string.
    	String pkValue = super.getName();
    	if (null == pkValue || "".equals(pkValue)) {
    		pkValue = getPrimaryKey();
    	}
    	return pkValue;
    }
    
    @Override
    protected BaseObject getNewObject(BaseObjectData baseObjectData) {
        // Factory the base class uses to build a new Item around copied model data.
        return new Item((ModelBasedBaseObjectData)baseObjectData);
    }

    @Override
    protected Collection<String> getSupportedCoreAttributeNames() {
        return coreAttributeNames;
    }

    public Item(
        ModelBasedBaseObjectData modelBasedBaseObjectData)
    {
        super(modelBasedBaseObjectData);
    }

    @Override
    protected void setCoreAttributesFromDbEntry(DbEntry dbEntry) {
    	// Copies every column of the row into the core attribute map, boxing the numeric columns;
    	// the save path later reads these same keys to write the item row back.
    	setCoreAttr(COMPANY_ID_ATTR_NAME, new Integer(dbEntry.getCompanyId()));
    	setCoreAttr(ID_ATTR_NAME, new Integer(dbEntry.getId()));
    	setCoreAttr(CONTAINER_ID_ATTR_NAME, new Integer(dbEntry.getContainerId()));
    	setCoreAttr(NAME_ATTR_NAME, dbEntry.getPrimaryKey());
    	setCoreAttr(VERSION_ID_ATTR_NAME, new Integer(dbEntry.getVersionId()));
    	setCoreAttr(NEXT_VERSION_ID_ATTR_NAME, new Integer(dbEntry.getNextVersionId()));
    	setCoreAttr(STATUS_ATTR_NAME, dbEntry.getStatus());
    	setCoreAttr(COLLAB_INFO_ATTR_NAME, dbEntry.getCollabInfo());
    	setCoreAttr(LAST_MODIFIED_ATTR_NAME, new Long(dbEntry.getLastModified()));
    }
    
    @Override
    protected long getLastModified() {
    	// The value comes from the core attribute, set when loading from a row and refreshed with
    	// the current time by updatePkLockToFinalRecord.
    	return getCoreAttrLong(LAST_MODIFIED_ATTR_NAME);
    }
    
    @Override
    protected int updateAll(int companyId, int currentVersion) {
        // The action and the remaining arguments come from m_toDBArgs, which toDB stores before
        // calling the persistence manager, so toDB must be the entry point for a save.
        return BOFtoDB();
    }
    
    @Override
    protected int deleteAll(int companyId, int currentVersion) {
        // Routed through BOFtoDB like the insert and update callbacks; the delete branch is chosen
        // there from the action stored in m_toDBArgs.
        return BOFtoDB();
    }
    
    @Override
    protected int insertAll(int companyId, int currentVersion) {
        // Same path as updateAll; BOFtoDB decides between saving and deleting from m_toDBArgs.
        return BOFtoDB();
    }
    
    @Override
    public int persistInBatch(int actionType) {
        // Called in batch mode after processItemDeleteInBatch or processItemSave2InBatch has set
        // m_persistInBatchArgs; action 1 runs the delete, actions 0 and 2 run part two of the
        // save, and anything else raises an internal error.
        if(actionType == 1) {
            processItemDelete(m_persistInBatchArgs.m_entryValidationErrors, m_persistInBatchArgs.m_current_version);
        } else if((actionType == 0)  ||
                (actionType == 2)) {
            processItemSave2(m_persistInBatchArgs.m_entryValidationErrors, m_persistInBatchArgs.m_current_version);
        } else {
            throwInternalError("Invalid actionType = " + actionType + " passed to Item.persistInBatch()");
        }
        return 1;
    }
    
    @Override
    protected Collection<IdPair> retrieveMappingSourceIds(int companyId, MappingNameSpace ns) {
        // Only item-to-item mappings can be looked up from the destination side; asking for the
        // sources of an item-to-category mapping throws.
        Collection<IdPair> srcIds = null;
        DbEntryToEntryMap[] entToEntMap = null;
        if(ns == MappingNameSpace.ItmToCatMap) {
            throw new RuntimeException("Mapping not supported");
        } else if(ns == MappingNameSpace.ItmToItmMap) {
            // Reads relationship map rows in which this item is the destination, within the window
            // from its version id to its next version id.
            entToEntMap = GenCntEemEntryEntryMapTable.getByTypeDstEntryVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    companyId, getId(), MapTypeEnum.IIM_ENUM.toString(), 
                    getVersionId(), getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME));
        }
        srcIds = new ArrayList<IdPair>(entToEntMap.length);
        for(DbEntryToEntryMap eem : entToEntMap) {
            srcIds.add(new IdPair(eem.getSrcContainerId(), eem.getSrcEntryId()));
        }
        return srcIds;
    }
    
    @Override
    protected Collection<IdPair> retrieveMappingTargetIds(int companyId, MappingNameSpace ns) {
        DbEntryToEntryMap[] entToEntMap = null;
        if(ns == MappingNameSpace.ItmToCatMap) {
            // Reads this item's category map rows within its version window.
            entToEntMap = GenCtgIcmItemCategoryMapTable.getByItemVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    companyId, getId(), getVersionId(), 
                    getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME));
        } else if(ns == MappingNameSpace.ItmToItmMap) {
            // Reads relationship map rows in which this item is the source, within its version
            // window.
            entToEntMap = GenCntEemEntryEntryMapTable.getByTypeSrcEntryVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    companyId, getId(), MapTypeEnum.IIM_ENUM.toString(), 
                    getVersionId(), getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME));
        }
        Collection<IdPair> trgIds = new ArrayList<IdPair>(entToEntMap.length);
        for(DbEntryToEntryMap eem : entToEntMap) {
            if(ns == MappingNameSpace.ItmToCatMap) {
                // skip item to category maps whose target entry id is -3
                if(eem.getDstEntryId() == -3) {
                    continue;
                }
            }
            trgIds.add(new IdPair(eem.getDstContainerId(), eem.getDstEntryId()));
        }
        return trgIds;
    }

    @Override
    protected String getIdAttrName() {
        return ID_ATTR_NAME;
    }
    
    @Override  
    protected String getNameAttrName() {
        return NAME_ATTR_NAME;
    }

    @Override
    protected boolean supportsMappingPosition(MappingNameSpace ns, MappingPosition position) {
        // An item can be the source of category mappings and either end of item-to-item mappings;
        // every other combination is rejected.
        if(ns == MappingNameSpace.ItmToCatMap && position == MappingPosition.Source) {
            return true;
        } else if(ns == MappingNameSpace.ItmToItmMap) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gets the ordered list of attribute paths for this item: the paths
     * of the catalog spec, followed by the category specific ones.
     * 
     * @return list of attribute paths
     */
    @Override
    public Collection<String> getOrderedAttributePathList() {
        // Catalog spec paths come first and category spec paths follow, the same order
        // getOrderedAttributeList uses for ids.
        ArrayList<String> paths = new ArrayList<String>();
        paths.addAll(getCatalog().getSpec().getOrderedAttributePathList());
        paths.addAll(getOrderedCategorySpecificAttributePathList());
        return paths;
    }
    
    @Override
    public String getPrimaryKey() {
     	// The base value is authoritative; the core attribute is rewritten whenever it differs so
     	// the core map, which the save path writes to the item row, matches it after every read.
     	final String result = super.getPrimaryKey();
     	final String attrPK = getCoreAttrString(NAME_ATTR_NAME);
        
        //  keep the core attribute in step with the value from the base class
        if (attrPK == null || !attrPK.equals(result))
        	setCoreAttr( NAME_ATTR_NAME, result);
        
    	return result;
    }

    @Override
    public boolean setPrimaryKey(String value) {
    	// The core attribute is set even when the base setter returns false, and the base result
    	// is passed back unchanged.
    	final boolean result = super.setPrimaryKey(value);
    	
    	setCoreAttr( NAME_ATTR_NAME, value);

    	return result;
    }
    
    @Override
    public ArrayList getEntryToEntryMaps() {
        // Builds a fresh category map row for each mapped target, with the IdPair's first value as
        // the category tree id and its second as the category id; changing the returned rows does
        // not change the mappings themselves.
        ArrayList<DbEntryToEntryMap> entryToEntryMapList = new ArrayList<DbEntryToEntryMap>();
        final int cmpId = getCompanyId();
        final int ctrId = getContainerId();
    	final int myId = getId();
    	final int versionId = getVersionId();
    	// New rows are open-ended: their next version id is the maximum version.
    	final int nextVersionId = Const.MAX_VERSION;
        Collection<IdPair> icms = getMappedTargetIds(MappingNameSpace.ItmToCatMap.toString());
        for (IdPair icm : icms) {
            final DbEntryToEntryMap e2e = new DbEntryToEntryMap(cmpId, myId, ctrId, icm.second(), icm.first(), 
                    versionId, nextVersionId, MapTypeEnum.ICM_ENUM.db);
            entryToEntryMapList.add(e2e);
        }
        return entryToEntryMapList;
    }

    @Override
    public void copyEntryToEntryMaps(IEntry fromEntry) {
        // Only item-to-category mappings are copied; item-to-item mappings stay as they are.
        copyEntryToEntryMaps(fromEntry, MappingNameSpace.ItmToCatMap.toString());
    }

    private RelationContainer[] getRelevantCategoryTrees() {
    	// The catalog's relation containers are the location hierarchies walked by the four
    	// location delta methods below.
    	final RelationContainer[] categoryTrees = ((ICatalog)getContainer()).getRelationContainers();
    	return categoryTrees;
    }
    
    @Override
    protected void getAddedAttributesForLocations(EntryChangedData deltas, Map<ICategory, Map<String, Object>> result) {
    	// For every location hierarchy, records each location that gained data by mapping the
    	// attribute paths changed there to their values in the new entry; a later hierarchy
    	// holding the same location overwrites its entry in result.
    	final RelationContainer[] categoryTrees = getRelevantCategoryTrees();
    	for (RelationContainer rc : categoryTrees) {
			@SuppressWarnings("deprecation")
            final ICategoryTree ctr = rc.getHierarchy();
    		final CategorySet locations = deltas.getLocationsChangedToHaveData(ctr);
			for (Iterator<ITrigoObject> iter = locations.getIterator(); iter.hasNext();) {
				final ICategory location = (ICategory)iter.next();
				final List<EntryPath> paths = deltas.getModifiedAttributeEntryPathsNewEntry(location);
				final HashMap<String, Object> added = new HashMap<String, Object>();
				for (EntryPath ep : paths) {
					final Object value = deltas.getValueForNewEntry(ep);
					added.put(ep.getAttrPath(), value);
				}
				result.put(location, added);
			}
    	}
    }
    
    
    @Override
    protected void getDeletedAttributesForLocations(EntryChangedData deltas, Map<ICategory, Map<String, Object>> result) {
    	// Like the added case, but for locations that lost all data, reading the old entry's
    	// values for the paths that changed.
    	final RelationContainer[] categoryTrees = getRelevantCategoryTrees();
    	for (RelationContainer rc : categoryTrees) {
			@SuppressWarnings("deprecation")
            final ICategoryTree ctr = rc.getHierarchy();
			final CategorySet locations = deltas.getLocationsChangedToHaveNoData(ctr);
			for (Iterator<ITrigoObject> iter = locations.getIterator(); iter.hasNext();) {
				final ICategory location = (ICategory)iter.next();
				final List<EntryPath> paths = deltas.getModifiedAttributeEntryPathsOldEntry(location);
				final HashMap<String, Object> deleted = new HashMap<String, Object>();
				for (EntryPath ep : paths) {
					final Object value = deltas.getValueForOldEntry(ep);
					deleted.put(ep.getAttrPath(), value);
				}
				result.put(location, deleted);
			}
    	}
    }
    
    
    @Override
    protected void getChangedAttributesBeforeForLocations(EntryChangedData deltas, Map<ICategory, Map<String, Object>> result) {
    	// Locations whose data changed but still exist, recorded with the values they held before
    	// the change.
    	final RelationContainer[] categoryTrees = getRelevantCategoryTrees();
    	for (RelationContainer rc : categoryTrees) {
			@SuppressWarnings("deprecation")
            final ICategoryTree ctr = rc.getHierarchy();
    		final CategorySet locations = deltas.getLocationsHavingChangedData(ctr);
			for (Iterator<ITrigoObject> iter = locations.getIterator(); iter.hasNext();) {
				final ICategory location = (ICategory)iter.next();
				final List<EntryPath> paths = deltas.getModifiedAttributeEntryPathsOldEntry(location);
				final HashMap<String, Object> changed = new HashMap<String, Object>();
				for (EntryPath ep : paths) {
					final Object value = deltas.getValueForOldEntry(ep);
					changed.put(ep.getAttrPath(), value);
				}
				result.put(location, changed);
			}
    	}
    }
    
    
    @Override
    protected void getChangedAttributesAfterForLocations(EntryChangedData deltas, Map<ICategory, Map<String, Object>> result) {
    	// The same locations as the before variant, recorded with their values after the change.
    	final RelationContainer[] categoryTrees = getRelevantCategoryTrees();
    	for (RelationContainer rc : categoryTrees) {
			@SuppressWarnings("deprecation")
            final ICategoryTree ctr = rc.getHierarchy();
    		final CategorySet locations = deltas.getLocationsHavingChangedData(ctr);
			for (Iterator<ITrigoObject> iter = locations.getIterator(); iter.hasNext();) {
				final ICategory location = (ICategory)iter.next();
				final List<EntryPath> paths = deltas.getModifiedAttributeEntryPathsNewEntry(location);
				final HashMap<String, Object> changed = new HashMap<String, Object>();
				for (EntryPath ep : paths) {
					final Object value = deltas.getValueForNewEntry(ep);
					changed.put(ep.getAttrPath(), value);
				}
				result.put(location, changed);
			}
    	}
    }

    private void populateCategories( DbEntryToEntryMap [] icms ) {
        // Only rows whose source is this item are accepted, or every row while the item has no id
        // yet; -3 placeholder rows are skipped and mismatching rows are only logged at debug
        // level.
        int myId = getId();

        for (DbEntryToEntryMap icm : icms) {
            int dstEntryId = icm.getDstEntryId();
            if (dstEntryId == -3) 
            	continue;
            // an id of -1 means this item has no id yet
            if (myId == -1 || myId == icm.getSrcEntryId()) {
                IdPair id = new IdPair(icm.getDstContainerId(), dstEntryId);
                addMappingAsSource(m_icmNameSpace, id);
            } else if (logger.isDebugEnabled()) {
            	logger.debug("Item.populateCategories - icm id " + icm.getSrcEntryId() + " differs from my id " + myId);
            }
        }
    }

    private void rewriteIcm(List<DbEntryToEntryMap> icms) {
        // Replaces all category mappings with the given rows: every current target is removed
        // first, then each row's tree id and category id is added.
        Collection<IdPair> mapIds = getMappedTargetIds(m_icmNameSpace);
        // The ids are copied into an array before removing, so the removals never run against the
        // collection being iterated.
        IdPair[] ids = mapIds.toArray(new IdPair[]{});
        
        for (IdPair id : ids) {
            removeMappingAsSource(m_icmNameSpace, id);
        }
        
        for (DbEntryToEntryMap icm : icms) {
            IdPair id = new IdPair( icm.getDstContainerId() , icm.getDstEntryId() );
            addMappingAsSource(m_icmNameSpace, id);
        }
    }

    public Item (Map<String, Object> coreAttributes) {
        // Builds an item straight from a core attribute map, without the attribute data gatherer
        // the other public constructors set up.
        super(coreAttributes);
    }

    /** Holds the state passed down for a database action */
    private static class ToDBArgs {
        /**
         * Everything a single toDB call needs, kept on the item because the persistence manager
         * calls back into updateAll, insertAll or deleteAll with no way to pass these values
         * through.
         */
        public DatabaseActionEnum m_action;
        public EntryValidationErrors m_errors;
        public boolean m_skipEntryValidation;
        public SaveEventTypeEnum m_saveEvent;
        public IStepAtPath m_stepAtPath;
        public ICollaborationArea m_ca;
        public boolean m_clearChangedEntryNodesSinceLastSave;
        public IWorkflowCallback m_workflowCallback;
        
        /**
         * Result handed back by toDB; it stays -1 until BOFtoDB finishes without throwing and
         * stores prepareReturn's result, and isCommitSuccessful reads it.
         */
        public int m_ret;

        /** Constructs the instance of ToDBArgs */
        public ToDBArgs(
                DatabaseActionEnum action,
                EntryValidationErrors errors,
                boolean skipEntryValidation,
                SaveEventTypeEnum saveEvent,
                IStepAtPath stepAtPath,
                ICollaborationArea ca,
                boolean clearChangedEntryNodesSinceLastSave,
                IWorkflowCallback workflowCallback) {
            m_action = action;
            m_errors = errors;
            m_skipEntryValidation = skipEntryValidation;
            m_saveEvent = saveEvent;
            m_stepAtPath = stepAtPath;
            m_ca = ca;
            m_clearChangedEntryNodesSinceLastSave = clearChangedEntryNodesSinceLastSave;
            m_workflowCallback = workflowCallback;
            m_ret = -1;
        }

    }
    
    /** This class is used to pass state down to persistInBatch */
    private static class PersistInBatchArgs {
        /**
         * The errors collection and version that persistInBatch forwards to the delete or part-two
         * save when the persistence manager calls back in batch mode.
         */
        public EntryValidationErrors m_entryValidationErrors;
        public int m_current_version;
        
        /** Constructs the instance of PersistInBatchArgs */
        public PersistInBatchArgs(EntryValidationErrors entryValidationErrors,
                int current_version) {
            m_entryValidationErrors = entryValidationErrors;
            m_current_version = current_version;
        }
    }

    /**
     * Arguments of the latest toDB call; it is not cleared afterwards, so isCommitSuccessful
     * reports on that call.
     */
    private ToDBArgs m_toDBArgs = null;
    /**
     * Non-null only while processItemDeleteInBatch or processItemSave2InBatch is inside the
     * persistence manager call.
     */
    private PersistInBatchArgs m_persistInBatchArgs = null;
	/**
	 * True from the moment attemptToInsertAll writes the placeholder item row with versions -2
	 * until updatePkLockToFinalRecord promotes it or removePkLock deletes it; part two's finally
	 * block uses it to delete a leftover placeholder.
	 */
	private boolean m_pkLockRecordInsertedAndNotChangedToRealVersion = false;

    /**
     * Action resolved by prepareSave, where an update of an item without an id becomes an insert;
     * part one, part two and the delete path all read it instead of the caller's action.
     */
    private DatabaseActionEnum m_dbAction = null;
    
	// Flags tracking the state of the two-part save
    private boolean m_processItemSavePartOneCompletedOK = false;
    
    private Item() {
    	// Used only by cloneEntry, which fills every field itself; no attribute data gatherer is
    	// created and the item counts as new.
    	super((AttrGroupDataGatherer)null);
        MemoryMonitor.getAustinCounter().increment(Item.class.getName());
        m_isNew = true;
    }
    
    public Item(
        ICatalog ctlg, 
        byte [] serializedForm, 
        DbEntry dbItem,
        DbEntryToEntryMap [] eemList,
        boolean cache)
    throws AustinException
    {
        // Runs the entry build script and does not capture changes.
        this(ctlg, serializedForm, dbItem, eemList, cache, true, false);
    }

    public Item(
        ICatalog ctlg, 
        byte [] serializedForm, 
        DbEntry dbItem,
        DbEntryToEntryMap [] eemList,
        boolean cache,
        boolean runEntryBuildScript,
        boolean captureChanges)
	throws AustinException
	{
	    // Each public constructor follows the same order: count the instance, register category
	    // mappings, load attributes from the serialized form, then keepCopy so the recorded copy
	    // reflects the finished state.
	    super(new AttrGroupDataGatherer());

	    _init();

        // eemList may be null
        if (null != eemList)
        	populateCategories( eemList );
        
        _initFromSerializedForm(
                ctlg, 
                serializedForm, 
                dbItem, 
                cache,
                runEntryBuildScript,
                captureChanges);
        
        // Related items are loaded on demand, so the item starts without them.
        setRelationshipPopulated(false);

        keepCopy();
	}

    @Override
    public ChangeLog.Snapshot snapshot(ChangeLog changeLog) {
        // The snapshot includes the item-to-category mappings, so the change log can restore
        // category membership along with attributes.
        return changeLog.snapshot(this, MappingNameSpace.ItmToCatMap.toString());
    }

    
    /**
     * Create an item from a pre-persisted database entry from the ITM table
     * @param dbItem
     * @throws AustinException
     */
    public Item(ICatalog ctlg, byte[] serializedForm, DbEntry dbItem, DbEntryToEntryMap[] eemList, boolean cache, HashMap<String,RelatedEntry> hmRelatedEntries) throws AustinException
    {
        super(new AttrGroupDataGatherer());
        
        _init();

        if (null != eemList)        
            populateCategories(eemList);

        _initFromSerializedForm(ctlg, serializedForm, dbItem, cache, true, false);
                
        // When related entries are supplied they are used as the related item info and the item
        // counts as already populated with relationships; otherwise that state is left as it is.
        if(hmRelatedEntries != null)
        {
            m_hmRelatedItemInfo = hmRelatedEntries;
            setRelationshipPopulated(true);
        }

        keepCopy();
    }
    
	/**
	 * Picture constructor.. Creates an entry in memory with all fields
     * initialized to DB defaults and then a picture of the entry is
     * captured.
	 */
	public Item(ICatalog ctlg, boolean bRunEntryBuildScript,
			boolean buildEmptyEntryPicture) throws AustinException
	{
        // Builds a blank row for the catalog with the default id, an empty primary key, version -1
        // and the maximum next version, then runs the row-based constructor with category-specific
        // attributes enabled.
        this(ctlg, (new DbEntry(AustinContext.getCurrentContext().getCompanyId(), 
            GenCtgItmItemTable.ID_DEFAULT_VALUE, 
            ctlg.getId(), 
            "", 
            -1, 
            Const.MAX_VERSION, 
            "", 
            "", 
            EntryTypeEnum.ITEM_ENUM.db)), 
            null,
            Checks.isItemIdValid(Checks.checkItemId(null)), //cache
            false, //do not ignore category specific attributes
            bRunEntryBuildScript);
        // The picture is new even though the delegated constructor has run.
        m_isNew = true;
	} 
    
    public Item(ICatalog ctlg, DbEntry itm, DbEntryToEntryMap[] eemList) throws AustinException
    {
        this(ctlg, itm, eemList, false);
    }
    
    public Item(ICatalog ctlg, DbEntry itm, DbEntryToEntryMap[] eemList, boolean bIgnoreCategorySpecificAttributes) throws AustinException
    {
        // Whether the item is cached follows from whether the row carries a valid item id.
        this(ctlg, itm, eemList, Checks.isItemIdValid(itm.getId()), bIgnoreCategorySpecificAttributes, true);
    }
    
    public Item(ICatalog ctlg, DbEntry itm, DbEntryToEntryMap[] eemList, boolean cache, boolean bIgnoreCategorySpecificAttributes, boolean bRunEntryBuildScript) throws AustinException
    {
        super(new AttrGroupDataGatherer());
        
        _init();
            
        // Rows from other items are filtered out by populateCategories.
        if (null != eemList) populateCategories(eemList);
        
        //start with null serialized form binary
        _initFromSerializedForm(ctlg, null, itm, cache, bRunEntryBuildScript, false);

        // Container, locales, core attributes and collaboration info are set after initialization
        // from a null serialized form, so the row's values are what remain in place.
        setContainer(ctlg);

        //add the valid locales for the user
        setValidLocaleSet(AustinContext.getCurrentContext().getSecurityContext()
            .getValidLocalesForUserForCatalog(ctlg.getId()));

        setCoreAttributesFromDbEntry(itm);
        setColAreaInfoString(itm.getCollabInfo());
        
        setIgnoreCategorySpecificAttributes(bIgnoreCategorySpecificAttributes);
        //mark this is as NOT being related object populated
        setRelationshipPopulated(false);
        
        keepCopy();
    }
	
	/**
	 * Register this instance with the memory monitor
	 */
	private void _init()
	{
		// Counts live Item instances in the memory monitor; every constructor increments this
		// counter once.
		MemoryMonitor.getAustinCounter().increment(Item.class.getName());	      
	}
    
    @Override
    public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs, IContainer container)
    {
        //create an item in the new catalog based on this picture
        ICatalog ctg = (ICatalog) container;
        // The clone is built by hand: core attributes are copied, the id is set to -1 so a save
        // treats it as a new item, and the category mappings, category specs and flags are carried
        // over.
        Item newEntry = new Item();

        //first set the core attributes
        newEntry.setContainer(ctg);

        //set all core attributes we need
        newEntry.copyCoreAttributes(this);
        newEntry.setId(-1);
        
        //copy related item to item linkages, picture still has same relationship
        newEntry.m_hmRelatedItemInfo = new HashMap<String,RelatedEntry>(m_hmRelatedItemInfo);
        newEntry.setRelationshipPopulated(m_bRelationshipPopulated);

        //bind to the container and check ids as neccessary
        int newId = Checks.checkItemId(null);
        
        int cloneContainerId = ctg.getId();
        int cloneVersionId = -1;
        int cloneNextVersionId = Const.MAX_VERSION;
        int cloneCompanyId = AustinContext.getCurrentContext().getCompanyId();

        //map all the item to category linkages
        Collection ids = getMappedTargetIds(m_icmNameSpace);
        // The clone gets the same item-to-category mappings as this item.
        for (Iterator it = ids.iterator(); it.hasNext();)
        {
            BaseObject.IdPair id = (BaseObject.IdPair) it.next();
            newEntry.addMappingAsSource(m_icmNameSpace, id);        
        }
       
        /**
         * Copy the category specs
         */
        if (null != m_categorySpecs)
            newEntry.m_categorySpecs = (ArrayList)m_categorySpecs.clone();
            
        newEntry.m_mergeDbItemToCategoryMappings = m_mergeDbItemToCategoryMappings;
        newEntry.m_bIgnoreCategorySpecificAttributes = m_bIgnoreCategorySpecificAttributes;
        newEntry.m_bIncompletePicture = m_bIncompletePicture;

        // When cloning into another catalog, the core container id is pointed at the target so the
        // clone's rows are written under that catalog.
        if (ctg.getId() != this.getCatalog().getId())
        {
            newEntry.setCoreAttr(CONTAINER_ID_ATTR_NAME, new Integer(ctg.getId()));        
        }
        
        // Attribute data comes from this item's serialized form, so the clone holds the same
        // values.
        newEntry.initEntryNodeManager(getSerializedForm());
        
        //unset unique attribs if the flag is set and copy all the validation errors
        //from the picture to the copy
        if(bAvoidUniqueSeqAttrs)
        {
            // Unique attributes are cleared so saving the copy does not collide with the original,
            // and the original's validation errors are carried over to the copy.
            newEntry.unsetUniqueAttribs(newEntry.getMasterNode());
            cloneValidationErrorsIntoDestinationEntry( newEntry );
        }
        
        newEntry.setValidLocaleSet(getValidLocaleSet());
        
        return newEntry;
    }
    
    @Override
    public EntryTypeEnum getEntryType()
    {
        return EntryTypeEnum.ITEM_ENUM;
    }
    
	 public TrigoEntityEnum getTrigoEntityType()
	 {
		 return TrigoEntityEnum.TRIGO_ITEM_ENUM;
	 }
	 
	  @Override
	  public OrderingElementType getOrderingElementType() 
	  {
		  return OrderingElementType.CATEGORY_ITEM_ENUM;
	  } 
    
	/**
	 * Get all the specs for the categories of which this item is a member.  This uses a cache to avoid duplicate trips to
	 * the spec manager
	 * @return a collection of ISpec objects
	 */
	@Override
	public ArrayList getCategorySpecs()
		throws AustinException
    {
		// Wrapped in a perf log iteration; the ignore flag is checked first, so an item that
		// ignores category-specific attributes gets an empty list on each call even if specs were
		// cached before.
		String this_function ="Item::getCategorySpecs";
	    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		// if is item flagged to not use category specific attributes, skip all this work and 
		// send the empty list back
		if ( m_bIgnoreCategorySpecificAttributes )
			m_categorySpecs = new ArrayList();
		
		// The first real call bulk-loads the specs for all of the item's category spec ids at the
		// item's version; later calls return the same cached list, so callers that modify it
		// change the cache.
		if (null == m_categorySpecs)
		{ 
			int[] specs = getCategorySpecIds();
			m_categorySpecs = AustinContext.getCurrentContext().getCatalogMgr().bulkGetSpecs(specs, getVersionId());
		}

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		
		return m_categorySpecs;
    }

	/**
	 * Gets the values of the attribute with the given node id, looked up by the node's path.
	 * @param node_id
	 * @return ArrayList of the attribute values
	 * @throws AustinException
	 */
    @Override
    public ArrayList getAttributeValues(int node_id) throws AustinException 
	{
		// Resolves the node id to its path and reads through getAttributeValuesUsingPath, so
		// catalog-qualified paths are handled the same way.
		INode n = getNode(node_id);
		return getAttributeValuesUsingPath(n.getPath());
    }
    

	/**
	 * Get the value of a category specific attribute which is mapped to
	 * an attribute of the catalog spec. 
	 * @param spm the SpecMap object in question, the mapping between the category spec and
	 * catalog spec
	 * @param attr_path the path of category specific attribute. 
	 * @return the value of the attribute in question  
	 */

    @Override
    public Object getAttributeValueForMappedSpecAttributePath(ISpecMap spm,
                    String attr_path) throws AustinException {

        // attr_path names a node of the map's destination spec; the attribute map, keyed by
        // destination full id, gives the mapped source full id, whose node id is then read from
        // this item at occurrence 0.
        Node dst_nod = (Node) (spm.getDstObject().getSpec()).getPathMap().get(
                        attr_path);



         // Returns null when the path is not in the destination spec, and again when the node has
         // no mapping.
         if (dst_nod == null)
        {
            return (null); // _path_map.get(attr_path) returned null, and this
                            // is not an error case.
        }

        String sSrcFullId = (String) spm.getAttributeMap().get(
                        dst_nod.getFullId(spm.getDstObject()));

        if (null == sSrcFullId)
        {
            return null;
        }
        
        int nId = Node.getIdFromFullId(sSrcFullId);

		return (getGlobalValueUsingPathForScriptOperation((getNode(nId).getPath() + "#0"),false));
    }

    /**
     * Get the values of a category specific attribute which is mapped to
     * an attribute of the catalog spec. 
     * @param spm the SpecMap object in question, the mapping between the category spec and
     * catalog spec
     * @param attr_path the path of category specific attribute. 
     * @return the values of the attribute in question  
     */
 
     public ArrayList getAttributeValuesForMappedSpecAttributePath(ISpecMap spm,
                     String attr_path) throws AustinException {
 
         // Same lookup as the single-value variant, but returns every value, and the source full
         // id may name another object, in which case getAttributeValuesUsingFullId reads from the
         // linked item of that catalog.
         Node dst_nod = (Node) (spm.getDstObject().getSpec()).getPathMap().get(
                         attr_path);
 
 
 
          if (dst_nod == null)
         {
             return (null); // _path_map.get(attr_path) returned null, and this
                             // is not an error case.
         }
 
         String sSrcFullId = (String) spm.getAttributeMap().get(
                         dst_nod.getFullId(spm.getDstObject()));
 
         if (null == sSrcFullId)
         {
             return null;
         }
         
         return (getAttributeValuesUsingFullId(spm.getSrcObject().getId(),
                 sSrcFullId));
     }

    
	/**
	 * Gets all ordered Category-specific attributes
	 */
	@Override
	public ArrayList getOrderedCategorySpecificAttributeList() throws AustinException
	{
		// Concatenates the ordered attribute ids of each category spec in the order
		// getCategorySpecs returns them; null specs are skipped.
		ArrayList ids = new ArrayList();
		
		//first get list of specs corresponding to Item's categories
		ArrayList specs = getCategorySpecs();

		//second get ordered spec 
		for (int i=0; i<specs.size(); i++)
		{
			ISpec spec = (ISpec) specs.get(i);
            
            //this is a guard against category which does not have spec mapping yet
            //present in memory
            if(spec != null)
			    ids.addAll(spec.getOrderedAttributeList());
		}

		return ids;
	}
	
	/**
	 * Gets all ordered Category-specific attribute nodes 
	 * @return an ArrayList of INode objects
	 */
	@Override
	public ArrayList getOrderedCategorySpecificAttributeNodeList() throws AustinException
	{
		// Concatenates the ordered attribute nodes of each category spec, skipping null specs.
		ArrayList nodes = new ArrayList();
		
		//first get list of specs corresponding to Item's categories
		ArrayList specs = getCategorySpecs();

		//second get ordered spec 
		for (int i=0; i<specs.size(); i++)
		{
			ISpec spec = (ISpec) specs.get(i);
            
            //this is a guard against category which does not have spec mapping yet
            //present in memory
            if(spec != null)
            	nodes.addAll(spec.getOrderedAttributeNodeList());
		}

		return nodes;
	}
	
	/**
	 * Return ordered attributes which combines the catalog inherited attributes
	 * and item's category attributes
	 */
	@Override
	public ArrayList getOrderedAttributeNodeList() throws AustinException
	{
		// Catalog spec nodes first, then the nodes of the category specs.
		ArrayList ids = new ArrayList();
		
		ids.addAll(getCatalog().getSpec().getOrderedAttributeNodeList());
		ids.addAll(getOrderedCategorySpecificAttributeNodeList());
		
		return ids;
	}

	/**
	 * Return ordered attributes ids which combines the catalog inherited attributes
	 * and item's category attributes
	 */
	@Override
	public ArrayList getOrderedAttributeList() throws AustinException
	{
		// Catalog spec ids first, then category-specific ids, matching the node list order.
		ArrayList ids = new ArrayList();
		
		ids.addAll(getCatalog().getSpec().getOrderedAttributeList());
		ids.addAll(getOrderedCategorySpecificAttributeList());
		
		return ids;
	}
	
	/**
	 * get ordered attribute's path list from an item
	 * only Item's category specific attributes are included 
	 */
	@Override
	public ArrayList getOrderedCategorySpecificAttributePathList() throws AustinException
	{
		// Only category spec paths; getOrderedAttributePathList puts the catalog spec paths in
		// front of these.
		ArrayList paths = new ArrayList();
		
		ArrayList al 		= getCategorySpecs();

		for (int i=0; i<al.size(); i++)
		{
			ISpec spc = (ISpec) al.get(i);
			//guard against category which does not have spec mapping yet
			if(spc != null)
				paths.addAll(spc.getOrderedAttributePathList());
		}	

		return paths;
	}

    /**
     * Set the item's id, this is will set the id of the item in the DB when later persisted
     * @param id 
     */
    @Override
    public void setId(int id)
    {
        // Stored as a core attribute, which updatePkLockToFinalRecord and the category map rows
        // read when writing.
        setCoreAttr(ID_ATTR_NAME, new Integer(id));
    }
    
    /**
     * Set the item's "next-version-id", this will point to an item with a higher version that 
     * superceeded this item.  If there is no such item and this is the most recent item, then 
     * set it to the default
     * @param id 
     */
    public void setNextVersionId(int id)
    {
        // Written into the core attribute that the version-window queries and the save path read.
        setCoreAttr(NEXT_VERSION_ID_ATTR_NAME, new Integer(id));
    }	

	private void setMergeDbIcmFlag(boolean bool)
	{
		// Set to false by removeAllExceptTheseCategories and back to true by prepareReturn; while
		// false, mergeWithExistingItem does not merge the stored item's categories back in, which
		// would undo the removal.
		m_mergeDbItemToCategoryMappings = bool;
	}
	
	/*
	 * Set the value of a category specific attribute which is mapped to an 
	 * attribute of the catalog spec.  To clarify, the spm determines the
	 * attribute of the category spec which is to be set, Then the value 
	 * must be mapped from that spec to the given spec/catalog attribute.  
	 * Returns nothing, and throws AustinException on error
	 * @param spm the SpecMap object in question, the mapping between the category spec and
	 * catalog spec
	 * @param attr_path the path of catalog spec attribute. 
	 * @param value the value of the attribute to which you want to set its mapped 
	 * category specific attribute
	 */
	@Override
	public void setAttributeForMappedSpecAttributePath(ISpecMap spm,
				String attr_path, Object value) throws AustinException {

		//identify category specs
		if (SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db.equals(spm.getType()) || SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db.equals(spm.getType()) )
		{
			// For file-spec maps, attr_path is in the source spec; a reverse lookup of its full id
			// yields every destination attribute mapped from it, and each one is set.
			Node src_nod = (Node) (spm.getSrcObject().getSpec()).getPathMap().get(
				attr_path);

            //if there is a mapping between catalog spec attribute and category spec attribute
            if (src_nod != null)
            {
    			String sSrcFullId = src_nod.getFullId(spm.getSrcObject());
                
    			//final map of the category attribute
    			Object[] aDstFullId = spm.getAttributeMap().reverseGet(sSrcFullId);
                
                if(null != aDstFullId)
                {
                    for(int i =0; i< aDstFullId.length; ++i)
                    {
                        int node_id = Node.getIdFromFullId((String)aDstFullId[i]);
                        
                        INode node = getNode(node_id);
                        //node could be null if attribute deleted after item
                        //search/retrieve but before publish
                        if(node != null)
                        {
                            // A blank value is replaced by the node's default when the default is
                            // non-empty; for example, a value of "  " with default "EA" writes
                            // "EA" at the node's path with occurrence #0.
                            String default_value = node.getDefaultValue();
                            
                            boolean valueIsNull = value == null || value.toString().trim().length() == 0;
                            
                            //default value is NOT null
                            if( valueIsNull && null != default_value && !"".equals(default_value))
                            {
                                value = default_value;
                                valueIsNull = false;
                            }
                            
                            // With no value and no default, a null override is set on the entry
                            // node instead of writing an empty value.
                            if(valueIsNull)
                            {
                                EntryNode en = getEntryNode(node.getPath());
                                //set null override
                                en.setNullOverride();
                            }
                            else
                                setGlobalAttributeValueUsingPathFromScript(node.getPath() + "#0", value);
                        }
                    }
                }
            }    		
	    } else if (SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM.db.equals(spm.getType()))
	    {
			// For catalog-to-market maps the direction is reversed: attr_path is in the
			// destination spec, the attribute map gives the source full id, and an unmapped path
			// fails the assertion.
			Node dst_nod = (Node) (spm.getDstObject().getSpec()).getPathMap().get(
					attr_path);

				//mapping from source spec to destination spec
				//<source full id> -> <destination: category full id>
				if (dst_nod != null)
				{
					String sDstFullId = dst_nod.getFullId(spm.getDstObject());
					String sSrcFullId = 
						(String) spm.getAttributeMap().get(sDstFullId);

					Assertion.failIfNot(sSrcFullId != null,
							ResourceList.CONTENT_ERROR_ATTEMPTED_TO_SET_VALUE_FOR_UNMAPPED_ATTRIBUTE
							.getIndex(),
					new Object[] { attr_path, 
							"" + sDstFullId });
		
					int src_nod_id = Node.getIdFromFullId(sSrcFullId);
				
					INode node = getNode(src_nod_id);
					//node could be null if attribute deleted after item
					//search/retrieve but before publish
					if(node != null)
					{
                        //set the value directly through the entry node manager
                        INode node1 = getNode(src_nod_id);
                        // The value is written straight through the entry node manager, so the
                        // default substitution and null override handling of the file-spec branch
                        // do not apply here.
                        EntryNodeManager entryNodeManager = getEntryNodeManager();

                        EntryPath ep = 
                        entryNodeManager.getEntryPathManager().
                            getEntryPathFromGlobalAttrPath(node1.getPath());

                        entryNodeManager.setValue(ep,value);
					}
				}
	    } else if (SpecMapType.CATALOG_CATALOG_MAP_ENUM.db.equals(spm.getType()))
	    {
			// to do: choose the right attribute to be set after having a catalog
			// to catalog mapper
	    }
	}

	/**
	 * Set the temp h/m used for populating category-specific attribute and user
     * attribute for item to item relationships.
	 */
	protected void setLinkedItems(HashMap hm)
	{
		// Pre-filled linked items; once set, getLinkedItems returns this map without querying.
		m_hmCtgIdToItemObject = hm;
	}

	/**
	 * Set the temp h/m used for user attribute/reference attribute of item to item relationships.
	 */
	protected void setCtgNameToLinkedItemHashMap(
			HashMap hm) 
	{
		// Pre-filled name-keyed linked items; getLinkedItemByCatalogName reads this map directly
		// whenever it is non-null.
		m_hmCtgNameToItemObject = hm;
	}

	/**
	 * Return the nodes of the catalog spec which are marked as Unique
	 * @return an ArrayList of INode objects
	 */
    private ArrayList getUniqueAttributes() throws AustinException
    {
        // The unique nodes of the catalog spec only; category specs are not consulted.
        return getCatalog().getSpec().getUniqueNodes();
    }
    
    /**
     * Return a string buffer containing an sql query for tctg_ita_item_attributes
     * containing the unique attributes in this item
     * @return a StringBuffer containing the sql.
     */
    private StringBuffer getUniqueKeysQueryString() throws AustinException
    {
        // Builds a subquery for ids of items in this catalog, at the catalog's version, having an
        // attribute row that matches one of this item's unique values; each match is a clause of
        // the form (<typed value column> = <exact literal> AND ita_node_id = <node id>), joined
        // with OR.
        StringBuffer sb = new StringBuffer();
        
        sb.append("\n" + 
                    "                    SELECT ita_item_id \n" + 
                    "                      FROM tctg_ita_item_attributes \n" + 
                    "                     WHERE ita_catalog_id"
                                                                    + " = " + getCatalog().getId() + "\n" + 
                    "                       AND ita_version_id" 
                                                                    + " <= " + getCatalog().getVersionId() + "\n" +
                    "                       AND ita_next_version_id"
                                                                    + " >= " + getCatalog().getVersionId() + "\n" +
                    "                       AND ( ");
                
        ArrayList unique_nodes = getUniqueAttributes();

        int num_added = 0;
        
        for(int i =0; i < unique_nodes.size(); ++i)
        {
            INode node = (INode) unique_nodes.get(i);

            if(null != node)
            {
                BasicTypeEnum type = node.getBasicType();
                if(null != type)
                {
                    DbTypeEnum db = DBTypeUtility.getDbTypeForBasicType(type);
                    
                    //grab the value to determine if its null
                    Object value = getGlobalAttribute(node.getPath());

                    // The primary key node is always included; other unique nodes only when their
                    // type maps to a column and the item holds a real value rather than null or a
                    // null override.
                    if((node.isPrimaryKey()) || (null != db && null != value && !(value instanceof NullOverrideObject)))
                    {
                        sb.append( (num_added++ == 0 ? "   " : "\n OR") + " ( " 
                                        + DBTypeUtility.getColumnNameForType(db)
                                        + " = " + DBTypeUtility.stringToColumnExact(db, value.toString()) + " AND "
                                        + "ita_node_id"
                                        + " = " + node.getId() + " ) "
                                );
                    }
                }
            }
        }
        
        sb.append("\n                            ) ");
        
        return sb;
    }
        
    
    /**
     * Get the items of a catalog at a point in time whose unique attributes match the given item.
     * @param item 
     * @param version_id 
     * @throws AustinException 
     * @return IEntry[] could be null
     */
    public static IEntry[] getByUniqueKeysVersion(IItem item, int version_id) throws AustinException
    {
        // Selects item rows of the same catalog valid at version_id whose id is in the unique-key
        // subquery; the subquery itself filters on the catalog's version.
        String sql = "\n" +
" SELECT * \n" +
"   FROM tctg_itm_item \n" + 
"  WHERE itm_container_id"
								+ " = " + item.getCatalog().getId() + "\n" + 
"    AND itm_version_id"
								+ " <= " + version_id + "\n" +
"    AND itm_next_version_id"
								+ " >= " + version_id + "\n" +
"    AND itm_id in ( \n" +
				((Item)item).getUniqueKeysQueryString() + "\n" +
"                  ) ";
        IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql);
        DbEntry[] res = (DbEntry[]) query.execute(GenCtgItmItemTable.inst());
        
        // No match returns null, not an empty array.
        if(null == res || res.length == 0)
            return null;
        
        IEntry[] items_found = new IEntry[res.length];
        for(int i = 0; i < res.length; ++i)
        {
            // Each match is fully loaded, with its detail blob and category maps, at the same
            // version.
            IEntry item_found = populateDetailByIdVersion(item.getCatalog(), 
                                                        res[i],
                                                        version_id);
            items_found[i] = item_found;
        }
        
        return items_found;
    }
    
    /**
     * Get an item from a catalog using point in time and item primary key.
     * @param ctg - catalog to find item in
     * @param primary_key - the primary key of the item 
     * @return IEntry could be null
     * @throws AustinException
     */
    public static IEntry getByPrimaryKeyVersion(ICatalog ctg, String primary_key, int version_id ) throws AustinException
    {
        //check the cache
        if (ctg.isCached() && !ctg.getIgnoreCache())
        {
            // A cached catalog is served from the catalog cache for that version without touching
            // the database.
            return CatalogCache.getInstance().
                        getCachedCatalog(ctg, version_id).getEntryByPrimaryKey(primary_key);
        }
        else
        {
            AustinContext ctx = AustinContext.getCurrentContext();
            
            // Otherwise the row is read by primary key within the version window and populated; a
            // missing row yields null.
            return populateDetailByIdVersion(ctg,
                                    GenCtgItmItemTable.getByPrimaryKeyVersion(
                                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                                        ctx.getCompanyId(),
                                        ctg.getId(),
                                        primary_key,
                                        version_id,
                                        version_id),
                                    version_id);
        }
    }
    
    /**
     * Get an item from a catalog using an point in time and item id.
     * @param ctg 
     * @param item_id 
     * @param version_id 
     * @throws AustinException 
     * @return IItem could be null
     */
    public static IItem getByIdVersion(ICatalog ctg, int item_id, int version_id) throws AustinException
    {   
    	// Runs the entry build script by default.
    	return getByIdVersion(ctg, item_id, version_id, true);
    }
    
    /**
     * Get an item from a catalog using an point in time and item id.
     * @param ctg 
     * @param item_id 
     * @param version_id 
     * @param runEntryBuildScript 
     * @throws AustinException 
     * @return IItem could be null
     */
    public static IItem getByIdVersion(ICatalog ctg, int item_id, int version_id, boolean runEntryBuildScript) throws AustinException
    {
        // As with primary key lookups, cached catalogs bypass the database.
        if (ctg.isCached() && !ctg.getIgnoreCache())
        {
            return CatalogCache.getInstance().
                        getCachedCatalog(ctg, version_id).getItemById(item_id);
        }
        else
        {            
            return populateDetailByIdVersion(ctg, 
                                    GenCtgItmItemTable.getByIdCtgVersion(
                                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                                    AustinContext.getCurrentContext().getCompanyId(), 
                                    ctg.getId(),
                                	item_id,
									version_id,
									version_id),
									version_id,
									runEntryBuildScript);
        }
    }

	/**
	 * populate detail for the DB entry.
	 * @param db_item the database entry of the item in question 
	 */
	public static IItem populateDetailByIdVersion(ICatalog ctg, DbEntry db_item, int version_id) throws AustinException
    {
        // Runs the entry build script by default.
        return populateDetailByIdVersion(ctg, db_item, version_id, true);
    }
	
    /**
     * populate detail for the DB entry.
     * @param db_item the database entry of the item in question
     * @param runEntryBuildScript if true then the entry buildScript will be executed after the Entry is
     * repopulated from the binary.
     */
    public static IItem populateDetailByIdVersion(ICatalog ctg, DbEntry db_item, int version_id, boolean runEntryBuildScript) throws AustinException
	{
        AustinContext ctx = AustinContext.getCurrentContext();
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("ITEM::POPULATE_DETAIL_BY_VERSION");
        
        Item item = null;
           
        // A null row returns null without any query.
        if(db_item != null)
		{
			//grab the binary
			GenCtgItdItemDetail entry = GenCtgItdItemDetailTable.getByIdVersion(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                        db_item.getId(), 
                        version_id,
                        version_id);
			
			//grab all the category mappings
			DbEntryToEntryMap eemList[] = 
						GenCtgIcmItemCategoryMapTable.getByItemVersion(
							ThreadResource.getResourceForCurrentThread().getDBContext(),
							ctx.getCompanyId(),
							db_item.getId(),
							version_id,
							version_id);

			// The category map rows at the same version are passed in, so the item's categories
			// match the point in time of its attributes.
			item = new Item(ctg,
							null == entry ? null : entry.getBinaryDataValue(),
        					db_item,
							eemList,
							true,
							runEntryBuildScript,
							false);
			
			// The id is written again from the row after construction.
			item.setCoreAttr(ID_ATTR_NAME, new Integer(db_item.getId()));
		}
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("ITEM::POPULATE_DETAIL_BY_VERSION");
        return item;
	}
	
	/******************************************************************
	 * private int insertAttributes()
	 * Insert "serialized form", generated by "getSerializedFormToPersist()"
	 * to GenCtgItdItemDetail table and save runtime searchable attributes by calling "saveRunTimeSearchableAttributes()".
	 * @throws AustinException
	 ******************************************************************/
	private int insertAttributes()
	throws AustinException
	{
		// Order matters: the XML processor is notified, the serialized form is gzipped and written
		// as the detail row with the item's version window, the searchable attributes are indexed
		// in the same window, and the XML update is then done synchronously.
		String this_function = "Item::insertAttributes";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		
		int versionId = getCoreAttrInt(VERSION_ID_ATTR_NAME);
		int nextVersionId = getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME);
		postXmlToProcessor(versionId,nextVersionId, EntryXmlProcessor.EntryType.ITEM);
		int inserted=0;
		byte[] serializedData = getSerializedFormToPersist(); 
		
		//------Compress the serialized data
		byte[] gzippedSerializedData = com.ibm.ccd.common.util.Utils.gzipByteArray(serializedData);	
		// The uncompressed array is dropped before the database calls so it can be collected while
		// the insert runs.
		serializedData = null;
		
		GenCtgItdItemDetail ctgItdItemDetail = new GenCtgItdItemDetail(
													AustinContext.getCurrentContext().getCompanyId(),
													getId(),
													getContainerId(),
													gzippedSerializedData,
													versionId,
													nextVersionId	);
		GenCtgItdItemDetailTable.insert(
								ThreadResource.getResourceForCurrentThread().getDBContext(),
								ctgItdItemDetail);
		saveRunTimeSearchableAttributes(versionId, nextVersionId);
		updateXmlSynchronously(versionId,nextVersionId, EntryXmlProcessor.EntryType.ITEM);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		return inserted;
	}			


	//**************************************************************************************************
	/** 
	 * Saves one runtime searchable attribute value into the item attribute table and,
	 * for relationship attributes, optionally the matching entry-to-entry map record.
	 */
	//**************************************************************************************************
	@Override
	protected void saveRunTimeSearchableAttribute(INode node, 
            Object value, 
            int occurrenceId, 
            int versionId,
            int nextVersionId,
            boolean saveEemRecords)
    {
		// Builds one attribute index row for this item and node; the string columns start out
		// null, and the numeric column starts at the value Checks gives for null, which
		// insertITABatch writes as SQL null when it is Double.MIN_VALUE.
		GenCtgItaItemAttributes ita = new GenCtgItaItemAttributes(
															AustinContext.getCurrentContext().getCompanyId(),
															getCatalog().getId(),
															getId(),
															node.getId(),
															Checks.checkItemAttrValueNumeric(null),
															null,
															getCoreAttrInt(VERSION_ID_ATTR_NAME),
															getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME),
															occurrenceId,
															null);
		ita.setValueString(null);
		ita.setValueStringIgnorecase(null);
				
		DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(node.getBasicType());

		// Null, null-override and unset values still produce a row, with its value columns left
		// empty.
		if (value!=null && !(value instanceof NullOverrideObject) && !(value instanceof UnsetObject))
		{
			switch(dbType.num)
			{
			case DbTypeEnum.NUMBER:
				// A number fills the numeric column and its text form, for example 3.0 gives the
				// text "3.0".
				ita.setValueNumeric(((Double)value).doubleValue());
				ita.setValueStringIgnorecase(""+((Double)value).doubleValue());				
			break;
			
			case DbTypeEnum.INTEGER:
				// An integer fills the numeric column and its text, for example 7 gives "7".
				ita.setValueNumeric(((Integer)value).intValue());
				ita.setValueStringIgnorecase(""+((Integer)value).intValue());
			break;
			
			case DbTypeEnum.VARCHAR2:
				// Strings are stored as given and again in the search form from SearchUtils, which
				// the case-insensitive searches match against.
				ita.setValueString(value.toString());
				ita.setValueStringIgnorecase(
					SearchUtils.toUpperCaseForSearchString(value.toString()));
			break;
			
			case DbTypeEnum.DATE:
				// Dates are stored as epoch milliseconds in the numeric column, with no text form.
				ita.setValueNumeric(((Date)value).getTime());
			break;
			
			default:
				throw new AustinException(
					AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.CONTENT_ERROR_UNEXPECTED_DBTYPE,
						new Object[]{dbType}
					)
				);
			}
			
			// relationship attribute
			if(saveEemRecords && node.getBasicType().num == BasicTypeEnum.RELATIONSHIP)
			{
				// For relationship attributes the value is the related item's id; its container is
				// this item's own when it points at itself, otherwise the latest row's container,
				// otherwise the import merge set's catalog, and -1 when none of these knows it.
				int relatedEntryId = ((Integer)value).intValue();
				int relatedContainerId = -1;
				AustinContext currentContext = AustinContext.getCurrentContext();
				if(relatedEntryId == getId())
				{
					relatedContainerId = getContainerId();
				}
				else
				{
					DbEntry relatedEntry = GenCtgItmItemTable.getByIdVersion(
										ThreadResource.getResourceForCurrentThread().getDBContext(),
										currentContext.getCompanyId(),
										relatedEntryId,
										Const.MAX_VERSION, 
										Const.MAX_VERSION);
					if(null  != relatedEntry)
					{
						relatedContainerId = relatedEntry.getContainerId();
					}
					else if(null != m_ims)
					{	
						relatedContainerId = m_ims.getCatalogIdForItem(relatedEntryId); 
					}
					else
					{
						relatedContainerId = -1;
					}
				}
				// The relationship row uses this item's version window, so the delete and
				// next-version updates close it together with the item's other rows.
				DbEntryToEntryMap iim = new DbEntryToEntryMap(currentContext.getCompanyId(), 
						getId(), 
						getCatalogId(),
						relatedEntryId,
						relatedContainerId,
						getCoreAttrInt(VERSION_ID_ATTR_NAME),
						getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME),
						MapTypeEnum.IIM_ENUM.db);
				m_eemInserted = GenCntEemEntryEntryMapTable.insert(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						iim);
			}
		}
		insertITABatch(ita);
	
    }


	/******************************************************************
	* private static int insertITABatch(GenCtgItaItemAttributes argVal) 
	* Insert one item attribute record into the item attribute table.
	* @throws AustinException if no row was inserted
	******************************************************************/	 
	private static int insertITABatch(GenCtgItaItemAttributes argVal) 
	throws AustinException
	{
		  // One insert per call through the shared statement; BOFtoDB puts the database context in
		  // batch mode before part two, so these inserts run under that mode.
		  GenCtgItaItemAttributes value = argVal;
		  String error = "Failed to insert 'GenCtgItaItemAttributes' object.";

		  //Double.MIN_VALUE stands for a null numeric value
		  		  
		  int aiParams[] = 
		  {
				value.getCompanyId(),
				value.getCatalogId(),
				value.getItemId(),
				value.getNodeId(),
				value.getVersionId(),
				value.getNextVersionId(),
				value.getOccurrenceId()
		  };
		  // The string parameters are, in order, the numeric value as text or null for the
		  // Double.MIN_VALUE marker, the raw string and the search string; together with the
		  // integer array they must follow the column order of the insert statement.
		  String asParams[] = 
		  {
				value.getValueNumeric()==Double.MIN_VALUE?null:value.getValueNumeric()+"",
				value.getValueString(),
				value.getValueStringIgnorecase()
		  };
		   int resUpd = 0;
		   resUpd = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(
					QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_INSERT,
					aiParams,
					asParams,
					error
				);
		   // Zero affected rows is treated as a failure and thrown.
		   if (resUpd == 0)
		   {
			  throw new AustinException(error);
		   }
		   return resUpd;
	}


	@Override
	public void reindexAttributes()
	throws AustinException
	{
		// Acquires the item write lock, the catalog read lock and the category tree read locks; on
		// any failure nothing is rewritten and an error is thrown.
		LockInfo lckInfo = getRequiredLocks(DatabaseActionEnum.UPDATE_ENUM);
		if (lckInfo == null) 
		{
			try
			{
				AustinContext currentContext = AustinContext.getCurrentContext();
				// Deletes the index rows of the current version up to the maximum version, then
				// this item's relationship rows, and writes both back from the current attribute
				// values.
				GenCtgItaItemAttributesTable.delByItemVersion(
									ThreadResource.getResourceForCurrentThread().getDBContext(),
									currentContext.getCompanyId(),
									getId(), getCoreAttrInt(VERSION_ID_ATTR_NAME), Const.MAX_VERSION);
				// delete iim records
				int containerId = getCatalogId();
				// delete existing iim connections
				m_eemDeleted = GenCntEemEntryEntryMapTable.delBySrcEntryContainerTypeVersion(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						currentContext.getCompanyId(), 
						getId(), 
						containerId, 
						MapTypeEnum.IIM_ENUM.db,
						Const.MAX_VERSION, 
						Const.MAX_VERSION);
				saveRunTimeSearchableAttributes(
						getCoreAttrInt(VERSION_ID_ATTR_NAME), Const.MAX_VERSION);
			}
			catch (Exception ex)
			{
				throw new AustinException(ex);
			}
			finally
			{
				// Deletes the placeholder row with versions -2 for this id whether the reindex
				// succeeded or not; the locks acquired above are not released here.
				removePkLock(getId());
			}
		}
		else
			throw new AustinException(
					AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.CONTENT_ERROR_FAILED_TO_ACQUIRE_LOCK_FOR_ITEM));
	}

	@Override
	public void reindexAttributes(boolean obtainLocks, boolean deleteItaCab)
	throws AustinException
	{
		IDBContext context = ThreadResource.getResourceForCurrentThread().getDBContext();
		LockInfo lckInfo = null;
		// Lock acquisition is optional here and uses the item write plus catalog read lock,
		// without category tree locks; the failed lock is named in the thrown error.
		if (obtainLocks) {
			lckInfo = getItemWriteAndCatalogReadLock(DatabaseActionEnum.UPDATE_ENUM);
			if(lckInfo != null)
				throw new AustinException(
					AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.CONTENT_ERROR_FAILED_TO_ACQUIRE_LOCK_FOR_ITEM,
							new Object[]{lckInfo}));
		}
		try
		{
			// Existing index rows are deleted only when asked; the relationship map rows are left
			// as they are.
			if (deleteItaCab) {
				GenCtgItaItemAttributesTable.delByItemVersion(
									context,
									AustinContext.getCurrentContext().getCompanyId(),
									getId(), getCoreAttrInt(VERSION_ID_ATTR_NAME), Const.MAX_VERSION);
			}
			saveRunTimeSearchableAttributes(
					getCoreAttrInt(VERSION_ID_ATTR_NAME), Const.MAX_VERSION, false);
			// note: locks are not released here
		}
		catch (Exception ex)
		{
			throw new AustinException(ex);
		}
	}

	public LockInfo getItemWriteAndCatalogReadLock(DatabaseActionEnum action) 
	{
		// Returns null when every lock was taken, otherwise the LockInfo that could not be
		// acquired; locks taken before the failure are not released.
		LockInfo lockInfo = null;
		// insert: no itm lock is needed, since row does not exist
		if (action != DatabaseActionEnum.INSERT_ENUM) {
			lockInfo = new LockInfo(getId(), LockObjectEnum.ITEM_ENUM, LockInfo.WRITE_LOCK);
			if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(lockInfo)) 
			{			
				return lockInfo;
			}
		}
		// For regular catalogs, outside inserts, the collaboration info of the source item row is
		// also read with the for-update flag set, so a failure there is reported as the item's
		// write lock being held.
		if (!getContainer().isCollaborationArea() && !getContainer().isLookupTable() && action != DatabaseActionEnum.INSERT_ENUM) 
		{
			// skip this for collaboration areas and lookup tables
			String collabInfo = null;
			try 
			{
				collabInfo = DataAccessForEntries.getCollabInfoFromSrcITMCAT(
					AustinContext.getCurrentContext().getCompanyId(), 
					getContainer().getId(),
					true,
					getId(),
					true);
				if (logger.isDebugEnabled()) {
					logger.debug(Thread.currentThread().getName()+", Item.getItemWriteAndCatalogReadLock for  item=["
								 +getId()+":"+getPrimaryKey()+"], got collabInfo="
								 +collabInfo);
				}
			}
			catch (AustinException e) {
				// failed to read-write for update, i.e. someone else has the lock
				lockInfo = new LockInfo(getId(), LockObjectEnum.ITEM_ENUM, LockInfo.WRITE_LOCK);
				if (logger.isDebugEnabled()) {
					logger.debug(Thread.currentThread().getName()+", Item.getItemWriteAndCatalogReadLock failed to select for update ITM row, item=["
								 +getId()+":"+getPrimaryKey()+"], exception="
								 +e);
				}
				return lockInfo;
			}
		}
		// The catalog is only read-locked, so other items of the same catalog can be saved at the
		// same time.
		lockInfo = new LockInfo(getContainer().getId(), LockObjectEnum.CATALOG_ENUM, LockInfo.READ_LOCK);
		if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(lockInfo)) 
		{			
			return lockInfo;
		}
		
		return null;
	}
	
	@Override
	protected String getDeleteItaCabSql(List nodes)
    {
		// Deletes only rows of the current open version, those with version equal to the item's
		// and next version at the maximum, for the listed nodes.
		StringBuffer sql = new StringBuffer(
				"DELETE FROM tctg_ita_item_attributes \n" 
			+   "WHERE ita_company_id = " + AustinContext.getCurrentContext().getCompanyId() 
			+   "  AND ita_item_id = " + getId() 
			+   "  AND ita_version_id = " + getCoreAttrInt(VERSION_ID_ATTR_NAME) 
			+   "  AND ita_next_version_id = " + Const.MAX_VERSION
			+   "  AND ita_node_id in (");
		appendCommaSeparatedListNodeIds(nodes, sql);
		sql.append(")");
        return sql.toString();
    }

    /**
     * Update the PK LOCK record so that it becomes the final item record,
     * then insert the item's attributes.
     * @return number of rows inserted
     * @throws AustinException
     *        CONTENT_ERROR_COULD_NOT_UPDATE_LOCK_RECORD if the record could not be updated 
     */
    private int updatePkLockToFinalRecord(int current_version, String primary_key)
    throws AustinException
    {
    	// Turns the placeholder row into the real item row: versions are set when the item had no
    	// id, and primary key, collaboration info and a fresh modification time are written into
    	// the core attributes that the update reads.
    	int inserted = 0;
    	
    	if(getId() <= 0)
    	{
    		//If the Item Id has not been set at this point,
    		//it means it is a PK LOCK being promoted to a 
    		//real Item. (as opposed to having started as a 
    		//real Item).
    		//Set all version ids to the current version
    		setCoreAttr(VERSION_ID_ATTR_NAME, new Integer(current_version));
    		setCoreAttr(NEXT_VERSION_ID_ATTR_NAME, new Integer(Const.MAX_VERSION));
    	}
    	setCoreAttr(NAME_ATTR_NAME, primary_key);
    	setCoreAttr( COLLAB_INFO_ATTR_NAME,getColAreaInfoString());
    	setCoreAttr( LAST_MODIFIED_ATTR_NAME,System.currentTimeMillis() );
    	
    	// Update the last record
    	int insertedItm = QueryExec.updateItmFromLock(ThreadResource.getResourceForCurrentThread().getDBContext(),
    		getCoreAttrInt(VERSION_ID_ATTR_NAME), 
    		getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME),
    		getCoreAttrString(STATUS_ATTR_NAME),
    		getCoreAttrString(COLLAB_INFO_ATTR_NAME), 
    		getCoreAttrLong(LAST_MODIFIED_ATTR_NAME), 
    		getCoreAttrInt(COMPANY_ID_ATTR_NAME), // where
    		getCoreAttrInt(CONTAINER_ID_ATTR_NAME), // where 
    		getCoreAttrInt(ID_ATTR_NAME), // where
    		-2
    	);
    	if(insertedItm != 1)
    	{
			throw new AustinException(
					AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.CONTENT_ERROR_COULD_NOT_UPDATE_LOCK_RECORD,
							new Object[]{this}
					)
				);    		
    	}
    	
    	// We now consider that PK LOCK is obsolete, i.e. this is final check-in record
     	m_pkLockRecordInsertedAndNotChangedToRealVersion=false; 
        inserted += insertedItm;
        // Only after promotion are the detail and index rows inserted.
        inserted += insertAttributes();
    	return inserted;
	}

    /**
     * Delete all versions of the Item contained in this object from current_version on,
     * and update the next version id of the earlier versions.
     * @param current_version first version to delete
     * @param deleteOnly true if the item is really deleted
     * @return number of rows affected (0, if there is nothing to delete).
     */
	private int delete(int current_version, boolean deleteOnly) 
	throws AustinException 
	{		
		int resUpd = 0;
		// Rows from current_version upward are removed and earlier rows get current_version - 1 as
		// their next version; for example, deleting at 12 drops rows 12 and above and leaves the
		// earlier rows valid up to 11.
		int old_version = current_version -1;
		AustinContext currentContext = AustinContext.getCurrentContext();
		// Deleting below the item's own version is refused with save result -1 and an error.
		if (current_version >= getCoreAttrInt(VERSION_ID_ATTR_NAME))
		{
			// A real delete first sets the numeric values of relationship-typed index rows matched
			// by this item's id at the latest version to the null marker.
			if (deleteOnly) {
				// clear the numeric values of relationship attributes of the latest version
				resUpd += QueryExec.updateItaNumValueByTypeAndNextVersion(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					Double.MIN_VALUE, //set to null
					currentContext.getCompanyId(), 
					getId(), 
					currentContext.getCompanyId(),
					SchemaFacetEnum.TYPE_ENUM.db, 
					BasicTypeEnum.RELATIONSHIP_ENUM.db,
					Const.MAX_VERSION, 
					Const.MAX_VERSION,
					Const.MAX_VERSION, 
					Const.MAX_VERSION );
			}
			resUpd += deleteGECurrentVersion(current_version, deleteOnly);
			// update next version id of the earlier versions
			resUpd += updateNextVersionG(
					this.getCompanyId(), 
					this.getId(), 
					old_version,
					this.getContainer());
			// For a real delete, any affected row gives result 1 (deleted), resets the id to the
			// value Checks gives for null and clears the old entry; no affected rows gives result
			// 4.
			if(deleteOnly)
			{
				if(resUpd > 0)
				{
					setSaveResult(1);
					setId(Checks.checkItemId(null));
					setOldEntry(null);
				}
				else
				{
					setSaveResult(4);
				}
			}
		}
		else
		{
			setSaveResult(-1);			
			throw new AustinException(
				currentContext.getErrorMessage(
					ResourceList.CONTENT_ERROR_INVALID_ITEM_VERSION_DELETION,
					new Object[]{""+this.getVersionId(),""+current_version}
				)
			);
		}
		return resUpd;
	}
	
    /**
     * Removes the item, detail, index, category map and relationship rows with version at or above
     * current_version; the content table is cleared only for a real delete, so a save that closes
     * the old version leaves it in place.
     */
    private int deleteGECurrentVersion(int current_version, boolean isRealDelete)
    throws AustinException
    {
		//We will delete all the versions equal or greater that the current version
		AustinContext currentContext = AustinContext.getCurrentContext();
		int resUpd = GenCtgItmItemTable.delByIdVersionGE(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			currentContext.getCompanyId(),
			getId(), 
			current_version);
		resUpd += GenCtgItdItemDetailTable.delByIdVersionGE(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			currentContext.getCompanyId(),
			getId(), current_version);

		resUpd += GenCtgItaItemAttributesTable.delByItemVersionGE(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			currentContext.getCompanyId(),
			getId(), 
			current_version);
		
	    if(isRealDelete)
	    {
	    	resUpd += GenCtgItxItemContentTable.delByIdVersionGE(
	    		ThreadResource.getResourceForCurrentThread().getDBContext(),
	    		currentContext.getCompanyId(),
	    		getId(), 
	    		current_version);
	    }

        // clean up Item-Category map
		m_icmDeleted = GenCtgIcmItemCategoryMapTable.delByItemVersionGE(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				currentContext.getCompanyId(), 
				getId(), current_version);
		resUpd += m_icmDeleted;

		// delete all  relationship connections
		m_eemDeleted =  GenCntEemEntryEntryMapTable.delBySrcEntryContainerTypeVersionGE(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				currentContext.getCompanyId(), 
				getId(), 
				getCoreAttrInt(CONTAINER_ID_ATTR_NAME),
				MapTypeEnum.IIM_ENUM.db,
				current_version);
		resUpd += m_eemDeleted;
		
		return resUpd;
    }
    
	private int update(int current_version, String primary_key)
	throws AustinException
	{
		// Sets the open version window, promotes the placeholder row and writes the detail and
		// index rows, then inserts the category map rows, which need the version ids set first.
		int resUpd = -1; 	
		setCoreAttr(VERSION_ID_ATTR_NAME, current_version);
		setCoreAttr(NEXT_VERSION_ID_ATTR_NAME, Const.MAX_VERSION);
		resUpd  += updatePkLockToFinalRecord(current_version,primary_key);
		resUpd += insertCategoryMap();
		return resUpd;
	}

    public int prepareReturn(SaveEventTypeEnum saveEvent,
                             IStepAtPath stepAtPath, ICollaborationArea ca)
            throws AustinException {
        String this_function = "Item::prepareReturn";
        String sEncoded = null;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        AustinContext currentContext = AustinContext.getCurrentContext();

        // Only results 0, 1, 2 and 3 run the post-save script and the follow-up work; any other
        // result just gets the unknown status.
        if (getSaveResult() == 0
            || getSaveResult() == 2
            || getSaveResult() == 1
            || getSaveResult() == 3) {
            switch (getSaveResult()) {
                case 0:
                    setStatus(currentContext
                              .getMessage(ResourceList.CONTENT_INFO_ITEM_STATUS_ADDED));
                    break;

                case 2:
                    setStatus(currentContext
                              .getMessage(ResourceList.CONTENT_INFO_ITEM_STATUS_MODIFIED));
                    break;

                case 1:
                    setStatus(currentContext
                              .getMessage(ResourceList.CONTENT_INFO_ITEM_STATUS_DELETED));
                    break;
                case 3:
                    setStatus(currentContext
                              .getMessage(ResourceList.CONTENT_INFO_ITEM_STATUS_NOCHANGE));
                    break;
                default:
                    break;
            }

            try {
                // A script failure sets result -1 and rethrows, skipping the event and timestamp
                // steps below, so BOFtoDB then rolls back.
                runPostSaveScript(saveEvent, stepAtPath, ca);
            } catch (Exception e) {
                setSaveResult(-1);
                if(e instanceof AustinException)
                    throw (AustinException)e;
                else
                    throw new AustinException(e);
            }

            // The copy of the entry held as the database state is refreshed to the saved state,
            // and the category merge flag is restored for the next save.
            setMemberVariableEntryInDBToMatchCurrentEntry();

            setMergeDbIcmFlag(true);

            try {
                // If encoding fails the primary key is sent as null in the event messages.
                sEncoded = URLEncoder.encode(this.getPrimaryKey(),
                                             Const.CHARSET_VALUE);
            } catch (Exception e) {

            }
            String[] args = {sEncoded, getCatalog().getName()};
            // Delete, add and modify each send their own event; result 3 (no change) sends none.
            if (getSaveResult() == 1) {
                Enqueue.enQueueItemDeleted(AuditLog.getFormattedXMLForMessages("COMMON_INFO_ITEMDELETED", args), getCatalog().getName());
            }
            if (getSaveResult() == 0) {
                Enqueue.enQueueItemAdded(AuditLog.getFormattedXMLForMessages("COMMON_INFO_ITEMADDED", args), getCatalog().getName());
            }
            if (getSaveResult() == 2) {
                Enqueue.enQueueItemModified(AuditLog.getFormattedXMLForMessages("COMMON_INFO_ITEMMODIFIED", args), getCatalog().getName());
            }


        } else {
            setStatus(currentContext
                      .getMessage(ResourceList.CONTENT_INFO_ITEM_STATUS_UNKNOWN));
        }

        int res = getSaveResult();
        // Lookup tables and cached catalogs get their timestamps refreshed after a delete, insert
        // or update so cached copies are seen as stale.
        if (getCatalog().isLookupTable()) {
            if (res == 1
                || res == 0
                || res == 2) {
                MutableLookupTable.updateLkpTimestamp(getCatalog()
                                                      .getId());
            }
        } else if (getCatalog().isCached()) {
            if (res == 1
                || res == 0
                || res == 2) {
                CachedCatalog.updateCachedCtgTimeStamp(getCatalog()
                                                       .getId());
            }
        }

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return getSaveResult();
    }


    // NOTE: if an exception occurs, the exception should be thrown to the higher application layers
    public int toDB(DatabaseActionEnum action, SaveEventTypeEnum saveEvent) throws AustinException {

        // Every toDB overload fills defaults and ends in the full variant: a new errors
        // collection, validation enabled, no step or collaboration area, changed entry nodes
        // flushed and no workflow callback.
        return this.toDB(action, new EntryValidationErrors(), false, saveEvent);
    }

    // NOTE: if an exception occurs, the exception should be thrown to the higher application layers
    public int toDB(DatabaseActionEnum action,
                    EntryValidationErrors errors,
                    SaveEventTypeEnum saveEvent) throws AustinException{

        return this.toDB(action, errors, false, saveEvent);
    }

    // NOTE: if an exception occurs, the exception should be thrown to the higher application layers
    public int toDB(DatabaseActionEnum action,
                    EntryValidationErrors errors,
                    boolean skipEntryValidation,
                    SaveEventTypeEnum saveEvent) throws AustinException  {
        return this.toDB(action, errors, skipEntryValidation, saveEvent,
                         null, null, true);
    }

    // NOTE: if an exception occurs, the exception should be thrown to the higher application layers
    public int toDB(DatabaseActionEnum action,
                    EntryValidationErrors errors,
                    SaveEventTypeEnum saveEvent,
                    IWorkflowCallback workflowCallback) throws AustinException {

        return this.toDB(action, errors, false, saveEvent, null, null, true, workflowCallback);
    }

    // NOTE: if an exception occurs, the exception should be thrown to the higher application layers
    public int toDB(DatabaseActionEnum action,
                    EntryValidationErrors errors,
                    boolean skipEntryValidation,
                    SaveEventTypeEnum saveEvent,
                    IStepAtPath stepAtPath,
                    ICollaborationArea ca,
                    boolean clearChangedEntryNodesSinceLastSave) throws AustinException {

        return this.toDB(action, errors, skipEntryValidation, saveEvent, stepAtPath, ca, clearChangedEntryNodesSinceLastSave, null);
    }

    // NOTE: if an exception occurs, the exception should be thrown to the higher application layers
    public int toDB(DatabaseActionEnum action,
                    EntryValidationErrors errors,
                    boolean skipEntryValidation,
                    SaveEventTypeEnum saveEvent,
                    IStepAtPath stepAtPath,
                    ICollaborationArea ca,
                    boolean clearChangedEntryNodesSinceLastSave,
                    IWorkflowCallback workflowCallback) throws AustinException{

        // The arguments are parked on the item because the persistence manager calls insertAll,
        // updateAll or deleteAll on it, and those read them back in BOFtoDB.
        m_toDBArgs = new ToDBArgs(action,
                                  errors,
                                  skipEntryValidation,
                                  saveEvent,
                                  stepAtPath,
                                  ca,
                                  clearChangedEntryNodesSinceLastSave,
                                  workflowCallback);
        IPersistenceMgr pm = AustinContext.getCurrentContext().getPersistenceMgr();

        try{
            pm.persistObject(this, action, false);

        } catch(PimIndexEventException e) {
            logger.error("Error occured in prepareAndSendPimEvent() while sending ITEM data for indexing.", e);
        }
        return m_toDBArgs.m_ret;
    }

    public boolean isCommitSuccessful() {
        // True only after a toDB call whose BOFtoDB stored a non-negative result.
        return m_toDBArgs!=null && m_toDBArgs.m_ret >= 0;
    }


    private int BOFtoDB() {

        // remove the entry id from the pending entry xml map when we begin to persist the entry
         if ((ThreadResource.getResourceForCurrentThread().getEntryXmlProcessor()) != null ) {
             // The item's pending XML entry is dropped as persisting begins.
             ThreadResource.getResourceForCurrentThread().getEntryXmlProcessor().clearPendingXmlIfEntryIdPending(this.getId());
        }

        DatabaseActionEnum action = m_toDBArgs.m_action;
        EntryValidationErrors errors = m_toDBArgs.m_errors;
        boolean skipEntryValidation = m_toDBArgs.m_skipEntryValidation;
        SaveEventTypeEnum saveEvent = m_toDBArgs.m_saveEvent;
        IStepAtPath stepAtPath = m_toDBArgs.m_stepAtPath;
        ICollaborationArea ca = m_toDBArgs.m_ca;
        boolean clearChangedEntryNodesSinceLastSave = m_toDBArgs.m_clearChangedEntryNodesSinceLastSave;
        IWorkflowCallback workflowCallback = m_toDBArgs.m_workflowCallback;

        boolean errorReturn = false;

        // The result starts at -1, so any early exit counts as failed for the commit decision.
        setSaveResult(-1);

        IDBContext dbcontext = ThreadResource.getResourceForCurrentThread().getDBContext();
        String txToken = null;
        final boolean isInTransactionPreviously = dbcontext
                .inTransaction();
        String this_function = "Item::toDB";

        m_icmInserted = 0;
        m_icmDeleted = 0;
        m_eemInserted = 0;
        m_eemDeleted = 0;


        // Without an outer transaction this save opens and later ends its own; inside one, it only
        // starts dirty monitoring and leaves commit to the caller.
        if (!isInTransactionPreviously) {

            txToken = dbcontext
                    .useTransaction(this_function, true);
        } else {

            dbcontext.startDirtyTransactionMonitoring();
        }

        // keep the version number of the item as it was when we begin to
        // save, before any modification takes place on the item version.
        int current_version = getCurrentVersion();
        int ret = -1;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        try {


            // Only the latest version of the item in the latest catalog can be saved.
            Assertion.failIfNot(isLatest(),
                                ResourceList.CONTENT_ERROR_ONLY_LATEST_VERSION_CAN_BE_UPDATED.getIndex(),
                                null);

            prepareSave(action, errors, skipEntryValidation, stepAtPath, ca);


            // Saves run part one, then part two in batch mode, committing the batch; delete and
            // feed delete take the delete path instead.
            if (action.num != DatabaseActionEnum.DELETE
                && action.num != DatabaseActionEnum.FEED_DELETE) {

                processItemSavePartOne(errors, skipEntryValidation, stepAtPath, current_version, workflowCallback);
                dbcontext.useBatch();
                processItemSave2(errors, current_version);
                dbcontext.commitBatch();

            } else {

                processItemDelete(errors, current_version);

            }

            setErrorsFromLastSave(errors);

        } catch (Exception e) {
            // record the exception in the errors so they are not empty
            addExceptionToErrors(errors, e);
            // The exception is rethrown only after the finally block has run prepareReturn and
            // finished the transaction; an exception from prepareReturn replaces it.
            errorReturn = true;
            setSaveResult(-1);
            if(e instanceof AustinException){
                throw (AustinException)e;
            }else{
                throw new AustinException(e);
            }
        } finally {
            setTxIdForLocks();
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            AustinException prepareReturnException = null;
            try {

                ret = prepareReturn(saveEvent, stepAtPath, ca);

            } catch (AustinException ae) {
                // When the cause chain holds a ScriptException, the prepareReturn failure is also
                // recorded in the errors so the caller sees it.
                Throwable tempExcep = ae.getCause();
                while(tempExcep != null) {
                    if (tempExcep instanceof ScriptException) {
                        addExceptionToErrors(errors, ae);
                        break;
                    }
                    tempExcep = tempExcep.getCause();
                }
                tempExcep = null;
                setSaveResult(-1);
                prepareReturnException = ae;
            } catch (Exception e) {

                addExceptionToErrors(errors, e);
                errorReturn = true;
                setSaveResult(-1);
                if(e instanceof AustinException){
                    prepareReturnException = (AustinException)e;
                }else{
                    prepareReturnException = new AustinException(e);
                }
            }

            // After the script has run, the copies of the entry nodes changed since the last save are not needed anymore.
            if (clearChangedEntryNodesSinceLastSave) {
                getEntryNodeManager().flushChangedEntryNodesSinceLastSave();
            }

            // The commit decision rests only on the save result: -1 rolls back, anything else
            // commits; inside an outer transaction, the monitoring ends with the exception flag,
            // which stays false for plain validation failures.
            if (!isInTransactionPreviously) {

                if (getSaveResult() == -1) {

                    dbcontext.rollback(txToken);
                } else {

                    dbcontext.commit(txToken);
                }

            } else {

                dbcontext.endDirtyTransactionMonitoring(errorReturn);
            }

            // forget the relationship pointers on the item
            setRelationshipPopulated(false);

            // A successful save clears the new flag, so isNew then depends on the id alone.
            if (m_isNew && getSaveResult() != -1) {

                m_isNew = false;
            }
            if(prepareReturnException!=null)
                throw prepareReturnException;
        }
        m_toDBArgs.m_ret = ret;
        // Returns 1 unless prepareReturn yielded -1; the detailed result remains available as
        // m_toDBArgs.m_ret.
        return (ret == -1 ? 0 : 1);
    }



    private void addExceptionToErrors(EntryValidationErrors errors, Throwable t) {
        // The error records only the throwable's toString, without its stack trace.
        ValidationError error = new ValidationError(t.toString());
        errors.addValidationError(error);
    }

    public void setTxIdForLocks() {
        // Only active with the release-early option; a transaction count of -1 is skipped, and
        // failures are logged rather than thrown so a save is not failed by this step.
        if (RELEASE_LOCKS_EARLY) {
            try {
                int txCount = ThreadResource.getResourceForCurrentThread().getDBContext().getTXCount();
                if (txCount != -1) {
                    LockInfo lockInfo = new LockInfo(getId(), LockObjectEnum.ITEM_ENUM, LockInfo.WRITE_LOCK);
                    ThreadResource.getResourceForCurrentThread().getLockMgr().setTxCountForLock(txCount, lockInfo);
                }
            } catch (Exception e) {

                logger.error(MessageUtils.getErrorMessage(
                        ResourceList.CONTENT_ERROR_FAILED_TO_SETTXFORLOCK_FOR_ITEM,
                        new Object[] { Integer.valueOf(getId()) }));

            }
        }
    }

    public void prepareSave(DatabaseActionEnum action,
                            EntryValidationErrors errors, boolean skipEntryValidation,
                            IStepAtPath stepAtPath, ICollaborationArea ca) {

        String this_function = "Item::prepareSave";

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        try {

            setSaveResult(-1);
            // The container's populator fills the master node first, passing the caller's
            // validation and workflow context.
            EntryPopulator ep = getContainer().getEntryPopulator();
            ep.populateEntry(this, getMasterNode(), null, -1, errors, skipEntryValidation, stepAtPath, ca);

            if (POPULATE_LOCATION_DEFAULT_VALUES) {
                final EntryNodeManager enManager = getEntryNodeManager();
                final FastIntIntHashMap catIdToCtrId = enManager.getAvailableLocationIdToCategoryTreeId();
                // For each location, it reuses the category tree loaded for the previous location
                // when the tree id matches and loads it otherwise, then populates that location's
                // root entry node.
                catIdToCtrId.forEachEntry(new FastIntIntProcedure() {
                    private ICategoryTree m_ctr;
                    public boolean execute(int catId, int ctrId) {
                        if (m_ctr == null || m_ctr.getId() != ctrId) {
                            m_ctr =  AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(ctrId);
                        }
                        EntryNode en = enManager.getLocationRootEntryNode(catId, true);
                        ep.populateEntry(Item.this, en, m_ctr, catId, errors, false, stepAtPath, ca);
                        return true;
                    }
                });
            }

            // An item without an id gets one from the item sequence, and an update or feed update
            // of it becomes an insert since no row exists yet.
            if(getId() <= 0) {
                // generate an id for an item that has none yet
                setId(GenCtgItmItemTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
                if(DatabaseActionEnum.UPDATE == action.num || DatabaseActionEnum.FEED_UPDATE == action.num) {
                    action = DatabaseActionEnum.INSERT_ENUM;
                }
            }

            m_dbAction = action;
            EntryNodeManager enManager = getEntryNodeManager();
            Boolean hasValueRule = false;
            // Scans the spec-level entry nodes for any node with a value rule, looking one level
            // into spec root nodes; reassigning children inside the loop does not affect the outer
            // loop, which keeps iterating its original array.
            EntryNode[] children = enManager.getGlobalRootEntryNode().getChildren();

            if(children != null && children.length >0){
                for (EntryNode en : children){
                    if(en.getNode().isRoot()){
                        children = en.getChildren();
                        for(EntryNode en1:children){
                            if(en1.getNode().hasValueRule()){
                                hasValueRule = true;
                                break;
                            }

                        }

                    }else if(en.getNode().hasValueRule()){
                        hasValueRule = true;
                        break;
                    }
                }
            }



            try{
                // In a collaboration area with value rules, changed attributes are logged to the
                // step history with the comment from the short-term session cache, which is then
                // removed; logging failures are only logged.
                if(ca != null && hasValueRule){
                    Object comment = AustinContext.getCurrentContext().getSessionContext().getFromShortTermCache("Comment");
                    if(comment != null){
                        ItemSaveEntryProcessor.logChangedAttributesXML(stepAtPath, this,comment.toString());
                    }else{
                        ItemSaveEntryProcessor.logChangedAttributesXML(stepAtPath, this,null);
                    }
                    AustinContext.getCurrentContext().getSessionContext().flushShortTermCacheByKey("Comment");
                }
            }catch (Exception e){
                logger.error("Error occured in prepareSave() while logging entry for " + this + " in history tab of collaboration area.", e);
            }


        } finally {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        }
    }

    public void processItemDeleteInBatch(EntryValidationErrors validationErrors, int current_version) {
        // The arguments are read by persistInBatch, which the persistence manager calls with
        // action 1 to reach processItemDelete.
        m_persistInBatchArgs = new PersistInBatchArgs(validationErrors, current_version);
        AustinContext.getCurrentContext().getPersistenceMgr().persistObject(this, DatabaseActionEnum.DELETE_ENUM, true);
        m_persistInBatchArgs = null;
    }

    public void processItemDelete(EntryValidationErrors validationErrors, int current_version) {
        String this_function = "Item::processItemDelete";
        // remember whether the item had no id, so that it keeps -1 after the delete
        boolean isNewItem =  this.getId() == -1;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        AustinContext currentContext = AustinContext.getCurrentContext();
        LockInfo lockInfo = null;

        try {
            // Locks follow the action resolved by prepareSave, not the delete action.
            lockInfo = getRequiredLocks(m_dbAction);

            if (lockInfo == null) {
                // A checked-out item is not deleted: the result becomes 5 and a delete-failed
                // message is added.
                if (isCheckedOut()) {
                    this.setSaveResult(5);
                    validationErrors.addValidationError(new ValidationError(
                            currentContext.getMessage(
                                    ResourceList.CONTENT_INFO_DELETE_FAILED)
                            .toString()));
                    return;
                }
                // The item's category ordering entries are removed before its rows.
                CategoryOrdering.deleteEntry(this.getId(),
                                             OrderingElementType.CATEGORY_ITEM_ENUM);
                delete(current_version, true);
                this.setSaveResult(1);
            } else {
                validationErrors.addValidationError(new ValidationError(
                                                        lockInfo.toString()));

                this.setSaveResult(-1);

            }

        } catch (AustinException e) {
            logger.error(
                MessageUtils.getErrorMessage(
                    ResourceList.COMMON_ERROR_GENERIC_EXCEPTION
                ),
                e
            );
            this.setSaveResult(-1);
            // SQL failures are rethrown so the caller rolls back; other failures are logged and
            // reported only as result -1.
            if (e.getCause() instanceof SQLException) { // don't let the caller proceed for rollback
                throw e;
            }
        } finally {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            if (isNewItem) {
                this.setId(-1);
            }
        }
    }

	public void processItemSavePartOne(EntryValidationErrors errors, boolean skipEntryValidation, IStepAtPath stepAtPath, int current_version, IWorkflowCallback workflowCallback)
    {
        // Both flags start false so a failed earlier attempt leaves nothing behind for part two.
        m_processItemSavePartOneCompletedOK = false;
        m_pkLockRecordInsertedAndNotChangedToRealVersion = false;
        String this_function = "Item::processItemSavePartOne";
        boolean isNewItem = this.getId()== -1;
        AustinContext currentContext = AustinContext.getCurrentContext();
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
         try
         {
            // For inserts, lock manager state for this item id is reset before any lock is taken.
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
            // In a collaboration area, an exit value set on the current step may let the entry
            // leave without validation, which skips it just like skipEntryValidation.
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
                valid = !errors.hasErrors();
            }

			// An invalid item stops here with result -1 unless drafts may be saved and no error
			// sits on the primary key; a draft then continues and gets result 0 or 2 below.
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
			// Only insert, update, feed update and feed replace are persisted; every other action
			// gets result -1.
			if(m_dbAction.num == DatabaseActionEnum.INSERT || m_dbAction.num == DatabaseActionEnum.UPDATE || m_dbAction.num == DatabaseActionEnum.FEED_UPDATE || m_dbAction.num == DatabaseActionEnum.FEED_REPLACE)
			{
				if(m_dbAction.num == DatabaseActionEnum.INSERT || m_dbAction.num == DatabaseActionEnum.FEED_REPLACE)
				{
					setSaveResult(0); // inserted ok
				}
				else if(m_dbAction.num == DatabaseActionEnum.UPDATE || m_dbAction.num == DatabaseActionEnum.FEED_UPDATE)
				{
					setSaveResult(2); // updated ok
				}
				if(getSaveResult() != 3 &&
				   getSaveResult() != -1)
				{
                    // Locks are taken only after validation, and a failed lock is reported as a
                    // validation error with result -1.
                    LockInfo lockInfo = getRequiredLocks(m_dbAction);
                    if(lockInfo == null)
                    {
                        int lockId = getId();

                        // Updates of regular catalog items refresh collaboration info from the
                        // database before the placeholder row is written.
                        if (!getContainer().isCollaborationArea() && !getContainer().isLookupTable() && m_dbAction.num != DatabaseActionEnum.INSERT )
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
				// Once the action is persisted the id is kept; otherwise the finally block gives
				// it back -1, undoing the id that prepareSave generated.
				isNewItem = false;
			}
			else
			{
				setSaveResult(-1 );
			} 
		}
        catch ( AustinException e)
        {
            handleSaveException(e, errors);
            // SQL failures are rethrown after being recorded; runtime exceptions are recorded and
            // always rethrown.
            if(e != null && e.getCause() != null && e.getCause() instanceof SQLException)
            {
                throw e;
            }
        }
        catch ( RuntimeException re)
        {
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
        // The full stack trace is put in the error text along with the message.
        errors.addValidationError(new ValidationError("ERROR MESSAGE: " + e.getMessage() + "\nStack dump:\n" + sw.getBuffer()));
        setSaveResult(-1 );
    }
    
    private boolean containsPkViolation(EntryValidationErrors errors)
    {
        // True when any validation error belongs to the primary key's entry node.
        EntryNode pKEntryNode = this.getEntryNode(getPrimaryKeySpecNode().getPath());
        return errors.hasErrorsFor( pKEntryNode );
   }
    
    private void attemptToInsertAll(EntryValidationErrors errors, int current_version,
            IWorkflowCallback workflowCallback, int lockId) {
        try
        {
            AustinContext currentContext = AustinContext.getCurrentContext();
            // Writes the placeholder item row with this id, the primary key, versions -2 and empty
            // status and collaboration info; if the insert fails, the catch reports the primary
            // key as taken by another save.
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
            // For updates, the old version is closed here; the placeholder row keeps version -2,
            // below the range deleteGECurrentVersion removes as long as current_version is above
            // -2.
            if(m_dbAction.num != DatabaseActionEnum.INSERT_ENUM.num)
            {
                delete( current_version, false );
            }
            m_processItemSavePartOneCompletedOK = true;
		}
        catch( AustinException e )
        {
            // special case for contention on write primary key and empty primary key
            if(e != null && e.getCause() != null && e.getCause() instanceof SQLException)
            {
                throw e;
            }
            // Other failures are reported as the primary key being locked, or as an empty key
            // already in use when the item has none.
            String primaryKey = getPrimaryKeyWithoutThrowingException();
            if(primaryKey != null && !primaryKey.equals(""))
            {
    					final LockInfo pkLock = new LockInfo(this, LockInfo.WRITE_LOCK);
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
    
    public void processItemSave2InBatch(ItemMergeSet ims, EntryValidationErrors invalidAttrs, int current_version )
    {
        // The merge set and arguments live only for this call; the persistence manager reaches
        // processItemSave2 through persistInBatch with the insert action, and both fields are
        // cleared afterwards.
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
        // Missing category tree or category messages, raised by insertCategoryMap, are passed on
        // as they are; any other failure is logged and reported as a held primary key lock.
        if(   (e.getMessage().indexOf( currentContext.getMessage(ResourceList.CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND) ) >= 0) ||
               (e.getMessage().indexOf( currentContext.getMessage(ResourceList.CONTENT_ERROR_NOT_FOUND) ) >= 0))
            {
                invalidAttrs.addValidationError(new ValidationError(e.getMessage()));
            } 
            else
            {
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_SAVING_ITEM, new Object[]{this.getPrimaryKeyWithoutThrowingException()}), e);
                final LockInfo pkLock = new LockInfo(this, LockInfo.WRITE_LOCK);
                pkLock.setAcquired(false);
                invalidAttrs.addValidationError(new ValidationError(pkLock.toString()));
            }
        }
        else // Item doesn't have a primary key
        {
            invalidAttrs.addValidationError(new ValidationError("Empty primary key is already in use in [" + getContainer().getName() + "]"));
        }
        
        // The placeholder row is removed since this save will not be completed.
        setSaveResult(-1 );

        // remove the primary key lock record
        removePkLock(lockId);
    }
    
    private void processItemSave2(EntryValidationErrors invalidAttrs, int current_version)
    {
        // If there was a failure in the first part then we can't continue.
        if(!m_processItemSavePartOneCompletedOK)
            return;
        
        String this_function = "Item::processItemSave2";
        boolean isNewItem = this.getId()== -1;
        // Set only when update failed with an SQL error; the outer catch rethrows only in that case
        // and swallows other errors after logging.
        boolean canRetry = false;
        int lockId = getId();
        
 		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        AustinContext currentContext = AustinContext.getCurrentContext();
         try
         {
            /*==========================*/
            /*      Persist Changes     */
            /*==========================*/
			if(m_dbAction.num == DatabaseActionEnum.INSERT || m_dbAction.num == DatabaseActionEnum.UPDATE || m_dbAction.num == DatabaseActionEnum.FEED_UPDATE || m_dbAction.num == DatabaseActionEnum.FEED_REPLACE)
			{
				if(getSaveResult() != 3 && getSaveResult() != -1 )
				{
                    // Attempt the update
                    try
                    {
        				// Set the status according to the validation result
        				if(invalidAttrs.size() > 0)
					    { 					        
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
                        // Non-SQL failures are reported through handleSave2Exception and end the
                        // save; SQL failures remove the placeholder and are rethrown so the caller
                        // can roll back.
                        Throwable t = e.getSourceThrowable();
                        if(!(t instanceof SQLException))
                        {
                            handleSave2Exception(e, invalidAttrs, currentContext, lockId);
                            return;
                        }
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
            // Only the SQL case propagates; other failures end here after being logged with result
            // -1.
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
    private void removePkLock(int lockId)
    {
        // Deletes the row with this id and versions -2, the placeholder written by
        // attemptToInsertAll.
        GenCtgItmItemTable.delByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), lockId,
            -2, -2);
        m_pkLockRecordInsertedAndNotChangedToRealVersion = false;
    }
    
    private void mergeAttributes() throws AustinException
    {
        // Compares the entry node sets of this item and the stored original and passes both to the
        // base merge.
        IEntry item = this.getOriginalEntry(); 
        
        TreeSet tsNew = this.getAllEntryNodeSet( true );
        TreeSet mergedTreeSet = item.getAllEntryNodeSet( true );
        mergeAttributes( tsNew, mergedTreeSet );
    }
    
    private void mergeICMs(Item item, DatabaseActionEnum action) throws AustinException
    {
        // Merge the category mappings of the given item into this one
        if(DatabaseActionEnum.FEED_UPDATE == action.num || DatabaseActionEnum.FEED_REPLACE == action.num || DatabaseActionEnum.FEED_DELETE == action.num)
        {
            // 1. Compute the union of ICMs
            List<DbEntryToEntryMap> entryToEntryMapList = this.getEntryToEntryMaps();
            
            HashMap<String, DbEntryToEntryMap> hmMergedICMs = new HashMap<String, DbEntryToEntryMap>();
            // ICMs of the given item that this item does not have
            HashMap<String, DbEntryToEntryMap> hmMissingICMS = new HashMap<String, DbEntryToEntryMap>();
            
            //add this items ICMS to the map.
            for(int i=0;i<entryToEntryMapList.size();i++)
            {
                DbEntryToEntryMap genIcm = entryToEntryMapList.get(i);
                // key is the id of the destination entry
                hmMergedICMs.put(Integer.toString(genIcm.getDstEntryId()),genIcm);
            }
   
            int cmpId = this.getCompanyId();
            int ctrId = this.getContainerId();
            int myId = this.getId();
            int versionId = this.getVersionId();
            int nextVersionId = Const.MAX_VERSION;
            
            // 2. Add the ICMs of the given item
            Collection<BaseObject.IdPair> ids = item.getMappedTargetIds(m_icmNameSpace);
            
            //add the given item's ICMs to the map and note those missing from this item.
            for(BaseObject.IdPair id : ids){
                int versionedServerId = myId;
                int catId = id.second();
                int containerId = id.first();
                int catTreeVersionId = versionId;
                DbEntryToEntryMap genIcm = new DbEntryToEntryMap(cmpId, versionedServerId, ctrId, catId, containerId, catTreeVersionId, nextVersionId, MapTypeEnum.ICM_ENUM.db);
                if(!hmMergedICMs.containsKey(Integer.toString(genIcm.getDstEntryId())))
                {
                    hmMissingICMS.put(Integer.toString(genIcm.getDstEntryId()),genIcm);
                }
                hmMergedICMs.put(Integer.toString(genIcm.getDstEntryId()),genIcm);
            }
            
            entryToEntryMapList = new ArrayList<DbEntryToEntryMap>();
            entryToEntryMapList.addAll(hmMergedICMs.values());
            // Specs of the categories taken only from the stored item are loaded into the picture
            // before the mappings are rewritten.
            addSpecsToPicture(this.getCategorySpecIds(hmMissingICMS.values()));
            
            this.rewriteIcm(entryToEntryMapList);
        }
    }
    
    private void addSpecsToPicture(int[] missingCategorySpecIds) throws AustinException
    {
        String this_function = "Item::addSpecsToPicture(int[])";
 		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        // Does nothing unless the spec cache is loaded, since the next getCategorySpecs builds the
        // full list anyway; the spec id set is cleared either way.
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
            for(int i=0;i<m_categorySpecs.size();i++){lCategorySpecIds.addInt(m_categorySpecs.get(i).getId());}
            // Spec ids already cached are removed, and only the remaining ones are bulk-loaded at
            // the item's version and appended.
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
        // Attributes count as equal when the two serialized trees are isomorphic.
        return this.getEntryNodeManager().getModelBasedSerializedTree().isIsomorphic(item.getEntryNodeManager().getModelBasedSerializedTree());
    }
    
    private void collectDstEntryIds( Item item, HashMap<String, DbEntryToEntryMap> hm)
    {
        // Rows are built with this item's ids but keyed by the other item's category ids;
        // isEqualICMs uses only the keys.
        int cmpId = this.getCompanyId();
        int ctrId = this.getContainerId();
        int myId = this.getId();
        int versionId = this.getVersionId();
        int nextVersionId = Const.MAX_VERSION;
        
        Collection<BaseObject.IdPair> ids = item.getMappedTargetIds(m_icmNameSpace);
        for(BaseObject.IdPair id : ids)
        {
            int catId = id.second();
            int containerId = id.first();
            int catTreeVersionId = versionId;
            DbEntryToEntryMap genIcm = new DbEntryToEntryMap(cmpId, myId, ctrId, catId, containerId, catTreeVersionId, nextVersionId, MapTypeEnum.ICM_ENUM.db);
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
        
        // Example: stored {3,4}, current {4,5} gives removed {3} and added {5}.
        HashSet<String> removed = new HashSet<String>();
        HashSet<String> added = new HashSet<String>();
        removed.addAll(hmOldCategories.keySet());
        removed.removeAll(hmNewCategories.keySet());
        
        added.addAll(hmNewCategories.keySet());
        added.removeAll(hmOldCategories.keySet());
        // For an item without an id, removed categories are ignored and only new ones count as a
        // change.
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
        // The item must be the open version and its catalog the latest.
        return this.getCatalog().isLatest() && getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME) == Const.MAX_VERSION;
    }
    
    @Override
    public MultiTypeList getCategorySpecIdsList() throws AustinException
    {
        // Null specs, for categories without a spec mapping in memory, are skipped.
        ArrayList specs = this.getCategorySpecs();
        MultiTypeList ids = new MultiTypeList();
        for(int i=0;i<specs.size();i++)
        {
            ISpec spec = (ISpec)specs.get(i);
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
        // -3 placeholder rows are dropped when mappings are loaded, so they do not count as
        // categories here.
        return !this.getMappedTargetIds(m_icmNameSpace).isEmpty();
    }
    @Override
    public boolean hasCategoriesForCategoryTreeId(int ctr_id)throws AustinException{
        boolean result = false;
        Collection<BaseObject.IdPair> icms = this.getMappedTargetIds(m_icmNameSpace);
        for(BaseObject.IdPair icm : icms)
        {
            // The IdPair's first value is the category tree id.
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
            ids.addInt(icm.second());
        }
        // Full paths are resolved at the item's version.
        return Category.getFullPaths(this.getVersionId(), ids, delim, bWithRoot);
    }

    public static ArrayList getCategoryPathsForPrimaryKey(
        String primary_key_value, int ctg_id, int ctr_id,String delim,boolean bWithRoot) throws AustinException {

        ArrayList catFullPaths = new ArrayList();
        int companyId = AustinContext.getCurrentContext().getCompanyId();

        // Reads the latest row by primary key; a missing row or missing map rows give an empty
        // list.
        DbEntry genItm =
            GenCtgItmItemTable.getByPrimaryKeyVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                companyId,
                ctg_id,
                primary_key_value,
                Const.MAX_VERSION,
                Const.MAX_VERSION);

        if (genItm == null) {
            return catFullPaths;
        }

        DbEntryToEntryMap[] genIcms =
            GenCtgIcmItemCategoryMapTable.getByItemVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                companyId,
                genItm.getId(),
                Const.MAX_VERSION,
                Const.MAX_VERSION);

        if (genIcms == null) {
            return catFullPaths;
        }


        // The tree filter applies only when ctr_id is not the default tree id from Checks.
        boolean bCheckForCtrId = (Checks.CATEGORY_TREE_ID_DEFAULT_VALUE != ctr_id);

        MultiTypeList ids = new MultiTypeList();
        for (int i=0; i < genIcms.length ; i ++) {
            DbEntryToEntryMap icm = genIcms[i];
            if (! bCheckForCtrId || icm.getDstContainerId() == ctr_id)
                ids.addInt(icm.getDstEntryId());
         }


        return Category.getFullPaths(Const.MAX_VERSION, ids, delim, bWithRoot);
    }

    @Override
    public ArrayList getCategoryPathsForCategoryTreeId(int ctr_id,String delim,boolean bWithRoot) throws AustinException {
        MultiTypeList ids = new MultiTypeList();

        Collection<BaseObject.IdPair> icms = getMappedTargetIds(m_icmNameSpace);
        for (BaseObject.IdPair icm : icms) {
            if (icm.first() == ctr_id)
                ids.addInt(icm.second());
        }


        return Category.getFullPaths(this.getVersionId(), ids, delim, bWithRoot);
    }

    @Override
    public ArrayList getCategoryIdsForCategoryTreeId(int iCategoryTreeId) throws AustinException {
        MultiTypeList ids = new MultiTypeList();

        Collection<BaseObject.IdPair> icms = getMappedTargetIds(m_icmNameSpace);
        for (BaseObject.IdPair icm : icms) {
            if (icm.first() == iCategoryTreeId)
                ids.addInt(icm.second());
        }

        return ids;
    }

    public MultiTypeList getCategoryIds() throws AustinException {
        MultiTypeList ids = new MultiTypeList();

        Collection<BaseObject.IdPair> icms = getMappedTargetIds(m_icmNameSpace);
        for (BaseObject.IdPair icm : icms) {
            ids.addInt(icm.second());
        }

        return ids;
    }

    @Override
    public List getParentCategoryIds() throws AustinException {
        List<String> ids = new ArrayList();

        Collection<BaseObject.IdPair> icms = getMappedTargetIds(m_icmNameSpace);
        for (BaseObject.IdPair icm : icms) {
            // Category ids are returned as strings.
            ids.add(icm.second()+ "");
        }

        return ids;
    }

    @Override
    public ArrayList getCategories() throws AustinException {

        ArrayList<ICategory> m_categories = new ArrayList<ICategory>();

        Collection<BaseObject.IdPair> icms = getMappedTargetIds(m_icmNameSpace);
        for (BaseObject.IdPair icm : icms) {
            // Categories whose tree is not attached to the catalog resolve to null and are left
            // out.
            ICategory cat = getCategoryGivenCtrIdCatId(icm.first(), icm.second());
            if (cat != null) {
                m_categories.add(cat);
            }
        }
        return m_categories;
    }

    @Override
    public ArrayList getCategoriesForCategoryTreeId(int ctr_id) throws AustinException {

        ArrayList<ICategory> m_categories = new ArrayList<ICategory>();

        Collection<BaseObject.IdPair> icms = getMappedTargetIds(m_icmNameSpace);
        for (BaseObject.IdPair icm : icms) {
            if (icm.first() == ctr_id) {
                ICategory cat = getCategoryGivenCtrIdCatId(icm.first(), icm.second());

                if (cat != null) {
                    m_categories.add(cat);
                }
            }
        }
        return m_categories;
    }

    @Override
    public ArrayList getCategoriesForCategoryTreeId(int ctr_id, ICategoryCache catCache) throws AustinException {

        ArrayList<ICategory> m_categories = new ArrayList<ICategory>();

        Collection<BaseObject.IdPair> icms = getMappedTargetIds(m_icmNameSpace);
        for (BaseObject.IdPair icm : icms) {
            if (icm.first() == ctr_id) {
                ICategory cat;
                // The cache is used only when it belongs to the requested tree; otherwise the
                // category comes from the catalog's tree.
                if (null != catCache && catCache.getCategoryTree().getId() == ctr_id) {
                    cat = catCache.getCategoryById(icm.second());
                }
                else {
                    cat = getCategoryGivenCtrIdCatId(icm.first(), icm.second());
                }

                if (cat != null) {
                    m_categories.add(cat);
                }
            }
        }

        return m_categories;
    }


    private ICategory getCategoryGivenCtrIdCatId(int ctr_id, int cat_id) throws AustinException {
        // Linear search over the catalog's category trees; null when the tree is not attached to
        // the catalog.
        ArrayList catTreeList = getCatalog().getCategoryTreeList();

        for (int j=0; j < catTreeList.size(); j ++) {
            if (( (ICategoryTree)catTreeList.get(j)).getId() == ctr_id) {
                return ((ICategoryTree)catTreeList.get(j)).getCategory(cat_id);
            }
        }

        return null;
    }

    @Override
    public boolean containsCategory(int category_id) {

        // Matches the category id only, whatever tree it is in.
        Collection<BaseObject.IdPair> icms = getMappedTargetIds(m_icmNameSpace);
        for (BaseObject.IdPair icm : icms) {
            if (icm.second() == category_id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void addToCategoryMapAndCCMCategories(ICategory category) throws AustinException {
        addToCategoryMapAndCCMCategories(category, true);
    }
    @Override
    public void addToCategoryMapAndCCMCategories(ICategory category, boolean bBuildPicture) throws AustinException {
        ArrayList<ICategory>    lICategories = new ArrayList<ICategory>();
        lICategories.add(category);
        // The list of rows to preserve is discarded here; only the mappings and specs change.
        addToCategoryMapAndCCMCategories(lICategories, new ArrayList(), bBuildPicture);
    }

    @Override
    public void addToCategoryMapAndCCMCategories(ArrayList lICategories) throws AustinException {
        addToCategoryMapAndCCMCategories(lICategories, true);
    }
    @Override
    public void addToCategoryMapAndCCMCategories(ArrayList lICategories, boolean bBuildPicture) throws AustinException {
        addToCategoryMapAndCCMCategories(lICategories, new ArrayList(), bBuildPicture);
    }

    private void addToCategoryMapAndCCMCategories(ArrayList lICategories, ArrayList genCtgIcmsToPreserve )
        throws AustinException {
        addToCategoryMapAndCCMCategories(lICategories, genCtgIcmsToPreserve, true);
    }

    private void addCCMCategories(int                   categoryId,
                                  Set                   existingCategoryIds,
                                  ArrayList             genCtgIcmsToPreserve,
                                  Set                   existingMappedCategoryIds,
                                  ArrayList             genCtgIcmsAddedForCCMs,
                                  boolean               bBuildPicture)
    {
        // Reads category-to-category map rows whose source is categoryId at the item's version and
        // treats each destination as an extra category of the item.
        DbEntryToEntryMap[] res =
            GenCtgCcmCategoryCategoryMapTable.getBySrcCatId(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCompanyId(),
                categoryId,
                getVersionId(),
                getVersionId());


        for (int j = 0; j < res.length; j++) {
            DbEntryToEntryMap genCtgIcm =
                new DbEntryToEntryMap(getCompanyId(),
                                         getId(),
                                         getCatalogId(),
                                         res[j].getDstEntryId(),
                                         res[j].getDstContainerId(),
                                         getCoreAttrInt(VERSION_ID_ATTR_NAME),
                                         getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME),
                                         MapTypeEnum.ICM_ENUM.db);

            ICategoryTree   l_ctr_dst = getCatalog().getCategoryTree(res[j].getDstContainerId());

            // Destinations in trees not attached to the catalog are ignored.
            if (null != l_ctr_dst) {
                genCtgIcmsToPreserve.add(genCtgIcm);

                // existingCategoryIds is shared across the whole call, so a destination reached
                // twice is mapped once; its row still goes into the preserve list each time.
                if (existingCategoryIds.add(res[j].getDstEntryId() + "")) {
                    BaseObject.IdPair id = new BaseObject.IdPair(res[j].getDstContainerId(), res[j].getDstEntryId());

                    addMappingAsSource (m_icmNameSpace, id);

                    if (bBuildPicture)
                        genCtgIcmsAddedForCCMs.add(genCtgIcm);
                }

                if (l_ctr_dst.isMapped()) {
                    // The recursion is gated on the destination being newly recorded in
                    // existingMappedCategoryIds, which stops the walk from descending again into
                    // a category that was already expanded.
                    if (existingMappedCategoryIds.add(res[j].getDstEntryId() + "")) {
                        // Example: A maps to B in a mapped tree and B to C; B is added, recursion
                        // from B adds C, and a later mapping back to B stops because B is already
                        // recorded.
                        addCCMCategories(res[j].getDstEntryId(),
                                         existingCategoryIds,
                                         genCtgIcmsToPreserve,
                                         existingMappedCategoryIds,
                                         genCtgIcmsAddedForCCMs,
                                         bBuildPicture);
                    }
                }
            }
        }
    }

    private void addToCategoryMapAndCCMCategories(ArrayList lICategories, ArrayList genCtgIcmsToPreserve, boolean bBuildPicture )
        throws AustinException {

        final String this_function = "Item::addToCategoryMapAndCCMCategories";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        ICategory category = null;
        ArrayList lGenCtgIcmsAddedForCCMs  = new ArrayList();

        Set  lSpecIdsToAddToPicture = new HashSet();

        Set existingCategoryIds = new HashSet();

        // Category ids already mapped, used to add each category once.
        Collection<BaseObject.IdPair> icms = getMappedTargetIds(m_icmNameSpace);
        for (BaseObject.IdPair icm : icms) {
            existingCategoryIds.add(icm.second()+"");
        }

        for (int i=0; i<lICategories.size(); i++) {
            category = (ICategory)lICategories.get(i);

            DbEntryToEntryMap genCtgIcm =
                new DbEntryToEntryMap(getCompanyId(),
                                         getId(),
                                         getCatalogId(),
                                         category.getId(),
                                         category.getCategoryTreeId(),
                                         getCoreAttrInt(VERSION_ID_ATTR_NAME),
                                         getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME),
                                         MapTypeEnum.ICM_ENUM.db);

            // Each requested category goes into the preserve list even when it is already mapped,
            // so moveToCategories keeps it.
            genCtgIcmsToPreserve.add(genCtgIcm);

            if ( existingCategoryIds.add(category.getId() + "") ) {
                BaseObject.IdPair id = new BaseObject.IdPair(genCtgIcm.getDstContainerId(), genCtgIcm.getDstEntryId());

                addMappingAsSource (m_icmNameSpace, id);

                if (bBuildPicture){
                    // Spec ids come from the category's item specs for this catalog and are loaded
                    // in one batch after the loop.
                    lSpecIdsToAddToPicture.addAll(category.getItemSpecIds(getCatalog()));
                }
            }

            if (category.getCategoryTree().isMapped()) {
                // A fresh recursion guard per requested category; the mapped-category ids are not
                // shared between top-level categories.
                Set existingMappedCategoryIds = new HashSet();

                addCCMCategories(category.getId(),
                                 existingCategoryIds,
                                 genCtgIcmsToPreserve,
                                 existingMappedCategoryIds,
                                 lGenCtgIcmsAddedForCCMs,
                                 bBuildPicture);
            }
        }


        if (bBuildPicture) {
            if (lGenCtgIcmsAddedForCCMs.size() > 0) {
                // Specs of categories added through category-to-category maps are found from their
                // rows and loaded together with the others.
                int specIdsFromCCMs[] = getCategorySpecIds (lGenCtgIcmsAddedForCCMs);
                for (int i=0; i<specIdsFromCCMs.length; i++) {
                    lSpecIdsToAddToPicture.add(new Integer(specIdsFromCCMs[i]));
                }
            }
    
            addSpecsToPicture(new MultiTypeList(lSpecIdsToAddToPicture));
        }
        
        // The attribute model is synchronized after the spec list has changed.
        syncModelForChangesInSpecsDefiningMyAttrs();

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    }

    @Override
    public void addToCategoryMap(ICategory category) throws AustinException {

        // Adds the category alone, without following category-to-category maps, and loads its
        // specs; an already mapped category id is left alone.
        if (!containsCategory(category.getId()) ) {

            DbEntryToEntryMap icmEntry =
                new DbEntryToEntryMap(getCompanyId(),
                                         getId(),
                                         getCatalogId(),
                                         category.getId(),
                                         category.getCategoryTreeId(),
                                         getCoreAttrInt(VERSION_ID_ATTR_NAME),
                                         getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME),
                                         MapTypeEnum.ICM_ENUM.db);

            BaseObject.IdPair id = new BaseObject.IdPair(icmEntry.getDstContainerId(), icmEntry.getDstEntryId());

            addMappingAsSource (m_icmNameSpace, id);


            ArrayList   genCtgIcms = new ArrayList ();

            genCtgIcms.add(icmEntry);
            addSpecsToPicture (getCategorySpecIds(genCtgIcms));
        }
    }


    @Override
    public void recategorizeToCategoriesWithinCtr(ICategoryTree ctr, ArrayList lICategories) throws AustinException {
        List<DbEntryToEntryMap> entryToEntryMapList = getEntryToEntryMaps();

        ArrayList <String>categoryIdsInCtrToRemove = new ArrayList<String>();

        // Categories currently mapped in this tree but absent from the new list are marked for
        // removal. Example: tree holds {1,2}, new list {2,3}, so {1} is removed.
        for (int i=0; i<entryToEntryMapList.size(); i++) {
            DbEntryToEntryMap genCtgIcm = entryToEntryMapList.get(i);

            if ( genCtgIcm.getDstContainerId() == ctr.getId() ) {
                categoryIdsInCtrToRemove.add(genCtgIcm.getDstEntryId() + "");
            }
        }

        for (int i=0; i<lICategories.size(); i++) {
            categoryIdsInCtrToRemove.remove(((ICategory)lICategories.get(i)).getId() + "");
        }

        // New categories are added with their mapped expansions before the filtering, so the kept
        // list includes them.
        addToCategoryMapAndCCMCategories(lICategories);

        ArrayList genCtgIcms = (ArrayList)getEntryToEntryMaps().clone();

        Iterator i = genCtgIcms.iterator();
        while (i.hasNext()) {
            if (categoryIdsInCtrToRemove.contains(((DbEntryToEntryMap)i.next()).getDstEntryId() + ""))
                i.remove();
        }

        // Keeps every current mapping except the marked ones, so mappings in other trees are
        // untouched.
        removeAllExceptTheseCategories(genCtgIcms);
    }


    @Override
    public void moveToCategories(ArrayList lICategories ) throws AustinException {
        // Only the new categories and their mapped expansions survive; mappings in every other
        // tree are dropped.
        ArrayList genCtgIcmsToPreserve = new ArrayList();

        addToCategoryMapAndCCMCategories(lICategories, genCtgIcmsToPreserve);

        removeAllExceptTheseCategories(genCtgIcmsToPreserve);
    }


    @Override
    public void removeFromCategoryMap(ICategory category) throws AustinException {

        ArrayList   icategory_objects = new ArrayList();
        icategory_objects.add(category);
        removeFromCategoryMap(icategory_objects);

    }


    @Override
    public void removeFromCategoryMap(ArrayList icategory_objects) throws AustinException {
        ArrayList remove_category_ids = new ArrayList();

        ICategory   category = null;

        // Collects the ids to drop by comparing category ids, whatever tree the mapping is in.
        for (int x=0;x<icategory_objects.size();x++) {
            category = (ICategory)icategory_objects.get(x);

            Collection<BaseObject.IdPair> ids = getMappedTargetIds(m_icmNameSpace);

            for (BaseObject.IdPair id : ids) {
                if (id.second() == (category.getId())) {
                    remove_category_ids.add(new Integer(id.second()));
                }
            }
        }

        ArrayList<DbEntryToEntryMap>   new_genCtgIcms = new ArrayList<DbEntryToEntryMap>();

        int cmpId     = getCompanyId();
        int ctrId     = getContainerId();
        int myId      = getId();
        int versionId = getVersionId();
        int nextVersionId = Const.MAX_VERSION;

        // Rebuilds category map rows for every mapping not being removed, then keeps only those.
        Collection<BaseObject.IdPair> ids = getMappedTargetIds(m_icmNameSpace);
        for (BaseObject.IdPair id : ids) {
            if (!remove_category_ids.contains(new Integer(id.second()))) {
                DbEntryToEntryMap e2e =
                    new DbEntryToEntryMap(cmpId,
                                          myId,
                                          ctrId,
                                          id.second(),
                                          id.first(),
                                          versionId,
                                          nextVersionId,
                                          MapTypeEnum.ICM_ENUM.db);

                new_genCtgIcms.add(e2e);
            }
        }

        removeAllExceptTheseCategories(new_genCtgIcms);
    }


    private void removeAllExceptTheseCategories(ArrayList lGenCtgIcms) throws AustinException {
        // Turns off merging with the stored item's categories, so the next save does not add the
        // removed ones back.
        setMergeDbIcmFlag(false);

        ArrayList <String> rem_specs = new ArrayList<String>();
        int[] spec_ids = getCategorySpecIds();
        for (int i=0; i<spec_ids.length; i++) {
            rem_specs.add(""+ spec_ids[i]);
        }

        rewriteIcm(lGenCtgIcms);

        ArrayList <String> new_specs = new ArrayList<String>();
        spec_ids = getCategorySpecIds();
        for (int i=0; i<spec_ids.length; i++) {
            new_specs.add("" + spec_ids[i]);
        }

        // Spec ids present before the rewrite but not after belong only to removed categories.
        // Example: before {100,101}, after {101} leaves 100 to remove.
        rem_specs.removeAll(new_specs);

        if (rem_specs.size() > 0){
            for (int i=0; i<rem_specs.size(); i++) {
                ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(Checks.checkSpecId(rem_specs.get(i)));
                // Each such spec is removed as a secondary spec and dropped from the cache.
                removeSecondarySpec(spec);
            }

            if (null != m_categorySpecs && rem_specs.size() > 0 && m_categorySpecs.size() > 0) {
                Iterator i  = m_categorySpecs.iterator();
                while (i.hasNext()) {
                    ISpec spc = (ISpec)i.next();

                    if (rem_specs.contains(spc.getId() + ""))
                        i.remove();
                }
            }
        }

        syncModelForChangesInSpecsDefiningMyAttrs();
    }

    private int[]  getCategorySpecIds() throws AustinException {
        // Spec ids for the item's current category mappings.
        return getCategorySpecIds(getEntryToEntryMaps());
    }

    private int[]  getCategorySpecIds (Collection genCtgIcms) throws AustinException {
        final String this_function = "Item::getCategorySpecIds(Collection)";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        // No rows means no specs, and no query is run.
        if( (null == genCtgIcms) || (genCtgIcms.size()==0)){
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            return new int[0];
        }

        Iterator iterator = genCtgIcms.iterator();

        // With a category spec map on the catalog, the category id strings are looked up there and
        // their spec ids joined in first-seen order; for example, categories mapping to
        // ["10","11"] and ["11","12"] give [10,11,12].
        if(getCatalog().getCategorySpecMap() != null) {
            HashMap hmCSM = getCatalog().getCategorySpecMap();
            Set<String> set = new LinkedHashSet<String>();
            while(iterator.hasNext()){
                int catId;
                catId = ((DbEntryToEntryMap) iterator.next()).getDstEntryId();
                ArrayList al;
                al = (ArrayList) hmCSM.get(""+catId);
                if(al != null)
                    set.addAll(al);
            }

            int[] specIds = new int[set.size()];
            int i =0;
            for(String s:set){
                specIds[i++] = Integer.parseInt(s);
            }

            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            return specIds;
        }
        else {

        if(!iterator.hasNext()){
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            return new int[0];
        }

        StringBuffer catIdList = new StringBuffer();

        catIdList.append(Integer.toString(((DbEntryToEntryMap) iterator.next()).getDstEntryId()));

        while(iterator.hasNext()){
            catIdList.append(", " + ((DbEntryToEntryMap) iterator.next()).getDstEntryId());
        }
        int catalog_id;
        
        // Without that map, the category-spec table is queried at the item's version, for the
        // catalog's own id or -3; a collaboration area uses its source catalog's id.
        if(this.getContainer().isCollaborationArea()){
            ICollaborationArea ca = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(this.getContainer());
            ICatalog srcCtg = (ICatalog) ca.getSrcContainer();
            catalog_id = srcCtg.getId();
            
        }
        else{
            catalog_id = this.getCatalog().getId();
        }      

        StringBuffer sql = new StringBuffer();
        sql.append("\n  select distinct csm_spec_id " +
                   "\n    from tctg_csm_category_spec_map " +
                   "\n   where " +
                     DelimitedStringTools.fixInStatementMaxExpression("csm_category_id in", catIdList.toString(), false) +
                   "\n     and csm_version_id <= " + getVersionId() +
                   "\n     and csm_next_version_id >= " + getVersionId() +
                   "\n     and csm_filter_catalog_id in ( " + "-3" + ", " + catalog_id + " ) ");

        IQuery  qry  = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql.toString());


        int[] specs = (int[]) qry.execute(Int1DProcessor.inst());

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return specs;
        }
    }

	/**
	 * Insert the Item to category tree link.
	 * 
	 */
	private int insertCategoryMap() throws AustinException {
		// Starts from all category trees attached to the catalog and removes each tree that gets a
		// real mapping, so the trees left over are known.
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
			// Rows whose source container is not this item's catalog are logged and skipped.
			if (eem.getSrcContainerId() != myContainerId) {
				logger.error(MessageUtils.getErrorMessage(
					ResourceList.CONTENT_ERROR_DELETING_ITEM_CATEGORY_MAPPING_WITH_DATA_INTEGRITY_FAILURE,
					new Object[] { new Integer(myContainerId), new Integer(eem.getSrcContainerId()), new Integer(getId())}));
				continue;
			}
			// Each row is stamped with the item's current version window and id before insert,
			// since rows built earlier may carry stale values.
			eem.setVersionId(getCoreAttrInt(VERSION_ID_ATTR_NAME));
			eem.setNextVersionId(getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME));
			eem.setSrcEntryId(getId());
			int catId = eem.getDstEntryId();
			int ctrId = eem.getDstContainerId();
			ICategoryTree ctr = null;
			try {
				ctr = currentContext.getCatalogMgr().getCategoryTreeById(ctrId);
			}
			catch (AustinException nested) {
				sError += ", NESTED EXCEPTION: " + nested.getMessage();
			}
			// A missing tree adds a message, puts it first in sError and removes the tree from the
			// leftover set, so it gets no placeholder.
			if (ctr == null) {
				sError = " "
					+ currentContext.getMessage(ResourceList.CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND)
					+ ", category tree id=" + ctrId 
					+ ", category id=" + catId 
					+ sError;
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
			// A missing category also skips the insert, but its tree stays in the leftover set and
			// gets a placeholder row.
			if (cat == null) {
				sError =
					" "
					+ currentContext.getMessage(ResourceList.CONTENT_ERROR_NOT_FOUND)
					+ ", category tree name='" + ctrName 
					+ "', category id=" + catId 
					+ sError;
				continue;
			}
			
			//done checking the IDs.  Insert the mapping
			m_icmInserted += GenCtgIcmItemCategoryMapTable.insert(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				eem);
			treesInWhichItemIsNotMapped.remove(eem.getDstContainerId() + "");
			if (m_ims != null && this.getSaveResult() == 0) {
				m_ims.getStats().incrIcmsAddedCnt();
			}
		}
		// category trees in which the item is not mapped anywhere get a mapping
		// to category id -3
		Iterator i = treesInWhichItemIsNotMapped.iterator();
		while (i.hasNext()) {
			// Example: catalog trees {10,20}, item mapped to category 5 in tree 10 gives rows
			// (5,10) and (-3,20).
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
		// Errors are thrown only after all rows, placeholders included, have been written;
		// handleSave2Exception recognizes these messages.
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
		// Locks are taken in order: item write (except on insert), catalog read, then read locks
		// on each category tree the item maps to (except on delete); the first failure is returned
		// and locks already taken are kept.
		LockInfo lockInfo = null;
		
		// First, get a lock on the item itself.
		if (action != DatabaseActionEnum.INSERT_ENUM) {
			lockInfo =
				new LockInfo(getId(), LockObjectEnum.ITEM_ENUM, LockInfo.WRITE_LOCK);
			if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(lockInfo)) {
				return lockInfo;
			}
		}

		// Next, get a lock on the catalog this item will exist in.
		lockInfo =
			new LockInfo(getContainer().getId(), LockObjectEnum.CATALOG_ENUM, LockInfo.READ_LOCK);
		if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(lockInfo)) {
			return lockInfo;
		}

		// finally get a lock on all of the category trees that we're supposed to
		// be mapped into
		if (action != DatabaseActionEnum.DELETE_ENUM) {
			// Each tree is locked once even when the item has several categories in it.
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
				lockInfo = new LockInfo(ctrId.intValue(), LockObjectEnum.CATEGORY_TREE_ENUM, LockInfo.READ_LOCK);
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
		// lockCache[0] holds catalogs, [1] category trees and [2] items, each keyed by id with a
		// list whose first entry is the LockInfo; an acquired entry means another user holds it,
		// and that list is returned at once.
		ArrayList lockList = null;
		
		// check the item lock in the lock cache
		boolean itemChecked = true;
		if (action != DatabaseActionEnum.INSERT_ENUM					// if we're not inserting it
			&& lockCache[2] != null		// and we have a lock cache
			) {
			Integer itemKey = new Integer(getId());
			// An item without an id, a missing cache array, inserts for the item and deletes for
			// the trees all count as checked.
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
		// Only inspects locks and acquires none; the first lock found held is returned.
		LockInfo lockInfo = null;
		AustinContext m_ctx = AustinContext.getCurrentContext();

		// First check the item lock
		if (action != DatabaseActionEnum.INSERT_ENUM
			&& getId() != -1) {
			lockInfo =
				new LockInfo(getId(), LockObjectEnum.ITEM_ENUM, LockInfo.WRITE_LOCK);
		}		
		if (lockInfo != null && ThreadResource.getResourceForCurrentThread().getLockMgr().isLocked(lockInfo)) {
			return lockInfo;
		}

		// Next, check the catalog this item will exist in.
		String catalogKey = "isCatalogWriteLocked" + "_" + this.getContainer().getId();
		// The catalog check is done once per session short-term cache, including a null result, so
		// repeated checks for the same catalog skip the lock manager.
		if (!m_ctx.getSessionContext().existsInShortTermCache(catalogKey)) {
			lockInfo =
				new LockInfo(getContainer().getId(), LockObjectEnum.CATALOG_ENUM, LockInfo.WRITE_LOCK);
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
				// Category trees are cached the same way, keyed by tree id; a cached null means
				// not locked and the scan moves on.
				if (!m_ctx.getSessionContext().existsInShortTermCache(categoryTreeKey)) {
					lockInfo =
						new LockInfo(ctrId.intValue(), LockObjectEnum.CATEGORY_TREE_ENUM, LockInfo.WRITE_LOCK);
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

		// The same value is used as the new next version id and as the range bound on each table:
		// item, detail, category map, content, index and relationship rows.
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
		// The container is always treated as a catalog; the cast fails for any other container
		// type.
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
		return super.getId();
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
    		// Read from the core attribute, which cloneEntry updates when cloning into another
    		// catalog.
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
	    // The first query finds the TYPE of the source nodes of this catalog's catalog-to-catalog
	    // maps at the item's version; only its first value decides how linked primary keys are
	    // compared.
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
		
		// NUMBER or DATE nodes compare the primary key converted to a number against the numeric
		// value column; anything else compares it with the numeric value converted to text.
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
	    // Finds items of mapped target catalogs whose primary key equals this item's mapped
	    // attribute value, as text or in converted form, all within the item's version.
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
		// Loads from the database only on the first call, or when nothing was set through
		// setLinkedItems.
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
        // Checks the id-keyed map but returns the name-keyed one; getLinkedItemsFromDb fills both
        // together.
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
	    // Opposite direction to getRelatedItemsFromDb: finds items in regular catalogs whose
	    // relationship attribute value is this item's id, grouped by the spec and node of that
	    // attribute.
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

				// Items pointing at this one through the same attribute are collected in one list.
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

    /*
     * Returns the related items of this item, keyed by the SpecNodeId
     * (spec id and node id of the relationship attribute) through which they
     * are related.
     */
    private Map getRelatedItemsFromDb() throws AustinException {
        // Only relationship attributes of specs that define this item, the catalog spec followed
        // by its category specs, are considered.
        Collection<ISpec> itmSpecs = getSpecsDefiningMyAttrs();
        int[] specIds = new int[itmSpecs.size()];
        int j = 0;
        for (ISpec spec : itmSpecs) {
            specIds[j++] = spec.getId();
        }

        String specIdStr = com.ibm.ccd.common.util.StringUtils.getCommaSeperatedList(specIds);

        StringBuilder sql = new StringBuilder();
        // Finds the items this item's relationship values point to, joining the index rows to item
        // rows by id.
        sql.append("\n" + "  select distinct noa_node_id, noa_spec_id, itm_container_id, itm_id \n"
                + "    from noa, itm, ita \n" + "   where \n" + "   ita_company_id = " + getCompanyId()
                + "\n" + "     and ita_version_id <= " + getVersionId() + "\n" + "     and ita_next_version_id >= "
                + getVersionId() + "\n" + "     and ita_item_id = " + getId() + "\n" + "     and noa_spec_id IN  ( "
                + specIdStr + " )\n" + "     and noa_name = 'TYPE'\n" + "     and noa_value = 'RELATIONSHIP'\n"
                + "     and noa_node_id = ita_node_id\n" + "     and noa_next_version_id >= " + getVersionId() + "\n"
                + "     and noa_version_id <= " + getVersionId() + "\n" + "    and ITA_VALUE_NUMERIC = itm_id");

        IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql.toString());
        String[][] res = (String[][]) qry.execute(String2DProcessor.inst());

        if (logger.isDebugEnabled()) {
            logger.debug("item_id: [" + getId() + "] no. of related items: [" + res.length + "]");
        }

        Map<SpecNodeId, Collection<IItem>> m_hmSpecNodeIdToItemsObject = new HashMap<SpecNodeId, Collection<IItem>>();

        // the query result may be null
        if (null != res) {
            for (int i = 0; i < res.length; i++) {
                ICatalog relatedItemCtg = AustinContext.getCurrentContext().getCatalogMgr()
                        .getCatalogByIdVersion(Integer.parseInt(res[i][2]), getVersionId());

                IItem relatedItem = relatedItemCtg.getItemById(Integer.parseInt(res[i][3]));

                // res[i][0] - node_id, res[i][1] - spec_id
                SpecNodeId specNodeId = new SpecNodeId(Integer.parseInt(res[i][1]), Integer.parseInt(res[i][0]));

                // Several targets of the same attribute share one list.
                if (m_hmSpecNodeIdToItemsObject.containsKey(specNodeId)) {
                    m_hmSpecNodeIdToItemsObject.get(specNodeId).add(relatedItem);
                } else {
                    Collection<IItem> colItems = new ArrayList<IItem>();

                    colItems.add(relatedItem);
                    m_hmSpecNodeIdToItemsObject.put(specNodeId, colItems);
                }

                if (logger.isDebugEnabled()) {
                    logger.debug("Item.java: inserting in the HashMap: node id: [" + res[i][0] + "] spec id: ["
                            + res[i][1] + "] catalog id: [" + res[i][2] + "] item id: [" + res[i][3] + "]");
                }
            }
        }

        return m_hmSpecNodeIdToItemsObject;
    }

    @Override
    public Map<SpecNodeId, Collection<IItem>> getAllRelatedItems() throws AustinException {
        return getRelatedItemsFromDb();
    }

    @Override
    public Map<SpecNodeId, Collection<IItem>> getAllFromRelatedItems() throws AustinException {
        return getFromRelatedItems();
    }

    /**
     * Converts the value of a relationship attribute into a primary key string
     * usable for looking up the linked item in the given catalog.
     */
    public static String prepPrimaryKeyForLinkedItemMatch(ICatalog ctg, INode node, Object av) {
        String value = null;
        // Null and null-override values return null so no lookup is attempted.
        INode pkNode = ctg.getSpec().getPrimaryKeyNode();

        if (av instanceof NullOverrideObject) {
            return null;
        }
        if (null == av) {
            return null;
        }

        value = av.toString();
        // if primary key of linked item is of integer type and the node is of
        // number type
        try {
            DbTypeEnum pkDbType = DBTypeUtility.getDbTypeForBasicType(pkNode.getBasicType());
            DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(node.getBasicType());

            // An integer primary key matched by a NUMBER attribute drops the fraction when the
            // value is whole: 42.0 gives "42", while 42.5 stays "42.5".
            if ((pkDbType == DbTypeEnum.INTEGER_ENUM) && (dbType == DbTypeEnum.NUMBER_ENUM)) {
                Double dbl = (Double) av;

                // if value is integral then
                if (Math.round(dbl.doubleValue()) == dbl.doubleValue()) {
                    value = "" + dbl.longValue();
                }
            }
        } catch (Exception e) {
            // Any failure is printed and the plain toString value is used.
            e.printStackTrace();
        }
        return value;
    }

    /**
     * @param nodeId
     *            Id of the node of type relationship
     * @return IItem pointed to by the value of the node, or null
     */
    @Override
    public IItem getLinkedItemForNode(int nodeId) throws AustinException {
        INode node = getNode(nodeId);
        // Returns null when the node has no linked catalog, when the value is empty, or when no
        // item has that primary key.
        ICatalog ctg = getCatalog().getLinkedCatalogForNode(nodeId);
        if (ctg == null) {
            return null;
        }
        Object av = getGlobalAttribute(node.getPath());

        String pk = prepPrimaryKeyForLinkedItemMatch(ctg, node, av);
        if (null == pk) {
            return null;
        }

        // now get item in that catalog by primary_key
        return (IItem) ctg.getEntryByPrimaryKey(pk);
    }

    /**
     * @param node_path
     *            Path of the node of type relationship
     * @return IItem pointed to by the value of the node, or null
     */
    @Override
    public IItem getLinkedItemForNode(String node_path) throws AustinException {
        AttrPath path = new AttrPath(node_path);

        // check if node_path is for current catalog or not
        String catalogName = getCatalog().getName();
        // Paths qualified with another catalog's name return null.
        if (path.getCatalogName() != null && !path.getCatalogName().equals(catalogName)) {
            // node_path points to some other catalog
            return null;
        }

        // strip occurrence markers like [1] from the path to find the node
        String orig_node_path = path.getAttrPath();
        node_path = StringUtils.getNodePathFromPathWithOccurences(path.getAttrPath());

        INode node = getNode(node_path);
        if (node == null) {
            return null;
        }
        ICatalog ctg = getCatalog().getLinkedCatalogForNode(node.getId());
        if (ctg == null) {
            return null;
        }

        // the value is read with the original path, which may hold occurrences
        Object av = getGlobalAttribute(orig_node_path);

        String pk = prepPrimaryKeyForLinkedItemMatch(ctg, node, av);
        if (null == pk) {
            return null;
        }

        // now get item in that catalog by primary_key
        return (IItem) ctg.getEntryByPrimaryKey(pk);
    }

    @Override
    public String getLinkedItemAttributeValueForNode(String node_path) throws AustinException {
        AttrPath path = new AttrPath(node_path);

        node_path = path.getAttrPath();

        // The catalog prefix is dropped from the path, whatever catalog it names, before the entry
        // node is looked up.
        EntryNode node = getEntryNode(node_path);
        if (node == null) {
            return null;
        }

        return getLinkedAttributeValue(node);
    }

    /*
     * @see
     * com.ibm.ccd.content.interfaces.IItem#getAttributeValuesUsingPath(java
     * .lang.String)
     *
     * Paths of this catalog are handled by the base class; paths naming
     * another catalog are read from the linked item of that catalog, or
     * yield an empty list without one.
     */
    @Override
    public ArrayList getAttributeValuesUsingPath(String attr_path) throws AustinException {
        String catalogName = getCatalog().getName();
        AttrPath path = new AttrPath(attr_path);

        // check if path contains catalog name
        if (path.getCatalogName() == null || path.getCatalogName().equals(catalogName)) {
            return super.getAttributeValuesUsingPath(path.getAttrPath());
        } else {
            // this is a path of type catname.abc.xyf
            IItem itemContext = getLinkedItemByCatalogName(path.getCatalogName());
            if (itemContext != null) {
                return itemContext.getAttributeValuesUsingPath(path.getAttrPath());
            }

            return new ArrayList();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.ccd.content.interfaces.IItem#getGlobalAttribute(java.lang
     * .String)
     */
    @Override
    public Object getGlobalAttribute(String attr_path) throws AustinException {
        // A path with no catalog name or this catalog's name is read here; a path naming any other
        // catalog is read from the linked item of that catalog, or returns null without one.
        String catalogName = getCatalog().getName();
        AttrPath path = new AttrPath(attr_path);

        // check if path contains catalog name
        if ((path.getCatalogName() == null) || (path.getCatalogName().equals(catalogName))) {
            return super.getGlobalAttribute(path.getAttrPath());
        } else {
            // this is a path of type catname.abc.xyf
            IItem itemContext = getLinkedItemByCatalogName(path.getCatalogName());
            if (itemContext != null) {
                return itemContext.getGlobalAttribute(path.getAttrPath());
            }

            return null;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.ccd.element.interfaces.IEntry#deleteAttributeValueUsingPath(
     * java.lang.String)
     */
    @Override
    public void deleteAttributeValueUsingPath(String attr_path) throws AustinException {
        String catalogName = getCatalog().getName();
        AttrPath path = new AttrPath(attr_path);
        // only paths of this catalog are deleted
        if (path.getCatalogName() == null || path.getCatalogName().equals(catalogName)) {
            super.deleteAttributeValueUsingPath(attr_path);
        }
    }

    /**
     * @param name
     *            name of the catalog of the linked item
     * @return the linked item from that catalog, or null
     */
    @Override
    @Deprecated
    public IItem getLinkedItemByCatalogName(String name) throws AustinException {
        // first check if such a linked item has already been fetched or not
        if (m_hmCtgNameToItemObject == null) { // this will trigger fetch in db
            // A null name-keyed map triggers the database load, which fills both maps.
            getLinkedItemsFromDb();
        }
        return m_hmCtgNameToItemObject.get(name);
    }

    @SuppressWarnings("unused")
    private ArrayList getAttributeValuesUsingFullId(int nCurrentObjId, String sFullId) throws AustinException {
        // The full id holds the owner object's id and the node id; values come from this item when
        // the owner matches, otherwise from the linked item of the catalog with that id, and null
        // when neither applies.
        int nObjId = Node.getObjIdFromFullId(sFullId);
        int nId = Node.getIdFromFullId(sFullId);
        if (nCurrentObjId == nObjId) {
            return getAttributeValues(nId);
        }
        IItem item = (IItem) getLinkedItems().get("" + nObjId);
        if (null != item) {
            return item.getAttributeValues(nId);
        }

        return null;
    }

    @Override
    public ArrayList getItemsLinkedToThisItem() throws AustinException {

        String[][] res = null;
        String primary_key = this.getPrimaryKeyWithoutThrowingException();

        // An item without a primary key has no linked items and returns null.
        if ((primary_key != null) && (!(primary_key.equals("")))) {

            int catalog_id;

            // In a collaboration area, links are looked up against the source catalog.
            if (this.getContainer().isCollaborationArea()) {
                // we need to take the base catalog
                ICollaborationArea ca = AustinContext.getCurrentContext().getWorkflowMgr()
                        .getCollaborationAreaByContainer(this.getContainer());
                ICatalog srcCtg = (ICatalog) ca.getSrcContainer();
                catalog_id = srcCtg.getId();
            } else {
                catalog_id = getCatalog().getId();
            }

            AustinContext context = AustinContext.getCurrentContext();
            int companyId = context.getCompanyId();
            int versionId = getVersionId();
            // A numeric primary key that cannot be parsed yields the Double.MIN_VALUE marker, so
            // no query runs and the method returns null.
            if (this.isPrimaryKeyNumeric()) {
                double numeric_value = StringUtils.checkDouble(primary_key, Double.MIN_VALUE);
                if (numeric_value != Double.MIN_VALUE) {
                    res = QueryExec.getItemsLinkedToThisItemNumber(ThreadResource.getResourceForCurrentThread().getDBContext(),
                            numeric_value, catalog_id, companyId, companyId, versionId, versionId, companyId, versionId);
                }
            } else {
                res = QueryExec.getItemsLinkedToThisItemString(ThreadResource.getResourceForCurrentThread().getDBContext(), primary_key,
                        catalog_id, companyId, companyId, versionId, versionId, companyId, versionId);

            }

            if (null != res && res.length > 0) {
                int size = res.length;
                m_alGenItmObj = new ArrayList<DbEntry>(size);
                DbEntry genItm;
                String[] row;

                for (int i = 0; i < size; i++) {
                    row = res[i];
                    // Each row supplies id, container, primary key, version, next version, status
                    // and collaboration info, in the row constructor's order; the built list is
                    // also kept in m_alGenItmObj.
                    genItm = new DbEntry(companyId, Integer.parseInt(row[0]), Integer.parseInt(row[1]), row[2],
                            Integer.parseInt(row[3]), Integer.parseInt(row[4]), row[5], row[6], EntryTypeEnum.ITEM_ENUM.db);
                    m_alGenItmObj.add(genItm);
                }

                return m_alGenItmObj;
            } else {
                return null;
            }

        } else {
            return null;
        }

    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Includes the whole serialized tree, so the text grows with the item's data.
        return "<== object 'Item' [Id [" + getId() + "]" + "\n### serialized form ["
                + getEntryNodeManager().getModelBasedSerializedTree() + "]" + "\n==>\n";
    }

    public boolean bIgnoreCategorySpecificAttributes() {
        return m_bIgnoreCategorySpecificAttributes;
    }

    @Override
    public void setIgnoreCategorySpecificAttributes(boolean b) {
        // also applied to the entry read from the database
        m_bIgnoreCategorySpecificAttributes = b;
        // The database copy is kept in step so comparisons between the two use the same spec set.
        if (null != m_entryInDatabase) {
            ((IItem) m_entryInDatabase).setIgnoreCategorySpecificAttributes(b);
        }
    }

    @Override
    public void setOldEntry(IEntry entryToSetAsOldEntry) throws AustinException {
        if (null != entryToSetAsOldEntry) {
            // The old entry must be from the same catalog and have the same primary key, otherwise
            // the assertion fails.
            Assertion.failIfNot(((Item) entryToSetAsOldEntry).getCatalogId() == this.getCatalogId()
                            && entryToSetAsOldEntry.getPrimaryKey().equals(this.getPrimaryKey()),
                    "Bad item used to set old item");
        }
        super.setOldEntry(entryToSetAsOldEntry);
    }

    public boolean isNewItem() throws AustinException {
        // Valid only after the old entry has been looked up; new means no stored copy and no valid
        // id.
        Assertion.failIfNot(m_oldEntryRetrievedFromDb, "Item has not been searched in the database");
        return null == m_entryInDatabase && !Checks.isItemIdValid(this.getId());
    }

    public void mergeWithExistingItem(DatabaseActionEnum action) throws AustinException {
        final String this_function = "Item::mergeWithExistingItem";

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        Item oldItem = (Item) this.getOriginalEntry();

        // Without a stored original, an insert gets result 0 and every other action result 2.
        if (null == oldItem) {

            if (DatabaseActionEnum.INSERT == action.num) {
                // this is a pure insert
                this.setSaveResult(0);
            } else {
                // this is an insert as action for non-existing entries is
                // "insert"
                this.setSaveResult(2);
            }
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            return;
        }

        if (oldItem != null) {
            // Attributes and categories are compared separately, and the collaboration groups of
            // the stored item are carried over.
            boolean bAttributesChanged = !isEqualAttributes(oldItem);
            boolean bICMsChanged = !isEqualICMs(oldItem);

            setColAreaInfoGroups(oldItem.getColAreaInfoGroups());

            if (!bAttributesChanged && !bICMsChanged) {
                // nothing to update
                this.setSaveResult(3);
            } else {
                // ICMs and attributes are checked separately
                if (getMergeDbIcmFlag()) {
                    mergeICMs(oldItem, action);
                }
                if (bAttributesChanged) {
                    mergeAttributes();
                }
            }
            // The result is then set from the stored item: 2 when its id is positive, taking over
            // that id if this item has none, otherwise -1.
            if (oldItem.getId() > 0) {
                if ((getId() <= 0) && oldItem.getId() >= 0) {
                    this.setId(oldItem.getId());
                }

                // this is an update as action for existing entries is "update"
                this.setSaveResult(2);
            } else // oldItem.getId() <= 0
            {
                this.setSaveResult(-1);
            }
        }

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    }

    @Override
    public List checkLocksForWithoutObtainingAnyLocks(DatabaseActionEnum action) throws AustinException {
        // Holds at most one entry: the first lock checkRequiredLocks finds held.
        List unobtainedLocks = new ArrayList();
        LockInfo lock = this.checkRequiredLocks(action);
        if (lock != null) {
            unobtainedLocks.add(lock);
        }
        return unobtainedLocks;
    }

    @Override
    public LockObjectEnum getLockEntityType() {
        return LockObjectEnum.ITEM_ENUM;
    }

    @Override
    public ArrayList<ISpec> getSpecsDefiningMyAttrs() {
        // a LinkedHashSet preserves the ordering from the categories
        Collection lst = new LinkedHashSet();
        lst.add(getCatalog().getSpec());
        lst.addAll(getCategorySpecs());
        return new ArrayList<ISpec>(lst);
    }

    @Override
    public ArrayList getOrganizations() throws AustinException {
        ArrayList<ICategory> organizations = new ArrayList<ICategory>();
        ArrayList icm_cats = this.getCategories();
        ICategory cat;
        for (int i = 0; i < icm_cats.size(); i++) {
            cat = (ICategory) icm_cats.get(i);
            // Only categories from organization trees are included.
            if (((ICategoryTree) cat.getContainer()).getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM) {
                organizations.add(cat);
            }
        }

        return organizations;
    }

    public List getStaticSelectionIdList() throws AustinException {
        return getStaticSelectionIdListForItems(this.getId(), this.getVersionId());
    }

    public static List getStaticSelectionIdListForItems(int itemId, int versionId) throws AustinException {
        // Static selections hold the item either directly or through a category it maps to at the
        // given version.
        IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(" SELECT DISTINCT \n"
                + "        sel_selection_id \n" + "   FROM tctg_sel_selection \n"
                + "  WHERE sel_selection_id in \n" + "        ( SELECT sit_selection_id \n"
                + "            FROM tctg_sit_selected_item" + "           WHERE sit_item_id = " + itemId + "\n"
                + "           UNION \n" + "          SELECT sca_selection_id \n"
                + "            FROM tctg_sca_selected_category, \n" + "                 tctg_icm_item_category_map \n"
                + "           WHERE sca_category_id = icm_category_id \n" + "             AND icm_item_id = " + itemId + "\n"
                + "             AND icm_version_id <= " + versionId + "\n"
                + "             AND icm_next_version_id >= " + versionId + "\n" + "        )");
        int[] selection_id_array = (int[]) qry.execute(Int1DProcessor.inst());
        int length = selection_id_array.length;
        ArrayList<Integer> al = new ArrayList<Integer>();

        for (int i = 0; i < length; i++) {
            al.add(new Integer(selection_id_array[i]));
        }

        return al;
    }

    public static Map<Integer, List<Integer>> getStaticSelectionIdListForItems(int[] itemIds, int versionId) throws AustinException {
        Map<Integer, List<Integer>> result = new HashMap<Integer, List<Integer>>(itemIds.length);

        // An empty id array gives an empty map without a query; items without selections get no
        // entry in the map.
        if (itemIds.length > 0) {

            IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(" SELECT DISTINCT itm_id, sel_id \n"
                    + " FROM (\n" + "   SELECT sit_item_id itm_id, sit_selection_id sel_id \n"
                    + "   FROM tctg_sit_selected_item \n" + "   WHERE "
                    + DelimitedStringTools.fixInStatementMaxExpression("sit_item_id in", itemIds, false) + "\n"
                    + " UNION \n" + "   SELECT icm_item_id itm_id, sca_selection_id sel_id \n"
                    + "   FROM tctg_sca_selected_category, tctg_icm_item_category_map \n"
                    + "   WHERE sca_category_id = icm_category_id \n" + "   AND "
                    + DelimitedStringTools.fixInStatementMaxExpression("icm_item_id in", itemIds, false) + "\n"
                    + " AND icm_version_id <= " + versionId + "\n" + " AND icm_next_version_id >= " + versionId + "\n" + " ) X");
            int[][] sel_itm_array = (int[][]) qry.execute(Int2DProcessor.inst());
            int length = sel_itm_array.length;

            for (int i = 0; i < length; i++) {
                int itm_id = sel_itm_array[i][0];
                Integer itm_key = new Integer(itm_id);

                List<Integer> sel_ids = result.get(itm_key);
                if (sel_ids == null) {
                    sel_ids = new ArrayList<Integer>();
                    result.put(itm_key, sel_ids);
                }
                sel_ids.add(new Integer(sel_itm_array[i][1]));
            }
        }

        return result;
    }

    public static List getDynamicSelectionIdListForItems(int itemId, int versionId) {
        List result = null;

        AustinContext ctx = AustinContext.getCurrentContext();
        ICatalogMgr ctgMgr = ctx.getCatalogMgr();

        // The catalog manager's cached selection map is used when active; otherwise each selection
        // is tested with SQL.
        if (ctgMgr.isDynamicSelectionIdSortedItemIdsMapActive()) {
            result = getDynamicSelectionIdListForItemsSearch(ctx, itemId, versionId, ctgMgr);
        } else {
            result = getDynamicSelectionIdListForItemsGeneral(ctx, itemId, versionId);
        }

        return result;
    }

	public static List getDynamicSelectionIdListForItemsGeneral(AustinContext ctx, int itemId, int versionId) {
		GenCtgSelSelection[] genSels = GenCtgSelSelectionTable.getByCompanyAndType( ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), SelectionTypeEnum.DYNAMICSELECTION_ENUM.db );
		ArrayList al = new ArrayList();
		DbEntry dbEntry = GenCtgItmItemTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), itemId, versionId, versionId);
		// Items with no row at the version, or in a lookup table, belong to no dynamic selection.
		if ( dbEntry == null )
			return al;
		int catId = dbEntry.getContainerId();
		ICatalog ctg = ctx.getCatalogMgr().getCatalogById( catId );
		if ( ctg.isLookupTable() )
			return al;

		for (int i=0; i < genSels.length; i++) {
			DynamicSelection sel = new DynamicSelection(genSels[i]);
			if ( sel.getContainer() != null && sel.getContainer().getId() == catId ) {
				String sqlQuery = sel.toSql();
				// Each selection on the item's catalog is evaluated by combining the item id
				// filter with the selection's SQL; one row means membership, none means not, and
				// more than one is an error.
				String queryStr = "SELECT DISTINCT itm_id FROM tctg_itm_item WHERE itm_id = "+itemId + "" + sqlQuery + ")";
				IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(queryStr);
				int[] item_id_array = (int[]) query.execute(Int1DProcessor.inst());
				switch (item_id_array.length) {
					case 0:
						break;
					case 1:
						Assertion.failIfNot( item_id_array[0] == itemId );
						al.add( new Integer(sel.getId()) );
						break;
					default:
						throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.CONTENT_ERROR_MULTIPLE_ROWS_RETURNED_WHEN_LOOKING, new Object[] {queryStr} ) );
				}
			}
		}
		return al;
	}

	private static List getDynamicSelectionIdListForItemsSearch(AustinContext ctx, int itemId, int versionId, ICatalogMgr ctgMgr) {
		Map dynSelIdSortedItemIdsMap = ctgMgr.getDynamicSelectionIdSortedItemIdsMap();
		// The map is built once, on the first call, from the dynamic selections of the item's
		// catalog at the maximum version; each selection's entry ids are copied and sorted.
		if ( dynSelIdSortedItemIdsMap == null ) {
			int catId = -1;
			DbEntry dbEntry = GenCtgItmItemTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), itemId, versionId, versionId);
			if ( dbEntry != null ) {
				catId = dbEntry.getContainerId();
				ICatalog ctg = ctgMgr.getCatalogById( catId );
				if ( ctg.isLookupTable() )
					catId = -1;
			}

			if ( catId != -1 ) {
				dynSelIdSortedItemIdsMap = ctgMgr.makeDynamicSelectionIdSortedItemIdsMap();
				GenCtgSelSelection[] genSels = GenCtgSelSelectionTable.getByCtgIdType( ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), catId, Const.MAX_VERSION, SelectionTypeEnum.DYNAMICSELECTION_ENUM.db );
				for (int i=0; i < genSels.length; i++) {
					DynamicSelection sel = new DynamicSelection(genSels[i]);
					Integer selId = new Integer( sel.getId() );
					int[] itemIds = sel.getEntryIds();
					if ( itemIds != null ) {
						int[] sortedItemIds = new int[itemIds.length];
						System.arraycopy(itemIds, 0, sortedItemIds, 0, itemIds.length);
						Arrays.sort(sortedItemIds);
						dynSelIdSortedItemIdsMap.put( selId, sortedItemIds );
					}
				}
			}
		}

		// With no map, for example for an item with no row or in a lookup table, the shared empty
		// list is returned.
		return (dynSelIdSortedItemIdsMap == null ) ? m_EmptyArrayList : getDynamicSelectionIdsForItemId( dynSelIdSortedItemIdsMap, itemId );
	}

	private static ArrayList getDynamicSelectionIdsForItemId(Map itemIdDynSelIdMap, int itemId) {
		ArrayList result = null;
		Iterator it = itemIdDynSelIdMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry mapEntry = (Map.Entry)it.next();
			// Binary search works because every array in the map was sorted when the map was
			// built.
			if ( Arrays.binarySearch( (int[])mapEntry.getValue(), itemId ) >= 0 ) {
				if ( result == null ) {
					result = new ArrayList();
				}
				result.add( mapEntry.getKey() );
			}
		}
		return ( result == null ) ? m_EmptyArrayList : result;
	}

	@Override
	public boolean canRecategorize() {
		boolean canRecategorize = false;
		AustinContext currentContext = AustinContext.getCurrentContext();

		// Recategorizing needs the catalog permission or the permission granted through selection
		// access groups.
		if ( currentContext.getSecurityContext().hasAccess( ObjectActionInfo.Catalog__recategorize_items, getContainer().getObjectGroupId() ) ) {
			canRecategorize = true;
		} else if ( isAccessibleAfterFilteredWithSelectionACGs( ObjectActionInfo.SelectionMembers__recategorize_items ) ) {
			canRecategorize = true;
		}
		if( ! canRecategorize ) {
			return false;
		}


	    // A checked-out item cannot be recategorized while the attribute with id -3 is checked
	    // out.
	    if ( isCheckedOut() ) {
	        if ( isAttributeCheckedOut( -3 ) ) {
				return false;
			}
	    }
	    return true;
	}

	/**
	 * get the latest database version of this element.
 	  * @return IEntry
	 */
	@Override
	public IEntry getLatestDatabaseVersion() throws AustinException {
		// Always reads the latest stored version by primary key, from the catalog cache when the
		// catalog is cached.
		return Item.getByPrimaryKeyVersion( getCatalog(), getPrimaryKey(), Const.MAX_VERSION );
	}

	/**
	 * Static method to add a new item to a catalog.
	 * @param catalog the catalog for the new item
	 * @return the new item
	 * @throws AustinException
	 */
	public static IEntry addNewItem(ICatalog catalog) throws AustinException {
		// Runs the build script, with no read-only flag.
		return addNewItem(catalog, true, true, false);
	}

 	/**
	 * Static method to add a new item to a catalog.
	 * @param catalog the catalog for the new item
	 * @param runEntryBuildScript whether the entry build script is run
	 * @return the new item
	 * @throws AustinException
	 */
	public static IItem addNewItem(ICatalog catalog, boolean runEntryBuildScript, boolean bBuildNonPersisted, boolean readOnly) throws AustinException {
 	    // readOnly goes into the picture constructor's third parameter; the database copy is set
 	    // to match and kept so the new item starts with no recorded changes.
 	    Item item = new Item(catalog, runEntryBuildScript, readOnly);
 	    item.setMemberVariableEntryInDBToMatchCurrentEntry();
 		item.keepCopy();
 		return item;
 	}

	@Override
 	public boolean isNew() {
		// True for the default id or while the new flag is still set after construction.
		return getId() == Checks.ITEM_ID_DEFAULT_VALUE || m_isNew;
    }

	@Override
	public void setLocationAttributeNullOverride( String attributePath, int categoryTreeId, int categoryId ) {
		INode node = getNode( attributePath );
		// Writes a null override of the attribute's type at the attribute's path within the given
		// location.
		NullOverrideObject nullValueOverride = NullOverrideObject.getNullObjectForBasicType( node.getBasicType() );
		EntryPath ep = getEntryPathManager().getEntryPathFromLocationAttrPath( attributePath, categoryTreeId, categoryId );
		getEntryNodeManager().setValue( ep, nullValueOverride );
	}

	public IQuery getCollabAreaQuery( boolean forUpdate ) {
		AustinContext ctx = AustinContext.getCurrentContext();
		return getCollabAreaQuery( ctx.getCompanyId(), getContainerId(), getId(), forUpdate );
	}

	public static IQuery getCollabAreaQuery( int companyId, int srcContainerId, int srcEntryId, boolean forUpdate ) {
		// The for-update variant returns the query that locks the item row's collaboration info,
		// both at the latest version.
		if ( forUpdate ) {
			return QueryExec.getCollabInfoForItemForUpdateQ(ThreadResource.getResourceForCurrentThread().getDBContext(), srcContainerId, Const.MAX_VERSION, Const.MAX_VERSION, srcEntryId, companyId);
		} else {
			return QueryExec.getCollabInfoForItemQ(ThreadResource.getResourceForCurrentThread().getDBContext(), srcContainerId, Const.MAX_VERSION, Const.MAX_VERSION, srcEntryId, companyId);
		}
	}

	@Override
	public String getAssociationsPipeDelimitedCSVRepresentation() throws AustinException {
		// Each category path, built with "~~~~~" between levels and the root included, is prefixed
		// with "CATEGORY|" and joined as CSV.
		ArrayList al = getCategoryPaths( "~~~~~", true );
		int size = al.size();
		ArrayList<String> resultAl = new ArrayList<String>( size );
		for (int i=0; i < size; i++) {
			String path = (String)al.get( i );
			resultAl.add( "CATEGORY|"+path );
		}
		return DelimitedStringTools.buildCSV( resultAl );
	}

	@Override
	public String getAssociationsXMLRepresentation() throws AustinException {
		StringBuffer result = new StringBuffer();
		// One Path element per category path.
		ArrayList al = getCategoryPaths( "~~~~~", true );
		String PADDING = StringUtils.padLeft("", 3, ' ');
		result.append("\n<Paths>");
		int size = al.size();
		for (int i=0; i < size; i++) {
			String path = (String)al.get( i );
			result.append("\n"+PADDING+"<Path>"+path+"</Path>");
		}
		result.append("\n</Paths>");
		return result.toString();
	}

	@Override
	public String getAssociationsUDLRepresentation(boolean bUseNames)  throws AustinException {
		StringBuffer res = new StringBuffer("");
		// With names the full category paths are used; otherwise each mapping contributes its tree
		// id followed by its category id.
		if (bUseNames) {
			ArrayList al = getCategoryPaths( "~~~~~", true );
			int size = al.size();
			if ( size > 0 ) {
				for (int i=0; i < size; i++) {
					String path = (String)al.get( i );
					if ( i > 0 )
						res.append("");
					res.append( path );
				}
			}
		} else {
			Collection<BaseObject.IdPair> icms = this.getMappedTargetIds( m_icmNameSpace );
			int i = 0;
			for(BaseObject.IdPair icm : icms) {
				if (i++ > 0)
					res.append("");
				res.append( icm.first()+""+icm.second() );
			}
		}
		res.append("");
		return res.toString();
	}

	/*
	 * returns count of added locations
	 */
	@Override
	public int makeAvailableInLocation(int ctrId, int catId, boolean recursive) {
		// Returns how many locations were added; when location defaults are on, each added
		// location is populated.
		int[] addedLocIds = getModelBasedSerializedTree().addLocation(ctrId, catId, recursive);
		if ( POPULATE_LOCATION_DEFAULT_VALUES ) {
			EntryPopulator entryPopulator = new EntryPopulator( false, false, false, false, true, true );
			ICategoryTree ctr = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById( ctrId );
			for (int i=0; i < addedLocIds.length; i++) {
				int addedLocId = addedLocIds[i];
				entryPopulator.populateEntry( this, getLocationRootEntryNode(ctrId, addedLocId, true ), ctr, addedLocId, null, false, null, null );
			}
		}
		return addedLocIds.length;
	}

	/*
	 * returns count of removed positions
	 */
	@Override
	public int makeUnavailableInLocation(int ctrId, int catId, boolean recursive) {
		// Returns how many locations were removed.
		return getModelBasedSerializedTree().removeLocation(ctrId, catId, recursive);
	}

	@Override
	public boolean isAvailableInLocation(int catId) {
		return getModelBasedSerializedTree().locationExists(catId);
	}
	
	/**
	 * removes all data for specified location.
	 * @param categoryId the location id
	 */
	@Override
	public void deleteDataForLocation(int categoryId) {
		getModelBasedSerializedTree().deleteDataForLocation(categoryId);
	}

	/** sets the merge before saving flag*/
	@Override
	public void setMergeBeforeSavingFlag(boolean bMergeBeforeSave) {
		m_bMergeBeforeSaving= bMergeBeforeSave;
	}

	/** returns the merge before saving flag*/
	@Override
	public boolean getMergeBeforeSavingFlag() {
		return m_bMergeBeforeSaving;
	}
	
	/** returns true if there is at least one value existing in this location */
	@Override
	public boolean hasDataForLocation(int catId ) {
		ModelBasedSerializedTree mbst = getModelBasedSerializedTree();
		return mbst.locationHasData(catId);
	}

	public static WorkEntryStateEnum checkoutItem( int itmId, ICollaborationArea ca ) {
		// Checks the item into the workflow's default initial step synchronously and returns that
		// item's resulting state.
		IStepAtPath stepAtPath = StepAtPath.getByTextPath(ca.getWorkflow().getId(), Workflow.DEFAULT_INITIAL_STEP_NAME);
		CheckoutEvent evt = new CheckoutEvent( ca, new int[] { itmId }, stepAtPath, true );
		FastIntObjectHashMap statusMap = evt.processSynchronouslyAndReturnStatusByEntryId();
		return (WorkEntryStateEnum)statusMap.get( itmId );
	}

	@Override
	public String getPipeDelimitedCSVRepresentation(boolean emptyValue) throws AustinException {
		// First we get the global representation of entry
		final String globalRepresentation = super.getPipeDelimitedCSVRepresentation(emptyValue);
		
		// Then we get the local representation of entry
		final RelationContainer[] aRelationContainer = getCatalog().getRelationContainers() ;
		final ModelBasedSerializedTree mbst = getModelBasedSerializedTree();
		ArrayList alPipeValues = new ArrayList();		
		
		// For each location container
		for( int locationContainerIndex = 0 ; locationContainerIndex < aRelationContainer.length ; locationContainerIndex++ ) {
			// Get the hierarchy
			final RelationContainer locationContainer = aRelationContainer[locationContainerIndex];
			ICategoryTree ctr = locationContainer.getHierarchy();
			
			// For each location
			int[] locationIds = mbst.getLocationIdsForCtrId( ctr.getId(), false ) ;
			for( int i = 0 ; i < locationIds.length ; i++ ) {
				// Get the category
				ICategory loc = ctr.getCategory( locationIds[i] );
				ArrayList aFullPaths = loc.getFullPaths( "~~~~~", true );
				alPipeValues.add( "AVAILABLE_LOC|" + aFullPaths.get(0) ) ;
				// Get location values
				ArrayList locationData = mbst.getLocationAttributesPipeDelimitedCSVRepresentation( ctr.getId(), loc.getId(), (String)aFullPaths.get(0), new ModelBasedSerializedTree.TransformValue() {
					@Override
					public Object execute(INode node, Object value) {
					if (value instanceof NullOverrideObject) {
						return "";
					}
					else if (node.getBasicType()==BasicTypeEnum.LOOKUP_TABLE_ENUM) {
						return LookupTable.getKeyFromIdIfLookupTable(node,value);
					}
						return value;
					}} );
				alPipeValues.addAll( locationData );
			}
		}
		
		return globalRepresentation + "," + DelimitedStringTools.buildCSV( alPipeValues );
	}

	@Override
	public HashMap getRelatedItemInfo(Object oItemId) {
		// Integer and Long ids are accepted, Long being narrowed to int; other types keep the
		// default id and yield null.
		int itmId = Checks.ITEM_ID_DEFAULT_VALUE;
		if (oItemId instanceof java.lang.Integer) {
			itmId = (Integer) oItemId;
		}
		if (oItemId instanceof java.lang.Long) {
			itmId = ((Long) oItemId).intValue();
		}
		HashMap retVal = null;
		int iVersionId = this.getContainer().getVersionId();
		if (Checks.isItemIdValid(itmId) && Checks.isVersionIdValid(iVersionId)) {
			AustinContext currentContext = AustinContext.getCurrentContext();
			String[][] dbRes = QueryExec.getItmPrimKeyAndCtgName1(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), currentContext.getCompanyId(), itmId, iVersionId, iVersionId);
			// Exactly one row must match; the returned map has the catalog name under "0" and the
			// primary key under "1".
			if ((dbRes != null) && (dbRes.length == 1)) {
				String sPrimKey = dbRes[0][0];
				String sCtgName = dbRes[0][2];
				retVal = ScriptUtils.buildHashMapFromArray(new String[] { sCtgName, sPrimKey });
			}
		}
		return retVal;
	}

	void getXMLRepresentationRecursive(INode specNode, EntryNode en, boolean includePrimaryKeyValue, boolean isCtgSpec, String pkAttributeNodePath, StringBuffer result, String dateFormat) {
		try {
			// for each attribute in the item:
			INode[] specChildNodes = specNode.getChildren();
			for (int i = 0; i < specChildNodes.length; i++) {
				INode node = specChildNodes[i];
				String nodePath = node.getPath(); // attribute_name
				BasicTypeEnum type = node.getBasicType(); // get the attribute type
				ArrayList entryNodesForPath = en.getEntryNodes(specNode.isRoot() ? nodePath : node.getName()); // the entry nodes of the attribute: by its path from the root, by its name inside a group occurrence

				if (type.num != BasicTypeEnum.GROUPING) {
					// multiple attribute values occurences

					// if its catalog specification, then check if we want or not to include the primary key attribute
					if ((!includePrimaryKeyValue) && (isCtgSpec) && (pkAttributeNodePath.equals(nodePath))) {
						continue;
					}

					result.append("<wpc:attribute name=\"" + nodePath + "\" type=\"" + type.db + "\">"); // start the attribute

					switch (type.num) {
						case BasicTypeEnum.DATE:
							// date values
							result.append("<wpc:values>");
							// for each occurence of the attribute write the value
							for (int j = 0; j < entryNodesForPath.size(); j++) {
								EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
								String formatedDateValue = "";
								if (currEntryNode.getValue() != null) {
									Date value = (Date) currEntryNode.getValue();
									// Format the Date using given date format
									if (value != null) {
										// Dates use the caller's pattern, flags are written in
										// lower case, and empty values become empty elements.
										SimpleDateFormat dateFormater = new SimpleDateFormat(dateFormat);
										formatedDateValue = dateFormater.format(value);
									}
								}
								
								result.append("<wpc:value occurrence=\"" + j + "\">" + formatedDateValue + "</wpc:value>");
							}
							result.append("</wpc:values>");
							break;
						case BasicTypeEnum.FLAG:
							// boolean values
							result.append("<wpc:values>");
							// for each occurence of the attribute write the value
							for (int j = 0; j < entryNodesForPath.size(); j++) {
								EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
								String value = "";
								if (currEntryNode.getValue() != null) {
									value = ((Boolean) currEntryNode.getValue()).toString();
								}
								result.append("<wpc:value occurrence=\"" + j + "\">" + value.toLowerCase() + "</wpc:value>");
							}
							result.append("</wpc:values>");
							break;
						case BasicTypeEnum.RELATIONSHIP:
							// relation values
							result.append("<wpc:values>");
							for (int j = 0; j < entryNodesForPath.size(); j++) {
								EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
								String relationID = "";
								if (currEntryNode.getValue() != null) {
									relationID = currEntryNode.getValue().toString();
								}
								result.append("<wpc:relation occurrence=\"" + j + "\"");

								if ((relationID != null) && (relationID.trim().length() > 0)) {
									HashMap relationInfo = getRelatedItemInfo(Integer.valueOf(relationID.trim()));

									if ((relationInfo != null) && (relationInfo.size() != 0)) {
										result.append("" + relationInfo.get("0") + "\">" + relationInfo.get("1") + "</wpc:relation>");
									} else {
										result.append("/>");
									}
								} else {
									result.append("/>");
								}
							}
							result.append("</wpc:values>");
							break;
						default:
							result.append("<wpc:values>");
							// for each occurence of the attribute write the value
							for (int j = 0; j < entryNodesForPath.size(); j++) {
								EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
								String value = "";
								if (currEntryNode.getValue() != null) {
									value = currEntryNode.getValue().toString();
								}
								result.append("<wpc:value occurrence=\"" + j + "\">" + value + "</wpc:value>");
							}
							result.append("</wpc:values>");
							break;
					}

					result.append("</wpc:attribute>"); // stop the attribute
				} else {
					// group

					// multiple groups occurences
					for (int j = 0; j < entryNodesForPath.size(); j++) {
						result.append("<wpc:attribute name=\"" + nodePath + "\" type=\"" + type.db + "\"><wpc:values>");
						result.append("<wpc:groupvalue>");

						// recursively call the method for each occurrence of the group
						getXMLRepresentationRecursive(node, (EntryNode) entryNodesForPath.get(j), includePrimaryKeyValue, isCtgSpec, pkAttributeNodePath, result, dateFormat);

						result.append("</wpc:groupvalue>");
						result.append("</wpc:values></wpc:attribute>");
					}

				}

			}
		} catch (Exception e) {
			// Errors are printed and the method stops, leaving the XML written so far in result.
			e.printStackTrace();
		}
	}

   public String getXMLRepresentation(ISpec spec, boolean includePrimaryKeyValue, boolean addNameSpace, String dateFormat) throws AustinException {
      StringBuffer result = new StringBuffer();
      INode specRootNode = spec.getRootNode();
      EntryNode rootEntryNode = getMasterNode();

      boolean isCtgSpec = false;
      String pkAttributeNodePath = spec.getPrimaryKeyAttributePath();
      // The spec counts as the catalog's when the trimmed names match, which enables the primary
      // key exclusion.
      if (this.getCatalog().getSpec().getName().trim().equals(spec.getName().trim())) {
         // the spec is the catalogs.
         isCtgSpec = true;
      }
      getXMLRepresentationRecursive(specRootNode, rootEntryNode, includePrimaryKeyValue, isCtgSpec, pkAttributeNodePath, result, dateFormat);
      if (addNameSpace) {
         return "<wpc:node xmlns:wpc=\"http://ibm.com/wpc/\">" + result.toString() + "</wpc:node>";
      } else {
         return result.toString();
      }
   }

   public void setItemAttributesFromXMLRepresentation(String xmlStr, String dateFormat) throws AustinException {
      Reader reader = new StringReader(xmlStr);
      Document document = XMLUtils.read(reader, false);

      // A single formatter with the caller's pattern parses every date in the document.
      SimpleDateFormat dateFormater = new SimpleDateFormat(dateFormat);

      AustinNode anode = new AustinNode(document);

      setXMLRepresentationRecursive(anode, dateFormater);

   }

   public void setXMLRepresentationRecursive(AustinNode anode, SimpleDateFormat dateFormater) {

      AustinNode[] nodes = anode.getNodes("wpc:attribute");

      logger.debug("Loop size " + nodes.length + " for " + anode);

      for (int i = 0; i < nodes.length; i++) {
         String attrName = nodes[i].getValue("@name");
         // An attribute with no current value stops the whole import at this point with a logged
         // error, leaving the remaining attributes unset.
         String current_value = this.getAttributeValue(attrName);

         if (null == current_value) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_VALIDATION_ERROR, new Object[] { attrName }));
            return;
         }

         String attrType = nodes[i].getValue("@type");
         AustinNode[] valueNodes;
         int j;
         Date dte = null;
         if (attrType.equals("GROUPING")) {
            valueNodes = nodes[i].getNodes("wpc:values/wpc:groupvalue");
            for (j = 0; j < valueNodes.length; j++) {
               setXMLRepresentationRecursive(valueNodes[j], dateFormater);
            }
         } else if (attrType.equals("PERIOD")) {

            valueNodes = nodes[i].getNodes("wpc:sub-attribute");

            for (j = 0; j < valueNodes.length; j++) {
               String periodType = valueNodes[j].getValue("@name");
               // Period sub-attributes get a /START_DATE or /END_DATE suffix and only their first
               // value is used; parse errors stop the import.
               periodType = periodType.endsWith("START_DATE") ? "/START_DATE" : (periodType.endsWith("END_DATE") ? "/END_DATE" : "");
               dte = null;

               AustinNode[] dateValueNodes = valueNodes[j].getNodes("wpc:values/wpc:value");
               String date_string = dateValueNodes[0].getValue("");
               try {
                  if (null != date_string && date_string.length() > 0) {
                     dte = dateFormater.parse(date_string);
                  }
               } catch (ParseException e) {
                  logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_PARSING_PERIOD, new Object[] { date_string }), e);
                  return;
               }

               if (null != dte) {
                  // With more than one sub-attribute the occurrence number is put into the path;
                  // dates are passed on as Date.toString() text.
                  if (valueNodes.length > 1) {
                     this.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(
                           attrName + "#" + dateValueNodes[0].getValue("@occurrence") + periodType, dte.toString());
                  } else {
                     this.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName + "#" + periodType, dte.toString());
                  }
               }

            }

         } else if (attrType.equals("RELATIONSHIP")) {
            valueNodes = nodes[i].getNodes("wpc:values/wpc:relation");

            for (j = 0; j < valueNodes.length; j++) {

               String relatedCatalog = StringUtils.checkString(valueNodes[j].getValue("@to"), "");
               int catId = Catalog.getIdByName(relatedCatalog);
               String id = StringUtils.checkString(valueNodes[j].getValue(""), "");
               // The related item is resolved from the catalog named in the to attribute and the
               // text value; an invalid id clears the attribute.
               int iItmId = RelationshipCtrl.getItmId(catId, id);
               String sItemAttribValue = Checks.isItemIdValid(iItmId) ? iItmId + "" : null;

               if (valueNodes.length > 1) {
                  this.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName + "#" + valueNodes[j].getValue("@occurrence"),
                        sItemAttribValue);
               } else {
                  this.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName, sItemAttribValue);
               }

            }

         } else if (attrType.equals("DATE")) {

            valueNodes = nodes[i].getNodes("wpc:values/wpc:value");

            for (j = 0; j < valueNodes.length; j++) {
               dte = null;
               String date_string = valueNodes[j].getValue("");
               try {
                  if (null != date_string && date_string.length() > 0) {
                     dte = dateFormater.parse(date_string);
                  }
               } catch (ParseException e) {
                  logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_PARSING_DATE, new Object[] { date_string }), e);
                  return;
               }

               if (null != dte) {
                  if (valueNodes.length > 1) {
                     this.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName + "#" + valueNodes[j].getValue("@occurrence"),
                           dte.toString());
                  } else {
                     this.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName, dte.toString());
                  }
               }
            }
         } else {
            valueNodes = nodes[i].getNodes("wpc:values/wpc:value");

            for (j = 0; j < valueNodes.length; j++) {
               // Several values use attrName#occurrence paths; a single value is written to the
               // bare path.
               if (valueNodes.length > 1) {
                  this.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName + "#" + valueNodes[j].getValue("@occurrence"),
                        valueNodes[j].getValue(""));
               } else {
                  this.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName, valueNodes[0].getValue(""));
               }
            }

         }

      }

   }

   @Override
   public String getXMLRepresentation() throws AustinException {
      String prefix = getXMLRepresentationPrefix();
      String entryNodesRepresentation = getXMLItemRepresentation();
      String associationsRepresentation = getAssociationsXMLRepresentation();
      // Prefix, then the category paths, then the attribute nodes.
      return prefix + associationsRepresentation + "\n" + entryNodesRepresentation;
   }

   public String getXMLItemRepresentation() throws AustinException {
      StringBuffer result = new StringBuffer();

      EntryNode rootEntryNode = getMasterNode();

      EntryNode[] spcEntryNodes = rootEntryNode.getChildren();

      result.append("\n<Nodes>\n");

      for (int i = 0; i < spcEntryNodes.length; i++) {

         // Dates use this fixed pattern and are later upper-cased.
         String dateFormat = "dd-MMM-yyyy hh:mm:ss";
         // Indentation is three spaces per slash in the entry node's path; the leading character
         // is dropped from the path for Name and Path.
         int depth = StringUtils.countOccurences(spcEntryNodes[i].getExactPath(), "/");
         String PADDING = StringUtils.padLeft("", 3 * depth, ' ');
         result.append("\n" + PADDING + "<Node>\n");
         result.append(PADDING + PADDING + "<Name>" + spcEntryNodes[i].getExactPath().substring(1) + "</Name>\n");
         result.append(PADDING + PADDING + "<Path>" + spcEntryNodes[i].getExactPath().substring(1) + "</Path>\n");
         result.append(PADDING + PADDING + "<Value></Value>\n" + PADDING + PADDING + "<Nodes>\n");
         getItemXMLRepresentationRecursive(spcEntryNodes[i].getNode(), spcEntryNodes[i], result, dateFormat);
         result.append(PADDING + PADDING + "</Nodes>\n" + PADDING + "</Node>\n");
      }
      result.append("</Nodes>\n");
      return result.toString();
   }

   void getItemXMLRepresentationRecursive(INode specNode, EntryNode entryNode, StringBuffer result, String dateFormat) {
      try {
         INode[] specChildNodes = specNode.getChildren();
         for (int i = 0; i < specChildNodes.length; i++) {
            INode node = specChildNodes[i];
            String nodeName = node.getName();
            String nodePath = node.getPath();
            // Depth counts the slashes from the first slash onward: "Spec/a/b" gives "/a/b", depth
            // 2, so six spaces of padding and nine for children.
            int depth = StringUtils.countOccurences(nodePath.substring(nodePath.indexOf("/"), nodePath.length()), "/");

            String PADDING = StringUtils.padLeft("", 3 * depth, ' ');
            String CHILDPADDING = StringUtils.padLeft("", 3 * (depth + 1), ' ');

            BasicTypeEnum type = node.getBasicType();
            ArrayList entryNodesForPath = entryNode.getEntryNodes(nodeName);
            // Values are printed only while this flag stays true.
            boolean bPrintNode = true;

            // type 6 is a grouping node
            if (type.num != BasicTypeEnum.GROUPING) {
               switch (type.num) {

               case BasicTypeEnum.RELATIONSHIP: // relationship-id
                  for (int j = 0; j < entryNodesForPath.size(); j++) {
                     EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
                     String relationID = "";
                     String value = "";
                     if (currEntryNode.getValue() != null) {
                        relationID = currEntryNode.getValue().toString();
                     }
                     if (relationID != null && relationID.trim().length() > 0) {
                        HashMap relationInfo = getXMLRelatedItemInfo(Integer.valueOf(relationID.trim()));
                        if (relationInfo != null) {
                           // Only a non-empty related item info yields a value.
                           if (relationInfo.size() != 0) {
                              // Relationship values are written as RELATIONSHIP_INFO|catalog
                              // name|primary key.
                              value = "RELATIONSHIP_INFO|" + relationInfo.get("0") + "|" + relationInfo.get("1");
                              // Skip the node when neither catalog nor primary key was found.
                              if (relationInfo.get("0") == null && relationInfo.get("1") == null) {
                                 bPrintNode = false;
                              }
                           }
                        }
                     }
                     if (bPrintNode) {
                        result.append(PADDING + PADDING + "<Node>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + nodePath + "</Path>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + value + "</Value>\n");
                        result.append(PADDING + PADDING + "</Node>\n");
                     }
                  }

                  break;
               case BasicTypeEnum.FLAG: // boolean
                  for (int j = 0; j < entryNodesForPath.size(); j++) {
                     EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
                     String value = "";
                     if (currEntryNode.getValue() != null) {
                        value = ((Boolean) currEntryNode.getValue()).toString();
                     }
                     if (StringUtils.isEmpty(value)) {
                        bPrintNode = false;
                     }
                     if (bPrintNode) {
                        result.append(PADDING + PADDING + PADDING + "<Node>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + nodePath + "</Path>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + value + "</Value>\n");
                        result.append(PADDING + PADDING + PADDING + "</Node>\n");
                     }
                  }
                  break;

               case BasicTypeEnum.DATE: // date
                  for (int j = 0; j < entryNodesForPath.size(); j++) {
                     EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
                     String formatedDateValue = "";
                     if (currEntryNode.getValue() != null) {
                        Date value = (Date) currEntryNode.getValue();
                        if (value != null) {
                           SimpleDateFormat dateFormater = new SimpleDateFormat(dateFormat);
                           formatedDateValue = dateFormater.format(value);
                        }
                     }
                     if (StringUtils.isEmpty(formatedDateValue)) {
                        bPrintNode = false;
                     }
                     if (bPrintNode) {
                        result.append(PADDING + PADDING + PADDING + "<Node>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + nodePath + "</Path>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + formatedDateValue.toUpperCase() + "</Value>\n");
                        result.append(PADDING + PADDING + PADDING + "</Node>\n");
                     }
                  }
                  break;
               default:
                  for (int j = 0; j < entryNodesForPath.size(); j++) {
                     EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
                     String value = "";
                     if (currEntryNode.getValue() != null) {
                        value = currEntryNode.getValue().toString();
                     }
                     if (StringUtils.isEmpty(value)) {
                        bPrintNode = false;
                     }

                     if (bPrintNode) {
                        result.append(PADDING + PADDING + PADDING + "<Node>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + nodePath + "</Path>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + value + "</Value>\n");
                        result.append(PADDING + PADDING + PADDING + "</Node>\n");
                     }
                  }
               }

            } else {
               // Groups get a Node element whose Nodes child holds every occurrence, written
               // recursively.
               result.append("\n" + PADDING + PADDING + PADDING + "<Node>\n");
               result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>\n");
               result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + nodePath + "</Path>\n");
               result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value></Value>\n");
               result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Nodes>\n");
               for (int j = 0; j < entryNodesForPath.size(); j++) {
                  getItemXMLRepresentationRecursive(node, (EntryNode) entryNodesForPath.get(j), result, dateFormat);
               }

               result.append(PADDING + PADDING + PADDING + CHILDPADDING + "</Nodes>\n" + PADDING + PADDING + PADDING + "</Node>\n");

            }

         }
      } catch (Exception e) {
         // Errors are printed and the XML written so far is kept.
         e.printStackTrace();
      }

   }

   public HashMap getXMLRelatedItemInfo(Object oItemId) {
      // Same lookup as getRelatedItemInfo: the returned map holds the catalog name under "0" and
      // the primary key under "1", or is null.
      int itmId = Checks.ITEM_ID_DEFAULT_VALUE;
      if (oItemId instanceof Integer) {
         itmId = ((Integer) oItemId).intValue();
      }
      if (oItemId instanceof Long) {
         itmId = ((Long) oItemId).intValue();
      }
      HashMap retVal = null;
      int iVersionId = this.getContainer().getVersionId();

      if (Checks.isItemIdValid(itmId) && Checks.isVersionIdValid(iVersionId)) {
         AustinContext currentContext = AustinContext.getCurrentContext();

         String[][] dbRes = QueryExec.getItmPrimKeyAndCtgName1(ThreadResource.getResourceForCurrentThread().getDBContext(),
               currentContext.getCompanyId(), currentContext.getCompanyId(), itmId, iVersionId, iVersionId);
         if (dbRes != null && dbRes.length == 1) {
            String sPrimKey = dbRes[0][0];
            String sCtgName = dbRes[0][2];
            // catalog name and primary key, keyed by their position
            retVal = ScriptUtils.buildHashMapFromArray(new String[] { sCtgName, sPrimKey });
         }
      }
      return retVal;
   }

   public static IBaseObject getById(int containerId, int id, int versionId) {
      // The version only selects the catalog; the item itself comes from that catalog by id.
      IContainer ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByIdVersion(containerId, versionId);
      return getById(ctg, id, versionId);
   }

   public static IBaseObject getById(IContainer container, int id, int versionId) {
      ICatalog ctg = (ICatalog) container;
      IItem item = ctg.getItemById(id);
      // Copies the primary key value into the core name attribute before the item is returned.
      item.setAttributeValue(BaseObject.AttributeNameSpace.Core.toString(), NAME_ATTR_NAME, null, item.getPrimaryKeyValue());
      return item;

   }

   private void setErrorsFromLastSave(EntryValidationErrors evErrs) {
      // Keeps the caller's errors object itself rather than a copy.
      m_lastSaveErrors = evErrs;
   }
}

package com.ibm.ccd.content.common;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.BaseObjectData;
import com.ibm.ccd.element.common.ChangeLog;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ModelBasedBaseObjectData;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.ITrigoObject;
import com.ibm.ccd.perf.common.MemoryMonitor;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowCallback;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Item extends AbstractEntry implements IItem
{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
        + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
        + "The source code for this program is not published or otherwise divested of its trade "
        + "secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private ArrayList<ISpec> m_categorySpecs = null;

    private static final ArrayList            m_EmptyArrayList              = new ArrayList();

    /**
     * Both flags are read from configuration once, when the class loads, and later changes are not
     * seen.
     */
    private static boolean                    POPULATE_LOCATION_DEFAULT_VALUES = StringUtils.checkBoolean(Configuration.getValue("populate_location_default_values"), false);

    private static boolean                    RELEASE_LOCKS_EARLY           = Configuration.isOptionTrue("release_locks_early");

    private boolean                  m_mergeDbItemToCategoryMappings    = true;
      
    
    private static Logger logger = Logger.getLogger(Item.class.getName());
    
    private HashMap<String, IItem>            m_hmCtgIdToItemObject         = null;     

    private HashMap<String, IItem>            m_hmCtgNameToItemObject       = null;
    
    private ArrayList<DbEntry>                m_alGenItmObj                 = null;

    private boolean                           m_bIgnoreCategorySpecificAttributes = false;

    private boolean                           m_bMergeBeforeSaving          = false;

    private ItemMergeSet                      m_ims                         = null;

    private boolean m_isNew = false;

     
    // Names of the core attributes of an item
    private static String ID_ATTR_NAME = "id";
    private static String NAME_ATTR_NAME = "primaryKey";
    private static String COMPANY_ID_ATTR_NAME = "companyId";
    private static String CONTAINER_ID_ATTR_NAME = "containerId";
    private static String VERSION_ID_ATTR_NAME = "versionId";
    private static String NEXT_VERSION_ID_ATTR_NAME = "nextVersionId";
    private static String STATUS_ATTR_NAME = "status";
    private static String COLLAB_INFO_ATTR_NAME = "collabInfo";    
    private static String LAST_MODIFIED_ATTR_NAME = "lastModified";

    private static final String m_icmNameSpace = MappingNameSpace.ItmToCatMap.toString();

    private static Collection<String> attributeNameSpaces =
        Arrays.asList(new String[] {
            AttributeNameSpace.Core.toString(),
            AttributeNameSpace.Primary.toString(), 
            AttributeNameSpace.Secondary.toString(), 
            AttributeNameSpace.Location.toString()});

    /**
     * Core attribute names come from the item table's columns, so adding a column changes which
     * names count as core.
     */
    private static Collection<String> coreAttributeNames = getJavaColumnNames(GenCtgItmItemTable.tableColumns);

    private static Collection<String> mappingNameSpaces =
        Arrays.asList(new String[] {
            m_icmNameSpace,
            MappingNameSpace.ItmToItmMap.toString()
    });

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

    @Override
    public Collection<String> getSupportedHierarchyNameSpaces() {
        // A new empty list is returned on each call, because items support no hierarchy,
        // multi-mapping or tagging namespaces.
        return new ArrayList<String>();
    }

    @Override
    public Collection<String> getSupportedMappingNameSpaces() {
        return mappingNameSpaces;
    }

    @Override
    public Collection<String> getSupportedMultiMappingNameSpaces() {
        return new ArrayList<String>();
    }
    
    public Collection<String> getSupportedTaggingNameSpaces() {
        return new ArrayList<String>();
    }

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
    	// Falls back to the primary key when the base name is null or empty.
    	String pkValue = super.getName();
    	if (null == pkValue || "".equals(pkValue)) {
    		pkValue = getPrimaryKey();
    	}
    	return pkValue;
    }
    
    @Override
    protected BaseObject getNewObject(BaseObjectData baseObjectData) {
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
    	return getCoreAttrLong(LAST_MODIFIED_ATTR_NAME);
    }
    
    @Override
    protected int updateAll(int companyId, int currentVersion) {
        // Insert, update and delete all go through the same BOFtoDB call, so the action is not
        // told apart here.
        return BOFtoDB();
    }
    
    @Override
    protected int deleteAll(int companyId, int currentVersion) {
        return BOFtoDB();
    }
    
    @Override
    protected int insertAll(int companyId, int currentVersion) {
        return BOFtoDB();
    }
    
    /**
     * actionType 1 deletes and 0 or 2 saves; any other value raises an internal error. The return
     * is always 1. m_persistInBatchArgs starts null, so it must be set before this is called.
     */
    @Override
    public int persistInBatch(int actionType) {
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
        Collection<IdPair> srcIds = null;
        DbEntryToEntryMap[] entToEntMap = null;
        // Items are only ever the source of item-to-category maps (see supportsMappingPosition),
        // so asking for their sources there is rejected outright.
        if(ns == MappingNameSpace.ItmToCatMap) {
            throw new RuntimeException("Mapping not supported");
        } else if(ns == MappingNameSpace.ItmToItmMap) {
            entToEntMap = GenCntEemEntryEntryMapTable.getByTypeDstEntryVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    companyId, getId(), MapTypeEnum.IIM_ENUM.toString(), 
                    getVersionId(), getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME));
        }
        // entToEntMap is filled only for the two branches above, so any other namespace reaches
        // this line with it still null.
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
            // Only maps whose version range covers this item's versionId to nextVersionId are
            // read, so each call sees the mappings of one item version.
            entToEntMap = GenCtgIcmItemCategoryMapTable.getByItemVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    companyId, getId(), getVersionId(), 
                    getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME));
        } else if(ns == MappingNameSpace.ItmToItmMap) {
            entToEntMap = GenCntEemEntryEntryMapTable.getByTypeSrcEntryVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    companyId, getId(), MapTypeEnum.IIM_ENUM.toString(), 
                    getVersionId(), getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME));
        }
        Collection<IdPair> trgIds = new ArrayList<IdPair>(entToEntMap.length);
        for(DbEntryToEntryMap eem : entToEntMap) {
            // Target id -3 is filtered only for item-to-category maps; item-to-item targets are
            // returned as stored.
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
        // An item may be the source but never the target of an item-to-category map, while
        // item-to-item maps work in both directions.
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
        // Catalog spec paths come first, then category-specific ones. Duplicates between the two
        // are kept.
        ArrayList<String> paths = new ArrayList<String>();
        paths.addAll(getCatalog().getSpec().getOrderedAttributePathList());
        paths.addAll(getOrderedCategorySpecificAttributePathList());
        return paths;
    }
    
    @Override
    public String getPrimaryKey() {
     	// Reading the primary key also rewrites the primaryKey core attribute whenever it is
     	// missing or differs, so this getter can change state.
     	final String result = super.getPrimaryKey();
     	final String attrPK = getCoreAttrString(NAME_ATTR_NAME);
        
        //  keep the core attribute in step with the value from the base class
        if (attrPK == null || !attrPK.equals(result))
        	setCoreAttr( NAME_ATTR_NAME, result);
        
    	return result;
    }

    @Override
    public boolean setPrimaryKey(String value) {
    	// The core attribute is set to the new value whatever the base class reports back.
    	final boolean result = super.setPrimaryKey(value);
    	
    	setCoreAttr( NAME_ATTR_NAME, value);

    	return result;
    }
    
    @Override
    public ArrayList getEntryToEntryMaps() {
        ArrayList<DbEntryToEntryMap> entryToEntryMapList = new ArrayList<DbEntryToEntryMap>();
        final int cmpId = getCompanyId();
        final int ctrId = getContainerId();
    	final int myId = getId();
    	final int versionId = getVersionId();
    	// Every map built here gets the same fixed next-version id rather than this item's
    	// nextVersionId core attribute.
    	final int nextVersionId = 999999999;
        Collection<IdPair> icms = getMappedTargetIds(MappingNameSpace.ItmToCatMap.toString());
        for (IdPair icm : icms) {
            // IdPair holds (container, entry), while this constructor takes the entry id before
            // the container id, so second() comes before first().
            final DbEntryToEntryMap e2e = new DbEntryToEntryMap(cmpId, myId, ctrId, icm.second(), icm.first(), 
                    versionId, nextVersionId, MapTypeEnum.ICM_ENUM.db);
            entryToEntryMapList.add(e2e);
        }
        return entryToEntryMapList;
    }

    @Override
    public void copyEntryToEntryMaps(IEntry fromEntry) {
        // Only item-to-category maps are copied; item-to-item maps are left alone.
        copyEntryToEntryMaps(fromEntry, MappingNameSpace.ItmToCatMap.toString());
    }

    private RelationContainer[] getRelevantCategoryTrees() {
    	// The container must be an ICatalog, otherwise this cast fails.
    	final RelationContainer[] categoryTrees = ((ICatalog)getContainer()).getRelationContainers();
    	return categoryTrees;
    }
    
    @Override
    protected void getAddedAttributesForLocations(EntryChangedData deltas, Map<ICategory, Map<String, Object>> result) {
    	final RelationContainer[] categoryTrees = getRelevantCategoryTrees();
    	for (RelationContainer rc : categoryTrees) {
			@SuppressWarnings("deprecation")
            final ICategoryTree ctr = rc.getHierarchy();
    		// Each location that gained data maps to its changed paths and their new values, keyed
    		// by attribute path. A later path with the same attribute path overwrites an earlier
    		// one.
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
    	final RelationContainer[] categoryTrees = getRelevantCategoryTrees();
    	for (RelationContainer rc : categoryTrees) {
			@SuppressWarnings("deprecation")
            final ICategoryTree ctr = rc.getHierarchy();
			final CategorySet locations = deltas.getLocationsChangedToHaveNoData(ctr);
			for (Iterator<ITrigoObject> iter = locations.getIterator(); iter.hasNext();) {
				final ICategory location = (ICategory)iter.next();
				final List<EntryPath> paths = deltas.getModifiedAttributeEntryPathsNewEntry(location);
				final HashMap<String, Object> deleted = new HashMap<String, Object>();
				for (EntryPath ep : paths) {
					final Object value = deltas.getValueForNewEntry(ep);
					deleted.put(ep.getAttrPath(), value);
				}
				result.put(location, deleted);
			}
    	}
    }
    
    
    @Override
    protected void getChangedAttributesBeforeForLocations(EntryChangedData deltas, Map<ICategory, Map<String, Object>> result) {
    	final RelationContainer[] categoryTrees = getRelevantCategoryTrees();
    	for (RelationContainer rc : categoryTrees) {
			@SuppressWarnings("deprecation")
            final ICategoryTree ctr = rc.getHierarchy();
    		// The before view reads paths and values from the old entry, while the after view
    		// below reads them from the new entry, both over locations whose data changed.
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
        // A value of -1 means the item has no id yet. In that case every map is accepted as its
        // own.
        int myId = getId();

        for (DbEntryToEntryMap icm : icms) {
            int dstEntryId = icm.getDstEntryId();
            // Maps whose target entry id is -3 never become category mappings, the same rule that
            // retrieveMappingTargetIds applies.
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
        Collection<IdPair> mapIds = getMappedTargetIds(m_icmNameSpace);
        // Iterating an array taken from the mapped ids keeps the removals below from depending on
        // whether that collection is a live view.
        IdPair[] ids = mapIds.toArray(new IdPair[]{});
        
        for (IdPair id : ids) {
            removeMappingAsSource(m_icmNameSpace, id);
        }
        
        // Unlike populateCategories, no map is skipped here. Target id -3 is added like any other.
        for (DbEntryToEntryMap icm : icms) {
            IdPair id = new IdPair( icm.getDstContainerId() , icm.getDstEntryId() );
            addMappingAsSource(m_icmNameSpace, id);
        }
    }

    public Item (Map<String, Object> coreAttributes) {
        super(coreAttributes);
    }

    /** Holds the state passed down for a database action */
    private static class ToDBArgs {
        public DatabaseActionEnum m_action;
        public EntryValidationErrors m_errors;
        public boolean m_skipEntryValidation;
        public SaveEventTypeEnum m_saveEvent;
        public IStepAtPath m_stepAtPath;
        public ICollaborationArea m_ca;
        public boolean m_clearChangedEntryNodesSinceLastSave;
        public IWorkflowCallback m_workflowCallback;
        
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
            // -1 marks that no result has been recorded yet.
            m_ret = -1;
        }

    }
    
    /** This class is used to pass state down to persistInBatch */
    private static class PersistInBatchArgs {
        public EntryValidationErrors m_entryValidationErrors;
        public int m_current_version;
        
        /** Constructs the instance of PersistInBatchArgs */
        public PersistInBatchArgs(EntryValidationErrors entryValidationErrors,
                int current_version) {
            m_entryValidationErrors = entryValidationErrors;
            m_current_version = current_version;
        }
    }

    private ToDBArgs m_toDBArgs = null;
    private PersistInBatchArgs m_persistInBatchArgs = null;
    
    private Item() {
    	// A null gatherer is passed here, unlike the public constructors, and the instance is
    	// counted and marked as new.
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
        // Defaults to running the entry build script and not capturing changes.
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
	    super(new AttrGroupDataGatherer());

	    // Category mappings are loaded before the serialized form, so they are already present
	    // while the entry is built from it.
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
        
        // keepCopy runs last, after categories and serialized content are in place, so the kept
        // copy reflects the fully built item.
        setRelationshipPopulated(false);

        keepCopy();
	}

    @Override
    public ChangeLog.Snapshot snapshot(ChangeLog changeLog) {
        // The snapshot covers only item-to-category mappings.
        return changeLog.snapshot(this, MappingNameSpace.ItmToCatMap.toString());
    }
}

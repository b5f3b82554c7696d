package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.PimIndexEventException;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributes;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgCaxCategoryContentTable;
import com.ibm.ccd.common.gendb.GenCtgCcmCategoryCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPathsTable;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttr;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttrTable;
import com.ibm.ccd.common.gendb.GenCtgCsmCategorySpecMap;
import com.ibm.ccd.common.gendb.GenCtgCsmCategorySpecMapTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.gendb.GenCtgOrdOrdering;
import com.ibm.ccd.common.gendb.GenCtgVerVersionTable;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.CallDebrisMethods;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.SQLCommonConst;
import com.ibm.ccd.common.util.SQLConstJSP;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.concurrency.interfaces.ILockMgr;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.BaseObjectData;
import com.ibm.ccd.element.common.ContainerEntryId;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ModelBasedBaseObjectData;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.IPersistenceMgr;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.perf.common.MemoryMonitor;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.icu.text.SimpleDateFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A category entry. All of its database writes go through BOFtoDB, and its mappings are supported
 * only from the source side.
 */
public class Category extends AbstractEntry implements ICategory
{	
	public static final String  copyright  = "IBM Confidential OCO Source Materials, " + "5725-E59. "+ "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "+ "The source code for this program is not published or otherwise "+ "divested of its trade secrets, irrespective of what has been "+ "deposited with the U.S. Copyright Office.";
	/**
	 * Property value to use for a delimiter used to construct friendly full paths for
	 * categories, e.g. ORG / FINANCE / GL.
	 */
	public static final String CATEGORY_PATH_SEPARATOR = "category_path_separator";

	/**
	 * Default value for CATEGORY_PATH_SEPARATOR property.
	 */
	public static final String DEFAULT_CATEGORY_PATH_SEPARATOR = "/";

	private static Logger logger = Logger.getLogger(Category.class.getName());

	private static int CLASS_SEQ = 0;
	/**
	 * Each instance takes the class-wide counter's current value and then increments it, so values
	 * follow creation order.
	 */
	private int INSTANCE_SEQ = CLASS_SEQ++;
	
	private boolean m_deleted = false;
	private boolean m_attribUpdated = false;
	private boolean m_pathUpdated = false;
	private boolean m_inserted = false;
	
	private boolean m_parents_changed = false;
	private MultiTypeList m_descendantIds = null;
	
	// Category to copy the item specs from.
	private ICategory m_categoryToCopyItemsFrom = null;
	
	private HashSet m_itemSpecIdsToPushToChildren = new HashSet();
  /**
   * Item spec ids (as strings) that should be pushed to any newly-created
   * cousin via a newly added parent.
   */
  private HashSet      m_itemSpecIdsToPushToCousins = new HashSet();  
	
	// List of CCMs that have been modified after initial load
	private HashSet m_hsModifiedCCMs = new HashSet();

	/**
	 * List of parents for this category prior to changes to the set of parents (if the set changes)
	 */
	private HashSet m_hsOldParents = new HashSet();
	private HashSet m_hsNewParents = new HashSet();

    // begin dynamic cache data
    HashMap m_parentIdToParent; // String id -> ICategory
	private HashSet m_removedParents;
  /**
   * Set of parents added since the last save; null until the first add.
   */
  private HashSet      m_addedParents;


    //--------------------------------------------------------------------------------------
    // Local Data
    //

    ArrayList m_itemSpecs;
  /**
   * Cache of secondary specs; null until first loaded.
   */
  ArrayList         m_categorySpecs  = null;
	private boolean m_needsPathLock = false;
	private boolean m_needsCatLock = false;
	private boolean m_lockChildren = false;
  // Tells whether a parent has already been taken care of for this category
  public boolean isParentAdded = false;
	
	public static String getDefaultCategoryPathDelimiter() {
		// The configuration is read on every call, so a changed value is picked up the next time.
		String value = Configuration.getValue(CATEGORY_PATH_SEPARATOR, DEFAULT_CATEGORY_PATH_SEPARATOR);
		
		// The separator must be exactly one character. For example "/" is accepted, while "" or "
		// / " throws.
		if (value.length() != 1) {
			throw new AustinException("Illegal value for common.property " + CATEGORY_PATH_SEPARATOR + " = '" + value + "'. Value must be one character.");
		}
		
		return value;
	}
	
	@Override
	public void updateItemSpecsOnCategory(ArrayList alSelectedSpecsIds, boolean bReplace, boolean bAddToChildren, boolean bAddToCousins, ArrayList alContainerIds){
		
		//If replace is indicated, this list will be reduced to contain specs NOT selected.  All other unmodified
		//specs in this list will be removed at the end of this operation.
		//If addition is indicated, this list will be added to
		ArrayList alOldSpecs = getItemSpecs();
		HashSet hsOldSpecIds = new HashSet(); 
		// Ids are boxed as Integer so they match the values held by getItemSpecIds and the
		// removals below.
		for (int j=0; j<alOldSpecs.size(); j++){
			hsOldSpecIds.add(new Integer(((ISpec)(alOldSpecs.get(j))).getId()));
		}
		
		AustinContext currentContext = AustinContext.getCurrentContext();
		for(int j=0; j<alSelectedSpecsIds.size(); j++){
		
			// Selected ids arrive as strings and are checked and converted here. A non-string
			// element fails the cast.
			int specId = Checks.checkSpecId((String)alSelectedSpecsIds.get(j));		
			ISpec spec = currentContext.getCatalogMgr().getSpecById(specId);
			if (spec != null){
				// Each spec gets its own copy, so appending old ids never changes the caller's
				// list or the next spec's list.
				ArrayList alNewIds = (ArrayList)alContainerIds.clone();
				
				//If this spec is already contained, make note of the minimum containerIds to retain
				if (getItemSpecIds().contains(new Integer(specId))){
					// When merging, and the new container list does not contain "-3", the spec's
					// current container ids are appended so none are dropped. With replace, or
					// when "-3" is present, only the passed containers are kept.
					if (!bReplace && !alNewIds.contains("-3")){
						ArrayList alOldIds = getCtgIdsForItemSpecId(specId);
						for (int k=0; k<alOldIds.size(); k++){
							if (!alNewIds.contains(alOldIds.get(k))){
								alNewIds.add(alOldIds.get(k));
							}
						}	
					}
					//Remove it so it can be re-added with the updates list
					removeItemSpec(spec);
				}
				
				//Add the spec with the propagated set of containers
				addItemSpec(spec, alNewIds);
				
				//Push the spec to all cousins
				if (bAddToCousins){
					onSavePushItemSpecToCousins(spec);
				}
				
				//Push the spec to all children
				if (bAddToChildren){
					onSavePushItemSpecToChildren(spec);
				}
				
				//Remove the id from the (unprocessed) old list to determine if it should be removed later
				hsOldSpecIds.remove(new Integer(specId));
			}
		}
		
		//For replace operations, iterate over the remaining list and remove
		if (bReplace){
			// Only specs not selected in this call are removed here.
			Iterator j = hsOldSpecIds.iterator();
			while (j.hasNext()){
			  int specId = ((Integer)j.next()).intValue();		
				ISpec spec = currentContext.getCatalogMgr().getSpecById(specId);
				removeItemSpec(spec);
			}
		}		
	}
	
	@Override
	public void updateCategorySecondarySpecs(ArrayList alSelectedSpecIds, boolean bReplace){
		
		//If replace is indicated, this list will be reduced to contain specs NOT selected.  All other unmodified
		//specs in this list will be removed at the end of this operation.
		//If addition is indicated, this list will be added to
		ArrayList alOldSpecs = getSecondarySpecsDefiningMyAttrs();
		HashSet hsOldSpecIds = new HashSet(); 
		for (int j=0; j<alOldSpecs.size(); j++){
			hsOldSpecIds.add(new Integer(((ISpec)(alOldSpecs.get(j))).getId()));
		}
		
		AustinContext currentContext = AustinContext.getCurrentContext();
		for(int j=0; j<alSelectedSpecIds.size(); j++){
		
			int specId = Checks.checkSpecId((String)alSelectedSpecIds.get(j));		
			ISpec spec = currentContext.getCatalogMgr().getSpecById(specId);
			if (spec != null){
				
				//If this spec is not yet present, add it
				if (!getSecondarySpecIdsDefiningMyAttrs().contains(new Integer(specId))){
					//Add the secondary spec
					addSecondarySpecDefiningMyAttr(spec);

					// Populate the entry so we can save
					EntryPopulator entryPopulator = new EntryPopulator(false, false, false, false, true, true);
					// The entry is repopulated after each newly added secondary spec, so it can be
					// saved with that spec's attributes.
					entryPopulator.populateEntry(this, null);
					
				}
				
				// This also runs for specs already present, so a replace keeps every selected spec
				// and removes only the rest.
				hsOldSpecIds.remove(new Integer(specId));
			}
		}
		
		//For replace operations, iterate over the remaining list and remove
		if (bReplace){
			Iterator j = hsOldSpecIds.iterator();
			while (j.hasNext()){
			  int specId = ((Integer)j.next()).intValue();		
				ISpec spec = currentContext.getCatalogMgr().getSpecById(specId);
				removeSecondarySpecDefiningMyAttrs(spec);
			}
		}		
	}

	// Object to store the arguments passed in to toDB
	private static class ToDBArgs
	{
		public int m_current_version;
		public EntryValidationErrors m_invalidAttrs;
		public boolean m_skipValidation;
		public SaveEventTypeEnum m_saveEvent;
		public boolean m_clearChangedEntryNodesSinceLastSave;
		public boolean m_fromUI;
		public IStepAtPath m_step;
		public ICollaborationArea m_ca;
		public int m_ret;

		public ToDBArgs(int current_version, EntryValidationErrors invalidAttrs, boolean skipValidation, SaveEventTypeEnum saveEvent, boolean clearChangedEntryNodesSinceLastSave, boolean fromUI, IStepAtPath step, ICollaborationArea ca)
		{
			m_current_version = current_version;
			m_invalidAttrs = invalidAttrs;
			m_skipValidation = skipValidation;
			m_saveEvent = saveEvent;
			m_clearChangedEntryNodesSinceLastSave = clearChangedEntryNodesSinceLastSave;
			m_fromUI = fromUI;
			m_step = step;
			m_ca = ca;
			// The result starts at -1 until a save sets it.
			m_ret = -1;
		}
	}

	// Object to store the arguments passed in to toDB
	private ToDBArgs m_toDBArgs = null;

	private static String ID_ATTR_NAME            = "id";
  /*
   * Attributes of Category table
   */
  private static String   NAME_ATTR_NAME         = "primaryKey";
	private static String COMPANY_ID_ATTR_NAME    = "companyId";

  // Core Attributes are defined here.
  private static String CONTAINER_ID_ATTR_NAME = "containerId";
	private static String VERSION_ID_ATTR_NAME    = "versionId";
	private static String NEXT_VERSION_ID_ATTR_NAME = "nextVersionId";
	private static String STATUS_ATTR_NAME        = "status";
	private static String COLLAB_INFO_ATTR_NAME   = "collabInfo";
	private static String LAST_MODIFIED_ATTR_NAME = "lastModified";

	private static Collection<String> attributeNameSpaces = Arrays.asList(AttributeNameSpace.Core.toString(), AttributeNameSpace.Freeform.toString(),AttributeNameSpace.Primary.toString());
	private static Collection<String> mappingNameSpaces   = Arrays.asList(MappingNameSpace.EntToEntMap.toString(), MappingNameSpace.CatToCatMap.toString(),MappingNameSpace.CatToSpecMap.toString());
	private static Collection<String> hierarchyNameSpaces = Arrays.asList(HierarchyNameSpace.Core.toString());

	/**
	 * The core attribute names are the Java column names of the generated category table, so they
	 * follow that table's columns.
	 */
	private static Collection<String> coreAttributeNames = getJavaColumnNames(GenCtgCatCategoryTable.tableColumns);
	
	@Override
	public String getScriptContextKey() {
		return getScriptContextType().toString();
	}

	@Override
	public Collection<String> getSupportedAttributeNameSpaces() { return attributeNameSpaces; }

	@Override
	public Collection<String> getSupportedHierarchyNameSpaces() { return hierarchyNameSpaces; }

	@Override
	public Collection<String> getSupportedMappingNameSpaces() { return mappingNameSpaces; }

	@Override
	public Collection<String> getSupportedMultiMappingNameSpaces() {	return EMPTY_COLLECTION; }
	
	/**
	 * Gets all tagging namespaces supported in  generic implementation
	 */
	public Collection<String> getSupportedTaggingNameSpaces()	{
		return EMPTY_COLLECTION;
	}

	@Override
	public Collection<String> getOrderedAttributePathList() {
		Collection<String> result = new ArrayList<String>();
		ArrayList myspecs = getSpecsDefiningMyAttrs();
		// Paths are appended in spec order, one spec after another, and duplicates across specs
		// are kept.
		for (int i=0;i<myspecs.size();i++)
		{
			result.addAll(((ISpec)myspecs.get(i)).getOrderedAttributePathList());
		}
		return result;

	}
	
	@Override
	public boolean isVersioned() { return true; }

	@Override
	protected BaseObject getNewObject(BaseObjectData baseObjectData) {
		return new Category((ModelBasedBaseObjectData) baseObjectData);
	}

	@Override
	public ObjectType getObjType() { return ObjectType.CAT; }

	@Override
	protected Collection<String> getSupportedCoreAttributeNames() { return coreAttributeNames; }

	public Category(ModelBasedBaseObjectData modelBasedBaseObjectData) {
		super(modelBasedBaseObjectData);
	}

	/**
	 * The separate child, parent, mapping and attribute writes are not used here. Saving goes
	 * through updateAll, insertAll or deleteAll instead.
	 */
	protected int deleteChildren(int companyId, int currentVersion, String nameSpace, Collection<IBaseObject> children) {
		notImplemented();
		// included in updateAll/insertAll/deleteAll
		return 0;
	}

	protected int deleteParents(int companyId, int currentVersion, String nameSpace, Collection<IBaseObject> parents) {
		notImplemented();
		// included in updateAll/insertAll/deleteAll
		return 0;
	}

	protected int deleteMappings(int companyId, int currentVersion, String nameSpace, Collection<IdPair> mappedTargetIds) {
		notImplemented();
		// included in updateAll/insertAll/deleteAll
		return 0;
	}

	@Override
	protected int deleteAttributes(int companyId, int currentVersion) {
		notImplemented();
		// included in updateAll/insertAll/deleteAll
		return 0;
	}

	protected int insertChildren(int companyId, int versionId, String nameSpace,List<IBaseObject> children) {
		notImplemented();
		// included in updateAll/insertAll/deleteAll
		return 0;
	}

	protected int insertParents(int companyId, int versionId, String nameSpace,List<IBaseObject> parents) {
		notImplemented();
		// included in updateAll/insertAll/deleteAll
		return 0;
	}

	protected int insertMappings(int companyId, int versionId, String nameSpace, Collection<IdPair> mappedTargetIds) {
		notImplemented();
		// included in updateAll/insertAll/deleteAll
		return 0;
	}

	@Override
	protected int insertAttributes(int companyId) {
		notImplemented();
		// included in updateAll/insertAll/deleteAll
		return 0;
	}

	// The save overrides all go through BOFtoDB
	@Override
	protected int updateAll(int companyId, int currentVersion) { return BOFtoDB(); }
	@Override
	protected int deleteAll(int companyId, int currentVersion) { return BOFtoDB(); }
	@Override
	protected int insertAll(int companyId, int currentVersion) { return BOFtoDB(); }

	@Override
	protected Collection<IdPair> retrieveMappingTargetIds(int companyId, MappingNameSpace ns) {
		Collection<IdPair> trgIds = null;

		// Logic branches based on namespace type
		if( ns == MappingNameSpace.CatToSpecMap )
		{
			// Map to cat-to-spec map class
			GenCtgCsmCategorySpecMap[] catToSpecMaps = GenCtgCsmCategorySpecMapTable.getByCategory(ThreadResource.getResourceForCurrentThread().getDBContext(), getId(), companyId,getVersionId(),getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME));

			// Convert to list of ids
			trgIds = new ArrayList<IdPair>(catToSpecMaps.length);
			for (GenCtgCsmCategorySpecMap csm : catToSpecMaps)
				// Category to Spec map only has a destination
				trgIds.add(new IdPair(csm.getSpecId()));
		}
		else
		{
			// Map to entry-to-entry map class
			DbEntryToEntryMap[] entToEntMaps = null;
			if( ns == MappingNameSpace.CatToCatMap )
				entToEntMaps = GenCtgCcmCategoryCategoryMapTable.getBySrcCatId(ThreadResource.getResourceForCurrentThread().getDBContext(),companyId,getId(),getVersionId(),getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME));
			else if( ns == MappingNameSpace.EntToEntMap )
				entToEntMaps = GenCntEemEntryEntryMapTable.getByTypeSrcEntryVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, getId(),MapTypeEnum.IIM_ENUM.db,getVersionId(),getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME));

			// Convert to list of ids
			trgIds = new ArrayList<IdPair>(entToEntMaps.length);
			// An entry-to-entry mapping is identified by both the destination container and the
			// destination entry.
			for (DbEntryToEntryMap eem : entToEntMaps)
				trgIds.add(new IdPair(eem.getDstContainerId(),eem.getDstEntryId()));
		}

		// Return list of ids
		return trgIds;
	}

	/**
	* Loads parent ids from hierarchy tables applicable to this instance of the object
	*/
	protected int[] retrieveParentIds(int companyId, String nameSpace) {
		int[] result = null;
		// Only the Core hierarchy namespace is read. Any other namespace returns null rather than
		// an empty array, so callers must handle null.
		if (nameSpace.equals(HierarchyNameSpace.Core.toString()))
		{
			int i = 0;
			// This object's version id is passed as both version bounds, so only hierarchy rows
			// that apply to this version are returned.
			GenCtgChiCategoryHierarchy[] myParents = GenCtgChiCategoryHierarchyTable.getByChildId(ThreadResource.getResourceForCurrentThread().getDBContext(),companyId,getContainerId(),getId(),getVersionId(),getVersionId());
			result = new int[myParents.length];
			for (GenCtgChiCategoryHierarchy chi : myParents)
			{
				result[i++] = chi.getParentId();
			}
		}
		// else implement other hierarchy types here
		return result;
	}
	
	/**
	 * Loads children ids from hierarchy tables applicable to this instance of the object
	 */
	protected int[] retrieveChildrenIds(int companyId, String nameSpace) {
		int[] result = null;
		// As with parents, any namespace other than Core returns null.
		if (nameSpace.equals(HierarchyNameSpace.Core.toString()))
		{
			int i = 0;
			GenCtgChiCategoryHierarchy[] myChildren = GenCtgChiCategoryHierarchyTable.getByParentId(ThreadResource.getResourceForCurrentThread().getDBContext(),companyId,getContainerId(),getId(),getVersionId(),getVersionId());
			result = new int[myChildren.length];
			for (GenCtgChiCategoryHierarchy chi : myChildren)
			{
				result[i++] = chi.getChildId();
			}
		}
		// else implement other hierarchy types here
		return result;
	}

	@Override
	protected String getIdAttrName() { return ID_ATTR_NAME; }

	@Override
	protected String getNameAttrName() { return NAME_ATTR_NAME; }

	@Override
	protected boolean supportsMappingPosition(MappingNameSpace ns, MappingPosition position) {
		// Only the source position of the category mapping namespaces is supported
		if( (ns != MappingNameSpace.CatToCatMap &&
			 ns != MappingNameSpace.CatToSpecMap &&
			 ns != MappingNameSpace.EntToEntMap ) ||
			position != MappingPosition.Source
		  )
			return false;
		return true;
	}

	@Override
	/**
	 * @param nameSpace = namespace e.g. "FreeForm"
	 * @param attributeIdentifier = identifier of the attribute
	 * @return true for freeform attributes, otherwise the inherited answer
	 */
	public boolean isMultiOccurrence (AttributeNameSpace nameSpace, String attributeIdentifier, Object filter) {
		// Freeform attributes always allow multiple occurrences, whatever the identifier or
		// filter. Other namespaces use the inherited rule.
		if( nameSpace == AttributeNameSpace.Freeform )
			return true;
		return super.isMultiOccurrence(nameSpace, attributeIdentifier, filter);
	}

	// Freeform attributes that can be excluded from the retrieval of freeform attributes that are mapped to fields on the object
	private static HashSet<String> excludedFreeformAttributes = new HashSet<String>();
	static
	{
		// The full path is left out of the filtered freeform attributes that map to fields on the
		// object.
		excludedFreeformAttributes.add("PATH_FULL_PATH");
	}

	@Override
	/**
	 * Method gets freeform attributes for category excluding the attriubtes which are filtered out
	 */
	protected Map<String,List<Object>> getFreeformAttributesFiltered() {
		// A new map is built, but its value lists are the same objects that getFreeformAttributes
		// returned.
		Map<String,List<Object>> result = new HashMap<String,List<Object>>();
		Map<String,List<Object>> freeformAttributes = getFreeformAttributes(); 
		// Filter out freeform attributes that can be excluded
		for (Map.Entry<String, List<Object>> ent : freeformAttributes.entrySet())
			if( !excludedFreeformAttributes.contains(ent.getKey()) )
				result.put(ent.getKey(),ent.getValue());
		return result;
	}

	@Override
	protected DbEntry getDbEntryFromCoreAttributes() {
		// entry type enum dependant on the object type
		return new DbEntry(getCoreAttrInt(COMPANY_ID_ATTR_NAME),
						   getCoreAttrInt(ID_ATTR_NAME),
						   getCoreAttrInt(CONTAINER_ID_ATTR_NAME),
						   getCoreAttrString(NAME_ATTR_NAME),
						   getCoreAttrInt(VERSION_ID_ATTR_NAME),
						   getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME),
						   getCoreAttrString(STATUS_ATTR_NAME),
						   getCoreAttrString(COLLAB_INFO_ATTR_NAME),
						   EntryTypeEnum.CATEGORY_ENUM.db,
						   getCoreAttrLong(LAST_MODIFIED_ATTR_NAME));
	}

	@Override
	protected void setCoreAttributesFromDbEntry(DbEntry dbEntry) {
		setCoreAttr(COMPANY_ID_ATTR_NAME,      new Integer(dbEntry.getCompanyId()));
		setCoreAttr(ID_ATTR_NAME,              new Integer(dbEntry.getId()));
		setCoreAttr(CONTAINER_ID_ATTR_NAME,    new Integer(dbEntry.getContainerId()));
		setCoreAttr(NAME_ATTR_NAME,            dbEntry.getPrimaryKey());
		setCoreAttr(VERSION_ID_ATTR_NAME,      new Integer(dbEntry.getVersionId()));
		setCoreAttr(NEXT_VERSION_ID_ATTR_NAME, new Integer(dbEntry.getNextVersionId()));
		setCoreAttr(STATUS_ATTR_NAME,          dbEntry.getStatus());
		setCoreAttr(COLLAB_INFO_ATTR_NAME,     dbEntry.getCollabInfo());
		// The last modified time is stored as a Long, not an Integer, to match getCoreAttrLong.
		setCoreAttr(LAST_MODIFIED_ATTR_NAME,   new Long(dbEntry.getLastModified()));
	}

	@Override
	protected long getLastModified() {
		return getCoreAttrLong(LAST_MODIFIED_ATTR_NAME);
	}

	@Override
	public String getPrimaryKey() {
		// Reading the key also brings the stored name attribute into line with the inherited key.
		// For example, a null or stale attribute is overwritten with the inherited value.
		String result = super.getPrimaryKey();
		String attrPK = getCoreAttrString(NAME_ATTR_NAME);
		if( attrPK == null || !attrPK.equals(result) )
			setCoreAttr(NAME_ATTR_NAME,result);
		return result;
	}

	@Override
	public boolean setPrimaryKey(String value) {
		boolean result = super.setPrimaryKey(value);
		// The name attribute is set even when the inherited setter returns false.
		setCoreAttr(NAME_ATTR_NAME,value);
		
		return result;
	}

	@Override
	public void copyEntryToEntryMaps(IEntry fromEntry) {
		copyEntryToEntryMaps(fromEntry, MappingNameSpace.EntToEntMap.toString());
	}
	
	private List<Object> getFreeFormAttrAsList(String attrName){
		return (List)getFreeFormAttr(attrName);
	}
	
	private Iterator<Map.Entry<String, List<Object>>>  getFreeformAttrsIterator() {
		Map<String,List<Object>> attrs = getFreeformAttributes();
		return attrs.entrySet().iterator();
	}
	private void clearMapping(String nameSpace){
		// Mappings are cleared by replacing them with an empty list.
		setMappingsAsSource(nameSpace, new ArrayList<>());
	}

    /**
     * Builds a new, unsaved category from a default DbEntry. Each pending parent is linked and
     * then pushes its specs down to this category. This happens after keepCopy, so it follows the
     * snapshot.
     */
    private Category(CategoryTree ctrObject, Collection pendingParentCategories) throws AustinException {
        super(new AttrGroupDataGatherer());
        _init();

        setContainer(ctrObject);

        // create a DbEntry object which will be used by _initFromSerializedForm to populate the core fields.
        DbEntry dbEntry = new DbEntry(getContainer().getCompanyId(),
                GenCtgCatCategoryTable.ID_DEFAULT_VALUE, getContainer().getId(),
                "", GenCtgVerVersionTable.ID_DEFAULT_VALUE,
                GenCtgVerVersionTable.ID_DEFAULT_VALUE, "", "", EntryTypeEnum.CATEGORY_ENUM.db);
        setCoreAttributesFromDbEntry(dbEntry);
        setValidLocaleSet(AustinContext.getCurrentContext().getSecurityContext().getValidLocalesForUserForCategoryTree(ctrObject.getId()));

        // Initialize this object without a serialized form.
        _initFromSerializedForm(ctrObject, null, dbEntry, false, false, false);
        setRelationshipPopulated(false);
        keepCopy();

        if (pendingParentCategories != null) {
            Iterator iterator = pendingParentCategories.iterator();
            while (iterator.hasNext()) {
                ICategory iCategory = (ICategory) iterator.next();
                addParent(iCategory);
                iCategory.pushSpecsToChild(this);
            }
        }
    }

    private Category(Category categoryToCopy) throws AustinException {
        super(new AttrGroupDataGatherer());
        AustinContext.getCurrentContext();
        _init();
        IContainer ctr = categoryToCopy.getContainer();
        setContainer(ctr);

        // create a DbEntry object which will be used by _initFromSerializedForm to populate the core fields.
        DbEntry dbEntry = new DbEntry(getContainer().getCompanyId(),
                GenCtgCatCategoryTable.ID_DEFAULT_VALUE, getContainer().getId(),
                "", GenCtgVerVersionTable.ID_DEFAULT_VALUE,
                GenCtgVerVersionTable.ID_DEFAULT_VALUE, "", "", EntryTypeEnum.CATEGORY_ENUM.db);
        setCoreAttributesFromDbEntry(dbEntry);
        setValidLocaleSet(AustinContext.getCurrentContext().getSecurityContext().getValidLocalesForUserForCategoryTree(ctr.getId()));
        // The secondary specs are taken from the source before its serialized form is read in, so
        // keep this order.
        m_categorySpecs = categoryToCopy.getSecondarySpecsDefiningMyAttrs();
        _initFromSerializedForm(ctr, categoryToCopy.getSerializedForm(), dbEntry, false, false, false);
        setRelationshipPopulated(false);

        // copy parent and child links
        int[] ids = categoryToCopy.getParentIds(BaseObject.HierarchyNameSpace.Core.toString());
        // Only Core namespace links are copied. The copy gets the same parents and children as the
        // source.
        for (int id : ids) {
            addToParent(BaseObject.HierarchyNameSpace.Core.toString(), id);
        }
        int[] childIds = categoryToCopy.getChildrenIds(BaseObject.HierarchyNameSpace.Core.toString());
        addChildren(BaseObject.HierarchyNameSpace.Core.toString(), childIds);
    }

    /**
     * Builds a category from records already read from the database.
     */
    public Category(CategoryTree ctr, DbEntry dbEntry, GenCtgCadCategoryDetail entryDetail, GenCtgCsaCatSysAttr[] csas,
            GenCtgCfpCatFullPaths[] cfps, GenCtgChiCategoryHierarchy[] mychildren, GenCtgChiCategoryHierarchy[] myparents,
            boolean readOnly, boolean runEntryBuildScript) throws AustinException {
        super(new AttrGroupDataGatherer());
        _init();
        setContainer(ctr);
        setValidLocaleSet(AustinContext.getCurrentContext().getSecurityContext().getValidLocalesForUserForCategoryTree(ctr.getId()));

        // Read-only categories are read without caching and, in getAttributesFromDb, are never
        // matched to their DB entry.
        getAttributesFromDb(dbEntry, csas, cfps, mychildren, myparents, entryDetail, readOnly, !readOnly, runEntryBuildScript);
        setRelationshipPopulated(false); // this will cause lazy loading
        setColAreaInfoString(dbEntry.getCollabInfo()); // set collaboration area info if this category is checked out in wf
        keepCopy();
    }

    public Category(CategoryTree ctr,
            DbEntry dbEntry,
            GenCtgCadCategoryDetail entryDetail,
            GenCtgCsaCatSysAttr[] csas,
            GenCtgCfpCatFullPaths[] cfps,
            GenCtgChiCategoryHierarchy[] mychildren,
            GenCtgChiCategoryHierarchy[] myparents,
            boolean readOnly, boolean runEntryBuildScript, HashMap<String, RelatedEntry> hmRelatedEntry) {
        super(new AttrGroupDataGatherer());
        _init();
        setContainer(ctr);
        setValidLocaleSet(AustinContext.getCurrentContext().getSecurityContext().getValidLocalesForUserForCategoryTree(ctr.getId()));

        getAttributesFromDb(dbEntry, csas, cfps, mychildren, myparents, entryDetail, readOnly, !readOnly, runEntryBuildScript);
        // A null map leaves the relationship flag as the superclass set it. A given map counts as
        // fully loaded, so no lazy load follows.
        if (hmRelatedEntry != null) {
            m_hmRelatedItemInfo = hmRelatedEntry;
            m_bRelationshipPopulated = true;
        }
        setColAreaInfoString(dbEntry.getCollabInfo());
        keepCopy();
    }

    /**
     * Tracks live Category instances for memory monitoring. Every constructor must call this
     * exactly once.
     */
    private void _init() {
        MemoryMonitor.getAustinCounter().increment(Category.class.getName());
    }

    @Override
    public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs) {
        return cloneEntry(bAvoidUniqueSeqAttrs, getCategoryTree());
    }

    /**
     * copies the category to another category tree, together with its parent paths.
     *
     * @param otherCtr the category tree to copy into
     * @param copySourceAttrs whether to copy the attributes even when the category already exists in the other tree
     * @param entailedCheckouts collects parent categories that have to be checked out too, may be null
     */
    private IEntry copyCategoryToOtherCategoryTree(ICategoryTree otherCtr, boolean copySourceAttrs, ArrayList entailedCheckouts) throws AustinException {

        // first find if the category already exists
        ICategoryTree thisCtr = (ICategoryTree) getContainer();
        // Parent checkouts are only collected when copying out of a collaboration area into a tree
        // that is not one.
        boolean cloneFromCA = thisCtr.isCollaborationArea() && !otherCtr.isCollaborationArea();

        ICategory cloneCategory = null;
        boolean wasExistingInOtherCtr = true;
        String primaryKey = getPrimaryKey();
        // The category is matched across trees by primary key. An existing match is reused, and
        // otherwise a new category is created with the same key and path value.
        cloneCategory = (ICategory) otherCtr.getEntryByPrimaryKey(primaryKey);
        if (cloneCategory == null) {
            wasExistingInOtherCtr = false;
            cloneCategory = otherCtr.newCategory(primaryKey, getPathAttributeValue(), false, false, false, null);
        }

        // copy relationships
        if (m_hmRelatedItemInfo != null) {
            // The map is new but its RelatedEntry values are shared with this category.
            cloneCategory.setRelationshipInfo(new HashMap<String, RelatedEntry>(m_hmRelatedItemInfo));
        }
        cloneCategory.setRelationshipPopulated(m_bRelationshipPopulated);

        // if the category already exists, attributes are only copied when copySourceAttrs is set.
        if (copySourceAttrs || !wasExistingInOtherCtr) {
            copySystemAttributes(cloneCategory, true);
            copySpecDrivenAttributes(cloneCategory, false);
        }

        // now we need to setup add full parent paths for the cloned category
        ArrayList fullpaths = getFullPaths("\uf8ff", false);
        int size = fullpaths.size();
        for (int i = 0; i < size; i++) {
            // find the parent category whose path is this full path without its last element,
            // i.e. for the full path root:a:b:c the parent is root:a:b
            String thisCtrRootCtrName = getCategoryTree().getName();
            String pathWithoutCurrentThis = getFullPathWithoutCurrent(thisCtrRootCtrName, (String) fullpaths.get(i));
            Category parentCategoryThis = (Category) getCategoryTree().buildCategory(pathWithoutCurrentThis, null, null);

            ICategory parentCategoryOther;
            // Every ancestor below the root is copied first, recursively and with copySourceAttrs
            // false. Ancestors that already exist in the other tree keep their own attributes, and
            // the recursion stops at the root.
            if (getCategoryTree().getRootCategoryId() != parentCategoryThis.getId()) {
                parentCategoryOther = (Category) parentCategoryThis.copyCategoryToOtherCategoryTree(otherCtr, false, entailedCheckouts);
                if (entailedCheckouts != null && cloneFromCA) {
                    AustinContext ctx = AustinContext.getCurrentContext();
                    ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaByContainer(thisCtr);
                    GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId(
                            ThreadResource.getResourceForCurrentThread().getDBContext(),
                            getCompanyId(), ca.getId(), parentCategoryThis.getId());
                    if (cem != null && cem.getSrcEntryId() == Checks.ITEM_ID_DEFAULT_VALUE) {
                        // the parent has no source entry outside the collaboration area,
                        // so it needs to be checked out too. add it to the entailed collection.
                        entailedCheckouts.add(parentCategoryThis);
                        // The source parent and its counterpart are added as a pair, so the
                        // collection grows by two per such parent.
                        entailedCheckouts.add(parentCategoryOther);
                    }
                }
            } else {
                // we found the parent root category for us.
                parentCategoryOther = otherCtr.getRootCategory();
            }
            // now add the cloned category as the child to the other category
            parentCategoryOther.addChild(cloneCategory, false);
        }

        return cloneCategory;
    }

    private static String getFullPathWithoutCurrent(String rootCategoryName, String fullPath) {
        // Full paths leave out the root name. With "/" standing for the separator, root R and path
        // a/b/c give R/a/b/c without c, i.e. R/a/b, while a path with no separator, such as a,
        // gives just R.
        int index = fullPath.lastIndexOf("\uf8ff");
        if (index == -1) {
            // the parent is the root category. so just return the rootCategoryName.
            return rootCategoryName;
        }
        String newFullParentPath = fullPath.substring(0, index);
        // the full path does not contain the root category name, so prepend it
        return rootCategoryName + "\uf8ff" + newFullParentPath;
    }

    private void copySystemAttributes(ICategory copyICategory, boolean markForUpdate) {
        Category copyCategory = getRealCategory(copyICategory);
        Iterator<Map.Entry<String, List<Object>>> i = getFreeformAttrsIterator();
        while (i.hasNext()) {
            Map.Entry<String, List<Object>> ent = i.next();
            String attributeName = ent.getKey();
            List attributeValues = ent.getValue();
            if (attributeValues != null) {
                // The list is cloned so the two categories never share one value list; the
                // elements themselves are shared. The values must be an ArrayList or the cast
                // fails. Null value lists are skipped.
                ArrayList listClone = (ArrayList) ((ArrayList) attributeValues).clone();
                // Both callers pass true, so the copied values are marked for update.
                if (markForUpdate) {
                    copyCategory.setSysAttributeValues(attributeName, listClone);
                } else {
                    copyCategory.setSysAttributeValuesNoUpdate(attributeName, listClone);
                }
            }
        }
    }

    /**
     * copies the category mappings of this category to the given category
     */
    private void copyCategoryMappings(ICategory copyCategory) throws AustinException {
        ArrayList alMappedCategories = getMappedCategories();
        for (int i = 0; i < alMappedCategories.size(); i++) {
            ICategory mappedCategory = (ICategory) alMappedCategories.get(i);
            // A mapping is added in the tree map that joins this tree to the mapped category's
            // tree, one per mapped category.
            ICategoryTreeMap ccm = getCategoryTree().getCategoryTreeMap(mappedCategory.getCategoryTree());
            ccm.addMapping(copyCategory, mappedCategory);
        }
    }

    private IEntry copyCategoryInCategoryTree(boolean bAvoidUniqueSeqAttrs) {
        // copying the category in the same context.
        ICategory newCategory = getCategoryTree().newCategory("", "", false, false, bAvoidUniqueSeqAttrs, null);
        // setup parent-child relationship
        Collection parents = getParents().values();
        Iterator parentsIterator = parents.iterator();
        while (parentsIterator.hasNext()) {
            ICategory parentCategory = (ICategory) parentsIterator.next();
            parentCategory.addChild(newCategory, false);
        }
        // copy relationships
        if (m_hmRelatedItemInfo != null) {
            newCategory.setRelationshipInfo(new HashMap<String, RelatedEntry>(m_hmRelatedItemInfo));
        }
        newCategory.setRelationshipPopulated(m_bRelationshipPopulated);

        // copying the system attributes
        copySystemAttributes(newCategory, true);

        // category mappings related logic goes here.
        copyCategoryMappings(newCategory);

        // copy spec driven attributes
        copySpecDrivenAttributes(newCategory, bAvoidUniqueSeqAttrs);

        return newCategory;
    }

    @Override
    public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs, IContainer container) {
        return cloneEntry(bAvoidUniqueSeqAttrs, container, null);
    }

    @Override
    public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs, IContainer container, ArrayList entailedCheckouts) {
        IEntry cloneEntry = null;
        ICategoryTree otherCtr = (ICategoryTree) container;
        boolean cloneFromCA = getContainer().isCollaborationArea() && !otherCtr.isCollaborationArea();
        try {
            // Same tree id means an in-tree copy; any other id means a copy into another tree,
            // parent paths included.
            if (container.getId() != getCategoryTreeId()) {
                // this means that we are copying the category to another category tree.
                if (cloneFromCA) {
                    cloneEntry = copyCategoryToOtherCategoryTree((ICategoryTree) container, true, entailedCheckouts);
                } else {
                    cloneEntry = copyCategoryToOtherCategoryTree((ICategoryTree) container, true, null);
                }
            } else {
                // we are copying in the same context.
                cloneEntry = copyCategoryInCategoryTree(bAvoidUniqueSeqAttrs);
            }

            // Validation errors go along only when unique and sequence attributes are being
            // avoided.
            if (bAvoidUniqueSeqAttrs) {
                cloneValidationErrorsIntoDestinationEntry(cloneEntry);
            }
        } catch (AustinException e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_CLONING_CATEGORY), e);
        }
        return cloneEntry;
    }

    public static ICategory getById(CategoryTree ctrObject, int category_id) throws AustinException {
        return getById(ctrObject, category_id, false, false);
    }

    public static ICategory getById(CategoryTree ctrObject, int category_id, boolean bLight, boolean bReadOnly) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // The tree's version id is passed as both version bounds.
        DbEntry tmp = GenCtgCatCategoryTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), ctrObject.getCompanyId(), ctrObject.getId(),
                category_id, ctrObject.getVersionId(), ctrObject.getVersionId());
        // A missing row is an error, not a null return. The message carries the category, tree,
        // company and version ids.
        if (tmp == null) {
            throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_CATEGORY_NOT_FOUND, new Object[]{"" + category_id, "" + ctrObject.getId(), "" + ctrObject.getCompanyId(), "" + ctrObject.getVersionId()}));
        }
        return Category.constructCategoryFromDb(ctrObject, tmp, bLight, bReadOnly);
    }

    /** {@inheritDoc} */
    @Override
    public EntryTypeEnum getEntryType() {
        return EntryTypeEnum.CATEGORY_ENUM;
    }

    /** {@inheritDoc} */
    @Override
    public OrderingElementType getOrderingElementType() {
        return OrderingElementType.CATEGORY_CATEGORY_ENUM;
    }

    /**
     * Returns the position of the source entry in this category's ordering on the given catalog.
     *
     * @throws AustinException if the catalog has no ordering for this category tree
     */
    @Override
    public int getEntryPosition(ICatalog ctg, IEntry sourceEntry) throws AustinException {
        int position = -1;
        int ctgId = ctg.getId();
        ICategoryTree ctr = getCategoryTree();
        GenCtgOrdOrdering ord = ctg.getOrdering(ctr);
        OrderingElementType ord_type = sourceEntry.getOrderingElementType();
        // A catalog with no ordering for this tree, or a source entry with no ordering type,
        // cannot give a position.
        if (null == ord || null == ord_type) {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_NO_ORDERING_ON_THIS_CATALOG));
        }

        try {
            CategoryOrdering myOrdering = new CategoryOrdering(this, ctgId, ord_type, ord);
            position = myOrdering.getPositionOfEntry(sourceEntry);
        } catch (AustinException e) {
            throw e;
        }
        return position;
    }

    public static ICategory addNewCategory(CategoryTree ctrObject, String pkValue, String pathAttributeValue,
            boolean computeIdOnSave, boolean runEntryBuildScript, Collection pendingParentCategories) throws AustinException {

        if (logger.isDebugEnabled()) {
            logger.debug("addNewCategory pkValue = " + pkValue + ", pathAttributeValue = " + pathAttributeValue);
        }

        Category category = new Category(ctrObject, pendingParentCategories);
        // With computeIdOnSave false the id is drawn from the sequence now. Otherwise it keeps the
        // default value until the category is saved.
        if (!computeIdOnSave) {
            int seq = GenCtgCatCategoryTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
            category.setCoreAttr(ID_ATTR_NAME, new Integer(seq));
        }
        category.setCoreAttr(NEXT_VERSION_ID_ATTR_NAME, new Integer(Const.MAX_VERSION));

        // Matching the DB image here means the fixed core values set above do not count as pending
        // changes.
        category.setMemberVariableEntryInDBToMatchCurrentEntry();

        if (pkValue != null) {
            // set after the member variable entry has been matched to the current entry
            category.setPrimaryKey(pkValue);
        }

        // The category is marked for insert before the path attribute and the paths are set, so
        // those values travel with the insert.
        category.markForInsert();

        // Set the path attribute
        category.setPathAttribute(pathAttributeValue);

        //update full paths/levels in memory
        category.calculateAndSetPaths(true);
        if (runEntryBuildScript) {
            category.runEntryBuildScriptCatchingExceptions(false);
        }
        return category;
    }

    /**
     * A light read skips the detail record, so the serialized form is null and the entry build
     * script does not run.
     */
    private static ICategory constructCategoryFromDb(CategoryTree ctr, DbEntry cat, boolean bLight, boolean bReadOnly) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        GenCtgCsaCatSysAttr[] csas = GenCtgCsaCatSysAttrTable.getByCategoryId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctr.getCompanyId(), cat.getId(), ctr.getVersionId(), ctr.getVersionId());
        GenCtgCfpCatFullPaths[] cfps = GenCtgCfpCatFullPathsTable.getByCategoryId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctr.getCompanyId(), cat.getId(), ctr.getVersionId(), ctr.getVersionId());
        GenCtgChiCategoryHierarchy[] myChildren = GenCtgChiCategoryHierarchyTable.getByParentId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctr.getCompanyId(), ctr.getId(), cat.getId(), ctr.getVersionId(), ctr.getVersionId());
        GenCtgChiCategoryHierarchy[] myParents = GenCtgChiCategoryHierarchyTable.getByChildId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctr.getCompanyId(), ctr.getId(), cat.getId(), ctr.getVersionId(), ctr.getVersionId());
        GenCtgCadCategoryDetail cad = null;
        if (!bLight) {
            // the category detail record holds the serialized form
            cad = GenCtgCadCategoryDetailTable.getByIdVersion(
                    ThreadResource.
                    getResourceForCurrentThread().
                    getDBContext(),
                    ctx.getCompanyId(), cat.getId(),
                    ctr.getVersionId(),
                    ctr.getVersionId());
        }

        boolean runEntryBuildScript = !bLight;
        return new Category(ctr, cat, cad, csas, cfps, myChildren, myParents, bReadOnly, runEntryBuildScript);
    }

    private void getAttributesFromDb(DbEntry dbEntry, GenCtgCsaCatSysAttr[] csas, GenCtgCfpCatFullPaths[] cfps,
            GenCtgChiCategoryHierarchy[] myChildren, GenCtgChiCategoryHierarchy[] myParents,
            GenCtgCadCategoryDetail categoryDetailRecord, boolean bReadOnly, boolean cache, boolean runEntryBuildScript) throws AustinException {

        // Order matters. Core fields come first, then system attributes, full paths, children and
        // parents, and the serialized form last. Only after all of that is the DB image matched.
        setCoreAttributesFromDbEntry(dbEntry);

        if (csas != null) {
            for (int i = 0; i < csas.length; i++) {
                addToSysAttributeValuesNoUpdate(csas[i].getName(), csas[i].getValue());
            }
        }

        if (cfps != null) {
            for (int i = 0; i < cfps.length; i++) {
                // Full paths are stored as system attribute values keyed by their path type.
                addToSysAttributeValuesNoUpdate(cfps[i].getFullPathType(), cfps[i].getFullPath());
            }
        }

        if (myChildren != null) {
            for (int i = 0; i < myChildren.length; i++) {
                addChild(BaseObject.HierarchyNameSpace.Core.toString(), myChildren[i].getChildId());
            }
        }

        if (myParents != null) {
            for (int i = 0; i < myParents.length; i++) {
                addToParent(BaseObject.HierarchyNameSpace.Core.toString(), myParents[i].getParentId());
            }
        }

        byte[] serializedForm = null == categoryDetailRecord ? null
                : categoryDetailRecord.getBinaryDataValue();
        _initFromSerializedForm(getContainer(), serializedForm, dbEntry, cache, runEntryBuildScript, false);

        // Only writable categories get a DB image to compare changes against.
        if (!bReadOnly) {
            setMemberVariableEntryInDBToMatchCurrentEntry();
        }
    }

    @Override
    public boolean hasChildren() {
        // Only Core namespace children count.
        return getChildrenIds(BaseObject.HierarchyNameSpace.Core.toString()).length > 0;
    }

    /**
     * get a list of parent cat ids Int values
     */
    @Override
    public MultiTypeList getParentIds() {
        // Holds the Core parent ids in link order. It is empty, not null, when there are no
        // parents.
        MultiTypeList result = new MultiTypeList();
        int[] ids = getParentIds(BaseObject.HierarchyNameSpace.Core.toString());
        int imax = ids.length;
        for (int i = 0; i < imax; i++) {
            result.addInt(ids[i]);
        }
        return result;
    }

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
        LockInfo catLock = new LockInfo(getId(), LockObjectEnum.CATEGORY_ENUM, LockInfo.WRITE_LOCK);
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
            pathLock = new LockInfo(getId(), LockObjectEnum.PATHS_FOR_CATEGORY_ENUM, LockInfo.WRITE_LOCK);
            if (!isNewCategory() && !(ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(pathLock))) {
                return pathLock;
            }
            
            // Now lock descendant paths also.
            if (!isNewCategory() && withDescendents) {
                // Descendants are locked one by one. The first lock that fails stops the loop and
                // is returned.
                int[] descendentIds = getDescendentIds();
                for (int i=0;i<descendentIds.length;i++) {
                    LockInfo descentdentPath = new LockInfo(descendentIds[i], LockObjectEnum.PATHS_FOR_CATEGORY_ENUM, LockInfo.WRITE_LOCK);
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
            if (getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME)==Const.MAX_VERSION){
				deleteCfp(current_version, Const.MAX_VERSION);
				calculateAndSetPaths(false);
				updateCfp(current_version-1, Const.MAX_VERSION);
				insertCfp(current_version, Const.MAX_VERSION);
            }else{
                updateCfp(current_version-1, Const.MAX_VERSION);
                insertCfp(current_version, Const.MAX_VERSION);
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
						if (!isInTransactionPreviously) ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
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
				if (!isInTransactionPreviously) ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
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
					if (!isInTransactionPreviously) ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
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
					deleteCatCab(current_version, Const.MAX_VERSION, true);
	
					deleteCfp(current_version, Const.MAX_VERSION);
					
					updateCfp(current_version - 1, Const.MAX_VERSION);

					// delete ALL versions from ccm table.
					QueryExec.deleteCcmNextVersionForCategory(ThreadResource
							.getResourceForCurrentThread().getDBContext(),
							getId(), getId(), Const.MAX_VERSION);
				}
				else
				{
				    updateCatCab(current_version - 1, Const.MAX_VERSION);

					updateCfp(current_version - 1, Const.MAX_VERSION);

				    // update ALL versions in ccm table.
				    QueryExec.updateCcmNextVersionForCategory(ThreadResource
							.getResourceForCurrentThread().getDBContext(),
							current_version-1, getId(), getId(), Const.MAX_VERSION);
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
						    if (!isInTransactionPreviously) ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
						    return 7;
						}
					}
					else
					{
					    setStatus(c.getMessageByIdAndLocale(ResourceList.CONTENT_INFO_ITEM_STATUS_MODIFIED, Locale.US));
					}
				}
	
				if (getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME) == Const.MAX_VERSION)
				{
					if (m_attribUpdated || m_inserted )
					{   // update
					    // Any row already written at current_version is deleted first. This way a
					    // second save in the same version replaces the row instead of duplicating
					    // it.
					    deleteCatCab(current_version, Const.MAX_VERSION, false);

    			        updateCatCab(current_version - 1, Const.MAX_VERSION);

					    // update is expire + insert. We are expiring and inserting
					    insertCat(current_version, Const.MAX_VERSION);
					}
					if (m_pathUpdated)
					{   // update
					    deleteCfp(current_version, Const.MAX_VERSION);

					    // The paths are recalculated before they are written, so the rows hold the
					    // new paths rather than the old ones.
					    calculateAndSetPaths(false);

					    // updateCfp rewrites path with new path
					    updateCfp(current_version - 1, Const.MAX_VERSION);
                        // insertCfp inserts the path(s) just rewritten
                        insertCfp(current_version, Const.MAX_VERSION);
					}
				}
				else
				{
					if (m_attribUpdated || m_inserted)
					{   // update
					    deleteCatCab(current_version, Const.MAX_VERSION, false);

			            updateCatCab(current_version - 1, Const.MAX_VERSION);

					    // update is expire + insert. We are inserting
					    insertCat(current_version, Const.MAX_VERSION);
					}
					if (m_pathUpdated)
					{   // update
                        calculateAndSetPaths(false);
					    // updateCfp rewrites path with new path
                        updateCfp(current_version - 1, Const.MAX_VERSION);
                        // insertCfp inserts the path(s) just rewritten
                        insertCfp(current_version, Const.MAX_VERSION);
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
	                    c.getCompanyId(), Const.MAX_VERSION, m_categoryToCopyItemsFrom.getId(), getCategoryTreeId());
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
			m_itemSpecIdsToPushToChildren = new HashSet();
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
						this.getCategoryTreeId(), getId(), MapTypeEnum.UOM_ENUM.db, Const.MAX_VERSION, Const.MAX_VERSION );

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
			query.append("\n where cat_next_version_id = ").append(Const.MAX_VERSION);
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
                insertChi(parent.getId(), this.getId(), current_version, Const.MAX_VERSION);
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
				updateChi(removedParent.getId(), this.getId(), current_version - 1, Const.MAX_VERSION);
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

	/**
	 * This method will reindex all the attributes of category so that
	 * the version/next_version values are in sync with the container's
	 * version/next_version_values and also the search tables get
	 * rebuilt with same version/next_version values.
	 * 
	 * @throws AustinException if problem in obtaining necessary lock				
	 */
	@Override
	public void reindexAttributes() throws AustinException {
		try {
			LockInfo lckInfo = obtainNecessaryLocks();
			// A non-null LockInfo means locking failed. The AustinException thrown here is caught
			// below and wrapped again.
			if (lckInfo != null) {
				throw new AustinException(AustinContext.getCurrentContext()
						.getMessage(ResourceList.CONTENT_ERROR_FAILED_TO_OBTAIN_LOCKS));
			}
			int versionId = getCoreAttrInt(VERSION_ID_ATTR_NAME);
			int nextVersionId = getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME);
			// Delete the old set of attributes
			GenCtgCabCategoryAttributesTable.delByIdVersion(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					AustinContext.getCurrentContext().getCompanyId(), 
					getId(), versionId, nextVersionId);
			// Delete IIM rows for this category
			int containerId = getContainerId();
			GenCntEemEntryEntryMapTable.delBySrcEntryContainerTypeVersion(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					AustinContext.getCurrentContext().getCompanyId(), 
					getId(), containerId, MapTypeEnum.IIM_ENUM.db , Const.MAX_VERSION, Const.MAX_VERSION);
			// Clear the corresponding map
			clearMapping(BaseObject.MappingNameSpace.EntToEntMap.toString());
			// Insert the new set of attributes
			saveRunTimeSearchableAttributes(versionId, nextVersionId);
			
		} catch (Exception ex) {
			// Every failure, including the lock failure above, reaches the caller as an
			// AustinException wrapping the cause.
			throw new AustinException(ex);
		}
	}

	@Override
	public void reindexAttributes(boolean obtainLocks, boolean deleteItaCab) throws AustinException {
		IDBContext context = ThreadResource.getResourceForCurrentThread().getDBContext();
		try {
			LockInfo lckInfo = null;
			if (obtainLocks) {
				lckInfo = getRequiredLocks(null);
			}
			if (lckInfo != null) {
				// The lock failure message carries the LockInfo returned by getRequiredLocks.
				throw new AustinException(AustinContext.getCurrentContext()
						.getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_OBTAIN_LOCKS_PARAM, new Object[] {lckInfo}));
			}
			int versionId = getCoreAttrInt(VERSION_ID_ATTR_NAME);
			int nextVersionId = getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME);
			// Delete the old set of attributes
			if (deleteItaCab) {
				GenCtgCabCategoryAttributesTable.delByIdVersion(context, 
						AustinContext.getCurrentContext().getCompanyId(), 
						getId(), versionId, nextVersionId);
			}
			// Delete IIM rows for this category
			int containerId = getContainerId();
			GenCntEemEntryEntryMapTable.delBySrcEntryContainerTypeVersion(context, 
					AustinContext.getCurrentContext().getCompanyId(), 
					getId(), containerId, MapTypeEnum.IIM_ENUM.db, Const.MAX_VERSION, Const.MAX_VERSION);
			// Clear the corresponding map
			clearMapping(BaseObject.MappingNameSpace.EntToEntMap.toString());
			// Insert the new set of attributes
			saveRunTimeSearchableAttributes(versionId, nextVersionId);
			
		} catch (Exception ex) {
			throw new AustinException(ex);
		}
	}
	
	/**
	 * Inserts the system attributes, spec mappings and searchable attributes
	 * into the database and then writes the category detail row.
	 *
	 * @throws AustinException If any error at the SQL level in inserting into the database.
	 */
	private void insertAttributesToDB(int versionId, int nextVersionId) throws AustinException {
		// j and spcId are shared across all attributes and reassigned before each use.
		int j = 0, spcId;
		String spcIdStr;

		postXmlToProcessor(versionId, nextVersionId, EntryXmlProcessor.EntryType.CATEGORY);

		// System attribute and spec map inserts are batched. commitBatch runs before the detail
		// row is written, so that row goes outside the batch.
		ThreadResource.getResourceForCurrentThread().getDBContext().useBatch();

		for (Iterator<Map.Entry<String, List<Object>>> i = getFreeformAttrsIterator(); i.hasNext();) {
			Map.Entry<String, List<Object>> ent = i.next();
			String attr_name = ent.getKey();
			// Values are cast to ArrayList and each element to String. Any other type throws
			// ClassCastException.
			ArrayList attr_list = (ArrayList) ent.getValue();

			// skip the full path attribute and attributes without values
			if (!attr_name.equals(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db)
					&& attr_list != null) {
				for (j = 0; j < attr_list.size(); j++) {
					String attr = (String) attr_list.get(j);
					GenCtgCsaCatSysAttr csa = new GenCtgCsaCatSysAttr(
							getCompanyId(), getContainer().getId(), getId(),
							attr_name, attr, versionId, nextVersionId);
					GenCtgCsaCatSysAttrTable.insert(
							ThreadResource.getResourceForCurrentThread().getDBContext(), csa);

					// A "spec_ctg_<n>" attribute also maps spec n to the category id held in its
					// value. For example, "spec_ctg_12" with value "34" gives spcId 12 and ctgId
					// 34. A non-numeric value leaves ctgId at Integer.MIN_VALUE, so only the
					// system attribute row is written.
					if (attr_name.startsWith("spec_ctg_")) {
						int ctgId = StringUtils.checkInt(attr, Integer.MIN_VALUE);
						spcIdStr = attr_name.substring("spec_ctg_".length());
						spcId = Checks.checkSpecId(spcIdStr);
						if ((ctgId != Integer.MIN_VALUE) && Checks.isSpecIdValid(spcId)) {
							GenCtgCsmCategorySpecMap csm = new GenCtgCsmCategorySpecMap(
									getCompanyId(), getContainer().getId(),
									getId(), spcId, ctgId, versionId, nextVersionId);
							GenCtgCsmCategorySpecMapTable.insert(
									ThreadResource.getResourceForCurrentThread().getDBContext(), csm);
							addMappingAsSource(BaseObject.MappingNameSpace.CatToSpecMap.toString(),
									new BaseObject.IdPair(spcId));
						}
					} 
				}
			}
		}
		saveRunTimeSearchableAttributes(versionId, nextVersionId);
		updateXmlSynchronously(versionId, nextVersionId, EntryXmlProcessor.EntryType.CATEGORY);
		ThreadResource.getResourceForCurrentThread().getDBContext().commitBatch();

		insertIntoCategoryDetailTable(versionId, nextVersionId);
	}
	
	/**
	 * Calculate the gzipped byte[] of the byte[] representation of the category object
	 * and insert into the CTG_CAD_CATEGORY_DETAIL table.
	 */
	private void insertIntoCategoryDetailTable(int versionId, int nextVersionId) {
		byte[] serializedData = getSerializedFormToPersist();
		byte[] gzippedSerializedData = com.ibm.ccd.common.util.Utils.gzipByteArray(serializedData);
		// Drops this method's reference to the uncompressed bytes once the gzipped copy exists.
		serializedData = null;

		GenCtgCadCategoryDetail ctgCadCategoryDetail = new GenCtgCadCategoryDetail(
				AustinContext.getCurrentContext().getCompanyId(), getId(),
				getContainerId(), gzippedSerializedData, versionId, nextVersionId);
		GenCtgCadCategoryDetailTable.insert(
				ThreadResource.getResourceForCurrentThread().getDBContext(), ctgCadCategoryDetail);
	}

	@Override
	protected void saveRunTimeSearchableAttribute(INode node, Object value,
			int occurrenceId, int versionId, int nextVersionId, boolean saveEemRecords) {
		GenCtgCabCategoryAttributes cab = null;

		AustinContext austinContext = AustinContext.getCurrentContext();
		
		cab = new GenCtgCabCategoryAttributes(austinContext.getCompanyId(),
				getCategoryTreeId(), getId(), node.getId(), 
				Checks.checkItemAttrValueNumeric(null),
				null, versionId, nextVersionId, occurrenceId, null);
		cab.setValueString(null);
		cab.setValueStringIgnorecase(null);
		DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(node.getBasicType());
		// Null, NullOverrideObject and UnsetObject values skip both the typed setters and the link
		// mapping. The CAB row is still inserted below, with null values for this occurrence.
		if (value != null && !(value instanceof NullOverrideObject) && !(value instanceof UnsetObject)) {
			// The value must match the Java type the case casts to: Double, Integer, something
			// whose toString is stored, or Date. Any other match throws ClassCastException, and an
			// unlisted db type throws AustinException.
			switch (dbType.num) {
			case DbTypeEnum.NUMBER : 
				cab.setValueNumeric((Double) value);
				// Numeric values are also stored as text in the ignore-case column, so 2.5 becomes
				// "2.5" and 7 becomes "7". Dates get only the numeric column, holding milliseconds
				// since the epoch.
				cab.setValueStringIgnorecase("" + ((Double) value).doubleValue());
				break;
			case DbTypeEnum.INTEGER :
				cab.setValueNumeric(((Integer) value).intValue());
				cab.setValueStringIgnorecase("" + ((Integer) value).intValue());
				break;
			case DbTypeEnum.VARCHAR2 :
				cab.setValueString(value.toString());
				cab.setValueStringIgnorecase(SearchUtils.toUpperCaseForSearchString(value.toString()));
				break;
			case DbTypeEnum.DATE :
				long dateValue = ((Date) value).getTime();
				cab.setValueNumeric(dateValue);

				break;
			default:
				throw new AustinException(austinContext.getMessage(
						ResourceList.CONTENT_ERROR_UNEXPECTED_DBTYPE, 
						new Object[] {dbType}));
			}
			
			// entry link attributes also get an entry-to-entry map row
			if (saveEemRecords && (node.getBasicType().num == BasicTypeEnum.RELATIONSHIP)) {
				// A link value must be an Integer entry id. A link to this same entry takes this
				// category's container without a lookup. Otherwise the id is looked up in the item
				// table, and -1 is stored when no row is found.
				int relatedEntryId = ((Integer) value).intValue();
				int relatedContainerId;
				if (relatedEntryId == getId()) {
					// link attribute points to same entry
					relatedContainerId = getContainerId();
				} else {
					DbEntry relatedEntry = GenCtgItmItemTable.getByIdVersion(
							ThreadResource.getResourceForCurrentThread().getDBContext(), 
							austinContext.getCompanyId(), relatedEntryId, Const.MAX_VERSION, Const.MAX_VERSION);
					if (relatedEntry != null) {
						relatedContainerId = relatedEntry.getContainerId();
					} else {
						relatedContainerId = -1;
					}
				}

				DbEntryToEntryMap iim = new DbEntryToEntryMap(
						austinContext.getCompanyId(), getId(), 
						getCategoryTreeId(), relatedEntryId, 
						relatedContainerId, getVersionId(), Const.MAX_VERSION, MapTypeEnum.IIM_ENUM.db);
				GenCntEemEntryEntryMapTable.insert(
						ThreadResource.getResourceForCurrentThread().getDBContext(), iim);
				// The new pair is added to the in-memory EntToEntMap, which reindexAttributes
				// clears before rebuilding.
				addMappingAsSource(BaseObject.MappingNameSpace.EntToEntMap.toString(), 
						new BaseObject.IdPair(iim.getDstContainerId(), iim.getDstEntryId()));
			}
		}
		GenCtgCabCategoryAttributesTable.insert(
				ThreadResource.getResourceForCurrentThread().getDBContext(), cab);
	}

	/*
	 * Updates next_version_id on the category tables
	 */
	private void updateCatCab(int updateNextVersionIdTo, 
			int forNextVersionIdEqualTo) throws AustinException {
		// Moves next_version_id from forNextVersionIdEqualTo to updateNextVersionIdTo on the
		// category, detail, system attribute, spec map and attribute rows of this category.
		int companyId = getCompanyId();
		int catId = getId();

		QueryExec.updateCatNextVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				updateNextVersionIdTo,
				companyId,
				catId,
				forNextVersionIdEqualTo);
		
		QueryExec.updateCadNextVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				updateNextVersionIdTo,
				companyId,
				catId,
				forNextVersionIdEqualTo);
		
		QueryExec.updateCsaNextVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				updateNextVersionIdTo,
				companyId,
				catId,
				forNextVersionIdEqualTo);
		
		QueryExec.updateCsmNextVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				updateNextVersionIdTo,
				companyId,
				catId,
				forNextVersionIdEqualTo);

		QueryExec.updateCabNextVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				updateNextVersionIdTo,
				companyId,
				catId,
				forNextVersionIdEqualTo);
		
		QueryExec.updateCaxNextVersionG(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				updateNextVersionIdTo,
				companyId,
				catId,
				updateNextVersionIdTo,
				updateNextVersionIdTo);
	}
	

	private void updateCfp(int updateNextVersionIdTo, int forNextVersionIdEqualTo) throws AustinException {
		QueryExec.updateCfpNextVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				updateNextVersionIdTo,
				getCompanyId(),
				getId(),
				forNextVersionIdEqualTo);
	}

	/**
	 * Hierarchy rows are keyed by parent and child ids within this category's tree.
	 */
	private void insertChi(int parent, int child, int versionId, int nextVersionId) throws AustinException {
		GenCtgChiCategoryHierarchy tmp = new GenCtgChiCategoryHierarchy(
				getCompanyId(), getCategoryTreeId(), parent, child, 
				versionId, nextVersionId);
		GenCtgChiCategoryHierarchyTable.insert(
				ThreadResource.getResourceForCurrentThread().getDBContext(), tmp);
	}

	private void updateChi(int parent, int child, 
			int updateNextVersionIdTo, int forNextVersionIdEqualTo) throws AustinException {
		QueryExec.updateChiNextVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				updateNextVersionIdTo, 
				getCompanyId(), 
				parent,
				child,
				forNextVersionIdEqualTo);
	}

	private void deleteChi(int parent, int child, int versionId) throws AustinException {
		GenCtgChiCategoryHierarchyTable.delByParentChild(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				getCompanyId(),
				getCategoryTreeId(), parent, child,
				versionId, Const.MAX_VERSION);
	}

	private boolean isCategoryMarked(int iCategoryId) {
		return (((CategoryTree) getCategoryTree()).isCategoryToCommit(iCategoryId));
	}
	
	/* marks this category as having changed parents */
	private void markParentsChanged() {
		((CategoryTree) getCategoryTree()).addToCategoriesToCommit(this);
		// A parent change or a delete needs the path lock. An attribute update needs only the
		// category lock.
		m_needsPathLock = true;
		m_parents_changed = true;
	}
	
	/**
	 * A new category is only queued and flagged here; no database write happens.
	 */
	private void markForInsert() {
		((CategoryTree) getCategoryTree()).addToCategoriesToCommit(this);
		m_inserted = true;
	}

	/* used for attribute changes */
	/* marks itself as changed */
	@Override
	public void markForAttribUpdate() {
		if(logger.isDebugEnabled()) logger.debug("markForAttribUpdate() for cat_id=" + getId() + " , pk = " + getPrimaryKey());
		((CategoryTree) getCategoryTree()).addToCategoriesToCommit(this);
		m_needsCatLock = true;
		m_attribUpdated = true;
	}

	/* 
	 * Marks itself for a path update; children are always locked.
	 */
	@Override
	public void markForPathUpdate(boolean lockChildren) {
		if(logger.isDebugEnabled()) logger.debug("markForPathUpdate() for cat_id=" + getId());
		((CategoryTree) getCategoryTree()).addToCategoriesToCommit(this);
		// lockChildren is set to true whatever the argument.
		m_lockChildren = true;
		m_needsPathLock = true;
		m_pathUpdated = true;
	}

	/* used for deletion */
	private void markForDelete() {
		((CategoryTree) getCategoryTree()).addToCategoriesToCommit(this);
		m_needsPathLock = true;
		m_deleted = true;
	}

	@Override
	public void setIdForClone() throws AustinException {
		MultiTypeList aRemoveIndexes = new MultiTypeList();
		int ids[] = getParentIds(BaseObject.HierarchyNameSpace.Core.toString());
		for (int p : ids) {
			if (getId() == getId()) {
				aRemoveIndexes.add(new Integer(getId()));
			}
		}
		((CategoryTree) getCategoryTree()).removeFromCategoriesToCommit(this);

		// The clone takes a fresh id from the category sequence. It is taken out of the commit set
		// before the id is replaced and queued again as an insert after.
		int seq = GenCtgCatCategoryTable
				.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());

		setCoreAttr(getIdAttrName(), new Integer(seq));

		markForInsert();

		for (int p : ids) {
			if (aRemoveIndexes.containsInt(getId())) {
				removeFromParent(BaseObject.HierarchyNameSpace.Core.toString(), p);
			}

			// When a parent is already queued for commit, the child is added to that queued
			// instance, so the change is part of what gets committed.
			if (isCategoryMarked(p)) {
				// the parent is already marked for commit: use that instance
				Category cat = (Category) ((CategoryTree) getCategoryTree()).getFromCategoriesToCommit(p);
				cat.addChild(this);
			} else {
				ICategory cat = getCategoryTree().getCategory(p);
				cat.addChild(this);
			}
		}
	}

	/* LEVEL CALCULATION */
	private void addLevel(int level) {
		addToSysAttributeValues(CategoryAttributeEnum.LEVEL_ENUM
				.db, level + "");
	}
	
	/**
	 * This method is responsible for calculating and setting the value of the system
	 * attributes {@link com.ibm.ccd.common.enums.gen.CategoryAttributeEnum#PATH_FULL_PATH_ENUM} 
	 * and {@link com.ibm.ccd.common.enums.gen.CategoryAttributeEnum#LEVEL_ENUM}.
	 * It calculates the path and level for all the descendants of this category.
	 */
	private void calculateAndSetPaths(boolean alsoCalculateLevels) throws AustinException {
		final String this_function = "Category::calculateAndSetPaths()";
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
		
		if (getCategoryTree().getRootCategory() == null) {
			return;
		}
		// clear the old values before recalculating
		deleteSysAttribute(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db);
		if (alsoCalculateLevels) {
			deleteSysAttribute(CategoryAttributeEnum.LEVEL_ENUM.db);
		}
		
		ArrayList myFullNamePaths = new ArrayList();
		int j;
		ArrayList myParentsFullNamePaths = getParentPaths();
		for (j = 0; j < myParentsFullNamePaths.size(); j++) {
			String path = myParentsFullNamePaths.get(j)
					+ "\uf8ff" + getPathAttributeValue();
			myFullNamePaths.add(path);
			if (alsoCalculateLevels) {
				addLevel(StringUtils.countOccurences(path, "\uf8ff"));
			}
		}
		
		// No parent paths means this is a top-level category: its path is its own value alone, at
		// level 0.
		if (myFullNamePaths.size() == 0) {
			myFullNamePaths.add(getPathAttributeValue());
			addLevel(0);
		}
		setSysAttributeValues(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, myFullNamePaths);
		// Paths and levels are recomputed for the whole subtree, because every descendant's path
		// starts with this one.
		for (Iterator i = getChildren().values().iterator(); i.hasNext();) {
			Category cat = getRealCategory((ICategory) i.next());
			cat.calculateAndSetPaths(alsoCalculateLevels);
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
	}

    @Override
    public String checkCanDelete() {
    AustinContext currentContext = AustinContext.getCurrentContext();
        if (isRoot()) {
            return currentContext.getMessage(
                ResourceList.CONTENT_INFO_CANNOT_DELETE_ROOT_NODE);
        }
        
        // it must have no children nodes (catalog)
        if( hasChildren() ) {
        	return currentContext.getMessage(
        		ResourceList.CONTENT_INFO_CANNOT_DELETE_HIERARCHY_HAVING_CHILD_NODE, 
        		new String[] { getDisplayValueForLocale() });
        }

        // it must have no children users (user catalog)
        if( isOrgCategory() && hasChildUsers() ) {
            return currentContext.getMessage(
                ResourceList.CONTENT_INFO_CANNOT_DELETE_ORG_HAVING_CHILD_USERS, 
                new String[] { getDisplayValueForLocale() });
        }

        // must be no items in the category
        DbEntryToEntryMap[] itemsForThisCategory = GenCtgIcmItemCategoryMapTable.getByCategoryVersion(
        		ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId(), 
				Const.MAX_VERSION, Const.MAX_VERSION);
        if (itemsForThisCategory.length > 0) {
        	// Reports the number of item map rows and the distinct names of their catalogs. For
        	// example, rows in catalogs X, X and Y give "3" and "[X] [Y] ". Rows whose catalog is
        	// not found still count but are not named.
        	String errorMsg = "";
        	HashSet ctgIds = new HashSet();
        	for (int i = 0 ; i < itemsForThisCategory.length ; i++) {
        		DbContainer ctg = GenCtgCtgCatalogTable.getById(
        				ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), 
        				itemsForThisCategory[i].getSrcContainerId());
        		Integer ctgId = ctg != null ? new Integer(ctg.getId()) : null;
        		if (ctg != null && !ctgIds.contains(ctgId)) {
        			errorMsg += "[" + ctg.getName() + "] ";
        			ctgIds.add(ctgId);
        		}
        	}
        	return currentContext.getMessage(
        			ResourceList.CONTENT_ERROR_CATEGORY_HAS_ITEMS_IN_IT, 
        			new Object[] {itemsForThisCategory.length + "", errorMsg});
        }
        
        // it must not be checked out to a collaboration area
        String caInfo = getColAreaInfoString();
        if (caInfo != null && !"".equals(caInfo)) {
            return currentContext.getMessage(
                   ResourceList.CONTENT_INFO_CANNOT_DELETE_HIERARCHY_CHECKED, 
                   new String[] { getDisplayValueForLocale() });
        }        
        int numberOfCatChildrenInACollabArea = QueryExec.isCategoryAParentInACollabArea(
        		ThreadResource.getResourceForCurrentThread().getDBContext(),
				getId(),
				Const.MAX_VERSION,
				getCategoryTreeId(),
				Const.MAX_VERSION);
        if( numberOfCatChildrenInACollabArea > 0 ) {
            return currentContext.getMessage(
                ResourceList.CONTENT_INFO_CANNOT_DELETE_HIERARCHY_SOME_CHECKED,
                new String[] { getDisplayValueForLocale(), String.valueOf(numberOfCatChildrenInACollabArea) });
        }
        return null;
    }

  /*
   * Begin Category interface
   */ 
  public void delete() throws AustinException
    {
    // checkCanDelete returns an error message, or null when deletion is allowed.
    String errMsg = checkCanDelete();
    if ( errMsg != null )
      {
      throw new AustinException ( errMsg );
      }

    // The parents are taken as an array before the loop, so the loop does not iterate over the
    // parent collection that removeChild changes.
    Object [] parents = getParents().values().toArray();
    for ( int i = 0; i < parents.length; ++i )
      {
      Category parent = getRealCategory( (ICategory)parents [ i ] );
      // blindly is true so the orphan check cannot stop the last parent from being removed during
      // delete.
      parent.removeChild( this, true );
      }

    // The category-to-spec map rows and mapping are removed before the category is marked for
    // delete.
    GenCtgCsmCategorySpecMapTable.delByCategory ( ThreadResource.getResourceForCurrentThread().getDBContext(), getId(), getCompanyId() );
    removeMappingAsSource ( BaseObject.MappingNameSpace.CatToSpecMap.toString(), new IdPair ( getId() ) );
    markForDelete();    
    }

/*
 * Add a parent to this Category. This method is for internal use only, and thus is private.
 */
  private void addParent ( ICategory parent )
    {
    if ( m_addedParents == null )
      {
      m_addedParents = new HashSet();
      }

    // Re-adding a parent whose removal is still pending cancels that removal instead of recording
    // an add. bAdded stays true, so the hierarchy link is restored either way.
    boolean bAdded = true;
    if ( m_removedParents != null && m_removedParents.contains ( parent )  )      
      {
      m_removedParents.remove( parent );
      }
    else
      {
      // A parent already pending as added makes add() return false, so the hierarchy link is not
      // made twice.
      bAdded = m_addedParents.add ( parent );      
      markParentsChanged();
      }

    if ( bAdded )
      {
      addToParent ( BaseObject.HierarchyNameSpace.Core.toString() , parent );
      }

    // The parents changed, so the attributes and the paths need to be updated
    markForAttribUpdate();
    markForPathUpdate(false);
    }

  /**
   * Adds a child to this Category and pushes this category's item specs to it.
   */
  public void addChild ( ICategory childCat ) throws AustinException
    {
    addChild ( childCat, true );
    }

/*
   * Add a child to this Category.
   * param pushSpecsToChild true if the item specs this parent has should be pushed to the child,
   * otherwise false 
   */
  public void addChild ( ICategory childCat, boolean bPushSpecs ) throws AustinException
    {
    final String this_function="Category::addChild()";
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration ( this_function );
    
    Category child = getRealCategory( childCat );

    // Guards against cycles: the child may be neither this category nor one of its ancestors.
    // Either case throws the add-into-itself error instead of linking.
    if ( !child.hasDescendant( getId() ) &&
        child.getId() != this.getId()
       )
      {
      /*
       * parent and child must be from the same category tree.
       */
      checkChildInSameCategoryTree ( child );
		if ( ( isParentAdded || !getChildrenIds().contains ( new Integer ( child.getId() ) ) ) &&
			!getParentIds().contains ( new Integer ( getId() ) ) )
		  {      
		  // The child records this parent before the hierarchy link is made, and its paths are
		  // recalculated only after the link and the spec push, because they depend on the new
		  // parent.
		  child.addParent ( this );
		  addChild ( BaseObject.HierarchyNameSpace.Core.toString(), child );		
		  if ( bPushSpecs)
		  {
		  	pushSpecsToChild ( child );
		  }
		  	child.calculateAndSetPaths(true);
		  	child.trackNewParent(this);
		  
		  }
      }
    else
      {
      throw new AustinException ( AustinContext.getCurrentContext().getMessage ( ResourceList.CONTENT_ERROR_ADD_CATEGORY_INTO_ITSELF ) );
      }
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration ( this_function );
    }

  /*
   * The default is to push item specs to a child when it is added. Subclasses can override
   * this behavior by implementing this method.
   */
  public void pushSpecsToChild( ICategory child )
    {
    ArrayList specsList = getItemSpecs();
    for ( int x = 0; x < specsList.size(); ++x )
      {
      ISpec spec = (ISpec)specsList.get( x );      
      // Each spec carries its ctg list under the attribute "spec_ctg_" plus the spec id, e.g. spec
      // 42 reads "spec_ctg_42".
      child.addItemSpec ( spec, getSysAttributeValues ( "spec_ctg_"+spec.getId() ) );      
      }
    }
  /*
   * End Category Interface
   */

  private static Category getRealCategory ( ICategory iCategory )
    {
    // A LazyCategory is unwrapped to its loaded Category; any other ICategory must already be a
    // Category or the cast throws ClassCastException.
    return (Category)(iCategory instanceof LazyCategory ? ((LazyCategory)iCategory).getCategory() : iCategory);
    }

  private int numberOfParents ()
    {
    return getParentIds().size();
    }
  
  /**
   * Remove this child from the parent and the parent from the child
   */
  private void removeParent ( Category parent, boolean blindly ) throws AustinException
    {
    // Removing the last parent is refused unless blindly is set, as delete() does, or
    // isParentAdded is set. Otherwise the category would be orphaned.
    if ( !blindly && numberOfParents() == 1 && !isParentAdded )
      {
      throw new AustinException ( AustinContext.getCurrentContext().getErrorMessage ( ResourceList.CONTENT_ERROR_ORPHAN_CATEGORIES_NOT_SUPPORTED, null ) );
      }

    if ( m_removedParents == null )
      {
      m_removedParents = new HashSet();
      }

    // Mirror of addParent: removing a parent that was only pending as added cancels the add
    // instead of recording a removal.
    if ( m_addedParents != null && m_addedParents.contains ( parent )  )
      {
      m_addedParents.remove( parent );
      }
    else
      {
      m_removedParents.add ( parent );
      markParentsChanged();
      }

    removeFromParent ( BaseObject.HierarchyNameSpace.Core.toString(), parent );

    // Look up the parent among the parent ids and remove it there too
    if ( !blindly )
      {
      int iRemoveIndex = -1;
      int [] ids = getParentIds ( BaseObject.HierarchyNameSpace.Core.toString() );
      for ( int p : ids )
        {
        if ( p == parent.getId() )
          {
          iRemoveIndex = p;
          }
        }
            
      removeFromParent ( BaseObject.HierarchyNameSpace.Core.toString(), iRemoveIndex );

      // The parents changed, so the attributes need to be updated
      markForAttribUpdate();

      // we're changing one of the PALs for this child - clear all of PALs
      markForPathUpdate(false);

       // We lost at least one parent, and therefore must recalculate
       // the category PAL.
      calculateAndSetPaths ( true );
      }
    trackOldParent( parent );
    }
  
  /*
   * Removes this child and removes the parent from the child.
   */
  public void removeChild ( ICategory child ) throws AustinException
    {
    removeChild ( getRealCategory( child ), false );
    }
  
  /*
   * Removes this child and removes the parent from the child.
   */
  public void removeChild ( Category child, boolean blindly ) throws AustinException
    {
    // Both categories must belong to the same tree before any link is touched.
    checkChildInSameCategoryTree ( child );

    child.removeParent ( this, blindly    );
    
    // Look up the child among the children ids and remove it there
    if ( getChildrenIds().contains ( new Integer(  child.getId() ) ) )
      {
      int iRemoveIndex = -1;
      int [] ids = getChildrenIds ( BaseObject.HierarchyNameSpace.Core.toString() );
      for ( int c : ids )
        {
        if ( c == child.getId() )
          {
          iRemoveIndex = c;
          }
        }
      
      removeChild ( BaseObject.HierarchyNameSpace.Core.toString(), iRemoveIndex );
      }
    }

  /*
   * Return the list of specs used by this category
   */
  public ArrayList getSecondarySpecsDefiningMyAttrs() throws AustinException {
    // The spec cache is loaded lazily and reloaded while it is null or empty, so a category with
    // no secondary specs queries again on every call.
    if ( m_categorySpecs == null || m_categorySpecs.size() <= 0 )
      {
      m_categorySpecs = AustinContext.getCurrentContext().getCatalogMgr().bulkGetSpecs ( getSecondarySpecIdsDefiningMyAttrs().toArrayInt() , getVersionId() );
      }
    return m_categorySpecs;
  }

  /*
   * Return the list of secondary spec ids whose attributes are used by this category
   */
  public MultiTypeList getSecondarySpecIdsDefiningMyAttrs() {
    MultiTypeList int_list = new MultiTypeList();
    List spec_list = getSysAttributeValues ( CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db );
    for ( int i = 0; i < spec_list.size(); i++ )
      {
      int spec_id = Checks.checkSpecId ( (String)spec_list.get( i ) );
      // Ids that fail the validity check are left out, so malformed stored values never reach the
      // spec lookup.
      if ( Checks.isSpecIdValid ( spec_id ) )
        {
        int_list.addInt ( spec_id );
        }
      }
    return int_list;
  }

  /*
   * Add a secondary spec to this category. 
   */
  public void addSecondarySpecDefiningMyAttr( ISpec spec ) throws AustinException
    {
    addSecondarySpecDefiningMyAttr ( spec, true );
    }
  
  /*
   * Add a secondary spec to this category.
   */
  public void addSecondarySpecDefiningMyAttr( ISpec spec, boolean bAddToPicture ) throws AustinException
    {
    // A spec id already listed is ignored, so adding the same spec twice has no effect.
    if ( !getSecondarySpecIdsDefiningMyAttrs().containsInt ( spec.getId() ) )
      {
      addToSysAttributeValues ( CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db, spec.getId() + "" );
      // The cached list is extended only if it is already loaded; otherwise it is filled on the
      // next read.
      if ( m_categorySpecs != null )
        {
        m_categorySpecs.add ( spec );
        }

      addSecondarySpec ( spec );
      }
    }

  /*
   * Add a secondary spec to this category by its id.
   */
  public void addSecondarySpecDefiningMyAttrById( int spec_id ) throws AustinException
    {
    addSecondarySpecDefiningMyAttrById( spec_id, true );
    }
  
  public void addSecondarySpecDefiningMyAttrById( int spec_id, boolean bAddToPicture ) throws AustinException
    {
    ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecByIdVersion ( spec_id, getVersionId() );
    addSecondarySpecDefiningMyAttr ( spec, bAddToPicture );
    }

  /*
   * Remove a secondary spec from this category. 
   */
  public void removeSecondarySpecDefiningMyAttrs( ISpec spec )  throws AustinException
    {
    removeSecondarySpecDefiningMyAttrsById( spec.getId() );
    }
  
  /*
   * Remove a secondary spec from this category. 
   */
  public void removeSecondarySpecDefiningMyAttrsById( int rem_spec_id )  throws AustinException
    {
    List spec_ids = getSysAttributeValues ( CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db );
    if ( spec_ids != null &&
        spec_ids.contains ( rem_spec_id + "" ) )
      {
      markForAttribUpdate();
      // The loop runs backwards so removing by index does not skip the following entry, and every
      // duplicate of the id is removed.
      for ( int i = spec_ids.size() - 1; i >= 0; i-- )
        {
        int spec_id = Checks.checkSpecId ( (String)spec_ids.get ( i ) );
        if ( rem_spec_id == spec_id )
          {
          spec_ids.remove ( i );
          }
        }

      if ( m_categorySpecs != null )
        {
        for ( int i = m_categorySpecs.size() - 1; i >= 0; i-- )
          {
          int spec_id = ((ISpec)m_categorySpecs.get ( i )).getId();
          if ( rem_spec_id == spec_id )
            {
            m_categorySpecs.remove ( i );
            }
          }
        }

      ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById ( rem_spec_id );
      removeSecondarySpec ( spec );
      }
    }
    
  /*
   * Add the item spec to this category. If the spec is valid for items in this
   * category, it means that items can have that spec applied to it
   */
  public void addItemSpec( ISpec spec_obj, List ctg ) throws AustinException {
    // The cache check must run before addItemSpecById, which adds the id and would make the spec
    // look present already.
    if ( m_itemSpecs != null && !getItemSpecIds().containsInt(
        spec_obj.getId() ) )
      {
      m_itemSpecs.add( spec_obj );
      }
    addItemSpecById( spec_obj.getId(), ctg );
  }

  /*
   * Add the item spec to this category. If the spec is valid for items in this
   * category, it means that items can have that spec applied to it
   * 
   * @throws AustinException
   */
  public void addItemSpecById( int spec_id, List ctg ) throws AustinException
    {
    if ( !getItemSpecIds().containsInt( spec_id ) )
      {
      addToSysAttributeValues( CategoryAttributeEnum.ITEM_SPEC_ID_ENUM.db, spec_id + "" );
      }

    // store the ctg list for the spec, or -3 when none is given
    if ( ctg != null && ctg.size() > 0 )
      {
      setSysAttributeValues( "spec_ctg_" + spec_id, ctg );
      }
    else
      {
      setSysAttributeValue( "spec_ctg_" + spec_id, "-3" );
      }
    }
  
  /*
   * Remove an item spec from this category. 
   */
  public void removeItemSpec( ISpec spec ) throws AustinException {
    removeItemSpecById( spec.getId() );
    // Cousin push entries are keyed by the spec id as a string, e.g. spec 42 is "42".
    m_itemSpecIdsToPushToCousins.remove ( "" + spec.getId() );
  }
  
  /*
   * Remove an item spec from this category. 
   * 
   * @throws AustinException
   */
  public void removeItemSpecById( int rem_spec_id ) throws AustinException
    {
    List spec_ids = getSysAttributeValues( CategoryAttributeEnum.ITEM_SPEC_ID_ENUM.db );
    if ( spec_ids != null && spec_ids.contains( rem_spec_id + "" ) ) {
      markForAttribUpdate();
      for ( int i = spec_ids.size() - 1; i >= 0; i-- )
        {
        int spec_id = Checks.checkSpecId( (String) spec_ids.get( i ) );
        if ( rem_spec_id == spec_id )
          {
          spec_ids.remove( i );
          }
        }

      if ( m_itemSpecs != null )
        {
        for ( int i = m_itemSpecs.size() - 1; i >= 0; i-- )
          {
          int spec_id = ( (ISpec) m_itemSpecs.get( i ) ).getId();
          if ( rem_spec_id == spec_id )
            {
            m_itemSpecs.remove( i );
            }
          }
        }
      
      // Also remove the spec ctg map stuff
      deleteSysAttribute( "spec_ctg_" + rem_spec_id );
    }
  }

  public void prepareForAttributeUpdate ( INode node, Object newValue) throws AustinException
    {
        
    INode pathNode = getCategoryTree().getPathAttribute();

    // A change to the tree's path attribute changes this category's paths, so they are
    // recalculated at once.
    if ( null!=node && null!=pathNode && pathNode.getPath().equals ( node.getPath() ) )
      {
      // Path attribute is changing and that will change the PAL
      markForPathUpdate(true);
      calculateAndSetPaths ( false );
      }

    // Don't mark the category for update for non-persisted nodes; their attributes are not saved on this category.
    if( null == node || !node.isNonPersisted()){
    	markForAttribUpdate();
    }
    
    // keep the name attribute updated if the primary key field changes
    if ( null!=node && getCategoryTree().getSpec().getPrimaryKeyNodeId() == node.getId() )
      {
      setCoreAttr( getNameAttrName(), newValue != null ? newValue.toString() : ""  );
      }
    }
  
  public int setGlobalAttribute ( String attrPath, Object value )
    {
    int result =  super.setGlobalAttribute ( attrPath, value );
    
    // Update bookkeeping runs only when the superclass call returns 1.
    if ( result == 1 )
      {
      INode node = getNode ( attrPath );
      prepareForAttributeUpdate ( node, value );
      }
    
    return result;
    }

  public void deleteAttributeValueUsingPath(String attr_path) throws AustinException{
		// The category is marked for update before the value is deleted.
		markForAttribUpdate();
		super.deleteAttributeValueUsingPath(attr_path);
  } 
 
  private void markForAppropriateUpdateForSysAttrib ( String sysAttribName )
    {
    // Only the full-path attribute triggers a path update; every other system attribute triggers
    // an attribute update.
    if ( sysAttribName.equals ( CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db ) )
      {
      markForPathUpdate(true);
      }
    else
      {
      markForAttribUpdate();
      }
    }

  // Differences between setSysAttributeValue and setSysAttributeValues is that 
  // SysAttributeValues expects an arraylist when getting the attrib value list,
  // and single value expects just a String to be returned.  However internally the 
  // values are all stored as an ArrayList so in both cases the value is simply
  // an ArrayList with 1 item in it.  The differences are just in internal code which
  // asks for the nodes in one way or another.
  public void setSysAttributeValue ( String attr_name, String attr_value )
    {
    markForAppropriateUpdateForSysAttrib ( attr_name );

    ArrayList al = new ArrayList();
    al.add ( attr_value );
    setSysAttributeValuesNoUpdate ( attr_name, al );
    }
  
  public void setSysAttributeValues ( String attr_name, List attr_values )
    {
    markForAppropriateUpdateForSysAttrib ( attr_name );
    setSysAttributeValuesNoUpdate ( attr_name, attr_values  );
    }
  
  public void addToSysAttributeValues ( String attr_name, String attr_value )
    {
    markForAppropriateUpdateForSysAttrib ( attr_name );
    addToSysAttributeValuesNoUpdate ( attr_name, attr_value );
    }
  
  public void deleteSysAttribute ( String attr_name )
    {
    markForAppropriateUpdateForSysAttrib ( attr_name );
    removeFreeFormAttr ( attr_name );
    }
  
  /**
   * Use this function to set sys attributes when the update is being handled by 
   * another function such as re-calculating PAL in which case we don't need to 
   * check for PAL attribute or mark for attribute update as those would already
   * be done.
   */
  private void setSysAttributeValuesNoUpdate ( String attr_name, List attr_values )
    {
    setFreeFormAttr ( attr_name, attr_values );
    }
  
  /**
   * Use this function to add sys attributes when the update is being handled by 
   * another function such as re-calculating PAL in which case we don't need to 
   * check for PAL attribute or mark for attribute update as those would already
   * be done.
   */
  private void addToSysAttributeValuesNoUpdate ( String attr_name, String attr_value )
    {
    // Adding a value that is already present is ignored, and the attribute is rewritten only when
    // the list actually changes.
    List al = getFreeFormAttrAsList ( attr_name );
    if ( al == null )
      {
      al = new ArrayList();
      }

    if ( !al.contains ( attr_value ) )
      {
      al.add ( attr_value );
      setFreeFormAttr ( attr_name, al );
      }
    }
  
  private Map<String, List<Object>> getSysAttributes()
    {
    return getFreeformAttributes();
    }
  
  /*
   * Return the list of values for this attribute
   */
  public List getSysAttributeValues ( String attr_name_or_path )
    {
    // Never returns null: a missing attribute yields a new empty list.
    List al = getFreeFormAttrAsList ( attr_name_or_path );
    if ( al == null )
      {
      al = new ArrayList();
      }
    return al;
    }
  
  /**
   * Returns a list of all attributes ordered according to specs
   * assigned to the category
   */
  public ArrayList getOrderedAttributeList() throws AustinException
    {
    ArrayList al = new ArrayList();
    ArrayList myspecs = getSpecsDefiningMyAttrs();
    for ( int i = 0; i < myspecs.size(); i++ )
      {
      al.addAll( ( (ISpec)myspecs.get( i ) ).getOrderedAttributeList() );
      }
    return al;
    }

  /**
   * Returns a list of all attribute nodes ordered according to specs
   * assigned to the category
   */
  public ArrayList getOrderedAttributeNodeList() throws AustinException
    {
    ArrayList al = new ArrayList();
    ArrayList myspecs = getSpecsDefiningMyAttrs();
    for ( int i = 0; i < myspecs.size(); i++ )
      {
      al.addAll( ( (ISpec)myspecs.get( i ) ).getOrderedAttributeNodeList() );
      }
    return al;
    }
  /*
   * Return the parent path list for this category
   */
  public ArrayList getParentPaths() throws AustinException
    {
    ArrayList paths = new ArrayList();

    MultiTypeList ids = new MultiTypeList();
    int [] pIds = getParentIds ( BaseObject.HierarchyNameSpace.Core.toString() );
    // Parents waiting in the tree's commit list are read from memory; all other parents are
    // fetched with one query.
    for ( int p : pIds )
      {
      // check if the category marked or not - if so, take directly from commit list
      if(isCategoryMarked(p)){
        paths.addAll(((Category) ((CategoryTree) getCategoryTree()).getFromCategoriesToCommit(p)).getPaths());
        }
      else{
        ids.addInt(p);
        }
      }
    // Parent ids go to the query in one batch; an empty batch returns no paths without querying.
    paths.addAll(getFullPaths( getVersionId(), ids, "\uf8ff", true));

    return paths;
    }
  
  /*
   * Get the paths for this category
   */
  protected List getPaths()
    {
    return getSysAttributeValues ( CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db );
    }
  
  /*
   * returns the full paths for the category ids in the list provided
   * from the requested version.
   * @param versionId
   * @param category_ids
   * @param delimiter
   * @param bWithRoot 
   * @return
   * @throws AustinException
   */
  public static ArrayList getFullPaths ( int versionId, MultiTypeList category_ids, String delimiter, boolean bWithRoot ) throws AustinException
    {
    ArrayList lFullPaths = new ArrayList();
    // An empty id list returns at once without building or running a query.
    if ( category_ids.size() <= 0 )
      {
      return lFullPaths;
      }    

    // The ids are joined with commas for the query, e.g. 3 and 7 become "3,7".
    String inCatIds = DelimitedStringTools.arrayListToDelim ( category_ids, "," );
    String query = SQLCommonConst.getSelectFullPathStr ( inCatIds, versionId, AustinContext.getCurrentContext().getCompanyId(), CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db );
    String [] [] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery ( query );
    for ( int i = 0; i < res.length; i++ )
      {
      if ( bWithRoot )
        {
        lFullPaths.add ( StringUtils.replaceString ( res [ i ][ 0 ], "\uf8ff", delimiter ) );
        }
      else
        {
        lFullPaths.add( StringUtils.replaceString ( StringUtils.getRidOfRootNameInPath ( res [ i ] [ 0 ], "\uf8ff" ), "\uf8ff", delimiter ) );
        }
      }
    return lFullPaths;
    }
  
  
  /*
   * Return the full paths for this category
   */
  public ArrayList getFullPaths( String delimiter, boolean bWithRoot ) throws AustinException
    {
    ArrayList returnFullPaths = new ArrayList();    
    List fullpaths = getSysAttributeValues ( CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db );
    for( int i = 0; i < fullpaths.size(); i++ )
      {
      if ( bWithRoot )
        {
        returnFullPaths.add ( StringUtils.replaceString ( (String)fullpaths.get( i ), "\uf8ff", delimiter ) );
        }
      else
        {
        returnFullPaths.add( StringUtils.replaceString ( StringUtils.getRidOfRootNameInPath ( (String)fullpaths.get( i ), "\uf8ff" ), "\uf8ff", delimiter ) );
        }
      }
    return returnFullPaths;
    }
  
  
  /*
   * Return the full display paths and raw paths for this category,
   * or for its parents when the category is new.
   */
  public List getFullDisplayPathsAndRawPathsSorted( String displayPathDelimiter, String rawPathDelimiter, String idPathDelimiter ) throws AustinException
    {
    Collection ids;
    // For a new category its parents' ids are used instead of its own id.
    if ( !isNewCategory() )
      {
      ids = new ArrayList(1);
      ids.add ( getId() + "" );
      }
    else
      {
      ids = getParentIds();
      }

    return getCategoryTree().getDisplayPathsForCategories( ids, getVersionId(), displayPathDelimiter, rawPathDelimiter, idPathDelimiter );
    }
  
  /*
   * Return the full display paths and raw paths for this category's parents.
   */
  public List getFullParentDisplayPathsAndRawPathsSorted( String displayPathDelimiter, String rawPathDelimiter, String idPathDelimiter ) throws AustinException
    {
    Collection ids = getParentIds();
    return getCategoryTree().getDisplayPathsForCategories( ids, getVersionId(), displayPathDelimiter, rawPathDelimiter, idPathDelimiter );
    }
  
  
  /*
   * return the levels list for this category
   */
  public List<String> getLevels()
    {
  	List<String> result;
    // A root category always reports level "0" instead of reading the level attribute.
    if ( isRoot() )
      {
      result = new ArrayList( 1 );
      result.add ( "0" );
      }
    else
      {
      result = getSysAttributeValues ( CategoryAttributeEnum.LEVEL_ENUM.db );
      }
    return result;
    }
  
  public ScriptContextEnum getScriptContextType()
    {
    return ScriptContextEnum.CURRENT_CATEGORY_ENUM;
    }
  
  public ArrayList<ISpec> getSpecsDefiningMyAttrs()
    {
    ArrayList al = new ArrayList();
    al.add ( getCategoryTree().getSpec() );
    al.addAll( getSecondarySpecsDefiningMyAttrs() );
    return al;
    }
  
  public int getCategoryTreeId ()    
    {
    return getCategoryTree().getId();
    }
  
  public ICategoryTree getCategoryTree()
    {
    return (ICategoryTree)getContainer();
    }
  
  public String getCollabInfo()
    {
    return getCoreAttrString( COLLAB_INFO_ATTR_NAME );
    }
  
  public String getName()
    {
    try
      {      
      // The primary key value is preferred; the name core attribute is used only when it is null.
      if( null != getPrimaryKeyValue() )
        {
        return getPrimaryKeyValue() + "";
        }
      return getCoreAttrString( NAME_ATTR_NAME );
      }
    catch ( AustinException e )
      {
      e.printStackTrace();
      // When reading the primary key fails, a fixed text is returned instead of throwing.
      return "No Primary Key";
      }
    }
   
  /* But if this is a top-level category, return the category tree name instead of the name of the category just fetched. */
  @Override
  public String getDisplayValueForLocale ( Locale loc ) throws AustinException
    {
    // The root category shows the tree's name instead of its own display value.
    boolean isRootNode = ( getCategoryTree().getRootCategoryId() == this.getId() );
    if ( isRootNode )
      {
      return getCategoryTree().getName();
      }
    return super.getDisplayValueForLocale ( loc );
    }

  /* Top-level categories won't have a path attribute...they use the category tree name as the path. */
  @Override
  public String getPathAttributeValue()
    {
    // The root category has no path attribute, so the tree name serves as its path.
    boolean isRootNode = ( getCategoryTree().getRootCategoryId() == this.getId() );
    if ( isRootNode )
      {
      return getCategoryTree().getName();
      }

    INode pathAttribute = getCategoryTree().getLeafPathAttribute();
    return getGlobalAttribute ( pathAttribute.getPath() ).toString();
    }
  
  /*
   * Return the full paths of this category as HTML, with a separator image between levels
   */
  public String getPrettyName() throws AustinException
    {
    ArrayList fullpaths = getFullPaths ( "\uf8ff", true );
	String fullpath = "";
	
    for( int i = 0; i < fullpaths.size(); i++ )
       {
       // Each path is HTML-escaped before the separator is replaced with image markup, so the
       // image markup is not escaped.
       fullpath += (
    	  StringUtils.replaceString
    	    ( 
    		 StringUtils.escapeForHTML ( (String)fullpaths.get( i ) ),
    		 "\uf8ff",
    		 AustinContext.getCurrentContext().getImage( 6545 ).toString (-1, -1, "absmiddle")));
       }
    return fullpath;
    }
  /*
   * Return the id of this category
   */
  public int getId()
    {
    return getCoreAttrInt( getIdAttrName() );
    }

   /*
    * Return the name of this category
    */
   public String getCode()
     {
     return getCoreAttrString(getNameAttrName());
     }

   /*
   * Return the session bean type of this category
   */
  public String getType()
    {
    return SessionBeanEnum.CAT_ENUM.db;
    }

  /**
   * True only when the tree is latest and the nextVersionId core attribute equals 999999999.
   */
  public boolean isLatest() {
    return getCategoryTree().isLatest() &&
        getCoreAttrInt(NEXT_VERSION_ID_ATTR_NAME) == Const.MAX_VERSION;
  }

  /**
   * Precondition for a parent-child link. Both categories must be in the same tree. That is
   * checked first, so a cross-tree link reports the tree error rather than a version or ownership
   * error. Then both must pass failIfNot.
   */
  private void checkChildInSameCategoryTree(Category other) throws AustinException {
    if (other.getCategoryTreeId() != this.getCategoryTreeId()) {
      throw new AustinException(
          AustinContext.getCurrentContext().getErrorMessage(
              ResourceList.CONTENT_ERROR_PARENT_CHILD_RELN_ONLY_WITHIN_TREE, null));
    }
    other.failIfNot();
    failIfNot();
  }

  /**
   * Checked in this order, so the first failing rule decides the error: an id of -1, then a
   * version that is not latest, then a company mismatch. The company check applies only when the
   * context isAustin, and never when this category's company id is -2.
   */
  private void failIfNot() throws AustinException {
    AustinContext currentContext = AustinContext.getCurrentContext();
    if (this.getId() == -1) {
      throw new AustinException(currentContext.getErrorMessage(
          ResourceList.CONTENT_ERROR_INVALID_CATEGORY, null));
    }
    if (!isLatest()) {
      throw new AustinException(currentContext.getErrorMessage(
          ResourceList.CONTENT_ERROR_ONLY_LATEST_VERSION_CAN_BE_UPDATED, null));
    }
    if ((this.getCompanyId() != -2)
        &&
        (currentContext.isAustin() && currentContext.getCompanyId() != this.getCompanyId())
    ) {
      throw new AustinException(
          currentContext.getErrorMessage(ResourceList.CONTENT_ERROR_NOT_THE_OWNING_COMPANY, null));
    }
  }

  /**
   * An AustinException while building paths or the master node is written into the text instead of
   * thrown, so the output can be partial.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    try {
      sb.append("Id = [").append(getId()).append("]\n");
      sb.append("ObjectUId = [").append(INSTANCE_SEQ).append("]\n");
      sb.append("Pk = [").append(getPrimaryKeyWithoutThrowingException()).append("]\n");
      sb.append("Paths= [");
      List paths = getFullDisplayPathsAndRawPathsSorted("/", "/", "/");
      Iterator pathIterator = paths.iterator();
      while (pathIterator.hasNext()) {
        String[] tuple = (String[]) pathIterator.next();
        sb.append("\n").append(tuple[0]).append(" (").append(tuple[1]).append(")");
      }
      sb.append("\n]\n"); //end of paths
      sb.append(this.getMasterNode().toString());
    } catch (AustinException e) {
      sb.append("Exception [").append(e).append("] occurred ");
    }
    return "<== object 'Category' [" + sb.toString() + "] ==>\n";
  }

  /**
   * Returns a list of category Ids that the given category Id is mapped to in the given
   * destination Category Tree
   * @param src_cat_id int
   * @param src_ctr_id int
   * @param version_id int
   * @param dst_ctr_id int
   * @throws AustinException
   * @return ArrayList
   */
  public static ArrayList getMappedCategories(int src_cat_id, int src_ctr_id,
                                              int version_id, int dst_ctr_id)
  throws AustinException {
    // The order must match the placeholders of GET_MAPPED_CATEGORIES. version_id fills two of
    // them.
    int[] aiParams = new int[] {
        src_ctr_id, dst_ctr_id, src_cat_id,
        version_id, version_id};
    String[] asParams = null;
    String error = "Failed to execute 'getMappedCategories' on 'Category.java'.";

    IQuery qry;
    qry = ThreadResource.getResourceForCurrentThread()
        .getDBContext()
        .newQuery(QueryXML.GET_MAPPED_CATEGORIES, aiParams
        , asParams);
    qry.setErrMsg(error);
    int[] res = (int[]) qry.execute(Int1DProcessor.inst());
    //convert it to MultiTypeList
    MultiTypeList al_ids = new MultiTypeList(res.length);
    for (int i=0 ; i<res.length ; i++) {
      al_ids.addInt(res[i]);
    }
    return al_ids;
  }

  public boolean hasDescendant(int catId) throws AustinException {
    String sql = SQLConstJava.getCountIsCategoryAncestorQuery(getId(), catId,
        getVersionId());
    IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().
        newQuery(sql);
    int[] res = (int[]) q.execute(Int1DProcessor.inst());
    // A null or empty result counts as zero, so the method answers false.
    int countAncestors = (res != null && res.length > 0) ? res[0] : 0;
    if (logger.isDebugEnabled()) {
     logger.debug("hasDescendant countAncestors = " + countAncestors +
                    ", query = \n" + sql);
    }
    return countAncestors > 0;
  }

  /**
   * @return ArrayList A List of ICategory(s) which represent the various Organizations
   * those have been mapped to this Category.
   */
  public ArrayList getOrganizations() throws AustinException {
    ArrayList organizations = new ArrayList();
    ArrayList ccm_cats = this.getMappedCategories();
    //get the Organizations only
    for (int i = 0; i < ccm_cats.size(); i++) {
      ICategory cat = (ICategory) ccm_cats.get(i);
      // Only categories whose container is an organization-type tree are kept.
      if (((ICategoryTree) cat.getContainer()).getCategoryTreeTypeEnum() ==
          CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM) {
        organizations.add(cat);
      }
    }
    return organizations;
  }



  /**
   * Returns whether this Category instance is flagged as new.
   * @return boolean the inserted flag of this instance
   */
  public boolean isNewCategory() {
     return m_inserted;
  }

  /**
   * Returns the mapped catgories ids of this category
   * @return List returns empty array list if no categories are mapped
   */
  public Collection<Integer> getMappedCategoryIds() {
 	  // Ids from each mapped tree are appended in tree order. An id found through several trees
 	  // appears once per tree.
 	  Collection<Integer> categoryIds = new ArrayList<Integer>();
	  java.util.ArrayList alMappedTrees = getCategoryTree().getMappedCategoryTreeList();
	  for (int i = 0; i < alMappedTrees.size(); i++) {
		  ICategoryTree mappedCtr = (ICategoryTree) alMappedTrees.get(i);
		  java.util.Collection alDstCategoryIds = getMappedCategoryIdsForCategoryTree(mappedCtr);
		  categoryIds.addAll(alDstCategoryIds);
	  }
	  return categoryIds;
  }
  

  /**
   * Returns the mapped catgories of this category
   * @return List returns empty array list if no categories are mapped
   */
  public ArrayList getMappedCategories() throws AustinException {
    ArrayList alCategories = new ArrayList();
    java.util.ArrayList alMappedTrees = getCategoryTree().getMappedCategoryTreeList();
    for (int i = 0; i < alMappedTrees.size(); i++) {
      ICategoryTree mappedCtr = (ICategoryTree) alMappedTrees.get(i);
      alCategories.addAll(getMappedCategoriesForCategoryTree(mappedCtr));
    }
    return alCategories;
  }

  /**
   * Method getMappedCategoriesForCategoryTreeId
   *
   * @param    iCategoryTreeId     an int
   *
   * @return   a java.util.ArrayList
   *
   * @throws   com.ibm.ccd.common.error.AustinException
   *
   */
  public java.util.ArrayList getMappedCategoriesForCategoryTreeId(int iCategoryTreeId) throws com.ibm.ccd.common.error.AustinException {
    // Looks the tree up at this category's version, not at the latest one.
    com.ibm.ccd.content.interfaces.ICategoryTree ctr = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByIdVersion(iCategoryTreeId, this.getVersionId());
    return getMappedCategoriesForCategoryTree(ctr);
  }

  private MultiTypeList getMappedCategoryIdsForCategoryTree(ICategoryTree mappedCtr)
      throws AustinException {
    ICategoryTreeMap ccm = getCategoryTree().getCategoryTreeMap(mappedCtr);
    return ccm.getDstCategoryIdList(this.getId());
  }

  private ArrayList getMappedCategoriesForCategoryTree(ICategoryTree mappedCtr)
      throws AustinException {
    ArrayList alCategories = new ArrayList();
    MultiTypeList alDstCategoryIds = getMappedCategoryIdsForCategoryTree(mappedCtr);
    for (int j = 0; j < alDstCategoryIds.size(); j++) {
      alCategories.add(mappedCtr.getCategory(alDstCategoryIds.getInt(j)));
    }
    return alCategories;
  }

  /**
   * Locking implementations
   */

  public ArrayList checkReqLockFromLckCache(DatabaseActionEnum action,
                                            HashMap[] lckCache) {
    return null;
      }

  public List checkLocksForWithoutObtainingAnyLocks(DatabaseActionEnum action)
      throws AustinException {
    List lockInfoList = new ArrayList();
    // Both the category lock and the paths lock use this category's id. Locks are only queried
    // through isLocked, never taken. A category flagged new always gets an empty list.
    LockInfo catLock = new LockInfo(this.getId(), LockObjectEnum.CATEGORY_ENUM, LockInfo.WRITE_LOCK);
    if (!m_inserted &&
        ThreadResource.getResourceForCurrentThread().getLockMgr().isLocked(catLock)) {
      lockInfoList.add(catLock);
    }
    LockInfo pathLock = new LockInfo(this.getId(), LockObjectEnum.PATHS_FOR_CATEGORY_ENUM,
                                     LockInfo.WRITE_LOCK);
    if (!m_inserted &&
        ThreadResource.getResourceForCurrentThread().getLockMgr().isLocked(pathLock)) {
      lockInfoList.add(pathLock);
    }
    return lockInfoList;
  }

  public LockObjectEnum getLockEntityType() {
    return LockObjectEnum.CATEGORY_ENUM;
  }

  /**
   * Saved categories (id >= 0) are root only when their id equals the tree's root category id.
   * Unsaved ones (negative id) are root when they have no parents and are not deleted.
   */
  public boolean isRoot()
      throws AustinException {
    boolean isRoot = false;
    if (this.getId() >= 0 &&
        this.getId() == this.getCategoryTree().getRootCategoryId()) {
      isRoot = true;
    }
    else if (this.getId() < 0 &&
        numberOfParents() == 0 && !this.isM_deleted()) {
      isRoot = true;
    }
    return isRoot;
  }

  /**
   * Specifies that the items and workflows from this categories current paths are to be copied
   * when this category gets saved back to the database.
   *
   * @param category ICategory
   */
  public void onSaveCopyItemsFrom(ICategory category) {
    // Only the last category given is kept.
    this.m_categoryToCopyItemsFrom = category;
  }

  /**
   * Specifies that the given item spec is to be pushed to each of this categories cousins that will
   * be created as a result of this category creation.
   */
  public void onSavePushItemSpecToCousins(ISpec spec) {
    // Also applied to this category itself when pushed, because pushItemSpecsToCousins adds this
    // category's own id to the list it queries.
    m_itemSpecIdsToPushToCousins.add(spec.getId() + "");
  }

  /**
   * Specifies that the given item spec is to be pushed to each of this categories descendants when
   * this category is saved back to the database.
   */
  public void onSavePushItemSpecToChildren(ISpec spec) {
    m_itemSpecIdsToPushToChildren.add(spec.getId() + "");
  }

  /**
   * Filled on the first call only; later calls return the cached list. The query takes the context
   * company id and the tree id twice each. Column 1 of each row is parsed as a descendant id.
   */
  MultiTypeList getDescendantIdsAsList() throws AustinException {
    if (m_descendantIds == null) {
      m_descendantIds = new MultiTypeList();
      int iCtrId = getCategoryTreeId();
      AustinContext currentContext = AustinContext.getCurrentContext();
      String[][] res = CallDebrisMethods.getChiBelowCatId(currentContext.getCompanyId(), iCtrId,
       Const.MAX_VERSION,
       Const.MAX_VERSION,
       currentContext.getCompanyId(), iCtrId,
       new Integer(getId()).intValue(),
       Const.MAX_VERSION,
       Const.MAX_VERSION);
      for (int i = 0; i < res.length; i++) {
        m_descendantIds.addInt(Integer.parseInt(res[i][1]));
      }
    }
    return m_descendantIds;
  }

  /**
   * For each pending spec, every descendant gets the spec with this category's catalog ids for it.
   * The tree, taken at its current version, is then saved with toDB. So the tree is saved once per
   * spec.
   */
  private void pushItemSpecsToChildren(SaveEventTypeEnum saveEvent) throws AustinException {
    Iterator specIterator = m_itemSpecIdsToPushToChildren.iterator();
    while (specIterator.hasNext()) {
      int iSpecId = Checks.checkSpecId( (String) specIterator.next());
      MultiTypeList ilCatIds = this.getDescendantIdsAsList();
      ICategoryTree ctr = AustinContext.getCurrentContext().getCatalogMgr().
                      getCategoryTreeByIdVersion( this.getCategoryTreeId(),
                            ( this.getCategoryTree()).getVersionId());
      for (int i = 0; i < ilCatIds.size(); i++) {
        int iCatId = ilCatIds.getInt(i);
        ICategory childCat = ctr.getCategory(iCatId);
        childCat.addItemSpecById(iSpecId, this.getCtgIdsForItemSpecId(iSpecId));
      }
      ctr.toDB(2, new EntryValidationErrors(),
               saveEvent);
    }
  }

  /**
   * Takes all descendants plus this category itself and queries for rows of tree id (column 0) and
   * category id (column 1). Every cousin gets every pending spec. Each tree is loaded once, keyed
   * by its id string, and saved once. For example, three rows over two trees give two toDB calls.
   */
  private void pushItemSpecsToCousins(SaveEventTypeEnum saveEvent) throws AustinException {
    HashMap hmTreeToCommit = new HashMap();
    MultiTypeList ilCatIds = getDescendantIdsAsList();
    ilCatIds.addInt(getId());
    AustinContext currentContext = AustinContext.getCurrentContext();
    String sql = SQLConstJSP.getHeirarchicalQuery(currentContext.getCompanyId(),
            Const.MAX_VERSION,
                  ilCatIds);

    /*build hashmap of categorytrees to commit */
    String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().
                     executeQuery(sql);
    for (int i = 0; i < res.length; i++) {
      ICategoryTree tree = (ICategoryTree) hmTreeToCommit.get(res[i][0]);
      if (tree == null) {
        hmTreeToCommit.put(res[i][0], tree = currentContext.getCatalogMgr().
                                                          getCategoryTreeById(Integer.parseInt(res[i][0])));
      }
      ICategory cousinCat = tree.getCategory(Integer.parseInt(res[i][1]));
      Iterator specIterator = m_itemSpecIdsToPushToCousins.iterator();
      while (specIterator.hasNext()) {
        int iSpecId = Checks.checkSpecId( (String) specIterator.next());
        cousinCat.addItemSpecById(iSpecId, this.getCtgIdsForItemSpecId(iSpecId));
      }
    }
    Iterator treeIterator = hmTreeToCommit.values().iterator();
    while (treeIterator.hasNext()) {
      EntryValidationErrors errs = new EntryValidationErrors();
      ( (ICategoryTree) treeIterator.next()).toDB(2, errs, saveEvent);
    }
  }

  private void trackOldParent(ICategory cat) {
    m_hsOldParents.add(cat);
  }

  private void trackNewParent(ICategory cat) {
    m_hsNewParents.add(cat);
  }

  void trackCCMChange(ICategoryTreeMap ccm) {
    m_hsModifiedCCMs.add(ccm);
  }

  /**
   * Undo order matters. Parent links and map changes are rolled back first. Then cached spec lists
   * and freeform attributes are cleared. Last, system and spec-driven attributes are copied back
   * from the database version.
   */
  public void revert() throws AustinException {
    // The database copy is fetched before any in-memory state is changed.
    ICategory dbCat = getById( (CategoryTree) getCategoryTree(), this.getId() );
    this.getEntryNodeManager().dumpFailedTypeConversionEntryNodes();
    // The loops run over copies, so changes that addChild or removeChild make to the tracking sets
    // do not disturb them.
    HashSet hsOldParents = (HashSet) m_hsOldParents.clone();
    HashSet hsNewParents = (HashSet) m_hsNewParents.clone();

    Iterator oldParentIterator = hsOldParents.iterator();
    while (oldParentIterator.hasNext()) {
      ( (ICategory) oldParentIterator.next()).addChild(this);
    }
    Iterator newParentIterator = hsNewParents.iterator();
    while (newParentIterator.hasNext()) {
      ( (ICategory) newParentIterator.next()).removeChild(this);
    }
    Iterator ccmIterator = m_hsModifiedCCMs.iterator();
    while (ccmIterator.hasNext()) {
      ( (ICategoryTreeMap) ccmIterator.next()).revertMappingsFromCategory(this);
    }
    this.m_itemSpecs = null;
    this.m_categorySpecs = null;
    this.clearAttributes(BaseObject.AttributeNameSpace.Freeform);

    Category category = getRealCategory(dbCat);

    category.copySystemAttributes(this, true);

    category.copySpecDrivenAttributes(this, false);

    m_hsOldParents = new HashSet();
    m_hsNewParents = new HashSet();
    m_hsModifiedCCMs = new HashSet();
  }

  public IEntry getLatestDatabaseVersion() throws AustinException {
    return getById((CategoryTree) getCategoryTree(), this.getId());
  }

  /**
   * Returns a list of selection Ids
   * @param entryId int
   * @param ctrId int
   * @throws AustinException
   * @return List
   */
  public static List getStaticSelectionIdListForCategories(int entryId, int ctrId) throws AustinException {
    // The order must match the placeholders of GET_STATIC_SEL_ID_LIST_FOR_CAT.
    int[] aiParams = new int[] {entryId, ctrId};
    String[] asParams = null;
    String error = "Failed to execute 'getStaticSelectionIdListForCategories' on 'Category'.";

    IQuery qry;
    qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
        QueryXML.GET_STATIC_SEL_ID_LIST_FOR_CAT, aiParams
        , asParams);
    qry.setErrMsg(error);
    int[] selection_id_array = (int[]) qry.execute(Int1DProcessor.inst());

    int length = selection_id_array.length;
    ArrayList al = new ArrayList();
    for (int i = 0; i < length; i++) {
      al.add(new Integer(selection_id_array[i]));
    }
    return al;
  }


  /**
   * Returns a list of selection Ids recursively looking up the tree with category ids
   * @param entryId int
   * @param ctrId int
   * @throws AustinException
   * @return List
   */
  public static List getStaticSelectionIdListForCategoriesRecursive(int entryId, int ctrId) throws
      AustinException {
    AustinContext currentContext = AustinContext.getCurrentContext();
    IQuery qry;

    qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
        "" +
        SQLConstJava.getDynamicCategorySelectionSubselect("TMP_CHI", currentContext.getCompanyId(),
        ctrId,
        Const.MAX_VERSION, "" + entryId)
        );

    // The first query finds the categories dynamically selected for entryId. When it returns none,
    // the second query is skipped and an empty list comes back.
    int[] category_id_array = (int[]) qry.execute(Int1DProcessor.inst());
    ArrayList al = new ArrayList();
    if (category_id_array.length > 0) {
      // The category ids are joined into one comma-separated string for the second query.
      String catCSV = StringUtils.getCommaSeperatedList(category_id_array);
      qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
          "" +
          SQLConstJava.getStaticSelectionIdListForCategories(currentContext.getCompanyId(), ctrId,
          Const.MAX_VERSION, catCSV)
          );

      int[] selection_id_array = (int[]) qry.execute(Int1DProcessor.inst());

      int length = selection_id_array.length;
      for (int i = 0; i < length; i++) {
        al.add(new Integer(selection_id_array[i]));
      }
    }
    return al;
  }



  /**
   * Sets the container id core attribute of the Category to the given id.
   *
   * @param containerId int
   */
  void updateContainerId(int containerId) {
    this.setCoreAttr(this.CONTAINER_ID_ATTR_NAME, new Integer(containerId));
  }

  /**
   * Marks the database copy as already fetched and snapshots the current state with the copy
   * constructor. Later comparisons then see the current values as stored.
   */
  public void setMemberVariableEntryInDBToMatchCurrentEntry() throws AustinException {
    m_oldEntryRetrievedFromDb = true;
    m_entryInDatabase = new Category(this);
  }

  /**
   * Returns whether this category is flagged as new.
   *
   * @return boolean
   */
  public boolean isNew() {
    return m_inserted;
  }

  /**
   * Sets the path attribute(Entry Node) for this category. It is a special entry node which defines
   * the path for this category.
   * @param value String
   */
  public void setPathAttribute(String value) {
      // The value goes into the tree's leaf path attribute. A value that cannot be converted to
      // that attribute's type throws.
      INode pathAttribute = this.getCategoryTree().getLeafPathAttribute();
      this.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(pathAttribute.getPath(), value);
  }

  /**
   * Builds one CSV line per association. Each full path gives CATEGORY_PATH|path, and each
   * secondary spec gives CATEGORY_SPEC|name. An item spec valid for all catalogs gives
   * ITEM_SPEC|name. Otherwise the catalog names are appended, for example ITEM_SPEC|S|C1|C2.
   */
  public String getAssociationsPipeDelimitedCSVRepresentation() throws AustinException {
    ArrayList resultAl, al = this.getFullPaths("~~~~~", true);

    int size = al.size();
    resultAl = new ArrayList(size);
    for (int i = 0; i < size; i++) {
      String path = (String) al.get(i);
      resultAl.add("CATEGORY_PATH|" + path);
    }

    ArrayList alCategorySpecs = this.getSecondarySpecsDefiningMyAttrs();
    size = alCategorySpecs.size();
    for (int i = 0; i < size; i++) {
      ISpec spc = (ISpec) alCategorySpecs.get(i);
      resultAl.add("CATEGORY_SPEC|" + spc.getName());
    }

    ArrayList alItemSpecs = this.getItemSpecs();
    size = alItemSpecs.size();
    for (int i = 0; i < size; i++) {
      ISpec spc = (ISpec) alItemSpecs.get(i);
      if (this.isItemSpecValidForAllCtgs(spc.getId())) {
        resultAl.add("ITEM_SPEC|" + spc.getName());
      }
      else {
        ArrayList alCtgIds = getCtgIdsForItemSpecId(spc.getId());
        StringBuffer buf = new StringBuffer("ITEM_SPEC|" + spc.getName());
        ICatalogMgr ctgMgr = AustinContext.getCurrentContext().getCatalogMgr();
        for (int j = 0; j < alCtgIds.size(); j++) {
          // Catalog ids come back as strings and are parsed before the name lookup.
          int ctgId = Integer.parseInt( (String) alCtgIds.get(j));
          String ctgName = ctgMgr.getCatalogNameById(ctgId);
          buf.append("|" + ctgName);
        }
        resultAl.add(buf.toString());
      }
    }
    return DelimitedStringTools.buildCSV(resultAl);
  }

  /**
   * Unlike the CSV form, item specs are listed without their catalog restriction. Each child
   * element is indented by three spaces.
   */
  public String getAssociationsXMLRepresentation() throws AustinException {
    StringBuffer result = new StringBuffer();
    ArrayList al = this.getFullPaths("~~~~~", true);
    String PADDING = StringUtils.padLeft("", 3, ' ');
    result.append("\n").append("<Paths>");
    int size = al.size();
    for (int i = 0; i < size; i++) {
      String path = (String) al.get(i);
      result.append("\n").append(PADDING).append("<Path>").append(path).append("</Path>");
    }
    result.append("\n").append("</Paths>");

    result.append("\n").append("<CategorySpecs>");
    ArrayList alCategorySpecs = this.getSecondarySpecsDefiningMyAttrs();
    size = alCategorySpecs.size();
    for (int i = 0; i < size; i++) {
      ISpec spc = (ISpec) alCategorySpecs.get(i);
      result.append("\n").append(PADDING).append("<CategorySpec>").append(spc.getName()).append(
          "</CategorySpec>");
    }
    result.append("\n").append("</CategorySpecs>");

    result.append("\n").append("<ItemSpecs>");
    ArrayList alItemSpecs = this.getItemSpecs();
    size = alItemSpecs.size();
    for (int i = 0; i < size; i++) {
      ISpec spc = (ISpec) alItemSpecs.get(i);
      result.append("\n").append(PADDING).append("<ItemSpec>").append(spc.getName()).append(
          "</ItemSpec>");
    }
    result.append("\n").append("</ItemSpecs>");
    return result.toString();
  }

	/**
	 * Builds a delimited representation of the associations of this category:
	 * its full paths, its category specs and its item specs. Specs are written
	 * by name or by id.
	 */
	@Override
	public String getAssociationsUDLRepresentation(boolean bUseNames)
			throws AustinException {
		// The output is one block wrapped in opening and closing marker characters. It holds three
		// sections: Paths, CategorySpecs and ItemSpecs. Each section is a start marker, the
		// section name, a name terminator, entries split by a separator marker, and an end marker.
		// An empty list still writes its section with no entries. For example, two paths A and B
		// give the Paths header, then A, the separator, B, and the end marker.
		StringBuffer result = new StringBuffer();
		result.append('\uf8f9');
		// get all of the full paths,
		ArrayList al = getFullPaths("~~~~~", true);
		  
		// now write the data into the buffer
		result.append('\uf8fd').append(
				"Paths").append('\uf8fb');
		int size = al.size();
		for (int i = 0; i < size; i++) {
			String path = (String) al.get(i);
			// The separator goes only between entries, never before the first or after the last.
			if (i > 0) {
				result.append('\uf8fc');
			}
			result.append(path);
		}
		result.append('\uf8fe');

		// now the category specs

		result.append('\uf8fd').append(
				"CategorySpecs").append('\uf8fb');
		ArrayList alCategorySpecs = getSecondarySpecsDefiningMyAttrs();
		size = alCategorySpecs.size();
		for (int i = 0; i < size; i++) {
			ISpec spc = (ISpec) alCategorySpecs.get(i);
			if (i > 0) {
				result.append('\uf8fc');
			}
			result.append(bUseNames ? spc.getName() : spc.getId() + "");
		}
		result.append('\uf8fe');

		// now the item specs
		result.append('\uf8fd').append(
				"ItemSpecs").append('\uf8fb');
		ArrayList alItemSpecs = getItemSpecs();
		size = alItemSpecs.size();
		for (int i = 0; i < size; i++) {
			ISpec spc = (ISpec) alItemSpecs.get(i);
			if (i > 0) {
				result.append('\uf8fc');
			}
			result.append(bUseNames ? spc.getName() : spc.getId() + "");
			// An item spec may carry extra values from the system attribute "spec_ctg_<spec id>".
			// These follow the spec after their own marker and are joined by another marker. When
			// there are none, the spec stands alone.
			List values = getSysAttributeValues("spec_ctg_" + spc.getId());
			if (null != values && values.size() > 0) {
				result.append("\uf8f3");
				result.append(DelimitedStringTools.arrayListToDelim(values,
						"\uf8f4"));
			}
		}
		result.append('\uf8fe');

		result.append('\uf8fa');
		return result.toString();
	}

	/**
	 * @param sFullPath
	 * @param versionId
	 * @return the category tree id and category id of the category which
	 *         matches this path, or null if there is none.
	 */
	public static ContainerEntryId getIdByFullPath(final String sFullPath,
			final int versionId) {

		AustinContext ctx = AustinContext.getCurrentContext();

		// select the category id which matches this path and version in the
		// current company id only.
		GenCtgCfpCatFullPaths genCfp = GenCtgCfpCatFullPathsTable.getByFullPath(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				ctx.getCompanyId(), CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, sFullPath, versionId,
				versionId);

		// No row for this path and version in the current company gives null rather than an
		// exception.
		if (genCfp == null) {
			logger.debug("[" + sFullPath + "] not found in the db");
			return null;
		}

		return new ContainerEntryId(genCfp.getCatTreeId(), genCfp.getCategoryId());
	}

	

	/**
	 * Associates this categtory with a number of other categories in other
	 * category trees, either removing the existing mappings to those category
	 * trees or keeping them.
	 * 
	 * @param categories
	 *            the other categories to associate this category with.
	 * @param add
	 *            add to existing mappings, or remove existing.
	 */
	@Override
	public void mapToCategories(Collection categories, boolean add) {
		Map dstCtrIdToCtrMap = new HashMap();
		
		ICategoryTree ctr = this.getCategoryTree();

		// A null collection changes nothing, even when add is false, so existing mappings are
		// kept.
		if (categories != null) {

			Iterator categoryIterator = categories.iterator();

			while (categoryIterator.hasNext()) {
				ICategory dstCategory = (ICategory) categoryIterator.next();
				String dstCtrId = dstCategory.getCategoryTreeId() + "";

				// reuse the map already fetched for this destination category tree
				
				ICategoryTreeMap ctrMap = (CategoryTreeMap) dstCtrIdToCtrMap.get(dstCtrId);

				// The first category seen for a destination tree fetches its map and, when add is
				// false, clears it once. Later categories for the same tree reuse that map, so
				// they don't wipe mappings added earlier in this call.
				if (ctrMap == null) {
					ctrMap = ctr.getCategoryTreeMap(dstCategory.getCategoryTree());

					if (!add) {
						ctrMap.removeAllMappings();
					}
					dstCtrIdToCtrMap.put(dstCtrId, ctrMap);
				}

				ctrMap.addMapping(this, dstCategory);

			}
		}
	}

	/**
	 * Notifies the entry that one of its nodes has been updated...
	 * 
	 * @param node
	 *            the node which was updated.
	 */
	@Override
	public void notifyUpdate(INode node) {

		// Updates to non-persisted nodes don't mark the entry's attributes for a database update.
		if (!node.isNonPersisted()) {
			markForAttribUpdate();
		}

	}

	/**
	 * Returns a query which can be used to return a result set consisting of
	 * information used for the CAB's.
	 * 
	 * @param forUpdate
	 *            whether the query selects the rows for update.
	 * @return a query which can be used to return a result set consisting of
	 *         information used for the CAB's.
	 */
	public IQuery getCollabAreaQuery(boolean forUpdate) {
		AustinContext ctx = AustinContext.getCurrentContext();
		return getCollabAreaQuery(ctx.getCompanyId(), this.getContainerId(),
				this.getId(), forUpdate);
	}

	/**
	 * Returns a query which can be used to return a result set consisting of
	 * information used for the CAB's.
	 * 
	 * @param companyId
	 *            the company id which this entry belongs to.
	 * @param srcContainerId
	 *            the category tree id to which this entry belongs.
	 * @param srcEntryId
	 *            the category id uniquely identifying this entry within
	 *            its tree.
	 * @param forUpdate
	 *            whether the query selects the rows for update.
	 * @return a query which can be used to return a result set consisting of
	 *         information used for the CAB's.
	 */
	public static IQuery getCollabAreaQuery(final int companyId,
			final int srcContainerId, final int srcEntryId,
			final boolean forUpdate) {
		// Both branches pass the same arguments. forUpdate only selects the row-locking variant of
		// the query.
		if (forUpdate) {
			return QueryExec
					.getCollabInfoForCategoryForUpdateQ(ThreadResource
							.getResourceForCurrentThread().getDBContext(),
							srcEntryId, Const.MAX_VERSION,
							Const.MAX_VERSION, srcContainerId,
							companyId);
		} else {
			return QueryExec.getCollabInfoForCategoryQ(ThreadResource
					.getResourceForCurrentThread().getDBContext(), srcEntryId,
					Const.MAX_VERSION, Const.MAX_VERSION,
					srcContainerId, companyId);
		}
	}

	/**
	 * Returns the query to be used to delete the attributes of these nodes from
	 * tctg_cab_category_attributes
	 * 
	 * @param nodes
	 *            the nodes to be purged by this query.
	 * @return the delete statement
	 */
	@Override
	protected String getDeleteItaCabSql(final List nodes) {
		// The ids come from the current context and this entry, and the string is built by
		// concatenation. The "  AND" pieces need their leading spaces because no newline separates
		// them.
		StringBuffer sql = new StringBuffer(
				"DELETE FROM tctg_cab_category_attributes"+
				 "\nWHERE cab_company_id = "+AustinContext.getCurrentContext().getCompanyId()+
				 "  AND cab_category_id = "+getId()+
				 "  AND cab_version_id = "+getVersionId()+
				 "  AND cab_next_version_id = "+Const.MAX_VERSION+ 
				 "  AND cab_node_id in ("
				 );
		
		// nodes must not be empty, since its ids go straight inside the IN list.
		appendCommaSeparatedListNodeIds(nodes, sql);
		sql.append(")");
		
		return sql.toString();
	}

	/**
	 * writes out an XML representation of the category along with it's
	 * associations...
	 * 
	 * @return an XML representation of the category node.
	 * @throws AustinException
	 *             if a low-level writing error occurs.
	 */
	@Override
	public String getXMLRepresentation() throws AustinException {
		String prefix = getXMLRepresentationPrefix();
		String entryNodesRepresentation = this.getXMLCategoryRepresentation();
		String associationsRepresentation = getAssociationsXMLRepresentation();
		
		// Order of the output: the prefix, then the associations, a newline, then the node tree.
		return prefix 
							   + associationsRepresentation 
							   + "\n"
							   + entryNodesRepresentation;
		
	}

	
	
	public String getXMLCategoryRepresentation() throws AustinException {
		StringBuffer result = new StringBuffer();
		EntryNode rootEntryNode = getMasterNode();
		EntryNode[] spcEntryNodes = rootEntryNode.getChildren();
		result.append("\n<Nodes>\n");
		for (int i = 0; i < spcEntryNodes.length; i++) {
			String dateFormat = "dd-MMM-yyyy hh:mm:ss";
			// Indentation is three spaces per "/" in the exact path. For example, "/Spec" has
			// depth 1, giving 3 spaces for the Node tags and 6 for its inner lines. substring(1)
			// drops the leading "/" for Name and Path.
			int depth = StringUtils.countOccurences(spcEntryNodes[i].getExactPath(), "/");
			String PADDING =   StringUtils.padLeft("", (3*depth), ' ');
			
			result.append("\n" + PADDING + "<Node>\n");
			result.append(PADDING + PADDING + "<Name>" + spcEntryNodes[i].getExactPath().substring(1) + "</Name>\n");
			result.append(PADDING + PADDING + "<Path>" + spcEntryNodes[i].getExactPath().substring(1) + "</Path>\n");
			result.append(PADDING + PADDING + "<Value></Value>\n");
			result.append(PADDING + PADDING + "<Nodes>\n");
			getCategoryXMLRepresentationRecursive(spcEntryNodes[i].getNode(),spcEntryNodes[i],result, dateFormat);
			result.append(PADDING + PADDING + "</Nodes>\n");
			result.append(PADDING + "</Node>\n");
			
		}
		result.append("</Nodes>\n");
		return result.toString();

	}

	void getCategoryXMLRepresentationRecursive(INode specNode ,EntryNode entryNode,StringBuffer result,String dateFormat) {
		try {
			INode[] specChildNodes = specNode.getChildren();
			for(int i = 0; i < specChildNodes.length;i++){
				INode node = specChildNodes[i];
				
				String nodeName = node.getName();
				String nodePath = node.getPath();
				System.out.println("nodePath :: "+nodePath);
				// Everything before the first "/" is cut off before counting. For example,
				// "Spec/Group/Attr" becomes "/Group/Attr", giving depth 2, PADDING of 6 spaces and
				// CHILDPADDING of 9.
				int depth = StringUtils.countOccurences(nodePath.substring(nodePath.indexOf("/"), nodePath.length()), "/");
				System.out.println("depth :: "+depth);
				String PADDING =   StringUtils.padLeft("", (3*depth), ' ');
				String CHILDPADDING =   StringUtils.padLeft("", (3*(depth+1)), ' ');
				BasicTypeEnum type = node.getBasicType();
				ArrayList entryNodesForPath = entryNode.getEntryNodes(nodeName);
				boolean bPrintNode = true;
				// Type 6 is written as a grouping node by the else branch. Every other type writes
				// one Node element per value found at this path.
				if(type.num != BasicTypeEnum.GROUPING){
					switch (type.num) {
				
						case BasicTypeEnum.DATE:
							for (int j = 0; j < entryNodesForPath.size(); j++) {
								EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
								String formatedDateValue= "";
								if(currEntryNode.getValue() != null){
									// Values of this type are cast to Date. They are formatted
									// with a 12-hour clock, and the month name is upper-cased in
									// the output.
									Date value = (Date) currEntryNode.getValue();
									System.out.println("Date value :: "+value);
									if(value != null){
										SimpleDateFormat dateFormater = new SimpleDateFormat(dateFormat);
										formatedDateValue = dateFormater.format(value);
									}
								}
								// A missing value leaves the formatted string empty, and that
								// clears bPrintNode.
								if(StringUtils.isEmpty(formatedDateValue)){
									bPrintNode = false;
								}
								if(bPrintNode){
									result.append(PADDING + PADDING + PADDING + "<Node>\n");
									result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>\n");
									result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>"+ nodePath + "</Path>\n");
									result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" +  formatedDateValue.toUpperCase() + "</Value>\n");
									result.append(PADDING + PADDING + PADDING + "</Node>\n");
								}
							}
							break;
						case BasicTypeEnum.FLAG:
							for (int j = 0; j < entryNodesForPath.size(); j++) {
								EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
								String value = "";
								if(currEntryNode.getValue() != null){
									// Values of this type are cast to Boolean and written as
									// "true" or "false".
									value = ((Boolean) currEntryNode.getValue()).toString();
								}
								if(StringUtils.isEmpty(value)){
									bPrintNode = false;
								}
								if(bPrintNode){
									result.append(PADDING + PADDING + PADDING + "<Node>\n");
									result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>\n");
									result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>"+ nodePath + "</Path>\n");
									result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" +  value + "</Value>\n");
									result.append(PADDING + PADDING + PADDING + "</Node>\n");
								}
							}
							break;
						case BasicTypeEnum.RELATIONSHIP:
							for (int j = 0; j < entryNodesForPath.size(); j++) {
								EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
								String relationID = "";
								String value = "";
								if(currEntryNode.getValue() != null){
									// The value holds a relation id. It is written as
									// "RELATIONSHIP_INFO|" followed by the two looked-up fields,
									// separated by "|".
									relationID = currEntryNode.getValue().toString();
								}
								if(relationID != null && relationID.trim().length() >0){
									HashMap relationInfo = getXMLRelatedItemInfo(new Integer(StringUtils.checkInt(relationID.trim(), Checks.ITEM_ID_DEFAULT_VALUE)));
									if(relationInfo != null && relationInfo.size() != 0){
										value = "RELATIONSHIP_INFO" + "|" + relationInfo.get("0")+ "|" + relationInfo.get("1");
										// The node is skipped only when lookup data came back but
										// both fields are null. With no lookup data, the node is
										// still written with an empty value.
										if(relationInfo.get("0")  == null && relationInfo.get("1")  == null){
											bPrintNode = false;
										}
									}
								}
								if(bPrintNode){
									result.append(PADDING + PADDING + "<Node>\n");
									result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>\n");
									result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>"+ nodePath + "</Path>\n");
									result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" +  value + "</Value>\n");
									result.append(PADDING + PADDING + "</Node>\n");
								}
							}
							break;
						default:
							for (int j = 0; j < entryNodesForPath.size(); j++) {
								EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
								
								String value = "";
								if(currEntryNode.getValue() != null){
									value = currEntryNode.getValue().toString();
								}
								if(StringUtils.isEmpty(value)){
									bPrintNode = false;
								}
								if(bPrintNode){
									result.append(PADDING + PADDING +  PADDING + "<Node>\n");
									result.append(PADDING + PADDING +  PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>\n");
									result.append(PADDING + PADDING +  PADDING + CHILDPADDING + "<Path>"+ nodePath + "</Path>\n");
									result.append(PADDING + PADDING +  PADDING + CHILDPADDING + "<Value>" +  value + "</Value>\n");
									result.append(PADDING + PADDING +  PADDING + "</Node>\n");
								}
							}
							break;
					}
				}
				// grouping node: write it and recurse into its children
				else{
					result.append("\n" + PADDING + PADDING +  PADDING + "<Node>\n");
					result.append(PADDING + PADDING +  PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>\n");
					result.append(PADDING + PADDING +  PADDING + CHILDPADDING + "<Path>"+ nodePath + "</Path>\n");
					result.append(PADDING + PADDING +  PADDING + CHILDPADDING + "<Value></Value>\n");
					result.append(PADDING + PADDING +  PADDING + CHILDPADDING + "<Nodes>\n");
					
					for (int j = 0; j < entryNodesForPath .size(); j++) {	
						getCategoryXMLRepresentationRecursive(node,(EntryNode) entryNodesForPath.get(j),result, dateFormat);
					}
					result.append(PADDING + PADDING +  PADDING + CHILDPADDING + "</Nodes>\n");
					result.append(PADDING + PADDING + PADDING + "</Node>\n");
				}
				
			}
		} catch (Exception e) {
		  e.printStackTrace();
		}
	}
	
	/**
	 * Looks up the primary key and the catalog name of a related item.
	 * 
	 * @param oItemId
	 *            the item id, as an Integer or a Long
	 * @return a map built from the catalog name and the primary key, or null
	 *         when the item is not found
	 */
	public  HashMap getXMLRelatedItemInfo(Object oItemId) {
		// Only Integer and Long ids are read, and a Long is narrowed with intValue. Any other
		// argument type keeps the default id, and the query runs only if Checks accepts the id and
		// version.
		int ITEMID = Checks.ITEM_ID_DEFAULT_VALUE;
		// get the item Id
		if(oItemId instanceof Integer){
			ITEMID = ((Integer)oItemId).intValue();
		}
		if(oItemId instanceof Long){
			ITEMID = ((Long)oItemId).intValue();
		}

		HashMap retVal = null;

		int iVersionId = this.getContainer().getVersionId();

		if (Checks.isItemIdValid(ITEMID) && Checks.isVersionIdValid(iVersionId)) {
			AustinContext currentContext = AustinContext
					.getCurrentContext();
			
			// look up the primary key and catalog name of the item
			String[][] dbRes = QueryExec.getItmPrimKeyAndCtgName1(ThreadResource
					.getResourceForCurrentThread().getDBContext(),
					currentContext.getCompanyId(),
					currentContext.getCompanyId(), ITEMID,
					iVersionId, iVersionId);
			
			// only a single match is used
			if (dbRes != null && dbRes.length == 1) {
				
				// Column 0 is the primary key and column 2 is the catalog name. They go into the
				// array as catalog name first, then primary key. Zero or several rows give null.
				String sPrimKey =  dbRes[0][0];
				String sCtgName = dbRes[0][2];
				
				retVal = ScriptUtils.buildHashMapFromArray(new String[] {
						sCtgName, 
						sPrimKey});
			}
		}
		
		return retVal;
	}
	

	
	
	/**
	 * Attempts to find a category with the id and version id.
	 * 
	 * @param versionId
	 *            the version id of the category to search for.
	 * @param id
	 *            the category id to search for (unique within a category tree)
	 * @param containerId
	 *            the category tree to which this category should belong
	 * @return the category, or null if none matches.
	 */
	public static IBaseObject getById(final int containerId, final int id,
			final int versionId) {
		ICategoryTree ctr = AustinContext.getCurrentContext()
				.getCatalogMgr().getCategoryTreeByIdVersion(containerId,
						versionId);
		return getById(ctr, id, versionId);
	}
	
	/**
	 * Attempts to find a category with the id and version id.
	 * 
	 * @param versionId
	 *            the version id of the category to search for.
	 * @param id
	 *            the category id to search for (unique within a category tree)
	 * @param container
	 *            the category tree to which this category should belong
	 * @return the category, or null if none matches.
	 */
	public static IBaseObject getById(final IContainer container,
			final int id, final int versionId) {
		// The container must be an ICategoryTree, or this cast throws ClassCastException.
		ICategoryTree ctr = (ICategoryTree) container;
		ICategory cat = ctr.getCategory(id, false, false);
		// Before returning, the category's primary key is copied into the Core "primaryKey"
		// attribute so callers can read it by that name.
		if (cat != null)
			cat.setAttributeValue(BaseObject.AttributeNameSpace.Core.toString(),
					NAME_ATTR_NAME, null, cat.getPrimaryKeyValue());
		return cat;
	}

	public static IBaseObject getByName(final int containerId, String name,
			final int versionId) {
		ICategoryTree ctr = AustinContext.getCurrentContext()
				.getCatalogMgr().getCategoryTreeByIdVersion(containerId,
						versionId);
		// The name is looked up as the entry's primary key in the tree for that id and version.
		return (ICategory) ctr.getEntryByPrimaryKey(name, false, false);
	}

	/**
	 * Starts from the parent category and retrieves the ids of the secondary
	 * specs of its child categories.
	 * 
	 * @param catAttrEnum
	 * @param categoryTreeId
	 * @param verId
	 * @param nextVerId
	 * @param parentCategoryId
	 * @return the secondary spec ids
	 */
	public static Collection<Integer> getSecondarySpecIdsForChildren(
			final CategoryAttributeEnum catAttrEnum, final int categoryTreeId,
			final int verId, final int nextVerId, final int parentCategoryId) {
		Collection<Integer> secondarySpecIds = new ArrayList<Integer>();

		// The argument order must match the query's parameters: tree, version, next version, tree
		// again, parent, next version, version.
		String[][] results = QueryExec.getCatSpecIdsForParentCat(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				catAttrEnum.db, categoryTreeId, verId, nextVerId, categoryTreeId,
				parentCategoryId, nextVerId, verId);

		for (int i = 0; i < results.length; i++) {
			// The first column of each row must parse as an int, or NumberFormatException is
			// thrown.
			secondarySpecIds.add(Integer.parseInt(results[i][0]));
		}

		return secondarySpecIds;
	}

	/**
	 * 
	 * Categories are equal if they are referenced by the same id.
	 * 
	 * @param o
	 *            the object to compare this category too for equality
	 * @return true if the object can be compared to this category and are
	 *         deemed equal, otherwise false.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof ICategory) {
			return ((ICategory) o).getId() == this.getId();
		}
		// Only the id is compared, so categories with the same id compare equal whatever tree or
		// version they belong to. hashCode hashes that same id to stay consistent with this.
		return super.equals(o);
	}

	/**
	 * Categories are hashed by id.
	 * 
	 * @return a hash code for this category.
	 */
	@Override
	public int hashCode() {
		return new Integer(getId()).hashCode();
	}
	
 
	@Override
	public HashSet getM_removedParents() {
		return m_removedParents;
	}

	@Override
	public boolean isM_deleted() {
		return m_deleted;
	}
	
	public static Collection<Integer> getSecondarySpecIdsForCategories(
			String generatedSQL,int ctr_id) {
		Collection<Integer> colOfSpecIds = new ArrayList<Integer>();
		// The caller's generated SQL is passed into the statement builder together with the tree
		// id.
		StringBuffer sql = SQLConstJava.getSecondarySpecIdsForCategories(generatedSQL,ctr_id);
		IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext()
				.newQuery(sql.toString());
		// The result is one int per row, and each is boxed into the returned collection.
		int specIds[] = (int[]) qry.execute(Int1DProcessor.inst());
		for (int specId : specIds) {
			colOfSpecIds.add(specId);
		}

		return colOfSpecIds;
	}

	/**
	 * A flag on the category, used in the updates, to indicate whether
	 * the parent category was specified to this.
	 */
	@Override
	public void setParentAdded(boolean isParentAdded) {
		// This flag is only recorded here. It isn't reset by anything in this class.
		this.isParentAdded = isParentAdded;
	}

	@Override
	public boolean isParentAdded() {
		return this.isParentAdded;
	}
	
	private void setErrorsFromLastSave(EntryValidationErrors evErrs){
		m_lastSaveErrors = evErrs;
	}
	
	private void addExceptionToErrors(EntryValidationErrors errors,Throwable t){
		ValidationError error = new ValidationError(t.toString());
		errors.addValidationError(error);
	}
}

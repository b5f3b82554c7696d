package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgCcmCategoryCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgCsmCategorySpecMap;
import com.ibm.ccd.common.gendb.GenCtgCsmCategorySpecMapTable;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.BaseObjectData;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ModelBasedBaseObjectData;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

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
	private HashSet m_itemSpecIdsToPushToCousins = new HashSet();
	
	// List of CCMs that have been modified after initial load
	private HashSet m_hsModifiedCCMs = new HashSet();

	/**
	 * List of parents for this category prior to changes to the set of parents (if the set changes)
	 */
	private HashSet m_hsOldParents = new HashSet();
	private HashSet m_hsNewParents = new HashSet();
	
	HashMap m_parentIdToParent;
	private HashSet m_removedParents;
	private HashSet m_addedParents;
	
	ArrayList m_itemSpecs;

	ArrayList m_categorySpecs = null;
	private boolean m_needsPathLock = false;
	private boolean m_needsCatLock = false;
	private boolean m_lockChildren = false;
	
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
	private static String NAME_ATTR_NAME          = "primaryKey";
	private static String COMPANY_ID_ATTR_NAME    = "companyId";
	private static String CONTAINER_ID_ATTR_NAME  = "containerId";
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
}

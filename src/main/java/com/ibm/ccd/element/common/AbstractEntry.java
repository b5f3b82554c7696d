package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.LinkedEntry;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.RelationshipDirectionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLock;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBUtils;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.common.EntryXmlProcessor;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.domains.DomainEntityInfo;
import com.ibm.ccd.content.domains.MultiDomainEntityUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.content.view.NewUiHelper;
import com.ibm.ccd.element.interfaces.IAttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IEntryStateListener;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.EntryPathManager;
import com.ibm.ccd.serialized.common.ILightCategoryTree;
import com.ibm.ccd.serialized.common.IRelationshipDataProvider;
import com.ibm.ccd.serialized.common.IndexPath;
import com.ibm.ccd.serialized.common.LightCategoryTree;
import com.ibm.ccd.serialized.common.ModelBasedSerializedTree;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.PosPath;
import com.ibm.ccd.serialized.common.RecordingCollapsingModelBasedSerializedTree;
import com.ibm.ccd.serialized.common.SerializedSnooper;
import com.ibm.ccd.serialized.common.SerializedTree;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.ui.util.AttributeLocator;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.WorkflowState;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.StringTokenizer;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.OrderedJSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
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
import java.util.Vector;
import org.jsoup.Jsoup;

/**
 * Subclasses must supply getLastModified and getLatestDatabaseVersion. Many other entry operations
 * here only call mustBeOverridden and return null or nothing, so a concrete entry type overrides
 * those it uses, including setCoreAttributesFromDbEntry, which _initFromSerializedForm calls.
 */
public abstract class AbstractEntry extends BaseObject implements IEntry, IRelationshipDataProvider {

	public static final String FALSE = "false";
	public static final String ENTRY_LOCKED = "entry_locked";
	public static final String TRUE = "true";
	private static final String LOCKED = "locked";
	public static final String ERROR = "error";
	private static final String ERR_TYPE = "errType";
	
	/**
	 * Fallback pattern for DATE values in the spec-driven XML when the caller passes a null
	 * dateFormat; the recursive writer builds a fresh formatter from it for each value.
	 */
	private static final String dateFormat = "dd-MMM-yyyy hh:mm:ss";

	//---------------------------------------------------------------------
	// CLASS CONSTANTS
	//---------------------------------------------------------------------
private static Logger logger = Logger.getLogger(AbstractEntry.class.getName());
	//---------------------------------------------------------------------
	// MEMBERS
	//---------------------------------------------------------------------

	private Set m_validLocaleSet = null;

	/**
	 * Last save outcome, -1 until setSaveResult is called. runPostSaveScript passes it to the
	 * script as the action value, and performWorkflowSpecificValidation sets it to 7 when a
	 * uniqueness error lies on a primary-key node.
	 */
	private int m_saveResult = -1;

	protected boolean m_bIncompletePicture = false;
	
	/**
	 * Plain flag kept for callers through setEnabledForAllAttributes and
	 * getEnabledForAllAttributes; nothing else in this class reads it.
	 */
	private boolean m_bEnabledForAllAttributes = false;

/**
 * Shared sink for script error output: each script run wraps it in a print writer labelled with
 * the script name and kind, so output of entry build, post save and UI refresh scripts accumulates
 * here. The buffer is final and never cleared in this class, and getScriptResults hands out the
 * live instance.
 */
private final StringBuffer m_scriptResults = new StringBuffer();
	/**
	 * Flattened collaboration-area check-out data for this entry; null or empty means not checked
	 * out. The two fields below are caches derived from it: the groups form via
	 * Attributes.unflatten, and the nodes form converted from the groups form.
	 */
	private String m_collabInfo = null;
	/**
	 * Nodes-form cache, built on demand by getColAreaInfoNodes and cleared only by
	 * setColAreaInfoString.
	 */
	private IAttributes m_cachedCollabAttributesNodes = null;
	private IAttributes m_cachedCollabAttributesGroups = null;

	/**
	 * Exit value per workflow step path text; null until the first setExitValue call creates it,
	 * and replaced wholesale by setExitValuesMap.
	 */
	private HashMap m_exitValues = null;
	/**
	 * Entry as last stored, as loaded by getOriginalEntry or given to setOldEntry; it can stay
	 * null for a new entry even after a lookup.
	 */
	protected IEntry m_entryInDatabase = null;
	/**
	 * Set true once an original entry has been looked up or set, even when the result was null, so
	 * getOriginalEntry does not query the database again for this instance.
	 */
	protected boolean m_oldEntryRetrievedFromDb = false;

	/**
	 * Set only by the protected constructor that takes a gatherer; the other constructors leave it
	 * null.
	 */
	private AttrGroupDataGatherer m_attrGroupDataGatherer;

	/**
	 * Static table from each selection-member object action to the container-level action it pairs
	 * with, filled in the static initializer. Its keys decide which branch
	 * isAccessibleAfterFilteredWithSelectionACGs takes, and it is shared by all instances.
	 */
	private static HashMap m_hmSelectionMembersToContainerPrivsMap = new HashMap();
	
	/**
	 * Supplies the model-based data holder, the kind whose serialized-form copy the
	 * ModelBasedBaseObjectData constructor feeds into initEntryNodeManager.
	 */
	@Override
	protected BaseObjectData getEmptyBaseObjectData() {
		return new ModelBasedBaseObjectData();
	}

	/**
	 * Entry node of the primary-key attribute, cached by getPrimaryKeyValue and dropped by
	 * setEntryPathManager whenever the tree behind the entry is replaced.
	 */
	private EntryNode m_cachedEntryNodeForPrimaryKey = null;
	
	/**
	 * Ids of the specs that belong to this entry, built lazily by getSpecIdSet and reset to null
	 * whenever a secondary spec is added or removed.
	 */
	private Set<Integer> m_specIds = null;
	/**
	 * When true, allowDraftsToBeSaved returns true regardless of configuration, container type or
	 * primary key state.
	 */
	private boolean m_forceSaveAsDraft = false;
	private WorkflowState m_wflState;

	 /**
	  * True only while runEntryBuildScript(container, script) is executing the script;
	  * getOriginalEntry checks it and avoids a database load during the build.
	  */
	 private boolean m_inEntryBuild;

	/** flag to indicate whether relationship info has been populated */
    protected boolean m_bRelationshipPopulated = false;

	/**
	 * Cache of related item information, keyed by the related item id.
	 * 
	 */
	protected HashMap<String, RelatedEntry> m_hmRelatedItemInfo = new HashMap<String, RelatedEntry>();
	

	/*
	 * This boolean is used to control caching of linked item information.
	 */
	protected boolean m_linkedItemInfoCacheValid = false;

	/*
	 * The key to this hashmap is the NodeID appended with # appended with
	 * multiOccId. For eg. 1234#0
	 */
	protected HashMap<String, LinkedEntry> m_hmLinkedItemInfo = new HashMap<String, LinkedEntry>();
	PossibleValueValidator pValidator;
	
	/** member variable used for change/add logging. This used so that we can find exactly which attributes were
	 * changed or added as part of this Entry's initialization.
	 */
	protected ChangeLog m_changeLog = null;

    /**
     * Errors of the last save, returned by getErrorsFromLastSave; this class reads it but never
     * assigns it.
     */
    public EntryValidationErrors m_lastSaveErrors = null;
	/**
	 * Owns the entry nodes and, through getEntryPathManager, the path manager and serialized tree.
	 * It is null until initEntryNodeManager runs. getEntryPathManager and setGlobalAttribute check
	 * for null, while most other accessors use it directly.
	 */
	private EntryNodeManager m_entryNodeManager = null;

	
	/**
	 * Listeners are stored in two stages. The first listener is kept here alone. Once a second is
	 * added, _listeners is created holding both, and from then on every notify method sends to the
	 * set only.
	 */
	private IEntryStateListener _singleListener;
	private Set _listeners;
	/**
	 * Relationship type and precision are stored and returned unchanged by their setters and
	 * getters; nothing else here reads them.
	 */
	private int relType;
	private int relPrecision;

    /**
     * Key and values of the availability tag that the setAvailabilityToJSON methods and
     * setSelectionAndACGPermissionsToJSON write into entry JSON. The step-less
     * setAvailabilityToJSON also uses the two reserved-by values as keys of their own.
     */
    private static String MDMPIM_AVAILABILITY_TAG = "_mdmpim_entry_availability";
    private static String MDMPIM_AVAILABILITY_AVAILABLE_RESERVE_TO_EDIT =
            "available_reserve_to_edit";
    private static String MDMPIM_AVAILABILITY_AVAILABLE = "available";
    private static String MDMPIM_AVAILABILITY_RESERVED_BY_CURUSER = "reserved_by_current_user";
    private static String MDMPIM_AVAILABILITY_RESERVED_BY_OTHERS = "reserved_by_other_user";
    private static String MDMPIM_AVAILABILITY_EDITABLE = "editable";
    private static String MDMPIM_AVAILABILITY_NONEDITABLE = "noneditable";
    /**
     * Key of the nested lock-data object, and its two keys for the locking user and lock time,
     * written when another user holds the reservation at a given step.
     */
    private static String MDMPIM_AVAILABILITY_DATA_TAG = "_mdmpim_entry_availability_data";
    private static String MDMPIM_AVAILABILITY_LOCKED_BY_TAG = "lockedBy";
    private static String MDMPIM_AVAILABILITY_LOCKED_AT_TAG = "lockedAt";
    /**
     * Locale id chosen by setUserLocaleId at the start of each REST, search and path-keyed JSON
     * export. lookupDisplayValue reads it to pick the locale node for lookup display values. It
     * keeps the last value between exports.
     */
    private String userLocaleId = null;

    /**
     * Key names of the edit-action JSON. applyEditActionToEntry reads the locator and new-value
     * keys through these constants and matches the sub-action keys and action names as literals
     * with the same text.
     */
    private static final String ACTION_DATA = "actionData";
    private static String EDIT_ACTIONS = "editActions";
    private static String EDIT_ACTIONS_ACTION = "action";
    private static String EDIT_ACTIONS_LOCATOR = "locator";
    private static String EDIT_ACTIONS_NEW_VALUE = "new_value";
    private static final String SUB_ACTION_TYPE = "subActionType";
    private static final String SUB_ACTION_DATA = "subActionData";
    private static final String ATTRIBUTE_UPDATE = "ATTRIBUTE_UPDATE";
    private static final String ADD_OCCURRENCE = "ADD_OCCURRENCE";
    private static final String DELETE_OCCURRENCE = "DELETE_OCCURRENCE";
    /**
     * empty Map variable which indicates the absence of additional parameters in function call
     */
    protected static final Map<String, Object> sf_emptyMap = new HashMap<String, Object>();
    /**
     * namespace for Primary attributes
     */
    protected static final String primaryNs = AttributeNameSpace.Primary.toString();
    /**
     * namespace for Secondary attributes
     */
    protected static final String secondaryNs = AttributeNameSpace.Secondary.toString();
    /**
     * namespace for Location attributes
     */
    protected static final String locationNs = AttributeNameSpace.Location.toString();
	
	// Ids of the entry's own specs plus the container's relationship specs, built once and cached.
	private Set<Integer> getSpecIdSet(){
		// Rebuilt only after clearSpecIdSet has set it to null. getNode(int, true) uses the set to
		// decide whether a node belongs to one of this entry's specs or to the container's
		// relation specs.
		if(m_specIds==null){
			m_specIds = new HashSet<Integer>();
			ArrayList<ISpec> specList = getSpecsDefiningMyAttrs();
			for (int i=0;i<specList.size();i++){
				ISpec spec = specList.get(i);
				m_specIds.add(spec.getId());
			}
			Collection rel_container_specs = this.getContainer()
					.getRelationContainerSpecs();
			if (null != rel_container_specs) {
				Iterator it = rel_container_specs.iterator();
				while (it.hasNext()) {
					ISpec spec = (ISpec) it.next();
					m_specIds.add(spec.getId());
				}
			}
		}
		return m_specIds;
	}
	
	/**
	 * addSecondarySpec and removeSecondarySpec call this so that the next getSpecIdSet call
	 * reflects the changed spec list.
	 */
	protected void clearSpecIdSet(){
		m_specIds = null;
	}
	
	/**
	 * Returns null before initEntryNodeManager has run instead of throwing.
	 */
	public EntryPathManager getEntryPathManager() {
		return m_entryNodeManager == null ? null : m_entryNodeManager
				.getEntryPathManager();
	}

	public EntryNodeManager getEntryNodeManager() {
		return m_entryNodeManager;
	}

	/**
	 * This base always reports support for model-based attributes.
	 */
	protected boolean supportsModelBasedAttributes() {
		return true;
	}

	/**
	 * Reads the versionId core attribute stored on the entry, unlike getVersionId, which asks the
	 * container.
	 */
	public int getRawVersionId() {
		return getCoreAttrInt("versionId");
	}

	public int getRawNextVersionId() {
		return getCoreAttrInt("nextVersionId");
	}

	/**
	 * Adds to this entry, as source, every mapped target id pair the other entry has in the
	 * namespace. Existing mappings on this entry are not removed, so a repeated call hands the
	 * same pairs to addMappingAsSource again.
	 */
	protected final void copyEntryToEntryMaps(IEntry fromEntry,
			String nameSpace) {
		Collection<IdPair> mapIds = fromEntry.getMappedTargetIds(nameSpace);
		for (IdPair id : mapIds) {
			addMappingAsSource(nameSpace, id);
		}
	}

	/**
	 * Generic overload; a subclass decides which namespaces to copy, for example by calling the
	 * protected two-argument form.
	 */
	public void copyEntryToEntryMaps(IEntry fromEntry) {
		mustBeOverridden();
	}

	public ArrayList getEntryToEntryMaps() {
		mustBeOverridden();
		return null;
	}

	/**
	 * Leaves the node manager null; initEntryNodeManager must be called, for example through
	 * _initFromSerializedForm, before any attribute access.
	 */
	public AbstractEntry() {
	}

	public AbstractEntry(Map<String, Object> coreAttributes) {
		super(coreAttributes);

	}

	/**
	 * Restores the entry nodes and path manager from the serialized-form copy held in the model
	 * data, so an entry built this way can be read at once.
	 */
	public AbstractEntry(ModelBasedBaseObjectData modelBasedBaseObjectData) {
		super(modelBasedBaseObjectData);
		initEntryNodeManager(modelBasedBaseObjectData.m_mbstSerializedFormCopy);
	}

	/**
	 * Keeps the attribute-group gatherer; as with the no-argument constructor, the node manager
	 * stays null until initialised.
	 */
	protected AbstractEntry(AttrGroupDataGatherer attrGroupDataGatherer) {
		m_attrGroupDataGatherer = attrGroupDataGatherer;
	}

	/**
	 * Like the other stubs in this block, only calls mustBeOverridden and returns null or nothing.
	 * Subclasses that load from or write to the database provide the real conversion, query,
	 * cloning, locking and representation logic.
	 */
	protected DbEntry getDbEntryFromCoreAttributes() {
		mustBeOverridden();
		return null;
	}

	protected void setCoreAttributesFromDbEntry(DbEntry dbEntry) {
		mustBeOverridden();
	}

	protected IQuery getCollabAreaQuery() {
		mustBeOverridden();
		return null;
	}

	public ScriptContextEnum getScriptContextType() {
		mustBeOverridden();
		return null;
	}
	
	public List checkLocksForWithoutObtainingAnyLocks(DatabaseActionEnum action){
		mustBeOverridden();
		return null;	
	}

	public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs, IContainer container) {
		mustBeOverridden();
		return null;
	}

	public String getAssociationsPipeDelimitedCSVRepresentation() {
		mustBeOverridden();
		return null;
	}

	public String getAssociationsXMLRepresentation() {
		mustBeOverridden();
		return null;
	}

	public String getAssociationsUDLRepresentation(boolean bUseNames) {
		mustBeOverridden();
		return null;
	}

	public String getXMLRepresentation() throws AustinException {
		mustBeOverridden();
		return null;
	}

	/**
	 * This form uses node ids as element names; getEntryXMLRepresentationWithNodeNames uses node
	 * names instead. Both use the container's version id.
	 */
	public String getEntryXMLRepresentation() throws AustinException {
		boolean useNodeIdAsName = true;
		return getModelBasedSerializedTree().getEntryXMLRepresentation(this, getVersionId(), false, useNodeIdAsName);
	}

	public String getEntryXMLRepresentationWithNodeNames() throws AustinException {
		boolean useNodeIdAsName = false;
		return getModelBasedSerializedTree().getEntryXMLRepresentation(this, getVersionId(), false, useNodeIdAsName);
	}

	/**
	 * Unified XML parts as a map, built by the serialized tree at the container's version.
	 */
	public Map<String, String> getEntryUnifiedXml() throws AustinException {
		return getModelBasedSerializedTree().getEntryUnifiedXml(this, getVersionId(), false);
	}

	protected void saveRunTimeSearchableAttribute(INode node, Object value,
			int occurrence_id, int version_id, int next_version_id,
			boolean save_eem_records) {
		mustBeOverridden();
	}

	public void
	        reindexAttributes(boolean obtainLocks, boolean deleteItaCab)
	                throws AustinException {
		mustBeOverridden();
	}

	public void reindexAttributes() throws AustinException {
		mustBeOverridden();
	}

	public LockInfo getRequiredLocks(DatabaseActionEnum action) {
		mustBeOverridden();
		return null;
	}

	protected String getDeleteItaCabSql(List nodes) {
		mustBeOverridden();
		return null;
	}

	/**
	 * Callers reach it through getLastModifiedTimeMillis.
	 */
	protected abstract long getLastModified();

	/**
	 * Always throws with a resource message. Values are read instead through getGlobalAttribute,
	 * getAttributeValuesUsingPath or the three-argument getAttributeValue.
	 */
	public String getAttributeValue(String attr_name) throws AustinException {
		throw new RuntimeException(AustinContext.getCurrentContext()
		        .getMessage(ResourceList.ELEMENT_ERROR_DO_NOT_CALL_GETATTRIBUTEVALUE));
	}

	/**
	 * Routes the string through setGlobalAttribute, so an unknown path throws and the node
	 * manager's numeric status is dropped.
	 */
	public void setAttributeValue(String path, String value)
	        throws AustinException {
		setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(
		        path, value);
	}

	/**
	 * The version comes from the container, not from the entry's versionId core attribute.
	 */
	public int getVersionId() {
		return getContainer().getVersionId();
	}

	public int getCurrentVersion() {
		return getContainer().getCurrentVersion();
	}
	
	/**
	 * Null unless a ChangeLog exists. In this class only
	 * runEntryBuildScriptCatchingExceptions(true) creates one, so changes are reported only for
	 * entries built with change capture.
	 */
	public OrderedJSONObject getChanges(String begin,String end) {
		return m_changeLog==null? null : m_changeLog.getChanges(getId(), begin, end);
	}

	/**
	 * Order matters: the node manager is created first because getEntryPathManager reads the path
	 * manager back through it. The path manager is built from this entry, the serialized bytes and
	 * the context's sequence generator. The false flag skips flushing, and setEntryPathManager
	 * here only clears the cached primary-key node.
	 */
	protected void initEntryNodeManager(byte[] serializedForm) {
		m_entryNodeManager = EntryNodeManager.createEntryNodeManager(this);
		setEntryPathManager(EntryPathManager.createEntryPathManager(this,
		        serializedForm, AustinContext.getCurrentContext()
		                .getSequenceGenerator()), false);
	}

	/**
	 * Requires initEntryNodeManager to have run, since the path manager owns the tree.
	 */
	public RecordingCollapsingModelBasedSerializedTree getModelBasedSerializedTree() {
		return getEntryPathManager().getModelBasedSerializedTree();
	}

	/**
	 * Copies by bytes: this entry's serialized form becomes the new entry's tree, and then the
	 * non-persisted entry nodes, which the bytes do not carry, are copied from this node manager.
	 * The new entry must be an AbstractEntry whose node manager exists.
	 */
	protected IEntry copySpecDrivenAttributes(IEntry newEntry,
	        boolean bAvoidUniqueSeqAttrs) {
		byte[] serForm = getModelBasedSerializedTree().getSerializedForm();
		AbstractEntry bmbo = (AbstractEntry) newEntry;

		// True flushes the new entry's cached entry nodes; those belonged to its previous tree and
		// would otherwise be served for the copied data.
		bmbo.setEntryPathManager(
		        EntryPathManager.createEntryPathManager(
		                newEntry,
		                serForm, AustinContext.getCurrentContext()
		                        .getSequenceGenerator()),
		        true);
		bmbo.getEntryNodeManager().copyNonPersistedEntryNodes(
		        getEntryNodeManager());

		// For a clone that must not repeat unique values, primary-key, unique and sequence
		// attributes are unset across the whole copied tree.
		if (bAvoidUniqueSeqAttrs) {
			bmbo.unsetUniqueAttribs(bmbo.getMasterNode());
		}
		return newEntry;
	}

	/**
	 * Flushes cached entry nodes only when asked and when a node manager exists. It always forgets
	 * the cached primary-key entry node, so the next getPrimaryKeyValue looks it up again in the
	 * current tree.
	 */
	private void setEntryPathManager(EntryPathManager entryPathManager,
	        boolean flushEntryNodeManager) {
		if (flushEntryNodeManager && getEntryNodeManager() != null) {
			getEntryNodeManager().flushCachedEntryNodes();
		}
		m_cachedEntryNodeForPrimaryKey = null;
	}

	/**
	 * Depth-first walk from the given node. A node without a spec node is left as it is, but its
	 * children are still visited.
	 */
	protected void unsetUniqueAttribs(EntryNode entryNode) {
		INode node = entryNode.getNode();
		boolean doSetToUnset = node != null && (node.isPrimaryKey()
		        || node.isUnique() || node.isSequence());
		if (doSetToUnset) {
			entryNode.unset();
		}

		EntryNode[] children = entryNode.getChildren();

		if (children != null) {
			for (int i = 0; i < children.length; i++) {
				unsetUniqueAttribs(children[i]);
			}
		}
	}

	public int getContainerId() {
		return getContainer().getId();
	}

	public boolean isLatest() {
		return getContainer().isLatest();
	}

	/**
	 * String concatenation turns a null core-attribute map into the text null instead of throwing.
	 */
	public String getCoreAttributesDataToString() {
		return this.getCoreAttributes() + "";
	}

	public StringBuffer getScriptResults() {
		return m_scriptResults;
	}

	/**
	 * The status is the status core attribute; setStatus writes the same one.
	 */
	public String getStatus() {
		return (String) getAttributeValue(AttributeNameSpace.Core.toString(),
		        "status", null);
	}

	public void setStatus(String status) {
		setAttributeValue(AttributeNameSpace.Core.toString(), "status", null,
		        status);
	}

	/**
	 * Clearing both caches makes the next getColAreaInfoGroups or getColAreaInfoNodes rebuild from
	 * the new string.
	 */
	public void setColAreaInfoString(String collabInfo) {
		m_collabInfo = collabInfo;
		m_cachedCollabAttributesNodes = null;
		m_cachedCollabAttributesGroups = null;
	}

	/**
	 * Keeps the flat string and the groups cache consistent by flattening the given attributes;
	 * the nodes cache is not touched here.
	 */
	public void setColAreaInfoGroups(IAttributes attributes) {
		m_collabInfo = attributes.flatten();
		m_cachedCollabAttributesGroups = attributes;
	}

	/**
	 * Converted from the groups form with CollaborationArea.oldAttributesFromNew and cached.
	 * isAttributeCheckedOut looks up node ids, as strings, among its names.
	 */
	public IAttributes getColAreaInfoNodes() {
		if (m_cachedCollabAttributesNodes == null) {
			IAttributes groupAttribs = getColAreaInfoGroups();
			m_cachedCollabAttributesNodes = CollaborationArea
			        .oldAttributesFromNew(groupAttribs);
		}
		return m_cachedCollabAttributesNodes;
	}

	/**
	 * Parsed once from m_collabInfo and kept until setColAreaInfoString replaces the string.
	 */
	public IAttributes getColAreaInfoGroups() {
		if (m_cachedCollabAttributesGroups == null) {
			IAttributes newAttribs = Attributes.unflatten(m_collabInfo);
			m_cachedCollabAttributesGroups = newAttribs;
		}
		return m_cachedCollabAttributesGroups;
	}

	public void
	        updateColAreaInfoFromDb() {
		updateColAreaInfoFromDb(false);
	}

	/**
	 * Re-reads check-out data for this entry from the database, telling the query whether the
	 * container is a catalog. The result is stored through setColAreaInfoString, so both caches
	 * are invalidated. An AustinException is logged and swallowed, which leaves the previous
	 * check-out data in place.
	 */
	public void updateColAreaInfoFromDb(boolean forUpdate) {
		try {
			boolean bCatalogContainer = getContainer().getContainerType() == ContainerTypeEnum.CATALOG_ENUM;

			AustinContext ctx = AustinContext.getCurrentContext();

			String collabInfo = DataAccessForEntries
			        .getCollabInfoFromSrcITMCAT(ctx
			                .getCompanyId(),
			                getContainer().getId(), bCatalogContainer, getId(),
			                forUpdate);
			setColAreaInfoString(collabInfo);

		} catch (AustinException e) {
			logger.error(MessageUtils
			        .getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),
			        e);
		}
	}

	public String getColAreaInfoString() {
		return m_collabInfo;
	}

	/**
	 * Root of all entry nodes, global and location; every path lookup in this class starts here.
	 */
	public EntryNode getMasterNode() {
		return m_entryNodeManager.getGlobalRootEntryNode();
	}

	public AustinContext getContext() {
		return AustinContext.getCurrentContext();
	}

	/**
	 * Copies the attributes with the given node ids from the entry, with its locations.
	 */
	public void copyAttributes(IEntry fromEntry, ArrayList alIntNodeIds) {
		// Passing false means the source's changed-node set is not used to limit the copy.
		copyAttributesWithLocationsFromSource(fromEntry, alIntNodeIds, false);
	}

	/**
	 * Orders entry nodes by their exact path, so entry nodes of one path count as the same.
	 */
	public static class NodeExistenceComparator implements Comparator {
		/**
		 * Shared stateless instance.
		 */
		public static final NodeExistenceComparator inst = new NodeExistenceComparator();

		/**
		 * Compares exact path strings with String.compareTo, so a node at 'A/b' sorts before one
		 * at 'A/c', and two nodes at the same path count as one in a sorted set.
		 */
		public int compare(Object o1, Object o2) {
			return ((EntryNode) o1).getExactPath().compareTo(((EntryNode) o2).getExactPath());
		}
	}

	/**
	 * Pre-order flattening. For a root with children A and C, where A has child B, the list gets
	 * root, A, B, C. A null root adds nothing.
	 */
	public void listEntryNodes(List list, EntryNode root) {
		if (root == null) {
			return;
		}
		list.add(root);

		EntryNode[] children = root.getChildren();

		if (children == null) {
			return;
		}

		for (int i = 0; i < children.length; i++) {
			listEntryNodes(list, children[i]);
		}

	}

	/**
	 * Among the master node's top-level children, finds the one whose spec node is the root of the
	 * container's primary spec and flattens only that subtree. The list is empty when no child
	 * matches.
	 */
	public ArrayList getOrderedFlatPrimaryEntryNodes() {
		ArrayList list = new ArrayList();

		EntryNode[] rootSpecEntryNodes = getMasterNode().getChildren();
		int primaryRootNodeId = getContainer().getSpec().getRootNode()
		        .getId();
		for (int i = 0; i < rootSpecEntryNodes.length; i++) {
			int cid = rootSpecEntryNodes[i].getNode().getId();
			if (cid == primaryRootNodeId) {
				listEntryNodes(list, rootSpecEntryNodes[i]);
				break;
			}
		}
		return list;
	}
	
	/**
	 * Flattens every top-level subtree except the primary spec's, keeping their order under the
	 * master node.
	 */
	public ArrayList getOrderedFlatSecondaryEntryNodes() {
		ArrayList list = new ArrayList();

		EntryNode[] rootSpecEntryNodes = getMasterNode().getChildren();
		int primaryRootNodeId = getContainer().getSpec().getRootNode()
				.getId();
		for (int i = 0; i < rootSpecEntryNodes.length; i++) {
			if (rootSpecEntryNodes[i].getNode().getId() != primaryRootNodeId) {
				listEntryNodes(list, rootSpecEntryNodes[i]);
			}
		}
		return list;
	}

	/**
	 * Includes the master node itself as the first element.
	 */
	public ArrayList getOrderedFlatEntryNodes() {
		ArrayList list = new ArrayList();
		listEntryNodes(list, getMasterNode());
		return list;
	}

	public EntryNode getEntryNode(String path) {
		return getMasterNode().getEntryNode(path);
	}

	/**
	 * The entry node is cached, not its value, so later value changes still show through; getValue
	 * is called with false.
	 */
	public Object getPrimaryKeyValue() {
		if (m_cachedEntryNodeForPrimaryKey == null) {
			INode pkNode = getPrimaryKeySpecNode();
			m_cachedEntryNodeForPrimaryKey = getEntryNode(pkNode.getPath());
		}
		return m_cachedEntryNodeForPrimaryKey.getValue(false);

	}

	/**
	 * Three outcomes: a value that is not a null override is converted to the database key string
	 * for the key's type. Otherwise a sequence primary key gives the empty string, and any other
	 * type gives null. getPrimaryKey throws only on null.
	 */
	public String getPrimaryKeyWithoutThrowingException() {
		INode pkNode = getPrimaryKeySpecNode();
		Object pkValue = getPrimaryKeyValue();
		if (pkValue != null && !(pkValue instanceof NullOverrideObject)) {
			return DBTypeUtility.convertObjectToPKStringForDB(pkValue, pkNode.getBasicType());
		} else if (BasicTypeEnum.SEQUENCE == pkNode.getBasicType().num) {
			return "";
		} else {
			return null;
		}
	}

	public INode getPrimaryKeySpecNode() {
		INode pkNode = this.getContainer().getSpec().getPrimaryKeyNode();
		return pkNode;
	}

	/**
	 * A sequence key without a value returns the empty string here rather than throwing;
	 * performWorkflowSpecificValidation reports that case as a minimum-occurrence error.
	 */
	public String getPrimaryKey() {
		String pk = getPrimaryKeyWithoutThrowingException();
		if (pk == null) {
			throw new AustinException(
			        AustinContext
			                .getCurrentContext()
			                .getErrorMessage(
			                        ResourceList.ELEMENT_ERROR_PRIMARY_KEY_NOT_FOUND));

		}
		return pk;
	}

	/**
	 * Resolves the path in the global attribute section. An unknown path throws with the path and
	 * this entry in the message. The raw own value is returned, with no lookup-table or time-zone
	 * conversion.
	 */
	public Object getGlobalAttribute(String attributePath) {

		EntryNodeManager entryNodeManager = getEntryNodeManager();
		EntryPath ep = entryNodeManager.getEntryPathManager()
		        .getEntryPathFromGlobalAttrPath(
		                attributePath);


		if (null == ep) {
			throw new AustinException(
					AustinContext
							.getCurrentContext()
							.getErrorMessage(
									ResourceList.ELEMENT_ERROR_GETGLOBALATTRIBUTE_CALLED_WITH_INVALID_ATTR,
									new Object[] { attributePath, this}));

		}
		return entryNodeManager.getOwnValue(ep);

	}

	/**
	 * Returns null both for a path with no entry node and for a node filtered out; a kept value
	 * then goes through getLookupTableSafeValue.
	 */
	public Object getGlobalValueUsingPathForScriptOperation(
	        String attributePath,
	        boolean useAttributeGroupsToProcessFiltering) {

		EntryNode entryNode = getEntryNode(attributePath);
		if (entryNode == null) {
			return null;
		}

		// When attribute groups are not used, the container's set of node ids to process acts as
		// an allow list if it is non-empty. The ids are held as strings, so with the set {'12',
		// '15'} a node with id 14 yields null.
		if (!useAttributeGroupsToProcessFiltering) {
			Set nodeIdsToProcess = getContainer()
			        .getAttributesToProcess();
			if (nodeIdsToProcess != null && nodeIdsToProcess.size() > 0) {
				if (!nodeIdsToProcess
				        .contains(entryNode.getNode().getId() + "")) {
					return null;
				}

			}
		}

		Object value = entryNode.getOwnValue();

		return getLookupTableSafeValue(entryNode, value);

	}

	/**
	 * Convenience form that takes the entry node's spec node.
	 */
	public Object getLookupTableSafeValue(EntryNode entrynode, Object value) {
		INode iNode = entrynode.getNode();

		return getLookupTableSafeValue(iNode, value);
	}

	/**
	 * Converts a stored value to its display form. A lookup-table value goes through
	 * LookupTable.getKeyFromIdIfLookupTable. A time-zone database name becomes the string at the
	 * enum's num index in TimezoneEnum.getStrValues. Any other type, or a time-zone name the enum
	 * rejects with AustinException, is returned unchanged.
	 */
	public Object getLookupTableSafeValue(INode iNode, Object value) {

		if (iNode.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM) {

			return LookupTable.getKeyFromIdIfLookupTable(iNode, value);
		} else if (iNode.getBasicType() == BasicTypeEnum.TIMEZONE_ENUM) {
			try {
				TimezoneEnum tz = TimezoneEnum.getEnumFromDbName((String) value);
				String[] strValues = TimezoneEnum.getStrValues();
				return strValues[tz.num];
			} catch (AustinException e) {
				return value;
			}
		} else {
			return value;
		}
	}

	/**
	 * Returns null, not an empty list, when there is no master node or no entry node matches. A
	 * non-localized node contributes its own value. A localized node contributes one value per
	 * locale child, or every occurrence when that child is a multi-occurrence directory. Example:
	 * one single-valued locale plus one locale with two occurrences yields three values.
	 */
	public ArrayList getAttributeValuesUsingPath(String attrPath) {
		ArrayList alEntryNodes = null;

		EntryNode masterNode = getMasterNode();
		if (masterNode != null) {
			alEntryNodes = masterNode.getEntryNodes(attrPath);
		}

		if (null == alEntryNodes || alEntryNodes.size() == 0) {
			return null;
		}

		ArrayList alAttrValues = new ArrayList();
		for (int i = 0; i < alEntryNodes.size(); i++) {
			EntryNode entryNode = (EntryNode) alEntryNodes.get(i);
			INode node = entryNode.getNode();

			if (!node.isLocalized()) {
				alAttrValues.add(((EntryNode) alEntryNodes.get(i))
				        .getValue());
			} else {
				EntryNode[] ens = entryNode.getChildren();
				for (EntryNode en : ens) {
					if (!en.isMultiDir()) {
						alAttrValues.add(en.getValue());
					} else {
						EntryNode[] mens = en.getChildren();
						if (mens != null) {
							for (EntryNode men : mens) {
								alAttrValues.add(men.getValue());
							}
						}
					}
				}
			}
		}
		return alAttrValues;
	}

	/**
	 * The status code from setGlobalAttribute is dropped; an unknown path still throws.
	 */
	public void setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(
	        String attr_path, Object value) {
		setGlobalAttribute(attr_path, value);
	}


	public void setSaveResult( int result )
	{
		m_saveResult = result;
	}



	
	/**
	 * Sets the value of a global attribute through the EntryNodeManager.
	 * 
	 * @return 0 if there is no entry node manager, otherwise the result of setting the value
	 */
	@Override
	public int setGlobalAttribute(String attrPath, Object oValue)
	{
		// Stays 0 when there is no node manager, which setPrimaryKey treats as success.
		int returnVal = 0;
		EntryNodeManager entryNodeManager = this.getEntryNodeManager();
		
		if (entryNodeManager == null)
		{
			returnVal = 0;	
		}
		else // it was found we can update it.
		{
			// Unknown paths throw rather than being ignored. Otherwise the node manager's status
			// code is returned, and setPrimaryKey counts negative values as failure.
			EntryPath ep = entryNodeManager.getEntryPathManager().getEntryPathFromGlobalAttrPath(attrPath);
			if (ep == null)
			{
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_SETGLOBALATTRIBUTE_CALLED_WITH_INVALID_ATTR,new Object[]{attrPath,this}));
			}
			else
			{		
				returnVal = entryNodeManager.setValue(ep,oValue);
			}
		}
		return returnVal;
	}

	/**
	 * Converts a lookup table value to the item id of its row; other values are returned unchanged.
	 */
	public static Object convertValueUsingModel(INode node, Object value) throws TypeConversionException {
		// Null and the empty string pass through unchanged, as does any value of a node that is
		// not a lookup table.
		if ( (value != null) && !"".equals(value) ) {
			if (node.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
				// The lookup table id is read from the node attribute named by the lookup-table
				// type's db name; a missing or non-integer value gives -1, which is passed to the
				// manager as is.
				int lkpId = StringUtils.checkInt(node.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db), -1);
				AustinContext ctx = AustinContext.getCurrentContext();
				ILookupTable lkp = ctx.getLkpMgr().getById (lkpId);
				String strValue = value.toString();
				// The type of the lookup table's own primary key decides whether the key is
				// normalised before the lookup.
				int pkNum = lkp.getSpec().getPrimaryKeyNode().getBasicType().num;
				// numeric primary keys are normalized to their Double string form
				if (pkNum == BasicTypeEnum.NUMBER ||
					pkNum == BasicTypeEnum.CURRENCY ||
					pkNum == BasicTypeEnum.NUMBER_ENUMERATION) {
					// Example: the input '5' becomes '5.0' and '5.50' becomes '5.5' before the row
					// lookup. A non-numeric string throws NumberFormatException here rather than
					// TypeConversionException.
					strValue = new Double(value.toString()).toString(); 
				}
				// When no row exists for the key, TypeConversionException is thrown, listing the
				// value and all keys of the table.
				ILookupTable.ILkpValues row = lkp.getValuesForKey(strValue);
				if (row == null) {
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage
							(ResourceList.ELEMENT_ERROR_INVALID_LOOKUP_TABLE_VALUE, 
									new Object[]{strValue, 
									StringUtils.toString(lkp.getKeys())
										}));
				}
				// The stored form is the row's item id as a string, so a key whose row has item id
				// 42 becomes '42'.
				int p_lookupEntryId = row.getItemId();
				value = "" + p_lookupEntryId;				
			}
		}
		return value;
	}

	/**
	 * Resolves the path inside the category's hierarchy for that category. A value that fails
	 * model conversion is stored as the '-999' marker instead of throwing, and the node manager's
	 * status is ignored; only an unknown path throws.
	 */
	@Override
	public void setLocationAttributeValueUsingPathFromScript(ICategory cat, String attrPath, Object value) {
		EntryPath entryPath = getEntryPathManager().getEntryPathFromLocationAttrPath(attrPath, cat.getCategoryTreeId(), cat.getId());

		if (entryPath != null) {
			INode node = this.getNode(entryPath.getNodeId());
			Object theValue;

			try {
				theValue = convertValueUsingModel(node, value);
			} catch (TypeConversionException e) {
				theValue = "-999"; // our error code
			}
			setLocationAttribute(entryPath, theValue);
		} else {
			throw new AustinException(
					AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.ELEMENT_ERROR_ATTEMPT_TO_SET_INVALID_ATTRIBUTE, new Object[]{attrPath, value}));
		}
	}


	/**
	 * Sets a global attribute value from a script, converting it with the node's model first.
	 *
	 * @param attrPath
	 * @param value
	 *
	 * @return true - the value was set and its conversion succeeded
	 *         false - the value was not set, or an error value was set because the conversion failed
	 */
	@Override
	public boolean setGlobalAttributeValueUsingPathFromScript(String attrPath, Object value)
	{
		EntryPath entryPath = getEntryPathManager().getEntryPathFromGlobalAttrPath(attrPath);

		if (entryPath == null) // throw if not found
		{
			throw
				new AustinException(
						AustinContext.getCurrentContext().getErrorMessage(
								ResourceList.ELEMENT_ERROR_ATTEMPT_TO_SET_INVALID_ATTRIBUTE,
								new Object[]{attrPath,
								value}
						)
				);
		}

		INode node = this.getNode(entryPath.getNodeId());
		// Stays true unless conversion fails, so a successful set of the '-999' marker still
		// reports false.
		boolean wasValueSet = true;
		Object theValue;

		try {
			theValue = convertValueUsingModel( node, value );
		}
		catch (TypeConversionException e)
		{
			wasValueSet = false;
			theValue = "-999"; // our error code
			logger.debug("Entry Build Script FAILED", e);
		}


		// Maps the node manager's status. Success returns whether conversion succeeded and
		// nothing-done returns false. A type conversion error throws with value, path, type and
		// locale, and any other code throws as unexpected.
		int retVal = m_entryNodeManager.setValue(entryPath,theValue);
		switch (retVal)
		{
			case EntryNodeManager.SET_VALUE_SUCCESSFUL : return wasValueSet; // lets the caller know if all is good
			case EntryNodeManager.SET_VALUE_NOTHING_DONE : return false; // entry path doesn't exist


			// the value could not be set; report the details
			case EntryNodeManager.SET_VALUE_TYPE_CONVERSION_ERROR :
				AustinContext ctx = AustinContext.getCurrentContext();
				throw new AustinException(
					AustinContext.getCurrentContext().getErrorMessage(
									ResourceList.ELEMENT_ERROR_TYPE_CONVERSION_THE_VALUE,
									new Object[]{theValue,
									node.getPath(),
									node.getBasicType().db,
									ctx.getLocaleContext().getLocale()}
									)
					);
			default : throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_UNEXPECTED_RETURN_VALUE_FROM, new Object[]{Integer.valueOf(retVal)}));
		}
	}	
	




	/**
	 * Empty hook called before an attribute update; subclasses can override it.
	 */
	@Override
	public void prepareForAttributeUpdate(INode specNode, Object value){ return;}



	//blowsaway the value at the path
	@Override
	public void deleteAttributeValueUsingPath(String attr_path)  {

		// Does nothing when there is no master node or the path has no entry node; otherwise it
		// removes that node.
		EntryNode in = null;
		EntryNode masterNode = getMasterNode();
		if (masterNode != null)
			in = masterNode.getEntryNode(attr_path);
		if (in != null) in.remove();
	}

	@Override
	public boolean isAccessibleAfterFilteredWithSelectionACGs()
	{
		// Lookup-table entries are always visible. Items are checked against the view-items
		// selection action, and every other entry type against view-hierarchy-nodes.
		if (getContainer().isLookupTable())
			return true;
		if (getEntryType().num == EntryTypeEnum.ITEM_ENUM.num)
			return isAccessibleAfterFilteredWithSelectionACGs(ObjectActionInfo.SelectionMembers__view_items);
		return isAccessibleAfterFilteredWithSelectionACGs(ObjectActionInfo.SelectionMembers__view_hierarchy_nodes);
	}

	@Override
	public boolean isAccessibleAfterFilteredWithSelectionACGs(int objectActionId)
	{
		boolean isAccessible = false;
		// Entries in a collaboration area bypass the check. Item and category entries are checked
		// below; any other entry type stays not accessible.
		if (getContainer() != null && getContainer().isCollaborationArea())
			return true;
		AustinContext currentContext = AustinContext.getCurrentContext();
		if (getEntryType().num == EntryTypeEnum.ITEM_ENUM.num)
		{
			// For a selection-member action, the entry-level privileges from CtgView decide first.
			// If the user also has container-level view permission on the object group, the
			// container-level counterpart from the static table can grant access too. Example:
			// modify-items denied at entry level still passes when the user holds catalog
			// view-items and catalog modify-items.
			if (m_hmSelectionMembersToContainerPrivsMap.containsKey(Integer.valueOf(objectActionId)))
			{
				HashMap privs = CtgView.entryAccessPrivileges(getContainer().getId(),
						Checks.CATEGORY_TREE_ID_DEFAULT_VALUE, true, getId(), getContainer().getVersionId());
				isAccessible = (Boolean) privs.get(Integer.valueOf(objectActionId));
				if (currentContext.getSecurityContext().hasAccessToObjectActionForUser(
						currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(),
						ObjectActionInfo.Catalog__view_items, getContainer().getObjectGroupId()))
				{
					isAccessible = isAccessible || currentContext.getSecurityContext().hasAccessToObjectActionForUser(
							currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(),
							(Integer) m_hmSelectionMembersToContainerPrivsMap.get(Integer.valueOf(objectActionId)),
							getContainer().getObjectGroupId());
				}
			}
			else
			{
				// Actions without a container counterpart are checked directly against the
				// container's object group.
				isAccessible = currentContext.getSecurityContext().hasAccessToObjectActionForUser(
						currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(),
						objectActionId, getContainer().getObjectGroupId());
			}
		}
		else if (getEntryType().num == EntryTypeEnum.CATEGORY_ENUM.num)
		{
			// Same rule as for items, with the category tree as container and hierarchy view
			// permission as the gate.
			if (m_hmSelectionMembersToContainerPrivsMap.containsKey(Integer.valueOf(objectActionId)))
			{
				HashMap privs = CtgView.entryAccessPrivileges(Checks.CATALOG_ID_DEFAULT_VALUE, getContainer().getId(),
						false, getId(), getContainer().getVersionId());
				isAccessible = (Boolean) privs.get(Integer.valueOf(objectActionId));
				if (currentContext.getSecurityContext().hasAccessToObjectActionForUser(
						currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(),
						ObjectActionInfo.Hierarchy__view_hierarchy_nodes, getContainer().getObjectGroupId()))
				{
					isAccessible = isAccessible || currentContext.getSecurityContext().hasAccessToObjectActionForUser(
							currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(),
							(Integer) m_hmSelectionMembersToContainerPrivsMap.get(Integer.valueOf(objectActionId)),
							getContainer().getObjectGroupId());
				}
			}
			else
			{
				isAccessible = currentContext.getSecurityContext().hasAccessToObjectActionForUser(
						currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(),
						objectActionId, getContainer().getObjectGroupId());
			}
		}
		return isAccessible;
	}

	/**
	 * Search order: the container's spec, then the specs defining this entry's attributes, then
	 * the catalog manager by the path's root name at the container's version. For example, a path
	 * 'Shoes/size' falls back to the spec named 'Shoes'.
	 */
	private ISpec getDefiningSpecForPath(String attr_path)
	{
		String path = attr_path;
		ISpec spec = getContainer().getSpec();
		if (spec != null && spec.definesNode(path)) {
			return spec;
		}
		List spec_list = getSpecsDefiningMyAttrs();
		if (spec_list != null)
		{
			for (int i = 0; i < spec_list.size(); i++)
			{
				ISpec one_spec = (ISpec) spec_list.get(i);
				if (one_spec.definesNode(path))
					return one_spec;
			}
		}
		return
			AustinContext.getCurrentContext().getCatalogMgr()
				.getSpecByNameVersion(
						StringUtils.getRootNameFromPath(path,"/"),
						AustinContext.getCurrentContext().getCompanyId(),
						getContainer().getVersionId()
				);
	}



	/**
	 * Same search by node id, with the container's relation specs as an extra step. When
	 * ignoreSpecsNotAssociatedWithEntry is set, a node outside all of these gives null instead of
	 * a catalog-manager lookup by node id.
	 */
	private ISpec getDefiningSpecForAttrId(int nodeId, boolean ignoreSpecsNotAssociatedWithEntry)
	{
		ISpec spec = getContainer().getSpec();
		if (spec != null && spec.definesNode(nodeId)) {
			return spec;
		}
		List spec_list = getSpecsDefiningMyAttrs();
		if (spec_list != null)
		{
			for (int i = 0; i < spec_list.size(); i++)
			{
				ISpec one_spec = (ISpec) spec_list.get(i);
				if (one_spec.definesNode(nodeId))
					return one_spec;
			}
		}
		
		//ALSO check the CONTAINER's relation specs against this attr id.
		Collection rel_container_specs = getContainer().getRelationContainerSpecs();
		if (null != rel_container_specs) {
			Iterator it = rel_container_specs.iterator();
			while (it.hasNext()) {
				ISpec one_spec = (ISpec) it.next();
				if (one_spec.definesNode(nodeId))
					return one_spec;				
			}
		}
		
	
		if (!ignoreSpecsNotAssociatedWithEntry) {	
			return AustinContext.getCurrentContext().getCatalogMgr()
			.getSpecByNodeIdVersion(
				nodeId,
				getContainer().getVersionId()
			);
		}
		return null;
	}


	/**
	 * Loads any spec by id from the catalog manager, whether or not it belongs to this entry.
	 */
	public ISpec getSpec(int specId) {
		return AustinContext.getCurrentContext().getCatalogMgr().getSpecById(specId);
	}

	
	
	
	@Override
	public INode getNode(String attr_path)
	{
		// One leading slash is dropped and occurrence indexes are stripped by
		// StringUtils.getNodePathFromPathWithOccurences, so every occurrence maps to the same spec
		// node. The node is loaded at the entry's version.
		if (attr_path.indexOf("/") == 0) attr_path = attr_path.substring(1);
		attr_path = StringUtils.getNodePathFromPathWithOccurences(attr_path);
		return
			SpecLoader.getNodeByPathVersion(attr_path, this.getVersionId());
	}

	@Override
	public INode getNode(int attr_id)
	{	
		return getNode(attr_id, false);
	}
	
	@Override
	public INode getNode(int attr_id, boolean ignoreNodesNotAssociatedWithEntry)
	{
		IContainer container = getContainer();
		// Served from the container's node cache. With the filter off, the cached node is returned
		// as is. With it on, the node is returned only when its spec id is in getSpecIdSet,
		// otherwise null.
		INode node = container.getCachedNodeById(attr_id);
		if(!ignoreNodesNotAssociatedWithEntry) return node;
		else
		{
			
			int specId = node.getSpec().getId();
			
			if(getSpecIdSet().contains(specId))
			{
				return node;
				
			}
			
		}
		return null;
		
	}


	@Override
	public int getSaveResult()
	{
		return m_saveResult;
	}
	@Override
	public void addStateListener(IEntryStateListener listener)
	{
		// Example: adding A stores A alone, adding B creates the set {A, B}, and adding C gives
		// {A, B, C}. Adding A again before any set exists creates the set {A}, since the HashSet
		// collapses the duplicate.
		if (_singleListener == null)
			_singleListener = listener;
		else {
			if (_listeners == null)
			{
				_listeners = new HashSet();
				_listeners.add(_singleListener);
			}
			_listeners.add(listener);
		}
	}
	
	@Override
	public void removeStateListener( IEntryStateListener listener) 
	{
		// once the listener set exists it is the one notified, so remove from it instead
		if (_singleListener != null && _singleListener == listener && _listeners == null)
			_singleListener = null;
		else {
			// An emptied set stays non-null, so from then on notifications reach no listener, and
			// _singleListener is not consulted while the set exists.
			if (_listeners == null)
				return;
			_listeners.remove(listener);
		}

	}
	@Override
	public IEntryStateListener getSingleStateListener()
	{
		return _singleListener;
	}
	@Override
	public Set getListeners()
	{
		// Returns the live set, or null while only a single listener is registered.
		return _listeners;
	}	
	@Override
	public void setSingleStateListener(IEntryStateListener listener)
	{ 
		// Replaces the single listener without touching the set; while a set exists, notifications
		// ignore this field.
		_singleListener = listener;
	}
	@Override
	public void setListeners(Set listeners)
	{
		// Passing null makes notifications go to the single listener again.
		_listeners = listeners;
	}
	@Override
	public void notifySaved(boolean success)
	{
		// Every notify method dispatches the same way: to the set when it exists, otherwise to the
		// single listener if present. Set members are called in the set's iteration order, and an
		// exception from one stops the rest.
		if (_listeners == null)
		{
			if (_singleListener != null)
				_singleListener.onEntrySaved(success);
		}
		else
		{
			Iterator it = _listeners.iterator();
			while (it.hasNext())
			{
				IEntryStateListener list = (IEntryStateListener) it.next();
				list.onEntrySaved(success);
			}
		}
	}
	@Override
	public void notifySaved(boolean success, boolean flushEventId) {
		// Same dispatch as notifySaved(boolean), forwarding the flushEventId flag.
		if (_listeners == null)
		{
			if (_singleListener != null)
				_singleListener.onEntrySaved(success, flushEventId);
		}
		else
		{
			Iterator it = _listeners.iterator();
			while (it.hasNext())
			{
				IEntryStateListener list = (IEntryStateListener) it.next();
				list.onEntrySaved(success, flushEventId);
			}
		}
		
	}
	@Override
	public void notifyEventSubmitted( int checkoutEventId) 
	{
		// Tells listeners the id of the last submitted check-out event.
		if (_listeners == null)
		{
			if (_singleListener != null)
				_singleListener.onLastEventIdSet(checkoutEventId);
		}
		else
		{
			Iterator it = _listeners.iterator();
			while (it.hasNext())
			{
				IEntryStateListener list = (IEntryStateListener) it.next();
				list.onLastEventIdSet(checkoutEventId);
			}
		}

	}
	@Override
	public void notifyFailedLeaveStep()
	{
		// Same dispatch, for a failed attempt to leave a workflow step.
		if (_listeners == null)
		{
			if (_singleListener != null)
				_singleListener.onEntryFailedLeaveStep();
		}
		else
		{
			Iterator it = _listeners.iterator();
			while (it.hasNext())
			{
				IEntryStateListener list = (IEntryStateListener) it.next();
				list.onEntryFailedLeaveStep();
			}
		}
	}	
	@Override
	public void notifyEnteredStep() 
	{
		// Same dispatch, for entering a workflow step.
		if (_listeners == null)
		{
			if (_singleListener != null)
				_singleListener.onEntryEnteredStep();
		}
		else
		{
			Iterator it = _listeners.iterator();
			while (it.hasNext())
			{
				IEntryStateListener list = (IEntryStateListener) it.next();
				list.onEntryEnteredStep();
			}
		}
		
	}
	@Override
	public void notifyDoneProcessing()
	{
		// Same dispatch, for the end of processing.
		if (_listeners == null)
		{
			if (_singleListener != null)
				_singleListener.onEntryDoneProcessing();
		}
		else
		{
			Iterator it = _listeners.iterator();
			while (it.hasNext())
			{
				IEntryStateListener list = (IEntryStateListener) it.next();
				list.onEntryDoneProcessing();
			}
		}
	}
	@Override
	public void notifyValidated(EntryValidationErrors errs) 
	{
		// Same dispatch, passing the validation errors unchanged.
		if (_listeners == null)
		{
			if (_singleListener != null)
				_singleListener.onEntryValidated(errs);
		}
		else
		{
			Iterator it = _listeners.iterator();
			while (it.hasNext())
			{
				IEntryStateListener list = (IEntryStateListener) it.next();
				list.onEntryValidated(errs);
			}
		}
		
	}

	
	@Override
	public TreeSet getAllEntryNodeSet(boolean includeLocationEnryNodes){

		// Delegates to the node manager; the flag decides whether location entry nodes are
		// included.
		return getEntryNodeManager().getAllEntryNodeSet(includeLocationEnryNodes);
	}

	/**
	 * Runs the container's entry build script, if there is one and it is enabled, logging any failure.
	 * When captureChanges is set, the changes made by the script are recorded in m_changeLog.
	 */
	@Override
	public void runEntryBuildScriptCatchingExceptions( boolean captureChanges )
	{
		try {
			IContainer container = getContainer();
			Script script = container.getEntryBuildScript();
			// The script runs only when the container has one and its validate options enable
			// entry build scripts.
			if (script  != null &&
				container.getValidateOptions().hasOptions(ProcessingOptions.ENTRY_BUILD_SCRIPT))
			{
				ChangeLog.Snapshot before = null;
				// A new ChangeLog replaces any earlier one before the script runs. snapshot
				// returns null in this class, so unless a subclass overrides it, the marker and
				// change capture are skipped and the log stays empty.
				if (captureChanges) {
					m_changeLog = new ChangeLog();
					before = snapshot(m_changeLog);
					if (before != null)
						m_changeLog.setMarker(getId(),"ENTRY_BUILD");
				}
				// Runs between the before-snapshot and captureChanges, so only changes made by the
				// script are recorded.
				runEntryBuildScript(container, script);
				if (captureChanges) {
					if (before != null)
						m_changeLog.captureChanges(before, this);
				}
			}
		} catch (Exception e) {
			// Every exception, including script failures, is logged and not rethrown, so loading
			// an entry continues after a failing build script.
			logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_ENTRY_BUILD_SCRIPT_FAILED),e);
		}
	}
	/**
	 * Hook for subclasses that can take a before-image for change capture; returning null turns
	 * capture off.
	 */
	protected ChangeLog.Snapshot snapshot(ChangeLog changeLog) {
		return null;
	}


	/**
	 * Refreshes the kept copy through the base object's keepCopy.
	 */
	@Override
	public void updateCopy(){ keepCopy();}
	@Override
	public void setEnabledForAllAttributes(boolean value){m_bEnabledForAllAttributes = value;}
	public boolean getEnabledForAllAttributes(){return m_bEnabledForAllAttributes;}

	/**
	 * Same gating as the catching variant, but exceptions reach the caller and no change log is
	 * kept.
	 */
	public void runEntryBuildScript() throws Exception  
	{
		IContainer container = getContainer();
		Script script = container.getEntryBuildScript();
		if (script  != null &&
			container.getValidateOptions().hasOptions(ProcessingOptions.ENTRY_BUILD_SCRIPT))
		{
			runEntryBuildScript(container, script);
		}
	}
	
	private void runEntryBuildScript(IContainer container, Script script) throws Exception 
	{
		String scriptName = container.getEntryBuildScriptName();
		HashMap context = new HashMap();
		// Context keys: the error writer appends to m_scriptResults under the script name, and
		// output and warnings go to the shared system error writer. This entry is bound both as
		// the current entry and under the subclass's own script context type key.
		context.put (ScriptContextEnum.ERR_ENUM.db, ScriptUtils.getPrintWriter(m_scriptResults, scriptName, "ENTRY BUILD SCRIPT"));
		context.put (ScriptContextEnum.OUT_ENUM.db, Const.SYSTEM_ERR_PW);
		context.put (ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW);
		context.put (ScriptContextEnum.CURRENT_ENTRY_ENUM.db, this);
		context.put (this.getScriptContextType().db, this);
		
		// This is true while the build script runs and is reset when run returns or throws.
		m_inEntryBuild = true;
		try {
		Class cls;
			// The exit-point argument class is loaded by name at run time, so this class holds no
			// compile-time reference to it. If the class is missing, Class.forName throws and the
			// exception propagates.
			cls = Class.forName("com.ibm.ccd.api.extensionpoints.EntryBuildFunctionArgumentsImpl");
		script.setExitPoint(context,
			cls.getConstructor().newInstance());
		script.run (" [" + scriptName + "]", context);
		m_inEntryBuild = false;
		
		}
		catch (Exception e) {
			// Logged at debug level and rethrown; the finally block resets the build flag on both
			// paths.
			logger.debug(e);
			throw e;
		}
		finally {
			m_inEntryBuild = false;
		}
	}
	
	public void runPostSaveScript(SaveEventTypeEnum saveEvent, 
			IStepAtPath stepAtPath, ICollaborationArea ca)		
			throws Exception
	{
		// No location tree and location -1, so initScriptContextForWorkflowAndLocation adds no
		// location keys.
		runPostSaveScript(null, -1, saveEvent, stepAtPath, ca);
	}


		/**
		 * Runs the container's post save script for this entry, if one is set
		 * and post save scripts are enabled in the validate options.
		 * @exception Exception If the script fails.
		 */
		public void runPostSaveScript(ICategoryTree locationTree, int location, SaveEventTypeEnum saveEvent, IStepAtPath stepAtPath, ICollaborationArea ca) throws Exception {
			String this_function = getClass().getName() + "::runPostSaveScript";
			// Timing for the whole method goes to the thread's performance log under the
			// class-qualified method name.
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

			ContainerAttributeEnum type = ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM;
			String scriptName = this.getContainer().getAttributeValue(type.db);

			Script script = this.getContainer().getScript(type);
			// The script runs only when one is configured and the post-save option is on in the
			// container's validate options.
			if (script != null && this.getContainer().getValidateOptions().hasOptions(ProcessingOptions.POST_SAVE_SCRIPT) ) {
				HashMap context = new HashMap();
				context.put(ScriptContextEnum.ERR_ENUM.db, ScriptUtils.getPrintWriter(m_scriptResults, scriptName, "POST SAVE SCRIPT"));
				context.put(ScriptContextEnum.OUT_ENUM.db, Const.SYSTEM_ERR_PW);
				context.put(ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW);
				context.put(ScriptContextEnum.CURRENT_ENTRY_ENUM.db, this);
				// The action value is the last save result, -1 if setSaveResult was never called.
				context.put(ScriptContextEnum.ACTION_ENUM.db, new Integer(this.getSaveResult()));
				context.put(ScriptContextEnum.SAVE_EVENT_ENUM.db, saveEvent.db);
				// With a step, the exit values map holds only this entry's id and its exit value
				// for that step path. initScriptContextForWorkflowAndLocation replaces it with an
				// equivalent map when a collaboration area is also given.
				if(stepAtPath != null){
					FastIntObjectHashMap exitValuesMap = new FastIntObjectHashMap();
					exitValuesMap.put(this.getId(), this.getExitValue(stepAtPath.getPathAsText()));
					context.put(ScriptContextEnum.EXIT_VALUES_ENUM.db, exitValuesMap);
				}
				// Adds workflow keys when both step and collaboration area are present, and
				// location keys when a location is given; the script-type key is put afterwards.
				AbstractEntry.initScriptContextForWorkflowAndLocation(context, stepAtPath, ca, locationTree, location);
				context.put(getScriptContextType().db, this);
				try {
                    Class<?> cls = Class.forName("com.ibm.ccd.api.extensionpoints.PostSaveFunctionArgumentsImpl");
                    script.setExitPoint(context , cls.getConstructor().newInstance());
					script.preventTxnCompletion(false);
					script.run(" ["+scriptName+"]", context);
				}
				catch(Exception e){
					logger.debug(e);
					throw e;
                }
			}
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		}


		@Override
		public void runUIRefreshScript(IStepAtPath stepAtPath, ICollaborationArea ca) throws Exception {
			// Unlike the build and post-save scripts, this one is not gated by validate options: a
			// configured script always runs, without location keys.
			String this_function = getClass().getName() + "::runUIRefreshScript";
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
			ContainerAttributeEnum attrEnum = ContainerAttributeEnum.UI_REFRESH_SCRIPT_NAME_ENUM;
			String scriptName = this.getContainer().getAttributeValue(attrEnum.db);
			Script script = this.getContainer().getScript(attrEnum);
			if (script != null) {
				HashMap context = new HashMap();
				context.put(ScriptContextEnum.ERR_ENUM.db, ScriptUtils.getPrintWriter(m_scriptResults, scriptName, "UI REFRESH SCRIPT"));
				context.put(ScriptContextEnum.OUT_ENUM.db, Const.SYSTEM_ERR_PW);
				context.put(ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW);
				context.put(ScriptContextEnum.CURRENT_ENTRY_ENUM.db, this);
				AbstractEntry.initScriptContextForWorkflowAndLocation(context, stepAtPath,ca, null, -1);
				context.put(getScriptContextType().db, this);
				try {
                    Class<?> cls = Class.forName("com.ibm.ccd.api.extensionpoints.UIRefreshFunctionArgumentsImpl");
					script.setExitPoint(context , cls.getConstructor().newInstance());
					script.run(" ["+scriptName+"]", context);
				}
				catch(Exception e){
					logger.debug(e);
					throw e;
                }
			}
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
		}


	// --------------------------------------------------
	// -- COLLABORATION AREA ROUTINES ------------------------
	// --------------------------------------------------

	@Override
	public boolean isCheckedOut() {
		// Any non-empty check-out string counts as checked out, however many attributes it names.
		return m_collabInfo != null && !"".equals(m_collabInfo);
	}

	@Override
	public boolean isAttributeCheckedOut(int nodeId) {
		// Node ids are matched as strings among the names of the nodes-form check-out data.
		IAttributes checkOutsInfo = this.getColAreaInfoNodes();
		return (checkOutsInfo.getAllNames().contains(nodeId+""));
	}


	/**
	 * getExitValuesMap.
	 * @return a Map of Exit values.
	 */
	@Override
	public Map getExitValuesMap() {
		return m_exitValues;
	}


	/**
	 * setExitValuesMap.
	 * @param map for setting the Map of Exit values.
	 */
	@Override
	public void setExitValuesMap(Map map) {
		// The map must be a HashMap; any other Map type throws ClassCastException here.
		m_exitValues = (HashMap)map;
	}

	/**
	 * getExitValue.
	 * @param stepPath for getting the Item's exit value at the given step path.
	 * @return a String of the exit value set at the given step Path.
	 */
	@Override
	public String getExitValue(String stepPath){
		// Null when no exit values were set or the step path is null.
		if(m_exitValues != null && stepPath != null){
			return (String)m_exitValues.get(stepPath);
		}
		return null;
	}


	/**
	 * setExitValue.
	 * @param stepPath for setting the Item's exit value at the given step path.
	 * @param exitValue for setting the Item's exit value at the given step path.
	 */
	@Override
	public void setExitValue(String stepPath, String exitValue){
		// A null step path throws; a null exit value is stored as is.
		if(stepPath == null){
			throw new AustinException(AustinContext.getCurrentContext().
								getErrorMessage(ResourceList.ELEMENT_ERROR_NULL_STEPPATH_GIVEN));
		}
		if(m_exitValues == null){
			m_exitValues = new HashMap();
		}
		m_exitValues.put(stepPath,exitValue);
	}

	/**
	 * getUnionOfAttributes
	 * Returns the union of the entry nodes of the given entry and of this entry.
	 * Returns an empty set if the given entry is null.
	 * @param entryOld
	 * @param includeLocations
	 * @return
	 * @throws AustinException
	 */
	@Override
	public ArraySet getUnionOfAttributes(IEntry entryOld,boolean includeLocations)
		throws AustinException{
		// Old nodes come first, then new nodes the old set does not contain. Membership uses the
		// old TreeSet's ordering, so for a shared path the old entry's node is kept. Example: old
		// {a, b} and new {b, c} give [a, b from old, c].
		ArraySet allNodes = new ArraySet();
		if (entryOld != null) {
			TreeSet tsOld = entryOld.getAllEntryNodeSet(includeLocations);
			TreeSet tsNew = this.getAllEntryNodeSet(includeLocations);
			// 1st add all nodes of the old tree set
			Iterator i = tsOld.iterator();
			while(i.hasNext()){
				EntryNode key  = (EntryNode)i.next();
				allNodes.add(key);
			}
			// then add the nodes of the new tree set that are not in the old one
			Iterator i1 = tsNew.iterator();
			while(i1.hasNext()){
				EntryNode key  = (EntryNode)i1.next();
				if(!tsOld.contains(key))
					allNodes.add(key);
			}

		} else {
			return new ArraySet();
		}
		return allNodes;
	}

	/**
	 * mergeAttributes
	 * Merges attributes in the tsNew tree set into the tree set mergedTreeSet.
	 * @param tsNew the tree set being merged into another tree set
	 * @param mergedTreeSet the tree set to merge tsNew into and return
	 */
	@Override
	public void mergeAttributes(Set tsNew, Set mergedTreeSet) {
		// Adds or replaces the nodes of tsNew in the merged set. A non-grouping node whose own
		// value is null or a null override is skipped, so the merged set keeps whatever it already
		// had for that path.
		String this_function = "Item::mergeAttributes";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		Iterator it = tsNew.iterator();
		while (it.hasNext()) {
			EntryNode en = (EntryNode)it.next();

			boolean grouping = false;
			INode node = en.getNode();
			// A node without a spec node is treated as non-grouping.
			if (node != null && node.isGrouping()) {
				grouping = true;
			}
			Object value = en.getOwnValue();

			// Grouping attributes have no value and should always be included in the cloned item
			if (grouping) {
				mergedTreeSet.remove(en);
				mergedTreeSet.add(en);
			}
			// Force remove and re-add so that the two copies of the node, one in EntryNodeManager and one in the EntryNode Set, are the same.
			// Note: must use remove because of the equals method.
			else if (value != null && value instanceof NullOverrideObject == false) {
				mergedTreeSet.remove(en);
				mergedTreeSet.add(en);
			}
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
	}

	/**
	 * copyAttributesWithFailedTypeConversion
	 * Copies the attributes in the entry which will fail type conversion in save.
	 */
	@Override
	public void copyAttributesWithFailedTypeConversion(IEntry fromEntry) {
		// copy the failed set of type conversion nodes to the target entry
		Set s = fromEntry.getEntryNodeManager().getFailedTypeConversionEntryNodes();
		// For each source node whose last set failed type conversion, the attempted value is set
		// again on the node at the same exact path here, so this entry carries the same failure
		// into its save. The source's changed-node set is copied afterwards.
		Iterator i = s.iterator();
		while(i.hasNext()){
			EntryNode en = (EntryNode)i.next();
			EntryNode entryNode = this.getEntryNode(en.getExactPath());
			entryNode.setValue(en.getLastSetAttemptValue());
		}
		//copy changed entryNodes set
		this.getEntryNodeManager().copyChangedEntryNodesSinceLastSave(fromEntry.getEntryNodeManager());
	}

	/**
	 *
	 * @param collabArea
	 * @param hmLocHierarchyAvailabilities
	 * @param fromEntry
	 * @param alIntNodeIds
	 */
	@Override
	public void copyAttributesPerLocationAvailabilities(
		ICollaborationArea collabArea,
		HashMap hmLocHierarchyAvailabilities,
		IEntry fromEntry,
		ArrayList alIntNodeIds,
		List invalidAttrs,
		boolean useChangedEntryNodes) {

		// 1. copy location availabilities from source to target
		this.copyLocationAvailabilities(fromEntry);

		// 2. split an attr list by modify availability based on location availability
		HashMap hmSplitNodes =
			(alIntNodeIds != null ? collabArea.splitNodeSetByModifyAvailability(hmLocHierarchyAvailabilities,alIntNodeIds) : new HashMap());

		// 3. copy over the attributes per location hierarchy: the first hierarchy with locations
		//    from the source, the following ones merging locations
		boolean didFirstLocHier = false;
		// Keys are hierarchy ids as strings. The first positive id met in the map's iteration
		// order is copied with the source's locations, and each later one only merges locations.
		// Ids that are not positive are skipped in this loop; the default-hierarchy key is read
		// separately afterwards.
		Iterator its = hmSplitNodes.keySet().iterator();
		while(its.hasNext()) {
			// A non-numeric key throws NumberFormatException.
			int locHierId = Integer.parseInt((String)its.next());
			if (locHierId > 0) {
				ArrayList alNodes = (ArrayList)hmSplitNodes.get(locHierId+"");
				if (!didFirstLocHier) {
					//1. copy UP alNodes from source to target
					copyAttributesWithLocationsFromSource(fromEntry, alNodes,useChangedEntryNodes);
					didFirstLocHier = true;
				}
				else {
					//2. copy MERGE UP alNodes from source to target
					copyAttributesMergingLocations(fromEntry, alNodes,useChangedEntryNodes);
				}
			}
		}
		//3. copy the attributes of the default hierarchy keeping the target's locations
		ArrayList alNodes = (ArrayList)hmSplitNodes.get(Checks.CATEGORY_TREE_ID_DEFAULT_VALUE+"");
		if (alNodes != null && alNodes.size()>0) {
			copyAttributesWithLocationsFromTarget(fromEntry, alNodes,useChangedEntryNodes);
		}

		// Each copy method already copies the changed-node set; this final call also covers the
		// case where no split list was copied.
		this.getEntryNodeManager().copyChangedEntryNodesSinceLastSave(fromEntry.getEntryNodeManager());
	}

	/**
	 *
	 * @param fromEntry
	 */
	private void copyLocationAvailabilities(IEntry fromEntry) {
		// Makes the target's locations match the source's by category id. Example: source {10, 20}
		// and target {20, 30} gives 10 added, 30 removed and 20 untouched.
		final ModelBasedSerializedTree mbstSrc = fromEntry.getModelBasedSerializedTree();

		final ModelBasedSerializedTree mbstTarget = getModelBasedSerializedTree();

		// Handle adding locations
		mbstSrc.forEachLocation(new ModelBasedSerializedTree.LocProcedure() {
			@Override
			public boolean execute(int ctrId, int ctrPos, int catId, int catPos) {
				// Adding during the source walk only changes the target tree, not the one being
				// walked.
				if (!mbstTarget.isLocationAvailable(catId)) {
					mbstTarget.addLocation(ctrId, catId, false);
				}
				return true;
			}
		});

		// Handle removing locations.
		final List locationsToRemove = new ArrayList();
		// Removals are gathered while walking the target and applied after the walk, so the target
		// is not changed under its own forEachLocation.
		mbstTarget.forEachLocation(new ModelBasedSerializedTree.LocProcedure() {
			@Override
			public boolean execute(int ctrId, int ctrPos, int catId, int catPos) {
				if (!mbstSrc.isLocationAvailable(catId)) {
					locationsToRemove.add(new int[] { ctrId, catId });
				}
				return true;
			}
		});

		for (int i = 0; i < locationsToRemove.size(); i++) {
			int[] ctrIdCatId = (int[])locationsToRemove.get(i);
			int ctrId = ctrIdCatId[0];
			int catId = ctrIdCatId[1];
			mbstTarget.removeLocation(ctrId, catId, false);
		}
	}

	/**
	 * Copies the attributes in alIntNodeIds from the given entry, allowing
	 * locations to be added and deleted in the target.
	 */
	@Override
	public void copyAttributesWithLocationsFromSource(IEntry fromEntry, ArrayList alIntNodeIds, boolean useChangedEntryNodes) {
		// Source-driven copy: locations may be added to and deleted from the target to follow the
		// source.
		boolean allowAddInTarget = true;
		boolean allowDeleteInTarget = true;

		// If no validation on then ignore changedEntryNodes even if set!
		boolean validationOn = getContainer().bAnyValidation();
		// The source's changed-node set limits the copy only when asked and when the container has
		// any validation; otherwise null is passed.
		Set changedEntryNodes = (useChangedEntryNodes && validationOn ? fromEntry.getEntryNodeManager().getChangedEntryNodesSinceLastSave() : null);

		ModelBasedSerializedTree.copyAttributes(fromEntry.getModelBasedSerializedTree(), getModelBasedSerializedTree(),
			alIntNodeIds, allowAddInTarget, allowDeleteInTarget, changedEntryNodes);

		this.getEntryNodeManager().copyChangedEntryNodesSinceLastSave(fromEntry.getEntryNodeManager());
	}

	@Override
	public void copyAttributesWithLocationsFromTarget(IEntry fromEntry, ArrayList alIntNodeIds, boolean useChangedEntryNodes) {
		// Target-driven copy: no locations are added or deleted, so the target keeps its own
		// location set.
		boolean allowAddInTarget = false;
		boolean allowDeleteInTarget = false;

		// If no validation on then ignore changedEntryNodes even if set!
		boolean validationOn = getContainer().bAnyValidation();
		Set changedEntryNodes = (useChangedEntryNodes && validationOn ? fromEntry.getEntryNodeManager().getChangedEntryNodesSinceLastSave() : null);

		// The target's secondary specs are trimmed to the source's by default. For a source in a
		// catalog collaboration area, the workflow's canAnyStepRecategorize decides instead.
		boolean trimTargetSecondarySpecsToSource = true;
		IContainer fromEntryContainer = fromEntry.getContainer();
		boolean bCatalogContainer = fromEntryContainer.getContainerType() == ContainerTypeEnum.CATALOG_ENUM;
		if (bCatalogContainer && fromEntryContainer.isCollaborationArea()) {
			ICollaborationArea ca = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(fromEntryContainer);
			ca.getWorkflow();
			trimTargetSecondarySpecsToSource = ca.getWorkflow().canAnyStepRecategorize();
		}

		ModelBasedSerializedTree.copyAttributes(fromEntry.getModelBasedSerializedTree(), getModelBasedSerializedTree(),
			alIntNodeIds, allowAddInTarget, allowDeleteInTarget, trimTargetSecondarySpecsToSource, changedEntryNodes);

		this.getEntryNodeManager().copyChangedEntryNodesSinceLastSave(fromEntry.getEntryNodeManager());
	}

	/**
	 * Copies the attributes in alIntNodeIds from the given entry, allowing
	 * locations to be added but not deleted in the target, so that the
	 * locations are merged.
	 */
	@Override
	public void copyAttributesMergingLocations(IEntry fromEntry, ArrayList alIntNodeIds, boolean useChangedEntryNodes) {
		// Merge copy: locations can be added but not deleted, so locations only accumulate in the
		// target.
		boolean allowAddInTarget = true;
		boolean allowDeleteInTarget = false;

		// If no validation on then ignore changedEntryNodes even if set!
		boolean validationOn = getContainer().bAnyValidation();
		Set changedEntryNodes = (useChangedEntryNodes && validationOn ? fromEntry.getEntryNodeManager().getChangedEntryNodesSinceLastSave() : null);

		ModelBasedSerializedTree.copyAttributes(fromEntry.getModelBasedSerializedTree(), getModelBasedSerializedTree(),
			alIntNodeIds, allowAddInTarget, allowDeleteInTarget, changedEntryNodes);

		this.getEntryNodeManager().copyChangedEntryNodesSinceLastSave(fromEntry.getEntryNodeManager());
	}

	/**
	 * Reservation is not supported; always returns false.
	 */
	@Override
	public boolean isReserved() {
		return false;
	}

	/**
	 * Reservation is not supported; does nothing.
	 */
	@Override
	public void reserve() {
	}

	/**
	 * Reservation is not supported; does nothing.
	 */
	@Override
	public void release() {
	}

		 @Override
		 public IEntrySet getRelatedEntries(RelationshipDirectionEnum direction, IContainer filterContainer, MapTypeEnum map_type) {

			 // Ids come from entry-to-entry map rows of the given map type, filtered by the other
			 // container and this entry id. The container's version is used for both version
			 // bounds.
			 int[] entry_ids = null;
			 AustinContext currentContext = AustinContext.getCurrentContext();
			 switch (direction.num) {
			 case RelationshipDirectionEnum.SOURCE: {
					// get Entries in filterContainer via relationship of type map_type where this entry is the src.
					 DbEntryToEntryMap[] entry_res=
							GenCntEemEntryEntryMapTable.getByTypeDstContainerSrcEntryVersion(ThreadResource.getResourceForCurrentThread()
									 .getDBContext(),  currentContext.getCompanyId(), filterContainer.getId(), getId(), map_type.db,getContainer().getVersionId(),getContainer().getVersionId());
					 // As source, this entry's partners are the destinations of its rows.
					 entry_ids = new int[entry_res.length];
					 for (int i = 0; i < entry_res.length; i++) {
						entry_ids[i] = entry_res[i].getDstEntryId();
					}

					break;
				}
			 case RelationshipDirectionEnum.DESTINATION: {
					// get Entries in filterContainer via relationship of type map_type where this entry is the dst.
				 DbEntryToEntryMap[] entry_res =
							GenCntEemEntryEntryMapTable.getByTypeSrcContainerDstEntryVersion(ThreadResource.getResourceForCurrentThread()
									 .getDBContext(),  currentContext.getCompanyId(), filterContainer.getId(), getId(), map_type.db,getContainer().getVersionId(),getContainer().getVersionId());
					 // As destination, this entry's partners are the sources of its rows.
					 entry_ids = new int[entry_res.length];
					 for (int i = 0; i < entry_res.length; i++) {
						entry_ids[i] = entry_res[i].getSrcEntryId();

						}
					break;
				}
			 default: {
					// Any other direction is reported by Assertion.fellThroughSwitch.
					Assertion.fellThroughSwitch(direction.num);
					break;
				}
			 }
			 return filterContainer.getEntrySet(entry_ids);
		 }

		/**
		 * @return All changed the entryNodes for this entry, it might have next to next
		 *         level of attributepointers which has changed array type (child and
		 *         multiValued also). The attributeNodes will include all
		 *         attributepointers which has changed under this parent
		 *         typically array types.
		 */
		@Override
		public Set getChangedEntryNodes() {
			return m_entryNodeManager.getChangedEntryNodes();
		}

		/**
		 * Returns whether the current model allows changes to this entryNode.
		 * @param currentEntryNode
		 */
		@Override
		public boolean isEntryNodeChangeable(EntryNode currentEntryNode) {
			// Inside a collaboration area, a node is changeable only if its id is in the
			// workflow's union of node ids; a missing collaboration area also makes it
			// unchangeable. Outside one, a node is unchangeable only when it is checked out and
			// the container validates collaboration-area locks.
			boolean isChangeable = true;
			if (this.getContainer().isCollaborationArea()) {
				ICollaborationArea ca = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(this.getContainer());

				ArrayList nodeIdList = null;
				if(null != ca)	{
					IWorkflow wfl = ca.getWorkflow();
					nodeIdList = wfl.getUnionOfAllNodeIds();
				}
				// The id is boxed so that contains compares it by Integer equality against the
				// list.
				if (nodeIdList == null || !nodeIdList.contains(new Integer(currentEntryNode.getNode().getId()))) {
					isChangeable = false;
				}
			} else if (this.isAttributeCheckedOut(currentEntryNode.getNode().getId()) && this.getContainer().getValidateOptions().hasOptions(ProcessingOptions.COL_AREA_LOCKS_VALIDATION)) {
				isChangeable = false;
			}
			return isChangeable;
		}

		/**
		 * A non-null old entry must have the same primary key, checked with Assertion.failIfNot.
		 * Null is accepted and still marks the lookup as done.
		 */
		public void setOldEntry(final IEntry entryToSetAsOldEntry){
			if(null!=entryToSetAsOldEntry){
				Assertion.failIfNot(entryToSetAsOldEntry.getPrimaryKey().equals(
								this.getPrimaryKey()),
								"Entry used to set old entry has a different primary key.");
			}
			m_oldEntryRetrievedFromDb=true;
			this.m_entryInDatabase=entryToSetAsOldEntry;
		}

		@Override
		public IEntry getOriginalEntry() {
			// During an entry build no database load happens: a new entry has no original, and an
			// existing entry is returned as its own original.
			if(m_inEntryBuild)
			{
				if(isNew()){
					return null;
				}
				else{
				return this;
			}
			}
			else{
				// Loaded once through the abstract getLatestDatabaseVersion and kept, even when
				// null.
				if(!m_oldEntryRetrievedFromDb){

				IEntry entry = this.getLatestDatabaseVersion();
				setOldEntry(entry);
			}
				return m_entryInDatabase;
		}
		}
		@Override
		public boolean hasOriginalEntry() {

			return m_oldEntryRetrievedFromDb && m_entryInDatabase != null;
		}


		/**
		 * Marks the old entry as retrieved from the database and sets it to a
		 * clone of the current entry, so that no database retrieve is done for it.
		 */
		public void setMemberVariableEntryInDBToMatchCurrentEntry(){
			// The clone keeps unique and sequence values (false), so the stored copy matches the
			// current data. _initFromSerializedForm calls this when caching is requested.
			m_oldEntryRetrievedFromDb = true;

			m_entryInDatabase = this.cloneEntry(false);
		}


		/**
		 * Subclass hook that reads this entry's current stored version; getOriginalEntry calls it
		 * at most once per instance.
		 */
		protected abstract IEntry getLatestDatabaseVersion();

		@Override
		public boolean validate(EntryValidationErrors validationErrors) {
			// Validates without a workflow step.
			return validate(null, validationErrors);
		}

		@Override
		public boolean validate(IWorkflowStep step, EntryValidationErrors errors) {
			// The container's validator does the work for this entry and the optional step.
			EntryValidator vldtr = this.getContainer().getEntryValidator();
			return vldtr.validate(this,step,errors);
		}

		/**
		 * @see IEntry for documentation on cloneEntry
		 */
		@Override
		public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs) {
			// Clones into the same container.
			return cloneEntry(bAvoidUniqueSeqAttrs,this.getContainer());
		}

		/**
		 * Copy any previous validation errors from this entry to the cloned entry
		 * @param destinationEntry - the cloned entry
		 */
		protected void cloneValidationErrorsIntoDestinationEntry(IEntry destinationEntry) {
			// Nodes are matched by exact path. The destination's set is cleared first, so it ends
			// up mirroring the source's. When the source has no previous errors, the destination
			// is left untouched.
			Set errs = this.getEntryNodeManager().getEntryNodesWithPreviousValidationErrors();
			if (null != errs && !errs.isEmpty()) {
				Set dstErrs = destinationEntry.getEntryNodeManager().getEntryNodesWithPreviousValidationErrors();
				dstErrs.clear();
				Iterator i = errs.iterator();
				while (i.hasNext()) {
					EntryNode srcEntryNode = (EntryNode)i.next();
					EntryNode cloneEntryNode = destinationEntry.getEntryNode(srcEntryNode.getExactPath());
					dstErrs.add(cloneEntryNode);
				}
				destinationEntry.getEntryNodeManager().setEntryNodesWithPreviousValidationErrors(dstErrs);
			}
		}

		/**
		 * Return the set of valid loaded locales
		 *
		 * @return Set
		 */
		@Override
		public Set getValidLocaleSet() {
			return m_validLocaleSet;
		}

		/**
	    * Set a set of valid loaded locales
	    * @param validLocaleSet
	    */
		@Override
		public void setValidLocaleSet(Set validLocaleSet) {
			m_validLocaleSet = validLocaleSet;
		}


		@Override
		public boolean setPrimaryKey(String value) {
			boolean result=true;
			ISpec spec = this.getContainer().getSpec();
			String pkAttributePath=spec.getPrimaryKeyAttributePath();

			int ret=setGlobalAttribute(pkAttributePath, value);
			// Only negative status codes count as failure; 0, returned when there is no node
			// manager, counts as success.
			if (ret < 0) {
				result=false;
			}

			// keep the name core attribute in line with the primary key
			setCoreAttr(getNameAttrName(), value);

			return result;
		}

		/**
		 * get the display name for the entry in the entry display locale
		 */
		@Override
		public String getDisplayValueForLocale() {
			// Uses the entry display locale from UtilBean.
			Locale locale = UtilBean.getEntryDisplayLocale();
			return getDisplayValueForLocale(locale);
		}

    @Override
    public DomainEntityInfo getDomainEntityInfo() {
        // The raw domain-entity attribute value, which may be null, decides the effective domain
        // info for this container.
        String domainEntityString = getDomainEntityAttributeValueForLocale();
        return MultiDomainEntityUtils.getInstance().getEffectiveDomainInfoForEntry(domainEntityString, getContainer());
    }

    public String getDomainEntityAttributeValueForLocale() {
        Locale locale = UtilBean.getEntryDisplayLocale();
        return getDomainEntityAttributeValueForLocale(locale);
    }

    @Override
    public String getDisplayValueForLocale(Locale loc) {

        String result = null;

        // Display attribute from the container. With none, or a localized one and no locale, the
        // primary-key backup below is used.
        INode displayAttribute = getContainer().getDisplayAttributeForViewing();

        //  If a null was passed in for the locale, and the display attribute is localized,
        //  just say there was no value.
        //
        if (displayAttribute != null && ((null != loc) || (!displayAttribute.isLocalized()))) {

            String attributePath = displayAttribute.getPath();

            // The value is read by the attribute's own path. The locale argument only decides
            // whether a read happens at all, not which locale is read.
            Object displayValue = getGlobalAttribute(attributePath);

            if (displayValue != null) {
                result = displayValue + "";
            }

            // Number enumerations are parsed with new Double and formatted with the node's
            // precision in the context locale, not the locale argument.
            if (result != null && !result.equals("") && displayAttribute.getBasicType().num == BasicTypeEnum.NUMBER_ENUMERATION) {
                AustinContext currentContext = AustinContext.getCurrentContext();
                result = NumberGlobalizationHelper.formatNumberToLocalizedString(
                             new Double(result), displayAttribute.getPrecision(),
                             currentContext.getLocaleContext().getLocale());
            }

            // Plain numbers use the fraction-digit count only when both total and fraction digits
            // are set, otherwise the precision. For example, '12.5' is parsed to 12.5 before
            // formatting.
            if (result != null && !result.equals("") && displayAttribute.getBasicType().num == BasicTypeEnum.NUMBER) {
                AustinContext currentContext = AustinContext.getCurrentContext();
                // use totalDigits & fractionDigits attrs if they exist
                if (displayAttribute.hasTotalDigits() && displayAttribute.hasFractionDigits()) {
                    result = NumberGlobalizationHelper.formatNumberToLocalizedString(
                                 new Double(result), displayAttribute.getFractionDigits(),
                                 currentContext.getLocaleContext().getLocale());
                } else {
                    result = NumberGlobalizationHelper.formatNumberToLocalizedString(
                                 new Double(result), displayAttribute.getPrecision(),
                                 currentContext.getLocaleContext().getLocale());
                }
            }
        }
        // A null or blank result falls back to the primary key value, or, without one, to a fixed
        // message naming the class.
        if (result == null || result.trim().length() == 0) {
            result = getBackupForDisplayValue();
        }
        return result;
    }

    public String getDomainEntityAttributeValueForLocale(Locale loc) {
        String result = null;
        // Same rule as for the display value, but without number formatting or any fallback;
        // returns null when there is no value.
        INode domainEntityAttribute = getContainer().getDomainEntityAttributeForViewing();

        if (domainEntityAttribute != null && ((null != loc) || (!domainEntityAttribute.isLocalized()))) {
            String attributePath = domainEntityAttribute.getPath();
            Object displayValue = getGlobalAttribute(attributePath);
            if (displayValue != null) {
                result = displayValue + "";
            }
        }
        return result;
    }

    public String getDomainEntityAttributePath() {
        String result = null;
        // Path of the domain entity attribute, or null when the container has none.
        INode domainEntityAttribute = getContainer().getDomainEntityAttributeForViewing();
        if (domainEntityAttribute != null) {
            result = domainEntityAttribute.getPath();
        }
        return result;
    }

    private String getBackupForDisplayValue() {
        // Any non-null primary key value, including a null override or unset marker, is turned
        // into text here.
        Object pkValue = getPrimaryKeyValue();
        String result;
        if (pkValue != null) {
            result = pkValue + "";
        } else {
            result = "No Display Value or Primary Key Value for " + this.getClass().getName();
        }
        return result;
    }

    @Override
    public byte[] getSerializedForm() {
        return getModelBasedSerializedTree().getSerializedForm();
    }

    @Override
    public byte[] getSerializedFormToPersist() {
        return getModelBasedSerializedTree().getSerializedFormToPersist();
    }

    /**
     * @param collabInfo the Collaboration info from the entry
     * @return an array of collaboration area names for this entry
     */
    public static String[] getColAreasForCollabInfo(String collabInfo) {

        String ret[] = null;

        // Null for a null or empty string; otherwise the flattened data is parsed and resolved to
        // names.
        if (collabInfo != null && !"".equals(collabInfo)) {
            IAttributes collabAttributes = Attributes.unflatten(collabInfo);
            ret = getColAreasForCollabInfo(collabAttributes);
        }

        return ret;
    }

    public static String[] getColAreasForCollabInfo(IAttributes collabAttributes) {
        String ret[] = null;
        Set collabIds = new HashSet();

        // Every value collection is merged into one set, so an area id that appears under several
        // attributes is queried once.
        Collection collabAreaLists = collabAttributes.getAll().values();

        Iterator iterator = collabAreaLists.iterator();

        while (iterator.hasNext()) {
            Collection col = (Collection) iterator.next();
            collabIds.addAll(col);
        }

        // No ids means no query and a null result. The IN clause is built by
        // DelimitedStringTools.fixInStatementMaxExpression and limited to the current company.
        if (collabIds.size() > 0) {
            //create sql string
            AustinContext ctx = AustinContext.getCurrentContext();
            String queryStr = "SELECT coa_name \n  FROM twfl_coa_collaboration_area \n WHERE " +
                              DelimitedStringTools.fixInStatementMaxExpression("coa_id IN", collabIds, false) +
                              "\n   AND coa_cmp_id = " + ctx.getCompanyId();

            //create query
            IQuery query =
                ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(queryStr);

            //execute query
            ret = (String[])query.execute(String1DProcessor.inst());
        }

        return ret;
    }

    public FastIntIntHashMap getAvailableLocationIdToCategoryTreeId() {
        // Map from available location id to its category tree id, held by the node manager.
        return m_entryNodeManager.getAvailableLocationIdToCategoryTreeId();
    }

    @Override
    public EntryNode getLocationRootEntryNode(IEntry location, boolean create) {
        // Uses the location's container as the category tree and its id as the category.
        return getLocationRootEntryNode(location.getContainerId(), location.getId(), create);
    }

    public EntryNode getLocationRootEntryNode(int categoryTreeId, int categoryId, boolean create) {
        return m_entryNodeManager.getLocationRootEntryNode(categoryId, create);
    }

    @Override
    public boolean addSecondarySpec(ISpec newSpec) {
        // The spec id cache is cleared before the tree changes, so later getNode(int, true) calls
        // see the new spec.
        clearSpecIdSet();

        return getModelBasedSerializedTree().addGlobalSecondarySpec(newSpec);
    }

    @Override
    public boolean removeSecondarySpec(ISpec specToRemove) {
        clearSpecIdSet();

        // The original entry records the spec in its removed list, and is loaded from the database
        // the first time this happens. Then the live entry nodes of that spec are invalidated
        // before the spec leaves the serialized tree.
        if (this.getOriginalEntry() != null) {
            this.getOriginalEntry().getEntryNodeManager().getRemovedSecSpecList().add(specToRemove);
        }

        m_entryNodeManager.removeAndInvalidateEntryNodesBelongingToSecondarySpec(specToRemove);

        return getModelBasedSerializedTree().removeGlobalSecondarySpec(specToRemove);
    }

    @Override
    public EntryNode getLocationEntryNode(IEntry category, String attrPath, boolean create)
    throws AustinException {

        // Looks up the attribute path under the given category's location.
        return m_entryNodeManager.getEntryNode(attrPath, category.getId(), create);
    }

    @Override
    public void setLocationAttribute(IEntry category, String attrPath, Object value)
    throws AustinException {

        // Resolved in the category's hierarchy for that category; the node manager's status is
        // ignored.
        EntryPath ep = getEntryPathManager().getEntryPathFromLocationAttrPath(attrPath, category.getContainerId(), category.getId());
        setLocationAttribute(ep, value);
    }

    private void setLocationAttribute(EntryPath ep, Object value) {
        getEntryNodeManager().setValue(ep, value);
    }

    @Override
    public ILightCategoryTree getLightCategoryTree(int categoryTreeId) {
        // Cached per session in the short-term cache under 'LCTR' plus the tree id, e.g. 'LCTR42';
        // a miss creates a new tree and stores it.
        String key = "LCTR" + categoryTreeId;
        ILightCategoryTree l = (ILightCategoryTree) AustinContext.getCurrentContext().
                               getSessionContext().
                               getFromShortTermCache(key);

        if (l == null) {
            l = new LightCategoryTree(categoryTreeId);

            AustinContext.getCurrentContext().getSessionContext().
            putInShortTermCache(key, l);
        }
        return l;
    }

    protected void _initFromSerializedForm(IContainer container, byte[] serializedForm,
                                           DbEntry dbEntry, boolean cache, boolean runEntryBuildScript,
                                           boolean captureChanges) {
        // The container is set before anything else, so the build script and later lookups through
        // getContainer see it; core attributes come next, then the node tree from the serialized
        // bytes.
        setContainer(container);
        setCoreAttributesFromDbEntry(dbEntry);
        initEntryNodeManager(serializedForm);
        // initialize the list of valid locales by permission, for this category tree

        Set validLocalesForUserForCatalog = null;

        AustinContext currentContext = AustinContext.getCurrentContext();

        // Locale permissions come from the catalog check for catalogs and from the category-tree
        // check for any other container.
        if (container instanceof ICatalog) {
            validLocalesForUserForCatalog =
                currentContext.getSecurityContext().getValidLocalesForUserForCatalog(container.getId());
        } else {
            validLocalesForUserForCatalog =
                currentContext.getSecurityContext().getValidLocalesForUserForCategoryTree(container.getId());
        }

        setValidLocaleSet(validLocalesForUserForCatalog);

        // Check-out data is read from the collabInfo core attribute, and setting it resets both
        // derived caches.
        setColAreaInfoString((String) getAttributeValue(BaseObject.AttributeNameSpace.Core.toString(),
                                                        "collabInfo", null));

        // The build script runs before caching, and its errors are logged, not thrown.
        if (runEntryBuildScript) {
            //continue on if the entry build scripts throw an exception
            runEntryBuildScriptCatchingExceptions(captureChanges);
        }

        // Caching clones the entry after the build script, so the stored original already contains
        // the script's changes and getOriginalEntry does not query the database.
        if (cache) {
            setMemberVariableEntryInDBToMatchCurrentEntry();
        }
    }

    @Override
    public IAttrGroupDataGatherer getAttrGroupDataGatherer() {
        return m_attrGroupDataGatherer;
    }

    @Override
    public String getPipeDelimitedCSVRepresentationPrefix() throws AustinException {
        // Empty by default, so the CSV line starts with a comma unless a subclass overrides this.
        return "";
    }

    /**
     * Logs a warning on every call and returns the empty string.
     */
    public String getXMLRepresentationPrefix() throws AustinException {
        logger.warn(MessageUtils.getWarnMessage(ResourceList.ELEMENT_WARN_ENTRYNODE_GETXMLREPRESENTATIONPREFIX_NOT_IMPLEMENTED));
        return "";
    }

    @Override
    public String getPipeDelimitedCSVRepresentation(boolean emptyValue) throws AustinException {


        String prefix = getPipeDelimitedCSVRepresentationPrefix();
        String associationsRepresentation = getAssociationsPipeDelimitedCSVRepresentation();
        String entryNodesRepresentation =
            getModelBasedSerializedTree().getGlobalAttributesPipeDelimitedCSVRepresentation(new ModelBasedSerializedTree.TransformValue() {
            @Override
            public Object execute(INode node, Object value) {
                // Lookup-table values become their keys. Relationship values become
                // 'RELATIONSHIP_INFO|catalog|pk' from entries '0' and '1' of getRelatedItemInfo,
                // or the empty string when no single matching item is found.
                if (node.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
                    return LookupTable.getKeyFromIdIfLookupTable(node, value);
                }
                if (node.getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM) {
                    HashMap hm = getRelatedItemInfo(value);
                    if (hm != null) {
                        return "RELATIONSHIP_INFO|"+hm.get("0")+"|"+hm.get("1");
                    } else {
                        return "";
                    }
                }
                return value;
            }

        }, emptyValue);
        // Example: prefix '', associations 'A' and attributes 'B' give ',A,B'.
        return prefix + "," + associationsRepresentation + "," + entryNodesRepresentation;
    }

    public void saveRunTimeSearchableAttributes(int versionId, int nextVersionId) {
        // Saves with entry-to-entry map records enabled.
        this.saveRunTimeSearchableAttributes(versionId, nextVersionId, true);
    }

    protected void saveRunTimeSearchableAttributes(int versionId, int nextVersionId,
                                                   boolean saveEemRecords) {
        RecordingCollapsingModelBasedSerializedTree modelBasedSerializedTree =
            getModelBasedSerializedTree();
        // Walks only the global attribute section of the tree.
        Iterator iter = modelBasedSerializedTree.iterator(modelBasedSerializedTree.getBaseIndexForGlobalAttributes());

        for (; iter.hasNext(); ) {
            SerializedTree.PathValue pathValue = (SerializedTree.PathValue) iter.next();
            PosPath path = pathValue.getPosPath();


            Object value = pathValue.getValue();
            int nodeId = path.lastId();
            INode node = getNode(nodeId);

            if (node.isIndexed()) {
                // Occurrence ids need the full path, so the global section's position and id are
                // prepended before the tree is asked for the lowest multi-occurrence id.
                PosPath fullPath = path.prepend(new int[] { ModelBasedSerializedTree.GLOBAL_ATTRIBUTES_SECTION_POS }, new int[] { ModelBasedSerializedTree.GLOBAL_ATTRIBUTES_SECTION_ID });
                int occurrenceId = modelBasedSerializedTree.getLowestMultiOccurenceId(fullPath);

                // Rich text values are converted through NewUiHelper.getRTEValue before indexing;
                // on failure the error is logged and the raw value is indexed.
                if (node.getBasicType() == BasicTypeEnum.RICH_TEXT_ENUM) {
                    try {
                        value = NewUiHelper.getRTEValue(node, value);
                    } catch (Exception e) {
                        logger.error("Message COMMON_ERROR_RTE_IMPL_CLASS_NOT_FOUND removed!!!", e);
                    }
                }

                saveRunTimeSearchableAttribute(node, value, occurrenceId, versionId, nextVersionId,
                                               saveEemRecords);
            }
        }

        //index the locations
        TreeSet ts = getEntryNodeManager().getAllLocationEntryNodeSet();

        // Location attributes are indexed from the node manager's location entry nodes, only for
        // value nodes that hold a value, and never with entry-to-entry map records.
        for (Iterator i = ts.iterator(); i.hasNext(); ) {
            EntryNode en = (EntryNode) i.next();
            INode node = en.getNode();

            if (node != null && en.isValue() && en.hasValue()) {
                Object value = en.getValue();
                PosPath path = en.getEntryPath().getPosPath();

                if (node.isIndexed()) {
                    int occurrenceId = modelBasedSerializedTree.getLowestMultiOccurenceId(path);
                    saveRunTimeSearchableAttribute(node, value, occurrenceId, versionId,
                                                   nextVersionId, false);
                }
            }
        }
    }

    protected void saveRunTimeSearchableAttributesByNodes(int versionId, int nextVersionId,
                                                          List nodes) {
        final RecordingCollapsingModelBasedSerializedTree modelBasedSerializedTree =
            getModelBasedSerializedTree();

        for (Iterator iterator = nodes.iterator(); iterator.hasNext(); ) {
            final INode node = (INode) iterator.next();
            if (node.isIndexed()) {
                // Visits every tree position of each indexed node. The value is read at the last
                // index of the position's index path, and returning true keeps the walk going.
                modelBasedSerializedTree.forEachTreeNodeFilteredByNodeId(node.getId(),
                                                                         new SerializedTree.PosPathProcedure() {
                    @Override
                    public boolean execute(PosPath posPath, IndexPath indexPathForPosPath) {
                        int occurrenceId =
                            modelBasedSerializedTree.getLowestMultiOccurenceId(posPath);
                        Object value =
                            modelBasedSerializedTree.getValueAtIndex(indexPathForPosPath.getLastIndex());

                        saveRunTimeSearchableAttribute(node, value, occurrenceId, versionId,
                                                       nextVersionId, false);

                        return true;
                    }
                }, false, false);
            }
        }
    }

    protected void saveRunTimeSearchableAttribute(INode node, Object value, int occurrenceId,
                                                  int versionId, int nextVersionId) {
        // Overload that also saves entry-to-entry map records.
        this.saveRunTimeSearchableAttribute(node, value, occurrenceId, versionId, nextVersionId,
                                            true);
    }


    /**
     * @see com.ibm.ccd.element.interfaces.IEntry#notifyUpdate(com.ibm.ccd.element.interfaces.INode)
     */
    @Override
    public void notifyUpdate(INode node) {
        // NOOP
    }

    @Override
    public String readableToString() {
        return getModelBasedSerializedTree().readableToString();
    }

    /**
     * Return an ArrayList of the child EntryNodes of the given node, with multi-occurrence
     * and localized nodes expanded.
     */
    @Override
    public ArrayList getChildrenForSpecDrivenDisplay(EntryNode en) {
        // Value nodes have no children to display.
        if (en.isValue()) {
            return new ArrayList();
        }

        // Multi-occurrence directories are expanded first, then localized nodes into their visible
        // locale leaves. expandLocaleDirs builds an ArrayList, so the cast holds.
        return (ArrayList) expandLocaleDirs(en.expandMultiDirs(en.getChildren()));
    }




    private List expandLocaleDirs(List ens) {
        List res = new ArrayList();

        // A null list gives an empty result.
        if (ens != null) {
            for (int i = 0; i < ens.size(); i++) {
                EntryNode en = (EntryNode) ens.get(i);
                res.addAll(expandLocaleDir(en));
            }
        }

        return res;
    }


    private List expandLocaleDir(EntryNode en) {

        IContainer container = getContainer();
        boolean restrictLocales;
        Set localeAccessSet;

        // Locale visibility: a collaboration area shows every locale, a lookup table filters with
        // a null access set, and other containers filter with the user's valid locale set loaded
        // at init.
        if (container.isCollaborationArea()) {
            restrictLocales = false;
            localeAccessSet = null;
        } else if (container.isLookupTable()) {
            restrictLocales = true;
            localeAccessSet = null;
        } else {
            restrictLocales = true;
            localeAccessSet = getValidLocaleSet();
        }


        List res = new ArrayList();

        // Multi-occurrence directories, nodes without a spec node and non-localized nodes are
        // returned as they are.
        if (en.isMultiDir() || (en.getNode() == null) || (!en.getNode().isLocalized())) {
            res.add(en);
        } else {
            List leaves = en.expandMultiDirs(en.getChildren());

            for (int i = 0; i < leaves.size(); i++) {
                EntryNode entryNode = (EntryNode) leaves.get(i);
                INode node = entryNode.getNode();

                if (!restrictLocales) {
                    res.add(entryNode);
                } else {
                    if (node.bDisplayNodeForLocale(localeAccessSet)) {
                        res.add(entryNode);
                    }
                }
            }
        }

        return res;
    }

    /**
     * Determines if this entry can be saved as a draft.
     *
     * @return boolean true if this entry can be saved as a draft, false if not.
     */
    @Override
    public boolean allowDraftsToBeSaved() {

        // Drafts are on unless the save_as_draft_enabled setting is 'false' in any letter case;
        // the call's default for a missing setting is 'true'.
        boolean saveAsDraftEnabled =
            !Configuration.getValue("save_as_draft_enabled", "true").equalsIgnoreCase("false");

        // A forced draft wins. Otherwise drafts need the setting on, a collaboration-area
        // container and a primary key that is not unset. Example: setting 'FALSE' with no force
        // gives false.
        return m_forceSaveAsDraft ||
               (saveAsDraftEnabled && getContainer().isCollaborationArea() &&
                !((getPrimaryKeyValue()) instanceof UnsetObject));
    }


    //this method takes the spec set from getSpecsDefiningMyAttrs() - -> determines what specs should be on the entry, based on params and changes backend structure to match
    @Override
    public void syncModelForChangesInSpecsDefiningMyAttrs() {
        ModelBasedSerializedTree mbst = getEntryPathManager().getModelBasedSerializedTree();

        // The LinkedHashSet removes duplicate specs while keeping their order for the add loop.
        Set specDefiningMyAttrs = new LinkedHashSet();
        specDefiningMyAttrs.addAll(getSpecsDefiningMyAttrs());

        List modelGlobalSpecs = mbst.getGlobalSpecs();

        //remove specs ( that no longer belong)

        for (Iterator iterator = modelGlobalSpecs.iterator(); iterator.hasNext(); ) {
            // Global specs of the tree that are not in the current spec list are removed from the
            // tree.
            ISpec globalSpec = (ISpec) iterator.next();
            if (!specDefiningMyAttrs.contains(globalSpec)) {
                mbst.removeGlobalSecondarySpec(globalSpec);
            }
        }


        // add specs (and populate the corresponding EntryNodes for this spec and path combo)
        EntryPopulator ep =
            new EntryPopulator(false, false, false, false, false, true);


        for (Iterator iterator = specDefiningMyAttrs.iterator(); iterator.hasNext(); ) {
            ISpec spec = (ISpec) iterator.next();
            // Specs are matched by name in the tree. Each newly added spec gets its entry node
            // populated, so its attributes exist at once.
            if (!mbst.hasGlobalSpec(spec.getName())) {
                mbst.addGlobalSecondarySpec(spec);

                // populate entrynode for spec/path
                EntryNode specEntryNode = getEntryNode(spec.getName());
                ep.populateEntryNode(specEntryNode);
            }
        }
    }

    public static void initScriptContextForWorkflowAndLocation(HashMap hmContext,
                                                               IStepAtPath stepAtPath,
                                                               ICollaborationArea collaborationArea,
                                                               ICategoryTree locationTree,
                                                               int location) {

        // Workflow keys are added only when both a collaboration area and a step are given; the
        // area is bound under two keys.
        if (null != collaborationArea && null != stepAtPath) {

            // putting the current workflow and the current index in scope for
            // script to consume.
            hmContext.put(ScriptContextEnum.CURRENT_WORKFLOW_ENUM.db,
                          collaborationArea.getWorkflow()); //the current workflow
            hmContext.put(ScriptContextEnum.CURRENT_WORKFLOW_STEP_ENUM.db,
                          stepAtPath.getStep()); //the current index
            hmContext.put(ScriptContextEnum.CURRENT_WORKFLOW_STEPPATH_ENUM.db,
                          stepAtPath.getPathAsText()); //the current path
            hmContext.put(ScriptContextEnum.CURRENT_COLLABORATION_AREA_ENUM.db,
                          collaborationArea); //the current CA
            hmContext.put(ScriptContextEnum.CURRENT_COLAREA_ENUM.db,
                          collaborationArea); //the current CA

            //put exit value in context
            IEntry currentEntry =
                (IEntry) hmContext.get(ScriptContextEnum.CURRENT_ENTRY_ENUM.db);
            String exitValue = null;
            // The exit values map is replaced with one that holds only the current entry's id and
            // its exit value, which may be null. Without a current entry in the context, no exit
            // values are put.
            if (currentEntry != null) {
                exitValue = currentEntry.getExitValue(stepAtPath.getPathAsText());
                FastIntObjectHashMap hmEntryIdToExitValue = new FastIntObjectHashMap();
                hmEntryIdToExitValue.put(currentEntry.getId(), exitValue);
                hmContext.put(ScriptContextEnum.EXIT_VALUES_ENUM.db,
                              hmEntryIdToExitValue); //the exit values
            }
        }

        //put locations in context if necessary

        if (-1 != location && null != locationTree) {
            // Location keys need both a tree and a location other than -1; the location id is
            // stored as a string.
            hmContext.put(ScriptContextEnum.CURRENT_LOCATION_TREE_ENUM.db,
                          locationTree); //the current location tree
            hmContext.put(ScriptContextEnum.CURRENT_LOCATION_ENUM.db,
                          "" + location); //the current location
        }
    }

    @Override
    public void setForceSaveAsDraft(boolean forceSaveAsDraft) {
        m_forceSaveAsDraft = forceSaveAsDraft;
    }

    /**
     * Gets an EntryChangedData object that contains information about what
     * attributes have changed since the last time this entry was saved.
     *
     * @return an EntryChangedData object
     */
    @Override
    public EntryChangedData getEntryChangedDataSinceLastSave() {
        // Builds a new change snapshot on each call.
        return new EntryChangedData(this);
    }

    @Override
    public WorkflowState getWorkflowState() {
        return m_wflState;
    }

    @Override
    public void setWorkflowState(WorkflowState aWflState) {
        m_wflState = aWflState;
    }

    @Override
    public void setRelationType(int type) {
        relType = type;
    }

    @Override
    public int getRelationType() {
        return relType;
    }

    @Override
    public void setRelationPrecision(int precision) {
        relPrecision = precision;
    }

    @Override
    public int getRelationPrecsion() {
        return relPrecision;
    }

    @Override
    public String[] getRelatedItemCtgNamePK(Object itemId) {
        return getRelatedItemCtgNamePK(itemId, getContainer().getVersionId());
    }


    /**
     * Used to return the Category name and Entry primary key value from a
     * given itemId and versionId.
     *
     * The item and version should already be known to ensure the values being
     * returned are valid.
     */
    @Override
    public String[] getRelatedItemCtgNamePK(Object itemId, int versionId)
    {
        // Only Integer and Long ids are accepted, and a Long is narrowed with intValue. Any other
        // type keeps the default id, which fails the validity check and gives null.
        int intItemId = Checks.ITEM_ID_DEFAULT_VALUE;
        boolean validatedInput = false;
        if (itemId instanceof Integer) intItemId = (Integer.valueOf(itemId.toString())).intValue();
        if (itemId instanceof Long) intItemId = (Long.valueOf(itemId.toString())).intValue();
        if (Checks.isItemIdValid(intItemId) && Checks.isVersionIdValid(versionId))
            validatedInput = true;
        
        if (validatedInput)
        {
            AustinContext currentContext = AustinContext.getCurrentContext();
			// The company id fills two parameters and the version fills both bounds. Column 0 of
			// the row is the primary key and column 2 the catalog name.
			String[][] dbRes = QueryExec.getItmPrimKeyAndCtgName1(
		                                ThreadResource.getResourceForCurrentThread().getDBContext(),
		                                currentContext.getCompanyId(),
		                                currentContext.getCompanyId(),
		                                intItemId,
		                                versionId,
		                                versionId);
            // Anything but exactly one row gives null.
            if (dbRes == null || dbRes.length != 1) return null;
            String sPrimKey = dbRes[0][0];
            String sCtgName = dbRes[0][2];
            // The order is catalog name, then primary key.
            return new String[] { sCtgName, sPrimKey };
        }
        return null;
    } //getRelatedItemCtgNamePK()
    

    @Override
    public String getHierarchyName(int categoryTreeId)
    {
        return AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeNameById(categoryTreeId);
	}


    @Override
    public String getLocationPk(int catId)
    {
        // The category id is passed as a string, with the current version for both bounds. No row
        // throws; otherwise column 0 of the first row is returned.
        String[][] pkForCategoryIdArray = QueryExec.getPkForCategoryId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                        String.valueOf(catId), getCurrentVersion(), getCurrentVersion());
        if (pkForCategoryIdArray.length == 0)
        {
            throw new AustinException("Called getLocationPk with category id that has no category: " + catId);
        }
        return pkForCategoryIdArray[0][0];
    }

	
    @Override
    public HashMap getRelatedItemInfo(Object oItemId) {
    	
    	// Same id handling and query as getRelatedItemCtgNamePK, at the container's version, with
    	// the two strings wrapped by ScriptUtils.buildHashMapFromArray; callers read them as
    	// entries '0' and '1'.
    	int itmId = Checks.ITEM_ID_DEFAULT_VALUE;
    	
    	if (oItemId instanceof Integer) itmId = (Integer.valueOf(oItemId.toString())).intValue();
        if (oItemId instanceof Long) itmId = (Long.valueOf(oItemId.toString())).intValue();
    	
        HashMap retVal = null;
        int iVersionId = this.getContainer().getVersionId();
        if (Checks.isItemIdValid(itmId) && Checks.isVersionIdValid(iVersionId)) {
            AustinContext currentContext = AustinContext.getCurrentContext();
            String[][] dbRes = QueryExec.getItmPrimKeyAndCtgName1(ThreadResource.getResourceForCurrentThread().getDBContext(),
            							currentContext.getCompanyId(), currentContext.getCompanyId(), itmId, iVersionId, iVersionId) ;
            if (dbRes == null || dbRes.length != 1) return null;
            String sPrimKey = dbRes[0][0];
            String sCtgName = dbRes[0][2];
            retVal = ScriptUtils.buildHashMapFromArray( new String[] { sCtgName, sPrimKey });
        }
        return retVal;
    }

 


    void getEntryXMLRepresentationForEmptyAtttribute(
         INode specNode, EntryNode entryNode, boolean includePrimaryKeyValue, 
         boolean isCtgSpec, String pkAttributeNodePath, StringBuffer result, 
         String dateFormat, Collection cLocales, int iSpecId, Collection cSpecNodeIds){

         // Writes empty XML elements for a spec node that has no entry data; the entry node
         // argument is only passed on in the recursion.
         boolean isCheckedOutItem = this.isCheckedOut();
         String isAttrCheckedOut = "";

         String parentNodePath = specNode.getPath();
         BasicTypeEnum parentType = specNode.getBasicType();

        
        try
        {
        
            // type 6 is a group node
            if (parentType.num != BasicTypeEnum.GROUPING)
            {
                if (isCheckedOutItem)
                {
                     // For a checked-out entry, every attribute element carries an editable flag,
                     // true when that attribute is not itself checked out.
                     isAttrCheckedOut =" editable=\"" + !this.isAttributeCheckedOut(specNode.getId()) + "\" ";
                }
                else
                {
                     isAttrCheckedOut = "";
                }
                
                result.append("<wpc:attribute name=\"" + parentNodePath + "\" type=\"" + parentType.db + "\"" + isAttrCheckedOut + ">");
                result.append("</wpc:attribute>");
                
                //if node is localized, then iterate throug all the children
                
                if(specNode.isLocalized()){
	                // Localized attributes also get an empty element for each locale child.
	                INode[] specChildNodes = specNode.getChildren();
	                for (int i = 0; i < specChildNodes.length; i++) { 
	                    INode node = specChildNodes[i];
	                    this.getEntryXMLRepresentationForEmptyAtttribute(node, entryNode, includePrimaryKeyValue, isCtgSpec, pkAttributeNodePath, result, dateFormat, cLocales, iSpecId, cSpecNodeIds);
	                }
                
                }
                
                
            }
            else
            {
                // A grouping node becomes one empty group value that wraps empty elements for all
                // its children.
                result.append("<wpc:attribute name=\"" + parentNodePath + "\" type=\"" +
                     parentType.db + "\"><wpc:values>");
                     
                
                result.append("<wpc:groupvalue>");
                INode[] specChildNodes = specNode.getChildren();
                for (int i = 0; i < specChildNodes.length; i++) { 
                    INode node = specChildNodes[i];

                    this.getEntryXMLRepresentationForEmptyAtttribute(node, entryNode, includePrimaryKeyValue, isCtgSpec, pkAttributeNodePath, result, dateFormat, cLocales, iSpecId, cSpecNodeIds);
                    
                }
                result.append("</wpc:groupvalue>");
    
                result.append("</wpc:values></wpc:attribute>");
    
            }
        
        }
        
        catch(Exception e){
            // Exceptions are printed and swallowed; whatever was appended before the failure stays
            // in the result.
            e.printStackTrace();
        }           
  
         
    }

    void getEntryXMLRepresentationRecursive(
         INode specNode, EntryNode entryNode, boolean includePrimaryKeyValue, 
         boolean isCtgSpec, String pkAttributeNodePath, StringBuffer result, 
         String dateFormat, Collection cLocales, int iSpecId, Collection cSpecNodeIds){

         boolean isCheckedOutItem = this.isCheckedOut();
         String isAttrCheckedOut = "";

        
        try
        {
        
        // Walks the spec's children and finds matching entry nodes at the current level: by full
        // path under the root entry node, by node name below it.
        INode[] specChildNodes = specNode.getChildren();
                for (int i = 0; i < specChildNodes.length; i++) { 
    
                    INode node = specChildNodes[i];
                    String nodePath = node.getPath();
                    BasicTypeEnum type = node.getBasicType();
                    ArrayList entryNodesForPath = entryNode.getEntryNodes(((entryNode.isRoot() ? nodePath : node.getName())));

                    String sLocaleAttr = "";
                    // A spec node with no entry data is written only for a checked-out entry, as
                    // empty elements with editable flags.
                    if (entryNodesForPath.size() == 0) { //ie current specnode path does not exists at current level (specNode)
                        
                        if(isCheckedOutItem)
                            getEntryXMLRepresentationForEmptyAtttribute(node, entryNode, includePrimaryKeyValue, isCtgSpec, pkAttributeNodePath, result, dateFormat, cLocales, iSpecId, cSpecNodeIds);
                        
                    } 
                    else 
                    { 
                        // ie specNode path does exists at current level
                        if (node.isLocaleNode())
                        {
                            // Locale nodes are kept when no locale filter is given (null or empty)
                            // or when their locale is listed; kept ones get a locale attribute.
                            if (cLocales == null || cLocales.isEmpty() || cLocales.contains(node.getLocale()))
                            {
                                sLocaleAttr = " locale=\"" + node.getLocale() +"\"";
                            }
                            else
                            {
                                continue;
                            }
                        }
                        
                        //do a filter if attrgrpNodeids were provided
                        if (cSpecNodeIds == null || cSpecNodeIds.contains(new SpecNodeId(iSpecId, node.getId())))
                        {
                            // type 6 is a group node
                            if (type.num != BasicTypeEnum.GROUPING)
                            {
                                // Nodes that pass the attribute-group filter above, which keeps a
                                // node only when its spec id and node id pair is listed, reach
                                // this check. Here the primary-key attribute of the container's
                                // own spec is left out unless includePrimaryKeyValue is set.
                                if (includePrimaryKeyValue || !isCtgSpec || !pkAttributeNodePath.equals(nodePath) ) 
                                {
                       
                                    // A localized node recurses with the same entry node, so its
                                    // locale children are found by name at this level.
                                    if (node.isLocalized())
                                    {            
                                        //It is a localized node - so go down another level
                                        this.getEntryXMLRepresentationRecursive(node, entryNode, includePrimaryKeyValue, isCtgSpec, pkAttributeNodePath, result, dateFormat, cLocales, iSpecId, cSpecNodeIds);
                                        
                                    }
                                    else
                                    {
                                        // This is not a localized node so
                                        // We can write out attribute - and if it is multivalued - all its values
                                        
                                        if (isCheckedOutItem)
                                        {
                                            isAttrCheckedOut = " editable=\"" + !this.isAttributeCheckedOut(node.getId()) + "\" ";
                                        }
                                        else
                                        {
                                             isAttrCheckedOut = "";
                                        }
                       
                                        // The occurrence attribute written below is the index
                                        // within the matching entry nodes, starting at 0.
                                        result.append("<wpc:attribute name=\"" + nodePath + "\" type=\"" +
                                             type.db + "\"" + isAttrCheckedOut + sLocaleAttr + ">");
                                        
                                        switch (type.num) {
                       
                                            case BasicTypeEnum.DATE:
                                                // date values are written in the requested format
                               
                                                result.append("<wpc:values>");
                                                for (int j = 0; j < entryNodesForPath.size(); j++) {
                       
                                                    EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
                                                    String formatedDateValue = null;
                                                    Date value = (Date)currEntryNode.getValue();
                       
                                                    if(value == null){
                       
                                                        formatedDateValue = "";
                                                    }else{
                       
                                                        // The caller's pattern is used when given, else the
                                                        // class pattern; a null date becomes an empty value.
                                                        SimpleDateFormat dateFormater = new SimpleDateFormat(dateFormat != null ? dateFormat : AbstractEntry.dateFormat);
                                                        formatedDateValue = dateFormater.format(value);
                                                    }
                       
                                                    result.append("<wpc:value occurrence=\"" + j + "\">" + wrapInCData(formatedDateValue) + "</wpc:value>");                            
                                                }
                                                
                                                result.append("</wpc:values>");
                                                
                                                break;
                       
                                            case BasicTypeEnum.FLAG:
                       
                           
                                                result.append("<wpc:values>");
                                             
                                                for (int j = 0; j < entryNodesForPath.size(); j++) {
                       
                                                    EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
                                                    // Flags are written lowercase and without CDATA
                                                    // wrapping.
                                                    String value = currEntryNode.getValue() != null ? currEntryNode.getValue().toString()  : "";
                                                    result.append("<wpc:value occurrence=\"" + j + "\">" + value.toLowerCase() + "</wpc:value>");
                                                }
                                                result.append("</wpc:values>");
                                                
                                                break;
                        
                                            case BasicTypeEnum.INTEGER: 
                        
                                                result.append("<wpc:values>");
                                                for (int j = 0; j < entryNodesForPath.size(); j++) {
                        
                                                    EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
                                                    String value = currEntryNode.getValue() != null ? currEntryNode.getValue().toString() : "";
                                                    result.append("<wpc:value occurrence=\"" + j + "\">" + 
                                                                   wrapInCData(value) + "</wpc:value>");
                                                }
                                                result.append("</wpc:values>");
                                                
                                                break;
                       
                                            case BasicTypeEnum.NUMBER:
                       
                                                result.append("<wpc:values>");
                                                for (int j = 0; j < entryNodesForPath.size(); j++) {
                       
                                                    EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
                                                    String value = currEntryNode.getValue() != null ? currEntryNode.getValue().toString() : "";
                                                    result.append("<wpc:value occurrence=\"" + j + "\">" + 
                                                                   wrapInCData(value) + "</wpc:value>");
                                                }
                                                result.append("</wpc:values>");
                       
                                                break;
                                            
                                            case BasicTypeEnum.RELATIONSHIP:
                                                // relationship values hold the id of the related item
                                                    
                                                result.append("<wpc:values>");
                                                for (int j = 0; j < entryNodesForPath.size(); j++) {
                                                    
                                                    EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
                                                    String strRelID = currEntryNode.getValue() != null?currEntryNode.getValue().toString():"";
                                                    // Must be an item, create new Object
                                                    Long relationID = null;
                                                    if( strRelID != "" )
                                                        relationID = new Long(strRelID);
	
                                                    result.append("<wpc:relation occurrence=\"" + j + "\"");
                                                     
                                                            
                                                    if (relationID != null)
                                                    {
                                                        // The related item's catalog name goes into the
                                                        // escaped to attribute and its primary key into the
                                                        // CDATA body. When no single match exists, a
                                                        // self-closing relation element is written.
                                                        HashMap relationInfo = this.getRelatedItemInfo(relationID);
                                                        
                                                        if(relationInfo == null || relationInfo.size() == 0){
                                                            result.append("/>");
                                                        }else{
                                                            result.append( " to=\"" + escapeAttributeValue(String.valueOf(relationInfo.get("0"))) + "\""  + "> " + wrapInCData(String.valueOf(relationInfo.get("1"))) + "</wpc:relation>");
                                                            }
                                                    }
                                                    else
                                                    {
                                                        result.append( "/>" );
                                                    }
                                                }
                                                
                                                result.append("</wpc:values>");
							                            
							                                    break;
                       
                                            default :
                       
                                                result.append("<wpc:values>");
                       
                                                for (int j = 0; j < entryNodesForPath.size(); j++) {
                       
                                                    EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
                                                    // Other types go through getLookupTableSafeValue, so
                                                    // lookup tables show their keys and time zones their
                                                    // display names.
                                                    Object objValue = getLookupTableSafeValue(currEntryNode, currEntryNode.getValue());
                                                    String value = objValue != null ? objValue.toString() : "";
                                                    result.append("<wpc:value occurrence=\"" + j + "\">" + 
                                                                   wrapInCData(value)  + "</wpc:value>");
                       
                                                }
                                                result.append("</wpc:values>");
                       
                                                break;
                                                
                                          } //End Switch statement
                                          
                                        // Write closing tag for attribute value   
                                        result.append("</wpc:attribute>");
                                    }
                                }
                            }
                            else //else from : if (type.num != 6)
                            {
                               // normal path  writes atrribute entries that are GROUP Typye and have values
                               result.append("<wpc:attribute name=\"" + nodePath + "\" type=\"" +type.db + "\"");
                               result.append("><wpc:values>");
                                              
                               // Each occurrence of a group becomes its own group value, recursing
                               // with that occurrence's entry node.
                               for (int j = 0; j < entryNodesForPath.size(); j++) {
                           
                                   result.append("<wpc:groupvalue>");
                           
                                   EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
                                              
                                   this.getEntryXMLRepresentationRecursive(node, 
                                       currEntryNode, includePrimaryKeyValue, isCtgSpec, 
                                       pkAttributeNodePath, result, dateFormat, cLocales, iSpecId, cSpecNodeIds);
                           
                                   result.append("</wpc:groupvalue>");
                                }
                           
                               result.append("</wpc:values></wpc:attribute>");
                            }
                        }
                    }
                }
        }
        catch(Exception e){
            // Any failure is wrapped in AustinException.
            throw new AustinException(e);
        }           
  
         
    }
    
    
    
      private String wrapInCData(String value){
          String text = String.valueOf(value);
          // A ']]>' in the text would end the section early, so it is split across two sections.
          // Example: 'a]]>b' becomes '<![CDATA[a]]]]><![CDATA[>b]]>'.
          return "<![CDATA[" + text.replace("]]>", "]]]]><![CDATA[>") + "]]>";
      }

      private String escapeAttributeValue(String value){
          // Escapes the five XML special characters. Example: A&B <x> becomes A&amp;B &lt;x&gt;.
          StringBuilder sb = new StringBuilder(value.length());
          for (int i = 0; i < value.length(); i++) {
              char c = value.charAt(i);
              switch (c) {
                  case '&': sb.append("&amp;"); break;
                  case '<': sb.append("&lt;"); break;
                  case '>': sb.append("&gt;"); break;
                  case '"': sb.append("&quot;"); break;
                  case '\'': sb.append("&apos;"); break;
                  default: sb.append(c);
              }
          }
          return sb.toString();
      }
      
     /**
      * Builds the XML for this entry against the given spec. dateFormat is used for every date
      * value; null takes the class's own format.
      */
     @Override
     public String getEntryXMLRepresentation(ISpec spec, boolean includePrimaryKeyValue, boolean addNameSpace, String dateFormat, Collection cLocales, Collection cAttrGroups) throws AustinException{

          StringBuffer result = new StringBuffer();
          // Call a method that will recursively drill down through spec and entry.
          INode specRootNode = spec.getRootNode();
          EntryNode rootEntryNode = this.getMasterNode();
          boolean isCtgSpec = false;
          // The primary-key path of the requested spec is compared with node paths during the
          // walk.
          String pkAttributeNodePath = spec.getPrimaryKeyAttributePath();
          Collection cSpecNodeIds = null;
          
          // Names are trimmed before comparison, so 'Spec ' and 'Spec' both count as the
          // container's spec.
          if (this.getContainer().getSpec().getName().trim().equals(spec.getName().trim()))
          {
             isCtgSpec = true;
          }
          
          // Attribute-group ids are joined with commas: ids 3 and 7 give ',3,7', then '3,7' once
          // the leading comma is dropped. Their spec node ids are resolved at the maximum version.
          if (cAttrGroups != null)
          {
              String alAttrGroupIds = "";
              Iterator it = cAttrGroups.iterator();
              while (it.hasNext())
              {
                  alAttrGroupIds += "," + ((AttrGroup)it.next()).getId();
              }
              if (alAttrGroupIds != "")
                  alAttrGroupIds = alAttrGroupIds.substring(1);
              
              cSpecNodeIds = new Vector(AttrGroup.getSpecNodeIdSetForIds(alAttrGroupIds, Const.MAX_VERSION, false));
          }
          
          getEntryXMLRepresentationRecursive(specRootNode, rootEntryNode, includePrimaryKeyValue, isCtgSpec, pkAttributeNodePath, result, dateFormat, cLocales, spec.getId(), cSpecNodeIds);
         
          // The namespace wrapper is added only on request; otherwise the elements are returned
          // without a root element.
          if(addNameSpace)   
                return "<wpc:node xmlns:wpc=\"http://ibm.com/wpc/\">" + result.toString() + "</wpc:node>";
          else
              return result.toString();
        }



    /**
     * Gets the RelatedEntry info for the given itemId. The RelatedEntry
     * contains the containerId and the display name for the given item. This is
     * used by the callers to validate the item. The display name is also useful
     * for the callers.
     * 
     * @param relatedEntryId
     * @return
     */
    @Override
    public RelatedEntry getRelatedEntryInfo(int relatedEntryId)
    {
        // the related item info is loaded once and then looked up in the cache
        populateRelationshipInfo();

        // Keys are item ids as strings; a miss queries the database, which also caches the result.
        RelatedEntry relEntry = m_hmRelatedItemInfo.get(relatedEntryId + "");
        
        if (relEntry == null)
        {
            // not cached: the related item may be in a different container,
            // so look it up in the db
            relEntry = getRelatedEntryFromDB(relatedEntryId);
        }
        
        return relEntry;
    }

	@Override
	public void setRelationshipPopulated(boolean bRelationshipPopulated)
    {
		// Setting false forces the next related-entry access to reload the whole map from the
		// database.
		m_bRelationshipPopulated = bRelationshipPopulated;
	}

	protected void populateRelationshipInfo()
    {
		// Loads at most once until the flag is reset.
		if (!m_bRelationshipPopulated)
        {
		    setRelationshipInfo();
			m_bRelationshipPopulated = true;
		}
	}

    /**
     * Add an additional RelatedEntry to the list of related items in the item.
     * 
     * @param relEntry
     */
    @Override
    public void addRelatedEntryInfo(RelatedEntry relEntry)
    {
        // Populating first matters: a later load would replace the whole map and lose the added
        // entry.
        populateRelationshipInfo();
        m_hmRelatedItemInfo.put(relEntry.getItemId() + "", relEntry);
    }

    /**
     * Sets the relationship information for the entry.
     */
    @Override
    public void setRelationshipInfo(HashMap<String, RelatedEntry> hmRelatedEntryInfo)
    {
        // Replaces the map without setting the populated flag. Call setRelationshipPopulated(true)
        // as well, or the next lookup reloads from the database and discards this map.
        m_hmRelatedItemInfo = hmRelatedEntryInfo;
    }

	/**
	 * Loads m_hmRelatedItemInfo from the DB -
	 * maps the related item id to its RelatedEntry and sets each entry's display name.
	 */
	public void setRelationshipInfo()
	{
		// Nothing is loaded for an entry without an id, and the map is left as it is.
		if (this.getId() != -1) // skip entries that have not been saved
		{
			int currentVersion 			= getCurrentVersion();
		
			AustinContext ctx			= AustinContext.getCurrentContext();
			// Parameters needed by the queries
			int[] 	aiParams = {
								ctx.getCompanyId(),
								getId(),
								getContainerId(),
								currentVersion,
								currentVersion,
								currentVersion,
								currentVersion,
							};
			
			// Parameters need to be set for queries -
			String[] 	asParams = null;
			// String that appears in the log file. Be more specific, not more generic
			String error = "Failed to execute 'setRelationshipInfo' on 'AbstractEntry.java'.";
			IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.SET_RELATIONSHIP_INFO, aiParams, asParams);
			//Set the error message.
			qry.setErrMsg(error);
			// The map's keys are item ids as strings, the same form getRelatedEntryInfo and the
			// display-name loop below look up.
			HashMap hmRelatedItems = (HashMap)qry.execute(HmRelatedResultsetProcessor.inst());

			// On return from the execute, the related entries contain containerId and itemId
			m_hmRelatedItemInfo = hmRelatedItems;
			//
			// We now have the itemids and containerId of all related items. Next, find an
			// appropriate attribute value to display as the related item Name. There could be many
			// related items and they could be in different containers. To avoid firing many queries
			// for each related item, collect the containerId to items Id. ItemIds for the same containerID will be in
			// an arrayList  
			//
			Iterator iterRelatedEntries = hmRelatedItems.values().iterator();
			// Groups related item ids by catalog id so that one combined query can fetch all
			// display values.
			HashMap hmCtgIdToRelatedItems = new HashMap();

			while(iterRelatedEntries.hasNext())
			{
				RelatedEntry element = (RelatedEntry)iterRelatedEntries.next();
				String sCtgId = element.getCtgId() +"";
				List lsItems = (List)hmCtgIdToRelatedItems.get(sCtgId );
				
				if(lsItems == null)
				{
					lsItems = new ArrayList();
					hmCtgIdToRelatedItems.put(sCtgId, lsItems);
				}
				
				lsItems.add(element.getItemId() +"");
			}
			
			// Find all displayable attributes of the different containerIds
			// Construct a query to fetch the values of these attributes of the related items
			// Get the display name for the related attributes.
			// If the attribute doesnt exist, set the value to empty
			Iterator iter = hmCtgIdToRelatedItems.keySet().iterator();
            
            int sizeOfRelatedItems = hmCtgIdToRelatedItems.size();				
            StringBuilder sb = new StringBuilder();
            
            int counterForOR = 0;
            
            // One clause per catalog, joined with OR. Example: catalog 5 with items 11 and 12 and
            // catalog 8 with item 20 give an item list and display-node test for catalog 5, OR the
            // same for catalog 8.
            if(hmCtgIdToRelatedItems.size() > 0)
			{
				// All catalogs are fetched once, to look up each catalog's display attribute.
				HashMap<String, ICatalog> hmCatalogs =  ctx.getCatalogMgr().getAllCatalogs();
				
				// Rows are limited to the current version range and company; the columns are item
				// id, catalog id, string value and numeric value.
				sb.append("select ita_item_id, ITA_CATALOG_ID, ita_value_string, ita_value_numeric from ita where  ");					
				sb.append(" ita_version_id <= ").append(currentVersion).append(" \n");
				sb.append(" and ita_next_version_id  >= ").append(currentVersion).append(" \n");
				sb.append(" and ita_company_id = ").append(this.getCompanyId() +   " and (");					
				
				while(iter.hasNext())
				{
					String ctgId = (String)iter.next();
					counterForOR++;

					List lsItems = (List)hmCtgIdToRelatedItems.get(ctgId);
					ICatalog ctg = hmCatalogs.get(ctgId);
					INode dispNode = ctg.getDisplayAttributeForViewing();
					
					int nodeId = dispNode.getId();
				
                    // use the fixInStatement util function to build the item id list
                    sb.append(" ( " + DelimitedStringTools.fixInStatementMaxExpression("ITA_ITEM_ID in", lsItems, false));
                    sb.append(" AND ITA_NODE_ID = ").append(nodeId).append(" ) \n");

					if (counterForOR < sizeOfRelatedItems)
						sb.append(" OR ");
				}
				sb.append(")");
                
                String sDisplayQuery = sb.toString();
                if (!StringUtils.isEmpty(sDisplayQuery) )
                {
  					String[][] strRelatedItems = (String[][]) new Query(sb.toString()).execute(String2DProcessor.inst());
					
					// iterate through resultset, set the display name of each related item
					
					for(int i =0; i< strRelatedItems.length; i++)
					{
						// Each row's catalog id picks the display node, which decides which column
						// holds the value.
						String itemId = strRelatedItems[i][0];
						String containerId = strRelatedItems[i][1];
	
						ICatalog ctg = hmCatalogs.get(containerId);
						INode dispNode = ctg.getDisplayAttributeForViewing();
						int nodeId = dispNode.getId(); 
						
						String displayValue = "";						
						// String-typed display attributes use the string column, integer ones the
						// numeric column cast to int, and others the numeric column as a double. A
						// null numeric column is replaced by Double.MIN_VALUE, which casts to 0
						// for integers.
						if(nodeId != -1){
							DbTypeEnum nodeDBType = DBTypeUtility.getDbTypeForBasicType(dispNode.getBasicType());
							double dblDispName;
							String strVal;
							
							// db type 3 is read from the string column, type 2 as an integer, others as a number
							if (nodeDBType.num == DbTypeEnum.VARCHAR2)
								displayValue = strRelatedItems[i][2];
							else if (nodeDBType.num == DbTypeEnum.INTEGER)
							{
								strVal = strRelatedItems[i][3];
								dblDispName = ((strVal == null) ? Double.MIN_VALUE : Double.parseDouble(strVal));
								displayValue = (int)dblDispName + "";
							}
							else
							{
								strVal = strRelatedItems[i][3];
								dblDispName = ((strVal == null) ? Double.MIN_VALUE : Double.parseDouble(strVal));
								displayValue = dblDispName + "";
							}
						}
								
						// Items without a returned row are not touched here.
						m_hmRelatedItemInfo.get(itemId).setDisplayName(displayValue);						
					}
				}
			}			
		}
	}

	@Override
	public String getLinkedAttributeValue(EntryNode entryNode)
			throws AustinException {
		String disp_value = null;
		INode srcNode = entryNode.getNode();
		// Link information comes from the owning entry's cache, keyed by node id and occurrence
		// id.
		LinkedEntry linkedEntry = entryNode.getEntry().getLinkedEntryInfo(entryNode);
		if (linkedEntry != null) {
			IItem srcItem = (IItem)entryNode.getEntry();
			
			// The owning entry is cast to IItem; the destination catalog is the one linked for
			// this node.
			IContainer destCtg = srcItem.getCatalog()
					.getLinkedCatalogForNode(srcNode.getId());

			Object value = entryNode.getValue();
			if (null != value) {
				// The node's value is the destination item's primary key; a missing destination
				// item shows as empty.
				IItem destItem = (IItem) destCtg.getEntryByPrimaryKey(value
						.toString());
				if (null == destItem) {
					return "";
				}
				// following will bring values of display node for destination item
				INode dstDispNode = destCtg.getCachedNodeById(linkedEntry.getDstDispNodeId());
					
				Object displayValue = destItem.getGlobalAttribute(dstDispNode
							.getPath());

				//If display attribute is localized the display value for destination item depends upon user's locale,
				//so the value is fetched again using the locale node
				if(dstDispNode.isLocalized()){
					// A localized display attribute is read from the locale node for the entry
					// display locale, on the item the source links to for this node.
					INode localeNode = dstDispNode.getLocaleNode(UtilBean.getEntryDisplayLocale());
					IItem destinationItem = srcItem.getLinkedItemForNode(srcNode.getId());
					Object displayedValue = destinationItem.getGlobalAttribute(localeNode.getPath());
					if (null != displayedValue){
						disp_value = displayedValue + "";
					}
					
				}else {
					// For a non-localized display attribute, an empty result falls back to the
					// stored numeric value when the link data has one, then to the linked primary
					// key, both converted for the UI.
					disp_value = displayValue != null ? displayValue.toString() : null;
					
					if (disp_value == null || disp_value.equals("")) {					
						//If display value of linked node is empty, use the numeric value
						//from the index table when there is one
						if (!linkedEntry.getNumValueWasNull())
							disp_value = G11NHelper.convertDBValueToUIValue(srcNode, linkedEntry.getNumValue(), true);
						}
					if (disp_value == null || disp_value.equals("")) {					
							//Otherwise fall back to the primary key value
							disp_value = G11NHelper.convertDBValueToUIValue(srcNode, linkedEntry.getPkValue(), true);
							}
				}
			}
		}

		// for linked node displays the actual value on node to iteself
		if (disp_value == null) {
			// Without link data or a value, the node's own value is converted for the UI.
			disp_value = G11NHelper.convertDBValueToUIValue(srcNode, entryNode.getValue(), true);
		}
		return disp_value;
	}

	/**
	 * 
	 * @see com.ibm.ccd.content.interfaces.IEntry#getLinkedEntryInfo(EntryNode)
	 */
	@Override
	public LinkedEntry getLinkedEntryInfo(EntryNode entryNode) {
		// All link data is loaded on first use; the flag is set even when the entry has no id and
		// nothing was loaded.
		if (!m_linkedItemInfoCacheValid) {
			// populate all linked item information
			getLinkedItemInfo();
			m_linkedItemInfoCacheValid = true;
		}
		return m_hmLinkedItemInfo.get(entryNode.getNode().getId() + "#" + entryNode.getMultiOccurrenceId());

	}

	/**
	 * Gets LinkedEntry for the Node with MultiOccurrence ID
	 * 
	 * @param node
	 * @param multiOccurrenceId
	 * @return LinkedEntry
	 */
	
	public LinkedEntry getLinkedEntryInfo(INode node, int multiOccurrenceId) {
		if (!m_linkedItemInfoCacheValid) {
			// populate all linked item information
			getLinkedItemInfo();
			m_linkedItemInfoCacheValid = true;
		}
		return m_hmLinkedItemInfo.get(node.getId() + "#"
				+ multiOccurrenceId);
	}

	/**
	 * Populate the caching data structure for linked item information
	 * 
	 */
	public void getLinkedItemInfo() {
		// a new entry has no stored linked item information
		if( getId() != -1 ) {
			// All four version parameters use the maximum version rather than the container's.
			int[] aiParams = { 
					AustinContext.getCurrentContext().getCompanyId(),
							getId(), 
							getContainerId(),
							Const.MAX_VERSION,
							Const.MAX_VERSION,
							Const.MAX_VERSION,
							Const.MAX_VERSION
					};
			
			String[] asParams = null;
			String error = "Failed to execute 'getLinkedItemInfo' on 'AbstractEntry.java'.";
			IQuery qry = ThreadResource.getResourceForCurrentThread()
			.getDBContext().newQuery(
					QueryXML.GET_LINKEDITEM_INFO, aiParams,
					asParams);
			qry.setErrMsg(error);
			// Replaces the whole map, so entries added earlier are dropped.
			m_hmLinkedItemInfo = (HashMap) (qry.execute(HmLinkedResultsetProcessor.inst()));
		}
	}

	@Override
	public void invalidateLinkedItemInfoCache() {
		// The next link lookup reloads from the database.
		m_linkedItemInfoCacheValid = false;
	}

	public RelatedEntry getRelatedEntryFromDB(int relatedItemId) {
		AustinContext ctx = AustinContext.getCurrentContext();
		ICatalogMgr ctgMgr = ctx.getCatalogMgr();
		HashMap<String, ICatalog> hmCatalogs = ctgMgr.getAllCatalogs();
		Collection<ICatalog> cCtgs = hmCatalogs.values();
		int currentVersion = getCurrentVersion();
		List alRelatedEntry = null;
		RelatedEntry relEntry = null;
		// Queries only when at least one catalog exists. The first row is used, cached in the
		// related-item map, and given its display name.
		if (cCtgs.size() > 0) {
			int[] aiParams = {
					relatedItemId, 
					currentVersion, 
					currentVersion,
					ctx.getCompanyId(),
					ctx.getCompanyId()
					};
			String[] asParams = null;
			
			String error = "Failed to execute 'getRelatedEntryFromDB' on 'AbstractEntry.java'.";
			IQuery qry = ThreadResource.getResourceForCurrentThread()
					.getDBContext().newQuery(
							QueryXML.GET_RELATED_ENTRY_FROM_DB, aiParams,
							asParams);
			qry.setErrMsg(error);
			alRelatedEntry = (List) (qry
					.execute(RelatedEntryResultsetProcessor.inst()));
			if (alRelatedEntry.size() > 0) {
				relEntry = (RelatedEntry) (alRelatedEntry.get(0));
				m_hmRelatedItemInfo.put(relEntry.getItemId() + "", relEntry);
				// relationship display name
				populateDisplayNameForRelatedItem(ctx, hmCatalogs, relEntry, currentVersion);
			}
		}
		return relEntry;
	}

	/**
	 * @param ctx
	 * @param hmCatalogs
	 * @param relEntry
	 * @param currentVersion
	 */
	private void populateDisplayNameForRelatedItem(AustinContext ctx, HashMap<String, ICatalog> hmCatalogs, RelatedEntry relEntry, int currentVersion) {
		String displayValue;
		int ctgId = relEntry.getCtgId();
		ICatalog ctg = hmCatalogs.get(ctgId+"");
		// The display name stays empty when the catalog has no display attribute (id -1) or no
		// value row exists.
		INode dispNode = ctg.getDisplayAttributeForViewing();
		int nodeId = dispNode.getId();
		displayValue = "";
		if( nodeId != -1 )
			{
			int[] aiParams = {
					relEntry.getCtgId(), 
					relEntry.getItemId(), 
					nodeId, 
					currentVersion, 
					currentVersion, 
					ctx.getCompanyId()
					};
					
				String[] asParams = null;
				String error = "Failed to execute 'populateDisplayNameForRelatedItem' on 'AbstractEntry.java'.";
				IQuery qry = ThreadResource.getResourceForCurrentThread()
				.getDBContext().newQuery(
						QueryXML.POPULATE_DISPLAY_NAME_FOR_RELATED_ITEM, aiParams,
						asParams);
				qry.setErrMsg(error);
				String[][] strRelatedItems = (String[][])qry.execute(String2DProcessor.inst());
				if( strRelatedItems.length > 0 ) 
				{	
					// Same column choice as the bulk load in setRelationshipInfo, using the first
					// row.
					DbTypeEnum nodeDBType = DBTypeUtility.getDbTypeForBasicType(dispNode.getBasicType());
					if( nodeDBType.num  == DbTypeEnum.VARCHAR2  )
						displayValue = strRelatedItems[0][2];
					else if( nodeDBType.num == DbTypeEnum.INTEGER ) {
						String strVal= null; 
						double dblDispName = (strVal = strRelatedItems[0][3]) == null ? 
								Double.MIN_VALUE : Double.parseDouble(strVal);
						displayValue = ((int) dblDispName) + ""; 
					}
					else {
						String strVal= null;
						double dblDispName = (strVal = strRelatedItems[0][3]) == null ? 
								Double.MIN_VALUE : Double.parseDouble(strVal);
						displayValue = dblDispName + "";
					}
				}
			}
			relEntry.setDisplayName(displayValue);
	}

	/**
	 * @see com.ibm.ccd.content.interfaces.IEntry#getRelatedEntryFromDB(String, String)
	 */
	@Override
	public RelatedEntry getRelatedEntryFromDB(String relatedItmPk,
			String ctgName) {
		AustinContext ctx = AustinContext.getCurrentContext();
		ICatalogMgr ctgMgr = ctx.getCatalogMgr();
		HashMap<String ,ICatalog >  hmCatalogs= ctgMgr.getAllCatalogs();
		Collection<ICatalog> cCtgs = hmCatalogs.values();
		List alRelatedEntry = null;
		int currentVersion = getCurrentVersion();
		RelatedEntry relEntry = null;
		if (cCtgs.size() > 0) {
			int[] aiParams = {
					currentVersion, 
					currentVersion, 
					ctx.getCompanyId(),
					ctx.getCompanyId()
					};
			
			// The string parameters are the related item's primary key and its catalog name.
			String[] asParams =  new String[] { 
					relatedItmPk, 
					ctgName 
					};
			String error = "Failed to execute 'getRelatedEntryFromDB for Ctg' on 'AbstractEntry.java'.";
			IQuery qry = ThreadResource.getResourceForCurrentThread()
					.getDBContext().newQuery(
							QueryXML.GET_RELATED_ENTRY_FROM_DB_FOR_CTG, aiParams,
							asParams);
			qry.setErrMsg(error);
			alRelatedEntry = (List) (qry
					.execute(RelatedEntryResultsetProcessor.inst()));
			if (alRelatedEntry.size() > 0) {
				relEntry = (RelatedEntry) (alRelatedEntry.get(0));
				m_hmRelatedItemInfo.put(relEntry.getItemId() + "", relEntry);
				populateDisplayNameForRelatedItem(ctx, hmCatalogs, relEntry,
						currentVersion);
			}
		}
		return relEntry;
	}

	@Override
	public Object getAttributeValueAdjustingForAPIUsage(EntryPath entryPath) {
		Object value = getEntryNodeManager().getValue(entryPath);
		// Unset and null-override markers become null; other values go through
		// getLookupTableSafeValue.
		if (value != null && !(value instanceof UnsetObject) && 
				!(value instanceof NullOverrideObject)) {
			INode node = getNode(entryPath.getNodeId());
			return getLookupTableSafeValue(node, value);
		} else {
			return null;
		}
	}

	/**
	 * Append to the sql buffer all ids for a list of INodes as a comma
	 * separated list.
	 * 
	 * @param nodes
	 *            List of INodes.
	 * @param sql
	 *            StringBuffer to which Ids will be appended.
	 */
	public static void appendCommaSeparatedListNodeIds(List nodes, StringBuffer sql) {
		// Example: nodes with ids 4, 7 and 9 append '4, 7, 9'; an empty list appends nothing.
		boolean notFirst = false;
		for (Iterator iterator = nodes.iterator(); iterator.hasNext(); ) {
			INode iNode = (INode) iterator.next();
			if (notFirst) {
				sql.append(", ");
			} else {
				notFirst = true;
			}
			sql.append(iNode.getId());
		}
	}


	@Override
	public void reindexAttributesByPath(boolean obtainLocks, List nodes, boolean deleteItaCab)
			throws AustinException {
		// A non-null result from getRequiredLocks means the locks were not acquired, and the
		// method throws before changing anything.
		if (obtainLocks) {
			LockInfo lckInfo = null;
			lckInfo = getRequiredLocks(DatabaseActionEnum.UPDATE_ENUM);
			if (lckInfo != null) {
				throw new AustinException("Failed to acquire lock for item."
						+ lckInfo);
			}
		}
		try {
			// Old index rows for the nodes are deleted with the subclass's SQL before new ones are
			// written.
			if (deleteItaCab) {
				String sql = null;
				sql = getDeleteItaCabSql(nodes);
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.executeUpdate(sql);
			}

			// The version comes from the versionId core attribute, and rows are written with the
			// maximum version as next version. Any exception is wrapped in AustinException.
			int versionId = ((Integer) getAttributeValue(
					AttributeNameSpace.Core.toString(), "versionId", null))
					.intValue();
			saveRunTimeSearchableAttributesByNodes(versionId,
					Const.MAX_VERSION, nodes);
		} catch (Exception ex) {
			throw new AustinException(ex);
		}
	}

	@Override
	public long getLastModifiedTimeMillis() {
		return getLastModified();
	}

	protected boolean isPrimaryKeyNumeric() {
		int primarykeyType = getContainer().getSpec()
				.getPrimaryKeyNode().getBasicType().num;
		boolean isNumeric = false;
		// numeric basic types of the primary key node
		if (11 == primarykeyType
				|| 9 == primarykeyType
				|| 15 == primarykeyType) {
			isNumeric = true;
		}
		return isNumeric;
	}

	
	public void setSelectionAndACGPermissionsToJSON(IEntry entry, OrderedJSONObject entryJsonObj ) {

		boolean bHasAccess = true;
		// Items are checked for modify-items and categories for modify-hierarchy-node-attributes;
		// other entry types count as having access.
		if (entry.getEntryType().num == EntryTypeEnum.ITEM_ENUM.num ) {
			bHasAccess = isAccessibleAfterFilteredWithSelectionACGs( ObjectActionInfo.SelectionMembers__modify_items );		
		}
		else if(entry.getEntryType().num == EntryTypeEnum.CATEGORY_ENUM.num ){			
			bHasAccess = isAccessibleAfterFilteredWithSelectionACGs( ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes );
		}
			
		// New entries are always editable; existing ones without access are marked not editable.
		if (!bHasAccess &&  !isNew())
			entryJsonObj.put(MDMPIM_AVAILABILITY_TAG, MDMPIM_AVAILABILITY_NONEDITABLE);
		else
			entryJsonObj.put(MDMPIM_AVAILABILITY_TAG, MDMPIM_AVAILABILITY_EDITABLE);
		
	}

	
	public void setAvailabilityToJSON(ICollaborationArea ca, IEntry entry,	OrderedJSONObject entryJsonObj, int wflStepId) {
		IStepAtPath step = StepAtPath.getById(wflStepId);
		// Writes availability at one workflow step under the availability tag.
		boolean isReserved = ca.isEntryReserved(getId(), step);
		
		if (!isReserved) {
			// Not reserved: if the step requires reservation, a new entry is marked reserved by
			// the current user and an existing one as available to reserve; otherwise it is
			// plainly available.
			boolean reserveRequired = step.getStep().getReserveEntriesFlag();
			if (reserveRequired) {
				if (isNew()){
				     entryJsonObj.put(MDMPIM_AVAILABILITY_TAG, MDMPIM_AVAILABILITY_RESERVED_BY_CURUSER);
				} else {
				     entryJsonObj.put(MDMPIM_AVAILABILITY_TAG, MDMPIM_AVAILABILITY_AVAILABLE_RESERVE_TO_EDIT);
				}
			} else{
			     entryJsonObj.put(MDMPIM_AVAILABILITY_TAG, MDMPIM_AVAILABILITY_AVAILABLE);
			}
		} else {
			//it's reserved
			int curUserId = AustinContext.getCurrentContext().getSecurityContext().getUserId();
			GenWflCelCollEntryLock entryLockInfo = ca.getEntryLockInfo(entry.getId(), step);
			int locked_user_id = entryLockInfo.getUserId();

			// Reserved: the lock owner decides between reserved by the current user and reserved
			// by another user.
			if (locked_user_id ==  curUserId) {
			     entryJsonObj.put(MDMPIM_AVAILABILITY_TAG, MDMPIM_AVAILABILITY_RESERVED_BY_CURUSER);
			} else {
			     entryJsonObj.put(MDMPIM_AVAILABILITY_TAG, MDMPIM_AVAILABILITY_RESERVED_BY_OTHERS);
				GenSecScuUser locked_user = GenSecScuUserTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext() , locked_user_id);
				// The locking user is shown as login followed by first and last name in
				// parentheses; the lock time uses formatDateAsISO.
				String username = locked_user.getUsername()+ " (" + locked_user.getFirstName() + " " + locked_user.getLastName() + ")";
				Date d = entryLockInfo.getTimeAcquired();
									
				String locktime = formatDateAsISO(d, AustinContext.getCurrentContext().getLocaleContext().getLocale());
				
				OrderedJSONObject lockData = new OrderedJSONObject();
				lockData.put(MDMPIM_AVAILABILITY_LOCKED_BY_TAG, username);
				lockData.put(MDMPIM_AVAILABILITY_LOCKED_AT_TAG, locktime);
				entryJsonObj.put(MDMPIM_AVAILABILITY_DATA_TAG, lockData);
			}
		}
	}

	/**
	 * This method is to be used when no workflow step id is given.
	 * For a reserved entry it records the ids of the steps holding the reservation.
	 */
	
	public void setAvailabilityToJSON(ICollaborationArea ca, IEntry entry, OrderedJSONObject entryJsonObj ) {
		// Checks reservation across all of the entry's steps.
		boolean isReserved = ca.isEntryReserved(getId());
		if (!isReserved){
	            entryJsonObj.put(MDMPIM_AVAILABILITY_TAG, MDMPIM_AVAILABILITY_AVAILABLE);
	            // An available entry is upgraded to available-to-reserve if any of its steps
	            // requires reservation.
	            List stepsForEntry = ca.getStepsForEntry(this);
	            if (stepsForEntry != null){
	                for (int i=0; i< stepsForEntry.size(); i++){
	                    IStepAtPath step = (IStepAtPath)stepsForEntry.get(i);
	                    boolean reserveRequired = step.getStep().getReserveEntriesFlag();
	                    if (reserveRequired) {
	                        entryJsonObj.put(MDMPIM_AVAILABILITY_TAG, MDMPIM_AVAILABILITY_AVAILABLE_RESERVE_TO_EDIT);
	                        break;
	                    }
	                }
	            }
		} else {
		    //it's reserved
		    int curUserId = AustinContext.getCurrentContext().getSecurityContext().getUserId();
		    // For a reserved entry, step ids are collected per lock owner as comma lists under the
		    // reserved-by-current-user and reserved-by-other-user keys, e.g. '3,9'.
		    List stepsForEntry = ca.getStepsForEntry(this);
		    if (stepsForEntry != null){
		        for (int i=0; i< stepsForEntry.size(); i++) {
		            IStepAtPath step = (IStepAtPath) stepsForEntry.get(i);
		            GenWflCelCollEntryLock entryLockInfo = ca.getEntryLockInfo(entry.getId(), step);
	                int locked_user_id = entryLockInfo.getUserId();

	                if (locked_user_id ==  curUserId) {
	                    if (entryJsonObj.get(MDMPIM_AVAILABILITY_RESERVED_BY_CURUSER) == null) {
	                         entryJsonObj.put(MDMPIM_AVAILABILITY_RESERVED_BY_CURUSER, step.getId()+"");
	                    } else {
	                        String steps = (String) entryJsonObj.get(MDMPIM_AVAILABILITY_RESERVED_BY_CURUSER);
	                        steps += "," + step.getId();
	                        entryJsonObj.put(MDMPIM_AVAILABILITY_RESERVED_BY_CURUSER, steps);
	                    }
	                } else {
	                    if (entryJsonObj.get(MDMPIM_AVAILABILITY_RESERVED_BY_OTHERS) == null) {
	                         entryJsonObj.put(MDMPIM_AVAILABILITY_RESERVED_BY_OTHERS, step.getId()+"");
	                    } else {
	                        String steps = (String) entryJsonObj.get(MDMPIM_AVAILABILITY_RESERVED_BY_OTHERS);
	                        steps += "," + step.getId();
	                        entryJsonObj.put(MDMPIM_AVAILABILITY_RESERVED_BY_OTHERS, steps);
	                    }
	                }
		        }
		    }
		    // The availability tag itself is set to null for reserved entries; the step lists
		    // carry the detail.
		    entryJsonObj.put(MDMPIM_AVAILABILITY_TAG, null);
		}
	}




	@Override
	public Object getEntryNodeInJsonFormat(EntryNode eNode) {
		final String dateFormat = "dd-MMM-yyyy hh:mm:ss";
		final boolean isNodeTypeNeeded = false;
		// Locale restriction comes from the user setting; an empty set means no restriction.
		Set<String> restrictedLocales = getUserSettingsForRestrictedLocales();
		return getEntryInJsonFormatRecursive(eNode, dateFormat, isNodeTypeNeeded, restrictedLocales);
	}

	public Object getEntryInJsonFormatRecursive(EntryNode eNode, String dateFormat,  boolean isNodeTypeNeeded, Set<String> restrictedLocales) {
		// Value nodes become formatted values, multi-occurrence nodes become arrays, and
		// everything else becomes an object keyed by node id.
		if (eNode.isValue()) {
			return getFormattedValueNode(eNode, dateFormat);
		}
		else if (!eNode.getNode().isRoot() && (eNode.getNode().getMaxOccurrence() != 1 && !(eNode.getNode().getMaxOccurrence() > 1 && !eNode.isMultiDir() && eNode.isDirectory())) ) {
			//This is multiple value node
			JSONArray childrenArray = new JSONArray();
			// A non-root node whose maximum occurrence is not 1 becomes an array of its children.
			// The exception is a plain directory of a node allowing several occurrences: that is
			// one occurrence and becomes an object.
			EntryNode[] children = eNode.getChildren();
			if (children != null) {
				for (EntryNode childEntryNode : children) {
					childrenArray.add(getEntryInJsonFormatRecursive(childEntryNode, dateFormat, isNodeTypeNeeded, restrictedLocales));
				}
			}
			return childrenArray;
		}
		else {
			// Object keys are spec node ids as strings.
			OrderedJSONObject eNodeJsonObj = new OrderedJSONObject();
			EntryNode[] eNodes = eNode.getChildren();
			if (!eNode.isDirectory() && null != eNodes && eNodes.length >0) {
				//this is done for localized nodes as we have single valued directories configured as localized nodes
				//in MDM. So we would have structure for a localized node something like dir/dir/value directly without multi-locale
				//value directory as a parent. So we are skipping dir/dir and directly returning only the value back in such cases.
			       eNodes = eNodes[0].getChildren();
			}
			if (null != eNodes) {
				for (int j=0;j<eNodes.length;j++ ) {

					EntryNode eNodeTmp = eNodes[j];
					INode node = eNodeTmp.getNode();
					String nodeName = node.getName();
					String nodeId = node.getId() + "";

					// When a restriction is set, children of a localized node are kept only if
					// their node name is one of the restricted locales.
					if ( eNode.getNode().isLocalized() && !restrictedLocales.isEmpty() ) {

						if ( restrictedLocales.contains(nodeName) ){
							//only locales in the user's restricted set are included
								eNodeJsonObj.put(nodeId, getEntryInJsonFormatRecursive(eNodeTmp, dateFormat, isNodeTypeNeeded, restrictedLocales));
							
						}
							
						
					}
					else {
						eNodeJsonObj.put(nodeId, getEntryInJsonFormatRecursive(eNodeTmp, dateFormat, isNodeTypeNeeded, restrictedLocales));
					}

				}
			}
			return eNodeJsonObj;

	}
	}

    private Object getFormattedValueNode(EntryNode eNode, String dateFormat) {
        Object formatedValue = null;
        INode node = eNode.getNode();
        BasicTypeEnum type = node.getBasicType();
        Object value = eNode.getValue();
        // Non-persisted values are computed before formatting.
        if (node.isNonPersisted()) {
            eNode.populateNonPersisted(null);
            value = eNode.getValue();
        }
        // Link attributes show as '»pk»display' using the linked primary key, or '»value»value'
        // when there is no link data.
        if (eNode.getNode().isLink()) {
            value = getLinkedAttributeValue(eNode);
            LinkedEntry linkedEntry = getLinkedEntryInfo(eNode);
            String linkedItemPk = linkedEntry != null ? linkedEntry.getPkValue() : (String) value;
            formatedValue = "»" + linkedItemPk + "»" + value;
            return formatedValue;
        }
        if (value != null) {
            switch (type.num) {
                // Numbers and currency stay numeric, dates use formatDateAsISO without zone
                // offset, time zones go through TimezoneEnum's toString, and flags become
                // lowercase.
                case BasicTypeEnum.CURRENCY:
                case BasicTypeEnum.NUMBER: {
                    formatedValue = value;
                    break;
                }
                case BasicTypeEnum.DATE: {
                    formatedValue = formatDateAsISO((Date) value
                            , AustinContext.getCurrentContext().getLocaleContext().getLocale());
                    break;
                }
                case BasicTypeEnum.TIMEZONE: {
                    formatedValue = TimezoneEnum.getEnumFromDbName((String) value).toString();

                    break;
                }
                case BasicTypeEnum.FLAG: {
                    formatedValue = value.toString().toLowerCase();

                    break;
                }
                case BasicTypeEnum.GROUPING: {
                    if (!node.isLocalized()) {
                        String relationID = (String) value;
                        if (relationID != null && relationID.trim().length() > 0) {
                            HashMap relationInfo = getRelatedItemInfo((String) value);
                            if (relationInfo != null && relationInfo.size() != 0) {
                                formatedValue = "" + relationInfo.get("0") + relationInfo.get("1");
                            }
                        }
                    }
                    break;
                }
                // Lookup values show as 'table»key»', followed by the value of the node's display
                // attribute, if it names one, in the user's display locale when such a locale node
                // exists. An id with no key gives an empty string.
                case BasicTypeEnum.LOOKUP_TABLE: {
                    ILookupTable lkpTable = LookupTable.getLookupTable(node);
                    if (lkpTable != null) {
                        // The stored value is the row id; a non-integer value gives -1.
                        int idAsInt = StringUtils.checkInt(value, -1);

                        String keyValueStr = lkpTable.getKeyForId(idAsInt);

                        if ((keyValueStr == null) || keyValueStr.isEmpty()) {
                            // no key for this id, return "".
                            formatedValue = "";
                            return formatedValue;
                        } else {
                            formatedValue = lkpTable.getName() + "»" + keyValueStr + "»";
                        }
                        int lkpDispAttribNodeId = node.getLookupTableValueDisplayAttribute();
                        if (lkpDispAttribNodeId != -1) {
                            INode lkpDispNode =
                                    lkpTable.getSpec().getINode(lkpDispAttribNodeId);
                            ILookupTable.ILkpValues valuesForKey =
                                    lkpTable.getValuesForKey(keyValueStr);
                            Locale displayLocale = null;
                            String displayLocaleStr =
                                    AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(
                                            UserSettingEnum.ITEM_CATEGORY_DISPLAY_LOCALE_ENUM.db,
                                            "DEFAULT_INSTANCE");
                            if (!StringUtils.isEmpty(displayLocaleStr)) {
                                displayLocale =
                                        LocaleUtils.getLocaleFromLocaleString(displayLocaleStr);
                                if (lkpDispNode.getLocaleNode(displayLocale) != null) {
                                    lkpDispNode = lkpDispNode.getLocaleNode(displayLocale);
                                }
                            }
                            if (valuesForKey != null) {

                                String dispValue =
                                        valuesForKey.getUIValueForNodeId(lkpDispNode,
                                                lkpDispNode.getId());
                                formatedValue = formatedValue + dispValue;
                            }
                        }
                    }
                    break;
                }
                // Number enumerations are localised with the node's precision in the context
                // locale and must appear among the node's possible values; otherwise an empty
                // string is returned.
                case BasicTypeEnum.NUMBER_ENUMERATION: {
                    if (!(value instanceof Double)) {
                        formatedValue = value.toString();
                    } else {
                        formatedValue = NumberGlobalizationHelper.formatNumberToLocalizedString(
                                ((Double) value).doubleValue(),
                                node.getPrecision(),
                                AustinContext.getCurrentContext().getLocaleContext().getLocale());
                    }


                    Set m_cachedValues = PossibleValueValidator.getPossibleValuesAsString(node, true);


                    Object numEnumValue = null;
                    if (m_cachedValues != null) {


                        numEnumValue = !(value instanceof Double) ? formatedValue :
                                NumberGlobalizationHelper.formatNumberToLocalizedString(((Double) value).doubleValue(),
                                        node.getPrecision(),
                                        AustinContext.getCurrentContext().getLocaleContext().getLocale());

                        boolean foundValue = m_cachedValues.contains(numEnumValue);

                        if (!foundValue) {
                            // number enumeration. Given value not present, return empty string
                            formatedValue = "";
                            return formatedValue;
                        } else {
                            formatedValue = numEnumValue;
                        }
                    }
                    break;
                }
                case BasicTypeEnum.RELATIONSHIP: {
                    if (!value.toString().isEmpty()) {
                        int itmId = new Integer(value.toString()).intValue();
                        // Relationship values show as 'catalog»pk»display' from the owning entry's
                        // related-entry cache, falling back to formatRelationshipAttribute.
                        RelatedEntry relEntry = eNode.getEntry().getRelatedEntryInfo(itmId);
                        String itmPK = "";
                        String itmDisplayName = "";
                        String ctgName = "";
                        if (relEntry != null) {
                            itmPK = relEntry.getItmPk();
                            itmDisplayName = relEntry.getDisplayName();
                            ctgName = relEntry.getCtgName();
                            formatedValue = ctgName + "»" + itmPK + "»" + itmDisplayName;
                        } else {
                            formatedValue = AbstractEntry.formatRelationshipAttribute(value.toString());
                        }
                    }
                    break;
                }
                case BasicTypeEnum.STRING_ENUMERATION:
                    // With an enumeration rule, the value is returned without checking, and the
                    // text 'null' is returned as is. Without a rule, the value must be one of the
                    // possible values, or an empty string results.
                    String enumRule = node.getAttributeValue(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db);
                    if (enumRule != null && !enumRule.isEmpty()) {
                        if ("null".equals(value)) {
                            return value;
                        }
                        formatedValue = value.toString();
                        return formatedValue;
                    }


                    Set m_cachedValuesStrEnum = PossibleValueValidator.getPossibleValuesAsString(node, false);
                    if (m_cachedValuesStrEnum != null) {
                        boolean foundValue = m_cachedValuesStrEnum.contains(value);
                        if (!foundValue) {
                            // string enumeration. Given value not present, return empty string
                            formatedValue = "";
                            return formatedValue;
                        } else {
                            formatedValue = value.toString();
                        }
                    }

                    break;
                default: {
                    formatedValue = value.toString();
                }
            }
        }

        return formatedValue;
    }

    /**
     * Formats given date object as per ISO standards.
     *
     * @param date
     * @param locale
     * @return {@link String} -in ISO format.
     */
    private String formatDateAsISO(Date date, Locale locale) {
        // Local date-time without zone offset, in the formatter's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);

        return simpleDateFormat.format(date);
    }


    public static Set<String> getUserSettingsForRestrictedLocales() {
        AustinContext ctx = AustinContext.getCurrentContext();
        ctx.getSecurityContext().getUserId();
        // The setting is a comma-separated list: 'en_US,fr_FR' gives {en_US, fr_FR}, and a missing
        // setting gives an empty set.
        String restrictToLocalesStr =
                StringUtils.checkString(
                        ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE_ENUM.db,
                                "DEFAULT_INSTANCE")
                        , "");
        Set<String> restrictToLocalesSet = new HashSet<String>();
        { // build a set.
            StringTokenizer st = new StringTokenizer(restrictToLocalesStr, ",");
            while (st.hasMoreElements()) {
                String locale = st.nextToken();
                restrictToLocalesSet.add(locale);
            }
        }
        return restrictToLocalesSet;
    }

    public static String formatRelationshipAttribute(String val) {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Input that is not an integer returns the empty string.
        int itmId = StringUtils.checkInt(val, -1);

        if (itmId != -1) {
            // Queried at the maximum version. Exactly one row gives 'catalog»pk»pk', with the
            // primary key repeated in the display slot.
            String[][] dbRes =
                    QueryExec.getItmPrimKeyAndCtgName(
                            ThreadResource.getResourceForCurrentThread().getDBContext(),
                            ctx.getCompanyId(), ctx.getCompanyId(), itmId, Const.MAX_VERSION, Const.MAX_VERSION);
            if (dbRes != null && dbRes.length == 1) {
                String itemPk = dbRes[0][0];
                String ctgName = dbRes[0][2];
                return ctgName + "»" + itemPk + "»" + itemPk;
            }
        }
        return "";
    }

    private void buildMultiOccurrenceValueJSON(JSONArray multiOccurJson,
            int occurIndex, String value, String nodeId) {
        multiOccurJson.add(value);
    }

    private void setUserLocaleId() {
        // Fallback chain: the item/category display locale setting, then the general locale
        // setting, then the context locale as language_country, e.g. 'en_US'.
        userLocaleId = AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.ITEM_CATEGORY_DISPLAY_LOCALE_ENUM.db,
                "DEFAULT_INSTANCE");

        if (userLocaleId == null || userLocaleId.trim().isEmpty()) {
            userLocaleId =
                    AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.LOCALE_ENUM.db,
                            "DEFAULT_INSTANCE");
        }
        if (userLocaleId == null || userLocaleId.trim().isEmpty()) {
            Locale userLocale = AustinContext.getCurrentContext().getLocaleContext().getLocale();
            userLocaleId = userLocale.getLanguage() + "_" + userLocale.getCountry();
        }
    }

    @Override
    public OrderedJSONObject getEntryInRestJsonFormat(EntryNode entryNode, Set<Integer> visibleNodes) {
        OrderedJSONObject
                result = new OrderedJSONObject();
        // Sets the locale used for lookup display values before walking.
        setUserLocaleId();
        // Only the children of the given node are exported; the node itself gets no key.
        EntryNode[] specTopLevelEntryNodes = getChildren(entryNode);
        for (EntryNode tlen : specTopLevelEntryNodes) {
            getEntryInRestJsonFormat(tlen, result, visibleNodes);
        }
        return result;
    }

    private void getEntryInRestJsonFormat(EntryNode entryNode, OrderedJSONObject parent, Set<Integer> visibleNodes) {
        // Invisible nodes are skipped together with their whole subtree.
        if (!isVisible(entryNode, visibleNodes)) {
            return;
        }
        if (entryNode.isValue()) { // leaf node
            addLeafNode(entryNode, parent);
        } else {
            String nodeIdKey = getNodeIdKey(entryNode);
            EntryNode[] entryNodes = getChildren(entryNode);
            // Multi-occurrence groups become arrays: leaf occurrences as formatted values, group
            // occurrences as objects of their visible children.
            if (entryNode.isMultiDir() && entryNode.getNode().getMaxOccurrence() > 1) { // multiple occurrance group node
                JSONArray multiNode = new JSONArray();
                for (EntryNode en : entryNodes) {
                    if (en.isValue()) {
                        multiNode.add(getFormattedNodeValue(en)); // leaf node
                    } else {
                        OrderedJSONObject
                                groupNode = new OrderedJSONObject();
                        EntryNode[] multiChildren = getChildren(en);
                        for (EntryNode child :
                        multiChildren) {
                            getEntryInRestJsonFormat(child, groupNode, visibleNodes);
                        }
                        multiNode.add(groupNode);
                    }
                }
                parent.put(nodeIdKey, multiNode);
            } else { // single occurrance group node
                OrderedJSONObject
                        groupNode = new OrderedJSONObject();
                if (entryNodes.length > 0) {
                    // A single-occurrence node stored as a multi-occurrence directory is unwrapped
                    // to its first occurrence's children.
                    if (entryNode.isMultiDir()) {
                        EntryNode groupEntryNode = entryNodes[0];
                        entryNodes = getChildren(groupEntryNode);
                    }
                    for (EntryNode en : entryNodes) {
                        getEntryInRestJsonFormat(en, groupNode, visibleNodes);
                    }
                }
                parent.put(nodeIdKey, groupNode);
            }
        }
    }

    private boolean isVisible(EntryNode entryNode, Set<Integer> visibleNodes) {
        // A null set means no filtering; root nodes are always visible.
        if (visibleNodes == null) {
            return true;
        }
        return (entryNode.getNode().isRoot() || visibleNodes.contains(new Integer(entryNode.getModelNodeId())));
    }

    private String getNodeIdKey(EntryNode entryNode) {
        String result = null;
        INode node = entryNode.getNode();
        if (node != null) {
            // Root nodes are keyed by their spec id and others by model node id; a node without a
            // spec node gives null.
            result = "" + (node.isRoot() ? node.getSpec().getId() : entryNode.getModelNodeId());
        } else {
            logger.debug(node);
        }

        return result;
    }

    private EntryNode[] getChildren(EntryNode entryNode) {
        EntryNode[] result = null;
        result = entryNode.getChildren();
        // Never returns null, so callers can loop directly.
        if (result == null) {
            result = new EntryNode[0];
        }
        return result;
    }

    private void addLeafNode(EntryNode entryNode, OrderedJSONObject parent) {
        Object value = null;
        String nodeIdKey = getNodeIdKey(entryNode);
        // Leaves without a key are skipped.
        if (nodeIdKey != null) {
            value = getFormattedNodeValue(entryNode);
            parent.put(nodeIdKey, value);
        }
    }

    @Override
    public Object getFormattedNodeValue(EntryNode entryNode) {
        Object result = null;
        INode node = null;
        Object value = null;
        BasicTypeEnum type = null;
        if (entryNode != null) {
            node = entryNode.getNode();
            type = node.getBasicType();
            // Non-persisted values are computed before reading.
            if (node.isNonPersisted()) {
                entryNode.populateNonPersisted(null);
            }
            value = entryNode.getValue();
        }
        if (value != null) {
            switch (type.num) {
                case BasicTypeEnum.CURRENCY:
                case BasicTypeEnum.NUMBER: {
                    result = value;
                    break;
                }
                // Dates use formatDateAsW3, which includes a zone offset, unlike
                // getFormattedValueNode.
                case BasicTypeEnum.DATE: {
                    Locale locale = AustinContext.getCurrentContext().getLocaleContext().getLocale();
                    result = formatDateAsW3((Date) value, locale);
                    break;
                }
                case BasicTypeEnum.TIMEZONE: {
                    result = TimezoneEnum.getEnumFromDbName((String) value).toString();
                    break;
                }
                case BasicTypeEnum.FLAG: {
                    result = value.toString().toLowerCase();
                    break;
                }
                case BasicTypeEnum.GROUPING: {
                    // Grouping nodes have no value to format here and throw
                    // UnsupportedOperationException.
                    throw new UnsupportedOperationException();
                }
                case BasicTypeEnum.LOOKUP_TABLE: {
                    ILookupTable lkpTable = LookupTable.getLookupTable(node);
                    if (lkpTable != null) {
                        int idAsInt = StringUtils.checkInt(value, -1);

                        String keyValueStr = lkpTable.getKeyForId(idAsInt);

                        // An empty or missing key gives null; otherwise the result is
                        // 'table»key»display' with the display value from lookupDisplayValue.
                        if ((keyValueStr != null) && (!keyValueStr.equals(""))) {
                            String displayValue = lookupDisplayValue(node, lkpTable, keyValueStr);
                            result = lkpTable.getName() + "»" + keyValueStr + "»" + displayValue;
                        }
                    }
                    break;
                }
                case BasicTypeEnum.NUMBER_ENUMERATION: {
                    if (!(value instanceof Double)) {
                        result = value.toString();
                    } else {
                        result = NumberGlobalizationHelper.formatNumberToLocalizedString(
                                ((Double) value).doubleValue(),
                                node.getPrecision(),
                                AustinContext.getCurrentContext().getLocaleContext().getLocale());
                    }

                    break;
                }
                case BasicTypeEnum.RELATIONSHIP: {
                    if (value.toString() != "") {

                        // The stored value is cast to Integer for the cache lookup.
                        RelatedEntry relEntry = entryNode.getEntry().getRelatedEntryInfo((Integer) value);
                        if (relEntry != null) {
                            String ctgName = relEntry.getCtgName();
                            String itmPK = relEntry.getItmPk();
                            String itmDisplayName = relEntry.getDisplayName();
                            result = ctgName + "»" + itmPK + "»" + itmDisplayName;
                        } else {
                            result = formatRelationshipAttribute(value.toString());
                        }
                    }
                    break;
                }
                default: {
                    // Link attributes show as 'catalog»pk' from the link data, or as the resolved
                    // display text when there is no link data.
                    if (entryNode.getNode().isLink()) {
                        value = getLinkedAttributeValue(entryNode);
                        LinkedEntry linkedEntry = getLinkedEntryInfo(entryNode);
                        if (linkedEntry == null) {
                            result = value.toString();
                        } else {
                            String linkedItemPk = linkedEntry.getPkValue();
                            int ctgId = linkedEntry.getDstCtgId();
                            String ctgName =
                                    AustinContext.getCurrentContext().getCatalogMgr().getCatalogNameById(ctgId);
                            result = ctgName + "»" + linkedItemPk;
                        }
                    } else {
                        result = value.toString();
                    }
                }
            }
        }

        return result;
    }

    static {
        // Item selection actions pair with catalog actions, and hierarchy-node selection actions
        // with hierarchy actions.
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__view_items),
                new Integer(ObjectActionInfo.Catalog__view_items));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__add_items),
                new Integer(ObjectActionInfo.Catalog__add_items));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__clone_items),
                new Integer(ObjectActionInfo.Catalog__clone_items));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__modify_items),
                new Integer(ObjectActionInfo.Catalog__modify_items));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__delete_items),
                new Integer(ObjectActionInfo.Catalog__delete_items));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__recategorize_items),
                new Integer(ObjectActionInfo.Catalog__recategorize_items));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__view_hierarchy_nodes),
                new Integer(ObjectActionInfo.Hierarchy__view_hierarchy_nodes));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes),
                new Integer(ObjectActionInfo.Hierarchy__add_hierarchy_nodes));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes),
                new Integer(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes),
                new Integer(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__delete_hierarchy_nodes),
                new Integer(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__recategorize_hierarchy_nodes),
                new Integer(ObjectActionInfo.Hierarchy__recategorize_hierarchy_nodes));
        m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__specmap_hierarchy_nodes),
                new Integer(ObjectActionInfo.Hierarchy__specmap_hierarchy_nodes));
    }

    // ** Private methods **

    private String lookupDisplayValue(INode node, ILookupTable lkpTable, String keyValueStr) {
        // Empty when the node has no display attribute (-1) or the lookup spec lacks that node.
        String result = "";
        int lkpDispAttribNodeId = node.getLookupTableValueDisplayAttribute();
        if (lkpDispAttribNodeId != -1) {
            ILookupTable.ILkpValues valuesForKey = lkpTable.getValuesForKey(keyValueStr);
            INode lkpDispNode = lkpTable.getSpec().getINode(lkpDispAttribNodeId);
            if (null != lkpDispNode) {
                // With a user locale set, the display attribute's locale node is used; if that
                // locale has no node, the result stays empty.
                if (userLocaleId != null && !userLocaleId.isEmpty()) {
                    Locale displayLocale = LocaleUtils.getLocaleFromLocaleString(userLocaleId);
                    lkpDispNode = lkpDispNode.getLocaleNode(displayLocale);
                }
                if (lkpDispNode != null) {
                    result = valuesForKey.getUIValueForNodeId(lkpDispNode, lkpDispNode.getId());
                }
            }
        }
        return result;
    }

    
    @Override
    public int getEntryInEsJsonFormat(OrderedJSONObject entryJson) {
        // Leaf values are collected into one flat object under 'attributes', keyed by 'n' plus the
        // node id; the return value is whatever the tree walk returns.
        int result = 0;

        // get attributes as well:
        OrderedJSONObject attributes = new OrderedJSONObject();
        setUserLocaleId();

        // walk all nodes:
        EntryNode rootEntryNode = getMasterNode();
        ModelBasedSerializedTree.LeafVisitor visitor = new EntryLeafVisitor(rootEntryNode, attributes);

        ModelBasedSerializedTree mbst = getModelBasedSerializedTree();
        result = mbst.walkGlobalLeafNodes(visitor);
        entryJson.put("attributes", attributes);
        return result;
    }

    private String getNodeEsIdKey(int nodeId) {
        // Example: node id 42 gives 'n42'.
        return "n" + nodeId;

    }

    /**
     * Tree-walk callback for the search export: resolves each leaf's spec node and hands it, with
     * the shared attributes object, to the five-argument addLeafNode.
     */
    private class EntryLeafVisitor implements ModelBasedSerializedTree.LeafVisitor {

        private OrderedJSONObject attributes = null;

        EntryLeafVisitor(EntryNode rootEntryNode, OrderedJSONObject attributes) {
            this.attributes = attributes;
        }

        @Override
        public int visit(ISpec spec, int nodeId, Object value, int occurrenceId, boolean inMultiOccurrenceSubtree) {
            INode node = spec.getINode(nodeId);
            addLeafNode(node, value, occurrenceId, inMultiOccurrenceSubtree, attributes);
            // Returns 0 for every leaf.
            return 0;
        }
    }

    private void addLeafNode(INode node, Object rawValue, int occurrenceId, boolean inMultiOccurrenceSubtree,
            OrderedJSONObject attributes) {
        // nodes of basic type 13 are not exported
        if (node.getBasicType().num == BasicTypeEnum.PASSWORD) {
            return;
        }
        // Unset markers become null before conversion.
        String nodeIdKey = getNodeEsIdKey(node.getId());

        if (rawValue instanceof UnsetObject) {
            rawValue = null;
        }
        Object value = leafValue(node, rawValue, occurrenceId);

        if (!inMultiOccurrenceSubtree) {
            // not in a multi-occurrence -> store single value
            attributes.put(nodeIdKey, value);
        } else {
            // part of a multi-occurrence -> add as element to an array
            JSONArray values = (JSONArray) attributes.get(nodeIdKey);
            // Inside a multi-occurrence subtree, values are appended in visit order to an array
            // created on first use; otherwise the value replaces any earlier one under the key.
            if (values == null) {
                values = new JSONArray();
                attributes.put(nodeIdKey, values);
            }
            values.add(value);
        }
    }

    /**
     * Takes the raw value of a node and converts it to the external (json esque) format.
     */
    private Object leafValue(INode node, Object value, int occurrenceId) {
        Object result = null;

        if (null != value) {
            BasicTypeEnum type = node.getBasicType();
            // Numbers, dates, time zones, flags and relationships follow the same rules as
            // getFormattedNodeValue.
            switch (type.num) {

            case BasicTypeEnum.CURRENCY:
            case BasicTypeEnum.NUMBER:
            {
                // No conversion needed
                result = value;
                break;
            }
            case BasicTypeEnum.DATE: // date
            {
                Locale locale = AustinContext.getCurrentContext().getLocaleContext().getLocale();
                result = formatDateAsW3((Date) value, locale);
                break;
            }
            case BasicTypeEnum.TIMEZONE: // time zone
            {
                result = TimezoneEnum.getEnumFromDbName((String) value).toString();
                break;
            }
            case BasicTypeEnum.FLAG:
            {
                result = value.toString().toLowerCase();
                break;
            }
            case BasicTypeEnum.GROUPING:
            {
                throw new UnsupportedOperationException();
            }
            case BasicTypeEnum.LOOKUP_TABLE: // lookup table
            {
                ILookupTable lkpTable = LookupTable.getLookupTable(node);
                if (lkpTable != null) {
                    // value should be an int
                    int idAsInt = StringUtils.checkInt(value, -1);
                    // get key
                    String keyValueStr = lkpTable.getKeyForId(idAsInt);
                    // Unlike getFormattedNodeValue, an empty key still produces a value, e.g.
                    // 'table»»display'.
                    if (keyValueStr != null) {
                        String displayValue = lookupDisplayValue(node, lkpTable, keyValueStr);
                        result = lkpTable.getName() + "\u00bb" + keyValueStr + "\u00bb" + displayValue;
                    }
                }
                break;
            }
            case BasicTypeEnum.RELATIONSHIP: // relationship
            {
                if (!"".equals(value.toString())) {
                    // Relationship values must be Integers to reach the cache lookup.
                    RelatedEntry relEntry = getRelatedEntryInfo((Integer) value);
                    if (relEntry != null) {
                        String ctgName = relEntry.getCtgName();
                        String itmPK = relEntry.getItmPk();
                        String itmDisplayName = relEntry.getDisplayName();
                        result = ctgName + "\u00bb" + itmPK + "\u00bb" + itmDisplayName;

                    } else {
                        result = formatRelationshipAttribute(value.toString());
                    }
                }
                break;
            }

            // Rich text keeps only the text of the HTML: '<p>Hi <b>there</b></p>' becomes 'Hi
            // there'.
            case BasicTypeEnum.RICH_TEXT: // html
            {
                // we simply take the text value of the html
                result = Jsoup.parse(value.toString()).text();
                break;
            }
            default: {
                if (node.isLink()) {
                    // Link data is looked up by node and by the occurrence id from the walk.
                    LinkedEntry linkedEntry = getLinkedEntryInfo(node, occurrenceId);
                    if (linkedEntry == null) {
                        result = value.toString();
                    } else {
                        String linkedItemPk = linkedEntry.getPkValue();
                        int ctgId = linkedEntry.getDstCtgId();
                        String ctgName = AustinContext.getCurrentContext().getCatalogMgr().getCatalogNameById(ctgId);
                        result = ctgName + "\u00bb" + linkedItemPk;
                    }
                } else {
                    result = value.toString();
                }
                break;
            }
            }
        }

        return result;
    }

    private String formatDateAsW3(final Date date, Locale locale) {
        // Z adds an offset such as +0100, so the text pins the exact instant.
        final String format = "yyyy-MM-dd'T'HH:mm:ssZ";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
        return simpleDateFormat.format(date);
    }

    @Override
    public int getEntryInCamelJsonFormat(OrderedJSONObject entryJson) {
        // Same walk as the search export, but keyed by node path and without skipping any basic
        // type.
        int result = 0;

        // get attributes as well:
        OrderedJSONObject attributes = new OrderedJSONObject();
        setUserLocaleId();

        // walk all nodes:
        EntryNode rootEntryNode = getMasterNode();
        ModelBasedSerializedTree.LeafVisitor visitor = new EntryLeafCamelVisitor(rootEntryNode, attributes);

        ModelBasedSerializedTree mbst = getModelBasedSerializedTree();
        result = mbst.walkGlobalLeafNodes(visitor);
        entryJson.put("attributes", attributes);
        return result;
    }

    /**
     * Tree-walk callback for the path-keyed export: resolves each leaf's spec node and hands it to
     * addCamelLeafNode.
     */
    private class EntryLeafCamelVisitor implements ModelBasedSerializedTree.LeafVisitor {

        private OrderedJSONObject attributes = null;

        EntryLeafCamelVisitor(EntryNode rootEntryNode, OrderedJSONObject attributes) {
            this.attributes = attributes;
        }

        @Override
        public int visit(ISpec spec, int nodeId, Object value, int occurrenceId, boolean inMultiOccurrenceSubtree) {
            INode node = spec.getINode(nodeId);
            addCamelLeafNode(node, value, occurrenceId, inMultiOccurrenceSubtree, attributes);
            return 0;
        }
    }

    private void addCamelLeafNode(INode node, Object rawValue, int occurrenceId, boolean inMultiOccurrenceSubtree,
            OrderedJSONObject attributes) {
        // Keys are node paths, so nodes sharing a path share one key.
        String nodeIdKey = getCamelNodeKey(node);

        if (rawValue instanceof UnsetObject) {
            rawValue = null;
        }
        Object value = leafValue(node, rawValue, occurrenceId);

        if (!inMultiOccurrenceSubtree) {
            // not in a multi-occurrence -> store single value
            attributes.put(nodeIdKey, value);
        } else {
            // part of a multi-occurrence -> add as element to an array
            JSONArray values = (JSONArray) attributes.get(nodeIdKey);
            if (values == null) {
                values = new JSONArray();
                attributes.put(nodeIdKey, values);
            }
            values.add(value);
        }
    }

    private String getCamelNodeKey(INode node) {
        return node.getPath();
    }

    @Override
    public void applyEditActionsToEntry(JSONArray editActions) {

        // Each element's 'actionData' object is applied in array order.
        for (Object editAction : editActions) {
            applyEditActionToEntry((OrderedJSONObject) ((OrderedJSONObject) editAction).get("actionData"));
        }

    }

    @Override
    public void applyEditActionToEntry(OrderedJSONObject actionData) {

        // retrieve action type
        String action = (String) actionData.get("subActionType");
        // Reads the sub-action name and its data; the locator is an array of objects, and the new
        // value is passed to the node as JSON.
        OrderedJSONObject editAction = (OrderedJSONObject) actionData.get("subActionData");
        JSONArray loc = (JSONArray) editAction.get(EDIT_ACTIONS_LOCATOR);
        Object value = editAction.get(EDIT_ACTIONS_NEW_VALUE);

        // derive the entry path from the locator. Use locator last element specId
        OrderedJSONObject specElement = (OrderedJSONObject) loc.get(loc.size() - 1);
        // The last locator element names the spec. Its spec_id is cast to Long, so a value parsed
        // as another number type throws ClassCastException.
        int specId = ((Long) specElement.get("spec_id")).intValue();

        // get spec

        ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(specId);

        // The spec name serves as the global attribute path, whose entry node is fetched as the
        // root the locator starts from.
        EntryPath ep = getEntryPathManager().getEntryPathFromGlobalAttrPath(spec.getName());
        // get corresponding entrynode
        EntryNode rootEntryNode = getEntryNodeManager().getEntryNode(ep, true, true, false);
        // get attributelocator

        AttributeLocator locator = new AttributeLocator(loc);
        // retrieve node

        EntryNode en = rootEntryNode.getEntryNodeUsingIdPath(locator.getNodeIdArray(), locator.getIndexArray(), false, true);

        // perform action
        if (action.equals("ATTRIBUTE_UPDATE")) {
            // in case of editing the parent, remove all children first
            if (en.isMultiDir()) {
                // Updating a multi-occurrence node first removes all existing occurrences, then
                // sets the new value.
                EntryNode[] childNodes = en.getChildren();
                if (null != childNodes) {
                    List<EntryNode> childrenNodeList = Arrays.asList(childNodes);
                    Iterator<EntryNode> childrenNodeIter = childrenNodeList.iterator();
                    while (childrenNodeIter.hasNext()) {
                        EntryNode childOcc = childrenNodeIter.next();
                        childOcc.remove();
                    }
                }

            }
            // set data
            en.setValueUsingJSON(value);
        } else if (action.equals("ADD_OCCURRENCE")) {
            // Adding sets the value on the node the locator reaches.
            en.setValueUsingJSON(value);
        } else if (action.equals("DELETE_OCCURRENCE")) {
            // Deleting removes the located node; any other action name throws
            // IllegalArgumentException.
            en.remove();
        } else {

            // unknown action type
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_EDIT_ACTION));

        }
    }

    // ********************************** Dynamic (Reflective) Attribute Display / Edit
    // ********************************************/
    /**
     * Subclasses need to override this method to include their special handling of the "locations"
     * pseudo-category to determine the "added" category/attributes.
     */
    protected void getAddedAttributesForLocations(EntryChangedData deltas, Map<ICategory, Map<String, Object>> result) {
        mustBeOverridden();
    }

    /**
     * Subclasses need to override this method to include their special handling of the "locations"
     * pseudo-category to determine the "deleted" category/attributes.
     */
    protected void getDeletedAttributesForLocations(EntryChangedData deltas, Map<ICategory, Map<String, Object>> result) {
        mustBeOverridden();
    }

    /**
     * Subclasses need to override this method to include their special handling of the "locations"
     * pseudo-category to determine the "changed" category/attributes before the change was made.
     */
    protected void getChangedAttributesBeforeForLocations(EntryChangedData deltas, Map<ICategory, Map<String, Object>> result) {
        mustBeOverridden();
    }

    /**
     * Subclasses need to override this method to include their special handling of the "locations"
     * pseudo-category to determine the "changed" category/attributes after the change was made.
     */
    protected void getChangedAttributesAfterForLocations(EntryChangedData deltas, Map<ICategory, Map<String, Object>> result) {
        mustBeOverridden();
    }

    /**
     * Builds the change data of this entry, against its original object if there is one.
     */
    @Override
    protected EntryChangedData getEntryChangedData() {
        EntryChangedData result = null;

        // Without an original object all data counts as new; otherwise it is compared against the
        // original from the base object.
        if (null == getOriginalObject()) {
            // new entry
            result = new EntryChangedData(this);
        } else {
            // changed entry
            result = new EntryChangedData((IEntry) getOriginalObject(), this);
        }

        return result;
    }

    /**
     * return a Map that holds all of the values in the entry. The returned Map will be a Map that
     * goes from the Entry Attribute Path (see EntryPath) to the Entry Attribute Value.
     */
    @Override
    protected Map<String, Object> getAllGlobalAttributes() {
        Map<String, Object> result = new HashMap<String, Object>();

        // Walks the whole tree. Positions with no entry path are skipped, and a later value for
        // the same attribute path replaces an earlier one.
        ModelBasedSerializedTree mbst = getModelBasedSerializedTree();
        Iterator<SerializedTree.PathValue> iter = mbst.iterator();
        while (iter.hasNext()) {
            SerializedTree.PathValue pv = iter.next();
            PosPath pp = pv.getPosPath();
            EntryPath ep = SerializedSnooper.getEntryPathForPosPath(pp, mbst);
            if (ep != null) {
                String ap = ep.getAttrPath();
                result.put(ap, pv.getValue());
            }
        }

        return result;
    }

    /**
     * Always returns an empty map for entries.
     */
    @Override
    protected Map<String, Object> getBeforeAttributes(String nameSpace) {
        // The same shared empty map instance is returned to every caller, so callers must not
        // modify it.
        return sf_emptyMap;
    }

    /**
     * Always returns an empty map for entries.
     */
    @Override
    protected Map<String, Object> getAfterAttributes(String nameSpace) {
        return sf_emptyMap;
    }

    /**
     * Return a map that holds all of the attributes in the namespace that were added to an entry,
     * computed from the current change data.
     */
    @Override
    protected Map<ICategory, Map<String, Object>> getAddedAttributes(String nameSpace) {
        // Each call builds fresh change data.
        EntryChangedData deltas = getEntryChangedData();
        return getAddedAttributes(nameSpace, deltas);
    }

    /**
     * return a map that holds all of the attributes in the namespace that were deleted from an
     * entry, computed from the current change data.
     */
    @Override
    protected Map<ICategory, Map<String, Object>> getDeletedAttributes(String nameSpace) {
        EntryChangedData deltas = getEntryChangedData();
        return getDeletedAttributes(nameSpace, deltas);
    }

    /**
     * return a map that holds all of the attributes in the namespace that were changed in an entry,
     * with the "before" value for each attribute. If the "after" values are needed then use
     * getChangedAttributesAfter.
     */
    @Override
    protected Map<ICategory, Map<String, Object>> getChangedAttributesBefore(String nameSpace) {
        EntryChangedData deltas = getEntryChangedData();
        return getChangedAttributesBefore(nameSpace, deltas);
    }

    /**
     * return a map that holds all of the attributes in the namespace that were changed in an entry,
     * with the "after" value for each attribute. If the "before" values are needed then use
     * getChangedAttributesBefore.
     */
    @Override
    protected Map<ICategory, Map<String, Object>> getChangedAttributesAfter(String nameSpace) {
        EntryChangedData deltas = getEntryChangedData();
        return getChangedAttributesAfter(nameSpace, deltas);
    }

    /**
     * return a MAP that holds the Attribute name (Attribute Path) and Value pairs of the
     * attributes added in the provided namespace.
     */
    @Override
    protected Map<ICategory, Map<String, Object>> getAddedAttributes(String nameSpace, EntryChangedData deltas) {
        // Non-location namespaces put every added attribute under a null category key; the
        // location namespace is handed to the subclass hook.
        Map<ICategory, Map<String, Object>> result = new HashMap<ICategory, Map<String, Object>>();

        if (nameSpace.equals(locationNs)) {
            this.getAddedAttributesForLocations(deltas, result);
        } else {
            HashMap<String, Object> added = new HashMap<String, Object>();

            List<EntryPath> epNew = deltas.getAddedAttributeEntryPathsNewEntry(null);
            for (EntryPath ep : epNew) {
                Object value = deltas.getValueForNewEntry(ep);
                added.put(ep.getAttrPath(), value);
            }

            result.put(null, added);
        }

        return result;
    }

    /**
     * return a MAP that holds the Attribute name (Attribute Path) and Value pairs of the
     * attributes deleted from the provided namespace.
     */
    @Override
    protected Map<ICategory, Map<String, Object>> getDeletedAttributes(String nameSpace, EntryChangedData deltas) {
        // Same layout as getAddedAttributes, with paths and values taken from the old entry.
        Map<ICategory, Map<String, Object>> result = new HashMap<ICategory, Map<String, Object>>();

        if (nameSpace.equals(locationNs)) {
            this.getDeletedAttributesForLocations(deltas, result);
        } else {
            HashMap<String, Object> deleted = new HashMap<String, Object>();

            List<EntryPath> epOld = deltas.getDeletedAttributeEntryPathsOldEntry(null);
            for (EntryPath ep : epOld) {
                Object value = deltas.getValueForOldEntry(ep);
                deleted.put(ep.getAttrPath(), value);
            }

            result.put(null, deleted);
        }

        return result;
    }

    /**
     * return a MAP that holds the Attribute name (Attribute Path) and Value pairs of the changed
     * attributes in the provided namespace, before they were modified.
     */
    @Override
    protected Map<ICategory, Map<String, Object>> getChangedAttributesBefore(String nameSpace, EntryChangedData deltas) {
        // Paths and values come from the old entry; the location namespace goes to its subclass
        // hook.
        Map<ICategory, Map<String, Object>> result = new HashMap<ICategory, Map<String, Object>>();

        if (nameSpace.equals(locationNs)) {
            this.getChangedAttributesBeforeForLocations(deltas, result);
        } else {
            HashMap<String, Object> changed = new HashMap<String, Object>();

            List<EntryPath> epOld = deltas.getModifiedAttributeEntryPathsOldEntry(null);
            for (EntryPath ep : epOld) {
                Object value = deltas.getValueForOldEntry(ep);
                changed.put(ep.getAttrPath(), value);
            }

            result.put(null, changed);
        }

        return result;
    }

    /**
     * return a MAP that holds the Attribute name (Attribute Path) and Value pairs of the changed
     * attributes in the provided namespace, after they were modified.
     */
    @Override
    protected Map<ICategory, Map<String, Object>> getChangedAttributesAfter(String nameSpace, EntryChangedData deltas) {
        // Paths and values come from the new entry; the location namespace goes to its subclass
        // hook.
        Map<ICategory, Map<String, Object>> result = new HashMap<ICategory, Map<String, Object>>();

        if (nameSpace.equals(locationNs)) {
            this.getChangedAttributesAfterForLocations(deltas, result);
        } else {
            HashMap<String, Object> changed = new HashMap<String, Object>();

            List<EntryPath> epNew = deltas.getModifiedAttributeEntryPathsNewEntry(null);
            for (EntryPath ep : epNew) {
                Object value = deltas.getValueForNewEntry(ep);
                changed.put(ep.getAttrPath(), value);
            }

            result.put(null, changed);
        }

        return result;
    }

   
    @Override
    public void postXmlToProcessor(int versionId, int nextVersionId, EntryXmlProcessor.EntryType entryType) {
        ThreadResource.getResourceForCurrentThread().getDBContext().getEntryXmlProcessor();
        // Posts only when the thread has an entry XML processor, handing over the tree, this entry
        // and the version range.
        if (ThreadResource.getResourceForCurrentThread().entryXmlProcessorExists()) {
            ThreadResource.getResourceForCurrentThread().getEntryXmlProcessor().postPendingEntryXml(getId(), getContainerId(), getModelBasedSerializedTree(), this, entryType,
                    versionId, nextVersionId);
        }

    }

    @Override
    public void updateXmlSynchronously(int versionId, int nextVersionId, EntryXmlProcessor.EntryType entryType) {
        // Runs only when the thread has no entry XML processor, the opposite condition to
        // postXmlToProcessor, and merges the node-id-named XML directly.
        if (!ThreadResource.getResourceForCurrentThread().entryXmlProcessorExists()) {
            boolean useNodeIdAsName = true;
            String entryXMLRepresentation = getModelBasedSerializedTree().getEntryXMLRepresentation(this, versionId, false, useNodeIdAsName);
            boolean isItem = entryType == EntryXmlProcessor.EntryType.ITEM;
            int companyId = AustinContext.getCurrentContext().getCompanyId();
            DBUtils.getInstance().mergeXML(companyId, this.getContainerId(), this.getId(), entryXMLRepresentation, versionId, nextVersionId, isItem);
        }
    }

    
    protected void performWorkflowSpecificValidation(EntryValidationErrors errors) {
        // an empty primary key is reported as a min-occurrence violation
        if ("".equals(getPrimaryKeyWithoutThrowingException())) {
            // The empty primary key comes from a sequence key without a value; it is reported as a
            // minimum-occurrence error on the primary-key entry node.
            errors.addValidationError(
                    new ValidationError(NodeValidationErrEnum.MIN_OCCURENCE_ENUM, getEntryNode(getContainer().getSpec().getPrimaryKeyNode().getPath()),
                            AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_MIN_MAX_CONSTRAINT_VIOLATION)));

        }
        
        // If we have any uniqueness errors, check if they are based on primary key
        boolean pkViolation = false;
        // Stops at the first uniqueness error that lies on a primary-key node.
        if (errors.size() > 0) {
            Object nextErrorObj = null;
            Iterator it = errors.iterator();
            while (!pkViolation && it.hasNext()) {
                nextErrorObj = it.next();
                ValidationError nextError = (ValidationError) nextErrorObj;
                NodeValidationErrEnum errType = nextError.getType();
                if (errType == NodeValidationErrEnum.UNIQUENESS_ENUM) {
                    EntryNode node = nextError.getEntryNode();
                    INode specNode = node.getNode();
                    pkViolation = specNode.isPrimaryKey();
                }
            }
        }
        // Save result 7 is set only for such a primary-key uniqueness error.
        if (pkViolation) {
            setSaveResult(7);
        }

    }

    @Override
    public EntryValidationErrors getErrorsFromLastSave() {
        // Returns the last recorded save errors, or null when none were recorded.
        return m_lastSaveErrors;
    }

}

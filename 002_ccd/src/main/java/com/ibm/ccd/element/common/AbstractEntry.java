package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.LinkedEntry;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryStateListener;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.EntryPathManager;
import com.ibm.ccd.serialized.common.IRelationshipDataProvider;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.RecordingCollapsingModelBasedSerializedTree;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.WorkflowState;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.json.java.OrderedJSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractEntry extends BaseObject implements IEntry, IRelationshipDataProvider {

	public static final String FALSE = "false";
	public static final String ENTRY_LOCKED = "entry_locked";
	public static final String TRUE = "true";
	private static final String LOCKED = "locked";
	public static final String ERROR = "error";
	private static final String ERR_TYPE = "errType";
	
	private static final String dateFormat = "dd-MMM-yyyy hh:mm:ss";
	
	private static Logger logger = Logger.getLogger(AbstractEntry.class.getName());

	private Set m_validLocaleSet = null;

	private int m_saveResult = -1;

	protected boolean m_bIncompletePicture = false;
	
	private boolean m_bEnabledForAllAttributes = false;
	
	private final StringBuffer m_scriptResults = new StringBuffer();
	private String m_collabInfo = null;
	private IAttributes m_cachedCollabAttributesNodes = null;
	private IAttributes m_cachedCollabAttributesGroups = null;

	private HashMap m_exitValues = null;
	protected IEntry m_entryInDatabase = null;
	protected boolean m_oldEntryRetrievedFromDb = false;

	private AttrGroupDataGatherer m_attrGroupDataGatherer;

	
	private static HashMap m_hmSelectionMembersToContainerPrivsMap = new HashMap();
	
	@Override
	protected BaseObjectData getEmptyBaseObjectData() {
		return new ModelBasedBaseObjectData();
	}

	private EntryNode m_cachedEntryNodeForPrimaryKey = null;
	
	private Set<Integer> m_specIds = null;
	private boolean m_forceSaveAsDraft = false;
	private WorkflowState m_wflState;
	private boolean m_inEntryBuild ;

	protected boolean m_bRelationshipPopulated;
	protected HashMap<String, RelatedEntry> m_hmRelatedItemInfo = new HashMap<String, RelatedEntry>();
	protected boolean m_linkedItemInfoCacheValid = false;
	protected HashMap<String, LinkedEntry> m_hmLinkedItemInfo = new HashMap<String, LinkedEntry>();
	PossibleValueValidator pValidator;
	protected ChangeLog m_changeLog = null;
	public EntryValidationErrors m_lastSaveErrors = null;
	private EntryNodeManager m_entryNodeManager = null;
	private IEntryStateListener _singleListener;
	private Set _listeners;
	private int relType;
	private int relPrecision;
	private static String MDMPIM_AVAILABILITY_TAG;
	private static String MDMPIM_AVAILABILITY_AVAILABLE_RESERVE_TO_EDIT;
	private static String MDMPIM_AVAILABILITY_AVAILABLE;
	private static String MDMPIM_AVAILABILITY_RESERVED_BY_CURUSER;
	private static String MDMPIM_AVAILABILITY_RESERVED_BY_OTHERS;
	private static String MDMPIM_AVAILABILITY_EDITABLE;
	private static String MDMPIM_AVAILABILITY_NONEDITABLE;
	private static String MDMPIM_AVAILABILITY_DATA_TAG;
	private static String MDMPIM_AVAILABILITY_LOCKED_BY_TAG;
	private static String MDMPIM_AVAILABILITY_LOCKED_AT_TAG;
	
	// Ids of the entry's own specs plus the container's relationship specs, built once and cached.
	private Set<Integer> getSpecIdSet(){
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
	
	protected void clearSpecIdSet(){
		m_specIds = null;
	}
	
	public EntryPathManager getEntryPathManager() {
		return m_entryNodeManager == null ? null : m_entryNodeManager
				.getEntryPathManager();
	}

	public EntryNodeManager getEntryNodeManager() {
		return m_entryNodeManager;
	}

	protected boolean supportsModelBasedAttributes() {
		return true;
	}

	public int getRawVersionId() {
		return getCoreAttrInt("versionId");
	}

	public int getRawNextVersionId() {
		return getCoreAttrInt("nextVersionId");
	}

	protected final void copyEntryToEntryMaps(IEntry fromEntry,
			String nameSpace) {
		Collection<IdPair> mapIds = fromEntry.getMappedTargetIds(nameSpace);
		for (IdPair id : mapIds) {
			addMappingAsSource(nameSpace, id);
		}
	}

	/**
	 * The base versions below call mustBeOverridden; subclasses must supply any of them they use.
	 */
	public void copyEntryToEntryMaps(IEntry fromEntry) {
		mustBeOverridden();
	}

	public ArrayList getEntryToEntryMaps() {
		mustBeOverridden();
		return null;
	}

	public AbstractEntry() {
	}

	public AbstractEntry(Map<String, Object> coreAttributes) {
		super(coreAttributes);

	}

	public AbstractEntry(ModelBasedBaseObjectData modelBasedBaseObjectData) {
		super(modelBasedBaseObjectData);
		initEntryNodeManager(modelBasedBaseObjectData.m_mbstSerializedFormCopy);
	}

	protected AbstractEntry(AttrGroupDataGatherer attrGroupDataGatherer) {
		m_attrGroupDataGatherer = attrGroupDataGatherer;
	}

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
	 * Node ids are used as element names. The WithNodeNames variant differs only in using node
	 * names.
	 */
	public String getEntryXMLRepresentation() throws AustinException {
		boolean useNodeIdAsName = true;
		return getModelBasedSerializedTree().getEntryXMLRepresentation(this, getVersionId(), false, useNodeIdAsName);
	}

	public String getEntryXMLRepresentationWithNodeNames() throws AustinException {
		boolean useNodeIdAsName = false;
		return getModelBasedSerializedTree().getEntryXMLRepresentation(this, getVersionId(), false, useNodeIdAsName);
	}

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

	protected abstract long getLastModified();

	/**
	 * Always throws; callers must use the path-based getters instead.
	 */
	public String getAttributeValue(String attr_name) throws AustinException {
		throw new RuntimeException(AustinContext.getCurrentContext()
		        .getMessage(ResourceList.ELEMENT_ERROR_DO_NOT_CALL_GETATTRIBUTEVALUE));
	}

	/**
	 * Goes through setGlobalAttribute, so path handling matches getGlobalAttribute.
	 */
	public void setAttributeValue(String path, String value)
	        throws AustinException {
		setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(
		        path, value);
	}

	/**
	 * The version comes from the container, not from the entry's own core attributes;
	 * getRawVersionId reads the entry's value.
	 */
	public int getVersionId() {
		return getContainer().getVersionId();
	}

	public int getCurrentVersion() {
		return getContainer().getCurrentVersion();
	}
	
	public OrderedJSONObject getChanges(String begin,String end) {
		return m_changeLog==null? null : m_changeLog.getChanges(getId(), begin, end);
	}

	/**
	 * getEntryPathManager returns null until this has run. Only the ModelBasedBaseObjectData
	 * constructor calls it.
	 */
	protected void initEntryNodeManager(byte[] serializedForm) {
		m_entryNodeManager = EntryNodeManager.createEntryNodeManager(this);
		setEntryPathManager(EntryPathManager.createEntryPathManager(this,
		        serializedForm, AustinContext.getCurrentContext()
		                .getSequenceGenerator()), false);
	}

	public RecordingCollapsingModelBasedSerializedTree getModelBasedSerializedTree() {
		return getEntryPathManager().getModelBasedSerializedTree();
	}

	/**
	 * newEntry must be an AbstractEntry that already has an entry node manager; the cast and the
	 * copyNonPersistedEntryNodes call depend on both.
	 */
	protected IEntry copySpecDrivenAttributes(IEntry newEntry,
	        boolean bAvoidUniqueSeqAttrs) {
		byte[] serForm = getModelBasedSerializedTree().getSerializedForm();
		AbstractEntry bmbo = (AbstractEntry) newEntry;

		bmbo.setEntryPathManager(
		        EntryPathManager.createEntryPathManager(
		                newEntry,
		                serForm, AustinContext.getCurrentContext()
		                        .getSequenceGenerator()),
		        true);
		bmbo.getEntryNodeManager().copyNonPersistedEntryNodes(
		        getEntryNodeManager());

		// Clearing primary-key, unique and sequence values keeps the copy from carrying the source
		// entry's identifying values.
		if (bAvoidUniqueSeqAttrs) {
			bmbo.unsetUniqueAttribs(bmbo.getMasterNode());
		}
		return newEntry;
	}

	private void setEntryPathManager(EntryPathManager entryPathManager,
	        boolean flushEntryNodeManager) {
		// initEntryNodeManager passes false; copySpecDrivenAttributes passes true because the
		// target entry may already hold nodes from its old tree.
		if (flushEntryNodeManager && getEntryNodeManager() != null) {
			getEntryNodeManager().flushCachedEntryNodes();
		}
		// The cached primary-key node belongs to the previous tree, so it is cleared even when the
		// node manager is not flushed.
		m_cachedEntryNodeForPrimaryKey = null;
	}

	/**
	 * Walks the tree depth-first. A node with no spec node is not unset, but its children are
	 * still visited.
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

	public String getCoreAttributesDataToString() {
		return this.getCoreAttributes() + "";
	}

	public StringBuffer getScriptResults() {
		return m_scriptResults;
	}

	public String getStatus() {
		return (String) getAttributeValue(AttributeNameSpace.Core.toString(),
		        "status", null);
	}

	public void setStatus(String status) {
		setAttributeValue(AttributeNameSpace.Core.toString(), "status", null,
		        status);
	}

	/**
	 * Both derived caches are dropped so the next getter rebuilds them from the new string.
	 */
	public void setColAreaInfoString(String collabInfo) {
		m_collabInfo = collabInfo;
		m_cachedCollabAttributesNodes = null;
		m_cachedCollabAttributesGroups = null;
	}

	/**
	 * The flattened form is stored as well, so getColAreaInfoString stays in step with the groups.
	 */
	public void setColAreaInfoGroups(IAttributes attributes) {
		m_collabInfo = attributes.flatten();
		m_cachedCollabAttributesGroups = attributes;
	}

	/**
	 * The node form is built from the group form on first use and kept until setColAreaInfoString
	 * resets it.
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
	 * A null or changed m_collabInfo is unflattened here only when the cache is empty.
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
	 * A failed lookup is logged, not rethrown, and the previous collaboration info and caches stay
	 * in place. forUpdate is passed straight to the data access call.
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

	public EntryNode getMasterNode() {
		return m_entryNodeManager.getGlobalRootEntryNode();
	}

	/**
	 * Preorder: each parent is added before its children. A null root adds nothing.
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
	 * Only the master child whose node id matches the container spec's root node is listed. The
	 * result is empty if no child matches.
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
	 * Every master child except the primary spec root is listed, in child order.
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

	public ArrayList getOrderedFlatEntryNodes() {
		ArrayList list = new ArrayList();
		listEntryNodes(list, getMasterNode());
		return list;
	}

	public EntryNode getEntryNode(String path) {
		return getMasterNode().getEntryNode(path);
	}

	/**
	 * Only the entry node for the primary-key path is cached, not the value, so value changes are
	 * still seen on every call. setEntryPathManager clears this cache whenever the tree is
	 * replaced.
	 */
	public Object getPrimaryKeyValue() {
		if (m_cachedEntryNodeForPrimaryKey == null) {
			INode pkNode = getPrimaryKeySpecNode();
			m_cachedEntryNodeForPrimaryKey = getEntryNode(pkNode.getPath());
		}
		return m_cachedEntryNodeForPrimaryKey.getValue(false);

	}

	/**
	 * Returns null when the key value is missing or a NullOverrideObject. For basic type number 15
	 * it returns "" instead, so getPrimaryKey does not throw for that type.
	 */
	public String getPrimaryKeyWithoutThrowingException() {
		INode pkNode = getPrimaryKeySpecNode();
		Object pkValue = getPrimaryKeyValue();
		if (pkValue != null && !(pkValue instanceof NullOverrideObject)) {
			return DBTypeUtility.convertObjectToPKStringForDB(pkValue, pkNode.getBasicType());
		} else if (15 == pkNode.getBasicType().num) {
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
	 * Throws only on null; an empty string from the helper is returned as a valid key.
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
	 * A path that does not resolve throws AustinException naming the path and this entry, rather
	 * than returning null.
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
	 * Returns null when the path has no node. It also returns null when filtering applies and the
	 * container restricts processing to other node ids.
	 */
	public Object getGlobalValueUsingPathForScriptOperation(
	        String attributePath,
	        boolean useAttributeGroupsToProcessFiltering) {

		EntryNode entryNode = getEntryNode(attributePath);
		if (entryNode == null) {
			return null;
		}

		if (!useAttributeGroupsToProcessFiltering) {
			Set nodeIdsToProcess = getContainer()
			        .getAttributesToProcess();
			// A null or empty set means no restriction. Ids are stored as strings, so the node id
			// is converted before the lookup.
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

	public Object getLookupTableSafeValue(EntryNode entrynode, Object value) {
		INode iNode = entrynode.getNode();

		return getLookupTableSafeValue(iNode, value);
	}

	/**
	 * Lookup-table values are turned into keys. A timezone stored by database name is replaced by
	 * the string at its enum number. A name that is not recognised comes back unchanged.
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
	 * Returns null, not an empty list, when nothing matches the path.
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

			// A localized attribute adds one value per child. A child for which isMultiDir is true
			// adds its own children's values instead.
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

	public void setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(
	        String attr_path, Object value) {
		setGlobalAttribute(attr_path, value);
	}

}

package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.db.LinkedEntry;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.enums.gen.RelationshipDirectionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.common.EntryXmlProcessor;
import com.ibm.ccd.content.domains.DomainEntityInfo;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.EntryPathManager;
import com.ibm.ccd.serialized.common.ILightCategoryTreeFactory;
import com.ibm.ccd.serialized.common.RecordingCollapsingModelBasedSerializedTree;
import com.ibm.ccd.workflow.common.WorkflowState;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.OrderedJSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Main interface for business logic to access an Entry object. Performance is most
 * important consideration here. When EntryNodes have no data do not create additional objects.
 * 
 */
public interface IEntry extends IBaseObject, ITrigoObject, IVersioned, ISimpleEntry, ICachedNodeProvider, ILightCategoryTreeFactory, IChanges {
	
	/**
	 * Clones the entry (does not perform a deep clone)
	 */
	public IEntry cloneEntry(boolean forVersioning);
	/**
	 * Same shallow clone as cloneEntry(boolean), but the caller passes in the container to use for
	 * the clone.
	 */
	public IEntry cloneEntry(boolean forVersioning, IContainer container);
	/**
	 * Declared without modifiers, but still public, as every interface method is. It exposes the
	 * serialized tree model behind this entry's nodes.
	 */
	RecordingCollapsingModelBasedSerializedTree getModelBasedSerializedTree();
	
	
	/**
	 * Returns the container that this entry currently belongs to, or null if not
	 * added to a container
	 * 
	 * @return IContainer container
	 */
	@Override
	public IContainer getContainer();

	/**
	 * Counterpart of getContainer. getContainer reports null while the entry has not been added to
	 * a container.
	 */
	public void setContainer(IContainer container);

	/**
	 * Same signature as IContainer.getDomainEntityInfo, so the entry and its container expose
	 * domain entity data in one shape.
	 */
	public DomainEntityInfo getDomainEntityInfo();

	/**
	 * Given a node and value for that node, determines what preparation is required on that node or the entry before the node     
	 * can be updated.
	 */
	public void prepareForAttributeUpdate(INode node, Object value);
	
	/**
	 * Notifies that the given node for this entry was updated
	 * @param node
	 */
	public void notifyUpdate(INode node);
	
	public String readableToString();
	
	public EntryNodeManager getEntryNodeManager();
	
	/**
	 * Creates and return an ArrayList of all Specs that might have values
	 * for my TopicGroups.  This is the primary spec and any secondary spec
	 * that has not been removed from my Taxonomy.
	 * 
	 * @return
	 */
	public ArrayList<ISpec> getSpecsDefiningMyAttrs();
	
	/**
	 * Returns the type of this entry like Product/Member/Organization/Category
	 * 
	 * @return EntryTypeEnum
	 */
	public EntryTypeEnum getEntryType();
	
	/**
	 * Declared with no throws clause, so call sites need no AustinException handler just to read
	 * the key.
	 */
	public String getPrimaryKeyWithoutThrowingException();
	
	/**
	 * Returns OrderingElementType for current entry
	 * 
	 * @return
	 */
	public OrderingElementType getOrderingElementType();
	
	/**
	 * Returns the container id this entry span is for
	 * 
	 * @return
	 */
	public int getContainerId();


    public Collection<String> getOrderedAttributePathList();
	
	/** 
	 * @return a single Collection for all attributes (custom and core) in category
	 */
	public ArrayList getOrderedAttributeList();
	
	public ArrayList getOrderedAttributeNodeList();
	
	public ArrayList getOrderedFlatEntryNodes();
	
	/**
	 * Primary part of the flat ordered entry nodes. The secondary part comes from the method
	 * below, and getOrderedFlatEntryNodes covers both.
	 */
	public ArrayList getOrderedFlatPrimaryEntryNodes();
	
	public ArrayList getOrderedFlatSecondaryEntryNodes();
	
	public StringBuffer getScriptResults();
	
	public ArrayList getOrganizations();
	
	public void setStatus(String status);
	public String getStatus();
	
	
	public Object getGlobalAttribute(String name);
	
	/**
	 * Returns the values of this attribute using the path notation
	 * like focus/member/Add/Add Item
	 * @param attributePath
	 * @return
	 */
	public ArrayList getAttributeValuesUsingPath (String attributePath);
	
	/**
	 * Allows single value attributes to be selected in queries;
	 * returns short or large path (without or with wrapper)
	 */
	public Object getGlobalValueUsingPathForScriptOperation(String path, boolean isReadScriptOperation);
	
	/* Find possible value for node and return normalized value
	 */
	public Object getLookupTableSafeValue(EntryNode en, Object value);
	
	public HashMap getRelatedItemInfo(Object value);
	
	// sets the attribute value, throwing an exception if the value cannot be converted to the attribute's type
	public void setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(String attributePath, Object value);
	
	/**
	 * Returns an int, while setGlobalAttributeValueUsingPathFromScript returns a boolean. The two
	 * results are not interchangeable.
	 */
	public int setGlobalAttribute(String attributePath, Object value);
	
	/**
	 * @param attributePath
	 * @param value
	 */
	public boolean setGlobalAttributeValueUsingPathFromScript(String attributePath, Object value);
	
	/**
	 * This method allows scripts to set 
	 * location specific attribute values. The location category is found using the 
	 * container ansz schema code path, given by the first member of the ansz schema 
	 * path array.
	 * 
	 * @param locCategory
	 * @param attributePath
	 * @param value
	 */
	public void setLocationAttributeValueUsingPathFromScript(ICategory locCategory, String attributePath, Object value);
	
	/**
	 * Path-based delete that mirrors getAttributeValuesUsingPath, using the same path notation.
	 */
	public void deleteAttributeValueUsingPath(String attributePath);
	
	public boolean isAccessibleAfterFilteredWithSelectionACGs();
	
	/**
	 * Overload of the access check that also takes an asyncActionId.
	 */
	public boolean isAccessibleAfterFilteredWithSelectionACGs(int asyncActionId);
	/**
	 * Returns all EntryNode in a SortedSet 
	 * 
	 * NOTE: It will return flat EntryNodes
	 * 
	 * @return
	 */
	public TreeSet getAllEntryNodeSet(boolean getPrimaryOnly);
	
	public ArraySet getUnionOfAttributes(IEntry otherEntry, boolean onlyIfNullOrEmpty);
	
	public void mergeAttributes(Set attrsToProcess, Set attrsToExclude);
	
	public void setEnabledForAllAttributes(boolean bValue);
	
	public void addStateListener(IEntryStateListener l);
	
	public IEntryStateListener getSingleStateListener();
	public Set getListeners();
	
	/**
	 * An entry holds one single-listener slot plus a Set of listeners. Each has its own getter and
	 * setter, and addStateListener and removeStateListener operate on listeners as well.
	 */
	public void setSingleStateListener(IEntryStateListener l);
	
	public void setListeners(Set listeners);
	
	/**
	 * Conceptually, this is the event opposite entry queued. While this may be notification of an accomplished fact, implementations
	 * of this feature must inherently act within/against a timeframe. Specifically, if this notifier is fired, it is entirely possible
	 * the entry may be discarded within the next timeslice.
	 * @param success
	 */
	public void notifySaved(boolean success);
	/**
	 * Draft-aware form of notifySaved. It is paired by name with
	 * IEntryStateListener.onEntrySaved(boolean, boolean).
	 */
	public void notifySaved(boolean success, boolean isDraft);
	
	/**
	 * Paired by name with IEntryStateListener.onEntryValidated.
	 */
	public void notifyValidated(EntryValidationErrors errors);
	
	public void notifyDoneProcessing();
	
	public void notifyEventSubmitted(int eventId);
	
	/**
	 * notifyFailedLeaveStep and notifyEnteredStep below are paired by name with
	 * onEntryFailedLeaveStep and onEntryEnteredStep.
	 */
	public void notifyFailedLeaveStep();
	
	public void notifyEnteredStep();
	
	public boolean isCheckedOut();
	
	public boolean isAttributeCheckedOut(int attributeId);
	
	public IAttributes getColAreaInfoNodes();
	
	public IAttributes getColAreaInfoGroups();
	
	public String getColAreaInfoString();
	
	public void setColAreaInfoGroups(IAttributes groupList);
	
	public void setColAreaInfoString(String groupXml);
	
	public ArrayList getEntryToEntryMaps();
	
	public void updateColAreaInfoFromDb();
	
	public Map getExitValuesMap();
	
	public void setExitValuesMap(Map newMap);
	
	public String getExitValue(String paramKey);
	
	public void setExitValue(String paramKey, String paramValue);
	
	public ArrayList checkReqLockFromLckCache(DatabaseActionEnum action, HashMap[] cachedLocks);
	
	public List checkLocksForWithoutObtainingAnyLocks(DatabaseActionEnum action);

	public LockObjectEnum getLockEntityType();
	
	/**
	 * reserve and release form a pair, and isReserved reports which of the two was applied last.
	 */
	public boolean isReserved();
	public void reserve();
	public void release();
	
    public IEntrySet getRelatedEntries(RelationshipDirectionEnum direction, IContainer targetContainer, MapTypeEnum expectedMapType);
    
    public Set getChangedEntryNodes();
    
    public boolean isEntryNodeChangeable(EntryNode en);
    
    public IEntry getOriginalEntry();
    
    /**
     * A boolean test, so a caller can check for an original entry without fetching it through
     * getOriginalEntry.
     */
    public boolean hasOriginalEntry();
    
    public int getSaveResult();
    
	/**
	 * Validate the entry based on business rules configuration 
	 * 
	 * @return boolean
	 */
	public boolean validate(EntryValidationErrors errors);
	
	/**
	 * A special variant of the above method that allows for step-specific
	 * validation removing the overhead of obtaining that information from
	 * the entry. Additionally, this method should be used when validating
	 * against a single step.
	 * @param step
	 * @param errors
	 * @return
	 */
	public boolean validate(IWorkflowStep step, EntryValidationErrors errors);
	
	/**
	 * Get the primary key value
	 * 
	 * @return
	 */
	public Object getPrimaryKeyValue();
	
    /**
     * Set the primary key of the Entry.
     * 
     * @return boolean
     */
    public boolean setPrimaryKey(String value);
	
	public String getDisplayValueForLocale();
	
	public String getDisplayValueForLocale(Locale locale);
	
	public Set getValidLocaleSet();
	
    public void setValidLocaleSet(Set localeIds);

	@Override
	public boolean isNew();
	
	public void setLocationAttribute(IEntry locContainer, String attributeName, Object attributeValue);
	
	/**
	 * createIfRequired selects between looking the node up only and also creating it when it is
	 * absent. The same rule holds for getLocationEntryNode below.
	 */
	public EntryNode getLocationRootEntryNode(IEntry location, boolean createIfRequired);
	
	public EntryNode getLocationEntryNode(IEntry location, String path, boolean createIfRequired);
	
	/**
	 * Adds the secondary spec to the entry.
	 * 
	 * @param spec
	 * @return success
	 */
	public boolean addSecondarySpec(ISpec spec);
	
	public EntryNode getEntryNode(String path);

	/**
	 * The node of the attribute path, which may carry occurrence numbers.
	 */
	public INode getNode(String attr_path);

	/**
	 * With ignoreNodesNotAssociatedWithEntry, null for a node of a spec the entry does not use.
	 */
	public INode getNode(int attr_id, boolean ignoreNodesNotAssociatedWithEntry);
	
	public IAttrGroupDataGatherer getAttrGroupDataGatherer();
	
	public String getPipeDelimitedCSVRepresentationPrefix();
	
	/**
	 * Body of the pipe-delimited representation, with getPipeDelimitedCSVRepresentationPrefix
	 * supplying the prefix. atRootLevel selects which level is written.
	 */
	public String getPipeDelimitedCSVRepresentation(boolean atRootLevel);
	
	public String getXMLRepresentation();
	
	public byte[] getSerializedForm();
	
	/**
	 * A separate method from getSerializedForm, so the bytes meant for persistence need not match
	 * the general serialized form.
	 */
	public byte[] getSerializedFormToPersist();
	
	public EntryPathManager getEntryPathManager();
	
	/**
     * Copy relationship information from target to self.
     * 
     * @param targetEntry
     *            entry from which to copy relationship data
     */
	public void copyEntryToEntryMaps(IEntry targetEntry);
	
	/**
	 * copyAttributesWithLocationsFromSource states that it leaves out attributes with failed type
	 * conversion. This method is the separate way to copy them.
	 */
	public void copyAttributesWithFailedTypeConversion(IEntry targetEntry);

	public void copyAttributes(IEntry fromEntry, ArrayList nodeIds);
	
	public void copyAttributesPerLocationAvailabilities(ICollaborationArea CA, HashMap paths, IEntry locEntry, ArrayList locNodes, List nodesWithFailedUpstreamUpdates, boolean punishNonLocAttrs);
	
    /**
     * Copies attribute nodes and their children to this entry from the target entry on a per location basis.
     * If the node already exists in this entry, then it gets overwritten.
     * 
     * Note in this method we are not going to copy the failed type conversion attributes as we want to be
     * consistent with the CCDWeb import behaviour. 
     * 
     * @param targetEntry   entry from which to copy attributes
     * @param locNodes  list of locations that uniquely identify where to merge the attributes
     */
	public void copyAttributesWithLocationsFromSource(IEntry targetEntry, ArrayList locNodes, boolean bRemoveConflictingLocations);
	
    /**
     * Copies all attributes with their associated locations from this entry to the target entry.
     * The target locations that are not synced with the source locations are moved to the target entry's
     * override location root node.
     * 
     * This type of merge is required only for one scenario which is when the common approver rejects a change
     * and therefore we want to make sure the target's enhanced attribute values are not cleared out by the common's
     * values.
     * 
     * @param targetEntry   the entry to which we are copying name space root entry nodes
     * @param locNodeIds    list of ids corresponding to the location trees we want to merge
     * @param bRemoveConflictingLocations if this boolean is "true", then the logic will expect us to determine what
     * conflicting target emo location values need to be removed; if this boolean is "false", then the logic will expect 
     * that this determination was previously made by the calling program.  The "false" option is used when we are merging
     * more than one location tree.  In such case, the conflict determiniation will have to be done prior to calling this 
     * method
     */
	public void copyAttributesWithLocationsFromTarget(IEntry targetEntry, ArrayList locNodeIds, boolean bRemoveConflictingLocations);
	
    /**
     * Copies attribute nodes and their children to this entry from the target entry.
     * If the node already exists in this entry, then the values are merged on a per location basis.
     * 
     * @param targetEntry a entry from which to copy attributes
     * @param locNodes a list of attributes that should be conditionally merged at the location tree
     * level into the destination entry
     * @param bRemoveConflictingLocations if this boolean is "true", then the logic will expect us to determine what
     * conflicting target emo location values need to be removed; if this boolean is "false", then the logic will expect 
     * that this determination was previously made by the calling program.  The "false" option is used when we are merging
     * more than one location tree.  In such case, the conflict determiniation will have to be done prior to calling this 
     * method
     */
	public void copyAttributesMergingLocations(IEntry targetEntry, ArrayList locNodes, boolean bRemoveConflictingLocations);
	
	/**
	 * Inverse of addSecondarySpec. Both methods report success as a boolean.
	 */
	public boolean removeSecondarySpec(ISpec spec);
	
	public ArrayList getChildrenForSpecDrivenDisplay(EntryNode parent);
	
	public boolean allowDraftsToBeSaved();
	
	public void removeStateListener(IEntryStateListener l);
	
	/**
	 * Forces a save to be stored as a draft, alongside allowDraftsToBeSaved above.
	 */
	public void setForceSaveAsDraft(boolean b);
	
	public EntryChangedData getEntryChangedDataSinceLastSave();
	
	public void setRelationType(int relationType);
	
	public int getRelationType();
	
	public void setRelationPrecision(int relationPrecision);
	
	public int getRelationPrecsion();
	
	public void syncModelForChangesInSpecsDefiningMyAttrs();
	
	/**
	 * Gets an xml representation of the values of the entry used by specialty codes
	 * @param spec
	 * @param includeEmpty
	 * @param grpByLoc
	 * @param contP
	 * @param onlyNodes
	 * @param notNodes
	 * @return
	 * @throws AustinException
	 */
	public String getEntryXMLRepresentation(ISpec spec, boolean includeEmpty, boolean grpByLoc, String contP, Collection onlyNodes, Collection notNodes) throws AustinException;
	
	public RelatedEntry getRelatedEntryInfo(int linkedOrderingElementSurrOrVersionId);
	
	public void addRelatedEntryInfo(RelatedEntry info);
	
	public RelatedEntry getRelatedEntryFromDB(String relatedEntryPrimaryKey, String secondarySpecName);
	
	public void setRelationshipInfo(HashMap<String, RelatedEntry> relationshipInfo);
	
	public void setRelationshipPopulated(boolean b);
	
	public Object getAttributeValueAdjustingForAPIUsage(EntryPath entryPath);
	
	public long getLastModifiedTimeMillis();
    public String getCoreAttributesDataToString();
    
    public WorkflowState getWorkflowState();
    public void setWorkflowState(WorkflowState wfS);
    
	/**
	 * Returns nothing and receives the list to fill, so the caller owns enList and chooses its
	 * type.
	 */
	public void listEntryNodes(List enList, EntryNode en);
	
	public void reindexAttributes(boolean scheduleJob, boolean reindexParents) throws AustinException;

	public void reindexAttributesByPath(boolean scheduleJob, List lineageReports, boolean reindexParents) throws AustinException;

	public void applyEditActionsToEntry(JSONArray entryEditActions);

	/**
	 * Single-action form of applyEditActionsToEntry, which takes a JSONArray of such actions.
	 */
	public void applyEditActionToEntry(OrderedJSONObject entryEditAction);
	
	public Object getEntryNodeInJsonFormat(EntryNode entryNode) throws AustinException;
	
	public LinkedEntry getLinkedEntryInfo(EntryNode entryNode);
	
	public String getLinkedAttributeValue(EntryNode entryNode) throws AustinException;

	public void invalidateLinkedItemInfoCache();
	
	/**
	 * Conditionally runs the passed script that is used to refresh the collaboration area user interface.
	 * 
     * @param  activeStep the active workflow step
     * @param  colArea the collaboration area
	 * 
	 */
	public void runUIRefreshScript(IStepAtPath activeStep, ICollaborationArea colArea) throws Exception;

	/**
	 * Takes the same arguments as updateXmlSynchronously. The other method's name marks it as the
	 * synchronous path.
	 */
	public void postXmlToProcessor(int edbId, int versionId, EntryXmlProcessor.EntryType entryType);
	
	public void updateXmlSynchronously(int edbId, int versionId, EntryXmlProcessor.EntryType entryType);
	
	public int getRawVersionId();
	
	/**
	 * Raw counterpart of getRawVersionId for the next version id.
	 */
	public int getRawNextVersionId();

	/**
	 * This method should be the only method in the system that runs the entry build script for an entry
	 * when called from save logic and therefore the db save will be done after this method runs
	 * This method should not build the child entry build script nodes. It assumes those have alreay
	 * been build by logic in BusinessReeiver.
	 */
	public void runEntryBuildScriptCatchingExceptions(boolean calledFromSave);
	
	public void updateCopy();
	
	/**
	 * Returns the XML representation of everything in this entry
	 * 
	 * @return the XML representation of this entry using node names (whereas getXMLRepresentation uses long node paths)
	 * @throws AustinException
	 */
	public String getEntryXMLRepresentationWithNodeNames() throws AustinException;
	public Map<String,String> getEntryUnifiedXml() throws AustinException;

	/**
	 * 
	 * @param baseNode
	 * @param effectiveAttrs the effective core attributes/relations to put in JSON format
	 * @return a JSON representation of this entry starting from the specified node and down
	 */
	public OrderedJSONObject getEntryInRestJsonFormat(EntryNode baseNode, Set<Integer> effectiveAttrs);

	/**
	 * @param entityJSON JSON object to fill with the ES json doc
	 * @return estimate of json string length written
	 */
	public int getEntryInEsJsonFormat(OrderedJSONObject entityJSON);

	/**
	 * @param entityJSON JSON object to fill with the json doc
	 * @return estimate of json string length written
	 */
	public int getEntryInCamelJsonFormat(OrderedJSONObject entityJSON);

	public Object getFormattedNodeValue(EntryNode targetNode);
	
	public EntryValidationErrors getErrorsFromLastSave();
	/**
	 * Entry change codes are plain ints: UNKNOWN is -1, ADDED through LOCKED run from 0 to 5, and
	 * VALIDATION_ERROR is 7. No constant here uses 6. These are compile-time constants that are
	 * inlined into callers, so changing a number requires recompiling every user.
	 */
	public static final int UNKNOWN = -1;
	 public static final int ADDED = 0;
	 public static final int DELETED = 1;
	 public static final int MODIFIED = 2;
	 public static final int NOCHANGE = 3;
	 public static final int NOT_FOUND = 4;
	 public static final int LOCKED = 5;
	 public static final int VALIDATION_ERROR = 7;
	 static final String copyright = IConstants.copyright; 
}

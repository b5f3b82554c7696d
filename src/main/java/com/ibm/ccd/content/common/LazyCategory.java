/*
 * Stands in for one category, known by its tree and id, and loads the real category only when a
 * call needs its data. The first such call goes through checkCategoryFetched, which asks the
 * owning CategoryTree for the category using the stored light and readOnly flags and keeps the
 * result in m_category. Every later delegating call then forwards to that same instance, so state
 * set through one method is on the instance the others read. The id, tree id, container, object
 * type, equality and hash are answered from constructor values, with no load. Until a load has
 * happened, getItemSpecIds with a catalog asks the tree by id instead.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.LinkedEntry;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.enums.gen.RelationshipDirectionEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.domains.DomainEntityInfo;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.HistoryManager;
import com.ibm.ccd.element.interfaces.IAttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.IAttributeInstance;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IEntryStateListener;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.IVersioned;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.EntryPathManager;
import com.ibm.ccd.serialized.common.ILightCategoryTree;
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
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * 
 * A placeholder for a Category domain object. Only fetches the category (from cache or database) in code paths
 * that require a bona fide category. Some code paths that don't require fetching the category follow:
 * 
 * <ul><li>
 * LazyCategory(CategoryTree ctr, int catId, boolean light, boolean readOnly)</li><li>
 * LazyCategory.getCategoryTreeId()</li><li>
 * LazyCategory.getContainerId()</li><li>
 * LazyCategory.getId()</li><li>
 * LazyCategory.isCategoryFetched()</li>
 * </ul>
 * 
 */
public class LazyCategory implements IVersioned, IEntry, ICategory  {

	/**
	 * m_category is null until the first call that needs the real category, and after that it is
	 * reused for every later call. The other fields never change after construction.
	 */
	private ICategory m_category;
	/**
	 * The tree this proxy was built with. It answers the tree-id and container questions directly,
	 * and it is the only object asked to load the category or to list item spec ids before a load,
	 * so every fetch path for this proxy runs through it.
	 */
	private CategoryTree m_ctr;
	/**
	 * Id of the category this proxy stands for. It is the key handed to the tree on a load, the
	 * value getId returns, and the only input to equals and hashCode. Two proxies built for the
	 * same id therefore act as one key in hash-based sets and maps.
	 */
	private int m_catId;
	/**
	 * Passed to the tree as the light argument on each load attempt. Apart from that call the
	 * proxy never reads it.
	 */
	private boolean m_light;
	/**
	 * Passed to the tree as the readOnly argument on each load attempt, next to m_light. It plays
	 * no part in equality, so a read-only proxy and a writable proxy for the same id load their
	 * categories separately but still compare equal.
	 */
	private boolean m_readOnly;
	
	/**
	 * Nothing is loaded here, and ctr must not be null: the id and container accessors dereference
	 * it without fetching. The light and readOnly flags are only stored here and take effect at
	 * the first fetch.
	 */
	public LazyCategory(CategoryTree ctr, int catId, boolean light, boolean readOnly) {
		m_ctr = ctr;
		m_catId = catId;
		m_light = light;
		m_readOnly = readOnly;
	}
	
	/**
	 * This answer comes from the tree passed to the constructor and never loads the category.
	 */
	public int getCategoryTreeId() {
		return m_ctr.getId();
	}

	/**
	 * The tree passed to the constructor is returned as the container, with no fetch.
	 */
	public IContainer getContainer() {
		return m_ctr;
	}

	/**
	 * This returns the same value as getCategoryTreeId, and it also never loads the category.
	 */
	public int getContainerId() {
		return m_ctr.getId();
	}

	public DomainEntityInfo getDomainEntityInfo() {
		return null;
	}
	
	public void setDomainEntity(String domainEntityId) {
	}

	/**
	 * The same tree object is returned as getContainer returns.
	 */
	public ICategoryTree getCategoryTree() {
		return m_ctr;
	}

	/**
	 * The id comes from the constructor, not from the loaded category, so it is available without
	 * a fetch. equals and hashCode rely on that.
	 */
	public int getId() {
		return m_catId;
	}

	/**
	 * You can call this to check whether the category has been fetched. Returning 'true' implies
	 * that you could call getCategory() without incurring any cache lookup or database call.
	 * 
	 */
	boolean isCategoryFetched() {
		// The method is package-private, so only code in com.ibm.ccd.content.common can probe the
		// load state. A load that returns null leaves the field null, so this keeps answering
		// false until a load succeeds.
		return m_category != null;
	}
	
	/**
	 * This is the single place where the real category is loaded, and it runs at most once per
	 * successful fetch. The light and readOnly flags from the constructor are used here and
	 * nowhere else, so after the first fetch they cannot affect what is returned. If the tree
	 * hands back null, the field stays null: the next call tries again, and the delegating method
	 * that called this one throws NullPointerException. The field is set without any locking, so
	 * an instance shared across threads may fetch more than once before the field settles.
	 */
	private void checkCategoryFetched() {
		// This null check makes the load lazy and one-time. Once the tree returns a non-null
		// category, this branch is skipped on every later call and the tree is not asked again.
		if(m_category == null) {
			// The argument order is id, then light, then readOnly. For a proxy built with catId 7,
			// light true and readOnly false, the call is m_ctr.getCategory(7, true, false).
			// Whatever comes back is stored, including null.
			m_category = m_ctr.getCategory(m_catId, m_light, m_readOnly);
		}
	}
	
	/**
	 * This is the only delegating method that avoids a fetch when nothing is loaded yet. Before a
	 * fetch it asks the tree by id. After a fetch it asks the loaded category, so the source of
	 * the answer depends on whether another call has already loaded it.
	 */
	public MultiTypeList getItemSpecIds(ICatalog ctg) {
		// The field is read directly here rather than through checkCategoryFetched, and that is
		// how this method avoids forcing a load.
		if(m_category == null) {
			// getId() returns m_catId, so the tree gets the same id it would use for a load. For
			// example, a proxy for id 12 calls m_ctr.getItemSpecIds(12, ctg) until some other call
			// on this proxy has loaded category 12.
			return m_ctr.getItemSpecIds(getId(), ctg);
		} else {
			// Once the category is loaded it answers for itself, and the tree is no longer asked
			// on this path.
			return m_category.getItemSpecIds(ctg);
		}
	}

	/**
	 * This returns the wrapped instance itself. Changes made through it are visible through this
	 * proxy, and the other way round.
	 */
	public ICategory getCategory() {
		// After this line the field holds whatever the tree returned. If the load yielded null,
		// this method returns null instead of throwing, unlike the delegating methods that call
		// into m_category.
		checkCategoryFetched();
		return m_category;
	}

	/**
	 * From here on, every delegating method loads the category first. None of them works on data
	 * held by the proxy, so each first use can cost a cache lookup or a database call.
	 */
	public ScriptContextEnum getScriptContextType(){
		checkCategoryFetched();
		return m_category.getScriptContextType();
	}
	
	/**
	 * The company id is read from the loaded category. This differs from the tree and container
	 * ids above, which the proxy answers itself.
	 */
	public int getCompanyId() {
		checkCategoryFetched();
		return m_category.getCompanyId();
	}

	/**
	 * This forces a fetch even though the returned context does not come from the category.
	 * Dropping the first line would change when, and whether, the category gets loaded on this
	 * path.
	 */
	public AustinContext getContext() {
		checkCategoryFetched();
		// The result comes from AustinContext.getCurrentContext(), and neither m_category nor
		// m_ctr takes part in it. The wrapped category affects only whether a load has happened by
		// the time this returns.
		return AustinContext.getCurrentContext();
	}

	/**
	 * The container is changed only on the loaded category. m_ctr stays as it was, so
	 * getContainer, getContainerId, getCategoryTree and getCategoryTreeId still report the tree
	 * this proxy was built with.
	 */
	public void setContainer(IContainer container) {
		checkCategoryFetched();
		m_category.setContainer(container);
	}

	/**
	 * Version numbers live only on the loaded category. The proxy keeps no version state of its
	 * own, so none of the version readers can answer without a load.
	 */
	public int getVersionId() {
		checkCategoryFetched();
		return m_category.getVersionId();
	}

	public int getCurrentVersion() {
		checkCategoryFetched();
		return m_category.getCurrentVersion();
	}

	public StringBuffer getScriptResults() {
		checkCategoryFetched();
		return m_category.getScriptResults();
	}

	/**
	 * The status getter and setter pair reach the one loaded instance, so a status set through
	 * this proxy is read back from that same instance.
	 */
	public String getStatus() {
		checkCategoryFetched();
		return m_category.getStatus();
	}

	/**
	 * The new status is set on the loaded instance. Because the proxy never reloads, later
	 * getStatus calls on this proxy go to that same instance.
	 */
	public void setStatus(String status) {
		checkCategoryFetched();
		m_category.setStatus(status);
	}

	/**
	 * The collaboration-area setters, getters and updateColAreaInfoFromDb below are all routed to
	 * the one loaded instance. They observe each other's effects exactly as that instance does,
	 * with nothing held in between by the proxy.
	 */
	public void setColAreaInfoString(String collabInfo) {
		checkCategoryFetched();
		m_category.setColAreaInfoString(collabInfo);
	}

	public void setColAreaInfoGroups(IAttributes attributes) {
		checkCategoryFetched();
		m_category.setColAreaInfoGroups(attributes);
	}

	public IAttributes getColAreaInfoNodes() {
		checkCategoryFetched();
		return m_category.getColAreaInfoNodes();
	}

	public IAttributes getColAreaInfoGroups() {
		checkCategoryFetched();
		return m_category.getColAreaInfoGroups();
	}

	/**
	 * Refreshing from the database acts on the instance already in m_category. It does not make
	 * the proxy load a fresh category from the tree.
	 */
	public void updateColAreaInfoFromDb() {
		checkCategoryFetched();
		m_category.updateColAreaInfoFromDb();
	}

	public String getColAreaInfoString() {
		checkCategoryFetched();
		return m_category.getColAreaInfoString();
	}

	/**
	 * The entry-to-entry maps are returned as the loaded category hands them back. The proxy
	 * neither copies nor caches them.
	 */
	public ArrayList getEntryToEntryMaps() {
		checkCategoryFetched();
		return m_category.getEntryToEntryMaps();
	}

	/**
	 * The node accessors from here to getEntryNode return the loaded category's own results
	 * unchanged. The proxy adds no wrapping and keeps no node of its own.
	 */
	public EntryNode getMasterNode() {
		checkCategoryFetched();
		return m_category.getMasterNode();
	}

	public ArrayList getOrderedFlatPrimaryEntryNodes() {
		checkCategoryFetched();
		return m_category.getOrderedFlatPrimaryEntryNodes();
	}

	public ArrayList getOrderedFlatSecondaryEntryNodes() {
		checkCategoryFetched();
		return m_category.getOrderedFlatSecondaryEntryNodes();
	}

	public ArrayList getOrderedFlatEntryNodes() {
		checkCategoryFetched();
		return m_category.getOrderedFlatEntryNodes();
	}

	/**
	 * The path string is forwarded untouched. What happens with a null or unknown path is decided
	 * by the loaded category, not here.
	 */
	public EntryNode getEntryNode(String path) {
		checkCategoryFetched();
		return m_category.getEntryNode(path);
	}

	/**
	 * The related id is passed as an Object with no type check in the proxy. Its meaning is left
	 * to the loaded category.
	 */
	public HashMap getRelatedItemInfo(Object relatedId) {
		checkCategoryFetched();
		return m_category.getRelatedItemInfo(relatedId);
	}

	public Object getPrimaryKeyValue() {
		checkCategoryFetched();
		return m_category.getPrimaryKeyValue();
	}

	/**
	 * If the load yields null, the next line throws NullPointerException before the category's own
	 * method runs, whatever that method promises about exceptions.
	 */
	public String getPrimaryKeyWithoutThrowingException() {
		checkCategoryFetched();
		return m_category.getPrimaryKeyWithoutThrowingException();
	}

	public String getPrimaryKey() {
		checkCategoryFetched();
		return m_category.getPrimaryKey();
	}

	/**
	 * The global-attribute reader and setters below all take their path as given. The proxy does
	 * no parsing or validation of attributePath.
	 */
	public Object getGlobalAttribute(String attributePath) {
		checkCategoryFetched();
		return m_category.getGlobalAttribute(attributePath);
	}

	public Object getGlobalValueUsingPathForScriptOperation(String attributePath,
			boolean useAttributeGroupsToProcessFiltering) {
		checkCategoryFetched();
		return m_category.getGlobalValueUsingPathForScriptOperation(attributePath, useAttributeGroupsToProcessFiltering);
	}

	/**
	 * Both the entry node and the value are forwarded as they arrive. The result is whatever the
	 * loaded category computes for them.
	 */
	public Object getLookupTableSafeValue(EntryNode entrynode, Object value) {
		checkCategoryFetched();
		return m_category.getLookupTableSafeValue(entrynode, value);
	}

	public String getAttributeValue(String attr_name) {
		checkCategoryFetched();
		return m_category.getAttributeValue(attr_name);
	}

	public ArrayList getAttributeValuesUsingPath(String attrPath) {
		checkCategoryFetched();
		return m_category.getAttributeValuesUsingPath(attrPath);
	}

	/**
	 * Any exception the loaded category throws for a bad conversion passes out of this method
	 * unchanged. The proxy catches nothing.
	 */
	public void setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(String attr_path, Object value) {
		checkCategoryFetched();
		m_category.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attr_path, value);
	}

	/**
	 * The cat argument is a separate category, possibly another LazyCategory. It is passed as is
	 * and is not loaded here.
	 */
	public void setLocationAttributeValueUsingPathFromScript(ICategory cat, String attrPath,
			Object value) {
		checkCategoryFetched();
		m_category.setLocationAttributeValueUsingPathFromScript(cat, attrPath, value);
	}

	public boolean setGlobalAttributeValueUsingPathFromScript(String attrPath, Object value) {
		checkCategoryFetched();
		return m_category.setGlobalAttributeValueUsingPathFromScript(attrPath, value);
	}

	/**
	 * Both accessibility checks are answered by the loaded category. The overload with
	 * objectActionId forwards the action id unchanged.
	 */
	public boolean isAccessibleAfterFilteredWithSelectionACGs() {
		checkCategoryFetched();
		return m_category.isAccessibleAfterFilteredWithSelectionACGs();
	}

	public boolean isAccessibleAfterFilteredWithSelectionACGs(int objectActionId) {
		checkCategoryFetched();
		return m_category.isAccessibleAfterFilteredWithSelectionACGs(objectActionId);
	}

	/**
	 * The path form of getNode forwards to the loaded category's path form. It does not go through
	 * the int-id overloads below.
	 */
	public INode getNode(String attr_path) {
		checkCategoryFetched();
		return m_category.getNode(attr_path);
	}

	/**
	 * This is a shorthand for the two-argument form with ignoreNodesNotAssociatedWithEntry set to
	 * false. It therefore loads the category just as that form does.
	 */
	public INode getNode(int attr_id) {
		return getNode(attr_id, false);
	}

	/**
	 * The flag reaches the loaded category unchanged. The one-argument form above always sends
	 * false through here.
	 */
	public INode getNode(int attr_id, boolean ignoreNodesNotAssociatedWithEntry) {
		checkCategoryFetched();
		return m_category.getNode(attr_id, ignoreNodesNotAssociatedWithEntry);
	}

	/**
	 * The save result is read from the loaded category, which is the same instance that persist
	 * and persistInBatch on this proxy act on.
	 */
	public int getSaveResult() {
		checkCategoryFetched();
		return m_category.getSaveResult();
	}

	/**
	 * Listeners are registered on the loaded instance, not on the proxy. The notify methods below
	 * reach that same instance.
	 */
	public void addStateListener(IEntryStateListener listener) {
		checkCategoryFetched();
		m_category.addStateListener(listener);
	}

	public void removeStateListener(IEntryStateListener listener) {
		checkCategoryFetched();
		m_category.removeStateListener(listener);
	}

	public IEntryStateListener getSingleStateListener() {
		checkCategoryFetched();
		return m_category.getSingleStateListener();
	}

	public Set getListeners() {
		checkCategoryFetched();
		return m_category.getListeners();
	}

	public void setSingleStateListener(IEntryStateListener listener) {
		checkCategoryFetched();
		m_category.setSingleStateListener(listener);
	}

	/**
	 * The whole listener set is handed to the loaded category. The proxy keeps no copy, so
	 * getListeners afterwards asks that instance again.
	 */
	public void setListeners(Set listeners) {
		checkCategoryFetched();
		m_category.setListeners(listeners);
	}

	/**
	 * The one-argument notifySaved forwards to the category's one-argument form. It does not go
	 * through the two-argument method below, so any default for flushEventId is chosen by the
	 * category.
	 */
	public void notifySaved(boolean success) {
		checkCategoryFetched();
		m_category.notifySaved(success);
	}

	public void notifySaved(boolean success, boolean flushEventId) {
		checkCategoryFetched();
		m_category.notifySaved(success, flushEventId);
	}

	/**
	 * The checkout event id is forwarded unchanged. The proxy does not check or store it.
	 */
	public void notifyEventSubmitted(int checkoutEventId) {
		checkCategoryFetched();
		m_category.notifyEventSubmitted(checkoutEventId);
	}

	public void notifyFailedLeaveStep() {
		checkCategoryFetched();
		m_category.notifyFailedLeaveStep();
	}

	public void notifyEnteredStep() {
		checkCategoryFetched();
		m_category.notifyEnteredStep();
	}

	public void notifyDoneProcessing() {
		checkCategoryFetched();
		m_category.notifyDoneProcessing();
	}

	public void notifyValidated(EntryValidationErrors errs) {
		checkCategoryFetched();
		m_category.notifyValidated(errs);
	}

	/**
	 * The flag decides, inside the loaded category, whether location entry nodes are included. The
	 * proxy just forwards it.
	 */
	public TreeSet getAllEntryNodeSet(boolean includeLocationEnryNodes) {
		checkCategoryFetched();
		return m_category.getAllEntryNodeSet(includeLocationEnryNodes);
	}

	public void setEnabledForAllAttributes(boolean value) {
		checkCategoryFetched();
		m_category.setEnabledForAllAttributes(value);
	}

	/**
	 * Checkout state belongs to the loaded instance. The attribute-level check below takes a node
	 * id that the proxy passes through without checking.
	 */
	public boolean isCheckedOut() {
		checkCategoryFetched();
		return m_category.isCheckedOut();
	}

	public boolean isAttributeCheckedOut(int nodeId) {
		checkCategoryFetched();
		return m_category.isAttributeCheckedOut(nodeId);
	}

	/**
	 * The map getter and setter pair, and the per-step getter and setter pair, all go to the same
	 * loaded instance.
	 */
	public Map getExitValuesMap() {
		checkCategoryFetched();
		return m_category.getExitValuesMap();
	}

	public void setExitValuesMap(Map map) {
		checkCategoryFetched();
		m_category.setExitValuesMap(map);
	}

	public String getExitValue(String stepPath) {
		checkCategoryFetched();
		return m_category.getExitValue(stepPath);
	}

	/**
	 * The step path and exit value go to the loaded category unchanged. getExitValue with the same
	 * path asks that same instance.
	 */
	public void setExitValue(String stepPath, String exitValue) {
		checkCategoryFetched();
		m_category.setExitValue(stepPath, exitValue);
	}

	/**
	 * The other entry may be another LazyCategory. It is passed as the proxy, and any load of its
	 * own category happens only if the loaded category calls into it.
	 */
	public ArraySet getUnionOfAttributes(IEntry entry, boolean includeLocations) {
		checkCategoryFetched();
		return m_category.getUnionOfAttributes(entry, includeLocations);
	}

	public void mergeAttributes(Set tsNew, Set mergedTreeSet) {
		checkCategoryFetched();
		m_category.mergeAttributes(tsNew, mergedTreeSet);
	}

	/**
	 * The source entry is handed over as given. If it is a LazyCategory, this call does not load
	 * it.
	 */
	public void copyEntryToEntryMaps(IEntry fromEntry) {
		checkCategoryFetched();
		m_category.copyEntryToEntryMaps(fromEntry);
	}

	public void copyAttributesWithFailedTypeConversion(IEntry fromEntry) {
		checkCategoryFetched();
		m_category.copyAttributesWithFailedTypeConversion(fromEntry);
	}

	public void copyAttributes(IEntry fromEntry, ArrayList alIntNodeIds) {
		checkCategoryFetched();
		m_category.copyAttributes(fromEntry, alIntNodeIds);
	}

	/**
	 * All six arguments go across in their original order. The proxy supplies no defaults for
	 * collabArea, the availability map or the invalidAttrs list.
	 */
	public void copyAttributesPerLocationAvailabilities(ICollaborationArea collabArea,
			HashMap hmLocHierarchyAvailabilities, IEntry fromEntry, ArrayList alIntNodeIds,
			List invalidAttrs, boolean useChangedEntryNodes) {
		checkCategoryFetched();
		m_category.copyAttributesPerLocationAvailabilities(collabArea, hmLocHierarchyAvailabilities, fromEntry, alIntNodeIds,
				invalidAttrs, useChangedEntryNodes);
	}

	/**
	 * The three location-aware copy methods differ only in which method they call on the loaded
	 * category. Each one forwards the same three arguments unchanged.
	 */
	public void copyAttributesWithLocationsFromSource(IEntry fromEntry, ArrayList alIntNodeIds,
			boolean useChangedEntryNodes) {
		checkCategoryFetched();
		m_category.copyAttributesWithLocationsFromSource(fromEntry, alIntNodeIds, useChangedEntryNodes);
	}

	public void copyAttributesWithLocationsFromTarget(IEntry fromEntry, ArrayList alIntNodeIds,
			boolean useChangedEntryNodes) {
		checkCategoryFetched();
		m_category.copyAttributesWithLocationsFromTarget(fromEntry, alIntNodeIds, useChangedEntryNodes);
	}

	public void copyAttributesMergingLocations(IEntry fromEntry, ArrayList alIntNodeIds,
			boolean useChangedEntryNodes) {
		checkCategoryFetched();
		m_category.copyAttributesMergingLocations(fromEntry, alIntNodeIds, useChangedEntryNodes);
	}

	public boolean isReserved() {
		checkCategoryFetched();
		return m_category.isReserved();
	}

	/**
	 * Reserving loads the category first and then reserves that loaded instance. Later calls on
	 * this proxy reach the same instance.
	 */
	public void reserve() {
		checkCategoryFetched();
		m_category.reserve();
	}

	/**
	 * Release goes to the same loaded instance that reserve used, because the fetch is kept in the
	 * field.
	 */
	public void release() {
		checkCategoryFetched();
		m_category.release();
	}

	/**
	 * The direction, filter container and map type pass through unchanged. The related-entry set
	 * is built by the loaded category.
	 */
	public IEntrySet getRelatedEntries(RelationshipDirectionEnum direction, IContainer filterContainer,
			MapTypeEnum map_type) {
		checkCategoryFetched();
		return m_category.getRelatedEntries(direction, filterContainer, map_type);
	}

	/**
	 * AustinException from the loaded category passes through, as it does for every delegating
	 * method here that declares it.
	 */
	public Set getChangedEntryNodes() throws AustinException {
		checkCategoryFetched();
		return m_category.getChangedEntryNodes();
	}

	public Set getChangedEntryNodes(IEntry oldEntry) {
		checkCategoryFetched();
		return m_category.getChangedEntryNodes();
	}

	/**
	 * The entry node is forwarded as given. Whether it can change is decided by the loaded
	 * category.
	 */
	public boolean isEntryNodeChangeable(EntryNode currentEntryNode) {
		checkCategoryFetched();
		return m_category.isEntryNodeChangeable(currentEntryNode);
	}

	/**
	 * The original entry is the loaded category's own answer. The proxy keeps no original copy of
	 * its own.
	 */
	public IEntry getOriginalEntry() {
		checkCategoryFetched();
		return m_category.getOriginalEntry();
	}

	public boolean hasOriginalEntry() {
		checkCategoryFetched();
		return m_category.hasOriginalEntry();
	}

	/**
	 * The errors object belongs to the caller. Whatever the loaded category records in it is
	 * visible to the caller after return.
	 */
	public boolean validate(EntryValidationErrors validationErrors) {
		checkCategoryFetched();
		return m_category.validate(validationErrors);
	}

	/**
	 * This is the step-aware form. The step and the errors object are forwarded together and
	 * unchanged.
	 */
	public boolean validate(IWorkflowStep step, EntryValidationErrors errors) {
		checkCategoryFetched();
		return m_category.validate(step, errors);
	}

	public Set getValidLocaleSet() {
		checkCategoryFetched();
		return m_category.getValidLocaleSet();
	}

	/**
	 * The locale set is handed to the loaded category as given. The proxy does not copy it.
	 */
	public void setValidLocaleSet(Set validLocaleSet) {
		checkCategoryFetched();
		m_category.setValidLocaleSet(validLocaleSet);
	}

	/**
	 * The boolean result of setting the primary key comes from the loaded category and is returned
	 * unchanged.
	 */
	public boolean setPrimaryKey(String value) {
		checkCategoryFetched();
		return m_category.setPrimaryKey(value);
	}

	public String getDisplayValueForLocale() {
		checkCategoryFetched();
		return m_category.getDisplayValueForLocale();
	}

	/**
	 * The locale form forwards the locale unchanged. The no-argument form above leaves the choice
	 * of locale to the loaded category.
	 */
	public String getDisplayValueForLocale(Locale loc) {
		checkCategoryFetched();
		return m_category.getDisplayValueForLocale(loc);
	}

	/**
	 * Both serialized forms come straight from the loaded category. Asking for bytes alone still
	 * forces a load.
	 */
	public byte[] getSerializedForm() {
		checkCategoryFetched();
		return m_category.getSerializedForm();
	}

	public byte[] getSerializedFormToPersist() {
		checkCategoryFetched();
		return m_category.getSerializedFormToPersist();
	}

	/**
	 * The create flag is forwarded, so whether a missing location node gets created is the loaded
	 * category's decision.
	 */
	public EntryNode getLocationRootEntryNode(IEntry location, boolean create) {
		checkCategoryFetched();
		return m_category.getLocationRootEntryNode(location, create);
	}

	/**
	 * Adding and removing a secondary spec both return the loaded category's boolean. Both act on
	 * the same instance.
	 */
	public boolean addSecondarySpec(ISpec newSpec) {
		checkCategoryFetched();
		return m_category.addSecondarySpec(newSpec);
	}

	public boolean removeSecondarySpec(ISpec specToRemove) {
		checkCategoryFetched();
		return m_category.removeSecondarySpec(specToRemove);
	}

	/**
	 * The category argument names a location. It is passed as is and is separate from this proxy's
	 * own category.
	 */
	public EntryNode getLocationEntryNode(IEntry category, String attrPath, boolean create) throws AustinException {
		checkCategoryFetched();
		return m_category.getLocationEntryNode(category, attrPath, create);
	}

	public void setLocationAttribute(IEntry category, String attrPath, Object value) throws AustinException {
		checkCategoryFetched();
		m_category.setLocationAttribute(category, attrPath, value);
	}

	public void setAttributeValue(String path, String value) {
		checkCategoryFetched();
		m_category.setAttributeValue(path, value);
	}

	/**
	 * The tree id argument is independent of m_ctr. Nothing here checks that it matches
	 * getCategoryTreeId.
	 */
	public ILightCategoryTree getLightCategoryTree(int categoryTreeId) {
		checkCategoryFetched();
		return m_category.getLightCategoryTree(categoryTreeId);
	}

	public IAttrGroupDataGatherer getAttrGroupDataGatherer() {
		checkCategoryFetched();
		return m_category.getAttrGroupDataGatherer();
	}

	public EntryNodeManager getEntryNodeManager() {
		checkCategoryFetched();
		return m_category.getEntryNodeManager();
	}

	/**
	 * The pipe-delimited and XML representations are all produced by the loaded category.
	 * emptyValue is passed through unchanged.
	 */
	public String getPipeDelimitedCSVRepresentationPrefix() throws AustinException {
		checkCategoryFetched();
		return m_category.getPipeDelimitedCSVRepresentationPrefix();
	}

	public String getPipeDelimitedCSVRepresentation(boolean emptyValue) throws AustinException {
		checkCategoryFetched();
		return m_category.getPipeDelimitedCSVRepresentation(emptyValue);
	}

	public String getXMLRepresentation() throws AustinException {
		checkCategoryFetched();
		return m_category.getXMLRepresentation();
	}

	/**
	 * The entry path manager and the serialized tree are the loaded category's own objects. The
	 * proxy does not wrap them.
	 */
	public EntryPathManager getEntryPathManager() {
		checkCategoryFetched();
		return m_category.getEntryPathManager();
	}

	public RecordingCollapsingModelBasedSerializedTree getModelBasedSerializedTree() {
		checkCategoryFetched();
		return m_category.getModelBasedSerializedTree();
	}

	/**
	 * Like toString, this needs a load, so using it in logging has the same cost.
	 */
	public String readableToString() {
		checkCategoryFetched();
		return m_category.readableToString();
	}

	public ArrayList getChildrenForSpecDrivenDisplay(EntryNode en) {
		checkCategoryFetched();
		return m_category.getChildrenForSpecDrivenDisplay(en);
	}

	/**
	 * Draft handling is asked of and set on the loaded instance. setForceSaveAsDraft below changes
	 * that instance for every later call on this proxy.
	 */
	public boolean allowDraftsToBeSaved() {
		checkCategoryFetched();
		return m_category.allowDraftsToBeSaved();
	}

	public void setForceSaveAsDraft(boolean forceSaveAsDraft) {
		checkCategoryFetched();
		m_category.setForceSaveAsDraft(forceSaveAsDraft);
	}

	public EntryChangedData getEntryChangedDataSinceLastSave() {
		checkCategoryFetched();
		return m_category.getEntryChangedDataSinceLastSave();
	}

	/**
	 * Clones are made by the loaded category and returned as its result. They are not wrapped in a
	 * new LazyCategory.
	 */
	public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs) {
		checkCategoryFetched();
		return m_category.cloneEntry(bAvoidUniqueSeqAttrs);
	}

	/**
	 * The container argument goes to the loaded category. m_ctr is unaffected, so this proxy still
	 * reports its original tree.
	 */
	public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs, IContainer container) {
		checkCategoryFetched();
		return m_category.cloneEntry(bAvoidUniqueSeqAttrs, container);
	}

	public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs, IContainer container,
			ArrayList entailedCheckouts) {
		checkCategoryFetched();
		return m_category.cloneEntry(bAvoidUniqueSeqAttrs, container, entailedCheckouts);
	}

	/**
	 * The entry type comes from the loaded category, unlike getObjType further down, which answers
	 * CAT with no load.
	 */
	public EntryTypeEnum getEntryType() {
		checkCategoryFetched();
		return m_category.getEntryType();
	}

	/**
	 * Even this yes/no question loads the full category. The tree shortcut used by
	 * getItemSpecIds(ICatalog) does not apply here.
	 */
	public boolean hasChildren() {
		checkCategoryFetched();
		return m_category.hasChildren();
	}

	public MultiTypeList getParentIds() {
		checkCategoryFetched();
		return m_category.getParentIds();
	}

	public MultiTypeList getChildrenIds() {
		checkCategoryFetched();
		return m_category.getChildrenIds();
	}

	/**
	 * The child and parent lookups from here to getParents(ICategoryCache) return the loaded
	 * category's results. AustinException passes through where it is declared.
	 */
	public HashMap getChildren() throws AustinException {
		checkCategoryFetched();
		return m_category.getChildren();
	}

	/**
	 * The cache argument only reaches the loaded category. It plays no part in loading this
	 * proxy's own category, which always goes through m_ctr.
	 */
	public HashMap getChildren(ICategoryCache cache) {
		checkCategoryFetched();
		return m_category.getChildren(cache);
	}

	/**
	 * The ordering flag, catalog and subtree restriction are all forwarded unchanged. The proxy
	 * builds no list itself.
	 */
	public ArrayList getChildren(boolean ordered, ICatalog ctg, boolean restrictToSubtreeWithItems) throws AustinException {
		checkCategoryFetched();
		return m_category.getChildren(ordered, ctg, restrictToSubtreeWithItems);
	}

	public HashMap getParents() throws AustinException {
		checkCategoryFetched();
		return m_category.getParents();
	}

	public HashMap getParents(ICategoryCache cat_cache) throws AustinException {
		checkCategoryFetched();
		return m_category.getParents(cat_cache);
	}

	/**
	 * The spec id is forwarded unchanged in both this method and the next.
	 */
	public ArrayList getCtgIdsForItemSpecId(int spec_id) {
		checkCategoryFetched();
		return m_category.getCtgIdsForItemSpecId(spec_id);
	}

	public boolean isItemSpecValidForAllCtgs(int spec_id) {
		checkCategoryFetched();
		return m_category.isItemSpecValidForAllCtgs(spec_id);
	}

	/**
	 * The no-argument form always loads. Only the catalog form of getItemSpecIds can avoid a load.
	 */
	public MultiTypeList getItemSpecIds() {
		checkCategoryFetched();
		return m_category.getItemSpecIds();
	}

	/**
	 * The mutable flag is passed through, so whether the returned specs can be edited is decided
	 * by the loaded category.
	 */
	public ArrayList getItemSpecs(ICatalog ctg, boolean mutable) throws AustinException {
		checkCategoryFetched();
		return m_category.getItemSpecs(ctg, mutable);
	}

	public ArrayList getItemSpecs() throws AustinException {
		checkCategoryFetched();
		return m_category.getItemSpecs();
	}

	public void markForAttribUpdate() {
		checkCategoryFetched();
		m_category.markForAttribUpdate();
	}

	/**
	 * The lockChildren flag goes to the loaded category as is.
	 */
	public void markForPathUpdate(boolean lockChildren) {
		checkCategoryFetched();
		m_category.markForPathUpdate(lockChildren);
	}

	public void setIdForClone() throws AustinException {
		checkCategoryFetched();
		m_category.setIdForClone();
	}

	/**
	 * This check does not gate delete on this proxy, since delete forwards without calling it. The
	 * caller decides the order.
	 */
	public String checkCanDelete() {
		checkCategoryFetched();
		return m_category.checkCanDelete();
	}

	/**
	 * Delete runs on the loaded category. The proxy keeps its id and tree afterwards, so getId and
	 * equals still answer from those values.
	 */
	public void delete() throws AustinException {
		checkCategoryFetched();
		m_category.delete();
	}

	/**
	 * The child may be a LazyCategory that has not been loaded. It is handed over as the proxy,
	 * and the loaded category decides whether to load it.
	 */
	public void addChild(ICategory childCat) throws AustinException {
		checkCategoryFetched();
		m_category.addChild(childCat);
	}

	public void pushSpecsToChild(ICategory child) {
		checkCategoryFetched();
		m_category.pushSpecsToChild(child);
	}

	/**
	 * The caller chooses here whether specs are pushed to the child. The one-argument addChild
	 * leaves that choice to the loaded category and does not call this overload.
	 */
	public void addChild(ICategory childCat, boolean bPushSpecs) throws AustinException {
		checkCategoryFetched();
		m_category.addChild(childCat, bPushSpecs);
	}

	/**
	 * The child goes to the loaded category unchanged, and the proxy keeps no record of the
	 * removal.
	 */
	public void removeChild(ICategory child) throws AustinException {
		checkCategoryFetched();
		m_category.removeChild(child);
	}

	/**
	 * The secondary-spec methods down to removeSecondarySpecDefiningMyAttrsById all act on the one
	 * loaded instance, so additions and removals are seen together.
	 */
	public ArrayList getSecondarySpecsDefiningMyAttrs() throws AustinException {
		checkCategoryFetched();
		return m_category.getSecondarySpecsDefiningMyAttrs();
	}

	public MultiTypeList getSecondarySpecIdsDefiningMyAttrs() {
		checkCategoryFetched();
		return m_category.getSecondarySpecIdsDefiningMyAttrs();
	}

	public void addSecondarySpecDefiningMyAttr(ISpec spec) throws AustinException {
		checkCategoryFetched();
		m_category.addSecondarySpecDefiningMyAttr(spec);
	}

	public void addSecondarySpecDefiningMyAttr(ISpec spec, boolean bAddToPicture) throws AustinException {
		checkCategoryFetched();
		m_category.addSecondarySpecDefiningMyAttr(spec, bAddToPicture);
	}

	/**
	 * The ById variants pass the raw spec id through. An id with no matching spec is left for the
	 * loaded category to handle.
	 */
	public void addSecondarySpecDefiningMyAttrById(int spec_id) throws AustinException {
		checkCategoryFetched();
		m_category.addSecondarySpecDefiningMyAttrById(spec_id);
	}

	public void addSecondarySpecDefiningMyAttrById(int spec_id, boolean bAddToPicture) throws AustinException {
		checkCategoryFetched();
		m_category.addSecondarySpecDefiningMyAttrById(spec_id, bAddToPicture);
	}

	public void removeSecondarySpecDefiningMyAttrs(ISpec spec) throws AustinException {
		checkCategoryFetched();
		m_category.removeSecondarySpecDefiningMyAttrs(spec);
	}

	public void removeSecondarySpecDefiningMyAttrsById(int rem_spec_id) throws AustinException {
		checkCategoryFetched();
		m_category.removeSecondarySpecDefiningMyAttrsById(rem_spec_id);
	}

	/**
	 * The catalog list is forwarded unchanged. Which catalogs the spec applies to is decided
	 * inside the loaded category.
	 */
	public void addItemSpec(ISpec spec, List ctgList) throws AustinException {
		checkCategoryFetched();
		m_category.addItemSpec(spec, ctgList);
	}

	public void addItemSpecById(int spec_id, List ctgList) throws AustinException {
		checkCategoryFetched();
		m_category.addItemSpecById(spec_id, ctgList);
	}

	public void removeItemSpec(ISpec spec) throws AustinException {
		checkCategoryFetched();
		m_category.removeItemSpec(spec);
	}

	public void removeItemSpecById(int rem_spec_id) throws AustinException {
		checkCategoryFetched();
		m_category.removeItemSpecById(rem_spec_id);
	}

	/**
	 * The node and new value are passed before any update happens. This method changes nothing in
	 * the proxy itself.
	 */
	public void prepareForAttributeUpdate(INode node, Object newValue) throws AustinException {
		checkCategoryFetched();
		m_category.prepareForAttributeUpdate(node, newValue);
	}

	/**
	 * The int result of the global set is returned unchanged from the loaded category.
	 */
	public int setGlobalAttribute(String attrPath, Object value) {
		checkCategoryFetched();
		return m_category.setGlobalAttribute(attrPath, value);
	}

	public void deleteAttributeValueUsingPath(String attr_path) throws AustinException {
		checkCategoryFetched();
		m_category.deleteAttributeValueUsingPath(attr_path);
	}

	public void setSysAttributeValue(String attr_name, String attr_value) {
		checkCategoryFetched();
		m_category.setSysAttributeValue(attr_name, attr_value);
	}

	public void setSysAttributeValues(String attr_name, List attr_values) {
		checkCategoryFetched();
		m_category.setSysAttributeValues(attr_name, attr_values);
	}

	/**
	 * Adding to, replacing and deleting a system attribute all happen on the same loaded instance,
	 * so getSysAttributeValues on this proxy reads their combined effect.
	 */
	public void addToSysAttributeValues(String attr_name, String attr_value) {
		checkCategoryFetched();
		m_category.addToSysAttributeValues(attr_name, attr_value);
	}

	public void deleteSysAttribute(String attr_name) {
		checkCategoryFetched();
		m_category.deleteSysAttribute(attr_name);
	}

	public List getSysAttributeValues(String attr_name_or_path) {
		checkCategoryFetched();
		return m_category.getSysAttributeValues(attr_name_or_path);
	}

	/**
	 * The ordered path, attribute and node lists are the loaded category's results. The proxy
	 * builds none of them itself.
	 */
	public Collection<String> getOrderedAttributePathList() throws AustinException {
		checkCategoryFetched();
		return m_category.getOrderedAttributePathList();
	}

	public ArrayList getOrderedAttributeList() throws AustinException {
		checkCategoryFetched();
		return m_category.getOrderedAttributeList();
	}

	public ArrayList getOrderedAttributeNodeList() throws AustinException {
		checkCategoryFetched();
		return m_category.getOrderedAttributeNodeList();
	}

	/**
	 * The delimiter and bWithRoot flag are forwarded. Even paths for a category whose id is
	 * already known need a load.
	 */
	public ArrayList getFullPaths(String delimiter, boolean bWithRoot) throws AustinException {
		checkCategoryFetched();
		return m_category.getFullPaths(delimiter, bWithRoot);
	}

	/**
	 * The three delimiters are passed in the order they arrive: display, raw, then id.
	 */
	public List getFullDisplayPathsAndRawPathsSorted(String displayPathDelimiter, String rawPathDelimiter,
			String idPathDelimiter) throws AustinException {
		checkCategoryFetched();
		return m_category.getFullDisplayPathsAndRawPathsSorted(displayPathDelimiter, rawPathDelimiter, idPathDelimiter);
	}

	public List getFullParentDisplayPathsAndRawPathsSorted(String displayPathDelimiter,
			String rawPathDelimiter, String idPathDelimiter) throws AustinException {
		checkCategoryFetched();
		return m_category.getFullParentDisplayPathsAndRawPathsSorted(displayPathDelimiter, rawPathDelimiter, idPathDelimiter);
	}

	public List getLevels() {
		checkCategoryFetched();
		return m_category.getLevels();
	}

	public ArrayList getSpecsDefiningMyAttrs() throws AustinException {
		checkCategoryFetched();
		return m_category.getSpecsDefiningMyAttrs();
	}

	public String getCollabInfo() {
		checkCategoryFetched();
		return m_category.getCollabInfo();
	}

	/**
	 * The name is not held by the proxy, so even a label for a list or a log line costs a load.
	 */
	public String getName() {
		checkCategoryFetched();
		return m_category.getName();
	}

	public String getPathAttributeValue() {
		checkCategoryFetched();
		return m_category.getPathAttributeValue();
	}

	public String getPrettyName() throws AustinException {
		checkCategoryFetched();
		return m_category.getPrettyName();
	}

	public String getCode() {
		checkCategoryFetched();
		return m_category.getCode();
	}

	public String getType() {
		checkCategoryFetched();
		return m_category.getType();
	}

	public boolean isLatest() {
		checkCategoryFetched();
		return m_category.isLatest();
	}

	/**
	 * toString loads the category, so logging or printing a LazyCategory can cost a cache lookup
	 * or a database call. It also fails if the fetch yields null.
	 */
	public String toString() {
		checkCategoryFetched();
		return m_category.toString();
	}

	/**
	 * The catId argument is another category's id. It is checked inside the loaded category, not
	 * compared against this proxy's m_catId.
	 */
	public boolean hasDescendant(int catId) throws AustinException {
		checkCategoryFetched();
		return m_category.hasDescendant(catId);
	}

	public ArrayList getOrganizations() throws AustinException {
		checkCategoryFetched();
		return m_category.getOrganizations();
	}

	/**
	 * Both isNewCategory here and isNew further down are answered by the loaded category.
	 */
	public boolean isNewCategory() {
		checkCategoryFetched();
		return m_category.isNewCategory();
	}

	public ArrayList getMappedCategories() throws AustinException {
		checkCategoryFetched();
		return m_category.getMappedCategories();
	}

	public Collection<Integer> getMappedCategoryIds() {
		checkCategoryFetched();
		return m_category.getMappedCategoryIds();
	}

	/**
	 * The tree id argument only filters the mapped categories. It does not have to match
	 * getCategoryTreeId.
	 */
	public ArrayList getMappedCategoriesForCategoryTreeId(int iCategoryTreeId) throws AustinException {
		checkCategoryFetched();
		return m_category.getMappedCategoriesForCategoryTreeId(iCategoryTreeId);
	}

	public ArrayList checkReqLockFromLckCache(DatabaseActionEnum action, HashMap[] lckCache1) {
		return null;
	}

	/**
	 * Lock checks and lock acquisition go through the loaded category, and the lock entity type
	 * also comes from it.
	 */
	public List checkLocksForWithoutObtainingAnyLocks(DatabaseActionEnum action) throws AustinException {
		checkCategoryFetched();
		return m_category.checkLocksForWithoutObtainingAnyLocks(action);
	}

	public LockObjectEnum getLockEntityType() {
		checkCategoryFetched();
		return m_category.getLockEntityType();
	}

	/**
	 * Whether this is the root is decided by the loaded category. The proxy has no parent
	 * information of its own.
	 */
	public boolean isRoot() throws AustinException {
		checkCategoryFetched();
		return m_category.isRoot();
	}

	/**
	 * The on-save hooks down to onSavePushItemSpecToChildren are called on the loaded category.
	 * The proxy records nothing about them.
	 */
	public void onSaveCopyItemsFrom(ICategory category) {
		checkCategoryFetched();
		m_category.onSaveCopyItemsFrom(category);
	}

	public void onSavePushItemSpecToCousins(ISpec spec) {
		checkCategoryFetched();
		m_category.onSavePushItemSpecToCousins(spec);
	}

	public void onSavePushItemSpecToChildren(ISpec spec) {
		checkCategoryFetched();
		m_category.onSavePushItemSpecToChildren(spec);
	}

	/**
	 * Revert runs on the loaded instance. The proxy keeps that instance, so later calls see the
	 * reverted state.
	 */
	public void revert() throws AustinException {
		checkCategoryFetched();
		m_category.revert();
	}

	public boolean isNew() {
		checkCategoryFetched();
		return m_category.isNew();
	}

	public void setPathAttribute(String value) {
		checkCategoryFetched();
		m_category.setPathAttribute(value);
	}

	/**
	 * The add flag goes through unchanged. What false does is decided by the loaded category.
	 */
	public void mapToCategories(Collection categories, boolean add) {
		checkCategoryFetched();
		m_category.mapToCategories(categories, add);
	}

	/**
	 * Locks are obtained by the loaded category, and the LockInfo it returns goes straight back to
	 * the caller.
	 */
	public LockInfo obtainNecessaryLocks() {
		checkCategoryFetched();
		return m_category.obtainNecessaryLocks();
	}

	/**
	 * The latest database version is returned as the loaded category gives it, not wrapped in a
	 * proxy. It is also not stored in m_category, so later calls on this proxy still use the first
	 * loaded instance.
	 */
	public IEntry getLatestDatabaseVersion() {
		checkCategoryFetched();
		return m_category.getLatestDatabaseVersion();
	}

	/**
	 * The node is forwarded unchanged to the loaded category's update notification.
	 */
	public void notifyUpdate(INode node) {
		checkCategoryFetched();
		m_category.notifyUpdate(node);
	}

	/**
	 * The relation type and precision setters and getters all act on the same loaded instance.
	 */
	public void setRelationType(int type) {
		checkCategoryFetched();
		m_category.setRelationType(type);
	}

	public int getRelationType() {
		checkCategoryFetched();
		return m_category.getRelationType();
	}

	public void setRelationPrecision(int precision) {
		checkCategoryFetched();
		m_category.setRelationPrecision(precision);
	}

	/**
	 * This reads from the same loaded instance that setRelationPrecision forwards to.
	 */
	public int getRelationPrecsion() {
		checkCategoryFetched();
		return m_category.getRelationPrecsion();
	}

	public void syncModelForChangesInSpecsDefiningMyAttrs() {
		checkCategoryFetched();
		m_category.syncModelForChangesInSpecsDefiningMyAttrs();
	}

	public OrderingElementType getOrderingElementType() {
		checkCategoryFetched();
		return m_category.getOrderingElementType();
	}

	/**
	 * position and bInsertBefore go through unchanged. The proxy does no range check on position.
	 */
	public int reorderEntry(ICatalog ctg, IEntry sourceEntry, int position, boolean bInsertBefore) throws AustinException {
		checkCategoryFetched();
		return m_category.reorderEntry(ctg, sourceEntry, position, bInsertBefore);
	}

	public int getEntryPosition(ICatalog ctg, IEntry sourceEntry) throws AustinException {
		checkCategoryFetched();
		return m_category.getEntryPosition(ctg, sourceEntry);
	}

	public ArrayList getParentPaths() throws AustinException {
		checkCategoryFetched();
		return m_category.getParentPaths();
	}

	/**
	 * All six arguments, including the locale and attribute-group collections, are forwarded
	 * unchanged to the loaded category.
	 */
	public String getEntryXMLRepresentation(ISpec spec, boolean includePrimaryKeyValue, boolean addNameSpace,
			String dateFormat, Collection cLocales, Collection cAttrGroups) throws AustinException {
		checkCategoryFetched();
		return m_category.getEntryXMLRepresentation(spec, includePrimaryKeyValue, addNameSpace, dateFormat, cLocales, cAttrGroups);
	}

	/**
	 * The related-entry methods down to setRelationshipPopulated keep their data on the loaded
	 * instance, so entries added here are what getRelatedEntryInfo later asks that instance for.
	 */
	public void addRelatedEntryInfo(RelatedEntry relEntry) {
		checkCategoryFetched();
		m_category.addRelatedEntryInfo(relEntry);
	}

	public RelatedEntry getRelatedEntryInfo(int relatedEntryId) {
		checkCategoryFetched();
		return m_category.getRelatedEntryInfo(relatedEntryId);
	}

	public RelatedEntry getRelatedEntryFromDB(String relatedItmPk, String ctgName) {
		checkCategoryFetched();
		return m_category.getRelatedEntryFromDB(relatedItmPk, ctgName);
	}

	public void setRelationshipInfo(HashMap<String, RelatedEntry> hmRelatedEntryInfo) {
		checkCategoryFetched();
		m_category.setRelationshipInfo(hmRelatedEntryInfo);
	}

	public void setRelationshipPopulated(boolean bRelationshipPopulated) {
		checkCategoryFetched();
		m_category.setRelationshipPopulated(bRelationshipPopulated);
	}

	/**
	 * The entry path is forwarded unchanged. Any adjustment of the value is made by the loaded
	 * category.
	 */
	public Object getAttributeValueAdjustingForAPIUsage(EntryPath path) {
		checkCategoryFetched();
		return m_category.getAttributeValueAdjustingForAPIUsage(path);
	}

	public long getLastModifiedTimeMillis() {
		checkCategoryFetched();
		return m_category.getLastModifiedTimeMillis();
	}

	public String getCoreAttributesDataToString() {
		checkCategoryFetched();
		return m_category.getCoreAttributesDataToString();
	}

	/**
	 * The workflow state getter and setter both reach the one loaded instance.
	 */
	public WorkflowState getWorkflowState() {
		checkCategoryFetched();
		return m_category.getWorkflowState();
	}

	public void listEntryNodes(List list, EntryNode root) {
		checkCategoryFetched();
		m_category.listEntryNodes(list, root);
	}

	/**
	 * The obtainLocks and deleteItaCab flags go through unchanged, and the path form below also
	 * passes its node list as given.
	 */
	public void reindexAttributes(boolean obtainLocks, boolean deleteItaCab) throws AustinException {
		checkCategoryFetched();
		m_category.reindexAttributes(obtainLocks, deleteItaCab);
	}

	public void reindexAttributesByPath(boolean obtainLocks, List nodes, boolean deleteItaCab) throws AustinException {
		checkCategoryFetched();
		m_category.reindexAttributesByPath(obtainLocks, nodes, deleteItaCab);
	}

	public void setWorkflowState(WorkflowState wflState) {
		checkCategoryFetched();
		m_category.setWorkflowState(wflState);
	}

	/**
	 * The namespace addChild overloads take the child as an object, an id or a name. Each forwards
	 * to the matching overload on the loaded category, and none resolves the id or name here.
	 */
	public void addChild(String nameSpace, IBaseObject child) {
		checkCategoryFetched();
		m_category.addChild(nameSpace, child);
	}

	public void addChild(String nameSpace, int childId) {
		checkCategoryFetched();
		m_category.addChild(nameSpace, childId);
	}

	public void addChild(String nameSpace, String childName) {
		checkCategoryFetched();
		m_category.addChild(nameSpace, childName);
	}

	public void addChildren(String nameSpace, int[] childrenIds) {
		checkCategoryFetched();
		m_category.addChildren(nameSpace, childrenIds);
	}

	public void addChildren(String nameSpace, List<IBaseObject> children) {
		checkCategoryFetched();
		m_category.addChildren(nameSpace, children);
	}

	/**
	 * The mapping and multi-mapping adders down to addMultiMappingAll forward their namespace and
	 * objects unchanged to the loaded category.
	 */
	public void addMappingAsSource(String nameSpace, IBaseObject objectToMapTo) {
		checkCategoryFetched();
		m_category.addMappingAsSource(nameSpace, objectToMapTo);
	}

	public void addMappingsAsSource(String nameSpace, Collection<IBaseObject> objectsToMapTo) {
		checkCategoryFetched();
		m_category.addMappingsAsSource(nameSpace, objectsToMapTo);
	}

	public void addMultiMapping(String nameSpace, List<IBaseObject> objectsToMap) {
		checkCategoryFetched();
		m_category.addMultiMapping(nameSpace, objectsToMap);
	}

	public void addMultiMappingAll(String nameSpace, Collection<List<IBaseObject>> objectsToMap) {
		checkCategoryFetched();
		m_category.addMultiMappingAll(nameSpace, objectsToMap);
	}

	/**
	 * The single-value and list-value forms of addToAttributeValues forward to the matching
	 * overloads. The filter is passed as an opaque Object.
	 */
	public void addToAttributeValues(String nameSpace, String attributeIdentifier, Object filter,
			Object value) {
		checkCategoryFetched();
		m_category.addToAttributeValues(nameSpace, attributeIdentifier, filter, value);
	}

	public void addToAttributeValues(String nameSpace, String attributeIdentifier, Object filter,
			List<Object> values) {
		checkCategoryFetched();
		m_category.addToAttributeValues(nameSpace, attributeIdentifier, filter, values);
	}

	public void addToParent(String nameSpace, IBaseObject parent) {
		checkCategoryFetched();
		m_category.addToParent(nameSpace, parent);
	}

	public void addToParent(String nameSpace, int parentId) {
		checkCategoryFetched();
		m_category.addToParent(nameSpace, parentId);
	}

	public void addToParent(String nameSpace, String parentName) {
		checkCategoryFetched();
		m_category.addToParent(nameSpace, parentName);
	}

	public boolean areChildren(String nameSpace, Collection<IBaseObject> children) {
		checkCategoryFetched();
		return m_category.areChildren(nameSpace, children);
	}

	/**
	 * The history event is forwarded unchanged, and the XML buffer is the loaded category's
	 * result.
	 */
	public StringBuffer captureUpdatesInXMLFormat(HistoryManager.Event historyEvent) {
		checkCategoryFetched();
		return m_category.captureUpdatesInXMLFormat(historyEvent);
	}

	public Map<String, Object> getAdditionalScriptMap() {
		checkCategoryFetched();
		return m_category.getAdditionalScriptMap();
	}

	/**
	 * createIfNotExists is forwarded, so whether a missing attribute gets created is the loaded
	 * category's decision.
	 */
	public IAttributeInstance getAttribute(String nameSpace, String attributeIdentifier, Object filter,
			boolean createIfNotExists) {
		checkCategoryFetched();
		return m_category.getAttribute(nameSpace, attributeIdentifier, filter, createIfNotExists);
	}

	public Collection<String> getAttributeIdentifiers(String nameSpace) {
		checkCategoryFetched();
		return m_category.getAttributeIdentifiers(nameSpace);
	}

	/**
	 * This namespace form is separate from the single-string getAttributeValue above. Here the two
	 * are not routed through each other.
	 */
	public Object getAttributeValue(String nameSpace, String attributeIdentifier, Object filter) {
		checkCategoryFetched();
		return m_category.getAttributeValue(nameSpace, attributeIdentifier, filter);
	}

	public List<Object> getAttributeValues(String nameSpace, String attributeIdentifier, Object filter) {
		checkCategoryFetched();
		return m_category.getAttributeValues(nameSpace, attributeIdentifier, filter);
	}

	public Map<String, List<Object>> getAttributeValues(String nameSpace, Collection<String> attributeIdentifiers,
			Object filter) {
		checkCategoryFetched();
		return m_category.getAttributeValues(nameSpace, attributeIdentifiers, filter);
	}

	public List<IAttributeInstance> getAttributes(String nameSpace, String attributeIdentifier, Object filter) {
		checkCategoryFetched();
		return m_category.getAttributes(nameSpace, attributeIdentifier, filter);
	}

	public Map<String, List<IAttributeInstance>> getAttributes(String nameSpace,
			Collection<String> attributeIdentifier, Object filter) {
		checkCategoryFetched();
		return m_category.getAttributes(nameSpace, attributeIdentifier, filter);
	}

	/**
	 * The object type is fixed, so answering it does not load the category.
	 */
	public BaseObject.ObjectType getObjType() {
		return BaseObject.ObjectType.CAT;
	}

	/**
	 * The namespace child, parent and mapping readers from here to getParents(String) all answer
	 * from the loaded category.
	 */
	public List<IBaseObject> getChildren(String nameSpace) {
		checkCategoryFetched();
		return m_category.getChildren(nameSpace);
	}

	public int[] getChildrenIds(String nameSpace) {
		checkCategoryFetched();
		return m_category.getChildrenIds(nameSpace);
	}

	public List<String> getChildrenNames(String nameSpace) {
		checkCategoryFetched();
		return m_category.getChildrenNames(nameSpace);
	}

	public Collection<BaseObject.IdPair> getMappedSourceIds(String nameSpace) {
		checkCategoryFetched();
		return m_category.getMappedSourceIds(nameSpace);
	}

	public Collection<IBaseObject> getMappedSources(String nameSpace) {
		checkCategoryFetched();
		return m_category.getMappedSources(nameSpace);
	}

	public Collection<BaseObject.IdPair> getMappedTargetIds(String nameSpace) {
		checkCategoryFetched();
		return m_category.getMappedTargetIds(nameSpace);
	}

	public Collection<IBaseObject> getMappedTargets(String nameSpace) {
		checkCategoryFetched();
		return m_category.getMappedTargets(nameSpace);
	}

	public Collection<List<IBaseObject>> getMultiMappings(String nameSpace) {
		checkCategoryFetched();
		return m_category.getMultiMappings(nameSpace);
	}

	public IBaseObject getOriginalObject() {
		checkCategoryFetched();
		return m_category.getOriginalObject();
	}

	public IBaseObject getParent(String nameSpace) {
		checkCategoryFetched();
		return m_category.getParent(nameSpace);
	}

	public int[] getParentIds(String nameSpace) {
		checkCategoryFetched();
		return m_category.getParentIds(nameSpace);
	}

	public List<String> getParentNames(String nameSpace) {
		checkCategoryFetched();
		return m_category.getParentNames(nameSpace);
	}

	public List<IBaseObject> getParents(String nameSpace) {
		checkCategoryFetched();
		return m_category.getParents(nameSpace);
	}

	/**
	 * The requested version id, like the other version readers, comes only from the loaded
	 * category.
	 */
	public int getRequestedVersionId() {
		checkCategoryFetched();
		return m_category.getRequestedVersionId();
	}

	public String getScriptContextKey() {
		checkCategoryFetched();
		return m_category.getScriptContextKey();
	}

	public Collection<ISpec> getSpecs(String nameSpace) {
		checkCategoryFetched();
		return m_category.getSpecs(nameSpace);
	}

	public Collection<ISpec> getSpecs() {
		checkCategoryFetched();
		return m_category.getSpecs();
	}

	/**
	 * The lists of supported namespaces come from the loaded category, so even finding out which
	 * namespaces apply needs a load.
	 */
	public Collection<String> getSupportedAttributeNameSpaces() {
		checkCategoryFetched();
		return m_category.getSupportedAttributeNameSpaces();
	}

	public Collection<String> getSupportedHierarchyNameSpaces() {
		checkCategoryFetched();
		return m_category.getSupportedHierarchyNameSpaces();
	}

	public Collection<String> getSupportedMappingNameSpaces() {
		checkCategoryFetched();
		return m_category.getSupportedMappingNameSpaces();
	}

	public Collection<String> getSupportedMultiMappingNameSpaces() {
		checkCategoryFetched();
		return m_category.getSupportedMultiMappingNameSpaces();
	}

	/**
	 * The isChild and isParent overloads take an object, an id or a name. Each forwards to its
	 * matching overload unchanged.
	 */
	public boolean isChild(String nameSpace, IBaseObject child) {
		checkCategoryFetched();
		return m_category.isChild(nameSpace, child);
	}

	public boolean isChild(String nameSpace, int childId) {
		checkCategoryFetched();
		return m_category.isChild(nameSpace, childId);
	}

	public boolean isChild(String nameSpace, String childName) {
		checkCategoryFetched();
		return m_category.isChild(nameSpace, childName);
	}

	public boolean isGrouping(String nameSpace, String attributeIdentifier, Object filter) {
		checkCategoryFetched();
		return m_category.isGrouping(nameSpace, attributeIdentifier, filter);
	}

	public boolean isLatestVersion() {
		checkCategoryFetched();
		return m_category.isLatestVersion();
	}

	/**
	 * The mapping checks down to isMappedAsTarget are answered by the loaded category for the
	 * given namespace.
	 */
	public boolean isMappedAllAsSource(String nameSpace, Collection<IBaseObject> mappedObjects) {
		checkCategoryFetched();
		return m_category.isMappedAllAsSource(nameSpace, mappedObjects);
	}

	public boolean isMappedAllAsTarget(String nameSpace, Collection<IBaseObject> mappedObjects) {
		checkCategoryFetched();
		return m_category.isMappedAllAsTarget(nameSpace, mappedObjects);
	}

	public boolean isMappedAsSource(String nameSpace, IBaseObject mappedObject) {
		checkCategoryFetched();
		return m_category.isMappedAsSource(nameSpace, mappedObject);
	}

	public boolean isMappedAsTarget(String nameSpace, IBaseObject mappedObject) {
		checkCategoryFetched();
		return m_category.isMappedAsTarget(nameSpace, mappedObject);
	}

	public boolean isMultiOccurance(String nameSpace, String attributeIdentifier, Object filter) {
		checkCategoryFetched();
		return m_category.isMultiOccurance(nameSpace, attributeIdentifier, filter);
	}

	public boolean isParent(String nameSpace, IBaseObject parent) {
		checkCategoryFetched();
		return m_category.isParent(nameSpace, parent);
	}

	public boolean isParent(String nameSpace, int parentId) {
		checkCategoryFetched();
		return m_category.isParent(nameSpace, parentId);
	}

	public boolean isParent(String nameSpace, String parentName) {
		checkCategoryFetched();
		return m_category.isParent(nameSpace, parentName);
	}

	/**
	 * Although this class implements IVersioned itself, whether it is versioned is decided by the
	 * loaded category.
	 */
	public boolean isVersioned() {
		checkCategoryFetched();
		return m_category.isVersioned();
	}

	/**
	 * Persisting works on the loaded instance. Any state set through earlier calls on this proxy
	 * is on that same instance.
	 */
	public int persist(int actionType) {
		checkCategoryFetched();
		return m_category.persist(actionType);
	}

	/**
	 * The removal overloads down to removeMultiMappingAll mirror the add methods above. Each one
	 * acts on the same loaded instance.
	 */
	public void removeChild(String nameSpace, IBaseObject child) {
		checkCategoryFetched();
		m_category.removeChild(nameSpace, child);
	}

	public void removeChild(String nameSpace, int childId) {
		checkCategoryFetched();
		m_category.removeChild(nameSpace, childId);
	}

	public void removeChild(String nameSpace, String childName) {
		checkCategoryFetched();
		m_category.removeChild(nameSpace, childName);
	}

	public void removeChildren(String nameSpace, int[] childrenIds) {
		checkCategoryFetched();
		m_category.removeChildren(nameSpace, childrenIds);
	}

	public void removeChildren(String nameSpace, List<IBaseObject> children) {
		checkCategoryFetched();
		m_category.removeChildren(nameSpace, children);
	}

	public void removeFromParent(String nameSpace, IBaseObject parent) {
		checkCategoryFetched();
		m_category.removeFromParent(nameSpace, parent);
	}

	public void removeFromParent(String nameSpace, int parentId) {
		checkCategoryFetched();
		m_category.removeFromParent(nameSpace, parentId);
	}

	public void removeFromParent(String nameSpace, String parentName) {
		checkCategoryFetched();
		m_category.removeFromParent(nameSpace, parentName);
	}

	public void removeMappingAsSource(String nameSpace, IBaseObject objectToRemoveFromMap) {
		checkCategoryFetched();
		m_category.removeMappingAsSource(nameSpace, objectToRemoveFromMap);
	}

	public void removeMappingsAsSource(String nameSpace, Collection<IBaseObject> objectsToRemoveFromMap) {
		checkCategoryFetched();
		m_category.removeMappingsAsSource(nameSpace, objectsToRemoveFromMap);
	}

	public void removeMultiMapping(String nameSpace, List<IBaseObject> objectToRemoveFromMap) {
		checkCategoryFetched();
		m_category.removeMultiMapping(nameSpace, objectToRemoveFromMap);
	}

	public void removeMultiMappingAll(String nameSpace, Collection<List<IBaseObject>> mappedObjects) {
		checkCategoryFetched();
		m_category.removeMultiMappingAll(nameSpace, mappedObjects);
	}

	/**
	 * This namespace setter forwards all four arguments unchanged. It is separate from the
	 * two-string setAttributeValue above.
	 */
	public void setAttributeValue(String nameSpace, String attributeIdentifier, Object filter,
			Object value) {
		checkCategoryFetched();
		m_category.setAttributeValue(nameSpace, attributeIdentifier, filter, value);
	}

	public void setMappingsAsSource(String nameSpace, Collection<IBaseObject> objectsToMapTo) {
		checkCategoryFetched();
		m_category.setMappingsAsSource(nameSpace, objectsToMapTo);
	}

	public void updateEntryWithJSON(OrderedJSONObject entryJSON) {
	}

	/**
	 * This IdPair form sits beside the IBaseObject form above. The proxy forwards the pair without
	 * turning it into an object.
	 */
	public void addMappingAsSource( String nameSpace, BaseObject.IdPair id ) {
		checkCategoryFetched();
		m_category.addMappingAsSource( nameSpace, id );
	}

	public void removeMappingAsSource( String nameSpace, BaseObject.IdPair id ) {
		checkCategoryFetched();
		m_category.removeMappingAsSource( nameSpace, id );
	}

	/**
	 * This is the batch counterpart of persist, and it acts on the same loaded instance.
	 */
	public int persistInBatch(int actionType) {
		checkCategoryFetched();
		return m_category.persistInBatch( actionType );
	}

	public void applyEditActionsToEntry(JSONArray editActions) {
	}

	public void applyEditActionToEntry(OrderedJSONObject actionData) {
	}

	public Object getEntryNodeInJsonFormat(EntryNode node) throws AustinException {
		return null;
	}

	public String getLinkedAttributeValue(EntryNode entryNode) throws AustinException {
		return null;
	}

	public LinkedEntry getLinkedEntryInfo(EntryNode entryNode) {
		return null;
	}

	public void invalidateLinkedItemInfoCache() {
	}

	public void updateItemSpecsOnCategory( ArrayList alSelectedSpecsIds, boolean bReplace, boolean bAddToChildren, boolean bAddToCousins, ArrayList alContainerIds ) {
		// Both the replace flag and the propagation flags are handed straight to the loaded
		// category.
		checkCategoryFetched();
		m_category.updateItemSpecsOnCategory( alSelectedSpecsIds, bReplace, bAddToChildren, bAddToCousins, alContainerIds );
	}

	/**
	 * This works like updateItemSpecsOnCategory but has no propagation flags. bReplace goes
	 * through as given.
	 */
	public void updateCategorySecondarySpecs( ArrayList alSelectedSpecIds, boolean bReplace ) {
		checkCategoryFetched();
		m_category.updateCategorySecondarySpecs( alSelectedSpecIds, bReplace );
	}

	public void runUIRefreshScript( IStepAtPath stepAtPath, ICollaborationArea ca ) throws Exception {
		// Checked exceptions from the loaded category pass through unchanged.
		checkCategoryFetched();
		m_category.runUIRefreshScript( stepAtPath, ca );
	}

	/**
	 * No checked exception is declared here, unlike runUIRefreshScript. The load in the first line
	 * still runs before, and outside, whatever catching the category's method does.
	 */
	public void runEntryBuildScriptCatchingExceptions(boolean captureChanges) {
		checkCategoryFetched();
		m_category.runEntryBuildScriptCatchingExceptions(captureChanges);
		
	}

	/**
	 * The version pair and entry type are forwarded unchanged, and the proxy does not derive
	 * nextVersionId from versionId. updateXmlSynchronously below takes the same three arguments.
	 */
	public void postXmlToProcessor(int versionId, int nextVersionId, EntryXmlProcessor.EntryType entryType) {
		checkCategoryFetched();
		m_category.postXmlToProcessor(versionId, nextVersionId, entryType);
	}

	public void updateXmlSynchronously(int versionId, int nextVersionId, EntryXmlProcessor.EntryType entryType) {
		checkCategoryFetched();
		m_category.updateXmlSynchronously(versionId, nextVersionId, entryType);
	}

	/**
	 * The raw version readers sit beside getVersionId and getRequestedVersionId. All four ask the
	 * loaded category.
	 */
	public int getRawNextVersionId() {
		checkCategoryFetched();
		return m_category.getRawNextVersionId();
	}

	public int getRawVersionId() {
		checkCategoryFetched();
		return m_category.getRawVersionId();
	}

	/**
	 * Two objects are equal when both are categories with the same id, so this proxy equals the
	 * category it wraps. It also equals any other LazyCategory for that id, whether or not either
	 * has been fetched. Nothing is loaded to decide equality. Anything that is not an ICategory
	 * falls through to Object identity, which is already known to be false at this point.
	 */
	public boolean equals( Object o ) {
		// The identity check comes first, so a proxy always equals itself without reading any id.
		if( o == this ) {
			return true;
		}
		// Only the id of the other object is read. If that object is itself a LazyCategory, it is
		// not fetched either.
		if( o instanceof ICategory ) {
			// For example, two proxies built for id 5, one light and one read-only, compare equal
			// here even though neither is loaded. A proxy for id 5 compared with any ICategory
			// whose id is 6 gives false.
			return ( ( ICategory ) o ).getId() == getId();
		}
		// super here is Object, because this class only implements interfaces.
		return super.equals( o );
	}
	
    /**
     * The hash comes from the id alone, so it agrees with equals and never triggers a fetch.
     * Boxing and hashing an int yields the int itself; for example, id 42 hashes to 42. If equals
     * ever compares more than the id, this must change with it.
     */
    public int hashCode() {
        // The id is boxed only to reuse Integer's hash, which equals the int value.
        return new Integer(getId()).hashCode();
    }

	public OrderedJSONObject getChanges( String beginVersion, String endVersion ) {
		return null;
	}

	public void updateCopy() {
	}
	
	/**
	 * The node-name XML form is produced by the loaded category, as the other XML representations
	 * are.
	 */
	public String getEntryXMLRepresentationWithNodeNames() throws AustinException {
		checkCategoryFetched();
		return m_category.getEntryXMLRepresentationWithNodeNames();
	}

	public boolean isM_deleted() {
		return false;
	}
	
	public HashSet getM_removedParents() {
		return null;
	}

	/**
	 * The old copy is preserved on the loaded category, which every later call shares.
	 */
	public void preserveOldCopy() {
		// The loaded instance keeps the preserved copy, so supersedeOldCopy on this proxy later
		// reaches it.
		checkCategoryFetched();
		m_category.preserveOldCopy();
	}

	/**
	 * This acts on the same loaded instance as preserveOldCopy.
	 */
	public void supersedeOldCopy() {
		checkCategoryFetched();
		m_category.supersedeOldCopy();
	}
	
	public byte[] getExtendedData()
	{
		checkCategoryFetched();
		return m_category.getExtendedData();
	}

	/**
	 * The unified XML map comes from the loaded category, and AustinException passes through.
	 */
	public Map<String, String> getEntryUnifiedXml() throws AustinException {
		checkCategoryFetched();
		return m_category.getEntryUnifiedXml();
	}

	/**
	 * The REST JSON form forwards the entry node and the caller's set of location ids unchanged.
	 */
	public OrderedJSONObject getEntryInRestJsonFormat( EntryNode entryNode, Set<Integer> newlyParsedLocIds ) {
		checkCategoryFetched();
		return m_category.getEntryInRestJsonFormat( entryNode, newlyParsedLocIds );
	}

	/**
	 * The caller's JSON object is forwarded, and the int result is returned as the loaded category
	 * gives it. getEntryInCamelJsonFormat below follows the same pattern.
	 */
	public int getEntryInEsJsonFormat(OrderedJSONObject entryJson) {
		checkCategoryFetched();
		return m_category.getEntryInEsJsonFormat( entryJson );
	}

	public int getEntryInCamelJsonFormat(OrderedJSONObject entryJson) {
		checkCategoryFetched();
		return m_category.getEntryInCamelJsonFormat( entryJson );
	}

	public void setParentAdded( boolean isParentAdded ) {
	}

	public boolean isParentAdded() {
		return false;
	}

	/**
	 * The entry node is forwarded, and any formatting is done by the loaded category.
	 */
	public Object getFormattedNodeValue( EntryNode entryNode ) {
		checkCategoryFetched();
		return m_category.getFormattedNodeValue( entryNode );
	}
	
    /**
     * Read from the same loaded instance that persist and persistInBatch act on.
     */
    public EntryValidationErrors getErrorsFromLastSave() {
        checkCategoryFetched();
        return m_category.getErrorsFromLastSave();
    }
    
}

package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.RelationshipDirectionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.serialized.common.IRelationshipDataProvider;
import com.ibm.ccd.serialized.common.ModelBasedSerializedTree;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public abstract class AbstractEntry
	extends BaseObject
	implements IEntry, IRelationshipDataProvider {

	//---------------------------------------------------------------------
	// CLASS CONSTANTS
	//---------------------------------------------------------------------
private static Logger logger = Logger.getLogger(AbstractEntry.class.getName());
	//---------------------------------------------------------------------
	// MEMBERS
	//---------------------------------------------------------------------

	private Set m_validLocaleSet = null;

/**
 * Collects the error output of both the post save and the UI refresh scripts; it is never cleared
 * here, so output accumulates across runs.
 */
private final StringBuffer m_scriptResults = new StringBuffer();

	private String m_collabInfo = null;

	private HashMap m_exitValues = null;

	protected IEntry m_entryInDatabase = null;
	/**
	 * Separates "not fetched yet" from "fetched and there is no stored entry", since
	 * m_entryInDatabase is null in both cases.
	 */
	protected boolean m_oldEntryRetrievedFromDb = false;

	 /**
	  * When true, getOriginalEntry answers from this entry without reading the database.
	  */
	 private boolean m_inEntryBuild;

	private EntryNodeManager m_entryNodeManager = null;


		/**
		 * Runs the container's post save script for this entry, if one is set
		 * and post save scripts are enabled in the validate options.
		 * @exception Exception If the script fails.
		 */
		public void runPostSaveScript(ICategoryTree locationTree, int location, SaveEventTypeEnum saveEvent, IStepAtPath stepAtPath, ICollaborationArea ca) throws Exception {
			String this_function = getClass().getName() + "::runPostSaveScript";
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

			ContainerAttributeEnum type = ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM;
			String scriptName = this.getContainer().getAttributeValue(type.db);

			Script script = this.getContainer().getScript(type);
			// Nothing runs unless the container has a post save script and the POST_SAVE_SCRIPT
			// processing option is on; a missing script is not an error.
			if (script != null && this.getContainer().getValidateOptions().hasOptions(ProcessingOptions.POST_SAVE_SCRIPT) ) {
				HashMap context = new HashMap();
				// Script errors go to m_scriptResults; ordinary and warning output go to the
				// system error writer.
				context.put(ScriptContextEnum.ERR_ENUM.db, ScriptUtils.getPrintWriter(m_scriptResults, scriptName, "POST SAVE SCRIPT"));
				context.put(ScriptContextEnum.OUT_ENUM.db, Const.SYSTEM_ERR_PW);
				context.put(ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW);
				context.put(ScriptContextEnum.CURRENT_ENTRY_ENUM.db, this);
				context.put(ScriptContextEnum.ACTION_ENUM.db, new Integer(this.getSaveResult()));
				context.put(ScriptContextEnum.SAVE_EVENT_ENUM.db, saveEvent.db);
				// Exit values are passed only when a step path is given: a one-element map from
				// this entry's id to its exit value at that path, which may be null.
				if(stepAtPath != null){
					FastIntObjectHashMap exitValuesMap = new FastIntObjectHashMap();
					exitValuesMap.put(this.getId(), this.getExitValue(stepAtPath.getPathAsText()));
					context.put(ScriptContextEnum.EXIT_VALUES_ENUM.db, exitValuesMap);
				}
				AbstractEntry.initScriptContextForWorkflowAndLocation(context, stepAtPath, ca, locationTree, location);
				// Put after initScriptContextForWorkflowAndLocation so this entry wins if that
				// call set the same key.
				context.put(getScriptContextType().db, this);
				try {
                    // The exit point class is loaded by name at run time and needs a public
                    // no-argument constructor; a missing class or constructor raises an exception
                    // that is logged and rethrown below.
                    Class<?> cls = Class.forName("com.ibm.ccd.api.extensionpoints.PostSaveFunctionArgumentsImpl");
                    script.setExitPoint(context , cls.getConstructor().newInstance());
					// Only the post save script sets this flag before running; the UI refresh
					// script runs without it.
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
		// An empty collaboration string counts as not checked out, the same as null.
		return m_collabInfo != null && !"".equals(m_collabInfo);
	}

	@Override
	public boolean isAttributeCheckedOut(int nodeId) {
		IAttributes checkOutsInfo = this.getColAreaInfoNodes();
		// Check-out names are node ids in decimal text, so node 42 is matched as "42".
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
		// The map must be a HashMap or null; any other Map type throws ClassCastException. Null
		// drops all exit values.
		m_exitValues = (HashMap)map;
	}

	/**
	 * getExitValue.
	 * @param stepPath for getting the Item's exit value at the given step path.
	 * @return a String of the exit value set at the given step Path.
	 */
	@Override
	public String getExitValue(String stepPath){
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
		// A null step path is rejected, but a null exit value is stored as is and reads back as
		// null.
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
		ArraySet allNodes = new ArraySet();
		// Old nodes come first, then new nodes that tsOld does not contain, as judged by the
		// TreeSet's ordering. A null entryOld gives an empty set, not this entry's nodes.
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
		String this_function = "Item::mergeAttributes";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		// Only grouping nodes and nodes with a real own value are taken from tsNew; a node whose
		// own value is null or a NullOverrideObject leaves mergedTreeSet unchanged for that node.
		Iterator it = tsNew.iterator();
		while (it.hasNext()) {
			EntryNode en = (EntryNode)it.next();

			boolean grouping = false;
			INode node = en.getNode();
			if (node != null && node.isGrouping()) {
				grouping = true;
			}
			Object value = en.getOwnValue();

			// Grouping attributes have no value and should always be included in the cloned item
			if (grouping) {
				// Remove before add: a set keeps its existing equal element on add, so without the
				// remove the old copy would stay and the EntryNode from tsNew would never replace
				// it.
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
		Iterator i = s.iterator();
		while(i.hasNext()){
			EntryNode en = (EntryNode)i.next();
			EntryNode entryNode = this.getEntryNode(en.getExactPath());
			// The last attempted value, not a converted one, is copied so the target fails type
			// conversion on save the same way the source would.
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
			(alIntNodeIds != null ? collabArea.splitNodeSetByModifyAvailability(hmLocHierarchyAvailabilities,alIntNodeIds) : null);

		// 3. copy over the attributes per location hierarchy: the first hierarchy with locations
		//    from the source, the following ones merging locations
		boolean didFirstLocHier = false;
		Iterator its = hmSplitNodes.keySet().iterator();
		while(its.hasNext()) {
			// Keys are hierarchy ids held as strings. Ids not above zero are skipped here, and the
			// default hierarchy is handled after the loop. Which positive hierarchy counts as the
			// first follows HashMap key order, and only that one may delete target locations.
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

		this.getEntryNodeManager().copyChangedEntryNodesSinceLastSave(fromEntry.getEntryNodeManager());
	}

	/**
	 *
	 * @param fromEntry
	 */
	private void copyLocationAvailabilities(IEntry fromEntry) {
		// Makes the target's locations match the source's by category id: source locations the
		// target lacks are added first, then target locations the source lacks are removed.
		final ModelBasedSerializedTree mbstSrc = fromEntry.getModelBasedSerializedTree();

		final ModelBasedSerializedTree mbstTarget = getModelBasedSerializedTree();

		// Handle adding locations
		mbstSrc.forEachLocation(new ModelBasedSerializedTree.LocProcedure() {
			@Override
			public boolean execute(int ctrId, int ctrPos, int catId, int catPos) {
				if (!mbstTarget.isLocationAvailable(catId)) {
					mbstTarget.addLocation(ctrId, catId, false);
				}
				return true;
			}
		});

		// Handle removing locations.
		final List locationsToRemove = new ArrayList();
		// Locations missing from the source are only collected during this walk and removed
		// afterwards, so the target tree is not changed while its own locations are being
		// iterated.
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
		// Both add and delete are allowed, so for these attributes the target's locations end up
		// following the source's.
		boolean allowAddInTarget = true;
		boolean allowDeleteInTarget = true;

		// If no validation on then ignore changedEntryNodes even if set!
		boolean validationOn = getContainer().bAnyValidation();
		Set changedEntryNodes = (useChangedEntryNodes && validationOn ? fromEntry.getEntryNodeManager().getChangedEntryNodesSinceLastSave() : null);

		ModelBasedSerializedTree.copyAttributes(fromEntry.getModelBasedSerializedTree(), getModelBasedSerializedTree(),
			alIntNodeIds, allowAddInTarget, allowDeleteInTarget, changedEntryNodes);

		this.getEntryNodeManager().copyChangedEntryNodesSinceLastSave(fromEntry.getEntryNodeManager());
	}

	@Override
	public void copyAttributesWithLocationsFromTarget(IEntry fromEntry, ArrayList alIntNodeIds, boolean useChangedEntryNodes) {
		// Neither adding nor deleting is allowed, so the target keeps its own locations.
		boolean allowAddInTarget = false;
		boolean allowDeleteInTarget = false;

		// If no validation on then ignore changedEntryNodes even if set!
		boolean validationOn = getContainer().bAnyValidation();
		Set changedEntryNodes = (useChangedEntryNodes && validationOn ? fromEntry.getEntryNodeManager().getChangedEntryNodesSinceLastSave() : null);

		// Secondary specs are trimmed to the source by default; for a catalog collaboration area
		// this holds only when some workflow step can recategorize.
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

			 int[] entry_ids = null;
			 AustinContext currentContext = AustinContext.getCurrentContext();
			 // Only directions 0 and 1 are handled; 0 treats this entry as the source and collects
			 // destination ids, 1 the reverse. The ids are resolved against filterContainer.
			 switch (direction.num) {
			 case 0: {
					// get Entries in filterContainer via relationship of type map_type where this entry is the src.
					 DbEntryToEntryMap[] entry_res=
							GenCntEemEntryEntryMapTable.getByTypeDstContainerSrcEntryVersion(ThreadResource.getResourceForCurrentThread()
									 .getDBContext(),  currentContext.getCompanyId(), filterContainer.getId(), getId(), map_type.db,getContainer().getVersionId(),getContainer().getVersionId());
					 entry_ids = new int[entry_res.length];
					 for (int i = 0; i < entry_res.length; i++) {
						entry_ids[i] = entry_res[i].getDstEntryId();
					}

					break;
				}
			 case 1: {
					// get Entries in filterContainer via relationship of type map_type where this entry is the dst.
				 DbEntryToEntryMap[] entry_res =
							GenCntEemEntryEntryMapTable.getByTypeSrcContainerDstEntryVersion(ThreadResource.getResourceForCurrentThread()
									 .getDBContext(),  currentContext.getCompanyId(), filterContainer.getId(), getId(), map_type.db,getContainer().getVersionId(),getContainer().getVersionId());
					 entry_ids = new int[entry_res.length];
					 for (int i = 0; i < entry_res.length; i++) {
						entry_ids[i] = entry_res[i].getSrcEntryId();

						}
					break;
				}
			 default: {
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
			boolean isChangeable = true;
			// Inside a collaboration area a node is changeable only if some workflow step lists
			// it, and nothing is changeable when no area is found for the container. Outside one,
			// only a checked-out node with COL_AREA_LOCKS_VALIDATION on is blocked.
			if (this.getContainer().isCollaborationArea()) {
				ICollaborationArea ca = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(this.getContainer());

				ArrayList nodeIdList = null;
				if(null != ca)	{
					IWorkflow wfl = ca.getWorkflow();
					nodeIdList = wfl.getUnionOfAllNodeIds();
				}
				if (nodeIdList == null || !nodeIdList.contains(new Integer(currentEntryNode.getNode().getId()))) {
					isChangeable = false;
				}
			} else if (this.isAttributeCheckedOut(currentEntryNode.getNode().getId()) && this.getContainer().getValidateOptions().hasOptions(ProcessingOptions.COL_AREA_LOCKS_VALIDATION)) {
				isChangeable = false;
			}
			return isChangeable;
		}

		public void setOldEntry(final IEntry entryToSetAsOldEntry){
			if(null!=entryToSetAsOldEntry){
				// A non-null old entry must share this entry's primary key; a null one is
				// accepted.
				Assertion.failIfNot(entryToSetAsOldEntry.getPrimaryKey().equals(
								this.getPrimaryKey()),
								"Entry used to set old entry has a different primary key.");
			}
			// Set even when the fetched entry is null, so a missing database version is cached and
			// getOriginalEntry does not query again; hasOriginalEntry then reports false.
			m_oldEntryRetrievedFromDb=true;
			this.m_entryInDatabase=entryToSetAsOldEntry;
		}

		@Override
		public IEntry getOriginalEntry() {
			// While the entry is being built, the entry itself stands for the stored one; a new
			// entry has no stored version, so null is returned.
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
				// The database version is fetched at most once; later calls return the cached
				// entry until setOldEntry or setMemberVariableEntryInDBToMatchCurrentEntry
				// replaces it.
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
			m_oldEntryRetrievedFromDb = true;

			// The clone stands in for the stored entry, so getOriginalEntry returns it without a
			// database read.
			m_entryInDatabase = this.cloneEntry(false);
		}


		protected abstract IEntry getLatestDatabaseVersion();

		@Override
		public boolean validate(EntryValidationErrors validationErrors) {
			// Validates with no workflow step.
			return validate(null, validationErrors);
		}

		@Override
		public boolean validate(IWorkflowStep step, EntryValidationErrors errors) {
			EntryValidator vldtr = this.getContainer().getEntryValidator();
			return vldtr.validate(this,step,errors);
		}

		/**
		 * @see IEntry for documentation on cloneEntry
		 */
		@Override
		public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs) {
			return cloneEntry(bAvoidUniqueSeqAttrs,this.getContainer());
		}

		/**
		 * Copy any previous validation errors from this entry to the cloned entry
		 * @param destinationEntry - the cloned entry
		 */
		protected void cloneValidationErrorsIntoDestinationEntry(IEntry destinationEntry) {
			Set errs = this.getEntryNodeManager().getEntryNodesWithPreviousValidationErrors();
			// The destination's previous errors are replaced only when this entry has some;
			// otherwise they are left untouched. Each error node is mapped to the destination node
			// with the same exact path.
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
			// A negative return from setGlobalAttribute means failure; the name attribute below is
			// still set either way.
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
			Locale locale = UtilBean.getEntryDisplayLocale();
			return getDisplayValueForLocale(locale);
		}

}

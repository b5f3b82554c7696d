package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryStateListener;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.IRelationshipDataProvider;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public abstract class AbstractEntry extends BaseObject
implements IEntry,
IRelationshipDataProvider
{

	private static Logger logger = Logger.getLogger(AbstractEntry.class.getName());

	/**
	 * This stays -1 until setSaveResult is called.
	 */
	private int m_saveResult = -1;
	private boolean m_bEnabledForAllAttributes = false;

	private final StringBuffer m_scriptResults = new StringBuffer();

	/**
	 * This map is static, so it is shared by every entry instance.
	 */
	private static HashMap m_hmSelectionMembersToContainerPrivsMap = new HashMap();
	private boolean m_inEntryBuild;
	private EntryNodeManager m_entryNodeManager = null;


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
		int returnVal = 0;
		EntryNodeManager entryNodeManager = this.getEntryNodeManager();
		
		if (entryNodeManager == null)
		{
			// Without an entry node manager nothing is set and 0 is returned.
			returnVal = 0;	
		}
		else // it was found we can update it.
		{
			EntryPath ep = entryNodeManager.getEntryPathManager().getEntryPathFromGlobalAttrPath(attrPath);
			if (ep == null)
			{
				// With a manager present, an unknown path throws instead of returning 0.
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
		// null and "" are returned unchanged without any lookup table access.
		if ( (value != null) && !"".equals(value) ) {
			if (node.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
				// A missing or non-numeric table id becomes -1.
				int lkpId = StringUtils.checkInt(node.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db), -1);
				AustinContext ctx = AustinContext.getCurrentContext();
				ILookupTable lkp = ctx.getLkpMgr().getById (lkpId);
				String strValue = value.toString();
				int pkNum = lkp.getSpec().getPrimaryKeyNode().getBasicType().num;
				// numeric primary keys are normalized to their Double string form
				if (pkNum == 11 ||
					pkNum == 2 ||
					pkNum == 12) {
					// Because of this, "5" and "5.00" both become the key "5.0". A value that does
					// not parse as a number throws NumberFormatException, which is not a
					// TypeConversionException and so reaches the caller.
					strValue = new Double(value.toString()).toString(); 
				}
				ILookupTable.ILkpValues row = lkp.getValuesForKey(strValue);
				if (row == null) {
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage
							(ResourceList.ELEMENT_ERROR_INVALID_LOOKUP_TABLE_VALUE, 
									new Object[]{strValue, 
									StringUtils.toString(lkp.getKeys())
										}));
				}
				int p_lookupEntryId = row.getItemId();
				// The result is the row's item id as a string, for example "42", not the key that
				// was passed in.
				value = "" + p_lookupEntryId;				
			}
		}
		return value;
	}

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


		int retVal = m_entryNodeManager.setValue(entryPath,theValue);
		// 1 means the value was stored. Even then the result is false if "-999" was stored because
		// the conversion failed.
		switch (retVal)
		{
			case 1  : return wasValueSet; // lets the caller know if all is good
			case 0  : return false; // entry path doesn't exist


			// the value could not be set; report the details
			case -1 :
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
	




	@Override
	public void prepareForAttributeUpdate(INode specNode, Object value){ return;}



	//blowsaway the value at the path
	@Override
	public void deleteAttributeValueUsingPath(String attr_path)  {

		EntryNode in = null;
		EntryNode masterNode = getMasterNode();
		// When there is no master node or no node at the path, this does nothing.
		if (masterNode != null)
			in = masterNode.getEntryNode(attr_path);
		if (in != null) in.remove();
	}

	@Override
	public boolean isAccessibleAfterFilteredWithSelectionACGs()
	{
		// Lookup table entries always pass. Otherwise items are checked with the item view action
		// and every other type with the hierarchy node view action.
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
		// Collaboration area entries are accessible before any privilege or entry type is checked.
		if (getContainer() != null && getContainer().isCollaborationArea())
			return true;
		AustinContext currentContext = AustinContext.getCurrentContext();
		if (getEntryType().num == EntryTypeEnum.ITEM_ENUM.num)
		{
			// For actions that are keys of the shared map, the per-entry privilege decides first.
			// If the user may view items in the container's object group, the mapped container
			// action can also grant access.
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
				isAccessible = currentContext.getSecurityContext().hasAccessToObjectActionForUser(
						currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(),
						objectActionId, getContainer().getObjectGroupId());
			}
		}
		else if (getEntryType().num == EntryTypeEnum.CATEGORY_ENUM.num)
		{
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
		// Entry types other than item and category always get false here.
		return isAccessible;
	}

	/**
	 * The search order is the container spec, then specs defining this entry's attributes, then a
	 * catalog lookup by the path's root name in the container's version.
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
	 * The search order is the container spec, then specs defining this entry's attributes, then
	 * the container's relation specs. Only when the flag is false does it fall back to a
	 * catalog-wide lookup by node id; otherwise it returns null.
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


	public ISpec getSpec(int specId) {
		return AustinContext.getCurrentContext().getCatalogMgr().getSpecById(specId);
	}

	
	
	
	@Override
	public INode getNode(String attr_path)
	{
		// Only one leading slash is stripped, before the occurrence markers are removed from the
		// path.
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
		INode node = container.getCachedNodeById(attr_id);
		// With the flag set, the node is returned only if its spec id is among getSpecIdSet(),
		// otherwise null.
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

	
	/**
	 * The first listener lives alone in _singleListener. A second one creates _listeners holding
	 * both, and from then on only the set is notified.
	 */
	private IEntryStateListener _singleListener;
	private Set _listeners;
	@Override
	public void addStateListener(IEntryStateListener listener)
	{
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
			if (_listeners == null)
				return;
			// Once the set exists, removal only touches the set. The _singleListener field keeps
			// its value, so getSingleStateListener may still return a removed listener.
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
		return _listeners;
	}	
	@Override
	public void setSingleStateListener(IEntryStateListener listener)
	{ 
		_singleListener = listener;
	}
	@Override
	public void setListeners(Set listeners)
	{
		_listeners = listeners;
	}
	@Override
	public void notifySaved(boolean success)
	{
		// The set takes precedence over the single listener whenever it exists. HashSet order is
		// unspecified, so listeners must not depend on notification order. Every notify method
		// below follows this same rule.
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

		return getEntryNodeManager().getAllEntryNodeSet(false);
	}
	
	/** member variable used for change/add logging. This used so that we can find exactly which attributes were
	 * changed or added as part of this Entry's initialization.
	 */
	protected ChangeLog m_changeLog = null;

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
			if (script  != null &&
				container.getValidateOptions().hasOptions(ProcessingOptions.ENTRY_BUILD_SCRIPT))
			{
				// The base snapshot returns null, so the marker and the change capture only happen
				// when a subclass returns a snapshot. m_changeLog is replaced on every capturing
				// run.
				ChangeLog.Snapshot before = null;
				if (captureChanges) {
					m_changeLog = new ChangeLog();
					before = snapshot(m_changeLog);
					if (before != null)
						m_changeLog.setMarker(getId(),"ENTRY_BUILD");
				}
				runEntryBuildScript(container, script);
				if (captureChanges) {
					if (before != null)
						m_changeLog.captureChanges(before, this);
				}
			}
		} catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_ENTRY_BUILD_SCRIPT_FAILED),e);
		}
	}
	protected ChangeLog.Snapshot snapshot(ChangeLog changeLog) {
		return null;
	}


	@Override
	public void updateCopy(){ keepCopy();}
	@Override
	public void setEnabledForAllAttributes(boolean value){m_bEnabledForAllAttributes = value;}
	public boolean getEnabledForAllAttributes(){return m_bEnabledForAllAttributes;}

	public void runEntryBuildScript() throws Exception  
	{
		IContainer container = getContainer();
		// This uses the same guard as the catching variant but records no changes and lets
		// exceptions propagate.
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
		// Script errors are collected in m_scriptResults under the script name. Output and
		// warnings go to the system error writer.
		context.put (ScriptContextEnum.ERR_ENUM.db, ScriptUtils.getPrintWriter(m_scriptResults, scriptName, "ENTRY BUILD SCRIPT"));
		context.put (ScriptContextEnum.OUT_ENUM.db, Const.SYSTEM_ERR_PW);
		context.put (ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW);
		context.put (ScriptContextEnum.CURRENT_ENTRY_ENUM.db, this);
		// The entry is put under both the current-entry key and its own context-type key, so
		// scripts can reach it by either name.
		context.put (this.getScriptContextType().db, this);
		
		// This is true while the build script runs and is reset after run returns.
		m_inEntryBuild = true;
		try {
		Class cls;
			// The class is loaded by name and a new instance is made through its no-arg
			// constructor on every run. Reflection failures are thrown like script failures and
			// rethrown below.
			cls = Class.forName("com.ibm.ccd.api.extensionpoints.EntryBuildFunctionArgumentsImpl");
		script.setExitPoint(context,
			cls.getConstructor().newInstance());
		script.run (" [" + scriptName + "]", context);
		m_inEntryBuild = false;
		
		}
		catch (Exception e) {
			logger.debug(e);
			throw e;
		}
	}
	
	public void runPostSaveScript(SaveEventTypeEnum saveEvent, 
			IStepAtPath stepAtPath, ICollaborationArea ca)		
			throws Exception
	{
		runPostSaveScript(null, -1, saveEvent, stepAtPath, ca);
	}
		

	
}

/*
 * Runs a macro script against a work list once an input-parameters child widget reports that its
 * inputs are done, then renders a script that closes the popup. Request-sourced properties build a
 * WorkListHolder in one of three ways: from a single item in session, from a single category in
 * session, or from a list of selected entries described by a JSON string held in session. In each
 * case the script path is copied into PROPERTY_SCRIPT_PATH and pushed to the input widget. _init
 * registers this widget as a sync listener for the input widget's done property, so _onchange can
 * call runScript. runScript stores the error and a run counter and, for request-driven runs, sets
 * the closing flag that the next render acts on.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.CategoryWorkEntryList;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.json.java.OrderedJSONObject;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;

/**
 * Widget which pre-renders an InputParamsWidget and, once the inputs are done, executes
 * the macro script via a WorkListHolder and then closes itself.
 */
public class MacroScriptRunner extends AbstractWidget implements IClosableWidget {
	/**
	 * Copyright notice
	 */
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(MacroScriptRunner.class.getName());

	public static final IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder");
	public static final IPropertyName PROPERTY_SCRIPT_PATH = new PropertyName("scriptPath");
	/**
	 * Result and error are cleared whenever the script path changes; error is set from the macro
	 * run's return value or from an AustinException message.
	 */
	public static final IPropertyName PROPERTY_RESULT = new PropertyName("sResult");
	public static final IPropertyName PROPERTY_ERROR = new PropertyName("sError");

	public static final IWidgetName WIDGET_WINPUTPARAMS = new WidgetName("wInputParams", "IPR", "content/InputParamsWidget");

	/**
	 * _setProperty reacts to the item key, category key and JSON flag by building a work list
	 * holder, and to the script path only once a session key is already set.
	 */
	public static final IPropertyName PROPERTY_REQ_SCRIPT_PATH = new PropertyName("$fromRequest$script_path");
	public static final IPropertyName PROPERTY_REQ_ITEM_SESSION_KEY = new PropertyName("$fromRequest$item_session_key");
	public static final IPropertyName PROPERTY_REQ_CATEGORY_SESSION_KEY = new PropertyName("$fromRequest$category_session_key");
	public static final IPropertyName PROPERTY_REQ_MACRO_PARAMS_IN_JSON = new PropertyName("$fromRequest$macro_params_in_json");
	public static final IPropertyName PROPERTY_REQ_SELECTED_ENTRY_IDS = new PropertyName("$fromRequest$selected_entry_ids");
	public static final IPropertyName PROPERTY_REQ_CONTAINER_NAME = new PropertyName("$fromRequest$container_name");

	/**
	 * Session key whose value is the JSON string parsed in the macro-params branch of
	 * _setProperty.
	 */
	private static final String MACRO_PARAMS_IN_JSON = "macro_params_in_json";
	/**
	 * JSON key whose value is a bracketed, comma-separated id string such as "[12,15]".
	 */
	private static final String SELECTED_ENTRY_IDS = "_selected_entry_ids";
	/**
	 * Matched case-insensitively against the JSON entry type; any other type leaves the work list
	 * null.
	 */
	private static final String ENTRY_TYPE_ITEM = "ITEM";
	private static final String ENTRY_TYPE_CATEGORY = "CATEGORY";
	private static final String ENTRY_TYPE_WORKFLOW_ITEM = "WORKFLOW_ITEM";
	private static final String ENTRY_TYPE_WORKFLOW_CATEGORY = "WORKFLOW_CATEGORY";

	private static String MDMPIM_ENTRY_TYPE = "_mdmpim_entry_type";
	private static String MDMPIM_CONTAINER_NAME = "_mdmpim_container_name";
	private static String MDMPIM_MACRO_SCRIPT_PATH = "_mdmpim_macro_script_path";

	/**
	 * Run counter published as PROPERTY_DONE; it starts at 0 and each runScript call raises it by
	 * one.
	 */
	protected int m_nDone = 0;
	protected WorkListHolder m_wWorkListHolder = null;
	protected InputParamsWidget wInputParams;
	/**
	 * Set only by runScript; once true, _render writes the closing script instead of the input
	 * form.
	 */
	protected boolean m_bClosing;

	/**
	 * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_init()
	 */
	@Override
	protected void _init() throws AustinException {
		wInputParams = (InputParamsWidget) buildWidget(WIDGET_WINPUTPARAMS);
		// Without this listener, the input widget's done change would not reach _onchange and the
		// script would never run.
		wInputParams.addSyncListenerForProperty(this, wInputParams.PROPERTY_DONE);

		setProperty(PROPERTY_SCRIPT_PATH, null, CANCEL);
		setProperty(PROPERTY_WORKLIST_HOLDER, null);
		setProperty(PROPERTY_DONE, "" + m_nDone, CANCEL);
		setProperty(PROPERTY_RESULT, null, CANCEL);
		setProperty(PROPERTY_ERROR, null, CANCEL);

		// After a post, the page runs window.close().
		setProperty(PROPERTY_JS_AFTER_POST, "window.close()");
	}

	/**
	 * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_setProperty(com.ibm.ccd.rendering.interfaces.IWidget.IPropertyName, Object)
	 */
	@Override
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
		// If PROPERTY_REQ_ITEM_SESSION_KEY is set, extract the item with the specified key from session
		if (pn.equals(PROPERTY_REQ_ITEM_SESSION_KEY)) {
			AustinContext ctx = AustinContext.getCurrentContext();
			String itemSessionKey = (String) oValue;

			final IWidgetName WIDGET_WLH = new WidgetName("wWorkListHolders", "WLH", "content/WorkListHolder");
			WorkListHolder wlh = (WorkListHolder) buildWidget(WIDGET_WLH);
			// A single entry is edited, so the single edit pane is active.
			wlh.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, WorkListHolder.SINGLE_EDIT_PANE);

			// The session value under this key must be an IItem, and its catalog becomes the
			// list's container.
			IItem item = (IItem) ctx.getSessionContext().getFromSession(itemSessionKey);
			ICatalog ctg = item.getCatalog();
			ItemWorkEntryList itemList = new ItemWorkEntryList(ctg);
			WorkEntry workEntry = new WorkEntry(item, false);
			itemList.add(workEntry);

			wlh.setProperty(WorkListHolder.PROPERTY_WORKLIST, itemList);

			m_wWorkListHolder = wlh;

			// The request script path must already be set for this to pick it up; unlike the
			// category branch, a null path is copied here too.
			String sp = (String) getProperty(PROPERTY_REQ_SCRIPT_PATH);
			setProperty(PROPERTY_SCRIPT_PATH, sp);
			wInputParams.setProperty(PROPERTY_SCRIPT_PATH, sp, f);
		}
		// If PROPERTY_REQ_CATEGORY_SESSION_KEY is set, extract the category with the specified key from session
		if (pn.equals(PROPERTY_REQ_CATEGORY_SESSION_KEY)) {
			AustinContext ctx = AustinContext.getCurrentContext();
			String catSessionKey = (String) oValue;

			final IWidgetName WIDGET_WLH = new WidgetName("wWorkListHolder", "WLH", "content/WorkListHolder");
			WorkListHolder wlh = (WorkListHolder) buildWidget(WIDGET_WLH);
			wlh.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, WorkListHolder.SINGLE_EDIT_PANE);

			ICategory cat = (ICategory) ctx.getSessionContext().getFromSession(catSessionKey);
			ICategoryTree ctr = cat.getCategoryTree();
			CategoryWorkEntryList categoryList = new CategoryWorkEntryList(ctr);
			WorkEntry workEntry = new WorkEntry(cat, false);
			categoryList.add(workEntry);

			wlh.setProperty(WorkListHolder.PROPERTY_WORKLIST, categoryList);

			m_wWorkListHolder = wlh;

			String sp = (String) getProperty(PROPERTY_REQ_SCRIPT_PATH);
			// Only a non-null path is copied; if the path arrives later, the script path block
			// below handles it.
			if (sp != null) {
				setProperty(PROPERTY_SCRIPT_PATH, sp);
				wInputParams.setProperty(PROPERTY_SCRIPT_PATH, sp);
			}
		}
		// If PROPERTY_REQ_MACRO_PARAMS_IN_JSON is set, build the work list from the macro params stored in session
		if (pn.equals(PROPERTY_REQ_MACRO_PARAMS_IN_JSON)) {
			AustinContext ctx = AustinContext.getCurrentContext();

			final IWidgetName WIDGET_WLH = new WidgetName("wWorkListHolders", "WLH", "content/WorkListHolder");
			WorkListHolder wlh = (WorkListHolder) buildWidget(WIDGET_WLH);
			// Several selected entries are edited, so the multi edit pane is active.
			wlh.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, WorkListHolder.MULTI_EDIT_PANE);

			// Get the macro params in JSON format from session and parse it to a JSON object.
			String macroParamsInJSONString = (String)AustinContext.getCurrentContext().getSessionContext().getFromSession(MACRO_PARAMS_IN_JSON);
			OrderedJSONObject macroParamsInJSON = OrderedJSONObject.parse(macroParamsInJSONString);

			// Retrieve the entry type.
			String entryType = (String) macroParamsInJSON.get(MDMPIM_ENTRY_TYPE);

			// Retrieve the selected entry IDs.
			String selEntryIdsStr = (String) macroParamsInJSON.get(SELECTED_ENTRY_IDS);
			// Remove the '[' and ']' symbols
			selEntryIdsStr = selEntryIdsStr.replace("[", "");
			// Strips the brackets; "[12,15]" becomes "12,15" and splits into "12" and "15". "[]"
			// becomes empty, so no holder is built and m_wWorkListHolder keeps its earlier value.
			selEntryIdsStr = selEntryIdsStr.replace("]", "");
			if (!selEntryIdsStr.equals("")) {
				String[] selEntryIds = selEntryIdsStr.split(",");
				// Needed because split drops trailing empty strings: "," splits into a zero-length
				// array. Spaces are kept, so "[12, 15]" yields " 15".
				if (selEntryIds.length > 0) {
					ArrayIdSource entryIdsArray = new ArrayIdSource(selEntryIds);
					String containerName = (String) macroParamsInJSON.get(MDMPIM_CONTAINER_NAME);
					IWorkEntryList workList = null;
					// The container name is looked up as a catalog, a category tree or a
					// collaboration area, depending on the entry type.
					if (entryType.equalsIgnoreCase(ENTRY_TYPE_ITEM)) {
						ICatalogMgr catalogMgr = ctx.getCatalogMgr();
						ICatalog ctg = catalogMgr.getCatalogByName(containerName);
						workList = new ItemWorkEntryList(ctg, entryIdsArray);
					} else if (entryType.equalsIgnoreCase(ENTRY_TYPE_CATEGORY)) {
						ICatalogMgr catalogMgr = ctx.getCatalogMgr();
						ICategoryTree hie = catalogMgr.getCategoryTreeByName(containerName);
						workList = new CategoryWorkEntryList(hie, entryIdsArray);
					} else if (entryType.equalsIgnoreCase(ENTRY_TYPE_WORKFLOW_ITEM)) {
						ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaByName(containerName);
						workList = new ItemWorkEntryList(ca.getContainer(), entryIdsArray);
					} else if (entryType.equalsIgnoreCase(ENTRY_TYPE_WORKFLOW_CATEGORY)) {
						ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaByName(containerName);
						workList = new CategoryWorkEntryList(ca.getContainer(), entryIdsArray);
					}
					// The holder is stored even if no entry type matched and the work list is
					// null.
					wlh.setProperty(WorkListHolder.PROPERTY_WORKLIST, workList);
					m_wWorkListHolder = wlh;
					// The parsed JSON is kept on the input widget; runScript reads it back from
					// there, and a non-null value makes the widget close after the run.
					wInputParams.setProperty(PROPERTY_REQ_MACRO_PARAMS_IN_JSON, macroParamsInJSON, f);
					String sScriptPath = (String) macroParamsInJSON.get(MDMPIM_MACRO_SCRIPT_PATH);
					setProperty(PROPERTY_SCRIPT_PATH, sScriptPath);
					wInputParams.setProperty(PROPERTY_SCRIPT_PATH, sScriptPath, f);
				}
			}
		}
		
		// If PROPERTY_REQ_SCRIPT_PATH is set after the item or category session key, set it
		// on the input param widget
		if (pn.equals(PROPERTY_REQ_SCRIPT_PATH) && (getProperty(PROPERTY_REQ_CATEGORY_SESSION_KEY) != null || getProperty(PROPERTY_REQ_ITEM_SESSION_KEY) != null)) {
			String sp = (String) getProperty(PROPERTY_REQ_SCRIPT_PATH);
			if (sp != null) {
				setProperty(PROPERTY_SCRIPT_PATH, sp);
				wInputParams.setProperty(PROPERTY_SCRIPT_PATH, sp);
			}
		}
		
		// If PROPERTY_WORKLIST_HOLDER is being set, set it
		if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
			// Taken as given; invalidate makes the next render show the input form once the holder
			// is set.
			m_wWorkListHolder = (WorkListHolder) oValue;
			invalidate();
		}
		// If PROPERTY_SCRIPT_PATH is being set, reset the outputs and inputs
		else if (pn.equals(PROPERTY_SCRIPT_PATH)) {
			// A new script path clears the previous run's outputs and forwards the path to the
			// input widget.
			setProperty(PROPERTY_RESULT, null, CANCEL);
			setProperty(PROPERTY_ERROR, null, CANCEL);
			wInputParams.setProperty(PROPERTY_SCRIPT_PATH, oValue, f);
			invalidate();
		}
	}
	
	/**
	 * Returns false when no input widget exists; otherwise the input widget decides.
	 */
	public boolean requiresParams() {
		if (wInputParams != null) {
			boolean requiresParams = wInputParams.requiresParams();
			return requiresParams; 
		} else {
			return false;
		}
	}

	/**
	 * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_onchange(String)
	 */
	@Override
	protected void _onchange(String sModifiedPath) throws Exception {
		// Parse the full property path to extract the relative path, and run the script
		// once the input params widget reports it is done
		IPropertyName name = wInputParams.computeRelativePath(sModifiedPath);

		// Only the done property starts a run; other changes under the input widget are ignored.
		if (name.equals(wInputParams.PROPERTY_DONE))
			runScript();
	}

	/**
	 * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_render(java.io.Writer)
	 */
	@Override
	protected void _render(Writer out) throws Exception {
		if (m_bClosing) {
			// Any error is shown in an alert before window.returnValue is set and the popup is
			// closed.
			if (getProperty(PROPERTY_ERROR) != null) {
				// Escape the message so it stays inside the JavaScript string literal
				String sError = String.valueOf(getProperty(PROPERTY_ERROR)).replace("\\", "\\\\").replace("\"", "\\\"")
						.replace("\r", "\\r").replace("\n", "\\n").replace("</", "<\\/");
				out.write("<script> alert(\"" + sError + "\");</script>");
			}
			out.write("<script> window.returnValue='true'; xbClosePopup(); </script>");
		} else {
			// Nothing is rendered until a work list holder exists.
			if (m_wWorkListHolder == null)
				return;
			wInputParams.render(out, this);
			AustinContext ctx = AustinContext.getCurrentContext();
			// The Writer is stored in session under the key "out".
			ctx.getSessionContext().saveIntoSession("out", out);
			
		}
	}

	/**
	 * Executes the script against the associated WorkListHolder
	 */
	protected void runScript() throws IOException {
		// The path is read before the holder check; a missing holder makes the run a no-op, with
		// no error and no counter change.
		final String sScriptPath = getPropertyAsString(PROPERTY_SCRIPT_PATH);
		if (null == m_wWorkListHolder)
			return;

		String sError = null;
		OrderedJSONObject macroParamsInJSON = null;
		try {
			macroParamsInJSON = (OrderedJSONObject) wInputParams.getProperty(PROPERTY_REQ_MACRO_PARAMS_IN_JSON);
			// Only AustinException is caught and turned into the error text; other exceptions
			// propagate out of runScript.
			sError = m_wWorkListHolder.runMacroOnMarked(sScriptPath, (HashMap)wInputParams.getProperty(InputParamsWidget.PROPERTY_INPUTPARAMS), macroParamsInJSON);
		} catch (AustinException e) {
			sError = (e.getMessage());
		}

		setProperty(PROPERTY_ERROR, sError);
		// Pre-increment, so the first run publishes 1. _init published the string "0".
		setProperty(PROPERTY_DONE, ++m_nDone);

		// Closes only for request-driven runs, meaning a request script path or JSON params;
		// otherwise the widget stays open and can run again.
		if (getProperty(PROPERTY_REQ_SCRIPT_PATH) != null || (macroParamsInJSON != null)) {
			m_bClosing = true;
			invalidate();
		}
	}
}

/*
 * Builds a work list holder for previewing a script from one of three request inputs: an item held
 * in the session, a category held in the session, or JSON action parameters held in the session
 * that name an entry type, a container and the selected entry ids. Each of these paths builds a
 * work list, sets it on a newly built WorkListHolder, stores that holder in m_wWorkListHolder and
 * copies a script path onto this widget and wInputParams. runScript then calls previewMarked on
 * the holder and keeps either the output or an error message, and invalidates so that _render
 * shows the error, the output or the input form. Setting a new script path clears both results.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.CategoryWorkEntryList;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgViewMgr;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.json.java.OrderedJSONObject;

import java.io.Writer;
import java.util.HashMap;

/**
 * PreviewScriptRunner runs a script against a work list in preview mode and
 * displays its output as HTML-formatted text.
 */
public class PreviewScriptRunner extends MacroScriptRunner {
	public final static String copyright = "IBM Confidential OCO Source Materials, 5725-E59." +
			" Copyright IBM Corp. 2000, 2020" +
			" All Rights Reserved. The source code for this program is not published or otherwise " +
			"divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	private static final String ACTION_PARAMS_IN_JSON = "action_params_in_json"; //$NON-NLS-1$
	private static final String SELECTED_ENTRY_IDS = "_selected_entry_ids"; //$NON-NLS-1$
	private static final String ENTRY_TYPE_ITEM = "ITEM"; //$NON-NLS-1$
	private static final String ENTRY_TYPE_CATEGORY = "CATEGORY"; //$NON-NLS-1$
	private static final String ENTRY_TYPE_WORKFLOW_ITEM = "WORKFLOW_ITEM"; //$NON-NLS-1$
	private static final String ENTRY_TYPE_WORKFLOW_CATEGORY = "WORKFLOW_CATEGORY"; //$NON-NLS-1$
	private static String MDMPIM_ENTRY_TYPE = "_mdmpim_entry_type"; //$NON-NLS-1$
	private static String MDMPIM_CONTAINER_NAME = "_mdmpim_container_name"; //$NON-NLS-1$
	private static String MDMPIM_ACTION_SCRIPT_PATH = "_mdmpim_action_script_path"; //$NON-NLS-1$
	
	public static final IWidget.IPropertyName PROPERTY_REQ_SCRIPT_PATH =
		new IWidget.PropertyName("$fromRequest$script_path"); //$NON-NLS-1$
	
	public static final IWidget.IPropertyName PROPERTY_REQ_ITEM_SESSION_KEY =
		new IWidget.PropertyName("$fromRequest$item_session_key"); //$NON-NLS-1$
	
	public static final IWidget.IPropertyName PROPERTY_REQ_CATEGORY_SESSION_KEY =
		new IWidget.PropertyName("$fromRequest$category_session_key"); //$NON-NLS-1$
	
	public static final IWidget.IPropertyName PROPERTY_REQ_ACTION_PARAMS_IN_JSON =
		new IWidget.PropertyName("$fromRequest$"+ACTION_PARAMS_IN_JSON); //$NON-NLS-1$

	private static Logger logger = Logger.getLogger( PreviewScriptRunner.class.getName() );
	
	/**
	 * runScript sets one of these and clears the other; _render clears the error after writing it
	 * once, but keeps the output until a new script path arrives.
	 */
	protected String
			m_sError= null,
			m_sOutput= null; // either this or the error is set before shown for a single operation
			
    /**
     * Each request property is tested in turn, and every call, whatever its name, ends by handing
     * the property to MacroScriptRunner's _setProperty.
     */
    @Override
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {
    	
        if (pn.equals(PROPERTY_REQ_ITEM_SESSION_KEY)) {
        	AustinContext ctx = AustinContext.getCurrentContext();
        	String itemSessionKey = (String)oValue;
			
        	// A fresh holder is built for each key, so any holder left in m_wWorkListHolder by an
        	// earlier key is replaced.
        	IWidget.IWidgetName WIDGET_WLH = new IWidget.WidgetName( "wWorkListHolder", "WLH", "content/WorkListHolder"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        	WorkListHolder wlh = (WorkListHolder)buildWidget(WIDGET_WLH);
			wlh.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, WorkListHolder.SINGLE_EDIT_PANE);
			
			// The session value is cast to IItem, so an object of another type under this key
			// throws ClassCastException.
			IItem item = (IItem) ctx.getSessionContext().getFromSession(itemSessionKey);
			ICatalog ctg = item.getCatalog();

			//create worklist
			ItemWorkEntryList itemList = new ItemWorkEntryList(ctg);
			WorkEntry workEntry = new WorkEntry(item, false);
			itemList.add(workEntry);
		
			//register worklist with workListHolder
			wlh.setProperty(WorkListHolder.PROPERTY_WORKLIST, itemList);
			m_wWorkListHolder = wlh;

        	// The script path is whatever request path is already set when the item key arrives.
        	String sp = (String)getProperty(PROPERTY_REQ_SCRIPT_PATH);
        	setProperty(PROPERTY_SCRIPT_PATH, sp);
			wInputParams.setProperty( PROPERTY_SCRIPT_PATH, sp);
        }   
        
        if (pn.equals(PROPERTY_REQ_CATEGORY_SESSION_KEY)) {
        	AustinContext ctx = AustinContext.getCurrentContext();
        	String catSessionKey = (String)oValue;

        	IWidget.IWidgetName WIDGET_WLH = new IWidget.WidgetName( "wWorkListHolder", "WLH", "content/WorkListHolder"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        	WorkListHolder wlh = (WorkListHolder)buildWidget(WIDGET_WLH);

        	wlh.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, WorkListHolder.SINGLE_EDIT_PANE);
			
			// The session value is cast to ICategory, so an object of another type under this key
			// throws ClassCastException.
			ICategory cat = (ICategory) ctx.getSessionContext().getFromSession(catSessionKey);		
			ICategoryTree ctr = cat.getCategoryTree();
			
			//create worklist
			CategoryWorkEntryList categoryList = new CategoryWorkEntryList(ctr);
			WorkEntry workEntry = new WorkEntry(cat, false);
			categoryList.add(workEntry);
			
			//register worklist with workListHolder
			wlh.setProperty(WorkListHolder.PROPERTY_WORKLIST, categoryList);
			m_wWorkListHolder = wlh;
			
			// The path is copied only when present, because for categories it may arrive after the
			// key and is then applied by the script path branch below.
			String sp = (String)getProperty(PROPERTY_REQ_SCRIPT_PATH);
			if (sp != null) {
	        	setProperty(PROPERTY_SCRIPT_PATH, sp);
				wInputParams.setProperty( PROPERTY_SCRIPT_PATH, sp);
			}
	    }  
        
        if (pn.equals(PROPERTY_REQ_ACTION_PARAMS_IN_JSON)) {
        	AustinContext ctx = AustinContext.getCurrentContext();
        	// The multi edit pane is used because the JSON can select many entries, unlike the
        	// single-entry session key branches.
        	IWidget.IWidgetName WIDGET_WLH = new IWidget.WidgetName( "wWorkListHolders", "WLH", "content/WorkListHolder"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        	WorkListHolder wlh = (WorkListHolder)buildWidget(WIDGET_WLH);
        	wlh.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, WorkListHolder.MULTI_EDIT_PANE);
        	
        	// The JSON is read from the session under action_params_in_json, not from oValue, so
        	// the request value only triggers the load.
        	String actionParamsInJSONString = (String) AustinContext.getCurrentContext().getSessionContext().getFromSession( ACTION_PARAMS_IN_JSON);
        	OrderedJSONObject actionParamsInJSON = OrderedJSONObject.parse(actionParamsInJSONString);

			String entryType = (String) actionParamsInJSON.get(MDMPIM_ENTRY_TYPE);
			String selEntryIdsStr = (String) actionParamsInJSON.get(SELECTED_ENTRY_IDS);
			// Stripping the brackets turns "[12,34]" into "12,34", which splits into {"12","34"},
			// while "[]" becomes empty and skips everything below, leaving the holder, the view
			// and the script path unchanged.
			selEntryIdsStr = selEntryIdsStr.replace("[", "");
			selEntryIdsStr = selEntryIdsStr.replace("]", "");
			if (!selEntryIdsStr.equals("")) {
				String[] selEntryIds = selEntryIdsStr.split(",");
				// This check still matters: "[,]" strips to ",", and split returns an empty array
				// for it because trailing empty strings are dropped.
				if (selEntryIds.length > 0) {
					ArrayIdSource entryIdsArray = new ArrayIdSource(selEntryIds);
					String containerName = (String) actionParamsInJSON.get(MDMPIM_CONTAINER_NAME);
					IWorkEntryList workList = null;
					// Entry types are matched ignoring case. Item and category types look the
					// container up as a catalog or a category tree, and the workflow types use the
					// named collaboration area's container. An unmatched type leaves workList
					// null, and it is still set on the holder.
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
					wlh.setProperty(WorkListHolder.PROPERTY_WORKLIST, workList);
					// A view is set only when the JSON carries a non-blank _collab_area.
					setViewIfWorkflowWorklistHolder(wlh, actionParamsInJSON);			
					m_wWorkListHolder = wlh;
					
					// The parsed JSON is kept on wInputParams so that runScript can read it back
					// as an OrderedJSONObject and pass it to previewMarked.
					wInputParams.setProperty(PROPERTY_REQ_ACTION_PARAMS_IN_JSON, actionParamsInJSON, f);
					
					// On this path the script path comes from the JSON, not from
					// PROPERTY_REQ_SCRIPT_PATH.
					String sScriptPath = (String)actionParamsInJSON.get(MDMPIM_ACTION_SCRIPT_PATH);
					setProperty(PROPERTY_SCRIPT_PATH, sScriptPath);
					wInputParams.setProperty( PROPERTY_SCRIPT_PATH, sScriptPath, f);
				}
			}
        }
        // The item branch reads the request script path when its key arrives; a path set after
        // the item key is applied by MacroScriptRunner. For categories, this branch also applies a
        // path set after the key.
        if (pn.equals(PROPERTY_REQ_SCRIPT_PATH)) {
        	if (getProperty(PROPERTY_REQ_CATEGORY_SESSION_KEY) != null) {
        		String sp = (String)getProperty(PROPERTY_REQ_SCRIPT_PATH);
        		if (sp != null) {
        			setProperty(PROPERTY_SCRIPT_PATH, sp);
        			wInputParams.setProperty( PROPERTY_SCRIPT_PATH, sp);
        		}
        	}
        }   
        
        if (pn.equals(PROPERTY_SCRIPT_PATH)) {
			// a new script path clears any previous result
        	m_sError = m_sOutput = null;
        }
        
    	super._setProperty( pn,  oValue, f); 
    }
    
    /**
     * Looks up the collaboration area named by _collab_area and the step named by _workflow_step
     * in its workflow, then sets the view that ICtgViewMgr returns for that area and step as the
     * holder's view name. It returns with no change when the area name is null or blank.
     */
    private void setViewIfWorkflowWorklistHolder(WorkListHolder wlh, OrderedJSONObject actionParamsInJSON) {
		String collabAreaName = (String) actionParamsInJSON.get("_collab_area"); //$NON-NLS-1$
		if (collabAreaName == null || collabAreaName.trim().length() == 0) {
			return;
		}
		ICollaborationArea collabArea = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByName(collabAreaName);
		String stepName = (String) actionParamsInJSON.get("_workflow_step"); //$NON-NLS-1$
		IWorkflowStep workflowStep = collabArea.getWorkflow().getStep(stepName);
		ICtgViewMgr ctgViewMgr = AustinContext.getCurrentContext().getCtgViewMgr();
		String viewName = ctgViewMgr.getCollAreaWflStepViewName(collabArea, workflowStep, true);
		wlh.setProperty(WorkListHolder.PROPERTY_VIEWNAME, viewName);		
	}

	@Override
	protected void _render(Writer out) throws Exception {
		// Nothing is written until one of the key or JSON branches has built a holder.
		if (m_wWorkListHolder == null)
			return;
		
		if (m_sError != null) {
			out.write ("<span refresh=true>"); //$NON-NLS-1$
			out.write (UtilBean.showError( m_sError));
			out.write ("</span>"); //$NON-NLS-1$
			m_sError = null;// never repeat the error (until something goes wrong again)
		}
		// The input form is shown only while there is no output; once output exists it replaces
		// the form until a script path change clears it.
		if (m_sOutput == null)
			wInputParams.render(out,this); // render the params as normal
		else {
			out.write ("<span refresh=true>"); //$NON-NLS-1$
			out.write (m_sOutput);
			out.write ("</span>"); //$NON-NLS-1$
		}
	}

	@Override
	protected void runScript() {
		// The path is read before the try block so that the catch can put it in the error message.
		String sScriptPath = getPropertyAsString( PROPERTY_SCRIPT_PATH);
		try {
			// This early return skips the invalidate call at the end, so no re-render is requested
			// when there is no holder.
			if ( null == m_wWorkListHolder)
				return;
			
	        // action parameters stored on the input params widget, if any
			OrderedJSONObject actionParamsInJSON = (OrderedJSONObject) wInputParams.getProperty(PROPERTY_REQ_ACTION_PARAMS_IN_JSON);
			
	        m_sOutput = m_wWorkListHolder.previewMarked( sScriptPath, (HashMap) wInputParams.getProperty( InputParamsWidget.PROPERTY_INPUTPARAMS), actionParamsInJSON);
		} catch (Throwable t) { // show all exceptions (and errors) that occur here
			// The message is the localized script-failure text with the path filled in, followed
			// directly by the throwable's message with no separator.
			m_sError = AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_INFO_SCRIPT_FAIL, new String[]{sScriptPath}) + t.getMessage();
			m_sOutput = null;
		}
		invalidate(); // get a re-render so our state can be shown
	}
	private void completePreviewHmContext (HashMap hmContext, IWorkEntryList workList, IEntrySet dbEntrySet, int actionStart, int actionEnd) {
		
		if ( workList instanceof ItemWorkEntryList) {	

			hmContext.put ( ScriptContextEnum.ITEMS_ENUM.db, new IItemSet[]{(IItemSet) dbEntrySet});
			hmContext.put ( ScriptContextEnum.CURRENT_CATALOG_ENUM.db, workList.getContainer());
		}else{
			hmContext.put ( ScriptContextEnum.CURRENT_CATEGORY_TREE_ENUM.db, workList.getContainer());
		}
	}
}

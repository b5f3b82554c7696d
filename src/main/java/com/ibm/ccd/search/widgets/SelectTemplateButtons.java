/*
 * A collapsible panel for choosing one saved search template for a container and loading, editing,
 * deleting or creating one. _init reads the container and active template id from the owning
 * SearchEntryHolder, fills a drop-down and wires four buttons, and _onchange dispatches on which
 * child property changed. Edit and New only set flags, and the next _renderBody turns them into a
 * script that opens a popup page. That page gets the path of a hidden input as "ele". A later
 * change to PROPERTY_SELECTED_GROUP_ID after New reloads the drop-down and selects the new id.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroupTable;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroupTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;
import com.ibm.ccd.search.common.SearchAttrGroup;

import java.io.Writer;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * This class present console widget with search criteria set selector and several buttons for saved searchs like LOAD, EDIT, DELETE, NEW
 */

public class SelectTemplateButtons extends ExpandableInfoWidget {

    public static final String copyright =
        "Acme Confidential " +
        "OCO Source Materials, " +
        "5725-E59. " +
        "Copyright Acme Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise divested of " +
        "its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(SelectTemplateButtons.class.getName());

    /**
     * Group id property of this widget itself. It is rendered as a hidden input and listened to in
     * _init, so its change after a New click can reselect the drop-down.
     */
    public static final IWidget.IPropertyName PROPERTY_SELECTED_GROUP_ID    = new IWidget.PropertyName("selectedGroupId");  
    /** to store the workflow step id */
    public static final IWidget.IPropertyName PROPERTY_WORKFLOW_STEP_ID     = new IWidget.PropertyName("workflowStepId");   

    /**
     * All five children report to this same listener, and _onchange tells them apart by the
     * relative path of the changed property.
     */
    public static final IWidget.IWidgetName WIDGET_WCTRDROPDOWN   = new IWidget.WidgetName( "wCtrDropDown", "CDD", "rendering/DropDownWidget" );
    public static final IWidget.IWidgetName WIDGET_WLOADBUTTON    = new IWidget.WidgetName( "wLoad", "LBT", "rendering/ButtonWidget" );
    public static final IWidget.IWidgetName WIDGET_WEDITBUTTON    = new IWidget.WidgetName( "wEdit", "EBN", "rendering/ButtonWidget" );
    public static final IWidget.IWidgetName WIDGET_WDELETEBUTTON  = new IWidget.WidgetName( "wDelete", "DBT", "rendering/ButtonWidget" );
    public static final IWidget.IWidgetName WIDGET_WNEWBUTTON     = new IWidget.WidgetName( "wNew", "NBT", "rendering/ButtonWidget" );

    /**
     * Owner widget that supplies the container and active template id. Load writes the chosen id
     * back to it with FORCE.
     */
    private SearchEntryHolder m_wSearchEntryHolder;
    protected IContainer  m_container;           
    /**
     * Currently chosen template id, where Checks.ATTR_GROUP_ID_DEFAULT_VALUE means none. The
     * drop-down sync and a New click (fresh sequence value) set it, and a successful delete resets
     * it.
     */
    protected int         m_selectedSearchAttrGroupId ;
    /**
     * Shown once by _renderBody and then cleared.
     */
    protected String      m_sError  = null;
    /**
     * Set by Edit or New; the next render emits the popup script and clears it, so each click
     * opens one popup.
     */
    protected boolean     m_bBringPopup = false;
    /**
     * True from a New click until the new group id arrives in PROPERTY_SELECTED_GROUP_ID; it
     * selects doit=new in the popup URL.
     */
    protected boolean     m_bNewTemplate = false;
    
    protected DropDownWidget   wCtrDropDown;
    protected ButtonWidget     wLoad;
    protected ButtonWidget     wEdit;
    protected ButtonWidget     wDelete;
    protected ButtonWidget     wNew;
    /**
     * Scopes the template list in buildDropDown and is passed to the popup as step_id.
     */
    protected int         m_iWorkflowStepId = Checks.STEP_ID_DEFAULT_VALUE; // default value if not a workflow step

    public SelectTemplateButtons(SearchEntryHolder wSearchEntryHolder) {
        m_wSearchEntryHolder = wSearchEntryHolder;
    }

    /**
     * Used when the search runs inside a workflow step, so the list is filtered by that step.
     */
    public SelectTemplateButtons(SearchEntryHolder wSearchEntryHolder, int iWorkflowStepId) {
        m_wSearchEntryHolder = wSearchEntryHolder;
        m_iWorkflowStepId = iWorkflowStepId;
    }

	
	@Override
	protected void _init() throws Exception {
        // The base widget is initialised first, before any child widgets are built on it.
        super._init();
        
        // The container must be read before buildDropDown, which returns without setting options
        // while m_container is null.
        m_container = (IContainer) m_wSearchEntryHolder.getProperty(SearchEntryHolder.PROPERTY_CONTAINER);
        m_selectedSearchAttrGroupId = m_wSearchEntryHolder.getPropertyAsInt(SearchEntryHolder.PROPERTY_SEARCH_ATTR_GROUP_ID);

        // The drop-down must exist before buildDropDown, which sets its options. The selected
        // value is applied after the options are in place.
        wCtrDropDown = (DropDownWidget) buildWidget(WIDGET_WCTRDROPDOWN);
        buildDropDown();
        wCtrDropDown.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, m_selectedSearchAttrGroupId);
        // A sync listener, so a selection updates m_selectedSearchAttrGroupId at once, while
        // button clicks below arrive asynchronously.
        wCtrDropDown.addSyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);

        wLoad = (ButtonWidget) buildWidget(WIDGET_WLOADBUTTON);
        wLoad.setProperty(ButtonWidget.PROPERTY_LABEL, 
        									AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_LOAD_SEARCH_TEMPLATE));
        wLoad.setProperty(ButtonWidget.PROPERTY_TOOLTIP, 
									AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_LOAD_SEARCH_TEMPLATE));
        wLoad.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
        wLoad.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

        wEdit = (ButtonWidget) buildWidget(WIDGET_WEDITBUTTON);
        wEdit.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_EDIT_SEARCH_TEMPLATE));
        wEdit.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_EDIT_SEARCH_TEMPLATE));
        wEdit.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
        wEdit.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

        wDelete = (ButtonWidget) buildWidget(WIDGET_WDELETEBUTTON);
        wDelete.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_DELETE_SEARCH_TEMPLATE));
        wDelete.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_DELETE_SEARCH_TEMPLATE));
        wDelete.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
        wDelete.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

        wNew = (ButtonWidget) buildWidget(WIDGET_WNEWBUTTON);
        wNew.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_NEW_SEARCH_TEMPLATE));
        wNew.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_NEW_SEARCH_TEMPLATE));
        wNew.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
        wNew.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

        // Listens to its own hidden group id so a value written there reaches _onchange.
        addAsyncListenerForProperty(this, PROPERTY_SELECTED_GROUP_ID);
	}

	
	@Override
	protected void _onchange(String sModifiedPath) throws AustinException {
		
	    // Branches are tested in order and the first match wins, so each change triggers exactly
	    // one action.
	    if (wCtrDropDown.computeRelativePath(sModifiedPath).equals(DropDownWidget.PROPERTY_SELECTED_VALUE)) {
	        m_selectedSearchAttrGroupId = wCtrDropDown.getPropertyAsInt(DropDownWidget.PROPERTY_SELECTED_VALUE);
	    } 
        else
	    if (computeRelativePath(sModifiedPath).equals(PROPERTY_SELECTED_GROUP_ID)) {
            // Acts only while a New is pending and its popup has already been rendered. Example:
            // after New sets id 57, a popup writes 57 back, the options reload and 57 is selected,
            // and the pending flag clears.
            if (m_bNewTemplate && !m_bBringPopup) {
                m_selectedSearchAttrGroupId = getPropertyAsInt(PROPERTY_SELECTED_GROUP_ID);
                buildDropDown();
                wCtrDropDown.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, m_selectedSearchAttrGroupId);
                m_bNewTemplate = false;
            }
        } 
        else
        if (wLoad.computeRelativePath(sModifiedPath).equals(ButtonWidget.PROPERTY_CLICKED)) {
            // With a real id, the template is first checked in the database. With the default id,
            // the holder is set to that default, which drops the active template.
            if (m_selectedSearchAttrGroupId != Checks.ATTR_GROUP_ID_DEFAULT_VALUE) {
            	GenRssRsaSearchAttrGroup searchTemplate = GenRssRsaSearchAttrGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), m_selectedSearchAttrGroupId);
            	if (searchTemplate == null)
            		wEdit.setProperty(ButtonWidget.PROPERTY_ALERT, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_CANOT_FIND_THE_SEARCH_TEMPLATE) );
            	else {
                    // activate the selected template
                    m_wSearchEntryHolder.setProperty(SearchEntryHolder.PROPERTY_SEARCH_ATTR_GROUP_ID, m_selectedSearchAttrGroupId, FORCE);
                    // Criteria from the previous template are cleared after the new id is applied
                    // with FORCE.
                    m_wSearchEntryHolder.clearCriteriaSet();
            	}
            } else {
                m_wSearchEntryHolder.setProperty(SearchEntryHolder.PROPERTY_SEARCH_ATTR_GROUP_ID, m_selectedSearchAttrGroupId, FORCE);
                m_wSearchEntryHolder.clearCriteriaSet();
            }
        }
        else
        if (wEdit.computeRelativePath(sModifiedPath).equals(ButtonWidget.PROPERTY_CLICKED)) {
            // Edit needs a chosen template that exists and passes the owner check; each failure
            // shows its own alert instead of the popup.
            if (m_selectedSearchAttrGroupId == Checks.ATTR_GROUP_ID_DEFAULT_VALUE) {
                wEdit.setProperty(ButtonWidget.PROPERTY_ALERT, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_INVALID_TEMPLATE) );
            } else {   
            	GenRssRsaSearchAttrGroup searchTemplate = GenRssRsaSearchAttrGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), m_selectedSearchAttrGroupId);
                if (searchTemplate == null) {
               		wEdit.setProperty(ButtonWidget.PROPERTY_ALERT, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_CANOT_FIND_THE_SEARCH_TEMPLATE) );
                } else if (SearchAttrGroup.checkOwnerForDelete(searchTemplate)) {
                    // Only a flag is set here; the popup with doit=edit is written during the next
                    // render.
                    m_bBringPopup = true;
                } else {
               		String msg =  AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_CANNOT_EDIT_SEARCH_TEMPLATE_BECAUSE_NOT_CREATOR);
               		wEdit.setProperty(ButtonWidget.PROPERTY_ALERT, msg);
                }            	
            }
            // Forces a re-render so the alert or popup reaches the page.
            invalidate();
        }
        else
        if (wDelete.computeRelativePath(sModifiedPath).equals(ButtonWidget.PROPERTY_CLICKED)) {
            // Delete works in two clicks. An unconfirmed click sets a CONFIRM prompt, and the
            // confirmed click re-checks ownership and deletes.
            if (m_selectedSearchAttrGroupId != Checks.ATTR_GROUP_ID_DEFAULT_VALUE) {
            	GenRssRsaSearchAttrGroup searchTemplate = GenRssRsaSearchAttrGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), m_selectedSearchAttrGroupId);
            	
                if (wDelete.getPropertyAsBoolean(ButtonWidget.PROPERTY_CONFIRMED)) {
                	if (searchTemplate == null) {
                   		wEdit.setProperty(ButtonWidget.PROPERTY_ALERT, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_CANOT_FIND_THE_SEARCH_TEMPLATE) );
                	} else if (!SearchAttrGroup.checkOwnerForDelete(searchTemplate)) {
                		wDelete.setProperty(ButtonWidget.PROPERTY_ALERT, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_CANNOT_DELETE_SEARCH_TEMPLATE_BECAUSE_NOT_CREATOR));
                		// Resetting CONFIRMED makes the next click ask for confirmation again
                		// instead of deleting.
                		wDelete.setProperty(ButtonWidget.PROPERTY_CONFIRMED, false);
                	} else {
                		SearchAttrGroup.delete(m_selectedSearchAttrGroupId);
                		((HashMap) wCtrDropDown.getProperty(DropDownWidget.PROPERTY_OPTIONS)).remove("" + m_selectedSearchAttrGroupId);
                		// Nothing is selected after a delete, so Load clears the active template
                		// until another is picked.
                		m_selectedSearchAttrGroupId = Checks.ATTR_GROUP_ID_DEFAULT_VALUE;
                		wDelete.setProperty(ButtonWidget.PROPERTY_CONFIRMED, false);
                	}
                } else {
                	AustinContext ctx = AustinContext.getCurrentContext();
                	String msg = null;
                    if (SearchAttrGroup.checkOwnerForDelete(searchTemplate)) {
                     	msg = ctx.getMessage(ResourceList.CONTENT_INFO_DELETE_SEARCH_TEMPLATE);
                     	wDelete.setProperty(ButtonWidget.PROPERTY_CONFIRM, msg);
                    } else {
                     	msg = ctx.getMessage(ResourceList.SEARCH_ERROR_CANNOT_DELETE_SEARCH_TEMPLATE_BECAUSE_NOT_CREATOR);
                     	wDelete.setProperty(ButtonWidget.PROPERTY_ALERT, msg);
                    }
                }
            } else {
           		wEdit.setProperty(ButtonWidget.PROPERTY_ALERT, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_INVALID_TEMPLATE) );
            }
            invalidate();
        } 
        else
        if (wNew.computeRelativePath(sModifiedPath).equals(ButtonWidget.PROPERTY_CLICKED)) {
            // A fresh id is taken from a sequence before any template exists. The popup receives
            // it as grp_id with doit=new.
            m_selectedSearchAttrGroupId = GenCtgAtgAttrGroupTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
            m_bBringPopup = true;
            m_bNewTemplate = true;
        	invalidate();
        }
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.rendering.widgets.ExpandableInfoWidget#getTitle()
	 */
	@Override
	protected String getTitle()
    {
		// The panel title comes from a localised message resource.
		return AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SEARCH_TEMPLATE);
    }

	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.rendering.widgets.ExpandableInfoWidget#_renderBody(java.io.Writer)
	 */
    @Override
    protected void _renderBody(Writer out) throws Exception {
        // The label, drop-down, hidden input and the four buttons are laid out in one table row.
        out.write ("<table border=0 cellspacing=0 cellpadding=1 style='border-top=1 solid #a4a4a4; border-left=1 solid #a4a4a4'>");
        out.write ("<tr bgcolor='#e4e4e4'>");
        out.write ("<td width=150 nowrap>");
        out.write (AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SELECT_SEARCH_TEMPLATE) + "&nbsp;");
        out.write ("</td>");
        out.write ("<td>");
        wCtrDropDown.render(out, this);
        // The hidden input's name and id are the absolute path of PROPERTY_SELECTED_GROUP_ID. The
        // same path goes URL-encoded into the popup as ele, so the popup can target this field.
        out.write ("<input type=hidden name='" + computeAbsolutePath(PROPERTY_SELECTED_GROUP_ID) + "' id='" + computeAbsolutePath(PROPERTY_SELECTED_GROUP_ID) + "' value='" + getProperty(PROPERTY_SELECTED_GROUP_ID) + "' >");
        out.write ("</td>");
        out.write ("<td>");
        wLoad.render(out, this);
        out.write ("</td>");
        out.write ("<td>");
        wEdit.render(out, this);
        out.write ("</td>");
        out.write ("<td>");
        wDelete.render(out, this);
        out.write ("</td>");
        out.write ("<td>");
        wNew.render(out, this);
        out.write ("</td>");
        out.write ("</tr>");
        
        out.write ("</table>");
        if (m_bBringPopup) {
            // The top widget type and name are read here but are not placed in the emitted script.
            String sWidgetType = m_rend.getTopWidgetType();
            String sWidgetName = m_rend.getTopWidgetName();
            // Wrapped in a refresh span so the script is emitted with the refreshed markup.
            out.write ("<span refresh=true>");
            out.write ("<script>");
            // The URL carries doit (new or edit), container_id, step_id, ele and grp_id, opened at
            // 820 by 650. The whole call is JS-escaped because it sits inside a single-quoted
            // delayedEval string.
            out.write ("delayedEval('" + StringUtils.escapeForJS("openTrigoPopupWin(\"/ccd_search/search_template.jsp?doit=" + (m_bNewTemplate ? "new" : "edit") + "&container_id=" + m_container.getId() + "&step_id=" + m_iWorkflowStepId + "&ele=" + URLEncoder.encode(computeAbsolutePath(PROPERTY_SELECTED_GROUP_ID), Const.CHARSET_VALUE) + "&grp_id=" + m_selectedSearchAttrGroupId + "\", 820, 650, null, null, null, null, null, null, true);") + "');");
            out.write ("</script>");
            out.write ("</span>");
            // Cleared after writing so later renders do not reopen the popup.
            m_bBringPopup = false;
        }
        // Errors are written once and then cleared.
        if (m_sError != null) {
            out.write ("<span refresh=true>");
            out.write (UtilBean.showError(m_sError));
            out.write ("</span>");
            m_sError = null;
        }
    }

    @Override
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {
        // The step id may arrive as an Integer or a numeric String, so "12" becomes 12. Other
        // types keep the old value, and null is passed on to the base class.
        if (pn.equals(PROPERTY_WORKFLOW_STEP_ID) && oValue != null) {
            if (oValue instanceof Integer)
                m_iWorkflowStepId = ((Integer) oValue).intValue();
            else
            if (oValue instanceof String)
                m_iWorkflowStepId = Integer.valueOf((String) oValue).intValue();
            // Options depend on the step id, so the list is reloaded. Before _init, m_container is
            // null and this returns without touching the drop-down.
            buildDropDown();
        } else
            super._setProperty(pn, oValue, f);
    }
    
    /**
     * Loads template names for the container and step into the drop-down options.
     */
    private void buildDropDown() throws AustinException {
        if (m_container == null)
            return;
        Map hmOptions = SearchAttrGroup.getSearchAttrGroupNames(m_container.getId(), m_iWorkflowStepId);
        // Adds a placeholder "select" entry keyed by Checks.USER_ID_DEFAULT_VALUE as a string,
        // alongside the loaded template names.
        hmOptions.put(Checks.USER_ID_DEFAULT_VALUE + "", AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SELECT_SAVED_SEARCH));
        wCtrDropDown.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmOptions);
    }

}

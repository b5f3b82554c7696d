/*
 * Adds a work-list action button that, once clicked, writes a script that opens a popup for the
 * active row's entry and then records the opening in a counter property. A click reaches
 * applyAction, which sets a one-shot flag and invalidates the widget. The next _render emits a
 * hidden form field for the counter, plus a script that opens the popup, writes a new counter
 * value and submits the form. When the submitted counter comes back through _setProperty, the
 * active work entry is refreshed if it has validation errors, or marked dirty if the counter is
 * odd. The flag is cleared after that render, so each click opens the popup once.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.Writer;

/**
 * Launches a popup window containing a form with information about the work list
 * row that was selected.
 */
public class RelationsButtonWidget extends WorkListActionWidget
{
    public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. " +
            "Copyright Northwind Corp. 2000, 2020 All Rights Reserved. The source code for this program " +
            "is not published or otherwise divested of its trade secrets, irrespective " +
            "of what has been deposited with the U.S. Copyright Office.";
    
    private static Logger logger = Logger.getLogger(RelationsButtonWidget.class.getName());
    
    //-----------------------------------------------------------------
    //
    //  Public Widget Name Constants
    //
    //-----------------------------------------------------------------
    public static final IWidget.IWidgetName WIDGET_WRELATIONS = new IWidget.WidgetName("wRelations", "REL", "rendering/ButtonWidget");
    
    //-----------------------------------------------------------------
    //
    //  Public Property Name Constants
    //
    //-----------------------------------------------------------------
    /** Property:  Counter written back by the popup script when the popup is used.
     * The script adds 2 to the even-rounded value, or 3 when the page was dirty;
     * an odd value marks the active work entry dirty in _setProperty(). */
    public static final IWidget.IPropertyName PROPERTY_DONE = new IWidget.PropertyName("done");


    //-----------------------------------------------------------------
    //
    //  Member variables
    //
    //-----------------------------------------------------------------
    private ButtonWidget    wRelations;
    /**
     * One-shot flag: applyAction sets it and the end of the next _render clears it. While it is
     * true, rendering emits the popup script.
     */
    private boolean         m_bBringPopup = false;

    
    //-----------------------------------------------------------------------
    //
    //  Protected Methods
    //
    //-----------------------------------------------------------------------
    @Override
    protected void _init() throws Exception
    {
        // The child button's label and tooltip come from the current context's message lookup.
        wRelations = (ButtonWidget)buildWidget(WIDGET_WRELATIONS);
        wRelations.setProperty(ButtonWidget.PROPERTY_LABEL,
                AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LOCATION_DATA));
        wRelations.setProperty(ButtonWidget.PROPERTY_TOOLTIP,
                AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LOCATION_ATTRIBUTES_CHECKED_ENTRIES));
        wRelations.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "T");
        // The font size comes from the shared WorkListHolder setting. For example, 10 gives
        // "10pt".
        wRelations.setProperty(ButtonWidget.PROPERTY_FONTSIZE, ""+WorkListHolder.m_fontSize+"pt");
        // Clicks on the child button are reported back to this widget through an asynchronous
        // property listener.
        wRelations.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
        // The button is registered with the base class before super._init() runs.
        setWorkListActionWidget(wRelations);
        // Setting the counter to 0 passes through _setProperty. With 0 the entry is never marked
        // dirty, but a window refresh still happens if the active entry has errors. The first
        // popup then writes 2, or 3 on a dirty page.
        setProperty(PROPERTY_DONE, 0);
        super._init();
    }


    @Override
    protected void _render(Writer out) throws Exception
    {
        // Base markup is written first, so the hidden field and script follow it in the output.
        super._render(out);
        if (m_bBringPopup)
        {
            WorkListHolder  workListHolder = getWorkListHolder();
            // The popup is written only when a row is active. Without one, the flag is still
            // cleared below, so the click has no visible effect.
            WorkEntryHolder workEntryHolder = (WorkEntryHolder)workListHolder.getProperty(WorkListHolder.PROPERTY_ACTIVE_HOLDER);
            if (workEntryHolder!=null)
            {
                IEntry        entry    = (IEntry)workEntryHolder.getProperty(WorkEntryHolder.PROPERTY_ENTRY);
                ICollaborationArea ca = null;
                IStepAtPath     stepAtPath = null;
                String          sTopWidgetType = m_rend.getTopWidgetType();
                String          sTopWidgetName = m_rend.getTopWidgetName();
                // Only workflow work lists supply a collaboration area and a step. For any other
                // list both ids go into the URL as -1.
                if (workListHolder instanceof WorkflowWorkListHolder)
                {
                    ca = (ICollaborationArea)workListHolder.getProperty(WorkListHolder.PROPERTY_COLLABORATION_AREA);
                    stepAtPath = ((WorkflowWorkListHolder)workListHolder).getWorkflowStep();
                }
                // Round the counter down to an even number; the popup script adds 2 to it,
                // or 3 when the page was dirty.
                int done = getPropertyAsInt(PROPERTY_DONE);
                // Example: a counter of 5 becomes 4, so the script writes 6 on a clean page or 7
                // on a dirty one. _setProperty treats the odd 7 as "mark dirty".
                done -= done%2;
                // Write it to the form.
                out.write("<input type=hidden ");
                out.write(" name='"+computeAbsolutePath(PROPERTY_DONE)+"'");
                out.write(" id='"+computeAbsolutePath(PROPERTY_DONE)+"'");
                // The field starts with the stored, unrounded counter; the script replaces it
                // before submitting.
                out.write(" value='"+getPropertyAsInt(PROPERTY_DONE)+"'>");
                out.write("<span refresh=true>");
                out.write("<script>");
                out.write("cancelRestoreFocus();");
                // Text parameters (key, display value, catalog name, top widget name and type) are
                // URL-encoded with Const.CHARSET_VALUE, while numeric ids are appended as they
                // are. After opening the popup, the script copies the page's __isDirty state into
                // the counter, clears __isDirty, and submits so the new value reaches
                // _setProperty.
                out.write("delayedEval('openTrigoPopupWin(\"/ccd_content/edit_mapping_attributes.jsp?"+
                     "key="+java.net.URLEncoder.encode(entry.getPrimaryKey(), Const.CHARSET_VALUE)+
                    "&display="+java.net.URLEncoder.encode(G11NHelper.getDisplayValueForEntry(entry, AustinContext.getCurrentContext().getLocaleContext().getLocale()), Const.CHARSET_VALUE)+
                    "&ctgId="+entry.getContainer().getId()+
                        "&ctgName="+java.net.URLEncoder.encode(entry.getContainer().getName(), Const.CHARSET_VALUE)+
                        "&itmId="+entry.getId()+
                        "&stepId="+((null==stepAtPath)?"-1":(""+stepAtPath.getId()))+
                        "&caId="+((null==ca)?"-1":(""+ca.getId()))+
                        "&sTopWidgetName="+java.net.URLEncoder.encode(sTopWidgetName, Const.CHARSET_VALUE)+
                        "&sTopWidgetType="+java.net.URLEncoder.encode(sTopWidgetType, Const.CHARSET_VALUE)+
                    "\", 650, 1200, null, null, null, null, null, null, true);"+
                    "setEltValue(\""+computeAbsolutePath(PROPERTY_DONE)+"\", \"value\", "+done+" +(window[\"__isDirty\"] ? 3:2));"+ // hack to make it think the thing is dirty.
                    "window[\"__isDirty\"] = false;"+                        // ... now switch it back manually.
                    "submitForm();');");
                out.write("</script>");
                out.write("</span>");
            }
            // Cleared even when no row was active, so later re-renders do not reopen the popup.
            m_bBringPopup = false;
        }
    }


    @Override
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
    {
        // The base class stores the value first, so getPropertyAsInt below reads the new counter.
        super._setProperty(pn, oValue, f);
        if (pn.equals(PROPERTY_DONE))
        {
            WorkListHolder  workListHolder = getWorkListHolder();
            if (workListHolder!=null)
            {
                WorkEntryHolder workEntryHolder = (WorkEntryHolder)workListHolder.getProperty(WorkListHolder.PROPERTY_ACTIVE_HOLDER);
                if (workEntryHolder == null)
                {
                    return;
                }
                IWorkEntry        we = workEntryHolder.getWorkEntry();
                // With validation errors the window is only refreshed, and the entry is never
                // marked dirty, whatever the counter holds.
                EntryValidationErrors errs = we.getValidationErrors();
                
                // refresh and don't allow to mark the thing dirty if there are errors...
                if ((errs != null) && errs.hasErrors())
                {
                    workListHolder.refreshWindow();
                }
                else
                {
                    int             done = getPropertyAsInt(PROPERTY_DONE);
                    // Only an odd number marks the work entry dirty.
                    if (done%2 == 1) 
                    {
                        workEntryHolder.markDirty();
                    }
                }
            }
        }
    }
    
    
    @Override
    protected void _onchange(String sModifiedPath) throws Exception
    {
        super._onchange(sModifiedPath);
    }


    /*
     * @see com.ibm.ccd.content.widgets.WorkListActionWidget#applyAction()
     */
    @Override
    protected void applyAction() throws Exception
    {
        // The popup script is not written here; the flag and the invalidation make the next render
        // write it.
        m_bBringPopup = true;
        invalidate();
    }


    /*
     * @see com.ibm.ccd.content.widgets.WorkListActionWidget#_buildConfirmMsg()
     */
    @Override
    protected String _buildConfirmMsg() throws Exception
    {
        return null;
    }
}

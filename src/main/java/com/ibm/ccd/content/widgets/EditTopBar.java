package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.common.WidgetsManager;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.Writer;
import java.util.ArrayList;

/**
 * The <code>EditTopBar</code> class renders the top bar of the edit view of a work list.
 * The <code>EditTopBar</code> class is a subclass of <code>AbstractWidget</code>.
 * <p>
 * The top bar shows:<br>
 * 1. In single mode, the state of the current entry and the name of the container.<br>
 * 2. The pager.<br>
 * 3. The toggle attribute options button, when the single pane is active.<br>
 * 4. The select view box, unless the work list is a workflow work list or the container is a lookup table.<br>
 * 5. The sort by state widget, unless the entries must be saved before paging.
 * @see	com.ibm.ccd.rendering.widgets.AbstractWidget
 */
public class EditTopBar extends AbstractWidget {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, " +
    "2020 All Rights Reserved. The source code for this program is not "+
    "published or otherwise divested of its trade secrets, irrespective of what "+
    "has been deposited with the U.S. Copyright Office.";

    /** <code>logger</code> logs the output for the logging module. */
    private static Logger logger = Logger.getLogger(EditTopBar.class.getName());

    /** <code>PROPERTY_MULTI_MODE</code> tells whether the edit view is in multi mode. */
    public static final IWidget.IPropertyName PROPERTY_MULTI_MODE = new IWidget.PropertyName("bMultiMode");
    /**
     * The holder properties start as null and are pushed to child widgets when they are set in
     * _setProperty.
     */
    public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER    = new IWidget.PropertyName("workListHolder");
    public static final IWidget.IPropertyName PROPERTY_WORKENTRY_HOLDER    = new IWidget.PropertyName("workEntryHolder");

    /**
     * These three properties are mirrored from the work list holder, and any change to one of them
     * runs the refresh branch of _setProperty.
     */
    public static final IWidget.IPropertyName PROPERTY_WORKLIST_SIZE    = new IWidget.PropertyName("workListSize");
    public static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE      = new IWidget.PropertyName("activePane");
    public static final IWidget.IPropertyName PROPERTY_ACTIVE_INDEX     = new IWidget.PropertyName("activeIndex");

    public static final IWidget.IWidgetName WIDGET_WWORKLISTPAGER = new IWidget.WidgetName("wWorkListPager","WLP","content/WorkListPager");
    public static final IWidget.IWidgetName WIDGET_WTOGGLEATTRIBUTEOPTIONSBUTTON = new IWidget.WidgetName("wToggleAttributeOptionsButton","TAO","content/ToggleAttributeOptionsWidget");
    public static final IWidget.IWidgetName WIDGET_WSORTBYSTATE = new IWidget.WidgetName("wSortByState","SST","content/SortByState");
    public static final IWidget.IWidgetName WIDGET_WSELECTVIEW = new IWidget.WidgetName("wSelectView","SVW","content/SelectView");
    public static final IWidget.IWidgetName WIDGET_WSINGLEENTRYSTATEDISPLAY = new IWidget.WidgetName("wSingleEntryStateDisplay","SSD","content/SingleEntryStateDisplay");

    /** <code>m_alButtons</code> is the collection of button widgets that get the work list holder. */
	private ArrayList m_alButtons = new ArrayList();

	/** <code>m_wWorkEntryHolder</code> represents the WorkEntryHolder. */
    private WorkEntryHolder m_wWorkEntryHolder;

	/** <code>m_wWorkListHolder</code> represents the WorkListHolder. */
    private WorkListHolder m_wWorkListHolder;

    /** <code>wWorkListPager</code> is the WorkListPager widget. */
    private WorkListPager        wWorkListPager;

    /** <code>wToggleAttrOptionsButton</code> is the ToggleAttributeOptionsWidget widget. */
    private ToggleAttributeOptionsWidget        wToggleAttrOptionsButton;

    /** <code>wSortByState</code> is the SortByState widget. */
    private SortByState        wSortByState;

    /** <code>wSelectView</code> is the SelectView widget. */
    private SelectView        wSelectView;

    /** <code>wSingleEntryStateDisplay</code> is the SingleEntryStateDisplay widget, built in single mode. */
    private SingleEntryStateDisplay        wSingleEntryStateDisplay;

	/** <code>m_bNonEmptyWorkList</code> is true when the work list is not empty. */
	private boolean m_bNonEmptyWorkList = false;

    /** The <code>EditTopBar._init</code> method is used to initialize the class. */
    protected void _init() throws Exception	{
    	wWorkListPager = (WorkListPager)buildWidget(WIDGET_WWORKLISTPAGER);
    	// Every widget added to m_alButtons receives the work list holder in one call when
    	// PROPERTY_WORKLIST_HOLDER is set.
    	m_alButtons.add(wWorkListPager);

		wToggleAttrOptionsButton = (ToggleAttributeOptionsWidget)buildWidget(WIDGET_WTOGGLEATTRIBUTEOPTIONSBUTTON);
		m_alButtons.add(wToggleAttrOptionsButton);

		// The sort-by-state widget is built only under this flag, and _render checks the same flag
		// before using wSortByState.
		if (!WorkListHolder.MUST_SAVE_BEFORE_PAGING) {
			wSortByState = (SortByState)buildWidget(WIDGET_WSORTBYSTATE);
			m_alButtons.add(wSortByState);
		}
		wSelectView = (SelectView)buildWidget(WIDGET_WSELECTVIEW);
		m_alButtons.add(wSelectView);

		setProperty(PROPERTY_WORKLIST_HOLDER,null) ;
		setProperty(PROPERTY_WORKENTRY_HOLDER,null) ;

		// This runs after the pager is built, because the multi-mode branch of _setProperty writes
		// to wWorkListPager.
		setProperty(PROPERTY_MULTI_MODE,true) ;

        pullPropertyFromWidget(PROPERTY_WORKLIST_SIZE,PROPERTY_WORKLIST_HOLDER,WorkListHolder.PROPERTY_WORKLIST_SIZE);
        pullPropertyFromWidget(PROPERTY_ACTIVE_PANE,PROPERTY_WORKLIST_HOLDER,WorkListHolder.PROPERTY_ACTIVE_PANE);
        pullPropertyFromWidget(PROPERTY_ACTIVE_INDEX,PROPERTY_WORKLIST_HOLDER,WorkListHolder.PROPERTY_ACTIVE_INDEX);

        // The work list holder is pulled from the work entry holder, so setting an entry holder
        // can also bring in its list holder.
        pullPropertyFromWidget(PROPERTY_WORKLIST_HOLDER,PROPERTY_WORKENTRY_HOLDER,WorkEntryHolder.PROPERTY_WORKLIST_HOLDER);
	}

    /** The <code>EditTopBar._setProperty</code> method is used to set the value of a given property.
     * @param	propertyName	the name of the property to be set.
     * @param	pObject	the value to set the given property to is specified in Object.
     * @param	flag	the setPropertyFlag to set the given property to is specified in ISetPropertyFlag.*/
    protected void _setProperty(IWidget.IPropertyName propertyName, Object pObject, IWidget.ISetPropertyFlag flag) throws Exception {
        if (propertyName.equals(PROPERTY_WORKENTRY_HOLDER)) {

            // A null entry holder is stored as given and leaves the single-entry display
            // untouched.
            m_wWorkEntryHolder = (WorkEntryHolder)pObject;
            if (null!=m_wWorkEntryHolder && null!=wSingleEntryStateDisplay) {
                wSingleEntryStateDisplay.setProperty(wSingleEntryStateDisplay.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder);
            }
            invalidate();
        } else if (propertyName.equals(PROPERTY_WORKLIST_HOLDER)) {
        	m_wWorkListHolder = (WorkListHolder)pObject;
        	if (null!=m_wWorkListHolder) {
				WidgetsManager.setPropertyOfWidgetsInCollection(m_alButtons,PROPERTY_WORKLIST_HOLDER,m_wWorkListHolder);
				if (wSingleEntryStateDisplay!=null) {
					// The holder records the element id of the single-entry status icon. This id
					// is set both here and when the display is first built, whichever happens
					// second.
					m_wWorkListHolder.setProperty(WorkListHolder.PROPERTY_HTML_ELT_SINGLE_EDIT_STATE,wSingleEntryStateDisplay.getEntryStatusIcon().getIconImgEltId());
				}
		   	}
            invalidate();
         } else if (propertyName.equals(PROPERTY_MULTI_MODE)) {
			// The pager follows the mode on every change, in both directions.
			wWorkListPager.setProperty(wWorkListPager.PROPERTY_MULTI_MODE,pObject);
			if (extractBoolean(pObject)) {		//multi mode
				if (wSingleEntryStateDisplay!=null) {
					wSingleEntryStateDisplay.delete();
					wSingleEntryStateDisplay = null;
				}
			} else {
				if (wSingleEntryStateDisplay==null) {
					// The single-entry display is built lazily on the first switch to single mode.
					// At that point it gets the current entry holder, which may still be null.
					wSingleEntryStateDisplay = (SingleEntryStateDisplay) buildWidget(WIDGET_WSINGLEENTRYSTATEDISPLAY);
					wSingleEntryStateDisplay.setProperty(wSingleEntryStateDisplay.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder);
					if (m_wWorkListHolder!=null)
						m_wWorkListHolder.setProperty(WorkListHolder.PROPERTY_HTML_ELT_SINGLE_EDIT_STATE,wSingleEntryStateDisplay.getEntryStatusIcon().getIconImgEltId());
				}
			}
        } else if (propertyName.equals(PROPERTY_WORKLIST_SIZE)
				   || propertyName.equals(PROPERTY_ACTIVE_PANE) || propertyName.equals(PROPERTY_ACTIVE_INDEX)) {   //refresh buttons
            // A work list size of 0 or less counts as empty.
            m_bNonEmptyWorkList = getPropertyAsInt(PROPERTY_WORKLIST_SIZE)>0;

			boolean bShowPreview = m_bNonEmptyWorkList;
			boolean bUserLogs = m_bNonEmptyWorkList && !getPropertyAsBoolean(PROPERTY_MULTI_MODE);

			if (m_wWorkListHolder instanceof WorkflowWorkListHolder) {
				//workflow worklist - depends on whether the step buttons should be enabled
				bShowPreview = bShowPreview && ((WorkflowWorkListHolder)m_wWorkListHolder).shouldEnableStepButtons();
				bUserLogs = bUserLogs && ((WorkflowWorkListHolder)m_wWorkListHolder).shouldEnableStepButtons();
				// Workflow work lists disable the select view, and _render also leaves it out for
				// them.
				wSelectView.setProperty(wSelectView.PROPERTY_ENABLED,false);
			}
		}
    }

    /** The <code>EditTopBar._render</code> method is used to render the widgets of the top bar. The widgets shown
     * depend on the mode, the active pane, the kind of work list and the container.
     * @param   out represents the writable output stream. */
    protected void _render(Writer out) throws Exception {
    	// Nothing is rendered until a work list holder is set.
    	if (m_wWorkListHolder==null)
    		return ;

    	IContainer container = m_wWorkListHolder.getContainer() ;

        out.write("<table height=25 cellspacing=0 border=0 cellpadding=2 bgcolor=\"#b1bbcc\" width=\"100%\" style=\"border:1 solid #646464\">");
        out.write("<tr>");
        // The entry state and the container name appear only in single mode with a non-empty work
        // list.
        if (wSingleEntryStateDisplay!=null && m_bNonEmptyWorkList) {
	        out.write ("<td style=\"font-size:8pt\" nowrap>") ;

				wSingleEntryStateDisplay.render(out, this);
				renderSeparator(out);
	        out.write ("</td>") ;
			out.write("<td width='104'>");
			if (container!=null) {
				// The name is clipped to a fixed 280px box with overflow hidden. The map title
				// carries the full name as a tooltip, and the "..." cell that follows marks the
				// cut.
				out.write("<div id='top_row_container_div' style='position: relative; top:0px; left:0px; border:0px; height:21px; width:280px; overflow:hidden'>");
				// The name goes into a single-quoted attribute, so quotes must be encoded as well
				// as HTML markup.
				out.write(" <map title='"+escapeForAttribute(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_FULL_NAME, new Object[] {container.getName()}))+" '>");
					out.write("  <table id='top_row_container_table' "+
								 "border='0' "+
								 "cellspacing='0' "+
								 "cellpadding='1' "+
								 "height='21'>"
									);
						out.write("   <tr>");
							out.write("    <td style=\"font-size:"+WorkListHolder.m_fontSize+"pt\" nowrap>");
								// This is element text rather than an attribute, so plain HTML
								// escaping is enough here.
								out.write("     <b> &nbsp; "+
										StringUtils.escapeForHTML(container.getName())+
										" </b>");	//&nbsp; are for padding around bold text
							out.write("    </td>");
						out.write("   </tr>");
					out.write("  </table>");
				out.write(" </map>");
				out.write("</div>");	//top_row_container_div
			}
		    out.write("</td>") ;
		    if (container!=null) {
				out.write("<td>");
			        out.write(" <div id='top_row_container_dots' style='position: relative; top:0px; left:0px; border:0px; height:21px; width:20px; overflow:hidden;'>");
						    out.write("  <table border='0' "+
										 "cellspacing='0' "+
										 "cellpadding='1' "+
										 "height='21'"+
										 ">");
						    out.write("   <tr>");
				                out.write("    <td width='20' nowrap style='font-size:"+WorkListHolder.m_fontSize+"pt; padding-left:0'><b>...</b>");
							    out.write("    </td>");
							out.write("   </tr>");
						out.write("  </table>");
					out.write(" </div>");
			    out.write("</td>") ;
			}
		}

        out.write("<td style=\"font-size:8pt\" width=\"99%\" align=\"left\" nowrap>");
            wWorkListPager.render(out, this);
        out.write("</td>");

        out.write("<td nowrap align=\"right\">");
        out.write("</td>") ;

		// pane 1 is the single entry pane
		if (getPropertyAsInt(PROPERTY_ACTIVE_PANE)==1) {
			renderSeparator(out) ;
			out.write("<td>");
				// The toggle attribute options button is shown only while the single entry pane is
				// active.
				wToggleAttrOptionsButton.render(out, this);
			out.write("</td>");
		}

		// The select view is hidden for workflow work lists and for catalog lookup tables. A null
		// container fails the instanceof test, so the select view is still shown in that case.
		if (!(m_wWorkListHolder instanceof WorkflowWorkListHolder) && !
			 (container instanceof ICatalog && container.isLookupTable())) {
			renderSeparator(out) ;
			out.write("<td>");
				wSelectView.render(out, this);
			out.write("</td>");
		}
		// This separator is written even when the sort-by-state widget is left out.
		renderSeparator(out) ;

		// This uses the same flag as _init, so wSortByState is always built whenever it is
		// rendered here.
		if (!WorkListHolder.MUST_SAVE_BEFORE_PAGING) {
			 out.write("<td>");
				wSortByState.render(out,this);
			 out.write("</td>");
		}
        out.write("<td style=\"font-size:8pt\" align=\"right\" nowrap>&nbsp;</td>");
     out.write("</tr>");
     out.write("</table>");
    }

	/** Encodes plain text for use inside a quoted HTML attribute value. */
	private static String escapeForAttribute(String s) {
		// A null input gives an empty attribute value.
		if (s==null) {
			return "";
		}
		// Quotes are replaced after escapeForHTML. If that method escapes '&', replacing quotes
		// first would turn &quot; into &amp;quot;.
		return StringUtils.escapeForHTML(s).replace("\"", "&quot;").replace("'", "&#39;");
	}

	/** Writes a vertical separator made of a dark and a light hairline cell. */
	private void renderSeparator(Writer out) throws Exception {
		out.write("<td width=1 bgcolor=#949494 style=\"padding-left:0;padding-right:0;padding-top:0;padding-bottom:0\">");
			out.write(AustinContext.getCurrentContext().getImageString(6647,1,-1,-1));
		out.write("</td>");

		out.write("<td width=1 bgcolor=#ffffff style=\"padding-left:0;padding-right:0;padding-top:0;padding-bottom:0\">");
			out.write(AustinContext.getCurrentContext().getImageString(6647,1,-1,-1));
		out.write("</td>");
	}
}

/*
 * Shows a count text box beside an add button in a data grid and, on a click, adds that many new
 * entries to the work list of the enclosing holder. _init builds both sub-widgets, makes this
 * widget an async listener on the button's clicked property and hands the button to the parent
 * class as its action widget. buildAlertMsgForInvalidWorkList returns a message when the count is
 * negative, above a configured limit, or the user lacks add rights. _buildConfirmMsg may return a
 * warning about unsaved changes, and a null from either method means there is nothing to report.
 * applyAction passes the count to the holder.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;

import java.io.Writer;

/**
 * Widget used in a DataGrid to add a certain number of entries
 * to a work list
 */
public class BulkAddWidget extends WorkListActionWidget
{
    public final static String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	/**
	 * Each name pairs a sub-widget name with a short code and a rendering type, and is passed to
	 * buildWidget in _init.
	 */
	public static final IWidget.IWidgetName WIDGET_WNBTOADD 			= new IWidget.WidgetName("wNbToAdd","NTA","rendering/TextBoxWidget");
	public static final IWidget.IWidgetName WIDGET_WADD 				= new IWidget.WidgetName("wAdd","ADD","rendering/ButtonWidget");
	
	// properties
	public static final IWidget.IPropertyName PROPERTY_COLLABORATION_AREA =  new IWidget.PropertyName("sourceCatalog");
	public static final IWidget.IPropertyName PROPERTY_WORKFLOW_STEP =  new IWidget.PropertyName("workflowStep");

	
	// textbox for number of boxes to add
	protected TextBoxWidget wNbToAdd;
	
	// add button
	protected ButtonWidget wAdd;
	
	// nb of items to add
	protected int m_nbToAdd = 1;
	
	/**
	 * Init: create the widgets 
	 */
	protected void _init() throws Exception
	{
		wNbToAdd = (TextBoxWidget)buildWidget(WIDGET_WNBTOADD);
		wNbToAdd.setProperty(TextBoxWidget.PROPERTY_SIZE,4);
		wNbToAdd.setProperty(TextBoxWidget.PROPERTY_TEXTBOX_OR_TEXTAREA,-1);
		// The box is four characters wide and starts at m_nbToAdd, so it first shows 1.
		wNbToAdd.setProperty(TextBoxWidget.PROPERTY_VALUE,m_nbToAdd);
		
		wAdd = (ButtonWidget)buildWidget(WIDGET_WADD);
		// Label and tooltip are localized through the current context.
		wAdd.setProperty(ButtonWidget.PROPERTY_LABEL,AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ADD_LABEL));
		wAdd.setProperty(ButtonWidget.PROPERTY_TOOLTIP,AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ADD_ITEMS));
		wAdd.setProperty(ButtonWidget.PROPERTY_ACCESSKEY,"A");
		// Builds the size from the holder's shared font size, so a value of 10 gives "10pt".
		wAdd.setProperty(ButtonWidget.PROPERTY_FONTSIZE,""+WorkListHolder.m_fontSize+"pt");
		wAdd.setProperty(ButtonWidget.PROPERTY_RESET_SCROLL_POSITION,true);

		// Registering here makes a click on the button notify this widget asynchronously.
		wAdd.addAsyncListenerForProperty(this,ButtonWidget.PROPERTY_CLICKED);
		wAdd.setProperty(ButtonWidget.PROPERTY_PAR_NAME,"BulkAddWidget");
		
		// The button is handed to the parent as its action widget before the parent's own
		// initialization runs.
		setWorkListActionWidget(wAdd);

		super._init();
	}

	/**
	 * Allows subclasses to set the properties if needed
	 */
	protected void _setProperty(IWidget.IPropertyName pn,Object oValue,IWidget.ISetPropertyFlag flag) throws Exception
	{
		// Enabling or disabling is forwarded to both sub-widgets. Every other property goes to the
		// parent.
		if (pn.equals(PROPERTY_ENABLED))
		{
			wAdd.setProperty(PROPERTY_ENABLED,oValue);
			wNbToAdd.setProperty(PROPERTY_ENABLED,oValue);
		}
		else super._setProperty(pn,oValue,flag);
	}

	/**
	 * Render the widget
	 */
	protected void _render(Writer out) throws Exception
	{
		// One borderless row holds the count box, a spacer cell and the button.
		out.write("<table border=0 cellspacing=0 cellpadding=0>");
		out.write("<tr>");
		
		out.write("<td>");
		wNbToAdd.render(out,this);
		out.write("</td>");
		
		out.write("<td>");
		out.write("&nbsp;");
		out.write("</td>");
		
		out.write("<td>");
		wAdd.render(out,this);
		out.write("</td>");
		
		out.write("</tr>");
		out.write("</table>");
	}

	protected String buildAlertMsgForInvalidWorkList() throws Exception
	{
		// The fallback of -1 makes an unreadable value fail this check too. Zero passes.
		if (wNbToAdd.getPropertyAsInt(TextBoxWidget.PROPERTY_VALUE,-1) < 0)
		{
			return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SPECIFY_POSITIVE_NUMBER);
		}
		else 
		{
			// An unparsable setting falls back to 5000, and the next line also replaces a zero or
			// negative limit with 5000. For example, with a setting of "0", a count of 6000 yields
			// the message with "5000".
			int limit = StringUtils.checkInt(Configuration.getValue("worklist_initial_size_limit"),5000);
			if (limit < 1) limit = 5000;
			if (wNbToAdd.getPropertyAsInt(TextBoxWidget.PROPERTY_VALUE,-1) > limit)
			{
				return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SPECIFY_NUMBER_LESS_THAN, new Object[] { String.valueOf(limit) } );
			}
			else 
			{
				WorkListHolder wWorkListHolder = getWorkListHolder();
				if (wWorkListHolder != null)
				{
                    // The alert is raised only when all three checks fail: the container is
                    // neither a collaboration area nor a lookup table, the user lacks catalog add
                    // rights on its object group, and the actionable entries do not allow adding.
                    // Without a holder, no privilege check is made.
                    IContainer container = wWorkListHolder.getContainer();
					
					// Check privileges 
					// collaboration areas and lookup tables are not checked
					if (!container.isCollaborationArea() && !container.isLookupTable() &&
						!AustinContext.getCurrentContext().getSecurityContext().hasAccess(
							ObjectActionInfo.Catalog__add_items,
							container.getObjectGroupId()
                         ) && !wWorkListHolder.isActionAllowedForActionableEntries(ObjectActionInfo.SelectionMembers__add_items))
					{
						return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_INSUFFICIENT_PRIVILEGES_TO_ADD_ITEMS);
					}
				}
			}
		}
		// Null means the count and rights are acceptable.
		return null;
	}
	
	protected String _buildConfirmMsg()  throws Exception
	{
		// confirm if modified content on the other pages (save required only when wlh is configured to do so)
		String sConfirm = WorkListHolder.MUST_SAVE_BEFORE_PAGING ? summarizeCounts() : null;
		// The summary text comes first and the save-or-lose prompt is appended. The result is null
		// when the holder is not set to require saving or there is nothing to summarize.
		return ((null!=sConfirm) ? 
			(sConfirm + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SAVE_CHANGES_OR_LOSE_THEM_CONTINUE))  : null);
	}
	
	protected void applyAction() throws Exception
	{
		// Get the workListHolder
		WorkListHolder wWorkListHolder = getWorkListHolder();
		// The fallback here is 0, unlike the -1 used during validation.
		if (wWorkListHolder != null)
		{
			// add the requested number of new entries
			wWorkListHolder.addNewEntries(wNbToAdd.getPropertyAsInt(TextBoxWidget.PROPERTY_VALUE,0));
		}
	}
}

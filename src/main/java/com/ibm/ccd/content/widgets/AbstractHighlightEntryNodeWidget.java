/*
 * Provides the shared click-to-highlight behaviour for widgets that render entry nodes as links. A
 * subclass's _render calls getEntryNodeLink for each node, which builds a postback widget, records
 * it in m_PostBackWidgetsList and subscribes this widget to its clicks. When a link is clicked,
 * _onchange reads the tab index, node path and highlight type stored on that link and pushes them
 * as the highlighted value onto the work entry holders. _setProperty keeps the view and holder
 * references that _onchange and buildUID depend on, and any change of entry frees every link so
 * the next render builds them again.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.rendering.common.WidgetsManager;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.PostbackWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractHighlightEntryNodeWidget extends AbstractWidget implements IClosableWidget
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	private static Logger logger = Logger.getLogger(AbstractHighlightEntryNodeWidget.class.getName());	

	public static final IPropertyName PROPERTY_VIEW				= new PropertyName("view"); // in
	public static final IPropertyName PROPERTY_WORKLIST_HOLDER			= new PropertyName("workListHolder");
	public static final IPropertyName PROPERTY_WORKENTRY_HOLDER			= new PropertyName("workEntryHolder");
	public static final IPropertyName PROPERTY_ENTRY_NODE_PATH		= new PropertyName("entryNodePath"); // in
	public static final IPropertyName PROPERTY_HIGHLIGHT_TYPE		= new PropertyName("highlightFlag"); // in
	public static final IPropertyName PROPERTY_TAB_INDEX			= new PropertyName("tabIndex"); // in
	public static final IPropertyName PROPERTY_ENTRY				= new PropertyName("entry"); // out
	public static final IPropertyName PROPERTY_JS_AFTER_POST		= new PropertyName("js_after_post");
	
	/**
	 * Static, so all instances share it; each new link takes the next value as its name suffix,
	 * which keeps link widget names distinct across widgets.
	 */
	protected static int _uid = 0;
	
	protected ICtgView m_view = null;
	protected WorkEntryHolder m_wWorkEntryHolder = null;
	protected WorkListHolder m_wWorkListHolder = null;

	public static final IWidgetName WIDGET_POSTBACK = new WidgetName("wPostBack", "PBK",
				"rendering/PostbackWidget");
	
	/**
	 * Sent as PROPERTY_DONE after each handled click and then incremented, so successive clicks
	 * publish 0, 1, 2 and so on.
	 */
	private int _doneCount = 0;

	protected List m_PostBackWidgetsList;

	private String m_selectedTabName;
	
	protected void _init() throws AustinException
	{
		// Must exist before any call to getEntryNodeLink, which adds to this list without a null
		// check.
		m_PostBackWidgetsList = new ArrayList();
		pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);
		// The holder is cleared only after the pull on PROPERTY_ENTRY has been registered.
		setProperty(PROPERTY_WORKENTRY_HOLDER, null);
	
		// deal with closing the window
		setProperty(PROPERTY_JS_AFTER_POST, "var opener = top.document.expression_popupWin.opener; if (opener && opener.submitFormNoUpdate) { opener.submitFormNoUpdate();};window.close();");
	}
	
	
	protected void _onchange(String sModifiedPath) throws Exception
	{
		IWidget wSource = m_rend.getWidgetsManager().getWidgetOwningPath(sModifiedPath);
		// Changes from widgets that are not one of this widget's own links are ignored.
		if (m_PostBackWidgetsList != null && m_PostBackWidgetsList.contains(wSource))
		{
			int tabIndex = wSource.getPropertyAsInt(PROPERTY_TAB_INDEX);
			String entryNodePath = wSource.getPropertyAsString(PROPERTY_ENTRY_NODE_PATH);
			int highlightType = wSource.getPropertyAsInt(PROPERTY_HIGHLIGHT_TYPE);
			// The highlighted value is an array of tab index, node path and highlight type, in
			// that order.
			Object[] highlighted = new Object[] { new Integer(tabIndex), entryNodePath, new Integer(highlightType) };
			if (m_wWorkEntryHolder != null)
			{
				WorkEntryHolder[] holders = m_wWorkEntryHolder.getWorkListHolder().getWorkEntryHolders();
				for (int i = 0; i < holders.length; i++)
				{
					WorkEntryHolder holder = holders[i];
					// Clears the highlight on every holder in the same work list first, so that
					// only the current holder stays highlighted.
					holder.setProperty(WorkEntryHolder.PROPERTY_HIGHLIGHTED, null);
				}
				m_wWorkEntryHolder.setProperty(WorkEntryHolder.PROPERTY_HIGHLIGHTED, highlighted, FORCE);
			}
			// Highlight type 0 also marks every holder of the separately set work list holder.
			if (m_wWorkListHolder != null && highlightType == 0)
			{
				WorkEntryHolder[] holders = m_wWorkListHolder.getWorkEntryHolders();
				for (int i = 0; i < holders.length; i++)
				{
					WorkEntryHolder holder = holders[i];
					holder.setProperty(WorkEntryHolder.PROPERTY_HIGHLIGHTED, highlighted, FORCE);
				}
			}
			// This frees the clicked link along with the others, so a subclass must build its
			// links again when it next renders.
			clearCaches();
			setProperty(PROPERTY_DONE, _doneCount ++);
		}
	}

	/**
	 * The casts throw ClassCastException if a holder or view property is given a value of another
	 * type.
	 */
	protected void _setProperty(final IPropertyName pn,
		final Object oValue, final ISetPropertyFlag f)
		throws Exception
	{
		if (pn.equals(PROPERTY_ENTRY))
		{
			clearCaches();
		}
		else if (pn.equals(PROPERTY_WORKENTRY_HOLDER))
		{
			m_wWorkEntryHolder = (WorkEntryHolder) oValue;
		}
		else if (pn.equals(PROPERTY_WORKLIST_HOLDER))
		{
			m_wWorkListHolder = (WorkListHolder) oValue;
		}
		else if (pn.equals(PROPERTY_VIEW)) {
			m_view = (ICtgView)oValue;
		}
	}
	
	protected abstract void _render(Writer out)
		throws Exception;
	
	protected String buildUID(EntryNode entryNode) 
	{	
		// Needs PROPERTY_WORKENTRY_HOLDER to have been set; while it is null this throws
		// NullPointerException.
		return m_wWorkEntryHolder.getUID(entryNode);		
	}
	
	protected void clearCaches()
	{
		clearWidgetMap();
	}
	
	protected void clearWidgetMap() 
	{		
		if(m_PostBackWidgetsList != null) {
			// The widgets are freed before the list is emptied, because freeing works through the
			// list's contents.
			WidgetsManager.freeWidgetsInCollection(m_PostBackWidgetsList);
			m_PostBackWidgetsList.clear();
		}	
	}

	protected PostbackWidget getEntryNodeLink(int tabIndex, String entryNodePath, int highlightType)
	{
		// Uses the node path as the visible label as well.
		return getEntryNodeLink(tabIndex, entryNodePath, entryNodePath, highlightType);
	}
	protected PostbackWidget getEntryNodeLink(int tabIndex, String entryNodePath, String highlightPath, int highlightType)
	{
		// For example, when _uid is 5 the link is named from WIDGET_POSTBACK with suffix "5", and
		// _uid becomes 6.
		PostbackWidget wLink = (PostbackWidget) buildWidget(new WidgetName(WIDGET_POSTBACK, "" + _uid++));
		m_PostBackWidgetsList.add(wLink);
		// Subscribing to the clicked property is what routes a click back into _onchange.
		wLink.addAsyncListenerForProperty(this, PostbackWidget.PROPERTY_CLICKED);
		wLink.setProperty(PostbackWidget.PROPERTY_LABEL, highlightPath);
		wLink.setProperty(PROPERTY_TAB_INDEX, tabIndex);
		wLink.setProperty(PROPERTY_ENTRY_NODE_PATH, entryNodePath);
		wLink.setProperty(PROPERTY_HIGHLIGHT_TYPE, highlightType);
		
		return wLink;
	}
}

/*
 * _init builds the fixed sub widgets and links their properties to the search entry holder, so
 * setting the holder drives the rest. The container, entry and worklist holder are pulled from the
 * holder, and _setProperty routes each change. A new holder goes to the top bar, the settings and
 * the attribute widgets, and rebuilds the template buttons; a new entry rebuilds the node widgets.
 * Rendering happens only once template buttons exist, that is, once the holder has a container. It
 * writes the top bar, then a scrolling block with the settings and whatever renderBelowTopBar
 * adds.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.content.widgets.EntryCommonAttributes;
import com.ibm.ccd.content.widgets.EntryNodeTabsWidget;
import com.ibm.ccd.content.widgets.EntryNodeWidget;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;

/**
 * Search pane of a data entry screen: the search bar, the search settings and templates, then
 * the criteria on the attributes of the search entry of the search entry holder. Subclasses lay
 * out the part below the top bar.
 */
public abstract class AbstractRichSearch extends AbstractWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	/**
	 * Its text is placed inside a CSS expression() for the height of the scrolling block; _init
	 * sets it to "600".
	 */
	public static final IPropertyName PROPERTY_SEARCH_HEIGHT_EXPRESSION = new PropertyName("heightExpression"); // String
	public static final IPropertyName PROPERTY_SEARCHENTRY_HOLDER = new PropertyName("searchEntryHolder"); // SearchEntryHolder
	public static final IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder"); // WorkListHolder
	protected static final IPropertyName PROPERTY_CONTAINER = new PropertyName("container"); // IContainer
	protected static final IPropertyName PROPERTY_ENTRY = new PropertyName("entry"); // IEntry

	public static final IWidgetName WIDGET_WSEARCHTOPBAR = new WidgetName("m_wSearchTopBar", "STB", "search/SearchTopBar");
	public static final IWidgetName WIDGET_WSEARCHCONFIGURE = new WidgetName("m_wSearchConfigure", "SCG", "search/SearchConfigure");
	public static final IWidgetName WIDGET_WSELECTTEMPLATE = new WidgetName("m_wSelectTemplate", "STL", "search/SelectTemplateButtons");
	public static final IWidgetName WIDGET_WCOMMONATTRIBUTES = new WidgetName("m_wEntryCommonAttributes", "SCA", "content/SearchEntryCommonAttributes");
	public static final IWidgetName WIDGET_WTABS = new WidgetName("m_wTabs", "TBS", "search/SearchEntryNodeTabsWidget");
	public static final IWidgetName WIDGET_WROOTNODEWIDGET = new WidgetName("m_wRootNodeWidget", "RNW", "search/SearchEntryNodeWidget");

	/**
	 * Taken once, when the widget is created.
	 */
	protected AustinContext m_ctx = AustinContext.getCurrentContext();

	protected SearchEntryHolder m_wSearchEntryHolder;

	/** the search entry of the holder, whose attributes take the criteria */
	protected IEntry m_searchEntry;

	protected SearchTopBar m_wSearchTopBar;
	protected SearchConfigure m_wSearchConfigure;
	protected SelectTemplateButtons m_wSelectTemplate;
	protected EntryCommonAttributes m_wEntryCommonAttributes;
	protected SearchEntryNodeTabsWidget m_wTabs;
	protected SearchEntryNodeWidget m_wRootNodeWidget;

	private IContainer m_container;

	protected void _init() throws Exception
	{
		// Built before any property is set, since setting the holder forwards it to all of these.
		m_wSearchTopBar = (SearchTopBar) buildWidget(WIDGET_WSEARCHTOPBAR);
		m_wSearchConfigure = (SearchConfigure) buildWidget(WIDGET_WSEARCHCONFIGURE);
		m_wEntryCommonAttributes = (EntryCommonAttributes) buildWidget(WIDGET_WCOMMONATTRIBUTES);
		m_wTabs = (SearchEntryNodeTabsWidget) buildWidget(WIDGET_WTABS);
		m_wRootNodeWidget = (SearchEntryNodeWidget) buildWidget(WIDGET_WROOTNODEWIDGET);
		// The root node widget is given the tabs widget, so m_wTabs must be built first.
		m_wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_TABS_WIDGET, m_wTabs);

		setProperty(PROPERTY_SEARCH_HEIGHT_EXPRESSION, "600");
		// Starts with no holder. Until a holder with a container is set, m_wSelectTemplate stays
		// null and _render writes nothing.
		setProperty(PROPERTY_SEARCHENTRY_HOLDER, null);

		// container, search entry and worklist holder are those of the search entry holder
		pullPropertyFromWidget(PROPERTY_CONTAINER, PROPERTY_SEARCHENTRY_HOLDER, SearchEntryHolder.PROPERTY_CONTAINER);
		pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_SEARCHENTRY_HOLDER, SearchEntryHolder.PROPERTY_ENTRY);
		pullPropertyFromWidget(PROPERTY_WORKLIST_HOLDER, PROPERTY_SEARCHENTRY_HOLDER, SearchEntryHolder.PROPERTY_WORKLIST_HOLDER);
		// The worklist holder taken from the holder is passed on to the common attributes.
		pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, m_wEntryCommonAttributes, EntryCommonAttributes.PROPERTY_WORKLIST_HOLDER);
	}

	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
	{
		if (pn.equals(PROPERTY_SEARCHENTRY_HOLDER)) {
			setPropertySearchEntryHolder(oValue, f);
		} else if (pn.equals(PROPERTY_CONTAINER)) {
			setPropertyContainer(oValue);
		} else if (pn.equals(PROPERTY_ENTRY)) {
			// A null entry leaves the node widgets as they are; only a new entry rebuilds them.
			m_searchEntry = (IEntry) oValue;
			if (null != m_searchEntry) {
				initEntryNodeWidgets();
			}
		}
		// Reached for every property, including ones not handled above.
		invalidate();
	}

	/**
	 * The search entry holder also serves as the work entry holder of the attribute widgets.
	 */
	protected void setPropertySearchEntryHolder(Object oValue, ISetPropertyFlag f)
	{
		m_wSearchEntryHolder = (SearchEntryHolder) oValue;
		// The top bar gets the holder even when it is null; the settings widget only gets a
		// non-null one.
		m_wSearchTopBar.setProperty(SearchTopBar.PROPERTY_SEARCHENTRY_HOLDER, oValue);
		if (null != m_wSearchEntryHolder) {
			m_wSearchConfigure.setProperty(SearchConfigure.PROPERTY_SEARCHENTRY_HOLDER, oValue);
		}
		m_wEntryCommonAttributes.setProperty(EntryCommonAttributes.PROPERTY_WORKENTRY_HOLDER, oValue, f);
		m_wTabs.setProperty(EntryNodeTabsWidget.PROPERTY_WORKENTRY_HOLDER, oValue, f);
		m_wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, oValue, f);
		buildSelectTemplate();
	}

	protected void setPropertyContainer(Object oValue)
	{
		m_container = (IContainer) oValue;
		// Templates follow the holder's container, not this field; a new container only triggers
		// the rebuild.
		buildSelectTemplate();
	}

	protected IContainer getContainer()
	{
		return m_container;
	}

	/**
	 * The templates of the holder's container; they are rebuilt for a new holder or container.
	 */
	private void buildSelectTemplate()
	{
		// The old buttons are deleted first, so at most one template widget is ever attached.
		if (null != m_wSelectTemplate) {
			m_wSelectTemplate.delete();
			m_wSelectTemplate = null;
		}
		// Without a holder or a container no buttons are built, which also keeps _render from
		// writing anything.
		if (null != m_wSearchEntryHolder && null != m_wSearchEntryHolder.getContainer()) {
			m_wSelectTemplate = (SelectTemplateButtons) addSubWidget(WIDGET_WSELECTTEMPLATE, new SelectTemplateButtons(m_wSearchEntryHolder));
		}
	}

	/**
	 * Shows the search entry's attributes, except the primary key and the display attribute, which
	 * the common attributes hold.
	 */
	protected void initEntryNodeWidgets()
	{
		EntryNode rootEntryNode = m_searchEntry.getMasterNode();
		m_wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_ENTRY_NODE, rootEntryNode, FORCE);

		IContainer container = m_searchEntry.getContainer();
		EntryNode displayEntryNode = rootEntryNode.getEntryNode(container.getDisplayAttribute().getPath());
		// The skip list is cleared first, so nodes skipped for a previous entry are not skipped
		// for this one.
		m_wRootNodeWidget.clearEntryNodeToSkip();
		m_wRootNodeWidget.addEntryNodeToSkip(rootEntryNode.getEntryNode(container.getSpec().getPrimaryKeyAttributePath()));
		// The display attribute may have no node in this entry, so it is skipped only when found.
		if (null != displayEntryNode) {
			m_wRootNodeWidget.addEntryNodeToSkip(displayEntryNode);
		}
		// Redrawn after the skip list is final, so the skipped nodes are left out.
		m_wRootNodeWidget.cleanupAndRedraw();
	}

	protected void _render(Writer out) throws Exception
	{
		if (null == m_wSelectTemplate) {
			return;
		}
		m_wSearchTopBar.render(out, this);
		// The height comes from PROPERTY_SEARCH_HEIGHT_EXPRESSION and the width follows the page
		// body; content that does not fit scrolls.
		out.write("<div class=\"single_edit_div\" style=\"height:expression(" + getPropertyAsString(PROPERTY_SEARCH_HEIGHT_EXPRESSION)
				+ "); width:expression(document.body.clientWidth); overflow:auto;\">");
		m_wSearchConfigure.render(out, this);
		renderBelowTopBar(out);
		out.write("</div>");
	}

	protected void renderBelowTopBar(Writer out) throws Exception
	{
		// Default layout below the top bar: the template buttons, then the criteria with the
		// common attributes.
		m_wSelectTemplate.render(out, this);
		renderGlobalAttributes(out, true);
	}

	/**
	 * Writes the criteria on the search entry's attributes, after its common attributes if asked.
	 */
	protected void renderGlobalAttributes(Writer out, boolean bWithCommonAttributes) throws Exception
	{
		// Until an entry is set there are no criteria to write.
		if (null == m_searchEntry) {
			return;
		}
		if (bWithCommonAttributes) {
			m_wEntryCommonAttributes.render(out, this);
		}
		m_wTabs.render(out, this);
		m_wRootNodeWidget.render(out, this);
	}
}

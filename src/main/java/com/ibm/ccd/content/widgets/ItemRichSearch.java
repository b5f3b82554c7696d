/*
 * Builds a search form on top of the single-item edit widget. It creates child widgets for the top
 * bar, the search configuration, the tabs, the common attributes, the root node and an expand
 * button, then links properties between them. The search entry holder is the hub: the container,
 * entry and worklist holder are pulled from it, and it is forwarded to the children as the work
 * entry holder. Each container change rebuilds one category-mapping widget per category tree, with
 * the primary tree first. These widgets render in a collapsible "Hierarchy Mappings" table after
 * the root node widget.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.common.WidgetsManager;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ExpandCollapseButton;
import com.ibm.ccd.search.widgets.SearchByCategoryMapping;
import com.ibm.ccd.search.widgets.SearchConfigure;
import com.ibm.ccd.search.widgets.SearchEntryHolder;
import com.ibm.ccd.search.widgets.SearchEntryNodeTabsWidget;
import com.ibm.ccd.search.widgets.SearchEntryNodeWidget;
import com.ibm.ccd.search.widgets.SearchTopBar;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * A widget allowing to query for information.
 *
 */
public class ItemRichSearch extends ItemSingleEdit {

	public static final String copyright =
	    "Licensed Material - Property of Examplesoft , 5724-I68."+
		" (C) Copyright Examplesoft 2000, 2004 - All Rights Reserved."+
		" US Government Users Restricted Rights - Use, duplication or"+
		" disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

	protected static Logger logger = Logger.getLogger(ItemRichSearch.class.getName());

	/**
	 * Defaults to "600" in _init and is returned by getDivHeightExpression; changing it only
	 * invalidates the widget.
	 */
	public static final IWidget.IPropertyName PROPERTY_SEARCH_HEIGHT_EXPRESSION = new IWidget.PropertyName("heightExpression"); // String

	public static final IWidget.IPropertyName PROPERTY_SEARCHENTRY_HOLDER       = new IWidget.PropertyName("searchEntryHolder"); // SearchEntryHolder
	public static final IWidget.IPropertyName PROPERTY_EXPANDED                 = new IWidget.PropertyName("expanded"); // Boolean

	/**
	 * Filled from the search entry holder through a pull in _init; each new non-null value
	 * rebuilds the category-mapping widgets in _setProperty.
	 */
	protected static final IWidget.IPropertyName PROPERTY_CONTAINER								= new IWidget.PropertyName("container"); // IContainer

	public static final IWidget.IWidgetName WIDGET_WSEARCHENTRYCOMMONATTRIBUTES = new IWidget.WidgetName("wEntryCommonAttributes",        "SCA",  "content/SearchEntryCommonAttributes");
	public static final IWidget.IWidgetName WIDGET_WSEARCHTOPBAR                = new IWidget.WidgetName("wSearchTopBar",                "STB",  "content/SearchTopBar");
	public static final IWidget.IWidgetName WIDGET_WSEARCHCONFIGURE             = new IWidget.WidgetName("wSearchConfigure",             "SCG",  "content/SearchConfigure");
	public static final IWidget.IWidgetName WIDGET_WSEARCHBYCATEGORY            = new IWidget.WidgetName("wSearchByCategory",            "SBC",  "content/SearchByCategoryMapping");
	public static final IWidget.IWidgetName WIDGET_TABS                         = new IWidget.WidgetName("wTabs",                        "TBS",  "content/SearchEntryNodeTabsWidget");
	public static final IWidget.IWidgetName WIDGET_WSEARCHENTRYNODEWIDGET       = new IWidget.WidgetName("wRootNodeWidget",              "RNW",  "content/SearchEntryNodeWidget");

	public static final IWidget.IWidgetName WIDGET_EXPANDBUTTON = new IWidget.WidgetName("wExpandButton", "EBT", "rendering/ExpandCollapseButton");

	protected AustinContext m_ctx = AustinContext.getCurrentContext();
	protected SearchEntryHolder m_wSearchEntryHolder;
	protected SearchTopBar wSearchTopBar;
	protected SearchConfigure wSearchConfigure;

	protected IContainer m_container;
	/**
	 * Maps a category tree id, kept as a string, to its SearchByCategoryMapping widget. The linked
	 * map keeps insertion order, which is the primary-first order that rendering walks.
	 */
	protected LinkedHashMap m_hmSearchByCategory = new LinkedHashMap();

	protected ExpandCollapseButton wExpandButton;

	/**
	 * Child widgets are built before any property is set, because _setProperty dereferences the
	 * top bar, configure, common attributes and expand button widgets.
	 */
	protected void _init() throws Exception {
		wSearchTopBar = (SearchTopBar)buildWidget(WIDGET_WSEARCHTOPBAR);
		wSearchConfigure = (SearchConfigure)buildWidget(WIDGET_WSEARCHCONFIGURE);
		wTabs = (SearchEntryNodeTabsWidget)buildWidget(WIDGET_TABS);
		wEntryCommonAttributes = buildCommonAttributesWidget();
		wExpandButton = (ExpandCollapseButton)buildWidget(WIDGET_EXPANDBUTTON);

		// Expanded starts as true and is then linked to the expand button's own expanded property.
		setProperty(PROPERTY_EXPANDED, true);
		pullPropertyFromWidget(PROPERTY_EXPANDED, wExpandButton, ExpandCollapseButton.PROPERTY_EXPANDED);

		wRootNodeWidget = (SearchEntryNodeWidget)buildWidget(WIDGET_WSEARCHENTRYNODEWIDGET);
		// The root node widget is given the tabs widget, so both share one tab set.
		wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_TABS_WIDGET, wTabs);

		// Defaults are set before the pulls below link these properties to the search entry
		// holder.
		setProperty(PROPERTY_CONTAINER, null);
		setProperty(PROPERTY_SEARCHENTRY_HOLDER, null);
		setProperty(PROPERTY_SEARCH_HEIGHT_EXPRESSION, "600");

		// container, entry and worklist holder are taken from the search entry holder
		pullPropertyFromWidget(PROPERTY_CONTAINER,                      PROPERTY_SEARCHENTRY_HOLDER, SearchEntryHolder.PROPERTY_CONTAINER);
		pullPropertyFromWidget(PROPERTY_ENTRY,                          PROPERTY_SEARCHENTRY_HOLDER, SearchEntryHolder.PROPERTY_ENTRY);
		// The active pane comes from the worklist holder, which the next line itself takes from
		// the search entry holder.
		pullPropertyFromWidget(PROPERTY_ACTIVE_PANE,                    PROPERTY_WORKLIST_HOLDER,    WorkListHolder.PROPERTY_ACTIVE_PANE);

		pullPropertyFromWidget(PROPERTY_WORKLIST_HOLDER, PROPERTY_SEARCHENTRY_HOLDER, SearchEntryHolder.PROPERTY_WORKLIST_HOLDER);

		// hand the worklist holder on to the common attributes widget as well
		pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER,   wEntryCommonAttributes,      EntryCommonAttributes.PROPERTY_WORKLIST_HOLDER);
	}

	protected EntryCommonAttributes buildCommonAttributesWidget() {
		return((EntryCommonAttributes)buildWidget(WIDGET_WSEARCHENTRYCOMMONATTRIBUTES));
	}

	/**
	 * Handles this widget's own properties and passes every other name to the parent class.
	 */
	protected void _setProperty(IWidget.IPropertyName pn,Object oValue,IWidget.ISetPropertyFlag f) throws Exception {
		if (pn.equals(PROPERTY_SEARCHENTRY_HOLDER)) {
			m_wSearchEntryHolder = (SearchEntryHolder)oValue;
			// A null holder is not forwarded to the top bar and configure widgets, so they keep
			// their previous holder. The common attributes widget and the work entry holder below
			// still receive the null.
			if (null != m_wSearchEntryHolder) {
				wSearchTopBar.setProperty(SearchTopBar.PROPERTY_SEARCHENTRY_HOLDER, m_wSearchEntryHolder);
				wSearchConfigure.setProperty(SearchConfigure.PROPERTY_SEARCHENTRY_HOLDER, m_wSearchEntryHolder);
			}
			// the search entry holder also serves as work entry holder, here and in the common attributes
			wEntryCommonAttributes.setProperty(PROPERTY_WORKENTRY_HOLDER, oValue, f);
			// This name is not matched by any branch here, so the call ends in the parent's
			// _setProperty.
			setProperty(PROPERTY_WORKENTRY_HOLDER, oValue, f);

			invalidate();
		} else if (pn.equals(PROPERTY_SEARCH_HEIGHT_EXPRESSION)) {
			invalidate();
		} else if (pn.equals(PROPERTY_CONTAINER)) {
			m_container = (IContainer)oValue;

			ArrayList allTrees = new ArrayList();
			// A null container leaves the existing mapping widgets and map untouched.
			if (null != m_container) {
				// Old mapping widgets are freed before the map is cleared, so their references are
				// not lost while they are still allocated.
				WidgetsManager.freeWidgetsInCollection(m_hmSearchByCategory.values());
				m_hmSearchByCategory.clear();

				String[][] CategoryTreeIdsAndNames = null;
				int primaryCategoryTreeId = -1;
				if (m_container instanceof ICatalog) {
					CategoryTreeIdsAndNames = ((Catalog) m_container).getCategoryTreeListIdsAndNamesOrderedByName();
					primaryCategoryTreeId = ((Catalog) m_container).getPrimaryCategoryTreeId();
				} else if (m_container instanceof ICategoryTree) {
					// A category tree container lists itself plus its mapped trees. Their ids are
					// turned into strings so the array has the same id/name layout a catalog
					// returns.
					allTrees.add(m_container);
					allTrees.addAll(((ICategoryTree) m_container).getMappedCategoryTreeList());
					CategoryTreeIdsAndNames = new String[allTrees.size()][2];
					for (int i = 0; i < allTrees.size(); i++) {
						ICategoryTree ctree = (ICategoryTree)allTrees.get(i);
						CategoryTreeIdsAndNames[i][0] = ctree.getId() + "";
						CategoryTreeIdsAndNames[i][1] = ctree.getName();
					}
					primaryCategoryTreeId = ((ICategoryTree) m_container).getId();
				}

				// the primary tree comes first, then all others
				boolean found = false;
				// Places the primary tree's widget first, and the loop stops as soon as it is
				// found. For example, ids {"7","3","9"} with primary 3 give map order 3, 7, 9
				// after the second loop.
				for (int i = 0;((i < CategoryTreeIdsAndNames.length) && (!found));i++) {
			    	if (Integer.parseInt(CategoryTreeIdsAndNames[i][0]) == primaryCategoryTreeId) {
			    		found = true;
						// The widget name combines the base mapping name with the tree id, so each
						// tree gets a distinctly named child.
						SearchByCategoryMapping wSearchByCategory = (SearchByCategoryMapping)buildWidget(new IWidget.WidgetName(WIDGET_WSEARCHBYCATEGORY, CategoryTreeIdsAndNames[i][0]));
						// The label is the localized mapping message with the tree name as its
						// argument.
						wSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_LABEL, m_ctx.getMessage(ResourceList.WIDGETS_INFO_MAPPING_IN, new Object[]{CategoryTreeIdsAndNames[i][1]}).toString());
						wSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_COLLAPSABLE, false);
						wSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_CATEGORYTREEID, new Integer(CategoryTreeIdsAndNames[i][0]));
						wSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_SEARCHENTRY_HOLDER, m_wSearchEntryHolder);
						m_hmSearchByCategory.put(CategoryTreeIdsAndNames[i][0], wSearchByCategory);
			    	}
			    }
				// Adds every non-primary tree in the order of the array, which for a catalog is
				// ordered by name.
				for (int i = 0;i < CategoryTreeIdsAndNames.length;i++) {
			    	if (Integer.parseInt(CategoryTreeIdsAndNames[i][0]) != primaryCategoryTreeId) {
						SearchByCategoryMapping wSearchByCategory = (SearchByCategoryMapping)buildWidget(new IWidget.WidgetName(WIDGET_WSEARCHBYCATEGORY, CategoryTreeIdsAndNames[i][0]));
						wSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_LABEL, m_ctx.getMessage(ResourceList.WIDGETS_INFO_MAPPING_IN, new Object[]{CategoryTreeIdsAndNames[i][1]}).toString());
						wSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_COLLAPSABLE, false);
						wSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_CATEGORYTREEID, new Integer(CategoryTreeIdsAndNames[i][0]));
						wSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_SEARCHENTRY_HOLDER, m_wSearchEntryHolder);
						m_hmSearchByCategory.put(CategoryTreeIdsAndNames[i][0], wSearchByCategory);
			    	}
			    }
	        }
		} else if (pn.equals(PROPERTY_EXPANDED)) {
			// The new value is pushed to the button so its state matches, then the widget is
			// redrawn.
			wExpandButton.setProperty(ExpandCollapseButton.PROPERTY_EXPANDED, oValue);
			invalidate();
		} else {
			super._setProperty(pn, oValue, f);
		}
	}

    /**
     * Requires a catalog container; any other container makes the cast throw ClassCastException.
     */
    protected ArrayList getCategoryTreeList(IContainer container) throws AustinException {
		return(((ICatalog)container).getCategoryTreeList());
	}

	/**
	 * The search form is always placed in pane 0.
	 */
	protected int getPaneWhereShown() {
		return(0);
	}

	protected void renderTopBar(java.io.Writer out) {
		wSearchTopBar.render(out, this);	
	}

	/**
	 * The configure widget is written before the parent's fixed attributes.
	 */
	protected void renderFixedAttributes(java.io.Writer out) throws Exception {
		wSearchConfigure.render(out, this);

		super.renderFixedAttributes(out);
	}

	protected void renderWidgetsAfterRootNodeWidget(Writer out) throws Exception {
		// This id names the span wrapping the mappings and is also passed to the div's height
		// expression, so the div height follows the span.
		String sExpandableSpanId = getSpanId() + "/expandableSpan";

		out.write("<table cellspacing=0 cellpadding=0 border=0 width='100%' style='border-top:1px solid #ffffff; border-bottom:1px solid #848484; border-left:1px solid #848484; border-right:1px solid #848484'>");

		// hierarchy mappings
		out.write("<tr bgColor='#b1bbcc'>");
		out.write("<td width='12'>");
		wExpandButton.render(out, this);
		out.write("</td>");
		out.write("<td align=left>");
		out.write("<b>Hierarchy Mappings</b>");
		out.write("</td>");
		out.write("</tr>");

		// When collapsed, only the header row with the expand button and title is written.
		boolean expanded = getPropertyAsBoolean(PROPERTY_EXPANDED);
		if (expanded) {
			out.write("<tr>");
			
			out.write("<td bgcolor='#b1bbcc' width='12'>");
			out.write(m_ctx.getImageString(ResourceList.DATA_ENTRY_IMAGE_SPACER, 12, -1, 0));
			out.write("</td>");
			out.write("<td bgcolor='#e4e4e4'>");
			out.write("<div class=\"expandable_info_div\" style=\"" + 
	    		getExpandableInfoDivStyle(sExpandableSpanId) + 
	    		"\" onafterupdate='document.recalc(true);'>");
			out.write("<span id='" + sExpandableSpanId + "'>");
			out.write("<table cellspacing=0 cellpadding=0 border=0 width='100%' style='border-top:1px solid #ffffff; border-bottom:1px solid #848484; border-left:1px solid #848484; border-right:1px solid #848484'>");
			// Walks the map in insertion order, so the primary tree's mapping appears first.
			Iterator i = m_hmSearchByCategory.keySet().iterator();
			while (i.hasNext()) {
				SearchByCategoryMapping wSearchByCategory = (SearchByCategoryMapping)m_hmSearchByCategory.get(i.next());
				wSearchByCategory.render(out, this);
			}
	    	out.write("</table>\n");
	    	out.write("</span>");
			out.write("</div>"); // end the div
			out.write("</td>"); // end the data cell

			out.write("</tr>");
		}

		out.write("</table>\n");
	}

	protected String getExpandableInfoDivStyle(String sExpandableSpanId) {
    	// Builds CSS expression values for height and width. For span id "w/expandableSpan",
    	// height is getElementById('w/expandableSpan').offsetHeight+12 and width is the body
    	// client width minus 37. A null id gives an empty height expression.
    	return("height:expression(" + (null != sExpandableSpanId ? "getElementById('" + sExpandableSpanId + "').offsetHeight+12" : "") + "); " +
    		"width:expression(document.body.clientWidth-37); " +
    		"border:0px solid #444444;");
	}

	protected String getDivHeightExpression() {
		// Returns the height property as a string, "600" unless set otherwise.
		return(getPropertyAsString(PROPERTY_SEARCH_HEIGHT_EXPRESSION));
	}
}

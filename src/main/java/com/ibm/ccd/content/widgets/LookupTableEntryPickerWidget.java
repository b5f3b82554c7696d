/*
 * Extends the lookup table browse widget with a search form and a results table, and reports the
 * row a user picks as both a key and an item id. _init builds a root search-entry node widget, an
 * item holder bound to the table's container, a search widget over that holder and a
 * LookupTableWidget over the same holder, then listens synchronously for the table's selected-key
 * changes. Setting searchEntry routes that entry's master node into the root node widget.
 * _onchange copies the table's selection up, maps it to an item id and calls runDone. _render
 * checks the view-items permission and leaves out the search UI in readonly mode.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.search.widgets.SearchEntryHolder;
import com.ibm.ccd.search.widgets.SearchEntryNodeWidget;
import com.ibm.ccd.search.widgets.SearchLkpItemHolder;
import com.ibm.ccd.search.widgets.SearchWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;

public class LookupTableEntryPickerWidget extends LookupTableEntryBrowseWidget implements IClosableWidget
{

    public static final String copyright =
        "Examplesoft Confidential OCO Source Materials, 5725-E59. "
        +"Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. "
        +"The source code for this program is not published or otherwise "
        +"divested of its trade secrets, irrespective of what has been "
        +"deposited with the U.S. Copyright Office.";

    private static Logger logger =
        Logger.getLogger(LookupTableEntryPickerWidget.class.getName());

    /**
     * Holds the picked row's item id as a decimal string, or "0" when the selected key has no
     * values in the table.
     */
    public static final IWidget.IPropertyName PROPERTY_SELECTED_ITEM_ID = new IWidget.PropertyName("itemId");
    /**
     * Never stored through this widget's _setProperty; the entry pulled in under this name is
     * handed to initRootEntryNodeWidget instead.
     */
    public static final IWidget.IPropertyName PROPERTY_SEARCHENTRY = new IWidget.PropertyName("searchEntry");
    /**
     * Only the exact value "readonly" changes rendering; null or any other value shows the full
     * search UI.
     */
    public static final IWidget.IPropertyName PROPERTY_MODE = new IWidget.PropertyName("mode");

    public static final IWidget.IWidgetName WIDGET_WSEARCH = new IWidget.WidgetName("wSearch", "SRC", "search/SearchWidget");
    public static final IWidget.IWidgetName WIDGET_WSEARCHLKPITEMHOLDER = new IWidget.WidgetName("wSearchLkpItemHolder", "SIH","search/SearchLkpItemHolder");
    public static final IWidget.IWidgetName WIDGET_WSEARCHENTRYNODEWIDGET = new IWidget.WidgetName("wRootNodeWidget", "RNW","search/SearchLkpEntryNodeWidget");

    protected IIdSource m_resultsIdSource;

    protected SearchWidget m_wSearch;
    protected SearchLkpItemHolder m_wSearchLkpItemHolder;
    protected SearchEntryNodeWidget m_wRootNodeWidget;

    /**
     * Null until _init assigns it, which is why _onchange checks it before comparing paths.
     */
    protected LookupTableWidget m_wLkpTableWidget;

    public LookupTableEntryPickerWidget()
    {
        super();
    }

    public LookupTableEntryPickerWidget (ILookupTable lkp)
    {
        super(lkp);
    }

    /**
     * m_key is inherited from the browse widget and is set only after the one-argument constructor
     * has stored the table.
     */
    public LookupTableEntryPickerWidget (ILookupTable lkp, String key)
    {
        this(lkp);
        m_key = key;
    }

    /**
     * Order matters: the item holder must exist before the search widget and the table widget,
     * because both are constructed around that same holder and so share one search state.
     */
    protected void _init() throws Exception
    {
        super._init();

        // init the searchEntryNode widget
        m_wRootNodeWidget = (SearchEntryNodeWidget)buildWidget(WIDGET_WSEARCHENTRYNODEWIDGET);

        // The lookup table is fetched again through the catalog manager by its id, so the holder
        // gets it as a container.
        IContainer container = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(m_lkp.getId());

        m_wSearchLkpItemHolder = (SearchLkpItemHolder)(buildWidget(WIDGET_WSEARCHLKPITEMHOLDER)); 
        // Binds this widget's searchEntry to the holder's entry property, so the entry the holder
        // carries reaches _setProperty below.
        pullPropertyFromWidget(PROPERTY_SEARCHENTRY, m_wSearchLkpItemHolder, SearchEntryHolder.PROPERTY_ENTRY);
        m_wSearchLkpItemHolder.setProperty(SearchLkpItemHolder.PROPERTY_CONTAINER, container);
        m_wSearch = (SearchWidget)(addSubWidget(WIDGET_WSEARCH, new SearchWidget(m_wSearchLkpItemHolder)));

        m_wLkpTableWidget = (LookupTableWidget)addSubWidget(WIDGET_WLKPTABLE, new LookupTableWidget(m_lkp, m_wSearchLkpItemHolder));
        // Get notified when selected key changes
        m_wLkpTableWidget.addSyncListenerForProperty(this, LookupTableWidget.PROPERTY_SELECTED_KEY);
    }

    /**
     * Precondition: _init has built m_wRootNodeWidget and m_wSearchLkpItemHolder, and searchEntry
     * is not null. Giving the node widget the same holder makes criteria edited there land in the
     * entry that the search and results widgets use.
     */
    protected void initRootEntryNodeWidget(IEntry searchEntry)
    {
        EntryNode rootEntryNode = searchEntry.getMasterNode();
        m_wRootNodeWidget.setProperty(SearchEntryNodeWidget.PROPERTY_ENTRY_NODE, rootEntryNode);

        m_wRootNodeWidget.setProperty(SearchEntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, m_wSearchLkpItemHolder);
    }
    /**
     * searchEntry is the only property handled here; every other property goes to the browse
     * widget unchanged.
     */
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
    {
        if (pn.equals(PROPERTY_SEARCHENTRY))
        {
            initRootEntryNodeWidget((IEntry)oValue);
        }
        else
        {
            super._setProperty(pn, oValue, f);
        }
    }

    /**
     * Handles only the table's selected-key change. Example: the table reports "A&amp;B", which is
     * unescaped to "A&B", converted from its globalized form to the primary key, and looked up; if
     * the row's item id is 42, the item-id property becomes "42". runDone is called only after
     * both the key and the item-id properties are set.
     */
    protected void _onchange(String sModifiedPath) throws Exception
    {
        if (m_wLkpTableWidget != null && 
            m_wLkpTableWidget.computeRelativePath(sModifiedPath).
                equals(LookupTableWidget.PROPERTY_SELECTED_KEY))
        {
            // The value is read back through getPropertyAsString, so the rest of this block works
            // on the stored string form.
            setProperty(PROPERTY_SELECTED_KEY, m_wLkpTableWidget.getProperty(LookupTableWidget.PROPERTY_SELECTED_KEY));
            String selectedKey = getPropertyAsString(PROPERTY_SELECTED_KEY);

            // unescape selectedKey and trans to lkp primary key
            selectedKey = LookupTable.getKeyFromG11NKey(StringUtils.unescapeEntities(selectedKey), m_lkp);

            // Set selectedItemId
            ILookupTable.ILkpValues values = m_lkp.getValuesForKey(selectedKey);
            // A key with no matching values yields item id 0 instead of a null dereference.
            int itemId;
            if(values == null)
                itemId = 0;
            else
                itemId = values.getItemId();

            setProperty(PROPERTY_SELECTED_ITEM_ID, ""+itemId);

            runDone();
        }
        else
        {
            super._onchange(sModifiedPath);
        }
    }

    /**
     * Without the view-items permission only an error message is written; with it, the selected
     * value is always shown, and the search box and results follow only outside readonly mode.
     */
    protected void _render(Writer out) throws Exception
    {
        String mode = (String)getProperty(PROPERTY_MODE);
        boolean bReadonly = "readonly".equals(mode);

        // Security check
        if(AustinContext.getCurrentContext().getSecurityContext().hasAccess(
            ObjectActionInfo.LookupTable__view_items, AustinContext.getCurrentContext().getSecurityContext().getDefaultObjectGroupId()))
        {
            renderSelectedValue(out);
            if (!bReadonly)
            {
                // Puts toggleEndDateWidget into the page before the search box is written.
                out.write(getToggleEndDateWidgetHtml());
                renderSearchBox(out);
                renderSearchResults(out);
            }
        }
        else
        {
            out.write(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_NO_PRIVILEGES_TO_VIEW_CATALOG));
        }
    }

    /**
     * The script shows every element named elementName when the select's value equals
     * betweenTextString, and hides them otherwise. It sets visibility rather than display, so
     * hidden fields keep their layout space.
     */
    private String getToggleEndDateWidgetHtml()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("<script>\n");
        buf.append("function toggleEndDateWidget(elementName, valueInSelectCtrl, betweenTextString)\n");
        buf.append("{\n");
        buf.append("  var newState;\n");
        buf.append("  if (valueInSelectCtrl == betweenTextString)\n");
        buf.append("  {\n");
        buf.append("      newState = \"visible\";\n");
        buf.append("  }\n");
        buf.append("  else\n");
        buf.append("  {\n");
        buf.append("      newState = \"hidden\";\n");
        buf.append("  }\n");
        buf.append("  var aElements = document.getElementsByName(elementName);\n");
        buf.append("  var i=0;\n");
        buf.append("  for (i=0; i < aElements.length; i++)\n");
        buf.append("  {\n");
        buf.append("      aElements[i].style.visibility=newState;\n");
        buf.append("  }\n");
        buf.append("}\n");
        buf.append("</script>\n\n");

        return buf.toString();
    }
    /**
     * Search widget and root node widget share one paragraph from the current look, titled with
     * the search-criteria message; the paragraph is closed and a line break follows.
     */
    private void renderSearchBox(Writer out) throws Exception
    {
        out.write(AustinContext.getCurrentContext().getGUIContext().getLook().
            startParagraph(m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(
            ResourceList.CONTENT_INFO_CATALOG_SEARCH_CRITERIA), -1));
        m_wSearch.render(out, this);
        m_wRootNodeWidget.render(out, this);
        out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
        out.write("<br>\n");
    }

    /**
     * Results come from the table widget, which reads the same item holder that the search box
     * fills.
     */
    private void renderSearchResults(Writer out) throws Exception
    {
        m_wLkpTableWidget.render(out, this);
    }
}

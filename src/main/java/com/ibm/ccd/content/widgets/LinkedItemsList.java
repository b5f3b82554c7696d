/*
 * Builds a collapsible panel listing the items that link to the current entry, one row per item
 * showing catalog name and primary key, plus an icon that opens the item for editing. Property
 * pulls chain from the worklist holder to its active work entry holder to the entry, and from the
 * worklist holder to the container. Setting the entry loads the linking items. Setting the
 * container or expanding the panel loads, once per container, a map from linked catalog id to
 * name. Rendering shows only items whose catalog appears in that map.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This widget displays the list of Items i.e. their primary key field values
 * which have been linked via link type spec nodes to the Item being viewed
 *
 */
public class LinkedItemsList extends ExpandableInfoWidget {
    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. "
            + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
            + "The source code for this program is not published or otherwise divested of its trade secrets, "
            + "irrespective of what has been deposited with the U.S. Copyright Office.";
    private static Logger logger = Logger.getLogger(LinkedItemsList.class.getName());

    /**
     * Property that defines the worklist holder if the list is rendered in the context
     * of a workflow catalog
     */
    public static final IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder");
    /**
     * Holds the active work entry holder, pulled from the worklist holder and used as the source
     * of the entry.
     */
    public static final IPropertyName PROPERTY_WORKENTRY_HOLDER = new PropertyName("workEntryHolder");
 
    /**
     * Entry for which this list is rendered
     */
    public static final IPropertyName PROPERTY_ENTRY = new PropertyName("entry");

    /**
     * The container working on
     */
    public static final IPropertyName PROPERTY_CONTAINER = new PropertyName("container");

    /**
     * Ids of the catalogs linked to the container, mapped to their names
     */
    private HashMap m_hmCtgIdName = new HashMap();

    /**
     * Entries linking to the current item, replaced whenever the entry property is set.
     */
    private ArrayList m_alLinkedGenItm = new ArrayList();
    private IEntry m_entry = null;

    /**
     * boolean to tell us whether the query to find out the linked catalogs has already been executed
     */
    private boolean m_bLinkedItemsQueried = false;

    /**
     * The pulls make setting only the worklist holder enough to fill in container, active work
     * entry holder and entry.
     */
    protected void _init() throws Exception {
        super._init();
        setProperty(PROPERTY_WORKLIST_HOLDER, null);
        setProperty(PROPERTY_WORKENTRY_HOLDER, null );
        setProperty(PROPERTY_ENTRY, null);
        setProperty(PROPERTY_EXPANDED, false);
        pullPropertyFromWidget(PROPERTY_CONTAINER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_CONTAINER);
        pullPropertyFromWidget(PROPERTY_WORKENTRY_HOLDER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_HOLDER);
        pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);

    }

    /**
     * The custom handling runs before super._setProperty stores the new value. An entry that is
     * neither an item nor a category leaves the previous list in place.
     */
    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
        if (pn.equals(PROPERTY_ENTRY)) {
            m_entry = (IEntry) oValue;
            if (m_entry == null) {
                m_alLinkedGenItm = new ArrayList();
            } else if (m_entry instanceof IItem) {
                m_alLinkedGenItm = ((IItem)m_entry).getItemsLinkedToThisItem();
            } else  if (m_entry instanceof ICategory ) {
                // no linked items are listed for categories
                m_alLinkedGenItm = new ArrayList();
            }
            invalidate();
        } else if (pn.equals(PROPERTY_CONTAINER)) {
            // Clearing the flag forces a fresh catalog query for the new container. The query runs
            // now only when the panel is expanded, and is otherwise deferred until expansion.
            m_bLinkedItemsQueried = false;
            if (getPropertyAsBoolean(PROPERTY_EXPANDED)) {
                getLinkedItems();
            }
        }  else if (pn.equals(PROPERTY_EXPANDED) && getProperty(PROPERTY_CONTAINER) != null) {
            getLinkedItems();
        }
        super._setProperty(pn,oValue,f);
    }

    protected String getCSSClass() {
        return " class='subsuperdiv' ";
    }

    /**
     * For a collaboration area the source container's id is queried, with the collaboration
     * catalog's version. The map is replaced only when rows come back, so an empty result keeps
     * the earlier map. The flag is set even when no catalog is present.
     */
    protected void getLinkedItems() throws AustinException {
        if (!m_bLinkedItemsQueried) {
            Object o = getProperty(PROPERTY_CONTAINER);
            int id = 0;
            if (o!=null && o instanceof ICatalog) {
                ICatalog ctg = (ICatalog) o;
                if (ctg.isCollaborationArea()) {
                    ICollaborationArea ca = AustinContext.getCurrentContext().getWorkflowMgr().
                    getCollaborationAreaByContainer(ctg);
                        ICatalog srcCtg = (ICatalog) ca.getSrcContainer();
                        id = srcCtg.getId();
                } else {
                    id= ctg.getId();
                }
                String[][] res = QueryExec.getAllCatalogsLinkedToThisCatalog(ThreadResource.getResourceForCurrentThread().getDBContext(),
                        id, ctg.getVersionId(), ctg.getVersionId());
                if (null != res && res.length > 0) {
                    // catalogId, catalog name
                    m_hmCtgIdName = new HashMap();
                    for(int i=0; i < res.length; i++) {
                        // Each row is catalog id text then catalog name; _renderBody looks ids up
                        // with Integer.toString to match these keys.
                        m_hmCtgIdName.put(res[i][0], res[i][1]);
                    }
                }
            }
            m_bLinkedItemsQueried = true;
        }
    }

    protected String getTitle() {
        return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LINKED_ITEMS);
    }

    protected void _renderBody(Writer out) throws Exception {
        // A null entry, a null list or an empty list all render the "no linked items" message and
        // an image, then stop.
        if ((m_entry == null) || (m_alLinkedGenItm == null) || (m_alLinkedGenItm.size() == 0)) {
            // either we don't have an entry
            // or our entry doesn't have linked items
            out.write("&nbsp;<b>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_NO_LINKED_ITEMS_FOUND) + ".</b>");
            out.write(AustinContext.getCurrentContext().getImageString(6647, "", 1, 20, "absmiddle", 0));
            return;
        }
        for (int i = 0; i < m_alLinkedGenItm.size(); i++)
        {
            // Colors alternate by list position, so a skipped item still advances the alternation.
            String sBgColor = (i %2 == 0) ? "#e4e4e4" : "#f4f4f4";
            DbEntry genItem = (DbEntry) m_alLinkedGenItm.get(i);
            String sLinkedCtgName = (String)m_hmCtgIdName.get(Integer.toString(genItem.getContainerId()));
            // An item whose catalog id is not in the map is skipped; with an empty map, nothing is
            // listed.
            if (null == sLinkedCtgName) // this Item's catalog is not among the linked catalogs
                continue;
            // render catalog name: pk field value for each Item in a separate row
            out.write("<table border=0 cellspacing=1 cellpadding=1 width=\"100%\">");
            out.write("<tr>");
            out.write("<td bgcolor=\"" + sBgColor + "\" width=\"100%\" nowrap>");
            // Both the catalog name and the primary key are HTML-escaped before output.
            out.write(escapeHtml(sLinkedCtgName) + " : " + escapeHtml(String.valueOf(genItem.getPrimaryKey())));
            out.write("</td>");
            out.write("<td bgcolor=\"" + sBgColor + "\" align=right>");
            out.write(getIconForItem(genItem));
            out.write("</td>");
            out.write("</tr>");
            out.write("</table>");
        }
     }

    /**
     * Escapes the characters that matter in HTML text and quoted attributes. For example, a<b &
     * 'c' becomes a&lt;b &amp; &#39;c&#39;. The argument must not be null.
     */
    private static String escapeHtml(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Builds an anchor that opens the item in a modify popup at the maximum version. It uses the
     * item's own catalog id and the top widget path without its first character, and responds to
     * mouse clicks and keyboard presses.
     */
    private String getIconForItem(DbEntry genItem) {
        MessageBundle.Image icon = AustinContext.getCurrentContext().getImage(1658);
        String s = "<a tabindex=0 onkeydown='keyboardClick(this, event)' onclick='openTrigoWin(\""+Tools.getURL(122)+"?name=popup_"
        + getTopWidget().getWidgetPath().substring(1)
        + "&bStandAlone=true&doit=modify_item_in_data_entry&item_id=" + genItem.getId()
            + "&version_id=" + Const.MAX_VERSION
            + "&catalog_id=" + genItem.getContainerId()
            + "&"+"bCloseOnExit"+"=true"
            + "\", 768, 1024, 0, 0)' >"
        + icon.toString(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_EDIT_ITEM), -1, -1, "absmiddle")
            +"</a>";
        return s;
    }
}

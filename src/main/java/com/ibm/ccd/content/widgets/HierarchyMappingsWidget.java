/*
 * Shows the hierarchy nodes an entry is mapped to, as a titled table of category paths. An item's
 * paths come from its parent category ids. A category's paths come from the destination ids that
 * its tree's maps assign to it in every mapped tree. The entry arrives through PROPERTY_ENTRY, and
 * _render writes output only when both the entry and the work entry holder are present. Output is
 * a block of script includes followed by a span that holds the path table. That span is written
 * even when the table is left out.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shows categories associated with the item
 */
public class HierarchyMappingsWidget extends AbstractHighlightEntryNodeWidget
{
    public final static String copyright = "IBM Confidential OCO Source Materials, "
                                                   + "5725-E59. "
                                                   + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
                                                   + "The source code for this program is not published or otherwise "
                                                   + "divested of its trade secrets, irrespective of what has been "
                                                   + "deposited with the U.S. Copyright Office.";


    private static Logger logger = Logger.getLogger(HierarchyMappingsWidget.class.getName());
    
    /**
     * property for enabling or disabling the mapped nodes icon
     */
    public static final IWidget.IPropertyName PROPERTY_ENTRY_SHOW_MAPPED_NODES_ICON = new PropertyName("entry_show_mapped_nodes_icon");

    
    /**
     * Base id of the outer span. computeAbsolutePath prefixes it with this widget's path, so two
     * widgets on the same page give their spans different ids.
     */
    private static final String SELECTED_CATEGORIES_SPAN = "selected_categories_span";
    
    /**
     * Set only through PROPERTY_ENTRY in _setProperty. While it is null, _render returns without
     * writing anything.
     */
    private IEntry m_entry;

    
    protected void _init()
    throws AustinException
    {
        super._init();
        // Registers window.close() as the PROPERTY_JS_AFTER_POST script once the superclass setup
        // has run.
        setProperty(PROPERTY_JS_AFTER_POST, "window.close()");
    }
    
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f)
    throws Exception
    {
        // PROPERTY_ENTRY is kept here and not passed to super._setProperty, so the superclass
        // never receives the entry through this call.
        if (pn.equals(PROPERTY_ENTRY))
        {
            m_entry = (IEntry) oValue;
            
        }
        else super._setProperty(pn, oValue, f);
    }
    
    /**
     * Renders component
     * 
     * @param out the Writer to which this component will be written.
     */
     protected void _render(Writer out) throws Exception
    {
        // Both the work entry holder and the entry must be set. Otherwise not even the outer span
        // is written.
        if (m_wWorkEntryHolder == null || m_entry == null)
            return;

        IContainer container;
        container = m_wWorkEntryHolder.getWorkListHolder().getContainer();

        ArrayList alCtrs = new ArrayList();
        if (container instanceof ICatalog)
        {
            alCtrs = ((ICatalog)container).getCategoryTreeList();
        }
        else
            if (container instanceof ICategoryTree)
        {
            alCtrs.add(container);
            alCtrs.addAll(((ICategoryTree)container).getMappedCategoryTreeList());
        }

        // The script includes are written before the span that holds the table.
        _renderForType(out);
        renderSelectedCategories(out);
    }

    
    protected void _renderForType(Writer out)
    throws Exception
    {
        // Wraps the four script include tags in a span marked refresh=true.
        out.write("<span refresh=true>");
        out.write("<script src=\"/js/includefiles/ccd_content/categorypicker_js_include.jsp\"></script>");
        out.write("<script src=\"/js/includefiles/js/catalogExplorer_jsp_include.jsp\"></script>");
        out.write("<script src=\"/js/tree.js\"></script>");
        out.write("<script src=\"/ccd_content/categorypicker.js\"></script>");
        
        out.write("</span>");
    }
     
    
    /**
     * Renders selected categories
     * @param out the Writer to which this component will be written.
     */
     private void renderSelectedCategories(Writer out)
     throws Exception
    {
        // This span is opened and closed whatever the entry type, so an entry with no mappings
        // still leaves an empty span with the computed id.
        out.write("<span id='" + computeAbsolutePath(SELECTED_CATEGORIES_SPAN) + "'>");

        List alEntryIds = new ArrayList();
        if (m_entry instanceof IItem)
        { //Item Case 
            // Item case: the item's parent category ids replace the empty list.
            alEntryIds = ((IItem) m_entry).getParentCategoryIds();
        }
        else if (m_entry instanceof ICategory) // Cat Case 
        {
            ICategory cat = (ICategory) m_entry;
            alEntryIds.clear();

            ICategoryTree ctr = cat.getCategoryTree();
            // Category case: the ids are gathered from each category tree mapped from this
            // category's tree. Each map gives the destination ids for this category's id, and they
            // are appended in tree order. For example, trees B and C returning [5] and [8, 9] give
            // [5, 8, 9], and duplicate ids are kept.
            ArrayList dstTrees = ctr.getMappedCategoryTreeList();

            // A null list of mapped trees leaves the id list empty, so the path table is left out.
            if (dstTrees != null)
            {
                for (int i = 0; i < dstTrees.size(); i++)
                {
                    ICategoryTree dstCtr = (ICategoryTree) dstTrees.get(i);
                    alEntryIds.addAll(ctr.getCategoryTreeMap(dstCtr).getDstCategoryIdList(cat.getId()));
                }
            }
        }

        // Entries that are neither items nor categories, or that have no ids, get only the empty
        // span.
        if (alEntryIds.size() > 0)
        {
            // Two column widths are declared, but each row added below carries a single cell.
            String[] columnSizes = {"95%", "5%"};

            TableBean tblSelectedCategories = new TableBean(null, 
                                                            m_rend.getSubMenu(), 
                                                            null, 
                                                            0, 
                                                            null, 
                                                            columnSizes,
                                                            "width=100%");

            // Every path is joined into one HTML string and placed in a single row. An empty
            // string adds no row, but the paragraph and an empty table are still written.
            String sCategoryPath = displayCategory(alEntryIds);
            if (!"".equals(sCategoryPath))
                tblSelectedCategories.addRow(new String[] {sCategoryPath});

            // Opens a paragraph in the current look, titled with the localized
            // mapped-hierarchy-nodes message.
            out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), 
                                                                                                 AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_MAPPED_HIERARCHY_NODES), 
                                                                                                 -1));
            out.write("<div class=\"expandable_info_div\" style='overflow=auto'>");
            out.write(tblSelectedCategories.displayTable());
            out.write("</div>");

            out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());

        }
        out.write("</span>");
     }
     
    /**
     * Builds the HTML list of display paths for the given category ids,
     * with the raw path shown as tooltip.
     */
    private String displayCategory(List alEntryIds)
    throws AustinException
    {
        // Looks up display and raw paths for all the ids across category trees at the entry's
        // version. The context's display path delimiter and "/" are passed as the delimiter
        // arguments.
        List fullPaths = CategoryTree.getDisplayPathsForCategoriesAcrossCatTrees(alEntryIds,
                                                                                 m_entry.getVersionId(),
                                                                                 AustinContext.getCurrentContext().getCategoryDisplayPathDelimiter(), 
                                                                                 "/",
                                                                                 "/");

        StringBuffer fullpath = new StringBuffer();

        Iterator iterator = fullPaths.iterator();
        while (iterator.hasNext())
        {
            // Each element is a String array with the display path at index 0 and the raw path at
            // index 1.
            String[] tuple = (String[]) iterator.next();
            String displayPath = tuple[0];
            String rawPath = tuple[1];

            
            // Both paths are HTML-escaped before insertion, so a quote or angle bracket in a
            // category name cannot end the title attribute or the element early. Each tuple
            // becomes a map element whose title shows the raw path on hover, followed by a line
            // break.
            fullpath.append("<map title='") // Will be displayed as tool tip on mouse over.
                    .append(StringUtils.escapeForHTMLNoPreserve(rawPath))
                    .append("'>")
                    .append(StringUtils.escapeForHTMLNoPreserve(displayPath))
                    .append("</map> </br>");
        }
        // Returns "" when no paths were found, and the caller then adds no row.
        return fullpath.toString();
    }

}

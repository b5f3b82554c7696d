/*
 * Turns a catalog's category trees and location trees into category-restriction search criteria,
 * shown as one expandable section. On init, the static builder produces the criteria; each is
 * registered with the search item holder and wrapped in a bar sub-widget. Rendering then draws
 * those bars in the order init created them. The container must be an ICatalog, and the builder
 * casts it further to Catalog.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;
import com.ibm.ccd.search.widgets.criteria.CategoryRestrictionSearchCriteria;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class SelectCategoryRestrictions extends ExpandableInfoWidget {
    public static final String copyright = "Licensed Material - Property of Example Vendor , 0000-A00. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    private static Logger logger = Logger.getLogger(SelectCategoryRestrictions.class.getName());

    public static final IWidget.IWidgetName WIDGET_WCATEGORYRESTRICTIONS = new IWidget.WidgetName("wCategoryRestrictionsBar", "CRW",
            "search/CategoryRestrictionsBar");

    /**
     * Created in _init, so rendering relies on _init having run first.
     */
    private ArrayList m_listCategoryRestrictionsBar;

    private IContainer m_container;

    private SearchItemHolder m_wSearchItemHolder;

    public SelectCategoryRestrictions(IContainer container, SearchItemHolder wSearchItemHolder) {
        m_container = container;
        m_wSearchItemHolder = wSearchItemHolder;
    }

    protected void _init() throws Exception {
        super._init();

        m_listCategoryRestrictionsBar = new ArrayList();

        // A container that is not an ICatalog fails this cast with a ClassCastException.
        List listCrsc = SelectCategoryRestrictions.buildCategoryRestrictionSearchCriteria(m_ctx, (ICatalog) m_container);

        for (int i = 0; i < listCrsc.size(); i++) {
            CategoryRestrictionSearchCriteria csrc = (CategoryRestrictionSearchCriteria) listCrsc.get(i);

            m_wSearchItemHolder.addCriteria(csrc);
            int iCtrId;
            // Falls back to the stored tree id when the criterion holds no tree object.
            if (csrc.getCategoryTree() == null)
                iCtrId = csrc.getCategoryTreeId();
            else
                iCtrId = csrc.getCategoryTree().getId();

            // The suffix keeps the widget names of a category tree and a location tree
            // with the same id apart.
            int suffix = 2;
            // For example, a location tree with id 7 yields the name suffix "7_1", and a category
            // tree with id 7 yields "7_2".
            if (csrc.isLocationTree())
                suffix = 1;
            IWidget wCategoryRestrictionsBar = addSubWidget(new IWidget.WidgetName(WIDGET_WCATEGORYRESTRICTIONS, "" + iCtrId + "_"
                    + suffix), new CategoryRestrictionsBar(csrc));
            m_listCategoryRestrictionsBar.add(wCategoryRestrictionsBar);
        }
    }

    /**
     * Category trees come first, in the catalog's name order, each built from its id and name and
     * flagged false. One location criterion then follows for each distinct hierarchy of the
     * catalog's relation containers, flagged true. If the id-and-name array is null, the list is
     * empty even when location trees exist.
     */
    protected static List buildCategoryRestrictionSearchCriteria(AustinContext ctx, ICatalog ctg) {
        List listCategoryRestrictionSearchCriteria = new ArrayList();

        RelationContainer[] aRelationContainers = ctg.getRelationContainers();

        // Relation containers sharing a hierarchy, as judged by the hierarchy objects' equality,
        // add it only once, so each location tree gives one criterion.
        HashSet hsLocationTreeIds = new HashSet();

        for (int i = 0; i < aRelationContainers.length; i++) {
            hsLocationTreeIds.add(aRelationContainers[i].getHierarchy());
        }

        String[][] categoryTreeIdsAndNames = ((Catalog) ctg).getCategoryTreeListIdsAndNamesOrderedByName();

        if (categoryTreeIdsAndNames != null) {
            for (int i = 0; i < categoryTreeIdsAndNames.length; i++) {
                // Column 0 holds the id as text and column 1 the name; a non-numeric id throws
                // NumberFormatException.
                CategoryRestrictionSearchCriteria crsc = new CategoryRestrictionSearchCriteria(ctg, Integer
                        .parseInt(categoryTreeIdsAndNames[i][0]), categoryTreeIdsAndNames[i][1], false);
                listCategoryRestrictionSearchCriteria.add(crsc);
            }

            // HashSet iteration order is unspecified, so location criteria follow the category
            // trees in no fixed order.
            Iterator csrc = hsLocationTreeIds.iterator();
            while (csrc.hasNext()) {
                ICategoryTree ctr = (ICategoryTree) csrc.next();

                CategoryRestrictionSearchCriteria locCsrc = new CategoryRestrictionSearchCriteria(ctg, ctr, true);
                listCategoryRestrictionSearchCriteria.add(locCsrc);
            }
        }

        return listCategoryRestrictionSearchCriteria;
    }

    protected String getTitle() {
        // The section heading is the localized message for category restrictions.
        return m_ctx.getMessage(ResourceList.SEARCH_INFO_SEARCH_CATEGORY_RESTRICTIONS).toString();
    }

    protected void _renderBody(Writer out) throws Exception {
        for (Iterator i = m_listCategoryRestrictionsBar.iterator(); i.hasNext();) {
            CategoryRestrictionsBar wCategoryRestrictionsBar = (CategoryRestrictionsBar) i.next();
            wCategoryRestrictionsBar.render(out, this);
        }
    }

    /**
     * Reads the trees straight from the catalog, unlike the builder, which uses the name-ordered
     * id and name array.
     */
    protected ArrayList getCategoryTreeList(IContainer container) throws AustinException {
        return ((ICatalog) container).getCategoryTreeList();
    }
}

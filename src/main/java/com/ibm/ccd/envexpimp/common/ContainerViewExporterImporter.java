/*
 * Exports and imports container views grouped by view name. They are catalog views or hierarchy
 * views, depending on the export type currently being worked on (m_sCurrentExportType). views
 * reads the company's view rows from the table and filters them by object type and name; getNames,
 * exists and writeFields all go through it. writeFields writes one View group for each container
 * that holds a view of that name, with only its non-empty sub views. build checks every container
 * and attribute collection before writing anything, then saves the sub views one by one so they
 * share one view id.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Exports and imports the views of the catalogs, or of the hierarchies, by view name: for each
 * container with a view of the name, its sub views (see AbstractObjectViewExporterImporter), an
 * item location view with the name of its hierarchy. A view waits for its container and
 * attribute collections; on update its sub views and tabs are written anew.
 */
public class ContainerViewExporterImporter extends AbstractObjectViewExporterImporter
{
    private static final String XML_VIEW = "View";
    private static final String XML_CATALOG = "Catalog";
    private static final String XML_HIERARCHY = "Hierarchy";

    /**
     * SUB_VIEWS and SUB_VIEW_TAGS are parallel arrays. The sub view at index i is written and read
     * under the tag at the same index, so both arrays must change together.
     */
    private static final CatalogViewEnum[] SUB_VIEWS = {CatalogViewEnum.ITEM_EDIT_ENUM, CatalogViewEnum.BULK_EDIT_ENUM,
        CatalogViewEnum.ITEM_LIST_ENUM, CatalogViewEnum.ITEM_POPUP_ENUM, CatalogViewEnum.ITEM_LOCATION_ENUM, CatalogViewEnum.CATEGORY_EDIT_ENUM,
        CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM, CatalogViewEnum.ITEM_RICH_SEARCH_ENUM, CatalogViewEnum.NEW_DYNAMIC_SELECTION_ENUM,
        CatalogViewEnum.HIERARCHY_RICH_SEARCH_ENUM};
    private static final String[] SUB_VIEW_TAGS = {XML_ITEM_EDIT, XML_ITEM_BULK, XML_ITEM_LIST, XML_ITEM_POPUP, XML_ITEM_LOCATION,
        XML_CATEGORY_EDIT, XML_CATEGORY_BULK_EDIT, "ItemRichSearch", "NewDynamicSelection", "HierarchyRichSearch"};

    protected String getExportImportType()
    {
        return "ContainerViews";
    }

    /** Hierarchy views or catalog views, as the export type being worked on says. */
    protected String getEntityType()
    {
        // Any current type other than hierarchy views, including null, falls back to catalog
        // views.
        return ExportTypeEnum.HIERVIEW_ENUM.db.equals(m_sCurrentExportType) ? m_sCurrentExportType : ExportTypeEnum.CATALOGVIEW_ENUM.db;
    }

    private boolean isHierarchyView()
    {
        return ExportTypeEnum.HIERVIEW_ENUM.db.equals(getEntityType());
    }

    protected ErrorResource getExportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_EXPORTING_CV;
    }

    protected ErrorResource getImportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_IMPORTING_CV;
    }

    protected String[][] getDependencies()
    {
        return new String[][] {{XML_CATALOG, ExportTypeEnum.CATALOG_ENUM.db}, {XML_HIERARCHY, ExportTypeEnum.HIERARCHY_ENUM.db},
                               {XML_ATTRCOLLECTION, ExportTypeEnum.ATTR_COLS_ENUM.db}};
    }

    /** The views of the company of the type, of the name or of any name when it is null. */
    private List<GenSecCviCtgView> views(String sName)
    {
        // The session bean type decides whether rows for catalogs or for category trees are kept.
        String sType = (isHierarchyView() ? SessionBeanEnum.CATTREE_ENUM : SessionBeanEnum.CTG_ENUM).db;
        List<GenSecCviCtgView> list = new ArrayList<GenSecCviCtgView>();
        GenSecCviCtgView[] cvis = GenSecCviCtgViewTable.getByCmp(ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId());
        // A null array from the table is treated as no views.
        for (int i = 0; cvis != null && i < cvis.length; i++)
            if (sType.equals(cvis[i].getObjectType()) && (sName == null || sName.equals(cvis[i].getViewName())))
                list.add(cvis[i]);
        return list;
    }

    protected List<String> getNames()
    {
        List<String> names = new ArrayList<String>();
        for (Iterator<GenSecCviCtgView> it = views(null).iterator(); it.hasNext(); ) {
            String sName = it.next().getViewName();
            // Several containers may have a view with the same name. The name is listed once, in
            // the order it is first seen.
            if (!names.contains(sName))
                names.add(sName);
        }
        return names;
    }

    protected boolean exists(String sName)
    {
        return !views(sName).isEmpty();
    }

    protected void writeFields(Writer writer, String sName) throws IOException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // One View group is written for each container that has a view of this name.
        for (Iterator<GenSecCviCtgView> it = views(sName).iterator(); it.hasNext(); ) {
            GenSecCviCtgView cvi = it.next();
            IContainer cnt = catalogMgr().getContainerByIdType(cvi.getObjectId(),
                isHierarchyView() ? ContainerTypeEnum.CATEGORY_TREE_ENUM : ContainerTypeEnum.CATALOG_ENUM);
            writeGroupHeader(writer, XML_VIEW);
            writeEntityAttribute(writer, isHierarchyView() ? XML_HIERARCHY : XML_CATALOG, cnt.getName());
            for (int i = 0; i < SUB_VIEWS.length; i++) {
                // Each sub view is read once with no location (null). The item location sub view
                // of a catalog is also read once for each hierarchy of that catalog. Example: a
                // catalog with two hierarchies gives three item location reads.
                List ctrs = new ArrayList();
                ctrs.add(null);
                if (SUB_VIEWS[i] == CatalogViewEnum.ITEM_LOCATION_ENUM && cnt instanceof ICatalog)
                    ctrs.addAll(((ICatalog) cnt).getCategoryTreeList());
                for (int c = 0; c < ctrs.size(); c++) {
                    ICategoryTree ctr = (ICategoryTree) ctrs.get(c);
                    // The location is 0 when ctr is null, and otherwise the hierarchy id. build
                    // uses the same rule when it reads the location back.
                    ICtgView view = ctx.getCtgViewMgr().getById(cnt, cvi.getViewId(), new CtgSubView(SUB_VIEWS[i], ctr == null ? 0 : ctr.getId()),
                        false);
                    // Sub views with no attribute collections and no tabs are skipped. They are
                    // absent from the file, so build does not create them.
                    if (view.getHmAttrGroupHolder().size() == 0 && view.getTabs().size() == 0)
                        continue;
                    if (ctr == null)
                        writeGroupHeader(writer, SUB_VIEW_TAGS[i]);
                    else
                        writeGroupHeader(writer, SUB_VIEW_TAGS[i], ctr.getName());
                    writeViewToXML(writer, view);
                    writeGroupFooter(writer, SUB_VIEW_TAGS[i]);
                }
            }
            writeGroupFooter(writer, XML_VIEW);
        }
    }

    protected boolean build(AustinNode an, String sName, boolean bExists)
    {
        AttrGroupDataGatherer gatherer = new AttrGroupDataGatherer();
        // First pass: checks that the container of every View group and every attribute collection
        // named in any sub view or tab exist, and returns false before anything is saved.
        AustinNode[] anViews = an.getNodes(XML_VIEW, false);
        for (int v = 0; v < anViews.length; v++) {
            if (container(anViews[v]) == null)
                return false;
            List<AustinNode> acs = new ArrayList<AustinNode>();
            for (int i = 0; i < SUB_VIEWS.length; i++) {
                AustinNode[] anSubs = anViews[v].getNodes(SUB_VIEW_TAGS[i], false);
                for (int s = 0; s < anSubs.length; s++) {
                    // Collections placed directly under the sub view and those inside tabs are
                    // both gathered; acName reads either form.
                    acs.addAll(Arrays.asList(anSubs[s].getNodes(XML_ATTRCOLLECTION, false)));
                    acs.addAll(Arrays.asList(anSubs[s].getNodes(XML_TABGROUP + "/" + XML_TAB + "/" + XML_ATTRCOLLECTION, false)));
                }
            }
            for (int i = 0; i < acs.size(); i++)
                if (gatherer.getByName(acName(acs.get(i))) == null)
                    return false;
        }
        // Second pass: saves the views. The container and collection lookups here were confirmed
        // by the first pass.
        for (int v = 0; v < anViews.length; v++) {
            IContainer cnt = container(anViews[v]);
            // Reset for each container. The first sub view is saved with the default id, and
            // iViewId then takes the id that the save returned, so the following sub views of this
            // container are saved under that id.
            int iViewId = Checks.CTG_VIEW_ID_DEFAULT_VALUE;
            for (int i = 0; i < SUB_VIEWS.length; i++) {
                AustinNode[] anSubs = anViews[v].getNodes(SUB_VIEW_TAGS[i], false);
                for (int s = 0; s < anSubs.length; s++) {
                    String sLocation = anSubs[s].getValue(XML_ATTR_NAME, false);
                    HashMap holders = new HashMap();
                    AustinNode[] anAcs = anSubs[s].getNodes(XML_ATTRCOLLECTION, false);
                    for (int a = 0; a < anAcs.length; a++) {
                        int iAgId = gatherer.getByName(anAcs[a].getValue(XML_ATTR_NAME)).getId();
                        // Holders are keyed by the collection id as text. The access code is the
                        // first character of the access attribute, and a is the position, which
                        // keeps the order of the file.
                        holders.put(iAgId + "", new AttrGroupHolder(iAgId, anAcs[a].getValue("@access").charAt(0), a));
                    }
                    CtgView view = new CtgView(iViewId, sName, cnt, new CtgSubView(SUB_VIEWS[i], sLocation == null ? 0
                        : catalogMgr().getCategoryTreeByName(sLocation).getId()), null, holders, null);
                    // Saved before the tabs are changed, and iViewId is taken from the saved view.
                    view.toDB(0);
                    iViewId = view.getViewId();
                    // All existing tabs are removed, so after an update the tabs come only from
                    // the file.
                    while (view.getTabsCount() > 0)
                        view.removeCtgTabAt(0);
                    AustinNode[] anTabs = anSubs[s].getNodes(XML_TABGROUP + "/" + XML_TAB, false);
                    for (int t = 0; t < anTabs.length; t++) {
                        CtgTab tab = new CtgTab(anTabs[t].getValue(XML_ATTR_NAME), view);
                        ArrayList ids = new ArrayList();
                        String[] acNames = anTabs[t].getValues(XML_ATTRCOLLECTION, false);
                        for (int a = 0; a < acNames.length; a++)
                            ids.add(gatherer.getByName(acNames[a]).getId() + "");
                        tab.setOrderedAttrGroupList(ids);
                        view.addCtgTab(tab);
                    }
                    // Called even when the file has no tabs, after the removals above.
                    view.tabsToDB(true);
                }
            }
        }
        return true;
    }

    /** The name of an attribute collection of a sub view: its text, in a tab, else its name attribute. */
    private static String acName(AustinNode an)
    {
        return an.getValue().length() > 0 ? an.getValue() : an.getValue(XML_ATTR_NAME);
    }

    private static IContainer container(AustinNode anView)
    {
        // Makes the same Catalog or Hierarchy choice as the View groups written by writeFields. It
        // returns null when the named container is missing, which build treats as not ready.
        String sCatalog = anView.getValue(XML_CATALOG, false);
        return sCatalog != null ? catalogMgr().getCatalogByName(sCatalog) : catalogMgr().getCategoryTreeByName(anView.getValue(XML_HIERARCHY));
    }
}

/*
 * Moves selections between the database and the export file. getNames lists the static and dynamic
 * selections of the current company, writeFields writes one selection as tagged attributes, and
 * build turns those attributes back into a selection and stores it. The ACG, catalog and hierarchy
 * are written and read by name, and getDependencies ties each of those tags to its export type.
 * Categories and items are written as path and primary key rather than ids, and build looks each
 * one up again, giving up on the first it cannot find.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.ISimpleEntry;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Exports and imports the static selections (hierarchy, and the categories by path and items by
 * primary key they hold) and the dynamic selections (their query), with their catalog and access
 * control group. A selection waits for its catalog, a static one for its hierarchy and entries.
 */
public class SelectionsExporterImporter extends AbstractNamedExporterImporter
{
    /**
     * Tag names of the selection's attributes; build reads exactly the tags writeFields writes, so
     * renaming one breaks reading files written before the change.
     */
    private static final String XML_TYPE = "Type";
    private static final String XML_ACG = "Acg";
    private static final String XML_CATALOG = "Catalog";
    private static final String XML_HIERARCHY = "Hierarchy";
    private static final String XML_CATEGORY = "Category";
    private static final String XML_ITEM = "Item";
    private static final String XML_QUERY = "Query";

    /** Separates the levels of a category path. */
    private static final String DELIMITER = "~~~~~";

    protected String getExportImportType()
    {
        return "Selections";
    }

    protected String getEntityType()
    {
        return ExportTypeEnum.SELECTION_ENUM.db;
    }

    protected ErrorResource getExportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_EXPORTING_SEL;
    }

    protected ErrorResource getImportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_IMPORTING_SEL;
    }

    /**
     * Each pair links a tag to the export type of the object it names: the ACG, catalog and
     * hierarchy a selection refers to.
     */
    protected String[][] getDependencies()
    {
        return new String[][] {{XML_ACG, ExportTypeEnum.ACG_ENUM.db}, {XML_CATALOG, ExportTypeEnum.CATALOG_ENUM.db},
                               {XML_HIERARCHY, ExportTypeEnum.HIERARCHY_ENUM.db}};
    }

    /** The static and dynamic selections; the others are made by the program for its own use. */
    protected List<String> getNames()
    {
        List<String> names = new ArrayList<String>();
        GenCtgSelSelection[] sels = GenCtgSelSelectionTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId());
        // A null result from the table leaves the list empty; selections of any type other than
        // static or dynamic are skipped.
        for (int i = 0; sels != null && i < sels.length; i++)
            if (SelectionTypeEnum.STATICSELECTION_ENUM.db.equals(sels[i].getSelectionType())
                || SelectionTypeEnum.DYNAMICSELECTION_ENUM.db.equals(sels[i].getSelectionType()))
                names.add(sels[i].getSelectionName());
        return names;
    }

    protected boolean exists(String sName)
    {
        // Existence is decided by the same lookup by name through the catalog manager that
        // writeFields uses.
        return catalogMgr().getSelectionByName(sName) != null;
    }

    protected void writeFields(Writer writer, String sName) throws IOException
    {
        // sName is expected to name an existing selection, as getNames and exists make sure.
        ISelection sel = catalogMgr().getSelectionByName(sName);
        writeEntityAttribute(writer, XML_TYPE, sel.getType());
        writeAcgAttribute(writer, XML_ACG, acgName(sel.getObjectGroupId()));
        writeEntityAttribute(writer, XML_CATALOG, sel.getContainer().getName());
        // A dynamic selection is described fully by its query, so nothing after it is written;
        // every other selection is handled as static.
        if (sel instanceof DynamicSelection) {
            writeEntityAttribute(writer, XML_QUERY, ((DynamicSelection) sel).getQueryString());
            return;
        }
        StaticSelection stat = (StaticSelection) sel;
        // The container of a static selection is its catalog, needed below to look up the
        // selection's items.
        ICatalog ctg = (ICatalog) stat.getContainer();
        ICategoryTree ctr = stat.getCategoryTree();
        writeEntityAttribute(writer, XML_HIERARCHY, ctr.getName());
        // Each category is written once, by the first of its full paths with levels joined by
        // DELIMITER; build splits the same string with DELIMITER through getCategoryIdByPath, so
        // the two must stay equal.
        for (Iterator it = catalogMgr().getCategorySet(ctr, stat.getCategoryIds().toArrayInt()).getIterator(); it.hasNext(); )
            writeEntityAttribute(writer, XML_CATEGORY, (String) ((ICategory) it.next()).getFullPaths(DELIMITER, false).get(0));
        // Items are looked up in the selection's catalog and written by primary key; null entries
        // of the item set are skipped.
        for (Iterator it = catalogMgr().getItemSet(ctg, stat.getItemIds().toArrayInt(), true).getIterator(); it.hasNext(); ) {
            Object item = it.next();
            if (item != null)
                writeEntityAttribute(writer, XML_ITEM, ((ISimpleEntry) item).getPrimaryKey());
        }
    }

    /** The selection is written anew; it takes the place of one of the same name. */
    protected boolean build(AustinNode an, String sName, boolean bExists)
    {
        // The ACG and catalog are resolved first; a negative ACG id or a missing catalog makes
        // build return false before anything is created.
        int iObgId = acgId(readAcgAttribute(an.getNode(XML_ACG)));
        ICatalog ctg = catalogMgr().getCatalogByName(an.getValue(XML_CATALOG));
        if (iObgId < 0 || ctg == null)
            return false;
        ISelection sel;
        // Any type value other than the dynamic one builds a static selection.
        if (SelectionTypeEnum.DYNAMICSELECTION_ENUM.db.equals(an.getValue(XML_TYPE)))
            sel = new DynamicSelection(sName, an.getValue(XML_QUERY));
        else {
            // A static selection needs its hierarchy to resolve category paths, so a missing
            // hierarchy returns false.
            ICategoryTree ctr = catalogMgr().getCategoryTreeByName(an.getValue(XML_HIERARCHY));
            if (ctr == null)
                return false;
            StaticSelection stat = new StaticSelection(ctg, sName);
            stat.setCategoryTree(ctr);
            String[] values = an.getValues(XML_CATEGORY, false);
            // Every category path must resolve in the hierarchy; the first negative id returns
            // false, so a partly resolved selection is never stored.
            for (int i = 0; i < values.length; i++) {
                int iId = ctr.getCategoryIdByPath(values[i], DELIMITER);
                if (iId < 0)
                    return false;
                stat.addCategoryId(iId);
            }
            values = an.getValues(XML_ITEM, false);
            for (int i = 0; i < values.length; i++) {
                // Items follow the same all-or-nothing rule, resolved by primary key in the
                // selection's catalog.
                int iId = ctg.getItemIdByPrimaryKey(values[i]);
                if (iId < 0)
                    return false;
                stat.addItemId(iId);
            }
            sel = stat;
        }
        // The ACG is set on both kinds last, then toDB(false) stores the selection; every early
        // return above leaves the database untouched.
        sel.setObjectGroupId(iObgId);
        sel.toDB(false);
        return true;
    }
}

/*
 * Exports and imports catalogs, or lookup tables when the inherited m_sCurrentExportType is the
 * lookup table type. That type decides the entity type, the catalog type and which catalogs
 * getNames lists. writeFields writes the container part through writeContainer, then the primary
 * hierarchy, the other hierarchies, and one Link group per linking node. build checks hierarchies,
 * linked catalogs and spec before touching anything, then loads or creates the catalog and reads
 * the container part. It then sets the hierarchies, inserts a new catalog or clears the old links,
 * adds the links from the file and updates.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.content.common.MutableLookupTable;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AbstractContainer;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Exports and imports the definitions of the catalogs, or of the lookup tables: as a container
 * (see AbstractContainerExporterImporter), with the primary and secondary hierarchies and the
 * links to other catalogs. A catalog waits for the hierarchies and linked catalogs it names.
 */
public class CatalogsExporterImporter extends AbstractContainerExporterImporter
{
    /**
     * Element names of this class; Spec and ACG come from the container base class.
     */
    private static final String XML_PRIMARY_HIERARCHY = "PrimaryHierarchy";
    private static final String XML_HIERARCHY = "Hierarchy";
    private static final String XML_LINK = "Link";
    private static final String XML_NODE = "Node";
    private static final String XML_CATALOG = "Catalog";
    private static final String XML_DISPLAY_NODE = "DisplayNode";

    protected String getExportImportType()
    {
        return "Catalogs";
    }

    /** Lookup tables or catalogs, as the export type being worked on says. */
    protected String getEntityType()
    {
        // Any export type other than the lookup table type is handled as catalogs.
        return ExportTypeEnum.LOOKUPTABLE_ENUM.db.equals(m_sCurrentExportType) ? m_sCurrentExportType : ExportTypeEnum.CATALOG_ENUM.db;
    }

    private CatalogTypeEnum getCatalogType()
    {
        return ExportTypeEnum.LOOKUPTABLE_ENUM.db.equals(m_sCurrentExportType) ? CatalogTypeEnum.LOOKUP_TABLE_ENUM : CatalogTypeEnum.CATALOG_ENUM;
    }

    protected ErrorResource getExportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_EXPORTING_CATALOG;
    }

    protected ErrorResource getImportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_IMPORTING_CATALOG;
    }

    protected String[][] getDependencies()
    {
        return new String[][] {{XML_SPEC, ExportTypeEnum.SPEC_ENUM.db}, {XML_ACG, ExportTypeEnum.ACG_ENUM.db},
                               {XML_PRIMARY_HIERARCHY, ExportTypeEnum.HIERARCHY_ENUM.db}, {XML_HIERARCHY, ExportTypeEnum.HIERARCHY_ENUM.db},
                               {XML_CATALOG, ExportTypeEnum.CATALOG_ENUM.db}};
    }

    protected List<String> getNames()
    {
        List<String> names = new ArrayList<String>();
        DbContainer[] ctgs = GenCtgCtgCatalogTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId(), getCatalogType().db);
        // A null result from the table counts as no catalogs.
        for (int i = 0; ctgs != null && i < ctgs.length; i++)
            names.add(ctgs[i].getName());
        return names;
    }

    protected boolean exists(String sName)
    {
        return catalogMgr().getCatalogByName(sName) != null;
    }

    protected void writeFields(Writer writer, String sName) throws IOException
    {
        ICatalog ctg = catalogMgr().getCatalogByName(sName);
        writeContainer(writer, (AbstractContainer) ctg);
        ICategoryTree primary = ctg.getPrimaryCategoryTree();
        writeHierarchyAttribute(writer, XML_PRIMARY_HIERARCHY, primary.getName());
        for (Iterator it = ctg.getCategoryTreeList().iterator(); it.hasNext(); ) {
            ICategoryTree ctr = (ICategoryTree) it.next();
            // The primary hierarchy has its own element, so it is skipped here by id.
            if (ctr.getId() != primary.getId())
                writeHierarchyAttribute(writer, XML_HIERARCHY, ctr.getName());
        }
        for (Iterator it = ctg.getLinkedCatalogs().values().iterator(); it.hasNext(); ) {
            ICatalog linked = (ICatalog) it.next();
            for (Iterator n = ctg.getLinkingNodes(linked).iterator(); n.hasNext(); ) {
                INode node = (INode) n.next();
                int iDisplay = ctg.getLinkedDispNodeIdForNode(node.getId());
                writeGroupHeader(writer, XML_LINK);
                writeEntityAttribute(writer, XML_NODE, node.getPath());
                writeEntityAttribute(writer, XML_CATALOG, linked.getName());
                // A display node id above 0 is written by its path; otherwise the path of the
                // linked spec's primary key node is written.
                writeEntityAttribute(writer, XML_DISPLAY_NODE, (iDisplay > 0 ? linked.getSpec().getINode(iDisplay)
                    : linked.getSpec().getPrimaryKeyNode()).getPath());
                writeGroupFooter(writer, XML_LINK);
            }
        }
    }

    /** The spec of a catalog is set when it is created and kept after. */
    protected boolean build(AustinNode an, String sName, boolean bExists)
    {
        ICategoryTree primary = catalogMgr().getCategoryTreeByName(readHierarchyAttribute(an.getNode(XML_PRIMARY_HIERARCHY)));
        List<ICategoryTree> ctrs = new ArrayList<ICategoryTree>();
        AustinNode[] anCtrs = an.getNodes(XML_HIERARCHY, false);
        // A name that does not resolve is added as null and caught by ctrs.contains(null) below.
        for (int i = 0; i < anCtrs.length; i++)
            ctrs.add(catalogMgr().getCategoryTreeByName(readHierarchyAttribute(anCtrs[i])));
        AustinNode[] anLinks = an.getNodes(XML_LINK, false);
        // Every linked catalog must already exist, or the import waits.
        for (int i = 0; i < anLinks.length; i++)
            if (!exists(anLinks[i].getValue(XML_CATALOG)))
                return false;
        ISpec spec = readSpec(an);
        // a lookup table has no hierarchy (LkpMgr.newLookupTable)
        boolean bLookup = getCatalogType() == CatalogTypeEnum.LOOKUP_TABLE_ENUM;
        // Reads as (no primary and not a lookup table) or an unresolved hierarchy or no spec; only
        // a lookup table may lack a primary hierarchy.
        if (primary == null && !bLookup || ctrs.contains(null) || spec == null)
            return false;
        ICatalog ctg = bExists ? catalogMgr().getCatalogByName(sName) : catalogMgr().newCatalog();
        // For a new catalog nothing has been written when this returns false.
        if (!readContainer(an, (AbstractContainer) ctg))
            return false;
        // Name, type and spec are set only on creation.
        if (!bExists) {
            ctg.setName(sName);
            ctg.setCatalogTypeEnum(getCatalogType());
            ctg.setSpec(spec);
        }
        if (!bLookup) {
            // The primary is appended so its id counts as kept; every hierarchy not in ids is
            // removed from the catalog.
            ctrs.add(primary);
            List<Integer> ids = new ArrayList<Integer>();
            for (int i = 0; i < ctrs.size(); i++)
                ids.add(ctrs.get(i).getId());
            ctg.setPrimaryCategoryTree(primary);
            // Iterates over a copy because removeFromCategoryTreeList changes the list being
            // walked.
            for (Iterator it = new ArrayList(ctg.getCategoryTreeList()).iterator(); it.hasNext(); ) {
                ICategoryTree ctr = (ICategoryTree) it.next();
                if (!ids.contains(ctr.getId()))
                    ctg.removeFromCategoryTreeList(ctr);
            }
            for (int i = 0; i < ctrs.size(); i++)
                ctg.addToCategoryTreeList(ctrs.get(i));
        }
        if (!bExists) {
            // A new catalog is inserted first; the links added below are then saved by the UPDATE
            // at the end.
            ctg.toDB(DatabaseActionEnum.INSERT);
            if (bLookup)
                MutableLookupTable.insertLkpTimestamp(ctg.getId());
        }
        else
            for (Iterator it = new ArrayList(ctg.getLinkedCatalogs().values()).iterator(); it.hasNext(); )
                for (Iterator n = ctg.getLinkingNodes((ICatalog) it.next()).iterator(); n.hasNext(); )
                    ctg.deleteLinkedCatalog(((INode) n.next()).getId());
        for (int i = 0; i < anLinks.length; i++)
            ctg.addLinkedCatalog(catalogMgr().getCatalogByName(anLinks[i].getValue(XML_CATALOG)).getId(), anLinks[i].getValue(XML_NODE),
                anLinks[i].getValue(XML_DISPLAY_NODE));
        // Updates an existing catalog for its container fields, hierarchies and links, or a new
        // one only when links were added.
        if (bExists || anLinks.length > 0)
            ctg.toDB(DatabaseActionEnum.UPDATE);
        return true;
    }
}

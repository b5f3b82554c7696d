/*
 * Exports and imports hierarchies of the one tree type fixed at construction. getNames lists the
 * trees of that type, writeFields writes each one's container data and optional path attribute,
 * and build reads them back. build either reuses the tree found by name or makes a new one. For a
 * new tree it sets name, type, spec and path attribute before reading the shared container fields
 * and creating the root category, then saves.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AbstractContainer;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Exports and imports the definitions of the hierarchies of one type, category or organization
 * hierarchies: spec, display and path attribute, access control group and attributes. The
 * default organization and lookup table hierarchies exist in every company and are left out.
 */
public class HierarchiesExporterImporter extends AbstractContainerExporterImporter
{
    private static final String XML_PATH_ATTRIBUTE = "PathAttribute";

    private final CategoryTreeTypeEnum m_type;

    public HierarchiesExporterImporter(CategoryTreeTypeEnum type)
    {
        m_type = type;
    }

    /** Category hierarchies, for the command line of AbstractExporterImporter. */
    public HierarchiesExporterImporter()
    {
        this(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
    }

    protected String getExportImportType()
    {
        return "Hierarchies";
    }

    protected String getEntityType()
    {
        // Organization trees map to the organization hierarchy export type, and every other tree
        // type maps to the general hierarchy type.
        return m_type == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM ? ExportTypeEnum.ORG_HIERARCHY_ENUM.db : ExportTypeEnum.HIERARCHY_ENUM.db;
    }

    protected ErrorResource getExportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_EXPORTING_HIERARCHY;
    }

    protected ErrorResource getImportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_IMPORTING_HIER;
    }

    protected List<String> getNames()
    {
        List<String> names = new ArrayList<String>();
        ICategoryTree[] ctrs = catalogMgr().getCategoryTreesByType(m_type);
        // A null result from the catalog manager stops the loop at once, so getNames returns an
        // empty list.
        for (int i = 0; ctrs != null && i < ctrs.length; i++)
            if (!checkDefaultOrgHierarchy(ctrs[i].getName()) && !checkDefaultLktHierarchy(ctrs[i].getName()))
                names.add(ctrs[i].getName());
        return names;
    }

    protected boolean exists(String sName)
    {
        return catalogMgr().getCategoryTreeByName(sName) != null;
    }

    protected void writeFields(Writer writer, String sName) throws IOException
    {
        ICategoryTree ctr = catalogMgr().getCategoryTreeByName(sName);
        writeContainer(writer, (AbstractContainer) ctr);
        // The PathAttribute element is written only when the tree has one, and build treats its
        // absence as no path attribute.
        if (ctr.getPathAttribute() != null)
            writePathDispAttribute(writer, XML_PATH_ATTRIBUTE, ctr.getPathAttribute().getPath());
    }

    /** The spec and path attribute of a hierarchy are set when it is created and kept after. */
    protected boolean build(AustinNode an, String sName, boolean bExists)
    {
        ICategoryTree ctr = bExists ? catalogMgr().getCategoryTreeByName(sName) : catalogMgr().newCategoryTree();
        if (!bExists) {
            ISpec spec = readSpec(an);
            AustinNode anPath = an.getNode(XML_PATH_ATTRIBUTE, false);
            INode path = anPath == null ? null : node(readPathDispAttribute(anPath));
            // Fails on a missing spec, or when a PathAttribute element is present but does not
            // resolve to a node. A missing element is allowed.
            if (spec == null || anPath != null && path == null)
                return false;
            ctr.setName(sName);
            ctr.setCategoryTreeTypeEnum(m_type);
            ctr.setSpec(spec);
            if (path != null)
                ctr.setPathAttribute(path);
        }
        // Runs for new and existing trees alike, so the container fields are applied on every
        // import.
        if (!readContainer(an, (AbstractContainer) ctr))
            return false;
        // Only a new tree gets a root category, created after its container fields are read.
        if (!bExists)
            ctr.setNewRootCategory();
        EntryValidationErrors errors = new EntryValidationErrors();
        ctr.toDB(bExists ? 2 : 0, errors);
        // Save errors are thrown rather than returned, so false from build means only a failed
        // read.
        if (errors.hasErrors())
            throw new AustinException(errors.toString());
        return true;
    }
}

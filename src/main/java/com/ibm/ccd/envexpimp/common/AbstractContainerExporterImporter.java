/*
 * Shared export and import steps for containers, built on the named exporter-importer.
 * writeContainer writes the spec, the optional display attribute and the access control group,
 * then writes every plain attribute value as its own element. readContainer does the reverse: it
 * resolves the names back to objects and rebuilds the plain attributes from scratch. NOT_PLAIN
 * decides which container attributes are left out of the plain handling. getDependencies tells the
 * base class that specs and groups must exist before a container is imported.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.AbstractContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Exporter and importer of containers (catalogs and hierarchies): the spec, display attribute and
 * access control group of a container by name, and its attributes that hold plain texts (scripts,
 * flags, user defined attributes) as they are.
 */
abstract class AbstractContainerExporterImporter extends AbstractNamedExporterImporter
{
    /**
     * XML_SPEC and XML_ACG also appear in getDependencies, so renaming them changes which
     * dependents the base class finds.
     */
    protected static final String XML_SPEC = "Spec";
    protected static final String XML_DISPLAY_ATTRIBUTE = "DisplayAttribute";
    protected static final String XML_ACG = "Acg";
    protected static final String XML_ATTRIBUTE = "Attribute";

    /** The attributes that hold ids, or that the container keeps itself. */
    private static final Set<String> NOT_PLAIN = new HashSet<String>(Arrays.asList(new String[] {
        ContainerAttributeEnum.SPEC_ID_ENUM.db, ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db,
        ContainerAttributeEnum.DOMAIN_ENTITY_ATTRIBUTE_ENUM.db, ContainerAttributeEnum.CORE_ATTRIBUTE_GROUP_ENUM.db,
        ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db, CatalogAttributeEnum.PRIMARY_CATEGORY_TREE_ID_ENUM.db,
        CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db, CatalogAttributeEnum.CHILD_CATALOG_IDS_ENUM.db,
        CatalogAttributeEnum.MASTER_CATALOG_ID_ENUM.db, CatalogAttributeEnum.CATALOG_TYPE_ENUM.db,
        CatalogAttributeEnum.COLLABORATION_AREA_SOURCE_CTG_ID_ENUM.db, CatalogAttributeEnum.COLLABORATION_AREA_WFL_ID_ENUM.db,
        CatalogAttributeEnum.COLLABORATION_AREA_ADMIN_USERS_ENUM.db, CatalogAttributeEnum.COLLABORATION_AREA_ADMIN_ROLES_ENUM.db,
        CatalogAttributeEnum.LAST_MODIFIED_ENUM.db, CatalogAttributeEnum.CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES_ENUM.db,
        CategoryTreeAttributeEnum.ROOT_CATEGORY_ID_ENUM.db, CategoryTreeAttributeEnum.PATH_ATTRIBUTE_ENUM.db }));

    protected String[][] getDependencies()
    {
        // Each pair is an element name and an export type. For example, a Spec element naming X
        // makes spec X a dependent that must exist before the container.
        return new String[][] {{XML_SPEC, ExportTypeEnum.SPEC_ENUM.db}, {XML_ACG, ExportTypeEnum.ACG_ENUM.db}};
    }

    protected void writeContainer(Writer writer, AbstractContainer c) throws IOException
    {
        writeSpecAttribute(writer, XML_SPEC, c.getSpec().getName());
        // The display attribute element is written only when one is set, and readContainer treats
        // a missing element as "no display attribute".
        if (c.getDisplayAttribute() != null)
            writePathDispAttribute(writer, XML_DISPLAY_ATTRIBUTE, c.getDisplayAttribute().getPath());
        writeAcgAttribute(writer, XML_ACG, acgName(c.getObjectGroupId()));
        // Each attribute maps to a list of values, and every value becomes its own Attribute
        // element with the escaped name. A key with three values therefore gives three elements.
        for (Iterator it = c.getAttributes().entrySet().iterator(); it.hasNext(); ) {
            Map.Entry e = (Map.Entry) it.next();
            if (!NOT_PLAIN.contains(e.getKey()))
                for (Iterator v = ((List) e.getValue()).iterator(); v.hasNext(); )
                    writeEntityAttribute(writer, XML_ATTRIBUTE, "name", StringUtils.escapeForXML((String) e.getKey()), String.valueOf(v.next()));
        }
    }

    /** The spec of the entity, null when it does not exist (yet). */
    protected ISpec readSpec(AustinNode an)
    {
        // Resolves the spec name through the base class's spec lookup within the current company.
        return spec(readSpecAttribute(an.getNode(XML_SPEC)));
    }

    /**
     * Sets the display attribute, the access control group and the plain attributes of the entity
     * on the container (the spec is set by the caller); false when one of them does not exist yet.
     */
    protected boolean readContainer(AustinNode an, AbstractContainer c)
    {
        // acgId returns -1 for a group name that is not found, which makes the check below return
        // false.
        int iObgId = acgId(readAcgAttribute(an.getNode(XML_ACG)));
        AustinNode anDisplay = an.getNode(XML_DISPLAY_ATTRIBUTE, false);
        INode display = anDisplay == null ? null : node(readPathDispAttribute(anDisplay));
        // The container is changed only after every referenced object resolves, so a false return
        // leaves it untouched for a later retry.
        if (iObgId < 0 || anDisplay != null && display == null)
            return false;
        if (display != null)
            c.setDisplayAttribute(display);
        c.setObjectGroupId(iObgId);
        // Copying the keys first lets deleteAttribute remove entries during the loop. All plain
        // attributes are cleared, so the values from the file replace the old ones rather than add
        // to them.
        for (Iterator it = new ArrayList(c.getAttributes().keySet()).iterator(); it.hasNext(); ) {
            String sName = (String) it.next();
            if (!NOT_PLAIN.contains(sName))
                c.deleteAttribute(sName);
        }
        AustinNode[] anAttrs = an.getNodes(XML_ATTRIBUTE, false);
        for (int i = 0; i < anAttrs.length; i++) {
            // Values are appended to what the container holds for the name, so repeated Attribute
            // elements with one name rebuild a multi-valued list in file order.
            ArrayList values = c.getAttributeValues(anAttrs[i].getValue("@name"));
            values.add(anAttrs[i].getValue());
            c.setAttributeValues(anAttrs[i].getValue("@name"), values);
        }
        return true;
    }
}

/*
 * Exports and imports the attribute collections by name, leaving out those that checkGeneratedAC
 * flags. writeFields writes type, description, locales, the dynamic specs, the node paths, and
 * last the set of all spec names both kinds use. build checks every Spec name first and returns
 * false if one is missing. It then loads or creates the collection, sets description and locales,
 * and saves it. Last it clears the collection's members, when it existed, and adds the dynamic
 * specs and nodes from the file.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.INode;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Exports and imports the attribute collections: type, description, locales, the specs included
 * whole (dynamic) and the attributes included by path. The collections that the specs generate
 * are left out. A collection waits for the specs it names; on update its attributes are replaced.
 */
public class AttrColsExporterImporter extends AbstractNamedExporterImporter
{
    private static final String XML_TYPE = "Type";
    private static final String XML_DESCRIPTION = "Description";
    private static final String XML_LOCALE = "Locale";
    private static final String XML_SPEC = "Spec";
    private static final String XML_DYNAMIC_SPEC = "DynamicSpec";
    private static final String XML_NODE = "Node";

    protected String getExportImportType()
    {
        return "AttributeCollections";
    }

    protected String getEntityType()
    {
        return ExportTypeEnum.ATTR_COLS_ENUM.db;
    }

    protected ErrorResource getExportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_EXPORTING_ATTRIBUTE_COLLECTION;
    }

    protected ErrorResource getImportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_IMPORTING_ATTRIBUTE_COLLECTION;
    }

    /**
     * Only Spec is a dependency; writeFields lists in Spec every spec used by a dynamic spec or a
     * node, so this one tag covers both.
     */
    protected String[][] getDependencies()
    {
        return new String[][] {{XML_SPEC, ExportTypeEnum.SPEC_ENUM.db}};
    }

    protected List<String> getNames()
    {
        List<String> names = new ArrayList<String>();
        for (Iterator it = new AttrGroupDataGatherer().getAllAttrGroupIdName().iterator(); it.hasNext(); ) {
            String sName = ((IdName) it.next()).getName();
            // Names that checkGeneratedAC flags are skipped.
            if (!checkGeneratedAC(sName))
                names.add(sName);
        }
        return names;
    }

    protected boolean exists(String sName)
    {
        return new AttrGroupDataGatherer().getByName(sName) != null;
    }

    protected void writeFields(Writer writer, String sName) throws IOException
    {
        AttrGroupDataGatherer gatherer = new AttrGroupDataGatherer();
        IAttrGroup ag = gatherer.getByName(sName);
        writeEntityAttribute(writer, XML_TYPE, ag.getType().db);
        if (ag.getDescription() != null)
            writeEntityAttribute(writer, XML_DESCRIPTION, ag.getDescription());
        for (Iterator it = ag.getLocales().iterator(); it.hasNext(); )
            writeEntityAttribute(writer, XML_LOCALE, it.next().toString());
        // A set, so a spec used both whole and through nodes is written once as Spec.
        Set<String> specs = new ArraySet();
        int[] dynamic = gatherer.getDynamicSpecIdsForVersion(ag.getId(), Const.MAX_VERSION);
        for (int i = 0; dynamic != null && i < dynamic.length; i++) {
            writeEntityAttribute(writer, XML_DYNAMIC_SPEC, catalogMgr().getSpecNameById(dynamic[i]));
            specs.add(catalogMgr().getSpecNameById(dynamic[i]));
        }
        for (Iterator it = gatherer.getIncludedSpecNodeIds(ag.getId(), Const.MAX_VERSION).iterator(); it.hasNext(); ) {
            SpecNodeId sn = (SpecNodeId) it.next();
            INode node = catalogMgr().getSpecById(sn.getSpecId()).getINode(sn.getNodeId());
            // A node id that no longer resolves is skipped: neither its path nor its spec is
            // written.
            if (node != null) {
                writeEntityAttribute(writer, XML_NODE, node.getPath());
                specs.add(node.getSpec().getName());
            }
        }
        for (Iterator<String> it = specs.iterator(); it.hasNext(); )
            writeEntityAttribute(writer, XML_SPEC, it.next());
    }

    protected boolean build(AustinNode an, String sName, boolean bExists)
    {
        String[] specs = an.getValues(XML_SPEC, false);
        for (int i = 0; i < specs.length; i++)
            if (spec(specs[i]) == null)
                return false;
        AttrGroupDataGatherer gatherer = new AttrGroupDataGatherer();
        String sDesc = an.getValue(XML_DESCRIPTION, false);
        // A new collection takes the company, the name, the type from the Type element and "" for
        // a missing description.
        IAttrGroup ag = bExists ? gatherer.getByName(sName) : new AttrGroup(AustinContext.getCurrentContext().getCompanyId(), sName,
            AttributeGroupTypeEnum.getEnumFromDbName(an.getValue(XML_TYPE)), sDesc == null ? "" : sDesc);
        // Set on both paths, so an existing collection takes the imported description as read.
        ag.setDescription(sDesc);
        // The locales are replaced by those in the file; no Locale element gives an empty set.
        Set<Locale> locales = new HashSet<Locale>();
        String[] values = an.getValues(XML_LOCALE, false);
        for (int i = 0; i < values.length; i++)
            locales.add(LocaleUtils.getLocaleFromLocaleString(values[i]));
        ag.setLocales(locales);
        // Saved before the membership calls below, which all use ag.getId().
        ag.save();
        if (bExists)
            gatherer.removeAll(ag.getId());
        values = an.getValues(XML_DYNAMIC_SPEC, false);
        for (int i = 0; i < values.length; i++)
            gatherer.addDynamicSpec(ag.getId(), spec(values[i]).getId(), false);
        List<INode> nodes = new ArrayList<INode>();
        values = an.getValues(XML_NODE, false);
        for (int i = 0; i < values.length; i++) {
            INode node = node(values[i]);
            // Unlike a missing spec, an unresolved node path throws, after the collection has
            // already been saved and cleared.
            if (node == null)
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.ENVEXPIMP_ERROR_IMPORTING_ATTRIBUTE_COLLECTION, new Object[] {sName}));
            nodes.add(node);
        }
        gatherer.addAll(ag.getId(), nodes);
        return true;
    }
}

/*
 * Moves exports (syndications) between the database and the export file. writeFields reads the
 * syndication row by name, writes its text fields, then replaces every id it holds by the name of
 * that object; build reverses this by looking each name up and returns false before storing
 * anything if a named object is missing. A new export is inserted through Syndication; an existing
 * one has its row deleted and a new row inserted carrying the old syndication, job and request
 * ids.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.SyndicationTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.DistributionGroup;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Exports and imports the exports (syndications): type, script, charset, differences and the
 * destination spec, catalog, spec map, hierarchy, selection, distributions and distribution
 * groups they use, by name. An export waits for the objects it names. An existing export is
 * written anew under its id, so its job and the job's schedules stay.
 */
public class SyndicationExporterImporter extends AbstractNamedExporterImporter
{
    /**
     * Tag names; build reads back exactly the tags writeFields writes.
     */
    private static final String XML_TYPE = "Type";
    private static final String XML_SCRIPT_PATH = "ScriptPath";
    private static final String XML_FILE_TYPE = "FileType";
    private static final String XML_DIFF_TYPES = "DiffTypes";
    private static final String XML_CHARSET = "Charset";
    private static final String XML_PARAMS_DOC_PATH = "ParamsDocPath";
    private static final String XML_SPEC = "DestinationSpec";
    private static final String XML_CATALOG = "Catalog";
    private static final String XML_SPEC_MAP = "SpecMap";
    private static final String XML_HIERARCHY = "Hierarchy";
    private static final String XML_SELECTION = "Selection";
    private static final String XML_DISTRIBUTION = "Distribution";
    private static final String XML_DISTRIBUTION_GROUP = "DistributionGroup";

    protected String getExportImportType()
    {
        return "Exports";
    }

    protected String getEntityType()
    {
        return ExportTypeEnum.EXPORTS_ENUM.db;
    }

    protected ErrorResource getExportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_EXPORTING_SYND;
    }

    protected ErrorResource getImportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_IMPORTING_SYND;
    }

    /**
     * Script path and parameters document path are docstore documents, so both map to the docstore
     * type; the other pairs link a tag to the type of the object it names.
     */
    protected String[][] getDependencies()
    {
        return new String[][] {{XML_SPEC, ExportTypeEnum.SPEC_ENUM.db}, {XML_CATALOG, ExportTypeEnum.CATALOG_ENUM.db},
                               {XML_SPEC_MAP, ExportTypeEnum.MAPS_ENUM.db}, {XML_HIERARCHY, ExportTypeEnum.HIERARCHY_ENUM.db},
                               {XML_SELECTION, ExportTypeEnum.SELECTION_ENUM.db}, {XML_DISTRIBUTION, ExportTypeEnum.DISTRIB_ENUM.db},
                               {XML_DISTRIBUTION_GROUP, ExportTypeEnum.DISTRIB_GROUP_ENUM.db}, {XML_SCRIPT_PATH, ExportTypeEnum.DOCSTORE_ENUM.db},
                               {XML_PARAMS_DOC_PATH, ExportTypeEnum.DOCSTORE_ENUM.db}};
    }

    private static IDBContext dbc()
    {
        // Every table call here uses the database context of the current thread.
        return ThreadResource.getResourceForCurrentThread().getDBContext();
    }

    private static GenCtgSynSyndication get(String sName)
    {
        // Lookup by name within the current company; exists treats a null result as absent.
        return GenCtgSynSyndicationTable.getByName(dbc(), AustinContext.getCurrentContext().getCompanyId(), sName);
    }

    protected List<String> getNames()
    {
        List<String> names = new ArrayList<String>();
        GenCtgSynSyndication[] syns = GenCtgSynSyndicationTable.getByCompany(dbc(), AustinContext.getCurrentContext().getCompanyId());
        // A null result from the table yields an empty list.
        for (int i = 0; syns != null && i < syns.length; i++)
            names.add(syns[i].getName());
        return names;
    }

    protected boolean exists(String sName)
    {
        return get(sName) != null;
    }

    protected void writeFields(Writer writer, String sName) throws IOException
    {
        GenCtgSynSyndication syn = get(sName);
        // tags and texts are parallel arrays; a null or empty text writes no tag at all.
        String[] tags = {XML_TYPE, XML_SCRIPT_PATH, XML_FILE_TYPE, XML_DIFF_TYPES, XML_CHARSET, XML_PARAMS_DOC_PATH};
        String[] texts = {syn.getType(), syn.getScriptPath(), syn.getFileType(), syn.getDiffTypes(), syn.getCharsetName(), syn.getParamsDocPath()};
        for (int i = 0; i < tags.length; i++)
            if (texts[i] != null && texts[i].length() > 0)
                writeEntityAttribute(writer, tags[i], texts[i]);
        // Spec and catalog are always written by name; the spec map only when its id is positive,
        // hierarchy and selection only when Checks accepts their ids.
        writeEntityAttribute(writer, XML_SPEC, catalogMgr().getSpecNameById(syn.getMktplaceSpecId()));
        writeEntityAttribute(writer, XML_CATALOG, catalogMgr().getCatalogById(syn.getCatalogId()).getName());
        if (syn.getSpecMapId() > 0)
            writeEntityAttribute(writer, XML_SPEC_MAP, catalogMgr().getSpecMapById(syn.getSpecMapId()).getName());
        if (Checks.isCategoryTreeIdValid(syn.getCatTreeId()))
            writeEntityAttribute(writer, XML_HIERARCHY, catalogMgr().getCategoryTreeNameById(syn.getCatTreeId()));
        if (Checks.isSelectionIdValid(syn.getSelectionId()))
            writeEntityAttribute(writer, XML_SELECTION, catalogMgr().getSelectionById(syn.getSelectionId()).getName());
        // Distributions and groups are looked up from the id lists stored on the row; entries that
        // come back null are skipped.
        Distribution[] dists = Distribution.getByIdList(syn.getDistributions());
        for (int i = 0; i < dists.length; i++)
            if (dists[i] != null)
                writeEntityAttribute(writer, XML_DISTRIBUTION, dists[i].getName());
        DistributionGroup[] groups = DistributionGroup.getByIdList(syn.getDistributionGroups());
        for (int i = 0; i < groups.length; i++)
            if (groups[i] != null)
                writeEntityAttribute(writer, XML_DISTRIBUTION_GROUP, groups[i].getName());
    }

    protected boolean build(AustinNode an, String sName, boolean bExists)
    {
        // Spec and catalog are required; spec map, hierarchy and selection are optional, but a
        // name present in the file that cannot be found makes build return false.
        ISpec spec = spec(an.getValue(XML_SPEC));
        ICatalog ctg = catalogMgr().getCatalogByName(an.getValue(XML_CATALOG));
        String sMap = an.getValue(XML_SPEC_MAP, false);
        ISpecMap map = sMap == null ? null : catalogMgr().getSpecMapByName(sMap);
        String sCtr = an.getValue(XML_HIERARCHY, false);
        ICategoryTree ctr = sCtr == null ? null : catalogMgr().getCategoryTreeByName(sCtr);
        String sSel = an.getValue(XML_SELECTION, false);
        ISelection sel = sSel == null ? null : catalogMgr().getSelectionByName(sSel);
        if (spec == null || ctg == null || sMap != null && map == null || sCtr != null && ctr == null || sSel != null && sel == null)
            return false;
        // Distribution ids are joined with a trailing bar, e.g. distributions with ids 3 and 7
        // give "3|7|"; an unknown name returns false.
        StringBuffer dists = new StringBuffer();
        String[] names = an.getValues(XML_DISTRIBUTION, false);
        for (int i = 0; i < names.length; i++) {
            Distribution dist = Distribution.getByName(names[i]);
            if (dist == null)
                return false;
            dists.append(dist.getDistributionId()).append('|');
        }
        // Distribution groups are encoded the same way, e.g. one group with id 5 gives "5|".
        StringBuffer groups = new StringBuffer();
        names = an.getValues(XML_DISTRIBUTION_GROUP, false);
        for (int i = 0; i < names.length; i++) {
            DistributionGroup group = DistributionGroup.getByName(names[i]);
            if (group == null)
                return false;
            groups.append(group.getDistributionGroupId()).append('|');
        }
        // Differences are taken against the latest version of the catalog, as when one is made.
        int iVersion2 = SyndicationTypeEnum.CONTENT_DIFF_SYND_ENUM.db.equals(an.getValue(XML_TYPE))
            ? catalogMgr().getDescOrderedVersionListForObject(ctg)[0].getId() : -1;
        // An existing export is read back so its syndication, job and request ids carry over; a
        // new one takes the table's default id and the ids Checks gives for null, and
        // non-difference types store -1 as the second version.
        GenCtgSynSyndication old = bExists ? get(sName) : null;
        // Absent optional objects get defaults: spec map -1, hierarchy the catalog's primary
        // category tree, selection the id Checks gives for null; the first version is always
        // Const.MAX_VERSION.
        GenCtgSynSyndication syn = new GenCtgSynSyndication(AustinContext.getCurrentContext().getCompanyId(),
            old == null ? GenCtgSynSyndicationTable.SYNDICATION_ID_DEFAULT_VALUE : old.getSyndicationId(), an.getValue(XML_TYPE), spec.getId(),
            an.getValue(XML_SCRIPT_PATH, false), an.getValue(XML_FILE_TYPE, false), ctg.getId(), map == null ? -1 : map.getId(), Const.MAX_VERSION,
            ctr == null ? ctg.getPrimaryCategoryTreeId() : ctr.getId(), iVersion2, an.getValue(XML_DIFF_TYPES, false),
            sel == null ? Checks.checkSelectionId(null) : sel.getId(), old == null ? Checks.checkJobId(null) : old.getJobId(), dists.toString(),
            groups.toString(), old == null ? Checks.checkRequestId(null) : old.getRequestId(), an.getValue(XML_CHARSET, false),
            an.getValue(XML_PARAMS_DOC_PATH, false), sName);
        // New exports are inserted through Syndication.insert(false).
        if (old == null) {
            new Syndication(syn).insert(false);
            return true;
        }
        // An existing export is replaced row for row: deleted by its company and id, then inserted
        // again under the same syndication id, so anything referring to that id still finds it.
        GenCtgSynSyndicationTable.delById(dbc(), old.getCompanyId(), old.getSyndicationId());
        GenCtgSynSyndicationTable.insertAll(dbc(), syn);
        return true;
    }
}

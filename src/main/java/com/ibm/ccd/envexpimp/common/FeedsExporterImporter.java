/*
 * Writes a feed row and the objects it refers to as named XML attributes, and creates or updates
 * the row from them. On export, ids stored in the row are turned into names, and on import the id
 * method turns them back into ids. The workflow step kept in the extra attributes is written as a
 * workflow name and a text step path; other extra attributes are written as name and value pairs.
 * build resolves every reference before it writes. A new feed is inserted as a Feed, while an
 * existing row is changed field by field and updated.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.ExtraAttribsEnum;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Exports and imports the imports (feeds): type, semantics, charset, scripts and the data source,
 * file spec, catalog, spec map, hierarchy, access control group and collaboration step they use,
 * by name. A feed waits for the objects it names. An existing feed is updated in place, so its
 * jobs and their schedules stay.
 */
public class FeedsExporterImporter extends AbstractNamedExporterImporter
{
    private static final String XML_TYPE = "Type";
    private static final String XML_SEMANTICS = "Semantics";
    private static final String XML_CHARSET = "Charset";
    private static final String XML_SCRIPT_PATH = "ScriptPath";
    private static final String XML_DOC_STORE_PATH = "DocStorePath";
    private static final String XML_DATA_SOURCE = "DataSource";
    private static final String XML_FILE_SPEC = "FileSpec";
    private static final String XML_CATALOG = "Catalog";
    private static final String XML_SPEC_MAP = "SpecMap";
    private static final String XML_HIERARCHY = "Hierarchy";
    private static final String XML_ACG = "Acg";
    private static final String XML_WORKFLOW = "Workflow";
    private static final String XML_STEP_PATH = "StepPath";
    private static final String XML_EXTRA_ATTRIBUTE = "ExtraAttribute";

    protected String getExportImportType()
    {
        return "Feeds";
    }

    protected String getEntityType()
    {
        return ExportTypeEnum.FEEDS_ENUM.db;
    }

    protected ErrorResource getExportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_EXPORTING_FEED;
    }

    protected ErrorResource getImportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_IMPORTING_FEED;
    }

    /**
     * Each tag is paired with the export type of the object it names; ScriptPath is paired with
     * the document store.
     */
    protected String[][] getDependencies()
    {
        return new String[][] {{XML_DATA_SOURCE, ExportTypeEnum.DATASOURCE_ENUM.db}, {XML_FILE_SPEC, ExportTypeEnum.SPEC_ENUM.db},
                               {XML_CATALOG, ExportTypeEnum.CATALOG_ENUM.db}, {XML_SPEC_MAP, ExportTypeEnum.MAPS_ENUM.db},
                               {XML_HIERARCHY, ExportTypeEnum.HIERARCHY_ENUM.db}, {XML_ACG, ExportTypeEnum.ACG_ENUM.db},
                               {XML_WORKFLOW, ExportTypeEnum.WORKFLOW_ENUM.db}, {XML_SCRIPT_PATH, ExportTypeEnum.DOCSTORE_ENUM.db}};
    }

    /**
     * All table access uses the database context of the current thread's resource.
     */
    private static IDBContext dbc()
    {
        return ThreadResource.getResourceForCurrentThread().getDBContext();
    }

    private static GenCtgFeeFeed get(String sName)
    {
        return GenCtgFeeFeedTable.getByName(dbc(), AustinContext.getCurrentContext().getCompanyId(), sName);
    }

    protected List<String> getNames()
    {
        List<String> names = new ArrayList<String>();
        // A null array is treated as no feeds.
        GenCtgFeeFeed[] fees = GenCtgFeeFeedTable.getByCompany(dbc(), AustinContext.getCurrentContext().getCompanyId());
        for (int i = 0; fees != null && i < fees.length; i++)
            names.add(fees[i].getName());
        return names;
    }

    protected boolean exists(String sName)
    {
        return get(sName) != null;
    }

    protected void writeFields(Writer writer, String sName) throws IOException
    {
        GenCtgFeeFeed fee = get(sName);
        String[] tags = {XML_TYPE, XML_SEMANTICS, XML_CHARSET, XML_SCRIPT_PATH, XML_DOC_STORE_PATH};
        // Parallel to tags. Null or empty values are not written, and build reads them back as
        // null.
        String[] texts = {fee.getFeedType(), fee.getFeedSemantics(), fee.getCharsetName(), fee.getScriptPath(), fee.getDocStorePath()};
        for (int i = 0; i < tags.length; i++)
            if (texts[i] != null && texts[i].length() > 0)
                writeEntityAttribute(writer, tags[i], texts[i]);
        // A data source id with no matching row writes nothing.
        GenCtgDsoDataSource dso = GenCtgDsoDataSourceTable.getById(dbc(), fee.getDataSourceId());
        if (dso != null)
            writeEntityAttribute(writer, XML_DATA_SOURCE, dso.getName());
        // Only ids above 0 are written. On import a missing tag gives -1 from id, and that value
        // is stored.
        if (fee.getFileSpecId() > 0)
            writeEntityAttribute(writer, XML_FILE_SPEC, catalogMgr().getSpecNameById(fee.getFileSpecId()));
        if (fee.getCtgId() > 0)
            writeEntityAttribute(writer, XML_CATALOG, catalogMgr().getCatalogById(fee.getCtgId()).getName());
        if (fee.getSpecMapId() > 0)
            writeEntityAttribute(writer, XML_SPEC_MAP, catalogMgr().getSpecMapById(fee.getSpecMapId()).getName());
        if (fee.getCtrId() > 0)
            writeEntityAttribute(writer, XML_HIERARCHY, catalogMgr().getCategoryTreeNameById(fee.getCtrId()));
        writeAcgAttribute(writer, XML_ACG, acgName(fee.getObjectGroupId()));
        // The extra attributes are kept as one flattened string; unflatten splits it into names
        // and values.
        IAttributes extra = Attributes.unflatten(fee.getExtraAttribs());
        for (Iterator it = extra.getAllNames().iterator(); it.hasNext(); ) {
            String sAttr = (String) it.next();
            String sValue = extra.getValue(sAttr);
            // Only the step path attribute is turned into names, and only when its step can still
            // be found. Otherwise it falls through to the general branch and its raw value is
            // written as an extra attribute.
            IStepAtPath step = ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db.equals(sAttr) ? StepAtPath.getByIdPath(sValue) : null;
            if (step != null) {
                // The workflow name comes from the root workflow id in the path. The step path is
                // written as text, which build resolves again with getByTextPath inside the
                // workflow found by that name.
                writeEntityAttribute(writer, XML_WORKFLOW, AustinContext.getCurrentContext().getWorkflowMgr()
                    .getWorkflowById(StepAtPath.getRootWflIdFromPath(sValue)).getName());
                writeEntityAttribute(writer, XML_STEP_PATH, step.getPathAsText());
            }
            else if (sValue != null)
                writeEntityAttribute(writer, XML_EXTRA_ATTRIBUTE, "name", StringUtils.escapeForXML(sAttr), sValue);
        }
    }

    /** The id of the object named by the node, -1 when the node is absent, -2 when the object is missing. */
    private static int id(AustinNode an, String sTag)
    {
        // An absent tag returns -1, which build stores directly as the id.
        String sName = an.getValue(sTag, false);
        if (sName == null)
            return -1;
        if (XML_DATA_SOURCE.equals(sTag)) {
            GenCtgDsoDataSource[] dsos = GenCtgDsoDataSourceTable.getByName(dbc(), AustinContext.getCurrentContext().getCompanyId(), sName);
            // Data sources are matched by name within the company, and the first of several
            // matches is used.
            return dsos == null || dsos.length == 0 ? -2 : dsos[0].getId();
        }
        if (XML_FILE_SPEC.equals(sTag)) {
            ISpec spec = spec(sName);
            return spec == null ? -2 : spec.getId();
        }
        if (XML_CATALOG.equals(sTag)) {
            ICatalog ctg = catalogMgr().getCatalogByName(sName);
            return ctg == null ? -2 : ctg.getId();
        }
        if (XML_SPEC_MAP.equals(sTag)) {
            ISpecMap map = catalogMgr().getSpecMapByName(sName);
            return map == null ? -2 : map.getId();
        }
        // Any other tag is taken as a hierarchy; build only passes the five reference tags.
        ICategoryTree ctr = catalogMgr().getCategoryTreeByName(sName);
        return ctr == null ? -2 : ctr.getId();
    }

    protected boolean build(AustinNode an, String sName, boolean bExists)
    {
        String[] tags = {XML_DATA_SOURCE, XML_FILE_SPEC, XML_CATALOG, XML_SPEC_MAP, XML_HIERARCHY};
        int[] ids = new int[tags.length];
        // Stops at the first tag that names a missing object, before anything is written; -1 for
        // an absent tag passes.
        for (int i = 0; i < tags.length; i++)
            if ((ids[i] = id(an, tags[i])) == -2)
                return false;
        // The access control group is checked only after the workflow step below; a negative id
        // also returns false.
        int iObgId = acgId(readAcgAttribute(an.getNode(XML_ACG)));
        String sStepPath = null;
        // A Workflow tag requires a StepPath. The step is looked up by its text path inside the
        // named workflow and stored by its id path.
        if (an.getValue(XML_WORKFLOW, false) != null) {
            IWorkflow wfl = AustinContext.getCurrentContext().getWorkflowMgr().getWorkflowByName(an.getValue(XML_WORKFLOW));
            IStepAtPath step = wfl == null ? null : StepAtPath.getByTextPath(wfl.getId(), an.getValue(XML_STEP_PATH));
            if (step == null)
                return false;
            sStepPath = step.getIdPath();
        }
        if (iObgId < 0)
            return false;
        // The extra attributes are rebuilt from the file alone, so on update any attribute that is
        // not in the file is dropped.
        IAttributes extra = new Attributes();
        AustinNode[] anExtra = an.getNodes(XML_EXTRA_ATTRIBUTE, false);
        for (int i = 0; i < anExtra.length; i++)
            extra.setValue(anExtra[i].getValue(XML_ATTR_NAME), anExtra[i].getValue());
        if (sStepPath != null)
            extra.setValue(ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db, sStepPath);
        if (!bExists) {
            // A new feed gets the next id from the sequence and the current user's id. Type is
            // required here, while Semantics, DocStorePath, ScriptPath and Charset may be null.
            new Feed(GenCtgFeeFeedTable.getSequence(dbc()), sName, an.getValue(XML_TYPE), an.getValue(XML_SEMANTICS, false), ids[0], ids[1],
                an.getValue(XML_DOC_STORE_PATH, false), ids[2], ids[3], ids[4], AustinContext.getCurrentContext().getSecurityContext().getUserId(),
                an.getValue(XML_SCRIPT_PATH, false), -1, an.getValue(XML_CHARSET, false), extra, iObgId).insert();
            return true;
        }
        // The existing row keeps its id and its user; every other field is overwritten from the
        // file, and absent optional tags become null or -1.
        GenCtgFeeFeed fee = get(sName);
        fee.setFeedType(an.getValue(XML_TYPE));
        fee.setFeedSemantics(an.getValue(XML_SEMANTICS, false));
        fee.setDataSourceId(ids[0]);
        fee.setFileSpecId(ids[1]);
        fee.setDocStorePath(an.getValue(XML_DOC_STORE_PATH, false));
        fee.setCtgId(ids[2]);
        fee.setSpecMapId(ids[3]);
        fee.setCtrId(ids[4]);
        fee.setScriptPath(an.getValue(XML_SCRIPT_PATH, false));
        fee.setCharsetName(an.getValue(XML_CHARSET, false));
        fee.setExtraAttribs(extra.flatten());
        fee.setObjectGroupId(iObgId);
        GenCtgFeeFeedTable.update(dbc(), fee);
        return true;
    }
}

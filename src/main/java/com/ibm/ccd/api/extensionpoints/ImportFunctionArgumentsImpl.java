/*
 * Hands an import function what it needs: the reader of the data document, the catalog or
 * hierarchy being imported into, the collaboration area and step of a workflow feed, the spec map,
 * the inputs, the writers, the statistics and the progress. Each is read from the script context
 * on every call. The optional values give null, and the rest are wrapped directly.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.collaboration.CollaborationAreaManagerImpl;
import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.spec.SpecMapImpl;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.extensionpoints.ImportFunctionArguments;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.spec.SpecMap;
import com.ibm.pim.system.PIMProgress;
import com.ibm.pim.system.PIMWriter;
import com.ibm.pim.system.ScriptStatistics;

import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * The arguments of an import script: the data document and its reader, the catalog or hierarchy
 * imported into (with the collaboration area and step of a feed into a workflow), the spec map, the
 * inputs, the error and warning files, the statistics and the progress of the import.
 */
public class ImportFunctionArgumentsImpl extends AbstractFunctionArgumentsImpl implements ImportFunctionArguments
{
    public PrintWriter getOutput()
    {
        // A direct cast, unlike the error and warning getters, which wrap a Writer in a PIMWriter.
        return (PrintWriter) get(ScriptContextEnum.OUT_ENUM.db);
    }

    private PIMWriter writer(String key)
    {
        // Each call makes a new PIMWriterImpl around the Writer under the key and the map under
        // the outputs key.
        return new PIMWriterImpl((Writer) get(key), (HashMap) get(ScriptContextEnum.OUTS_ENUM.db));
    }

    public PIMWriter getErrors()
    {
        return writer(ScriptContextEnum.ERR_ENUM.db);
    }

    public PIMWriter getWarnings()
    {
        return writer(ScriptContextEnum.WRN_ENUM.db);
    }

    public PIMProgress getProgress()
    {
        return new PIMProgressImpl((IProgress) get(ScriptContextEnum.PROGRESS_ENUM.db));
    }

    public ScriptStatistics getScriptStats()
    {
        return new ScriptStatisticsImpl((ScriptStats) get(ScriptContextEnum.SCRIPT_STATS_ENUM.db));
    }

    /** @return the path of ids of the step a feed into a workflow imports into, or null */
    public String getWorkflowStepPath()
    {
        return (String) get(ScriptContextEnum.CURRENT_WORKFLOW_STEPPATH_ENUM.db);
    }

    public CollaborationArea getCollaborationArea()
    {
        // Reads the CURRENT_COLAREA key, not the area key that the entry extension points use.
        return CollaborationAreaManagerImpl.wrap(getApiContext(), (ICollaborationArea) get(ScriptContextEnum.CURRENT_COLAREA_ENUM.db));
    }

    /** @return the catalog imported into, or null for a hierarchy import */
    public Catalog getCatalog()
    {
        ICatalog catalog = (ICatalog) get(ScriptContextEnum.CTG_ENUM.db);
        // Null is passed through as null, so a hierarchy import can check this for null to see
        // that no catalog is set.
        return catalog == null ? null : new CatalogImpl(getApiContext(), catalog);
    }

    /** @return the hierarchy of the categories, or null for item and binary feeds */
    public Hierarchy getHierarchy()
    {
        ICategoryTree hierarchy = (ICategoryTree) get(ScriptContextEnum.CTR_ENUM.db);
        return hierarchy == null ? null : new HierarchyImpl(getApiContext(), hierarchy);
    }

    public String getCatalogDelimiter()
    {
        return (String) get(ScriptContextEnum.CAT_DELIMITER_ENUM.db);
    }

    public Reader getInput()
    {
        return (Reader) get(ScriptContextEnum.IN_ENUM.db);
    }

    public long getContentLength()
    {
        // Unboxes the stored Long, so the context must hold a size under this key.
        return ((Long) get(ScriptContextEnum.IN_SIZE_ENUM.db)).longValue();
    }

    public Document getDocstoreDataDoc()
    {
        return new DocumentImpl(getApiContext(), (IDoc) get(ScriptContextEnum.DOC_ENUM.db));
    }

    /** @return the spec map of the feed, or null */
    public SpecMap getSpecMap()
    {
        ISpecMap map = (ISpecMap) get(ScriptContextEnum.SPECMAP_ENUM.db);
        // Null is passed through as null rather than wrapped.
        return map == null ? null : new SpecMapImpl(getApiContext(), map);
    }

    /** @return the inputs by name, or null without a parameters document */
    public Map getInputs()
    {
        // Returned as stored; the map is not copied.
        return (Map) get(ScriptContextEnum.INPUTS_ENUM.db);
    }
}

/*
 * Builds a list of company objects to export and hands it to the environment exporter, which
 * writes the archive at a document store path. The exporter's debug log is returned as the result.
 * exportAll lists every type under the wildcard name, contents by content and the rest as
 * create-or-update, then goes through export, which may first widen the list with its requisites.
 * The list must be an ExportListImpl, because its container is read directly.
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.envexpimp.common.EnvironmentExporter;
import com.ibm.pim.utils.ExportList;

/**
 * Exports objects of the company into an archive of the document store.
 */
public class EnvironmentExporterImpl implements com.ibm.pim.utils.EnvironmentExporter
{
    private final DefaultContextImpl m_context;

    public EnvironmentExporterImpl(DefaultContextImpl context)
    {
        m_context = context;
    }

    public ExportList createExportList()
    {
        return new ExportListImpl();
    }

    /** Exports every object of every type. @return the log of the export */
    public String exportAll(String docStorePath)
    {
        ExportListImpl list = new ExportListImpl();
        for (ExportList.Type type : ExportList.Type.values())
        {
            // Types whose enum name ends in _CONTENT go through addAllContents, which also selects
            // every attribute collection. ExportListImpl.isContent uses the same test, so the two
            // must agree.
            if (type.name().endsWith("_CONTENT"))
                list.addAllContents(type);
            else
                list.addAllObjects(type, ExportList.ActionMode.CREATE_OR_UPDATE);
        }
        return export(list, docStorePath);
    }

    public String export(ExportList exportList, String docStorePath)
    {
        return export(exportList, docStorePath, false);
    }

    /**
     * Exports the objects of the list into the archive at the path.
     * @param withRequisites whether the objects the listed ones need are exported with them
     * @return the log of the export
     */
    public String export(ExportList exportList, String docStorePath, boolean withRequisites)
    {
        APIUtils.checkParameterForNull(exportList, "exportList");
        APIUtils.checkParameterForNullOrEmpty(docStorePath, "docStorePath");
        // Requisites are added to the caller's own list before export, so the container handed
        // over already holds them and the caller's list stays widened afterwards.
        if (withRequisites)
            exportList.addAllRequisites();
        EnvironmentExporter exporter = new EnvironmentExporter();
        // The cast throws ClassCastException for any ExportList that is not an ExportListImpl.
        exporter.startExport(((ExportListImpl) exportList).getBaseObjects(), docStorePath, null, null);
        return exporter.getDebugLog();
    }
}

package com.ibm.ccd.envexpimp.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.api.utils.ExportListImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.utils.ExportList;

/** The environment export and import of the company trigo, through the Java API as a user runs them. */
class EnvironmentExportImportTest
{
    static Context ctx;

    @BeforeAll
    static void context() throws Exception
    {
        TestTop.use();
        ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
    }

    @Test
    void theCompanyIsExportedIntoAnArchiveThatImportsOverItself()
    {
        String path = "archives/env" + System.nanoTime() + ".zip";
        try
        {
            String exportLog = ctx.getEnvironmentExporter().exportAll(path);
            assertTrue(exportLog.contains("SUCCESS: ENVEXPIMP_INFO_ENV_EXPORT"), exportLog);
            assertTrue(exportLog.contains("/scripts/login/Login.wpcs"), exportLog);
            assertTrue(ctx.getEnvironmentImporter().getImportList(path).getObjectTypes().contains(ExportList.Type.DOCUMENT));
            String importLog = ctx.getEnvironmentImporter().importEnvironment(path);
            assertTrue(importLog.contains("SUCCESS: ENVEXPIMP_INFO_IMPORT_OF DOCSTORE"), importLog);
            assertTrue(importLog.contains("SUCCESS: ENVEXPIMP_INFO_ENV_IMPORT"), importLog);
        }
        finally
        {
            // an archive of the doc store is in the next export of the doc store
            AustinContext.getCurrentContext().getDocStoreMgr().delete(path);
        }
    }

    /** An archive as createControlDoc writes it: no DOCTYPE, one Import of type SPEC per spec kind. */
    @Test
    void everyImportOfATypeIsReadAndFilesOutsideTheArchiveAreLeftOut() throws Exception
    {
        File zip = File.createTempFile("archive", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
        {
            put(out, "ImportEnvControl.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ImportList version=\"12.0.1\" name=\"\">"
                + "<Import type=\"SPEC\" enable=\"true\"><File>PRIMARY_SPEC/a.xml</File></Import>"
                + "<Import type=\"SPEC\" enable=\"true\"><File>LOOKUP_SPEC/b.xml</File><File>../outside.xml</File></Import>"
                + "<Import type=\"LOOKUP_TABLE\" enable=\"true\"><File>LOOKUP_TABLE/c.xml</File></Import>"
                + "<Import type=\"ALERT\" enable=\"false\"><File>ALERT/d.xml</File></Import></ImportList>");
            put(out, "PRIMARY_SPEC/a.xml", "<Specs/>");
        }
        String path = "archives/control" + System.nanoTime() + ".zip";
        AustinContext.getCurrentContext().getDocStoreMgr().upload(zip.getPath(), path);
        HashMap files = new EnvironmentImporter().getFileList(path);
        assertEquals(2, files.size());
        List spec = (List) files.get("SPEC");
        assertEquals(2, spec.size());
        assertTrue(((String) spec.get(0)).endsWith("PRIMARY_SPEC/a.xml") && ((String) spec.get(1)).endsWith("LOOKUP_SPEC/b.xml"));
        assertEquals(EnumSet.of(ExportList.Type.SPEC, ExportList.Type.LOOKUP_TABLE), ctx.getEnvironmentImporter().getImportList(path).getObjectTypes());
        AustinContext.getCurrentContext().getDocStoreMgr().delete(path);
    }

    @Test
    void contentsAreExportedWithAllTheirAttributeCollections()
    {
        ExportListImpl list = (ExportListImpl) ctx.getEnvironmentExporter().createExportList();
        list.addContent(ExportList.Type.CATALOG_CONTENT, "Products");
        list.addAllContents(ExportList.Type.HIERARCHY_CONTENT);
        assertEquals(Collections.singletonList("*"), list.getBaseObjects().getCatalogAttrCol("Products"));
        assertEquals(Collections.singletonList("*"), list.getBaseObjects().getHierarchyAttrCol("*"));
    }

    @Test
    void allReportsOrAnUnknownOneAreExportedWithoutAFailureOfTheExport() throws Exception
    {
        ReportsExporterImporter reports = new ReportsExporterImporter();
        ExportImportLogger logger = new ExportImportLogger();
        StringWriter writer = new StringWriter();
        ArrayList all = new ArrayList();
        all.add("*");
        reports._export(writer, all, logger);
        assertEquals(AustinContext.getCurrentContext().getReportMgr().getAllReports().length, writer.toString().split("<REPORTS>", -1).length - 1);
        int failures = reports.getFailureCount();
        ArrayList unknown = new ArrayList();
        unknown.add(new ObjNameAndActionMode("no such report", "CREATE_OR_UPDATE"));
        reports._export(writer, unknown, logger);
        assertEquals(1, reports.getFailureCount() - failures);
        assertTrue(logger.getDebugLog().contains("ENVEXPIMP_ERROR_INVALID_REPORT_NAME"), logger.getDebugLog());
    }

    private static void put(ZipOutputStream out, String name, String content) throws Exception
    {
        out.putNextEntry(new ZipEntry(name));
        out.write(content.getBytes("UTF-8"));
        out.closeEntry();
    }
}

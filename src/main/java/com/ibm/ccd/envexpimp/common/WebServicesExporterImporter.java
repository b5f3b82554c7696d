/*
 * Moves web services between the database and the export file. writeFields writes the plain
 * fields, the three docstore paths and six flags; build checks that every non-empty path exists in
 * the docstore, then updates the existing web service or creates a new one, and saves it. The
 * getDependents methods collect the non-empty paths as docstore dependencies, from the stored web
 * service on export and from the export file on import.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.gendb.GenWbsWbsWebservice;
import com.ibm.ccd.common.gendb.GenWbsWbsWebserviceTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.connectivity.common.WebService;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Exports and imports the web services. Their WSDL, WSDD and implementation script are documents
 * of the docstore, exported with it; a web service waits for them to be imported.
 */
public class WebServicesExporterImporter extends AbstractNamedExporterImporter
{
    /**
     * Index order is shared with docs(), writeFields and build: 0 WSDL, 1 WSDD, 2 implementation
     * script.
     */
    private static final String[] DOCS = {"WsdlDocPath", "WsddDocPath", "ImplScriptPath"};
    /**
     * Flag tags in the order of the getters in writeFields and the setters in build; reordering
     * one side swaps flags on import.
     */
    private static final String[] FLAGS = {"StoreIncoming", "StoreOutgoing", "Deployed", "AuthRequired",
                                           "SkipRequestValidation", "SkipResponseValidation"};

    protected String getExportImportType()
    {
        return "WebServices";
    }

    protected String getEntityType()
    {
        return ExportTypeEnum.WEBSERVICE_ENUM.db;
    }

    protected ErrorResource getExportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_EXPORTING_WS;
    }

    protected ErrorResource getImportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_IMPORTING_WEBSERVICE_NAME;
    }

    protected List<String> getNames()
    {
        List<String> names = new ArrayList<String>();
        GenWbsWbsWebservice[] wbs = GenWbsWbsWebserviceTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId());
        for (int i = 0; wbs != null && i < wbs.length; i++)
            names.add(wbs[i].getName());
        return names;
    }

    protected boolean exists(String sName)
    {
        return WebService.getWebServiceByName(sName) != null;
    }

    protected void writeFields(Writer writer, String sName) throws IOException
    {
        WebService ws = WebService.getWebServiceByName(sName);
        writeEntityAttribute(writer, "Implclass", ws.getImplclass());
        writeEntityAttribute(writer, "Desc", ws.getDesc());
        writeEntityAttribute(writer, "Protocol", ws.getProtocol());
        writeEntityAttribute(writer, "Style", ws.getStyle());
        // All three document tags are written without a null or empty check, unlike in dependents.
        String[] docs = docs(ws);
        for (int i = 0; i < DOCS.length; i++)
            writeEntityAttribute(writer, DOCS[i], docs[i]);
        // Each flag is written through String.valueOf as "true" or "false".
        boolean[] flags = {ws.getStoreIncoming(), ws.getStoreOutgoing(), ws.isDeployed(), ws.isAuthRequired(),
                           ws.getSkipRequestValidation(), ws.getSkipResponseValidation()};
        for (int i = 0; i < FLAGS.length; i++)
            writeEntityAttribute(writer, FLAGS[i], String.valueOf(flags[i]));
    }

    protected boolean build(AustinNode an, String sName, boolean bExists)
    {
        // A non-empty path the docstore does not return makes build return false before any
        // change; null or empty paths are accepted.
        String[] docs = new String[DOCS.length];
        for (int i = 0; i < DOCS.length; i++) {
            docs[i] = an.getValue(DOCS[i], false);
            if (docs[i] != null && docs[i].length() > 0 && WebService.getDocstoreFileReturnNullIfNotExists(docs[i]) == null)
                return false;
        }
        boolean[] flags = new boolean[FLAGS.length];
        // Only the exact text "true" sets a flag; a missing tag or any other text gives false.
        for (int i = 0; i < FLAGS.length; i++)
            flags[i] = "true".equals(an.getValue(FLAGS[i], false));
        String sImplclass = an.getValue("Implclass", false);
        String sDesc = an.getValue("Desc", false);
        WebService ws;
        // An existing web service has every field overwritten from the file, including null for an
        // absent Implclass or Desc.
        if (bExists) {
            ws = WebService.getWebServiceByName(sName);
            ws.setImplclass(sImplclass);
            ws.setDesc(sDesc);
            ws.setProtocol(an.getValue("Protocol"));
            ws.setStyle(an.getValue("Style"));
            ws.setWsdlDocPath(docs[0]);
            ws.setWsddDocPath(docs[1]);
            ws.setImplScriptPath(docs[2]);
            ws.setStoreIncoming(flags[0]);
            ws.setStoreOutgoing(flags[1]);
            ws.setDeployed(flags[2]);
            ws.setAuthRequired(flags[3]);
            ws.setSkipRequestValidation(flags[4]);
            ws.setSkipResponseValidation(flags[5]);
        }
        else {
            // createWebService takes its arguments out of DOCS order: WSDL, WSDD, protocol, style,
            // then the implementation script, and the auth flag boxed as Boolean.
            ws = WebService.createWebService(sName, sImplclass, sDesc, docs[0], docs[1], an.getValue("Protocol"), an.getValue("Style"),
                docs[2], flags[0], flags[1], flags[2], Boolean.valueOf(flags[3]), flags[4], flags[5]);
        }
        // Both branches store the web service only through this save.
        ws.save();
        return true;
    }

    protected void delete(String sName)
    {
        // sName must name an existing web service.
        WebService.getWebServiceByName(sName).delete();
    }

    public List getDependentsForExport(String sObjType, Object objName)
    {
        // objName is cast to String and must name an existing web service.
        return dependents(docs(WebService.getWebServiceByName((String) objName)));
    }

    public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException
    {
        // When readEntity returns null all paths stay null, so the result holds an empty docstore
        // set.
        AustinNode an = readEntity(sPath, sName);
        String[] docs = new String[DOCS.length];
        for (int i = 0; an != null && i < DOCS.length; i++)
            docs[i] = an.getValue(DOCS[i], false);
        return dependents(docs);
    }

    private static String[] docs(WebService ws)
    {
        // Array order matches DOCS.
        return new String[] {ws.getWsdlDocPath(), ws.getWsddDocPath(), ws.getImplScriptPath()};
    }

    /** The documents of the docstore that the web service needs. */
    private static List dependents(String[] docs)
    {
        // Null and empty paths are skipped, and as a Set it lists a path used for two documents
        // only once.
        Set paths = new ArraySet();
        for (int i = 0; i < docs.length; i++)
            if (docs[i] != null && docs[i].length() > 0)
                paths.add(docs[i]);
        List list = new ArrayList();
        // Always a one-element list, even when the set of paths is empty.
        list.add(new ObjTypeAndNames(ExportTypeEnum.DOCSTORE_ENUM.db, paths));
        return list;
    }
}

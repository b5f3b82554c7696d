/*
 * Runs the environment importer on an archive in the document store and returns the importer's
 * debug log. It can also list what the archive holds and what it needs, without importing. Both
 * Document overloads resolve the document's store path and delegate to the path overloads, so the
 * argument checks happen once. Checked errors of the importer reach the caller as
 * PIMInternalException via RoutingManagerImpl.internalError.
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.envexpimp.common.EnvironmentImporter;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.utils.ImportList;

import java.io.IOException;
import java.util.HashMap;

/**
 * Imports an archive of an environment export into the company.
 */
public class EnvironmentImporterImpl implements com.ibm.pim.utils.EnvironmentImporter
{
    private final DefaultContextImpl m_context;

    public EnvironmentImporterImpl(DefaultContextImpl context)
    {
        m_context = context;
    }

    /**
     * Imports the archive at the path of the document store. @return the log of the import; an import
     * that failed before it changed anything throws UnsupportedOperationException
     */
    @SuppressWarnings("unchecked")
    public String importEnvironment(String docStorePath)
    {
        APIUtils.checkParameterForNullOrEmpty(docStorePath, "docStorePath");
        EnvironmentImporter importer = new EnvironmentImporter();
        // The importer takes its input as a raw parameter map, with the path under the key
        // "doc_store_path".
        HashMap parameters = new HashMap();
        parameters.put("doc_store_path", docStorePath);
        try
        {
            importer.execute(parameters);
        }
        catch (AustinException ae)
        {
            // The AustinException is kept as the cause of the PIMInternalException.
            throw RoutingManagerImpl.internalError(ae);
        }
        // failedUnchanged is checked only after execute returns normally. The exception text is
        // the localized failure message, a newline and then the log, so the caller still receives
        // the log.
        if (importer.failedUnchanged())
            throw new UnsupportedOperationException(m_context.getBaseContext().getMessage(ResourceList.SCHEDULER_INFO_ENV_IMPORT_FAILED) + "\n" + importer.getDebugLog());
        return importer.getDebugLog();
    }

    public String importEnvironment(Document document)
    {
        APIUtils.checkParameterForNull(document, "document");
        // The Document must be a DocumentImpl, or the cast throws ClassCastException.
        return importEnvironment(((DocumentImpl) document).getBaseDoc().getPath());
    }

    /** The objects of the archive at the path of the document store, and those they need that it lacks. */
    public ImportList getImportList(String docStorePath)
    {
        APIUtils.checkParameterForNullOrEmpty(docStorePath, "docStorePath");
        try
        {
            // ImportListImpl parses every listed file when it is constructed, so all reading of
            // the archive happens inside this call.
            return new ImportListImpl(new EnvironmentImporter().getFileList(docStorePath));
        }
        catch (IOException e)
        {
            // The IOException is wrapped in an AustinException so that both failures reach the
            // caller in the same form.
            throw RoutingManagerImpl.internalError(new AustinException(e));
        }
        catch (AustinException ae)
        {
            throw RoutingManagerImpl.internalError(ae);
        }
    }

    public ImportList getImportList(Document document)
    {
        APIUtils.checkParameterForNull(document, "document");
        return getImportList(((DocumentImpl) document).getBaseDoc().getPath());
    }
}

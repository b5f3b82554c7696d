/*
 * Gives a distribution function its documents and its output, error and warning writers, all read
 * from the script context. Each getter builds new API wrappers on every call.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.extensionpoints.DistributionFunctionArguments;
import com.ibm.pim.system.PIMWriter;

import java.io.Writer;
import java.util.HashMap;

/**
 * The arguments of a custom distribution script: the documents to send, and the output, error and
 * warning files it writes.
 */
public class DistributionFunctionArgumentsImpl extends AbstractFunctionArgumentsImpl implements DistributionFunctionArguments
{
    /**
     * Each call makes a new PIMWriterImpl around the Writer stored under the key, together with
     * the map stored under the outputs key.
     */
    private PIMWriter writer(String key)
    {
        return new PIMWriterImpl((Writer) get(key), (HashMap) get(ScriptContextEnum.OUTS_ENUM.db));
    }

    public PIMWriter getOutput()
    {
        return writer(ScriptContextEnum.OUT_ENUM.db);
    }

    public PIMWriter getErrors()
    {
        return writer(ScriptContextEnum.ERR_ENUM.db);
    }

    public PIMWriter getWarnings()
    {
        return writer(ScriptContextEnum.WRN_ENUM.db);
    }

    /** @return the documents to distribute, or null if none were given */
    public Document[] getDocuments()
    {
        // Empty input gives empty output: a zero-length array from the context becomes a
        // zero-length Document array.
        IDoc[] docs = (IDoc[]) get(ScriptContextEnum.DOCS_ENUM.db);
        if (docs == null)
            return null;
        Document[] documents = new Document[docs.length];
        // Keeps the order of the context array; for three documents, documents[0..2] wrap
        // docs[0..2], all with the same API context.
        for (int i = 0; i < docs.length; i++)
            documents[i] = new DocumentImpl(getApiContext(), docs[i]);
        return documents;
    }
}

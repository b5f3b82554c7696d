/*
 * Imports documents. readXML parses the XML that DocDownloader wrote and, for each Doc element,
 * checks whether the path exists. It then deletes the document, refuses the action, or uploads
 * content from the local directory and applies the recorded attributes, depending on the action
 * mode. A missing mode means CREATE_OR_UPDATE. Errors for one document are logged and the loop
 * continues; only an unreadable XML file aborts.
 */
package com.ibm.ccd.docstore.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.util.HashMap;

/**
 * Imports documents into the docstore from the XML file and content folder that DocDownloader
 * wrote, applying the action mode of each: CREATE, UPDATE, CREATE_OR_UPDATE or DELETE.
 */
public class DocLoader
{
    private static final Logger logger = Logger.getLogger(DocLoader.class.getName());

    private ExportImportLogger m_expimpLogger = null;

    /**
     * Reports the progress and the errors to the log of an environment export or import too.
     */
    public void toggleExportImport(ExportImportLogger expimpLogger)
    {
        m_expimpLogger = expimpLogger;
    }

    /**
     * Loads the documents listed in sXMLFile, their content read from sLocalDir plus their path.
     * A document that cannot be loaded is logged and the others are still loaded.
     */
    public void readXML(String sLocalDir, String sXMLFile, String sCharset) throws AustinException
    {
        AustinNode root;
        try {
            // sCharset is used both to read this XML file and to upload each content file below.
            root = new AustinNode(XMLUtils.read(new AustinReader(sXMLFile, sCharset), false).getDocumentElement());
        }
        catch (IOException e) {
            throw new AustinException(e);
        }
        IDocStoreMgr docStoreMgr = AustinContext.getCurrentContext().getDocStoreMgr();
        AustinNode[] anDocs = root.getNodes(DocDownloader.XML_DOC, false);
        // Tolerates a root with no Doc elements; progress totals use anDocs.length.
        for (int i = 0; anDocs != null && i < anDocs.length; i++) {
            String sPath = anDocs[i].getValue("@" + DocDownloader.XML_PATH);
            String sAction = StringUtils.checkString(anDocs[i].getValue("@" + DocDownloader.XML_ACTION, false), "CREATE_OR_UPDATE");
            try {
                boolean bExists = docStoreMgr.get(sPath, false) != null;
                // DELETE of a missing document does nothing and still reports progress.
                if ("DELETE".equals(sAction)) {
                    if (bExists)
                        docStoreMgr.delete(sPath);
                }
                else if ("CREATE".equals(sAction) && bExists || "UPDATE".equals(sAction) && !bExists) {
                    logError(sAction + " not possible for " + (bExists ? "existing" : "missing") + " document " + sPath, null);
                    continue;
                }
                else {
                    // Every other mode, unknown strings included, uploads: CREATE_OR_UPDATE in
                    // either case, CREATE when missing and UPDATE when present.
                    IDoc doc = docStoreMgr.upload(StringUtils.concatPath(sLocalDir, sPath), sPath, sCharset);
                    HashMap<String, String> hmAttrs = new HashMap<String, String>();
                    AustinNode[] anAttrs = anDocs[i].getNodes(DocDownloader.XML_ATTR, false);
                    for (int j = 0; anAttrs != null && j < anAttrs.length; j++)
                        hmAttrs.put(anAttrs[j].getValue("@" + DocDownloader.XML_NAME), anAttrs[j].getValue());
                    // Attributes are set only when at least one was recorded. Duplicate names keep
                    // the last value.
                    if (!hmAttrs.isEmpty())
                        doc.setAttributes(hmAttrs);
                }
                if (m_expimpLogger != null)
                    m_expimpLogger.logMessage(sPath, i + 1, anDocs.length);
            }
            catch (AustinException e) {
                logError("Could not import document " + sPath, e);
            }
        }
    }

    /**
     * e is null for refused actions, so the export-import log then gets the bare message.
     */
    private void logError(String sMsg, Exception e)
    {
        logger.error(sMsg, e);
        if (m_expimpLogger != null)
            m_expimpLogger.logError(e == null ? sMsg : sMsg + ": " + e.getMessage());
    }
}

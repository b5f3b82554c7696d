/*
 * Exports docstore documents. writeXML fetches each path through the current context's docstore
 * manager and downloads its content under a local directory that mirrors the store path. It
 * records the path, action mode and attributes as Doc elements under a DocStore root. A document
 * whose export throws AustinException is logged and left out of the XML, while a failure writing
 * the XML file aborts the call. The XML_* names and the CREATE_OR_UPDATE default must stay in step
 * with DocLoader, which reads the file back.
 */
package com.ibm.ccd.docstore.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Exports documents of the docstore: writes the content of each to a local folder and describes
 * them, with their action mode and attributes, in an XML file that DocLoader reads back.
 */
public class DocDownloader
{
    /** Elements and attributes of the XML file, shared with DocLoader. */
    static final String XML_ROOT = "DocStore";
    static final String XML_DOC = "Doc";
    static final String XML_ATTR = "Attribute";
    /**
     * path and action are attributes of Doc; name is an attribute of Attribute, whose text content
     * holds the value.
     */
    static final String XML_PATH = "path";
    static final String XML_ACTION = "action";
    static final String XML_NAME = "name";

    private static final Logger logger = Logger.getLogger(DocDownloader.class.getName());

    /**
     * Null until toggleExportImport is called; after that, progress and errors also go to this
     * logger.
     */
    private ExportImportLogger m_expimpLogger = null;

    /**
     * Reports the progress and the errors to the log of an environment export or import too.
     */
    public void toggleExportImport(ExportImportLogger expimpLogger)
    {
        m_expimpLogger = expimpLogger;
    }

    /** The paths of all documents under the directory. */
    public String[] getFileListUnderSubTree(String sRootPath) throws AustinException
    {
        return AustinContext.getCurrentContext().getDocStoreMgr().getSubTree(sRootPath);
    }

    /**
     * Writes the content of each document to sLocalDir plus its path and the XML file sXMLFile
     * that lists them; asActionModes[i] belongs to asPaths[i]. A document that cannot be read is
     * logged and left out.
     */
    public void writeXML(String sLocalDir, String sXMLFile, String[] asPaths, String[] asActionModes) throws AustinException
    {
        IDocStoreMgr docStoreMgr = AustinContext.getCurrentContext().getDocStoreMgr();
        Document xmlDoc = XMLUtils.createDocument(XML_ROOT);
        // asActionModes must be at least as long as asPaths, because index i pairs them and an
        // out-of-range index is not caught.
        for (int i = 0; i < asPaths.length; i++) {
            try {
                Element eDoc = xmlDoc.createElement(XML_DOC);
                eDoc.setAttribute(XML_PATH, asPaths[i]);
                // checkString supplies CREATE_OR_UPDATE for a missing mode, the same default
                // DocLoader applies on reading. The DELETE test below still compares the raw mode.
                eDoc.setAttribute(XML_ACTION, StringUtils.checkString(asActionModes[i], "CREATE_OR_UPDATE"));
                // A document to delete needs no content.
                if (!"DELETE".equals(asActionModes[i])) {
                    IDoc doc = docStoreMgr.get(asPaths[i]);
                    docStoreMgr.download(doc, StringUtils.concatPath(sLocalDir, asPaths[i]));
                    HashMap hmAttrs = doc.getAttributes();
                    // A null attribute map starts the loop with a null iterator, so no Attribute
                    // elements are written. String.valueOf turns null keys or values into the text
                    // "null".
                    for (Iterator it = hmAttrs == null ? null : hmAttrs.entrySet().iterator(); it != null && it.hasNext(); ) {
                        Map.Entry entry = (Map.Entry) it.next();
                        Element eAttr = xmlDoc.createElement(XML_ATTR);
                        eAttr.setAttribute(XML_NAME, String.valueOf(entry.getKey()));
                        eAttr.appendChild(xmlDoc.createTextNode(String.valueOf(entry.getValue())));
                        eDoc.appendChild(eAttr);
                    }
                }
                // Appended only after the content and attributes succeeded, so a document that
                // fails midway gets no element, though its content file may already be on disk.
                xmlDoc.getDocumentElement().appendChild(eDoc);
                // Progress is 1-based over all paths, for example 3 of 10 for the third. Failed
                // paths report nothing.
                if (m_expimpLogger != null)
                    m_expimpLogger.logMessage(asPaths[i], i + 1, asPaths.length);
            }
            catch (AustinException e) {
                logError("Could not export document " + asPaths[i], e);
            }
        }
        // The XML is written once, after all documents. The finally block closes the writer even
        // when serialization throws, and an IOException is rethrown as AustinException.
        try {
            AustinWriter writer = new AustinWriter(sXMLFile);
            try {
                XMLUtils.write(xmlDoc, writer);
            }
            finally {
                writer.close();
            }
        }
        catch (IOException e) {
            throw new AustinException(e);
        }
    }

    private void logError(String sMsg, Exception e)
    {
        logger.error(sMsg, e);
        if (m_expimpLogger != null)
            m_expimpLogger.logError(sMsg + ": " + e.getMessage());
    }
}

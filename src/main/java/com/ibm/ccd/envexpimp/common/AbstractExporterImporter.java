package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.envexpimp.interfaces.IEnvExporter;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Abstract implementation of a generic exporter/importer
 * </p>
 */
public abstract class AbstractExporterImporter implements IEnvExporter, IEnvImporter {

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
        + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
        + "The source code for this program is not published or otherwise divested of its trade secrets, "
        + "irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(AbstractExporterImporter.class.getName());

    /** All (no migration) */
    protected static final String ALL = "*";

    /** Attribute "name" in the XML */
    protected static final String XML_ATTR_NAME = "@name";

    /** Flag to know if the XML file was ok during import */
    protected boolean abortXML = false;

    /** The export type currently being worked on (imported or exported) */
    protected String m_sCurrentExportType = null;

    /** The current file being worked on (imported or exported) */
    protected String m_sFileName = null;

    /**
     * Used during imports: to hold pending objects. EnvObjectContainer is a collection type that can hold different types of objects. This containers
     * usage would be to hold one particular type of object as decided by the implementing class (concrete class). This container object (type and list
     * of objects) is passed to the importPendingObjects when the <code>importEnv</code> is called with 'null' file names.
     */
    protected EnvObjectContainer m_envPendingObjects = null;

    /** Writer where information regarding the export is written out */
    protected Writer m_reportFileWriterExport = null;

    /** Writer where information regarding the import is written out */
    protected Writer m_reportFileWriterImport = null;

    /**
     * Counters read through the getters; nothing in this class changes them.
     */
    int successCount = 0;

    int failureCount = 0;

    int generatedCount = 0;

    Map<String, String> m_hmNameMap = new HashMap<String, String>();

    Map<String, Map<String, String>> m_hmNameMapping = new HashMap<String, Map<String, String>>();

    private static final String ARG_COMPANYCODE = "company_code";

    private static final String ARG_USERNAME = "username";

    private static final String ARG_ACTION = "action";

    private static final String ARG_IMPORT = "import";

    private static final String ARG_EXPORT = "export";

    private static final String ARG_TYPE = "type";

    private static final String ARG_EXPORT_DOCFILEPATH = "exportDocFilePath";

    private static final String ARG_IMPORT_FILEPATH = "importFilePath";

    public void importEnv(ArrayList alFileNames, EnvObjectContainer pendingObjects, ExportImportLogger expimpLogger) throws AustinException {
        m_envPendingObjects = pendingObjects;
        // pendingObjects must not be null. It is read here, before the try, so a null container
        // throws instead of being logged as a failed import.
        m_sCurrentExportType = pendingObjects.getCurrentType();
        AustinContext ctx = AustinContext.getCurrentContext();

        // Built before the try so the catch block can log the same action as failed.
        String sActionType = ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF, new Object[] { getExportImportType() }).toString();

        try {
            // A null or empty file list switches to importing the objects held in the container,
            // not files.
            if (alFileNames == null || alFileNames.size() == 0) {
                expimpLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING, new Object[] { m_sCurrentExportType })
                    .toString());
                // import the pending objects. it is upto the concrete implementation to choose to handle
                // the import of pending objects
                importPendingObjects(pendingObjects, expimpLogger);
                // The same pending-import message closes the action that was opened above.
                expimpLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING,
                    new Object[] { m_sCurrentExportType })
                    + "");
            } else {
                // import the file names passed in. Start with logging the activity.
                expimpLogger.logStartAction(sActionType);
                // filelist passed in denotes the immediate type object list to be loaded.
                for (int i = 0; i < alFileNames.size(); i++) {
                    // Set before parsing so that _import and error reporting can see which file is
                    // being worked on.
                    m_sFileName = (String) alFileNames.get(i);
                    AustinReader reader = new AustinReader((String) alFileNames.get(i));
                    AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
                    // Each file is parsed fully before _import sees its root element.
                    _import(anRoot, expimpLogger);
                }
                // end the action
                expimpLogger.logSuccessEndAction(sActionType);
            }
            pendingObjects = m_envPendingObjects;
        } catch (Exception e) {
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING), e);
            e.printStackTrace();
            expimpLogger.logFailedEndAction(sActionType);
        }
    }

    /**
     * Import the pending objects held in the container.
     * 
     * @param pendingObjects
     *            EnvObjectContainer container object with type information and list of pending objects to work on.
     * @param expimpLogger
     *            Logger object for logging events to log and success and failure for this operation.
     * @throws AustinException
     */
    public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger expimpLogger) throws AustinException {

    }

    public List exportEnv(EnvObjectContainer entityList, String sDocFilePath, ExportImportLogger expimpLogger) throws AustinException {
        // initialize the currently exported type
        m_sCurrentExportType = entityList.getCurrentType();
        String sLocalDocPath = null;
        AustinContext ctx = AustinContext.getCurrentContext();

        String sActionType = ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF, new Object[] { getExportImportType() }).toString();

        expimpLogger.logStartAction(sActionType);
        Writer tempFileWriter = null;

        try {
            String sExportType = getEntityType();
            // The entity type becomes a subdirectory, so sDocFilePath must end with a separator.
            // For example, "/tmp/exp/" with entity type "Specs" gives "/tmp/exp/Specs/".
            sDocFilePath = sDocFilePath + sExportType + "/";
            if (!StringUtils.isEmpty(sDocFilePath)) {
                new File(sDocFilePath).mkdirs();
            }

            String defaultFileName = getDefaultName(sExportType);
            // The file name is "<type>.xml" unless the name mapping already holds another name for
            // this type.
            String fileNameForType = getFinalMappedName(defaultFileName, sExportType);

            sLocalDocPath = sDocFilePath + fileNameForType;

            // Remembered so subclasses can refer to the file currently being written.
            m_sFileName = sLocalDocPath;

            // we will be generating different files for different
            // entity lists passed to this objects exported method
            // since the passed special objects are all of same type
            // we can simply use the type attached to this derived handler.

            // open a writer on the absolute path of the file
            tempFileWriter = new BufferedWriter(new AustinWriter(sLocalDocPath));
            // write out the export and the version information
            writeHeader(tempFileWriter);
            // call the derived classes to export the entities of the
            // environment passed. derived classes will make their own
            // decisions to get the required attributes for the objects.
            _export(tempFileWriter, entityList.getObjList(sExportType), expimpLogger);

            // _export sets abortXML to stop the export. The footer is then skipped, null is
            // returned, and the finally block deletes the partial file. On this path the writer is
            // not flushed or closed.
            if (abortXML) {
                // end the action and return
                expimpLogger.logFailedEndAction(sActionType);
                return null;
            }

            // write out the footer
            writeFooter(tempFileWriter);
            // return the key-list/file-list of the files
            // generated for this type of objects
            ArrayList alFiles = new ArrayList();
            alFiles.add(sLocalDocPath);
            // end the action
            expimpLogger.logSuccessEndAction(sActionType);
            return alFiles;
        } catch (Exception e) {
            // Any exception ends the action as failed and is not rethrown. The method then returns
            // null.
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ABS), e);
            e.printStackTrace();
            expimpLogger.logFailedEndAction(sActionType);
        } finally {
            // clean up temp if required
            try {
                if (tempFileWriter != null) {
                    // the writer is only flushed and closed if the export was not aborted
                    if (!abortXML) {
                        // Flushed before close so that the buffered tail of the document reaches
                        // the file.
                        tempFileWriter.flush();
                        tempFileWriter.close();
                    }
                }

                if (abortXML) {
                    File file = new File(sLocalDocPath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETING_TEMP_FILE), e);
            }
        }
        // This is reached only after an exception. Callers get null both here and on abort, and a
        // list only on success.
        return null;
    }

    /**
     * Returns the type of the export-Import, which basically is the root XML tag in the exported XML file.
     * 
     * @return the export type
     */
    protected abstract String getExportImportType();

    /**
     * Returns the type of the entity being exported or imported, which basically is the first child tag in the XML file of each entity.
     * 
     * @return the export type
     */
    protected abstract String getEntityType();

    /**
     * Exports the specified list of entities to the provided writer.
     */
    protected abstract void _export(Writer writer, Collection objList, ExportImportLogger expimpLogger) throws AustinException;

    /**
     * Imports the tree under anRoot
     * 
     * @param anRoot
     *            the root node of the XML structure to import
     * @throws AustinException
     *             if some error occurs during the imports
     */
    protected abstract void _import(AustinNode anRoot, ExportImportLogger expimpLogger) throws AustinException;

    /**
     * Write the XML and version header.
     * 
     * @param writer
     *            The writer to write to.
     * @throws IOException
     *             If something goes wrong.
     */
    protected void writeHeader(Writer writer) throws IOException {
        writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        // The root tag is getExportImportType() with a fixed version "12.0.1". writeFooter must
        // close the same tag.
        writer.write("<" + getExportImportType() + " version=\"" + "12.0.1 ".trim() + "\">\n");
    }

    /**
     * Write the closing XML Tags of the document.
     * 
     * @param writer
     *            The writer to write to.
     * @throws IOException
     *             If something goes wrong.
     */
    protected void writeFooter(Writer writer) throws IOException {
        // This closes the root opened by writeHeader, so getExportImportType() must return the
        // same value for both calls.
        writer.write("</" + getExportImportType() + ">\n");
    }

    /**
     * Write the opening tag for the entity type being exported.
     * 
     * @param writer
     *            The writer to write to.
     * @throws IOException
     *             If something goes wrong.
     */
    protected void writeEntityHeader(Writer writer) throws IOException {
        // The tag name comes from getEntityType() and is not escaped, so it must be a valid XML
        // name.
        writer.write("<" + getEntityType() + ">\n");
    }

    /**
     * Write the closing tag for the entity type being exported.
     * 
     * @param writer
     *            The writer to write to.
     * @throws IOException
     *             If something goes wrong.
     */
    protected void writeEntityFooter(Writer writer) throws IOException {
        writer.write("</" + getEntityType() + ">\n");
    }

    /**
     * Write the opening tag for the entity type being exported.
     * 
     * @param writer
     *            The writer to write to.
     * @param sGroup
     *            The opening tag.
     * @throws IOException
     *             If something goes wrong.
     */
    protected void writeGroupHeader(Writer writer, String sGroup) throws IOException {
        writer.write("<" + sGroup + ">\n");
    }

    /**
     * Write the opening tag for the entity type being exported. With a name attribute
     * 
     * @param writer
     *            The writer to write to.
     * @param sGroup
     *            The opening tag.
     * @param sName
     *            The name attribute.
     * @throws IOException
     *             If something goes wrong.
     */
    protected void writeGroupHeader(Writer writer, String sGroup, String sName) throws IOException {
        // Only the name attribute value is escaped; sGroup must be a valid tag name.
        writer.write("<" + sGroup + " name=\"" + StringUtils.escapeForXML(sName) + "\">\n");
    }

    /**
     * Write the closing tag for the entity type being exported or imported.
     * 
     * @param writer
     *            The writer to write to.
     * @param sGroup
     *            The closing tag.
     * @throws IOException
     *             If something goes wrong.
     */
    protected void writeGroupFooter(Writer writer, String sGroup) throws IOException {
        writer.write("</" + sGroup + ">\n");
    }

    /**
     * Write a attribute of the entity type.
     * 
     * @param writer
     *            The writer to write to.
     * @throws IOException
     *             If something goes wrong.
     */
    protected void writeEntityHeaderAttribute(Writer writer, String sName, String sValue) throws IOException {
        writer.write("<" + getEntityType() + " " + sName + "=\"" + StringUtils.escapeForXML(sValue) + "\">\n");
    }

    /**
     * Write an attribute of the entity being exported or imported.
     * 
     * @param writer
     *            The writer to write to.
     * @param sName
     *            The name of the attribute to be written.
     * @param sValue
     *            The value of the attribute
     * @throws IOException
     *             If something goes wrong.
     */
    protected void writeEntityAttribute(Writer writer, String sName, String sValue) throws IOException {
        writer.write("<" + sName + ">" + StringUtils.escapeForXML(sValue) + "</" + sName + ">\n");
    }

    // write a byte[] value
    protected void writeEntityAttribute(Writer writer, String sName, byte[] sValue) throws IOException {
        // The bytes are written as UTF-8 text, escaped like other attribute values.
        writer.write("<" + sName + ">" + StringUtils.escapeForXML(new String(sValue, "UTF-8")) + "</" + sName + ">\n");
    }

    // write string value as CDATA

    protected void writeEntityAttributeWithCDATA(Writer writer, String sName, String sValue) throws IOException {
        // The value is not escaped inside CDATA, so it must not contain "]]>".
        writer.write("<" + sName + "><![CDATA[" + sValue + "]]></" + sName + ">\n");
    }

    /**
     * Write an attribute of the entity being exported or imported.
     * 
     * @param writer
     *            The writer to write to.
     * @param sName
     *            The name of the attribute to be written.
     * @param sAttr
     *            The name of the attribute
     * @param sAttrValue
     *            The value of the attribute
     * @param sEntityValue
     *            The value of the entity
     * @throws IOException
     *             If something goes wrong.
     */
    protected void writeEntityAttribute(Writer writer, String sName, String sAttr, String sAttrValue, String sEntityValue) throws IOException {
        // Only sEntityValue is escaped. sAttr and sAttrValue must already be valid in an XML
        // attribute.
        writer.write("<" + sName + " " + sAttr + "=\"" + sAttrValue + "\">" + StringUtils.escapeForXML(sEntityValue) + "</" + sName + ">\n");
    }

    /**
     * Write the attributes of the entity being exported or imported.
     * 
     * @param writer
     *            The writer to write to.
     * @param sName
     *            The name of the attribute to be written.
     * @param hmAttr
     *            The value of the attribute
     * @throws IOException
     *             If something goes wrong.
     */
    protected void writeEntityAttributes(Writer writer, String sName, HashMap hmAttr) throws IOException {

        String sAttribList = "";

        for (Iterator i = hmAttr.keySet().iterator(); i.hasNext();) {
            Object key = i.next();

            // HashMap order is unspecified, so attribute order in the output can change between
            // runs. Keys and values must be Strings. Each pair ends with a space, so the tag
            // closes as ` />`.
            sAttribList += (String) key + "=\"" + StringUtils.escapeForXML((String) hmAttr.get(key)) + "\" ";
        }
        writer.write("<" + sName + " " + sAttribList + "/>\n");
    }

    /**
     * Set a writer to take the entire deliverable for the IEnvExporter Implementation. All status related information, by different deliverables are
     * written in their respective tags.
     * 
     * @param repFilePath
     *            Path of the export log file
     * @throws IOException
     *             thrown if the value passed is invalid
     */
    public void setExportReportWriter(Writer repFilePath) throws IOException {
        m_reportFileWriterExport = repFilePath;
    }

    /**
     * Will be used to get to the cum export log file of all the items exported during an export operation.
     * <p>
     * Each exported item (handler) for this export operation will remain to use this method and write the appropriate information to relevant sections of
     * the XML file.
     * </p>
     */
    public Writer getExportReportWriter() {
        return m_reportFileWriterExport;
    }

    public void setImportReportWriter(Writer repFilePath) throws IOException {
        m_reportFileWriterImport = repFilePath;
    }

    /**
     * Will be used to get to the cum import log file of all the items imported during an import operation.
     * <p>
     * Each imported item (handler) for this import operation will remain to use this method and write the appropriate information to relevant sections of
     * the XML file.
     * </p>
     */
    public Writer getImportReportWriter() {
        return m_reportFileWriterImport;
    }

    /**
     * Get the success count of the action performed. For example, the objects successfully listed.
     */
    public int getSuccessCount() {
        return successCount;
    }

    /**
     * Get the failure count of the action performed. For example, the objects failed during import.
     */
    public int getFailureCount() {
        return failureCount;
    }

    /**
     * <p>
     * Get the generated count of the action performed.
     * </p>
     */
    public int getGeneratedCount() {
        return generatedCount;
    }

    /**
     * Helper method to check if a ACG is default or not.
     * 
     * @param sACG
     *            ACG name
     * @return true or false
     */
    public static boolean checkDefaultACG(String sACG) {
        // sACG must not be null. The comparison is exact and case-sensitive.
        return sACG.equals(ExpImpConstants.defaultACG);
    }

    /**
     * Write a default ACG attribute to a xml variable.
     * 
     * @param writer
     *            write tool
     * @param sName
     *            element name of the attribute
     * @throws IOException
     *             thrown if an I/O error occures
     */
    protected void writeDefaultACG(Writer writer, String sName) throws IOException {
        writer.write("<" + sName + " isDefault=\"true\"/>\n");
    }

    /**
     * Write an ACG attribute to a xml variable.
     * 
     * @param writer
     *            write tool
     * @param sName
     *            element name of the attribute
     * @param sAcg
     *            content of the attribute
     * @throws IOException
     *             thrown if an I/O error occures
     */
    protected void writeAcgAttribute(Writer writer, String sName, String sAcg) throws IOException {
        // The default ACG is written only as a flag, with no name. readAcgAttribute turns the flag
        // back into the default ACG constant.
        if (checkDefaultACG(sAcg)) {
            writeDefaultACG(writer, sName);
        } else {
            writeEntityAttribute(writer, sName, sAcg);
        }
    }

    /**
     * Reads the default ACG attribute from the AustinNode and returns the default ACG constant.
     * 
     * @param an
     *            AustinNode
     * @return String containing the read value
     */
    protected String readAcgAttribute(AustinNode an) {
        // Only the exact string "true" marks a default. When present, the default flag wins over
        // the element text.
        if ("true".equals(an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false)))
            return ExpImpConstants.defaultACG;

        return an.getValue();
    }

    /**
     * Write a group of Element (they have one attribute field, that is the name of the element OR isDefault flag) to a xml variable. If the name is the
     * default ACG, do not write the name attribute but isDefault="true". Otherwise treat it as usual.
     * 
     * @param writer
     *            write tool
     * @param sGroup
     *            Name of the group
     * @param sAcg
     *            content of the name for the group
     * @throws IOException
     *             thrown if an I/O error occures
     */
    protected static void writeAcgGroupHeader(Writer writer, String sGroup, String sAcg) throws IOException {
        // sAcg must not be null. The default ACG gets only the isDefault flag.
        if (sAcg.equals(ExpImpConstants.defaultACG)) {
            writer.write("<" + sGroup + " isDefault=\"true\">\n");
        } else {
            writer.write("<" + sGroup + " name=\"" + StringUtils.escapeForXML(sAcg) + "\">\n");
        }
    }

    /**
     * Reads the name attribute of a GROUP Element and returns the value (name of the group) or any other constant ExpImpConstants.defaultACG that
     * indicates that ACG shall be used as default.
     * 
     * @param an
     *            AustinNode to read
     * @return String value
     */
    public static String readAcgGroupHeader(AustinNode an) {
        // The default flag takes precedence over the name attribute.
        if ("true".equals(an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false)))
            return ExpImpConstants.defaultACG;

        return an.getValue(ExpImpConstants.XML_NAME, false, true);
    }

    /**
     * Helper method to check if a specification is default or not.
     * 
     * @param sSpec
     *            Specification name
     * @return true/false
     */
    public static boolean checkDefaultSpec(String sSpec) {
        return sSpec.equals(ExpImpConstants.defaultSpec);
    }

    /**
     * Write a default specification attribute to a xml variable.
     * 
     * @param writer
     *            write tool
     * @param sName
     *            element name of the attribute
     * @throws IOException
     *             thrown if an I/O error occures
     */
    protected void writeDefaultSpec(Writer writer, String sName) throws IOException {
        writer.write("<" + sName + " isDefault=\"true\"/>\n");
    }

    /**
     * Write an specification attribute to a xml variable.
     * 
     * @param writer
     *            write tool
     * @param sName
     *            element name of the attribute
     * @param sSpec
     *            name of the specification
     * @throws IOException
     *             thrown if an I/O error occures
     */
    protected void writeSpecAttribute(Writer writer, String sName, String sSpec) throws IOException {
        if (checkDefaultSpec(sSpec)) {
            writeDefaultSpec(writer, sName);
        } else {
            writeEntityAttribute(writer, sName, sSpec);
        }
    }

    /**
     * Reads the default specification attribute from the AustinNode and returns the default specification constant.
     * 
     * @param an
     *            AustinNode
     * @return String containing the read value
     */
    public static String readSpecAttribute(AustinNode an) {
        if ("true".equals(an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false)))
            return ExpImpConstants.defaultSpec;

        return an.getValue();
    }

    /**
     * Write a complete (path) specification attribute to a xml variable.
     * 
     * @param writer
     *            write tool
     * @param sName
     *            element name of the attribute
     * @param sAttr
     *            content of the attribute
     * @throws IOException
     *             thrown if an I/O error occures
     */
    protected void writePathDispAttribute(Writer writer, String sName, String sAttr) throws IOException {
        // Only a value that starts with the default spec name followed by '/' is written in
        // default form. Any other value is written as a normal attribute.
        if (sAttr.indexOf(ExpImpConstants.defaultSpec + "/") == 0) {
            if (sAttr.charAt(ExpImpConstants.defaultSpec.length()) == '/') {
                // This is the part after "<defaultSpec>/". For example,
                // "<defaultSpec>/<defaultName>" gives the default name.
                String attrName = sAttr.substring(ExpImpConstants.defaultSpec.length() + 1);

                if (attrName.equals(ExpImpConstants.defaultName)) {
                    writer.write("<" + sName + " isDefault=\"true\" defaultField=\"NAME\" />\n");
                } else if (attrName.equals(ExpImpConstants.defaultDispName)) {
                    writer.write("<" + sName + " isDefault=\"true\" defaultField=\"DISPNAME\" />\n");
                } else {
                    // Any attribute name under the default spec other than the default name or
                    // display name is written as PATH. Reading it back yields the default path,
                    // not the original attribute name.
                    writer.write("<" + sName + " isDefault=\"true\" defaultField=\"PATH\" />\n");
                }
            }
        } else {
            writeEntityAttribute(writer, sName, sAttr);
        }
    }

    /**
     * Reads the default attributes of a complete (path) Specification attribute from an AustinNode and returns the value or one of the default constants.
     * 
     * @param an
     *            AustinNode
     * @return String containing the read value
     */
    public static String readPathDispAttribute(AustinNode an) {
        // An unknown defaultField value falls through and returns the element text.
        if ("true".equals(an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false))) {
            String sField = an.getValue(ExpImpConstants.XML_DEFAULT_FIELD);

            if (sField.equals(ExpImpConstants.XML_DEFAULT_NAME_ATTR)) {
                return ExpImpConstants.defaultSpec + "/" + ExpImpConstants.defaultName;
            } else if (sField.equals(ExpImpConstants.XML_DEFAULT_DISPNAME_ATTR)) {
                return ExpImpConstants.defaultSpec + "/" + ExpImpConstants.defaultDispName;
            } else if (sField.equals(ExpImpConstants.XML_DEFAULT_PATH_ATTR)) {
                return ExpImpConstants.defaultSpec + "/" + ExpImpConstants.defaultPath;
            }
        }

        return an.getValue();
    }

    protected void writeSpecGroupHeader(Writer writer, String sGroup, String sSpec) throws IOException {
        // sSpec must not be null. The default spec gets only the isDefault flag.
        if (sSpec.equals(ExpImpConstants.defaultSpec)) {
            writer.write("<" + sGroup + " isDefault=\"true\">\n");
        } else {
            writer.write("<" + sGroup + " name=\"" + StringUtils.escapeForXML(sSpec) + "\">\n");
        }
    }

    protected String readSpecGroupHeader(AustinNode an) {
        if ("true".equals(an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false)))
            return ExpImpConstants.defaultSpec;

        return an.getValue(ExpImpConstants.XML_NAME, false, true);
    }

    protected void writeAttrGroupHeader(Writer writer, String sGroup, String sAttr, boolean bIsDefaultSpec) throws IOException {
        // When bIsDefaultSpec is true, the name is never written. Any attribute other than the
        // default name or display name is marked PATH.
        if (!bIsDefaultSpec) {
            writer.write("<" + sGroup + " name=\"" + StringUtils.escapeForXML(sAttr) + "\">\n");
        } else if (sAttr.equals(ExpImpConstants.defaultName)) {
            writer.write("<" + sGroup + " isDefault=\"true\" defaultField=\"NAME\" >\n");
        } else if (sAttr.equals(ExpImpConstants.defaultDispName)) {
            writer.write("<" + sGroup + " isDefault=\"true\" defaultField=\"DISPNAME\" >\n");
        } else {
            writer.write("<" + sGroup + " isDefault=\"true\" defaultField=\"PATH\" >\n");
        }
    }

    protected String readAttrGroupHeader(AustinNode an) {
        // An unknown defaultField falls through to the name attribute.
        if ("true".equals(an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false))) {
            String sField = an.getValue(ExpImpConstants.XML_DEFAULT_FIELD);

            if (sField.equals(ExpImpConstants.XML_DEFAULT_NAME_ATTR))
                return ExpImpConstants.defaultName;

            else if (sField.equals(ExpImpConstants.XML_DEFAULT_DISPNAME_ATTR))
                return ExpImpConstants.defaultDispName;

            else if (sField.equals(ExpImpConstants.XML_DEFAULT_PATH_ATTR))
                return ExpImpConstants.defaultPath;
        }

        return an.getValue(ExpImpConstants.XML_NAME, false, true);
    }

    /**
     * Helper method to check if a LKT or ORG is default or not.
     * 
     * @param sHierarchy
     *            Hierarchy name
     * @return true/false
     */
    public static boolean checkDefaultLktHierarchy(String sHierarchy) {
        return sHierarchy.equals(ExpImpConstants.defaultLktHierarchy);
    }

    /**
     * Helper method to check if a LKT or ORG is default or not.
     * 
     * @param sHierarchy
     *            Hierarchy name
     * @return true/false
     */
    public static boolean checkDefaultOrgHierarchy(String sHierarchy) {
        return sHierarchy.equals(ExpImpConstants.defaultOrgHierarchy);
    }

    /**
     * Write a default LKT hierarchy attribute to a xml variable.
     * 
     * @param writer
     *            write tool
     * @param sName
     *            element name of the attribute
     * @throws IOException
     *             thrown if an I/O error occures
     */
    protected static void writeDefaultLktHierarchy(Writer writer, String sName) throws IOException {
        writer.write("<" + sName + " isDefault=\"true\" defaultHierarchy=\"DEFAULT_LKT\" />\n");
    }

    /**
     * Write a default ORG hierarchy attribute to a xml variable.
     * 
     * @param writer
     *            write tool
     * @param sName
     *            element name of the attribute
     * @throws IOException
     *             thrown if an I/O error occures
     */
    protected static void writeDefaultOrgHierarchy(Writer writer, String sName) throws IOException {
        writer.write("<" + sName + " isDefault=\"true\" defaultHierarchy=\"DEFAULT_ORG\" />\n");
    }

    /**
     * Write a hierarchy attribute to a xml variable.
     * 
     * @param writer
     *            write tool
     * @param sName
     *            element name of the attribute
     * @param sHierarchy
     *            content of the attribute
     * @throws IOException
     *             thrown if an I/O error occures
     */
    public static void writeHierarchyAttribute(Writer writer, String sName, String sHierarchy) throws IOException {
        // The LKT check runs first, so a value equal to both defaults is written as LKT.
        if (checkDefaultLktHierarchy(sHierarchy)) {
            writeDefaultLktHierarchy(writer, sName);
        } else if (checkDefaultOrgHierarchy(sHierarchy)) {
            writeDefaultOrgHierarchy(writer, sName);
        } else
            writer.write("<" + sName + ">" + StringUtils.escapeForXML(sHierarchy) + "</" + sName + ">\n");
    }

    /**
     * Reads the default hierarchy attribute from the AustinNode and returns the default hierarchy constant.
     * 
     * @param an
     *            AustinNode
     * @return String containing the read value
     */
    public static String readHierarchyAttribute(AustinNode an) {
        // Any hierarchy type other than DEFAULT_LKT is read as the default ORG hierarchy.
        if ("true".equals(an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false))) {
            String sHierarchyType = an.getValue(ExpImpConstants.XML_DEFAULT_HIERARCHY);

            if (sHierarchyType.equals(ExpImpConstants.XML_DEFAULT_LKT))
                return ExpImpConstants.defaultLktHierarchy;
            else
                return ExpImpConstants.defaultOrgHierarchy;
        }

        return an.getValue();
    }

    /**
     * Helper method to check if an Attribute Collection is generated or not.
     * 
     * @param sAC
     *            content to check
     * @return true/false
     */
    public static boolean checkGeneratedAC(String sAC) {
        // A name is generated only when "[*]" stands at its very start. A non-null value is
        // required.
        return sAC.indexOf("[*]") == 0;
    }

    /**
     * Extracts the specification name from the name of a generated attribute collection.
     * 
     * @param sysAC
     *            name of the generated attribute collection
     * @return the specification name, or an empty string if the name cannot be parsed
     */
    public static String getSpecFromGeneratedAC(String sysAC) {
        // The name is parsed with the same message pattern and default locale that
        // readAttrColAttribute uses to build it. If the two differ, generated names will not
        // round-trip.
        String pattern = LocaleContext.getMessage("ELEMENT_INFO_GENERATED_GROUP_NAME", LocaleContext.getDefaultLocale());
        MessageFormat mf = new MessageFormat(pattern);

        try {
            // MessageFormat.parse throws ParseException when the name does not match the pattern.
            // That case is logged, and "" is returned.
            Object[] args = mf.parse(sysAC);

            // The first placeholder of the pattern holds the spec name.
            return (String) args[0];
        } catch (Exception e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_SYS_GEN_ATTR_COLLECTION, new Object[] { sysAC }), e);
        }

        return "";
    }

    /**
     * Write a generated AttrCol to a xml variable.
     * 
     * @param writer
     *            write tool
     * @param sName
     *            element name of the attribute
     * @param sSpec
     *            spec name of the generated attribute collection
     * @throws IOException
     *             thrown if an I/O error occures
     */
    protected void writeGeneratedAC(Writer writer, String sName, String sSpec) throws IOException {
        // The default spec is written as the XML_DEFAULT_SPEC token, which the reader maps back to
        // the default spec name. Other spec names are escaped.
        writer.write("<" + sName + " isDefault=\"true\" specName=\"" + (sSpec.equals(ExpImpConstants.defaultSpec) ? ExpImpConstants.XML_DEFAULT_SPEC : StringUtils.escapeForXML(sSpec)) + "\" />\n");
    }

    /**
     * Write a generated AttrCol name attribute to a xml variable. If AC is generated write a generated attribute, otherwise write a normal one.
     * 
     * @param writer
     *            write tool
     * @param sName
     *            element name of the attribute
     * @param sAc
     *            content of the attribute
     * @throws IOException
     *             thrown if an I/O error occures
     */
    protected void writeAttrColAttribute(Writer writer, String sName, String sAc) throws IOException {
        if (checkGeneratedAC(sAc)) {
            writeGeneratedAC(writer, sName, getSpecFromGeneratedAC(sAc));
        } else {
            writeEntityAttribute(writer, sName, sAc);
        }
    }

    /**
     * Reads the attributes of a generated AttributeCollection defined in the AustinNode and returns the value or the default generated name.
     * 
     * @param an
     *            AustinNode
     * @return String containing the read value
     */
    protected String readAttrColAttribute(AustinNode an) {
        if ("true".equals(an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false))) {
            String sSpec = an.getValue(ExpImpConstants.XML_SPEC_NAME);

            // The generated name is rebuilt from the spec so it equals the name
            // getSpecFromGeneratedAC parses on export.
            return LocaleContext.getMessage("ELEMENT_INFO_GENERATED_GROUP_NAME", new Object[] { (sSpec.equals(ExpImpConstants.XML_DEFAULT_SPEC) ? ExpImpConstants.defaultSpec : sSpec) }, LocaleContext.getDefaultLocale());
        }

        return an.getValue();
    }

    /**
     * Write a group of Element (they have one attribute field, that is the name of the element OR isDefault flag and a specName) to a xml variable. If the
     * attribute collection is generated, do not write the name attribute, but isDefault="true" and the specName. Otherwise treat it as usual.
     * 
     * @param writer
     *            write tool
     * @param sGroup
     *            Name of the group
     * @param sAc
     *            content of the name for the group
     * @throws IOException
     *             thrown if an I/O error occures
     */
    protected static void writeAttrColGroupHeader(Writer writer, String sGroup, String sAc) throws IOException {
        if (checkGeneratedAC(sAc)) {
            String sSpec = getSpecFromGeneratedAC(sAc);

            // Same encoding as writeGeneratedAC, but as an open group tag that needs a matching
            // writeGroupFooter.
            writer.write("<" + sGroup + " isDefault=\"true\" specName=\"" + (sSpec.equals(ExpImpConstants.defaultSpec) ? ExpImpConstants.XML_DEFAULT_SPEC : StringUtils.escapeForXML(sSpec)) + "\" >\n");
        } else {
            writer.write("<" + sGroup + " name=\"" + StringUtils.escapeForXML(sAc) + "\">\n");
        }
    }

    /**
     * Reads the name attribute of a GROUP Element and returns the value (name of the group) or a message String which has been generated by setting the
     * search pattern parameter, indicating that ACG shall be used as default.
     * 
     * @param an
     *            AustinNode to read
     * @return String value
     */
    public static String readAttrColGroupHeader(AustinNode an) {
        if ("true".equals(an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false))) {
            String sSpec = an.getValue(ExpImpConstants.XML_SPEC_NAME);

            return LocaleContext.getMessage("ELEMENT_INFO_GENERATED_GROUP_NAME", new Object[] { (sSpec.equals(ExpImpConstants.XML_DEFAULT_SPEC) ? ExpImpConstants.defaultSpec : sSpec) }, LocaleContext.getDefaultLocale());
        }

        return an.getValue(ExpImpConstants.XML_NAME, false, true);
    }

    /**
     * Main method for ExpImp
     * 
     * @param argv
     *            arguments passed
     */
    public static void main(String[] argv) {
        // A lone "--help" prints usage and exits with code 0.
        if (argv.length == 1 && "--help".equals(argv[0])) {
            printUsage(0);
        }

        HashMap hmParameters = new HashMap();

        hmParameters.put(ARG_COMPANYCODE, "trigo");
        hmParameters.put(ARG_USERNAME, "trigo_root");
        hmParameters.put(ARG_ACTION, ARG_EXPORT);
        hmParameters.put(ARG_TYPE, "HierarchiesExporterImporter");
        hmParameters.put(ARG_EXPORT_DOCFILEPATH, "/tmp/export.xml");
        hmParameters.put(ARG_IMPORT_FILEPATH, "/tmp/export.xml");

        // Parsed arguments are merged after the defaults, so any argument given on the command
        // line overrides its default.
        hmParameters.putAll(TestUtils.parseInputParameters(argv));

        String sCompanyCode = (String) hmParameters.get(ARG_COMPANYCODE);
        String sAction = (String) hmParameters.get(ARG_ACTION);
        String sType = (String) hmParameters.get(ARG_TYPE);
        String sExportDocFilePath = (String) hmParameters.get(ARG_EXPORT_DOCFILEPATH);
        String sImportFilePath = (String) hmParameters.get(ARG_IMPORT_FILEPATH);

        ExportImportLogger expimpLogger = new ExportImportLogger();

        AustinContext ctx = null;

        AbstractExporterImporter expImp = null;

        try {
            // The type must be the simple name of a class in this package with a public
            // no-argument constructor. Otherwise the program prints an error and exits with code
            // 0.
            expImp = (AbstractExporterImporter) Class.forName("com.ibm.ccd.envexpimp.common." + sType).newInstance();
        } catch (Exception e) {
            printErrorAndExit("Unknown type <" + sType + ">");
        }

        try {
            // The context is always opened with these fixed values; the username argument is not
            // used. The company switches only when a different code is given.
            ctx = AustinContext.getInitializedContext("trigo", "trigo_root");
            if (!("trigo".equals(sCompanyCode))) {
                if (!ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode)) {
                    printErrorAndExit("Unknown company code <" + sCompanyCode + ">");
                }
            }

            // Export or import runs in one transaction. It is committed on success and rolled back
            // on any exception.
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

            if (sAction.equals(ARG_EXPORT)) {
                EnvObjectContainer envContainer = new EnvObjectContainer();
                envContainer.setType(expImp.getEntityType());
                envContainer.addAll(null);

                expImp.exportEnv(envContainer, sExportDocFilePath, expimpLogger);

            } else if (sAction.equals(ARG_IMPORT)) {
                ArrayList arrList = new ArrayList();

                arrList.add(sImportFilePath);

                expImp.importEnv(arrList, new EnvObjectContainer(), expimpLogger);
            } else {
                printErrorAndExit("Invalid value for <" + sAction + ">");
            }

            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        } catch (Exception e) {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            e.printStackTrace();
            return;
        } finally {
            if (null != ctx) {
                ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            }

            // This runs on every path that reaches the finally block, including after the return
            // in the catch, so the exit code is always 0.
            System.exit(0);
        }
    }

    /**
     * Prints the command line usage of the main method
     */
    public static void printUsage(int nReturnCode) {
        System.out.println("Usage:\n\t-" + ARG_COMPANYCODE + "=xxx\n\t-" + ARG_USERNAME + "=yyy\n\t-" + ARG_ACTION + "=(" + ARG_EXPORT + "|" + ARG_IMPORT + ")\n\t-" + ARG_TYPE + "\n\t-" + ARG_EXPORT_DOCFILEPATH + "=eee\n\t-" + ARG_IMPORT_FILEPATH + "=iii\n\t--help\n\n" + "Default values: trigo Admin " + ARG_EXPORT + " HierarchiesExporterImporter and /tmp/export.xml\n");

        // Never returns; the JVM exits with the given code.
        System.exit(nReturnCode);
    }

    /**
     * Prints an error to the console and exits the application with return code 0
     * 
     * @param sError
     *            the error to display
     */
    public static void printErrorAndExit(String sError) {
        System.err.println("Error:" + sError);

        // The process exits with 0 even on error, so callers cannot tell failure from success by
        // the exit code.
        System.exit(0);
    }

    /**
     * Dumps all the parameters to the console
     * 
     * @param hmParameters
     *            parameters to dump
     */
    public static void dumpParams(HashMap hmParameters) {
        System.out.println("+++ PARAMS +++");

        for (Iterator i = hmParameters.keySet().iterator(); i.hasNext();) {
            Object key = i.next();

            // Keys are padded to 24 characters so the arrows line up.
            System.out.println("" + StringUtils.padRight(key + "", 24, ' ') + " -> " + hmParameters.get(key));
        }

        System.out.println("==============\n");
    }

    /**
     * @return Returns the m_sCurrentExportType.
     */
    public String getCurrentExportType() {
        return m_sCurrentExportType;
    }

    /**
     * @param currentExportType
     *            The m_sCurrentExportType to set.
     */
    public void setCurrentExportType(String currentExportType) {
        m_sCurrentExportType = currentExportType;
    }

    /**
     * Get a message key index for the import based on the current action mode
     */
    public static int getMessageIndexForImportInActionMode(String sActionMode) {
        // Matching is exact and case-sensitive. A null mode throws NullPointerException, and an
        // unknown mode returns -1.
        if (sActionMode.equals("CREATE_OR_UPDATE")) {
            return ResourceList.ENVEXPIMP_INFO_IMPORTED_IN_CREATE_OR_UPDATE_MODE.getIndex();
        } else if (sActionMode.equals("CREATE")) {
            return ResourceList.ENVEXPIMP_INFO_IMPORTED_IN_CREATE_MODE.getIndex();
        } else if (sActionMode.equals("UPDATE")) {
            return ResourceList.ENVEXPIMP_INFO_IMPORTED_IN_UPDATE_MODE.getIndex();
        } else if (sActionMode.equals("DELETE")) {
            return ResourceList.ENVEXPIMP_INFO_IMPORTED_IN_DELETE_MODE.getIndex();
        }
        // default
        return -1;
    }

    /**
     * Get a message key index for the export based on the current action mode
     */
    public static int getMessageIndexForExportInActionMode(String sActionMode) {
        // Matching is exact and case-sensitive. A null mode throws NullPointerException, and an
        // unknown mode returns -1.
        if (sActionMode.equals("CREATE_OR_UPDATE")) {
            return ResourceList.ENVEXPIMP_INFO_EXPORTED_IN_CREATE_OR_UPDATE_MODE.getIndex();
        } else if (sActionMode.equals("CREATE")) {
            return ResourceList.ENVEXPIMP_INFO_EXPORTED_IN_CREATE_MODE.getIndex();
        } else if (sActionMode.equals("UPDATE")) {
            return ResourceList.ENVEXPIMP_INFO_EXPORTED_IN_UPDATE_MODE.getIndex();
        } else if (sActionMode.equals("DELETE")) {
            return ResourceList.ENVEXPIMP_INFO_EXPORTED_IN_DELETE_MODE.getIndex();
        }
        // default
        return -1;
    }

    public void setNameMap(Map<String, Map<String, String>> nameMap) {
        // Stored by reference; later calls to getFinalMappedName add entries to this same map.
        m_hmNameMapping = nameMap;
    }

    public Map<String, Map<String, String>> getNameMap() {
        return m_hmNameMapping;
    }

    /**
     * Both the outer and the inner map are keyed by the export type. The first lookup for a type
     * records the default name, so later calls return the same name. A name put in via setNameMap
     * wins over the default.
     */
    public String getFinalMappedName(String defaultFileName, String exportType) {
        Map<String, String> objectFileMap = new HashMap<String, String>();
        String fileName = null;
        if (m_hmNameMapping.containsKey(exportType)) {
            objectFileMap = m_hmNameMapping.get(exportType);
            if (objectFileMap.containsKey(exportType)) {
                fileName = objectFileMap.get(exportType);
            } else {
                fileName = defaultFileName;
                // The map passed to setNameMap is stored, not copied, so these puts change the
                // caller's map. setNameMap(null) makes every later call throw
                // NullPointerException.
                objectFileMap.put(exportType, fileName);
                m_hmNameMapping.put(exportType, objectFileMap);
            }
        } else {
            fileName = defaultFileName;
            objectFileMap.put(exportType, fileName);
            m_hmNameMapping.put(exportType, objectFileMap);
        }
        return fileName;
    }

    protected String getDefaultName(String exportType) {
        // For example, the export type "Specs" gives "Specs.xml".
        return exportType + ".xml";
    }
}

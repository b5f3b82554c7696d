package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.envexpimp.interfaces.IEnvExporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Fields hold the state of one export run: startExport sets the working directory, zip stream,
 * mode flag and name mapping, and the private helpers read them.
 */
public class EnvironmentExporter {

  public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. "
      + "Copyright Northwind Systems 2000, 2020 All Rights Reserved. "
      + "The source code for this program is not published or otherwise divested of its trade secrets, "
      + "irrespective of what has been deposited with the U.S. Copyright Office.";

  private static Logger logger = Logger.getLogger(EnvironmentExporter.class.getName());
  public static final String TEMP_EXPORT_DIR = "impexp";
  /**
   * Opened by startExport just before archiving and written to by compressFiles, which assumes it
   * is already open.
   */
  private ZipOutputStream zipOut;
  /**
   * Working directory for the run. It ends with "/" until just before archiving, when the slash is
   * cut off. createControlDoc and compressFiles both strip this text from paths, so what they
   * produce depends on which form it has when they run.
   */
  private String m_dir;
  private ExportImportLogger m_expimpLogger;

  /**
   * Size in bytes of the copy buffer compressFiles allocates for each file it archives.
   */
  private static final int BUFFER_ZIP = 1000000;

  /**
   * These three counters are replaced with each exporter's own counts for every type, not summed
   * across types.
   */
  int totalSuccessCount = 0; //total count of objects selected for export belong to an object type
  int totalFailureCount = 0; //total failed/not existing count of objects belong to an object type
  int totalGeneratedCount = 0; //total count of objects selected for export belong to an object type and default generated

  /**
   * Each type gets a three-slot zero array the first time it is seen in startExport.
   */
  Map<String, int[]> reportMap = new HashMap<String, int[]>(); //key: Objtype, value: int[] {successCount, failureCount, generatedCount}
  /**
   * Maps an object type to a map from object name to file name. It is seeded from the input
   * mapping file, updated by each exporter, and written out as NameMapping.xml.
   */
  Map<String, Map<String, String>> m_hmFinalNameMapping = new HashMap<String, Map<String, String>>();

  boolean fsFlag = false;

  public String getDebugLog() {
    return m_expimpLogger.getDebugLog();
  }

  /**
   * Returns the scheduler's export message on success, or null when no type produced any files.
   * Any failure after validation starts is logged as a failed action and rethrown as a general
   * AustinException.
   */
  public String startExport(EnvObjectContainer envObjList, String sDocFilePath, IProgress progress, String sMapFilePath) {

    AustinContext ctx = AustinContext.getCurrentContext();
    HashMap hmFileList = new HashMap();
    // Supplies a default archive path when none is given.
    sDocFilePath = StringUtils.checkString(sDocFilePath, "archives/EnvArchive.zip");
    if (sDocFilePath.startsWith("file:///")) {
      fsFlag = true;
    }

    m_expimpLogger = new ExportImportLogger(progress);

    // Takes the archive file name from the path, with EnvArchive.zip as the fallback, before the
    // path is cut down to its parent.
    String sDocName = StringUtils.checkString(StringUtils.getNameFromPath(sDocFilePath), "EnvArchive.zip");

    sDocFilePath = StringUtils.getParentPath(sDocFilePath);

    if (sDocFilePath.length() > 0 && sDocFilePath.charAt(0) == '/') {

      // Drops a leading slash from the parent path, which document-store mode later joins with the
      // archive name to form the store path.
      sDocFilePath = sDocFilePath.substring(1);
    }

    StringBuffer suppDir = new StringBuffer(Configuration.getValue("supplier_base_dir"));
    if (suppDir.charAt(suppDir.length() - 1) != '/') {
      suppDir.append("/");
    }
    // The store root is the configured supplier base directory, with a trailing slash added if
    // missing, placed under Const.TOP.
    String root = StringUtils.concatPath(Const.TOP, suppDir.toString());

    // A date-based name makes each run's working directory distinct, for example "<date>impexp/"
    // under the company folder.
    String currDate =
        ThreadResource.getResourceForCurrentThread().getDateContext().formatAustinFilename(new Date());

    if (!fsFlag) {
      m_dir = StringUtils.concatPath(root, ctx.getSecurityContext().getCompanyName() + "/" + currDate + "impexp" + "/");
    }
    else {
      m_dir = sDocFilePath.substring(8, sDocFilePath.length()) + "/" + currDate + "impexp" + "/";
    }

    if (!StringUtils.isEmpty(m_dir)) {
      //create dir if not exists
      new File(m_dir).mkdirs();
    }

    if (!m_dir.endsWith("/")) {
      m_dir += "/";
    }
    String sExportReportFilePath = m_dir + "ExportStatistics.txt";

    Writer exportStatisticsWriter;
    AustinWriter docWriter = null;
    AustinWriter mapWriter = null;
    File files = null;

    // The mapping file must be read before the export loop, because each exporter receives the map
    // as it stands. A missing file throws from here, before the try block, so no failed-action
    // entry is logged.
    if (sMapFilePath != null && !sMapFilePath.equals("")) {
      getNameMap(sMapFilePath);
    }

    try {

      m_expimpLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_ENV_EXPORT).toString());

      //validating plugin input
      if (validateTypesAndActionModes(envObjList)) {
        //throw exception if invalid types found in envObjList.
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_ARGUMENTS_SPECIFIED));
      }

      exportStatisticsWriter = new BufferedWriter(new AustinWriter(sExportReportFilePath));
      //set total object types to manage export percentage
      m_expimpLogger.setTotalObjType(envObjList.getObjTypeSize());
      // Types are processed one at a time. A failure in one type's exporter is logged and the loop
      // moves on to the next type.
      for (Iterator i = envObjList.getObjTypes(); i.hasNext(); ) {
        String skey = (String) i.next();

        if (!reportMap.containsKey(skey)) {
          int[] values = new int[3];
          values[0] = 0;
          values[1] = 0;
          values[2] = 0;
          reportMap.put(skey, values);
        }

        // A type with no registered exporter is logged and skipped, and contributes no files to
        // the control document.
        IEnvExporter exportEnv = ExportEnvFactory.getEnvExporter(skey);
        if (exportEnv != null) {
          envObjList.setType(skey);
          try {
            exportStatisticsWriter.write("\r\n");
            exportStatisticsWriter.write("Exporting " + skey);
            exportStatisticsWriter.write("\r\n");
            // The exporter receives the current mapping and hands back its updated version, so
            // mappings build up across types in iteration order.
            exportEnv.setNameMap(m_hmFinalNameMapping); //Initialize with Name Mapping Map.

            List fileList = exportEnv.exportEnv(envObjList, m_dir, m_expimpLogger);

            m_hmFinalNameMapping = exportEnv.getNameMap(); //final name mapping
            totalSuccessCount = exportEnv.getSuccessCount();
            totalFailureCount = exportEnv.getFailureCount();
            totalGeneratedCount = exportEnv.getGeneratedCount();
            // For example, 5 exported, 1 failed and 2 default-generated give a total of 8, so the
            // lines read "5 out of 8 …", "1 out of 8 …" and "2 out of 8 …".
            int total = totalSuccessCount + totalFailureCount + totalGeneratedCount;
            exportStatisticsWriter.write(
                Integer.toString(totalSuccessCount) + " out of " + Integer.toString(total) + " " + skey + " exported successfully. \r\n");
            exportStatisticsWriter.write(
                Integer.toString(totalFailureCount) + " out of " + Integer.toString(total) + " " + skey + " failed to export. \r\n");
            exportStatisticsWriter.write(Integer.toString(totalGeneratedCount) + " out of " + Integer.toString(total) + " " + skey +
                " skipped export : default generated " + skey + "\r\n");
            exportStatisticsWriter.write("\r\n");

            // Only types whose exporter returned a list appear in ImportEnvControl.xml.
            if (fileList != null) {

              hmFileList.put(skey, fileList);
            }
          }
          catch (AustinException  e) {
            m_expimpLogger.logError(
                ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_TYPE_FOR_ENV_EXPORT,
                                    new Object[] {skey}).toString());
            logger.error(
                ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_TYPE_FOR_ENV_EXPORT,
                                    new Object[] {skey}), e);
          }
        }
        else {
          m_expimpLogger.logError(
              ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_NO_EXPORTER_EXISTS, new Object[] {skey}).
              toString());
        }
      }
      exportStatisticsWriter.close();

      // When no type produced files, the method returns null with no archive made. The finally
      // block still runs, but there is no directory handle, so the working directory is kept.
      if (hmFileList.size() == 0) {
        m_expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_COMPANY_NOT_EXPORTED).
                               toString());
        return null;
      }

      m_expimpLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_ENV_EXPORT).toString());

      //Create ImportEnvControl.xml file
      String sImportFilePath = m_dir + "ImportEnvControl.xml";
      String sMappingFilePath = m_dir + "NameMapping.xml";

      // ImportEnvControl.xml is built while m_dir still ends with "/", so exported file paths are
      // stored relative to the working directory.
      Document xmlDoc = createControlDoc(hmFileList);
      docWriter = new AustinWriter(sImportFilePath);
      XMLUtils.write(xmlDoc, docWriter);
      docWriter.flush();
      docWriter.close();
      docWriter = null;

      Document mappingDoc = createNameMapFile();
      mapWriter = new AustinWriter(sMappingFilePath);
      XMLUtils.write(mappingDoc, mapWriter);
      mapWriter.flush();
      mapWriter.close();
      mapWriter = null;

      // The archive name always ends in .zip, for example "Backup" becomes "Backup.zip".
      if (!sDocName.endsWith(".zip")) {
        sDocName += ".zip";
      }

      String sArchivePath = null;
      if (!fsFlag) {
        sArchivePath = StringUtils.concatPath(root, sDocName);
      }
      else {
        sDocFilePath = sDocFilePath.substring(8, sDocFilePath.length());
        sArchivePath = StringUtils.concatPath(sDocFilePath, sDocName);
      }

      zipOut = new ZipOutputStream(new FileOutputStream(sArchivePath));
      // Removing the trailing slash lets compressFiles build child paths as m_dir + "/" + name and
      // turn the root itself into an empty prefix.
      m_dir = m_dir.substring(0, m_dir.length() - 1);
      File f = null;
      files = f = new File(m_dir);
      m_expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_ARCHIVING_THE_EXPORTED_FILES).
                                toString());
      // compressFiles deletes each file after adding it, so only empty directories are left for
      // the finally block to remove.
      compressFiles(m_dir, f);
      m_expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_ARCHIVING_COMPLETED).
                                toString());

      if (!fsFlag) {
        String sStorePath = StringUtils.concatPath(sDocFilePath, sDocName);
        //closing zipout stream before uploading the archive.
        if (zipOut != null) {
          // The stream is closed before the upload so the zip on disk is complete. The finally
          // block closes it again.
          zipOut.close();
        }

        m_expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_UPLOADING_THE_ARCHIVED_FILE,
                                                     new Object[] {sStorePath}).toString());
        // In document-store mode the archive is first built under the store root, then uploaded to
        // the parent path plus the archive name, then the local copy is deleted.
        ctx.getDocStoreMgr().upload(sArchivePath, sStorePath);
        m_expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_UPLOADED_THE_ARCHIVED_FILE).
                                  toString());

        //To delete archived zip file.
        File delZip = new File(sArchivePath);
        delZip.delete();
      }
    }
    catch (Exception e) {
      m_expimpLogger.logFailedEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_ENV_EXPORT).
                                        toString());
      //catch uncaught exceptions and log the failure

      logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_CMPNY_ENVIRONMENT),
                   e);
      throw new AustinException(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_CMPNY_ENVIRONMENT));
    }
    //closing zipout stream and deleting files after archiving done....

    finally {

      if (docWriter != null) {
        docWriter.flush();
        docWriter.close();
      }
      if (mapWriter != null) {
        mapWriter.flush();
        mapWriter.close();
      }

      try {
        if (zipOut != null) {
          zipOut.close();
        }

        if (files != null) {
          // Removes the working directory tree once archiving has finished, or after a failure
          // that happened after the directory handle was set.
          deleteEmptyDir(files);
        }
      }
      catch (IOException ie) {
        //ignore failed to close to finally block
      }
    }

    // Prints the collected export log to standard output after every run that reaches this point.
    System.out.println(getDebugLog());

    return ctx.getMessage(ResourceList.SCHEDULER_INFO_ENV_EXPORT);
  }

  /**
   * Expects the same layout that createNameMapFile writes: ObjectType elements with a type
   * attribute, each holding Mapping elements with ObjectName and FileName children. A repeated
   * ObjectName within a type keeps the last file name. A repeated ObjectType replaces that type's
   * whole map.
   */
  private void getNameMap(String mapFilePath) {

    try {
      Document doc = XMLUtils.read(new FileReader(mapFilePath), true);

      //Constructing Austin Nodes
      AustinNode rootNode = new AustinNode(doc);

      AustinNode[] objectTypeNodes = rootNode.getNodes("ObjectType");

      //Iterating over the object type nodes to identify mapping nodes
      for (int i = 0; objectTypeNodes != null && i < objectTypeNodes.length; i++) {
        String objectType = objectTypeNodes[i].getValue("@type");

        AustinNode[] mappingNodes = objectTypeNodes[i].getNodes("Mapping");

        Map<String, String> objectFileMap = new HashMap<String, String>();

        //Iterating over the mapping nodes to parse out object name and file name
        for (int j = 0; mappingNodes != null && j < mappingNodes.length; j++) {

          AustinNode objectNode = mappingNodes[j].getNode("ObjectName");
          String objectName = objectNode.getValue();

          AustinNode fileNameNode = mappingNodes[j].getNode("FileName");
          String fileName = fileNameNode.getValue();

          objectFileMap.put(objectName, fileName);
        }
        m_hmFinalNameMapping.put(objectType, objectFileMap);
      }
    }
    catch (FileNotFoundException fne) {
      m_expimpLogger.logError(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_NAME_MAPPING_FILE_NOT_FOUND).
                              toString());
      logger.error(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_NAME_MAPPING_FILE_NOT_FOUND),
                   fne);

      System.err.println(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_NAME_MAPPING_FILE_NOT_FOUND).
                         toString());
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_NAME_MAPPING_FILE_NOT_FOUND));
    }
  }

  /**
   * Writes the accumulated mapping in the layout getNameMap reads, so one run's NameMapping.xml
   * can be passed to a later run. Types and names follow HashMap order, and null keys are skipped.
   */
  private Document createNameMapFile() throws IOException {

    //Node Attributes and elements for Name Mapping File
    String VERSION = "version";
    String NAME = "name";
    String CREATEDDATE = "CreatedDate";
    String TYPE = "type";

    String ROOT = "NameMapList";
    String NODE = "ObjectType";
    String MAPPINGNODE = "Mapping";
    String OBJECTELEMENT = "ObjectName";
    String FILENAMEELEMENT = "FileName";


    // Marks the single type attribute as required when each ObjectType element is added.
    boolean[] required = {true};

    String sVersion = "12.0.1 ";
    Date date = new Date();
    //--- Create the doc...
    Document xmlDoc = XMLUtils.createDocument(ROOT);
    //--- Create the root element...
    Element eRoot = xmlDoc.getDocumentElement();
    eRoot.setAttribute(VERSION, StringUtils.getRidOfLessThan(sVersion));
    eRoot.setAttribute(NAME, "");
    eRoot.setAttribute(CREATEDDATE, date.toString());

    for (Iterator i = m_hmFinalNameMapping.keySet().iterator(); i.hasNext(); ) {

      String objectType = (String) i.next();
      if (objectType != null) {

        String[] sAttrNames = {TYPE};
        String[] sAttrValues = {objectType};
        //--- Add node element with the given attributes...
        Node node =
          XMLUtils.addElement(eRoot, NODE, null, sAttrNames, sAttrValues, required);

        Map<String, String> mappingList = m_hmFinalNameMapping.get(objectType);

        for (Iterator<String> j = mappingList.keySet().iterator(); j.hasNext(); ) {

          String objectName = j.next();
          if (objectName != null) {

            Node mappingNode = XMLUtils.addElement(node, MAPPINGNODE);
            XMLUtils.addElement(mappingNode, OBJECTELEMENT, objectName);

            String fileName = mappingList.get(objectName);
            XMLUtils.addElement(mappingNode, FILENAMEELEMENT, fileName);
          }
        }
      }
    }
    return xmlDoc;
  }

  /**
   * Walks root recursively; sSrcPath is the path of root and is used to build entry names. An
   * IOException ends the archiving and is reported to the caller as an AustinException.
   */
  private void compressFiles(String sSrcPath, File root) {

    try {

      // Subdirectories are handled recursively before the files at the same level. A null listing,
      // such as an unreadable directory, is treated as empty.
      File[] files = root.listFiles();

      for (int i = 0; files != null && i < files.length; i++) {

        if (files[i].isDirectory()) {
          compressFiles(sSrcPath + "/" + files[i].getName(), files[i]);
        }

        if (files[i].isFile()) {

          // Turns the directory path into an archive folder. With m_dir "/w/impexp", a file in
          // that root becomes entry "/ImportEnvControl.xml", and a file in "/w/impexp/SPEC"
          // becomes "/SPEC/a.xml".
          String strTemp = StringUtils.replaceString(sSrcPath, (m_dir), "");
          ZipEntry entry = new ZipEntry(strTemp + "/" + files[i].getName());
          zipOut.putNextEntry(entry);

          InputStream in = new BufferedInputStream(new FileInputStream(files[i]));
          byte[] buffer = new byte[BUFFER_ZIP];
          int readLength = -1;
          // Copies the file in chunks of up to BUFFER_ZIP bytes. read returns -1 at end of file,
          // which ends the loop.
          while ( (readLength = in.read(buffer)) != -1) {
            zipOut.write(buffer, 0, readLength);
          }
          buffer = null;
          zipOut.closeEntry();
          in.close();
          //delete the files after zip archive creation
          files[i].delete();
        }
      }
    }
    catch (IOException ie) {
      m_expimpLogger.logError(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATING_EXPORT_ARCHIVE).
                              toString());
      logger.error(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATING_EXPORT_ARCHIVE),
                   ie);
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATING_EXPORT_ARCHIVE));
    }
  }

  /**
   * This Function Deletes the empty folder structure after archiving outputs.
   * @param dir the directory to delete
   * @return true if the directory and everything below it was deleted
   * @throws IOException
   */
  private boolean deleteEmptyDir(File dir) throws IOException {

    // Works depth-first: children are deleted before their parent, and it stops with false at the
    // first child that cannot be deleted. Plain files are deleted too, not only directories.
    if (dir.isDirectory()) {

      String[] existingFiles = dir.list();

      for (int i = 0; i < existingFiles.length; i++) {
        boolean success = deleteEmptyDir(new File(dir, existingFiles[i]));

        if (!success) {
          return false;
        }
      }
    }
    return dir.delete();
  }

  /**
   * Each key is an object type, and each value is the list of file paths its exporter returned,
   * which must be an ArrayList.
   */
  private Document createControlDoc(HashMap hmFiles) {

    String VERSION = "version";
    String NAME = "name";
    String CREATEDDATE = "CreatedDate";
    String TYPE = "type";
    String ENABLE = "enable";

    String ROOT = "ImportList";
    String NODE = "Import";
    String ELEMENT = "File";

    boolean[] required = {true};

    String sVersion = "12.0.1 ";
    Date date = new Date();
    //--- Create the doc...
    Document xmlDoc = XMLUtils.createDocument(ROOT);
    //--- Create the root element...
    Element eRoot = xmlDoc.getDocumentElement();
    eRoot.setAttribute(VERSION, StringUtils.getRidOfLessThan(sVersion));
    eRoot.setAttribute(NAME, "");
    eRoot.setAttribute(CREATEDDATE, date.toString());

    for (Iterator i = hmFiles.keySet().iterator(); i.hasNext(); ) {

      String sType = (String) i.next();
      if (sType != null) {

        String importType = sType;
        // Spec subtypes, matched ignoring case, are all written with import type SPEC. For
        // example, "secondary_spec" gives <Import type="SPEC">, so several spec types give several
        // SPEC elements.
        if (sType.equalsIgnoreCase("PRIMARY_SPEC")
            || sType.equalsIgnoreCase("SECONDARY_SPEC")
            || sType.equalsIgnoreCase("SUB_SPEC")
            || sType.equalsIgnoreCase("FILE_SPEC")
            || sType.equalsIgnoreCase("DESTINATION_SPEC")
            || sType.equalsIgnoreCase("Lookup_SPEC")) {
          importType = "SPEC";
        }

        String[] sAttrNames = {TYPE, ENABLE};
        // Every Import element is written with enable set to true.
        String[] sAttrValues = {importType, String.valueOf(true)};
        //--- Add node element with the given attributes...
        Node node =
          XMLUtils.addElement(eRoot, NODE, null, sAttrNames, sAttrValues, required);

        //---- Add list of file elements
        ArrayList alFiles = (ArrayList) hmFiles.get(sType);
        for (int n = 0; n < alFiles.size(); n++) {

          String sFileName = (String) alFiles.get(n);
          //file names are written relative to the export directory
          sFileName = StringUtils.replaceString(sFileName, (m_dir), "");
          XMLUtils.addElement(node, ELEMENT, sFileName);
        }
      }
    }
    return xmlDoc;
  }

  /**
   * It is possible to get to this method either by creating an instance of EnvironmentExporter
   * and calling startExport(..), or by running this class as javaApp.
   */
  public static void main(String[] argv) {

    AustinContext ctx = null;
    String sScriptPath = null;

    try {

      // With no arguments, or with --help first, it prints the usage and exits with code 0.
      if (argv.length < 1 || "--help".equals(argv[0])) {
        printUsage(0);
      }

      // Parameters are given as -companycode=… and -scriptpath=…, as printUsage shows.
      HashMap hmParameters = TestUtils.parseInputParameters(argv);
      //---- Obtain script path...
      String sCompanyCode = StringUtils.checkString( (String) hmParameters.get("companycode"));
      sScriptPath = StringUtils.checkString( (String) hmParameters.get("scriptpath"));
      //---- Initialize the context for the given company.
      try {
        // An unknown company code prints a message and exits with code 0.
        ctx = AustinContext.getInitializedContext(sCompanyCode, "Admin");
      }
      catch (Exception e) {
        System.err.println("--- Unknown company code <" + sCompanyCode + ">");
        System.exit(0);
      }
      //---- Just run the script...
      FileReader fileReader = new FileReader(sScriptPath);
      ArrayList errors = new ArrayList();
      // Build errors are collected in the errors list and logged, but the script still runs.
      Script sc = ScriptCache.getInstance().buildScript(fileReader, false, errors, sScriptPath, false);
      if (errors.size() > 0) {
        logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_BUILDING_SCRIPT,
                                         new Object[] {
                                         errors}));
      }
      //---- Create the script context...
      HashMap hmContext = new HashMap();
      // The script sees standard output, standard error and standard input through these context
      // keys. Only the output writer is flushed afterwards.
      hmContext.put(ScriptContextEnum.OUT_ENUM.db, new PrintWriter(System.out));
      hmContext.put(ScriptContextEnum.ERR_ENUM.db, new PrintWriter(System.err));
      hmContext.put(ScriptContextEnum.IN_ENUM.db, new AustinReader(System.in));
      //---- Press ahead...
      sc.run(hmContext);
      ((PrintWriter) hmContext.get(ScriptContextEnum.OUT_ENUM.db)).flush();
    }
    catch (Exception e) {

      System.err.println("Exception running the script: [" + sScriptPath + "]");
      e.printStackTrace();
      logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_RUNNING_SCRIPT,
                                       new Object[] {sScriptPath}), e);
    }
    finally {
      // Exits the process only when a context was set up.
      if (null != ctx)
        System.exit(0);
    }
  }

  public static void printUsage(int nReturnCode) {

    System.out.println("Usage:" + "\n-companycode=xxx" + "\n-scriptpath=aaa");
    System.exit(nReturnCode);
  }

  /**
   * Returns true if any type or action mode is invalid, logging each problem and carrying on so
   * all of them are reported in one pass. Content types are checked only for type validity, not
   * for action mode.
   */
  private boolean validateTypesAndActionModes(EnvObjectContainer container) {

    boolean bFoundInvalid = false;

    AustinContext ctx = AustinContext.getCurrentContext();

    for (Iterator itObjTypes = container.getObjTypes(); itObjTypes.hasNext(); ) {

      String sType = (String) itObjTypes.next();

      //check for valid types before trying them out for ActionMode
      if (!isValidType(sType)) {
        bFoundInvalid = true;
        m_expimpLogger.logError(
            ctx.getErrorMessage(
                ResourceList.ENVEXPIMP_ERROR_INVALID_TYPE, new Object[] {sType}).
            toString());
      }

      Iterator itObjNameAndMode = container.getObjIterator(sType);

      //skip action mode validation for these types
      if (sType.equals(ExportTypeEnum.CTGCONTENT_ENUM.db) ||
          sType.equals(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db) ||
          sType.equals(ExportTypeEnum.HIERCONTENT_ENUM.db) ||
          sType.equals(ExportTypeEnum.LKPTBLCONTENT_ENUM.db) ||
          sType.equals(ExportTypeEnum.UDL_CONTENT_ENUM.db)) {
        continue;
      }

      while (itObjNameAndMode.hasNext()) {

        ObjNameAndActionMode objNameAndMode = (ObjNameAndActionMode) itObjNameAndMode.next();

        String sActionMode = objNameAndMode.getActionMode();

        //check for valid mode
        if (!ObjNameAndActionMode.isValidActionMode(sActionMode)) {

          //found one invalid. so return accordingly
          bFoundInvalid = true;

          //log info and continue with others
          logMsgForInvalidActionMode(true, sType, objNameAndMode);
        }

        //check if plugin supports the ActionMode for this sType
        else if (!ValidActionModeForType.isValidActionModeForType(sActionMode, sType)) {

          //found one invalid. so return accordingly

          //log info and continue with others
          bFoundInvalid = true;

          logMsgForInvalidActionMode(false, sType, objNameAndMode);
        }
      }//end of inner loop
    }//end of outer for

    return bFoundInvalid;
  }

  /**
   * Case-sensitive linear search through the export type names, for example "primary_spec" does
   * not match "PRIMARY_SPEC".
   */
  private boolean isValidType(String sType) {

    boolean correctType = false;
    for (int i = 0; i < ExportTypeEnum.dbNames.length; i++) {

      if (ExportTypeEnum.dbNames[i].equals(sType)) {
        correctType = true;
        break;
      }
    }
    return correctType;
  }


  /**
   * Picks one of six messages: two for a "*" selection of a whole type, two for a hierarchy map
   * named by its source and destination hierarchies, and two for a named object. In each pair,
   * bInvalidActionMode chooses between an invalid mode and a mode not supported for the type.
   */
  private void logMsgForInvalidActionMode(boolean bInvalidActionMode, String sType, ObjNameAndActionMode objNameAndMode) {

    AustinContext ctx = AustinContext.getCurrentContext();

    boolean bExportAll = false;
    String sObjName = null;
    String sSrcHier = null;
    String sDestHier = null;

    if (sType.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)) {
      //for hier_map obj names is a hier info obj
      HashMap hmHierMap = (HashMap) objNameAndMode.getObjName();
      // For hierarchy maps the object name is a map from source to destination hierarchy, and only
      // its first entry is read. A "*" key means the whole type was selected.
      Map.Entry entry = (Map.Entry) (hmHierMap.entrySet().iterator().next());
      //first entry is enough in this case. because check is only for "*"
      if (entry.getKey().equals("*")) {
        bExportAll = true;
      }
      else {
        sSrcHier = (String) entry.getKey();
        sDestHier = (String) entry.getValue();
      }
    }
    else {
      sObjName = (String) objNameAndMode.getObjName();
      if (sObjName.equals("*")) {
        bExportAll = true;
      }
    }

    //Plugin will export an entire object if *.
    if (bExportAll) {

      if (bInvalidActionMode) {

        //this will be shown when an entire object type and its objects are specified with invalid ActionMode
        m_expimpLogger.logError(
            ctx.getErrorMessage(ResourceList.
                                ENVEXPIMP_ERROR_INVALID_ACTION_MODE_FOR_ALL,
                                new String[] {sType}).
            toString());
      }
      else {
        //this will be shown when an entire object type and its objects are specified with ActionMode not supported
        m_expimpLogger.logError(
            ctx.getErrorMessage(ResourceList.
                                ENVEXPIMP_ERROR_UNSUPPORTED_ACTION_MODE_FOR_ALL,
                                new String[] {sType}).
            toString());

      }
    }
    else { //specific objects are selected for export

      if (bInvalidActionMode) {

        //ActionMode is invalid
        if (sType.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)) {

          m_expimpLogger.logError(
              ctx.getErrorMessage(ResourceList.
                                  ENVEXPIMP_ERROR_INVALID_ACTION_MODE_FOR_HIERARCHY_MAP,
                                  new String[] {sSrcHier, sDestHier}).
              toString());
        }
        else {
          m_expimpLogger.logError(
              ctx.getErrorMessage(ResourceList.
                                  ENVEXPIMP_ERROR_INVALID_ACTION_MODE_FOR_OBJECT_OF_TYPE,
                                  new String[] {sObjName, sType}).
              toString());
        }
      }
      else {
        //the ActionMode is not supported for this type
        if (sType.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)) {

          m_expimpLogger.logError(
              ctx.getErrorMessage(ResourceList.
                                  ENVEXPIMP_ERROR_UNSUPPORTED_ACTION_MODE_FOR_HIERARCHY_MAP,
                                  new String[] {sSrcHier, sDestHier}).
              toString());
        }
        else {
          m_expimpLogger.logError(
              ctx.getErrorMessage(ResourceList.
                                  ENVEXPIMP_ERROR_UNSUPPORTED_ACTION_MODE_FOR_OBJECT_OF_TYPE,
                                  new String[] {sObjName, sType}).
              toString());
        }
      }
    }
  }
}

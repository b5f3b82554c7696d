/*
 * Builds an import-ready export package from a user control file that lists, for each object type,
 * the files to include. Each enabled type's files are copied into a per-type folder inside a
 * timestamped folder under the upload location. Content, doc store and map types get extra steps:
 * files named inside their data files are copied alongside, and content and doc store data files
 * are rewritten so their paths point at the copied names. ImportEnvControl.xml, which lists the
 * packaged files by relative path, is written last, and the folder can then be zipped next to
 * itself. The static export_dir and zipOut fields carry state from execute into compressFiles, so
 * execute must set them before compressFiles runs.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Holds no instance state: every member is static, and execute reassigns export_dir and zipOut on
 * each call.
 */
public class PackagingTool {

	private static Logger logger = Logger.getLogger(EnvironmentExporter.class.getName());
	/**
	 * Opened by execute only when zipping is requested, and written to by every recursive
	 * compressFiles call; it is null until the first zipping run.
	 */
	private static ZipOutputStream zipOut;
	/**
	 * Size in bytes of the copy buffer that compressFiles allocates for each file it archives.
	 */
	private static final int BUFFER_ZIP = 1000000; // ZIP Creation buffer
	/**
	 * compressFiles sends archive errors here only when this field is non-null; the class logger
	 * receives them in either case.
	 */
	private static ExportImportLogger m_expimpLogger;
	/**
	 * Folder of the current package, ending in "/" once execute builds it; execute trims that
	 * slash before zipping so compressFiles can strip the folder from entry names.
	 */
	private static String export_dir;

	/**
	 * Command-line entry point; options take the -name=value form shown by printUsage.
	 */
	public static void main(String[] args) {
		Boolean zipPackage = true;
		int status = 0;
		try {
			// printUsage exits the JVM, so with no arguments or --help nothing after this line
			// runs.
			if (args.length < 1 || "--help".equals(args[0])) {
				printUsage(0);
			}
			HashMap hmParameters = TestUtils.parseInputParameters(args);
			String sControlFile = StringUtils.checkString((String) hmParameters.get("controlfilelocation"));
			String sUploadLocation = StringUtils.checkString((String) hmParameters.get("uploadlocation"),
					"C:/Package_uploads");
			String zipPackageInput = (String) hmParameters.get("zippackage");
			// Only the text "false" (any case) turns zipping off, so for example -zippackage=no
			// still produces a zip.
			if ("false".equalsIgnoreCase(zipPackageInput))
				zipPackage = false;

			execute(sControlFile, sUploadLocation, zipPackage);
		} catch (Exception e) {
			System.err.println("Cannot create the package from the control file");
			e.printStackTrace();
			status = 1;
		} finally {
			// The process exits with status 1 when execute throws, else 0.
			System.exit(status);
		}
	}

	/**
	 * When parseUserControlFile returns null because the control file was not found, nothing is
	 * created and the method returns without error.
	 */
	public static void execute(String controlFileLocation, String uploadLocation, boolean zipPackage)
			throws IOException {
		HashMap hmFileList = parseUserControlFile(controlFileLocation);
		if (hmFileList != null) {
			/*
			 * create Directory under "upload location" its naming should match the current
			 * date timestamp
			 */
			String currDate = ThreadResource.getResourceForCurrentThread().getDateContext().formatAustinFilename(new Date());

			// The same timestamp names both this folder and the zip archive, so a package and its
			// archive can be matched.
			export_dir = StringUtils.concatPath(uploadLocation, "/exportpackage_" + currDate + "/");

			if (!StringUtils.isEmpty(export_dir)) {
				new File(export_dir).mkdirs();
			}

			// HashMap key order is unspecified, so folders are processed, and Import elements
			// appear in the control document, in hash order rather than control-file order.
			Set<String> objTypes = hmFileList.keySet();
			for (String objType : objTypes) {
				// Files are flattened to their base names inside the type folder, so two listed
				// files with the same name in one type map to the same destination.
				String objType_dir = StringUtils.concatPath(export_dir, objType + "/");
				if (!StringUtils.isEmpty(objType_dir)) {
					new File(objType_dir).mkdirs();
				}
				// create folders in upload folder for each component
				ArrayList fileList = (ArrayList) hmFileList.get(objType);

				// loop all the files in the arraylist of files for the current object
				for (Iterator itr = fileList.iterator(); itr.hasNext();) {
					String filePath = (String) itr.next();
					String fileName = StringUtils.getNameFromPath(filePath);
					String destFilepath = StringUtils.concatPath(objType_dir, fileName);
					FileUtils.copyFile(filePath, destFilepath);
				}
			}

			/*
			 * Content import related updates done here ......
			 */
			for (String objType : objTypes) {
				// Runs after every type's files are copied, so the data file is already in the
				// package folder. These five content types take the first listed file as the data
				// file; an empty list for them throws IndexOutOfBoundsException.
				if (objType.equalsIgnoreCase("ORG_HIERARCHY_CONTENT")
						|| objType.equalsIgnoreCase("HIERCONTENT")
						|| objType.equalsIgnoreCase("CTGCONTENT")
						|| objType.equalsIgnoreCase("LKPTBLCONTENT")
						|| objType.equalsIgnoreCase("UDL_CONTENT")) {
					ArrayList fileList = (ArrayList) hmFileList.get(objType);
					// the first file is the data file

					String sDataFileName = StringUtils.getNameFromPath((String) fileList.get(0));
					String sDataFilePath = StringUtils.concatPath(export_dir, objType + "/" + sDataFileName);

					// The rewritten data file is written beside the original under a New_ prefix
					// and then renamed over it further down.
					String sNewDataFilePath = StringUtils.concatPath(export_dir, objType + "/New_" + sDataFileName);
					BufferedReader reader = new BufferedReader(new AustinReader(sDataFilePath, Const.CHARSET_VALUE));

					// Read the XML File and parse the tags
					AustinNode root;
					try {
						root = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
					} finally {
						reader.close();
					}

					AustinNode[] anContainers = null;
					// UDL content lists its entries in UDL_CONTENT elements that carry
					// CSVFileName; the other content types use Container elements that carry
					// EntryDataFilePath.
					if (objType.equalsIgnoreCase("UDL_CONTENT"))
						anContainers = root.getNodes("UDL_CONTENT", false);
					else
						anContainers = root.getNodes("Container", false);

					if (null != anContainers) {
						for (int i = 0; i < anContainers.length; i++) {
							// copy content files
							String sContentFilePath = null;
							if (objType.equalsIgnoreCase("UDL_CONTENT"))
								sContentFilePath = anContainers[i].getValue("CSVFileName");
							else
								sContentFilePath = anContainers[i].getValue("EntryDataFilePath");
							String sContentFileName = StringUtils.getNameFromPath(sContentFilePath);
							String sNewContentFilePath = StringUtils.concatPath(export_dir,
									objType + "/" + sContentFileName);
							// Each referenced content file is copied from its original location
							// into the type folder by base name, which is the location the
							// rewritten data file points to.
							FileUtils.copyFile(sContentFilePath, sNewContentFilePath);
						}
					}

					// Update data file
					if (objType.equalsIgnoreCase("UDL_CONTENT"))
						updateUDLDataFile(sDataFilePath, sNewDataFilePath);
					else
						updateDataFile(objType, sDataFilePath, sNewDataFilePath);

					// Replace the original data file with the updated one
					File oldDataFile = new File(sDataFilePath);
					// Delete and rename swap the updated file into the original name; the boolean
					// results of both calls are not checked.
					oldDataFile.delete();
					File newDataFile = new File(sNewDataFilePath);
					newDataFile.renameTo(oldDataFile);
				}

				/*
				 * Doc Store related updates done here ......
				 */
				if (objType.equalsIgnoreCase("DOCSTORE")) {
					ArrayList fileList = (ArrayList) hmFileList.get(objType);
					String sDocstoreFileName = StringUtils.getNameFromPath((String) fileList.get(0));
					String sDocstoreFilePath = StringUtils.concatPath(export_dir, objType + "/" + sDocstoreFileName);

					String sNewDocstoreFilePath = StringUtils.concatPath(export_dir, objType + "/New_" + sDocstoreFileName);

					// Create Directory FILES under the Doc_store directory
					String file_dir = StringUtils.concatPath(export_dir, objType + "/FILES/");
					if (!StringUtils.isEmpty(file_dir))
						new File(file_dir).mkdirs();

					BufferedReader reader = new BufferedReader(new AustinReader(sDocstoreFilePath, Const.CHARSET_VALUE));
					// Read the XML File and parse the tags

					AustinNode root;
					try {
						root = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
					} finally {
						reader.close();
					}

					AustinNode[] anDocs = root.getNodes("Doc", false);
					// Copy the Doc files into the FILES directory
					if (null != anDocs) {
						for (int i = 0; i < anDocs.length; i++) {
							// copy Doc files
							String sDocFilePath = anDocs[i].getValue("LocalPath");
							String sDocFileName = StringUtils.getNameFromPath(sDocFilePath);
							String sNewDocFilePath = StringUtils.concatPath(export_dir,
									objType + "/FILES/" + sDocFileName);
							FileUtils.copyFile(sDocFilePath, sNewDocFilePath);
						}
					}

					// Update docstore file
					updateDocstoreFile(sDocstoreFilePath, sNewDocstoreFilePath);

					// Replace the original docstore file with the updated one
					File oldDocstoreFile = new File(sDocstoreFilePath);
					oldDocstoreFile.delete();
					File newDataFile = new File(sNewDocstoreFilePath);
					newDataFile.renameTo(oldDocstoreFile);

				}

				/*
				 * Maps related updates done here ......
				 */
				if (objType.equalsIgnoreCase("MAPS")) {
					ArrayList fileList = (ArrayList) hmFileList.get(objType);
					String sMapControlFileName = StringUtils.getNameFromPath((String) fileList.get(0));
					String sMapControlFilePath = StringUtils.concatPath(export_dir, objType + "/" + sMapControlFileName);

					FileInputStream fcontrolFileReader = null;
					fcontrolFileReader = new FileInputStream(sMapControlFilePath);
					BufferedReader in = new BufferedReader(new InputStreamReader(fcontrolFileReader));
					String line = null;
					line = in.readLine();
					while (StringUtils.checkString(line, "") != "") {
						// read the maps content paths from control file
						// and copy them to exportpackage_=>Maps
						String XMLfileName = StringUtils.getNameFromPath(line);
						String newXMLfilePath = StringUtils.concatPath(export_dir, objType + "/" + XMLfileName);
						FileUtils.copyFile(line, newXMLfilePath);
						line = in.readLine();
					}
				}

			}
			// export_dir still ends in "/" here, so plain concatenation places the control file
			// inside the package folder.
			String sControlFilePath = export_dir + "ImportEnvControl.xml";
			/*
			 * Build the Control XML document containing the list of files for import
			 */
			Document xmlDoc = createControlDoc(hmFileList);
			AustinWriter docWriter = new AustinWriter(sControlFilePath);
			/*
			 * Write the control XML document to the export directory
			 */
			try {
				XMLUtils.write(xmlDoc, docWriter);
				docWriter.flush();
			} finally {
				docWriter.close();
			}
			if(zipPackage){
				// Create Zip file
				String export_dir_zip = currDate + "_export.zip";
				String sArchivePath = StringUtils.concatPath(uploadLocation, export_dir_zip);
				zipOut = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(sArchivePath));
				export_dir = export_dir.substring(0, export_dir.length() - 1);
				File files = new File(export_dir);
				/*
				 * create zip of the entire directory
				 */
				PackagingTool.compressFiles(export_dir, files);

				/*
				 * close the zip output stream
				 */
				if (zipOut != null)
					zipOut.close();
			}
		}
	}

	/**
	 * Prints the accepted options and then terminates the JVM with the given code, so callers
	 * never get control back.
	 */
	public static void printUsage(int nReturnCode) {
		System.out.println(
				"Usage:\n" + "-controlfilelocation=xxx\n" + "-uploadlocation=aaa\n" + "-zippackage=true/false(true is default)");
		System.exit(nReturnCode);
	}

	/**
	 * Collects every Import element whose enable attribute is "true" in any case, and maps its
	 * type attribute to the text of its File children in document order. A repeated type replaces
	 * the earlier list. A missing control file prints a message and yields null instead of
	 * throwing.
	 */
	private static HashMap parseUserControlFile(String sControlFile) throws AustinException {
		HashMap hmFileList = null;
		try {
			Document doc = XMLUtils.read(new FileReader(sControlFile), true);

			AustinNode rootNode = new AustinNode(doc);
			AustinNode[] importListNodes = rootNode.getNodes("Import");
			hmFileList = new HashMap<String, ArrayList>();
			for (int i = 0; importListNodes != null && i < importListNodes.length; i++) {
				String enable = importListNodes[i].getValue("@enable");
				if (enable.toLowerCase().equals("true")) {
					String type = importListNodes[i].getValue("@type");
					AustinNode[] fileListNodes = importListNodes[i].getNodes("File");
					ArrayList afileList = new ArrayList();
					for (int j = 0; fileListNodes != null && j < fileListNodes.length; j++) {
						afileList.add(fileListNodes[j].getValue());
					}
					hmFileList.put(type, afileList);

				}

			}

		} catch (FileNotFoundException e) {
			System.out.println("Control file for packaging not found at the given location. "
					+ "Please check the control file name and file path.");
		}
		return hmFileList;
	}

	/**
	 * This method will compress the environment directory files and delete the compressed files.
	 */
	private static void compressFiles(String sSrcPath, File root) {
		try {
			File[] files = root.listFiles();
			for (int i = 0; files != null && i < files.length; i++) {
				if (files[i].isDirectory()) {
					compressFiles(sSrcPath + "/" + files[i].getName(), files[i]);
				}
				if (files[i].isFile()) {
					// Removing export_dir from the source path leaves the path relative to the
					// package. For files directly in the package folder that is "", which gives
					// entries such as "/ImportEnvControl.xml".
					String strTemp = StringUtils.replaceString(sSrcPath, export_dir, "");
					ZipEntry entry = new ZipEntry(strTemp + "/" + files[i].getName());
					zipOut.putNextEntry(entry);
					// open the file to compress.
					InputStream in = new BufferedInputStream(new FileInputStream(files[i]));

					// copy the file into the zip entry.
					byte buffer[] = new byte[BUFFER_ZIP];
					int readLength = -1;
					while ((readLength = in.read(buffer)) != -1) {
						zipOut.write(buffer, 0, readLength);
					}
					buffer = null;
					// Close the entry
					zipOut.closeEntry();
					in.close();

					// delete the compressed file.
					files[i].delete();
				}
			}
		} catch (IOException ie) {
			if (m_expimpLogger != null)
				m_expimpLogger.logError(AustinContext.getCurrentContext()
						.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATING_EXPORT_ARCHIVE).toString());
			logger.error(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATING_EXPORT_ARCHIVE), ie);
		}
	}

	/**
	 * Builds an ImportList document stamped with a version, an empty name and the current date,
	 * holding one Import element per type with enable "true" and one File element per listed file.
	 */
	private static Document createControlDoc(HashMap hmFiles) {
		// These are the tags and attributes found in the XML
		String VERSION = "version";
		String NAME = "name";
		String CREATEDDATE = "CreatedDate";
		String TYPE = "type";
		String ENABLE = "enable";
		String ROOT = "ImportList";

		String NODE = "Import";
		String ELEMENT = "File";
		boolean[] required = new boolean[] { true };

		String sVersion = "12.0.1 ";

		java.util.Date date = new java.util.Date();
		Document xmlDoc = XMLUtils.createDocument(ROOT);
		Element eRoot = xmlDoc.getDocumentElement();
		eRoot.setAttribute(VERSION, StringUtils.getRidOfLessThan(sVersion));
		eRoot.setAttribute(NAME, "");
		eRoot.setAttribute(CREATEDDATE, date.toString());

		Iterator i = hmFiles.keySet().iterator();
		while (i.hasNext()) {

			String sType = (String) i.next();
			if (sType != null) {
				String[] sAttrNames = new String[] { TYPE, ENABLE };
				String sTypeValue = sType;
				// Spec subtypes are all written with type SPEC, so PRIMARY_SPEC and SUB_SPEC each
				// still produce their own Import element, but both are typed SPEC.
				if (sType.equalsIgnoreCase("PRIMARY_SPEC") || sType.equalsIgnoreCase("SECONDARY_SPEC")
						|| sType.equalsIgnoreCase("SUB_SPEC") || sType.equalsIgnoreCase("FILE_SPEC")
						|| sType.equalsIgnoreCase("DESTINATION_SPEC")
						|| sType.equalsIgnoreCase("Lookup_SPEC")) {
					sTypeValue = "SPEC";
				}
				String[] sAttrValues = new String[] { sTypeValue, String.valueOf(true) };
				Node node = XMLUtils.addElement(eRoot, NODE, null, sAttrNames, sAttrValues, required);

				ArrayList alFiles = (ArrayList) hmFiles.get(sType);
				for (int n = 0; n < alFiles.size(); n++) {
					String sFileName = (String) alFiles.get(n);
					// Relative path, e.g. CTGCONTENT/entries.csv, matching the folder the
					// file was copied into.
					String fileName = sType + "/" + StringUtils.getNameFromPath(sFileName);
					XMLUtils.addElement(node, ELEMENT, fileName);
				}
			}
		}

		return xmlDoc;
	}

	/**
	 * Rebuilds the container list under an ExportContainerEntries root. It keeps the type, name
	 * and encoding and replaces EntryDataFilePath with a path relative to the package.
	 */
	private static void updateDataFile(String contentType, String oldFilePath, String newFilePath) throws IOException {

		boolean[] required = new boolean[] { true };
		BufferedReader reader = new BufferedReader(new AustinReader(oldFilePath, Const.CHARSET_VALUE));

		// Read the XML File and parse the tags

		AustinNode root;
		try {
			root = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
		} finally {
			reader.close();
		}
		AustinNode[] anContainers = root.getNodes("Container", false);

		Document xmlDoc = XMLUtils.createDocument("ExportContainerEntries");
		Element eRoot = xmlDoc.getDocumentElement();

		if (null != anContainers) {
			for (int i = 0; i < anContainers.length; i++) {
				String sContainerType = anContainers[i].getValue("ContainerType");
				String sContainerName = anContainers[i].getValue("ContainerName");
				String sEncoding = anContainers[i].getValue("Encoding");
				String sContentFilePath = anContainers[i].getValue("EntryDataFilePath");
				String sContentFileName = StringUtils.getNameFromPath(sContentFilePath);
				String[] attrNames = new String[] { "isDefault", "defaultHierarchy" };

				// These attributes are read for every container but written only for
				// ORG_HIERARCHY_CONTENT, the one type whose ContainerName keeps isDefault and
				// defaultHierarchy.
				String[] attrValues = new String[] {
						anContainers[i].getNode("ContainerName").getValue("@isDefault", false),
						anContainers[i].getNode("ContainerName").getValue("@defaultHierarchy", false) };
				// Joins "/CTGCONTENT" and "/entries.csv" for a catalog whose file is
				// entries.csv, matching where the copy was placed.
				String sNewContentFilePath = StringUtils.concatPath("/" + contentType, "/" + sContentFileName);

				Node node = XMLUtils.addElement(eRoot, "Container", null, null, null, required);
				XMLUtils.addElement(node, "ContainerType", sContainerType);
				if (contentType.equalsIgnoreCase("ORG_HIERARCHY_CONTENT"))
					XMLUtils.addElement(node, "ContainerName", sContainerName, attrNames, attrValues, required);
				else
					XMLUtils.addElement(node, "ContainerName", sContainerName);
				XMLUtils.addElement(node, "EntryDataFilePath", sNewContentFilePath);
				XMLUtils.addElement(node, "Encoding", sEncoding);

			}
		}
		AustinWriter docWriter = new AustinWriter(newFilePath);
		try {
			XMLUtils.write(xmlDoc, docWriter);
			docWriter.flush();
		} finally {
			docWriter.close();
		}
	}

	/**
	 * Rebuilds the doc list under a DocListXML root. It keeps type, Action, StorePath and the
	 * Attrib name/value pairs, and cuts LocalPath down to the base name of the file copied into
	 * FILES.
	 */
	private static void updateDocstoreFile(String oldFilePath, String newFilePath) throws IOException {

		boolean[] required = new boolean[] { true };
		BufferedReader reader = new BufferedReader(new AustinReader(oldFilePath, Const.CHARSET_VALUE));
		AustinWriter docWriter = new AustinWriter(newFilePath);

		// Read the XML File and parse the tags

		AustinNode root;
		try {
			root = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
		} finally {
			reader.close();
		}
		AustinNode[] anDoc = root.getNodes("Doc", false);

		Document xmlDoc = XMLUtils.createDocument("DocListXML");
		Element eRoot = xmlDoc.getDocumentElement();

		if (null != anDoc) {
			for (int i = 0; i < anDoc.length; i++) {
				String docType = anDoc[i].getValue("@type");
				String localPath = anDoc[i].getValue("LocalPath");
				String action = anDoc[i].getValue("Action");
				String storePath = anDoc[i].getValue("StorePath");
				AustinNode attribs = anDoc[i].getNode("Attribs");
				AustinNode[] attribList = attribs.getNodes("Attrib");
				for (int j = 0; j < attribList.length; j++) {
				}

				String sDocFileName = StringUtils.getNameFromPath(localPath);

				String[] sAttrNames = new String[] { "type" };
				String[] sAttrValues = new String[] { docType };
				Node node = XMLUtils.addElement(eRoot, "Doc", null, sAttrNames, sAttrValues,
						required);
				XMLUtils.addElement(node, "LocalPath", sDocFileName);
				XMLUtils.addElement(node, "Action", action);
				XMLUtils.addElement(node, "StorePath", storePath);
				Node attribsNode = XMLUtils.addElement(node, "Attribs");
				String[] attrNames = new String[] { "name", "value" };

				for (int j = 0; j < attribList.length; j++) {
					// An Attrib with no value attribute is written with a single space as its
					// value.
					String[] attrValues = new String[] { attribList[j].getValue("@name", false),
							attribList[j].getValue("@value", false) != null ?
									attribList[j].getValue("@value", false) :
									" " };
					XMLUtils.addElement(attribsNode, "Attrib", null, attrNames, attrValues,
							required);
				}

			}
		}

		XMLUtils.write(xmlDoc, docWriter);
		if (docWriter != null) {
			docWriter.flush();
			docWriter.close();
		}
	}

	/**
	 * Rebuilds UDL entries under a UDLContent root. CSVFileName becomes the bare file name,
	 * relative to the UDL_CONTENT folder, unlike updateDataFile, which prefixes "/TYPE".
	 */
	private static void updateUDLDataFile(String oldFilePath, String newFilePath) throws IOException {
		boolean[] required = new boolean[] { true };
		BufferedReader reader = new BufferedReader(new AustinReader(oldFilePath, Const.CHARSET_VALUE));
		AustinWriter docWriter = new AustinWriter(newFilePath);

		// Read the XML File and parse the tags

		AustinNode root;
		try {
			root = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
		} finally {
			reader.close();
		}
		AustinNode[] anContainers = root.getNodes("UDL_CONTENT", false);

		Document xmlDoc = XMLUtils.createDocument("UDLContent");
		Element eRoot = xmlDoc.getDocumentElement();

		if (null != anContainers) {
			for (int i = 0; i < anContainers.length; i++) {
				String sContainerType = anContainers[i].getValue("ContainerType");
				String sContainerName = anContainers[i].getValue("ContainerName");
				String sUDLName = anContainers[i].getValue("Name");
				String sContentFilePath = anContainers[i].getValue("CSVFileName");
				String sContentFileName = StringUtils.getNameFromPath(sContentFilePath);
				String sNewContentFilePath = sContentFileName;

				Node node = XMLUtils.addElement(eRoot, "UDL_CONTENT", null, null, null, required);
				XMLUtils.addElement(node, "Name", sUDLName);
				XMLUtils.addElement(node, "ContainerType", sContainerType);
				XMLUtils.addElement(node, "ContainerName", sContainerName);
				XMLUtils.addElement(node, "CSVFileName", sNewContentFilePath);

			}
		}
		XMLUtils.write(xmlDoc, docWriter);
		if (docWriter != null) {
			docWriter.flush();
			docWriter.close();
		}
	}

}

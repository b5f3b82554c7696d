/*
 * Exports document store files to a local directory. exportEnv builds the XML descriptor path
 * under DOCSTORE/ and turns the requested entries into two index-aligned arrays, one of file paths
 * and one of action modes. It hands both arrays, along with the DOCSTORE/FILES directory, to a
 * DocDownloader's writeXML. A single "*" entry takes every file under the root with one shared
 * mode; otherwise each entry is looked up as a file first and, when none is found, expanded as a
 * directory subtree. The returned list holds just the XML path, or null once an exception has been
 * caught and logged.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.util.DocDownloader;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DocStoreExporter extends BaseExporter {


	/** the class name used in copyright */
	public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/** logger */
	private Logger logger = Logger.getLogger(DocStoreExporter.class
			.getName());

	/**
	 * Assigned from the caller's logger on each exportEnv call; every start, success, info and
	 * error message of that run goes through it.
	 */
	private ExportImportLogger expimpLogger;

	// Defining XPATH accessor has DocStore.XML file.
	private final static String XPATH_DOC = "Doc";

	private final static String XPATH_DOC_TYPE = "type";

	private final static String XPATH_DOC_LOCALPATH = "LocalPath";

	private final static String XPATH_DOC_ACTION = "Action";

	private final static String XPATH_DOC_CONTENT = "Content";

	private final static String XPATH_DOC_STOREPATH = "StorePath";

	private final static String XPATH_DOC_ATTRIBS = "Attribs";

	private final static String XPATH_DOC_ATTRIB = "Attrib";

	private final static String XPATH_DOC_ATTRIB_NAME = "name";

	private final static String XPATH_DOC_ATTRIB_VALUE = "value";

	/** Report File Directory */
	protected Writer m_reportFileWriterExport = null;

	// Action counts.
	int successCount = 0;

	int failureCount = 0;

	int generatedCount = 0;

	// Constructor.
	public DocStoreExporter() {
	}

	// Public methods.
	/**
	 * Performs Export operation on env
	 */
	@Override
	public List exportEnv(EnvObjectContainer envObjList, String sLocalFilePath, ExportImportLogger expLogger)
			throws AustinException {
		// Stored before the try so that the catch block can log through the same logger.
		expimpLogger = expLogger;
		String[] sAllfilesFromRoot = null; // Names of all files in the docstore.
		String[] sAllfilesFromRootActionModes = null;
		ArrayList alReturnValue = new ArrayList();

		try {
			// Get the mapping name and form the XMl file name.
			String defaultFileName = getDefaultName();
			// /to match the name in the Name and Id mapping file
			String mappedFileName = getFinalMappedName(defaultFileName,
					"DOCSTORE", ExportTypeEnum.dbNames[19]);
			String sXMLfileNameWithPath = StringUtils.concatPath(sLocalFilePath, "DOCSTORE/");
			sXMLfileNameWithPath = StringUtils.concatPath(sXMLfileNameWithPath, mappedFileName);
			String sActionMode = null;
			
			// The XML path is the only element ever placed in the returned list.
			alReturnValue.add(sXMLfileNameWithPath);
			
			
			// Directory passed to writeXML together with the XML path.
			String sDocFilePath = StringUtils.concatPath(sLocalFilePath, "/DOCSTORE/FILES");
			AustinContext ctx = AustinContext.getCurrentContext();
			expimpLogger.logStartAction(ctx.getInfoMessage(
					ResourceList.ENVEXPIMP_INFO_EXPORT_OF_DOCSTORE).toString());
			
			// Get the Entries as ACGNames.
			String currentType = envObjList.getCurrentType();
			List docList = envObjList.getObjList(currentType);
			// The shortcut applies only when "*" is the sole entry; a "*" listed with other names
			// falls to the loop below and is looked up like an ordinary path.
			if ((docList.size() == 1)
					&& ObjNameAndActionMode.contains(docList, "*")) {
				// This is a default case.
				DocDownloader docStore = new DocDownloader();
				docStore
						.toggleExportImport(expimpLogger);
				sAllfilesFromRoot = docStore.getFileListUnderSubTree("/");

				sActionMode = ObjNameAndActionMode.getActionModeForObjectName(docList, "*");
				if (sAllfilesFromRoot != null) {
					// Both arrays share one length so that file j pairs with mode j; every slot
					// gets the wildcard entry's mode.
					sAllfilesFromRootActionModes = new String[sAllfilesFromRoot.length];
				}
				for (int j = 0; j < sAllfilesFromRoot.length; j++) {
					sAllfilesFromRootActionModes[j] = sActionMode;
				}
				// writeXML receives parallel arrays in which the file at index i is exported with
				// the action mode at index i.
				docStore.writeXML(sDocFilePath, sXMLfileNameWithPath, sAllfilesFromRoot,
						sAllfilesFromRootActionModes);

				expimpLogger.logSuccessEndAction(ctx.getInfoMessage(
						ResourceList.ENVEXPIMP_INFO_EXPORT_OF_DOCSTORE).toString());
			} else {
				// Find out files
				ArrayList alallFiles = new ArrayList();
				ArrayList alallFileModes = new ArrayList();
				// Builds two parallel lists, adding a path and its mode together, so the same
				// index in each always refers to one pair.
				for (Iterator i = docList.iterator(); i.hasNext();) {
					// Should check that the isFile flag whether is a file or a
					// directory.
					ObjNameAndActionMode objDocStore = (ObjNameAndActionMode) i
							.next();
					String sFileOrDir = (String) objDocStore.getObjName();
					sActionMode = objDocStore.getActionMode();
					String sChecking = sFileOrDir;
					IDoc file = null;
					String[] dir = null;

					// A trailing slash is trimmed only for lookup, e.g. "/scripts/" is looked up
					// as "/scripts".
					if (sFileOrDir.endsWith("/")) {
						sChecking = sFileOrDir.substring(0, sFileOrDir.length() - 1);
					}

					try {
						// A lookup error is logged and leaves file null, so the entry is retried
						// as a directory instead of ending the export.
						file = ctx.getDocStoreMgr().get(sChecking);
					} catch (AustinException e) {
						this.logger.error(ctx.getErrorMessage(
								ResourceList.ENVEXPIMP_ERROR_FINDING_FILE,
								new Object[] { sChecking }), e);
					}

					// No document at that path, so the entry is expanded as a subtree of files.
					if (null == file) { // Means it a directory.
						try {
							dir = ctx.getDocStoreMgr().getSubTree(sChecking);
						} catch (AustinException e) {
							this.logger.error(ctx.getErrorMessage(
									ResourceList.ENVEXPIMP_ERROR_FINDING_DIR,
									new Object[] { sChecking }), e);
						}
						// A failed or empty subtree lookup is reported as an invalid path and the
						// entry adds nothing.
						if (dir == null || dir.length == 0) { 
							// Means no file can be found in that directory.
							expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IS_NOT_A_VALID_PATH,new Object[] {sChecking}).toString());
							continue; // proceed with the next iteration
						}

						// Every file in the subtree inherits the action mode of the entry that
						// named the directory.
						for (int k = 0; k < dir.length; k++) {
							alallFiles.add(dir[k]);
							alallFileModes.add(sActionMode);
						}
						continue;
					} else { // Its a file.
						// The name is recorded as given, trailing slash included, not as the
						// trimmed lookup key.
						alallFiles.add(sFileOrDir);
						alallFileModes.add(sActionMode);
					}
				}

				// call the export plugin.
				DocDownloader docStore = new DocDownloader();
				docStore.toggleExportImport(expimpLogger);
				// The lists are copied into String arrays because writeXML takes arrays.
				sAllfilesFromRoot = new String[alallFiles.size()];
				sAllfilesFromRootActionModes = new String[alallFiles.size()];
				System.arraycopy(alallFiles.toArray(), 0, sAllfilesFromRoot, 0,
						alallFiles.size());
				System.arraycopy(alallFileModes.toArray(), 0,
						sAllfilesFromRootActionModes, 0, alallFileModes.size());
				docStore.writeXML(sDocFilePath, sXMLfileNameWithPath, sAllfilesFromRoot,
						sAllfilesFromRootActionModes);
				expimpLogger.logSuccessEndAction(ctx.getInfoMessage(
						ResourceList.ENVEXPIMP_INFO_EXPORT_OF_DOCSTORE).toString());
				ArrayList arrFiles = new ArrayList();

				for (int k = 0; k < sAllfilesFromRoot.length; k++) {
					arrFiles.add(sAllfilesFromRoot[k]);
				}
			}
			return alReturnValue;
		} catch (Exception e) {
			// Any exception, checked or runtime, ends up here: it goes to the export log and the
			// class logger and is not rethrown, so callers see failure only as the null return
			// below.
			AustinContext ctx = AustinContext.getCurrentContext();
			expimpLogger.logError(ctx.getErrorMessage(
					ResourceList.ENVEXPIMP_ERROR_EXPORTING_DOCSTORE).toString());
			this.logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_DOCSTORE), e);
		}
		return null;
	}

	/**
	 * the main method for test
	 */
	public static void main(String[] argv) {
		// With no arguments it prints a usage hint and exits.
		if (argv.length < 1) {
			System.out
					.println(" --companycode=somethings & path is set in the code ");
			System.exit(0);
		}

		// the parmaters in the order that cmd shows it
		HashMap hmParameters = TestUtils.parseInputParameters(argv);
		String sCompanyCode = (String) hmParameters.get("companycode");

		AustinContext ctx = null;
		try {
			// Opens a context and a transaction, then sets the effective company from the
			// companycode parameter; an unknown code raises an exception.
			ctx = AustinContext.getInitializedContext("trigo", "Admin");
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

			// set company using company code
			boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(
					sCompanyCode);
			if (!bSucc) {
				System.out.println("--- Unknown company code <" + sCompanyCode
						+ ">");
				throw new AustinException(AustinContext.getCurrentContext()
						.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_FAILED_0));
			}
			// build the entities to export
			ArrayList alEntities = new ArrayList();
			alEntities.add("/scripts");

			HashMap hmEntities = new HashMap();
			hmEntities.put("DocStore", alEntities);

		} catch (Exception e) {
			// On failure the transaction is rolled back; the finally block cleans up the DB
			// context and exits the JVM in every case.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			e.printStackTrace(System.err);
		} finally {
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			System.exit(0);
		}
	}

	@Override
	public List getDependentsForExport(String sObjType, Object sACGName) {
		// Document store exports declare no dependents.
		return null;
	}

	protected String getDefaultName() {
		// Default XML name, passed through getFinalMappedName to get the name actually written.
		return "DOCSTORE.xml";
	}

	@Override
	protected String getDefaultMapping(Object exportObject) {
		return null;
	}

	public void setExportReportWriter(Writer repFilePath) throws IOException {
		// Only stores the writer; nothing here throws the declared IOException.
		m_reportFileWriterExport = repFilePath;
	}

	public Writer getExportReportWriter() {
		return m_reportFileWriterExport;
	}

	@Override
	public int getFailureCount() {
		return failureCount;
	}

	@Override
	public int getGeneratedCount() {
		return generatedCount;
	}

	@Override
	public int getSuccessCount() {
		return successCount;
	}
}

/*
 * Loads a document store export back into the system. importEnv takes the XML descriptor path from
 * the first list element and appends /FILES to that file's parent path. A DocLoader then reads the
 * XML and that directory inside one database transaction. Success commits; any exception rolls
 * back, is printed and logged as a failed action, and is not rethrown. The DB context is cleaned
 * up either way. main is a command-line driver that sets the effective company and runs one
 * import.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.docstore.util.DocLoader;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DocStoreImporter implements IEnvImporter
{
	/** defines the copyright constant */
	public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Assigned from the caller's logger on each importEnv call.
	 */
	private ExportImportLogger expimpLogger;

	/** Report File Directory */
	protected Writer m_reportFileWriterImport = null;

	// Action counts.
	int successCount = 0;

	int failureCount = 0;

	public DocStoreImporter()
	{
	}

	@Override
	public List getDependentsForImport(String sType, String sName, Object sPath)
	{
		return null;
	}

	@Override
	public void importEnv(ArrayList alFileName, EnvObjectContainer hmpendingobjects, ExportImportLogger impLogger) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		expimpLogger = impLogger;

		// Only the first list element is read; any further file names are ignored.
		String sFileName = (String) alFileName.get(0);
		String sXMLName = sFileName;
		String sLocalDocFilePath = StringUtils.getParentPath(sFileName) + "/FILES";

		try
		{
			expimpLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF, new Object[] { ExportTypeEnum.DOCSTORE_ENUM.db })
					.toString());
			// The transaction starts before loading so that all documents from the XML commit or
			// roll back together.
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			// load the documents described in the XML file
			DocLoader docLoader = new DocLoader();
			docLoader.toggleExportImport(expimpLogger);
			// The XML is read with the charset from Const.CHARSET_VALUE.
			docLoader.readXML(sLocalDocFilePath, sXMLName, Const.CHARSET_VALUE);

			ThreadResource.getResourceForCurrentThread().getDBContext().commit();

			expimpLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF, new Object[] { ExportTypeEnum.DOCSTORE_ENUM.db })
					.toString());
		}
		catch (Exception e)
		{
			// Rollback discards partial loads; because nothing is rethrown, callers learn of the
			// failure only through the logged failed action.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			e.printStackTrace(System.err);
			expimpLogger.logFailedEndAction(ExportTypeEnum.DOCSTORE_ENUM.db);
		}
		finally
		{
			// Runs after both commit and rollback.
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}
	}

	public static void main(String[] args)
	{
		// Prints a hint but does not stop; parsing continues with whatever arguments exist.
		if (args.length < 1 || "--help".equals(args[0]))
		{
			System.out.println("hey check the Usage in the code ");
		}
		// the parameters in the order that cmd shows it
		HashMap hmParameters = TestUtils.parseInputParameters(args);
		String sCompanyCode = (String) hmParameters.get("companycode");
		String sRootLocalPath = (String) hmParameters.get("path");
		ExportImportLogger impLogger = new ExportImportLogger();

		AustinContext ctx = null;
		try
		{
			ctx = AustinContext.getInitializedContext("trigo", "Admin");

			// set company using company code
			boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
			if (!bSucc)
			{
				System.err.println("--- Unknown company code <" + sCompanyCode + ">");
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_FAILED_0));
			}

			// do import
			ArrayList alFileName = new ArrayList();
			// The "path" parameter is used directly as the XML descriptor file.
			alFileName.add(sRootLocalPath);
			DocStoreImporter docLoader = new DocStoreImporter();
			// An empty container is passed as the pending objects; importEnv never reads that
			// argument.
			docLoader.importEnv(alFileName, new EnvObjectContainer(), impLogger);

		}
		catch (Exception e)
		{
			e.printStackTrace(System.err);
		}

		// Reached after a successful import and after a caught failure alike.
		AustinContext.shutdown();
	}

	public Writer getImportReportWriter()
	{
		return m_reportFileWriterImport;
	}

	public void setImportReportWriter(Writer repFilePath) throws IOException
	{
		// Only stores the writer; nothing here throws the declared IOException.
		m_reportFileWriterImport = repFilePath;
	}

	@Override
	public int getSuccessCount()
	{
		return successCount;
	}
}

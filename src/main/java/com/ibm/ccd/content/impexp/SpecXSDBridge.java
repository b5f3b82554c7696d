/*
 * Turns an XML schema file into a new spec and stores it for the current company. The constructor
 * does all the preparation. It validates the name and type, records the file type for file and
 * market specs, and unzips an archive when one is given. It then reads the schema with its
 * detected encoding and primes a ParseXMLSchema with a root node built from the spec. toDB must
 * come after that: it rejects an existing spec of the same name, builds the tree from the schema,
 * fills in company and primary-key data, and saves. Export is not supported, and main runs the
 * import from the command line inside one database transaction.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.impexp.xml_schema.ParseXMLSchema;
import com.ibm.ccd.content.impexp.xml_schema.impl.ccd.TrigoXSDNode;
import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.synchronize.DBSchemaVersion;

import java.io.File;
import java.util.HashMap;

import org.w3c.dom.Document;

/**
* Class SpecXSDBridge - bridges between an XML schema file and the spec
* structure in the database.
*/

public class SpecXSDBridge implements IBridge {

	public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. "
		+ "Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not "
		+ "published or otherwise divested of its trade secrets, irrespective of what has been deposited with "
		+ "the U.S. Copyright Office.";
	/**
	 * The spec being built; the constructor names and types it, createTree in toDB fills it, and
	 * toDB saves it.
	 */
	private IMutableSpec m_spec;
	/**
	 * Keeps the requested name even when the schema supplies a display name, so toDB looks up
	 * duplicates by this name, not by the name the spec is saved under.
	 */
	private String m_specName;
	private String m_specType;
	private String  m_fileSpecFileType;
	private String m_primaryKeyPath;

	/**
	 * Set up by the constructor and used again in toDB; toDB needs the tree and root node prepared
	 * here.
	 */
	private ParseXMLSchema m_parser;

	private static Logger logger = Logger.getLogger(SpecXSDBridge.class
			.getName());

	/**
	 * Prepares a new spec from the given XML schema file, optionally taken
	 * from inside a zip archive, and initializes the schema parser.
	 */
	public SpecXSDBridge(String filename, String specName, String specType,
			String primaryKeyPath, String maxAncestors,
			String topLevelNamespace, String topLevelName, String archivedFilename, String fileSpecFileType) {

		m_specName = specName;
		m_specType = specType;
		m_primaryKeyPath = primaryKeyPath;
		m_spec = AustinContext.getCurrentContext().getCatalogMgr().newSpec();
		m_spec.setXSDImport(true);
		m_fileSpecFileType = fileSpecFileType;

		logger.debug("The m_specName " + m_specName + " topLevelName " + topLevelName
				+ " topLevelNamespace = " + topLevelNamespace);

		if (specName == null || specName.equals("")) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(
							ResourceList.CONTENT_ERROR_SPEC_NAME_CANNOT_BE));
		}

		if (StringUtils.isEmpty(specType)) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(
							ResourceList.CONTENT_ERROR_SPEC_TYPE_MUST_BE));
		}
		m_spec.setName(m_specName);
		m_spec.setType(m_specType);
		// A file type is only required, and only stored as an attribute, for file and market
		// specs; other spec types ignore fileSpecFileType.
		if(m_spec.getSpecType() == SpecTypeEnum.FILE_SPEC_ENUM || 
				m_spec.getSpecType() == SpecTypeEnum.MKT_SPEC_ENUM) {
			if(null == m_fileSpecFileType) {
				throw new AustinException(AustinContext.getCurrentContext()
						.getErrorMessage(
								ResourceList.CONTENT_ERROR_FILE_TYPE_MUST_BE));
			}
			m_spec.setAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db, m_fileSpecFileType);
		}

		try
			{
			// When an archive entry is named, filename points at the zip; it is extracted to a new
			// temporary directory and filename is replaced by the entry's path, so every later
			// read uses the extracted file.
			if (archivedFilename != null)
				{
					String archive_filename = filename;
					String archiveDir = FileUtils.newTempDirectory().toString();
					FileUtils.unzip(archive_filename, archiveDir);
					filename = new java.io.File(archiveDir, archivedFilename).toString();
				}
			AustinReader reader = null;
			try
				{
					// The encoding comes from the file's XML declaration, with Const.CHARSET_VALUE
					// passed to checkString as the fallback.
					reader = new AustinReader(filename, StringUtils.checkString(XMLDBBridgeFactory
					   		            .getXMLFileEncoding(filename), Const.CHARSET_VALUE));
				}
			catch (Exception e)
				{
					e.printStackTrace();
					throw new AustinException(AustinContext.getCurrentContext()
							.getMessage(ResourceList.CONTENT_ERROR_COULD_NOT_READ,
									new Object[] { filename }), e);
				}

				// a missing or unparsable value falls back to 1
				int maxAncestorsInt;
				try
					{
						// The parser gets one more than the given limit, so "3" becomes 4; a null
						// or non-numeric value throws and is caught below.
						maxAncestorsInt = new Integer(maxAncestors).intValue() + 1;
					}
				catch (Exception e)
					{
						maxAncestorsInt = 1;
					}

				m_parser = new ParseXMLSchema(
						maxAncestorsInt,
						topLevelNamespace,
						topLevelName);
				// The reader opened above is handed over together with the file name, so the
				// parser works on the decoded text.
				m_parser.initializeTree(filename, reader);

				// check whether there is a display_name attribute on m_specName
				String spec_display_name = m_parser.locateDisplayName(m_specName);
				// Only the saved spec takes the display name; m_specName still holds the requested
				// name for the duplicate check in toDB.
				if (spec_display_name != null)
				// if we found display_name we have to set this value to spec
					{
						specName = spec_display_name;
						m_spec.setName(specName);
					}

				// The root node is created from the spec under its final name and registered on
				// the parser before createTree runs in toDB.
				XSDNode rootNode = new TrigoXSDNode(m_spec, specName)
						.createRootNode();
				m_parser.setM_rootNode(rootNode);
			}
		catch (Exception e)
			{
				// Every failure in this block is wrapped once more, including the read error
				// already raised above.
				throw new AustinException(e);
			}

	}

	@Override
	public INamed toDB() {
		ISpec old_spec;
		AustinContext currentContext = AustinContext.getCurrentContext();

		old_spec = currentContext.getCatalogMgr().getSpecByName(m_specName,
				currentContext.getCompanyId());

		if (null != old_spec) // we already have this name
		{
			throw new AustinException(AustinContext
					.getCurrentContext()
					.getErrorMessage(
							ResourceList.CONTENT_ERROR_DUPLICATE_SPEC,
							new Object[] { m_specName })); // Duplicate Spec
		}

		try
			{
				// Fills the spec from the schema; if this fails, nothing is saved. The exception's
				// message is kept as the error text when there is one, otherwise the exception
				// itself is wrapped.
				m_parser.createTree();
			}
		catch (Exception e)
			{
				e.printStackTrace();
				if (e.getMessage() != null)
					{
						throw new AustinException(e.getMessage());
					}
				else
					{
						throw new AustinException(e);
					}
			}
		
		m_spec.setCompanyId(currentContext.getCompanyId());

		// The primary key path is only applied when the type string equals the primary spec's db
		// name; for other types it is dropped.
		if (SpecTypeEnum.PRIMARY_SPEC_ENUM.db.equals(m_specType)) {
			m_spec.setPrimaryKeyAttributePath(m_primaryKeyPath);
		}

		m_spec.toDB(0);
		return m_spec;

	}

	@Override
	public Document toXML() {
		throw new AustinException(AustinContext
				.getCurrentContext()
				.getErrorMessage(
						ResourceList.CONTENT_ERROR_XML_SCHEMA_EXPORT_NOT_IMPLEMENTED));
	}

	@Override
	public Document toXML(String sAction) throws AustinException {
		throw new AustinException(AustinContext
				.getCurrentContext()
				.getErrorMessage(
						ResourceList.CONTENT_ERROR_XML_SCHEMA_EXPORT_NOT_IMPLEMENTED));
	}


	public static void main(String[] argv) {
		AustinContext ctx = AustinContext.getCurrentContext();

		// Calling with no arguments or with only --help prints usage and ends the process with
		// status 0.
		if (0 == argv.length || (argv.length == 1 && "--help".equals(argv[0]))) {
			printUsage(0);
		}		
		
		DBSchemaVersion dsv = new DBSchemaVersion();
		// When the schema version check fails, the message is printed and the process still exits
		// with status 0, without importing.
		if (!dsv.isSynchronized()) {
			System.out
					.println("TestAllScripts: Database Schema not in step with WPC version");

		} else {
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.useTransaction();
			try {
				
				HashMap hmParameters = null;
				
					hmParameters = TestUtils.parseInputParameters(argv);

				
				// Missing parameters become null, so the checks below can test for null.
				String sCompanyCode = StringUtils.checkString((String)hmParameters.get("company_code"), null);
				String sFileType = StringUtils.checkString((String)hmParameters.get("file_type"), null);
				String sFileName = StringUtils.checkString((String)hmParameters.get("file_name"), null);
				String sSpecName = StringUtils.checkString((String)hmParameters.get("spec_name"), null);
				String sSpecType = StringUtils.checkString((String)hmParameters.get("spec_type"), null);
				String sPrimaryKeyPath = StringUtils.checkString((String)hmParameters.get("primary_key_path"), null);
				String sMaxAncestors = StringUtils.checkString((String)hmParameters.get("max_ancestors"), null);
				String sTopLevelNamespace = StringUtils.checkString((String)hmParameters.get("top_level_namespace"), null);
				String sTopLevelName = StringUtils.checkString((String)hmParameters.get("top_level_name"), null);
				String sArchiveFilePath = StringUtils.checkString((String)hmParameters.get("archive_file_path"), null);
				
				
				
				// verify that we have enough parameters to process
				if (null == sFileName && null == sArchiveFilePath) {
					
					throw new AustinException(AustinContext
							.getCurrentContext()
							.getErrorMessage(
									ResourceList.CONTENT_ERROR_NO_FILE_SPECIFIED_FOR_IMPORT));
				} else if (null == sCompanyCode) {
					
					throw new AustinException(AustinContext
							.getCurrentContext()
							.getErrorMessage(
									ResourceList.CONTENT_ERROR_IMPORT_FAILED_NO_COMPANY_SPECIFIED));
				} else if (null == sSpecName) {
					
					throw new AustinException(AustinContext
							.getCurrentContext()
							.getErrorMessage(
									ResourceList.CONTENT_ERROR_NO_NAME_SPECIFIED_FOR_SPEC));
				}
				

				// Set the company context

				ctx.getSecurityContext().setCompanyId(1);
				// Switches the effective company to the one with this code; an unknown code prints
				// an error and nothing is imported.
				boolean bSucc =  ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
				
				if( !bSucc) {
					System.err.println("--- Unknown company code <"+sCompanyCode+">");
				} else {
					IBridge bridge = new SpecXSDBridge(
							sFileName, sSpecName, sSpecType,
							sPrimaryKeyPath, sMaxAncestors, sTopLevelNamespace,
							sTopLevelName, sArchiveFilePath, sFileType);

					// Commit only happens after toDB returns; any exception from the constructor
					// or toDB goes to the rollback below.
					bridge.toDB();

					ThreadResource.getResourceForCurrentThread().getDBContext()
							.commit();

					System.out.println("Spec " + sSpecName
							+ " was uploaded completely from file "
							+ sFileName);

				}

			} catch (Exception e) {
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.rollback();
				e.printStackTrace();
			} finally {
				// Runs on success, on an unknown company and on failure, so the database context
				// is released in every case.
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.cleanUp();

			}

		}

		// The exit status is 0 whether the import succeeded or failed.
		System.exit(0);
	}
	
	/**
	 * Builds the list of valid file and spec types from the enums' db names, joined with "|". It
	 * then exits with nReturnCode, so it never returns to the caller.
	 */
	public  static void   printUsage( int  nReturnCode) {
		
		System.out.println("Usage:\n\t-company_code=aaa \n\t-file_name=aaa \n\t-file_type=["+DelimitedStringTools.arrayToDelim(SpecFileTypeEnum.dbNames,"|")+"] " + 
		   "\n\t-spec_name=aaa \n\t-spec_type=["+DelimitedStringTools.arrayToDelim(SpecTypeEnum.dbNames,"|")+"] " +
		   "\n\t-primary_key_path=aaa \n\t-max_ancestors=aaa \n\t[-top_level_namespace=aaa] \n\t[-top_level_name=aaa]\n\t--help");
		System.exit(nReturnCode);
	}
	
	

}

/*
 * Loads exported entry data into one company's catalogs, lookup tables and category trees, driven
 * by an XML control file. main reads the options, sets the company, parses the control file and
 * handles each Container element. For each one it uploads the data file to the docstore, looks up
 * the container by name and type, and passes the docstore path to importCatalog or
 * importCategoryTree. Both of these run a DataImporter with a default or overriding import script.
 * Thread registration and the cleanup that restores ctx surround each container's import.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.connectivity.common.DataImporter;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.envexpimp.common.AbstractExporterImporter;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;

public class ImportContent
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static String m_input_directory;
	private static String m_control_file_path;
	/**
	 * Encoding used only to read the control file; each data file uses the Encoding given in its
	 * own Container element.
	 */
	private static String m_encoding;
	/**
	 * Left null when the option is absent, which makes importCatalog and importCategoryTree fall
	 * back to their default scripts.
	 */
	private static String m_catalog_import_script_path;
	private static String m_category_tree_import_script_path;

	public static void printUsage()
	{
		System.out.println( "Usage: $JAVA_RT com.ibm.ccd.content.impexp.ImportContent \n" +
				"--company_code=xxx\n" +
				"[--input_directory=yyy without ending /]\n" +
				"--control_file=zzz\n" +
				"[--use_input_directory=true/false]\n" +
				"[--catalog_import_script_path=aaa]\n" +
				"[--category_tree_import_script_path=bbb]\n" +
				"[--encoding=www]\n" +
				"--help" );
	}

	public static void main( String[ ] args )
			throws AustinException
	{
		HashMap hmParameters = TestUtils.parseInputParameters( args );
		String companyCode = StringUtils.checkString( (String) hmParameters.get( "company_code" ), "" );
		m_input_directory = StringUtils.checkString( (String) hmParameters.get( "input_directory" ), "" );
		if( StringUtils.isEmpty( m_input_directory ) )
		{
			System.err.println( "FAILED input directory not specified" );
			printUsage();
			System.exit( 0 );
		}

		m_control_file_path = StringUtils.checkString( (String) hmParameters.get( "control_file" ), "" );
		if( StringUtils.isEmpty( m_control_file_path ) )
		{
			System.err.println( "FAILED control file path not specified" );
			printUsage();
			System.exit( 0 );
		}

		m_catalog_import_script_path = ( String ) hmParameters.get( "catalog_import_script_path" );
		m_category_tree_import_script_path = ( String ) hmParameters.get( "category_tree_import_script_path" );
		m_encoding = StringUtils.checkString( (String) hmParameters.get( "encoding" ), Const.CHARSET_VALUE );

		AustinContext ctx = AustinContext.getInitializedContext( "trigo", "trigo_root" );
		if( ! ctx.getSecurityContext( ).setEffCmpUsingCode( companyCode ) )
		{
			System.err.println( "FAILED Unknown company code <" + companyCode + ">" );
			System.exit( 0 );
		}

		int exitStatus = 0;
		try
		{
			BufferedReader reader = new BufferedReader( new AustinReader( m_control_file_path, m_encoding ) );
			AustinNode root = new AustinNode( XMLUtils.read( reader, false ).getDocumentElement() );
			// Each Container element supplies the ContainerType, ContainerName, EntryDataFilePath
			// and Encoding that the loop below reads.
			AustinNode[ ] containers = root.getNodes( "Container", false );
			if( null != containers )
				for( int i = 0; i < containers.length; i++ )
				{
					String sType = containers[ i ].getValue( "ContainerType" );
					String sName = AbstractExporterImporter.readHierarchyAttribute(
							containers[ i ].getNode( "ContainerName" ) );
					// The data path is resolved against the input directory: input_directory /data
					// with EntryDataFilePath items.csv gives /data/items.csv.
					String sFilePath = m_input_directory == null ?
							containers[ i ].getValue( "EntryDataFilePath" ) :
							m_input_directory + "/"
									+ containers[ i ].getValue( "EntryDataFilePath" );
					String sEncoding = containers[ i ].getValue( "Encoding" );

					/* upload data file to docstore */
					String docstorePath = DirectoriesEnum.AGGREGATED_FILES_SUBDIR_ENUM.str
							+ StringUtils.getNameFromPath( sFilePath );
					IDoc doc = ctx.getDocStoreMgr( ).upload( sFilePath, docstorePath, sEncoding );
					HashMap hmAttribs = new HashMap( );
					// The container's encoding is used for the upload and is also stored as the
					// document's charset attribute.
					hmAttribs.put( DocAttrsEnum.CHARSET_ENUM.db, sEncoding );
					doc.setAttributes( hmAttribs );
					System.out.println( "+++ Loaded document <" + sFilePath
							+ "> to <" + docstorePath + ">" );

					/* import the uploaded file into the container */
					IContainer cnt = ctx.getCatalogMgr( ).getContainerByNameType( sName,
							ContainerTypeEnum.getEnumFromDbName( sType ) );
					try
					{
						// The thread is registered for the import, and the finally block releases
						// the database context, unregisters the thread and cleans up ctx, whether
						// or not the import succeeds.
						FuzaoThread.registerThreadWithPool( "ImportContent", "system", true );
						// A container of any other type is uploaded but not imported.
						if( ContainerTypeEnum.CATALOG_ENUM == cnt.getContainerType( ) )
							importCatalog( (ICatalog) cnt, docstorePath, sEncoding );
						if( ContainerTypeEnum.CATEGORY_TREE_ENUM == cnt.getContainerType( ) )
							importCategoryTree( (ICategoryTree) cnt, docstorePath, sEncoding );
					}
					finally
					{
						ThreadResource.getResourceForCurrentThread( ).getDBContext( ).cleanUp( );
						FuzaoThread.unregisterThread( );
						ctx.cleanUp( );
						// cleanUp leaves the thread a new context: the next container is of ctx's company
						AustinContext.setCurrentContext( ctx );
					}
				}
			// Reached only when the whole loop finishes. The import methods catch their own
			// exceptions, so a failed container import still leaves status 1.
			exitStatus = 1;
		}
		catch( Exception e )
		{
			e.printStackTrace( );
			exitStatus = 0;
		}

		System.out.println( "Import of catalog, category tree, and lookup table content completed" );
		AustinContext.shutdown( );
		System.exit( exitStatus );
	}

	/**
	 * Runs the catalog import as the job CONTENT_MIGRATION/ctg/<name>, with the catalog and its
	 * primary category tree as targets, as an item feed. Lookup tables take this path too and are
	 * named as such in the messages.
	 */
	private static void importCatalog( ICatalog ctg,
			String docstorePath,
			String encoding )
	{
		try
		{
			DataImporter dimp = new DataImporter();
			dimp.importCatalog( "CONTENT_MIGRATION/ctg/" + ctg.getName(),
					null == m_catalog_import_script_path ?
							DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str + "migration_catalog_content_import.script" :
							m_catalog_import_script_path,
					null, docstorePath, ctg, ctg.getPrimaryCategoryTree(), null,
					6, "~~~~~", FeedTypeEnum.ITEM_FEED_ENUM, null, new ArrayList() );
			System.out.println( "[" + ctg.getName() + "] "
					+ ( ctg.isLookupTable( ) ? "lookup table" : "catalog" )
					+ " content imported" );
		}
		catch( Exception e )
		{
			e.printStackTrace();
			System.err.println( "FAILED to import into "
					+ ( ctg.isLookupTable( ) ? "lookup table" : "catalog" ) + " ["
					+ ctg.getName() + "]" );
		}
	}

	/**
	 * Uses the same DataImporter.importCatalog call with no catalog, the tree as target and a
	 * category tree feed.
	 */
	private static void importCategoryTree( ICategoryTree ctr,
			String docstorePath,
			String encoding )
	{
		try
		{
			DataImporter dimp = new DataImporter();
			dimp.importCatalog( "CONTENT_MIGRATION/ctr/" + ctr.getName(),
					null == m_category_tree_import_script_path ?
						DirectoriesEnum.CTR_IMPORT_SCRIPTS_DIR_ENUM.str + "migration_category_tree_content_import.script" :
						m_category_tree_import_script_path,
					null, docstorePath, null, ctr, null, 6,
					"~~~~~", FeedTypeEnum.CATEGORY_TREE_FEED_ENUM, null, new ArrayList() );
			System.out.println( "[" + ctr.getName() + "] category tree content imported" );
		}
		catch( Exception e )
		{
			e.printStackTrace();
			System.err.println( "FAILED to import into category tree ["
					+ ctr.getName() + "]" );
		}
	}
}

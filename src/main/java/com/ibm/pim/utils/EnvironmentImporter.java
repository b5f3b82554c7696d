package com.ibm.pim.utils;

import com.ibm.pim.docstore.Document;

/**
 * Loads PIM objects from one spreadsheet, given as a Document or as a path in the userfile
 * directory. importEnvironment returns messages, and only an empty string means complete success.
 * Any other text signals a partial outcome. UnsupportedOperationException means the import failed
 * and nothing was changed. getImportList lets a caller inspect the file before importing.
 */
public interface EnvironmentImporter {
	/** 
	 * com.ibm.pim.utils.EnvironmentImporter
	 * 
	 * An EnvironmentImporter allows for mass importing of various PIM objects and their 
	 * associated content from a single .XLS spreadsheet.  Creation of this class is
	 * suitable and targetted at importing content from an EnvironmentExporter or the
	 * manual creation of a content load spreadsheet file.
	 * <p>

	 *
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	/**
	 * Imports an Environment.
	 * 
	 * @param file The spreadsheet file to import.
	 * 
	 * @return Any status or error messages from the import. A zero length string indicates the import was completely successful
	 * 
	 * @throws UnsupportedOperationException if the import failed and no changes were made to the system.
	 * 
	 */
	public String importEnvironment(Document file);
	
	/**
	 * Imports an Environment.
	 * 
	 * @param f String containing the import spreadsheet path in the userfile directory
	 * 
	 * @return Any status or error messages from the import. A zero length string indicates the import was completely successful
	 * 
	 * @throws UnsupportedOperationException if the import failed and no changes were made to the system.
	 * 
	 */
	public String importEnvironment(String f);

	/**
	 * Get the import list object. Allows the creator to determine what types of objects will be imported and what destinations will be used for hierarchy maps upfront.
	 * 
	 * @param file	the spreadsheet file underlying this import that can be interrogated.
	 */
	public ImportList getImportList(Document file);

	/**
	 * Get the import list object. Allows the creator to determine what types of objects will be imported and what destinations will be used for hierarchy maps upfront.
	 * 
	 * @param file	the spreadsheet file underlying this import that can be interrogated.
	 */
	public ImportList getImportList(String file);

	
	
}

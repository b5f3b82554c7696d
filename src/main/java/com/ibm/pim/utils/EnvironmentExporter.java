package com.ibm.pim.utils;

/**
 * Writes chosen PIM objects to one spreadsheet file on the PIM File System. Build the list with
 * createExportList, fill it, then pass it to export. The file is written under relativeDirectory
 * in the requesting user's export area. Only objects that user owns or may access are included, so
 * the same list can give different output for different users. Errors may leave a zero-length file
 * rather than throw, so check the file size at the returned path. Passing checkReferences adds
 * referenced objects, such as category assignments, for full coverage.
 */
public interface EnvironmentExporter {

	/** 
	 * com.ibm.pim.utils.EnvironmentExporter
	 * 
	 * An EnvironmentExporter allows for exporting of various PIM objects and their 
	 * associated content to a single .XLS spreadsheet.  Creation of this class is
	 * suitable and targetted at the completion of a project implementation or upgrade.
	 * This is a one-way export which will create a file on the PIM File System which can
	 * then be downloaded by the user.
	 * <p>

	 *
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	/**
	 * Create an ExportList object.
	 * 
	 * @return the ExportList created by this method.
	 */
	public ExportList createExportList();
	
	/** 
	 * Generates an export file to the PIM File System.  This file will be generated in a subdirectory
	 * relative to the user making the request.  Only objects which the user owns or is allowed to access
	 * will be included in the output.
	 * 
	 * @param list the objects to be exported
	 * @param relativeDirectory a root directory from which the report file will be written in the export directory.
	 * @return  	the full path name of the export file.  In the event of errors, this File will be zero-length.
	 * 
	 * @throws UnsupportedOperationException if this export can not be made since the targeted systems do not
	 * match the current PIM System or a PIM Exception is thrown
	 */
	public String export(ExportList list, String relativeDirectory);

	/**
	 * Generates an export file to the PIM File System.  This file will be generated in a subdirectory
	 * relative to the user making the request.  Only objects which the user owns or is allowed to access
	 * will be included in the output.
	 * 
	 * @param list the objects to be exported
	 * @param relativeDirectory a root directory from which the report file will be written in the export directory.
	 * @param checkReferences whether to check references (e.g. createMaps, category assignments to items, etc.) for full working set coverage
	 * @return  	the full path name of the export file.  In the event of errors, this File will be zero-length.
	 * 
	 * @throws UnsupportedOperationException if this export can not be made since the targeted systems do not
	 * match the current PIM System or a PIM Exception is thrown
	 */
	public String export(ExportList list, String relativeDirectory, boolean checkReferences);
	
	/**
	 * Exports PIM objects, their contents and their setup objects to a file on the PIM File System
	 * and returns a File object representing that file.  This file will be generated in a subdirectory
	 * relative to the user making the request.  Only objects which the user owns or is allowed to access
	 * will be included in the output.
	 * 
	 * @param relativeDirectory a root directory from which the report file will be written in the export directory.
	 * @return  	the full path name of the export file.  In the event of errors, this File will be zero-length.
	 * 
	 * @throws UnsupprtedOperationException if there is an exception generating the report
	 */
	public String exportAll(String relativeDirectory);
	
}

package com.ibm.pim.extensionpoints;

/**
 * A Java function that ADMINs can write to do the export of Catalog Items as a content provider
 */
public interface CatalogExportFunction {

	/**
	 * Implementations get every input through the arguments object, and the boolean result is the
	 * only value they return.
	 */
	static final String copyright = "Licensed Material - Property of Example Software Co. , 5724-I68. Copyright Example Software Co. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.";
	
	/**
	 * Method that is required to be implemented
	 */
	public boolean catalogExport(CatalogExportFunctionArguments  args);

}

/*
 * Extension point for catalog previews: an implementation gets its output, error and warning
 * writers, the selected catalog and the selected items through a CatalogPreviewFunctionArguments
 * and returns nothing.
 */
package com.ibm.pim.extensionpoints;

public interface CatalogPreviewFunction {

	static final String copyright = "Licensed Material - Property of Example Software Co. , 5724-I68. Copyright Example Software Co. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.";
	
	/**
	 * Class must implement this method
	 * @param catalogPreviewArgs
	 */
	public void catalogPreview( CatalogPreviewFunctionArguments catalogPreviewArgs);
	
}

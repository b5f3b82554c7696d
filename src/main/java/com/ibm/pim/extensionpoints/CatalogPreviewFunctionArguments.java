package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;

import java.io.PrintWriter;

/**
 * The selected catalog and the selected items, plus plain PrintWriters for output, errors and
 * warnings. The catalog export arguments use PIMWriter instead.
 */
public interface CatalogPreviewFunctionArguments {

	static final String copyright = "Licensed Material - Property of Example Software Co. , 5724-I68. Copyright Example Software Co. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.";
	
	/**
	 * Get the PrintWriter that is used for output
	 * @return The PrintWriter that is used for output
	 */
	public PrintWriter getOutput();
	
	/**
	 * Get the PrintWriter that is used for errors
	 * @return The PrintWriter that is used for errors
	 */
	public PrintWriter getErrors();
	
	/**
	 * Get the PrintWriter that is used for warnings
	 * @return The PrintWriter that is used for warnings
	 */
	public PrintWriter getWarnings();
	
	/**
	 * Get the Catalog that is currently selected by the user
	 * @return Catalog Object
	 */
	public Catalog getCatalog();
	
	/**
	 * Get the collection of items that the user has selected
	 * @return : Collection of items
	 */
	public PIMCollection<Item> getItems();

}

package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.spec.SpecMap;
import com.ibm.pim.system.PIMProgress;
import com.ibm.pim.system.ScriptStatistics;

import java.io.PrintWriter;
import java.util.Map;

/**
 * Carries a source catalog, a destination catalog and the items, plus a SpecMap for the source
 * spec. getInputs returns a raw Map, so callers cast both keys and values themselves and a wrong
 * cast fails only at run time.
 */
public interface CatalogToCatalogExportFunctionArguments {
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
	 * 
	 * @return Map of the inputs from screen
	 */
	public Map getInputs();
	
	/**
	 * Allows the user to get a PIMProgress object in order to manage a progress bar or raise events
	 * @return A PIMProgress instance
	 */
	public PIMProgress getProgress();
	
	/**
	 *  Get an instance of the ScriptStatistics object that can be used to report statistics while the script is running.
	 *  @return An instance of the ScriptStatistics object that can be used to report statistics while the script is running.
	 */
	public ScriptStatistics getScriptStats();
	
	/**
	 * 
	 * @return : Source Catalog obj
	 */
	public Catalog getSourceCatalog();
	
	/**
	 * 
	 * @return : Destination Catalog obj
	 */
	public Catalog getDestinationCatalog();
	
	/**
	 * 
	 * @return : Collection of items
	 */
	public PIMCollection<Item> getItems();
	
	/**
	 * 
	 * @return SpecMap instance that represents the source spec information
	 */
	public SpecMap getSpecMap();
	
}

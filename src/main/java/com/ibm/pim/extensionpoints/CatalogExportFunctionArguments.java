package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.spec.SpecMap;
import com.ibm.pim.system.PIMProgress;
import com.ibm.pim.system.PIMWriter;
import com.ibm.pim.system.ScriptStatistics;

/**
 * Inputs for a catalog export function: PIMWriters for output, errors and warnings, script
 * statistics, the charset, the selected catalog and hierarchy, the items, and a start and end
 * version.
 */
public interface CatalogExportFunctionArguments {

	static final String copyright = "Licensed Material - Property of Example Software Co. , 5724-I68. Copyright Example Software Co. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.";
	
	/**
	 * Get the PIMWriter that is used for output
	 * @return The PIMWriter that is used for output
	 */
	public PIMWriter getOutput();
	
	/**
	 * Get the PIMWriter that is used for errors
	 * @return The PIMWriter that is used for errors
	 */
	public PIMWriter getErrors();
	
	/**
	 * Get the PIMWriter that is used for warnings
	 * @return The PIMWriter that is used for warnings
	 */
	public PIMWriter getWarnings();
	
	/**
	 *  Get an instance of the ScriptStatistics object that can be used to report statistics while the script is running.
	 *  @return An instance of the ScriptStatistics object that can be used to report statistics while the script is running.
	 */
	public ScriptStatistics getScriptStats();
	
	/**
	 * Get the character set in use for this script
	 * @return
	 */
	public String getCharset();
	
	/**
	 * Get the Catalog that is currently selected
	 * @return
	 */
	public Catalog getCatalog();
	
	/**
	 * Get the Hierarchy that is currently selected
	 * @return
	 */
	public Hierarchy getHierarchy();
	
	/**
	 * Get the Catalog Item List
	 * @return PIMCollection
	 */
	public PIMCollection<Item> getItems();
	
	/**
	 * Get a version info object for the start of the version range
	 * @return VersionInfo
	 */
	public VersionInfo getStartVersion();
	
	/**
	 * The end of the version range that getStartVersion opens.
	 */
	public VersionInfo getEndVersion();
	
	public CatalogExportDiffStatus getDiffStatus();
	
	/**
	 * Status is reported per item as a String, and no fixed set of values is declared here.
	 */
	public interface CatalogExportDiffStatus {
		public String getStatusForItem(Item item);
	}
	
	/**
	 * Allows the user to get a PIMProgress object in order to manage a progress bar or raise events
	 * @return A PIMProgress instance
	 */
	public PIMProgress getProgress();
	
	/**
	 * Gets the document system folder if there is one defined for output documents
	 * @return Location of the system folder or null if none exists
	 */
	public String getOriginalDocFolder();
	
	/**
	 * Boxed Boolean, so it can be null. Unboxing a null into a boolean throws
	 * NullPointerException.
	 */
	public Boolean getBypassApprovalWorkflow();
	
	public SpecMap getSpecMap();
	
}

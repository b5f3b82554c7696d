package com.ibm.pim.extensionpoints;

import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;

/**
 * Only the selected category and the three writers. Unlike the rule arguments there is no
 * attribute instance, so nothing here is tied to one attribute.
 */
public interface CategoryMacroFunctionArguments {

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
	 * Get the Category that is currently selected
	 * @return The Category that is currently selected
	 */
	public Category getCategory();
	
}

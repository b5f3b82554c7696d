package com.ibm.pim.extensionpoints;

import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;

/**
 * Works on a collection of selected categories rather than a single one. It also gives the name of
 * the view used for the preview.
 */
public interface CategoryPreviewFunctionArguments {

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
	 * Get the categories that are currently selected
	 * @return The categories that are currently selected
	 */
	public PIMCollection<Category> getCategories();
	
	/**
	 * Get the name of the view used in the preview.
	 * @return The view name
	 */
	public String getViewName();
}

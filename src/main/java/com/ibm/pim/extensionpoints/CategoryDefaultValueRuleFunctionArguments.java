package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;

/**
 * Gives the selected category and the attribute instance being used. No validation errors object
 * is offered here, only the three writers.
 */
public interface CategoryDefaultValueRuleFunctionArguments {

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
	
	/**
	 * Get the AttributeInstance that is being used
	 * @return The AttributeInstance that is being used
	 */
	public AttributeInstance getAttributeInstance(); 
}

package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;

/**
 * Gives the selected category, the current attribute instance and the three writers. Unlike the
 * run value rule arguments, no ValidationErrors object or addValidationError is available here.
 */
public interface CategoryValidationRuleFunctionArguments {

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
	 * Get the current Attribute Instance
	 * @return the current Attribute Instance
	 */
	public AttributeInstance getAttributeInstance();
	
}

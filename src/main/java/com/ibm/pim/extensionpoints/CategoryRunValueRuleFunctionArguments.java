package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.common.ValidationError;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;

/**
 * addValidationError takes no attribute argument, unlike the pre/post-processing variant, which
 * names the attribute for each error. The attribute in play here is available through
 * getAttributeInstance.
 */
public interface CategoryRunValueRuleFunctionArguments {

	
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
	 * Get the Category that is being validated
	 * @return The Category that is being validated
	 */
	public Category getCategory();
	
	/** 
	 * Get an Instance of the ValidationErrors that can be returned to the caller
	 * @return An instance of the ValidationErrors
	 */
	public ValidationErrors getValidationErrors();
	
	/**
	 * Get an Attribute Instance to be able to refer to it
	 * @return an Attribute Instance to be able to refer to it
	 */
	public AttributeInstance getAttributeInstance();
	
	/**
	 * Add an Individual Validation Error
	 * @param type The Type of Error (Error or Warning)
	 * @param message The message to report in the validation errors
	 */
	void addValidationError(ValidationError.Type type, String message);

	
}

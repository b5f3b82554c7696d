package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.common.ValidationError;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;

/**
 * addValidationError takes the attribute instance for each error, because these arguments expose
 * no single current attribute. One call can therefore report errors against any attribute of the
 * category.
 */
public interface CategoryPrePostProcessingFunctionArguments {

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
	ValidationErrors getValidationErrors();
	
	/**
	 * Add an Individual Validation Error
	 * @param attributeInstance The Attribute Instance
	 * @param type The Type of Error (Error or Warning)
	 * @param message The message to report in the validation errors
	 */
	void addValidationError(AttributeInstance attributeInstance, ValidationError.Type type, String message);
}

package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationStep;

import java.io.PrintWriter;

/**
 * Works on a collaboration category rather than a catalog category. It also exposes the
 * collaboration step in use, alongside the attribute instance and the three writers.
 */
public interface CollaborationCategoryDefaultValueRuleFunctionArguments {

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
	 * Get the Collaboration Category that is currently selected
	 * @return The Collaboration Category that is currently selected
	 */
	public CollaborationCategory getCollaborationCategory();
	
	/**
	 * Get the AttributeInstance that is being used
	 * @return The AttributeInstance that is being used
	 */
	public AttributeInstance getAttributeInstance(); 
	
	/**
	 * Get the CollaborationStep that is being used
	 * @return The CollaborationStep that is being used
	 */
	public CollaborationStep getCollaborationStep();
}

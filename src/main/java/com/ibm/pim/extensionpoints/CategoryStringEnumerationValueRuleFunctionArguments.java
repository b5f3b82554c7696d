package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;

/**
 * The nested control decides whether the function runs once or once per occurrence of the
 * attribute. getReRunPerOccurrence returns a boxed Boolean that is documented as null when the
 * attribute is not multi-occurrence, so unboxing it without a null check can throw
 * NullPointerException.
 */
public interface CategoryStringEnumerationValueRuleFunctionArguments {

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
	 * Get an Attribute Instance to be able to refer to it
	 * @return an Attribute Instance to be able to refer to it
	 */
	public AttributeInstance getAttributeInstance();
	
	/**
	 * Get an instance of the CategoryReRunPerOccurrenceControl that
	 * can be used to control if this function should be executed 
	 * for every single occurrence or just once.
	 * @return  An instance of the CategoryReRunPerOccurrenceControl that
	 * can be used to control if this function should be executed 
	 * for every single occurrence or just once.
	 */
	public CategoryReRunPerOccurrenceControl getReRunPerOccurrenceControl();

	/**
	 * Interface that can be used to control the re-running of the rule exit 
	 */
	public interface CategoryReRunPerOccurrenceControl {
		
		/**
		 * @param reRunPerOccurrence  If set to <code>true</code>, the rule function will be executed for each individual 
		 * occurrence of this attribute.  If set to <code>false</code>, the rule function will be executed only once.
		 */
		public void setReRunPerOccurrence(boolean reRunPerOccurrence);
		
		/**
		 * @return <code>true</code> if it should be re-run per occurrence or <code>false</code> otherwise.  The user should use the 
		 * <code>getAttributeInstance()</code> if a per occurrence basis is needed.  If the attribute is not mult occurrence this method will return <code>null</code>
		 */
		public Boolean getReRunPerOccurrence();
		
	}
	
	
}

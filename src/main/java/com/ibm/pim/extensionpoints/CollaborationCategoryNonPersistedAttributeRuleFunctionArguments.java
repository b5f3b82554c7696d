package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationStep;

import java.io.PrintWriter;

/**
 * Arguments supplied to a Collaboration Category NonPersistedAttributeRuleFunction.
 */
public interface CollaborationCategoryNonPersistedAttributeRuleFunctionArguments {
	
	/**
	 * As with every field in an interface, this is a public compile-time constant that
	 * implementations inherit. Unlike the validation-rule arguments, these include the
	 * CollaborationStep. Unlike the run-value-rule arguments, they expose no ValidationErrors, so
	 * this object gives a non-persisted attribute rule no way to add ValidationError entries.
	 */
	final static String copyright =
		"Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 "
			+ "- All Rights Reserved. US Government Users Restricted Rights - Use, duplication "
			+ "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";

	   /**
	    * Returns the PrintWriter to use for standard output.
	    *
	    * @return the PrintWriter to use for standard output.
	    */
	   public PrintWriter getOutput();

	   /**
	    * Returns the PrintWriter to use for standard errors.
	    *
	    * @return the PrintWriter to use for standard errors.
	    */
	   public PrintWriter getErrors();

	   /**
	    * Returns the PrintWriter to use for standard warnings.
	    *
	    * @return the PrintWriter to use for standard warnings.
	    */
	   public PrintWriter getWarnings();

	   /**
	    * Returns the CollaborationCategory upon which the rule will be executed.
	    *
	    * @return the CollaborationCategory upon which the rule will be executed.
	    */
	   public CollaborationCategory getCollaborationCategory();

	   /**
	    * Returns the Attribute Instance for which the rule will be executed.
	    *
	    * @return the Attribute Instance for which the rule will be executed.
	    */
	   public AttributeInstance getAttributeInstance();
	   
	   /**
	    * Returns the CollaborationStep from which the rule is executed. 
	    * @return The CollaborationStep from which the rule is executed.
	    */
	   public CollaborationStep getCollaborationStep();
}

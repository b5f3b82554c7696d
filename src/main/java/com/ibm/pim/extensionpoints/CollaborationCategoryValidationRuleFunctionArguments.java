package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.collaboration.CollaborationCategory;

import java.io.PrintWriter;

/**
 * Arguments supplied to a Collaboration Category ValidationRuleFunction.
 */
public interface CollaborationCategoryValidationRuleFunctionArguments {

   /**
    * Interface fields are implicitly public, static and final, so this modifier list adds nothing
    * and implementations inherit the constant. Unlike the other collaboration-category arguments,
    * these offer no getCollaborationStep and no ValidationErrors. They carry only the three
    * writers, the category and the attribute instance.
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
}

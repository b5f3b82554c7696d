package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.collaboration.CollaborationItem;

import java.io.PrintWriter;

/**
 * Arguments supplied to a Collaboration Item ValidationRuleFunction.
 */
public interface CollaborationItemValidationRuleFunctionArguments {

   /**
    * Every interface field is implicitly public, static and final, which makes the modifiers
    * redundant and the value inherited. These validation arguments carry no CollaborationStep and
    * no ValidationErrors. Through this object, a validation rule has no way to add ValidationError
    * entries.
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
    * Returns the CollaborationItem upon which the rule will be executed.
    *
    * @return the CollaborationItem upon which the rule will be executed.
    */
   public CollaborationItem getCollaborationItem();

   /**
    * Returns the Attribute Instance for which the rule will be executed.
    *
    * @return the Attribute Instance for which the rule will be executed.
    */
   public AttributeInstance getAttributeInstance();
}

package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;

import java.io.PrintWriter;

/**
 * Arguments supplied to a Collaboration Item DefaultValueRuleFunction.
 */
public interface CollaborationItemDefaultValueRuleFunctionArguments {

   /**
    * Public, static and final because it is declared in an interface. DefaultValueRuleFunction
    * receives this type through its CollaborationItem overload of rule, and the Object it returns
    * is the default value. These arguments carry the item, the attribute instance and the step,
    * but no ValidationErrors.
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

   /**
    * Returns the CollaborationStep in which the rule execution occurs.
    * 
    * @return The CollaborationStep in which the rule execution occurs.
    */
   public CollaborationStep getCollaborationStep();
}

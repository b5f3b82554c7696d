package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.common.ValidationError;
import com.ibm.pim.common.ValidationErrors;

import java.io.PrintWriter;

/**
 * Arguments supplied to a Collaboration Item RunValueRuleFunction.
 */
public interface CollaborationItemRunValueRuleFunctionArguments {

   /**
    * Implementations inherit this constant: as with any interface field, it is public, static and
    * final. Its literal-only initializer also makes it a compile-time constant inlined into the
    * classes that read it. addValidationError has no AttributeInstance parameter, unlike the
    * pre/post processing arguments, while getAttributeInstance names the one attribute this rule
    * runs for. getValidationErrors gives direct access to a ValidationErrors object as well.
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
    * Returns the ValidationErrors object to use in adding ValidationError objects.
    *
    * @return the ValidationErrors object to use in adding ValidationError objects.
    */
   public ValidationErrors getValidationErrors();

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

   /**
    * Adds a validation error or warning to the ValidationErrors object.
    *
    * @param type The type of error (ERROR or WARNING).
    * @param message Text describing the error or warning.
    */
   void addValidationError(final ValidationError.Type type,
                          final String message);
}

package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.common.ValidationError;
import com.ibm.pim.common.ValidationErrors;

import java.io.PrintWriter;

/**
 * Arguments supplied to a Collaboration Category PrePostProcessingFunction.
 */
public interface CollaborationCategoryPrePostProcessingFunctionArguments {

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
    * Returns the ValidationErrors object to use in adding ValidationError objects.
    *
    * @return the ValidationErrors object to use in adding ValidationError objects.
    */
   public ValidationErrors getValidationErrors();

   /**
    * Returns the CollaborationStep in which the rule execution occurs.
    *
    * @return the CollaborationStep in which the rule execution occurs.
    */
   public CollaborationStep getCollaborationStep();

   /**
    * Adds a validation error or warning to the ValidationErrors object.
    *
    * @param attributeInstance The attribute instance where this error occurred.
    * @param type The type of error (ERROR or WARNING).
    * @param message Text describing the error or warning.
    */
   void addValidationError(final AttributeInstance attributeInstance,
                          final ValidationError.Type type,
                          final String message);
}

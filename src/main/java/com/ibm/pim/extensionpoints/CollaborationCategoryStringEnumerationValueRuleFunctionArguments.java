package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationStep;

import java.io.PrintWriter;

/**
 * Arguments supplied to a Collaboration Category StringEnumerationValueRuleFunction.
 */
public interface CollaborationCategoryStringEnumerationValueRuleFunctionArguments {

   /**
    * A compile-time constant inherited by implementations, since interface fields are public,
    * static and final. The nested control interface below is a member interface, so it is
    * implicitly static and needs no enclosing instance. Its getter returns the boxed Boolean, so
    * the signature admits null, while the setter takes a primitive boolean and can never store
    * null. Callers that unbox the result should check for null first.
    */
   final static String copyright =
      "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 "
         + "- All Rights Reserved. US Government Users Restricted Rights - Use, duplication "
         + "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";

   /**
    * Returns the PrintWriter to use for standard output.
    *
    * @return The PrintWriter to use for standard output.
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
    * Returns the CollaborationStep in which the rule execution occurs.
    *
    * @return the CollaborationStep in which the rule execution occurs.
    */
   public CollaborationStep getCollaborationStep();

   /**
    * Returns an access handler for the setting/getting of "re-run per occurrence" values.
    *
    * @return The access handler for the setting/getting of "re-run per occurrence" values.
    */
   public CollaborationCategoryReRunPerOccurrenceControl getReRunPerOccurrenceControl();

   /**
    * Provides access to interface that controls how the StringEnumerationValueRuleFunction rule handles
    * re-run per occurrence
    * for Collaboration Categories.
    */
   public interface CollaborationCategoryReRunPerOccurrenceControl {

      /**
       * Sets the value of the Re-run rule per occurrence.
       *
       * @param reRun value to set
       */
      public void setReRunPerOccurrence(boolean reRun);

      /**
       * Returns the value of the Re-run rule per occurrence.
       *
       * @return the value of the Re-run rule per occurrence.
       */
      public Boolean getReRunPerOccurrence();
   }
}

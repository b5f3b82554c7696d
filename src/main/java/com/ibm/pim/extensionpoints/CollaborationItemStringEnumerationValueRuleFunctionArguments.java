package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;

import java.io.PrintWriter;

/**
 * Arguments supplied to a Collaboration Item StringEnumerationValueRuleFunction.
 */
public interface CollaborationItemStringEnumerationValueRuleFunctionArguments {

   /**
    * Public, static and final because it is declared in an interface, and so inherited by
    * implementations. CollaborationItemReRunPerOccurrenceControl is a member interface and is
    * therefore implicitly static and public. Its setter accepts only a primitive boolean, but
    * getReRunPerOccurrence returns a boxed Boolean whose type admits null. A caller that writes if
    * (control.getReRunPerOccurrence()) gets a NullPointerException on unboxing if it returns null.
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

   /**
    * Returns an access handler for the setting/getting of "re-run per occurrence" values.
    *
    * @return The access handler for the setting/getting of "re-run per occurrence" values.
    */
   public CollaborationItemReRunPerOccurrenceControl getReRunPerOccurrenceControl();

   /**
    * Provides access to interface that controls how the StringEnumerationValueRuleFunction rule handles
    * re-run per occurrence
    * for Collaboration Items.
    */
   public interface CollaborationItemReRunPerOccurrenceControl {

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

package com.ibm.pim.extensionpoints;

import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationStep;

import java.io.PrintWriter;

/**
 * Arguments supplied to a Collaboration Category MacroFunction.
 */
public interface CollaborationCategoryMacroFunctionArguments {

   /**
    * Interface fields are implicitly public, static and final, so the modifiers here are redundant
    * and every implementation inherits this constant. It is built only from literals, which makes
    * it a compile-time constant. Its text is copied into the classes that read it, and they see a
    * change only after they are recompiled.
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
   PrintWriter getOutput();

   /**
    * Returns the PrintWriter to use for standard errors.
    *
    * @return the PrintWriter to use for standard errors.
    */
   PrintWriter getErrors();

   /**
    * Returns the PrintWriter to use for standard warnings.
    *
    * @return the PrintWriter to use for standard warnings.
    */
   PrintWriter getWarnings();

   /**
    * Returns the CollaborationCategory upon which the rule will be executed.
    *
    * @return the CollaborationCategory upon which the rule will be executed.
    */
   CollaborationCategory getCollaborationCategory();

   /**
    * Returns the CollaborationStep in which the rule execution occurs.
    *
    * @return the CollaborationStep in which the rule execution occurs.
    */
   CollaborationStep getCollaborationStep();
}

package com.ibm.pim.extensionpoints;

import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;

import java.io.PrintWriter;

/**
 * Arguments supplied to a Collaboration Item MacroFunction.
 */
public interface CollaborationItemMacroFunctionArguments {

   /**
    * Every field of an interface is implicitly a public static final constant, so implementations
    * inherit it. EntryMacroFunction receives this type through its CollaborationItem overload of
    * entryMacro. The arguments name the item and the step but carry no AttributeInstance.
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
    * Returns the CollaborationStep in which the rule execution occurs.
    * 
    * @return The CollaborationStep in which the rule execution occurs.
    */
   public CollaborationStep getCollaborationStep();
}

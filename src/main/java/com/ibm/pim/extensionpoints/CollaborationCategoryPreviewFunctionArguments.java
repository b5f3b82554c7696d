package com.ibm.pim.extensionpoints;

import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.collection.PIMCollection;

import java.io.PrintWriter;

/**
 * Arguments supplied to a Collaboration Category PreviewFunction.
 */
public interface CollaborationCategoryPreviewFunctionArguments {

   /**
    * An inherited public constant, like every interface field. A preview receives a PIMCollection
    * of categories rather than one CollaborationCategory. An implementation must therefore handle
    * every element, and an empty collection if the caller passes one. getViewName tells it which
    * view the preview was requested for.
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
    * Returns the PIMCollection containing the CollaborationCategories upon which the PreviewRule is being
    * invoked.
    *
    * @return the PIMCollection containing the CollaborationCategories upon which the PreviewRule is being
    *   invoked.
    */
   public PIMCollection<CollaborationCategory> getCollaborationCategories();

   /**
    * Returns the name of the view the PreviewRule is being invoked on.
    *
    * @return the name of the view.
    */
   public String getViewName();

   /**
    * Returns the CollaborationStep in which the rule execution occurs.
    *
    * @return the CollaborationStep in which the rule execution occurs.
    */
   public CollaborationStep getCollaborationStep();
}

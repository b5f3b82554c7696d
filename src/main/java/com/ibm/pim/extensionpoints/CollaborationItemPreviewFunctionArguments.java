package com.ibm.pim.extensionpoints;

import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.collection.PIMCollection;

import java.io.PrintWriter;

/**
 * Arguments supplied to a Collaboration Item PreviewFunction.
 */
public interface CollaborationItemPreviewFunctionArguments {

   /**
    * A public static final constant, as all interface fields are. getCollaborationItems supplies
    * every item the preview covers as one PIMCollection, so an implementation works over the whole
    * collection rather than a single CollaborationItem, including an empty one. getViewName
    * reports the view the preview was invoked on.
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
    * Returns the PIMCollection containing the CollaborationItems upon which the PreviewRule is being
    * invoked.
    *
    * @return the PIMCollection containing the CollaborationItems upon which the PreviewRule is being
    *   invoked.
    */
   public PIMCollection<CollaborationItem> getCollaborationItems();

   /**
    * Returns the name of the view the PreviewRule is being invoked on.
    *
    * @return the name of the view.
    */
   public String getViewName();
   
   /**
    * Returns the CollaborationStep in which the rule execution occurs.
    * 
    * @return The CollaborationStep in which the rule execution occurs.
    */
   public CollaborationStep getCollaborationStep();
}

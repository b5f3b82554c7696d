package com.ibm.pim.workflow;

/**
 * Exit values are generally things like Approve, Deny, Save as Draft,
 * Checkout, Failure, Success, etc... They move the Item onto the next
 * Step within the Workflow.
 * 
 */
public interface ExitValue {
   String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

   /**
    * Redeclaring toString here forces nothing, since every class already inherits Object's. An
    * implementer that does not override it returns the default class-and-hash form.
    */
   String toString();

   /**
    * Retrieves the workflow step this exit value belongs to.
    * @return the workflow step of this exit value
    */
   WorkflowStep getWorkflowStep();

}

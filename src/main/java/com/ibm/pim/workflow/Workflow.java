package com.ibm.pim.workflow;

import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.AccessControlGroup;

import java.util.Collection;

/**
 * The Workflow interface defines the operations that
 * can be performed on Workflows.
 * 
 */
public interface Workflow {
   /**
    * validate() returns only a boolean, so a caller learns whether the workflow conforms but not
    * why it fails. Steps are created through addStep with a WorkflowStep.Type, or through
    * addNestedWorkflowStep for another Workflow, and are looked up again by name with getStep. The
    * recategorization setter applies to all steps of this workflow. This constant is implicitly
    * public static final and inlined into readers.
    */
   String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

   /**
    * Returns true if this workflow is in use, false otherwise
    * @return true if this workflow is in use, false otherwise
    */
   boolean isInUse();

   /**
    * Save the changes made to this Workflow.
    */
   void save();

   /**
    * Validate this Workflow to ensure it conforms to business rules.
    * @return the result of the validation
    */
   boolean validate();

   /**
    * Returns Hierarchies on which we are able to recategorize the items at all WorkflowSteps belonging to this Workflow
    * @return Hierarchies on which we are able to recategorize the items at this step
    */
   Collection<Hierarchy> getHierarchiesForRecategorization();

   /**
    * Enable recategorization for all WorkflowSteps belonging to this Workflow on the given Hierarchies
    * @param hierarchies Hierarchies on which to enable recategorization for all WorkflowSteps belonging to this Workflow
    */
   void setHierarchiesForRecategorization(Collection<Hierarchy> hierarchies);

   /**
    * Gets the name of the Workflow.
    * @return Workflow name
    */
   String getName();

   /**
    *  Returns the description of the workflow
    * @return the description of this workflow.
    */
   String getDescription();

   /**
    * Sets the name of the Workflow.
    * @param workflowName new name
    */
   void setName(String workflowName);

   /**
    * Sets the description of the Workflow
    * @param workflowDescription new description
    */
   void setDescription(String workflowDescription);

   /**
    * Specifies the AccessControlGroup that should be associated with this Workflow.
    * @param acGroup AccessControlGroup record
    */
   void setAccessControlGroup(AccessControlGroup acGroup);

   /**
    * Retrieves the AccessControlGroup, if any, associated with this Workflow.
    * @return the AccessControlGroup associated with this workflow
    */
   AccessControlGroup getAccessControlGroup();

   /**
    * Checks whether this is a category workflow.
    * @return category workflow
    */
   boolean isCategoryWorkflow();

   /**
    * Checks whether this is an item workflow.
    * @return item workflow
    */
   boolean isItemWorkflow();

   /**
    * Returns all of the steps within the Workflow.
    * @return the steps in this workflow
    */
   Collection<WorkflowStep> getSteps();

   /**
    *  Retrieves the collaboration areas associated with this workflow.
    * @return the collaboration areas in this workflow.
    */
   Collection<CollaborationArea> getCollaborationAreas();

   /**
    * Returns the Initial step, which items go through
    * for the first time, their initial entrance into
    * the workflow.
    * @return initial workflow step
    */
   WorkflowStep getInitialStep();

   /**
    * Returns the Success step.  When an Item's current step
    * is set to this workflow step, then this is
    * designated as a successful completion of the
    * workflow.
    * @return the success step for this workflow
    */
   WorkflowStep getSuccessStep();

   /**
    * Returns the Failure step.  When an Item's current step
    * is set to this workflow step, then this is
    * designated as an unsuccessful completion of the
    * workflow.
    * @return the failure step for this workflow
    */
   WorkflowStep getFailureStep();

   /**
    * Retrieves the optional Fixit step for this workflow.
    * @return the Fixit step, if any, for this workflow
    */
   Fixit getFixit();

   /**
    * Adds a new workflow step to the Workflow.
    * @param workflowStepNameString step's name
    * @param stepDescription description of the step
    * @param type step type
    * @return the workflow step
    */
   WorkflowStep addStep(String workflowStepNameString, String stepDescription, WorkflowStep.Type type);

   /**
    * Adds a new nested workflow step to the Workflow.
    * @param nestedWorkflow nestedWorkflow
    * @return the nested workflow step
    */
   NestedWorkflowStep addNestedWorkflowStep(Workflow nestedWorkflow);

   /**
    * Deletes this Workflow.
    */
   void delete();

   /**
    * Return the workflow step with the given name in this workflow
    * @param stepName name of the workflow step
    * @return Step in workflow
    */
   WorkflowStep getStep(String stepName);

}

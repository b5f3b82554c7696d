package com.ibm.pim.workflow;

import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.view.ScreenType;

import java.util.Collection;
import java.util.Date;

/**
 * The WorkflowStep interface defines the operations that
 * can be performed on the steps of a Workflow.
 * 
 */
public interface WorkflowStep {
   /**
    * Implicitly public static final and copied into every class that reads it, so those classes
    * must be recompiled after a change. Every implementing class inherits the name.
    */
   String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

   /**
    * The types of workflow steps.
    *
    */
   enum Type
   {
       /**
        * Declaration order fixes ordinal() and compareTo, so FAILURE_STEP is 0 and FIXIT is last.
        * Inserting or reordering constants shifts the ordinals of every later constant. valueOf
        * needs the exact spelling, and FIXIT alone lacks the _STEP suffix.
        */
       FAILURE_STEP,
       INITIAL_STEP,
       SUCCESS_STEP,
       AND_APPROVAL_STEP,
       OR_APPROVAL_STEP,
       DISPATCH_STEP,
       MODIFY_STEP,
       WAIT_STEP,
       GENERAL_STEP,
       AUTOMATED_STEP,
       MAKE_UNIQUE_STEP,
       MERGE_STEP,
       CONDENSER_STEP,
       INTERIM_CHECKOUT_STEP,
       INTERIM_CHECKIN_STEP,
       /**
        * Pairs with isNestedWorkflowStep and with Workflow.addNestedWorkflowStep, which builds a
        * step from another Workflow rather than from a type.
        */
       NESTED_WORKFLOW_STEP,
       FIXIT
       }

   /**
    * This interface has no setter for the name, which is fixed when the step is added through
    * Workflow.addStep. Workflow.getStep(String) finds a step by this name.
    */
   String getName();

   String getDescription();

   /**
    * Only the description can be changed through this interface; the name cannot.
    */
   void setDescription(String workflowStepDescription);

   /**
    * Returns true if this step is a fixit step, false otherwise
    * @return true if this step is a fixit step, false otherwise
    */
   boolean isFixitStep();

   /**
    * Returns true if this step is an initial step, false otherwise
    * @return true if this step is an initial step, false otherwise
    */
   boolean isInitialStep();

   /**
    * Retrieves the type of this step.
    * @return the type of this step
    */
   Type getType();

   /**
    * Returns true if this step is a success step, false otherwise
    * @return true if this step is a success step, false otherwise
    */
   boolean isSuccessStep();

   /**
    * Kind predicate alongside getType(); the enum holds a matching FAILURE_STEP constant.
    */
   boolean isFailureStep();

   /**
    * Kind predicate alongside getType(); the enum holds a matching AUTOMATED_STEP constant.
    */
   boolean isAutomatedStep();

   /**
    * Kind predicate alongside getType(); the enum holds a matching NESTED_WORKFLOW_STEP constant.
    */
   boolean isNestedWorkflowStep();

   /**
    * A step can have zero or more Exit Values.
    * @return exit values for this step
    */
   Collection<ExitValue> getExitValues();

   /**
    * Creates an exit value with the given name on this step.
    * @param exitValueName name of the exit value
    * @return the created exit value
    */
   ExitValue createExitValue(String exitValueName);

   /**
    * Creates an exit value on this step from the given exit value.
    * @param exitValue exit value to create
    * @return the created exit value
    */
   ExitValue createExitValue(ExitValue exitValue);

   /**
    * Removes the given exit value from this step.
    * @param exitValue exit value to remove
    */
   void removeExitValue(ExitValue exitValue);

   /**
    * Removes the exit value with the given name from this step.
    */
   void removeExitValue(String exitValueName);

   /**
    * Tests by name. getExitValue(String) and removeExitValue(String) use the same key.
    */
   boolean hasExitValue(String exitValueName);

   /**
    * Tests by object, for callers that already hold an ExitValue.
    */
   boolean hasExitValue(ExitValue exitValue);

   /**
    * Retrieves the ExitValue with the given name.
    * @param exitValueName
    * @return ExitValue with given name
    */
   ExitValue getExitValue(String exitValueName);

   /**
    * Without an argument, covers the targets across all exit values of this step.
    */
   Collection<WorkflowStep> getNextSteps();

   /**
    * Returns a Collection because one exit value can route to several steps, as setNextSteps with
    * a Collection allows.
    */
   Collection<WorkflowStep> getNextSteps(ExitValue exitValue);

   /**
    * Same as the ExitValue overload, but keyed by the exit value's name.
    */
   Collection<WorkflowStep> getNextSteps(String exitValueName);

   /**
    * Method to determine if this workflow step has reserve to edit enabled
    * @return boolean indicating true if reserve to edit is enabled
    */
   boolean isReserveToEditEnabled();

   /**
    * Method to determine if this workflow step allows items to be imported into it.
    * @return true if items may be imported into this workflow step
    */
   boolean isImportAllowed();

   /**
    * Method to determine if this workflow step allows items in it to be moved between categories
    * @return boolean indicating true if recategorizations allowed at this workflow step
    */
   boolean isRecategorizeEnabled();

   /**
    * Routes a single exit value to one step. setNextSteps is the form that routes it to several.
    */
   void setNextStep(ExitValue exitValue, WorkflowStep nextWorkflowStep);

   /**
    * Routes one exit value to a collection of steps. The interface does not say whether this
    * replaces or extends the earlier targets.
    */
   void setNextSteps(ExitValue exitValue, Collection<WorkflowStep> nextWorkflowSteps);

   /**
    * Name-keyed form of setNextStep(ExitValue, WorkflowStep).
    */
   void setNextStep(String exitValueName, WorkflowStep nextWorkflowStep);

   /**
    * Name-keyed form of setNextSteps(ExitValue, Collection).
    */
   void setNextSteps(String exitValueName, Collection<WorkflowStep> nextWorkflowSteps);

   /**
    * Add a performer to this workflow step.
    * @param performer performer of this step
    */
   void addPerformer(Performer performer);

   /**
    * Add a collection of performers to this workflow step.
    * @param performers performers of this step
    */
   void addPerformers(Collection<Performer> performers);

   /**
    * Performers arrive only through addPerformer and addPerformers, since this interface offers no
    * way to remove or replace them.
    */
   Collection<Performer> getPerformers();

   /**
    * Setup this workflow step as reserve to edit
    * @param value flag indicating reserve to edit
    */
   void setReserveToEdit(boolean value);

   /**
    * Indicate whether this step allows items to be imported into it.
    * @param value true if items may be imported into this step.
    */
   void setAllowImportIntoStep(boolean value);

   /**
    * Indicate whether this step allows items to be moved between categories
    * @param value true if this step allows items to be moved between categories
    */
   void setRecategorize(boolean value);

   /**
    * Retrieve the editable attribute collections for this step. Editable implies viewable.
    * @return the editable atribute collections for this step
    */
   Collection<AttributeCollection> getEditableAttributeCollections();

   /**
    * Retrieve the editable attribute collections for this step & screen.
    * @param screenType type of screen
    * @return the editable atribute collections for this step
    */
   Collection<AttributeCollection> getEditableAttributeCollections(ScreenType screenType);

   /**
    * Retrieve the editable attribute collections for this step & hierarchy.
    * @param hier the hierarchy that this step is in
    * @return the editable atribute collections for this step
    */
   Collection<AttributeCollection> getEditableAttributeCollections(Hierarchy hier);

   /**
    * Retrieve the required attribute collections for this step
    * @return the required atribute collections for this step
    */
   Collection<AttributeCollection> getRequiredAttributeCollections();

    /**
      * Retrieve the required attribute collections for this step & Screen. Required implies editable & viewable.
      * @param screenType type of screen
      * @return the required atribute collections for this step
      */
   Collection<AttributeCollection> getRequiredAttributeCollections(ScreenType screenType);

    /**
      * Retrieve the required attribute collections for this step & hierarchy.
      * @param hier the hierarchy that this step is in
      * @return the required attribute collections for this step
     */
   Collection<AttributeCollection> getRequiredAttributeCollections(Hierarchy hier);

	/**
	 * Retrieve the viewable attribute collections for this step.
	 * @return the viewable attribute collections
	 */
   Collection<AttributeCollection> getViewableAttributeCollections();

	/**
	 * Retrieve the global viewable attribute collections for this step & Screen.
	 * @param screenType type of screen
	 * @return viewable attribute collections for this screen in this workflow.
	 */
   Collection<AttributeCollection> getViewableAttributeCollections(ScreenType screenType);

	/**
	 * Retrieve the viewable attribute collections for this step & hierarchy.
	 * @param hier the hierarchy that this step is in
	 * @return viewable Attribute Collections for this step and the given hierarchy
	 */
   Collection<AttributeCollection> getViewableAttributeCollections(Hierarchy hier);

	/**
	 * Retrieve the global attribute collections for this step.
	 */
   Collection<AttributeCollection> getAttributeCollections();

	/**
	 * Retrieve the global attribute collections for this step & Screen.
	 */
   Collection<AttributeCollection> getAttributeCollections(ScreenType screenType);

	/**
	 * Retrieve the attribute collections for this step & hierarchy.
	 * @param hier the hierarchy that this step is in
	 * @return Attribute Collections for this step and the given hierarchy
	 */
	Collection<AttributeCollection> getAttributeCollections(Hierarchy hier);

   /**
    * Set the editable attribute collections for this step. Editable implies viewable.
    * @param value Attribute Collections to be editable for this step in this Screen.
	 * @param screenType type of screen
    */
   void setEditableAttributeCollections(Collection<AttributeCollection> value, ScreenType screenType);

   /**
    * Set the editable attribute collections for this step & a particular hierarchy.
    * Editable implies viewable.
    * @param value Attribute Collections that are to be editable as part of this step for the specified hierarchy
    * @param hier the hierarchy that this step is in
    */
   void setEditableAttributeCollections(Collection<AttributeCollection> value, Hierarchy hier);

   /**
    * Set the required attribute collections for this step.
    * Required implies editable.
    * @param value Attribute Collections to be required for this step in this Screen.
	 * @param screenType type of screen
    */
   void setRequiredAttributeCollections(Collection<AttributeCollection> value,ScreenType screenType);

   /**
    * Set the required attribute collections for this step & a particular hierarchy. Required implies editable.
    * @param value Attribute Collections that are to be required as part of this step for the specified hierarchy
    * @param hier the hierarchy that this step is in
    */
   void setRequiredAttributeCollections(Collection<AttributeCollection> value, Hierarchy hier);

   /**
    *  Sets the viewable attribute collections for this step.
    * Viewable implies nothing else.
    * @param value Attribute Collections to be viewable for this step in this Screen.
	 * @param screenType type of screen
    */
   void setViewableAttributeCollections(Collection<AttributeCollection> value,ScreenType screenType);

   /**
    *  Sets the viewable attribute collections for this step & a particular hierarchy.
    * @param value Attribute Collections that are to be viewable as part of this step for the specified hierarchy
    * @param hier the hierarchy that this step is in
    */
   void setViewableAttributeCollections(Collection<AttributeCollection> value, Hierarchy hier);

   /**
    * Retrieve the addresses that should receive an entrance notification when work is received w/ this step
    * @return the addresses that should receive an entrance notification
    */
   Collection<String> getEntranceNotificationAddresses();

   /**
    * Set the addresses that should receive an entrance notification when work is received w/ this step
    * @param addresses the addresses that should receive an entrance notification
    */
   void setEntranceNotificationAddresses(Collection<String> addresses);

   /**
    * Retrieve the addresses that should receive a timeout notification for this step
    * @return the addresses that should receive a timeout notification
    */
   Collection<String> getTimeoutNotificationAddresses();

   /**
    * Set the addresses that should receive a timeout notification for this step
    * @param addresses addresses that should receive a timeout notification
    */
   void setTimeoutNotificationAddresses(Collection<String> addresses);

   /**
    * Get the date that this step times out
    * @return the date that this step times out
    */
   Date getTimeoutDate();

   /**
    * Set the date that this step should time out
    * @param value date that this step should time out
    */
   void setTimeoutDate(Date value);

   /**
    * Get timeout duration for this step.
    * @return how long work should be allowed to remain in this step
    */
   int getTimeoutDuration();

   /**
    * Get the path of the default script for this step type
    * @return the path of the script
    */
   String getDefaultStepScriptPath();

   /**
    * Set how long work should be allowed to remain in this step
    * @param value timeout duration
    */
   void setTimeoutDuration(int value);

   /**
    * Retrieve the step script document for this step
    * @return the document that represents the scripted implementation for this step
    */
   Document getStepScript();

   /**
    * Set the script document for this step
    * @param value script document
    */
   void setStepScript(Document value);

   /**
    * Get all location typed hierarchies that this workflow step allows you to modify the availablity for
    * @return the collection of hierarchies that can be modified
    */
   Collection<Hierarchy> getLocationHierarchiesWithCanModifyAvailabilitySettings();

   /**
    * Set the modifiability of a step's location hierarchy parameter to allow work flow actions to change
    * hierarchy assignments in a hierarchy for any item that is currently in this step
    * @param hierarchy the hierarchy to set the modifiability value for
    * @param canModifyLocation when true allows the step to modify the hierarchy
    */
   void setCanModifyLocationHierarchyAvailability(Hierarchy hierarchy, boolean canModifyLocation);

   /**
    * Determine if this workflow step can have its location in a particular hierarchy modified
    * @param hierarchy hierarchy to check for allowing modification of location
    * @return boolean indicating true if modification of location allowed
    */
   boolean getCanModifyLocationHierarchyAvailability(Hierarchy hierarchy);

}

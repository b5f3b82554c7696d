package com.ibm.ccd.workflow.interfaces;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * An event on a collaboration area moving entries between step paths. It can run from a stored
 * event record or synchronously, and it reports status per entry.
 */
public interface IWorkflowEvent { 
   public static final String
      copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
   
   // Paramters for process event 
   public static final String EVENT_TYPE_KEY = "EVENT_TYPE";
   /**
    * These strings key the event's parameter map, so the poster and the event must use the same
    * constants.
    */
   public static final String COLLABORATION_AREA_KEY = "COLLABORATION_AREA";
   public static final String ENTRY_IDS_KEY = "ENTRY_IDS";
   public static final String SOURCE_STEP_KEY = "SOURCE_STEP";
   public static final String DESTINATION_STEPS_KEY = "DESTINATION_STEPS";
   public static final String PRIOR_STEP_KEY = "PRIOR_STEP";
   public static final String COMMENT_KEY = "COMMENT";
   public static final String EXIT_VALUE_KEY = "EXIT_VALUE";
   /**
    * The stored key is LOG_ATTRIBS, not the constant's name.
    */
   public static final String ATTRIBUTES_FOR_LOGGING_KEY = "LOG_ATTRIBS";
   public static final String ENTRY_DIFFERENCES_KEY = "ENTRY_DIFFERENCES";
   //Parameter for storing the id of entity on which deadline is being set.
   public static final String DEADLINE_STEP_AT_PATH_ID_KEY = "DEADLINE_STEP_AT_PATH_ID";
   
   public ColAreaEventTypeEnum getEventType();
   public int[] getEntryIds();
   public ICollaborationArea getCollaborationArea();
   public IStepAtPath getSourceStepAtPath();
   /**
    * The target step path; getPriorStepAtPath keeps where the entry was before.
    */
   public IStepAtPath getDestinationStepAtPath();

   public AustinContext getContext();
   
   public String getComment();
   public void setComment(String comment);
   
   public IStepAtPath getPriorStepAtPath();
   public void setPriorStepAtPath(IStepAtPath priorStepAtPath);
   public String getExitValue();
   // These are the attributes required by each entry that must be logged to 
   // the CEH; note that each entry may have different IDs and different ways 
   // to get the values, but the keys are entry Ids, and the values represent
   // the IDs which when used against the cach of attribute values returns the 
   // value; do not use these IDs to access attr id properties
   //
   public HashMap getAttributesForLogging();

   /**
    * attrForUserMsgs is the extra input the one-argument overload lacks.
    */
   public String tweakAttributesForLogging(HashMap attrsHM, String attrForUserMsgs) throws AustinException; 

   public String tweakAttributesForLogging(HashMap attrsHM) throws AustinException; 
   
   // Server-side data checks for required/allowed data elements
   //    These methods are in the WorkflowEvent itself, so each 
   //    specialized event can have its own validation business rules
   //
   public boolean validateParams() throws AustinException;
   
   // Both synchronous and async events needs protection against exceptions and writes to CEH; 
   // No further processing is required, just something to capture if an exception occurs
   // and write the info to CEH
   //
   public void logCEH();

   /**
    * Entry primary keys indexed by int; getLocalStatus gives the event's own per-entry state.
    */
   public FastIntObjectHashMap getPrimaryKeysForEntries();
   public FastIntObjectHashMap getLocalStatus();

   /**
    * Records one entry's WorkEntryStateEnum on the event.
    */
   public void postEntryStatus(int entryId, WorkEntryStateEnum entryState);


   // CIF Associations methods
   //    Currently the event objects must test to see if they are eligible
   //    for getting a step script. Using this method to check and then
   //    calling the runStepScript() method from the workflow object so 
   //    it can be managed and generated app errors can be set into the 
   //    CEH if needed
   //
   public boolean canHaveStepScript();
   public void runStepScript();

   /**
    * Lets an event decide to skip processing.
    */
   public boolean shouldProcessEvent();

   public void deleteCollabAreaIfEmpty();

   /**
    * Builds the database records that persist this event.
    */
   public Object[] createGenDbObjectsForPersistence();

   public int getId();
   
   /**
    * Binds the event to its stored record; getDb gives the same record back.
    */
   public void setDb(GenWflWfeWorkflowEvent workflowEventRecord);
   public GenWflWfeWorkflowEvent getDb();
   
   public int getUserId();
   /**
    * Returns the overall status of the event after processing.
    */
   public WorkflowEventStatusEnum process();

   // When an asynchronous event is posted, a certain amount of data becomes
   // tied to its workflow event record. In order to make performance 
   // improvements on the synchronous 'process()' methods, 
   // this method will allow an event to process without the associated data 
   // being stored to a workflow event record but allow the event to still
   // be processed.
   //
   public Map processSynchronouslyAndReturnStatusByPk(boolean singleEntryProcessing);

   //Returns the status for each entry id.
   public FastIntObjectHashMap processSynchronouslyAndReturnStatusByEntryId();
   
   //Method to return boolean to tell if the single entry locking is
   //enabled for this event.
   public boolean getSingleEntryLocking();
   
   //Method to set the boolean to tell if the single entry locking has
   //to be enabled for this event.
   public void setSingleEntryLocking(boolean val);
   
   //Method to return boolean to tell if the checkin failure need to be left a step
   //back.
   public boolean getCheckinFailureStayInStep();
   
   //Method to set the boolean to tell if the checkin failure need to be left a step
   //back.
   public void setCheckinFailureStayInStep(boolean val);
   
   //Do not use single entry locking, transactions with each update and return status for each entry id.
   public void processFullEventWithTransactions();
   
   //Use transactions with each update and return status for each entry id.
   public void processNonStepScriptEventWithGranularTransactions(boolean singleEntryLocking, boolean checkinFailureStayInStep, String comment, boolean processSync, boolean doCif);
  
   /**
    * The exit value for one entry as it stands after the step script has run.
    */
   public String getExitValueAfterStepScript(int entryId); 


}

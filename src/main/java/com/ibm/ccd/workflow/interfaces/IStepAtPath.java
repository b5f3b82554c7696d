/*
 * Describes one workflow step placed at a position in a path of steps, where nested workflow steps
 * lead into further workflows. Implementations expose the path in id, text and display forms, move
 * to the parent, children, siblings and a nested workflow's initial step, and give the owning and
 * root workflows with their success, failure and fixit steps. Every accessor except the two
 * toString forms declares AustinException, so callers must handle it even for simple getters.
 */
package com.ibm.ccd.workflow.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflSptStepPath;

public interface IStepAtPath { 
   public static final String
      copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
   public static final String MAJOR_PATH_SEP = "/"; 
   /**
    * Holds the same value as MAJOR_PATH_SEP, so changing that separator also changes the root
    * path.
    */
   public static final String ROOT_PATH = MAJOR_PATH_SEP;                                 // where pathway from root begins
   /**
    * Kept distinct from MAJOR_PATH_SEP, so any code that splits paths must treat the two
    * separately.
    */
   public static final String MINOR_PATH_SEP = ".";
   
   public int getId() throws AustinException;                                           // step path record Id
                                                   
   public String getIdPath() throws AustinException; 
                                    
   public String getPathAsText() throws AustinException;
   
   public String getDisplayPath() throws AustinException;
   
   public String getParentPath() throws AustinException;
   
   public IStepAtPath getParent() throws AustinException;
   
   public GenWflSptStepPath getPathDb() throws AustinException;

   /**
    * Id of the workflow step itself, unlike getId, which gives the step path record id.
    */
   public int getStepId() throws AustinException;
   
   public IWorkflowStep getStep() throws AustinException;
   
   public int getLeafParentStepId() throws AustinException;
   
   public int pathDepth() throws AustinException;
   
   public boolean isNestedWorkflowStep() throws AustinException;
   
   public boolean isNestedSuccessStep() throws AustinException;
   
   public IStepAtPath getNestedWorkflowInitialStep() throws AustinException;
   
   public IStepAtPath getSibling(IWorkflowStep stepWhoseSiblingToGet) throws AustinException;
   
   public IStepAtPath getChild(IWorkflowStep stepWhoseChildToGet) throws AustinException;
   
   public IStepAtPath getChild(int idx, int count) throws AustinException;
   
   public int getRootWorkflowId() throws AustinException;
   
   public IWorkflow getWorkflow() throws AustinException;
   
   public int getWorkflowId() throws AustinException;
   
   public IStepAtPath getMyWorkflowSuccessStep() throws AustinException;
   
   public IStepAtPath getMyWorkflowFailureStep() throws AustinException;
   
   public IStepAtPath getMyWorkflowFixitStep() throws AustinException;

   public String toString();

   public String toString(int stepPathRecId);

}

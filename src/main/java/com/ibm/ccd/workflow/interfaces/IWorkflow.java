package com.ibm.ccd.workflow.interfaces;

import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.element.interfaces.IUnique;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.common.steps.FailureStep;
import com.ibm.ccd.workflow.common.steps.FixitStep;
import com.ibm.ccd.workflow.common.steps.InitialStep;
import com.ibm.ccd.workflow.common.steps.NestedWorkflowStep;
import com.ibm.ccd.workflow.common.steps.SuccessStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A workflow definition: its steps, nesting points, required data and the collaboration areas that
 * use it.
 */
public interface IWorkflow extends IUnique { 
   public static final String
      copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
   
   public Collection getSteps();
      
   public Collection getStepNames();
   
   /**
    * A narrower set than getSteps.
    */
   public Collection getOuterSteps();

   public void setId(int wflId); 
   
   public int getId(); 
   
   public void setName(String wflName) throws AustinException; 
   
   public String getDesc();

   public void setDesc(String wfDesc)
      throws AustinException; 

   /**
    * The getter returns text, while the setter takes ContainerTypeEnum.
    */
   public String getContainerType();
   public void setContainerType(ContainerTypeEnum value);

   /**
    * The GUI layout string; hasGUIString reports whether one is set.
    */
   public String getGUIString();
   public void setGUIString(String guiStr);
   
   public String getGUIDocStorePath();
   
   public boolean hasGUIString();
   
   public boolean isNewWfl();
   
   // returns true if one of the steps in a workflow needs to be 
   // saved to the db because it has changed or been added
   //
   public boolean doesWorkflowNeedToBeSaved(); 
   
   /**
    * Sets the same state that doesWorkflowNeedToBeSaved reports.
    */
   public void setWorkflowNeedToBeSaved(boolean changeStatus);
   
   // get a workflow step by name
   public IWorkflowStep getStep(String name);

   // get a workflow step name by step id
   public String getStepNameFromStepId(int id);
   
    public String getDefaultScriptForStep();
   
    /**
     * The fixed initial, success, failure and fixit steps each have their own typed getter.
     */
    public InitialStep getInitialStep();
            
    public SuccessStep getSuccessStep();
            
    public FailureStep getFailureStep();
            
    public FixitStep getFixitStep();
            
   // Behavior for this method ensures that the default exit values are created
   //
   public IWorkflowStep createStep(WorkflowStepTypeEnum type, String name)
      throws AustinException;
   
   // Even with the checks for naming conflicts, there is no conflict as
   // this just returns the step as constructed. The add method really
   // takes care of name resolution, if any is needed
   //
   
   public IWorkflowStep createStep(String name, String description,
                                          WorkflowStepTypeEnum type,
                                          ArrayList performers, Set goalActions,
                                          WorkflowDeadline deadline, 
                                          ArrayList rqrdAttrs, ArrayList rqrdAttrGrps, ArrayList rqrdSpecGuids,
                                          String script, String guiStr, String guiDocStrPath,
                                          boolean isAddEntriesAllowed, boolean isDeleteOnExit,
                                          boolean isCheckoutAndEdit, int nodeSetId, int nodeSetVersionId
                                         ) throws AustinException;
   
   /**
    * Nests a workflow by id; addNestedWorkflowStep below also attaches the step.
    */
   public NestedWorkflowStep createNestedWorkflowStep(int nestedWorkflowId, String stepName, String stepDesc,
                                          ArrayList performers,
                                          WorkflowDeadline deadline, 
                                          ArrayList eleRqrdAttrs, ArrayList attrGroups, ArrayList eleRqrdSpecIds,
                                          String script, String stepViewDef, String stepViewDefDocStore)
      throws AustinException;
   
   // In these 'addStep()' methods, check for naming conflicts and 
   // resolve naming issues
   //
   public IWorkflowStep addStep(WorkflowStepTypeEnum type, String name)
      throws AustinException;
   
   /**
    * Unlike createStep, this takes no nodeSetVersionId.
    */
   public IWorkflowStep addStep(String name, String description,
                                WorkflowStepTypeEnum type, ArrayList performers, 
                                Set goalActions, WorkflowDeadline deadline, 
                                ArrayList rqrdAttrs, ArrayList rqrdAttrGrps, ArrayList rqrdSpecGuids,
                                String script, String guiStr, String guiDocStrPath,
                                boolean isAddEntriesAllowed, boolean isDeleteOnExit,
                                boolean isCheckoutAndEdit, int nodeSetId
                               ) 
      throws AustinException;
   
    /**
     * The same as the overload above without goalActions.
     */
    public IWorkflowStep addStep(String name, String description,
                                 WorkflowStepTypeEnum type, ArrayList performers,
                                 WorkflowDeadline deadline, 
                                 ArrayList rqrdAttrs, ArrayList rqrdAttrGrps, ArrayList rqrdSpecGuids,
                                 String script, String guiStr, String guiDocStrPath,
                                 boolean isAddEntriesAllowed, boolean isDeleteOnExit,
                                 boolean isCheckoutAndEdit, int nodeSetId
                                ) 
      throws AustinException;
    
    /**
     * Takes rqrdLocs and rqrdNodes where the other overloads take guiStr and guiDocStrPath.
     */
    public IWorkflowStep addStep(String name, String description,
                                 WorkflowStepTypeEnum type, ArrayList performers, 
                                 Set goalActions, WorkflowDeadline deadline, 
                                 ArrayList rqrdAttrs, ArrayList rqrdAttrGrps, ArrayList rqrdSpecGuids,
                                 String script, ArrayList rqrdLocs, ArrayList rqrdNodes,
                                 boolean isAddEntriesAllowed, boolean isDeleteOnExit,
                                 boolean isCheckoutAndEdit, int nodeSetId
                                ) 
      throws AustinException;

    
   /**
    * Takes the nested workflow as its stored definition record instead of an id.
    */
   public NestedWorkflowStep addNestedWorkflowStep(GenWflWfdWorkflowDef wflToNest, String name, String description,
                                                   ArrayList performers, WorkflowDeadline deadline,
                                                   ArrayList rqrdAttrs, ArrayList rqrdAttrGrps,
                                                   ArrayList rqrdSpecGuids, String script, String guiStr, String guiDocStrPath)
      throws AustinException;   
   
    //Should be called only by createWfl call
    public NestedWorkflowStep addNestedWorkflowStep(int wflId, String name, String description,
                                                    ArrayList performers, WorkflowDeadline deadline,
                                                    ArrayList rqrdAttrs, ArrayList rqrdAttrGrps,
                                                    ArrayList rqrdSpecGuids, String script, String guiStr,
                                                    String guiDocStrPath)
       throws AustinException;   

    /**
     * Replaces a step of the workflow with another step.
     * @param stepName the step to replace.
     * @param step the replacing step.
     * @throws AustinException
     */
    public String replaceStep(IWorkflowStep stepName, IWorkflowStep step)
                    throws AustinException;
   
   /**
    * Steps are removed by name, so the name must match the stored step.
    */
   public void removeStep(String name)
      throws AustinException;
   
   // Implement a check for basic validity of the workflow steps
   //    + source step needs a 'source' action
   //    - need a 'completed' action to go to success step
   //
   public String isValid();

   // return true if there are any collaboration areas associated 
   // with a workflow; this includes any that may be attached to
   // any nested workflow steps
   //
   public boolean hasCollaborationAreas() throws AustinException;
   
   // return true if there are any collaboration area entries associated 
   // with a workflow; this includes any that may been in any collaboration
   // areas attached to any nested workflow steps
   //
   public boolean hasCollaborationAreaEntries() throws AustinException;
   
   // just saves to a temp table; moves the new db records to the real workflow
   // records if a commit happens
   //
   public boolean toDB(int idOfUserMakingChange) throws AustinException;
      
   // after the toDB method, any changed step names 
   // must be updated to all dependencies 
   //
   public void updateNameDependencies();
   
   /**
    * The returned set is what the two descendant methods below take.
    */
   public Set getNestingPoints() throws AustinException;
   
   /**
    * Delete and insert are given the same set, so descendants can be rebuilt after the nesting
    * changes.
    */
   public void deleteNestingPointDescendants(Set nestingPoints) throws AustinException;
   
   public void insertNestingPointDescendants(Set nestingPoints) throws AustinException;

   // Merely a convenience method to get the paths
   // to each of the steps; useful for doing things like populating
   // choice boxes
   //
   public String[] getStepPaths();

   public ArrayList getUnionOfAllNodes();

   /**
    * getFromDb picks stored data over what is held in memory; the overload without it leaves the
    * choice to the implementation.
    */
   public ArrayList getUnionOfAllNodes(boolean getFromDb);

   public ArrayList getUnionOfAllNodeIds();

   public ArrayList getUnionOfAllNodeIds(boolean getFromDb);   
   
   // Returns a list of rqrd AttrGrps ONLY rqrd AttrGrps actually get added
   // to the collaboration area. A cat tree rqrd AttrGrp does not get added
   // so we do not need to process it when the CEP must be read.
   //
   public ArrayList getUnionOfAllAttrGroupIds();
   
   /**
    * This method of the IWorkflow Interface returns the ids associated with
    * the location hierarchy taxonomy tree and the isRscPresent flags
    * associated with that taxonomy.
    */
   public HashMap getUnionOfLocationAvailabilities();
   
   /**
    * Excludes location attribute groups, which getUnionOfAllAttrGroupsForLocId returns per tree.
    */
   public ArrayList getUnionOfAllNonLocAttrGroups();

   //Method to get the list of requried attribute groups associated
   //with a given taxonomy tree.
   public ArrayList getUnionOfAllAttrGroupsForLocId(int locId);
      
   // OK if not found it is not necessarily an error; this
   // query is merely to check a taxonomy and see if the 
   // URN id is part of that taxonomy or not
   //
   public boolean canModifyAvailabilities(int locationId);
   
   //Tells if this tree can modify the drive hierarchies.
   public boolean canModifyAvailabilities(int locationId, HashMap recursive_taxo);

   /**
    * This method returns a hash map containing the nodes for all.
    * association involving locations in the drive hierarchy.
    * 
    * @return an hash map containing the nodes.
    */
   public HashMap getLocationHierarchyAvailabilities();
   
   // Returns HashMap: <containerId, HashMap(<targetstep, exit value>)>
   //
   public HashMap getUnionOfAllStepInfo() throws AustinException;

   /**
    * Can throw here, while the collaboration area's getter of the same name cannot.
    */
   public int getObjectGroupId() throws AustinException;
   
   public void setObjectGroupId(int groupId);
   
   //whether this workflow can recategorize entries
   //can be done with the help of ISetCmr
   //This is a recursive method which considers all steps and
   //events within those steps
   public boolean canAnyStepRecategorize();

   /**
    * Version of the stored workflow object.
    */
   public int getObjectVersionId();
   
   public FastIntArrayList getCategoryTreeIdsForRecategorization();
   
   /**
    * Sets the trees that getCategoryTreeIdsForRecategorization returns.
    */
   public void setCategoryTreesForRecategorization(FastIntArrayList taxoIds);

	   
   //Returns a map containing ids of old step path and new step path
   public Map<Integer, Integer> getOldStepPathIds();

   //Returns a map containing performers of the steps before the workflow change
   public Map<Integer, Set<Integer>> getOldStepPerformers();

   /**
    * Checks a single step id for being a merge or condenser destination.
    */
   public boolean isDestMergeOrCondenserStep(int stepId);
   
   /**
    * A two-dimensional array of container strings.
    */
   public String[][] getContainers();
      
}

package com.ibm.ccd.workflow.interfaces;

import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.workflow.common.WorkflowDeadline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * This interface is for Workflow Step.
 */
public interface IWorkflowStep {

  /**
   * Interface fields are implicitly public, static and final, so this is a constant shared by
   * every implementation and cannot be reassigned. Several capability queries
   * (getCanDeleteDefaultExitValues through getCanHaveDeadline) and most setters declare
   * AustinException, while the plain getters do not, so callers of those queries must handle the
   * exception. Attribute groups can be read in three forms: group lists, id lists, and int arrays
   * from the getListof methods. Most of these readers also have an overload that takes a
   * CtgSubView. The no-argument form takes no view, so it cannot pick out per-view settings. The
   * per-view setter setAttributeGroups takes a group array and a char status array side by side.
   * toDB and nextStepsToDB are separate calls that both take the owning workflow id, so storing a
   * step does not by itself store its next-step links.
   */
  public static String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
  "The source code for this " + "program is not published or otherwise divested of its trade secrets, " +
  "irrespective of what has been deposited with the U.S. Copyright Office.";


  /**
   * get the workflow that owns this step
   */
  public IWorkflow getWorkflow();

  /**
   * set the workflow that owns this step
   * @param theWorkflow - the workflow  instance
   */
  public void setWorkflow(IWorkflow theWorkflow);

  /**
   * get the workflow step DB id
   */
  public int getId();

  /**
   * get the workflow step name
   */
  public String getName();

  /**
   * set the workflow step name
   * @param theStepName - the name of the workflow step
   */
  public void setName(String theStepName) throws AustinException;

  /**
   * get a description of the workflow step
   */
  public String getDesc();

  /**
   * set a description of the workflow step
   * @param theStepDesc  - the description to set
   */
  public void setDesc(String theStepDesc) throws AustinException;

  /**
   * get step type
   * 
   * @return the step type
   */
  public WorkflowStepTypeEnum getStepType ();

  /**
   * set step type.
   * @param theType - the type to set
   */
  public void setStepType (WorkflowStepTypeEnum theType);
  
  /**
   * get step image string
   * 
   * @return the image string
   */
  public String getStepImageString ();

  /**
   * method used to check if this step based on the type
   * can remove default exit values
   *
   * @return the boolean
   */
  public boolean getCanDeleteDefaultExitValues () throws AustinException;

  /**
   * method used to verify if new exit values are allowed
   * for this step type.
   * 
   * @return the boolean
   */
  public boolean getCanAddNewExitValues () throws AustinException;

  /**
   * method used to see if this type of step can have nodes
   * associated with it
   *
   * @return the boolean
   */
  public boolean getCanHaveNodes () throws AustinException;

  /**
   * method used to see if we can add entries to this type of step.
   * 
   * @return the boolean
   */
  public boolean getCanAddEntries () throws AustinException;

  /**
   * method used to see if we can reserve entries to this type of step
   * 
   * @return the boolean
   */
  public boolean getCanReserveEntries () throws AustinException;

  /**
   * method used to see if we are required to reserve entries for this type of step
   * 
   * @return the boolean
   */
  public boolean getReserveEntriesRequired () throws AustinException;

  /**
   * method used to see if this type of step should have at least one node
   * associated with it
   *
   * @return the boolean
   */
  public boolean getShouldHaveAtleastOneNode () throws AustinException;

  /**
   * method used to see if this type of step can have performers
   * associated with it
   *
   * @return the boolean
   */
  public boolean getCanHavePerformers () throws AustinException;

  /**
   * method used to see if this type of step can have a deadline
   * associated with it
   *
   * @return the boolean
   */
  public boolean getCanHaveDeadline () throws AustinException;

  /**
   *
   * get performers
   * @return the list of performers
   */
  public ArrayList getPerformers();

  /**
   *
   * set performers
   * @param thePerformers  - the list of performers
   */
  public void setPerformers(ArrayList thePerformers);

  /**
   * Check to see if a user is a performer
   * @param theUserName  - the username in question
   * @return the boolean if this user is listed as a performer for this step
   */
  public boolean isUserPerformer(String theUserName);

  /**
   *
   * get exit values
   * @return the list of exit values
   */
  public Set getExitValues();

  /**
   *
   * set exit values
   * @param theExitValues - the list of exit values
   */
  public void setExitValues(Set theExitValues) throws AustinException;

  /**
   *
   * add a single exit values
   * @param theExitValue  - the exit value to add
   */
  public void addExitValue(String theExitValue) throws AustinException;

  /**
   *
   * get the Map of next steps
   * @return the nextSteps Map
   */
  public Map getNextSteps();

  /**
   *
   * add a Next Step
   * @param theExitValue    - the exit value that this is next step for
   * @param theStepPath     - the step path to add as next step
   * @param theSDDeleteFlag - the workflow semi-deleted flag
   */
  public void addNextStep(String theExitValue, String theStepPath, boolean theSDDeleteFlag) throws AustinException;

  /**
   *
   * get Next Steps
   * @param theExitValue    - the exit value that this is next step for
   *
   * @return  - IStepAtPath list
   */
  public Set getNextStepsForExitValue(String theExitValue);

  /**
   *
   * set Next Steps
   * @param theExitValue    - the exit value that this is next step for
   * @param theList         - the IStepAtPath list
   * @param theSDDeleteFlag - the workflow semi-deleted flag
   */
  public void setNextStepsForExitValue(String theExitValue, Set theList, boolean theSDDeleteFlag) throws AustinException;

  /**
   *
   * get the Deadline
   * 
   * @return the Deadline
   */
  public WorkflowDeadline getDeadline() ;

  /**
   *
   * set the Deadline
   *
   * @param theDeadline - set the deadline
   */
  public void setDeadline (WorkflowDeadline theDeadline) throws AustinException;

  /**
   *
   * get nodes
   * @return the list of nodes as strings
   */
  public ArrayList getNodes();

  /**
   *
   * get nodes
   * @param getAll          - the getAll flag, get all nodes from workflow
   * @return the list of nodes as strings
   */
  public ArrayList getNodes(boolean getAll);

  /**
   *
   * get required nodes
   * @return the list of nodes as strings
   */
  public ArrayList getRequiredNodes();

  /**
   *
   * get editable nodes
   * @return the list of nodes as strings
   */
  public ArrayList getEditableNodes();
  
  /**
   *
   * get viewable nodes
   * @return the list of nodes as strings
   */
  public ArrayList getViewableNodes();
  
  /**
   *
   * get node ids
   * @return the list of node ids
   */
  public ArrayList getNodeIds();

  /**
   *
   * get node ids
   * @param getAll          - the getAll flag, get all nodes from workflow
   * @return the list of node ids
   */
  public ArrayList getNodeIds(boolean getAll);

  /**
   *
   * get required node ids
   * @return the list of node ids
   */
  public ArrayList getRequiredNodeIds();

  /**
   *
   * get editable node ids
   * @return the list of node ids
   */
  public ArrayList getEditableNodeIds();
  
  /**
   *
   * get viewable node ids
   * @return the list of node ids
   */
  public ArrayList getViewableNodeIds();
  
  /**
   *
   * get the current Attribute Groups defined
   * @return the groups
   */
  public ArrayList getAttributeGroups();

  /**
   *
   * get the current required Attribute Groups defined
   * @return the groups
   */
  public ArrayList getRequiredAttributeGroups();

  /**
   *
   * get the current required Attribute Groups defined for a view
   * @return the groups
   */
  public ArrayList getRequiredAttributeGroups(CtgSubView theSubView);

  /**
   *
   * get the current editable Attribute Groups defined
   * @return the groups
   */
  public ArrayList getEditableAttributeGroups();

  /**
   *
   * get the current editable Attribute Groups defined for a view
   * @return the groups
   */
  public ArrayList getEditableAttributeGroups(CtgSubView theSubView);
  
  /**
   * 
   * get the current viewable Attribute Groups defined
   * @return the groups
   */
  public ArrayList getViewableAttributeGroups();
  
  /**
  *
  * get the current viewable Attribute Groups defined for a view
  * 
  * @return the groups
  */
 public ArrayList getViewableAttributeGroups(CtgSubView theSubView);
 
  /**
   * Method for getting non-location sensitive attribute groups based on view.
   * 
   * @return A list of non-location sensitive attribute groups in the step.
   */
  public ArrayList<IAttrGroup> getNonLocAttrGrps();

  /**
   * Method for getting location sensitive attribute groups based on view and filtered by a location hierarchy.
   * 
   * @param hierarchyId
   * @return A list of location hierarchy sensitive attribute groups in the step that belong to the location hierarchy passed in.
   */
  public ArrayList<IAttrGroup> getLocAttrGrps(int hierarchyId);

  /**
   * Method for getting non-location sensitive attribute node ids based on view.
   * @return the list of non-location sensitive attribute node ids
   */
  public ArrayList<String> getNonLocAttrNodeIds();

  /**
   * Method for getting location sensitive attribute node id maps filtered by hierarchy id.
   * @return the map of hierarchy id to location sensitive attribute node ids
   */
  public HashMap<Integer, ArrayList<String>> getLocAttrNodeIdMap();

  /**
   *
   * get the current Attribute Groups defined
   * @return the groups
   */
  public ArrayList getAttributeGroupIds();

  /**
   *
   * get the current required Attribute Groups defined
   * @return the groups
   */
  public ArrayList getRequiredAttributeGroupIds();

  /**
   *
   * get the current required Attribute Groups defined for a view
   * @return the groups
   */
  public ArrayList getRequiredAttributeGroupIds(CtgSubView theSubView);

  /**
   *
   * get the current editable Attribute Groups defined
   * @return the groups
   */
  public ArrayList getEditableAttributeGroupIds();

  /**
   *
   * get the current editable Attribute Groups defined for a view
   * @return the groups
   */
  public ArrayList getEditableAttributeGroupIds(CtgSubView theSubView);
  
  /**
   * 
   * get the current viewable Attribute Groups defined
   * @return the groups
   */
  public ArrayList getViewableAttributeGroupIds();
  
  /**
   * 
   * get the current viewable Attribute Groups defined for a view
   * @return the groups
   */
  public ArrayList getViewableAttributeGroupIds(CtgSubView theSubView);
  
  /**
   *
   * get the list of Attribute Groups defined
   * @return the groups as int ids
   */
  public int[] getListofAttrGroupIds();

  /**
   * get the current required Attribute Groups defined
   * 
   * @return the groups as int ids
   */
  public int[] getListofRequiredAttrGroupIds();

  /**
   * get the current editable Attribute Groups defined
   * 
   * @return the groups as int ids
   */
  public int[] getListofEditableAttrGroupIds();
  
  /**
   * get the current viewable Attribute Groups defined
   * 
   * @return the groups as int ids
   */
  public int[] getListofViewableAttrGroupIds();

  /**
   *
   * set the list of attributeGroups associated with the step
   * @param theAttributeGroups  - list of attribute groups
   */
  public void setAttributeGroups(ArrayList theAttributeGroups);

  /**
   *
   * set the list of required attributeGroups associated with the step
   * @param theAttributeGroups  - list of required attribute groups
   */
  public void setRequiredAttributeGroups(ArrayList theAttributeGroups);

  /**
   * set the list of editable attributeGroups associated with the step
   * 
   * @param theAttributeGroups
   *          - list of editable attribute groups
   */
  public void setEditableAttributeGroups(ArrayList theAttributeGroups);
  
  /**
   * set the list of viewable attributeGroups associated with the step
   * @param theAttributeGroups
   *          - list of viewable attribute groups
   */
  public void setViewableAttributeGroups(ArrayList theAttributeGroups);
  
  /**
   *
   * set the list of required attributeGroups associated with the step for a view
   * @param theAttributeGroups  - list of required attribute groups
   */
  public void setRequiredAttributeGroups(CtgSubView theSubView, ArrayList theAttributeGroups);

  /**
   *
   * set the list of editable attributeGroups associated with the step for a view
   * @param theAttributeGroups  - list of editable attribute groups
   */
  public void setEditableAttributeGroups(CtgSubView theSubView, ArrayList theAttributeGroups);
  
  /**
   * set the list of viewable attributeGroups associated with the step for a view.
   * @param theSubView
   * @param theAttributeGroups
   */
  public void setViewableAttributeGroups(CtgSubView theSubView, ArrayList theAttributeGroups);
  
  /**
   * set the attribute groups for a view
   * @param theSubView  - The view
   * @param theAttributeGroups  - The attribute groups
   * @param theAttributeGroupStatus  - The attribute group status
   */
  public void setAttributeGroups(CtgSubView theSubView, IAttrGroup[] theAttributeGroups, char[] theAttributeGroupStatus);

  /**
   * get the hashmap of location hierarchy availabilities associated with the step
   */
  public HashMap getLocationHierarchyAvailabilities();

  /**
   * set the hash map of location hierachy availabilities associated with the step
   * 
   * @param theLocationHierarchyAvailabilities
   *          - hash map of location hierarchy availabilities
   */
  public void setLocationHierachyAvailabilities(HashMap theLocationHierarchyAvailabilities);

  /**
   * get the hierarchy's availability from the hash map associated with the step
   * @return the availability of the location hierarchy
   */
  public boolean getAvailabilityForLocationHierarchy(int theHierarchyId);

  /**
   * set the availability for a location hierarchy in the hash map associated with the step
   * @param theHierarchyId  - the location hierarchy id
   * @param theAvailability - the hierarchy's availability
   */
  public void setAvailabilityForLocationHierarchy(int theHierarchyId, boolean theAvailability);

  /**
   * Builds location hierarchy availability map for the workflow step.
   */
  public boolean buildLocationHierarchyAvalabilities();
  
  /**
   * get the hashmap of views associated with the step
   */
  public HashMap getViews();

  /**
   * set the hash map of views associated with the step
   * @param theViews - hash map of views
   */
  public void setViews(HashMap theViews);

  /**
   * Builds view information map for the workflow step.
   */
  public boolean buildViews();

  /**
   * get the view id of the step
   * @return view id
   */
  public int getViewId();

  /**
   * set the view id of the step
   */
  public void setViewId(int theViewId);

  /**
   *
   * get the script path
   * @return the script path
   */
  public String getScriptPath();
  
  /**
   *
   * set the script path
   * @param theScript  - the script path
   */
  public void setScriptPath (String theScript);

  /**
   *
   * get default script path for sub-folder of entries in current colArea for step
   * @return the subfolder script name
   */
  public String getDefaultScriptSubPath();

  /**
   *
   * this method will return the default script path
   * based on the workflow step name and workflow id
   * @return the script path
   */
  public String getDefaultScriptPath();

  /**
   * this method will be used to rename the step
   * script that is associated with workflow step
   *
   * @param newStepName  - the new step name
   * 
   * @throws AustinException 
   */
  public void renameScript(String newStepName) throws AustinException;

  /**
   *
   * get the entryNotifications string
   * @return the entryNotifications string
   */
  public String getEntryNotifications();

  /**
   *
   * get the deadlineNotifications string
   * @return the deadlineNotifications string
   */
  public String getDeadlineNotifications();
  
  /**
   *
   * sets the entryNotifications string
   * @param theEntryNotification string
   */
  public void setEntryNotifications(String theEntryNotification);

  /**
   *
   * sets the entryNotifications arraylist
   * @param theEntryNotification arraylist
   */
  public void setEntryNotifications(ArrayList theEntryNotification);

  /**
   *
   * sets the deadlineNotifications string
   * @param theDeadlineNotification string
   */
  public void setDeadlineNotifications(String theDeadlineNotification);

  /**
   *
   * sets the deadlineNotifications arraylist
   * @param theDeadlineNotification arraylist
   */
  public void setDeadlineNotifications(ArrayList theDeadlineNotification);

  /**
   *
   * sets the add entries flag
   * @param addEntriesFlag
   */
  public void setAddEntriesFlag(boolean addEntriesFlag);

  /**
   *
   * gets the add entries flag
   * @return true/false
   */
  public boolean getAddEntriesFlag();

  /**
   *
   * gets the recategorize flag
   * @return true/false
   */
  public boolean getRecategorizeFlag();

  /**
   *
   * sets the recategorize flag
   * @param theRecategorizeFlag
   */
  public void setRecategorizeFlag(boolean theRecategorizeFlag);

  /**
   *
   * gets the reserve entries flag
   * @return true/false
   */
  public boolean getReserveEntriesFlag();

  /**
   *
   * sets the reserve entries flag
   * @param theReserveEntriesFlag
   */
  public void setReserveEntriesFlag(boolean theReserveEntriesFlag);


  /**
   * set the base values of the step bean.
   *
   * @param theWorkflow           - workflow reference
   * @param theName               - step name
   * @param theDesc               - step description
   * @param thePerformers         - step performers
   * @param theExitValues          - step exit conditions
   * @param theDeadline           - workflow deadline
   * @param theScriptPath         - path of the step script
   * @param theRequiredAttrGroups - step required attribute groups
   * @param theEditableAttrGroups - step editabled attribute groups
   * @param theViewableAttrGroups - step viewable attribute groups
   * @param theEntryNotification  - step entry notification
   * @param theDeadlineNotification - step deadline notification
   * @param theAddEntriesFlag     - flag for allowing items to be added to the step
   * @param theRecategorizeFlag   - flag for allowing items to be recategorized
   * @param theReserveEntriesFlag - flag for allowing items to be reserved
   * @param theViewId             - step view id
   * 
   * @throws AustinException if step can not be created
   */
  public void setBase(IWorkflow theWorkflow,
                      String theName,
                      String theDesc,
                      ArrayList thePerformers,
                      Set theExitValues,
                      WorkflowDeadline theDeadline,
                      ArrayList theRequiredAttrGroups,
                      ArrayList theEditableAttrGroups,
                      ArrayList theViewableAttrGroups,
                      String theScriptPath,
                      String theEntryNotification,
                      String theDeadlineNotification,
                      boolean theAddEntriesFlag,
                      boolean theRecategorizeFlag,
                      boolean theReserveEntriesFlag,
                      int theViewId) throws AustinException;

  /**
   *
   * this method will check the validity of the
   * step. This will make sure that we have a unique name and that we have a workflow object
   * @return error string
   */
  public String isValid ();
  
  /**
   * Is this step equivalent or greater than another step when it comes to generating editWorkArea. 
   * @param theOtherStep - step to compare to
   * @return true if step has all nodes, required, editable, viewable and/or attr groups of other step
   *             plus needs nodes and attribute groups that other step does not have.
   */
  public boolean isEquivalentOrGreaterForEditPurposes(IWorkflow theOtherStep);
  
  /**
   *
   * this method will store the step bean to the database
   *
   * @return the success flag
   * @throws AustinException 
   */
  public boolean toDB (int theWorkflowId) throws AustinException;

  
  /**
   *
   * this method will store the step next steps to the database
   *
   * @return the success flag
   * @throws AustinException 
   */
  public boolean nextStepsToDB (int theWorkflowId) throws AustinException;

  /**
   * Creates a set of entry ids, which represents the set of entries which
   * should be moved out of this step.
   * 
   * @param theEvent             - the workflow event
   * @param theEntryIds          - the current set of entry ids
   * @param theMoveInStepAtPath  - the step at path the entries are moved into
   * @param theFilteredHash      - the filtered entries
   */
  public int[] getEntrySetForMoveOut (IWorkflowEvent theEvent,
                                      int[] theEntryIds,
                                      IStepAtPath theMoveInStepAtPath,
                                      FastIntObjectHashMap theFilteredHash) throws AustinException;

  /**
   * Get the data for next steps of this step
   * 
   * @param theWorkflowId - the workflow id
   */
  public void getNextStepsData(int theWorkflowId) throws AustinException;

  /**
   * check if the nodes are associated to the step
   * @param theNodeId - the node id to check
   * @return foundNode - the boolean
   */
  public boolean isNodeIncluded(int theNodeId);
  
  /**
   * is the node is in step's required node list
   * 
   * @param theNodeId
   * @param theView
   * @return is node required
   */
  public boolean isNodeRequired(int theNodeId, CtgSubView theView);
  
  /**
   * does the node is in step's editable node list
   * 
   * @param theNodeId
   * @param theView
   * @return is node editable
   */
  public boolean isNodeEditable(int theNodeId, CtgSubView theView);
  
  /**
   * does the node is in step's viewable node list
   * 
   * @param theNodeId
   * @param theView
   * @return is node viewable
   */
  public boolean isNodeViewable(int theNodeId, CtgSubView theView);
  
  /**
   * Is this a final step of a workflow
   * @return is final step
   */
  public boolean isFinalStep();
  
  /**
   * Get the required, editable and viewable attribute groups associated with the step from the views
   * 
   * @param theRequiredAttrGroups   - The required attribute groups hashmap.
   * @param theEditableAttrGroups   - The editable attribute groups hashmap.
   * @param theViewableAttrGroups   - The viewable attribute groups hashmap.
   */
  public void getHashMapsOfAttrGroupsFromStepViews(HashMap theRequiredAttrGroups, 
                                                   HashMap theEditableAttrGroups, 
                                                   HashMap theViewableAttrGroups);
  
  /**
   * Get the required, editable and viewable attribute groups associated with the step from the views
   * 
   * @param theRequiredAttrGroups   - The required attribute groups arraylist.
   * @param theEditableAttrGroups   - The editable attribute groups arraylist.
   * @param theViewableAttrGroups   - The viewable attribute groups arraylist.
   */
  public void getArrayListsOfAttrGroupsFromStepViews(ArrayList theRequiredAttrGroups, 
                                                     ArrayList theEditableAttrGroups, 
                                                     ArrayList theViewableAttrGroups);
  
  /**
   * Get the display name of the step.
   * @return the display name
   */
  public String getDisplayName();
  
  /**
   * method used to check if End step needs to be serialized
   *
   * @return the boolean
   */
  public boolean doesEndStepNeedSerialize();
}

package com.ibm.ccd.workflow.interfaces;

import com.ibm.ccd.common.context.interfaces.IManager;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.common.WorkflowMgr;

import java.util.ArrayList;

/**
 * This is the interface for a manager for the Workflow objects.
 *
 */
public interface IWorkflowMgr extends IManager {

  /**
   * Interface fields are implicitly public, static and final, so this string is a compile-time
   * constant that every implementing class inherits. Javac copies such constants into the classes
   * that read them, so a changed value only shows in readers once they are recompiled. Two lookup
   * rules differ across this interface. getWorkflowByName and getWorkflowById return null when
   * nothing matches. The collaboration area getters declare AustinException and say nothing of a
   * null result. The two isUserPermissioned overloads also differ: one takes a user name, while
   * the other takes only a collaboration area id and a step id. postEventAndWaitForEventCompletion
   * returns a type nested in the concrete WorkflowMgr class, so changing that nested type changes
   * this interface too.
   */
  public static String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
  "The source code for this " + "program is not published or otherwise divested of its trade secrets, " +
  "irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   * Is user permissioned as defined by the juncture 
   * between workflow and security
   * 
   * @param theUser       - the username in question
   * @param securables    - an Array List of Securables
   *
   * @return if permissioned
   */
  public boolean isUserPermissioned(String theUser, ArrayList securables);

  /**
   * Is user permissioned for the given step of the given collaboration area.
   *  
   * @param colAreaId     - the collaboration area id
   * @param stepId        - the step Id that we are trying to reach
   * @param securables    - an Array List of Securables
   *
   * @return if permissioned
   */
  public boolean isUserPermissioned(int colAreaId, int stepId, ArrayList securables);

  /**
   * Is a role permissioned as defined by the juncture between workflow and security.
   * 
   * @param theRole     - the role name
   * @param securables  - an Array List of Securables
   *
   * @return if permissioned
   */
  public boolean isRolePermissioned(String theRole, ArrayList securables);

  /**
   * Create a new Workflow instance.
   *
   * @throws com.ibm.ccd.common.error.AustinException if a workflow is not able to be created
   * 
   * @return a new Workflow instance
   */
  public IWorkflow newWorkflow () throws AustinException;

  /**
   * Create a new Workflow instance.
   *
   * @throws com.ibm.ccd.common.error.AustinException if a workflow is not able to be created
   * @param theName - name to be given to the new workflow.
   * 
   * @return a new Workflow instance
   */
  public IWorkflow newWorkflow(String theName) throws AustinException;

  /**
   * Create a new Workflow instance for use by an object.
   * i.e. Library, Category, etc.
   *
   * @throws com.ibm.ccd.common.error.AustinException if a workflow is not able to be created
   * @param theName  - name to be given to the new workflow
   * @param theType  - the ContainerTypeEnum for the container that owns the workflow
   * 
   * @return a new Workflow instance
   */
  public IWorkflow newWorkflow (String theName, ContainerTypeEnum theType) throws AustinException;

  /**
   * Returns the workflow with the given theName.
   * @param theName name of the workflow to retrieve
   * 
   * @return extant workflow with specified name; if there is none, null
   */
  public IWorkflow getWorkflowByName (String theName);

  /**
   * Returns the workflow with the given id.
   * @param theId id of the workflow to retrieve
   * 
   * @return extant workflow with specified id; if there is none, null
   */
  public IWorkflow getWorkflowById (int theId);

  /**
   * Deletes the given workflow along with its steps.
   * 
   * @param theName name of the workflow to delete.
   * @throws com.ibm.ccd.common.error.AustinException if the delete fails.
   */
  public void delWorkflowByName (String theName) throws AustinException;

  /**
   * Deletes the given workflow along with its steps.
   * @param theId id of the workflow to delete.
   * @throws com.ibm.ccd.common.error.AustinException if the delete fails.
   */
  public void delWorkflowById (int theId) throws AustinException;
	
  /**
   * Cleanup any orphaned work for a given workflow.
   * @param theId id of the workflow to clean up.
   */
  public String cleanUpWorkflowById (int theId);

  /**
   * Create a new Collaboration Area instance.
   * @throws com.ibm.ccd.common.error.AustinException if area is not able to be created
   * 
   * @return a new collaboration area instance
   */
  public ICollaborationArea newCollaborationArea () throws AustinException;

  /**
   * Create a new Collaboration Area instance.
   * 
   * @param theName               - the name of the collaboration area
   * @param workflow              - workflow reference
   * @param containerInfoBean     - the source container for the items
   *
   * @throws com.ibm.ccd.common.error.AustinException if area is not able to be created
   * 
   * @return a new collaboration area instance
   */
  public ICollaborationArea newCollaborationArea (String theName, IWorkflow workflow, IContainer containerInfoBean) throws AustinException;

  /**
   * get an existing collaboration area by its id.
   * 
   * @param theId  - set the id
   * 
   * @throws com.ibm.ccd.common.error.AustinException if area can not be retrieved
   * 
   * @return a collaboration area
   */
  public ICollaborationArea getCollaborationAreaById (int theId) throws AustinException;

  /**
   * get an existing collaboration area by its name.
   * 
   * @param theName  - set the name
   * 
   * @throws com.ibm.ccd.common.error.AustinException if area can not be retrieved
   * 
   * @return a collaboration area
   */
  public ICollaborationArea getCollaborationAreaByName (String theName) throws AustinException;

  /**
   * get an existing collaboration area by its name.
   * 
   * @param theName  - set the name
   * @param doCache  - cache the collab area or not
   * 
   * @throws com.ibm.ccd.common.error.AustinException if area can not be retrieved
   * 
   * @return a collaboration area
   */
  public ICollaborationArea getCollaborationAreaByName (String theName, boolean doCache) throws AustinException;

  /**
   * get an existing collaboration area by its container.
   * 
   * @param theContainerInfoBean - the container bean
   * 
   * @throws com.ibm.ccd.common.error.AustinException if area can not be retrieved
   * 
   * @return a collaboration area
   */
  public ICollaborationArea getCollaborationAreaByContainer (IContainer theContainerInfoBean) throws AustinException;

  /**
   * get the existing collaboration areas by their source container.
   * 
   * @param theContainerInfoBean - the container bean
   * 
   * @throws com.ibm.ccd.common.error.AustinException if area can not be retrieved
   * 
   *  @return an array of collaboration areas
   */
  public ICollaborationArea[] getCollaborationAreasBySrcContainer (IContainer theContainerInfoBean) throws AustinException;

  /**
   * Post a workflow event.
   *
   * @param theBean of type IWorkflowEvent
   * @return workflow action result code
   * @throws AustinException if a workflow is not able to be posted
   */
  public int postEvent(IWorkflowEvent theBean) throws AustinException;

  /**
   * Post event and wait for processing of event that finished.
   * @param event
   * @return service completion status and message
   */
  public WorkflowMgr.WorkflowEventStatusAndIdPair postEventAndWaitForEventCompletion (IWorkflowEvent event);

  /**
   * Invalidate a cached collaboration area so it gets loaded again.
   * 
   */
  public void uncacheCollaborationArea (ICollaborationArea theCollabArea);

  /**
   * Clear the cache
   */
  public void clearCollaborationAreaCache ();

  /**
   * Get the list of all Workflows.
   * @param startIndex  - first row to be returned
   * @param numRows     - number of rows to return
   * @param name        - filter on name string
   * @param desc        - filter on desc string
   * @param type        - filter on type id
   * @param noSystems   - filter non system items
   * @param cols        - list of columns
   * 
   * @return a 2D array of Workflow data
   */
  public String[][] getAllWorkflows (int startIndex,
                                     int numRows,
                                     String name,
                                     String desc,
                                     String type,
                                     boolean noSystems,
                                     int[] cols);

}

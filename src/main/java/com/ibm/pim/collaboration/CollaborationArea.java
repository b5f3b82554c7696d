package com.ibm.pim.collaboration;

import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.common.ProcessingOptions;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.workflow.Workflow;
import com.ibm.pim.workflow.WorkflowStep;

import java.util.Collection;
import java.util.List;

/**
 *
 * A collaboration area connecting objects with a workflow.
 *
 */
public interface CollaborationArea
{

   String                    copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Gets the type of this collaboration area (item or category).
	 * 
	 * @return ITEM or CATEGORY collaboration area
	 */
	CollaborationObject.Type getType();

	/**
	 * Gets the workflow of this collaboration area.
	 * 
	 * @return the associated workflow or <code>null</code>
	 */
	Workflow getWorkflow();

	/**
	 * Get the administrators of this object.
	 * 
	 * @return the list of administrators
	 */
	Collection<Performer> getAdministrators();

	/**
	 * Set administrators of this Object.
	 * 
	 * @param administrators the new administrators
	 */
	void setAdministrators(Collection<Performer> administrators);

	/**
	 * get the ProcessingOptions set on this Object
	 * 
	 * @return ProcessingOptions
	 */
	ProcessingOptions getProcessingOptions();

	/**
	 * Gets the document as the post save script.
	 *
	 * @return the post save build script.
	 */
	Document getPostSaveScript();

	/**
	 * Gets the document as the post build script.
	 *
	 * @return the post build script.
	 */
	Document getPostScript();

	/**
	 * Gets the document as the pre build script.
	 *
	 * @return the pre build script.
	 */
	Document getPreScript();

	/**
	 * Gets the user defined attribute collection.
	 * 
	 * @return the user defined attribute collection or null
	 */
	AttributeCollection getUserDefinedAttributeCollection();

	/**
	 * Gets the document as the build script.
	 *
	 * @return the build script.
	 */
	Document getBuildScript();

	/**
	 * Sets the document as the post save script.
	 *
	 * @param postSaveScript The document for the post save build script
	 */
	void setPostSaveScript(Document postSaveScript);

	/**
	 * Sets the document as the post build script.
	 *
	 * @param postScript The document for the build script
	 */
	void setPostScript(Document postScript);

	/**
	 * Sets the document as the pre build script.
	 *
	 * @param preScript The document for the build script
	 */
	void setPreScript(Document preScript);

	/**
	 * Sets the user defined attribute collection.
	 * 
	 * @param attributeCollection the user defined attribute collection or null
	 */
	void setUserDefinedAttributeCollection(AttributeCollection attributeCollection);

	/**
	 * Sets the document as the build script.
	 *
	 * @param buildScript The document for the build script
	 */
	void setBuildScript(Document buildScript);

	/**
	 * Get the name of this collaboration area.
	 * 
	 * @return name of this object
	 */
	String getName();

	/**
	 * Get the steps the given performer is allowed, for example
	 * move an object or is administrator
	 * 
	 * @param performer the user or group
	 * @return the list of collaboration step a performer can be perform an action for
	 */
	List<CollaborationStep> getSteps(Performer performer);

	/**
	 * Gets non empty steps of the actual user
	 * @return the non empty collaboration steps
	 */
	List<CollaborationStep> getNonEmptySteps();

	/**
	 * Get all collaboration steps of this collaboration area.
	 * 
	 * @return all collaboration steps
	 */
	List<CollaborationStep> getSteps();

	/**
	 * Get the collaboration steps of this collaboration area with the given type.
	 * 
	 * @param stepType the type of the workflow steps
	 * @return the collaboration step of the workflow step with the given type
	 */
	List<CollaborationStep> getSteps(WorkflowStep.Type stepType);

	/**
	 * Get all collaboration steps of this collaboration area the given user
	 * is allowed to act in.
	 * 
	 * @param performingUser
	 * @return the list of collaboration step a performer can be perform an action for
	 */
	List<CollaborationStep> getAccessibleSteps(Performer performingUser);

	/**
	 * Finds the collaboration step by the given name connected with this
	 * collaboration area.
	 * 
	 * @param collaborationStepName the name of the collaboration step
	 * @return the collaboration step with the given name or <code>null</code> if there is no collaboration step with the given name
	 */
	CollaborationStep getStep(String collaborationStepName);

	/**
	 * Check if this collaboration area is actually locked and not writable to
	 * anyone.
	 * 
	 * @return <code>true</code> if collaboration area is locked
	 */
	boolean isLocked();

	/**
	 * Locks this collaboration area.
	 */
	void lock();

	/**
	 * Unlocks the collaboration area.
	 */
	void unlock();

	/**
	 * Save changes made to this object.
	 */
	void save();

	/**
	 * Delete this collaboration area.
	 */
	void delete();

	/**
	 * Set the AccessControlGroup of this object.
	 * 
	 * @param accessControlGroup
	 *            the new AccessControlGroup for this object
	 * @see com.ibm.pim.organization.AccessControlGroup
	 */
	void setAccessControlGroup(AccessControlGroup accessControlGroup);

	/**
	 * Get the AccessControlGroup of this object.
	 * 
	 * @return the AccessControlGroup of this object
	 */
	AccessControlGroup getAccessControlGroup();

}

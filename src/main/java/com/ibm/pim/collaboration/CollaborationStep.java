package com.ibm.pim.collaboration;

import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.organization.User;
import com.ibm.pim.selection.Selection;
import com.ibm.pim.workflow.WorkflowStep;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 *
 * A step of a collaboration area.
 *
 */
public interface CollaborationStep
{

   String                    copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Get the name of this collaboration step as String.
	 * 
	 * @return name of the collaboration step
	 */
	String getName();

	/**
	 * Get the collaboration area of this collaboration step.
	 * 
	 * @return the collaboration area
	 */
	CollaborationArea getCollaborationArea();

	/**
	 * Get the workflow step this collaboration step is connected with.
	 * 
	 * @return the connected workflow step
	 */
	WorkflowStep getWorkflowStep();

	/**
	 * Gets the number of objects in this collaboration step.
	 * 
	 * @return the number of objects
	 */
	int getNumberOfObjects();

	/**
	 * Get the collaboration objects of this collaboration step.
	 * 
	 * @return the collaboration objects of this step
	 */
	PIMCollection<CollaborationObject> getContents();

	/**
	 * Get the collaboration objects of this collaboration step filtered by the given selection.
	 * 
	 * @param selection the selection to filter by
	 * @return the collaboration objects of this step filtered by the given selection
	 */
	PIMCollection<CollaborationObject> getContents(Selection selection);

	/**
	 * Get the collaboration objects with the given value for an attribute with a certain name.
	 * This value can be either a String, an Integer, a float value or a Date value.
	 * 
	 * @param attributeName the name of the attribute of the objects
	 * @param value the value to be checked. If the value is a string, the null replacements will also be accepted.
	 * @return the collection of collaboration objects with the given value for the attribute
	 */
	PIMCollection<CollaborationObject> getContentsByAttributeValue(String attributeName, Object value);

	/**
	 * Get the collaboration objects with the given value for a certain attribute definition.
	 * This value can be either a String, an Integer, a float value or a Date value.
	 * 
	 * @param attributeDefinition the attributeDefinition of the objects
	 * @param value the value to be checked. If the value is a string, the null replacements will also be accepted.
	 * @return the collection of collaboration objects with the given value for the attribute
	 */
	PIMCollection<CollaborationObject> getContentsByAttributeValue(AttributeDefinition attributeDefinition, Object value);

	/**
	 * The objects of this step that are currently reserved from users.
	 * 
	 * @return the reserved CollaborationObjects
	 */
	Collection<CollaborationObject> getReservedObjects();

	/**
	 * The objects of this step that are currently reserved from the current user.
	 * 
	 * @return the CollaborationObjects reserved for the current user
	 */
	Collection<CollaborationObject> getReservedObjectsForCurrentUser();

	/**
	 * The objects of this step that are currently reserved from the given user.
	 * 
	 * @param performingUser the user, where the reservations shall be listed
	 * @return the CollaborationObjects reserved for the given user
	 */
	Collection<CollaborationObject> getReservedObjects(Performer performingUser);

	/**
	 * The user who reserved the given CollaborationObject in this step.
	 * 
	 * @param collaborationObject
	 * @return user associated with Collaboration Object
	 */
	User getUserWhoReserved(CollaborationObject collaborationObject);

	/**
	 * Gets the timeout of the given object in this step.
	 * 
	 * @param collaborationObject
	 * @return the timeout Date for the given CollaborationObject in this step
	 */
	Date getTimeout(CollaborationObject collaborationObject);

	/**
	 * Sets the timeout of the given object in this step.
	 * 
	 * @param collaborationObject
	 * @param timeoutDate
	 */
	void setTimeout(CollaborationObject collaborationObject, Date timeoutDate);

	/**
	 * Sets the timeout of the given object in this step.
	 * 
	 * @param collaborationObject
	 * @param timeoutInMinutes
	 */
	void setTimeout(CollaborationObject collaborationObject, int timeoutInMinutes);

	/**
	 * Removes the timeout from a CollaborationObject in this step.
	 * 
	 * @param collaborationObject
	 */
	void removeTimeout(CollaborationObject collaborationObject);

	/**
	 * Release a object which is reserved from this Workflow Step.
	 * 
	 * @param collaborationObject the collaboration object to be released
	 * @return the success of this action
	 */
	boolean release(CollaborationObject collaborationObject);

	/**
	 * Release objects which are reserved from this Workflow Step.
	 * 
	 * @param collaborationObjects to be released
	 * @return the success of this action
	 */
	boolean release(Collection<CollaborationObject> collaborationObjects);

	/**
	 * Reserve a CollaborationObject currently in this Workflow Step.
	 * 
	 * @param collaborationObject to be reserved
	 * @return the success of this action
	 */
	boolean reserve(CollaborationObject collaborationObject);

	/**
	 * Reserve CollaborationObjects currently in this Workflow Step.
	 * 
	 * @param collaborationObjects to be reserved
	 * @return the success of this action
	 */
	boolean reserve(Collection<CollaborationObject> collaborationObjects);

	/**
	 * Release a object which is reserved from this Workflow Step.
	 * 
	 * @param collaborationObject the collaboration object to be released
	 * @param comment the optional comment of this change
	 * @return the success of this action
	 */
	boolean release(CollaborationObject collaborationObject, String comment);

	/**
	 * Release objects which are reserved from this Workflow Step.
	 * 
	 * @param collaborationObjects to be released
	 * @param comment the optional comment of this change
	 * @return the success of this action
	 */
	boolean release(Collection<CollaborationObject> collaborationObjects, String comment);

	/**
	 * Reserve a CollaborationObject currently in this Workflow Step.
	 * 
	 * @param collaborationObject to be reserved
	 * @param comment the optional comment of this change
	 * @return the success of this action
	 */
	boolean reserve(CollaborationObject collaborationObject, String comment);

	/**
	 * Reserve CollaborationObjects currently in this Workflow Step.
	 * 
	 * @param collaborationObjects to be reserved
	 * @param comment the optional comment of this change
	 * @return the success of this action
	 */
	boolean reserve(Collection<CollaborationObject> collaborationObjects, String comment);

	/**
	 * Get the given Collaboration Items as an XML Document.
	 * 
	 * @param collaborationItems the collaboration items that shall be considered
	 * @param attributesToIgnoreOnUsage this list of attribute that will not be serialized
	 * @return document with objects as XML (including specification
	 * information)
	 */
	String getCollaborationObjectsDetailAsXML(List<CollaborationItem> collaborationItems, List<AttributeDefinition> attributesToIgnoreOnUsage);

	/**
	 * Get the given Collaboration Items as an XML Document.
	 * 
	 * @param collaborationItems the collaboration items that shall be considered
	 * @param attributesToIgnoreOnUsage this list of attribute that will not be serialized
	 * @param rootNodeNameNamespace an optional name space added to the Item-node
	 * @return document with objects as XML (including specification
	 * information)
	 */
	String getCollaborationObjectsDetailAsXML(List<CollaborationItem> collaborationItems, List<AttributeDefinition> attributesToIgnoreOnUsage, String rootNodeNameNamespace);

}

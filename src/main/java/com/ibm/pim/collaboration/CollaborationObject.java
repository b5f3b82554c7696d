package com.ibm.pim.collaboration;

import java.util.Date;
import java.util.List;

/**
 *
 * An object (item or category) in a collaboration area.
 *
 */
public interface CollaborationObject
{

   String                    copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * This enum is returned by getType here and by CollaborationArea.getType. A nested enum in an
	 * interface is always public and static.
	 */
	public enum Type
	{
		/**
		 * ITEM has ordinal 0 and CATEGORY has ordinal 1. A switch over getType without a default
		 * branch covers only these two constants, so adding one leaves that switch doing nothing
		 * for it.
		 */
		ITEM, CATEGORY
	}

	/**
	 * Get the collaboration area of this collaboration object.
	 * 
	 * @return the collaboration area
	 */
	CollaborationArea getCollaborationArea();

	/**
	 * Get the type of this object, item or category.
	 * 
	 * @return the type of this collaboration object
	 */
	CollaborationObject.Type getType();

	/**
	 * Get the current workflow step(s) that this object is ready for actions.
	 * 
	 * @return the current collaboration steps
	 */
	List<CollaborationStep> getSteps();

	/**
	 * Get the collaboration history of this collaboration object.
	 * 
	 * @return the collaboration history events
	 */
	List<CollaborationHistoryEvent> getCollaborationHistory();

	/**
	 * Get the collaboration history of this collaboration object
	 * within the given period.
	 * 
	 * @param from start of the period
	 * @param to end of the period
	 * @return the collaboration history events
	 */
	List<CollaborationHistoryEvent> getCollaborationHistory(Date from, Date to);

	/**
	 * When this collaboration object was entered the active collaboration step
	 * as Date object.
	 * 
	 * @return Date of entrance
	 */
	Date getEntranceDate();

	/**
	 * Get the latest comment during object processing.
	 * 
	 * @return latest comment
	 */
	String getLatestComment();

	/**
	 * Each collaboration object can be reserved from a user and locks
	 * this object for this collaboration step, another step or user can not access
	 * this object.
	 * 
	 * @return <code>true</code> if object is locked through a reservation
	 */
	boolean isReserved();

	/**
	 * Each collaboration object can be reserved from a user and locks
	 * this object for this collaboration step, another step or user can not access
	 * this object.
	 * 
	 * @param collaborationStep
	 * @return <code>true</code> if object is locked through a reservation for the collaboration step
	 */
	boolean isReserved(CollaborationStep collaborationStep);

}

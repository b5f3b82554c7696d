package com.ibm.pim.collaboration;

import com.ibm.pim.organization.User;

import java.util.Date;

/**
 *
 * An entry in the collaboration history of a collaboration object.
 *
 */
public interface CollaborationHistoryEvent
{

   /**
    * As an interface constant this is public, static and final, and it is inherited by every
    * implementation of CollaborationHistoryEvent. The text is inlined into referencing classes at
    * compile time, so editing it has no effect on already compiled callers until they are rebuilt.
    */
   String                    copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Get the date of this history event as Date.
	 * 
	 * @return date
	 */
	Date getDate();

	/**
	 * Get the primary key of this history event.
	 * 
	 * @return the primary key
	 */
	String getPrimaryKey();

	/**
	 * Get the optional comment of this change history.
	 * 
	 * @return the optional comment or <code>null</code>
	 */
	String getComment();

	/**
	 * Get the exit value of the workflow step.
	 * 
	 * @return the exit value
	 */
	String getExitValue();

	/**
	 * Gets the differences between this and the previous history.
	 * 
	 * @return the differences or <code>null</code> if there are no differences.
	 */
	String getDifferences();

	/**
	 * Get the type of this collaboration history.
	 * 
	 * @return the type of this collaboration history
	 */
	String getType();

	/**
	 * Get the user who performed this collaboration history.
	 * 
	 * @return the user or <code>null</code> will be returned if user was deleted.
	 */
	User getUser();

	/**
	 * Get the collaboration step where this change history happened.
	 * 
	 * @return the collaboration step of this change history or null, if step does not exist anymore
	 */
	CollaborationStep getCollaborationStep();
}

package com.ibm.pim.collaboration;

import com.ibm.pim.workflow.ExitValue;

/**
 *
 * Configuration of the exit values of collaboration objects in a step.
 *
 */
public interface CollaborationStepTransitionConfiguration
{

   String                    copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Get the default exit value of the workflow.
	 * 
	 * @return the default exit value or null
	 */
	ExitValue getDefaultExitValue();

	/**
	 * Get the exit value of the transition for the given
	 * collaboration object.
	 * 
	 * @param collaborationObject the collaboration object
	 * @return the exit value of the collaboration object
	 */
	ExitValue getExitValue(CollaborationObject collaborationObject);

	/**
	 * Set the exit value for the given collaboration object.
	 * 
	 * @param collaborationObject the collaboration object the exit value should be set for
	 * @param exitValue the exit value to be used
	 */
	void setExitValue(CollaborationObject collaborationObject, ExitValue exitValue);

	/**
	 * Removes the given collaboration object from this transition.
	 * 
	 * @param collaborationObject the collaboration object to be removed
	 */
	void removeFromTransition(CollaborationObject collaborationObject);
}

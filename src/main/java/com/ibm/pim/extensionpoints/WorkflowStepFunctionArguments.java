package com.ibm.pim.extensionpoints;

import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.collaboration.CollaborationStepTransitionConfiguration;
import com.ibm.pim.collection.PIMCollection;

/**
 * This interface is used to hold references pertinent to a particular
 * execution of a WorkflowStepFunction.
 * 
 * @see WorkflowStepFunction
 */
public interface WorkflowStepFunctionArguments
{
	/**
	 * A copyright statement contained in the built form of this interface.
	 */
	public static final String copyright =
	"Licensed Material - Property of IBM "
		+ ", 5724-I68."
		+ " Copyright IBM Corp. 2000, 2007"
		+ " - All Rights Reserved."
		+ " US Government Users Restricted Rights"
		+ " - Use, duplication or disclosure restricted"
		+ " by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Gets the CollaborationItems that the workflow step function
     * operates on.
     * @return the collection of CollaborationItems on which the function
     * operates.
     * */
    public PIMCollection<CollaborationItem> getItems();

    /**
     * Gets the CollaborationCategories that the workflow step function
     * operates on.
     * @return the collection of CollaborationCategories on which the function
     * operates.
     * */
    public PIMCollection<CollaborationCategory> getCategories();

    /**
     * The workflow step that contains the function that is being processed. 
     * @return the workflow step that contains the function that is being
     * processed.
     */
    public CollaborationStep getCollaborationStep();

    /**
     * The transition configuration of the referenced CollaborationStep.
     * @return the transition configuration of the referenced CollaborationStep
     */
    public CollaborationStepTransitionConfiguration getTransitionConfiguration();
}

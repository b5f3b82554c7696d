package com.ibm.pim.extensionpoints;

/**
 * This interface must be implemented by any WorkflowStepFunction       
 * used in the application. Any WorkflowStepFunction should have a
 * no-args constructor.<br>
 * 
 * @see WorkflowStepFunctionArguments
 */
public interface WorkflowStepFunction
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
     * This function is carried out as collaboration item or category which are
     * associated with this step are walking into this step.
     * @param arguments the arguments that have been passed to the function.
     */
    public void in(WorkflowStepFunctionArguments arguments);

    /**
     * This function is carried out as collaboration item or category which are
     * associated with this step are walking out of this step.
     * @param arguments the arguments that have been passed to the function.
     */
    public void out(WorkflowStepFunctionArguments arguments);

    /**
     * This function is carried out when the time period specified in the workflow
     * step elapses.
     * @param arguments the arguments that have been passed to the function.
     */
    public void timeout(WorkflowStepFunctionArguments arguments);
}

package com.ibm.pim.extensionpoints;

/**
 * This interface must be implemented by any trigger function used in the
 * application.
 *
 */
public interface TriggerFunction {
    /**
     * A copyright statement contained in the built form of this interface.
     */
    public static final String copyright =
        "Licensed Material - Property of IBM " + ", 5724-I68."
            + " Copyright IBM Corp. 2000, 2007" + " - All Rights Reserved."
            + " US Government Users Restricted Rights"
            + " - Use, duplication or disclosure restricted"
            + " by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Executes the functional behavior associated with a given trigger.
     * <br>
     * <pre>
     * 	public void trigger(TriggerFunctionArguments params)
     * 	{
     * 		params.getOutput().println("TriggerFunction: " + params.getRequest());
     * 	}
     * </pre>
     *
     * @param args the arguments to the function for the context in
     * which this was executed.
     */
    public void trigger(TriggerFunctionArguments args);
}

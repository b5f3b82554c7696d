package com.ibm.pim.extensionpoints;

/**
 * This interface must be implemented by any function that generates a
 * Rich Search Report.
 *
 */
public interface RichSearchReportFunction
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
     * Executes the functional behavior associated with a function
     * that is applied to a Rich Search Report.
     * <br>
     * In this example, the function was performed on a Rich Search Report.
     * <pre>
     * 	public void richSearchReport(RichSearchReportFunctionArguments params) 
     * 	{
     * 		// do something exciting here
     * 	}
     * </pre>
     *
     * @param args the arguments to the function for the context in
     * which this was executed.
     */
    public void richSearchReport(RichSearchReportFunctionArguments args);

}

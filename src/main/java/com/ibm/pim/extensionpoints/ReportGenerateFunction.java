package com.ibm.pim.extensionpoints;

/**
 * The ReportGenerateFunction can be associated with a Report in PIM.
 */
public interface ReportGenerateFunction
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
     * Generates report from inputs.
     * @param reportFunctionArgs the arguments to the function for the
     * context in which this was generated.
     */
    public void reportGenerate(ReportGenerateFunctionArguments reportFunctionArgs);

}

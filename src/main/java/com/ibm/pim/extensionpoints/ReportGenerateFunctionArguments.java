package com.ibm.pim.extensionpoints;

import com.ibm.pim.system.PIMProgress;
import com.ibm.pim.system.PIMWriter;

import java.util.Map;

/**
 * The ReportGenerateFunctionArguments class defines the argument that can be
 * passed to report functions. These arguments provide access to the report
 * inputs, the report output and the progress of the report.
 *
 */

public interface ReportGenerateFunctionArguments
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
     * Get access to report output
     * @return the PIMWriter for report output
     */
    public PIMWriter getOutput();

    /**
     * Get access to input parameters for report
     * @return a map of the report inputs
     */
    public Map getInputs();

    /**
     * Get access to the progress of the report
     * @return the PIMProgress of the report
     */
    public PIMProgress getProgress();
}

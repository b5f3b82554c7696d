package com.ibm.pim.extensionpoints;

import com.ibm.pim.system.PIMProgress;

/**
 * These arguments are supplied to the functions of the <code>EntityReportingFunction</code>: the
 * progress of the report, and the container and entity type that the function is asked about.
 */
public interface EntityReportingFunctionArguments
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
     * @return the PIMProgress of the report.
     */
    public PIMProgress getProgress();

    /**
     * @return the id of the container asked about.
     */
    public int getContainerId();

    /**
     * @return the type of the container asked about.
     */
    public String getContainerType();

    /**
     * @return the entity type asked about.
     */
    public String getEntityType();
}

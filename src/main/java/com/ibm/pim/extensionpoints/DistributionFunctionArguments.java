package com.ibm.pim.extensionpoints;

import com.ibm.pim.docstore.Document;
import com.ibm.pim.system.PIMWriter;

/**
 * These arguments are supplied to the DistributionFunction rule when it is invoked.
 */
public interface DistributionFunctionArguments {

    /**
     * An inherited public static final constant. Unlike most argument interfaces here, the three
     * writers are PIMWriter rather than PrintWriter. getDocuments returns an array, which may hold
     * any number of documents, including none.
     */
    final static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 "
            +
            "- All Rights Reserved. US Government Users Restricted Rights - Use, duplication "
            +
            "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";

    /**
     * Returns the PIMWriter to use for standard output.
     *
     * @return  the PIMWriter to use for standard output.
     */
    public PIMWriter getOutput();

    /**
     * Returns the PIMWriter to use for standard errors.
     *
     * @return  the PIMWriter to use for standard errors.
     */
    public PIMWriter getErrors();

    /**
     * Returns the PIMWriter to use for standard warnings.
     *
     * @return  the PIMWriter to use for standard warnings.
     */
    public PIMWriter getWarnings();

    /**
     * Returns the Document[] upon which the rule will be executed.
     *
     * @return  the Document[] upon which the rule will be executed.
     */
    public Document[] getDocuments();
}

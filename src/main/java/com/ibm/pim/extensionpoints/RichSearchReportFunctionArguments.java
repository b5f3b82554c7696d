package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.Hierarchy;

/**
 * This interface provides the methods by which the richSearchReport
 * functions can access the context of the report.
 *
 */

public interface RichSearchReportFunctionArguments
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
     * Gets the Hierarchy.
     * @return the Hierarchy.
     */
    public Hierarchy getHierarchy();

    /**
     * Gets the view name for how this report is being asked.
     * @return the view name.
     */
    public String getViewName();

    /**
     * Gets the document name.
     * @return the document name.
     */
    public String getDocName();

    /**
     * Gets the Catalog if initiated from a Catalog
     * return Catalog if the report is initiated from a 
     * Catalog.
     */
    public Catalog getCatalog();
    
    /**
     * Gets the set of Items or Categories that the report is run on.
     */ 
    public PIMCollection getReportSet();
    
}

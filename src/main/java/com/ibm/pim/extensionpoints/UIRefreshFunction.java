package com.ibm.pim.extensionpoints;

/**
 * The UIRefreshFunction is run on an entry when its data entry screen is refreshed.
 */
public interface UIRefreshFunction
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
     * Refreshes the values of the entry shown.
     * @param args the arguments of the function for the entry.
     */
    public void uiRefresh(UIRefreshFunctionArguments args);

}

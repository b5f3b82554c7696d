package com.ibm.pim.extensionpoints;

/**
 * The CMSEntryBuildFunction fills in the metadata of an entry's content before it is added to a
 * content repository.
 */
public interface CMSEntryBuildFunction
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
     * Fills in the metadata values.
     * @param args the arguments of the function for the entry.
     */
    public void cmsEntryBuild(CMSEntryBuildFunctionArguments args);

}

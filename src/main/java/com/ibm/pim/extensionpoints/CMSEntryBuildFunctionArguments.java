package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.integration.CMSInstance;

import java.util.Map;

/**
 * These arguments are supplied to the <code>CMSEntryBuildFunction</code> when it is invoked. Of
 * the getters of the entry only the one that fits the kind of the entry may be called.
 */
public interface CMSEntryBuildFunctionArguments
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
     * @return the content repository, logged on.
     */
    public CMSInstance getCMSInstance();

    /**
     * @return the metadata values by attribute name, to be filled in for the repository.
     */
    public Map<String, String> getMetadata();

    /**
     * @return the read only attribute values by name, to find the metadata values from.
     */
    public Map<String, String> getReadOnlyAttributes();

    /**
     * @return the entry if it is an Item.
     */
    public Item getItem();

    /**
     * @return the entry if it is a Category.
     */
    public Category getCategory();

    /**
     * @return the entry if it is an Item of a collaboration area.
     */
    public CollaborationItem getCollaborationItem();

    /**
     * @return the entry if it is a Category of a collaboration area.
     */
    public CollaborationCategory getCollaborationCategory();
}

package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;

/**
 * These arguments are supplied to the <code>UIRefreshFunction</code> when it is invoked. Of the
 * getters of the entry only the one that fits the kind of the entry may be called.
 */
public interface UIRefreshFunctionArguments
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
     * @return the PrintWriter to use for standard output.
     */
    public PrintWriter getOutput();

    /**
     * @return the PrintWriter to use for the errors shown with the entry.
     */
    public PrintWriter getErrors();

    /**
     * @return the PrintWriter to use for standard warnings.
     */
    public PrintWriter getWarnings();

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

    /**
     * @return the step the entry is in, or null outside a collaboration area.
     */
    public CollaborationStep getCollaborationStep();
}

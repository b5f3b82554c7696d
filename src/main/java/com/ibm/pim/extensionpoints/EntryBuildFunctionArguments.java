package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;

/**
 * These arguments are supplied to the <code>EntryBuildFunction</code> rule when it is invoked.
 */
public interface EntryBuildFunctionArguments {

    /**
     * Public, static and final because it is declared in an interface. getItem is documented as
     * possibly null while getCategory is not, so an entry build that runs for a category alone
     * must check the item before using it.
     */
    final static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 "
            +
            "- All Rights Reserved. US Government Users Restricted Rights - Use, duplication " +
            "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";

    /**
     * Returns the PrintWriter to use for standard output.
     *
     * @return the PrintWriter to use for standard output.
     */
    public PrintWriter getOutput();

    /**
     * Returns the PrintWriter to use for standard errors.
     *
     * @return the PrintWriter to use for standard errors.
     */
    public PrintWriter getErrors();

    /**
     * Returns the PrintWriter to use for standard warnings.
     *
     * @return the PrintWriter to use for standard warnings.
     */
    public PrintWriter getWarnings();

    /**
     * Returns the Category upon which the rule will be executed.
     *
     * @return the Category upon which the rule will be executed.
     */
    public Category getCategory();

    /**
     * Returns the Item upon which the rule will be executed.
     *
     * @return the Item upon which the rule will be executed or null.
     */
    public Item getItem();
}

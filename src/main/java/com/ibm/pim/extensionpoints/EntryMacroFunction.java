package com.ibm.pim.extensionpoints;

/**
 * This interface is implemented by users to be invoked from the application user interface as a
 * macro on an entry.
 */
public interface EntryMacroFunction {

    /**
     * Implicitly public, static and final. entryMacro has four overloads, and an implementation
     * must provide all of them. A bare null argument matches more than one of them and does not
     * compile without a cast to the intended arguments type.
     */
    final static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 "
            +
            "- All Rights Reserved. US Government Users Restricted Rights - Use, duplication "
            +
            "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";

    /**
     * Invoked by the application user interface for Item.
     *
     * @param args  the ItemMacroFunctionArguments object.
     */
    public void entryMacro(final ItemMacroFunctionArguments args);

    /**
     * Invoked by the application user interface for CollaborationItem.
     *
     * @param args  the CollaborationItemMacroFunctionArguments object.
     */
    public void entryMacro(final CollaborationItemMacroFunctionArguments args);

    /**
     * Invoked by the application user interface for Category.
     *
     * @param args  the CategoryMacroFunctionArguments object.
     */
    public void entryMacro(final CategoryMacroFunctionArguments args);

    /**
     * Invoked by the application user interface for CollaborationCategory.
     *
     * @param args  the CollaborationCategoryMacroFunctionArguments object.
     */
    public void entryMacro(final CollaborationCategoryMacroFunctionArguments args);

}

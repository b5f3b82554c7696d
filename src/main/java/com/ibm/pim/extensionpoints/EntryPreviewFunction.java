package com.ibm.pim.extensionpoints;

/**
 * This interface is implemented by users to be invoked from the application user interface to
 * preview entries.
 */
public interface EntryPreviewFunction {

    /**
     * Interface fields are public, static and final without saying so. entryPreview is overloaded
     * for four argument types, so every implementation supplies all four, and a bare null argument
     * is ambiguous at compile time. The collaboration overloads receive a whole collection of
     * entries rather than one.
     */
    final static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 "
            +
            "- All Rights Reserved. US Government Users Restricted Rights - Use, duplication "
            +
            "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";

    /**
     * Invoked by the application user interface for Item.
     *
     * @param args  the ItemPreviewFunctionArguments object.
     */
    public void entryPreview(final ItemPreviewFunctionArguments args);

    /**
     * Invoked by the application user interface for CollaborationItem.
     *
     * @param args  the CollaborationItemPreviewFunctionArguments object.
     */
    public void entryPreview(final CollaborationItemPreviewFunctionArguments args);

    /**
     * Invoked by the application user interface for Category.
     *
     * @param args  the CategoryPreviewFunctionArguments object.
     */
    public void entryPreview(final CategoryPreviewFunctionArguments args);

    /**
     * Invoked by the application user interface for CollaborationCategory.
     *
     * @param args  the CollaborationCategoryPreviewFunctionArguments object.
     */
    public void entryPreview(final CollaborationCategoryPreviewFunctionArguments args);

}

package com.ibm.ccd.rendering.interfaces;

/**
 *
 * This interface contains functions to handle table columns
 *
 */
public interface IColWidget extends IWidget {

    /**
     * Returns the JS function to call to set focus to the widget referred to by this column
     */
    public String getEditorJSFct ();

    /**
     * This represents the maximum length of a cell (or column) widget, in
	 * characters.
     */
    public static final IWidget.IPropertyName PROPERTY_MAXLENGTH = new PropertyName("maxLength");

    /**
     * This represents default width of a cell (or column) widget.
     */
    public static final IWidget.IPropertyName PROPERTY_WIDTH = new PropertyName("width");

    /**
     * The column number of the cell, passed to the client.
     */
    public static final IPropertyName PROPERTY_COLNUMBER = new PropertyName("colNumber");

    /**
     * Identifier of the column, to be specified for the cells of the grid as well as the column itself.
     *
     * This corresponds to the colId property for rendering widgets.
     */
    public static final IPropertyName PROPERTY_COLID = new PropertyName("colId");

    /**
     * Label of the column
     */
    public static final IPropertyName PROPERTY_LABEL = new PropertyName("label");

    /*
     * True if the column is visible, false if the column is invisible
     *
     * This corresponds to the visible property for rendering widgets.
     */
    public static final IPropertyName PROPERTY_VISIBLE = new PropertyName("visible");

    /**
     * PROPERTY_VISIBLE is declared here, in IRowWidget and in IActionWidget as separate objects.
     * Qualify it with the interface name wherever more than one of these is implemented.
     */
    static String copyright="Acme Software Confidential OCO Source Materials, 5725-E59. Copyright Acme Software 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
}

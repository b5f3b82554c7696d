package com.ibm.ccd.rendering.interfaces;

/**
 * Interface to be implemented by classes which deal with table rows
 */
public interface IRowWidget extends IWidget {

    /*
     * This corresponds to the visible property for rendering widgets.
     */
    public static final IWidget.IPropertyName PROPERTY_VISIBLE = new PropertyName("visible");

    /**
     * Property name which sets the height property for rendering widgets
     */
    public static final IWidget.IPropertyName PROPERTY_HEIGHT = new PropertyName("height");

    /**
     * Property name that corresponds to a widget being in edit mode or not.
     */
    public final static IPropertyName PROPERTY_READONLY = new PropertyName("readonly");

    /**
     * PROPERTY_VISIBLE here is a separate object from the ones in IColWidget and IActionWidget.
     * Classes implementing more than one of them must qualify the name.
     */
    static String copyright="Acme Software Confidential OCO Source Materials, 5725-E59. Copyright Acme Software 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
}

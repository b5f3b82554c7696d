package com.ibm.ccd.rendering.interfaces;

/**
 *
 * Interface to be implemented by editable widgets
 *
 */
public interface ICellWidget extends IWidget {

    /**
     * Property name associated with the value of the cell
     *
     * This corresponds to the value property for rendering widgets.
     */
    public static final IWidget.IPropertyName PROPERTY_VALUE = new PropertyName("value");

     /**
     * Property name for the property that tells if a cell is enabled or not.
     *
     * This corresponds to the enabled property for rendering widgets.
     */
    public static final IWidget.IPropertyName PROPERTY_ENABLED = new PropertyName("enabled");

    /**
     * Property name for the onchange handler of this cell
     *
     * This corresponds to the onchange property for rendering widgets.
     */
    public static final IWidget.IPropertyName PROPERTY_ONCHANGE = new PropertyName("onchange");

    /**
     * A cell widget can also map to a column widget. The property contains the column widget path.
     *
     * This corresponds to the selectId property for rendering widgets.
     */
    public static final IWidget.IPropertyName PROPERTY_SELECTID = new PropertyName("selectId");

    /**
     * Type of cell
     *
     * This corresponds to the type property for rendering widgets.
     */
    public static final IWidget.IPropertyName PROPERTY_TYPE = new PropertyName("type");

    /**
     * Path to the widget behind the cell (if applicable).
     *
     * This corresponds to the linkedCtg property for rendering widgets.
     */
    public static final IWidget.IPropertyName PROPERTY_LINKED_CTG = new PropertyName("linkedCtg");

    /**
     * Property name that allows for some extra HTML (for instance, an onchange routine).
     *
     * This corresponds to the html_extra property for rendering widgets.
     */
    public static final IWidget.IPropertyName PROPERTY_HTML_EXTRA = new PropertyName("html_extra");

    /**
     * PROPERTY_ENABLED is declared here and in IActionWidget as separate objects with the same
     * name. A class implementing both interfaces must write ICellWidget.PROPERTY_ENABLED or
     * IActionWidget.PROPERTY_ENABLED explicitly.
     */
    static String copyright="Acme Software Confidential OCO Source Materials, 5725-E59. Copyright Acme Software 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
}

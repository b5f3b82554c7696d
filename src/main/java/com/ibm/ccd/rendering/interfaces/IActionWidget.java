package com.ibm.ccd.rendering.interfaces;

/**
 *
 * This interface is a base interface for all widgets that can do an action that will take
 * the user to another page. It has the following properties:
 *
 * - confirm: if true, ask a confirmation before performing the action
 *
 * - exit_on_click: a boolean used to turn off the building of subforms when submitting the form
 *
 * - done: A property that determines whether the action associated with the widget has been
 *         performed already.
*/

public interface IActionWidget extends IWidget {

    /**
     * Property name for the access key of the widget (ALT+<accesskey> gives it focus).
     *
     * This is the AccessKey property for rendering widgets.
     */
    public static final IWidget.IPropertyName PROPERTY_ACCESSKEY = new PropertyName("accesskey");

    /*
     * This corresponds to the Alert property for rendering widgets.
     */
    public static final IWidget.IPropertyName PROPERTY_ALERT = new PropertyName("alert");

    /**
     * Property name that get set to true when the button is clicked.
     *
     * This corresponds to the Clicked property for rendering widgets.
     */
    public final static IPropertyName PROPERTY_CLICKED = new PropertyName("clicked");

    /**
     * Property name for the "done" property of all widgets that perform an action like a button
     *
     * This corresponds to the done property for rendering widgets.
     */
    public static final IWidget.IPropertyName PROPERTY_DONE = new PropertyName("done");

    /**
     * Property name for the "confirm" property of all widgets that perform an action like a button
     * True to ask a confirmation before performing the action
     *
     * This corresponds to the confirm property for rendering widgets.
     */
    public static final IWidget.IPropertyName PROPERTY_CONFIRM = new PropertyName("confirm");

    /**
     * Property name for getting the confirm stage.
     *
     * This corresponds to the confirm_stage property for rendering widgets.
     */
    public static final IWidget.IPropertyName PROPERTY_CONFIRM_STAGE = new PropertyName("confirm_stage");

    /**
     * Property name used to tell the server that the confirmation message has been accepted.
     * It is used along with PROPERTY_CONFIRM, PROPERTY_CLICKED and PROPERTY_ALERT.
     */
    public static final IWidget.IPropertyName PROPERTY_CONFIRMED = new PropertyName("confirmed");


    /**
     * Property name for a confirmation asked with an OK button only.
     *
     * This corresponds to the confirmWithOk property for rendering widgets.
     */
    public static final IWidget.IPropertyName PROPERTY_CONFIRM_WITH_OK = new PropertyName("confirmWithOk");

    /**
     *
     * Property name that is used to notify client that it should terminate its execution rather than continue building
     * subforms.
     *
     * This corresponds to the
     * exit_on_click property for rendering widgets.
     */
    public static final IWidget.IPropertyName PROPERTY_EXIT_ON_CLICK = new PropertyName("exit_on_click");

    /**
     * Property that tells whether a widget is enabled or not.
     *
     * This corresponds to the enabled property for rendering widgets.
     */
    public static final IWidget.IPropertyName PROPERTY_ENABLED = new PropertyName("enabled");

    /**
     * Property name for the value that represents the one time Javascript to run at rendering time.
     *
     * This corresponds to the jsOneTime property for rendering widgets.
     */
    public static final IWidget.IPropertyName PROPERTY_ONE_TIME_JS = new PropertyName("jsOneTime");

    /**
     * Property name for the value of the "alternate_submit_function" parameter for button widgets.
     */
    public static final IWidget.IPropertyName PROPERTY_SUBMIT_ALTERNATE = new PropertyName("alternate_submit_function");

    /**
     * Property name for the "visible" property of the widget
     *
     * This corresponds to the visible property for rendering widgets.
     */
    public final static IPropertyName PROPERTY_VISIBLE = new PropertyName("visible");

    /**
     * Property name for selected value property, which corresponds to the currently selected item.
     *
     * This corresponds to the selectedValue property for rendering widgets.
     */
    public static final IPropertyName PROPERTY_SELECTED_VALUE = new PropertyName("selectedValue");

    /**
     * Property name for option list
     *
     * This corresponds to the options property for rendering widgets.
     */
    public static final IPropertyName PROPERTY_OPTIONS = new PropertyName("options");

    /**
     * Property name for the ordered option list
     *
     * This corresponds to the orderedOptions property for rendering widgets.
     */
    public static final IPropertyName PROPERTY_ORDERED_OPTIONS = new PropertyName("orderedOptions");

    /**
     * Interface fields are implicitly public, static and final. PROPERTY_ENABLED and
     * PROPERTY_VISIBLE are also declared in other widget interfaces, so a class implementing two
     * of them must qualify these names with the interface to avoid an ambiguous reference.
     * Otherwise the code does not compile.
     */
    static String copyright="Acme Software Confidential OCO Source Materials, 5725-E59. Copyright Acme Software 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
}

/*
 * Shows a button that opens a popup holding a spec picker, and applies the picked specs to the
 * marked entries of a work list holder. _init builds the button, picker and popup and registers
 * this widget as an async listener for the button's click and the picker's done property. Both
 * events arrive in _onchange: a click checks the marked entries and may cancel the popup, and done
 * passes the selected spec ids and the cut or copy choice to the holder. The holder must be
 * supplied through PROPERTY_WORKLIST_HOLDER before either event, because _onchange uses it without
 * a null check.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.widgets.AbstractButtonWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Spec picker.
 * This controls brings up a spec picker popup window.
 */

public class
SpecPickerButton
    extends AbstractWidget
{
    public static final String copyright =
        "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise divested of its trade secrets, " +
        "irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(SpecPickerButton.class.getName());

    public static final IPropertyName PROPERTY_ENABLED                 = new PropertyName ("enabled");
    public static final IPropertyName PROPERTY_WORKLIST_HOLDER         = new PropertyName ("workListHolder");


    /**
     * Each of these names is passed to buildWidget in _init to create the matching sub-widget.
     */
    public static final IWidgetName WIDGET_WSPECPICKER = new WidgetName("wSpecPicker", "SPK", "content/SpecPickerWidget");
    public static final IWidgetName WIDGET_WPOPUP = new WidgetName("wPopup", "POP", "rendering/PopupWidget");
    public static final IWidgetName WIDGET_WBUTTON = new WidgetName("wButton", "BUT", "rendering/ButtonWidget");

    /**
     * Stays null until PROPERTY_WORKLIST_HOLDER is set, and both branches of _onchange call
     * methods on it.
     */
    private WorkListHolder m_wWorkListHolder = null;

    private SpecPickerWidget wSpecPicker;
    private ButtonWidget wButton;
    private PopupWidget wPopup;

    /**
     * Instantiates the sub-widgets.
     */
    protected void _init() throws Exception
    {

        wButton = (ButtonWidget) buildWidget(WIDGET_WBUTTON);
        wButton.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SPECS));
        wButton.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ADD_REPLACE_SPECS));
        wButton.setProperty(IActionWidget.PROPERTY_ACCESSKEY, "P");
        wButton.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
        wButton.setProperty(ButtonWidget.PROPERTY_INIT_FOR_POPUP, true);
        wButton.setProperty(AbstractButtonWidget.PROPERTY_PAR_NAME, "SpecPickerButton");
        // Click events are delivered asynchronously to this widget and handled in the second
        // branch of _onchange.
        wButton.addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);
        HashMap<String, String> hmOptions = new HashMap<String, String>();
        // The option keys are the strings "true" and "false", so the selected option can later be
        // read back as a boolean, with "true" meaning cut and "false" meaning copy.
        hmOptions.put("true",StringUtils.escapeForHTML(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CUT_SPECS)) );
        hmOptions.put("false", StringUtils.escapeForHTML(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_COPY_SPECS)));
        wButton.setProperty(IActionWidget.PROPERTY_OPTIONS, hmOptions);


        wSpecPicker = (SpecPickerWidget) buildWidget(WIDGET_WSPECPICKER);
        // Lets _onchange learn when the user has finished picking specs.
        wSpecPicker.addAsyncListenerForProperty(this, IClosableWidget.PROPERTY_DONE);

        wPopup = (PopupWidget) buildWidget(WIDGET_WPOPUP);
        wPopup.setContent("Specs", wSpecPicker, wButton);
        wPopup.setProperty(PopupWidget.PROPERTY_HEIGHT, "500");
        wPopup.setProperty(PopupWidget.PROPERTY_WIDTH, "600");
        wPopup.setProperty(PopupWidget.PROPERTY_FEATURES, "help:No; scroll: Yes; resizable: Yes; status: No;");


        // This must follow the popup's creation, because _setProperty forwards the enabled value
        // to wPopup and would otherwise dereference null.
        setProperty(PROPERTY_ENABLED, true);

    }  // end of _init

    /**
     * Handle setting properties in this widget.
     * @param pn the property being set
     * @param oValue the value
     * @param f flags
     * @throws Exception trouble
     */
    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
    {
        // The enabled state is kept only on the popup, not on this widget.
        if (pn.equals(PROPERTY_ENABLED)) {
            wPopup.setProperty(PopupWidget.PROPERTY_ENABLED, oValue);
        }
        else if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
            // Any property other than these two is accepted but ignored.
            m_wWorkListHolder = (WorkListHolder) oValue;
        }
    }

    /**
     * The method is called if there is an onchange event originating from this class.
     * @param sModifiedPath the path of the widget being modified
     * @throws AustinException Trouble.
     */
    protected void _onchange(String sModifiedPath) throws AustinException
    {
        // The modified path is tested against the picker first, so a done event is handled as a
        // finish rather than as a click.
        if (wSpecPicker.computeRelativePath(sModifiedPath).equals(IClosableWidget.PROPERTY_DONE)) {
            // We're done!
            ArrayList<?> alSelectedSpecsIds = wSpecPicker.getSelectedSpecsIds();
            // Reads the option chosen on the button, so true cuts the specs and false copies them.
            boolean bCut = wButton.getPropertyAsBoolean(IActionWidget.PROPERTY_SELECTED_VALUE);
            // Spec type "1" takes the stand-alone path, and any other value takes the sub-entry
            // path with child, cousin and container settings.
            boolean bStandAlone = wSpecPicker.getPropertyAsString(SpecPickerWidget.PROPERTY_SPECTYPE).equals("1");
            if (bStandAlone) {
                m_wWorkListHolder.cutCopyStandAloneSpecsForMarked(alSelectedSpecsIds, bCut);
            }
            else {
                boolean bAddToChildren = wSpecPicker.getPropertyAsBoolean(SpecPickerWidget.PROPERTY_ADDTOCHILDREN);
                boolean bAddToCousins = wSpecPicker.getPropertyAsBoolean(SpecPickerWidget.PROPERTY_ADDTOCOUSINS);
                ArrayList<String> alContainerIds = new  ArrayList<String>();
                // The container list always holds exactly one id, the picker's
                // restrict-to-container value.
                alContainerIds.add(wSpecPicker.getPropertyAsString(SpecPickerWidget.PROPERTY_RESTICTTOCONTAINER));
                m_wWorkListHolder.cutCopySubEntrySpecsForMarked(alSelectedSpecsIds, bCut, bAddToChildren, bAddToCousins, alContainerIds);
            }

        }
        else if (wButton.computeRelativePath(sModifiedPath).equals(IActionWidget.PROPERTY_CLICKED)) {
            // Initialize.
            boolean bCut = wButton.getPropertyAsBoolean(IActionWidget.PROPERTY_SELECTED_VALUE);
            // Clears any earlier selection so each opening of the popup starts empty.
            wSpecPicker.clear();

            int cMarked = m_wWorkListHolder.countMarked();
            // With no marked entries the user gets an alert and the popup is cancelled, so nothing
            // is picked.
            if (cMarked == 0) {
                wButton.setProperty(IActionWidget.PROPERTY_ALERT, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECT_ITEM));
                wPopup.setProperty(PopupWidget.PROPERTY_CANCEL_POPUP, true);
            }
            else if (bCut && cMarked == 1) {
                // Only a cut on exactly one marked entry preselects that entry in the picker; for
                // example a cut with two marked entries, or any copy, leaves the picker with no
                // preselected entry.
                WorkEntryHolder workEntryHolder = m_wWorkListHolder.getWorkEntryHolder(m_wWorkListHolder.getActiveIndex());
                if (workEntryHolder != null) {
                    wSpecPicker.setProperty(SpecPickerWidget.PROPERTY_SELECTED_ENTRY, workEntryHolder.getEntry());
                }
            }

        }
    }

    /**
     * Renders the enabled or disabled version of the widget.
     * @param out the Writer to which to render the content
     * @throws Exception trouble
     */
    protected void _render(Writer out) throws Exception
    {
        // Only the popup is rendered directly here.
        wPopup.render(out, this);
    }


}

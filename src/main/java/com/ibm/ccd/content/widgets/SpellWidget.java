package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

import java.util.Locale;

/**
 *
 * Spell widget.
 * Provides the spell check widget.
 *
 */

public class
SpellWidget
        extends WorkListActionWidget
{
    public static final String copyright =
            "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. " +
                    "The source code for this program is not published or otherwise divested of its trade secrets, " +
                    "irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(SpellWidget.class.getName());

    public static final IPropertyName PROPERTY_COMMENT = new PropertyName ("comment");

    public static final IWidgetName WIDGET_WSPELLBTN = new WidgetName("wSpellBtn", "SPLBTN","rendering/ButtonWidget");

    protected boolean m_bDebug = false;

    private ButtonWidget wSpellBtn;

    /**
     * Initializes the widget. Must call super.
     */
    protected void
    _init() throws Exception
    {
        // Clicks on this button are answered by the spellCheckAll() script set below.
        wSpellBtn = (ButtonWidget)buildWidget(WIDGET_WSPELLBTN);
        wSpellBtn.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SPELL_CHECK_ATTRIBUTES));
        wSpellBtn.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "B");
        wSpellBtn.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SPELL_CHECK_ATTRIBUTES_ON_THIS_PAGE));
        wSpellBtn.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "" + WorkListHolder.m_fontSize + "pt");

        wSpellBtn.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

        // hookup the button to be the actionWidget for the base class.
        setWorkListActionWidget(wSpellBtn);
        super._init();

        //check whether the locale is English or not...
        Locale locale =  AustinContext.getCurrentContext().getLocaleContext().getLocale();
        // Locale.equals compares language, country and variant. A bare "en" locale, or English for
        // any other country, does not match and hides the button.
        boolean isEnglish = (locale.equals(Locale.US) || locale.equals(Locale.UK) || locale.equals(Locale.CANADA));
        // The comparison is written as "true".equals(...), so a missing setting counts as off.
        boolean isSpellCheckOption = "true".equals(Configuration.getValue("spell_check"));

        if(!(isEnglish && isSpellCheckOption)){
            //button is hidden for locales other than English or when spell check is not configured
            wSpellBtn.setProperty(ButtonWidget.PROPERTY_ENABLED, false);
            wSpellBtn.setProperty(ButtonWidget.PROPERTY_VISIBLE, false);
        }
        //invoke spellCheckAll() javascript instead making a trip to the server.
        wSpellBtn.setProperty(ButtonWidget.PROPERTY_SUBMIT_ALTERNATE ,"spellCheckAll()");

    }  // end of _init

    /**
     * Return information about picker
     *
     */
    protected String
    buildAlertMsgForInvalidWorkList() throws Exception
    {
        // An empty string means no alert, so the action is allowed on every work list.
        return "";          // This widget will work on any work list for now.
    }


    /**
     * Return information about confirm
     *
     */
    protected String
    _buildConfirmMsg() throws Exception {
        return null;    // no confirm message
    }


    /**
     * Apply action
     *
     */
    protected void
    applyAction()  throws Exception
    {
    }

}

/*
 * Shows the value of an entry node that refers to a lookup table row, followed by a button that
 * opens a popup with a browse widget for that table. _init reads the table id from the node's
 * lookup-table attribute, loads the table, builds the browse widget, button and popup, seeds the
 * browser's selected key from the node's current item id, and registers asynchronous listeners for
 * the browser's selected key and the button's click. _render formats the referenced row's primary
 * key with the node's view widget, then writes the popup.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;

/**
 * This is a view widget for a foreign key node to lookup table.
 * It include a PopupWidget as a child.
 */

public class LookupTableEntryViewWidget extends AbstractWidget
{

    public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. "
            + "Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. "
            + "The source code for this program is not published or otherwise "
            + "divested of its trade secrets, irrespective of what has been "
            + "deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger
            .getLogger(LookupTableEntryViewWidget.class.getName());

    // Input property
    public static final IWidget.IPropertyName PROPERTY_RELATED_ITEM_ID = new IWidget.PropertyName(
            "relatedItemId");
    /**
     * The entry node itself comes in through the constructor and is kept in m_entryNode.
     */
    public static final IWidget.IPropertyName PROPERTY_ENTRY_NODE = new IWidget.PropertyName(
            "entryNode");
    // Output property
    public static final IWidget.IPropertyName PROPERTY_ONCHANGE = new IWidget.PropertyName(
            "onChange");
    // Widget name
    public static final IWidget.IWidgetName WIDGET_WLKPENTRYPICKER = new IWidget.WidgetName(
            "wLkpEntryBrowser", "LPK",
            "content/LookupTableEntryPickerWidget");
    public static final IWidget.IWidgetName WIDGET_WPOPUP = new IWidget.WidgetName(
            "wPopup", "POP", "rendering/PopupWidget");
    public static final IWidget.IWidgetName WIDGET_WBUTTON = new IWidget.WidgetName(
            "wButton", "BUT", "rendering/ClickableImageWidget");

    /**
     * Used only as the popup's content; its selected key is seeded from the node's value in
     * initBrowseWidgetPK.
     */
    protected LookupTableEntryBrowseWidget wLkpEntryBrowser;
    protected ClickableImageWidget wButton;
    protected PopupWidget wPopup;

    /**
     * Must not be null: _init and _render dereference it without a check.
     */
    protected EntryNode m_entryNode = null;
    protected INode m_node = null;
    /**
     * Null until _init loads it; initBrowseWidgetPK skips seeding while it is null.
     */
    protected ILookupTable m_lkp = null;

    public LookupTableEntryViewWidget(EntryNode entryNode)
    {
        super();
         m_entryNode = entryNode;
    }

    protected void _init() throws Exception
    {
        m_node=m_entryNode.getNode();

        // The attribute stored under the lookup-table type's db name holds the table id as text;
        // checkInt turns non-numeric text such as "abc" into -1.
        String sLkpTableName = m_node.getAttributeValue(
            BasicTypeEnum.LOOKUP_TABLE_ENUM.db);
        int iLkpId = StringUtils.checkInt(sLkpTableName, -1);
        try
        {
            m_lkp = AustinContext.getCurrentContext().getLkpMgr().getById(iLkpId);
        }
        catch (AustinException e)
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_LOOKUP_TABLE,
                new Object[] { sLkpTableName }), e);
            // When getById throws, the raw attribute text is logged and the exception is rethrown,
            // so none of the child widgets are built.
            throw e;
        }
        
        wLkpEntryBrowser = (LookupTableEntryBrowseWidget) addSubWidget(
                WIDGET_WLKPENTRYPICKER, new LookupTableEntryBrowseWidget(m_lkp));
        // The button icon comes from the context's image bundle.
        MessageBundle.Image imgBrowseLkp = AustinContext.getCurrentContext()
                .getImage(1651);
        wButton = (ClickableImageWidget) buildWidget(WIDGET_WBUTTON);
        wButton.setProperty(ClickableImageWidget.PROPERTY_SRC, imgBrowseLkp
                .getSrc());
        wButton.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, 
                AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_BROWSE_LOOKUP_TABLE));
        wButton.setProperty(ClickableImageWidget.PROPERTY_BORDER, "0");
        wPopup = (PopupWidget) buildWidget(WIDGET_WPOPUP);
        // The popup is titled with the select-entry message, holds the browse widget, and is
        // opened by the button.
        wPopup.setContent(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECT_LOOKUP_TABLE_ENTRY), 
                            wLkpEntryBrowser, wButton);
        wPopup.setProperty(PopupWidget.PROPERTY_HEIGHT, "150");
        // false makes the popup modal; the height is "150" and the features string sets the window
        // options.
        wPopup.setProperty(PopupWidget.PROPERTY_MODELESS, false);
        wPopup.setProperty(PopupWidget.PROPERTY_FEATURES,
                "help:No; scroll: Yes; resizable: Yes; status: No;");
        // The key is seeded before the listeners below are added, so it is already set when this
        // widget starts listening for selected-key changes.
        initBrowseWidgetPK();
        wLkpEntryBrowser
                .addAsyncListenerForProperty(this,
                        LookupTableEntryBrowseWidget.PROPERTY_SELECTED_KEY);
        wButton
                .addAsyncListenerForProperty(this,
                        ClickableImageWidget.PROPERTY_CLICKED);
    }

    protected void _render(Writer out) throws Exception
    {
        INode node = m_entryNode.getNode();
        // The table is resolved from the node here instead of using m_lkp, so rendering follows
        // the node's current attribute.
        ILookupTable lookupTable = LookupTable.getLookupTable(node);
        // A null key means the node has no value that maps to a row; then only the spacer and the
        // popup are written.
        String key = LookupTable.getKeyFromIdIfLookupTable(m_entryNode.getNode(), m_entryNode.getValue());

	  if(key!=null)  {
            INode primaryKeyNode = lookupTable.getSpec().getPrimaryKeyNode();
            BasicTypeEnum primaryKeyNodeType=primaryKeyNode.getBasicType();
            // HTMLWidget.getViewWidget expects the key in its globalized form, so prefix the currency symbol
            if (primaryKeyNode.getBasicType().num==BasicTypeEnum.CURRENCY&&  primaryKeyNode.getCurrencySymbol() != null)
                key = primaryKeyNode.getCurrencySymbol() + "_" + key; 
            // For a NUMBER key with both total and fraction digits, the fraction digits win; for
            // example, total 10 and fraction 2 give precision 2. Otherwise the key node's own
            // precision is used.
            int precision=-1;
            if (primaryKeyNodeType==BasicTypeEnum.NUMBER_ENUM&&primaryKeyNode.hasTotalDigits()&&primaryKeyNode.hasFractionDigits())
                precision=primaryKeyNode.getFractionDigits();
            else precision=primaryKeyNode.getPrecision();
            // The key is formatted for viewing with the primary key's type and precision, using
            // the entry's own node; a null result writes nothing.
            String widget = HTMLWidget.getViewWidget(node, primaryKeyNodeType, key, "", DirectoriesEnum.CATALOG_DIR_ENUM, precision);
            if (widget!=null)
              out.write(widget);
        }
        // Always written, so the popup button stays separated from the value, or stands alone when
        // there is none.
        out.write("&nbsp;");
        wPopup.render(out, this);
    }

    /**
     * Example: a node value of 42 becomes the related-item-id property "42", getKeyForId(42)
     * returns the row's key in database form, and its UI form becomes the browser's selected key.
     * Integer.parseInt throws NumberFormatException if the value's text is not an integer.
     */
    private void initBrowseWidgetPK()
    {
        if (m_lkp!= null && m_entryNode.getValue()!=null)
        {
            String sItemId = m_entryNode.getValue().toString();
            setProperty(PROPERTY_RELATED_ITEM_ID, sItemId);

            String keyForItemId = m_lkp.getKeyForId(Integer.parseInt(sItemId));
            String globalizedKey = getGlobalzizedKey(keyForItemId);
            wLkpEntryBrowser.setProperty(LookupTableEntryBrowseWidget.PROPERTY_SELECTED_KEY, globalizedKey);
        }
    }

    /*
     * Globalize the pk value
     */
    private String getGlobalzizedKey(String dbValue)
    {
        // The primary key node supplies the type used to turn the database text into the UI form.
        return G11NHelper.convertDBValueToUIValue(m_lkp.getSpec()
                .getPrimaryKeyNode(), dbValue);
    }
}

/*
 * Renders the entry-editing control for a relationship attribute: a catalog drop-down, a
 * primary-key text box, a browse button and a view-item button. setCtrlsFromEntryNode turns the
 * stored value into a catalog selection and localized key text; it accepts an item id, a
 * "catalog|key" pair, or an invalid-relationship marker. setEntryNodeFromCtrls does the reverse:
 * it normalizes numeric keys, records the relation type and precision on the entry, and looks up
 * the item id for the key in the chosen catalog. _initDropDownCtgs fills the drop-down with the
 * catalogs the user may list, and getCatalogId, the view-button handler and
 * getUpdateCriteriaValues read its current selection. A key that cannot be resolved is stored as a
 * pipe-delimited marker, so the control can show the typed catalog and key again.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.rendering.widgets.TextBoxEscapingQuotesWidget;

import java.io.Writer;
import java.util.HashMap;

/**
 * The RelationshipWidget is used on the entry facility as the uEntry control for 
 * relationship data type.  It's a complex widget containing child widgets which
 * are displayed all around together, in combination.
 */
public class RelationshipWidget extends ViewBrowseAbstractWidget
{
    public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. " +
            "Copyright Northwind Corp. 2000, 2020 All Rights Reserved. The source code for this program " +
            "is not published or otherwise divested of its trade secrets, irrespective " +
            "of what has been deposited with the U.S. Copyright Office.";
    
    /**
     * Used below to log primary keys that fail numeric parsing.
     */
    private static Logger logger = Logger.getLogger(RelationshipWidget.class.getName());
    
    @Override
    protected int getCatalogId()
    {
        // An empty selection gives -1; otherwise the selected value is parsed, so "12" gives 12
        // and a non-numeric value would throw NumberFormatException.
        String sCtgId = wDropDownCtgs.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE);
        if ("".equals(sCtgId))
        {
            return -1;
        }
        return Integer.parseInt(sCtgId);
    }
        
    //---------------------------------------------------------------------
    //
    //  Property Names
    //
    //---------------------------------------------------------------------
    /** Property for Related Item Id of the Relationship Entry */
    public static final IWidget.IPropertyName PROPERTY_RELATED_ITEM_ID = new IWidget.PropertyName("relatedItemId");

    //-----------------------------------------------------------------------
    //
    //  Protected Methods
    //
    //-----------------------------------------------------------------------
    /*
     * @see com.ibm.ccd.content.widgets.ViewBrowseAbstractWidget#getViewItmBtnTooltip()
     */
    @Override
    protected String getViewItmBtnTooltip()
    {
        return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_VIEW_RELATED_ITEM);
    }


    /*
     * @see com.ibm.ccd.content.widgets.ViewBrowseAbstractWidget#initDropDownCtgs()
     */
    @Override
    protected void initDropDownCtgs()
    {
        // Selection changes on the drop-down are reported to this widget through a synchronous
        // listener.
        wDropDownCtgs = (DropDownWidget)buildWidget(WIDGET_DROPDOWN_CTGS);
        wDropDownCtgs.addSyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);
        _initDropDownCtgs();
        // The browse button runs the client function relEdit with the DOM ids of the drop-down and
        // the key text box. Returning false stops the browser's default click action.
        wBrowseBtn.setProperty(ClickableImageWidget.PROPERTY_JAVASCRIPT_ONCLICK, "relEdit(\""+wDropDownCtgs.getDomId()+"\", \""+wTextBoxPK.getDomId()+"\"); return false;");
    }

    /*
     * @see com.ibm.ccd.content.widgets.ViewBrowseAbstractWidget#renderDropDownCtgs(java.io.Writer)
     */
    @Override
    protected void renderDropDownCtgs(Writer out) throws Exception
    {
        // The localized catalog label is followed by a non-breaking space before the drop-down.
        out.write(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_CATALOG)+"&nbsp;");
        wDropDownCtgs.render(out, this);
    }
    
    /*
     * @see com.ibm.ccd.content.widgets.ViewBrowseAbstractWidget#renderTextBoxPK(java.io.Writer)
     */
    @Override
    protected void renderTextBoxPK(Writer out) throws Exception
    {
        out.write(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_KEY)+"&nbsp;");
        wTextBoxPK.render(out, this);
    }

    /*
     * @see com.ibm.ccd.content.widgets.ViewBrowseAbstractWidget#_setTextboxOrTextarea()
     */
    @Override
    protected void _setTextboxOrTextarea()
    {
        // single-line textbox with a MAXLENGTH of 200
        wTextBoxPK.setProperty(TextBoxEscapingQuotesWidget.PROPERTY_TEXTBOX_OR_TEXTAREA, 1);
        wTextBoxPK.setProperty(TextBoxEscapingQuotesWidget.PROPERTY_MAXLENGTH, "200");
        // Shown as one row of 28 columns.
        wTextBoxPK.setCols(28);
        wTextBoxPK.setRows(1);
    }
    
    /*
     * Initialize DropDownCtgs properties
     * @throws AustinException
     */
    private void _initDropDownCtgs() throws AustinException
    {
        // hmCatalogs maps catalog id to name (result column 2). hmOrderedCatalogs maps the
        // positions "0", "1", … to ids, so the drop-down can keep the query's row order.
        HashMap         hmCatalogs = new HashMap();
        HashMap         hmOrderedCatalogs = new HashMap();
        int object_action_id = ObjectActionInfo.Catalog__list;
        boolean bIsAdmin = AustinContext.getCurrentContext().getSecurityContext().isAdmin();
        MultiTypeList       mObgIds   = AustinContext.getCurrentContext().getSecurityContext().getObjectGroupsWithObjectAction(object_action_id);
        // Group ids that allow listing catalogs are joined with commas; "-1" is given to
        // StringUtils.checkString as the fallback.
        String              delimObgIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(mObgIds, ","), "-1");

        // Each result row carries the catalog id at index 1 and its name at index 2.
        String[][] dbRes = CatalogMgr.getCtgAccessibleByCompany(AustinContext.getCurrentContext().getCompanyId(), delimObgIds, bIsAdmin);
        // The default selection becomes the first returned catalog id, or stays null when the
        // query returns no rows.
        m_sDefaultSelectedValue = null;
        for (int i = 0; i < dbRes.length; i++)
        {
            String sCtgId  = dbRes[i][1];
            if (m_sDefaultSelectedValue == null)
            {
                m_sDefaultSelectedValue = dbRes[i][1];
            }
            hmCatalogs.put(sCtgId, dbRes[i][2]);
            hmOrderedCatalogs.put("" + i, sCtgId);
        }

        wDropDownCtgs.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmCatalogs);
        wDropDownCtgs.setProperty(DropDownWidget.PROPERTY_ORDERED_OPTIONS, hmOrderedCatalogs);
        wDropDownCtgs.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, m_sDefaultSelectedValue);
    }
    
    //----------------------------------------------------------------------
    //
    //  Callback Methods
    //
    //----------------------------------------------------------------------
    @Override
    protected void _onchange(String sModifiedPath) throws Exception
    {
        // Only clicks on the view-item button are handled here; every other change goes to the
        // base class.
        if (wViewItmBtn.computeRelativePath(sModifiedPath).equals(ClickableImageWidget.PROPERTY_CLICKED))
        {
            // The entry value is turned into a string ("null" when absent) and given to extractInt
            // with -1 as the fallback.
            int iItmId = extractInt(m_entryNode.getValue()+"", -1);

            // Checks that the item exists in the selected catalog at Const.MAX_VERSION before a
            // window is opened for it.
            boolean bExist = (null != GenCtgItmItemTable.getByIdCtgVersion(
                                                                                                                                                                                        ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                                                                                                                                                        AustinContext.getCurrentContext().getCompanyId(),
                                                                                                                                                                                        getCatalogId(),
                                                                                                                                                                                        iItmId,
                                                                                                                                                                                        Const.MAX_VERSION, 
                                                                                                                                                                                        Const.MAX_VERSION));
            if (bExist)
            {
                // Opens the item for editing in a standalone 768 by 1024 window. The popup name
                // drops the first character of the top widget path; for example, "/main" gives
                // "popup_main".
                wViewItmBtn.setProperty(ClickableImageWidget.PROPERTY_ONE_TIME_JS, 
                            "openTrigoWin(\"" + 
                            Tools.getURL(122) + "?name=popup_" + getTopWidget().getWidgetPath().substring(1) +
                            "&bStandAlone=true&doit=modify_item_in_data_entry&item_id=" + iItmId + "&version_id=" + Const.MAX_VERSION + "&catalog_id=" + getCatalogId() +
                            "&" + "bCloseOnExit" + "=true\", 768, 1024, 0, 0);");
            }
            else
            {
                // For a missing item, the button instead runs an alert with the localized "item
                // does not exist" message.
                wViewItmBtn.setProperty(ClickableImageWidget.PROPERTY_ONE_TIME_JS, 
                        "alert(\"" +
                        AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ITEM_NOT_EXIST) +
                        "\");");
            }
        }
        else super._onchange(sModifiedPath);
    }

    //----------------------------------------------------------------------
    //
    //  Protected Methods
    //
    //----------------------------------------------------------------------
    /*
     * @see com.ibm.ccd.content.widgets.ViewBrowseAbstractWidget#setEntryNodeFromCtrls()
     */
    @Override
    protected void setEntryNodeFromCtrls() throws AustinException
    {
        // Without an entry node, nothing is written back.
        if (m_entryNode != null)
        {
            String sPk = wTextBoxPK.getPropertyAsString(TextBoxEscapingQuotesWidget.PROPERTY_VALUE);
    
            String sCtgId = wDropDownCtgs.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE);
            String sItmId = null;
            // Try to get item ID for this relationship
            if ((sCtgId != null) && (!"".equals(sCtgId)))
            {
                // The selected catalog's primary-key node type decides whether the typed key is
                // treated as a number.
                ICatalog ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(Integer.parseInt(sCtgId));
                BasicTypeEnum type = ctg.getSpec().getPrimaryKeyNode().getBasicType();
                if ((type.num == BasicTypeEnum.NUMBER) || (type.num == BasicTypeEnum.CURRENCY))
                {
                    try
                    {
                        // Number and currency keys typed in the user's locale are rewritten
                        // through Number.toString. For example, a parsed Double of 1234.5 becomes
                        // "1234.5", so the lookup uses a locale-neutral form. A null result leaves
                        // the typed text unchanged.
                        Number nm = NumberGlobalizationHelper.parseLocalizedNumberString(sPk,AustinContext.getCurrentContext().getLocaleContext().getLocale());
                        if (nm != null)
                        {
                            sPk = nm.toString();
                        }
                    }
                    catch (TypeConversionException e)
                    {
                        // A key that cannot be parsed is logged and kept as typed, so the lookup
                        // below uses the raw text.
                        logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_NUMBER,
                                                                  new Object[]{sPk}),
                                                                  e);
                    }
                }

                // The relation type is recorded on the entry even when no key was typed.
                m_entryNode.getEntry().setRelationType(type.num);
                // NUMBER_ENUM keys that define both total and fraction digits use the fraction
                // digits as precision; every other key type uses the node's precision.
                if ((ctg.getSpec().getPrimaryKeyNode().getBasicType() == BasicTypeEnum.NUMBER_ENUM) &&
                                (ctg.getSpec().getPrimaryKeyNode().hasTotalDigits()) && (ctg.getSpec().getPrimaryKeyNode().hasFractionDigits()))
                {
                    m_entryNode.getEntry().setRelationPrecision(ctg.getSpec().getPrimaryKeyNode().getFractionDigits());
                }
                else
                {
                    m_entryNode.getEntry().setRelationPrecision(ctg.getSpec().getPrimaryKeyNode().getPrecision());
                }

                // An empty key leaves sItmId null, so null is what reaches the holder and
                // PROPERTY_RELATED_ITEM_ID.
                if (!sPk.equals(""))
                {
                    // The item is looked up by key in the chosen catalog at the entry's own
                    // version id.
                    DbEntry genItm =
                       GenCtgItmItemTable.getByPrimaryKeyVersion(
                               ThreadResource.getResourceForCurrentThread().getDBContext(), 
                               AustinContext.getCurrentContext().getCompanyId(),
                               Checks.checkCatalogId(sCtgId),
                               sPk,
                               m_entryNode.getEntry().getVersionId(),
                               m_entryNode.getEntry().getVersionId());
                   // A failed lookup stores a marker instead of an id. For example, catalog 12
                   // with key "ABC" gives "INVALID RELATIONSHIP SPECIFIED|12|ABC", which
                   // setCtrlsFromEntryNode splits back into catalog and key.
                   sItmId = (genItm != null) ? genItm.getId()+"" :
                                               "INVALID RELATIONSHIP SPECIFIED"+"|"+sCtgId+"|"+sPk;
                }
                if (m_wWorkEntryHolder != null)
                {
                    // The work entry holder receives the value when one is attached; the same
                    // value is also published as PROPERTY_RELATED_ITEM_ID.
                    m_wWorkEntryHolder.setEntryNodeValue(m_entryNode, sItmId);
                }
                setProperty(PROPERTY_RELATED_ITEM_ID, sItmId);
            }
        }
    }

    /*
     * @see com.ibm.ccd.content.widgets.ViewBrowseAbstractWidget#setCtrlsFromEntryNode()
     */
    @Override
    protected void setCtrlsFromEntryNode() throws AustinException
    {
        if (m_entryNode != null)
        {
            String sPk = null;
            // Defaults: the drop-down's default catalog, a null key, and
            // Checks.ITEM_ID_DEFAULT_VALUE as the item id.
            String sCtgId = m_sDefaultSelectedValue;
            String sItmId = ""+Checks.ITEM_ID_DEFAULT_VALUE;
            // A value from the last set attempt takes precedence over the stored value, so input
            // that was not accepted is shown again.
            if (m_entryNode.getLastSetAttemptValue() != null)
            {
                sItmId = m_entryNode.getLastSetAttemptValue().toString();
            }
            else if (m_entryNode.getValue() != null)
            {
                sItmId = m_entryNode.getValue().toString();
            }
            
            // For "INVALID RELATIONSHIP SPECIFIED|12|ABC", the text between the first two pipes
            // gives catalog "12" and everything after the second pipe gives key "ABC". A key that
            // itself contains pipes stays whole.
            if (sItmId.startsWith("INVALID RELATIONSHIP SPECIFIED"))
            {
                int indexOf1st = sItmId.indexOf("|");
                int indexOf2nd = sItmId.indexOf("|", indexOf1st+1);
                sCtgId = sItmId.substring(indexOf1st+1, indexOf2nd);
                sPk = sItmId.substring(indexOf2nd+1, sItmId.length());
            }
            else if (sItmId.indexOf("|") >= 0)
            {
                // Plain "catalog|key" values split at the first pipe; for example, "12|ABC" gives
                // catalog "12" and key "ABC".
                sCtgId = sItmId.substring(0, sItmId.indexOf("|"));
                sPk = sItmId.substring(sItmId.indexOf("|") + 1);
            }
            else
            {
                    // Look up the primary key and catalog of the related item
                    String[][] dbRes = QueryExec.getItmPrimKeyAndCtgName(
                                ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                AustinContext.getCurrentContext().getCompanyId(),
                                AustinContext.getCurrentContext().getCompanyId(),
                                Checks.checkItemId(sItmId),
                                m_entryNode.getEntry().getVersionId(),
                                m_entryNode.getEntry().getVersionId());
                    // Exactly one result row is required. Otherwise the key stays null and the
                    // catalog stays at the default.
                    if ((dbRes != null) && (dbRes.length == 1))
                    {
                        sPk = dbRes[0][0];
                        sCtgId = dbRes[0][1];
                        ICatalog ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(Integer.parseInt(sCtgId));
                        BasicTypeEnum type = ctg.getSpec().getPrimaryKeyNode().getBasicType();
                        // Currency keys are shown in the user's locale using the key node's
                        // precision.
                        if (type.num == BasicTypeEnum.CURRENCY)
                        {
                            sPk = NumberGlobalizationHelper.formatNumberToLocalizedString(
                                                                                                                                                 Double.valueOf(sPk), 
                                                                                                                                                 ctg.getSpec().getPrimaryKeyNode().getPrecision(),
                                                                                                                                                 AustinContext.getCurrentContext().getLocaleContext().getLocale());
                        }
                        if (type.num == BasicTypeEnum.NUMBER)
                        {
                            // Number keys use the fraction digits when both total and fraction
                            // digits are defined, and the node precision otherwise.
                            if (ctg.getSpec().getPrimaryKeyNode().hasTotalDigits() && ctg.getSpec().getPrimaryKeyNode().hasFractionDigits())
                            {
                                sPk = NumberGlobalizationHelper.formatNumberToLocalizedString(
                                        Double.valueOf(sPk), 
                                        ctg.getSpec().getPrimaryKeyNode().getFractionDigits(),
                                        AustinContext.getCurrentContext().getLocaleContext().getLocale());
                            }
                            else
                            {
                                sPk = NumberGlobalizationHelper.formatNumberToLocalizedString(
                                        Double.valueOf(sPk), 
                                        ctg.getSpec().getPrimaryKeyNode().getPrecision(),
                                        AustinContext.getCurrentContext().getLocaleContext().getLocale());
                            }
                        }
                    }
            }
    
            wTextBoxPK.setProperty(TextBoxEscapingQuotesWidget.PROPERTY_VALUE, sPk, CANCEL);
            wDropDownCtgs.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, sCtgId, CANCEL);
        }
    }

    /*
     * Return the selected catalog name and the entered primary key
     */
    public String[] getUpdateCriteriaValues()
    {
        String[] result = new String[2];
        // Result slot 0 holds the catalog name looked up in the drop-down's options, or null when
        // the selection is not among them. Slot 1 holds the key text as entered.
        String sCtgId = wDropDownCtgs.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE);
        HashMap ddOptions = (HashMap)wDropDownCtgs.getProperty(DropDownWidget.PROPERTY_OPTIONS);
        result[0] = (String)ddOptions.get(sCtgId);
        result[1] = wTextBoxPK.getPropertyAsString(TextBoxEscapingQuotesWidget.PROPERTY_VALUE);
        return result;
    }    
    
    /*
     * Return the node of m_entryNode
     */
    public INode getNode()
    {
        // Requires a non-null entry node; there is no guard here.
        return m_entryNode.getNode();
    }
}

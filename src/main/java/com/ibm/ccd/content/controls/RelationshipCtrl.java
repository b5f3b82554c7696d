package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.Set;

/**
 * Use to create an input box that shows a relationship to an item, made of
 * a catalog drop-down and a text field for the primary key, rendered with
 * browsing controls for selecting the item.
 */

public class RelationshipCtrl extends InputCtrl
{
    public static final String copyright =
        "Acme Confidential OCO Source Materials, " +
        "5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source " +
        "code for this program is not published or otherwise divested of " +
        "its trade secrets, irrespective of what has been deposited with " +
        "the U.S. Copyright Office.";


    public static String CTG_CTRL_NAME_SUFFIX = "_ctg";
    public static String PRIM_KEY_CTRL_NAME_SUFFIX = "_primary_key";
    private static Logger logger = Logger.getLogger(RelationshipCtrl.class.getName());

    private int m_iVersionId;
    private String m_sCtgName;
    private String displayName= "";
    private SelectInputCtrl m_ctgCtrl;
    private TextInputCtrl m_primKeyCtrl;

    /**
     * Creates a RelationshipCtrl with the given name.  It contains three separate
     * controls: "name" itself, which holds the item id to which this
     * relationship refers, name + CTG_CTRL_NAME_SUFFIX that represents catalog
     * id, and name + PRIM_KEY_CTRL_NAME_SUFFIX that represents the primary key.
     * @param name The name of this control.
     * @param iVersionId Version ID
     */
    public RelationshipCtrl(String name, int iVersionId) throws AustinException
    {
        super(name);
        m_iVersionId = iVersionId;
        m_sCtgName = "";

        // The item id lives in this control. Catalog id and primary key live in two child controls
        // whose names add fixed suffixes. For "rel", these are "rel_ctg" and "rel_primary_key".
        m_ctgCtrl = CatalogCtrls.newDropDownCatalogs(name + CTG_CTRL_NAME_SUFFIX);
        m_primKeyCtrl = new TextInputCtrl(name + PRIM_KEY_CTRL_NAME_SUFFIX, "", 40);
        m_primKeyCtrl.setLength(10);
        m_primKeyCtrl.setTextAreaAllowed(false);
    }

    /*
     * @see InputCtrl#getJSName
     */
    @Override
    public String getJSName()
    {
        return "relationship_ctrl";
    }

    /**
     * Returns the name of the catalog id HTML control
     * @return the name of the catalog id HTML control
     */
    public String getNameForCtgCtrl()
    {
        return m_ctgCtrl.getName();
    }

    /**
     * Returns the name of the primary key HTML control
     * @return the name of the primary key HTML control
     */
    public String getNameForPrimKeyCtrl()
    {
        return m_primKeyCtrl.getName();
    }

    /**
     * Initializes the item id from the first value and fills in the default
     * catalog and primary key where they are still empty
     * @param values the first value is taken as the item id
     * @param defaultContainer Default container for setting the catalog
     * @param sDefaultPrimaryKey Default primary key
     */
    public void init(String[] values, IContainer defaultContainer, String sDefaultPrimaryKey)
    {
        if (values == null || values.length <= 0 || values[0] == null || "".equals(values[0]))
        {
            super.setValue("");
        }
        else
        {
            try
            {
                // The value is parsed as a Double and then truncated, so "12.0" becomes "12". Any
                // parse failure leaves the item id empty and skips the database lookup.
                super.setValue("" + new Double(values[0]).intValue());
                setValues();
            }
            catch (Exception e)
            {
                super.setValue("");
            }
        }

        // A default catalog is used only if the container is an ICatalog and no catalog has been
        // set yet. The default does not override a catalog found through the item id.
        if (defaultContainer != null && (defaultContainer instanceof ICatalog))
        {
           if (m_ctgCtrl.getValue() == null || m_ctgCtrl.getValue().equals(""))
            m_ctgCtrl.setValue(defaultContainer.getId()+"");
        }

        if (sDefaultPrimaryKey != null && sDefaultPrimaryKey != "")
        {
            if (m_primKeyCtrl.getValue() == null || m_primKeyCtrl.getValue().equals(""))
                m_primKeyCtrl.setValue(sDefaultPrimaryKey);
        }
    }

    @Override
    public void init(String[] values)
    {
        init(values, null, null);
    }

    /**
     * Initializer with display name
     * @param values Values
     * @param relatedEntry Related entry
     */
    public void init(String[] values, RelatedEntry relatedEntry)
    {
        // m_sCtgName is only non-empty after setValues has found the item. Until then, the catalog
        // lookup below finds nothing unless a catalog is named "".
        init(values, null, null);

        if (null == relatedEntry)
        {
            ICatalog ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByName(m_sCtgName);
            if(null != ctg)
            {
                IEntry itm = ctg.getEntryByPrimaryKey(m_primKeyCtrl.getValue());
                if (null != itm)
                    relatedEntry = itm.getRelatedEntryInfo(itm.getId());
            }
        }

        // The display name is taken only when the entry matches the current catalog and primary
        // key. This prevents a name belonging to another item from being shown.
        if (relatedEntry != null && relatedEntry.getCtgName().equals(m_sCtgName) && relatedEntry.getItmPk().equals(m_primKeyCtrl.getValue()))
            displayName = relatedEntry.getDisplayName();
    }


    /**
     * Delegate to the underlying item id field
     */
    @Override
    public void setValue(String value)
    {
        // Setting the value re-runs init, which triggers the database lookup of the catalog and
        // primary key.
        init(new String[]{value});
    }

    /**
     * sets the catalog and primary key fields according to current item id
     */
    private void setValues()
    {
        try
        {
            if(Checks.isItemIdValid(super.getValue()))
            {
                AustinContext currentContext = AustinContext.getCurrentContext();
                // The company id and the version id are each passed twice, for a pair of
                // parameters.
                String[][] dbRes = QueryExec.getItmPrimKeyAndCtgName(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    currentContext.getCompanyId(),
                    currentContext.getCompanyId(),
                    Checks.checkItemId(super.getValue()),
                    m_iVersionId,
                    m_iVersionId
                );
                // Exactly one row is required. Its columns are primary key, catalog id and catalog
                // name. Any other row count leaves the child controls unchanged and logs an error.
                if(dbRes != null && dbRes.length == 1)
                {
                    String sPrimKey = dbRes[0][0];
                    String sCtgId = dbRes[0][1];
                    m_ctgCtrl.setValue(sCtgId);
                    m_primKeyCtrl.setValue(sPrimKey);
                    m_sCtgName = dbRes[0][2];
                }
                else
                {
                    logger.error(MessageUtils.getErrorMessage(
                        ResourceList.CONTENT_ERROR_INCORRECT_NUMBER_RELATED_ITEM_DETAIL,
                        new Object[]{super.getValue(), m_iVersionId}
                    ));
                }
            }
        }
        catch(Exception e)
        {

        }
    }

    /**
     * Tries to resample the item id value based on catalog and primary
     * key fields.
     */
    public void reSyncValue()
    {
        int iItmId = getItmId(Checks.checkCatalogId(m_ctgCtrl.getValue()), m_primKeyCtrl.getValue(), m_iVersionId);
        // The stored item id is replaced only when the lookup finds an item. Otherwise the
        // previous id is kept, unlike getProperty("value"), which resets it.
        if(Checks.isItemIdValid(iItmId))
            super.setValue(iItmId+"");
    }

    /**
     * Sets the catalog and primary key fields, then tries to resample
     * the item id value based on them.
     *
     */
    public void reSyncValue(String sCtgId, String sPrimKey)
    {
        m_ctgCtrl.setValue(sCtgId);
        m_primKeyCtrl.setValue(sPrimKey);
        reSyncValue();
    }


    /**
     * Gets the item id of a content specified by catalog id and primary key.
     * @param iCtgId id of the catalog
     * @param sPrimKey primary key of the content
     * @return item id for the specified name value pairs.  Returns an
     *         invalid item id if the item cannot be found
     */
    public static int getItmId(int iCtgId, String sPrimKey)
    {
        return getItmId(iCtgId, sPrimKey, Const.MAX_VERSION);
    }

    /**
     * Gets the item id of a content specified by catalog id and primary key.
     * @param iCtgId id of the catalog
     * @param sPrimKey primary key of the content
     * @param iVersionId Version ID
     * @return item id for the specified name value pairs.  Returns an
     *         invalid item id if the item cannot be found
     */
    public static int getItmId(int iCtgId, String sPrimKey, int iVersionId)
    {
        int iItmId;
        try
        {
            DbEntry genItm =
                GenCtgItmItemTable.getByPrimaryKeyVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    AustinContext.getCurrentContext().getCompanyId(),
                    iCtgId,
                    sPrimKey,
                    iVersionId,
                    iVersionId);

            iItmId = genItm.getId();
        }
        catch(Exception e)
        {
            // Any failure, including an item that cannot be found, maps to the value
            // Checks.checkItemId gives for null.
            iItmId = Checks.checkItemId(null);
        }

        return iItmId;
    }

    /**
     * Displays the field as a clickable link to the content detail page
     * when the catalog name and primary key are known.  Returns an empty
     * string otherwise.
     * @param edit Ignored
     */
    public String getDisplayString(boolean edit)
    {
        // A link is shown only after setValues has found a catalog name and a primary key is
        // present. When there is no display name, the primary key is shown instead.
        if(m_sCtgName.length() > 0 && m_primKeyCtrl.getValue().length() > 0)
        {
            String str = "";
            String dispName = null != displayName && !"".equals(displayName) ? displayName : m_primKeyCtrl.getValue();

            // The catalog control must hold an integer at this point, or new Integer throws
            // NumberFormatException.
            str =
                "<a href onclick='openTrigoPopupWin(\"" + Tools.getURL(122) +
                    "?name=popup_item" +
                    "&bStandAlone=true" +
                    "&doit=edit_items" +
                    "&item_ids=" + super.getValue() +
                    "&version_id=" + m_iVersionId +
                    "&catalog_id=" + (new Integer(m_ctgCtrl.getValue()).intValue()) +
                    "&category_tree_id=" + Checks.CATEGORY_TREE_ID_DEFAULT_VALUE +
                    "&category_id=" + -3 +
                    "&detached=true" +
                "\", 768, 1024, 0, 0); return false;' >" +
                escapeHtml(m_sCtgName)  +
                ">>" +
                escapeHtml(m_primKeyCtrl.getValue()) +
                ">>" +
                escapeHtml(dispName) +
                "</a>";

                return str;
        }
        else
        {
            return "";
        }
    }

    /**
     * This escapes the five characters that are special in HTML text and quoted attributes. A null
     * input returns null.
     */
    private static String escapeHtml(String s)
    {
        if (s == null)
        {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public String toString()
    {
        String str = "";
        if (!"".equals(super.getValue()) && !"".equals(m_ctgCtrl.getValue()))
        {
            str =
                "<a href onclick='openTrigoPopupWin(\"" + Tools.getURL(122)+
                    "?name=popup_item" +
                    "&bStandAlone=true" +
                    "&doit=edit_items" +
                    "&item_ids=" + super.getValue() +
                    "&version_id=" + m_iVersionId +
                    "&catalog_id=" + (new Integer(m_ctgCtrl.getValue()).intValue()) +
                    "&category_tree_id=" + Checks.CATEGORY_TREE_ID_DEFAULT_VALUE +
                    "&category_id=" + -3 +
                    "&detached=true" +
                "\", 768, 1024, 0, 0); return false;' >" +
                escapeHtml(m_sCtgName)  +
                ": " +
                escapeHtml(m_primKeyCtrl.getValue()) +
                ": " +
                escapeHtml(displayName) +
                "</a>";
        }
        //
        // render the browse controls
        //
        m_primKeyCtrl.setProperty("focus", getFocus() ? Boolean.TRUE : Boolean.FALSE);
        SelectItemByBrowsingCtrl browse_ctrl = null;

        try
        {
            browse_ctrl = new SelectItemByBrowsingCtrl(getName(), m_ctgCtrl, m_primKeyCtrl);

        }
        catch (AustinException e)
        {
            e.printStackTrace();
        }

        // The form is passed on only when both the form and the browse control exist.
        if (null != getForm() && null != browse_ctrl)
        {
            browse_ctrl.setForm(getForm());
        }

        // If the browse control could not be built, nothing is rendered.
        return null != browse_ctrl ? browse_ctrl.toString() : "";
    }

    private final static String[] PROPERTY_STRINGS =
    {
        PRIM_KEY_CTRL_NAME_SUFFIX + "/text",
        CTG_CTRL_NAME_SUFFIX + "/selectedValue",
        "value",
        "enabled",
        "onchange"
    };

    /**
     * Only the child fields are posted back. The item id is recomputed from them through
     * getProperty("value").
     */
    private static String[] POSTBACK_PROPERTIES =
    {
        PRIM_KEY_CTRL_NAME_SUFFIX + "/text",
        CTG_CTRL_NAME_SUFFIX + "/selectedValue"
    };

    /**
     * This must come after PROPERTY_STRINGS. Static fields initialize in textual order, so an
     * earlier position would pass null.
     */
    private static final Set PROPERTY_SET = initPropertySet(PROPERTY_STRINGS);

    /**
     * @see FormCtrl#hasProperty(String)
     */
    @Override
    public boolean hasProperty(String prop)
    {
        return PROPERTY_SET.contains(prop) || super.hasProperty(prop);
    }

   /**
    * @see InputCtrl#getPostBackProps()
    */
    @Override
    public String[] getPostBackProps()
    {
        return POSTBACK_PROPERTIES;
    }

    @Override
    public Object getProperty(String prop)
    {
        //
        // if a property needs to be expressed differently, do it here
        //
        if (prop != null)
        {
            if (prop.equals("value"))
            {
                // Every read looks up the id again and stores it. If no item is found, the value
                // is "-1" when a primary key was typed and "" when none was.
                int iItmId = getItmId(Checks.checkCatalogId(m_ctgCtrl.getValue()), m_primKeyCtrl.getValue(), m_iVersionId);
                if(Checks.isItemIdValid(iItmId))
                {
                    super.setValue(iItmId+"");
                    return getValue();
                }
                else
                {
                    if (!"".equals(m_primKeyCtrl.getValue()))
                        super.setValue("-1");
                    else
                        super.setValue("");
                    return getValue();
                }
            }
            else if (!prop.equals("enabled") )
            {
                return super.getProperty(prop);
            }
            else
            {
               // The enabled state is read from the catalog drop-down alone.
               return m_ctgCtrl.getProperty("enabled");
            }
        }
        return null;
    }

    @Override
    public void setProperty(String prop, Object val)
    {
        if (prop != null)
        {
            // "helptext" must be tested before the endsWith("text") branch, because it also ends
            // with "text".
            if (prop.equals("helptext"))
            {
                m_ctgCtrl.setProperty(prop, val);
                m_primKeyCtrl.setProperty(prop, val);
            }
            else if (prop.endsWith("text"))
            {
                m_primKeyCtrl.setProperty("text", val);
            }
            else if (prop.endsWith("selectedValue"))
            {
                m_ctgCtrl.setProperty("selectedValue", val);
            }
            else if (prop.equals("enabled") || prop.equals("onchange"))
            {
                m_ctgCtrl.setProperty(prop, val);
                m_primKeyCtrl.setProperty(prop, val);
            }
            else if(prop.equals("uniqueId"))
            {
               // The child ids are built from the parent's id. For example, "abc" gives "abc/_ctg"
               // and "abc/_primary_key".
               m_ctgCtrl.setUniqueId(val + "/" + CTG_CTRL_NAME_SUFFIX);
               m_primKeyCtrl.setUniqueId(val + "/" + PRIM_KEY_CTRL_NAME_SUFFIX);
               super.setProperty(prop, val);
            }
            else if (prop.equals("value"))
            {
               // This expects a Long, and any other type throws ClassCastException. Null and
               // Long.MIN_VALUE both mean "no item" and clear all three fields.
               Long related = (Long) val;
               if (related!=null && related.longValue() != Long.MIN_VALUE && Checks.isItemIdValid((int) related.longValue()))
               {
                   super.setValue((int)related.longValue()+"");
                   setValues();
               }
               else
               {
                  m_primKeyCtrl.setValue("");
                  m_ctgCtrl.setValue("");
                  super.setValue("");
               }
            }
            else
                super.setProperty(prop, val);
        }
    }
}

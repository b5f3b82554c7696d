package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;

/**
 * Builds the HTML control for choosing a lookup table entry. The control is a drop-down or a text
 * box, followed by a browse link that opens the lookup table popup.
 */
public class LookupTableEntryInputCtrl
{
    public static final String copyright =
        "Acme Confidential OCO Source Materials, " +
        "5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source " +
        "code for this program is not published or otherwise divested of " +
        "its trade secrets, irrespective of what has been deposited with " +
        "the U.S. Copyright Office.";

    /**
     * This is read once, when the class loads. A setting that is not a number makes
     * Integer.parseInt throw, and the class then fails to initialize. The field is not final, so
     * it can be reassigned at run time.
     */
    public static int MAX_ENTRIES = Integer.parseInt(
        StringUtils.checkString(
            Configuration.getValue("max_lookup_dropdown"), "50"
        )
    );

    /**
     * Creates either a SelectInputCtrl or a TextInputCtrl
     * based on the number of entries there are.  A SelectInputCtrl
     * is created if there are at most MAX_ENTRIES entries.
     * Otherwise a TextInputCtrl is created.
     *
     * @param lkpTableName Name of the lookup table
     * @param formName Name of the form
     * @param name Name of the element
     * @param values Array of values to be displayed
     */
    public static InputCtrl newCtrl(
        final String lkpTableName,
        String formName,
        String name,
        String[] values,boolean noneOptionIncluded)
    {
        // A null array counts as zero entries, so the result is always a drop-down.
        int size = (values != null) ? values.length : 0;
        // The empty array stands in for null so that SelectInputCtrl never receives a null list.
        values = (values == null) ? Const.JAVA_LANG_STRING_EMPTY_ARRAY: values;
        return newCtrl(lkpTableName, formName, name, size, values,noneOptionIncluded);
    }

    /**
     * Creates either a SelectInputCtrl or a TextInputCtrl
     * based on the size of entries there are.  A SelectInputCtrl
     * is created if there are at most MAX_ENTRIES entries.
     * Otherwise a TextInputCtrl is created.
     *
     * @param lkpTableName Name of the lookup table
     * @param formName Name of the form
     * @param name Name of the element
     * @param size Size of set (to determine if it should be SelectInputCtrl
     *             or TextInputCtrl)
     */
    public static InputCtrl newCtrl(
        String lkpTableName,
        String formName,
        String name,
        int size,boolean noneOptionIncluded)
    {
        // Only the size decides the control type here. A drop-down built this way starts with no
        // options.
        return newCtrl(
            lkpTableName,
            formName,
            name,
            size,
            Const.JAVA_LANG_STRING_EMPTY_ARRAY,noneOptionIncluded
        );
    }

    /**
     * Creates either a SelectInputCtrl or a TextInputCtrl
     * based on the size of entries there are.  A SelectInputCtrl
     * is created if there are at most MAX_ENTRIES entries.
     * Otherwise a TextInputCtrl is created.
     *
     * @param lkpTableName Name of the lookup table
     * @param formName Name of the form
     * @param name Name of the element
     * @param size Size of set (to determine if it should be SelectInputCtrl
     *             or TextInputCtrl)
     * @param values Array of values to be displayed
     */
    private static InputCtrl newCtrl(
        final String lkpTableName,
        String formName,
        String name,
        int size,
        String[] values,boolean noneOptionIncluded)
    {
        InputCtrl ctrl;
        // The limit is inclusive. With MAX_ENTRIES at 50, 50 entries give a drop-down and 51 give
        // a text box.
        if (size <= MAX_ENTRIES)
        {
            SelectInputCtrl select = new SelectInputCtrl (name, values)
            {
                //Lookup table name
                String _lkpTableName = lkpTableName;

                @Override
                public String toString ()
                {
                    StringBuffer buf = new StringBuffer ();

                    // This opens a one-row table with the control in the first cell. The static
                    // toString fills the second cell and closes the table, so this prefix has to
                    // be in buf before that call.
                    buf.append("<table border=0 cellspacing=0 cellpadding=0>"+
                               "<tr><td>");   // create a table to stuff everything
                    buf.append(super.toString());
                    buf.append("</td><td>");   // add the browse button
                    AustinContext.getCurrentContext();

                    return LookupTableEntryInputCtrl.toString (this, _lkpTableName, buf,true);
                }
            };

            select.setNoneOptionIncluded(noneOptionIncluded);

            ctrl = select;
        }
        else
        {
            ctrl = new TextInputCtrl (name, "")
            {
                //Lookup table name
                String _lkpTableName = lkpTableName;

                @Override
                public String toString ()
                {
                    StringBuffer buf = new StringBuffer ();

                    buf.append("<table border=0 cellspacing=0 cellpadding=0>"+
                               "<tr><td>");   // create a table to stuff everything
                    buf.append(super.toString());
                    buf.append("</td><td>");   // add the browse button

                    // Passing false gives a popup URL with an empty key and no
                    // postback_control_type.
                    return LookupTableEntryInputCtrl.toString (this, _lkpTableName, buf,false);
                }
            };
        }

        ctrl.setForm (new Form(formName));
        return ctrl;
    }

    /**
     * Create HTML for the input element
     *
     * @param ctrl Input element that has been created
     * @param lkpTableName Name of the lookup table
     * @param buf StringBuffer to append the html output
     * @param presentedAsSelect flag to indicate whether this field
     *                          is represented as a dropdown or as
     *                          a type ahead box
    */
    public static String toString (
        InputCtrl ctrl,
        String lkpTableName,
        StringBuffer buf,
        boolean presentedAsSelect)
    {
        // The script handle must evaluate to the element in the browser. A control with a unique
        // id is found by name through getElement. Otherwise it is found through its form. The
        // apostrophes are written as &#x27; because the handle sits inside single-quoted
        // attributes.
        AustinContext ctx = AustinContext.getCurrentContext();
        String handle;
        if (ctrl.getUniqueId() != null)
        {
            handle = "getElement(&#x27;"+ctrl.getName() + "&#x27;)";
        }
        else
        {
            handle = "document." + ctrl.getForm ().getName () + "[&#x27;" + ctrl.getName () + "&#x27;]";
        }

        int iPopup_Height = 400;
        iPopup_Height = StringUtils.checkInt(Configuration.getValue("lookup_table_entry_input_popup_height"),iPopup_Height);

        // Heights outside 400 to 1050 fall back to 400 and are not clamped. For example, 300 and
        // 1200 both give 400, while 900 stays 900.
        iPopup_Height = (iPopup_Height < 400 || iPopup_Height > 1050) ? 400 : iPopup_Height;

        int iPopup_Width = 800;
        iPopup_Width = StringUtils.checkInt(Configuration.getValue("lookup_table_entry_input_popup_width"),iPopup_Width);

        // Widths outside 800 to 1680 fall back to 800. For example, 2000 gives 800.
        iPopup_Width = (iPopup_Width < 800 || iPopup_Width > 1680) ? 800 : iPopup_Width;

        if (presentedAsSelect)
        {
            // For a drop-down, the popup key is the text of the currently selected option. It is
            // read and escaped when the link is clicked.
            String selected_option = (handle + ".options[" + handle + ".selectedIndex].text" );
            
            boolean enabled = ctrl.isEnabled();

        // The href and the onclick open the same popup. When the control is disabled, onclick
        // returns false so that clicking does nothing.
        buf.append( "&nbsp;&nbsp;" + 
            "<a HIDEFOCUS=\"true\" href='javascript:var lkp_table_win = openTrigoPopupWin(\"" + Tools.getURL(304) +
            "?key=\" + escape(" + selected_option + ") + \"&lkp_table_id=" + lkpTableName + "&form_element_handle=" + handle  + 
            "&postback_control_type=select\"," + iPopup_Height + "," + iPopup_Width + ")'" +
            ( enabled ? " onclick='var lkp_table_win = openTrigoPopupWin(\"" + Tools.getURL(304) +
            "?key=\" + escape(" + selected_option + ") + \"&lkp_table_id=" + lkpTableName + "&form_element_handle=" + handle  + 
            "&postback_control_type=select\"," + iPopup_Height + "," + iPopup_Width + "); return false;'>" : " onclick='return false;'>" ) + 
            "<img border=0 alt=\"" + ctx.getMessage(ResourceList.CONTENT_INFO_BROWSE_LOOKUP_TABLE) + 
            "\" src=\"" + ctx.getImage(1658).getSrc() + "\"></a> ");       

        }
        else
        {
            boolean enabled = ctrl.isEnabled();

        // A text box sends an empty key, so the popup opens with no entry preselected.
        buf.append( "&nbsp;&nbsp;" + 
            "<a HIDEFOCUS=\"true\" href='javascript:var lkp_table_win = openTrigoPopupWin(\"" + Tools.getURL(304) +
                "?key=&lkp_table_id=" + lkpTableName + "&form_element_handle=" + handle  + 
                "\"," + iPopup_Height + "," + iPopup_Width + ")'" +
                ( enabled ? " onclick='var lkp_table_win = openTrigoPopupWin(\"" + Tools.getURL(304) +
                "?key=&lkp_table_id=" + lkpTableName + "&form_element_handle=" + handle  + 
                "\"," + iPopup_Height + "," + iPopup_Width + "); return false;'>" : " onclick='return false;'>" ) + 
            "<img border=0 alt=\"" + ctx.getMessage(ResourceList.CONTENT_INFO_BROWSE_LOOKUP_TABLE) + 
            "\" src=\"" + ctx.getImage(1658).getSrc() + "\"></a> ");       
        }


        // This closes the table that the caller opened.
        buf.append( "</td></tr></table>");


        return buf.toString ();
    }
}

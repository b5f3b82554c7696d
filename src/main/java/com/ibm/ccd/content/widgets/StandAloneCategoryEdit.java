/*
 * Supplies the widget names that the stand-alone edit pane builds, so the parent's initialization
 * and pane switching create the category single edit, multi edit and bottom bar instead of the
 * item ones. Only the three name getters are overridden; the parent's construction and holder
 * handling are used as they stand.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.logger.Logger;

/**
 * Edit pane for the stand alone category list.
 */

public class
StandAloneCategoryEdit
    extends StandAloneItemEdit
{
    public static final String copyright =
        "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise divested of its trade secrets, " +
        "irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(StandAloneCategoryEdit.class.getName());

    /**
     * Keeps the parent's short name and prefix and changes only the third argument.
     */
    public static final IWidgetName WIDGET_WSINGLEEDIT = new WidgetName(
            "wSingleEdit","SED","content/CategorySingleEdit"
    );

    public static final IWidgetName WIDGET_WMULTIEDIT = new WidgetName(
            "wMultiEdit","MED","content/CategoryMultiEdit"
    );

    public static final IWidgetName WIDGET_WDATAENTRYBOTTOMBAR = new WidgetName(
            "wDataEntryBottomBar","DBB","content/CategoryDataEntryBottomBar"
    );


    /* (non-Javadoc)
     * @see com.ibm.ccd.content.widgets.StandAloneItemEdit#getSingleEditWN()
     */
    protected IWidgetName
    getSingleEditWN()
    {
        // The parent's pane switching calls this getter when it builds the single edit pane.
        return WIDGET_WSINGLEEDIT;
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.content.widgets.StandAloneItemEdit#getMultiEditWN()
     */
    protected IWidgetName
    getMultiEditWN()
    {
        // The parent's pane switching calls this getter when it builds the multi edit pane.
        return WIDGET_WMULTIEDIT;
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.content.widgets.StandAloneItemEdit#getDataEntryBottomBarWN()
     */
    protected IWidgetName
    getDataEntryBottomBarWN()
    {
        // The parent's _init calls this getter to build the bottom bar.
        return WIDGET_WDATAENTRYBOTTOMBAR;
    }



}

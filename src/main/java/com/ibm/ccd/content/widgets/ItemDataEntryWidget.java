/*
 * Item flavour of DataEntryWidget. It supplies, through four protected getters, the widget names
 * for the rich search, single-edit, multi-edit and bottom bar children. A subclass can return
 * other descriptors from these getters to swap in different child widgets.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;

/**

@ccd.description
    Item Data Entry Widget.  This class is designed to be subclassable
*/
public class ItemDataEntryWidget extends DataEntryWidget
{
    public final static String copyright = "IBM Confidential OCO Source Materials, "
                                                   + "5725-E59. "
                                                   + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
                                                   + "The source code for this program is not published or otherwise "
                                                   + "divested of its trade secrets, irrespective of what has been "
                                                   + "deposited with the U.S. Copyright Office.";


    private static Logger logger = Logger.getLogger(ItemDataEntryWidget.class.getName());
   
    //	rich search widget
    public static final IWidget.IWidgetName WIDGET_WRICHSEARCH                      = 
            new WidgetName("wRichSearch", 
                           "RSR", 
                           "search/ItemRichSearch");

    //	single-edit widget
    public static final IWidget.IWidgetName WIDGET_WSINGLEEDIT                      = 
            new WidgetName("wSingleEdit", 
                           "SED", 
                           "content/ItemSingleEdit");

    //	multi-edit widget
    public static final IWidget.IWidgetName WIDGET_WMULTIEDIT                        = 
            new WidgetName("wMultiEdit", 
                           "MED", 
                           "content/ItemMultiEdit");

    //	data-entry-bottom-bar widget
    public static final IWidget.IWidgetName WIDGET_WDATAENTRYBOTTOMBAR              = 
        new WidgetName("wDataEntryBottomBar", "DBB", "content/ItemDataEntryBottomBar");


	/**
	 * Public no-argument constructor; all setup is left to the superclass.
	 */
	public ItemDataEntryWidget()
	{
	}

    /**
     * The getters return the static descriptors unchanged; overriding one changes only the child
     * of that kind.
     */
    protected IWidgetName getSingleEditWN()
    {
        return WIDGET_WSINGLEEDIT;
    }
    
    protected IWidgetName getMultiEditWN()
    {
        return WIDGET_WMULTIEDIT;
    }
    
    protected IWidgetName getRichSearchWN()
    {
        return WIDGET_WRICHSEARCH;
    }
    
    protected IWidgetName getDataEntryBottomBarWN()
    {
        return WIDGET_WDATAENTRYBOTTOMBAR;
    }
  
}

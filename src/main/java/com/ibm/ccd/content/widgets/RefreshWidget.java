/*
 * Adds an image button with the F5 access key to a work list action widget and listens for its
 * clicks. When the action runs, it refreshes the WorkListHolder's window while the holder's
 * refresh-in-progress property is set to true. Both the invalid-work-list alert builder and the
 * confirm message builder return null, so this action builds no alert or confirm text.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.ImageButtonWidget;

public class RefreshWidget extends WorkListActionWidget {
	public final static String copyright = "IBM Confidential OCO Source Materials, 5725-E59." +
			" Copyright IBM Corp. 2000, 2020" +
			" All Rights Reserved. The source code for this program is not published or otherwise " +
			"divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
		
	
	private static Logger logger = Logger.getLogger(RefreshWidget.class.getName() );

	private ButtonWidget wRefresh;

	
	public static final IWidget.IWidgetName WIDGET_WREFRESH = 
		new IWidget.WidgetName("wRefresh", "RFR", "rendering/ButtonWidget");

	@Override
	protected void _init() throws Exception
	{
		// The two images are the button's active and inactive faces, and are passed to
		// ImageButtonWidget in that order.
		MessageBundle.Image imgRefresh = AustinContext.getCurrentContext().getImage(6642);
		MessageBundle.Image imgInactiveRefresh = AustinContext.getCurrentContext().getImage(6644);
		wRefresh = (ButtonWidget)addSubWidget(WIDGET_WREFRESH, new ImageButtonWidget(imgRefresh, imgInactiveRefresh));
		wRefresh.setProperty( ButtonWidget.PROPERTY_ACCESSKEY, "F5"); //$NON-NLS-1$
		// The font size follows WorkListHolder's static m_fontSize, so a value of 10 gives "10pt".
		wRefresh.setProperty( ButtonWidget.PROPERTY_FONTSIZE, ""+WorkListHolder.m_fontSize+"pt" ); //$NON-NLS-1$ //$NON-NLS-2$
		wRefresh.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
		wRefresh.setProperty(ButtonWidget.PROPERTY_PAR_NAME, "RefreshWidget" ); //$NON-NLS-1$
		
		// The button is registered as this widget's action button before super._init runs.
		setWorkListActionWidget(wRefresh);
		super._init();
	}
	
	@Override
	protected String buildAlertMsgForInvalidWorkList() throws Exception    {
    	return null;        
    }
	
    @Override
    protected String _buildConfirmMsg() throws Exception    {
    	return null;        
    }
	
    @Override
    protected void applyAction()
    throws Exception
    {
    	WorkListHolder wWorkListHolder = getWorkListHolder();
    	if (wWorkListHolder != null)
    	{
    		// The flag is true only for the length of refreshWindow; if refreshWindow throws, the
    		// exception propagates and the flag is left true.
    		wWorkListHolder.setProperty(WorkListHolder.PROPERTY_REFRESH_BEING_PROCESSED, true);
    		wWorkListHolder.refreshWindow();
    		wWorkListHolder.setProperty(WorkListHolder.PROPERTY_REFRESH_BEING_PROCESSED, false);
    	}
    }
}

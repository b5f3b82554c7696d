package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.PureImageWidget;

import java.io.Writer;

/**
 * Displays an icon of a padlock in an unlocked/locked state.
 * Controlled using the PROPERTY_STATE property, which can hold
 * one of state values expressed as the constants in the class
 * such as:
 * 
 *    ACTIVE_LOCKED_SELF = "ACTIVE_LOCKED_SELF";
 *    ACTIVE_LOCKED_OTHER = "ACTIVE_LOCKED_OTHER";
 *    ACTIVE_UNLOCKED = "ACTIVE_UNLOCKED"; 
 *    
 * Also shows tooltip alt text in the event of an error
 */
public class ActiveLockStatusIcon extends AbstractWidget
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	private static Logger logger = Logger.getLogger(ActiveLockStatusIcon.class.getName());
	
	public static final IPropertyName PROPERTY_STATE = new PropertyName("state"); // in
	public static final IPropertyName PROPERTY_ERROR_ALT = new PropertyName("errorAlt"); // in

	public static final IWidgetName WIDGET_WICON = new WidgetName("wIcon", "ICN", "rendering/PureImageWidget");

	public String getIconImgEltId()
	{ return wIcon.getImgEltId(); }
	
	private PureImageWidget wIcon;
	
	public final static String ACTIVE_LOCKED_SELF = "ACTIVE_LOCKED_SELF";
	public final static String ACTIVE_LOCKED_OTHER = "ACTIVE_LOCKED_OTHER";
	public final static String ACTIVE_UNLOCKED = "ACTIVE_UNLOCKED"; 
	
	
	/**
	 * wIcon must exist before the properties are set, because _setProperty writes to it. The error
	 * alt is set first so that the state's alt text replaces the empty one.
	 */
	protected void _init() throws Exception
	{
		wIcon = (PureImageWidget)buildWidget(WIDGET_WICON);
		setProperty(PROPERTY_ERROR_ALT, "");
		setProperty(PROPERTY_STATE, ACTIVE_UNLOCKED);				
	}

	/**
	 * True only for ACTIVE_LOCKED_OTHER and ACTIVE_LOCKED_SELF.
	 */
	private boolean m_locked = false;
	
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) 
    	throws Exception
	{
		if (pn.equals(PROPERTY_STATE))
		{
			MessageBundle.Image img;
			// Any other value, including an unknown string, shows the unlocked image. A null state
			// throws NullPointerException.
			if (oValue.equals(ACTIVE_LOCKED_OTHER))
			{
				img = AustinContext.getCurrentContext().getImage(6620);
				m_locked = true;
			}
			else if (oValue.equals(ACTIVE_LOCKED_SELF))
			{
				img = AustinContext.getCurrentContext().getImage(6621);
				m_locked = true;
			}
			else
			{
				img = AustinContext.getCurrentContext().getImage(6622);
				m_locked = false;
			}

			wIcon.setProperty(PureImageWidget.PROPERTY_SRC, img.getSrc());
			wIcon.setProperty(PureImageWidget.PROPERTY_ALT, img.getAlt());			
		}
		else if (pn.equals(PROPERTY_ERROR_ALT))
		{
			// Replaces the alt text set from the state. Setting the state again restores the
			// image's own alt.
			wIcon.setProperty(PureImageWidget.PROPERTY_ALT, oValue);
		}
		
		// force a repaint on any changes
		invalidate();
	}
		
	protected void _render(Writer out)
    	throws Exception
	{		
		wIcon.render(out, this);				
	}
}

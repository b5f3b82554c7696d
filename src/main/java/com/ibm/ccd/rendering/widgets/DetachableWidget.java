/*
 * Renders a trigger button above a content widget and lets the user pop that content out into its
 * own browser window. Both subwidgets arrive through properties, so both must be set before the
 * first render or click. When the button's clicked property changes, detach() marks the widget
 * detached and sets a one-shot flag. The next render then writes a notice in place of the button
 * and content. In that same render it writes a script that opens a screen-centred popup, which
 * renders the content subwidget through the object renderer page.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

public class DetachableWidget extends AbstractWidget{
	public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

private static Logger logger = Logger.getLogger(CheckBoxWidget.class.getName());

	//Properties exposed by this widget ...
	public static final IPropertyName PROPERTY_WIDTH = new PropertyName("width"); //$NON-NLS-1$ 
	public static final IPropertyName PROPERTY_HEIGHT = new PropertyName("height"); //$NON-NLS-1$ 
	public static final IPropertyName PROPERTY_EXTRA = new PropertyName("extra"); //$NON-NLS-1$ 
	public static final IPropertyName PROPERTY_DETACHED = new PropertyName("detached"); //$NON-NLS-1$ 
	public static final IPropertyName PROPERTY_TOP = new PropertyName("top"); //$NON-NLS-1$ 
	public static final IPropertyName PROPERTY_LEFT = new PropertyName("left"); //$NON-NLS-1$ 

	//Secondary widgets (=subwidgets having a dependency with this widget)
	public static final IPropertyName PROPERTY_DETACH_BUTTON = new PropertyName("triggerWidget"); //$NON-NLS-1$
	public static final IPropertyName PROPERTY_CONTENT = new PropertyName("contentWidget"); //$NON-NLS-1$

	/**
	 * One-shot flag: set by detach() and cleared at the end of _render, so the popup script is
	 * written into only one render.
	 */
	protected boolean m_bBringPopup = false;
	protected IActionWidget wDetachButton;
	protected IWidget wContent;

	protected void _init() throws Exception
	{
		// Width and height serve both as the popup size and in the centring arithmetic of the
		// popup script.
		setProperty(PROPERTY_WIDTH, "1000");
		setProperty(PROPERTY_HEIGHT, "740");
		setProperty(PROPERTY_EXTRA, "resizable=yes, scrollbars=yes");
		// The widget starts attached; in this class only detach() sets it to true.
		setProperty(PROPERTY_DETACHED, false);
	}
	//For the link to the sub-widgets, this method is usually the right place ...
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception { if (pn.equals(PROPERTY_DETACH_BUTTON))
	{
		// A value that is not an IActionWidget fails this cast; the listener makes _onchange run
		// when the button's clicked property changes.
		wDetachButton = (IActionWidget)oValue;
		wDetachButton.addAsyncListenerForProperty (this, IActionWidget.PROPERTY_CLICKED);
	} else if (pn.equals(PROPERTY_CONTENT))
	{
		// The content's widget path is also sent to the popup page, telling it which subwidget to
		// render.
		wContent = (IWidget)oValue;
	} invalidate(); }
		//onchange ...
	protected void _onchange(String sModifiedPath) throws Exception { if (sModifiedPath.equals(wDetachButton.computeAbsolutePath("clicked")))
	{ detach(); } }
	
	//Method for Widget specific logic here ...
	protected void detach()
	{
		// The detached property is set before invalidate() so the re-render sees both it and the
		// popup flag.
		setProperty(PROPERTY_DETACHED, true);
		m_bBringPopup = true;
		this.invalidate();
	}
	
	/**
	 * Renders the detach button and the content, or a notice once detached; opens the popup right after a detach.
	 */
	protected void _render(Writer out) throws Exception
	{			
		// Once detached, neither the button nor the content is rendered inline again, because
		// nothing here resets the property.
		if (getPropertyAsBoolean(PROPERTY_DETACHED))
		{
			out.write(AustinContext.getCurrentContext().getMessage(ResourceList.RENDER_INFO_DETACHED)); //$NON-NLS-1$
		} else
		{
			out.write("<table border=0 width=100% cellspacing=0 cellpadding=0><tr><td align=right>"); //$NON-NLS-1$
			wDetachButton.render(out, this);
			out.write("</td></tr>"); //$NON-NLS-1$
			out.write("<tr><td>"); //$NON-NLS-1$
			wContent.render(out, this);
			out.write("</td></tr>"); //$NON-NLS-1$
			out.write("</table>"); //$NON-NLS-1$
		}
		if (m_bBringPopup)
		{
			// The top widget's type and path, plus the content's path, let the renderer page
			// rebuild the widget tree and pick out the subwidget.
			String sTopWidgetType = m_rend.getTopWidget().getWidgetType();
			String sTopWidgetName = m_rend.getTopWidget().getWidgetPath();
			String sSubWidgetPath = wContent.getWidgetPath();
			
			out.write("<script>\n"); //javascript code here
			// Centring example: with a screen height of 900 and the default height of 740, t = 450
			// - 370 = 80.
			out.write("var t = (((screen.height)/2)-((" + getProperty(PROPERTY_HEIGHT) + ")/2));\n");
			out.write("var l = (((screen.width)/2)-((" + getProperty(PROPERTY_WIDTH) + ")/2));\n");
			out.write("var w = " +
				   "openTrigoPopupWin(\"" +
				   Tools.getURL(ResourceList.PAGE_OBJ_RENDERER) + "?type=" + sTopWidgetType +
				   "&name=" + sTopWidgetName +
				   "&subwidgetpath=" + sSubWidgetPath +
				   "&detachable=true" +
				   "\", \"" + getProperty(PROPERTY_HEIGHT) + "\", \"" + getProperty(PROPERTY_WIDTH) + "\", t, l);\n");
			out.write("</script>\n");
			// Reset so that later renders of the detached notice do not open the popup again.
			m_bBringPopup = false;
		}
	}	
}

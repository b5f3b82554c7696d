package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

/**
 * The <code>DropWidget</code> class presents the drop button of a work list. When the button is clicked and the user
 * confirms, the marked entries are dropped from the work list.
 * The <code>DropWidget</code> class is a subclass of <code>WorkListActionWidget</code>.
 * @see	com.ibm.ccd.content.widgets.WorkListActionWidget
 */
public class DropWidget extends WorkListActionWidget {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, " +
    "2020 All Rights Reserved. The source code for this program is not "+
    "published or otherwise divested of its trade secrets, irrespective of what "+
    "has been deposited with the U.S. Copyright Office.";

	/** <code>logger</code> is used to log the output for the logging module. */
    private static Logger logger = Logger.getLogger(DropWidget.class.getName());

	/** <code>WIDGET_WDROP</code> is the name of the drop button widget. */
	public static final IWidget.IWidgetName	WIDGET_WDROP = new IWidget.WidgetName("wDrop","DRP","rendering/ButtonWidget");

	/** <code>wDrop</code> is the button used to drop the marked entries. */
    private ButtonWidget wDrop;

	/** The <code>_init</code> method is used to initialize the drop button. */
	protected void _init() throws Exception	{
		wDrop = (ButtonWidget)buildWidget(WIDGET_WDROP);

		wDrop.setProperty(ButtonWidget.PROPERTY_LABEL,AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DROP_LABEL));
		// The access key "R" differs from the "D" used by the delete button, so both buttons can
		// share a bar.
		wDrop.setProperty(ButtonWidget.PROPERTY_ACCESSKEY,"R");
		wDrop.setProperty(ButtonWidget.PROPERTY_TOOLTIP,AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DROP_TOOLTIP));
		wDrop.setProperty(ButtonWidget.PROPERTY_FONTSIZE,""+WorkListHolder.m_fontSize+"pt");
		wDrop.addAsyncListenerForProperty(this,ButtonWidget.PROPERTY_CLICKED);
		wDrop.setProperty(ButtonWidget.PROPERTY_PAR_NAME,"DropWidget");

		setWorkListActionWidget(wDrop);
		super._init();
	}

	/** The <code>_buildConfirmMsg</code> method is used to build the message to ask for user confirmation before
	 * completing this action.
	 * @return	the summary of counts followed by the unsaved data warning, or <b>null</b> if there is no summary. */
    protected String _buildConfirmMsg() throws Exception {
    	// When summarizeCounts() returns null, the confirm message is also null.
    	String sConfirm = summarizeCounts();
    	// The unsaved-data warning is appended directly after the summary with no separator in
    	// between.
    	return (null!=sConfirm) ?
				sConfirm+AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LOSE_UNSAVED_DATA_IF_PROCEED)
				:
				null;
    }

    /** The <code>applyAction</code> method is used to drop the marked entries from WorkListHolder object. */
    protected void applyAction() throws Exception {
		WorkListHolder wWorkListHolder = getWorkListHolder();
		if (wWorkListHolder!=null) {
			// Marked entries are only removed from the work list here; DeleteWidget uses
			// deleteMarked() instead.
			wWorkListHolder.dropMarked();
		}
	}
}

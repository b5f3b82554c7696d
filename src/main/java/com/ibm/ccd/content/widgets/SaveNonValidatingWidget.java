/*
 * Extends the save button, keeping its initialization, alert check and confirmation, and calls
 * invalidate after every change it is notified of. applyAction saves the marked entries through
 * the holder and passes skipValidation as the flag. Workflow holders also receive the comment
 * property.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.logger.Logger;

/**
 * Saves the marked entries in the work list.
 */
public class SaveNonValidatingWidget extends SaveWidget
{
	public final static String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$

	private static Logger logger = Logger.getLogger(SaveNonValidatingWidget.class.getName());

	private final static String SAVE_VALIDATING = "Save"; //$NON-NLS-1$
	private final static String SAVE_NONVALIDATING = "Save draft"; //$NON-NLS-1$

	protected void _init() throws Exception
	{
		super._init();
	}

	/**
	 * @see com.ibm.ccd.content.widgets.WorkListActionWidget#_onchange(java.lang.String)
	 */
	protected void _onchange(String sModifiedPath) throws Exception
	{
		// invalidate is called on every change, after the base class has handled it.
		super._onchange(sModifiedPath);
		invalidate();
	}

	/**
	 * @see com.ibm.ccd.rendering.widgets.ButtonWidget#applyAction()
	 */
	protected void applyAction() throws Exception
	{
		WorkListHolder wWorkListHolder = getWorkListHolder();
		// This flag is passed as the second argument to saveMarked. It is never changed here, so
		// saveMarked always receives false.
		boolean skipValidation = false;
		if (wWorkListHolder != null)
		{
			// Unlike SaveWidget.applyAction, no save-in-progress property is set around the save.
			if (wWorkListHolder instanceof WorkflowWorkListHolder)
			{
				String comment = getPropertyAsString(PROPERTY_COMMENT);
				((WorkflowWorkListHolder) wWorkListHolder).saveMarked(comment, skipValidation);
			}
			else
			{
				wWorkListHolder.saveMarked(skipValidation);
			}
		}
	}

}

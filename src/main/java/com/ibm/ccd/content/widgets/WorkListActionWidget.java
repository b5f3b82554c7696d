/*
 * Base for widgets whose button runs an action on the marked entries of a work list. A subclass
 * supplies the button before _init and implements applyAction, and may override the checks. A
 * click on the button first passes through the alert check, then through a confirmation stage kept
 * on the button itself, and only then reaches applyAction. The enabled property is forwarded to
 * the button, and the active pane follows the work list holder.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractButtonWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.Writer;

/**
 * Base of the widgets whose button acts on the marked entries of a work list. A click is checked
 * first (buildAlertMsgForInvalidWorkList), then confirmed by the user as many times as
 * buildConfirmMsg asks, then applied (applyAction).
 */
public abstract class WorkListActionWidget extends AbstractWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder"); // WorkListHolder

	public static final IWidget.IPropertyName PROPERTY_ENABLED = new IWidget.PropertyName("enabled"); // Boolean

	public static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE = new IWidget.PropertyName("activePane"); // Integer

	/**
	 * Taken from the current context when the widget is built, not when it is used.
	 */
	protected AustinContext m_ctx = AustinContext.getCurrentContext();

	/** The button whose clicks run the action. */
	private AbstractButtonWidget m_wAction;

	/** Sets the button whose clicks run the action; called before _init of this class. */
	protected void setWorkListActionWidget(AbstractButtonWidget wAction)
	{
		m_wAction = wAction;
	}

	public AbstractButtonWidget getWorkListActionWidget()
	{
		return m_wAction;
	}

	public WorkListHolder getWorkListHolder()
	{
		return (WorkListHolder) getProperty(PROPERTY_WORKLIST_HOLDER);
	}

	/** Summary of the unsaved entries of the work list, or null when there are none. */
	protected String summarizeCounts()
	{
		WorkListHolder wWorkListHolder = getWorkListHolder();
		return wWorkListHolder == null ? null : wWorkListHolder.summarizeCounts();
	}

	/** Stage of the confirmation of the current click: -1 none, 0 asked for the first time. */
	protected int getConfirmStage()
	{
		// The stage is kept on the button as its confirm-stage property, not in this class.
		return m_wAction.getPropertyAsInt(IActionWidget.PROPERTY_CONFIRM_STAGE);
	}

	protected void setConfirmStage(int iStage)
	{
		m_wAction.setProperty(IActionWidget.PROPERTY_CONFIRM_STAGE, iStage);
	}

	/** The reason the action cannot run on the work list, or null (or "") when it can. */
	protected String buildAlertMsgForInvalidWorkList() throws Exception
	{
		WorkListHolder wWorkListHolder = getWorkListHolder();
		// With no holder, no alert is produced and the action may go ahead; only a holder with
		// zero marked entries blocks it.
		if (wWorkListHolder != null && wWorkListHolder.countMarked() == 0)
			return m_ctx.getMessage(ResourceList.CONTENT_INFO_NO_CHECKBOXES_SELECTED);
		return null;
	}

	/** The question to ask before the action, or null to run it; one question by default. */
	protected String buildConfirmMsg() throws Exception
	{
		// The first call at stage 0 moves to stage 1 and asks the question; the next click arrives
		// at stage 1 and gets null, so the action runs.
		if (getConfirmStage() > 0)
			return null;
		// Moves to stage 1 before asking, so if _buildConfirmMsg returns null the same click goes
		// straight on to the action.
		setConfirmStage(1);
		return _buildConfirmMsg();
	}

	/** The question asked once before the action, or null when none is needed. */
	protected String _buildConfirmMsg() throws Exception
	{
		return null;
	}

	protected abstract void applyAction() throws Exception;

	protected void _init() throws Exception
	{
		setProperty(PROPERTY_WORKLIST_HOLDER, null);
		setProperty(PROPERTY_ENABLED, true);
		// Keeps the active pane equal to the active pane of the work list holder.
		pullPropertyFromWidget(PROPERTY_ACTIVE_PANE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_PANE);
	}

	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
	{
		// Enabled is forwarded only once the button exists; a value set before
		// setWorkListActionWidget reaches this widget's properties but not the button.
		if (pn.equals(PROPERTY_ENABLED) && m_wAction != null)
			m_wAction.setProperty(IActionWidget.PROPERTY_ENABLED, oValue);
		invalidate();
	}

	protected void _onchange(String sModifiedPath) throws Exception
	{
		// Only clicks of the action button are handled; changes from other children are ignored.
		if (m_wAction == null || !m_wAction.computeRelativePath(sModifiedPath).equals(IActionWidget.PROPERTY_CLICKED))
			return;
		String sAlert = buildAlertMsgForInvalidWorkList();
		if (sAlert != null && !sAlert.equals(""))
		{
			// Clears the stage so the next click begins again with the checks instead of a
			// half-finished confirmation.
			setConfirmStage(-1);
			m_wAction.setProperty(IActionWidget.PROPERTY_ALERT, sAlert);
			return;
		}
		// A fresh click starts at stage 0; a click that follows a question keeps stage 1.
		if (getConfirmStage() < 0)
			setConfirmStage(0);
		String sConfirm = buildConfirmMsg();
		if (sConfirm != null)
		{
			m_wAction.setProperty(IActionWidget.PROPERTY_CONFIRM, sConfirm);
			return;
		}
		// Reset before applyAction, so the next click starts over even if the action fails.
		setConfirmStage(-1);
		applyAction();
		invalidate();
	}

	protected void _render(Writer out) throws Exception
	{
		m_wAction.render(out, this);
	}
}

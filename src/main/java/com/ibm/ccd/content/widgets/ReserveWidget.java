/*
 * Provides a button that reserves locks on the marked entries of a workflow work list, using the
 * comment property as the reservation comment. _init builds and configures the button, registers
 * it with the base action widget, and then runs the base initialization.
 * buildAlertMsgForInvalidWorkList produces an alert while marked entries in the action window are
 * flagged new. _buildConfirmMsg asks for confirmation when marked entries are already reserved,
 * and separately counts those held by another user. applyAction hands the reservation to the
 * workflow work list holder.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

/**
 * Reserve lock on zero or more entries in the work list.
 */
public class ReserveWidget extends WorkListActionWidget
{
	public final static String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$

	private static Logger logger = Logger.getLogger(ReserveWidget.class.getName());

	/**
	 * Const for the comment in the reservation of the entries
	 */
    public final static IWidget.IPropertyName PROPERTY_COMMENT = new IWidget.PropertyName("comment"); //$NON-NLS-1$

	public static final IWidget.IWidgetName WIDGET_WRESERVE = new IWidget.WidgetName("wReserve", "RSV", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"rendering/ButtonWidget"); //$NON-NLS-1$
	private ButtonWidget wReserve;

	protected void _init() throws Exception
	{
		// The cast relies on WIDGET_WRESERVE naming a ButtonWidget type.
		wReserve = (ButtonWidget) buildWidget(WIDGET_WRESERVE);

		wReserve.setProperty(ButtonWidget.PROPERTY_LABEL,
			AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_INFO_RESERVE_ENTRIES_LABEL));
		wReserve.setProperty(ButtonWidget.PROPERTY_TOOLTIP,
			AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_INFO_RESERVE_ENTRIES_TOOLTIP));
		wReserve.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "V"); //$NON-NLS-1$
		wReserve.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt"); //$NON-NLS-1$
		// Registers this widget as an asynchronous listener for the button's clicked property, so
		// a click is delivered to this widget.
		wReserve.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
		wReserve.setProperty(ButtonWidget.PROPERTY_PAR_NAME, "WflResWidget");
		
		// The button is registered before super._init is called, so it is already set when the
		// base initialization runs.
		setWorkListActionWidget(wReserve);

		super._init();
	}

	/**
	 * @see com.ibm.ccd.content.widgets.WorkListActionWidget#buildAlertMsgForInvalidWorkList()
	 */
	protected String buildAlertMsgForInvalidWorkList() throws Exception
	{
		// An alert from the base check takes precedence, and the new-entry check runs only when
		// the base returns null.
		String sRet = super.buildAlertMsgForInvalidWorkList();
		if (sRet != null)
		{
			return sRet;
		}

		WorkListHolder wWorkListHolder = getWorkListHolder();
		IWorkEntryList workList = wWorkListHolder.getWorkList();
		// With no list there is nothing to check, so there is no alert.
		if (null == workList)
		{
			return null;
		}

		int cNew = 0;

		// The action window is the index range from start up to but not including end. The loop
		// also stops at the list size, so an end beyond the list cannot index past it. For
		// example, a window of 10 to 30 on a 25-entry list checks indexes 10 through 24.
		int[] aActionWindow = wWorkListHolder.computeActionStartEnd();
		int nActionStart = aActionWindow[0];
		int nActionEnd = aActionWindow[1];

		for (int i = nActionStart; i < nActionEnd && i < workList.size(); i++)
		{
			IWorkEntry workEntry = workList.shallowGet(i);

			// Only entries that are both marked and flagged new are counted.
			if (workEntry.isMarked() && workEntry.isMarkedNew())
			{
				cNew++;
			}
		}
		if (cNew > 0)
		{
			// The two messages are joined with no separator: first the unsaved-entries notice,
			// then the new-entry notice with the count as its argument. For example, 3 such
			// entries pass "3".
			sRet =
				AustinContext.getCurrentContext()
					.getMessage(ResourceList.CONTENT_INFO_CANNOT_RELEASE_WHILE_UNSAVED);
			sRet +=
				AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_NEW_ENTRIES,
					new Object[] { cNew + "" }); //$NON-NLS-1$
		}
		else
		{
			sRet = null;
		}

		return sRet;
	}

	/**
	 * @see com.ibm.ccd.content.widgets.WorkListActionWidget#_buildConfirmMsg()
	 */
	protected String _buildConfirmMsg() throws Exception
	{
		WorkListHolder wWorkListHolder = getWorkListHolder();

		// Unlike the alert check, this method handles a null holder and returns no confirmation.
		if (wWorkListHolder == null)
		{
			return null;
		}

		IWorkEntryList workList = wWorkListHolder.getWorkList();
		if (null == workList)
		{
			return null;
		}

		int cAlreadyReserved = 0;
		int cReservedByAnotherUser = 0;

		int[] aActionWindow = wWorkListHolder.computeActionStartEnd();
		int nActionStart = aActionWindow[0];
		int nActionEnd = aActionWindow[1];

		// The casts require the holder to be a WorkflowWorkListHolder; any other holder type
		// raises ClassCastException.
		ICollaborationArea colArea = ((WorkflowWorkListHolder) wWorkListHolder).getCollaborationArea();
		IStepAtPath wflStep = ((WorkflowWorkListHolder) wWorkListHolder).getWorkflowStep();

		for (int i = nActionStart; i < nActionEnd && i < workList.size(); i++)
		{
			IWorkEntry workEntry = workList.shallowGet(i);
			// An entry counts as already reserved only when it is marked, both the area and the
			// step are present, and the area reports it reserved at that step. With a null area or
			// step nothing counts, and no confirmation is shown.
			if (workEntry.isMarked() && null != colArea && null != wflStep
				&& colArea.isEntryReserved(workEntry.getId(), wflStep))
			{
				cAlreadyReserved++;

				// This is a subset of the already reserved entries, so cReservedByAnotherUser
				// never exceeds cAlreadyReserved.
				if (colArea.isEntryReservedByAnotherUser(workEntry.getId(), wflStep,
					AustinContext.getCurrentContext().getSecurityContext().getUserId()))
				{
					cReservedByAnotherUser++;
				}
			}
		}

		if (cAlreadyReserved == 0)
		{
			return null;
		}

		String sConfirm = ""; //$NON-NLS-1$

		// The count is compared with the size of the whole list, not the action window. When they
		// match, only the all-reserved message is shown, without the per-user count or the closing
		// question. For example, 5 reserved out of 5 entries gives just that single message.
		if (cAlreadyReserved == workList.size())
		{
			sConfirm +=
				AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ALL_ENTRIES_RESERVED);
		}
		else
		{
			// Counts above 1 use the plural message with the number as its argument, and a count
			// of 1 uses a message without an argument.
			if (cAlreadyReserved > 1)
			{
				sConfirm +=
					AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ENTRIES_RESERVED,
						new Object[] { cAlreadyReserved + "" });//$NON-NLS-1$
			}
			else if (cAlreadyReserved == 1)
			{
				sConfirm +=
					AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ENTRY_RESERVED)//$NON-NLS-1$ 
						+ ""; //$NON-NLS-1$
			}

			if (cReservedByAnotherUser > 1)
			{
				sConfirm +=
					"\n" + AustinContext.getCurrentContext().getMessage( //$NON-NLS-1$
						ResourceList.CONTENT_INFO_ENTRIES_RESERVED_BY_ANOTHER_USER, new Object[] { cReservedByAnotherUser + "" }); //$NON-NLS-1$
			}
			else if (cReservedByAnotherUser == 1)
			{
				sConfirm +=
					"\n" + AustinContext.getCurrentContext().getMessage(//$NON-NLS-1$
						ResourceList.CONTENT_INFO_ENTRY_RESERVED_BY_ANOTHER_USER) + ""; //$NON-NLS-1$
			}

			// Each part after the first starts on a new line. For example, 3 reserved entries with
			// 1 held by another user give three lines, ending with the question.
			sConfirm +=
				"\n" + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SURE_WANT_TO_RESERVE);//$NON-NLS-1$
		}

		return sConfirm;
	}

	/**
	 * @see com.ibm.ccd.rendering.widgets.ButtonWidget#applyAction()
	 */
	protected void applyAction() throws Exception
	{
		WorkListHolder wWorkListHolder = getWorkListHolder();
		// Nothing happens unless the holder is a workflow holder, since only that type offers
		// reserveLock. The area and step both come from that same holder.
		if (wWorkListHolder != null && wWorkListHolder instanceof WorkflowWorkListHolder)
		{
			WorkflowWorkListHolder wWorkflowWorkListHolder = (WorkflowWorkListHolder) wWorkListHolder;
			wWorkflowWorkListHolder.reserveLock(wWorkflowWorkListHolder.getCollaborationArea(),
				wWorkflowWorkListHolder.getWorkflowStep(), getPropertyAsString(PROPERTY_COMMENT));
		}
	}
}

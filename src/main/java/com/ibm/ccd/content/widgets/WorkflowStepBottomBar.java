/*
 * Bottom bar for the entries of a workflow step, with an exit button, a reserve widget and a
 * release widget shown above the rows of the parent bar. When the work list holder is a
 * WorkflowWorkListHolder, its collaboration area and step go to the release widget and the step's
 * exit values become the exit button's options. A click on exit sends the marked entries to the
 * next step through the chosen exit value. All three buttons share one enabled flag, which also
 * needs the holder to allow step actions.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.Writer;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Tool bar under the entries of a workflow step: the exit button sends the marked entries to the
 * next step through the exit value chosen, the reserve and release buttons lock and unlock them.
 * The buttons are enabled only for the users who may act in the step.
 */
public class WorkflowStepBottomBar extends ItemDataEntryBottomBar
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IWidgetName WIDGET_WEXIT = new WidgetName("wExit", "EXT", "rendering/ButtonWidget");
	public static final IWidgetName WIDGET_WRESERVE = new WidgetName("wReserve", "RSV", "content/ReserveWidget");
	public static final IWidgetName WIDGET_WRELEASE = new WidgetName("wRelease", "RLS", "content/ReleaseWidget");

	protected ButtonWidget wExit;
	protected WorkListActionWidget wReserve;
	protected WorkListActionWidget wRelease;

	/**
	 * The exit values a user may send entries out of the step with, sorted: all those of the step
	 * for a performer of the step or an administrator of the collaboration area, none otherwise.
	 */
	public static String[] getStepExitValues(IWorkflowStep step, boolean isUserAdminForCA)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		// The exit values are returned unchecked for an admin; for anyone else the user must be
		// among the step's performers.
		if (!isUserAdminForCA && !ctx.getWorkflowMgr().isUserPermissioned(ctx.getSecurityContext().getUser().getUsername(), step.getPerformers()))
			return new String[0];
		String[] asExitValues = (String[]) step.getExitValues().toArray(new String[0]);
		// Sorted by string order, so {"Reject", "Approve"} becomes {"Approve", "Reject"}.
		Arrays.sort(asExitValues);
		return asExitValues;
	}

	@Override
	protected void _init() throws Exception
	{
		wExit = (ButtonWidget) buildWidget(WIDGET_WEXIT);
		wExit.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_EXIT_LABEL));
		wExit.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_EXIT_TOOLTIP));
		// The font size comes from WorkListHolder.m_fontSize with "pt" added.
		wExit.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "" + WorkListHolder.m_fontSize + "pt");
		wExit.addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);
		wReserve = (WorkListActionWidget) buildWidget(WIDGET_WRESERVE);
		// The reserve and release widgets are added to m_alButtons before super._init runs.
		m_alButtons.add(wReserve);
		wRelease = (WorkListActionWidget) buildWidget(WIDGET_WRELEASE);
		m_alButtons.add(wRelease);
		super._init();
	}

	@Override
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
	{
		// Other holder types are only passed on to the parent, and the exit options are not set.
		if (pn.equals(PROPERTY_WORKLIST_HOLDER) && oValue instanceof WorkflowWorkListHolder)
		{
			WorkflowWorkListHolder wHolder = (WorkflowWorkListHolder) oValue;
			wRelease.setProperty(ReleaseWidget.PROPERTY_COLLABORATION_AREA, wHolder.getCollaborationArea());
			wRelease.setProperty(ReleaseWidget.PROPERTY_WORKFLOW_STEP, wHolder.getWorkflowStep());
			if (wHolder.getWorkflowStep() != null)
			{
				HashMap<String, String> hmOptions = new HashMap<String, String>();
				// The holder's step-permission result is passed as the admin flag, so when it is
				// true all exit values are offered without the performer check.
				String[] asExitValues = getStepExitValues(wHolder.getWorkflowStep().getStep(), wHolder.shouldEnableStepButtons());
				for (int i = 0; i < asExitValues.length; i++)
					hmOptions.put(asExitValues[i], asExitValues[i]);
				wExit.setProperty(IActionWidget.PROPERTY_OPTIONS, hmOptions);
			}
		}
		super._setProperty(pn, oValue, f);
	}

	@Override
	protected void refreshButtons() throws AustinException
	{
		super.refreshButtons();
		// One flag drives all three controls, so they are always enabled or disabled together.
		boolean bButtons = shouldEnableButtons();
		wExit.setProperty(IActionWidget.PROPERTY_ENABLED, bButtons);
		wReserve.setProperty(WorkListActionWidget.PROPERTY_ENABLED, bButtons);
		wRelease.setProperty(WorkListActionWidget.PROPERTY_ENABLED, bButtons);
	}

	@Override
	protected void _onchange(String sModifiedPath) throws Exception
	{
		if (wExit.computeRelativePath(sModifiedPath).equals(IActionWidget.PROPERTY_CLICKED))
		{
			String sExitValue = wExit.getPropertyAsString(IActionWidget.PROPERTY_SELECTED_VALUE);
			// An empty exit value with marked entries does nothing; the click is handled here
			// either way and is not passed to the parent.
			if (m_wWorkListHolder.countMarked() == 0)
				wExit.setProperty(IActionWidget.PROPERTY_ALERT, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NO_CHECKBOXES_SELECTED));
			else if (!sExitValue.equals(""))
				((WorkflowWorkListHolder) m_wWorkListHolder).moveMarkedToNextStep(sExitValue, "");
			return;
		}
		super._onchange(sModifiedPath);
	}

	/** The entries may be acted on only by the users allowed in the step. */
	@Override
	protected boolean shouldEnableButtons() throws AustinException
	{
		// Also false when the holder is not a WorkflowWorkListHolder.
		return super.shouldEnableButtons() && m_wWorkListHolder instanceof WorkflowWorkListHolder
			&& ((WorkflowWorkListHolder) m_wWorkListHolder).shouldEnableStepButtons();
	}

	@Override
	protected void renderFirstRow(Writer out) throws Exception
	{
		out.write("<table height=26 border=0 width=\"100%\" cellspacing=0 cellpadding=0><tr bgcolor=\"#cccccc\" valign=\"center\"><td nowrap>");
		wExit.render(out, this);
		out.write("</td><td>");
		wReserve.render(out, this);
		out.write("</td><td>");
		wRelease.render(out, this);
		out.write("</td><td width=\"100%\" nowrap>&nbsp;</td></tr></table>");
		// The parent's rows are written after this bar's own table.
		super.renderFirstRow(out);
	}
}

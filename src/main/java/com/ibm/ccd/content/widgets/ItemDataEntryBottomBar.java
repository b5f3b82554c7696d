/*
 * Builds a two-row tool bar for the work list. The first row holds the macro and preview buttons,
 * plus a select-all box in the multi edit pane; the second holds the save, revert, refresh, bulk
 * add, clone, delete and report actions. The work list holder drives the bar: its container, size,
 * active pane, index and active work entry holder are pulled in, and the entry and its state
 * follow from that holder. Whenever a property changes while a holder is set, refreshButtons
 * recomputes which buttons are enabled. The select-all box marks every entry through the holder,
 * and the bar renders nothing until a holder is set.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.common.WidgetsManager;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.CheckBoxWidget;
import com.ibm.ccd.rendering.widgets.LabelWidget;

import java.io.Writer;
import java.util.ArrayList;

/**
 * Tool bar under the item data entry panes: macro and preview buttons with, in the multi edit
 * pane, a box marking all entries; then the actions on the marked entries. The buttons are
 * enabled after the pane, the size of the work list and the state of the active entry.
 */
public class ItemDataEntryBottomBar extends AbstractWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder");
	public static final IPropertyName PROPERTY_WORKENTRY_HOLDER = new PropertyName("workEntryHolder");
	public static final IPropertyName PROPERTY_ENTRY = new PropertyName("entry");
	public static final IPropertyName PROPERTY_WORKENTRY_STATE = new PropertyName("workEntryState");
	public static final IPropertyName PROPERTY_CONTAINER = new PropertyName("container");
	public static final IPropertyName PROPERTY_WORKLIST_SIZE = new PropertyName("workListSize");
	public static final IPropertyName PROPERTY_ACTIVE_PANE = new PropertyName("activePane");
	public static final IPropertyName PROPERTY_ACTIVE_INDEX = new PropertyName("activeIndex");

	public static final IWidgetName WIDGET_WMACRO = new WidgetName("wMacro", "MAC", "content/MacroButton");
	public static final IWidgetName WIDGET_WPREVIEW = new WidgetName("wPreview", "PRV", "content/PreviewButton");
	public static final IWidgetName WIDGET_WLABELCHECKBOX = new WidgetName("wLabelCheckBox", "LCB", "rendering/LabelWidget");
	public static final IWidgetName WIDGET_WCHECKBOX = new WidgetName("wCheckBox", "CBX", "rendering/CheckBoxWidget");
	public static final IWidgetName WIDGET_WSAVE = new WidgetName("wSave", "SAV", "content/SaveWidget");
	public static final IWidgetName WIDGET_WREVERT = new WidgetName("wRevert", "REV", "content/RevertWidget");
	public static final IWidgetName WIDGET_WREFRESH = new WidgetName("wRefresh", "REF", "content/RefreshWidget");
	public static final IWidgetName WIDGET_WBULKADD = new WidgetName("wBulkAdd", "BAD", "content/BulkAddWidget");
	public static final IWidgetName WIDGET_WCLONE = new WidgetName("wClone", "CLO", "content/CloneWidget");
	public static final IWidgetName WIDGET_WDELETE = new WidgetName("wDelete", "DEL", "content/DeleteWidget");
	public static final IWidgetName WIDGET_WREPORT = new WidgetName("wReport", "RPT", "content/ReportSearchResultButton");

	/** The widgets given the work list holder of this bar. */
	protected ArrayList m_alButtons = new ArrayList();

	protected WorkListHolder m_wWorkListHolder;
	/**
	 * Starts at -1, and extractInt is also given -1 as its default when the pulled value is read.
	 */
	protected int m_iActivePane = -1;
	/** Whether the box marking all entries is shown in the multi edit pane. */
	protected boolean m_showCheckBox = true;

	protected MacroButton wMacro;
	protected PreviewButton wPreview;
	protected LabelWidget wLabelCheckBox;
	protected CheckBoxWidget wCheckBox;
	protected WorkListActionWidget wSave;
	protected WorkListActionWidget wRevert;
	protected WorkListActionWidget wRefresh;
	protected WorkListActionWidget wBulkAdd;
	protected WorkListActionWidget wClone;
	protected WorkListActionWidget wDelete;
	protected WorkListActionWidget wReport;

	/**
	 * Overridable names for the bulk add, clone and delete widgets, so a subclass can build other
	 * widgets in those slots; those widgets must still be WorkListActionWidget instances, because
	 * buildActionWidget casts to that type.
	 */
	protected IWidgetName getBulkAddWN() { return WIDGET_WBULKADD; }
	protected IWidgetName getCloneWN() { return WIDGET_WCLONE; }
	protected IWidgetName getDeleteWN() { return WIDGET_WDELETE; }

	private WorkListActionWidget buildActionWidget(IWidgetName wn)
	{
		// Every action widget is also registered in m_alButtons, so it receives the work list
		// holder along with the macro and preview buttons.
		WorkListActionWidget w = (WorkListActionWidget) buildWidget(wn);
		m_alButtons.add(w);
		return w;
	}

	@Override
	protected void _init() throws Exception
	{
		wMacro = (MacroButton) buildWidget(WIDGET_WMACRO);
		m_alButtons.add(wMacro);
		wPreview = (PreviewButton) buildWidget(WIDGET_WPREVIEW);
		m_alButtons.add(wPreview);
		wLabelCheckBox = (LabelWidget) buildWidget(WIDGET_WLABELCHECKBOX);
		// The label text and the tooltip text come from the current context's localized messages
		// when the bar is initialized.
		wLabelCheckBox.setProperty(LabelWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECT_ALL_LABEL));
		wCheckBox = (CheckBoxWidget) buildWidget(WIDGET_WCHECKBOX);
		wCheckBox.setProperty(CheckBoxWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECT_ALL_TOOLTIP));
		// A synchronous listener on the checked property sends changes of the box to _onchange.
		wCheckBox.addSyncListenerForProperty(this, CheckBoxWidget.PROPERTY_CHECKED);

		wSave = buildActionWidget(WIDGET_WSAVE);
		wRevert = buildActionWidget(WIDGET_WREVERT);
		wRefresh = buildActionWidget(WIDGET_WREFRESH);
		// These three widgets are built through the overridable getters; the others use fixed
		// names.
		wBulkAdd = buildActionWidget(getBulkAddWN());
		wClone = buildActionWidget(getCloneWN());
		wDelete = buildActionWidget(getDeleteWN());
		wReport = buildActionWidget(WIDGET_WREPORT);

		setProperty(PROPERTY_WORKLIST_HOLDER, null);
		setProperty(PROPERTY_WORKENTRY_HOLDER, null);
		setProperty(PROPERTY_ENTRY, null);
		setProperty(PROPERTY_WORKENTRY_STATE, "");
		// Container, size, pane and index come straight from the work list holder; the entry and
		// its state come one step further, through the active work entry holder.
		pullPropertyFromWidget(PROPERTY_CONTAINER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_CONTAINER);
		pullPropertyFromWidget(PROPERTY_WORKLIST_SIZE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_WORKLIST_SIZE);
		pullPropertyFromWidget(PROPERTY_ACTIVE_PANE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_PANE);
		pullPropertyFromWidget(PROPERTY_ACTIVE_INDEX, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_INDEX);
		pullPropertyFromWidget(PROPERTY_WORKENTRY_HOLDER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_HOLDER);
		pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);
		pullPropertyFromWidget(PROPERTY_WORKENTRY_STATE, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_WORKENTRY_STATE);
	}

	@Override
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
	{
		if (pn.equals(PROPERTY_WORKLIST_HOLDER))
		{
			// A null holder is stored but not forwarded, so the buttons keep any holder given
			// earlier, and refreshButtons is then skipped.
			m_wWorkListHolder = (WorkListHolder) oValue;
			if (m_wWorkListHolder != null)
				WidgetsManager.setPropertyOfWidgetsInCollection(m_alButtons, PROPERTY_WORKLIST_HOLDER, m_wWorkListHolder);
		}
		else if (pn.equals(PROPERTY_ACTIVE_PANE))
		{
			m_iActivePane = extractInt(oValue, -1);
		}
		// Runs on any property change, including the size, entry and state pulls, so the enabled
		// state follows the holder without an explicit call.
		if (m_wWorkListHolder != null)
			refreshButtons();
		invalidate();
	}

	/** Enables the buttons for the current pane, work list and active entry. */
	protected void refreshButtons() throws AustinException
	{
		// Example: in the rich search pane with 5 entries, macro, preview, save, revert, bulk add,
		// clone and delete are disabled while report stays enabled; with 0 entries report is
		// disabled too. The refresh widget is never changed here.
		boolean bButtons = shouldEnableButtons();
		wMacro.setProperty(MacroButton.PROPERTY_ENABLED, bButtons);
		wPreview.setProperty(MacroButton.PROPERTY_ENABLED, bButtons);
		wSave.setProperty(WorkListActionWidget.PROPERTY_ENABLED, bButtons);
		wRevert.setProperty(WorkListActionWidget.PROPERTY_ENABLED, bButtons);
		wBulkAdd.setProperty(WorkListActionWidget.PROPERTY_ENABLED, shouldEnableAdd());
		// Clone also needs a container that is not a lookup table.
		wClone.setProperty(WorkListActionWidget.PROPERTY_ENABLED, shouldEnableClone() && shouldEnableCloneButton());
		wDelete.setProperty(WorkListActionWidget.PROPERTY_ENABLED, shouldEnableDelete());
		wReport.setProperty(WorkListActionWidget.PROPERTY_ENABLED, isWorkListSizeLargerThan(0));
	}

	/**
	 * Acts only when the changed path is the checked property of the select-all box, and passes
	 * the new checked value to markAll on the holder.
	 */
	@Override
	protected void _onchange(String sModifiedPath) throws Exception
	{
		// the box marks or unmarks every entry of the work list
		if (m_wWorkListHolder != null && wCheckBox.computeRelativePath(sModifiedPath).equals(CheckBoxWidget.PROPERTY_CHECKED))
			m_wWorkListHolder.markAll(wCheckBox.getPropertyAsBoolean(CheckBoxWidget.PROPERTY_CHECKED), true);
	}

	protected boolean isInRichSearch()
	{
		return m_iActivePane == WorkListHolder.RICH_SEARCH_PANE;
	}

	protected boolean isInSingleEdit()
	{
		return m_iActivePane == WorkListHolder.SINGLE_EDIT_PANE;
	}

	protected boolean isWorkListSizeLargerThan(int n)
	{
		// An unset size reads as 0, so isWorkListSizeLargerThan(0) is false before the first pull.
		return getPropertyAsInt(PROPERTY_WORKLIST_SIZE, 0) > n;
	}

	/** Whether the active entry, if any, is shown in its latest version, the only one editable. */
	protected boolean isLatestVersion()
	{
		IEntry entry = (IEntry) getProperty(PROPERTY_ENTRY);
		// With no active entry this returns true, so the version check alone never disables the
		// buttons.
		return entry == null || entry.isLatestVersion();
	}

	protected boolean hasContainerPrivilege(int priv) throws AustinException
	{
		IContainer container = (IContainer) getProperty(PROPERTY_CONTAINER);
		// False when no container has been pulled; otherwise the current security context decides
		// whether the privilege is granted on the container's object group.
		return container != null && AustinContext.getCurrentContext().getSecurityContext().hasAccess(priv, container.getObjectGroupId());
	}

	/** The entries may be acted on: out of the search, shown in their latest version, not being processed. */
	protected boolean shouldEnableButtons() throws AustinException
	{
		// Example: single edit pane, 3 entries, latest version, but the active entry's state
		// equals the db name of the processing state; the result is false, so macro, preview,
		// save, revert, clone and delete are disabled.
		return !isInRichSearch() && isWorkListSizeLargerThan(0) && isLatestVersion()
			&& !WorkEntryStateEnum.PROCESSING_ENUM.db.equals(getPropertyAsString(PROPERTY_WORKENTRY_STATE));
	}

	protected boolean shouldEnableAdd() throws AustinException
	{
		// Bulk add ignores size, version and state, so an empty work list can still be added to
		// outside the rich search.
		return !isInRichSearch();
	}

	protected boolean shouldEnableClone() throws AustinException
	{
		return shouldEnableButtons();
	}

	/** Entries of a lookup table are not cloned. */
	protected boolean shouldEnableCloneButton() throws AustinException
	{
		IContainer container = (IContainer) getProperty(PROPERTY_CONTAINER);
		// With no container this is also false, which keeps clone disabled.
		return container != null && !container.isLookupTable();
	}

	protected boolean shouldEnableDelete() throws AustinException
	{
		return shouldEnableButtons();
	}

	protected void renderGreySeparator(Writer out) throws Exception
	{
		// A one-pixel grey cell between the macro and preview buttons, filled with an image from
		// the context.
		out.write("<td width=1 bgcolor=#949494 style=\"padding:0\">");
		out.write(AustinContext.getCurrentContext().getImageString(6647, 1, -1, -1));
		out.write("</td>");
	}

	/** Macro and preview buttons, then the box marking all entries in the multi edit pane. */
	protected void renderFirstRow(Writer out) throws Exception
	{
		out.write("<table height=26 border=0 width=\"100%\" cellspacing=0 cellpadding=0>");
		out.write("<tr bgcolor=\"#cccccc\" valign=\"center\"><td>");
		wMacro.render(out, this);
		out.write("</td>");
		renderGreySeparator(out);
		out.write("<td>");
		wPreview.render(out, this);
		out.write("</td>");
		// The select-all box appears only when m_showCheckBox is true and the pulled pane is the
		// multi edit pane; clearing the flag hides it in every pane.
		if (m_showCheckBox && m_iActivePane == WorkListHolder.MULTI_EDIT_PANE)
		{
			out.write("<td nowrap bgcolor='#9BA4B3'>");
			wLabelCheckBox.render(out, this);
			out.write("</td><td nowrap bgcolor='#9BA4B3'>");
			wCheckBox.render(out, this);
			out.write("</td>");
		}
		// The final empty cell at full width pushes the buttons to the left edge.
		out.write("<td width=\"100%\" nowrap>&nbsp;</td></tr></table>");
	}

	protected void renderReportButton(Writer out) throws Exception
	{
		out.write("<td>");
		wReport.render(out, this);
		out.write("</td>");
	}

	/** The actions on the marked entries. */
	protected void renderSecondRow(Writer out) throws Exception
	{
		out.write("<table height=26 border=0 width=\"100%\" cellspacing=0 cellpadding=0><tr bgcolor=\"#cccccc\" valign=\"center\">");
		// The actions are rendered in this fixed order, each in its own cell, before the report
		// button.
		IWidget[] aw = { wSave, wRevert, wRefresh, wBulkAdd, wClone, wDelete };
		for (int i = 0; i < aw.length; i++)
		{
			out.write("<td>");
			aw[i].render(out, this);
			out.write("</td>");
		}
		renderReportButton(out);
		out.write("<td width=\"100%\" nowrap>&nbsp;</td></tr></table>");
	}

	@Override
	protected void _render(Writer out) throws Exception
	{
		// Nothing is written until a work list holder is set, in step with refreshButtons, which
		// also waits for one.
		if (m_wWorkListHolder == null)
			return;
		renderFirstRow(out);
		renderSecondRow(out);
	}
}

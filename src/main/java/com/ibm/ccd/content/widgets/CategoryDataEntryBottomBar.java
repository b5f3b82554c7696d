/*
 * Adapts the item data entry tool bar to categories. It adds a spec picker button to the bar's
 * buttons and renders it in a row of its own above the item bar's first row. It supplies category
 * widgets for bulk add, clone and delete and allows adding to an empty tree. Cloning also needs
 * the clone privilege on the hierarchy, and no report button is rendered.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.security.ObjectActionInfo;

import java.io.Writer;

/**
 * Tool bar under the category data entry panes: the item bar with a spec picker button, the
 * category bulk add, clone and delete widgets and no report button.
 */
public class CategoryDataEntryBottomBar extends ItemDataEntryBottomBar
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IWidgetName WIDGET_WBULKADD = new WidgetName("wBulkAdd", "BAD", "content/CategoryBulkAddWidget");
	public static final IWidgetName WIDGET_WCLONE = new WidgetName("wClone", "CLO", "content/CategoryCloneWidget");
	public static final IWidgetName WIDGET_WDELETE = new WidgetName("wDelete", "DEL", "content/CategoryDeleteWidget");
	public static final IWidgetName WIDGET_WSPECPICKERBUTTON = new WidgetName("wSpecPickerButton", "SPB", "content/SpecPickerButton");

	protected SpecPickerButton wSpecPickerButton;

	protected IWidgetName getBulkAddWN() { return WIDGET_WBULKADD; }
	protected IWidgetName getCloneWN() { return WIDGET_WCLONE; }
	protected IWidgetName getDeleteWN() { return WIDGET_WDELETE; }

	@Override
	protected void _init() throws Exception
	{
		// Created and added to m_alButtons before super._init(), so it is already in the button
		// list when the item bar initializes.
		wSpecPickerButton = (SpecPickerButton) buildWidget(WIDGET_WSPECPICKERBUTTON);
		m_alButtons.add(wSpecPickerButton);
		super._init();
	}

	@Override
	protected void refreshButtons() throws AustinException
	{
		super.refreshButtons();
		// After the item bar's refresh, the spec picker follows the same shouldEnableButtons rule
		// as the other buttons.
		wSpecPickerButton.setProperty(SpecPickerButton.PROPERTY_ENABLED, shouldEnableButtons());
	}

	/** Categories may be added to an empty tree. */
	@Override
	protected boolean shouldEnableAdd() throws AustinException
	{
		// A size of 0 is larger than -1, so an empty tree still allows adding; rich search turns
		// adding off.
		return !isInRichSearch() && isWorkListSizeLargerThan(-1);
	}

	/** Cloning takes the clone privilege on the category tree. */
	@Override
	protected boolean shouldEnableClone() throws AustinException
	{
		// Both the item bar's conditions and the hierarchy clone privilege are required.
		return super.shouldEnableClone() && hasContainerPrivilege(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes);
	}

	/** The spec picker button, above the macro and preview buttons of the item bar. */
	@Override
	protected void renderFirstRow(Writer out) throws Exception
	{
		// A gray, full-width row 26 pixels high holds the spec picker.
		out.write("<table height=26 border=0 width=\"100%\" cellspacing=0 cellpadding=0><tr bgcolor=\"#cccccc\" valign=\"center\"><td nowrap>");
		wSpecPickerButton.render(out, this);
		out.write("</td></tr></table>");
		super.renderFirstRow(out);
	}

	/** Categories have no report. */
	@Override
	protected void renderReportButton(Writer out) throws Exception
	{
	}
}

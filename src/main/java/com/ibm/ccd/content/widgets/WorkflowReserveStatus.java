/*
 * Adds a workflow reservation filter to a search, with a drop-down of any, reserved by me,
 * available and reserved by another. When a search entry holder is set, a search criteria is added
 * to it whose query is built by a WorkflowReserveStatusSearchCriteria for the current user, and
 * any criteria added to an earlier holder is removed. The drop-down choice becomes the criteria's
 * search data, and the criteria counts only while a choice other than any is selected. An edit
 * option picks the starting choice by its position in EDIT_OPTIONS.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;
import com.ibm.ccd.search.common.WorkflowReserveStatusSearchCriteria;
import com.ibm.ccd.search.widgets.SearchEntryHolder;
import com.ibm.ccd.search.widgets.criteria.AbstractEntrySearchCriteria;

import java.io.Writer;
import java.util.Arrays;

import org.apache.commons.collections4.map.LinkedMap;

/**
 * Search by the reservation of the entries of a workflow step: reserved by the user, by no one or
 * by another user, a criteria added to those of the search entry holder. The edit option the step
 * was opened with gives the first choice.
 */
public class WorkflowReserveStatus extends ExpandableInfoWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IPropertyName PROPERTY_SEARCHENTRY_HOLDER = new PropertyName("searchEntryHolder"); // SearchEntryHolder
	public static final IPropertyName PROPERTY_EDIT_OPTION = new PropertyName("editOption"); // String

	public static final IWidgetName WIDGET_WSTATUS = new WidgetName("m_wStatus", "STS", "rendering/DropDownWidget");

	/** the edit options that load the entries the choices 1, 2 and 3 of the criteria find */
	private static final String[] EDIT_OPTIONS = { "", WorkflowWorkListHolder.VIEW_ALL_MY_RECORDS,
			WorkflowWorkListHolder.VIEW_ALL_RECORDS_NOT_YET_RESERVED, WorkflowWorkListHolder.VIEW_ALL_RECORDS_RESERVED_BY_OTHERS };

	protected DropDownWidget m_wStatus;
	protected AbstractEntrySearchCriteria m_criteria;
	protected SearchEntryHolder m_wSearchEntryHolder;

	protected void _init() throws Exception
	{
		super._init();
		m_wStatus = (DropDownWidget) buildWidget(WIDGET_WSTATUS);
		LinkedMap<String, String> options = new LinkedMap<String, String>();
		// Insertion order is kept by LinkedMap, so the choices show in this order, starting with
		// any.
		options.put("", m_ctx.getMessage(ResourceList.CONTENT_INFO_ANY));
		options.put("1", m_ctx.getMessage(ResourceList.CONTENT_INFO_RESERVED_BY_ME));
		options.put("2", m_ctx.getMessage(ResourceList.CONTENT_INFO_AVAILABLE));
		options.put("3", m_ctx.getMessage(ResourceList.CONTENT_INFO_RESERVED_BY_OTHER));
		m_wStatus.setProperty(DropDownWidget.PROPERTY_OPTIONS, options);
		// A sync listener, so _onchange applies a new choice to the criteria right away.
		m_wStatus.addSyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);
	}

	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
	{
		if (pn.equals(PROPERTY_SEARCHENTRY_HOLDER)) {
			if (null != m_wSearchEntryHolder) {
				// The criteria is removed from the holder it was added to, so switching holders
				// never leaves an old criteria behind.
				m_wSearchEntryHolder.getCriteriaSet().remove(m_criteria);
			}
			m_criteria = null;
			m_wSearchEntryHolder = (SearchEntryHolder) oValue;
			// With a null holder, or a holder with no container, no criteria is made and
			// m_criteria stays null.
			if (null != m_wSearchEntryHolder && null != m_wSearchEntryHolder.getContainer()) {
				// the holder takes the criteria of the search widgets; the query is that of the
				// reservation criteria, given the same choice and negation
				final WorkflowReserveStatusSearchCriteria reserveStatus = new WorkflowReserveStatusSearchCriteria(
						m_wSearchEntryHolder.getContainer(), m_ctx.getSecurityContext().getUsername());
				m_criteria = new AbstractEntrySearchCriteria(m_wSearchEntryHolder.getContainer(), reserveStatus.getDisplayName()) {
					// The query is built when asked, so the latest choice and negation are always
					// copied into reserveStatus first.
					public String getQuery()
					{
						reserveStatus.setSearchData(getSearchData());
						reserveStatus.setNegated(isNegated());
						return reserveStatus.getQuery();
					}
				};
				m_wSearchEntryHolder.addCriteria(m_criteria);
				// Puts the current drop-down choice into the new criteria at once.
				setSearchData();
			}
		} else if (pn.equals(PROPERTY_EDIT_OPTION)) {
			// VIEW_ALL_MY_RECORDS is at index 1 and gives "1"; an unknown option gives -1 and the
			// empty string gives 0, and both select any.
			int iChoice = Arrays.asList(EDIT_OPTIONS).indexOf(oValue);
			m_wStatus.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, iChoice > 0 ? "" + iChoice : "");
		}
		super._setProperty(pn, oValue, f);
	}

	protected void _onchange(String sModifiedPath) throws Exception
	{
		// Only a change of the drop-down selection is handled here; anything else goes to the
		// parent.
		if (m_wStatus.computeRelativePath(sModifiedPath).equals(DropDownWidget.PROPERTY_SELECTED_VALUE)) {
			setSearchData();
		} else {
			super._onchange(sModifiedPath);
		}
	}

	/**
	 * The criteria takes part in the search only while a reservation is chosen.
	 */
	private void setSearchData()
	{
		if (null != m_criteria) {
			m_criteria.setSearchData(m_wStatus.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE));
			// Any, the empty value, leaves the criteria out of the search.
			m_criteria.setIncluded(!"".equals(m_criteria.getSearchData()));
		}
	}

	protected String getTitle()
	{
		return m_ctx.getMessage(ResourceList.CONTENT_INFO_WORKFLOW_RESERVE_STATUS);
	}

	protected void _renderBody(Writer out) throws Exception
	{
		out.write("<table border=0 cellspacing=0 cellpadding=2><tr><td nowrap>" + m_ctx.getMessage(ResourceList.CONTENT_INFO_RESERVE_STATUS) + "</td><td>");
		m_wStatus.render(out, this);
		out.write("</td></tr></table>");
	}
}

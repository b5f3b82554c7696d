/*
 * Offers two text boxes, one for a spec name and one for a spec attribute name, each backed by a
 * criterion registered on the search entry holder. _init builds the boxes and listens to their
 * values. Setting a new holder moves the criteria off the old holder and registers new ones built
 * on the new holder's container. When a value changes, _onchange copies it into the matching
 * criterion. Rendering draws one table row per criterion.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;
import com.ibm.ccd.search.widgets.criteria.AbstractEntrySearchCriteria;
import com.ibm.ccd.search.widgets.criteria.SpecAttrNameSearchCriteria;
import com.ibm.ccd.search.widgets.criteria.SpecNameSearchCriteria;

import java.io.Writer;

/**
 * Search by spec: criteria on the name of a spec of the searched entries and on the path of one of
 * its attributes, added to the criteria of the search entry holder.
 */
public class SearchBySpec extends ExpandableInfoWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IPropertyName PROPERTY_SEARCHENTRY_HOLDER = new PropertyName("searchEntryHolder"); // SearchEntryHolder

	public static final IWidgetName WIDGET_WSPECNAME = new WidgetName("m_wSpecName", "SPN", "rendering/TextBoxWidget");
	public static final IWidgetName WIDGET_WSPECATTRNAME = new WidgetName("m_wSpecAttrName", "SAN", "rendering/TextBoxWidget");

	protected TextBoxWidget m_wSpecName;
	protected TextBoxWidget m_wSpecAttrName;
	protected AbstractEntrySearchCriteria m_specNameCriteria;
	protected AbstractEntrySearchCriteria m_specAttrNameCriteria;
	protected SearchEntryHolder m_wSearchEntryHolder;

	protected void _init() throws Exception
	{
		super._init();
		m_wSpecName = (TextBoxWidget) buildWidget(WIDGET_WSPECNAME);
		// The sync listener makes a change to the box value arrive in _onchange below.
		m_wSpecName.addSyncListenerForProperty(this, TextBoxWidget.PROPERTY_VALUE);
		m_wSpecAttrName = (TextBoxWidget) buildWidget(WIDGET_WSPECATTRNAME);
		m_wSpecAttrName.addSyncListenerForProperty(this, TextBoxWidget.PROPERTY_VALUE);
	}

	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
	{
		if (pn.equals(PROPERTY_SEARCHENTRY_HOLDER)) {
			// The criteria are taken off the former holder before new ones are built, so a
			// replaced holder keeps no criteria of this widget.
			if (null != m_wSearchEntryHolder) {
				m_wSearchEntryHolder.getCriteriaSet().remove(m_specNameCriteria);
				m_wSearchEntryHolder.getCriteriaSet().remove(m_specAttrNameCriteria);
			}
			m_wSearchEntryHolder = (SearchEntryHolder) oValue;
			if (null != m_wSearchEntryHolder) {
				// Both criteria are built on the new holder's container, so what they search for
				// follows that holder.
				m_specNameCriteria = new SpecNameSearchCriteria(m_wSearchEntryHolder.getContainer());
				m_specAttrNameCriteria = new SpecAttrNameSearchCriteria(m_wSearchEntryHolder.getContainer());
				m_wSearchEntryHolder.addCriteria(m_specNameCriteria);
				m_wSearchEntryHolder.addCriteria(m_specAttrNameCriteria);
			}
		}
		// The base class gets every property, including the holder.
		super._setProperty(pn, oValue, f);
	}

	protected void _onchange(String sModifiedPath) throws Exception
	{
		// computeRelativePath gives the changed path relative to the box; only a change to the
		// box's value is handled here, and any other change goes to the base class.
		if (m_wSpecName.computeRelativePath(sModifiedPath).equals(TextBoxWidget.PROPERTY_VALUE)) {
			setSearchData(m_specNameCriteria, m_wSpecName);
		} else if (m_wSpecAttrName.computeRelativePath(sModifiedPath).equals(TextBoxWidget.PROPERTY_VALUE)) {
			setSearchData(m_specAttrNameCriteria, m_wSpecAttrName);
		} else {
			super._onchange(sModifiedPath);
		}
	}

	/**
	 * A criterion takes part in the search only while its box holds a value.
	 */
	private static void setSearchData(AbstractEntrySearchCriteria criteria, TextBoxWidget wBox)
	{
		// The criteria are null until a holder is set, so a change before that is ignored.
		if (null != criteria) {
			criteria.setSearchData(wBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE));
			// An emptied box stores empty data and leaves the criterion out of the search; typing
			// a name puts it back in.
			criteria.setIncluded(!"".equals(criteria.getSearchData()));
		}
	}

	protected String getTitle()
	{
		// The title is the localized message for specs.
		return m_ctx.getMessage(ResourceList.CONTENT_INFO_SPECS);
	}

	protected void _renderBody(Writer out) throws Exception
	{
		// With no holder the criteria may be null, so nothing is written.
		if (null == m_wSearchEntryHolder) {
			return;
		}
		out.write("<table border=0 cellspacing=0 cellpadding=2>");
		// The rows come out in a fixed order: spec name first, then attribute.
		renderRow(out, m_specNameCriteria, m_wSpecName);
		renderRow(out, m_specAttrNameCriteria, m_wSpecAttrName);
		out.write("</table>");
	}

	private void renderRow(Writer out, AbstractEntrySearchCriteria criteria, TextBoxWidget wBox) throws Exception
	{
		// the box shows the criterion's data, which a cleared search has emptied
		wBox.setProperty(TextBoxWidget.PROPERTY_VALUE, criteria.getSearchData(), CANCEL);
		// The display name is escaped before it is written into the cell.
		out.write("<tr><td nowrap>" + StringUtils.escapeForHTML(criteria.getDisplayName()) + "</td><td>");
		wBox.render(out, this);
		out.write("</td></tr>");
	}
}

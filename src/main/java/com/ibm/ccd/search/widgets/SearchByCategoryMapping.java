/*
 * Keeps at most one CategoryRestrictionSearchCriteria registered on the search entry holder, built
 * for the chosen category tree and shown by a CategoryRestrictionsBar sub-widget. Setting a tree
 * id looks the tree up through the catalog manager and sets PROPERTY_CATEGORYTREE. Setting the
 * tree or the holder rebuilds the restriction. Setting a work entry or work list holder creates
 * the common attributes widget on first use and forwards the holder to it. Rendering follows the
 * collapsable flag.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.widgets.EntryCommonAttributes;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;
import com.ibm.ccd.search.widgets.criteria.CategoryRestrictionSearchCriteria;

import java.io.Writer;

/**
 * Search by the categories of one category tree: a category restriction on the tree, added to the
 * criteria of the search entry holder and shown in a restriction bar. Given a work entry holder, it
 * also shows the common attributes (primary key, display attribute) of the search entry.
 */
public class SearchByCategoryMapping extends ExpandableInfoWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IPropertyName PROPERTY_LABEL = new PropertyName("label"); // String
	public static final IPropertyName PROPERTY_COLLAPSABLE = new PropertyName("collapsable"); // Boolean
	public static final IPropertyName PROPERTY_CATEGORYTREE = new PropertyName("categoryTree"); // ICategoryTree
	public static final IPropertyName PROPERTY_CATEGORYTREEID = new PropertyName("categoryTreeId"); // Integer
	public static final IPropertyName PROPERTY_SEARCHENTRY_HOLDER = new PropertyName("searchEntryHolder"); // SearchEntryHolder
	public static final IPropertyName PROPERTY_WORKENTRY_HOLDER = new PropertyName("workEntryHolder"); // WorkEntryHolder
	public static final IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder"); // WorkListHolder

	public static final IWidgetName WIDGET_WCOMMONATTRIBUTES = new WidgetName("m_wCommonAttributes", "SCA", "content/SearchEntryCommonAttributes");
	public static final IWidgetName WIDGET_WCATEGORYRESTRICTIONSBAR = new WidgetName("m_wCategoryRestrictionsBar", "CRB", "search/CategoryRestrictionsBar");

	protected EntryCommonAttributes m_wCommonAttributes;
	protected CategoryRestrictionsBar m_wCategoryRestrictionsBar;
	/**
	 * The criterion this widget added to m_wSearchEntryHolder, or null when none is registered.
	 */
	protected CategoryRestrictionSearchCriteria m_criteria;
	/**
	 * The holder that m_criteria was added to, so that it can be removed from that same holder
	 * later.
	 */
	protected SearchEntryHolder m_wSearchEntryHolder;

	protected void _init() throws Exception
	{
		super._init();
		// Defaults: an empty title and a collapsable frame.
		setProperty(PROPERTY_LABEL, "");
		setProperty(PROPERTY_COLLAPSABLE, true);
	}

	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
	{
		if (pn.equals(PROPERTY_CATEGORYTREEID)) {
			// The nested setProperty re-enters this method with PROPERTY_CATEGORYTREE, and that
			// call rebuilds the restriction; the id itself then reaches the base class below.
			setProperty(PROPERTY_CATEGORYTREE, m_ctx.getCatalogMgr().getCategoryTreeById(extractInt(oValue)));
		} else if (pn.equals(PROPERTY_CATEGORYTREE) || pn.equals(PROPERTY_SEARCHENTRY_HOLDER)) {
			buildCategoryRestriction();
		} else if (pn.equals(PROPERTY_WORKENTRY_HOLDER) || pn.equals(PROPERTY_WORKLIST_HOLDER)) {
			// the common attributes are shown only by the mapping that is given these holders
			if (null == m_wCommonAttributes) {
				// Built only once; later work entry or work list holders reuse the same widget.
				m_wCommonAttributes = (EntryCommonAttributes) buildWidget(WIDGET_WCOMMONATTRIBUTES);
			}
			// The holder is forwarded under the matching property of the common attributes widget,
			// together with the caller's flag.
			m_wCommonAttributes.setProperty(pn.equals(PROPERTY_WORKENTRY_HOLDER) ? EntryCommonAttributes.PROPERTY_WORKENTRY_HOLDER
					: EntryCommonAttributes.PROPERTY_WORKLIST_HOLDER, oValue, f);
		}
		// Always reached, so every property, including the ones handled above, also goes to the
		// base widget.
		super._setProperty(pn, oValue, f);
	}

	/**
	 * Replaces the restriction of the former tree or holder by one on the current tree, once both
	 * are known.
	 */
	protected void buildCategoryRestriction()
	{
		if (null != m_criteria) {
			// The criterion is removed from the holder it was added to, which is the previously
			// stored one and not the new property value.
			m_wSearchEntryHolder.getCriteriaSet().remove(m_criteria);
			m_wCategoryRestrictionsBar.delete();
			m_criteria = null;
			m_wCategoryRestrictionsBar = null;
		}
		// The holder and the tree are read again on every call, so one method serves a change of
		// either.
		m_wSearchEntryHolder = (SearchEntryHolder) getProperty(PROPERTY_SEARCHENTRY_HOLDER);
		ICategoryTree ctr = (ICategoryTree) getProperty(PROPERTY_CATEGORYTREE);
		// If either one is missing, nothing is registered and the body shows no restriction bar.
		if (null != m_wSearchEntryHolder && null != ctr) {
			m_criteria = new CategoryRestrictionSearchCriteria(m_wSearchEntryHolder.getContainer(), ctr, false);
			m_wSearchEntryHolder.addCriteria(m_criteria);
			// The bar wraps the criterion just added, so it shows and edits that same restriction.
			m_wCategoryRestrictionsBar = (CategoryRestrictionsBar) addSubWidget(WIDGET_WCATEGORYRESTRICTIONSBAR, new CategoryRestrictionsBar(m_criteria));
		}
	}

	protected String getTitle()
	{
		// The label is HTML-escaped because the title is written into markup.
		return StringUtils.escapeForHTML(getPropertyAsString(PROPERTY_LABEL));
	}

	protected void _render(Writer out) throws Exception
	{
		// without the title bar the body is always shown
		if (getPropertyAsBoolean(PROPERTY_COLLAPSABLE)) {
			super._render(out);
		} else {
			_renderBody(out);
		}
	}

	protected void _renderBody(Writer out) throws Exception
	{
		// Each part appears only once it exists: the common attributes after a work holder was
		// given, and the bar after both a tree and a holder.
		if (null != m_wCommonAttributes) {
			m_wCommonAttributes.render(out, this);
		}
		if (null != m_wCategoryRestrictionsBar) {
			m_wCategoryRestrictionsBar.render(out, this);
		}
	}
}

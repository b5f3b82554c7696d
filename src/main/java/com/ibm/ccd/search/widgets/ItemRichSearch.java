package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;
import java.util.List;

/**
 * Rich search widget for searching within a catalog: the category restrictions on its
 * hierarchies, the attributes of the search entry, then one mapping per hierarchy of the catalog,
 * the primary hierarchy first.
 */
public class ItemRichSearch extends AbstractRichSearch
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IWidget.IWidgetName WIDGET_WSELECTCATEGORYRESTRICTIONS =
		new IWidget.WidgetName("m_wSelectCategoryRestrictions", "SCR", "search/SelectCategoryRestrictions");

	/**
	 * Widget used once per hierarchy of the catalog
	 */
	public static final IWidget.IWidgetName WIDGET_WSEARCHBYCATEGORY =
		new IWidget.WidgetName("wSearchByCategory", "SBC", "search/SearchByCategoryMapping");

	protected SelectCategoryRestrictions m_wSelectCategoryRestrictions;
	protected SearchByCategoryMapping[] m_awSearchByCategory = new SearchByCategoryMapping[0];

	/**
	 * {@inheritDoc}
	 */
	protected void setPropertyContainer(Object oValue)
	{
		super.setPropertyContainer(oValue);

		if (null != m_wSelectCategoryRestrictions) {
			m_wSelectCategoryRestrictions.delete();
			m_wSelectCategoryRestrictions = null;
		}
		for (int i = 0; i < m_awSearchByCategory.length; i++)
			m_awSearchByCategory[i].delete();
		m_awSearchByCategory = new SearchByCategoryMapping[0];
		if (null == getContainer() || null == m_wSearchEntryHolder) {
			return;
		}

		// the restrictions add their criteria to the holder when they are built
		m_wSelectCategoryRestrictions = (SelectCategoryRestrictions) addSubWidget(WIDGET_WSELECTCATEGORYRESTRICTIONS,
				new SelectCategoryRestrictions(getContainer(), (SearchItemHolder) m_wSearchEntryHolder));

		// the catalog lists its primary hierarchy first
		List listCategoryTrees = ((ICatalog) getContainer()).getCategoryTreeList();
		m_awSearchByCategory = new SearchByCategoryMapping[listCategoryTrees.size()];
		for (int i = 0; i < listCategoryTrees.size(); i++)
		{
			ICategoryTree ctr = (ICategoryTree) listCategoryTrees.get(i);
			SearchByCategoryMapping wSearchByCategory = (SearchByCategoryMapping) buildWidget(new IWidget.WidgetName(WIDGET_WSEARCHBYCATEGORY, "" + ctr.getId()));
			wSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_LABEL, m_ctx.getMessage(ResourceList.WIDGETS_INFO_MAPPING_IN, new Object[]{ctr.getName()}).toString());
			wSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_CATEGORYTREE, ctr);
			wSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_SEARCHENTRY_HOLDER, m_wSearchEntryHolder);
			m_awSearchByCategory[i] = wSearchByCategory;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	protected void renderBelowTopBar(Writer out) throws Exception
	{
		m_wSelectTemplate.render(out, this);

		if (null != m_wSelectCategoryRestrictions)
			m_wSelectCategoryRestrictions.render(out, this);

		renderGlobalAttributes(out, true);

		for (int i = 0; i < m_awSearchByCategory.length; i++)
			m_awSearchByCategory[i].render(out, this);
	}
}

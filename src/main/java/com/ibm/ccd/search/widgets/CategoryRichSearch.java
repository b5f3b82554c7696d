/*
 * Assembles a search form for entries of a category tree out of child widgets. These are a
 * category-mapping search for the container's own tree, one more for each tree mapped to it, and a
 * search-by-spec section. _init creates the main and spec widgets, so it must run before either
 * property setter, since both setters call methods on the main widget. setPropertyContainer builds
 * one mapped widget per tree, and setPropertySearchEntryHolder hands the shared search entry
 * holder to every child. initEntryNodeWidgets hides the tree's path attribute from the entry form,
 * and renderBelowTopBar writes the sections in a fixed order.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;
import java.util.List;

/**
 * Rich search widget for searching within a category tree.
 */
public class CategoryRichSearch extends AbstractRichSearch
{
	public static final  String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	/**
	 * Widget for the container's own category tree
	 */
	public static final IWidget.IWidgetName WIDGET_WMAINSEARCHBYCATEGORY =
		new IWidget.WidgetName("m_wMainSearchByCategory", "MSC", "search/SearchByCategoryMapping");

	/**
	 * Widget used 
	 * once per specific mapping (0-n) 
	 */
	public static final IWidget.IWidgetName WIDGET_WSEARCHBYCATEGORY =
		new IWidget.WidgetName("wSearchByCategory", "SBC", "search/SearchByCategoryMapping");

	/**
	 * Search-by-spec widget
	 */
	public static final IWidget.IWidgetName WIDGET_WSEARCHBYSPEC =
		new IWidget.WidgetName("m_wSearchBySpec", "SBS", "search/SearchBySpec");

	protected SearchByCategoryMapping m_wMainSearchByCategory;
	/**
	 * Null until setPropertyContainer runs with a container; after that its length equals the size
	 * of the container's mapped tree list, possibly zero.
	 */
	protected SearchByCategoryMapping[] m_awSearchByMappedCategory; // one widget per mapped category tree

	protected SearchBySpec m_wSearchBySpec;


	/**
	 * {@inheritDoc}
	 */
	protected void _init() throws Exception
	{
		super._init();
		
		m_wMainSearchByCategory = (SearchByCategoryMapping) buildWidget(WIDGET_WMAINSEARCHBYCATEGORY);	
		m_wMainSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_LABEL, m_ctx.getMessage(ResourceList.HIERARCHY_INFO_NODE_COMMON_ATTRIBUTES));
		// Copies this widget's worklist holder property down to the main category search.
		pushPropertyToWidget(
				PROPERTY_WORKLIST_HOLDER,
				m_wMainSearchByCategory,
				SearchByCategoryMapping.PROPERTY_WORKLIST_HOLDER);

		m_wSearchBySpec = (SearchBySpec) buildWidget(WIDGET_WSEARCHBYSPEC);
			
	}
	/**
	 * {@inheritDoc}
	 */
	protected void setPropertySearchEntryHolder(Object oValue, IWidget.ISetPropertyFlag f) {
		super.setPropertySearchEntryHolder(oValue, f);
		
		// Children are only updated when a holder is present. Mapped widgets built later get the
		// holder when they are created.
		if (null != m_wSearchEntryHolder)
		{
			// Only the main widget also receives the raw value, with the caller's flag, as its
			// work entry holder.
			m_wMainSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_WORKENTRY_HOLDER, oValue, f);
			m_wMainSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_SEARCHENTRY_HOLDER, m_wSearchEntryHolder);
			m_wSearchBySpec.setProperty(SearchBySpec.PROPERTY_SEARCHENTRY_HOLDER, m_wSearchEntryHolder);
			if (null != m_awSearchByMappedCategory)
				for (int i=0; i<m_awSearchByMappedCategory.length; i++)
					m_awSearchByMappedCategory[i].setProperty(SearchByCategoryMapping.PROPERTY_SEARCHENTRY_HOLDER, m_wSearchEntryHolder);
		}
	}
	/**
	 * {@inheritDoc}
	 */
	protected void setPropertyContainer(Object oValue) {
		super.setPropertyContainer(oValue);
		
		// The container is cast to ICategoryTree below, so a container of any other type raises
		// ClassCastException.
		if (null != getContainer()) {
			m_wMainSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_CATEGORYTREE, getContainer());
			
			List listCategoryTrees = ((ICategoryTree)getContainer()).getMappedCategoryTreeList();
			
			// Each call allocates a fresh array and new widgets, so earlier mapped widgets are
			// dropped rather than reused.
			m_awSearchByMappedCategory = new SearchByCategoryMapping[listCategoryTrees.size()];
			SearchByCategoryMapping wSearchByCategory;
			ICategoryTree ctr;
			for (int i=0; i<listCategoryTrees.size(); i++)
			{
				ctr = (ICategoryTree)listCategoryTrees.get(i);

				// The widget name is qualified by the tree's id so that widgets for different
				// mapped trees are told apart.
				wSearchByCategory = (SearchByCategoryMapping) buildWidget(new IWidget.WidgetName(WIDGET_WSEARCHBYCATEGORY, ""+ctr.getId()));		
				wSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_LABEL, m_ctx.getMessage(ResourceList.WIDGETS_INFO_MAPPING_IN, new Object[]{ctr.getName()}).toString());
				wSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_CATEGORYTREE, ctr);
				// Passes whatever holder is current, which is null if setPropertySearchEntryHolder
				// has not yet supplied one.
				wSearchByCategory.setProperty(SearchByCategoryMapping.PROPERTY_SEARCHENTRY_HOLDER, m_wSearchEntryHolder);

				m_awSearchByMappedCategory[i] = wSearchByCategory;
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	protected void initEntryNodeWidgets()
	{
		super.initEntryNodeWidgets();
		
// Skip the entry node of the category tree's path attribute:
// - the search entry is taken as an ICategory to reach its category tree
// - the tree gives the path of its path attribute
// - that path selects the entry node to skip under the entry's master node
		
		ICategory category = (ICategory)m_searchEntry;		
		// The cast above requires the search entry to be an ICategory.
		ICategoryTree ctr = category.getCategoryTree();
		String pathAttributePath = ctr.getPathAttribute().getPath();				
		EntryNode rootEntryNode = m_searchEntry.getMasterNode();		
		EntryNode pathEntryNode = rootEntryNode.getEntryNode(pathAttributePath);
		m_wRootNodeWidget.addEntryNodeToSkip(pathEntryNode);

	}
	/**
	 * {@inheritDoc}
	 */
	protected void renderBelowTopBar(Writer out)
	throws Exception
	{
		// The order of these calls sets the order of the sections on the page.
		m_wSelectTemplate.render(out, this);

		m_wMainSearchByCategory.render(out, this);
		
		renderGlobalAttributes(out, false);
		
		// Mapped-tree sections follow the global attributes; the array read here is the one built
		// by setPropertyContainer.
		for (int i=0; i<m_awSearchByMappedCategory.length; i++)
			m_awSearchByMappedCategory[i].render(out, this);
		
		m_wSearchBySpec.render(out, this);
	}
}

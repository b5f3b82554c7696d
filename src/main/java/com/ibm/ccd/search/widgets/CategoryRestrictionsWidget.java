/*
 * Opens a category picker on the tree with id m_iCategoryTreeId and preselects the ids the
 * criteria holds. In runDone it writes the final selection back to the criteria before the picker
 * finishes.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.content.widgets.CategoryPickerWidget;
import com.ibm.ccd.search.widgets.criteria.CategoryRestrictionSearchCriteria;

/**
 * Category selector of a category restriction, shown in the popup of a CategoryRestrictionsBar.
 * It starts from the categories the criteria holds and hands the selection back to the criteria
 * when done is clicked.
 */
public class CategoryRestrictionsWidget extends CategoryPickerWidget
{
	/**
	 * Looked up through the catalog manager of the current context in _init.
	 */
	protected int m_iCategoryTreeId;

	protected CategoryRestrictionSearchCriteria m_categoryRestrictionSearchCriteria;

	public CategoryRestrictionsWidget(int iCategoryTreeId, CategoryRestrictionSearchCriteria categoryRestrictionSearchCriteria)
	{
		m_iCategoryTreeId = iCategoryTreeId;
		m_categoryRestrictionSearchCriteria = categoryRestrictionSearchCriteria;
	}

	protected void _init() throws Exception
	{
		// The picker's own setup runs before these properties are set.
		super._init();

		// No selection means no restriction, so done stays enabled for an empty selection.
		setProperty(PROPERTY_ALLOW_EMPTY_SELECTION, true);
		// The tree is set first: setting it clears the selection.
		setProperty(PROPERTY_CATEGORYTREE, AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(m_iCategoryTreeId));
		setProperty(PROPERTY_SELECTEDCATEGORIESIDS_STRING, m_categoryRestrictionSearchCriteria.getSelectedCategoriesIds());
	}

	protected void runDone()
	{
		// The criteria takes the "|" separated ids and works out their paths itself.
		m_categoryRestrictionSearchCriteria.setSelectedCategoriesIds(getPropertyAsString(PROPERTY_SELECTEDCATEGORIESIDS_STRING));
		// The criteria is updated before the picker's own done handling runs.
		super.runDone();
	}
}

package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.element.common.StaticEntrySelection;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IIdSource;

/**
 * A static category selection selects categories by their IDs. 
 *
 */
public class StaticCategorySelection extends StaticEntrySelection {

	public static final String		copyright = "Copyright Example Corp. All Rights Reserved.";

	/**
	 * Constructor for when you already have a category tree
	 * @param ctr
	 * @param name
	 * @throws AustinException 
	 */
	public StaticCategorySelection(ICategoryTree ctr, String name) throws AustinException 
	{
		// m_container must be set before setDBObj, because m_ctr is then read back through
		// getCategoryTree. The anchor is the tree itself, using the visible selection type.
		AustinContext ctx = AustinContext.getCurrentContext();
		m_container = ctr;
		
		GenCtgSelSelection db = new GenCtgSelSelection(
				ctx.getCompanyId(),				// company id
				ctr.getId(),		// cat tree id
				ctr.getVersionId(),	// cat tree version id
				name,				// name
				Checks.SELECTION_ID_DEFAULT_VALUE,	// selection id
				SelectionTypeEnum.STATICSELECTION_ENUM.db, // type
				ctr.getId(), // anchor ctr id
				SelectionTypeEnum.VISIBLESELECTION_ENUM.db, // anchor selection type :  visible selection
				ctx.getSecurityContext().getDefaultObjectGroupId());	// ACG id
		
		setDBObj(db);
		m_ctr = getCategoryTree();
	}
	
	/**
	 * Not supported for this selection; always returns null.
	 */
	public SelectFromWhere toSqlQuery() throws AustinException
	{
		return null;
	}

	/**
	 * Will give different  SQL for saved and unsaved selections.
	 * For unsaved selections, it lists the categories whose IDs are
	 * stored in this selection.
	 * 
	 * For saved selections, it lists the categories in
	 * tctg_cat_category whose IDs are selected for that selection
	 * in tctg_sca_selected_category.
	 * 
	 * @param getCount
	 * @return string
	 * @throws AustinException
	 */
	@Override
	public String toSql(boolean getCount) throws AustinException
	{
		// Saved selections read their IDs from tctg_sca_selected_category. Unsaved ones inline the
		// in-memory category IDs.
		if (Checks.isSelectionIdValid(getId()))
		{
			return toSqlForSavedSelection(getCount);
		}
		else
		{
			return toSqlForUnsavedSelection();
		}
	}

	/**
	 * getTopWithClause returns this blank text, so no WITH clause is added.
	 */
	private String _topWithClause = "\n ";

	@Override
	public String getTopWithClause()
	throws AustinException {
		return _topWithClause;
	}
	
	private String toSqlForUnsavedSelection() 
	throws AustinException
	{
		boolean restrictWithSelectionACGs = false;
		AustinContext currentContext = AustinContext.getCurrentContext();
		
		//Restrict by selection ACGs when the user may not view the hierarchy nodes
			if (m_container != null && 
					!m_container.isCollaborationArea() &&
					!currentContext.getSecurityContext().hasAccessToObjectActionForUser(
						currentContext.getSecurityContext().getUserId(),
						currentContext.getCompanyId(),
						ObjectActionInfo.Hierarchy__view_hierarchy_nodes, getCategoryTree().getObjectGroupId()))
			{
				restrictWithSelectionACGs = true;
			}
		
		int[] itemIds = this.getItem_ids().toArrayInt();
		int itemsCount = itemIds.length;

		String categoryQuery = null;
		// Category IDs go into IN lists of at most 1000 each, joined by UNION. Example: 2500 IDs
		// give 3 chunks of 1000, 1000 and 500; exactly 2000 give 2 full chunks; 0 IDs give no
		// chunks.
		int MAX_SQL_EXPR_IN_A_LIST_LIMIT = 1000;
		int noOfLoops = itemsCount / MAX_SQL_EXPR_IN_A_LIST_LIMIT
						+ ((itemsCount % MAX_SQL_EXPR_IN_A_LIST_LIMIT == 0) ? 0 : 1);

		int[] categoryIds = this.getCategory_ids().toArrayInt();
		int categoryCount = categoryIds.length;
		noOfLoops = (categoryCount / MAX_SQL_EXPR_IN_A_LIST_LIMIT
						+ ((categoryCount % MAX_SQL_EXPR_IN_A_LIST_LIMIT == 0) ? 0 : 1));

		for(int curLoop = 0; curLoop < noOfLoops; curLoop++){
			
			int categoryStart = MAX_SQL_EXPR_IN_A_LIST_LIMIT * curLoop;
			int curLimit = MAX_SQL_EXPR_IN_A_LIST_LIMIT;

			// The last chunk takes the remainder, or a full 1000 when the count divides evenly.
			if(((noOfLoops - 1) == curLoop)){
				int modCategories = categoryCount % MAX_SQL_EXPR_IN_A_LIST_LIMIT;
				curLimit = modCategories == 0 ? MAX_SQL_EXPR_IN_A_LIST_LIMIT : modCategories;
			}

			int[] limitedSizeCatIds = new int[curLimit];
			System.arraycopy(categoryIds, categoryStart, limitedSizeCatIds, 0, curLimit);

			if(null == categoryQuery){
				categoryQuery = "";
			}

			if (categoryIds.length > 0)
			{
				categoryQuery += "\n SELECT cat_id " +
					 "\n   FROM tctg_cat_category " +
					 "\n  WHERE cat_company_id = " + currentContext.getCompanyId() +
					 "\n    AND cat_container_id = " + getContainer().getId() +
					 "\n    AND cat_id in ( " + StringUtils.getCommaSeperatedList(limitedSizeCatIds) + " ) " +
					 "\n    AND cat_version_id <= " + getContainer().getVersionId() + 
					 "\n    AND cat_next_version_id >= " +  getContainer().getVersionId() + 
					(restrictWithSelectionACGs ? 
						"               AND cat_id in ( "+
						TrigoTreeView.getSecuritySubQueryForCategories(Checks.CATALOG_ID_DEFAULT_VALUE, getContainer().getId(), getId(), getContainer().getVersionId(), false)+
						" ) " : "");
			}

			// UNION is placed only between chunks, never after the last one. UNION also drops
			// duplicate cat_id rows across chunks.
			if(curLoop < noOfLoops - 1){
				categoryQuery += "\n UNION ";
			}
		}

		if (!StringUtils.isEmpty(categoryQuery))
		{
			return categoryQuery;
		}
		else
		{
			// The always-false predicate keeps the cat_id column while returning no rows, so the
			// SQL can still be embedded by callers.
			return  "SELECT cat_id FROM tctg_cat_category WHERE 0 = 1";
		}
	}

	private String toSqlForSavedSelection(boolean getCount) 
	throws AustinException
	{
		boolean restrictWithSelectionACGs = false;
		AustinContext currentContext = AustinContext.getCurrentContext();
		
		//Restrict by selection ACGs when the user may not view the hierarchy nodes
		if (m_container != null && 
				!m_container.isCollaborationArea() &&
				!currentContext.getSecurityContext().hasAccessToObjectActionForUser(
					currentContext.getSecurityContext().getUserId(),
					currentContext.getCompanyId(),
					ObjectActionInfo.Hierarchy__view_hierarchy_nodes, getCategoryTree().getObjectGroupId()))
		{
			restrictWithSelectionACGs = true;
		}
		
		// Only an organization catalog passes true to the security subquery.
		boolean forOrganizationExplorer = false;
		if (getContainer() instanceof ICatalog) {
			ICatalog catalog = (ICatalog) getContainer();
			forOrganizationExplorer = catalog.getCatalogTypeEnum() == CatalogTypeEnum.ORGANIZATION_ENUM;
		}
		
		// getCount switches the select list between a row count and the cat_id values.
		return "\n" + (getCount ? "   SELECT COUNT(1) " : "   SELECT cat_id ") +
				 "\n     FROM tctg_cat_category " +
				 "\n    WHERE cat_company_id = " + currentContext.getCompanyId() +
				 "\n      AND cat_container_id = " + getContainer().getId() +
				 "\n      AND cat_id in ( SELECT sca_category_id " +
				 "\n                        FROM tctg_sca_selected_category " +
				 "\n                       WHERE sca_company_id = " + currentContext.getCompanyId() +
				 "\n                         AND sca_catalog_id = " + getContainer().getId() +
				 "\n                         AND sca_cat_tree_id = " + getContainer().getId() +
				 "\n                         AND sca_selection_id = " + getId() + " ) " +
				 "\n      AND cat_version_id <= " + getContainer().getVersionId() + 
				 "\n      AND cat_next_version_id >= " +  getContainer().getVersionId() + 
				(restrictWithSelectionACGs ? 
					"               AND cat_id in ( "+
					TrigoTreeView.getSecuritySubQueryForCategories(Checks.CATALOG_ID_DEFAULT_VALUE, getContainer().getId(), getId(), getContainer().getVersionId(), forOrganizationExplorer)+
					" ) " : "");
	}
	
	
	@Override
	public IEntrySet getEntrytSet(boolean readOnly) 
	throws AustinException
	{

		CategorySet selectedItemSet = new CategorySet(
			getCategoryTree(),			// category tree
			getIdSource(), 
			readOnly);
		
		return selectedItemSet;
	}

	@Override
	public IIdSource getIdSource()
	{
		return new CategorySelectionIdSource(this);
	}

	/**
	 * Adds an item ID to the internal MultiTypeList if it is not already there.
	 * @param item_id
	 */
	@Override
	public void addItemId(int item_id) 
	{
		// Duplicates are ignored, so each ID appears at most once in the generated IN lists.
		if (!getItem_ids().containsInt(item_id))
		{
			getItem_ids().addInt(item_id);
		}
	}

	public void addItemIds(MultiTypeList item_ids) 
	{
		for (int i = 0; i < item_ids.size(); i++)
		{
			addItemId(item_ids.getInt(i));
		}
	}

	/**
	 * Adds a category ID to the internal MultiTypeList if it is not already there.
	 * @param category_id
	 */
	@Override
	public void addCategoryId(int category_id) 
	{
		if (!getCategory_ids().containsInt(category_id))
		{
			getCategory_ids().addInt(category_id);
		}
	}

	public void addCategoryIds(MultiTypeList category_ids) 
	{
		for (int i = 0; i < category_ids.size(); i++)
		{
			addCategoryId(category_ids.getInt(i));
		}
	}
	
	@Override
	public ICategoryTree getCategoryTree()
	{
		// The container must implement ICategoryTree; any other container type fails this cast.
		return (ICategoryTree)getContainer();
	}
}

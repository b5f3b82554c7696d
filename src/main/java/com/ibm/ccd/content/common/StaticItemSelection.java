/*
 * Builds the SQL that turns a static catalog selection into item ids. The result is the items
 * chosen one by one, plus every item mapped to a chosen category in one category tree, limited to
 * the catalog's current version. A selection without a valid id inlines its in-memory id sets as
 * IN lists cut into chunks of 1000. A saved selection reads its chosen ids through subqueries on
 * the selected-item and selected-category tables. Both paths add a security subquery when the user
 * lacks view-items access on the catalog's object group, and instances loaded by id copy their
 * stored rows into memory once, lazily.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgScaSelectedCategory;
import com.ibm.ccd.common.gendb.GenCtgScaSelectedCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSitSelectedItem;
import com.ibm.ccd.common.gendb.GenCtgSitSelectedItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeLinkedHashSet;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.element.common.StaticEntrySelection;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IIdSource;

import java.util.HashMap;

public class StaticItemSelection extends StaticEntrySelection {
		public static final String copyright = "Example Corp Confidential " +
									   "OCO Source Materials, " +
									   "5725-E59. " +
									   "Copyright Example Corp. 2000, 2020 " +
									   "All Rights Reserved. " +
									   "The source code for this program is not published or " +
									   "otherwise divested of its trade secrets, " +
									   "irrespective of what has been deposited with the " +
									   "U.S. Copyright Office.";
	
	/**
	 * getTopWithClause returns this text as it stands; since the field is public, callers can
	 * replace the default newline-and-space value.
	 */
	public String _topWithClause = "\n ";		
	/**
	 * Becomes true after the stored item and category rows have been copied in, so the database is
	 * read at most once per instance.
	 */
	private boolean m_initialized = false;
	/**
	 * -1 means the instance was not loaded from a stored selection, and
	 * checkSelectionInitializedWithEntries then loads nothing.
	 */
	private int m_widgetSetupSelectionId = -1;
	
	/**
	 * Builds a new database object with the default selection id, the static and visible selection
	 * types and the catalog's primary category tree; m_ctr starts as that primary tree.
	 */
	public StaticItemSelection(ICatalog catalog, String selectionName) throws AustinException {		
		m_container = catalog;	
		AustinContext currentContext = AustinContext.getCurrentContext();
		setDBObj(new GenCtgSelSelection(currentContext.getCompanyId(), 
										catalog.getId(),
										catalog.getVersionId(), 
										selectionName,
										Checks.SELECTION_ID_DEFAULT_VALUE,
										SelectionTypeEnum.STATICSELECTION_ENUM.db,
										catalog.getPrimaryCategoryTree().getId(),
										SelectionTypeEnum.VISIBLESELECTION_ENUM.db,
							            catalog.getObjectGroupId()));			
		m_ctr = catalog.getPrimaryCategoryTree();
	}
	
	/**
	 * Reads the selection row by company and id, then leaves the type check and any not-found
	 * error to getBySel.
	 */
	public static StaticItemSelection getById(int selectionId) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		GenCtgSelSelection res_sel = GenCtgSelSelectionTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
																	 ctx.getCompanyId(),
																	 selectionId); 
		return getBySel(res_sel);
	}

	/**
	 * A null row or a row that is not a static selection raises the not-found error, which carries
	 * the id, or -1 when the row is null. Otherwise the stored id is kept as the widget-setup id,
	 * which later drives the lazy loading of entries.
	 */
	public static StaticItemSelection getBySel(GenCtgSelSelection res_sel) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		int selectionId = (res_sel != null) ? res_sel.getSelectionId() : -1; 
		if(res_sel != null && res_sel.getSelectionType().equals(SelectionTypeEnum.STATICSELECTION_ENUM.db)) {
			ICatalog ctg = ctx.getCatalogMgr().getCatalogByIdVersion(res_sel.getCatalogId(), res_sel.getVersionId());
			StaticItemSelection new_selection = new StaticItemSelection(ctg, res_sel.getSelectionName());
			new_selection.setWidgetSetupSelectionId(selectionId);
			// Replaces the primary tree set by the constructor with the tree recorded in the
			// stored row.
			new_selection.m_ctr = ctg.getCategoryTree(res_sel.getCatTreeId());
			return new_selection;
		}
		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_STATIC_SELECTION_NOT_FOUND, new Object[]{"" + selectionId}));
	}
	
	/**
	 * Always returns null; the SQL for this selection is produced as text by toSql.
	 */
	public SelectFromWhere toSqlQuery() throws AustinException {
		return null;
	}

	@Override
	public String toSql(boolean getCount) throws AustinException {
		// A valid id means the chosen ids live in the database and are read by subqueries;
		// otherwise the ids held in memory are written into the SQL.
		if(Checks.isSelectionIdValid(this.getId()))
			return toSqlForSavedSelection(getCount);
		else
			return toSqlForUnsavedSelection(getCount); 
	}

	@Override
	public String getTopWithClause() throws AustinException {
		return _topWithClause;
	}
	
	String toSqlForUnsavedSelection(boolean getCount) throws AustinException {
		// On this path, collaboration areas and lookup tables are never restricted; the saved path
		// exempts only collaboration areas.
		boolean restrictWithSelectionACGs = false;
		AustinContext currentContext = AustinContext.getCurrentContext();
		if(m_container != null 
				&& !m_container.isCollaborationArea() && !m_container.isLookupTable() 
				&& !currentContext.getSecurityContext().hasAccessToObjectActionForUser(currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(), ObjectActionInfo.Catalog__view_items, this.getContainer().getObjectGroupId()))
			restrictWithSelectionACGs = true;
		
		// item ids, queried in chunks to stay within the SQL IN-list limit
		int[] itemIds = this.getItem_ids().toArrayInt();
		int itemsCount = itemIds.length;
		String staticQuery = null, categoryQuery = null;
		int MAX_SQL_EXPR_IN_A_LIST_LIMIT = 1000;
		// Ceiling division: 2500 items gives 2 + 1 = 3 chunks, 2000 gives 2, and 0 gives 0, in
		// which case staticQuery stays null.
		int noOfLoops = (itemsCount / MAX_SQL_EXPR_IN_A_LIST_LIMIT) + ((itemsCount % MAX_SQL_EXPR_IN_A_LIST_LIMIT == 0) ? 0 : 1) ;
		int curLimit;   //Number of Items query in this loop
		for(int curLoop = 0; curLoop<noOfLoops; curLoop++)
		{
			int itemStart = MAX_SQL_EXPR_IN_A_LIST_LIMIT * curLoop; //Start of item id array index for current loop.
			curLimit  = MAX_SQL_EXPR_IN_A_LIST_LIMIT;
			// Only the last chunk can be short. For 2500 items, 2500 % 1000 = 500 ids are left;
			// for 2000, the remainder is 0, so the last chunk holds a full 1000.
			if((noOfLoops - 1) == curLoop)
			{	
				int modItems = (itemsCount % MAX_SQL_EXPR_IN_A_LIST_LIMIT);
				curLimit = (modItems == 0)? MAX_SQL_EXPR_IN_A_LIST_LIMIT : modItems; // No of items to query in last loop.	
			}
			int[] limitedSizeItemIds = new int[curLimit];
			// Copies the current slice; the third chunk of 2500 ids takes indexes 2000 through
			// 2499.
			System.arraycopy(itemIds, itemStart, limitedSizeItemIds, 0, curLimit);
			// item query
			if(null == staticQuery)
				staticQuery = "";
			// staticQuery is non-null once any chunk runs, so null after the loop means there were
			// no item ids at all.
			if(limitedSizeItemIds.length > 0) {
				staticQuery += "\n SELECT itm_id " +
						   "\n   FROM tctg_itm_item " +
						   "\n  WHERE itm_id IN ( " + StringUtils.getCommaSeperatedList(limitedSizeItemIds) + " ) " +
		                   "\n    AND itm_version_id  <= " + this.getContainer().getVersionId() +
		                   "\n    AND itm_next_version_id >= " + this.getContainer().getVersionId() +
		                   ((restrictWithSelectionACGs)?
					    			"               AND itm_id in ( " + TrigoTreeView.getSecuritySubQueryForItems(this.getContainer().getId(), this.getCategoryTree().getId(), this.getContainer().getVersionId()) + " ) ":
					    			""
					   );
			}
			// UNION goes between chunks only, never after the last, so the text stays a valid
			// compound query.
			if(curLoop < (noOfLoops - 1 ) )
				staticQuery += "\n UNION " ;
		}
		int[] categoryIds = this.getCategory_ids().toArrayInt();
		int categoryCount = categoryIds.length;
		// The same ceiling division as for items; the literal 1000 equals the chunk limit.
		noOfLoops = (categoryCount / 1000) + ((categoryCount % 1000 == 0) ? 0 : 1) ;
		for(int curLoop = 0; curLoop<noOfLoops; curLoop++){
			int categoryStart = MAX_SQL_EXPR_IN_A_LIST_LIMIT * curLoop; //Start of category id array index for current loop.
			int	cURLimit  = MAX_SQL_EXPR_IN_A_LIST_LIMIT;	
			if((noOfLoops - 1) == curLoop) {
				int modCategories = (categoryCount % MAX_SQL_EXPR_IN_A_LIST_LIMIT);
				cURLimit = (modCategories == 0)? MAX_SQL_EXPR_IN_A_LIST_LIMIT : modCategories; // No of categories to query in last loop.	
			}
			int[] limitedSizeCatIds = new int[cURLimit];
			System.arraycopy(categoryIds, categoryStart, limitedSizeCatIds, 0, cURLimit);
			// category query
			if(null == categoryQuery)
				categoryQuery = "";
			if(categoryIds.length > 0) {
				// Each chunk selects the items mapped to those categories in this container and
				// tree, at the container's version.
				categoryQuery += "\n SELECT icm_item_id " +
						   "\n     AS itm_id " +
						   "\n   FROM tctg_icm_item_category_map " +
						   "\n  WHERE icm_company_id = " + currentContext.getCompanyId() +
						   "\n    AND icm_catalog_id = " + this.getContainer().getId() +
						   "\n    AND icm_cat_tree_id = " + this.getCategoryTree().getId() +
						   "\n    AND icm_category_id in ( " + StringUtils.getCommaSeperatedList(limitedSizeCatIds) + " ) " +
		                   "\n    AND icm_version_id <= " + this.getContainer().getVersionId() +
		                   "\n    AND icm_next_version_id >= " + this.getContainer().getVersionId() +
		                   ((restrictWithSelectionACGs)?
					    			"               AND icm_item_id in ( " + TrigoTreeView.getSecuritySubQueryForItems(this.getContainer().getId(), this.getCategoryTree().getId(), this.getContainer().getVersionId()) + " ) ":
					    			""
					   );
			}
			if(curLoop < (noOfLoops - 1 ) ) 
				categoryQuery += "\n UNION " ;
		}
		// select static items and items from the selected categories
		if(staticQuery == null && categoryQuery == null)
			return "SELECT itm_id FROM tctg_itm_item WHERE 0 = 1";
		// With neither id set, the previous line returns a condition that matches no rows, so
		// callers still get a valid empty result. With only one set, that set's chunks are
		// returned alone.
		if(staticQuery != null && categoryQuery == null)
			return staticQuery;
		if(staticQuery == null && categoryQuery != null)
			return categoryQuery;
		// Union works on distinct set
		String statement = "SELECT itm_id FROM (" + staticQuery + ") UNION (" + categoryQuery + ")";
		return statement;
	}
	
	/**
	 * Returns one statement, since the chosen ids come from subqueries and need no chunking. When
	 * getCount is true, the whole union is wrapped in SELECT COUNT(1) FROM ( ... ), and the
	 * closing parenthesis is appended at the end.
	 */
	String toSqlForSavedSelection(boolean getCount) throws AustinException {
		boolean restrictWithSelectionACGs = false;
		AustinContext currentContext = AustinContext.getCurrentContext();
		// Unlike the unsaved path, lookup tables are not exempted here.
		if(m_container != null 
				&& !m_container.isCollaborationArea()  
				&& !currentContext.getSecurityContext().hasAccessToObjectActionForUser(currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(), ObjectActionInfo.Catalog__view_items, this.getContainer().getObjectGroupId()))
			restrictWithSelectionACGs = true;
		// This company id filters every table the statement reads, including both subqueries.
		int companyId = currentContext.getCompanyId();
		// items of the selected categories
		return "" +
			   ((getCount)? "\n SELECT COUNT(1) FROM ( ":"") + 
			   "\n   SELECT icm_item_id " +
		       "\n       AS itm_id" +
		       "\n     FROM tctg_icm_item_category_map " +
		       "\n    WHERE icm_company_id = " + companyId +
		       "\n      AND icm_catalog_id = " + this.getContainer().getId() +
		       "\n      AND icm_cat_tree_id = " + this.getCategoryTree().getId() +
		       "\n      AND icm_category_id" +
		       			" in ( SELECT sca_category_id " + 
		       				  "\n                                 FROM tctg_sca_selected_category " +
		       				  "\n                                WHERE sca_company_id = " + companyId +
		       				  "\n                                  AND sca_catalog_id = " + this.getContainer().getId() +
		       				  "\n                                  AND sca_cat_tree_id = " + this.getCategoryTree().getId() +  
		       				  "\n                                  AND sca_selection_id = " + this.getId() + " ) " +
		     "\n      AND icm_version_id <= " + this.getContainer().getVersionId() +
		     "\n      AND icm_next_version_id >= " + this.getContainer().getVersionId() +
		     ((restrictWithSelectionACGs)?
			    			"               AND icm_item_id in ( " + TrigoTreeView.getSecuritySubQueryForItems(this.getContainer().getId(), this.getCategoryTree().getId(), this.getContainer().getVersionId()) + " ) ":
			    			""
			  ) +
		     // item query
		     "\n  UNION " +
		     "\n   SELECT itm_id " +
		     "\n     FROM tctg_itm_item " +
		     "\n    WHERE itm_company_id = " + companyId +
		     "\n      AND itm_container_id = " + this.getContainer().getId() +
		     "\n      AND itm_id" +
		     " in ( SELECT sit_item_id " +
		     "\n                        FROM tctg_sit_selected_item " + 								
		    "\n                       WHERE sit_company_id = " + companyId +
		    "\n                         AND sit_catalog_id = " + this.getContainer().getId() +
		    "\n                         AND sit_selection_id = " + this.getId() + " ) " +
		   "\n      AND itm_version_id <= " + this.getContainer().getVersionId() +
		   "\n      AND itm_next_version_id >= " + this.getContainer().getVersionId() +
		   ((restrictWithSelectionACGs)?
	    			"               AND itm_id in ( " + TrigoTreeView.getSecuritySubQueryForItems(this.getContainer().getId(), this.getCategoryTree().getId(), this.getContainer().getVersionId()) + " ) ":
	    			""
		  ) +
		  ((getCount)? "\n ) " : "");
	}

	@Override
	public IEntrySet getEntrytSet(boolean readOnly) throws AustinException {
		// The set reads its entries through this selection's id source, so it follows the same
		// item and category choices.
		return new ItemSet((ICatalog)getContainer(), getIdSource(), readOnly);
	}

	@Override
	public IIdSource getIdSource() {
		// A new id source wrapping this selection is built on every call.
		return new ItemSelectionIdSource(this);
	}
	
	/**
	 * Maps each category id, as a string, to its pipe-joined item ids. Query failures are rethrown
	 * with a selection-specific message and keep the original cause.
	 */
	public HashMap getManuallySelectedCategoryItemIdsForDisplay( ) throws AustinException {
		String[][] res = null;
		AustinContext currentContext = AustinContext.getCurrentContext();
		
		try {
			res = QueryExec.getStaticSelectionManuallySelectedItemCategoriesForDisplay(ThreadResource.getResourceForCurrentThread().getDBContext(),
																					   currentContext.getCompanyId(),
																					   getContainer().getId(),
																					   getCategoryTree().getId(),
																					   currentContext.getCompanyId(),
																					   getContainer().getId(),
																					   getCategoryTree().getId(),
																					   getId(),
																					   getContainer().getVersionId(),
																					   getContainer().getVersionId());
		} catch (AustinException e) {			
			throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_FAILED_TO_GENERATE_ITEMS_FOR_SELECTION, null), e);
		}

		// Only consecutive rows with the same category are merged. For example, rows (5,10),
		// (5,11), (7,12) give "5" -> "10|11" and "7" -> "12". If category 5 came back after 7, the
		// later put for "5" would replace the earlier one.
		int category_id = -1;
		int old_category_id = -1;
		String itemIds = "";
		HashMap hmCatIdDstIds = new HashMap();
		
		// When the category changes, the finished group is stored under the previous id and a new
		// group starts with the current row's item.
		for(int i = 0; i<res.length; i++) {
			category_id = Integer.parseInt(res[i][0]);
			
			if(category_id != old_category_id) {
				hmCatIdDstIds.put(Integer.toString(old_category_id), itemIds);
				itemIds = res[i][1];
			}
			else
				itemIds += "|" + res[i][1];
			
			old_category_id = category_id;
		}
		
		// Stores the last group, which the loop never flushes because no further category change
		// follows it.
		hmCatIdDstIds.put(Integer.toString(old_category_id), itemIds);
		return hmCatIdDstIds;
	}
	
	@Override
	public void addItemId(int item_id) {
		this.getItem_ids().addInt(item_id);
	}

	/**
	 * Each element goes through addItemId in list order.
	 */
	public void addItemIds(MultiTypeList item_ids) {		
		for(int i=0; i<item_ids.size(); i++) 
			addItemId(item_ids.getInt(i));
	}
	

	@Override
	public void addCategoryId(int category_id) {
		this.getCategory_ids().addInt(category_id);
	}

	/**
	 * Each element goes through addCategoryId in list order.
	 */
	public void addCategoryIds(MultiTypeList category_ids) {
		for(int i=0; i<category_ids.size(); i++) 
			addCategoryId(category_ids.getInt(i));
	}
	
	/**
	 * Removes a category id from the in-memory set only; no item ids are touched.
	 */
	public void removeCategoryId(int category_id) {
		this.getCategory_ids().removeInt(category_id);
	}

	@Override
	public MultiTypeLinkedHashSet getCategoryIds() {
		return getCategory_ids();
	}

	@Override
	public MultiTypeLinkedHashSet getItemIds() {
		return getItem_ids();
	}
	
	public ICatalog getCatalog() { 
		return (ICatalog)getContainer(); 
	}

	
	/**
	 * Returns the tree set by the constructor, by getBySel or by setCategoryTree; every tree
	 * filter in the generated SQL uses it.
	 */
	@Override
	public ICategoryTree getCategoryTree() throws AustinException {
		return m_ctr;
	}
	
	
	@Override
	public void setCategoryTree(ICategoryTree ctr) {
		m_ctr = ctr;
	}
	
	@Override
	protected void checkSelectionInitializedWithEntries() {
		// Loads only for instances that carry a widget-setup id, and only on the first call. A
		// null result from either table is treated as having no rows.
		int selectionId = getWidgetSetupSelectionId();
		if(!m_initialized && selectionId != -1) {
			AustinContext currentContext = AustinContext.getCurrentContext();
			GenCtgSitSelectedItem[] res_sit = GenCtgSitSelectedItemTable.getBySelection(ThreadResource.getResourceForCurrentThread().getDBContext(),
																						currentContext.getCompanyId(), selectionId);
			if(res_sit != null)
				for (int i=0; i<res_sit.length; i++) 
					this._addItemId(res_sit[i].getItemId());
			
			GenCtgScaSelectedCategory[]  res_sca = GenCtgScaSelectedCategoryTable.getBySelection(ThreadResource.getResourceForCurrentThread().getDBContext(),
					                                                                  currentContext.getCompanyId(), selectionId);
			if(res_sca != null)
				for (int i=0; i<res_sca.length; i++) 
					this._addCategoryId(res_sca[i].getCategoryId());
			// Set only after both the item and category rows are copied in, so later calls return
			// at once.
			m_initialized = true;
		}
	}
	
	public int getWidgetSetupSelectionId() {
		return m_widgetSetupSelectionId;
	}

	/**
	 * Setting -1 turns loading off. Whatever id is set before the first check decides which stored
	 * rows are loaded.
	 */
	public void setWidgetSetupSelectionId(int widgetSetupSelectionId) {
		m_widgetSetupSelectionId = widgetSetupSelectionId;
	}
}

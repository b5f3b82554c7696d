package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.modules.common.LocationExplorerServer;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Class for gathering data for display in a
 * "Mapped Entry Widget"
 *
 */
public class MappedEntryExplorerServer extends CatalogExplorerServer
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	protected static Logger logger = Logger.getLogger(MappedEntryExplorerServer.class.getName());
	/**
	 * Creates the server for the given request.
	 *
	 * @param req The request.
	 */
	public MappedEntryExplorerServer(HttpServletRequest req) {

		super(req);
		
	}

	/**
	 * Copy an item to an additional category
	 */
	protected String copyItem()
	{
		// Reads every id from the request before the try block, so a Checks failure is not caught
		// by the catch below and no callback is returned.
		String ctgExplorerId = request.getParameter("ctgExplorerId");
		int itemId = Checks.checkItemId(request.getParameter("itemId"));
		int dstCatId = Checks.checkCategoryId(request.getParameter("dstCatId"));
		int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
		int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
		String srcCtgExplorerId = request.getParameter("srcCtgExplorerId");
		String errStr;

		try
		{
			// load the objects required for the save
			StringBuffer requiredErrBuf = new StringBuffer();
			RequiredObjects objs = new RequiredObjects();
		
			// A copy needs no source category, so IGNORE_FIELD is passed for it. On false,
			// requiredErrBuf holds the reason and nothing is saved.
			if(getRequiredObjectsForItemSave(requiredErrBuf, itemId, ctgId, ctrId, RequiredObjects.IGNORE_FIELD, dstCatId, objs, "Item"))
			{
				ICategoryTree ctr = objs.ctr;
				ICategory dstCat = objs.dstCat;
								
				// On a tree that allows entries only on leaves, a destination that has any child
				// category is rejected before anything is saved.
				if((ctr.itemsOnlyOnLeaves())&&(dstCat.getChildrenIds().size() != 0))
				{
					// a tree can only have entries on its leaves. Please refresh the tree to see the
					// latest changes made to it
					errStr = "Failed to copy " + m_itemNameLowerCase + " This tree can only have " +
								m_itemNameLowerCase + "s on it's leaves. Please refresh the tree to see the latest changes made to it.";
				}
				else
				{

					IItem item = objs.item;
					Thread.dumpStack();
					
					// save the item
					EntryValidationErrors errors = new EntryValidationErrors();		
					ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
					// success is set only after toDB returns. An exception from toDB rolls back in
					// finally and then reaches the outer catch, which supplies the generic
					// message.
					boolean success = false;
					try
					{
						item.toDB(DatabaseActionEnum.UPDATE_ENUM, errors, SaveEventTypeEnum.LEFT_PANE_COPY_ENUM);		
						
						success = true;
					}
					finally {
						if(success)
							ThreadResource.getResourceForCurrentThread().getDBContext().commit();
						else
							ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
					}	
					
					// collect the errors of the save
					errStr = StringUtils.formatErrors(errors.getGlobals());
				}
			}
			else
			{
				errStr = requiredErrBuf.toString();
				
			}
		}
		catch(Throwable e)
		{
			// The exception is logged only at debug level; the client sees only the generic
			// message.
			logger.debug("Unexpected Error Copying " + m_itemNameCapitalized, e);
			errStr = "Error Occurred.  " + m_itemNameCapitalized + " was not been copied";
		}
			
		// callback
		String srcCtgExplorerIdJS = (srcCtgExplorerId == null) ? "null" : "'" + StringUtils.escapeForJS(srcCtgExplorerId) + "'";
		// Ids and the message are escaped for a single-quoted JavaScript literal. When
		// srcCtgExplorerId is absent, the bare literal null is sent instead of a string.
		return "window.parent.CatalogExplorer['"+StringUtils.escapeForJS(ctgExplorerId)+"'].onItemCopy(" + itemId + ", " + dstCatId + ", " + srcCtgExplorerIdJS + ", '" + StringUtils.escapeForJS(errStr) + "');";	
	}
	
	
	/**
	 * Remove a catalog entry from a category.
	 * @return the JavaScript callback
	 */
	protected String removeItem()
	{
		String ctgExplorerId = request.getParameter("ctgExplorerId");
		int itemId = Checks.checkItemId(request.getParameter("itemId"));
		int catId = Checks.checkCategoryId(request.getParameter("srcCatId"));
		int ctrId = Checks.checkCategoryTreeId(request.getParameter("srcCtrId"));
		int ctgId = Checks.checkCatalogId(request.getParameter("srcCtgId"));
		boolean isUnassigned = false;
		String errStr;

		try
		{
			// load the objects required for the save
			StringBuffer requiredErrBuf = new StringBuffer();
			RequiredObjects objs = new RequiredObjects();
		
			// Only the source category from srcCatId is resolved here; the destination argument is
			// a fixed value.
			if(getRequiredObjectsForItemSave(requiredErrBuf, itemId, ctgId, ctrId, catId, -3, objs, "Item"))
			{	
				ICategory cat = objs.srcCat;
				IItem item = objs.item;
				
				// delete the data for the location the item is being removed from
				item.deleteDataForLocation(cat.getId());
				
				EntryValidationErrors errors = new EntryValidationErrors();		
				// Uses the same rule as copyItem: commit only when toDB returned, otherwise roll
				// back and let the exception reach the outer catch.
				ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
				boolean success = false;
				try
				{
					item.toDB(DatabaseActionEnum.UPDATE_ENUM, errors, SaveEventTypeEnum.DELETE_ENUM);		
					
					success = true;
				}
				finally {
					if(success)
						ThreadResource.getResourceForCurrentThread().getDBContext().commit();
					else
						ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				}	
				
				// collect the errors of the save
				errStr = StringUtils.formatErrors(errors.getGlobals());
				isUnassigned = false;
			}
			else
			{
				errStr = requiredErrBuf.toString();
			}
		}
		catch(Throwable e)
		{
			// error
			errStr = "Failed to remove " + m_itemNameLowerCase + ": " + "Unexpected error occurred.";
			// Logged at debug level only; the callback carries this fixed message, not the
			// exception text.
			logger.debug(errStr , e);
		}
		
		// callback
		return "window.parent.CatalogExplorer['"+StringUtils.escapeForJS(ctgExplorerId)+"'].onItemRemove(" + itemId + ", " + catId + ", " + isUnassigned + ", '" + StringUtils.escapeForJS(errStr) + "');";
	}
	
	
	/**
	 * Render the category nodes of the tree.
	 * @throws IOException 
	 * @throws AustinException 
	 */
	protected void renderCatNodes(Writer out, ICategoryTree tree, int categoryId, ICatalog ctg, int verId,
						boolean onlyDisplayCategoryIfHasItemsUnderDescendants, ISelection selection) throws AustinException, IOException
	{

		// CategoryProcessor writes no location flags when this item is null.
		IItem item = LocationExplorerServer.getItem(request);
								
		// use the TrigoTreeView
		TrigoTreeView.renderCatNodes(tree, categoryId, ctg, verId, 
						onlyDisplayCategoryIfHasItemsUnderDescendants, selection, 
						false, new CategoryProcessor(out, item, tree.getId(), categoryId), false);
	}

	/**
	 * Perform the entry search and write out the search results.
	 * @param out The JSExpressionWriter.
	 * @param containerType The CONTAINER type.
	 * @throws IOException
	 */
	protected void entrySearch(Writer out, ContainerTypeEnum containerType) throws IOException {
		// Create the InputData object for gather data
		EntryDataGatherer.InputData searchData = getSearchInputData(out, containerType);
		
		// whether the results are restricted to the mapped item
		boolean fruitful = StringUtils.checkBoolean(request.getParameter("fruitful"), false);
		// Without verId the version is 999999999. The range test below then keeps map rows whose
		// version span covers that number.
		int verId = StringUtils.checkInt(request.getParameter("verId"), 999999999);
		// ctgId is required: Integer.parseInt throws NumberFormatException when it is absent or
		// not numeric.
		int ctgId = Integer.parseInt(request.getParameter("ctgId"));
		
		if(fruitful)
		{
			// set some extra in where statements
			int restrictToItemId = StringUtils.checkInt(request.getParameter("restrict_to_item_ids"), -1);
			searchData.searchExtraFrom = "tctg_icm_item_category_map";
			// Every value joined into this SQL text is an int. A row matches when it links the
			// item to cat_id in this catalog and icm_version_id <= verId <= icm_next_version_id;
			// for example, verId 5 matches a row with 3 and 7. Without restrict_to_item_ids the
			// item id is -1.
			searchData.searchExtraWhere =  " icm_item_id = " + restrictToItemId +
											" AND icm_category_id = cat_id" +
											" AND icm_catalog_id = " + ctgId + 
											" AND icm_version_id <= " + verId + 
											" AND icm_next_version_id >= " + verId;
		}
		
		// Load the Data
		EntryDataGatherer.OutputData outputData = EntryDataGatherer.gatherData(searchData);
		// Render the data
		renderSearchResults(out, searchData.entryParentContainer, containerType, searchData, outputData);
	}

	/**
	 * Refresh the category explorer
	 */
	protected void refreshModule(Writer out) throws IOException, AustinException{
		// reset the cache
		m_refreshCatsExpanded = null;
	
		// re-render
		renderConfiguration(out);
		displayTree(out);
	}
	
	/**
	 * Inner class responsible for processing the categories
	 */
	public static class CategoryProcessor extends CatalogExplorerServer.CategoryProcessor
	{
		private final int m_ctrId;
		private final IItem m_item;
	
		public CategoryProcessor(Writer out, IItem item, int ctrId, int parentCatId)
		{
			super(out, parentCatId);
			m_ctrId = ctrId;
			m_item = item;
		}

		/**
		 * Writes the category through the parent first, then appends script lines on category with
		 * the mapped item's availability and location-data flags for catId.
		 */
		public void process(ICategoryTree categoryTree, int catId, String catPkValue, String catPathValue, 
			String catDisplayValue, String catDomainEntityAttributeValue, boolean hasChildren, int itmCnt, String countCats, Map privs, boolean isCheckedOut) throws IOException
		{
			// write the category
			super.process(categoryTree, catId, catPkValue, catPathValue, catDisplayValue, 
				catDomainEntityAttributeValue, hasChildren, itmCnt, countCats, privs, isCheckedOut);	
				
			// add the location flags of the item
			if(m_item != null)
			{
				boolean isAvailable = m_item.isAvailableInLocation(catId);
				boolean isLocationDataPopulated = m_item.hasDataForLocation(catId);
				m_out.write("category.isAvailable = " + isAvailable + "\n;");	
				m_out.write("category.isLocationDataPopulated = " + isLocationDataPopulated + ";\n");
			}
		}	
		
	}
}

/*
 * Renders a catalog's, lookup table's or collaboration area's items as an HTML table, with paging,
 * sorting, check boxes, bulk edit, clone and add modes, and the action buttons that go with them.
 * Each public display method picks a catalog view subtype and a set of flags, then calls one
 * private renderer. That renderer appends to four caller-owned buffers (visible HTML, hidden
 * forms, come-back fields and JavaScript) and adds buttons to the caller's ButtonList. The item
 * ids, start row and sort column and order travel in hidden come-back fields, so they survive each
 * resubmit. The static bulk-add row count is set by displayBulkAdd and read during rendering, and
 * two helpers work out which attribute columns to show.
 */
package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.enums.gen.TableRowsPerPageEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.common.web.webactions.WebAction;
import com.ibm.ccd.common.web.webactions.gen.DynamicSelectionEditForWorkflowStepWA;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaItemWA;
import com.ibm.ccd.common.web.webactions.gen.EditSelectionItemsWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyCategorySelectionInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyColAreaItemsInWorkflowStepScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemsInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ViewItemDiffsWA;
import com.ibm.ccd.common.web.webactions.gen.ViewItemWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.CtrlGroup;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.IInputValidator;
import com.ibm.ccd.content.common.CtgItemPrivilege;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgViewUtils;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.content.common.ItemDataSource;
import com.ibm.ccd.content.common.ItemListDataSource;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.controls.AttrCtrl;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.content.domains.DomainEntityInfo;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class ItemSetView
{
	public final static String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	private static Logger logger = Logger.getLogger(ItemSetView.class.getName());
	
	public final static boolean m_bSHOW_BASIC = true;
	public final static boolean m_bSHOW_DETAIL = false;

	/**
	 * Number of blank rows rendered in bulk-add mode; it starts at 20 and is overwritten by each
	 * displayBulkAdd call, and because it is static the last value written persists for later
	 * renders.
	 */
	private static int _bulkAddSize = 20;
	
	/**
	 * Returns the rows per page for the catalog's item table. It tries the user setting first,
	 * using the lookup-table key or the item-set key, then configuration with default "20". Any
	 * exception or a non-positive result gives 20. Examples: setting "0" parses to 0 and becomes
	 * 20; setting "abc" throws, becomes -1 and then 20; no setting with configuration "50" gives
	 * 50.
	 */
	public static int getPageSize(ICatalog ctg) throws AustinException
	{
		int i_page_size;

		AustinContext ctx = AustinContext.getCurrentContext();
		final boolean isLkp = ctg.isLookupTable();
		
		try
		{
			// The lookup-table flag only selects which user setting key is read; the setting name
			// is the same for both.
			String s_page_size = isLkp ?
					
					/* This is a lookup table */
						ctx.getSecurityContext().getUserSettingValue(
								UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db,
								TableRowsPerPageEnum.LOOKUP_TABLE_ENUM.db) :
					
					/* NOT a lookup table */
						ctx.getSecurityContext().getUserSettingValue(
								UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db,
								TableRowsPerPageEnum.ITEM_SET_ENUM.db);
			
			// Configuration is consulted only when the user has no personal value stored.
			if (null == s_page_size)
			{
				s_page_size = isLkp ?
						
						/* This is a lookup table */
						Configuration.getValue(
								TableRowsPerPageEnum.LOOKUP_TABLE_ENUM.db, "20") :
										
						/* NOT a lookup table */
						Configuration.getValue(
								TableRowsPerPageEnum.ITEM_SET_ENUM.db, "20");
			}
			
			// The catch below also covers exceptions from the setting lookups, not just a
			// malformed number.
			i_page_size = Integer.parseInt(s_page_size);
		}
		catch (Exception e)
		{
			i_page_size = -1;
		}
		
		// Catches both the -1 failure marker and a configured zero or negative size.
		if (i_page_size <= 0)
			i_page_size = Integer.parseInt("20");
		
		return i_page_size;
	}

	/**
	 * Renders a read-only item table for a popup using the catalog's item-popup view. Every view,
	 * edit, delete, bulk and save flag is off, the type column flag is on, and there is no
	 * category tree, selection or category filter; only the check box is left to the caller.
	 */
	public static void displayItemPopupAttributes(HttpServletRequest request, ICatalog ctg, ItemDataSource itemDataSource, int subMenu, String sTitle, boolean bShowCheckBox, ButtonList buttonlist, StringBuffer sbHtml, StringBuffer sbExtraForms, StringBuffer sbExtraFormComeBack, StringBuffer sbJS) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		ICtgView ctgView = ctx.getCtgViewMgr().getDefault(ctg, new CtgSubView(CatalogViewEnum.ITEM_POPUP_ENUM));
		
		// Positional flags in order after sTitle: view, edit, delete, may bulk edit, may bulk add,
		// may bulk clone, bulk edit, bulk edit ICM, bulk add, bulk clone, bulk clone ICM, may save
		// selection, show type, check box, diffs button.
		displayItemAttributes(request, ctgView, ctg, null, itemDataSource, null, subMenu, sTitle, false, false, false, false, false, false, false, false, false, false, false, false, true, bShowCheckBox, false, Checks.checkVersionId(null), null, buttonlist, sbHtml, sbExtraForms, sbExtraFormComeBack, sbJS, null);
	}

	/**
	 * Renders the normal item list with the item-list view. The caller's edit permission doubles
	 * as permission to bulk edit. Bulk add and bulk clone permissions come from the catalog's item
	 * privileges, and no bulk mode itself is active.
	 */
	public static void displayItemListAttributes(HttpServletRequest request, ICatalog ctg, ICategoryTree ctr,ItemDataSource itemDataSource, ISelection selection, int subMenu, String sTitle, boolean bCanViewItems, boolean bCanEditItems, boolean bCanDelItems, boolean bCanSaveSelection, boolean bShowCheckBox, boolean bShowViewDiffsButton, int versionId2,ICategory catSpecAttributesToShow, ButtonList buttonList, StringBuffer sbHtml, StringBuffer sbExtraForms, StringBuffer sbExtraFormComeBack, StringBuffer sbJS) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		ICtgView ctgView = ctx.getCtgViewMgr().getDefault(ctg, new CtgSubView(CatalogViewEnum.ITEM_LIST_ENUM));
		CtgItemPrivilege ctgItemPriv = CtgItemPrivilege.getCtgItemPrivileges(ctg);
		
		// bCanEditItems is passed twice, once as edit and once as may-bulk-edit.
		displayItemAttributes(request, ctgView, ctg, ctr, itemDataSource, selection, subMenu, sTitle, bCanViewItems, bCanEditItems, bCanDelItems, bCanEditItems, ctgItemPriv.bAdd, ctgItemPriv.bClone, false, false, false, false, false, bCanSaveSelection, false, bShowCheckBox, bShowViewDiffsButton, versionId2, catSpecAttributesToShow, buttonList, sbHtml, sbExtraForms, sbExtraFormComeBack, sbJS,null);
	}
	
	/**
	 * Renders the items of a selection against the catalog's primary category tree. Edit
	 * permission also enables bulk clone, and check boxes, save selection and diffs stay off. The
	 * "SelectionFix" caller tag makes the renderer build its TableBean with the extra argument.
	 */
	public static void displaySelectionListAttributes(HttpServletRequest request, ICatalog ctg, ItemDataSource itemDataSource, ISelection selection, int subMenu, String sTitle, boolean bCanViewItems, boolean bCanEditItems, boolean bCanDelItems, ButtonList buttonList, StringBuffer sbHtml, StringBuffer sbExtraForms, StringBuffer sbExtraFormComeBack, StringBuffer sbJS) throws AustinException
	{
		final AustinContext ctx = AustinContext.getCurrentContext();
		final ICtgView ctgView = ctx.getCtgViewMgr().getDefault(ctg, new CtgSubView(CatalogViewEnum.ITEM_LIST_ENUM));
		
		displayItemAttributes(request, ctgView, ctg, ctg.getPrimaryCategoryTree(), itemDataSource, selection, subMenu, sTitle, bCanViewItems, bCanEditItems, bCanDelItems, bCanEditItems, false, bCanEditItems, false, false, false, false, false, false, false, false, false, Checks.checkVersionId(null), null, buttonList, sbHtml, sbExtraForms, sbExtraFormComeBack, sbJS,"SelectionFix");
	}
	
	/**
	 * Renders one editable row per item for bulk edit. retainIcm chooses between plain bulk edit
	 * and ICM bulk edit, so exactly one of the two modes is on.
	 */
	public static void displayBulkEdit(HttpServletRequest request, ICatalog ctg, ICategoryTree ctr, ItemDataSource itemDataSource,int subMenu, String sTitle, boolean bShowType,ICategory catSpecAttributesToShow, ButtonList buttonList, StringBuffer sbHtml, StringBuffer sbExtraForms, StringBuffer sbExtraFormComeBack, StringBuffer sbJS,boolean retainIcm) throws AustinException
	{
		final AustinContext ctx = AustinContext.getCurrentContext();
		final ICtgView ctgView = ctx.getCtgViewMgr().getDefault(ctg, new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM));
		
		displayItemAttributes(request, ctgView, ctg, ctr, itemDataSource, null, subMenu, sTitle, false,false, false, false, false, false, !retainIcm, retainIcm, false, false, false, false, bShowType, false, false, Checks.checkVersionId(null), catSpecAttributesToShow, buttonList, sbHtml, sbExtraForms, sbExtraFormComeBack, sbJS, null);
	}

	/**
	 * Renders the bulk clone screen; bCloneIcm chooses between plain bulk clone and ICM bulk
	 * clone, so exactly one of the two modes is on.
	 */
	public static void displayBulkClone(HttpServletRequest request, ICatalog ctg, ICategoryTree ctr, ItemDataSource itemDataSource, int subMenu, String sTitle, boolean bShowType, ICategory catSpecAttributesToShow, ButtonList buttonList, StringBuffer sbHtml, StringBuffer sbExtraForms, StringBuffer sbExtraFormComeBack, StringBuffer sbJS, boolean bCloneIcm) throws AustinException
	{
		final AustinContext ctx = AustinContext.getCurrentContext();
		final ICtgView ctgView = ctx.getCtgViewMgr().getDefault(ctg, new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM));
		
		displayItemAttributes(request, ctgView, ctg,ctr, itemDataSource, null, subMenu, sTitle, false, false, false, false, false, false,false, false, false, !bCloneIcm,  bCloneIcm, false, bShowType, false, false,  Checks.checkVersionId(null), catSpecAttributesToShow, buttonList, sbHtml, sbExtraForms, sbExtraFormComeBack, sbJS, null);
	}
	
	/**
	 * Renders itemsToAdd blank rows for adding items. Bulk add mode and check boxes are on, and
	 * the row count is stored in the static field that the renderer reads for both the page size
	 * and the row loop.
	 */
	public static void displayBulkAdd(HttpServletRequest request, ICatalog ctg, ICategoryTree ctr, ItemDataSource itemDataSource, int subMenu, String sTitle, boolean bShowType,ICategory catSpecAttributesToShow, ButtonList buttonList, StringBuffer sbHtml, StringBuffer sbExtraForms, StringBuffer sbExtraFormComeBack, StringBuffer sbJS, int itemsToAdd) throws AustinException
	{
		final AustinContext ctx = AustinContext.getCurrentContext();
		final ICtgView ctgView = ctx.getCtgViewMgr().getDefault(ctg, new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM));

		// Must be set before rendering, because displayItemAttributes reads this field rather than
		// a parameter.
		_bulkAddSize = itemsToAdd;
		
		displayItemAttributes(request, ctgView, ctg, ctr, itemDataSource, null, subMenu, sTitle, false, false, false, false, false, false, false, false, true, false, false, false, bShowType, true, false, Checks.checkVersionId(null), catSpecAttributesToShow, buttonList, sbHtml, sbExtraForms, sbExtraFormComeBack, sbJS, null);
	}

	/**
	 * Builds the HTML-escaped header label for an attribute node, or returns null for a null node.
	 * Currency nodes with a symbol get the localized short currency description in parentheses
	 * between the name and the node's attribute HTML. Other nodes, and currency nodes without a
	 * symbol, get just the escaped name plus that HTML.
	 */
	private static String getDisplayName(INode node) throws AustinException
	{
		final AustinContext ctx = AustinContext.getCurrentContext();
		if (null == node)
		{
			return null;
		}
		
		// if not currency just display the name
		if (node.getBasicType() == BasicTypeEnum.CURRENCY_ENUM)
		{
			// An empty or null symbol falls through to the plain name form.
			String code = node.getCurrencySymbol();
			if (code != null && code.length() > 0)
			{
				String currencyDesc = "("
						+ CurrencyHelper.getCurrencyShortDesc(code,
								ctx.getLocaleContext().getLocale()) + ")";
				return StringUtils.escapeForHTML(node.getEntryNodeDisplayName())
						+ currencyDesc + node.getHTMLForAttributes();
			}
			else
			{
				return StringUtils.escapeForHTML(node.getEntryNodeDisplayName())
				+ node.getHTMLForAttributes();
			}
		}
		else
		{
			return StringUtils.escapeForHTML(node.getEntryNodeDisplayName())
					+ node.getHTMLForAttributes();
		}
	}
	
	/**
	 * Displays attributes in the catalog
	 * @param request the servlet request
	 * @param ctgView the catalog view
	 * @param ctg the catalog to display attributes about
	 * @param ctr this can be null, or the category tree id parameter as set on the jsp
	 * @param itemDataSource The items to display
	 * @param subMenu The sub menu.
	 * @param sTitle The title to display to this users
	 * @param bCanViewItems Should we display the view links?
	 * @param bCanDelItems Should we display the delete item links?
	 * @param bCanEditItems Should we display the edit item links?
	 * @param bCanSaveSelection True if this class is to display a set of links that allow the user to add the items to a selection.  False otherwise.
	 * @param bShowCheckBox Show check boxes for user to allow them to select which items to delete (or modify)
	 * @param buttonList The buttons with the user can perform actions on, this function may add buttons
	 * @param sbHtml The HTML string buffer that containes the HTML that this function dynamically creates for the user
	 * @param sbExtraForms Conatins hidden forms that do not show up in the user display, but are put into the HTML code anyway.
	 * @param sbExtraFormComeBack Hidden form fields that keep track of the return code path back to the display of this function
	 * @param sbJS javascript
	 * @param caller Where this function was originally called.
	 */
	private static void displayItemAttributes(HttpServletRequest request, ICtgView ctgView, ICatalog ctg, ICategoryTree ctr, ItemDataSource itemDataSource, ISelection selection, int subMenu, String sTitle, boolean bCanViewItems, boolean bCanEditItems, boolean bCanDelItems, boolean bCanBulkEdit, boolean bCanBulkAdd, boolean bCanBulkClone, boolean bBulkEdit, boolean bBulkEditIcm, boolean bBulkAdd, boolean bBulkClone, boolean bBulkCloneIcm, boolean bCanSaveSelection, boolean bShowType, boolean bShowCheckBox, boolean bShowViewDiffsButton, int versionId2, ICategory catSpecAttributesToShow, ButtonList buttonList, StringBuffer sbHtml, StringBuffer sbExtraForms, StringBuffer sbExtraFormComeBack, StringBuffer sbJS, String caller) throws AustinException
	{
		final AustinContext ctx = AustinContext.getCurrentContext();
		
		// catSpecAttributesToShow is the category whose specific attributes are added as columns;
		// null means only the catalog spec's attributes.
		logger.debug("ItemSetView::displayItemAttributes, ctr=" + ctr
				+ ", catSpecAttributesToShow=" + catSpecAttributesToShow);
		// Paired with endIteration at the end of the method, which runs on the empty-result path
		// as well.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("ItemSetView::displayItemAttributes");

		//if has error
		boolean hasError = null != request.getAttribute("error_item_indexs");
		// After a failed bulk submit, the request carries the rejected items, and these replace
		// the data source so that the rows re-render with the user's input.
		if(hasError){
			itemDataSource = new ItemListDataSource(ctg, (List<IItem>)request.getAttribute("error_items"));
		}
		
		// Rows register their input controls on this form; later the form's controls drive the
		// bulk validation JavaScript.
		Form itmListForm = new Form("itm_list_form");
		final boolean isLkp = ctg.isLookupTable();
		final int iPageSize = getPageSize(ctg);
		// Prefetching one page at a time matches the slice that the row loop reads from the data
		// source.
		itemDataSource.setPrefetchSize(iPageSize);
		
		// Bulk add goes on even with an empty data source, because it renders blank rows instead
		// of items.
		if (itemDataSource.size() == 0 && !bBulkAdd)
		{
			sbHtml.append("<table border=0><tr><td>No items were returned.</td></tr></table>\n");
		}
		else
		{
			// A read-only catalog turns off every editing and bulk mode, whatever the caller asked
			// for.
			final boolean bIsModifiable = ctg.isModifiable();
			bCanEditItems = bCanEditItems && bIsModifiable;
			bCanDelItems = bCanDelItems && bIsModifiable;
			bCanBulkEdit = bCanBulkEdit && bIsModifiable;
			bBulkEdit = bBulkEdit && bIsModifiable;
			bBulkEditIcm = bBulkEditIcm && bIsModifiable;
			bBulkClone = bBulkClone && bIsModifiable;
			bBulkCloneIcm = bBulkCloneIcm && bIsModifiable;
			bBulkAdd = bBulkAdd && bIsModifiable;
			
			// Any action that works on chosen rows forces the check box column on.
			bShowCheckBox = bShowCheckBox || bCanDelItems || bCanEditItems || bCanBulkEdit || bCanSaveSelection;
			
			// Recategorize permission, which gates the move and copy buttons further down.
			boolean bCategorize = false;
			int obgId = ctg.getObjectGroupId();
			if(ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__recategorize_items,obgId)
					&& ctg.isModifiable())
			{
				bCategorize = true;
			}
			
			// True in any bulk mode; it adds the item column, switches to the editable form and
			// skips column sorting.
			final boolean bBulkType = bBulkEdit || bBulkEditIcm || bBulkAdd || bBulkClone || bBulkCloneIcm;
			obgId = -1;
			if (null != ctg)
			{
				obgId = ctg.getObjectGroupId();
			}			
			// Lookup tables skip the add permission check, and the result is still limited by
			// modifiability.
			boolean bCanAddItems = 
				ctg.isLookupTable() ?
						true 
						: ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__add_items,obgId);
			bCanAddItems = bCanAddItems && bIsModifiable;
			
			// Same rule as adding: lookup tables skip the clone permission check.
			boolean bCanCloneItems = 
				ctg.isLookupTable() ?
						true 
						: ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__clone_items,obgId);
			bCanCloneItems = bCanCloneItems && bIsModifiable;
	
			// get the item ids
			String pipe_delim_ids = "";
			// Builds the pipe-delimited id list that is carried between submits. It stays empty
			// when ItemAction.actionable reports an actionable request.
			if (!ItemAction.actionable(request))
			{
				pipe_delim_ids = StringUtils.checkString(request.getParameter("pipe_delim_item_ids"),"");
				String doit = StringUtils.checkStringForSecurityExposures(request.getParameter("doit"),"");
				// After a successful clone submit, the old ids are dropped so that only the new
				// items remain.
				if ((doit.equals("bulk_clone_submit") || doit.equals("bulk_clone_icm_submit")) && !hasError)
					pipe_delim_ids = "";
				
				// After a successful add or clone submit, the data source's non-null item ids are
				// appended. Example: clone with items 5 and 9 gives "5|9"; add with request ids
				// "3" and items 5 and 9 gives "3|5|9".
				if ((doit.equals("bulk_add_submit") ||
						doit.equals("bulk_clone_submit") || 
						doit.equals("bulk_clone_icm_submit")) && !hasError)
				{
					for (int x = 0; x < itemDataSource.size(); x++)
					{
						IItem data_source_item = (IItem) itemDataSource.get(x);
						if (null != data_source_item)
						{
							if (!"".equals(pipe_delim_ids))
								pipe_delim_ids += "|";
							
							pipe_delim_ids += data_source_item.getId();
						}
					}
				}
			}
			// The come-back fields are replayed in every form that reloads this page, which keeps
			// the id list, start row and sort state.
			sbExtraFormComeBack.append("<input type=hidden name=pipe_delim_item_ids value="+StringUtils.escapeHtmlToPreventXSS(pipe_delim_ids)+">");

			/* Handle Page repaginate calls. */
			sbExtraFormComeBack.append("<input type=hidden name=repaginate_start_at_row value="+StringUtils.checkInt(request.getParameter("repaginate_start_at_row"), 0)+">");
			
			/* handle table sort columns. */
			String sortCol = request.getParameter("table_sort_column");
			// sort_prop_for_colN is a hidden field written by the header loop below on the
			// previous render, so a column index maps back to its sort property.
			String sortProps = null;
			String sortOrder = request.getParameter("table_sort_order");
			int sortNodeId = Checks.NODE_ID_DEFAULT_VALUE;
			int iSortColIndex = -1;		// this is used when we display a sorted column
			SortingOrderEnum order = SortingOrderEnum.UNDEFINED_ENUM;
			// A null column means no header sort click, which leaves room for the user's default
			// sort.
			if(sortCol != null) // this param is set when the user clicks <- or -> in table header
			{
				sortProps = StringUtils.checkString(request.getParameter("sort_prop_for_col" + sortCol));
			}
			
			// "0" means ascending and "1" means descending; anything else leaves the order
			// undefined.
			if(sortOrder != null && !"".equals(sortOrder)) // this param is set when the user clicks <- or -> in table header
			{
				if(sortOrder.equals("0"))
				{
					order = SortingOrderEnum.ASCENDING_ENUM;
				}
				else if(sortOrder.equals("1"))
				{
					order = SortingOrderEnum.DESCENDING_ENUM;
				}
			}
			//check if user has a default sort order set
			if (!((sortProps==null || sortProps.equals("")) && 
					"primary_key".equalsIgnoreCase(StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.SORT_ITEM_LIST_BY_DEFAULT_ENUM.db,"DEFAULT_INSTANCE")))))
			{
				/* without a requested sort column, the user may want to sort by the display attribute */
				if ((sortProps==null || sortProps.equals("")) &&
						"display_attribute".equalsIgnoreCase(StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.SORT_ITEM_LIST_BY_DEFAULT_ENUM.db,"DEFAULT_INSTANCE"))))
				{
					// With no requested column and a default of display_attribute, sort ascending
					// by the catalog's display attribute. An explicit column always wins over
					// either default.
					INode disp_attr =ctx.getCatalogMgr().getCatalogById(ctg.getId()).getDisplayAttribute();
					order = SortingOrderEnum.ASCENDING_ENUM;				
					sortProps = ItemDataSource.buildSortProperty(disp_attr.getId(), disp_attr.getBasicType());
				}
			}
			else
			{
					// Reached only when no column was requested and the default is primary_key:
					// sort ascending by the spec's primary key node.
					INode pk = ctg.getSpec().getPrimaryKeyNode();
					order = SortingOrderEnum.ASCENDING_ENUM;
					sortProps = ItemDataSource.buildSortProperty(pk.getId(), pk.getBasicType());
			}
			/* if the request is for a sorted display, and this is
			 *  NOT a bulk add call, we need to set the sort property */
			if (!bBulkAdd && sortProps != null && !"".equals(sortProps))
			{
				// Bulk add is excluded above because its blank rows are not read from the data
				// source.
				logger.debug("sortProps is [" + sortProps + "]");
				logger.debug("order is [" + order.toString() + "]");
				itemDataSource.setSortParameters(sortProps, order);
				// Kept so the header loop can mark the matching column as the sorted one.
				sortNodeId = ItemDataSource.getNodeIdFromSortProperty(sortProps);
			}
			
			// need to maintain on the forms, so that the repagination works
			if (sortCol != null && !sortCol.equals("-1") && !sortCol.equals(""))
			{
				// "-1" and "" are both treated as no sort column and stored as an empty value.
				sbExtraFormComeBack.append("<input type=hidden name=table_sort_column value="+StringUtils.escapeHtmlToPreventXSS(sortCol)+">");
			}
			else
			{
				sbExtraFormComeBack.append("<input type=hidden name=table_sort_column value=''>");
			}
			
			if (sortOrder != null && !sortOrder.equals(""))
			{
				sbExtraFormComeBack.append("<input type=hidden name=table_sort_order value='"+StringUtils.escapeHtmlToPreventXSS(sortOrder)+"'>");
			}
			else
			{
				sbExtraFormComeBack.append("<input type=hidden name=table_sort_order value=''>");
			}

			// Links back to the results anchor of this page. It snapshots the come-back fields
			// now, so anything appended to them later is not part of this link.
			final BackLink blBackToPage = new BackLink(request).addNewLink(ctx.getPageURL(subMenu)+"#results", 
					ctx.getMessage(ResourceList.CONTENT_INFO_BACK_TO,
							new Object[]{isLkp ?
									ctx.getMessage(ResourceList.CONTENT_INFO_LOOKUP_TABLE_DETAIL) :
										ctx.getPageTitle(subMenu)}),
										sbExtraFormComeBack.toString());
			
			// Hidden forms and scripts for each web action a row or button may trigger; all of
			// them return through the same back link.
			sbExtraForms.append(ModifyItemsInDataEntryScreenWA.getFormAndJS(blBackToPage));
			sbExtraForms.append(EditSelectionItemsWA.getFormAndJS(blBackToPage));
			sbExtraForms.append(EditColAreaItemWA.getFormAndJS(blBackToPage));
			sbExtraForms.append(ModifyCategorySelectionInDataEntryScreenWA.getFormAndJS(blBackToPage));
			sbExtraForms.append(ModifyColAreaItemsInWorkflowStepScreenWA.getFormAndJS(blBackToPage));
			sbExtraForms.append(DynamicSelectionEditForWorkflowStepWA.getFormAndJS(blBackToPage));
			sbExtraForms.append(ModifyItemWA.getFormAndJS(blBackToPage));
			sbExtraForms.append(ViewItemWA.getFormAndJS(blBackToPage));
			sbExtraForms.append(ViewItemDiffsWA.getFormAndJS(blBackToPage));
			// Template item used to resolve attribute nodes for the headers and as the model for
			// the bulk modify row. In ICM modes it is the first item when one exists, otherwise a
			// new item.
			IItem itm = null;
			
			// if we are in ICM bulk modify mode
			
			if (bBulkCloneIcm || bBulkEditIcm)
			{
				// and if there are items in data source
				if (itemDataSource.size() > 0)
				{
					// ..get the first, and use it as example
					itm = (IItem) itemDataSource.get(0);
				}
				else
				{
					// otherwise..make up a new item
					itm = ctg.newItem();
				}
			}
			else
			{
				// otherwise display attributes, if catSpecAttributesToShow
				// is not null (this category was selected by user)
				itm = ctg.newItem();
			}
			
			// Column keys are attribute node ids as strings. Outside the ICM modes they come from
			// the template item; in the ICM modes they are the union over all items.
			List lDisplayAttrs = new ArrayList();
			
			// if we are NOT in ICM bulk modify
			if (!bBulkCloneIcm && !bBulkEditIcm)
			{
				// if catSpecAttributesToShow is not null
				if (null != catSpecAttributesToShow)
				{
					// if we are in clone, edit or add mode
					if (bBulkClone || bBulkEdit || bBulkAdd)
					{
						// make up an item based on category selected
						itm.addToCategoryMapAndCCMCategories(catSpecAttributesToShow);
					}
					else
					{
						// add attributes specific to this category
						itm.addToCategoryMap(catSpecAttributesToShow);
					}
				}
				// In clone, edit or add mode the chosen category is also registered through
				// addToCategoryMapAndCCMCategories; otherwise only its specific attributes are
				// added to the template.
				lDisplayAttrs = getOrderedListOfAttribsToDisplay(itm);
			}
			else
			{
				// Also adds every item's categories to the template item, so that its getNode can
				// resolve their attributes in the header loop.
				lDisplayAttrs = getUnionOfOrderedListOfAttribsToDisplay(itm, itemDataSource, ctgView);
			}
			
			/* Only Display attributes visible to the specified catalog view */
			if (ctg.isCollaborationArea())
			{
				// Collaboration areas pass an extra false to the collapse.
				lDisplayAttrs = CtgViewUtils.collapseToTopLevel(itm, lDisplayAttrs, false);
			}
			else
			{
				lDisplayAttrs = CtgViewUtils.collapseToTopLevel(itm, lDisplayAttrs);
			}
			
			// The view decides the final order and membership of the columns.
			lDisplayAttrs = ctgView.orderAttribsAsString(itm, lDisplayAttrs, 7);
			// One column per attribute, plus one each for the bulk item column, the check box and
			// the view/edit link. Example: 5 attributes, bulk mode and check boxes give 7.
			final int iColSize = lDisplayAttrs.size()
								+ (bBulkType ? 1:0)
								+ (bShowCheckBox ? 1:0)
								+ ((bCanEditItems || bCanViewItems) ? 1:0);
			String[] asHeaders = new String[iColSize];
			boolean[] sortOrders = new boolean[iColSize];
			
			int iHeaderPos = 0;
			// Column order is fixed as item column, then check box, then attributes; the hidden
			// sort fields below are indexed by this position.
			if (bBulkType)
			{
				asHeaders[iHeaderPos++] = ctx.getMessage(ResourceList.CONTENT_INFO_COMMON_ITEM);
			}
			
			if (bShowCheckBox)
			{
				asHeaders[iHeaderPos++] = UtilBean.getAllCheckBox(ctx.getMessage(ResourceList.CONTENT_INFO_ITEM_ALL), "itm_chkbox");
				// In bulk add the check box header is relabelled as the add-item column instead of
				// select-all.
				if (bBulkAdd)
				{
					asHeaders[iHeaderPos-1] = ctx.getMessage(ResourceList.CONTENT_INFO_ITEM_ADD_ITEM);
				}
			}
			
			StringBuffer sortProperties = new StringBuffer();
			
			ArrayList alDisplayAttrNodes = new ArrayList();
			
			INode attr_node;
			// Keys whose node is null are skipped; hidden nodes are removed from the list and get
			// no header. Only visible attributes reach alDisplayAttrNodes, which the row view uses
			// to build the cells.
			for (Iterator ia = lDisplayAttrs.iterator(); ia.hasNext();)
			{
				String sKey = (String) ia.next();
				attr_node = itm.getNode(Checks.checkNodeId(sKey));
				if (null != attr_node)
				{
					if (attr_node.isHidden())
					{
						ia.remove();
					}
					else
					{
						alDisplayAttrNodes.add(attr_node);
						
						// Only indexed attributes are offered as sortable columns, since sorting
						// is done in the database.
						if (attr_node.isIndexed()) {
							sortOrders[iHeaderPos] = true;
						}
						
						// A missing basic type is treated as string when building the sort
						// property.
						BasicTypeEnum type = attr_node.getBasicType();
						if (type == null) {
							type = BasicTypeEnum.STRING_ENUM;
						}
						// Example: attribute key "12" at header position 2 yields a field named
						// sort_prop_for_col2. The next request reads that field when
						// table_sort_column is 2.
						sortProperties.append("<input type='hidden' name='sort_prop_for_col" + iHeaderPos + "' value='" + ItemDataSource.buildSortProperty(Integer.parseInt(sKey), type) + "'>\n");
						
						// Marks the header of the attribute the data source is currently sorted
						// by.
						if (sortNodeId == attr_node.getId()) {
							iSortColIndex = iHeaderPos;
						}
						
						asHeaders[iHeaderPos++] = getDisplayName(attr_node);
					}
				}
			}
			
			// Pagination and sort clicks resubmit this form to the same page through
			// submit_reload_table_form.
			sbExtraForms.append("<form method='post' name=action_items_form action="+Tools.getURL(subMenu)+">\n");
			String extraFormInfo = sbExtraFormComeBack.toString();
			sbExtraForms.append(extraFormInfo);
			// BackLink to use on other pages besides this
			sbExtraForms.append(new BackLink(request).getIntoForm());
			
			//insert the hidden sort properties into the form
			sbExtraForms.append(sortProperties.toString());
			//insert the action_doit field here
			sbExtraForms.append("<input type='hidden' name='action_doit'>\n");
			sbExtraForms.append("<input type='hidden' name='category_id_list'>\n");
			// Empty when no category tree was given.
			sbExtraForms.append("<input type='hidden' name='category_tree_id' value='"+(null == ctr ? "" : (ctr.getId() + ""))+"'>\n");
			sbExtraForms.append("<input type='hidden' name='catalog_id' value='"+ctg.getId()+"'>\n");
			// version_id is added only when the come-back fields do not already carry one in
			// either quoting style, so the form never has two.
			if(StringUtils.countOccurences(extraFormInfo, "name=version_id") == 0 && (StringUtils.countOccurences(extraFormInfo, "name='version_id'") == 0))
				sbExtraForms.append("<input type='hidden' name='version_id' value='"+ctg.getVersionId()+"'>\n");
			sbExtraForms.append("</form>\n");
			
			/* Create general table bean */
			TableBean table = null;
			// A non-null caller passes the "SelectionFix" tag as an extra TableBean argument.
			if(caller!= null)
				table = new TableBean(
					request, subMenu, sTitle, asHeaders.length, asHeaders,
					null,
					null, 
					null, 
					null,
					"", "SelectionFix"); 
			else
				table = new TableBean(
					request, subMenu, sTitle, asHeaders.length, asHeaders,
					null,
					null, 
					null, 
					null,
					""); 
			
			// Bulk tables get no sortable headers.
			if (!bBulkType)
			{
				table.setSortColumns(sortOrders);
			}
			
			// -1 when no displayed column matches the sort node.
			table.setSortColumn(iSortColIndex);
			table.dontSort(); 
			// need to disable sort, we are doing it in the db
			
			table.setPageSize(
					bBulkEdit || bBulkEditIcm || bBulkClone || bBulkCloneIcm ?
							itemDataSource.size() + 1 :
								iPageSize);
			
			// Bulk add shows all of its blank rows plus the bulk modify row on one page.
			if (bBulkAdd)
			{
				// In the other bulk modes the page size just set is the item count plus one, which
				// puts every item and the modify row on one page.
				table.setPageSize(_bulkAddSize + 1);
			}
			
			// The row view appends rows to the table and registers their controls on itmListForm.
			// Clone and ICM clone share one clone flag.
			final ItemRowView itmRowView = new ItemRowView(
				request, ctgView, alDisplayAttrNodes, table, bCanEditItems, bCanViewItems, bShowCheckBox, bBulkType,
				( bBulkClone || bBulkCloneIcm ), bBulkAdd, bShowViewDiffsButton, versionId2, itmListForm, 
				catSpecAttributesToShow, ctr);
						
			// Collaboration areas require the selection to be a DynamicSelection, because its
			// workflow step id is read from it.
			if (ctg.isCollaborationArea()) 
			{
				int li_CaId = ctx.getWorkflowMgr().getCollaborationAreaByContainer(ctg).getId(); // Step and CollaborationArea id
				DynamicSelection ds = (DynamicSelection)selection; // wf collab context
				int li_step_id = ds.getStepId();
				
				itmRowView.setCollabInfo(li_CaId, li_step_id);
			}
			
			// Lowercase plural entity name used in the move, copy and delete button messages.
			DomainEntityInfo itemDei = ctg.getDomainEntityInfo();
			String strItems = itemDei.getPluralNameAllLower();
			
			/* We don't know the number of items until after we pull them from the DS
			 * so track how many items that have displayed */
			int items_displayed_count = 0;
			// functions for bulk modification
			StringBuffer sbBulkModifyAll = new StringBuffer(5000);
			StringBuffer sbBulkModifyAllDate = new StringBuffer(5000);
			StringBuffer sbBulkModifyAllFlag = new StringBuffer(5000);
			StringBuffer sbBulkModifyAllRel = new StringBuffer(5000);
			
			// Works out the slice to render. Example: 45 items, page size 20, start 40 gives rows
			// 40 to 45. Start 60 gives an end of 45, which is not after 60, so it falls back to
			// rows 0 to 20.
			final int totalItems = itemDataSource.size();
			final int repaginate_start_at_row = StringUtils.checkInt(request.getParameter("repaginate_start_at_row"), 0);
			// An empty source always starts at 0, and the fallback then gives the empty range 0 to
			// 0.
			int itemsStart = totalItems == 0 ? 0 : repaginate_start_at_row;
			final int requestedItemsEnd = itemsStart+iPageSize;
			int itemsEnd = requestedItemsEnd > totalItems ? totalItems : requestedItemsEnd;
			// start row beyond the available items: fall back to the first page
			if (itemsEnd <= itemsStart)
			{
				itemsStart = 0;
				itemsEnd = Math.min(iPageSize, totalItems);
			}
			
				// Bulk modes render the modify-all row from the template item first, then extend
				// the range to every item.
				if (bBulkType)
				{
					// display bulk modify row...
					itmRowView.displayBulkModifyRow(itm);
					itemsEnd = itemDataSource.size();
				}

			/* Create a row for every item */
			if (bBulkAdd && !hasError)
			{
				// Each blank row reuses the same template item, with its id set to the row number
				// 1 to N so that the rows' controls get distinct names.
				for (int x = 0 ; x < _bulkAddSize; ++x)
				{
					++items_displayed_count;

					// Adds row N's line to each set-all JavaScript function, copying from row 0.
					createJs(sbBulkModifyAll, sbBulkModifyAllFlag, sbBulkModifyAllDate, sbBulkModifyAllRel, items_displayed_count);
					
					// create a new item id to count from...
					itm.setId(items_displayed_count);
					itmRowView.addRow(itm, items_displayed_count);
				}
			}
			else
			{
				/* make this prefetch for performance */
				for (final Iterator items = itemDataSource.getItemIterator(ctg, itemsStart, itemsEnd); items.hasNext();)
				{
					// Null entries are skipped and do not advance the row number, so row numbers
					// stay consecutive.
					final IItem item = (IItem) items.next();
					
					if (null != item)
					{
						++items_displayed_count;
						
						// The set-all script lines are needed only for the editable rows shown in
						// bulk modes and error redisplay.
						if (bBulkEdit || bBulkEditIcm || bBulkClone || bBulkCloneIcm || hasError)
						{
							/* We only modify these functions if we need to.
							 * They perform caches of the generated code so that it wont have to regen
							   it each iteration.
							 */
							createJs(sbBulkModifyAll, sbBulkModifyAllFlag, sbBulkModifyAllDate, sbBulkModifyAllRel, items_displayed_count);							
						}
						itmRowView.addRow(item, items_displayed_count);
					}
				}
			}

			/* Javascript that resubmits the action form to repaginate or resort the table */
			String jsFunctionCode =	" //submit repagination form                                                 \n "+
									" function submit_reload_table_form(repaginate_start_at_row, dummy, indexOfColumnToSort) { \n "+
									"     var f = document.action_items_form;                                    \n ";
			// With check boxes, the checked ids are sent along, so the selection survives a page
			// change or a re-sort.
			if (bShowCheckBox)
			{
				jsFunctionCode +=	"     var ids = getListOfItems();                                        \n "+
									"     f.pipe_delim_item_ids.value = ids;                                 \n ";
			}
			// The second argument from the table is written to table_sort_order, which the next
			// request reads as "0" or "1".
			jsFunctionCode +=	"     f.repaginate_start_at_row.value = repaginate_start_at_row;             \n "+
								"     f.table_sort_column.value = indexOfColumnToSort;             \n "+
								"     f.table_sort_order.value = dummy;             \n "+
								"     f.submit();                                                            \n "+
								" }                                                                          \n ";
			
			/* Submits the modify items form for the items selected in the check boxes */
			String javascriptHack = 
				" function modifyitemsindataentryscreen_webaction(f, arg0, arg1, arg2, arg3, arg4) \n"+
				" {    \n"+
				"      \n"+
				"     if(arg0 == null) return false;        f.catalog_id.value=arg0; \n"+
				"      \n"+
				"     // overwrite the item ids with the ones selected in checboxes \n"+
				"     // if this is set up with -1 as item id, only when the edit button is clicked  \n"+
				"     if(arg1 == -1) \n"+
				"     { \n"+
				"         arg1 = getListOfItems(); \n"+
				"          \n"+
				"         if(arg1 == '') \n"+
				"         { \n"+
				"             showError(\""+ctx.getMessage(ResourceList.CONTENT_INFO_CATEGORY_SELECT_ATLEAST_ONE_ITEM)+"\"); \n"+
				"             return false; \n"+
				"         } \n"+
				"     } \n"+
				"      \n"+
				"     if(arg1 == null) return false;        f.item_ids.value=arg1; \n"+
				"     if(arg2 == null) return false;        f.version_id.value=arg2; \n"+
				"     if(arg3 == null) return false;        f.category_tree_id.value=arg3; \n"+
				"     if(arg4 == null) return false;        f.category_id.value=arg4; \n"+
				"     f.submit();return false; \n"+
				" } \n";
			// This script replaces the generated modifyitemsindataentryscreen_webaction. An item
			// id of -1, as passed by the modify buttons below, is replaced with the checked items,
			// and a click with nothing checked shows an error instead of submitting.
			sbJS.append(javascriptHack);
			
			if (bBulkType)
			{
				// Bulk add gets a per-row validator, check_item_by_row, built from the form's
				// controls. Other bulk modes use the form's own validation code.
				if(bBulkAdd)
				{
					StringBuffer jsCode=new StringBuffer();
					jsCode.append("function check_item_by_row(itemId){\n"+
							"  var val_res = \"\";\n"+
							"  var res = \"\";\n");
					
					InputCtrl ctrl;
					
					String ctrlname;
					String itemvalidated;
					
					int current_id;
					// Controls are grouped by the item number in their names, and each new number
					// opens an if block keyed on itemId. This relies on the controls of one row
					// being consecutive.
					Iterator it = itmListForm.getCtrls().iterator();
					boolean first_item = true;
					int last_item = Checks.checkItemId(null);
					while (it.hasNext()) {
					    ctrl = (InputCtrl) it.next();
					    ctrlname=ctrl.getName();
					    // Takes the text from position 3 up to the first underscore. Example:
					    // "ita3_45" gives "3". The parse runs before the type check below, so
					    // every control name must have this form.
					    itemvalidated=ctrlname.substring(3, ctrlname.indexOf("_"));
					    current_id=Integer.parseInt(itemvalidated);
					    // Attribute controls and control groups add no validator code of their
					    // own.
					    if(ctrl instanceof AttrCtrl||ctrl instanceof CtrlGroup){
					    	continue;
					    }
					    
					    if(last_item != current_id){
					    	if(!first_item)
					    		jsCode.append("  }\n");
					    	jsCode.append("  if(itemId=="+current_id+") {\n");
					    	last_item=current_id;
					    	first_item=false;
					    }
				
					    IInputValidator validator = ctrl.getCtrlValidator();
					    if (validator != null)
					    {
					    	// Each failed validator adds its message and a newline to the result,
					    	// so an empty result means the row is valid.
					    	jsCode.append("    val_res =");
					    	validator.render(jsCode);
					    	jsCode.append(";\n");		    	
					    	jsCode.append("  if(val_res != \"\") res += val_res + \"\\n\";\n");
					    }
					}
					// Closes the last item block and the function.
					jsCode.append("  }\n");
					
					jsCode.append("  return res;\n");
					jsCode.append("  }\n");
					sbJS.append(jsCode.toString());
				}
				else
					sbJS.append(itmListForm.getJSValidationCode());
				
				// set_value_for_all copies row 0's value for an attribute into every rendered row.
				// The buffers are chosen by type: date, flag, relationship or plain value.
				sbJS.append(
					"function set_value_for_all(sAttribId, bDate, bFlag, bRel)\n"+
					"{\n"+
					"    var f = document.itm_list_form;\n"+
					"    if (bDate)\n"+
					"    {\n"
						+sbBulkModifyAllDate+"    }\n"+
					"    else if (bFlag)\n"+
					"    {\n"
						+sbBulkModifyAllFlag+"    }\n"+
					"    else if(bRel)\n"+
					"    {\n"
						+sbBulkModifyAllRel+"    }\n"+
					"    else\n"+
					"    {\n"
						+sbBulkModifyAll+"    }\n"+
					"}\n");

				/* For bulk modify functions we need to change the form object to the one for the item listing */
				sbHtml.append("<form method='post' name='itm_list_form' action='"+Tools.getURL(subMenu)+"' onsubmit='return "+itmListForm.getJSCheckFunction()+"'>\n");
				// The doit value starts as bulk_edit_submit for every bulk mode.
				sbHtml.append("<input type='hidden' name='doit' value='bulk_edit_submit'>\n");
				// The id list, selected category and type flag are resent, so a rejected submit
				// can rebuild the same screen.
				sbHtml.append("<input type='hidden' name='pipe_delim_item_ids' value='"+StringUtils.escapeHtmlToPreventXSS(pipe_delim_ids)+"'>\n");
				sbHtml.append("<input type='hidden' name='catalog_id' value='"+ctg.getId()+"'>\n");
				sbHtml.append("<input type='hidden' name='selected_category' value='"+StringUtils.escapeHtmlToPreventXSS(StringUtils.checkString(request.getParameter("selected_category"),""))+"'>\n");
				sbHtml.append("<input type='hidden' name='show_type' value='"+bShowType+"'>\n");
				sbHtml.append(new BackLink(request).getIntoForm());
			}
			else
			{
				// Outside bulk modes this form has no action; it only groups the check boxes that
				// scripts read by name.
				sbHtml.append("<form name='itm_list_form'>\n");
			}
						
			// Renders only the current page. The total count and start row drive the pager, which
			// calls submit_reload_table_form.
			sbHtml.append(table.displayPartialTable(itemDataSource.size(),repaginate_start_at_row,"submit_reload_table_form",jsFunctionCode));
			
			if (bShowCheckBox)
			{
				// Sets the select-all box from the state of the row check boxes after the table is
				// written.
				sbHtml.append("<script language=\"JavaScript\">\n"
						+ "check_all_checkboxes_state(document.itm_list_form.all_itm_chkbox,document.itm_list_form.itm_chkbox);\n"
						+ "</script>\n");
			}
			sbHtml.append("</form>");
			
			// Modify buttons for regular catalogs; lookup tables get theirs further down, only
			// when bulk edit is allowed.
			if (!ctg.isLookupTable())
			{
				// if this is a regular catalog
				int iCtrId = SessionBeanBasket.getCatTree().getBean().getId();
				// The category id stays -3 when no category was chosen, and the tree id comes from
				// the session unless ctr is given.
				int iCatId = -3;
				
				logger.debug("ItemSetView.displayItemAttributes, ctr.getId="
						+ (null != ctr ? (ctr.getId() + "") : "null"));
				if (null != ctr)
				{
					iCtrId = ctr.getId();
				}
				
				if (null != catSpecAttributesToShow)
				{
					iCatId = catSpecAttributesToShow.getId();
				}

				// In a collaboration area the button edits the area's items in the selection's
				// workflow step.
				if (ctg.isCollaborationArea()) 
				{
					int li_CaId = ctx.getWorkflowMgr().getCollaborationAreaByContainer(ctg).getId(); // Step and CollaborationArea id
					DynamicSelection ds = (DynamicSelection)selection; // wf collab context
					int li_step_id = ds.getStepId();
					String li_Entry_Ids = "-1";
					
					buttonList.addButton(
						new ModifyColAreaItemsInWorkflowStepScreenWA(
							li_CaId, 
							li_step_id,
							li_Entry_Ids,
							selection.getId()).getSubmit(ctx.getMap(8251), true));
				}
				else
				{
					// The "-1" item list makes the script override above substitute the checked
					// items when this button is clicked.
					buttonList.addButton(new ModifyItemsInDataEntryScreenWA(ctg.getId(), "-1",ctg.getVersionId(), iCtrId, iCatId, "false").getSubmit(ctx.getMap(8251), true));
				}
				
				// Picks the edit-all action from the context. With no selection, all data source
				// ids are used. A whole-catalog selection, a selection over a collaboration area
				// and any other selection each get their own action.
				WebAction action = null;
				/* if the selection object is null, we are dealing with the catalog overall, so we call
				 * the regular modify items button action */
				if (null == selection)
				{
					// get the ids for the items, use the data source, not from the form.
					int[] ids = itemDataSource.getIdSource().getIds();
					String pipe_delim = "";
					
					// loop through ids, put them into a '|' deliminated list.
					for (int x = 0; x < ids.length; ++x)
					{
						// Each id is followed by a pipe; example: ids 5 and 9 give "5|9|".
						pipe_delim += ids[x] + "|";
					}
					
					action = new ModifyItemsInDataEntryScreenWA(ctg.getId(), pipe_delim, ctg.getVersionId(), iCtrId, iCatId, "false");
				}
				else if (selection.getType().equals(SelectionTypeEnum.ENTIRECATALOG_ENUM.db))
				{
					action = new ModifyCategorySelectionInDataEntryScreenWA(ctg.getId(), iCtrId, iCatId, -1, ""); 
				}
				else if (selection.getContainer().isCollaborationArea())
				{
					int li_CaId = ctx.getWorkflowMgr().getCollaborationAreaByContainer(selection.getContainer()).getId(); // Step and CollaborationArea id
					DynamicSelection ds = (DynamicSelection)selection; // wf collab context
					int li_step_id = ds.getStepId();
					int li_Entry_Id = -1;
					
					action = new DynamicSelectionEditForWorkflowStepWA(
						li_CaId,
						selection.getId(),
						li_step_id,
						li_Entry_Id,
						"");
				}
				else
				{
					action = new EditSelectionItemsWA(ctg.getId(), selection.getId());
				}
                
                // In simplified simple search, static and dynamic selections get no edit-all
                // button; every other case adds it.
                boolean ss = Utils.isSimplifiedSimpleSearch();                
                if(ss && selection!=null && (selection instanceof StaticSelection || selection instanceof DynamicSelection)) {
                    // no modify button for static and dynamic selections in simplified simple search
                }
                else{
                  buttonList.addButton(action.getSubmit(ctx.getMap(8250),true));
                }
			}
			
			// At most one bulk submit button is added, in the order add, clone, ICM clone, edit,
			// ICM edit. The add and clone modes also need the matching permission.
			if (bBulkAdd && bCanAddItems)
			{
				buttonList.addButton(
					UtilBean.getSubmitButtonJS(ctx.getMap(8194),
					"onClick='check_bulk_add_form(); return false'",true));
			}
			else if (bBulkClone && bCanCloneItems)
			{
				buttonList.addButton(
					UtilBean.getSubmitButtonJS(
						ctx.getMap(8194),
						"onClick='check_bulk_clone_form(\"bulk_clone_submit\"); return false'",
						true));
			}
			else if (bBulkCloneIcm && bCanCloneItems)
			{
				buttonList.addButton(
					UtilBean.getSubmitButtonJS(ctx.getMap(8194),
					"onClick='check_bulk_clone_form(\"bulk_clone_icm_submit\"); return false'",
					true));
			}
			else if (bBulkEdit)
			{
				// display bulk modify submit...
				buttonList.addButton(
					UtilBean.getSubmitButtonJS(ctx.getMap(8213), 
					"onClick='check_bulk_edit_form(\"bulk_edit_submit\"); return false'",
					true));
			}
			else if (bBulkEditIcm)
			{
				// display bulk modify submit...
				buttonList.addButton(
					UtilBean.getSubmitButtonJS(ctx.getMap(8213),
					"onClick='check_bulk_edit_form(\"bulk_edit_icm_submit\"); return false'",
					true));
			}
			
			// Dropdown of the catalog's category trees. It selects the session's tree, or the
			// primary tree when the session id is invalid.
			if ((bCanEditItems || bCanSaveSelection) && !isLkp)
			{
				// display drop down with tree choices
				ArrayList ctrs = ctg.getCategoryTreeList();
				String[] selectValues = new String[ctrs.size()];
				String[] selectTxts = new String[ctrs.size()];
				
				for (int i = 0; i < ctrs.size(); i++)
				{
					ICategoryTree ctr2 = (ICategoryTree) ctrs.get(i);
					selectValues[i] = Integer.toString(ctr2.getId());
					selectTxts[i] = ctr2.getName();
				}
				
				int iSelectedCtrId =  SessionBeanBasket.getCatTree().getBean().getId();
				if(!Checks.isCategoryTreeIdValid(iSelectedCtrId))
				{
					/* Use the catalog's primary category tree */
					iSelectedCtrId = ctg.getPrimaryCategoryTreeId();
				}
				final String sdd = "category_tree_id";
				buttonList.addButton("<form style='display:inline;' name='category_tree_id_form'>"+
					UtilBean.dropDown(sdd, selectValues, selectTxts,
					Integer.toString(iSelectedCtrId), "")+
					"</form>");
			}
			
			// Hidden form and button for editing the selected hierarchy, plus move and copy
			// buttons when recategorizing is allowed.
			if (bCanEditItems && !isLkp)
			{
				sbExtraForms.append("<form method='post' name=edit_category_tree_form action="+Tools.getURL(106)+" >\n"); // Category Tree Edit
				sbExtraForms.append("<input type=hidden name=doit value='edit'>");
				sbExtraForms.append("<input type=hidden name=ctr_id value=''>");
				sbExtraForms.append(blBackToPage.getIntoForm());
				sbExtraForms.append("</form>");
				buttonList.addButton(
					UtilBean.getSubmitButtonJS(ctx.getImage(1658), 
					ctx.getMessage(ResourceList.CONTENT_INFO_ITEM_EDIT_SELECTED_HIERARCHY_ATTRIBUTES),
					"onClick='submit_category_tree_edit_form(); return false'",
						true, null));
				
				if(bCategorize)
				{
					buttonList.addButton(
							UtilBean.getSubmitButtonJS(ctx.getImage(6585), 
							ctx.getMessage(ResourceList.CONTENT_INFO_MOVE_ITEMS_INTO_CATEGORY,new Object[]{strItems})+"\n"+
							ctx.getMessage(ResourceList.CONTENT_INFO_UNCATEGORIZE_ITEMS,new Object[]{strItems}),
							"onClick='submit_mv_cp_items_form(\"recategorize\"); return false'",
								true, null));
					buttonList.addButton(
							UtilBean.getSubmitButtonJS(ctx.getImage(6587), 
							ctx.getMessage(ResourceList.CONTENT_INFO_COPY_ITEMS_INTO_CATEGORY,new Object[]{strItems}),
							"onClick='submit_mv_cp_items_form(\"copy\"); return false'",
								true, null));
				}
			}
			
			// Save-as-selection form and button. The append option lists this catalog's static
			// selections on which the user may edit rules.
			if (bCanSaveSelection)
			{
				sbExtraForms.append("<form method='post' name=save_as_static_selection_form action="+Tools.getURL(135)+">\n"); //Save As
				sbExtraForms.append("<input type='hidden' name='doit' value='new'>\n");
				sbExtraForms.append("<input type='hidden' name='selection_id'>\n");
				sbExtraForms.append("<input type='hidden' name='catalog_id'>\n");
				sbExtraForms.append("<input type='hidden' name='version_id'>\n");
				sbExtraForms.append("<input type='hidden' name='category_tree_id'>\n");
				sbExtraForms.append("<input type='hidden' name='selected_item_ids'>\n");
				sbExtraForms.append(blBackToPage.getIntoForm());
				sbExtraForms.append("</form>");
				
				final GenCtgSelSelection sels[] =
					GenCtgSelSelectionTable.getByCtgIdType(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						ctx.getCompanyId(),
						ctg.getId(),
						Const.MAX_VERSION,
						SelectionTypeEnum.STATICSELECTION_ENUM.db);
				
				// Becomes true only if at least one selection passed the permission check; the
				// checkbox is disabled otherwise.
				boolean showAppendOption = false;
				ArrayList al_values = new ArrayList();
				ArrayList al_texts = new ArrayList();
				
				// appened a selection
				for(int x = 0; x < sels.length; ++x)
				{
					final int selectionObgId = sels[x].getObjectGroupId();
					if(ctx.getSecurityContext().hasAccess(ObjectActionInfo.Selection__edit_rule, selectionObgId))
					{
						al_values.add(Integer.toString(sels[x].getSelectionId()));
						al_texts.add(sels[x].getSelectionName());
						
						  showAppendOption = true;
					}
				}
				
				final InputCtrl selectionDropDown = UtilBean.dropDownCtrl("selectionDropDown",
						(String[])al_values.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY),
						(String[])al_texts.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY),
						"",
						"",
						true);
				
				final CheckboxInputCtrl checkForAppend = new CheckboxInputCtrl("checkForAppend","true",false);
				checkForAppend.setDisabled(!showAppendOption);

				// The flag tells the save script whether the append controls exist on the page.
				buttonList.addButton(
					UtilBean.getSubmitButtonJS(ctx.getImage(6582),
					ctx.getMessage(ResourceList.CONTENT_INFO_SAVE_ITEMS_IN_HIERARCHY),
					"onClick='submit_save_selections_form("+showAppendOption+"); return false'",
					true, null));
				
				if(showAppendOption)
				{
					// The append form is opened and closed across three separate button entries,
					// so they must stay in this order.
					buttonList.addButton("<form name=append_selection_form>&nbsp;"+
						ctx.getMessage(ResourceList.CONTENT_INFO_APPEND_TO_SELECTION) +
						checkForAppend.toString());
					buttonList.addButton(selectionDropDown.toString());
					buttonList.addButton("</form>");
				}
			}
			
			// Add a newline between the edit/save, move/copy and delete buttons
			if (!isLkp && bCanSaveSelection)
			{
				// Starts a new button row after the save controls, and only for catalogs that are
				// not lookup tables.
				buttonList.newLine();
			}
			
			if (bCanDelItems)
			{
				buttonList.addButton(UtilBean.getSubmitButtonJS(ctx.getImage(1653), 
				ctx.getMessage(ResourceList.CONTENT_INFO_DELETE_SELECTED_ITEMS,new Object[]{strItems}),
				"onClick='submit_rm_items_form(); return false'",
					true, null));
			}
			
			// Lookup tables get their modify button here, with the same "-1" item list that is
			// replaced by the checked items.
			if (ctg.isLookupTable() && bCanBulkEdit && bCanEditItems)
			{
				int iCtrId = SessionBeanBasket.getCatTree().getBean().getId();
				int iCatId = -3;
				
				if (null != ctr)
				{
					iCtrId = ctr.getId();
				}
				
				buttonList.addButton(new ModifyItemsInDataEntryScreenWA(ctg.getId(), "-1", ctg.getVersionId(), iCtrId, iCatId, "false").getSubmit(ctx.getMap(8251), true));
			}
			
			// The bulk add entry button opens bulk add for the chosen category's tree, or for ctr,
			// or for the default tree.
			if (bCanBulkAdd && bCanAddItems)
			{
				final int iCtrId = 
					null == catSpecAttributesToShow ? 
							(null == ctr ? 
									Checks.CATEGORY_TREE_ID_DEFAULT_VALUE :
									ctr.getId())
							: catSpecAttributesToShow.getCategoryTreeId();
				// The category is preselected only if it is a leaf, or if its tree allows items on
				// inner categories; otherwise the default id is used.
				final int iCatId = 
					(null != catSpecAttributesToShow && 
							(!catSpecAttributesToShow.hasChildren() ||
									!catSpecAttributesToShow.getCategoryTree().itemsOnlyOnLeaves())) ?
											catSpecAttributesToShow.getId() :
											Checks.CATEGORY_ID_DEFAULT_VALUE;
				ItemNodeView.displayAddBulkAddButton(buttonList, blBackToPage, ctg, iCtrId, iCatId, false, true);
			}
			
		}
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("ItemSetView::displayItemAttributes");
	}
	
	/*
	 * Determines the list of attributes which should be displayed for a set of items.
	 * The list contains attributes on the general spec and the category specific specs of all items
	 */
	public static List getUnionOfOrderedListOfAttribsToDisplay(IItem itm, ItemDataSource itemDataSource, ICtgView ctgView) throws AustinException
	{
		// Category and spec ids are tracked as strings, so each category and each spec is handled
		// once across all items.
		HashSet spec_id_union = new HashSet();
		HashSet category_id_union = new HashSet();
		List t_lDisplayAttrId = new ArrayList();
		List lDisplayAttrId = new ArrayList();
	
		ISpec spc = itm.getCatalog().getSpec();
		
		// Starts with the catalog spec's attributes, ordered by the view for the template item.
		t_lDisplayAttrId.addAll(spc.getOrderedAttributeList());
		
		lDisplayAttrId.addAll(ctgView.orderAttribsAsString(itm, t_lDisplayAttrId, 7));
		
		// An empty data source returns just the catalog spec's attributes.
		for (int x = 0; x < itemDataSource.size(); ++x)
		{
			// reset the per-item attribute list.
			t_lDisplayAttrId = new ArrayList();
	
			final IItem temp_itm = (IItem) itemDataSource.get(x);
			final ArrayList categories = temp_itm.getCategories();
			
			for (final Iterator j = categories.iterator(); j.hasNext();)
			{
				final ICategory category = (ICategory) j.next();
				
				// Each category is added only once to the template's category map, which lets the
				// template resolve that category's attribute nodes later.
				if (!category_id_union.contains(Integer.toString(category.getId())))
				{
					itm.addToCategoryMap(category);
					category_id_union.add(Integer.toString(category.getId()));
					
					// Only specs not seen on an earlier category add attributes, so a spec shared
					// by several items is listed once.
					final ArrayList specs = category.getItemSpecs(temp_itm.getCatalog(), false);
					
					for (final Iterator i = specs.iterator(); i.hasNext();)
					{
						final ISpec temp_spec = (ISpec) i.next();
						
						if (!spec_id_union.contains(Integer.toString(temp_spec.getId())))
						{
							t_lDisplayAttrId.addAll(temp_spec.getOrderedAttributeList());
							
							spec_id_union.add(Integer.toString(temp_spec.getId()));
						}
					}
				}
			}
			
			// Each item's new attributes are ordered by the view in that item's own context before
			// being appended.
			lDisplayAttrId.addAll(ctgView.orderAttribsAsString(temp_itm, t_lDisplayAttrId, 7));
		}
		
		// A final pass orders the whole union in the template item's context.
		lDisplayAttrId = ctgView.orderAttribsAsString(itm, lDisplayAttrId, 7);
		
		return lDisplayAttrId;
	}
	
	/*
	 * Determines the list of attributes which should be displayed for an item.
	 * The list contains attributes on the general spec and all available category specific specs
	 */
	public static ArrayList getOrderedListOfAttribsToDisplay(IItem itm) throws AustinException
	{
		// Keeps the spec's ordered attribute list, limited to keys in its attribute-name map, and
		// then appends the item's category-specific attributes. These depend on the categories
		// already added to the item.
		ISpec spec = itm.getCatalog().getSpec();
		
		/* Get all attributes, then keep them in the order of the spec's ordered attribute list */
		ArrayList alDisplayAttrIdUnsorted = null;
		
		if (alDisplayAttrIdUnsorted == null)
		{
			// The keys of this map define which spec attributes are eligible.
			HashMap hmAllAttribs = spec.getAttributeNodeNames();
			alDisplayAttrIdUnsorted = new ArrayList(hmAllAttribs.size());
			
			for(Iterator ia = hmAllAttribs.keySet().iterator();ia.hasNext();)
			{
				String sKey = (String)ia.next();
				alDisplayAttrIdUnsorted.add(sKey);
			}
		}
		
		ArrayList alAllAttribs = spec.getOrderedAttributeList();
	
		/* Order */
		ArrayList alDisplayAttrId = new ArrayList(alDisplayAttrIdUnsorted.size());
		
		// The ordered list fixes the output order; the map only filters.
		for(Iterator ia = alAllAttribs.iterator();ia.hasNext();)
		{
			String sKey = (String)ia.next();
			if (alDisplayAttrIdUnsorted.contains(sKey))
			{
				alDisplayAttrId.add(sKey);
			}
		}
		
		/* Also display category specific attributes */
		ArrayList catSpecAttribs = itm.getOrderedCategorySpecificAttributeList();
		
		alDisplayAttrId.ensureCapacity(alDisplayAttrId.size()+catSpecAttribs.size()); // reserve space
		// Category attributes always come after the catalog spec attributes.
		alDisplayAttrId.addAll(catSpecAttribs);
		
		return alDisplayAttrId;
	}

	/**
	 * Appends row N's lines to each set-all function. Fields of row N are named "ita" plus N, an
	 * underscore and the attribute id, and each is filled from the same field of row 0. Example: N
	 * 3 and attribute 45 copy f["ita0_45"] into f["ita3_45"].
	 */
	private static void createJs(StringBuffer sbBulkModifyAll,
			StringBuffer sbBulkModifyAllFlag, StringBuffer sbBulkModifyAllDate,
			StringBuffer sbBulkModifyAllRel, int items_displayed_count) {
		// cache the namespace info so that we don't keep recalculating it.
		final String sJSFieldNamePrefix = "ita" + items_displayed_count + "_"; 
		// Row 0 is the bulk modify row that the user fills in once.
		final String sJSFieldNamePrefixForAll = "ita" + 0 + "_";

		// Checks that the field exists, since not every row has every attribute.
		sbBulkModifyAll.append(
				"       if(f[\"" +sJSFieldNamePrefix+"\" + sAttribId  ] != f.undefined){\n"+
				"          f[\"" +sJSFieldNamePrefix+"\" + sAttribId  ].value =           f[\"" + sJSFieldNamePrefixForAll+"\" + sAttribId  ].value;\n"+
				"       }\n");
		
		// Flags are check boxes, so the checked state is copied instead of the value.
		sbBulkModifyAllFlag.append(
				"       if(f[\"" +sJSFieldNamePrefix+"\" + sAttribId  ] != f.undefined){\n"+
				"          f[\"" +sJSFieldNamePrefix+"\" + sAttribId  ].checked =           f[\"" + sJSFieldNamePrefixForAll+"\" + sAttribId  ].checked;\n"+
				"       }\n");
		
		// Dates also re-enable the target field after copying the value.
		sbBulkModifyAllDate.append(
				"       if(f[\"" +sJSFieldNamePrefix+"\" + sAttribId] != null){\n"+
				"          f[\"" +sJSFieldNamePrefix+"\" + sAttribId].value =           f[\"" + sJSFieldNamePrefixForAll+"\" + sAttribId].value;\n"+
				"          f[\"" +sJSFieldNamePrefix+"\" + sAttribId].disabled  = false;\n"+
				"      }\n");
		
		// Relationships span two inputs, the catalog part and the primary key part, and both are
		// copied.
		sbBulkModifyAllRel.append(
				"       if(f[\"" +sJSFieldNamePrefix+"\" + sAttribId + \"" + RelationshipCtrl.CTG_CTRL_NAME_SUFFIX + "\"] != f.undefined){\n"+
				"          f[\"" +sJSFieldNamePrefix+"\" + sAttribId + \"" + RelationshipCtrl.CTG_CTRL_NAME_SUFFIX + "\"].value =           f[\"" + sJSFieldNamePrefixForAll+"\" + sAttribId + \"" + RelationshipCtrl.CTG_CTRL_NAME_SUFFIX + "\"].value;\n"+
				"          f[\"" +sJSFieldNamePrefix+"\" + sAttribId + \"" + RelationshipCtrl.PRIM_KEY_CTRL_NAME_SUFFIX + "\"].value =           f[\"" + sJSFieldNamePrefixForAll+"\" + sAttribId + \"" + RelationshipCtrl.PRIM_KEY_CTRL_NAME_SUFFIX + "\"].value;\n"+
				"       }\n");
	}
}

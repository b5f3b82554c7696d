package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

//Description: Executes SQL queries/DMLs defined in QueryXML
//
public class QueryExec {
	
	/**
	 * Each query comes as a pair. The method ending in Q only builds the IQuery. The method
	 * without Q builds it the same way and executes it at once. Use the Q form when a caller needs
	 * a different result processor or wants to run the query later.
	 */
	public static String[][] getModifiedAttrsItemIds(AustinContext context,int arg_prdcat_node_id,int arg_scdcat_node_id,int arg_trdcat_node_id,int arg_attribute_node_id,int arg_status,int arg_feed_id,int arg_feed_run_id,int arg_locale_id,int arg_request_keys_seq_id,int arg_start_index)
	throws AustinException
	{
		// execute() with no processor is cast to String[][]. A result of any other type throws
		// ClassCastException here.
		return (String[][])getModifiedAttrsItemIdsQ(context,arg_prdcat_node_id,arg_scdcat_node_id,arg_trdcat_node_id,arg_attribute_node_id,arg_status,arg_feed_id,arg_feed_run_id,arg_locale_id,arg_request_keys_seq_id,arg_start_index)
		.execute();
	}
	public static IQuery getModifiedAttrsItemIdsQ(AustinContext context,int arg_prdcat_node_id,int arg_scdcat_node_id,int arg_trdcat_node_id,int arg_attribute_node_id,int arg_status,int arg_feed_id,int arg_feed_run_id,int arg_locale_id,int arg_request_keys_seq_id,int arg_start_index)
	{
		// No names are passed to newQuery, so a value's position in aiParams is all that ties it
		// to the query. Reordering this list changes which value lands where, even if the
		// signature is left alone.
		int[] aiParams = {arg_prdcat_node_id,arg_scdcat_node_id,arg_trdcat_node_id,arg_attribute_node_id,arg_status,arg_feed_id,arg_feed_run_id,arg_locale_id,arg_request_keys_seq_id,arg_start_index};
		// null stands for no string parameters. Compare getSelectionsFullInfoByCompanyHiddenQ,
		// which passes a one-element String array.
		return context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ATTRS_ITEM_IDS, aiParams, null);
	}
	/**
	 * This takes the same ten int positions as getModifiedIcmsItemIds, so one argument list can be
	 * passed to both the count and the id query.
	 */
	public static int getModifiedIcmsItemsCount(AustinContext context,int arg_prdcat_node_id,int arg_scdcat_node_id,int arg_trdcat_node_id,int arg_ctgmap_id,int arg_item_status,int arg_feed_id,int arg_feed_run_id,int arg_locale_id,int arg_request_keys_seq_id,int arg_start_index)
	throws AustinException
	{
		// Only element [0] of the int[] from Int1DProcessor.inst(true) is returned, and any
		// further elements are dropped. An empty array makes the index throw
		// ArrayIndexOutOfBoundsException rather than give zero. A result that is not an int[]
		// throws ClassCastException at the cast.
		return (int)((int[])getModifiedIcmsItemsCountQ(context,arg_prdcat_node_id,arg_scdcat_node_id,arg_trdcat_node_id,arg_ctgmap_id,arg_item_status,arg_feed_id,arg_feed_run_id,arg_locale_id,arg_request_keys_seq_id,arg_start_index)
		.execute(Int1DProcessor.inst(true)))[0];
	}
	public static IQuery getModifiedIcmsItemsCountQ(AustinContext context,int arg_prdcat_node_id,int arg_scdcat_node_id,int arg_trdcat_node_id,int arg_ctgmap_id,int arg_item_status,int arg_feed_id,int arg_feed_run_id,int arg_locale_id,int arg_request_keys_seq_id,int arg_start_index)
	{
		// Same ten-int layout as getModifiedIcmsItemIdsQ, in the same order.
		int[] aiParams = {arg_prdcat_node_id,arg_scdcat_node_id,arg_trdcat_node_id,arg_ctgmap_id,arg_item_status,arg_feed_id,arg_feed_run_id,arg_locale_id,arg_request_keys_seq_id,arg_start_index};
		return context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ICMS_ITEMS_COUNT, aiParams, null);
	}
	public static String[][] getModifiedIcmsItemIds(AustinContext context,int arg_prdcat_node_id,int arg_scdcat_node_id,int arg_trdcat_node_id,int arg_ctgmap_id,int arg_item_status,int arg_feed_id,int arg_feed_run_id,int arg_locale_id,int arg_request_keys_seq_id,int arg_start_index)
	throws AustinException
	{
		return (String[][])getModifiedIcmsItemIdsQ(context,arg_prdcat_node_id,arg_scdcat_node_id,arg_trdcat_node_id,arg_ctgmap_id,arg_item_status,arg_feed_id,arg_feed_run_id,arg_locale_id,arg_request_keys_seq_id,arg_start_index)
		.execute();
	}
	public static IQuery getModifiedIcmsItemIdsQ(AustinContext context,int arg_prdcat_node_id,int arg_scdcat_node_id,int arg_trdcat_node_id,int arg_ctgmap_id,int arg_item_status,int arg_feed_id,int arg_feed_run_id,int arg_locale_id,int arg_request_keys_seq_id,int arg_start_index)
	{
		// arg_ctgmap_id and arg_item_status sit at positions four and five. The attribute variant
		// puts arg_attribute_node_id and arg_status there instead.
		int[] aiParams = {arg_prdcat_node_id,arg_scdcat_node_id,arg_trdcat_node_id,arg_ctgmap_id,arg_item_status,arg_feed_id,arg_feed_run_id,arg_locale_id,arg_request_keys_seq_id,arg_start_index};
		return context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ICMS_ITEM_IDS, aiParams, null);
	}
	public static int getDeletedItemsCount(AustinContext context,int arg_prdcat_id,int arg_scdcat_id,int arg_trdcat_id,int arg_feed_id,int arg_feed_run_id,int arg_locale_id)
	throws AustinException
	{
		// As with the other counts, only element [0] is returned, and an empty result array throws
		// ArrayIndexOutOfBoundsException.
		return (int)((int[])getDeletedItemsCountQ(context,arg_prdcat_id,arg_scdcat_id,arg_trdcat_id,arg_feed_id,arg_feed_run_id,arg_locale_id)
		.execute(Int1DProcessor.inst(true)))[0];
	}
	public static IQuery getDeletedItemsCountQ(AustinContext context,int arg_prdcat_id,int arg_scdcat_id,int arg_trdcat_id,int arg_feed_id,int arg_feed_run_id,int arg_locale_id)
	{
		// Same six-int layout as getDeletedItemIdsQ, in the same order.
		int[] aiParams = {arg_prdcat_id,arg_scdcat_id,arg_trdcat_id,arg_feed_id,arg_feed_run_id,arg_locale_id};
		return context.getDBContext().newQuery(QueryXML.GET_DELETED_ITEMS_COUNT, aiParams, null);
	}
	public static String[][] getDeletedItemIds(AustinContext context,int arg_prdcat_id,int arg_scdcat_id,int arg_trdcat_id,int arg_feed_id,int arg_feed_run_id,int arg_locale_id)
	throws AustinException
	{
		return (String[][])getDeletedItemIdsQ(context,arg_prdcat_id,arg_scdcat_id,arg_trdcat_id,arg_feed_id,arg_feed_run_id,arg_locale_id)
		.execute();
	}
	public static IQuery getDeletedItemIdsQ(AustinContext context,int arg_prdcat_id,int arg_scdcat_id,int arg_trdcat_id,int arg_feed_id,int arg_feed_run_id,int arg_locale_id)
	{
		int[] aiParams = {arg_prdcat_id,arg_scdcat_id,arg_trdcat_id,arg_feed_id,arg_feed_run_id,arg_locale_id};
		return context.getDBContext().newQuery(QueryXML.GET_DELETED_ITEM_IDS, aiParams, null);
	}
	public static int getAddedItemsCount(AustinContext context,int arg_prdcat_id,int arg_scdcat_id,int arg_trdcat_id,int arg_feed_id,int arg_feed_run_id,int arg_locale_id)
	throws AustinException
	{
		// Only element [0] is returned, and an empty result array throws
		// ArrayIndexOutOfBoundsException.
		return (int)((int[])getAddedItemsCountQ(context,arg_prdcat_id,arg_scdcat_id,arg_trdcat_id,arg_feed_id,arg_feed_run_id,arg_locale_id)
		.execute(Int1DProcessor.inst(true)))[0];
	}
	public static IQuery getAddedItemsCountQ(AustinContext context,int arg_prdcat_id,int arg_scdcat_id,int arg_trdcat_id,int arg_feed_id,int arg_feed_run_id,int arg_locale_id)
	{
		// Same six-int layout as getAddedItemIdsQ, so a count and its ids can be taken from one
		// argument list.
		int[] aiParams = {arg_prdcat_id,arg_scdcat_id,arg_trdcat_id,arg_feed_id,arg_feed_run_id,arg_locale_id};
		return context.getDBContext().newQuery(QueryXML.GET_ADDED_ITEMS_COUNT, aiParams, null);
	}
	public static String[][] getAddedItemIds(AustinContext context,int arg_prdcat_id,int arg_scdcat_id,int arg_trdcat_id,int arg_feed_id,int arg_feed_run_id,int arg_locale_id)
	throws AustinException
	{
		return (String[][])getAddedItemIdsQ(context,arg_prdcat_id,arg_scdcat_id,arg_trdcat_id,arg_feed_id,arg_feed_run_id,arg_locale_id)
		.execute();
	}
	public static IQuery getAddedItemIdsQ(AustinContext context,int arg_prdcat_id,int arg_scdcat_id,int arg_trdcat_id,int arg_feed_id,int arg_feed_run_id,int arg_locale_id)
	{
		int[] aiParams = {arg_prdcat_id,arg_scdcat_id,arg_trdcat_id,arg_feed_id,arg_feed_run_id,arg_locale_id};
		return context.getDBContext().newQuery(QueryXML.GET_ADDED_ITEM_IDS, aiParams, null);
	}
	public static String[][] getSelectionsFullInfoByCompanyHidden(AustinContext context,int arg_company_id,String arg_hidden)
	throws AustinException
	{
		return (String[][])getSelectionsFullInfoByCompanyHiddenQ(context,arg_company_id,arg_hidden)
		.execute();
	}
	public static IQuery getSelectionsFullInfoByCompanyHiddenQ(AustinContext context,int arg_company_id,String arg_hidden)
	{
		// arg_hidden is placed in the array as given. No null or empty check is made here.
		String[] asParams = {arg_hidden};
		int[] aiParams = {arg_company_id};
		return context.getDBContext().newQuery(QueryXML.GET_SELECTIONS_FULL_INFO_BY_COMPANY_HIDDEN, aiParams, asParams);
	}
	public static String[][] getSelectionsFullInfoByCompanyHiddenOrderByName(AustinContext context,int arg_company_id,String arg_hidden)
	throws AustinException
	{
		return (String[][])getSelectionsFullInfoByCompanyHiddenOrderByNameQ(context,arg_company_id,arg_hidden)
		.execute();
	}
	public static IQuery getSelectionsFullInfoByCompanyHiddenOrderByNameQ(AustinContext context,int arg_company_id,String arg_hidden)
	{
		// Same parameter arrays as getSelectionsFullInfoByCompanyHiddenQ; only the QueryXML
		// constant differs.
		String[] asParams = {arg_hidden};
		int[] aiParams = {arg_company_id};
		return context.getDBContext().newQuery(QueryXML.GET_SELECTIONS_FULL_INFO_BY_COMPANY_HIDDEN_ORDER_BY_NAME, aiParams, asParams);
	}
	public static String[][] getValidSelectionsForHiddenCmpCtgVer(AustinContext context,int arg_company_id,String arg_hidden,int arg_catalog_id,String arg_version,String arg_category,int arg_feed_evt_id_row_cnt_id)
	throws AustinException
	{
		return (String[][])getValidSelectionsForHiddenCmpCtgVerQ(context,arg_company_id,arg_hidden,arg_catalog_id,arg_version,arg_category,arg_feed_evt_id_row_cnt_id)
		.execute();
	}
	public static IQuery getValidSelectionsForHiddenCmpCtgVerQ(AustinContext context,int arg_company_id,String arg_hidden,int arg_catalog_id,String arg_version,String arg_category,int arg_feed_evt_id_row_cnt_id)
	{
		// Strings and ints go into separate arrays. arg_hidden, arg_version and arg_category take
		// positions 0 to 2 of asParams even though ints sit between them in the signature.
		String[] asParams = {arg_hidden,arg_version,arg_category};
		int[] aiParams = {arg_company_id,arg_catalog_id,arg_feed_evt_id_row_cnt_id};
		return context.getDBContext().newQuery(QueryXML.GET_VALID_SELECTIONS_FOR_HIDDEN_CMP_CTG_VER, aiParams, asParams);
	}
	public static String[][] getSelectionsList(AustinContext context,int arg_company_id,int arg_catalog_id)
	throws AustinException
	{
		return (String[][])getSelectionsListQ(context,arg_company_id,arg_catalog_id)
		.execute();
	}
	public static IQuery getSelectionsListQ(AustinContext context,int arg_company_id,int arg_catalog_id)
	{
		int[] aiParams = {arg_company_id,arg_catalog_id};
		return context.getDBContext().newQuery(QueryXML.GET_SELECTIONS_LIST, aiParams, null);
	}
	public static String[][] getStaticSelectionManuallySelectedItemCategoriesForDisplay(AustinContext context,int arg_company_id,int arg_catalog_id,int arg_selection_id,int arg_prdcat_id,int arg_scdcat_id,int arg_trdcat_id,int arg_feed_id,int arg_feed_run_id,int arg_result_limit)
	throws AustinException
	{
		return (String[][])getStaticSelectionManuallySelectedItemCategoriesForDisplayQ(context,arg_company_id,arg_catalog_id,arg_selection_id,arg_prdcat_id,arg_scdcat_id,arg_trdcat_id,arg_feed_id,arg_feed_run_id,arg_result_limit)
		.execute();
	}
	public static IQuery getStaticSelectionManuallySelectedItemCategoriesForDisplayQ(AustinContext context,int arg_company_id,int arg_catalog_id,int arg_selection_id,int arg_prdcat_id,int arg_scdcat_id,int arg_trdcat_id,int arg_feed_id,int arg_feed_run_id,int arg_result_limit)
	{
		// arg_result_limit is passed last with the other ints and is not checked here.
		int[] aiParams = {arg_company_id,arg_catalog_id,arg_selection_id,arg_prdcat_id,arg_scdcat_id,arg_trdcat_id,arg_feed_id,arg_feed_run_id,arg_result_limit};
		return context.getDBContext().newQuery(QueryXML.GET_STATIC_SELECTION_MANUALLY_SELECTED_ITEM_CATEGORIES_FOR_DISPLAY, aiParams, null);
	}
	public static String[][] getCatNameForChi(AustinContext context,int arg_company_id,int arg_catalog_id,int arg_inst_id,int arg_selected_prd_cat_node_id,int arg_selected_scd_cat_node_id,int arg_selected_trd_cat_node_id)
	throws AustinException
	{
		return (String[][])getCatNameForChiQ(context,arg_company_id,arg_catalog_id,arg_inst_id,arg_selected_prd_cat_node_id,arg_selected_scd_cat_node_id,arg_selected_trd_cat_node_id)
		.execute();
	}
	public static IQuery getCatNameForChiQ(AustinContext context,int arg_company_id,int arg_catalog_id,int arg_inst_id,int arg_selected_prd_cat_node_id,int arg_selected_scd_cat_node_id,int arg_selected_trd_cat_node_id)
	{
		int[] aiParams = {arg_company_id,arg_catalog_id,arg_inst_id,arg_selected_prd_cat_node_id,arg_selected_scd_cat_node_id,arg_selected_trd_cat_node_id};
		return context.getDBContext().newQuery(QueryXML.GET_CAT_NAME_FOR_CHI, aiParams, null);
	}
	public static String[][] getChiBelowCatId(AustinContext context,int arg_company_id,int arg_catalog_id,int arg_version_id,int arg_log_id,int arg_domain_id,int arg_cat_id,int arg_search,int arg_ctr,int arg_inst_id)
	throws AustinException
	{
		return (String[][])getChiBelowCatIdQ(context,arg_company_id,arg_catalog_id,arg_version_id,arg_log_id,arg_domain_id,arg_cat_id,arg_search,arg_ctr,arg_inst_id)
		.execute();
	}
	public static IQuery getChiBelowCatIdQ(AustinContext context,int arg_company_id,int arg_catalog_id,int arg_version_id,int arg_log_id,int arg_domain_id,int arg_cat_id,int arg_search,int arg_ctr,int arg_inst_id)
	{
		// All nine values are ints, including arg_search and arg_ctr. Their position in the array
		// is their only tie to the query.
		int[] aiParams = {arg_company_id,arg_catalog_id,arg_version_id,arg_log_id,arg_domain_id,arg_cat_id,arg_search,arg_ctr,arg_inst_id};
		return context.getDBContext().newQuery(QueryXML.GET_CHI_BELOW_CAT_ID, aiParams, null);
	}
	public static int[] getDescendentCatIds(AustinContext context,int arg_company_id,int arg_catalog_id,int arg_version_id,int arg_valid,int arg_max_dst_lvl,int arg_search_lvl,int arg_catdepth,int arg_category_id,int arg_category_depth)
	throws AustinException
	{
		// This passes Int1DProcessor.inst() without the true flag the count methods use, and it
		// returns the whole array rather than its first element.
		return (int[])getDescendentCatIdsQ(context,arg_company_id,arg_catalog_id,arg_version_id,arg_valid,arg_max_dst_lvl,arg_search_lvl,arg_catdepth,arg_category_id,arg_category_depth)
		.execute(Int1DProcessor.inst());
	}
	public static IQuery getDescendentCatIdsQ(AustinContext context,int arg_company_id,int arg_catalog_id,int arg_version_id,int arg_valid,int arg_max_dst_lvl,int arg_search_lvl,int arg_catdepth,int arg_category_id,int arg_category_depth)
	{
		// arg_catdepth and arg_category_depth are distinct positions (seven and nine), so swapping
		// them compiles and passes silently.
		int[] aiParams = {arg_company_id,arg_catalog_id,arg_version_id,arg_valid,arg_max_dst_lvl,arg_search_lvl,arg_catdepth,arg_category_id,arg_category_depth};
		return context.getDBContext().newQuery(QueryXML.GET_DESCENDENT_CAT_IDS, aiParams, null);
	}
	public static String[][] getFeedsUsingDataSrc(AustinContext context,int arg_category_id,int arg_valid)
	throws AustinException
	{
		return (String[][])getFeedsUsingDataSrcQ(context,arg_category_id,arg_valid)
		.execute();
	}
	public static IQuery getFeedsUsingDataSrcQ(AustinContext context,int arg_category_id,int arg_valid)
	{
		int[] aiParams = {arg_category_id,arg_valid};
		return context.getDBContext().newQuery(QueryXML.GET_FEEDS_USING_DATA_SRC, aiParams, null);
	}
	/**
	 * The rollback methods share the layout end version, next version, record key. For example,
	 * rollbackVersionCtrIcmDel(ctx, 12, 13, 400) passes {12, 13, 400}.
	 */
	public static int rollbackVersionCtrIcmDel(AustinContext context,int arg_end_version,int arg_next_version,int arg_record_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_next_version,arg_record_id};
		// Rollbacks and deletes run at once through executeUpdate and have no Q form, so they
		// cannot be built now and run later. The int from executeUpdate is returned unchanged, and
		// nothing here checks it.
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CTR_ICM_DEL, aiParams, null);
	}
	public static int rollbackVersionCtrIcmUpd(AustinContext context,int arg_end_version,int arg_next_version,int arg_record_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_next_version,arg_record_id};
		// Same three-value layout as rollbackVersionCtrIcmDel; only the QueryXML constant differs.
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CTR_ICM_UPD, aiParams, null);
	}
	public static int rollbackVersionChiDel(AustinContext context,int arg_end_version,int arg_next_version,int arg_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_next_version,arg_id};
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CHI_DEL, aiParams, null);
	}
	public static int rollbackVersionChiUpd(AustinContext context,int arg_end_version,int arg_next_version,int arg_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_next_version,arg_id};
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CHI_UPD, aiParams, null);
	}
	public static int rollbackVersionCatDel(AustinContext context,int arg_end_version,int arg_next_version,int arg_category_node_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_next_version,arg_category_node_id};
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CAT_DEL, aiParams, null);
	}
	public static int rollbackVersionCatUpd(AustinContext context,int arg_end_version,int arg_next_version,int arg_category_node_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_next_version,arg_category_node_id};
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CAT_UPD, aiParams, null);
	}
	public static int rollbackVersionCabDel(AustinContext context,int arg_end_version,int arg_next_version,int arg_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_next_version,arg_id};
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CAB_DEL, aiParams, null);
	}
	public static int rollbackVersionCabUpd(AustinContext context,int arg_end_version,int arg_next_version,int arg_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_next_version,arg_id};
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CAB_UPD, aiParams, null);
	}
	public static int rollbackVersionCsaDel(AustinContext context,int arg_end_version,int arg_next_version,int arg_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_next_version,arg_id};
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CSA_DEL, aiParams, null);
	}
	public static int rollbackVersionCsaUpd(AustinContext context,int arg_end_version,int arg_next_version,int arg_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_next_version,arg_id};
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CSA_UPD, aiParams, null);
	}
	public static int rollbackVersionCsmDel(AustinContext context,int arg_end_version,int arg_next_version,int arg_selection_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_next_version,arg_selection_id};
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CSM_DEL, aiParams, null);
	}
	/**
	 * This rollback takes only an end version and a selection id, with no next version. Its
	 * aiParams therefore has two entries where the other rollbackVersion methods pass three.
	 */
	public static int rollbackVersionCsmUpd(AustinContext context,int arg_end_version,int arg_selection_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_selection_id};
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CSM_UPD, aiParams, null);
	}
	public static int rollbackVersionCfpDel(AustinContext context,int arg_end_version,int arg_next_version,int arg_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_next_version,arg_id};
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CFP_DEL, aiParams, null);
	}
	public static int rollbackVersionCfpUpd(AustinContext context,int arg_end_version,int arg_next_version,int arg_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_next_version,arg_id};
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CFP_UPD, aiParams, null);
	}
	public static int rollbackVersionCaaDel(AustinContext context,int arg_end_version,int arg_next_version,int arg_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_next_version,arg_id};
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CAA_DEL, aiParams, null);
	}
	public static int rollbackVersionCaaUpd(AustinContext context,int arg_end_version,int arg_next_version,int arg_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_next_version,arg_id};
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CAA_UPD, aiParams, null);
	}
	public static int rollbackVersionCtaDel(AustinContext context,int arg_end_version,int arg_next_version,int arg_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_next_version,arg_id};
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CTA_DEL, aiParams, null);
	}
	public static int rollbackVersionCtaUpd(AustinContext context,int arg_end_version,int arg_next_version,int arg_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_next_version,arg_id};
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CTA_UPD, aiParams, null);
	}
	/**
	 * The source and destination variants share one three-value layout, and only the third value's
	 * meaning and the QueryXML constant differ. Passing a destination id to this method is not
	 * caught here.
	 */
	public static int rollbackVersionCcmSrcDel(AustinContext context,int arg_end_version,int arg_next_version,int arg_source_category_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_next_version,arg_source_category_id};
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CCM_SRC_DEL, aiParams, null);
	}
	/**
	 * Takes a destination category id in the third position. It is not interchangeable with
	 * rollbackVersionCcmSrcDel, though the arrays have the same shape.
	 */
	public static int rollbackVersionCcmDstDel(AustinContext context,int arg_end_version,int arg_next_version,int arg_destination_category_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_next_version,arg_destination_category_id};
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CCM_DST_DEL, aiParams, null);
	}
	public static int rollbackVersionSelDel(AustinContext context,int arg_end_version,int arg_next_version,int arg_id)
	throws AustinException
	{
		int[] aiParams = {arg_end_version,arg_next_version,arg_id};
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_SEL_DEL, aiParams, null);
	}
	/**
	 * The two strings and three ints are split by type, not kept in signature order. For ("a", 5,
	 * 6, 7, "b"), asParams is {"a", "b"} and aiParams is {5, 6, 7}. Moving a parameter in the
	 * signature does not change what executeUpdate receives, but moving it within either array
	 * does.
	 */
	public static int rollbackVersionVerDel(AustinContext context,String arg_extcat,int arg_end_version,int arg_next_version,int arg_id,String arg_intcat)
	throws AustinException
	{
		String[] asParams = {arg_extcat,arg_intcat};
		int[] aiParams = {arg_end_version,arg_next_version,arg_id};
		return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_VER_DEL, aiParams, asParams);
	}
	public static String[][] getMinVersion(AustinContext context,int arg_company_id,int arg_catalog_id,String arg_version_desc)
	throws AustinException
	{
		return (String[][])getMinVersionQ(context,arg_company_id,arg_catalog_id,arg_version_desc)
		.execute();
	}
	public static IQuery getMinVersionQ(AustinContext context,int arg_company_id,int arg_catalog_id,String arg_version_desc)
	{
		// arg_version_desc goes alone in asParams, and the company and catalog ids go in aiParams
		// in that order.
		String[] asParams = {arg_version_desc};
		int[] aiParams = {arg_company_id,arg_catalog_id};
		return context.getDBContext().newQuery(QueryXML.GET_MIN_VERSION, aiParams, asParams);
	}
	public static int delCmCategoriesByCategmapId(AustinContext context,int arg_company_id,int arg_ctgmap_id)
	throws AustinException
	{
		int[] aiParams = {arg_company_id,arg_ctgmap_id};
		// Runs immediately and returns executeUpdate's int. Nothing here limits how many rows the
		// company and ctgmap id pair may match.
		return context.getDBContext().executeUpdate(QueryXML.DEL_CM_CATEGORIES_BY_CATEGMAP_ID, aiParams, null);
	}
	public static String[][] getCategoryIdByDisplayName(AustinContext context,int arg_company_id,String arg_code,int arg_category_id,int arg_domain_id)
	throws AustinException
	{
		return (String[][])getCategoryIdByDisplayNameQ(context,arg_company_id,arg_code,arg_category_id,arg_domain_id)
		.execute();
	}
	public static IQuery getCategoryIdByDisplayNameQ(AustinContext context,int arg_company_id,String arg_code,int arg_category_id,int arg_domain_id)
	{
		// arg_code goes to asParams, and the three ints keep signature order once the string is
		// removed.
		String[] asParams = {arg_code};
		int[] aiParams = {arg_company_id,arg_category_id,arg_domain_id};
		return context.getDBContext().newQuery(QueryXML.GET_CATEGORY_ID_BY_DISPLAY_NAME, aiParams, asParams);
	}
	public static String[][] getLeafCategoryIdsByDisplayName(AustinContext context,int arg_company_id,String arg_code,int arg_category_id,int arg_domain_id,int arg_catdepth,int arg_start,int arg_page_size,int arg_search_lvl)
	throws AustinException
	{
		return (String[][])getLeafCategoryIdsByDisplayNameQ(context,arg_company_id,arg_code,arg_category_id,arg_domain_id,arg_catdepth,arg_start,arg_page_size,arg_search_lvl)
		.execute();
	}
	public static IQuery getLeafCategoryIdsByDisplayNameQ(AustinContext context,int arg_company_id,String arg_code,int arg_category_id,int arg_domain_id,int arg_catdepth,int arg_start,int arg_page_size,int arg_search_lvl)
	{
		String[] asParams = {arg_code};
		// The seven ints run company, category, domain, depth, start, page size, search level.
		// This is the signature order with arg_code taken out, since the string travels
		// separately.
		int[] aiParams = {arg_company_id,arg_category_id,arg_domain_id,arg_catdepth,arg_start,arg_page_size,arg_search_lvl};
		return context.getDBContext().newQuery(QueryXML.GET_LEAF_CATEGORY_IDS_BY_DISPLAY_NAME, aiParams, asParams);
	}
	public static String[][] searchItemByStringPk(AustinContext context,String arg_item_id,int arg_parent_id,int arg_category_id,int arg_result_limit)
	throws AustinException
	{
		return (String[][])searchItemByStringPkQ(context,arg_item_id,arg_parent_id,arg_category_id,arg_result_limit)
		.execute();
	}
	public static IQuery searchItemByStringPkQ(AustinContext context,String arg_item_id,int arg_parent_id,int arg_category_id,int arg_result_limit)
	{
		// arg_item_id is a String and goes to asParams. arg_parent_id, arg_category_id and
		// arg_result_limit follow as ints.
		String[] asParams = {arg_item_id};
		int[] aiParams = {arg_parent_id,arg_category_id,arg_result_limit};
		return context.getDBContext().newQuery(QueryXML.SEARCH_ITEM_BY_STRING_PK, aiParams, asParams);
	}
	public static String[][] getItemIdByCategory(AustinContext context,int arg_cat_id,int arg_page_start,int arg_page_size)
	throws AustinException
	{
		return (String[][])getItemIdByCategoryQ(context,arg_cat_id,arg_page_start,arg_page_size)
		.execute();
	}
	public static IQuery getItemIdByCategoryQ(AustinContext context,int arg_cat_id,int arg_page_start,int arg_page_size)
	{
		// arg_page_start and arg_page_size are passed as given. Nothing here rejects zero or
		// negative values.
		int[] aiParams = {arg_cat_id,arg_page_start,arg_page_size};
		return context.getDBContext().newQuery(QueryXML.GET_ITEM_ID_BY_CATEGORY, aiParams, null);
	}
	public static String[][] getSpecAttributeValueByCatalog(AustinContext context,int arg_company_id,String arg_version,String arg_attr_id)
	throws AustinException
	{
		return (String[][])getSpecAttributeValueByCatalogQ(context,arg_company_id,arg_version,arg_attr_id)
		.execute();
	}
	public static IQuery getSpecAttributeValueByCatalogQ(AustinContext context,int arg_company_id,String arg_version,String arg_attr_id)
	{
		// Two strings and one int. arg_version precedes arg_attr_id in asParams, matching the
		// signature.
		String[] asParams = {arg_version,arg_attr_id};
		int[] aiParams = {arg_company_id};
		return context.getDBContext().newQuery(QueryXML.GET_SPEC_ATTRIBUTE_VALUE_BY_CATALOG, aiParams, asParams);
	}
	public static String[][] getAttributeNodeIdByItemId(AustinContext context,int arg_item_id,int arg_catalog_id)
	throws AustinException
	{
		return (String[][])getAttributeNodeIdByItemIdQ(context,arg_item_id,arg_catalog_id)
		.execute();
	}
	public static IQuery getAttributeNodeIdByItemIdQ(AustinContext context,int arg_item_id,int arg_catalog_id)
	{
		int[] aiParams = {arg_item_id,arg_catalog_id};
		return context.getDBContext().newQuery(QueryXML.GET_ATTRIBUTE_NODE_ID_BY_ITEM_ID, aiParams, null);
	}
	public static String[][] getCatalogItemIds(AustinContext context,int arg_company_id,int arg_category_id,int arg_filter,int arg_page_size)
	throws AustinException
	{
		return (String[][])getCatalogItemIdsQ(context,arg_company_id,arg_category_id,arg_filter,arg_page_size)
		.execute();
	}
	public static IQuery getCatalogItemIdsQ(AustinContext context,int arg_company_id,int arg_category_id,int arg_filter,int arg_page_size)
	{
		// arg_filter sits between the category id and the page size. All four are passed
		// unchecked.
		int[] aiParams = {arg_company_id,arg_category_id,arg_filter,arg_page_size};
		return context.getDBContext().newQuery(QueryXML.GET_CATALOG_ITEM_IDS, aiParams, null);
	}
}

package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.DbEntryToEntryMap;

/**
 * <PRE>
 * 	<b>Type:</b> Simple Utility Class<p>
 * 	<b>Properties:</b> Stateless<p>
 * 	<b>Use:</b> Use this class to perform common database functions on the
 *      ICM and ITM tables<p>
 * </PRE>
 */
public class ItemCategoryMapDb {
	public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Inc. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * <p>
	 * Delete the item-category mappings of a category tree in a catalog
	 * and reset the next version of the previous mappings.
	 */
	protected static int deleteByCategoryTreeIdCatalogId(int ctrId,
			int ctgId, int currentVersion) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();

		// Removes the mappings written at currentVersion for this tree and catalog.
		int res = GenCtgIcmItemCategoryMapTable.delByCategoryTreeCatalogVersion(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						ctx.getCompanyId(),
						ctgId,
						ctrId,
						currentVersion,
						Const.MAX_VERSION);

		// Earlier rows get next version currentVersion - 1, so version 8 sets 7. The returned
		// count adds both steps: 3 deleted plus 3 updated gives 6.
		res += QueryExec.updateIcmCatalogCategoryTreeNextVersion(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						currentVersion - 1,
						ctx.getCompanyId(),
						ctgId,
						ctrId,
						Const.MAX_VERSION);

		return res;
	}
	

	/** <PRE>
	 * <b>When:</b> Always called before a category relationship is persisted<p>
	 * <b>What:</b> It checks if this item->category relationship already exists.
	 *      If it does exist, it do nothing else, insert the new relationship<p>
	 * <b>Notes:</b> This method assumes that the category is already persisted
	 *      and loaded before it is used<p>
	 * </PRE>
	 */
	public static int checkAndInsertIcm(int companyId, ICategory category,
			int catalogId, String primaryKey, int currentVersion)
				throws AustinException {
		// The item lookup and the mapping both use the context's company id, not the companyId
		// argument.
		AustinContext ctx = AustinContext.getCurrentContext();

		// does this item exist
		DbEntry db_itm = GenCtgItmItemTable.getByPrimaryKeyVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				ctx.getCompanyId(),
				catalogId,
				primaryKey,
				Const.MAX_VERSION,
				Const.MAX_VERSION);

		// No matching item means nothing is written and 0 is returned.
		if (db_itm == null) {
			return 0;
		}

		return checkAndInsertIcm(ctx.getCompanyId(),
				category.getCategoryTreeId(),
				category.getId(),
				db_itm.getContainerId(),
				db_itm.getId(),
				currentVersion);
	}

	/**
	 * Returns the number of rows inserted, which is 0 when the mapping already exists.
	 */
	public static int checkAndInsertIcm(int companyId,
			int categoryTreeId,
			int categoryId,
			int catalogId,
			int itemId,
			int currentVersion)
				throws AustinException {
		// check if the relationship exists
		DbEntryToEntryMap icm = GenCtgIcmItemCategoryMapTable.getByAll(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				companyId,
				itemId,
				categoryId,
				Const.MAX_VERSION,
				Const.MAX_VERSION);

		if (icm == null) {
			// reset end version on previous relationship
			QueryExec.updateIcmNextVersion(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					currentVersion - 1, // Next Version
					companyId, // company id
					categoryTreeId,
					-3, // category id (ignored)
					catalogId, // catalog id
					itemId, // item id
					Const.MAX_VERSION); // Version id

			// add relationship
			icm = new DbEntryToEntryMap(companyId,
					itemId,
					catalogId,
					categoryId,
					categoryTreeId,
					currentVersion,
					Const.MAX_VERSION,
					MapTypeEnum.ICM_ENUM.db);

			return GenCtgIcmItemCategoryMapTable.insert(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					icm);
		}

		return 0;
	}
}

package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/**
 * Static helpers with no state of their own. Each method puts its arguments into an int array and,
 * where needed, a String array, and hands them to the IDBContext taken from ctx, together with a
 * QueryXML constant that names the statement. Values are passed by position, so the order inside
 * each array is the contract with the named query, and parameter names play no part. Ints and
 * strings travel in separate arrays, so this code fixes the order within each kind but not how
 * ints and strings interleave in the statement. The Q methods only build the query; the methods
 * without Q build it through the Q method and execute it at once. A change of argument order
 * therefore belongs in the Q method only.
 */
public class QueryExec {

	/**
	 * Delete the rows from the database for the specified category tree version
	 * and childid maintained in the category hierarchy table.
	 * 
	 * @param categoryTreeId
	 *            Id of the tree which contains the child.
	 * @param version
	 *            Version number of categoryTree
	 * @param childId
	 *            Id of the child.
	 * @throws AustinException
	 * @return int result of the update.
	 */
	public static int genCtgChiCategoryHierarchyDelbychildidallversions(
			AustinContext ctx, int categoryTreeId, int version, int childId)
			throws AustinException {
		int rc;
		// All three values are ints, so swapping two of them still compiles and runs, but binds
		// each to the wrong slot of the delete.
		int execIndex[] = { categoryTreeId, version, childId };
		IDBContext dbContext = ctx.getDBContext();
		// The value from executeUpdate is returned as is. This method does not check it, so a
		// delete that matches nothing is not treated as an error here.
		rc = dbContext
				.executeUpdate(
						QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYCHILDIDALLVERSIONS,
						execIndex, null);
		return rc;
	}

	/**
	 * Delete the rows from the database for the specified category tree version
	 * maintained in the category hierarchy table.
	 * 
	 * @param categoryTreeId
	 *            Id of the category tree.
	 * @param version
	 *            Version number of categoryTree
	 * @throws AustinException
	 * @return int result of the update.
	 */
	public static int genCtgChiCategoryHierarchyDelbycattreeid(
			AustinContext ctx, int categoryTreeId, int version)
			throws AustinException {
		int rc;
		// The tree and version are the only keys, so this delete covers every row the query
		// matches for that tree version. It is not limited to one child.
		int execIndex[] = { categoryTreeId, version };
		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext.executeUpdate(
				QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYCATTREEID,
				execIndex, null);
		return rc;
	}

	/**
	 * Get all Category details for specified parent category id and category
	 * tree details.
	 * 
	 * @param categoryTreeId
	 *            Id of the category Tree which contains the parent.
	 * @param version
	 *            Version number of categoryTree
	 * @param siblingSeq
	 *            Sibling seqeunce of category.
	 * @param parentId
	 *            Id of the parent
	 * @param extraParam
	 *            Fifth query parameter.
	 * @return Category details as string array.
	 * @throws AustinException
	 */
	public static String[][] genCtgChiCategoryHierarchyGetbyparentid(
			AustinContext ctx, int categoryTreeId, int version, int siblingSeq,
			int parentId, int extraParam) throws AustinException {
		// execute() is cast to String[][]. If the query yields any other type, this throws
		// ClassCastException instead of returning.
		return (String[][]) genCtgChiCategoryHierarchyGetbyparentidQ(ctx, categoryTreeId,
				version, siblingSeq, parentId, extraParam).execute();
	}

	/**
	 * Get a query over the operation to return all data for specified parent
	 * category id and category tree details
	 * 
	 * @param categoryTreeId
	 *            Id of the category Tree.
	 * @param version
	 *            Version number of categoryTree
	 * @param siblingSeq
	 *            Sibling seqeunce of category.
	 * @param parentId
	 *            Id of the parent.
	 * @param extraParam
	 *            Fifth query parameter.
	 * @return a Query Object
	 */
	public static IQuery genCtgChiCategoryHierarchyGetbyparentidQ(
			AustinContext ctx, int categoryTreeId, int version, int siblingSeq,
			int parentId, int extraParam) {
		// extraParam is bound last, after parentId, as the fifth value.
		int execIndex[] = { categoryTreeId, version, siblingSeq, parentId, extraParam };
		IDBContext dbContext = ctx.getDBContext();
		return dbContext
				.newQuery(
						QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYPARENTID,
						execIndex, null);
	}

	/**
	 * Get all Category details for specified child category id and category
	 * tree details.
	 * 
	 * @param categoryTreeId
	 *            Id of the category Tree which contains the child.
	 * @param version
	 *            Version number of categoryTree
	 * @param childSequence
	 *            Child sequence of category.
	 * @param childId
	 *            Id of the child.
	 * @param extraParam
	 *            Fifth query parameter.
	 * @return Category details as string array.
	 * @throws AustinException
	 */
	public static String[][] genCtgChiCategoryHierarchyGetbychildid(
			AustinContext ctx, int categoryTreeId, int version,
			int childSequence, int childId, int extraParam) throws AustinException {
		return (String[][]) genCtgChiCategoryHierarchyGetbychildidQ(ctx, categoryTreeId,
				version, childSequence, childId, extraParam).execute();
	}

	/**
	 * Get a category as a Query Object for the specified child category id and
	 * category tree details.
	 * 
	 * @param categoryTreeId
	 *            Id of the category Tree which contains the child.
	 * @param version
	 *            Version number of categoryTree
	 * @param childSequence
	 *            Child seqeunce of category.
	 * @param childId
	 *            Id of the child.
	 * @param extraParam
	 *            Fifth query parameter.
	 * @return a Query Object
	 */
	public static IQuery genCtgChiCategoryHierarchyGetbychildidQ(
			AustinContext ctx, int categoryTreeId, int version,
			int childSequence, int childId, int extraParam) {
		// Same layout as the parent lookup: tree, version, sequence, id, extraParam. Here the
		// sequence and id belong to the child.
		int execIndex[] = { categoryTreeId, version, childSequence, childId, extraParam };
		IDBContext dbContext = ctx.getDBContext();
		return dbContext.newQuery(
				QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYCHILDID,
				execIndex, null);
	}

	/**
	 * Get all Category details for specified category tree version maintained
	 * in the category hierarchy table.
	 * 
	 * @param categoryTreeId
	 *            Id of the category tree.
	 * @param version
	 *            Version number of categoryTree
	 * @param sequence
	 *            Sequence of the category which is a child
	 * @param extraParam
	 *            Fourth query parameter.
	 * @return Category details as string array.
	 * @throws AustinException
	 */
	public static String[][] genCtgChiCategoryHierarchyGetbyctrid(
			AustinContext ctx, int categoryTreeId, int version, int sequence,
			int extraParam) throws AustinException {
		return (String[][]) genCtgChiCategoryHierarchyGetbyctridQ(ctx, categoryTreeId,
				version, sequence, extraParam).execute();
	}

	/**
	 * Get a category as a Query Object for the specified category tree version
	 * maintained in the category hierarchy table.
	 * 
	 * @param categoryTreeId
	 *            Id of the category tree.
	 * @param version
	 *            Version number of categoryTree
	 * @param sequence
	 *            Sequence of the category which is a child
	 * @param extraParam
	 *            Fourth query parameter.
	 * @return a Query Object
	 */
	public static IQuery genCtgChiCategoryHierarchyGetbyctridQ(
			AustinContext ctx, int categoryTreeId, int version, int sequence,
			int extraParam) {
		// Four values. This lookup has no parent or child id, so sequence and extraParam take the
		// third and fourth slots.
		int execIndex[] = { categoryTreeId, version, sequence, extraParam };
		IDBContext dbContext = ctx.getDBContext();
		return dbContext.newQuery(
				QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYCTRID, execIndex,
				null);
	}

	/**
	 * Insert a category_Category_Map into the category category map table.
	 * 
	 * @param srcCategoryTreeId
	 *            Id of the source category tree.
	 * @param srcCategoryId
	 *            Id of the source category.
	 * @param dstCategoryTreeId
	 *            Id of the destination category tree.
	 * @param dstCategoryId
	 *            Id of the destination category.
	 * @param srcCatalogId
	 *            Id of the source catalog.
	 * @param dstCatalogId
	 *            Id of the destination catalog.
	 * @param version
	 *            Version number of this tuple.
	 * @return int result of the update
	 * @throws AustinException
	 */
	public static int genCtgCcmCategoryCategoryMapInsert(AustinContext ctx,
			int srcCategoryTreeId, int srcCategoryId, int dstCategoryTreeId,
			int dstCategoryId, int srcCatalogId, int dstCatalogId, int version)
			throws AustinException {
		int rc;
		// Seven values in signature order: the source tree and category, the destination tree and
		// category, the source and destination catalogs, and the version of the tuple.
		int execIndex[] = { srcCategoryTreeId, srcCategoryId,
				dstCategoryTreeId, dstCategoryId, srcCatalogId, dstCatalogId,
				version };
		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext
				.executeUpdate(
						QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_INSERT,
						execIndex, null);
		return rc;
	}

	/**
	 * Delete the ccm rows from the database for the specified source category
	 * tree and version.
	 * 
	 * @param srcCatTreeId
	 *            Id of the source category tree.
	 * @param version
	 *            Version number.
	 * @throws AustinException
	 */
	public static int genCtgCcmCategoryCategoryMapDelbysrccattreeid(
			AustinContext ctx, int srcCatTreeId, int version)
			throws AustinException {
		int rc;
		int execIndex[] = { srcCatTreeId, version };
		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext.executeUpdate(
				QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYSRCCATTREEID,
				execIndex, null);
		return rc;
	}

	/**
	 * Delete the ccm rows from the database for the specified destination
	 * category tree and version.
	 * 
	 * @param destCatTreeId
	 *            Id of the destination category tree.
	 * @param version
	 *            Version number.
	 * @throws AustinException
	 */
	public static int genCtgCcmCategoryCategoryMapDelbydstcattreeid(
			AustinContext ctx, int destCatTreeId, int version)
			throws AustinException {
		int rc;
		int execIndex[] = { destCatTreeId, version };
		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext.executeUpdate(
						QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYDSTCATTREEID,
						execIndex, null);
		return rc;
	}

	/**
	 * Deletes map rows that match the given source and destination trees, categories and version.
	 * The values go to the query in signature order: source pair, destination pair, version.
	 */
	public static int genCtgCcmCategoryCategoryMapDelbysrcctrdstctrversion
	( AustinContext ctx, int srcCatTreeId, int srcCatID,
							 int destCatTreeId, int destCatId, int version )
	throws AustinException
	{	
		int rc;
		int execIndex[] = {srcCatTreeId, srcCatID, destCatTreeId, destCatId, version};	
		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext.executeUpdate(QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYSRCCTRDSTCTRVERSION,		
										execIndex,
										null);		
		return(rc);
	}
	/**
	 * Takes source tree and category, then destination tree and category, then version, and passes
	 * them to the query in that order.
	 */
	public static int genCtgCcmCategoryCategoryMapDelbysrcctrcatversion
						(AustinContext ctx, int srcCatTreeId, int srcCatId, int destCatTreeId, int destCatId, int version)
						throws AustinException
						{	
							int rc;
							// This array has the same shape and order as the one in
							// genCtgCcmCategoryCategoryMapDelbysrcctrdstctrversion. Only the named
							// query differs, so the choice of method, not the arguments, decides
							// which rows are deleted.
							int execIndex[] = {srcCatTreeId, srcCatId, destCatTreeId, destCatId, version};	
							IDBContext dbContext = ctx.getDBContext();
							rc = dbContext.executeUpdate(QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYSRCCTRCATVERSION,		
															execIndex,
															null);		
							return(rc);
						}
	/**
	 * Mirror of the method above with destination and source swapped: destination tree and
	 * category first, then source tree and category, then version.
	 */
	public static int genCtgCcmCategoryCategoryMapDelbydstctrcatversion(AustinContext ctx, 
	        int destCatTreeId, int destCatId, int srcCatTreeId, int srcCatId, int version)
        					throws AustinException
					{
							int rc;
							// Destination values come first here, in both the signature and the
							// array, unlike the source-first deletes above. A caller that passes
							// source ids first still compiles, because all five are ints, but it
							// binds them to the destination slots.
							int execIndex[] = {destCatTreeId, destCatId, srcCatTreeId, srcCatId, version};	
							IDBContext dbContext = ctx.getDBContext();
							rc = dbContext.executeUpdate(QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_DELBYDSTCTRCATVERSION,		
															execIndex,
															null);		
							return(rc);
	       }
	/**
	 * Return all data for the specified source category tree, source category,
	 * destination category tree, destination category and version.
	 * 
	 * @param srcCategoryTreeId
	 *            Id of the source category tree.
	 * @param srcCategoryId
	 *            Id of the source category.
	 * @param dstCategoryTreeId
	 *            Id of the destination category tree.
	 * @param dstCategoryId
	 *            Id of the destination category.
	 * @param version
	 *            Version of this tuple.
	 * @return Category map details as String[][] array
	 */
	public static String[][] genCtgCcmCategoryCategoryMapGetbyall(
			AustinContext ctx, int srcCategoryTreeId, int srcCategoryId,
			int dstCategoryTreeId, int dstCategoryId, int version)
			throws AustinException {
		return (String[][]) genCtgCcmCategoryCategoryMapGetbyallQ(ctx, srcCategoryTreeId,
				srcCategoryId, dstCategoryTreeId, dstCategoryId, version)
				.execute();
	}

	/**
	 * Get a query over the operation to return all data for the specified source
	 * category tree, source category, destination category tree, destination
	 * category and version.
	 * 
	 * @param srcCategoryTreeId
	 *            Id of the source category tree.
	 * @param srcCategoryId
	 *            Id of the source category.
	 * @param dstCategoryTreeId
	 *            Id of the destination category tree.
	 * @param dstCategoryId
	 *            Id of the destination category.
	 * @param version
	 *            Version of this tuple.
	 * @return a Query Object
	 */
	public static IQuery genCtgCcmCategoryCategoryMapGetbyallQ(
			AustinContext ctx, int srcCategoryTreeId, int srcCategoryId,
			int dstCategoryTreeId, int dstCategoryId, int version) {
		// Five values: the source pair, then the destination pair, then version. There are no
		// catalog ids, unlike the insert.
		int execIndex[] = { srcCategoryTreeId, srcCategoryId,
				dstCategoryTreeId, dstCategoryId, version };
		IDBContext dbContext = ctx.getDBContext();
		return dbContext
				.newQuery(
						QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_GETBYALL,
						execIndex, null);
	}

	public static String[][] genCtgCcmCategoryCategoryMapGetbysrcdstctrversion
													 ( AustinContext ctx, int srcCategoryTreeId, int srcCategoryId,
													   int dstCategoryTreeId, int dstCategoryId, int version)
								                throws AustinException
				 {
					return (String[][]) genCtgCcmCategoryCategoryMapGetbysrcdstctrversionQ( ctx, srcCategoryTreeId, 
											      								srcCategoryId, dstCategoryTreeId, 
													       						dstCategoryId, version ).execute( );
				 }
	public static IQuery genCtgCcmCategoryCategoryMapGetbysrcdstctrversionQ
														(AustinContext ctx, int srcCategoryTreeId, int srcCategoryId,
														  int dstCategoryTreeId, int dstCategoryId, int version)
				{
					// Same five values, in the same order, as
					// genCtgCcmCategoryCategoryMapGetbyallQ. Only the named query differs.
					int execIndex[] = {srcCategoryTreeId, srcCategoryId,dstCategoryTreeId, dstCategoryId, version};
					IDBContext dbContext = ctx.getDBContext( );
					return dbContext.newQuery( QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_GETBYSRCDSTCTRVERSION,
											   execIndex, null );
				}
	public static String[][] genCtgCcmCategoryCategoryMapGetbysrccatid
								   (AustinContext ctx, int srcCategoryTreeId, int srcCategoryId,
									int destCategoryTreeId, int version)
							 throws AustinException
				{
					return (String[][]) genCtgCcmCategoryCategoryMapGetbysrccatidQ( ctx, srcCategoryTreeId, 
										 							   srcCategoryId, destCategoryTreeId,
										 							   version ).execute( );
			    }
	public static IQuery genCtgCcmCategoryCategoryMapGetbysrccatidQ( AustinContext ctx, int srcCategoryTreeId,
																	 int srcCategoryId, int destCategoryTreeId,
																	 int version)
				{
					// Four values: there is no destination category id, only the destination tree,
					// between the source category and version.
					int execIndex[] = {srcCategoryTreeId, srcCategoryId,destCategoryTreeId, version};
					IDBContext dbContext = ctx.getDBContext( );
					return dbContext.newQuery( QueryXML.GEN_CTG_CCM_CATEGORY_CATEGORY_MAP_GETBYSRCCATID,
											   execIndex, null );
				}  
	/**
	 * Insert a Item_Category_Map into the item category map table.
	 * @param catalogId Id of the catalog which holds the itemid
	 * @param itemId Id of the item.
	 * @param itemCategoryId Item category id.
	 * @param categoryTreeId Category tree id where in the item mapped to category
	 * @param categoryId Category id where in the item mapped to category
	 * @param ctrVersion Version of the category tree.
	 * @param version Version number of this tuple.
	 * @return int result of the update
	 * @throws AustinException
	 */
	public static int genCtgIcmItemCategoryMapInsert(AustinContext ctx,
			int catalogId, int itemId, int itemCategoryId, int categoryTreeId,
			int categoryId, int ctrVersion, int version) throws AustinException {
		int rc;
		// Seven values. The item's catalog, id and item category come first, then the mapped tree
		// and category, then ctrVersion, and the tuple version last.
		int execIndex[] = { catalogId, itemId, itemCategoryId, categoryTreeId,
				categoryId, ctrVersion, version };
		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext.executeUpdate(
						QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_INSERT,
						execIndex, null);
		return rc;
	}

	/**
	 * Delete the rows from the database for the specified catalogId.
	 * @param catalogId Id of the catalog which holds the itemid
	 * @param version Version number of this tuple.
	 * @throws AustinException
	 */
	public static int genCtgIcmItemCategoryMapDelbycatalogid(AustinContext ctx,
			int catalogId, int version) throws AustinException {
		int rc;
		int execIndex[] = { catalogId, version };
		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext
				.executeUpdate(
						QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATALOGID,
						execIndex, null);
		return rc;
	}

	/**
	 * Delete the rows from the database for the specified catalogId, itemId and itemVersion.
	 * @param catalogId Id of the catalog which holds the itemid
	 * @param itemId Id of the item.
	 * @param itemVersion Version of the item.
	 * @param version Version number of this tuple.
 	 * @throws AustinException
	 */
	public static int genCtgIcmItemCategoryMapDelbyitemversion(
			AustinContext ctx, int catalogId, int itemId, int itemVersion,
			int version) throws AustinException {
		int rc;
		// itemVersion sits before the tuple version. Swapping the two still runs, because both are
		// ints.
		int execIndex[] = { catalogId, itemId, itemVersion, version };
		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext.executeUpdate(
				QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMVERSION,
				execIndex, null);
		return rc;
	}

	/**
	 * Delete the rows from the database for the specified catalogId, itemId and itemGeVersion.
	 * @param catalogId Id of the catalog which holds the itemid
	 * @param itemId Id of the item.
	 * @param itemGeVersion Version of the item.
	 * @param version Version number of this tuple.
 	 * @throws AustinException
	 */
	public static int genCtgIcmItemCategoryMapDelbyitemgeversion(
			AustinContext ctx, int catalogId, int itemId, int itemGeVersion,
			int version) throws AustinException {
		int rc;
		// Same layout as the delete by item version. The array differs only in which named query
		// it is sent with.
		int execIndex[] = { catalogId, itemId, itemGeVersion, version };
		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext.executeUpdate(
				QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMGEVERSION,
				execIndex, null);
		return rc;
	}

	/**
	 * Delete the rows from the database for the specified itemId.
	 * @param itemId Id of the item
	 * @param version Version number of this tuple.
 	 * @throws AustinException
	 */
	public static int genCtgIcmItemCategoryMapDelbyitemid(AustinContext ctx,
			int itemId, int version) throws AustinException {
		int rc;
		// There is no catalog id, so the query is keyed by item id and version alone.
		int execIndex[] = { itemId, version };
		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext.executeUpdate(
						QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMID,
						execIndex, null);
		return rc;
	}

	/**
	 * Delete the rows from the database for the specified categoryTreeId.
	 * @param categoryTreeId Id of the categoryTreeId.
	 * @param version Version number of this tuple.
 	 * @throws AustinException
	 */
	public static int genCtgIcmItemCategoryMapDelbycattreeid(AustinContext ctx,
			int categoryTreeId, int version) throws AustinException {
		int rc;
		int execIndex[] = { categoryTreeId, version };
		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext
				.executeUpdate(
						QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATTREEID,
						execIndex, null);
		return rc;
	}

	/**
	 * Delete the rows from the database for the specified category tree,
	 * catalog, category and versions.
	 * @param categoryTreeId Id of the categoryTreeId.
	 * @param catalogId Id of the catalog.
	 * @param categoryId Id of the category.
	 * @param crctvVersion Version number of crctv.
	 * @param version Version number of this tuple.
	 * @throws AustinException
	 */
	public static int genCtgIcmItemCategoryMapDelbycategorytreecatalogversion(
			AustinContext ctx, int categoryTreeId, int catalogId,
			int categoryId, int crctvVersion, int version)
			throws AustinException {
		int rc;
		// The tree comes before the catalog here, while the lookup by catalog and category puts
		// the catalog first.
		int execIndex[] = { categoryTreeId, catalogId, categoryId, crctvVersion,	version };
		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext.executeUpdate(
						QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATEGORYTREECATALOGVERSION,
						execIndex, null);
		return rc;
	}

	/**
	 * Get Item information for specified catalogId, itemId and itemVersion.
	 * @param catalogId Id of the catalog which holds the itemid
	 * @param itemId Id of the item.
	 * @param itemVersion Version of the item.
	 * @param version Version number of this tuple.
	 * @return Category details as string array
	 * @throws AustinException
	 */
	public static String[][] genCtgIcmItemCategoryMapGetbyitemversion(
			AustinContext ctx, int catalogId, int itemId, int itemVersion,
			int version) throws AustinException {
		return (String[][]) genCtgIcmItemCategoryMapGetbyitemversionQ(ctx, catalogId, itemId,
				itemVersion, version).execute();
	}

	/**
	 * Get Item information Query Object for the specified
	 * catalogId, itemId and itemVersion.
	 * @param catalogId Id of the catalog which holds the itemid
	 * @param itemId Id of the item.
	 * @param itemVersion Version of the item.
	 * @param version Version number of this tuple.
	 * @return a Query Object
	 */
	public static IQuery genCtgIcmItemCategoryMapGetbyitemversionQ(
			AustinContext ctx, int catalogId, int itemId, int itemVersion,
			int version) {
		int execIndex[] = { catalogId, itemId, itemVersion, version };
		IDBContext dbContext = ctx.getDBContext();
		return dbContext.newQuery(
						QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYITEMVERSION,
						execIndex, null);
	}

	/**
	 * Get Item Category Map information for specified catalog, category,
	 * category tree and crctv.
	 * @param catalogId Id of the catalog which holds the itemid
	 * @param categoryId Id of the category.
	 * @param categoryTreeId Id of the category tree which identifies the
	 *            mapped category.
	 * @param crctvVersion Version of crctv.
	 * @param version Version of the this Item Category Map.
	 * @return Category details as String[][] array
	 * @throws AustinException
	 */
	public static String[][] genCtgIcmItemCategoryMapGetbycatalogcategoryversion(
			AustinContext ctx, int catalogId, int categoryId,
			int categoryTreeId, int crctvVersion, int version)
			throws AustinException {
		return (String[][]) genCtgIcmItemCategoryMapGetbycatalogcategoryversionQ(ctx,
				catalogId, categoryId, categoryTreeId, crctvVersion, version)
				.execute();
	}

	/**
	 * Get Item Category Map information Query Object for
	 * specified catalog, category, category tree and crctv.
	 * @param catalogId Id of the catalog which holds the itemid
	 * @param categoryId Id of the category.
	 * @param categoryTreeId Id of the category tree which identifies the
	 *            mapped category.
	 * @param crctvVersion Version of crctv.
	 * @param version Version of the this Item Category Map.
	 * @return a Query Object
	 */
	public static IQuery genCtgIcmItemCategoryMapGetbycatalogcategoryversionQ(
			AustinContext ctx, int catalogId, int categoryId,
			int categoryTreeId, int crctvVersion, int version) {
		// The catalog comes first, then the category, then the tree. The delete by tree, catalog
		// and version starts with the tree instead.
		int execIndex[] = { catalogId, categoryId, categoryTreeId,
				crctvVersion, version };
		IDBContext dbContext = ctx.getDBContext();
		return dbContext.newQuery(
						QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYCATALOGCATEGORYVERSION,
						execIndex, null);
	}

	/**
	 * Get Item Category Map information for specified category, category tree,
	 * crctv and version.
	 * @param categoryTreeId Id of the category tree which identifies the
	 *            mapped category.
	 * @param categoryId Id of the category.
	 * @param crctvVersion Version of crctv.
	 * @param version Version of the this Item Category Map.
	 * @return Category details as String[][] array
	 * @throws AustinException
	 */
	public static String[][] genCtgIcmItemCategoryMapGetbycategoryversion(
			AustinContext ctx, int categoryTreeId, int categoryId,
			int crctvVersion, int version) throws AustinException {
		return (String[][]) genCtgIcmItemCategoryMapGetbycategoryversionQ(ctx,
				categoryTreeId, categoryId, crctvVersion, version).execute();
	}

	/**
	 * Get Item Category Map information Query Object for
	 * specified category, category tree, crctv and version.
	 * @param categoryTreeId Id of the category tree which identifies the
	 *            mapped category.
	 * @param categoryId Id of the category.
	 * @param crctvVersion Version of crctv.
	 * @param version Version of the this Item Category Map.
	 * @return a Query Object
	 */
	public static IQuery genCtgIcmItemCategoryMapGetbycategoryversionQ(
			AustinContext ctx, int categoryTreeId, int categoryId,
			int crctvVersion, int version) {
		// There is no catalog id. The tree precedes the category, the opposite of the catalog
		// lookup.
		int execIndex[] = { categoryTreeId, categoryId, crctvVersion, version };
		IDBContext dbContext = ctx.getDBContext();
		return dbContext.newQuery(
						QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYCATEGORYVERSION,
						execIndex, null);
	}

	/**
	 * Get Item Category Map information for specified catalog, itemid, version,
	 * category tree, crctv.
	 * @param catalogId Id of the catalog which holds the itemid
	 * @param itemId Id of the item.
	 * @param itemVersion Version of the item.
	 * @param categoryTreeId Id of the category tree which identifies the
	 *            mapped category.
	 * @param crctvVersion Version of crctv.
	 * @return Category details as String[][] array
	 * @throws AustinException
	 */
	public static String[][] genCtgIcmItemCategoryMapGetbyall(
			AustinContext ctx, int catalogId, int itemId, int itemVersion,
			int categoryTreeId, int crctvVersion) throws AustinException {
		return (String[][]) genCtgIcmItemCategoryMapGetbyallQ(ctx, catalogId, itemId,
				itemVersion, categoryTreeId, crctvVersion).execute();
	}

	/**
	 * Get Item Category Map information Query Object for specified catalog,
	 * itemid, version, category tree, crctv.
	 * @param catalogId Id of the catalog which holds the itemid
	 * @param itemId Id of the item.
	 * @param itemVersion Version of the item.
	 * @param categoryTreeId Id of the category tree which identifies the
	 *            mapped category.
	 * @param crctvVersion Version of crctv.
	 * @return a Query Object
	 */
	public static IQuery genCtgIcmItemCategoryMapGetbyallQ(AustinContext ctx,
			int catalogId, int itemId, int itemVersion, int categoryTreeId,
			int crctvVersion) {
		// Five values and no tuple version, unlike the other ICM lookups. crctvVersion is last.
		int execIndex[] = { catalogId, itemId, itemVersion, categoryTreeId,
				crctvVersion };
		IDBContext dbContext = ctx.getDBContext();
		return dbContext
				.newQuery(
						QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYALL,
						execIndex, null);
	}

	/**
	 * Create a specification
	 * 
	 * @param companyId
	 *            Id of the corresponding company
	 * @param name
	 *            The name of the specification
	 * @param description
	 *            The description of the specification
	 * @return result of the update
	 * @throws AustinException
	 */
	public static int genCtgSpcSpecificationInsert(AustinContext ctx,
			int companyId, String name, String description)
			throws AustinException {
		int rc;
		// In this method execIndex holds the strings and intExec holds the ints. The int-only
		// methods above use execIndex for the int array. What decides the binding is the argument
		// position: ints go second and strings third.
		String execIndex[] = { name, description };
		// Only companyId is bound. No spec id is passed, unlike genCtgSpcSpecificationInsertall.
		int intExec[] = { companyId };
		IDBContext dbContext = ctx.getDBContext();
		rc=dbContext.executeUpdate(
						QueryXML.GEN_CTG_SPC_SPECIFICATION_INSERT,
						intExec,execIndex);
		return rc;
	}

	/**
	 * Get specId for specification.
	 * 
	 * @return the query result as String[][] array
	 * @throws AustinException
	 */
	public static String[][] genCtgSpcSpecificationGetsequence(AustinContext ctx)
			throws AustinException {
		return (String[][]) genCtgSpcSpecificationGetsequenceQ(ctx).execute();
	}

	/**
	 * Get a Specification Query Object to return the specification sequence.
	 * 
	 * @return a Query Object
	 */
	public static IQuery genCtgSpcSpecificationGetsequenceQ(AustinContext ctx) {
		IDBContext dbContext = ctx.getDBContext();
		// Both parameter arrays are null, because this query takes no bound values.
		return dbContext.newQuery(
				QueryXML.GEN_CTG_SPC_SPECIFICATION_GETSEQUENCE, null, null);
	}

	/**
	 * Insert a specification with a given specification id
	 * 
	 * @param specId
	 *            Id of specification
	 * @param companyId
	 *            Id of the corresponding company
	 * @param name
	 *            The name of the specification
	 * @param description
	 *            The description of the specification
	 * 
	 * @throws AustinException
	 */
	public static int genCtgSpcSpecificationInsertall(AustinContext ctx,
			int specId, int companyId, String name, String description)
			throws AustinException {
		int rc;
		// The strings are bound in the order name, then description. Swapping them writes each
		// value into the other's slot without any error.
		String execIndex[] = { name, description };
		// specId is bound before companyId. genCtgSpcSpecificationInsert binds companyId alone, so
		// the two inserts do not share an int layout.
		int intExec[] = {  specId, companyId};
		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext.executeUpdate(
						QueryXML.GEN_CTG_SPC_SPECIFICATION_INSERTALL,
						intExec,execIndex);
		return rc;
	}

	/**
	 * Delete a specification for the given specification id.
	 * 
	 * @param specId
	 *            Id of specification
	 * @throws AustinException
	 */
	public static int genCtgSpcSpecificationDelbyid(AustinContext ctx,
			int specId) throws AustinException {
		int rc;

		// There are no string parameters, so null is passed for the String array.
		int intExec[] = { specId };
		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext.executeUpdate(
						QueryXML.GEN_CTG_SPC_SPECIFICATION_DELBYID, intExec,
						null);
		return rc;
	}

	/**
	 * Select all specifications for a specified specification id
	 * 
	 * @param specId
	 *            Id of specification
	 * @return String array containing the specifications for the given
	 *         specification id
	 * @throws AustinException
	 */
	public static String[][] genCtgSpcSpecificationGetbyid(AustinContext ctx,
			int specId) throws AustinException {
		return (String[][]) genCtgSpcSpecificationGetbyidQ(ctx, specId).execute();
	}

	/**
	 * Create a query object to select all specifications for a specified
	 * specification id
	 * 
	 * @param specId
	 *            Id of specification
	 * @return query object holding the specifications for the given
	 *         specification id
	 */
	public static IQuery genCtgSpcSpecificationGetbyidQ(AustinContext ctx,
			int specId) {
		int intExec[] = { specId };
		IDBContext dbContext = ctx.getDBContext();
		return dbContext.newQuery(
						QueryXML.GEN_CTG_SPC_SPECIFICATION_GETBYID, intExec,
						null);
	}

	/**
	 * Select all specifications for a specified company id and name
	 * 
	 * @param companyId
	 *            Id of company
	 * @param specName
	 *            Name of specification
	 * @return String array containing the specifications for the given
	 *         company id and name
	 * @throws AustinException
	 */
	public static String[][] genCtgSpcSpecificationGetbyname(AustinContext ctx,
			int companyId, String specName) throws AustinException {
		return (String[][]) genCtgSpcSpecificationGetbynameQ(ctx, companyId, specName)
				.execute();
	}

	/**
	 * Create a query object to select all specifications for a specified
	 * company id and name
	 * 
	 * @param companyId
	 *            Id of company
	 * @param specName
	 *            Name of specification
	 * @return query object holding the specifications for the given
	 *         company id and name
	 */
	public static IQuery genCtgSpcSpecificationGetbynameQ(AustinContext ctx,
			int companyId, String specName) {
		// The name goes in the String array and the company in the int array, so this code does
		// not set their relative order.
		String strExec[] = { specName };
		int intExec[] = { companyId };
		IDBContext dbContext = ctx.getDBContext();
		return dbContext.newQuery(
						QueryXML.GEN_CTG_SPC_SPECIFICATION_GETBYNAME, intExec,
						strExec);
	}

	/**
	 * Select all specifications for a specified company id
	 * 
	 * @param companyId
	 *            Id of company
	 * @return String array containing the specifications for the given
	 *         company id
	 * @throws AustinException
	 */
	public static String[][] genCtgSpcSpecificationGetbycompany(
			AustinContext ctx, int companyId) throws AustinException {
		return (String[][]) genCtgSpcSpecificationGetbycompanyQ(ctx, companyId).execute();
	}

	/**
	 * Create a query object to select all specifications for a specified
	 * company id
	 * 
	 * @param companyId
	 *            Id of company
	 * @return query object holding the specifications for the given
	 *         company id
	 */
	public static IQuery genCtgSpcSpecificationGetbycompanyQ(
			AustinContext ctx, int companyId) {
		int intExec[] = { companyId };
		IDBContext dbContext = ctx.getDBContext();
		return dbContext.newQuery(
				QueryXML.GEN_CTG_SPC_SPECIFICATION_GETBYCOMPANY, intExec,
				null);
	}

	/**
	 * Insert a specification attribute.
	 * 
	 * @param specId
	 *            Id of specification
	 * @param specVersion
	 *            version of specification
	 * @param name
	 *            The name of the attribute
	 * @param value
	 *            the attribute value
	 * @param attributeId
	 *            attribute node id
	 * @param attributeVersion
	 *            attribute node version
	 * @param version
	 *            Version number of this tuple
	 * @throws AustinException
	 */
	public static int genCtgSpaSpecAttributesInsert(AustinContext ctx,
			int specId, int specVersion, String name, String value,
			int attributeId, int attributeVersion, int version)
			throws AustinException {
		int rc;
		String execIndex[] = { name, value };
		// Five ints: the spec pair, the attribute pair, then the tuple version. name and value
		// travel separately, as strings.
		int intExec[] = {  specId, specVersion, attributeId,
				attributeVersion, version };
		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext.executeUpdate(
						QueryXML.GEN_CTG_SPA_SPEC_ATTRIBUTES_INSERT, intExec,
						execIndex);
		return rc;
	}

	/**
	 * Delete the attributes for the specified specification id and version
	 * 
	 * @param specId
	 *            Id of the specification that contains the attributes
	 * @param version
	 *            Version number of spec attributes
	 * @return result of the update.
	 * @throws AustinException
	 */
	public static int genCtgSpaSpecAttributesDelbyspec(AustinContext ctx,
			int specId, int version) throws AustinException {
		int rc;
		int intExec[] = { specId, version };
		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext.executeUpdate(
						QueryXML.GEN_CTG_SPA_SPEC_ATTRIBUTES_DELBYSPEC,
						intExec, null);
		return rc;
	}

	/**
	 * Delete a attribute for the specified specification id and version
	 * 
	 * @param specId
	 *            Id of the specification that contains the attributes
	 * @param specVersion
	 *            version of the specification that contains the attributes
	 * @param nodeId
	 *            attribute node id
	 * @param nodeVersion
	 *            attribute node version
	 * @return result of the update.
	 * @throws AustinException
	 */
	public static int genCtgSpaSpecAttributesDelbyspecversion(AustinContext ctx,
			int specId, int specVersion, int nodeId, int nodeVersion)
			throws AustinException {
		int rc;
		// The spec pair comes before the node pair. All four are ints, so the order is the only
		// thing that tells them apart.
		int intExec[] = {  specId, specVersion, nodeId, nodeVersion };
		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext.executeUpdate(
						QueryXML.GEN_CTG_SPA_SPEC_ATTRIBUTES_DELBYSPECVERSION,
						intExec, null);
		return rc;
	}

	/**
	 * Select all specification attributes for the specified
	 * specification id and version
	 * 
	 * @param specId
	 *            Id of specification
	 * @param specVersion
	 *            version of specification
	 * @param version
	 *            Version number of spec attributes
	 * @return String array containing the specification attributes
	 * @throws AustinException
	 */
	public static String[][] genCtgSpaSpecAttributesGetbyspecversion(
			AustinContext ctx, int specId, int specVersion, int version)
			throws AustinException {
		return (String[][]) genCtgSpaSpecAttributesGetbyspecversionQ(ctx, specId,
				specVersion, version).execute();
	}

	/**
	 * Select all specification attributes for a specified specification id.
	 * 
	 * @param specId
	 *            Id of specification
	 * @param specVersion
	 *            version of specification
	 * @param version
	 *            Version number of spec attributes
	 * @return a query object holding the specification attributes
	 */
	public static IQuery genCtgSpaSpecAttributesGetbyspecversionQ(
			AustinContext ctx, int specId, int specVersion, int version) {
		// Three ints: the spec, its version and the attribute version, in that order.
		int intExec[] = { specId, specVersion, version };

		IDBContext dbContext = ctx.getDBContext();
		return dbContext.newQuery(
						QueryXML.GEN_CTG_SPA_SPEC_ATTRIBUTES_GETBYSPECVERSION,
						intExec, null);
	}

	/**
	 * Get a specification attributes for a specified specification id,
	 * attribute type, attribute name
	 * 
	 * @param specId
	 *            Id of specification
	 * @param type
	 *            The type of the attribute
	 * @param name
	 *            the attribute name
	 * @param attrVersion
	 *            attribute version
	 * @param version
	 *            Version number of spec attributes
	 * @return String array containing the specification attributes
	 * @throws AustinException
	 */
	public static String[][] genCtgSpaSpecAttributesGetbytypeversion(
			AustinContext ctx, int specId, String type, String name,
			int attrVersion, int version) throws AustinException {
		return (String[][]) genCtgSpaSpecAttributesGetbytypeversionQ(ctx, specId, type, name,
				attrVersion, version).execute();
	}

	/**
	 * Create a query Object to get a specification attributes for a
	 * specified specification id, attribute type, attribute name
	 * 
	 * @param specId
	 *            Id of specification
	 * @param type
	 *            The type of the attribute
	 * @param name
	 *            the attribute name
	 * @param attrVersion
	 *            attribute version
	 * @param version
	 *            Version number of spec attributes
	 * @return a query object
	 */
	public static IQuery genCtgSpaSpecAttributesGetbytypeversionQ(
			AustinContext ctx, int specId, String type, String name,
			int attrVersion, int version) {
		// type is bound before name. Both are Strings, so reversing them gives no error, only a
		// different match.
		String execIndex[] = { type, name };

		// attrVersion sits between specId and version, and the signature keeps the same order.
		int intExec[] = {  specId, attrVersion, version };
		IDBContext dbContext = ctx.getDBContext();
		return dbContext.newQuery(
						QueryXML.GEN_CTG_SPA_SPEC_ATTRIBUTES_GETBYTYPEVERSION,
						intExec, execIndex);
	}

	/**
	 * Insert a Specification Node
	 * 
	 * @param specId
	 *            Id of the specification
	 * @param specVersion
	 *            Version of the Specification
	 * @param type
	 *            Type of Node
	 * @param parent
	 *            Parent Value of the node for this specification
	 * @param node
	 *            Node id
	 * @param nodeVersion
	 *            Version of the Node
	 * @throws AustinException
	 */
	public static int genCtgNodNodeInsert(AustinContext ctx, int specId,
			int specVersion, String type, String parent, int node,
			int nodeVersion) throws AustinException {
		int rc;
		// type is bound before parent, and both are Strings.
		String execIndex[] = { type, parent };

		// There is no tuple version here, only the spec pair and then the node pair.
		// genCtgNodNodeInsertall puts nodeId first and adds a version at the end.
		int intExec[] = { specId, specVersion, node, nodeVersion };

		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext.executeUpdate(QueryXML.GEN_CTG_NOD_NODE_INSERT,
			intExec, execIndex);
		return rc;
	}

	/**
	 * Get node for specification.
	 * 
	 * @return the query result as String[][] array
	 * @throws AustinException
	 */
	public static String[][] genCtgNodNodeGetsequence(AustinContext ctx)
			throws AustinException {
		return (String[][]) genCtgNodNodeGetsequenceQ(ctx).execute();
	}

	/**
	 * Get a Node Query Object to return the node sequence.
	 * 
	 * @return a Query Object
	 */
	public static IQuery genCtgNodNodeGetsequenceQ(AustinContext ctx) {
		IDBContext dbContext = ctx.getDBContext();
		// No values are bound, so null is passed for both the int and the string arrays.
		return dbContext.newQuery(QueryXML.GEN_CTG_NOD_NODE_GETSEQUENCE, null,
			null);
	}

	/**
	 * Insert a node with a given specification id,version and given node Id,
	 * version.
	 * 
	 * @param nodeId
	 *            node id
	 * @param specId
	 *            Id of Specification
	 * @param specVersion
	 *            Version of Specification
	 * @param type
	 *            Type of the node
	 * @param parent
	 *            Parent Node Value of node
	 * @param nodeVersion
	 *            node version
	 * @param version
	 *            Version number of this tuple
	 * @throws AustinException
	 */
	public static int genCtgNodNodeInsertall(AustinContext ctx, int nodeId,
			int specId, int specVersion, String type, String parent,
			int nodeVersion, int version) throws AustinException {
		int rc;
		String execIndex[] = { type, parent };

		// Unlike genCtgNodNodeInsert, the caller supplies the node id, and it is bound first,
		// ahead of the spec pair. The tuple version is bound last, after nodeVersion.
		int intExec[] = {  nodeId, specId, specVersion,
				nodeVersion, version };

		IDBContext dbContext = ctx.getDBContext();

		rc = dbContext.executeUpdate(QueryXML.GEN_CTG_NOD_NODE_INSERTALL,
				intExec, execIndex);
		return rc;
	}

	/**
	 * Delete the nodes for the given specification id and version.
	 * 
	 * @param specId
	 *            Id of specification
	 * @param version
	 *            Version number
	 * @throws AustinException
	 */
	public static int genCtgNodNodeDelbyspec(AustinContext ctx, int specId,
			int version) throws AustinException {
		int rc;
		// Only the spec and version are keys, so this removes every node the query matches for
		// that spec version.
		int intExec[] = { specId, version };
		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext.executeUpdate(QueryXML.GEN_CTG_NOD_NODE_DELBYSPEC,
			intExec, null);
		return rc;
	}

	/**
	 * Delete a node
	 * 
	 * @param nodePostId
	 *            Id of node under which this entry shall be deleted
	 * @param nodePostVersion
	 *            version of node under which this entry shall be deleted
	 * @param specId
	 *            Id of the specification
	 * @param specVersion
	 *            version of the specification
	 * @return result of the update.
	 * @throws AustinException
	 */
	public static int genCtgNodNodeDelbyidversion(AustinContext ctx,
			int nodePostId, int nodePostVersion, int specId, int specVersion)
			throws AustinException {
		int rc;

		// Node id and version come first here. genCtgNodNodeDelbyspecversion takes the same four
		// values with the spec pair first, so each array order must match its own named query.
		int intExec[] = { nodePostId, nodePostVersion, specId, specVersion };

		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext.executeUpdate(QueryXML.GEN_CTG_NOD_NODE_DELBYIDVERSION,
			intExec, null);
		return rc;
	}

	/**
	 * Deletion of a node entry, specified by specification id, version and
	 * node id, version
	 * 
	 * @param specId
	 *            Id of specification
	 * @param specVersion
	 *            version of the specification
	 * @param nodePostId
	 *            Id of node under which this entry shall be deleted
	 * @param nodePostVersion
	 *            version of node under which this entry shall be deleted
	 * @return result of the update.
	 * @throws AustinException
	 */
	public static int genCtgNodNodeDelbyspecversion(AustinContext ctx,
			int specId, int specVersion, int nodePostId, int nodePostVersion)
			throws AustinException {
		int rc;
		// Spec pair first, then node pair. This is the reverse of genCtgNodNodeDelbyidversion,
		// although both take four ints that have the same meaning.
		int intExec[] = { specId, specVersion, nodePostId,
				nodePostVersion };
		IDBContext dbContext = ctx.getDBContext();
		rc = dbContext.executeUpdate(
						QueryXML.GEN_CTG_NOD_NODE_DELBYSPECVERSION, intExec,
						null);
		return rc;
	}

	/**
	 * Select Node Information for specified node id and version and
	 * specification id and version.
	 * 
	 * @param node
	 *            Id of the node
	 * @param nodeVersion
	 *            version of the node
	 * @param specId
	 *            Id of the specification
	 * @param specVersion
	 *            version of the specification
	 * @throws AustinException
	 */
	public static String[][] genCtgNodNodeGetbyidversion(AustinContext ctx,
			int node, int nodeVersion, int specId, int specVersion)
			throws AustinException {
		return (String[][]) genCtgNodNodeGetbyidversionQ(ctx, node, nodeVersion, specId,
				specVersion).execute();
	}

	/**
	 * Select node information for node id and version and specification id
	 * and version.
	 * 
	 * @param node
	 *            Id of the node
	 * @param nodeVersion
	 *            version of the node
	 * @param specId
	 *            Id of the specification
	 * @param specVersion
	 *            version of the specification
	 * @return a Query Object
	 */
	public static IQuery genCtgNodNodeGetbyidversionQ(AustinContext ctx,
			int node, int nodeVersion, int specId, int specVersion) {
		// The node pair comes first. genCtgNodNodeGetbyspecversionQ takes the same four ints with
		// the spec pair first.
		int intExec[] = { node, nodeVersion, specId, specVersion };
		IDBContext dbContext = ctx.getDBContext();
		return dbContext.newQuery(QueryXML.GEN_CTG_NOD_NODE_GETBYIDVERSION,
			intExec, null);
	}

	/**
	 * Select node information for specified specification id and version and
	 * node id and version
	 * 
	 * @param specId
	 *            Id of the specification
	 * @param specVersion
	 *            version of the specification
	 * @param node
	 *            Id of the node
	 * @param nodeVersion
	 *            version of the node
	 * @throws AustinException
	 */
	public static String[][] genCtgNodNodeGetbyspecversion(AustinContext ctx,
			int specId, int specVersion, int node, int nodeVersion)
			throws AustinException {
		return (String[][]) genCtgNodNodeGetbyspecversionQ(ctx, specId, specVersion, node,
				nodeVersion).execute();
	}

	/**
	 * Select node information for specified specification id and version and
	 * node id and version
	 * 
	 * @param specId
	 *            Id of the specification
	 * @param specVersion
	 *            version of the specification
	 * @param node
	 *            Id of the node
	 * @param nodeVersion
	 *            version of the node
	 * @return a Query Object
	 */
	public static IQuery genCtgNodNodeGetbyspecversionQ(AustinContext ctx,
			int specId, int specVersion, int node, int nodeVersion) {
		// The spec pair comes first, the reverse of genCtgNodNodeGetbyidversionQ. Each order has
		// to match its own named query.
		int intExec[] = { specId, specVersion, node, nodeVersion };
		IDBContext dbContext = ctx.getDBContext();
		return dbContext.newQuery(QueryXML.GEN_CTG_NOD_NODE_GETBYSPECVERSION,
			intExec, null);
	}

	/**
	 * Select node information for a specified specification id and version,
	 * node type and node id and version
	 * 
	 * @param specId
	 *            Id of the specification
	 * @param specVersion
	 *            version of the specification
	 * @param type
	 *            Name of the Entry to be searched
	 * @param node
	 *            Id of the node
	 * @param nodeVersion
	 *            version of the node
	 * @throws AustinException
	 */
	public static String[][] genCtgNodNodeGetbyspecnameversion(AustinContext ctx,
			int specId, int specVersion, String type, int node, int nodeVersion)
			throws AustinException {
		// type is passed between specVersion and node, as in the signature, and the Q method
		// receives it in that position.
		return (String[][]) genCtgNodNodeGetbyspecnameversionQ(ctx, specId, specVersion,
				type, node, nodeVersion).execute();
	}
}

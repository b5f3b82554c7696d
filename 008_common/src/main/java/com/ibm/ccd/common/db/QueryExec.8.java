package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import java.util.Date;

/**
 * Static helpers, each tied to one named statement in QueryXML. Values are passed by position in
 * two arrays, one of ints and one of strings, so the index decides which placeholder a value
 * fills, not its name. Swapping two int slots compiles and runs but binds the wrong values. Read
 * helpers come in pairs: the Q form only builds an IQuery, and the plain form builds it and runs
 * execute(). Write helpers return the count from executeUpdate. Every helper calls
 * ctx.getDBContext() first, so a null ctx throws NullPointerException.
 */
public class QueryExec {

	/**
	 * Returns the query without running it, so the caller decides when to call execute().
	 * categoryVersion and version are separate slots, 2 and 3.
	 */
	public static IQuery genCtgCatCategoryGetbycatidversionQ(
			  AustinContext ctx
			, int catId
			, int categoryId
			, int categoryVersion
			, int version) {
		// fill in the strings (lucky for us, there are none)
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[4];
		// catId fills slot 0. It is the only argument here that is not named after the category.
		aintParams[0] = catId;
		aintParams[1] = categoryId;
		aintParams[2] = categoryVersion;
		aintParams[3] = version;
		// create the query and go
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CAT_CATEGORY_GETBYCATIDVERSION, aintParams, atxtParams);
	}

	/**
	 * Gets the category given by catalog_id, category_tree_id, category_id, and version
	 */
	public static String[][] genCtgCatCategoryGetbycategorytreeversion(
			  AustinContext ctx
			, int categoryCatalogId
			, int categoryCategoryTreeId
			, int categoryId
			, int version ) throws AustinException {
		// The cast expects the read statement to yield its rows as String[][]. Any other result
		// type throws ClassCastException here.
		return (String[][]) genCtgCatCategoryGetbycategorytreeversionQ( ctx
				, categoryCatalogId, categoryCategoryTreeId, categoryId, version ).execute();
	}

	public static IQuery genCtgCatCategoryGetbycategorytreeversionQ(
			  AustinContext ctx
			, int categoryCatalogId
			, int categoryCategoryTreeId
			, int categoryId
			, int version) {
		// fill in the strings (lucky for us, there are none)
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[4];
		// Catalog, tree, category, version. The by-id-version lookup below orders its slots
		// differently.
		aintParams[0] = categoryCatalogId;
		aintParams[1] = categoryCategoryTreeId;
		aintParams[2] = categoryId;
		aintParams[3] = version;
		// create the query and go
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CAT_CATEGORY_GETBYCATEGORYTREEVERSION, aintParams, atxtParams);
	}

	/**
	 * Gets the category joined with category tree given by catalog_id, category_id, and version
	 */
	public static String[][] genCtgCatCategoryGetbyidversion(
			  AustinContext ctx
			, int categoryCatalogId
			, int categoryId
			, int categoryVersion
			, int categoryTreeTreeId
			, int version ) throws AustinException {
		return (String[][]) genCtgCatCategoryGetbyidversionQ( ctx
				, categoryCatalogId, categoryId, categoryVersion, categoryTreeTreeId, version ).execute();
	}

	/**
	 * categoryVersion (slot 2) and version (slot 4) have the tree id between them. Because all
	 * five are int, passing them swapped still compiles.
	 */
	public static IQuery genCtgCatCategoryGetbyidversionQ(
			  AustinContext ctx
			, int categoryCatalogId
			, int categoryId
			, int categoryVersion
			, int categoryTreeTreeId
			, int version) {
		// fill in the strings (lucky for us, there are none)
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[5];
		// The category id comes before the tree id here, the reverse of the category-tree lookup
		// above.
		aintParams[0] = categoryCatalogId;
		aintParams[1] = categoryId;
		aintParams[2] = categoryVersion;
		aintParams[3] = categoryTreeTreeId;
		aintParams[4] = version;
		// create the query and go
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CAT_CATEGORY_GETBYIDVERSION, aintParams, atxtParams);
	}

	/**
	 * Gets the category joined with category tree given by catalog_id, primary_key, and version
	 */
	public static String[][] genCtgCatCategoryGetbyprimarykeyversion(
			  AustinContext ctx
			, int categoryCatalogId
			, int categoryTreeTreeId
			, String primaryKey
			, int categoryId
			, int version ) throws AustinException {
		return (String[][]) genCtgCatCategoryGetbyprimarykeyversionQ( ctx
				, categoryCatalogId, categoryTreeTreeId, primaryKey, categoryId, version ).execute();
	}

	public static IQuery genCtgCatCategoryGetbyprimarykeyversionQ(
			  AustinContext ctx
			, int categoryCatalogId
			, int categoryTreeTreeId
			, String primaryKey
			, int categoryId
			, int version) {
		// fill in the strings
		String[] atxtParams = new String[1];
		// primaryKey is the only string, so it goes into its own array. The four ints still use
		// indices 0 to 3 with no gap left for it.
		atxtParams[0] = primaryKey;
		// fill in the ints
		int[] aintParams = new int[4];
		// The tree id is int slot 1 because the primary key is kept in the string array.
		aintParams[0] = categoryCatalogId;
		aintParams[1] = categoryTreeTreeId;
		aintParams[2] = categoryId;
		aintParams[3] = version;
		// create the query and go
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CAT_CATEGORY_GETBYPRIMARYKEYVERSION, aintParams, atxtParams);
	}

	/**
	 * Creates a new row in CTG_CAB_CATEGORY_ATTRIBUTES and returns the number of rows affected
	 */
	public static int genCtgCabCategoryAttributesInsert(
			  AustinContext ctx
			, int numericId
			, int categoryId
			, int treeId
			, int nodeId
			, double numericValue
			, String textValue
			, String measureCode
			, Date timeValue
			, int catalogId
			, int version
			, int nextVersion
			, int locId
			, int displaySeq
			, int shopperDynaFilter
			, Date versionDate ) throws AustinException {
		// fill in the strings
		String[] atxtParams = new String[5];
		// Double.MIN_VALUE marks "no numeric value" and is sent as a null string instead of a
		// number. It is the smallest positive double (about 4.9E-324), not the most negative one,
		// so 0.0 and negative values are still sent as text: 12.5 becomes "12.5" and -3.0 becomes
		// "-3.0".
		atxtParams[0] = numericValue == Double.MIN_VALUE ? null : Double.toString(numericValue);
		atxtParams[1] = textValue;
		atxtParams[2] = measureCode;
		// Both dates travel as formatted strings in string slots 3 and 4, not as date parameters.
		// Like every other value, they are matched by index.
		atxtParams[3] = ctx.getDateContext().formatDateTimeWithSeconds( timeValue );
		atxtParams[4] = ctx.getDateContext().formatDateTimeWithSeconds( versionDate );
		// fill in the ints
		int[] aintParams = new int[10];
		// The ten ints keep their own order, separate from the argument list. numericValue,
		// textValue, measureCode and both dates go into the string array, so catalogId is int slot
		// 4 even though it is the ninth argument.
		aintParams[0] = numericId;
		aintParams[1] = categoryId;
		aintParams[2] = treeId;
		aintParams[3] = nodeId;
		aintParams[4] = catalogId;
		aintParams[5] = version;
		aintParams[6] = nextVersion;
		aintParams[7] = locId;
		aintParams[8] = displaySeq;
		aintParams[9] = shopperDynaFilter;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_INSERT, aintParams, atxtParams);
	}

	/**
	 * Removes a row from CTG_CAB_CATEGORY_ATTRIBUTES by ID only and returns the number of rows affected
	 */
	public static int genCtgCabCategoryAttributesDelbyid(
			  AustinContext ctx
			, int catalogId
			, int numericId ) throws AustinException {
		// fill in the strings
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[2];
		// Every CAB delete binds catalogId first and numericId second. Any further keys follow in
		// the order shown.
		aintParams[0] = catalogId;
		aintParams[1] = numericId;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYID, aintParams, atxtParams);
	}

	/**
	 * Removes a row from CTG_CAB_CATEGORY_ATTRIBUTES by ID and VERSION and returns the number of rows affected
	 */
	public static int genCtgCabCategoryAttributesDelbyidversion(
			  AustinContext ctx
			, int catalogId
			, int numericId
			, int categoryId
			, int version ) throws AustinException {
		// fill in the strings
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[4];
		// categoryId and version follow the two id slots, at indices 2 and 3.
		aintParams[0] = catalogId;
		aintParams[1] = numericId;
		aintParams[2] = categoryId;
		aintParams[3] = version;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDVERSION, aintParams, atxtParams);
	}

	/**
	 * Removes a row from CTG_CAB_CATEGORY_ATTRIBUTES by ID and NEXT VERSION and returns the number of rows affected
	 */
	public static int genCtgCabCategoryAttributesDelbyidnextversion(
			  AustinContext ctx
			, int catalogId
			, int numericId
			, int nextVersion ) throws AustinException {
		// fill in the strings
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[3];
		// nextVersion takes slot 2, after the catalog and numeric ids.
		aintParams[0] = catalogId;
		aintParams[1] = numericId;
		aintParams[2] = nextVersion;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDNEXTVERSION, aintParams, atxtParams);
	}

	/**
	 * Removes a row from CTG_CAB_CATEGORY_ATTRIBUTES by ID and NODEID and returns the number of rows affected
	 */
	public static int genCtgCabCategoryAttributesDelbyidnodeid(
			  AustinContext ctx
			, int catalogId
			, int numericId
			, int nodeId ) throws AustinException {
		// fill in the strings
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[3];
		// nodeId takes slot 2, the same position nextVersion has in the delete above.
		aintParams[0] = catalogId;
		aintParams[1] = numericId;
		aintParams[2] = nodeId;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDNODEID, aintParams, atxtParams);
	}

	/**
	 * Removes a row from CTG_CAB_CATEGORY_ATTRIBUTES by ID, NODE ID, and VERSION and returns the number of rows affected
	 */
	public static int genCtgCabCategoryAttributesDelbyidnodeidversion(
			  AustinContext ctx
			, int catalogId
			, int numericId
			, int nodeId
			, int categoryId
			, int version ) throws AustinException {
		// fill in the strings
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[5];
		// Five ints: nodeId, then categoryId, then version, after the catalog and numeric ids.
		aintParams[0] = catalogId;
		aintParams[1] = numericId;
		aintParams[2] = nodeId;
		aintParams[3] = categoryId;
		aintParams[4] = version;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYIDNODEIDVERSION, aintParams, atxtParams);
	}

	/**
	 * Removes the rows from CTG_CAB_CATEGORY_ATTRIBUTES by CATALOG_ID and CATEGORY_TREE_ID and returns the number of rows affected
	 */
	public static int genCtgCabCategoryAttributesDelbycattreeid(
			  AustinContext ctx
			, int catalogId
			, int categoryTreeId ) throws AustinException {
		// fill in the strings
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[2];
		// The CAB tree delete binds the catalog first and the tree id second.
		aintParams[0] = catalogId;
		aintParams[1] = categoryTreeId;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYCATTREEID, aintParams, atxtParams);
	}

	/**
	 * Finds all rows in CTG_CAB_CATEGORY_ATTRIBUTES that correlate to the specified category
	 */
	public static String[][] genCtgCabCategoryAttributesGetbycategoryid(
			  AustinContext ctx
			, int catalogId
			, int categoryId
			, int categoryTreeId
			, int version ) throws AustinException {
		// Runs the query built by the Q form, passing the arguments in the same order.
		return (String[][]) genCtgCabCategoryAttributesGetbycategoryidQ( ctx
				, catalogId, categoryId, categoryTreeId, version ).execute();
	}

	public static IQuery genCtgCabCategoryAttributesGetbycategoryidQ(
			  AustinContext ctx
			, int catalogId
			, int categoryId
			, int categoryTreeId
			, int version) {
		// fill in the strings (lucky for us, there are none)
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[4];
		// Catalog first, then category, tree and version. The tree read below swaps the category
		// and tree slots.
		aintParams[0] = catalogId;
		aintParams[1] = categoryId;
		aintParams[2] = categoryTreeId;
		aintParams[3] = version;
		// create the query and go
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYID, aintParams, atxtParams);
	}

	/**
	 * Finds all the rows in CTG_CAB_CATEGORY_ATTRIBUTES under a category tree
	 */
	public static String[][] genCtgCabCategoryAttributesGetbycategorytreeid(
			  AustinContext ctx
			, int catalogId
			, int categoryTreeId
			, int categoryId
			, int version ) throws AustinException {
		// The argument order matches the Q form, with the tree before the category.
		return (String[][]) genCtgCabCategoryAttributesGetbycategorytreeidQ( ctx
				, catalogId, categoryTreeId, categoryId, version ).execute();
	}

	public static IQuery genCtgCabCategoryAttributesGetbycategorytreeidQ(
			  AustinContext ctx
			, int catalogId
			, int categoryTreeId
			, int categoryId
			, int version) {
		// fill in the strings (lucky for us, there are none)
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[4];
		// The tree id is slot 1 and the category id is slot 2, the reverse of the category read
		// above.
		aintParams[0] = catalogId;
		aintParams[1] = categoryTreeId;
		aintParams[2] = categoryId;
		aintParams[3] = version;
		// create the query and go
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYTREEID, aintParams, atxtParams);
	}

	/**
	 * Get a category attribute row by category_id, node_id and version
	 */
	public static String[][] genCtgCabCategoryAttributesGetbycategorynodeversion(
			  AustinContext ctx
			, int catalogId
			, int categoryId
			, int nodeId
			, int categoryTreeId
			, int version ) throws AustinException {
		// Runs the five-slot query built by the Q form.
		return (String[][]) genCtgCabCategoryAttributesGetbycategorynodeversionQ( ctx
				, catalogId, categoryId, nodeId, categoryTreeId, version ).execute();
	}

	public static IQuery genCtgCabCategoryAttributesGetbycategorynodeversionQ(
			  AustinContext ctx
			, int catalogId
			, int categoryId
			, int nodeId
			, int categoryTreeId
			, int version) {
		// fill in the strings (lucky for us, there are none)
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[5];
		// nodeId sits between categoryId and categoryTreeId, and version is last at slot 4.
		aintParams[0] = catalogId;
		aintParams[1] = categoryId;
		aintParams[2] = nodeId;
		aintParams[3] = categoryTreeId;
		aintParams[4] = version;
		// create the query and go
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYNODEVERSION, aintParams, atxtParams);
	}

	/**
	 * Creates a new CATEGORY_SPEC_MAP row, returns the number of rows affected
	 */
	public static int genCtgCsmCategorySpecMapInsert(
			  AustinContext ctx
			, int productLevelId
			, int categoryId
			, int catalogId
			, int categoryTreeId
			, int version
			, int nextVersion
			, int seqNo ) throws AustinException {
		// fill in the strings
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[7];
		// productLevelId is slot 0 and seqNo is the last slot, 6. Both version values come right
		// before seqNo.
		aintParams[0] = productLevelId;
		aintParams[1] = categoryId;
		aintParams[2] = catalogId;
		aintParams[3] = categoryTreeId;
		aintParams[4] = version;
		aintParams[5] = nextVersion;
		aintParams[6] = seqNo;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_INSERT, aintParams, atxtParams);
	}

	/**
	 * Removes all the CATEGORY_SPEC_MAP rows with the given catalog_id, returns the number of rows affected
	 */
	public static int genCtgCsmCategorySpecMapDelbycatalog(
			  AustinContext ctx
			, int catalogId
			, int productLevelId ) throws AustinException {
		// fill in the strings
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[2];
		// Two ints are bound, catalogId then productLevelId. Keep both slots when changing this
		// call.
		aintParams[0] = catalogId;
		aintParams[1] = productLevelId;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYCATALOG, aintParams, atxtParams);
	}

	/**
	 * Deletes all the CATEGORY_SPEC_MAP rows with the given category tree id (and catalog id), returns the number of rows affected
	 */
	public static int genCtgCsmCategorySpecMapDelbycategorytree(
			  AustinContext ctx
			, int categoryTreeId
			, int catalogId ) throws AustinException {
		// fill in the strings
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[2];
		// The tree id comes before the catalog id here, the reverse of the CAB and CFP tree
		// deletes. Don't copy the slot order from those helpers.
		aintParams[0] = categoryTreeId;
		aintParams[1] = catalogId;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYCATEGORYTREE, aintParams, atxtParams);
	}

	/**
	 * Deletes a CATEGORY_SPEC_MAP rows with the given product level ID, category ID, catalog ID, and version
	 */
	public static int genCtgCsmCategorySpecMapDelbyidversion(
			  AustinContext ctx
			, int productLevelId
			, int categoryId
			, int catalogId
			, int version ) throws AustinException {
		// fill in the strings
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[4];
		// The product level comes first here, while the catalog-wide delete puts the catalog
		// first.
		aintParams[0] = productLevelId;
		aintParams[1] = categoryId;
		aintParams[2] = catalogId;
		aintParams[3] = version;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYIDVERSION, aintParams, atxtParams);
	}

	/**
	 * Deletes a CATEGORY_SPEC_MAP rows with the given product level ID, catalog ID, and next version
	 */
	public static int genCtgCsmCategorySpecMapDelbyidnextversion(
			  AustinContext ctx
			, int productLevelId
			, int catalogId
			, int nextVersion ) throws AustinException {
		// fill in the strings
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[3];
		// Three ints: product level, catalog, then nextVersion.
		aintParams[0] = productLevelId;
		aintParams[1] = catalogId;
		aintParams[2] = nextVersion;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_DELBYIDNEXTVERSION, aintParams, atxtParams);
	}

	/**
	 * Selects all CATEGORY_SPEC_MAP rows with the given category id, catalog id, category tree id and version
	 */
	public static String[][] genCtgCsmCategorySpecMapGetbycategory(
			  AustinContext ctx
			, int categoryId
			, int catalogId
			, int categoryTreeId
			, int version ) throws AustinException {
		// Runs the query built by the Q form, with the category first.
		return (String[][]) genCtgCsmCategorySpecMapGetbycategoryQ( ctx
				, categoryId, catalogId, categoryTreeId, version ).execute();
	}

	public static IQuery genCtgCsmCategorySpecMapGetbycategoryQ(
			  AustinContext ctx
			, int categoryId
			, int catalogId
			, int categoryTreeId
			, int version) {
		// fill in the strings (lucky for us, there are none)
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[4];
		// Spec-map reads by category put the category id first, not the catalog id as the CAB
		// reads do.
		aintParams[0] = categoryId;
		aintParams[1] = catalogId;
		aintParams[2] = categoryTreeId;
		aintParams[3] = version;
		// create the query and go
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_GETBYCATEGORY, aintParams, atxtParams);
	}

	/**
	 * Selects all CATEGORY_SPEC_MAP rows with the given category id, catalog id, category tree id,  product_level_id (spec ID) and version
	 */
	public static String[][] genCtgCsmCategorySpecMapGetbycategorycatalog(
			  AustinContext ctx
			, int categoryId
			, int catalogId
			, int categoryTreeId
			, int productLevelId
			, int version ) throws AustinException {
		// Runs the query built by the Q form, with the spec id in fourth place.
		return (String[][]) genCtgCsmCategorySpecMapGetbycategorycatalogQ( ctx
				, categoryId, catalogId, categoryTreeId, productLevelId, version ).execute();
	}

	public static IQuery genCtgCsmCategorySpecMapGetbycategorycatalogQ(
			  AustinContext ctx
			, int categoryId
			, int catalogId
			, int categoryTreeId
			, int productLevelId
			, int version) {
		// fill in the strings (lucky for us, there are none)
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[5];
		// productLevelId is slot 3, between the tree id and version.
		aintParams[0] = categoryId;
		aintParams[1] = catalogId;
		aintParams[2] = categoryTreeId;
		aintParams[3] = productLevelId;
		aintParams[4] = version;
		// create the query and go
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_GETBYCATEGORYCATALOG, aintParams, atxtParams);
	}

	/**
	 * Selects all CATEGORY_SPEC_MAP rows with the given product_level_id (spec), catalog id, category tree id and version
	 */
	public static String[][] genCtgCsmCategorySpecMapGetbyspec(
			  AustinContext ctx
			, int productLevelId
			, int catalogId
			, int categoryTreeId
			, int version ) throws AustinException {
		// Runs the query built by the Q form, with the spec id first.
		return (String[][]) genCtgCsmCategorySpecMapGetbyspecQ( ctx
				, productLevelId, catalogId, categoryTreeId, version ).execute();
	}

	public static IQuery genCtgCsmCategorySpecMapGetbyspecQ(
			  AustinContext ctx
			, int productLevelId
			, int catalogId
			, int categoryTreeId
			, int version) {
		// fill in the strings (lucky for us, there are none)
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[4];
		// The spec (product level) id is slot 0 for this lookup.
		aintParams[0] = productLevelId;
		aintParams[1] = catalogId;
		aintParams[2] = categoryTreeId;
		aintParams[3] = version;
		// create the query and go
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CSM_CATEGORY_SPEC_MAP_GETBYSPEC, aintParams, atxtParams);
	}

	/**
	 * Inserts a row into Category System Attributes and returns the number of affected rows
	 */
	public static int genCtgCsaCatSysAttrInsert(
			  AustinContext ctx
			, int categoryId
			, int catalogId
			, int treeId
			, String sysattrName
			, String sysattrValue
			, int version
			, int nextVersion ) throws AustinException {
		// fill in the strings
		String[] atxtParams = new String[2];
		// The name goes in string slot 0 and the value in slot 1. The five ints end with version,
		// then nextVersion.
		atxtParams[0] = sysattrName;
		atxtParams[1] = sysattrValue;
		// fill in the ints
		int[] aintParams = new int[5];
		aintParams[0] = categoryId;
		aintParams[1] = catalogId;
		aintParams[2] = treeId;
		aintParams[3] = version;
		aintParams[4] = nextVersion;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_INSERT, aintParams, atxtParams);
	}

	/**
	 * Removes the CSA rows with the matching ids and version and returns the number of affected rows
	 */
	public static int genCtgCsaCatSysAttrDelbyidversion(
			  AustinContext ctx
			, int categoryId
			, int catalogId
			, int treeId
			, int version ) throws AustinException {
		// fill in the strings
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[4];
		// Category first, then catalog, tree and version.
		aintParams[0] = categoryId;
		aintParams[1] = catalogId;
		aintParams[2] = treeId;
		aintParams[3] = version;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_DELBYIDVERSION, aintParams, atxtParams);
	}

	/**
	 * Removes the CSA rows with the matching ids and next version and returns the number of affected rows
	 */
	public static int genCtgCsaCatSysAttrDelbyidnextversion(
			  AustinContext ctx
			, int categoryId
			, int catalogId
			, int version ) throws AustinException {
		// fill in the strings
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[3];
		// Three ints: category, catalog, then the argument named version in slot 2.
		aintParams[0] = categoryId;
		aintParams[1] = catalogId;
		aintParams[2] = version;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_DELBYIDNEXTVERSION, aintParams, atxtParams);
	}

	/**
	 * Removes all the CSA rows with the given master category id and returns the number of affected rows
	 */
	public static int genCtgCsaCatSysAttrDelbycategoryid(
			  AustinContext ctx
			, int categoryId
			, int categoryVersion ) throws AustinException {
		// fill in the strings
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[2];
		// Only the category id and its version are bound. No catalog or tree id is passed.
		aintParams[0] = categoryId;
		aintParams[1] = categoryVersion;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_DELBYCATEGORYID, aintParams, atxtParams);
	}

	/**
	 * Removes all the CSA rows with the given category tree ID and returns the number of affected rows
	 */
	public static int genCtgCsaCatSysAttrDelbycattreeid(
			  AustinContext ctx
			, int treeId
			, int catalogId ) throws AustinException {
		// fill in the strings
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[2];
		// As in the spec-map tree delete, the tree id is slot 0 and the catalog id is slot 1.
		aintParams[0] = treeId;
		aintParams[1] = catalogId;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_DELBYCATTREEID, aintParams, atxtParams);
	}

	/**
	 * Gets all the data in the Category Systems Attributes Table pertaining to the given Category ID
	 */
	public static String[][] genCtgCsaCatSysAttrGetbycategoryid(
			  AustinContext ctx
			, int categoryId
			, int catalogId
			, int treeId
			, int version ) throws AustinException {
		// Runs the query built by the Q form, in category, catalog, tree, version order.
		return (String[][]) genCtgCsaCatSysAttrGetbycategoryidQ( ctx
				, categoryId, catalogId, treeId, version ).execute();
	}

	public static IQuery genCtgCsaCatSysAttrGetbycategoryidQ(
			  AustinContext ctx
			, int categoryId
			, int catalogId
			, int treeId
			, int version) {
		// fill in the strings (lucky for us, there are none)
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[4];
		// Same order as the CSA delete by id and version: category, catalog, tree, version.
		aintParams[0] = categoryId;
		aintParams[1] = catalogId;
		aintParams[2] = treeId;
		aintParams[3] = version;
		// create the query and go
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCATEGORYID, aintParams, atxtParams);
	}

	/**
	 * Gets all the data in the Category System Attributes table pertaining to the given category tree ID
	 */
	public static String[][] genCtgCsaCatSysAttrGetbycategorytreeid(
			  AustinContext ctx
			, int categoryTreeId
			, int catalogId
			, int categoryId
			, int version ) throws AustinException {
		// Runs the query built by the Q form, with the tree first.
		return (String[][]) genCtgCsaCatSysAttrGetbycategorytreeidQ( ctx
				, categoryTreeId, catalogId, categoryId, version ).execute();
	}

	public static IQuery genCtgCsaCatSysAttrGetbycategorytreeidQ(
			  AustinContext ctx
			, int categoryTreeId
			, int catalogId
			, int categoryId
			, int version) {
		// fill in the strings (lucky for us, there are none)
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[4];
		// In the CSA tree read the tree id is slot 0. The CFP tree read puts the catalog first.
		aintParams[0] = categoryTreeId;
		aintParams[1] = catalogId;
		aintParams[2] = categoryId;
		aintParams[3] = version;
		// create the query and go
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCATEGORYTREEID, aintParams, atxtParams);
	}

	/**
	 * Gets all the data in the Category System Attributes table pertaining to the given category tree ID, catalog ID, name and category master ID
	 */
	public static String[][] genCtgCsaCatSysAttrGetbyctridname(
			  AustinContext ctx
			, int categoryTreeId
			, int catalogId
			, String sysattrName
			, int categoryId
			, int version ) throws AustinException {
		// Runs the name lookup built by the Q form.
		return (String[][]) genCtgCsaCatSysAttrGetbyctridnameQ( ctx
				, categoryTreeId, catalogId, sysattrName, categoryId, version ).execute();
	}

	public static IQuery genCtgCsaCatSysAttrGetbyctridnameQ(
			  AustinContext ctx
			, int categoryTreeId
			, int catalogId
			, String sysattrName
			, int categoryId
			, int version) {
		// fill in the strings
		String[] atxtParams = new String[1];
		// The name is the only string. The ints are tree, catalog, category, version.
		atxtParams[0] = sysattrName;
		// fill in the ints
		int[] aintParams = new int[4];
		aintParams[0] = categoryTreeId;
		aintParams[1] = catalogId;
		aintParams[2] = categoryId;
		aintParams[3] = version;
		// create the query and go
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCTRIDNAME, aintParams, atxtParams);
	}

	/**
	 * Gets all the data in the Category System Attributes table pertaining to the given category tree ID, catalog ID, category master ID, name and value
	 */
	public static String[][] genCtgCsaCatSysAttrGetbyctridnamevalue(
			  AustinContext ctx
			, int categoryTreeId
			, int catalogId
			, String sysattrName
			, String sysattrValue
			, int categoryId
			, int version ) throws AustinException {
		// Runs the name and value lookup built by the Q form.
		return (String[][]) genCtgCsaCatSysAttrGetbyctridnamevalueQ( ctx
				, categoryTreeId, catalogId, sysattrName, sysattrValue, categoryId, version ).execute();
	}

	public static IQuery genCtgCsaCatSysAttrGetbyctridnamevalueQ(
			  AustinContext ctx
			, int categoryTreeId
			, int catalogId
			, String sysattrName
			, String sysattrValue
			, int categoryId
			, int version) {
		// fill in the strings
		String[] atxtParams = new String[2];
		// The name and value go in string slots 0 and 1. The ints match the name-only lookup
		// above.
		atxtParams[0] = sysattrName;
		atxtParams[1] = sysattrValue;
		// fill in the ints
		int[] aintParams = new int[4];
		aintParams[0] = categoryTreeId;
		aintParams[1] = catalogId;
		aintParams[2] = categoryId;
		aintParams[3] = version;
		// create the query and go
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCTRIDNAMEVALUE, aintParams, atxtParams);
	}

	/**
	 * Inserts a row into Category Full Paths and returns the number of affected rows
	 */
	public static int genCtgCfpCatFullPathsInsert(
			  AustinContext ctx
			, int catalogId
			, int categoryId
			, int treeId
			, String name
			, String fullPath
			, int version
			, int nextVersion ) throws AustinException {
		// fill in the strings
		String[] atxtParams = new String[2];
		// name in string slot 0, fullPath in slot 1.
		atxtParams[0] = name;
		atxtParams[1] = fullPath;
		// fill in the ints
		int[] aintParams = new int[5];
		// Catalog first here, unlike the CSA insert, which starts with the category.
		aintParams[0] = catalogId;
		aintParams[1] = categoryId;
		aintParams[2] = treeId;
		aintParams[3] = version;
		aintParams[4] = nextVersion;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_INSERT, aintParams, atxtParams);
	}

	/**
	 * Removes the CFP rows for the matching category master ID and version and returns the number of affected rows
	 */
	public static int genCtgCfpCatFullPathsDelbyidversion(
			  AustinContext ctx
			, int catalogId
			, int categoryId
			, int categoryTreeId
			, int categoryVersion ) throws AustinException {
		// fill in the strings
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[4];
		// categoryVersion is the last slot, 3, after the tree id.
		aintParams[0] = catalogId;
		aintParams[1] = categoryId;
		aintParams[2] = categoryTreeId;
		aintParams[3] = categoryVersion;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_DELBYIDVERSION, aintParams, atxtParams);
	}

	/**
	 * Removes all the CFP rows with the given category master ID and returns the number of affected rows
	 */
	public static int genCtgCfpCatFullPathsDelbycategoryid(
			  AustinContext ctx
			, int catalogId
			, int categoryId ) throws AustinException {
		// fill in the strings
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[2];
		// Only the catalog and category are bound, so no version or tree is used to narrow the
		// rows.
		aintParams[0] = catalogId;
		aintParams[1] = categoryId;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_DELBYCATEGORYID, aintParams, atxtParams);
	}

	/**
	 * Removes all the CFP rows with the given category tree ID and returns the number of affected rows
	 */
	public static int genCtgCfpCatFullPathsDelbycattreeid(
			  AustinContext ctx
			, int catalogId
			, int categoryTreeId ) throws AustinException {
		// fill in the strings
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[2];
		// Catalog first, then the tree id, matching the CAB tree delete.
		aintParams[0] = catalogId;
		aintParams[1] = categoryTreeId;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_DELBYCATTREEID, aintParams, atxtParams);
	}

	/**
	 * Gets all the data in the Category Full Paths table pertaining to the given category master ID
	 */
	public static String[][] genCtgCfpCatFullPathsGetbycategoryid(
			  AustinContext ctx
			, int catalogId
			, int categoryId
			, int categoryTreeId
			, int version ) throws AustinException {
		// Runs the query built by the Q form.
		return (String[][]) genCtgCfpCatFullPathsGetbycategoryidQ( ctx
				, catalogId, categoryId, categoryTreeId, version ).execute();
	}

	public static IQuery genCtgCfpCatFullPathsGetbycategoryidQ(
			  AustinContext ctx
			, int catalogId
			, int categoryId
			, int categoryTreeId
			, int version) {
		// fill in the strings (lucky for us, there are none)
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[4];
		// Catalog, category, tree, version. The tree read below swaps slots 1 and 2.
		aintParams[0] = catalogId;
		aintParams[1] = categoryId;
		aintParams[2] = categoryTreeId;
		aintParams[3] = version;
		// create the query and go
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCATEGORYID, aintParams, atxtParams);
	}

	/**
	 * Gets all the data in the Category Full Paths table pertaining to the given category tree master ID
	 */
	public static String[][] genCtgCfpCatFullPathsGetbycategorytreeid(
			  AustinContext ctx
			, int catalogId
			, int categoryTreeId
			, int categoryId
			, int version ) throws AustinException {
		// Runs the query built by the Q form, with the tree before the category.
		return (String[][]) genCtgCfpCatFullPathsGetbycategorytreeidQ( ctx
				, catalogId, categoryTreeId, categoryId, version ).execute();
	}

	public static IQuery genCtgCfpCatFullPathsGetbycategorytreeidQ(
			  AustinContext ctx
			, int catalogId
			, int categoryTreeId
			, int categoryId
			, int version) {
		// fill in the strings (lucky for us, there are none)
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[4];
		// The tree id is slot 1 and the category id is slot 2.
		aintParams[0] = catalogId;
		aintParams[1] = categoryTreeId;
		aintParams[2] = categoryId;
		aintParams[3] = version;
		// create the query and go
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCATEGORYTREEID, aintParams, atxtParams);
	}

	/**
	 * Gets all the data in the Category Full Paths table pertaining to the given category tree ID, catalog ID, path type and category master ID
	 */
	public static String[][] genCtgCfpCatFullPathsGetbyctridtype(
			  AustinContext ctx
			, int catalogId
			, int categoryTreeId
			, String pathType
			, int categoryId
			, int version ) throws AustinException {
		// Runs the path-type lookup built by the Q form.
		return (String[][]) genCtgCfpCatFullPathsGetbyctridtypeQ( ctx
				, catalogId, categoryTreeId, pathType, categoryId, version ).execute();
	}

	public static IQuery genCtgCfpCatFullPathsGetbyctridtypeQ(
			  AustinContext ctx
			, int catalogId
			, int categoryTreeId
			, String pathType
			, int categoryId
			, int version) {
		// fill in the strings
		String[] atxtParams = new String[1];
		// pathType is the only string. The four ints keep catalog, tree, category, version order.
		atxtParams[0] = pathType;
		// fill in the ints
		int[] aintParams = new int[4];
		aintParams[0] = catalogId;
		aintParams[1] = categoryTreeId;
		aintParams[2] = categoryId;
		aintParams[3] = version;
		// create the query and go
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCTRIDTYPE, aintParams, atxtParams);
	}

	/**
	 * Gets all the data in the Category Full Paths table pertaining to the given category tree ID, catalog ID, path type, category master ID and fullpath
	 */
	public static String[][] genCtgCfpCatFullPathsGetbyctridtypefullpath(
			  AustinContext ctx
			, int catalogId
			, int categoryTreeId
			, String pathType
			, String fullPath
			, int categoryId
			, int version ) throws AustinException {
		// Runs the path-type and full-path lookup built by the Q form.
		return (String[][]) genCtgCfpCatFullPathsGetbyctridtypefullpathQ( ctx
				, catalogId, categoryTreeId, pathType, fullPath, categoryId, version ).execute();
	}

	public static IQuery genCtgCfpCatFullPathsGetbyctridtypefullpathQ(
			  AustinContext ctx
			, int catalogId
			, int categoryTreeId
			, String pathType
			, String fullPath
			, int categoryId
			, int version) {
		// fill in the strings
		String[] atxtParams = new String[2];
		// pathType stays in string slot 0 so the ints and string 0 match the type-only lookup.
		atxtParams[0] = pathType;
		atxtParams[1] = fullPath;
		// fill in the ints
		int[] aintParams = new int[4];
		aintParams[0] = catalogId;
		aintParams[1] = categoryTreeId;
		aintParams[2] = categoryId;
		aintParams[3] = version;
		// create the query and go
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCTRIDTYPEFULLPATH, aintParams, atxtParams);
	}

	/**
	 * Gets all the data in the Category Full Paths table pertaining to the given catalog ID, name and full path
	 */
	public static String[][] genCtgCfpCatFullPathsGetbyfullpath(
			  AustinContext ctx
			, int catalogId
			, String name
			, String fullPath
			, int categoryId
			, int version ) throws AustinException {
		// Runs the name and full-path lookup built by the Q form.
		return (String[][]) genCtgCfpCatFullPathsGetbyfullpathQ( ctx
				, catalogId, name, fullPath, categoryId, version ).execute();
	}

	public static IQuery genCtgCfpCatFullPathsGetbyfullpathQ(
			  AustinContext ctx
			, int catalogId
			, String name
			, String fullPath
			, int categoryId
			, int version) {
		// fill in the strings
		String[] atxtParams = new String[2];
		// name in string slot 0, fullPath in slot 1, as in the CFP insert.
		atxtParams[0] = name;
		atxtParams[1] = fullPath;
		// fill in the ints
		int[] aintParams = new int[3];
		// Only three ints are bound here, with categoryId at index 1 and version at index 2. No
		// tree id is passed, unlike the other full-path reads.
		aintParams[0] = catalogId;
		aintParams[1] = categoryId;
		aintParams[2] = version;
		// create the query and go
		return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_GETBYFULLPATH, aintParams, atxtParams);
	}

	/**
	 * Inserts a new parent/child relationship into the category hierarchy
	 */
	public static int genCtgChiCategoryHierarchyInsert(
			  AustinContext ctx
			, int catalogId
			, int categoryTreeId
			, int parentId
			, int childId
			, int categoryLevel
			, int version ) throws AustinException {
		// fill in the strings
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[6];
		// categoryLevel is slot 4 and version is slot 5. The delete below uses the same six-slot
		// layout.
		aintParams[0] = catalogId;
		aintParams[1] = categoryTreeId;
		aintParams[2] = parentId;
		aintParams[3] = childId;
		aintParams[4] = categoryLevel;
		aintParams[5] = version;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_INSERT, aintParams, atxtParams);
	}

	/**
	 * Removes a parent/child relationship from the category hierarchy
	 */
	public static int genCtgChiCategoryHierarchyDelbyparentchild(
			  AustinContext ctx
			, int catalogId
			, int categoryTreeId
			, int parentId
			, int childId
			, int categoryLevel
			, int version ) throws AustinException {
		// fill in the strings
		String[] atxtParams = null;
		// fill in the ints
		int[] aintParams = new int[6];
		// Same six-slot order as the insert above, from catalog and tree through parent, child,
		// level and version.
		aintParams[0] = catalogId;
		aintParams[1] = categoryTreeId;
		aintParams[2] = parentId;
		aintParams[3] = childId;
		aintParams[4] = categoryLevel;
		aintParams[5] = version;
		// create the query and go
		return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYPARENTCHILD, aintParams, atxtParams);
	}


}

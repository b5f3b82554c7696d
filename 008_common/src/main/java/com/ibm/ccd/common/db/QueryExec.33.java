package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/**
 * Static helpers that each build one named query from QueryXML through the context's DB context.
 * Every reader comes in two forms: the plain method runs the query at once, and the ...Q method
 * returns the IQuery unexecuted so a caller can run it itself or pass its own result processor.
 */
public class QueryExec {

  // @ START: Category Report SQL's
  public static String[][] getSelfAndParentCategoryIds(AustinContext ctx, int a, int b, int c,
      int d, int e, int f, int g, int h, int i, int j, int k, int l) throws AustinException {
    // The plain form casts the default execute() result to String[][]. A query whose default
    // result has another shape would fail here with a ClassCastException, not at compile time.
    return (String[][])getSelfAndParentCategoryIdsQ(ctx,a,b,c,d,e,f,g,h,i,j,k,l).execute();
  }

  /**
   * Integer arguments go to newQuery in declaration order. Swapping two int parameters still
   * compiles but gives the query different values in those slots.
   */
  public static IQuery getSelfAndParentCategoryIdsQ(AustinContext ctx, int a, int b, int c, int d,
      int e, int f, int g, int h, int i, int j, int k, int l) {
    // Twelve ints, a through l, in this exact order. The array length and order must match what
    // GET_SELF_AND_PARENT_CATEGORY_IDS takes.
    int[] iParam = { a, b, c, d, e, f, g, h, i, j, k, l };
    // No String arguments, so null is passed in the string slot rather than an empty array.
    return ctx.getDBContext().newQuery(QueryXML.GET_SELF_AND_PARENT_CATEGORY_IDS, iParam, null);
  }

  public static String[][] getCategoriesHavingStandAloneSpec(AustinContext ctx, int a, String b,
      String c, int d, int e) throws AustinException {
    return (String[][])getCategoriesHavingStandAloneSpecQ(ctx,a,b,c,d,e).execute();
  }

  public static IQuery getCategoriesHavingStandAloneSpecQ(AustinContext ctx, int a, String b,
      String c, int d, int e) {
    // String and int arguments are split into two arrays, each keeping the relative order of its
    // own type. Here the ints are a, d, e and the strings are b, c.
    String[] sParam = { b, c };
    int[] iParam = { a, d, e };
    return ctx.getDBContext().newQuery(QueryXML.GET_CATEGORIES_HAVING_STAND_ALONE_SPEC, iParam,
        sParam);
  }

  public static String[][] getCategoriesHavingItemSecondarySpec(AustinContext ctx, int a, int b,
      int c, int d, int e) throws AustinException {
    return (String[][])getCategoriesHavingItemSecondarySpecQ(ctx,a,b,c,d,e).execute();
  }

  public static IQuery getCategoriesHavingItemSecondarySpecQ(AustinContext ctx, int a, int b,
      int c, int d, int e) {
    int[] iParam = { a, b, c, d, e };
    return ctx.getDBContext().newQuery(QueryXML.GET_CATEGORIES_HAVING_ITEM_SECONDARY_SPEC, iParam,
        null);
  }

  public static String[][] getAllAttrGroups(AustinContext ctx, int i) throws AustinException {
    return (String[][])getAllAttrGroupsQ(ctx,i).execute();
  }

  public static IQuery getAllAttrGroupsQ(AustinContext ctx, int i) {
    int[] iParam = { i };
    return ctx.getDBContext().newQuery(QueryXML.GET_ALL_ATTR_GROUPS, iParam, null);
  }

  public static String[][] getAllAttrGroupsOfType(AustinContext ctx, int i, String id)
      throws AustinException {
    return (String[][])getAllAttrGroupsOfTypeQ(ctx, i, id).execute();
  }

  public static IQuery getAllAttrGroupsOfTypeQ(AustinContext ctx, int i, String id) {
    String[] sParam = { id };
    int[] iParam = { i };
    return ctx.getDBContext().newQuery(QueryXML.GET_ALL_ATTR_GROUPS_OF_TYPE, iParam, sParam);
  }

  // @ END: Category Report SQL's

  // @ START: Data Access SQL's
  public static int getItemCountInCategory(AustinContext ctx, int i, int c, int s, int v, int l)
      throws AustinException {
    // Runs through Int1DProcessor.inst(true) instead of the default String[][] result. Only
    // element 0 of the returned int[] is used as the count.
    return ((int[])getItemCountInCategoryQ(ctx, i, c, s, v, l).execute(Int1DProcessor.inst(true)))[0];
  }

  public static IQuery getItemCountInCategoryQ(AustinContext ctx, int i, int c, int s, int v, int l) {
    int[] iParam = { i, c, s, v, l };
    return ctx.getDBContext().newQuery(QueryXML.GET_ITEM_COUNT_IN_CATEGORY, iParam, null);
  }

  public static String[][] selectUnassignedCategoryHasItems(AustinContext ctx, int i, int c, int s,
      int v) throws AustinException {
    return (String[][])selectUnassignedCategoryHasItemsQ(ctx, i, c, s, v).execute();
  }

  public static IQuery selectUnassignedCategoryHasItemsQ(AustinContext ctx, int i, int c, int s,
      int v) {
    int[] iParam = { i, c, s, v };
    return ctx.getDBContext().newQuery(QueryXML.SELECT_UNASSIGNED_CATEGORY_HAS_ITEMS, iParam, null);
  }

  public static String[][] categoryHasItemsInAnyCatalog(AustinContext ctx, int i, int c, int s,
      int v) throws AustinException {
    return (String[][])categoryHasItemsInAnyCatalogQ(ctx, i, c, s, v).execute();
  }

  public static IQuery categoryHasItemsInAnyCatalogQ(AustinContext ctx, int i, int c, int s, int v) {
    int[] iParam = { i, c, s, v };
    return ctx.getDBContext().newQuery(QueryXML.CATEGORY_HAS_ITEMS_IN_ANY_CATALOG, iParam, null);
  }

  public static String[][] getDistinctParentNodesAcrossSpecs(AustinContext ctx, int a, int s, int v)
      throws AustinException {
    return (String[][])getDistinctParentNodesAcrossSpecsQ(ctx, a, s, v).execute();
  }

  public static IQuery getDistinctParentNodesAcrossSpecsQ(AustinContext ctx, int a, int s, int v) {
    int[] iParam = { a, s, v };
    return ctx.getDBContext().newQuery(QueryXML.GET_DISTINCT_PARENT_NODES_ACROSS_SPECS, iParam, null);
  }

  public static String[][] getCategoriesInheritingDataForNode(AustinContext ctx, int a, int b,
      int c, int d, int e, int f, int g, int h, int i) throws AustinException {
    return (String[][])getCategoriesInheritingDataForNodeQ(ctx, a, b, c, d, e, f, g, h, i).execute();
  }

  public static IQuery getCategoriesInheritingDataForNodeQ(AustinContext ctx, int a, int b, int c,
      int d, int e, int f, int g, int h, int i) {
    int[] iParam = { a, b, c, d, e, f, g, h, i };
    return ctx.getDBContext().newQuery(QueryXML.GET_CATEGORIES_INHERITING_DATA_FOR_NODE, iParam, null);
  }

  public static String[][] getCategoryIdsForItemInTree(AustinContext ctx, int a, int b, int c,
      int d) throws AustinException {
    return (String[][])getCategoryIdsForItemInTreeQ(ctx, a, b, c, d).execute();
  }

  public static IQuery getCategoryIdsForItemInTreeQ(AustinContext ctx, int a, int b, int c, int d) {
    int[] iParam = { a, b, c, d };
    return ctx.getDBContext().newQuery(QueryXML.GET_CATEGORY_IDS_FOR_ITEM_IN_TREE, iParam, null);
  }

  public static String[][] getInhCtgIdNamesForCmp(AustinContext ctx, int a, String b, int c, int d,
      int e, String f) throws AustinException {
    return (String[][])getInhCtgIdNamesForCmpQ(ctx, a, b, c, d, e, f).execute();
  }

  public static IQuery getInhCtgIdNamesForCmpQ(AustinContext ctx, int a, String b, int c, int d,
      int e, String f) {
    // Strings and ints are interleaved in the signature, so the split matters. A call (1, "x", 2,
    // 3, 4, "y") gives iParam {1, 2, 3, 4} and sParam {"x", "y"}.
    String[] sParam = { b, f };
    int[] iParam = { a, c, d, e };
    return ctx.getDBContext().newQuery(QueryXML.GET_INH_CTG_ID_NAMES_FOR_CMP, iParam, sParam);
  }

  public static String[][] getInhCtrIdNamesForCmp(AustinContext ctx, int a, String b, String c,
      int d, int e, int f, String g) throws AustinException {
    return (String[][])getInhCtrIdNamesForCmpQ(ctx, a, b, c, d, e, f, g).execute();
  }

  public static IQuery getInhCtrIdNamesForCmpQ(AustinContext ctx, int a, String b, String c, int d,
      int e, int f, String g) {
    // The signature order is a, b, c, d, e, f, g. The query receives ints {a, d, e, f} and strings
    // {b, c, g}. Moving a String parameter changes only the string array's order.
    String[] sParam = { b, c, g };
    int[] iParam = { a, d, e, f };
    return ctx.getDBContext().newQuery(QueryXML.GET_INH_CTR_ID_NAMES_FOR_CMP, iParam, sParam);
  }

  public static String[][] isLeafCategory(AustinContext ctx, int a, int b, int c, int d, int e)
      throws AustinException {
    return (String[][])isLeafCategoryQ(ctx, a, b, c, d, e).execute();
  }

  public static IQuery isLeafCategoryQ(AustinContext ctx, int a, int b, int c, int d, int e) {
    int[] iParam = { a, b, c, d, e };
    return ctx.getDBContext().newQuery(QueryXML.IS_LEAF_CATEGORY, iParam, null);
  }

  public static String[][] getItaForItemPk(AustinContext ctx, int a, int b, int c, int d, String e,
      int f, int g, int h) throws AustinException {
    return (String[][])getItaForItemPkQ(ctx, a, b, c, d, e, f, g, h).execute();
  }

  public static IQuery getItaForItemPkQ(AustinContext ctx, int a, int b, int c, int d, String e,
      int f, int g, int h) {
    // The single string e sits in the middle of the signature but is sent separately. A call (1,
    // 2, 3, 4, "k", 5, 6, 7) gives iParam {1, 2, 3, 4, 5, 6, 7} and sParam {"k"}.
    String[] sParam = { e };
    int[] iParam = { a, b, c, d, f, g, h };
    return ctx.getDBContext().newQuery(QueryXML.GET_ITA_FOR_ITEM_PK, iParam, sParam);
  }

  public static String[][] getSpecDisplayPathNodeIdsRootNodeInfoForCtr(AustinContext ctx, int a,
      int b, int c, int d, int e, int f, int g, int h, int i, int j, int k, int l, int m)
      throws AustinException {
    return (String[][])getSpecDisplayPathNodeIdsRootNodeInfoForCtrQ(ctx, a, b, c, d, e, f, g, h, i,
        j, k, l, m).execute();
  }

  public static IQuery getSpecDisplayPathNodeIdsRootNodeInfoForCtrQ(AustinContext ctx, int a,
      int b, int c, int d, int e, int f, int g, int h, int i, int j, int k, int l, int m) {
    // Thirteen ints, a through m, in order. This is the longest int list in the class.
    int[] iParam = { a, b, c, d, e, f, g, h, i, j, k, l, m };
    return ctx.getDBContext().newQuery(QueryXML.GET_SPEC_DISPLAY_PATH_NODE_IDS_ROOT_NODE_INFO_FOR_CTR,
        iParam, null);
  }

  public static String[][] getMappedCategoriesForItemInCategoryTree(AustinContext ctx, int a, int b,
      int c, int d, int e) throws AustinException {
    return (String[][])getMappedCategoriesForItemInCategoryTreeQ(ctx, a, b, c, d, e).execute();
  }

  public static IQuery getMappedCategoriesForItemInCategoryTreeQ(AustinContext ctx, int a, int b,
      int c, int d, int e) {
    int[] iParam = { a, b, c, d, e };
    return ctx.getDBContext().newQuery(QueryXML.GET_MAPPED_CATEGORIES_FOR_ITEM_IN_CATEGORY_TREE,
        iParam, null);
  }

  public static String[][] getMappedCategoriesForCategory(AustinContext ctx, int a, int b, int c,
      int d, int e) throws AustinException {
    return (String[][])getMappedCategoriesForCategoryQ(ctx, a, b, c, d, e).execute();
  }

  public static IQuery getMappedCategoriesForCategoryQ(AustinContext ctx, int a, int b, int c, int d, int e) {
    int[] iParam = { a, b, c, d, e };
    return ctx.getDBContext().newQuery(QueryXML.GET_MAPPED_CATEGORIES_FOR_CATEGORY, iParam, null);
  }

  public static String[][] getCollabInfoForItem(AustinContext ctx, int a, int b, int c, int d, int e)
      throws AustinException {
    return (String[][])getCollabInfoForItemQ(ctx, a, b, c, d, e).execute();
  }

  public static IQuery getCollabInfoForItemQ(AustinContext ctx, int a, int b, int c, int d, int e) {
    int[] iParam = { a, b, c, d, e };
    return ctx.getDBContext().newQuery(QueryXML.GET_COLLAB_INFO_FOR_ITEM, iParam, null);
  }

  public static String[][] getCollabInfoForCategory(AustinContext ctx, int a, int b, int c, int d)
      throws AustinException {
    return (String[][])getCollabInfoForCategoryQ(ctx, a, b, c, d).execute();
  }

  public static IQuery getCollabInfoForCategoryQ(AustinContext ctx, int a, int b, int c, int d) {
    int[] iParam = { a, b, c, d };
    return ctx.getDBContext().newQuery(QueryXML.GET_COLLAB_INFO_FOR_CATEGORY, iParam, null);
  }

  public static String[][] getPkForCategoryId(AustinContext ctx, String a, int b, int c)
      throws AustinException {
    return (String[][])getPkForCategoryIdQ(ctx, a, b, c).execute();
  }

  public static IQuery getPkForCategoryIdQ(AustinContext ctx, String a, int b, int c) {
    // The first argument is the only String, so the int array starts from b.
    String[] sParam = { a };
    int[] iParam = { b, c };
    return ctx.getDBContext().newQuery(QueryXML.GET_PK_FOR_CATEGORY_ID, iParam, sParam);
  }

  public static String[][] getPkForItemId(AustinContext ctx, String a, int b, int c)
      throws AustinException {
    return (String[][])getPkForItemIdQ(ctx, a, b, c).execute();
  }

  public static IQuery getPkForItemIdQ(AustinContext ctx, String a, int b, int c) {
    String[] sParam = { a };
    int[] iParam = { b, c };
    return ctx.getDBContext().newQuery(QueryXML.GET_PK_FOR_ITEM_ID, iParam, sParam);
  }

  public static int getChildCatCount(AustinContext ctx, int a, int b, int c, int d)
      throws AustinException {
    // Same single-value pattern as getItemCountInCategory: element 0 of the int[] is the result.
    return ((int[])getChildCatCountQ(ctx, a, b, c, d).execute(Int1DProcessor.inst(true)))[0];
  }

  public static IQuery getChildCatCountQ(AustinContext ctx, int a, int b, int c, int d) {
    int[] iParam = { a, b, c, d };
    return ctx.getDBContext().newQuery(QueryXML.GET_CHILD_CAT_COUNT, iParam, null);
  }
  // @ END: Data Access SQL's

  // @ Start: View SQL's
  public static String[][] getSelectedItemAttributesByVersion(AustinContext ctx, int itemId, int attrId, int version) throws AustinException {
    // Here the parameters carry names, and the array keeps them in the order itemId, attrId,
    // version.
    return (String[][])getSelectedItemAttributesByVersionQ(ctx, itemId, attrId, version).execute();
  }
  public static IQuery getSelectedItemAttributesByVersionQ(AustinContext ctx, int itemId, int attrId, int version) {
    int[] iParam = { itemId, attrId, version };
    return ctx.getDBContext().newQuery(QueryXML.GET_SELECTED_ITEM_ATTRIBUTES_BY_VERSION, iParam, null);
  }
  public static String[][] getSelectedCategoryAttributesByVersion(AustinContext ctx, int categoryId, int attrId, int version) throws AustinException {
    return (String[][])getSelectedCategoryAttributesByVersionQ(ctx, categoryId, attrId, version).execute();
  }
  public static IQuery getSelectedCategoryAttributesByVersionQ(AustinContext ctx, int categoryId, int attrId, int version) {
    int[] iParam = { categoryId, attrId, version };
    return ctx.getDBContext().newQuery(QueryXML.GET_SELECTED_CATEGORY_ATTRIBUTES_BY_VERSION, iParam, null);
  }
  public static String[][] getTabularByView(AustinContext ctx, int vid) throws AustinException {
    return (String[][])getTabularByViewQ(ctx, vid).execute();
  }
  public static IQuery getTabularByViewQ(AustinContext ctx, int vid) {
    int[] iParam = { vid };
    return ctx.getDBContext().newQuery(QueryXML.GET_TABULAR_BY_VIEW, iParam, null);
  }
  public static String[][] viewNodeSearch(AustinContext ctx, int vid, int ctg, String s)
      throws AustinException {
    return (String[][])viewNodeSearchQ(ctx, vid, ctg, s).execute();
  }

  public static IQuery viewNodeSearchQ(AustinContext ctx, int vid, int ctg, String s) {
    // The search string s is the only String argument. vid and ctg go in the int array in that
    // order.
    String[] sParam = { s };
    int[] iParam = { vid, ctg };
    return ctx.getDBContext().newQuery(QueryXML.VIEW_NODE_SEARCH, iParam, sParam);
  }

  public static String[][] getAllViewsForAttrGroup(AustinContext ctx, int i) throws AustinException {
    return (String[][])getAllViewsForAttrGroupQ(ctx, i).execute();
  }

  public static IQuery getAllViewsForAttrGroupQ(AustinContext ctx, int i) {
    int[] iParam = { i };
    return ctx.getDBContext().newQuery(QueryXML.GET_ALL_VIEWS_FOR_ATTR_GROUP, iParam, null);
  }
  // @ END: View SQL's

  // @ Start: Rules SQL's
  public static int deleteRulCurrentVersion(AustinContext ctx, int a, int b, int c)
      throws AustinException {
    // Write statements go straight to executeUpdate with no IQuery step. The int returned is
    // whatever executeUpdate reports, and there is no ...Q form to defer these calls.
    int[] iParam = { a, b, c };
    return ctx.getDBContext().executeUpdate(QueryXML.DELETE_RUL_CURRENT_VERSION, iParam, null);
  }

  public static int updateRulNextVersion(AustinContext ctx, int a, int b, int c, int d)
      throws AustinException {
    // The next-version update takes four ints, while the matching current-version delete takes
    // three. The two calls are not interchangeable in argument count.
    int[] iParam = { a, b, c, d };
    return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_RUL_NEXT_VERSION, iParam, null);
  }

  public static int deleteRgmCurrentVersion(AustinContext ctx, int a, int b, int c)
      throws AustinException {
    int[] iParam = { a, b, c };
    return ctx.getDBContext().executeUpdate(QueryXML.DELETE_RGM_CURRENT_VERSION, iParam, null);
  }

  public static int updateRgmNextVersion(AustinContext ctx, int a, int b, int c, int d)
      throws AustinException {
    int[] iParam = { a, b, c, d };
    return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_RGM_NEXT_VERSION, iParam, null);
  }

  public static int deleteTarCurrentVersion(AustinContext ctx, int a, int b, int c)
      throws AustinException {
    int[] iParam = { a, b, c };
    return ctx.getDBContext().executeUpdate(QueryXML.DELETE_TAR_CURRENT_VERSION, iParam, null);
  }

  public static int updateTarNextVersion(AustinContext ctx, int a, int b, int c, int d)
      throws AustinException {
    int[] iParam = { a, b, c, d };
    return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_TAR_NEXT_VERSION, iParam, null);
  }

  public static int updateFltNextVersion(AustinContext ctx, int a, int b, int c, int d)
      throws AustinException {
    int[] iParam = { a, b, c, d };
    return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_FLT_NEXT_VERSION, iParam, null);
  }

  public static int updateFltNextVersionForAll(AustinContext ctx, int a, int b, int c)
      throws AustinException {
    int[] iParam = { a, b, c };
    return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_FLT_NEXT_VERSION_FOR_ALL, iParam, null);
  }

  public static String[][] getRuleIdsByObjectId(AustinContext ctx, int a, int b, int c, int d)
      throws AustinException {
    return (String[][])getRuleIdsByObjectIdQ(ctx, a, b, c, d).execute();
  }

  public static IQuery getRuleIdsByObjectIdQ(AustinContext ctx, int a, int b, int c, int d) {
    int[] iParam = { a, b, c, d };
    return ctx.getDBContext().newQuery(QueryXML.GET_RULE_IDS_BY_OBJECT_ID, iParam, null);
  }

  public static String[][] getAllRuleIdsByObjectId(AustinContext ctx, int a, int b, int c, int d,
      int e, int f, int g, int h) throws AustinException {
    return (String[][])getAllRuleIdsByObjectIdQ(ctx, a, b, c, d, e, f, g, h).execute();
  }

  public static IQuery getAllRuleIdsByObjectIdQ(AustinContext ctx, int a, int b, int c, int d,
      int e, int f, int g, int h) {
    int[] iParam = { a, b, c, d, e, f, g, h };
    return ctx.getDBContext().newQuery(QueryXML.GET_ALL_RULE_IDS_BY_OBJECT_ID, iParam, null);
  }

  public static String[][] existsInheritanceRuleByObjectId(AustinContext ctx, int a, int b, int c,int d)
      throws AustinException {
    // The result comes back as String[][] like the other readers, not as a boolean. The caller
    // decides what an empty or non-empty result means.
    return (String[][])existsInheritanceRuleByObjectIdQ(ctx, a, b, c, d).execute();
  }

  public static IQuery existsInheritanceRuleByObjectIdQ(AustinContext ctx, int a, int b, int c, int d) {
    int[] iParam = { a, b, c, d };
    return ctx.getDBContext().newQuery(QueryXML.EXISTS_INHERITANCE_RULE_BY_OBJECT_ID, iParam, null);
  }

  public static String[][] getNodeIdsWithInhByObjectId(AustinContext ctx, int a, int b, int c,
      int d, int e, int f, int g, int h) throws AustinException {
    return (String[][])getNodeIdsWithInhByObjectIdQ(ctx, a, b, c, d, e, f, g, h).execute();
  }

  public static IQuery getNodeIdsWithInhByObjectIdQ(AustinContext ctx, int a, int b, int c, int d,
      int e, int f, int g, int h) {
    int[] iParam = { a, b, c, d, e, f, g, h };
    return ctx.getDBContext().newQuery(QueryXML.GET_NODE_IDS_WITH_INH_BY_OBJECT_ID, iParam, null);
  }

}

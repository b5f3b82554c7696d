package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/**
 * All of the methods in this class perform queries on the database. Each
 * method ending in Q builds the query that the method of the same name
 * without the Q runs.
 */
public class QueryExec {   

    /**
     * Runs the query that getCatalogCategoryItemIdsQ builds, so both always bind the same values
     * in the same order. The cast assumes that execute() with no result processor yields a
     * String[][]. Any other result type fails here with ClassCastException.
     */
    public static String[][] getCatalogCategoryItemIds(AustinContext context,
            int catalogId, int categoryId, int storeId, int langId, int max)
            throws AustinException {
        return (String[][]) getCatalogCategoryItemIdsQ(context, catalogId,
                categoryId, storeId, langId, max).execute();
    }

    /**
     * @see #getCatalogCategoryItemIds
     */
    public static IQuery getCatalogCategoryItemIdsQ(AustinContext context,
            int catalogId, int categoryId, int storeId, int langId, int max) {
        // The Q method hands back the query without running it. The caller can then call execute()
        // itself, or pass a processor such as Int1DProcessor as the count methods below do.
        int catalogId1 = catalogId;
        int categoryId1 = categoryId;
        int storeId1 = storeId;
        int langId1 = langId;
        int max1 = max;

        // newQuery receives only this array, not parameter names, so the order of this array alone
        // decides which value lands where. Here that is five values, with max last.
        int[] intParams = new int[] { catalogId1, categoryId1, storeId1,
                langId1, max1 };

        // There are no string parameters, so null is passed in place of the string array.
        return context.getDBContext().newQuery(
                                               QueryXML.GET_CATALOG_CATEGORY_ITEM_IDS,
                                               intParams, null);
    }

    public static String[][] getCatalogCategoryItemPks(AustinContext context,
            int catalogId, int categoryId, int storeId, int langId, int max,
            int ro, int rl) throws AustinException {
        return (String[][]) getCatalogCategoryItemPksQ(context, catalogId,
                categoryId, storeId, langId, max, ro, rl).execute();
    }

    /**
     * @see #getCatalogCategoryItemPks
     */
    public static IQuery getCatalogCategoryItemPksQ(AustinContext context,
            int catalogId, int categoryId, int storeId, int langId, int max,
            int ro, int rl) {
        int catalogId1 = catalogId;
        int categoryId1 = categoryId;
        int storeId1 = storeId;
        int langId1 = langId;
        int max1 = max;
        int ro1 = ro;
        int rl1 = rl;

        // This is the same layout as getCatalogCategoryItemIdsQ with ro and rl appended after max,
        // seven values in all.
        int[] intParams = new int[] { catalogId1, categoryId1, storeId1,
                langId1, max1, ro1, rl1};

        return context.getDBContext().newQuery(
                                               QueryXML.GET_CATALOG_CATEGORY_ITEM_PKS,
                                               intParams, null);
    }

    public static String[][] getCatalogCategoryItemIdsWithOrdering(
            AustinContext context, int catalogId, String orderByTables,
            int categoryId, int storeId, int langId, int ro, int rl,
            int includeChildren, int includeDescriptiveAttributes,
            int validFlags, int extraFlag) throws AustinException {
        return (String[][]) getCatalogCategoryItemIdsWithOrderingQ(context,
                catalogId, orderByTables, categoryId, storeId, langId, ro, rl,
                includeChildren, includeDescriptiveAttributes, validFlags,
                extraFlag)
                .execute();
    }

    /**
     * @see #getCatalogCategoryItemIdsWithOrdering
     */
    public static IQuery getCatalogCategoryItemIdsWithOrderingQ(
            AustinContext context, int catalogId, String orderByTables,
            int categoryId, int storeId, int langId, int ro, int rl,
            int includeChildren, int includeDescriptiveAttributes,
            int validFlags, int extraFlag) {
        int catalogId1 = catalogId;
        String orderByTables1 = orderByTables;
        int categoryId1 = categoryId;
        int storeId1 = storeId;
        int langId1 = langId;
        int ro1 = ro;
        int rl1 = rl;
        int includeChildren1 = includeChildren;
        int includeDescriptiveAttributes1 = includeDescriptiveAttributes;
        int validFlags1 = validFlags;
        int extraFlag1 = extraFlag;

        // orderByTables is declared second but is the only string parameter. It travels in
        // strParams, not among the ints.
        String[] strParams = new String[] { orderByTables1 };

        // This array holds ten values and no max, and includeChildren comes before
        // includeDescriptiveAttributes. The Pks and Children variants below build exactly this
        // array and differ only in the QueryXML constant they pass.
        int[] intParams = new int[] { catalogId1, categoryId1, storeId1,
                langId1, ro1, rl1, includeChildren1,
                includeDescriptiveAttributes1, validFlags1, extraFlag1 };

        return context.getDBContext().newQuery(
                                               QueryXML.GET_CATALOG_CATEGORY_ITEM_IDS_WITH_ORDERING,
                                               intParams, strParams);
    }

    public static String[][] getCatalogCategoryItemPksWithOrdering(
            AustinContext context, int catalogId, String orderByTables,
            int categoryId, int storeId, int langId, int ro, int rl,
            int includeChildren, int includeDescriptiveAttributes,
            int validFlags, int extraFlag) throws AustinException {
        return (String[][]) getCatalogCategoryItemPksWithOrderingQ(context,
                catalogId, orderByTables, categoryId, storeId, langId, ro, rl,
                includeChildren, includeDescriptiveAttributes, validFlags,
                extraFlag)
                .execute();
    }

    /**
     * @see #getCatalogCategoryItemPksWithOrdering
     */
    public static IQuery getCatalogCategoryItemPksWithOrderingQ(
            AustinContext context, int catalogId, String orderByTables,
            int categoryId, int storeId, int langId, int ro, int rl,
            int includeChildren, int includeDescriptiveAttributes,
            int validFlags, int extraFlag) {
        int catalogId1 = catalogId;
        String orderByTables1 = orderByTables;
        int categoryId1 = categoryId;
        int storeId1 = storeId;
        int langId1 = langId;
        int ro1 = ro;
        int rl1 = rl;
        int includeChildren1 = includeChildren;
        int includeDescriptiveAttributes1 = includeDescriptiveAttributes;
        int validFlags1 = validFlags;
        int extraFlag1 = extraFlag;

        String[] strParams = new String[] { orderByTables1 };

        // This array is identical to the one in getCatalogCategoryItemIdsWithOrderingQ. Only the
        // query constant differs.
        int[] intParams = new int[] { catalogId1, categoryId1, storeId1,
                langId1, ro1, rl1, includeChildren1,
                includeDescriptiveAttributes1, validFlags1, extraFlag1 };

        return context.getDBContext().newQuery(
                                               QueryXML.GET_CATALOG_CATEGORY_ITEM_PKS_WITH_ORDERING,
                                               intParams, strParams);
    }

    public static String[][] getCatalogCategoryChildrenWithOrdering(
            AustinContext context, int catalogId, String orderByTables,
            int categoryId, int storeId, int langId, int ro, int rl,
            int includeChildren, int includeDescriptiveAttributes,
            int validFlags, int extraFlag) throws AustinException {
        return (String[][]) getCatalogCategoryChildrenWithOrderingQ(context,
                catalogId, orderByTables, categoryId, storeId, langId, ro, rl,
                includeChildren, includeDescriptiveAttributes, validFlags,
                extraFlag)
                .execute();
    }

    /**
     * @see #getCatalogCategoryChildrenWithOrdering
     */
    public static IQuery getCatalogCategoryChildrenWithOrderingQ(
            AustinContext context, int catalogId, String orderByTables,
            int categoryId, int storeId, int langId, int ro, int rl,
            int includeChildren, int includeDescriptiveAttributes,
            int validFlags, int extraFlag) {
        int catalogId1 = catalogId;
        String orderByTables1 = orderByTables;
        int categoryId1 = categoryId;
        int storeId1 = storeId;
        int langId1 = langId;
        int ro1 = ro;
        int rl1 = rl;
        int includeChildren1 = includeChildren;
        int includeDescriptiveAttributes1 = includeDescriptiveAttributes;
        int validFlags1 = validFlags;
        int extraFlag1 = extraFlag;

        String[] strParams = new String[] { orderByTables1 };

        // This is the same ten-value layout again, sent to
        // GET_CATALOG_CATEGORY_CHILDREN_WITH_ORDERING.
        int[] intParams = new int[] { catalogId1, categoryId1, storeId1,
                langId1, ro1, rl1, includeChildren1,
                includeDescriptiveAttributes1, validFlags1, extraFlag1 };

        return context.getDBContext().newQuery(
                                               QueryXML.GET_CATALOG_CATEGORY_CHILDREN_WITH_ORDERING,
                                               intParams, strParams);
    }

    /**
     * After the four ids come fourteen ints, cro through gorl, and all of them are passed on in
     * declaration order.
     */
    public static String[][] getCatalogCategoryFruitfulChildren(
            AustinContext context, int catalogId, int categoryId,
            int storeId, int langId, int cro, int crl, int bro, int brl, int iro,
            int irl, int ssro, int ssrl, int attro, int attrl, int prato,
            int pratl, int goro, int gorl) throws AustinException  {
        return (String[][]) getCatalogCategoryFruitfulChildrenQ(context,
                catalogId, categoryId,storeId, langId, cro, crl, bro, brl,
                iro, irl, ssro, ssrl, attro, attrl, prato, pratl,goro,
                gorl).execute();
    }

    /**
     * @see #getCatalogCategoryFruitfulChildren
     */
    public static IQuery getCatalogCategoryFruitfulChildrenQ(
            AustinContext context, int catalogId, int categoryId, 
            int storeId, int langId, int cro, int crl, int bro, int brl, int iro,
            int irl, int ssro, int ssrl, int attro, int attrl, int prato,
            int pratl, int goro, int gorl) {
        int catalogId1 = catalogId;
        int categoryId1 = categoryId;
        
        int storeId1 = storeId;
        int langId1 = langId;
        int cro1 = cro;
        int crl1 = crl;
        int bro1 = bro;
        int brl1 = brl;
        int iro1 = iro;
        int irl1 = irl;
        int ssro1 = ssro;
        int ssrl1 = ssrl;
        int attro1 = attro;
        int attrl1 = attrl;
        int prato1 = prato;
        int pratl1 = pratl;
        int goro1 = goro;
        int gorl1 = gorl;

        // This array holds 18 values: catalogId, categoryId, storeId and langId, then cro through
        // gorl exactly in parameter order.
        int[] intParams = new int[] { catalogId1, categoryId1,  
                storeId1, langId1, cro1, crl1, bro1, brl1, iro1,
                irl1, ssro1, ssrl1, attro1, attrl1, prato1, pratl1, goro1,
                gorl1 };


        return context.getDBContext().newQuery(
                                               QueryXML.GET_CATALOG_CATEGORY_FRUITFUL_CHILDREN,
                                               intParams, null);
    }

    /**
     * This signature differs from getCatalogCategoryFruitfulChildren. It has no pratl or
     * goro/gorl, and prato is followed by orderByTables and three flags. After those comes a
     * second set, bro1, brl1, iro1 and irl1, then p53sro and p53srl. bro and bro1 are distinct
     * arguments bound at different positions, as are brl/brl1, iro/iro1 and irl/irl1.
     */
    public static String[][] getCatalogCategoryFruitfulChildrenWithOrdering(
            AustinContext context, int catalogId, int categoryId,
            int storeId, int langId, int cro, int crl, int bro, int brl,
            int iro, int irl, int ssro, int ssrl, int attro, int attrl,
            int prato, String orderByTables,
            int includeChildren, int includeDescriptiveAttributes,
            int validFlags, int bro1, int brl1, int iro1, int irl1, int p53sro, int p53srl
           ) throws AustinException {
        return (String[][]) getCatalogCategoryFruitfulChildrenWithOrderingQ(context,
                catalogId, categoryId, storeId, langId, cro, crl, bro, brl,
                iro, irl, ssro, ssrl, attro, attrl, prato,
                orderByTables, includeChildren, includeDescriptiveAttributes,
                validFlags, bro1, brl1, iro1, irl1, p53sro, p53srl
                
                )
                .execute();
    }

    /**
     * @see #getCatalogCategoryFruitfulChildrenWithOrdering
     */
    public static IQuery getCatalogCategoryFruitfulChildrenWithOrderingQ(
            AustinContext context, int catalogId, int categoryId, 
            int storeId, int langId, int cro, int crl, int bro, int brl, int iro,
            int irl, int ssro, int ssrl, int attro, int attrl, int prato,
            String orderByTables,
            int includeChildren, int includeDescriptiveAttributes,
            int validFlags, int bro1, int brl1, int iro1, int irl1, int p53sro, int p53srl
           ) {
        // The local names keep the two sets apart. ro1, rl1, iro0 and irl0 hold bro, brl, iro and
        // irl. bro2, brl2, iro2 and irl2 hold the parameters bro1, brl1, iro1 and irl1. A Java
        // local cannot reuse a parameter's name in the same method, so the second set cannot be
        // called bro1 and so on.
        int catalogId1 = catalogId;
        String orderByTables1 = orderByTables;
        int categoryId1 = categoryId;
        
        int storeId1 = storeId;
        int langId1 = langId;
        int cro1 = cro;
        int crl1 = crl;
        int ro1 = bro;
        int rl1 = brl;
        int iro0 = iro;
        int irl0 = irl;
        int ssro1 = ssro;
        int ssrl1 = ssrl;
        int attro1 = attro;
        int attrl1 = attrl;
        int prato1 = prato;
        int includeChildren1 = includeChildren;
        int includeDescriptiveAttributes1 = includeDescriptiveAttributes;
        int validFlags1 = validFlags;
        
        int bro2 = bro1;
        int brl2 = brl1;
        int iro2 = iro1;
        int irl2 = irl1;
        int p53sro1 = p53sro;
        int p53srl1 = p53srl;
        

        // orderByTables is declared after prato but is bound as the only string, not among the
        // ints.
        String[] strParams = new String[] { orderByTables1 };

        // This array holds 24 values. The ids fill positions 1–4, cro/crl 5–6, bro/brl 7–8,
        // iro/irl 9–10, ssro/ssrl 11–12, attro/attrl 13–14 and prato 15. The three flags fill
        // 16–18, bro1/brl1/iro1/irl1 fill 19–22, and p53sro/p53srl fill 23–24.
        int[] intParams = new int[] { catalogId1, categoryId1,  
                storeId1, langId1, cro1, crl1, ro1, rl1, iro0, irl0, ssro1,
                ssrl1, attro1, attrl1, prato1,
                includeChildren1, includeDescriptiveAttributes1, validFlags1
                , bro2, brl2, iro2, irl2,p53sro1, p53srl1};

        return context.getDBContext().newQuery(
                                               QueryXML.GET_CATALOG_CATEGORY_FRUITFUL_CHILDREN_WITH_ORDERING,
                                               intParams, strParams);
    }

    public static String[][] getCategoryTreeCategoryIds(AustinContext context,
            int categoryTreeId, int includeChildren, int ro, int rl)
            throws AustinException {
        return (String[][]) getCategoryTreeCategoryIdsQ(context,
                categoryTreeId, includeChildren, ro, rl).execute();
    }

    /**
     * @see #getCategoryTreeCategoryIds
     */
    public static IQuery getCategoryTreeCategoryIdsQ(AustinContext context,
            int categoryTreeId, int includeChildren, int ro, int rl) {
        int categoryTreeId1 = categoryTreeId;
        int includeChildren1 = includeChildren;
        int ro1 = ro;
        int rl1 = rl;

        // Four values follow the parameter order, ending with ro and rl.
        int[] intParams = new int[] { categoryTreeId1, includeChildren1,
                ro1, rl1 };

        return context.getDBContext().newQuery(
                                               QueryXML.GET_CATEGORY_TREE_CATEGORY_IDS,
                                               intParams, null);
    }

    public static String[][] getCategoryTreeCategoryIdsWithoutDuplicatesAndRootCategoryTree(
            AustinContext context, int categoryTreeId,
            int includeChildren, int includeDescriptiveAttributes,
            int categoryId, int validFlags) throws AustinException {
        return (String[][]) getCategoryTreeCategoryIdsWithoutDuplicatesAndRootCategoryTreeQ(
                context, categoryTreeId, includeChildren,
                includeDescriptiveAttributes, categoryId, validFlags).execute();
    }

    /**
     * @see #getCategoryTreeCategoryIdsWithoutDuplicatesAndRootCategoryTree
     */
    public static IQuery getCategoryTreeCategoryIdsWithoutDuplicatesAndRootCategoryTreeQ(
            AustinContext context, int categoryTreeId,
            int includeChildren, int includeDescriptiveAttributes,
            int categoryId, int validFlags) {
        int categoryTreeId1 = categoryTreeId;
        int includeChildren1 = includeChildren;
        int includeDescriptiveAttributes1 = includeDescriptiveAttributes;
        int categoryId1 = categoryId;
        int validFlags1 = validFlags;

        // categoryId sits fourth, after the two include flags and before validFlags, matching the
        // parameter order.
        int[] intParams = new int[] { categoryTreeId1, includeChildren1,
                includeDescriptiveAttributes1, categoryId1, validFlags1 };

        return context.getDBContext().newQuery(
                                               QueryXML.GET_CATEGORY_TREE_CATEGORY_IDS_WITHOUT_DUPLICATES_AND_ROOT_CATEGORY_TREE,
                                               intParams, null);
    }

    /**
     * Category tree category ids, in the ordering given by the order-by tables.
     */
    public static String[][] getCategoryTreeCategoryIdsOrdered(
            AustinContext context, int categoryTreeId, 
            int includeChildren, int includeDescriptiveAttributes,
            int validFlags, String orderByTables, int ro, int rl)
            throws AustinException {
        return (String[][]) getCategoryTreeCategoryIdsOrderedQ(context,
                categoryTreeId, includeChildren, includeDescriptiveAttributes,
                validFlags, orderByTables, ro, rl).execute();
    }

    /**
     * @see #getCategoryTreeCategoryIdsOrdered
     */
    public static IQuery getCategoryTreeCategoryIdsOrderedQ(
            AustinContext context, int categoryTreeId, 
            int includeChildren, int includeDescriptiveAttributes,
            int validFlags, String orderByTables, int ro, int rl) {
        int categoryTreeId1 = categoryTreeId;
        int includeChildren1 = includeChildren;
        int includeDescriptiveAttributes1 = includeDescriptiveAttributes;
        int validFlags1 = validFlags;
        String orderByTables1 = orderByTables;

        int ro1 = ro;
        int rl1 = rl;

        // orderByTables is declared before ro and rl but goes into strParams. As a result, ro and
        // rl follow validFlags directly in the int array.
        String[] strParams = new String[] { orderByTables1 };

        // This array holds six values: categoryTreeId, includeChildren,
        // includeDescriptiveAttributes, validFlags, ro, rl.
        int[] intParams = new int[] { categoryTreeId1, includeChildren1,
                includeDescriptiveAttributes1, validFlags1, ro1, rl1 };

        return context.getDBContext().newQuery(
                                               QueryXML.GET_CATEGORY_TREE_CATEGORY_IDS_ORDERED,
                                               intParams, strParams);
    }

    /**
     * This runs an update rather than a query and returns the int from executeUpdate unchanged. Go
     * by position, not by the local names: the array is catId, memberId, ctr, ofv, in that order.
     */
    public static int updateCgmNextVersion(AustinContext context, int catId,
            int memberId, int ctr, int ofv) throws AustinException {
        int storeId = catId;
        int langId = memberId;
        int ofv2 = ctr;
        int newVersion = ofv;

        int[] intParams = new int[] { storeId, langId, ofv2, newVersion };

        return context.getDBContext().executeUpdate(
                                                    QueryXML.UPDATE_CGM_NEXT_VERSION,
                                                    intParams, null);
    }

    /**
     * The statement receives catId, memberId, flags and init in that order, whatever the locals
     * are called. This method builds its own query instead of calling getCatChildrenNameQ, so the
     * two arrays must be changed together.
     */
    public static String[][] getCatChildrenName(AustinContext context,
            int catId, int memberId, int flags, int init)
            throws AustinException {
        int catalogId = catId;
        int storeId = memberId;
        int langId = flags;
        int categoryId = init;

        int[] intParams = new int[] { catalogId, storeId, langId, categoryId };

        return (String[][]) context.getDBContext().newQuery(
                QueryXML.GET_CAT_CHILDREN_NAME, intParams, null).execute();
    }

    /**
     * This must stay identical to the array built in getCatChildrenName, which does not delegate
     * here.
     */
    public static IQuery getCatChildrenNameQ(AustinContext context, int catId,
            int memberId, int flags, int init) {
        int catalogId = catId;
        int storeId = memberId;
        int langId = flags;
        int categoryId = init;

        int[] intParams = new int[] { catalogId, storeId, langId, categoryId };

        return context.getDBContext().newQuery(
                QueryXML.GET_CAT_CHILDREN_NAME, intParams, null);
    }

    /**
     * This method builds its own array instead of calling getCatTreeIdNameForItemQ, so keep the
     * two in step. The order is categoryId, storeId, langId.
     */
    public static String[][] getCatTreeIdNameForItem(
            AustinContext context, int categoryId,
            int storeId, int langId) throws AustinException {
        int categoryId1 = categoryId;
        int storeId1 = storeId;
        int langId1 = langId;


        int[] intParams = new int[] { categoryId1, storeId1, langId1 };

        return (String[][]) context.getDBContext().newQuery(
                QueryXML.GET_CAT_TREE_ID_NAME_FOR_ITEM, intParams, null).execute();
    }

    /**
     * @see #getCatTreeIdNameForItem
     */
    public static IQuery getCatTreeIdNameForItemQ(
            AustinContext context, int categoryId,
            int storeId, int langId) {
        int categoryId1 = categoryId;
        int storeId1 = storeId;
        int langId1 = langId;

        int[] intParams = new int[] { categoryId1, storeId1, langId1 };

        return context.getDBContext().newQuery(
                QueryXML.GET_CAT_TREE_ID_NAME_FOR_ITEM, intParams, null);
    }

    /**
     * @param context
     * @param categoryId
     * @param storeId
     * @param langId
     * @param catalogId
     * @param flags
     * @return
     * @throws AustinException 
     */
    public static String[][] getItmPrimKeyAndCtgName(AustinContext context,
            int categoryId, int storeId, int langId, int catalogId, int flags)
            throws AustinException {
        // categoryId leads, catalogId is fourth and flags is last. getItmPrimKeyAndCtgNameQ
        // repeats this array separately, so the two must match.
        int categoryId1 = categoryId;
        int storeId1 = storeId;
        int langId1 = langId;
        int catalogId1 = catalogId;
        int flags1 = flags;

        int[] intParams = new int[] { categoryId1, storeId1, langId1,
                                     catalogId1, flags1};

        return (String[][]) context.getDBContext().newQuery(
                QueryXML.GET_ITM_PRIM_KEY_AND_CTG_NAME, intParams, null)
                .execute();
    }

    /**
     * @see #getItmPrimKeyAndCtgName
     */
    public static IQuery getItmPrimKeyAndCtgNameQ(AustinContext context,
            int categoryId, int storeId, int langId, int catalogId, int flags) {
        int categoryId1 = categoryId;
        int storeId1 = storeId;
        int langId1 = langId;
        int catalogId1 = catalogId;
        int flags1 = flags;

        int[] intParams = new int[] { categoryId1, storeId1, langId1,
                                     catalogId1, flags1};

        return context.getDBContext().newQuery(
                QueryXML.GET_ITM_PRIM_KEY_AND_CTG_NAME, intParams, null);
    }

    /**
     * This returns a single int taken from the first element of the processed result.
     */
    public static int doesDuplicateNameExistForCatalog(AustinContext context,
            int catalogId, String identifier, String displayName)
            throws AustinException {
        int catalogId1 = catalogId;
        String identifier1 = identifier;
        String displayName1 = displayName;

        // catalogId is the only int. identifier and displayName follow as strings, in that order.
        int[] intParams = new int[] { catalogId1 };

        String[] strParams = new String[] { identifier1, displayName1 };

        IQuery query = context.getDBContext().newQuery(
                QueryXML.DOES_DUPLICATE_NAME_EXIST_FOR_CATALOG, intParams, strParams);

        // Only element 0 is returned. If the processor yields an empty array, this throws
        // ArrayIndexOutOfBoundsException, and a null result throws NullPointerException.
        int[] res = (int[]) query.execute(Int1DProcessor.inst(true));
        return res[0];
    }

    /**
     * @see #doesDuplicateNameExistForCatalog
     */
    public static IQuery doesDuplicateNameExistForCatalogQ(AustinContext context,
            int catalogId, String identifier, String displayName) {
        // This array must match the one built in doesDuplicateNameExistForCatalog, which does not
        // delegate here.
        int catalogId1 = catalogId;
        String identifier1 = identifier;
        String displayName1 = displayName;

        int[] intParams = new int[] { catalogId1 };

        String[] strParams = new String[] { identifier1, displayName1 };

        return context.getDBContext().newQuery(
                QueryXML.DOES_DUPLICATE_NAME_EXIST_FOR_CATALOG, intParams, strParams);
    }

    /**
     * This works like doesDuplicateNameExistForCatalog but binds only identifier as its single
     * string.
     */
    public static int doesDuplicateNameExistForCatalogAndLookupTable(
            AustinContext context, int catalogId, String identifier)
            throws AustinException {
        int catalogId1 = catalogId;
        String identifier1 = identifier;
        int[] intParams = new int[] { catalogId1 };

        String[] strParams = new String[] { identifier1 };

        IQuery query = context.getDBContext().newQuery(
                QueryXML.DOES_DUPLICATE_NAME_EXIST_FOR_CATALOG_AND_LOOKUP_TABLE, intParams,
                strParams);

        // The same element-0 rule applies here. An empty or null result throws instead of
        // returning a count.
        int[] res = (int[]) query.execute(Int1DProcessor.inst(true));
        return res[0];
    }

    /**
     * @see #doesDuplicateNameExistForCatalogAndLookupTable
     */
    public static IQuery doesDuplicateNameExistForCatalogAndLookupTableQ(
            AustinContext context, int catalogId, String identifier) {
        int catalogId1 = catalogId;
        String identifier1 = identifier;
        int[] intParams = new int[] { catalogId1 };

        String[] strParams = new String[] { identifier1 };

        return context.getDBContext().newQuery(
                QueryXML.DOES_DUPLICATE_NAME_EXIST_FOR_CATALOG_AND_LOOKUP_TABLE, intParams,
                strParams);
    }

    /**
     * This uses the same argument layout as doesDuplicateNameExistForCatalog, sent to
     * DOES_DUPLICATE_NAME_EXIST_FOR_CATEGORY_TREE.
     */
    public static int doesDuplicateNameExistForCategoryTree(
            AustinContext context, int catalogId, String identifier, String displayName)
            throws AustinException {
        int catalogId1 = catalogId;
        String identifier1 = identifier;
        String displayName1 = displayName;

        int[] intParams = new int[] { catalogId1 };

        String[] strParams = new String[] { identifier1, displayName1 };

        IQuery query = context.getDBContext().newQuery(
                QueryXML.DOES_DUPLICATE_NAME_EXIST_FOR_CATEGORY_TREE, intParams, strParams);

        // Only the first int is returned, and an empty or null result throws.
        int[] res = (int[]) query.execute(Int1DProcessor.inst(true));
        return res[0];
    }

    /**
     * @see #doesDuplicateNameExistForCategoryTree
     */
    public static IQuery doesDuplicateNameExistForCategoryTreeQ(
            AustinContext context, int catalogId, String identifier, String displayName) {
        int catalogId1 = catalogId;
        String identifier1 = identifier;
        String displayName1 = displayName;

        int[] intParams = new int[] { catalogId1 };

        String[] strParams = new String[] { identifier1, displayName1 };

        return context.getDBContext().newQuery(
                QueryXML.DOES_DUPLICATE_NAME_EXIST_FOR_CATEGORY_TREE, intParams, strParams);
    }

    /**
     * This is an update bound with catalogId, categoryId and specId in that order. The int from
     * executeUpdate is returned as is.
     */
    public static int delCatalogFromCategorySpec(AustinContext context,
            int catalogId, int categoryId, int specId) throws AustinException {
        int catalogId1 = catalogId;
        int categoryId1 = categoryId;
        int specId1 = specId;

        int v_[] = new int[] { catalogId1, categoryId1, specId1 };

        return context.getDBContext().executeUpdate(
                QueryXML.DEL_CATALOG_FROM_CATEGORY_SPEC, v_, null);
    }

    /**
     * This returns the raw rows rather than a boolean, and the caller decides from them.
     */
    public static String[][] isCtgCollaborationArea(AustinContext context,
            int categoryId) throws AustinException {
        int categoryId1 = categoryId;

        int intParams[] = new int[] { categoryId1 };

        IQuery query = context.getDBContext().newQuery(
                QueryXML.IS_CTG_COLLABORATION_AREA, intParams, null);

        Object res = query.execute();
        return (String[][]) res;


    }

    /**
     * @see #isCtgCollaborationArea
     */
    public static IQuery isCtgCollaborationAreaQ(AustinContext context,
            int categoryId) {
        int categoryId1 = categoryId;

        int intParams[] = new int[] { categoryId1 };

        return context.getDBContext().newQuery(
                QueryXML.IS_CTG_COLLABORATION_AREA, intParams, null);
    }

    /**
     * This has the same shape as isCtgCollaborationArea; only the query constant differs.
     */
    public static String[][] isCtrCollaborationArea(AustinContext context,
            int categoryId) throws AustinException {
        int categoryId1 = categoryId;

        int intParams[] = new int[] { categoryId1 };

        IQuery query = context.getDBContext().newQuery(
                QueryXML.IS_CTR_COLLABORATION_AREA, intParams, null);

        Object res = query.execute();
        return (String[][]) res;


    }

    /**
     * @see #isCtrCollaborationArea
     */
    public static IQuery isCtrCollaborationAreaQ(AustinContext context,
            int categoryId) {
        int categoryId1 = categoryId;

        int intParams[] = new int[] { categoryId1 };

        return context.getDBContext().newQuery(
                QueryXML.IS_CTR_COLLABORATION_AREA, intParams, null);
    }

    /**
     * This returns the raw rows for the single areaId.
     */
    public static String[][] getCollaborationAreaForAggregation(
            AustinContext context, int areaId) throws AustinException {
        int areaId1 = areaId;

        int intParams[] = new int[] { areaId1 };

        IQuery query = context.getDBContext().newQuery(
                QueryXML.GET_COLLABORATION_AREA_FOR_AGGREGATION, intParams, null);

        Object res = query.execute();
        return (String[][]) res;


    }

    /**
     * @see #getCollaborationAreaForAggregation
     */
    public static IQuery getCollaborationAreaForAggregationQ(
            AustinContext context, int areaId) {
        int areaId1 = areaId;

        int intParams[] = new int[] { areaId1 };

        return context.getDBContext().newQuery(
                QueryXML.GET_COLLABORATION_AREA_FOR_AGGREGATION, intParams, null);
    }

    /**
     * groupAreaId is bound first and areaId second.
     */
    public static String[][] getRecategorizingCollaborationAreas(
            AustinContext context, int groupAreaId, int areaId)
            throws AustinException {
        int groupAreaId1 = groupAreaId;
        int areaId1 = areaId;

        int intParams[] = new int[] { groupAreaId1, areaId1 };

        IQuery query = context.getDBContext().newQuery(
                QueryXML.GET_RECATEGORIZING_COLLABORATION_AREAS, intParams, null);

        Object res = query.execute();
        return (String[][]) res;


    }

    /**
     * @see #getRecategorizingCollaborationAreas
     */
    public static IQuery getRecategorizingCollaborationAreasQ(
            AustinContext context, int groupAreaId, int areaId) {
        int groupAreaId1 = groupAreaId;
        int areaId1 = areaId;

        int intParams[] = new int[] { groupAreaId1, areaId1 };

        return context.getDBContext().newQuery(
                QueryXML.GET_RECATEGORIZING_COLLABORATION_AREAS, intParams, null);
    }

    /**
     * This is an update like delCatalogFromCategorySpec, with specMapId in the third position.
     */
    public static int delCatalogFromCategorySpecMap(AustinContext context,
            int catalogId, int categoryId, int specMapId)
            throws AustinException {
        int catalogId1 = catalogId;
        int categoryId1 = categoryId;
        int specMapId1 = specMapId;

        int v_[] = new int[] { catalogId1, categoryId1, specMapId1 };

        return context.getDBContext().executeUpdate(
                QueryXML.DEL_CATALOG_FROM_CATEGORY_SPEC_MAP, v_, null);
    }

    /**
     * This returns element 0 of the Int1DProcessor result. As in doesDuplicateNameExistForCatalog,
     * an empty array throws ArrayIndexOutOfBoundsException and a null result throws
     * NullPointerException.
     */
    public static int getSpecMapUseCountInFee(AustinContext context,
            int specMapId) throws AustinException {
        int specMapId1 = specMapId;


        int[] intParams = new int[] { specMapId1 };

        IQuery query = context.getDBContext().newQuery(
                QueryXML.GET_SPEC_MAP_USE_COUNT_IN_FEE, intParams, null);

        int[] res = (int[]) query.execute(Int1DProcessor.inst(true));
        return res[0];
    }

    /**
     * @see #getSpecMapUseCountInFee
     */
    public static IQuery getSpecMapUseCountInFeeQ(AustinContext context,
            int specMapId) {
        int specMapId1 = specMapId;

        int[] intParams = new int[] { specMapId1 };

        return context.getDBContext().newQuery(
                QueryXML.GET_SPEC_MAP_USE_COUNT_IN_FEE, intParams, null);
    }

    /**
     * This has the same shape as getSpecMapUseCountInFee against GET_SPEC_MAP_USE_COUNT_IN_SYN,
     * with the same element-0 rule.
     */
    public static int getSpecMapUseCountInSyn(AustinContext context,
            int specMapId) throws AustinException {
        int specMapId1 = specMapId;


        int[] intParams = new int[] { specMapId1 };

        IQuery query = context.getDBContext().newQuery(
                QueryXML.GET_SPEC_MAP_USE_COUNT_IN_SYN, intParams, null);

        int[] res = (int[]) query.execute(Int1DProcessor.inst(true));
        return res[0];
    }

    /**
     * @see #getSpecMapUseCountInSyn
     */
    public static IQuery getSpecMapUseCountInSynQ(AustinContext context,
            int specMapId) {
        int specMapId1 = specMapId;

        int[] intParams = new int[] { specMapId1 };

        return context.getDBContext().newQuery(
                QueryXML.GET_SPEC_MAP_USE_COUNT_IN_SYN, intParams, null);
    }

    /**
     * The single selectionId is bound. Element 0 of the result is returned, so an empty or null
     * result throws.
     */
    public static int getSelectionUseCountInSyn(AustinContext context,
            int selectionId) throws AustinException {

        int selectionId1 = selectionId;
        int[] intParams = new int[] { selectionId1 };

        IQuery query = context.getDBContext().newQuery(
                QueryXML.GET_SELECTION_USE_COUNT_IN_SYN, intParams, null);

        int[] res = (int[]) query.execute(Int1DProcessor.inst(true));
        return res[0];
    }

    /**
     * @see #getSelectionUseCountInSyn
     */
    public static IQuery getSelectionUseCountInSynQ(AustinContext context,
            int selectionId) {

        int selectionId1 = selectionId;
        int[] intParams = new int[] { selectionId1 };

        return context.getDBContext().newQuery(
                QueryXML.GET_SELECTION_USE_COUNT_IN_SYN, intParams, null);
    }

    public static int getSelectionUseCountInAggregateUpdate(
            AustinContext context, String identifier) throws AustinException {
        String identifier1 = identifier;

        // There are no int parameters, so null is passed for the int array and identifier is the
        // only bound value.
        String[] strParams = new String[] { identifier1 };

        IQuery query = context.getDBContext().newQuery(
                QueryXML.GET_SELECTION_USE_COUNT_IN_AGGREGATE_UPDATE, null,
                strParams);

        // Only the first int is returned, and an empty or null result throws.
        int[] res = (int[]) query.execute(Int1DProcessor.inst(true));
        return res[0];
    }

    /**
     * @see #getSelectionUseCountInAggregateUpdate
     */
    public static IQuery getSelectionUseCountInAggregateUpdateQ(
            AustinContext context, String identifier) {
        String identifier1 = identifier;

        String[] strParams = new String[] { identifier1 };

        return context.getDBContext().newQuery(
                QueryXML.GET_SELECTION_USE_COUNT_IN_AGGREGATE_UPDATE, null,
                strParams);
    }

    /**
     * @return String[][]
     * @throws AustinException 
     */
    public static String[][] getAllCatalogsLinkedToThisCatalog(
            AustinContext context, int storeId, int catentyId, int flags)
            throws AustinException {
        int storeId1 = storeId;
        int catentyId1 = catentyId;
        int flags1 = flags;

        // The order is storeId, catentyId, flags.
        int[] intParams = new int[] { storeId1, catentyId1, flags1 };

        IQuery query = context.getDBContext().newQuery(
                QueryXML.GET_ALL_CATALOGS_LINKED_TO_THIS_CATALOG, intParams, null);

        String[][] res = (String[][]) query.execute();

        return res;

    }

    /**
     * @see #getAllCatalogsLinkedToThisCatalog
     */
    public static IQuery getAllCatalogsLinkedToThisCatalogQ(
            AustinContext context, int storeId, int catentyId, int flags) {
        int storeId1 = storeId;
        int catentyId1 = catentyId;
        int flags1 = flags;

        int[] intParams = new int[] { storeId1, catentyId1, flags1 };

        return context.getDBContext().newQuery(
                QueryXML.GET_ALL_CATALOGS_LINKED_TO_THIS_CATALOG, intParams, null);
    }

    /**
     * @return String[][]
     * @throws AustinException 
     */
    public static String[][] getItemsLinkedToThisItem(AustinContext context,
            String partNumber, String catEntryType, int storeId, int langId,
            int mask, int valId, int validFlags, int crtrGrpId, int includeChildren,
            int includeDescriptiveAttributes, int ro, int rl) throws AustinException {
        // The two strings are declared first but travel separately in strParams, partNumber before
        // catEntryType.
        String partNumberToMatch = partNumber;
        String catalogEntryType1 = catEntryType;
        int storeId1 = storeId;
        int langId1 = langId;
        int mask1 = mask;
        int valId1 = valId;
        int validFlags1 = validFlags;
        int crtrGrpId1 = crtrGrpId;
        int includeChildren1 = includeChildren;
        int includeDescriptiveAttributes1 = includeDescriptiveAttributes;
        int ro1 = ro;
        int rl1 = rl;

        // This array holds ten values starting at storeId. includeChildren comes before
        // includeDescriptiveAttributes, and ro and rl come last.
        int[] intParams = new int[] { storeId1, langId1, mask1, valId1,
                validFlags1, crtrGrpId1,
                includeChildren1, includeDescriptiveAttributes1, ro1, rl1 };

        String[] strParams = new String[] { partNumberToMatch, catalogEntryType1 };

        IQuery query = context.getDBContext().newQuery(
                QueryXML.GET_ITEMS_LINKED_TO_THIS_ITEM, intParams, strParams);

        String[][] res = (String[][]) query.execute();
        return res;

    }

    /**
     * @see #getItemsLinkedToThisItem
     */
    public static IQuery getItemsLinkedToThisItemQ(AustinContext context,
            String partNumber, String catEntryType, int storeId, int langId,
            int mask, int valId, int validFlags, int crtrGrpId, int includeChildren,
            int includeDescriptiveAttributes, int ro, int rl) {
        // This must stay identical to getItemsLinkedToThisItem, which builds the same arrays
        // itself instead of delegating.
        String partNumberToMatch = partNumber;
        String catalogEntryType1 = catEntryType;
        int storeId1 = storeId;
        int langId1 = langId;
        int mask1 = mask;
        int valId1 = valId;
        int validFlags1 = validFlags;
        int crtrGrpId1 = crtrGrpId;
        int includeChildren1 = includeChildren;
        int includeDescriptiveAttributes1 = includeDescriptiveAttributes;
        int ro1 = ro;
        int rl1 = rl;

        int[] intParams = new int[] { storeId1, langId1, mask1, valId1,
                validFlags1, crtrGrpId1,
                includeChildren1, includeDescriptiveAttributes1, ro1, rl1 };

        String[] strParams = new String[] { partNumberToMatch, catalogEntryType1 };

        return context.getDBContext().newQuery(
                QueryXML.GET_ITEMS_LINKED_TO_THIS_ITEM, intParams, strParams);
    }


    public static String[][] getCategoriesByDisplayName(AustinContext context,
            int langId, int storeId, String displayName, int ro, int rl)
    throws AustinException {
        String displayName1 = displayName;
        int langId1 = langId;
        int storeId1 = storeId;
        int ro1 = ro;
        int rl1 = rl;

        // displayName is declared between storeId and ro but is bound as the only string. Note
        // that langId comes before storeId here, unlike most methods above.
        int[] intParams = new int[] { langId1, storeId1, ro1, rl1 };

        String[] strParams = new String[] { displayName1 };

        IQuery query = context.getDBContext().newQuery(
                QueryXML.GET_CATEGORIES_BY_DISPLAY_NAME, intParams, strParams);

        String[][] res = (String[][]) query.execute();
        return res;
    }

    /**
     * @see #getCategoriesByDisplayName
     */
    public static IQuery getCategoriesByDisplayNameQ(AustinContext context,
            int langId, int storeId, String displayName, int ro, int rl) {
        // This array must match the one in getCategoriesByDisplayName, which does not delegate
        // here.
        String displayName1 = displayName;
        int langId1 = langId;
        int storeId1 = storeId;
        int ro1 = ro;
        int rl1 = rl;

        int[] intParams = new int[] { langId1, storeId1, ro1, rl1 };

        String[] strParams = new String[] { displayName1 };

        return context.getDBContext().newQuery(
                QueryXML.GET_CATEGORIES_BY_DISPLAY_NAME, intParams, strParams);
    }


    public static String[][] getCategoriesBySysAttrib(AustinContext context,
            int langId, int storeId, String attribName, String attribVal,
            int ro, int rl) throws AustinException {
        int langId1 = langId;
        String attribName1 = attribName;
        int storeId1 = storeId;
        String attribVal1 = attribVal;
        int ro1 = ro;
        int rl1 = rl;

        // The ints are langId, storeId, ro, rl. The strings are attribName, then attribVal.
        int[] intParams = new int[] { langId1, storeId1, ro1, rl1 };

        String[] strParams = new String[] { attribName1, attribVal1 };

        IQuery query = context.getDBContext().newQuery(
                QueryXML.GET_CATEGORIES_BY_SYS_ATTRIB, intParams, strParams);

        String[][] res = (String[][]) query.execute();
        return res;
    }

    /**
     * @see #getCategoriesBySysAttrib
     */
    public static IQuery getCategoriesBySysAttribQ(AustinContext context,
            int langId, int storeId, String attribName, String attribVal,
            int ro, int rl) {
        int langId1 = langId;
        String attribName1 = attribName;
        int storeId1 = storeId;
        String attribVal1 = attribVal;
        int ro1 = ro;
        int rl1 = rl;

        int[] intParams = new int[] { langId1, storeId1, ro1, rl1 };

        String[] strParams = new String[] { attribName1, attribVal1 };

        return context.getDBContext().newQuery(
                QueryXML.GET_CATEGORIES_BY_SYS_ATTRIB, intParams, strParams);
    }


    public static String[][] getCategoriesBySysAttribIgnoreCase(
            AustinContext context, int langId, int storeId, String attribName,
            String attribVal, int ro, int rl) throws AustinException {
        int langId1 = langId;
        String attribName1 = attribName;
        int storeId1 = storeId;
        String attribVal1 = attribVal;
        int ro1 = ro;
        int rl1 = rl;

        // The ignore-case variant uses the same layout as getCategoriesBySysAttrib; only the
        // constant differs.
        int[] intParams = new int[] { langId1, storeId1, ro1, rl1 };

        String[] strParams = new String[] { attribName1, attribVal1 };

        IQuery query = context.getDBContext().newQuery(
                QueryXML.GET_CATEGORIES_BY_SYS_ATTRIB_IGNORE_CASE, intParams,
                strParams);

        String[][] res = (String[][]) query.execute();
        return res;
    }

    /**
     * @see #getCategoriesBySysAttribIgnoreCase
     */
    public static IQuery getCategoriesBySysAttribIgnoreCaseQ(
            AustinContext context, int langId, int storeId, String attribName,
            String attribVal, int ro, int rl) {
        int langId1 = langId;
        String attribName1 = attribName;
        int storeId1 = storeId;
        String attribVal1 = attribVal;
        int ro1 = ro;
        int rl1 = rl;

        int[] intParams = new int[] { langId1, storeId1, ro1, rl1 };

        String[] strParams = new String[] { attribName1, attribVal1 };

        return context.getDBContext().newQuery(
                QueryXML.GET_CATEGORIES_BY_SYS_ATTRIB_IGNORE_CASE, intParams,
                strParams);
    }

    public static String[][] getLeafCategoriesBySysAttribIgnoreCase(
            AustinContext context, int langId, int storeId, String attribName,
            String attribVal,

            int includeDescriptiveAttributes, int ro, int rl,
            int includeChildren, int validFlags, int extraFlag) throws AustinException {
        int langId1 = langId;
        String attribName1 = attribName;
        int storeId1 = storeId;
        String attribVal1 = attribVal;
        int includeDescriptiveAttributes1 = includeDescriptiveAttributes;
        int ro1 = ro;
        int rl1 = rl;


        int includeChildren1 = includeChildren;
        int validFlags1 = validFlags;
        int extraFlag1 = extraFlag;

        // This array holds eight values. Unlike the WithOrdering methods,
        // includeDescriptiveAttributes comes before ro and rl, and includeChildren comes after
        // them.
        int[] intParams = new int[] { langId1, storeId1,
                          
                                     includeDescriptiveAttributes1, ro1, rl1,

                                     includeChildren1, validFlags1, extraFlag1 };

        String[] strParams = new String[] { attribName1, attribVal1 };

        IQuery query = context.getDBContext().newQuery(
                QueryXML.GET_LEAF_CATEGORIES_BY_SYS_ATTRIB_IGNORE_CASE, intParams,
                strParams);

        String[][] res = (String[][]) query.execute();
        return res;
    }

    /**
     * @see #getLeafCategoriesBySysAttribIgnoreCase
     */
    public static IQuery getLeafCategoriesBySysAttribIgnoreCaseQ(
            AustinContext context, int langId, int storeId, String attribName,
            String attribVal,

            int includeDescriptiveAttributes, int ro, int rl,
            int includeChildren, int validFlags, int extraFlag) {
        int langId1 = langId;
        String attribName1 = attribName;
        int storeId1 = storeId;
        String attribVal1 = attribVal;
        int includeDescriptiveAttributes1 = includeDescriptiveAttributes;
        int ro1 = ro;
        int rl1 = rl;

        int includeChildren1 = includeChildren;
        int validFlags1 = validFlags;
        int extraFlag1 = extraFlag;

        // This must stay identical to the array in getLeafCategoriesBySysAttribIgnoreCase, which
        // builds its own query.
        int[] intParams = new int[] { langId1, storeId1,
                                     includeDescriptiveAttributes1, ro1, rl1,
                                     includeChildren1, validFlags1, extraFlag1 };

        String[] strParams = new String[] { attribName1, attribVal1 };

        return context.getDBContext().newQuery(
                QueryXML.GET_LEAF_CATEGORIES_BY_SYS_ATTRIB_IGNORE_CASE, intParams,
                strParams);
    }


       public static String[][] getSpecIdByNodeId(AustinContext context,
            int nodeId, int storeId, int langId)
       throws AustinException {
        int nodeId1 = nodeId;
        int langId1 = langId;
        int storeId1 = storeId;

       


        // The locals declare langId before storeId, but the array is nodeId, storeId, langId,
        // matching the parameter order.
        int[] intParams = new int[] { nodeId1, storeId1, langId1 };

        IQuery query = context.getDBContext().newQuery(
                QueryXML.GET_SPEC_ID_BY_NODE_ID, intParams, null);

        String[][] res = (String[][]) query.execute();
        return res;

    }

    /**
     * @see #getSpecIdByNodeId
     */
    public static IQuery getSpecIdByNodeIdQ(AustinContext context,
            int nodeId, int storeId, int langId) {
        int nodeId1 = nodeId;
        int langId1 = langId;
        int storeId1 = storeId;

        // Keep this in step with getSpecIdByNodeId, which does not delegate here.
        int[] intParams = new int[] { nodeId1, storeId1, langId1 };

        return context.getDBContext().newQuery(
                QueryXML.GET_SPEC_ID_BY_NODE_ID, intParams, null);
    }

}

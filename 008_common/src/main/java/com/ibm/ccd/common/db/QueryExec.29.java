package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/**
 * Static wrappers that pack their arguments into positional int and String arrays for the named
 * QueryXML statements. Values are passed exactly as given, with no checks on ids or versions. Most
 * queries come as a pair: the ...Q method builds the IQuery without running it, and the plain
 * method builds and runs it.
 */
public class QueryExec {

    /**
     * Same values as updateObmNextVersion, with userId appended as the last int.
     */
    public static int updateCurrentObmNextVersion(AustinContext ctx, int obmId, int ctgId, int ctrId, String code, int ordering, int nextVersion, int version, int userId ) throws AustinException {
        String[] paramVal1 = { code };
        int[]    paramVal2 = { obmId, ctgId, ctrId, ordering, nextVersion, version, userId };
        // The int array is passed before the String array, even though code appears first in the
        // signature.
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_CURRENT_OBM_NEXT_VERSION, paramVal2, paramVal1);
    }

    public static int updateCurrentOmdNextVersion(AustinContext ctx, int omdId, int fctgId, int fctrId, int version, int userId ) throws AustinException {
        int[] paramVal = { omdId, fctgId, fctrId, version, userId };
        // null is passed in place of the String array when a statement takes only ints.
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_CURRENT_OMD_NEXT_VERSION, paramVal, null);
    }

    public static int updateCurrentOmsNextVersion(AustinContext ctx, int omsId, int fctgId, int fctrId, int version, int userId ) throws AustinException {
        int[] paramVal = { omsId, fctgId, fctrId, version, userId };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_CURRENT_OMS_NEXT_VERSION, paramVal, null);
    }

    public static int updateObmNextVersion(AustinContext ctx, int obmId, int ctgId, int ctrId, String code, int ordering, int nextVersion, int version ) throws AustinException {
        String[] paramVal1 = { code };
        int[]    paramVal2 = { obmId, ctgId, ctrId, ordering, nextVersion, version };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_OBM_NEXT_VERSION, paramVal2, paramVal1);
    }

    public static int updateOmdNextVersion(AustinContext ctx, int omdId, int fctgId, int nextVersion, int version ) throws AustinException {
        int[] paramVal = { omdId, fctgId, nextVersion, version };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_OMD_NEXT_VERSION, paramVal, null);
    }

    public static int updateOmsNextVersion(AustinContext ctx, int omsId, int fctgId, int nextVersion, int version ) throws AustinException {
        int[] paramVal = { omsId, fctgId, nextVersion, version };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_OMS_NEXT_VERSION, paramVal, null);
    }

    public static int updateIcmItemNextVersion(AustinContext ctx, int id, int parentId, int version, int userId ) throws AustinException {
        int[] paramVal = { id, parentId, version, userId };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_ICM_ITEM_NEXT_VERSION, paramVal, null);
    }

    public static int updateIcmCatalogCategoryTreeNextVersion(AustinContext ctx, int cgtId, int fctrId, int fctgId, int version, int userId ) throws AustinException {
        int[] paramVal = { cgtId, fctrId, fctgId, version, userId };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_ICM_CATALOG_CATEGORY_TREE_NEXT_VERSION, paramVal, null);
    }

    public static int updateIcmNextVersion(AustinContext ctx, int icmId, int ctgId, int ctrId, int fctgId, int fctrId, int version, int nextVersion) throws AustinException {
        // version comes before nextVersion here, while updateObmNextVersion, updateOmdNextVersion
        // and updateOmsNextVersion put nextVersion first. The arrays do not follow one common
        // order, so don't copy one method's layout to another.
        int[] paramVal = { icmId, ctgId, ctrId, fctgId, fctrId, version, nextVersion };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_ICM_NEXT_VERSION, paramVal, null);
    }

    public static int updateChiNextVersion(AustinContext ctx, int chiId, int ctgId, int ctrId, int version, int userId) throws AustinException {
        int[] paramVal = { chiId, ctgId, ctrId, version, userId };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_CHI_NEXT_VERSION, paramVal, null);
    }

    public static int updateItmCollabInfo(AustinContext ctx, String collabInfo, int itemId, int catalogId, int mgctrId, int nextVersion) throws AustinException {
        // collabInfo comes first in the signature but goes in the String array. The int order is
        // itemId, catalogId, mgctrId, nextVersion.
        String[] paramVal1 = { collabInfo };
        int[]    paramVal2 = { itemId, catalogId, mgctrId, nextVersion };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_ITM_COLLAB_INFO, paramVal2, paramVal1);
    }

    public static int updateOddNextVersionByParentOrderingAndType(AustinContext ctx, int id, int parentId, int ordering, int version, String type, int nextVersion) throws AustinException {
        String[] paramVal1 = { type };
        int[]    paramVal2 = { id, parentId, ordering, version, nextVersion };
        // type is the only String. The five ints keep the signature order, with version before
        // nextVersion.
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_ODD_NEXT_VERSION_BY_PARENT_ORDERING_AND_TYPE, paramVal2, paramVal1);
    }

    // Double.MIN_VALUE marks a missing numeric value and is passed as null
    public static int updateItaNumValueByTypeAndNextVersion(AustinContext ctx, double nvMinMit, int catalogId, double nvMinDef, int mgctrId, String strMinDef, String strMaxDef, int version, int nversion, int mitId, int userId) throws AustinException {
        // Double.MIN_VALUE is the smallest positive double (about 4.9E-324), not the most negative
        // one, so zero and negative values still go through as text. Only an exact == match
        // becomes null. Double.toString uses exponent form outside 1e-3 to 1e7: 12.5 gives "12.5",
        // 0 gives "0.0", but 1e7 gives "1.0E7".
        String[] paramVal1 = {
            (nvMinMit == Double.MIN_VALUE) ? null : Double.toString(nvMinMit),
            (nvMinDef == Double.MIN_VALUE) ? null : Double.toString(nvMinDef),
            strMinDef, strMaxDef
        };
        // Ints and Strings travel in separate arrays, so the two numbers above are sent as strings
        // while catalogId and the rest stay ints. Moving a value to the other array changes which
        // list it is passed in, not just its position.
        int[] paramVal2 = { catalogId, mgctrId, version, nversion, mitId, userId };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_ITA_NUM_VALUE_BY_TYPE_AND_NEXT_VERSION, paramVal2, paramVal1);
    }

    public static int updateItaNumValueByTypeAndNoValueInItmIdByVersion(AustinContext ctx, double nvIcmMit, int catalogId, int ctgId, String strIcmDef, String strMaxDef, int version, int nversion, int mitId, int userId, int mgctrId) throws AustinException {
        // Only nvIcmMit gets the sentinel check. strIcmDef and strMaxDef are passed as given, null
        // included.
        String[] paramVal1 = {
            (nvIcmMit == Double.MIN_VALUE) ? null : Double.toString(nvIcmMit),
            strIcmDef, strMaxDef
        };
        // mgctrId is last in both the signature and the array here, whereas the method above
        // places it right after catalogId. Match each array to its own query, not to a
        // neighbouring method.
        int[] paramVal2 = { catalogId, ctgId, version, nversion, mitId, userId, mgctrId };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_ITA_NUM_VALUE_BY_TYPE_AND_NO_VALUE_IN_ITM_ID_BY_VERSION, paramVal2, paramVal1);
    }

    public static int updNextVersionForAttribute(AustinContext ctx, int icmId, int odId, int odmId, int version, int nextVersion) throws AustinException {
        int[] paramVal = { icmId, odId, odmId, version, nextVersion };
        // version comes before nextVersion, as in updateIcmNextVersion.
        return ctx.getDBContext().executeUpdate(QueryXML.UPD_NEXT_VERSION_FOR_ATTRIBUTE, paramVal, null);
    }

    public static String[][] getItemCountInCtgCtrVer(AustinContext ctx, int ctgId, int ctrId, int categoryItemAppearanceId, int catalogId, int iseqId) throws AustinException {
        // The plain form calls execute() with no processor and casts the result to String[][]. A
        // result of any other type fails with ClassCastException at this cast.
        return ((String[][]) getItemCountInCtgCtrVerQ(ctx, ctgId, ctrId, categoryItemAppearanceId, catalogId, iseqId).execute());
    }

    public static IQuery getItemCountInCtgCtrVerQ(AustinContext ctx, int ctgId, int ctrId, int categoryItemAppearanceId, int catalogId, int iseqId) {
        int[] paramVal = { ctgId, ctrId, categoryItemAppearanceId, catalogId, iseqId };
        // The ...Q builders run no SQL themselves. The caller chooses when to execute and with
        // which processor.
        return ctx.getDBContext().newQuery( QueryXML.GET_ITEM_COUNT_IN_CTG_CTR_VER, paramVal, null );
    }

    public static String[][] getCategoryCountInCtgCtrVer(AustinContext ctx, int categoryId, int catalogId, int nextVersion, int mgCategoryRelId, int version) throws AustinException {
        return ((String[][]) getCategoryCountInCtgCtrVerQ(ctx, categoryId, catalogId, nextVersion, mgCategoryRelId, version).execute());
    }

    public static IQuery getCategoryCountInCtgCtrVerQ(AustinContext ctx, int categoryId, int catalogId, int nextVersion, int mgCategoryRelId, int version) {
        int[] paramVal = { categoryId, catalogId, nextVersion, mgCategoryRelId, version };
        return ctx.getDBContext().newQuery( QueryXML.GET_CATEGORY_COUNT_IN_CTG_CTR_VER, paramVal, null );
    }

    public static String[][] getItemCountInCtgVer(AustinContext ctx, int categoryItemAppearanceId, int catalogId, int nextVersion, int iseqId) throws AustinException {
        return ((String[][]) getItemCountInCtgVerQ(ctx, categoryItemAppearanceId, catalogId, nextVersion, iseqId).execute());
    }

    public static IQuery getItemCountInCtgVerQ(AustinContext ctx, int categoryItemAppearanceId, int catalogId, int nextVersion, int iseqId) {
        int[] paramVal = { categoryItemAppearanceId, catalogId, nextVersion, iseqId };
        return ctx.getDBContext().newQuery( QueryXML.GET_ITEM_COUNT_IN_CTG_VER, paramVal, null );
    }

    public static String[][] chiCheckParentChild(AustinContext ctx, int childiid, int categoryitemappearid, int ctrId, int ctgId, int catalogId, int iseqId) throws AustinException {
        return ((String[][]) chiCheckParentChildQ(ctx, childiid, categoryitemappearid, ctrId, ctgId, catalogId, iseqId).execute());
    }

    public static IQuery chiCheckParentChildQ(AustinContext ctx, int childiid, int categoryitemappearid, int ctrId, int ctgId, int catalogId, int iseqId) {
        int[] paramVal = { childiid, categoryitemappearid, ctrId, ctgId, catalogId, iseqId };
        return ctx.getDBContext().newQuery( QueryXML.CHI_CHECK_PARENT_CHILD, paramVal, null );
    }

    public static String[][] getParentCategoriesWithLevel(AustinContext ctx, int ctgId, int ctrId, int catalogId, int dbVersion, int showEntries, int other, int userId) throws AustinException {
        return ((String[][]) getParentCategoriesWithLevelQ(ctx, ctgId, ctrId, catalogId, dbVersion, showEntries, other, userId).execute());
    }

    public static IQuery getParentCategoriesWithLevelQ(AustinContext ctx, int ctgId, int ctrId, int catalogId, int dbVersion, int showEntries, int other, int userId) {
        // The ints go in the signature order, ending with showEntries, other and userId.
        int[] paramVal = { ctgId, ctrId, catalogId, dbVersion, showEntries, other, userId };
        return ctx.getDBContext().newQuery( QueryXML.GET_PARENT_CATEGORIES_WITH_LEVEL, paramVal, null );
    }

    public static String[][] getSpecMapList(AustinContext ctx, int ctgId, int catalogId, int nextVersion) throws AustinException {
        return ((String[][]) getSpecMapListQ(ctx, ctgId, catalogId, nextVersion).execute());
    }

    public static IQuery getSpecMapListQ(AustinContext ctx, int ctgId, int catalogId, int nextVersion) {
        int[] paramVal = { ctgId, catalogId, nextVersion };
        return ctx.getDBContext().newQuery( QueryXML.GET_SPEC_MAP_LIST, paramVal, null );
    }

    public static String[][] getSpecMapListByType(AustinContext ctx, int ctgId, String type, int catalogId, int nextVersion) throws AustinException {
        return ((String[][]) getSpecMapListByTypeQ(ctx, ctgId, type, catalogId, nextVersion).execute());
    }

    public static IQuery getSpecMapListByTypeQ(AustinContext ctx, int ctgId, String type, int catalogId, int nextVersion) {
        String[] paramVal1 = { type };
        int[]    paramVal2 = { ctgId, catalogId, nextVersion };
        // type goes in the String array. The three ints keep their order, with type left out.
        return ctx.getDBContext().newQuery(QueryXML.GET_SPEC_MAP_LIST_BY_TYPE, paramVal2, paramVal1);
    }

    public static String[][] getCcmByCompany(AustinContext ctx, int ctrId, int catalogId, int dbVersion) throws AustinException {
        return ((String[][]) getCcmByCompanyQ(ctx, ctrId, catalogId, dbVersion).execute());
    }

    public static IQuery getCcmByCompanyQ(AustinContext ctx, int ctrId, int catalogId, int dbVersion) {
        int[] paramVal = { ctrId, catalogId, dbVersion };
        return ctx.getDBContext().newQuery( QueryXML.GET_CCM_BY_COMPANY, paramVal, null );
    }

    public static int doesCcmExistForTree(AustinContext ctx, int ctrId, int companyId, int catalogId, int version, int next) throws AustinException {
        // Only element 0 of the int array is returned. If the result array is empty, this index
        // raises ArrayIndexOutOfBoundsException rather than yielding 0.
        return ((int[]) doesCcmExistForTreeQ(ctx, ctrId, companyId, catalogId, version, next).execute(Int1DProcessor.inst( true )))[ 0 ];
    }

    public static IQuery doesCcmExistForTreeQ(AustinContext ctx, int ctrId, int companyId, int catalogId, int version, int next) {
        int[] paramVal = { ctrId, companyId, catalogId, version, next };
        return ctx.getDBContext().newQuery( QueryXML.DOES_CCM_EXIST_FOR_TREE, paramVal, null );
    }

    public static String[][] ccmGetRelatedCtrId(AustinContext ctx, int ctgId, int ctrId, int oldCtrId, int catalogId, int nextVersion, int grantId, int svid, int status) throws AustinException {
        return ((String[][]) ccmGetRelatedCtrIdQ(ctx, ctgId, ctrId, oldCtrId, catalogId, nextVersion, grantId, svid, status).execute());
    }

    public static IQuery ccmGetRelatedCtrIdQ(AustinContext ctx, int ctgId, int ctrId, int oldCtrId, int catalogId, int nextVersion, int grantId, int svid, int status) {
        // Eight ints in signature order, with oldCtrId right after ctrId.
        int[] paramVal = { ctgId, ctrId, oldCtrId, catalogId, nextVersion, grantId, svid, status };
        return ctx.getDBContext().newQuery( QueryXML.CCM_GET_RELATED_CTR_ID, paramVal, null );
    }

    public static String[][] ccmRunGetLockCtgIds(AustinContext ctx, int catalogId, int mgCatalogId, int nextVersion) throws AustinException {
        return ((String[][]) ccmRunGetLockCtgIdsQ(ctx, catalogId, mgCatalogId, nextVersion).execute());
    }

    public static IQuery ccmRunGetLockCtgIdsQ(AustinContext ctx, int catalogId, int mgCatalogId, int nextVersion) {
        int[] paramVal = { catalogId, mgCatalogId, nextVersion };
        return ctx.getDBContext().newQuery( QueryXML.CCM_RUN_GET_LOCK_CTG_IDS, paramVal, null );
    }

    public static String[][] ccmRunGetLockCtrIds(AustinContext ctx, int treeId, int nextVersion) throws AustinException {
        return ((String[][]) ccmRunGetLockCtrIdsQ(ctx, treeId, nextVersion).execute());
    }

    public static IQuery ccmRunGetLockCtrIdsQ(AustinContext ctx, int treeId, int nextVersion) {
        int[] paramVal = { treeId, nextVersion };
        return ctx.getDBContext().newQuery( QueryXML.CCM_RUN_GET_LOCK_CTR_IDS, paramVal, null );
    }

    public static String[][] ccmRunGetSrcCategories(AustinContext ctx, int treeId, int nextVersion) throws AustinException {
        return ((String[][]) ccmRunGetSrcCategoriesQ(ctx, treeId, nextVersion).execute());
    }

    public static IQuery ccmRunGetSrcCategoriesQ(AustinContext ctx, int treeId, int nextVersion) {
        int[] paramVal = { treeId, nextVersion };
        return ctx.getDBContext().newQuery( QueryXML.CCM_RUN_GET_SRC_CATEGORIES, paramVal, null );
    }

    public static String[][] ccmRunGetDstCategoriesForSrc(AustinContext ctx, int treeId, int ctr2, int nextVersion) throws AustinException {
        return ((String[][]) ccmRunGetDstCategoriesForSrcQ(ctx, treeId, ctr2, nextVersion).execute());
    }

    public static IQuery ccmRunGetDstCategoriesForSrcQ(AustinContext ctx, int treeId, int ctr2, int nextVersion) {
        int[] paramVal = { treeId, ctr2, nextVersion };
        return ctx.getDBContext().newQuery( QueryXML.CCM_RUN_GET_DST_CATEGORIES_FOR_SRC, paramVal, null );
    }

    public static String[][] ccmRunGetItemsInSrcWithSecondCtr(AustinContext ctx, int treeId, int secondId, int categoryId, int nextVersion, String ctrId) throws AustinException {
        return ((String[][]) ccmRunGetItemsInSrcWithSecondCtrQ(ctx, treeId, secondId, categoryId, nextVersion, ctrId).execute());
    }

    public static IQuery ccmRunGetItemsInSrcWithSecondCtrQ(AustinContext ctx, int treeId, int secondId, int categoryId, int nextVersion, String ctrId) {
        // ctrId is a String in this query and goes in the String array, although the other methods
        // here take ctrId as an int.
        String[] paramVal1 = { ctrId };
        int[]    paramVal2 = { treeId, secondId, categoryId, nextVersion };
        return ctx.getDBContext().newQuery(QueryXML.CCM_RUN_GET_ITEMS_IN_SRC_WITH_SECOND_CTR, paramVal2, paramVal1);
    }

    public static String[][] ccmGetItemsForMod(AustinContext ctx, int companyId, int ctgId, int ctrId, int nextVersion, int inItemId) throws AustinException {
        return ((String[][]) ccmGetItemsForModQ(ctx, companyId, ctgId, ctrId, nextVersion, inItemId).execute());
    }

    public static IQuery ccmGetItemsForModQ(AustinContext ctx, int companyId, int ctgId, int ctrId, int nextVersion, int inItemId) {
        int[] paramVal = { companyId, ctgId, ctrId, nextVersion, inItemId };
        return ctx.getDBContext().newQuery( QueryXML.CCM_GET_ITEMS_FOR_MOD, paramVal, null );
    }

    public static String[][] ccmGetAssociatedCategoriesTo(AustinContext ctx, int companyId, int catalogId, int nextVersion) throws AustinException {
        return ((String[][]) ccmGetAssociatedCategoriesToQ(ctx, companyId, catalogId, nextVersion).execute());
    }

    public static IQuery ccmGetAssociatedCategoriesToQ(AustinContext ctx, int companyId, int catalogId, int nextVersion) {
        int[] paramVal = { companyId, catalogId, nextVersion };
        return ctx.getDBContext().newQuery( QueryXML.CCM_GET_ASSOCIATED_CATEGORIES_TO, paramVal, null );
    }

    public static String[][] ccmGetAssociatedCategoriesFrom(AustinContext ctx, int subcategoryId, int itemId, int treeId, int companyId, int dbVersion, int underId, int catalogId) throws AustinException {
        return ((String[][]) ccmGetAssociatedCategoriesFromQ(ctx, subcategoryId, itemId, treeId, companyId, dbVersion, underId, catalogId).execute());
    }

    public static IQuery ccmGetAssociatedCategoriesFromQ(AustinContext ctx, int subcategoryId, int itemId, int treeId, int companyId, int dbVersion, int underId, int catalogId) {
        // dbVersion and underId come before catalogId here, unlike most queries where catalogId
        // follows the tree or category ids.
        int[] paramVal = { subcategoryId, itemId, treeId, companyId, dbVersion, underId, catalogId };
        return ctx.getDBContext().newQuery( QueryXML.CCM_GET_ASSOCIATED_CATEGORIES_FROM, paramVal, null );
    }

    public static String[][] getCcmByDstCtrId(AustinContext ctx, int parentId2, int ctgId, int ctrId, int origParentId, int catalogId, int dbVersion, int mgctrId) throws AustinException {
        return ((String[][]) getCcmByDstCtrIdQ(ctx, parentId2, ctgId, ctrId, origParentId, catalogId, dbVersion, mgctrId).execute());
    }

    public static IQuery getCcmByDstCtrIdQ(AustinContext ctx, int parentId2, int ctgId, int ctrId, int origParentId, int catalogId, int dbVersion, int mgctrId) {
        // parentId2 leads and origParentId sits between ctrId and catalogId. mgctrId is last.
        int[] paramVal = { parentId2, ctgId, ctrId, origParentId, catalogId, dbVersion, mgctrId };
        return ctx.getDBContext().newQuery( QueryXML.GET_CCM_BY_DST_CTR_ID, paramVal, null );
    }

    public static String[][] getCcmBySrcCtrId(AustinContext ctx, int ctgId, int ctrId, int catalogId, int dbVersion) throws AustinException {
        return ((String[][]) getCcmBySrcCtrIdQ(ctx, ctgId, ctrId, catalogId, dbVersion).execute());
    }

    public static IQuery getCcmBySrcCtrIdQ(AustinContext ctx, int ctgId, int ctrId, int catalogId, int dbVersion) {
        int[] paramVal = { ctgId, ctrId, catalogId, dbVersion };
        return ctx.getDBContext().newQuery( QueryXML.GET_CCM_BY_SRC_CTR_ID, paramVal, null );
    }

    public static int getUnchangedItemsCount(AustinContext ctx, int nextVersion, int original,
                                             int catalogId, int mgctrId, int version,
                                             int ctgId,
                                             int src, int dst, int baseline, int baseline2,
                                             int ordering,
                                             int spectrackId,
                                             int currency,
                                             int catVersion) throws AustinException {
        // As with the other counts, only element 0 of the processed result is returned.
        return ((int[]) getUnchangedItemsCountQ(ctx, nextVersion, original, catalogId, mgctrId, version, ctgId, src, dst, baseline, baseline2, ordering, spectrackId, currency, catVersion).execute(Int1DProcessor.inst( true )))[ 0 ];
    }

    public static IQuery getUnchangedItemsCountQ(AustinContext ctx, int nextVersion, int original,
                                                 int catalogId, int mgctrId, int version,
                                                 int ctgId,
                                                 int src, int dst, int baseline, int baseline2,
                                                 int ordering,
                                                 int spectrackId,
                                                 int currency,
                                                 int catVersion) {
        // The unchanged and modified queries, both count and id forms, take these same fourteen
        // ints in this same order.
        int[] paramVal = { nextVersion, original, catalogId, mgctrId, version, ctgId, src, dst, baseline, baseline2, ordering, spectrackId, currency, catVersion };
        return ctx.getDBContext().newQuery( QueryXML.GET_UNCHANGED_ITEMS_COUNT, paramVal, null );
    }

    public static String[][] getUnchangedItemIds(AustinContext ctx, int nextVersion, int original, int catalogId, int mgctrId, int version, int ctgId, int src, int dst, int baseline, int baseline2, int ordering, int spectrackId, int currency, int catVersion) throws AustinException {
        return ((String[][]) getUnchangedItemIdsQ(ctx, nextVersion, original, catalogId, mgctrId, version, ctgId, src, dst, baseline, baseline2, ordering, spectrackId, currency, catVersion).execute());
    }

    public static IQuery getUnchangedItemIdsQ(AustinContext ctx, int nextVersion, int original, int catalogId, int mgctrId, int version, int ctgId, int src, int dst, int baseline, int baseline2, int ordering, int spectrackId, int currency, int catVersion) {
        int[] paramVal = { nextVersion, original, catalogId, mgctrId, version, ctgId, src, dst, baseline, baseline2, ordering, spectrackId, currency, catVersion };
        return ctx.getDBContext().newQuery( QueryXML.GET_UNCHANGED_ITEM_IDS, paramVal, null );
    }

    public static int getModifiedItemsCount(AustinContext ctx, int nextVersion, int original, int catalogId, int mgctrId, int version, int ctgId, int src, int dst, int baseline, int baseline2, int ordering, int spectrackId, int currency, int catVersion) throws AustinException {
        // Same fourteen-int order as getUnchangedItemsCount; only element 0 is returned.
        return ((int[]) getModifiedItemsCountQ(ctx, nextVersion, original, catalogId, mgctrId, version, ctgId, src, dst, baseline, baseline2, ordering, spectrackId, currency, catVersion).execute(Int1DProcessor.inst( true )))[ 0 ];
    }

    public static IQuery getModifiedItemsCountQ(AustinContext ctx, int nextVersion, int original, int catalogId, int mgctrId, int version, int ctgId, int src, int dst, int baseline, int baseline2, int ordering, int spectrackId, int currency, int catVersion) {
        int[] paramVal = { nextVersion, original, catalogId, mgctrId, version, ctgId, src, dst, baseline, baseline2, ordering, spectrackId, currency, catVersion };
        return ctx.getDBContext().newQuery( QueryXML.GET_MODIFIED_ITEMS_COUNT, paramVal, null );
    }

    public static String[][] getModifiedItemIds(AustinContext ctx, int nextVersion,
                                                int original,
                                                int catalogId, int mgctrId,
                                                int version, int ctgId, int src,
                                                int dst, int baseline, int baseline2,
                                                int ordering,
                                                int spectrackId,
                                                int currency,
                                                int catVersion) throws AustinException {
        // Same parameter order as getModifiedItemsCount, but it returns rows instead of a single
        // count.
        return ((String[][]) getModifiedItemIdsQ(ctx, nextVersion, original, catalogId, mgctrId, version, ctgId, src, dst, baseline, baseline2, ordering, spectrackId, currency, catVersion).execute());
    }

    public static IQuery getModifiedItemIdsQ(AustinContext ctx, int nextVersion,
                                             int original,
                                             int catalogId, int mgctrId,
                                             int version, int ctgId, int src,
                                             int dst,
                                             int baseline, int baseline2, int ordering,
                                             int spectrackId,
                                             int currency,
                                             int catVersion) {
        int[] paramVal = { nextVersion, original, catalogId, mgctrId, version, ctgId, src, dst, baseline, baseline2, ordering, spectrackId, currency, catVersion };
        return ctx.getDBContext().newQuery( QueryXML.GET_MODIFIED_ITEM_IDS, paramVal, null );
    }

    public static int getModifiedAttrsItemsCount(AustinContext ctx, int nextVersion, int original, int catalogId, int ctgId, int ordering, int baseline, int baseline2, int spectrackId, int currency, int catVersion )
    throws AustinException {
        // The order here differs from the four item queries above: ordering comes before baseline
        // and baseline2, and mgctrId, version, src and dst are not passed at all.
        return ((int[]) getModifiedAttrsItemsCountQ( ctx, nextVersion, original, catalogId, ctgId, ordering, baseline, baseline2, spectrackId, currency, catVersion ).execute(Int1DProcessor.inst( true )))[ 0 ];
    }

    public static IQuery getModifiedAttrsItemsCountQ(AustinContext ctx, int nextVersion, int original, int catalogId, int ctgId, int ordering, int baseline, int baseline2, int spectrackId, int currency, int catVersion ) {
        int[] paramVal = { nextVersion, original, catalogId, ctgId, ordering, baseline, baseline2, spectrackId, currency, catVersion };
        return ctx.getDBContext().newQuery( QueryXML.GET_MODIFIED_ATTRS_ITEMS_COUNT, paramVal, null );
    }


}

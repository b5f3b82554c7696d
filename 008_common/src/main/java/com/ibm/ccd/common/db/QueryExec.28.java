package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/**
 * Static wrappers, one pair per query constant in QueryXML. Each XxxQ method only builds an IQuery
 * from the context's DB context and runs nothing. The matching Xxx method runs it at once. String
 * arguments go into params and int arguments into reps. Each array keeps the order those arguments
 * have in the signature, so arguments of the two types lose their position relative to each other.
 */
public class QueryExec 
{
    /** 
     * Return the Query iface for query 'IS_LOCKED'.
     */
    public static IQuery isLockedQ(AustinContext ctx, int lockId, String arg0, String arg1, 
                                   String arg2, String arg3, String arg4, String arg5) 
    {
        // lockId is the only int and goes alone into reps. The six strings keep their order, arg0
        // to arg5. The caller must execute the returned query.
        String[] params = { arg0, arg1, arg2, arg3, arg4, arg5 };
        int[] reps = { lockId };
        return ctx.getDBContext().newQuery(QueryXML.IS_LOCKED, reps, params);
    }

    public static String[][] getIdsForInactiveJvms(AustinContext ctx, String arg0, int arg1) throws AustinException 
    {
        // execute() without a processor is cast to String[][]. Any other result type makes the
        // cast throw ClassCastException.
        return (String[][])getIdsForInactiveJvmsQ(ctx, arg0, arg1).execute();
    }

    public static IQuery getIdsForInactiveJvmsQ(AustinContext ctx, String arg0, int arg1) 
    {
        String[] params = { arg0 };
        int[] reps = { arg1 };
        return ctx.getDBContext().newQuery(QueryXML.GET_IDS_FOR_INACTIVE_JVMS, reps, params);
    }

    public static String[][] sharedMapGetValue(AustinContext ctx, String arg0, int arg1) throws AustinException 
    {
        return (String[][])sharedMapGetValueQ(ctx, arg0, arg1).execute();
    }

    public static IQuery sharedMapGetValueQ(AustinContext ctx, String arg0, int arg1) 
    {
        String[] params = { arg0 };
        int[] reps = { arg1 };
        return ctx.getDBContext().newQuery(QueryXML.SHARED_MAP_GET_VALUE, reps, params);
    }

    public static String[][] sharedMapGetKeys(AustinContext ctx, int arg0) throws AustinException 
    {
        return (String[][])sharedMapGetKeysQ(ctx, arg0).execute();
    }

    public static IQuery sharedMapGetKeysQ(AustinContext ctx, int arg0) 
    {
        int[] reps = { arg0 };
        // No string arguments, so params is null rather than an empty array.
        return ctx.getDBContext().newQuery(QueryXML.SHARED_MAP_GET_KEYS, reps, null);
    }

    public static int sharedMapUpdateValue(AustinContext ctx, String arg0, int arg1, String arg2, String arg3) throws AustinException 
    {
        // arg1 is the only int, so params is the strings with it taken out. For ("k", 7, "v", "x")
        // params is {"k", "v", "x"} and reps is {7}.
        String[] params = { arg0, arg2, arg3 };
        int[] reps = { arg1 };
        // The int from executeUpdate is returned unchanged.
        return ctx.getDBContext().executeUpdate(QueryXML.SHARED_MAP_UPDATE_VALUE, reps, params);
    }

    public static int sharedMapInsert(AustinContext ctx, int arg0, String arg1, String arg2) throws AustinException 
    {
        String[] params = { arg1, arg2 };
        int[] reps = { arg0 };
        return ctx.getDBContext().executeUpdate(QueryXML.SHARED_MAP_INSERT, reps, params);
    }

    public static int sharedMapClear(AustinContext ctx, int arg0) throws AustinException 
    {
        int[] reps = { arg0 };
        return ctx.getDBContext().executeUpdate(QueryXML.SHARED_MAP_CLEAR, reps, null);
    }

    public static String[][] sharedMapGetSize(AustinContext ctx, int arg0) throws AustinException 
    {
        return (String[][])sharedMapGetSizeQ(ctx, arg0).execute();
    }

    public static IQuery sharedMapGetSizeQ(AustinContext ctx, int arg0) 
    {
        int[] reps = { arg0 };
        return ctx.getDBContext().newQuery(QueryXML.SHARED_MAP_GET_SIZE, reps, null);
    }

    public static int getMessageCountForQueue(AustinContext ctx, int arg0, int arg1) throws AustinException 
    {
        // Int1DProcessor makes the result an int[], and only element 0 is returned. Any further
        // values are dropped, and an empty array ends in ArrayIndexOutOfBoundsException.
        int[] res = (int[]) getMessageCountForQueueQ(ctx, arg0, arg1).execute(Int1DProcessor.inst(true));
        return res[0];
    }

    public static IQuery getMessageCountForQueueQ(AustinContext ctx, int arg0, int arg1) 
    {
        // Both ints go into reps in order, arg0 then arg1; params is null.
        int[] reps = { arg0, arg1 };
        return ctx.getDBContext().newQuery(QueryXML.GET_MESSAGE_COUNT_FOR_QUEUE, reps, null);
    }

    public static String[][] getMessageTypeForQueueByName(AustinContext ctx, int arg0, String arg1, int arg2, String arg3) throws AustinException 
    {
        return (String[][])getMessageTypeForQueueByNameQ(ctx, arg0, arg1, arg2, arg3).execute();
    }

    public static IQuery getMessageTypeForQueueByNameQ(AustinContext ctx, int arg0, String arg1, int arg2, String arg3) 
    {
        String[] params = { arg1, arg3 };
        // Ints and strings alternate in the signature, so each array takes every other argument:
        // reps {arg0, arg2}, params {arg1, arg3}.
        int[] reps = { arg0, arg2 };
        return ctx.getDBContext().newQuery(QueryXML.GET_MESSAGE_TYPE_FOR_QUEUE_BY_NAME, reps, params);
    }

    public static String[][] getMessageAttachments(AustinContext ctx, String arg0) throws AustinException 
    {
        return (String[][])getMessageAttachmentsQ(ctx, arg0).execute();
    }

    public static IQuery getMessageAttachmentsQ(AustinContext ctx, String arg0) 
    {
        String[] params = { arg0 };
        // No int arguments, so reps is null and arg0 is the only param.
        return ctx.getDBContext().newQuery(QueryXML.GET_MESSAGE_ATTACHMENTS, null, params);
    }

    public static int getTransactionCountForWbs(AustinContext ctx, int arg0, int arg1) throws AustinException 
    {
        // Same single-value rule as getMessageCountForQueue: only res[0] is used.
        int[] res =
            (int[]) getTransactionCountForWbsQ(ctx, arg0, arg1).execute(Int1DProcessor.inst(true));
        return res[0];
    }

    public static IQuery getTransactionCountForWbsQ(AustinContext ctx, int arg0, int arg1) 
    {
        int[] reps = { arg0, arg1 };
        return ctx.getDBContext().newQuery(QueryXML.GET_TRANSACTION_COUNT_FOR_WBS, reps, null);
    }

    public static int getWbsIdForWbsName(AustinContext ctx, String arg0) throws AustinException 
    {
        // Only the first int of the result is returned; any further values are ignored.
        int[] res = (int[]) getWbsIdForWbsNameQ(ctx, arg0).execute(Int1DProcessor.inst(true));
        return res[0];
    }

    public static IQuery getWbsIdForWbsNameQ(AustinContext ctx, String arg0) 
    {
        String[] params = { arg0 };
        return ctx.getDBContext().newQuery(QueryXML.GET_WBS_ID_FOR_WBS_NAME, null, params);
    }

    public static String[][] getItemsLinkedToThisItemString(AustinContext ctx, String arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9, int arg10) throws AustinException 
    {
        return (String[][])getItemsLinkedToThisItemStringQ(ctx, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10).execute();
    }

    public static IQuery getItemsLinkedToThisItemStringQ(AustinContext ctx, String arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9, int arg10) 
    {
        String[] params = { arg0 };
        // Ten ints, arg1 to arg10, in signature order; arg0 is the only string.
        int[] reps = { arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10 };
        return ctx.getDBContext().newQuery(QueryXML.GET_ITEMS_LINKED_TO_THIS_ITEM_STRING, reps, params);
    }

    public static String[][] getItemsLinkedToThisItemNumber(AustinContext ctx, double arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9, int arg10) throws AustinException 
    {
        // The raw double is passed on unchanged; the null and text conversion happens only in the
        // Q method.
        return (String[][])getItemsLinkedToThisItemNumberQ(ctx, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10).execute();
    }

    public static IQuery getItemsLinkedToThisItemNumberQ(AustinContext ctx, double dbl0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9, int arg10) 
    {
        // Double.MIN_VALUE marks an absent number and is passed on as null
        String arg0 = dbl0 == Double.MIN_VALUE ? null : Double.toString(dbl0);
        // The number is sent as its Double.toString text, so 12.5 becomes "12.5" and 3 becomes
        // "3.0". Double.MIN_VALUE is the smallest positive double, not the most negative one. Zero
        // and negative numbers therefore still go through as text.
        String[] params = { arg0 };
        int[] reps = { arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10 };
        return ctx.getDBContext().newQuery(QueryXML.GET_ITEMS_LINKED_TO_THIS_ITEM_NUMBER, reps, params);
    }

    public static int deleteBookmarkForCatalog(AustinContext ctx, int arg0, String arg1) throws AustinException 
    {
        String[] params = { arg1 };
        int[] reps = { arg0 };
        return ctx.getDBContext().executeUpdate(QueryXML.DELETE_BOOKMARK_FOR_CATALOG, reps, params);
    }

    public static String[][] getSeqValForUpdate(AustinContext ctx, int arg0, String arg1, int arg2, String arg3) throws AustinException 
    {
        return (String[][])getSeqValForUpdateQ(ctx, arg0, arg1, arg2, arg3).execute();
    }

    public static IQuery getSeqValForUpdateQ(AustinContext ctx, int arg0, String arg1, int arg2, String arg3) 
    {
        String[] params = { arg1, arg3 };
        // Same split as getMessageTypeForQueueByNameQ: reps {arg0, arg2}, params {arg1, arg3}.
        int[] reps = { arg0, arg2 };
        return ctx.getDBContext().newQuery(QueryXML.GET_SEQ_VAL_FOR_UPDATE, reps, params);
    }

    public static String[][] getAggregationQueueId(AustinContext ctx) throws AustinException 
    {
        return (String[][])getAggregationQueueIdQ(ctx).execute();
    }

    public static IQuery getAggregationQueueIdQ(AustinContext ctx) 
    {
        // The query takes no arguments, so both reps and params are null.
        return ctx.getDBContext().newQuery(QueryXML.GET_AGGREGATION_QUEUE_ID, null, null);
    }

    public static String[][] getSynObjectGroup(AustinContext ctx, int arg0, int arg1, int arg2, String arg3, int arg4) throws AustinException 
    {
        return (String[][])getSynObjectGroupQ(ctx, arg0, arg1, arg2, arg3, arg4).execute();
    }

    public static IQuery getSynObjectGroupQ(AustinContext ctx, int arg0, int arg1, int arg2, String arg3, int arg4) 
    {
        String[] params = { arg3 };
        // arg3 is the only string, so reps closes over its place: {arg0, arg1, arg2, arg4}.
        int[] reps = { arg0, arg1, arg2, arg4 };
        return ctx.getDBContext().newQuery(QueryXML.GET_SYN_OBJECT_GROUP, reps, params);
    }

    public static String[][] getSynObjectGroupCtgId(AustinContext ctx, int arg0, int arg1, int arg2, int arg3, int arg4, String arg5, int arg6, int arg7) throws AustinException 
    {
        return (String[][])getSynObjectGroupCtgIdQ(ctx, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7).execute();
    }

    public static IQuery getSynObjectGroupCtgIdQ(AustinContext ctx, int arg0, int arg1, int arg2, int arg3, int arg4, String arg5, int arg6, int arg7) 
    {
        String[] params = { arg5 };
        // reps holds seven ints and skips arg5, the only string. Slot 5 of reps is therefore arg6,
        // not arg5.
        int[] reps = { arg0, arg1, arg2, arg3, arg4, arg6, arg7 };
        return ctx.getDBContext().newQuery(QueryXML.GET_SYN_OBJECT_GROUP_CTG_ID, reps, params);
    }

    public static String[][] getSynObjectGroupCtrId(AustinContext ctx, int arg0, int arg1, int arg2, int arg3, int arg4, String arg5, int arg6, int arg7) throws AustinException 
    {
        return (String[][])getSynObjectGroupCtrIdQ(ctx, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7).execute();
    }

    public static IQuery getSynObjectGroupCtrIdQ(AustinContext ctx, int arg0, int arg1, int arg2, int arg3, int arg4, String arg5, int arg6, int arg7) 
    {
        String[] params = { arg5 };
        int[] reps = { arg0, arg1, arg2, arg3, arg4, arg6, arg7 };
        return ctx.getDBContext().newQuery(QueryXML.GET_SYN_OBJECT_GROUP_CTR_ID, reps, params);
    }

    public static String[][] getExportObjectGroup(AustinContext ctx, int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9, String arg10, int arg11, int arg12, int arg13) throws AustinException 
    {
        return (String[][])getExportObjectGroupQ(ctx, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13).execute();
    }

    public static IQuery getExportObjectGroupQ(AustinContext ctx, int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9, String arg10, int arg11, int arg12, int arg13) 
    {
        String[] params = { arg10 };
        // arg10 is the only string. reps holds 13 ints, arg0 to arg9 and then arg11 to arg13, with
        // no gap where arg10 sits.
        int[] reps = { arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg11, arg12, arg13 };
        return ctx.getDBContext().newQuery(QueryXML.GET_EXPORT_OBJECT_GROUP, reps, params);
    }

    public static String[][] getExportObjectGroupCtgId(AustinContext ctx, int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9, int arg10, int arg11, String arg12, int arg13, int arg14, int arg15, int arg16, int arg17, int arg18, int arg19) throws AustinException 
    {
        return (String[][])getExportObjectGroupCtgIdQ(ctx, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18, arg19).execute();
    }

    public static IQuery getExportObjectGroupCtgIdQ(AustinContext ctx, int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9, int arg10, int arg11, String arg12, int arg13, int arg14, int arg15, int arg16, int arg17, int arg18, int arg19) 
    {
        String[] params = { arg12 };
        // arg12 is the only string. reps holds 19 ints, arg0 to arg11 and then arg13 to arg19.
        // Index 12 of reps is therefore arg13.
        int[] reps = { arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg13, arg14, arg15, arg16, arg17, arg18, arg19 };
        return ctx.getDBContext().newQuery(QueryXML.GET_EXPORT_OBJECT_GROUP_CTG_ID, reps, params);
    }

    public static String[][] getFeedsObjectGroup(AustinContext ctx, int arg0, int arg1, int arg2, String arg3, int arg4) throws AustinException 
    {
        return (String[][])getFeedsObjectGroupQ(ctx, arg0, arg1, arg2, arg3, arg4).execute();
    }

    public static IQuery getFeedsObjectGroupQ(AustinContext ctx, int arg0, int arg1, int arg2, String arg3, int arg4) 
    {
        String[] params = { arg3 };
        int[] reps = { arg0, arg1, arg2, arg4 };
        return ctx.getDBContext().newQuery(QueryXML.GET_FEEDS_OBJECT_GROUP, reps, params);
    }

    public static String[][] getFeedsObjectGroupCtgId(AustinContext ctx, int arg0, int arg1, int arg2, int arg3, int arg4, String arg5, int arg6, int arg7) throws AustinException 
    {
        return (String[][])getFeedsObjectGroupCtgIdQ(ctx, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7).execute();
    }

    public static IQuery getFeedsObjectGroupCtgIdQ(AustinContext ctx, int arg0, int arg1, int arg2, int arg3, int arg4, String arg5, int arg6, int arg7) 
    {
        String[] params = { arg5 };
        int[] reps = { arg0, arg1, arg2, arg3, arg4, arg6, arg7 };
        return ctx.getDBContext().newQuery(QueryXML.GET_FEEDS_OBJECT_GROUP_CTG_ID, reps, params);
    }

    public static String[][] getFeedsObjectGroupCtrId(AustinContext ctx, int arg0, int arg1, int arg2, int arg3, int arg4, String arg5) throws AustinException 
    {
        return (String[][])getFeedsObjectGroupCtrIdQ(ctx, arg0, arg1, arg2, arg3, arg4, arg5).execute();
    }

    public static IQuery getFeedsObjectGroupCtrIdQ(AustinContext ctx, int arg0, int arg1, int arg2, int arg3, int arg4, String arg5) 
    {
        String[] params = { arg5 };
        // Five ints and one string. This takes fewer ints than getFeedsObjectGroupCtgIdQ, so the
        // two argument lists are not interchangeable.
        int[] reps = { arg0, arg1, arg2, arg3, arg4 };
        return ctx.getDBContext().newQuery(QueryXML.GET_FEEDS_OBJECT_GROUP_CTR_ID, reps, params);
    }

    public static String[][] getCtrObjectGroupByCompany(AustinContext ctx, int arg0, int arg1, int arg2, String arg3) throws AustinException 
    {
        return (String[][])getCtrObjectGroupByCompanyQ(ctx, arg0, arg1, arg2, arg3).execute();
    }

    public static IQuery getCtrObjectGroupByCompanyQ(AustinContext ctx, int arg0, int arg1, int arg2, String arg3) 
    {
        String[] params = { arg3 };
        int[] reps = { arg0, arg1, arg2 };
        return ctx.getDBContext().newQuery(QueryXML.GET_CTR_OBJECT_GROUP_BY_COMPANY, reps, params);
    }

    public static String[][] getCtgObjectGroupBySpecId(AustinContext ctx, int arg0, String arg1, String arg2, int arg3, int arg4, int arg5, String arg6, String arg7, int arg8, String arg9) throws AustinException 
    {
        return (String[][])getCtgObjectGroupBySpecIdQ(ctx, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9).execute();
    }

    public static IQuery getCtgObjectGroupBySpecIdQ(AustinContext ctx, int arg0, String arg1, String arg2, int arg3, int arg4, int arg5, String arg6, String arg7, int arg8, String arg9) 
    {
        // Five strings and five ints, each kept in signature order: params {arg1, arg2, arg6,
        // arg7, arg9}, reps {arg0, arg3, arg4, arg5, arg8}.
        String[] params = { arg1, arg2, arg6, arg7, arg9 };
        int[] reps = { arg0, arg3, arg4, arg5, arg8 };
        return ctx.getDBContext().newQuery(QueryXML.GET_CTG_OBJECT_GROUP_BY_SPEC_ID, reps, params);
    }

    public static String[][] getCtgObjectGroupByCompany(AustinContext ctx, int arg0, int arg1, int arg2, String arg3) throws AustinException 
    {
        return (String[][])getCtgObjectGroupByCompanyQ(ctx, arg0, arg1, arg2, arg3).execute();
    }

    public static IQuery getCtgObjectGroupByCompanyQ(AustinContext ctx, int arg0, int arg1, int arg2, String arg3) 
    {
        String[] params = { arg3 };
        int[] reps = { arg0, arg1, arg2 };
        return ctx.getDBContext().newQuery(QueryXML.GET_CTG_OBJECT_GROUP_BY_COMPANY, reps, params);
    }

    public static String[][] getMaxVersion(AustinContext ctx) throws AustinException 
    {
        return (String[][])getMaxVersionQ(ctx).execute();
    }

    public static IQuery getMaxVersionQ(AustinContext ctx) 
    {
        return ctx.getDBContext().newQuery(QueryXML.GET_MAX_VERSION, null, null);
    }

    /**
     * The update...NextVersion methods share this shape: all ints go into reps in signature order
     * and params is null. They differ only in the QueryXML constant and, for the Ccm variants, in
     * how many ints they take.
     */
    public static int updateCaaNextVersion(AustinContext ctx, int arg0, int arg1, int arg2, int arg3) throws AustinException 
    {
        int[] reps = { arg0, arg1, arg2, arg3 };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_CAA_NEXT_VERSION, reps, null);
    }

    public static int updateCtaNextVersion(AustinContext ctx, int arg0, int arg1, int arg2, int arg3) throws AustinException 
    {
        int[] reps = { arg0, arg1, arg2, arg3 };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_CTA_NEXT_VERSION, reps, null);
    }

    public static int updateItmNextVersion(AustinContext ctx, int arg0, int arg1, int arg2, int arg3) throws AustinException 
    {
        int[] reps = { arg0, arg1, arg2, arg3 };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_ITM_NEXT_VERSION, reps, null);
    }

    public static int updateItaNextVersion(AustinContext ctx, int arg0, int arg1, int arg2, int arg3) throws AustinException 
    {
        int[] reps = { arg0, arg1, arg2, arg3 };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_ITA_NEXT_VERSION, reps, null);
    }

    public static int updateCatNextVersion(AustinContext ctx, int arg0, int arg1, int arg2, int arg3) throws AustinException 
    {
        int[] reps = { arg0, arg1, arg2, arg3 };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_CAT_NEXT_VERSION, reps, null);
    }

    public static int updateCabNextVersion(AustinContext ctx, int arg0, int arg1, int arg2, int arg3) throws AustinException 
    {
        int[] reps = { arg0, arg1, arg2, arg3 };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_CAB_NEXT_VERSION, reps, null);
    }

    public static int updateCsaNextVersion(AustinContext ctx, int arg0, int arg1, int arg2, int arg3) throws AustinException 
    {
        int[] reps = { arg0, arg1, arg2, arg3 };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_CSA_NEXT_VERSION, reps, null);
    }

    public static int updateCfpNextVersion(AustinContext ctx, int arg0, int arg1, int arg2, int arg3) throws AustinException 
    {
        int[] reps = { arg0, arg1, arg2, arg3 };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_CFP_NEXT_VERSION, reps, null);
    }

    public static int getCfpVersionCount(AustinContext ctx, int arg0, int arg1, int arg2) throws AustinException 
    {
        // Same single-value rule: only res[0] reaches the caller.
        int[] res =
            (int[]) getCfpVersionCountQ(ctx, arg0, arg1, arg2).execute(Int1DProcessor.inst(true));
        return res[0];
    }

    public static IQuery getCfpVersionCountQ(AustinContext ctx, int arg0, int arg1, int arg2) 
    {
        int[] reps = { arg0, arg1, arg2 };
        return ctx.getDBContext().newQuery(QueryXML.GET_CFP_VERSION_COUNT, reps, null);
    }

    /**
     * Three ints, the same count as getCfpVersionCount takes.
     */
    public static int deleteCfpVersion(AustinContext ctx, int arg0, int arg1, int arg2) throws AustinException 
    {
        int[] reps = { arg0, arg1, arg2 };
        return ctx.getDBContext().executeUpdate(QueryXML.DELETE_CFP_VERSION, reps, null);
    }

    public static int updateCsmNextVersion(AustinContext ctx, int arg0, int arg1, int arg2, int arg3) throws AustinException 
    {
        int[] reps = { arg0, arg1, arg2, arg3 };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_CSM_NEXT_VERSION, reps, null);
    }

    public static int updateCcmNextVersion(AustinContext ctx, int arg0, int arg1, int arg2, int arg3, int arg4) throws AustinException 
    {
        int[] reps = { arg0, arg1, arg2, arg3, arg4 };
        // Five ints here, one more than the other next-version updates.
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_CCM_NEXT_VERSION, reps, null);
    }

    public static int updateCcmNextVersionForSrcCategory(AustinContext ctx, int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) throws AustinException 
    {
        int[] reps = { arg0, arg1, arg2, arg3, arg4, arg5 };
        // Six ints, in signature order.
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_CCM_NEXT_VERSION_FOR_SRC_CATEGORY, reps, null);
    }

    public static int updateCcmNextVersionForCategory(AustinContext ctx, int arg0, int arg1, int arg2, int arg3) throws AustinException 
    {
        int[] reps = { arg0, arg1, arg2, arg3 };
        return ctx.getDBContext().executeUpdate(QueryXML.UPDATE_CCM_NEXT_VERSION_FOR_CATEGORY, reps, null);
    }

    public static int deleteCcmNextVersionForCategory(AustinContext ctx, int arg0, int arg1, int arg2) throws AustinException 
    {
        int[] reps = { arg0, arg1, arg2 };
        return ctx.getDBContext().executeUpdate(QueryXML.DELETE_CCM_NEXT_VERSION_FOR_CATEGORY, reps, null);
    }

}

package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import java.util.Date;

/**
 * Implements a data access object for calling a specific
 * number of pre-defined queries within the system.
 *
 */
public class QueryExec
{
    //This section contains methods to support workflow 
    public static String[][] genWflCehCollEntryHistoryGetbycastep (AustinContext ctx, int p_caId, String p_stepCode, String p_entryCode, String p_comment)
            throws AustinException 
    {
        // Each plain method builds its query through the matching ...Q method and runs it at once.
        // Any change to the argument layout belongs in the Q method, so that both paths stay
        // alike.
        IQuery query = genWflCehCollEntryHistoryGetbycastepQ(ctx, p_caId, p_stepCode, p_entryCode, p_comment);
        // execute() is cast to String[][]. If the query yields any other type, this line throws
        // ClassCastException rather than AustinException.
        String results[][] = (String [][]) query.execute();
        return results;
    }

    /**
     * This returns the query without running it, so a caller can decide when to execute it. The
     * ints and Strings go in separate arrays, each in the order the parameters appear in the
     * signature.
     */
    public static IQuery genWflCehCollEntryHistoryGetbycastepQ(AustinContext ctx,int p_caId, String p_stepCode, String p_entryCode, String p_comment)
    {
        // The Strings and the int are split apart. values gets stepCode, entryCode and comment in
        // signature order, while ids gets only caId.
        String[] values = new String [] {p_stepCode, p_entryCode, p_comment};
        int[] ids = new int [] {p_caId};
		return (ctx.getDBContext().newQuery (QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYCASTEP, ids, values));
    }

    public static String[][] genWflCehCollEntryHistoryGetbyid (AustinContext ctx, int p_companyId, int p_entryHistoryId)
            throws AustinException 
    {
        IQuery query = genWflCehCollEntryHistoryGetbyidQ(ctx, p_companyId, p_entryHistoryId);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery genWflCehCollEntryHistoryGetbyidQ(AustinContext ctx, int p_companyId, int p_entryHistoryId)
    {
        int[] ids = new int [] {p_companyId, p_entryHistoryId};
		// Only ints are needed for this lookup, so null is passed in place of a values array.
		return (ctx.getDBContext().newQuery (QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYID, ids, null));
    }

    public static int genWflCelCollEntryLockInsert (AustinContext ctx, int p_caId, int p_colEntryId, Date p_expireDate, Date p_lockDate, int p_userId, String p_comment, int p_companyId, int p_colEntryLockId)
            throws AustinException 
    {
        // ids and values keep the relative order of the int and non-int parameters in the
        // signature: caId, colEntryId, userId, companyId, colEntryLockId, then expireDate,
        // lockDate, comment. Both dates are turned into text with seconds, so they go in values,
        // not ids. Reordering the method parameters without reordering these arrays changes what
        // the query receives.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_INSERT, new int [] {p_caId, p_colEntryId, p_userId, p_companyId, p_colEntryLockId}, new String [] {ctx.getDateContext().formatDateTimeWithSeconds(p_expireDate),  ctx.getDateContext().formatDateTimeWithSeconds(p_lockDate), p_comment});
    }

    public static String[][] genWflCelCollEntryLockGetsequence (AustinContext ctx)
            throws AustinException 
    {
        IQuery query = genWflCelCollEntryLockGetsequenceQ(ctx);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery genWflCelCollEntryLockGetsequenceQ(AustinContext ctx)
    {
		// This query takes no arguments, so both ids and values are null.
		return (ctx.getDBContext().newQuery (QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETSEQUENCE,  null, null));
    }

    public static int genWflCelCollEntryLockInsertall (AustinContext ctx, int p_companyId, int p_colEntryId, int p_userId, Date p_expireDate, Date p_lockDate, int p_caId, String p_comment, int p_colEntryLockId, int p_colContainerId)
            throws AustinException 
    {
        // The ids order here is companyId, colEntryId, userId, caId, colEntryLockId,
        // colContainerId. This differs from the plain insert, where caId comes first and companyId
        // fourth, so the two calls are not interchangeable.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_INSERTALL, new int [] {p_companyId, p_colEntryId, p_userId, p_caId, p_colEntryLockId, p_colContainerId}, new String [] {ctx.getDateContext().formatDateTimeWithSeconds(p_expireDate),  ctx.getDateContext().formatDateTimeWithSeconds(p_lockDate), p_comment});
    }

    public static String[][] genWflCelCollEntryLockGetbyentry (AustinContext ctx, int p_colEntryLockId, int p_colContainerId, String p_comment, int p_caId)
            throws AustinException 
    {
        IQuery query = genWflCelCollEntryLockGetbyentryQ(ctx, p_colEntryLockId, p_colContainerId, p_comment, p_caId);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery genWflCelCollEntryLockGetbyentryQ(AustinContext ctx, int p_colEntryLockId, int p_colContainerId, String p_comment, int p_caId)
    {
        // p_caId sits after p_comment in the signature but still lands at ids[2]. Only ints count
        // toward ids positions.
        String[] values = new String [] {p_comment};
        int[] ids = new int [] {p_colEntryLockId, p_colContainerId, p_caId};
		return (ctx.getDBContext().newQuery (QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYENTRY, ids, values));
    }

    public static String[][] genWflCelCollEntryLockGetbyentrystep (AustinContext ctx, int p_colEntryLockId, int p_colContainerId, String p_comment, int p_caId, int p_stepId)
            throws AustinException 
    {
        IQuery query = genWflCelCollEntryLockGetbyentrystepQ(ctx, p_colEntryLockId, p_colContainerId, p_comment, p_caId, p_stepId);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery genWflCelCollEntryLockGetbyentrystepQ(AustinContext ctx, int p_colEntryLockId, int p_colContainerId, String p_comment, int p_caId, int p_stepId)
    {
        String[] values = new String [] {p_comment};
        // stepId is appended as ids[3]. The first three ids match
        // genWflCelCollEntryLockGetbyentryQ, so the two queries differ only by the step filter.
        int[] ids = new int [] {p_colEntryLockId, p_colContainerId, p_caId, p_stepId};
		return (ctx.getDBContext().newQuery (QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYENTRYSTEP, ids, values));
    }

    public static String[][] genWflCelCollEntryLockGetbycastep (AustinContext ctx, int p_companyId, int p_userId, String p_comment, int p_caStepId)
            throws AustinException 
    {
        IQuery query = genWflCelCollEntryLockGetbycastepQ(ctx, p_companyId, p_userId, p_comment, p_caStepId);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery genWflCelCollEntryLockGetbycastepQ(AustinContext ctx, int p_companyId, int p_userId, String p_comment, int p_caStepId)
    {
        String[] values = new String [] {p_comment};
        // The order is companyId, userId, caStepId. p_comment between them in the signature goes
        // to values and does not take an ids slot.
        int[] ids = new int [] {p_companyId, p_userId, p_caStepId};
		return (ctx.getDBContext().newQuery (QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYCASTEP, ids, values));
    }

    public static String[][] genWflCelCollEntryLockGetbycontaineruser (AustinContext ctx, int p_colContainerId, int p_userId, String p_comment, int p_colEntryLockId)
            throws AustinException 
    {
        IQuery query = genWflCelCollEntryLockGetbycontaineruserQ(ctx, p_colContainerId, p_userId, p_comment, p_colEntryLockId);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery genWflCelCollEntryLockGetbycontaineruserQ(AustinContext ctx, int p_colContainerId, int p_userId, String p_comment, int p_colEntryLockId)
    {
        String[] values = new String [] {p_comment};
        // p_colEntryLockId is the last id here, while in the by-entry lookups it is the first.
        // Callers copying arguments between these methods must reorder them.
        int[] ids = new int [] {p_colContainerId, p_userId, p_colEntryLockId};
		return (ctx.getDBContext().newQuery (QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYCONTAINERUSER, ids, values));
    }

    public static String[][] genWflCelCollEntryLockGetbyuser (AustinContext ctx, int p_caId, int p_userId)
            throws AustinException 
    {
        IQuery query = genWflCelCollEntryLockGetbyuserQ(ctx, p_caId, p_userId);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery genWflCelCollEntryLockGetbyuserQ(AustinContext ctx, int p_caId, int p_userId)
    {
        int[] ids = new int [] {p_caId, p_userId};
		return (ctx.getDBContext().newQuery (QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYUSER, ids, null));
    }

    public static String[][] genWflCelCollEntryLockGetbyid (AustinContext ctx, int p_caId, int p_colEntryLockId)
            throws AustinException 
    {
        IQuery query = genWflCelCollEntryLockGetbyidQ(ctx, p_caId, p_colEntryLockId);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery genWflCelCollEntryLockGetbyidQ(AustinContext ctx, int p_caId, int p_colEntryLockId)
    {
        int[] ids = new int [] {p_caId, p_colEntryLockId};
		// The lock id is paired with caId here, while the delete by id pairs it with companyId.
		// The two are not built from the same arguments.
		return (ctx.getDBContext().newQuery (QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYID, ids, null));
    }

    public static int genWflCelCollEntryLockDelbyid (AustinContext ctx, int p_companyId, int p_colEntryLockId)
            throws AustinException 
    {
        // Deleting by id takes companyId and the lock id, with no values.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_DELBYID, new int [] {p_companyId, p_colEntryLockId}, null);
    }

    public static int genWflCelCollEntryLockDelbyentrystep (AustinContext ctx, int p_colEntryLockId, int p_colContainerId, String p_comment, int p_caId, int p_stepId)
            throws AustinException 
    {
        // This uses the same ids order {colEntryLockId, colContainerId, caId, stepId} and the same
        // single value {comment} as genWflCelCollEntryLockGetbyentrystepQ. A caller can pass
        // identical arguments to read the rows and then delete them.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_DELBYENTRYSTEP, new int [] {p_colEntryLockId, p_colContainerId, p_caId, p_stepId}, new String [] {p_comment});
    }

    public static int genWflCahCollAreaHistoryInsert (AustinContext ctx, String p_caCode, String p_areaCode, String p_comment, Date p_checkoutDate, String p_comment1)
            throws AustinException
    {
        // Every argument here ends up as text, including the checkout date, which is formatted
        // with seconds. So ids is null and values carries all five entries.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_CAH_COLL_AREA_HISTORY_INSERT, null, new String [] {p_caCode, p_areaCode, p_comment, ctx.getDateContext().formatDateTimeWithSeconds(p_checkoutDate), p_comment1});
    }

    public static String[][] genWflCahCollAreaHistoryGetbyca (AustinContext ctx, String p_comment)
            throws AustinException 
    {
        IQuery query = genWflCahCollAreaHistoryGetbycaQ(ctx, p_comment);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery genWflCahCollAreaHistoryGetbycaQ(AustinContext ctx, String p_comment)
    {
        String[] values = new String [] {p_comment};
		// The status comment is the only argument, so ids is null.
		return (ctx.getDBContext().newQuery (QueryXML.GEN_WFL_CAH_COLL_AREA_HISTORY_GETBYCA, null, values));
    }

    public static int genWflWfeWorkflowEventInsert (AustinContext ctx, int p_caId, String p_comment, String p_comment1, Date p_finishDate, Date p_startDate,  char p_New, int p_userId, String p_comment2, int p_companyId, String p_comment3, int p_caStepId, int p_colContainerId, String p_comment4, int p_colEntryId, String p_comment5)
            throws AustinException
    {
        // The 15 parameters are split by type. The 6 ints go to ids and the other 9 go to values,
        // each in signature order. The two dates become formatted text and the char becomes a
        // one-character string, for example 'Y' gives "Y". That makes values[2] the finish time,
        // values[3] the start time and values[4] the p_New flag.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_WFE_WORKFLOW_EVENT_INSERT, new int [] {p_caId, p_userId, p_companyId, p_caStepId, p_colContainerId, p_colEntryId}, new String [] {p_comment, p_comment1, ctx.getDateContext().formatDateTimeWithSeconds(p_finishDate), ctx.getDateContext().formatDateTimeWithSeconds(p_startDate), String.valueOf(p_New), p_comment2, p_comment3, p_comment4, p_comment5});
    }

    public static String[][] genWflWfeWorkflowEventGetsequence (AustinContext ctx)
            throws AustinException 
    {
        IQuery query = genWflWfeWorkflowEventGetsequenceQ(ctx);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery genWflWfeWorkflowEventGetsequenceQ(AustinContext ctx)
    {
		return (ctx.getDBContext().newQuery (QueryXML.GEN_WFL_WFE_WORKFLOW_EVENT_GETSEQUENCE,  null, null));
    }

    public static int genWflWfeWorkflowEventInsertall (AustinContext ctx, int p_companyId, int p_colEntryId, String p_comment, String p_comment1, Date p_finishDate, Date p_startDate, char p_New, int p_userId, String p_comment2, int p_caStepId, String p_comment3, int p_caId, int p_colContainerId, String p_comment4, int p_colEntryLockId, String p_comment5)
            throws AustinException
    {
        // This has the same 9 values as the plain insert, but ids has 7 entries in a different
        // order: companyId first, caId fifth, and colEntryLockId added last. A caller moving from
        // one insert to the other must reorder its arguments, not just add the lock id.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_WFE_WORKFLOW_EVENT_INSERTALL, new int [] {p_companyId, p_colEntryId, p_userId, p_caStepId, p_caId, p_colContainerId, p_colEntryLockId}, new String [] {p_comment, p_comment1, ctx.getDateContext().formatDateTimeWithSeconds(p_finishDate), ctx.getDateContext().formatDateTimeWithSeconds(p_startDate), String.valueOf(p_New), p_comment2, p_comment3, p_comment4, p_comment5});
    }

    public static int genWflWfeWorkflowEventUpdateeventstatus (AustinContext ctx, String p_comment, int p_caId)
            throws AustinException
    {
        // A single status string and caId make up the arguments. The status is in values and caId
        // is in ids.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_WFE_WORKFLOW_EVENT_UPDATEEVENTSTATUS, new int [] {p_caId}, new String [] {p_comment});
    }

    public static int genWflWfeWorkflowEventUpdateeventstatusandfinishtime (AustinContext ctx, String p_comment, Date p_finishDate, int p_caId)
            throws AustinException
    {
        // The finish time is sent as formatted text after the status comment. caId is the only id.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_WFE_WORKFLOW_EVENT_UPDATEEVENTSTATUSANDFINISHTIME, new int [] {p_caId}, new String [] {p_comment, ctx.getDateContext().formatDateTimeWithSeconds(p_finishDate)});
    }

    public static String[][] genWflWfeWorkflowEventGetbystatus (AustinContext ctx, String p_comment)
            throws AustinException 
    {
        IQuery query = genWflWfeWorkflowEventGetbystatusQ(ctx, p_comment);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery genWflWfeWorkflowEventGetbystatusQ(AustinContext ctx, String p_comment)
    {
        String[] values = new String [] {p_comment};
		// This has the same one-string layout as the status update, so the same status text can be
		// used to select and to update.
		return (ctx.getDBContext().newQuery (QueryXML.GEN_WFL_WFE_WORKFLOW_EVENT_GETBYSTATUS, null, values));
    }

    public static int genWflWeeWorkflowEventEntryInsert (AustinContext ctx, int p_caId, int p_colEntryId, String p_comment)
            throws AustinException
    {
        // The entry status is the only string. caId and colEntryId stay in that order in ids.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_WEE_WORKFLOW_EVENT_ENTRY_INSERT, new int [] {p_caId, p_colEntryId}, new String [] {p_comment});
    }

    public static int genWflWeeWorkflowEventEntryUpdateevententrystatus (AustinContext ctx, String p_comment, int p_caCeId, int p_caId)
            throws AustinException
    {
        // p_caCeId comes before p_caId in ids, even though p_comment is first in the signature.
        // Strings never count toward the ids positions.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_WEE_WORKFLOW_EVENT_ENTRY_UPDATEEVENTENTRYSTATUS, new int [] {p_caCeId, p_caId}, new String [] {p_comment});
    }

    //This section contains methods to support supply 
    public static String[][] getNada (AustinContext ctx, int p_companyId, String p_supplyItemId)
            throws AustinException 
    {
        IQuery query = getNadaQ(ctx, p_companyId, p_supplyItemId);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery getNadaQ(AustinContext ctx, int p_companyId, String p_supplyItemId)
    {
        // p_supplyItemId is a String here and goes in values. In getSlaveLockQ the supply item id
        // is an int and goes in ids.
        String[] values = new String [] {p_supplyItemId};
        int[] ids = new int [] {p_companyId};
		return (ctx.getDBContext().newQuery (QueryXML.GET_NADA, ids, values));
    }

    public static String[][] getSlaveLock (AustinContext ctx, int p_companyId, String p_lockString, int p_supplyItemId)
            throws AustinException 
    {
        IQuery query = getSlaveLockQ(ctx, p_companyId, p_lockString, p_supplyItemId);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery getSlaveLockQ(AustinContext ctx, int p_companyId, String p_lockString, int p_supplyItemId)
    {
        String[] values = new String [] {p_lockString};
        // The order is companyId, then supplyItemId. p_lockString between them goes to values.
        int[] ids = new int [] {p_companyId, p_supplyItemId};
		return (ctx.getDBContext().newQuery (QueryXML.GET_SLAVE_LOCK, ids, values));
    }

    public static String[][] getAllSlaveLocks (AustinContext ctx, int p_companyId, String p_lockString)
            throws AustinException 
    {
        IQuery query = getAllSlaveLocksQ(ctx, p_companyId, p_lockString);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery getAllSlaveLocksQ(AustinContext ctx, int p_companyId, String p_lockString)
    {
        String[] values = new String [] {p_lockString};
        int[] ids = new int [] {p_companyId};
		return (ctx.getDBContext().newQuery (QueryXML.GET_ALL_SLAVE_LOCKS, ids, values));
    }

    public static String[][] checkMasterLock (AustinContext ctx, int p_appVersion, String p_lockType)
            throws AustinException 
    {
        IQuery query = checkMasterLockQ(ctx, p_appVersion, p_lockType);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery checkMasterLockQ(AustinContext ctx, int p_appVersion, String p_lockType)
    {
        String[] values = new String [] {p_lockType};
        // These lock checks key on appVersion in ids and take the lock type as text.
        int[] ids = new int [] {p_appVersion};
		return (ctx.getDBContext().newQuery (QueryXML.CHECK_MASTER_LOCK, ids, values));
    }

    public static String[][] checkMasterAndSlaveLock (AustinContext ctx, int p_appVersion, String p_masterLockType, String p_slaverLockType)
            throws AustinException 
    {
        IQuery query = checkMasterAndSlaveLockQ(ctx, p_appVersion, p_masterLockType, p_slaverLockType);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery checkMasterAndSlaveLockQ(AustinContext ctx, int p_appVersion, String p_masterLockType, String p_slaverLockType)
    {
        // The master lock type comes first in values and the slave lock type second. Swapping the
        // two String arguments swaps their roles, and the compiler cannot catch it because both
        // are Strings.
        String[] values = new String [] {p_masterLockType, p_slaverLockType};
        int[] ids = new int [] {p_appVersion};
		return (ctx.getDBContext().newQuery (QueryXML.CHECK_MASTER_AND_SLAVE_LOCK, ids, values));
    }

    public static String[][] checkSlaveLock (AustinContext ctx, int p_appVersion, String p_lockType)
            throws AustinException 
    {
        IQuery query = checkSlaveLockQ(ctx, p_appVersion, p_lockType);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery checkSlaveLockQ(AustinContext ctx, int p_appVersion, String p_lockType)
    {
        String[] values = new String [] {p_lockType};
        int[] ids = new int [] {p_appVersion};
		return (ctx.getDBContext().newQuery (QueryXML.CHECK_SLAVE_LOCK, ids, values));
    }

    public static String[][] checkAllSlaveLocks (AustinContext ctx, int p_appVersion, String p_lockType)
            throws AustinException 
    {
        IQuery query = checkAllSlaveLocksQ(ctx, p_appVersion, p_lockType);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery checkAllSlaveLocksQ(AustinContext ctx, int p_appVersion, String p_lockType)
    {
        String[] values = new String [] {p_lockType};
        int[] ids = new int [] {p_appVersion};
		return (ctx.getDBContext().newQuery (QueryXML.CHECK_ALL_SLAVE_LOCKS, ids, values));
    }

    public static int deleteAllSlaveLocks (AustinContext ctx, int p_appVersion, String p_lockType)
            throws AustinException 
    {
        // The arrays have the same layout as checkAllSlaveLocksQ, with appVersion in ids and
        // lockType in values. A check followed by this delete takes the same two arguments.
        return ctx.getDBContext().executeUpdate(QueryXML.DELETE_ALL_SLAVE_LOCKS, new int [] {p_appVersion}, new String [] {p_lockType});
    }

    public static String[][] getAllItemsBySelection (AustinContext ctx, int p_id, int p_companyId, int p_queryId)
            throws AustinException 
    {
        IQuery query = getAllItemsBySelectionQ(ctx, p_id, p_companyId, p_queryId);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery getAllItemsBySelectionQ(AustinContext ctx, int p_id, int p_companyId, int p_queryId)
    {
        // All three arguments are ints, so values is null. The order is p_id, companyId, queryId.
        int[] ids = new int [] {p_id, p_companyId, p_queryId};
		return (ctx.getDBContext().newQuery (QueryXML.GET_ALL_ITEMS_BY_SELECTION, ids, null));
    }

    //This section contains methods to support file
    public static String[][] listFiles (AustinContext ctx, int p_fileId, String p_fileName, String p_comment, String p_comment1, String p_userId, String p_comment2, int p_companyId)
            throws AustinException 
    {
        IQuery query = listFilesQ(ctx, p_fileId, p_fileName, p_comment, p_comment1, p_userId, p_comment2, p_companyId);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery listFilesQ(AustinContext ctx, int p_fileId, String p_fileName, String p_comment, String p_comment1, String p_userId, String p_comment2, int p_companyId)
    {
        // p_userId is a String here, so it travels in values between p_comment1 and p_comment2,
        // not in ids. Moving it to ids or changing its type shifts every later value by one place.
        String[] values = new String [] {p_fileName, p_comment, p_comment1, p_userId, p_comment2};
        int[] ids = new int [] {p_fileId, p_companyId};
		return (ctx.getDBContext().newQuery (QueryXML.LIST_FILES, ids, values));
    }

    public static String[][] getLastFileOfTypeTimestamp (AustinContext ctx, int p_fileId, int p_companyId, String p_fileType, String p_fileName, String p_comment)
            throws AustinException 
    {
        IQuery query = getLastFileOfTypeTimestampQ(ctx, p_fileId, p_companyId, p_fileType, p_fileName, p_comment);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery getLastFileOfTypeTimestampQ(AustinContext ctx, int p_fileId, int p_companyId, String p_fileType, String p_fileName, String p_comment)
    {
        String[] values = new String [] {p_fileType, p_fileName, p_comment};
        // fileId comes before companyId, while the three Strings keep signature order in values.
        int[] ids = new int [] {p_fileId, p_companyId};
		return (ctx.getDBContext().newQuery (QueryXML.GET_LAST_FILE_OF_TYPE_TIMESTAMP, ids, values));
    }

    //This section contains methods to support roles
    public static String[][] checkUserLogin (AustinContext ctx, String p_caCode, String p_comment, String p_comment1)
            throws AustinException 
    {
        IQuery query = checkUserLoginQ(ctx, p_caCode, p_comment, p_comment1);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery checkUserLoginQ(AustinContext ctx, String p_caCode, String p_comment, String p_comment1)
    {
        String[] values = new String [] {p_caCode, p_comment, p_comment1};
		// The login check takes only text, so ids is null and all three Strings go in values in
		// signature order.
		return (ctx.getDBContext().newQuery(QueryXML.CHECK_USER_LOGIN, null, values));
    }

    public static String[][] getUserData (AustinContext ctx, int p_colFileId)
            throws AustinException 
    {
        IQuery query = getUserDataQ(ctx, p_colFileId);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery getUserDataQ(AustinContext ctx, int p_colFileId)
    {
        int[] ids = new int [] {p_colFileId};
		return (ctx.getDBContext().newQuery(QueryXML.GET_USER_DATA, ids, null));
    }

    public static String[][] getUserNameForId (AustinContext ctx, int p_colFileId)
            throws AustinException 
    {
        IQuery query = getUserNameForIdQ(ctx, p_colFileId);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery getUserNameForIdQ(AustinContext ctx, int p_colFileId)
    {
        int[] ids = new int [] {p_colFileId};
		return (ctx.getDBContext().newQuery(QueryXML.GET_USER_NAME_FOR_ID, ids, null));
    }

    public static String[][] rolesForUserId (AustinContext ctx, int p_colFileId)
            throws AustinException 
    {
        IQuery query = rolesForUserIdQ(ctx, p_colFileId);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery rolesForUserIdQ(AustinContext ctx, int p_colFileId)
    {
        int[] ids = new int [] {p_colFileId};
		return (ctx.getDBContext().newQuery(QueryXML.ROLES_FOR_USER_ID, ids, null));
    }

    public static String[][] rolesForUserCompany (AustinContext ctx, int p_colFileId, int p_suppItemId)
            throws AustinException 
    {
        IQuery query = rolesForUserCompanyQ(ctx, p_colFileId, p_suppItemId);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery rolesForUserCompanyQ(AustinContext ctx, int p_colFileId, int p_suppItemId)
    {
        // The order is colFileId, then suppItemId. The count variant below uses the same layout,
        // so the same arguments work for both.
        int[] ids = new int [] {p_colFileId, p_suppItemId};
		return (ctx.getDBContext().newQuery(QueryXML.ROLES_FOR_USER_COMPANY, ids, null));
    }

    public static String[][] countRolesForUserCompany (AustinContext ctx, int p_colFileId, int p_suppItemId)
            throws AustinException 
    {
        IQuery query = countRolesForUserCompanyQ(ctx, p_colFileId, p_suppItemId);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery countRolesForUserCompanyQ(AustinContext ctx, int p_colFileId, int p_suppItemId)
    {
        int[] ids = new int [] {p_colFileId, p_suppItemId};
		return (ctx.getDBContext().newQuery(QueryXML.COUNT_ROLES_FOR_USER_COMPANY, ids, null));
    }

    public static String[][] getObjectActionsForCompany (AustinContext ctx, int p_userId)
            throws AustinException 
    {
        IQuery query = getObjectActionsForCompanyQ(ctx, p_userId);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery getObjectActionsForCompanyQ(AustinContext ctx, int p_userId)
    {
        int[] ids = new int [] {p_userId};
		return (ctx.getDBContext().newQuery (QueryXML.GET_OBJECT_ACTIONS_FOR_COMPANY, ids, null));
    }

    public static String[][] getObjectActions (AustinContext ctx)
            throws AustinException 
    {
        IQuery query = getObjectActionsQ(ctx);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery getObjectActionsQ(AustinContext ctx)
    {
		// This query takes no arguments, so both arrays are null.
		return (ctx.getDBContext().newQuery (QueryXML.GET_OBJECT_ACTIONS,  null, null));
    }

    public static String[][] getObjectTypes (AustinContext ctx)
            throws AustinException 
    {
        IQuery query = getObjectTypesQ(ctx);
        String results[][] = (String [][]) query.execute();
        return results;
    }

    public static IQuery getObjectTypesQ(AustinContext ctx)
    {
		return (ctx.getDBContext().newQuery (QueryXML.GET_OBJECT_TYPES,  null, null));
    }

	public static String[][] objectGroupsForUserId (AustinContext ctx, int p_colFileId, int p_suppItemId)
            throws AustinException {
        IQuery query = objectGroupsForUserIdQ(ctx, p_colFileId, p_suppItemId);
        String results[][] = (String [][]) query.execute();
        return results;
	}

    public static IQuery objectGroupsForUserIdQ(AustinContext ctx, int p_colFileId, int p_suppItemId) {
        // This has the same two-id layout as rolesForUserCompanyQ, in the same order.
        int[] ids = new int [] {p_colFileId, p_suppItemId};
		return (ctx.getDBContext().newQuery (QueryXML.OBJECT_GROUPS_FOR_USER_ID, ids, null));
	}

	}

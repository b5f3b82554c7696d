package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import java.util.Date;

/**
 * Static helpers that each wrap one named statement from QueryXML and send it through the DB
 * context of the given AustinContext. Values go in as two positional arrays, one of ints and one
 * of strings. The order inside each array is the only link between a value and the statement, so
 * reordering an array rebinds the values silently without any compile error.
 */
public class QueryExec {

    /**
     * Methods ending in Q only build the IQuery and never run it. Callers can run it themselves,
     * and the matching method without Q calls this one and executes it. Edit the binding here so
     * both paths stay the same.
     */
    public static IQuery genWflCoaCollaborationAreaGetbynameQ( 
        AustinContext ctx, int wflId, String name )
    {
        // The name goes in as given. No null or empty check is made here.
        String[] strParams = new String[] { name };

        int[] intParams = new int[] { wflId };

        return ctx.getDBContext().newQuery( 
            QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETBYNAME, intParams,
            strParams );
    }

    /**
     * Runs the query built by the Q method, so the binding exists in one place only.
     */
    public static String[][] genWflCoaCollaborationAreaGetbysrccontainer( 
        AustinContext ctx, int wflId, String container, int containerType ) 
        throws AustinException
    {
        IQuery query = genWflCoaCollaborationAreaGetbysrccontainerQ( ctx, wflId, container, containerType);
        // The result is cast to String[][]. If execute returns any other type, this throws
        // ClassCastException instead of AustinException.
        return (String[][]) query.execute();
    }

    public static IQuery genWflCoaCollaborationAreaGetbysrccontainerQ( 
        AustinContext ctx, int wflId, String container, int containerType )
    {
        String[] strParams = new String[] { container };

        // The int order is wflId and then containerType. It differs from the argument order, where
        // container sits between them.
        int[] intParams = new int[] { wflId, containerType };

        return ctx.getDBContext().newQuery( 
            QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETBYSRCCONTAINER,
            intParams, strParams );
    }

    public static String[][] genWflCoaCollaborationAreaGetbydstcontainer( 
        AustinContext ctx, int wflId, String container, int containerType ) 
        throws AustinException
    {
        IQuery query = genWflCoaCollaborationAreaGetbydstcontainerQ( ctx, wflId, container, containerType);
        return (String[][]) query.execute();
    }

    public static IQuery genWflCoaCollaborationAreaGetbydstcontainerQ( 
        AustinContext ctx, int wflId, String container, int containerType )
    {
        String[] strParams = new String[] { container };

        // Same binding shape as the source-container lookup. Only the statement differs.
        int[] intParams = new int[] { wflId, containerType };

        return ctx.getDBContext().newQuery( 
            QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETBYDSTCONTAINER,
            intParams, strParams );
    }

    /**
     * Returns whatever executeUpdate returns. Nothing here checks it.
     */
    public static int genWflCoaCollaborationAreaDelbyid( AustinContext ctx,
        int wflId, int collAreaId ) throws AustinException
    {
        int[] intParams = new int[] { wflId, collAreaId };

        // null stands for "no string parameters". An empty array is not passed in its place.
        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_COA_COLLABORATION_AREA_DELBYID, intParams, null );
    }

    public static int genWflCoaCollaborationAreaDelbysrccontainer(
        AustinContext ctx, int wflId, String container, int containerType ) 
        throws AustinException
    {
        String[] strParams = new String[] { container };

        int[] intParams = new int[] { wflId, containerType };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_COA_COLLABORATION_AREA_DELBYSRCCONTAINER,
            intParams, strParams );
    }

    public static int genWflCoaCollaborationAreaDelbydstcontainer(
        AustinContext ctx, int wflId, String container, int containerType ) 
        throws AustinException
    {
        String[] strParams = new String[] { container };

        int[] intParams = new int[] { wflId, containerType };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_COA_COLLABORATION_AREA_DELBYDSTCONTAINER,
            intParams, strParams );
    }

    /**
     * isLocked comes first in the signature but is bound as a string, so the ints stay wflId and
     * then collAreaId.
     */
    public static int genWflCoaCollaborationAreaUpdateislocked(
        AustinContext ctx, char isLocked, int wflId, int collAreaId ) 
        throws AustinException
    {
        // String.valueOf turns the char into a one-character string, for example 'Y' becomes "Y".
        String[] strParams = new String[] { String.valueOf( isLocked ) };

        int[] intParams = new int[] { wflId, collAreaId };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_COA_COLLABORATION_AREA_UPDATEISLOCKED,
            intParams, strParams );
    }

    public static String[][] genWflCoaCollaborationAreaGetbywflid( 
        AustinContext ctx, int wflId ) throws AustinException
    {
        IQuery query = genWflCoaCollaborationAreaGetbywflidQ( ctx, wflId );
        return (String[][]) query.execute();
    }

    public static IQuery genWflCoaCollaborationAreaGetbywflidQ(
        AustinContext ctx, int wflId )
    {
        int[] intParams = new int[] { wflId };

        return ctx.getDBContext().newQuery(
            QueryXML.GEN_WFL_COA_COLLABORATION_AREA_GETBYWFLID, intParams, null );
    }

    /**
     * Insert binds three strings and six ints. The argument list mixes both kinds, so the split
     * below sets the real order.
     */
    public static int genWflCaeCollAreaEntryInsert( AustinContext ctx,
        int wflId, int collAreaId, int stepPathId, int entryId,
        int stepPathIdEntryId, Date deadline, String data, char availability,
        int lockId ) throws AustinException
    {
    	// The Date is sent as text in the DateContext's date-time-with-seconds form, not as a Date
    	// object. Lookups by deadline use the same formatter, so the two stay comparable.
    	String datetime = ctx.getDateContext().formatDateTimeWithSeconds(deadline);
        // String order: formatted deadline, then data, then availability as one character.
        String[] strParams = new String[] { datetime, data,
            String.valueOf( availability ) };
        // stepPathIdEntryId sits after entryId, and lockId comes last.
        int[] intParams = new int[] { wflId, collAreaId, stepPathId, entryId,
            stepPathIdEntryId, lockId };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_INSERT, intParams, strParams );
    }

    public static String[][] genWflCaeCollAreaEntryGetbycaid(
        AustinContext ctx, int wflId, int collAreaId ) throws AustinException
    {
        IQuery query = genWflCaeCollAreaEntryGetbycaidQ( ctx, wflId,
            collAreaId );
        return (String[][]) query.execute();
    }

    public static IQuery genWflCaeCollAreaEntryGetbycaidQ( AustinContext ctx,
        int wflId, int collAreaId )
    {
        int[] intParams = new int[] { wflId, collAreaId };

        return ctx.getDBContext().newQuery(
            QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCAID, intParams, null );
    }

    public static int genWflCaeCollAreaEntryDelbycaid(
        AustinContext ctx, int wflId, int collAreaId ) throws AustinException
    {
        int[] intParams = new int[] { wflId, collAreaId };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCAID, intParams, null );
    }

    public static String[][] genWflCaeCollAreaEntryGetbycaentryid(
        AustinContext ctx, int wflId, int collAreaId, int entryId )
        throws AustinException
    {
        IQuery query = genWflCaeCollAreaEntryGetbycaentryidQ( ctx, wflId,
            collAreaId, entryId );
        return (String[][]) query.execute();
    }

    public static IQuery genWflCaeCollAreaEntryGetbycaentryidQ(
        AustinContext ctx, int wflId, int collAreaId, int entryId )
    {
        int[] intParams = new int[] { wflId, collAreaId, entryId };

        return ctx.getDBContext().newQuery(
            QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCAENTRYID, intParams,
            null );
    }

    public static int genWflCaeCollAreaEntryDelbycaentryid(
        AustinContext ctx, int wflId, int collAreaId, int entryId )
        throws AustinException
    {
        int[] intParams = new int[] { wflId, collAreaId, entryId };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCAENTRYID, intParams,
            null );
    }

    public static String[][] genWflCaeCollAreaEntryGetbycasteppathid(
        AustinContext ctx, int wflId, int collAreaId, int stepPathId )
        throws AustinException
    {
        IQuery query = genWflCaeCollAreaEntryGetbycasteppathidQ( ctx, wflId,
            collAreaId, stepPathId );
        return (String[][]) query.execute();
    }

    public static IQuery genWflCaeCollAreaEntryGetbycasteppathidQ(
        AustinContext ctx, int wflId, int collAreaId, int stepPathId )
    {
        int[] intParams = new int[] { wflId, collAreaId, stepPathId };

        return ctx.getDBContext().newQuery(
            QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHID, intParams,
            null );
    }

    public static int genWflCaeCollAreaEntryDelbycasteppathid(
        AustinContext ctx, int wflId, int collAreaId, int stepPathId )
        throws AustinException
    {
        int[] intParams = new int[] { wflId, collAreaId, stepPathId };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCASTEPPATHID, intParams,
            null );
    }

    public static String[][] genWflCaeCollAreaEntryGetbycasteppathidentryid(
        AustinContext ctx, int wflId, int collAreaId, int stepPathId,
        int entryId ) throws AustinException
    {
        IQuery query = genWflCaeCollAreaEntryGetbycasteppathidentryidQ( ctx,
            wflId, collAreaId, stepPathId, entryId );
        return (String[][]) query.execute();
    }

    public static IQuery genWflCaeCollAreaEntryGetbycasteppathidentryidQ(
        AustinContext ctx, int wflId, int collAreaId, int stepPathId,
        int entryId )
    {
        int[] intParams = new int[] { wflId, collAreaId, stepPathId, entryId };

        return ctx.getDBContext().newQuery(
            QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYID,
            intParams, null );
    }

    public static int genWflCaeCollAreaEntryDelbycasteppathidentryid(
        AustinContext ctx, int wflId, int collAreaId, int stepPathId,
        int entryId ) throws AustinException
    {
        int[] intParams = new int[] { wflId, collAreaId, stepPathId, entryId };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCASTEPPATHIDENTRYID,
            intParams, null );
    }

    /**
     * Only a formatted date is bound. This lookup takes no wflId.
     */
    public static String[][] genWflCaeCollAreaEntryGetbydeadline(
        AustinContext ctx, Date deadline ) throws AustinException
    {
        IQuery query = genWflCaeCollAreaEntryGetbydeadlineQ( ctx, deadline );
        return (String[][]) query.execute();
    }

    public static IQuery genWflCaeCollAreaEntryGetbydeadlineQ(
        AustinContext ctx, Date deadline )
    {
    	// Uses the same formatter as the entry insert, so the stored text and the search text have
    	// the same form.
    	String datetime = ctx.getDateContext().formatDateTimeWithSeconds(deadline);
        String[] strParams = new String[] { datetime };

        // No int parameters. null is passed for the int array.
        return ctx.getDBContext().newQuery(
            QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYDEADLINE, null, strParams );
    }

    /**
     * availability is bound as the only string. The four key ints follow in the usual order.
     */
    public static int genWflCaeCollAreaEntryUpdateavailability(AustinContext ctx,
        char availability, int wflId, int collAreaId, int stepPathId,
        int entryId ) throws AustinException
    {
        String[] strParams = new String[] { String.valueOf( availability ) };
        int[] intParams = new int[] { wflId, collAreaId, stepPathId, entryId };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEAVAILABILITY, intParams,
            strParams );
    }

    /**
     * data is the only string parameter. The ints are the same four-part key as the other entry
     * updates.
     */
    public static int genWflCaeCollAreaEntryUpdatedata( AustinContext ctx,
        String data, int wflId, int collAreaId, int stepPathId, int entryId )
        throws AustinException
    {
        String[] strParams = new String[] { data };
        int[] intParams = new int[] { wflId, collAreaId, stepPathId, entryId };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDATA, intParams,
            strParams );
    }

    /**
     * Unlike the other entry updates, this one also binds lockId, after the four key ints.
     */
    public static int genWflCaeCollAreaEntryUpdatedeadline( AustinContext ctx,
        Date deadline, int wflId, int collAreaId, int stepPathId, int entryId,
        int lockId ) throws AustinException
    {
    	// Formatted with seconds, the same way the insert formats the deadline.
    	String datetime = ctx.getDateContext().formatDateTimeWithSeconds(deadline);
        String[] strParams = new String[] { datetime };
        int[] intParams = new int[] { wflId, collAreaId, stepPathId, entryId,
            lockId };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDEADLINE, intParams,
            strParams );
    }

    /**
     * String order is data and then availability. This matches their order in the insert, which
     * comes after the deadline there.
     */
    public static int genWflCaeCollAreaEntryUpdatedataandavailability(AustinContext ctx,
        String data, char availability, int wflId, int collAreaId,
        int stepPathId, int entryId ) throws AustinException
    {
        String[] strParams = new String[] { data,
            String.valueOf( availability ) };
        int[] intParams = new int[] { wflId, collAreaId, stepPathId, entryId };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDATAANDAVAILABILITY,
            intParams, strParams );
    }

    /**
     * Int-only update with lockId last. The key values come first in the same order as the other
     * entry statements.
     */
    public static int genWflCaeCollAreaEntryUpdatelockid(AustinContext ctx,
        int wflId, int collAreaId, int stepPathId, int entryId, int lockId )
        throws AustinException
    {
        int[] intParams = new int[] { wflId, collAreaId, stepPathId, entryId,
            lockId };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATELOCKID, intParams, null );
    }

    /**
     * Job insert. rundate is turned into text the same way as entry deadlines.
     */
    public static int genWflCsjCollAreaStepJobInsert( AustinContext ctx,
        int wflId, int collAreaId, int stepPathId, int entryId,
        int scheduleId, String jobName, String jobClass, Date rundate,
        int isSubprocess ) throws AustinException
    {
    	String datetime = ctx.getDateContext().formatDateTimeWithSeconds(rundate);
        // Here the formatted date is the last string. In the entry insert it is the first, so the
        // two orders are not interchangeable.
        String[] strParams = new String[] { jobName, jobClass,
            datetime };
        // isSubprocess is passed as an int, not a char, and goes last after scheduleId.
        int[] intParams = new int[] { wflId, collAreaId, stepPathId, entryId,
            scheduleId, isSubprocess };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_INSERT, intParams,
            strParams );
    }

    public static String[][] genWflCsjCollAreaStepJobGetbycaid(
        AustinContext ctx, int wflId, int collAreaId ) throws AustinException
    {
        IQuery query = genWflCsjCollAreaStepJobGetbycaidQ( ctx, wflId,
            collAreaId );
        return (String[][]) query.execute();
    }

    public static IQuery genWflCsjCollAreaStepJobGetbycaidQ( AustinContext ctx,
        int wflId, int collAreaId )
    {
        int[] intParams = new int[] { wflId, collAreaId };

        return ctx.getDBContext().newQuery(
            QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCAID, intParams, null );
    }

    public static int genWflCsjCollAreaStepJobDelbycaid(AustinContext ctx,
        int wflId, int collAreaId ) throws AustinException
    {
        int[] intParams = new int[] { wflId, collAreaId };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCAID, intParams, null );
    }

    /**
     * Keyed by wflId and scheduleId only. No collaboration area is bound.
     */
    public static String[][] genWflCsjCollAreaStepJobGetbyscheduleid(
        AustinContext ctx, int wflId, int scheduleId ) throws AustinException
    {
        IQuery query = genWflCsjCollAreaStepJobGetbyscheduleidQ( ctx, wflId,
            scheduleId );
        return (String[][]) query.execute();
    }

    public static IQuery genWflCsjCollAreaStepJobGetbyscheduleidQ(
        AustinContext ctx, int wflId, int scheduleId )
    {
        int[] intParams = new int[] { wflId, scheduleId };

        return ctx.getDBContext().newQuery(
            QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYSCHEDULEID, intParams,
            null );
    }

    public static int genWflCsjCollAreaStepJobDelbyscheduleid(
        AustinContext ctx, int wflId, int scheduleId ) throws AustinException
    {
        int[] intParams = new int[] { wflId, scheduleId };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYSCHEDULEID, intParams,
            null );
    }

    public static String[][] genWflCsjCollAreaStepJobGetbycaentryid(
        AustinContext ctx, int wflId, int collAreaId, int entryId )
        throws AustinException
    {
        IQuery query = genWflCsjCollAreaStepJobGetbycaentryidQ( ctx, wflId,
            collAreaId, entryId );
        return (String[][]) query.execute();
    }

    public static IQuery genWflCsjCollAreaStepJobGetbycaentryidQ(
        AustinContext ctx, int wflId, int collAreaId, int entryId )
    {
        int[] intParams = new int[] { wflId, collAreaId, entryId };

        return ctx.getDBContext().newQuery(
            QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCAENTRYID, intParams,
            null );
    }

    public static int genWflCsjCollAreaStepJobDelbycaentryid(
        AustinContext ctx, int wflId, int collAreaId, int entryId )
        throws AustinException
    {
        int[] intParams = new int[] { wflId, collAreaId, entryId };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCAENTRYID, intParams,
            null );
    }

    public static String[][] genWflCsjCollAreaStepJobGetbycasteppathid(
        AustinContext ctx, int wflId, int collAreaId, int stepPathId )
        throws AustinException
    {
        IQuery query = genWflCsjCollAreaStepJobGetbycasteppathidQ( ctx, wflId,
            collAreaId, stepPathId );
        return (String[][]) query.execute();
    }

    public static IQuery genWflCsjCollAreaStepJobGetbycasteppathidQ(
        AustinContext ctx, int wflId, int collAreaId, int stepPathId )
    {
        int[] intParams = new int[] { wflId, collAreaId, stepPathId };

        return ctx.getDBContext().newQuery(
            QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCASTEPPATHID,
            intParams, null );
    }

    public static int genWflCsjCollAreaStepJobDelbycasteppathid(
        AustinContext ctx, int wflId, int collAreaId, int stepPathId )
        throws AustinException
    {
        int[] intParams = new int[] { wflId, collAreaId, stepPathId };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCASTEPPATHID,
            intParams, null );
    }

    public static String[][] genWflCsjCollAreaStepJobGetbycasteppathidentryid(
        AustinContext ctx, int wflId, int collAreaId, int stepPathId,
        int entryId ) throws AustinException
    {
        IQuery query = genWflCsjCollAreaStepJobGetbycasteppathidentryidQ( ctx,
            wflId, collAreaId, stepPathId, entryId );
        return (String[][]) query.execute();
    }

    public static IQuery genWflCsjCollAreaStepJobGetbycasteppathidentryidQ(
        AustinContext ctx, int wflId, int collAreaId, int stepPathId,
        int entryId )
    {
        int[] intParams = new int[] { wflId, collAreaId, stepPathId, entryId };

        // The line breaks are only layout. Binding is the same as in the other four-key lookups.
        return ctx
                .getDBContext()
                .newQuery(
                    QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCASTEPPATHIDENTRYID,
                    intParams, null );
    }

    public static int genWflCsjCollAreaStepJobDelbycasteppathidentryid(
        AustinContext ctx, int wflId, int collAreaId, int stepPathId,
        int entryId ) throws AustinException
    {
        int[] intParams = new int[] { wflId, collAreaId, stepPathId, entryId };

        return ctx
                .getDBContext()
                .executeUpdate(
                    QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCASTEPPATHIDENTRYID,
                    intParams, null );
    }

    public static String[][] genWflCsjCollAreaStepJobGetbydate(
        AustinContext ctx, Date rundate ) throws AustinException
    {
        IQuery query = genWflCsjCollAreaStepJobGetbydateQ( ctx, rundate );
        return (String[][]) query.execute();
    }

    /**
     * Like the deadline lookup, only the formatted run date is bound and no int array is passed.
     */
    public static IQuery genWflCsjCollAreaStepJobGetbydateQ( AustinContext ctx,
        Date rundate )
    {
    	String datetime = ctx.getDateContext().formatDateTimeWithSeconds(rundate);
        String[] strParams = new String[] { datetime };

        return ctx.getDBContext().newQuery(
            QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYDATE, null, strParams );
    }

    /**
     * Int-only insert. The target key (wflId, collAreaId, entryId) comes first, then the source
     * pair.
     */
    public static int genWflCemCollEntryMappingInsert( AustinContext ctx,
        int wflId, int collAreaId, int entryId, int srcCollAreaId,
        int srcEntryId ) throws AustinException
    {
        // srcCollAreaId comes before srcEntryId.
        int[] intParams = new int[] { wflId, collAreaId, entryId,
            srcCollAreaId, srcEntryId };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_CEM_COLL_ENTRY_MAPPING_INSERT, intParams, null );
    }

    public static String[][] genWflCemCollEntryMappingGetbycaentryid(
        AustinContext ctx, int wflId, int collAreaId, int entryId )
        throws AustinException
    {
        IQuery query = genWflCemCollEntryMappingGetbycaentryidQ( ctx, wflId,
            collAreaId, entryId );
        return (String[][]) query.execute();
    }

    public static IQuery genWflCemCollEntryMappingGetbycaentryidQ(
        AustinContext ctx, int wflId, int collAreaId, int entryId )
    {
        int[] intParams = new int[] { wflId, collAreaId, entryId };

        return ctx.getDBContext().newQuery(
            QueryXML.GEN_WFL_CEM_COLL_ENTRY_MAPPING_GETBYCAENTRYID, intParams,
            null );
    }

    /**
     * Binds four ints, with srcEntryId after the three target keys. No source area id is bound
     * here, even though the insert stores one.
     */
    public static String[][] genWflCemCollEntryMappingGetbysrcctgentryid(
        AustinContext ctx, int wflId, int collAreaId, int entryId,
        int srcEntryId ) throws AustinException
    {
        IQuery query = genWflCemCollEntryMappingGetbysrcctgentryidQ( ctx, wflId,
            collAreaId, entryId, srcEntryId );
        return (String[][]) query.execute();
    }

    public static IQuery genWflCemCollEntryMappingGetbysrcctgentryidQ(
        AustinContext ctx, int wflId, int collAreaId, int entryId,
        int srcEntryId )
    {
        int[] intParams = new int[] { wflId, collAreaId, entryId, srcEntryId };

        return ctx.getDBContext().newQuery(
            QueryXML.GEN_WFL_CEM_COLL_ENTRY_MAPPING_GETBYSRCCTGENTRYID,
            intParams, null );
    }

    public static int genWflCemCollEntryMappingDelbycaentryid(
        AustinContext ctx, int wflId, int collAreaId, int entryId )
        throws AustinException
    {
        int[] intParams = new int[] { wflId, collAreaId, entryId };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_CEM_COLL_ENTRY_MAPPING_DELBYCAENTRYID, intParams,
            null );
    }

    /**
     * srcEntryId is appended last, after the three values that pick the mapping.
     */
    public static int genWflCemCollEntryMappingUpdatesrcentryid(
        AustinContext ctx, int wflId, int collAreaId, int entryId,
        int srcEntryId ) throws AustinException
    {
        int[] intParams = new int[] { wflId, collAreaId, entryId, srcEntryId };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_CEM_COLL_ENTRY_MAPPING_UPDATESRCENTRYID,
            intParams, null );
    }

    /**
     * History insert with eight strings and a single int. No entry id is bound, unlike Insertall.
     */
    public static int genWflCehCollEntryHistoryInsert( AustinContext ctx,
        int wflId, Date changedAt, String changedFor, String changedBy,
        String oldStatus, String newStatus, String oldData, String newData,
        String changeDesc ) throws AustinException
    {
    	// changedAt is stored as formatted text, in the same format as the other dates in this
    	// class.
    	String datetime = ctx.getDateContext().formatDateTimeWithSeconds(changedAt);
        // String order: time, for, by, old status, new status, old data, new data, description.
        // The statuses and data are adjacent pairs, so swapping one pair reverses the change
        // without any error.
        String[] strParams = new String[] { datetime, changedFor, changedBy,
            oldStatus, newStatus, oldData, newData, changeDesc };
        int[] intParams = new int[] { wflId };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_INSERT, intParams,
            strParams );
    }

    /**
     * Runs the sequence statement with no parameters. The caller reads the value from the returned
     * rows.
     */
    public static String[][] genWflCehCollEntryHistoryGetsequence(
        AustinContext ctx ) throws AustinException
    {
        IQuery query = genWflCehCollEntryHistoryGetsequenceQ( ctx );
        return (String[][]) query.execute();
    }

    /**
     * Both parameter arrays are null.
     */
    public static IQuery genWflCehCollEntryHistoryGetsequenceQ( AustinContext ctx )
    {
        return ctx.getDBContext().newQuery(
            QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETSEQUENCE, null, null );
    }

    /**
     * Same strings as the insert, plus entryId as a second int after wflId.
     */
    public static int genWflCehCollEntryHistoryInsertall(
        AustinContext ctx, int wflId, int entryId, Date changedAt,
        String changedFor, String changedBy, String oldStatus, String newStatus,
        String oldData, String newData, String changeDesc )
        throws AustinException
    {
    	String datetime = ctx.getDateContext().formatDateTimeWithSeconds(changedAt);
        String[] strParams = new String[] { datetime, changedFor, changedBy,
            oldStatus, newStatus, oldData, newData, changeDesc };
        int[] intParams = new int[] { wflId, entryId };

        return ctx.getDBContext().executeUpdate(
            QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_INSERTALL, intParams,
            strParams );
    }

    public static String[][] genWflCehCollEntryHistoryGetbycaentry(
        AustinContext ctx, int wflId, String collAreaName, String entryName,
        String entryType ) throws AustinException
    {
        IQuery query = genWflCehCollEntryHistoryGetbycaentryQ( ctx, wflId,
            collAreaName, entryName, entryType );
        return (String[][]) query.execute();
    }

    /**
     * Looks up by names and a type given as strings. Only wflId is bound as an int.
     */
    public static IQuery genWflCehCollEntryHistoryGetbycaentryQ(
        AustinContext ctx, int wflId, String collAreaName, String entryName,
        String entryType )
    {
        // String order: area name, entry name, entry type.
        String[] strParams = new String[] { collAreaName, entryName, entryType };
        int[] intParams = new int[] { wflId };

        return ctx.getDBContext().newQuery(
            QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYCAENTRY, intParams,
            strParams );
    }

}

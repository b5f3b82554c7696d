package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import java.util.Date;

/**
 * This class is the packaged container for all 
 * queries that execute generic sql without modification.
 */
public class QueryExec
{    
	/**
	 * This method returns the number of rows affected (0 or 1)
     * The List order is:
     *   companyId: INT
     *   userName: STRING
     *   eventDate: DATE
     *   eventTypeId: INT
     *   eventDetail: STRING
     */
    public static int genUsgUsgUsageEventInsert( AustinContext ctx,
                                                 int companyId,
                                                 String userName,
                                                 Date eventDate,
                                                 int eventTypeId,
                                                 String eventDetail )
    throws AustinException
    {
        // Every method in this class splits its parameters into two arrays: strings in pList and
        // ints in iPList. Each array is bound in its own index order. The documented list order
        // interleaves both types, but only the relative order within each array matters. Here the
        // ints are companyId then eventTypeId, and the strings are userName, the formatted date,
        // then eventDetail. Swapping two values of the same type compiles and runs but stores the
        // wrong data.
        String[] pList = new String[ 3 ];
        pList[ 0 ] = userName;
        // The Date is bound as text produced by the context's date formatter with seconds. The
        // formatter, not the Date object, decides what reaches the database. A null eventDate is
        // handed to the formatter unchanged.
        pList[ 1 ] = ctx.getDateContext().formatDateTimeWithSeconds(eventDate);
        pList[ 2 ] = eventDetail;
        
        int[] iPList = new int[ 2 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = eventTypeId;
        
        // The count comes from the update itself. The documented result is 0 or 1, and errors
        // arrive as AustinException.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_USG_USG_USAGE_EVENT_INSERT, iPList, pList);
    }    
    
    /**
     * The List order is:
     *   companyId: INT
     */
    public static String[][] genUsgUsgUsageEventGetbycompany( AustinContext ctx, int companyId )
    throws AustinException
    {
        // The cast assumes execute() returns a String[][] for this query. Any other result type
        // fails here with ClassCastException instead of in the caller.
        String[][] rows = (String[][])
                          genUsgUsgUsageEventGetbycompanyQ( ctx, companyId ).execute();
        return rows;
    }

    /**
     * The List order is:
     *   companyId: INT
     */
    public static IQuery genUsgUsgUsageEventGetbycompanyQ( AustinContext ctx, int companyId )
    {                        
        // The query is built but not run, so callers can execute it themselves. The string list is
        // null because only the company id is bound.
        int[] iPList = new int[ 1 ];
        iPList[ 0 ] = companyId;
        return ctx.getDBContext().newQuery(QueryXML.GEN_USG_USG_USAGE_EVENT_GETBYCOMPANY, iPList, null);
    }
    
    /**
     * The List order is:
     *   companyId: INT
     *   usageEventId: INT
     */
    public static String[][] genUsgUsgUsageEventGetbyid( AustinContext ctx,
                                                         int companyId,
                                                         int usageEventId )
    throws AustinException
    {
        String[][] rows = (String[][])
                          genUsgUsgUsageEventGetbyidQ( ctx, companyId, usageEventId ).execute();
        return rows;
    }

    /**
     * The List order is:
     *   companyId: INT
     *   usageEventId: INT
     */
    public static IQuery genUsgUsgUsageEventGetbyidQ( AustinContext ctx,
                                                      int companyId,
                                                      int usageEventId )
    {                        
        // companyId is int 0 and usageEventId int 1. Both are ints, so the string list is null.
        int[] iPList = new int[ 2 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = usageEventId;
        return ctx.getDBContext().newQuery(QueryXML.GEN_USG_USG_USAGE_EVENT_GETBYID, iPList, null);
    }
	
    /**
	 * This method returns the number of rows affected (0 or 1)
     * The List order is:
     *   companyId: INT
     *   reportTime: DATE
     *   reportType: STRING
     *   userId: INT
     */
    public static int genUsrUsrUsageReportInsert( AustinContext ctx,
                                                  int companyId,
                                                  Date reportTime,
                                                  String reportType,
                                                  int userId )
    throws AustinException
    {
        String[] pList = new String[ 2 ];
        pList[ 0 ] = ctx.getDateContext().formatDateTimeWithSeconds(reportTime);
        pList[ 1 ] = reportType;
        
        // companyId and userId are the ints. The formatted time and reportType are the strings.
        int[] iPList = new int[ 2 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = userId;
        
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_USR_USR_USAGE_REPORT_INSERT, iPList, pList);
    }    
    
    /**
     * The List order is:
     *   companyId: INT
     *   reportTime: DATE
     */
    public static String[][] genUsrUsrUsageReportGetbydate( AustinContext ctx,
                                                            int companyId,
                                                            Date reportTime )
    throws AustinException
    {
        // Rows come back as strings, so callers parse numeric or date columns themselves.
        String[][] rows = (String[][])
                          genUsrUsrUsageReportGetbydateQ( ctx, companyId, reportTime ).execute();
        return rows;
    }

    /**
     * The List order is:
     *   companyId: INT
     *   reportTime: DATE
     */
    public static IQuery genUsrUsrUsageReportGetbydateQ( AustinContext ctx,
                                                         int companyId,
                                                         Date reportTime )
    {                        
        String[] pList = new String[ 1 ];
        // The lookup formats reportTime with the same formatter as the report insert. A row is
        // found only if both sides produce identical text for the same moment.
        pList[ 0 ] = ctx.getDateContext().formatDateTimeWithSeconds(reportTime);
        
        // companyId is the only int. The formatted time is the only string.
        int[] iPList = new int[ 1 ];
        iPList[ 0 ] = companyId;        
        return ctx.getDBContext().newQuery(QueryXML.GEN_USR_USR_USAGE_REPORT_GETBYDATE, iPList, pList);
    }
    
    /**
     * The List order is:
     *   companyId: INT
     *   reportTime: DATE
     *   reportType: STRING
     */
    public static String[][] genUsrUsrUsageReportGetbydatetype( AustinContext ctx,
                                                                int companyId,
                                                                Date reportTime,
                                                                String reportType )
    throws AustinException
    {
        String[][] rows = (String[][])
                          genUsrUsrUsageReportGetbydatetypeQ( ctx, companyId, reportTime, reportType ).execute();
        return rows;
    }

    /**
     * The List order is:
     *   companyId: INT
     *   reportTime: DATE
     *   reportType: STRING
     */
    public static IQuery genUsrUsrUsageReportGetbydatetypeQ( AustinContext ctx,
                                                             int companyId,
                                                             Date reportTime,
                                                             String reportType )
    {                        
        String[] pList = new String[ 2 ];
        // reportTime stays string 0 and reportType string 1, the same layout the insert, update
        // and delete-by-date-type methods use for these two values.
        pList[ 0 ] = ctx.getDateContext().formatDateTimeWithSeconds(reportTime);
        pList[ 1 ] = reportType;
        
        // Only companyId is an int. The time and type are strings.
        int[] iPList = new int[ 1 ];
        iPList[ 0 ] = companyId;
        return ctx.getDBContext().newQuery(QueryXML.GEN_USR_USR_USAGE_REPORT_GETBYDATETYPE, iPList, pList);
    }
    
    /**
	 * This method returns the number of rows affected (0 or 1)
     * The List order is:
     *   companyId: INT
     *   usageReportId: INT
     *   reportTime: DATE
     *   reportType: STRING
     */
    public static int genUsrUsrUsageReportUpdate( AustinContext ctx,
                                                  int companyId,
                                                  int usageReportId,
                                                  Date reportTime,
                                                  String reportType )
    throws AustinException
    {
        // The update binds the same two strings as the insert. It selects the row by companyId and
        // usageReportId in the int list.
        String[] pList = new String[ 2 ];
        pList[ 0 ] = ctx.getDateContext().formatDateTimeWithSeconds(reportTime);
        pList[ 1 ] = reportType;
        
        int[] iPList = new int[ 2 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = usageReportId;
        
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_USR_USR_USAGE_REPORT_UPDATE, iPList, pList);
    }    
    
    /**
	 * This method returns the number of rows affected
     * The List order is:
     *   companyId: INT
     *   reportTime: DATE
     *   reportType: STRING
     */
    public static int genUsrUsrUsageReportDeletebydatetype( AustinContext ctx,
                                                            int companyId,
                                                            Date reportTime,
                                                            String reportType )
    throws AustinException
    {
        // This delete has no id and is limited only by company, time and type. The documented
        // result is the number of rows affected, so it may be more than one.
        String[] pList = new String[ 2 ];
        pList[ 0 ] = ctx.getDateContext().formatDateTimeWithSeconds(reportTime);
        pList[ 1 ] = reportType;
        
        int[] iPList = new int[ 1 ];
        iPList[ 0 ] = companyId;
        
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_USR_USR_USAGE_REPORT_DELETEBYDATETYPE, iPList, pList);
    }    
    
    
    /**
     * This inserts into the database
     * @param ctx
     * @param companyId
     * @param lockId
     * @param lockType
     * @param jvmId
     * @param thread
     * @throws AustinException
     */
    public static int genUtlLckLockInsert( AustinContext ctx, int companyId, String lockId,
            String lockType, String jvmId, String thread )
    throws AustinException
    {
        // This insert takes lockId as a string in the string list and passes only companyId as an
        // int. The insert-all variant below takes an int lockId in the int list and a separate
        // keyValue string, so the two inserts are not interchangeable.
        String[] pList = new String[ 4 ];
        
        pList[ 0 ] = lockId;
        pList[ 1 ] = lockType;        
        pList[ 2 ] = jvmId; // jvm
        pList[ 3 ] = thread; // thread
        
        
        // companyId is the only int.
        int[] iPList = new int[ 1 ];
        iPList[ 0 ] = companyId;
        
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_INSERT, iPList, pList);
    }

    /**
     * This method returns the next lock sequence
     */
    public static String[][] genUtlLckLockGetsequence( AustinContext ctx )
    throws AustinException
    {
        String[][] rows = (String[][])
                          genUtlLckLockGetsequenceQ( ctx ).execute();
        return rows;
    }

    /**
     * This method returns the next lock sequence
     */
    public static IQuery genUtlLckLockGetsequenceQ( AustinContext ctx )
    {                        
        // No parameters are bound, so both lists are null. The returned rows hold the next lock
        // sequence as text, and the caller parses it.
        return ctx.getDBContext().newQuery(QueryXML.GEN_UTL_LCK_LOCK_GETSEQUENCE, null, null);
    }
    
    /**
     * This method inserts all fields/columns into the database.
     */
    public static int genUtlLckLockInsertall( AustinContext ctx,
                                                     int companyId,
                                                     String keyValue,
                                                     String lockType,
                                                     int lockId,
                                                     String jvm,
                                                     String thread )
    throws AustinException
    {
        // keyValue comes first, then lockType, jvm and thread. This is the same layout the
        // by-id-type-thread-jvm delete uses, so one set of values can both create and remove a
        // lock.
        String[] pList = new String[ 4 ];
        pList[ 0 ] = keyValue;
        pList[ 1 ] = lockType;
        pList[ 2 ] = jvm;
        pList[ 3 ] = thread;
        
        // Here lockId is an int bound after companyId. It is the caller's value, typically read
        // from the lock sequence query, rather than one generated by this insert.
        int[] iPList = new int[ 2 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = lockId;
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_INSERTALL, iPList, pList);
    }
    
    /**
     * The List order is:
     *   companyId: INT
     *   lockType: String
     */
    public static int genUtlLckLockDelbyidtype( AustinContext ctx,
                                                   int companyId,
                                                   String lockType )
    throws AustinException
    {
        // Removes by company and lock type only, so it covers every key and every holder of that
        // type within the company.
        String[] pList = new String[ 1 ];
        pList[ 0 ] = lockType;
        
        int[] iPList = new int[ 1 ];
        iPList[ 0 ] = companyId;

        return ctx.getDBContext().executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPE, iPList, pList);
    }
    
    /**
     * The List order is:
     *   companyId: INT
     *   keyValue: STRING
     *   lockType: STRING
     *   jvm: STRING
     *   thread: STRING
     * 
     * removes the lock only when jvm, threadId are matching and keyValue and lockTYpe names
     */
    public static int genUtlLckLockDelbyidtypethreadjvmid( AustinContext ctx, int companyId, 
            String keyValue, String lockType, String jvm, String thread )
    throws AustinException
    {
        // All four strings must match for a row to be removed. The documented intent is that only
        // the holder, identified by jvm and thread, releases its lock.
        String[] pList = new String[ 4 ];
        
        pList[ 0 ] = keyValue;
        pList[ 1 ] = lockType;
        pList[ 2 ] = jvm;
        pList[ 3 ] = thread;
        
        int[] iPList = new int[ 1 ];
        iPList[ 0 ] = companyId;

        return ctx.getDBContext().executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPETHREADJVMID, iPList, pList);
    }
    
    /**
     * The List order is:
     *   lockType: STRING
     *   thread: STRING
     *   jvm: STRING
     * 
     * removes the locks of the given lock type held by the given jvm and thread
     */
    public static int genUtlLckLockDelbytypethreadjvmid( AustinContext ctx,
                                                        String lockType, String thread, String jvm )
    throws AustinException
    {
        String[] pList = new String[ 3 ];
        
        // In this string list thread comes before jvm. The by-id lock delete and the lock insert
        // put jvm before thread, so copying an index layout from one lock query to another
        // silently swaps the two values.
        pList[ 0 ] = lockType;
        pList[ 1 ] = thread;
        pList[ 2 ] = jvm;
       
        // No int list is bound, so this delete also spans all companies.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_DELBYTYPETHREADJVMID, null, pList);
    }
    
    /**
     * The List order is:
     *   lockType: STRING
     *   jvm: STRING
     *   
     * removes the locks of the given lock type held by the given jvm
     */
    public static int genUtlLckLockDelbytypejvmid( AustinContext ctx,
                                                           String lockType, String jvm)
    throws AustinException
    {
        // No int list is bound, so this delete spans all companies. Every lock of the type held by
        // the given jvm goes, whatever thread holds it.
        String[] pList = new String[ 2 ];
        
        pList[ 0 ] = lockType;
        pList[ 1 ] = jvm;
       
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_DELBYTYPEJVMID, null, pList);
    }
    
    /**
     * The List order is:
     *   jvm: STRING
     * gets the lock by JVM
     */
    public static String[][] genUtlLckLockGetbyjvmid( AustinContext ctx,
                                                           String jvm )
    throws AustinException
    {
        String[][] rows = (String[][])
        genUtlLckLockGetbyjvmidQ( ctx, jvm ).execute();
        return rows;
    }

    /**
     * The List order is:
     *   jvm: STRING
     */
    public static IQuery genUtlLckLockGetbyjvmidQ( AustinContext ctx,
                                                        String jvm )
    {                        
        // Lookup by jvm alone across all companies. The int list is null.
        String[] pList = new String[ 1 ];
        pList[ 0 ] = jvm;
        
        return ctx.getDBContext().newQuery(QueryXML.GEN_UTL_LCK_LOCK_GETBYJVMID, null, pList);
    }

    /**
     * Inserts the heartbeat entry for the given jvm
     * @param jvm
     * @param heartBeat
     * @param jvmType
     * @throws AustinException
     */
    public static int genUtlJhbJvmHeartbeatInsert( AustinContext ctx, String jvm,
            Date heartBeat, String jvmType)
    throws AustinException
    {
        // The jvm id, the formatted time and the type are all strings, so the int list is null.
        String[] pList = new String[ 3 ];
        pList[ 0 ] = jvm;
        pList[ 1 ] = ctx.getDateContext().formatDateTimeWithSeconds(heartBeat);
        pList[ 2 ] = jvmType;              
        
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_UTL_JHB_JVM_HEARTBEAT_INSERT, null, pList);
    }
    
    /**
     * Updates the heartbeat for the given jvm id
     * @param heartbeat
     * @param jvmId
     * @throws AustinException
     */
    public static int genUtlJhbJvmHeartbeatUpdbyjvmid(AustinContext ctx,
            Date heartbeat, String jvmId) throws AustinException
    {
        // The new heartbeat time is string 0 and the jvm id is string 1. The value being written
        // is bound ahead of the key that selects the row.
        String[] pList = new String[2];
        pList[0] = ctx.getDateContext().formatDateTimeWithSeconds(heartbeat);
        pList[1] = jvmId;
        return ctx.getDBContext().executeUpdate(
                QueryXML.GEN_UTL_JHB_JVM_HEARTBEAT_UPDBYJVMID, null, pList);
    }


    /**
     * Deletes the heartbeat based on jvm id
     * @param jvmId
     * @throws AustinException
     */
    public static int genUtlJhbJvmHeartbeatDelbyjvmid(AustinContext ctx, String jvmId)
    throws AustinException
    {
        // Removes the heartbeat rows for this jvm id. The returned count shows whether any
        // existed.
        String[] pList = new String[1];
        pList[0] = jvmId;
        return ctx.getDBContext().executeUpdate(
                QueryXML.GEN_UTL_JHB_JVM_HEARTBEAT_DELBYJVMID, null, pList);
    }

    /**
     * The List order is:
     *   jvmType: String
     */
    public static String[][] genUtlJhbJvmHeartbeatGetbyjvmtype(AustinContext ctx, String jvmType)
    throws AustinException
    {
        String[][] rows = (String[][]) genUtlJhbJvmHeartbeatGetbyjvmtypeQ(ctx, jvmType).execute();
        return rows;
    }

    /**
     * The List order is:
     *   jvmType: String
     */
    public static IQuery genUtlJhbJvmHeartbeatGetbyjvmtypeQ(AustinContext ctx, String jvmType)
    {                        
        // Filters by jvm type only, returning heartbeats of every jvm of that type.
        String[] pList = new String[ 1 ];
        pList[ 0 ] = jvmType;
        
        return ctx.getDBContext().newQuery(QueryXML.GEN_UTL_JHB_JVM_HEARTBEAT_GETBYJVMTYPE, null, pList);
    }

    /**
     * This inserts into the data base. 
     * @param ctx
     * @param companyId
     * @param key
     * @param value
     * @throws AustinException
     */
    public static int genUtlMapSharedMapInsert( AustinContext ctx, int companyId, String key, String value)
        throws AustinException
    {
        // The key is string 0 and the value string 1. The company id scopes the key, so the same
        // key may exist once per company.
        String[] pList = new String[ 2 ];
        pList[ 0 ] = key;
        pList[ 1 ] = value;
        
        // companyId is the only int.
        int[] iList = new int[ 1 ];
        iList[ 0 ] = companyId;
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_UTL_MAP_SHARED_MAP_INSERT, iList, pList);        
    }

    /**
     * This deletes by key.
     * @param ctx
     * @param key
     * @param companyId
     * @throws AustinException
     */
    public static int genUtlMapSharedMapDelbykey( AustinContext ctx, String key, int companyId )
        throws AustinException
    {
        // The signature takes the key before companyId, but companyId still goes in the int list.
        // Argument order in these shared-map methods does not follow the binding.
        String[] pList = new String[ 1 ];
        pList[ 0 ] = key;
        
        int[] iList = new int[ 1 ];
        iList[ 0 ] = companyId;
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_UTL_MAP_SHARED_MAP_DELBYKEY, iList, pList);
    }

    /**
     * This updates by key and also updates the value.
     * @param ctx
     * @param key
     * @param value
     * @param companyId
     * @throws AustinException
     */
    public static int genUtlMapSharedMapUpdbykey( AustinContext ctx, String key,
            String value, int companyId )
    throws AustinException
    {
        String[] pList = new String[ 2 ];
        // The key comes before the new value, so the selecting key is bound ahead of the value
        // being written.
        pList[ 0 ] = key;
        pList[ 1 ] = value;        
        // companyId is the only int.
        int[] iList = new int[ 1 ];
        iList[ 0 ] = companyId;
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_UTL_MAP_SHARED_MAP_UPDBYKEY, iList, pList);
    }

    /**
     * This returns the value of key.
     * @param ctx
     * @param key
     * @param companyId
     * @throws AustinException
     */
    public static String[][] genUtlMapSharedMapGetbykey( AustinContext ctx, String key,
            int companyId )
    throws AustinException
    {
        String[][] rows = (String[][])
                          genUtlMapSharedMapGetbykeyQ(ctx, key, companyId).execute();
        return rows;
    }

    /**
     * This returns all the stored values of the key.
     * @param ctx
     * @param key
     * @param companyId
     */
    public static IQuery genUtlMapSharedMapGetbykeyQ( AustinContext ctx, String key,
            int companyId )
    {                        
        // Same binding as the delete by key: one string and one int.
        String[] pList = new String[ 1 ];
        pList[ 0 ] = key;
        // companyId is the only int.
        int[] iList = new int[ 1 ];
        iList[ 0 ] = companyId;
        return ctx.getDBContext().newQuery(QueryXML.GEN_UTL_MAP_SHARED_MAP_GETBYKEY, iList, pList);
    }


    /**
	 * This method returns the number of rows affected (0 or 1)
     * The List order is:
     *   companyId: INT
     *   configUrl: STRING
     *   classLocation: STRING
     *   timeoutVal: STRING
     *   wsQuery: STRING
     *   wsQueryUser: STRING
     *   wsQueryPassword: STRING
     *   mqQI: STRING
     *   mqQT: STRING
     *   mqQCF: STRING
     *   mqRI: STRING
     *   mqRT: STRING
     *   mqRCF: STRING
     *   extraSetting: STRING
     */
    
    public static int genWbsWbsWebserviceInsert( AustinContext ctx, int companyId, String configurationURL,
            String classLocation, String timeoutValue, String webserviceQueryPrefix, String userNameToken,
            String passwordToken, String mqQueryInitialContext, String mqQueueTarget, String mqQueueConnectionFactory,
            String mqReplyInitialContext, String mqReplyQueueTarget, String mqReplyQueueConnectionFactory,
            String extraSetting )
    throws AustinException
    {
        // The thirteen strings must stay in exactly this order. Every one is a String, so a slip
        // between neighbours such as the queue target and the connection factory goes undetected
        // by the compiler.
        String[] pList = new String[ 13 ];
        pList[ 0 ] = configurationURL;
        pList[ 1 ] = classLocation;
        pList[ 2 ] = timeoutValue;
        pList[ 3 ] = webserviceQueryPrefix;
        pList[ 4 ] = userNameToken;
        pList[ 5 ] = passwordToken;
        pList[ 6 ] = mqQueryInitialContext;
        pList[ 7 ] = mqQueueTarget;
        pList[ 8 ] = mqQueueConnectionFactory;
        pList[ 9 ] = mqReplyInitialContext;
        pList[ 10 ] = mqReplyQueueTarget;
        pList[ 11 ] = mqReplyQueueConnectionFactory;
        pList[ 12 ] = extraSetting;

        // companyId is the only int. The webservice id is left to the insert statement itself,
        // unlike the insert-all method, which binds it explicitly.
        int[] iPList = new int[ 1 ];
        iPList[ 0 ] = companyId;
        
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WBS_WBS_WEBSERVICE_INSERT, iPList, pList);
    }
	
    
    /**
     * This method returns the next webservice sequence
     */
    public static String[][] genWbsWbsWebserviceGetsequence( AustinContext ctx )
    throws AustinException
    {
        String[][] rows = (String[][])
                          genWbsWbsWebserviceGetsequenceQ( ctx ).execute();
        return rows;
    }

    /**
     * This method returns the next webservice sequence
     */
    public static IQuery genWbsWbsWebserviceGetsequenceQ( AustinContext ctx )
    {                        
        // Parameterless sequence query with both lists null. The value is returned as strings
        // inside the row array.
        return ctx.getDBContext().newQuery(QueryXML.GEN_WBS_WBS_WEBSERVICE_GETSEQUENCE, null, null);
    }

    /**
	 * This method returns the number of rows affected
     * The List order is:
     *   companyId: INT
     *   webserviceId: INT
     *   configUrl: STRING
     *   classLocation: STRING
     *   timeoutVal: STRING
     *   wsQuery: STRING
     *   wsQueryUser: STRING
     *   wsQueryPassword: STRING
     *   mqQI: STRING
     *   mqQT: STRING
     *   mqQCF: STRING
     *   mqRI: STRING
     *   mqRT: STRING
     *   mqRCF: STRING
     *   extraSetting: STRING
     */
    public static int genWbsWbsWebserviceInsertall( AustinContext ctx,
                                                    int companyId,
                                                    int webserviceId,
                                                    String configurationURL,
                                                    String classLocation,
                                                    String timeoutValue,
                                                    String webserviceQueryPrefix,
                                                    String userNameToken,
                                                    String passwordToken,
                                                    String mqQueryInitialContext,
                                                    String mqQueueTarget,
                                                    String mqQueueConnectionFactory,
                                                    String mqReplyInitialContext,
                                                    String mqReplyQueueTarget,
                                                    String mqReplyQueueConnectionFactory,
                                                    String extraSetting )
    throws AustinException
    {
        // Same thirteen-string layout as genWbsWbsWebserviceInsert. Keep the three methods that
        // bind this list in step.
        String[] pList = new String[ 13 ];
        pList[ 0 ] = configurationURL;
        pList[ 1 ] = classLocation;
        pList[ 2 ] = timeoutValue;
        pList[ 3 ] = webserviceQueryPrefix;
        pList[ 4 ] = userNameToken;
        pList[ 5 ] = passwordToken;
        pList[ 6 ] = mqQueryInitialContext;
        pList[ 7 ] = mqQueueTarget;
        pList[ 8 ] = mqQueueConnectionFactory;
        pList[ 9 ] = mqReplyInitialContext;
        pList[ 10 ] = mqReplyQueueTarget;
        pList[ 11 ] = mqReplyQueueConnectionFactory;
        pList[ 12 ] = extraSetting;
        
        // webserviceId is int 1, after companyId. It is the caller's value, typically taken from
        // the webservice sequence query.
        int[] iPList = new int[ 2 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = webserviceId;
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WBS_WBS_WEBSERVICE_INSERTALL, iPList, pList);
    }
    
    /**
     * The List order is:
     *   companyId: INT
     *   webserviceId: INT
     */
    public static String[][] genWbsWbsWebserviceGetwebservicebycompanyandid( AustinContext ctx,
                                                                             int companyId,
                                                                             int webserviceId )
    throws AustinException
    {
        String[][] rows = (String[][])
                          genWbsWbsWebserviceGetwebservicebycompanyandidQ( ctx, companyId, webserviceId ).execute();
        return rows;
    }

    /**
     * The List order is:
     *   companyId: INT
     *   webserviceId: INT
     */
    public static IQuery genWbsWbsWebserviceGetwebservicebycompanyandidQ( AustinContext ctx,
                                                                          int companyId,
                                                                          int webserviceId )
    {                        
        // companyId is int 0 and webserviceId int 1.
        int[] iPList = new int[ 2 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = webserviceId;
        return ctx.getDBContext().newQuery(QueryXML.GEN_WBS_WBS_WEBSERVICE_GETWEBSERVICEBYCOMPANYANDID, iPList, null);
    }
    
    /**
     * The List order is:
     *   configUrl: STRING
     */
    public static String[][] genWbsWbsWebserviceGetwebservicebyname( AustinContext ctx, String configurl )
    throws AustinException
    {
        String[][] rows = (String[][])
                          genWbsWbsWebserviceGetwebservicebynameQ( ctx, configurl ).execute();
        return rows;
    }

    /**
     * The List order is:
     *   configUrl: STRING
     */
    public static IQuery genWbsWbsWebserviceGetwebservicebynameQ( AustinContext ctx, String configurl )
    {                        
        // Lookup by the configuration URL alone, with no company id, so it may return rows for
        // several companies.
        String[] pList = new String[ 1 ];
        pList[ 0 ] = configurl;
        return ctx.getDBContext().newQuery(QueryXML.GEN_WBS_WBS_WEBSERVICE_GETWEBSERVICEBYNAME, null, pList);
    }

	/**
	 * This method returns the number of rows affected
     * The List order is:
     *   configUrl: STRING
     *   companyId: INT
     *   classLocation: STRING
     *   timeout: STRING
     *   webServiceQuery: STRING
     *   wsQueryUserName: STRING
     *   wsQueryPassword: STRING
     *   mqQueryIC: STRING
     *   mqQueryTQ: STRING
     *   mqQueryQCF: STRING
     *   mqReplyIC: STRING
     *   mqTQ: STRING
     *   mqQCF: STRING
     *   extraSetting: STRING
     *   webserviceId: INT
     */
    public static int genWbsWbsWebserviceUpdateallbyid( AustinContext ctx,
                                                    String configurationURL,
                                                    int companyId,
                                                    String classLocation,
                                                    String timeoutValue,
                                                    String webserviceQueryPrefix,
                                                    String userNameToken,
                                                    String passwordToken,
                                                    String mqQueryInitialContext,
                                                    String mqQueueTarget,
                                                    String mqQueueConnectionFactory,
                                                    String mqReplyInitialContext,
                                                    String mqReplyQueueTarget,
                                                    String mqReplyQueueConnectionFactory,
                                                    String extraSetting,
                                                    int webserviceId )
    throws AustinException
    {
        String[] pList = new String[ 13 ];
        // configurationURL comes before companyId in the signature, yet it is still string 0.
        // Reordering the method's arguments never changes the binding; only these index
        // assignments do.
        pList[ 0 ] = configurationURL;
        
        pList[ 1 ] = classLocation;
        pList[ 2 ] = timeoutValue;
        pList[ 3 ] = webserviceQueryPrefix;
        pList[ 4 ] = userNameToken;
        pList[ 5 ] = passwordToken;
        pList[ 6 ] = mqQueryInitialContext;
        pList[ 7 ] = mqQueueTarget;
        pList[ 8 ] = mqQueueConnectionFactory;
        pList[ 9 ] = mqReplyInitialContext;
        pList[ 10 ] = mqReplyQueueTarget;
        pList[ 11 ] = mqReplyQueueConnectionFactory;
        pList[ 12 ] = extraSetting;

        // Only companyId and webserviceId are ints. All other columns are strings.
        int[] iPList = new int[ 2 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = webserviceId;
        // webserviceId is listed last in the method signature and in the documented order, but it
        // is bound as the second int, right after companyId. The int list and the string list are
        // bound separately, so only the order within each array has to match the placeholders in
        // GEN_WBS_WBS_WEBSERVICE_UPDATEALLBYID.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WBS_WBS_WEBSERVICE_UPDATEALLBYID, iPList, pList);
    }

    /**
     * The List order is:
     *   companyId: INT
     */
    public static String[][] genWbsWbsWebserviceGetbycompany( AustinContext ctx, int companyId )
    throws AustinException
    {
        String[][] rows = (String[][])
                          genWbsWbsWebserviceGetbycompanyQ( ctx, companyId ).execute();
        return rows;
    }

    /**
     * The List order is:
     *   companyId: INT
     */
    public static IQuery genWbsWbsWebserviceGetbycompanyQ( AustinContext ctx, int companyId )
    {                        
        // Only companyId is bound.
        int[] iPList = new int[ 1 ];
        iPList[ 0 ] = companyId;
        return ctx.getDBContext().newQuery(QueryXML.GEN_WBS_WBS_WEBSERVICE_GETBYCOMPANY, iPList, null);
    }

    /**
	 * This method DELETES one Webservices by companyId, id.
     * The List order is:
     *   companyId: INT
     *   webserviceId: INT
     */
    public static int genWbsWbsWebserviceDelbycompanyandid( AustinContext ctx,
                                                            int companyId,
                                                            int webserviceId )
    throws AustinException
    {
        // Both selectors are ints, so the string list is null.
        int[] iPList = new int[ 2 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = webserviceId;
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WBS_WBS_WEBSERVICE_DELBYCOMPANYANDID, iPList, null);                                         
    }

    /**
	 * This method returns the number of rows affected (0 or 1)
     * The List order is:
     *   companyId: INT
     *   webSerivceId:INT
     *   transactionKey: STRING
     *   simpleKey: STRING
     *   transactionBeginTime: DATE
     */
    public static int genWbsWtrTransactionInsert( AustinContext ctx,
                                                  int companyId,
                                                  int webserviceId,
                                                  String transactionKey,
                                                  String simpleKey,
                                                  Date transactionBeginTime )
    throws AustinException
    {
        // transactionBeginTime is the last string, after the two keys. This differs from the
        // report methods, where the date is string 0.
        String[] pList = new String[ 3 ];
        pList[ 0 ] = transactionKey;
        pList[ 1 ] = simpleKey;
        pList[ 2 ] = ctx.getDateContext().formatDateTimeWithSeconds(transactionBeginTime);

        int[] iPList = new int[ 2 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = webserviceId;
        
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WBS_WTR_TRANSACTION_INSERT, iPList, pList);
    }

    /**
     * This method returns the next webservice 
     * transaction sequence
     */
    public static String[][] genWbsWtrTransactionGetsequence( AustinContext ctx )
    throws AustinException
    {
        String[][] rows = (String[][])
                          genWbsWtrTransactionGetsequenceQ( ctx ).execute();
        return rows;
    }

    /**
     * This method returns the next webservice 
     * transaction sequence
     */
    public static IQuery genWbsWtrTransactionGetsequenceQ( AustinContext ctx )
    {                        
        // Parameterless sequence query. Its result is the transaction id that
        // genWbsWtrTransactionInsertall expects as int 2.
        return ctx.getDBContext().newQuery(QueryXML.GEN_WBS_WTR_TRANSACTION_GETSEQUENCE, null, null);
    }

    /**
     * This method inserts all fields/columns into the database.
	 * This method returns the number of rows affected (0 or 1)
     * The List order is:
     *   companyId: INT
     *   webserviceId: INT
     *   transactionId: INT
     *   transactionKey: STRING
     *   simpleKey: STRING
     *   transactionBeginTime: DATE
     */
    public static int genWbsWtrTransactionInsertall( AustinContext ctx,
                                                     int companyId,
                                                     int webserviceId,
                                                     int transactionId,
                                                     String transactionKey,
                                                     String simpleKey,
                                                     Date transactionBeginTime )
    throws AustinException
    {
        String[] pList = new String[ 3 ];
        pList[ 0 ] = transactionKey;
        pList[1] = simpleKey;
        pList[2] = ctx.getDateContext().formatDateTimeWithSeconds(transactionBeginTime);

        // Three ints in the order companyId, webserviceId, transactionId. The string list is
        // identical to the plain transaction insert.
        int[] iPList = new int[ 3 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = webserviceId;
        iPList[ 2 ] = transactionId;
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WBS_WTR_TRANSACTION_INSERTALL, iPList, pList);
    }
	
    /**
     * The List order is:
     *   webserviceId: INT
     */
    public static String[][] genWbsWtrTransactionGettransactionbywbsid( AustinContext ctx, int webserviceId )
    throws AustinException
    {
        String[][] rows = (String[][])
                          genWbsWtrTransactionGettransactionbywbsidQ( ctx, webserviceId ).execute();
        return rows;
    }

    /**
     * The List order is:
     *   webserviceId: INT
     */
    public static IQuery genWbsWtrTransactionGettransactionbywbsidQ( AustinContext ctx, int webserviceId )
    {                        
        // Only the webservice id is bound, so this lookup is not limited by company.
        int[] iPList = new int[ 1 ];
        iPList[ 0 ] = webserviceId;
        return ctx.getDBContext().newQuery(QueryXML.GEN_WBS_WTR_TRANSACTION_GETTRANSACTIONBYWBSID, iPList, null);
    }

	/**
	 * This method returns the number of rows affected
     * The List order is:
     *   companyId: INT
     *   transactionKey: STRING
     *   simpleKey: STRING
     *   transactionBeginTime: DATE
     *   transactionId: INT
     */
    public static int genWbsWtrTransactionUpdateallbyid( AustinContext ctx,
                    int companyId,
                    String transactionKey,
                    String simpleKey,
                    Date transactionBeginTime,
                    int transactionId )
    throws AustinException
    {
        // The two keys come first and the formatted time is last, the same layout as the
        // transaction inserts.
        String[] pList = new String[ 3 ];
        pList[ 0 ] = transactionKey;
        pList[ 1 ] = simpleKey;
        pList[ 2 ] = ctx.getDateContext().formatDateTimeWithSeconds(transactionBeginTime);

        // transactionId is last in the signature but is bound as int 1 after companyId.
        // webserviceId is not bound at all, so this update cannot move a transaction to a
        // different web service.
        int[] iPList = new int[ 2 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = transactionId;
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WBS_WTR_TRANSACTION_UPDATEALLBYID, iPList, pList);
    }

	/**
	 * This method returns the number of rows affected (0 or 1)
     * The List order is:
     *   companyId: INT
     *   flowId: INT
     *   stepName: STRING
     *   stepTypeId: STRING
     *   stepTypeValue: STRING
     *   created: STRING
     *   createdDate: DATE
     *   isVersion: LONG
     *   initClass: STRING
     *   initMethod: STRING
     *   autoL: CHAR(0-1)
     *   isActive: CHAR(0-1)
     *   isOptional: CHAR(0-1)
     */
    public static int genWflStdStepDefInsert( AustinContext ctx,
                                              int companyId,
                                              int flowId,
                                              String stepName,
                                              String stepTypeId,
                                              String stepTypeValue,
                                              String created,
                                              Date createdDate,
                                              long isVersion,
                                              String initClass,
                                              String initMethod,
                                              char autoL,
                                              char isActive,
                                              char isOptional )
    throws AustinException
    {
        String[] pList = new String[ 11 ];
        pList[ 0 ] = stepName;
        pList[ 1 ] = stepTypeId;
        pList[ 2 ] = stepTypeValue;
        pList[ 3 ] = created;
        pList[ 4 ] = ctx.getDateContext().formatDateTimeWithSeconds(createdDate);
        // Numbers and chars are turned into strings so they can travel in the string list. For
        // example, isVersion 12 becomes "12" and autoL 'Y' becomes "Y".
        pList[ 5 ] = Long.toString( isVersion );
        pList[ 6 ] = initClass;
        pList[ 7 ] = initMethod;
        // String.valueOf(char) always yields exactly one character, which matches the
        // single-character flag columns in the documented order.
        pList[ 8 ] = String.valueOf( autoL );
        pList[ 9 ] = String.valueOf( isActive );
        pList[ 10 ] = String.valueOf( isOptional );
        
        // Only companyId and flowId are ints here. stepTypeId is a String and sits in the string
        // list despite its name.
        int[] iPList = new int[ 2 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = flowId;
        
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_STD_STEP_DEF_INSERT, iPList, pList);
    }

    /**
     * This method returns the next step definition sequence
     */
    public static String[][] genWflStdStepDefGetsequence( AustinContext ctx )
    throws AustinException
    {
        String[][] rows = (String[][])
                          genWflStdStepDefGetsequenceQ( ctx ).execute();
        return rows;
    }

    /**
     * This method returns the next step definition sequence
     */
    public static IQuery genWflStdStepDefGetsequenceQ( AustinContext ctx )
    {
        // Parameterless sequence query. Its result supplies stepId for genWflStdStepDefInsertall.
        return ctx.getDBContext().newQuery(QueryXML.GEN_WFL_STD_STEP_DEF_GETSEQUENCE, null, null);
    }

	/**
	 * This method returns the number of rows affected (0 or 1)
     * The List order is:
     *   companyId: INT
     *   flowId: INT
     *   stepId: INT
     *   stepName: STRING
     *   stepType: STRING
     *   stepTypeValue: STRING
     *   created: STRING
     *   createdDate: DATE
     *   isVersion: LONG
     *   initClass: STRING
     *   initMethod: STRING
     *   autoL: CHARACTER
     *   isActive: CHARACTER
     *   isOptional: CHARACTER
     */
    public static int genWflStdStepDefInsertall( AustinContext ctx,
                                                 int companyId,
                                                 int flowId,
                                                 int stepId,
                                                 String stepName,
                                                 String stepType,
                                                 String stepTypeValue,
                                                 String created,
                                                 Date createdDate,
                                                 long isVersion,
                                                 String initClass,
                                                 String initMethod,
                                                 char autoL,
                                                 char isActive,
                                                 char isOptional )
    throws AustinException
    {
        String[] pList = new String[ 11 ];
        pList[ 0 ] = stepName;
        pList[ 1 ] = stepType;
        pList[ 2 ] = stepTypeValue;
        pList[ 3 ] = created;
        pList[ 4 ] = ctx.getDateContext().formatDateTimeWithSeconds(createdDate);
        // Same conversions as the plain insert. The only difference is stepId, bound as the third
        // int.
        pList[ 5 ] = Long.toString( isVersion );
        pList[ 6 ] = initClass;
        pList[ 7 ] = initMethod;
        pList[ 8 ] = String.valueOf( autoL );
        pList[ 9 ] = String.valueOf( isActive );
        pList[ 10 ] = String.valueOf( isOptional );
        
        // The int order is companyId, flowId, stepId. The string layout is identical to
        // genWflStdStepDefInsert, so both methods can share one list of eleven values.
        int[] iPList = new int[ 3 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = flowId;
        iPList[ 2 ] = stepId;
        
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_STD_STEP_DEF_INSERTALL, iPList, pList);
    }
	
    /**
     * The List order is:
     *   companyId: INT
     *   stepId: INT
     */
    public static String[][] genWflStdStepDefGetbyid( AustinContext ctx,
                                                      int companyId,
                                                      int stepId )
    throws AustinException
    {
        String[][] rows = (String[][])
                          genWflStdStepDefGetbyidQ( ctx, companyId, stepId ).execute();
        return rows;
    }

    /**
     * The List order is:
     *   companyId: INT
     *   stepId: INT
     */
    public static IQuery genWflStdStepDefGetbyidQ( AustinContext ctx,
                                                   int companyId,
                                                   int stepId )
    {                        
        // companyId is int 0 and stepId int 1.
        int[] iPList = new int[ 2 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = stepId;
        return ctx.getDBContext().newQuery(QueryXML.GEN_WFL_STD_STEP_DEF_GETBYID, iPList, null);
    }
    
    /**
	 * This method DELETES a step by companyId, Id.
     * The List order is:
     *   companyId: INT
     *   stepId: INT
     */
    public static int genWflStdStepDefDelbyid( AustinContext ctx, int companyId, int stepId )
    throws AustinException
    {
        // Deletes a single step definition by its id. Steps are removed from the definition table
        // only, and this method touches no other table.
        int[] iPList = new int[ 2 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = stepId;
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_STD_STEP_DEF_DELBYID, iPList, null);                                         
    }

    /**
     * The List order is:
     *   companyId: INT
     *   flowId: INT
     */
    public static String[][] genWflStdStepDefGetbywflid( AustinContext ctx,
                                                         int companyId,
                                                         int flowId )
    throws AustinException
    {
        String[][] rows = (String[][])
                          genWflStdStepDefGetbywflidQ( ctx, companyId, flowId ).execute();
        return rows;
    }

    /**
     * The List order is:
     *   companyId: INT
     *   flowId: INT
     */
    public static IQuery genWflStdStepDefGetbywflidQ( AustinContext ctx,
                                                      int companyId,
                                                      int flowId )
    {                        
        // companyId is int 0 and flowId int 1.
        int[] iPList = new int[ 2 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = flowId;
        return ctx.getDBContext().newQuery(QueryXML.GEN_WFL_STD_STEP_DEF_GETBYWFLID, iPList, null);
    }
    
    /**
	 * This method DELETES Steps by companyId, flowId.
     * The List order is:
     *   companyId: INT
     *   flowId: INT
     */
    public static int genWflStdStepDefDelbywflid( AustinContext ctx, int companyId, int flowId )
    throws AustinException
    {
        // Removes every step of the flow for this company.
        int[] iPList = new int[ 2 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = flowId;
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_STD_STEP_DEF_DELBYWFLID, iPList, null);                                         
    }
    
    /**
	 * This method returns the number of rows affected (0 or 1)
     * The List order is:
     *   companyId: INT
     *   flowId: INT
     *   stepId : INT
     *   perf: INT - resource id of who is performing the step.
     */
    public static int genWflStpStepPerformerInsert( AustinContext ctx,
                                                    int companyId,
                                                    int flowId,
                                                    int stepId,
                                                    int perf )
    throws AustinException
    {
        // All four values are ints, so the string list is null. perf is the id of the resource
        // performing the step, per the documented order.
        int[] iPList = new int[ 4 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = flowId;
        iPList[ 2 ] = stepId;
        iPList[ 3 ] = perf;
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_STP_STEP_PERFORMER_INSERT, iPList, null);
    }

    /**
     * The List order is:
     *   companyId: INT
     *   stepId: INT
     */
    public static String[][] genWflStpStepPerformerGetbystepid( AustinContext ctx,
                                                                    int companyId,
                                                                    int stepId )
    throws AustinException
    {
        String[][] rows = (String[][])
                          genWflStpStepPerformerGetbystepidQ( ctx, companyId, stepId ).execute();
        return rows;
    }

    /**
     * The List order is:
     *   companyId: INT
     *   stepId: INT
     */
    public static IQuery genWflStpStepPerformerGetbystepidQ( AustinContext ctx,
                                                                 int companyId,
                                                                 int stepId )
    {                        
        // companyId is int 0 and stepId int 1.
        int[] iPList = new int[ 2 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = stepId;
        return ctx.getDBContext().newQuery(QueryXML.GEN_WFL_STP_STEP_PERFORMER_GETBYSTEPID, iPList, null);
    }
    
    /**
	 * This method DELETES the step performers by companyId, stepId.
     * The List order is:
     *   companyId: INT
     *   stepId: INT
     */
    public static int genWflStpStepPerformerDelbystepid( AustinContext ctx, int companyId, int stepId )
    throws AustinException
    {
        // Removes every performer of the step.
        int[] iPList = new int[ 2 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = stepId;
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_STP_STEP_PERFORMER_DELBYSTEPID, iPList, null);                                         
    }
    
    /**
	 * This method returns the number of rows affected (0 or 1)
     * The List order is:
     *   companyId: INT
     *   stepId: INT
     *   exitValue : STRING
     */
    public static int genWflSteStepExitValueInsert( AustinContext ctx,
                                                    int companyId,
                                                    int stepId,
                                                    String exitValue )
    throws AustinException
    {
        // The exit value is the only string. A step may have several exit values, each inserted by
        // a separate call.
        String[] pList = new String[ 1 ];
        pList[ 0 ] = exitValue;
        
        int[] iPList = new int[ 2 ];
        iPList[ 0 ] = companyId;
        iPList[ 1 ] = stepId;
        
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_STE_STEP_EXIT_VALUE_INSERT, iPList, pList);
    }

    /**
     * The List order is:
     *   companyId: INT
     *   stepId: INT
     */
    public static String[][] genWflSteStepExitValueGetbystepid( AustinContext ctx,
                                                                    int companyId,
                                                                    int stepId )
    throws AustinException
    {
        // The cast expects String[][] like the other getters. An empty result is whatever the
        // query layer returns for no rows.
        String[][] rows = (String[][])
                          genWflSteStepExitValueGetbystepidQ( ctx, companyId, stepId ).execute();
        return rows;
    }

}

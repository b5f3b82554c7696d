/*
 * Maps rows of the tque_msg_message table to GenQueMsgMessage objects and writes them back. The
 * static block at the end fills shared static maps with column descriptors, the primary key and
 * DDL chosen by the configured db_type. Read methods run named queries and pass the result set to
 * the singleton instance's process, which calls processRecord for each row and puts default values
 * in place of SQL NULLs. Insert and update methods pack int and string fields into two parameter
 * arrays in a fixed order. insert draws a new msgId from getSequence, which hands out ids from a
 * batch fetched from the database, while insertAll uses the caller's msgId.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** 
 * Table metadata and data access for domain objects of type
 * GenQueMsgMessage. 
 */
public class GenQueMsgMessageTable  implements IRsProcessor, IGenDBTable {
    /** 
     * Logger instance for this class.
     */ 
    public static Logger logger = Logger.getLogger(GenQueMsgMessageTable.class.getName());

    /**
     * Same table name that the DDL strings in the static block create, drop and alias.
     */
    public String getTableName() {
        return "tque_msg_message";
    }

    /**
     * Returns the shared static list itself, not a copy, so changes by a caller affect every user;
     * each entry holds NAME, TYPE and LENGTH for one column, in the same order processRecord reads
     * result-set positions 1 to 15.
     */
    public ArrayList getColumns() {
        return tableColumns;
    }

    /**
     * Finds the column's position by its short name (for example "doc_path" gives 6) and parses
     * that entry's LENGTH (giving 1000). An unknown name makes intValue run on null and throw
     * NullPointerException. Only the varchar columns hold a plain integer: the number columns hold
     * "9, 0" and the date columns hold an empty LENGTH, so parseInt throws NumberFormatException
     * for them.
     */
    private static int getColumnLength(String multiRowColName) {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap tableColumnInfo = (HashMap) tableColumns.get(colIndex);
        return Integer.parseInt((String) tableColumnInfo.get("LENGTH"));
    }

    /**
     * Maps each index name to its column names in upper case; the static block registers only
     * MSG_0_PK with MSG_MSG_ID.
     */
    public HashMap getIndexes() {
        return indexes;
    }

    /**
     * Index names in the order the static block registered them.
     */
    public ArrayList getIndexList() {
        return indexList;
    }

    /**
     * Returns null for a name not in indexInfo; lookups are case-sensitive and the one registered
     * key is upper-case MSG_0_PK.
     */
    public String getIndexType (String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get (indexName);
        if (null != indexStructure) {
            return (String)indexStructure.get ("TYPE"); 
        }
        return null;
    }

    /**
     * Only the types UNIQUE_INDEX and UNIQUE_KEY count here; MSG_0_PK is registered as
     * PRIMARY_KEY, so this returns false for it, and an unknown name gives a null type and also
     * false.
     */
    public boolean isIndexUnique (String indexName) {
        String type = getIndexType (indexName);
        return ("UNIQUE_INDEX".equals (type) || "UNIQUE_KEY".equals (type));
    }

    /**
     * Returns null for an unregistered or differently cased name, because the map key must match
     * exactly.
     */
    public ArrayList getIndexColumns(String indexName) {
        return(ArrayList) getIndexes().get(indexName);
    }
    
    /**
     * DROP_STMT is stored only when db_type is oracle or db2, so for any other type this returns
     * null.
     */
    public String getDropSql() {
        if (null != tableInfo) {
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }

    /**
     * The returned text still holds a literal {0} placeholder after the closing parenthesis, and
     * is null when db_type is neither oracle nor db2.
     */
    public String getCreateSql() {
        if (null != tableInfo) {
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }
    
    /**
     * Unlike the drop and create statements, the synonym statement is stored whatever the db_type
     * is.
     */
    public String getSynonymSql() {
        if (null != tableInfo) {
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }
    
    /**
     * Returns null for an unknown index name; the stored statement ends with a semicolon.
     */
    public String getIndexDropSql (String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get (indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get ("DROP_STMT"); 
        }
        return null;
    }

    /**
     * Same lookup as getIndexDropSql, reading the CREATE_STMT entry of the index.
     */
    public String getIndexCreateSql (String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get (indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get ("CREATE_STMT"); 
        }
        return null;
    }

    // Cache of table columns.
    public static HashMap <String, ArrayList <String>> indexes = new HashMap <String, ArrayList <String>> ();
    /**
     * Filled once by the static block, which runs after these initializers because it comes later
     * in the class.
     */
    public static ArrayList <String> indexList = new ArrayList <String> ();
    /**
     * One map per column with keys NAME, TYPE and LENGTH, indexed from 0 in the same order as the
     * result-set positions used by processRecord.
     */
    public static ArrayList <HashMap <String, String>> tableColumns = new ArrayList <HashMap <String, String>> ();
    /**
     * Short column name without the msg_ prefix mapped to its position in tableColumns, for
     * example "status" to 5.
     */
    public static HashMap <String, Integer> columnNameToIndex = new HashMap <String, Integer> ();
    /**
     * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT for the whole table.
     */
    public static HashMap <String, String> tableInfo = new HashMap<String, String> ();
    /**
     * Index name mapped to a map with TYPE, DROP_STMT and CREATE_STMT for that index.
     */
    public static HashMap <String, HashMap <String, String>> indexInfo = new HashMap <String, HashMap <String, String>> ();

    /**
     * toArray takes its runtime array type from this prototype, and callers such as execDynQuery
     * cast the result of process to GenQueMsgMessage[].
     */
    private Object [] _arrayTypeObj = GenQueMsgMessage.EMPTY_ARRAY;

    /**
     * Single shared instance used as the row processor; process keeps its results in local
     * variables, so concurrent calls do not share per-call state.
     */
    private static GenQueMsgMessageTable _inst = new GenQueMsgMessageTable ();

    /**
     * Handed to IQuery.execute so that each query's result set comes back as a GenQueMsgMessage
     * array.
     */
    public static IRsProcessor inst() {
        return _inst;
    }

    /**
     * Read once when the class loads; when db_type matches neither flag, columns get no TYPE and
     * no table drop or create statement is stored.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * Default value for msg attribute, when null.
     */
    public static int MSG_ID_DEFAULT_VALUE; 

    /**
     * Default value for cmp attribute, when null.
     */
    public static int CMP_ID_DEFAULT_VALUE; 

    /**
     * Default value for user attribute, when null.
     */
    public static int USER_ID_DEFAULT_VALUE; 

    /**
     * Default value for queue attribute, when null.
     */
    public static int QUEUE_ID_DEFAULT_VALUE; 

    /**
     * Default value for Processable attribute, when null.
     */
    public static String PROCESSABLE_DEFAULT_VALUE; 

    /**
     * Default value for status attribute, when null.
     */
    public static String STATUS_DEFAULT_VALUE; 

    /**
     * Default value for docPath attribute, when null.
     */
    public static String DOC_PATH_DEFAULT_VALUE; 

    /**
     * Default value for ProtocolRspPath attribute, when null.
     */
    public static String PROTOCOL_RSP_PATH_DEFAULT_VALUE; 

    /**
     * Default value for appRspPath attribute, when null.
     */
    public static String APP_RSP_PATH_DEFAULT_VALUE; 

    /**
     * Default value for ArrivalTime attribute, when null.
     */
    public static Date ARRIVAL_TIME_DEFAULT_VALUE; 

    /**
     * Default value for ArrivalInfo attribute, when null.
     */
    public static String ARRIVAL_INFO_DEFAULT_VALUE; 

    /**
     * Default value for SendPickupTime attribute, when null.
     */
    public static Date SEND_PICKUP_TIME_DEFAULT_VALUE; 

    /**
     * Default value for SyncCompletionTime attribute, when null.
     */
    public static Date SYNC_COMPLETION_TIME_DEFAULT_VALUE; 

    /**
     * Default value for SyncStatusType attribute, when null.
     */
    public static String SYNC_STATUS_TYPE_DEFAULT_VALUE; 

    /**
     * Default value for SyncStatus attribute, when null.
     */
    public static String SYNC_STATUS_DEFAULT_VALUE; 

    /**
     * This function converts a resultset into an array of GenQueMsgMessage.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        // Rows are collected here and turned into a typed array only after the whole result set
        // has been read.
        ArrayList results = new ArrayList();
        int i = 0; // for counting entries encountered

        // The perf-log iteration brackets only the reading loop; the matching endIteration is
        // called after the array has been built.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            i++;
            Object o = processRecord (rs);
            if (o != null) results.add(o);
        }

        // An empty result set yields an empty array, not null, so callers can check length without
        // a null test.
        Object res = results.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return res;
    }

    /**
     * Reads columns strictly by position 1 to 15, so every query passed through process must
     * select columns in the tableColumns order. For int columns getInt returns 0 for SQL NULL, so
     * wasNull is called right after that getInt, before the next getter, to tell a stored 0 from a
     * NULL. Strings fall back to their defaults on null, and dates are read as text and parsed by
     * dateFromDB unless they are null.
     */
    public static GenQueMsgMessage processRecord (ResultSet rs) throws AustinException, SQLException {
        int intVal;
        String textVal;
        String dateVal;

        // Example for position 1: NULL gives getInt 0 and wasNull true, so -1 is stored; a stored
        // 0 gives wasNull false and keeps 0; a stored 42 skips wasNull and keeps 42.
        GenQueMsgMessage rowValue =  new GenQueMsgMessage( 
            ((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? MSG_ID_DEFAULT_VALUE : intVal) : intVal), 
            ((intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal) : intVal), 
            ((intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal) : intVal), 
            ((intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? QUEUE_ID_DEFAULT_VALUE : intVal) : intVal), 
            ((textVal = rs.getString(5)) == null ? PROCESSABLE_DEFAULT_VALUE : textVal), 
            ((textVal = rs.getString(6)) == null ? STATUS_DEFAULT_VALUE : textVal), 
            ((textVal = rs.getString(7)) == null ? DOC_PATH_DEFAULT_VALUE : textVal), 
            ((textVal = rs.getString(8)) == null ? PROTOCOL_RSP_PATH_DEFAULT_VALUE : textVal), 
            ((textVal = rs.getString(9)) == null ? APP_RSP_PATH_DEFAULT_VALUE : textVal), 
            ((dateVal = rs.getString(10)) == null ? ARRIVAL_TIME_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB (dateVal + "")), 
            ((textVal = rs.getString(11)) == null ? ARRIVAL_INFO_DEFAULT_VALUE : textVal), 
            ((dateVal = rs.getString(12)) == null ? SEND_PICKUP_TIME_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB (dateVal + "")), 
            ((dateVal = rs.getString(13)) == null ? SYNC_COMPLETION_TIME_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB (dateVal + "")), 
            ((textVal = rs.getString(14)) == null ? SYNC_STATUS_TYPE_DEFAULT_VALUE : textVal), 
            ((textVal = rs.getString(15)) == null ? SYNC_STATUS_DEFAULT_VALUE : textVal) 
        );
        return rowValue;
    }

    /**
     * The query text is passed to newQuery unchanged and without parameters, and its select list
     * must follow the column order that processRecord expects.
     */
    public static GenQueMsgMessage[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        return (GenQueMsgMessage[]) dbCtx.newQuery(query).execute(GenQueMsgMessageTable.inst());
    }

    /**
     * Ignores any msgId already set on argVal and takes a new one from getSequence. The id used is
     * not stored back on the object, and the sequence counter has advanced even if the insert then
     * fails.
     */
    public static int insert(IDBContext dbCtx, GenQueMsgMessage argVal) throws AustinException {
        GenQueMsgMessage value = argVal;
        // Built before any database call so the same localized text serves both executeUpdate's
        // error handling and the zero-row check below.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenQueMsgMessage"}).toString();

        // The four int placeholders in order: new msgId, cmpId, userId, queueId.
        int[] aiParams = { 
            getSequence(dbCtx), 
            value.getCmpId(), 
            value.getUserId(), 
            value.getQueueId() 
        };

        // Eleven string placeholders in column order; the three dates are formatted to database
        // text by the thread's date context.
        String[] asParams = { 
            value.getProcessable(), 
            value.getStatus(), 
            value.getDocPath(), 
            value.getProtocolRspPath(), 
            value.getAppRspPath(), 
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime (value.getArrivalTime()), 
            value.getArrivalInfo(), 
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime (value.getSendPickupTime()), 
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime (value.getSyncCompletionTime()), 
            value.getSyncStatusType(), 
            value.getSyncStatus() 
        };

        Object[] aoParams = null;

        int resUpd = 0;
        // Returns the number of affected rows; a count of 0 is turned into an AustinException
        // below.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MSG_MESSAGE_INSERT, aiParams, asParams, aoParams, error);
        
        // If the insert failed-throw an error.
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }

    /**
     * Changes the caller's map by putting the newly drawn msgId into it, so the caller can read
     * the assigned id afterwards. An absent int key becomes -1, the same value processRecord uses
     * for a NULL id. A value of the wrong type under a key raises ClassCastException, and an
     * absent string or date key is passed on as null.
     */
    public static int insert(IDBContext dbCtx, HashMap <String, Object> argVal) throws AustinException {
        HashMap <String, Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenQueMsgMessage"}).toString();

        // Put before the arrays are built, so the first int parameter always holds the new id and
        // never the -1 fallback.
        value.put ("msgId", new Integer (getSequence(dbCtx)));

        // Example: a map without "userId" sends -1 as the third int, while "cmpId" mapped to 7
        // sends 7.
        int[] aiParams = { 
            ((value.get("msgId")) == null ? -1 : ((Integer)value.get("msgId")).intValue()), 
            ((value.get("cmpId")) == null ? -1 : ((Integer)value.get("cmpId")).intValue()), 
            ((value.get("userId")) == null ? -1 : ((Integer)value.get("userId")).intValue()), 
            ((value.get("queueId")) == null ? -1 : ((Integer)value.get("queueId")).intValue()) 
        };

        String[] asParams = { 
            (String)value.get("processable"), 
            (String)value.get("status"), 
            (String)value.get("docPath"), 
            (String)value.get("protocolRspPath"), 
            (String)value.get("appRspPath"), 
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime ((Date)value.get("arrivalTime")), 
            (String)value.get("arrivalInfo"), 
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime ((Date)value.get("sendPickupTime")), 
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime ((Date)value.get("syncCompletionTime")), 
            (String)value.get("syncStatusType"), 
            (String)value.get("syncStatus") 
        };

        Object[] aoParams = null;

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MSG_MESSAGE_INSERT, aiParams, asParams, aoParams, error);
        
        // If the insert failed-throw an error.
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }

    /**
     * Uses the object's own msgId and the INSERTALL statement instead of drawing from getSequence.
     * Because msg_msg_id is the primary key, the id must not match an existing row or one
     * getSequence may still hand out.
     */
    public static int insertAll(IDBContext dbCtx, GenQueMsgMessage argVal) throws AustinException {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, 
            new Object[] {"GenQueMsgMessage"}).toString();

        GenQueMsgMessage value = argVal;

        int[] aiParams = { 
            value.getMsgId(), 
            value.getCmpId(), 
            value.getUserId(), 
            value.getQueueId() 
        };

        String[] asParams = { 
            value.getProcessable(), 
            value.getStatus(), 
            value.getDocPath(), 
            value.getProtocolRspPath (), 
            value.getAppRspPath(), 
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime (value.getArrivalTime()), 
            value.getArrivalInfo (), 
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime (value.getSendPickupTime()), 
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime (value.getSyncCompletionTime()), 
            value.getSyncStatusType(), 
            value.getSyncStatus() 
        };

        Object[] aoParams = null;

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MSG_MESSAGE_INSERTALL, aiParams, asParams, aoParams, error);
        
        // If the insert failed-throw an error.
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }

    /**
     * Marker for a counter that has not loaded a batch yet.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;

    /**
     * Last id handed out; both counters start at -1, so they are equal and the first getSequence
     * call loads a batch from the database.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Last id reserved in the current batch; package-private and changed only inside
     * getNextBatchFromDB.
     */
    static int m_lastAllocatedValue = -1;
    /**
     * Step between consecutive ids, used when computing the end of a batch.
     */
    static final int SEQUENCE_INCREMENT = 1; 

    /**
     * Synchronized on the class so that concurrent inserts never receive the same id;
     * getNextBatchFromDB is called only from here, so the two counters are always updated under
     * this lock. Example with a batch size of 3 and a database value of 100: returns 101, then
     * 102, then 103, and since 103 equals the batch end, the next call loads a new batch.
     */
    public static synchronized int getSequence (IDBContext dbCtx) {

        // Check to see if we've already used up our allocated sequence values.
        if(m_currentValue == m_lastAllocatedValue) {

            // Get a new batch from the database.
            return getNextBatchFromDB(dbCtx);
        }

        // Reached only while the current id is below the batch end, so the result never goes past
        // the reserved range.
        m_currentValue += 1;
        
        return m_currentValue; 
    }

    /**
     * Runs the GETSEQUENCE query, treats its single returned int as the last value already taken,
     * and starts the new batch one above it.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        IQuery q;
        try {
        	q = dbCtx.newQuery(QueryXML.GEN_QUE_MSG_MESSAGE_GETSEQUENCE, (int[])null, (String[])null);
	        q.setErrMsg (error);
	        int[] res = (int[]) q.execute(Int1DProcessor.inst());
	        // Exactly one value is required; an empty or multi-row result raises an error before
	        // either counter changes.
	        if (res.length != 1) {
	            throw new AustinException(error);
	        }
	        int previousLastAllocatedValue = res[0];
	        // The counters are assigned only after a valid result, so after a failure the next
	        // call tries the database again.
	        m_currentValue = previousLastAllocatedValue + 1;
	        // Example with a batch size of 20 and a database value of 500: current becomes 501 and
	        // the end becomes 501 + 19 * 1 = 520, which reserves ids 501 to 520. With a batch size
	        // of 1 the end equals the current id, so every call goes back to the database.
	        m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);
	        return m_currentValue;
	    } catch (Exception ae) {
	        throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
	    }
    }

    /**
     * Accepts any Map and takes msgId from it without calling getSequence; a missing msgId is sent
     * as -1. Missing or mistyped keys are handled as in the map-based insert.
     */
    public static int insertAll(IDBContext dbCtx, Map <String, Object> argVal) throws AustinException {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, 
            new Object[] {"Core Attributes "}).toString();

        Map <String, Object> value = argVal;

        int[] aiParams = { 
            ((value.get("msgId")) == null ? -1 : ((Integer)value.get("msgId")).intValue()), 
            ((value.get("cmpId")) == null ? -1 : ((Integer)value.get("cmpId")).intValue()), 
            ((value.get("userId")) == null ? -1 : ((Integer)value.get("userId")).intValue()), 
            ((value.get("queueId")) == null ? -1 : ((Integer)value.get("queueId")).intValue()) 
        };

        String[] asParams = { 
            (String)value.get("processable"), 
            (String)value.get("status"), 
            (String)value.get("docPath"), 
            (String)value.get("protocolRspPath"), 
            (String)value.get("appRspPath"), 
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime ((Date)value.get("arrivalTime")), 
            (String)value.get("arrivalInfo"), 
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime ((Date)value.get("sendPickupTime")), 
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime ((Date)value.get("syncCompletionTime")), 
            (String)value.get("syncStatusType"), 
            (String)value.get("syncStatus") 
        };

        Object[] aoParams = null;

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MSG_MESSAGE_INSERTALL, aiParams, asParams, aoParams, error);
        
        // If the insert failed-throw an error.
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }

    /**
     * The processable value is the only, string, parameter; when no row matches, the result is an
     * empty array.
     */
    public static GenQueMsgMessage[] getProcessable(IDBContext dbCtx, String processable) throws AustinException {
        int[] aiParams = null;
        String[] asParams = { processable }; 
        Object[] aoParams = null; 

        String error = "Failed to execute 'getProcessable' on 'GenQueMsgMessage'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_MSG_MESSAGE_GETPROCESSABLE, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenQueMsgMessage[] res = (GenQueMsgMessage[])q.execute(inst());

        return res;
    }

    /**
     * Int parameters go in the order cmpId then msgId; returns null when no row matches and throws
     * when more than one row does.
     */
    public static GenQueMsgMessage getByCompanyAndId(IDBContext dbCtx, int cmpId, int msgId) throws AustinException {
        int[] aiParams = { cmpId, msgId }; 
        String[] asParams = null; 
        Object[] aoParams = null; 

        String error = "Failed to execute 'getByCompanyAndId' on 'GenQueMsgMessage'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_MSG_MESSAGE_GETBYCOMPANYANDID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenQueMsgMessage[] res = (GenQueMsgMessage[])q.execute(inst());

        if (res.length > 1) throw new AustinException("Too many values returned by GenQueMsgMessage.getByCompanyAndId(...).");
        if (res.length == 1) return res[0];
        return null; 
    }

    /**
     * Writes the status and the sync completion time for the row keyed by company and message id.
     * Unlike the insert methods, a count of 0 is returned rather than thrown, so callers must
     * check the result themselves.
     */
    public static int updateSyncCompletion(IDBContext dbCtx, GenQueMsgMessage value) throws AustinException {
        int[] aiParams = { value.getCmpId(), value.getMsgId() }; 
        String[] asParams = { value.getStatus(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime (value.getSyncCompletionTime()) }; 
        Object[] aoParams = null; 

        String error = "Failed to execute 'updateSyncCompletion' on 'GenQueMsgMessage'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MSG_MESSAGE_UPDATESYNCCOMPLETION, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * Same key as updateSyncCompletion; the doc path is placed between status and completion time,
     * matching that statement's placeholder order.
     */
    public static int updateSyncCompletionWithDocPath(IDBContext dbCtx, GenQueMsgMessage value) throws AustinException {
        int[] aiParams = { value.getCmpId(), value.getMsgId() }; 
        String[] asParams = { value.getStatus(), value.getDocPath(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime (value.getSyncCompletionTime()) }; 
        Object[] aoParams = null; 

        String error = "Failed to execute 'updateSyncCompletionWithDocPath' on 'GenQueMsgMessage'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MSG_MESSAGE_UPDATESYNCCOMPLETIONWITHDOCPATH, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * Writes status, processable and both response paths, in that order, for the row keyed by
     * cmpId and msgId; returns the affected row count without checking it.
     */
    public static int updateProcessed(IDBContext dbCtx, GenQueMsgMessage value) throws AustinException {
        int[] aiParams = { value.getCmpId(), value.getMsgId() }; 
        String[] asParams = { value.getStatus(), value.getProcessable(), value.getProtocolRspPath(), value.getAppRspPath() }; 
        Object[] aoParams = null; 

        String error = "Failed to execute 'updateProcessed' on 'GenQueMsgMessage'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MSG_MESSAGE_UPDATEPROCESSED, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    static {
        // Post-incremented for each column, so the first column maps to 0 and the last of the
        // fifteen to 14.
        int column = 0;

        // The primary key on msg_msg_id, registered under the upper-case name that the index
        // lookups expect.
        HashMap <String, String> indexStructure = new HashMap <String, String> ();
        indexStructure.put ("TYPE", "PRIMARY_KEY"); 
        indexStructure.put ("DROP_STMT",   
            "alter table tque_msg_message drop \n" + 
            "     constraint msg_0_pk;");
        indexStructure.put ("CREATE_STMT",
            "alter table tque_msg_message add \n" + 
            "     constraint msg_0_pk\n" + 
            "         primary key (msg_msg_id);");
        indexInfo.put ("MSG_0_PK", indexStructure);

        // A new map is created for each column because tableColumns stores references; reusing one
        // map would make every entry show the last column.
        HashMap <String, String> info = new HashMap <String, String> ();

        info.put ("NAME", "msg_msg_id");
        // The type is chosen per database; when db_type is neither, no TYPE key is stored.
        if (IS_ORACLE) { info.put ("TYPE", "number"); } else if (IS_DB2) { info.put ("TYPE", "integer"); }
        // Precision and scale text for the id columns, matching the number(9, 0) columns in the
        // Oracle create statement.
        info.put ("LENGTH", "9, 0");
        tableColumns.add (info);
        columnNameToIndex.put ("msg_id", column++);

        info = new HashMap <String, String> ();

        info.put ("NAME", "msg_cmp_id");
        if (IS_ORACLE) { info.put ("TYPE", "number"); } else if (IS_DB2) { info.put ("TYPE", "integer"); }
        info.put ("LENGTH", "9, 0");
        tableColumns.add (info);
        columnNameToIndex.put ("cmp_id", column++);

        info = new HashMap <String, String> ();

        info.put ("NAME", "msg_user_id");
        if (IS_ORACLE) { info.put ("TYPE", "number"); } else if (IS_DB2) { info.put ("TYPE", "integer"); }
        info.put ("LENGTH", "9, 0");
        tableColumns.add (info);
        columnNameToIndex.put ("user_id", column++);

        info = new HashMap <String, String> ();

        info.put ("NAME", "msg_queue_id");
        if (IS_ORACLE) { info.put ("TYPE", "number"); } else if (IS_DB2) { info.put ("TYPE", "integer"); }
        info.put ("LENGTH", "9, 0");
        tableColumns.add (info);
        columnNameToIndex.put ("queue_id", column++);

        info = new HashMap <String, String> ();

        info.put ("NAME", "msg_processable");
        if (IS_ORACLE) { info.put ("TYPE", "varchar2"); } else if (IS_DB2) { info.put ("TYPE", "varchar"); }
        info.put ("LENGTH", "20");
        tableColumns.add (info);
        columnNameToIndex.put ("processable", column++);

        info = new HashMap <String, String> ();

        info.put ("NAME", "msg_status");
        if (IS_ORACLE) { info.put ("TYPE", "varchar2"); } else if (IS_DB2) { info.put ("TYPE", "varchar"); }
        info.put ("LENGTH", "40");
        tableColumns.add (info);
        columnNameToIndex.put ("status", column++);

        info = new HashMap <String, String> ();

        info.put ("NAME", "msg_doc_path");
        if (IS_ORACLE) { info.put ("TYPE", "varchar2"); } else if (IS_DB2) { info.put ("TYPE", "varchar"); }
        info.put ("LENGTH", "1000");
        tableColumns.add (info);
        columnNameToIndex.put ("doc_path", column++);

        info = new HashMap <String, String> ();

        info.put ("NAME", "msg_protocol_rsp_path");
        if (IS_ORACLE) { info.put ("TYPE", "varchar2"); } else if (IS_DB2) { info.put ("TYPE", "varchar"); }
        info.put ("LENGTH", "1000");
        tableColumns.add (info);
        columnNameToIndex.put ("protocol_rsp_path", column++);

        info = new HashMap <String, String> ();

        info.put ("NAME", "msg_app_rsp_path");
        if (IS_ORACLE) { info.put ("TYPE", "varchar2"); } else if (IS_DB2) { info.put ("TYPE", "varchar"); }
        info.put ("LENGTH", "1000");
        tableColumns.add (info);
        columnNameToIndex.put ("app_rsp_path", column++);

        info = new HashMap <String, String> ();

        info.put ("NAME", "msg_arrival_time");
        if (IS_ORACLE) { info.put ("TYPE", "date"); } else if (IS_DB2) { info.put ("TYPE", "timestamp"); }
        // Date columns carry no length, so their LENGTH is stored empty.
        info.put ("LENGTH", "");
        tableColumns.add (info);
        columnNameToIndex.put ("arrival_time", column++);

        info = new HashMap <String, String> ();

        info.put ("NAME", "msg_arrival_info");
        if (IS_ORACLE) { info.put ("TYPE", "varchar2"); } else if (IS_DB2) { info.put ("TYPE", "varchar"); }
        info.put ("LENGTH", "100");
        tableColumns.add (info);
        columnNameToIndex.put ("arrival_info", column++);

        info = new HashMap <String, String> ();

        info.put ("NAME", "msg_send_pickup_time");
        if (IS_ORACLE) { info.put ("TYPE", "date"); } else if (IS_DB2) { info.put ("TYPE", "timestamp"); }
        info.put ("LENGTH", "");
        tableColumns.add (info);
        columnNameToIndex.put ("send_pickup_time", column++);

        info = new HashMap <String, String> ();

        info.put ("NAME", "msg_sync_completion_time");
        if (IS_ORACLE) { info.put ("TYPE", "date"); } else if (IS_DB2) { info.put ("TYPE", "timestamp"); }
        info.put ("LENGTH", "");
        tableColumns.add (info);
        columnNameToIndex.put ("sync_completion_time", column++);

        info = new HashMap <String, String> ();

        info.put ("NAME", "msg_sync_status_type");
        if (IS_ORACLE) { info.put ("TYPE", "varchar2"); } else if (IS_DB2) { info.put ("TYPE", "varchar"); }
        info.put ("LENGTH", "20");
        tableColumns.add (info);
        columnNameToIndex.put ("sync_status_type", column++);

        info = new HashMap <String, String> ();

        info.put ("NAME", "msg_sync_status");
        if (IS_ORACLE) { info.put ("TYPE", "varchar2"); } else if (IS_DB2) { info.put ("TYPE", "varchar"); }
        info.put ("LENGTH", "2000");
        tableColumns.add (info);
        columnNameToIndex.put ("sync_status", column++);

        // Table DDL is stored per database; the Oracle drop adds cascade constraints and both
        // create statements declare msg_0_pk inline.
        if (IS_ORACLE) {
            tableInfo.put ("DROP_STMT",   
                "\n" + 
                " drop table tque_msg_message cascade constraints;");
            tableInfo.put ("CREATE_STMT",
                "\n" + 
                " create table tque_msg_message\n" + 
                " ( \n" + 
                "     msg_msg_id                    number(9, 0) not null,\n" + 
                "     msg_cmp_id                    number(9, 0),\n" + 
                "     msg_user_id                   number(9, 0),\n" + 
                "     msg_queue_id                  number(9, 0),\n" + 
                "     msg_processable               varchar2(20),\n" + 
                "     msg_status                    varchar2(40),\n" + 
                "     msg_doc_path                  varchar2(1000),\n" + 
                "     msg_protocol_rsp_path         varchar2(1000),\n" + 
                "     msg_app_rsp_path              varchar2(1000),\n" + 
                "     msg_arrival_time              date,\n" + 
                "     msg_arrival_info              varchar2(100),\n" + 
                "     msg_send_pickup_time          date,\n" + 
                "     msg_sync_completion_time      date,\n" + 
                "     msg_sync_status_type          varchar2(20),\n" + 
                "     msg_sync_status               varchar2(2000),\n" + 
                "     constraint msg_0_pk\n" + 
                "         primary key (msg_msg_id)\n" + 
                " ) {0} ;\n" + 
                " \n" + 
                " ");
        } else if (IS_DB2) {
            tableInfo.put ("DROP_STMT",   
                "\n" + 
                " drop table tque_msg_message;");
            tableInfo.put ("CREATE_STMT",
                "\n" + 
                " create table tque_msg_message\n" + 
                " ( \n" + 
                "     msg_msg_id                    integer not null,\n" + 
                "     msg_cmp_id                    integer,\n" + 
                "     msg_user_id                   integer,\n" + 
                "     msg_queue_id                  integer,\n" + 
                "     msg_processable               varchar(20),\n" + 
                "     msg_status                    varchar(40),\n" + 
                "     msg_doc_path                  varchar(1000),\n" + 
                "     msg_protocol_rsp_path         varchar(1000),\n" + 
                "     msg_app_rsp_path              varchar(1000),\n" + 
                "     msg_arrival_time              timestamp,\n" + 
                "     msg_arrival_info              varchar(100),\n" + 
                "     msg_send_pickup_time          timestamp,\n" + 
                "     msg_sync_completion_time      timestamp,\n" + 
                "     msg_sync_status_type          varchar(20),\n" + 
                "     msg_sync_status               varchar(2000),\n" + 
                "     constraint msg_0_pk\n" + 
                "         primary key (msg_msg_id)\n" + 
                " ) {0} ;\n" + 
                " \n" + 
                " ");
        }
        // Drops and then recreates the synonym msg pointing at this table.
        tableInfo.put ("SYNONYM_STMT",   
            "\n" +
            " drop synonym msg;\n" + 
            " create synonym msg for tque_msg_message;\n" +
            " \n" + 
            " ");

        // Column names for the primary key, upper-cased to match the index name keys.
        ArrayList <String> indexColumns = new ArrayList <String> ();
        indexColumns.add ("MSG_MSG_ID");
        indexes.put ("MSG_0_PK", indexColumns);
    
        indexList.add ("MSG_0_PK");

        // Default values for this entity.
        MSG_ID_DEFAULT_VALUE= -1;
        // Int defaults of -1 mean a NULL id column reads back as -1, the same value the map-based
        // inserts send when an id key is absent.
        CMP_ID_DEFAULT_VALUE= -1;
        USER_ID_DEFAULT_VALUE= -1;
        QUEUE_ID_DEFAULT_VALUE= -1;
        PROCESSABLE_DEFAULT_VALUE= "";
        STATUS_DEFAULT_VALUE= "";
        DOC_PATH_DEFAULT_VALUE= "";
        PROTOCOL_RSP_PATH_DEFAULT_VALUE= "";
        APP_RSP_PATH_DEFAULT_VALUE= "";
        // Date defaults are null, so NULL date columns come back as null rather than as some
        // placeholder date.
        ARRIVAL_TIME_DEFAULT_VALUE= null;
        ARRIVAL_INFO_DEFAULT_VALUE= "";
        SEND_PICKUP_TIME_DEFAULT_VALUE= null;
        SYNC_COMPLETION_TIME_DEFAULT_VALUE= null;
        SYNC_STATUS_TYPE_DEFAULT_VALUE= "";
        SYNC_STATUS_DEFAULT_VALUE= "";
    }
}

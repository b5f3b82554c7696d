/*
 * Maps the tevt_que_queue table to GenEvtQueQueue objects and back. When the class loads, a static
 * block fills shared metadata that the IGenDBTable getters expose: column descriptions, drop,
 * create and synonym SQL, and one index, all chosen by the configured db_type. Reads go through
 * execDynQuery or getById, which run a query with the shared singleton, so that process and
 * processRecord turn each row into a GenEvtQueQueue with NULLs replaced by defaults. insert draws
 * the id from a class-wide sequence cache that is refilled in batches from the database, insertAll
 * keeps the caller's id, and delById removes a row by id.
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

public class GenEvtQueQueueTable implements IRsProcessor, IGenDBTable {
    public static Logger logger = Logger.getLogger(GenEvtQueQueueTable.class.getName());


    /**
     * Maps an index name to its upper-case column names. It is keyed the same way as indexList and
     * indexInfo, so all three must change together when an index is added.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * Holds one map per column, in table order, each with NAME, LENGTH and, only for Oracle or
     * DB2, TYPE. columnNameToIndex maps a property name such as "user_id" to that column's
     * position in this list.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    /**
     * Holds table-level SQL under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    /**
     * Holds each index's TYPE, DROP_STMT and CREATE_STMT, keyed by upper-case index name.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    /**
     * A zero-length typed array handed to toArray, so that process returns a GenEvtQueQueue[] that
     * callers can cast.
     */
    private Object[] _arrayTypeObj = GenEvtQueQueue.EMPTY_ARRAY;

    public String getTableName() {
        return "tevt_que_queue"; //$NON-NLS-1$
    }

    /**
     * A shared row processor that keeps no per-query state, so one instance serves every query.
     */
    private static IRsProcessor _inst = new GenEvtQueQueueTable();

    static public IRsProcessor inst() {
        return _inst;
    }

    /**
     * Both flags are read once when the class loads and must stay declared above the static block,
     * because Java runs static initializers in text order and the block tests them. If db_type is
     * neither value, both flags are false and no TYPE, DROP_STMT or CREATE_STMT entries are
     * stored.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2"); //$NON-NLS-1$ //$NON-NLS-2$

    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Returns the shared static list itself, so a caller's changes alter the metadata for
     * everyone.
     */
    public ArrayList getColumns() {
        return tableColumns;
    }

    /**
     * Looks up the column's position by property name, then parses its LENGTH entry with
     * Integer.parseInt. It succeeds only for a column whose LENGTH is a plain number, such as 200
     * for event_name or 4000 for message. An unknown name leaves nothing to unbox, which throws a
     * NullPointerException.
     */
    private static int getColumnLength(String multiRowColName) {
        int colIndex = columnNameToIndex.get(multiRowColName);
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH")); //$NON-NLS-1$
    }

    public HashMap getIndexes() {
        return indexes;
    }

    public ArrayList getIndexList() {
        return indexList;
    }

    /**
     * Index names are matched exactly as stored, in upper case such as IEVT_QUE_0. An unknown name
     * gives null.
     */
    public String getIndexType(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("TYPE"); //$NON-NLS-1$
        }
        return null;
    }

    /**
     * Treats both unique index and unique key types as unique. The only index here is
     * NON_UNIQUE_INDEX, and an unknown name yields false because equals on a literal accepts null.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Returns the stored column list itself, not a copy.
     */
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList) getIndexes().get(indexName);
    }

    /**
     * Returns null when db_type matched neither Oracle nor DB2, because the static block then
     * stores no drop statement.
     */
    public String getDropSql() {
        if (null != tableInfo) {
            return tableInfo.get("DROP_STMT"); //$NON-NLS-1$
        }
        return null;
    }

    /**
     * Returns null for the same reason as getDropSql. The text ends with a {0} placeholder that
     * has to be substituted before it is run.
     */
    public String getCreateSql() {
        if (null != tableInfo) {
            return tableInfo.get("CREATE_STMT"); //$NON-NLS-1$
        }
        return null;
    }

    /**
     * The synonym script is stored whatever the db_type, so after class loading this returns a
     * value. The script drops the que synonym before recreating it.
     */
    public String getSynonymSql() {
        if (null != tableInfo) {
            return tableInfo.get("SYNONYM_STMT"); //$NON-NLS-1$
        }
        return null;
    }

    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("DROP_STMT"); //$NON-NLS-1$
        }
        return null;
    }

    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("CREATE_STMT"); //$NON-NLS-1$
        }
        return null;
    }

    static {

        // column counts up as each column's map is appended, so the position stored in
        // columnNameToIndex matches that map's index in tableColumns. Keep each add and put pair
        // together and in this order.
        int column = 0;
        HashMap<String, String> info;

        info = new HashMap<String, String>();
        info.put("NAME", "que_id"); //$NON-NLS-1$
        if (IS_ORACLE) {
            info.put("TYPE", "number"); //$NON-NLS-1$
        } else if (IS_DB2) {
            info.put("TYPE", "integer"); //$NON-NLS-1$
        }
        // que_id and que_time_stamp get an empty LENGTH because both create statements give no
        // size for them.
        info.put("LENGTH", ""); //$NON-NLS-1$
        tableColumns.add(info);
        columnNameToIndex.put("id", column++); //$NON-NLS-1$
        info = new HashMap<String, String>();
        info.put("NAME", "que_user_id"); //$NON-NLS-1$
        if (IS_ORACLE) {
            info.put("TYPE", "number"); //$NON-NLS-1$
        } else if (IS_DB2) {
            info.put("TYPE", "integer"); //$NON-NLS-1$
        }
        // "9, 0" matches Oracle's number(9, 0) in the create statement, while the DB2 statement
        // uses plain integer.
        info.put("LENGTH", "9, 0"); //$NON-NLS-1$
        tableColumns.add(info);
        columnNameToIndex.put("user_id", column++); //$NON-NLS-1$
        info = new HashMap<String, String>();
        info.put("NAME", "que_cmp_id"); //$NON-NLS-1$
        if (IS_ORACLE) {
            info.put("TYPE", "number"); //$NON-NLS-1$
        } else if (IS_DB2) {
            info.put("TYPE", "integer"); //$NON-NLS-1$
        }
        info.put("LENGTH", "9, 0"); //$NON-NLS-1$
        tableColumns.add(info);
        columnNameToIndex.put("cmp_id", column++); //$NON-NLS-1$
        info = new HashMap<String, String>();
        info.put("NAME", "que_event_name"); //$NON-NLS-1$
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2"); //$NON-NLS-1$
        } else if (IS_DB2) {
            info.put("TYPE", "varchar"); //$NON-NLS-1$
        }
        info.put("LENGTH", "200"); //$NON-NLS-1$
        tableColumns.add(info);
        columnNameToIndex.put("event_name", column++); //$NON-NLS-1$
        info = new HashMap<String, String>();
        info.put("NAME", "que_time_stamp"); //$NON-NLS-1$
        if (IS_ORACLE) {
            info.put("TYPE", "date"); //$NON-NLS-1$
        } else if (IS_DB2) {
            info.put("TYPE", "timestamp"); //$NON-NLS-1$
        }
        info.put("LENGTH", ""); //$NON-NLS-1$
        tableColumns.add(info);
        columnNameToIndex.put("time_stamp", column++); //$NON-NLS-1$
        info = new HashMap<String, String>();
        info.put("NAME", "que_message"); //$NON-NLS-1$
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2"); //$NON-NLS-1$
        } else if (IS_DB2) {
            info.put("TYPE", "varchar"); //$NON-NLS-1$
        }
        info.put("LENGTH", "4000"); //$NON-NLS-1$
        tableColumns.add(info);
        columnNameToIndex.put("message", column++); //$NON-NLS-1$
        info = new HashMap<String, String>();
        info.put("NAME", "que_params"); //$NON-NLS-1$
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2"); //$NON-NLS-1$
        } else if (IS_DB2) {
            info.put("TYPE", "varchar"); //$NON-NLS-1$
        }
        info.put("LENGTH", "4000"); //$NON-NLS-1$
        tableColumns.add(info);
        columnNameToIndex.put("params", column++); //$NON-NLS-1$

        // Both create statements keep a {0} placeholder after the column list, so the stored text
        // is a template and not a runnable statement.
        if (IS_ORACLE) {
            tableInfo.put("DROP_STMT", "\n drop table tevt_que_queue cascade constraints;"); //$NON-NLS-1$
            tableInfo.put("CREATE_STMT", "\n create table tevt_que_queue\n ( \n     que_id                        number,\n     que_user_id                   number(9, 0),\n     que_cmp_id                    number(9, 0),\n     que_event_name                varchar2(200),\n     que_time_stamp                date,\n     que_message                   varchar2(4000),\n     que_params                    varchar2(4000)\n ) {0} ;\n \n "); //$NON-NLS-1$
        } else if (IS_DB2) {
            tableInfo.put("DROP_STMT", "\n drop table tevt_que_queue;"); //$NON-NLS-1$
            tableInfo.put("CREATE_STMT", "\n create table tevt_que_queue\n ( \n     que_id                        integer,\n     que_user_id                   integer,\n     que_cmp_id                    integer,\n     que_event_name                varchar(200),\n     que_time_stamp                timestamp,\n     que_message                   varchar(4000),\n     que_params                    varchar(4000)\n ) {0} ;\n \n "); //$NON-NLS-1$
        }
        tableInfo.put("SYNONYM_STMT", "\n drop synonym que;\n create synonym que for tevt_que_queue;\n \n ");  //$NON-NLS-1$ //$NON-NLS-2$

        ArrayList<String> indexColumns = new ArrayList<String>();
        HashMap<String, String> indexStructure = new HashMap<String, String>();

        // The index column is stored in upper case, while the index DDL spells it in lower case.
        indexColumns.add("QUE_ID"); //$NON-NLS-1$
        indexes.put("IEVT_QUE_0", indexColumns);
        indexList.add("IEVT_QUE_0"); //$NON-NLS-1$
        // The TYPE value decides isIndexUnique, so it must use one of the strings that method
        // compares against.
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX"); //$NON-NLS-1$
        indexStructure.put("DROP_STMT", "drop index ievt_que_0;"); //$NON-NLS-1$
        indexStructure.put("CREATE_STMT", "create index ievt_que_0 on tevt_que_queue (\n         que_id\n )\n {0};"); //$NON-NLS-1$
        indexInfo.put("IEVT_QUE_0", indexStructure); //$NON-NLS-1$

    }

    /**
     * Reads every remaining row of rs through processRecord, skips null results, and brackets the
     * loop with a perf-log iteration named RsProcessor::ReadingResultSet. An empty result set
     * returns an empty GenEvtQueQueue[].
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        int i = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
                "RsProcessor::ReadingResultSet"); //$NON-NLS-1$

        GenEvtQueQueue o;

        while (rs.next()) {
            ++i;
            o = processRecord(rs);
            if (o != null) {
                results.add(o);
            }
        }
        // Passing the typed zero-length array makes toArray allocate a GenEvtQueQueue[] of the
        // right size, which the casts in execDynQuery and getById rely on.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
                "RsProcessor::ReadingResultSet"); //$NON-NLS-1$
        return res;
    }

    /**
     * processRecord substitutes these defaults when a column is SQL NULL. The int defaults of -1
     * match the value the map-based inserts use for a missing id.
     */
    public static int ID_DEFAULT_VALUE = -1;

    public static int USER_ID_DEFAULT_VALUE = -1;

    public static int CMP_ID_DEFAULT_VALUE = -1;

    public static String EVENT_NAME_DEFAULT_VALUE = ""; //$NON-NLS-1$

    public static Date TIME_STAMP_DEFAULT_VALUE = null;

    public static String MESSAGE_DEFAULT_VALUE = ""; //$NON-NLS-1$

    public static String PARAMS_DEFAULT_VALUE = ""; //$NON-NLS-1$

    /**
     * Reads columns strictly by position 1 to 7, so the query must select id, user id, cmp id,
     * event name, time stamp, message and params in that order. getInt returns 0 for NULL, so each
     * 0 is checked with wasNull: a stored 0 stays 0, while a NULL becomes -1. Null strings become
     * "", and the time stamp is read as text and converted by the thread's date context, staying
     * null when the column is NULL.
     */
    public static GenEvtQueQueue processRecord(ResultSet rs) throws AustinException, SQLException {
        int intVal;
        String stringVal;
        String dateVal;

        GenEvtQueQueue rowValue = new GenEvtQueQueue((intVal = rs.getInt(1)) == 0 ? rs
                .wasNull() ? ID_DEFAULT_VALUE : intVal
                : intVal, (intVal = rs.getInt(2)) == 0 ? rs
                .wasNull() ? USER_ID_DEFAULT_VALUE : intVal
                : intVal, (intVal = rs.getInt(3)) == 0 ? rs
                .wasNull() ? CMP_ID_DEFAULT_VALUE : intVal
                : intVal, (stringVal = rs.getString(4)) == null ? EVENT_NAME_DEFAULT_VALUE : stringVal, (dateVal = rs.getString(5)) == null ? TIME_STAMP_DEFAULT_VALUE
                : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(dateVal + ""), //$NON-NLS-1$
                (stringVal = rs.getString(6)) == null ? MESSAGE_DEFAULT_VALUE : stringVal, (stringVal = rs.getString(7)) == null ? PARAMS_DEFAULT_VALUE : stringVal);

        return rowValue;
    }

    /**
     * Runs caller-supplied SQL text through the shared processor. The query must return the seven
     * columns in the order processRecord expects, or rows are built from the wrong columns.
     */
    public static GenEvtQueQueue[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        return (GenEvtQueQueue[]) dbCtx.newQuery(query).execute(GenEvtQueQueueTable.inst());
    }

    /**
     * Ignores the object's own id and takes a fresh one from getSequence, which may query the
     * database for a new batch first. The new id is not stored back on argVal. The int parameters
     * carry id, user id and cmp id, and the string parameters carry event name, formatted time
     * stamp, message and params, in the order the insert query expects. A zero update count
     * becomes an AustinException.
     */
    public static int insert(IDBContext dbCtx, GenEvtQueQueue argVal) throws AustinException {
        GenEvtQueQueue value = argVal;
        String errMessage = AustinContext
                .getCurrentContext()
                .getMessage(
                        ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                        new Object[] { "GenEvtQueQueue" }).toString(); //$NON-NLS-1$

        // getSequence runs before the insert, so an insert that fails afterwards still uses up
        // that id.
        int[] aiParams = new int[] {getSequence(dbCtx), value.getUserId(), value.getCmpId() };
        String[] asParams = new String[] { value.getEventName(),
                ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(
                        value.getTimeStamp()), value.getMessage(), value.getParams() };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_QUE_QUEUE_INSERT, aiParams,
                asParams, aoParams, errMessage);
        if (resUpd == 0) {
            throw new AustinException(errMessage);
        }
        return resUpd;

    }

    /**
     * Writes the new sequence id into the caller's map under "id" before building the parameters,
     * so the map shows the id after the call. A missing userId or cmpId becomes -1. Present values
     * must be Integer, Date and String as cast, or a ClassCastException is thrown.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
        HashMap<String, Object> value = argVal;
        String errMessage = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] { "GenEvtQueQueue" }).toString(); //$NON-NLS-1$
        value.put("id", new Integer(getSequence(dbCtx))); //$NON-NLS-1$
        int[] aiParams = new int[] {
                value.get("id") == null ? -1 : ((Integer) value.get("id")).intValue(), value.get("userId") == null ? -1 : ((Integer) value.get("userId")).intValue(), value.get("cmpId") == null ? -1 : ((Integer) value.get("cmpId")).intValue() }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        String[] asParams = new String[] {
                (String) value.get("eventName"), //$NON-NLS-1$
                ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("timeStamp")), (String) value.get("message"), (String) value.get("params") }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_QUE_QUEUE_INSERT, aiParams,
                asParams, aoParams, errMessage);
        if (resUpd == 0) {
            throw new AustinException(errMessage);
        }
        return resUpd;

    }

    /**
     * Unlike insert, uses the id already on the object, draws no sequence value, and runs the
     * separate INSERTALL query. A zero update count still throws.
     */
    public static int insertAll(IDBContext dbCtx, GenEvtQueQueue argVal) throws AustinException {
        String errMessage = AustinContext
                .getCurrentContext()
                .getMessage(
                        ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                        new Object[] { "GenEvtQueQueue" }).toString(); //$NON-NLS-1$
        GenEvtQueQueue value = argVal;
        int[] aiParams = new int[] {value.getId(), value.getUserId(), value.getCmpId() };
        String[] asParams = new String[] { value.getEventName(),
                ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(
                        value.getTimeStamp()), value.getMessage(), value.getParams() };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_QUE_QUEUE_INSERTALL, aiParams,
                asParams, aoParams, errMessage);
        if (resUpd == 0) {
            throw new AustinException(errMessage);
        }
        return resUpd;
    }


    static final int UNSET_OWN_CURRENT_VALUE  = -1;

    /**
     * These two fields form a sequence cache shared across the class. Values up to
     * m_lastAllocatedValue are handed out without a database round trip. Both start at -1, so the
     * first getSequence call finds them equal and fetches a batch.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

    static int m_lastAllocatedValue = -1;

    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Synchronized on the class, which guards both cache fields, and getNextBatchFromDB is reached
     * only from here. Example with a batch size of 10 and the database returning 100: the first
     * call sets current to 101 and last to 110 and returns 101. The next nine calls return 102 to
     * 110, and the call after that finds 110 equal to 110 and fetches a new batch.
     */
    public static synchronized int getSequence(IDBContext dbCtx) {
        if (m_currentValue == m_lastAllocatedValue) {
            return getNextBatchFromDB(dbCtx);
        } else {
            m_currentValue = m_currentValue + GenEvtQueQueueTable.SEQUENCE_INCREMENT;
            return m_currentValue;
        }

    }

    /**
     * Takes the single int returned by the GETSEQUENCE query as the value just before the new
     * batch. It sets current to that value plus 1 and last to current plus the batch size minus 1,
     * so a batch size of 1 makes every call hit the database. Any failure, including the row-count
     * check, is rethrown as an AustinException carrying the cause's message.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {

        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

        try {

            IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_QUE_QUEUE_GETSEQUENCE, null,
                    null);
            q.setErrMsg(error);

            final int[] res = (int[]) q.execute(Int1DProcessor.inst());
            if (res.length != 1) {
                throw new AustinException(error);
            }

            int previousLastAllocatedValue = res[0];

            m_currentValue = previousLastAllocatedValue
                    + GenEvtQueQueueTable.SEQUENCE_INCREMENT;
            m_lastAllocatedValue = m_currentValue
                    + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1)
                    * GenEvtQueQueueTable.SEQUENCE_INCREMENT;

            return m_currentValue;

        } catch (Exception ae) {

            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae); //$NON-NLS-1$
        }
    }

    /**
     * The id comes from the map, and a missing id, userId or cmpId becomes -1. Unlike the map form
     * of insert, this method leaves the map unchanged.
     */
    public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException {
        String errMessage = AustinContext
                .getCurrentContext()
                .getMessage(
                        ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                        new Object[] { "Core Attributes " }).toString(); //$NON-NLS-1$
        Map<String, Object> value = argVal;
        int[] aiParams = new int[] {
                value.get("id") == null ? -1 : ((Integer) value.get("id")).intValue(), value.get("userId") == null ? -1 : ((Integer) value.get("userId")).intValue(), value.get("cmpId") == null ? -1 : ((Integer) value.get("cmpId")).intValue() };  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
        String[] asParams = new String[] { (String) value.get("eventName"),  //$NON-NLS-1$
                ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(
                        (Date) value.get("timeStamp")),
                (String) value.get("message"), (String) value.get("params") }; //$NON-NLS-1$ //$NON-NLS-2$
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_QUE_QUEUE_INSERTALL, aiParams,
                asParams, aoParams, errMessage);
        if (resUpd == 0) {
            throw new AustinException(errMessage);
        }
        return resUpd;
    }


    /**
     * Returns null when no row matches and throws when more than one does, so callers must handle
     * a missing row.
     */
    public static GenEvtQueQueue getById(IDBContext dbCtx, int id) throws AustinException {
        int[] aiParams = new int[] { id };
        String[] asParams = null;
        Object[] aoParams = null;
        String errMessage = "Failed to execute 'getById' on 'GenEvtQueQueue'."; //$NON-NLS-1$
        IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_QUE_QUEUE_GETBYID, aiParams, asParams, aoParams);
        q.setErrMsg(errMessage);
        final GenEvtQueQueue[] res = (GenEvtQueQueue[]) q
                .execute(GenEvtQueQueueTable.inst());
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenEvtQueQueue.getById(...)."); //$NON-NLS-1$
        }
        if (res.length == 1) {
            return res[0];
        }
        return null;
    }

    /**
     * Returns the update count from executeUpdate, which is 0 when no row had that id. Unlike the
     * inserts, a zero count raises no exception here.
     */
    public static int delById(IDBContext dbCtx, int id) throws AustinException {
        int[] aiParams = new int[] { id };
        String[] asParams = null;
        Object[] aoParams = null;
        String errMessage = "Failed to execute 'delById' on 'GenEvtQueQueue'."; //$NON-NLS-1$
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_QUE_QUEUE_DELBYID, aiParams, asParams, aoParams, errMessage);
        return resUpd;
    }

}

/*
 * Describes the table tevt_qpr_queue_pointer and reads and writes its rows. A static block picks
 * column types and DDL text for Oracle or DB2 from the configured db_type and stores them in
 * shared static maps, which the IGenDBTable getters only read. Queries run through IDBContext with
 * the shared inst() as result-set processor: process walks the rows and processRecord turns each
 * into a GenEvtQprQueuePointer. insert, getById, delById and updById each bind int parameters to a
 * named query in QueryXML.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>GenEvtQprQueuePointerTable.java</p>
 *          <pre>
 * 	This is the table object class for the query 'GenEvtQprQueuePointer'.
 * It provides means to create or drop a table in database.
 *   </pre>
 */
@SuppressWarnings("unchecked")
public class GenEvtQprQueuePointerTable implements IRsProcessor, IGenDBTable {
    public static com.ibm.ccd.common.logger.Logger logger =
    com.ibm.ccd.common.logger.Logger.getLogger(GenEvtQprQueuePointerTable.class.getName());

    /**
     * Maps an index name to its column names; getIndexColumns reads it through getIndexes.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();

    public static ArrayList<String> indexList = new ArrayList<String>();

    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();

    /**
     * Keys are the short names "dequeue_id" and "pointer", not the column NAME values; each value
     * is that column's position in tableColumns.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();

    /**
     * Holds the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT, filled by the static block.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();

    /**
     * Maps an index name to a map with TYPE, DROP_STMT and CREATE_STMT entries.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();



    public String getTableName() {
        return "tevt_qpr_queue_pointer";
    }

    public ArrayList getColumns() {
        return tableColumns;
    }

    private static int getColumnLength(String columnName) {
        // A name missing from columnNameToIndex yields null here, and unboxing it throws
        // NullPointerException.
        int indexCol = columnNameToIndex.get(columnName).intValue();
        HashMap<String, String> tableColumnInfo =
tableColumns.get(indexCol);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    public HashMap getIndexes() {
        return indexes;
    }

    public ArrayList getIndexList() {
        return indexList;
    }

    public String getIndexType(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);

        if (null != indexStructure) {
            return (String) indexStructure.get("TYPE");
        } else {
            // index not found
            return null;
        }
    }

    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);

        // An unknown index gives a null type, so the result is false rather than an exception.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    public ArrayList getIndexColumns(String indexName) {
        // Returns null for an index name that has no entry.
        return (ArrayList) getIndexes().get(indexName);
    }

    public String getDropSql() {

        // When db_type is neither oracle nor db2 the static block stores no DROP_STMT, so this
        // returns null.
        if (null != tableInfo) {
            return tableInfo.get("DROP_STMT");
        } else {
            return null;
        }
    }

    public String getCreateSql() {

        if (null != tableInfo) {
            return tableInfo.get("CREATE_STMT");
        } else {
            return null;
        }
    }

    public String getSynonymSql() {

        // Unlike the drop and create text, the synonym statement is stored for every db_type.
        if (null != tableInfo) {
            return tableInfo.get("SYNONYM_STMT");
        } else {
            return null;
        }
    }

    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);

        if (null != indexStructure) {
            return (String) indexStructure.get("DROP_STMT");
        } else {
            // index not found
            return null;
        }
    }

    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);

        if (null != indexStructure) {
            return (String) indexStructure.get("CREATE_STMT");
        } else {
            // index not found
            return null;
        }
    }

    /**
     * Because this array has length zero, toArray in process allocates a new array of its runtime
     * type, GenEvtQprQueuePointer[]; execDynQuery and getById rely on that to cast the result.
     */
    private Object[] _arrayTypeObj = GenEvtQprQueuePointer.EMPTY_ARRAY;

    /**
     * Shared instance of this class, returned by inst().
     */
    private static GenEvtQprQueuePointerTable _inst = new GenEvtQprQueuePointerTable();

    /**
     * <pre>Gets an instance of the IRsProcessor interface to process
     * @return <code>IRsProcessor</code> - The shared instance of the current class.</pre>
     */
    public static IRsProcessor inst() {
        // One instance serves all callers; process keeps its per-call state in locals, and the
        // only instance field is read-only.
        return _inst;
    }

    /**
     * DB types.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    /**
     * Both flags are computed once at class load and ignore case; if neither matches, the columns
     * get no TYPE and no create or drop text is stored.
     */
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    static final int UNSET_OWN_CURRENT_VALUE = -1;

    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

    static int m_lastAllocatedValue = -1;

    static final int SEQUENCE_INCREMENT = 1;

    static {

        // qpr_dequeue_id
        int column = 0;
        // Static initializers run in textual order, so IS_ORACLE and IS_DB2 are already set here;
        // moving this block above their declarations would make both read false.
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("NAME", "qpr_dequeue_id");

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }

        // "9, 0" is precision and scale, matching number(9, 0) in the Oracle create statement.
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        // column++ stores 0 here and 1 for pointer, which matches the order in which the maps are
        // added to tableColumns.
        columnNameToIndex.put("dequeue_id", column++);

        // qpr_pointer
        info = new HashMap<String, String>();
        info.put("NAME", "qpr_pointer");

        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }

        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("pointer", column++);


        if (IS_ORACLE) {
            tableInfo.put("DROP_STMT", "\n drop table tevt_qpr_queue_pointer cascade constraints;");
            // The {0} after the column list is left in the text for the caller to fill in.
            tableInfo.put("CREATE_STMT",
"\n create table tevt_qpr_queue_pointer\n ( \n     qpr_dequeue_id                number(9, 0),\n" +
"     qpr_pointer                   number\n ) {0} ;\n \n ");
        } else if (IS_DB2) {
            tableInfo.put("DROP_STMT", "\n drop table tevt_qpr_queue_pointer;");
            tableInfo.put("CREATE_STMT",
"\n create table tevt_qpr_queue_pointer\n ( \n     qpr_dequeue_id                integer,\n" +
"     qpr_pointer                   integer\n ) {0} ;\n \n ");
        }

        // Drops and then recreates the synonym qpr pointing at the table.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym qpr;\n create synonym qpr for tevt_qpr_queue_pointer;\n \n ");
    }

    /**
     * Fields get these values when the matching column is SQL NULL; see processRecord.
     */
    public static int DEQUEUE_ID_DEFAULT_VALUE = -1;
    public static int POINTER_DEFAULT_VALUE = -1;

    /**
     * <pre>Process the result set.</pre>
     * @param rs ResultSet - Query Result
     * @see com.ibm.ccd.common.db.IRsProcessor#process
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        int i = 0;

        // Brackets the row loop with beginIteration and endIteration under the same name in the
        // thread's performance log.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while(rs.next()) {
            i++;
            Object o = processRecord(rs);

            if (o != null) {
                results.add(o);
            }
        }

        Object res = results.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return res;
    }

    /**
     * <pre>Process one single result set record.</pre>
     * @param rs ResultSet - Query Result
     */
    public static GenEvtQprQueuePointer processRecord(ResultSet rs) throws AustinException, SQLException {

        int intVal;
        // getInt returns 0 for SQL NULL, so wasNull is checked only on a 0 and right after each
        // getInt; for example, a NULL qpr_pointer yields -1, while a stored 0 stays 0.
        GenEvtQprQueuePointer rowValue = new GenEvtQprQueuePointer(
            (intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? DEQUEUE_ID_DEFAULT_VALUE : intVal) : intVal,
            (intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? POINTER_DEFAULT_VALUE : intVal) : intVal
        );

        return rowValue;
    }

    public static GenEvtQprQueuePointer[] execDynQuery(IDBContext dbCtx,String query) throws AustinException{
        // The cast holds because process builds its result from _arrayTypeObj.
        return (GenEvtQprQueuePointer[])dbCtx.newQuery(query).execute(GenEvtQprQueuePointerTable.inst());
    }

    public static int insert(IDBContext dbCtx, GenEvtQprQueuePointer argVal) throws AustinException {
        GenEvtQprQueuePointer value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenEvtQprQueuePointer"}).toString();
        // The parameter order, dequeueId then pointer, must match the placeholders of the named
        // insert query.
        int[] aiParams = new int[]{ value.getDequeueId() ,value.getPointer() };
        String[] asParams = null;
        Object[] aoParams = null;

        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_QPR_QUEUE_POINTER_INSERT, aiParams, asParams, aoParams, error);

        // If zero rows are inserted, the localized insert error is thrown, so a returned count is
        // at least 1.
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }

    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
        HashMap<String, Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenEvtQprQueuePointer"}).toString();
        // A missing key or null value binds -1, the same value the row defaults use; a value that
        // is not an Integer throws ClassCastException.
        int[] aiParams = new int[]{ value.get("dequeueId") == null ? -1 : ((Integer)value.get("dequeueId")).intValue() ,value.get("pointer") == null ? -1 : ((Integer)value.get("pointer")).intValue() };
        String[] asParams = null;
        Object[] aoParams = null;

        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_QPR_QUEUE_POINTER_INSERT, aiParams, asParams, aoParams, error);

        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }
    public static GenEvtQprQueuePointer getById(IDBContext dbCtx, int dequeueId) throws AustinException {
        int[] aiParams = new int[]{ dequeueId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getById' on 'GenEvtQprQueuePointer'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_QPR_QUEUE_POINTER_GETBYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenEvtQprQueuePointer[] res = (GenEvtQprQueuePointer[]) q.execute(GenEvtQprQueuePointerTable.inst());

        // More than one row for one dequeue id is treated as an error, and no row gives null.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenEvtQprQueuePointer.getById(...).");
        } else if (res.length == 1) {
            return res[0];
        } else {
            return null;
        }
    }

    public static int delById(IDBContext dbCtx, int dequeueId) throws AustinException {
        int[] aiParams = new int[]{ dequeueId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delById' on 'GenEvtQprQueuePointer'.";

        // Returns the affected row count; zero deleted rows is not an error here, unlike in
        // insert.
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_QPR_QUEUE_POINTER_DELBYID, aiParams, asParams, aoParams, error);

        return resUpd;
    }
    public static int updById(IDBContext dbCtx, GenEvtQprQueuePointer value) throws AustinException {
        // pointer is bound first and dequeueId second, which must match the placeholder order of
        // the named update query; a count of zero is returned without an exception.
        int[] aiParams = new int[]{ value.getPointer() , value.getDequeueId() };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'updById' on 'GenEvtQprQueuePointer'.";

        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_QPR_QUEUE_POINTER_UPDBYID, aiParams, asParams, aoParams, error);

        return resUpd;
    }
}

/*
 * Describes the tconn_ebs_export_batch_status table and reads and writes its rows as
 * GenConnEbsExportBatchStatus objects. A static initializer builds the column, index and DDL
 * metadata once, choosing Oracle or DB2 types from the configured db_type, and the IGenDBTable
 * getters serve that shared metadata. Query methods send a QueryXML statement through an
 * IDBContext and pass the single shared instance as the IRsProcessor, so each result row goes
 * through process and processRecord into a typed array. The insert methods flatten a row into
 * separate int and String parameter arrays and treat an update result of 0 as failure.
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
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class GenConnEbsExportBatchStatusTable implements IRsProcessor, IGenDBTable
{

    /**
     * Shared by every caller; declared before the metadata fields but not used by the code here.
     */
    public static Logger logger = Logger.getLogger(GenConnEbsExportBatchStatusTable.class.getName());

    public String getTableName()
    {
        return "tconn_ebs_export_batch_status";
    }

    /**
     * Maps an index name to its column names in upper case; filled only by the static initializer.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    /**
     * Index names in declaration order; holds the single entry EBS_0_UK.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();

    /**
     * One map per column with NAME, TYPE and LENGTH, in the same order as the create statements
     * and the result-set positions read by processRecord.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Keys are the short names such as run_id, not the ebs_ column names, and values are positions
     * in tableColumns counting from 0.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    /**
     * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT; the first two are present only when db_type
     * is oracle or db2.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    /**
     * Per index, a map with TYPE, DROP_STMT and CREATE_STMT.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    public ArrayList getColumns()
    {
        return tableColumns;
    }

    /**
     * Takes a short name from columnNameToIndex, such as status, and parses its LENGTH; status
     * gives 200. The numeric columns store 9,0 and the date columns store an empty string, and
     * Integer.parseInt throws NumberFormatException on both, while an unknown name fails when the
     * null Integer is unboxed.
     */
    private static int getColumnLength(String multiRowColName)
    {
        int colIndex = columnNameToIndex.get(multiRowColName);
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    public HashMap getIndexes()
    {
        return indexes;
    }

    public ArrayList getIndexList()
    {
        return indexList;
    }

    public String getIndexType(String indexName)
    {
        // Lookups are case-sensitive: EBS_0_UK finds the entry, but ebs_0_uk returns null.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String) indexStructure.get("TYPE");
        }
        return null;
    }

    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        // EBS_0_UK has type UNIQUE_KEY, so it yields true; an unknown name gives a null type and
        // therefore false.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    public ArrayList getIndexColumns(String indexName)
    {
        // Returns null for an unknown name, because the map has no entry for it.
        return (ArrayList<String>) getIndexes().get(indexName);
    }

    public String getDropSql()
    {
        String returnVal = null;
        if (null != this.tableInfo)
        {
            // Null when db_type matched neither database, since the static initializer then stores
            // no DROP_STMT.
            returnVal = tableInfo.get("DROP_STMT");
        }
        return returnVal;
    }

    public String getCreateSql()
    {
        String returnVal = null;
        if (null != this.tableInfo)
        {
            // The returned text still contains the literal {0} after the closing parenthesis, and
            // this class never replaces it.
            returnVal = tableInfo.get("CREATE_STMT");
        }
        return returnVal;
    }

    public String getSynonymSql()
    {
        String returnVal = null;
        if (null != this.tableInfo)
        {
            // Set for both databases; it drops and then recreates the synonym ebs.
            returnVal = tableInfo.get("SYNONYM_STMT");
        }
        return returnVal;
    }

    public String getIndexDropSql(String indexName)
    {
        String returnVal = null;
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure)
        {
            returnVal = (String) indexStructure.get("DROP_STMT");
        }
        return returnVal;
    }

    public String getIndexCreateSql(String indexName)
    {
        String returnVal = null;
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure)
        {
            returnVal = (String) indexStructure.get("CREATE_STMT");
        }
        return returnVal;
    }

    /**
     * Passed to toArray in process, so the array it returns takes the runtime type of this array
     * and the casts to GenConnEbsExportBatchStatus[] in the query methods depend on it.
     */
    private Object[] _arrayTypeObj =
            GenConnEbsExportBatchStatus.EMPTY_ARRAY;

    /**
     * A single stateless instance serves as the row processor for every query; the static field
     * initializers run in the order they appear in the source.
     */
    private static GenConnEbsExportBatchStatusTable _inst =
            new GenConnEbsExportBatchStatusTable();

    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * -1 marks that no current value has been set; both sequence fields start from it.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;
    /**
     * These two flags must stay above the static block, because static initializers run in source
     * order and the block reads them to pick column types and DDL.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").
            equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").
            equalsIgnoreCase("oracle");

    /**
     * Runs once when the class loads and fills the shared metadata maps; nothing clears them, so
     * changes made here apply for the whole JVM.
     */
    static
    {
        HashMap<String, String> indexStructure = new HashMap<String, String>();
        // Incremented after each column is registered, so run_id maps to 0 and modified_date maps
        // to 11.
        int column = 0;


        indexStructure.put("TYPE", "UNIQUE_KEY");
        indexStructure.put("DROP_STMT", "alter table tconn_ebs_export_batch_status drop "
                + "\n     constraint ebs_0_uk;");
        // The five columns here must match indexColumns below and the constraint inside each
        // CREATE_STMT.
        indexStructure.put("CREATE_STMT", "alter table tconn_ebs_export_batch_status add "
                + "\n     constraint ebs_0_uk"
                + "\n         unique (ebs_run_id, ebs_batch_id, ebs_time_started, ebs_status, ebs_modified_date);");
        indexInfo.put("EBS_0_UK", indexStructure);

        HashMap<String, String> info = new HashMap<String, String>();

        // When db_type is neither oracle nor db2, no TYPE is put for any column, and every map
        // holds only NAME and LENGTH.
        info.put("NAME", "ebs_run_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        // Numeric lengths are stored as precision and scale, so 9,0 means nine digits with no
        // decimals.
        info.put("LENGTH", "9,0");

        tableColumns.add(info);
        columnNameToIndex.put("run_id", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "ebs_batch_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9,0");

        tableColumns.add(info);
        columnNameToIndex.put("batch_id", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "ebs_status");
        if (IS_ORACLE)
        {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "200");

        tableColumns.add(info);
        columnNameToIndex.put("status", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "ebs_detail_status");
        if (IS_ORACLE)
        {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "1000");

        tableColumns.add(info);
        columnNameToIndex.put("detail_status", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "ebs_time_started");
        if (IS_ORACLE)
        {
            info.put("TYPE", "date");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "timestamp");
        }
        // Date and timestamp columns carry an empty LENGTH because their DDL has no size.
        info.put("LENGTH", "");

        tableColumns.add(info);
        columnNameToIndex.put("time_started", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "ebs_time_completed");
        if (IS_ORACLE)
        {
            info.put("TYPE", "date");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "timestamp");
        }
        info.put("LENGTH", "");

        tableColumns.add(info);
        columnNameToIndex.put("time_completed", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "ebs_total_records");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9,0");

        tableColumns.add(info);
        columnNameToIndex.put("total_records", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "ebs_total_succeeded");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9,0");

        tableColumns.add(info);
        columnNameToIndex.put("total_succeeded", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "ebs_total_failed");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9,0");

        tableColumns.add(info);
        columnNameToIndex.put("total_failed", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "ebs_total_warning");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9,0");

        tableColumns.add(info);
        columnNameToIndex.put("total_warning", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "ebs_total_unprocessed");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9,0");

        tableColumns.add(info);
        columnNameToIndex.put("total_unprocessed", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "ebs_modified_date");
        if (IS_ORACLE)
        {
            info.put("TYPE", "date");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "timestamp");
        }
        info.put("LENGTH", "");

        tableColumns.add(info);
        columnNameToIndex.put("modified_date", column++);
        // The Oracle drop uses cascade constraints; the DB2 drop uses a plain drop table.
        if (IS_ORACLE)
        {
            tableInfo.put("DROP_STMT", "\n drop table tconn_ebs_export_batch_status cascade constraints;");
            tableInfo.put("CREATE_STMT", "\n create table tconn_ebs_export_batch_status\n "
                    + "( \n     ebs_run_id                    number(9,0) not null,"
                    + "\n     ebs_batch_id                  number(9,0) not null,"
                    + "\n     ebs_status                    varchar2(200) not null,"
                    + "\n     ebs_detail_status             varchar2(1000),"
                    + "\n     ebs_time_started              date not null,"
                    + "\n     ebs_time_completed            date,"
                    + "\n     ebs_total_records             number(9,0),"
                    + "\n     ebs_total_succeeded           number(9,0),"
                    + "\n     ebs_total_failed              number(9,0),"
                    + "\n     ebs_total_warning             number(9,0),"
                    + "\n     ebs_total_unprocessed         number(9,0),"
                    + "\n     ebs_modified_date             date not null,"
                    + "\n     constraint ebs_0_uk"
                    + "\n         unique (ebs_run_id, ebs_batch_id, ebs_time_started, ebs_status, ebs_modified_date)"
                    + "\n ) {0} ;\n "
                    + "\n ");
        }
        else if (IS_DB2)
        {
            tableInfo.put("DROP_STMT", "\n drop table tconn_ebs_export_batch_status;");
            tableInfo.put("CREATE_STMT", "\n create table tconn_ebs_export_batch_status\n "
                    + "( \n     ebs_run_id                    integer not null,"
                    + "\n     ebs_batch_id                  integer not null,"
                    + "\n     ebs_status                    varchar(200) not null,"
                    + "\n     ebs_detail_status             varchar(1000),"
                    + "\n     ebs_time_started              timestamp not null,"
                    + "\n     ebs_time_completed            timestamp,"
                    + "\n     ebs_total_records             integer,"
                    + "\n     ebs_total_succeeded           integer,"
                    + "\n     ebs_total_failed              integer,"
                    + "\n     ebs_total_warning             integer,"
                    + "\n     ebs_total_unprocessed         integer,"
                    + "\n     ebs_modified_date             timestamp not null,"
                    + "\n     constraint ebs_0_uk"
                    + "\n         unique (ebs_run_id, ebs_batch_id, ebs_time_started, ebs_status, ebs_modified_date)"
                    + "\n ) {0} ;\n "
                    + "\n ");
        }
        tableInfo.put("SYNONYM_STMT", "\n drop synonym ebs;"
                + "\n create synonym ebs for tconn_ebs_export_batch_status;"
                + "\n "
                + "\n ");

        // Names are stored in upper case to match the EBS_0_UK key, so the lists line up with the
        // index names.
        ArrayList<String> indexColumns = new ArrayList<String>();

        indexColumns.add("EBS_RUN_ID");
        indexColumns.add("EBS_BATCH_ID");
        indexColumns.add("EBS_TIME_STARTED");
        indexColumns.add("EBS_STATUS");
        indexColumns.add("EBS_MODIFIED_DATE");
        indexes.put("EBS_0_UK", indexColumns);
        indexList.add("EBS_0_UK");
    }

    /**
     * Reads every remaining row of the result set and keeps each non-null record, bracketing the
     * loop with perf-log begin and end calls on the same label. If processRecord throws,
     * endIteration is not reached for that iteration.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        int i = 0;
        Object o;
        ArrayList results = new ArrayList();

        ThreadResource.getResourceForCurrentThread().getPerfLog().
                beginIteration("RsProcessor::ReadingResultSet");
        // An empty result set yields a zero-length typed array, not null, so callers can check
        // length directly.
        while (rs.next())
        {
            i++;
            o = processRecord(rs);
            if (o != null)
            {
                results.add(o);
            }
        }
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().
                endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     * These public defaults are not final, so changing one at run time changes what processRecord
     * returns for SQL NULL in that column from then on.
     */
    public static int RUN_ID_DEFAULT_VALUE = -1;
    public static int BATCH_ID_DEFAULT_VALUE = -1;
    public static String STATUS_DEFAULT_VALUE =
            "";
    public static String DETAIL_STATUS_DEFAULT_VALUE =
            "";
    public static Date TIME_STARTED_DEFAULT_VALUE = null;
    public static Date TIME_COMPLETED_DEFAULT_VALUE = null;
    /**
     * -1 for counts lets callers tell a NULL total apart from a real count of 0.
     */
    public static int TOTAL_RECORDS_DEFAULT_VALUE = -1;
    public static int TOTAL_SUCCEEDED_DEFAULT_VALUE = -1;
    public static int TOTAL_FAILED_DEFAULT_VALUE = -1;
    public static int TOTAL_WARNING_DEFAULT_VALUE = -1;
    public static int TOTAL_UNPROCESSED_DEFAULT_VALUE = -1;
    public static Date MODIFIED_DATE_DEFAULT_VALUE = null;

    /**
     * Reads columns by position 1 to 12, so any query using this processor must select ebs_run_id,
     * ebs_batch_id, ebs_status, ebs_detail_status, ebs_time_started, ebs_time_completed, the five
     * totals and ebs_modified_date in that order.
     */
    public static GenConnEbsExportBatchStatus processRecord(ResultSet rs)
            throws AustinException, SQLException
    {

        String strVal = null;
        String dateStr = null;
        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. A NULL
        // total_failed gives 0 with wasNull true, which becomes -1, while a stored 0 gives wasNull
        // false and stays 0.
        int intVal = 0;
        // SQL NULL columns fall back to the column default values
        GenConnEbsExportBatchStatus rowValue =
                new GenConnEbsExportBatchStatus(
                (intVal = rs.getInt(1)) == 0
                ? rs.wasNull() ? RUN_ID_DEFAULT_VALUE : intVal
                : intVal,
                (intVal = rs.getInt(2)) == 0
                ? rs.wasNull() ? BATCH_ID_DEFAULT_VALUE : intVal
                : intVal,
                (strVal = rs.getString(3)) == null
                ? STATUS_DEFAULT_VALUE
                : strVal,
                (strVal = rs.getString(4)) == null
                ? DETAIL_STATUS_DEFAULT_VALUE
                : strVal,
                (dateStr = rs.getString(5)) == null
                ? TIME_STARTED_DEFAULT_VALUE
                : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(dateStr + ""),
                (dateStr = rs.getString(6)) == null
                ? TIME_COMPLETED_DEFAULT_VALUE
                : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(dateStr + ""),
                (intVal = rs.getInt(7)) == 0
                ? rs.wasNull() ? TOTAL_RECORDS_DEFAULT_VALUE : intVal
                : intVal,
                (intVal = rs.getInt(8)) == 0
                ? rs.wasNull() ? TOTAL_SUCCEEDED_DEFAULT_VALUE : intVal
                : intVal,
                (intVal = rs.getInt(9)) == 0
                ? rs.wasNull() ? TOTAL_FAILED_DEFAULT_VALUE : intVal
                : intVal,
                (intVal = rs.getInt(10)) == 0
                ? rs.wasNull() ? TOTAL_WARNING_DEFAULT_VALUE : intVal
                : intVal,
                (intVal = rs.getInt(11)) == 0
                ? rs.wasNull() ? TOTAL_UNPROCESSED_DEFAULT_VALUE : intVal
                : intVal,
                (dateStr = rs.getString(12)) == null
                ? MODIFIED_DATE_DEFAULT_VALUE
                : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(dateStr + ""));



        // Each date column is read as a string and converted by the thread's date context; a NULL
        // date becomes the null default.
        return rowValue;
    }

    /**
     * The query text is run as given, with no bound parameters; the cast depends on process
     * returning the typed array.
     */
    public static GenConnEbsExportBatchStatus[] execDynQuery(IDBContext dbCtx, String query)
            throws AustinException
    {
        return (GenConnEbsExportBatchStatus[]) dbCtx.newQuery(query).execute(
                GenConnEbsExportBatchStatusTable.inst());
    }

    /**
     * Binds the seven int values and the five String values as two separate arrays in fixed order,
     * so the statement behind the INSERT constant must take its placeholders in that order. Dates
     * are formatted to database strings first, and an update result of 0 raises the localized
     * insert-failure message.
     */
    public static int insert(IDBContext dbCtx, GenConnEbsExportBatchStatus argVal)
            throws AustinException
    {
        GenConnEbsExportBatchStatus value = argVal;

        // The message is built before the insert, so it is ready for both executeUpdate and the
        // exception thrown below.
        String error =
                AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]
                {
                    "GenConnEbsExportBatchStatus"
                }).toString();
        int[] aiParams =
                {
                    value.getRunId(),
                    value.getBatchId(),
                    value.getTotalRecords(),
                    value.getTotalSucceeded(),
                    value.getTotalFailed(),
                    value.getTotalWarning(),
                    value.getTotalUnprocessed()
                };
        String[] asParams =
                {
                    value.getStatus(),
                    value.getDetailStatus(),
                    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.
                getTimeStarted()),
                    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.
                getTimeCompleted()),
                    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.
                getModifiedDate())
                };
        Object[] aoParams = null;

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CONN_EBS_EXPORT_BATCH_STATUS_INSERT, aiParams, asParams,
                aoParams, error);
        // A result of 0 is turned into an exception, so a normal return always carries a non-zero
        // count.
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Builds the same parameters as the object version from a map keyed by camel-case field names.
     * A missing numeric key becomes -1, which matches the defaults processRecord uses for NULL.
     * Each numeric value must be an Integer and each date a java.util.Date, or the cast throws
     * ClassCastException.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
            throws AustinException
    {
        HashMap<String, Object> value = argVal;

        String error =
                AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]
                {
                    "GenConnEbsExportBatchStatus"
                }).toString();
        int[] aiParams =
                {
                    value.get("runId") == null
                    ? -1
                    : ((Integer) value.get("runId")).intValue(),
                    value.get("batchId") == null
                    ? -1
                    : ((Integer) value.get("batchId")).intValue(),
                    value.get("totalRecords") == null
                    ? -1
                    : ((Integer) value.get("totalRecords")).intValue(),
                    value.get("totalSucceeded") == null
                    ? -1
                    : ((Integer) value.get("totalSucceeded")).intValue(),
                    value.get("totalFailed") == null
                    ? -1
                    : ((Integer) value.get("totalFailed")).intValue(),
                    value.get("totalWarning") == null
                    ? -1
                    : ((Integer) value.get("totalWarning")).intValue(),
                    value.get("totalUnprocessed") == null
                    ? -1
                    : ((Integer) value.get("totalUnprocessed")).intValue()
                };
        String[] asParams =
                {
                    (String) value.get("status"),
                    (String) value.get("detailStatus"),
                    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((java.util.Date) value.
                get("timeStarted")),
                    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((java.util.Date) value.
                get("timeCompleted")),
                    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((java.util.Date) value.
                get("modifiedDate"))
                };
        Object[] aoParams = null;

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CONN_EBS_EXPORT_BATCH_STATUS_INSERT, aiParams, asParams,
                aoParams, error);
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Returns the only row with this run id, or null when there is none. The unique key covers
     * five columns, so several rows can share one run id, and in that case the method throws
     * instead of picking one.
     */
    public static GenConnEbsExportBatchStatus getByRunID(IDBContext dbCtx, int runId)
            throws AustinException
    {
        int[] aiParams = new int[1];
        String[] asParams = null;
        Object[] aoParams = null;
        int posCtr = 0;
        // posCtr fills the parameter slots in order; this query has a single int parameter.
        aiParams[posCtr++] = runId;
        String error =
                "Failed to execute 'getByRunID' on 'GenConnEbsExportBatchStatus'.";


        GenConnEbsExportBatchStatus[] res = null;
        IQuery q =
                dbCtx.newQuery(QueryXML.GEN_CONN_EBS_EXPORT_BATCH_STATUS_GETBYRUNID, aiParams, asParams, aoParams);
        // Sets the message used if the query itself fails; this is separate from the too-many-rows
        // exception below.
        q.setErrMsg(error);
        res = (GenConnEbsExportBatchStatus[]) q.execute(
                GenConnEbsExportBatchStatusTable.inst());

        // More than one row is a hard error, not a choice of the first row.
        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by GenConnEbsExportBatchStatus.getByRunID(...).");
        }

        if (res.length == 1)
        {
            return res[0];
        }

        return null;
    }

    /**
     * Follows the same pattern as getByRunID, binding the batch id: it returns null for no row and
     * throws for more than one, since a batch id alone is not covered by a unique constraint.
     */
    public static GenConnEbsExportBatchStatus getByBatchID(IDBContext dbCtx, int batchId)
            throws AustinException
    {
        int[] aiParams = new int[1];
        String[] asParams = null;
        Object[] aoParams = null;
        int posCtr = 0;
        aiParams[posCtr++] = batchId;
        String error =
                "Failed to execute 'getByBatchID' on 'GenConnEbsExportBatchStatus'.";


        GenConnEbsExportBatchStatus[] res = null;
        IQuery q =
                dbCtx.newQuery(QueryXML.GEN_CONN_EBS_EXPORT_BATCH_STATUS_GETBYBATCHID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenConnEbsExportBatchStatus[]) q.execute(
                GenConnEbsExportBatchStatusTable.inst());

        // Three rows with the same batch id, for example, end here with an AustinException rather
        // than a result.
        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by GenConnEbsExportBatchStatus.getByBatchID(...).");
        }

        if (res.length == 1)
        {
            return res[0];
        }

        return null;
    }
}

/*
 * Describes the tidx_idx_sch_job_status table and maps its rows to and from GenIdxIdxSchJobStatus
 * objects. When the class loads, the static initializer fills the shared static maps with column,
 * index and DDL metadata, choosing Oracle or DB2 types from the db_type setting, and the
 * IGenDBTable getters only read those maps back. Queries use the singleton from inst() as their
 * IRsProcessor: process walks the result set and calls processRecord on each row, which reads nine
 * columns by position and swaps SQL NULLs for the *_DEFAULT_VALUE fields. Both insert methods bind
 * six integers and three formatted dates to the GEN_IDX_IDX_SCH_JOB_STATUS_INSERT query and throw
 * when no row is written.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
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

// Helper class for table
public class GenIdxIdxSchJobStatusTable implements IRsProcessor, IGenDBTable
{
    public static Logger logger = Logger.getLogger(GenIdxIdxSchJobStatusTable.class.getName());
    
    // created table's indexes structure
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    /**
     * Index names in creation order; the static initializer adds only IDX_0_PK.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();
    
    // created table's columns structure
    public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
    
    // column name -> position in the tableColumns
    public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
    
    // created table's drop/create/synonym statements
    public static HashMap<String,String> tableInfo = new HashMap<String,String>();
    
    // created table's index names -> creation/deletion statements
    public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();
    
    // table name for the given table
    public String getTableName(){ return "tidx_idx_sch_job_status"; }
    
    // table columns, as ArrayList of HashMaps with the NAME, TYPE and LENGTH of each column
    public ArrayList getColumns(){ return tableColumns; }
    
    // get column length by column name (parsed from the LENGTH entry of the column)
    private static int getColumnLength(String multiRowColName)
    {
        // Keys in columnNameToIndex leave out the idx_ prefix, so "status" maps to 4, the fifth
        // entry, idx_status. A name that was never registered returns null from get, and intValue
        // then throws NullPointerException.
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }
    
    // index names and index columns
    public HashMap getIndexes(){ return indexes; }
    
    // ArrayList of the index names in order
    public ArrayList getIndexList(){ return indexList; }
    
    // index type (PRIMARY_KEY/UNIQUE_KEY/UNIQUE_INDEX/INDEX)
    public String getIndexType(String indexName)
    {
        String result = null;
        // Lookups are case-sensitive against the upper-case keys in indexInfo. Any name other than
        // "IDX_0_PK" returns null.
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
        {
            result = (String)indexStructure.get("TYPE");
        }
        return result;
    }
    
    // check for the unique index / key
    public boolean isIndexUnique(String indexName)
    {
        boolean result = false;
        String type = getIndexType(indexName);
        // PRIMARY_KEY is not in this check, so the only index registered here, IDX_0_PK, reports
        // false.
        if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
        {
            result = true;
        }
        return result;
    }
    
    // get columns for the specific index
    public ArrayList getIndexColumns(String indexName)
    {
        // Returns the upper-case column list from indexes, for example ["IDX_COMPANY_ID"] for
        // IDX_0_PK, or null for an unknown name.
        return (ArrayList)getIndexes().get(indexName);
    }
    
    // drop table DDL
    public String getDropSql()
    {
        String result = null;
        // DROP_STMT is stored only when db_type is oracle or db2. For any other type the result is
        // null; the Oracle form also drops dependent constraints.
        if (null != tableInfo)
        {
            result = tableInfo.get("DROP_STMT");
        }
        return result;
    }
    
    // create table DDL
    public String getCreateSql()
    {
        // The stored text keeps a {0} placeholder after the closing parenthesis, and this class
        // never fills it in.
        String result = null;
        if (null != tableInfo)
        {
            result = tableInfo.get("CREATE_STMT");
        }
        return result;
    }
    
    // synonym DDL
    public String getSynonymSql()
    {
        // Stored for every database type and holds two statements in one string: it drops the idx
        // synonym, then recreates it for this table.
        String result = null;
        if (null != tableInfo)
        {
            result = tableInfo.get("SYNONYM_STMT");
        }
        return result;
    }
    
    // drop index DDL
    public String getIndexDropSql(String indexName)
    {
        // The index DDL text is the same for Oracle and DB2, because it only alters the constraint
        // by name.
        String result = null;
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
        {
            result = (String)indexStructure.get("DROP_STMT");
        }
        return result;
    }
    
    // create index DDL
    public String getIndexCreateSql(String indexName)
    {
        // The primary key is also declared inline in CREATE_STMT, so this statement is needed only
        // to add the constraint back after getIndexDropSql has dropped it.
        String result = null;
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
        {
            result = (String)indexStructure.get("CREATE_STMT");
        }
        return result;
    }
    
    // IRsProcessor instance that handles the records
    private Object[] _arrayTypeObj = GenIdxIdxSchJobStatus.EMPTY_ARRAY;
    /**
     * One instance, created at class load, serves every query. process reads but never writes
     * _arrayTypeObj, so calls do not share any changing state.
     */
    private static GenIdxIdxSchJobStatusTable _inst = new GenIdxIdxSchJobStatusTable();
    
    public static IRsProcessor inst()
    {
        return _inst;
    }
    
    /**
     * db_type is read once, when the class loads, and compared without regard to case. Both flags
     * are final and are set before the static initializer below uses them.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type")
        .equalsIgnoreCase("db2");
    
    private static final boolean IS_ORACLE = Configuration.getValue("db_type")
        .equalsIgnoreCase("oracle");

    /**
     *
     * @param ctx IDBContext instance.
     * @param query the query to run
     * @return GenIdxIdxSchJobStatus[] the records returned by the query
     *
     */
    public static GenIdxIdxSchJobStatus[] execDynQuery(IDBContext ctx, String query)
        throws AustinException
    {
        // process builds its result with a GenIdxIdxSchJobStatus[] template, and this cast depends
        // on that.
        return (GenIdxIdxSchJobStatus[])ctx.newQuery(query).execute(GenIdxIdxSchJobStatusTable.inst());
    }

    /**
     * Reads one row without moving the cursor. Positions 1 to 9 must follow the select order
     * company_id, start_dt, total_count, indexed_count, status, failure_count, version,
     * schedule_start_dt, last_run_dt, which is also the order of the constructor arguments.
     */
    public static GenIdxIdxSchJobStatus processRecord(ResultSet rs)
        throws AustinException,SQLException
    {
        int intVal;
        String strVal;
        // getInt gives 0 for SQL NULL, so wasNull is checked only when the value is 0. A NULL
        // status becomes 0, wasNull is true, and it turns into STATUS_DEFAULT_VALUE (-1); a stored
        // 0 stays 0. Dates are read as strings and parsed by the current thread's date context,
        // and a NULL date becomes null.
        GenIdxIdxSchJobStatus rowValue =
        new GenIdxIdxSchJobStatus(
        	(intVal = rs.getInt(1)) != 0 ? intVal : (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal),
            (strVal = rs.getString(2)) == null ? START_DT_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + ""),
        	(intVal = rs.getInt(3)) != 0 ? intVal : (rs.wasNull() ? TOTAL_COUNT_DEFAULT_VALUE : intVal),
        	(intVal = rs.getInt(4)) != 0 ? intVal : (rs.wasNull() ? INDEXED_COUNT_DEFAULT_VALUE : intVal),
        	(intVal = rs.getInt(5)) != 0 ? intVal : (rs.wasNull() ? STATUS_DEFAULT_VALUE : intVal),
        	(intVal = rs.getInt(6)) != 0 ? intVal : (rs.wasNull() ? FAILURE_COUNT_DEFAULT_VALUE : intVal),
        	(intVal = rs.getInt(7)) != 0 ? intVal : (rs.wasNull() ? VERSION_DEFAULT_VALUE : intVal),
            (strVal = rs.getString(8)) == null ? SCHEDULE_START_DT_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + ""),
            (strVal = rs.getString(9)) == null ? LAST_RUN_DT_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + "")
        );
        return rowValue;     
    }

    public Object process(ResultSet rs)
        throws AustinException,SQLException
    {
        GenIdxIdxSchJobStatus rowValue;
        ArrayList results = new ArrayList();
        int i = 0;
        // Wraps the read loop in a named perf-log iteration, and endIteration below must use the
        // same label. Both calls go through the current thread's resource, so they must run on the
        // same thread.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next())
        {
            i++;
            rowValue = processRecord(rs);
            // Null records are left out, so the array can be shorter than the number of rows read.
            if(rowValue != null)
            {
                results.add(rowValue);
            }
        }
        // Because the template is an empty GenIdxIdxSchJobStatus array, toArray returns a new
        // array of that type sized to the results. An empty result set gives a zero-length array,
        // not null.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     *
     * @param ctx IDBContext instance.
     * @param argVal record to insert
     * @return int Count of records affected
     *
     */
    public static int insert(IDBContext ctx, GenIdxIdxSchJobStatus argVal)
        throws AustinException
    {
        // The localized error message is built before the update, because it is passed to
        // executeUpdate and thrown again if no row is affected.
        GenIdxIdxSchJobStatus value = argVal;

        int result = 0;
        int[] aiParams;
        String[] asParams;
        Object[] aoParams;
        String error =
            AustinContext
            .getCurrentContext()
            .getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[]{"GenIdxIdxSchJobStatus"})
                .toString();

        {
        	// Integers and date strings go in separate arrays: companyId, totalCount,
        	// indexedCount, status, failureCount and version, then startDt, scheduleStartDt and
        	// lastRunDt. Both orders must match the parameters of the
        	// GEN_IDX_IDX_SCH_JOB_STATUS_INSERT query.
        	aiParams = new int[]{value.getCompanyId(),value.getTotalCount(),value.getIndexedCount(),value.getStatus(),value.getFailureCount(),value.getVersion()};
            asParams = new String[]{ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getStartDt()),ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getScheduleStartDt()),ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getLastRunDt())};
            aoParams = null;
            result = ctx.executeUpdate(
                QueryXML.GEN_IDX_IDX_SCH_JOB_STATUS_INSERT, aiParams, asParams, aoParams, error);
        }
        // A count of zero means nothing was written. It is raised as an AustinException carrying
        // the same message.
        if (result == 0)
        {
            throw new AustinException(error);
        }
        return result;
    }

    /**
     *
     * @param ctx IDBContext instance.
     * @param argVal map of Java property names to the values to insert
     * @return int Count of records affected
     *
     */
     public static int insert(IDBContext ctx, HashMap<String,Object> argVal)
         throws AustinException
     {
         // Keys are Java property names such as "companyId", not column names. A missing integer
         // key is sent as -1, the same as the default values. A value of the wrong type fails with
         // ClassCastException at the cast.
         HashMap<String,Object> value = argVal;

         int result = 0;
         int[] aiParams;
         String[] asParams;
         Object[] aoParams;
         String error =
             AustinContext
             .getCurrentContext()
             .getMessage(
                 ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                 new Object[]{"GenIdxIdxSchJobStatus"})
                 .toString();

         {
         	// For example, a map holding only companyId=5 produces {5, -1, -1, -1, -1, -1}, and
         	// its three date strings are formatted from null dates.
         	aiParams = new int[]
         	{
         	    (value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue())
         	    ,(value.get("totalCount") == null ? -1 : ((Integer)value.get("totalCount")).intValue())
         	    ,(value.get("indexedCount") == null ? -1 : ((Integer)value.get("indexedCount")).intValue())
         	    ,(value.get("status") == null ? -1 : ((Integer)value.get("status")).intValue())
         	    ,(value.get("failureCount") == null ? -1 : ((Integer)value.get("failureCount")).intValue())
         	    ,(value.get("version") == null ? -1 : ((Integer)value.get("version")).intValue())
         	};
         	// no checks for the max length for String types
             asParams = new String[]
             {
                 ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("startDt"))
                 ,ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("scheduleStartDt"))
                 ,ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("lastRunDt"))

             };
             // Neither insert binds object parameters, so this argument is always null.
             aoParams = null;
             result = ctx.executeUpdate(
                 QueryXML.GEN_IDX_IDX_SCH_JOB_STATUS_INSERT, aiParams, asParams, aoParams, error);
         }
         if (result == 0)
         {
             throw new AustinException(error);
         }
         return result;
     }


    /**
     * processRecord uses these defaults when a column is SQL NULL. They are public and not final,
     * so any change affects every later read.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static Date START_DT_DEFAULT_VALUE = null;
    public static int TOTAL_COUNT_DEFAULT_VALUE = -1;
    public static int INDEXED_COUNT_DEFAULT_VALUE = -1;
    public static int STATUS_DEFAULT_VALUE = -1;
    public static int FAILURE_COUNT_DEFAULT_VALUE = -1;
    public static int VERSION_DEFAULT_VALUE = -1;
    public static Date SCHEDULE_START_DT_DEFAULT_VALUE = null;
    public static Date LAST_RUN_DT_DEFAULT_VALUE = null;
    
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    
    /**
     * Runs once, after all the static field initializers above, so IS_ORACLE, IS_DB2 and the
     * default fields are already set. It fills indexInfo, tableColumns with columnNameToIndex,
     * tableInfo, and then indexes with indexList.
     */
    static
    {
        int column = 0;
        HashMap<String,String> indexStructure;
        HashMap<String,String> info;
        ArrayList<String> indexColumns;
        
        // information about primary key/unique indexes and corresponding constraints
        indexStructure = new HashMap<String,String>();
        {
            indexStructure.put("TYPE", "PRIMARY_KEY");
        }
        indexStructure.put("DROP_STMT", "alter table tidx_idx_sch_job_status drop \n     constraint idx_0_pk;");
        indexStructure.put("CREATE_STMT", "alter table tidx_idx_sch_job_status add \n     constraint idx_0_pk\n         primary key (idx_company_id);");
        // The key is upper case, while the DDL uses lower case; every index getter must be called
        // with "IDX_0_PK" exactly.
        indexInfo.put("IDX_0_PK", indexStructure);
        
        
        // column information
        info = new HashMap<String,String>();
        info.put("NAME", "idx_company_id");
        // TYPE is set only for Oracle or DB2. With any other db_type each column map holds only
        // NAME and LENGTH.
        if (IS_ORACLE) info.put("TYPE", "number");
        else if (IS_DB2) info.put("TYPE", "integer");
        info.put("LENGTH", "");
        tableColumns.add(info);
        // column++ records the position before the increment. The add order and these keys must
        // stay in step: company_id is 0, start_dt is 1, and so on up to last_run_dt at 8.
        columnNameToIndex.put("company_id", column++);
        // column information
        info = new HashMap<String,String>();
        info.put("NAME", "idx_start_dt");
        if (IS_ORACLE) info.put("TYPE", "date");
        else if (IS_DB2) info.put("TYPE", "timestamp");
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("start_dt", column++);
        // column information
        info = new HashMap<String,String>();
        info.put("NAME", "idx_total_count");
        if (IS_ORACLE) info.put("TYPE", "number");
        else if (IS_DB2) info.put("TYPE", "integer");
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("total_count", column++);
        // column information
        info = new HashMap<String,String>();
        info.put("NAME", "idx_indexed_count");
        if (IS_ORACLE) info.put("TYPE", "number");
        else if (IS_DB2) info.put("TYPE", "integer");
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("indexed_count", column++);
        // column information
        info = new HashMap<String,String>();
        info.put("NAME", "idx_status");
        if (IS_ORACLE) info.put("TYPE", "number");
        else if (IS_DB2) info.put("TYPE", "integer");
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("status", column++);
        // column information
        info = new HashMap<String,String>();
        info.put("NAME", "idx_failure_count");
        if (IS_ORACLE) info.put("TYPE", "number");
        else if (IS_DB2) info.put("TYPE", "integer");
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("failure_count", column++);
        // column information
        info = new HashMap<String,String>();
        info.put("NAME", "idx_version");
        if (IS_ORACLE) info.put("TYPE", "number");
        else if (IS_DB2) info.put("TYPE", "integer");
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("version", column++);
        // column information
        info = new HashMap<String,String>();
        info.put("NAME", "idx_schedule_start_dt");
        if (IS_ORACLE) info.put("TYPE", "date");
        else if (IS_DB2) info.put("TYPE", "timestamp");
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("schedule_start_dt", column++);
        // column information
        info = new HashMap<String,String>();
        info.put("NAME", "idx_last_run_dt");
        if (IS_ORACLE) info.put("TYPE", "date");
        else if (IS_DB2) info.put("TYPE", "timestamp");
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("last_run_dt", column++);
        
        // information about the table
        if(IS_ORACLE) tableInfo.put("DROP_STMT", "\n drop table tidx_idx_sch_job_status cascade constraints;");
        else if(IS_DB2) tableInfo.put("DROP_STMT", "\n drop table tidx_idx_sch_job_status;");
        // The column order and types here repeat the tableColumns entries above, so a column
        // change must be made in both places and in both database forms.
        if (IS_ORACLE) tableInfo.put("CREATE_STMT", "\n create table tidx_idx_sch_job_status\n ( \n     idx_company_id                number not null,\n     idx_start_dt                  date,\n     idx_total_count               number,\n     idx_indexed_count             number,\n     idx_status                    number,\n     idx_failure_count             number,\n     idx_version                   number,\n     idx_schedule_start_dt         date,\n     idx_last_run_dt               date,\n     constraint idx_0_pk\n         primary key (idx_company_id)\n ) {0} ;\n \n ");
        else if (IS_DB2) tableInfo.put("CREATE_STMT", "\n create table tidx_idx_sch_job_status\n ( \n     idx_company_id                integer not null,\n     idx_start_dt                  timestamp,\n     idx_total_count               integer,\n     idx_indexed_count             integer,\n     idx_status                    integer,\n     idx_failure_count             integer,\n     idx_version                   integer,\n     idx_schedule_start_dt         timestamp,\n     idx_last_run_dt               timestamp,\n     constraint idx_0_pk\n         primary key (idx_company_id)\n ) {0} ;\n \n ");
        tableInfo.put("SYNONYM_STMT", "\n drop synonym idx;\n create synonym idx for tidx_idx_sch_job_status;\n \n ");
        
        // information about the indexes
        indexColumns = new ArrayList<String>();
        // The column is stored in upper case with its idx_ prefix, unlike the lower-case NAME
        // entries in tableColumns.
        indexColumns.add("IDX_COMPANY_ID");
        indexes.put("IDX_0_PK", indexColumns);
        
        indexList.add("IDX_0_PK");
        

        // These assignments repeat the field initializers, so the first load gives the same
        // values. To change a default, update both places.
        COMPANY_ID_DEFAULT_VALUE = -1;
        START_DT_DEFAULT_VALUE = null;
        TOTAL_COUNT_DEFAULT_VALUE = -1;
        INDEXED_COUNT_DEFAULT_VALUE = -1;
        STATUS_DEFAULT_VALUE = -1;
        FAILURE_COUNT_DEFAULT_VALUE = -1;
        VERSION_DEFAULT_VALUE = -1;
        SCHEDULE_START_DT_DEFAULT_VALUE = null;
        LAST_RUN_DT_DEFAULT_VALUE = null;
    }
    

}

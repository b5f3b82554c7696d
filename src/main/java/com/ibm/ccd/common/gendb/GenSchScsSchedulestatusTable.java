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

/**
 * <code>GenSchScsSchedulestatusTable</code> class.
 * <p>
 * This 'Table' class is generated for <code>tsch_scs_schedulestatus</code> table.
 */
public class GenSchScsSchedulestatusTable implements IRsProcessor, IGenDBTable
{
    /**
     * Shared by all callers. The static block below fills the column and table metadata once, when
     * the class loads.
     */
    public static Logger logger = Logger.getLogger(GenSchScsSchedulestatusTable.class.getName());
    //Build the static table infromation
    public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
    public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
    public static HashMap<String,String> tableInfo = new HashMap<String,String>();
    public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();

    /**
     * The sequence fields below are not read or written anywhere in this class.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;

    public String getTableName()
    {
        return "tsch_scs_schedulestatus";
    }

    public ArrayList getColumns()
    {
        return tableColumns;
    }

    /**
     * Keys in columnNameToIndex are the short names without the "scs_" prefix, such as
     * "percent_done" for index 1. A name that is not registered fails when its null Integer is
     * unboxed.
     */
    private static int getColumnLength(String columnName)
    {
        int colIndex = columnNameToIndex.get(columnName).intValue();
        HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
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
        HashMap indexStructure = indexInfo.get(indexName);
        if ( null != indexStructure )
        {
            return (String)indexStructure.get("TYPE");
        }
        return null;
    }

    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        // Both unique-index and unique-key types count as unique. An unknown index has a null type
        // and yields false.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    public ArrayList getIndexColumns(String indexName)
    {
        // Returns null when the index name is not registered.
        return (ArrayList)(getIndexes().get(indexName));
    }

    public String getDropSql()
    {
        // The value is null when the key was never stored. For a db_type other than oracle or db2,
        // the static block sets neither DROP_STMT nor CREATE_STMT.
        if ( null != tableInfo )
        {
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }

    public String getCreateSql()
    {
        if ( null != tableInfo )
        {
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }

    public String getSynonymSql()
    {
        if ( null != tableInfo )
        {
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }

    public String getIndexDropSql(String index_name)
    {
        HashMap indexStructure = indexInfo.get(index_name);
        if ( null != indexStructure )
        {
            return (String)indexStructure.get("DROP_STMT");
        }
        return null;
    }

    public String getIndexCreateSql(String index_name)
    {
        HashMap indexStructure = indexInfo.get(index_name);
        if ( null != indexStructure )
        {
            return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
    }

    
    /* base class stuff */
    private Object[] _arrayTypeObj = GenSchScsSchedulestatus.EMPTY_ARRAY;

    /**
     * A single shared processor serves every query. process keeps its state in locals only, so one
     * instance can serve concurrent callers.
     */
    private static GenSchScsSchedulestatusTable _inst = new GenSchScsSchedulestatusTable();
    public static IRsProcessor inst()
    {
        return _inst;
    }
    
    /**
     * db_type is read only once, at class load, so later configuration changes are not seen. These
     * flags must stay above the static block: static initializers run in textual order, and the
     * block reads the flags.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * These defaults stand in for SQL NULL when processRecord reads a row. They are public and not
     * final, so any change applies to every later read.
     */
    public static int SCHEDULE_ID_DEFAULT_VALUE = -1;
    public static int PERCENT_DONE_DEFAULT_VALUE = -1;
    public static int USER_ID_DEFAULT_VALUE = -1;
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static Date START_TIME_DEFAULT_VALUE = null;
    public static Date UPDATE_TIME_DEFAULT_VALUE = null;

    /**
     * Entries are added in the same order as the CREATE statement columns and the result-set
     * positions 1 to 6 in processRecord. columnNameToIndex therefore maps schedule_id to 0 through
     * update_time to 5. If the database is neither Oracle nor DB2, no TYPE is stored.
     */
    static 
    {
        // create an arraylist containing one hashmap of column name, column type and column length
        int column = 0;
        HashMap info = null;
        {
            info = new HashMap<String,String>();
            info.put("NAME","scs_schedule_id");
            if ( IS_ORACLE )
            {
                info.put("TYPE","number");
            }
            else if ( IS_DB2 )
            {
                info.put("TYPE","integer");
            }
            //Integers have no length
            info.put("LENGTH","");
            tableColumns.add(info);
            columnNameToIndex.put("schedule_id",column++);
            info = new HashMap<String,String>();
            info.put("NAME","scs_percent_done");
            if ( IS_ORACLE )
            {
                info.put("TYPE","number");
            }
            else if ( IS_DB2 )
            {
                info.put("TYPE","integer");
            }
            //Integers have no length
            info.put("LENGTH","");
            tableColumns.add(info);
            columnNameToIndex.put("percent_done",column++);
            info = new HashMap<String,String>();
            info.put("NAME","scs_user_id");
            if ( IS_ORACLE )
            {
                info.put("TYPE","number");
            }
            else if ( IS_DB2 )
            {
                info.put("TYPE","integer");
            }
            //Integers have no length
            info.put("LENGTH","");
            tableColumns.add(info);
            columnNameToIndex.put("user_id",column++);
            info = new HashMap<String,String>();
            info.put("NAME","scs_company_id");
            if ( IS_ORACLE )
            {
                info.put("TYPE","number");
            }
            else if ( IS_DB2 )
            {
                info.put("TYPE","integer");
            }
            //Integers have no length
            info.put("LENGTH","");
            tableColumns.add(info);
            columnNameToIndex.put("company_id",column++);
            info = new HashMap<String,String>();
            info.put("NAME","scs_start_time");
            if ( IS_ORACLE )
            {
                info.put("TYPE","date");
            }
            else if ( IS_DB2 )
            {
                info.put("TYPE","timestamp");
            }
            //Date and datetime or timestamp have no length
            info.put("LENGTH","");
            tableColumns.add(info);
            columnNameToIndex.put("start_time",column++);
            info = new HashMap<String,String>();
            info.put("NAME","scs_update_time");
            if ( IS_ORACLE )
            {
                info.put("TYPE","date");
            }
            else if ( IS_DB2 )
            {
                info.put("TYPE","timestamp");
            }
            //Date and datetime or timestamp have no length
            info.put("LENGTH","");
            tableColumns.add(info);
            columnNameToIndex.put("update_time",column++);
        }
        if ( IS_ORACLE )
            {
            // Only the Oracle drop cascades constraints. The DB2 form drops just the table.
            tableInfo.put("DROP_STMT","\n drop table tsch_scs_schedulestatus cascade constraints;");
            // The {0} marker after the column list is kept in the stored text. Whatever consumes
            // CREATE_STMT has to substitute it.
            tableInfo.put("CREATE_STMT",
                          "\n create table tsch_scs_schedulestatus\n" +
                          " ( \n" +
                          "     scs_schedule_id               number,\n" +
                          "     scs_percent_done              number,\n" +
                          "     scs_user_id                   number,\n" +
                          "     scs_company_id                number,\n" +
                          "     scs_start_time                date,\n" +
                          "     scs_update_time               date\n" +
                          " ) {0} ;\n \n ");
        }
        else if ( IS_DB2 )
        {
            tableInfo.put("DROP_STMT","\n drop table tsch_scs_schedulestatus;");
                tableInfo.put("CREATE_STMT",
			  "\n create table tsch_scs_schedulestatus\n" +
                          " ( \n" +
                          "     scs_schedule_id               integer,\n" +
                          "     scs_percent_done              integer,\n" +
                          "     scs_user_id                   integer,\n" +
                          "     scs_company_id                integer,\n" +
                          "     scs_start_time                timestamp,\n" +
                          "     scs_update_time               timestamp\n" +
                          " ) {0} ;\n \n ");
        }
        // The synonym statements are stored for every db_type. They drop the synonym scs before
        // creating it again.
        tableInfo.put("SYNONYM_STMT","\n drop synonym scs;\n create synonym scs for tsch_scs_schedulestatus;\n \n ");
    }

    /**
     * Each row becomes one record, and null records are left out. The array's runtime type comes
     * from _arrayTypeObj.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
        int i = 0;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next())
        {
            i++;
            Object o = processRecord(rs);
            if (null != o)
                results.add(o);
        }

        Object res = results.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return (Object)res;
    }
    
    /**
     * Return <code>GenSchScsSchedulestatus</code> object from the result set
     * @param rs JDBC result set
     * @return Object read from the result set
     * @throws AustinException if in case of failure
     * @throws SQLException if in case of failure
     */
    public static GenSchScsSchedulestatus processRecord(ResultSet rs) throws AustinException, SQLException
    {
        // getInt returns 0 for SQL NULL, so wasNull is consulted only when the value is 0. A NULL
        // percent_done becomes -1, while a stored 0 stays 0. Dates are read as strings and parsed
        // by the thread's date context, and a NULL date becomes null. Positions 1 to 6 must match
        // the column order of every query processed here.
        GenSchScsSchedulestatus rowValue;
        int intVal;
        String strVal;
        rowValue = new GenSchScsSchedulestatus(
            (0 == (intVal = rs.getInt(1)) ? ( rs.wasNull() ? SCHEDULE_ID_DEFAULT_VALUE : intVal ) : intVal),
            (0 == (intVal = rs.getInt(2)) ? ( rs.wasNull() ? PERCENT_DONE_DEFAULT_VALUE : intVal ) : intVal),
            (0 == (intVal = rs.getInt(3)) ? ( rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal ) : intVal),
            (0 == (intVal = rs.getInt(4)) ? ( rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal ) : intVal),
            (null == (strVal = rs.getString(5)) ? START_TIME_DEFAULT_VALUE :ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + "")),
            (null == (strVal = rs.getString(6)) ? UPDATE_TIME_DEFAULT_VALUE :ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + ""))
        );
        return rowValue;
    }


    /**
     * Generic <code>ResultSet</code> creator to execute dynamic SQL select query. Rowset type is generated with the object of <code>GenSchScsSchedulestatus</code>
     * @param  dbCtx  database context to be used for executing query
     * @param  query  SQL query to be executed
     * @return array of <code>GenSchScsSchedulestatus</code>
     * @throws AustinException if in case of failure
     */
    public static GenSchScsSchedulestatus[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        // The query must select the six columns in table order. processRecord reads them by
        // position.
        return (GenSchScsSchedulestatus[])dbCtx.newQuery(query).execute(inst());
    }



    /* Generic queries  */
    /**
     * Generic <code>ResultSet</code> creator to execute 'Insert' query defined in <code>tsch_scs_schedulestatus</code> QueryList. Rowset type is generated with the object of <code>GenSchScsSchedulestatus</code>
     * @param  dbCtx  database context to be used for executing query
     * @param  argVal  Value object of type <code>GenSchScsSchedulestatus</code>
     * @return number of records updated
     * @throws AustinException if in case of failure
     */
    public static int insert(IDBContext dbCtx,GenSchScsSchedulestatus argVal) throws AustinException
    {
            // The failure message is built before the update runs. It is used both by
            // executeUpdate and for the exception thrown when no row is inserted.
            GenSchScsSchedulestatus value = argVal;
	        String error = AustinContext.getCurrentContext().getMessage(
                   ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                   new Object[]{"GenSchScsSchedulestatus"}
                    ).toString();
                
            // Ints and dates travel in separate arrays. Their order must match the placeholders of
            // the INSERT query: the four ints first, then start and update time as formatted
            // strings.
            int[] aiParams = new int[]{
            value.getScheduleId(),value.getPercentDone(),value.getUserId(),value.getCompanyId()
            };
            String[] asParams = new String[]{
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getStartTime()),
                        ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getUpdateTime())
            };    
            Object[] aoParams = null;
            int resUpd = 0;

            resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_INSERT, aiParams, asParams, aoParams, error);
            // Unlike delete and update, an insert that affects zero rows is treated as a failure.
            if (0 == resUpd)
            {
                throw new AustinException(error);
            }
            return resUpd;
    }

    /**
     * Generic <code>ResultSet</code> creator to execute 'Insert' query defined in <code>tsch_scs_schedulestatus</code> QueryList. Rowset type is generated with the object of  <code>HashMap</code>
     * @param  dbCtx  database context to be used for executing query
     * @param  argVal  the fields to be modified
     * @return number of records updated
     * @throws AustinException if in case of failure
     */
    public static int insert(IDBContext dbCtx,HashMap<String, Object> argVal) throws AustinException
    {
            HashMap<String, Object> value = argVal;
	        String error = AustinContext.getCurrentContext().getMessage(
                   ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                   new Object[]{"GenSchScsSchedulestatus"}
                    ).toString();
                
            // A missing or null key becomes -1, the same value as the column defaults. A present
            // value must be an Integer, or the cast throws ClassCastException. Keys are camelCase,
            // such as "scheduleId".
            int[] aiParams = new int[]{
            (null == value.get("scheduleId") ? -1 : ((Integer)value.get("scheduleId")).intValue()),(null == value.get("percentDone") ? -1 : ((Integer)value.get("percentDone")).intValue()),(null == value.get("userId") ? -1 : ((Integer)value.get("userId")).intValue()),(null == value.get("companyId") ? -1 : ((Integer)value.get("companyId")).intValue())
            };
            // Date values must be java.util.Date instances under "startTime" and "updateTime".
            String[] asParams = new String[]{
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("startTime")),
                        ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("updateTime"))
            };    
            Object[] aoParams = null;
            int resUpd = 0;

            resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_INSERT, aiParams, asParams, aoParams, error);
            if (0 == resUpd)
            {
                throw new AustinException(error);
            }
            return resUpd;
    }

    /**
     * Generic <code>ResultSet</code> creator to execute 'delete' query defined in <code>tsch_scs_schedulestatus</code> QueryList.
     * @param  dbCtx  database context to be used for executing query
     * @param  scheduleId  input property 
     * @return number of records updated
     * @throws AustinException if in case of failure
     */
    public static int delById(IDBContext dbCtx, int scheduleId) throws AustinException
    {
            // The count of deleted rows is returned as is. Zero is not treated as an error.
            int[] aiParams = new int[]{scheduleId};
            String[] asParams = null;
            Object[] aoParams = null;
            String error = "Failed to execute 'delById' on 'GenSchScsSchedulestatus'.";
            int resUpd = 0;

            resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_DELBYID, aiParams, asParams, aoParams, error);
            return resUpd;
    }

    /**
     * Generic <code>ResultSet</code> creator to execute 'SELECT' query defined in <code>tsch_scs_schedulestatus</code> QueryList. Rowset type is generated with the object of <code>GenSchScsSchedulestatus</code>
     * @param  dbCtx  database context to be used for executing query
     * @param  scheduleId  input property 
     * @return the matching <code>GenSchScsSchedulestatus</code>, or null if none
     * @throws AustinException if in case of failure
     */
    public static GenSchScsSchedulestatus getById(IDBContext dbCtx, int scheduleId) throws AustinException
    {
            int[] aiParams = new int[]{scheduleId};
            String[] asParams = null;
            Object[] aoParams = null;
            String error = "Failed to execute 'getById' on 'GenSchScsSchedulestatus'.";
            IQuery q = dbCtx.newQuery(QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_GETBYID,aiParams,asParams,aoParams);
            q.setErrMsg(error);

            GenSchScsSchedulestatus[] res = (GenSchScsSchedulestatus[])q.execute(inst());
            // scheduleId is expected to match at most one row. More than one row throws, and no
            // row returns null.
            if (res.length > 1)
            {
                throw new AustinException("Too many values returned by GenSchScsSchedulestatus.getById(...).");
            }
            else if (res.length == 1)
            {
                return res[0];
            }
            return null;
    }

    /**
     * Generic <code>ResultSet</code> creator to execute 'SELECT' query defined in <code>tsch_scs_schedulestatus</code> QueryList. Rowset type is generated with the object of <code>GenSchScsSchedulestatus</code>
     * @param  dbCtx  database context to be used for executing query
     * @param  userId  input property 
     * @param  companyId  input property 
     * @return array of <code>GenSchScsSchedulestatus</code>
     * @throws AustinException if in case of failure
     */
    public static GenSchScsSchedulestatus[] getByUserCmpId(IDBContext dbCtx, int userId, int companyId) throws AustinException
    {
            int[] aiParams = new int[]{userId,companyId};
            String[] asParams = null;
            Object[] aoParams = null;
            String error = "Failed to execute 'getByUserCmpId' on 'GenSchScsSchedulestatus'.";
            IQuery q = dbCtx.newQuery(QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_GETBYUSERCMPID,aiParams,asParams,aoParams);
            q.setErrMsg(error);

            GenSchScsSchedulestatus[] res = (GenSchScsSchedulestatus[])q.execute(inst());
            return res;
    }

    /**
     * Generic <code>ResultSet</code> creator to execute 'SELECT' query defined in <code>tsch_scs_schedulestatus</code> QueryList. Rowset type is generated with the object of <code>GenSchScsSchedulestatus</code>
     * @param  dbCtx  database context to be used for executing query
     * @param  companyId  input property 
     * @return array of <code>GenSchScsSchedulestatus</code>
     * @throws AustinException if in case of failure
     */
    public static GenSchScsSchedulestatus[] getByCmpId(IDBContext dbCtx, int companyId) throws AustinException
    {
            int[] aiParams = new int[]{companyId};
            String[] asParams = null;
            Object[] aoParams = null;
            String error = "Failed to execute 'getByCmpId' on 'GenSchScsSchedulestatus'.";
            IQuery q = dbCtx.newQuery(QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_GETBYCMPID,aiParams,asParams,aoParams);
            q.setErrMsg(error);

            GenSchScsSchedulestatus[] res = (GenSchScsSchedulestatus[])q.execute(inst());
            return res;
    }

    /**
     * Generic <code>ResultSet</code> creator to execute 'SELECT' query defined in <code>tsch_scs_schedulestatus</code> QueryList. Rowset type is generated with the object of <code>GenSchScsSchedulestatus</code>
     * @param  dbCtx  database context to be used for executing query
     * @return array of <code>GenSchScsSchedulestatus</code>
     * @throws AustinException if in case of failure
     */
    public static GenSchScsSchedulestatus[] getAll(IDBContext dbCtx) throws AustinException
    {
            int[] aiParams = null;
            String[] asParams = null;
            Object[] aoParams = null;
            String error = "Failed to execute 'getAll' on 'GenSchScsSchedulestatus'.";
            IQuery q = dbCtx.newQuery(QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_GETALL,aiParams,asParams,aoParams);
            q.setErrMsg(error);

            GenSchScsSchedulestatus[] res = (GenSchScsSchedulestatus[])q.execute(inst());
            return res;
    }

       
    /**
     * Generic <code>ResultSet</code> creator to execute the 'Update' query defined in <code>tsch_scs_schedulestatus</code> QueryList. Rowset type is generated with the object of <code>GenSchScsSchedulestatus</code>
     * @param  dbCtx  database context to be used for executing query
     * @param  value  the fields to be modified
     * @return number of records updated
     * @throws AustinException if in case of failure   */
    public static int updScheduleStatusPercent(IDBContext dbCtx, GenSchScsSchedulestatus value )  throws AustinException
    {
            // Percent comes before id to match the parameter order of the update query. The update
            // time is passed separately as a formatted string. Zero rows updated is returned
            // without an error.
            int[] aiParams = new int[]{
                value.getPercentDone(),value.getScheduleId()
            };
            String[] asParams = new String[]{
                    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getUpdateTime())
            };            
            Object[] aoParams = null;
            String error = "Failed to execute 'updScheduleStatusPercent' on 'GenSchScsSchedulestatus'.";
            int resUpd = 0;
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_UPDSCHEDULESTATUSPERCENT, aiParams, asParams, aoParams, error);
            return resUpd;
    }
 
}

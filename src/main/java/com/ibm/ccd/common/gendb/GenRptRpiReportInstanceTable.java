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
import java.util.HashMap;
import java.util.Map;

/**
 * Table-based class for object GenRptRpiReportInstance.
 **/
public class GenRptRpiReportInstanceTable implements IRsProcessor, IGenDBTable
{

    /**
     * Default logger
     **/
    public static Logger logger = Logger
            .getLogger(GenRptRpiReportInstanceTable.class.getName());

    /**
     * Physical table name, which differs from the short "rpi" synonym created by getSynonymSql.
     */
    public String getTableName()
    {
        return "trpt_rpi_report_instance";
    }

    public static HashMap<String, ArrayList<String>> indexes             = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String>                  indexList           = new ArrayList<String>();

    public ArrayList getColumns()
    {
        return tableColumns;
    }

    /**
     * Keys are the short property-style names registered in the static block ("name", "type"), not
     * the "rpi_" column names. An unknown key fails on unboxing the null index. The LENGTH entry
     * is parsed as one integer, so "name" gives 80.
     */
    private static int getColumnLength(String multiRowColName)
    {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();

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

    /**
     * Returns null when the index name has no entry in indexInfo.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);

        if (null != indexStructure)
        {
            return (String) indexStructure.get("TYPE");
        }

        return null;
    }

    /**
     * An unknown index yields a null type, so this returns false rather than throwing.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);

        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    /**
     * Returns null when no column list is registered under the index name.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList) getIndexes().get(indexName);
    }

    /**
     * tableInfo is never null, so this returns null only when no DROP_STMT was stored. That
     * happens when db_type is neither "oracle" nor "db2".
     */
    public String getDropSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("DROP_STMT");
        }
        else
        {
            return null;
        }
    }

    /**
     * Null for the same reason as getDropSql when db_type matches neither database.
     */
    public String getCreateSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("CREATE_STMT");
        }
        else
        {
            return null;
        }
    }

    /**
     * Stored for every db_type, so unlike the drop and create statements this is never null.
     */
    public String getSynonymSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("SYNONYM_STMT");
        }
        else
        {
            return null;
        }
    }

    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);

        if (null != indexStructure)
        {
            return (String) indexStructure.get("DROP_STMT");
        }

        return null;
    }

    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);

        if (null != indexStructure)
        {
            return (String) indexStructure.get("CREATE_STMT");
        }

        return null;
    }

    /**
     * A zero-length typed array passed to toArray makes process return a new array of that runtime
     * type each time. The casts to GenRptRpiReportInstance[] in the query methods depend on this.
     * Because its length is 0, sharing it through the singleton never leaks rows between calls.
     */
    private Object[]                                _arrayTypeObj        = GenRptRpiReportInstance.EMPTY_ARRAY;
    
    /** static instance for use in stateless calling **/
    private static GenRptRpiReportInstanceTable     _inst                = new GenRptRpiReportInstanceTable();

    /**
        * Returns an instance of IRsProcessor that will process a result set
        * intended for GenRptRpiReportInstance attributes
        **/
    public static IRsProcessor inst()
    {
        // The same instance serves every caller; process keeps its row list in locals, so
        // concurrent use does not mix results.
        return _inst;
    }

    public static ArrayList<HashMap<String, String>> tableColumns          = new ArrayList<HashMap<String, String>>();
    public static HashMap<String, Integer>           columnNameToIndex     = new HashMap<String, Integer>();
    public static HashMap<String, String>            tableInfo             = new HashMap<String, String>();
    public static HashMap<String, HashMap<String, String>> indexInfo       = new HashMap<String, HashMap<String, String>>();

    /**
     * db_type is read once, at class initialisation; changing the setting later has no effect on
     * this class. These flags must stay declared above the static block, because static
     * initialisers run in textual order.
     */
    private static final boolean              IS_DB2                       = Configuration.getValue(
                                                                                   "db_type")
                                                                                   .equalsIgnoreCase(
                                                                                           "db2");

    private static final boolean              IS_ORACLE                    = Configuration.getValue(
                                                                                   "db_type")
                                                                                   .equalsIgnoreCase(
                                                                                           "oracle");

    /**
     * Each column is appended to tableColumns and mapped to its position through the
     * post-incremented counter. The insertion order must therefore match the CREATE statement and
     * the 1-based getInt/getString positions used in processRecord. When neither database flag is
     * set, TYPE is left out of every column entry.
     */
    static
    {
        int column = 0;

        HashMap<String, String> info = new HashMap<String, String>();

        info.put("NAME", "rpi_company_id");

        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");

        }

        // Precision and scale, as in number(9, 0).
        info.put("LENGTH", "9, 0");

        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "rpi_report_instance_id");

        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");

        }

        info.put("LENGTH", "9, 0");

        tableColumns.add(info);
        columnNameToIndex.put("report_instance_id", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "rpi_type");

        if (IS_ORACLE)
        {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "varchar");

        }

        info.put("LENGTH", "80");

        tableColumns.add(info);
        columnNameToIndex.put("type", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "rpi_name");

        if (IS_ORACLE)
        {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "varchar");

        }

        info.put("LENGTH", "80");

        tableColumns.add(info);
        columnNameToIndex.put("name", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "rpi_destination_id");

        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");

        }

        info.put("LENGTH", "9, 0");

        tableColumns.add(info);
        columnNameToIndex.put("destination_id", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "rpi_job_id");

        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");

        }

        info.put("LENGTH", "9, 0");

        tableColumns.add(info);
        columnNameToIndex.put("job_id", column++);

        if (IS_ORACLE)
        {
            tableInfo
                    .put(
                            "DROP_STMT",
                            "\n drop table trpt_rpi_report_instance cascade constraints;");

            // The {0} placeholder after the column list is kept in the stored text for the caller
            // to substitute.
            tableInfo
                    .put(
                            "CREATE_STMT",
                            "\n create table trpt_rpi_report_instance\n ( \n     rpi_company_id                number(9, 0),\n     rpi_report_instance_id        number(9, 0),\n     rpi_type                      varchar2(80),\n     rpi_name                      varchar2(80),\n     rpi_destination_id            number(9, 0),\n     rpi_job_id                    number(9, 0)\n ) {0} ;\n \n ");

        }
        else if (IS_DB2)
        {
            tableInfo
                    .put(
                            "DROP_STMT",
                            "\n drop table trpt_rpi_report_instance;");

            tableInfo
                    .put(
                            "CREATE_STMT",
                            "\n create table trpt_rpi_report_instance\n ( \n     rpi_company_id                integer,\n     rpi_report_instance_id        integer,\n     rpi_type                      varchar(80),\n     rpi_name                      varchar(80),\n     rpi_destination_id            integer,\n     rpi_job_id                    integer\n ) {0} ;\n \n ");

        }

        // Drops the synonym before recreating it so the script can be rerun against an existing
        // schema.
        tableInfo
                .put("SYNONYM_STMT", "\n drop synonym rpi;\n create synonym rpi for trpt_rpi_report_instance;\n \n ");

    }

    /**
     * The default value for the property 'companyId' returned when its value is
     * NULL in database
     **/
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    /**
     * The default value for the property 'reportInstanceId' returned when its
     * value is NULL in database
     **/
    public static int REPORT_INSTANCE_ID_DEFAULT_VALUE = -1;
    /**
     * The default value for the property 'type' returned when its value is NULL
     * in database
     **/
    public static String TYPE_DEFAULT_VALUE = "";
    /**
     * The default value for the property 'name' returned when its value is NULL
     * in database
     **/
    public static String NAME_DEFAULT_VALUE = "";
    /**
     * The default value for the property 'destinationId' returned when its value
     * is NULL in database
     **/
    public static int DESTINATION_ID_DEFAULT_VALUE = -1;
    /**
     * The default value for the property 'jobId' returned when its value is
     * NULL in database
     **/
    public static int JOB_ID_DEFAULT_VALUE = -1;

    /**
     * An empty result set yields a zero-length array, never null. Rows for which processRecord
     * returns null are left out of the array.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
        int i = 0;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
                "RsProcessor::ReadingResultSet");

        while (rs.next())
        {
            i++;
            Object o = processRecord(rs);

            if (o != null)
            {
                results.add(o);
            }
        }
        Object res = results.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
                "RsProcessor::ReadingResultSet");

        return res;
    }

    /**
     * getInt returns 0 for SQL NULL, so wasNull is consulted only when 0 comes back, to tell a
     * stored 0 from a NULL. For example, a NULL rpi_job_id becomes JOB_ID_DEFAULT_VALUE (-1),
     * while a stored 0 stays 0. wasNull refers to the most recent getter, and Java evaluates
     * arguments left to right. Each check therefore has to sit immediately after its own getInt.
     * The columns must arrive in the order type, name, company, id, destination, job, as declared
     * in the static block.
     */
    public static GenRptRpiReportInstance processRecord(ResultSet rs)
            throws AustinException, SQLException
    {
        GenRptRpiReportInstance rowValue;

        int intVal;
        String xmlVal;

        rowValue = new GenRptRpiReportInstance(
                (intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE
                        : intVal)
                        : intVal,
                (intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? REPORT_INSTANCE_ID_DEFAULT_VALUE
                        : intVal)
                        : intVal,
                (xmlVal = rs.getString(3)) == null ? TYPE_DEFAULT_VALUE
                        : xmlVal,
                (xmlVal = rs.getString(4)) == null ? NAME_DEFAULT_VALUE
                        : xmlVal,
                (intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? DESTINATION_ID_DEFAULT_VALUE
                        : intVal)
                        : intVal,
                (intVal = rs.getInt(6)) == 0 ? (rs.wasNull() ? JOB_ID_DEFAULT_VALUE
                        : intVal)
                        : intVal);

        return rowValue;
    }

    /**
     * Execute a query and retrieves a result intended for GenRptRpiReportInstance objects
     *
     * @param dbCtx
     *            database context
     * @param query
     *            Query to execute
     * @return The query results in an array of GenRptRpiReportInstance objects
     * @throws AustinException
     *             If any error occurred
     **/
    public static GenRptRpiReportInstance[] execDynQuery(IDBContext dbCtx,
            String query) throws AustinException
    {
        // The query must select the six columns in table order, or processRecord maps them to the
        // wrong properties.
        return (GenRptRpiReportInstance[]) dbCtx.newQuery(query).execute(inst());
    }

    /**
     * Inserts an object of type GenRptRpiReportInstance.
     * @param dbCtx
     *            database context
     * @param argVal
     *            The object to insert
     * @return the number of modified records in database
     * @throws AustinException
     *             Thrown if any error occurs
     **/
    public static int insert(IDBContext dbCtx, GenRptRpiReportInstance argVal) throws AustinException
    {
        // The reportInstanceId held by argVal is ignored and replaced by a fresh sequence value.
        // That value is not written back to the object, so the caller cannot read the assigned id
        // from it. A sequence value is consumed even if the update then fails.
        GenRptRpiReportInstance value = argVal;

        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] { "GenRptRpiReportInstance" }).toString();

        // Build the various required array of parameters
        int[] aiParams = {
                        value.getCompanyId()                              ,
                        getSequence(dbCtx)                              ,
                        value.getDestinationId()                              ,
                        value.getJobId()                              
                        };
        String[] asParams = {
                        value.getType()                                   ,
                        value.getName()                                   
                        };
        Object[] aoParams = null;

        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_INSERT, aiParams,
                asParams, aoParams, error);

        // An update touching no rows is treated as a failed insert.
        if (resUpd == 0)
            throw new AustinException(error);

        return resUpd;
    }
    
    /**
     * Inserts an object of type GenRptRpiReportInstance.
     * @param dbCtx
     *            database context
     * @param argVal
     *            The attribute values to insert
     * @return the number of modified records in database
     * @throws AustinException
     *             Thrown if any error occurs
     **/
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
    {
        HashMap<String, Object> value = argVal;

        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] { "GenRptRpiReportInstance" }).toString();
        
        // This writes the new id into the caller's own map (value is the same reference), which
        // lets the caller read back the assigned reportInstanceId. Any id the caller supplied is
        // overwritten.
        value.put("reportInstanceId",new Integer(getSequence(dbCtx)));

        // Build the various required array of parameters
        int[] aiParams = {
                (value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue()),
                (value.get("reportInstanceId") == null ? -1 : ((Integer) value.get("reportInstanceId")).intValue()),
                (value.get("destinationId") == null ? -1 : ((Integer) value.get("destinationId")).intValue()),
                (value.get("jobId") == null ? -1 : ((Integer) value.get("jobId")).intValue())
                        };
        // Missing string attributes are passed as null, not as the empty-string defaults.
        String[] asParams = {
                (String) value.get("type"),
                (String) value.get("name")
                        };
        Object[] aoParams = null;

        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_INSERT, aiParams,
                asParams, aoParams, error);

        if (resUpd == 0)
            throw new AustinException(error);

        return resUpd;
    }
    /**
     * Inserts an object of type GenRptRpiReportInstance using all attributes.
     * @param dbCtx
     *            database context
     * @param argVal
     *            The object to insert
     * @return the number of modified records in database
     * @throws AustinException
     *             Thrown if any error occurs
     **/
    public static int insertAll(IDBContext dbCtx, GenRptRpiReportInstance argVal) throws AustinException
    {
        // Unlike insert, this uses the id already on the object and does not draw from or advance
        // the cached sequence. Keeping ids unique is up to the caller.
        String error = AustinContext
                .getCurrentContext()
                .getMessage(
                        ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                        new Object[] { "GenRptRpiReportInstance" }).toString();

        GenRptRpiReportInstance value = argVal;

        // Build the various required array of parameters
        int[] aiParams = {
                value.getCompanyId()                              ,                               
                value.getReportInstanceId()                              ,                                
                value.getDestinationId()                              ,                               
                value.getJobId()                              
                        };
        String[] asParams = {
                value.getType()                                   ,                               
                value.getName()                                   
                       };
        Object[] aoParams = null;

        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_INSERTALL, aiParams,
                asParams, aoParams, error);

        if (resUpd == 0)
            throw new AustinException(error);

        return resUpd;
    }
    /**
     * Both fields start at -1 and are therefore equal, which forces the first getSequence call to
     * fetch a batch from the database.
     */
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;

    /**
     * Returns the next sequence value
     */
    public synchronized static int getSequence(IDBContext context)
    {
    
        // Synchronized on the class because the two static fields are read and updated together;
        // the cache is per class loader. For example, with a database value of 100, a batch size
        // of 20 and an increment of 1, the fetch returns 101 and sets the limit to 120. Later
        // calls return 102 through 120, and the call after 120 fetches again. With a batch size of
        // 1 the limit equals the current value, so every call goes to the database.
        if (GenRptRpiReportInstanceTable.m_currentValue == GenRptRpiReportInstanceTable.m_lastAllocatedValue)
        {
            return getNextBatchFromDB(context);
        }
        else
        {
            GenRptRpiReportInstanceTable.m_currentValue +=
                GenRptRpiReportInstanceTable.SEQUENCE_INCREMENT;
            return GenRptRpiReportInstanceTable.m_currentValue;
        }

    }
    
    /**
     * Both fields are assigned only after a successful read. A failure leaves them equal, so the
     * next call retries the fetch. Any exception, including the one thrown below, is rewrapped
     * with a "Could not get the next sequence value" prefix.
     */
    private static int getNextBatchFromDB(IDBContext context)
    {
    
        int previousLastAllocatedValue;
        String error =
            AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        
        try
        {
            // Ask the database for the last value allocated so far
            IQuery q =
                context.newQuery(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_GETSEQUENCE, null, null);
    
            q.setErrMsg(error);
            // Execute and process data
            int[] res = (int[]) q.execute(Int1DProcessor.inst());
    
            // Exactly one value is expected; an empty or multi-row result is an error.
            if (res.length != 1)
            {
                throw new AustinException(error);
            }
    
            // Extract the previousLastAllocatedValue from the
            // query result
            previousLastAllocatedValue = res[0];
    
            GenRptRpiReportInstanceTable.m_currentValue = previousLastAllocatedValue + 1;
            // The last value of a batch is current + (batchSize - 1) * increment, so the batch
            // includes both ends.
            GenRptRpiReportInstanceTable.m_lastAllocatedValue =
                GenRptRpiReportInstanceTable.m_currentValue +
                    ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * GenRptRpiReportInstanceTable.SEQUENCE_INCREMENT);
    
            return GenRptRpiReportInstanceTable.m_currentValue;
    
        }
        catch (Exception ae)
        {
            throw new AustinException("Error!!! Could not get the " +
                "next sequence value. " + ae.getMessage(), ae);
        }
    
    }
    /**
     * Inserts an object of type GenRptRpiReportInstance using all attributes.
     * @param dbCtx
     *            database context
     * @param argVal
     *            The attribute values to insert
     * @return the number of modified records in database
     * @throws AustinException
     *             Thrown if any error occurs
     **/
    public static int insertAll(IDBContext dbCtx, Map<String,Object> argVal) throws AustinException
    {
        String error = AustinContext
                .getCurrentContext()
                .getMessage(
                        ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                        new Object[] { "Core Attributes " }).toString();

        // The map is not modified and no sequence value is drawn; a null reportInstanceId is sent
        // as -1.
        Map<String,Object> value = argVal;

        // Build the various required array of parameters
        int[] aiParams = {
                (value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue()),
                (value.get("reportInstanceId") == null ? -1 : ((Integer) value.get("reportInstanceId")).intValue()),
                (value.get("destinationId") == null ? -1 : ((Integer) value.get("destinationId")).intValue()),
                (value.get("jobId") == null ? -1 : ((Integer) value.get("jobId")).intValue())
                        };
        String[] asParams = {
                (String) value.get("type"),
                (String) value.get("name")
                        };
        Object[] aoParams = null;

        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_INSERTALL, aiParams,
                asParams, aoParams, error);

        if (resUpd == 0)
            throw new AustinException(error);

        return resUpd;
    }

    /**
         * Search for object GenRptRpiReportInstance by its id.
     *
     * @param dbCtx database context
     * @param companyId Id of the company
     * @param reportInstanceId Id of the object to search
     * @return The GenRptRpiReportInstance object or null if not found
     * @throws AustinException If the search failed
     **/
    public static GenRptRpiReportInstance getById(IDBContext dbCtx, 
                                   int companyId                                   ,
                                   int reportInstanceId                                   )
    throws AustinException
    {
        int[] aiParams = new int[] 
                    {companyId                                   ,
                   reportInstanceId                                   };
        String[] asParams = null;
        Object[] aoParams = null;
        String error =
            "Failed to execute 'getById' on 'GenRptRpiReportInstance'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_GETBYID, aiParams, asParams,
                aoParams);
        q.setErrMsg(error);

        GenRptRpiReportInstance[] res = (GenRptRpiReportInstance[]) q.execute(inst());

        // If there's more than one row, it's an error since that mean it's
        // non-unique
        if (res.length > 1)
            throw new AustinException(
                    "Too many values returned by GenRptRpiReportInstance.getById(...).");

        if (res.length == 1)
            return res[0];
        else
            return null;
    }
    /**
         * Search for object GenRptRpiReportInstance by its name.
     *
     * @param dbCtx database context
     * @param companyId Id of the company
     * @param name Name of the object to search
     * @return The GenRptRpiReportInstance object or null if not found
     * @throws AustinException If the search failed
     **/
    public static GenRptRpiReportInstance getByName(IDBContext dbCtx, 
                                   int companyId                                   ,
                                   String name                                   )
    throws AustinException
    {
        int[] aiParams = new int[] 
                    {companyId                                   };
        // The name is passed as given; a null name is not replaced by the empty default.
        String[] asParams = new String[]
                    {name                                   };
        Object[] aoParams = null;
        String error =
            "Failed to execute 'getByName' on 'GenRptRpiReportInstance'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_GETBYNAME, aiParams, asParams,
                aoParams);
        q.setErrMsg(error);

        GenRptRpiReportInstance[] res = (GenRptRpiReportInstance[]) q.execute(inst());

        // If there's more than one row, it's an error since that mean it's
        // non-unique
        if (res.length > 1)
            throw new AustinException(
                    "Too many values returned by GenRptRpiReportInstance.getByName(...).");

        if (res.length == 1)
            return res[0];
        else
            return null;
    }
    /**
         * Deletes object GenRptRpiReportInstance by its id.
     *
     * @param dbCtx database context
     * @param companyId Id of the company
     * @param reportInstanceId Id of the object to delete
     * @return The result of the delete operation
     * @throws AustinException If the deletion failed
     **/
    public static int delById(IDBContext dbCtx,
                                   int companyId                                   ,
                                   int reportInstanceId                                   )
    throws AustinException
    {
        int[] aiParams = new int[] 
                    {companyId                                   ,
                   reportInstanceId                                   };
        String[] asParams = null;
        Object[] aoParams = null;
        String error =
            "Failed to execute 'delById' on 'GenRptRpiReportInstance'.";

        // The affected row count is returned as is; unlike insert, zero rows is not treated as an
        // error.
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_DELBYID,
                aiParams, asParams, aoParams, error);

        return resUpd;
    }
    
    
    /**
         * Search for all GenRptRpiReportInstance objects of a company.
     *
     * @param dbCtx database context
     * @param companyId Id of the company
     * @return The GenRptRpiReportInstance objects found
     * @throws AustinException If the search failed
     **/
    public static GenRptRpiReportInstance[] getByCompany(IDBContext dbCtx, 
                                   int companyId                                   )
    throws AustinException
    {
        int[] aiParams = {companyId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error =
            "Failed to execute 'getByCompany' on 'GenRptRpiReportInstance'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_GETBYCOMPANY,
                aiParams, asParams, aoParams);
        q.setErrMsg(error);

        // A company with no rows gives a zero-length array.
        GenRptRpiReportInstance[] res = (GenRptRpiReportInstance[]) q.execute(inst());

        return res;
    }
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Step between consecutive ids; it also scales the width of each batch in getNextBatchFromDB.
     */
    static final int SEQUENCE_INCREMENT = 1;

    
    }

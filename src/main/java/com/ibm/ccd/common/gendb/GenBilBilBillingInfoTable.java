/*
 * Maps the tbil_bil_billing_info table, which has three columns: a company id, a usage string and
 * a rate. It keeps static column and DDL metadata, reads result-set rows into GenBilBilBillingInfo
 * objects, and runs named insert, select, update and delete queries. The static initializer fills
 * the column metadata once at class load. It picks Oracle or DB2 column types and DDL from the
 * configured db_type. The shared instance from inst() is the row processor for every query here:
 * process walks the rows and delegates each one to processRecord. The write helpers pass int
 * values in one array and string values in another, and the named query must match their order.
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
import java.util.HashMap;

public class GenBilBilBillingInfoTable implements IRsProcessor, IGenDBTable
{
    
    /** The Austin logger. */
    public static Logger logger = Logger
            .getLogger(GenBilBilBillingInfoTable.class.getName());

    // ---------------------------------------------------
    // Constants and 'getters' for table definition.
    // ---------------------------------------------------
    
    /** HashMap containing indexes associated to table. */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();

    /** ArrayList of indexes associated to table. */
    public static ArrayList<String> indexList = new ArrayList<String>();

    /** ArrayList containing table columns metadata. */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();

    /** HashMap containing index of ArrayList of table columns metadata. */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();

    /** HashMap containing table table metadata. */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();

    /** HashMap containing index metadata. */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;

    /** Returns table name associated to this class. */
    @Override
    public String getTableName()
    {
        return "tbil_bil_billing_info";
    }

    /** Returns metadata of columns in table. */
    @Override
    public ArrayList getColumns()
    {
        return tableColumns;
    }

    /** Returns the length of the multi-row column name. */
    private static int getColumnLength(String multiRowColName)
    {
        // The key is the short name registered in the static initializer ("cmp_id", "usage",
        // "rate"), not the bil_ column name. For "usage" this returns 256. An unregistered key
        // yields null from the map, and intValue then throws NullPointerException.
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    /** Returns metadata about indexes attached to associated table. */
    @Override
    public HashMap getIndexes()
    {
        return indexes;
    }

    /** Returns list of indexes attached to associated table. */
    @Override
    public ArrayList getIndexList()
    {
        return indexList;
    }

    /** Returns the index type. */
    @Override
    public String getIndexType(String indexName)
    {
        // Unknown index names have no entry in indexInfo, so they give null here.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("TYPE");
        }
        else {
            return null;
        }
    }

    /** Returns true if the specified index is unique. */
    @Override
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        // The literal is the receiver of equals, so a null type from an unknown index gives false
        // rather than an exception.
        return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
    }

    /** Returns an ArrayList of column name for the specified indexName. */
    @Override
    public ArrayList getIndexColumns(String indexName)
    {
        // Returns null when the index name has no entry in the indexes map.
        return (ArrayList) getIndexes().get(indexName);
    }

    /** Returns table DROP SQL. */
    @Override
    public String getDropSql()
    {
        // tableInfo is a non-final public field, so it can be replaced with null. Even when it is
        // set, DROP_STMT exists only when db_type is oracle or db2; any other value returns null.
        if (null != tableInfo) {
            return tableInfo.get("DROP_STMT");
        }
        else {
            return null;
        }
    }

    /** Returns table CREATE SQL. */
    @Override
    public String getCreateSql()
    {
        if (null != tableInfo) {
            // The stored statement ends with a {0} placeholder after the column list, which this
            // class never fills in. Like DROP_STMT, it is absent unless db_type is oracle or db2.
            return tableInfo.get("CREATE_STMT");
        }
        else {
            return null;
        }
    }

    /** Returns table SYNONYM SQL. */
    @Override
    public String getSynonymSql()
    {
        if (null != tableInfo) {
            // SYNONYM_STMT is stored whatever the database type, so this is non-null even when the
            // create and drop statements are missing.
            return tableInfo.get("SYNONYM_STMT");
        }
        else {
            return null;
        }
    }

    /** Returns index DROP SQL. */
    @Override
    public String getIndexDropSql(String indexName)
    {
        // Returns null for an index name with no metadata entry.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("DROP_STMT");
        }
        else {
            return null;
        }
    }

    /** Returns index CREATE SQL. */
    @Override
    public String getIndexCreateSql(String indexName)
    {
        // Returns null for an index name with no metadata entry.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("CREATE_STMT");
        }
        else {
            return null;
        }
    }

    /**
     * Passed to toArray in process, which returns an array of this argument's runtime type.
     * Callers cast the result of execute to GenBilBilBillingInfo[].
     */
    private Object[] _arrayTypeObj = GenBilBilBillingInfo.EMPTY_ARRAY;

    /**
     * The single instance that inst() hands to IQuery.execute as the row processor.
     */
    private static GenBilBilBillingInfoTable _inst = new GenBilBilBillingInfoTable();

    /** get a cached instance of this class. */
    public static IRsProcessor inst()
    {
        return _inst;
    }

    // ---------------------------------------------------
    // Auto-generated static variables (fields).
    // ---------------------------------------------------
    private static final boolean IS_DB2   = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    /**
     * Both flags are read once at class load, and the comparison ignores case. For a db_type other
     * than these two, both flags are false: no TYPE is stored for any column and no create or drop
     * statement exists.
     */
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * processRecord substitutes these defaults when a column is SQL NULL. They are assigned at the
     * end of the static initializer.
     */
    public static int CMP_ID_DEFAULT_VALUE;
    public static String USAGE_DEFAULT_VALUE;
    public static double RATE_DEFAULT_VALUE;

    // ---------------------------------------------------
    // Static initializer.
    // ---------------------------------------------------
    static {
        // For each column in table, add entry in tableColumns and add entry in
        // columnNameToIndex.
        int column = 0;

        // Column: 'bil_cmp_id'.
        HashMap<String, String> info = new HashMap<String, String>();
        // NAME holds the real column name, while columnNameToIndex below is keyed by the short
        // name without the bil_ prefix.
        info.put( "NAME", "bil_cmp_id");
        if ( IS_ORACLE ) {
           info.put( "TYPE", "number");
        } else if ( IS_DB2 ) {
           info.put( "TYPE", "integer");
        }
        // LENGTH holds precision and scale as "9,0", not a single number.
        info.put( "LENGTH", "9,0");
        tableColumns.add(info);
        // The post-increment gives cmp_id index 0, usage 1 and rate 2. These indexes are valid
        // only because tableColumns.add runs in the same order.
        columnNameToIndex.put("cmp_id", column++);

        // Column: 'bil_usage'.
        info = new HashMap<String, String>();
        info.put( "NAME", "bil_usage");
        if ( IS_ORACLE ) {
           info.put( "TYPE", "varchar2");
        } else if ( IS_DB2 ) {
           info.put( "TYPE", "varchar");
        }
        info.put( "LENGTH", "256");
        tableColumns.add(info);
        columnNameToIndex.put("usage", column++);

        // Column: 'bil_rate'.
        info = new HashMap<String, String>();
        info.put( "NAME", "bil_rate");
        if ( IS_ORACLE ) {
           info.put( "TYPE", "number");
        } else if ( IS_DB2 ) {
           info.put( "TYPE", "decimal");
        }
        info.put( "LENGTH", "9,2");
        tableColumns.add(info);
        columnNameToIndex.put("rate", column++);

        // Add entry for table summary.
        if( IS_ORACLE ) {
            // cascade constraints lets the Oracle drop go through when constraints reference the
            // table; the DB2 variant has no such clause.
            tableInfo.put( "DROP_STMT"   , "\n drop table tbil_bil_billing_info cascade constraints;");
            tableInfo.put( "CREATE_STMT" ,  "\n create table tbil_bil_billing_info\n" +
                                            " ( \n" +
                                            "     bil_cmp_id                    number(9,0),\n" +
                                            "     bil_usage                     varchar2(256),\n" +
                                            "     bil_rate                      number(9,2)\n" +
                                            " ) {0} ;\n \n ");
        } else if ( IS_DB2 ) {
            tableInfo.put( "DROP_STMT"   , "\n drop table tbil_bil_billing_info;");
            tableInfo.put( "CREATE_STMT" ,  "\n create table tbil_bil_billing_info\n" +
                                            " ( \n" +
                                            "     bil_cmp_id                    integer,\n" +
                                            "     bil_usage                     varchar(256),\n" +
                                            "     bil_rate                      decimal(9,2)\n" +
                                            " ) {0} ;\n \n ");
        }
        // The synonym is dropped before it is recreated, so re-running the script replaces any
        // existing bil synonym.
        tableInfo.put( "SYNONYM_STMT", "\n drop synonym bil;\n" +
                        " create synonym bil for tbil_bil_billing_info;\n \n ");

        // These defaults mark missing values: -1 for the id, an empty string for usage, and -1.0
        // for the rate.
        CMP_ID_DEFAULT_VALUE = -1;
        USAGE_DEFAULT_VALUE = "";
        RATE_DEFAULT_VALUE = -1.;

    }

    // -----------------------------------------------------------------------
    // ----- Implementation of 'DB Result Set Reader' 
    // -----------------------------------------------------------------------

    /**
     * Method which processes the provided resultSet and returns an object,
     * according to the resultset values.
     * 
     */
    @Override
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        // Collects every row that processRecord maps to a non-null object, in result-set order.
        ArrayList results = new ArrayList();
        int i = 0;
        // Starts a timing iteration on the thread's perf log; the matching endIteration runs after
        // the loop.
        ThreadResource.getResourceForCurrentThread().getPerfLog()
                  .beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next()) {
            i++;
            Object o = processRecord(rs);
            if (o != null) {
                results.add(o);
            }
        }
        
        // With no rows, the result is an empty array of the type of _arrayTypeObj.
        Object res = (Object)results.toArray(_arrayTypeObj);  
        
        ThreadResource.getResourceForCurrentThread().getPerfLog()
        .endIteration("RsProcessor::ReadingResultSet");
        
        return res;

    }

    /**
     * Method to process next record in a ResultSet.
     * 
     */
    public static GenBilBilBillingInfo processRecord(ResultSet rs) throws AustinException, SQLException
    {

        // Build and return the object.
        int i=1;
        // Columns are read by position 1 to 3, so the query must select company id, usage and rate
        // in that order.
        int cmpId;
        String usage;
        String rate;
        
        // getInt returns 0 for SQL NULL, so wasNull separates the cases: NULL becomes -1 while a
        // stored 0 stays 0. Rate is read as text and parsed, so "12.50" becomes 12.5, NULL becomes
        // -1.0, and non-numeric text throws NumberFormatException.
        GenBilBilBillingInfo rowValue = new GenBilBilBillingInfo(

             (cmpId = rs.getInt(i++))==0?(rs.wasNull()?CMP_ID_DEFAULT_VALUE:cmpId):cmpId,

             (usage = rs.getString(i++))==null?USAGE_DEFAULT_VALUE:usage,

             (rate = rs.getString(i++))==null?RATE_DEFAULT_VALUE:Double.parseDouble(rate + "")
        );
        return rowValue;

    }

    public static GenBilBilBillingInfo[] execDynQuery(IDBContext dbCtx,
            String query) throws AustinException
    {
        // The query text must select the three columns in the order processRecord expects, because
        // the result is built by the shared row processor.
        return ((GenBilBilBillingInfo[])dbCtx
                .newQuery(query).execute(inst()));
    }

    public static int insert(IDBContext dbCtx, GenBilBilBillingInfo argVal)
            throws AustinException
    {
        GenBilBilBillingInfo value = argVal;

        // The localized message is built first so it can serve both as the update's error text and
        // as the exception thrown when no row is inserted.
        String error = AustinContext.getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                        new Object[] { "GenBilBilBillingInfo" }).
                        toString();

        // The company id travels in the int array; usage and rate travel as strings, with rate as
        // its decimal text, so 12.5 becomes "12.5".
        int[] aiParams = { value.getCmpId() };

        // A rate equal to Double.MIN_VALUE is sent as null instead of its text.
        String[] asParams = { value.getUsage(),
                (value.getRate() == Double.MIN_VALUE ? null : (value.getRate() + ""))
        };

        Object[] aoParams = null;

        int resUpd = 0;

        resUpd = dbCtx
                .executeUpdate(QueryXML.GEN_BIL_BIL_BILLING_INFO_INSERT,
                        aiParams, asParams, aoParams, error);

        // An insert that affects zero rows is treated as a failure.
        if (0 == resUpd) {
            throw new AustinException(error);
        }

        return resUpd;
    }

    public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal)
    throws AustinException
    {
        HashMap<String,Object> value = argVal;

        String error = AustinContext.getCurrentContext()
        .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] { "GenBilBilBillingInfo" }).
        toString();

        // A missing cmpId becomes -1. A non-Integer value throws ClassCastException.
        int[] aiParams = { value.get("cmpId")==null?-1:((Integer)value.get("cmpId")).intValue() };

        // usage must be a String. rate may be any object whose text parses as a double: a Double
        // 3.0 is sent as "3.0", a missing rate as null, and "abc" throws NumberFormatException.
        String[] asParams = { (String)value.get("usage"),
                (value.get("rate") == null || Double.parseDouble(value.get("rate") + "") == Double.MIN_VALUE ? null : (value.get("rate") + ""))
        };

        Object[] aoParams = null;

        int resUpd = 0;

        resUpd = dbCtx
        .executeUpdate(QueryXML.GEN_BIL_BIL_BILLING_INFO_INSERT,
                aiParams, asParams, aoParams, error);

        if (0 == resUpd) {
            throw new AustinException(error);
        }

        return resUpd;
    }

    public static GenBilBilBillingInfo[] getByCmpId(IDBContext dbCtx,
            int argCmpId) throws AustinException
    {
        GenBilBilBillingInfo[] res;

        int[] aiParams = { argCmpId };

        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'getByCmpId' on 'GenBilBilBillingInfo'.";

        // Returns every matching row, which may be an empty array.
        IQuery q = dbCtx.newQuery(QueryXML.GEN_BIL_BIL_BILLING_INFO_GETBYCMPID,
                aiParams, asParams, aoParams);

        // The error text is set before execute so it is in place if the query fails.
        q.setErrMsg(error);
        res = (GenBilBilBillingInfo[]) q.execute(GenBilBilBillingInfoTable.inst());
        return res;

    }

    public static GenBilBilBillingInfo getByUsage(IDBContext dbCtx,
            int argCmpId, String argUsage) throws AustinException
    {
        GenBilBilBillingInfo[] res;

        int[] aiParams = { argCmpId };

        String[] asParams = { argUsage };

        Object[] aoParams = null;

        String error = "Failed to execute 'getByUsage' on 'GenBilBilBillingInfo'.";
        IQuery q = dbCtx.newQuery(
                QueryXML.GEN_BIL_BIL_BILLING_INFO_GETBYUSAGE, aiParams,
                asParams, aoParams);

        q.setErrMsg(error);
        res = (GenBilBilBillingInfo[]) q.execute(GenBilBilBillingInfoTable.inst());

        // More than one matching row raises an exception, and no row returns null. The caller
        // therefore gets at most one row.
        if (res.length > 1) {
            throw new AustinException(
                    "Too many values returned by GenBilBilBillingInfo.getByUsage(...).");
        }
        else if (res.length == 1) {
            return res[0];
        }
        else {
            return null;
        }
    }

    public static int update(IDBContext dbCtx, GenBilBilBillingInfo value)
            throws AustinException
    {

        int[] aiParams = { value.getCmpId() };

        // The string order here is rate and then usage, the reverse of insert. It must match the
        // placeholder order of the UPDATE query.
        String[] asParams = {
                (value.getRate() == Double.MIN_VALUE ? null : (value.getRate() + "")),
                value.getUsage()
        };

        Object[] aoParams = null;

        String error = "Failed to execute 'update' on 'GenBilBilBillingInfo'.";

        int resUpd = 0;

        // Unlike insert, zero affected rows is not treated as an error; the count is returned as
        // is.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_BIL_BIL_BILLING_INFO_UPDATE,
                aiParams, asParams, aoParams, error);
        return resUpd;

    }

    public static int delByCompanyIdAndUsage(IDBContext dbCtx, int argCmpId,
            String argUsage) throws AustinException
    {

        int[] aiParams = { argCmpId };

        String[] asParams = { argUsage };

        Object[] aoParams = null;

        String error = "Failed to execute 'delByCompanyIdAndUsage' on 'GenBilBilBillingInfo'.";
        // Returns the number of deleted rows. Zero means nothing matched, and no exception is
        // raised for it.
        int resUpd = dbCtx.executeUpdate(
                QueryXML.GEN_BIL_BIL_BILLING_INFO_DELBYCOMPANYIDANDUSAGE,
                aiParams, asParams, aoParams, error);
        return resUpd;

    }

}

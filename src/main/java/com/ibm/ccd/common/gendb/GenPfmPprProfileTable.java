/*
 * Describes the tpfm_ppr_profile table and maps its rows to and from GenPfmPprProfile objects. At
 * class load, a static block reads db_type and fills shared static maps with per-column type and
 * length entries, Oracle or DB2 drop, create and synonym statements, and one index definition; the
 * getters only read these maps. Reading runs through the single shared instance: execDynQuery
 * hands it to a query, process walks the ResultSet, and processRecord turns each row into an
 * object. The two insert overloads split a row's values into positional int and String arrays, run
 * the generated insert query, and throw when no row was written.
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

public class GenPfmPprProfileTable implements IRsProcessor, IGenDBTable
{
    public static Logger logger = Logger.getLogger( GenPfmPprProfileTable.class.getName() );
    
    public GenPfmPprProfileTable()
    {
    }
    
    /**
     * Index name in upper case, such as "IPFM_PPR_0", mapped to its column names in index order.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    /**
     * Index names in the order the static block registers them.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * One map per column with "NAME", "LENGTH" and, for Oracle or DB2 only, "TYPE", in the same
     * order as the CREATE statement and the positions processRecord reads.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Property-style column name without the "ppr_" prefix, mapped to that column's position in
     * tableColumns, from "company_id" = 0 to "date" = 11.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    /**
     * Holds "DROP_STMT" and "CREATE_STMT" only when db_type is oracle or db2; "SYNONYM_STMT" is
     * always set.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    /**
     * Per-index map holding "TYPE", "DROP_STMT" and "CREATE_STMT", keyed like indexes.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
    
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;
    
    public String getTableName()
    {
        return "tpfm_ppr_profile";
    }
    
    public ArrayList getColumns()
    {
        return tableColumns;
    }
    
    /**
     * Finds the column's position, then parses its LENGTH. Only single-number lengths parse:
     * "name" gives 128 and "count_iterations" gives 9, while "9, 0" and the empty date length
     * throw NumberFormatException. A name missing from columnNameToIndex fails when the null
     * position is unboxed.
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
     * Returns null for an index name that indexInfo does not hold.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String)indexStructure.get("TYPE");
        }
        return null;
    }
    
    /**
     * The only index defined here is "NON_UNIQUE_INDEX", so "IPFM_PPR_0" gives false, and an
     * unknown name gives a null type and also false.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }
    
    /**
     * Lookup is case-sensitive against the upper-case keys, so "ipfm_ppr_0" returns null.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList)getIndexes().get(indexName);
    }
    
    /**
     * Returns null when db_type is neither oracle nor db2, because the static block then stores no
     * DROP_STMT.
     */
    public String getDropSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }
    
    /**
     * The stored statement ends with a literal "{0}" placeholder after the closing parenthesis,
     * and the same placeholder appears in the index CREATE statement.
     */
    public String getCreateSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }
    
    /**
     * Drops and recreates the synonym "ppr", with the same text for both databases.
     */
    public String getSynonymSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }
    
    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String)indexStructure.get("DROP_STMT");
        }
        return null;
    }
    
    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
    }
    
    /**
     * A typed empty array passed to toArray, so process returns a GenPfmPprProfile[] that
     * execDynQuery can cast.
     */
    private Object[] _arrayTypeObj = GenPfmPprProfile.EMPTY_ARRAY;
    /**
     * Shared by every caller of inst(); process keeps its working state in locals, so one instance
     * serves all queries.
     */
    private static GenPfmPprProfileTable _inst = new GenPfmPprProfileTable();
    
    public static IRsProcessor inst()
    {
        return _inst;
    }
    
    /**
     * Collects one object per row between begin and end perf-log calls on the current thread. For
     * an empty result set, toArray returns the shared EMPTY_ARRAY instance itself, not a new
     * array.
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
            if (o != null)
            {
                results.add(o);
            }
        }
        
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }
    
    /**
     * Reads columns by position 1 to 12, so the query must select them in the CREATE statement's
     * order. getInt returns 0 for SQL NULL, so wasNull tells a stored 0 (kept as 0) from NULL
     * (replaced by the field's default, -1). The two bigint columns are read as strings and parsed
     * with Long.parseLong.
     */
    public static GenPfmPprProfile processRecord(ResultSet rs) throws AustinException, SQLException
    {
        int intValue;
        String strValue;
        String nameVal;
        // Trace: a NULL ppr_index gives INDEX_DEFAULT_VALUE, -1L; a stored "1234" gives 1234L; a
        // NULL ppr_date gives null, and any other date string goes through the thread's date
        // context.
        GenPfmPprProfile rowValue = new GenPfmPprProfile((((intValue = rs.getInt(1)) == 0) ? ((rs.wasNull()) ? COMPANY_ID_DEFAULT_VALUE : intValue) : intValue),
                (((intValue = rs.getInt(2)) == 0) ? ((rs.wasNull()) ? PROFILE_ID_DEFAULT_VALUE : intValue) : intValue),
                (((strValue = rs.getString(3)) == null) ? INDEX_DEFAULT_VALUE : Long.parseLong(strValue + "")),
                (((strValue = rs.getString(4)) == null) ? START_TIME_DEFAULT_VALUE : Long.parseLong(strValue + "")),
                (((intValue = rs.getInt(5)) == 0) ? ((rs.wasNull()) ? DEPTH_DEFAULT_VALUE : intValue) : intValue),
                ((nameVal = rs.getString(6)) == null) ? NAME_DEFAULT_VALUE : nameVal,
                (((intValue = rs.getInt(7)) == 0) ? ((rs.wasNull()) ? ELAPSED_TIME_DEFAULT_VALUE : intValue) : intValue),
                (((intValue = rs.getInt(8)) == 0) ? ((rs.wasNull()) ? COUNT_ITERATIONS_DEFAULT_VALUE : intValue) : intValue),
                (((intValue = rs.getInt(9)) == 0) ? ((rs.wasNull()) ? AVG_PER_ITERATION_DEFAULT_VALUE : intValue) : intValue),
                (((intValue = rs.getInt(10)) == 0) ? ((rs.wasNull()) ? MIN_PER_ITERATION_DEFAULT_VALUE : intValue) : intValue),
                (((intValue = rs.getInt(11)) == 0) ? ((rs.wasNull()) ? MAX_PER_ITERATION_DEFAULT_VALUE : intValue) : intValue),
                (((strValue = rs.getString(12)) == null) ? DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strValue + ""))
        );
        return rowValue;
    }
    
    /**
     * Both flags are read once at class load and are declared before the static block, so they are
     * set when it runs. If db_type matches neither value, the block adds no TYPE entries and no
     * drop or create statements.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    
    static 
    {
        // Post-increment positions: the first column registered gets 0 and the twelfth gets 11.
        int column = 0;
        HashMap info = new HashMap();
        info.put("NAME", "ppr_company_id");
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
        // Keys drop the "ppr_" prefix: column "ppr_company_id" is registered as "company_id".
        columnNameToIndex.put("company_id", column++);
        
        info = new HashMap();
        info.put("NAME", "ppr_profile_id");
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
        columnNameToIndex.put("profile_id", column++);
        
        info = new HashMap();
        info.put("NAME", "ppr_index");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "bigint");
        }
        // On Oracle this becomes number(13, 0); DB2 uses bigint, so values wider than an int fit.
        info.put("LENGTH", "13, 0");
        tableColumns.add(info);
        columnNameToIndex.put("index", column++);
        
        info = new HashMap();
        info.put("NAME", "ppr_start_time");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "bigint");
        }
        info.put("LENGTH", "13, 0");
        tableColumns.add(info);
        columnNameToIndex.put("start_time", column++);
        
        info = new HashMap();
        info.put("NAME", "ppr_depth");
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
        columnNameToIndex.put("depth", column++);
        
        info = new HashMap();
        info.put("NAME", "ppr_name");
        if (IS_ORACLE)
        {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "128");
        tableColumns.add(info);
        columnNameToIndex.put("name", column++);
        
        info = new HashMap();
        info.put("NAME", "ppr_elapsed_time");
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
        columnNameToIndex.put("elapsed_time", column++);
        
        info = new HashMap();
        info.put("NAME", "ppr_count_iterations");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        // The iteration-count columns use "9" with no scale, unlike the "9, 0" used for the other
        // integer columns.
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("count_iterations", column++);
        
        info = new HashMap();
        info.put("NAME", "ppr_avg_per_iteration");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("avg_per_iteration", column++);
        
        info = new HashMap();
        info.put("NAME", "ppr_min_per_iteration");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("min_per_iteration", column++);
        
        info = new HashMap();
        info.put("NAME", "ppr_max_per_iteration");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("max_per_iteration", column++);
        
        info = new HashMap();
        info.put("NAME", "ppr_date");
        if (IS_ORACLE)
        {
            info.put("TYPE", "date");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "timestamp");
        }
        // A date or timestamp takes no length, so the entry is the empty string.
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("date", column++);
        
        if (IS_ORACLE)
        {
            // Oracle's "cascade constraints" also drops constraints that reference the table; the
            // DB2 statement has no such clause.
            tableInfo.put("DROP_STMT", "\n drop table tpfm_ppr_profile cascade constraints;");
        }
        else if (IS_DB2)
        {
            tableInfo.put("DROP_STMT", "\n drop table tpfm_ppr_profile;");
        }
        
        if (IS_ORACLE)
        {
            // Oracle uses number with precision; the DB2 text below uses integer, bigint and
            // timestamp for the same twelve columns.
            tableInfo.put("CREATE_STMT", "\n create table tpfm_ppr_profile\n ( \n" +
                    "     ppr_company_id                number(9, 0),\n" +
                    "     ppr_profile_id                number(9, 0),\n" +
                    "     ppr_index                     number(13, 0),\n" +
                    "     ppr_start_time                number(13, 0),\n" +
                    "     ppr_depth                     number(9, 0),\n" +
                    "     ppr_name                      varchar2(128),\n" +
                    "     ppr_elapsed_time              number(9, 0),\n" +
                    "     ppr_count_iterations          number(9),\n" +
                    "     ppr_avg_per_iteration         number(9),\n" +
                    "     ppr_min_per_iteration         number(9),\n" +
                    "     ppr_max_per_iteration         number(9),\n" +
                    "     ppr_date                      date\n" +
                    " ) {0} ;\n \n ");
        }
        else if (IS_DB2)
        {
            tableInfo.put("CREATE_STMT", "\n create table tpfm_ppr_profile\n ( \n" +
                    "     ppr_company_id                integer,\n" +
                    "     ppr_profile_id                integer,\n" +
                    "     ppr_index                     bigint,\n" +
                    "     ppr_start_time                bigint,\n" +
                    "     ppr_depth                     integer,\n" +
                    "     ppr_name                      varchar(128),\n" +
                    "     ppr_elapsed_time              integer,\n" +
                    "     ppr_count_iterations          integer,\n" +
                    "     ppr_avg_per_iteration         integer,\n" +
                    "     ppr_min_per_iteration         integer,\n" +
                    "     ppr_max_per_iteration         integer,\n" +
                    "     ppr_date                      timestamp\n" +
                    " ) {0} ;\n \n ");
        }
        
        
        // Stored for every database type, outside the Oracle and DB2 branches.
        tableInfo.put("SYNONYM_STMT", 
                "\n drop synonym ppr;\n create synonym ppr for tpfm_ppr_profile;\n \n ");
        
        // Column names are upper case here, while the CREATE statement uses lower case.
        ArrayList<String> indexColumns = new ArrayList<String>();
        HashMap<String, String> indexStructure = new HashMap<String, String>();
        
        
            // Order matters for the composite index: profile id, then name, then depth, matching
            // the CREATE statement.
            indexColumns.add("PPR_PROFILE_ID");
            indexColumns.add("PPR_NAME");
            indexColumns.add("PPR_DEPTH");
            indexes.put("IPFM_PPR_0", indexColumns);
            indexList.add("IPFM_PPR_0");
            indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT", "drop index ipfm_ppr_0;");
            indexStructure.put("CREATE_STMT", "create index ipfm_ppr_0 on tpfm_ppr_profile (\n" +
                    "         ppr_profile_id,\n" +
                    "         ppr_name,\n" +
                    "         ppr_depth\n" +
                    " )\n" +
                    " {0};");
            // Registered under the same upper-case key as in indexes and indexList, so all three
            // lookups agree.
            indexInfo.put("IPFM_PPR_0", indexStructure);
        
        
    }
    
    /**
     * Runs any query text through the shared processor; the query must return the twelve columns
     * in processRecord's order, or reads by position pick up the wrong values.
     */
    public static GenPfmPprProfile[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        return (GenPfmPprProfile[])dbCtx.newQuery(query).execute(GenPfmPprProfileTable.inst());
    }
    
    /**
     * Values that processRecord substitutes for SQL NULL. They are public and not final, so
     * reassigning one changes what later reads return for NULL.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int PROFILE_ID_DEFAULT_VALUE = -1;
    public static long INDEX_DEFAULT_VALUE = -1L;
    public static long START_TIME_DEFAULT_VALUE = -1L;
    public static int DEPTH_DEFAULT_VALUE = -1;
    public static String NAME_DEFAULT_VALUE = "";
    public static int ELAPSED_TIME_DEFAULT_VALUE = -1;
    public static int COUNT_ITERATIONS_DEFAULT_VALUE = -1;
    public static int AVG_PER_ITERATION_DEFAULT_VALUE = -1;
    public static int MIN_PER_ITERATION_DEFAULT_VALUE = -1;
    public static int MAX_PER_ITERATION_DEFAULT_VALUE = -1;
    public static Date DATE_DEFAULT_VALUE = null;
    
    /**
     * Splits the row by Java type into two positional arrays: eight ints and four Strings. index
     * and startTime become SQL NULL only when they equal Long.MIN_VALUE, so a row read back with a
     * NULL index (-1) is written as "-1". The error text is built before the update, so it can
     * serve both executeUpdate and the zero-row exception.
     */
    public static int insert(IDBContext dbCtx, GenPfmPprProfile argVal) throws AustinException
    {
        GenPfmPprProfile value = argVal;
        
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenPfmPprProfile" }).toString();
        
        // Positional: the order of these ints, and of the Strings below, must match the parameter
        // order of GEN_PFM_PPR_PROFILE_INSERT.
        int[] aiParams = {value.getCompanyId(), value.getProfileId(), value.getDepth(), value.getElapsedTime(), 
            value.getCountIterations(), value.getAvgPerIteration(), value.getMinPerIteration(), 
            value.getMaxPerIteration()};
        
        // A Long.MIN_VALUE index gives null; an index of 42 gives "42".
        String[] asParams = {(value.getIndex() == Long.MIN_VALUE) ? null: value.getIndex() + "", (value.getStartTime() == Long.MIN_VALUE) ? null: value.getStartTime() + "", 
                        value.getName(), 
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate())
        };
        
        Object[] aoParams = null;
        
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_PFM_PPR_PROFILE_INSERT, aiParams, asParams, aoParams, error);
        
        // Zero rows affected is treated as failure; otherwise the affected-row count is returned.
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
        
        return resUpd;
    }
    
    /**
     * Map variant. A missing integer key is written as -1. A missing "index" or "startTime" is
     * written as null; present ones must be numeric Strings for Long.parseLong. "name" must be a
     * String and "date" must be a Date when present.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
    {
        HashMap<String,Object> value = argVal;
        
        // Same localized message as the object overload, which keeps the type name
        // "GenPfmPprProfile".
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenPfmPprProfile" }).toString();
        
        // A present value must be an Integer; any other type throws ClassCastException on the
        // cast.
        int[] aiParams = {(value.get("companyId") == null) ? -1 : ((Integer)value.get("companyId")).intValue(), (value.get("profileId") == null) ? -1 : ((Integer)value.get("profileId")).intValue(), (value.get("depth") == null) ? -1 : ((Integer)value.get("depth")).intValue(), (value.get("elapsedTime") == null) ? -1 : ((Integer)value.get("elapsedTime")).intValue(), 
            (value.get("countIterations") == null) ? -1 : ((Integer)value.get("countIterations")).intValue(), (value.get("avgPerIteration") == null) ? -1 : ((Integer)value.get("avgPerIteration")).intValue(), (value.get("minPerIteration") == null) ? -1 : ((Integer)value.get("minPerIteration")).intValue(), 
            (value.get("maxPerIteration") == null) ? -1 : ((Integer)value.get("maxPerIteration")).intValue()};
        
        // Long.parseLong is used only to compare with Long.MIN_VALUE; the original String is what
        // gets written, so "0042" is bound as "0042", not "42".
        String[] asParams = {(value.get("index") == null || Long.parseLong((String)value.get("index")) == Long.MIN_VALUE) ? null: value.get("index") + "", (value.get("startTime") == null || Long.parseLong((String)value.get("startTime")) == Long.MIN_VALUE) ? null: value.get("startTime") + "", 
                        (String)value.get("name"), 
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("date"))
        };
        
        Object[] aoParams = null;
        
        int resUpd = 0;
        // Same insert query and parameter layout as the object overload, so both produce the same
        // row shape.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_PFM_PPR_PROFILE_INSERT, aiParams, asParams, aoParams, error);
        
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
        
        return resUpd;
    }
}

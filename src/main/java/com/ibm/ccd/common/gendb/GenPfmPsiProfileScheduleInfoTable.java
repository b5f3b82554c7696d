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
 * Table metadata and data access for 'tpfm_psi_profile_schedule_info'.
 */
public class GenPfmPsiProfileScheduleInfoTable implements IRsProcessor, IGenDBTable
{

/**
 * Shared by all instances; the table metadata below is static too.
 */
public static Logger logger = Logger.getLogger(GenPfmPsiProfileScheduleInfoTable.class.getName());
/******************************** GenDB Interface ********************************/

/**
 * @return The name of this table in the database system.
 *
 */
public String getTableName()
{
    return "tpfm_psi_profile_schedule_info";
}

/**
 * This function returns a list of hashMaps, which contains the following information about
 * columns. Each column is represented by a hashMap that contains keys
 * with the following string values:
 *     -NAME   : name of the column
 *     -TYPE   : type(e.g. varchar, int) of the column
 *     -LENGTH : length of the column(NOTE: for decimal columns, the length
 *               is represented as x, y, where x is the precision and y is the scale)
 *
 * @return a list of column names and their attributes.
 */
public ArrayList getColumns()
{
    // Returns the shared static list itself, so a change made by a caller is seen by every other
    // user of this table.
    return tableColumns;
}

    private static int getColumnLength( String multiRowColName )
    {
        // Keys in columnNameToIndex are the short names without the "psi_" prefix (e.g.
        // "debug_log_path"), and an unknown name fails when the null is unboxed. LENGTH must be a
        // plain integer: "256" parses, but "9, 0" and "" make parseInt throw.
        int colIndex = ((Integer) (columnNameToIndex.get( multiRowColName ))).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get( colIndex );
        return Integer.parseInt( tableColumnInfo.get( "LENGTH" ) );
    }

/**
 * @return a hashMap containing the index columns keyed by index name
 */
public HashMap getIndexes()
{
    return indexes;
}

    public ArrayList getIndexList() {
        return indexList;
    }

    public String getIndexType(String indexName)
    {
        HashMap indexStructure = (HashMap) indexInfo.get( indexName );
        if (null != indexStructure)
        {
            return (String) indexStructure.get( "TYPE" );
        }
        return null;
    }

/**
 * @return a boolean telling if the passed index is unique.
 */
public boolean isIndexUnique(String indexName)
{
    String type = getIndexType( indexName );
    // An unknown index name gives a null type and so false.
    return "UNIQUE_INDEX".equals( type ) || "UNIQUE_KEY".equals( type );
}

/**
 * This methods finds and returns the index columns associated with
 * the passed index name.
 *
 * @return All the columns for the index
 */
public ArrayList getIndexColumns(String indexName)
{
    // Returns null for an index name that is not defined; lookup is case-sensitive, so pass e.g.
    // "IPFM_PSI_0".
    return (ArrayList) getIndexes().get( indexName );
}

    /**
     * This methods finds and returns the SQL DDL code to drop the
     * Defined DB table in the configured database.
     *
     * @return table drop statement
     */
    public String getDropSql() {
        if( null != tableInfo) {
            return tableInfo.get( "DROP_STMT" );
        }
        return null;
    }

    /**
     * This methods finds and returns the SQL DDL code to create the
     * Defined DB table in the configured database.
     *
     * @return table create statement
     */
    public String getCreateSql() {
        if( null != tableInfo) {
            return tableInfo.get( "CREATE_STMT" );
        }
        return null;
    }

    /**
     * This methods finds and returns the SQL DDL code to create the
     * synonym for the
     * Defined DB table in the configured database.
     *
     * @return synonym statement
     */
    public String getSynonymSql() {
        if( null != tableInfo) {
            return tableInfo.get( "SYNONYM_STMT" );
        }
        return null;
    }

    /**
     * This methods finds and returns the SQL DDL code to drop the
     * index for the passed index name.
     *
     * @return index drop statement
     */
    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = (HashMap) indexInfo.get( indexName );
        if (null != indexStructure)
        {
            return (String) indexStructure.get( "DROP_STMT" );
        }
        return null;
    }

    /**
     * This methods finds and returns the SQL DDL code to create the
     * index for the passed index name.
     *
     * @return index create statement
     */
    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = (HashMap) indexInfo.get( indexName );
        if (null != indexStructure)
        {
            return (String) indexStructure.get( "CREATE_STMT" );
    }
        return null;
    }

private Object[] _arrayTypeObj = GenPfmPsiProfileScheduleInfo.EMPTY_ARRAY;

/**
 * Only static field this instance depends on is already set, so creating it before the metadata
 * below is harmless.
 */
private static GenPfmPsiProfileScheduleInfoTable _inst = new GenPfmPsiProfileScheduleInfoTable();
public static IRsProcessor inst() { return _inst; }

    /**
     * db_type is read once at class load. For any value other than db2 or oracle, no TYPE or DDL
     * entries are stored, and getDropSql and getCreateSql return null.
     */
    private static final boolean IS_DB2  = Configuration.getValue( "db_type" ).equalsIgnoreCase( "db2" );
    private static final boolean IS_ORACLE  = Configuration.getValue( "db_type" ).equalsIgnoreCase( "oracle" );

/******************************** table information cache ********************************/
public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();  /* hashMap of arrayList of indexFields keyed by indexNames */
public static ArrayList<String> indexList = new ArrayList<String>(); /* arrayList of indexNames */
public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>(); /*arrayList of columns that have name, type, and length attributes */
public static HashMap<String, Integer> columnNameToIndex = new HashMap <String, Integer>();  /* used to get ordinal index of column from name */
public static HashMap<String, String> tableInfo = new HashMap <String, String>();   /*  table info naming DB driver commands */
public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap <String, HashMap<String, String>>(); /* hashMap of indexInfo structures, keyed by indexNames */

static  {   /* initialize static information about the table */
    // The order of the column blocks fixes three things that must agree: the ordinal stored in
    // columnNameToIndex, the CREATE_STMT column order and the result-set positions read in
    // processRecord.
    int column = 0; 
    HashMap<String, String> info = new HashMap<String, String>();

    /******************************** start of column definitions ********************************/
    info.put("NAME", "psi_company_id");
    if(IS_ORACLE) info.put("TYPE", "number");
    else if(IS_DB2) info.put("TYPE", "integer");
    // Precision and scale, "x, y" as described for getColumns.
    info.put( "LENGTH", "9, 0" );
    tableColumns.add(info);
    columnNameToIndex.put("company_id", column++ );
    info = new HashMap<String, String>();
    info.put("NAME", "psi_profile_id");
    if(IS_ORACLE) info.put("TYPE", "number");
    else if(IS_DB2) info.put("TYPE", "integer");
    info.put( "LENGTH", "9, 0" );
    tableColumns.add(info);
    columnNameToIndex.put("profile_id", column++ );
    info = new HashMap<String, String>();
    info.put("NAME", "psi_schedule_index");
    if(IS_ORACLE) info.put("TYPE", "number");
    else if(IS_DB2) info.put("TYPE", "integer");
    // Empty length means no size clause, matching "number" and "integer" in CREATE_STMT.
    info.put( "LENGTH", "" );
    tableColumns.add(info);
    columnNameToIndex.put("schedule_index", column++ );
    info = new HashMap<String, String>();
    info.put("NAME", "psi_debug_log_path");
    if(IS_ORACLE) info.put("TYPE", "varchar2");
    else if(IS_DB2) info.put("TYPE", "varchar");
    info.put( "LENGTH", "256" );
    tableColumns.add(info);
    columnNameToIndex.put("debug_log_path", column++ );
    info = new HashMap<String, String>();
    info.put("NAME", "psi_date");
    if(IS_ORACLE) info.put("TYPE", "date");
    else if(IS_DB2) info.put("TYPE", "timestamp");
    info.put( "LENGTH", "" );
    tableColumns.add(info);
    columnNameToIndex.put("date", column++ );
    if(IS_ORACLE) tableInfo.put("DROP_STMT", "\n drop table tpfm_psi_profile_schedule_info cascade constraints;" );
    else if(IS_DB2) tableInfo.put("DROP_STMT", "\n drop table tpfm_psi_profile_schedule_info;" );
    // "{0}" stays in the text for the caller to fill in before running the statement.
    if(IS_ORACLE)  tableInfo.put("CREATE_STMT","\n create table tpfm_psi_profile_schedule_info\n ( \n     psi_company_id                number(9, 0),\n     psi_profile_id                number(9, 0),\n     psi_schedule_index            number,\n     psi_debug_log_path            varchar2(256),\n     psi_date                      date\n ) {0} ;\n \n ");
    else if(IS_DB2)  tableInfo.put("CREATE_STMT","\n create table tpfm_psi_profile_schedule_info\n ( \n     psi_company_id                integer,\n     psi_profile_id                integer,\n     psi_schedule_index            integer,\n     psi_debug_log_path            varchar(256),\n     psi_date                      timestamp\n ) {0} ;\n \n ");
    // Same for both database types; it drops the synonym before recreating it.
    tableInfo.put("SYNONYM_STMT","\n drop synonym psi;\n create synonym psi for tpfm_psi_profile_schedule_info;\n \n ");

    /******************************** start of index info ********************************/
    ArrayList<String> indexColumns = new ArrayList<String>();
    HashMap<String, String> indexStructure = new HashMap<String, String>();
    // Column names are stored upper-case here although the DDL uses lower case.
    indexColumns.add("PSI_PROFILE_ID");
    indexColumns.add("PSI_SCHEDULE_INDEX");
    indexes.put( "IPFM_PSI_0", indexColumns );
    indexList.add( "IPFM_PSI_0" );
    indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
    indexStructure.put( "DROP_STMT", "drop index ipfm_psi_0;" );
    indexStructure.put( "CREATE_STMT", "create index ipfm_psi_0 on tpfm_psi_profile_schedule_info (\n         psi_profile_id,\n         psi_schedule_index\n )\n {0};");
    indexInfo.put( "IPFM_PSI_0", indexStructure ); /*put indexInfo keyed by the index Name*/

    indexColumns = new ArrayList<String>();
    indexStructure = new HashMap<String, String>();
    indexColumns.add("PSI_SCHEDULE_INDEX");
    indexes.put( "IPFM_PSI_1", indexColumns );
    indexList.add( "IPFM_PSI_1" );
    indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
    indexStructure.put( "DROP_STMT", "drop index ipfm_psi_1;" );
    indexStructure.put( "CREATE_STMT", "create index ipfm_psi_1 on tpfm_psi_profile_schedule_info (\n         psi_schedule_index\n )\n {0};");
    indexInfo.put( "IPFM_PSI_1", indexStructure ); /*put indexInfo keyed by the index Name*/

}


/*sequence variables for ownValue */
static final int SEQUENCE_INCREMENT = 1;    /* sequence increment for ownValue */
static final int UNSET_OWN_CURRENT_VALUE = -1;
private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;  /* current value for the sequence */
static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

/*Default value for columns who are allowed to be null and we didn't get any value from the database.*/
public static int COMPANY_ID_DEFAULT_VALUE = -1;
public static int PROFILE_ID_DEFAULT_VALUE = -1;
public static int SCHEDULE_INDEX_DEFAULT_VALUE = -1;
public static String DEBUG_LOG_PATH_DEFAULT_VALUE = "";
public static Date DATE_DEFAULT_VALUE = null;

/********************************** Query Public Functions **********************************/

/**
 * The IRsProcessor processes the results of the database call
 * execDynQuery().
 *
 * @return GenPfmPsiProfileScheduleInfo[] results
 */
public Object process(ResultSet rs) throws AustinException, SQLException
{
    ArrayList results = new ArrayList();
    int i = 0;

    // start timing for this GenDBType

    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( "RsProcessor::" + "ReadingResultSet" );
    while (rs.next())
    {
        i++;
        Object o = processRecord(rs);
        if (o != null) 
        {
            results.add(o);
        }
    }
    // Passing the typed empty array makes the result a GenPfmPsiProfileScheduleInfo[], which
    // execDynQuery casts to. With no rows it is a zero-length array, not null.
    Object res = results.toArray(_arrayTypeObj);

    // stop timing for this GenDBType
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::" + "ReadingResultSet");

    return res;

}

    public static GenPfmPsiProfileScheduleInfo processRecord(ResultSet rs) throws AustinException, SQLException {
        int iCount = 1;
        int intVal;
        String strVal;
        // Columns are read by position 1 to 5, so the query must select them in table order.
        // getInt returns 0 for SQL NULL, so wasNull is only checked when 0 comes back. That keeps
        // a real 0 and maps NULL to -1. The date is read as a string and parsed by the thread's
        // date context.
        GenPfmPsiProfileScheduleInfo rowValue = new GenPfmPsiProfileScheduleInfo((intVal = rs.getInt(iCount++)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
                                                                                 (intVal = rs.getInt(iCount++)) == 0 ? (rs.wasNull() ? PROFILE_ID_DEFAULT_VALUE : intVal) : intVal,
                                                                                 (intVal = rs.getInt(iCount++)) == 0 ? (rs.wasNull() ? SCHEDULE_INDEX_DEFAULT_VALUE : intVal) : intVal,
                                                                                 (strVal = rs.getString(iCount++))==null ? DEBUG_LOG_PATH_DEFAULT_VALUE : strVal,
                                                                                 (strVal = rs.getString(iCount++))==null ? DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB( strVal + "" ));

            return rowValue;
        }
    /**
     * The query text must select the five columns in table order, because processRecord reads them
     * by position.
     */
    public static GenPfmPsiProfileScheduleInfo[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        return (GenPfmPsiProfileScheduleInfo[]) dbCtx.newQuery( query ).execute( inst() );
    }

/**
 * @return The number of rows inserted.
 */
public static int insert( IDBContext dbCtx, GenPfmPsiProfileScheduleInfo val ) throws AustinException
{
    Object value = val;

    // The message is built before the update, so it is ready for executeUpdate to use on failure.
    String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenPfmPsiProfileScheduleInfo" } ).toString();
    // Three int and two string parameters, bound in the order company id, profile id, schedule
    // index, then debug log path, date. That order must match the INSERT query.
    int[] aiParams = new int[ 3 ];

    String[] asParams = new String[ 2 ];
    Object[] aoParams = null;
    int resUpd = 0;

    int iCount = 0;

    aiParams[iCount++] = (int)((GenPfmPsiProfileScheduleInfo) value).getCompanyId();

    aiParams[iCount++] = (int)((GenPfmPsiProfileScheduleInfo) value).getProfileId();

    aiParams[iCount++] = (int)((GenPfmPsiProfileScheduleInfo) value).getScheduleIndex();

    iCount = 0;
    
    // A null path is bound as null, not as the "" default used when reading.
    if(((GenPfmPsiProfileScheduleInfo) value).getDebugLogPath()!= null)
      asParams[iCount++] = ((GenPfmPsiProfileScheduleInfo) value).getDebugLogPath() + "";
    else 
      asParams[iCount++] = (String) null;
    
    asParams[iCount++] = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(((GenPfmPsiProfileScheduleInfo) value).getDate());

    resUpd = dbCtx.executeUpdate( QueryXML.GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_INSERT, aiParams, asParams, aoParams, error );

    // An update count of zero is treated as failure, so a normal return is always at least 1.
    if(resUpd == 0) 
    {
        throw new AustinException(error);
    }

    return resUpd;
}

    public static int insert( IDBContext dbCtx, HashMap<String,Object> val ) throws AustinException {
        HashMap<String,Object> value = val;

        String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenPfmPsiProfileScheduleInfo"} ).toString();

        int[] aiParams = new int[3];
        String[] asParams = new String[2];
        Object[] aoParams = null;
        int resUpd = 0;

        /*Set column values:*/
        int iCount = 0;
        // A missing or null key binds -1, and a value that is not an Integer throws
        // ClassCastException. Keys are the camel-case field names.
        aiParams[iCount++] = value.get("companyId")==null ? -1 : ((Integer)value.get("companyId")).intValue();

        aiParams[iCount++] = value.get("profileId")==null ? -1 : ((Integer)value.get("profileId")).intValue();

        aiParams[iCount++] = value.get("scheduleIndex")==null ? -1 : ((Integer)value.get("scheduleIndex")).intValue();

        iCount = 0;
        // A missing debugLogPath binds null.
        asParams[iCount++] = ((String)value.get("debugLogPath"));
        asParams[iCount++] = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(((Date)value.get("date")));
        
        resUpd = dbCtx.executeUpdate( QueryXML.GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_INSERT, aiParams, asParams, aoParams, error );

        if(resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Gets the row associated with the passed company id and schedule index.
     */
    public static GenPfmPsiProfileScheduleInfo getByScheduleIndex( IDBContext dbCtx, int companyId, int scheduleIndex) throws AustinException {

        int[] aiParams = new int[2];
        String[] asParams = null;
        Object[] aoParams = null;

        int iCount = 0;

        aiParams[iCount++] = companyId;

        aiParams[iCount++] = scheduleIndex;

        // This message is a fixed English text, unlike the localized one used by insert.
        String error = "Failed to execute 'getByScheduleIndex' on 'GenPfmPsiProfileScheduleInfo'.";

        IQuery q = dbCtx.newQuery( QueryXML.GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_GETBYSCHEDULEINDEX, aiParams, asParams, aoParams );
        q.setErrMsg(error);
        GenPfmPsiProfileScheduleInfo[] res = (GenPfmPsiProfileScheduleInfo[])q.execute(GenPfmPsiProfileScheduleInfoTable.inst());

        // Index IPFM_PSI_1 is non-unique, so the single-row rule is checked here rather than by
        // the schema. No match returns null.
        if (res.length > 1) { 
            throw new AustinException("Too many values returned by GenPfmPsiProfileScheduleInfo.getByScheduleIndex(...).");
        }
        else if(res.length == 1){
            return res[0];
        }
        return null;
    }

    /**
     * Deletes the table entries associated with the passed company id and
     * schedule index.
     *
     * @return The number of rows deleted.
     */
    public static int delByScheduleIndex( IDBContext dbCtx, int companyId, int scheduleIndex) throws AustinException {

        int[] aiParams = new int[2];
        String[] asParams = null;
        Object[] aoParams = null;

        int iCount = 0;

        aiParams[iCount++] = companyId;

        aiParams[iCount++] = scheduleIndex;

        String error = "Failed to execute 'delByScheduleIndex' on 'GenPfmPsiProfileScheduleInfo'.";

        // A zero count is returned as-is; unlike insert, deleting nothing is not an error.
        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_DELBYSCHEDULEINDEX, aiParams, asParams, aoParams, error );

        return resUpd;
    }

}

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

//--------------------------------------------------
// Implementation of the IRsProcessor interface.
// This allows the transient object to process a result
// set by implementing a processRecord method.
//--------------------------------------------------
public class GenSecRsmRoleToScriptMapTable implements IRsProcessor, IGenDBTable
{

//--------------------------------------------------
// Meta data for table
//--------------------------------------------------
public static Logger logger = Logger.getLogger(GenSecRsmRoleToScriptMapTable.class.getName());

    //
    // Table name.
    //
    public String getTableName() {return "tsec_rsm_role_to_script_map";}
    
    //
    // Columns that make up the table.
    //
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<>();
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<>();
    public ArrayList getColumns() {return tableColumns;};
    
    //Helper method to get column lengths 
    private static int getColumnLength(String multiRowColName)
    {
      // Columns are looked up by the short keys in columnNameToIndex ("company_id", "role_id",
      // "script_name"), not by the rsm_ NAME values. An unknown key has no Integer to unbox. Only
      // script_name stores a plain integer LENGTH ("500"). The numeric columns store "9, 0", which
      // is precision and scale rather than a single number.
      int colIndex = columnNameToIndex.get(multiRowColName).intValue();
      HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
      return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }
    
    //
    // Indexes on the table. Maps the index name to an ArrayList of columns.
    //
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<>();
    public HashMap getIndexes() {return indexes;}
    
    // List of indexes
    public static ArrayList<String> indexList = new ArrayList<>();
    public ArrayList getIndexList() {return indexList;}
       
    //
    // Index structure and related. TYPE, DROP_STMT, CREATE_STMT.
    //
    public static HashMap<String, String> tableInfo = new HashMap<>();
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<>();

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;
    
    //
    // Return the type of the index.
    //
    public String getIndexType(String indexName)
    {
        HashMap<String, String> indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String)indexStructure.get("TYPE");
        }
        return null;
    }
    
    //
    // Return true if the index is unique.
    //
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        // Both unique type spellings count as unique. The only index defined here is
        // NON_UNIQUE_INDEX, so for this table this returns false.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }
    
    //
    // Return the ArrayList of columns for an index.
    //
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList)getIndexes().get(indexName);
    }
    
    //
    // Return the drop SQL for the table.
    //
    public String getDropSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }
    
    //
    // Return the create SQL for the table.
    //
    public String getCreateSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }
    
    //
    // Return the synonym SQL for the table.
    //
    public String getSynonymSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }
    
    //
    // Return the drop SQL for an index.
    //
    public String getIndexDropSql(String indexName)
    {
        HashMap<String, String> indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String)indexStructure.get("DROP_STMT");
        }
        return null;
    }
    
    //
    // Return the create SQL for an index.
    //
    public String getIndexCreateSql(String indexName)
    {		
        HashMap<String, String> indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
    }

//--------------------------------------------------
// Instance variables
//--------------------------------------------------
private Object[] _arrayTypeObj = GenSecRsmRoleToScriptMap.EMPTY_ARRAY;

/**
 * The single shared processor. Its constructor only sets _arrayTypeObj, so creating it before the
 * db_type flags are read does not matter.
 */
private static GenSecRsmRoleToScriptMapTable _inst = new GenSecRsmRoleToScriptMapTable();

//Used to redirect to the correct DB specific SQL
private static final boolean IS_DB2 = (Configuration.getValue("db_type")).equalsIgnoreCase("db2");
/**
 * db_type is read once, at class load. Static initialisers run in source order, so these flags
 * must stay above the static block that reads them; placed below it, both would still be false
 * there. A db_type other than oracle or db2 leaves TYPE, DROP_STMT and CREATE_STMT unset, and
 * their getters then return null.
 */
private static final boolean IS_ORACLE = (Configuration.getValue("db_type")).equalsIgnoreCase("oracle");

/**
 * inst
 */
public static IRsProcessor inst()
{
    return _inst;
}

///////////////////////////////////
// Generated class methods
///////////////////////////////////

//
// COMPANY_ID default value.
//
    public static int COMPANY_ID_DEFAULT_VALUE;
//
// ROLE_ID default value.
//
    public static int ROLE_ID_DEFAULT_VALUE;
//
// SCRIPT_NAME default value.
//
    public static String SCRIPT_NAME_DEFAULT_VALUE;

//--------------------------------------------------
// Static construct tableColumns ArrayList
//--------------------------------------------------
static
{
    // column tracks each entry's position in tableColumns, so the order of the three add calls
    // fixes the indexes: company_id 0, role_id 1, script_name 2.
    int column = 0;
    HashMap<String, String> info = new HashMap<String, String>();

    // COMPANY_ID info
    info.put("NAME", "rsm_company_id");
    if (IS_ORACLE) {
        info.put("TYPE", "number"); 
    } else if (IS_DB2) {
    	info.put("TYPE", "integer");
    }
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("company_id", column++);

    // ROLE_ID info
    info = new HashMap<String, String>();
    info.put("NAME", "rsm_role_id");
    if (IS_ORACLE) {
        info.put("TYPE", "number"); 
    } else if (IS_DB2) {
    	info.put("TYPE", "integer");
    }
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("role_id", column++);

    // SCRIPT_NAME info
    info = new HashMap<String, String>();
    info.put("NAME", "rsm_script_name");
    if (IS_ORACLE) {
        info.put("TYPE", "varchar2"); 
    } else if (IS_DB2) {
    	info.put("TYPE", "varchar");
    }
    info.put("LENGTH", "500");
    tableColumns.add(info);
    columnNameToIndex.put("script_name", column++);

//Table specific information
//
//Drop, create and synonym table
//
//
    if (IS_ORACLE)
    {
        tableInfo.put("DROP_STMT", 
                     "\n drop table tsec_rsm_role_to_script_map cascade constraints;");
        // The {0} after the column list is left unfilled here, for whoever runs the statement to
        // substitute.
        tableInfo.put("CREATE_STMT", 
                     "\n create table tsec_rsm_role_to_script_map\n ( \n     rsm_company_id                number(9, 0),\n     rsm_role_id                   number(9, 0),\n     rsm_script_name               varchar2(500)\n ) {0} ;\n \n ");
    } else
    if (IS_DB2)
    {
        tableInfo.put("DROP_STMT", 
                     "\n drop table tsec_rsm_role_to_script_map;");
        tableInfo.put("CREATE_STMT", 
                     "\n create table tsec_rsm_role_to_script_map\n ( \n     rsm_company_id                integer,\n     rsm_role_id                   integer,\n     rsm_script_name               varchar(500)\n ) {0} ;\n \n ");
    }
    //Create synonym is same for both database types
    tableInfo.put("SYNONYM_STMT", 
                 "\n drop synonym rsm;\n create synonym rsm for tsec_rsm_role_to_script_map;\n \n ");


//
//Indexes
//
//
// Index name
//
    {
        ArrayList<String> indexColumns = new ArrayList<>();
        
        HashMap<String, String> indexStructure = new HashMap<>();
        
        // The index column order (role, script, company) differs from the table column order. The
        // upper-case names here must name the same columns as the lower-case ones in CREATE_STMT.
        indexColumns.add("RSM_ROLE_ID");
        indexColumns.add("RSM_SCRIPT_NAME");
        indexColumns.add("RSM_COMPANY_ID");
        indexes.put("ISEC_RSM_0", indexColumns);
        indexList.add("ISEC_RSM_0");


        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", 
                          "drop index isec_rsm_0;");
        indexStructure.put("CREATE_STMT", 
                          "create index isec_rsm_0 on tsec_rsm_role_to_script_map (\n         rsm_role_id,\n         rsm_script_name,\n         rsm_company_id\n )\n {0};");
        indexInfo.put("ISEC_RSM_0", indexStructure);
    }
}

//
// Static initialization block for class variables.
//
static
{
    // These are the values processRecord substitutes for SQL NULL. They match the -1 and "" that
    // the map-based insert uses for a missing int.
    COMPANY_ID_DEFAULT_VALUE = -1;
    ROLE_ID_DEFAULT_VALUE = -1;
    SCRIPT_NAME_DEFAULT_VALUE = "";
}

///////////////////////////////////
// IRsProcessor methods
///////////////////////////////////

/**
 * process
 */
public Object process(ResultSet rs) throws AustinException, SQLException
{
    // Every row read becomes an element, because processRecord always returns a new object. The
    // null check therefore never drops a row.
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
    // _arrayTypeObj has length zero. A non-empty list therefore gets a new array of the same
    // element type, which is what lets callers cast to GenSecRsmRoleToScriptMap[]. An empty result
    // set returns the shared EMPTY_ARRAY itself.
    Object res = results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return res;
}

/**
 * processRecord
 */
public static GenSecRsmRoleToScriptMap processRecord(ResultSet rs) throws AustinException, SQLException
{
    int intVal;
    String strVal;

    // Columns are read by position, so a query passed to this processor must select company_id,
    // role_id and script_name in that order. getInt returns 0 for NULL, so wasNull is checked only
    // when the value is 0. A NULL role_id becomes -1, while a stored 0 stays 0.
    GenSecRsmRoleToScriptMap rowValue = new GenSecRsmRoleToScriptMap(
                ((intVal = rs.getInt(1)) == 0? (rs.wasNull()? COMPANY_ID_DEFAULT_VALUE: intVal): intVal),
                        ((intVal = rs.getInt(2)) == 0? (rs.wasNull()? ROLE_ID_DEFAULT_VALUE: intVal): intVal),
                        ((strVal = rs.getString(3)) == null? SCRIPT_NAME_DEFAULT_VALUE: strVal));
    return rowValue;
}

///////////////////////////////////
// transient object query methods
///////////////////////////////////

/**
 * execDynQuery
 * 
 * A utility method that executes a SQL statement given as a string through the context. 
 * @param dbCtx the database connection to be used for executing this SQL statement. 
 * @param query the string representation of the SQL statement that needs to be executed. 
 * @exception AustinException 
 * @return GenSecRsmRoleToScriptMap[] The role to script map array  
*/ 
public static GenSecRsmRoleToScriptMap[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
{
    // The double cast succeeds only because process builds its array from
    // GenSecRsmRoleToScriptMap.EMPTY_ARRAY.
    return (GenSecRsmRoleToScriptMap[])dbCtx.newQuery(query).execute(inst());
}

/**
 * insert
 * 
 * Inserts a record into the tsec_rsm_role_to_script_map table. 
 * @param dbCtx the database connection to be used for executing this SQL statement. 
 * @param row the GenSecRsmRoleToScriptMap that needs to be inserted into the database. 
 * @exception AustinException 
 * @return int number of rows inserted 
 * @see com.ibm.ccd.common.context.AustinContext 
*/ 
public static int insert(IDBContext dbCtx, GenSecRsmRoleToScriptMap row) throws AustinException
{
    GenSecRsmRoleToScriptMap value = row;


    
	// The localized message is built before the update. It is both handed to executeUpdate and
	// thrown if no row is affected.
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenSecRsmRoleToScriptMap"}).toString();
	
    // Parameters are split by Java type. Their order must match the placeholders of the insert
    // statement: company id, then role id among the ints, and the script name among the strings.
    int[]      aiParams  = new int[] {
    value.getCompanyId(),
    value.getRoleId()
};

    String[]   asParams  = new String[] {
    value.getScriptName()
};

    Object[]   aoParams = null; 
    
    int resUpd = 0;
    
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_INSERT, aiParams, asParams, aoParams, error);
    
    // An insert that affects no row raises an exception instead of returning 0, so a normal return
    // is always at least 1.
    if (resUpd == 0) throw new AustinException(error);

    return resUpd;
}

/**
 * insert
 * 
 * Inserts a record into the tsec_rsm_role_to_script_map table. 
 * @param dbCtx the database connection to be used for executing this SQL statement. 
 * @param row the Map of column values to be inserted into the database. 
 * @exception AustinException 
 * @return int number of rows inserted 
 * @see com.ibm.ccd.common.context.AustinContext 
*/ 
public static int insert(IDBContext dbCtx, HashMap<String, Object> row) throws AustinException
{
    HashMap<String, Object> value = row;


    
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenSecRsmRoleToScriptMap"}).toString();
	
    // The map keys are camelCase field names. A missing id becomes -1. A present value must be an
    // Integer, or the cast throws. A missing scriptName is passed on as null.
    int[]      aiParams  = new int[] {
    ((value.get("companyId") == null) ? -1 : ((Integer)value.get("companyId")).intValue()),
    ((value.get("roleId") == null) ? -1 : ((Integer)value.get("roleId")).intValue())
};

    String[]   asParams  = new String[] {
    ((String)value.get("scriptName"))
};

    Object[]   aoParams = null; 
    
    int resUpd = 0;
    
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_INSERT, aiParams, asParams, aoParams, error);
    
    if (resUpd == 0) 
       {
          throw new AustinException(error);
       }

    return resUpd;
}

/**
 * getByRoleId
 * 
 * Retrieves records from the tsec_rsm_role_to_script_map table based on role id and company ID. 
 * @param dbCtx the database connection to be used for executing this SQL statement. 
 * @param companyId the company ID of interest 
 * @param roleId the role ID of interest 
 * @exception AustinException 
 * @return GenSecRsmRoleToScriptMap[] an array of role to script objects that match the query criteria. 
*/ 
public static GenSecRsmRoleToScriptMap[] getByRoleId(IDBContext dbCtx, int companyId, int roleId) throws AustinException
{
    // Order must match the query's placeholders: company id first, then role id.
    int[]      aiParams  = new int[] {            
            companyId,            
            roleId
        };
    String[]   asParams  = null;
    Object[]   aoParams = null;
    String error = "Failed to execute \'getByRoleId\' on \'GenSecRsmRoleToScriptMap\'.";

    IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_GETBYROLEID, 
                                aiParams, 
                                asParams, 
                                aoParams);
    q.setErrMsg(error);
    GenSecRsmRoleToScriptMap[] res = (GenSecRsmRoleToScriptMap[])q.execute(inst());
    
    return res;
}

/**
 * delByRoleId
 * 
 * Deletes records from the tsec_rsm_role_to_script_map table based on role id and company ID. 
 * @param dbCtx the database connection to be used for executing this SQL statement. 
 * @param companyId the company ID of interest 
 * @param roleId the role ID of interest 
 * @exception AustinException 
 * @return int number of rows deleted 
*/ 
public static int delByRoleId(IDBContext dbCtx, int companyId, int roleId) throws AustinException
{
    int[]      aiParams  = new int[] {            
            companyId,            
            roleId
        };
    String[]   asParams  = null;
    Object[]   aoParams = null;
    String error = "Failed to execute \'delByRoleId\' on \'GenSecRsmRoleToScriptMap\'.";

    // Unlike insert, matching no rows is not an error; the call just returns 0.
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_DELBYROLEID, aiParams, asParams, aoParams, error);
    
    return resUpd;
}

/**
 * delByScriptName
 * 
 * Deletes records from the tsec_rsm_role_to_script_map table based on script name and company ID. 
 * @param dbCtx the database connection to be used for executing this SQL statement. 
 * @param companyId the company ID of interest 
 * @param scriptName the name of the script of interest 
 * @exception AustinException 
 * @return int number of rows deleted 
*/ 
public static int delByScriptName(IDBContext dbCtx, int companyId, String scriptName) throws AustinException
{
    // The company id goes in the int array and the script name in the string array, each matched
    // against the placeholders for its own type.
    int[]      aiParams  = new int[] {            
            companyId
        };
    String[]   asParams  = new String[] {            
            scriptName
        };
    Object[]   aoParams = null;
    String error = "Failed to execute \'delByScriptName\' on \'GenSecRsmRoleToScriptMap\'.";

    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_DELBYSCRIPTNAME, aiParams, asParams, aoParams, error);
    
    return resUpd;
}
}

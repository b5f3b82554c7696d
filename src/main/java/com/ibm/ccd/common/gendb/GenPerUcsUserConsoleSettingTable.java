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

/*
* This file contains logic to execute queries/statements and rs processing
* for the table tper_ucs_user_console_setting.
*/
public class GenPerUcsUserConsoleSettingTable implements IRsProcessor,IGenDBTable
{
	//-------------------------------------------------------------------
	// static attributes

	/**
	 * Initialize the logger logger object using the java class name as category
	 */
	public static Logger logger = Logger.getLogger(GenPerUcsUserConsoleSettingTable.class.getName());

	//-------------------------------------------------------------------
	// Sequence allocation state

	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = -1;
	static int m_lastAllocatedValue = -1;
	static final int SEQUENCE_INCREMENT = 1;

	//-------------------------------------------------------------------
	// Descriptor tables

	public static HashMap<String, ArrayList<String>> indexes;
	public static ArrayList<String> indexList;

	public java.lang.String getTableName()    { return "tper_ucs_user_console_setting"; }

	public static ArrayList<HashMap<String, String>> tableColumns;
	public ArrayList getColumns() { return tableColumns; }

	public static HashMap<String, Integer> columnNameToIndex;

	public static HashMap<String, String> tableInfo;


	// Gets the declared length of the column identified by its name.
private static int getColumnLength(String multiRowColName)
{
	// Retrieve the descriptor for the column
	int colIndex = columnNameToIndex.get(multiRowColName).intValue();
	HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);

	// Only the varchar descriptors hold a plain number here, e.g. "100" for console_id. Numeric
	// ones hold "9, 0", which Integer.parseInt cannot read.
	return Integer.parseInt(tableColumnInfo.get("LENGTH"));
}

	public HashMap getIndexes() {
		return indexes;
	}

	public ArrayList getIndexList() {
		return indexList;
	}

	// Gets the index type (e.g. NON_UNIQUE_INDEX, ...) of the given name.
	public String getIndexType(String name) {
		 // Only "UCS_0_UK" is registered; any other name yields null.
		 HashMap indexStructure = (HashMap)indexInfo.get(name);
		 if(null != indexStructure) {
		 	return (String)indexStructure.get("TYPE");
		 }
		 else {
		 	return null;
		 }
	}

	//
	// A Descriptor HashMap for indexes, holding the index 'TYPE' and its drop and create statements
	//
	public static HashMap<String, HashMap<String, String>> indexInfo;

	public boolean isIndexUnique(String name) {
		String indexType = getIndexType(name);
		// UCS_0_UK has type UNIQUE_KEY, so it reports as unique.
		return "UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType);
	}

	public java.util.ArrayList getIndexColumns(String name) {
		// Returns the column names in upper case, or null for an unregistered index.
		return (ArrayList)getIndexes().get(name);
	}

	public String getDropSql() {
		// The map always exists after class load, but the entry is missing for database types
		// other than oracle and db2.
		if(null != tableInfo)
			return tableInfo.get("DROP_STMT");
		else
			return null;
	}

	public String getCreateSql() {
		if(null != tableInfo)
			return tableInfo.get("CREATE_STMT");
		else
			return null;
	}

    public String getSynonymSql() {
		if(null != tableInfo)
			return tableInfo.get("SYNONYM_STMT");
		else
			return null;
	}

	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if(null != indexStructure) {
			return (String)indexStructure.get("DROP_STMT");
		}
		else {
			return null;
		}
	}

	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if(null != indexStructure) {
			return (String)indexStructure.get("CREATE_STMT");
		}
		else {
			return null;
		}
	}


	//-------------------------------------------------------------------
	// Row value objects

	private Object[] _arrayTypeObj = GenPerUcsUserConsoleSetting.EMPTY_ARRAY;

	//-------------------------------------------------------------------
	// Default instance

	private static GenPerUcsUserConsoleSettingTable _inst = new GenPerUcsUserConsoleSettingTable();

	/**
	 * Shared stateless processor; process only reads the fixed _arrayTypeObj, so one instance
	 * serves all queries.
	 */
	public static IRsProcessor inst()
	{
		return _inst;
	}


	//-------------------------------------------------------------------
	// static attributes

	/** Configured database type, used to select the db specific descriptors.
	  */
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	/**
	 * A null db_type value would throw here and abort class initialization.
	 */
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");


	//
	// Generalized pre-defined values for default "no-value"
	//
	//

	public static int COMPANY_ID_DEFAULT_VALUE = -1;					// Default: special value "no-value" (generated).
	public static int USER_ID_DEFAULT_VALUE = -1;					// Default: special value "no-value" (generated).
	public static String CONSOLE_ID_DEFAULT_VALUE = "";					// Default: string
	public static int PAGE_SIZE_DEFAULT_VALUE = -1;					// Default: special value "no-value" (generated).
	public static String SORT_DATA_DEFAULT_VALUE = "";					// Default: string
	public static String SEARCH_DATA_DEFAULT_VALUE = "";					// Default: string
	public static String HIDE_COLUMNS_DEFAULT_VALUE = "";					// Default: string

	//-------------------------------------------------------------------
	// Static initialization of table descriptor

	static
	{
		//------ index based manipulations
		indexes = new HashMap<String, ArrayList<String>>();
		indexList = new ArrayList<String>();

		//------ columns' names, types and length
		tableColumns = new ArrayList<HashMap<String, String>>();	// Array of hash lookup for columns (index attributes].
		columnNameToIndex = new HashMap<String, Integer>();		// Hash lookup for a column attribute by its name.

		int column = 0;  // colum index

		//------ initialize the table meta data info
		tableInfo = new HashMap<String, String>();
		indexInfo = new HashMap<String, HashMap<String, String>>();
		//------- initialize the index meta data info
		HashMap<String, String> indexStructure = new HashMap<String, String>();
		indexStructure.put("TYPE","UNIQUE_KEY");
		indexStructure.put("DROP_STMT","alter table tper_ucs_user_console_setting drop \n     constraint ucs_0_uk;");
		indexStructure.put("CREATE_STMT","alter table tper_ucs_user_console_setting add \n     constraint ucs_0_uk\n         unique (ucs_console_id, ucs_user_id, ucs_company_id);");
		indexInfo.put("UCS_0_UK",indexStructure);
		//
		// Fill column descriptor: ucs_company_id
		//
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("NAME", "ucs_company_id");

		// When db_type is neither oracle nor db2, no TYPE entry is stored. The drop and create
		// statements are then absent too, so their getters return null.
		if(IS_ORACLE)
		{ 
			info.put("TYPE", "number");
		}
		else
		  if(IS_DB2)
		  { 
			info.put("TYPE", "integer");
		  }

		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		// Post-increment makes the map value equal this descriptor's position in tableColumns:
		// company_id 0, user_id 1, up to hide_columns 6. Adding a column out of order breaks
		// getColumnLength.
		columnNameToIndex.put("company_id", column++);
		//
		// Fill column descriptor: ucs_user_id
		//
		info = new HashMap<String, String>();
		info.put("NAME", "ucs_user_id");

		if(IS_ORACLE)
		{ 
			info.put("TYPE", "number");
		}
		else
		  if(IS_DB2)
		  { 
			info.put("TYPE", "integer");
		  }

		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("user_id", column++);
		//
		// Fill column descriptor: ucs_console_id
		//
		info = new HashMap<String, String>();
		info.put("NAME", "ucs_console_id");

		if(IS_ORACLE)
		{ 
			info.put("TYPE", "varchar2");
		}
		else
		  if(IS_DB2)
		  { 
			info.put("TYPE", "varchar");
		  }

		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("console_id", column++);
		//
		// Fill column descriptor: ucs_page_size
		//
		info = new HashMap<String, String>();
		info.put("NAME", "ucs_page_size");

		if(IS_ORACLE)
		{ 
			info.put("TYPE", "number");
		}
		else
		  if(IS_DB2)
		  { 
			info.put("TYPE", "integer");
		  }

		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("page_size", column++);
		//
		// Fill column descriptor: ucs_sort_data
		//
		info = new HashMap<String, String>();
		info.put("NAME", "ucs_sort_data");

		if(IS_ORACLE)
		{ 
			info.put("TYPE", "varchar2");
		}
		else
		  if(IS_DB2)
		  { 
			info.put("TYPE", "varchar");
		  }

		info.put("LENGTH", "1000");
		tableColumns.add(info);
		columnNameToIndex.put("sort_data", column++);
		//
		// Fill column descriptor: ucs_search_data
		//
		info = new HashMap<String, String>();
		info.put("NAME", "ucs_search_data");

		if(IS_ORACLE)
		{ 
			info.put("TYPE", "varchar2");
		}
		else
		  if(IS_DB2)
		  { 
			info.put("TYPE", "varchar");
		  }

		info.put("LENGTH", "1000");
		tableColumns.add(info);
		columnNameToIndex.put("search_data", column++);
		//
		// Fill column descriptor: ucs_hide_columns
		//
		info = new HashMap<String, String>();
		info.put("NAME", "ucs_hide_columns");

		if(IS_ORACLE)
		{ 
			info.put("TYPE", "varchar2");
		}
		else
		  if(IS_DB2)
		  { 
			info.put("TYPE", "varchar");
		  }

		info.put("LENGTH", "1000");
		tableColumns.add(info);
		columnNameToIndex.put("hide_columns", column++);



		if(IS_ORACLE)
		{
            tableInfo.put("DROP_STMT","\n drop table tper_ucs_user_console_setting cascade constraints;");
            // The {0} marker is left in the statement for the caller to substitute. The inline
            // unique constraint matches the UCS_0_UK entry in indexInfo.
            tableInfo.put("CREATE_STMT","\n create table tper_ucs_user_console_setting\n ( \n     ucs_company_id                number(9, 0) not null,\n     ucs_user_id                   number(9, 0) not null,\n     ucs_console_id                varchar2(100) not null,\n     ucs_page_size                 number(9, 0),\n     ucs_sort_data                 varchar2(1000),\n     ucs_search_data               varchar2(1000),\n     ucs_hide_columns              varchar2(1000),\n     constraint ucs_0_uk\n         unique (ucs_console_id, ucs_user_id, ucs_company_id)\n ) {0} ;\n \n ");
        }
        else
   		{
            if(IS_DB2)
            {
                    tableInfo.put("DROP_STMT","\n drop table tper_ucs_user_console_setting;");
                    tableInfo.put("CREATE_STMT","\n create table tper_ucs_user_console_setting\n ( \n     ucs_company_id                integer not null,\n     ucs_user_id                   integer not null,\n     ucs_console_id                varchar(100) not null,\n     ucs_page_size                 integer,\n     ucs_sort_data                 varchar(1000),\n     ucs_search_data               varchar(1000),\n     ucs_hide_columns              varchar(1000),\n     constraint ucs_0_uk\n         unique (ucs_console_id, ucs_user_id, ucs_company_id)\n ) {0} ;\n \n ");
            }
        }
        // The synonym statement is stored for every database type, unlike the drop and create
        // statements.
        tableInfo.put("SYNONYM_STMT","\n drop synonym ucs;\n create synonym ucs for tper_ucs_user_console_setting;\n \n ");
        //-------------------------------------------------------------------
        // Static initialization of index descriptor

        //
        // Fill descriptor for index 'UCS_0_UK'  type: 'UNIQUE_KEY'
        //
        ArrayList<String> indexColumns = new ArrayList<String>();
        // Column order matches the unique constraint: console, user, company.
        indexColumns.add("UCS_CONSOLE_ID");
        indexColumns.add("UCS_USER_ID");
        indexColumns.add("UCS_COMPANY_ID");
        indexes.put("UCS_0_UK", indexColumns);
        indexList.add("UCS_0_UK");

	}


	//-------------------------------------------------------------------
	// Public instance ResultSet handler

	public Object process(ResultSet rs) throws AustinException, SQLException
	{
		ArrayList results = new ArrayList();
		Object o;
		int i=0;

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next())
		{
			i++;

			o = processRecord(rs);
	  		// processRecord never returns null, so every row read is kept.
	  		if (o != null) { results.add(o); }
   		}


		// The result array takes its runtime type from _arrayTypeObj. The casts to
		// GenPerUcsUserConsoleSetting[] in the query methods depend on this. No rows gives a
		// zero-length array, never null.
		Object res = results.toArray(_arrayTypeObj);

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
    }

	public static GenPerUcsUserConsoleSetting processRecord(ResultSet rs) throws AustinException, SQLException
    {
        GenPerUcsUserConsoleSetting rowValue = null; // Returned row value structure.

		// Fields value
		int m_gendb_companyId;
		int m_gendb_userId;
		String m_gendb_consoleId;
		int m_gendb_pageSize;
		String m_gendb_sortData;
		String m_gendb_searchData;
		String m_gendb_hideColumns;

        int intValue;
        String stringValue;

		// getInt returns 0 for SQL NULL, so wasNull separates a stored 0 (kept as 0) from NULL,
		// which becomes the -1 no-value default. The same pattern applies to columns 2 and 4.
		m_gendb_companyId = ( (intValue = rs.getInt(1)) == 0 ? ( rs.wasNull() ? GenPerUcsUserConsoleSettingTable.COMPANY_ID_DEFAULT_VALUE : intValue ) : intValue );
		m_gendb_userId = ( (intValue = rs.getInt(2)) == 0 ? ( rs.wasNull() ? GenPerUcsUserConsoleSettingTable.USER_ID_DEFAULT_VALUE : intValue ) : intValue );
		// A NULL string column becomes an empty string. Callers cannot tell NULL from a stored
		// empty value.
		m_gendb_consoleId = ( (stringValue = rs.getString(3)) == null ? GenPerUcsUserConsoleSettingTable.CONSOLE_ID_DEFAULT_VALUE : stringValue );
		m_gendb_pageSize = ( (intValue = rs.getInt(4)) == 0 ? ( rs.wasNull() ? GenPerUcsUserConsoleSettingTable.PAGE_SIZE_DEFAULT_VALUE : intValue ) : intValue );
		m_gendb_sortData = ( (stringValue = rs.getString(5)) == null ? GenPerUcsUserConsoleSettingTable.SORT_DATA_DEFAULT_VALUE : stringValue );
		m_gendb_searchData = ( (stringValue = rs.getString(6)) == null ? GenPerUcsUserConsoleSettingTable.SEARCH_DATA_DEFAULT_VALUE : stringValue );
		m_gendb_hideColumns = ( (stringValue = rs.getString(7)) == null ? GenPerUcsUserConsoleSettingTable.HIDE_COLUMNS_DEFAULT_VALUE : stringValue );
		rowValue = new GenPerUcsUserConsoleSetting(m_gendb_companyId, m_gendb_userId, m_gendb_consoleId, m_gendb_pageSize, m_gendb_sortData, m_gendb_searchData, m_gendb_hideColumns);


        return rowValue;
    }


	//-------------------------------------------------------------------
	// Public static methods for exec dyn query to be used when query with the where cause is implemented as dynamic one.
	public static GenPerUcsUserConsoleSetting[] execDynQuery(IDBContext dbCtx,java.lang.String query) throws AustinException
	{
		// The query must produce the seven columns in the order processRecord reads them.
		return (GenPerUcsUserConsoleSetting[])(((GenPerUcsUserConsoleSetting[])(dbCtx.newQuery(query)).execute(GenPerUcsUserConsoleSettingTable.inst())));
	}

	//----------------------------------------------------------------------
	// Public static INSERT wrapper methods


    /**
     * Executes the 'INSERT' query: 'insert' for GenPerUcsUserConsoleSetting.
     *
     * Exception is thrown if Query execution failed or no row was inserted
     *
	 * @param     setting: The GenPerUcsUserConsoleSetting argument structure.
     *
	 * @return    res: The number of row inserted.
     * @exception AustinException.
     */
	public static int insert(IDBContext dbCtx, GenPerUcsUserConsoleSetting setting) throws AustinException
	{
		GenPerUcsUserConsoleSetting value = setting;
		int resUpd = 0;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenPerUcsUserConsoleSetting" }).toString();

            int[] aiParams = { value.getCompanyId(), value.getUserId(), value.getPageSize() };
            String[] asParams = { value.getConsoleId(), value.getSortData(), value.getSearchData(), value.getHideColumns() };
            Object[] aoParams = null;
            // The int and String arrays are bound separately, so the order within each array must
            // match the statement's expectations.
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_PER_UCS_USER_CONSOLE_SETTING_INSERT, aiParams, asParams, aoParams, error);

		// Zero rows inserted is treated as a failure, reusing the message built before execution.
		if (resUpd == 0)
        {
            throw new AustinException(error);
        }

		return resUpd;
	}

	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
	{
		HashMap<String, Object> value = argVal;
		int resUpd = 0;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenPerUcsUserConsoleSetting" }).toString();
	
            // A missing int key is sent as -1, the same no-value marker processRecord yields for
            // NULL. A missing string key is sent as null, not "". A value that is not an Integer
            // throws ClassCastException.
            int[] aiParams = { ((value.get("companyId") == null) ? -1 : ((Integer)value.get("companyId")).intValue() ), ((value.get("userId") == null) ? -1 : ((Integer)value.get("userId")).intValue() ), ((value.get("pageSize") == null) ? -1 : ((Integer)value.get("pageSize")).intValue() ) };
            String[] asParams = { (java.lang.String)value.get("consoleId"), (java.lang.String)value.get("sortData"), (java.lang.String)value.get("searchData"), (java.lang.String)value.get("hideColumns") };
            Object[] aoParams = null;
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_PER_UCS_USER_CONSOLE_SETTING_INSERT, aiParams, asParams, aoParams, error);
	    
		if (resUpd == 0)
   	     	{
        	    		throw new AustinException(error);
	        }
	
		return resUpd;
	}


    /**
     * Executes the 'QUERY': 'getByUser' for GenPerUcsUserConsoleSetting.
     *
     * Exception is thrown if Query execution failed
     *
	 * @param     user_id               (in)
     *
	 * @return    res: The GenPerUcsUserConsoleSetting returned structure array.
     * @exception AustinException.
     */
    public static GenPerUcsUserConsoleSetting[] getByUser(IDBContext dbCtx, int user_id) throws AustinException
    {
        int[] aiParams = { user_id };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByUser' on 'GenPerUcsUserConsoleSetting'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_PER_UCS_USER_CONSOLE_SETTING_GETBYUSER, aiParams, asParams, aoParams);
        q.setErrMsg(error);

        GenPerUcsUserConsoleSetting res[] = (GenPerUcsUserConsoleSetting[]) q.execute(GenPerUcsUserConsoleSettingTable.inst());

        return res; 
    }

    /**
     * Executes the 'QUERY': 'getUserConsoleSetting' for GenPerUcsUserConsoleSetting.
     *
     * Exception is thrown if Query execution failed or more than one row is returned
     *
	 * @param     company_id               (in)
	 * @param     user_id               (in)
	 * @param     console_id               (in)
     *
	 * @return    res: The matching GenPerUcsUserConsoleSetting, or null if none.
     * @exception AustinException.
     */
    public static GenPerUcsUserConsoleSetting getUserConsoleSetting(IDBContext dbCtx, int company_id, int user_id, java.lang.String console_id) throws AustinException
    {
        int[] aiParams = { company_id, user_id };
        String[] asParams = { console_id };
        Object[] aoParams = null;
        String error = "Failed to execute 'getUserConsoleSetting' on 'GenPerUcsUserConsoleSetting'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_PER_UCS_USER_CONSOLE_SETTING_GETUSERCONSOLESETTING, aiParams, asParams, aoParams);
        q.setErrMsg(error);

        GenPerUcsUserConsoleSetting res[] = (GenPerUcsUserConsoleSetting[]) q.execute(GenPerUcsUserConsoleSettingTable.inst()); 

        // The ucs_0_uk constraint on (console, user, company) allows at most one matching row.
        // More than one throws, and none returns null.
        if(res.length>1)
        {
        	throw new AustinException("Too many values returned by GenPerUcsUserConsoleSetting.getUserConsoleSetting(...).");
        }
        else if (res.length == 1)
        {
        	return res[0];
        }
        else
        {
        	return null;
        }
    }


    /**
     * Executes the 'QUERY': 'updateUserConsoleSetting' for GenPerUcsUserConsoleSetting.
     * Updates page size, sort data and hidden columns of the setting identified
     * by company, user and console id.
     *
	 * @param     value: The GenPerUcsUserConsoleSetting argument structure.
     *
	 * @return    The number of rows updated.
     * @exception AustinException.
     */
    public static int updateUserConsoleSetting(IDBContext dbCtx, GenPerUcsUserConsoleSetting value) throws AustinException
    {
        // Search data is not written here; updateUserConsoleSearchData handles it. Page size leads
        // the int parameters, and console id is the last string parameter.
        int[] aiParams = { value.getPageSize(), value.getCompanyId(), value.getUserId() };
        String[] asParams = { value.getSortData(), value.getHideColumns(), value.getConsoleId() };
        Object[] aoParams = null;
        String error = "Failed to execute 'updateUserConsoleSetting' on 'GenPerUcsUserConsoleSetting'.";

        int resUpd = 0;
        // No matching row returns 0 without throwing. A caller that needs the row to exist must
        // check the count.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_PER_UCS_USER_CONSOLE_SETTING_UPDATEUSERCONSOLESETTING, aiParams, asParams, aoParams, error);

		return resUpd;
	}


    /**
     * Executes the 'QUERY': 'updateUserConsoleSearchData' for GenPerUcsUserConsoleSetting.
     * Updates the search data of the setting identified by company, user and console id.
     *
	 * @param     value: The GenPerUcsUserConsoleSetting argument structure.
     *
	 * @return    The number of rows updated.
     * @exception AustinException.
     */
    public static int updateUserConsoleSearchData(IDBContext dbCtx, GenPerUcsUserConsoleSetting value) throws AustinException
    {
        int[] aiParams = { value.getCompanyId(), value.getUserId() };
        String[] asParams = { value.getSearchData(), value.getConsoleId() };
        Object[] aoParams = null;
        String error = "Failed to execute 'updateUserConsoleSearchData' on 'GenPerUcsUserConsoleSetting'.";

        int resUpd = 0;
        // As with the full update, 0 rows means no setting existed for this company, user and
        // console.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_PER_UCS_USER_CONSOLE_SETTING_UPDATEUSERCONSOLESEARCHDATA, aiParams, asParams, aoParams, error);

		return resUpd;
	}


    /**
     * Executes the 'QUERY': 'delByUserConsole' for GenPerUcsUserConsoleSetting.
     *
     * Exception is thrown if Query execution failed
     *
	 * @param     user_id               (in)
	 * @param     console_id               (in)
     *
	 * @return    The number of rows deleted.
     * @exception AustinException.
     */
    public static int delByUserConsole(IDBContext dbCtx, int user_id, java.lang.String console_id) throws AustinException
    {
        // Only user and console id are passed; no company id is bound here.
        int[] aiParams = { user_id };
        String[] asParams = { console_id };
        Object[] aoParams = null;
        String error = "Failed to execute 'delByUserConsole' on 'GenPerUcsUserConsoleSetting'.";

        int resUpd = 0;
        // Deleting nothing returns 0 and is not treated as an error.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_PER_UCS_USER_CONSOLE_SETTING_DELBYUSERCONSOLE, aiParams, asParams, aoParams, error);
 
		return resUpd;
	}


}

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

/**
 * GenSecCmpCompanyTable : Meta class describing the generated table tsec_cmp_company
 * This will be used when creating various invocations.
 * This will also be used in the process of interpreting ResultSet
 */
public class GenSecCmpCompanyTable implements IRsProcessor, IGenDBTable 
{
    // ========== [START] required stuff for IGenDBTable =====================================================
    public static Logger logger = Logger.getLogger(GenSecCmpCompanyTable.class.getName());
    /**
     * Filled once by the static block below; these collections are public, mutable and shared by
     * every caller.
     */
    public static HashMap<String , ArrayList<String>> indexes = new HashMap<String , ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    public static HashMap<String,String> tableInfo = new HashMap<String,String>();
    public static HashMap<String, HashMap<String,String>> indexInfo = new HashMap<String, HashMap<String,String>>();

    /**
     * Method 'getTableName'
     *
     * @return  String - Name of the table in lower case
     */	
	@Override
	public String getTableName()
	{
		// Lower case, matching the name used in every stored statement.
		return "tsec_cmp_company";
	}
    /**
     * Method 'getColumns'
     *
     * @return ArrayList - columns of the table
     */	
	@Override
	public ArrayList getColumns()
	{
		// The shared static list; entry i describes the column at position i in columnNameToIndex.
		return tableColumns;
	}
    
	/**
     * Method 'getColumnLength'
     *
     * @return int - length defined for the specified column.
     */		
	private static int getColumnLength( String multiRowColName )
	{
		// Looks up by short field name, e.g. "company_name" gives position 1 and length 60; only
		// columns whose LENGTH is a plain integer can be read here.
		int colIndex = columnNameToIndex.get( multiRowColName ).intValue();
		HashMap<String,String> tableColumnInfo = tableColumns.get( colIndex );
		return Integer.parseInt((tableColumnInfo.get("LENGTH")));
	}	
    
    /**
     * Method 'getIndexes'
     *
     * @return HashMap - indexes of the table
     */
    @Override
    public HashMap getIndexes()
    {
    	return indexes;
    }

    /**
     * Method 'getIndexList'
     *
     * @return ArrayList - list of indexes of the table
     */
    @Override
    public ArrayList getIndexList()
    {
    	return indexList;
    }


    /**
     * Method 'getIndexType'
     *
     * @return String - type of the index, null if not found
     */
	@Override
	public String getIndexType( String indexName )
	{
		// Case-sensitive lookup; index names are stored upper case, e.g. "CMP_0_PK".
		HashMap indexStructure = indexInfo.get(indexName);
		if ( null != indexStructure )
			return (String)indexStructure.get("TYPE");
		
		return null;
	}
	
    /**
     * Method 'isIndexUnique'
     *
     * @return boolean - true if the index is unique
     */
	@Override
	public boolean isIndexUnique( String indexName )
	{
		String type = getIndexType(indexName);
		// CMP_0_PK has type PRIMARY_KEY, so it reports false here; an unknown index name also
		// gives false.
		return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type); 
	}


    /**
     * Method 'getIndexColumns'
     *
     * @return ArrayList - columns forming the index
     */
    @Override
    public ArrayList getIndexColumns( String indexName )
    {
    	// Null for an unknown index name; the list returned is the shared static one.
    	return (ArrayList) getIndexes().get(indexName);
    }

    /**
     * Method 'getDropSql'
     *
     * @return String - drop statement for the table
     */
    @Override
    public String getDropSql()
    {
    	if ( null != tableInfo )
    		return tableInfo.get("DROP_STMT");
    	else
    		return null;
    }

    /**
     * Method 'getCreateSql'
     *
     * @return String - create statement for the table
     */
    @Override
    public String getCreateSql()
    {
    	// The stored statement keeps a {0} placeholder after the column list that is not filled
    	// here.
    	if ( null != tableInfo )
    		return tableInfo.get("CREATE_STMT");
    	else
    		return null;
    }
    
    /**
     * Method 'getSynonymSql'
     *
     * @return String - synonym statement for the table
     */
    @Override
    public String getSynonymSql()
    {
    	// Stored for every db_type; it drops synonym cmp before creating it again.
    	if ( null != tableInfo )
    		return tableInfo.get("SYNONYM_STMT");
    	else
    		return null;
    }    
    
    /**
     * Method 'getIndexDropSql'
     *
     * @return String - drop index statement for the index
     */
    @Override
    public String getIndexDropSql( String indexName )
    {
		HashMap indexStructure = indexInfo.get(indexName);
		if ( null != indexStructure )
			return (String)indexStructure.get("DROP_STMT");
		else
			return null;    	
    }

    /**
     * Method 'getIndexCreateSql'
     *
     * @return String - create index statement for the index
     */
    @Override
    public String getIndexCreateSql( String indexName )
    {
		HashMap indexStructure = indexInfo.get(indexName);
		if ( null != indexStructure )
			return (String)indexStructure.get("CREATE_STMT");
		else
			return null;    	
    }
    // ========== [END] required stuff for IGenDBTable =======================================================


// ==============================================================================
    private Object[] _arrayTypeObj = GenSecCmpCompany.EMPTY_ARRAY;
    /**
     * One shared processor; it holds no per-call state apart from the empty typed array.
     */
    private static GenSecCmpCompanyTable _inst = new GenSecCmpCompanyTable();

    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * Read once at class load. A db_type other than db2 or oracle leaves every column TYPE unset
     * and stores no table DROP_STMT or CREATE_STMT, so getDropSql and getCreateSql then return
     * null.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");


//  =============== [START] defaults ====================================================================

    // default values for nullable columns
    public static int COMPANY_ID_DEFAULT_VALUE = -3;
    /**
     * Public and not final, so any caller can change what a NULL column is read as.
     */
    public static String COMPANY_NAME_DEFAULT_VALUE = "";
    public static String COMPANY_CODE_DEFAULT_VALUE = "";
    public static String COMPANY_TYPE_DEFAULT_VALUE = "";
    public static String DIRECTORY_DEFAULT_VALUE = "";
    public static String COMPANY_URL_DEFAULT_VALUE = "";

    //  =============== [END] defaults ====================================================================


//    =========== [START] data definition for the table ================================================
static
{

// table indexes ==============================
	int column = 0;
		// The static block reads IS_ORACLE and IS_DB2, so it must stay below their declarations;
		// static initialization runs in textual order.
		HashMap<String,String> indexStruct;
		indexStruct = new HashMap<String,String>();
		indexStruct.put("TYPE","PRIMARY_KEY");
		// The Oracle and DB2 branches hold the same statement text.
		indexStruct.put("DROP_STMT",
				IS_ORACLE?
				("alter table tsec_cmp_company drop \n" +
			     "     constraint cmp_0_pk;"):
			    ("alter table tsec_cmp_company drop \n" +
			     "     constraint cmp_0_pk;"));
		indexStruct.put("CREATE_STMT",
				IS_ORACLE?
				("alter table tsec_cmp_company add \n" +
				     "     constraint cmp_0_pk\n" +
				     "         primary key (cmp_company_id);"):
				    ("alter table tsec_cmp_company add \n" +
				     "     constraint cmp_0_pk\n" +
				     "         primary key (cmp_company_id);"));
		indexInfo.put("CMP_0_PK",indexStruct);
		

// table columns ==============================
HashMap<String,String> info ;
//========= Column: cmp_company_id============================================================			
info = new HashMap<String,String>();
info.put("NAME","cmp_company_id");
		if ( IS_ORACLE)
			info.put("TYPE","number");
		else if ( IS_DB2 )
			info.put("TYPE","integer");
// Precision and scale of the Oracle number(9, 0) type, kept as one string.
info.put("LENGTH","9, 0");
tableColumns.add(info);  // this is the position 0

// The value is this column's position in tableColumns, so each put must follow its add and share
// the one counter; the key is the short field name, not the column name.
columnNameToIndex.put("company_id",column++); 
//========= Column: cmp_company_name============================================================			
info = new HashMap<String,String>();
info.put("NAME","cmp_company_name");
		if ( IS_ORACLE)
			info.put("TYPE","varchar2");
		else if ( IS_DB2 )
			info.put("TYPE","varchar");
info.put("LENGTH","60");
tableColumns.add(info);  // this is the position 1

columnNameToIndex.put("company_name",column++); 
//========= Column: cmp_company_code============================================================			
info = new HashMap<String,String>();
info.put("NAME","cmp_company_code");
		if ( IS_ORACLE)
			info.put("TYPE","varchar2");
		else if ( IS_DB2 )
			info.put("TYPE","varchar");
info.put("LENGTH","20");
tableColumns.add(info);  // this is the position 2

columnNameToIndex.put("company_code",column++); 
//========= Column: cmp_company_type============================================================			
info = new HashMap<String,String>();
info.put("NAME","cmp_company_type");
		if ( IS_ORACLE)
			info.put("TYPE","char");
		else if ( IS_DB2 )
			info.put("TYPE","char");
// Empty, since the char column is declared without a length in CREATE_STMT.
info.put("LENGTH","");
tableColumns.add(info);  // this is the position 3

columnNameToIndex.put("company_type",column++); 
//========= Column: cmp_directory============================================================			
info = new HashMap<String,String>();
info.put("NAME","cmp_directory");
		if ( IS_ORACLE)
			info.put("TYPE","varchar2");
		else if ( IS_DB2 )
			info.put("TYPE","varchar");
info.put("LENGTH","1000");
tableColumns.add(info);  // this is the position 4

columnNameToIndex.put("directory",column++); 
//========= Column: cmp_company_url============================================================			
info = new HashMap<String,String>();
info.put("NAME","cmp_company_url");
		if ( IS_ORACLE)
			info.put("TYPE","varchar2");
		else if ( IS_DB2 )
			info.put("TYPE","varchar");
info.put("LENGTH","200");
tableColumns.add(info);  // this is the position 5

columnNameToIndex.put("company_url",column++); 
//========= table drop statement ===================================================================
/* ==
		table: tsec_cmp_company
*/
// ========= For Oracle =========
		
		if ( IS_ORACLE )
		tableInfo.put("DROP_STMT",
						("\n" +
						 " drop table tsec_cmp_company cascade constraints;"));
						 
				// ========= For Db2 =========
		else if ( IS_DB2 )
		tableInfo.put("DROP_STMT",
					("\n" +	
					 " drop table tsec_cmp_company;"));
					 

//========= table create statement ===================================================================
/* ==
		table: tsec_cmp_company
*/				
    	
// ========= For Oracle =========
		
		if ( IS_ORACLE )
		tableInfo.put("CREATE_STMT",
						("\n" +
						 " create table tsec_cmp_company\n" +
						 " ( \n" +
						 "     cmp_company_id                number(9, 0) not null,\n" +
						 "     cmp_company_name              varchar2(60),\n" +
						 "     cmp_company_code              varchar2(20),\n" +
						 "     cmp_company_type              char,\n" +
						 "     cmp_directory                 varchar2(1000),\n" +
						 "     cmp_company_url               varchar2(200),\n" +
						 "     constraint cmp_0_pk\n" +
						 "         primary key (cmp_company_id)\n" +
						 " ) {0} ;\n" +
						 " \n " )); 
	
// ========= For Db2 =========
		else if ( IS_DB2 )
		tableInfo.put("CREATE_STMT",
						("\n" +
						 " create table tsec_cmp_company\n" +
						 " ( \n" +
						 "     cmp_company_id                integer not null,\n" +
						 "     cmp_company_name              varchar(60),\n" +
						 "     cmp_company_code              varchar(20),\n" +
						 "     cmp_company_type              char,\n" +
						 "     cmp_directory                 varchar(1000),\n" +
						 "     cmp_company_url               varchar(200),\n" +
						 "     constraint cmp_0_pk\n" +
						 "         primary key (cmp_company_id)\n" +
						 " ) {0} ;\n" +
						 " \n " ));

//========= Table Synonym Statement =======
tableInfo.put("SYNONYM_STMT",
("\n drop synonym cmp;\n create synonym cmp for tsec_cmp_company;\n \n "));

//========= index: CMP_0_PK ========================== 
		ArrayList<String> indexColumns = new ArrayList<String>();indexColumns.add("CMP_COMPANY_ID");
// Column names here are upper case, unlike the lower-case NAME entries in tableColumns.
indexes.put("CMP_0_PK",indexColumns);
indexList.add("CMP_0_PK");



// =============== [START] defaults ====================================================================

// default values for nullable columns
	COMPANY_ID_DEFAULT_VALUE = -3;
	// Repeats the field initializers; processRecord reads these for NULL columns, so keep them in
	// step with the field defaults of GenSecCmpCompany.
	COMPANY_NAME_DEFAULT_VALUE = "";
	COMPANY_CODE_DEFAULT_VALUE = "";
	COMPANY_TYPE_DEFAULT_VALUE = "";
	DIRECTORY_DEFAULT_VALUE = "";
	COMPANY_URL_DEFAULT_VALUE = "";

//  =============== [END] defaults ====================================================================



}
//    =========== [END] data definition for the table ================================================




    // ======== Process the entire result set and return array of GenSecCmpCompany =======
   /**
    * Gets multiple objects of 'GenSecCmpCompany' from the result set
    *
    * @param rs - ResultSet containing records to get data from
    * @return Object - array of GenSecCmpCompany
    * @throws AustinException thrown when stuff goes wrong!!!
    * @throws SQLException
    */
    @Override
    public Object process(ResultSet rs) throws AustinException,SQLException 
    {
        ArrayList results = new ArrayList();
        int i=0;

		// Opens a perf-log iteration that is closed under the same label after the loop.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
        	i++;
            Object o = processRecord(rs);
            // processRecord always returns a new object, so every row is kept.
            if (o != null) {
                results.add(o);
            }
        }

		 // Passing the typed empty array gives the result the runtime type GenSecCmpCompany[],
		 // which the casts in execDynQuery, getAll and the getBy methods rely on; a result set
		 // with no rows gives an empty array, not null.
		 Object res = results.toArray(_arrayTypeObj);   // should return (Object)GenSecCmpCompany[]
		 ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
         return res;
        
    }


    /**
     * Makes an object of the specified type and returns the same by making data from the current record in the 
     * ResultSet
     *
     * @param rs - ResultSet containing records to get data from.It is positioned to the current record where data has to be read from.
     * @return GenSecCmpCompany
     */
    public static GenSecCmpCompany processRecord(ResultSet rs) throws  AustinException,SQLException
    {
    	int intVal;
    	String strVal;
        // getInt returns 0 for SQL NULL, so wasNull is checked only when 0 comes back, telling a
        // stored 0 apart from NULL; NULL maps to COMPANY_ID_DEFAULT_VALUE (-3). Positions 1 to 6
        // must follow the select order of every query run through this processor: id, name, code,
        // type, directory, url. Null strings take the matching *_DEFAULT_VALUE, and the
        // constructor then applies its length limits.
        GenSecCmpCompany rowValue =
            // Constructor make sets the values to the instance variables
            new GenSecCmpCompany 
                (((intVal= rs.getInt(1 ) ) == 0 ? (rs.wasNull()? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal),
                 ((strVal= rs.getString(2) ) == null ? COMPANY_NAME_DEFAULT_VALUE : strVal),
                 ((strVal= rs.getString(3) ) == null ? COMPANY_CODE_DEFAULT_VALUE : strVal),
                 ((strVal= rs.getString(4) ) == null ? COMPANY_TYPE_DEFAULT_VALUE : strVal),
                 ((strVal= rs.getString(5) ) == null ? DIRECTORY_DEFAULT_VALUE : strVal),
                 ((strVal= rs.getString(6) ) == null ? COMPANY_URL_DEFAULT_VALUE : strVal));
        return rowValue; 
    }



	/**
	 * The query text is run as given; its select list must follow the column order processRecord
	 * reads.
	 */
	public static GenSecCmpCompany[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		return (GenSecCmpCompany[]) 
			(dbCtx.newQuery(query).execute(inst()));
	}

// ======== Other CRUD methods ======================================================================

	public static int insert(IDBContext dbCtx, GenSecCmpCompany argVal) throws AustinException {
		GenSecCmpCompany value = argVal;
			    // predefined error message
				String error = AustinContext.getCurrentContext().getMessage(
		                                    ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
		                                    new Object[]{"GenSecCmpCompany"}).toString();
		                                                        // Order must match the placeholders of
		                                                        // GEN_SEC_CMP_COMPANY_INSERT: the id as the only
		                                                        // int, then name, code, type, directory and url.
		                                                        int[] aiParams = new int[]{ value.getCompanyId() };
				String[] asParams = new String[] { value.getCompanyName(),
				 value.getCompanyCode(),
				 value.getCompanyType(),
				 value.getDirectory(),
				 value.getCompanyUrl()
				 };																	Object[] aoParams = null;
		
			int resUpd = 0;

			resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CMP_COMPANY_INSERT, aiParams, asParams, aoParams, error);
				
				// A zero row count is raised as a failure with the localized insert message;
				// otherwise the count, expected to be 1, is returned.
				if (resUpd == 0) {
				throw new AustinException(error);
			}
        return resUpd;
    }
		
	 /**
     * Method to insert a record based on a HashMap
     *
     * @param argVal Properties describing the object to be inserted.
     * @throws AustinException .
     * @return int - number of records actually inserted or updated...
     * It should be 1.
     */
	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
		HashMap<String, Object> value = argVal; 
    		// predefined error message
    		String error = AustinContext.getCurrentContext().getMessage(
                                        ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
                                        new Object[]{"GenSecCmpCompany"}).toString();
                                                        // A missing companyId becomes -1 and a value that is
                                                        // not an Integer throws ClassCastException; string
                                                        // keys are passed as found, null when absent.
                                                        int[] aiParams = new int[] { (value.get("companyId") == null ? -1: 
                                                            	  ((Integer)value.get("companyId")).intValue()    ) };
		String[] asParams = new String[] { (String) (value.get("companyName")), 
				 (String) (value.get("companyCode")), 
				 (String) (value.get("companyType")), 
				 (String) (value.get("directory")), 
				 (String) (value.get("companyUrl")) 
				 };																	Object[] aoParams = null;
		
			int resUpd = 0;

			resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CMP_COMPANY_INSERT, aiParams, asParams, aoParams, error);
				
				if (resUpd == 0) {
				throw new AustinException(error);
			}

    return resUpd;

    }
	
	public static GenSecCmpCompany[] getAll(IDBContext dbCtx) throws AustinException {
		int[] aiParams = null;
		String[] asParams = null;
		Object[] aoParams = null;

		// Fixed error text for the query; insert uses a localized message instead.
		String error = "Failed to execute 'getAll' on 'GenSecCmpCompany'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CMP_COMPANY_GETALL,
				aiParams, asParams, aoParams);

		q.setErrMsg(error);
		GenSecCmpCompany[] res = (GenSecCmpCompany[]) (q
				.execute(GenSecCmpCompanyTable.inst()));
		return res;
	}
	public static GenSecCmpCompany[] getAllOrderByTypeName(IDBContext dbCtx) throws AustinException {
		int[] aiParams = null;
		String[] asParams = null;
		Object[] aoParams = null;

		String error = "Failed to execute 'getAllOrderByTypeName' on 'GenSecCmpCompany'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CMP_COMPANY_GETALLORDERBYTYPENAME,
				aiParams, asParams, aoParams);

		q.setErrMsg(error);
		GenSecCmpCompany[] res = (GenSecCmpCompany[]) (q
				.execute(GenSecCmpCompanyTable.inst()));
		return res;
	}
	public static GenSecCmpCompany getById(IDBContext dbCtx, int companyId) throws AustinException {
		int[] aiParams = new int[] {  companyId  };
		String[] asParams = null;
		Object[] aoParams = null;

		String error = "Failed to execute 'getById' on 'GenSecCmpCompany'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CMP_COMPANY_GETBYID,
				aiParams, asParams, aoParams);

		q.setErrMsg(error);
		GenSecCmpCompany[] res = (GenSecCmpCompany[]) (q
				.execute(GenSecCmpCompanyTable.inst()));
		// More than one matching row throws; no row returns null.
		if ( res.length > 1 )
			throw new AustinException("Too many values returned by GenSecCmpCompany.getById(...).");
		if (res.length == 1)
			return (GenSecCmpCompany) res[0];
		else
			return null;
	}

	public static GenSecCmpCompany getByName(IDBContext dbCtx, String companyName) throws AustinException {
		int[] aiParams = null;
		String[] asParams = new String[] {companyName};
		Object[] aoParams = null;

		String error = "Failed to execute 'getByName' on 'GenSecCmpCompany'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CMP_COMPANY_GETBYNAME,
				aiParams, asParams, aoParams);

		q.setErrMsg(error);
		GenSecCmpCompany[] res = (GenSecCmpCompany[]) (q
				.execute(GenSecCmpCompanyTable.inst()));
		// Same result rules as getById: several rows throw, none gives null.
		if ( res.length > 1 )
			throw new AustinException("Too many values returned by GenSecCmpCompany.getByName(...).");
		if (res.length == 1)
			return (GenSecCmpCompany) res[0];
		else
			return null;
	}

	public static GenSecCmpCompany getByCode(IDBContext dbCtx, String companyCode) throws AustinException {
		int[] aiParams = null;
		String[] asParams = new String[] {companyCode};
		Object[] aoParams = null;

		String error = "Failed to execute 'getByCode' on 'GenSecCmpCompany'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CMP_COMPANY_GETBYCODE,
				aiParams, asParams, aoParams);

		q.setErrMsg(error);
		GenSecCmpCompany[] res = (GenSecCmpCompany[]) (q
				.execute(GenSecCmpCompanyTable.inst()));
		if ( res.length > 1 )
			throw new AustinException("Too many values returned by GenSecCmpCompany.getByCode(...).");
		if (res.length == 1)
			return (GenSecCmpCompany) res[0];
		else
			return null;
	}


// ================ Maintenance of SEQUENCES ==================================================

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;

// ================ [END] Maintenance of SEQUENCES ==================================================

}

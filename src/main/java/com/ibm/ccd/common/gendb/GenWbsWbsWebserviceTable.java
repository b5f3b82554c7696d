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
 * Table access class for the table twbs_wbs_webservice.
 */

public class GenWbsWbsWebserviceTable 
        implements IRsProcessor, IGenDBTable
{
	
	//=-----------------------------------------------
	// Start of IGenDBTable methods

	/**
	 * This method provides information about the name
	 * of the table.
	 * 
	 * @return    String    name of the table
	 */
	@Override
	public String getTableName()
	{
		return "twbs_wbs_webservice";
	}
	
	/**
	 * This method provides information about the fields
	 * of the table.
	 * 
	 * @return    ArrayList(HashMap(String, String))    information about the fields of the table
	 */
	@Override
	public ArrayList getColumns()
	{
		// Returns the shared static list itself, not a copy, so a change by one caller is seen by
		// all.
		return tableColumns;
	}
	
	/**
	 * This method provides information about the length
	 * of a given column.
	 * 
	 * @param   String multiRowColName  name of the column whose length is desired
	 * @return    int    length of the column
	 */
	 	 
	private static int getColumnLength(String multiRowColName){
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap tableColumnInfo = (HashMap) tableColumns.get(colIndex);
        return Integer.parseInt((String)tableColumnInfo.get("LENGTH")); 
	}

	/**
	 * This method provides information about the indexes
	 * of the table.
	 * 
	 * @return    HashMap(String, ArrayList(String))    indexes of the table
	 */
	@Override
	public HashMap getIndexes()
	{
		// Same shared static map that getIndexColumns reads.
		return indexes;
	}
	
	/**
	 * This method provides information about the list of
	 * indexes of the table.
	 * 
	 * @return    ArrayList(String)    the list of indexes of the table
	 */
	@Override
	public ArrayList getIndexList()
	{
		return indexList;
	}
	
	/**
	 * This method provides information about the type
	 * of the index (whether it is PRIMARY_KEY or UNIQUE_KEY)
	 * 
	 * @return    String    type of the index
	 */
	@Override
	public String getIndexType(String indexName)
	{
		// Unknown or wrongly cased names give null.
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure)
		{
			return (String)indexStructure.get("TYPE");
		}
		return null;
	}
	
	/**
	 * This method provides information as to whether a given 
	 * index is a unique index or unique key. 
	 * 
	 * @return    boolean    true if the index type is UNIQUE_INDEX or UNIQUE_KEY
	 */
	@Override
	public boolean isIndexUnique(String indexName)
	{
		String type = getIndexType(indexName);
		// PRIMARY_KEY is not counted, so WBS_0_PK yields false here even though a primary key is
		// unique. An unknown name also gives false.
		return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
	}
	
	/**
	 * This method provides information about the set of
	 * columns of the table included in the index.
	 * 
	 * @param   String  indexName   name of the index whose fields are to be retrieved
	 * @return    ArrayList(String)    names of columns in the index
	 */
	@Override
	public ArrayList getIndexColumns(String indexName)
	{
		// Returns the shared list from indexes, or null for an unknown name.
		return (ArrayList)getIndexes().get(indexName);
	}
	
	/**
	 * This method provides information about the SQL of the table's DDL.
	 * 
	 * @return    String    SQL used to drop this table
	 */
	@Override
	public String getDropSql()
	{
		if(null != tableInfo)
		{
			return tableInfo.get("DROP_STMT");
		}
		return null;
	}
	
	/**
	 * This method provides information about the SQL of the table's DDL.
	 * 
	 * @return    String    SQL used to create this table    
	 */
	@Override
	public String getCreateSql()
	{
		if(null != tableInfo)
		{
			return tableInfo.get("CREATE_STMT");
		}
		return null;
	}
	
	/**
	 * This method provides information about the SQL of the table's DDL.
	 * 
	 * @return    String    SQL used to (re)create the synonym of this table
	 */
	@Override
	public String getSynonymSql()
	{
		if(null != tableInfo)
		{
			return tableInfo.get("SYNONYM_STMT");
		}
		return null;
	}
	
	/**
	 * This method provides information about the SQL of the index' DDL.
	 * 
	 * @param   String  indexName   name of the index
	 * @return    String    SQL used to drop specified index of this table
	 */
	@Override
	public String getIndexDropSql(String indexName)
	{
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure)
		{
			return (String)indexStructure.get("DROP_STMT");
		}
		return null;
	}
	
	/**
	 * This method provides information about the SQL of the index' DDL.
	 * 
	 * @param   String  indexName   name of the index
	 * @return    String    SQL used to create specified index of this table
	 */
	@Override
	public String getIndexCreateSql(String indexName)
	{
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure)
		{
			return (String)indexStructure.get("CREATE_STMT");
		}
		return null;
	}
	//=-----------------------------------------------

	static final int UNSET_OWN_CURRENT_VALUE = -1;
	/**
	 * m_currentValue is the last id handed out and m_lastAllocatedValue the top of the block
	 * reserved from the database. Both start at -1, so they are equal and the first getSequence
	 * call fetches a block. After that, getSequence only adds SEQUENCE_INCREMENT until the two
	 * meet again.
	 */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;



	public static Logger logger = Logger.getLogger (GenWbsWbsWebserviceTable.class.getName());

	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
	public static ArrayList<String> indexList = new ArrayList<String>();
	public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
	public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
	public static HashMap<String,String> tableInfo = new HashMap<String,String>();
	public static HashMap<String, HashMap<String,String>> indexInfo = new HashMap<String, HashMap<String,String>>();

	//=--------------------------------------------------
	// Calculate database type attributes
	//--------------------------------------------------
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	/**
	 * IS_DB2 and IS_ORACLE are static finals computed by a method call at class load, so they must
	 * stay above the static block below, which reads them in textual order. When db_type is
	 * neither value, no column gets a TYPE entry and tableInfo gets no DROP_STMT or CREATE_STMT.
	 * getDropSql and getCreateSql then return null.
	 */
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
	static 
	{
		// column counts up from 0 with post-increment, so each short name in columnNameToIndex
		// maps to the position its info map got in tableColumns: "id" to 0, "cmp_id" to 1, up to
		// "skip_response_validation" at 17. The keys drop the "wbs_" prefix. Each add must stay
		// paired with the put that follows it.
		int column=0;
		//=-------------------------------------
		// Full key information of all indexes
		//=-------------------------------------
		HashMap<String,String> indexStructure = new HashMap<String,String>();
		indexStructure.put("TYPE", "PRIMARY_KEY");
		indexStructure.put("DROP_STMT","alter table twbs_wbs_webservice drop \n     constraint wbs_0_pk;");
		indexStructure.put("CREATE_STMT","alter table twbs_wbs_webservice add \n     constraint wbs_0_pk\n         primary key (wbs_id);");
		// Index names are upper case here and in indexes, while the DDL uses lower case. The
		// HashMap lookups are case sensitive, so callers must pass "WBS_0_PK" or "WBS_1_UK".
		indexInfo.put("WBS_0_PK", indexStructure);
		indexStructure = new HashMap<String,String>();
		indexStructure.put("TYPE", "UNIQUE_KEY");
		indexStructure.put("DROP_STMT","alter table twbs_wbs_webservice drop \n     constraint wbs_1_uk;");
		indexStructure.put("CREATE_STMT","alter table twbs_wbs_webservice add \n     constraint wbs_1_uk\n         unique (wbs_name);");
		indexInfo.put("WBS_1_UK", indexStructure);
		//=-------------------------------------
		// Full field information of all columns
		//=-------------------------------------
		HashMap<String,String> info = new HashMap<String,String>();
		info.put("NAME", "wbs_id");
if (IS_ORACLE)
			info.put("TYPE", "number");
else if (IS_DB2)
			info.put("TYPE", "integer");
		// Numeric columns keep precision and scale as "9, 0" and char columns an empty string, so
		// LENGTH is not always a single integer.
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("id", new Integer(column++));
		info = new HashMap<String,String>();
		info.put("NAME", "wbs_cmp_id");
if (IS_ORACLE)
			info.put("TYPE", "number");
else if (IS_DB2)
			info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("cmp_id", new Integer(column++));
		info = new HashMap<String,String>();
		info.put("NAME", "wbs_name");
if (IS_ORACLE)
			info.put("TYPE", "varchar2");
else if (IS_DB2)
			info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("name", new Integer(column++));
		info = new HashMap<String,String>();
		info.put("NAME", "wbs_implclass");
if (IS_ORACLE)
			info.put("TYPE", "varchar2");
else if (IS_DB2)
			info.put("TYPE", "varchar");
		info.put("LENGTH", "2000");
		tableColumns.add(info);
		columnNameToIndex.put("implclass", new Integer(column++));
		info = new HashMap<String,String>();
		info.put("NAME", "wbs_desc");
if (IS_ORACLE)
			info.put("TYPE", "varchar2");
else if (IS_DB2)
			info.put("TYPE", "varchar");
		info.put("LENGTH", "2000");
		tableColumns.add(info);
		columnNameToIndex.put("desc", new Integer(column++));
		info = new HashMap<String,String>();
		info.put("NAME", "wbs_url");
if (IS_ORACLE)
			info.put("TYPE", "varchar2");
else if (IS_DB2)
			info.put("TYPE", "varchar");
		info.put("LENGTH", "2000");
		tableColumns.add(info);
		columnNameToIndex.put("url", new Integer(column++));
		info = new HashMap<String,String>();
		info.put("NAME", "wbs_wsdl_url");
if (IS_ORACLE)
			info.put("TYPE", "varchar2");
else if (IS_DB2)
			info.put("TYPE", "varchar");
		info.put("LENGTH", "2000");
		tableColumns.add(info);
		columnNameToIndex.put("wsdl_url", new Integer(column++));
		info = new HashMap<String,String>();
		info.put("NAME", "wbs_wsdl_doc_path");
if (IS_ORACLE)
			info.put("TYPE", "varchar2");
else if (IS_DB2)
			info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("wsdl_doc_path", new Integer(column++));
		info = new HashMap<String,String>();
		info.put("NAME", "wbs_wsdd_doc_path");
if (IS_ORACLE)
			info.put("TYPE", "varchar2");
else if (IS_DB2)
			info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("wsdd_doc_path", new Integer(column++));
		info = new HashMap<String,String>();
		info.put("NAME", "wbs_protocol");
if (IS_ORACLE)
			info.put("TYPE", "varchar2");
else if (IS_DB2)
			info.put("TYPE", "varchar");
		info.put("LENGTH", "50");
		tableColumns.add(info);
		columnNameToIndex.put("protocol", new Integer(column++));
		info = new HashMap<String,String>();
		info.put("NAME", "wbs_style");
if (IS_ORACLE)
			info.put("TYPE", "varchar2");
else if (IS_DB2)
			info.put("TYPE", "varchar");
		info.put("LENGTH", "50");
		tableColumns.add(info);
		columnNameToIndex.put("style", new Integer(column++));
		info = new HashMap<String,String>();
		info.put("NAME", "wbs_impl_script_path");
if (IS_ORACLE)
			info.put("TYPE", "varchar2");
else if (IS_DB2)
			info.put("TYPE", "varchar");
		info.put("LENGTH", "2000");
		tableColumns.add(info);
		columnNameToIndex.put("impl_script_path", new Integer(column++));
		info = new HashMap<String,String>();
		info.put("NAME", "wbs_store_incoming");
if (IS_ORACLE)
			info.put("TYPE", "char");
else if (IS_DB2)
			info.put("TYPE", "char");
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("store_incoming", new Integer(column++));
		info = new HashMap<String,String>();
		info.put("NAME", "wbs_store_outgoing");
if (IS_ORACLE)
			info.put("TYPE", "char");
else if (IS_DB2)
			info.put("TYPE", "char");
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("store_outgoing", new Integer(column++));
		info = new HashMap<String,String>();
		info.put("NAME", "wbs_deployed");
if (IS_ORACLE)
			info.put("TYPE", "char");
else if (IS_DB2)
			info.put("TYPE", "char");
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("deployed", new Integer(column++));
		info = new HashMap<String,String>();
		info.put("NAME", "wbs_auth_required");
if (IS_ORACLE)
			info.put("TYPE", "char");
else if (IS_DB2)
			info.put("TYPE", "char");
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("auth_required", new Integer(column++));
		info = new HashMap<String,String>();
		info.put("NAME", "wbs_skip_request_validation");
if (IS_ORACLE)
			info.put("TYPE", "char");
else if (IS_DB2)
			info.put("TYPE", "char");
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("skip_request_validation", new Integer(column++));
		info = new HashMap<String,String>();
		info.put("NAME", "wbs_skip_response_validation");
if (IS_ORACLE)
			info.put("TYPE", "char");
else if (IS_DB2)
			info.put("TYPE", "char");
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("skip_response_validation", new Integer(column++));
		//=-------------------------------------------------
		// function information of table
		// information includes drop, create, synonym of the table
		//=-------------------------------------------------
if (IS_ORACLE)
		{
		tableInfo.put("DROP_STMT","\n drop table twbs_wbs_webservice cascade constraints;");
		// The {0} before the final semicolon stays in the stored text as a placeholder. Only the
		// Oracle drop cascades constraints.
		tableInfo.put("CREATE_STMT","\n create table twbs_wbs_webservice\n ( \n     wbs_id                        number(9, 0) not null,\n     wbs_cmp_id                    number(9, 0),\n     wbs_name                      varchar2(100) not null,\n     wbs_implclass                 varchar2(2000),\n     wbs_desc                      varchar2(2000),\n     wbs_url                       varchar2(2000),\n     wbs_wsdl_url                  varchar2(2000),\n     wbs_wsdl_doc_path             varchar2(100),\n     wbs_wsdd_doc_path             varchar2(100),\n     wbs_protocol                  varchar2(50),\n     wbs_style                     varchar2(50),\n     wbs_impl_script_path          varchar2(2000),\n     wbs_store_incoming            char,\n     wbs_store_outgoing            char,\n     wbs_deployed                  char,\n     wbs_auth_required             char,\n     wbs_skip_request_validation   char,\n     wbs_skip_response_validation  char,\n     constraint wbs_0_pk\n         primary key (wbs_id),\n     constraint wbs_1_uk\n         unique (wbs_name)\n ) {0} ;\n \n ");
		}
else if (IS_DB2)
		{
		tableInfo.put("DROP_STMT","\n drop table twbs_wbs_webservice;");
		tableInfo.put("CREATE_STMT","\n create table twbs_wbs_webservice\n ( \n     wbs_id                        integer not null,\n     wbs_cmp_id                    integer,\n     wbs_name                      varchar(100) not null,\n     wbs_implclass                 varchar(2000),\n     wbs_desc                      varchar(2000),\n     wbs_url                       varchar(2000),\n     wbs_wsdl_url                  varchar(2000),\n     wbs_wsdl_doc_path             varchar(100),\n     wbs_wsdd_doc_path             varchar(100),\n     wbs_protocol                  varchar(50),\n     wbs_style                     varchar(50),\n     wbs_impl_script_path          varchar(2000),\n     wbs_store_incoming            char,\n     wbs_store_outgoing            char,\n     wbs_deployed                  char,\n     wbs_auth_required             char,\n     wbs_skip_request_validation   char,\n     wbs_skip_response_validation  char,\n     constraint wbs_0_pk\n         primary key (wbs_id),\n     constraint wbs_1_uk\n         unique (wbs_name)\n ) {0} ;\n \n ");
		}
		// Stored for every db_type, unlike the drop and create statements. It drops the synonym
		// before creating it again.
		tableInfo.put("SYNONYM_STMT","\n drop synonym wbs;\n create synonym wbs for twbs_wbs_webservice;\n \n ");
		//=---------------------------------------------
		// column names, included in index, of all indexes
		//=---------------------------------------------
		ArrayList indexColumns = new ArrayList();
		// Index column names are upper case, unlike the NAME entries in tableColumns.
		indexColumns.add("WBS_ID");
		indexes.put("WBS_0_PK", indexColumns);
		// indexList keeps the primary key before the unique key, while indexes is a HashMap with
		// no order.
		indexList.add("WBS_0_PK");
		indexColumns = new ArrayList();
		indexColumns.add("WBS_NAME");
		indexes.put("WBS_1_UK", indexColumns);
		indexList.add("WBS_1_UK");
	}

	/**
	 * The runtime type of this array decides the type of the array process returns. The casts to
	 * GenWbsWbsWebservice[] in execDynQuery and the query methods depend on it. It is an instance
	 * field, so it is set when _inst is created.
	 */
	private Object [] _arrayTypeObj = GenWbsWbsWebservice.EMPTY_ARRAY;
	/**
	 * _inst is created after the DDL block but before the default values are assigned.
	 * processRecord reads those defaults on each call, not when _inst is built.
	 */
	private static GenWbsWbsWebserviceTable _inst = new GenWbsWbsWebserviceTable ();

	public static IRsProcessor inst ()
	{
		return _inst;
	}

	//=-----------------------------------------------------------------------------
	// Default value declarations
	//=-----------------------------------------------------------------------------
	public static int ID_DEFAULT_VALUE;
	public static int CMP_ID_DEFAULT_VALUE;
	public static String NAME_DEFAULT_VALUE;
	public static String IMPLCLASS_DEFAULT_VALUE;
	public static String DESC_DEFAULT_VALUE;
	public static String URL_DEFAULT_VALUE;
	public static String WSDL_URL_DEFAULT_VALUE;
	public static String WSDL_DOC_PATH_DEFAULT_VALUE;
	public static String WSDD_DOC_PATH_DEFAULT_VALUE;
	public static String PROTOCOL_DEFAULT_VALUE;
	public static String STYLE_DEFAULT_VALUE;
	public static String IMPL_SCRIPT_PATH_DEFAULT_VALUE;
	public static String STORE_INCOMING_DEFAULT_VALUE;
	public static String STORE_OUTGOING_DEFAULT_VALUE;	
	public static String DEPLOYED_DEFAULT_VALUE;
	public static String AUTH_REQUIRED_DEFAULT_VALUE;
	public static String SKIP_REQUEST_VALIDATION_DEFAULT_VALUE;
	public static String SKIP_RESPONSE_VALIDATION_DEFAULT_VALUE;
	//=-----------------------------------------------------------------------------
	// Default value initializations
	//=-----------------------------------------------------------------------------
	static 
	{
		// processRecord substitutes these for SQL NULL, so a NULL wbs_id or wbs_cmp_id reads back
		// as -1 and a NULL string column as an empty string.
		ID_DEFAULT_VALUE = -1;
		CMP_ID_DEFAULT_VALUE = -1;
		NAME_DEFAULT_VALUE = "";
		IMPLCLASS_DEFAULT_VALUE = "";
		DESC_DEFAULT_VALUE = "";
		URL_DEFAULT_VALUE = "";
		WSDL_URL_DEFAULT_VALUE = "";
		WSDL_DOC_PATH_DEFAULT_VALUE = "";
		WSDD_DOC_PATH_DEFAULT_VALUE = "";
		PROTOCOL_DEFAULT_VALUE = "";
		STYLE_DEFAULT_VALUE = "";
		IMPL_SCRIPT_PATH_DEFAULT_VALUE = "";
		STORE_INCOMING_DEFAULT_VALUE = "";
		STORE_OUTGOING_DEFAULT_VALUE = "";
		DEPLOYED_DEFAULT_VALUE = "";
		AUTH_REQUIRED_DEFAULT_VALUE = "";
		SKIP_REQUEST_VALIDATION_DEFAULT_VALUE = "";
		SKIP_RESPONSE_VALIDATION_DEFAULT_VALUE = "";
	} 

	/** 
	 * This method executes the given query and returns
	 * the resulting GenWbsWbsWebservice objects.
	 * 
	 * @param dbCtx  The database context.
	 * @param query  The query to execute.
	 * @return GenWbsWbsWebservice objects read from the result.
	 */
	public static GenWbsWbsWebservice[]  execDynQuery (IDBContext dbCtx, String query) 
			throws AustinException
	{
		// The query text is run as given and must select the 18 columns in table order, because
		// process reads them by position.
		return ( GenWbsWbsWebservice[] ) dbCtx.newQuery (query).execute(inst ());
	}
	@Override
	public Object process (ResultSet rs) throws AustinException, SQLException
	{
		int i = 0;
		ArrayList results = new ArrayList ();
		Object res = null;
		Object o = null;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while(rs.next ()){
			i++;
			o = processRecord(rs);
			if (o != null)
				results.add(o);
		}

		// With no rows the result is a zero-length array, never null.
		res = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}
	/** Builds one row object; SQL NULL values are replaced by the column defaults. */
	public static GenWbsWbsWebservice processRecord(ResultSet rs)
		throws AustinException, SQLException
	{
	    int intVal;
		String xmlVal;
		// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0: a real 0
		// is kept, while a NULL id or cmp_id becomes -1. Columns are read by position 1 to 18, so
		// every query handed to this processor must select them in table order. The constructor
		// arguments follow that same order.
		GenWbsWbsWebservice rowValue = 
								new GenWbsWbsWebservice
								(
								    ((intVal=rs.getInt(1))==0) ? (rs.wasNull()? ID_DEFAULT_VALUE : intVal) : intVal,
									((intVal=rs.getInt(2))==0) ? (rs.wasNull()? CMP_ID_DEFAULT_VALUE : intVal) : intVal,
									((xmlVal=rs.getString(3))==null) ? NAME_DEFAULT_VALUE : xmlVal,
									((xmlVal=rs.getString(4))==null) ? IMPLCLASS_DEFAULT_VALUE : xmlVal,
									((xmlVal=rs.getString(5))==null) ? DESC_DEFAULT_VALUE : xmlVal,
									((xmlVal=rs.getString(6))==null) ? URL_DEFAULT_VALUE : xmlVal,
									((xmlVal=rs.getString(7))==null) ? WSDL_URL_DEFAULT_VALUE : xmlVal,
									((xmlVal=rs.getString(8))==null) ? WSDL_DOC_PATH_DEFAULT_VALUE : xmlVal,
									((xmlVal=rs.getString(9))==null) ? WSDD_DOC_PATH_DEFAULT_VALUE : xmlVal,
									((xmlVal=rs.getString(10))==null) ? PROTOCOL_DEFAULT_VALUE : xmlVal,
									((xmlVal=rs.getString(11))==null) ? STYLE_DEFAULT_VALUE : xmlVal,
									((xmlVal=rs.getString(12))==null) ? IMPL_SCRIPT_PATH_DEFAULT_VALUE : xmlVal,
									((xmlVal=rs.getString(13))==null) ? STORE_INCOMING_DEFAULT_VALUE : xmlVal,
									((xmlVal=rs.getString(14))==null) ? STORE_OUTGOING_DEFAULT_VALUE : xmlVal,
									((xmlVal=rs.getString(15))==null) ? DEPLOYED_DEFAULT_VALUE : xmlVal,
									((xmlVal=rs.getString(16))==null) ? AUTH_REQUIRED_DEFAULT_VALUE : xmlVal,
									((xmlVal=rs.getString(17))==null) ? SKIP_REQUEST_VALIDATION_DEFAULT_VALUE : xmlVal,
									((xmlVal=rs.getString(18))==null) ? SKIP_RESPONSE_VALIDATION_DEFAULT_VALUE : xmlVal
								);
		return rowValue;
	}

    /** 
     * This method executes the query GEN_WBS_WBS_WEBSERVICE_INSERT
     * when an GenWbsWbsWebservice object is passed. The id is taken
     * from the sequence.
     * 
     * @param dbCtx   The database context.
     * @param argVal  The GenWbsWbsWebservice object to insert.
     * @exception AustinException if executing the insert
     *     results in zero affected rows. 
     */
	public static int insert(IDBContext dbCtx, GenWbsWbsWebservice argVal)
		throws AustinException
	{

        GenWbsWbsWebservice value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(
                    ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
                    new Object[]{"GenWbsWbsWebservice"}).toString();
		int resUpd = 0;
		// getSequence runs while this array is built, so an id is consumed before the insert runs
		// and is not given back if the insert fails. The id held by argVal is ignored. The arrays
		// carry no column names; only their order ties each value to the insert query.
		int[] aiParams = { 
				 getSequence(dbCtx),		
				 value.getCmpId(),		
				};

		String[] asParams = { 
				 value.getName(),		
				 value.getImplclass(),		
				 value.getDesc(),		
				 value.getUrl(),		
				 value.getWsdlUrl(),		
				 value.getWsdlDocPath(),		
				 value.getWsddDocPath(),		
				 value.getProtocol(),		
				 value.getStyle(),		
				 value.getImplScriptPath(),		
				 value.getStoreIncoming(),		
				 value.getStoreOutgoing(),		
				 value.getDeployed(),		
				 value.getAuthRequired(),		
				 value.getSkipRequestValidation(),		
				 value.getSkipResponseValidation(),		
				};

		Object[] aoParams = null;

		//=------------------
        // Execute insert.
		//=------------------
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WBS_WBS_WEBSERVICE_INSERT, aiParams, asParams, aoParams, error);
		
		//=--------------------------------------------------------------------------
		// If no record was inserted then throw an AustinException with the error message.
		//=--------------------------------------------------------------------------
		if(resUpd == 0){
			// A zero count becomes an exception, so a normal return is always at least 1.
			throw new AustinException(error) ;
		}

		return resUpd;


	}


    /** 
     * This method executes the query GEN_WBS_WBS_WEBSERVICE_INSERT
     * when an HashMap object is passed, which contains column name 
     * value pairs. A new id is taken from the sequence and stored
     * in the map under "id" before the query is executed.
     * 
     * @param dbCtx   The database context.
     * @param argVal  The HashMap containing values that are to inserted
     *                to the database.
     * @exception AustinException if executing the insert
     *     results in zero affected rows. 
     */
	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
		throws AustinException
	{

        HashMap<String, Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(
                    ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
                    new Object[]{"GenWbsWbsWebservice"}).toString();
		int resUpd = 0;
		// The new id is written into the caller's map, replacing any "id" it held, so afterwards
		// the map shows the id that was used. The "id" null check below therefore never takes the
		// -1 branch. A "cmpId" of any type other than Integer throws ClassCastException.
		value.put("id",new Integer(getSequence(dbCtx))); 
		int[] aiParams = { 
				   value.get("id") == null ? -1 : ((Integer)value.get("id")).intValue() ,		
				   value.get("cmpId") == null ? -1 : ((Integer)value.get("cmpId")).intValue() ,		
				};


		// Missing keys are passed as null, not as the empty-string defaults that processRecord
		// uses.
		String[] asParams = { 
				 (String)value.get("name"),		
				 (String)value.get("implclass"),		
				 (String)value.get("desc"),		
				 (String)value.get("url"),		
				 (String)value.get("wsdlUrl"),		
				 (String)value.get("wsdlDocPath"),		
				 (String)value.get("wsddDocPath"),		
				 (String)value.get("protocol"),		
				 (String)value.get("style"),		
				 (String)value.get("implScriptPath"),		
				 (String)value.get("storeIncoming"),		
				 (String)value.get("storeOutgoing"),		
				 (String)value.get("deployed"),		
				 (String)value.get("authRequired"),		
				 (String)value.get("skipRequestValidation"),		
				 (String)value.get("skipResponseValidation"),		
				};

		Object[] aoParams = null;

		//=------------------
        // Execute insert.
		//=------------------
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WBS_WBS_WEBSERVICE_INSERT, aiParams, asParams, aoParams, error);
		
		//=--------------------------------------------------------------------------
		// If no record was inserted then throw an AustinException with the error message.
		//=--------------------------------------------------------------------------
		if(resUpd == 0){
			throw new AustinException(error) ;
		}

		return resUpd;


	}



    /** 
     * This is insert all. This method executes the query 
     * GEN_WBS_WBS_WEBSERVICE_INSERTALL when an GenWbsWbsWebservice object
     * is passed. The id of the object is used as is.
     * 
     * @param dbCtx   The database context.
     * @param argVal  The GenWbsWbsWebservice object to insert.
     * @exception AustinException if executing the insert
     *     results in zero affected rows. 
     */
	public static int insertAll(IDBContext dbCtx, GenWbsWbsWebservice argVal)
		throws AustinException
	{

		String error = AustinContext.getCurrentContext().getMessage(
                    ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, 
                    new Object[]{"GenWbsWbsWebservice"}).toString();
        GenWbsWbsWebservice value = argVal;
		int resUpd = 0;
		// The id is used exactly as the object holds it; ids inserted this way are not tracked by
		// the getSequence counters.
		int[] aiParams = { 
				 value.getId(),		
				 value.getCmpId(),		
				};

		String[] asParams = { 
				 value.getName(),		
				 value.getImplclass(),		
				 value.getDesc(),		
				 value.getUrl(),		
				 value.getWsdlUrl(),		
				 value.getWsdlDocPath(),		
				 value.getWsddDocPath(),		
				 value.getProtocol(),		
				 value.getStyle(),		
				 value.getImplScriptPath(),		
				 value.getStoreIncoming(),		
				 value.getStoreOutgoing(),		
				 value.getDeployed(),		
				 value.getAuthRequired(),		
				 value.getSkipRequestValidation(),		
				 value.getSkipResponseValidation(),		
				};

		Object[] aoParams = null;

		//=------------------
        // Execute insert.
		//=------------------
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WBS_WBS_WEBSERVICE_INSERTALL, aiParams, asParams, aoParams, error);
		
		//=--------------------------------------------------------------------------
		// If no record was inserted then throw an AustinException with the error message.
		//=--------------------------------------------------------------------------
		if(resUpd == 0){
			throw new AustinException(error) ;
		}

		return resUpd;

	}


    /** This method returns the next generated sequence number a.k.a. WBS_ID */
	public static synchronized int getSequence ( IDBContext dbCtx )
	{

	    /** Check if we need to fetch another batch */
    	if (m_currentValue == m_lastAllocatedValue) 
    		return getNextBatchFromDB (dbCtx);

    	/** Just increase the value */
    	m_currentValue += SEQUENCE_INCREMENT;

    	return m_currentValue;
   }

  	/** This method allocates the next bunch of values from the database */
    private static int getNextBatchFromDB(IDBContext dbCtx) 
    {
    	// Called only from the synchronized getSequence, which is what keeps the two static
    	// counters consistent across threads.
    	String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

    	try
    	{
            IQuery q = dbCtx.newQuery(QueryXML.GEN_WBS_WBS_WEBSERVICE_GETSEQUENCE, null, null);
	    q.setErrMsg(error);
	        int res[] = (int[])q.execute(Int1DProcessor.inst());
		    // Anything other than exactly one row, including no row, counts as a failure.
		    if (res.length != 1)
        		throw new AustinException(error);

    		// res[0] is taken as the last value reserved before this block, and the new block
    		// starts one step above it. With res[0] = 100 and a batch size of 20, m_currentValue
    		// becomes 101 and m_lastAllocatedValue 120. This call returns 101, and the next
    		// nineteen getSequence calls return 102 to 120 without a query. A batch size of 1
    		// makes the two counters equal at once, so every call goes to the database.
    		int previousLastAllocatedValue = res[0];

    		/** Move the ownCurrentValue to sync with DB value */
    		m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;

        /** allocate nbatchsize ids */
        m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize()-1)*SEQUENCE_INCREMENT;

    	}
    	catch (Exception ae)
    	{
    		// Every exception is wrapped here, including the AustinException thrown just above for
    		// a wrong row count. The counters are assigned only after res[0] is read, so a failing
    		// query leaves them unchanged and the next getSequence call queries again.
    		throw new AustinException ("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
    	}

    	return m_currentValue;
    }


    /** 
     * This is insert all. This method executes the query 
     * GEN_WBS_WBS_WEBSERVICE_INSERTALL when an Map object
     * is passed. This is used to execute the insert by taking the
     * values given in the Map parameter.
     * 
     * @param dbCtx   The database context.
     * @param argVal  The Map object which contains column names to 
     *                value pairs.
     * @exception AustinException if executing the insert
     *     results in zero affected rows. 
     */
	public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal)
		throws AustinException
	{

		String error = AustinContext.getCurrentContext().getMessage(
                    ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, 
                    new Object[]{"Core Attributes "}).toString();
		Map<String, Object> value = argVal;
		int resUpd = 0;
		// With no "id" key the row is inserted with id -1. "id" and "cmpId" must be Integer if
		// present, or the cast throws.
		int[] aiParams = { 
				   value.get("id") == null ? -1 : ((Integer)value.get("id")).intValue() ,		
				   value.get("cmpId") == null ? -1 : ((Integer)value.get("cmpId")).intValue() ,		
				};

		String[] asParams = { 
				 (String)value.get("name"),		
				 (String)value.get("implclass"),		
				 (String)value.get("desc"),		
				 (String)value.get("url"),		
				 (String)value.get("wsdlUrl"),		
				 (String)value.get("wsdlDocPath"),		
				 (String)value.get("wsddDocPath"),		
				 (String)value.get("protocol"),		
				 (String)value.get("style"),		
				 (String)value.get("implScriptPath"),		
				 (String)value.get("storeIncoming"),		
				 (String)value.get("storeOutgoing"),		
				 (String)value.get("deployed"),		
				 (String)value.get("authRequired"),		
				 (String)value.get("skipRequestValidation"),		
				 (String)value.get("skipResponseValidation"),		
				};

		Object[] aoParams = null;

		//=------------------
        // Execute insert.
		//=------------------
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WBS_WBS_WEBSERVICE_INSERTALL, aiParams, asParams, aoParams, error);
		
		//=--------------------------------------------------------------------------
		// If no record was inserted then throw an AustinException with the error message.
		//=--------------------------------------------------------------------------
		if(resUpd == 0){
			throw new AustinException(error) ;
		}

		return resUpd;

	}


    /**
    * This method is to return a single WBS
    */
     public static GenWbsWbsWebservice getWebServiceByCompanyAndId (
	    IDBContext dbCtx, int cmpId, int id
    ) throws AustinException
    {
		int[] aiParams = { 
				 cmpId,		
				 id,		
				};

		String[] asParams = null;

		Object[] aoParams = null;

		String error = "Failed to execute 'getWebServiceByCompanyAndId' on 'GenWbsWbsWebservice'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_WBS_WBS_WEBSERVICE_GETWEBSERVICEBYCOMPANYANDID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenWbsWbsWebservice res[]  = ( GenWbsWbsWebservice[] ) q.execute(inst ());
		// More than one match throws; no match returns null rather than throwing.
		if (res.length > 1)
		{
		    throw new AustinException ("Too many values returned by GenWbsWbsWebservice.getWebServiceByCompanyAndId(...).");
		}
		if (res.length == 1)
		{
		    return res[0];
		} 
        return null;
        
    }


    /**
    * This method is to return a single WBS
    */
    public static GenWbsWbsWebservice getWebServiceByName(
	    IDBContext dbCtx, String name
    ) throws AustinException
    {
		int[] aiParams = null;

		String[] asParams = { 
				 name,		
				};

		Object[] aoParams = null;

		String error = "Failed to execute 'getWebServiceByName' on 'GenWbsWbsWebservice'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_WBS_WBS_WEBSERVICE_GETWEBSERVICEBYNAME, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenWbsWbsWebservice res[]  = ( GenWbsWbsWebservice[] ) q.execute(inst ());
		// The unique key WBS_1_UK on wbs_name allows at most one row per name. More than one
		// result still throws, and none returns null.
		if (res.length > 1)
		{
		    throw new AustinException ("Too many values returned by GenWbsWbsWebservice.getWebServiceByName(...).");
		}
		if (res.length == 1)
		{
		    return res[0];
		} 
        return null;
    }


    /**
     * This method is used to update a record in the database using the 
     * GEN_WBS_WBS_WEBSERVICE_UPDATEALLBYID query.
     *
     * @param dbCtx The database context.
     * @param value  The GenWbsWbsWebservice object that is to modified
     *               in the database.
     *
     * @return int The number of affected rows.
     **/
	public static int updateAllById(IDBContext dbCtx, GenWbsWbsWebservice value)
		throws AustinException
	{

		// Unlike the insert arrays, cmpId comes before id here.
		int[] aiParams = { 
				 value.getCmpId(),		
				 value.getId(),		
				};

		String[] asParams = { 
				 value.getName(),		
				 value.getImplclass(),		
				 value.getDesc(),		
				 value.getUrl(),		
				 value.getWsdlUrl(),		
				 value.getWsdlDocPath(),		
				 value.getWsddDocPath(),		
				 value.getProtocol(),		
				 value.getStyle(),		
				 value.getImplScriptPath(),		
				 value.getStoreIncoming(),		
				 value.getStoreOutgoing(),		
				 value.getDeployed(),		
				 value.getAuthRequired(),		
				 value.getSkipRequestValidation(),		
				 value.getSkipResponseValidation(),		
				};

		Object[] aoParams = null;

		String error = "Failed to execute 'updateAllById' on 'GenWbsWbsWebservice'.";
		int resUpd = 0;

		//=----------------------------
         // Execute query.
		//=----------------------------
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WBS_WBS_WEBSERVICE_UPDATEALLBYID, aiParams, asParams, aoParams, error);

		// A count of zero is returned, not thrown as in the insert methods. Callers must check it
		// themselves to notice that no row matched.
		return resUpd;

	}


    /**
    * This method is to return all WBS of a company
    */
    public static GenWbsWbsWebservice[] getByCompany (
	    IDBContext dbCtx, int cmpId
    ) throws AustinException
    {
		int[] aiParams = { 
				 cmpId,		
				};

		String[] asParams = null;

		Object[] aoParams = null;

		String error = "Failed to execute 'getByCompany' on 'GenWbsWbsWebservice'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_WBS_WBS_WEBSERVICE_GETBYCOMPANY, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		// An empty array, not null, when the company has no rows.
		GenWbsWbsWebservice res[]  = ( GenWbsWbsWebservice[] ) q.execute(inst ());
        return res;
    }


    /**
     * This method is used to delete a record in the database
     * given the company id and the id.
     *
     * @param dbCtx  Database Context to work with.
     * @param cmpId The cmpId used to delete by. 
     * @param id The id used to delete by. 
     *
     * @return int The number of affected rows.
     **/

	public static int delByCompanyAndId(IDBContext dbCtx, int cmpId, int id)
		throws AustinException
	{

		int[] aiParams = { 
				 cmpId,		
				 id,		
				};

		String[] asParams = null;

		Object[] aoParams = null;

		String error = "Failed to execute 'delByCompanyAndId' on 'GenWbsWbsWebservice'.";
		int resUpd = 0;

		//=----------------------------
         // Execute query.
		//=----------------------------
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WBS_WBS_WEBSERVICE_DELBYCOMPANYANDID, aiParams, asParams, aoParams, error);

		// Zero means nothing matched the company and id; no exception is raised for that.
		return resUpd;

	}


    /**
    * This method is to return all WBS with the given deployed flag
    */
    public static GenWbsWbsWebservice[] getByDeployed(
	    IDBContext dbCtx, String deployed
    ) throws AustinException
    {
		int[] aiParams = null;

		String[] asParams = { 
				 deployed,		
				};

		Object[] aoParams = null;

		String error = "Failed to execute 'getByDeployed' on 'GenWbsWbsWebservice'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_WBS_WBS_WEBSERVICE_GETBYDEPLOYED, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		// Compared as given; an empty array, not null, when nothing matches.
		GenWbsWbsWebservice res[]  = ( GenWbsWbsWebservice[] ) q.execute(inst ());
        return res;
    }


}

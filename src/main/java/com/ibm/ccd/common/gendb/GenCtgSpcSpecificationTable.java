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

public class GenCtgSpcSpecificationTable implements IRsProcessor, IGenDBTable
{
	// Info for getting column information about this table
	public static Logger logger = Logger.getLogger(GenCtgSpcSpecificationTable.class.getName());
	/**
	 * These maps are filled once in the static block and shared by every instance. The getters
	 * return them directly, not copies.
	 */
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	public static ArrayList<String> indexList = new ArrayList<String>();

	public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
	public String getTableName()
	{
		return "tctg_spc_specification";
	}
	
	public ArrayList getColumns() 
	{
		return tableColumns;
	}
	
	private static int getColumnLength(String columnName) 
	{
		// The keys are field-style names ("company_id", "name"), not the spc_ column names. An
		// unknown key fails on unboxing. Only "name" and "xml" store a LENGTH that parseInt
		// accepts; the "9, 0" of the numeric columns does not parse.
		int index = columnNameToIndex.get(columnName);
		HashMap<String,String> tableColumnInfo = tableColumns.get(index);
		return Integer.parseInt(tableColumnInfo.get("LENGTH").toString());
	}
	
	public HashMap getIndexes() 
	{
		return indexes;
	}
	
	public ArrayList getIndexList()
	{
		return indexList;
	}

	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
	
	public String getIndexType(String indexName) 
	{
		HashMap<String, String> indexStructure = indexInfo.get(indexName);
		if(null != indexStructure) 
		{
			return indexStructure.get("TYPE");
		}
		return null;
	}
	
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        // Every index defined here is NON_UNIQUE_INDEX, so this returns false for all of them, and
        // also for unknown names.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }
	
	public ArrayList getIndexColumns(String indexName) 
	{
		// The names are the upper-case keys used in the static block. Any other name returns null.
		return (ArrayList)getIndexes().get(indexName);
	}
	
	public String getDropSql()
	{
		if(null != tableInfo) 
		{
			String sql =  tableInfo.get("DROP_STMT");
			return sql; 
		}
		return null;
	}
	
	public String getCreateSql()
	{
		if(null != tableInfo) 
		{
			return tableInfo.get("CREATE_STMT");
		}
		return null;
	}
	
	public String getSynonymSql()
	{
		if(null != tableInfo) 
		{
			return tableInfo.get("SYNONYM_STMT");
		}
		return null;
	}
	
	public String getIndexDropSql(String indexName)
	{
		HashMap<String, String> indexStructure = indexInfo.get(indexName); 
		if(null != indexStructure) 
		{
			return indexStructure.get("DROP_STMT");
		}
		return null;
	}
	
	public String getIndexCreateSql(String indexName)
	{
		HashMap<String, String> indexStructure = indexInfo.get(indexName); 
		if(null != indexStructure) 
		{
			return indexStructure.get("CREATE_STMT");
		}
		return null;
	}
	
	private Object[] _arrayTypeObj = GenCtgSpcSpecification.EMPTY_ARRAY;
	private static GenCtgSpcSpecificationTable _inst = new GenCtgSpcSpecificationTable();

	public static IRsProcessor inst()
	{
		return _inst;
	}

	/**
	 * These must stay declared before the static block below. Static initializers run in textual
	 * order, so moving them after it would leave both false while the column data is built. If
	 * db_type is neither oracle nor db2, the columns get no TYPE and the table gets no DROP_STMT
	 * or CREATE_STMT, so the getters return null.
	 */
	private final static boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private final static boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int ID_DEFAULT_VALUE = -1;
	public static String NAME_DEFAULT_VALUE = "";
	public static String XML_DEFAULT_VALUE = "";

	
	// Static block to initialize column structure for each table column
	static
	{
		int column = 0;
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("NAME", "spc_company_id");
		if(IS_ORACLE)
		{
		  info.put("TYPE", "number");
		}
		else if(IS_DB2)
		{
		  info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("company_id", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "spc_id");
		if(IS_ORACLE)
		{
		  info.put("TYPE", "number");
		}
		else if(IS_DB2)
		{
		  info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("id", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "spc_name");
		if(IS_ORACLE)
		{
		  info.put("TYPE", "varchar2");
		}
		else if(IS_DB2)
		{
		  info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("name", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "spc_xml");
		if(IS_ORACLE)
		{
		  info.put("TYPE", "varchar2");
		}
		else if(IS_DB2)
		{
		  info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "3000");
		tableColumns.add(info);
		columnNameToIndex.put("xml", column++);
		
		if(IS_ORACLE)
		{
			tableInfo.put("DROP_STMT", "\n drop table tctg_spc_specification cascade constraints;");
			// {0} is left in the statement for the caller to fill before running it. The column
			// sizes here must agree with the LENGTH entries above.
			tableInfo.put("CREATE_STMT", "\n create table tctg_spc_specification\n ( \n     spc_company_id                number(9, 0),\n     spc_id                        number(9, 0),\n     spc_name                      varchar2(100),\n     spc_xml                       varchar2(3000)\n ) {0} ;\n \n ");
		}
		else if(IS_DB2)
		{
			tableInfo.put("DROP_STMT", "\n drop table tctg_spc_specification;");
			tableInfo.put("CREATE_STMT", "\n create table tctg_spc_specification\n ( \n     spc_company_id                integer,\n     spc_id                        integer,\n     spc_name                      varchar(100),\n     spc_xml                       varchar(3000)\n ) {0} ;\n \n ");
		}
		// The synonym script drops the synonym before creating it, so it can be run again.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym spc;\n create synonym spc for tctg_spc_specification;\n \n " );
		

		ArrayList<String> indexColumns = new ArrayList<String>();
		HashMap<String, String> indexStructure = new HashMap<String, String>();
		indexColumns.add("SPC_ID");
		indexColumns.add("SPC_COMPANY_ID");
		indexColumns.add("SPC_NAME");
		indexes.put("ICTG_SPC_0", indexColumns);
		indexList.add("ICTG_SPC_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_spc_0;");
		// The column order is part of the index definition. ICTG_SPC_2 holds the same three
		// columns led by spc_name, for lookups by name.
		indexStructure.put("CREATE_STMT", "create index ictg_spc_0 on tctg_spc_specification (\n         spc_id,\n         spc_company_id,\n         spc_name\n )\n {0};");
		indexInfo.put("ICTG_SPC_0", indexStructure);
		
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();
		indexColumns.add("SPC_COMPANY_ID");
		indexes.put("ICTG_SPC_1", indexColumns);
		indexList.add("ICTG_SPC_1");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_spc_1;");
		indexStructure.put("CREATE_STMT", "create index ictg_spc_1 on tctg_spc_specification (\n         spc_company_id\n )\n {0};");
		indexInfo.put("ICTG_SPC_1", indexStructure);
		
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();
		indexColumns.add("SPC_NAME");
		indexColumns.add("SPC_COMPANY_ID");
		indexColumns.add("SPC_ID");
		indexes.put("ICTG_SPC_2", indexColumns);
		indexList.add("ICTG_SPC_2");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_spc_2;");
		indexStructure.put("CREATE_STMT", "create index ictg_spc_2 on tctg_spc_specification (\n         spc_name,\n         spc_company_id,\n         spc_id\n )\n {0};");
		indexInfo.put("ICTG_SPC_2", indexStructure);
	}

	/*
	 * @param rs the result set containing all of the column values (per record).
	 * @return the specifications read from the result set, as an array.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException
	{
		ArrayList results = new ArrayList();
		int i = 0;
		Object res = null;

		//begin iteration
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

		while (rs.next() ) 
		{
			i++;
			Object o = processRecord(rs);
			if (o != null)
				results.add(o);
		}

		// The callers cast this result to GenCtgSpcSpecification[]. That cast holds only if
		// _arrayTypeObj has that runtime type, so changing its initializer breaks every getter. An
		// empty result set gives an empty array, never null.
		res = results.toArray(_arrayTypeObj);

		//end iteration
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

		return res;
	}

	public static GenCtgSpcSpecification processRecord(ResultSet rs) throws AustinException, SQLException
	{
		String xmlVal;
		int intVal;
		// getInt returns 0 for SQL NULL, so wasNull is needed to tell a real 0 from NULL. Only
		// NULL becomes the -1 default; a stored 0 stays 0. NULL strings become "". The column
		// positions 1 to 4 must match the select order of every query run through inst().
		GenCtgSpcSpecification rowValue = new GenCtgSpcSpecification(
		                      (intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? (int)COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
		                      (intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? (int)ID_DEFAULT_VALUE : intVal) : intVal,
		                      ((xmlVal = rs.getString(3)) == null ? (String)NAME_DEFAULT_VALUE : xmlVal),
		                      ((xmlVal = rs.getString(4)) == null ? (String)XML_DEFAULT_VALUE : xmlVal)
		);
		return rowValue;
	}

	/*
	 * Executes dynamic SQL passed as a query.
	 * @return the specifications returned by the query, as an array.
	 */
	public static GenCtgSpcSpecification [] execDynQuery(IDBContext dbCtx, String sql) throws AustinException
	{
		return (GenCtgSpcSpecification [])dbCtx.newQuery(sql ).execute(inst());
		
	}

	/*
	 * Inserts new row into tctg_spc_specification table.
	 */
	public static int insert(IDBContext dbCtx, GenCtgSpcSpecification argVal) throws AustinException
	{
		GenCtgSpcSpecification value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCtgSpcSpecification"}).toString(); 
		// The caller's id is ignored: a fresh sequence value is always used. insertAll is the
		// variant that keeps the given id.
		int[] aiParams = new int[]{value.getCompanyId(), getSequence(dbCtx)};
		String[] asParams = new String[]{value.getName(), value.getXml()};
		Object[] aoParams = null;
		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SPC_SPECIFICATION_INSERT, aiParams, asParams, aoParams, error);
		// A zero row count is treated as a failure. The executor may already have failed with the
		// same message.
		if (resUpd == 0)
			throw new AustinException(error); 
		 
		return resUpd;
	}
	
	/*
	 * Inserts new row into tctg_spc_specification table.
	 */
	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
	{
		HashMap<String, Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCtgSpcSpecification"}).toString(); 
		// Adding Sequence number
		value.put("id", new Integer(getSequence(dbCtx)));
		

		// A missing companyId or id is sent as -1, matching the read defaults in processRecord. A
		// missing name or xml is sent as null.
		int[] aiParams = new int[]{((value.get("companyId") == null) ? -1 : ((Integer)value.get("companyId")).intValue()), ((value.get("id") == null) ? -1 : ((Integer)value.get("id")).intValue())};
		String[] asParams = new String[]{(String)value.get("name"), (String)value.get("xml")};

		Object[] aoParams = null;
		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SPC_SPECIFICATION_INSERT, aiParams, asParams, aoParams, error);
		if (resUpd == 0)
			throw new AustinException(error); 
		 
		return resUpd;
	}

	/*
	 * Inserts new row into tctg_spc_specification table.
	 */
	public static int insertAll(IDBContext dbCtx, GenCtgSpcSpecification argVal) throws AustinException
	{
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"GenCtgSpcSpecification"}).toString(); 
		GenCtgSpcSpecification value = argVal;
		// The id comes from the value as given, so the caller must make sure it does not clash
		// with ids handed out by getSequence.
		int[] aiParams = new int[]{value.getCompanyId(), value.getId()};
		String[] asParams = new String[]{value.getName(), value.getXml()};
		Object[] aoParams = null;
		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SPC_SPECIFICATION_INSERTALL, aiParams, asParams, aoParams, error);
		if ( resUpd == 0 )
			throw new AustinException(error); 
		 
		return resUpd;
	}
	
	private static int m_currentValue = -1;
	static int m_lastAllocatedValue = -1;
	static final int SEQUENCE_INCREMENT = 1;  // The increment for the next value.  This number should be the same
	                                          //  increment number that was given to the sequence when it was created
	// An unset value for m_currentValue will be any negative number.  
	//    These are defined to make the test for an unset value explicit
	final static int UNSET_OWN_CURRENT_VALUE = -1;
	
	/**
	 * Hands out ids from a block reserved in the database, so most calls never hit the database.
	 * Both counters start at -1, so the first call always fetches a block. It is synchronized
	 * because the two counters must change together; getNextBatchFromDB writes them too and relies
	 * on this lock.
	 */
	public static synchronized int getSequence(IDBContext dbCtx)
	{
	  // After getting the next batch from the database, the current value will be increased
	  //    by SEQUENCE_INCREMENT
	  
	  if (m_currentValue == m_lastAllocatedValue)
	  {
	    return getNextBatchFromDB(dbCtx);
	  }
	  m_currentValue += 1;
	  return m_currentValue;	  

	}

	private static int getNextBatchFromDB(IDBContext dbCtx)
	{
	  String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
	  try
	  {
	    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SPC_SPECIFICATION_GETSEQUENCE, null, null);
	    q.setErrMsg(error);
	    int[] res = (int[])q.execute(Int1DProcessor.inst());

	    // Anything other than exactly one value is an error. The catch below also wraps this
	    // AustinException, adding its message after the fixed prefix.
	    if (res.length != 1) 
	      throw new AustinException(error);

	    // Worked example: the database returns 100 and the batch size is 20. Then m_currentValue =
	    // 101 and m_lastAllocatedValue = 101 + 19 = 120. Calls return 101 through 120, and the
	    // call after 120 fetches a new block. With a batch size of 1 the two values are equal, so
	    // every call goes to the database.
	    int previousLastAllocatedValue = res[0];
	    // Now that we got a value back from the database, we can reset m_currentValue and m_lastAllocatedValue
	    //    in order to allocate the next block of sequence numbers
	    m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
	    // NOTE: For UpdateSequenceBatchSize m_currentValue counts as 1. So since m_currentValue was already
	    //    incremented by the initial allocation value substract 1 before doing the batch size multiplication
	    m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);
	    
	    return m_currentValue;
	  }
	  catch (Exception ae)
	  {
	    throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
	  }
	}
	/*
	 * Inserts new row into tctg_spc_specification table.
	 */
	public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException
	{
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"Core Attributes "}).toString(); 
		Map<String, Object> value = argVal;
		// Unlike insert(HashMap), this keeps the map's id and does not change the map.
		int[] aiParams = new int[]{((value.get("companyId") == null) ? -1 : ((Integer)value.get("companyId")).intValue()), ((value.get("id") == null) ? -1 : ((Integer)value.get("id")).intValue())};
		String[] asParams = new String[]{(String)value.get("name"), (String)value.get("xml")};
		Object[] aoParams = null;
		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SPC_SPECIFICATION_INSERTALL, aiParams, asParams, aoParams, error);
		if ( resUpd == 0 )
		{
			throw new AustinException(error); 
		}
		return resUpd;
	}

	/** This function uses the array executor to execute delById Query  
	 * 
	 * @param id - A Query parameter to be used for querying
	 * @return Returns number of rows in database communicated back by array executor
	 * @throws AustinException
	 */
	public static int delById(IDBContext dbCtx, int id) throws AustinException
	{
		int[] aiParams = new int[]{id};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delById' on 'GenCtgSpcSpecification'.";
		// No row deleted is not an error here; the caller gets 0 back.
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SPC_SPECIFICATION_DELBYID, aiParams, asParams, aoParams, error);
		return resUpd;
	}

	/** This function uses the array executor to execute getById Query  
	 * 
	 * @param id - A Query parameter to be used for querying
	 * @return Returns either the single record returned by array executor or null
	 * @throws AustinException
	 */
	public static GenCtgSpcSpecification getById(IDBContext dbCtx, int id) throws AustinException
	{
		int[] aiParams = new int[]{id};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getById' on 'GenCtgSpcSpecification'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SPC_SPECIFICATION_GETBYID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgSpcSpecification[] res = (GenCtgSpcSpecification[]) q.execute(inst());
		
		// More than one match is an error; no match returns null.
		if (res.length > 1) 
			throw new AustinException("Too many values returned by GenCtgSpcSpecification.getById(...).");
		
		if (res.length == 1) 
			return res[0];
		
		return null;
	}

	/** This function uses the array executor to execute getByName Query  
	 * 
	 * @param companyId - A Query parameter to be used for querying
	 * @param name - A Query parameter to be used for querying
	 * @return Returns either the single record returned by array executor or null
	 * @throws AustinException
	 */
	public static GenCtgSpcSpecification getByName(IDBContext dbCtx, int companyId, String name) throws AustinException
	{
		int[] aiParams = new int[]{companyId};
		String[] asParams = new String[]{name};
		Object[] aoParams = null;
		String error = "Failed to execute 'getByName' on 'GenCtgSpcSpecification'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SPC_SPECIFICATION_GETBYNAME, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgSpcSpecification[] res = (GenCtgSpcSpecification[]) q.execute(inst());
		
		// companyId and name are expected to identify at most one row. Duplicates make this throw
		// rather than pick one.
		if (res.length > 1) 
			throw new AustinException("Too many values returned by GenCtgSpcSpecification.getByName(...).");
		
		if (res.length == 1) 
			return res[0];
		
		return null;
	}

	/** This function uses the array executor to execute getByCompany Query  
	 * 
	 * @param companyId - A Query parameter to be used for querying
	 * @return Returns an array containing the records returned by array executor
	 * @throws AustinException
	 */
	public static GenCtgSpcSpecification[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException
	{
		int[] aiParams = new int[]{companyId};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getByCompany' on 'GenCtgSpcSpecification'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SPC_SPECIFICATION_GETBYCOMPANY, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgSpcSpecification[] res = (GenCtgSpcSpecification[]) q.execute(inst());
		return res;
	}

}

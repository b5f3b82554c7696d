/*
 * Maps the tper_pag_pages table for the generic database layer. A static initializer fills shared
 * static maps with column metadata, primary-key index data and drop/create statements chosen by
 * the configured db_type, and the IGenDBTable getters expose those maps. One shared instance acts
 * as the result-set processor: it turns each row into a GenPerPagPages and replaces SQL NULL with
 * default values. The static helpers run named queries and updates through an IDBContext. insert
 * takes page ids from an in-memory block of sequence values that is refilled from the database in
 * batches, while insertAll keeps the page id the caller supplies.
 */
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

public class GenPerPagPagesTable implements IRsProcessor, IGenDBTable
{
	/**
	* Logger handle for this class
	*/ 
	public static Logger logger = Logger.getLogger(GenPerPagPagesTable.class.getName());

	//  ***** internal functions for IGenDBTable implementation *****
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	/**
	 * Index names in the order they are registered; the column list for each name is stored in
	 * indexes under the same upper-case key.
	 */
	public static ArrayList<String> indexList = new ArrayList<String>();
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
	/**
	 * Maps unprefixed column names such as page_id to their position in tableColumns, so both must
	 * be filled in the same order (positions 0 to 3).
	 */
	public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
	/**
	 * Keyed by upper-case index name such as PAG_0_PK; each entry holds TYPE, DROP_STMT and
	 * CREATE_STMT.
	 */
	public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();

	public String getTableName()
	{
		return "tper_pag_pages";
	}

	public ArrayList getColumns()
	{
		return tableColumns;
	}

	/**
	 * Finds the column's position, then parses its LENGTH entry as a plain int; only a value like
	 * page_name's "100" parses, while the numeric columns' "9, 0" throws NumberFormatException,
	 * and an unknown name fails on the null lookup.
	 */
	private static int getColumnLength(String p_multiRowColName)
	{
		int index = columnNameToIndex.get(p_multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(index);
		return (Integer.parseInt( tableColumnInfo.get("LENGTH")));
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
	 * Returns null for an index name not registered in indexInfo; names must match the upper-case
	 * key exactly.
	 */
	public String getIndexType(String p_indexName)
	{
		String indexType = null;
		HashMap indexStructure = (HashMap)indexInfo.get(p_indexName);
		if (null != indexStructure)
		{
			indexType = (String)indexStructure.get("TYPE");
		}
		return indexType;
	}

	/**
	 * Only UNIQUE_INDEX and UNIQUE_KEY count as unique, so PAG_0_PK, registered as PRIMARY_KEY,
	 * yields false, as does any unknown name.
	 */
	public boolean isIndexUnique(String p_indexName)
	{
		String indexType = getIndexType(p_indexName);
		return ("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType));
	}

	/**
	 * Returns the list stored in the shared static map itself, so a caller that changes it changes
	 * the table metadata seen by everyone.
	 */
	public ArrayList getIndexColumns(String p_indexName)
	{
		return (ArrayList)getIndexes().get(p_indexName);
	}


	/**
	 * DROP_STMT and CREATE_STMT are stored only when db_type is oracle or db2, so for any other
	 * type this and getCreateSql return null; SYNONYM_STMT is always stored.
	 */
	public String getDropSql()
	{
		String dropSql = null;
		if (null !=  tableInfo)
		{
			dropSql =  tableInfo.get("DROP_STMT");
		}
		return dropSql;
	}


	/**
	 * The stored statement keeps a {0} placeholder after the column list, which this class never
	 * fills in.
	 */
	public String getCreateSql()
	{
		String createSql = null;
		if (null !=  tableInfo)
		{
			createSql =  tableInfo.get("CREATE_STMT");
		}
		return createSql;
	}

	public String getSynonymSql()
	{
		String synonymSql = null;
		if (null !=  tableInfo)
		{
			synonymSql =  tableInfo.get("SYNONYM_STMT");
		}
		return synonymSql;
	}
			  
	public String getIndexDropSql(String p_indexName)
	{
		String dropSql = null;
		HashMap indexStructure = (HashMap)indexInfo.get(p_indexName);
		if (null != indexStructure)
		{
			dropSql = (String)indexStructure.get("DROP_STMT");
		}
		return dropSql;
	}


	public String getIndexCreateSql(String p_indexName)
	{
		String createSql = null;
		HashMap indexStructure = (HashMap)indexInfo.get(p_indexName);
		if (null != indexStructure)
		{
			createSql = (String)indexStructure.get("CREATE_STMT");
		}
		return createSql;
	}


	static final int UNSET_OWN_CURRENT_VALUE = -1;
	/**
	 * Last page id handed out; together with m_lastAllocatedValue it marks the reserved block.
	 * Both start at -1, so the first getSequence call finds them equal and goes to the database.
	 */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;
	
	/**
	 * Passed to toArray so that process builds an array of this runtime type, which execDynQuery
	 * and the getters cast to GenPerPagPages[].
	 */
	private Object [] _arrayTypeObj = GenPerPagPages.EMPTY_ARRAY;

	private static GenPerPagPagesTable _inst = new GenPerPagPagesTable();

	public static IRsProcessor inst()
	{
		return _inst;
	}

	/**
	 * Must stay declared above the static block, which reads both flags while the class
	 * initializes; if neither is true, no column gets a TYPE and no drop/create statement is
	 * stored.
	 */
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

	// create table structure
	static
	{
		String tmpStr = null;
		HashMap<String, String> curMap = null;
		ArrayList<String> curList = null;
		int indexCounter = 0;
		// this is the index of the columns in the table.
		// we don't know null columns, that's why we don't want to use the indexes from the result set.
		int tableColumnIndex = 0;
		HashMap<String,String> indexStruct = null;
		HashMap<String, String> columnsInTable = null;

		indexStruct = new HashMap<String,String>();
		indexStruct.put("TYPE","PRIMARY_KEY");
		indexStruct.put("DROP_STMT","alter table tper_pag_pages drop \n     constraint pag_0_pk;");
		indexStruct.put("CREATE_STMT","alter table tper_pag_pages add \n     constraint pag_0_pk\n         primary key (pag_page_id);");
		// The upper-case key PAG_0_PK is also used for the indexes and indexList entries added at
		// the end of this block, and the three must agree.
		indexInfo.put("PAG_0_PK",indexStruct);


		//column:companyId
		curMap = new HashMap<String, String>();
		curMap.put("NAME", "pag_company_id");
		if (IS_ORACLE)
		{
			curMap.put("TYPE", "number");
		}
		else
		if (IS_DB2)
		{
			curMap.put("TYPE", "integer");
		}
		// For numeric columns LENGTH holds precision and scale together in one string.
		curMap.put("LENGTH", "9, 0");
		// Each add here is paired with the next columnNameToIndex entry, whose counter increments
		// after use, so name positions match list positions.
		tableColumns.add(curMap);
		//column : companyId 
		columnNameToIndex.put("company_id",tableColumnIndex++);
		//column:userId
		curMap = new HashMap<String, String>();
		curMap.put("NAME", "pag_user_id");
		if (IS_ORACLE)
		{
			curMap.put("TYPE", "number");
		}
		else
		if (IS_DB2)
		{
			curMap.put("TYPE", "integer");
		}
		curMap.put("LENGTH", "9, 0");
		tableColumns.add(curMap);
		//column : userId 
		columnNameToIndex.put("user_id",tableColumnIndex++);
		//column:pageId
		curMap = new HashMap<String, String>();
		curMap.put("NAME", "pag_page_id");
		if (IS_ORACLE)
		{
			curMap.put("TYPE", "number");
		}
		else
		if (IS_DB2)
		{
			curMap.put("TYPE", "integer");
		}
		curMap.put("LENGTH", "9, 0");
		tableColumns.add(curMap);
		//column : pageId 
		columnNameToIndex.put("page_id",tableColumnIndex++);
		//column:pageName
		curMap = new HashMap<String, String>();
		curMap.put("NAME", "pag_page_name");
		if (IS_ORACLE)
		{
			curMap.put("TYPE", "varchar2");
		}
		else
		if (IS_DB2)
		{
			curMap.put("TYPE", "varchar");
		}
		curMap.put("LENGTH", "100");
		tableColumns.add(curMap);
		//column : pageName 
		columnNameToIndex.put("page_name",tableColumnIndex++);
	   
		if (IS_ORACLE)
		{
		// Oracle's drop adds cascade constraints; the DB2 variant drops the table alone.
		tableInfo.put("DROP_STMT","\n drop table tper_pag_pages cascade constraints;");
		}
		else
		if (IS_DB2)
		{
		tableInfo.put("DROP_STMT","\n drop table tper_pag_pages;");
		}
		if (IS_ORACLE)
		{
		tableInfo.put("CREATE_STMT","\n create table tper_pag_pages\n ( \n     pag_company_id                number(9, 0),\n     pag_user_id                   number(9, 0),\n     pag_page_id                   number(9, 0) not null,\n     pag_page_name                 varchar2(100),\n     constraint pag_0_pk\n         primary key (pag_page_id)\n ) {0} ;\n \n ");
		}
		else
		if (IS_DB2)
		{
		tableInfo.put("CREATE_STMT","\n create table tper_pag_pages\n ( \n     pag_company_id                integer,\n     pag_user_id                   integer,\n     pag_page_id                   integer not null,\n     pag_page_name                 varchar(100),\n     constraint pag_0_pk\n         primary key (pag_page_id)\n ) {0} ;\n \n ");
		}
		// Drops the short synonym pag and then re-creates it for this table, whatever the database
		// type.
		tableInfo.put("SYNONYM_STMT","\n drop synonym pag;\n create synonym pag for tper_pag_pages;\n \n ");
	   
	   curList = new ArrayList<String>();
	   // Column names in index lists are upper-case, unlike the lower-case NAME values in
	   // tableColumns.
	   curList.add("PAG_PAGE_ID");
	   indexes.put("PAG_0_PK", curList);
	   indexList.add("PAG_0_PK");


		
		// Default values for the case that the property wasn't set.
		COMPANY_ID_DEFAULT_VALUE = -1;
		// The default fields are declared further down but assigned here at class initialization;
		// processRecord substitutes them for SQL NULL, so a null id reads as -1 and a null name
		// reads as the empty string.
		USER_ID_DEFAULT_VALUE = -1;
		PAGE_ID_DEFAULT_VALUE = -1;
		PAGE_NAME_DEFAULT_VALUE = "";

	}
	
	/**
	 * Reads every remaining row through processRecord, which never returns null, so the result
	 * holds one element per row and is an empty array when there are no rows.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException
	{
		ArrayList results = new ArrayList();
		int cntr = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
				"RsProcessor::ReadingResultSet");
		while (rs.next())
		{
			cntr++;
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
	 * Reads columns by position 1 to 4, so any query passed to this processor must select company
	 * id, user id, page id and page name in that order. getInt returns 0 for NULL, so wasNull is
	 * checked only after a 0: a NULL user id becomes -1, while a stored 0 stays 0.
	 */
	public static GenPerPagPages processRecord(ResultSet rs) throws AustinException, SQLException
	{
		int intVal = 0;
		String xmlVal = "";
		GenPerPagPages rowValue = new GenPerPagPages
		(
		//companyId
		((intVal = rs.getInt(1))!=0? intVal:(rs.wasNull()?COMPANY_ID_DEFAULT_VALUE:intVal)),
		//userId
		((intVal = rs.getInt(2))!=0? intVal:(rs.wasNull()?USER_ID_DEFAULT_VALUE:intVal)),
		//pageId
		((intVal = rs.getInt(3))!=0? intVal:(rs.wasNull()?PAGE_ID_DEFAULT_VALUE:intVal)),
		//pageName
		((xmlVal = rs.getString(4))!=null?xmlVal:PAGE_NAME_DEFAULT_VALUE)
		);
		return rowValue;
	}

	// default values
	public static int COMPANY_ID_DEFAULT_VALUE;
	public static int USER_ID_DEFAULT_VALUE;
	public static int PAGE_ID_DEFAULT_VALUE;
	public static String PAGE_NAME_DEFAULT_VALUE;
		
	public static GenPerPagPages[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
	{
		// The query text is run as given, and its select list must follow the column order
		// processRecord expects.
		return (GenPerPagPages[])dbCtx.newQuery(query).execute(inst());
	}

	/**
	 * Ignores argVal's page id and takes the next sequence value instead, so every call uses up an
	 * id even when the insert then fails. Zero affected rows is raised as an AustinException.
	 */
	public static int insert(IDBContext dbCtx, GenPerPagPages argVal) throws AustinException
	{
		GenPerPagPages value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
				new Object [] {"GenPerPagPages"}).toString();
				
		// The int parameters are bound in the order companyId, userId, pageId, and the string
		// parameter after them, matching the named insert statement.
		int[] aiParams = new int[]
		{
		//companyId
		value.getCompanyId() ,
		//userId
		value.getUserId() ,
		//pageId
		getSequence(dbCtx)
				 // The Sequence value is always used, so we ignore the value in the sp file.
		};
		
		String[] asParams = new String[]
		{
		//pageName
		value.getPageName()
		};
		
		Object[] aoParams = null;
		int resUpd = 0;
		resUpd  = dbCtx.executeUpdate(QueryXML.GEN_PER_PAG_PAGES_INSERT,
									  aiParams,
									  asParams,
									  aoParams,
									  error);
		if (resUpd  == 0)
		{
			throw new AustinException(error);
		}
		
		return resUpd ;
	}
	
	/**
	 * Writes the generated pageId back into the caller's map before binding, so the caller can
	 * read the new id afterwards. A missing companyId or userId is sent as -1 and a missing
	 * pageName as null; a non-Integer value throws ClassCastException.
	 */
	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
	{
		HashMap<String, Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
				new Object [] {"GenPerPagPages"}).toString();

		int[] aiParams = null;
		String[] asParams = null;
		Object[] aoParams = null;
		// initialize all primary keys which have a sequence as default value  by getting the next
		// available value for the sequence.
		// The primary keys are:
		// P:pageId
		value.put("pageId",new Integer(getSequence(dbCtx)));
	 
		aiParams = new int[]
		{
		//companyId
		value.get("companyId")==null ? -1 :((Integer)value.get("companyId")).intValue(),
		//userId
		value.get("userId")==null ? -1 :((Integer)value.get("userId")).intValue(),
		//pageId
		value.get("pageId")==null ? -1 :((Integer)value.get("pageId")).intValue()
		};
		
		asParams = new String[]
		{
		//pageName
		(String)value.get("pageName")
				 };
		
		aoParams = null;
		int resUpd = 0;
		resUpd  = dbCtx.executeUpdate(QueryXML.GEN_PER_PAG_PAGES_INSERT,
									  aiParams,
									  asParams,
									  aoParams,
									  error);
		if (resUpd  == 0)
		{
			throw new AustinException(error);
		}
		
		return resUpd ;
	}
	
	/**
	 * Inserts the caller's page id unchanged and neither reads nor advances the sequence block
	 * used by insert.
	 */
	public static int insertAll(IDBContext dbCtx, GenPerPagPages argVal) throws AustinException
	{
		String error = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
				new Object[] {"GenPerPagPages"}).toString();
		GenPerPagPages value = argVal;
				
		int[] aiParams = new int[]
		{
		//companyId
		value.getCompanyId() ,
		//userId
		value.getUserId() ,
		//pageId
		value.getPageId() 
		};
		
		String[] asParams = new String[]
		{
		//pageName
		value.getPageName()
		};
		
		Object[] aoParams = null;
		int resUpd = 0;
		
		
		resUpd  = dbCtx.executeUpdate(QueryXML.GEN_PER_PAG_PAGES_INSERTALL,
									  aiParams,
									  asParams,
									  aoParams,
									  error);
		if (resUpd  == 0)
		{
			throw new AustinException(error);
		}
		
		return resUpd ;
	}

	/**
	 * Synchronized on the class because the two counters are static and shared. Example with batch
	 * size 5: the database returns 100, so the block is 101 to 105; this call returns 101, the
	 * next four return 102 to 105, and the sixth call fetches a new block.
	 */
	public static synchronized int getSequence(IDBContext dbCtx)
	{
		if (m_currentValue == m_lastAllocatedValue)
		{
			return getNextBatchFromDB (dbCtx);
		}
		else
		{
			m_currentValue += 1;
			return m_currentValue; 
		}
	}

	private static int  getNextBatchFromDB (IDBContext dbCtx)
	{
		String error = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		
		try {
			// The single value returned is treated as the last id already used, so the new block
			// starts one above it.
			IQuery q = dbCtx.newQuery(QueryXML.GEN_PER_PAG_PAGES_GETSEQUENCE, null, null);
			q.setErrMsg(error);
			int [] res = (int[])q.execute(Int1DProcessor.inst());
			
			// Fewer or more than one value is rejected before any counter is changed, so the
			// previous block state stays as it was.
			if ( 1 != res.length) {
				// exactly one sequence value is expected
				throw new AustinException(error);
			}
			
			// Code continues here if there werent errors
			int previousLastAllocatedValue = res[0];
			m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;			
			// With a batch size of 1, last equals current, so every getSequence call goes to the
			// database.
			m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() -1) * SEQUENCE_INCREMENT;
			
			return m_currentValue;
		}	
		catch (Exception ae) {
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
		}
	}
	
	/**
	 * Map form of insertAll: the caller's pageId is used, and a missing one is written as -1
	 * rather than drawn from the sequence.
	 */
	public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException
	{
		String error = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
				new Object[] {"Core Attributes "}).toString();
	
		Map<String, Object> value = argVal;
				
		int[] aiParams = new int[]
		{
		//companyId
		value.get("companyId")==null ? -1 :((Integer)value.get("companyId")).intValue(),
		//userId
		value.get("userId")==null ? -1 :((Integer)value.get("userId")).intValue(),
		//pageId
		value.get("pageId")==null ? -1 :((Integer)value.get("pageId")).intValue()
		};
		
		String[] asParams = new String[]
		{
		//pageName
		(String)value.get("pageName")
		};
		
		Object[] aoParams = null;
		int resUpd = 0;
		
		resUpd  = dbCtx.executeUpdate(QueryXML.GEN_PER_PAG_PAGES_INSERTALL,
									  aiParams,
									  asParams,
									  aoParams,
									  error);
		if (resUpd  == 0)
		{
			throw new AustinException(error);
		}
		
		return resUpd ;
	}

	/**
	 * Expects at most one row: more than one throws, and none returns null.
	 */
	public static GenPerPagPages getById(IDBContext dbCtx, int companyId, int pageId) throws AustinException
	{
		int[] aiParams = new int[]
		{
		//companyId
		companyId,
			//pageId
		pageId
		};
		
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getById' on 'GenPerPagPages'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_PER_PAG_PAGES_GETBYID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenPerPagPages[] res = (GenPerPagPages[])q.execute(inst());
			
		if ( res.length > 1) {
			throw new AustinException("Too many values returned by GenPerPagPages.getById(...).");
		}
		else
		if ( res.length == 1) {
			return res[0];
		}
		return null;
	}

	/**
	 * The name is bound as the only string parameter; as in getById, more than one match throws
	 * and no match returns null.
	 */
	public static GenPerPagPages getByName(IDBContext dbCtx, int companyId, String pageName) throws AustinException
	{
		int[] aiParams = new int[]
		{
		//companyId
		companyId
		};
		
		String[] asParams = new String[]{pageName};
		Object[] aoParams = null;
		String error = "Failed to execute 'getByName' on 'GenPerPagPages'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_PER_PAG_PAGES_GETBYNAME, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenPerPagPages[] res = (GenPerPagPages[])q.execute(inst());
			
		if ( res.length > 1) {
			throw new AustinException("Too many values returned by GenPerPagPages.getByName(...).");
		}
		else
		if ( res.length == 1) {
			return res[0];
		}
		return null;
	}

	/**
	 * Returns every matching row in the order the query gives them, as an empty array when none
	 * match.
	 */
	public static GenPerPagPages[] getByUser(IDBContext dbCtx, int companyId, int userId) throws AustinException
	{
		int[] aiParams = new int[]
		{
		//companyId
		companyId,
			//userId
		userId
		};
		
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getByUser' on 'GenPerPagPages'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_PER_PAG_PAGES_GETBYUSER, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenPerPagPages[] res = (GenPerPagPages[])q.execute(inst());
			
		return res;
	}

	/**
	 * Only the page name is updated, matched on company id and page id; unlike the inserts, zero
	 * affected rows is returned as 0 and not raised.
	 */
	public static int changePageName(IDBContext dbCtx, GenPerPagPages value) throws AustinException
	{
		int[] aiParams = new int[]
		{
		value.getCompanyId(),
			value.getPageId()
		};
		
		String[] asParams = new String[]{value.getPageName()};
		Object[] aoParams = null;
		String error = "Failed to execute 'changePageName' on 'GenPerPagPages'.";
		int resUpd = 0;
		
		resUpd  = dbCtx.executeUpdate(QueryXML.GEN_PER_PAG_PAGES_CHANGEPAGENAME,
									  aiParams,
									  asParams,
									  aoParams,
									  error);
		
		return resUpd ;
	}

	/**
	 * Returns the number of rows deleted; 0, meaning no row matched both ids, is returned without
	 * an error.
	 */
	public static int delById(IDBContext dbCtx, int companyId, int pageId) throws AustinException
	{
		int[] aiParams = new int[]
		{
		//companyId
		companyId,
			//pageId
		pageId
		};
		
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delById' on 'GenPerPagPages'.";
		int resUpd  = dbCtx.executeUpdate(QueryXML.GEN_PER_PAG_PAGES_DELBYID,
									  aiParams,
									  asParams,
									  aoParams,
									  error);
		
		return resUpd ;
	}

}

/*
 * Maps rows of the tctg_dso_data_source table to GenCtgDsoDataSource objects and back. A static
 * initializer fills shared static maps with column metadata and with drop, create and synonym SQL
 * for Oracle or DB2, chosen from the db_type setting, and the getter methods read those maps.
 * Reads run a named query through an IDBContext with the singleton instance as result-set
 * processor, which turns each row into a GenCtgDsoDataSource and returns them as a typed array.
 * Writes pass int and String parameter arrays to executeUpdate, and the single-row inserts draw
 * the new id from a sequence cached in batches under the class lock.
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

public class GenCtgDsoDataSourceTable implements IRsProcessor, IGenDBTable
{
	public static Logger logger = Logger.getLogger(GenCtgDsoDataSourceTable.class.getName());

	public String getTableName()
	{
		return "tctg_dso_data_source";
	}

	public ArrayList getColumns()
	{
		return tableColumns;
	}

	/**
	 * Maps a property-style key to its position, then reads that column's LENGTH string. For
	 * example, "name" gives position 1, whose LENGTH is "200", so the result is 200. An unknown
	 * key makes the lookup return null, and unboxing it throws NullPointerException.
	 */
	private static int getColumnLength(String multiRowColName)
	{
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap tableColumnInfo = (HashMap) tableColumns.get(colIndex);
		return Integer.parseInt((String) tableColumnInfo.get("LENGTH"));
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
	 * Returns null for an index name that was not registered by the static initializer.
	 */
	public String getIndexType(String indexName)
	{
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure)
		{
			return (String) indexStructure.get("TYPE");
		}
		return null;
	}

	/**
	 * Both indexes registered here are NON_UNIQUE_INDEX, so this returns false for them and for
	 * unknown names.
	 */
	public boolean isIndexUnique(String indexName)
	{
		String type = getIndexType(indexName);
		return ("UNIQUE_INDEX".equals(type) || ("UNIQUE_KEY".equals(type)));
	}

	/**
	 * Column names are stored in upper case in index order; an unknown index name yields null.
	 */
	public ArrayList getIndexColumns(String indexName)
	{
		return (ArrayList) getIndexes().get(indexName);
	}

	/**
	 * DROP_STMT and CREATE_STMT are only put for oracle or db2, so any other db_type makes this
	 * and getCreateSql return null.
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
	 * The returned text keeps a literal {0} placeholder after the closing parenthesis.
	 */
	public String getCreateSql()
	{
		if (null != tableInfo)
		{
			return tableInfo.get("CREATE_STMT");
		}
		return null;
	}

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
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure)
		{
			return (String) indexStructure.get("DROP_STMT");
		}
		return null;
	}

	public String getIndexCreateSql(String indexName)
	{
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure)
		{
			return (String) indexStructure.get("CREATE_STMT");
		}
		return null;
	}

	/**
	 * Index name to its ordered list of upper-case column names.
	 */
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<>();

	/**
	 * Index names in the order the static initializer registers them.
	 */
	public static ArrayList<String> indexList = new ArrayList<>();

	/**
	 * One map per column, in select order, with NAME, TYPE and LENGTH as strings; TYPE is absent
	 * when db_type is neither oracle nor db2.
	 */
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<>();

	/**
	 * Property-style key ("id", "name", "company_id", "protocol_id") to its position in
	 * tableColumns.
	 */
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<>();

	public static HashMap<String, String> tableInfo = new HashMap<>();

	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<>();

	/**
	 * toArray with this zero-length array allocates a result array of the same runtime type, which
	 * is why callers can cast the result of process to GenCtgDsoDataSource[].
	 */
	private Object[] _arrayTypeObj = GenCtgDsoDataSource.EMPTY_ARRAY;

	private static GenCtgDsoDataSourceTable _inst = new GenCtgDsoDataSourceTable();

	public static IRsProcessor inst()
	{
		return _inst;

	}

	/**
	 * Compared case-insensitively; any other value leaves both flags false. Both flags must be set
	 * before the static block below runs, which textual order guarantees.
	 */
	private static final boolean IS_DB2 = (Configuration.getValue("db_type")).equalsIgnoreCase("db2");

	private static final boolean IS_ORACLE = (Configuration.getValue("db_type")).equalsIgnoreCase("oracle");

	/**
	 * Reads every remaining row through processRecord and skips null results. The timing iteration
	 * is opened before the loop and closed after the array is built. No rows give an empty typed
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
				results.add(o);
		}

		Object res = results.toArray(_arrayTypeObj);

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

		return res;
	}

	/**
	 * Columns are read by position: 1 id, 2 name, 3 company id, 4 protocol id. getInt returns 0
	 * for SQL NULL, so wasNull is checked right after each read that gave 0; a NULL id becomes
	 * ID_DEFAULT_VALUE (-1), while a stored 0 stays 0. A NULL string becomes the matching empty
	 * default.
	 */
	public static GenCtgDsoDataSource processRecord(ResultSet rs) throws AustinException, SQLException
	{
		int intVal;
		String xmlVal;

		GenCtgDsoDataSource rowValue = new GenCtgDsoDataSource(((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? ID_DEFAULT_VALUE : intVal) : intVal, ((xmlVal = rs.getString(2)) == null) ? NAME_DEFAULT_VALUE : xmlVal, ((intVal = rs.getInt(3)) == 0) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal, ((xmlVal = rs.getString(4)) == null) ? PROTOCOL_ID_DEFAULT_VALUE : xmlVal);

		return rowValue;
	}

	/**
	 * The query must select the four columns in the order processRecord expects, or the mapping
	 * shifts.
	 */
	public static GenCtgDsoDataSource[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
	{
		return (GenCtgDsoDataSource[]) dbCtx.newQuery(query).execute(inst());
	}

	/**
	 * The id always comes from getSequence, and any id already on the argument is ignored; the new
	 * id is not written back to the object. The int and String arrays must match the placeholder
	 * order of the INSERT query. Zero affected rows throw with the localized message.
	 */
	public static int insert(IDBContext dbCtx, GenCtgDsoDataSource argVal) throws AustinException
	{
		GenCtgDsoDataSource value = argVal;

		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgDsoDataSource" }).toString();

		int[] aiParams = { getSequence(dbCtx), value.getCompanyId() };
		String[] asParams = { value.getName(), value.getProtocolId() };
		Object[] aoParams = null;

		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_DSO_DATA_SOURCE_INSERT, aiParams, asParams, aoParams, error);
		if (resUpd == 0) { throw new AustinException(error); }

		return resUpd;
	}

	/**
	 * Writes the newly drawn id into the caller's map under "id", so the caller can read it back.
	 * A missing companyId becomes -1, and a missing name or protocolId is passed as null.
	 */
	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
	{
		HashMap<String, Object> value = argVal;

		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgDsoDataSource" }).toString();

		value.put("id", new Integer(getSequence(dbCtx)));
		
		int[] aiParams = { value.get("id") == null ? -1 : ((Integer) value.get("id")).intValue(), value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue() };
		String[] asParams = { (String) value.get("name"), (String) value.get("protocolId") };
		Object[] aoParams = null;

		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_DSO_DATA_SOURCE_INSERT, aiParams, asParams, aoParams, error);
		if (resUpd == 0) { throw new AustinException(error); }

		return resUpd;
	}
	
	/**
	 * Unlike insert, this keeps the caller's id and draws nothing from the sequence.
	 */
	public static int insertAll(IDBContext dbCtx, GenCtgDsoDataSource argVal) throws AustinException
	{
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "GenCtgDsoDataSource" }).toString();

		GenCtgDsoDataSource value = argVal;
		int[] aiParams = { value.getId(), value.getCompanyId() };
		String[] asParams = { value.getName(), value.getProtocolId() };
		Object[] aoParams = null;

		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_DSO_DATA_SOURCE_INSERTALL, aiParams, asParams, aoParams, error);
		if (resUpd == 0) { throw new AustinException(error); }

		return resUpd;
	}

	/**
	 * m_currentValue is the last id handed out and m_lastAllocatedValue is the last id of the
	 * reserved batch. Both start at -1, so they are equal and the first call fetches a batch. They
	 * are shared by all threads and are only changed under the class lock.
	 */
	static final int UNSET_OWN_CURRENT_VALUE = -1;

	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

	static int m_lastAllocatedValue = -1;

	static final int SEQUENCE_INCREMENT = 1;

	/**
	 * Worked example: the database returns 100 and the batch size is 20, so the batch gives
	 * current 101 and last 120. Later calls return 102 through 120, and at 120 the two counters
	 * match again, so the next call fetches a new batch. A batch size of 1 makes every call go to
	 * the database.
	 */
	static public synchronized int getSequence(IDBContext dbCtx)
	{
		if (m_currentValue == m_lastAllocatedValue)
		{
			return getNextBatchFromDB(dbCtx);
		}

		m_currentValue = m_currentValue + SEQUENCE_INCREMENT;

		return m_currentValue;
	}

	/**
	 * Only called from getSequence, which holds the lock. The single value read is treated as the
	 * last id allocated before this batch.
	 */
	private static int getNextBatchFromDB(IDBContext dbCtx)
	{
		/** Get Next group of sequence from DB ** */
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

		try
		{
			/** prepare & Execute the Query. ** */
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_DSO_DATA_SOURCE_GETSEQUENCE,
			null, /** int args for SQL Prepared Statement ? **/
			null); /** String args for SQL Prepared Statement ? **/

			q.setErrMsg(error);

			// The counters are changed only after a successful read, so a failure leaves them
			// equal and the next call retries the fetch.
			int[]res = (int[])q.execute(Int1DProcessor.inst()); 

			/** Did we get what we expect **/
			if (res.length != 1)
			{
				throw new AustinException(error);
			}
			/** Parse for result **/

			int previousLastAllocatedValue = res[0];

			/** Initialize. ** */
			m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;

			// With 100 from the database and a batch size of 20, current is 101 and last is 101 +
			// 19 = 120.
			m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);

			return m_currentValue;
		}
		catch (Exception ae)
		{
			// Any failure, including the wrong-row-count exception above, is wrapped with the
			// cause's message appended.
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
		}
	}

	/**
	 * Takes the id from the map, or -1 when absent; nothing is drawn from the sequence.
	 */
	public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException
	{
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "Core Attributes " }).toString();

		Map<String, Object> value = argVal;
		int[] aiParams = { value.get("id") == null ? -1 : ((Integer) value.get("id")).intValue(), value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue() };
		String[] asParams = { (String) value.get("name"), (String) value.get("protocolId") };
		Object[] aoParams = null;

		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_DSO_DATA_SOURCE_INSERTALL, aiParams, asParams, aoParams, error);
		if (resUpd == 0)
		{
			throw new AustinException(error);
		}

		return resUpd;
	}

	/**
	 * Returns the affected row count; unlike the inserts, zero rows are not treated as an error.
	 */
	public static int delById(IDBContext dbCtx, int id) throws AustinException
	{
		int[] aiParams = { id };
		String[] asParams = null;
		Object[] aoParams = null;

		String error = "Failed to execute 'delById' on 'GenCtgDsoDataSource'.";

		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_DSO_DATA_SOURCE_DELBYID, aiParams, asParams, aoParams, error);
		return resUpd;
	}

	/**
	 * Returns null when no row matches and throws when more than one does.
	 */
	public static GenCtgDsoDataSource getById(IDBContext dbCtx, int id) throws AustinException
	{
		int[] aiParams = { id };
		String[] asParams = null;
		Object[] aoParams = null;

		String error = "Failed to execute 'getById' on 'GenCtgDsoDataSource'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_DSO_DATA_SOURCE_GETBYID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgDsoDataSource[] res = (GenCtgDsoDataSource[]) q.execute(GenCtgDsoDataSourceTable.inst());
		if (res.length > 1) { throw new AustinException("Too many values returned by GenCtgDsoDataSource.getById(...)."); }
		if (res.length == 1) { return res[0]; }
		return null;
	}

	/**
	 * Filters by company and exact name; no match gives an empty array.
	 */
	public static GenCtgDsoDataSource[] getByName(IDBContext dbCtx, int argCompanyId, String argName) throws AustinException
	{
		int[] aiParams = { argCompanyId };
		String[] asParams = { argName };
		Object[] aoParams = null;

		String error = "Failed to execute 'getByName' on 'GenCtgDsoDataSource'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_DSO_DATA_SOURCE_GETBYNAME, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgDsoDataSource[] res = (GenCtgDsoDataSource[]) q.execute(GenCtgDsoDataSourceTable.inst());
		return res;
	}

	public static GenCtgDsoDataSource[] getDataSourcesList(IDBContext dbCtx, int argCompanyId) throws AustinException
	{
		int[] aiParams = { argCompanyId };
		String[] asParams = null;
		Object[] aoParams = null;

		String error = "Failed to execute 'getDataSourcesList' on 'GenCtgDsoDataSource'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_DSO_DATA_SOURCE_GETDATASOURCESLIST, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgDsoDataSource[] res = (GenCtgDsoDataSource[]) q.execute(GenCtgDsoDataSourceTable.inst());
		return res;
	}

	/**
	 * Uses the same int and String layout as the inserts and returns the row count without
	 * treating zero as an error.
	 */
	public static int update(IDBContext dbCtx, GenCtgDsoDataSource value) throws AustinException
	{
		int[] aiParams = { value.getId(), value.getCompanyId() };
		String[] asParams = { value.getName(), value.getProtocolId() };
		Object[] aoParams = null;

		String error = "Failed to execute 'update' on 'GenCtgDsoDataSource'.";

		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_DSO_DATA_SOURCE_UPDATE, aiParams, asParams, aoParams, error);

		return resUpd;
	}

	/**
	 * Registers the four columns in select order, so the counter gives positions 0 to 3, which
	 * must match the keys used by getColumnLength.
	 */
	static
	{
		/** *******************************************************************************
		 * @Description of Table
		 * @TableName: TCTG_DSO_DATA_SOURCE
		 ******************************************************************************* **/
		int column = 0;
		
		HashMap info = new HashMap();
		info.put("NAME", "dso_id");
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
		columnNameToIndex.put("id", column++);
		
		info = new HashMap();
		info.put("NAME", "dso_name");
		if (IS_ORACLE)
		{
			info.put("TYPE", "varchar2");
		}
		else if (IS_DB2)
		{
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "200");
		tableColumns.add(info);
		columnNameToIndex.put("name", column++);
		
		info = new HashMap();
		info.put("NAME", "dso_company_id");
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
		columnNameToIndex.put("company_id", column++);
		
		info = new HashMap();
		info.put("NAME", "dso_protocol_id");
		if (IS_ORACLE)
		{
			info.put("TYPE", "varchar2");
		}
		else if (IS_DB2)
		{
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "30");
		tableColumns.add(info);
		columnNameToIndex.put("protocol_id", column++);
		if (IS_ORACLE)
		{
			tableInfo.put("DROP_STMT", "\n drop table tctg_dso_data_source cascade constraints;");
		}
		else if (IS_DB2)
		{ 
			tableInfo.put("DROP_STMT", "\n drop table tctg_dso_data_source;");
		}
		if (IS_ORACLE)
		{
			tableInfo.put("CREATE_STMT", "\n create table tctg_dso_data_source\n (" + " \n" + "     dso_id                        number(9),\n" + "     dso_name                      varchar2(200),\n" + "     dso_company_id                number(9),\n" + "     dso_protocol_id               varchar2(30)" + "\n" + " ) {0} ;\n" + " \n ");
		}
		else if (IS_DB2)
		{
			tableInfo.put("CREATE_STMT", "\n create table tctg_dso_data_source\n (" + " \n" + "     dso_id                        integer,\n" + "     dso_name                      varchar(200),\n" + "     dso_company_id                integer,\n" + "     dso_protocol_id               varchar(30)" + "\n" + " ) {0} ;\n" + " \n ");
		}
		// The synonym SQL is the same for both dialects and is always set.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym dso;\n create synonym dso for tctg_dso_data_source;\n" + " \n" + " ");

		ArrayList indexColumns;

		HashMap indexStructure;

		// Index column names are upper case here while the SQL text uses lower case.
		indexColumns = new ArrayList();
		indexStructure = new HashMap();

		indexColumns.add("DSO_ID");
		indexColumns.add("DSO_COMPANY_ID");

		indexes.put("ICTG_DSO_0", indexColumns);
		indexList.add("ICTG_DSO_0");

		// The index is NON_UNIQUE_INDEX
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_dso_0;");
		indexStructure.put("CREATE_STMT", "create index ictg_dso_0 on tctg_dso_data_source (\n" + "         dso_id,\n" + "         dso_company_id\n" + " )\n" + " {0};");
		indexInfo.put("ICTG_DSO_0", indexStructure);

		indexColumns = new ArrayList();
		indexStructure = new HashMap();

		indexColumns.add("DSO_NAME");
		indexColumns.add("DSO_COMPANY_ID");

		indexes.put("ICTG_DSO_1", indexColumns);
		indexList.add("ICTG_DSO_1");

		// The index is NON_UNIQUE_INDEX
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_dso_1;");
		indexStructure.put("CREATE_STMT", "create index ictg_dso_1 on tctg_dso_data_source (\n" + "         dso_name,\n" + "         dso_company_id\n" + " )\n" + " {0};");
		indexInfo.put("ICTG_DSO_1", indexStructure);
	}

	/**
	 * processRecord substitutes these for SQL NULL. They are public and not final, so changing one
	 * changes every later read.
	 */
	public static int ID_DEFAULT_VALUE = -1;

	public static String NAME_DEFAULT_VALUE = "";

	public static int COMPANY_ID_DEFAULT_VALUE = -1;

	public static String PROTOCOL_ID_DEFAULT_VALUE = "";

}

/*------------- End of TCTG_DSO_DATA_SOURCE Code ---------- */

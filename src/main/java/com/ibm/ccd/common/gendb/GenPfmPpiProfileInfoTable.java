/*
 * Maps rows of the tpfm_ppi_profile_info table to GenPfmPpiProfileInfo objects, writes such rows,
 * and describes the table's columns, indexes and DDL. A static initializer fills the shared static
 * structure maps once, at class load, choosing Oracle or DB2 types and statements from the db_type
 * setting; the instance getters only read those maps. Reads go through process, which walks a
 * ResultSet and builds one object per row with processRecord. Inserts bind three int and three
 * string parameters to named queries, and insert draws new profile ids from a synchronized
 * in-memory block of sequence values that is refilled from the database.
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
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Table object to house rowset-processing logic
 */
@SuppressWarnings("unchecked")
public class GenPfmPpiProfileInfoTable implements IRsProcessor, IGenDBTable {

	public static Logger logger = Logger.getLogger(GenPfmPpiProfileInfoTable.class.getName());

	// structure of this table
	public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
	/**
	 * Index names in creation order; the same upper-case names are the keys of indexes and
	 * indexInfo.
	 */
	public static ArrayList<String> indexList  = new ArrayList<String>();
	/**
	 * One map per column holding NAME, TYPE and LENGTH, kept in the table's column order.
	 */
	public static ArrayList<HashMap<String,String>> tableColumns  = new ArrayList<HashMap<String,String>>();
	/**
	 * Keys are column names without the ppi_ prefix, and values are positions in tableColumns; for
	 * example profile_name maps to 3.
	 */
	public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
	/**
	 * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT. The first two are only put when db_type is
	 * oracle or db2.
	 */
	public static HashMap<String,String> tableInfo = new HashMap<String,String>();
	/**
	 * Per-index TYPE, DROP_STMT and CREATE_STMT maps, keyed by the upper-case index name.
	 */
	public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();
	public String getTableName()
	{
		return "tpfm_ppi_profile_info";	
	}
	/**
	 * Returns the shared static list itself, so a change made by one caller is seen by every user
	 * of this table.
	 */
	public ArrayList getColumns()
	{
		return tableColumns;
	}

	private static int getColumnLength(String multiRowColName) {
		// An unknown short name makes this unboxing throw NullPointerException, and LENGTH must be
		// a single integer such as 128 for the parse to succeed.
		int colIndex =  columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}


	public HashMap getIndexes() {
		return indexes;
	}

	public ArrayList getIndexList() {
		return indexList;
	}

	/**
	 * Matching is case-sensitive against upper-case keys such as IPFM_PPI_0; an unknown name
	 * yields null.
	 */
	public String getIndexType(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);

		if (null != indexStructure) {
			return (String) indexStructure.get("TYPE");
		} 
		else {
			return null;
		}
	}

	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);

		// Both indexes built here are NON_UNIQUE_INDEX, so this returns false for them, and also
		// for an unknown name, whose type is null.
		return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
	}

	public ArrayList getIndexColumns(String indexName) {
		// Returns the stored column list itself, in index key order, or null for an unknown name.
		return (ArrayList)getIndexes().get(indexName);
	}

	public String getDropSql() {
		String cmd = null;

		if (null != tableInfo) {
			// The result stays null when db_type matched neither oracle nor db2, because no
			// DROP_STMT was put in that case.
			cmd =  tableInfo.get("DROP_STMT");
		}
		return cmd;
	}

	public String getCreateSql() {
		String cmd = null;

		if (null != tableInfo) {
			cmd = tableInfo.get("CREATE_STMT");
		}
		return cmd;
	}

	public String getSynonymSql() {
		String cmd = null;

		if (null != tableInfo) {
			// The synonym statement is stored for every db_type, so this is the one DDL getter
			// that does not depend on the database kind.
			cmd = tableInfo.get("SYNONYM_STMT");
		}
		return cmd;
	}

	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);

		if (null != indexStructure) {
			return (String) indexStructure.get("DROP_STMT");
		} 
		else {
			return null;
		}
	}

	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String) indexStructure.get("CREATE_STMT");
		} 

		else {
			return null;
		}
	}

	/**
	 * The runtime element type of this array sets the type of the array that process returns,
	 * which execDynQuery casts to GenPfmPpiProfileInfo[].
	 */
	private Object[] _arrayTypeObj = GenPfmPpiProfileInfo.EMPTY_ARRAY;
	private static GenPfmPpiProfileInfoTable _inst = new GenPfmPpiProfileInfoTable();

	/**
	 * Returns one shared processor. It keeps no per-call state, because process uses only locals
	 * and the fixed _arrayTypeObj.
	 */
	public static IRsProcessor inst(){
		return _inst;
	}

	//TODO: To Enable this table for Other DBMS's , add logic to pick data type based on different database type.
	private static final boolean IS_DB2  = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	/**
	 * Both flags are read once, at class load. With any other db_type no column gets a TYPE and no
	 * drop or create statement is stored.
	 */
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");


	static {
		//build table structure.
		int column = 0;

		// Each column block below builds its info map, appends it to tableColumns and then
		// registers its short name at the next position through column++. This keeps each
		// columnNameToIndex value equal to that column's index in tableColumns.
		HashMap<String,String> info =  new HashMap<String,String>();

		info.put("NAME", "ppi_company_id");

		if (IS_ORACLE ) {
			info.put("TYPE", "number");
		} else if (IS_DB2 ){
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);


		columnNameToIndex.put("company_id", column++);

		info =  new HashMap<String,String>();

		info.put("NAME", "ppi_user_id");

		if (IS_ORACLE ) {
			info.put("TYPE", "number");
		} else if (IS_DB2 ){
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);


		columnNameToIndex.put("user_id", column++);

		info =  new HashMap<String,String>();

		info.put("NAME", "ppi_profile_id");

		if (IS_ORACLE ) {
			info.put("TYPE", "number");
		} else if (IS_DB2 ){
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);


		columnNameToIndex.put("profile_id", column++);

		info =  new HashMap<String,String>();

		info.put("NAME", "ppi_profile_name");

		if (IS_ORACLE ) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2 ){
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "128");
		tableColumns.add(info);


		columnNameToIndex.put("profile_name", column++);

		info =  new HashMap<String,String>();

		info.put("NAME", "ppi_start_time");

		if (IS_ORACLE ) {
			info.put("TYPE", "number");
		} else if (IS_DB2 ){
			info.put("TYPE", "bigint");
		}
		info.put("LENGTH", "13, 0");
		tableColumns.add(info);


		columnNameToIndex.put("start_time", column++);

		info =  new HashMap<String,String>();

		info.put("NAME", "ppi_date");

		if (IS_ORACLE ) {
			info.put("TYPE", "date");
		} else if (IS_DB2 ){
			info.put("TYPE", "timestamp");
		}
		// Date and timestamp columns take no length, so LENGTH is left empty here.
		info.put("LENGTH", "");
		tableColumns.add(info);


		columnNameToIndex.put("date", column++);


		if (IS_ORACLE ) {

			tableInfo.put("DROP_STMT", "\n drop table tpfm_ppi_profile_info cascade constraints;");
			// The {0} placeholder is left unformatted in the stored text for the caller to fill.
			tableInfo.put("CREATE_STMT", 

					"\n create table tpfm_ppi_profile_info\n ( \n     ppi_company_id                number(9, 0),\n     " +
					"ppi_user_id                   number(9, 0),\n     ppi_profile_id                number(9, 0),\n     " +
					"ppi_profile_name              varchar2(128),\n     ppi_start_time                number(13, 0),\n     " +
							"ppi_date                      date\n ) {0} ;\n \n ");

		} else if (IS_DB2 ){
			tableInfo.put("DROP_STMT", "\n drop table tpfm_ppi_profile_info;");
			tableInfo.put("CREATE_STMT", 

					"\n create table tpfm_ppi_profile_info\n ( \n     ppi_company_id                integer,\n     " +
					"ppi_user_id                   integer,\n     ppi_profile_id                integer,\n     " +
					"ppi_profile_name              varchar(128),\n     ppi_start_time                bigint,\n     " +
							"ppi_date                      timestamp\n ) {0} ;\n \n ");

		}

		// This drops the synonym ppi and re-creates it to point at the table.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym ppi;\n create synonym ppi for tpfm_ppi_profile_info;\n \n ");


		/* ========= Index structure : ipfm_ppi_0 =========== */
		ArrayList<String> indexColumns = new ArrayList<String>();
		HashMap<String,String> indexStructure = new HashMap<String,String>();

		// The key order is profile_name and then company_id, matching the CREATE_STMT below.
		indexColumns.add("PPI_PROFILE_NAME");

		indexColumns.add("PPI_COMPANY_ID");

		indexes.put("IPFM_PPI_0", indexColumns);

		indexList.add("IPFM_PPI_0");

		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");

		indexStructure.put("DROP_STMT", "drop index ipfm_ppi_0;");
		indexStructure.put("CREATE_STMT", "create index ipfm_ppi_0 on tpfm_ppi_profile_info (\n       "+

				"  ppi_profile_name,\n       "+

				"  ppi_company_id\n "+

				")\n {0};");

		indexInfo.put("IPFM_PPI_0", indexStructure);

		/* ========= Index structure : ipfm_ppi_1 =========== */
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String,String>();

		// The key order is start_time, company_id, profile_id, profile_name, user_id, matching the
		// CREATE_STMT below.
		indexColumns.add("PPI_START_TIME");

		indexColumns.add("PPI_COMPANY_ID");

		indexColumns.add("PPI_PROFILE_ID");

		indexColumns.add("PPI_PROFILE_NAME");

		indexColumns.add("PPI_USER_ID");

		indexes.put("IPFM_PPI_1", indexColumns);

		indexList.add("IPFM_PPI_1");

		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");

		indexStructure.put("DROP_STMT", "drop index ipfm_ppi_1;");
		indexStructure.put("CREATE_STMT", "create index ipfm_ppi_1 on tpfm_ppi_profile_info (\n       "+

				"  ppi_start_time,\n       "+

				"  ppi_company_id,\n       "+

				"  ppi_profile_id,\n       "+

				"  ppi_profile_name,\n       "+

				"  ppi_user_id\n "+

				")\n {0};");

		indexInfo.put("IPFM_PPI_1", indexStructure);

	}

	/**
	 * processRecord substitutes these values when a column is SQL NULL, so read objects never
	 * carry null for the numeric or name fields.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int USER_ID_DEFAULT_VALUE = -1;
	public static int PROFILE_ID_DEFAULT_VALUE = -1;
	public static String PROFILE_NAME_DEFAULT_VALUE = "";
	public static long START_TIME_DEFAULT_VALUE = -1;
	public static Date DATE_DEFAULT_VALUE = null;

	/**
	 * Builds one object per row through processRecord, skips null results and returns them as an
	 * array typed by _arrayTypeObj. An empty ResultSet yields an empty array. The loop is
	 * bracketed by a perf-log iteration on the current thread.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		Object res;
		Object o;
		int i = 0;
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		
		while(rs.next()) {
			++i;
			o  = processRecord(rs);
			if(o != null)
				results.add(o);
		}
		res = results.toArray(_arrayTypeObj);
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

		return res;
	}

	/* process a single ResultSet record  */
	public static GenPfmPpiProfileInfo processRecord(ResultSet rs) throws AustinException, SQLException {
		//super hairy order dependency, beware!
		//don't allow database NULL's to hassle us.  Use default values.

		String nameVal;
		String textVal;
		int intVal;

		// Columns are read strictly by position 1 to 6. wasNull reports only on the most recent
		// get, so each check must come straight after its own getInt. getInt returns 0 for NULL,
		// so a stored 0 stays 0 while a NULL becomes -1. Start time is read as text and parsed, so
		// "12345" gives 12345L and NULL gives -1. The date goes through the thread's date context.
		GenPfmPpiProfileInfo rowValue = new GenPfmPpiProfileInfo( 

				(intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
						(intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal) : intVal,
								(intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? PROFILE_ID_DEFAULT_VALUE : intVal) : intVal,
										(nameVal = rs.getString(4)) == null ? PROFILE_NAME_DEFAULT_VALUE : nameVal, 
												(textVal = rs.getString(5)) == null ? START_TIME_DEFAULT_VALUE : Long.parseLong(textVal+""), 
														(textVal = rs.getString(6)) == null ? DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(textVal+"")
				);
		return rowValue;
	}

	public static GenPfmPpiProfileInfo[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		// The cast holds because process builds its array from GenPfmPpiProfileInfo.EMPTY_ARRAY.
		return (GenPfmPpiProfileInfo[]) dbCtx.newQuery(query).execute(inst());
	}

	public static int insert(IDBContext dbCtx, GenPfmPpiProfileInfo argVal) throws AustinException {
		GenPfmPpiProfileInfo value = argVal;
		// The message is built before the update so that it can be passed in and also reused for
		// the zero-row exception.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{ "GenPfmPpiProfileInfo" }).toString();
		// The profile id held by value is ignored and a fresh one is taken from getSequence. value
		// itself is not updated with that id.
		int[] aiParams = {
				value.getCompanyId(),
				value.getUserId(),
				getSequence(dbCtx),
		};
		String[] asParams = {
				value.getProfileName(),
				value.getStartTime() == Long.MIN_VALUE ? null :  value.getStartTime()+ "" ,
						ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate())
		};
		Object[] aoParams = null;

		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_PFM_PPI_PROFILE_INFO_INSERT, aiParams, asParams, aoParams, error); 
		// An update that touches no rows is reported as a failure with the same message.
		if(resUpd == 0)
			throw new AustinException(error);
		return resUpd;
	}

	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
		HashMap<String, Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{ "GenPfmPpiProfileInfo" }).toString();

		// The new id is written into the caller's map, so the caller can read it afterwards.
		value.put("profileId", new Integer(getSequence(dbCtx)));

		int[] aiParams = {
				value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue(),
				value.get("userId") == null ? -1 : ((Integer) value.get("userId")).intValue(),
				value.get("profileId") == null ? -1 : ((Integer) value.get("profileId")).intValue(),
		};
		String[] asParams = {
				(String) value.get("profileName"),
				value.get("startTime") == null || Long.parseLong((String) value.get("startTime")) == Long.MIN_VALUE ? null : value.get("startTime")  +"",
						ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("date"))
		};
		Object[] aoParams = null;

		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_PFM_PPI_PROFILE_INFO_INSERT, aiParams, asParams, aoParams, error); 
		if(resUpd == 0)
			throw new AustinException(error);
		return resUpd;
	}



	public static int insertAll(IDBContext dbCtx, GenPfmPpiProfileInfo argVal) throws AustinException {
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, 
				new Object[]{ "GenPfmPpiProfileInfo" }).toString();
		GenPfmPpiProfileInfo value = argVal;
		// Unlike insert, this keeps the caller's profile id and uses the INSERTALL query, so it
		// suits rows whose id is already assigned.
		int[] aiParams = {
				value.getCompanyId(),
				value.getUserId(),
				value.getProfileId(),
		};
		String[] asParams = {
				value.getProfileName(),
				value.getStartTime() == Long.MIN_VALUE ? null :  value.getStartTime()+ "" ,
						ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate())
		};
		Object[] aoParams = null;

		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_PFM_PPI_PROFILE_INFO_INSERTALL, aiParams, asParams, aoParams, error); 
		if(resUpd == 0)
			throw new AustinException(error);
		return resUpd;
	}

	static final int UNSET_OWN_CURRENT_VALUE = -1;
	/**
	 * This is the last id handed out from the current block. It starts equal to
	 * m_lastAllocatedValue, so the first call fetches a block from the database.
	 */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	/**
	 * The highest id reserved by the current block.
	 */
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;

	/**
	 * Returns the next id from the reserved block, or fetches a new block once the last id has
	 * been used. With a block of 101 to 120, calls return 102 through 120; at 120 the next call
	 * goes to the database. Synchronized so that concurrent callers never receive the same id.
	 */
	public static synchronized int getSequence(IDBContext dbCtx) {

		if( m_currentValue == m_lastAllocatedValue) {
			return getNextBatchFromDB(dbCtx);
		}
		else {
			m_currentValue += 1;
			return m_currentValue;
		}
	}

	private static int getNextBatchFromDB(IDBContext dbCtx)
	{
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM); 
		try {
			IQuery q = dbCtx.newQuery(QueryXML.GEN_PFM_PPI_PROFILE_INFO_GETSEQUENCE,null, null);
			q.setErrMsg(error);
			// The sequence query must return exactly one int; any other count is treated as an
			// error.
			int res[] = (int[])  q.execute(Int1DProcessor.inst());
			if(res.length != 1)
				throw new AustinException(error);

			int previousLastAllocatedValue = res[0];
			m_currentValue = previousLastAllocatedValue + 1;
			// For example, if the database returns 100 and the batch size is 20, m_currentValue
			// becomes 101 and m_lastAllocatedValue becomes 101 + 19 = 120.
			m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
			return m_currentValue;
		}
		catch (Exception ae) {
			throw new AustinException("Error!!! Could not get the next sequence value. " +ae.getMessage(), ae );
		}
	}

	public static int insertAll(IDBContext dbCtx, Map<String,Object> argVal) throws AustinException {

		// The same as insert(HashMap) except that no id is allocated: a missing profileId is sent
		// as -1, and the map is not modified.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{ "Core Attributes "}).toString();
		Map<String, Object> value = argVal;

		int[] aiParams = {
				value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue(),
				value.get("userId") == null ? -1 : ((Integer) value.get("userId")).intValue(),
				value.get("profileId") == null ? -1 : ((Integer) value.get("profileId")).intValue(),
		};
		String[] asParams = {
				(String) value.get("profileName"),
				value.get("startTime") == null || Long.parseLong((String) value.get("startTime")) == Long.MIN_VALUE ? null : value.get("startTime")  +"",
						ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("date"))
		};
		Object[] aoParams = null;

		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_PFM_PPI_PROFILE_INFO_INSERTALL, aiParams, asParams, aoParams, error); 
		if(resUpd == 0)
			throw new AustinException(error);
		return resUpd;

	}
}

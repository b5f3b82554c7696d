/*
 * Maps rows of tpfm_psd_schedule_detail to GenPfmPsdScheduleDetail records and back, and holds the
 * table's DDL metadata for the configured database. A static initializer, run once at class load,
 * fills shared static maps with column definitions, create, drop and synonym statements and one
 * index, picking Oracle or DB2 types from the db_type setting; the IGenDBTable getters only read
 * those maps. Reads go through execDynQuery, which runs a query with the singleton as
 * IRsProcessor, so process turns each row into a record via processRecord. Writes go through the
 * two insert overloads and delByScheduleIndex, which pass int and string parameter arrays to named
 * queries in QueryXML.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class GenPfmPsdScheduleDetailTable implements com.ibm.ccd.common.db.IRsProcessor, com.ibm.ccd.common.db.IGenDBTable
{

	/**
	 * Typed zero-length array handed to toArray so process returns a real
	 * GenPfmPsdScheduleDetail[], which is what lets execDynQuery cast the result.
	 */
	private Object[] _arrayTypeObj = GenPfmPsdScheduleDetail.EMPTY_ARRAY;

	// accessor
	public static com.ibm.ccd.common.db.IRsProcessor inst()
	{
		return _inst;
	}

	/**
	 * Single shared processor; it keeps no per-call state, so one instance serves every query.
	 */
	private static GenPfmPsdScheduleDetailTable _inst = new GenPfmPsdScheduleDetailTable();

	public static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger
			.getLogger(GenPfmPsdScheduleDetailTable.class.getName());

	// --------------------------------------

	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	public static ArrayList<String> indexList = new ArrayList<String>();
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

	// sequence value bookkeeping
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = -1;
	static int m_lastAllocatedValue = -1;
	static final int SEQUENCE_INCREMENT = 1;

	@Override
	public String getTableName()
	{
		return "tpfm_psd_schedule_detail";
	}

	@Override
	public ArrayList getColumns()
	{
		return tableColumns;
	}

	/**
	 * The key is the short column name without the psd_ prefix, for example "company_id" gives
	 * index 0; a name not in the map unboxes null and throws NullPointerException.
	 */
	private static int getColumnLength(String multiRowColName)
	{
		// Get the column index
		int colIndex = columnNameToIndex.get(multiRowColName);
		// Get the column struct details
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		// Now grab the length field for this column

		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}

	@Override
	public HashMap getIndexes()
	{
		return indexes;
	}

	@Override
	public ArrayList getIndexList()
	{
		return indexList;
	}

	@Override
	public String getIndexType(String indexName)
	{
		// Index names are stored in upper case, such as "IPFM_PSD_0"; any other name gives null.
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure)
		{
			return (String) indexStructure.get("TYPE");
		}
		return null;
	}

	@Override
	public boolean isIndexUnique(String indexName)
	{
		String type = getIndexType(indexName);
		// A null or unknown type counts as not unique; the one index defined here is
		// NON_UNIQUE_INDEX, so it returns false.
		return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
	}

	@Override
	public ArrayList getIndexColumns(String indexName)
	{
		return (ArrayList) getIndexes().get(indexName);
	}

	@Override
	public String getDropSql()
	{
		// When db_type is neither oracle nor db2 the static block stores no DROP_STMT or
		// CREATE_STMT, so these getters return null.
		if (null != tableInfo)
		{
			return tableInfo.get("DROP_STMT");
		}
		return null;
	}

	@Override
	public String getCreateSql()
	{
		if (null != tableInfo)
		{
			return tableInfo.get("CREATE_STMT");
		}
		return null;
	}

	@Override
	public String getSynonymSql()
	{
		if (null != tableInfo)
		{
			// Unlike the drop and create statements, the synonym statement is stored for every
			// database type.
			return tableInfo.get("SYNONYM_STMT");
		}
		return null;
	}

	@Override
	public String getIndexDropSql(String indexName)
	{

		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure)
		{
			return (String) indexStructure.get("DROP_STMT");
		}
		return null;
	}

	@Override
	public String getIndexCreateSql(String indexName)
	{

		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure)
		{
			return (String) indexStructure.get("CREATE_STMT");
		}
		return null;
	}

	// --------------------------------------

	// Reads every row of the ResultSet into an array of records
	@Override
	public Object process(ResultSet rs) throws AustinException, SQLException
	{
		ArrayList results = new ArrayList();
		int i = 0;
		// Brackets the row loop in the current thread's performance log so the time spent reading
		// the result set is recorded.
		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.beginIteration("RsProcessor::ReadingResultSet");
		
		while (rs.next())
		{
			i++;
			
			Object o = processRecord(rs);
			
			if (o != null) results.add(o);
		}
		// An empty result set yields a zero-length array, not null.
		Object res = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.endIteration("RsProcessor::ReadingResultSet");
		return res;
	}

	/**
	 * These flags must stay declared above the static block: static initializers run in textual
	 * order, so moving them below would leave both false while the block runs and drop every TYPE
	 * and DDL entry.
	 */
	private static final boolean IS_DB2 = com.ibm.ccd.common.util.Configuration
			.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE = com.ibm.ccd.common.util.Configuration
			.getValue("db_type").equalsIgnoreCase("oracle");

	// Column Handlers
	// Build a record from the current row, using the defaults for SQL NULLs
	public static GenPfmPsdScheduleDetail processRecord(ResultSet rs)
			throws AustinException, SQLException
	{

		int intVal;
		String strVal;
		// getInt returns 0 for SQL NULL, so wasNull is consulted only when the value is 0; for
		// example a NULL company_id becomes -1, while a stored 0 stays 0. Columns are read by
		// position 1 to 5, so the query's select list must follow the constructor order. The date
		// is read as a string and parsed by the thread's date context, with NULL giving
		// DATE_DEFAULT_VALUE.
		GenPfmPsdScheduleDetail rowValue = new GenPfmPsdScheduleDetail(
				(intVal = rs
						.getInt(1)) != 0 ? intVal
						: rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE
								: intVal,
				(intVal = rs.getInt(2)) != 0 ? intVal
						: rs.wasNull() ? SCHEDULE_INDEX_DEFAULT_VALUE
								: intVal,
				(intVal = rs.getInt(3)) != 0 ? intVal
						: rs.wasNull() ? PERCENT_COMPLETE_DEFAULT_VALUE
								: intVal,
				(intVal = rs.getInt(4)) != 0 ? intVal
						: rs.wasNull() ? ELAPSED_TIME_DEFAULT_VALUE
								: intVal,
				(strVal = rs
						.getString(5)) == null ? DATE_DEFAULT_VALUE
								: ThreadResource.getResourceForCurrentThread()
										.getDateContext().dateFromDB(strVal
												+ ""));
		return rowValue;
	}

	// populate column definition information locally
	static
	{
		// The counter records each column's position in tableColumns under its short name, which
		// getColumnLength later uses to find the entry.
		int column = 0;
		HashMap<String, String> info;
		info = new HashMap<String, String>();
		info.put("NAME", "psd_company_id");
		if (IS_ORACLE)
		{
			info.put("TYPE", "number");
		}
		else if (IS_DB2)
		{
			info.put("TYPE", "integer");
		}
		// Precision and scale as in Oracle number(9, 0); schedule_index and date carry an empty
		// length.
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("company_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "psd_schedule_index");
		if (IS_ORACLE)
		{
			info.put("TYPE", "number");
		}
		else if (IS_DB2)
		{
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("schedule_index", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "psd_percent_complete");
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
		columnNameToIndex.put("percent_complete", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "psd_elapsed_time");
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

		info = new HashMap<String, String>();
		info.put("NAME", "psd_date");
		if (IS_ORACLE)
		{
			info.put("TYPE", "date");
		}
		else if (IS_DB2)
		{
			info.put("TYPE", "timestamp");
		}
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("date", column++);

		// Populate table-level information
		if (IS_ORACLE)
		{
		// The {0} marker after the column list stays in the stored string; the getters return it
		// unsubstituted.
		tableInfo.put(
				"DROP_STMT",
				"\n"
						+ " drop table tpfm_psd_schedule_detail cascade constraints;");
		tableInfo
		.put(
				"CREATE_STMT",
				"\n"
						+ " create table tpfm_psd_schedule_detail\n"
						+ " ( \n"
						+ "     psd_company_id                number(9, 0),\n"
						+ "     psd_schedule_index            number,\n"
						+ "     psd_percent_complete          number(9, 0),\n"
						+ "     psd_elapsed_time              number(9, 0),\n"
						+ "     psd_date                      date\n"
						+ " ) {0} ;\n" + " \n" + " ");
		} else if (IS_DB2)
		{
			tableInfo.put("DROP_STMT","\n" + " drop table tpfm_psd_schedule_detail;");
			tableInfo
					.put(
							"CREATE_STMT",
							"\n"
									+ " create table tpfm_psd_schedule_detail\n"
									+ " ( \n"
									+ "     psd_company_id                integer,\n"
									+ "     psd_schedule_index            integer,\n"
									+ "     psd_percent_complete          integer,\n"
									+ "     psd_elapsed_time              integer,\n"
									+ "     psd_date                      timestamp\n"
									+ " ) {0} ;\n" + " \n" + " ");
		}

		tableInfo.put("SYNONYM_STMT",
						"\n" + " drop synonym psd;\n"
						+ " create synonym psd for tpfm_psd_schedule_detail;\n"
						+ " \n" + " ");

		// Populate index information
		ArrayList<String> indexColumns;
		HashMap<String, String> indexStructure;
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();

		// The single index covers psd_schedule_index only and is registered under the upper-case
		// name used by the index getters.
		indexColumns.add("PSD_SCHEDULE_INDEX");
		indexes.put("IPFM_PSD_0", indexColumns);
		indexList.add("IPFM_PSD_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ipfm_psd_0;");
		indexStructure
				.put(
						"CREATE_STMT",
						"create index ipfm_psd_0 on tpfm_psd_schedule_detail (\n"
								+ "         psd_schedule_index\n" + " )\n"
								+ " {0};");
		indexInfo.put("IPFM_PSD_0", indexStructure);

	}

	// COLUMN DEFAULT VALUES
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int SCHEDULE_INDEX_DEFAULT_VALUE = -1;
	public static int PERCENT_COMPLETE_DEFAULT_VALUE = -1;
	public static int ELAPSED_TIME_DEFAULT_VALUE = -1;
	public static Date DATE_DEFAULT_VALUE = null;

	// Annotated Query Implementation
	// dynamic query
	public static GenPfmPsdScheduleDetail[] execDynQuery(
			com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, String query)
			throws AustinException
	{
		// The cast holds because process builds its array from _arrayTypeObj.
		return (GenPfmPsdScheduleDetail[]) dbCtx
				.newQuery(query).execute(GenPfmPsdScheduleDetailTable.inst());
	}

	// insert
	public static int insert(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, GenPfmPsdScheduleDetail argVal) throws AustinException
	{
		final GenPfmPsdScheduleDetail value = argVal;
		// The localized message is built up front so the same text goes to executeUpdate and to
		// the exception thrown when no row is written.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
				new Object[] { "GenPfmPsdScheduleDetail" }).toString();
		// The order must match the placeholders of the named insert query: four ints in column
		// order, then the date formatted as a database date-time string.
		int[] aiParams = new int[] { value.getCompanyId(), value.getScheduleIndex(), value.getPercentComplete(), value.getElapsedTime() };
		String[] asParams = new String[] { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate()) };
		Object[] aoParams = null;
		int resUpd = 0;		
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_PFM_PSD_SCHEDULE_DETAIL_INSERT, aiParams, asParams, aoParams, error);
		// An update count of 0 means no row was inserted and is treated as failure.
		if (resUpd == 0)
		{
			throw new AustinException(error);
		}
		return resUpd;
	}

	// insert hashmap
	public static int insert(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
	{
		final HashMap<String, Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
				new Object[] { "GenPfmPsdScheduleDetail" }).toString();

		// Keys are the camelCase property names; a missing key falls back to -1, matching the
		// column defaults, and a value that is not an Integer throws ClassCastException.
		int[] aiParams = new int[] { 
				value.get("companyId") == null ?  -1 : (Integer) value.get("companyId"), 
				value.get("scheduleIndex") == null ? -1 : (Integer) value.get("scheduleIndex"), 
				value.get("percentComplete") == null ? -1 : (Integer)value.get("percentComplete"),
				value.get("elapsedTime")  == null ? -1 : (Integer)value.get("elapsedTime")
				};		
		// The "date" entry is cast to java.util.Date, so another type throws ClassCastException.
		String[] asParams = new String[] { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("date")) };
		Object[] aoParams = null;
		int resUpd = 0;		
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_PFM_PSD_SCHEDULE_DETAIL_INSERT, aiParams, asParams, aoParams, error);
		if (resUpd == 0)
		{
			throw new AustinException(error);
		}
		return resUpd;
	}

	// query source=GenPfmPsdScheduleDetail.delByScheduleIndex
	public static int delByScheduleIndex(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int companyId, int scheduleIndex)
			throws AustinException
	{
		// Deletes every row matching both company and schedule index and returns how many went;
		// unlike insert, a count of 0 is not treated as an error.
		int[] aiParams = new int[] { companyId, scheduleIndex };
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delByScheduleIndex' on 'GenPfmPsdScheduleDetail'.";
		int resUpd = dbCtx.executeUpdate(
				QueryXML.GEN_PFM_PSD_SCHEDULE_DETAIL_DELBYSCHEDULEINDEX,
				aiParams, asParams, aoParams, error);
		return resUpd;
	}

}

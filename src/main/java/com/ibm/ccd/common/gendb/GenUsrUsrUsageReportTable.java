/*
 * Maps rows of the tusr_usr_usage_report table to GenUsrUsrUsageReport objects and runs the
 * table's named insert, select, update and delete statements. When the class loads, the static
 * block builds column metadata, DDL strings and column defaults, and the IGenDBTable getters only
 * read those static maps. Queries pass the shared instance from inst() as the result-set
 * processor. process walks the rows and turns each one into an object through processRecord. Write
 * methods bind int parameters and string parameters, with dates formatted by the current thread's
 * date context, to statements named in QueryXML.
 */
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

public class GenUsrUsrUsageReportTable implements IRsProcessor, IGenDBTable {
	// logger
	public static Logger logger = Logger.getLogger(GenUsrUsrUsageReportTable.class.getName());

	// -------------------------------------------------
	// -------- table indices --------------------------
	// -------------------------------------------------
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	/**
	 * Index names in order. The indexes map holds each index's column list and indexInfo holds its
	 * TYPE and DDL, all keyed by index name.
	 */
	public static ArrayList<String> indexList = new ArrayList<String>();

	// -------------------------------------------------
	// -------- table columns --------------------------
	// -------------------------------------------------
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
	/**
	 * Maps a logical column name such as "data_type" to its position in tableColumns, so the two
	 * collections must be filled in the same order.
	 */
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
	// -------------------------------------------------
	// -------- table DDL info -------------------------
	// -------------------------------------------------
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();

	// -------------------------------------------------
	// -------- index DDL info -------------------------
	// -------------------------------------------------
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

	// -------------------------------------------------
	// -------- sequence -------------------------------
	// -------------------------------------------------
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;

	@Override
	public String getTableName() {
		return "tusr_usr_usage_report";
	}

	@Override
	public ArrayList getColumns() {
		return tableColumns;
	}
	/**
	 * Looks up a column's metadata by logical name and parses its LENGTH. For example, "data_type"
	 * maps to index 2, whose LENGTH is "100", giving 100. An unknown name yields null from the
	 * map, and intValue then throws a NullPointerException.
	 */
	private static int getColumnLength(String multiRowColName) {
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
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
	public String getIndexType(String indexName) {
		// Returns null when no metadata is registered for the name, and callers must handle that.
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("TYPE");
		} else {
			return null;
		}
	}

	@Override
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		// Calling equals on the literals keeps a null type from throwing and makes it count as not
		// unique.
		return "UNIQUE_INDEX".equals(type) ||  "UNIQUE_KEY".equals(type);
	}
		
	@Override
	public ArrayList getIndexColumns(String indexName) {
		// Casts the raw map value, so an unknown index name returns null.
		return (ArrayList)getIndexes().get(indexName);
	}
	
	@Override
	public String getDropSql() {
		// The statement exists only when db_type is oracle or db2, and any other type gets null.
		if (null != tableInfo) {
			return tableInfo.get("DROP_STMT");
		} else {
			return null;
		}
	}

	@Override
	public String getCreateSql() {
		if (null != tableInfo) {
			// The returned DDL still contains an unresolved {0} marker after the column list.
			return tableInfo.get("CREATE_STMT");
		} else {
			return null;
		}
	}

	@Override
	public String getSynonymSql() {
		if (null != tableInfo) {
			// The synonym script is the same for both database types: it drops the synonym usr and
			// then recreates it for this table.
			return tableInfo.get("SYNONYM_STMT");
		} else {
			return null;
		}
	}
	
	@Override
	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("DROP_STMT");
		} else {
			return null;
		}
	}

	@Override
	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("CREATE_STMT");
		} else {
			return null;
		}
	}

	@Override
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		int i = 0;
		// Brackets the row loop in the thread's performance log under a fixed iteration name.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			i++;
			Object o = processRecord(rs);
			// Rows for which processRecord returns null are left out of the result.
			if (o != null)
				results.add(o);
		}
		// Passing the typed empty array makes toArray return a GenUsrUsrUsageReport[], which the
		// query helpers' casts depend on.
		Object res = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}

	/**
	 * Reads columns by position, so any select list must return company_id, date, data_type and
	 * value in that order.
	 */
	public static GenUsrUsrUsageReport processRecord(ResultSet rs) throws AustinException,
	SQLException {
		int intVal;
		String strVal;
		String xmlVal;

		// getInt returns 0 for SQL NULL, so wasNull tells the two apart. A NULL company_id gives
		// the default -1, while a stored 0 stays 0. A null date string gives a null Date, and a
		// null data_type gives "".
		GenUsrUsrUsageReport rowValue =
			new GenUsrUsrUsageReport(
				((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal),
				((strVal = rs.getString(2)) == null ? DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + "")),
				((xmlVal = rs.getString(3)) == null ? DATA_TYPE_DEFAULT_VALUE : xmlVal),
				((intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? VALUE_DEFAULT_VALUE : intVal) : intVal));

		return rowValue;
	}

	/**
	 * Typed template array used only to fix the runtime type of the array built in process.
	 */
	private Object[] _arrayTypeObj = GenUsrUsrUsageReport.EMPTY_ARRAY;

	/**
	 * A single shared processor. It holds no per-query state, so all queries can reuse it.
	 */
	private static GenUsrUsrUsageReportTable _inst = new GenUsrUsrUsageReportTable();
	public static IRsProcessor inst() {
		return _inst;
	}

	/**
	 * Runs the given SQL text directly, and its columns must follow the positional order that
	 * processRecord expects.
	 */
	public static GenUsrUsrUsageReport[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		return (GenUsrUsrUsageReport[]) dbCtx.newQuery(query).execute(inst());
	}

	public static int insert(IDBContext dbCtx, GenUsrUsrUsageReport argVal) throws AustinException 
	{
		GenUsrUsrUsageReport value = argVal;
		// A localized message that is used both as the statement's error text and for the
		// exception thrown when nothing is inserted.
		String error =
			AustinContext
			.getCurrentContext()
			.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{ "GenUsrUsrUsageReport" })
			.toString();

		// The order of the int and string parameters must match the placeholders in the INSERT
		// statement: companyId then value, and date then dataType.
		int[] aiParams = { value.getCompanyId(), value.getValue() };

		String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate()), value.getDataType() };
		Object[] aoParams = null;

		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_USR_USR_USAGE_REPORT_INSERT, aiParams, asParams, aoParams, error);
		// Zero affected rows counts as a failure here, unlike update and delete, which return the
		// count as it is.
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}

	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException 
	{
		HashMap<String, Object> value = argVal;
		String error =
			AustinContext
			.getCurrentContext()
			.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{ "GenUsrUsrUsageReport" })
			.toString();

		// A missing companyId or value is sent as -1, the same as the column defaults. A present
		// value that is not an Integer throws ClassCastException.
		int[] aiParams = { (value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue()), (value.get("value") == null ? -1 : ((Integer)value.get("value")).intValue()) };

		// The date and dataType entries are cast directly, so they must be a Date and a String if
		// present.
		String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("date")), (String)value.get("dataType") };
		Object[] aoParams = null;

		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_USR_USR_USAGE_REPORT_INSERT, aiParams, asParams, aoParams, error);
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}

	public static GenUsrUsrUsageReport[] getByDate(IDBContext dbCtx, int companyId, Date date) throws AustinException 
	{
		int[] aiParams = { companyId };
		String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(date)};
		Object[] aoParams = (Object[]) null;

		String error = "Failed to execute 'getByDate' on 'GenUsrUsrUsageReport'.";

IQuery q = dbCtx.newQuery(QueryXML.GEN_USR_USR_USAGE_REPORT_GETBYDATE, aiParams, asParams, aoParams);
q.setErrMsg(error);
		// Returns every matching row for the company and date, possibly as an empty array.
		GenUsrUsrUsageReport[] res = (GenUsrUsrUsageReport[]) q.execute(inst());
		return res;
	}

	public static GenUsrUsrUsageReport getByDateType(IDBContext dbCtx, int companyId, Date date, String dataType)
	throws AustinException { 
		int[] aiParams = { companyId };
		String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(date), dataType};
		Object[] aoParams = (Object[]) null;

		String error = "Failed to execute 'getByDateType' on 'GenUsrUsrUsageReport'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_USR_USR_USAGE_REPORT_GETBYDATETYPE, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenUsrUsrUsageReport[] res = (GenUsrUsrUsageReport[]) q.execute(inst());

		// The company, date and type are expected to identify at most one row. More than one
		// throws, and none returns null.
		if (res.length > 1)
			throw new AustinException("Too many values returned by GenUsrUsrUsageReport.getByDateType(...).");
		if (res.length == 1)
			return res[0];
		else
			return null;
	}

	public static int update(IDBContext dbCtx, GenUsrUsrUsageReport value) throws AustinException 
	{
		// The int order here is value then companyId, which differs from insert, so the UPDATE
		// statement must bind the new value before the companyId key.
		int[] aiParams = { value.getValue(), value.getCompanyId() };
		String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate()), value.getDataType() };
		Object[] aoParams = null;

		String error = "Failed to execute 'update' on 'GenUsrUsrUsageReport'.";

		int resUpd = 0;
		// Returns the affected-row count without checking it, so 0 means no row matched.
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_USR_USR_USAGE_REPORT_UPDATE, aiParams, asParams, aoParams, error);
		return resUpd;
	}

	public static int deleteByDateType(IDBContext dbCtx, int companyId, Date date, String dataType)
	throws AustinException { 
		int[] aiParams = { companyId };
		String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(date), dataType};
		Object[] aoParams = (Object[]) null;

		String error = "Failed to execute 'deleteByDateType' on 'GenUsrUsrUsageReport'.";

// Returns the number of rows deleted, and 0 is a normal result when nothing matched.
int resUpd = dbCtx.executeUpdate(QueryXML.GEN_USR_USR_USAGE_REPORT_DELETEBYDATETYPE, aiParams, asParams, aoParams, error);
		return resUpd;
	}

	// ---------------------------------------------------------------
	// ------------ Database type flags ------------------------------
	// ---------------------------------------------------------------
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");


	/**
	 * Both flags are read once when the class loads. They are declared before the static block
	 * because that block reads them, and textual initialization order decides whether they are
	 * already set.
	 */
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

	// Create column array, table DDL info and default values
	static {
		// Each column takes the next position: company_id 0, date 1, data_type 2, value 3. Default
		// values are assigned at the end of this block. The default fields declared below have no
		// initializers, so those assignments stay in effect.
		int column = 0;

		HashMap<String, String> info;
		// Column: company_id

		info = new HashMap<String, String>();
		// The physical column name carries the usr_ prefix, while columnNameToIndex is keyed by
		// the unprefixed logical name.
		info.put("NAME", "usr_company_id");

		// If db_type is neither oracle nor db2, TYPE is never set for any column.
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		// Precision and scale for the numeric column.
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("company_id", column++);
		
		// Column: date

		info = new HashMap<String, String>();
		info.put("NAME", "usr_date");

		if (IS_ORACLE) {
			info.put("TYPE", "date");
		} else if (IS_DB2) {
			info.put("TYPE", "timestamp");
		}
		// An empty LENGTH string marks the date column as having no size.
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("date", column++);
		
		// Column: data_type

		info = new HashMap<String, String>();
		info.put("NAME", "usr_data_type");

		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("data_type", column++);
		
		// Column: value

		info = new HashMap<String, String>();
		info.put("NAME", "usr_value");

		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("value", column++);
		

		// *** create table info ***
		if (IS_ORACLE) {
			// On Oracle, cascade constraints also drops constraints that depend on this table.
			tableInfo.put("DROP_STMT", "\n drop table tusr_usr_usage_report cascade constraints;");
		} else if (IS_DB2) {
			tableInfo.put("DROP_STMT", "\n drop table tusr_usr_usage_report;");
		}

		if (IS_ORACLE) {
			tableInfo.put("CREATE_STMT", "\n create table tusr_usr_usage_report\n ( \n     usr_company_id                number(9, 0),\n     usr_date                      date,\n     usr_data_type                 varchar2(100),\n     usr_value                     number(9, 0)\n ) {0} ;\n \n ");
		} else if (IS_DB2) {
			tableInfo.put("CREATE_STMT", "\n create table tusr_usr_usage_report\n ( \n     usr_company_id                integer,\n     usr_date                      timestamp,\n     usr_data_type                 varchar(100),\n     usr_value                     integer\n ) {0} ;\n \n ");
		}
		tableInfo.put("SYNONYM_STMT", "\n drop synonym usr;\n create synonym usr for tusr_usr_usage_report;\n \n ");

		// default values for columns
		// Default value initializer for usr_company_id
		COMPANY_ID_DEFAULT_VALUE = -1 ;
		// Default value initializer for usr_date
		DATE_DEFAULT_VALUE = null ;
		// Default value initializer for usr_data_type
		DATA_TYPE_DEFAULT_VALUE = "" ;
		// Default value initializer for usr_value
		VALUE_DEFAULT_VALUE = -1 ;
	}
	// ---------------------------------------------------------------
	// ------------ Default values -----------------------------------
	// ---------------------------------------------------------------
	/**
	 * COMPANY_ID_DEFAULT_VALUE
	 * Default value for database usr_company_id
	 */
	public static int COMPANY_ID_DEFAULT_VALUE;
	/**
	 * DATE_DEFAULT_VALUE
	 * Default value for database usr_date
	 */
	public static Date DATE_DEFAULT_VALUE;
	/**
	 * DATA_TYPE_DEFAULT_VALUE
	 * Default value for database usr_data_type
	 */
	public static String DATA_TYPE_DEFAULT_VALUE;
	/**
	 * VALUE_DEFAULT_VALUE
	 * Default value for database usr_value
	 */
	public static int VALUE_DEFAULT_VALUE;
}

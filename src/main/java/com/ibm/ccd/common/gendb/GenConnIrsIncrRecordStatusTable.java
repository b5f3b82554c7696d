/*
 * Defines the tconn_irs_incr_record_status table and reads and writes its rows as
 * GenConnIrsIncrRecordStatus objects. The static block runs once at class load and fills shared
 * maps with column, index and DDL metadata chosen by the configured database type; the IGenDBTable
 * getters only read those maps. As an IRsProcessor, the single shared instance turns query result
 * sets into typed row arrays for execDynQuery, getById and getByMDMItemId. Inserts flatten a row
 * object or a map into positional int and string arrays for named QueryXML statements. insert
 * draws new ids from a batched sequence cache kept in two static counters under the class lock.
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

public class GenConnIrsIncrRecordStatusTable implements IRsProcessor, IGenDBTable {
	public static Logger logger = Logger.getLogger(GenConnIrsIncrRecordStatusTable.class.getName());
	/**
	 * Metadata accessors describing the table structure.
	 */
	public String getTableName() {
		// The DDL strings, index definitions and the synonym statement all name this table
		// literally, so renaming it means editing every one of them.
		return "tconn_irs_incr_record_status";
	}

	/*
	 * Static metadata shared by all users of this table definition.
	 */
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	/**
	 * Holds index names in the order the static block adds them: IRS_0_PK, then IRS_1_UK.
	 */
	public static ArrayList<String> indexList = new ArrayList<String>();

	public ArrayList getColumns() {
		return tableColumns;
	}

	/**
	 * Entries sit in column order, 0 to 10, each with NAME, LENGTH and, for Oracle or DB2 only,
	 * TYPE.
	 */
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
	/**
	 * Keys are the column names without the irs_ prefix, such as "mdm_item_id", and values are
	 * positions in tableColumns.
	 */
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

	/**
	 * Finds the column's position, then parses its LENGTH entry; for "endpoint_item_id" that is
	 * position 2 and a result of 200.
	 */
	private static int getColumnLength(String multiRowColName) {
		int colIndex = (int) columnNameToIndex.get(multiRowColName);
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		int colLength = Integer.parseInt(tableColumnInfo.get("LENGTH"));
		return colLength;
	}

	/**
	 * Both counters start at this value, so they are equal before the first call and getSequence
	 * goes to the database first.
	 */
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	/**
	 * The last id of the current cached batch; getSequence hands out ids up to and including it
	 * before fetching a new batch.
	 */
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;

	public HashMap getIndexes() {
		return indexes;
	}

	public ArrayList getIndexList() {
		return indexList;
	}

	public String getIndexType(String indexName) {
		// Lookups are case-sensitive and keys are upper case, so "irs_0_pk" finds nothing and
		// yields null.
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String) indexStructure.get("TYPE");
		} else {
			return null;
		}
	}

	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		boolean unique = false;
		// Only the two UNIQUE types count, so the primary key IRS_0_PK gives false while IRS_1_UK
		// gives true; an unknown name gives a null type and so false.
		if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) {
			unique = true;
		}
		return unique;
	}

	public ArrayList getIndexColumns(String indexName) {
		// Returns the upper-case column names stored in the static block, such as
		// ["IRS_STATUS_TIME"] for IRS_1_UK, or null for an unknown index.
		return (ArrayList) getIndexes().get(indexName);
	}

	/**
	 * DDL statements for dropping, creating and aliasing the table and its
	 * indexes.
	 */
	public String getDropSql() {
		if (null != tableInfo) {
			// DROP_STMT and CREATE_STMT are stored only when db_type is oracle or db2, so for any
			// other type this returns null.
			return tableInfo.get("DROP_STMT");
		} else {
			return null;
		}
	}

	public String getCreateSql() {
		if (null != tableInfo) {
			return tableInfo.get("CREATE_STMT");
		} else {
			return null;
		}
	}

	public String getSynonymSql() {
		// The synonym entry is stored for every database type, unlike the drop and create
		// statements.
		if (null != tableInfo) {
			return tableInfo.get("SYNONYM_STMT");
		} else {
			return null;
		}
	}

	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String) indexStructure.get("DROP_STMT");
		} else {
			return null;
		}
	}

	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String) indexStructure.get("CREATE_STMT");
		} else {
			return null;
		}
	}

	/**
	 * Passed to toArray in process, so the returned array takes this array's runtime type; the
	 * casts in execDynQuery, getById and getByMDMItemId depend on it.
	 */
	private Object[] _arrayTypeObj = GenConnIrsIncrRecordStatus.EMPTY_ARRAY;
	/**
	 * One shared, stateless instance is handed to every query as its row processor.
	 */
	private static GenConnIrsIncrRecordStatusTable _inst = new GenConnIrsIncrRecordStatusTable();

	public static IRsProcessor inst() {
		return _inst;
	}

	/**
	 * These are declared above the static block, so they already hold their values when the block
	 * runs; a db_type other than db2 or oracle leaves both false. They compare case-insensitively,
	 * so "DB2" also matches.
	 */
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

	static {
		// Each column's position is taken from this counter by post-increment, so the order in
		// which columns are added fixes their indexes 0 to 10.
		int column = 0;
		HashMap<String, String> info;

		// The map keys are upper case and the SQL inside uses lower case; getIndexType,
		// getIndexDropSql and getIndexCreateSql look up the upper-case names.
		HashMap<String, String> indexStructure = new HashMap<String, String>();
		indexStructure.put("TYPE", "PRIMARY_KEY");
		indexStructure.put("DROP_STMT", "alter table tconn_irs_incr_record_status drop \n" +
				"     constraint irs_0_pk;");
		indexStructure.put("CREATE_STMT",
				"alter table tconn_irs_incr_record_status add \n" + "     constraint irs_0_pk\n"
						+ "         primary key (irs_id);");
		indexInfo.put("IRS_0_PK", indexStructure);

		indexStructure = new HashMap<String, String>();
		// This constraint makes irs_status_time unique, so two rows stored with the same status
		// time fail on insert.
		indexStructure.put("TYPE", "UNIQUE_KEY");
		indexStructure.put("DROP_STMT", "alter table tconn_irs_incr_record_status drop \n" +
				"     constraint irs_1_uk;");
		indexStructure.put("CREATE_STMT",
				"alter table tconn_irs_incr_record_status add \n" + "     constraint irs_1_uk\n"
						+ "         unique (irs_status_time);");
		indexInfo.put("IRS_1_UK", indexStructure);

		info = new HashMap<String, String>();
		info.put("NAME", "irs_id");
		// Add the Type
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}

		// Numeric lengths are kept as "precision,scale" strings, matching the number(9,0) columns
		// in the Oracle create statement.
		info.put("LENGTH", "9,0");
		// Add the column to the table definition
		tableColumns.add(info);
		// Add the column position
		columnNameToIndex.put("id", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "irs_mdm_item_id");
		// Add the Type
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}

		info.put("LENGTH", "9,0");
		// Add the column to the table definition
		tableColumns.add(info);
		// Add the column position
		columnNameToIndex.put("mdm_item_id", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "irs_endpoint_item_id");
		// Add the Type
		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}

		info.put("LENGTH", "200");
		// Add the column to the table definition
		tableColumns.add(info);
		// Add the column position
		columnNameToIndex.put("endpoint_item_id", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "irs_status_time");
		// Add the Type
		if (IS_ORACLE) {
			info.put("TYPE", "date");
		} else if (IS_DB2) {
			info.put("TYPE", "timestamp");
		}

		// Date columns carry an empty length because neither date nor timestamp takes a size in
		// the create statements.
		info.put("LENGTH", "");
		// Add the column to the table definition
		tableColumns.add(info);
		// Add the column position
		columnNameToIndex.put("status_time", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "irs_request_body");
		// Add the Type
		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}

		info.put("LENGTH", "4000");
		// Add the column to the table definition
		tableColumns.add(info);
		// Add the column position
		columnNameToIndex.put("request_body", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "irs_endpoint_name");
		// Add the Type
		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}

		info.put("LENGTH", "200");
		// Add the column to the table definition
		tableColumns.add(info);
		// Add the column position
		columnNameToIndex.put("endpoint_name", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "irs_endpoint_response_code");
		// Add the Type
		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}

		info.put("LENGTH", "1000");
		// Add the column to the table definition
		tableColumns.add(info);
		// Add the column position
		columnNameToIndex.put("endpoint_response_code", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "irs_status");
		// Add the Type
		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}

		info.put("LENGTH", "1000");
		// Add the column to the table definition
		tableColumns.add(info);
		// Add the column position
		columnNameToIndex.put("status", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "irs_detail_status_response");
		// Add the Type
		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}

		info.put("LENGTH", "4000");
		// Add the column to the table definition
		tableColumns.add(info);
		// Add the column position
		columnNameToIndex.put("detail_status_response", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "irs_company_id");
		// Add the Type
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}

		info.put("LENGTH", "9,0");
		// Add the column to the table definition
		tableColumns.add(info);
		// Add the column position
		columnNameToIndex.put("company_id", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "irs_container_id");
		// Add the Type
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}

		info.put("LENGTH", "9,0");
		// Add the column to the table definition
		tableColumns.add(info);
		// Add the column position
		columnNameToIndex.put("container_id", column++);

		// Both variants declare the same columns and constraints and differ only in type names and
		// cascade constraints; the trailing {0} token is not filled in by this class.
		if (IS_ORACLE) {
			tableInfo.put("DROP_STMT", "\n" +
					" drop table tconn_irs_incr_record_status cascade constraints;");
			tableInfo.put("CREATE_STMT", "\n" + " create table tconn_irs_incr_record_status\n" + " ( \n"
					+ "     irs_id                        number(9,0) not null,\n"
					+ "     irs_mdm_item_id               number(9,0),\n"
					+ "     irs_endpoint_item_id          varchar2(200),\n"
					+ "     irs_status_time               date not null,\n"
					+ "     irs_request_body              varchar2(4000),\n"
					+ "     irs_endpoint_name             varchar2(200),\n"
					+ "     irs_endpoint_response_code    varchar2(1000),\n"
					+ "     irs_status                    varchar2(1000),\n"
					+ "     irs_detail_status_response    varchar2(4000),\n"
					+ "     irs_company_id                number(9,0),\n"
					+ "     irs_container_id              number(9,0),\n"
					+ "     constraint irs_0_pk\n" + "         primary key (irs_id),\n"
					+ "     constraint irs_1_uk\n" + "         unique (irs_status_time)\n"
					+ " ) {0} ;\n \n ");
		} else if (IS_DB2) {
			tableInfo.put("DROP_STMT", "\n" +
					" drop table tconn_irs_incr_record_status;");
			tableInfo.put("CREATE_STMT", "\n" + " create table tconn_irs_incr_record_status\n" + " ( \n"
					+ "     irs_id                        integer not null,\n"
					+ "     irs_mdm_item_id               integer,\n"
					+ "     irs_endpoint_item_id          varchar(200),\n"
					+ "     irs_status_time               timestamp not null,\n"
					+ "     irs_request_body              varchar(4000),\n"
					+ "     irs_endpoint_name             varchar(200),\n"
					+ "     irs_endpoint_response_code    varchar(1000),\n"
					+ "     irs_status                    varchar(1000),\n"
					+ "     irs_detail_status_response    varchar(4000),\n"
					+ "     irs_company_id                integer,\n"
					+ "     irs_container_id              integer,\n"
					+ "     constraint irs_0_pk\n" + "         primary key (irs_id),\n"
					+ "     constraint irs_1_uk\n" + "         unique (irs_status_time)\n"
					+ " ) {0} ;\n \n ");
		}
		// Stored outside the database-type branch, so getSynonymSql works even when the drop and
		// create statements are absent.
		tableInfo.put("SYNONYM_STMT", "\n" + " drop synonym irs;\n"
				+ " create synonym irs for tconn_irs_incr_record_status;\n \n ");
		ArrayList<String> indexColumns = new ArrayList<String>();

		// Column names here are upper case, unlike the lower-case names in the DDL strings.
		indexColumns.add("IRS_ID");

		indexes.put("IRS_0_PK", indexColumns);
		indexList.add("IRS_0_PK");
		indexColumns = new ArrayList<String>();

		indexColumns.add("IRS_STATUS_TIME");

		indexes.put("IRS_1_UK", indexColumns);
		indexList.add("IRS_1_UK");
	}

	/**
	 * DEFAULT values to be set in case the retrieved values are null from the
	 * database.
	 */

	public static int ID_DEFAULT_VALUE = -1;
	/**
	 * These are public and not final, so changing one alters what processRecord puts in every row
	 * read after that. They stand in for SQL NULLs: -1 for numbers, "" for text, null for the
	 * date.
	 */
	public static int MDM_ITEM_ID_DEFAULT_VALUE = -1;
	public static String ENDPOINT_ITEM_ID_DEFAULT_VALUE = "";
	public static Date STATUS_TIME_DEFAULT_VALUE = null;
	public static String REQUEST_BODY_DEFAULT_VALUE = "";
	public static String ENDPOINT_NAME_DEFAULT_VALUE = "";
	public static String ENDPOINT_RESPONSE_CODE_DEFAULT_VALUE = "";
	public static String STATUS_DEFAULT_VALUE = "";
	public static String DETAIL_STATUS_RESPONSE_DEFAULT_VALUE = "";
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int CONTAINER_ID_DEFAULT_VALUE = -1;

	/**
	 * This method takes results of a database query and builds one object per
	 * row, returning an array of objects of the row type.
	 * 
	 * @param rs
	 *            - ResultSet of the executed query
	 * @return Object[] - Actually returns GenConnIrsIncrRecordStatus[] as
	 *         specified in _arrayTypeObj
	 * @throws AustinException
	 * @throws SQLException
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList<GenConnIrsIncrRecordStatus> results = new ArrayList<GenConnIrsIncrRecordStatus>();
		GenConnIrsIncrRecordStatus tempObj;
		// Counts rows read, including any that processRecord returns as null.
		int i = 0;
		// The begin and end iteration calls bracket the whole read; an SQLException from rs.next()
		// skips the end call.
		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.beginIteration("RsProcessor::ReadingResultSet");

		while (rs.next()) {
			i++;
			tempObj = processRecord(rs);

			// Null rows are dropped, so the result can be shorter than the number of rows read.
			if (tempObj != null) {
				results.add(tempObj);
			}
		}

		// An empty result set still returns a typed, zero-length array rather than null.
		Object[] res = results.toArray(_arrayTypeObj);

		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.endIteration("RsProcessor::ReadingResultSet");
		return res;
	}

	/**
	 * Reads columns by position 1 to 11, so any query using this processor must select them in the
	 * order of the create statement. getInt returns 0 for SQL NULL, so a 0 is checked with
	 * wasNull: a real 0 stays 0, a NULL becomes the -1 default. The status time is read as a
	 * string and converted by the thread's date context.
	 */
	public static GenConnIrsIncrRecordStatus processRecord(ResultSet rs) throws AustinException,
			SQLException {

		int intValue;
		String stringValue;
		String dateString;
		GenConnIrsIncrRecordStatus rowValue = new GenConnIrsIncrRecordStatus(
				(intValue = rs.getInt(1)) == 0 ? (rs.wasNull() ? ID_DEFAULT_VALUE : intValue) : intValue,
				(intValue = rs.getInt(2)) == 0 ? (rs.wasNull() ? MDM_ITEM_ID_DEFAULT_VALUE
						: intValue) : intValue,
				((stringValue = rs.getString(3)) == null ? ENDPOINT_ITEM_ID_DEFAULT_VALUE
						: stringValue),
				((dateString = rs.getString(4)) == null ? STATUS_TIME_DEFAULT_VALUE
						: ThreadResource.getResourceForCurrentThread().getDateContext()
								.dateFromDB(dateString + "")),
				((stringValue = rs.getString(5)) == null ? REQUEST_BODY_DEFAULT_VALUE
						: stringValue),
				((stringValue = rs.getString(6)) == null ? ENDPOINT_NAME_DEFAULT_VALUE : stringValue),
				((stringValue = rs.getString(7)) == null ? ENDPOINT_RESPONSE_CODE_DEFAULT_VALUE
						: stringValue),
				((stringValue = rs.getString(8)) == null ? STATUS_DEFAULT_VALUE : stringValue),
				((stringValue = rs.getString(9)) == null ? DETAIL_STATUS_RESPONSE_DEFAULT_VALUE
						: stringValue),
				(intValue = rs.getInt(10)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intValue)
						: intValue,
				(intValue = rs.getInt(11)) == 0 ? (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE
						: intValue)
						: intValue);
		return rowValue;
	}

	/**
	 * The query text runs as given, with no parameters, and must select all eleven columns in
	 * table order for processRecord to map them.
	 */
	public static GenConnIrsIncrRecordStatus[] execDynQuery(IDBContext dbCtx, String query)
			throws AustinException {
		return (GenConnIrsIncrRecordStatus[]) dbCtx.newQuery(query).execute(inst());
	}

	/**
	 * Ignores the id already on argVal and takes a new one from getSequence, even if the insert
	 * later fails. Ints and strings go in separate arrays, in the order id, mdmItemId, companyId,
	 * containerId and then the seven text fields. The status time is formatted by the thread's
	 * date context.
	 */
	public static int insert(IDBContext dbCtx, GenConnIrsIncrRecordStatus argVal) throws AustinException {
		GenConnIrsIncrRecordStatus value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenConnIrsIncrRecordStatus" })
				.toString();
		int[] aiParams = new int[] { getSequence(dbCtx), value.getMdmItemId(), value.getCompanyId(),
				value.getContainerId() };

		String[] asParams = new String[] { value.getEndpointItemId(),
				ThreadResource
						.getResourceForCurrentThread()
						.getDateContext()
						.formatJava4DBDateTime(value.getStatusTime()),
				value.getRequestBody(), value.getEndpointName(), value.getEndpointResponseCode(),
				value.getStatus(), value.getDetailStatusResponse() };

		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CONN_IRS_INCR_RECORD_STATUS_INSERT, aiParams,
				asParams, aoParams, error);
		// An update that touches no rows counts as failure and raises the localized insert error.
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}

	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
		HashMap<String, Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenConnIrsIncrRecordStatus" })
				.toString();
		// Writes the new id into the caller's map, so after the call the caller can read the
		// assigned id from "id".
		value.put("id", new Integer(getSequence(dbCtx)));
		// A missing numeric key becomes -1, matching the read-side defaults. A present value must
		// be an Integer or the cast throws ClassCastException.
		int[] aiParams = new int[] { value.get("id") == null ? -1 : ((Integer) value.get("id")), value.get("mdmItemId") == null ? -1 : ((Integer) value.get("mdmItemId")), value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")), value.get("containerId") == null ? -1 : ((Integer) value.get("containerId")) };

		// Missing text keys are passed as null, and "statusTime" must hold a Date.
		String[] asParams = new String[] { (String) value.get("endpointItemId"),
				ThreadResource
						.getResourceForCurrentThread()
						.getDateContext()
						.formatJava4DBDateTime((Date) value.get("statusTime")),
				(String) value.get("requestBody"), (String) value.get("endpointName"),
				(String) value.get("endpointResponseCode"), (String) value.get("status"),
				(String) value.get("detailStatusResponse") };

		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CONN_IRS_INCR_RECORD_STATUS_INSERT, aiParams,
				asParams, aoParams, error);
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}

	/**
	 * Unlike insert, this keeps the caller's id and draws nothing from the sequence; it runs the
	 * separate INSERTALL statement.
	 */
	public static int insertAll(IDBContext dbCtx, GenConnIrsIncrRecordStatus argVal) throws AustinException {
		String error = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
				new Object[] { "GenConnIrsIncrRecordStatus" }).toString();
		GenConnIrsIncrRecordStatus value = argVal;
		int[] aiParams = new int[] { value.getId(), value.getMdmItemId(), value.getCompanyId(),
				value.getContainerId() };

		String[] asParams = new String[] { value.getEndpointItemId(),
				ThreadResource
						.getResourceForCurrentThread()
						.getDateContext()
						.formatJava4DBDateTime(value.getStatusTime()),
				value.getRequestBody(), value.getEndpointName(), value.getEndpointResponseCode(),
				value.getStatus(), value.getDetailStatusResponse() };

		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CONN_IRS_INCR_RECORD_STATUS_INSERTALL, aiParams,
				asParams, aoParams, error);
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}

	/**
	 * Synchronized, so concurrent callers in this JVM never get the same id from one batch. When
	 * the counters are equal the batch is used up and a new one is fetched; otherwise it returns
	 * the next id. For example, with current 101 and last 120, successive calls return 102 through
	 * 120, and the call after 120 fetches from the database.
	 */
	public static synchronized int getSequence(IDBContext dbCtx) {
		if (m_currentValue == m_lastAllocatedValue) {
			return getNextBatchFromDB(dbCtx);
		}

		m_currentValue++;
		return m_currentValue;
	}

	/**
	 * The sequence query must return exactly one int, read as the last id already handed out. With
	 * 100 returned and a batch size of 20, the current value becomes 101 and the last allocated
	 * value becomes 101 + 19 × 1 = 120, and 101 is returned. A batch size of 1 makes both equal,
	 * so every call queries the database.
	 */
	private static int getNextBatchFromDB(IDBContext dbCtx) {
		String error = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		int[] res;
		try {
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CONN_IRS_INCR_RECORD_STATUS_GETSEQUENCE, null,
					null);
			q.setErrMsg(error);
			res = (int[]) q.execute(Int1DProcessor.inst());
			if (res.length != 1) {
				throw new AustinException(error);
			}

			int previousLastAllocatedValue = res[0];
			m_currentValue = previousLastAllocatedValue + 1;
			m_lastAllocatedValue = m_currentValue
					+ ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);

			return m_currentValue;

		} catch (Exception ae) {
			throw new AustinException("Error!!! Could not get the next sequence value. "
					+ ae.getMessage(), ae);
		}
	}

	/**
	 * Like the map form of insert, a missing id here becomes -1 and is not taken from the
	 * sequence, so the caller supplies the id.
	 */
	public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException {
		String error = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
				new Object[] { "Core Attributes " }).toString();

		Map<String, Object> value = argVal;

		int[] aiParams = new int[] { value.get("id") == null ? -1 : ((Integer) value.get("id")), value.get("mdmItemId") == null ? -1 : ((Integer) value.get("mdmItemId")), value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")), value.get("containerId") == null ? -1 : ((Integer) value.get("containerId")) };

		String[] asParams = new String[] { (String) value.get("endpointItemId"),
				ThreadResource
						.getResourceForCurrentThread()
						.getDateContext()
						.formatJava4DBDateTime((Date) value.get("statusTime")),
				(String) value.get("requestBody"), (String) value.get("endpointName"),
				(String) value.get("endpointResponseCode"), (String) value.get("status"),
				(String) value.get("detailStatusResponse") };

		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CONN_IRS_INCR_RECORD_STATUS_INSERTALL, aiParams,
				asParams, aoParams, error);
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}

	/**
	 * Zero rows returns null and more than one row throws; only exactly one row comes back as an
	 * object.
	 */
	public static GenConnIrsIncrRecordStatus getById(IDBContext dbCtx, int id) throws AustinException {
		int[] aiParams = new int[] { id };
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getById' on 'GenConnIrsIncrRecordStatus'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CONN_IRS_INCR_RECORD_STATUS_GETBYID, aiParams,
				asParams, aoParams);
		q.setErrMsg(error);
		GenConnIrsIncrRecordStatus[] res = (GenConnIrsIncrRecordStatus[]) q.execute(inst());
		if (res.length > 1) {
			throw new AustinException(
					"Too many values returned by GenConnIrsIncrRecordStatus.getById(...).");
		} else {
			if (res.length == 1) {
				return res[0];
			}
		}
		return null;
	}

	/**
	 * The table has no unique constraint on irs_mdm_item_id, so a second row for the same item
	 * makes this throw rather than pick one. No row returns null.
	 */
	public static GenConnIrsIncrRecordStatus getByMDMItemId(IDBContext dbCtx, int mdmItemId) throws AustinException {
		int[] aiParams = new int[] { mdmItemId };
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getByMDMItemId' on 'GenConnIrsIncrRecordStatus'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CONN_IRS_INCR_RECORD_STATUS_GETBYMDMITEMID, aiParams,
				asParams, aoParams);
		q.setErrMsg(error);
		GenConnIrsIncrRecordStatus[] res = (GenConnIrsIncrRecordStatus[]) q.execute(inst());
		if (res.length > 1) {
			throw new AustinException(
					"Too many values returned by GenConnIrsIncrRecordStatus.getByMDMItemId(...).");
		} else {
			if (res.length == 1) {
				return res[0];
			}
		}
		return null;
	}

	/**
	 * Returns the number of rows deleted; unlike the inserts, zero is not treated as an error.
	 */
	public static int delById(IDBContext dbCtx, int id) throws AustinException {
		int[] aiParams = new int[] { id };
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delById' on 'GenConnIrsIncrRecordStatus'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CONN_IRS_INCR_RECORD_STATUS_DELBYID, aiParams,
				asParams, aoParams, error);
		return resUpd;
	}

}

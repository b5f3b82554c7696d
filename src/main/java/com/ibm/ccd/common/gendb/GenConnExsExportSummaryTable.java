/*
 * Describes the database table tconn_exs_export_summary and reads and writes its rows as
 * GenConnExsExportSummary objects or as name-to-value maps. A static initializer builds the
 * table's metadata once per class load: column descriptions, index lists, and drop, create and
 * synonym SQL for Oracle or DB2, chosen by the "db_type" setting. The metadata accessors only read
 * these shared static maps. Reads go through process and processRecord, which turn each result row
 * into an object. Inserts take new run ids from a batch of sequence values cached in static
 * fields, which the synchronized getSequence guards.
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
import com.ibm.ccd.common.util.Utils;

import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class GenConnExsExportSummaryTable implements IRsProcessor, IGenDBTable
{
	public static Logger logger = Logger.getLogger(GenConnExsExportSummaryTable.class.getName());

	/**** Meta Data ****/
	public static HashMap<String, ArrayList<String>> indexes; // Key: Index name ,  Value : ArrayList[String <column name>]
	/**
	 * Index names in the order they were added, EXS_0_PK then EXS_1_UK; the same upper-case names
	 * key both indexes and indexInfo.
	 */
	public static ArrayList<String> indexList;
	/**
	 * One map per column, in table column order; the position of each map is the value stored for
	 * its short name in columnNameToIndex.
	 */
	public static ArrayList<HashMap<String, String>> tableColumns; // colsMetadata[index] : HashMap  
	/**
	 * Keys are the column names without the "exs_" prefix, for example "run_id" maps to 0 and
	 * "modified_date" maps to 14.
	 */
	public static HashMap<String, Integer> columnNameToIndex; // ColName : Integer 
	/**
	 * Holds "DROP_STMT", "CREATE_STMT" and "SYNONYM_STMT"; the first two are filled only when
	 * db_type is Oracle or DB2.
	 */
	public static HashMap<String, String> tableInfo;
	/**
	 * Keyed by upper-case index name; each value maps "TYPE", "DROP_STMT" and "CREATE_STMT" to
	 * strings.
	 */
	public static HashMap<String, HashMap<String, String>> indexInfo; 

	/**
	 * Both sequence counters start at this value, so they are equal and the first getSequence call
	 * goes to the database.
	 */
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	/**
	 * Holds the run id most recently handed out from the cached batch; it is read and written only
	 * inside the synchronized getSequence call chain.
	 */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE; // last value handed out, so we don't need to go to the database for each one
	/**
	 * Holds the highest value of the current cached batch; when m_currentValue reaches it, the
	 * next call fetches a new batch.
	 */
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE; // to keep track of the last number allocated
	static final int SEQUENCE_INCREMENT = 1; // allocation sequence - distance between allocated values.

	public String 
	getTableName()
	{
		return "tconn_exs_export_summary";
	}

	/**
	 *  colsMetadata[index] : HashMap
	 *     "NAME"  => Column name, for example "activity_id"
	 *     "TYPE"  => Column type, for example "number"
	 *     "LENGTH"  => Column length, for example "10,0" or "" if not applicable 
	 * 
	 */	 
	public ArrayList 
	getColumns()
	{
		// Returns the shared static list itself, so any change a caller makes to it is seen by
		// every user of this class.
		return tableColumns;
	}

	/**
	 * Finds the column's list position by its short name, then parses that column's LENGTH as an
	 * int. Only a plain number works: "endpoint_name" and "status" give 200. A "9,0" or empty
	 * LENGTH makes Integer.parseInt throw NumberFormatException, and an unknown name throws
	 * NullPointerException when the missing Integer is unboxed.
	 */
	private static int
	getColumnLength(String multiRowColName)
	{
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap tableColumnInfo = (HashMap)tableColumns.get(colIndex);
		return Integer.parseInt(((String)tableColumnInfo.get("LENGTH")));
	}

	/** Key: Index name ,  Value : ArrayList[IndexColumnName] */	
	public HashMap 	getIndexes()	{ return indexes; }

	/** List of all indexes */
	public ArrayList getIndexList()	{ return indexList; }
	
	/** <b>Requires: </b> the name of an index */
	public String getIndexType(String indexName)
	{
		// An index name not in indexInfo yields null rather than an exception; the lookup is
		// case-sensitive and the keys are upper case.
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);

		if (null != indexStructure)	{ 
			return (String)indexStructure.get("TYPE");
		} else {
			return null;
		}
	}
	

	/** Retrieves if the indexId is a unique index */
	public boolean isIndexUnique(String indexName)
	{
		String type = getIndexType(indexName);
		
		// Only the two unique types count. EXS_1_UK (UNIQUE_KEY) gives true, while EXS_0_PK
		// (PRIMARY_KEY) and unknown names (null type) give false.
		return ("UNIQUE_INDEX".equals(type)
			||	"UNIQUE_KEY".equals(type));
	}

	/**
	 * Return column names for index
	 */
	public ArrayList getIndexColumns(String indexName)
	{
	    // Returns the upper-case column names in constraint order, or null for an unknown index
	    // name.
	    return (ArrayList)getIndexes().get(indexName);
	}
	
	public String	getDropSql()
	{
		// tableInfo is always created by the static initializer, but for a db_type other than
		// Oracle or DB2 the key is never set, so the result is null.
		if (null != tableInfo) {
			return tableInfo.get("DROP_STMT");
		} else { return null; }
	}

	public String 
	getCreateSql()
	{
		if (null != tableInfo) {
			// The returned text still contains the "{0}" placeholder after the closing
			// parenthesis, which the caller must replace before running it.
			return tableInfo.get("CREATE_STMT");
		} else { return null; }
	}

	public String
	getSynonymSql()
	{
		// Set for every db_type; it drops the synonym exs and then recreates it for this table.
		if (null != tableInfo) {
			return tableInfo.get("SYNONYM_STMT");
		} else { return null; }
	}

	public String 
	getIndexDropSql(String indexName)
	{
		// Returns null when the index name is unknown.
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);

		if (null != indexStructure)	{ 
			return (String)indexStructure.get("DROP_STMT");
		} else {
			return null;
		}		
	}

	public String 
	getIndexCreateSql(String indexName)
	{
		// Returns null when the index name is unknown.
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);

		if (null != indexStructure)	{
			return (String)indexStructure.get("CREATE_STMT");
		} else {
			return null;
		}
	}

	/**** Data ****/
	private Object[] _arrayTypeObj = GenConnExsExportSummary.EMPTY_ARRAY;
	/**
	 * The single shared processor that inst hands to query execution; it keeps no per-query state,
	 * so one instance serves all calls.
	 */
	private static GenConnExsExportSummaryTable _inst = new GenConnExsExportSummaryTable();	 

	/**
	 * Pass this to IQuery.execute so that result rows come back as a GenConnExsExportSummary
	 * array.
	 */
	public static IRsProcessor inst()	{		return _inst;	}

	/**
	 * Read once when the class loads. These two flags are declared before the static block, so
	 * they are set before it runs, and both are false for any other db_type.
	 */
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

	/**
	 * Values put in place of SQL NULL by processRecord: -1 for int columns, "" for string columns
	 * and null for dates and the blob.
	 */
	public static int RUN_ID_DEFAULT_VALUE = -1;
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int CONTAINER_ID_DEFAULT_VALUE = -1;
	public static String ENDPOINT_NAME_DEFAULT_VALUE = "";
	public static Date TIME_STARTED_DEFAULT_VALUE = null;
	public static Date TIME_COMPLETED_DEFAULT_VALUE = null;
	public static int TOTAL_BATCHES_DEFAULT_VALUE = -1;
	public static int TOTAL_NUMBER_OF_ITEMS_DEFAULT_VALUE = -1;
	public static int TOTAL_ITEMS_SENT_DEFAULT_VALUE = -1;
	public static int TOTAL_ITEMS_SUCCEEDED_DEFAULT_VALUE = -1;
	public static int TOTAL_ITEMS_ERRORED_DEFAULT_VALUE = -1;
	public static int TOTAL_ITEMS_UNPROCESSED_DEFAULT_VALUE = -1;
	public static String STATUS_DEFAULT_VALUE = "";
	public static byte[] BLOB_DEFAULT_VALUE = null;
	public static Date MODIFIED_DATE_DEFAULT_VALUE = null;

	/**
	 * Runs once per class load and fills every metadata map. It must finish before any accessor
	 * above returns useful data.
	 */
	static
	{
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		columnNameToIndex = new HashMap();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
			
		int column = 0;

		// The primary key on exs_run_id; its drop and create statements are stored for separate
		// use.
		HashMap indexStructure = new HashMap();
		
		indexStructure.put("TYPE", "PRIMARY_KEY");
		indexStructure.put("DROP_STMT", 
		"alter table tconn_exs_export_summary drop \n" +
		"     constraint exs_0_pk;"
		);
		
		indexStructure.put("CREATE_STMT", 
		"alter table tconn_exs_export_summary add \n" +
		"     constraint exs_0_pk\n" +
		"         primary key (exs_run_id);"
		);
		
		// Stored under the upper-case name, while the SQL text uses the lower-case constraint
		// name.
		indexInfo.put("EXS_0_PK", indexStructure);

		indexStructure = new HashMap();
		
		indexStructure.put("TYPE", "UNIQUE_KEY");
		indexStructure.put("DROP_STMT", 
		"alter table tconn_exs_export_summary drop \n" +
		"     constraint exs_1_uk;"
		);
		
		indexStructure.put("CREATE_STMT", 
		"alter table tconn_exs_export_summary add \n" +
		"     constraint exs_1_uk\n" +
		"         unique (exs_container_id, exs_endpoint_name, exs_time_started, exs_total_batches, exs_status, exs_modified_date);"
		);
		
		indexInfo.put("EXS_1_UK", indexStructure);

		// Each column gets a NAME, a TYPE that depends on the database, and a LENGTH. The counter
		// then maps its short name to the position it was just added at, so the add order and the
		// counter must stay in step.
		HashMap info;
		info = new HashMap();
		info.put("NAME", "exs_run_id");
		if (IS_ORACLE) { 
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		// For example run_id is added first and maps to 0; the post-increment leaves column at 1
		// for company_id.
		columnNameToIndex.put("run_id", (column++));

		info = new HashMap();
		info.put("NAME", "exs_company_id");
		if (IS_ORACLE) { 
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		columnNameToIndex.put("company_id", (column++));

		info = new HashMap();
		info.put("NAME", "exs_container_id");
		if (IS_ORACLE) { 
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		columnNameToIndex.put("container_id", (column++));

		info = new HashMap();
		info.put("NAME", "exs_endpoint_name");
		if (IS_ORACLE) { 
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "200");
		tableColumns.add(info);
		columnNameToIndex.put("endpoint_name", (column++));

		info = new HashMap();
		info.put("NAME", "exs_time_started");
		if (IS_ORACLE) { 
			info.put("TYPE", "date");
		} else if (IS_DB2) {
			info.put("TYPE", "timestamp");
		}
		// Date columns have an empty LENGTH because no length applies to them.
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("time_started", (column++));

		info = new HashMap();
		info.put("NAME", "exs_time_completed");
		if (IS_ORACLE) { 
			info.put("TYPE", "date");
		} else if (IS_DB2) {
			info.put("TYPE", "timestamp");
		}
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("time_completed", (column++));

		info = new HashMap();
		info.put("NAME", "exs_total_batches");
		if (IS_ORACLE) { 
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		columnNameToIndex.put("total_batches", (column++));

		info = new HashMap();
		info.put("NAME", "exs_total_number_of_items");
		if (IS_ORACLE) { 
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		columnNameToIndex.put("total_number_of_items", (column++));

		info = new HashMap();
		info.put("NAME", "exs_total_items_sent");
		if (IS_ORACLE) { 
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		columnNameToIndex.put("total_items_sent", (column++));

		info = new HashMap();
		info.put("NAME", "exs_total_items_succeeded");
		if (IS_ORACLE) { 
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		columnNameToIndex.put("total_items_succeeded", (column++));

		info = new HashMap();
		info.put("NAME", "exs_total_items_errored");
		if (IS_ORACLE) { 
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		columnNameToIndex.put("total_items_errored", (column++));

		info = new HashMap();
		info.put("NAME", "exs_total_items_unprocessed");
		if (IS_ORACLE) { 
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		columnNameToIndex.put("total_items_unprocessed", (column++));

		info = new HashMap();
		info.put("NAME", "exs_status");
		if (IS_ORACLE) { 
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "200");
		tableColumns.add(info);
		columnNameToIndex.put("status", (column++));

		info = new HashMap();
		info.put("NAME", "exs_blob");
		if (IS_ORACLE) { 
			info.put("TYPE", "blob");
		} else if (IS_DB2) {
			// DB2 needs an explicit size for the blob type, so this one is declared as 1G.
			info.put("TYPE", "blob (1G)");
		}
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("blob", (column++));

		info = new HashMap();
		info.put("NAME", "exs_modified_date");
		if (IS_ORACLE) { 
			info.put("TYPE", "date");
		} else if (IS_DB2) {
			info.put("TYPE", "timestamp");
		}
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("modified_date", (column++));



		// The full table DDL is picked by database type. Both versions declare the primary and
		// unique constraints inline, so running the index create statements as well would try to
		// add them a second time.
		if (IS_ORACLE) {
		tableInfo.put("DROP_STMT", 
		"\n" +
		" drop table tconn_exs_export_summary cascade constraints;"
		);
		tableInfo.put("CREATE_STMT",
		"\n" +
		" create table tconn_exs_export_summary\n" +
		" ( \n" +
		"     exs_run_id                    number(9,0) not null,\n" +
		"     exs_company_id                number(9,0),\n" +
		"     exs_container_id              number(9,0) not null,\n" +
		"     exs_endpoint_name             varchar2(200) not null,\n" +
		"     exs_time_started              date not null,\n" +
		"     exs_time_completed            date,\n" +
		"     exs_total_batches             number(9,0) not null,\n" +
		"     exs_total_number_of_items     number(9,0),\n" +
		"     exs_total_items_sent          number(9,0),\n" +
		"     exs_total_items_succeeded     number(9,0),\n" +
		"     exs_total_items_errored       number(9,0),\n" +
		"     exs_total_items_unprocessed   number(9,0),\n" +
		"     exs_status                    varchar2(200) not null,\n" +
		"     exs_blob                      blob,\n" +
		"     exs_modified_date             date not null,\n" +
		"     constraint exs_0_pk\n" +
		"         primary key (exs_run_id),\n" +
		"     constraint exs_1_uk\n" +
		"         unique (exs_container_id, exs_endpoint_name, exs_time_started, exs_total_batches, exs_status, exs_modified_date)\n" +
		" ) {0} ;\n" +
		" \n "
		);
		
		} else if (IS_DB2) {
		tableInfo.put("DROP_STMT", 
		"\n" +
		" drop table tconn_exs_export_summary;"
		);
		tableInfo.put("CREATE_STMT",
		"\n" +
		" create table tconn_exs_export_summary\n" +
		" ( \n" +
		"     exs_run_id                    integer not null,\n" +
		"     exs_company_id                integer,\n" +
		"     exs_container_id              integer not null,\n" +
		"     exs_endpoint_name             varchar(200) not null,\n" +
		"     exs_time_started              timestamp not null,\n" +
		"     exs_time_completed            timestamp,\n" +
		"     exs_total_batches             integer not null,\n" +
		"     exs_total_number_of_items     integer,\n" +
		"     exs_total_items_sent          integer,\n" +
		"     exs_total_items_succeeded     integer,\n" +
		"     exs_total_items_errored       integer,\n" +
		"     exs_total_items_unprocessed   integer,\n" +
		"     exs_status                    varchar(200) not null,\n" +
		"     exs_blob                      blob (1G),\n" +
		"     exs_modified_date             timestamp not null,\n" +
		"     constraint exs_0_pk\n" +
		"         primary key (exs_run_id),\n" +
		"     constraint exs_1_uk\n" +
		"         unique (exs_container_id, exs_endpoint_name, exs_time_started, exs_total_batches, exs_status, exs_modified_date)\n" +
		" ) {0} ;\n" +
		" \n "
		);
		
		}
		// Added regardless of database type, unlike the drop and create statements above.
		tableInfo.put("SYNONYM_STMT",
		"\n" +
		" drop synonym exs;\n " +
		"create synonym exs for tconn_exs_export_summary;\n" +
		" \n "
		);
		
		// Index column lists are upper case and follow the same column order as the constraint
		// SQL.
		ArrayList indexColumns;
		indexColumns = new ArrayList();
		indexColumns.add("EXS_RUN_ID");
		indexes.put("EXS_0_PK", indexColumns);
		indexList.add("EXS_0_PK");
		
		indexColumns = new ArrayList();
		indexColumns.add("EXS_CONTAINER_ID");
		indexColumns.add("EXS_ENDPOINT_NAME");
		indexColumns.add("EXS_TIME_STARTED");
		indexColumns.add("EXS_TOTAL_BATCHES");
		indexColumns.add("EXS_STATUS");
		indexColumns.add("EXS_MODIFIED_DATE");
		indexes.put("EXS_1_UK", indexColumns);
		indexList.add("EXS_1_UK");
		
		// Assigns the same defaults the field declarations already set.
		RUN_ID_DEFAULT_VALUE = -1;
		COMPANY_ID_DEFAULT_VALUE = -1;
		CONTAINER_ID_DEFAULT_VALUE = -1;
		ENDPOINT_NAME_DEFAULT_VALUE = "";
		TIME_STARTED_DEFAULT_VALUE = null;
		TIME_COMPLETED_DEFAULT_VALUE = null;
		TOTAL_BATCHES_DEFAULT_VALUE = -1;
		TOTAL_NUMBER_OF_ITEMS_DEFAULT_VALUE = -1;
		TOTAL_ITEMS_SENT_DEFAULT_VALUE = -1;
		TOTAL_ITEMS_SUCCEEDED_DEFAULT_VALUE = -1;
		TOTAL_ITEMS_ERRORED_DEFAULT_VALUE = -1;
		TOTAL_ITEMS_UNPROCESSED_DEFAULT_VALUE = -1;
		STATUS_DEFAULT_VALUE = "";
		BLOB_DEFAULT_VALUE = null;
		MODIFIED_DATE_DEFAULT_VALUE = null;
	}

	public Object process(ResultSet rs) throws AustinException, SQLException
	{		
		ArrayList results = new ArrayList();
		int i = 0;
		// Brackets the result-set loop in the thread's performance log; endIteration is reached
		// only if every row reads without an exception.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			++i;

			// processRecord always builds an object, so every row ends up in the result.
			Object o = processRecord(rs);      	
			if (o != null) { results.add(o); }
		}
      	
		// toArray takes its runtime type from _arrayTypeObj, which lets callers cast the result to
		// GenConnExsExportSummary[]. When there are no rows, the result is an empty array of that
		// type.
		Object res = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    	
		return res;
	}
    	
    
	/**
	 * Reads columns 1 to 15 by position, so the query must select them in table order. getInt
	 * returns 0 for SQL NULL, so wasNull tells a real 0 from NULL: a stored 0 stays 0, while NULL
	 * becomes the column's default of -1. Dates are read as strings and parsed by the thread's
	 * date context. The blob stream is passed through Utils.gunzipInputStream, so it must hold
	 * gzip data.
	 */
	public static GenConnExsExportSummary processRecord(ResultSet rs) throws AustinException, SQLException
	{
		int intVal;
		String stringVal;
		String dateStringVal;
		InputStream blobStream;
		GenConnExsExportSummary rowValue = new GenConnExsExportSummary(
			((intVal = (rs.getInt(1))) == 0 ? (rs.wasNull() ? RUN_ID_DEFAULT_VALUE : intVal) : intVal),	
			((intVal = (rs.getInt(2))) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal),	
			((intVal = (rs.getInt(3))) == 0 ? (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : intVal) : intVal),	
			(((stringVal = rs.getString(4))) == null ? ENDPOINT_NAME_DEFAULT_VALUE : stringVal),	
			(((dateStringVal = rs.getString(5))) == null ? TIME_STARTED_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB((dateStringVal + ""))),
			(((dateStringVal = rs.getString(6))) == null ? TIME_COMPLETED_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB((dateStringVal + ""))),
			((intVal = (rs.getInt(7))) == 0 ? (rs.wasNull() ? TOTAL_BATCHES_DEFAULT_VALUE : intVal) : intVal),	
			((intVal = (rs.getInt(8))) == 0 ? (rs.wasNull() ? TOTAL_NUMBER_OF_ITEMS_DEFAULT_VALUE : intVal) : intVal),	
			((intVal = (rs.getInt(9))) == 0 ? (rs.wasNull() ? TOTAL_ITEMS_SENT_DEFAULT_VALUE : intVal) : intVal),	
			((intVal = (rs.getInt(10))) == 0 ? (rs.wasNull() ? TOTAL_ITEMS_SUCCEEDED_DEFAULT_VALUE : intVal) : intVal),	
			((intVal = (rs.getInt(11))) == 0 ? (rs.wasNull() ? TOTAL_ITEMS_ERRORED_DEFAULT_VALUE : intVal) : intVal),	
			((intVal = (rs.getInt(12))) == 0 ? (rs.wasNull() ? TOTAL_ITEMS_UNPROCESSED_DEFAULT_VALUE : intVal) : intVal),	
			(((stringVal = rs.getString(13))) == null ? STATUS_DEFAULT_VALUE : stringVal),	
			(((blobStream = rs.getBinaryStream(14))) == null ? BLOB_DEFAULT_VALUE : Utils.gunzipInputStream(blobStream)),
			(((dateStringVal = rs.getString(15))) == null ? MODIFIED_DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB((dateStringVal + "")))
		);
		return rowValue;
	}
    
	/**
	 * Executes a dynamic query generated on the client
	 * Equivalent to calling:
	 * (GenConnExsExportSummary[]) dbCtx.newQuery(sql).execute(inst());
	 * 
	 * @throws AustinException if fails to execute the query    	
	 */
	public static GenConnExsExportSummary[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
	{
		// The query text is run as given; the cast works because inst() builds a
		// GenConnExsExportSummary array.
		return (GenConnExsExportSummary[]) dbCtx.newQuery(query).execute(inst());
	}
    
	/**
	 * Inserts a row into tconn_exs_export_summary using
	 * {@link QueryXML#GEN_CONN_EXS_EXPORT_SUMMARY_INSERT}. The run id is taken
	 * from the sequence, not from the given value.
	 * 
	 * @throws AustinException if fails to insert, with the reason of the failure in
	 * the message.
	 * @see GenConnExsExportSummary
	 * @see IQuery
	 */	
	public static int insert(IDBContext dbCtx, GenConnExsExportSummary argVal) throws AustinException
	{
		// Ignores argVal's own run id and takes a new one from getSequence, which may go to the
		// database. The run id is not handed back or set on the object; only the map overload
		// records it.
		GenConnExsExportSummary value = argVal;
		
		// The message is built before the update and used both by executeUpdate and for the
		// zero-row check below.
		String error = (AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenConnExsExportSummary" })).toString();

		// [value, value, value, ...]
		int[] aiParams = new int[] { 
		getSequence(dbCtx),
		value.getCompanyId(), // Company_ID
	value.getContainerId(), // Container ID
	value.getTotalBatches(), // Total Batches
	value.getTotalNumberOfItems(), // Total Number of Items
	value.getTotalItemsSent(), // Total Items Sent
	value.getTotalItemsSucceeded(), // Total Items Succeeded
	value.getTotalItemsErrored(), // Total Items Errored
	value.getTotalItemsUnprocessed()
    
    };
		
		// [value, value, value, ...]
		String[] asParams = new String[] { 
		value.getEndpointName(),
		ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeStarted()),
    
		ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeCompleted()),
    value.getStatus(),
		ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getModifiedDate())
    
    };
		
		// [value, value, value, ...]
		Object[] aoParams = new Object[] { 
     // Blob
		value.getBlobValue(),
	};
		
		int resUpd = 0;
		
		// The three arrays hold 9 ints, 5 strings and 1 object, and their order must match the
		// parameters of the insert query; dates are formatted as database date-time strings first.
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CONN_EXS_EXPORT_SUMMARY_INSERT, aiParams, asParams, aoParams, error);

		// An update that reports 0 affected rows is treated as a failed insert.
		if (resUpd == 0) { throw new AustinException(error); }

		return resUpd;
	}
    
	/**
	 * Inserts a row into tconn_exs_export_summary using
	 * {@link QueryXML#GEN_CONN_EXS_EXPORT_SUMMARY_INSERT}. A new run id is taken
	 * from the sequence and stored in the map under "runId".
	 * 
	 * @throws AustinException if fails to insert, with the reason of the failure in
	 * the message.
	 * @see GenConnExsExportSummary
	 * @see IQuery
	 */	
	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
	{
		// Writes the new run id into the caller's map before reading it back, so the null check
		// for runId never chooses -1 and the caller can read "runId" afterwards. Absent int keys
		// become -1, and a value that is not an Integer throws ClassCastException.
		HashMap<String, Object> value = argVal;
		
		String error = (AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenConnExsExportSummary" })).toString();
		// run id always comes from the sequence, not from the input
		value.put("runId", new Integer(getSequence(dbCtx)));
		// [value, value, value, ...]
		int[] aiParams = new int[] { 
		(value.get("runId") == null ? -1 : ((Integer)value.get("runId")).intValue()),
		(value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue()), // Company_ID
    (value.get("containerId") == null ? -1 : ((Integer)value.get("containerId")).intValue()), // Container ID
    (value.get("totalBatches") == null ? -1 : ((Integer)value.get("totalBatches")).intValue()), // Total Batches
    (value.get("totalNumberOfItems") == null ? -1 : ((Integer)value.get("totalNumberOfItems")).intValue()), // Total Number of Items
    (value.get("totalItemsSent") == null ? -1 : ((Integer)value.get("totalItemsSent")).intValue()), // Total Items Sent
    (value.get("totalItemsSucceeded") == null ? -1 : ((Integer)value.get("totalItemsSucceeded")).intValue()), // Total Items Succeeded
    (value.get("totalItemsErrored") == null ? -1 : ((Integer)value.get("totalItemsErrored")).intValue()), // Total Items Errored
    (value.get("totalItemsUnprocessed") == null ? -1 : ((Integer)value.get("totalItemsUnprocessed")).intValue())
    
    };
		
		// [value, value, value, ...]
		String[] asParams = new String[] { 
		(String)value.get("endpointName"),
		ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("timeStarted")),
    
		ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("timeCompleted")),
    (String)value.get("status"),
		ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("modifiedDate"))
    
    };
		
		// [value, value, value, ...]
		Object[] aoParams = new Object[] { 
     // Blob
		value.get("blob"),
	};
		
		// Same parameter layout and zero-row check as the object overload.
		int resUpd = 0;
		
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CONN_EXS_EXPORT_SUMMARY_INSERT, aiParams, asParams, aoParams, error);

		if (resUpd == 0) { throw new AustinException(error); }

		return resUpd;
	}
	
	/**
	 * Inserts a row into tconn_exs_export_summary with all fields, including the
	 * given run id, using {@link QueryXML#GEN_CONN_EXS_EXPORT_SUMMARY_INSERTALL}.
	 * 
	 * @throws AustinException if fails to insert, with the reason of the failure in
	 * the message.
	 * @see GenConnExsExportSummary
	 * @see IQuery
	 */	
	public static int insertAll(IDBContext dbCtx, GenConnExsExportSummary argVal) throws AustinException
	{
		// Uses the caller's run id and does not touch the cached sequence counters.
		String error = (AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "GenConnExsExportSummary" })).toString();

		GenConnExsExportSummary value = argVal;

		// [value, value, value, ...]
		int[] aiParams = new int[] { 
		value.getRunId(),
		value.getCompanyId(),
		value.getContainerId(),
		value.getTotalBatches(),
		value.getTotalNumberOfItems(),
		value.getTotalItemsSent(),
		value.getTotalItemsSucceeded(),
		value.getTotalItemsErrored(),
		value.getTotalItemsUnprocessed()
    
    };
		
		// [value, value, value, ...]
		String[] asParams = new String[] { 
		value.getEndpointName(),
    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeStarted()),
    
		ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeCompleted()),
    value.getStatus(),
    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getModifiedDate())
    
    };
		// [value, value, value, ...]
		Object[] aoParams = new Object[] { 
     value.getBlobValue()
   
    };
		
		int resUpd = 0;
		
		// Uses the insert-all query key, whose parameters must be in the same order as these
		// arrays.
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CONN_EXS_EXPORT_SUMMARY_INSERTALL, aiParams, asParams, aoParams, error);

		if (resUpd == 0) { throw new AustinException(error); }

		return resUpd;
	}
	
	/**
	 * Synchronized on the class, so the two counters change together across threads. Example with
	 * a batch size of 20 and a stored value of 100: the fetch returns 101 and sets the batch end
	 * to 120. The next calls return 102 up to 120, and the call after that fetches again. With a
	 * batch size of 1, every call goes to the database.
	 */
	public static synchronized int getSequence(IDBContext dbCtx)
	{	
		// fetch a new batch once the current one is used up
		if ( m_currentValue == m_lastAllocatedValue) { 
			// Equality means the cached batch is used up; on the first call both counters are
			// still -1, which also counts as used up.
			return getNextBatchFromDB(dbCtx); 
		} else {
			m_currentValue = m_currentValue + SEQUENCE_INCREMENT; 
			return m_currentValue;
		}
	}

	/**
	 * Called only from getSequence, so it runs under that method's class lock.
	 */
	private static int getNextBatchFromDB(IDBContext dbCtx) {
		
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		try {
			IQuery q;
			q = dbCtx.newQuery(QueryXML.GEN_CONN_EXS_EXPORT_SUMMARY_GETSEQUENCE,
							   null,
							   null);
			
			// The query uses the message fetched above as its error text.
			q.setErrMsg(error);
			// Int1DProcessor returns the single integer column as an int array.
			int[] res = (int[])q.execute(Int1DProcessor.inst());

			// Any result other than exactly one row is an error.
			if (res.length != 1) { throw new AustinException(error); }

			// The stored value is treated as the last one already used, so this batch starts one
			// above it.
			int previousLastAllocatedValue = res[0]; // value returned by the database
			m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT; // To get the next value		
			// The batch end lies batch-size minus 1 steps past the first value; for example, first
			// value 101 with batch size 20 gives 120.
			m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize()-1) * SEQUENCE_INCREMENT;
		
			return m_currentValue;
		} catch (Exception ae) {
			// Any failure, including the row-count error above, is rethrown as an AustinException
			// with the cause's message appended. The counters keep their old values if the failure
			// happens before they are assigned.
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
		}		
	}
	
	/**
	 * Inserts a row into tconn_exs_export_summary with all fields, including the
	 * given run id, using {@link QueryXML#GEN_CONN_EXS_EXPORT_SUMMARY_INSERTALL}.
	 * Missing int fields are written as -1.
	 * 
	 * @throws AustinException if fails to insert, with the reason of the failure in
	 * the message.
	 * @see GenConnExsExportSummary
	 * @see IQuery
	 */	
	public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException
	{
		// Accepts any Map, not only a HashMap. The run id comes from the "runId" entry, and a
		// missing entry is written as -1.
		String error = (AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "Core Attributes " })).toString();

		Map<String, Object> value = argVal;
		
		// [value, value, value, ...]
		int[] aiParams = new int[] { 
		(value.get("runId") == null ? -1 : ((Integer)value.get("runId")).intValue()) ,
		(value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue()) ,
		(value.get("containerId") == null ? -1 : ((Integer)value.get("containerId")).intValue()) ,
		(value.get("totalBatches") == null ? -1 : ((Integer)value.get("totalBatches")).intValue()) ,
		(value.get("totalNumberOfItems") == null ? -1 : ((Integer)value.get("totalNumberOfItems")).intValue()) ,
		(value.get("totalItemsSent") == null ? -1 : ((Integer)value.get("totalItemsSent")).intValue()) ,
		(value.get("totalItemsSucceeded") == null ? -1 : ((Integer)value.get("totalItemsSucceeded")).intValue()) ,
		(value.get("totalItemsErrored") == null ? -1 : ((Integer)value.get("totalItemsErrored")).intValue()) ,
		(value.get("totalItemsUnprocessed") == null ? -1 : ((Integer)value.get("totalItemsUnprocessed")).intValue()) 
		};
		
		// [value, value, value, ...]
		String[] asParams = new String[] { 
		(String)value.get("endpointName"),
    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("timeStarted")),
    
		ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("timeCompleted")),
    (String)value.get("status"),
    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("modifiedDate"))
    };
		// [value, value, value, ...]
		Object[] aoParams = new Object[] { 
     value.get("blob")
   
    };
		
		int resUpd = 0;
		
		// Absent string entries are passed as null, and any value of the wrong type fails at its
		// cast before the update runs.
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CONN_EXS_EXPORT_SUMMARY_INSERTALL, aiParams, asParams, aoParams, error);
		if (resUpd == 0) { throw new AustinException(error); }

		return resUpd;
	}
	   	
    
	/*********************************/
	
	
// SELECT OPERATION getByRunID
public static GenConnExsExportSummary getByRunID(IDBContext dbCtx, int runId) throws AustinException {
		
	// [value, value, value, ...]
	int[] aiParams = new int[] {
	runId
    };
	
	String[] asParams = null;
	
	Object[] aoParams = null;
	
	
	String error = "Failed to execute 'getByRunID' on 'GenConnExsExportSummary'.";
	
	// Binds the run id as the only int parameter.
	IQuery q = dbCtx.newQuery(QueryXML.GEN_CONN_EXS_EXPORT_SUMMARY_GETBYRUNID,
							  aiParams,
							  asParams,
							  aoParams);
	q.setErrMsg(error);

	// Run id is the primary key, so more than one row raises an exception and no row returns null.
	GenConnExsExportSummary[] res = (GenConnExsExportSummary[])q.execute(inst());   

	if (res.length > 1) { 
		throw new AustinException("Too many values returned by GenConnExsExportSummary.getByRunID(...).");
	}
	if (res.length == 1) { 
		return res[0];
	}
	return null;
    
}

// DELETE OPERATION delByRunId
public static int delByRunId(IDBContext dbCtx, int runId) throws AustinException {
  
  
  // [value, value, value, ...]
  int[] aiParams = new int[] {
  runId
    };
  
  String[] asParams = null;
  
  Object[] aoParams = null;
  
  
  String error = "Failed to execute 'delByRunId' on 'GenConnExsExportSummary'.";
  
  int resUpd = 0;
  
  // Returns the number of rows deleted, which is 0 when no row has that run id; unlike the
  // inserts, 0 does not raise.
  resUpd = dbCtx.executeUpdate(QueryXML.GEN_CONN_EXS_EXPORT_SUMMARY_DELBYRUNID, aiParams, asParams, aoParams, error);
  
  
  return resUpd;
    
}


// SELECT OPERATION getByEndpointName
public static GenConnExsExportSummary[] getByEndpointName(IDBContext dbCtx, String endpointName) throws AustinException {
	
	int[] aiParams = null;
	
	// [value, value, value, ...]
	String[] asParams = new String[] {
	endpointName
    };
	
	Object[] aoParams = null;
	
	
	String error = "Failed to execute 'getByEndpointName' on 'GenConnExsExportSummary'.";
	
	// Binds the endpoint name as the only string parameter.
	IQuery q = dbCtx.newQuery(QueryXML.GEN_CONN_EXS_EXPORT_SUMMARY_GETBYENDPOINTNAME,
							  aiParams,
							  asParams,
							  aoParams);
	q.setErrMsg(error);

	// Endpoint name alone is not unique, so several rows can match. When none match, the result is
	// an empty array, not null.
	GenConnExsExportSummary[] res = (GenConnExsExportSummary[])q.execute(inst());   

	return res;
    
}
        
} //class

/*
 * Describes one database table of run records (ids, type, entry count, start and completion times,
 * digest, status, container) and maps its rows to GenCtgEprEntryProcessorRun objects. A static
 * block fills shared maps with column types, index columns and DROP, CREATE and synonym statements
 * chosen by the db_type setting, and the IGenDBTable getters serve those maps. Reads run a named
 * query or raw SQL with the shared instance as the result-set processor: process walks the rows,
 * and processRecord turns each one into a value object, replacing SQL NULL with defaults. Writes
 * pass int and string parameter arrays to named queries through executeUpdate. The insert methods
 * first draw a run id from a batch of sequence values kept in static fields and handed out by the
 * synchronized getSequence.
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
 * One class acts as both the table description and the row processor, so the same shared instance
 * serves schema lookups and query results.
 */
public class GenCtgEprEntryProcessorRunTable implements IRsProcessor, IGenDBTable {

	// Logger
	public static Logger logger = Logger.getLogger(GenCtgEprEntryProcessorRunTable.class.getName());

	/**
	 * IGenDBTable implementation starts
	 * 
	 */
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	public static ArrayList<String> indexList = new ArrayList<String>();
	/**
	 * Holds one map per column, in table order, with NAME, TYPE and LENGTH keys; TYPE is set only
	 * when db_type is oracle or db2.
	 */
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
	/**
	 * Keys are column names without the epr_ prefix; for example "start_time" maps to 5, the
	 * position of epr_start_time in tableColumns.
	 */
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
	/**
	 * tableInfo holds DROP_STMT, CREATE_STMT and SYNONYM_STMT for the table; indexInfo holds TYPE,
	 * DROP_STMT and CREATE_STMT for each index name.
	 */
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

	/**
	 * Returns the Table name
	 */
	public String getTableName() {
		return "tctg_epr_entry_processor_run";
	}

	/**
	 * Returns the ArrayList of Columns (Hashmaps)
	 * 
	 * @return : ArrayList
	 */
	public ArrayList getColumns() {
		return tableColumns;
	}
	

	/**
	 * The name must be a key of columnNameToIndex, and its LENGTH must be a plain integer, because
	 * parseInt rejects values such as "9, 0" or "". For example, "type" gives position 3, LENGTH
	 * "128", and so 128.
	 */
	private static int getColumnLength(String multiRowColName) {
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}
	

	/**
	 * Returns the HashMap of Indexes
	 * 
	 * @return : HashMap
	 */
	public HashMap getIndexes() {
		return indexes;
	}

	/**
	 * Returns the ArrayList of Index names
	 * 
	 * @return : ArrayList
	 */
	public ArrayList getIndexList() {
		return indexList;
	}
	
	/**
	 * Returns the Type of an Index.
	 * @return : String
	 */

	public String getIndexType(String indexName){
		// The lookup uses the exact key, so the name must be upper case as stored, such as
		// "ICTG_EPR_0"; any other name gives null.
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure) {
            
			return (String) indexStructure.get("TYPE");
		}
		return(null);
		
	}
	
	public boolean isIndexUnique(String indexName){
		
		String type = getIndexType(indexName);
		// Both indexes registered below are NON_UNIQUE_INDEX, so this returns false for them. It
		// also returns false for an unknown name, because equals on a null type is false.
		return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
		
	}

	
	/**
	 * Returns the Columns of a Particular Index.
	 * @param : Index
	 * @return : Arraylist
	 */

	public ArrayList getIndexColumns(String index){
		// Returns the stored list itself, or null when the name is not a key of indexes.
		return ( (ArrayList) getIndexes().get(index));		
	}

	/**
	 * Returns the drop, create and synonym statements of this table.
	 * 
	 * @return :String
	 */

	public String getDropSql() {
		String dropSql = null;
		// DROP_STMT is stored only when db_type is oracle or db2; for any other setting this
		// returns null.
		if (null != tableInfo) {
			dropSql = tableInfo.get("DROP_STMT");
		}
		return dropSql;
	}

	public String getCreateSql() {
		String createSql = null;
		if (null != tableInfo) {
			// CREATE_STMT follows the same db_type rule as DROP_STMT, so it is null for other
			// database types.
			createSql = tableInfo.get("CREATE_STMT");
		}
		return createSql;
	}
    
	public String getSynonymSql() {
		String synonymSql = null;
		if (null != tableInfo) {
			// SYNONYM_STMT is stored whatever the db_type, so this is non-null once the static
			// block has run.
			synonymSql = tableInfo.get("SYNONYM_STMT");
		}
		return synonymSql;
	}

	
    /**
     * Returns the DB Schema of a particular index. Need to pass index name
     * 
     * @return :String
     */

   public String getIndexDropSql(String indexName) {
        String dropSql = null;
        // Uses the same upper-case key rule as getIndexType; an unknown index name gives null.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            dropSql = (String) indexStructure.get("DROP_STMT");
        }
        return dropSql;
    }
    
    public String getIndexCreateSql(String indexName){
        
        String createSql = null;
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            createSql = (String) indexStructure.get("CREATE_STMT");
        }
        return createSql;      
    }

	/**
	 * Passed to toArray in process to choose the component type of the returned array;
	 * execDynQuery and getByUserIdType cast that result to GenCtgEprEntryProcessorRun[].
	 */
	private Object[] _arrayTypeObj = GenCtgEprEntryProcessorRun.EMPTY_ARRAY;

	/**
	 * This single instance is the processor handed to every query execute call in this class.
	 */
	private static GenCtgEprEntryProcessorRunTable _inst = new GenCtgEprEntryProcessorRunTable();

	/**
	 * Returns the shared instance of this class
	 * 
	 * @return 'GenCtgEprEntryProcessorRunTable'
	 */

	public static IRsProcessor inst() {
		return _inst;
	}

	/**
	 * Declared before the static block so they hold their values when it runs, because static
	 * initializers execute in textual order. The comparison ignores case; any other db_type value
	 * leaves both false.
	 */
	private final static boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private final static boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
	static {
		// Initialise table columns and indexes information

		int column = 0;
		// Columns are added in table order, and column is incremented after each one, so each
		// number in columnNameToIndex equals the position in tableColumns: 0 for epr_run_id
		// through 10 for epr_container_id.
		HashMap<String, String> info = new HashMap<String, String>();

		info.put("NAME", "epr_run_id");

		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}

		// LENGTH holds the size text from the CREATE statement, such as "9, 0" for precision and
		// scale, or "" where the type takes no size.
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("run_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "epr_company_id");

		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}

		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("company_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "epr_user_id");

		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}

		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("user_id", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "epr_type");

		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}

		info.put("LENGTH", "128");
		tableColumns.add(info);
		columnNameToIndex.put("type", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "epr_entry_cnt");

		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}

		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("entry_cnt", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "epr_start_time");

		if (IS_ORACLE) {
			info.put("TYPE", "date");
		} else if (IS_DB2) {
			info.put("TYPE", "timestamp");
		}

		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("start_time", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "epr_completion_time");

		if (IS_ORACLE) {
			info.put("TYPE", "date");
		} else if (IS_DB2) {
			info.put("TYPE", "timestamp");
		}

		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("completion_time", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "epr_digest");

		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}

		info.put("LENGTH", "3000");
		tableColumns.add(info);
		columnNameToIndex.put("digest", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "epr_status");

		if (IS_ORACLE) {
			info.put("TYPE", "char");
		} else if (IS_DB2) {
			info.put("TYPE", "char");
		}

		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("status", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "epr_container_type");

		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}

		info.put("LENGTH", "128");
		tableColumns.add(info);
		columnNameToIndex.put("container_type", column++);

		info = new HashMap<String, String>();
		info.put("NAME", "epr_container_id");

		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}

		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("container_id", column++);

		if (IS_ORACLE) {
			// Both CREATE statements end in a {0} placeholder that this class does not fill. The
			// oracle drop adds cascade constraints and the db2 drop does not.
			tableInfo.put("DROP_STMT", "\n drop table tctg_epr_entry_processor_run cascade constraints;");
			tableInfo
					.put("CREATE_STMT",
							"\n create table tctg_epr_entry_processor_run\n ( \n     epr_run_id                    number(9, 0),\n     epr_company_id                number,\n     epr_user_id                   number(9, 0),\n     epr_type                      varchar2(128),\n     epr_entry_cnt                 number(9, 0),\n     epr_start_time                date,\n     epr_completion_time           date,\n     epr_digest                    varchar2(3000),\n     epr_status                    char,\n     epr_container_type            varchar2(128),\n     epr_container_id              number(9, 0)\n ) {0} ;\n \n ");
		} else if (IS_DB2) {
			tableInfo.put("DROP_STMT", "\n drop table tctg_epr_entry_processor_run;");
			tableInfo
					.put("CREATE_STMT",
							"\n create table tctg_epr_entry_processor_run\n ( \n     epr_run_id                    integer,\n     epr_company_id                integer,\n     epr_user_id                   integer,\n     epr_type                      varchar(128),\n     epr_entry_cnt                 integer,\n     epr_start_time                timestamp,\n     epr_completion_time           timestamp,\n     epr_digest                    varchar(3000),\n     epr_status                    char,\n     epr_container_type            varchar(128),\n     epr_container_id              integer\n ) {0} ;\n \n ");
	    }
		
		// Drops and then recreates the short name epr for the table.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym epr;\n create synonym epr for tctg_epr_entry_processor_run;\n \n ");

		ArrayList<String> indexColumns = new ArrayList<String>();
		HashMap<String, String> indexStructure = new HashMap<String, String>();

		// Columns are stored in upper case while the CREATE statement lists them in lower case;
		// the list order matches the index key order.
		indexColumns.add("EPR_USER_ID");
		indexColumns.add("EPR_TYPE");
		indexColumns.add("EPR_COMPANY_ID");
		indexes.put("ICTG_EPR_0", indexColumns);
		// indexList keeps registration order, so it yields ICTG_EPR_0 and then ICTG_EPR_1.
		indexList.add("ICTG_EPR_0");

		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_epr_0;");
		indexStructure
				.put("CREATE_STMT",
						"create index ictg_epr_0 on tctg_epr_entry_processor_run (\n         epr_user_id,\n         epr_type,\n         epr_company_id\n )\n {0};");

		indexInfo.put("ICTG_EPR_0", indexStructure);

		// A new list and map are needed here because the old ones are still stored under
		// ICTG_EPR_0, and reusing them would change that entry too.
		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();

		indexColumns.add("EPR_RUN_ID");

		indexes.put("ICTG_EPR_1", indexColumns);
		indexList.add("ICTG_EPR_1");

		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_epr_1;");
		indexStructure.put("CREATE_STMT", "create index ictg_epr_1 on tctg_epr_entry_processor_run (\n         epr_run_id\n )\n {0};");

		indexInfo.put("ICTG_EPR_1", indexStructure);

	}

	/**
	 * IGenDBTable Implementation ends
	 * 
	 */

	/**
	 * IRsProcessor implementation starts
	 * 
	 */

	public Object process(ResultSet rs) throws AustinException, SQLException {

		ArrayList results = new ArrayList();
		int i = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

		// processRecord as written always returns an object, so the array has one element per row
		// and is empty when no row matches.
		while (rs.next()) {
			i++;
			Object o = processRecord(rs);
			if (o != null)
				results.add(o);
		}

		// The list is copied into an array typed by _arrayTypeObj before the perf-log iteration is
		// closed.
		Object res = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;

	}

	/**
	 * Note : DEFAULT VALUES FOR THE TABLE COLUMNS
	 */

	public static int RUN_ID_DEFAULT_VALUE = -1;
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int USER_ID_DEFAULT_VALUE = -1;
	public static String TYPE_DEFAULT_VALUE = "";
	public static int ENTRY_CNT_DEFAULT_VALUE = -1;
	public static Date START_TIME_DEFAULT_VALUE = null;
	public static Date COMPLETION_TIME_DEFAULT_VALUE = null;
	public static String DIGEST_DEFAULT_VALUE = "";
	/**
	 * The status default is the char with code zero.
	 */
	public static char STATUS_DEFAULT_VALUE = 0x0;
	public static String CONTAINER_TYPE_DEFAULT_VALUE = "";
	public static int CONTAINER_ID_DEFAULT_VALUE = -1;

	/**
	 * Reads columns by position 1 to 11, so the query must select them in table order: run id,
	 * company, user, type, entry count, start, completion, digest, status, container type,
	 * container id.
	 */
	public static GenCtgEprEntryProcessorRun processRecord(ResultSet rs) throws AustinException, SQLException {
		String strVal;
		int intVal;
		String textVal;

		// getInt returns 0 for SQL NULL, so wasNull is checked only on a 0. A stored 0 stays 0,
		// while a NULL becomes the default -1. Dates are read as strings and parsed by the
		// thread's date context. Status keeps only the first character, so a non-null status must
		// be non-empty.
		GenCtgEprEntryProcessorRun rowValue = new GenCtgEprEntryProcessorRun(
		// RUN_ID
				(intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? RUN_ID_DEFAULT_VALUE : intVal) : intVal,
				// COMPANY_ID
				(intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
				// USER_ID
				(intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal) : intVal,
				// TYPE
				(textVal = rs.getString(4)) == null ? TYPE_DEFAULT_VALUE : textVal,
				// ENTRY_CNT
				(intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? ENTRY_CNT_DEFAULT_VALUE : intVal) : intVal,
				// START_TIME
				(strVal = rs.getString(6)) == null ? START_TIME_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext()
						.dateFromDB(strVal + ""),
				// COMPLETION_TIME
				(strVal = rs.getString(7)) == null ? COMPLETION_TIME_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread()
						.getDateContext().dateFromDB(strVal + ""),
				// DIGEST
				(textVal = rs.getString(8)) == null ? DIGEST_DEFAULT_VALUE : textVal,
				// STATUS
				(strVal = rs.getString(9)) == null ? STATUS_DEFAULT_VALUE : strVal.charAt(0),
				// CONTAINER_TYPE
				(textVal = rs.getString(10)) == null ? CONTAINER_TYPE_DEFAULT_VALUE : textVal,
				// CONTAINER_ID
				(intVal = rs.getInt(11)) == 0 ? (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : intVal) : intVal

		);

		return rowValue;
	}

	/**
	 * IRsProcessor implementation ends
	 * 
	 */

	// Utilities functions

	/***
	 * Execute Dynamic query.
	 * 
	 * @param dbCtx
	 * @param query
	 * @return GenCtgEprEntryProcessorRun []
	 * @throws AustinException
	 */

	public static GenCtgEprEntryProcessorRun[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {

		// Runs the given SQL text as it is and maps every row through processRecord, so the select
		// list must follow the same eleven-column order.
		return (GenCtgEprEntryProcessorRun[]) dbCtx.newQuery(query).execute(GenCtgEprEntryProcessorRunTable.inst());

	}

	/**
	 * Inserts a row with a newly allocated run id, using the
	 * GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_INSERT query.
	 */

	public static int insert(IDBContext dbCtx, GenCtgEprEntryProcessorRun argVal) throws AustinException {
		GenCtgEprEntryProcessorRun value = argVal;
		// The message is built first because executeUpdate receives it, and it is also thrown if
		// no row is written.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
				new Object[] { "GenCtgEprEntryProcessorRun" }).toString();
		// A new sequence id replaces value.getRunId() and is written back to argVal; the return
		// value is the row count, not the id.
		value.setRunId(getSequence(dbCtx));
		// Ints and strings are bound through separate arrays, and the order within each must match
		// the INSERT query's parameters. Dates are formatted to database text, and the status char
		// becomes a one-character string.
		int[] aiParams = { value.getRunId(), value.getCompanyId(), value.getUserId(), value.getEntryCnt(),
				value.getContainerId() };

		String[] asParams = { value.getType(),
				ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getStartTime()),
				ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getCompletionTime()),
				value.getDigest(), String.valueOf(value.getStatus()), value.getContainerType() };

		Object[] aoParams = null;

		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_INSERT, aiParams, asParams, aoParams, error);
		// A zero row count becomes an exception, so a normal return is non-zero. The run id drawn
		// above is not given back in that case.
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}

	/**
	 * Inserts a row from a map of values. A newly allocated run id is stored
	 * under "runId" in the map before the GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_INSERT
	 * query runs.
	 */

	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
		HashMap<String, Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
				new Object[] { "GenCtgEprEntryProcessorRun" }).toString();
		// This changes the caller's map: any runId it held is replaced with the new sequence
		// value.
		value.put("runId", new Integer(getSequence(dbCtx)));

		// A missing int key becomes -1, the same as the column defaults. A present value must be
		// an Integer or the cast fails. runId is never null here because it was just set.
		int[] aiParams = { (value.get("runId") == null) ? -1 : ((Integer) value.get("runId")).intValue(),
				(value.get("companyId") == null) ? -1 : ((Integer) value.get("companyId")).intValue(),
				(value.get("userId") == null) ? -1 : ((Integer) value.get("userId")).intValue(),
				(value.get("entryCnt") == null) ? -1 : ((Integer) value.get("entryCnt")).intValue(),
				(value.get("containerId") == null) ? -1 : ((Integer) value.get("containerId")).intValue() };

		// Values must be String or Date to match the casts, and a missing key passes null. Status
		// is taken as the map's String, whereas the object form converts a char.
		String[] asParams = { (String) value.get("type"), ThreadResource.getResourceForCurrentThread().getDateContext()
				.formatJava4DBDateTime((Date) value.get("startTime")),
				ThreadResource.getResourceForCurrentThread().getDateContext()
						.formatJava4DBDateTime((Date) value.get("completionTime")), (String) value.get("digest"),
				(String) value.get("status"), (String) value.get("containerType") };

		Object[] aoParams = null;

		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_INSERT, aiParams, asParams, aoParams, error);
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}

	/**
	 * Inserts a row with its own run id, using the
	 * GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_INSERTALL query.
	 */
	public static int insertAll(IDBContext dbCtx, GenCtgEprEntryProcessorRun argVal) throws AustinException {
		// No sequence value is drawn here; the row keeps the run id already in argVal.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
				new Object[] { "GenCtgEprEntryProcessorRun" }).toString();
		GenCtgEprEntryProcessorRun value = argVal;

		int[] aiParams = { value.getRunId(), value.getCompanyId(), value.getUserId(), value.getEntryCnt(),
				value.getContainerId() };

		String[] asParams = { value.getType(),
				ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getStartTime()),
				ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getCompletionTime()),
				value.getDigest(), String.valueOf(value.getStatus()), value.getContainerType() };

		Object[] aoParams = null;

		int resUpd = 0;

		// Uses the INSERTALL query, which also receives the run id as the first int parameter.
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_INSERTALL, aiParams, asParams, aoParams, error);
		if (resUpd == 0) {
			throw new AustinException(error);
		}

		return resUpd;
	}

	/**
	 * Both counters start at this same value, so the first getSequence call finds them equal and
	 * fetches a batch.
	 */
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	/**
	 * m_currentValue is the last id handed out, and m_lastAllocatedValue is the last id of the
	 * reserved batch. Within this class both change only under the class lock held by getSequence.
	 */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;

	/**
	 * Returns the next run id. Ids are handed out from a batch reserved in the
	 * DB; a new batch is fetched once the current one is used up.
	 */
	public static synchronized int getSequence(IDBContext dbCtx) {

		// For example, after a fetch sets current to 101 and last to 120, the next nineteen calls
		// return 102 through 120, and the call after that fetches a new batch.
		if (m_currentValue == m_lastAllocatedValue) {

			return getNextBatchFromDB(dbCtx);
		}
		m_currentValue++;
		return m_currentValue;
	}

	/**
	 * Called only from getSequence, so it runs under that method's class lock. The GETSEQUENCE
	 * query must return exactly one int, which is taken as the last value already allocated in the
	 * database.
	 */
	private static int getNextBatchFromDB(IDBContext dbCtx) {
		String error = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

		try {
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_GETSEQUENCE, null, null);

			q.setErrMsg(error);

			int[] res = (int[]) q.execute(Int1DProcessor.inst());

			if (res.length != 1) {
				throw new AustinException(error);
			}

			int previousLastAllocatedValue = res[0];

			// With a result of 100, an increment of 1 and a batch size of 20, current becomes 101
			// and last becomes 101 + 19 = 120, so this call returns 101. A batch size of 1 makes
			// last equal current, so every call fetches again.
			m_currentValue = (previousLastAllocatedValue + SEQUENCE_INCREMENT);
			m_lastAllocatedValue = (m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT));

			return m_currentValue;

		} catch (Exception ae) {
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);

		}
	}

	/**
	 * Inserts a row from a map of values, taking the run id from the map, using
	 * the GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_INSERTALL query.
	 */
	public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException {
		// Takes the run id from the map, or -1 when absent; no sequence value is drawn and the map
		// is not changed.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
				new Object[] { "Core Attributes " }).toString();
		Map<String, Object> value = argVal;

		int[] aiParams = { (value.get("runId") == null) ? -1 : ((Integer) value.get("runId")).intValue(),
				(value.get("companyId") == null) ? -1 : ((Integer) value.get("companyId")).intValue(),
				(value.get("userId") == null) ? -1 : ((Integer) value.get("userId")).intValue(),
				(value.get("entryCnt") == null) ? -1 : ((Integer) value.get("entryCnt")).intValue(),
				(value.get("containerId") == null) ? -1 : ((Integer) value.get("containerId")).intValue() };

		String[] asParams = { (String) value.get("type"), ThreadResource.getResourceForCurrentThread().getDateContext()
				.formatJava4DBDateTime((Date) value.get("startTime")),
				ThreadResource.getResourceForCurrentThread().getDateContext()
						.formatJava4DBDateTime((Date) value.get("completionTime")), (String) value.get("digest"),
				(String) value.get("status"), (String) value.get("containerType") };

		Object[] aoParams = null;
		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_INSERTALL, aiParams, asParams, aoParams, error);
		if (resUpd == 0) {
			throw new AustinException(error);
		}

		return resUpd;
	}

	/**
	 * Returns the runs of a user and type within a company, using the
	 * GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_GETBYUSERIDTYPE query.
	 */

	public static GenCtgEprEntryProcessorRun[] getByUserIdType(IDBContext dbCtx, int companyId, int userId, String type)
			throws AustinException {

		// Company and user ids bind as ints in that order, and type is the only string.
		int[] aiParams = { companyId, userId };

		String[] asParams = { type };

		Object[] aoParams = null;

		String error = "Failed to execute 'getByUserIdType' on 'GenCtgEprEntryProcessorRun'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_GETBYUSERIDTYPE, aiParams, asParams, aoParams);

		q.setErrMsg(error);

		GenCtgEprEntryProcessorRun[] res = (GenCtgEprEntryProcessorRun[]) q.execute(GenCtgEprEntryProcessorRunTable.inst());

		return res;
	}

	/**
	 * Updates completion time, digest and status of a run, using the
	 * GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_UPDONCOMPLETIONINFO query.
	 */

	public static int updOnCompletionInfo(IDBContext dbCtx, GenCtgEprEntryProcessorRun value) throws AustinException {

		// Company id and run id pick the row, and only completion time, digest and status are
		// sent. The row count is returned; 0 is returned rather than thrown, unlike insert.
		int[] aiParams = { value.getCompanyId(), value.getRunId() };

		String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext()
				.formatJava4DBDateTime(value.getCompletionTime()), value.getDigest(), String.valueOf(value.getStatus()) };

		Object[] aoParams = null;

		String error = "Failed to execute 'updOnCompletionInfo' on 'GenCtgEprEntryProcessorRun'.";

		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_UPDONCOMPLETIONINFO, aiParams, asParams, aoParams,
				error);

		return resUpd;
	}

	/**
	 * Deletes a run by id, using the GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_DELBYID query.
	 */

	public static int delById(IDBContext dbCtx, int companyId, int runId) throws AustinException {

		// Returns the number of rows deleted; 0 when no run matches, without an exception.
		int[] aiParams = { companyId, runId };

		String[] asParams = null;

		Object[] aoParams = null;

		String error = "Failed to execute 'delById' on 'GenCtgEprEntryProcessorRun'.";

		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_DELBYID, aiParams, asParams, aoParams, error);

		return resUpd;
	}

	/**
	 * Deletes the runs of a container, using the
	 * GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_DELBYCONTAINERIDTYPE query.
	 */

	public static int delByContainerIdType(IDBContext dbCtx, int companyId, String containerType, int containerId)
			throws AustinException {

		// Company and container id bind as ints and the container type as a string. The
		// deleted-row count is returned, and 0 is not treated as an error.
		int[] aiParams = { companyId, containerId };

		String[] asParams = { containerType };

		Object[] aoParams = null;

		String error = "Failed to execute 'delByContainerIdType' on 'GenCtgEprEntryProcessorRun'.";

		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_EPR_ENTRY_PROCESSOR_RUN_DELBYCONTAINERIDTYPE, aiParams, asParams, aoParams,
				error);

		return resUpd;
	}

}// GenCtgEprEntryProcessorRunTable

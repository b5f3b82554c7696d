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

public class GenWflCsjCollAreaStepJobTable implements IRsProcessor, IGenDBTable {
	public static Logger logger = Logger.getLogger(GenWflCsjCollAreaStepJobTable.class.getName());
	
	/** Table indexes: key is the index name and value is the ArrayList with the columns in the index */
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	/** The index names in the order that they should be created */
	public static ArrayList<String> indexList = new ArrayList<String>();
	/** Table columns with properties */
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
	/** Table column name to index */
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
	/** Table drop, create and synonym sql */
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
	/** Index name -> Drop/Create SQL table for creation of indexes */
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
	/** The constant value that indicates that no sequence value is set */
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	/** The current value from the sequence */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	/** The last allocated value from the sequence */
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	/** The current sequence increment, this is used together with the current value */
	static final int SEQUENCE_INCREMENT = 1;
	
	/**
	 * Get table name
	 * @return table name
	 */
	public String getTableName() {
		return "twfl_csj_coll_area_step_job";
	}
	
	/**
	 * Get columns
	 * @return the columns array
	 */
	public ArrayList getColumns() {
		return tableColumns;
	}
	
	/**
	 * Get the length of the column as specified when creating the column
	 * @param multiRowColName - the column to get length for
	 * @return the max length as int 
	 */
	private static int getColumnLength(String multiRowColName) {
		// The name must be a key of columnNameToIndex without the csj_ prefix, for example
		// "job_name". An unknown name throws NullPointerException on unboxing. Only job_name and
		// job_type store a plain integer LENGTH ("200"). For "9,0" or the empty job_date length,
		// parseInt throws NumberFormatException.
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}
	
	/**
	 * Get indexes, returning cols for all indexes as HashMap with key as index name, value as ArrayList with index columns
	 * @return the indexes
	 */
	public HashMap getIndexes() {
		return indexes;
	}
	
	/**
	 * Get the index list in the order that they should be created
	 * @return The indexes array list
	 */
	public ArrayList getIndexList() {
		return indexList;
	}
	
	/**
	 * Get indexType
	 * @param indexName
	 * 		The index name for which to get index type
	 * @return The index type for the given index name
	 */
	public String getIndexType(String indexName) {
		// Returns null for an unknown index name. isIndexUnique then returns false.
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure) 
			return (String) indexStructure.get("TYPE");
		return null;
	}

	/**
	 * Check if an index is unique
	 * @param indexName - name of index to check
	 * @return - true if the index is Unique either by Unique Index or Unique Key
	 */
	public boolean isIndexUnique(String indexName) {
		// The only index defined, IWFL_CSJ_0, is NON_UNIQUE_INDEX, so this returns false for every
		// name.
		String type = getIndexType(indexName);
		return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
	}
	
	/**
	 * Get the index columns for a specified index
	 * @param indexName
	 * 		The name of the index to get the columns for
	 * @return the index columns for the given index
	 */
	public ArrayList getIndexColumns(String indexName) {
		// Returns null when the index name is not a key of indexes. Keys are upper case.
		return (ArrayList) getIndexes().get(indexName);
	}

	/**
	 * @return the drop Sql statement
	 */
	public String getDropSql() {
		if (null != tableInfo)
			return tableInfo.get("DROP_STMT");
		
		return null;
	}

	/**
	 * @return the create Sql statement
	 */
	public String getCreateSql() {
		if (null != tableInfo)
			return tableInfo.get("CREATE_STMT");
		
		return null;
	}

	/**
	 * Get the statement that creates the synonym for the current table
	 * @return synonymSql
	 * 		The statement to create synonyms 
	 */
	public String getSynonymSql() {
		if (null != tableInfo) 
			return tableInfo.get("SYNONYM_STMT");
		return null;
	}

	/**
	 * Get the drop statement for the specified index name
	 * @param indexName
	 * 		The name of the index to get drop statement for
	 * @return the drop statement for the given index name if created, otherwise null
	 */
	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure)
			return (String) indexStructure.get("DROP_STMT"); 
		
		return null;
	}

	/**
	 * Get the creation statement for the specified index name
	 * @param indexName
	 * 		The name of the index to get create statement for
	 * @return the create statement for the given index name if created, otherwise null
	 */
	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure)
			return (String) indexStructure.get("CREATE_STMT");
		
		return null;
	}
	
	private Object[] _arrayTypeObj = GenWflCsjCollAreaStepJob.EMPTY_ARRAY;
	/**
	 * Shared instance for all queries. It holds no per-query state, so one instance serves every
	 * call.
	 */
	private static GenWflCsjCollAreaStepJobTable _inst = new GenWflCsjCollAreaStepJobTable();

	public static IRsProcessor inst(){
		return _inst;
	}

	/**
	 * db_type is read once, when the class loads. If Configuration returns null here, class
	 * initialization fails. If the value is neither db2 nor oracle, the columns get no TYPE and
	 * tableInfo gets no DROP_STMT or CREATE_STMT, so getDropSql and getCreateSql return null.
	 */
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
	
	/**
	 * Reads every remaining row of the ResultSet into one typed array. Null records are left out,
	 * so the array can be shorter than the number of rows read.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		int i = 0;

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while(rs.next()) {
			i++;
			Object o = processRecord(rs);
			if (o != null) {
				results.add(o);
			}
		}

		// toArray returns an array of the runtime type of _arrayTypeObj. The casts to
		// GenWflCsjCollAreaStepJob[] in the query methods depend on that, not on the element
		// types.
		Object res = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}
	
	/**
	 * Create instance from current record in ResultSet
	 */
	public static GenWflCsjCollAreaStepJob processRecord(ResultSet rs) throws AustinException, SQLException {
		// Builds one row object from the current ResultSet row and never advances the cursor. A
		// NULL string column becomes "", and a NULL date stays null.
		int intVal;
		String stringVal;
		String dateStr;
		
		// SQL NULL and 0 both come back from getInt as 0, so wasNull() is checked right after each
		// getInt to tell them apart. A NULL int column becomes its -1 default, while a stored 0
		// stays 0. The arguments run left to right, so every wasNull() call refers to the column
		// read just before it. Column positions 1 to 9 must match the select list of every query
		// run through this processor.
		GenWflCsjCollAreaStepJob rowValue = new GenWflCsjCollAreaStepJob(
			
			(intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal) : intVal, 
			
			(intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? CA_ID_DEFAULT_VALUE : intVal) : intVal, 
			
			(intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? ENTRY_ID_DEFAULT_VALUE : intVal) : intVal, 
			
			(intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? STEP_PATH_ID_DEFAULT_VALUE : intVal) : intVal, 
			
			(intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? JOB_ID_DEFAULT_VALUE : intVal) : intVal, 
			
			(stringVal = rs.getString(6)) == null ? JOB_NAME_DEFAULT_VALUE : stringVal, 
			
			(stringVal = rs.getString(7)) == null ? JOB_TYPE_DEFAULT_VALUE : stringVal, 
			
			(dateStr = rs.getString(8)) == null ? JOB_DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(dateStr + ""), 
			
			(intVal = rs.getInt(9)) == 0 ? (rs.wasNull() ? SCHEDULE_ID_DEFAULT_VALUE : intVal) : intVal);
		
		return rowValue;
	}

	/**
	 * The query text is run as given, with no parameters. Its select list must follow the column
	 * order that processRecord reads.
	 */
	public static GenWflCsjCollAreaStepJob[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		return (GenWflCsjCollAreaStepJob[])dbCtx.newQuery(query).execute(inst());
	}

	/** default value for the CMP_ID column */
	public static int CMP_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	/** default value for the CA_ID column */
	public static int CA_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	/** default value for the ENTRY_ID column */
	public static int ENTRY_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	/** default value for the STEP_PATH_ID column */
	public static int STEP_PATH_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	/** default value for the JOB_ID column */
	public static int JOB_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	/** default value for the JOB_NAME column */
	public static String JOB_NAME_DEFAULT_VALUE = "";
	/** default value for the JOB_TYPE column */
	public static String JOB_TYPE_DEFAULT_VALUE = "";
	/** default value for the JOB_DATE column */
	public static Date JOB_DATE_DEFAULT_VALUE = null;
	/** default value for the SCHEDULE_ID column */
	public static int SCHEDULE_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;

	
	
	static {
		
		// tableColumns positions and columnNameToIndex values must stay in step. Each entry is
		// added with the current value of column, which then increments, so cmp_id is 0 and
		// schedule_id is 8. Reordering these blocks changes every index lookup.
		int column = 0;
		HashMap<String, String> info = new HashMap<String,String>();
		info.put("NAME", "csj_cmp_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		columnNameToIndex.put("cmp_id", column++);
		
		info = new HashMap<String,String>();
		info.put("NAME", "csj_ca_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		columnNameToIndex.put("ca_id", column++);
		
		info = new HashMap<String,String>();
		info.put("NAME", "csj_entry_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		columnNameToIndex.put("entry_id", column++);
		
		info = new HashMap<String,String>();
		info.put("NAME", "csj_step_path_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		columnNameToIndex.put("step_path_id", column++);
		
		info = new HashMap<String,String>();
		info.put("NAME", "csj_job_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		columnNameToIndex.put("job_id", column++);
		
		info = new HashMap<String,String>();
		info.put("NAME", "csj_job_name");
		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "200");
		tableColumns.add(info);
		columnNameToIndex.put("job_name", column++);
		
		info = new HashMap<String,String>();
		info.put("NAME", "csj_job_type");
		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "200");
		tableColumns.add(info);
		columnNameToIndex.put("job_type", column++);
		
		info = new HashMap<String,String>();
		info.put("NAME", "csj_job_date");
		if (IS_ORACLE) {
			info.put("TYPE", "date");
		} else if (IS_DB2) {
			info.put("TYPE", "timestamp");
		}
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("job_date", column++);
		
		info = new HashMap<String,String>();
		info.put("NAME", "csj_schedule_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		columnNameToIndex.put("schedule_id", column++);
		
		if (IS_ORACLE) {
			tableInfo.put("DROP_STMT", 
				"\n drop table twfl_csj_coll_area_step_job cascade constraints;");
			tableInfo.put("CREATE_STMT", 
				"\n create table twfl_csj_coll_area_step_job\n" + 
				" ( \n" +
				"     csj_cmp_id                    number(9,0),\n" + 
				"     csj_ca_id                     number(9,0),\n" + 
				"     csj_entry_id                  number(9,0),\n" + 
				"     csj_step_path_id              number(9,0),\n" + 
				"     csj_job_id                    number(9,0),\n" + 
				"     csj_job_name                  varchar2(200),\n" + 
				"     csj_job_type                  varchar2(200),\n" + 
				"     csj_job_date                  date,\n" + 
				"     csj_schedule_id               number(9,0)\n" +
				" ) {0} ;\n \n " );
		} else if (IS_DB2) {
			tableInfo.put("DROP_STMT", 
				"\n drop table twfl_csj_coll_area_step_job;");
			tableInfo.put("CREATE_STMT", 
				"\n create table twfl_csj_coll_area_step_job\n" + 
				" ( \n" +
				"     csj_cmp_id                    integer,\n" + 
				"     csj_ca_id                     integer,\n" + 
				"     csj_entry_id                  integer,\n" + 
				"     csj_step_path_id              integer,\n" + 
				"     csj_job_id                    integer,\n" + 
				"     csj_job_name                  varchar(200),\n" + 
				"     csj_job_type                  varchar(200),\n" + 
				"     csj_job_date                  timestamp,\n" + 
				"     csj_schedule_id               integer\n" +
				" ) {0} ;\n \n " );
		}
		// The synonym is dropped before it is recreated, so running the script again points csj at
		// this table anew. It is set for every db_type.
		tableInfo.put("SYNONYM_STMT", 
				"\n drop synonym csj;\n create synonym csj for twfl_csj_coll_area_step_job;\n \n ");
		ArrayList<String> indexColumns = new ArrayList<String>();
		HashMap<String, String> indexStructure = new HashMap<String, String>();
		

		// Adding index with column list
		indexColumns.add("CSJ_CMP_ID");
		// Index column names are upper case here, while the CREATE_STMT uses lower case. The key
		// "IWFL_CSJ_0" must match across indexes, indexList and indexInfo.
		indexColumns.add("CSJ_SCHEDULE_ID");
		indexes.put("IWFL_CSJ_0", indexColumns);
		indexList.add("IWFL_CSJ_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX" );
		indexStructure.put("DROP_STMT", "drop index iwfl_csj_0;");
		indexStructure.put("CREATE_STMT", 
				"create index iwfl_csj_0 on twfl_csj_coll_area_step_job (\n" +
				"         csj_cmp_id,\n" +
				"         csj_schedule_id\n" +
				" )\n {0};");
		indexInfo.put("IWFL_CSJ_0", indexStructure);
		
	}
	

	/**
	 * Execute an insert statement with all columns for the table GenWflCsjCollAreaStepJob
	 * @param dbCtx The db context
	 * @param argVal The instance of the GenWflCsjCollAreaStepJob to insert
	 * @return The number of inserted values
	 * @throws AustinException 
	 */
	public static int insert(IDBContext dbCtx, GenWflCsjCollAreaStepJob argVal) throws AustinException {
		// aiParams holds the int columns and asParams holds the string and date columns. The order
		// inside each array must match the parameter order of the insert statement. JOB_DATE is
		// sent as a string formatted by the thread's date context.
		GenWflCsjCollAreaStepJob value = argVal;
		int resUpd = 0;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenWflCsjCollAreaStepJob"}).toString();
		
		// Set the parameter values
		
		int[] aiParams = {
			value.getCmpId(),
			value.getCaId(),
			value.getEntryId(),
			value.getStepPathId(),
			value.getJobId(),
			value.getScheduleId()
		};
		String[] asParams = {
			value.getJobName(),
			value.getJobType(),
			ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getJobDate())
		};		
		Object[] aoParams = null;
		
		// Do the actual insert
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_INSERT, aiParams, asParams, aoParams, error);
		
		// Check if there was any problems, if so throw exception with failed insert message
		if (resUpd == 0 ) {
			throw new AustinException(error);
		} 
		return resUpd;
	}
	
	/**
	 * Execute an insert statement with columns for the table GenWflCsjCollAreaStepJob
	 * @param dbCtx The db context
	 * @param argVal The HashMap of columnsName->columnValue (key=columnName,value=columValue) 
	 * of the GenWflCsjCollAreaStepJob to insert.
	 * @return The number of inserted values
	 * @throws AustinException 
	 */
	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
		// Keys are camelCase field names ("cmpId", "jobDate"), not the column names used in
		// columnNameToIndex. A missing int key becomes -1, the same value as the column defaults.
		// A missing string key is passed as null, not "". A value of the wrong type throws
		// ClassCastException.
		HashMap<String, Object> value = argVal;
		int resUpd = 0;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenWflCsjCollAreaStepJob"}).toString();
		
		// Set the parameter values
		
		int[] aiParams = {
			value.get("cmpId") == null ? -1 : (Integer) value.get("cmpId"),
			value.get("caId") == null ? -1 : (Integer) value.get("caId"),
			value.get("entryId") == null ? -1 : (Integer) value.get("entryId"),
			value.get("stepPathId") == null ? -1 : (Integer) value.get("stepPathId"),
			value.get("jobId") == null ? -1 : (Integer) value.get("jobId"),
			value.get("scheduleId") == null ? -1 : (Integer) value.get("scheduleId")
		};
		String[] asParams = {
			(String) value.get("jobName"),
			(String) value.get("jobType"),
			ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("jobDate"))
		};		
		Object[] aoParams = null;
		
		// Do the actual insert
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_INSERT, aiParams, asParams, aoParams, error);
		
		// Check if there was any problems, if so throw exception with failed insert message
		if (resUpd == 0 ) {
			throw new AustinException(error);
		} 
		return resUpd;
	}
	
	public static GenWflCsjCollAreaStepJob[] getByCaId(IDBContext dbCtx, int cmpId, int caId) throws AustinException {
		int[] aiParams = { cmpId, caId };
		String[] asParams = null;
		Object[] aoParams = null; 
		String error = "Failed to execute 'getByCaId' on 'GenWflCsjCollAreaStepJob'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCAID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		
		GenWflCsjCollAreaStepJob[] res = (GenWflCsjCollAreaStepJob[])q.execute(inst());
		
		return res;
	}

	/**
	 * Returns the number of deleted rows. Unlike insert, 0 rows is not treated as an error.
	 */
	public static int delByCaId(IDBContext dbCtx, int cmpId, int caId) throws AustinException {
		int[] aiParams = { cmpId, caId };
		String[] asParams = null;
		Object[] aoParams = null; 
		String error = "Failed to execute 'delByCaId' on 'GenWflCsjCollAreaStepJob'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCAID, aiParams, asParams, aoParams, error);
		
		return resUpd;
	}

	public static GenWflCsjCollAreaStepJob[] getByScheduleId(IDBContext dbCtx, int cmpId, int scheduleId) throws AustinException {
		int[] aiParams = { cmpId, scheduleId };
		String[] asParams = null;
		Object[] aoParams = null; 
		String error = "Failed to execute 'getByScheduleId' on 'GenWflCsjCollAreaStepJob'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYSCHEDULEID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		
		GenWflCsjCollAreaStepJob[] res = (GenWflCsjCollAreaStepJob[])q.execute(inst());
		
		return res;
	}

	public static int delByScheduleId(IDBContext dbCtx, int cmpId, int scheduleId) throws AustinException {
		int[] aiParams = { cmpId, scheduleId };
		String[] asParams = null;
		Object[] aoParams = null; 
		String error = "Failed to execute 'delByScheduleId' on 'GenWflCsjCollAreaStepJob'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYSCHEDULEID, aiParams, asParams, aoParams, error);
		
		return resUpd;
	}

	public static GenWflCsjCollAreaStepJob[] getByCaEntryId(IDBContext dbCtx, int cmpId, int caId, int entryId) throws AustinException {
		int[] aiParams = { cmpId, caId, entryId };
		String[] asParams = null;
		Object[] aoParams = null; 
		String error = "Failed to execute 'getByCaEntryId' on 'GenWflCsjCollAreaStepJob'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCAENTRYID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		
		GenWflCsjCollAreaStepJob[] res = (GenWflCsjCollAreaStepJob[])q.execute(inst());
		
		return res;
	}

	public static int delByCaEntryId(IDBContext dbCtx, int cmpId, int caId, int entryId) throws AustinException {
		int[] aiParams = { cmpId, caId, entryId };
		String[] asParams = null;
		Object[] aoParams = null; 
		String error = "Failed to execute 'delByCaEntryId' on 'GenWflCsjCollAreaStepJob'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCAENTRYID, aiParams, asParams, aoParams, error);
		
		return resUpd;
	}

	public static GenWflCsjCollAreaStepJob[] getByCaStepPathId(IDBContext dbCtx, int cmpId, int caId, int stepPathId) throws AustinException {
		int[] aiParams = { cmpId, caId, stepPathId };
		String[] asParams = null;
		Object[] aoParams = null; 
		String error = "Failed to execute 'getByCaStepPathId' on 'GenWflCsjCollAreaStepJob'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCASTEPPATHID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		
		GenWflCsjCollAreaStepJob[] res = (GenWflCsjCollAreaStepJob[])q.execute(inst());
		
		return res;
	}

	public static int delByCaStepPathId(IDBContext dbCtx, int cmpId, int caId, int stepPathId) throws AustinException {
		int[] aiParams = { cmpId, caId, stepPathId };
		String[] asParams = null;
		Object[] aoParams = null; 
		String error = "Failed to execute 'delByCaStepPathId' on 'GenWflCsjCollAreaStepJob'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCASTEPPATHID, aiParams, asParams, aoParams, error);
		
		return resUpd;
	}

	public static GenWflCsjCollAreaStepJob getByCaStepPathIdEntryId(IDBContext dbCtx, int cmpId, int caId, int stepPathId, int entryId) throws AustinException {
		int[] aiParams = { cmpId, caId, stepPathId, entryId };
		String[] asParams = null;
		Object[] aoParams = null; 
		String error = "Failed to execute 'getByCaStepPathIdEntryId' on 'GenWflCsjCollAreaStepJob'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCASTEPPATHIDENTRYID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		
		GenWflCsjCollAreaStepJob[] res = (GenWflCsjCollAreaStepJob[])q.execute(inst());
		// Up to one row is expected for this key combination. More than one throws
		// AustinException, and no row returns null.
		if (res.length > 1) {
			throw new AustinException("Too many values returned by GenWflCsjCollAreaStepJob.getByCaStepPathIdEntryId(...).");
		} else if (res.length == 1) {
			return res[0];
		} else {
			return null;
		}
	}

	/**
	 * Same contract as getByCaStepPathIdEntryId, but it runs the FORUPDATE query.
	 */
	public static GenWflCsjCollAreaStepJob getByCaStepPathIdEntryIdForUpdate(IDBContext dbCtx, int cmpId, int caId, int stepPathId, int entryId) throws AustinException {
		int[] aiParams = { cmpId, caId, stepPathId, entryId };
		String[] asParams = null;
		Object[] aoParams = null; 
		String error = "Failed to execute 'getByCaStepPathIdEntryIdForUpdate' on 'GenWflCsjCollAreaStepJob'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCASTEPPATHIDENTRYIDFORUPDATE, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		
		GenWflCsjCollAreaStepJob[] res = (GenWflCsjCollAreaStepJob[])q.execute(inst());
		if (res.length > 1) {
			throw new AustinException("Too many values returned by GenWflCsjCollAreaStepJob.getByCaStepPathIdEntryIdForUpdate(...).");
		} else if (res.length == 1) {
			return res[0];
		} else {
			return null;
		}
	}

	public static int delByCaStepPathIdEntryId(IDBContext dbCtx, int cmpId, int caId, int stepPathId, int entryId) throws AustinException {
		int[] aiParams = { cmpId, caId, stepPathId, entryId };
		String[] asParams = null;
		Object[] aoParams = null; 
		String error = "Failed to execute 'delByCaStepPathIdEntryId' on 'GenWflCsjCollAreaStepJob'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCASTEPPATHIDENTRYID, aiParams, asParams, aoParams, error);
		
		return resUpd;
	}

	/**
	 * jobDate is passed as a string from the same formatter used by insert. Rows therefore match
	 * only in the format that insert wrote.
	 */
	public static GenWflCsjCollAreaStepJob[] getByDate(IDBContext dbCtx, Date jobDate) throws AustinException {
		int[] aiParams = null;
		String[] asParams = {  ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(jobDate ) };
		Object[] aoParams = null; 
		String error = "Failed to execute 'getByDate' on 'GenWflCsjCollAreaStepJob'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYDATE, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		
		GenWflCsjCollAreaStepJob[] res = (GenWflCsjCollAreaStepJob[])q.execute(inst());
		
		return res;
	}

}

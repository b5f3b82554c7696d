/*
 * Describes the tsch_ssp_schedule_params table and turns its rows into GenSchSspScheduleParams
 * objects. A static initializer fills shared static maps with column metadata, one index, and
 * drop, create and synonym SQL picked by the db_type configuration value; the instance getters
 * only read those maps. Reads run a query with the singleton from inst(): process walks the result
 * set, and processRecord builds one object per row, putting defaults in place of SQL NULLs.
 * Inserts, deletes and updates pass int and string parameter arrays to named QueryXML statements
 * through the database context.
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
import java.util.HashMap;

public class GenSchSspScheduleParamsTable implements IRsProcessor, IGenDBTable {
	
	public static Logger logger = Logger.getLogger(GenSchSspScheduleParamsTable.class.getName());
		
	public static HashMap<String, ArrayList<String>> indexes;
	public static ArrayList<String> indexList;
	public static ArrayList<HashMap<String, String>> tableColumns;
	/**
	 * Keys are short names such as "schedule_id", not the NAME values such as "ssp_schedule_id";
	 * each maps to that column's position in tableColumns.
	 */
	public static HashMap<String, Integer> columnNameToIndex;
	public static HashMap<String, String> tableInfo;
	public static HashMap<String, HashMap<String, String>> indexInfo;
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = -1;
	static int m_lastAllocatedValue = -1;
	static final int SEQUENCE_INCREMENT = 1;
 
	public String getTableName() {
		return "tsch_ssp_schedule_params";
	}
	
	public ArrayList getColumns() {
		return tableColumns;
	}
	
	/**
	 * Looks up the column's position, then parses its LENGTH entry, so "param_name" gives 100. The
	 * two integer columns store an empty LENGTH, so Integer.parseInt throws NumberFormatException
	 * for them. An unknown name makes get return null, and intValue then throws
	 * NullPointerException.
	 */
	private static int getColumnLength(String multiRowColName) {
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}
	
	public HashMap getIndexes() {
		return indexes;
	}

	public ArrayList getIndexList() {
		return indexList;
	}

	/**
	 * Returns null for an index name that was never registered.
	 */
	public String getIndexType(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("TYPE");
		}
		return null;
	}

	/**
	 * Only ISCH_SSP_0 is registered, and its type is NON_UNIQUE_INDEX, so this returns false for
	 * it; an unknown name gives a null type, which also yields false.
	 */
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
	}

	/**
	 * Returns null for an unregistered index name, because HashMap.get returns null.
	 */
	public ArrayList getIndexColumns(String indexName) {
		return (ArrayList)getIndexes().get(indexName);
	}

	/**
	 * tableInfo is set in the static block, so null comes back only when db_type is neither oracle
	 * nor db2 and no DROP_STMT was stored; the same holds for CREATE_STMT.
	 */
	public String getDropSql() {
		if (null != tableInfo) {
			return tableInfo.get("DROP_STMT");
		}
		return null;
	}

	public String getCreateSql() {
		if (null != tableInfo) {
			return tableInfo.get("CREATE_STMT");
		}
		return null;
	}

	/**
	 * The synonym statement is stored for every db_type, so this never returns null once the class
	 * is initialized.
	 */
	public String getSynonymSql() {
		if (null != tableInfo) {
			return tableInfo.get("SYNONYM_STMT");
		}
		return null;
	}

	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("DROP_STMT");
		}
		return null;
	}	

	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("CREATE_STMT");
		}
		return null;
	}	

	/**
	 * Passed to toArray so that the array's runtime type matches this element type; the casts in
	 * execDynQuery and getByScheduleId rely on this.
	 */
	private Object[] _arrayTypeObj = GenSchSspScheduleParams.EMPTY_ARRAY;
	private static GenSchSspScheduleParamsTable _inst = new GenSchSspScheduleParamsTable();

	public static IRsProcessor inst() {
		return _inst;
	}

	/**
	 * Static initializers run in textual order, so both flags are set before the static block
	 * below reads them. The comparison ignores case, so "DB2" also matches.
	 */
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

	
	static {
		// Each tableColumns.add is paired with column++ in the same order, so the position stored
		// in columnNameToIndex equals the list index. Adding or reordering a column must keep that
		// pairing.
		int column = 0;
		indexes = new HashMap<String, ArrayList<String>>();
		indexList = new ArrayList<String>();
		tableColumns = new ArrayList<HashMap<String, String>>();
		columnNameToIndex = new HashMap<String, Integer>();
		tableInfo = new HashMap<String, String>();
		indexInfo = new HashMap<String, HashMap<String, String>>();

		// informations on SchSspScheduleParams's columns
		HashMap<String, String> info = new HashMap<String, String>();

		info.put("NAME", "ssp_schedule_id");
		// If db_type matches neither database, TYPE is left out of the column map entirely.
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("schedule_id", new Integer(column++));

		info = new HashMap<String, String>();
		info.put("NAME", "ssp_company_id");
		if (IS_ORACLE) {
			info.put("TYPE", "number");
		} else if (IS_DB2) {
			info.put("TYPE", "integer");
		}
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("company_id", new Integer(column++));

		info = new HashMap<String, String>();
		info.put("NAME", "ssp_param_name");
		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "100");
		tableColumns.add(info);
		columnNameToIndex.put("param_name", new Integer(column++));

		info = new HashMap<String, String>();
		info.put("NAME", "ssp_param_value");
		if (IS_ORACLE) {
			info.put("TYPE", "varchar2");
		} else if (IS_DB2) {
			info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "1000");
		tableColumns.add(info);
		columnNameToIndex.put("param_value", new Integer(column++));


		if (IS_ORACLE) {
			tableInfo.put("DROP_STMT", "\n drop table tsch_ssp_schedule_params cascade constraints;");
			// The trailing {0} is left unfilled here; it is stored as part of the text. Oracle
			// adds cascade constraints to the drop, and DB2 does not.
			tableInfo.put("CREATE_STMT", "\n create table tsch_ssp_schedule_params\n ( \n "
				+ "    ssp_schedule_id               number,\n"
				+ "     ssp_company_id                number,\n"
				+ "     ssp_param_name                varchar2(100),\n"
				+ "     ssp_param_value               varchar2(1000)\n"
				+ " ) {0} ;\n \n ");
			
		} else if (IS_DB2) {
			tableInfo.put("DROP_STMT", "\n drop table tsch_ssp_schedule_params;");
			tableInfo.put("CREATE_STMT", "\n create table tsch_ssp_schedule_params\n ( \n "
				+ "    ssp_schedule_id               integer,\n"
				+ "     ssp_company_id                integer,\n"
				+ "     ssp_param_name                varchar(100),\n"
				+ "     ssp_param_value               varchar(1000)\n"
				+ " ) {0} ;\n \n ");
		}
		// The same text is used for both databases: it drops the synonym ssp and then recreates it
		// for the table.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym ssp;\n create synonym ssp for tsch_ssp_schedule_params;\n \n ");


		ArrayList<String> indexColumns = null;
		HashMap<String, String> indexStructure = null;

		indexColumns = new ArrayList<String>();
		indexStructure = new HashMap<String, String>();
		// Index column names are upper case, while the column NAME entries are lower case.
		indexColumns.add("SSP_SCHEDULE_ID");
		indexes.put("ISCH_SSP_0", indexColumns);
		indexList.add("ISCH_SSP_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index isch_ssp_0;");
		indexStructure.put("CREATE_STMT", "create index isch_ssp_0 on tsch_ssp_schedule_params (\n         ssp_schedule_id\n )\n {0};");
		indexInfo.put("ISCH_SSP_0", indexStructure);
		
	}

	/**
	 * Collects one object per row and returns it as a typed array; an empty result set gives a
	 * zero-length array. The perf-log begin and end calls bracket the read loop.
	 */
	public Object process(java.sql.ResultSet rs) throws com.ibm.ccd.common.error.AustinException, java.sql.SQLException {
		ArrayList results = new ArrayList();
		Object rowValue;
		int i = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    		
		while (rs.next()) {
			++i;
			rowValue = processRecord(rs);
			if (rowValue != null)
				results.add(rowValue);
		}
		Object res = results.toArray(this._arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}

	/**
	 * Reads columns by position: 1 schedule id, 2 company id, 3 param name, 4 param value, so
	 * every query passed to process must select in that order. getInt returns 0 for NULL, so
	 * wasNull is checked only on 0: a NULL schedule id becomes -1, while a stored 0 stays 0. A
	 * NULL string becomes "".
	 */
	public static GenSchSspScheduleParams processRecord(java.sql.ResultSet rs) throws com.ibm.ccd.common.error.AustinException, java.sql.SQLException {
		int intVal;
		String xmlVal;
		GenSchSspScheduleParams rowValue = new GenSchSspScheduleParams(
				(intVal = rs.getInt(1)) == 0 ? rs.wasNull() ? SCHEDULE_ID_DEFAULT_VALUE : intVal:intVal
				,
				(intVal = rs.getInt(2)) == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal:intVal
				,
				(xmlVal = rs.getString(3)) == null ?  PARAM_NAME_DEFAULT_VALUE :xmlVal
				,
				(xmlVal = rs.getString(4)) == null ?  PARAM_VALUE_DEFAULT_VALUE :xmlVal	
			);
		return rowValue;
	}

    /**
     * These fields are public, static and not final, so any change applies to every later
     * processRecord call.
     */
    public static int SCHEDULE_ID_DEFAULT_VALUE = -1;
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static String PARAM_NAME_DEFAULT_VALUE = "";
    		public static String PARAM_VALUE_DEFAULT_VALUE = "";
    	/**
    	 * The query text is run as given, and its select list must follow processRecord's column
    	 * order.
    	 */
    	public static GenSchSspScheduleParams[] execDynQuery(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, String query) throws com.ibm.ccd.common.error.AustinException {
		return (GenSchSspScheduleParams[])dbCtx.newQuery(query).execute(inst());
	}
    	
	/**
	 * The localized error text is built before the update. It is passed to executeUpdate and also
	 * used when the update reports 0 affected rows, which is thrown as AustinException. Otherwise
	 * the row count is returned.
	 */
	public static int insert(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx , GenSchSspScheduleParams argVal /*<in>*/
				) throws com.ibm.ccd.common.error.AustinException {
		GenSchSspScheduleParams value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenSchSspScheduleParams"}).toString();
		int[] aiParams={ value.getScheduleId(), value.getCompanyId() };
		String[] asParams={ value.getParamName(), value.getParamValue() };
		Object[] aoParams = null;
		int resUpd = 0;
		      	
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SSP_SCHEDULE_PARAMS_INSERT, aiParams, asParams, aoParams, error);
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}
	
	public static int insert(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx , HashMap<String, Object> argVal /*<in>*/
				) throws com.ibm.ccd.common.error.AustinException {
		HashMap<String, Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenSchSspScheduleParams"}).toString();
		// A missing or null scheduleId or companyId becomes -1, matching the read defaults. A
		// present value must be an Integer, or the cast throws ClassCastException. paramName and
		// paramValue are passed as they are, including null.
		int[] aiParams={ value.get("scheduleId") == null ? -1 : ((Integer)value.get("scheduleId")).intValue(), value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue() };
		String[] asParams={ (String)value.get("paramName"), (String)value.get("paramValue") };
		Object[] aoParams = null;
		int resUpd = 0;
		      	
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SSP_SCHEDULE_PARAMS_INSERT, aiParams, asParams, aoParams, error);
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}
	
		/**
		 * The ints go to the named statement with companyId first, then scheduleId, unlike the
		 * argument order of insert. A result of 0 rows is returned as is and not thrown.
		 */
		public static int delByScheduleId(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx , int companyId /*<in>*/,
		int scheduleId /*<in>*/
		) throws com.ibm.ccd.common.error.AustinException {
			int[] aiParams={ companyId, scheduleId };
			String[] asParams=null;
			Object[] aoParams = null;
			String error = "Failed to execute 'delByScheduleId' on 'GenSchSspScheduleParams'.";
			int resUpd = 0;
			
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SSP_SCHEDULE_PARAMS_DELBYSCHEDULEID, aiParams, asParams, aoParams, error);
			return resUpd;
	}
		/**
		 * The result comes from process through the singleton, so its type is
		 * GenSchSspScheduleParams[], and it is empty when no rows match.
		 */
		public static GenSchSspScheduleParams[] getByScheduleId(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx , int scheduleId /*<in>*/
				
			) throws com.ibm.ccd.common.error.AustinException {
			int[] aiParams={ scheduleId };
			String[] asParams=null;
			Object[] aoParams = null;
			String error = "Failed to execute 'getByScheduleId' on 'GenSchSspScheduleParams'.";
			IQuery q;
			q = dbCtx.newQuery(QueryXML.GEN_SCH_SSP_SCHEDULE_PARAMS_GETBYSCHEDULEID, aiParams, asParams, aoParams);
			q.setErrMsg(error);
			GenSchSspScheduleParams[] res = (GenSchSspScheduleParams[])q.execute(GenSchSspScheduleParamsTable.inst());
			return res;
		}
	
	/**
	 * The ints go companyId then scheduleId, and the strings go the new value first and then the
	 * name. The row count is returned, and 0 is not treated as a failure.
	 */
	public static int updParamValue(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx , GenSchSspScheduleParams value /*<in>*/) throws com.ibm.ccd.common.error.AustinException {
			int[] aiParams={ value.getCompanyId(), value.getScheduleId() };
			String[] asParams={ value.getParamValue(), value.getParamName() };
			Object[] aoParams = null;
			String error = "Failed to execute 'updParamValue' on 'GenSchSspScheduleParams'.";
			int resUpd = 0;
			
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SSP_SCHEDULE_PARAMS_UPDPARAMVALUE, aiParams, asParams, aoParams, error);
			return resUpd;
	}
		
}

/*
 * Describes and accesses the twfl_stp_step_performer table, whose four integer columns link a
 * company, a workflow step, a role and a user. A static initializer builds the column list, the
 * Oracle- or DB2-specific drop, create and synonym statements, and the single index IWFL_STP_0
 * into shared static maps, which the IGenDBTable getters then read. For queries, the shared
 * instance from inst() acts as the result-set processor: process turns each row into a
 * GenWflStpStepPerformer through processRecord. Static helpers insert, fetch or delete rows by
 * running named statements from QueryXML with int parameters through an IDBContext.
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

public class GenWflStpStepPerformerTable implements IRsProcessor, IGenDBTable {

	public static Logger logger = Logger
			.getLogger(GenWflStpStepPerformerTable.class.getName());

	/**
	 * Maps each index name to its column names in index order, here only IWFL_STP_0 on step id
	 * then company id.
	 */
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();

	public static ArrayList<String> indexList = new ArrayList<String>();

	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();

	/**
	 * Keys are the column names without the "stp_" prefix, for example "role_id", mapped to
	 * positions 0 to 3 in tableColumns.
	 */
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();

	public static HashMap<String, String> tableInfo = new HashMap<String, String>();

	/**
	 * Per-index details keyed by index name, with TYPE, DROP_STMT and CREATE_STMT entries.
	 */
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

	static final int UNSET_OWN_CURRENT_VALUE = -1;

	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

	static final int SEQUENCE_INCREMENT = 1;

	/**
	 * Both flags are fixed once when the class loads, so changing db_type later has no effect on
	 * the SQL built below. When db_type is neither value, no TYPE, DROP_STMT or CREATE_STMT
	 * entries are stored.
	 */
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

	static {
		// Running position, so each columnNameToIndex entry matches the index of the info map
		// added just before it.
		int column = 0;
		{
			HashMap<String, String> info = new HashMap<String, String>();
			info.put("NAME", "stp_cmp_id");
			if (IS_ORACLE)
				info.put("TYPE", "number");
			else if (IS_DB2)
				info.put("TYPE", "integer");

			info.put("LENGTH", "9,0");
			tableColumns.add(info);
			columnNameToIndex.put("cmp_id", column++);
		}
		{
			HashMap<String, String> info = new HashMap<String, String>();
			info.put("NAME", "stp_step_id");
			if (IS_ORACLE)
				info.put("TYPE", "number");
			else if (IS_DB2)
				info.put("TYPE", "integer");

			info.put("LENGTH", "9,0");
			tableColumns.add(info);
			columnNameToIndex.put("step_id", column++);
		}
		{
			HashMap<String, String> info = new HashMap<String, String>();
			info.put("NAME", "stp_role_id");
			if (IS_ORACLE)
				info.put("TYPE", "number");
			else if (IS_DB2)
				info.put("TYPE", "integer");

			info.put("LENGTH", "9,0");
			tableColumns.add(info);
			columnNameToIndex.put("role_id", column++);
		}
		{
			HashMap<String, String> info = new HashMap<String, String>();
			info.put("NAME", "stp_user_id");
			if (IS_ORACLE)
				info.put("TYPE", "number");
			else if (IS_DB2)
				info.put("TYPE", "integer");

			info.put("LENGTH", "9,0");
			tableColumns.add(info);
			columnNameToIndex.put("user_id", column++);
		}

		// table info
		if (IS_ORACLE) {
			tableInfo.put("DROP_STMT", "\n drop table twfl_stp_step_performer cascade constraints;");
			// The {0} left in the statement is never substituted in this class, so the returned
			// text still contains it.
			tableInfo.put("CREATE_STMT", "\n create table twfl_stp_step_performer"
												+ "\n ( "
												+ "\n     stp_cmp_id                    number(9,0),"
												+ "\n     stp_step_id                   number(9,0),"
												+ "\n     stp_role_id                   number(9,0),"
												+ "\n     stp_user_id                   number(9,0)"
												+ "\n ) {0} ;"
												+ "\n "
												+ "\n ");
		}
		else if (IS_DB2) {
			tableInfo.put("DROP_STMT", "\n drop table twfl_stp_step_performer;");
			tableInfo.put("CREATE_STMT", "\n create table twfl_stp_step_performer"
												+ "\n ( "
												+ "\n     stp_cmp_id                    integer,"
												+ "\n     stp_step_id                   integer,"
												+ "\n     stp_role_id                   integer,"
												+ "\n     stp_user_id                   integer"
												+ "\n ) {0} ;"
												+ "\n "
												+ "\n ");
		}
						
		// Stored for every database type, unlike the drop and create statements.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym stp;"
						+ "\n create synonym stp for twfl_stp_step_performer;"
						+ "\n "
						+ "\n ");

		// index : IWFL_STP_0

		{
			ArrayList<String> indexColumns = new ArrayList<String>();
			HashMap<String, String> indexStructure = new HashMap<String, String>();

			indexColumns.add("STP_STEP_ID");
			indexColumns.add("STP_CMP_ID");

			indexes.put("IWFL_STP_0", indexColumns);
			indexList.add("IWFL_STP_0");

			indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
			indexStructure.put("DROP_STMT", "drop index iwfl_stp_0;");

			indexStructure.put("CREATE_STMT",
			                                  "create index iwfl_stp_0 on twfl_stp_step_performer ("
			                                                                                                + "\n         stp_step_id,"
			                                                                                                + "\n         stp_cmp_id"
			                                                                                                + "\n )"
			                                                                                                + "\n {0};");
			indexInfo.put("IWFL_STP_0", indexStructure);
		}

	}

	public String getTableName() {
		return "twfl_stp_step_performer";
	}

	public ArrayList getColumns() {
		return tableColumns;
	}

	/**
	 * Looks up the column's position by its short name, then reads the LENGTH entry of that
	 * column's info map.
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
	 * Returns null for an unknown index name.
	 */
	public String getIndexType(String indexName) {
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure)
			return (String) indexStructure.get("TYPE");
		else
			return null;
	}

	/**
	 * An unknown name yields a null type and so false; IWFL_STP_0 is a NON_UNIQUE_INDEX and also
	 * gives false.
	 */
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
	}

	/**
	 * Returns null when indexName is not a key of indexes.
	 */
	public ArrayList getIndexColumns(String indexName) {
		return (ArrayList) getIndexes().get(indexName);
	}

	/**
	 * Returns null when db_type was neither oracle nor db2, because no DROP_STMT was stored then;
	 * the same holds for getCreateSql.
	 */
	public String getDropSql() {
		if (null != tableInfo)
			return tableInfo.get("DROP_STMT");
		else
			return null;
	}

	public String getCreateSql() {
		if (null != tableInfo)
			return tableInfo.get("CREATE_STMT");
		else
			return null;
	}

	public String getSynonymSql() {
		if (null != tableInfo)
			return tableInfo.get("SYNONYM_STMT");
		else
			return null;
	}

	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure)
			return (String) indexStructure.get("DROP_STMT");
		else
			return null;
	}

	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = indexInfo.get(indexName);
		if (null != indexStructure)
			return (String) indexStructure.get("CREATE_STMT");
		else
			return null;
	}

	/**
	 * An empty typed array passed to toArray, so process returns a GenWflStpStepPerformer[] that
	 * execDynQuery and getByStepId can cast.
	 */
	private Object[] _arrayTypeObj = GenWflStpStepPerformer.EMPTY_ARRAY;

	/**
	 * Declared after the static block, so the column and index maps are already filled when this
	 * instance is created.
	 */
	private static GenWflStpStepPerformerTable _inst = new GenWflStpStepPerformerTable();

	public static IRsProcessor inst() {
		return _inst;
	}

	/**
	 * Stored in place of a SQL NULL column value by processRecord.
	 */
	static public int CMP_ID_DEFAULT_VALUE = -1;
	static public int STEP_ID_DEFAULT_VALUE = -1;
	static public int ROLE_ID_DEFAULT_VALUE = -1;
	static public int USER_ID_DEFAULT_VALUE = -1;

	/**
	 * Reads every row of rs in order, keeps each non-null record, and wraps the loop in begin and
	 * end markers on the current thread's performance log.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {

		ArrayList results = new ArrayList();

		int i = 0;

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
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
	 * Reads columns 1 to 4 by position, so the query must select company, step, role and user ids
	 * in that order. getInt returns 0 for SQL NULL, so a 0 is checked with wasNull: a NULL
	 * stp_role_id becomes ROLE_ID_DEFAULT_VALUE (-1), while a stored 0 stays 0. wasNull must be
	 * called right after each getInt, which the inline assignments ensure.
	 */
	public static GenWflStpStepPerformer processRecord(ResultSet rs) throws AustinException, SQLException {
		GenWflStpStepPerformer rowValue;
		int intVal;

		rowValue = new GenWflStpStepPerformer((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE
				: intVal) : intVal, (intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? STEP_ID_DEFAULT_VALUE
				: intVal)
				: intVal, (intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? ROLE_ID_DEFAULT_VALUE
						: intVal) : intVal, (intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? USER_ID_DEFAULT_VALUE
						: intVal) : intVal);
		return rowValue;
	}

	public static GenWflStpStepPerformer[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {

		// The cast holds because inst() builds its result array from a GenWflStpStepPerformer
		// array.
		GenWflStpStepPerformer[] res = (GenWflStpStepPerformer[]) dbCtx.newQuery(query).execute(inst());
		return res;
	}

	public static int insert(IDBContext dbCtx, GenWflStpStepPerformer argVal) throws AustinException {

		GenWflStpStepPerformer value = argVal;

		// The error text is built before the update and is used both by executeUpdate and for the
		// exception thrown when no row was inserted.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
		                                                            new Object[] { "GenWflStpStepPerformer" }).toString();
		// The parameter order company, step, role, user must match the placeholders of the named
		// insert statement.
		int[] aiParams = new int[] { value.getCmpId(), value.getStepId(), value.getRoleId(), value.getUserId() };
		String[] asParams = null;
		Object[] aoParams = null;

		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_STP_STEP_PERFORMER_INSERT, aiParams, asParams, aoParams, error);

		// An update count of 0 means nothing was inserted and is turned into an AustinException;
		// any other count is returned.
		if (resUpd == 0)
			throw new AustinException(error);
		else
			return resUpd;
	}

	/**
	 * Accepts values keyed "cmpId", "stepId", "roleId" and "userId". A missing or null key becomes
	 * -1, for example {stepId=7} inserts -1, 7, -1, -1; a non-null value must be an Integer or the
	 * cast fails.
	 */
	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {

		HashMap<String, Object> value = argVal;

		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
		                                                            new Object[] { "GenWflStpStepPerformer" }).toString();
		int[] aiParams = new int[] { (value.get("cmpId") == null ? -1 : ((Integer) value.get("cmpId")).intValue()),
				(value.get("stepId") == null ? -1 : ((Integer) value.get("stepId")).intValue()),
				(value.get("roleId") == null ? -1 : ((Integer) value.get("roleId")).intValue()),
				(value.get("userId") == null ? -1 : ((Integer) value.get("userId")).intValue()) };
		String[] asParams = null;
		Object[] aoParams = null;

		int resUpd = 0;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_STP_STEP_PERFORMER_INSERT, aiParams, asParams, aoParams, error);

		if (resUpd == 0)
			throw new AustinException(error);
		else
			return resUpd;
	}

	/**
	 * Passes company id then step id as the query's int parameters and returns every performer row
	 * that the named query matches.
	 */
	public static GenWflStpStepPerformer[] getByStepId(IDBContext dbCtx, int cmpId, int stepId) throws AustinException {
		int[] aiParams = new int[] { cmpId, stepId };
		String[] asParams = null;
		Object[] aoParams = null;

		String error = "Failed to execute 'getByStepId' on 'GenWflStpStepPerformer'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_STP_STEP_PERFORMER_GETBYSTEPID, aiParams, asParams, aoParams);
		q.setErrMsg(error);

		GenWflStpStepPerformer[] res = (GenWflStpStepPerformer[]) q.execute(inst());
		return res;
	}

	/**
	 * Returns the number of rows deleted; unlike insert, a count of 0 is returned and raises no
	 * exception.
	 */
	public static int delByStepId(IDBContext dbCtx, int cmpId, int stepId) throws AustinException {
		int[] aiParams = new int[] { cmpId, stepId };
		String[] asParams = null;
		Object[] aoParams = null;

		String error = "Failed to execute 'delByStepId' on 'GenWflStpStepPerformer'.";

		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_STP_STEP_PERFORMER_DELBYSTEPID, aiParams, asParams,
		                                 aoParams, error);

		return resUpd;

	}

}

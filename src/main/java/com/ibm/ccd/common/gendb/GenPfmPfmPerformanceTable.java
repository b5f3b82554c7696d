/*
 * Maps rows of the table tpfm_pfm_performance, six integer columns, for a DB2 or Oracle database.
 * A static initializer picks column types and DROP/CREATE text from the configured db_type and
 * records column metadata that the IGenDBTable getters expose. A shared singleton acts as the
 * IRsProcessor that turns each result-set row into a GenPfmPfmPerformance, replacing SQL NULLs
 * with the -1 defaults. The static query methods hand that singleton to IQuery.execute and cast
 * the typed array it returns. The insert methods flatten a bean or a map into an int array in
 * column order and run a named QueryXML update.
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

/**
 * <pre>
 * Class: GenPfmPfmPerformanceTable This is a generated base class for table tpfm_pfm_performance
 * </pre>
 */
public class GenPfmPfmPerformanceTable implements IRsProcessor, IGenDBTable {

	public static Logger logger = Logger.getLogger(GenPfmPfmPerformanceTable.class.getName());
	/**
	 * Same name as the one used in the DROP, CREATE and synonym statements below.
	 */
	public String getTableName() { 
		return "tpfm_pfm_performance"; } 
	/**
	 * Returns the shared static list itself, so a caller that changes it changes the metadata seen
	 * through every instance.
	 */
	public ArrayList getColumns() { return tableColumns; }
	/**
	 * Finds the position by short name (for example "max" gives 2), then parses that column's
	 * LENGTH entry. Every LENGTH here is "", so Integer.parseInt throws NumberFormatException. An
	 * unknown name throws NullPointerException at intValue.
	 */
	private static int getColumnLength(String multiRowColName) {
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}
	/**
	 * The static initializer puts nothing into indexes, indexList or indexInfo, so the index
	 * lookups below return null or empty unless other code fills them.
	 */
	public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
	public static ArrayList<String> indexList = new ArrayList<String>();
	/**
	 * Holds one map per column, in select order, with keys NAME, TYPE and LENGTH.
	 */
	public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
	/**
	 * Keys are the column names without the pfm_ prefix, and values are positions 0 to 5 into
	 * tableColumns.
	 */
	public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
	/**
	 * Holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT text.
	 */
	public static HashMap<String,String> tableInfo = new HashMap<String,String>();
	public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();

	/**
	 * Read once at class load and compared case-insensitively. If db_type is neither db2 nor
	 * oracle, both flags are false, the TYPE entries and the DROP/CREATE text are never set, and
	 * their getters return null.
	 */
	private static final boolean IS_DB2 = (Configuration.getValue("db_type").equalsIgnoreCase("db2"));
	private static final boolean IS_ORACLE = (Configuration.getValue("db_type").equalsIgnoreCase("oracle"));

	static {
		// The counter is incremented after each put, so every short name maps to the index its
		// metadata map received from tableColumns.add.
		int column = 0;
		HashMap<String,String> info = new HashMap<String,String>();;
		info.put("NAME","pfm_index");
		// Oracle uses number and DB2 uses integer for every column; no other database gets a type.
		if (IS_ORACLE) {
			info.put("TYPE","number");
		} else if (IS_DB2) {
			info.put("TYPE","integer");
		}
		// Numeric columns carry no length, hence the empty string.
		info.put("LENGTH","");
		tableColumns.add(info);
		columnNameToIndex.put("index",column++);
		info = new HashMap<String,String>();;
		info.put("NAME","pfm_nref");
		if (IS_ORACLE) {
			info.put("TYPE","number");
		} else if (IS_DB2) {
			info.put("TYPE","integer");
		}
		info.put("LENGTH","");
		tableColumns.add(info);
		columnNameToIndex.put("nref",column++);
		info = new HashMap<String,String>();;
		info.put("NAME","pfm_max");
		if (IS_ORACLE) {
			info.put("TYPE","number");
		} else if (IS_DB2) {
			info.put("TYPE","integer");
		}
		info.put("LENGTH","");
		tableColumns.add(info);
		columnNameToIndex.put("max",column++);
		info = new HashMap<String,String>();;
		info.put("NAME","pfm_min");
		if (IS_ORACLE) {
			info.put("TYPE","number");
		} else if (IS_DB2) {
			info.put("TYPE","integer");
		}
		info.put("LENGTH","");
		tableColumns.add(info);
		columnNameToIndex.put("min",column++);
		info = new HashMap<String,String>();;
		info.put("NAME","pfm_count");
		if (IS_ORACLE) {
			info.put("TYPE","number");
		} else if (IS_DB2) {
			info.put("TYPE","integer");
		}
		info.put("LENGTH","");
		tableColumns.add(info);
		columnNameToIndex.put("count",column++);
		info = new HashMap<String,String>();;
		info.put("NAME","pfm_total");
		if (IS_ORACLE) {
			info.put("TYPE","number");
		} else if (IS_DB2) {
			info.put("TYPE","integer");
		}
		info.put("LENGTH","");
		tableColumns.add(info);
		columnNameToIndex.put("total",column++);

		// On Oracle, cascade constraints also drops constraints that depend on the table.
		if (IS_ORACLE) {
			tableInfo.put("DROP_STMT", 
					"\n drop table tpfm_pfm_performance cascade constraints;");
		} else if (IS_DB2) {
			tableInfo.put("DROP_STMT", 
					"\n drop table tpfm_pfm_performance;");
		}
		if (IS_ORACLE) {
			// The text keeps a {0} placeholder after the column list, so it must be substituted
			// before the statement can run.
			tableInfo.put("CREATE_STMT", 
					"\n create table tpfm_pfm_performance\n" +
" ( \n" +
"     pfm_index                     number,\n" +
"     pfm_nref                      number,\n" +
"     pfm_max                       number,\n" +
"     pfm_min                       number,\n" +
"     pfm_count                     number,\n" +
"     pfm_total                     number\n" +
" ) {0} ;\n" +
" \n" +
" ");
		} else if (IS_DB2) {
			tableInfo.put("CREATE_STMT", 
					"\n create table tpfm_pfm_performance\n" +
" ( \n" +
"     pfm_index                     integer,\n" +
"     pfm_nref                      integer,\n" +
"     pfm_max                       integer,\n" +
"     pfm_min                       integer,\n" +
"     pfm_count                     integer,\n" +
"     pfm_total                     integer\n" +
" ) {0} ;\n" +
" \n" +
" ");
		}
		// Set for every db_type; it drops the synonym pfm and then recreates it for this table.
		tableInfo.put("SYNONYM_STMT",
				"\n drop synonym pfm;\n create synonym pfm for tpfm_pfm_performance;\n" +
" \n" +
" ");
	};


	
	public HashMap getIndexes() {
		return indexes;
	}
	public ArrayList getIndexList() {
		return indexList;
	}
	/**
	 * Returns null for an unknown index name.
	 */
	public String getIndexType(String indexName){
		HashMap indexStructure = indexInfo.get(indexName);

		if(null != indexStructure)
		{
			return (String)indexStructure.get("TYPE");
		}
		return null;
	}
	/**
	 * True only for types UNIQUE_INDEX or UNIQUE_KEY; an unknown name gives a null type and so
	 * false.
	 */
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
	}
	/**
	 * The cast is unchecked; an unknown name returns null.
	 */
	public ArrayList getIndexColumns(String indexName) {
		return (ArrayList<String>)(getIndexes().get(indexName));
	}
	public String getDropSql() {
		// tableInfo is initialized at declaration, so the result depends only on whether DROP_STMT
		// was set for this db_type.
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
	public String getSynonymSql(){
		if(null != tableInfo)
			return tableInfo.get("SYNONYM_STMT");
		return null;
	}
	
	/**
	 * Returns null when indexInfo has no entry for the name.
	 */
	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = indexInfo.get(indexName);

		if(null != indexStructure)
		{
			return (String)indexStructure.get("DROP_STMT");
		}
		return null;
	}
	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = indexInfo.get(indexName);
		if(null != indexStructure)
		{
			return (String)indexStructure.get("CREATE_STMT");
		}
		return null;
	}
	
	
	//typed empty array so that toArray returns a GenPfmPfmPerformance[]
	private Object[] _arrayTypeObj = GenPfmPfmPerformance.EMPTY_ARRAY; 


	//singleton instance
	private static GenPfmPfmPerformanceTable _inst = new GenPfmPfmPerformanceTable();
	/**
	 * Every query method passes this same instance, whose only state is the typed empty array used
	 * by toArray.
	 */
	public static IRsProcessor inst() {
		return _inst;
	}


	/**
	 * Substituted by processRecord when a column is SQL NULL. These fields are public, static and
	 * not final, so any change applies to all later reads.
	 */
	public static int INDEX_DEFAULT_VALUE = -1;
	public static int NREF_DEFAULT_VALUE = -1;
	public static int MAX_DEFAULT_VALUE = -1;
	public static int MIN_DEFAULT_VALUE = -1;
	public static int COUNT_DEFAULT_VALUE = -1;
	public static int TOTAL_DEFAULT_VALUE = -1;


	/**
	 *  Marker value for a sequence value that has not been set.
	 */
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	/**
	 *  Current sequence value.
	 */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

	/**
	 *  Last allocated sequence value.
	 */
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
		/**
	 * Sequence increment. 
	 */
	static final int SEQUENCE_INCREMENT = 1;


	/**
	 * Implementation of
	 * {@link IRsProcessor#process(ResultSet)},
	 * required to implement {@link IRsProcessor} interface.
	 * @param rs the result set to read.
	 * @return array of <code>GenPfmPfmPerformance</code> rows.
	 */
	public Object process(ResultSet rs)
		throws AustinException, SQLException
	{
		// Rows are collected in result-set order; a result with no rows gives a zero-length array,
		// not null.
		ArrayList results = new ArrayList();
		Object newRow;
		int i = 0;
		// The perf-log iteration is ended after the array is built, so its timing covers both
		// reading and conversion.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while(rs.next())
		{
			i++;
			newRow = processRecord(rs);
			// processRecord always builds a new object, so in practice every row is kept.
			if(newRow != null)
			{
				results.add(newRow);
			}
		}

		// Passing the empty GenPfmPfmPerformance array makes toArray return that array type, which
		// the callers' casts rely on.
		Object res = (Object)results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}

	/**
	 * Single record processor.
     * used by manually created extended classes or APIs as well
     * @param rs   the result set positioned on the row to read.
     * @return one row for <code>GenPfmPfmPerformance</code>.
	 */
	public static GenPfmPfmPerformance processRecord(ResultSet rs)
		throws AustinException, SQLException
	{
		// Columns are read by position 1 to 6, so the query must select pfm_index, pfm_nref,
		// pfm_max, pfm_min, pfm_count and pfm_total in that order.
		int intVal;
		// getInt returns 0 for SQL NULL, so wasNull is checked right after each zero read. For
		// example, NULL in column 3 gives MAX_DEFAULT_VALUE (-1), while a stored 0 stays 0 and a
		// stored 7 returns 7 without calling wasNull.
		GenPfmPfmPerformance rowValue = new GenPfmPfmPerformance(
                    ((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? INDEX_DEFAULT_VALUE : intVal) : intVal,
					((intVal = rs.getInt(2)) == 0) ? (rs.wasNull() ? NREF_DEFAULT_VALUE : intVal) : intVal,
					((intVal = rs.getInt(3)) == 0) ? (rs.wasNull() ? MAX_DEFAULT_VALUE : intVal) : intVal,
					((intVal = rs.getInt(4)) == 0) ? (rs.wasNull() ? MIN_DEFAULT_VALUE : intVal) : intVal,
					((intVal = rs.getInt(5)) == 0) ? (rs.wasNull() ? COUNT_DEFAULT_VALUE : intVal) : intVal,
					((intVal = rs.getInt(6)) == 0) ? (rs.wasNull() ? TOTAL_DEFAULT_VALUE : intVal) : intVal
		);
		return rowValue;
	}

	/**
	 * Execute a SQL statement without parameters.
	 */
	public static GenPfmPfmPerformance[] execDynQuery(IDBContext dbCtx,String query)
		throws AustinException
	{
		// Runs the SQL text as given, with no parameters, and casts the typed array produced by
		// process.
		return (GenPfmPfmPerformance[])dbCtx.newQuery(query).execute(GenPfmPfmPerformanceTable.inst());
	}

	/**
	 *  Insert a single <code>GenPfmPfmPerformance</code> to db.
	 * Requires an <code>AustinContext</code>
	 * @param dbCtx the db context
	 * @param argVal the row to insert
	 */
    public static int insert(IDBContext dbCtx, GenPfmPfmPerformance argVal)
	throws AustinException
    {
		GenPfmPfmPerformance value = argVal;
		// The message is built before the update so the same text serves as executeUpdate's error
		// and as the exception thrown when no row is written.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[] {"GenPfmPfmPerformance"}).toString();
		// The values follow the table's column order: index, nref, max, min, count, total.
		int[] aiParams = {
			value.getIndex(),
			value.getNref(),
			value.getMax(),
			value.getMin(),
            value.getCount(),
			value.getTotal()
		};
		String[] asParams = null;
		Object[] aoParams = null;
		int resUpd = 0;

		resUpd = ((IDBContext)dbCtx).executeUpdate(QueryXML.GEN_PFM_PFM_PERFORMANCE_INSERT, aiParams, asParams, aoParams, error);

		// An update count of zero is treated as a failed insert.
		if (resUpd == 0) { throw new AustinException(error); }
		return resUpd;
	}

	/**
	 *  Insert a <code>Hashmap</code> record.
	 * Requires a <code>IDBContext</code>
	 * @param dbCtx the db context
	 * @param argVal column values keyed by field name
	 */
    public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal)
	throws AustinException
    {
		HashMap<String,Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[] {"GenPfmPfmPerformance"}).toString();
		// An absent or null key becomes -1, matching the read defaults. A value that is not an
		// Integer throws ClassCastException.
		int[] aiParams = {
			value.get("index") == null ? -1 : ((Integer)value.get("index")).intValue(),
			value.get("nref") == null ? -1 : ((Integer)value.get("nref")).intValue(),
			value.get("max") == null ? -1 : ((Integer)value.get("max")).intValue(),
			value.get("min") == null ? -1 : ((Integer)value.get("min")).intValue(),
            value.get("count") == null ? -1 : ((Integer)value.get("count")).intValue(),
			value.get("total") == null ? -1 : ((Integer)value.get("total")).intValue()
		};
		String[] asParams = null;
		Object[] aoParams = null;
		int resUpd = 0;

		resUpd = ((IDBContext)dbCtx).executeUpdate(QueryXML.GEN_PFM_PFM_PERFORMANCE_INSERT, aiParams, asParams, aoParams, error);

		if (resUpd == 0) { throw new AustinException(error); }
		return resUpd;
	}

	/**
	 *  Get rows by index.
	 */
	public static GenPfmPfmPerformance[] getById(IDBContext dbCtx,
		int index)
		throws AustinException
	{
		// The single int parameter binds index; the result is an array because several rows may
		// match.
		int[] aiParams = {index};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getById' on 'GenPfmPfmPerformance'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_PFM_PFM_PERFORMANCE_GETBYID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenPfmPfmPerformance[] res =
			(GenPfmPfmPerformance[])(q.execute(GenPfmPfmPerformanceTable.inst()));

		return res;
	}

	/**
	 *  Get rows by index and nref.
	 */
	public static GenPfmPfmPerformance[] getByIdIndex(IDBContext dbCtx,
		int index,
		int nref)
		throws AustinException
	{
		// Binds index and then nref, in that order, to the named statement.
		int[] aiParams = {index,nref};
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getByIdIndex' on 'GenPfmPfmPerformance'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_PFM_PFM_PERFORMANCE_GETBYIDINDEX, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenPfmPfmPerformance[] res =
			(GenPfmPfmPerformance[])(q.execute(GenPfmPfmPerformanceTable.inst()));

		return res;
	}

	/**
	 *  Get all rows.
	 */
	public static GenPfmPfmPerformance[] getAll(IDBContext dbCtx)
		throws AustinException
	{
		// The statement takes no parameters, so all three parameter arrays are null.
		int[] aiParams = null;
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getAll' on 'GenPfmPfmPerformance'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_PFM_PFM_PERFORMANCE_GETALL, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenPfmPfmPerformance[] res =
			(GenPfmPfmPerformance[])(q.execute(GenPfmPfmPerformanceTable.inst()));

		return res;
	}

}

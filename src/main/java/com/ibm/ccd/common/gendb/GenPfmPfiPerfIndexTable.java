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
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Generated GenPfmPfiPerfIndexTable file for TPFM_PFI_PERF_INDEX table
 *
 */
public class GenPfmPfiPerfIndexTable implements IRsProcessor, IGenDBTable {
	/**
	 * Static tables below are shared by every instance and thread, and are public and mutable, so
	 * any change is seen by all users.
	 */
	public static Logger logger = Logger.getLogger (GenPfmPfiPerfIndexTable.class.getName ());

	/**
	 * The static block fills no entry in indexes or indexInfo, so until something adds entries,
	 * every index lookup below returns null.
	 */
	public static HashMap<String, ArrayList<String>> indexes						= new HashMap<String, ArrayList<String>> ();
	public static ArrayList<String> indexList										= new ArrayList<String> ();
	public static ArrayList<HashMap<String, String>> tableColumns					= new ArrayList<HashMap<String, String>> ();
	public static HashMap<String, Integer> columnNameToIndex						= new HashMap<String, Integer> ();
	public static HashMap<String, String> tableInfo									= new HashMap<String, String> ();
	public static HashMap<String, HashMap<String, String>> indexInfo				= new HashMap<String, HashMap<String, String>> ();

	static final int UNSET_OWN_CURRENT_VALUE =-1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

	/** Increment to be used in the sequence generator query */
	static final int SEQUENCE_INCREMENT = 1;

	/**
	 * If db_type is neither db2 nor oracle, no TYPE, DROP_STMT or CREATE_STMT is stored, and the
	 * matching getters return null.
	 */
	private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

	static {
		int column = 0;
		HashMap<String, String> info	= new HashMap<String, String> ();
		// NAME holds the database column name, while columnNameToIndex is keyed by the short names
		// "index" and "info", the same keys the Map-based inserts read.
		info.put ("NAME", "pfi_index");
		if (IS_ORACLE) {
			info.put ("TYPE", "number");}
		else if (IS_DB2) {
			info.put ("TYPE", "integer");}
		info.put ("LENGTH", "");
		tableColumns.add (info);
		// The position must match the order of tableColumns.add, because getColumnLength uses it
		// as a list index.
		columnNameToIndex.put ("index", column++);

		info = new HashMap<String, String> ();
		info.put ("NAME", "pfi_info");
		if (IS_ORACLE) {
			info.put ("TYPE", "varchar2");}
		else if (IS_DB2) {
			info.put ("TYPE", "varchar");}
		// The "100" must agree with the varchar(100) and varchar2(100) sizes in CREATE_STMT.
		info.put ("LENGTH", "100");
		tableColumns.add (info);
		columnNameToIndex.put ("info", column++);
		if (IS_ORACLE) {
			tableInfo.put ("DROP_STMT", "\n drop table tpfm_pfi_perf_index cascade constraints;");
			// The {0} placeholder is not filled here; the caller must substitute it before the
			// statement is run.
			tableInfo.put ("CREATE_STMT", "\n create table tpfm_pfi_perf_index\n ( \n     pfi_index                     number,\n     pfi_info                      varchar2(100)\n ) {0} ;\n \n ");}
		else if (IS_DB2) {
			tableInfo.put ("DROP_STMT", "\n drop table tpfm_pfi_perf_index;");
			tableInfo.put ("CREATE_STMT", "\n create table tpfm_pfi_perf_index\n ( \n     pfi_index                     integer,\n     pfi_info                      varchar(100)\n ) {0} ;\n \n ");}
		tableInfo.put ("SYNONYM_STMT", "\n drop synonym pfi;\n create synonym pfi for tpfm_pfi_perf_index;\n \n ");


	}

	/**
	* Gets the table name <br>
	*/
	@Override
	public String getTableName() {
		return "tpfm_pfi_perf_index";
	}

	/**
	* Gets the table column information <br>
	*/
	@Override
	public ArrayList getColumns() {
		return tableColumns;
	}

	/**
	* Gets the index information <br>
	*/

	public HashMap getIndexes() {
		return indexes;
	}

	/**
	* Gets the index information <br>
	*/

	@Override
	public ArrayList getIndexList() {
		return indexList;
	}

	/**
	* Gets the type for the specified index <br>
	* 
	* @param indexName Name of the index for which the associated type is requested
	*/
	@Override
	public String getIndexType(String indexName) {
		HashMap indexStructure;
		indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure)
			return (String) indexStructure.get("TYPE");
		else 
			return null;
	}

	/**
	* Get the unique index flag for the specified index <br>
	* 
	* @param indexName Name of the index whose uniqueness is requested
	*/
	@Override
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		// Only these two index types count as unique; an unknown index has a null type and gives
		// false.
		if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
			return true;
		else
			return false;
	}

	/**
	* Gets the column list for the specified index <br>
	* 
	* @param indexName Name of the index for which the column list is requested
	*/
	@Override
	public ArrayList getIndexColumns(String indexName) {
		// An unknown index name returns null rather than an empty list.
		return (ArrayList) getIndexes().get(indexName);
	}

	/**
	* Gets the DDL used to drop the table information <br>
	*/
	@Override
	public String getDropSql() {
		if (null != tableInfo)
			return tableInfo.get("DROP_STMT");
		return null;
	}

	/**
	* Gets the DDL used to create the table <br>
	*/
	@Override
	public String getCreateSql() {
		if (null != tableInfo)
			return tableInfo.get("CREATE_STMT");
		return null;
	}

	/**
	* Gets the DDL used to create the synonym<br>
	*/
	@Override
	public String getSynonymSql() {
		if (null != tableInfo)
			return tableInfo.get("SYNONYM_STMT");
		return null;
	}

	/**
	* Gets the DDL used to drop the specified index <br>
	*
	* @param indexName The index whose drop statement is requested
	*/
	@Override
	public String getIndexDropSql(String indexName) {
		HashMap indexStructure;
		indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure)
			return (String) indexStructure.get("DROP_STMT");
		return null;
	}

	/**
	* Gets DDL used to create the specified index <br>
	* 
	* @param indexName Name of the index for which the create statement is requested
	*/
	@Override
	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure;
		indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure)
			return (String) indexStructure.get("CREATE_STMT");
		return null;
	}

	private static int getColumnLength(String multiRowColName)
	{
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);

		// Only "info" has a numeric LENGTH. "index" stores "", which makes parseInt throw, and an
		// unknown name fails when the null Integer is unboxed.
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}



	/**
	 *  
	 *  Typed empty array used to build the result array of process
	 */
	private Object[] _arrayTypeObj	= GenPfmPfiPerfIndex.EMPTY_ARRAY;


	/**
	 * Gets the GenPfmPfiPerfIndexTable instance <br>
	 */
	private static GenPfmPfiPerfIndexTable _inst = new GenPfmPfiPerfIndexTable();
	/**
	 * A single shared processor is returned; it holds no per-query state, so concurrent queries
	 * can reuse it.
	 */
	public static IRsProcessor inst() {
		return _inst;
	}

	public static int INDEX_DEFAULT_VALUE = -1;
	public static String INFO_DEFAULT_VALUE = "";

	/**
	 * Process generated GenPfmPfiPerfIndexTable ResultSet POJOs <br>
	 * 
	 * @param rs The result set to process
	 */
	public Object process(java.sql.ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		int i = 0;
		Object o;
		Object res;

		ThreadResource.getResourceForCurrentThread ( ).getPerfLog ( ).beginIteration ("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			i++;
			o = GenPfmPfiPerfIndexTable.processRecord(rs);
			if (o != null) {
				results.add(o);
			}
		}

		// Passing the typed empty array makes toArray return a GenPfmPfiPerfIndex[], which the
		// casts in execDynQuery and getAll rely on. An empty result set gives a zero-length array
		// of that type.
		res = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread ( ).getPerfLog ( ).endIteration ("RsProcessor::ReadingResultSet");
		return res;
	}

	/**
	 * Process generated GenPfmPfiPerfIndexTable ResultSet POJO <br>
	 * 
	 * @param rs The result set to process
	 */
	public static GenPfmPfiPerfIndex processRecord(java.sql.ResultSet rs) throws AustinException, SQLException {
		String xmlVal;
		int intVal;

		GenPfmPfiPerfIndex rowValue = new GenPfmPfiPerfIndex(
			((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? INDEX_DEFAULT_VALUE : intVal) : intVal),
			((xmlVal = rs.getString(2)) == null ? INFO_DEFAULT_VALUE : xmlVal));

		return rowValue;
	}

	/**
	 *  
	 *  Executes a query and returns an array of GenPfmPfiPerfIndexTable POJO objects <br>
	 * 
	 */
	public static GenPfmPfiPerfIndex[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		return (GenPfmPfiPerfIndex[]) dbCtx.newQuery(query).execute(inst());
	}

	/**
	 *  
	 *  Inserts a new database record for a GenPfmPfiPerfIndexTable POJO object <br>
	 * <br>
	 * The pfi_index column is taken from getSequence.
	 * 
	 * @param newValue The POJO for the database row to be inserted
	 */
	public static int insert(IDBContext dbCtx, GenPfmPfiPerfIndex newValue) throws AustinException {
		GenPfmPfiPerfIndex value = newValue;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenPfmPfiPerfIndex"}).toString();
		// The index on newValue is ignored; a fresh sequence value is always used, and the row
		// written is not the object passed in.
		int[] aiParams = new int[] {getSequence( dbCtx ) };
		String[] asParams = new String[] {value.getInfo()};
		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate( QueryXML.GEN_PFM_PFI_PERF_INDEX_INSERT, aiParams, asParams, aoParams, error);
		// An update that touches no row is reported as a failure, not returned as 0.
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}

	/**
	 *  
	 *  Inserts a new database record for a GenPfmPfiPerfIndexTable HashMap object <br>
	 * <br>
	 * The "index" entry of the map is set from getSequence before the insert.
	 * 
	 * @param newValue The HashMap for the database row to be inserted
	 */
	@SuppressWarnings("unchecked")
	public static int insert(IDBContext dbCtx, HashMap<String, Object> newValue) throws AustinException {
		HashMap<String, Object> value = newValue;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenPfmPfiPerfIndex"}).toString();
		// This overwrites any "index" the caller put in the map, and the caller's map keeps the
		// allocated value afterwards.
		value.put("index", new Integer(getSequence( dbCtx ) ));
		int[] aiParams = new int[] {(value.get("index") == null ? -1 : ((Integer) value.get("index")).intValue())};
		String[] asParams = new String[] {(String) value.get("info")};
		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate( QueryXML.GEN_PFM_PFI_PERF_INDEX_INSERT, aiParams, asParams, aoParams, error);
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}

	/**
	 *  
	 *  Inserts a new database record for a GenPfmPfiPerfIndexTable POJO object, using its own index value <br>
	 * 
	 * @param newValue The POJO for the database row to be inserted
	 */
	public static int insertAll(IDBContext dbCtx, GenPfmPfiPerfIndex newValue) throws AustinException {
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenPfmPfiPerfIndex"}).toString();
		GenPfmPfiPerfIndex value = newValue;
		int[] aiParams = new int[] {value.getIndex()};
		String[] asParams = new String[] {value.getInfo()};
		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate( QueryXML.GEN_PFM_PFI_PERF_INDEX_INSERTALL, aiParams, asParams, aoParams, error);
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}

	/**
	 * Returns the next index value, fetching a new batch from the database when the current one is used up.
	 */
	public static synchronized int getSequence(IDBContext dbCtx) {


		// Equality marks the batch as used up; handing out the last value in the batch then forces
		// the next call to fetch.
		if(m_currentValue == m_lastAllocatedValue)
		{
			return getNextBatchFromDB(dbCtx);
		}
		else{
			m_currentValue=m_currentValue+SEQUENCE_INCREMENT;
		}
		return m_currentValue;
	}

	private static int getNextBatchFromDB(IDBContext dbCtx)
	{
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		try {
			IQuery q = dbCtx.newQuery(QueryXML.GEN_PFM_PFI_PERF_INDEX_GETSEQUENCE, (int[])null, (String[])null);
			q.setErrMsg(error);
			int[] res = (int[]) q.execute(Int1DProcessor.inst());
			// The sequence query must return exactly one value; this exception is caught below and
			// wrapped like any other failure.
			if (res.length != 1) {
				throw new AustinException(error);
			}
			int previousLastAllocatedValue = res[0];
			// The database returns the last value already allocated. For example, with 100
			// returned and a batch size of 20, this call yields 101 and values 102 to 120 come
			// from memory; with a batch size of 1, every call queries the database.
			m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
			m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize()-1) * SEQUENCE_INCREMENT);

		} catch (Exception ae) {
			// Every failure, including a database error, surfaces as an unchecked-by-caller
			// AustinException with the cause attached.
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(),ae);
		}
		return m_currentValue;
	}

	/**
	 *  
	 *  Inserts a new database record for a Map object, using its own "index" entry <br>
	 * 
	 * @param newValue The Map  for the database row to be inserted
	 */

	@SuppressWarnings("unchecked")
	public static int insertAll (IDBContext dbCtx, java.util.Map<String, Object> newValue) throws AustinException {
		String error = AustinContext.getCurrentContext ().getMessage (ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
						new Object[] {"Core Attributes "}).toString ();
		java.util.Map<String, Object> value = newValue;
		// A missing "index" entry is written as -1, the same value processRecord uses for a NULL
		// index.
		int[] aiParams = new int[] {(value.get ("index") == null ? -1 : ((Integer) value.get ("index")).intValue ( ) ) };
		String[] asParams = new String[] {(String) value.get ("info")};
		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate (QueryXML.GEN_PFM_PFI_PERF_INDEX_INSERTALL, aiParams, asParams, aoParams, error);
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}

	/**
	 *  
	 * Gets all GenPfmPfiPerfIndex POJO objects <br>
	 * 
	 */
	public static GenPfmPfiPerfIndex[] getAll(IDBContext dbCtx) throws AustinException {
		int[] aiParams = null;
		String[] asParams = null;
		Object[] aoParams = null;

		String error = "Failed to execute 'getAll' on 'GenPfmPfiPerfIndex'."; 
		IQuery q = dbCtx.newQuery(QueryXML.GEN_PFM_PFI_PERF_INDEX_GETALL, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenPfmPfiPerfIndex[] res = (GenPfmPfiPerfIndex[]) q.execute(GenPfmPfiPerfIndexTable.inst());
		return res;
	}


}

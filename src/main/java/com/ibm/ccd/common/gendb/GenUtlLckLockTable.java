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
 * Holds the column, index and DDL metadata for tutl_lck_lock and maps its result-set rows to
 * GenUtlLckLock objects; inst() hands out the single shared instance.
 */
public class GenUtlLckLockTable implements IRsProcessor, IGenDBTable {

    @Override
	public String getTableName() {
		return "tutl_lck_lock";
	}

	@Override
	public ArrayList getColumns() {
		return tableColumns;
	}
	
	/**
	 * The name is the short key such as "thread_id", giving "200" -> 200. An unknown name fails on
	 * unboxing a null Integer. "object_id" ("9, 0") and "type" ("") are not plain integers, so
	 * parseInt throws NumberFormatException for them.
	 */
	private static int getColumnLength(String multiRowColName) {
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap tableColumnInfo = (HashMap)tableColumns.get(colIndex);
		String len = (String)tableColumnInfo.get("LENGTH");
		int rtn = Integer.parseInt(len);
		return rtn;
	}
		
	@Override
	public HashMap getIndexes() {
		return indexes;
	}
	
	@Override
	public ArrayList getIndexList() {
		return indexList;
	}
	
	@Override
	public String getIndexType(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("TYPE");
		}
		return null;
	}
	
	/**
	 * Only UNIQUE_INDEX and UNIQUE_KEY count. LCK_0_PK is typed PRIMARY_KEY, so this returns false
	 * for it.
	 */
	@Override
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);		
		return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
	}
	
	@Override
	public ArrayList getIndexColumns(String indexName) {
		return (ArrayList)getIndexes().get(indexName);
	}
	
	@Override
	public String getDropSql() {
		// tableInfo is always initialized, so the null branch is never taken; a missing key is
		// what yields null here.
		if (null != tableInfo)
			return tableInfo.get("DROP_STMT");
		else
			return null;
	}
	
	@Override
	public String getCreateSql() {
		if (null != tableInfo)
			return tableInfo.get("CREATE_STMT");
		else
			return null;
	}
	
	@Override
	public String getSynonymSql() {
		// SYNONYM_STMT is set for every db_type, unlike the drop and create statements.
		if (null != tableInfo)
			return tableInfo.get("SYNONYM_STMT");
		else
			return null;
	}
	
	@Override
	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("DROP_STMT");
		}
		return null;
	}
	
	@Override
	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("CREATE_STMT");
		}
		return null;
	}
	
	private Object[] _arrayTypeObj = GenUtlLckLock.EMPTY_ARRAY;
	private static GenUtlLckLockTable _inst = new GenUtlLckLockTable();

   /**
	*  Returns the IRsProcessor instance for this table
	*
	*  @return Returns the instance
	*/
	public static IRsProcessor inst()
	{
		return _inst;
	}
			
	static final int UNSET_OWN_CURRENT_VALUE								= -1;
	private static int m_currentValue 								        = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue		        						= -1;
	static final int SEQUENCE_INCREMENT = 1;
	
	/**
	 * Read once at class load; changing db_type later has no effect on this class.
	 */
	private static final boolean IS_DB2 =
		Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE=
		Configuration.getValue("db_type").equalsIgnoreCase("oracle");
	
   public static Logger logger = Logger.getLogger( GenUtlLckLockTable.class.getName() );
    public static HashMap<String, ArrayList<String>> indexes=new HashMap<>();
    public static ArrayList<String> indexList=new ArrayList<>();
    public static ArrayList<HashMap<String, String>> tableColumns=new ArrayList<>();
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<>();
    public static HashMap<String, String> tableInfo=new HashMap<>();
    public static HashMap<String, HashMap<String, String>> indexInfo=new HashMap<>();

	
	static {
		// Each column is added to tableColumns and its short name (without the "lck_" prefix) is
		// mapped to the running index. That order (object_id=0 ... tx_id=5) must match the 1-based
		// column order that processRecord reads, plus one.
		int column = 0; 

		HashMap indexStructure = new HashMap();
		indexStructure.put("TYPE", "PRIMARY_KEY");
		StringBuffer sb = new StringBuffer();
		sb.append("alter table tutl_lck_lock drop \n     constraint lck_0_pk;");
		indexStructure.put("DROP_STMT", sb.toString());
		
		sb = new StringBuffer();
		// The key column order (id, type, jvm, thread, lock type) differs from the table's column
		// order. The LCK_0_PK column list at the end of this block repeats it.
		sb.append("alter table tutl_lck_lock add \n     constraint lck_0_pk\n         primary key (lck_object_id, lck_object_type, lck_jvm_id, lck_thread_id, lck_type);");
		indexStructure.put("CREATE_STMT", sb.toString());
		
		indexInfo.put("LCK_0_PK",indexStructure);
		


		HashMap info;
		info=new HashMap();
		info.put("NAME","lck_object_id");
		if (IS_ORACLE) {
			info.put("TYPE","number");
		} else if (IS_DB2) {
			info.put("TYPE","integer");
		}
		info.put("LENGTH","9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("object_id", column++);
		
		info=new HashMap();
		info.put("NAME","lck_object_type");
		if (IS_ORACLE) {
			info.put("TYPE","varchar2");
		} else if (IS_DB2) {
			info.put("TYPE","varchar");
		}
		info.put("LENGTH","50");
		tableColumns.add(info);
		columnNameToIndex.put("object_type", column++);
		
		info=new HashMap();
		info.put("NAME","lck_type");
		if (IS_ORACLE) {
			info.put("TYPE","char");
		} else if (IS_DB2) {
			info.put("TYPE","char");
		}
		info.put("LENGTH","");
		tableColumns.add(info);
		columnNameToIndex.put("type", column++);
		
		info=new HashMap();
		info.put("NAME","lck_thread_id");
		if (IS_ORACLE) {
			info.put("TYPE","varchar2");
		} else if (IS_DB2) {
			info.put("TYPE","varchar");
		}
		info.put("LENGTH","200");
		tableColumns.add(info);
		columnNameToIndex.put("thread_id", column++);
		
		info=new HashMap();
		info.put("NAME","lck_jvm_id");
		if (IS_ORACLE) {
			info.put("TYPE","varchar2");
		} else if (IS_DB2) {
			info.put("TYPE","varchar");
		}
		info.put("LENGTH","200");
		tableColumns.add(info);
		columnNameToIndex.put("jvm_id", column++);
		
		info=new HashMap();
		info.put("NAME","lck_tx_id");
		if (IS_ORACLE) {
			info.put("TYPE","varchar2");
		} else if (IS_DB2) {
			info.put("TYPE","varchar");
		}
		info.put("LENGTH","200");
		tableColumns.add(info);
		columnNameToIndex.put("tx_id", column++);
		
		// Only "oracle" and "db2" get drop and create statements; for any other db_type,
		// getDropSql and getCreateSql return null. The column TYPE entries above are left unset in
		// the same case.
		if (IS_ORACLE) {
			tableInfo.put("DROP_STMT", "\n drop table tutl_lck_lock cascade constraints;");
			// The create text keeps a literal {0} placeholder, so it has to be substituted before
			// it can run.
			tableInfo.put("CREATE_STMT", "\n create table tutl_lck_lock\n ( \n     lck_object_id                 number(9, 0) not null,\n     lck_object_type               varchar2(50) not null,\n     lck_type                      char not null,\n     lck_thread_id                 varchar2(200) not null,\n     lck_jvm_id                    varchar2(200) not null,\n     lck_tx_id                     varchar2(200),\n     constraint lck_0_pk\n         primary key (lck_object_id, lck_object_type, lck_jvm_id, lck_thread_id, lck_type)\n ) {0} ;\n \n ");
		} else if (IS_DB2) {
			tableInfo.put("DROP_STMT", "\n drop table tutl_lck_lock;");
			tableInfo.put("CREATE_STMT", "\n create table tutl_lck_lock\n ( \n     lck_object_id                 integer not null,\n     lck_object_type               varchar(50) not null,\n     lck_type                      char not null,\n     lck_thread_id                 varchar(200) not null,\n     lck_jvm_id                    varchar(200) not null,\n     lck_tx_id                     varchar(200),\n     constraint lck_0_pk\n         primary key (lck_object_id, lck_object_type, lck_jvm_id, lck_thread_id, lck_type)\n ) {0} ;\n \n ");
		}
		tableInfo.put("SYNONYM_STMT", "\n drop synonym lck;\n create synonym lck for tutl_lck_lock;\n \n ");

		ArrayList indexColumns = new ArrayList();
		indexStructure = new HashMap();
		indexColumns.add("LCK_JVM_ID");
		indexColumns.add("LCK_THREAD_ID");
		indexColumns.add("LCK_TYPE");
		// Index column names are upper case, so getIndexColumns and getIndexType need upper-case
		// index names; other names return null.
		indexes.put("IUTL_LCK_0", indexColumns);
		indexList.add("IUTL_LCK_0");
		
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		sb = new StringBuffer();
		sb.append("drop index iutl_lck_0;");
		indexStructure.put("DROP_STMT", sb.toString());
		
		sb = new StringBuffer();
		sb.append("create index iutl_lck_0 on tutl_lck_lock (\n         lck_jvm_id,\n         lck_thread_id,\n         lck_type\n )\n {0};");
		indexStructure.put("CREATE_STMT", sb.toString());
		
		indexInfo.put("IUTL_LCK_0",indexStructure);
		


		indexColumns = new ArrayList();
		indexColumns.add("LCK_OBJECT_ID");
		indexColumns.add("LCK_OBJECT_TYPE");
		indexColumns.add("LCK_JVM_ID");
		indexColumns.add("LCK_THREAD_ID");
		indexColumns.add("LCK_TYPE");
		indexes.put("LCK_0_PK", indexColumns);
		indexList.add("LCK_0_PK");
		
	}
    
	// Default values used when a column is null in the result set
	public static int OBJECT_ID_DEFAULT_VALUE = -1;
	public static String OBJECT_TYPE_DEFAULT_VALUE = "";
	public static String TYPE_DEFAULT_VALUE = "";
	public static String THREAD_ID_DEFAULT_VALUE = "";
	public static String JVM_ID_DEFAULT_VALUE = "";
	public static String TX_ID_DEFAULT_VALUE = "";
		

	
	
   
   /**
	*  Reads an ResultSet containing table rows 
	*
	*  @param rs - the SQL result set containing table rows itself
	*  @return an array of the data-objects 
	*/
	@Override
	public Object process(java.sql.ResultSet rs) throws AustinException, java.sql.SQLException
	{
	    ArrayList results = new ArrayList();

	    int i = 0;

	        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next())
		{
		    ++i;

			Object o = GenUtlLckLockTable.processRecord(rs);
			// processRecord never returns null, so every row is kept.
			if (o != null) {
				results.add(o);
			}
		}

		// Passing GenUtlLckLock.EMPTY_ARRAY makes the result's runtime type GenUtlLckLock[]. This
		// is what lets execDynQuery, getByJvmId and getByIdType cast it.
		Object res = results.toArray(_arrayTypeObj);

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}

	public static GenUtlLckLock processRecord(java.sql.ResultSet rs) throws AustinException, java.sql.SQLException {
		
	    // The intVal and xmlVal1 variables store values from the resultset
	    // long enough for null to be checked prior to use
	    int intVal;
	    String xmlVal1;

		
		int column = 0;
		
		// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0, which
		// tells a stored 0 apart from NULL (NULL becomes -1). wasNull reports the last column
		// read, so it must run before the next getString call.
		GenUtlLckLock rowValue = new GenUtlLckLock(
						((intVal = rs.getInt(column + 1)) == 0 ? (rs.wasNull() ? OBJECT_ID_DEFAULT_VALUE : intVal) :intVal),
						((xmlVal1 = rs.getString(column + 2)) == null ? OBJECT_TYPE_DEFAULT_VALUE : xmlVal1),
						((xmlVal1 = rs.getString(column + 3)) == null ? TYPE_DEFAULT_VALUE : xmlVal1),
						((xmlVal1 = rs.getString(column + 4)) == null ? THREAD_ID_DEFAULT_VALUE : xmlVal1),
						((xmlVal1 = rs.getString(column + 5)) == null ? JVM_ID_DEFAULT_VALUE : xmlVal1),
						((xmlVal1 = rs.getString(column + 6)) == null ? TX_ID_DEFAULT_VALUE : xmlVal1));
		
		return rowValue;
	}	
	
	  	/**
     * Execute a query that will return rows from 'tutl_lck_lock' table as if they were 
     * from this table
     * 
     * @param query A query to execute
     * @return a result that is the result of
     *  executing the query, as if these were rows from this table
     */
    public static GenUtlLckLock[] execDynQuery(IDBContext dbCtx, String query)
        throws AustinException 
    {
        return (GenUtlLckLock[]) dbCtx.newQuery(query).execute(GenUtlLckLockTable.inst());
    }
	

	/**
	 *  inserts a single row into the table 'TUTL_LCK_LOCK'.
	 *
	 *  @param value - The row that should be inserted.
	 *  @return the amount of inserted rows
	 *  @throws AustinException 
	 */
	public static int insert(IDBContext dbCtx, GenUtlLckLock argVal) throws AustinException
	{
		GenUtlLckLock value = argVal;

		// The message is built before the update so the same text serves both as the query's error
		// message and as the exception thrown on zero rows.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenUtlLckLock"}).toString();
		int[] aiParams =										new  int [] {
										value.getObjectId() };

		String[] asParams =										new String[] {
										value.getObjectType(),
										value.getType(),
										value.getThreadId(),
										value.getJvmId(),
										value.getTxId()};
		Object[] aoParams = null;

		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_INSERT, aiParams, asParams, aoParams, error);

		// Insert treats zero affected rows as a failure and throws. The delete and update methods
		// below return 0 without throwing.
		if (resUpd == 0) {
			throw new AustinException(error);
		}

		return resUpd;
	}
	
	public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
	{
		HashMap<String, Object> value = argVal;

		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenUtlLckLock"}).toString();
		int[] aiParams =										new  int [] {
										((value.get("objectId") == null) ? -1 : ((Integer)value.get("objectId"))) };

		String[] asParams =										new String[] {
										((String)value.get("objectType")),
										((String)value.get("type")),
										((String)value.get("threadId")),
										((String)value.get("jvmId")),
										((String)value.get("txId"))};
		Object[] aoParams = null;

		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_INSERT, aiParams, asParams, aoParams, error);

		if (resUpd == 0) {
			throw new AustinException(error);
		}

		return resUpd;
	}
	/**
	 *  deletes the rows from the table 'TUTL_LCK_LOCK' matching the given values.
	 *
	 *  @param objectId - Matches the row's TUTL_LCK_LOCK.lck_object_id field.
	 *  @param objectType - Matches the row's TUTL_LCK_LOCK.lck_object_type field.
	 *
	 *  @return the amount of deleted rows
	 *  @throws AustinException 
	 */
	public static int delByIdType(IDBContext dbCtx, int objectId, String objectType) throws AustinException
	{
		// Returns 0 when no row matches.
		int[] aiParams = 										new  int [] {
										objectId };

		String[] asParams =										new String[] {
										objectType};
		Object[] aoParams = null;

		String error = "Failed to execute 'delByIdType' on 'GenUtlLckLock'.";

		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPE, aiParams, asParams, aoParams, error);

		return resUpd;
	}

	/**
	 *  deletes the rows from the table 'TUTL_LCK_LOCK' matching the given values.
	 *
	 *  @param objectId - Matches the row's TUTL_LCK_LOCK.lck_object_id field.
	 *  @param objectType - Matches the row's TUTL_LCK_LOCK.lck_object_type field.
	 *  @param type - Matches the row's TUTL_LCK_LOCK.lck_type field.
	 *  @param threadId - Matches the row's TUTL_LCK_LOCK.lck_thread_id field.
	 *  @param jvmId - Matches the row's TUTL_LCK_LOCK.lck_jvm_id field.
	 *
	 *  @return the amount of deleted rows
	 *  @throws AustinException 
	 */
	public static int delByIdTypeThreadJvmId(IDBContext dbCtx, int objectId, String objectType, String type, String threadId, String jvmId) throws AustinException
	{
		int[] aiParams = 										new  int [] {
										objectId };

		String[] asParams =										new String[] {
										objectType,
										type,
										threadId,
										jvmId};
		Object[] aoParams = null;

		String error = "Failed to execute 'delByIdTypeThreadJvmId' on 'GenUtlLckLock'.";

		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPETHREADJVMID, aiParams, asParams, aoParams, error);

		return resUpd;
	}

	/**
	 *  deletes the rows from the table 'TUTL_LCK_LOCK' matching the given values.
	 *
	 *  @param type - Matches the row's TUTL_LCK_LOCK.lck_type field.
	 *  @param threadId - Matches the row's TUTL_LCK_LOCK.lck_thread_id field.
	 *  @param jvmId - Matches the row's TUTL_LCK_LOCK.lck_jvm_id field.
	 *
	 *  @return the amount of deleted rows
	 *  @throws AustinException 
	 */
	public static int delByTypeThreadJvmId(IDBContext dbCtx, String type, String threadId, String jvmId) throws AustinException
	{
		int[] aiParams = 										null;

		String[] asParams =										new String[] {
										type,
										threadId,
										jvmId};
		Object[] aoParams = null;

		String error = "Failed to execute 'delByTypeThreadJvmId' on 'GenUtlLckLock'.";

		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_DELBYTYPETHREADJVMID, aiParams, asParams, aoParams, error);

		return resUpd;
	}

	/**
	 *  deletes the rows from the table 'TUTL_LCK_LOCK' matching the given values.
	 *
	 *  @param type - Matches the row's TUTL_LCK_LOCK.lck_type field.
	 *  @param jvmId - Matches the row's TUTL_LCK_LOCK.lck_jvm_id field.
	 *
	 *  @return the amount of deleted rows
	 *  @throws AustinException 
	 */
	public static int delByTypeJvmId(IDBContext dbCtx, String type, String jvmId) throws AustinException
	{
		int[] aiParams =										null;

		String[] asParams =										new String[] {
										type,
										jvmId};
		Object[] aoParams = null;

		String error = "Failed to execute 'delByTypeJvmId' on 'GenUtlLckLock'.";

		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_DELBYTYPEJVMID, aiParams, asParams, aoParams, error);

		return resUpd;
	}

	/**
	 *  updates the row in table 'TUTL_LCK_LOCK' matching the given value.
	 *
	 *  @param value - The row that should be updated.
	 *  @return the amount of updated rows.
	 *  @throws AustinException 
	 */
	public static int updByAll(IDBContext dbCtx, GenUtlLckLock value) throws AustinException
	{
		int[] aiParams = 										new  int [] {
										value.getObjectId() };

		// The string order differs from insert: txId comes first, then objectType, type, jvmId,
		// threadId.
		String[] asParams =										new String[] {
										value.getTxId(),
										value.getObjectType(),
										value.getType(),
										value.getJvmId(),
										value.getThreadId()};
		Object[] aoParams = null;

		String error = "Failed to execute 'updByAll' on 'GenUtlLckLock'.";

		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_UPDBYALL, aiParams, asParams, aoParams, error);

		return resUpd;
	}

	/**
	 *  selects rows from table 'TUTL_LCK_LOCK' matching the given value.
	 *
	 *  @param jvmId - Matches the row's TUTL_LCK_LOCK.lck_jvm_id field.
	 *  @return A selection of rows
	 *  @throws AustinException 
	 */
	public static GenUtlLckLock[] getByJvmId(IDBContext dbCtx, String jvmId) throws AustinException
	{
		// An empty array, not null, comes back when nothing matches.
		GenUtlLckLock[] res = null;
		int[] aiParams = 										null;

		String[] asParams =										new String[] {
										jvmId};
		Object[] aoParams = null;
		
		String error = "Failed to execute 'getByJvmId' on 'GenUtlLckLock'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_UTL_LCK_LOCK_GETBYJVMID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		res = (GenUtlLckLock[]) q.execute(GenUtlLckLockTable.inst());

		return res;
	}

	/**
	 *  selects the row from table 'TUTL_LCK_LOCK' matching the given values.
	 *
	 *  @param objectId - Matches the row's TUTL_LCK_LOCK.lck_object_id field.
	 *  @param objectType - Matches the row's TUTL_LCK_LOCK.lck_object_type field.
	 *  @return the single matching row, or null if there is none
	 *  @throws AustinException if more than one row matches
	 */
	public static GenUtlLckLock getByIdType(IDBContext dbCtx, int objectId, String objectType) throws AustinException
	{
		GenUtlLckLock[] res = null;
		int[] aiParams = 										new  int [] {
										objectId };

		String[] asParams =										new String[] {
										objectType};
		Object[] aoParams = null;
		
		String error = "Failed to execute 'getByIdType' on 'GenUtlLckLock'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_UTL_LCK_LOCK_GETBYIDTYPE, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		res = (GenUtlLckLock[]) q.execute(GenUtlLckLockTable.inst());

		// The primary key also includes jvm, thread and lock type. One object id and type can
		// therefore have several rows, and this case throws rather than picking one.
		if (res.length > 1) {
			throw new AustinException("Too many values returned by GenUtlLckLock.getByIdType(...).");
		} else if (res.length == 1) {
			return res[0];
		} else {
			return null;
		}
	}

}

/*
 * Maps the tque_mqu_queue table, which holds a queue's id, company id, name, description, protocol
 * and sync script path, to GenQueMquQueue objects and back. A static initializer fills class-wide
 * collections with column, index and DDL metadata for Oracle or DB2, and the IGenDBTable getters
 * hand these collections out directly. The database is chosen once, from the db_type setting. As
 * an IRsProcessor, the class turns a ResultSet into a typed GenQueMquQueue array. The static
 * finders pass the singleton from inst() to named queries, so their results can be cast to that
 * array type. Inserts take new ids from a synchronized in-memory block of sequence values, which
 * is refilled from the database.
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
import java.util.HashMap;
import java.util.Map;

/**
 * One shared instance, returned by inst(), acts as the row processor; the metadata and most
 * data-access members are static.
 */
public class GenQueMquQueueTable implements IRsProcessor, IGenDBTable {
	//logger
	public static Logger logger = Logger.getLogger(GenQueMquQueueTable.class.getName());

	/**
	 * Maps an upper-case index name to its column names in key order; lookups are case-sensitive,
	 * so "mqu_0_pk" finds nothing.
	 */
	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	/**
	 * Index names in the order the static block adds them: the primary key first, then the unique
	 * key.
	 */
	public static ArrayList<String> indexList = new ArrayList<String>();
	/**
	 * One map per column, with NAME, TYPE and LENGTH keys, in table column order; TYPE is absent
	 * when db_type is neither oracle nor db2.
	 */
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
	/**
	 * Maps a column name without its mqu_ prefix to its position in tableColumns; for example,
	 * "protocol" maps to 4.
	 */
	public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
	/**
	 * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT; the first two are put only for Oracle or DB2.
	 */
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
	/**
	 * Holds, for each index, its TYPE (PRIMARY_KEY or UNIQUE_KEY), DROP_STMT and CREATE_STMT.
	 */
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

	public String getTableName() {
		return "tque_mqu_queue";
	}
	/**
	 * Returns the shared static list itself, so a change made by one caller is seen by every user
	 * of the class.
	 */
	public ArrayList getColumns()
	{
		return tableColumns;
	}
	/**
	 * Looks up the column's position, then parses that column's LENGTH text; for example, "desc"
	 * gives index 3 and then "2000", so 2000. A name absent from columnNameToIndex makes the
	 * unboxing throw NullPointerException.
	 */
	private static int getColumnLength(String multiRowColName) {
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}
	public HashMap getIndexes()
	{
		return indexes;
	}
	public ArrayList getIndexList()
	{
		return indexList;
	}
	/**
	 * Returns null for a name not in indexInfo, including a lower-case form of a known name.
	 */
	public String getIndexType(String indexName)
	{
		HashMap indexStructure = (HashMap)(indexInfo.get(indexName));
		if(null != indexStructure)
		{
			return (String)(indexStructure.get("TYPE"));
		}
		return null;
	}
	/**
	 * True only for UNIQUE_INDEX or UNIQUE_KEY; MQU_1_UK gives true, while MQU_0_PK, typed
	 * PRIMARY_KEY, and unknown names give false.
	 */
	public boolean isIndexUnique(String indexName)
	{
		String type = getIndexType(indexName);
		return (("UNIQUE_INDEX".equals(type))
				|| ("UNIQUE_KEY".equals(type)))
				? 	true
				:	false;
	}
	/**
	 * Null when the index name is unknown.
	 */
	public ArrayList getIndexColumns(String indexName)
	{
		return (ArrayList)(getIndexes().get(indexName));
	}
	/**
	 * Returns null when db_type matched neither database, because no DROP_STMT was stored then.
	 */
	public String getDropSql()
	{
		if(null != tableInfo)
		{
			return tableInfo.get("DROP_STMT");
		}
		return null;
	}
	public String getCreateSql()
	{
		if(null != tableInfo)
		{
			return tableInfo.get("CREATE_STMT");
		}
		return null;
	}
	/**
	 * The text is the same for both databases: it drops synonym mqu and recreates it pointing at
	 * the table.
	 */
	public String getSynonymSql()
	{
		if(null != tableInfo)
		{
			return tableInfo.get("SYNONYM_STMT");
		}
		return null;
	}
	/**
	 * The stored text is an ALTER TABLE that drops the named constraint rather than a standalone
	 * index.
	 */
	public String getIndexDropSql(String indexName)
	{
		HashMap indexStructure = (HashMap)(indexInfo.get(indexName));
		if(null != indexStructure)
		{
			return (String)(indexStructure.get("DROP_STMT"));
		}
		return null;
	}
	public String getIndexCreateSql(String indexName)
	{
		HashMap indexStructure = (HashMap)(indexInfo.get(indexName));
		if(null != indexStructure)
		{
			return (String)(indexStructure.get("CREATE_STMT"));
		}
		return null;
	}

	/**
	 * A zero-length typed array used by process as the toArray prototype, so the result's runtime
	 * type is GenQueMquQueue[] and callers can cast it.
	 */
	private Object[] _arrayTypeObj =GenQueMquQueue.EMPTY_ARRAY;
	/**
	 * Built during class initialization, ahead of the static block below; inst() returns this one
	 * object.
	 */
	private static GenQueMquQueueTable _inst = new GenQueMquQueueTable();

	public static IRsProcessor inst(){
		return _inst;
	}



	/**
	 * Both flags are read once at class load. They are declared before the static block, so they
	 * are set before it uses them; moving the block above them would leave both false while it
	 * runs.
	 */
	private final static boolean IS_DB2
		= Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private final static boolean IS_ORACLE
		= Configuration.getValue("db_type").equalsIgnoreCase("oracle");

	static {
		// Gives each column its position in tableColumns. Each columnNameToIndex put must follow
		// its matching tableColumns.add so the two stay aligned.
		int columnIndex = 0;

		HashMap<String, String> indexStructure = new HashMap<String, String>();
		HashMap<String, String> tableColumnInfo;

		indexStructure.put("TYPE", "PRIMARY_KEY");
		indexStructure.put("DROP_STMT", "alter table tque_mqu_queue drop \n" +
						"     constraint mqu_0_pk;");
		indexStructure.put("CREATE_STMT", "alter table tque_mqu_queue add \n" +
						"     constraint mqu_0_pk\n" +
						"         primary key (mqu_queue_id);");
		
			indexInfo.put("MQU_0_PK", indexStructure);
		// Each index needs a new map; reusing the old one would overwrite MQU_0_PK's entry,
		// because indexInfo keeps the reference.
		indexStructure = new HashMap<String, String>();

		indexStructure.put("TYPE", "UNIQUE_KEY");
		indexStructure.put("DROP_STMT", "alter table tque_mqu_queue drop \n" +
						"     constraint mqu_1_uk;");
		indexStructure.put("CREATE_STMT", "alter table tque_mqu_queue add \n" +
						"     constraint mqu_1_uk\n" +
						"         unique (mqu_name, mqu_cmp_id);");
		
			indexInfo.put("MQU_1_UK", indexStructure);
		
				tableColumnInfo = new HashMap<String, String>();
				tableColumnInfo.put("NAME", "mqu_queue_id");
				if (IS_ORACLE) {
					tableColumnInfo.put("TYPE", "number");
				}
				else if (IS_DB2) {
					tableColumnInfo.put("TYPE", "integer");
				}
				// Precision and scale are stored as text; the Oracle DDL below uses number(9, 0),
				// while the DB2 DDL uses integer with no length.
				tableColumnInfo.put("LENGTH", "9, 0");
				tableColumns.add(tableColumnInfo);
				columnNameToIndex.put("queue_id", columnIndex++);
			tableColumnInfo = new HashMap<String, String>();
				tableColumnInfo.put("NAME", "mqu_cmp_id");
				if (IS_ORACLE) {
					tableColumnInfo.put("TYPE", "number");
				}
				else if (IS_DB2) {
					tableColumnInfo.put("TYPE", "integer");
				}
				tableColumnInfo.put("LENGTH", "9, 0");
				tableColumns.add(tableColumnInfo);
				columnNameToIndex.put("cmp_id", columnIndex++);
			tableColumnInfo = new HashMap<String, String>();
				tableColumnInfo.put("NAME", "mqu_name");
				if (IS_ORACLE) {
					tableColumnInfo.put("TYPE", "varchar2");
				}
				else if (IS_DB2) {
					tableColumnInfo.put("TYPE", "varchar");
				}
				tableColumnInfo.put("LENGTH", "100");
				tableColumns.add(tableColumnInfo);
				columnNameToIndex.put("name", columnIndex++);
			tableColumnInfo = new HashMap<String, String>();
				tableColumnInfo.put("NAME", "mqu_desc");
				if (IS_ORACLE) {
					tableColumnInfo.put("TYPE", "varchar2");
				}
				else if (IS_DB2) {
					tableColumnInfo.put("TYPE", "varchar");
				}
				tableColumnInfo.put("LENGTH", "2000");
				tableColumns.add(tableColumnInfo);
				columnNameToIndex.put("desc", columnIndex++);
			tableColumnInfo = new HashMap<String, String>();
				tableColumnInfo.put("NAME", "mqu_protocol");
				if (IS_ORACLE) {
					tableColumnInfo.put("TYPE", "varchar2");
				}
				else if (IS_DB2) {
					tableColumnInfo.put("TYPE", "varchar");
				}
				tableColumnInfo.put("LENGTH", "50");
				tableColumns.add(tableColumnInfo);
				columnNameToIndex.put("protocol", columnIndex++);
			tableColumnInfo = new HashMap<String, String>();
				tableColumnInfo.put("NAME", "mqu_sync_script_path");
				if (IS_ORACLE) {
					tableColumnInfo.put("TYPE", "varchar2");
				}
				else if (IS_DB2) {
					tableColumnInfo.put("TYPE", "varchar");
				}
				tableColumnInfo.put("LENGTH", "2000");
				tableColumns.add(tableColumnInfo);
				columnNameToIndex.put("sync_script_path", columnIndex++);
			
		// Only the Oracle drop adds cascade constraints. Both create statements keep a {0} marker
		// after the column list, which this class never fills.
		if (IS_ORACLE)
		{
			tableInfo.put("DROP_STMT", "\n drop table tque_mqu_queue cascade constraints;");
			tableInfo.put("CREATE_STMT", "\n create table tque_mqu_queue\n" +
				" ( \n" +
					"     mqu_queue_id                  number(9, 0) not null,\n" +
					"     mqu_cmp_id                    number(9, 0) not null,\n" +
					"     mqu_name                      varchar2(100) not null,\n" +
					"     mqu_desc                      varchar2(2000),\n" +
					"     mqu_protocol                  varchar2(50),\n" +
					"     mqu_sync_script_path          varchar2(2000),\n" +
					"     constraint mqu_0_pk\n" +
					"         primary key (mqu_queue_id),\n" +
					"     constraint mqu_1_uk\n" +
					"         unique (mqu_name, mqu_cmp_id)\n" +
					" ) {0} ;\n" +
				" \n" +
				" ");
		}
		else if (IS_DB2)
		{
			tableInfo.put("DROP_STMT", "\n drop table tque_mqu_queue;");
			tableInfo.put("CREATE_STMT", "\n create table tque_mqu_queue\n" +
				" ( \n" +
					"     mqu_queue_id                  integer not null,\n" +
					"     mqu_cmp_id                    integer not null,\n" +
					"     mqu_name                      varchar(100) not null,\n" +
					"     mqu_desc                      varchar(2000),\n" +
					"     mqu_protocol                  varchar(50),\n" +
					"     mqu_sync_script_path          varchar(2000),\n" +
					"     constraint mqu_0_pk\n" +
					"         primary key (mqu_queue_id),\n" +
					"     constraint mqu_1_uk\n" +
					"         unique (mqu_name, mqu_cmp_id)\n" +
					" ) {0} ;\n" +
				" \n" +
				" ");
		}
		tableInfo.put("SYNONYM_STMT", "\n drop synonym mqu;\n" +
				" create synonym mqu for tque_mqu_queue;\n" +
				" \n" +
				" ");
		// Column names here are upper case, unlike the lower-case NAME values in tableColumns.
		ArrayList<String> indexColumns = new ArrayList<String>();

		indexColumns.add("MQU_QUEUE_ID");
		indexes.put("MQU_0_PK", indexColumns);
		indexList.add("MQU_0_PK");
		indexColumns = new ArrayList<String>();

		indexColumns.add("MQU_NAME");
		indexColumns.add("MQU_CMP_ID");
		indexes.put("MQU_1_UK", indexColumns);
		indexList.add("MQU_1_UK");
	}

/**
 * These are public and not final, so changing one alters what processRecord yields for NULL
 * columns in every later read.
 */
public static int QUEUE_ID_DEFAULT_VALUE = -1 ;
public static int CMP_ID_DEFAULT_VALUE = -1 ;
public static String NAME_DEFAULT_VALUE = "";
public static String DESC_DEFAULT_VALUE = "";
public static String PROTOCOL_DEFAULT_VALUE = "";
public static String SYNC_SCRIPT_PATH_DEFAULT_VALUE = "";

		//implementation of IRsProcessor interface
		/**
		 * @return instance of GenQueMquQueue[].
		 */
		public Object process(ResultSet rs)
		throws AustinException, SQLException
		{
			ArrayList results = new ArrayList();
			int i = 0;
			//
			// Log performance info.
			//
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
			// Each row is mapped by processRecord, which always builds a new object, so every row
			// adds one element.
			while(rs.next())
			{
				i++;
				Object o = processRecord(rs);
				if(o != null)
					results.add(o);
			}

			// toArray with the zero-length typed array returns a new GenQueMquQueue[] sized to the
			// results; an empty ResultSet gives a zero-length array, not null.
			Object res = (Object)(results.toArray(_arrayTypeObj));

			//
			// Log performance info.
			//
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

			return res;
		}
		/**
		 * Processes result set from native SQL generator's
		 * queries of type GEN_QUE_MQU_QUEUE
		 * @return object with fields:
		 * <br>queueId = MQUQUEUEID
		 * <br>cmpId = MQUCMPID
		 * <br>name = MQUNAME
		 * <br>desc = MQUDESC
		 * <br>protocol = MQUPROTOCOL
		 * <br>syncScriptPath = MQUSYNCSCRIPTPATH
		 */
		public static GenQueMquQueue processRecord(ResultSet rs)
		throws AustinException, SQLException
		{
			int intVal;
			String strVal;

			// Columns are read by position 1 to 6, so a query fed through this processor must
			// select them in table order. getInt returns 0 for SQL NULL, so wasNull tells a stored
			// 0, which is kept, from NULL, which becomes -1. NULL strings become "".
			GenQueMquQueue rowValue =
				new GenQueMquQueue(
				((intVal = rs.getInt(1)) == 0
			?	((rs.wasNull())
					?	QUEUE_ID_DEFAULT_VALUE
					:	intVal)
			:	intVal)
			,
				((intVal = rs.getInt(2)) == 0
			?	((rs.wasNull())
					?	CMP_ID_DEFAULT_VALUE
					:	intVal)
			:	intVal)
			,
				((strVal = rs.getString(3)) == null
			?	NAME_DEFAULT_VALUE
			:	strVal)
			,
				((strVal = rs.getString(4)) == null
			?	DESC_DEFAULT_VALUE
			:	strVal)
			,
				((strVal = rs.getString(5)) == null
			?	PROTOCOL_DEFAULT_VALUE
			:	strVal)
			,
				((strVal = rs.getString(6)) == null
			?	SYNC_SCRIPT_PATH_DEFAULT_VALUE
			:	strVal)
			);

			return rowValue;
		}

		/**
		 * Executes arbitrary select from query, which starts with "select mqu_queue_id, mqu_cmp_id, mqu_name, mqu_desc, mqu_protocol, mqu_sync_script_path  ..."
		 */
		public static GenQueMquQueue[] execDynQuery(IDBContext dbCtx, String query)
		throws AustinException
		{
			// The cast holds because process builds its array from a GenQueMquQueue[] prototype.
			return (GenQueMquQueue[])(dbCtx.newQuery(query)).execute(inst());
		}

		
		
		
		
		
		public static int insert(
			IDBContext dbCtx,
			GenQueMquQueue argVal)
			throws AustinException
		{

			// Translate values into local variables
			GenQueMquQueue value = argVal;

			// The error text is built before any database work and is also handed to
			// executeUpdate.
			String error = AustinContext
							.getCurrentContext()
							.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[] {"GenQueMquQueue"})
							.toString();


			// Generate an insert queryName statement
			int[] aiParams = new int[] {
					// All parameters are used for the INSERT query
					getSequence(dbCtx),
					value.getCmpId()
			};

			// The new id comes from getSequence, not from value.getQueueId(), and is not written
			// back to value. The ints and strings are passed in separate arrays, each in table
			// column order.
			String[] asParams = new String[] {
					// All parameters are used for the INSERT query
					value.getName()
					,
					value.getDesc()
					,
					value.getProtocol()
					,
					value.getSyncScriptPath()
			};
			Object[] aoParams = null;
			//Execute queryName
			int resUpd = 0;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MQU_QUEUE_INSERT,
							aiParams,
							asParams,
							aoParams,
							error);
			// Zero affected rows counts as failure and throws with the same message.
			if (resUpd == 0)
			{
				throw new AustinException(error);
			}
			return resUpd;
		}
		
		
		public static int insert(
			IDBContext dbCtx,
			HashMap<String, Object> argVal)
			throws AustinException
		{

			// Translate values into local variables
			HashMap<String, Object> value = argVal;

			String error = AustinContext
							.getCurrentContext()
							.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[] {"GenQueMquQueue"})
							.toString();
			// Writes the new id into the caller's map, replacing any queueId already there, so the
			// caller can read the assigned id afterwards.
			value.put("queueId", new Integer(getSequence(dbCtx)));

			// Generate an insert queryName statement
			int[] aiParams = new int[] {
					// All parameters are used for the INSERT query
					value.get("queueId")==null?-1:((Integer)( value.get("queueId"))).intValue(),
					value.get("cmpId")==null?-1:((Integer)( value.get("cmpId"))).intValue()
			};

			// A missing cmpId becomes -1 and missing string keys pass null; a value of the wrong
			// type throws ClassCastException.
			String[] asParams = new String[] {
					// All parameters are used for the INSERT query
					(String)(value.get("name"))
					,
					(String)(value.get("desc"))
					,
					(String)(value.get("protocol"))
					,
					(String)(value.get("syncScriptPath"))
			};
			Object[] aoParams = null;
			//Execute queryName
			int resUpd = 0;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MQU_QUEUE_INSERT,
							aiParams,
							asParams,
							aoParams,
							error);
			if (resUpd == 0)
			{
				throw new AustinException(error);
			}
			return resUpd;
		}		
		
		/** Generates an INSERTALL statement for the TABLE 'TQUE_MQU_QUEUE' using the object 'GenQueMquQueue'.
		 * The object must have all its attributes set prior to calling this method.
		 * 
		 * @param argVal the object containing the details to INSERTALL
		 */
		public static int insertAll(IDBContext dbCtx, GenQueMquQueue argVal)
		throws AustinException
		{   
			String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenQueMquQueue"}).toString();
			// Translate values into local variables
			GenQueMquQueue value = argVal;

			// Generate an insert queryName statement
			int[] aiParams = new int[] {
				value.getQueueId(),
				value.getCmpId()

			};

			// Unlike insert, this uses the caller's queueId as it is and draws no sequence value.
			String[] asParams = new String[] {
				value.getName(),
				value.getDesc(),
				value.getProtocol(),
				value.getSyncScriptPath()

			};
			Object[] aoParams = null;
			//Execute queryName
			int resUpd = 0;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MQU_QUEUE_INSERTALL, aiParams, asParams, aoParams, error);
			if (resUpd == 0)
			{
				throw new AustinException(error);
			}
			return resUpd;
		}

		
		/**
		 * Last id handed out from the current block. It starts at -1, equal to
		 * m_lastAllocatedValue, so the first getSequence call fetches a block.
		 */
		private static int m_currentValue = -1;
		/**
		 * Highest id reserved by the current block; it is package-private, so other classes in
		 * this package can read or change it.
		 */
		static int m_lastAllocatedValue = -1;
		
		static final int SEQUENCE_INCREMENT 			= 1;
		static final int UNSET_OWN_CURRENT_VALUE  = -1;
		
		/**
		 * Synchronized on the class, which also guards the refill, since getNextBatchFromDB is
		 * called only from here. Trace with batch size 3 and a database value of 40: the refill
		 * returns 41 and reserves up to 43, later calls give 42 and then 43, and the call after
		 * that refills.
		 */
		public static synchronized int getSequence(IDBContext dbCtx)
		{
			if (m_currentValue == m_lastAllocatedValue)
			{
				return getNextBatchFromDB(dbCtx);
			}
			m_currentValue++;
			return m_currentValue;
		}
		
		private static int getNextBatchFromDB(IDBContext dbCtx)
		{
			String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

			// This method has no throws clause, so AustinException must be unchecked. Every
			// failure, including the row-count check below, is caught and rethrown with the prefix
			// text.
			try {
				IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_MQU_QUEUE_GETSEQUENCE, null, null);
				q.setErrMsg(error);
				int res[] = (int[])(q.execute(Int1DProcessor.inst()));
				// Exactly one value is required. It is taken as the last id already used, so the
				// block starts one above it.
				if (res.length != 1)
				{
					throw new AustinException(error);
				}
				int previousLastAllocatedValue = res[0];
				m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
				// With batch size 1, the last reserved value equals the current one, so every
				// getSequence call goes to the database.
				m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);
			}
			catch(Exception e)
			{
				throw new AustinException("Error!!! Could not get the next sequence value. " + e.getMessage(), e);
			}
			return m_currentValue;			
		}		
		
		public static int insertAll(IDBContext dbCtx, Map<String,Object> argVal)
		throws AustinException
		{
			// Works like the object form, but reads the values from the map: missing ints become
			// -1, missing strings pass null, and the map is not changed.
			String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"Core Attributes "}).toString();
				// Translate values into local variables
				Map<String,Object> value = argVal;

			// Generate an insert queryName statement
			int[] aiParams = new int[] {
				value.get("queueId")==null?-1:((Integer)( value.get("queueId"))).intValue(),
				value.get("cmpId")==null?-1:((Integer)( value.get("cmpId"))).intValue()
			};

			String[] asParams = new String[] {
				(String)(value.get("name")),
				(String)(value.get("desc")),
				(String)(value.get("protocol")),
				(String)(value.get("syncScriptPath"))
			};
			Object[] aoParams = null;
			//Execute queryName
			int resUpd = 0;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MQU_QUEUE_INSERTALL, aiParams, asParams, aoParams, error);
			if (resUpd == 0)
			{
				throw new AustinException(error);
			}
			return resUpd;
		}		
			
	public static GenQueMquQueue getQueueById(
		IDBContext dbCtx,
		int queueId)
		throws AustinException
	{
		int[] aiParams = new int[] {
			queueId
		};
		String[] asParams = null;
		Object[] aoParams = null;

		String error = "Failed to execute 'getQueueById' on 'GenQueMquQueue'.";
		// Returns null when no row comes back and throws when more than one does.
		IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_MQU_QUEUE_GETQUEUEBYID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenQueMquQueue res[] = (GenQueMquQueue[])(q.execute(GenQueMquQueueTable.inst()));
		if (res.length > 1)
		{
			throw new AustinException("Too many values returned by GenQueMquQueue.getQueueById(...).");
		}
		if (res.length == 1)
  	{
  		return res[0];
  	}
  	return null;
	}
	
	
	/**
	 * Searches by name alone. The table's unique key covers name plus company, so the same name
	 * can exist once per company, and getting more than one row makes this throw.
	 */
	public static GenQueMquQueue getByName(
		IDBContext dbCtx,
		String name)
		throws AustinException
	{
		int[] aiParams = null;
		String[] asParams = new String[] {
			name
		};
		Object[] aoParams = null;

		String error = "Failed to execute 'getByName' on 'GenQueMquQueue'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_MQU_QUEUE_GETBYNAME, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenQueMquQueue res[] = (GenQueMquQueue[])(q.execute(GenQueMquQueueTable.inst()));
		if (res.length > 1)
		{
			throw new AustinException("Too many values returned by GenQueMquQueue.getByName(...).");
		}
		if (res.length == 1)
  	{
  		return res[0];
  	}
  	return null;
	}
	
	public static GenQueMquQueue getQueueByName(
		IDBContext dbCtx,
		int cmpId,
		String name)
		throws AustinException
	{
		// Company id and name together match the columns of the MQU_1_UK unique key.
		int[] aiParams = new int[] {
			cmpId
		};
		String[] asParams = new String[] {
			name
		};
		Object[] aoParams = null;

		String error = "Failed to execute 'getQueueByName' on 'GenQueMquQueue'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_MQU_QUEUE_GETQUEUEBYNAME, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenQueMquQueue res[] = (GenQueMquQueue[])(q.execute(GenQueMquQueueTable.inst()));
		if (res.length > 1)
		{
			throw new AustinException("Too many values returned by GenQueMquQueue.getQueueByName(...).");
		}
		if (res.length == 1)
  	{
  		return res[0];
  	}
  	return null;
	}
	
	public static GenQueMquQueue[] getByCompany(
		IDBContext dbCtx,
		int cmpId)
		throws AustinException
	{
		int[] aiParams = new int[] {
			cmpId
		};
		String[] asParams = null;
		Object[] aoParams = null;

		String error = "Failed to execute 'getByCompany' on 'GenQueMquQueue'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_MQU_QUEUE_GETBYCOMPANY, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		// There is no row-count check; an empty array comes back when nothing matches.
		GenQueMquQueue res[] = (GenQueMquQueue[])(q.execute(GenQueMquQueueTable.inst()));
		return res;
	}
	
	public static int updateAllById(
		IDBContext dbCtx,
		GenQueMquQueue value)
		throws AustinException
	{
		// Only the id goes in the int array, so the company id is not sent; name, desc, protocol
		// and path follow in that order.
		int[] aiParams = new int[] {
			value.getQueueId()
		};
		String[] asParams = new String[] {
			value.getName()
			,
			value.getDesc()
			,
			value.getProtocol()
			,
			value.getSyncScriptPath()
		};
		Object[] aoParams = null;
		 
		String error = "Failed to execute 'updateAllById' on 'GenQueMquQueue'.";
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MQU_QUEUE_UPDATEALLBYID,
									aiParams,
									asParams,
									aoParams,
									error);
		// Returns the affected-row count; unlike the inserts, it returns 0 rather than throwing.
		return resUpd;
	}
	public static int delByCompanyAndId(
		IDBContext dbCtx,
		int cmpId,
		int queueId)
		throws AustinException
	{
		// The company id comes before the queue id in the parameter array, and a count of 0 is
		// returned, not treated as an error.
		int[] aiParams = new int[] {
			cmpId,
			queueId
		};
		String[] asParams = null;
		Object[] aoParams = null;
		 
		String error = "Failed to execute 'delByCompanyAndId' on 'GenQueMquQueue'.";
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MQU_QUEUE_DELBYCOMPANYANDID,
									aiParams,
									asParams,
									aoParams,
									error);
		return resUpd;
	}
}

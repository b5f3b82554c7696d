/*
 * Reads and writes user log entry rows of table tctg_ule_user_log_entry_, turning each row into a
 * GenCtgUleUserLogEntry and each entry back into one or more rows. A static initializer builds the
 * column metadata and the DROP, CREATE and SYNONYM statements once at class load, choosing Oracle
 * or DB2 types from the db_type setting. On insert, a log longer than the log column is split into
 * fragments that share one id and carry multi-row order 0, 1, 2 and so on, while a log stored in a
 * single row gets order -1. process reverses this by appending the later fragments to the order-0
 * entry. Ids come from getSequence, which hands out values from a batch reserved in the database
 * and kept in static fields under the class lock.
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
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GenCtgUleUserLogEntryTable implements IRsProcessor, IGenDBTable {


	// Get logger instance from common Logger


	public static Logger logger =
			Logger.getLogger(com.ibm.ccd.common.gendb.GenCtgUleUserLogEntryTable.class.getName());


	/**
	 * Maps an index name to the names of its columns, read back by getIndexColumns.
	 */
	public static HashMap<String, ArrayList<String>> indexes =
		new HashMap<String, ArrayList<String>>();


	public static ArrayList<String> indexList =
		new ArrayList<String>();


	/**
	 * One map per column with keys NAME, TYPE and LENGTH, kept in the same order as the columns in
	 * the create statements.
	 */
	public static ArrayList<HashMap<String, String>> tableColumns =
		new ArrayList<HashMap<String, String>>();


	/**
	 * Keys are column names without the ule_ prefix, for example "log" maps to 4; getColumnLength
	 * relies on these positions matching the slots in tableColumns.
	 */
	public static HashMap<String, Integer> columnNameToIndex =
		new HashMap<String, Integer>();


	/**
	 * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT; the first two are set only when db_type is
	 * oracle or db2.
	 */
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();


	/**
	 * For each index name, a map with TYPE, DROP_STMT and CREATE_STMT, read by the index getters
	 * below.
	 */
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();


	// method returns name of table
	public String getTableName() { return "tctg_ule_user_log_entry_"; };


	// method returns ArrayList containing column information for this table
	public ArrayList getColumns() { return tableColumns; };


	/**
	 * Parses the LENGTH text as an int, so it works only for columns whose length is a bare
	 * number: "log" gives 3000, while "9, 0" or "" would throw NumberFormatException, and an
	 * unknown name fails when the null index is unboxed.
	 */
	private static int getColumnLength (String multiRowColName) {
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}

	// Returns indexes for this table
	public HashMap getIndexes() { return indexes; };


	// Gets list of index names for this table
	public ArrayList getIndexList() { return indexList; };


	// Gets the index type
	public String getIndexType(String indexName) {
		// An unknown index name gives null here rather than an exception.
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("TYPE");
		}
		return null;
	};


	// Returns true if input index is unique
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		// An unknown index has a null type, which matches neither string, so it counts as not
		// unique.
		return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
	};


	// get columns for this index
	public ArrayList getIndexColumns(String indexName) { return (ArrayList)this.getIndexes().get(indexName); };


	/** Returns the SQL script for dropping this table */
	public String getDropSql() {
		// Gives null when db_type is neither oracle nor db2, because the static block then adds no
		// DROP_STMT key.
		if (null != tableInfo) {
			return tableInfo.get("DROP_STMT");
		}
		return null;
	}


	/** Returns the SQL script for creating this table */
	public String getCreateSql() {
		// Like the drop statement, this is null unless db_type is oracle or db2.
		if (null != tableInfo) {
			return tableInfo.get("CREATE_STMT");
		}
		return null;
	}


	/** Returns the SQL script for creating the synonym of this table */
	public String getSynonymSql() {
		// The synonym statement is added whatever db_type holds.
		if (null != tableInfo) {
			return tableInfo.get("SYNONYM_STMT");
		}
		return null;
	}


	/** Returns the SQL script for dropping this index */
	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String) indexStructure.get("DROP_STMT");
		}
		return null;
	}


	/** Returns the SQL script for creating this index */
	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String) indexStructure.get("CREATE_STMT");
		}
		return null;
	}


	/**
	 * A zero-length typed array passed to toArray in process, so the returned array has the
	 * runtime type GenCtgUleUserLogEntry[]. execDynQuery depends on that type for its cast.
	 */
	private Object[] _arrayTypeObj = GenCtgUleUserLogEntry.EMPTY_ARRAY;


	/**
	 * One shared processor; process keeps its per-query maps and lists in locals, so this one
	 * instance serves every query.
	 */
	private static GenCtgUleUserLogEntryTable _inst = new GenCtgUleUserLogEntryTable();


	public static IRsProcessor inst() {return _inst;}


/**
 * These flags are declared above the static block because static initializers run in text order,
 * and the block reads them to choose column types and statements.
 */
private static final boolean IS_DB2 =
    Configuration.getValue("db_type").equalsIgnoreCase("db2");


private static final boolean IS_ORACLE =
    Configuration.getValue("db_type").equalsIgnoreCase("oracle");


static {
	// column counts positions so that each columnNameToIndex entry matches the slot its info map
	// takes in tableColumns.
	int column = 0;
	HashMap<String, String> info = new HashMap<String, String>();


	info.put("NAME", "ule_log_entry_id");


	// When db_type is neither value, the map gets no TYPE key.
	if (IS_ORACLE) {
		info.put("TYPE", "number");
	} else if (IS_DB2) {
		info.put("TYPE", "integer");
	}


	// Precision and scale as written in the Oracle create statement, number(9, 0).
	info.put("LENGTH", "9, 0");


	tableColumns.add(info); // put in position 0
	columnNameToIndex.put("log_entry_id", column++);


	info = new HashMap<String, String>();


	info.put("NAME", "ule_date");


	if (IS_ORACLE) {
		info.put("TYPE", "date");
	} else if (IS_DB2) {
		info.put("TYPE", "timestamp");
	}


	// The date column has no numeric length, so getColumnLength cannot be used on "date".
	info.put("LENGTH", "");


	tableColumns.add(info);
	columnNameToIndex.put("date", column++);


	info = new HashMap<String, String>();


	info.put("NAME", "ule_container_id");


	if (IS_ORACLE) {
		info.put("TYPE", "number");
	} else if (IS_DB2) {
		info.put("TYPE", "integer");
	}


	info.put("LENGTH", "9, 0");


	tableColumns.add(info);
	columnNameToIndex.put("container_id", column++);


	info = new HashMap<String, String>();


	info.put("NAME", "ule_entry_id");


	if (IS_ORACLE) {
		info.put("TYPE", "number");
	} else if (IS_DB2) {
		info.put("TYPE", "integer");
	}


	info.put("LENGTH", "9, 0");


	tableColumns.add(info);
	columnNameToIndex.put("entry_id", column++);


	info = new HashMap<String, String>();


	info.put("NAME", "ule_log");


	if (IS_ORACLE) {
		info.put("TYPE", "varchar2");
	} else if (IS_DB2) {
		info.put("TYPE", "varchar");
	}


	// insert uses this 3000 as the fragment size when it splits long log text into rows.
	info.put("LENGTH", "3000");


	tableColumns.add(info);
	columnNameToIndex.put("log", column++);


	info = new HashMap<String, String>();


	info.put("NAME", "ule_category_id");


	if (IS_ORACLE) {
		info.put("TYPE", "number");
	} else if (IS_DB2) {
		info.put("TYPE", "integer");
	}


	info.put("LENGTH", "9, 0");


	tableColumns.add(info);
	columnNameToIndex.put("category_id", column++);


	info = new HashMap<String, String>();


	info.put("NAME", "ule_multi_row_order");


	if (IS_ORACLE) {
		info.put("TYPE", "number");
	} else if (IS_DB2) {
		info.put("TYPE", "integer");
	}


	info.put("LENGTH", "9, 0");


	tableColumns.add(info);
	columnNameToIndex.put("multi_row_order", column++);




	// Both create statements keep a literal {0} token after the column list, and getCreateSql
	// returns the text with that token still in it.
	if (IS_ORACLE) {
		tableInfo.put("DROP_STMT", "\n drop table tctg_ule_user_log_entry_ cascade constraints;");


		tableInfo.put("CREATE_STMT", "\n create table tctg_ule_user_log_entry_\n " +
				             "( \n" +
				             "     ule_log_entry_id              number(9, 0),\n" +
				             "     ule_date                      date,\n" +
				             "     ule_container_id              number(9, 0),\n" +
				             "     ule_entry_id                  number(9, 0),\n" +
				             "     ule_log                       varchar2(3000),\n" +
				             "     ule_category_id               number(9, 0),\n" +
				             "     ule_multi_row_order           number(9, 0)\n" +
				             " ) {0} ;\n " +
				             " \n ");
	} else if (IS_DB2) {
		tableInfo.put("DROP_STMT", "\n drop table tctg_ule_user_log_entry_;");


		tableInfo.put("CREATE_STMT", "\n create table tctg_ule_user_log_entry_\n " +
				             "( \n" +
				             "     ule_log_entry_id              integer,\n" +
				             "     ule_date                      timestamp,\n" +
				             "     ule_container_id              integer,\n" +
				             "     ule_entry_id                  integer,\n" +
				             "     ule_log                       varchar(3000),\n" +
				             "     ule_category_id               integer,\n" +
				             "     ule_multi_row_order           integer\n" +
				             " ) {0} ;\n " +
				             " \n ");
	}


	// Drops the short synonym ule and recreates it for the table.
	tableInfo.put("SYNONYM_STMT", "\n drop synonym ule;\n " +
			                                               "create synonym ule for tctg_ule_user_log_entry_;\n " +
			                                               "\n ");
}


/**
 * Puts the continuation rows of one log in ascending multi-row order before process joins their
 * text.
 */
private static final class RowOrderComparator implements Comparator
{
	public int	compare(Object ob1, Object ob2)
	{
		GenCtgUleUserLogEntry element1, element2;
		element1 = (GenCtgUleUserLogEntry)ob1;
		element2 = (GenCtgUleUserLogEntry)ob2;
		return (element1.getMultiRowOrder() - element2.getMultiRowOrder());
	}


	public boolean	compare(Object ob1)
	{
		return false;
	}
}


private static final RowOrderComparator rowOrderComparator = new RowOrderComparator ();


/**
 * Puts single rows (order -1) and head rows (order 0) into results in result-set order, and
 * gathers rows with order above 0 under their log entry id. A second pass sorts each id's
 * continuation rows and appends their text to the head entry, which it finds through
 * multiRowIndex. For example, rows for id 7 with orders 0 "ab", 2 "ef" and 1 "cd" come back as one
 * entry whose log is "abcdef".
 */
public Object process(ResultSet rs) throws AustinException, SQLException {
	
	// multiRowsList maps an id to its continuation rows; multiRowIndex maps an id to the position
	// of its head row in results.
	HashMap multiRowsList = new HashMap ();
	HashMap multiRowIndex = new HashMap ();


	ArrayList<Object> results = new ArrayList<Object>();
	// i is increased on every add to results, so it always equals results.size() and the index
	// stored for a head row points at that row.
	int i = 0;
	String key;
	
	// The perf log iteration opened here is closed just before the return.
	ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");


	while(rs.next()) {
		GenCtgUleUserLogEntry o = processRecord(rs);


		key = "" + o.getLogEntryId();


		if (o != null) {
			int	rowOrder = o.getMultiRowOrder();
			// Order -1 marks a log stored in one row, so nothing is joined to it.
			if ( rowOrder == -1) {
				results.add(o);
				i++;
			}
			else if (rowOrder == 0) {
				results.add(o);
				multiRowIndex.put(key, new Integer(i));
				i++;
			}
			else if (rowOrder > 0) {
				ArrayList ar = (ArrayList) multiRowsList.get(key);
				if (ar == null) {
					ar = new ArrayList();
					multiRowsList.put(key, ar);
				}
				ar.add(o);
			}
		}
	}


	Iterator itr = multiRowsList.keySet().iterator();
	while (itr.hasNext()) {
		key = (String)itr.next();
		ArrayList ar = (ArrayList) multiRowsList.get(key);
		// Continuation rows without their row-order-0 row in this result set are left out.
		if (multiRowIndex.get(key) == null) continue;
		int index = ((Integer) multiRowIndex.get(key)).intValue();
		if (ar == null) continue;
		// Sorting is needed because the result set may return fragments in any order; the head
		// row's own text stays first, and the sorted fragments follow it.
		Collections.sort(ar, rowOrderComparator);
		int fragments = ar.size();
		StringBuffer sb_log = new StringBuffer();


		for ( int j = 0; j < fragments; j++ ) {
			GenCtgUleUserLogEntry o = (GenCtgUleUserLogEntry) ar.get(j);
			sb_log.append(o.getLog());
		}


		GenCtgUleUserLogEntry appendInstance = (GenCtgUleUserLogEntry) results.get(index);
		// The head entry is changed in place inside results, so the returned array holds the
		// joined text.
		appendInstance.setLog(appendInstance.getLog() + sb_log);
	}


	Object res = results.toArray(_arrayTypeObj);
	ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
	return res;
}


/**
 * Passed as the third argument to StringUtils.splitStringIntoChunks by both insert methods.
 */
public static final int LOG_SEARCH_LENGTH = 0;


// Default value for unset log_entry_id
public static int LOG_ENTRY_ID_DEFAULT_VALUE = -1;


/**
 * Like the -1 int defaults around it, processRecord uses this in place of a NULL column.
 */
public static Date DATE_DEFAULT_VALUE = null;


public static int CONTAINER_ID_DEFAULT_VALUE = -1;


public static int ENTRY_ID_DEFAULT_VALUE = -1;


public static String LOG_DEFAULT_VALUE = "";


public static int CATEGORY_ID_DEFAULT_VALUE = -1;


public static int MULTI_ROW_ORDER_DEFAULT_VALUE = -1;



/**
 * Reads columns 1 to 7 by position in table order. getInt returns 0 for SQL NULL, so an int column
 * calls wasNull only when 0 comes back: a real 0 stays 0, and a NULL becomes the -1 default. The
 * date is read as a string and turned into a Date by the thread's date context.
 */
public static GenCtgUleUserLogEntry processRecord(ResultSet rs) throws AustinException, SQLException {
	
	int intVal;
	String strVal;


	GenCtgUleUserLogEntry rowValue = new GenCtgUleUserLogEntry(
	((intVal=rs.getInt(1))==0 ? (rs.wasNull() ? LOG_ENTRY_ID_DEFAULT_VALUE : intVal) : intVal),


	((strVal=rs.getString(2))==null ? DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + "" )),


	((intVal=rs.getInt(3))==0 ? (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : intVal) : intVal),


	((intVal=rs.getInt(4))==0 ? (rs.wasNull() ? ENTRY_ID_DEFAULT_VALUE : intVal) : intVal),


	((strVal=rs.getString(5))==null ? LOG_DEFAULT_VALUE : strVal),


	((intVal=rs.getInt(6))==0 ? (rs.wasNull() ? CATEGORY_ID_DEFAULT_VALUE : intVal) : intVal));
	
	// Read with no wasNull check, so a NULL order becomes 0, and process then treats the row as a
	// head row.
	rowValue.setMultiRowOrder(rs.getInt(7));


	return rowValue;
}


/**
 * The cast holds because process builds its array from _arrayTypeObj.
 */
public static GenCtgUleUserLogEntry[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
	return (GenCtgUleUserLogEntry[])dbCtx.newQuery(query).execute(GenCtgUleUserLogEntryTable.inst());
}


/**
 * Assigns a new id from getSequence, then writes one row per log fragment, and all the rows share
 * that id. The caller's entry object is reused for every row, so afterwards it holds the last
 * fragment and that fragment's order. If the split gives three fragments, the rows get orders 0, 1
 * and 2; a single fragment gets order -1, and no fragments means no row is written.
 */
public static void insert(IDBContext dbCtx, GenCtgUleUserLogEntry argVal) throws AustinException {
	GenCtgUleUserLogEntry value = argVal;
	
	int fragmentCount = 0;



	// Generate and set unique id to use as primary key for table
	value.setLogEntryId((GenCtgUleUserLogEntryTable.getSequence(dbCtx)));


	String log = value.getLog();


	int columnLength = getColumnLength("log");
	List log_fragments = StringUtils.splitStringIntoChunks(log, columnLength, LOG_SEARCH_LENGTH);
	int log_fragment_count = log_fragments.size();


	// fragmentCount starts at 0, so this always equals log_fragment_count.
	fragmentCount = ( log_fragment_count > fragmentCount ? log_fragment_count : fragmentCount );


	boolean hasFragments = (fragmentCount>1);


	for ( int i = 0; i < fragmentCount; i++) {
		value.setLog(log_fragment_count >= i ? (String)log_fragments.get(i) : null);
		// Order -1 for an unsplit log matches the case that process passes straight through.
		value.setMultiRowOrder(hasFragments ? i : -1);
		GenCtgUleUserLogEntryTable._insert(dbCtx, value);
	}
}


/**
 * Writes one row for the entry as it stands, id included, and throws with the localized
 * insert-failed message when the update reports zero rows. The ints go as id, container, entry,
 * category, multi-row order; the strings go as the formatted date, then the log.
 */
public static int _insert(IDBContext dbCtx, GenCtgUleUserLogEntry argVal) throws AustinException {
	GenCtgUleUserLogEntry value = argVal;
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCtgUleUserLogEntry"}).toString();
	int[] aiParams = {value.getLogEntryId(),
			value.getContainerId(),
			value.getEntryId(),
			value.getCategoryId(),
			value.getMultiRowOrder()};
	
	String[] asParams = {ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((value.getDate())),
			value.getLog()};


	Object[] aoParams = null;


	int resUpd = 0;
	resUpd = (dbCtx.executeUpdate(QueryXML.GEN_CTG_ULE_USER_LOG_ENTRY__INSERT, aiParams, asParams, aoParams, error));
	if (resUpd == 0) {
		throw new AustinException(error);
	}


	return resUpd;
}


/**
 * Map version of insert: it puts logEntryId into the map, then for each fragment overwrites log
 * and multiRowOrder in the caller's map. Each fragment is written through the Map overload of
 * insertAll, so every fragment keeps the id assigned here.
 */
public static void insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException {
	HashMap<String,Object> value = argVal;
	
	int fragmentCount = 0;



	// Generate and set unique id to use as primary key for table
	value.put("logEntryId", new Integer(GenCtgUleUserLogEntryTable.getSequence(dbCtx)));


	String log = (String)value.get("log");
	
	int columnLength = getColumnLength("log");
	List log_fragments = StringUtils.splitStringIntoChunks(log, columnLength, LOG_SEARCH_LENGTH);
	int log_fragment_count = log_fragments.size();


	fragmentCount = ( log_fragment_count > fragmentCount ? log_fragment_count : fragmentCount );


	boolean hasFragments = (fragmentCount>1);


	for ( int i = 0; i < fragmentCount; i++) {
		value.put("log", (log_fragment_count >= i ? (String)log_fragments.get(i) : null));
		value.put("multiRowOrder", (hasFragments ? i : -1));
		GenCtgUleUserLogEntryTable.insertAll(dbCtx, value);
	}
}


/**
 * Unlike the entity _insert, this method draws a new id itself and overwrites any logEntryId
 * already in the map, so each call yields a different id. Missing int keys are sent as -1.
 */
public static int _insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException {
	HashMap<String,Object> value = argVal;
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCtgUleUserLogEntry"}).toString();
	
	// Generate and set unique id to use as primary key for table
	value.put("logEntryId", new Integer(GenCtgUleUserLogEntryTable.getSequence(dbCtx)));


	int[] aiParams = { (value.get("logEntryId") == null ? -1 : ((Integer)value.get("logEntryId")).intValue()),
			           (value.get("containerId") == null ? -1 : ((Integer)value.get("containerId")).intValue()),
			           (value.get("entryId") == null ? -1 : ((Integer)value.get("entryId")).intValue()),
			           (value.get("categoryId") == null ? -1 : ((Integer)value.get("categoryId")).intValue()),
			           (value.get("multiRowOrder") == null ? -1 : ((Integer)value.get("multiRowOrder")).intValue())};


	String[] asParams = {ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("date")),
			(String)value.get("log")};
	
	Object[] aoParams = null;


	int resUpd = 0;
	resUpd = (dbCtx.executeUpdate(QueryXML.GEN_CTG_ULE_USER_LOG_ENTRY__INSERT, aiParams, asParams, aoParams, error));
	if (resUpd == 0) {
		throw new AustinException(error);
	}


	return resUpd;
}


/**
 * Builds the same parameters and makes the same zero-row check as the entity _insert, but runs the
 * INSERTALL query with its own error message.
 */
public static int insertAll(IDBContext dbCtx, GenCtgUleUserLogEntry argVal) throws AustinException {
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"GenCtgUleUserLogEntry"}).toString();


	GenCtgUleUserLogEntry value = argVal;


	int[] aiParams = {value.getLogEntryId(),
		value.getContainerId(),
		value.getEntryId(),
		value.getCategoryId(),
		value.getMultiRowOrder()};


	String[] asParams = {ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((value.getDate())),
			value.getLog()};


	Object[] aoParams = null;


	int resUpd = 0;
	resUpd = (dbCtx.executeUpdate(QueryXML.GEN_CTG_ULE_USER_LOG_ENTRY__INSERTALL, aiParams, asParams, aoParams, error));
	if (resUpd == 0) {
		throw new AustinException(error);
	}


	return resUpd;
}


/**
 * Both counters start at -1 and so are equal, which sends the first getSequence call to the
 * database.
 */
static final int UNSET_OWN_CURRENT_VALUE = -1;


/**
 * The last id handed out from the current batch.
 */
private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;


/**
 * The highest id reserved in the current batch.
 */
static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;


static final int SEQUENCE_INCREMENT = 1;


/**
 * Synchronized on the class, so reading and advancing the counters, including a refill through
 * getNextBatchFromDB, happen as one step for each caller.
 */
public static synchronized int getSequence (IDBContext dbCtx) {
	if (m_currentValue == m_lastAllocatedValue) {
		return getNextBatchFromDB(dbCtx);
	} else {
		m_currentValue += 1;
		return m_currentValue;
	}


}


/**
 * Treats the value returned by the sequence query as the last id already used and reserves the
 * next batch after it. With a result of 100 and a batch size of 20, m_currentValue becomes 101 and
 * m_lastAllocatedValue becomes 120. Later calls return 102 through 120, and the call after 120
 * fetches a new batch.
 */
private static int getNextBatchFromDB (IDBContext dbCtx) {
	int previousLastAllocatedValue;
	int[] res;
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
	try {
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ULE_USER_LOG_ENTRY__GETSEQUENCE, null, null);
		q.setErrMsg(error);
		res = (int[])q.execute(Int1DProcessor.inst());


		// Any result other than exactly one value is an error; the catch below wraps this and any
		// other exception, keeping the cause.
		if (res.length != 1){
			throw new AustinException(error);
		}



		previousLastAllocatedValue = res[0];
		m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
		m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() -1) * SEQUENCE_INCREMENT;


		return m_currentValue;
	} catch (Exception ae) {
		// Error!!! Could not get the next sequence value.
		throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
	}


}


/**
 * Writes the map as one row through the INSERTALL query without assigning an id. Missing int keys
 * are sent as -1, and date and log are cast from the map, so when present they must be a Date and
 * a String.
 */
public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException {
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"Core Attributes "}).toString();


	Map<String, Object> value = argVal;


	int[] aiParams = { (value.get("logEntryId") == null ? -1 : ((Integer)value.get("logEntryId")).intValue()),
			           (value.get("containerId") == null ? -1 : ((Integer)value.get("containerId")).intValue()),
			           (value.get("entryId") == null ? -1 : ((Integer)value.get("entryId")).intValue()),
			           (value.get("categoryId") == null ? -1 : ((Integer)value.get("categoryId")).intValue()),
			           (value.get("multiRowOrder") == null ? -1 : ((Integer)value.get("multiRowOrder")).intValue())};


	String[] asParams = {ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("date")),
			(String)value.get("log")};


	Object[] aoParams = null;


	int resUpd = 0;
	resUpd = (dbCtx.executeUpdate(QueryXML.GEN_CTG_ULE_USER_LOG_ENTRY__INSERTALL, aiParams, asParams, aoParams, error));
	if (resUpd == 0) {
		throw new AustinException(error);
	}


	return resUpd;
}


}

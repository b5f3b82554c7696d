/*
 * Maps the tevt_acm_actionable_messages table to GenEvtAcmActionableMessages rows for Oracle or
 * DB2. A static block, run once at class load, fills shared static maps with column types and
 * lengths, the primary-key index and the DROP, CREATE and SYNONYM DDL, and the IGenDBTable getters
 * hand those maps back. Reads go through the singleton from inst(): process walks a ResultSet and
 * processRecord turns each row into a value object, putting defaults in place of SQL NULLs. The
 * insert methods bind separate int and String parameter arrays to named queries. New ids come from
 * getSequence, which hands them out from a batch it reserves from the database and caches in
 * static counters.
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
 * Serves as both the result-set processor for this table's queries and its schema description; all
 * metadata lives in static fields, so every instance shares it.
 */
public class GenEvtAcmActionableMessagesTable implements IRsProcessor, IGenDBTable {

public static Logger logger = Logger.getLogger(GenEvtAcmActionableMessagesTable.class.getName());

// Map table indexes
public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
/**
 * Index names in the order they were registered; indexes maps each name to its column names, which
 * are stored upper case (ACM_ID) while tableColumns stores lower-case names.
 */
public static ArrayList<String> indexList = new ArrayList<String>();

// Table columns
public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
/**
 * Maps a short column key such as "msg_id" to that column's position in tableColumns; the static
 * block adds entries in table order, so "id" is 0, "msg_id" is 3 and "comment" is 10.
 */
public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();

// Table DDL info
public static HashMap<String, String> tableInfo = new HashMap<String, String>();

// Index DDL info
public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

public String getTableName() {
	return "tevt_acm_actionable_messages";
}

public ArrayList getColumns() {
	return tableColumns;
}

/**
 * Finds the column's position, then parses its LENGTH text as an int. This works for "100" or
 * "3000", but "9, 0" on the numeric columns and "" on time_stamp raise NumberFormatException, and
 * an unknown key makes the map return null, which throws NullPointerException on intValue.
 */
private static int getColumnLength(String multiRowColName) {
	int colIndex = columnNameToIndex.get(multiRowColName).intValue();
	HashMap tableColumnInfo = (HashMap) tableColumns.get(colIndex);
	return Integer.parseInt((String) tableColumnInfo.get("LENGTH"));
}

public HashMap getIndexes() {
	return indexes;
}

public ArrayList getIndexList() {
	return indexList;
}

/**
 * Lookups are case-sensitive, so "ACM_0_PK" finds the entry while "acm_0_pk" returns null.
 */
public String getIndexType(String indexName) {
	HashMap indexStructure = indexInfo.get(indexName);
	if (null != indexStructure) {
		return (String) indexStructure.get("TYPE");
	}
	return null;
}

/**
 * Only UNIQUE_INDEX and UNIQUE_KEY count as unique, so the ACM_0_PK index, whose TYPE is
 * PRIMARY_KEY, gives false here.
 */
public boolean isIndexUnique(String indexName) {
	String type = getIndexType(indexName);
	return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
}

/**
 * Returns the stored list itself, so changing it changes the shared metadata; an unknown name
 * gives null.
 */
public ArrayList getIndexColumns(String indexName) {
	return (ArrayList) getIndexes().get(indexName);
}

public String getDropSql() {
	// If db_type is neither oracle nor db2, the static block stores no DROP_STMT or CREATE_STMT,
	// so this method and getCreateSql return null.
	if (null != tableInfo) { return tableInfo.get("DROP_STMT"); }
	return null;
}

public String getCreateSql() {
	// Returned as stored, with the {0} placeholder after the closing parenthesis still in the
	// text.
	if (null != tableInfo) { return tableInfo.get("CREATE_STMT"); }
	return null;
}

/**
 * The text holds two statements: it drops synonym acm and then creates it again for this table. It
 * is stored for every database type.
 */
public String getSynonymSql() {
	if (null != tableInfo) { return tableInfo.get("SYNONYM_STMT"); }
	return null;
}

public String getIndexDropSql(String indexName) {
	HashMap indexStructure = indexInfo.get(indexName);
	if (null != indexStructure) { return (String) indexStructure.get("DROP_STMT"); }
	return null;
}

public String getIndexCreateSql(String indexName) {
	HashMap indexStructure = indexInfo.get(indexName);
	if (null != indexStructure) { return (String) indexStructure.get("CREATE_STMT"); }
	return null;
}

/**
 * toArray returns an array of its argument's runtime type, so the casts to
 * GenEvtAcmActionableMessages[] in execDynQuery and getById work only if this empty array has that
 * element type.
 */
private Object[] _arrayTypeObj = GenEvtAcmActionableMessages.EMPTY_ARRAY;
/**
 * Built before IS_DB2 and IS_ORACLE are set. The default constructor does not read them, so the
 * order is harmless.
 */
private static GenEvtAcmActionableMessagesTable _inst = new GenEvtAcmActionableMessagesTable();

/**
 * The same processor is shared by every query here; it keeps no per-call state.
 */
public static IRsProcessor inst() { return _inst; }

/**
 * Read once at class load. Static fields initialize in textual order, so both flags are set before
 * the static block below uses them; if db_type returns null, equalsIgnoreCase throws and class
 * initialization fails.
 */
private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2"); 
private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

// Column Default Values
public static int ID_DEFAULT_VALUE;
public static int CMP_ID_DEFAULT_VALUE;
public static int QUEUE_ID_DEFAULT_VALUE;
public static int MSG_ID_DEFAULT_VALUE;
public static String ACTION_DEFAULT_VALUE;
public static String STATE_DEFAULT_VALUE;
public static String TYPE_DEFAULT_VALUE;
public static String RECIPIENT_TYPE_DEFAULT_VALUE;
public static String STATUS_DEFAULT_VALUE;
public static Date TIME_STAMP_DEFAULT_VALUE;
public static String COMMENT_DEFAULT_VALUE;

// static initializer: column, index and DDL metadata
static {
	// Column position counter, advanced together with each tableColumns.add, so columnNameToIndex
	// always matches list order.
	int column = 0;

	// Registers the primary key under the same upper-case name that indexes and indexList use, so
	// all three lookups agree.
	HashMap<String, String> indexStructure = new HashMap<String, String>();
	indexStructure.put("TYPE", "PRIMARY_KEY");
	indexStructure.put("DROP_STMT", "alter table tevt_acm_actionable_messages drop \n     constraint acm_0_pk;");
	indexStructure.put("CREATE_STMT", "alter table tevt_acm_actionable_messages add \n     constraint acm_0_pk\n         primary key (acm_id);");
	indexInfo.put("ACM_0_PK", indexStructure);

	HashMap<String, String> info = new HashMap<String, String>();
	info.put("NAME", "acm_id");
	// TYPE is set only for Oracle or DB2; under any other db_type the column map has no TYPE key.
	if (IS_ORACLE) {
		info.put("TYPE", "number");
	} else if (IS_DB2) {
		info.put("TYPE", "integer");
	}
	// Precision and scale, written as in number(9, 0). getColumnLength cannot parse this form.
	info.put("LENGTH", "9, 0");
	tableColumns.add(info);
	columnNameToIndex.put("id", column++);
	
	info = new HashMap<String, String>();
	info.put("NAME", "acm_cmp_id");
	if (IS_ORACLE) {
		info.put("TYPE", "number");
	} else if (IS_DB2) {
		info.put("TYPE", "integer");
	}
	info.put("LENGTH", "9, 0");
	tableColumns.add(info);
	columnNameToIndex.put("cmp_id", column++);
	
	info = new HashMap<String, String>();
	info.put("NAME", "acm_queue_id");
	if (IS_ORACLE) {
		info.put("TYPE", "number");
	} else if (IS_DB2) {
		info.put("TYPE", "integer");
	}
	info.put("LENGTH", "9, 0");
	tableColumns.add(info);
	columnNameToIndex.put("queue_id", column++);
	
	info = new HashMap<String, String>();
	info.put("NAME", "acm_msg_id");
	if (IS_ORACLE) {
		info.put("TYPE", "number");
	} else if (IS_DB2) {
		info.put("TYPE", "integer");
	}
	info.put("LENGTH", "9, 0");
	tableColumns.add(info);
	columnNameToIndex.put("msg_id", column++);
	
	info = new HashMap<String, String>();
	info.put("NAME", "acm_action");
	if (IS_ORACLE) {
		info.put("TYPE", "varchar2");
	} else if (IS_DB2) {
		info.put("TYPE", "varchar");
	}
	info.put("LENGTH", "100");
	tableColumns.add(info);
	columnNameToIndex.put("action", column++);
	
	info = new HashMap<String, String>();
	info.put("NAME", "acm_state");
	if (IS_ORACLE) {
		info.put("TYPE", "varchar2");
	} else if (IS_DB2) {
		info.put("TYPE", "varchar");
	}
	info.put("LENGTH", "100");
	tableColumns.add(info);
	columnNameToIndex.put("state", column++);
	
	info = new HashMap<String, String>();
	info.put("NAME", "acm_type");
	if (IS_ORACLE) {
		info.put("TYPE", "varchar2");
	} else if (IS_DB2) {
		info.put("TYPE", "varchar");
	}
	info.put("LENGTH", "100");
	tableColumns.add(info);
	columnNameToIndex.put("type", column++);
	
	info = new HashMap<String, String>();
	info.put("NAME", "acm_recipient_type");
	if (IS_ORACLE) {
		info.put("TYPE", "varchar2");
	} else if (IS_DB2) {
		info.put("TYPE", "varchar");
	}
	info.put("LENGTH", "100");
	tableColumns.add(info);
	columnNameToIndex.put("recipient_type", column++);
	
	info = new HashMap<String, String>();
	info.put("NAME", "acm_status");
	if (IS_ORACLE) {
		info.put("TYPE", "varchar2");
	} else if (IS_DB2) {
		info.put("TYPE", "varchar");
	}
	info.put("LENGTH", "100");
	tableColumns.add(info);
	columnNameToIndex.put("status", column++);
	
	info = new HashMap<String, String>();
	info.put("NAME", "acm_time_stamp");
	if (IS_ORACLE) {
		info.put("TYPE", "date");
	} else if (IS_DB2) {
		info.put("TYPE", "timestamp");
	}	 
	// Date and timestamp columns carry no length, so LENGTH is empty.
	info.put("LENGTH", "");
	tableColumns.add(info);
	columnNameToIndex.put("time_stamp", column++);
	
	info = new HashMap<String, String>();
	info.put("NAME", "acm_comment");
	if (IS_ORACLE) {
		info.put("TYPE", "varchar2");
	} else if (IS_DB2) {
		info.put("TYPE", "varchar");
	}
	info.put("LENGTH", "3000");
	tableColumns.add(info);
	columnNameToIndex.put("comment", column++);

	// The Oracle drop uses cascade constraints; the DB2 drop is a plain drop table.
	if (IS_ORACLE) {
		tableInfo.put("DROP_STMT",   "\n drop table tevt_acm_actionable_messages cascade constraints;");
		tableInfo.put("CREATE_STMT", "\n create table tevt_acm_actionable_messages\n ( \n     acm_id                        number(9, 0) not null,\n     acm_cmp_id                    number(9, 0),\n     acm_queue_id                  number(9, 0),\n     acm_msg_id                    number(9, 0),\n     acm_action                    varchar2(100),\n     acm_state                     varchar2(100),\n     acm_type                      varchar2(100),\n     acm_recipient_type            varchar2(100),\n     acm_status                    varchar2(100),\n     acm_time_stamp                date,\n     acm_comment                   varchar2(3000),\n     constraint acm_0_pk\n         primary key (acm_id)\n ) {0} ;\n \n ");
	} else if (IS_DB2) {
		tableInfo.put("DROP_STMT",   "\n drop table tevt_acm_actionable_messages;");
		tableInfo.put("CREATE_STMT", "\n create table tevt_acm_actionable_messages\n ( \n     acm_id                        integer not null,\n     acm_cmp_id                    integer,\n     acm_queue_id                  integer,\n     acm_msg_id                    integer,\n     acm_action                    varchar(100),\n     acm_state                     varchar(100),\n     acm_type                      varchar(100),\n     acm_recipient_type            varchar(100),\n     acm_status                    varchar(100),\n     acm_time_stamp                timestamp,\n     acm_comment                   varchar(3000),\n     constraint acm_0_pk\n         primary key (acm_id)\n ) {0} ;\n \n ");
	}
	// Stored after the database branch, so it is present whatever db_type is.
	tableInfo.put("SYNONYM_STMT","\n drop synonym acm;\n create synonym acm for tevt_acm_actionable_messages;\n \n ");

	// The single index covers just acm_id, stored upper case to match the index naming.
	ArrayList<String> indexColumns = new ArrayList<String>();
	indexColumns.add("ACM_ID");
	indexes.put("ACM_0_PK", indexColumns);
	indexList.add("ACM_0_PK");

	// Integer columns default to -1, so a NULL id is told apart from a real 0. Strings default to
	// "" and the time stamp to null.
	ID_DEFAULT_VALUE = -1;
	CMP_ID_DEFAULT_VALUE = -1;
	QUEUE_ID_DEFAULT_VALUE = -1;
	MSG_ID_DEFAULT_VALUE = -1;
	ACTION_DEFAULT_VALUE = "";
	STATE_DEFAULT_VALUE = "";
	TYPE_DEFAULT_VALUE = "";
	RECIPIENT_TYPE_DEFAULT_VALUE = "";
	STATUS_DEFAULT_VALUE = "";
	TIME_STAMP_DEFAULT_VALUE = null;
	COMMENT_DEFAULT_VALUE = "";

} // end of static block.

/**
 * Reads every remaining row, maps each one through processRecord and drops null results. An empty
 * result set gives an empty array. If a row throws, endIteration is not reached for this
 * iteration.
 */
public Object process(ResultSet rs) throws AustinException, SQLException {

	ArrayList results = new ArrayList();
	Object o = null;
	int i = 0;

	ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
	while (rs.next() == true) {
		i++;
		o = this.processRecord(rs);
		if (o != null) {
			results.add(o);
		}

	}

	// Turns the list into a typed array using _arrayTypeObj.
	Object res = results.toArray(_arrayTypeObj);
	ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

	return res;
}

/**
 * Reads columns by position 1 to 11, so the query must select them in table order: id, cmp_id,
 * queue_id, msg_id, action, state, type, recipient_type, status, time_stamp, comment. getInt
 * returns 0 for NULL, so wasNull is checked only when the value is 0. A NULL acm_cmp_id becomes
 * -1, and a stored 0 stays 0. The time stamp is read as a string and parsed by the thread's date
 * context; NULL gives null.
 */
public static GenEvtAcmActionableMessages processRecord(ResultSet rs) throws AustinException, SQLException {
	GenEvtAcmActionableMessages rowValue;

	int intVal;
	String xmlVal, strVal;
	rowValue = new GenEvtAcmActionableMessages(
		(((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? ID_DEFAULT_VALUE : intVal) : intVal),
		(((intVal = rs.getInt(2)) == 0) ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal) : intVal),
		(((intVal = rs.getInt(3)) == 0) ? (rs.wasNull() ? QUEUE_ID_DEFAULT_VALUE : intVal) : intVal),
		(((intVal = rs.getInt(4)) == 0) ? (rs.wasNull() ? MSG_ID_DEFAULT_VALUE : intVal) : intVal),
		(null == (xmlVal = rs.getString(5)) ? ACTION_DEFAULT_VALUE : xmlVal),
		(null == (xmlVal = rs.getString(6)) ? STATE_DEFAULT_VALUE : xmlVal),
		(null == (xmlVal = rs.getString(7)) ? TYPE_DEFAULT_VALUE : xmlVal),
		(null == (xmlVal = rs.getString(8)) ? RECIPIENT_TYPE_DEFAULT_VALUE : xmlVal),
		(null == (xmlVal = rs.getString(9)) ? STATUS_DEFAULT_VALUE : xmlVal),
		(null == (strVal = rs.getString(10))? TIME_STAMP_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal+"")),
		(null == (xmlVal = rs.getString(11)) ? COMMENT_DEFAULT_VALUE : xmlVal)
	);

	return rowValue;
}

/**
	 * <p>Dynamic query.
	 * <br>
	 * @return DBRow array 
	 * @param String - Query.
	 * @throws AustinException
	 */
public static GenEvtAcmActionableMessages[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
	// Runs arbitrary SQL through the shared processor. The select list must follow processRecord's
	// column order, or the values land in the wrong fields.
	return (GenEvtAcmActionableMessages[]) dbCtx.newQuery(query).execute(inst());
} // End of execDynQuery(IDBContext, String)


	/**
	 * <p>Create and insert a row into the 'TEVT_ACM_ACTIONABLE_MESSAGES' table.
	 * <br>
	 * @return int - Insert count.
	 * @param IDBContext
	 * @param GenEvtAcmActionableMessages
	 * @throws AustinException
	 */
public static int insert(IDBContext dbCtx, GenEvtAcmActionableMessages argVal) throws AustinException {
	// Ignores value.getId() and takes a fresh id from getSequence. The int and String arrays must
	// follow the placeholder order of the named insert query.
	GenEvtAcmActionableMessages value = argVal;
	String error = AustinContext.getCurrentContext().getMessage(
		ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
		new Object[] {"GenEvtAcmActionableMessages"}).toString();

	int resUpd = 0;

  {
		// The id is drawn from the cache before the insert runs, so a failed insert still uses up
		// that id.
		int[] aiParams = {
			getSequence(dbCtx),	// id
			value.getCmpId(),	// cmpId
			value.getQueueId(),	// queueId
			value.getMsgId()	// msgId
		};

    String[] asParams = { 
			value.getAction(),	// action
			value.getState(),	// state
			value.getType(),	// type
			value.getRecipientType(),	// recipientType
			value.getStatus(),	// status
			ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeStamp()),	// timeStamp
			value.getComment()	// comment
    };
    Object[] aoParams = null;
    // The same error text goes to executeUpdate and to the exception thrown below.
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ACM_ACTIONABLE_MESSAGES_INSERT, aiParams, asParams, aoParams, error);

	} // End of statement param scope

	// 'resUpd' is the number of rows created, its value cannot be 0.
	if (resUpd == 0) {
		throw new AustinException(error);
	}

	return resUpd;
}

	/**
	 * <p>Create and insert a row into the 'TEVT_ACM_ACTIONABLE_MESSAGES' table.
	 * <br>
	 * @return int - Insert count.
	 * @param IDBContext
	 * @param HashMap
	 * @throws AustinException
	 */
public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException {
	// The caller's map is changed: a new sequence id overwrites any "id" entry, so the caller can
	// read the assigned id after the call.
	HashMap<String,Object> value = argVal;
	String error = AustinContext.getCurrentContext().getMessage(
			ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
			new Object[] {"GenEvtAcmActionableMessages"}).toString();

	int resUpd = 0;
	value.put("id", new Integer(getSequence(dbCtx)));
	
  {
		// A missing or null integer entry binds -1, matching the read defaults. A non-Integer
		// value throws ClassCastException.
		int[] aiParams = {
			(value.get("id") == null) ? -1 : ((java.lang.Integer)value.get("id")).intValue(),	// id
			(value.get("cmpId") == null) ? -1 : ((java.lang.Integer)value.get("cmpId")).intValue(),	// cmpId
			(value.get("queueId") == null) ? -1 : ((java.lang.Integer)value.get("queueId")).intValue(),	// queueId
			(value.get("msgId") == null) ? -1 : ((java.lang.Integer)value.get("msgId")).intValue()	// msgId
		};

    // Missing string keys bind null rather than the "" defaults used when reading.
    String[] asParams = { 
			(String)value.get("action"),	// action
			(String)value.get("state"),	// state
			(String)value.get("type"),	// type
			(String)value.get("recipientType"),	// recipientType
			(String)value.get("status"),	// status
			ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((java.util.Date)value.get("timeStamp")),	// timeStamp
			(String)value.get("comment")	// comment
    };
    
    Object[] aoParams = null;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ACM_ACTIONABLE_MESSAGES_INSERT, aiParams, asParams, aoParams, error);

	} // End of statement param scope

	// 'resUpd' is the number of rows created, its value cannot be 0.
	if (resUpd == 0) {
		throw new AustinException(error);
	}

	return resUpd;
}
	/**
	 * <p>Create and insert a row into the 'TEVT_ACM_ACTIONABLE_MESSAGES' table.
	 * <br>
	 * @return int - Insert count.
	 * @param IDBContext
	 * @param GenEvtAcmActionableMessages
	 * @throws AustinException
	 */
public static int insertAll(IDBContext dbCtx, GenEvtAcmActionableMessages argVal) throws AustinException {
	String error = AustinContext.getCurrentContext().getMessage(
		ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
		new Object[] {"GenEvtAcmActionableMessages"}).toString();

	GenEvtAcmActionableMessages value = argVal;
  int[] aiParams = {
	value.getId(),	// id
	value.getCmpId(),	// cmpId
	value.getQueueId(),	// queueId
	value.getMsgId()	// msgId
	};
  String[] asParams = { 
	value.getAction(),	// action
	value.getState(),	// state
	value.getType(),	// type
	value.getRecipientType(),	// recipientType
	value.getStatus(),	// status
	ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeStamp()),		// timeStamp
	value.getComment()	// comment
	};
  Object[] aoParams = null;

	int resUpd = 0;
  resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ACM_ACTIONABLE_MESSAGES_INSERTALL, aiParams, asParams, aoParams, error);

	// 'resUpd' is the number of rows created, its value cannot be 0.
	if (resUpd == 0) {
		throw new AustinException(error);
	}

	return resUpd;
}

	/**
	 * Both counters start at -1, so they are equal and the first getSequence call fetches a batch
	 * from the database.
	 */
	private static int m_currentValue = -1;
	static int m_lastAllocatedValue = -1;
	static final int UNSET_OWN_CURRENT_VALUE = -1;

	/**
	 * Step between ids, both within a batch and when working out the batch bounds.
	 */
	static final int SEQUENCE_INCREMENT = 1;

	// Hands out ids from a locally cached batch; fetches a new batch when it is used up.
	public static synchronized int getSequence(IDBContext dbCtx) {
		// Equal counters mean the batch is used up. With a batch size of 5 and a database value of
		// 100, the fetch returns 101 and sets the last value to 105; the next calls return 102,
		// 103, 104 and 105, and the call after that fetches again. Being synchronized keeps
		// concurrent callers from getting the same id.
		if (m_currentValue == m_lastAllocatedValue) {
			return getNextBatchFromDB( dbCtx );
		} else {
			m_currentValue = m_currentValue + SEQUENCE_INCREMENT;
			return m_currentValue;
		}
	}

	/**
	 * Called only from the synchronized getSequence, so it updates the shared counters without
	 * extra locking.
	 */
	private static int getNextBatchFromDB(IDBContext dbCtx) {
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
	
		try {
			
			IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_ACM_ACTIONABLE_MESSAGES_GETSEQUENCE, null, null);
			q.setErrMsg(error);
			
			// Retrieve data from DB
			int[] res = (int[]) q.execute(Int1DProcessor.inst());
			
			// Validate returned data
			if ( res.length != 1 ) {
				throw new AustinException(error);
			}
			
			// This batch starts one step above the database's previous value.
			int previousLastAllocatedValue = res[0]; 
			m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
			// The batch spans getSequenceBatchSize ids; with a size of 1 the last value equals the
			// current one, so every getSequence call goes to the database.
			m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize()-1)*SEQUENCE_INCREMENT;
			
			return m_currentValue;
			
		} catch (Exception ae) {
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
		}
	}

  /**
	 * <p>Insert a row into the 'TEVT_ACM_ACTIONABLE_MESSAGES' table without bumping the sequences.
	 * <br>
	 * @return int - Insert count.
	 * @param IDBContext
	 * @param Map
	 * @throws AustinException
	 */
public static int insertAll(IDBContext dbCtx, Map<String,Object> argVal) throws AustinException {
  String error = AustinContext.getCurrentContext().getMessage(
      ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
      new Object[] {"Core Attributes "}).toString();

  Map<String,Object> value = argVal;
  int[] aiParams = {
  (value.get("id") == null) ? -1 : ((java.lang.Integer)value.get("id")).intValue(),  // id
  (value.get("cmpId") == null) ? -1 : ((java.lang.Integer)value.get("cmpId")).intValue(),  // cmpId
  (value.get("queueId") == null) ? -1 : ((java.lang.Integer)value.get("queueId")).intValue(),  // queueId
  (value.get("msgId") == null) ? -1 : ((java.lang.Integer)value.get("msgId")).intValue()  // msgId
  };
  
  String[] asParams = {
  (String)value.get("action"),  // action
  (String)value.get("state"),  // state
  (String)value.get("type"),  // type
  (String)value.get("recipientType"),  // recipientType
  (String)value.get("status"),  // status
  ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((java.util.Date)value.get("timeStamp")),    // timeStamp
  (String)value.get("comment")  // comment
    };
  
  Object[] aoParams = null;

  int resUpd = 0;
  // Uses the same INSERTALL query as the object form, so the parameter order must match it.
  resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ACM_ACTIONABLE_MESSAGES_INSERTALL, aiParams, asParams, aoParams, error);

  // 'resUpd' is the number of rows created, its value cannot be 0.
  if (resUpd == 0) {
    throw new AustinException(error);
  }

  return resUpd;
}

	/**
	 * Binds cmpId first and id second, matching the placeholders of the named getById query.
	 */
	public static GenEvtAcmActionableMessages getById(IDBContext dbCtx, int cmpId, int id) throws AustinException {
    
		int[] aiParams = { cmpId, id };
		String[] asParams = null;
		Object[] aoParams = null; 
		String error = "Failed to execute 'getById' on 'GenEvtAcmActionableMessages'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_ACM_ACTIONABLE_MESSAGES_GETBYID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
    
		GenEvtAcmActionableMessages[] res = (GenEvtAcmActionableMessages[]) q.execute(inst());

		// Returns null when nothing matches and throws when more than one row comes back for the
		// pair.
		if (res.length > 1) {
			throw new AustinException("Too many values returned by GenEvtAcmActionableMessages.getById(...).");
		} else if (res.length == 1) {
			return res[0];
		} else {
			return null;
		}

	}
	
}

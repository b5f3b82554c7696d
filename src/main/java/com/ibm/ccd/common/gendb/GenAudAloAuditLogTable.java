/*
 * Describes one audit-log table to generic schema and persistence code, and reads and writes its
 * rows. A static block runs once at class load and fills shared static maps with column
 * definitions, drop, create and synonym DDL, and one index, choosing Oracle or DB2 types from the
 * configured database type. The getters then serve that metadata unchanged. The shared singleton
 * instance is the row processor for every query here: each result row becomes a GenAudAloAuditLog
 * object. The insert methods pass values as separate int and string parameter arrays, and new ids
 * come from a batched sequence kept in synchronized static counters.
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
 * Implements IRsProcessor through process, which turns a whole ResultSet into an array. Implements
 * IGenDBTable through the metadata getters, which read the static maps filled by the static block.
 */
public class GenAudAloAuditLogTable implements IRsProcessor, IGenDBTable 
{
  public static Logger logger = Logger.getLogger(GenAudAloAuditLogTable.class.getName());


/**
 * Indexes by name, each mapped to the list of its column names.
  */

  public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
  
  /**
   * List of all the names of the indexes.
   */

  public static ArrayList<String> indexList = new ArrayList<String>();
  
  /**
   * List of all the columns. Each column is represented by a HashMap holding its NAME, TYPE and LENGTH.
   */

  public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
  
  /**
   * Mapping a column name to an integer index
   */

  public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
  
  /**
   * Information about the table: the drop, create and synonym statements.
   */

  public static HashMap<String, String> tableInfo = new HashMap<String, String>();
  
  /**
   * Stores the information of the indexes. The keys to the hashmap are the names of the indexes; each value
   * holds the index TYPE, DROP_STMT and CREATE_STMT.
   */

  public static HashMap<String, HashMap<String, String>> indexInfo
      = new HashMap<String, HashMap<String, String>>();
  
  /**
   * Returns the same table name that is hard-coded into the drop, create, synonym and index DDL
   * strings below.
   */
  public String getTableName() 
  {
      return "taud_alo_audit_log";
  }


  public ArrayList getColumns() 
  {
      return tableColumns; 
  }
    
  
  /**
   * Maps a short column key to its position, then parses the LENGTH entry stored there. For
   * example, "event_name" gives position 2, LENGTH "100" and the result 100. An unknown key
   * unboxes a null Integer.
   */
  private static int getColumnLength(String multiRowColName) 
  {
    int colIndex = columnNameToIndex.get(multiRowColName).intValue();
    HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
    return Integer.parseInt(tableColumnInfo.get("LENGTH"));
  }
  

  public HashMap getIndexes() {
    return indexes;
  }
  
  public ArrayList getIndexList()
  {
    return indexList;
  }


  /**
   * Returns the TYPE entry for an index name as stored in indexInfo, such as "IAUD_ALO_0". Any
   * other name, including a lowercase one, gives null.
   */
  public String getIndexType(String indexName) 
  {
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if(null != indexStructure)    
      return ((String)(indexStructure.get("TYPE")));
    return null;  
  }    


  /**
   * True only for the two unique type strings. IAUD_ALO_0 is registered as NON_UNIQUE_INDEX, so it
   * gives false, and an unknown name gives false because its type is null.
   */
  public boolean isIndexUnique(String indexName)
  {
    String type = getIndexType(indexName);
    return "UNIQUE_INDEX".equals (type) || "UNIQUE_KEY".equals(type);
  }

    
  /**
   * Returns the upper-case column list stored for the index, or null when the name is not a key of
   * indexes.
   */
  public ArrayList getIndexColumns(String indexName)
  {
    return ( (ArrayList)getIndexes().get(indexName) );
  }
      

  /**
   * DROP_STMT is only stored when db_type is oracle or db2, so any other database type gets null
   * here.
   */
  public String getDropSql() 
  {
    if(null != tableInfo)
      return tableInfo.get("DROP_STMT");
    return null;  
  }
  

  /**
   * Returned unformatted: the text still holds the {0} placeholder after the closing parenthesis.
   * It is null when db_type is neither oracle nor db2.
   */
  public String getCreateSql() 
  {
    if(null != tableInfo)
      return tableInfo.get("CREATE_STMT");
    return null;  
  }
  

  /**
   * Set for every database type. The text drops synonym alo before recreating it for the table.
   */
  public String getSynonymSql() 
  {
    if(null != tableInfo)
      return tableInfo.get("SYNONYM_STMT");
    return null;  
  }

    

  /**
   * Looks up the index by its key, such as "IAUD_ALO_0", and returns null for an unregistered
   * name.
   */
  public String getIndexDropSql(String indexName) 
  {
    HashMap indexStructure = indexInfo.get(indexName);
    if(null != indexStructure)    
      return ((String)(indexStructure.get("DROP_STMT")));
    return null;
  }
    
  /**
   * Like the drop lookup, but the create text ends in an unformatted {0} placeholder.
   */
  public String getIndexCreateSql(String indexName) 
  {
    HashMap indexStructure = indexInfo.get(indexName);
    if(null != indexStructure)    
      return ((String)(indexStructure.get("CREATE_STMT")));
    return null;  
  }
    


  /**
   * Passed to toArray in process to pick the runtime array type. The casts to GenAudAloAuditLog[]
   * in the query methods succeed only if this is a GenAudAloAuditLog array.
   */
  private Object[] _arrayTypeObj = GenAudAloAuditLog.EMPTY_ARRAY;



  /**
   * Shared processor instance handed to every query execute call. Its only instance state is
   * _arrayTypeObj, which process only reads.
   */
  private static GenAudAloAuditLogTable _inst = new GenAudAloAuditLogTable();

  public static IRsProcessor inst()
  {
    return _inst;
  }
  /**
   * Static fields and blocks initialise in textual order, so these two flags must stay above the
   * static block that reads them; otherwise both would still be false there. Each comparison
   * ignores case.
   */
  private static final boolean IS_DB2= Configuration.getValue( "db_type" ).equalsIgnoreCase( "db2");
  private static final boolean IS_ORACLE= Configuration.getValue( "db_type" ).equalsIgnoreCase( "oracle");
  /**
   * Builds one name/type/length map per column and records each column's position under its key
   * without the "alo_" prefix. If db_type matches neither database, the column maps have no TYPE
   * entry and tableInfo has no drop or create statement.
   */
  static
  {
	  
		// Post-incremented after each column, so the six keys map to positions 0 through 5 in the
		// same order as tableColumns.
		int column=0;
		HashMap<String, String> info;
		

		info = new HashMap<String, String>();

		info.put ("NAME", "alo_id");

		
	    if ( IS_ORACLE) 
	    	info.put ("TYPE", "number");
		else if (IS_DB2) 
			info.put ("TYPE", "integer");
		// Numeric precision and scale are kept as one string, "9, 0", matching number(9, 0) in the
		// Oracle DDL.
		info.put ("LENGTH", "9, 0");
		tableColumns.add (info);
	  	columnNameToIndex.put ("id",column++);


		info = new HashMap<String, String>();

		info.put ("NAME", "alo_company_id");

		
	    if ( IS_ORACLE) 
	    	info.put ("TYPE", "number");
		else if (IS_DB2) 
			info.put ("TYPE", "integer");
		info.put ("LENGTH", "9, 0");
		tableColumns.add (info);
	  	columnNameToIndex.put ("company_id",column++);


		info = new HashMap<String, String>();

		info.put ("NAME", "alo_event_name");

		
	    if ( IS_ORACLE) 
	    	info.put ("TYPE", "varchar2");
		else if (IS_DB2) 
			info.put ("TYPE", "varchar");
		info.put ("LENGTH", "100");
		tableColumns.add (info);
	  	columnNameToIndex.put ("event_name",column++);


		info = new HashMap<String, String>();

		info.put ("NAME", "alo_timestamp");

		
	    if ( IS_ORACLE) 
	    	info.put ("TYPE", "date");
		else if (IS_DB2) 
			info.put ("TYPE", "timestamp");
		// The date/timestamp column has no length, so its LENGTH is the empty string.
		info.put ("LENGTH", "");
		tableColumns.add (info);
	  	columnNameToIndex.put ("timestamp",column++);


		info = new HashMap<String, String>();

		info.put ("NAME", "alo_user_id");

		
	    if ( IS_ORACLE) 
	    	info.put ("TYPE", "number");
		else if (IS_DB2) 
			info.put ("TYPE", "integer");
		info.put ("LENGTH", "9, 0");
		tableColumns.add (info);
	  	columnNameToIndex.put ("user_id",column++);


		info = new HashMap<String, String>();

		info.put ("NAME", "alo_description");

		
	    if ( IS_ORACLE) 
	    	info.put ("TYPE", "varchar2");
		else if (IS_DB2) 
			info.put ("TYPE", "varchar");
		info.put ("LENGTH", "4000");
		tableColumns.add (info);
	  	columnNameToIndex.put ("description",column++);



    // Only the Oracle statement adds "cascade constraints"; the DB2 statement is a plain drop
    // table.
    if ( IS_ORACLE)     
      tableInfo.put("DROP_STMT", 
      "\n drop table taud_alo_audit_log cascade constraints;"
          );
	else if (IS_DB2)
      tableInfo.put("DROP_STMT", 
      "\n drop table taud_alo_audit_log;"
          );
          
    // Both variants declare the same six columns in the same order; only the type names differ.
    // The trailing {0} stays unformatted in the stored string.
    if ( IS_ORACLE)     
      tableInfo.put ("CREATE_STMT", "\n create table taud_alo_audit_log\n ( \n " +
      "     alo_id                        number(9, 0),\n " +
      "     alo_company_id                number(9, 0),\n " +
      "     alo_event_name                varchar2(100),\n " +
      "     alo_timestamp                 date,\n " +
      "     alo_user_id                   number(9, 0),\n " +
      "     alo_description               varchar2(4000)\n " +
      " ) {0} ;\n \n "
	      );
	else if (IS_DB2)
      tableInfo.put ("CREATE_STMT", "\n create table taud_alo_audit_log\n ( \n " +
      "     alo_id                        integer,\n " +
      "     alo_company_id                integer,\n " +
      "     alo_event_name                varchar(100),\n " +
      "     alo_timestamp                 timestamp,\n " +
      "     alo_user_id                   integer,\n " +
      "     alo_description               varchar(4000)\n " +
      " ) {0} ;\n \n "
		  );

    // The synonym name alo is the same prefix used for the column names.
    tableInfo.put("SYNONYM_STMT", "\n drop synonym alo;\n create synonym alo for taud_alo_audit_log;\n \n ");
    
    ArrayList<String> indexColumns;
    HashMap<String, String> indexStructure;
    indexColumns = new ArrayList<String>();
    indexStructure = new HashMap<String, String>();
     
    // Index columns are stored upper case even though the DDL uses lower case. Their order is
    // company, event name, user, timestamp, and it matches the create statement below.
    indexColumns.add( "ALO_COMPANY_ID");
    indexColumns.add( "ALO_EVENT_NAME");
    indexColumns.add( "ALO_USER_ID");
    indexColumns.add( "ALO_TIMESTAMP");
     indexes.put ("IAUD_ALO_0", indexColumns );
     indexList.add("IAUD_ALO_0");
    
    // Marked non-unique, so isIndexUnique returns false for IAUD_ALO_0.
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
     indexStructure.put("DROP_STMT", "drop index iaud_alo_0;");
     indexStructure.put("CREATE_STMT", 
      "create index iaud_alo_0 on taud_alo_audit_log (\n " +
  "         alo_company_id,\n " +
  "         alo_event_name,\n " +
  "         alo_user_id,\n " +
  "         alo_timestamp\n " +
  " )\n {0};"
		);
  
    indexInfo.put("IAUD_ALO_0", indexStructure);
  }
  
  /**
   * Fallbacks that processRecord substitutes for SQL NULL columns. They are mutable statics, so
   * changing one affects every later row read in the process.
   */
  public static int ID_DEFAULT_VALUE = -1;
  public static int COMPANY_ID_DEFAULT_VALUE = -1;
  public static String EVENT_NAME_DEFAULT_VALUE = "";
  public static java.util.Date TIMESTAMP_DEFAULT_VALUE = null;
  public static int USER_ID_DEFAULT_VALUE = -1;
  public static String DESCRIPTION_DEFAULT_VALUE = "";
  /**
   * Reads every remaining row through processRecord and returns a typed array. A result set with
   * no rows gives an empty array. The perf-log iteration opened before the loop is closed only
   * after the loop completes normally.
   */
  public Object process(ResultSet rs) throws AustinException, java.sql.SQLException
  {
    ArrayList results = new ArrayList();

    int i = 0;
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    while (rs.next()) {
      i++;
      Object o = processRecord(rs);
      if (o != null) {
        results.add(o);
      }
    }
    Object res = results.toArray (_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return res;
  }

  /**
   * Reads the six columns by position 1 to 6, in the same order as the constructor arguments: id,
   * company id, event name, timestamp, user id, description.
   */
  public static GenAudAloAuditLog processRecord (ResultSet rs) throws AustinException, java.sql.SQLException
  {
    // NULL columns fall back to the matching *_DEFAULT_VALUE constants.
    int intVal;
    String stringVal;
    String timestampVal;      

    // getInt returns 0 for SQL NULL, so wasNull is consulted only when the value is 0. For
    // example, a NULL company id gives 0, then wasNull is true, so -1 is used, while a stored 0
    // stays 0. The timestamp is read as a string and parsed by the thread's date context.
    GenAudAloAuditLog rowValue = 
        new GenAudAloAuditLog(
		  /*java.lang.Integer*/  /*java.lang.Number*/(intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? GenAudAloAuditLogTable.ID_DEFAULT_VALUE : intVal) :intVal  ,
		  /*java.lang.Integer*/  /*java.lang.Number*/(intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? GenAudAloAuditLogTable.COMPANY_ID_DEFAULT_VALUE : intVal) :intVal  ,
		  /*java.lang.String*/  (stringVal = rs.getString(3)) == null ? GenAudAloAuditLogTable.EVENT_NAME_DEFAULT_VALUE : stringVal  ,
		  /*java.util.Date*/  (timestampVal = rs.getString(4)) == null ? GenAudAloAuditLogTable.TIMESTAMP_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(timestampVal+"")  ,
		  /*java.lang.Integer*/  /*java.lang.Number*/(intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? GenAudAloAuditLogTable.USER_ID_DEFAULT_VALUE : intVal) :intVal  ,
		  /*java.lang.String*/  (stringVal = rs.getString(6)) == null ? GenAudAloAuditLogTable.DESCRIPTION_DEFAULT_VALUE : stringVal   
        );

    return rowValue;
  }

  /**
   * Runs the given SQL text as is and maps each row with the shared processor.
   */
  public static GenAudAloAuditLog[] execDynQuery (IDBContext dbCtx, String query) throws AustinException
  {
    return  (GenAudAloAuditLog[]) dbCtx.newQuery (query).execute (GenAudAloAuditLogTable.inst());
  }

  /**
   * Ignores any id on the passed object and takes a fresh value from getSequence. Ints and strings
   * travel in separate arrays, and their order within each array is what the INSERT query
   * receives. An update count of zero is turned into an exception.
   */
  public static int insert (IDBContext dbCtx, GenAudAloAuditLog argVal) throws AustinException
  {
    GenAudAloAuditLog value= argVal;
    
    
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new  Object[]{"GenAudAloAuditLog"}).toString();
    int [] aiParams = new int[]
      { 
			 getSequence(dbCtx), 
			 value.getCompanyId(), 
			 value.getUserId() 
		};
    String [] asParams = new String[]
      {
			 value.getEventName(), 
			 ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime (value.getTimestamp()), 
			 value.getDescription() 
		};
    Object [] aoParams = null;
    int resUpd=0;
    resUpd= dbCtx.executeUpdate (QueryXML.GEN_AUD_ALO_AUDIT_LOG_INSERT, aiParams, asParams, aoParams, error);
    if ( resUpd == 0)
    	throw new AustinException(error);
    return resUpd;
  }

  /**
   * Map-based insert that writes the generated id into the caller's map under "id". Missing
   * companyId or userId entries become -1, and missing string entries are passed as null.
   */
  public static int insert (IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException
  {
    HashMap<String,Object> value= argVal;
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new  Object[]{"GenAudAloAuditLog"}).toString();
    // Stored before aiParams is built, so the first int parameter reads the new id, and the caller
    // can read it from the map afterwards.
    value.put("id", getSequence(dbCtx));
    int [] aiParams = new int[]
      { 
            value.get("id")==null?-1:((Integer)value.get("id")).intValue(),
            value.get("companyId")==null?-1:((Integer)value.get("companyId")).intValue(),
            value.get("userId")==null?-1:((Integer)value.get("userId")).intValue()
        }; 
    String [] asParams = new String[]
      {  
            (String)value.get("eventName"),
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime ((java.util.Date)value.get("timestamp")),
            (String)value.get("description")
        };
    Object [] aoParams = null;
    int resUpd=0;
    resUpd= dbCtx.executeUpdate (QueryXML.GEN_AUD_ALO_AUDIT_LOG_INSERT, aiParams, asParams, aoParams, error);
    if ( resUpd == 0)
    	throw new AustinException(error);
    return resUpd;
  }

  /**
   * Unlike insert, this keeps the id already on the object and uses the INSERTALL query, so no
   * sequence value is consumed.
   */
  public static int insertAll (IDBContext dbCtx, GenAudAloAuditLog argVal)  throws AustinException
  {
    String error =
        AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"GenAudAloAuditLog"}).toString();
    GenAudAloAuditLog value= argVal;

    int [] aiParams = new int[]{ value.getId(), value.getCompanyId(), value.getUserId() };
    String [] asParams = new String[]
      {
			 value.getEventName(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime (value.getTimestamp()), value.getDescription() 
		};
    Object [] aoParams = null;
    int resUpd=0;
    resUpd= dbCtx.executeUpdate (QueryXML.GEN_AUD_ALO_AUDIT_LOG_INSERTALL, aiParams,
        asParams, aoParams, error);
    if ( resUpd == 0)
    	throw new AustinException(error);
    return resUpd;

  }
  
  //  Simple sequence algorithm for id column.
  
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  /**
   * Both counters start at -1. Because they are equal, the first getSequence call always fetches a
   * batch from the database.
   */
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue=UNSET_OWN_CURRENT_VALUE;
  static final int SEQUENCE_INCREMENT = 1;

	
  /**
   * Hands out ids from the current batch and fetches a new batch when the last allocated value has
   * been reached. The lock on the class makes those two counters change together. For example, if
   * the database returns 100 and the batch size is 10, the ids are 101 to 110; the call after 110
   * fetches again.
   */
  public synchronized static int getSequence (IDBContext dbCtx)
  {
	if (m_currentValue == m_lastAllocatedValue )
		return getNextBatchFromDB(dbCtx);
		
	m_currentValue += SEQUENCE_INCREMENT;

	return m_currentValue;
  }
	
  /**
   * Reached only from the synchronized getSequence, so the counters are updated while holding its
   * lock. Any failure, including a wrong row count, is re-wrapped in a new AustinException
   * carrying the cause's message.
   */
  private static int getNextBatchFromDB (final IDBContext dbCtx)
  {
    String error =
        AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
    try
    {
		IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_ALO_AUDIT_LOG_GETSEQUENCE, null, null);
		q.setErrMsg(error);
		int [] res = (int []) q.execute(Int1DProcessor.inst());
		// The sequence query must return exactly one value; zero or several values abort the
		// allocation.
		if (res.length != 1)
	    		throw new AustinException(error);
		int previousLastAllocatedValue = res [0];
		m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
		// The batch spans batch-size values, starting at the first one returned. With a batch size
		// of 1, the last value equals the current one, so every call goes to the database.
		m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;

		return m_currentValue;
      	
    }
	catch (Exception ae)
    {
    		throw new AustinException ("Error!!! Could not get the next sequence value. "+ ae.getMessage(), ae);
    }
  }

  /**
   * Map-based variant of insertAll. It takes the id from the map, or -1 if it is absent, leaves
   * the map unchanged, and labels its error message "Core Attributes ".
   */
  public static int insertAll (IDBContext dbCtx, Map<String,Object> argVal)  throws AustinException
  {
    String error =
        AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"Core Attributes "}).toString();
    Map<String,Object> value= argVal;

    int [] aiParams = new int[]
      {
            value.get("id")==null?-1:((Integer)value.get("id")).intValue(),
            value.get("companyId")==null?-1:((Integer)value.get("companyId")).intValue(),
            value.get("userId")==null?-1:((Integer)value.get("userId")).intValue()
        };
    String [] asParams = new String[]
      {
            (String)value.get("eventName"),
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime ((java.util.Date)value.get("timestamp")),
            (String)value.get("description")
        };
    Object [] aoParams = null;
    int resUpd=0;
    resUpd= dbCtx.executeUpdate (QueryXML.GEN_AUD_ALO_AUDIT_LOG_INSERTALL, aiParams,
        asParams, aoParams, error);
    if ( resUpd == 0)
    	throw new AustinException(error);
    return resUpd;

  }

  /**
   * Sends company and user ids as int parameters and the event name and formatted timestamp as
   * string parameters. It returns every matching row, possibly as an empty array.
   */
  public static GenAudAloAuditLog[] getByEventNameTimestamp(IDBContext dbCtx, int companyId, String eventName, java.util.Date timestamp, int userId) throws AustinException
  {
      int [] aiParams = new int[] { companyId, userId };
      String [] asParams = new String[] { eventName, ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(timestamp) };
      Object [] aoParams = null;
      String error = "Failed to execute 'getByEventNameTimestamp' on 'GenAudAloAuditLog'.";
      IQuery q = dbCtx.newQuery(
          QueryXML.GEN_AUD_ALO_AUDIT_LOG_GETBYEVENTNAMETIMESTAMP, aiParams, asParams, aoParams);
      q.setErrMsg(error);
      GenAudAloAuditLog [] res = (GenAudAloAuditLog[]) q.execute(GenAudAloAuditLogTable.inst());
      return res;
  }
  
    
  /**
   * Takes the same parameters in the same arrays as getByEventNameTimestamp but runs a different
   * named query.
   */
  public static GenAudAloAuditLog[] getBySpecificTimestamp(IDBContext dbCtx, int companyId, String eventName, java.util.Date timestamp, int userId) throws AustinException
  {
      int [] aiParams = new int[] { companyId, userId };
      String [] asParams = new String[] { eventName, ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(timestamp) };
      Object [] aoParams = null;
      String error = "Failed to execute 'getBySpecificTimestamp' on 'GenAudAloAuditLog'.";
      IQuery q = dbCtx.newQuery(
          QueryXML.GEN_AUD_ALO_AUDIT_LOG_GETBYSPECIFICTIMESTAMP, aiParams, asParams, aoParams);
      q.setErrMsg(error);
      GenAudAloAuditLog [] res = (GenAudAloAuditLog[]) q.execute(GenAudAloAuditLogTable.inst());
      return res;
  }
  
    
  /**
   * Returns null when no row matches and the single row when one does. Two or more rows throw,
   * since nothing in the table definition makes the id unique.
   */
  public static GenAudAloAuditLog getById(IDBContext dbCtx, int id) throws AustinException
  {
      int [] aiParams = new int[] { id };
      String [] asParams = null;
      Object [] aoParams = null;
      String error = "Failed to execute 'getById' on 'GenAudAloAuditLog'.";
      IQuery q = dbCtx.newQuery(
          QueryXML.GEN_AUD_ALO_AUDIT_LOG_GETBYID, aiParams, asParams, aoParams);
      q.setErrMsg(error);
      GenAudAloAuditLog [] res = (GenAudAloAuditLog[]) q.execute(GenAudAloAuditLogTable.inst());
      if (res.length > 1)
      {
        throw new AustinException("Too many values returned by GenAudAloAuditLog.getById(...).");
      }
      else if (res.length == 1)
      {
        return res[0];
      }
      return null;
  }
  
    
}

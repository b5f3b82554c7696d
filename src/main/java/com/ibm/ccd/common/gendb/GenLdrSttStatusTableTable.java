/*
 * Describes the tldr_stt_status_table table to the generic database layer and turns its rows into
 * GenLdrSttStatusTable objects. When the class loads, a static initializer fills the shared static
 * column metadata and the drop, create and synonym SQL for the configured database type. The
 * IGenDBTable instance getters read those maps. Reading goes through the singleton from inst():
 * execDynQuery passes it to a query, and process builds a typed array row by row through
 * processRecord. processRecord converts the timestamp column from its database text with the
 * thread's date context. The insert overloads format the timestamp back to text and run the
 * configured insert statement.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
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

public class GenLdrSttStatusTableTable implements IRsProcessor, IGenDBTable{
	
	
	public static Logger logger = Logger.getLogger(GenLdrSttStatusTableTable.class.getName());
	public String getTableName() { return "tldr_stt_status_table"; }
	/**
	 * Returns the shared static list itself, so changes made by a caller affect every user of this
	 * class.
	 */
	public ArrayList getColumns() { return tableColumns; }

	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
	public static ArrayList<String> indexList = new ArrayList<String>();
	/**
	 * Holds one NAME, TYPE and LENGTH map per column, in the order the static block adds them.
	 */
	public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
	/**
	 * Maps a column name without the stt_ prefix to its position in tableColumns, for example
	 * "timestamp" to 3.
	 */
	public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
	public static HashMap<String,String> tableInfo = new HashMap<String,String>();
	/**
	 * Maps an index name to its TYPE, DROP_STMT and CREATE_STMT entries.
	 */
	public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String, HashMap<String,String>>();
	
	static final int UNSET_OWN_CURRENT_VALUE = -1;
  
	private  static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

	static final int SEQUENCE_INCREMENT = 1;
	/**
	 * Parses the LENGTH text of the named column as an int, which works for "status" (256). An
	 * unknown name unboxes a null Integer and throws.
	 */
	private static int getColumnLength(String multiRowColName) {
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
		return new Integer(tableColumnInfo.get("LENGTH")).intValue();
	}
	
	
	public HashMap getIndexes(){
		return indexes;
	}
	
	public ArrayList getIndexList() {
		return indexList;
	}
	
	/**
	 * Returns null for an index that is not in indexInfo.
	 */
	public String getIndexType(String indexName) {
		HashMap indexStructure = (HashMap<String,String>)indexInfo.get(indexName);
		if (null != indexStructure) return (String)indexStructure.get("TYPE");
		return null;
	}
	
	/**
	 * Calls equals on the constant strings, so an unknown index, whose type is null, yields false.
	 */
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
	}
	
	/**
	 * Returns null when the index name is not mapped.
	 */
	public ArrayList getIndexColumns(String indexName) {
		return (ArrayList)getIndexes().get(indexName);
	}
	
	/**
	 * Returns null unless db_type is Oracle or DB2, because only those cases store DROP_STMT.
	 */
	public String getDropSql(){
		if (null != tableInfo) return tableInfo.get("DROP_STMT");
		return null;
	}

	public String getCreateSql(){
		if (null != tableInfo) return tableInfo.get("CREATE_STMT");
		return null;
	}

	/**
	 * Stored for every database type, so this returns the synonym SQL even when the drop and
	 * create SQL are missing.
	 */
	public String getSynonymSql(){
		if (null != tableInfo) return tableInfo.get("SYNONYM_STMT");
		return null;
	}

	public String getIndexDropSql(String indexName){
		HashMap indexStructure = (HashMap<String,String>)indexInfo.get(indexName);
		if (null != indexStructure) return (String)indexStructure.get("DROP_STMT");
		return null;
	}

	public String getIndexCreateSql(String indexName){
		HashMap indexStructure = (HashMap<String,String>)indexInfo.get(indexName);
		if (null != indexStructure) return (String)indexStructure.get("CREATE_STMT");
		return null;
	}

	/**
	 * Shared instance returned by inst(); created when the class loads.
	 */
	private static GenLdrSttStatusTableTable _inst = new GenLdrSttStatusTableTable();
	// System static handle
	public static IRsProcessor inst() {
		return _inst;
	}
   
    // Database type
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * Must stay below the IS_DB2 and IS_ORACLE fields. Static initializers run in source order,
     * and above them both flags would still read false.
     */
    static
    {
        // Post-increment numbers the columns 0 to 3 in the order they are added.
        int column = 0; //counter for the current column being acted on
        HashMap<String, String> info; //a single column info
        
		info = new HashMap<String, String>();
		info.put("NAME", "stt_job_id");
		if (IS_ORACLE) info.put("TYPE", "number");
		else if (IS_DB2) info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("job_id", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "stt_record_id");
		if (IS_ORACLE) info.put("TYPE", "number");
		else if (IS_DB2) info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("record_id", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "stt_status");
		if (IS_ORACLE) info.put("TYPE", "varchar2");
		else if (IS_DB2) info.put("TYPE", "varchar");
		info.put("LENGTH", "256");
		tableColumns.add(info);
		columnNameToIndex.put("status", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "stt_timestamp");
		// The timestamp column is a date on Oracle and a timestamp on DB2. Its LENGTH is empty
		// because neither create statement gives it a size.
		if (IS_ORACLE) info.put("TYPE", "date");
		else if (IS_DB2) info.put("TYPE", "timestamp");
		info.put("LENGTH", "");
		tableColumns.add(info);
		columnNameToIndex.put("timestamp", column++);

        
		//SQL Statements
		if (IS_ORACLE) tableInfo.put("DROP_STMT", "\n drop table tldr_stt_status_table cascade constraints;");
		else if (IS_DB2) tableInfo.put("DROP_STMT", "\n drop table tldr_stt_status_table;");
		if (IS_ORACLE) tableInfo.put("CREATE_STMT", "\n create table tldr_stt_status_table\n (" +
		" \n     stt_job_id                    number(9, 0),\n     stt_record_id                 number(9, 0),\n     stt_status                    varchar2(256),\n     stt_timestamp                 date\n" +
		" ) {0} ;\n \n "); // this {0} is a placeholder
		else if (IS_DB2) tableInfo.put("CREATE_STMT", "\n create table tldr_stt_status_table\n (" +
		" \n     stt_job_id                    integer,\n     stt_record_id                 integer,\n     stt_status                    varchar(256),\n     stt_timestamp                 timestamp\n" +
		" ) {0} ;\n \n "); // this {0} is a placeholder
		// Drops the synonym stt and then creates it again for this table.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym stt;\n create synonym stt for tldr_stt_status_table;\n \n ");
    }


    /**
     * Converts every row through processRecord and keeps the non-null results. The perf log
     * iteration spans the whole read loop.
     */
    public  Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		Object o;
		Object res;
		int i=0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while(rs.next())
		{
			i++;
			o = processRecord(rs);
			if(o!= null) results.add(o);
		}
		// toArray with the zero-length GenLdrSttStatusTable array fixes the element type that
		// execDynQuery casts to. With no rows, the shared EMPTY_ARRAY itself is returned.
		res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
    }
	
    // Array type used for the result conversion
    private Object[] _arrayTypeObj = GenLdrSttStatusTable.EMPTY_ARRAY;

    // Default Values when null

    public static int JOB_ID_DEFAULT_VALUE = -1;  

    public static int RECORD_ID_DEFAULT_VALUE = -1;  

    public static String STATUS_DEFAULT_VALUE = "";  

    /**
     * Public and not final; a NULL timestamp column yields this value, null unless reassigned.
     */
    public static java.util.Date TIMESTAMP_DEFAULT_VALUE = null;

    // Process the results
    public static GenLdrSttStatusTable processRecord(ResultSet rs)
        throws AustinException, SQLException
    {
        int intVal;
        String xmlVal;
        String strVal;
        GenLdrSttStatusTable rowValue =
        new GenLdrSttStatusTable(((intVal = rs.getInt(1)) == 0? ((rs.wasNull())? JOB_ID_DEFAULT_VALUE : intVal ) : intVal), 
        ((intVal = rs.getInt(2)) == 0? ((rs.wasNull())? RECORD_ID_DEFAULT_VALUE : intVal ) : intVal), 
        (((xmlVal = rs.getString(3)) == null)? STATUS_DEFAULT_VALUE : xmlVal), 
        (((strVal = rs.getString(4)) == null)? TIMESTAMP_DEFAULT_VALUE :  ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(((Object)strVal) + ""))
        );        


        
        return rowValue;
    }


    /**
     * The query must return the four columns in the positional order processRecord expects.
     */
    public static GenLdrSttStatusTable[] execDynQuery(IDBContext dbCtx, String query) throws AustinException{
        return (GenLdrSttStatusTable[])dbCtx.newQuery(query).execute(GenLdrSttStatusTableTable.inst());
    }    

    // Insert method
    public static int insert(IDBContext dbCtx, com.ibm.ccd.common.gendb.GenLdrSttStatusTable argVal)
        throws AustinException{
          GenLdrSttStatusTable value = argVal;
          String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
              new Object[]{"GenLdrSttStatusTable"}).toString();
          int[] aiParams = new int[] { 
          value.getJobId(),
          value.getRecordId()
          };
                              
          String[] asParams = new String[] { 
            
            value.getStatus(),
            
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimestamp())
          };

          Object[] aoParams = null;

	  int resUpd = 0;
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_LDR_STT_STATUS_TABLE_INSERT, aiParams, asParams, aoParams, error );
          if (resUpd == 0) {
 	     throw new AustinException(error);
	  }
	  return resUpd;
 }
  /**
   * Uses the map keys jobId, recordId, status and timestamp. A missing id becomes -1, and an id
   * that is not an Integer throws ClassCastException. The timestamp must be a java.util.Date and
   * is formatted the same way as in the object overload.
   */
  public static int insert(IDBContext dbCtx, java.util.HashMap<String,Object> argVal) throws AustinException{
                  HashMap<String,Object> value = argVal;
                     String error = AustinContext.getCurrentContext().getMessage(
                                        ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenLdrSttStatusTable"}).toString();
                  int[] aiParams = new int[] { 
                      value.get("jobId") == null ? -1 :((Integer)value.get("jobId")).intValue(),
                      value.get("recordId") == null ? -1 :((Integer)value.get("recordId")).intValue()
                  };
                                      
                  String[] asParams = new String[] { 
                
                (String)value.get("status"),
                ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((java.util.Date)value.get("timestamp"))
                  };
          
           Object[] aoParams = null;
          
                         int resUpd = 0;
           resUpd = dbCtx.executeUpdate(QueryXML.GEN_LDR_STT_STATUS_TABLE_INSERT, aiParams, asParams, aoParams, error );
           if (resUpd == 0) {
                             throw new AustinException(error);
                          }
              return resUpd;
  }
  }

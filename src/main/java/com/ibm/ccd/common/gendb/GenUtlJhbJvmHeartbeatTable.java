/*
 * Describes the heartbeat table for the persistence layer and reads and writes its rows. At class
 * load, a static block builds public static collections from the db_type setting: column
 * descriptions, a property-name-to-position map, DDL text and one index. The IGenDBTable getters
 * read these collections, and any caller can change them. A single shared instance acts as the
 * IRsProcessor that turns result rows into GenUtlJhbJvmHeartbeat objects. The static query helpers
 * bind string parameters to named QueryXML statements through an IDBContext, and dates go through
 * the current thread's date context in both directions.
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
import java.util.Date;
import java.util.HashMap;

public class GenUtlJhbJvmHeartbeatTable implements IRsProcessor, IGenDBTable
{
  public static Logger logger = Logger.getLogger(GenUtlJhbJvmHeartbeatTable.class.getName());

  public String getTableName(){ return "tutl_jhb_jvm_heartbeat";};

  public static HashMap<String,ArrayList<String>> indexes;

  public static ArrayList<String> indexList;

  public static ArrayList<HashMap<String,String>> tableColumns;

  /**
   * Keys are property-style names (jvm_id, heartbeat, jvm_type), not the jhb_-prefixed column
   * names; values are positions in tableColumns.
   */
  public static HashMap<String,Integer> columnNameToIndex;

  public static HashMap<String,String>  tableInfo;

  public static HashMap<String,HashMap<String,String>> indexInfo;

  static final int UNSET_OWN_CURRENT_VALUE = -1;

  private static int m_currentValue = -1;

  static int m_lastAllocatedValue = -1;

  static final int SEQUENCE_INCREMENT = 1;


 
  public ArrayList getColumns()
  {
    return tableColumns;
  }
  
  /**
   * Finds the position by property name, then parses that column's LENGTH, so "jvm_id" gives
   * position 0 and then 200. "heartbeat" stores an empty LENGTH, so parseInt throws
   * NumberFormatException, and an unknown name throws NullPointerException on intValue().
   */
  private static int getColumnLength(String multiRowColName){
    int colIndex = columnNameToIndex.get(multiRowColName).intValue();
    HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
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
   * Keys are the upper-case index names, such as "IUTL_JHB_0"; an unknown name returns null.
   */
  public String getIndexType(String indexName)
  {
    String type = null;
    
    HashMap indexStructure = indexInfo.get(indexName);
    if (null != indexStructure){
      type = (String) (indexStructure.get("TYPE"));
    }
    
    return type;
  }
  
  public boolean isIndexUnique(String indexName)
  {
    String type = getIndexType(indexName);
    // Only UNIQUE_INDEX and UNIQUE_KEY count as unique, so the one index registered here,
    // NON_UNIQUE_INDEX, gives false.
    return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
  }
  
  
  
  public ArrayList getIndexColumns(String indexName)
  {
    // Returns the shared list held in indexes, not a copy, or null for an unknown name.
    return (ArrayList) getIndexes().get(indexName);
  }

  /**
   * DROP_STMT and CREATE_STMT exist only when db_type is oracle or db2; for any other value these
   * getters return null.
   */
  public String getDropSql(){
    String returnValue = null;
    
    if (null != tableInfo){
      returnValue = tableInfo.get("DROP_STMT");
    }
    
    return returnValue;
  }

  public String getCreateSql(){
    String returnValue = null;
    
    if (null != tableInfo){
      returnValue = tableInfo.get("CREATE_STMT");
    }
    
    return returnValue;
  }
  
  /**
   * Unlike the drop and create text, the synonym statement is stored for every db_type.
   */
  public String getSynonymSql(){
    String returnValue = null;
    
    if (null != tableInfo){
      returnValue = tableInfo.get("SYNONYM_STMT");
    }
    
    return returnValue;
  }
  
  public String getIndexDropSql(String indexName){
    String returnValue = null;
    
    HashMap indexStructure = indexInfo.get(indexName);
    if (null != indexStructure){
      returnValue = (String) (indexStructure.get("DROP_STMT"));
    }
    
    return returnValue;
  }
  
  public String getIndexCreateSql(String indexName){
    String returnValue = null;
    
    HashMap indexStructure = indexInfo.get(indexName);
    if (null != indexStructure){
      returnValue = (String) (indexStructure.get("CREATE_STMT"));
    }
    
    return returnValue;
  }
  

  /**
   * toArray copies into an array of this object's runtime type, and execDynQuery and the getBy
   * methods cast their results to GenUtlJhbJvmHeartbeat[] on the strength of that type.
   */
  private Object[] _arrayTypeObj = GenUtlJhbJvmHeartbeat.EMPTY_ARRAY;

  /**
   * Created eagerly during class initialisation; the constructor touches none of the static
   * metadata, so building it before the static block runs is harmless.
   */
  private static GenUtlJhbJvmHeartbeatTable _inst = new GenUtlJhbJvmHeartbeatTable();

  public static IRsProcessor inst()
  {
    return _inst;
  }

  
  // Build table metadata on class load

  private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
  /**
   * The match ignores case, so "DB2" or "Oracle" both work; any other value leaves both flags
   * false, and then no TYPE, DROP_STMT or CREATE_STMT entries are stored.
   */
  private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

  static{
    indexes  = new  HashMap<String,ArrayList<String>>();
    indexList  = new  ArrayList<String>();
    tableColumns  = new  ArrayList<HashMap<String,String>>();
    columnNameToIndex = new HashMap<String,Integer>();
    tableInfo = new HashMap<String,String>();
    indexInfo =  new  HashMap<String,HashMap<String,String>>();

    // Each put takes the current value and then increments it, so positions follow the order of
    // tableColumns.add: jvm_id 0, heartbeat 1, jvm_type 2.
    int column = 0;
    HashMap<String,String> info = null;

    info = new HashMap<String,String>();
    info.put("NAME", "jhb_jvm_id");
    if (IS_ORACLE)
      info.put("TYPE", "varchar2");
    else if (IS_DB2)
      info.put("TYPE", "varchar");

    info.put("LENGTH", "200");
    tableColumns.add(info);
    columnNameToIndex.put("jvm_id",column++);

    info = new HashMap<String,String>();
    info.put("NAME", "jhb_heartbeat");
    if (IS_ORACLE)
      info.put("TYPE", "date");
    else if (IS_DB2)
      info.put("TYPE", "timestamp");

    // date and timestamp columns carry no length, so an empty string is stored here;
    // getColumnLength cannot parse it.
    info.put("LENGTH", "");
    tableColumns.add(info);
    columnNameToIndex.put("heartbeat",column++);

    info = new HashMap<String,String>();
    info.put("NAME", "jhb_jvm_type");
    if (IS_ORACLE)
      info.put("TYPE", "varchar2");
    else if (IS_DB2)
      info.put("TYPE", "varchar");

    info.put("LENGTH", "200");
    tableColumns.add(info);
    columnNameToIndex.put("jvm_type",column++);

    if (IS_ORACLE){
      tableInfo.put("DROP_STMT"
                    , "\n drop table tutl_jhb_jvm_heartbeat cascade constraints;");
      
      // The {0} after the closing parenthesis is left unsubstituted in the stored text.
      tableInfo.put("CREATE_STMT"
                    , "\n create table tutl_jhb_jvm_heartbeat\n ( \n     jhb_jvm_id                    varchar2(200),\n     jhb_heartbeat                 date,\n     jhb_jvm_type                  varchar2(200)\n ) {0} ;\n \n ");
    }
    else if (IS_DB2){
      tableInfo.put("DROP_STMT"
                    , "\n drop table tutl_jhb_jvm_heartbeat;");
      
      tableInfo.put("CREATE_STMT"
                    , "\n create table tutl_jhb_jvm_heartbeat\n ( \n     jhb_jvm_id                    varchar(200),\n     jhb_heartbeat                 timestamp,\n     jhb_jvm_type                  varchar(200)\n ) {0} ;\n \n ");
    }
    
    // Drops the jhb synonym and then recreates it for the table.
    tableInfo.put("SYNONYM_STMT"
                  , "\n drop synonym jhb;\n create synonym jhb for tutl_jhb_jvm_heartbeat;\n \n ");

    ArrayList<String> indexColumns = new ArrayList<String>();
    HashMap<String,String> indexStructure = new HashMap<String,String>();
    
    // Index column names are stored in upper case, while the NAME entries in tableColumns are
    // lower case.
    indexColumns.add("JHB_JVM_ID");
    indexes.put("IUTL_JHB_0", indexColumns);
    indexList.add("IUTL_JHB_0");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index iutl_jhb_0;");
    indexStructure.put("CREATE_STMT"
                       , "create index iutl_jhb_0 on tutl_jhb_jvm_heartbeat (\n         jhb_jvm_id\n )\n {0};");
    indexInfo.put("IUTL_JHB_0",indexStructure);

  }




  /**
   * processRecord uses these when a column reads as SQL NULL; a null heartbeat stays null.
   */
  public static String JVM_ID_DEFAULT_VALUE = "";
  public static Date HEARTBEAT_DEFAULT_VALUE = null;
  public static String JVM_TYPE_DEFAULT_VALUE = "";

  /**
   * Reads every remaining row, wraps the loop in a perf-log iteration, and returns an Object[]
   * whose runtime type comes from _arrayTypeObj. If a read throws, endIteration is not called.
   */
  public Object process(ResultSet rs)
      throws AustinException, SQLException
  {
    ArrayList results = new ArrayList();
    Object res;
    int i = 0;
    
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    while (rs.next())
    {
      i++;
     
      Object record = GenUtlJhbJvmHeartbeatTable.processRecord(rs);
      
      if (record != null) {
        results.add(record);
      }    
    }
    // An empty result set yields a zero-length array, never null.
    res = results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    
    return res;
  }

  /**
   * Reads the columns by position 1 to 3, so any query handled here must select jvm id, heartbeat
   * and jvm type in that order. The heartbeat is fetched as a string and parsed by the thread's
   * date context.
   */
  public static GenUtlJhbJvmHeartbeat processRecord(ResultSet rs)
      throws AustinException, SQLException
  {
    String              tmp;
    String              tmpStr;
    
    GenUtlJhbJvmHeartbeat rowValue =
        new GenUtlJhbJvmHeartbeat(
            // 1:jvmId
            (((tmp = rs.getString(1)) == null) ? JVM_ID_DEFAULT_VALUE : 
              tmp),
            // 2:heartbeat
            (((tmpStr = rs.getString(2)) == null) ? HEARTBEAT_DEFAULT_VALUE :
              ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(tmpStr+"")),
            // 3:jvmType
            (((tmp = rs.getString(3)) == null) ? JVM_TYPE_DEFAULT_VALUE : 
              tmp));
 
    return rowValue;
  }

  /**
   * Runs caller-supplied SQL through the shared processor; its select list must follow the column
   * order that processRecord expects.
   */
  public static GenUtlJhbJvmHeartbeat[] execDynQuery(
      IDBContext dbCtx, String query)
    throws AustinException
  {
    return (GenUtlJhbJvmHeartbeat[])
                dbCtx.newQuery(query).execute(inst());
  }

  /**
   * Builds the localized failure message up front and binds three strings in order: jvm id,
   * heartbeat formatted for the database, jvm type. A result of zero affected rows is thrown as an
   * AustinException with that same message.
   */
  public static int insert(IDBContext dbCtx, GenUtlJhbJvmHeartbeat argVal)
      throws AustinException
  {
    GenUtlJhbJvmHeartbeat value = argVal;
    String error = AustinContext.getCurrentContext()
                        .getMessage(
                            ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                            new Object[] { "GenUtlJhbJvmHeartbeat" }).toString();
    int[]  aiParams = null;
    String[]  asParams =
      { value.getJvmId(),
        ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(
          value.getHeartbeat()), value.getJvmType()};
    Object[] aoParams = null;
    int resUpd = 0;

    resUpd = dbCtx.executeUpdate( QueryXML.GEN_UTL_JHB_JVM_HEARTBEAT_INSERT
                                    , aiParams, asParams, aoParams, error);

    if (resUpd == 0)
    {
      throw new AustinException(error);
    }
    
    return  resUpd;
  }

  /**
   * Same as the object variant, but reads the keys "jvmId", "heartbeat" and "jvmType"; a missing
   * key binds null, and a value of the wrong type fails the cast with ClassCastException.
   */
  public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal)
      throws AustinException
  {
    HashMap<String,Object> value = argVal;
    String error = AustinContext.getCurrentContext()
                        .getMessage(
                            ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                            new Object[] { "GenUtlJhbJvmHeartbeat" }).toString();
    int[]  aiParams = null;
    String[]  asParams =
      { (String) value.get("jvmId"),
        ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(
          (Date) value.get("heartbeat")), (String) value.get("jvmType")};
    Object[] aoParams = null;
    int resUpd = 0;

    resUpd = dbCtx.executeUpdate( QueryXML.GEN_UTL_JHB_JVM_HEARTBEAT_INSERT
                                    , aiParams, asParams, aoParams, error);

    if (resUpd == 0)
    {
      throw new AustinException(error);
    }
    
    return  resUpd;
  }


// pre defined query processing

  public static int updByJVMId(
      IDBContext dbCtx, GenUtlJhbJvmHeartbeat value)
    throws AustinException
  {
    // Binds the formatted heartbeat first and the jvm id second, matching the update statement's
    // placeholders. Unlike insert, a count of zero is returned rather than thrown.
    int[]  aiParams = null;
    String[]  asParams =
      {
       ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(
  value.getHeartbeat())
      ,
      value.getJvmId()
      };
    Object[] aoParams = null;
    String error = "Failed to execute 'updByJVMId' on 'GenUtlJhbJvmHeartbeat'.";
    int resUpd = 0;

    resUpd = dbCtx.executeUpdate( QueryXML.GEN_UTL_JHB_JVM_HEARTBEAT_UPDBYJVMID, aiParams
                                  , asParams, aoParams, error);
    return  resUpd;
  }

  

  /**
   * Returns the number of rows deleted for that jvm id; 0 is not treated as an error.
   */
  public static int delByJVMId(
      IDBContext dbCtx, String jvmId)
    throws AustinException
  {
    int[]  aiParams = null;
    String[]  asParams =
      {
      jvmId
      };
    Object[] aoParams = null;
    String error = "Failed to execute 'delByJVMId' on 'GenUtlJhbJvmHeartbeat'.";
    int resUpd = dbCtx.executeUpdate( QueryXML.GEN_UTL_JHB_JVM_HEARTBEAT_DELBYJVMID, aiParams
                                              , asParams, aoParams, error);
    return  resUpd;
  }

  

  /**
   * Sets the error message on the query before it runs; rows are mapped by the shared processor
   * into a typed array, which is empty when nothing matches.
   */
  public static GenUtlJhbJvmHeartbeat[] getByJVMType(
      IDBContext dbCtx, String jvmType)
    throws AustinException
  {
    int[]  aiParams = null;
    String[]  asParams =
      {
      jvmType
      };
    Object[] aoParams = null;
    String error = "Failed to execute 'getByJVMType' on 'GenUtlJhbJvmHeartbeat'.";
    
    IQuery q = dbCtx.newQuery(QueryXML.GEN_UTL_JHB_JVM_HEARTBEAT_GETBYJVMTYPE, aiParams
                              , asParams, aoParams);
    q.setErrMsg(error);
    GenUtlJhbJvmHeartbeat[] res = (GenUtlJhbJvmHeartbeat[]) q.execute(inst());
    return  res;
  }
        

  

  /**
   * The index on jhb_jvm_id is non-unique, so this can return several rows for one id.
   */
  public static GenUtlJhbJvmHeartbeat[] getByJVMId(
      IDBContext dbCtx, String jvmId)
    throws AustinException
  {
    int[]  aiParams = null;
    String[]  asParams =
      {
      jvmId
      };
    Object[] aoParams = null;
    String error = "Failed to execute 'getByJVMId' on 'GenUtlJhbJvmHeartbeat'.";
    
    IQuery q = dbCtx.newQuery(QueryXML.GEN_UTL_JHB_JVM_HEARTBEAT_GETBYJVMID, aiParams
                              , asParams, aoParams);
    q.setErrMsg(error);
    GenUtlJhbJvmHeartbeat[] res = (GenUtlJhbJvmHeartbeat[]) q.execute(inst());
    return  res;
  }
        

  
}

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
import com.ibm.ccd.common.util.Utils;

import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * This class holds the schema metadata and data access for taud_obh_object_history. Column, index
 * and DDL metadata sit in static maps filled at class load. Static helpers cover querying,
 * inserting, deleting and handing out keys. Instance methods only read the static maps, so every
 * instance reports the same data.
 */
public class   GenAudObhObjectHistoryTable implements IRsProcessor, IGenDBTable
{
    public static Logger logger = Logger.getLogger(GenAudObhObjectHistoryTable.class.getName());
    public String getTableName()
    {
        return "taud_obh_object_history";
    }

    /**
     * These collections are static and mutable. They are filled once by the static block and
     * shared by every instance and caller.
     */
    public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
    public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
    public static HashMap<String,String>  tableInfo = new HashMap<String,String>();
    public static HashMap<String,HashMap<String,String>>  indexInfo = new HashMap<String,HashMap<String,String>>();

    public ArrayList getColumns()
    {
       // The list is static and shared; a caller that changes it changes it for all.
       return tableColumns;
    }

    private static int getColumnLength(String multiRowColName)
    {
       // The key is the logical name, such as "primary_key", not the column name
       // "obh_primary_key". An unknown name gives null, and unboxing it throws
       // NullPointerException. Only the varchar columns have a plain number in LENGTH, for example
       // 300 for primary_key. "9, 0" or "" makes parseInt throw NumberFormatException.
       int colIndex = (int)columnNameToIndex.get(multiRowColName);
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
    public String getIndexType(String indexName)
    {        
       // Lookup uses the upper case key; an unknown index name returns null rather than throwing.
       HashMap indexStructure = (HashMap)indexInfo.get(indexName);
       if ( null != indexStructure)
          return (String)indexStructure.get("TYPE");
       else
         return null;
    }

    public boolean isIndexUnique(String indexName)
    {
        // An unknown index has a null type and counts as not unique.
        String type = this.getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    public ArrayList getIndexColumns(String indexName)
    {
       // This returns the shared static list itself, so changes made by a caller are seen by every
       // later caller.
       return (ArrayList)this.getIndexes().get(indexName);
    }
    public String getDropSql()
    {
       if ( null != tableInfo)
         return tableInfo.get("DROP_STMT");
       else
         return null;
    }
    public String getCreateSql()
    {
       if ( null != tableInfo)
         return tableInfo.get("CREATE_STMT");
       else
           return null;
    }
    public String getSynonymSql()
    {
       if ( null != tableInfo)
         return tableInfo.get("SYNONYM_STMT");
       else
           return null;
    }

    public String getIndexDropSql(String indexName)
    {
       HashMap indexStructure = (HashMap)indexInfo.get(indexName);
       if ( null != indexStructure)
          return (String)indexStructure.get("DROP_STMT");
       else
          return null;
    }
    public String getIndexCreateSql(String indexName)
    {
       HashMap indexStructure = (HashMap)indexInfo.get(indexName);
       if ( null != indexStructure)
        return (String)indexStructure.get("CREATE_STMT");
       else
        return null;
    }

    /**
     * This is passed to toArray only to fix the runtime type of the returned array; it is never
     * written.
     */
    private Object[]  _arrayTypeObj = GenAudObhObjectHistory.EMPTY_ARRAY;

    /**
     * One shared instance serves every query. process keeps its state in locals, and _arrayTypeObj
     * is only read.
     */
    private static GenAudObhObjectHistoryTable _inst = new GenAudObhObjectHistoryTable();

    public static IRsProcessor inst()
    {
        return _inst;
    }

      /**
       * db_type is read once, at class load. When it is neither value, no column gets a TYPE, and
       * tableInfo holds no DROP_STMT or CREATE_STMT, so getDropSql and getCreateSql return null.
       */
      private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
      private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

      public static int ID_DEFAULT_VALUE;
      public static int OBJECT_ID_DEFAULT_VALUE;
      public static int CONTAINER_ID_DEFAULT_VALUE;
      public static String PRIMARY_KEY_DEFAULT_VALUE;
      public static String OBJECT_TYPE_DEFAULT_VALUE;
      public static String EVENT_TYPE_DEFAULT_VALUE;
      public static String LOG_LEVEL_DEFAULT_VALUE;
      public static Date TIMESTAMP_DEFAULT_VALUE;
      public static int USER_ID_DEFAULT_VALUE;
      public static byte[] BLOB_DEFAULT_VALUE;
      public static int COMPANY_ID_DEFAULT_VALUE;


    static
    {
// Each column is appended to tableColumns, and its logical name is mapped to the position it took.
// column must grow by exactly one per add, or getColumnLength reads the wrong entry. Position n
// here is result set column n + 1 in processRecord.
int column = 0 ;
        HashMap<String,String> info = new HashMap<String,String>();
        info.put("NAME", "obh_id");
        if (IS_ORACLE) { info.put("TYPE", "number"); }
        else if (IS_DB2) { info.put("TYPE", "integer"); }
        // For number columns LENGTH holds precision and scale together, as "9, 0".
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("id", column++);
        info = new HashMap<String,String>();
        info.put("NAME", "obh_object_id");
        if (IS_ORACLE) { info.put("TYPE", "number"); }
        else if (IS_DB2) { info.put("TYPE", "integer"); }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("object_id", column++);
        info = new HashMap<String,String>();
        info.put("NAME", "obh_container_id");
        if (IS_ORACLE) { info.put("TYPE", "number"); }
        else if (IS_DB2) { info.put("TYPE", "integer"); }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("container_id", column++);
        info = new HashMap<String,String>();
        info.put("NAME", "obh_primary_key");
        if (IS_ORACLE) { info.put("TYPE", "varchar2"); }
        else if (IS_DB2) { info.put("TYPE", "varchar"); }
        info.put("LENGTH", "300");
        tableColumns.add(info);
        columnNameToIndex.put("primary_key", column++);
        info = new HashMap<String,String>();
        info.put("NAME", "obh_object_type");
        if (IS_ORACLE) { info.put("TYPE", "varchar2"); }
        else if (IS_DB2) { info.put("TYPE", "varchar"); }
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("object_type", column++);
        info = new HashMap<String,String>();
        info.put("NAME", "obh_event_type");
        if (IS_ORACLE) { info.put("TYPE", "varchar2"); }
        else if (IS_DB2) { info.put("TYPE", "varchar"); }
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("event_type", column++);
        info = new HashMap<String,String>();
        info.put("NAME", "obh_log_level");
        if (IS_ORACLE) { info.put("TYPE", "varchar2"); }
        else if (IS_DB2) { info.put("TYPE", "varchar"); }
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("log_level", column++);
        info = new HashMap<String,String>();
        info.put("NAME", "obh_timestamp");
        if (IS_ORACLE) { info.put("TYPE", "date"); }
        else if (IS_DB2) { info.put("TYPE", "timestamp"); }
        // Date and blob columns carry an empty LENGTH.
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("timestamp", column++);
        info = new HashMap<String,String>();
        info.put("NAME", "obh_user_id");
        if (IS_ORACLE) { info.put("TYPE", "number"); }
        else if (IS_DB2) { info.put("TYPE", "integer"); }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("user_id", column++);
        info = new HashMap<String,String>();
        info.put("NAME", "obh_blob");
        if (IS_ORACLE) { info.put("TYPE", "blob"); }
        else if (IS_DB2) { info.put("TYPE", "blob (1G)"); }
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("blob", column++);
        info = new HashMap<String,String>();
        info.put("NAME", "obh_company_id");
        if (IS_ORACLE) { info.put("TYPE", "number"); }
        else if (IS_DB2) { info.put("TYPE", "integer"); }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);
  
          if (IS_ORACLE)
             {
                 tableInfo.put("DROP_STMT", "\n drop table taud_obh_object_history cascade constraints;");
                 // {0} is left in the statement for the caller to substitute before running it.
                 // The leading line breaks and trailing semicolon are part of the returned text.
                 tableInfo.put("CREATE_STMT", "\n create table taud_obh_object_history\n ( \n     obh_id                        number(9, 0),\n     obh_object_id                 number(9, 0),\n     obh_container_id              number(9, 0),\n     obh_primary_key               varchar2(300),\n     obh_object_type               varchar2(100),\n     obh_event_type                varchar2(100),\n     obh_log_level                 varchar2(100),\n     obh_timestamp                 date,\n     obh_user_id                   number(9, 0),\n     obh_blob                      blob,\n     obh_company_id                number(9, 0)\n ) {0} ;\n \n ");
             }
             else if (IS_DB2)
             {
                 tableInfo.put("DROP_STMT", "\n drop table taud_obh_object_history;");
                 // This is the same layout for DB2: integer stands for number(9, 0), timestamp for
                 // date, and the blob is capped at 1G.
                 tableInfo.put("CREATE_STMT", "\n create table taud_obh_object_history\n ( \n     obh_id                        integer,\n     obh_object_id                 integer,\n     obh_container_id              integer,\n     obh_primary_key               varchar(300),\n     obh_object_type               varchar(100),\n     obh_event_type                varchar(100),\n     obh_log_level                 varchar(100),\n     obh_timestamp                 timestamp,\n     obh_user_id                   integer,\n     obh_blob                      blob (1G),\n     obh_company_id                integer\n ) {0} ;\n \n ");
             }
             // This is stored for every db_type, so getSynonymSql never returns null. It drops and
             // then recreates the short name obh.
             tableInfo.put("SYNONYM_STMT", "\n drop synonym obh;\n create synonym obh for taud_obh_object_history;\n \n ");
  
        ArrayList<String>indexColumns = new ArrayList<String>();
        HashMap<String,String>indexStructure = new HashMap<String,String>();
  
        indexColumns.add("OBH_OBJECT_ID");
        indexColumns.add("OBH_TIMESTAMP");
        indexColumns.add("OBH_USER_ID");
        // Keys in indexes, indexList and indexInfo are upper case while the DDL uses lower case.
        // Lookups are case sensitive, so callers must pass "IAUD_OBH_0". The column order
        // object_id, timestamp, user_id is the key order of the index.
        indexes.put("IAUD_OBH_0", indexColumns);
        indexList.add("IAUD_OBH_0");
            // The type is not unique, so isIndexUnique returns false for this index.
            indexStructure.put("TYPE","NON_UNIQUE_INDEX");

        { indexStructure.put("DROP_STMT","drop index iaud_obh_0;");
           // As with the table DDL, {0} is left for the caller to fill in.
           indexStructure.put("CREATE_STMT","create index iaud_obh_0 on taud_obh_object_history (\n         obh_object_id,\n         obh_timestamp,\n         obh_user_id\n )\n {0};");
        }
        indexInfo.put("IAUD_OBH_0",indexStructure);

         // processRecord substitutes these values for SQL NULL. So a read row cannot tell a stored
         // -1 from a NULL int, or "" from a NULL string. The map based insert methods write -1 for
         // an absent int, which reads back the same way.
         ID_DEFAULT_VALUE = -1 ;
         OBJECT_ID_DEFAULT_VALUE = -1 ;
         CONTAINER_ID_DEFAULT_VALUE = -1 ;
         PRIMARY_KEY_DEFAULT_VALUE = "" ;
         OBJECT_TYPE_DEFAULT_VALUE = "" ;
         EVENT_TYPE_DEFAULT_VALUE = "" ;
         LOG_LEVEL_DEFAULT_VALUE = "" ;
         TIMESTAMP_DEFAULT_VALUE = null;
         USER_ID_DEFAULT_VALUE = -1 ;
         BLOB_DEFAULT_VALUE = null;
         COMPANY_ID_DEFAULT_VALUE = -1 ;

    }
    
  /**
   * Process a resultset. For each row in the
   * resultset, create a <code>GenAudObhObjectHistory</code> instance and collect it
   * into an array of <code>GenAudObhObjectHistory</code> objects.
   * If no rows are found, return an empty array
   * if there is an exception, then throw an <code>AustinException</code>.<br>
   * That is, this method does not close the opened rs, neither
   * the database connection related.
   * It is responsability of the caller code.
   * @param rs the result set to process
   * @return GenAudObhObjectHistory[]
   * @throws AustinException
   * @throws SQLException 
   */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
        int i =0;
    	
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {i++;
            Object o = processRecord( rs);
            if (o != null) {
              results.add(o);
            }
        }
        // toArray gives the result the runtime type of _arrayTypeObj instead of Object[]. The
        // casts to GenAudObhObjectHistory[] in execDynQuery and in the getBy methods rely on that
        // type.
        Object res = results.toArray((Object[])_arrayTypeObj );
    	   ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }
    /**
 * This method handle just one row of the resultSet,
 * filling the attributes of a GenAudObhObjectHistory
 * @param rs The ResultSet
 * @return a GenAudObhObjectHistory related to this row
 * @throws AustinException
 * @throws SQLException
 */
    public static GenAudObhObjectHistory processRecord(ResultSet rs) throws AustinException, SQLException
    {
      String loadedValue;
      // The blob stream goes through Utils.gunzipInputStream, so a stored blob must hold gzip data
      // to be read back. A NULL blob skips the gunzip and becomes null.
      InputStream unzippedStream;
      // Each int column has its own holder so the getInt result can be tested for 0 and then
      // returned within the same expression.
      int idVal = 0;
      int objectIdVal = 0;
      int containerIdVal = 0;
      int userIdVal = 0;
      int companyIdVal = 0;
      // Columns are read by position 1 to 11, in the same order as tableColumns, so any select
      // feeding this method must list them in that order. getInt returns 0 for SQL NULL, so
      // wasNull is checked right after each getInt and before the next column is read. A NULL int
      // becomes -1 while a stored 0 stays 0. NULL strings become "", and a NULL timestamp becomes
      // null. A non-null timestamp is read as a string and parsed by the current thread's date
      // context.
      GenAudObhObjectHistory rowValue = new GenAudObhObjectHistory(
          ((idVal = rs.getInt(1)) == 0) ? ( rs.wasNull() ? ID_DEFAULT_VALUE : idVal ) : idVal,  // int id
          ((objectIdVal = rs.getInt(2)) == 0) ? ( rs.wasNull() ? OBJECT_ID_DEFAULT_VALUE : objectIdVal ) : objectIdVal,  // int objectId
          ((containerIdVal = rs.getInt(3)) == 0) ? ( rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : containerIdVal ) : containerIdVal,  // int containerId
          ((loadedValue = rs.getString(4)) == null) ? PRIMARY_KEY_DEFAULT_VALUE : loadedValue,  //  String primaryKey
          ((loadedValue = rs.getString(5)) == null) ? OBJECT_TYPE_DEFAULT_VALUE : loadedValue,  //  String objectType
          ((loadedValue = rs.getString(6)) == null) ? EVENT_TYPE_DEFAULT_VALUE : loadedValue,  //  String eventType
          ((loadedValue = rs.getString(7)) == null) ? LOG_LEVEL_DEFAULT_VALUE : loadedValue,  //  String logLevel
          ((loadedValue = rs.getString(8)) == null) ? TIMESTAMP_DEFAULT_VALUE  : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(loadedValue + ""),  // timestamp
          ((userIdVal = rs.getInt(9)) == 0) ? ( rs.wasNull() ? USER_ID_DEFAULT_VALUE : userIdVal ) : userIdVal,  //  int userId
          (((unzippedStream = rs.getBinaryStream(10)) == null) ? BLOB_DEFAULT_VALUE : Utils.gunzipInputStream(unzippedStream) ),  // blob
          ((companyIdVal = rs.getInt(11)) == 0) ? ( rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : companyIdVal ) : companyIdVal  //  int companyId
          );
      return rowValue;
   }




    /**
    * Execute a dynamic query
    * By "dynamic" I really mean "dynamically
    * created" at run-time
    * @param dbCtx - The database context
    * @param query - The query to execute
    * @return GenAudObhObjectHistory []
    */
    public static GenAudObhObjectHistory [] execDynQuery(IDBContext dbCtx, String query)
                   throws AustinException
    {
        // The query text runs as given. Its select list must follow the column order that
        // processRecord reads.
        GenAudObhObjectHistory [] res = (GenAudObhObjectHistory [])
            dbCtx.newQuery(query).execute(GenAudObhObjectHistoryTable.inst());
        return (GenAudObhObjectHistory [])res;
    }





    /**
     * This method inserts a new row in the table
     * All values are inserted, including nulls.
     * The sequence is retrieved
     * and the row is inserted with a new value for the key.
     * @param dbCtx the transactional db context.
     * @param argVal a GenAudObhObjectHistory instance
     * @return int the number of rows affected.
     * If no rows are affected, then
     * an exception is thrown
     * @throws AustinException
     */
    public static int insert(IDBContext dbCtx, GenAudObhObjectHistory argVal) throws AustinException
    {
       GenAudObhObjectHistory  value = argVal;
       String error =(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenAudObhObjectHistory"}) ).toString() ;
          // The id comes from getSequence, so any id already set on argVal is ignored and not
          // written back to it. One key is consumed even if the insert then fails.
          int[] aiParams = new int[] {
                getSequence(dbCtx),                                                                                                // 0 id               - INTEGER
                value.getObjectId(),                                                                                                                     // 1 object_id        - INTEGER
                value.getContainerId(),                                                                                                                     // 2 container_id     - INTEGER
                value.getUserId(),                                                                                                                     // 3 user_id          - INTEGER
                value.getCompanyId()                                                                                                                     // 4 company_id       - INTEGER

          };
          // The timestamp is bound as a string formatted by the current thread's date context, not
          // as a Date.
          String[] asParams = new String[] {
                value.getPrimaryKey(),                                                                                                                     // 0 primary_key      - VARCHAR
                value.getObjectType(),                                                                                                                     // 1 object_type      - VARCHAR
                value.getEventType(),                                                                                                                     // 2 event_type       - VARCHAR
                value.getLogLevel(),                                                                                                                     // 3 log_level        - VARCHAR
                ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimestamp())                                // 4 timestamp        - VARCHAR
          };
          // The blob goes in as getBlobValue returns it; reading it back through processRecord
          // gunzips it.
          Object[] aoParams = new Object[] {
                value.getBlobValue()                                                                                                    // 0 blob             - BLOB
          };
          int resUpd = 0;
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_INSERT, aiParams, asParams, aoParams, error);
          // An insert that reports zero rows becomes an exception carrying the localized message;
          // any other count is returned.
          if (resUpd == 0)
          {
              throw new AustinException(error);
          }
       return resUpd;
    }



    /**
     * This method inserts a new row in the table
     * The sequence is retrieved and inserted with 
     * the PK value
     * All values are inserted, including null values
     * @param dbCtx the transactional db context.
     * @param argVal a HashMap<String,Object> instance
     * @return int the number of rows affected.
     * If no rows are affected, then an exception is thrown
     * @throws AustinException
     */
    public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException
    {
       HashMap<String,Object>  value = argVal;
       String error =(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenAudObhObjectHistory"}) ).toString() ;
       // The new id is written into the caller's map before the insert, so the caller can read it
       // back afterwards. The entry stays even if the insert then fails.
       value.put("id", new Integer(getSequence(dbCtx)));

          // An absent int entry is written as -1, the same value processRecord reads back for
          // NULL. A present value must be an Integer, or the cast throws ClassCastException. The
          // keys are camelCase, such as "objectId", unlike the names in columnNameToIndex.
          int[] aiParams = new int[] {
                value.get("id") == null ?
                     -1                 // if null
                : ((Integer)value.get("id")).intValue(),                          // 0 - id           -integer
                value.get("objectId") == null ?
                     -1                 // if null
                : ((Integer)value.get("objectId")).intValue(),                          // 1 - object_id    -integer
                value.get("containerId") == null ?
                     -1                 // if null
                : ((Integer)value.get("containerId")).intValue(),                          // 2 - container_id -integer
                value.get("userId") == null ?
                     -1                 // if null
                : ((Integer)value.get("userId")).intValue(),                          // 3 - user_id      -integer
                value.get("companyId") == null ?
                     -1                 // if null
                : ((Integer)value.get("companyId")).intValue()                          // 4 - company_id   -integer

          };
          // String entries must be String and "timestamp" must be a Date; a missing entry is
          // passed on as null.
          String[] asParams = new String[] {
                (String)value.get("primaryKey"),                          // 0 - primary_key      -string - length:300
                (String)value.get("objectType"),                          // 1 - object_type      -string - length:100
                (String)value.get("eventType"),                          // 2 - event_type       -string - length:100
                (String)value.get("logLevel"),                          // 3 - log_level        -string - length:100
                ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("timestamp"))                          // 4 - timestamp        -string
          };
          Object[] aoParams = new Object[] {
                value.get("blob")                          // 0 - blob             -byteArray
          };
          int resUpd = 0;
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_INSERT, aiParams, asParams, aoParams, error);
          if (resUpd == 0)
          {
              throw new AustinException(error);
          }
       return resUpd;
    }



    /**
     * This method inserts a new row in the table
     * All values are inserted, including null values
     * @param dbCtx the transactional db context.
     * @param argVal a GenAudObhObjectHistory instance
     * @return int the number of rows affected.
     * If no rows are affected, then an exception is thrown
     * @throws AustinException
     */
    public static int insertAll(IDBContext dbCtx, GenAudObhObjectHistory argVal) throws AustinException
    {
       String error =AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,  new Object[] {"GenAudObhObjectHistory"}).toString() ;
       GenAudObhObjectHistory  value = argVal;
          // Unlike insert, the id is taken from argVal and no sequence key is consumed. The caller
          // must supply a key that does not clash with the keys getSequence hands out.
          int[] aiParams = new int[] {
                value.getId(),                          // 0 - id               -integer
                value.getObjectId(),                          // 1 - object_id        -integer
                value.getContainerId(),                          // 2 - container_id     -integer
                value.getUserId(),                          // 3 - user_id          -integer
                value.getCompanyId()                          // 4 - company_id       -integer

          };
          String[] asParams = new String[] {
                value.getPrimaryKey(),                          // 0 - primary_key      -string - length:300
                value.getObjectType(),                          // 1 - object_type      -string - length:100
                value.getEventType(),                          // 2 - event_type       -string - length:100
                value.getLogLevel(),                          // 3 - log_level        -string - length:100
                ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimestamp())                          // 4 - timestamp        -string
          };
          Object[] aoParams = new Object[] {
                value.getBlobValue()                          // 0 - blob             -byteArray
          };
          int resUpd = 0;
          // This runs the INSERTALL statement, which takes the supplied id, rather than INSERT.
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_INSERTALL, aiParams, asParams, aoParams, error);
          if (resUpd == 0)
          {
              throw new AustinException(error);
          }
       return resUpd;
    }

    // marker value for a sequence that has not been initialized yet
    static final int UNSET_OWN_CURRENT_VALUE = -1;

     // this variable will contain the current value of the sequence.
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

    // this variable will hold the last value that has been allocated for the sequence
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    // increment value for the SEQUENCE
    final static int SEQUENCE_INCREMENT = 1;


    /**
     *
     * Method used to generate IDs for the PrimaryKey of <code>GenAudObhObjectHistory</code> table
     * The method will get the next batch of the sequence when the current value reaches the allocated value.
     * The size of this allocation is a configurable value.
     * @param dbCtx database context
     * @return int
     */
    public static synchronized int getSequence(IDBContext dbCtx)
    {

        // Both fields start at UNSET_OWN_CURRENT_VALUE, so the first call in the process fetches
        // from the database. After that, equality means the batch is used up. The method is static
        // synchronized, so keys handed out in this JVM do not repeat across threads. The counters
        // are shared by every database context passed in, whichever context the batch was fetched
        // with.
        if (m_currentValue == m_lastAllocatedValue)
        {
            // first call or allocated batch used up
            return getNextBatchFromDB(dbCtx);
        }
        else
        {
            // This steps by one, while the batch end in getNextBatchFromDB is computed with
            // SEQUENCE_INCREMENT. The two agree only while that constant is 1.
            m_currentValue += 1;
            return m_currentValue;
        }
    }

    /**
     * This method uses its own logic to get the next sequence of keys.
     * It assumes the call to this method is enclosed inside a synchronized block.
     * @param dbCtx database context
     * @return int
     */
    private static int getNextBatchFromDB(IDBContext dbCtx)
    {
        // This is called only from getSequence, whose lock keeps two threads from fetching and
        // writing the counters at the same time.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

        try
        {
            IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            // Any exception from the query lands in the catch below and is rethrown wrapped,
            // including the AustinException thrown when the result is not exactly one value. The
            // counters are assigned only after a single value is read. A failed fetch leaves them
            // unchanged, so the next getSequence call tries again.
            int[] res = (int[])q.execute(Int1DProcessor.inst());

            // An empty result, or more than one value, is treated as failure rather than picking
            // one.
            if (res.length != 1)
            {
                throw new AustinException(error);
            }
            int previousLastAllocatedValue = res[0];
            m_currentValue = previousLastAllocatedValue + 1;
            // The database returns the last key handed out before this batch, and this call claims
            // the next batch of keys after it. With res[0] = 100 and a batch size of 20,
            // m_currentValue becomes 101 and m_lastAllocatedValue becomes 120. So 101 is returned
            // now, and 102 through 120 come from memory. With a batch size of 1 both fields are
            // equal after every fetch, so every call goes back to the database.
            m_lastAllocatedValue = m_currentValue + (((UpdateSequenceBatchSize.getSequenceBatchSize()) - 1) * SEQUENCE_INCREMENT);
            return m_currentValue;
        }
        catch (Exception ae)
        {
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);

        }
    }
    /**
    * This method inserts a new row in the table
    * All values are inserted, including null values and the primary key.
    * @param dbCtx the transactional db context.
    * @param argVal a Map instance
    * @return int the number of rows affected.
    * If no rows are affected, then an exception is thrown
    * @throws AustinException
    */
    public static int insertAll(IDBContext dbCtx, Map<String,Object> argVal) throws AustinException
    {
       String error =AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,  new Object[] {"Core Attributes "}).toString() ;
       Map<String,Object>  value = argVal;
          // The map is not changed here. A missing "id" is written as -1, like any other missing
          // int.
          int[] aiParams = new int[] {
                value.get("id") == null ?
                     -1                 // if null
                : ((Integer)value.get("id")).intValue(),                          // 0 - id               -integer
                value.get("objectId") == null ?
                     -1                 // if null
                : ((Integer)value.get("objectId")).intValue(),                          // 1 - object_id        -integer
                value.get("containerId") == null ?
                     -1                 // if null
                : ((Integer)value.get("containerId")).intValue(),                          // 2 - container_id     -integer
                value.get("userId") == null ?
                     -1                 // if null
                : ((Integer)value.get("userId")).intValue(),                          // 3 - user_id          -integer
                value.get("companyId") == null ?
                     -1                 // if null
                : ((Integer)value.get("companyId")).intValue()                          // 4 - company_id       -integer

          };
          String[] asParams = new String[] {
                (String)value.get("primaryKey"),                          // 0 - primary_key      -string - length:300
                (String)value.get("objectType"),                          // 1 - object_type      -string - length:100
                (String)value.get("eventType"),                          // 2 - event_type       -string - length:100
                (String)value.get("logLevel"),                          // 3 - log_level        -string - length:100
                ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("timestamp"))                          // 4 - timestamp        -string
          };
          Object[] aoParams = new Object[] {
                value.get("blob")                          // 0 - blob             -byteArray
          };
          int resUpd = 0;
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_INSERTALL, aiParams, asParams, aoParams, error);
          if (resUpd == 0)
          {
              throw new AustinException(error);
          }
       return resUpd;
    } 







/**
    * Retrieves the <code>GenAudObhObjectHistory</code> by passed in <code>company code</code>, <code>objectId</code>, <code>objectType</code> 
    * Use this API when you need to retrieve the <code>GenAudObhObjectHistory</code> entries.
    * @param dbCtx the transactional db context.
    * @param companyId to retrieve the entries at
    * @param objectId to retrieve the entries at
    * @param objectType to retrieve the entries at
    * @return array of GenAudObhObjectHistory[]
    * @throws AustinException if there is an error
    */
public static GenAudObhObjectHistory [] getByObjectIdAndType(IDBContext dbCtx, int companyId, int objectId, String objectType ) throws AustinException
    {
        // Ints and strings are bound through separate positional arrays. companyId is always first
        // in aiParams, and the string values follow the order of the method's parameters.
        int[] aiParams = new int[] {companyId, objectId};
        String[] asParams = new String[] {objectType};
        Object[] aoParams = null;
        String error = "Failed to execute 'getByObjectIdAndType' on 'GenAudObhObjectHistory'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_GETBYOBJECTIDANDTYPE,aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenAudObhObjectHistory[] res = (GenAudObhObjectHistory[])q.execute(inst() );
        return res;
    }



/**
    * Retrieves the <code>GenAudObhObjectHistory</code> by passed in <code>company code</code>, <code>objectId</code>, <code>objectType</code>, <code>timestamp</code>
    * Use this API when you need to retrieve the <code>GenAudObhObjectHistory</code> entries.
    * @param dbCtx the transactional db context.
    * @param companyId to retrieve the entries at
    * @param objectId to retrieve the entries at
    * @param objectType to retrieve the entries at
    * @param timestamp to retrieve the entries since
    * @return array of GenAudObhObjectHistory[]
    * @throws AustinException if there is an error
    */
public static GenAudObhObjectHistory [] getByObjectIdAndTypeSince(IDBContext dbCtx, int companyId, int objectId, String objectType, Date timestamp ) throws AustinException
    {
        int[] aiParams = new int[] {companyId, objectId};
        // The timestamp is formatted to the database string form by the current thread's date
        // context and bound after objectType.
        String[] asParams = new String[] {objectType,ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(timestamp)};
        Object[] aoParams = null;
        String error = "Failed to execute 'getByObjectIdAndTypeSince' on 'GenAudObhObjectHistory'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_GETBYOBJECTIDANDTYPESINCE,aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenAudObhObjectHistory[] res = (GenAudObhObjectHistory[])q.execute(inst() );
        return res;
    }



/**
    * Retrieves the <code>GenAudObhObjectHistory</code> by passed in <code>company code</code>, <code>objectType</code>
    * Use this API when you need to retrieve the <code>GenAudObhObjectHistory</code> entries.
    * @param dbCtx the transactional db context.
    * @param companyId to retrieve the entries at
    * @param objectType to retrieve the entries at
    * @return array of GenAudObhObjectHistory[]
    * @throws AustinException if there is an error
    */
public static GenAudObhObjectHistory [] getByObjectType(IDBContext dbCtx, int companyId, String objectType ) throws AustinException
    {
        int[] aiParams = new int[] {companyId};
        String[] asParams = new String[] {objectType};
        Object[] aoParams = null;
        String error = "Failed to execute 'getByObjectType' on 'GenAudObhObjectHistory'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_GETBYOBJECTTYPE,aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenAudObhObjectHistory[] res = (GenAudObhObjectHistory[])q.execute(inst() );
        return res;
    }



/**
    * Retrieves the <code>GenAudObhObjectHistory</code> by passed in <code>company code</code>, <code>objectType</code>, <code>timestamp</code>
    * Use this API when you need to retrieve the <code>GenAudObhObjectHistory</code> entries.
    * @param dbCtx the transactional db context.
    * @param companyId to retrieve the entries at
    * @param objectType to retrieve the entries at
    * @param timestamp to retrieve the entries since
    * @return array of GenAudObhObjectHistory[]
    * @throws AustinException if there is an error
    */
public static GenAudObhObjectHistory [] getByObjectTypeSince(IDBContext dbCtx, int companyId, String objectType, Date timestamp ) throws AustinException
    {
        int[] aiParams = new int[] {companyId};
        String[] asParams = new String[] {objectType,ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(timestamp)};
        Object[] aoParams = null;
        String error = "Failed to execute 'getByObjectTypeSince' on 'GenAudObhObjectHistory'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_GETBYOBJECTTYPESINCE,aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenAudObhObjectHistory[] res = (GenAudObhObjectHistory[])q.execute(inst() );
        return res;
    }



/**
    * Retrieves the <code>GenAudObhObjectHistory</code> by passed in <code>company code</code>, <code>objectType</code>, <code>eventType</code>
    * Use this API when you need to retrieve the <code>GenAudObhObjectHistory</code> entries.
    * @param dbCtx the transactional db context.
    * @param companyId to retrieve the entries at
    * @param objectType to retrieve the entries at
    * @param eventType to retrieve the entries at
    * @return array of GenAudObhObjectHistory[]
    * @throws AustinException if there is an error
    */
public static GenAudObhObjectHistory [] getByObjectAndEventType(IDBContext dbCtx, int companyId, String objectType, String eventType ) throws AustinException
    {
        int[] aiParams = new int[] {companyId};
        String[] asParams = new String[] {objectType,eventType};
        Object[] aoParams = null;
        String error = "Failed to execute 'getByObjectAndEventType' on 'GenAudObhObjectHistory'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_GETBYOBJECTANDEVENTTYPE,aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenAudObhObjectHistory[] res = (GenAudObhObjectHistory[])q.execute(inst() );
        return res;
    }



/**
    * Retrieves the <code>GenAudObhObjectHistory</code> by passed in <code>company code</code>, <code>objectType</code>, <code>eventType</code>, <code>timestamp</code>
    * Use this API when you need to retrieve the <code>GenAudObhObjectHistory</code> entries.
    * @param dbCtx the transactional db context.
    * @param companyId to retrieve the entries at
    * @param objectType to retrieve the entries at
    * @param eventType to retrieve the entries at
    * @param timestamp to retrieve the entries since
    * @return array of GenAudObhObjectHistory[]
    * @throws AustinException if there is an error
    */
public static GenAudObhObjectHistory [] getByObjectAndEventTypeSince(IDBContext dbCtx, int companyId, String objectType, String eventType, Date timestamp ) throws AustinException
    {
        int[] aiParams = new int[] {companyId};
        String[] asParams = new String[] {objectType,eventType,ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(timestamp)};
        Object[] aoParams = null;
        String error = "Failed to execute 'getByObjectAndEventTypeSince' on 'GenAudObhObjectHistory'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_GETBYOBJECTANDEVENTTYPESINCE,aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenAudObhObjectHistory[] res = (GenAudObhObjectHistory[])q.execute(inst() );
        return res;
    }



/**
    * Retrieves the <code>GenAudObhObjectHistory</code> by passed in <code>company code</code>, <code>objectType</code>, <code>eventType</code>, <code>containerId</code>
    * Use this API when you need to retrieve the <code>GenAudObhObjectHistory</code> entries.
    * @param dbCtx the transactional db context.
    * @param companyId to retrieve the entries at
    * @param objectType to retrieve the entries at
    * @param eventType to retrieve the entries at
    * @param containerId to retrieve the entries at
    * @return array of GenAudObhObjectHistory[]
    * @throws AustinException if there is an error
    */
public static GenAudObhObjectHistory [] getByObjectAndEventTypeAndContainerId(IDBContext dbCtx, int companyId, String objectType, String eventType, int containerId ) throws AustinException
    {
        int[] aiParams = new int[] {companyId, containerId};
        String[] asParams = new String[] {objectType,eventType};
        Object[] aoParams = null;
        String error = "Failed to execute 'getByObjectAndEventTypeAndContainerId' on 'GenAudObhObjectHistory'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_GETBYOBJECTANDEVENTTYPEANDCONTAINERID,aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenAudObhObjectHistory[] res = (GenAudObhObjectHistory[])q.execute(inst() );
        return res;
    }



/**
    * Retrieves the <code>GenAudObhObjectHistory</code> by passed in <code>company code</code>, <code>objectType</code>, <code>eventType</code>, <code>containerId</code>, <code>timestamp</code>
    * Use this API when you need to retrieve the <code>GenAudObhObjectHistory</code> entries.
    * @param dbCtx the transactional db context.
    * @param companyId to retrieve the entries at
    * @param objectType to retrieve the entries at
    * @param eventType to retrieve the entries at
    * @param containerId to retrieve the entries at
    * @param timestamp to retrieve the entries since
    * @return array of GenAudObhObjectHistory[]
    * @throws AustinException if there is an error
    */
public static GenAudObhObjectHistory [] getByObjectAndEventTypeAndContainerIdSince(IDBContext dbCtx, int companyId, String objectType, String eventType, int containerId, Date timestamp ) throws AustinException
    {
        int[] aiParams = new int[] {companyId, containerId};
        String[] asParams = new String[] {objectType,eventType,ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(timestamp)};
        Object[] aoParams = null;
        String error = "Failed to execute 'getByObjectAndEventTypeAndContainerIdSince' on 'GenAudObhObjectHistory'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_GETBYOBJECTANDEVENTTYPEANDCONTAINERIDSINCE,aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenAudObhObjectHistory[] res = (GenAudObhObjectHistory[])q.execute(inst() );
        return res;
    }



/**
    * Retrieves the <code>GenAudObhObjectHistory</code> by passed in <code>company code</code>, <code>objectType</code>, <code>containerId</code>
    * Use this API when you need to retrieve the <code>GenAudObhObjectHistory</code> entries.
    * @param dbCtx the transactional db context.
    * @param companyId to retrieve the entries at
    * @param objectType to retrieve the entries at
    * @param containerId to retrieve the entries at
    * @return array of GenAudObhObjectHistory[]
    * @throws AustinException if there is an error
    */
public static GenAudObhObjectHistory [] getByObjectTypeAndContainerId(IDBContext dbCtx, int companyId, String objectType, int containerId ) throws AustinException
    {
        int[] aiParams = new int[] {companyId, containerId};
        String[] asParams = new String[] {objectType};
        Object[] aoParams = null;
        String error = "Failed to execute 'getByObjectTypeAndContainerId' on 'GenAudObhObjectHistory'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_GETBYOBJECTTYPEANDCONTAINERID,aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenAudObhObjectHistory[] res = (GenAudObhObjectHistory[])q.execute(inst() );
        return res;
    }



/**
    * Retrieves the <code>GenAudObhObjectHistory</code> by passed in <code>company code</code>, <code>objectType</code>, <code>containerId</code>, <code>timestamp</code>
    * Use this API when you need to retrieve the <code>GenAudObhObjectHistory</code> entries.
    * @param dbCtx the transactional db context.
    * @param companyId to retrieve the entries at
    * @param objectType to retrieve the entries at
    * @param containerId to retrieve the entries at
    * @param timestamp to retrieve the entries since
    * @return array of GenAudObhObjectHistory[]
    * @throws AustinException if there is an error
    */
public static GenAudObhObjectHistory [] getByObjectTypeAndContainerIdSince(IDBContext dbCtx, int companyId, String objectType, int containerId, Date timestamp ) throws AustinException
    {
        int[] aiParams = new int[] {companyId, containerId};
        String[] asParams = new String[] {objectType,ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(timestamp)};
        Object[] aoParams = null;
        String error = "Failed to execute 'getByObjectTypeAndContainerIdSince' on 'GenAudObhObjectHistory'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_GETBYOBJECTTYPEANDCONTAINERIDSINCE,aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenAudObhObjectHistory[] res = (GenAudObhObjectHistory[])q.execute(inst() );
        return res;
    }



/**
    * Retrieves the <code>GenAudObhObjectHistory</code> by passed in <code>company code</code>, <code>timestamp</code>
    * Use this API when you need to retrieve the <code>GenAudObhObjectHistory</code> entries.
    * @param dbCtx the transactional db context.
    * @param companyId to retrieve the entries at
    * @param timestamp to retrieve the entries since
    * @return array of GenAudObhObjectHistory[]
    * @throws AustinException if there is an error
    */
public static GenAudObhObjectHistory [] getByDateSince(IDBContext dbCtx, int companyId, Date timestamp ) throws AustinException
    {
        int[] aiParams = new int[] {companyId};
        String[] asParams = new String[] {ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(timestamp)};
        Object[] aoParams = null;
        String error = "Failed to execute 'getByDateSince' on 'GenAudObhObjectHistory'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_GETBYDATESINCE,aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenAudObhObjectHistory[] res = (GenAudObhObjectHistory[])q.execute(inst() );
        return res;
    }



/**
    * Retrieves the <code>GenAudObhObjectHistory</code> by passed in <code>company code</code> 
    * Use this API when you need to retrieve the <code>GenAudObhObjectHistory</code> entries.
    * @param dbCtx the transactional db context.
    * @param companyId to retrieve the entries at
    * @return array of GenAudObhObjectHistory[]
    * @throws AustinException if there is an error
    */
public static GenAudObhObjectHistory [] getByCompanyCode(IDBContext dbCtx, int companyId ) throws AustinException
    {
        int[] aiParams = new int[] {companyId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCompanyCode' on 'GenAudObhObjectHistory'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_GETBYCOMPANYCODE,aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenAudObhObjectHistory[] res = (GenAudObhObjectHistory[])q.execute(inst() );
        return res;
    }


/**
 * Delete GenAudObhObjectHistory(s)
 * by company_id, object type
 * <p>Delete all history given a company id and object type
 * @param dbCtx the transactional db context.
 * @param companyId the company to whom the objects belong
 * @param objectType the type of object whose history is deleted
 * @return the number of records deleted
 * @throws AustinException 
 * if failed to delete
*/
    public static int delByObjectType(IDBContext dbCtx, int companyId, String objectType) throws AustinException
    {
        int[] aiParams = new int[]{companyId};
        String [] asParams = new String[]{ objectType};
        Object[] aoParams = null;
        String error = "Failed to execute 'delByObjectType' on 'GenAudObhObjectHistory'.";

        // This returns the count, zero included; unlike insert, deleting no rows is not an error.
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_DELBYOBJECTTYPE, aiParams, asParams, aoParams, error);

        return resUpd;
    }

/**
 * Delete GenAudObhObjectHistory(s)
 * by company_id
 * <p>Delete all history given a company id
 * @param dbCtx the transactional db context.
 * @param companyId the company whose history is deleted
 * @return the number of records deleted
 * @throws AustinException 
 * if failed to delete
*/
    public static int delAll(IDBContext dbCtx, int companyId) throws AustinException
    {
        int[] aiParams = new int[]{companyId};
        String [] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delAll' on 'GenAudObhObjectHistory'.";

        // Every history row of the company is removed in one statement.
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_DELALL, aiParams, asParams, aoParams, error);

        return resUpd;
    }

/**
 * Delete GenAudObhObjectHistory by OBH ID
 * <p>Delete the object given an OBH PK.
 * @param dbCtx the transactional db context.
 * @param id the obh id
 * @return the number of records deleted
 * @throws AustinException 
 * if failed to delete
*/
    public static int delByObhId(IDBContext dbCtx, int id) throws AustinException
    {
        int[] aiParams = new int[]{ id};
        String [] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByObhId' on 'GenAudObhObjectHistory'.";

        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_DELBYOBHID, aiParams, asParams, aoParams, error);

        return resUpd;
    }
/**
 * Update the blob of a GenAudObhObjectHistory by OBH ID
 * <p>Update the object given an OBH PK.
 * @param dbCtx the transactional db context.
 * @param value the object history holding the id and the new binary data
 * @return the number of records updated
 * @throws AustinException 
 * if failed to update
*/
    public static int updateObhBlobByObhId(IDBContext dbCtx, GenAudObhObjectHistory value) throws AustinException
    {
        int[] aiParams = new int[]{value.getId()};
        String [] asParams = null;
        Object aoParams[] = {value.getBinaryDataValue()}; 
        String error = "Failed to execute 'updateObhBlobByObhId' on 'GenAudObhObjectHistory'.";

        int resUpd = 0;
        // An id that matches no row updates nothing and returns 0 without throwing.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_AUD_OBH_OBJECT_HISTORY_UPDATEOBHBLOBBYOBHID, aiParams, asParams, aoParams, error);

        return resUpd;
    }

}

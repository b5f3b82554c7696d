/*
 * Maps rows of the tsch_srv_server table, an integer port column and a text server column of
 * length 100, to GenSchSrvServer value objects and back. A static initializer runs once at class
 * load. It fills the shared column metadata and the DDL strings, choosing them by the configured
 * database type, and the getters then hand these out. Reads go through process, which calls
 * processRecord for each row and returns a typed array. The insert, del and get methods pass int,
 * String and Object parameter arrays to named queries in QueryXML through the given IDBContext.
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

public class GenSchSrvServerTable implements IRsProcessor, IGenDBTable {
   // <attributes>
   public static Logger logger = Logger.getLogger(GenSchSrvServerTable.class.getName());
   public String getTableName(){ return "tsch_srv_server"; }
   public static HashMap<String,ArrayList<String>>     indexes     = new HashMap<String,ArrayList<String>>();
   public static ArrayList<String>                     indexList   = new ArrayList<String>();
   /**
    * One map per column, in column order, each with the keys NAME, TYPE and LENGTH;
    * columnNameToIndex maps the property names port and server to positions in this list.
    */
   public static ArrayList<HashMap<String,String>>     tableColumns       = new ArrayList<HashMap<String,String>>();
   public static HashMap<String,Integer>               columnNameToIndex  = new HashMap<String,Integer>();
   /**
    * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT; when db_type is neither oracle nor db2 only
    * SYNONYM_STMT is set, so getDropSql and getCreateSql return null.
    */
   public static HashMap<String,String>                tableInfo    = new HashMap<String,String>();
   public static HashMap<String,HashMap<String,String>>indexInfo    = new HashMap<String,HashMap<String,String>>();
   public ArrayList getColumns(){ return tableColumns; }
   /**
    * Takes a property name (port or server), not a database column name: server resolves to index
    * 1 and yields 100, while port's LENGTH is "" and parseInt throws NumberFormatException; an
    * unknown name fails on the null returned by columnNameToIndex.
    */
   private static int getColumnLength(String multiRowColName){
         int colIndex = columnNameToIndex.get(multiRowColName).intValue();
         HashMap tableColumnInfo = tableColumns.get(colIndex);
    return Integer.parseInt((String)tableColumnInfo.get("LENGTH"));
  }
  public HashMap getIndexes  (){ return indexes  ; }

  public ArrayList getIndexList(){ return indexList; }


  public String getIndexType(String indexName){
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    if ( null != indexStructure ){ return (String) indexStructure.get("TYPE"); }
    return null;
  }

  /**
   * True only for the types UNIQUE_INDEX and UNIQUE_KEY; an unknown index gives a null type and so
   * false.
   */
  public boolean isIndexUnique(String indexName){
    String type = getIndexType(indexName);
    return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
  }

  /**
   * Returns null when no index of that name is registered.
   */
  public ArrayList getIndexColumns(String indexName){ return (ArrayList) getIndexes().get(indexName); }


  public String getDropSql              (){ if ( null != tableInfo ) return tableInfo.get("DROP_STMT"       ); return null; }

  public String getCreateSql            (){ if ( null != tableInfo ) return tableInfo.get("CREATE_STMT"     ); return null; }

  public String getSynonymSql           (){ if ( null != tableInfo ) return tableInfo.get("SYNONYM_STMT"    ); return null; }

  /**
   * Drop and create statements for an index come from its entry in indexInfo, and an unknown name
   * yields null.
   */
  public String getIndexDropSql (String indexName){
       HashMap indexStructure = (HashMap) indexInfo.get(indexName);
       if ( null != indexStructure ){ return (String) indexStructure.get("DROP_STMT"       ); }
       return null;
  }
  public String getIndexCreateSql (String indexName){
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if ( null != indexStructure ){ return (String) indexStructure.get("CREATE_STMT"     ); }
        return null;
  }
  // </attributes>
   // <query>
   private Object[] _arrayTypeObj = GenSchSrvServer.EMPTY_ARRAY;
   /**
    * One shared instance serves as the result-set processor for every query issued by this class.
    */
   private static    GenSchSrvServerTable _inst = new GenSchSrvServerTable();
   public static    IRsProcessor inst(){ return _inst; }
   // </query>
   static final int UNSET_OWN_CURRENT_VALUE = -1;
   private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

   /**
    * Both flags are read once at class load, and the static block below reads them, so these
    * declarations must stay above it because static initializers run in textual order.
    */
   private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
   private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

   static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
   static final int SEQUENCE_INCREMENT = 1;

   /**
    * Substituted by processRecord when the column value is SQL NULL.
    */
   public static int PORT_DEFAULT_VALUE = -1;
   public static String SERVER_DEFAULT_VALUE = "";

   static {
          // Counter assigning positions in declaration order: port gets 0 and server gets 1,
          // matching the order the maps are added to tableColumns.
          int column = 0;
          HashMap<String,String> info = new HashMap<String,String>();
          info.put("NAME", "srv_port");
          if (IS_ORACLE){
          	info.put("TYPE", "number");
          }
          else if (IS_DB2){
          	info.put("TYPE", "integer");
          }
          info.put("LENGTH", "");
          tableColumns.add(info);
          columnNameToIndex.put("port", Integer.valueOf(column++));
          info = new HashMap<String,String>();
          info.put("NAME", "srv_server");
          if (IS_ORACLE){
          	info.put("TYPE", "varchar2");
          }
          else if (IS_DB2){
          	info.put("TYPE", "varchar");
          }
          info.put("LENGTH", "100");
          tableColumns.add(info);
          columnNameToIndex.put("server", Integer.valueOf(column++));
          if (IS_ORACLE){
              tableInfo.put("DROP_STMT", "\n drop table tsch_srv_server cascade constraints;");
              // The {0} placeholder after the column list stays in the stored text for the caller
              // to substitute.
              tableInfo.put("CREATE_STMT", "\n create table tsch_srv_server\n ( \n     srv_port                      number,\n     srv_server                    varchar2(100)\n ) {0} ;\n \n ");
          }
          else if (IS_DB2){
              tableInfo.put("DROP_STMT", "\n drop table tsch_srv_server;");
              tableInfo.put("CREATE_STMT", "\n create table tsch_srv_server\n ( \n     srv_port                      integer,\n     srv_server                    varchar(100)\n ) {0} ;\n \n ");
          }
          // The synonym statement is the same for both database types and is set unconditionally.
          tableInfo.put("SYNONYM_STMT", "\n drop synonym srv;\n create synonym srv for tsch_srv_server;\n \n ");

   }

  /**
   * Process resultSet
   */
  public Object process(ResultSet rs)
      throws AustinException, SQLException {
    ArrayList results = new ArrayList();
    int i = 0;
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    while(rs.next()) {
      i++;
      Object o = GenSchSrvServerTable.processRecord(rs);
      // Only non-null records are collected, so the array length can be below the number of rows
      // read.
      if (o != null)
        results.add(o);
    }
    // With zero rows this yields an empty GenSchSrvServer array rather than null.
    Object res = results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return res;
  }

  /**
   * Process resultSet for the current record and return a new value object.
   */
  public static GenSchSrvServer processRecord(ResultSet rs) throws AustinException, SQLException {
    // Columns are read by position, so the query must select srv_port first and srv_server second.
    // getInt returns 0 for SQL NULL, so wasNull separates a stored 0 from NULL: a NULL port
    // becomes -1, a stored 0 stays 0, and a NULL server becomes "".
    int intVal;
    String xmlVal;
      GenSchSrvServer rowValue =  new GenSchSrvServer(
	(intVal=rs.getInt(1)) == 0 && rs.wasNull() ? PORT_DEFAULT_VALUE :intVal, 
          (xmlVal=rs.getString(2)) == null ? SERVER_DEFAULT_VALUE :xmlVal);
    return rowValue;
  }

  /**
   * Dynamic Query
   */
  public static GenSchSrvServer[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
    // The query text is run as given, with inst() converting the rows.
    return ((GenSchSrvServer[])dbCtx.newQuery(query).execute(inst()));
  }


  /**
   * Insert a new record into the database.
   */
      public static int insert(IDBContext     dbCtx,
	GenSchSrvServer               row) throws AustinException {
    GenSchSrvServer value = row;

    // The localized message is built before the update, passed to executeUpdate, and reused for
    // the exception if no row is inserted.
    String error = (AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenSchSrvServer" }).toString());

    int[] aiParams = new int[]{ value.getPort() };
    String[] asParams = new String[]{ value.getServer() };
    Object[] aoParams = null ;

    int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SRV_SERVER_INSERT, aiParams, asParams, aoParams, error);
      // Zero affected rows counts as a failure; otherwise the affected-row count is returned.
      if (resUpd == 0) {
        throw new AustinException(error);
      }

    return resUpd;
  }

  /**
   * Insert a new record into the database.
   */
      public static int insert(IDBContext     dbCtx,
	HashMap<String,Object>               row) throws AustinException {
    HashMap<String,Object> value = row;

    String error = (AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenSchSrvServer" }).toString());

    // A missing port key maps to -1, the same value PORT_DEFAULT_VALUE uses on read; a value that
    // is not an Integer throws ClassCastException.
    int[] aiParams = new int[]{ value.get("port") == null ? -1 :((Integer)value.get("port")).intValue() };
    // The server value is passed through as is, possibly null.
    String[] asParams = new String[]{ (String) value.get("server") };
    Object[] aoParams = null ;

    int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SRV_SERVER_INSERT, aiParams, asParams, aoParams, error);
      if (resUpd == 0) {
        throw new AustinException(error);
      }

    return resUpd;
  }

  /**
   * Delete row from the database.
   */
      public static   int del(IDBContext     dbCtx,
	int m_port, String m_server
) throws AustinException {
       
    // Port and server are bound as the delete parameters; the affected-row count is returned, and
    // unlike insert a result of 0 raises no exception.
    int[] aiParams = new int[]{ m_port };
    String[] asParams = new String[]{ m_server };
    Object[] aoParams = null ;

       String error = "Failed to execute 'del' on 'GenSchSrvServer'.";

    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SRV_SERVER_DEL, aiParams, asParams, aoParams, error);
    return resUpd;
  }

      
  /**
   * Get row from the database.
   */
      public static    GenSchSrvServer get(IDBContext     dbCtx
) throws AustinException {
       
    // The get query takes no parameters, so all three arrays are null.
    int[] aiParams = null ;
    String[] asParams = null ;
    Object[] aoParams = null ;

           String error = "Failed to execute 'get' on 'GenSchSrvServer'.";
   
    
	IQuery q = dbCtx.newQuery(QueryXML.GEN_SCH_SRV_SERVER_GET, aiParams, asParams, aoParams);

    q.setErrMsg(error);
    GenSchSrvServer[] res = (GenSchSrvServer[]) q.execute(inst());

    // More than one row is an error, exactly one is returned, and none gives null.
    if (res.length > 1) {
      throw new AustinException("Too many values returned by GenSchSrvServer.get(...).");
    } else if (res.length == 1) {
      return res[0];
    } else {
      return null;
    }
  }
}

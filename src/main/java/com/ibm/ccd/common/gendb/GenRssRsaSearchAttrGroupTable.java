/*
 * Maps rows of the trss_rsa_search_attr_group table to GenRssRsaSearchAttrGroup values and
 * describes that table for schema tools. A static initializer fills shared static maps with column
 * definitions, index column lists and DDL text, choosing Oracle or DB2 spellings from the db_type
 * setting, and the IGenDBTable getters read only those maps. The static query methods put int and
 * String parameters into separate arrays and run named QueryXML statements through an IDBContext.
 * Reads pass the singleton from inst() as the IRsProcessor; its process method walks the result
 * set and builds one value per row through processRecord. processRecord reads columns by position,
 * in the order id, company, user, container, step, name.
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

/**
  * This class is generated from an indexed database table relation.
  * Utility methods and inner classes for this value are contained in this class.
  * Business logic and data operations are contained directly in this class.
  * 
  * 
  * <br>
  * trss_rsa_search_attr_group - [TABLE] <br>
  * <br>
  *
 */
public class GenRssRsaSearchAttrGroupTable
  implements IRsProcessor, IGenDBTable
{
  
  // ====================================================================== //
  //  New IGenDBTable methods...                                            //
  // ====================================================================== //
  
  @Override
public String getTableName() {
    return "trss_rsa_search_attr_group";
  }
  
  @Override
public ArrayList getColumns() {
    return tableColumns;
  }
  
  /**
   * Looks the column up by its short key in columnNameToIndex (for example "name", not "rsa_name")
   * and parses that column's LENGTH entry. For "name" the index is 5 and LENGTH is "140", giving
   * 140. An unknown key makes the map return null, so the intValue call throws.
   */
  private static int getColumnLength(String multiRowColName){
    int colIndex = columnNameToIndex.get( multiRowColName ).intValue();
    HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
    return Integer.parseInt( tableColumnInfo.get("LENGTH") );
  }
  
  @Override
public HashMap getIndexes() {
    return indexes;
  }
  
  @Override
public ArrayList getIndexList() {
    return indexList;
  }
  
  /**
   * Reads TYPE from indexInfo, whose keys are upper case as in "IRSS_RSA_0"; a name with no entry
   * there gives null.
   */
  @Override
public String getIndexType(String indexName) {
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String) indexStructure.get("TYPE");
    }
    return null;
  }
  
  /**
   * Only UNIQUE_INDEX and UNIQUE_KEY count as unique. Here the primary key is stored with type
   * PRIMARY_KEY and the other two indexes as NON_UNIQUE_INDEX, so each index of this table yields
   * false. An unknown name also yields false, because equals on the literals accepts a null
   * argument.
   */
  @Override
public boolean isIndexUnique(String indexName) {
    String type = getIndexType(indexName);
    return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
  }
  
  /**
   * Returns the list held in the static indexes map itself, or null for a name not in it, so any
   * change to the returned list is seen by every later caller.
   */
  @Override
public ArrayList getIndexColumns(String indexName) {
    return (ArrayList) getIndexes().get(indexName);
  }
  
  /**
   * DROP_STMT and CREATE_STMT are stored only when db_type is oracle or db2, so on any other
   * database this and getCreateSql return null.
   */
  @Override
public String getDropSql() {
    if (null != tableInfo) {
      return tableInfo.get("DROP_STMT");
    }
    return null;
  }
  
  @Override
public String getCreateSql() {
    if (null != tableInfo) {
      return tableInfo.get("CREATE_STMT");
    }
    return null;
  }
  
  /**
   * SYNONYM_STMT is stored for every database type; its text drops the short synonym rsa and then
   * creates it again.
   */
  @Override
public String getSynonymSql() {
    if (null != tableInfo) {
      return tableInfo.get("SYNONYM_STMT");
    }
    return null;
  }
  
  @Override
public String getIndexDropSql(String indexName) {
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String) indexStructure.get("DROP_STMT");
    }
    return null;
  }
  
  /**
   * The text is returned unformatted. The two secondary index statements end with a {0}
   * placeholder still in them, while the RSA_0_PK statement is an alter table with no placeholder.
   */
  @Override
public String getIndexCreateSql(String indexName) {
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String) indexStructure.get("CREATE_STMT");
    }
    return null;
  }
  
  public static Logger logger = Logger.getLogger( GenRssRsaSearchAttrGroupTable.class.getName() );
  /**
   * Index name to its upper-case column names, listed in key order.
   */
  public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
  /**
   * Index names in the order the static block registers them: IRSS_RSA_0, IRSS_RSA_1, RSA_0_PK.
   */
  public static ArrayList<String> indexList = new ArrayList<String>();
  /**
   * One map per column holding NAME, TYPE and LENGTH, in result-set position order; TYPE is absent
   * when the database is neither Oracle nor DB2.
   */
  public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
  public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
  public static HashMap<String, String> tableInfo = new HashMap<String, String>();
  /**
   * Index name to its TYPE, DROP_STMT and CREATE_STMT. RSA_0_PK enters this map at the top of the
   * static block, but enters indexes only at its end.
   */
  public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
  
  
  //  =========================================
  //  Coordinate sequence allocation within the process...
  //  
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
  static final int SEQUENCE_INCREMENT = 1;

  /**
   * Read once, at class load. The comparison ignores case, and when db_type is neither value both
   * flags are false.
   */
  private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
  private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

  // Builds the column, index and statement metadata for the table
  static
  {
    // Running position counter: each column registration uses the current value and then
    // increments it, so id gets 0 and name gets 5.
    int column = 0; 
    // --------------------------------------
    // Indexes for table
    // --------------------------------------
    HashMap<String, String> indexStructure = new HashMap<String, String>();
    // The primary key is described first, before any column; its DDL is an alter table constraint
    // rather than a create index.
    indexStructure.put("TYPE","PRIMARY_KEY");
    indexStructure.put("DROP_STMT","alter table trss_rsa_search_attr_group drop \n" +
        "     constraint rsa_0_pk;");
    indexStructure.put("CREATE_STMT","alter table trss_rsa_search_attr_group add \n" +
        "     constraint rsa_0_pk\n" +
        "         primary key (rsa_id);");
    indexInfo.put("RSA_0_PK",indexStructure);
    // --------------------------------------
    // Columns for table
    // --------------------------------------
    HashMap<String, String> info = new HashMap<String, String>();
    info.put("NAME","rsa_id");
    // Oracle and DB2 name the types differently; with neither database this column map gets no
    // TYPE.
    if (IS_ORACLE) info.put("TYPE","number");
    else if (IS_DB2) info.put("TYPE","integer");
    // For numeric columns LENGTH holds precision and scale as "9, 0", not a single number.
    info.put("LENGTH","9, 0");
    tableColumns.add(info);
    // Keys here drop the rsa_ prefix, so lookups use "id" while the column's NAME is "rsa_id".
    columnNameToIndex.put("id",column++);
    info = new HashMap<String, String>();
    info.put("NAME","rsa_company_id");
    if (IS_ORACLE) info.put("TYPE","number");
    else if (IS_DB2) info.put("TYPE","integer");
    info.put("LENGTH","9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("company_id",column++);
    info = new HashMap<String, String>();
    info.put("NAME","rsa_user_id");
    if (IS_ORACLE) info.put("TYPE","number");
    else if (IS_DB2) info.put("TYPE","integer");
    info.put("LENGTH","9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("user_id",column++);
    info = new HashMap<String, String>();
    info.put("NAME","rsa_container_id");
    if (IS_ORACLE) info.put("TYPE","number");
    else if (IS_DB2) info.put("TYPE","integer");
    info.put("LENGTH","9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("container_id",column++);
    info = new HashMap<String, String>();
    info.put("NAME","rsa_step_id");
    if (IS_ORACLE) info.put("TYPE","number");
    else if (IS_DB2) info.put("TYPE","integer");
    info.put("LENGTH","9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("step_id",column++);
    info = new HashMap<String, String>();
    info.put("NAME","rsa_name");
    if (IS_ORACLE) info.put("TYPE","varchar2");
    else if (IS_DB2) info.put("TYPE","varchar");
    info.put("LENGTH","140");
    tableColumns.add(info);
    columnNameToIndex.put("name",column++);
    // --------------------------------------
    // Create Statement for table
    // --------------------------------------
    if (IS_ORACLE)
    {
      // The Oracle drop uses cascade constraints; the DB2 form below has no such clause.
      tableInfo.put("DROP_STMT","\n drop table trss_rsa_search_attr_group cascade constraints;");
      // The {0} after the closing parenthesis is kept in the stored text as it is.
      tableInfo.put("CREATE_STMT","\n create table trss_rsa_search_attr_group\n" +
          " ( \n" +
          "     rsa_id                        number(9, 0) not null,\n" +
          "     rsa_company_id                number(9, 0),\n" +
          "     rsa_user_id                   number(9, 0),\n" +
          "     rsa_container_id              number(9, 0),\n" +
          "     rsa_step_id                   number(9, 0),\n" +
          "     rsa_name                      varchar2(140),\n" +
          "     constraint rsa_0_pk\n" +
          "         primary key (rsa_id)\n" +
          " ) {0} ;\n" +
          " \n" +
          " ");
    }
    else if (IS_DB2)
    {
      tableInfo.put("DROP_STMT","\n drop table trss_rsa_search_attr_group;");
      tableInfo.put("CREATE_STMT","\n create table trss_rsa_search_attr_group\n" +
          " ( \n" +
          "     rsa_id                        integer not null,\n" +
          "     rsa_company_id                integer,\n" +
          "     rsa_user_id                   integer,\n" +
          "     rsa_container_id              integer,\n" +
          "     rsa_step_id                   integer,\n" +
          "     rsa_name                      varchar(140),\n" +
          "     constraint rsa_0_pk\n" +
          "         primary key (rsa_id)\n" +
          " ) {0} ;\n" +
          " \n" +
          " ");
    }
    // --------------------------------------
    // Synonym Statement for table
    // --------------------------------------
    tableInfo.put("SYNONYM_STMT","\n drop synonym rsa;\n" +
        " create synonym rsa for trss_rsa_search_attr_group;\n" +
        " \n" +
        " ");
    // ========================================
    // Created for index: IRSS_RSA_0
    // ========================================
    ArrayList<String> indexColumns = new ArrayList<String>();
    // A fresh map is needed because the previous one is already stored under RSA_0_PK in
    // indexInfo; filling that same map would overwrite the primary key's TYPE and statements.
    indexStructure = new HashMap<String, String>();
    indexColumns.add("RSA_COMPANY_ID");
    indexColumns.add("RSA_ID");
    indexColumns.add("RSA_NAME");
    indexes.put("IRSS_RSA_0",indexColumns);
    indexList.add("IRSS_RSA_0");
    indexStructure.put("TYPE","NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT","drop index irss_rsa_0;");
    indexStructure.put("CREATE_STMT","create index irss_rsa_0 on trss_rsa_search_attr_group (\n" +
        "         rsa_company_id,\n" +
        "         rsa_id,\n" +
        "         rsa_name\n" +
        " )\n" +
        " {0};");
    indexInfo.put("IRSS_RSA_0",indexStructure);
    // ========================================
    // Created for index: IRSS_RSA_1
    // ========================================
    indexColumns = new ArrayList<String>();
    indexStructure = new HashMap<String, String>();
    indexColumns.add("RSA_COMPANY_ID");
    indexColumns.add("RSA_CONTAINER_ID");
    indexColumns.add("RSA_STEP_ID");
    indexes.put("IRSS_RSA_1",indexColumns);
    indexList.add("IRSS_RSA_1");
    indexStructure.put("TYPE","NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT","drop index irss_rsa_1;");
    indexStructure.put("CREATE_STMT","create index irss_rsa_1 on trss_rsa_search_attr_group (\n" +
        "         rsa_company_id,\n" +
        "         rsa_container_id,\n" +
        "         rsa_step_id\n" +
        " )\n" +
        " {0};");
    indexInfo.put("IRSS_RSA_1",indexStructure);
    // ========================================
    // Created for index: RSA_0_PK
    // ========================================
    indexColumns = new ArrayList<String>();
    // The primary key gets only its column list here; its TYPE and DDL were stored at the top of
    // the block.
    indexColumns.add("RSA_ID");
    indexes.put("RSA_0_PK",indexColumns);
    indexList.add("RSA_0_PK");
    
    
  }
  
  /// For processing result sets into objects...
  private Object[] _arrayTypeObj = GenRssRsaSearchAttrGroup.EMPTY_ARRAY;
  /**
   * Created after the static block has run, because static initializers execute in textual order.
   * inst() hands out this one shared instance, whose only instance state is the array used as the
   * toArray type.
   */
  private static GenRssRsaSearchAttrGroupTable _inst = new GenRssRsaSearchAttrGroupTable();
  
  /// Singleton pattern for creating/returning the instance of this class...
  public static IRsProcessor inst() { return _inst; }
  
  /**
   * ROW PROCESSOR METHOD.  
   */
  @Override
public Object process(ResultSet rs) throws AustinException, SQLException
  {
    ArrayList results = new ArrayList();
    int i = 0;
    // process result set
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    // Each row becomes one value through processRecord; a null result would be skipped, but
    // processRecord as shown either builds an object or throws.
    while (rs.next())
    {
      i++;
      // process row into transfer object
      Object o = processRecord(rs);
      if (o != null) results.add(o);
    }
    // When the given array is too small, toArray allocates a new one with the runtime component
    // type of _arrayTypeObj, so callers can cast the result to GenRssRsaSearchAttrGroup[]; with no
    // rows the result has length zero.
    Object res = results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return res;
  }
  
  public static GenRssRsaSearchAttrGroup processRecord(ResultSet rs)
      throws AustinException,SQLException
  {
    int intVal;
    String xmlVal;
    // getInt returns 0 for SQL NULL, so each int column is checked with wasNull right after its
    // own getInt. This works because Java evaluates the constructor arguments left to right. For
    // example, a NULL rsa_user_id reads as 0, wasNull is true, and USER_ID_DEFAULT_VALUE (-1) is
    // used instead, while a stored 0 stays 0. A NULL rsa_name becomes the empty string.
    GenRssRsaSearchAttrGroup rowValue = new GenRssRsaSearchAttrGroup((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? ID_DEFAULT_VALUE : intVal) : intVal,(intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,(intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal) : intVal,(intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : intVal) : intVal,(intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? STEP_ID_DEFAULT_VALUE : intVal) : intVal,(xmlVal = rs.getString(6)) == null ? NAME_DEFAULT_VALUE : xmlVal);
    return rowValue;
  }
  
  /***
  *
  * Execute the given SQL query string and return the resulting rows.
  *
  */
  public static GenRssRsaSearchAttrGroup[] execDynQuery(IDBContext dbCtx, String query)
    throws AustinException
  {
    // The caller's SQL is run as given and is read by processRecord, so it has to select the six
    // columns in that order.
    return (GenRssRsaSearchAttrGroup[])dbCtx.newQuery(query).execute( GenRssRsaSearchAttrGroupTable.inst() );
  }

  // ====================================================================== //
  //  Named Query:  Insert                                                  //
  // ====================================================================== //
  public static int insert( IDBContext dbCtx, GenRssRsaSearchAttrGroup argVal )
    throws AustinException
  {
    GenRssRsaSearchAttrGroup value = argVal;

    // The localized failure message is built before the update; it is passed both to executeUpdate
    // and to the exception thrown when no row is inserted.
    String error = AustinContext.getCurrentContext().getMessage(
      ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenRssRsaSearchAttrGroup"})
        .toString();
    int[] aiParams = new int[5];
    String[] asParams = new String[1];
    Object[] aoParams = null;
    int resUpd = 0;

      // Initialize args...
      aiParams[0] = value.getId();
      aiParams[1] = value.getCompanyId();
      aiParams[2] = value.getUserId();
      aiParams[3] = value.getContainerId();
      aiParams[4] = value.getStepId();
      asParams[0] = value.getName();

      resUpd = dbCtx.executeUpdate( QueryXML.GEN_RSS_RSA_SEARCH_ATTR_GROUP_INSERT, aiParams, asParams, aoParams, error);

    // A zero row count is treated as failure and thrown, so a returned count is never 0.
    if (resUpd == 0) throw new AustinException(error);
    return resUpd;
  }

  // ====================================================================== //
  //  Named Query:  Insert                                                  //
  // ====================================================================== //
  public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
  {
    HashMap<String, Object> value = argVal;

    String error = AustinContext.getCurrentContext().getMessage(
      ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenRssRsaSearchAttrGroup"})
        .toString();
    int[] aiParams = new int[5];
    String[] asParams = new String[1];
    Object[] aoParams = null;
    int resUpd = 0;

      // Initialize args...
      aiParams[0] = (value.get("id")==null ? -1 : ((Integer) value.get("id")).intValue());
      aiParams[1] = (value.get("companyId")==null ? -1 : ((Integer) value.get("companyId")).intValue());
      aiParams[2] = (value.get("userId")==null ? -1 : ((Integer) value.get("userId")).intValue());
      aiParams[3] = (value.get("containerId")==null ? -1 : ((Integer) value.get("containerId")).intValue());
      aiParams[4] = (value.get("stepId")==null ? -1 : ((Integer) value.get("stepId")).intValue());
      asParams[0] = (String) (value.get("name"));

      resUpd = dbCtx.executeUpdate( QueryXML.GEN_RSS_RSA_SEARCH_ATTR_GROUP_INSERT, aiParams, asParams, aoParams, error);

    if (resUpd == 0) throw new AustinException(error);
    return resUpd;
  }

  // ====================================================================== //
  //  Named Query:  GetById                                                 //
  // ====================================================================== //
  public static GenRssRsaSearchAttrGroup getById( IDBContext dbCtx, int id)
    throws AustinException
  {
    int[] aiParams = new int[1];
    String[] asParams = null;
    Object[] aoParams = null;
    // A fixed English message, unlike the localized one used by insert.
    String error = "Failed to execute 'getById' on 'GenRssRsaSearchAttrGroup'.";
    GenRssRsaSearchAttrGroup[] res;
    IQuery q;

      
      // Initialize args...
      aiParams[0] = id;

      // The id is the only int parameter, and setErrMsg attaches the message before execute runs
      // the query through the shared row processor.
      q = dbCtx.newQuery( QueryXML.GEN_RSS_RSA_SEARCH_ATTR_GROUP_GETBYID, aiParams, asParams, aoParams);
    
      q.setErrMsg(error);

      res = (GenRssRsaSearchAttrGroup[]) q.execute( GenRssRsaSearchAttrGroupTable.inst() );
    
    // rsa_id is the primary key, so more than one row is reported as an error; no row gives null
    // rather than an exception.
    if (res.length > 1) throw new AustinException(
      "Too many values returned by GenRssRsaSearchAttrGroup.getById(...).");
    else if (res.length == 1) return (GenRssRsaSearchAttrGroup) res[0];
    else return null;
  }

  // ====================================================================== //
  //  Named Query:  GetByName                                               //
  // ====================================================================== //
  public static GenRssRsaSearchAttrGroup getByName( IDBContext dbCtx, int companyId, String name)
    throws AustinException
  {
    int[] aiParams = new int[1];
    String[] asParams = new String[1];
    Object[] aoParams = null;
    String error = "Failed to execute 'getByName' on 'GenRssRsaSearchAttrGroup'.";
    GenRssRsaSearchAttrGroup[] res;
    IQuery q;

      
      // Initialize args...
      aiParams[0] = companyId;
      asParams[0] = name;

      // companyId is the only int and name the only String. As in getById, two or more matches
      // throw and no match returns null.
      q = dbCtx.newQuery( QueryXML.GEN_RSS_RSA_SEARCH_ATTR_GROUP_GETBYNAME, aiParams, asParams, aoParams);
    
      q.setErrMsg(error);

      res = (GenRssRsaSearchAttrGroup[]) q.execute( GenRssRsaSearchAttrGroupTable.inst() );
    
    if (res.length > 1) throw new AustinException(
      "Too many values returned by GenRssRsaSearchAttrGroup.getByName(...).");
    else if (res.length == 1) return (GenRssRsaSearchAttrGroup) res[0];
    else return null;
  }

  // ====================================================================== //
  //  Named Query:  DelById                                                 //
  // ====================================================================== //
  public static int delById( IDBContext dbCtx, int id)
    throws AustinException
  {
    int[] aiParams = new int[1];
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'delById' on 'GenRssRsaSearchAttrGroup'.";
    int resUpd = 0;

      // Initialize args...
      aiParams[0] = id;

      // Returns the number of deleted rows; 0 is returned, not thrown, unlike in insert.
      resUpd = dbCtx.executeUpdate( QueryXML.GEN_RSS_RSA_SEARCH_ATTR_GROUP_DELBYID, aiParams, asParams, aoParams, error);

    return resUpd;
  }

  // ====================================================================== //
  //  Named Query:  GetByCompany                                            //
  // ====================================================================== //
  public static GenRssRsaSearchAttrGroup[] getByCompany( IDBContext dbCtx, int companyId)
    throws AustinException
  {
    int[] aiParams = new int[1];
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getByCompany' on 'GenRssRsaSearchAttrGroup'.";
    GenRssRsaSearchAttrGroup[] res;
    IQuery q;

      
      // Initialize args...
      aiParams[0] = companyId;

      q = dbCtx.newQuery( QueryXML.GEN_RSS_RSA_SEARCH_ATTR_GROUP_GETBYCOMPANY, aiParams, asParams, aoParams);
    
      q.setErrMsg(error);

      // Returns every matching row; the array is empty rather than null when the company has none.
      res = (GenRssRsaSearchAttrGroup[]) q.execute( GenRssRsaSearchAttrGroupTable.inst() );
    
    return res;
  }

  // ====================================================================== //
  //  Named Query:  Update                                                  //
  // ====================================================================== //
  public static int update( IDBContext dbCtx, GenRssRsaSearchAttrGroup value)
    throws AustinException
  {
    int[] aiParams = new int[1];
    String[] asParams = new String[1];
    Object[] aoParams = null;
    String error = "Failed to execute 'update' on 'GenRssRsaSearchAttrGroup'.";
    int resUpd = 0;

      // Initialize args...
      aiParams[0] = value.getId();
      asParams[0] = value.getName();

      resUpd = dbCtx.executeUpdate( QueryXML.GEN_RSS_RSA_SEARCH_ATTR_GROUP_UPDATE, aiParams, asParams, aoParams, error);

    return resUpd;
  }

  /**
   * Generated Default Values for each of the Columns in this table...
   */
  public static int ID_DEFAULT_VALUE = -1;
  public static int COMPANY_ID_DEFAULT_VALUE = -1;
  public static int USER_ID_DEFAULT_VALUE = -1;
  public static int CONTAINER_ID_DEFAULT_VALUE = -1;
  public static int STEP_ID_DEFAULT_VALUE = -1;
  public static String NAME_DEFAULT_VALUE = "";

  
} // -- end of GenRssRsaSearchAttrGroupTable Class -- //

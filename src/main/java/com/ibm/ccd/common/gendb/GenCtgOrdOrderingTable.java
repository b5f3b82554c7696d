/*
 * Maps rows of table tctg_ord_ordering (company, id, name, catalog and category-tree columns) to
 * GenCtgOrdOrdering objects and back. A static initializer builds column, table and index metadata
 * for Oracle or DB2, chosen from the db_type setting, and the IGenDBTable getters return it. Reads
 * run a named QueryXML query through the shared instance, whose process method turns each result
 * row into an object through processRecord. Single-row lookups reject more than one match. Inserts
 * pass int and string parameter arrays to executeUpdate, and the plain insert takes new ids from a
 * sequence cached in batches under a class-wide lock.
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
 * 
 * Database API class for table <b>tctg_ord_ordering</b>. 
 * 
 **/ 

public class GenCtgOrdOrderingTable implements IRsProcessor, IGenDBTable {
  
  public static Logger logger = Logger.getLogger(GenCtgOrdOrderingTable.class.getName());
  
  public String getTableName() {return "tctg_ord_ordering";}
  
  /**
   * Shared metadata, filled once by the static initializer and never changed afterwards in this
   * class. Index names (ICTG_ORD_n) and index column names (ORD_ID, ...) are stored upper-case,
   * and HashMap lookups are case-sensitive. Callers must pass those exact spellings even though
   * the SQL text uses lower case.
   */
  public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>(); 
  public static ArrayList<String> indexList = new ArrayList<String>();
  public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
  /**
   * Keys are property-style names without the ord_ prefix ("company_id", "id", "name",
   * "catalog_id", "cat_tree_id"). Values are positions in tableColumns, counted in the order the
   * static block adds them.
   */
  public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
  public static HashMap<String, String> tableInfo = new HashMap<String, String>();
  public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
  
  public ArrayList getColumns() {
    return tableColumns;
  }
  
  /**
   * Looks up the column's metadata by position and parses its LENGTH entry. Only "name" has a
   * plain integer length, so it yields 256. The numeric columns store "9, 0", which
   * Integer.parseInt rejects with NumberFormatException. An unknown key gives null from the map
   * and a NullPointerException on intValue.
   */
  private static int getColumnLength(String multiRowColName){
      int colIndex = columnNameToIndex.get(multiRowColName).intValue();
      HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
      return Integer.parseInt(tableColumnInfo.get("LENGTH"));
  }
  
  
  public HashMap getIndexes() {
    return indexes;
  }

  public ArrayList getIndexList() {
    return indexList;
  }

  /**
   * Returns null for an index name not in indexInfo, so isIndexUnique then returns false.
   */
  public String getIndexType(String indexName) {
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if(null != indexStructure)
    {
      return (String)indexStructure.get("TYPE");
    }
    else
    {
      return null;
    }
  }

  /**
   * Every index registered here has type NON_UNIQUE_INDEX, so this returns false for each of them.
   */
  public boolean isIndexUnique(String indexName) {
    String type = getIndexType(indexName);
    return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
  }

  public ArrayList getIndexColumns(String indexName) {
    return (ArrayList)getIndexes().get(indexName);
  }

  /**
   * The DROP and CREATE entries are present only when db_type is oracle or db2. For any other
   * value this and getCreateSql return null.
   */
  public String getDropSql() { 
    if(null != tableInfo)
    {
      return tableInfo.get("DROP_STMT");
    }
    else
    {
      return null;
    }
  }

  public String getCreateSql() {
    if(null != tableInfo)
    {
      return tableInfo.get("CREATE_STMT");
    }
    else
    {
      return null;
    }
  }

  /**
   * The synonym script is stored for every database type. It drops synonym ord and then recreates
   * it for this table.
   */
  public String getSynonymSql() {
    if(null != tableInfo)
    {
      return tableInfo.get("SYNONYM_STMT");
    }
    else
    {
      return null;
    }
  }

  public String getIndexDropSql(String indexName) { 
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if(null != indexStructure)
    {
      return (String)indexStructure.get("DROP_STMT");
    }
    else
    {
      return null;
    } 
  }

  public String getIndexCreateSql(String indexName) {
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if(null != indexStructure)
    {
      return (String)indexStructure.get("CREATE_STMT");
    }
    else
    {
      return null;
    }  
  }
  
  /**
   * Array passed to toArray in process, so the runtime type of the returned array comes from this
   * object. Callers cast the result to GenCtgOrdOrdering[].
   */
  private Object[] _arrayTypeObj = GenCtgOrdOrdering.EMPTY_ARRAY;
  private static GenCtgOrdOrderingTable _inst = new GenCtgOrdOrderingTable();

  /**
   * Only one processor instance exists. It keeps no per-query state beyond _arrayTypeObj, which is
   * never reassigned, so every query can share it.
   */
  public static IRsProcessor inst() {   return _inst; }

  /**
   * Both flags are read once at class load. They are declared above the static block so they are
   * set before it runs, and the column types and CREATE statements depend on them.
   */
  private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
  private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
  
  /**
   * Values that processRecord uses for SQL NULL columns, and the -1 that the map-based inserts use
   * for missing keys.
   */
  public static int COMPANY_ID_DEFAULT_VALUE = -1;
  public static int ID_DEFAULT_VALUE = -1;
  public static String NAME_DEFAULT_VALUE = "";
  public static int CATALOG_ID_DEFAULT_VALUE = -1;
  public static int CAT_TREE_ID_DEFAULT_VALUE = -1;
  
  static
  {
    int column = 0;
    HashMap<String, String> info;
    
    // Columns are added in result-set order (1 company_id, 2 id, 3 name, 4 catalog_id, 5
    // cat_tree_id). processRecord reads them by these positions, so any reordering here must be
    // matched there and in the queries.
    info = new HashMap<String, String>();
    info.put("NAME", "ord_company_id");
    // If db_type is neither oracle nor db2, no TYPE entry is put for this column. The same holds
    // for the other four columns.
    if (IS_ORACLE)
    {
      info.put("TYPE", "number");
    }
    else if (IS_DB2)
    {
      info.put("TYPE", "integer");
    }      
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("company_id", column++);

    info = new HashMap<String, String>();
    info.put("NAME", "ord_id");
    if (IS_ORACLE)
    {
      info.put("TYPE", "number");
    }
    else if (IS_DB2)
    {
      info.put("TYPE", "integer");
    }      
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("id", column++);

    info = new HashMap<String, String>();
    info.put("NAME", "ord_name");
    if (IS_ORACLE)
    {
      info.put("TYPE", "varchar2");
    }
    else if (IS_DB2)
    {
      info.put("TYPE", "varchar");
    }      
    info.put("LENGTH", "256");
    tableColumns.add(info);
    columnNameToIndex.put("name", column++);

    info = new HashMap<String, String>();
    info.put("NAME", "ord_catalog_id");
    if (IS_ORACLE)
    {
      info.put("TYPE", "number");
    }
    else if (IS_DB2)
    {
      info.put("TYPE", "integer");
    }      
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("catalog_id", column++);

    info = new HashMap<String, String>();
    info.put("NAME", "ord_cat_tree_id");
    if (IS_ORACLE)
    {
      info.put("TYPE", "number");
    }
    else if (IS_DB2)
    {
      info.put("TYPE", "integer");
    }      
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("cat_tree_id", column++);

    if(IS_ORACLE)
    { 
      tableInfo.put("DROP_STMT", "\n drop table tctg_ord_ordering cascade constraints;");
      // The {0} after the closing parenthesis is left for whoever issues the statement to
      // substitute, for example a storage clause. The DB2 and index CREATE statements use the same
      // placeholder.
      tableInfo.put("CREATE_STMT", "\n create table tctg_ord_ordering\n ( \n     ord_company_id                number(9, 0),\n     ord_id                        number(9, 0),\n     ord_name                      varchar2(256),\n     ord_catalog_id                number(9, 0),\n     ord_cat_tree_id               number(9, 0)\n ) {0} ;\n \n ");
    }
    else if(IS_DB2)
    {
      tableInfo.put("DROP_STMT", "\n drop table tctg_ord_ordering;");
      tableInfo.put("CREATE_STMT", "\n create table tctg_ord_ordering\n ( \n     ord_company_id                integer,\n     ord_id                        integer,\n     ord_name                      varchar(256),\n     ord_catalog_id                integer,\n     ord_cat_tree_id               integer\n ) {0} ;\n \n ");
    }
    tableInfo.put("SYNONYM_STMT", "\n drop synonym ord;\n create synonym ord for tctg_ord_ordering;\n \n ");
    
  
    ArrayList<String> indexColumns;
    HashMap<String, String> indexStructure;

    
    // Each index gets its own fresh column list and structure map. Reusing one object would make
    // every entry in indexes and indexInfo alias the last index defined.
    indexColumns = new ArrayList<String>();
    indexStructure = new HashMap<String, String>();
    
    indexColumns.add("ORD_ID");
    indexColumns.add("ORD_COMPANY_ID");
    
    indexes.put("ICTG_ORD_0", indexColumns);
    indexList.add("ICTG_ORD_0");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index ictg_ord_0;");
    indexStructure.put("CREATE_STMT", "create index ictg_ord_0 on tctg_ord_ordering (\n         ord_id,\n         ord_company_id\n )\n {0};");
    indexInfo.put("ICTG_ORD_0", indexStructure);
  
    indexColumns = new ArrayList<String>();
    indexStructure = new HashMap<String, String>();
    
    indexColumns.add("ORD_CATALOG_ID");
    indexColumns.add("ORD_COMPANY_ID");
    
    indexes.put("ICTG_ORD_1", indexColumns);
    indexList.add("ICTG_ORD_1");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index ictg_ord_1;");
    indexStructure.put("CREATE_STMT", "create index ictg_ord_1 on tctg_ord_ordering (\n         ord_catalog_id,\n         ord_company_id\n )\n {0};");
    indexInfo.put("ICTG_ORD_1", indexStructure);
  
    indexColumns = new ArrayList<String>();
    indexStructure = new HashMap<String, String>();
    
    indexColumns.add("ORD_CAT_TREE_ID");
    indexColumns.add("ORD_CATALOG_ID");
    indexColumns.add("ORD_COMPANY_ID");
    
    indexes.put("ICTG_ORD_2", indexColumns);
    indexList.add("ICTG_ORD_2");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index ictg_ord_2;");
    indexStructure.put("CREATE_STMT", "create index ictg_ord_2 on tctg_ord_ordering (\n         ord_cat_tree_id,\n         ord_catalog_id,\n         ord_company_id\n )\n {0};");
    indexInfo.put("ICTG_ORD_2", indexStructure);
  
  
  }

  

  

  
  /**
   * Reads every remaining row of rs. processRecord as shown always builds a new object, so each
   * row becomes one element. An empty result set yields a zero-length array, not null. The
   * perf-log iteration brackets the whole read.
   */
  public Object process(ResultSet rs)
    throws AustinException, java.sql.SQLException {
    
    ArrayList results = new ArrayList();
    int i = 0;
    
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    
    
    while (rs.next()){
      i++;
      Object o = processRecord(rs);
      if (o != null) results.add(o);
      
      
    }
    
    Object res =  results.toArray(_arrayTypeObj);

    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        
    return res;
  }

  /**
   * Reads the current row by column position, so the query's select list must follow the order of
   * tableColumns.
   */
  public static GenCtgOrdOrdering processRecord(ResultSet rs)
    throws AustinException, java.sql.SQLException {

    int intVal;
    String xmlVal;
        
    // getInt returns 0 for SQL NULL, so wasNull is consulted only when the value is 0, to tell a
    // stored 0 from NULL. Example: a NULL ord_catalog_id gives catalogId -1, while a stored 0
    // stays 0. A NULL name becomes the empty string.
    GenCtgOrdOrdering rowValue = new GenCtgOrdOrdering(
      ((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal),
      ((intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? ID_DEFAULT_VALUE : intVal) : intVal),
      (((xmlVal = rs.getString(3)) == null ? NAME_DEFAULT_VALUE : xmlVal)),
      ((intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? CATALOG_ID_DEFAULT_VALUE : intVal) : intVal),
      ((intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? CAT_TREE_ID_DEFAULT_VALUE : intVal) : intVal)
      
    );
    
    return rowValue;
  }
  
  
  /**
   * Runs caller-supplied SQL text as is. Its select list must return the five columns in
   * processRecord's order, or values land in the wrong fields.
   */
  public static GenCtgOrdOrdering[] execDynQuery(IDBContext dbCtx, String query)
    throws AustinException {
    return (GenCtgOrdOrdering[]) dbCtx.newQuery(query).execute(inst());
  }

  /**
   * Ignores argVal's own id and binds a fresh value from getSequence in the second int slot. The
   * new id is not set back on argVal. Int parameters go in the order company, id, catalog,
   * category tree, and the name goes separately as the only string parameter.
   */
  public static int insert(IDBContext dbCtx, GenCtgOrdOrdering argVal) throws AustinException {
      final String error = (AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgOrdOrdering"})).toString();
      
      GenCtgOrdOrdering v = argVal;
      
      int[] aiParams = { v.getCompanyId(), getSequence(dbCtx), v.getCatalogId(), v.getCatTreeId() };
      String[] asParams = { v.getName()};
      Object[] aoParams = null;
      int resUpd = 0;
  
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ORD_ORDERING_INSERT, aiParams, asParams, aoParams, error);
      
      // An update count of 0 is treated as a failed insert and raised with the localized message.
      if (resUpd == 0){throw new AustinException(error);}
      return resUpd;
    }

  
  public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
      final String error = (AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgOrdOrdering"})).toString();
      
      HashMap<String, Object> v = argVal;
      
      // Writes the generated id into the caller's map before building the parameters, so the
      // caller can read it back under "id" afterwards. Missing int keys bind as -1. A value that
      // is not an Integer fails the cast with ClassCastException, and a missing "name" binds null.
      v.put("id", new Integer(getSequence(dbCtx)));      
      int[] aiParams = {
                         (v.get("companyId") == null ? -1 : ((Integer)v.get("companyId")).intValue()),
                         (v.get("id") == null ? -1 : ((Integer)v.get("id")).intValue()),
                         (v.get("catalogId") == null ? -1 : ((Integer)v.get("catalogId")).intValue()),
                         (v.get("catTreeId") == null ? -1 : ((Integer)v.get("catTreeId")).intValue())
                        
                       };
      String[] asParams = { (String)v.get("name")
                        };
      Object[] aoParams = null;
      int resUpd = 0;
  
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ORD_ORDERING_INSERT, aiParams, asParams, aoParams, error);
      
      if (resUpd == 0){throw new AustinException(error);}
      return resUpd;
    }
  
  /**
   * Unlike insert, keeps the id already on argVal and draws nothing from the sequence. It runs the
   * separate INSERTALL query.
   */
  public static int insertAll(IDBContext dbCtx, GenCtgOrdOrdering argVal) throws AustinException {
      final String error = (AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenCtgOrdOrdering"})).toString();
      
      GenCtgOrdOrdering v = argVal;
      
      int[] aiParams = { v.getCompanyId(), v.getId(), v.getCatalogId(), v.getCatTreeId() };
      String[] asParams = { v.getName()};
      Object[] aoParams = null;
      int resUpd = 0;
  
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ORD_ORDERING_INSERTALL, aiParams, asParams, aoParams, error);
      
      if (resUpd == 0){throw new AustinException(error);}
      return resUpd;
    }  
  

  /**
   * m_currentValue is the id handed out most recently, and m_lastAllocatedValue is the top of the
   * batch reserved from the database. Both start at -1, so they are equal and the first
   * getSequence call fetches a batch.
   */
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

  static final int SEQUENCE_INCREMENT = 1;

  
  /**
   * Synchronized on the class, so concurrent callers never get the same id from one batch. This
   * lock also covers getNextBatchFromDB, which is called only from here. When the batch is used up
   * (current equals last), a new batch is fetched. Otherwise the cached value is incremented.
   */
  public static synchronized int getSequence(IDBContext dbCtx) {
    if (m_currentValue == m_lastAllocatedValue) {
      return getNextBatchFromDB(dbCtx);
    } else {
      m_currentValue++;
      return m_currentValue;
    }
  }
  
  
  private static int getNextBatchFromDB(IDBContext dbCtx) {
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
    
    try {
      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ORD_ORDERING_GETSEQUENCE, null, null);
      q.setErrMsg(error);

      // Int1DProcessor returns the query's result as an int array. Exactly one value is expected,
      // and zero or several rows raise an error.
      int[] res = (int[])q.execute(Int1DProcessor.inst());    
      
      if (res.length != 1) {
        throw new AustinException(error);
      }
      
      // The value read from the database is taken as the last id already allocated, so this batch
      // starts one past it.
      int previousLastAllocatedValue = res[0];
      
      m_currentValue = previousLastAllocatedValue + 1;
      
      // Example: the database returns 100 and the batch size is 20. Current becomes 101 and last
      // becomes 101 + 19 × 1 = 120. The next nineteen calls return 102 to 120, and the call after
      // that fetches a new batch.
      m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1)*SEQUENCE_INCREMENT;
                
      return m_currentValue;
    } 
    catch (Exception ae) {
      throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
    }
  
  }
  /**
   * Same binding rules as the HashMap insert, with -1 for missing ints. It uses the "id" already
   * in the map and does not assign one from the sequence.
   */
  public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException {
      final String error = (AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"Core Attributes "})).toString();
      
      Map<String, Object> v = argVal ;
      
      int[] aiParams = {
                (v.get("companyId") == null ? -1 : ((Integer)v.get("companyId")).intValue()),
                (v.get("id") == null ? -1 : ((Integer)v.get("id")).intValue()),
                (v.get("catalogId") == null ? -1 : ((Integer)v.get("catalogId")).intValue()),
                (v.get("catTreeId") == null ? -1 : ((Integer)v.get("catTreeId")).intValue())
      };
      String[] asParams = {
                 (String)v.get("name")
      };
      Object[] aoParams = null;
      int resUpd = 0;
  
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ORD_ORDERING_INSERTALL, aiParams, asParams, aoParams, error);
      
      if (resUpd == 0){ throw new AustinException(error); }
      return resUpd;
    }
  
  /**
   * Returns the number of rows deleted. Zero rows is not an error here, unlike the inserts, which
   * throw when nothing is written.
   */
  public static int delById(IDBContext dbCtx, int companyId, int id) throws AustinException {

  
    int[] aiParams = {companyId, id };
    String[] asParams = null;
    Object[] aoParams = null; 
    
    String error = "Failed to execute 'delById' on 'GenCtgOrdOrdering'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ORD_ORDERING_DELBYID, aiParams, asParams, aoParams, error);
    return resUpd;
  }
  public static int delByCatalog(IDBContext dbCtx, int companyId, int catalogId) throws AustinException {

  
    int[] aiParams = {companyId, catalogId };
    String[] asParams = null;
    Object[] aoParams = null; 
    
    String error = "Failed to execute 'delByCatalog' on 'GenCtgOrdOrdering'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ORD_ORDERING_DELBYCATALOG, aiParams, asParams, aoParams, error);
    return resUpd;
  }
  public static int delByCategoryTree(IDBContext dbCtx, int companyId, int catTreeId) throws AustinException {

  
    int[] aiParams = {companyId, catTreeId };
    String[] asParams = null;
    Object[] aoParams = null; 
    
    String error = "Failed to execute 'delByCategoryTree' on 'GenCtgOrdOrdering'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ORD_ORDERING_DELBYCATEGORYTREE, aiParams, asParams, aoParams, error);
    return resUpd;
  }
  /**
   * Returns the matching row, or null when there is none. More than one match raises an
   * AustinException instead of choosing one.
   */
  public static GenCtgOrdOrdering getById(IDBContext dbCtx, int companyId, int id) throws AustinException { 
  
    int[] aiParams = {companyId, id };
    String[] asParams = null;
    Object[] aoParams = null; 
  
    String error = "Failed to execute 'getById' on 'GenCtgOrdOrdering'.";
    
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ORD_ORDERING_GETBYID, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    
    GenCtgOrdOrdering[] res = (GenCtgOrdOrdering[]) q.execute(inst());
    
    if(res.length > 1)
      throw new AustinException("Too many values returned by GenCtgOrdOrdering.getById(...).");
    else if(res.length == 1)
      return res[0];
    else
      return null;
  
    
  }
  /**
   * The name is bound as the only string parameter, and companyId as the only int parameter.
   */
  public static GenCtgOrdOrdering getByName(IDBContext dbCtx, int companyId, String name) throws AustinException { 
  
    int[] aiParams = {companyId };
    String[] asParams = {name };
    Object[] aoParams = null; 
  
    String error = "Failed to execute 'getByName' on 'GenCtgOrdOrdering'.";
    
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ORD_ORDERING_GETBYNAME, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    
    GenCtgOrdOrdering[] res = (GenCtgOrdOrdering[]) q.execute(inst());
    
    if(res.length > 1)
      throw new AustinException("Too many values returned by GenCtgOrdOrdering.getByName(...).");
    else if(res.length == 1)
      return res[0];
    else
      return null;
  
    
  }
  /**
   * Catalog rows are covered only by the non-unique index ictg_ord_1, so nothing in this class
   * stops duplicates. Two rows for one catalog make this throw rather than return either row.
   */
  public static GenCtgOrdOrdering getByCatalog(IDBContext dbCtx, int companyId, int catalogId) throws AustinException { 
  
    int[] aiParams = {companyId, catalogId };
    String[] asParams = null;
    Object[] aoParams = null; 
  
    String error = "Failed to execute 'getByCatalog' on 'GenCtgOrdOrdering'.";
    
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ORD_ORDERING_GETBYCATALOG, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    
    GenCtgOrdOrdering[] res = (GenCtgOrdOrdering[]) q.execute(inst());
    
    if(res.length > 1)
      throw new AustinException("Too many values returned by GenCtgOrdOrdering.getByCatalog(...).");
    else if(res.length == 1)
      return res[0];
    else
      return null;
  
    
  }
  public static GenCtgOrdOrdering getByCategoryTree(IDBContext dbCtx, int companyId, int catTreeId) throws AustinException { 
  
    int[] aiParams = {companyId, catTreeId };
    String[] asParams = null;
    Object[] aoParams = null; 
  
    String error = "Failed to execute 'getByCategoryTree' on 'GenCtgOrdOrdering'.";
    
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ORD_ORDERING_GETBYCATEGORYTREE, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    
    GenCtgOrdOrdering[] res = (GenCtgOrdOrdering[]) q.execute(inst());
    
    if(res.length > 1)
      throw new AustinException("Too many values returned by GenCtgOrdOrdering.getByCategoryTree(...).");
    else if(res.length == 1)
      return res[0];
    else
      return null;
  
    
  }
  /**
   * Three int parameters are bound in the order company, catalog, category tree. As with the other
   * lookups, zero rows give null and several rows raise an exception.
   */
  public static GenCtgOrdOrdering getByCatalogAndCategoryTree(IDBContext dbCtx, int companyId, int catalogId, int catTreeId) throws AustinException { 
  
    int[] aiParams = {companyId, catalogId, catTreeId };
    String[] asParams = null;
    Object[] aoParams = null; 
  
    String error = "Failed to execute 'getByCatalogAndCategoryTree' on 'GenCtgOrdOrdering'.";
    
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ORD_ORDERING_GETBYCATALOGANDCATEGORYTREE, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    
    GenCtgOrdOrdering[] res = (GenCtgOrdOrdering[]) q.execute(inst());
    
    if(res.length > 1)
      throw new AustinException("Too many values returned by GenCtgOrdOrdering.getByCatalogAndCategoryTree(...).");
    else if(res.length == 1)
      return res[0];
    else
      return null;
  
    
  }
  
}

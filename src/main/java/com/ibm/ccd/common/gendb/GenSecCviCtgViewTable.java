/*
 * Maps rows of tsec_cvi_ctg_view to GenSecCviCtgView objects and back, and carries the table's DDL
 * for Oracle and DB2. A static block fills shared maps with column, index and statement text once
 * per class load, choosing column types by the configured db_type; the metadata getters only read
 * those maps. Reads go through named QueryXML queries whose result sets are handed to the shared
 * processor instance, which builds one object per row through processRecord. The insert methods
 * that generate a key take the view id from getSequence, which hands out ids from a batch reserved
 * in the database and fetches a new batch only when the current one is used up.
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
 * One shared instance serves as the result-set processor for every query in this class, and the
 * same type answers table metadata calls from the static maps below.
 */
public class GenSecCviCtgViewTable implements IRsProcessor, IGenDBTable{
	
	  public static Logger logger = Logger.getLogger(GenSecCviCtgViewTable.class.getName());
	  
	  
	  public String getTableName(){ return "tsec_cvi_ctg_view";}
	  /**
	   * Returns null when db_type is neither oracle nor db2, because the static block then stores
	   * no DROP_STMT or CREATE_STMT; the synonym statement is stored for every db_type.
	   */
	  public String getDropSql() { if ( null != tableInfo ) {return tableInfo.get("DROP_STMT"); }else{return null;}}
	  public String getCreateSql() { if ( null != tableInfo ) {return tableInfo.get("CREATE_STMT"); }else{return null;}}
	  public String getSynonymSql() { if ( null != tableInfo) {return tableInfo.get("SYNONYM_STMT"); }else{return null;}}
	  public ArrayList getColumns(){ return tableColumns; }
	  /**
	   * Looks up the column's position by its short key, such as "view_name" rather than
	   * "cvi_view_name", and parses that column's LENGTH entry. Only single-number lengths parse:
	   * "view_name" gives 256, while the numeric columns hold "9, 0", which Integer.parseInt
	   * rejects with NumberFormatException; an unknown key makes the lookup return null, so
	   * intValue throws.
	   */
	  private static int getColumnLength(String multiRowColName){
	      int colIndex = columnNameToIndex.get(multiRowColName).intValue();
	      HashMap tableColumnInfo = (HashMap) tableColumns.get(colIndex);
	      return Integer.parseInt((String)tableColumnInfo.get("LENGTH")); }
	  
	  /**
	   * Instance getter over the static map, so every instance sees the same index column lists.
	   */
	  public HashMap getIndexes() { return this.indexes; }
	  public ArrayList getIndexList(){ return indexList; }
	  public String getIndexType(String indexName){
		    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		    if ( null != indexStructure ) { return (String)indexStructure.get("TYPE"); }
		    else { return null; }
	  }
	  /**
	   * True only for indexes registered as UNIQUE_INDEX or UNIQUE_KEY: CVI_0_UK gives true,
	   * ISEC_CVI_0 gives false, and an unregistered name gets a null type and so false.
	   */
	  public boolean isIndexUnique(String indexName){
		  String type = getIndexType(indexName);
		  return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))? true: false;
	  }
	  /**
	   * Keys are upper case, as stored in the static block; a name not in indexes returns null.
	   */
	  public ArrayList getIndexColumns(String indexName){  return (ArrayList)getIndexes().get(indexName); }
	  public String getIndexDropSql(String indexName){
		    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		    if ( null != indexStructure ) { return (String)indexStructure.get("DROP_STMT"); }
		    else { return null; }
	  }
	  public String getIndexCreateSql(String indexName){
		    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		    if ( null != indexStructure ) { return (String)indexStructure.get("CREATE_STMT"); }
		    else { return null;}
	  }
  
  /**
   * Empty GenSecCviCtgView array passed to toArray so the result has the runtime type
   * GenSecCviCtgView[], which the casts in the query methods depend on.
   */
  private Object[] _arrayTypeObj = GenSecCviCtgView.EMPTY_ARRAY;
  private static GenSecCviCtgViewTable _inst = new GenSecCviCtgViewTable();
  public static IRsProcessor inst(){return _inst;}
  /**
   * Both flags are read once at class load from db_type, compared without regard to case; every
   * type choice and DDL branch in the static block depends on them.
   */
  private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
  private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
  
  /**
   * Values substituted by processRecord when the matching column is SQL NULL.
   */
  public static int       COMPANY_ID_DEFAULT_VALUE = -1;
  public static int       OBJECT_ID_DEFAULT_VALUE = -1;
  public static String    OBJECT_TYPE_DEFAULT_VALUE = "";
  public static String    VIEW_NAME_DEFAULT_VALUE = "";
  public static int       VIEW_ID_DEFAULT_VALUE = -1;
    
  /*
   * Table/Index related attributes
   */
  public static HashMap<String, ArrayList<String>> indexes      = new HashMap<String, ArrayList<String>>();
  public static ArrayList<String>                  indexList    = new ArrayList<String>();
  public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
  /**
   * Maps each column key, without its cvi_ prefix, to its position in tableColumns;
   * getColumnLength relies on the two staying in step.
   */
  public static HashMap<String, Integer>           columnNameToIndex = new HashMap<String, Integer>();
  public static HashMap<String, String>            tableInfo         = new HashMap<String, String>();
  public static HashMap<String, HashMap<String, String>> indexInfo    = new HashMap<String, HashMap<String, String>>();
  static {
	// Unique indexes
	int column = 0;
	// The unique key's type and statements go into indexInfo here, but its column list and its
	// indexList entry are added only at the end of this block.
	HashMap indexStructure = new HashMap<String, String>();
	indexStructure.put("TYPE", "UNIQUE_KEY");
    indexStructure.put("DROP_STMT", 
    "alter table tsec_cvi_ctg_view drop \n" +
    "     constraint cvi_0_uk" + ";");
    
    
    indexStructure.put("CREATE_STMT", 
    "alter table tsec_cvi_ctg_view add \n" +
    "     constraint cvi_0_uk\n" +
    "         unique (cvi_company_id, cvi_object_id, cvi_object_type, cvi_view_name)" + ";");
    
    indexInfo.put("CVI_0_UK",indexStructure);
    
	    

    HashMap info = new HashMap<String, String>();
    info.put("NAME", "cvi_company_id");
    // With neither flag set, TYPE is left out of each column map while NAME and LENGTH are still
    // stored.
    if(IS_ORACLE) {info.put("TYPE", "number");}
    else if(IS_DB2) {info.put("TYPE", "integer");}
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    // column++ stores the current position and then advances it, so the five keys map to 0 through
    // 4 in the order they are added.
    columnNameToIndex.put("company_id", column++);
    
    info = new HashMap<String, String>();
    info.put("NAME", "cvi_object_id");
    if(IS_ORACLE){ info.put("TYPE", "number"); }
    else if(IS_DB2) {info.put("TYPE", "integer");}
    
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("object_id", column++);
    
    info = new HashMap<String, String>();
    info.put("NAME", "cvi_object_type");
    if(IS_ORACLE) {info.put("TYPE", "varchar2");}
    else if(IS_DB2) {info.put("TYPE", "varchar");}
    info.put("LENGTH", "100");
    tableColumns.add(info);
    columnNameToIndex.put("object_type", column++);
    
    info = new HashMap<String, String>();
    info.put("NAME", "cvi_view_name");
    if(IS_ORACLE){ info.put("TYPE", "varchar2");  }
    else if(IS_DB2) {info.put("TYPE", "varchar");}
    
    info.put("LENGTH", "256");
    tableColumns.add(info);
    columnNameToIndex.put("view_name", column++);
    
    info = new HashMap<String, String>();
    info.put("NAME", "cvi_view_id");
    if(IS_ORACLE) {info.put("TYPE", "number");}
    else if(IS_DB2) {info.put("TYPE", "integer");}
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("view_id", column++);
    
    // table
    if(IS_ORACLE) {
      tableInfo.put("DROP_STMT", 
        "\n drop table tsec_cvi_ctg_view cascade constraints;");

      // The {0} placeholder stays in the statement text, here as in the DB2 and index statements;
      // nothing in this class fills it.
      tableInfo.put("CREATE_STMT", 
    "\n create table tsec_cvi_ctg_view\n (" + " \n" +
    "     cvi_company_id                number(9, 0) not null," + "\n" +
    "     cvi_object_id                 number(9, 0) not null," + "\n" +
    "     cvi_object_type               varchar2(100) not null," + "\n" +
    "     cvi_view_name                 varchar2(256) not null," + "\n" +
    "     cvi_view_id                   number(9, 0)," + "\n" +
    "     constraint cvi_0_uk\n" +
    "         unique (cvi_company_id, cvi_object_id, cvi_object_type, cvi_view_name)" + "\n" +
    " ) {0} ;\n \n ");
      } else if(IS_DB2) {
      tableInfo.put("DROP_STMT", 
      "\n drop table tsec_cvi_ctg_view;");
      
      tableInfo.put("CREATE_STMT", 
        "\n create table tsec_cvi_ctg_view\n (" + " \n" +
        "     cvi_company_id                integer not null," + "\n" +
        "     cvi_object_id                 integer not null," + "\n" +
        "     cvi_object_type               varchar(100) not null," + "\n" +
        "     cvi_view_name                 varchar(256) not null," + "\n" +
        "     cvi_view_id                   integer," + "\n" +
        "     constraint cvi_0_uk\n" +
        "         unique (cvi_company_id, cvi_object_id, cvi_object_type, cvi_view_name)" + "\n" +
        " ) {0} ;\n \n ");
        }
    tableInfo.put("SYNONYM_STMT", 
      "\n drop synonym cvi;\n create synonym cvi for tsec_cvi_ctg_view;\n \n " );
    
    // index
    ArrayList<String> indexColumns = null;
    // Column order differs from the unique key: this index starts with cvi_view_id rather than
    // cvi_company_id and leaves out the company id.
    indexColumns = new ArrayList<String>();
    indexStructure = new HashMap();
    indexColumns.add("CVI_VIEW_ID");
    indexColumns.add("CVI_OBJECT_ID");
    indexColumns.add("CVI_OBJECT_TYPE");
    indexColumns.add("CVI_VIEW_NAME");
    indexes.put("ISEC_CVI_0", indexColumns);
    indexList.add("ISEC_CVI_0");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index isec_cvi_0;");
    
    indexStructure.put("CREATE_STMT", 
    "create index isec_cvi_0 on tsec_cvi_ctg_view (\n" + 
    "         cvi_view_id,\n" +
    "         cvi_object_id,\n" +
    "         cvi_object_type,\n" +
    "         cvi_view_name\n" +
    " )\n" +
    " {0};");
    
    indexInfo.put("ISEC_CVI_0",indexStructure);
    
    // Columns of the unique key registered above
    indexColumns = new ArrayList<String>();
    // Only the column list and the list entry are added for the unique key; its type and
    // statements were stored in indexInfo at the top of the block.
    indexColumns.add("CVI_COMPANY_ID");
    indexColumns.add("CVI_OBJECT_ID");
    indexColumns.add("CVI_OBJECT_TYPE");
    indexColumns.add("CVI_VIEW_NAME");
    indexes.put("CVI_0_UK", indexColumns);
    indexList.add("CVI_0_UK");
  }

  
  /**
   * Runs caller-supplied SQL text through the shared processor; the cast holds because process
   * returns a GenSecCviCtgView[] for every result set.
   */
  public static GenSecCviCtgView[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {      
    return (GenSecCviCtgView[]) dbCtx.newQuery(query).execute(inst());
  }


  /**
   * Walks the result set once, converting each row with processRecord and skipping null results,
   * and brackets the loop with perf-log begin and end calls under the same label. An empty result
   * set gives an empty GenSecCviCtgView array, not null.
   */
  public Object process(ResultSet rs)
  throws AustinException, SQLException {       
    ArrayList results = new ArrayList();
    int i = 0;
    ThreadResource.getResourceForCurrentThread().
      getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    
    while( rs.next() ){ 
      i++;
      Object o = processRecord(rs);
      if ( o != null ) {
        results.add(o);
      }
    }
    
    Object res = results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().
      getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return res;
  }
  
  public static GenSecCviCtgView processRecord(ResultSet rs) 
  throws AustinException, SQLException { 
    
    int        intVal;
    String     xmlVal;
    // rs.getInt returns 0 for SQL NULL, so wasNull is checked only when 0 comes back, telling a
    // stored 0 apart from NULL; NULL ids become -1 and NULL strings become "". The nested
    // conditional reads wasNull right after its own getInt, before the next column is fetched.
    GenSecCviCtgView it = new GenSecCviCtgView(
    ( ((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal ),
    ( ((intVal = rs.getInt(2)) == 0) ? (rs.wasNull() ? OBJECT_ID_DEFAULT_VALUE : intVal) : intVal ),
    ( ((xmlVal = rs.getString(3)) == null) ? OBJECT_TYPE_DEFAULT_VALUE : xmlVal ),
    ( ((xmlVal = rs.getString(4)) == null) ? VIEW_NAME_DEFAULT_VALUE : xmlVal ),
    ( ((intVal = rs.getInt(5)) == 0) ? (rs.wasNull() ? VIEW_ID_DEFAULT_VALUE : intVal) : intVal )
    );
    
    return it;
  }

  
  public static int insert(IDBContext dbCtx, GenSecCviCtgView argVal)
    throws AustinException { 

    GenSecCviCtgView value = argVal;
    // The message is built before the update so executeUpdate can report it and the zero-row check
    // below can throw it.
    String error = AustinContext.getCurrentContext().getMessage
    (ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
    new Object[] { "GenSecCviCtgView" }).toString();
    
    // The view id comes from getSequence, not from value.getViewId(), so any id already set on the
    // object is ignored and the new id is not written back to it.
    int[] aiParams = {
     value.getCompanyId(), 
     value.getObjectId(), 
     getSequence(dbCtx), 
    };
    String[] asParams = {
     value.getObjectType(), 
     value.getViewName(), 
    };
    Object[] aoParams = null;
    int resUpd = 0;
    
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CVI_CTG_VIEW_INSERT, 
    aiParams, asParams, aoParams, 
    error);
    // Zero affected rows is treated as failure instead of being returned.
    if (resUpd == 0) throw new AustinException(error);
    return resUpd;
  }
  public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
  throws AustinException { 
	  
	  // value is the caller's own map, so the generated viewId put below stays visible to the
	  // caller after the call.
	  HashMap<String, Object> value = argVal;
	  String error = AustinContext.getCurrentContext().getMessage
	  (ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
			  new Object[] { "GenSecCviCtgView" }).toString();
	  
	  value.put("viewId", new Integer (getSequence(dbCtx)));
	  
	  // Missing ids fall back to -1, though viewId is always present because it was just put;
	  // missing strings are passed on as null.
	  int[] aiParams = {
			  (value.get("companyId") == null ? -1 : (Integer)value.get("companyId")),
			  (value.get("objectId") == null ? -1 : (Integer)value.get("objectId")),
			  (value.get("viewId") == null ? -1 : (Integer)value.get("viewId")),
	  };
	  String[] asParams = {
			  (String)value.get("objectType"), 
			  (String)value.get("viewName"), 
	  };
	  
	  Object[] aoParams = null;
	  int resUpd = 0;
	  resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CVI_CTG_VIEW_INSERT, 
			  aiParams, asParams, aoParams, 
			  error);
	  
	  if (resUpd == 0) throw new AustinException(error);
	  return resUpd;
  }
  /**
   * Unlike insert, writes the view id already on the object and draws nothing from the sequence,
   * using the INSERTALL query.
   */
  public static int insertAll(IDBContext dbCtx, GenSecCviCtgView argVal)
    throws AustinException { 
    String error = AustinContext.getCurrentContext().getMessage
    (ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
    new Object[] { "GenSecCviCtgView" }).toString();
    GenSecCviCtgView value = argVal;

    int[] aiParams = {
     value.getCompanyId(), 
     value.getObjectId(), 
     value.getViewId(), 
    
    };
    String[] asParams = {
     value.getObjectType(), 
     value.getViewName(), 
    };
    Object[] aoParams = null;
    
    
    int resUpd = 0;
    
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CVI_CTG_VIEW_INSERTALL, 
    aiParams, asParams, aoParams, 
    error);
    
    if (resUpd == 0) throw new AustinException(error);
    return resUpd;
  }

  /**
   * Synchronized on the class, so the two static counters advance together, and getNextBatchFromDB
   * is only reached under this lock. Example with a batch size of 100 and a database value of 500:
   * the first call returns 501 and sets the last value to 600, the next ninety-nine calls return
   * 502 through 600, and the call after that fetches a new batch.
   */
  synchronized public static int getSequence(IDBContext dbCtx) {
	  if (m_currentValue == m_lastAllocatedValue)
		  // First call, or the current batch is used up:
		  // reserve the next batch of values from the DB.
		  return getNextBatchFromDB(dbCtx);
	  else {
		  // Still inside the current batch: hand out the next value.
		  ++m_currentValue;
		  return m_currentValue;		
	  }
  }
  
  private static int getNextBatchFromDB(IDBContext dbCtx) {
	  String error = AustinContext.getCurrentContext().getMessage
	  ( ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
	  
	  try {
		  // The query result is read as a single int, taken as the last value already handed out;
		  // any row count other than one is an error.
		  IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CVI_CTG_VIEW_GETSEQUENCE, null, null);
		  q.setErrMsg(error);
		  int[] res = (int[]) q.execute(Int1DProcessor.inst());
		  if (res.length != 1) throw new AustinException(error);
		  
		  int previousLastAllocatedValue = res[0];
		  
		  // With an increment of 1, the new batch runs from previous + 1 to previous + batchSize;
		  // with a batch size of 1 the last value equals the current one, so every call goes back
		  // to the database.
		  m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
		  int NextBatchSize = UpdateSequenceBatchSize.getSequenceBatchSize();
		  //zero based adjustment
		  int adjustedNextBatchSize = NextBatchSize - 1;
		  //total numbers to allocate in this batch
		  int totalAdjustedNextBatchSize = adjustedNextBatchSize * SEQUENCE_INCREMENT;
		  m_lastAllocatedValue = m_currentValue + totalAdjustedNextBatchSize;
	  } catch (Exception ae) {
		  throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(),  ae);
	  }
	  return m_currentValue;
  }
  
  
  /**
   * Same as the object form of insertAll but reads the fields from a map, with -1 for missing ids
   * and null for missing strings; the map is only read, never modified.
   */
  public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal)
    throws AustinException { 
    String error = AustinContext.getCurrentContext().getMessage
    (ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
    new Object[] { "Core Attributes " }).toString();
    Map<String, Object> value = argVal;
    
    int[] aiParams = {
     (value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue()),
     (value.get("objectId") == null ? -1 : ((Integer) value.get("objectId")).intValue()),
     (value.get("viewId") == null ? -1 : ((Integer) value.get("viewId")).intValue()),
    
    };
    String[] asParams = {
     (String) value.get("objectType"), 
     (String) value.get("viewName"), 
    };
    Object[] aoParams = null;
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CVI_CTG_VIEW_INSERTALL, 
      aiParams, asParams, aoParams, 
      error);

    if (resUpd == 0) throw new AustinException(error);

    return resUpd;
  }
  
  /**
   * Returns all rows the query yields for company, object and type, or an empty array when it
   * yields none.
   */
  public static GenSecCviCtgView[] getByCmpObject
    (IDBContext dbCtx, int companyId, int objectId, String objectType)
    throws AustinException { 

    int[] aiParams = {
     companyId, 
     objectId, 
    };
    String[] asParams = {
     objectType, 
    };
    Object[] aoParams = null;
    String error = "Failed to execute 'getByCmpObject' on 'GenSecCviCtgView'.";
    IQuery q = 
      dbCtx.newQuery(
        QueryXML.GEN_SEC_CVI_CTG_VIEW_GETBYCMPOBJECT,
        aiParams, 
        asParams, 
        aoParams);
    
    q.setErrMsg(error);
    GenSecCviCtgView[] res = (GenSecCviCtgView[]) q.execute(inst());

    return res;
  }
  
  /**
   * At most one row is expected: more than one throws, none returns null.
   */
  public static GenSecCviCtgView getById
    (IDBContext dbCtx, int companyId, int viewId)
    throws AustinException { 

    int[] aiParams = {
     companyId, 
     viewId, 
    };
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getById' on 'GenSecCviCtgView'.";
    IQuery q = 
      dbCtx.newQuery(
        QueryXML.GEN_SEC_CVI_CTG_VIEW_GETBYID,
        aiParams, 
        asParams, 
        aoParams);
    
    q.setErrMsg(error);
    GenSecCviCtgView[] res = (GenSecCviCtgView[]) q.execute(inst());
    if (res.length > 1)
      throw new AustinException
        ("Too many values returned by GenSecCviCtgView.getById(...).");
    return (res.length == 1) ? res[0] : null;
  }
  
  /**
   * Same single-row rule as getById, keyed by company, object, object type and view name.
   */
  public static GenSecCviCtgView getByName
    (IDBContext dbCtx, int companyId, int objectId, String objectType, String viewName)
    throws AustinException { 

    int[] aiParams = {
     companyId, 
     objectId, 
    };
    String[] asParams = {
     objectType, 
     viewName, 
    };
    Object[] aoParams = null;
    String error = "Failed to execute 'getByName' on 'GenSecCviCtgView'.";
    IQuery q = 
      dbCtx.newQuery(
        QueryXML.GEN_SEC_CVI_CTG_VIEW_GETBYNAME,
        aiParams, 
        asParams, 
        aoParams);
    
    q.setErrMsg(error);
    GenSecCviCtgView[] res = (GenSecCviCtgView[]) q.execute(inst());
    if (res.length > 1)
      throw new AustinException
        ("Too many values returned by GenSecCviCtgView.getByName(...).");
    return (res.length == 1) ? res[0] : null;
  }
  
  public static GenSecCviCtgView[] getByCmp
    (IDBContext dbCtx, int companyId)
    throws AustinException { 

    int[] aiParams = {
     companyId, 
    };
    
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getByCmp' on 'GenSecCviCtgView'.";
    IQuery q = 
      dbCtx.newQuery(
        QueryXML.GEN_SEC_CVI_CTG_VIEW_GETBYCMP,
        aiParams, 
        asParams, 
        aoParams);
    
    q.setErrMsg(error);
    GenSecCviCtgView[] res = (GenSecCviCtgView[]) q.execute(inst());
    return res;
  }
  
  /**
   * Returns the affected-row count; unlike the insert methods, zero is returned rather than
   * thrown.
   */
  public static int delById
    (IDBContext dbCtx, int companyId, int viewId)
    throws AustinException { 

    int[] aiParams = {
     companyId, 
     viewId, 
    };
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'delById' on 'GenSecCviCtgView'.";
    int resUpd = 0;
    
    resUpd = dbCtx.executeUpdate(
        QueryXML.GEN_SEC_CVI_CTG_VIEW_DELBYID, 
      aiParams, 
      asParams, 
      aoParams, 
      error);
    
    return resUpd;
  }
  
  public static int delByName
    (IDBContext dbCtx, int companyId, int objectId, String objectType, String viewName)
    throws AustinException { 

    int[] aiParams = {
     companyId, 
     objectId, 
    };
    String[] asParams = {
     objectType, 
     viewName, 
    };
    Object[] aoParams = null;
    String error = "Failed to execute 'delByName' on 'GenSecCviCtgView'.";
    int resUpd = 0;
    
        resUpd = dbCtx.executeUpdate(
        QueryXML.GEN_SEC_CVI_CTG_VIEW_DELBYNAME, 
      aiParams, 
      asParams, 
      aoParams, 
      error);
    
    return resUpd;
  }
  
  /**
   * Both counters start at -1 and therefore equal, which is what makes the first getSequence call
   * fetch a batch.
   */
  final static int UNSET_OWN_CURRENT_VALUE = -1;
  final static int SEQUENCE_INCREMENT = 1;
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
}

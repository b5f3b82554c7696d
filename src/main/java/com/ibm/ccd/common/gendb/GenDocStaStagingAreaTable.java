/*
 * Describes one staging-area table and reads and writes its rows as GenDocStaStagingArea objects.
 * A static initializer builds the shared column, index and DDL maps once, picking Oracle or DB2
 * column types from the db_type setting, and the instance getters hand out those same static maps.
 * Queries run with the singleton from inst() as their result-set processor: process walks the rows
 * and processRecord maps each one by column position. The insert methods draw a fresh id from an
 * in-memory sequence batch that getSequence refills from the database, while insertAll writes the
 * id the caller supplies.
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
 * This class corresponds to the definition of the TDOC_STA_STAGING_AREA table
 */
public class GenDocStaStagingAreaTable implements IRsProcessor, IGenDBTable {

  // logger for GenDocStaStagingAreaTable
  public static Logger logger = Logger.getLogger(GenDocStaStagingAreaTable.class.getName());
        
  // defaults for columns
  public static int CMP_ID_DEFAULT_VALUE;
  public static int ID_DEFAULT_VALUE;
  public static String NAME_DEFAULT_VALUE;

  /**
   * These static collections are filled only by the static initializer and shared by every
   * instance; the getters return them directly, so changing a returned map or list changes the
   * table metadata for all callers.
   */
  public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
  public static ArrayList<String> indexList = new ArrayList<String>();
  public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
  public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
  public static HashMap<String, String> tableInfo = new HashMap<String, String>();
  public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

  // GENREF: BEGIN Sequence-specific constants. Do not modify. Generated code.
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  /**
   * Both this and m_lastAllocatedValue start at -1, so they are equal and the first getSequence
   * call goes straight to the database for a batch.
   */
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue = -1;
  static final int SEQUENCE_INCREMENT = 1;
  // GENREF: END Sequence-specific constants. Do not modify. Generated code.

  /**
   * @see com.ibm.ccd.common.db.IGenDBTable#getTableName()
   */
  @Override
  public String getTableName() {
    return "tdoc_sta_staging_area";
  }
  
  /**
   * @see com.ibm.ccd.common.db.IGenDBTable#getColumns()
   */
  @Override
  public ArrayList getColumns() {
    return tableColumns;
  }
  
  /**
   * Returns the length of the multi-row column corresponding to multiRowColName
   * @param multiRowColName the column name
   * @return the multi row column length
   */
  private static int getColumnLength(String multiRowColName) {
    // columnNameToIndex is keyed by the short names "cmp_id", "id" and "name", not by the sta_
    // column names. For "name" the index is 2, whose LENGTH entry is "1000", so the result is
    // 1000.
    int colIndex = (columnNameToIndex.get(multiRowColName)).intValue();
    HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
    return Integer.parseInt(tableColumnInfo.get("LENGTH"));
  }

  /**
   * @see com.ibm.ccd.common.db.IGenDBTable#getIndexes()
   */
  @Override
  public HashMap getIndexes() {
    return indexes;
  }
  
  /**
   * @see com.ibm.ccd.common.db.IGenDBTable#getIndexList()
   */
  @Override
  public ArrayList getIndexList() {
    return indexList;
  }
  
  /**
   * @see com.ibm.ccd.common.db.IGenDBTable#getIndexType(String)
   */
  @Override
  public String getIndexType(String indexName) {
    // indexInfo is keyed by the upper-case name "STA_0_PK" and the lookup is case-sensitive, so
    // any other spelling returns null.
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String)indexStructure.get("TYPE");
    } else {
      return null;
    }
  }
  
  /**
   * @see com.ibm.ccd.common.db.IGenDBTable#isIndexUnique(String)
   */
  @Override
  public boolean isIndexUnique(String indexName) {
    String type = getIndexType(indexName);
    // Only the two UNIQUE types count, so the "PRIMARY_KEY" index defined here gives false.
    return (("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type)) ? true : false);
  }
  
  /**
   * @see com.ibm.ccd.common.db.IGenDBTable#getIndexColumns(String)
   */
  @Override
  public ArrayList getIndexColumns(String indexName) {
    // Returns null when the name is not a key in indexes.
    return (ArrayList)getIndexes().get(indexName);
  }
  
  /**
   * @see com.ibm.ccd.common.db.IGenDBTable#getDropSql()
   */
  @Override
  public String getDropSql() {
    // DROP_STMT and CREATE_STMT are stored only when db_type is oracle or db2, so for any other
    // database these getters return null.
    if (null != tableInfo) {
      return tableInfo.get("DROP_STMT");
    } else {
      return null;
    }
  }
  
  /**
   * @see com.ibm.ccd.common.db.IGenDBTable#getCreateSql()
   */
  @Override
  public String getCreateSql() {
    if (null != tableInfo) {
      return tableInfo.get("CREATE_STMT");
    } else {
      return null;
    }
  }
  
  /**
   * @see com.ibm.ccd.common.db.IGenDBTable#getSynonymSql()
   */
  @Override
  public String getSynonymSql() {
    if (null != tableInfo) {
      // Unlike the drop and create statements, SYNONYM_STMT is stored whatever the database type.
      return tableInfo.get("SYNONYM_STMT");
    } else {
      return null;
    }
  }
  
  /**
   * @see com.ibm.ccd.common.db.IGenDBTable#getIndexDropSql(String)
   */
  @Override
  public String getIndexDropSql(String indexName) {
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String)indexStructure.get("DROP_STMT");
    } else {
      return null;
    }
  }
  
  /**
   * @see com.ibm.ccd.common.db.IGenDBTable#getIndexCreateSql(String)
   */
  @Override
  public String getIndexCreateSql(String indexName) {
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String)indexStructure.get("CREATE_STMT");
    } else {
      return null;
    }
  }
  
  /**
   * toArray allocates its result with the runtime type of this array, which is what lets
   * execDynQuery and getByCmpId cast the processed result to GenDocStaStagingArea[].
   */
  private Object[] _arrayTypeObj = GenDocStaStagingArea.EMPTY_ARRAY;

  private static GenDocStaStagingAreaTable _inst = new GenDocStaStagingAreaTable();
  
  public static IRsProcessor inst() { return _inst; }

  /**
   * Static initializers run in textual order, so these flags must stay above the static block that
   * reads them; if they were moved below it, both would still be false while the block runs and no
   * TYPE or DDL would be recorded.
   */
  private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
  private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

  static {

    // Each column is appended to tableColumns and registered in columnNameToIndex with column++,
    // which keeps the map's values (0, 1, 2) equal to the list positions.
    int column = 0;
    //--initialize data structures
       HashMap<String, String> indexStructure = new HashMap<String, String>();
       indexStructure.put("TYPE", "PRIMARY_KEY");
       indexStructure.put(
         "DROP_STMT",
         "alter table tdoc_sta_staging_area drop \n     constraint sta_0_pk;");
       indexStructure.put(
         "CREATE_STMT",
         "alter table tdoc_sta_staging_area add \n     constraint sta_0_pk\n         primary key (sta_cmp_id, sta_name);");
       indexInfo.put("STA_0_PK", indexStructure);
     //----------------------
      HashMap<String, String> info = new HashMap<String, String>();
      info.put("NAME", "sta_cmp_id");
  	  // If db_type matches neither database, the column map gets no TYPE entry.
  	  if (IS_ORACLE) {
  		  info.put("TYPE", "number");
  	  } else if (IS_DB2) {
  		  info.put("TYPE", "integer");
  	  }
      // The length string holds precision and scale, "9, 0", which matches number(9, 0) in the
      // Oracle DDL.
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("cmp_id", column++);
    //---------------------- 
      info = new HashMap<String, String>();
      info.put("NAME", "sta_id");
  	  if (IS_ORACLE) {
  		  info.put("TYPE", "number");
  	  } else if (IS_DB2) {
  		  info.put("TYPE", "integer");
  	  }
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("id", column++);
    //---------------------- 
      info = new HashMap<String, String>();
      info.put("NAME", "sta_name");
  	  if (IS_ORACLE) {
  		  info.put("TYPE", "varchar2");
  	  } else if (IS_DB2) {
  		  info.put("TYPE", "varchar");
  	  }
      info.put("LENGTH", "1000");
      tableColumns.add(info);
      columnNameToIndex.put("name", column++);
    //---------------------- 
	  if (IS_ORACLE) {
		  tableInfo.put("DROP_STMT",
				  "\n drop table tdoc_sta_staging_area cascade constraints;");
		  // Both CREATE statements leave a literal {0} after the closing parenthesis of the column
		  // list.
		  tableInfo.put(
				  "CREATE_STMT",
				  "\n create table tdoc_sta_staging_area\n ( \n     sta_cmp_id                    number(9, 0) not null,\n     sta_id                        number(9, 0),\n     sta_name                      varchar2(1000) not null,\n     constraint sta_0_pk\n         primary key (sta_cmp_id, sta_name)\n ) {0} ;\n \n ");
	  } else if (IS_DB2) {
		  tableInfo
		  .put(
				  "DROP_STMT",
				  "\n drop table tdoc_sta_staging_area;");
		  tableInfo
		  .put(
				  "CREATE_STMT",
				  "\n create table tdoc_sta_staging_area\n ( \n     sta_cmp_id                    integer not null,\n     sta_id                        integer,\n     sta_name                      varchar(1000) not null,\n     constraint sta_0_pk\n         primary key (sta_cmp_id, sta_name)\n ) {0} ;\n \n ");
	  }

      // The synonym script drops sta before creating it again.
      tableInfo
      .put(
        "SYNONYM_STMT",
        "\n drop synonym sta;\n create synonym sta for tdoc_sta_staging_area;\n \n ");
    //----------------------
      ArrayList<String> indexColumns = new ArrayList<String>();
      // The key columns are listed in primary-key order, cmp_id then name, matching the constraint
      // in the DDL.
      indexColumns.add("STA_CMP_ID");
      indexColumns.add("STA_NAME");
      indexes.put("STA_0_PK", indexColumns);
      indexList.add("STA_0_PK");
      //----------------------

    CMP_ID_DEFAULT_VALUE = -1;
 
    ID_DEFAULT_VALUE = -1;
 
    NAME_DEFAULT_VALUE = "";

  }

  @Override
  public Object process(ResultSet rs) throws AustinException, SQLException {

    // Rows are read in result-set order. A null from processRecord would be skipped, although
    // processRecord as written always returns an object.
    ArrayList results = new ArrayList();
    
    int i = 0;
    
    //--- perf monitoring: start
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    //--- perf monitoring: end
    
    while (rs.next()) {
      i++;
      Object o = processRecord(rs);
      if (o != null) {
        results.add(o);
      }
    }

    Object res = results.toArray(_arrayTypeObj);
    
    //--- perf monitoring: start
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    //--- perf monitoring: end

    return res;
  }

  public static GenDocStaStagingArea processRecord(ResultSet rs) throws AustinException, SQLException {
    int column = 1;
    int intVal;
    String xmlVal;

    // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. A NULL sta_id
    // becomes -1, while a stored 0 stays 0. The columns are read by position, so any query run
    // through this processor must select cmp_id, id and name in that order.
    GenDocStaStagingArea rowValue = new GenDocStaStagingArea(
      (intVal = rs.getInt(column++)) == 0 ? (rs.wasNull() ?
        CMP_ID_DEFAULT_VALUE :
        intVal) :
        intVal,
      (intVal = rs.getInt(column++)) == 0 ? (rs.wasNull() ?
        ID_DEFAULT_VALUE :
        intVal) :
        intVal,
      (xmlVal = rs.getString(column++)) == null ? NAME_DEFAULT_VALUE : xmlVal);

    return rowValue;
  }

  public static GenDocStaStagingArea[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
    // Any SQL text can be run here, but its result columns must follow the positional layout that
    // processRecord expects.
    return (GenDocStaStagingArea[]) dbCtx.newQuery(query)
      .execute(inst());
  }
  
  public static int insert(IDBContext dbCtx, GenDocStaStagingArea argVal) throws AustinException {
    GenDocStaStagingArea value = argVal;
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenDocStaStagingArea"}).toString();
    
    // The id in value is ignored and a new one is taken from getSequence before the update runs,
    // so a failed insert still uses up that sequence value. Integer parameters go in as cmpId then
    // id, and the name goes in as the only string parameter.
    int[] aiParams = { 
        value.getCmpId(), 
        getSequence(dbCtx)};
    String[] asParams = { 
        value.getName()};
    Object[] aoParams = null;
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_DOC_STA_STAGING_AREA_INSERT, aiParams, asParams, aoParams, error);
    // An update that affects no rows is treated as failure and raises the localized insert error.
    if (resUpd == 0) {
      throw new AustinException(error);
    }
    
    return resUpd;
  }

  public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
    HashMap<String, Object> value = argVal;
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenDocStaStagingArea"}).toString();

    // The generated id is written back into the caller's map, so the caller can read it after the
    // call returns.
    value.put("id", new Integer(getSequence(dbCtx)));

    // A missing cmpId is sent as -1, and a missing name is sent as null.
    int[] aiParams = {
        value.get("cmpId") == null ? -1 : ((Integer)value.get("cmpId")).intValue(), value.get("id") == null ? -1 :((Integer)value.get("id")).intValue()};
    String[] asParams = { 
        (String)value.get("name")};
    Object[] aoParams = null;
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_DOC_STA_STAGING_AREA_INSERT, aiParams, asParams, aoParams, error);
    if (resUpd == 0) {
      throw new AustinException(error);
    }
    
    return resUpd;
  }

  public static int insertAll(IDBContext dbCtx, GenDocStaStagingArea argVal) throws AustinException {
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenDocStaStagingArea"}).toString();
    GenDocStaStagingArea value = argVal;
    
    // Unlike insert, this uses the id already held by value and does not touch the sequence.
    int[] aiParams = {
        value.getCmpId(),
        value.getId()};
    String[] asParams = { 
        value.getName()};
    Object[] aoParams = null;
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_DOC_STA_STAGING_AREA_INSERTALL, aiParams, asParams, aoParams, error);
    if (resUpd == 0) {
        throw new AustinException(error);
      }
    
    return resUpd;
  }
  
  // GENREF: BEGIN Sequence management section. Do not modify. Generated code.
  public static synchronized int getSequence(IDBContext dbCtx) {
    // The method is synchronized because every caller shares the static counters. For example,
    // with a batch size of 100 and a database value of 500, the refill sets current to 501 and
    // last to 600. The next 99 calls return 502 through 600 without a query, and the call after
    // that refills again.
    if (m_currentValue == m_lastAllocatedValue) { // no unused values left in the allocated batch
      // invoke method to get the next batch of sequence values
      return getNextBatchFromDB(dbCtx);
    } else {
      // we haven't yet used all of values allocated
      m_currentValue += SEQUENCE_INCREMENT;
      return m_currentValue;
    }
  }

  private static int getNextBatchFromDB(IDBContext dbCtx) {
    final String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
    try {
      IQuery q = dbCtx.newQuery(QueryXML.GEN_DOC_STA_STAGING_AREA_GETSEQUENCE, null, null);
      q.setErrMsg(error);
      int[] res = (int[]) q.execute(Int1DProcessor.inst());
      // The sequence query must return exactly one value; anything else is treated as an error.
      if (res.length != 1) {
        throw new AustinException(error); // shouldn't happen
      }
      
      // create next batch of values
      final int previousLastAllocatedValue = res[0];

      // The counters are assigned only after the query succeeds, so a failure leaves the current
      // batch state unchanged.
      m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
      m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);

      return m_currentValue;
    } catch (Exception ae) {
      // Every exception, including an AustinException from the length check, is wrapped in a new
      // AustinException that carries the original message.
      throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
    }
  }
// GENREF: END Sequence management section. Do not modify. Generated code.

  public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException {
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"Core Attributes "}).toString();
    Map<String, Object> value = argVal;

    // This is the map form of insertAll: it sends the caller's id as it is, or -1 when id is
    // absent, and it never draws from the sequence.
    int[] aiParams = { value.get("cmpId") == null ? -1 : ((Integer)value.get("cmpId")).intValue(), value.get("id") == null ? -1 : ((Integer)value.get("id")).intValue()};
    String[] asParams = { (String)value.get("name")};
    Object[] aoParams = null;
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_DOC_STA_STAGING_AREA_INSERTALL, aiParams, asParams, aoParams, error);
    if (resUpd == 0) {
      throw new AustinException(error);
    }

    return resUpd;
  }

  public static GenDocStaStagingArea[] getByCmpId(IDBContext dbCtx, int cmpId) throws AustinException {
    int[] aiParams = {cmpId};
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getByCmpId' on 'GenDocStaStagingArea'.";
    
    IQuery q = dbCtx.newQuery(QueryXML.GEN_DOC_STA_STAGING_AREA_GETBYCMPID, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    // Rows are mapped by process, so the result is a GenDocStaStagingArea[] array that is empty
    // when no row matches cmpId.
    GenDocStaStagingArea[] res = (GenDocStaStagingArea[]) q.execute(inst());
   
    return res;
  }

}

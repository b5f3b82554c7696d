/*
 * Describes the twfl_spt_step_path table and reads and writes its rows. A static initializer
 * builds the column, index and DDL metadata once per class load, choosing Oracle or DB2 types from
 * the configured db_type, and the IGenDBTable getters hand those shared maps out. Queries use the
 * single shared instance as their IRsProcessor: process walks a ResultSet and processRecord turns
 * each row into a GenWflSptStepPath, replacing SQL NULLs with the default-value fields. Inserts,
 * deletes and lookups pass int and string parameter arrays to named statements in QueryXML. The
 * id-assigning insert draws each new id from getSequence, which hands out values from a block
 * reserved in the database and refills the block when it runs out.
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
 * Table implementation class for table twfl_spt_step_path
 */
public class GenWflSptStepPathTable
    implements IRsProcessor, IGenDBTable
{
  public static Logger logger = Logger.getLogger(GenWflSptStepPathTable.class.getName());
  
  /**
   * Maps each index name to its column names in upper case, filled by the static block;
   * getIndexColumns reads from this map.
   */
  public static HashMap<String, ArrayList<String>>     indexes     = new HashMap<String, ArrayList<String>>();
  /**
   * Index names in the order the static block creates them, IWFL_SPT_0 through IWFL_SPT_4, since
   * the HashMap above keeps no order.
   */
  public static ArrayList<String>                      indexList   = new ArrayList<String>();
  /**
   * One map per column, holding NAME, TYPE and LENGTH strings, in table column order; a column's
   * list position is its index.
   */
  public static ArrayList<HashMap<String, String>>     tableColumns   = new ArrayList<HashMap<String, String>>();
  /**
   * Maps a short column key, the column name without its spt_ prefix such as leaf_step_path, to
   * that column's position in tableColumns.
   */
  public static HashMap<String, Integer>               columnNameToIndex = new HashMap<String, Integer>();
  /**
   * Holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT text for the table.
   */
  public static HashMap<String, String>                tableInfo   = new HashMap<String, String>();
  /**
   * Maps each index name to a map with TYPE, DROP_STMT and CREATE_STMT for that index.
   */
  public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
  
  
  public String getTableName(){
    return "twfl_spt_step_path";
  }
  
  /**
   * Returns the shared static list itself, so changes made through it are seen by every user of
   * this class.
   */
  public ArrayList getColumns() {
    return tableColumns;
  }
  
  /**
   * Finds the column's position by its short key, then parses that column's LENGTH string as a
   * whole number. For leaf_step_path the key maps to position 6, whose LENGTH is 400, so it
   * returns 400. A key not in columnNameToIndex makes get return null, and the intValue call then
   * throws.
   */
  private static int getColumnLength( String multiRowColName ) {
    int colIndex = columnNameToIndex.get(multiRowColName).intValue();
    HashMap<String, String> tableColumnInfo = tableColumns.get( colIndex );
    return (Integer.parseInt(tableColumnInfo.get("LENGTH")));
  }
  
  /**
   * Returns the shared static map, not a separate map.
   */
  public HashMap getIndexes() {
    return indexes;
  }
  
  public ArrayList getIndexList() {
    return indexList;
  }
  
  /**
   * Looks the name up exactly as given, so it must match the upper-case keys such as IWFL_SPT_0;
   * an unknown name yields null.
   */
  public String getIndexType (String indexName) {
    HashMap indexStructure = indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String)indexStructure.get("TYPE");
    }
    return null;
  }
  
  /**
   * Treats both the unique-index and unique-key types as unique. Every index defined here is
   * NON_UNIQUE_INDEX, so this returns false for each of them, and also for an unknown name, whose
   * type is null.
   */
  public boolean isIndexUnique (String indexName) {
    String type = getIndexType(indexName);
    return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
  }
  
  /**
   * Returns the shared list from the indexes map, or null for an unknown name.
   */
  public ArrayList getIndexColumns(String indexName) {
    return (ArrayList) getIndexes().get(indexName);
  }
  
  /**
   * DROP_STMT is set only for Oracle or DB2, so on any other configured db_type this returns null.
   */
  public String getDropSql(){
    if (null != tableInfo) {
      return tableInfo.get("DROP_STMT");
    }
    return null;
  }
  
  /**
   * Like the drop text, this exists only for Oracle and DB2; the returned text keeps a literal {0}
   * marker after the closing parenthesis.
   */
  public String getCreateSql() {
    if (null != tableInfo) {
      return tableInfo.get("CREATE_STMT");
    }
    return null;
  }
  
  /**
   * SYNONYM_STMT is set whatever the database type; its text drops the spt synonym and then
   * creates it again.
   */
  public String getSynonymSql() {
    if (null != tableInfo) {
      return tableInfo.get("SYNONYM_STMT");
    }
    return null;
  }
  
  /**
   * Same lookup as getIndexType, returning null when the index name is unknown.
   */
  public String getIndexDropSql (String indexName) {
    HashMap indexStructure = indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String)indexStructure.get("DROP_STMT");
    }
    return null;
  }
  
  /**
   * The returned text ends in a literal {0} marker placed before the semicolon.
   */
  public String getIndexCreateSql (String indexName) {
    HashMap indexStructure = indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String)indexStructure.get("CREATE_STMT");
    }
    return null;
  }
  
  /**
   * Passed to toArray in process, so it fixes the runtime type of the array process returns; the
   * casts to GenWflSptStepPath[] in the query methods depend on it.
   */
  private Object[] _arrayTypeObj = GenWflSptStepPath.EMPTY_ARRAY;

  /**
   * Single instance shared by all callers; it holds no per-query state, because process keeps its
   * results in locals.
   */
  private static GenWflSptStepPathTable _inst = new GenWflSptStepPathTable();
  
  /**
   * Returns the shared instance typed as IRsProcessor, the form that q.execute takes.
   */
  public static IRsProcessor inst() {
  
      return _inst;
  }
  
  /**
   * Read once when the class loads. A db_type that is neither db2 nor oracle leaves both flags
   * false, and the static block then stores no TYPE entries and no table drop or create text.
   * These declarations must stay above the static block: static fields initialize in text order,
   * and the block would otherwise see both flags still false.
   */
  private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");

  private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    
  /**
   * Values processRecord substitutes when the matching column is SQL NULL: -1 for each number
   * column and the empty string for each text column. They are public and not final, so any code
   * can change them.
   */
  public static int CMP_ID_DEFAULT_VALUE = -1;
  public static int ID_DEFAULT_VALUE = -1;
  public static int ROOT_WFL_ID_DEFAULT_VALUE = -1;
  public static int LEAF_PARENT_STEP_ID_DEFAULT_VALUE = -1;
  public static int LEAF_WFL_ID_DEFAULT_VALUE = -1;
  public static int LEAF_STEP_ID_DEFAULT_VALUE = -1;
  public static String LEAF_STEP_PATH_DEFAULT_VALUE = "";
  public static String LEAF_STEP_TEXT_PATH_DEFAULT_VALUE = "";

  /**
   * Builds all table metadata once at class load. For each column it adds a map to tableColumns
   * and records the next position under the column's short key, so the list and the key map stay
   * aligned only if each column and its key are added together.
   */
  static
  {
    int column;
    
    HashMap<String, String> info; 
    // Position counter; each column++ stores the current value and then advances it, so spt_cmp_id
    // gets 0 and spt_leaf_step_text_path gets 7.
    column = 0; 

    //Columns
    
    info = new HashMap<String, String>(); 
    info.put("NAME", "spt_cmp_id"); 
    // Oracle stores these ids as number and DB2 as integer; the LENGTH string 9,0 is the same for
    // both and appears in the Oracle create text as number(9,0).
    if ( IS_ORACLE ) {
      info.put("TYPE", "number");
    }
    else if ( IS_DB2 ) {
      info.put("TYPE", "integer");  
    }
    
    info.put("LENGTH", "9,0"); 
    tableColumns.add(info); 
    // The key drops the spt_ prefix of the column name, which is the form getColumnLength looks
    // columns up by.
    columnNameToIndex.put("cmp_id", column++);
    //-----------------------------------------------

    info = new HashMap<String, String>(); 
    info.put("NAME", "spt_id"); 
    if ( IS_ORACLE ) {
      info.put("TYPE", "number");
    }
    else if ( IS_DB2 ) {
      info.put("TYPE", "integer");  
    }
    
    info.put("LENGTH", "9,0"); 
    tableColumns.add(info); 
    columnNameToIndex.put("id", column++);
    //-----------------------------------------------

    info = new HashMap<String, String>(); 
    info.put("NAME", "spt_root_wfl_id"); 
    if ( IS_ORACLE ) {
      info.put("TYPE", "number");
    }
    else if ( IS_DB2 ) {
      info.put("TYPE", "integer");  
    }
    
    info.put("LENGTH", "9,0"); 
    tableColumns.add(info); 
    columnNameToIndex.put("root_wfl_id", column++);
    //-----------------------------------------------

    info = new HashMap<String, String>(); 
    info.put("NAME", "spt_leaf_parent_step_id"); 
    if ( IS_ORACLE ) {
      info.put("TYPE", "number");
    }
    else if ( IS_DB2 ) {
      info.put("TYPE", "integer");  
    }
    
    info.put("LENGTH", "9,0"); 
    tableColumns.add(info); 
    columnNameToIndex.put("leaf_parent_step_id", column++);
    //-----------------------------------------------

    info = new HashMap<String, String>(); 
    info.put("NAME", "spt_leaf_wfl_id"); 
    if ( IS_ORACLE ) {
      info.put("TYPE", "number");
    }
    else if ( IS_DB2 ) {
      info.put("TYPE", "integer");  
    }
    
    info.put("LENGTH", "9,0"); 
    tableColumns.add(info); 
    columnNameToIndex.put("leaf_wfl_id", column++);
    //-----------------------------------------------

    info = new HashMap<String, String>(); 
    info.put("NAME", "spt_leaf_step_id"); 
    if ( IS_ORACLE ) {
      info.put("TYPE", "number");
    }
    else if ( IS_DB2 ) {
      info.put("TYPE", "integer");  
    }
    
    info.put("LENGTH", "9,0"); 
    tableColumns.add(info); 
    columnNameToIndex.put("leaf_step_id", column++);
    //-----------------------------------------------

    info = new HashMap<String, String>(); 
    info.put("NAME", "spt_leaf_step_path"); 
    if ( IS_ORACLE ) {
      info.put("TYPE", "varchar2");
    }
    else if ( IS_DB2 ) {
      info.put("TYPE", "varchar");  
    }
    
    // The path columns keep lengths 400 and 1000 on both databases, matching varchar2(400) and
    // varchar(400) and their 1000 counterparts in the create statements.
    info.put("LENGTH", "400"); 
    tableColumns.add(info); 
    columnNameToIndex.put("leaf_step_path", column++);
    //-----------------------------------------------

    info = new HashMap<String, String>(); 
    info.put("NAME", "spt_leaf_step_text_path"); 
    if ( IS_ORACLE ) {
      info.put("TYPE", "varchar2");
    }
    else if ( IS_DB2 ) {
      info.put("TYPE", "varchar");  
    }
    
    info.put("LENGTH", "1000"); 
    tableColumns.add(info); 
    columnNameToIndex.put("leaf_step_text_path", column++);
    //-----------------------------------------------

    //Table SQLs
    if ( IS_ORACLE ) {
      // Oracle drops with cascade constraints while DB2 uses a plain drop; both create statements
      // list the eight columns in the same order as tableColumns.
      tableInfo.put( "DROP_STMT", 
        "\n drop table twfl_spt_step_path cascade constraints;" );
      tableInfo.put( "CREATE_STMT", 
        "\n create table twfl_spt_step_path\n ( \n     spt_cmp_id                    number(9,0),\n     spt_id                        number(9,0),\n     spt_root_wfl_id               number(9,0),\n     spt_leaf_parent_step_id       number(9,0),\n     spt_leaf_wfl_id               number(9,0),\n     spt_leaf_step_id              number(9,0),\n     spt_leaf_step_path            varchar2(400),\n     spt_leaf_step_text_path       varchar2(1000)\n ) {0} ;\n \n " );
    }
    else if ( IS_DB2 ) {
      tableInfo.put( "DROP_STMT", 
        "\n drop table twfl_spt_step_path;" );
      tableInfo.put( "CREATE_STMT", 
        "\n create table twfl_spt_step_path\n ( \n     spt_cmp_id                    integer,\n     spt_id                        integer,\n     spt_root_wfl_id               integer,\n     spt_leaf_parent_step_id       integer,\n     spt_leaf_wfl_id               integer,\n     spt_leaf_step_id              integer,\n     spt_leaf_step_path            varchar(400),\n     spt_leaf_step_text_path       varchar(1000)\n ) {0} ;\n \n " );
    }
    // Stored outside the database branches, so it exists for every db_type.
    tableInfo.put( "SYNONYM_STMT", 
      "\n drop synonym spt;\n create synonym spt for twfl_spt_step_path;\n \n " );
    ArrayList<String> indexColumns;
    HashMap<String, String> indexStructure;

    //Indexes
    indexColumns = new ArrayList<String>();
    // Each index gets a fresh column list and a fresh structure map; reusing the previous objects
    // would make earlier entries in indexes and indexInfo change along with later ones.
    indexStructure = new HashMap<String, String>();
    indexColumns.add("SPT_ID");
    indexColumns.add("SPT_LEAF_STEP_ID");
    indexColumns.add("SPT_LEAF_STEP_PATH");
    indexes.put("IWFL_SPT_0", indexColumns);
    // The maps and the list are keyed by the upper-case name while the SQL text uses lower case,
    // so callers must ask for IWFL_SPT_0 rather than iwfl_spt_0.
    indexList.add("IWFL_SPT_0");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index iwfl_spt_0;" );
    indexStructure.put("CREATE_STMT", "create index iwfl_spt_0 on twfl_spt_step_path (\n         spt_id,\n         spt_leaf_step_id,\n         spt_leaf_step_path\n )\n {0};" );
    indexInfo.put("IWFL_SPT_0", indexStructure);
    //-----------------------------------------------

    indexColumns = new ArrayList<String>();
    indexStructure = new HashMap<String, String>();
    indexColumns.add("SPT_LEAF_STEP_PATH");
    indexes.put("IWFL_SPT_1", indexColumns);
    indexList.add("IWFL_SPT_1");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index iwfl_spt_1;" );
    indexStructure.put("CREATE_STMT", "create index iwfl_spt_1 on twfl_spt_step_path (\n         spt_leaf_step_path\n )\n {0};" );
    indexInfo.put("IWFL_SPT_1", indexStructure);
    //-----------------------------------------------

    indexColumns = new ArrayList<String>();
    indexStructure = new HashMap<String, String>();
    // IWFL_SPT_2 covers spt_leaf_wfl_id alone, the value getByLeafWflId and delByLeafWflId take
    // besides cmpId.
    indexColumns.add("SPT_LEAF_WFL_ID");
    indexes.put("IWFL_SPT_2", indexColumns);
    indexList.add("IWFL_SPT_2");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index iwfl_spt_2;" );
    indexStructure.put("CREATE_STMT", "create index iwfl_spt_2 on twfl_spt_step_path (\n         spt_leaf_wfl_id\n )\n {0};" );
    indexInfo.put("IWFL_SPT_2", indexStructure);
    //-----------------------------------------------

    indexColumns = new ArrayList<String>();
    indexStructure = new HashMap<String, String>();
    // IWFL_SPT_3 pairs spt_root_wfl_id with spt_leaf_step_text_path, the same two values
    // getByTextPath takes besides cmpId.
    indexColumns.add("SPT_ROOT_WFL_ID");
    indexColumns.add("SPT_LEAF_STEP_TEXT_PATH");
    indexes.put("IWFL_SPT_3", indexColumns);
    indexList.add("IWFL_SPT_3");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index iwfl_spt_3;" );
    indexStructure.put("CREATE_STMT", "create index iwfl_spt_3 on twfl_spt_step_path (\n         spt_root_wfl_id,\n         spt_leaf_step_text_path\n )\n {0};" );
    indexInfo.put("IWFL_SPT_3", indexStructure);
    //-----------------------------------------------

    indexColumns = new ArrayList<String>();
    indexStructure = new HashMap<String, String>();
    // IWFL_SPT_4 pairs spt_id with spt_root_wfl_id; no index here starts with spt_cmp_id.
    indexColumns.add("SPT_ID");
    indexColumns.add("SPT_ROOT_WFL_ID");
    indexes.put("IWFL_SPT_4", indexColumns);
    indexList.add("IWFL_SPT_4");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index iwfl_spt_4;" );
    indexStructure.put("CREATE_STMT", "create index iwfl_spt_4 on twfl_spt_step_path (\n         spt_id,\n         spt_root_wfl_id\n )\n {0};" );
    indexInfo.put("IWFL_SPT_4", indexStructure);
    //-----------------------------------------------

  }
  
  /**
   * Reads every remaining row in the ResultSet, converts each through processRecord and keeps only
   * non-null results. An empty result set gives an empty array, never null.
   */
  public Object process(ResultSet rs)
    throws AustinException , SQLException 
  {
    ArrayList results = new ArrayList();
    int i = 0;
    
    // Opens a timing section named RsProcessor::ReadingResultSet on the current thread's
    // performance log; the matching endIteration follows the loop.
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");    
    while (rs.next()) { 
      i++;
      Object o = processRecord(rs);
      if (o != null)
        results.add(o);    
    }
    
    // toArray with a typed array yields an array whose component type matches _arrayTypeObj, which
    // is what lets callers cast the Object result.
    Object res = results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");    

    return res;
  }

  /**
   * Builds one GenWflSptStepPath from the current row by column position, 1 through 8, so the
   * query's select list must return the columns in this order.
   */
  public static GenWflSptStepPath processRecord(ResultSet rs)
    throws AustinException , SQLException 
  {
    GenWflSptStepPath rowValue = null;
    int intVal;
    String xmlVal;
    
    // getInt returns 0 for SQL NULL, so a 0 is checked with wasNull right after that same read: a
    // stored 0 stays 0, and a NULL becomes the -1 default. For the two text columns getString
    // gives null for NULL, which becomes the empty-string default. Each wasNull check must follow
    // its own getInt, which is why intVal is reassigned inside each argument.
    rowValue = new GenWflSptStepPath((intVal = rs.getInt(1)) == 0 ? 
                             (rs.wasNull() ? CMP_ID_DEFAULT_VALUE 
                              : intVal) : intVal, 
             (intVal = rs.getInt(2)) == 0 ? 
                             (rs.wasNull() ? ID_DEFAULT_VALUE 
                              : intVal) : intVal, 
             (intVal = rs.getInt(3)) == 0 ? 
                             (rs.wasNull() ? ROOT_WFL_ID_DEFAULT_VALUE 
                              : intVal) : intVal, 
             (intVal = rs.getInt(4)) == 0 ? 
                             (rs.wasNull() ? LEAF_PARENT_STEP_ID_DEFAULT_VALUE 
                              : intVal) : intVal, 
             (intVal = rs.getInt(5)) == 0 ? 
                             (rs.wasNull() ? LEAF_WFL_ID_DEFAULT_VALUE 
                              : intVal) : intVal, 
             (intVal = rs.getInt(6)) == 0 ? 
                             (rs.wasNull() ? LEAF_STEP_ID_DEFAULT_VALUE 
                              : intVal) : intVal, 
             (xmlVal = rs.getString(7)) == null ? LEAF_STEP_PATH_DEFAULT_VALUE : xmlVal, 
             (xmlVal = rs.getString(8)) == null ? LEAF_STEP_TEXT_PATH_DEFAULT_VALUE : xmlVal
          );

    return rowValue;
  }

  /**
   * Runs caller-supplied SQL text as is, through the shared processor. Its select list must match
   * the eight-column layout processRecord expects, or the reads by position fail or pick up the
   * wrong values.
   */
  public static GenWflSptStepPath[] execDynQuery(IDBContext dbCtx, String query)
    throws AustinException 
  {
    IQuery q = dbCtx.newQuery(query);
    return (GenWflSptStepPath[]) q.execute(inst());
  }

  /**
   * Last id handed out by getSequence. It starts equal to m_lastAllocatedValue, so the first call
   * fetches a block from the database.
   */
  private static int m_currentValue = -1;
  /**
   * Highest id in the currently reserved block; once m_currentValue reaches it, the next call
   * fetches a new block. It has package access, so other classes in this package can read or
   * change it.
   */
  static int m_lastAllocatedValue = -1;
  /**
   * Step between consecutive ids within a block; with a value of 1 the ids come out consecutive.
   */
  final static int SEQUENCE_INCREMENT = 1;

  /**
   * Inserts into twfl_spt_step_path table.
   *
   * @param    dbCtx               IDBContext
   * @param    argVal              GenWflSptStepPath
   * @return   Returns int
   */
  public static int insert(IDBContext dbCtx, GenWflSptStepPath argVal)
    throws AustinException
  {
    // The id in argVal is not used: the id column gets a fresh value from getSequence. argVal is
    // left unchanged, and the return value is the update count, not the id.
    GenWflSptStepPath value = argVal;
    // The message is built before the update so it can be passed to executeUpdate and reused for
    // the exception when no row is inserted.
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenWflSptStepPath" }).toString();
    // The six int values and two strings travel in separate arrays, each in table column order,
    // with the sequence value in the id slot.
    int[] aiParams = new int[] {
    value.getCmpId(), getSequence(dbCtx), value.getRootWflId(), value.getLeafParentStepId(), value.getLeafWflId(), value.getLeafStepId() };
    String[] asParams = new String[] {
    value.getLeafStepPath(), value.getLeafStepTextPath() };
    Object[] aoParams = null;
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_INSERT, aiParams, asParams, aoParams,
                                                         error);
    // Zero affected rows counts as failure and is raised as an AustinException with the localized
    // message.
    if (resUpd == 0) {
      throw new AustinException(error);
    }

    return resUpd;
  }
  
  /**
   * Inserts into twfl_spt_step_path table.
   *
   * @param    dbCtx               IDBContext
   * @param    argVal              HashMap
   * @return   Returns int
   */
  public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
    throws AustinException
  {
    // Unlike the object form, this writes the new id back into the caller's map under id before
    // building the parameters. The caller can read the stored id from the map afterwards, and any
    // id already there is replaced.
    HashMap<String, Object> value = argVal;
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenWflSptStepPath" }).toString();
	value.put("id", new Integer(getSequence(dbCtx)));  	  
	// A missing int key becomes -1, the same as the column default; a present value that is not an
	// Integer fails with a ClassCastException. For example, a map holding only cmpId 5 gives 5,
	// the new id, then -1 four times.
	int[] aiParams = new int[] {
        value.get("cmpId") == null             ? -1 : ((Integer) value.get("cmpId")).intValue(),
        value.get("id") == null                ? -1 : ((Integer) value.get("id")).intValue(), 
        value.get("rootWflId") == null         ? -1 : ((Integer) value.get("rootWflId")).intValue()
      , value.get("leafParentStepId") == null  ? -1 : ((Integer) value.get("leafParentStepId")).intValue()
      , value.get("leafWflId") == null         ? -1 : ((Integer) value.get("leafWflId")).intValue()
      , value.get("leafStepId") == null        ? -1 : ((Integer) value.get("leafStepId")).intValue()};

    // String values pass through unchanged, so a missing key sends null rather than the
    // empty-string default used when reading.
    String[] asParams = new String[] {
      (String) value.get("leafStepPath")	// leafStepPath
      , (String) value.get("leafStepTextPath")	// leafStepTextPath
      };
    Object[] aoParams = null;
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_INSERT, aiParams, asParams, aoParams,
                                                         error);
    if (resUpd == 0) {
      throw new AustinException(error);
    }
    return resUpd;
  }

  /**
   * Inserts into twfl_spt_step_path table.
   *
   * @param    dbCtx               IDBContext
   * @param    argVal              GenWflSptStepPath
   * @return   Returns int
   */
  public static int insertAll(IDBContext dbCtx, GenWflSptStepPath argVal)
    throws AustinException
  {
    // Differs from the object form of insert only in keeping the id already set on argVal instead
    // of taking one from getSequence, so the caller must supply the id.
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "GenWflSptStepPath" }).toString();
    GenWflSptStepPath value = argVal;
    int[] aiParams = new int[] {
    value.getCmpId(), value.getId(), value.getRootWflId(), value.getLeafParentStepId(), value.getLeafWflId(), value.getLeafStepId() };
    String[] asParams = new String[] {
    value.getLeafStepPath(),
    value.getLeafStepTextPath() };
    Object[] aoParams = null;
    int resUpd = 0;

    resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_INSERTALL, aiParams, asParams, aoParams,
                                                             error);
    if (resUpd == 0) {
      throw new AustinException(error);
    }

    return resUpd;
  }

  /**
   * Gets sequence value for field 'id'.
   *
   * @param    dbCtx               IDBContext
   * @return   Returns int
   */
  public static synchronized int getSequence(IDBContext dbCtx)
  {
    // Synchronized on the class because m_currentValue and m_lastAllocatedValue are shared by all
    // callers; without it two threads could receive the same id or both refill the block. When the
    // current value equals the block's last value, the block is used up, and a new one is fetched
    // whose first value is returned directly.
    if (m_currentValue == m_lastAllocatedValue) {
      return getNextBatchFromDB(dbCtx);
    }
    // Within a block ids advance one at a time: after a refill that set current to 101 and last to
    // 120, the next calls return 102, 103 and so on through 120.
    m_currentValue++;
    return m_currentValue;
  }
  
  private static int getNextBatchFromDB(IDBContext dbCtx)
  {
    // Called only from getSequence, so it runs under the class lock that guards the two counters.
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
    try {
      IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETSEQUENCE, null, null);
      q.setErrMsg(error);
      // The sequence query must return exactly one integer, which is taken as the last value the
      // database had already allocated before this block.
      int[] res = (int[]) q.execute(Int1DProcessor.inst());
      if (res.length != 1)
      {
        throw new AustinException(error);
      }
      // With a returned value of 100 and a batch size of 20, m_currentValue becomes 101 and
      // m_lastAllocatedValue becomes 101 + 19 × 1 = 120, so the block covers the twenty ids 101 to
      // 120. A batch size of 1 makes the two equal, so every getSequence call goes to the
      // database.
      int previousLastAllocatedValue = res[0];
      m_currentValue = previousLastAllocatedValue + 1;
      m_lastAllocatedValue  = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize()-1) * SEQUENCE_INCREMENT);
      return m_currentValue;
    } catch (Exception ae) {
      throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
    }
  }

  /**
   * Inserts into 'twfl_spt_step_path' table.
   *
   * @param    dbCtx               IDBContext
   * @param    argVal              Map
   * @return   Returns int
   */
  public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException
  {
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
        new Object[] { "Core Attributes " }).toString();
    Map<String, Object> value = argVal;
    // Same mapping as the map form of insert, except that id is read from the map, becomes -1 when
    // absent, and the map is not modified.
    int[] aiParams = new int[] { 
    	value.get("cmpId") == null ? -1 : ((Integer) value.get("cmpId")).intValue() 
      	, value.get("id") == null ? -1 : ((Integer) value.get("id")).intValue() 
      	, value.get("rootWflId") == null ? -1 : ((Integer) value.get("rootWflId")).intValue() 
      	, value.get("leafParentStepId") == null ? -1 : ((Integer) value.get("leafParentStepId")).intValue() 
      	, value.get("leafWflId") == null ? -1 : ((Integer) value.get("leafWflId")).intValue() 
      	, value.get("leafStepId") == null ? -1 : ((Integer) value.get("leafStepId")).intValue() };
    String[] asParams = new String[] { (String) value.get("leafStepPath")
      , (String) value.get("leafStepTextPath") };
    Object[] aoParams = null;
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_INSERTALL, aiParams, asParams, aoParams, error);
    // As with insert, zero affected rows raises an AustinException.
    if (resUpd == 0)
      throw new AustinException(error);
    return resUpd;
  }

  
  /**
   * Deletes records from GenWflSptStepPath which match the unique key.
   *
   * @throws com.ibm.ccd.common.error.AustinException
   * @returns Returns number of rows deleted.
   * @param dbCtx
   * @param cmpId
   * @param id the unique key for the required record
   */
  public static int delById(IDBContext dbCtx, int cmpId, int id)
    throws AustinException
  {
    // Deletes return the affected row count without checking it, so deleting nothing returns 0
    // rather than throwing, unlike the inserts.
    int[] aiParams = {cmpId, id};
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'delById' on 'GenWflSptStepPath'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_DELBYID, aiParams, asParams, aoParams, error);
    return resUpd;
  }

  /**
   * Deletes from GenWflSptStepPath.
   *
   * @throws com.ibm.ccd.common.error.AustinException
   * @returns Returns number of rows deleted.
   * @param dbCtx
   * @param cmpId
   * @param leafWflId
   */
  public static int delByLeafWflId(IDBContext dbCtx, int cmpId, int leafWflId)
    throws AustinException
  {
    // cmpId comes first in the int parameters, followed by the key value; every delete and lookup
    // here follows that pattern.
    int[] aiParams = {cmpId, leafWflId};
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'delByLeafWflId' on 'GenWflSptStepPath'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_DELBYLEAFWFLID, aiParams, asParams, aoParams, error);
    return resUpd;
  }

  /**
   * Deletes from GenWflSptStepPath.
   *
   * @throws com.ibm.ccd.common.error.AustinException
   * @returns Returns number of rows deleted.
   * @param dbCtx
   * @param cmpId
   * @param rootWflId
   */
  public static int delByRootWflId(IDBContext dbCtx, int cmpId, int rootWflId)
    throws AustinException
  {
    // Returns how many rows were removed for the given root workflow id, or 0 when none match.
    int[] aiParams = {cmpId, rootWflId};
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'delByRootWflId' on 'GenWflSptStepPath'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_DELBYROOTWFLID, aiParams, asParams, aoParams, error);
    return resUpd;
  }

  /**
   * Deletes from GenWflSptStepPath.
   *
   * @throws com.ibm.ccd.common.error.AustinException
   * @returns Returns number of rows deleted.
   * @param dbCtx
   * @param cmpId
   * @param rootWflId
   * @param leafParentStepId
   */
  public static int delByRootWflIdParentStepId(IDBContext dbCtx, int cmpId, int rootWflId, int leafParentStepId)
    throws AustinException
  {
    // Three int parameters in the order cmpId, rootWflId, leafParentStepId; nothing is thrown when
    // no row matches.
    int[] aiParams = {cmpId, rootWflId, leafParentStepId};
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'delByRootWflIdParentStepId' on 'GenWflSptStepPath'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_DELBYROOTWFLIDPARENTSTEPID, aiParams, asParams, aoParams, error);
    return resUpd;
  }

  /**
   * Deletes records from GenWflSptStepPath which match the unique key.
   *
   * @throws com.ibm.ccd.common.error.AustinException
   * @returns Returns number of rows deleted.
   * @param dbCtx
   * @param cmpId
   * @param rootWflId
   * @param leafParentStepId
   * @param leafStepId
   */
  public static int delByRootWflIdParentStepIdLeafStepId(IDBContext dbCtx, int cmpId, int rootWflId, int leafParentStepId, int leafStepId)
    throws AustinException
  {
    // Passes four ints in the order cmpId, rootWflId, leafParentStepId, leafStepId, the same order
    // getByRootWflIdParentStepIdLeafStepId uses; like the other deletes it returns 0 without error
    // when nothing matches.
    int[] aiParams = {cmpId, rootWflId, leafParentStepId, leafStepId};
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'delByRootWflIdParentStepIdLeafStepId' on 'GenWflSptStepPath'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_DELBYROOTWFLIDPARENTSTEPIDLEAFSTEPID, aiParams, asParams, aoParams, error);
    return resUpd;
  }


  /**
   * Retrieves records from GenWflSptStepPath which match the unique key.
   *
   * @throws com.ibm.ccd.common.error.AustinException
   * @returns GenWflSptStepPath
   * @param dbCtx
   * @param cmpId
   * @param id the unique key for the required record
   */
  public static GenWflSptStepPath getById(IDBContext dbCtx, int cmpId, int id)
    throws AustinException
  {
    int[] aiParams = {cmpId, id};
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getById' on 'GenWflSptStepPath'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYID, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    // Rows come back through the shared instance's process method, so NULL columns already hold
    // their defaults.
    GenWflSptStepPath[] res = (GenWflSptStepPath[]) q.execute(GenWflSptStepPathTable.inst());
    // Expects at most one row: more than one raises an AustinException naming the method, and none
    // returns null.
    if (res.length > 1)
      throw new AustinException("Too many values returned by GenWflSptStepPath.getById(...).");
    if (res.length == 1)
      return res[0];
    return null;
  }

  /**
   * Retrieves from GenWflSptStepPath.
   *
   * @throws com.ibm.ccd.common.error.AustinException
   * @returns GenWflSptStepPath[] - all records that match the 'where' clause
   * @param dbCtx
   * @param cmpId
   * @param leafWflId 
   */
  public static GenWflSptStepPath[] getByLeafWflId(IDBContext dbCtx, int cmpId, int leafWflId)
    throws AustinException
  {
    // Returns every matching row; no match gives an empty array, not null.
    int[] aiParams = {cmpId, leafWflId};
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getByLeafWflId' on 'GenWflSptStepPath'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYLEAFWFLID, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenWflSptStepPath[] res = (GenWflSptStepPath[]) q.execute(GenWflSptStepPathTable.inst());
    return res;
  }

  /**
   * Retrieves from GenWflSptStepPath.
   *
   * @throws com.ibm.ccd.common.error.AustinException
   * @returns GenWflSptStepPath[] - all records that match the 'where' clause
   * @param dbCtx
   * @param cmpId
   * @param leafParentStepId 
   */
  public static GenWflSptStepPath[] getByParentStepId(IDBContext dbCtx, int cmpId, int leafParentStepId)
    throws AustinException
  {
    // Returns every row under the given parent step, or an empty array when there are none.
    int[] aiParams = {cmpId, leafParentStepId};
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getByParentStepId' on 'GenWflSptStepPath'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYPARENTSTEPID, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenWflSptStepPath[] res = (GenWflSptStepPath[]) q.execute(GenWflSptStepPathTable.inst());
    return res;
  }

  /**
   * Retrieves from GenWflSptStepPath.
   *
   * @throws com.ibm.ccd.common.error.AustinException
   * @returns GenWflSptStepPath[] - all records that match the 'where' clause
   * @param dbCtx
   * @param cmpId
   * @param rootWflId 
   */
  public static GenWflSptStepPath[] getByRootWflId(IDBContext dbCtx, int cmpId, int rootWflId)
    throws AustinException
  {
    // Returns every row under the given root workflow, or an empty array when there are none.
    int[] aiParams = {cmpId, rootWflId};
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getByRootWflId' on 'GenWflSptStepPath'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLID, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenWflSptStepPath[] res = (GenWflSptStepPath[]) q.execute(GenWflSptStepPathTable.inst());
    return res;
  }

  /**
   * Retrieves from GenWflSptStepPath table.
   *
   * @throws com.ibm.ccd.common.error.AustinException
   * @returns GenWflSptStepPath[] - all records that match the 'where' clause
   * @param dbCtx
   * @param cmpId
   * @param rootWflId 
   * @param leafWflId 
   */
  public static GenWflSptStepPath[] getByRootWflIdLeafWflId(IDBContext dbCtx, int cmpId, int rootWflId, int leafWflId)
    throws AustinException
  {
    // Three int parameters in the order cmpId, rootWflId, leafWflId; no match gives an empty
    // array.
    int[] aiParams = {cmpId, rootWflId, leafWflId};
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getByRootWflIdLeafWflId' on 'GenWflSptStepPath'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLIDLEAFWFLID, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenWflSptStepPath[] res = (GenWflSptStepPath[]) q.execute(GenWflSptStepPathTable.inst());
    return res;
  }

  /**
   * Retrieves from GenWflSptStepPath table.
   *
   * @throws com.ibm.ccd.common.error.AustinException
   * @returns GenWflSptStepPath[] - all records that match the 'where' clause
   * @param dbCtx
   * @param cmpId
   * @param rootWflId 
   * @param leafParentStepId 
   */
  public static GenWflSptStepPath[] getByRootWflIdParentStepId(IDBContext dbCtx, int cmpId, int rootWflId, int leafParentStepId)
    throws AustinException
  {
    // Three int parameters in the order cmpId, rootWflId, leafParentStepId; no match gives an
    // empty array.
    int[] aiParams = {cmpId, rootWflId, leafParentStepId};
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getByRootWflIdParentStepId' on 'GenWflSptStepPath'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLIDPARENTSTEPID, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenWflSptStepPath[] res = (GenWflSptStepPath[]) q.execute(GenWflSptStepPathTable.inst());
    return res;
  }

  /**
   * Retrieves records from GenWflSptStepPath table which match the unique key.
   *
   * @throws com.ibm.ccd.common.error.AustinException
   * @returns GenWflSptStepPath
   * @param dbCtx
   * @param cmpId
   * @param rootWflId 
   * @param leafParentStepId 
   * @param leafStepId the unique key for the required record
   */
  public static GenWflSptStepPath getByRootWflIdParentStepIdLeafStepId(IDBContext dbCtx, int cmpId, int rootWflId, int leafParentStepId, int leafStepId)
    throws AustinException
  {
    int[] aiParams = {cmpId, rootWflId, leafParentStepId, leafStepId};
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getByRootWflIdParentStepIdLeafStepId' on 'GenWflSptStepPath'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYROOTWFLIDPARENTSTEPIDLEAFSTEPID, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenWflSptStepPath[] res = (GenWflSptStepPath[]) q.execute(GenWflSptStepPathTable.inst());
    // More than one matching row raises an AustinException; no row returns null.
    if (res.length > 1)
      throw new AustinException("Too many values returned by GenWflSptStepPath.getByRootWflIdParentStepIdLeafStepId(...).");
    if (res.length == 1)
      return res[0];
    return null;
  }

  /**
   * Retrieves records from GenWflSptStepPath table which match the unique key.
   *
   * @throws com.ibm.ccd.common.error.AustinException
   * @returns GenWflSptStepPath
   * @param dbCtx
   * @param cmpId
   * @param rootWflId
   * @param leafStepTextPath the unique key for the required record
   */
  public static GenWflSptStepPath getByTextPath(IDBContext dbCtx, int cmpId, int rootWflId, String leafStepTextPath)
    throws AustinException
  {
    // cmpId and rootWflId go as ints and the text path as the only string; these are the values
    // IWFL_SPT_3 indexes together.
    int[] aiParams = {cmpId, rootWflId};
    String[] asParams = {leafStepTextPath};
    Object[] aoParams = null;
    String error = "Failed to execute 'getByTextPath' on 'GenWflSptStepPath'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYTEXTPATH, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenWflSptStepPath[] res = (GenWflSptStepPath[]) q.execute(GenWflSptStepPathTable.inst());
    // A text path shared by two rows under one root raises an AustinException instead of choosing
    // one.
    if (res.length > 1)
      throw new AustinException("Too many values returned by GenWflSptStepPath.getByTextPath(...).");
    if (res.length == 1)
      return res[0];
    return null;
  }

  /**
   * Retrieves records from GenWflSptStepPath table which match the unique key.
   *
   * @throws com.ibm.ccd.common.error.AustinException
   * @returns GenWflSptStepPath
   * @param dbCtx
   * @param cmpId
   * @param leafStepPath the unique key for the required record
   */
  public static GenWflSptStepPath getByIdPath(IDBContext dbCtx, int cmpId, String leafStepPath)
    throws AustinException
  {
    // Only cmpId and the id path are passed, so no root workflow narrows the match; a path found
    // in more than one row raises an AustinException.
    int[] aiParams = {cmpId};
    String[] asParams = {leafStepPath};
    Object[] aoParams = null;
    String error = "Failed to execute 'getByIdPath' on 'GenWflSptStepPath'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_SPT_STEP_PATH_GETBYIDPATH, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenWflSptStepPath[] res = (GenWflSptStepPath[]) q.execute(GenWflSptStepPathTable.inst());
    if (res.length > 1)
      throw new AustinException("Too many values returned by GenWflSptStepPath.getByIdPath(...).");
    if (res.length == 1)
      return res[0];
    return null;
  }

  /**
   * Updates GenWflSptStepPath.
   *
   * @throws com.ibm.ccd.common.error.AustinException
   * @returns Returns int
   * @param dbCtx
   * @param value GenWflSptStepPath
   */
  public static int updateTextPath(IDBContext dbCtx, GenWflSptStepPath value)
    throws AustinException
  {
    // Only the text path is sent as a string value; cmpId, id and rootWflId are the int
    // parameters. The returned count is not checked, so a row that no longer exists gives 0
    // without an error.
    int[] aiParams = {value.getCmpId(), value.getId(), value.getRootWflId()};
    String[] asParams = {value.getLeafStepTextPath()};
    Object[] aoParams = null;
    String error = "Failed to execute 'updateTextPath' on 'GenWflSptStepPath'.";
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_SPT_STEP_PATH_UPDATETEXTPATH, aiParams, asParams, aoParams, error);
    return resUpd;
  }
}

/*
 * Maps the tper_lft_leftnav table, whose rows hold per-user navigation windows, some module text
 * and a link to the previous and next window, to GenPerLftLeftnav objects, and describes the
 * table's DDL and indexes for the schema tooling behind IGenDBTable. A static initializer fills
 * the shared metadata maps once, choosing Oracle or DB2 column types and statements from the
 * configured db_type. The static query methods build int and String parameter arrays, hand a
 * QueryXML key to IDBContext, and let the shared instance turn each result set into an array of
 * rows through process and processRecord. Inserts take new window ids from getSequence, which
 * hands them out from a batch reserved in the database and kept in two static counters under the
 * class lock.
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
 * Acts both as the result-set processor passed to IQuery.execute and as the metadata source for
 * this table; all state it reads is static, so every instance sees the same data.
 */
public class GenPerLftLeftnavTable implements IRsProcessor, IGenDBTable
{
  /**
   * Shared class-wide logger.
   */
  public static Logger logger = Logger.getLogger(GenPerLftLeftnavTable.class.getName());
  
  /**
   * Index name, upper case, to its column names in key order; filled once by the static
   * initializer and returned as is by getIndexes and getIndexColumns, so changes a caller makes to
   * it are seen by every later caller.
   */
  public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
  /**
   * Index names in the order the static initializer adds them: IPER_LFT_0, LFT_0_PK, LFT_1_UK,
   * LFT_2_UK.
   */
  public static ArrayList<String>                  indexList = new ArrayList<String>();
  /**
   * One map per column with NAME, TYPE and LENGTH, in the same position order that processRecord
   * reads result-set columns 1 to 8.
   */
  public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
  /**
   * Column name without the lft_ prefix, such as window_id, to its position in tableColumns,
   * starting at 0.
   */
  public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
  /**
   * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT; the first two are present only when db_type is
   * oracle or db2.
   */
  public static HashMap<String, String> tableInfo = new HashMap<String, String>();
  /**
   * Constraint or index name to its TYPE, DROP_STMT and CREATE_STMT; LFT_0_PK, LFT_1_UK, LFT_2_UK
   * and IPER_LFT_0 each have an entry.
   */
  public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();


  @Override public String                           getTableName()              { return "tper_lft_leftnav"; }
  @Override public ArrayList                        getColumns()                { return tableColumns; }
  
  /**
   * Looks up the column's position in columnNameToIndex, then reads the LENGTH entry of that
   * column's map and parses it as an int; a name not in the map makes the unboxing of a null
   * Integer throw NullPointerException.
   */
  private static int getColumnLength( String multiRowColName )
  {
    // returns the length stored for the column with name multiRowColName.
    int colIndex = columnNameToIndex.get( multiRowColName );
    HashMap<String,String> tableColumnInfo = tableColumns.get( colIndex );
    return Integer.parseInt( tableColumnInfo.get( "LENGTH" ) );
  }

  @Override public HashMap   getIndexes()   { return   indexes;             }
  @Override public ArrayList getIndexList() { return   indexList;         }
  
  
  /**
   * Returns the TYPE entry from indexInfo, or null when the name has no entry; names are matched
   * exactly, so they must be upper case as stored.
   */
  @Override public String     getIndexType( String indexName )
  {
    HashMap<String,String> indexStructure = indexInfo.get( indexName );
    if( null != indexStructure ) return indexStructure.get("TYPE");
    else return null;
  }
  /**
   * True only for UNIQUE_INDEX and UNIQUE_KEY types, so LFT_1_UK and LFT_2_UK give true while
   * LFT_0_PK, typed PRIMARY_KEY, and IPER_LFT_0 give false, as does an unknown name whose type is
   * null.
   */
  @Override public boolean    isIndexUnique( String indexName )
  {
    String type = getIndexType( indexName );
    return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
  }
  
  /**
   * Returns the same list object held in indexes, not a copy, or null for an unknown name.
   */
  @Override public ArrayList getIndexColumns( String indexName )
  { 
    return (ArrayList) getIndexes().get( indexName ); 
  }

  /**
   * tableInfo is set at class load and never reassigned, so a null result here comes from a
   * missing key, which happens when db_type is neither oracle nor db2.
   */
  @Override public String     getDropSql()                { if( null != tableInfo )return tableInfo.get("DROP_STMT");         else return null; }
  @Override public String     getCreateSql()              { if( null != tableInfo )return tableInfo.get("CREATE_STMT");       else return null; }
  @Override public String     getSynonymSql()             { if( null != tableInfo )return tableInfo.get("SYNONYM_STMT");      else return null; }
  
  /**
   * Gives the statement to drop a named constraint or index, or null when indexInfo has no entry
   * for that name.
   */
  @Override public String     getIndexDropSql( String indexName )
  {
    HashMap<String,String> indexStructure = indexInfo.get( indexName );
    if( null != indexStructure ) return indexStructure.get("DROP_STMT");
    else return null;
  }
  /**
   * Gives the statement to create a named constraint or index, or null when indexInfo has no entry
   * for that name.
   */
  @Override public String     getIndexCreateSql( String indexName )
  {
    HashMap<String,String> indexStructure = indexInfo.get( indexName );
    if( null != indexStructure ) return indexStructure.get("CREATE_STMT");
    else return null;
  }
  
  /* ################################################################## */

  private Object[]                  _arrayTypeObj = GenPerLftLeftnav.EMPTY_ARRAY;
  /**
   * Single shared processor handed to every IQuery.execute call in this class; it has no per-call
   * state.
   */
  private static GenPerLftLeftnavTable   _inst     = new GenPerLftLeftnavTable();
  public  static IRsProcessor       inst()        { return _inst; }
  
  /**
   * Static fields are set in textual order, so these two flags are ready before the static
   * initializer below reads them; if db_type is neither value, both are false and no column gets a
   * TYPE.
   */
  private final static boolean IS_DB2    = Configuration.getValue("db_type").equalsIgnoreCase("db2");
  private final static boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");


  static //initialize table metadata
  {
    // Counts column positions; each column block stores its position in columnNameToIndex and then
    // increments it, keeping the map in step with the order of tableColumns.
    int column = 0;
    HashMap<String,String> indexStructure;
    
    // The three constraint entries get only statement metadata here; their column lists are added
    // to indexes and indexList further down.
    indexStructure = new HashMap<String,String>();
      indexStructure.put( "TYPE",        "PRIMARY_KEY");
      indexStructure.put( "DROP_STMT",   "alter table tper_lft_leftnav drop \n     constraint lft_0_pk;" );
      indexStructure.put( "CREATE_STMT", "alter table tper_lft_leftnav add \n     constraint lft_0_pk\n         primary key (lft_window_id);" );
    indexInfo.put( "LFT_0_PK", indexStructure );
      indexStructure = new HashMap<String,String>();
      indexStructure.put( "TYPE",        "UNIQUE_KEY");
      indexStructure.put( "DROP_STMT",   "alter table tper_lft_leftnav drop \n     constraint lft_1_uk;" );
      indexStructure.put( "CREATE_STMT", "alter table tper_lft_leftnav add \n     constraint lft_1_uk\n         unique (lft_company_id, lft_user_id, lft_window_prev);" );
    indexInfo.put( "LFT_1_UK", indexStructure );
      indexStructure = new HashMap<String,String>();
      indexStructure.put( "TYPE",        "UNIQUE_KEY");
      indexStructure.put( "DROP_STMT",   "alter table tper_lft_leftnav drop \n     constraint lft_2_uk;" );
      indexStructure.put( "CREATE_STMT", "alter table tper_lft_leftnav add \n     constraint lft_2_uk\n         unique (lft_company_id, lft_user_id, lft_window_next);" );
    indexInfo.put( "LFT_2_UK", indexStructure );

    
    // Each column block below follows the same steps: set NAME, choose TYPE by database, set
    // LENGTH, append to tableColumns, then record the position under the unprefixed name.
    HashMap<String, String> info;
    info = new HashMap<String,String>();
    info.put("NAME", "lft_window_id");
    if( IS_ORACLE )
      info.put( "TYPE", "number" );
    else if( IS_DB2 )
      info.put( "TYPE", "integer" );
    // Numeric columns store precision and scale together as the text 9, 0, so this value is not a
    // plain integer.
    info.put("LENGTH", "9, 0");
    tableColumns.add( info );
    columnNameToIndex.put( "window_id", column++ );
    
    info = new HashMap<String,String>();
    info.put("NAME", "lft_company_id");
    if( IS_ORACLE )
      info.put( "TYPE", "number" );
    else if( IS_DB2 )
      info.put( "TYPE", "integer" );
    info.put("LENGTH", "9, 0");
    tableColumns.add( info );
    columnNameToIndex.put( "company_id", column++ );
    
    info = new HashMap<String,String>();
    info.put("NAME", "lft_user_id");
    if( IS_ORACLE )
      info.put( "TYPE", "number" );
    else if( IS_DB2 )
      info.put( "TYPE", "integer" );
    info.put("LENGTH", "9, 0");
    tableColumns.add( info );
    columnNameToIndex.put( "user_id", column++ );
    
    info = new HashMap<String,String>();
    info.put("NAME", "lft_module_moniker");
    if( IS_ORACLE )
      info.put( "TYPE", "varchar2" );
    else if( IS_DB2 )
      info.put( "TYPE", "varchar" );
    info.put("LENGTH", "256");
    tableColumns.add( info );
    columnNameToIndex.put( "module_moniker", column++ );
    
    info = new HashMap<String,String>();
    info.put("NAME", "lft_module_state");
    if( IS_ORACLE )
      info.put( "TYPE", "varchar2" );
    else if( IS_DB2 )
      info.put( "TYPE", "varchar" );
    info.put("LENGTH", "1000");
    tableColumns.add( info );
    columnNameToIndex.put( "module_state", column++ );
    
    info = new HashMap<String,String>();
    info.put("NAME", "lft_window_maximized");
    if( IS_ORACLE )
      info.put( "TYPE", "char" );
    else if( IS_DB2 )
      info.put( "TYPE", "char" );
    // The maximized flag is a bare char column, so no length is recorded and the entry is the
    // empty string.
    info.put("LENGTH", "");
    tableColumns.add( info );
    columnNameToIndex.put( "window_maximized", column++ );
    
    info = new HashMap<String,String>();
    info.put("NAME", "lft_window_prev");
    if( IS_ORACLE )
      info.put( "TYPE", "number" );
    else if( IS_DB2 )
      info.put( "TYPE", "integer" );
    info.put("LENGTH", "9, 0");
    tableColumns.add( info );
    columnNameToIndex.put( "window_prev", column++ );
    
    info = new HashMap<String,String>();
    info.put("NAME", "lft_window_next");
    if( IS_ORACLE )
      info.put( "TYPE", "number" );
    else if( IS_DB2 )
      info.put( "TYPE", "integer" );
    info.put("LENGTH", "9, 0");
    tableColumns.add( info );
    columnNameToIndex.put( "window_next", column++ );
    
    
    
    
    // Both create statements declare the same eight columns and three constraints and end with a
    // {0} placeholder after the closing parenthesis, which this class does not fill in.
    if( IS_ORACLE ){
    tableInfo.put("DROP_STMT", "\n drop table tper_lft_leftnav cascade constraints;");
    tableInfo.put("CREATE_STMT", "\n create table tper_lft_leftnav\n ( \n     lft_window_id                 number(9, 0) not null,\n     lft_company_id                number(9, 0) not null,\n     lft_user_id                   number(9, 0) not null,\n     lft_module_moniker            varchar2(256),\n     lft_module_state              varchar2(1000),\n     lft_window_maximized          char,\n     lft_window_prev               number(9, 0) not null,\n     lft_window_next               number(9, 0) not null,\n     constraint lft_0_pk\n         primary key (lft_window_id),\n     constraint lft_1_uk\n         unique (lft_company_id, lft_user_id, lft_window_prev),\n     constraint lft_2_uk\n         unique (lft_company_id, lft_user_id, lft_window_next)\n ) {0} ;\n \n ");
    }else if( IS_DB2 ){
    tableInfo.put("DROP_STMT", "\n drop table tper_lft_leftnav;");
    tableInfo.put("CREATE_STMT", "\n create table tper_lft_leftnav\n ( \n     lft_window_id                 integer not null,\n     lft_company_id                integer not null,\n     lft_user_id                   integer not null,\n     lft_module_moniker            varchar(256),\n     lft_module_state              varchar(1000),\n     lft_window_maximized          char,\n     lft_window_prev               integer not null,\n     lft_window_next               integer not null,\n     constraint lft_0_pk\n         primary key (lft_window_id),\n     constraint lft_1_uk\n         unique (lft_company_id, lft_user_id, lft_window_prev),\n     constraint lft_2_uk\n         unique (lft_company_id, lft_user_id, lft_window_next)\n ) {0} ;\n \n ");
    }
    // The synonym statement is stored for every database type and drops the synonym before
    // creating it again.
    tableInfo.put("SYNONYM_STMT", "\n drop synonym lft;\n create synonym lft for tper_lft_leftnav;\n \n ");

    ArrayList<String> indexColumns;
    
    // Only IPER_LFT_0 is a plain index; the other three entries added to indexes and indexList
    // below describe the primary key and unique constraints, whose statements are already in
    // indexInfo.
    indexColumns = new ArrayList<String>();
      // This map is filled before it is stored, which is fine because indexInfo keeps the
      // reference and later puts on it are still seen.
      indexStructure = new HashMap<String,String>();

      indexColumns.add( "LFT_COMPANY_ID" );
      indexColumns.add( "LFT_USER_ID" );

      indexes.put( "IPER_LFT_0", indexColumns );
      indexList.add( "IPER_LFT_0" );

      indexStructure.put( "TYPE",        "NON_UNIQUE_INDEX" );
      indexStructure.put( "DROP_STMT",   "drop index iper_lft_0;" );
      indexStructure.put( "CREATE_STMT", "create index iper_lft_0 on tper_lft_leftnav (\n         lft_company_id,\n         lft_user_id\n )\n {0};" );
    indexInfo.put( "IPER_LFT_0", indexStructure );
    // No new indexInfo entry is built from here on; LFT_0_PK, LFT_1_UK and LFT_2_UK reuse the
    // entries made at the top of the initializer.
    indexColumns = new ArrayList<String>();
      indexColumns.add( "LFT_WINDOW_ID" );

      indexes.put( "LFT_0_PK", indexColumns );
      indexList.add( "LFT_0_PK" );


    indexColumns = new ArrayList<String>();

      indexColumns.add( "LFT_COMPANY_ID" );
      indexColumns.add( "LFT_USER_ID" );
      indexColumns.add( "LFT_WINDOW_PREV" );

      indexes.put( "LFT_1_UK", indexColumns );
      indexList.add( "LFT_1_UK" );
    indexColumns = new ArrayList<String>();

      indexColumns.add( "LFT_COMPANY_ID" );
      indexColumns.add( "LFT_USER_ID" );
      indexColumns.add( "LFT_WINDOW_NEXT" );

      indexes.put( "LFT_2_UK", indexColumns );
      indexList.add( "LFT_2_UK" );


}
  
  /* ################################################################## */
  
  // * Default values for table columns if they are null in DB.
  
  public static int     WINDOW_ID_DEFAULT_VALUE                  = -1;
  /**
   * These values replace SQL NULLs in processRecord, and -1 is also what the Map-based inserts
   * send when a key is missing.
   */
  public static int     COMPANY_ID_DEFAULT_VALUE                 = -1;
  public static int     USER_ID_DEFAULT_VALUE                    = -1;
  public static String  MODULE_MONIKER_DEFAULT_VALUE             = "";
  public static String  MODULE_STATE_DEFAULT_VALUE               = "";
  public static String  WINDOW_MAXIMIZED_DEFAULT_VALUE           = "";
  public static int     WINDOW_PREV_DEFAULT_VALUE                = -1;
  public static int     WINDOW_NEXT_DEFAULT_VALUE                = -1;

  // * process - reads all rows of the result set and returns them as an array of GenPerLftLeftnav.
  
  @Override
  public Object process( ResultSet rs ) throws AustinException, SQLException
  {
    // Rows are collected in a growable list because the row count is not known until the result
    // set has been read to the end.
    ArrayList<Object> results = new ArrayList<Object>();
    int i = 0;

    // Times the read loop in the current thread's performance log; beginIteration and endIteration
    // use the same label so they pair up.
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

    while ( rs.next() )
    {
      i++;
      // processRecord reads the row the cursor is on now, so it has to be called after rs.next()
      // returns true and before the next call to rs.next().
      Object o = processRecord( rs );
      if( o != null )
      {
        results.add( o );
      }
    }
    
    // The runtime array type comes from _arrayTypeObj; the casts to GenPerLftLeftnav[] made by
    // callers of execute rely on it, and an empty result gives a zero-length array, never null.
    Object[] res = results.toArray( _arrayTypeObj );

    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    
    return res;
  }

  /** 
   * processRecord - for a 'select *' assumes the order of incoming values is the same as ORDINAL_POSITION are listed in the class definition.
   */  
  
  public static GenPerLftLeftnav processRecord( ResultSet rs ) throws AustinException, SQLException
  { 
    // getInt returns 0 for SQL NULL, so when the value is 0 wasNull tells a real 0 from NULL; for
    // example, a NULL lft_window_prev becomes WINDOW_PREV_DEFAULT_VALUE, which is -1, while a
    // stored 0 stays 0. wasNull only refers to the last column read, so each check must come
    // straight after its own getInt.
    int intVal;
    String strVal;
    // Arguments are read in column order 1 to 8, the same order as tableColumns, so a query
    // feeding this processor must select the columns in that order; NULL strings become the
    // empty-string defaults.
    GenPerLftLeftnav rowValue = new GenPerLftLeftnav(
      (intVal = rs.getInt( 1 )) == 0 ? ( rs.wasNull() ? WINDOW_ID_DEFAULT_VALUE : intVal ) : intVal,
      (intVal = rs.getInt( 2 )) == 0 ? ( rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal ) : intVal,
      (intVal = rs.getInt( 3 )) == 0 ? ( rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal ) : intVal,
      (strVal = rs.getString( 4 )) == null ? (MODULE_MONIKER_DEFAULT_VALUE) : strVal,
      (strVal = rs.getString( 5 )) == null ? (MODULE_STATE_DEFAULT_VALUE) : strVal,
      (strVal = rs.getString( 6 )) == null ? (WINDOW_MAXIMIZED_DEFAULT_VALUE) : strVal,
      (intVal = rs.getInt( 7 )) == 0 ? ( rs.wasNull() ? WINDOW_PREV_DEFAULT_VALUE : intVal ) : intVal,
      (intVal = rs.getInt( 8 )) == 0 ? ( rs.wasNull() ? WINDOW_NEXT_DEFAULT_VALUE : intVal ) : intVal
    );
    
    return rowValue;
  }

  /**
   * Runs any SQL text the caller passes and maps it with the shared processor, so its select list
   * must have the eight columns in table order for processRecord to read them correctly.
   */
  public static GenPerLftLeftnav[] execDynQuery( IDBContext dbCtx, String query ) throws AustinException
  {
    GenPerLftLeftnav[] resGenPerLftLeftnavObj;
    IQuery q = dbCtx.newQuery( query );
    resGenPerLftLeftnavObj = (GenPerLftLeftnav[]) q.execute( inst() );
    return resGenPerLftLeftnavObj;
  }
  
  /** 
   * insert - generic insert method.
   */

  public static int insert( IDBContext dbCtx, GenPerLftLeftnav argVal )
    throws AustinException
  {
    GenPerLftLeftnav value              = argVal;
    // The message is built before the update because executeUpdate takes it as an argument, and it
    // is also the text of the exception thrown when no row is inserted.
    String         error                = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenPerLftLeftnav"}).toString();
    
    // The window id in the argument is ignored; a fresh id from getSequence is used instead, so
    // each call uses up one sequence value even if the insert then fails.
    int[] aiParams = {
       getSequence(dbCtx),
      value.getCompanyId(),
      value.getUserId(),
      value.getWindowPrev(),
      value.getWindowNext()
    };
    
    String[] asParams = {
      value.getModuleMoniker(),
      value.getModuleState(),
      value.getWindowMaximized()
    };

    Object[] aoParams = null;
    
    int resUpd = 0;
    
    resUpd = dbCtx.executeUpdate( QueryXML.GEN_PER_LFT_LEFTNAV_INSERT, aiParams, asParams, aoParams, error );
    
    // An update count of 0 means no row was inserted and is turned into an AustinException, so a
    // normal return is always at least 1.
    if( resUpd == 0 )
    {
      throw new AustinException( error );
    }
    
    return resUpd;
  }
  
  /**
   * Works like the object form of insert but reads fields from a map; a missing int key is sent as
   * -1, a missing String key as null, and a value of the wrong type throws ClassCastException.
   */
  public static int insert( IDBContext dbCtx, HashMap<String,Object> argVal ) throws AustinException
  {
    HashMap<String,Object> value = argVal;
    String error                 = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenPerLftLeftnav"}).toString();
    
    // Writes the new id into the caller's map under windowId, so after the call the caller can
    // read the id it was given there.
    value.put("windowId", new Integer( getSequence( dbCtx ) ) );
    
    int[] aiParams = {
      value.get( "windowId" )    == null ? -1  : ((Integer)value.get( "windowId" )   ).intValue(),
      value.get( "companyId" )   == null ? -1  : ((Integer)value.get( "companyId" )  ).intValue(),
      value.get( "userId" )      == null ? -1  : ((Integer)value.get( "userId" )     ).intValue(),
      value.get( "windowPrev" )  == null ? -1  : ((Integer)value.get( "windowPrev" ) ).intValue(),
      value.get( "windowNext" )  == null ? -1  : ((Integer)value.get( "windowNext" ) ).intValue()
    };

    String[] asParams = {
      (String)value.get( "moduleMoniker" ),
      (String)value.get( "moduleState" ),
      (String)value.get( "windowMaximized" )
    };
    
    Object[] aoParams = null;
    
    int resUpd = 0;

    resUpd = dbCtx.executeUpdate( QueryXML.GEN_PER_LFT_LEFTNAV_INSERT, aiParams, asParams, aoParams, error );
    
    if( resUpd == 0 )
    {
      throw new AustinException( error );
    }
    
    return resUpd;
  }

  /** 
   * insertAll - generic insertAll method.
   */
  /**
   * Use this method in conjunction with sequence (auto increment columns) to insert the data
   * Get the sequence number from the sequence generator method - GenPerLftLeftnavTable.getSequence();
   */
  
  public static int insertAll( IDBContext dbCtx, GenPerLftLeftnav argVal )
    throws AustinException
  {
    // Unlike insert, this form keeps the caller's window id, so the caller must first get a unique
    // id from getSequence or the primary key lft_0_pk rejects the row.
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"GenPerLftLeftnav"}).toString();
    GenPerLftLeftnav value = argVal;
    
    int[] aiParams = {
      value.getWindowId(),
      value.getCompanyId(),
      value.getUserId(),
      value.getWindowPrev(),
      value.getWindowNext()
    };
    
    String[] asParams = {
      value.getModuleMoniker(),
      value.getModuleState(),
      value.getWindowMaximized()
    };
    
    Object[] aoParams = null;
    
    int resUpd = 0;

    // Uses the INSERTALL query key, where insert uses INSERT; both are passed the same five ints
    // and three Strings in the same order.
    resUpd = dbCtx.executeUpdate( QueryXML.GEN_PER_LFT_LEFTNAV_INSERTALL, aiParams, asParams, aoParams, error );
    
    if( resUpd == 0 )
    {
      throw new AustinException( error );
    }
    
    return resUpd;
  }

  /**
   * Both counters start equal at -1, so the first call to getSequence always fetches a batch from
   * the database before returning a value.
   */
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  /**
   * Last id given out; shared by all threads and only changed inside the class lock taken by
   * getSequence.
   */
  private static int m_currentValue = -1;
  /**
   * Highest id in the batch now reserved; once m_currentValue reaches it, the next call fetches a
   * new batch.
   */
  static int m_lastAllocatedValue = -1;
  static final int SEQUENCE_INCREMENT = 1;
  
  /** 
   * getSequence - Function to get the next sequence value
   */
  /**
   * Generates the sequence (Next value) for the auto increment column.
   * It gets the next batch of sequence numbers when all the previous allocated
   * values are used up
   */
  public synchronized static int getSequence(IDBContext dbCtx )
  {
    // When the current value has reached the end of the batch, a new batch is fetched and its
    // first value returned; otherwise the next value in memory is used with no database call. With
    // batch size 20 and a database result of 100, the fetch returns 101 and sets the limit to 120,
    // later calls return 102 to 120, and the call after 120 fetches again.
    if( m_currentValue == m_lastAllocatedValue )
    {
      // buy new records from sequence
      return getNextBatchFromDB( dbCtx );
    }
    m_currentValue += SEQUENCE_INCREMENT;
    return m_currentValue;
  }

  /**
   * getNextBatchFromDB - Private function used to get the next batch of sequence numbers
   * from the database using the sequence method
   */
  private static int getNextBatchFromDB( IDBContext dbCtx )
  {
    // The only caller in this class is getSequence, which holds the class lock, so both static
    // counters are written under that lock.
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
    try
    {
      IQuery q = dbCtx.newQuery(QueryXML.GEN_PER_LFT_LEFTNAV_GETSEQUENCE, null, null);

      q.setErrMsg( error );
      // The sequence query must return exactly one int; any other count is turned into an
      // exception.
      int[] res = (int[]) q.execute( Int1DProcessor.inst() );

      if( res.length != 1 ) throw new AustinException( error );

      int previousLastAllocatedValue = res[ 0 ];

      // The value from the database is taken as the last id already used, so the batch starts one
      // step after it and covers getSequenceBatchSize values; a batch size of 1 makes the limit
      // equal the first value, so every call goes to the database.
      m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
      m_lastAllocatedValue = m_currentValue + ( UpdateSequenceBatchSize.getSequenceBatchSize() - 1 ) * SEQUENCE_INCREMENT;
      return m_currentValue;
    }
    catch( Exception ae )
    {
      // Catches every exception, including the one thrown above for a wrong row count, and wraps
      // it in an AustinException that keeps the cause; the counters are left as they were because
      // they are only set after a successful read.
      throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
    }
}


  /**
   * Map form of insertAll: the caller supplies windowId in the map, and missing keys become -1 or
   * null just as in the Map form of insert.
   */
  public static int insertAll( IDBContext dbCtx, Map<String,Object> argVal )
    throws AustinException
  {
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"Core Attributes "}).toString();
    Map<String,Object> value = argVal;
    
    int[] aiParams = {
      value.get( "windowId" )    == null ? -1  : ((Integer)value.get( "windowId" )   ).intValue(),
      value.get( "companyId" )   == null ? -1  : ((Integer)value.get( "companyId" )  ).intValue(),
      value.get( "userId" )      == null ? -1  : ((Integer)value.get( "userId" )     ).intValue(),
      value.get( "windowPrev" )  == null ? -1  : ((Integer)value.get( "windowPrev" ) ).intValue(),
      value.get( "windowNext" )  == null ? -1  : ((Integer)value.get( "windowNext" ) ).intValue()
    };
    
    String[] asParams = {
      (String)value.get( "moduleMoniker"     ),
      (String)value.get( "moduleState"       ),
      (String)value.get( "windowMaximized"   )
    };
    
    Object[] aoParams = null;
    
    int resUpd = 0;

    resUpd = dbCtx.executeUpdate( QueryXML.GEN_PER_LFT_LEFTNAV_INSERTALL, aiParams, asParams, aoParams, error );
    
    if( resUpd == 0 )
    {
      throw new AustinException( error );
    }
    
    return resUpd;
  }
  
  /** 
   * getByWindowId - looks up a single row by company and window id.
   */  
  
  public static GenPerLftLeftnav getByWindowId( IDBContext dbCtx
          , int companyId              // LFT_COMPANY_ID
          , int windowId               // LFT_WINDOW_ID
  ) throws AustinException
  {
    
    // Both company and window id are sent, so a window id that exists under another company gives
    // no row.
    int[] aiParams = { 
      companyId,
      windowId
    };
    
    String[] asParams = null;
    
    Object[] aoParams = null;
   
    String error = "Failed to execute 'getByWindowId' on 'GenPerLftLeftnav'.";
    
    IQuery q = dbCtx.newQuery( QueryXML.GEN_PER_LFT_LEFTNAV_GETBYWINDOWID, aiParams, asParams, aoParams );
    q.setErrMsg(error);
    
    GenPerLftLeftnav[] res = (GenPerLftLeftnav[]) q.execute( inst() );
    
    // Zero rows give null rather than an exception; more than one row throws, since lft_window_id
    // is the primary key.
    if( res.length > 1 )
    {
      throw new AustinException( "Too many values returned by GenPerLftLeftnav.getByWindowId(...)." );
    }
    else if( res.length == 1 )
    {
      return res[0];
    }
    else
    {
      return null;
    }
  }
  
  /**
   * Returns the number of rows deleted; unlike the inserts, a count of 0 is returned as is and
   * does not throw.
   */
  public static int delByWindowId( IDBContext dbCtx
          , int companyId              // LFT_COMPANY_ID
          , int windowId               // LFT_WINDOW_ID
  ) throws AustinException
  {
    int[] aiParams = { 
      companyId,
      windowId
    };
    
    String[] asParams = null;
    
    Object[] aoParams = null;
    
    String error = "Failed to execute 'delByWindowId' on 'GenPerLftLeftnav'.";
    
    int resUpd = dbCtx.executeUpdate( QueryXML.GEN_PER_LFT_LEFTNAV_DELBYWINDOWID, aiParams, asParams, aoParams, error );
    
    return resUpd;
  }

  /** 
   * delByUserMoniker - deletes the rows of a user for a module moniker.
   */  
  
  public static int delByUserMoniker( IDBContext dbCtx
          , int userId               // LFT_USER_ID
          , String moduleMoniker               // LFT_MODULE_MONIKER
  ) throws AustinException
  {
    // Only user id and moniker are sent, no company id, so rows of that user for the moniker are
    // removed whatever company they are filed under.
    int[] aiParams = { 
      userId
    };
    
    String[] asParams = {
      moduleMoniker
    };
    
    Object[] aoParams = null;
    
    String error = "Failed to execute 'delByUserMoniker' on 'GenPerLftLeftnav'.";
    
    // Returns the number of rows deleted, which may be 0 when the user has no rows for that
    // moniker.
    int resUpd = dbCtx.executeUpdate( QueryXML.GEN_PER_LFT_LEFTNAV_DELBYUSERMONIKER, aiParams, asParams, aoParams, error );
    
    return resUpd;
  }

  /** 
   * getByUser - returns all rows of a user.
   */  
  
  public static GenPerLftLeftnav[] getByUser( IDBContext dbCtx
          , int userId               // LFT_USER_ID
  ) throws AustinException
  {
    
    // Filters by user id alone, without a company id; returns an empty array when nothing matches.
    int[] aiParams = { 
      userId
    };
    
    String[] asParams = null;
    
    Object[] aoParams = null;
   
    String error = "Failed to execute 'getByUser' on 'GenPerLftLeftnav'.";
    
    // The query's columns must match table order, because inst() maps each row with processRecord.
    IQuery q = dbCtx.newQuery( QueryXML.GEN_PER_LFT_LEFTNAV_GETBYUSER, aiParams, asParams, aoParams );
    q.setErrMsg(error);
    
    GenPerLftLeftnav[] res = (GenPerLftLeftnav[]) q.execute( inst() );
    return res;
  }
  
  /** 
   * getByUserMoniker - returns the rows of a user in a company for a module moniker.
   */  
  
  public static GenPerLftLeftnav[] getByUserMoniker( IDBContext dbCtx
          , int companyId              // LFT_COMPANY_ID
          , int userId               // LFT_USER_ID
          , String moduleMoniker               // LFT_MODULE_MONIKER
  ) throws AustinException
  {
    
    // Company and user go in the int array and the moniker goes separately in the String array, as
    // executeUpdate and newQuery take parameters by type.
    int[] aiParams = { 
      companyId,
      userId
    };
    
    String[] asParams = {
      moduleMoniker
    };
    
    Object[] aoParams = null;
   
    String error = "Failed to execute 'getByUserMoniker' on 'GenPerLftLeftnav'.";
    
    IQuery q = dbCtx.newQuery( QueryXML.GEN_PER_LFT_LEFTNAV_GETBYUSERMONIKER, aiParams, asParams, aoParams );
    q.setErrMsg(error);
    
    GenPerLftLeftnav[] res = (GenPerLftLeftnav[]) q.execute( inst() );
    return res;
  }
  
  /** 
   * getByUserPrevWindow - lookup on the columns of unique constraint 'LFT_1_UK'.
   */  
  
  public static GenPerLftLeftnav getByUserPrevWindow( IDBContext dbCtx
          , int companyId              // LFT_COMPANY_ID
          , int userId               // LFT_USER_ID
          , int windowPrev        // LFT_WINDOW_PREV
  ) throws AustinException
  {
    
    // Company, user and previous window together are the columns of unique constraint lft_1_uk, so
    // at most one row can match while that constraint is in place.
    int[] aiParams = { 
      companyId,
      userId, 
      windowPrev
    };
    
    String[] asParams = null;
    
    Object[] aoParams = null;
   
    String error = "Failed to execute 'getByUserPrevWindow' on 'GenPerLftLeftnav'.";
    
    IQuery q = dbCtx.newQuery( QueryXML.GEN_PER_LFT_LEFTNAV_GETBYUSERPREVWINDOW, aiParams, asParams, aoParams );
    q.setErrMsg(error);
    
    GenPerLftLeftnav[] res = (GenPerLftLeftnav[]) q.execute( inst() );
    
    // Zero rows give null, for example when no window is linked after the given one; more than one
    // row throws.
    if( res.length > 1 )
    {
      throw new AustinException( "Too many values returned by GenPerLftLeftnav.getByUserPrevWindow(...)." );
    }
    else if( res.length == 1 )
    {
      return res[0];
    }
    else
    {
      return null;
    }
  }
  
  /** 
   * getByUserNextWindow - lookup on the columns of unique constraint 'LFT_2_UK'.
   */  
  
  public static GenPerLftLeftnav getByUserNextWindow( IDBContext dbCtx
          , int companyId              // LFT_COMPANY_ID
          , int userId               // LFT_USER_ID
          , int windowNext        // LFT_WINDOW_NEXT
  ) throws AustinException
  {
    
    // Company, user and next window together are the columns of unique constraint lft_2_uk, so at
    // most one row can match while that constraint is in place.
    int[] aiParams = { 
      companyId,
      userId,
      windowNext
    };
    
    String[] asParams = null;
    
    Object[] aoParams = null;
   
    String error = "Failed to execute 'getByUserNextWindow' on 'GenPerLftLeftnav'.";
    
    IQuery q = dbCtx.newQuery( QueryXML.GEN_PER_LFT_LEFTNAV_GETBYUSERNEXTWINDOW, aiParams, asParams, aoParams );
    q.setErrMsg(error);
    
    GenPerLftLeftnav[] res = (GenPerLftLeftnav[]) q.execute( inst() );
    
    // Zero rows give null; more than one row throws, just as in getByUserPrevWindow.
    if( res.length > 1 )
    {
      throw new AustinException( "Too many values returned by GenPerLftLeftnav.getByUserNextWindow(...)." );
    }
    else if( res.length == 1 )
    {
      return res[0];
    }
    else
    {
      return null;
    }
  }
  
  /** 
   * getByMoniker - returns the rows of a company for a module moniker.
   */  
  
  public static GenPerLftLeftnav[] getByMoniker( IDBContext dbCtx
          , int companyId              // LFT_COMPANY_ID
          , String moduleMoniker               // LFT_MODULE_MONIKER
  ) throws AustinException
  {
    
    // Filters by company and moniker, across all users of that company; returns an empty array
    // when nothing matches.
    int[] aiParams = { 
      companyId
    };
    
    String[] asParams = {
      moduleMoniker
    };
    
    Object[] aoParams = null;
   
    String error = "Failed to execute 'getByMoniker' on 'GenPerLftLeftnav'.";
    
    IQuery q = dbCtx.newQuery( QueryXML.GEN_PER_LFT_LEFTNAV_GETBYMONIKER, aiParams, asParams, aoParams );
    q.setErrMsg(error);
    
    GenPerLftLeftnav[] res = (GenPerLftLeftnav[]) q.execute( inst() );
    return res;
  }
  
  /** 
   * updateMaximizedState - updates module state and maximized flag of a window by its window id.
   */  
  
  public static int updateMaximizedState( IDBContext dbCtx, GenPerLftLeftnav value
  ) throws AustinException
  {
    
    // Only the window id, module state and maximized flag are read from the value; its other
    // fields are not sent.
    int[] aiParams = { 
      value.getWindowId()
   };
    
    String[] asParams = {
      value.getModuleState(),
      value.getWindowMaximized()
    };
    
    Object[] aoParams = null;
    
    String error = "Failed to execute 'updateMaximizedState' on 'GenPerLftLeftnav'.";
    
    int resUpd = 0;
    
    // Returns the update count without checking it, so a window id with no row gives 0 and no
    // exception.
    resUpd = dbCtx.executeUpdate( QueryXML.GEN_PER_LFT_LEFTNAV_UPDATEMAXIMIZEDSTATE, aiParams, asParams, aoParams, error );
    
    return resUpd;
  }
  
  /** 
   * updateWindowPrevNext - updates the previous and next window links of a window.
   */  
  
  public static int updateWindowPrevNext( IDBContext dbCtx, GenPerLftLeftnav value
  ) throws AustinException
  {
    
    // Previous and next window go first, then company and window id to pick the row; the other
    // fields of the value are not sent.
    int[] aiParams = { 
      value.getWindowPrev(),
      value.getWindowNext(),
      value.getCompanyId(),
      value.getWindowId()
    };
    
    String[] asParams = null;
    
    Object[] aoParams = null;
    
    String error = "Failed to execute 'updateWindowPrevNext' on 'GenPerLftLeftnav'.";
    
    int resUpd = 0;
    
    // When relinking windows, each new prev or next value must stay unique per company and user
    // under lft_1_uk and lft_2_uk, or the database rejects the update.
    resUpd = dbCtx.executeUpdate( QueryXML.GEN_PER_LFT_LEFTNAV_UPDATEWINDOWPREVNEXT, aiParams, asParams, aoParams, error );
    
    return resUpd;
  }
  /* ################################################################## */
  
}

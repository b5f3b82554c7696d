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
 * A single shared instance turns result sets into GenCtgCaxCategoryContent arrays. All column,
 * index and DDL metadata are static, are built once at class load, and are shared by every caller.
 */
public class GenCtgCaxCategoryContentTable implements IRsProcessor, IGenDBTable {
  public static Logger logger = Logger.getLogger( GenCtgCaxCategoryContentTable.class.getName() );
  /**
   * Returns the table name when requested
   */
   public String getTableName() { return "tctg_cax_category_content" ; }

  //place information used to create the indexes on this table
  public static HashMap<String, ArrayList<String>> indexes;
  public static ArrayList<String> indexList;
  public static ArrayList<HashMap<String, String>> tableColumns;
  public static HashMap<String, Integer> columnNameToIndex;
  public static HashMap<String, String> tableInfo;
  
  public static HashMap<String, HashMap<String, String>> indexInfo;
  /**
   * Gets the column descriptions of this table
   */
  public ArrayList getColumns() { return tableColumns;}
  
  /**
   * returns the length of the column (that the creation sql evaluated)
   */
  private static int getColumnLength(String multiRowColName) {
    // The key is the column name without the cax_ prefix, for example entry_id maps to position 1.
    // An unknown name gives a null Integer, and unboxing it throws.
    int colIndex = ((Integer)(columnNameToIndex.get(multiRowColName))).intValue();
    HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
    return Integer.parseInt(tableColumnInfo.get("LENGTH"));
  }

  /**
   * returns the indexes to the columns previously set.
   * Does not re-create / evaluate these indexes
   */
  public HashMap getIndexes() { return indexes;}
  
  /**
   * returns the index list
   */
  public ArrayList getIndexList() { return indexList;}
  
  /** returns the type of the index */
  public String getIndexType(String indexName){
    // Index names are stored upper case, for example CAX_0_PK. Any other name gives null.
    HashMap indexStructure = ( HashMap ) indexInfo.get(indexName);
    if ( null != indexStructure ) {
      return ( String )indexStructure.get( "TYPE" );
    }
    return null;
  }

  /** tells whether the index is a unique index or unique key */
  public boolean isIndexUnique(String indexName){
    String type = getIndexType(indexName);
    // A null type gives false, and so does PRIMARY_KEY, which is the type of CAX_0_PK, the only
    // index built in the static block.
    return ( "UNIQUE_INDEX".equals ( type ) || "UNIQUE_KEY".equals ( type ));
  }

  /**
   * Gets the columns to be used w.r.t an index
   */
  public ArrayList getIndexColumns(String indexName){
    // Returns null for a name that has no entry in indexes.
    return (ArrayList)getIndexes().get(indexName);
  }
 
  /**
   * Gets the execution string that drops the table
   */
  public String getDropSql(){
    // tableInfo is never null after class load. DROP_STMT and CREATE_STMT are only present when
    // db_type is oracle or db2, so any other database gets null here.
    if ( null != tableInfo ) {
      return tableInfo.get("DROP_STMT"); 
    }
    return null;
  }

  /**
   * Gets the execution string that creates the table
   */
  public String getCreateSql(){
    if ( null != tableInfo ) {
      return tableInfo.get("CREATE_STMT");
    }
    return null;
  }
  
  /**
   * Gets the execution string that creates the synonym
   */
  public String getSynonymSql(){
    if ( null != tableInfo ) {
      return tableInfo.get("SYNONYM_STMT");
    }
    return null;
  }

  /**
   * Gets the execution string that drops the index
   */
  public String getIndexDropSql(String indexName){
    HashMap indexStructure = ( HashMap ) indexInfo.get(indexName);
    if ( null != indexStructure ) {
      return ( String )indexStructure.get( "DROP_STMT" );
    }
    return null;
  }
  /**
   * Gets the execution string that creates the index
   */
  public String getIndexCreateSql(String indexName){
    HashMap indexStructure = ( HashMap ) indexInfo.get(indexName);
    if ( null != indexStructure ) {
      return ( String )indexStructure.get( "CREATE_STMT" );
    }
    return null;
  }
  /**
   Typed empty array used to convert the read results into a GenCtgCaxCategoryContent array.
   */
  private Object[] _arrayTypeObj = GenCtgCaxCategoryContent.EMPTY_ARRAY;
  
  /**
   * Created before IS_DB2 and IS_ORACLE are set. The instance has no instance state that depends
   * on them, so the order does not matter here.
   */
  private static GenCtgCaxCategoryContentTable _inst = new GenCtgCaxCategoryContentTable();
  
  /**
   getter to the singleton object of this class
   */
  public static IRsProcessor inst() { return _inst; }

  /**
   * Tells which database is being used
   */
  private static final boolean IS_DB2 = Configuration.getValue( "db_type" ).equalsIgnoreCase( "db2" ) ;

  /**
   * Tells which database is being used
   */
  private static final boolean IS_ORACLE = Configuration.getValue( "db_type" ).equalsIgnoreCase( "oracle" ) ;

  /**
   Builds the column, index and DDL metadata of this table.
   */
  static
  {
    // This block must stay after IS_DB2 and IS_ORACLE because static initializers run in textual
    // order. Placed above them, it would see both flags as false and leave every TYPE and the
    // create and drop statements unset.
    indexes = new HashMap<String, ArrayList<String>>();
    indexList = new ArrayList<String>();
    tableColumns = new ArrayList<HashMap<String, String>>();
    columnNameToIndex = new HashMap<String, Integer>();
    tableInfo = new HashMap<String, String>();
    indexInfo = new HashMap<String, HashMap<String, String>>();
    HashMap<String, String> indexStructure;
    int column = 0;
            // The primary key metadata is only registered in indexInfo here. Its column list goes
            // into indexes at the end of the block.
            indexStructure = new HashMap<String, String>();
      indexStructure.put( "TYPE", "PRIMARY_KEY" );
      indexStructure.put( "DROP_STMT", "alter table tctg_cax_category_content drop \n     constraint cax_0_pk;" );
      indexStructure.put( "CREATE_STMT", "alter table tctg_cax_category_content add \n     constraint cax_0_pk\n         primary key (cax_entry_id, cax_next_version_id);" );
      indexInfo.put("CAX_0_PK", indexStructure);
      
    HashMap<String, String> info;
    info = new HashMap<String, String>();
    info.put("NAME" , "cax_company_id");
    // If db_type is neither oracle nor db2, the TYPE entry is left out of the column map.
    if (IS_ORACLE)
      info.put("TYPE", "number");
    else if (IS_DB2)
      info.put("TYPE", "integer");
          info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    // The value is the column's position in tableColumns, counted from 0 by the post-increment.
    // Each add to tableColumns and its put here must stay paired and in order, or getColumnLength
    // reads the wrong column.
    columnNameToIndex.put("company_id", column++);      
          info = new HashMap<String, String>();
    info.put("NAME" , "cax_entry_id");
    if (IS_ORACLE)
      info.put("TYPE", "number");
    else if (IS_DB2)
      info.put("TYPE", "integer");
          info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("entry_id", column++);      
          info = new HashMap<String, String>();
    info.put("NAME" , "cax_container_id");
    if (IS_ORACLE)
      info.put("TYPE", "number");
    else if (IS_DB2)
      info.put("TYPE", "integer");
          info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("container_id", column++);      
          info = new HashMap<String, String>();
    info.put("NAME" , "cax_entry_content");
    if (IS_ORACLE)
      info.put("TYPE", "xmltype");
    else if (IS_DB2)
      info.put("TYPE", "xmltype");
          // The XML column has no length, so LENGTH is the empty string.
          info.put("LENGTH", "");
    tableColumns.add(info);
    columnNameToIndex.put("entry_content", column++);      
          info = new HashMap<String, String>();
    info.put("NAME" , "cax_version_id");
    if (IS_ORACLE)
      info.put("TYPE", "number");
    else if (IS_DB2)
      info.put("TYPE", "integer");
          info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("version_id", column++);      
          info = new HashMap<String, String>();
    info.put("NAME" , "cax_next_version_id");
    if (IS_ORACLE)
      info.put("TYPE", "number");
    else if (IS_DB2)
      info.put("TYPE", "integer");
          info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("next_version_id", column++);      
    if (IS_ORACLE) {
      tableInfo.put("DROP_STMT",  "\n drop table tctg_cax_category_content cascade constraints;");
    // The statement still contains a literal {0} placeholder, which nothing in this class
    // substitutes.
    tableInfo.put("CREATE_STMT",  "\n create table tctg_cax_category_content\n ( \n     cax_company_id                number(9, 0),\n     cax_entry_id                  number(9, 0) not null,\n     cax_container_id              number(9, 0),\n     cax_entry_content             xmltype,\n     cax_version_id                number(9, 0),\n     cax_next_version_id           number(9, 0) not null,\n     constraint cax_0_pk\n         primary key (cax_entry_id, cax_next_version_id)\n ) {0} xmltype column cax_entry_content store as basicfile binary xml;\n \n ");
    } else if (IS_DB2) {
      tableInfo.put("DROP_STMT",  "\n drop table tctg_cax_category_content;");
    tableInfo.put("CREATE_STMT",  "\n create table tctg_cax_category_content\n ( \n     cax_company_id                integer,\n     cax_entry_id                  integer not null,\n     cax_container_id              integer,\n     cax_entry_content             xmltype,\n     cax_version_id                integer,\n     cax_next_version_id           integer not null,\n     constraint cax_0_pk\n         primary key (cax_entry_id, cax_next_version_id)\n ) {0} xmltype column cax_entry_content store as basicfile binary xml;\n \n ");
    }
      // Set for every database type, unlike the drop and create statements. It drops the synonym
      // cax before creating it again.
      tableInfo.put("SYNONYM_STMT", "\n drop synonym cax;\n create synonym cax for tctg_cax_category_content;\n \n ");
    ArrayList<String> indexColumns ;
    
    indexColumns = new ArrayList<String>(); 
      // Column names are upper case and follow the primary key order, entry id first and next
      // version id second.
      indexColumns .add("CAX_ENTRY_ID"); 
      indexColumns .add("CAX_NEXT_VERSION_ID"); 
      indexes.put("CAX_0_PK", indexColumns);
    indexList.add("CAX_0_PK");
    
  }

  /**
   * Reads all records of the ResultSet specified into a GenCtgCaxCategoryContent array.
   */
  public Object process(ResultSet rs)  throws AustinException, SQLException
  {
    ArrayList results = new ArrayList();
    int i = 0;
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    // A row is skipped only when processRecord returns null.
    while (rs.next()) {
      i++;
      Object o = processRecord(rs);
      if (o != null)
        results.add(o);
    }
    // The typed empty array makes toArray return a GenCtgCaxCategoryContent array, which the casts
    // in execDynQuery and getByIdVersion need. With zero rows, toArray returns the shared
    // EMPTY_ARRAY itself.
    Object res = results.toArray(_arrayTypeObj);   
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return res;
  }
  
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
  static final int SEQUENCE_INCREMENT = 1;
  
  /*
   * Defines the default value to be used when the corresponding database column is null 
   */
  public static int COMPANY_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
  public static int ENTRY_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
  public static int CONTAINER_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
  /**
   * These defaults are public and mutable, so changing one changes what every later read returns
   * for a null column.
   */
  public static String ENTRY_CONTENT_DEFAULT_VALUE = null;
  public static int VERSION_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
  public static int NEXT_VERSION_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;


  /**
   * Configures the way in which the object is read from the resultset returned from a particular query
   */
  public static GenCtgCaxCategoryContent processRecord(ResultSet rs)
     throws AustinException, SQLException
   {
      int intVal ;
   String xmlVal ;
       // getInt returns 0 for SQL NULL, so wasNull is only checked when the value is 0. A NULL
       // company id becomes -1, while a stored 0 stays 0. getString returns null for SQL NULL, so
       // no wasNull check is needed for column 4. Positions 1 to 6 must match the select order of
       // the query.
       final GenCtgCaxCategoryContent rowValue = new GenCtgCaxCategoryContent 
        (
               ( ( ( intVal = rs.getInt (1)) == 0 ) ? ( rs.wasNull() ?
                   COMPANY_ID_DEFAULT_VALUE : intVal ) : intVal) ,       ( ( ( intVal = rs.getInt (2)) == 0 ) ? ( rs.wasNull() ?
                   ENTRY_ID_DEFAULT_VALUE : intVal ) : intVal) ,       ( ( ( intVal = rs.getInt (3)) == 0 ) ? ( rs.wasNull() ?
                   CONTAINER_ID_DEFAULT_VALUE : intVal ) : intVal) ,       ( ( (( xmlVal = rs.getString (4)) == null) ? ENTRY_CONTENT_DEFAULT_VALUE : xmlVal) ) ,       ( ( ( intVal = rs.getInt (5)) == 0 ) ? ( rs.wasNull() ?
                   VERSION_ID_DEFAULT_VALUE : intVal ) : intVal) ,       ( ( ( intVal = rs.getInt (6)) == 0 ) ? ( rs.wasNull() ?
                   NEXT_VERSION_ID_DEFAULT_VALUE : intVal ) : intVal)
        );
          return rowValue;
   }
  
  /**
   * Executes the given query and reads the result into GenCtgCaxCategoryContent objects.
   */
  public static GenCtgCaxCategoryContent[] execDynQuery(IDBContext dbCtx,String query) throws AustinException
  {
       // The result comes from process through inst(), so it is a GenCtgCaxCategoryContent array,
       // empty when there are no rows.
       return (GenCtgCaxCategoryContent[])dbCtx.newQuery(query).execute(inst()); 
  }

  /**
   * uses the query specified in the QueryXML class, to perform insert operation.
   */
  public static int insert(IDBContext dbCtx,GenCtgCaxCategoryContent argVal) throws AustinException
  {
      GenCtgCaxCategoryContent value = argVal;
      String error = AustinContext.getCurrentContext().getMessage ( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgCaxCategoryContent" }).toString() ;
      // The int parameters follow the column order without entry content, and entry content alone
      // goes in the string parameters. Their positions must line up with
      // GEN_CTG_CAX_CATEGORY_CONTENT_INSERT.
      int[] aiParams = new int[] { value.getCompanyId(), value.getEntryId(), value.getContainerId(), value.getVersionId(), value.getNextVersionId() } ;
    String[] asParams = new String[] { value.getEntryContent() };
    Object[] aoParams = null;
    int resUpd = 0 ;
    resUpd = dbCtx.executeUpdate (QueryXML.GEN_CTG_CAX_CATEGORY_CONTENT_INSERT, aiParams, asParams, aoParams, error);
    // An insert that affects no rows is treated as a failure, with the same message that is passed
    // to executeUpdate.
    if (resUpd == 0)
       throw new AustinException(error);
    return resUpd;
  }

  //for hash map
  public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
  {
      HashMap<String, Object> value = argVal;
      String error = AustinContext.getCurrentContext().getMessage ( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgCaxCategoryContent" }).toString() ;
      // A missing key gives -1, the same value as an unset field. A present value that is not an
      // Integer throws ClassCastException.
      int[] aiParams = new int[] { 
        (value.get( "companyId" ) == null ? (-1) : ((Integer)(value.get("companyId"))).intValue()),
        (value.get( "entryId" ) == null ? (-1) : ((Integer)(value.get("entryId"))).intValue()),
        (value.get( "containerId" ) == null ? (-1) : ((Integer)(value.get("containerId"))).intValue()),
        (value.get( "versionId" ) == null ? (-1) : ((Integer)(value.get("versionId"))).intValue()),
        (value.get( "nextVersionId" ) == null ? (-1) : ((Integer)(value.get("nextVersionId"))).intValue()), }; 
    // A missing entryContent key inserts null.
    String[] asParams = new String[] { (String)(value.get("entryContent")) };
    Object[] aoParams = null;
    int resUpd = 0 ;
    resUpd = dbCtx.executeUpdate (QueryXML.GEN_CTG_CAX_CATEGORY_CONTENT_INSERT, aiParams, asParams, aoParams, error);
    if (resUpd == 0)
       throw new AustinException(error);
    return resUpd;
  }

  /**
   * delete records from the tctg_cax_category_content table by column containerid
   * (uses the query specified in the QueryXML class)
   */
  public static int delByContainerId(IDBContext dbCtx,int companyId, int containerId) throws AustinException
  {
      int[] aiParams = new int[] {companyId,containerId };
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'delByContainerId' on 'GenCtgCaxCategoryContent'.";
    int resUpd = 0 ;
    resUpd = dbCtx.executeUpdate (QueryXML.GEN_CTG_CAX_CATEGORY_CONTENT_DELBYCONTAINERID, aiParams, asParams, aoParams, error);
    // The number of deleted rows is returned, and zero is not an error, unlike insert. The same
    // rule holds for the other delete methods.
    return resUpd;
  }
  /**
   * delete records from the tctg_cax_category_content table by column id and versions.
   * (uses the query specified in the QueryXML class)
   */
  public static int delByIdVersion(IDBContext dbCtx,int companyId, int entryId, int versionId, int nextVersionId) throws AustinException
  {
      int[] aiParams = new int[] {companyId,entryId,versionId,nextVersionId };
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'delByIdVersion' on 'GenCtgCaxCategoryContent'.";
    int resUpd = 0 ;
    resUpd = dbCtx.executeUpdate (QueryXML.GEN_CTG_CAX_CATEGORY_CONTENT_DELBYIDVERSION, aiParams, asParams, aoParams, error);
    return resUpd;
  }
  /**
   * delete records from the tctg_cax_category_content table by column id and the version given
   * (uses the query specified in the QueryXML class).
   */
  public static int delByIdVersionGE(IDBContext dbCtx,int companyId, int entryId, int versionId) throws AustinException
  {
      int[] aiParams = new int[] {companyId,entryId,versionId };
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'delByIdVersionGE' on 'GenCtgCaxCategoryContent'.";
    int resUpd = 0 ;
    resUpd = dbCtx.executeUpdate (QueryXML.GEN_CTG_CAX_CATEGORY_CONTENT_DELBYIDVERSIONGE, aiParams, asParams, aoParams, error);
    return resUpd;
  }
  /**
   * delete records from the tctg_cax_category_content table by column entryid.
   * (uses the query specified in the QueryXML class).
   */
  public static int delById(IDBContext dbCtx,int companyId, int entryId) throws AustinException
  {
      int[] aiParams = new int[] {companyId,entryId };
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'delById' on 'GenCtgCaxCategoryContent'.";
    int resUpd = 0 ;
    resUpd = dbCtx.executeUpdate (QueryXML.GEN_CTG_CAX_CATEGORY_CONTENT_DELBYID, aiParams, asParams, aoParams, error);
    return resUpd;
  }
  /**
   * delete records from the tctg_cax_category_content table by column container id and version id.
   * (uses the query specified in the QueryXML class).
   */
  public static int delByContainerIdVersionId(IDBContext dbCtx,int companyId, int containerId, int nextVersionId) throws AustinException
  {
      int[] aiParams = new int[] {companyId,containerId,nextVersionId };
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'delByContainerIdVersionId' on 'GenCtgCaxCategoryContent'.";
    int resUpd = 0 ;
    resUpd = dbCtx.executeUpdate (QueryXML.GEN_CTG_CAX_CATEGORY_CONTENT_DELBYCONTAINERIDVERSIONID, aiParams, asParams, aoParams, error);
    return resUpd;
  }
  /**
   * gets a record from the tctg_cax_category_content table by entry id and versions.
   * (uses the query specified in the QueryXML class).
   */
  public static GenCtgCaxCategoryContent getByIdVersion(IDBContext dbCtx, int entryId, int versionId, int nextVersionId) throws AustinException
  {
      // Unlike the delete methods, this lookup takes no company id.
      int[] aiParams = new int[] {entryId,versionId,nextVersionId };
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getByIdVersion' on 'GenCtgCaxCategoryContent'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAX_CATEGORY_CONTENT_GETBYIDVERSION, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenCtgCaxCategoryContent[] res = (GenCtgCaxCategoryContent[])q.execute(inst());
    // More than one matching row throws, a single row is returned, and no rows gives null.
    if (res.length > 1)
       throw new AustinException("Too many values returned by GenCtgCaxCategoryContent.getByIdVersion(...).");
    else if (res.length == 1)
       return res[0];
    return null;
  }

}

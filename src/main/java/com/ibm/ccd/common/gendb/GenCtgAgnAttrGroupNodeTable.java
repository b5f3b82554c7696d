/*
 * Describes the tctg_agn_attr_group_node table for schema tools and maps its rows to and from
 * GenCtgAgnAttrGroupNode objects. A static initializer fills shared, class-wide maps with column
 * definitions, DDL text and index definitions. It picks Oracle or DB2 column types from the
 * configured db_type, and the instance getters only read those maps. Reads run a query with the
 * single shared instance as result-set processor, which turns each row into a node through
 * processRecord and returns the nodes as an array. Inserts and deletes pass positional int and
 * string parameter arrays to named QueryXML statements and return the affected row count.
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

public class GenCtgAgnAttrGroupNodeTable
implements IRsProcessor, IGenDBTable
{
  public String getTableName()
  {
    return "tctg_agn_attr_group_node";
  }
  public ArrayList getColumns()
  {
    return tableColumns;
  }
  /**
   * Finds the column's position by its name without the agn_ prefix (for example "spec_id" gives
   * 2), then reads the LENGTH entry from that position in tableColumns. An unknown name yields a
   * null Integer, which throws NullPointerException when unboxed.
   */
  private static int getColumnLength( String multiRowColName )
  {
    int colIndex = columnNameToIndex.get( multiRowColName );
    HashMap<String,String> tableColumnInfo = tableColumns.get( colIndex );
    return Integer.parseInt( tableColumnInfo.get( "LENGTH" ) );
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
   * Returns null for a name that has no entry in indexInfo. Keys are the upper-case names such as
   * "ICTG_AGN_0" or "AGN_0_UK".
   */
  public String getIndexType( String indexName )
  {
    HashMap indexStructure = (HashMap)indexInfo.get( indexName );
    if ( null != indexStructure )
    {
      return (String)indexStructure.get( "TYPE" );
    }
    else
    {
      return null;
    }
  }
  /**
   * Only AGN_0_UK, typed UNIQUE_KEY, counts as unique. The three ICTG_AGN indexes are
   * NON_UNIQUE_INDEX, and an unknown name gives a null type and therefore false.
   */
  public boolean isIndexUnique( String indexName )
  {
    String type = getIndexType( indexName );
    return "UNIQUE_INDEX".equals( type )
        || "UNIQUE_KEY".equals  ( type );
  }
  /**
   * Reads the column list from indexes rather than indexInfo, returning null for an unknown name.
   * The caller receives the stored list itself.
   */
  public ArrayList getIndexColumns( String indexName )
  {
    return (ArrayList)getIndexes().get( indexName );
  }
  /**
   * DROP_STMT and CREATE_STMT are stored only when db_type is oracle or db2, so with any other
   * setting this method and getCreateSql return null even though tableInfo exists.
   */
  public String getDropSql()
  {
    if ( null != tableInfo )
    {
      return tableInfo.get( "DROP_STMT" );
    }
    else
    {
      return null;
    }
  }
  public String getCreateSql()
  {
    if ( null != tableInfo )
    {
      return tableInfo.get( "CREATE_STMT" );
    }
    else
    {
      return null;
    }
  }
  /**
   * The synonym script is stored for every database type; it drops the synonym agn and then
   * creates it again.
   */
  public String getSynonymSql()
  {
    if ( null != tableInfo )
    {
      return tableInfo.get( "SYNONYM_STMT" );
    }
    else
    {
      return null;
    }
  }
  /**
   * Uses the same lookup as getIndexType. For AGN_0_UK the drop and create texts are alter table
   * statements on the constraint, not drop index or create index.
   */
  public String getIndexDropSql( String indexName )
  {
    HashMap indexStructure = (HashMap)indexInfo.get( indexName );
    if ( null != indexStructure )
    {
      return (String)indexStructure.get( "DROP_STMT" );
    }
    else
    {
      return null;
    }
  }
  public String getIndexCreateSql( String indexName )
  {
    HashMap indexStructure = (HashMap)indexInfo.get( indexName );
    if ( null != indexStructure )
    {
      return (String)indexStructure.get( "CREATE_STMT" );
    }
    else
    {
      return null;
    }
  }
  public static Logger logger = Logger.getLogger( GenCtgAgnAttrGroupNodeTable.class.getName() );
  /**
   * Maps each index name to its ordered, upper-case column names; only the static initializer
   * fills it, and all instances share it.
   */
  public static HashMap<String,ArrayList<String>> indexes;
  public static ArrayList<String> indexList;
  /**
   * Holds one map per column with NAME, TYPE and LENGTH keys, kept in the order the columns appear
   * in the create statement.
   */
  public static ArrayList<HashMap<String,String>> tableColumns;
  /**
   * Maps a column name without its agn_ prefix to its position in tableColumns, so both must be
   * filled in the same order.
   */
  public static HashMap<String,Integer> columnNameToIndex;
  public static HashMap<String,String> tableInfo;
  /**
   * Maps each index name to a map holding its TYPE, DROP_STMT and CREATE_STMT.
   */
  public static HashMap<String,HashMap<String,String>> indexInfo;
  /**
   * Empty typed array handed to toArray in process. toArray then allocates an array of that
   * runtime type, so the result can be cast to GenCtgAgnAttrGroupNode[].
   */
  private Object [] _arrayTypeObj = GenCtgAgnAttrGroupNode.EMPTY_ARRAY;
  /**
   * -1 marks an unset value and is also the default for every int column below.
   */
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
  static final int SEQUENCE_INCREMENT = 1;
  /**
   * Single shared processor. process keeps no state beyond its locals and the read-only
   * _arrayTypeObj, so this one instance serves every query.
   */
  private static GenCtgAgnAttrGroupNodeTable _inst = new GenCtgAgnAttrGroupNodeTable();
  public static IRsProcessor inst()
  {
    return _inst;
  }
  /**
   * Both flags are read once at class load, and the comparison ignores case. Any other db_type
   * leaves both flags false.
   */
  private static final boolean IS_DB2 
			= Configuration.getValue("db_type").equalsIgnoreCase("db2");
  private static final boolean IS_ORACLE 
			= Configuration.getValue("db_type").equalsIgnoreCase("oracle");
  /**
   * Runs once when the class loads and fills every static map the getters read. The column counter
   * starts at 0 and is post-incremented, so the seven columns get positions 0 to 6.
   */
  static
  {
    indexes = new HashMap<String,ArrayList<String>>();
    indexList = new ArrayList<String>();
    tableColumns = new ArrayList<HashMap<String,String>>();
    columnNameToIndex = new HashMap<String,Integer>();
    tableInfo = new HashMap<String,String>();
    indexInfo =
        new HashMap<String,HashMap<String,String>>();
    int column = 0;
    HashMap<String,String> indexStructure;
    // The unique key goes into indexInfo first but into indexes and indexList only at the end, so
    // getIndexList lists it after the three ICTG_AGN indexes.
    indexStructure = new HashMap<String,String>();
    indexStructure.put( "TYPE", "UNIQUE_KEY" );
    indexStructure.put( "DROP_STMT",
      "alter table tctg_agn_attr_group_node drop \n"
  + "     constraint agn_0_uk;" );
    indexStructure.put( "CREATE_STMT",
      "alter table tctg_agn_attr_group_node add \n"
  + "     constraint agn_0_uk\n"
  + "         unique (agn_attr_group_id, agn_spec_id, agn_node_id, agn_next_version_id);" );
    indexInfo.put( "AGN_0_UK", indexStructure );
    HashMap<String,String> info = null;
    info = new HashMap<String,String>();
    info.put( "NAME", "agn_attr_group_id" );
    // With neither Oracle nor DB2 configured, no TYPE entry is stored, and the column map then
    // holds only NAME and LENGTH.
    if ( IS_ORACLE ) { info.put( "TYPE", "number" ); }
    else { if ( IS_DB2 ) { info.put( "TYPE", "integer" ); } }
    info.put( "LENGTH", "9, 0" );
    tableColumns.add( info );
    columnNameToIndex.put( "attr_group_id", column++ );
    info = new HashMap<String,String>();
    info.put( "NAME", "agn_company_id" );
    if ( IS_ORACLE ) { info.put( "TYPE", "number" ); }
    else { if ( IS_DB2 ) { info.put( "TYPE", "integer" ); } }
    info.put( "LENGTH", "9, 0" );
    tableColumns.add( info );
    columnNameToIndex.put( "company_id", column++ );
    info = new HashMap<String,String>();
    info.put( "NAME", "agn_spec_id" );
    if ( IS_ORACLE ) { info.put( "TYPE", "number" ); }
    else { if ( IS_DB2 ) { info.put( "TYPE", "integer" ); } }
    info.put( "LENGTH", "9, 0" );
    tableColumns.add( info );
    columnNameToIndex.put( "spec_id", column++ );
    info = new HashMap<String,String>();
    info.put( "NAME", "agn_node_id" );
    if ( IS_ORACLE ) { info.put( "TYPE", "number" ); }
    else { if ( IS_DB2 ) { info.put( "TYPE", "integer" ); } }
    info.put( "LENGTH", "9, 0" );
    tableColumns.add( info );
    columnNameToIndex.put( "node_id", column++ );
    info = new HashMap<String,String>();
    info.put( "NAME", "agn_included" );
    if ( IS_ORACLE ) { info.put( "TYPE", "char" ); }
    else { if ( IS_DB2 ) { info.put( "TYPE", "char" ); } }
    // The char column gets an empty LENGTH entry, unlike the "9, 0" precision of the numeric
    // columns.
    info.put( "LENGTH", "" );
    tableColumns.add( info );
    columnNameToIndex.put( "included", column++ );
    info = new HashMap<String,String>();
    info.put( "NAME", "agn_version_id" );
    if ( IS_ORACLE ) { info.put( "TYPE", "number" ); }
    else { if ( IS_DB2 ) { info.put( "TYPE", "integer" ); } }
    info.put( "LENGTH", "9, 0" );
    tableColumns.add( info );
    columnNameToIndex.put( "version_id", column++ );
    info = new HashMap<String,String>();
    info.put( "NAME", "agn_next_version_id" );
    if ( IS_ORACLE ) { info.put( "TYPE", "number" ); }
    else { if ( IS_DB2 ) { info.put( "TYPE", "integer" ); } }
    info.put( "LENGTH", "9, 0" );
    tableColumns.add( info );
    columnNameToIndex.put( "next_version_id", column++ );
    // The Oracle drop adds cascade constraints and the DB2 one does not. Both create scripts
    // declare agn_0_uk inline and end with a {0} placeholder that stays in the text for the caller
    // to substitute.
    if ( IS_ORACLE )
    {
      tableInfo.put( "DROP_STMT",
        "\n drop table tctg_agn_attr_group_node cascade constraints;" );
      tableInfo.put( "CREATE_STMT",
        "\n create table tctg_agn_attr_group_node\n"
    + " ( \n"
    + "     agn_attr_group_id             number(9, 0) not null,\n"
    + "     agn_company_id                number(9, 0),\n"
    + "     agn_spec_id                   number(9, 0) not null,\n"
    + "     agn_node_id                   number(9, 0) not null,\n"
    + "     agn_included                  char,\n"
    + "     agn_version_id                number(9, 0),\n"
    + "     agn_next_version_id           number(9, 0) not null,\n"
    + "     constraint agn_0_uk\n"
    + "         unique (agn_attr_group_id, agn_spec_id, agn_node_id, agn_next_version_id)\n"
    + " ) {0} ;\n"
    + " \n"
    + " " );
    }
    else
    {
      if ( IS_DB2 )
      {
        tableInfo.put( "DROP_STMT",
          "\n drop table tctg_agn_attr_group_node;" );
        tableInfo.put( "CREATE_STMT",
          "\n create table tctg_agn_attr_group_node\n"
      + " ( \n"
      + "     agn_attr_group_id             integer not null,\n"
      + "     agn_company_id                integer,\n"
      + "     agn_spec_id                   integer not null,\n"
      + "     agn_node_id                   integer not null,\n"
      + "     agn_included                  char,\n"
      + "     agn_version_id                integer,\n"
      + "     agn_next_version_id           integer not null,\n"
      + "     constraint agn_0_uk\n"
      + "         unique (agn_attr_group_id, agn_spec_id, agn_node_id, agn_next_version_id)\n"
      + " ) {0} ;\n"
      + " \n"
      + " " );
      }
    }
    tableInfo.put( "SYNONYM_STMT",
      "\n drop synonym agn;\n"
  + " create synonym agn for tctg_agn_attr_group_node;\n"
  + " \n"
  + " " );
    // Each index gets a fresh column list and structure map. Reusing them would make later puts
    // overwrite the earlier indexes' entries.
    ArrayList<String> indexColumns;
    indexColumns = new ArrayList<String>();
    indexStructure = new HashMap<String,String>();
    indexColumns.add( "AGN_ATTR_GROUP_ID" );
    indexColumns.add( "AGN_NEXT_VERSION_ID" );
    indexColumns.add( "AGN_VERSION_ID" );
    indexColumns.add( "AGN_SPEC_ID" );
    indexColumns.add( "AGN_NODE_ID" );
    indexes.put( "ICTG_AGN_0", indexColumns );
    indexList.add( "ICTG_AGN_0" );
    indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
    indexStructure.put( "DROP_STMT",
      "drop index ictg_agn_0;" );
    indexStructure.put( "CREATE_STMT",
      "create index ictg_agn_0 on tctg_agn_attr_group_node (\n"
  + "         agn_attr_group_id,\n"
  + "         agn_next_version_id,\n"
  + "         agn_version_id,\n"
  + "         agn_spec_id,\n"
  + "         agn_node_id\n"
  + " )\n"
  + " {0};" );
    indexInfo.put( "ICTG_AGN_0", indexStructure );
    indexColumns = new ArrayList<String>();
    indexStructure = new HashMap<String,String>();
    indexColumns.add( "AGN_NODE_ID" );
    indexColumns.add( "AGN_NEXT_VERSION_ID" );
    indexColumns.add( "AGN_VERSION_ID" );
    indexColumns.add( "AGN_ATTR_GROUP_ID" );
    indexes.put( "ICTG_AGN_1", indexColumns );
    indexList.add( "ICTG_AGN_1" );
    indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
    indexStructure.put( "DROP_STMT",
      "drop index ictg_agn_1;" );
    indexStructure.put( "CREATE_STMT",
      "create index ictg_agn_1 on tctg_agn_attr_group_node (\n"
  + "         agn_node_id,\n"
  + "         agn_next_version_id,\n"
  + "         agn_version_id,\n"
  + "         agn_attr_group_id\n"
  + " )\n"
  + " {0};" );
    indexInfo.put( "ICTG_AGN_1", indexStructure );
    indexColumns = new ArrayList<String>();
    indexStructure = new HashMap<String,String>();
    indexColumns.add( "AGN_SPEC_ID" );
    indexColumns.add( "AGN_NEXT_VERSION_ID" );
    indexColumns.add( "AGN_VERSION_ID" );
    indexColumns.add( "AGN_ATTR_GROUP_ID" );
    indexes.put( "ICTG_AGN_2", indexColumns );
    indexList.add( "ICTG_AGN_2" );
    indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
    indexStructure.put( "DROP_STMT",
      "drop index ictg_agn_2;" );
    indexStructure.put( "CREATE_STMT",
      "create index ictg_agn_2 on tctg_agn_attr_group_node (\n"
  + "         agn_spec_id,\n"
  + "         agn_next_version_id,\n"
  + "         agn_version_id,\n"
  + "         agn_attr_group_id\n"
  + " )\n"
  + " {0};" );
    indexInfo.put( "ICTG_AGN_2", indexStructure );
    // Lists the unique key's columns in constraint order. No new indexStructure is built, because
    // its TYPE and statements were stored at the top of the block.
    indexColumns = new ArrayList<String>();
    indexColumns.add( "AGN_ATTR_GROUP_ID" );
    indexColumns.add( "AGN_SPEC_ID" );
    indexColumns.add( "AGN_NODE_ID" );
    indexColumns.add( "AGN_NEXT_VERSION_ID" );
    indexes.put( "AGN_0_UK", indexColumns );
    indexList.add( "AGN_0_UK" );
  }
  /**
   * processRecord uses these when the matching column is SQL NULL. They are public and non-final,
   * so changing one changes what every later read returns.
   */
  public static int ATTR_GROUP_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
  public static int COMPANY_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
  public static int SPEC_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
  public static int NODE_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
  public static char INCLUDED_DEFAULT_VALUE = 0;
  public static int VERSION_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
  public static int NEXT_VERSION_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
  /**
   * Reads every row of rs inside a begin/end perf-log iteration for the current thread and returns
   * a GenCtgAgnAttrGroupNode array; an empty result set gives an empty array. processRecord never
   * returns null, so the null check keeps every row.
   */
  public Object process( ResultSet rs )
  throws AustinException, SQLException
  {
    Object res = null;
    ArrayList arguedRes = new ArrayList();
    int i = 0;
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( "RsProcessor::ReadingResultSet" );
    while ( rs.next() )
    {
      i++;
      if ( null !=
        ( res = processRecord( rs ) ) )
      {
        arguedRes.add( res );
      }
    }
    res = (Object)arguedRes.toArray( _arrayTypeObj );
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( "RsProcessor::ReadingResultSet" );
    return res;
  }
  // SQL NULL columns are mapped to the column's default value
  public static GenCtgAgnAttrGroupNode processRecord( ResultSet rs )
  throws AustinException, SQLException
  {
    GenCtgAgnAttrGroupNode res = null;
    int intVal;
    String strVal;
    // Columns are read by positions 1 to 7, in the same order as tableColumns. getInt returns 0
    // for SQL NULL, so wasNull is checked only when the value is 0: a NULL agn_company_id becomes
    // COMPANY_ID_DEFAULT_VALUE (-1), while a stored 0 stays 0. For agn_included only the first
    // character is kept, so "Y" gives 'Y', and NULL gives the char 0 default.
    GenCtgAgnAttrGroupNode rowValue =
      new GenCtgAgnAttrGroupNode(
        ( ( 0 == ( intVal = rs.getInt( 1 ) ) ?
          ( ( rs.wasNull() ) ? ATTR_GROUP_ID_DEFAULT_VALUE : intVal ) : intVal ) ),
        ( ( 0 == ( intVal = rs.getInt( 2 ) ) ?
          ( ( rs.wasNull() ) ? COMPANY_ID_DEFAULT_VALUE : intVal ) : intVal ) ),
        ( ( 0 == ( intVal = rs.getInt( 3 ) ) ?
          ( ( rs.wasNull() ) ? SPEC_ID_DEFAULT_VALUE : intVal ) : intVal ) ),
        ( ( 0 == ( intVal = rs.getInt( 4 ) ) ?
          ( ( rs.wasNull() ) ? NODE_ID_DEFAULT_VALUE : intVal ) : intVal ) ),
        ( ( null == ( strVal = rs.getString( 5 ) ) ? INCLUDED_DEFAULT_VALUE : strVal.charAt( 0 ) ) ),
        ( ( 0 == ( intVal = rs.getInt( 6 ) ) ?
          ( ( rs.wasNull() ) ? VERSION_ID_DEFAULT_VALUE : intVal ) : intVal ) ),
        ( ( 0 == ( intVal = rs.getInt( 7 ) ) ?
          ( ( rs.wasNull() ) ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal ) : intVal ) ) );
    res = rowValue;
    return res;
  }
  /**
   * Runs an arbitrary SQL string through the shared processor. Its select list must supply the
   * seven columns at the positions processRecord reads.
   */
  public static GenCtgAgnAttrGroupNode [] execDynQuery(
    IDBContext dbCtx, String query )
  throws AustinException
  {
    return (GenCtgAgnAttrGroupNode [])
      (GenCtgAgnAttrGroupNode [])dbCtx.newQuery( query ).execute( inst() );
  }
  public static int insert( IDBContext dbCtx, GenCtgAgnAttrGroupNode argVal )
  throws AustinException
  {
    GenCtgAgnAttrGroupNode value = argVal;
    // The failure message is built before the update. It is passed to executeUpdate as its error
    // text and reused for the exception if no row is inserted.
    String error =
      AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
        new Object [] {
          "GenCtgAgnAttrGroupNode" } ).toString();
    // The six ints follow column order with agn_included skipped. agn_included travels alone as
    // the single string parameter.
    int [] aiParams =
        { value.getAttrGroupId()
        , value.getCompanyId()
        , value.getSpecId()
        , value.getNodeId()
        , value.getVersionId()
        , value.getNextVersionId()
        };
    String [] asParams =
        { String.valueOf( value.getIncluded() )
        };
    Object [] aoParams = null;
    int resUpd = 0;
    resUpd =
      dbCtx.executeUpdate( QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_INSERT,
        aiParams, asParams, aoParams, error );
    // A zero count becomes an exception, so a normal return is never 0.
    if ( 0 == resUpd )
    {
      throw new AustinException( error );
    }
    return resUpd;
  }
  /**
   * Map form of insert, using the same statement and parameter order. Each missing int key is sent
   * as -1, matching the unset defaults, and a missing "included" key sends a null string. A
   * non-Integer value under an int key throws ClassCastException.
   */
  public static int insert( IDBContext dbCtx, HashMap<String,Object> argVal )
  throws AustinException
  {
    HashMap<String,Object> value = argVal;
    String error =
      AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
        new Object [] {
          "GenCtgAgnAttrGroupNode" } ).toString();
    int [] aiParams =
        { value.get( "attrGroupId" ) == null ? -1 : (Integer)value.get( "attrGroupId" )
        , value.get( "companyId" ) == null ? -1 : (Integer)value.get( "companyId" )
        , value.get( "specId" ) == null ? -1 : (Integer)value.get( "specId" )
        , value.get( "nodeId" ) == null ? -1 : (Integer)value.get( "nodeId" )
        , value.get( "versionId" ) == null ? -1 : (Integer)value.get( "versionId" )
        , value.get( "nextVersionId" ) == null ? -1 : (Integer)value.get( "nextVersionId" )
        };
    String [] asParams =
        { (String)value.get( "included" )
        };
    Object [] aoParams = null;
    int resUpd = 0;
    resUpd =
      dbCtx.executeUpdate( QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_INSERT,
        aiParams, asParams, aoParams, error );
    if ( 0 == resUpd )
    {
      throw new AustinException( error );
    }
    return resUpd;
  }
  /**
   * Returns every matching row as an array, empty when none match. Parameters are bound in the
   * order attrGroupId, versionId, nextVersionId.
   */
  public static GenCtgAgnAttrGroupNode [] getByAttrGroupVersion( IDBContext dbCtx,
    int attrGroupId, int versionId, int nextVersionId )
  throws AustinException
  {
    GenCtgAgnAttrGroupNode [] res = null;
    int [] aiParams =
        { attrGroupId
        , versionId
        , nextVersionId
        };
    String [] asParams = null;
    Object [] aoParams = null;
    String error = "Failed to execute 'getByAttrGroupVersion' on 'GenCtgAgnAttrGroupNode'.";
    IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_GETBYATTRGROUPVERSION,
        aiParams, asParams, aoParams );
    q.setErrMsg( error );
    res =
      (GenCtgAgnAttrGroupNode [])
      (GenCtgAgnAttrGroupNode [])q.execute( _inst );
    return res;
  }
  /**
   * Expects at most one row. Two or more raise AustinException, exactly one is returned, and none
   * gives null rather than an empty array.
   */
  public static GenCtgAgnAttrGroupNode getByAttrGroupSpecNodeVersion( IDBContext dbCtx,
    int attrGroupId, int specId, int nodeId, int versionId, int nextVersionId )
  throws AustinException
  {
    GenCtgAgnAttrGroupNode [] res = null;
    int [] aiParams =
        { attrGroupId
        , specId
        , nodeId
        , versionId
        , nextVersionId
        };
    String [] asParams = null;
    Object [] aoParams = null;
    String error = "Failed to execute 'getByAttrGroupSpecNodeVersion' on 'GenCtgAgnAttrGroupNode'.";
    IQuery q = dbCtx.newQuery( QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_GETBYATTRGROUPSPECNODEVERSION,
        aiParams, asParams, aoParams );
    q.setErrMsg( error );
    res =
      (GenCtgAgnAttrGroupNode [])
      (GenCtgAgnAttrGroupNode [])q.execute( _inst );
    if ( 1 < res.length )
    {
      throw 
        new AustinException( "Too many values returned by " + "GenCtgAgnAttrGroupNode.getByAttrGroupSpecNodeVersion(...)" + "." );
    }
    if ( 1 == res.length ) return res[ 0 ];
    else return null;
  }
  /**
   * Returns the affected row count and, unlike insert, does not treat zero deleted rows as an
   * error; the other delete methods behave the same way.
   */
  public static int delByAttrGroupId( IDBContext dbCtx, int attrGroupId )
  throws AustinException
  {
    int [] aiParams =
        { attrGroupId
        };
    String [] asParams = null;
    Object [] aoParams = null;
    int resUpd = 0;
    String error = "Failed to execute 'delByAttrGroupId' on 'GenCtgAgnAttrGroupNode'.";
    resUpd =
      dbCtx.executeUpdate( QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPID,
        aiParams, asParams, aoParams, error );
    return resUpd;
  }
  public static int delByAttrGroupIdVerId( IDBContext dbCtx,
    int attrGroupId, int versionId, int nextVersionId )
  throws AustinException
  {
    int [] aiParams =
        { attrGroupId
        , versionId
        , nextVersionId
        };
    String [] asParams = null;
    Object [] aoParams = null;
    int resUpd = 0;
    String error = "Failed to execute 'delByAttrGroupIdVerId' on 'GenCtgAgnAttrGroupNode'.";
    resUpd =
      dbCtx.executeUpdate( QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPIDVERID,
        aiParams, asParams, aoParams, error );
    return resUpd;
  }
  /**
   * Binds versionId together with the spec and node ids, five parameters in all, in the order
   * shown.
   */
  public static int delByAttrGroupSpecNodeId( IDBContext dbCtx,
    int attrGroupId, int specId, int nodeId, int versionId, int nextVersionId )
  throws AustinException
  {
    int [] aiParams =
        { attrGroupId
        , specId
        , nodeId
        , versionId
        , nextVersionId
        };
    String [] asParams = null;
    Object [] aoParams = null;
    int resUpd = 0;
    String error = "Failed to execute 'delByAttrGroupSpecNodeId' on 'GenCtgAgnAttrGroupNode'.";
    resUpd =
      dbCtx.executeUpdate( QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPSPECNODEID,
        aiParams, asParams, aoParams, error );
    return resUpd;
  }
  /**
   * Binds only attrGroupId, specId and nextVersionId; no versionId is passed.
   */
  public static int delByAttrGroupSpecId( IDBContext dbCtx,
    int attrGroupId, int specId, int nextVersionId )
  throws AustinException
  {
    int [] aiParams =
        { attrGroupId
        , specId
        , nextVersionId
        };
    String [] asParams = null;
    Object [] aoParams = null;
    int resUpd = 0;
    String error = "Failed to execute 'delByAttrGroupSpecId' on 'GenCtgAgnAttrGroupNode'.";
    resUpd =
      dbCtx.executeUpdate( QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPSPECID,
        aiParams, asParams, aoParams, error );
    return resUpd;
  }
}

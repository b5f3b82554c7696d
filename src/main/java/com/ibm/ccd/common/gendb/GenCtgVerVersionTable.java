/*
 * Maps the tctg_ver_version table to GenCtgVerVersion records. Static metadata describes its seven
 * columns, four indexes and the drop, create and synonym DDL, chosen at class load from the
 * configured db_type. Reads run a named or dynamic query and hand its ResultSet to the shared
 * processor from inst(), which builds one GenCtgVerVersion per row by column position and swaps
 * SQL NULLs for the *_DEFAULT_VALUE fields. Writes pack record or map fields into separate int and
 * String arrays for dbCtx.executeUpdate. insert draws a fresh id from getSequence first, while
 * insertAll keeps the id it is given.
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

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

//------------------------------------------------
//   Table Metadata
//------------------------------------------------

public class GenCtgVerVersionTable 
	implements IRsProcessor, IGenDBTable {
	public static Logger logger = 
		Logger.getLogger(GenCtgVerVersionTable.class.getName());

	/**
	 * The synonym statement built in the static block points ver at this same table name.
	 */
	public String getTableName() { return "tctg_ver_version"; }
	public ArrayList getColumns() {
		return tableColumns;
	}

	/**
	 * Maps each index name to its column names in upper case. A HashMap keeps no order, so
	 * indexList records the order the indexes were declared in.
	 */
	public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
	public static ArrayList<String> indexList = new ArrayList<String>(); // to hold the order
	/**
	 * Holds one map per column with NAME, TYPE and LENGTH, in the same order processRecord reads
	 * the ResultSet columns (1 to 7).
	 */
	public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
	/**
	 * Keys are the column names without the ver_ prefix, so "name" maps to 4 but "ver_name" is not
	 * a key.
	 */
	public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
	public static HashMap<String,String> tableInfo = new HashMap<String,String>();
	public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();
	/**
	 * Looks up the short name, then that column's metadata. For example, "name" gives index 4 and
	 * LENGTH "200", so the result is 200. An unknown name makes get return null, and intValue then
	 * throws NullPointerException. parseInt throws NumberFormatException for a LENGTH such as "9,
	 * 0" or the empty date length.
	 */
	private static int getColumnLength(String multiRowColName) {
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}
	
	public HashMap getIndexes() { return indexes; }
	public ArrayList getIndexList() { return indexList; }
	/**
	 * Returns null for an index name that indexInfo does not hold.
	 */
	public String getIndexType(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) return (String)indexStructure.get("TYPE");
		return null;
	}
	/**
	 * All four indexes declared below are NON_UNIQUE_INDEX, so this gives false for each of them.
	 * It also gives false for unknown names, because a null type matches neither string.
	 */
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
	}
	/**
	 * Returns the stored list itself, not a copy, so changing it changes the shared metadata. An
	 * unknown name gives null.
	 */
	public ArrayList getIndexColumns(String indexName) {
		return (ArrayList)(getIndexes().get(indexName));
	}
	/**
	 * Returns null when db_type was neither oracle nor db2, because the static block then stores
	 * no DROP_STMT.
	 */
	public String getDropSql() {
		if (null != tableInfo) return tableInfo.get("DROP_STMT");
		return null;
	}
	public String getCreateSql() {
		if (null != tableInfo) return tableInfo.get("CREATE_STMT");
		return null;
	}
	/**
	 * Unlike the drop and create text, the synonym statement is stored whatever db_type is. It
	 * drops the synonym ver and recreates it.
	 */
	public String getSynonymSql() {
		if (null != tableInfo) return tableInfo.get("SYNONYM_STMT");
		return null;
	}
	
	
	/**
	 * Index statements are the same text for both database types, and the {0} in the create text
	 * comes back unfilled.
	 */
	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) return (String)indexStructure.get("DROP_STMT");
		return null;
	}
	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) return (String)indexStructure.get("CREATE_STMT");
		return null;
	}

	
	
	/**
	 * This typed empty array is passed to toArray so that process returns an array of the same
	 * runtime type. The casts to GenCtgVerVersion[] in the query methods depend on that.
	 */
	private Object[] _arrayTypeObj = GenCtgVerVersion.EMPTY_ARRAY;
	/**
	 * One shared processor serves every query. process keeps all per-call data in local variables,
	 * so no state carries over between calls.
	 */
	private static GenCtgVerVersionTable _inst = new GenCtgVerVersionTable();
	public static IRsProcessor inst() {
		return _inst;
	}

  /**
   * These flags sit above the static block because static initializers run in textual order and
   * the block reads them. If db_type is neither value, both flags are false.
   */
  private static final boolean IS_DB2 = 
    Configuration.getValue("db_type").equalsIgnoreCase("db2");
  private static final boolean IS_ORACLE = 
    Configuration.getValue("db_type").equalsIgnoreCase("oracle");
	
  static {
    // column metadata, in result set order
    int column = 0;
    // Each column gets a new map. Reusing one map would make every tableColumns entry the same
    // object.
    HashMap<String,String> info = new HashMap<String,String>();
        
    // 0
    info.put("NAME","ver_company_id"); //$NON-NLS-2$
    // If neither flag is set, TYPE is never put, so this column's map holds only NAME and LENGTH.
    if (IS_ORACLE) info.put("TYPE","number");
    else 
    if (IS_DB2) info.put("TYPE","integer");
    // LENGTH holds precision and scale together as text, matching number(9, 0) in the oracle DDL.
    info.put("LENGTH","9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("company_id",column++);

    // 1
    info = new HashMap<String,String>();
    info.put("NAME","ver_object_id"); //$NON-NLS-2$
    if (IS_ORACLE) info.put("TYPE","number");
    else 
    if (IS_DB2) info.put("TYPE","integer");
    info.put("LENGTH","9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("object_id",column++);

    // 2
    info = new HashMap<String,String>();
    info.put("NAME","ver_object_type"); //$NON-NLS-2$
    if (IS_ORACLE) info.put("TYPE","varchar2");
    else 
    if (IS_DB2) info.put("TYPE","varchar");
    info.put("LENGTH","100");
    tableColumns.add(info);
    columnNameToIndex.put("object_type",column++);

    // 3
    info = new HashMap<String,String>();
    info.put("NAME","ver_id"); //$NON-NLS-2$
    if (IS_ORACLE) info.put("TYPE","number");
    else 
    if (IS_DB2) info.put("TYPE","integer");
    info.put("LENGTH","9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("id",column++);

    // 4
    info = new HashMap<String,String>();
    info.put("NAME","ver_name"); //$NON-NLS-2$
    if (IS_ORACLE) info.put("TYPE","varchar2");
    else 
    if (IS_DB2) info.put("TYPE","varchar");
    info.put("LENGTH","200");
    tableColumns.add(info);
    columnNameToIndex.put("name",column++);

    // 5
    info = new HashMap<String,String>();
    info.put("NAME","ver_type"); //$NON-NLS-2$
    if (IS_ORACLE) info.put("TYPE","varchar2");
    else 
    if (IS_DB2) info.put("TYPE","varchar");
    info.put("LENGTH","100");
    tableColumns.add(info);
    columnNameToIndex.put("type",column++);

    // 6
    info = new HashMap<String,String>();
    info.put("NAME","ver_date"); //$NON-NLS-2$
    if (IS_ORACLE) info.put("TYPE","date");
    else 
    if (IS_DB2) info.put("TYPE","timestamp");
    // The date/timestamp column carries no size, so its LENGTH is an empty string.
    info.put("LENGTH","");
    tableColumns.add(info);
    columnNameToIndex.put("date",column++);


    // Table Def

    if (IS_ORACLE) {
      tableInfo.put("DROP_STMT", "\n drop table tctg_ver_version cascade constraints;");
      // The {0} placeholder stays in the stored text. getCreateSql returns it as is, and nothing
      // here fills it in.
      tableInfo.put("CREATE_STMT", "\n create table tctg_ver_version\n ( \n" +
            "     ver_company_id                number(9, 0),\n" +
            "     ver_object_id                 number(9, 0),\n" +
            "     ver_object_type               varchar2(100),\n" +
            "     ver_id                        number(9, 0),\n" +
            "     ver_name                      varchar2(200),\n" +
            "     ver_type                      varchar2(100),\n" +
            "     ver_date                      date\n" +
            " ) {0} ;\n" +
            " \n ");
    } else
    if (IS_DB2) {
      // The DB2 drop has no cascade clause, and the DB2 columns use integer and varchar where
      // oracle uses number(9, 0) and varchar2.
      tableInfo.put("DROP_STMT", "\n drop table tctg_ver_version;");
      tableInfo.put("CREATE_STMT", "\n create table tctg_ver_version\n ( \n" +
            "     ver_company_id                integer,\n" +
            "     ver_object_id                 integer,\n" +
            "     ver_object_type               varchar(100),\n" +
            "     ver_id                        integer,\n" +
            "     ver_name                      varchar(200),\n" +
            "     ver_type                      varchar(100),\n" +
            "     ver_date                      timestamp\n" +
            " ) {0} ;\n" +
            " \n ");
    }
    // Stored outside the db_type branches, so every configuration gets the same synonym text.
    tableInfo.put("SYNONYM_STMT", "\n drop synonym ver;\n" +
        " create synonym ver for tctg_ver_version;\n" +
        " \n ");
    
    
    // Index Defs
    HashMap<String,String> indexStructure = null;
    ArrayList<String> indexColumns = null;

    // 0
	indexColumns = new ArrayList<String>();
	// Each index gets its own list and map, because indexes and indexInfo keep references to these
	// objects.
	indexStructure = new HashMap<String,String>();
    // Column names are upper case in the indexes map but lower case in the CREATE_STMT text.
    indexColumns.add("VER_COMPANY_ID");
    indexColumns.add("VER_ID");
    indexes.put("ICTG_VER_0", indexColumns);
    indexList.add("ICTG_VER_0"); // to keep in order
    indexStructure.put("TYPE","NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT","drop index ictg_ver_0;");
    indexStructure.put("CREATE_STMT","create index ictg_ver_0 on tctg_ver_version (\n" +
          "         ver_company_id,\n" +
          "         ver_id\n" +
          " )\n" +
          " {0};");
    indexInfo.put("ICTG_VER_0", indexStructure);
    

    // 1
	indexColumns = new ArrayList<String>();
	indexStructure = new HashMap<String,String>();
    // Same two columns as ICTG_VER_0 in reverse order, so ver_id is the leading column.
    indexColumns.add("VER_ID");
    indexColumns.add("VER_COMPANY_ID");
    indexes.put("ICTG_VER_1", indexColumns);
    indexList.add("ICTG_VER_1"); // to keep in order
    indexStructure.put("TYPE","NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT","drop index ictg_ver_1;");
    indexStructure.put("CREATE_STMT","create index ictg_ver_1 on tctg_ver_version (\n" +
          "         ver_id,\n" +
          "         ver_company_id\n" +
          " )\n" +
          " {0};");
    indexInfo.put("ICTG_VER_1", indexStructure);
    

    // 2
	indexColumns = new ArrayList<String>();
	indexStructure = new HashMap<String,String>();
    // Leads with object id then object type. ICTG_VER_3 holds the same four columns with those two
    // swapped.
    indexColumns.add("VER_OBJECT_ID");
    indexColumns.add("VER_OBJECT_TYPE");
    indexColumns.add("VER_COMPANY_ID");
    indexColumns.add("VER_ID");
    indexes.put("ICTG_VER_2", indexColumns);
    indexList.add("ICTG_VER_2"); // to keep in order
    indexStructure.put("TYPE","NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT","drop index ictg_ver_2;");
    indexStructure.put("CREATE_STMT","create index ictg_ver_2 on tctg_ver_version (\n" +
          "         ver_object_id,\n" +
          "         ver_object_type,\n" +
          "         ver_company_id,\n" +
          "         ver_id\n" +
          " )\n" +
          " {0};");
    indexInfo.put("ICTG_VER_2", indexStructure);
    

    // 3
	indexColumns = new ArrayList<String>();
	indexStructure = new HashMap<String,String>();
    indexColumns.add("VER_OBJECT_TYPE");
    indexColumns.add("VER_OBJECT_ID");
    indexColumns.add("VER_COMPANY_ID");
    indexColumns.add("VER_ID");
    indexes.put("ICTG_VER_3", indexColumns);
    indexList.add("ICTG_VER_3"); // to keep in order
    indexStructure.put("TYPE","NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT","drop index ictg_ver_3;");
    indexStructure.put("CREATE_STMT","create index ictg_ver_3 on tctg_ver_version (\n" +
          "         ver_object_type,\n" +
          "         ver_object_id,\n" +
          "         ver_company_id,\n" +
          "         ver_id\n" +
          " )\n" +
          " {0};");
    indexInfo.put("ICTG_VER_3", indexStructure);
    

  }

  /**
   * m_currentValue and m_lastAllocatedValue both start at -1, which marks them as not yet set.
   */
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
  static final int SEQUENCE_INCREMENT = 1;
  
    
	/**
	 * Advances through every row, converts each with processRecord, and returns an array typed
	 * like _arrayTypeObj. An empty ResultSet yields a zero-length array.
	 */
	public Object process(ResultSet resultSet) 
    	throws AustinException, java.sql.SQLException { 

    ArrayList results = new ArrayList();
    int i=0;

    // The perf log brackets the whole read loop. beginIteration and endIteration use the same
    // label so they pair up.
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

    while(resultSet.next()) { 
    	i++;
      GenCtgVerVersion rec = processRecord(resultSet);
      // Only non-null records are added, so the array holds no null slots.
      if (null!=rec) results.add(rec); 
    }
    Object res = results.toArray(_arrayTypeObj);

    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
   
    return res;
  }

	
	/**
	 * Reads columns 1 to 7 by position, so any query whose rows reach here must select
	 * ver_company_id, ver_object_id, ver_object_type, ver_id, ver_name, ver_type and ver_date in
	 * that order.
	 */
	public static GenCtgVerVersion processRecord(ResultSet resultSet) 
	  throws AustinException, java.sql.SQLException {
	  
	  int intResult;
	  String textResult; 
	  String dateText;

	  // getInt returns 0 for SQL NULL, so a 0 is checked with wasNull. A stored 0 stays 0, while a
	  // NULL ver_company_id becomes COMPANY_ID_DEFAULT_VALUE, which is -1. Null strings become "".
	  // The date is read as text and parsed by the thread's date context with dateFromDB, and a
	  // NULL date becomes DATE_DEFAULT_VALUE, which is null.
	  GenCtgVerVersion rowValue = new GenCtgVerVersion
	    (((intResult = resultSet.getInt(1))==0
	    ? (resultSet.wasNull() 
	    ? COMPANY_ID_DEFAULT_VALUE : intResult) : intResult),
	     ((intResult = resultSet.getInt(2))==0
	    ? (resultSet.wasNull() 
	    ? OBJECT_ID_DEFAULT_VALUE : intResult) : intResult),
	     ((textResult = resultSet.getString(3))==null ? OBJECT_TYPE_DEFAULT_VALUE : textResult),
	     ((intResult = resultSet.getInt(4))==0
	    ? (resultSet.wasNull() 
	    ? ID_DEFAULT_VALUE : intResult) : intResult),
	     ((textResult = resultSet.getString(5))==null ? NAME_DEFAULT_VALUE : textResult),
	     ((textResult = resultSet.getString(6))==null ? TYPE_DEFAULT_VALUE : textResult),
	     ((dateText = resultSet.getString(7))==null ? DATE_DEFAULT_VALUE 
	     : ThreadResource.getResourceForCurrentThread().getDateContext()
	     .dateFromDB((dateText)+""))
	    
	    );
	  
	  return rowValue;
	}
	
	
	
  /**
   * Runs caller-supplied SQL text through the shared processor. Its select list must follow the
   * seven-column order processRecord expects.
   */
  public static GenCtgVerVersion[] execDynQuery(
    IDBContext dbCtx,
    String query)
    throws AustinException {
    
    return (GenCtgVerVersion[])
      (dbCtx.newQuery
       (query)).execute(
        inst());
  
  }

  //-----------------------------------------
  //  insert()
  //-----------------------------------------

  public static int insert(IDBContext dbCtx, GenCtgVerVersion argVal) 
    throws AustinException {

    // Builds the localized failure message up front so the same text goes to executeUpdate and to
    // the exception below.
    GenCtgVerVersion value = argVal;
    String error = AustinContext.getCurrentContext()
      .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenCtgVerVersion"})
      .toString();
    
    int resUpd = 0;
    // The id comes from getSequence, not from value.getId(), and it is not written back into
    // argVal. A caller holding the record therefore cannot read the new id from it.
    int[] aiParams = {
    value.getCompanyId(),
    value.getObjectId(),
    getSequence(dbCtx)
    };

    // The date is turned into text by the thread's date context, so all four string parameters go
    // in one String array.
    String[] asParams = {
    value.getObjectType(),
    value.getName(),
    value.getType(),
    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate())
    };

    Object[] aoParams = null;

    resUpd = dbCtx.executeUpdate
           (QueryXML.GEN_CTG_VER_VERSION_INSERT,
            aiParams, asParams, aoParams, error);

    // executeUpdate returns the affected row count. A count of 0 is treated as failure here,
    // unlike the upd methods, which return 0 without throwing.
    if (0 == resUpd) {
      throw new AustinException(error);
    }

    return resUpd;
  }
    

  //-----------------------------------------
  //  insert()
  //-----------------------------------------

  public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal) 
    throws AustinException {

    HashMap<String,Object> value = argVal;
    String error = AustinContext.getCurrentContext()
      .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenCtgVerVersion"})
      .toString();
    
    int resUpd = 0;

    // Puts the new sequence value into the caller's map under "id" before the arrays are built.
    // The caller can read the assigned id back from its map.
    value.put("id",new Integer(getSequence(dbCtx)));
    
    // A missing key gives -1, the same value processRecord uses for NULL. A value that is not an
    // Integer throws ClassCastException.
    int[] aiParams = {
    value.get("companyId")==null?-1:((Integer)(value.get("companyId"))).intValue(),
    value.get("objectId")==null?-1:((Integer)(value.get("objectId"))).intValue(),
    value.get("id")==null?-1:((Integer)(value.get("id"))).intValue()
    };

    String[] asParams = {
    (String)value.get("objectType"),
    (String)value.get("name"),
    (String)value.get("type"),
    ThreadResource.getResourceForCurrentThread().getDateContext()
      .formatJava4DBDateTime((Date)value.get("date")) 
    };

    Object[] aoParams = null;

    resUpd = dbCtx.executeUpdate
           (QueryXML.GEN_CTG_VER_VERSION_INSERT,
            aiParams, asParams, aoParams, error);

    if (0 == resUpd) {
      throw new AustinException(error);
    }
    
    return resUpd;
  }
    
  //-----------------------------------------
  //  insertAll()
  //-----------------------------------------

  public static int insertAll(IDBContext dbCtx, GenCtgVerVersion argVal) 
    throws AustinException {

    String error = AustinContext.getCurrentContext()
     .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                 new Object[]{"GenCtgVerVersion"}).toString();

    GenCtgVerVersion value = argVal;
    
    int resUpd = 0;

    // Unlike insert, this uses the record's own id, so the caller must have set it.
    int[] aiParams = {
    value.getCompanyId(),
    value.getObjectId(),
    value.getId()
    };

    String[] asParams = {
    value.getObjectType(),
    value.getName(),
    value.getType(),
    ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate())
    };

    Object[] aoParams = null;

    resUpd = dbCtx.executeUpdate
           (QueryXML.GEN_CTG_VER_VERSION_INSERTALL,
            aiParams, asParams, aoParams, error);

    if (0 == resUpd) {
      throw new AustinException(error);
    }

    return resUpd;
  }

  

  //-----------------------------------------
  //  getSequence()
  //-----------------------------------------

  public static int getSequence(IDBContext dbCtx) 
    throws AustinException {

    // Fetches the next id through a named query with no parameters.
    String error = AustinContext.getCurrentContext()
	 .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE,
	             new Object[]{"GenCtgVerVersion"}).toString();

    IQuery q = 
	 dbCtx.newQuery(QueryXML.GEN_CTG_VER_VERSION_GETSEQUENCE,
                    null, null);
	q.setErrMsg(error);

	// Int1DProcessor returns one int per row.
	int[] res = 
	  (int[])q.execute
      (Int1DProcessor.inst());

	// Anything but exactly one row is an error, so a result of zero or two values throws instead
	// of returning.
	if (res.length != 1) {
      throw new AustinException(error);
	}

    return res[0];
  }

  //-----------------------------------------
  //  insertAll()
  //-----------------------------------------

    public static int insertAll(IDBContext dbCtx, Map<String,Object> argVal) 
    throws AustinException {

    String error = AustinContext.getCurrentContext()
      .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
		  new Object[]{"Core Attributes "}).toString();
    
    Map<String,Object> value = argVal;
    
    int resUpd = 0;
    
    // Missing keys become -1, as in the map version of insert, but here the "id" entry must be
    // supplied by the caller.
    int[] aiParams = {
    value.get("companyId")==null?-1:((Integer)(value.get("companyId"))).intValue(),
    value.get("objectId")==null?-1:((Integer)(value.get("objectId"))).intValue(),
    value.get("id")==null?-1:((Integer)(value.get("id"))).intValue()
    };

    String[] asParams = {
    (String)value.get("objectType"),
    (String)value.get("name"),
    (String)value.get("type"),
    ThreadResource.getResourceForCurrentThread().getDateContext()
      .formatJava4DBDateTime((Date)value.get("date")) 
    };
    
    Object[] aoParams = null;

    resUpd = dbCtx.executeUpdate
      (QueryXML.GEN_CTG_VER_VERSION_INSERTALL,
       aiParams, asParams, aoParams, error);

    if (0 == resUpd) {
      throw new AustinException(error);
    }
    
    return resUpd;
  }

  

  //-----------------------------------------
  //  getByCompany()
  //-----------------------------------------

  public static GenCtgVerVersion[] getByCompany(IDBContext dbCtx, int companyId) 
    throws AustinException {

    // Filters only by company id. When no row matches, the result is a zero-length array, not
    // null.
    int[] aiParams = {companyId};
    String[] asParams = null;
    Object[] aoParams = null;

    String error = "Failed to execute 'getByCompany' on 'GenCtgVerVersion'.";

    IQuery q = dbCtx.newQuery
      (QueryXML.GEN_CTG_VER_VERSION_GETBYCOMPANY, 
       aiParams, asParams, aoParams);
    q.setErrMsg(error);

    GenCtgVerVersion[] res = 
      (GenCtgVerVersion[])q.execute(inst());

    return res;
  }

  

  //-----------------------------------------
  //  getByObjectType()
  //-----------------------------------------

  public static GenCtgVerVersion[] getByObjectType(IDBContext dbCtx, int companyId, String objectType) 
    throws AustinException {

    // Ints and strings go in separate arrays, so companyId is the only int value and objectType
    // the only string value.
    int[] aiParams = {companyId};
    String[] asParams = {objectType};
    Object[] aoParams = null;

    String error = "Failed to execute 'getByObjectType' on 'GenCtgVerVersion'.";

    IQuery q = dbCtx.newQuery
      (QueryXML.GEN_CTG_VER_VERSION_GETBYOBJECTTYPE, 
       aiParams, asParams, aoParams);
    q.setErrMsg(error);

    GenCtgVerVersion[] res = 
      (GenCtgVerVersion[])q.execute(inst());

    return res;
  }

  

  //-----------------------------------------
  //  getByObjectIdType()
  //-----------------------------------------

  public static GenCtgVerVersion[] getByObjectIdType(IDBContext dbCtx, int companyId, int objectId, String objectType) 
    throws AustinException {

    // The order within each array is the binding order handed to newQuery: companyId, then
    // objectId.
    int[] aiParams = {companyId, objectId};
    String[] asParams = {objectType};
    Object[] aoParams = null;

    String error = "Failed to execute 'getByObjectIdType' on 'GenCtgVerVersion'.";

    IQuery q = dbCtx.newQuery
      (QueryXML.GEN_CTG_VER_VERSION_GETBYOBJECTIDTYPE, 
       aiParams, asParams, aoParams);
    q.setErrMsg(error);

    GenCtgVerVersion[] res = 
      (GenCtgVerVersion[])q.execute(inst());

    return res;
  }

  

  //-----------------------------------------
  //  getByIdObjectIdType()
  //-----------------------------------------

  public static GenCtgVerVersion getByIdObjectIdType(IDBContext dbCtx, int companyId, int id, int objectId, String objectType) 
    throws AustinException {

    // The int order is companyId, id, objectId, the same order as the method parameters.
    int[] aiParams = {companyId, id, objectId};
    String[] asParams = {objectType};
    Object[] aoParams = null;

    String error = "Failed to execute 'getByIdObjectIdType' on 'GenCtgVerVersion'.";

    IQuery q = dbCtx.newQuery
      (QueryXML.GEN_CTG_VER_VERSION_GETBYIDOBJECTIDTYPE, 
       aiParams, asParams, aoParams);
    q.setErrMsg(error);

    GenCtgVerVersion[] res = 
      (GenCtgVerVersion[])q.execute(inst());

    // Expects at most one match. Two or more rows throw, one row returns that record, and none
    // returns null.
    if (res.length > 1) {
      throw new AustinException
        ("Too many values returned by GenCtgVerVersion.getByIdObjectIdType(...).");
    }

    if (res.length == 1) {
      return res[0];
    }

    return null;
  }

  

  //-----------------------------------------
  //  updById()
  //-----------------------------------------

  public static int updById(IDBContext dbCtx, GenCtgVerVersion value) 
    throws AustinException {

    // Passes only the id and the new name. The returned row count can be 0 without an exception.
    int[] aiParams = {
      value.getId()};
    String[] asParams = {
      value.getName()};
    Object[] aoParams = null;

    String error = "Failed to execute 'updById' on 'GenCtgVerVersion'.";

    int resUpd = 0;

    resUpd = dbCtx.executeUpdate
          (QueryXML.GEN_CTG_VER_VERSION_UPDBYID, 
           aiParams, asParams, aoParams, error);

    return resUpd;
  }

  

  //-----------------------------------------
  //  updateType()
  //-----------------------------------------

  public static int updateType(IDBContext dbCtx, GenCtgVerVersion value) 
    throws AustinException {

    // Passes three ints and two strings, objectType then name. The row count is returned
    // unchecked.
    int[] aiParams = {
      value.getCompanyId(), value.getId(), value.getObjectId()};
    String[] asParams = {
      value.getObjectType(), value.getName()};
    Object[] aoParams = null;

    String error = "Failed to execute 'updateType' on 'GenCtgVerVersion'.";

    int resUpd = 0;

    resUpd = dbCtx.executeUpdate
          (QueryXML.GEN_CTG_VER_VERSION_UPDATETYPE, 
           aiParams, asParams, aoParams, error);

    return resUpd;
  }

  

  //-----------------------------------------
  //  updateVersion()
  //-----------------------------------------

  public static int updateVersion(IDBContext dbCtx, GenCtgVerVersion value) 
    throws AustinException {

    // The strings go in the order name, type, objectType, then the formatted date. The id is the
    // only int.
    int[] aiParams = {
      value.getId()};
    String[] asParams = {
      value.getName(),
      value.getType(),
      value.getObjectType(),
      ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate())};
    Object[] aoParams = null;

    String error = "Failed to execute 'updateVersion' on 'GenCtgVerVersion'.";

    int resUpd = 0;

    resUpd = dbCtx.executeUpdate
          (QueryXML.GEN_CTG_VER_VERSION_UPDATEVERSION, 
           aiParams, asParams, aoParams, error);

    return resUpd;
  }

  

  //-----------------------------------------
  //  deleteById()
  //-----------------------------------------

  public static int deleteById(IDBContext dbCtx, int companyId, int id, int objectId, String name) 
    throws AustinException {

    // The fourth key, name, travels as the only string parameter. The method returns the number of
    // rows executeUpdate reports.
    int[] aiParams = {companyId, id, objectId};
    String[] asParams = {name};
    Object[] aoParams = null;

    String error = "Failed to execute 'deleteById' on 'GenCtgVerVersion'.";

    int resUpd = dbCtx.executeUpdate
          (QueryXML.GEN_CTG_VER_VERSION_DELETEBYID, 
           aiParams, asParams, aoParams, error);

    return resUpd;
  }

  //-----------------------------------------
  //  Default Values For Null
  //-----------------------------------------
    
  public static int COMPANY_ID_DEFAULT_VALUE = -1;
  
  /**
   * These defaults are public and not final. Changing one at run time changes what processRecord
   * substitutes for every NULL it reads afterwards.
   */
  public static int OBJECT_ID_DEFAULT_VALUE = -1;
  
  public static String OBJECT_TYPE_DEFAULT_VALUE = "";
  
  public static int ID_DEFAULT_VALUE = -1;
  
  public static String NAME_DEFAULT_VALUE = "";
  
  public static String TYPE_DEFAULT_VALUE = "";
  
  /**
   * Because this default is null, a NULL ver_date reaches GenCtgVerVersion as null, not as a date.
   */
  public static java.util.Date DATE_DEFAULT_VALUE = null;
  
  

}

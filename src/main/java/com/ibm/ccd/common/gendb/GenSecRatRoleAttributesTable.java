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
import com.ibm.ccd.common.util.StringUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class GenSecRatRoleAttributesTable implements IRsProcessor,IGenDBTable {
  public static Logger logger = Logger.getLogger(GenSecRatRoleAttributesTable.class.getName()) ;

  public String getTableName() {
    return "tsec_rat_role_attributes" ;
  }

  /* 
   * These functions help to programmatically create the DB table
   */
  public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>() ;
  public static ArrayList<String> indexList = new ArrayList<String>() ;
  public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>() ;
  public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>() ;
  public static HashMap<String,String> tableInfo = new HashMap<String,String>() ;
  public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>() ;
   
  static final int UNSET_OWN_CURRENT_VALUE = -1 ;
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE ;
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE ;
  static final int SEQUENCE_INCREMENT = 1 ;

  /**
   * get the list of columns
   *
   * @return list of column descriptions
   */
  public ArrayList getColumns() {
    return tableColumns ;
  }

  /** Retrieve length of the column. If the column is multi-row, this will return length
   * of the fragment/chunk
   * @return column length
   */
  private static int getColumnLength(String multiRowColName) {

        // Only valid for varchar columns. The numeric columns store "9, 0" as LENGTH, which
        // parseInt rejects. For attr_value this yields 3000 on Oracle and 900 on DB2.
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
          HashMap tableColumnInfo = (HashMap)tableColumns.get(colIndex);
    	return Integer.parseInt((String)tableColumnInfo.get("LENGTH"));
  }
  
  /** returns hash of all the indexes, the key to each index is the index-name;
  * and each value is a list of columns
  *
  * @return map of index name to column list
  */
  public HashMap getIndexes() {
    return indexes ;
  }
  
  /** returns list of all the indexes.
  *
  *
  * @return list of index names
  */
  public ArrayList getIndexList() {
    return indexList ;
  }
  
  /** returns the type of the given index
  *
  *
  * @return index type, or null if the index is unknown
  */
  public String getIndexType(String indexName) {
    HashMap indexStructure = (HashMap)indexInfo.get(indexName) ;
    if (null != indexStructure)
        return (String)indexStructure.get("TYPE") ;
    return null ;
  }

  public boolean isIndexUnique(String indexName) {
    String type = getIndexType(indexName) ;
    // An index name that is not registered has a null type and so reports non-unique.
    return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) ? true : false ;
  }

/**
  * get the list of column names for the given index name
  *
  * @return list of column names
  */
 public ArrayList getIndexColumns(String indexName) {
  // Keys are the upper-case index names, e.g. "ISEC_RAT_0". Any other spelling returns null.
  HashMap indexes = getIndexes() ;
  return (ArrayList)indexes.get(indexName) ;
 }

  /** returns the DROP table statement
   *
   *
   * @return drop statement
   */
  public String getDropSql() {
    if (null != tableInfo)
        return tableInfo.get("DROP_STMT") ;
    else
        return null ;
  }
  
  /** returns the CREATE table statement
  *
  *
  * @return create statement
  */
  public String getCreateSql() {
    if (null != tableInfo)
        return tableInfo.get("CREATE_STMT") ;
    else
        return null ;
  }
  
  /** returns the SYNONYM creation statement
  *
  *
  * @return synonym statement
  */
  public String getSynonymSql() {
    if (null != tableInfo)
        return tableInfo.get("SYNONYM_STMT") ;
    else
        return null ;
  }
  
  /** returns the sql statement to drop the given index
  *
   *
   * @return drop index statement
   */
  public String getIndexDropSql(String indexName) {
    HashMap indexStructure = (HashMap)indexInfo.get(indexName) ;
    if (null != indexStructure)
        return (String)indexStructure.get("DROP_STMT") ;
    else
        return null ;
  }

  /** returns the sql statement to create the given index 
   *
   *
   * @return create index statement
   */
  public String getIndexCreateSql(String indexName) {
    HashMap indexStructure = (HashMap)indexInfo.get(indexName) ;
    if (null != indexStructure)
        return (String)indexStructure.get("CREATE_STMT") ;
    else
        return null ;
  }


  /**
   * Passed to toArray so the result array takes its runtime type from this array. Callers cast the
   * result to GenSecRatRoleAttributes[].
   */
  private Object[] _arrayTypeObj = GenSecRatRoleAttributes.EMPTY_ARRAY ;

  
  private static GenSecRatRoleAttributesTable _inst = new GenSecRatRoleAttributesTable() ;

  public static IRsProcessor inst(){
    return _inst;
  }

  /**
   * Both flags come from the same db_type setting. When it is neither oracle nor db2, the column
   * TYPE entries, the attr_value LENGTH and the CREATE_STMT are all left unset.
   */
  private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2") ;
  private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle") ;

/**
 * Shared by all calls to process. It holds no state.
 */
private static final RowOrderComparator rowOrderComparator = new RowOrderComparator() ;

  public static final int ATTR_VALUE_SEARCH_LENGTH = 256;
  public static int COMPANY_ID_DEFAULT_VALUE = -1;
  public static int ROLE_ID_DEFAULT_VALUE = -1;
  public static String NAME_DEFAULT_VALUE = "";
  public static String ATTR_VALUE_DEFAULT_VALUE = "";

  public static int ROW_ORDER_DEFAULT_VALUE = -1;


  static {
    // Columns are added in table order. Each one's position is stored under its name without the
    // "rat_" prefix, e.g. "attr_value" maps to 3.
    int column = 0 ;
    HashMap<String,String> info = null ;
    info = new HashMap<String,String>() ;
    info.put("NAME","rat_company_id") ;
    if (IS_ORACLE)
        info.put("TYPE","number") ;
    else
    if (IS_DB2)
        info.put("TYPE","integer") ;
    info.put("LENGTH","9, 0") ;
    tableColumns.add(info) ;
    columnNameToIndex.put("company_id",column++) ;
    info = new HashMap<String,String>() ;
    info.put("NAME","rat_role_id") ;
    if (IS_ORACLE)
        info.put("TYPE","number") ;
    else
    if (IS_DB2)
        info.put("TYPE","integer") ;
    info.put("LENGTH","9, 0") ;
    tableColumns.add(info) ;
    columnNameToIndex.put("role_id",column++) ;
    info = new HashMap<String,String>() ;
    info.put("NAME","rat_name") ;
    if (IS_ORACLE)
        info.put("TYPE","varchar2") ;
    else
    if (IS_DB2)
        info.put("TYPE","varchar") ;
    info.put("LENGTH","100") ;
    tableColumns.add(info) ;
    columnNameToIndex.put("name",column++) ;
    info = new HashMap<String,String>() ;
    info.put("NAME","rat_attr_value") ;
    if (IS_ORACLE)
        info.put("TYPE","varchar2") ;
    else
    if (IS_DB2)
        info.put("TYPE","varchar") ;
    if (IS_ORACLE)
        info.put("LENGTH", "3000") ;
    else
    if (IS_DB2)
        info.put("LENGTH", "900") ;
    tableColumns.add(info) ;
    columnNameToIndex.put("attr_value",column++) ;
    info = new HashMap<String,String>() ;
    info.put("NAME","rat_row_order") ;
    if (IS_ORACLE)
        info.put("TYPE","number") ;
    else
    if (IS_DB2)
        info.put("TYPE","integer") ;
    info.put("LENGTH","9, 0") ;
    tableColumns.add(info) ;
    columnNameToIndex.put("row_order",column++) ;

    if (IS_ORACLE) {
        tableInfo.put("DROP_STMT", "\n drop table tsec_rat_role_attributes cascade constraints;") ;
        // Like the index statement, this is a template with a {0} placeholder that still has to be
        // substituted.
        tableInfo.put("CREATE_STMT", 
        "\n create table tsec_rat_role_attributes\n ( \n     rat_company_id                number(9, 0),\n     rat_role_id                   number(9, 0),\n     rat_name                      varchar2(100),\n     rat_attr_value                varchar2(3000),\n     rat_row_order                 number(9, 0)\n ) {0} ;\n \n ") ;
    } else if (IS_DB2) {
        tableInfo.put("DROP_STMT", "\n drop table tsec_rat_role_attributes;") ;
        tableInfo.put("CREATE_STMT",
        "\n create table tsec_rat_role_attributes\n ( \n     rat_company_id                integer,\n     rat_role_id                   integer,\n     rat_name                      varchar(100),\n     rat_attr_value                varchar(900),\n     rat_row_order                 integer\n ) {0} ;\n \n ") ;
    }
    tableInfo.put("SYNONYM_STMT", "\n drop synonym rat;\n create synonym rat for tsec_rat_role_attributes;\n \n ") ;

    ArrayList<String> indexColumns ;
    HashMap<String,String> indexStructure ;
    indexColumns = new ArrayList<String>() ;
    indexStructure = new HashMap<String,String>() ;
    
    indexColumns.add("RAT_ROLE_ID") ;
    indexColumns.add("RAT_NAME") ;
    indexColumns.add("RAT_ATTR_VALUE") ;
    indexes.put("ISEC_RAT_0",indexColumns) ;
    indexList.add("ISEC_RAT_0") ;
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX") ;
    indexStructure.put("DROP_STMT", "drop index isec_rat_0;") ;
    indexStructure.put("CREATE_STMT", "create index isec_rat_0 on tsec_rat_role_attributes (\n         rat_role_id,\n         rat_name,\n         rat_attr_value\n )\n {0};") ;
    indexInfo.put("ISEC_RAT_0", indexStructure) ;
    
  }

  /**
   *
   * For sorting rows.
   *
   */

  private static final class RowOrderComparator implements Comparator {
    public int compare(Object ob1, Object ob2) {
      GenSecRatRoleAttributes element1 = (GenSecRatRoleAttributes)ob1 ;
      GenSecRatRoleAttributes element2 = (GenSecRatRoleAttributes)ob2 ;
      // This is used only on continuation rows, whose row orders are positive, so the subtraction
      // cannot overflow.
      return ( element1.getRowOrder() - element2.getRowOrder() ) ;
    }
    public boolean compare(Object ob1) {
      return false ;
    }
  }

  /**
  * Reads the contents of the result set and process it.
  * @param rs ResultSet
  * @return Array of GenSecRatRoleAttributes objects.
  * @throws AustinException
  * @throws SQLException
  */
  public Object process (ResultSet rs) throws AustinException ,SQLException {

    // Continuation rows (row order > 0), grouped per key.
    HashMap multiRowsList = new HashMap() ;
    // Position in results of each key's first fragment (row order 0).
    HashMap multiRowIndex = new HashMap() ;
    ArrayList<Object> results = new ArrayList<Object>() ;
    int i = 0 ;

    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    while (rs.next())  {

	GenSecRatRoleAttributes o = processRecord(rs) ;
	// The key joins role id and name, e.g. role 7 and name "color" give "7|color". Company id is
	// not part of it.
	String key = "" + o.getRoleId() +"|"+ o.getName() ;
	if(o != null) {

          int rowOrder = o.getRowOrder() ;
          // Row order -1 marks a value stored in a single row, which is returned as is.
          if (rowOrder == -1) {
            results.add(o) ;
            i++;
          }
          else if (rowOrder == 0) {
            results.add(o) ;
            multiRowIndex.put(key,new Integer(i)) ;
            i++;
          }
          else if (rowOrder > 0) {

             // add to arraylist array
             ArrayList ar = (ArrayList)multiRowsList.get(key) ;
             if (ar == null) {
                ar = new ArrayList() ;
                multiRowsList.put(key,ar) ;
             }

             // add
             ar.add(o) ;
          }
	 }
    }

    //
    // Append Long columns.
    //

    Iterator itr = multiRowsList.keySet().iterator() ;
    while (itr.hasNext()) {
      String key = (String) itr.next() ;
      ArrayList ar = (ArrayList) multiRowsList.get(key) ;
      // Continuation rows without their row-order-0 row in this result set are left out.
      if (multiRowIndex.get(key) == null) continue;
      int index = ((Integer)multiRowIndex.get(key)).intValue() ;

      // check if multi rows for value columns
      if (ar == null) continue ;

      // sort the columns
      Collections.sort(ar, rowOrderComparator) ;

      // loop through the array and get the values
      int fragments = ar.size() ;
      StringBuffer sb_attr_value = new StringBuffer() ;
      for (int j = 0; j < fragments; j++) {
        GenSecRatRoleAttributes o = (GenSecRatRoleAttributes) ar.get(j) ;
        String data = o.getAttrValue() ;
        // A fragment longer than 256 characters contributes only what follows its first 256
        // characters. Shorter fragments are appended whole.
        if ( data.length() > 256) {
          sb_attr_value.append(data.substring(256)) ;
        }
        else {
          sb_attr_value.append(data) ;
        }
      }

      GenSecRatRoleAttributes appendInstance = (GenSecRatRoleAttributes) results.get(index) ;
      // After this, the first-fragment object holds the whole value, so callers see one object per
      // stored value.
      appendInstance.setAttrValue(appendInstance.getAttrValue() + sb_attr_value) ;
    }

    Object res = results.toArray(_arrayTypeObj) ;
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet") ;
    return res ;
    
  }

  /**
  * Process a single record.
  * @param rs ResultSet
  * @return One GenSecRatRoleAttributes objects.
  * @throws AustinException
  * @throws SQLException
  */

  public static GenSecRatRoleAttributes processRecord (ResultSet rs) throws AustinException ,SQLException {  
    // Columns are read by position: company id, role id, name, attr value, row order. Every query
    // run through this processor must select them in that order.
    int intVal;
    String xmlVal;
    // getInt returns 0 for SQL NULL, so wasNull is checked only when 0 comes back. A NULL id then
    // becomes -1, while a real 0 is kept.
    GenSecRatRoleAttributes rowValue = new GenSecRatRoleAttributes(
         ((intVal = rs.getInt(1)) == 0) ? (((rs.wasNull()) ? COMPANY_ID_DEFAULT_VALUE : intVal)) : (intVal),
         ((intVal = rs.getInt(2)) == 0) ? (((rs.wasNull()) ? ROLE_ID_DEFAULT_VALUE : intVal)) : (intVal),
         ((xmlVal = rs.getString(3)) == null) ? (NAME_DEFAULT_VALUE) : (xmlVal),
         ((xmlVal = rs.getString(4)) == null) ? (ATTR_VALUE_DEFAULT_VALUE) : (xmlVal)
    );
    // Not null-checked: a NULL row order reads as 0, and process treats that row as a first
    // fragment.
    rowValue.setRowOrder(rs.getInt(5)) ;
    return rowValue ;
  }
 /* @param dbCtx
  * @param query
  * @return GenSecRatRoleAttributes[]
  * @throws AustinException
  */
  public static GenSecRatRoleAttributes[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
    // The query text must return the five table columns in table order, because the rows go
    // through process.
    return (GenSecRatRoleAttributes[]) dbCtx.newQuery(query).execute(inst());
  }
   

  /*
  *function to handle long columns
  */
  /**
  * @param dbCtx
  * @param argVal
  * @throws AustinException
  */
  public static void insert(IDBContext dbCtx, GenSecRatRoleAttributes argVal) throws AustinException {
      GenSecRatRoleAttributes value = argVal;
        String attr_value;
        List attr_value_fragments;
        int attr_value_fragment_count;
        int fragmentCount = 0 ;
        boolean hasFragments;

        attr_value = value.getAttrValue();
				// Chunks are sized to the attr_value column width of the configured database.
				int columnLength = getColumnLength("attr_value");
      attr_value_fragments = StringUtils.splitStringIntoChunks(attr_value,columnLength, ATTR_VALUE_SEARCH_LENGTH);			
      attr_value_fragment_count = attr_value_fragments.size();

        // Never below 0. If the split yields no chunks, no row is inserted.
        fragmentCount = (attr_value_fragment_count > fragmentCount) ? attr_value_fragment_count : fragmentCount;

      // One chunk is stored with row order -1. Several chunks are stored with row orders 0, 1, 2,
      // … which process later joins back together.
      hasFragments = (fragmentCount > 1);
      // Each chunk is a separate insert on the caller's object. Afterwards argVal keeps the last
      // chunk as its attr value and the last row order, not the original text.
      for (int i = 0 ; i < fragmentCount ; i++) {

          value.setAttrValue((attr_value_fragment_count >= i) ? (String) attr_value_fragments.get(i): null);
          value.setRowOrder( (hasFragments) ? i : -1 ) ; // making value -1 if it don't have fragments
          _insert(dbCtx, value);
      }

	}

	/**
  * Fires sql insert statement using argVal object.
  * @param dbCtx
  * @param argVal
  * @return Returs the number of records inserted.
  * @throws AustinException
  */
  public static int _insert(IDBContext dbCtx, GenSecRatRoleAttributes argVal) throws AustinException {
    GenSecRatRoleAttributes value = argVal ;
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenSecRatRoleAttributes"}).toString();
    // Integer and string parameter order must match the placeholders of the insert query: company
    // id, role id, row order; then name, attr value.
    int[] aiParams = new int[]{value.getCompanyId(),value.getRoleId(),value.getRowOrder()};
    String[] asParams = new String[]{value.getName(),value.getAttrValue()};
    Object[] aoParams = null ;
    int resUpd = 0 ;
    resUpd =  dbCtx.executeUpdate(QueryXML.GEN_SEC_RAT_ROLE_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error);
    // An insert that touches no row is treated as a failure.
    if (resUpd == 0) throw new AustinException(error) ;
    return resUpd ;
  }
  
  /*
  *function to handle long columns
  */
  /**
  * @param dbCtx
  * @param argVal
  * @throws AustinException
  */
  public static void insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException {
      HashMap<String,Object> value = argVal ;
        String attr_value;
        List attr_value_fragments;
        int attr_value_fragment_count;
        int fragmentCount = 0 ;
        boolean hasFragments;

        // The map must carry the value under "attrValue". Like the object version, this overwrites
        // "attrValue" and "rowOrder" in the caller's map with the last chunk.
        attr_value = (String)value.get("attrValue");
				int columnLength = getColumnLength("attr_value");
      attr_value_fragments = StringUtils.splitStringIntoChunks(attr_value,columnLength, ATTR_VALUE_SEARCH_LENGTH);			
      attr_value_fragment_count = attr_value_fragments.size();

        fragmentCount = (attr_value_fragment_count > fragmentCount) ? attr_value_fragment_count : fragmentCount;

      hasFragments = (fragmentCount > 1);
      for (int i = 0 ; i < fragmentCount ; i++) {

          value.put("attrValue",(attr_value_fragment_count >= i) ? (String) attr_value_fragments.get(i): null);
          value.put("rowOrder", (hasFragments) ? i : -1 ) ; // making value -1 if it don't have fragments
          _insert(dbCtx, value);
      }
	}
	/**
  * Fires sql insert statement using argVal object.
  * @param dbCtx
  * @param argVal
  * @return Returs the number of records inserted.
  * @throws AustinException
  */
  public static int _insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException {
    HashMap<String,Object> value = argVal ;
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenSecRatRoleAttributes"}).toString() ;
    // Missing integer keys are sent as -1. Present ones must be Integer, or the cast fails.
    int[] aiParams = new int[]{(value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue()),(value.get("roleId") == null ? -1 : ((Integer) value.get("roleId")).intValue()),(value.get("rowOrder") == null ? -1 : ((Integer) value.get("rowOrder")).intValue())};
    // Missing "name" or "attrValue" keys are passed as null strings.
    String[] asParams = new String[]{(String) value.get("name"),(String) value.get("attrValue")};
    Object[] aoParams = null ;
    int resUpd = 0 ;
    resUpd =  dbCtx.executeUpdate(QueryXML.GEN_SEC_RAT_ROLE_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error);
    if (resUpd == 0) throw new AustinException(error) ;
    
    return resUpd ;
  }
	/**
   * This function deletes by company_id, role_id. <br>
   * <p>
  * @param dbCtx DBContext for this transaction.
  * @param companyId
  * @param roleId
  * @return number of records deleted
  * @throws AustinException
  */
  public static int delByCompanyIdRoleId (IDBContext dbCtx, int companyId, int roleId) throws AustinException {
    int[] aiParams = new int[]{companyId,roleId} ;
    String[] asParams = null ;
    Object[] aoParams = null ;
    String error =
        "Failed to execute 'delByCompanyIdRoleId' on 'GenSecRatRoleAttributes'." ;
int resUpd =  dbCtx.executeUpdate(QueryXML.GEN_SEC_RAT_ROLE_ATTRIBUTES_DELBYCOMPANYIDROLEID, aiParams,
 asParams, aoParams, error);
    return resUpd ;
  }
	/**
   * This function deletes by company_id, role_id, name. <br>
   * <p>
  * @param dbCtx DBContext for this transaction.
  * @param companyId
  * @param roleId
  * @param name
  * @return number of records deleted
  * @throws AustinException
  */
  public static int delByCompanyIdRoleIdName (IDBContext dbCtx, int companyId, int roleId, String name) throws AustinException {
    int[] aiParams = new int[]{companyId,roleId} ;
    String[] asParams = new String[]{name} ;
    Object[] aoParams = null ;
    String error =
        "Failed to execute 'delByCompanyIdRoleIdName' on 'GenSecRatRoleAttributes'." ;
int resUpd =  dbCtx.executeUpdate(QueryXML.GEN_SEC_RAT_ROLE_ATTRIBUTES_DELBYCOMPANYIDROLEIDNAME, aiParams,
 asParams, aoParams, error);
    return resUpd ;
  }
	/**
   * This function selects by company_id, role_id. <br>
   * <p>
  * @param dbCtx DBContext for this transaction.
  * @param companyId
  * @param roleId
  * @return the records retrieved
  * @throws AustinException
  */
  public static GenSecRatRoleAttributes[] getByCompanyIdRoleId (IDBContext dbCtx, int companyId, int roleId) throws AustinException {
    int[] aiParams = new int[]{companyId,roleId} ;
    String[] asParams = null ;
    Object[] aoParams = null ;
    String error =
        "Failed to execute 'getByCompanyIdRoleId' on 'GenSecRatRoleAttributes'." ;
    IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_RAT_ROLE_ATTRIBUTES_GETBYCOMPANYIDROLEID, aiParams,
 asParams, aoParams);
    q.setErrMsg(error);
    GenSecRatRoleAttributes[] res = (GenSecRatRoleAttributes[]) q.execute(inst());
    return res ;
  }
	/**
   * This function selects by role_id, name. <br>
   * <p>
  * @param dbCtx DBContext for this transaction.
  * @param roleId
  * @param name
  * @return the record retrieved, or null if none
  * @throws AustinException
  */
  public static GenSecRatRoleAttributes getByRoleIdName (IDBContext dbCtx, int roleId, String name) throws AustinException {
    int[] aiParams = new int[]{roleId} ;
    String[] asParams = new String[]{name} ;
    Object[] aoParams = null ;
    String error =
        "Failed to execute 'getByRoleIdName' on 'GenSecRatRoleAttributes'." ;
    IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_RAT_ROLE_ATTRIBUTES_GETBYROLEIDNAME, aiParams,
 asParams, aoParams);
    q.setErrMsg(error);
    GenSecRatRoleAttributes[] res = (GenSecRatRoleAttributes[]) q.execute(inst());
    // A value split over several rows still counts as one result, because process merges its
    // fragments. More than one result means distinct values share this role and name.
    if (res.length > 1) throw new AustinException("Too many values returned by GenSecRatRoleAttributes.getByRoleIdName(...).");
    if (res.length == 1) return res[0] ; else return (GenSecRatRoleAttributes) null ;
  }
	/**
   * This function selects by company_id, role_id, name. <br>
   * <p>
  * @param dbCtx DBContext for this transaction.
  * @param companyId
  * @param roleId
  * @param name
  * @return the record retrieved, or null if none
  * @throws AustinException
  */
  public static GenSecRatRoleAttributes getByCompanyIdRoleIdName (IDBContext dbCtx, int companyId, int roleId, String name) throws AustinException {
    int[] aiParams = new int[]{companyId,roleId} ;
    String[] asParams = new String[]{name} ;
    Object[] aoParams = null ;
    String error =
        "Failed to execute 'getByCompanyIdRoleIdName' on 'GenSecRatRoleAttributes'." ;
    IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_RAT_ROLE_ATTRIBUTES_GETBYCOMPANYIDROLEIDNAME, aiParams,
 asParams, aoParams);
    q.setErrMsg(error);
    GenSecRatRoleAttributes[] res = (GenSecRatRoleAttributes[]) q.execute(inst());
    // The fragment merge in process keys on role id and name only, so the count here is taken
    // after that merge.
    if (res.length > 1) throw new AustinException("Too many values returned by GenSecRatRoleAttributes.getByCompanyIdRoleIdName(...).");
    if (res.length == 1) return res[0] ; else return (GenSecRatRoleAttributes) null ;
  }
}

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
import com.ibm.ccd.element.common.DbContainer;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GenCtgCtrCategoryTreeTable implements IRsProcessor, IGenDBTable { 

  public static Logger logger = Logger.getLogger(GenCtgCtrCategoryTreeTable.class.getName()); 
  public String getTableName()  {  return "tctg_ctr_category_tree";  } 
  public ArrayList getColumns()  {  return tableColumns;  } 
  public HashMap getIndexes() { return indexes;	}
  public ArrayList getIndexList() { return indexList; }
  
  public String getIndexType(String genIndexName) {
	  String indexType = null;
	  
	  HashMap indexStructure = (HashMap)indexInfo.get(genIndexName);
	  
	  if (null != indexStructure) {
		  indexType = (String) indexStructure.get("TYPE");
	  }
	  
	  return indexType;
  }
  
  public boolean isIndexUnique(String genIndexName) {
	  
	  String indexType = getIndexType(genIndexName);
	  
	  // An unknown index name has no type and counts as not unique; all four indexes defined here
	  // are NON_UNIQUE_INDEX.
	  return ("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType));
  }
  
  /**
   * Returns the list of columns in the specified index
   * @param genIndexName the name of the index to retrieve columns for
   * @return the list of columns in the index
   */
  public ArrayList getIndexColumns(String genIndexName) {
    // Returns null for an unknown index name. Column names are upper case and listed in index
    // order.
    return (ArrayList) getIndexes().get(genIndexName);
  }
  
  public String getDropSql() {
	  String sql = null;
	  if ( null != tableInfo ) {
		  sql = tableInfo.get("DROP_STMT");
	  }
	  
	  return sql;
  }
  public String getCreateSql() {
	  String sql = null;
	  if ( null != tableInfo ) {
		  sql = tableInfo.get("CREATE_STMT");
	  }
	  
	  return sql;
  }
  public String getSynonymSql() {
	  String sql = null;
	  if ( null != tableInfo ) {
		  sql = tableInfo.get("SYNONYM_STMT");
	  }
	  
	  return sql;
  }
  
  public String getIndexDropSql(String genIndexName) {
	  String sql = null;
	  
	  HashMap indexStructure = (HashMap)indexInfo.get(genIndexName);
	  
	  if (null != indexStructure) {
		  sql = (String) indexStructure.get("DROP_STMT");
	  }
	  
	  return sql;
  }
  
  public String getIndexCreateSql(String genIndexName) {
	  String sql = null;
	  
	  HashMap indexStructure = (HashMap)indexInfo.get(genIndexName);
	  
	  if (null != indexStructure) {
		  sql = (String) indexStructure.get("CREATE_STMT");
	  }
	  
	  return sql;
  }
  
  
  private static int getColumnLength(String genColName) {
    // The key is the logical name such as "company_id", not the column name "ctr_company_id". An
    // unknown name fails with a NullPointerException when the missing index is unboxed. Example:
    // "company_id" maps to index 0, whose LENGTH "9" gives 9.
    int columnIndex = columnNameToIndex.get(genColName).intValue();
    
    // Get the information from the table structure
    HashMap tableColumnInfo = (HashMap) tableColumns.get(columnIndex);
    
	return Integer.parseInt( (String) tableColumnInfo.get("LENGTH"));
  }
   
    
  /**
   * Filled once by the static block and shared by every caller; the getters hand out these same
   * mutable objects.
   */
  public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();  	  public static ArrayList<String> indexList = new ArrayList<String>();  
  public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();  public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
  public static HashMap<String, String> tableInfo = new HashMap<String, String>();  public static HashMap<String, HashMap<String,String>> indexInfo = new HashMap<String, HashMap<String,String>>();


static final int UNSET_OWN_CURRENT_VALUE = -1;

// tracks available value, set to UNSET_OWN_CURRENT_VALUE if BE hasn't been able to update yet from db
private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
// tracks latest value of db, set to UNSET_OWN_CURRENT_VALUE if BE hasn't been able to load yet from db
static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
static final int SEQUENCE_INCREMENT = 1;


  private Object[] _arrayTypeObj = DbContainer.EMPTY_ARRAY;
  /**
   * Single shared instance used as the row processor for every query in this class.
   */
  private static GenCtgCtrCategoryTreeTable _inst =   new GenCtgCtrCategoryTreeTable();
   public static IRsProcessor inst() { return _inst; } 
   
   /**
    * These flags must be declared above the static block that reads them, since static
    * initializers run in textual order. If db_type is neither value, no column types and no drop
    * or create statements are stored, and the matching getters return null.
    */
   private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
   private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
   /**
    * Values stored in place of SQL NULL when rows are read. They are not final, so changing them
    * changes what every later read returns.
    */
   public static int COMPANY_ID_DEFAULT_VALUE=-1;
   public static int ID_DEFAULT_VALUE=-1;
   public static String NAME_DEFAULT_VALUE="";
   public static String TYPE_DEFAULT_VALUE="";
   public static int OBJECT_GROUP_ID_DEFAULT_VALUE=-1;
   
  // Create indexes array
  static { 	int index = 0;	HashMap<String,String>columnNames;HashMap<String,String> indexStructure;
   
   // Create table columns information
   columnNames = new HashMap<String,String>(); columnNames.put("NAME","ctr_company_id"); if ( IS_ORACLE ) { columnNames.put("TYPE","number"); } else if ( IS_DB2 ) { columnNames.put("TYPE","integer"); }  columnNames.put("LENGTH","9"); tableColumns.add(columnNames); columnNameToIndex.put("company_id", index++);
   
   // Create table columns information
   columnNames = new HashMap<String,String>(); columnNames.put("NAME","ctr_id"); if ( IS_ORACLE ) { columnNames.put("TYPE","number"); } else if ( IS_DB2 ) { columnNames.put("TYPE","integer"); }  columnNames.put("LENGTH","9"); tableColumns.add(columnNames); columnNameToIndex.put("id", index++);
   
   // Create table columns information
   columnNames = new HashMap<String,String>(); columnNames.put("NAME","ctr_name"); if ( IS_ORACLE ) { columnNames.put("TYPE","varchar2"); } else if ( IS_DB2 ) { columnNames.put("TYPE","varchar"); }  columnNames.put("LENGTH","100"); tableColumns.add(columnNames); columnNameToIndex.put("name", index++);
   
   // Create table columns information
   columnNames = new HashMap<String,String>(); columnNames.put("NAME","ctr_type"); if ( IS_ORACLE ) { columnNames.put("TYPE","varchar2"); } else if ( IS_DB2 ) { columnNames.put("TYPE","varchar"); }  columnNames.put("LENGTH","100"); tableColumns.add(columnNames); columnNameToIndex.put("type", index++);
   
   // Create table columns information
   columnNames = new HashMap<String,String>(); columnNames.put("NAME","ctr_object_group_id"); if ( IS_ORACLE ) { columnNames.put("TYPE","number"); } else if ( IS_DB2 ) { columnNames.put("TYPE","integer"); }  columnNames.put("LENGTH","9, 0"); tableColumns.add(columnNames); columnNameToIndex.put("object_group_id", index++);
   
   // Create table level drop and create sql statements
   if ( IS_ORACLE ) { tableInfo.put("DROP_STMT", "\n drop table tctg_ctr_category_tree cascade constraints;"); tableInfo.put("CREATE_STMT", "\n create table tctg_ctr_category_tree\n ( \n     ctr_company_id                number(9),\n     ctr_id                        number(9),\n     ctr_name                      varchar2(100),\n     ctr_type                      varchar2(100),\n     ctr_object_group_id           number(9, 0)\n ) {0} ;\n \n "); } else if ( IS_DB2 ) { tableInfo.put("DROP_STMT", "\n drop table tctg_ctr_category_tree;"); tableInfo.put("CREATE_STMT", "\n create table tctg_ctr_category_tree\n ( \n     ctr_company_id                integer,\n     ctr_id                        integer,\n     ctr_name                      varchar(100),\n     ctr_type                      varchar(100),\n     ctr_object_group_id           integer\n ) {0} ;\n \n "); }
   // The synonym statement is stored for both database types.
   tableInfo.put("SYNONYM_STMT", "\n drop synonym ctr;\n create synonym ctr for tctg_ctr_category_tree;\n \n ");
   
   // Create index information
   indexes.put("ICTG_CTR_0", new ArrayList<String>()); indexList.add("ICTG_CTR_0"); indexes.get("ICTG_CTR_0").add("CTR_ID"); indexes.get("ICTG_CTR_0").add("CTR_NAME"); indexes.get("ICTG_CTR_0").add("CTR_OBJECT_GROUP_ID"); indexStructure = new HashMap<String,String>(); indexInfo.put("ICTG_CTR_0",indexStructure ); indexStructure.put("TYPE", "NON_UNIQUE_INDEX"); indexStructure.put("DROP_STMT","drop index ictg_ctr_0;"); indexStructure.put("CREATE_STMT","create index ictg_ctr_0 on tctg_ctr_category_tree (\n         ctr_id,\n         ctr_name,\n         ctr_object_group_id\n )\n {0};");
   
   // Create index information
   indexes.put("ICTG_CTR_1", new ArrayList<String>()); indexList.add("ICTG_CTR_1"); indexes.get("ICTG_CTR_1").add("CTR_COMPANY_ID"); indexes.get("ICTG_CTR_1").add("CTR_ID"); indexes.get("ICTG_CTR_1").add("CTR_NAME"); indexStructure = new HashMap<String,String>(); indexInfo.put("ICTG_CTR_1",indexStructure ); indexStructure.put("TYPE", "NON_UNIQUE_INDEX"); indexStructure.put("DROP_STMT","drop index ictg_ctr_1;"); indexStructure.put("CREATE_STMT","create index ictg_ctr_1 on tctg_ctr_category_tree (\n         ctr_company_id,\n         ctr_id,\n         ctr_name\n )\n {0};");
   
   // Create index information
   indexes.put("ICTG_CTR_2", new ArrayList<String>()); indexList.add("ICTG_CTR_2"); indexes.get("ICTG_CTR_2").add("CTR_NAME"); indexes.get("ICTG_CTR_2").add("CTR_COMPANY_ID"); indexStructure = new HashMap<String,String>(); indexInfo.put("ICTG_CTR_2",indexStructure ); indexStructure.put("TYPE", "NON_UNIQUE_INDEX"); indexStructure.put("DROP_STMT","drop index ictg_ctr_2;"); indexStructure.put("CREATE_STMT","create index ictg_ctr_2 on tctg_ctr_category_tree (\n         ctr_name,\n         ctr_company_id\n )\n {0};");
   
   // Create index information
   indexes.put("ICTG_CTR_3", new ArrayList<String>()); indexList.add("ICTG_CTR_3"); indexes.get("ICTG_CTR_3").add("CTR_COMPANY_ID"); indexes.get("ICTG_CTR_3").add("CTR_TYPE"); indexes.get("ICTG_CTR_3").add("CTR_ID"); indexes.get("ICTG_CTR_3").add("CTR_NAME"); indexStructure = new HashMap<String,String>(); indexInfo.put("ICTG_CTR_3",indexStructure ); indexStructure.put("TYPE", "NON_UNIQUE_INDEX"); indexStructure.put("DROP_STMT","drop index ictg_ctr_3;"); indexStructure.put("CREATE_STMT","create index ictg_ctr_3 on tctg_ctr_category_tree (\n         ctr_company_id,\n         ctr_type,\n         ctr_id,\n         ctr_name\n )\n {0};");
     }    

  /**
   *  Reads all rows of the ResultSet into an array of DbContainer objects.
   */
  public Object process(ResultSet rs) throws AustinException,SQLException	{
    ArrayList results = new ArrayList(); int i=0;	
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");	
	// Null records are skipped, so the array can be shorter than the row count.
	while(rs.next())  {   i++;  Object o = processRecord(rs);  if (o!=null)   results.add(o);   }
    // The array's runtime type comes from _arrayTypeObj, and callers cast the result to
    // DbContainer[]. No rows gives an empty array, never null.
    Object res =   results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet"); 
  	return res;  }


  /**
   *  Handles the ResultSet processing for each row.. 
   */
  public static DbContainer processRecord(ResultSet rs)  throws AustinException, SQLException {
   // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0, to tell a
   // stored 0 from NULL. NULL becomes the matching *_DEFAULT_VALUE (-1 for the ints) and a NULL
   // string becomes "". Example: a NULL ctr_id gives -1, while a stored 0 stays 0. Columns are
   // read by position 1 to 5, so the select list must be company id, id, name, type, object group
   // id, in that order.
   int intVal; String strVal;GenCtgCtrCategoryTree rowValue = new GenCtgCtrCategoryTree( (0!=(intVal=rs.getInt(1)))?intVal:((rs.wasNull())?COMPANY_ID_DEFAULT_VALUE:intVal),(0!=(intVal=rs.getInt(2)))?intVal:((rs.wasNull())?ID_DEFAULT_VALUE:intVal),(null != (strVal=rs.getString(3)))?strVal:NAME_DEFAULT_VALUE,(null != (strVal=rs.getString(4)))?strVal:TYPE_DEFAULT_VALUE,(0!=(intVal=rs.getInt(5)))?intVal:((rs.wasNull())?OBJECT_GROUP_ID_DEFAULT_VALUE:intVal));  return new DbContainer(rowValue);  }

	/**
	  *	Executes a dynamic query
	  * @param dbCtx the database context
	  * @param query the query to execute
	  * @return the dbContainers returned from the query
	  */
  public static DbContainer[] execDynQuery(IDBContext dbCtx,String query) throws AustinException { return(DbContainer[]) dbCtx.newQuery(query).execute(inst()); }


/**
    Inserts a single record into the database.
    The DB Context passed in could be a Transaction or a Connection Context.
    @param dbCtx IDBContext
    @param argVal DbContainer
    @return int
*/
public static int   insert(IDBContext dbCtx, DbContainer argVal) throws AustinException { 

    GenCtgCtrCategoryTree value = (GenCtgCtrCategoryTree)argVal.getGenCtgCtrCategoryTree();
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { DbContainer.class.getName() }).toString(); 	  	

  // The id always comes from the sequence; the container's own id is ignored. The value is drawn
  // before the update runs, so a failed insert leaves a gap in the ids. The int and String arrays
  // must follow the parameter order of the insert query.
  int[]  aiParams = new int [] {value.getCompanyId(),getSequence(dbCtx),value.getObjectGroupId()};
  String[] asParams = new String[] {value.getName(),value.getType()};
  Object[] aoParams =null;
  int resUpd = 0;
  resUpd =dbCtx.executeUpdate(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_INSERT, aiParams, asParams, aoParams,error);

  	// An insert that changes no rows becomes an exception, so a normal return is at least 1.
  	if(resUpd==0)
	  	throw new AustinException(error);
	return resUpd;
}

/**
    Inserts a single record into the database.
    The DB Context passed in could be a Transaction or a Connection Context.  Same as insert(IDBContext,DbContainer) but uses a HashMap
    @param dbCtx IDBContext
    @param argVal HashMap<String, Object>
    @return int
*/
public static int   insert(IDBContext dbCtx, HashMap<String, Object>  argVal) throws AustinException { 
    HashMap<String, Object> value = argVal; 
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { DbContainer.class.getName() }).toString(); 	  	

   	// Writes the new id into the caller's map, so the caller can read it back after the insert. A
   	// missing int entry is sent as -1, the same value a NULL reads back as.
   	value.put("id", new Integer(getSequence(dbCtx)));
  	   
  int[]  aiParams = new int []{(value.get("companyId") == null) ? -1 : ((Integer)value.get("companyId")).intValue(),
  							 	(value.get("id") == null) ? -1 : ((Integer)value.get("id")).intValue(),
  								(value.get("objectGroupId") == null) ? -1 : ((Integer)value.get("objectGroupId")).intValue() };
  String[] asParams = new String[]{(String)value.get("name"),
								    (String)value.get("type") };
  Object[] aoParams =null;
  int resUpd = 0;
  resUpd =dbCtx.executeUpdate(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_INSERT, aiParams, asParams, aoParams,error);

  	if(resUpd==0)
	  	throw new AustinException(error);
	return resUpd;
}




/**
    Inserts a single record into the database.
    The DB Context passed in could be a Transaction or a Connection Context.
    The difference between insertAll and insert is that insertAll contains all attributes 
    from the table and does not need to calculate the value of the ID as insert()
    has to do.
    @param dbCtx IDBContext
    @param argVal DbContainer
    @return int
*/
public static int   insertAll(IDBContext dbCtx, DbContainer argVal) throws AustinException { 
	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { DbContainer.class.getName() }).toString(); 	  	
   	GenCtgCtrCategoryTree value = (GenCtgCtrCategoryTree)argVal.getGenCtgCtrCategoryTree();
  // Uses the id already set on the container and leaves the cached sequence untouched.
  int[]  aiParams = new int [] {value.getCompanyId(),value.getId(),value.getObjectGroupId()};
  String[] asParams = new String[]{value.getName(), value.getType()};
  Object[] aoParams =null;
  int resUpd = 0;
  resUpd =dbCtx.executeUpdate(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_INSERTALL, aiParams, asParams, aoParams,error);

  	if(resUpd==0)
	  	throw new AustinException(error);
	return resUpd;
}

  public static synchronized int getSequence(IDBContext dbCtx)
  {
    // Equal fields mean the reserved block is used up. Both start at UNSET_OWN_CURRENT_VALUE, so
    // the very first call also goes to the database. The method is synchronized so two threads
    // never take the same value from the cached block.
    if (m_currentValue == m_lastAllocatedValue ) {
      return getNextBatchFromDB(dbCtx);
    }
    else {
      m_currentValue += SEQUENCE_INCREMENT;
      return m_currentValue;
    }
  }
  
  /**
   * Called only from the synchronized getSequence, which guards the two static fields written
   * here.
   */
  private static int getNextBatchFromDB(IDBContext dbCtx)
  {
   
  	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM); 	 
      try{ 
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETSEQUENCE,null,null); 
        q.setErrMsg(error); 
        int[] res = (int[])q.execute(Int1DProcessor.inst()); 
        
        // The sequence query must yield exactly one value; an empty or longer result is an error.
        if(res.length != 1)
          throw new AustinException(error);
        
        int previousLastAllocatedValue = res[0];
        
        m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT; 
        // Reserves a block of ids so only one database call is made per batch. Example: the
        // database returns 100, the batch size is 20 and the increment 1, so m_currentValue
        // becomes 101 and m_lastAllocatedValue 101 + 19 = 120; the next 19 calls hand out 102 to
        // 120 without a query. With a batch size of 1 both fields are equal and every call goes to
        // the database.
        m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);
        
        return m_currentValue; 
    }
    catch ( Exception ae ) {
    	throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
    }
    
  }


public static int insertAll(IDBContext dbCtx, Map<String, Object> argHashVal) throws AustinException {

	String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "Core Attributes " }).toString();
	Map<String, Object> value=argHashVal;

	
	//Select out the Core integer columns
	int[] aiParams = new int[] {(value.get("companyId") == null) ? -1 : ((Integer)value.get("companyId")).intValue(), 
							 (value.get("id") == null) ? -1 : ((Integer)value.get("id")).intValue(),(value.get("objectGroupId") == null) ? -1 : ((Integer)value.get("objectGroupId")).intValue()};
	String[] asParams = new String[] {(String)value.get("name"), (String)value.get("type")};

	Object[] aoParams = null;
	int resUpd = 0;
	resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_INSERTALL, aiParams, asParams, aoParams, error);
	
	if(resUpd == 0)
		throw new AustinException(error);
	
	return resUpd;

}





/**
  * Delete records from the database by  company id and  id 
  * @param dbCtx			IDBContext
  * @param is_companyId		int
    * @param is_id		int
  * @return				int
  */
public static int  delByCatTreeId (IDBContext dbCtx, int  is_companyId, int  is_id)  throws AustinException {

	int[] aiParams = new int[]{is_companyId , is_id};
	String[] asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'delByCatTreeId' on 'com.ibm.ccd.element.common.DbContainer'.";
	// Returns the number of deleted rows; 0 is not treated as an error.
	int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_DELBYCATTREEID, aiParams, asParams, aoParams, error);
	return resUpd;
}

/**
	  * Update records in the database by id
  *   
  * @param dbCtx					IDBContext
   * @param ia_value				DbContainer
	  * @return 						int
	  */
public static int  updById (IDBContext dbCtx, DbContainer ia_value)  throws AustinException {

	// Key and search Value
	int[] aiParams = new int[]{ia_value.getObjectGroupId(),ia_value.getCompanyId(),ia_value.getId()};
	String[] asParams = new String[] {ia_value.getName(),ia_value.getType()};
	Object[] aoParams = null;
	String error = "Failed to execute 'updById' on 'com.ibm.ccd.element.common.DbContainer'.";
  	int resUpd =0;
	// Unlike the inserts, the object group id comes first among the int parameters, ahead of
	// company id and id; the order must match the update statement. A count of 0 is returned
	// without error.
	resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_UPDBYID, aiParams, asParams, aoParams,error);
  
	return resUpd;
}

/**
	  * Return the records from the database by company id
	  * @param dbCtx			IDBContext
	  * @param is_companyId 	int
	  * @return 				DbContainer[]
	  */
public static DbContainer[]  getByCompany (IDBContext dbCtx, int  is_companyId)  throws AustinException {

	// Key and search Value
	int[] aiParams = new int[]{is_companyId};
	String[] asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'getByCompany' on 'com.ibm.ccd.element.common.DbContainer'.";
	IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETBYCOMPANY, aiParams, asParams, aoParams);
	q.setErrMsg(error);
	DbContainer[] res = (DbContainer[])q.execute(inst());
	return res;
}

/**
	  * Return the records from the database by id
	  * @param dbCtx			IDBContext
	  * @param is_id 	int
	  * @return 				DbContainer
	  */
public static DbContainer  getById (IDBContext dbCtx, int  is_id)  throws AustinException {

	// Key and search Value
	int[] aiParams = new int[]{is_id};
	String[] asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'getById' on 'com.ibm.ccd.element.common.DbContainer'.";
	IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETBYID, aiParams, asParams, aoParams);
	q.setErrMsg(error);
	DbContainer[] res = (DbContainer[])q.execute(inst());
	// More than one matching row is an error; no row returns null rather than throwing.
	if (res.length > 1)
		throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbContainer.getById(...).");
	if (res.length == 1)
		return res[0];
	else
		return null;
}

/**
	  * Return the records from the database by name with company id
	  * @param dbCtx			IDBContext
	  * @param is_companyId 	int
	  * @param is_name 			String
	  * @return 				DbContainer
	  */
public static DbContainer  getByName (IDBContext dbCtx, int is_companyId,  String  is_name)  throws AustinException {

	// Key and search Value
	int[] aiParams = new int[]{is_companyId};
	String[] asParams = new String[]{is_name};
	Object[] aoParams = null;
	String error = "Failed to execute 'getByName' on 'com.ibm.ccd.element.common.DbContainer'.";
	IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETBYNAME, aiParams, asParams, aoParams);
	q.setErrMsg(error);
	DbContainer[] res = (DbContainer[])q.execute(inst());
	// The name is matched within one company; duplicates there are an error and no match returns
	// null.
	if (res.length > 1)
		throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbContainer.getByName(...).");
	if (res.length == 1)
		return res[0];
	else
		return null;
}

/**
	  * Return the records from the database by  type
	  * @param dbCtx IDBContext
	  * @param is_companyId int
	  * @param is_type String
	  * @return DbContainer[]
	  */
	public static DbContainer[] getByType(IDBContext dbCtx, int is_companyId, String is_type)  throws	AustinException {

		//	 Key and search Value
		int[] aiParams = new int[] { is_companyId };
		String[] asParams = new String[] { is_type };
		Object[] aoParams = null;
		String error = "Failed to execute 'getByType' on 'com.ibm.ccd.element.common.DbContainer'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETBYTYPE,
				aiParams, asParams, aoParams);
		q.setErrMsg(error);
		DbContainer[] res = (DbContainer[]) q.execute(inst());
		return res;
	}

/**
	  * Return the records from the database
	  * @param dbCtx			IDBContext
	  * @return 				 DbContainer[]
	  */
public static DbContainer[]  getAll (IDBContext dbCtx)  throws AustinException {

	// Key and search Value
	int[] aiParams = null;
	String[] asParams = null;
	Object[] aoParams = null;
	String error = "Failed to execute 'getAll' on 'com.ibm.ccd.element.common.DbContainer'.";
	IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETALL, aiParams, asParams, aoParams);
	q.setErrMsg(error);
	DbContainer[] res = (DbContainer[])q.execute(inst());
	return res;
}

}

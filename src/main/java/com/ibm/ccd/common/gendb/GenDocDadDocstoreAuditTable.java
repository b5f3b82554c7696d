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
import java.util.Date;
import java.util.HashMap;

/**
 * GenDocDadDocstoreAuditTable.java - Database access for tdoc_dad_docstore_audit
 */
public class GenDocDadDocstoreAuditTable implements IRsProcessor, IGenDBTable
{
   /**
    * Describes the table tdoc_dad_docstore_audit from the static maps below and turns result-set
    * rows into GenDocDadDocstoreAudit objects.
    */
   public static Logger logger = Logger.getLogger(GenDocDadDocstoreAuditTable.class.getName());
  /**
   * Returns the table name.
   *
   * @return the table name
   */
  public String getTableName()
  {
    return "tdoc_dad_docstore_audit";
  }
   /**
   * Returns the columns that make up the table.
   *
   * @return An ArrayList object with each element being a map describing a column
   */
  public ArrayList getColumns()
  {
    return tableColumns;
  }
  
  /**
   * These static maps are filled once by the static block and shared by every caller; the getters
   * return them directly, so a caller that changes them changes them for all.
   */
  public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
  public static ArrayList<String> indexList = new ArrayList<String>();
  public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
  public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
  public static HashMap<String, String> tableInfo = new HashMap<String, String>();
  public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
  
  /**
   * The key is the short column name without the "dad_" prefix, such as "doc_path"; an unknown
   * name fails when the null index is unboxed. Only a plain-number LENGTH parses, such as 1000 for
   * doc_path or 128 for type.
   */
  private static int getColumnLength(String multiRowColName)
    {
      int colIndex = columnNameToIndex.get(multiRowColName);
      HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
      return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }
  /**
   * Returns the indexes defined for the table.
   *
   * @return A HashMap object mapping each index name to its columns.
   */
  public HashMap getIndexes()
  {
    return indexes;
  }

  /**
   * Returns the names of the indexes defined for the table.
   *
   * @return An ArrayList object containing the name of each index.
   */
  public ArrayList getIndexList()
  {
    return indexList;
  }

  /**
   * Returns the type of the index.
   *
   * @param indexName - The index name
   * @return The type of the index or null if no such index.
   */
  public String getIndexType(String indexName)
  {
    HashMap indexStructure;

    indexStructure = indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String) indexStructure.get("TYPE");
    }
    else {
      return null;
    }
  }

  /**
   * Checks whether if index is unique.
   *
   * @param indexName - The index name
   * @return true if index is unique and false if it is not or there is no
   *              index by that name.
   */
  public boolean isIndexUnique(String indexName)
  {
    String type = getIndexType(indexName);

    // Only these two type strings count as unique, so the one index defined here, IDOC_DAD_0
    // (NON_UNIQUE_INDEX), gives false.
    if (("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type))) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Returns the columns that make up the index.
   *
   * @param indexName - The index name
   * @return An ArrayList object with each element being the name of a column that
   *         is a component of the index.
   */
  public ArrayList getIndexColumns(String indexName)
  {
    // Keys are upper case ("IDOC_DAD_0") and the lookup is case-sensitive, so any other spelling
    // returns null.
    return (ArrayList) getIndexes().get(indexName);
  }
  /**
   * Returns the SQL to drop the table.
   *
   * @return string containing drop statement
   */
  public String getDropSql()
  {
    // tableInfo is always non-null. When db_type is neither oracle nor db2, though, no DROP_STMT
    // or CREATE_STMT is stored and null is returned.
    if (null != tableInfo) {
      return tableInfo.get("DROP_STMT");
    }
    else {
      return null;
    }
  }

  /**
   * Returns the SQL to create the table.
   *
   * @return string containing create statement
   */
  public String getCreateSql()
  {
    if (null != tableInfo) {
      return tableInfo.get("CREATE_STMT");
    }
    else {
      return null;
    }
  }

  /**
   * Returns the SQL to create a synonym for the table.
   *
   * @return string containing synonym statement
   */
  public String getSynonymSql()
  {
    if (null != tableInfo) {
      return tableInfo.get("SYNONYM_STMT");
    }
    else {
      return null;
    }
  }

  /**
   * Returns the SQL to drop an index.
   *
   * @param indexName - The index name
   * @return The script to drop the index or null if no such index
   */
  public String getIndexDropSql(String indexName)
  {
    HashMap indexStructure;

    indexStructure = indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String) indexStructure.get("DROP_STMT");
    }
    else {
      return null;
    }
  }

  /**
   * Returns the SQL to create an index.
   *
   * @param indexName - The index name
   * @return The script to create the index or null if no such index
   */
  public String getIndexCreateSql(String indexName)
  {
    HashMap indexStructure;

    indexStructure = indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String) indexStructure.get("CREATE_STMT");
    }
    else {
      return null;
    }
  }

  /**
   * A typed empty array, so process() builds a GenDocDadDocstoreAudit[] that execDynQuery and
   * getByDocPath can cast to.
   */
  private Object[] _arrayTypeObj = GenDocDadDocstoreAudit.EMPTY_ARRAY;
  /**
   * One shared instance. Its only state, _arrayTypeObj, is never written after construction.
   */
  private static GenDocDadDocstoreAuditTable _inst = new GenDocDadDocstoreAuditTable();

  public static IRsProcessor inst()
  {
    return _inst;
  }
  
  /**
   * These must stay declared above the static block. Static initializers run in textual order, so
   * moved below it they would still be false while the column types and statements are chosen.
   * db_type is read once at class load.
   */
  private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
  private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
  
  static
  {
    HashMap <String,String> info;
    int column = 0;
    
    // Column #1
    info = new HashMap<String,String>();
    info.put("NAME", "dad_cmp_id");
    // For any other db_type no TYPE entry is stored for the column.
    if (IS_ORACLE)
    {
      info.put("TYPE", "number");
    }
    else if (IS_DB2)
    {
      info.put("TYPE", "integer");
    }
    
    info.put("LENGTH","9, 0");
    
    tableColumns.add(info);
    // The index (0 to 4) follows the order columns are added, and processRecord reads result-set
    // positions 1 to 5 in this same order. New columns must keep the two in step.
    columnNameToIndex.put("cmp_id", column++);

    // Column #2
    info = new HashMap<String,String>();
    info.put("NAME", "dad_user_id");
    if (IS_ORACLE)
    {
      info.put("TYPE", "number");
    }
    else if (IS_DB2)
    {
      info.put("TYPE", "integer");
    }
    
    info.put("LENGTH","9, 0");
    
    tableColumns.add(info);
    columnNameToIndex.put("user_id", column++);

    // Column #3
    info = new HashMap<String,String>();
    info.put("NAME", "dad_doc_path");
    if (IS_ORACLE)
    {
      info.put("TYPE", "varchar2");
    }
    else if (IS_DB2)
    {
      info.put("TYPE", "varchar");
    }
    
    info.put("LENGTH","1000");
    
    tableColumns.add(info);
    columnNameToIndex.put("doc_path", column++);

    // Column #4
    info = new HashMap<String,String>();
    info.put("NAME", "dad_type");
    if (IS_ORACLE)
    {
      info.put("TYPE", "varchar2");
    }
    else if (IS_DB2)
    {
      info.put("TYPE", "varchar");
    }
    
    info.put("LENGTH","128");
    
    tableColumns.add(info);
    columnNameToIndex.put("type", column++);

    // Column #5
    info = new HashMap<String,String>();
    info.put("NAME", "dad_date");
    if (IS_ORACLE)
    {
      info.put("TYPE", "date");
    }
    else if (IS_DB2)
    {
      info.put("TYPE", "timestamp");
    }
    
    // The date column has no length, so its LENGTH is the empty string.
    info.put("LENGTH","");
    
    tableColumns.add(info);
    columnNameToIndex.put("date", column++);

    // Create the statements for the tableInfo hashmap and store the statements
    if (IS_ORACLE)
    {
    tableInfo.put("DROP_STMT", "\n drop table tdoc_dad_docstore_audit cascade constraints;");
    // The statement keeps a literal {0} after the column list. It is not filled in here.
    tableInfo.put("CREATE_STMT", "\n create table tdoc_dad_docstore_audit\n ( \n     dad_cmp_id                    number(9, 0),\n     dad_user_id                   number(9, 0),\n     dad_doc_path                  varchar2(1000),\n     dad_type                      varchar2(128),\n     dad_date                      date\n ) {0} ;\n \n ");
    }
    else if (IS_DB2)
    {
    tableInfo.put("DROP_STMT", "\n drop table tdoc_dad_docstore_audit;");
    tableInfo.put("CREATE_STMT", "\n create table tdoc_dad_docstore_audit\n ( \n     dad_cmp_id                    integer,\n     dad_user_id                   integer,\n     dad_doc_path                  varchar(1000),\n     dad_type                      varchar(128),\n     dad_date                      timestamp\n ) {0} ;\n \n ");
    }
    // Stored for every db_type. The synonym is dropped before it is created again.
    tableInfo.put("SYNONYM_STMT", "\n drop synonym dad;\n create synonym dad for tdoc_dad_docstore_audit;\n \n ");

    ArrayList<String> indexColumns = new ArrayList<String>();
    HashMap<String, String>  indexStructure = new HashMap<String, String>();
    // Index column names are upper case, unlike the lower-case NAME values in tableColumns.
    indexColumns.add("DAD_DOC_PATH");
    indexColumns.add("DAD_CMP_ID");
    indexes.put("IDOC_DAD_0", indexColumns);
    indexList.add("IDOC_DAD_0");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index idoc_dad_0;");
    indexStructure.put("CREATE_STMT", "create index idoc_dad_0 on tdoc_dad_docstore_audit (\n         dad_doc_path,\n         dad_cmp_id\n )\n {0};");
    indexInfo.put("IDOC_DAD_0", indexStructure);
  }
  
  static final int UNSET_OWN_CURRENT_VALUE = -1;

  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

  static final int SEQUENCE_INCREMENT = 1;
  
  /**
   * These replace SQL NULL when a row is read. They are public and not final, so changing one
   * affects every later read.
   */
  public static int CMP_ID_DEFAULT_VALUE = -1;
  public static int USER_ID_DEFAULT_VALUE = -1;
  public static String DOC_PATH_DEFAULT_VALUE = "";
  public static String TYPE_DEFAULT_VALUE = "";
  public static Date DATE_DEFAULT_VALUE = null;
  
  /**
   * Rows are read to the end of the result set. With no rows the result is an empty
   * GenDocDadDocstoreAudit[].
   */
  public Object process(ResultSet rs) throws AustinException, SQLException
  {
    ArrayList results = new ArrayList();
    int rowCount = 0;

    // Start log iteration.
    ThreadResource.getResourceForCurrentThread().getPerfLog().
      beginIteration("RsProcessor::ReadingResultSet");

    while (rs.next())
    {
      rowCount ++;

      Object record = processRecord(rs);
      if (record != null)
      {
        results.add(record);
      }
    }

    Object res;
    res = results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().
      endIteration("RsProcessor::ReadingResultSet");
    return res;
  }
  

  public static GenDocDadDocstoreAudit processRecord(ResultSet rs) throws AustinException, SQLException
  {
    GenDocDadDocstoreAudit rowValue;

    int intVal;
    String stringVal;
    String dateString;
    // getInt returns 0 for NULL, so wasNull is checked only on 0 to tell a real 0 from NULL.
    // wasNull must run straight after that getInt, before the next column is read. The date is
    // read as a string and parsed by the thread's date context.
    rowValue = new GenDocDadDocstoreAudit(
      (intVal=rs.getInt(1))==0?(rs.wasNull()? CMP_ID_DEFAULT_VALUE: intVal):intVal,
      (intVal=rs.getInt(2))==0?(rs.wasNull()? USER_ID_DEFAULT_VALUE: intVal):intVal,
      (stringVal=rs.getString(3))== null? DOC_PATH_DEFAULT_VALUE:stringVal,
      (stringVal=rs.getString(4))== null? TYPE_DEFAULT_VALUE:stringVal,
      (dateString=rs.getString(5))== null? DATE_DEFAULT_VALUE:
       ThreadResource.getResourceForCurrentThread()
         .getDateContext().dateFromDB(dateString + "")
    );

    return rowValue;
  }

  /**
   * Will execute Dynamic query that will return Rows from <tdoc_dad_docstore_audit> table.
   * NOTE: Return Object will always be of type GenDocDadDocstoreAudit (not an Object)
   */
  public static GenDocDadDocstoreAudit[] execDynQuery(IDBContext dbCtx, String query)
    throws AustinException
  {
    // The cast holds because process() always returns an array typed by _arrayTypeObj.
    return (GenDocDadDocstoreAudit[]) dbCtx.newQuery(query).execute(inst());
  }

  /**
   * Convenience method for executing the tdoc_dad_docstore_audit insert query.
   *
   * @param dbCtx The database context on which to execute the query.
   * @param argVal The object with the values to insert into the columns of
   *               the record.
   * @throws AustinException If an error occurs during query execution.
   */
  public static int insert(IDBContext dbCtx, GenDocDadDocstoreAudit argVal)
    throws AustinException
  {
     GenDocDadDocstoreAudit value = argVal;
    String error =
      AustinContext.getCurrentContext().
        getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                   new Object[]{"GenDocDadDocstoreAudit"}).toString();
    // Values are split by type. Ints go in cmp_id, user_id order, and strings in doc_path, type,
    // date order, with the date formatted to text.
    int[] aiParams = {value.getCmpId(), value.getUserId()};
    String[] asParams =
    {
      value.getDocPath(),
      value.getType(),
      ThreadResource.getResourceForCurrentThread()
        .getDateContext().formatJava4DBDateTime(value.getDate())
    };
    Object[] aoParams = null;
    int resUpd = 0;

    resUpd = dbCtx.executeUpdate(
      QueryXML.GEN_DOC_DAD_DOCSTORE_AUDIT_INSERT, aiParams, asParams,
      aoParams, error);
    // An update count of 0 is treated as a failed insert and reported with the same message.
    if (resUpd == 0)
    {
      throw new AustinException(error);
    }
    return resUpd;
  }


  /**
   * Convenience method for executing the tdoc_dad_docstore_audit insert query.
   *
   * @param dbCtx The database context on which to execute the query.
   * @param argVal The map with the values to insert into the columns of
   *               the record.
   * @throws AustinException If an error occurs during query execution.
   */
  public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal)
    throws AustinException
  {
     HashMap<String,Object> value = argVal;
    String error =
      AustinContext.getCurrentContext().
        getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                   new Object[]{"GenDocDadDocstoreAudit"}).toString();
    // A missing id becomes -1, the same as the read default. A value that is not an Integer throws
    // ClassCastException. A missing docPath or type is passed as null.
    int[] aiParams = {(value.get("cmpId")==null ? -1: ((Integer)value.get("cmpId")).intValue()), (value.get("userId")==null ? -1: ((Integer)value.get("userId")).intValue())};
    String[] asParams =
    {
      (String)value.get("docPath"),
      (String)value.get("type"),
      ThreadResource.getResourceForCurrentThread()
        .getDateContext().formatJava4DBDateTime((Date)value.get("date"))
    };
    Object[] aoParams = null;
    int resUpd = 0;

    resUpd = dbCtx.executeUpdate(
      QueryXML.GEN_DOC_DAD_DOCSTORE_AUDIT_INSERT, aiParams, asParams,
      aoParams, error);
    if (resUpd == 0)
    {
      throw new AustinException(error);
    }
    return resUpd;
  }

  /**
   * Convenience method for executing the tdoc_dad_docstore_audit getByDocPath query.
   *
   * @param dbCtx The database context on which to execute the query.
   * @param cmpId The parameters for the query.
   * @param docPath The parameters for the query.
   * @return GenDocDadDocstoreAudit[] An array of GenDocDadDocstoreAudit objects.
   * @throws AustinException If an error occurs during query execution.
   */
  public static GenDocDadDocstoreAudit[] getByDocPath(IDBContext dbCtx, int cmpId, String docPath) throws AustinException
  {
    // Rows are filtered by both the company id and the document path.
    int[] aiParams = {cmpId};
    String[] asParams = {docPath};
    Object[] aoParams = null;
    String error = "Failed to execute 'getByDocPath' on 'GenDocDadDocstoreAudit'." ;
    IQuery query = dbCtx.newQuery(QueryXML.GEN_DOC_DAD_DOCSTORE_AUDIT_GETBYDOCPATH, aiParams, asParams, aoParams);
    query.setErrMsg(error);
    GenDocDadDocstoreAudit[] res = (GenDocDadDocstoreAudit[]) query.execute(inst());
    return res;
  }
}

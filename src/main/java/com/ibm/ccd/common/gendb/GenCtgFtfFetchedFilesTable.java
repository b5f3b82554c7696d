package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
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
 * Schema description and result-set reader for tctg_ftf_fetched_files. All schema state is static
 * and filled once when the class loads, so every instance reports the same table.
 */
public class GenCtgFtfFetchedFilesTable implements IRsProcessor, IGenDBTable {


 public static Logger logger = Logger.getLogger(GenCtgFtfFetchedFilesTable.class.getName());
 
 // IGenDBTable interface implementation //

 public static HashMap<String, ArrayList<String>> indexes =
                        new HashMap<String, ArrayList<String>>();
 
 public static ArrayList<String> indexList = new ArrayList<String>();

 /**
  * Returns the index names that belong to this table's schema.
  * @return index names that belong to this table's schema.
  */
 public  ArrayList getIndexList() {
    return indexList;
 }
 
 public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
 public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
 public static HashMap<String, String> tableInfo = new HashMap<String, String>();
 public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
 
 public String getIndexType(String indexName) {
    HashMap<String, String> indexStructure = indexInfo.get(indexName);
    if (null != indexStructure) {
        return indexStructure.get("TYPE");
    }
    
    return null;
 }
 /**
  * Returns the name of the table whose schema is represented by this table.
  * @return The name of the table whose schema is represented by this table.
  */
 public String getTableName() { return "tctg_ftf_fetched_files"; }

 /**
  * Returns the columns associated with the table whose schema
  * is represented by this table.
  * @return the columns associated with the table whose schema
  * is represented by this table.
  */
 public ArrayList getColumns() {
    return tableColumns;
 }

 private static int getColumnLength(String multiRowColName) {
    // Keys are the short names such as "company_id", not the "ftf_" column names. An unknown name
    // gives null here, and unboxing it throws NullPointerException.
    int colIndex = columnNameToIndex.get(multiRowColName).intValue();
    HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
    return Integer.parseInt(tableColumnInfo.get("LENGTH"));
 }


 /**
  * Returns the indexes for the table. They are organized as
  * a Map where keys are index names and values are an array
  * of columns.
  * @return the indexes for the table.
  */
 public HashMap getIndexes() {
    return indexes;        
 }

 
 /**
  * Returns true if the index is unique.
  * @param indexName name of the index
  * @return if the index is unique.
  */
 public boolean isIndexUnique(String indexName) {
    String type = getIndexType(indexName);
    // Only these two type strings count as unique. An unknown index name has no type and yields
    // false.
    return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
 }
 
 /**
  * Returns the columns that belong to the index.
  * @param indexName name of the index
  * @return an ArrayList<String> of column names this index refers to.
  */
 public ArrayList getIndexColumns(String indexName) {
    // Returns null for an index name this table does not define.
    return (ArrayList) getIndexes().get(indexName);
 }

 /**
  * Returns SQL to drop the table whose schema is represented by this table.
  * @return SQL to drop the table whose schema is represented by this table, or
  * null if no drop statement for the table exists.
  */
 public String getDropSql() {
    // tableInfo is public and non-final, so it may have been replaced with null.
    if (null != tableInfo) {
        return tableInfo.get("DROP_STMT");
    }    
    return null;
 }

 /**
  * Returns SQL to create the table whose schema is represented by this table.
  * @return SQL to create the table whose schema is represented by this table, or
  * null if no create statement for the table exists.
  */
 public String getCreateSql() {
    if (null != tableInfo) {
        return tableInfo.get("CREATE_STMT");
    }    
    return null;
 }

 /**
  * Returns a SQL synonym statement that belongs this table, or
  * null if the schema contains no synonym statement. (E.g. for systemtables)
  * @return SQL synonym statement that belongs this table.
  */
 public String getSynonymSql() {
    if (null != tableInfo) {
        return tableInfo.get("SYNONYM_STMT");
    }    
    return null;
 }


 /**
  * Returns SQL to drop the index represented by this index.
  * @return Returns SQL to drop the index represented by this index, or
  * null if no index drop statement is defined for this index.
  */
 public String getIndexDropSql(String indexName) {
    HashMap<String, String> indexStructure = indexInfo.get(indexName);
    if (null != indexStructure) {
        return indexStructure.get("DROP_STMT");
    }
    
    return null;
 }


 /**
  * Returns SQL to create the index represented by this index.
  * @return Returns SQL to create the index represented by this index, or
  * null if no index create statement is defined for this index.
  */
 public String getIndexCreateSql(String indexName) {
    HashMap<String, String> indexStructure = indexInfo.get(indexName);
    if (null != indexStructure) {
        return indexStructure.get("CREATE_STMT");
    }
    
    return null;
 }
 // Collector processor implementation //

 private Object[] _arrayTypeObj = GenCtgFtfFetchedFiles.EMPTY_ARRAY;
 /**
  * One shared processor instance serves every query. process keeps its per-call state in locals,
  * so concurrent result sets do not share rows.
  */
 private static GenCtgFtfFetchedFilesTable _inst = new GenCtgFtfFetchedFilesTable();
 public static IRsProcessor inst() { return _inst; }

/**
 * These flags must be declared above the static block. Static initializers run in textual order,
 * so a block placed earlier would see both flags as false. When db_type is neither db2 nor oracle,
 * no column TYPE and no drop or create statement is ever stored, and getDropSql and getCreateSql
 * return null.
 */
private final static boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
private final static boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

// Column, table and index schema definitions for the configured database type
static {
  // Each column's position in tableColumns must match the index recorded in columnNameToIndex. It
  // must also match the result-set position processRecord reads, shifted by one: company_id is
  // index 0 and is read as column 1.
  int column = 0;
  HashMap<String, String> info = new HashMap<String, String>();
  info.put("NAME", "ftf_company_id");
  if (IS_ORACLE) {
    info.put("TYPE", "number");
  } else if (IS_DB2) {
    info.put("TYPE", "integer");
  }
  info.put("LENGTH", "9");
  tableColumns.add(info);
  columnNameToIndex.put("company_id", column++);

  info = new HashMap<String, String>();
  info.put("NAME", "ftf_feed_id");
  if (IS_ORACLE) {
    info.put("TYPE", "number");
  } else if (IS_DB2) {
    info.put("TYPE", "integer");
  }
  info.put("LENGTH", "9");
  tableColumns.add(info);
  columnNameToIndex.put("feed_id", column++);

  info = new HashMap<String, String>();
  info.put("NAME", "ftf_filename");
  if (IS_ORACLE) {
    info.put("TYPE", "varchar2");
  } else if (IS_DB2) {
    info.put("TYPE", "varchar");
  }
  info.put("LENGTH", "1000");
  tableColumns.add(info);
  columnNameToIndex.put("filename", column++);

  info = new HashMap<String, String>();
  info.put("NAME", "ftf_doc_store_path");
  if (IS_ORACLE) {
    info.put("TYPE", "varchar2");
  } else if (IS_DB2) {
    info.put("TYPE", "varchar");
  }
  info.put("LENGTH", "1000");
  tableColumns.add(info);
  columnNameToIndex.put("doc_store_path", column++);

  info = new HashMap<String, String>();
  info.put("NAME", "ftf_date_fetched");
  if (IS_ORACLE) {
    info.put("TYPE", "date");
  } else if (IS_DB2) {
    info.put("TYPE", "timestamp");
  }
  // This date column has no length. Integer.parseInt("") throws NumberFormatException, so
  // getColumnLength applies only to the sized columns.
  info.put("LENGTH", "");
  tableColumns.add(info);
  columnNameToIndex.put("date_fetched", column++);

  if (IS_ORACLE) {
    tableInfo.put("DROP_STMT", "\n drop table tctg_ftf_fetched_files cascade constraints;");
    // The {0} marker after the column list stays in the returned text, and it must be substituted
    // before the statement can run.
    tableInfo.put("CREATE_STMT", "\n create table tctg_ftf_fetched_files\n ( \n     ftf_company_id                number(9),\n     ftf_feed_id                   number(9),\n     ftf_filename                  varchar2(1000),\n     ftf_doc_store_path            varchar2(1000),\n     ftf_date_fetched              date\n ) {0} ;\n \n ");
  } else if (IS_DB2) {
    tableInfo.put("DROP_STMT", "\n drop table tctg_ftf_fetched_files;");
    tableInfo.put("CREATE_STMT", "\n create table tctg_ftf_fetched_files\n ( \n     ftf_company_id                integer,\n     ftf_feed_id                   integer,\n     ftf_filename                  varchar(1000),\n     ftf_doc_store_path            varchar(1000),\n     ftf_date_fetched              timestamp\n ) {0} ;\n \n ");
  }
  // Stored for every database type, unlike the drop and create statements.
  tableInfo.put("SYNONYM_STMT", "\n drop synonym ftf;\n create synonym ftf for tctg_ftf_fetched_files;\n \n ");

  ArrayList<String> indexColumns = new ArrayList<String>();
  HashMap<String, String> indexStructure = new HashMap<String, String>();
  // Index columns are listed in upper case and in index order: feed id first, then company id, as
  // in the create statement below.
  indexColumns.add("FTF_FEED_ID");
  indexColumns.add("FTF_COMPANY_ID");
  indexes.put("ICTG_FTF_0", indexColumns);
  indexList.add("ICTG_FTF_0");
  // All three indexes on this table are non-unique, so isIndexUnique returns false for each.
  indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
  indexStructure.put("DROP_STMT", "drop index ictg_ftf_0;");
  indexStructure.put("CREATE_STMT", "create index ictg_ftf_0 on tctg_ftf_fetched_files (\n         ftf_feed_id,\n         ftf_company_id\n )\n {0};");
  indexInfo.put("ICTG_FTF_0", indexStructure);

  indexColumns = new ArrayList<String>();
  indexStructure = new HashMap<String, String>();
  indexColumns.add("FTF_FILENAME");
  indexes.put("ICTG_FTF_1", indexColumns);
  indexList.add("ICTG_FTF_1");
  indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
  indexStructure.put("DROP_STMT", "drop index ictg_ftf_1;");
  indexStructure.put("CREATE_STMT", "create index ictg_ftf_1 on tctg_ftf_fetched_files (\n         ftf_filename\n )\n {0};");
  indexInfo.put("ICTG_FTF_1", indexStructure);

  indexColumns = new ArrayList<String>();
  indexStructure = new HashMap<String, String>();
  indexColumns.add("FTF_DOC_STORE_PATH");
  indexes.put("ICTG_FTF_2", indexColumns);
  indexList.add("ICTG_FTF_2");
  indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
  indexStructure.put("DROP_STMT", "drop index ictg_ftf_2;");
  indexStructure.put("CREATE_STMT", "create index ictg_ftf_2 on tctg_ftf_fetched_files (\n         ftf_doc_store_path\n )\n {0};");
  indexInfo.put("ICTG_FTF_2", indexStructure);
}

/**
 * Reads every row and returns them as a GenCtgFtfFetchedFiles[]. A query with no rows yields a
 * zero-length array, never null.
 */
public Object process(ResultSet rs) throws AustinException, SQLException {
  java.util.ArrayList results = new java.util.ArrayList();
  int i = 0;
  ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
  while (rs.next()) {
    ++i;
    Object o = processRecord(rs);
    if (o != null)
      results.add(o);
  }
  // Passing the shared zero-length GenCtgFtfFetchedFiles array makes toArray allocate a new array
  // of that runtime type. That is why callers may cast the result to GenCtgFtfFetchedFiles[], and
  // why the shared array is never written.
  Object res = results.toArray(_arrayTypeObj);
  ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
  return res;
}

public static GenCtgFtfFetchedFiles processRecord(ResultSet rs) throws AustinException, SQLException {
    GenCtgFtfFetchedFiles rowValue;
    int intValue;
    String stringValue;
    String dateString;
    // Columns are read by position, so the select list must be in the order company_id, feed_id,
    // filename, doc_store_path, date_fetched. getInt returns 0 for SQL NULL, so wasNull separates
    // a stored 0 from NULL. NULL ids become -1, NULL strings become "", and a NULL date becomes
    // null.
    rowValue = new GenCtgFtfFetchedFiles( 
             (intValue = rs.getInt(1)) == 0 ? ((rs.wasNull()) ? COMPANY_ID_DEFAULT_VALUE : intValue) : intValue ,  // companyId
             (intValue = rs.getInt(2)) == 0 ? ((rs.wasNull()) ? FEED_ID_DEFAULT_VALUE : intValue) : intValue ,  // feedId
             ((stringValue  = rs.getString(3)) == null ? FILENAME_DEFAULT_VALUE : stringValue) ,  // filename
             ((stringValue  = rs.getString(4)) == null ? DOC_STORE_PATH_DEFAULT_VALUE : stringValue) ,  // docStorePath
             ((dateString = rs.getString(5)) == null ? DATE_FETCHED_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(dateString + ""))   // dateFetched
    );
    return rowValue;
}

/**
 * The query text must select the five columns in the order processRecord reads them.
 */
public static GenCtgFtfFetchedFiles[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
   return ((GenCtgFtfFetchedFiles[]) dbCtx.newQuery(query).execute(inst()));
}


public static int insert(IDBContext dbCtx , GenCtgFtfFetchedFiles argVal) throws AustinException {
  GenCtgFtfFetchedFiles value = argVal;
  String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgFtfFetchedFiles"}).toString();
  // Integer and string arguments travel in separate arrays. Within each array, their order must
  // follow the placeholders of the named insert query.
  int[] aiParams = new int[] {value.getCompanyId(),
value.getFeedId()};

  String[] asParams = new String[] {value.getFilename(),
value.getDocStorePath(),
ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDateFetched())};
  Object[] aoParams = null;
  int resUpd = 0;
  resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_CTG_FTF_FETCHED_FILES_INSERT, aiParams, asParams, aoParams, error);
  // An insert that affects no row is treated as a failure, unlike the delete and update methods,
  // which return 0 without error.
  if (resUpd == 0)
    throw new AustinException(error);
  return resUpd;
}
public static int insert(IDBContext dbCtx , HashMap<String,Object> argVal) throws AustinException {
  HashMap<String,Object> value = argVal;
  String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgFtfFetchedFiles"}).toString();
  // A missing companyId or feedId is sent as -1, the same value processRecord uses for NULL.
  // Missing string or date entries are passed on as null, and a value of the wrong type throws
  // ClassCastException.
  int[] aiParams = new int[] {(value.get("companyId") == null) ? -1 : ((Integer) value.get("companyId")).intValue() ,
 (value.get("feedId") == null) ? -1 : ((Integer) value.get("feedId")).intValue() };
  String[] asParams = new String[] {(String) value.get("filename") ,
 (String) value.get("docStorePath") ,
 ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("dateFetched")) };
  Object[] aoParams = null;
  int resUpd = 0;
  resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_CTG_FTF_FETCHED_FILES_INSERT, aiParams, asParams, aoParams, error);
  if (resUpd == 0)
    throw new AustinException(error);
  return resUpd;
}
public static int delByFilename(IDBContext dbCtx , int companyId, String filename) throws AustinException {
  int[] aiParams = new int[] {companyId};
  String[] asParams = new String[] {filename};
  Object[] aoParams = null;
  String error = "Failed to execute 'delByFilename' on 'GenCtgFtfFetchedFiles'.";
  int resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_CTG_FTF_FETCHED_FILES_DELBYFILENAME, aiParams, asParams, aoParams, error);
  // Returns the number of deleted rows. Zero is not an error.
  return resUpd;
}
public static int delByDocStorePath(IDBContext dbCtx , int companyId, String docStorePath) throws AustinException {
  int[] aiParams = new int[] {companyId};
  String[] asParams = new String[] {docStorePath};
  Object[] aoParams = null;
  String error = "Failed to execute 'delByDocStorePath' on 'GenCtgFtfFetchedFiles'.";
  int resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_CTG_FTF_FETCHED_FILES_DELBYDOCSTOREPATH, aiParams, asParams, aoParams, error);
  return resUpd;
}
public static int delByFeedId(IDBContext dbCtx , int companyId, int feedId) throws AustinException {
  int[] aiParams = new int[] {companyId,feedId};
  String[] asParams = null;
  Object[] aoParams = null;
  String error = "Failed to execute 'delByFeedId' on 'GenCtgFtfFetchedFiles'.";
  int resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_CTG_FTF_FETCHED_FILES_DELBYFEEDID, aiParams, asParams, aoParams, error);
  return resUpd;
}
public static GenCtgFtfFetchedFiles[] getByFeedId(IDBContext dbCtx , int companyId, int feedId) throws AustinException {
  int[] aiParams = new int[] {companyId,feedId};
  String[] asParams = null;
  Object[] aoParams = null;
  String error = "Failed to execute 'getByFeedId' on 'GenCtgFtfFetchedFiles'.";
  IQuery q = dbCtx.newQuery(com.ibm.ccd.common.db.QueryXML.GEN_CTG_FTF_FETCHED_FILES_GETBYFEEDID, aiParams, asParams, aoParams);
  q.setErrMsg(error);
  GenCtgFtfFetchedFiles[] res = ((GenCtgFtfFetchedFiles[]) q.execute(inst()));
  return res;
}
public static GenCtgFtfFetchedFiles getByFilename(IDBContext dbCtx , int companyId, String filename) throws AustinException {
  int[] aiParams = new int[] {companyId};
  String[] asParams = new String[] {filename};
  Object[] aoParams = null;
  String error = "Failed to execute 'getByFilename' on 'GenCtgFtfFetchedFiles'.";
  IQuery q = dbCtx.newQuery(com.ibm.ccd.common.db.QueryXML.GEN_CTG_FTF_FETCHED_FILES_GETBYFILENAME, aiParams, asParams, aoParams);
  q.setErrMsg(error);
  GenCtgFtfFetchedFiles[] res = ((GenCtgFtfFetchedFiles[]) q.execute(inst()));
  // More than one matching row is an error. No match returns null.
  if (res.length > 1) throw new AustinException("Too many values returned by GenCtgFtfFetchedFiles.getByFilename(...).");
  if (res.length == 1) return res[0];
  return null;
}
public static int update(IDBContext dbCtx , GenCtgFtfFetchedFiles value) throws AustinException {
  int[] aiParams = new int[] {value.getCompanyId(),
value.getFeedId()};

  // The string order differs from insert: filename comes last, after the path and the formatted
  // date, to follow the update query's placeholders.
  String[] asParams = new String[] {value.getDocStorePath(),
ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDateFetched()),value.getFilename()};
  Object[] aoParams = null;
  String error = "Failed to execute 'update' on 'GenCtgFtfFetchedFiles'.";
  int resUpd = 0;
    resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_CTG_FTF_FETCHED_FILES_UPDATE, aiParams, asParams, aoParams, error);
  // Returns the number of updated rows. Zero is not an error.
  return resUpd;
}
public static GenCtgFtfFetchedFiles getLatestFile(IDBContext dbCtx , int companyId, String filename) throws AustinException {
  int[] aiParams = new int[] {companyId};
  String[] asParams = new String[] {filename};
  Object[] aoParams = null;
  String error = "Failed to execute 'getLatestFile' on 'GenCtgFtfFetchedFiles'.";
  IQuery q = dbCtx.newQuery(com.ibm.ccd.common.db.QueryXML.GEN_CTG_FTF_FETCHED_FILES_GETLATESTFILE, aiParams, asParams, aoParams);
  q.setErrMsg(error);
  GenCtgFtfFetchedFiles[] res = ((GenCtgFtfFetchedFiles[]) q.execute(inst()));
  // The query must yield at most one row. Two or more throw an exception, and none returns null.
  if (res.length > 1) throw new AustinException("Too many values returned by GenCtgFtfFetchedFiles.getLatestFile(...).");
  if (res.length == 1) return res[0];
  return null;
}
static final int UNSET_OWN_CURRENT_VALUE = -1;
private static int m_currentValue = -1;
static int m_lastAllocatedValue = -1;
static final int SEQUENCE_INCREMENT = 1;

/**
 * These defaults are public and non-final. Changing them changes what processRecord produces for
 * NULL columns.
 */
public static int COMPANY_ID_DEFAULT_VALUE = -1;
public static int FEED_ID_DEFAULT_VALUE = -1;
public static String FILENAME_DEFAULT_VALUE = "";
public static String DOC_STORE_PATH_DEFAULT_VALUE = "";
public static Date DATE_FETCHED_DEFAULT_VALUE = null;



}

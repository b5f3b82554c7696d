/*
 * Describes the table tconn_ers_export_record_status for an Oracle and a DB2 dialect, and reads
 * and writes its rows. A static initializer fills shared maps with column, index, create, drop and
 * synonym metadata. The configured db_type picks the dialect, and the IGenDBTable getters hand
 * those maps out. Reads run a query named by a QueryXML key through the singleton processor from
 * inst(), and processRecord turns each row into a GenConnErsExportRecordStatus in fixed column
 * order. Inserts bind parameters grouped by type, and the plain insert takes its id from an
 * in-memory block of sequence values refilled from the database.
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
import com.ibm.ccd.common.util.Utils;

import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Its only instance field is the result array template; every getter reads the static maps, so all
 * instances see the same metadata.
 */
public class GenConnErsExportRecordStatusTable implements IRsProcessor, IGenDBTable {
   public static Logger logger = Logger.getLogger(GenConnErsExportRecordStatusTable.class.getName());
   //---- static storage infrastructure for indexes

   public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
   /**
    * Index names in creation order; it holds the single entry ERS_0_PK, the same key used in
    * indexes and indexInfo.
    */
   public static ArrayList<String> indexList = new ArrayList<String>();

   //---- static storage infrastructure for create table
   public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
   /**
    * Maps the logical attribute names (id, run_id, status_time, blob and so on), not the ers_
    * prefixed column names, to positions in tableColumns, from id at 0 to blob at 8, in the order
    * the static block adds them.
    */
   public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
   /**
    * Keys DROP_STMT, CREATE_STMT and SYNONYM_STMT; the first two are stored only when db_type is
    * oracle or db2, so the matching getters return null for any other value.
    */
   public static HashMap<String, String> tableInfo = new HashMap<String, String>();
   /**
    * Per index name, the TYPE, DROP_STMT and CREATE_STMT strings; lookups use the upper-case name
    * ERS_0_PK while the SQL inside uses lower case.
    */
   public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();


   // Returns table name. Use for logging.
   public String getTableName() {
      return "tconn_ers_export_record_status";
   }

   // Get API for table columns
   public ArrayList getColumns() {
      return tableColumns;
   }

   /**
    * Finds the column's position through its logical name and parses its LENGTH. Only columns with
    * a plain integer length give a value, for example mdm_item_id yields 200. The id columns hold
    * "9,0", and status_time and blob hold an empty string, which Integer.parseInt rejects. An
    * unknown name has no position, so unboxing the null fails.
    */
   private static int getColumnLength(String multiRowColName) {
      int colIndex = columnNameToIndex.get(multiRowColName);
      HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
      return Integer.parseInt(tableColumnInfo.get("LENGTH"));
   }

   //---- common methods for access to indexes
   // Get API for indexes
   public HashMap getIndexes() {
      return indexes;
   }

   // Get API for "list" of indexes
   public ArrayList getIndexList() {
      return indexList;
   }

   // Get value from index info's "TYPE" key
   public String getIndexType(String indexName) {
      // A null result means the name is not in indexInfo.
      HashMap indexStructure = indexInfo.get(indexName);
      if (null != indexStructure) {
         return (String)indexStructure.get("TYPE");
      }
      return null;
   }

   // Convenience API that retrieves index type and returns true if unique
   public boolean isIndexUnique(String indexName) {
      String type = getIndexType(indexName);
      // PRIMARY_KEY is not one of the accepted types, so for ERS_0_PK, the only index defined
      // here, this returns false.
      return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
   }

   // Get the column list for the index.
   public ArrayList getIndexColumns(String indexName) {
      // Returns the upper-case column names registered in the static block, ERS_ID for ERS_0_PK,
      // or null for an unknown index.
      return (ArrayList)getIndexes().get(indexName);
   }

   // Get API for table info (drop)
   public String getDropSql() {
      if (null != tableInfo) {
         return tableInfo.get("DROP_STMT");
      }
      return null;
   }

   // Get API for table info (create)
   public String getCreateSql() {
      if (null != tableInfo) {
         return tableInfo.get("CREATE_STMT");
      }
      return null;
   }

   // Get API for table info (synonym)
   public String getSynonymSql() {
      if (null != tableInfo) {
         return tableInfo.get("SYNONYM_STMT");
      }
      return null;
   }

   // Get API for an index's drop statement
   public String getIndexDropSql(String indexName) {
      HashMap indexStructure = indexInfo.get(indexName);
      if (null != indexStructure) {
         return (String)indexStructure.get("DROP_STMT");
      }
      return null;
   }

   /**
    * Null for an unknown name; for ERS_0_PK the text adds the primary key through alter table
    * rather than create index.
    */
   public String getIndexCreateSql(String indexName) {
      HashMap indexStructure = indexInfo.get(indexName);
      if (null != indexStructure) {
         return (String)indexStructure.get("CREATE_STMT");
      }
      return null;
   }

   //---- static method inst provides the singleton row processor
   private Object[] _arrayTypeObj = GenConnErsExportRecordStatus.EMPTY_ARRAY;
   /**
    * Built once at class load; process keeps all its working state in locals, so one shared
    * instance serves every query.
    */
   private static GenConnErsExportRecordStatusTable _inst = new GenConnErsExportRecordStatusTable();

   public static IRsProcessor inst() {
      return _inst;
   }

   /**
    * Both flags read db_type once at class load and compare ignoring case. The static block below
    * can use them because static initializers run in textual order and these fields come first.
    */
   private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
   private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

   //---Define default values for all the columns
   public static int ID_DEFAULT_VALUE = -1;
   /**
    * Values processRecord substitutes when a column is SQL NULL; the static block assigns them
    * again with the same values.
    */
   public static int RUN_ID_DEFAULT_VALUE = -1;
   public static String MDM_ITEM_ID_DEFAULT_VALUE = "";
   public static String ENDPOINT_ITEM_ID_DEFAULT_VALUE = "";
   public static Date STATUS_TIME_DEFAULT_VALUE = null;
   public static String ENDPOINT_NAME_DEFAULT_VALUE = "";
   public static String ENDPOINT_RESPONSE_CODE_DEFAULT_VALUE = "";
   public static String STATUS_DEFAULT_VALUE = "";
   public static byte[] BLOB_DEFAULT_VALUE = null;
    
   static {
      // Each post-increment gives the next column its position, so the blocks below must stay in
      // table column order, matching the create statements.
      int column = 0;

      //---- index metadata
      HashMap<String, String> indexStructure = new HashMap<String, String>();

      // The table's only index is its primary key constraint, which is why its drop and create
      // text alter the table.
      indexStructure.put("TYPE", "PRIMARY_KEY");
      //---- index definitions use lower case table/constraint names
      indexStructure.put("DROP_STMT", "alter table tconn_ers_export_record_status drop \n     constraint ers_0_pk;");
      indexStructure.put("CREATE_STMT", "alter table tconn_ers_export_record_status add \n     constraint ers_0_pk\n         primary key (ers_id);");
      indexInfo.put("ERS_0_PK", indexStructure);
 

         //---- column metadata, in column order
         HashMap<String, String> info = new HashMap<String, String>();

         //---- column name and type for create table
         info.put("NAME", "ers_id");
         // When db_type is neither value, no TYPE key is stored for this column, and the same
         // holds for every column below.
         if (IS_ORACLE) {
            info.put("TYPE", "number");
         } else if (IS_DB2) {
            info.put("TYPE", "integer");
         }

         // Precision and scale kept as text; getColumnLength cannot parse this form.
         info.put("LENGTH", "9,0");
      
         tableColumns.add(info);
         columnNameToIndex.put("id", column++);

         info = new HashMap<String, String>();

         info.put("NAME", "ers_run_id");
         if (IS_ORACLE) {
            info.put("TYPE", "number");
         } else if (IS_DB2) {
            info.put("TYPE", "integer");
         }

         info.put("LENGTH", "9,0");
      
         tableColumns.add(info);
         columnNameToIndex.put("run_id", column++);

         info = new HashMap<String, String>();

         info.put("NAME", "ers_mdm_item_id");
         if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
         } else if (IS_DB2) {
            info.put("TYPE", "varchar");
         }

         info.put("LENGTH", "200");
      
         tableColumns.add(info);
         columnNameToIndex.put("mdm_item_id", column++);

         info = new HashMap<String, String>();

         info.put("NAME", "ers_endpoint_item_id");
         if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
         } else if (IS_DB2) {
            info.put("TYPE", "varchar");
         }

         info.put("LENGTH", "200");
      
         tableColumns.add(info);
         columnNameToIndex.put("endpoint_item_id", column++);

         info = new HashMap<String, String>();

         info.put("NAME", "ers_status_time");
         if (IS_ORACLE) {
            info.put("TYPE", "date");
         } else if (IS_DB2) {
            info.put("TYPE", "timestamp");
         }

         // Dates take no size, so an empty string is stored.
         info.put("LENGTH", "");
      
         tableColumns.add(info);
         columnNameToIndex.put("status_time", column++);

         info = new HashMap<String, String>();

         info.put("NAME", "ers_endpoint_name");
         if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
         } else if (IS_DB2) {
            info.put("TYPE", "varchar");
         }

         info.put("LENGTH", "200");
      
         tableColumns.add(info);
         columnNameToIndex.put("endpoint_name", column++);

         info = new HashMap<String, String>();

         info.put("NAME", "ers_endpoint_response_code");
         if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
         } else if (IS_DB2) {
            info.put("TYPE", "varchar");
         }

         info.put("LENGTH", "1000");
      
         tableColumns.add(info);
         columnNameToIndex.put("endpoint_response_code", column++);

         info = new HashMap<String, String>();

         info.put("NAME", "ers_status");
         if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
         } else if (IS_DB2) {
            info.put("TYPE", "varchar");
         }

         info.put("LENGTH", "1000");
      
         tableColumns.add(info);
         columnNameToIndex.put("status", column++);

         info = new HashMap<String, String>();

         info.put("NAME", "ers_blob");
         if (IS_ORACLE) {
            info.put("TYPE", "blob");
         } else if (IS_DB2) {
            // On DB2 the blob size is part of the type text itself, which is why LENGTH stays
            // empty.
            info.put("TYPE", "blob (1G)");
         }

         info.put("LENGTH", "");
      
         tableColumns.add(info);
         columnNameToIndex.put("blob", column++);

      //---- create table SQL statement
      
      String createTable = "";
      if (IS_ORACLE) {
         // Oracle drops dependent constraints through cascade constraints; the DB2 drop below has
         // no such clause.
         tableInfo.put("DROP_STMT", "\n drop table tconn_ers_export_record_status cascade constraints;");
         // The {0} after the closing parenthesis is a placeholder this code never fills, so
         // getCreateSql returns it unchanged.
         createTable = "\n create table tconn_ers_export_record_status\n ( \n"
          + "     ers_id                        number(9,0) not null,\n"
          + "     ers_run_id                    number(9,0),\n"
          + "     ers_mdm_item_id               varchar2(200),\n"
          + "     ers_endpoint_item_id          varchar2(200),\n"
          + "     ers_status_time               date,\n"
          + "     ers_endpoint_name             varchar2(200),\n"
          + "     ers_endpoint_response_code    varchar2(1000),\n"
          + "     ers_status                    varchar2(1000),\n"
          + "     ers_blob                      blob,\n"
          + "     constraint ers_0_pk\n"
          + "         primary key (ers_id)\n"
          + " ) {0} ;\n"
          + " \n ";
          tableInfo.put("CREATE_STMT", createTable);
      } else if (IS_DB2) {
         tableInfo.put("DROP_STMT", "\n drop table tconn_ers_export_record_status;");
         createTable = "\n create table tconn_ers_export_record_status\n ( \n"
          + "     ers_id                        integer not null,\n"
          + "     ers_run_id                    integer,\n"
          + "     ers_mdm_item_id               varchar(200),\n"
          + "     ers_endpoint_item_id          varchar(200),\n"
          + "     ers_status_time               timestamp,\n"
          + "     ers_endpoint_name             varchar(200),\n"
          + "     ers_endpoint_response_code    varchar(1000),\n"
          + "     ers_status                    varchar(1000),\n"
          + "     ers_blob                      blob (1G),\n"
          + "     constraint ers_0_pk\n"
          + "         primary key (ers_id)\n"
          + " ) {0} ;\n"
          + " \n ";
          tableInfo.put("CREATE_STMT", createTable);
      }

         //---- create table synonym statement
         String createSynonym = "";

         // Drops any existing synonym named ers before pointing a new one at the table.
         createSynonym = "\n drop synonym ers;\n"
         + " create synonym ers for tconn_ers_export_record_status;\n \n ";

         tableInfo.put("SYNONYM_STMT", createSynonym);


         //---- index columns (real columns only) added to indexes map, and index list.
         ArrayList<String> indexColumns = new ArrayList<String>();

         // Index column names are stored upper-case, unlike the lower-case names in the column
         // metadata.
         indexColumns.add("ERS_ID");
         indexes.put("ERS_0_PK", indexColumns);
         indexList.add("ERS_0_PK");

 
      ID_DEFAULT_VALUE = -1;
      RUN_ID_DEFAULT_VALUE = -1;
      MDM_ITEM_ID_DEFAULT_VALUE = "";
      ENDPOINT_ITEM_ID_DEFAULT_VALUE = "";
      STATUS_TIME_DEFAULT_VALUE = null;
      ENDPOINT_NAME_DEFAULT_VALUE = "";
      ENDPOINT_RESPONSE_CODE_DEFAULT_VALUE = "";
      STATUS_DEFAULT_VALUE = "";
      BLOB_DEFAULT_VALUE = null;
   }

   /**
    * Walks the result set once and converts every row with processRecord. Passing _arrayTypeObj to
    * toArray gives the result that template's runtime array type, which the casts to
    * GenConnErsExportRecordStatus[] in execDynQuery, getById and getByRunId depend on. An empty
    * result set yields a zero-length array, not null.
    */
   public Object process(ResultSet rs) throws AustinException, SQLException {
      ArrayList results = new ArrayList();
      int i = 0;
      // Brackets the read loop with a per-thread performance timing named
      // RsProcessor::ReadingResultSet; begin and end must stay paired around the loop.
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
      while (rs.next()) {
         i++;
         Object o = processRecord(rs);
         // processRecord never returns null, so every row ends up in the result.
         if (o != null) results.add(o);
      }
      Object res = results.toArray(_arrayTypeObj);
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
      return res;
   }

   /**
    * Reads nine columns by position. Any query fed to this processor must select id, run id, mdm
    * item id, endpoint item id, status time, endpoint name, response code, status and blob in
    * exactly that order. Each SQL NULL becomes the matching default: a NULL ers_run_id becomes -1,
    * while a stored 0 stays 0.
    */
   public static GenConnErsExportRecordStatus processRecord(ResultSet rs) throws AustinException, SQLException {
      //---- For core attribute data, the mapping of attributes to result set columns is explicit and
      //----  determined at generation time
      int intValue;
      String strValue;
      String timeStr;
      InputStream blobStream;
      // getInt returns 0 both for a stored zero and for SQL NULL, so wasNull is checked only when
      // the value is 0. The time is fetched as a string and parsed by the thread's date context.
      // The blob stream is gunzipped, so stored blob bytes must be in gzip form.
      GenConnErsExportRecordStatus rowValue = new GenConnErsExportRecordStatus(((intValue = rs.getInt(1)) == 0) ? (rs.wasNull() ? ID_DEFAULT_VALUE : intValue) : intValue ,((intValue = rs.getInt(2)) == 0) ? (rs.wasNull() ? RUN_ID_DEFAULT_VALUE : intValue) : intValue ,((strValue = rs.getString(3)) == null) ? MDM_ITEM_ID_DEFAULT_VALUE : strValue ,((strValue = rs.getString(4)) == null) ? ENDPOINT_ITEM_ID_DEFAULT_VALUE : strValue 
                      ,((timeStr = rs.getString(5)) == null) ? 
                      STATUS_TIME_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(timeStr + ""),((strValue = rs.getString(6)) == null) ? ENDPOINT_NAME_DEFAULT_VALUE : strValue ,((strValue = rs.getString(7)) == null) ? ENDPOINT_RESPONSE_CODE_DEFAULT_VALUE : strValue ,((strValue = rs.getString(8)) == null) ? STATUS_DEFAULT_VALUE : strValue 
                      ,((blobStream = rs.getBinaryStream(9)) == null) ? (BLOB_DEFAULT_VALUE) : (Utils.gunzipInputStream(blobStream)));
      return rowValue;
   }

   /**
    * Runs caller-supplied SQL through the shared processor; its select list must follow
    * processRecord's column order or values land in the wrong fields.
    */
   public static GenConnErsExportRecordStatus[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
      return (GenConnErsExportRecordStatus[]) dbCtx.newQuery(query).execute(inst());
   }


   /**
    * Always assigns a fresh id from getSequence and ignores the row's own id, which is not written
    * back into the row; insertAll keeps a chosen id.
    */
   public static int insert(IDBContext dbCtx, GenConnErsExportRecordStatus row) throws AustinException {
      GenConnErsExportRecordStatus value = row;
      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenConnErsExportRecordStatus" }).toString();
      // Parameters are grouped by type rather than by column: ints (id, run id), strings (the text
      // columns with the formatted status time), and objects (the blob). The statement under the
      // INSERT key decides how they are bound.
      int[] aiParams = new int[] { getSequence(dbCtx), value.getRunId() };
      // The status time is sent as a string formatted by the thread's date context, the reverse of
      // the dateFromDB parse in processRecord.
      String[] asParams = new String[] { value.getMdmItemId(), value.getEndpointItemId(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getStatusTime()), value.getEndpointName(), value.getEndpointResponseCode(), value.getStatus() };
      Object[] aoParams = new Object[] { (value.getBlobValue()) };
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CONN_ERS_EXPORT_RECORD_STATUS_INSERT, aiParams, asParams, aoParams, error);
      // A zero update count counts as failure and is raised with the localized insert error.
      if (resUpd == 0) {
         throw new AustinException(error);
      }
      return resUpd;
   }

    /**
     * Map form of insert; it stores the generated id in the caller's map under "id", so the map
     * shows the new id after the call. A missing "runId" becomes -1, missing string, date or blob
     * keys are passed as null, and values of the wrong type raise ClassCastException.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object>valueMap) throws AustinException {
    HashMap<String, Object>value = valueMap;
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenConnErsExportRecordStatus"}).toString();
    value.put("id", new Integer(getSequence(dbCtx)));
    // The null check on "id" cannot trigger, since the line before has just stored it.
    int[] aiParams = new int[]{(value.get("id") == null) ? -1 : ((Integer) value.get("id")).intValue(), (value.get("runId") == null) ? -1 : ((Integer) value.get("runId")).intValue()};
    String[] asParams = new String[]{(String) value.get("mdmItemId"), (String) value.get("endpointItemId"), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("statusTime")), (String) value.get("endpointName"), (String) value.get("endpointResponseCode"), (String) value.get("status")};
    Object[] aoParams = new Object[]{value.get("blob")};
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CONN_ERS_EXPORT_RECORD_STATUS_INSERT, aiParams, asParams, aoParams, error);
    if (resUpd == 0) {
        throw new AustinException(error);
    }
    return resUpd;
}

   /**
    * Unlike insert, binds the row's own id and uses the INSERTALL statement, so the caller must
    * supply a unique id; no sequence value is consumed.
    */
   public static int insertAll(IDBContext dbCtx, GenConnErsExportRecordStatus row) throws AustinException {
      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "GenConnErsExportRecordStatus" }).toString();
      GenConnErsExportRecordStatus value = row;
      int[] aiParams = new int[] { value.getId(), value.getRunId() };
      String[] asParams = new String[] { value.getMdmItemId(), value.getEndpointItemId(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getStatusTime()), value.getEndpointName(), value.getEndpointResponseCode(), value.getStatus() };
      Object[] aoParams = new Object[] { (value.getBlobValue()) };
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CONN_ERS_EXPORT_RECORD_STATUS_INSERTALL, aiParams, asParams, aoParams, error);
      if (resUpd == 0) {
         throw new AustinException(error);
      }
      return resUpd;
   }

    //The current value - each Austin instance has this value. Sequence values are found by incrementing this value.
   private static int m_currentValue = -1;

   //Used to store when our next guaranteed-to-be-unique block of values has come to an end!
   static int m_lastAllocatedValue = -1;

   /**
    * Step between ids; with 1, a batch of size n covers n consecutive ids.
    */
   static final int SEQUENCE_INCREMENT = 1;

   /**
    * Serves ids from an in-memory block and asks the database only when the block is used up; both
    * counters start at -1, so the first call always fetches. The class-level lock keeps the two
    * counters consistent between threads, and getNextBatchFromDB is called only here, under that
    * lock. Example: the query returns 100 and the batch size is 20, so this call returns 101 and
    * the block ends at 120. The next nineteen calls return 102 through 120 before the database is
    * asked again.
    */
   public synchronized static int getSequence(IDBContext dbCtx) {

      // Equality, not greater-than, marks the end of the block, so the counter must move only in
      // steps that land exactly on m_lastAllocatedValue.
      if (m_currentValue == m_lastAllocatedValue)
         return getNextBatchFromDB(dbCtx);

      m_currentValue += SEQUENCE_INCREMENT;
      return m_currentValue;
   }

   /**
    * The value from the GETSEQUENCE query is taken as the last id already handed out, so the new
    * block starts one step above it. A result that is not exactly one value, or any failure in the
    * query, is rethrown as AustinException with its cause. The counters stay untouched in that
    * case, because they are assigned only after the check.
    */
   private static int getNextBatchFromDB(IDBContext dbCtx) {
      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
      try {
         IQuery q = dbCtx.newQuery(QueryXML.GEN_CONN_ERS_EXPORT_RECORD_STATUS_GETSEQUENCE, null, null);
         q.setErrMsg(error);
         int[] res = (int[]) q.execute(Int1DProcessor.inst());

         if (res.length != 1) {
            throw new AustinException(error);
         }

         int previousLastAllocatedValue = res[0];
         //First value of the newly allocated batch; the next line computes the last value of that batch.
         m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;

         // Last id of the block: the start plus batch size minus one steps. A batch size of 1
         // makes it equal to the start, so every following call goes back to the database.
         m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;

         return m_currentValue;
      } catch (Exception e) {
         throw new AustinException("Error!!! Could not get the next sequence value. " + e.getMessage(), e);
      }
   }

   /**
    * Map form of insertAll; it binds the id found in the map, or -1 if absent, and reads the same
    * keys as insert(map) without adding an id. The (Integer) casts are unboxed into the int array,
    * and the error message names Core Attributes rather than the row type.
    */
   public static int insertAll(IDBContext dbCtx, Map<String, Object> valueMap) throws AustinException {
      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "Core Attributes " }).toString();
      Map<String, Object> value = valueMap;
      int[] aiParams = new int[] { (value.get("id") == null) ? -1 : (Integer) value.get("id"), (value.get("runId") == null) ? -1 : (Integer) value.get("runId") };
      String[] asParams = new String[] { (String) value.get("mdmItemId"), (String) value.get("endpointItemId"), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("statusTime")), (String) value.get("endpointName"), (String) value.get("endpointResponseCode"), (String) value.get("status") };
      Object[] aoParams = new Object[] { value.get("blob") };
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CONN_ERS_EXPORT_RECORD_STATUS_INSERTALL, aiParams, asParams, aoParams, error);
      if (resUpd == 0) {
         throw new AustinException(error);
      }
      return resUpd;
   }

   /**
    * Expects the GETBYID statement to match at most one row: more than one raises an exception,
    * none returns null.
    */
   public static GenConnErsExportRecordStatus getById(IDBContext dbCtx, int id) throws AustinException {
      int[] aiParams = new int[] { id };
      String[] asParams = null;
      Object[] aoParams = null;
      String error = "Failed to execute 'getById' on 'GenConnErsExportRecordStatus'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_CONN_ERS_EXPORT_RECORD_STATUS_GETBYID, aiParams, asParams, aoParams);
      q.setErrMsg(error);
      GenConnErsExportRecordStatus[] res = (GenConnErsExportRecordStatus[]) q.execute(inst());

      if (res.length > 1) {

         //getById returns a non-null object only when exactly one row is returned.
         throw new AustinException("Too many values returned by GenConnErsExportRecordStatus.getById(...).");
      }
      if (res.length == 1) {
         return res[0];
      }

      //No row found for the id, hence null is returned. And has to be handled by the caller.
      return null;
   }

   /**
    * Same one-row rule as getById, keyed by run id, so a run id matching several rows raises an
    * exception instead of returning one of them.
    */
   public static GenConnErsExportRecordStatus getByRunId(IDBContext dbCtx, int runId) throws AustinException {
      int[] aiParams = new int[] { runId };
      String[] asParams = null;
      Object[] aoParams = null;
      String error = "Failed to execute 'getByRunId' on 'GenConnErsExportRecordStatus'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_CONN_ERS_EXPORT_RECORD_STATUS_GETBYRUNID, aiParams, asParams, aoParams);
      q.setErrMsg(error);
      GenConnErsExportRecordStatus[] res = (GenConnErsExportRecordStatus[]) q.execute(inst());

      if (res.length > 1) {

         //getByRunId returns a non-null object only when exactly one row is returned.
         throw new AustinException("Too many values returned by GenConnErsExportRecordStatus.getByRunId(...).");
      }
      if (res.length == 1) {
         return res[0];
      }

      //No row found for the run id, hence null is returned. And has to be handled by the caller.
      return null;
   }

   /**
    * Returns the number of deleted rows; unlike the inserts, a count of 0 for an unknown id is
    * returned rather than raised.
    */
   public static int delById(IDBContext dbCtx, int id) throws AustinException {
      int[] aiParams = new int[] { id };
      String[] asParams = null;
      Object[] aoParams = null;
      String error = "Failed to execute 'delById' on 'GenConnErsExportRecordStatus'.";
      int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CONN_ERS_EXPORT_RECORD_STATUS_DELBYID, aiParams, asParams, aoParams, error);
      return resUpd;
   }
}

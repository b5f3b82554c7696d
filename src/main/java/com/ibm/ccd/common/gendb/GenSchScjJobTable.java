/*
 * Describes the tsch_scj_job table for Oracle or DB2 and reads and writes its rows as GenSchScjJob
 * objects. A static block runs once at class load and fills the shared column, index and DDL maps
 * according to the db_type setting; the getters only read those maps. Query methods build separate
 * int and string parameter arrays, run a named QueryXML statement and pass the result set to the
 * single shared instance. Its process and processRecord methods turn each row into a GenSchScjJob
 * and put default values in place of SQL NULLs. insert takes new job ids from a synchronized
 * in-memory sequence that refills in batches from the database, while insertAll writes the id the
 * caller supplies.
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

public class GenSchScjJobTable implements IRsProcessor, IGenDBTable {
   // Logger reference
   public static Logger logger = Logger.getLogger( GenSchScjJobTable.class.getName() );
   
   /**
    * Maps each upper-case index name to its column names, listed in the order the index declares
    * them.
    */
   public static HashMap<String, ArrayList<String>> indexes;
   public static ArrayList<String> indexList;
   // Aranged in the order of creation!
   public static ArrayList<HashMap<String, String>> tableColumns;
   /**
    * Maps short column keys without the scj_ prefix (e.g. "job_id") to positions in tableColumns.
    * The positions come from a running counter in the static block, so they stay correct only
    * while keys are registered in the same order the columns are added.
    */
   public static HashMap<String, Integer> columnNameToIndex;
   /**
    * Holds the table-level statements under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT.
    */
   public static HashMap<String, String> tableInfo;
   // Have all the available index names as keys!
   public static HashMap<String, HashMap<String, String>> indexInfo;
   
   public String getTableName() {
      return( "tsch_scj_job" );
   }
   
   public ArrayList getColumns() {
      return tableColumns;
   }
   
   /**
    * Resolves a short key to its position, then parses that column's LENGTH entry. For example,
    * "description" gives position 1, then "1000", then 1000. The name must be one of the keys
    * registered in the static block.
    */
   private static int getColumnLength(String multiRowColName) {
      int colIndex = columnNameToIndex.get(multiRowColName).intValue();
      HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
      return Integer.parseInt(tableColumnInfo.get("LENGTH"));
   }
   
   public HashMap getIndexes() {
      return indexes;
   }
   
   public ArrayList getIndexList() {
      return indexList;
   }
   
   /**
    * Lookup is by exact key, and the registered keys are upper case ("ISCH_SCJ_0"), so
    * "isch_scj_0" returns null, as does any other unknown name.
    */
   public String getIndexType(String indexName) {
      HashMap indexStructure = (HashMap) indexInfo.get(new String(indexName));
      if (null != indexStructure) {
         return (String) indexStructure.get(new String("TYPE"));
      }
      return null;
   }
   
   /**
    * Both registered indexes are typed NON_UNIQUE_INDEX, so this returns false for each of them
    * and also for unknown names, whose type is null.
    */
   public boolean isIndexUnique(String indexName) {
      String type = getIndexType(indexName);
      return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
   }
   
   /**
    * Returns the column list stored in indexes, or null when the name is not a key.
    */
   public ArrayList getIndexColumns(String indexName) {
      return (ArrayList) getIndexes().get(indexName);
   }
   
   /**
    * Returns null when db_type matched neither oracle nor db2, because then no DROP_STMT was
    * stored.
    */
   public String getDropSql() {
      if (null != tableInfo) {
         return tableInfo.get("DROP_STMT");
      }
      return null;
   }
   
   /**
    * The returned text still holds an unfilled {0} slot before the closing semicolon, and it is
    * null for a db_type other than oracle or db2.
    */
   public String getCreateSql() {
      if (null != tableInfo) {
         return tableInfo.get("CREATE_STMT");
      }
      return null;
   }
   
   /**
    * SYNONYM_STMT is stored for every db_type, so this is non-null after class load.
    */
   public String getSynonymSql() {
      if (null != tableInfo) {
         return tableInfo.get("SYNONYM_STMT");
      }
      return null;
   }
   
   /**
    * Index DROP and CREATE statements are the same for both databases; CREATE_STMT ends with a {0}
    * slot like the table statement does.
    */
   public String getIndexDropSql(String indexName) {
      HashMap indexStructure = (HashMap) indexInfo.get(new String(indexName));
      if (null != indexStructure) {
         return (String) indexStructure.get("DROP_STMT");
      }
      return null;
   }
   
   public String getIndexCreateSql(String indexName) {
      HashMap indexStructure = (HashMap) indexInfo.get(new String(indexName));
      if (null != indexStructure) {
         return (String) indexStructure.get("CREATE_STMT");
      }
      return null;
   }
   /**
    * Passing this array to toArray in process gives the result the runtime type of
    * GenSchScjJob.EMPTY_ARRAY; the GenSchScjJob[] casts in the query methods rely on that.
    */
   private Object[] _arrayTypeObj = GenSchScjJob.EMPTY_ARRAY;
   /**
    * Holds no per-query state, so one instance serves every query as the result-set processor.
    */
   private static GenSchScjJobTable _inst = new GenSchScjJobTable();
   
   /** Returns the shared result-set processor for this table */
   public static IRsProcessor inst() {
      return _inst;
   }
   
   /**
    * Both flags are read once from Configuration. They are declared above the static block, so
    * they are already set when the block picks type names and DDL.
    */
   private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
   private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
   
   /**
    * Filled at the end of the static block; processRecord uses these in place of SQL NULLs (-1 for
    * ints, "" for strings, '\0' for recurring).
    */
   public static int JOB_ID_DEFAULT_VALUE;
   public static String DESCRIPTION_DEFAULT_VALUE;
   public static int USER_ID_DEFAULT_VALUE;
   public static String EXECUTABLE_DEFAULT_VALUE;
   public static int COMPANY_ID_DEFAULT_VALUE;
   public static char RECURRING_DEFAULT_VALUE;
   
   static {
      // Initialize the data structures
      indexes = new HashMap<String, ArrayList<String>>();
      indexList = new ArrayList<String>();
      tableColumns = new ArrayList<HashMap<String, String>>();
      columnNameToIndex = new HashMap<String, Integer>();
      tableInfo = new HashMap<String, String>();
      indexInfo = new HashMap<String, HashMap<String, String>>();
      
      
      // Counts columns as they are added, so each short key in columnNameToIndex gets the list
      // position of its column.
      int column = 0;
      HashMap<String, String> info = null;
      
      // For each column
      
      info = new HashMap<String, String>();
      info.put(new String("NAME"), new String("scj_job_id"));
      // When db_type is neither oracle nor db2, TYPE is left out of the column map entirely.
      if (IS_ORACLE) { //Number
         info.put(new String("TYPE"), new String("number"));
      } else if (IS_DB2) { //Integer
         info.put(new String("TYPE"), new String("integer"));
      }
      // Numeric and char columns store an empty LENGTH; only description (1000) and executable
      // (100) store a number.
      info.put(new String("LENGTH"), new String(""));
      
      tableColumns.add(info);
      // The key drops the scj_ prefix even though NAME keeps it.
      columnNameToIndex.put(new String("job_id"), column++);
      
      
      info = new HashMap<String, String>();
      info.put(new String("NAME"), new String("scj_description"));
      if (IS_ORACLE) { //VarChar2(1000)
         info.put(new String("TYPE"), new String("varchar2"));
      } else if (IS_DB2) { //VarChar(1000)
         info.put(new String("TYPE"), new String("varchar"));
      }
      info.put(new String("LENGTH"), new String("1000"));
      
      tableColumns.add(info);
      columnNameToIndex.put(new String("description"), column++);
      
      
      info = new HashMap<String, String>();
      info.put(new String("NAME"), new String("scj_user_id"));
      if (IS_ORACLE) { //Number
         info.put(new String("TYPE"), new String("number"));
      } else if (IS_DB2) { //Integer
         info.put(new String("TYPE"), new String("integer"));
      }
      info.put(new String("LENGTH"), new String(""));
      
      tableColumns.add(info);
      columnNameToIndex.put(new String("user_id"), column++);
      
      
      info = new HashMap<String, String>();
      info.put(new String("NAME"), new String("scj_executable"));
      if (IS_ORACLE) { //VarChar2(100)
         info.put(new String("TYPE"), new String("varchar2"));
      } else if (IS_DB2) { //VarChar(100)
         info.put(new String("TYPE"), new String("varchar"));
      }
      info.put(new String("LENGTH"), new String("100"));
      
      tableColumns.add(info);
      columnNameToIndex.put(new String("executable"), column++);
      
      
      info = new HashMap<String, String>();
      info.put(new String("NAME"), new String("scj_company_id"));
      if (IS_ORACLE) { //Number
         info.put(new String("TYPE"), new String("number"));
      } else if (IS_DB2) { //Integer
         info.put(new String("TYPE"), new String("integer"));
      }
      info.put(new String("LENGTH"), new String(""));
      
      tableColumns.add(info);
      columnNameToIndex.put(new String("company_id"), column++);
      
      
      info = new HashMap<String, String>();
      info.put(new String("NAME"), new String("scj_recurring"));
      if (IS_ORACLE) { //Char
         info.put(new String("TYPE"), new String("char"));
      } else if (IS_DB2) { //Char
         info.put(new String("TYPE"), new String("char"));
      }
      info.put(new String("LENGTH"), new String(""));
      
      tableColumns.add(info);
      columnNameToIndex.put(new String("recurring"), column++);
      
      
      // Setting the drop and create and synonym statements
      if(IS_ORACLE){
         tableInfo.put(new String("DROP_STMT"), new String("\n drop table tsch_scj_job cascade constraints;"));
         // Apart from the drop syntax, the two dialects differ only in type names: number versus
         // integer and varchar2 versus varchar.
         tableInfo.put(new String("CREATE_STMT"), new String("\n create table tsch_scj_job\n ( \n     scj_job_id                    number,\n     scj_description               varchar2(1000),\n     scj_user_id                   number,\n     scj_executable                varchar2(100),\n     scj_company_id                number,\n     scj_recurring                 char\n ) {0} ;\n \n "));
      } else if(IS_DB2){
         tableInfo.put(new String("DROP_STMT"), new String("\n drop table tsch_scj_job;"));
         tableInfo.put(new String("CREATE_STMT"), new String("\n create table tsch_scj_job\n ( \n     scj_job_id                    integer,\n     scj_description               varchar(1000),\n     scj_user_id                   integer,\n     scj_executable                varchar(100),\n     scj_company_id                integer,\n     scj_recurring                 char\n ) {0} ;\n \n "));
      }
      // Drops and recreates the synonym scj for the table; it is stored outside the db_type
      // branches.
      tableInfo.put(new String("SYNONYM_STMT"), new String("\n drop synonym scj;\n create synonym scj for tsch_scj_job;\n \n "));
      
      
      
      // Each index is registered in three places that must agree: its columns in indexes, its
      // position in indexList, and its type and DDL in indexInfo.
      ArrayList<String> indexColumns = new ArrayList<String>();
      HashMap<String, String> indexStructure = new HashMap<String, String>();
      indexColumns.add(new String("SCJ_JOB_ID"));
      indexes.put(new String("ISCH_SCJ_0"), indexColumns);
      indexList.add(new String("ISCH_SCJ_0"));
      indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
      indexStructure.put("DROP_STMT", "drop index isch_scj_0;");
      indexStructure.put("CREATE_STMT", "create index isch_scj_0 on tsch_scj_job (\n         scj_job_id\n )\n {0};");
      indexInfo.put(new String("ISCH_SCJ_0"), indexStructure);
      
      
      // Composite index whose column order (user id, then company id) matches the CREATE_STMT
      // below.
      indexColumns = new ArrayList<String>();
      indexStructure = new HashMap<String, String>();
      indexColumns.add(new String("SCJ_USER_ID"));
      indexColumns.add(new String("SCJ_COMPANY_ID"));
      indexes.put(new String("ISCH_SCJ_1"), indexColumns);
      indexList.add(new String("ISCH_SCJ_1"));
      indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
      indexStructure.put("DROP_STMT", "drop index isch_scj_1;");
      indexStructure.put("CREATE_STMT", "create index isch_scj_1 on tsch_scj_job (\n         scj_user_id,\n         scj_company_id\n )\n {0};");
      indexInfo.put(new String("ISCH_SCJ_1"), indexStructure);
      
      
      // Assign values to fields
      JOB_ID_DEFAULT_VALUE = -1;
      DESCRIPTION_DEFAULT_VALUE = "";
      USER_ID_DEFAULT_VALUE = -1;
      EXECUTABLE_DEFAULT_VALUE = "";
      COMPANY_ID_DEFAULT_VALUE = -1;
      RECURRING_DEFAULT_VALUE = '\0';
   }
   /**
    * Reads every remaining row through processRecord, keeps the non-null ones and returns them as
    * a typed array. The array is empty when the result set has no rows.
    */
   public Object process(ResultSet rs) throws AustinException, SQLException {
      ArrayList results = new ArrayList();
      int i = 0;
      
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
      while (rs.next()) {
         i++;
         Object o = processRecord(rs);
         if (o != null) {
            results.add(o);
         }
      }
      
      // The array is built before endIteration, so the timed iteration covers both reading and
      // conversion.
      Object res2 = results.toArray(_arrayTypeObj);
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
      return res2;
   }
   
   /**
    * Reads columns by position, so any query handed to this processor must select exactly job_id,
    * description, user_id, executable, company_id, recurring in that order.
    */
   public static GenSchScjJob processRecord(ResultSet rs) throws AustinException, SQLException {
      GenSchScjJob rowValue;
      {
         int intVal;
         String xmlVal;
         String strVal;
         // getInt returns 0 for SQL NULL, so wasNull is checked only when 0 comes back. A NULL job
         // id gives -1, while a stored 0 stays 0. For recurring, the first character of the string
         // is used, or '\0' when the value is NULL.
         rowValue = new GenSchScjJob((((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? JOB_ID_DEFAULT_VALUE : intVal) : intVal),
                                     (((xmlVal = rs.getString(2))) == null ? DESCRIPTION_DEFAULT_VALUE : xmlVal),
                                     (((intVal = rs.getInt(3)) == 0) ? (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal) : intVal),
                                     (((xmlVal = rs.getString(4))) == null ? EXECUTABLE_DEFAULT_VALUE : xmlVal),
                                     (((intVal = rs.getInt(5)) == 0) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal),
                                     (((strVal = rs.getString(6))) == null ? RECURRING_DEFAULT_VALUE : strVal.charAt(0)));
      }
      return rowValue;
   }
   
   
   /**
    * Runs caller-supplied SQL as is; its select list must follow processRecord's column order, or
    * values land in the wrong fields.
    */
   public static GenSchScjJob[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
      return (GenSchScjJob[]) dbCtx.newQuery(query).execute(inst());
   }
   
   /**
    * Ignores the object's own job id and assigns a fresh one from getSequence. The object passed
    * in is not updated with that id.
    */
   public static int insert(IDBContext dbCtx, GenSchScjJob argVal) throws AustinException {
      GenSchScjJob value = argVal;
      String error = AustinContext.getCurrentContext().getMessage ( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object [] {"GenSchScjJob"} ).toString();
      // Parameters are grouped by type, ints then strings, each in the order the
      // GEN_SCH_SCJ_JOB_INSERT statement binds them.
      int [] aiParams = {getSequence(dbCtx), value.getUserId(), value.getCompanyId()};
      String [] asParams = {value.getDescription(), value.getExecutable(), String.valueOf(value.getRecurring())};
      Object [] aoParams = null;
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate( QueryXML.GEN_SCH_SCJ_JOB_INSERT, aiParams, asParams, aoParams, error );
      // An update count of 0 is treated as a failed insert and raised with the localized message.
      if (resUpd == 0) {
         throw new AustinException( error );
      }
      return resUpd;
   }
   
   /**
    * Map variant of insert. The keys are the camel-case field names jobId, userId, companyId,
    * description, executable and recurring.
    */
   public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
      HashMap<String, Object> value = argVal;
      String error = AustinContext.getCurrentContext().getMessage ( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object [] {"GenSchScjJob"} ).toString();
      
      // Writes the generated id into the caller's map, so the caller can read it back after the
      // call; any jobId already present is overwritten.
      value.put("jobId", new Integer(getSequence(dbCtx)));
      
      // A missing int key binds -1. Present values must be Integer, or the cast fails with
      // ClassCastException.
      int [] aiParams = {(value.get("jobId") == null ? -1 : ((Integer)(value.get("jobId"))).intValue()), (value.get("userId") == null ? -1 : ((Integer)(value.get("userId"))).intValue()), (value.get("companyId") == null ? -1 : ((Integer)(value.get("companyId"))).intValue())};
      // String values are cast and passed as is, so a missing key binds null. Unlike the object
      // variant, recurring must already be a String here.
      String [] asParams = {(String)(value.get("description")), (String)(value.get("executable")), (String)(value.get("recurring"))};
      Object [] aoParams = null;
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate( QueryXML.GEN_SCH_SCJ_JOB_INSERT, aiParams, asParams, aoParams, error );
      if (resUpd == 0) {
         throw new AustinException( error );
      }
      return resUpd;
   }
   
   /**
    * Writes the job id the object already carries, with no sequence call, so the caller owns that
    * id.
    */
   public static int insertAll(IDBContext dbCtx, GenSchScjJob argVal) throws AustinException {
      String error = AustinContext.getCurrentContext().getMessage ( ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object [] {"GenSchScjJob"} ).toString();
      GenSchScjJob value = argVal;
      int [] aiParams = {value.getJobId(), value.getUserId(), value.getCompanyId()};
      String [] asParams = {value.getDescription(), value.getExecutable(), String.valueOf(value.getRecurring())};
      Object [] aoParams = null;
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate( QueryXML.GEN_SCH_SCJ_JOB_INSERTALL, aiParams, asParams, aoParams, error );
      if (resUpd == 0) {
         throw new AustinException( error );
      }
      return resUpd;
   }
   /** Code for Self Managed Sequences Start*/
   
   static final int UNSET_OWN_CURRENT_VALUE = -1;
   
   /**
    * Both counters start equal at -1, so the first getSequence call always goes to the database.
    */
   static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
   private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
   static final int SEQUENCE_INCREMENT = 1;
   
   /**
    * Hands out ids from the batch held in memory and fetches a new batch only when the last
    * allocated id has been used. The lock on the class serializes callers and guards both
    * counters.
    */
   public synchronized static int getSequence(IDBContext dbCtx) {
      if ( m_currentValue == m_lastAllocatedValue ) {
         return getNextBatchFromDB(dbCtx);
      }
      // Can get from the available pool!
      m_currentValue = m_currentValue + SEQUENCE_INCREMENT;
      return m_currentValue;
   }
   
   /**
    * Called only from the synchronized getSequence, so it runs under the same class lock. It
    * resets both counters to the new batch.
    */
   private static int getNextBatchFromDB(IDBContext dbCtx) {
      String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM );
      try {
         IQuery q = dbCtx.newQuery( QueryXML.GEN_SCH_SCJ_JOB_GETSEQUENCE, null, null );
         q.setErrMsg( error );
         int [] res = (int [])q.execute( Int1DProcessor.inst());
         
         // The sequence query must return exactly one value; otherwise it is treated as an error.
         if( res.length != 1 ) {
            throw new AustinException( error );
         }
         int previousLastAllocatedValue = res[0];
         m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
         // The batch runs from the previous database value plus one through batch size ids. For
         // example, a result of 100 with batch size 20 sets current to 101 and last to 120, so ids
         // 101 to 120 are handed out before the next fetch.
         m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
         return m_currentValue;
      } catch ( Exception ae ) {
         throw new AustinException( "Error!!! Could not get the next sequence value. " + ae.getMessage(), ae );
      }
   }
   
   
   /** Code for Self Managed Sequences End */
   
   
   public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException {
      // Same defaults and casts as the map insert, but jobId comes from the map, so a missing one
      // binds -1.
      String error = AustinContext.getCurrentContext().getMessage ( ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object [] {"Core Attributes "} ).toString();
      
      Map<String, Object> value = argVal;
      
      
      
      int [] aiParams = {(value.get("jobId") == null ? -1 : ((Integer)(value.get("jobId"))).intValue()), (value.get("userId") == null ? -1 : ((Integer)(value.get("userId"))).intValue()), (value.get("companyId") == null ? -1 : ((Integer)(value.get("companyId"))).intValue())};
      
      String [] asParams = {(String)(value.get("description")), (String)(value.get("executable")), (String)(value.get("recurring"))};
      Object [] aoParams = null;
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate( QueryXML.GEN_SCH_SCJ_JOB_INSERTALL, aiParams, asParams, aoParams, error );
      if (resUpd == 0) {
         throw new AustinException( error );
      }
      return resUpd;
   }
   
   /**
    * Returns the number of rows deleted; 0 is returned, not raised, when no row has that id.
    */
   public static int delById(
    IDBContext dbCtx, 
     int jobId ) throws AustinException {
   
      int [] aiParams = {jobId};
      
      String [] asParams = null;
      
      Object [] aoParams = null;
      
      String error = "Failed to execute 'delById' on 'GenSchScjJob'.";
      
      int resUpd = dbCtx.executeUpdate( QueryXML.GEN_SCH_SCJ_JOB_DELBYID, aiParams, asParams, aoParams, error );
      
      return resUpd;
      
   } 
   
   /**
    * Returns null when no row matches and raises an exception when more than one does.
    */
   public static GenSchScjJob getById(
    IDBContext dbCtx, 
     int jobId ) throws AustinException {
   
      int [] aiParams = {jobId};
      
      String [] asParams = null;
      
      Object [] aoParams = null;
      
      String error = "Failed to execute 'getById' on 'GenSchScjJob'.";
      
      IQuery q = dbCtx.newQuery( QueryXML.GEN_SCH_SCJ_JOB_GETBYID, aiParams, asParams, aoParams);
      
      q.setErrMsg( error );
      
      GenSchScjJob[] res = (GenSchScjJob[])q.execute(inst());
      
      if( res.length > 1) {
         throw new AustinException( "Too many values returned by GenSchScjJob.getById(...)." );
      } else if( res.length == 1 ) {
         return res[0];
      } 
      
      return null;
      
   } 
   
   /**
    * Returns every matching row; the array is empty, not null, when nothing matches.
    */
   public static GenSchScjJob[] getByUserCmpId(
    IDBContext dbCtx, 
     int userId,
     int companyId ) throws AustinException {
   
      int [] aiParams = {userId, companyId};
      
      String [] asParams = null;
      
      Object [] aoParams = null;
      
      String error = "Failed to execute 'getByUserCmpId' on 'GenSchScjJob'.";
      
      IQuery q = dbCtx.newQuery( QueryXML.GEN_SCH_SCJ_JOB_GETBYUSERCMPID, aiParams, asParams, aoParams);
      
      q.setErrMsg( error );
      
      GenSchScjJob[] res = (GenSchScjJob[])q.execute(inst());
      
      return res;
      
   } 
   
   /**
    * Like getByUserCmpId, but filters on company alone.
    */
   public static GenSchScjJob[] getByCmpId(
    IDBContext dbCtx, 
     int companyId ) throws AustinException {
   
      int [] aiParams = {companyId};
      
      String [] asParams = null;
      
      Object [] aoParams = null;
      
      String error = "Failed to execute 'getByCmpId' on 'GenSchScjJob'.";
      
      IQuery q = dbCtx.newQuery( QueryXML.GEN_SCH_SCJ_JOB_GETBYCMPID, aiParams, asParams, aoParams);
      
      q.setErrMsg( error );
      
      GenSchScjJob[] res = (GenSchScjJob[])q.execute(inst());
      
      return res;
      
   } 
   
   /**
    * Returns the single row for this company and description, null for none, and raises an
    * exception for duplicates.
    */
   public static GenSchScjJob getByJobDescCmpId(
    IDBContext dbCtx, 
     int companyId, 
     String description ) throws AustinException {
   
      // companyId is passed as the int parameter and description as the string parameter, each in
      // its own array.
      int [] aiParams = {companyId};
      
      String [] asParams = {description};
      
      Object [] aoParams = null;
      
      String error = "Failed to execute 'getByJobDescCmpId' on 'GenSchScjJob'.";
      
      IQuery q = dbCtx.newQuery( QueryXML.GEN_SCH_SCJ_JOB_GETBYJOBDESCCMPID, aiParams, asParams, aoParams);
      
      q.setErrMsg( error );
      
      GenSchScjJob[] res = (GenSchScjJob[])q.execute(inst());
      
      if( res.length > 1) {
         throw new AustinException( "Too many values returned by GenSchScjJob.getByJobDescCmpId(...)." );
      } else if( res.length == 1 ) {
         return res[0];
      } 
      
      return null;
      
   } 
}

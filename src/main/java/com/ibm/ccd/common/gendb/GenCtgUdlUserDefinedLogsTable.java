/*
 * Describes and accesses the user-defined-logs table. A static initializer records its column,
 * index and DDL metadata for the configured database type, and static methods run named QueryXML
 * statements through an IDBContext. Every read passes a shared singleton as the result-set
 * processor, which turns each row into a GenCtgUdlUserDefinedLogs and replaces SQL NULLs with the
 * default-value fields. insert takes the id from a sequence cached in static counters and refilled
 * from the database one batch at a time, while insertAll writes the id the caller supplies.
 * Single-row lookups return null when nothing matches and throw when more than one row comes back.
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

public class GenCtgUdlUserDefinedLogsTable implements IRsProcessor, IGenDBTable
{
   public static Logger logger = Logger.getLogger(GenCtgUdlUserDefinedLogsTable.class.getName());

   /**
    * Maps each index name to its column names in key order, and indexList holds the index names.
    * Both are static and mutable, so every instance and caller sees the same contents.
    */
   public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
   public static ArrayList<String> indexList = new ArrayList<String>();
   /**
    * Holds one map per column with NAME, TYPE and LENGTH, in the table's column order.
    * columnNameToIndex maps the short name without the udl_ prefix, such as "container_id", to
    * that column's position in this list.
    */
   public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
   public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
   /**
    * Holds the table's DROP_STMT, CREATE_STMT and SYNONYM_STMT text. indexInfo holds TYPE,
    * DROP_STMT and CREATE_STMT for each index, keyed by upper-case index name.
    */
   public static HashMap<String, String> tableInfo = new HashMap<String, String>();
   public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

   public String getTableName()
   {
      return "tctg_udl_user_defined_logs";
   }

   /**
    * Returns the shared static list itself, not a copy, so a caller that changes it changes it for
    * every user.
    */
   public ArrayList getColumns()
   {
      return tableColumns;
   }

   /**
    * Resolves a short column name to its position and then reads LENGTH. For example, "name" gives
    * position 2, and that entry's LENGTH "200" parses to 200.
    */
   private static int getColumnLength(String multiRowColName)
   {
      int colIndex = columnNameToIndex.get(multiRowColName);
      HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
      return Integer.parseInt(tableColumnInfo.get("LENGTH"));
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
    * The lookup is case-sensitive and the keys are upper case, so "UDL_0_PK" finds the primary key
    * and "udl_0_pk" returns null.
    */
   public String getIndexType(String indexName)
   {
      HashMap indexStructure = indexInfo.get(indexName);
      if (null != indexStructure)
         return (String) indexStructure.get("TYPE");
      return null;
   }

   /**
    * Only the types UNIQUE_INDEX and UNIQUE_KEY count as unique. The one registered index,
    * UDL_0_PK, has type PRIMARY_KEY, so it gives false.
    */
   public boolean isIndexUnique(String indexName)
   {
      String type = getIndexType(indexName);
      return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
   }

   /**
    * Returns null for an index name that is not registered.
    */
   public ArrayList getIndexColumns(String indexName)
   {
      return (ArrayList) getIndexes().get(indexName);
   }

   /**
    * DROP_STMT and CREATE_STMT are stored only when db_type is oracle or db2, so for any other
    * value this method and getCreateSql return null.
    */
   public String getDropSql()
   {
      if (null != tableInfo)
         return tableInfo.get("DROP_STMT");
      return null;
   }

   public String getCreateSql()
   {
      if (null != tableInfo)
         return tableInfo.get("CREATE_STMT");
      return null;
   }

   /**
    * SYNONYM_STMT is stored for every database type, so this is non-null once the class is
    * initialized.
    */
   public String getSynonymSql()
   {
      if (null != tableInfo)
         return tableInfo.get("SYNONYM_STMT");
      return null;
   }

   /**
    * The index statements are the same for Oracle and DB2, so this does not depend on db_type.
    */
   public String getIndexDropSql(String indexName)
   {
      HashMap indexStructure = indexInfo.get(indexName);
      if (null != indexStructure)
         return (String) indexStructure.get("DROP_STMT");
      return null;
   }

   public String getIndexCreateSql(String indexName)
   {
      HashMap indexStructure = indexInfo.get(indexName);
      if (null != indexStructure)
         return (String) indexStructure.get("CREATE_STMT");
      return null;
   }

   /**
    * Sets the element type of the array that process returns, through toArray. The casts to
    * GenCtgUdlUserDefinedLogs[] in the query methods rely on it.
    */
   private Object[] _arrayTypeObj = GenCtgUdlUserDefinedLogs.EMPTY_ARRAY;
   /**
    * The single processor instance shared by every query in this class.
    */
   private static GenCtgUdlUserDefinedLogsTable _inst = new GenCtgUdlUserDefinedLogsTable();

   public static IRsProcessor inst()
   {
      return _inst;
   }

   // Initialization code
   private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
   /**
    * Static initializers run in text order, so these flags must stay above the static block that
    * reads them; otherwise both would still be false when the column types and DDL are chosen.
    * Both comparisons ignore case, so "DB2" matches too.
    */
   private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

   /**
    * processRecord substitutes these values for SQL NULLs. They are public and not final, so
    * changing one affects every row read afterwards.
    */
   public static int COMPANY_ID_DEFAULT_VALUE = -1;
   public static int ID_DEFAULT_VALUE = -1;
   public static String NAME_DEFAULT_VALUE = "";
   public static int CONTAINER_ID_DEFAULT_VALUE = -1;
   public static String CONTAINER_TYPE_DEFAULT_VALUE = "";
   public static String DESCRIPTION_DEFAULT_VALUE = "";
   public static String RUNNING_LOG_DEFAULT_VALUE = "";
   public static String TABLE_NAME_DEFAULT_VALUE = "";

   static
   {

      // Each put into columnNameToIndex uses column++ right after the matching tableColumns.add,
      // so the positions 0 to 7 stay in step with the list order.
      int column = 0;
      HashMap<String, String> indexStructure = new HashMap<String, String>();
      // The primary key's metadata is registered under "UDL_0_PK". Its DROP_STMT and CREATE_STMT
      // alter the existing table rather than recreate it.
      indexStructure.put("TYPE", "PRIMARY_KEY");
      indexStructure.put("DROP_STMT", "alter table tctg_udl_user_defined_logs drop \n" +
            "     constraint udl_0_pk;");
      indexStructure.put("CREATE_STMT", "alter table tctg_udl_user_defined_logs add \n" +
            "     constraint udl_0_pk\n" +
            "         primary key (udl_company_id, udl_container_type, udl_container_id, udl_name);");
      indexInfo.put("UDL_0_PK", indexStructure);
      HashMap<String, String> info = new HashMap<String, String>();
      info.put("NAME", "udl_company_id");
      // TYPE is set only for Oracle or DB2. Under any other db_type the column map has no TYPE
      // key.
      if (IS_ORACLE)
         info.put("TYPE", "number");
      else
         if (IS_DB2)
            info.put("TYPE", "integer");
      // For numeric columns, LENGTH holds precision and scale as the text "9, 0", not a single
      // number.
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("company_id", column++);
      info = new HashMap<String, String>();
      info.put("NAME", "udl_id");
      if (IS_ORACLE)
         info.put("TYPE", "number");
      else
         if (IS_DB2)
            info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("id", column++);
      info = new HashMap<String, String>();
      info.put("NAME", "udl_name");
      if (IS_ORACLE)
         info.put("TYPE", "varchar2");
      else
         if (IS_DB2)
            info.put("TYPE", "varchar");
      info.put("LENGTH", "200");
      tableColumns.add(info);
      columnNameToIndex.put("name", column++);
      info = new HashMap<String, String>();
      info.put("NAME", "udl_container_id");
      if (IS_ORACLE)
         info.put("TYPE", "number");
      else
         if (IS_DB2)
            info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("container_id", column++);
      info = new HashMap<String, String>();
      info.put("NAME", "udl_container_type");
      if (IS_ORACLE)
         info.put("TYPE", "varchar2");
      else
         if (IS_DB2)
            info.put("TYPE", "varchar");
      info.put("LENGTH", "128");
      tableColumns.add(info);
      columnNameToIndex.put("container_type", column++);
      info = new HashMap<String, String>();
      info.put("NAME", "udl_description");
      if (IS_ORACLE)
         info.put("TYPE", "varchar2");
      else
         if (IS_DB2)
            info.put("TYPE", "varchar");
      info.put("LENGTH", "3000");
      tableColumns.add(info);
      columnNameToIndex.put("description", column++);
      info = new HashMap<String, String>();
      info.put("NAME", "udl_running_log");
      if (IS_ORACLE)
         info.put("TYPE", "char");
      else
         if (IS_DB2)
            info.put("TYPE", "char");
      // The empty LENGTH matches the bare char, with no length, that the DDL declares for this
      // column.
      info.put("LENGTH", "");
      tableColumns.add(info);
      columnNameToIndex.put("running_log", column++);
      info = new HashMap<String, String>();
      info.put("NAME", "udl_table_name");
      if (IS_ORACLE)
         info.put("TYPE", "varchar2");
      else
         if (IS_DB2)
            info.put("TYPE", "varchar");
      info.put("LENGTH", "128");
      tableColumns.add(info);
      columnNameToIndex.put("table_name", column++);

      // Only the DDL differs between the two databases: Oracle drops with cascade constraints and
      // uses number and varchar2, while DB2 uses integer and varchar.
      if (IS_ORACLE)
      {
         tableInfo.put("DROP_STMT", "\n" +
               " drop table tctg_udl_user_defined_logs cascade constraints;");
         // The {0} before the final semicolon is a placeholder kept in the stored text; nothing in
         // this class fills it in.
         tableInfo.put("CREATE_STMT", "\n" +
               " create table tctg_udl_user_defined_logs\n" +
               " ( \n" +
               "     udl_company_id                number(9, 0) not null,\n" +
               "     udl_id                        number(9, 0),\n" +
               "     udl_name                      varchar2(200) not null,\n" +
               "     udl_container_id              number(9, 0) not null,\n" +
               "     udl_container_type            varchar2(128) not null,\n" +
               "     udl_description               varchar2(3000),\n" +
               "     udl_running_log               char,\n" +
               "     udl_table_name                varchar2(128),\n" +
               "     constraint udl_0_pk\n" +
               "         primary key (udl_company_id, udl_container_type, udl_container_id, udl_name)\n" +
               " ) {0} ;\n \n ");
      }
      else
         if (IS_DB2)
         {
            tableInfo.put("DROP_STMT", "\n" +
                  " drop table tctg_udl_user_defined_logs;");
            tableInfo.put("CREATE_STMT", "\n" +
                  " create table tctg_udl_user_defined_logs\n" +
                  " ( \n" +
                  "     udl_company_id                integer not null,\n" +
                  "     udl_id                        integer,\n" +
                  "     udl_name                      varchar(200) not null,\n" +
                  "     udl_container_id              integer not null,\n" +
                  "     udl_container_type            varchar(128) not null,\n" +
                  "     udl_description               varchar(3000),\n" +
                  "     udl_running_log               char,\n" +
                  "     udl_table_name                varchar(128),\n" +
                  "     constraint udl_0_pk\n" +
                  "         primary key (udl_company_id, udl_container_type, udl_container_id, udl_name)\n" +
                  " ) {0} ;\n \n ");
         }
      // Drops the short synonym udl before creating it again.
      tableInfo.put("SYNONYM_STMT", "\n" +
            " drop synonym udl;\n" +
            " create synonym udl for tctg_udl_user_defined_logs;\n \n " +
            "");
      // Upper-case column names, listed in the primary key's column order rather than the table's
      // order.
      ArrayList<String> indexColumns = new ArrayList<String>();
      indexColumns.add("UDL_COMPANY_ID");
      indexColumns.add("UDL_CONTAINER_TYPE");
      indexColumns.add("UDL_CONTAINER_ID");
      indexColumns.add("UDL_NAME");
      indexes.put("UDL_0_PK", indexColumns);
      indexList.add("UDL_0_PK");
   }

   public Object process(ResultSet rs)
         throws com.ibm.ccd.common.error.AustinException, java.sql.SQLException
   {
      // Collects one object per row. A null from processRecord would be skipped, though
      // processRecord here always builds an object.
      ArrayList results = new ArrayList();
      int i = 0;

      // Brackets the read loop in the thread's performance log. The begin and end labels must
      // match.
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

      while (rs.next())
      {
         i++;

         Object o = processRecord(rs);

         if (o != null)
         {
            results.add(o);
         }
      }

      // toArray with a typed array makes the result's runtime type follow _arrayTypeObj rather
      // than Object[].
      Object res = results.toArray(_arrayTypeObj);

      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

      return res;
   }

   /**
    * Reads columns by position 1 to 8, so the query's select list must return them in table order:
    * company_id, id, name, container_id, container_type, description, running_log, table_name.
    */
   public static GenCtgUdlUserDefinedLogs processRecord(ResultSet rs)
         throws com.ibm.ccd.common.error.AustinException, java.sql.SQLException
   {

      int intVal;
      String strVal;

      // getInt returns 0 for SQL NULL, so wasNull, checked right after each getInt, tells a stored
      // 0 from NULL. A NULL udl_id becomes -1, while a stored 0 stays 0. String NULLs become "".
      GenCtgUdlUserDefinedLogs rowValue = new GenCtgUdlUserDefinedLogs(
            (intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
            (intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? ID_DEFAULT_VALUE : intVal) : intVal,
            (strVal = rs.getString(3)) == null ? NAME_DEFAULT_VALUE : strVal,
            (intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : intVal) : intVal,
            (strVal = rs.getString(5)) == null ? CONTAINER_TYPE_DEFAULT_VALUE : strVal,
            (strVal = rs.getString(6)) == null ? DESCRIPTION_DEFAULT_VALUE : strVal,
            (strVal = rs.getString(7)) == null ? RUNNING_LOG_DEFAULT_VALUE : strVal,
            (strVal = rs.getString(8)) == null ? TABLE_NAME_DEFAULT_VALUE : strVal);

      return rowValue;
   }

   /**
    * Runs caller-supplied query text directly and casts the processor's array to the row type.
    */
   public static GenCtgUdlUserDefinedLogs[] execDynQuery(IDBContext dbCtx,
         String query) throws AustinException
   {
      return (GenCtgUdlUserDefinedLogs[]) dbCtx.newQuery(query).execute(
            GenCtgUdlUserDefinedLogsTable.inst());
   }

   public static int insert(IDBContext dbCtx, GenCtgUdlUserDefinedLogs argVal) throws AustinException
   {

      GenCtgUdlUserDefinedLogs value = argVal;
      // The localized failure message is built before the update and also serves as the message
      // passed to executeUpdate.
      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgUdlUserDefinedLogs" }).toString();

      // Build up the parameter list.
      int aiParams[] =
            { value.getCompanyId(), getSequence(dbCtx), value.getContainerId() };

      // The int and string parameters go in two separate arrays, so each array's order must follow
      // the order the insert statement expects for that kind of value.
      String asParams[] =
            { value.getName(), value.getContainerType(), value.getDescription(), value.getRunningLog(), value.getTableName() };

      Object aoParams[] = null;

      int resUpd = 0;
      // Execute the query

      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_INSERT, aiParams, asParams, aoParams, error);


      // An insert that affects no rows counts as a failure, unlike the delete methods.
      if (resUpd == 0)
      {
         throw new AustinException(error);
      }

      return resUpd;
   }


   /**
    * The map version of insert. Integer values are read by key, and a missing key becomes -1. A
    * value of another type fails its Integer cast.
    */
   public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
   {

      HashMap<String, Object> value = argVal;
      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgUdlUserDefinedLogs" }).toString();

      // Writes the new id into the caller's own map, so the caller can read back the id that was
      // inserted.
      value.put("id", new Integer(getSequence(dbCtx)));

      // Build up the parameter list.
      int aiParams[] =
      { value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue(),
            value.get("id") == null ? -1 : ((Integer) value.get("id")).intValue(),
            value.get("containerId") == null ? -1 : ((Integer) value.get("containerId")).intValue() };

      // A missing string key is passed as null. It does not fall back to the empty-string
      // defaults.
      String asParams[] =
            { (String) value.get("name"),
            (String) value.get("containerType"),
            (String) value.get("description"),
            (String) value.get("runningLog"),
            (String) value.get("tableName") };

      Object aoParams[] = null;

      int resUpd = 0;
      // Execute the query

      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_INSERT, aiParams, asParams, aoParams, error);

      if (resUpd == 0)
      {
         throw new AustinException(error);
      }

      return resUpd;
   }

   /**
    * Inserts with the caller's own id and draws nothing from the sequence. The caller must supply
    * an id that does not collide with one already stored.
    */
   public static int insertAll(IDBContext dbCtx, GenCtgUdlUserDefinedLogs argVal) throws AustinException
   {

      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
            new Object[] { "GenCtgUdlUserDefinedLogs" }).toString();

      GenCtgUdlUserDefinedLogs value = argVal;

      // Build up the parameter list.
      int aiParams[] =
            { value.getCompanyId(), value.getId(), value.getContainerId() };

      String asParams[] =
            { value.getName(), value.getContainerType(), value.getDescription(), value.getRunningLog(), value.getTableName() };

      Object aoParams[] = null;

      int resUpd = 0;
      // Execute the query

      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_INSERTALL, aiParams, asParams, aoParams, error);

      if (resUpd == 0)
      {
         throw new AustinException(error);
      }

      return resUpd;
   }

   /**
    * m_currentValue is the last id handed out and m_lastAllocatedValue is the last id of the
    * cached batch. Both start at -1, so they compare equal and the first call fetches a batch.
    */
   static final int UNSET_OWN_CURRENT_VALUE = -1;
   private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
   static int m_lastAllocatedValue = -1;
   static final int SEQUENCE_INCREMENT = 1;

   /**
    * Synchronized on the class, so threads in one JVM never get the same id from a batch. For
    * example, if the database returns 100 and the batch size is 20, the first call yields 101,
    * later calls yield 102 through 120, and the call after 120 fetches a new batch.
    */
   public synchronized static int getSequence(IDBContext dbCtx)
   {
      // See if we need to get the next batch (block) of seq values
      if (m_currentValue == m_lastAllocatedValue)
      {
         // Grab the next batch from the database
         return getNextBatchFromDB(dbCtx);
      }
      else
      {
         // Uses the next sequence value previously obtained
         m_currentValue++;
      }

      return m_currentValue;
   }

   /**
    * Fetches the last allocated value from the database and makes the next batch current. Callers
    * must hold the class lock, which getSequence provides.
    */
   private static int getNextBatchFromDB(IDBContext dbCtx)
   {

      String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

      try
      {
         // Built with no parameters and the error message attached, then run through the int
         // processor, which returns one int per row.
         IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_GETSEQUENCE, null, null);
         q.setErrMsg(error);

         int[] res = (int[]) q.execute(
               Int1DProcessor.inst());

         // Exactly one row is expected. No rows or several rows throw.
         if (res.length != 1)
         {
            throw new AustinException(error);
         }

         int previousLastAllocatedValue = res[0];

         // The batch covers batch-size values starting one past the database value. With a batch
         // size of 1, m_lastAllocatedValue equals m_currentValue, so every getSequence call goes
         // back to the database.
         m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
         // last value of this batch: current value plus (batch size - 1) increments
         m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);
      }
      catch (Exception ae)
      {
         // Wraps any failure, including the AustinException thrown above, into a new
         // AustinException with the cause attached. AustinException is unchecked, since this
         // method declares no throws clause.
         throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
      }

      return m_currentValue;
   }


   /**
    * The map version of insertAll. It reads the same keys, and a missing id becomes -1 rather than
    * a sequence value.
    */
   public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException
   {

      String error = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "Core Attributes " }).toString();

      Map<String, Object> value = argVal;

      // Build up the parameter list.
      int aiParams[] =
      { value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue(),
            value.get("id") == null ? -1 : ((Integer) value.get("id")).intValue(),
            value.get("containerId") == null ? -1 : ((Integer) value.get("containerId")).intValue() };

      String asParams[] =
            { (String) value.get("name"),
            (String) value.get("containerType"),
            (String) value.get("description"),
            (String) value.get("runningLog"),
            (String) value.get("tableName") };

      Object aoParams[] = null;

      int resUpd = 0;
      // Execute the query

      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_INSERTALL, aiParams, asParams, aoParams, error);

      if (resUpd == 0)
      {
         throw new AustinException(error);
      }

      return resUpd;
   }

   // Static query methods

   /**
    * This method implements the getByCompanyId function.
    * 
    * @throws AustinException
    */

   public static GenCtgUdlUserDefinedLogs[] getByCompanyId(IDBContext dbCtx, int companyId) throws AustinException
   {
      // Build up the parameter list.
      int aiParams[] =
      { companyId };

      // Only the company id is bound, so this returns every log for that company, or an empty
      // array when none match.
      String asParams[] = null;

      Object aoParams[] = null;

      String error = "Failed to execute 'getByCompanyId' on 'GenCtgUdlUserDefinedLogs'.";

      //Perform a query
      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYCOMPANYID, aiParams, asParams, aoParams);

      q.setErrMsg(error);

      GenCtgUdlUserDefinedLogs[] res = (GenCtgUdlUserDefinedLogs[]) q.execute(
            GenCtgUdlUserDefinedLogsTable.inst());

      return res;
   }
   /**
    * Binds the ints companyId and containerId and the strings name and containerType. These are
    * the four primary-key columns, so at most one row is expected.
    */
   public static GenCtgUdlUserDefinedLogs getByNameContainerIdType(IDBContext dbCtx, int companyId, String name, int containerId, String containerType) throws AustinException
   {

      int aiParams[] =
      { companyId, containerId };

      String asParams[] =
      { name, containerType };

      Object aoParams[] = null;

      String error = "Failed to execute 'getByNameContainerIdType' on 'GenCtgUdlUserDefinedLogs'.";

      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYNAMECONTAINERIDTYPE, aiParams, asParams, aoParams);

      q.setErrMsg(error);

      GenCtgUdlUserDefinedLogs[] res = (GenCtgUdlUserDefinedLogs[]) q.execute(
            GenCtgUdlUserDefinedLogsTable.inst());

      // More than one row throws. No rows returns null, so callers must check for null.
      if (res.length > 1)
      {
         throw new AustinException("Too many values returned by GenCtgUdlUserDefinedLogs.getByNameContainerIdType(...).");
      }

      if (res.length == 1)
      {
         return res[0];
      }

      return null;
   }

   /**
    * udl_id is not part of any registered index, so this method's more-than-one check is the only
    * guard against duplicate ids.
    */
   public static GenCtgUdlUserDefinedLogs getById(IDBContext dbCtx, int companyId, int id) throws AustinException
   {

      int aiParams[] =
      { companyId, id };

      String asParams[] = null;

      Object aoParams[] = null;

      String error = "Failed to execute 'getById' on 'GenCtgUdlUserDefinedLogs'.";

      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYID, aiParams, asParams, aoParams);

      q.setErrMsg(error);

      GenCtgUdlUserDefinedLogs[] res = (GenCtgUdlUserDefinedLogs[]) q.execute(
            GenCtgUdlUserDefinedLogsTable.inst());

      if (res.length > 1)
      {
         throw new AustinException("Too many values returned by GenCtgUdlUserDefinedLogs.getById(...).");
      }

      if (res.length == 1)
      {
         return res[0];
      }

      return null;
   }

   /**
    * Returns every log for one container within a company. containerType is the only bound string.
    */
   public static GenCtgUdlUserDefinedLogs[] getByContainerIdContainerType(IDBContext dbCtx, int companyId, int containerId, String containerType) throws AustinException
   {
      // Build up the parameter list.
      int aiParams[] =
      { companyId, containerId };

      String asParams[] = { containerType };

      Object aoParams[] = null;

      String error = "Failed to execute 'getByContainerIdContainerType' on 'GenCtgUdlUserDefinedLogs'.";

      //Perform a query
      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYCONTAINERIDCONTAINERTYPE, aiParams, asParams, aoParams);

      q.setErrMsg(error);

      GenCtgUdlUserDefinedLogs[] res = (GenCtgUdlUserDefinedLogs[]) q.execute(
            GenCtgUdlUserDefinedLogsTable.inst());

      return res;
   }
   /**
    * Name alone is not unique within a company, so this returns an array that may hold several
    * rows.
    */
   public static GenCtgUdlUserDefinedLogs[] getByName(IDBContext dbCtx, int companyId, String name) throws AustinException
   {
      // Build up the parameter list.
      int aiParams[] =
      { companyId };

      String asParams[] = { name };

      Object aoParams[] = null;

      String error = "Failed to execute 'getByName' on 'GenCtgUdlUserDefinedLogs'.";

      //Perform a query
      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYNAME, aiParams, asParams, aoParams);

      q.setErrMsg(error);

      GenCtgUdlUserDefinedLogs[] res = (GenCtgUdlUserDefinedLogs[]) q.execute(
            GenCtgUdlUserDefinedLogsTable.inst());

      return res;
   }

   // Static delete methods
   /*
    * This method implements the delByCompanyId function.
    */
   public static int delByCompanyId(IDBContext dbCtx, int companyId)
         throws AustinException
   {
      // Build up the parameter list.
      int aiParams[] =
      { companyId };

      // Deletes every row for the company and returns the count. Zero rows is not treated as an
      // error.
      String asParams[] = null;

      Object aoParams[] = null;

      String error = "Failed to execute 'delByCompanyId' on 'GenCtgUdlUserDefinedLogs'.";

      int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_DELBYCOMPANYID, aiParams,
            asParams, aoParams, error);

      return resUpd;
   }

   /**
    * Returns the number of rows removed, which is 0 when the id does not exist for that company.
    */
   public static int delById(IDBContext dbCtx, int companyId, int id)
         throws AustinException
   {
      // Build up the parameter list.
      int aiParams[] =
      { companyId, id };

      String asParams[] = null;

      Object aoParams[] = null;

      String error = "Failed to execute 'delById' on 'GenCtgUdlUserDefinedLogs'.";

      int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_DELBYID, aiParams,
            asParams, aoParams, error);

      return resUpd;
   }
   /**
    * Binds companyId and containerId as ints and containerType as a string, and returns how many
    * of that container's logs were deleted.
    */
   public static int delByContainerIdContainerType(IDBContext dbCtx, int companyId, int containerId, String containerType)
         throws AustinException
   {
      // Build up the parameter list.
      int aiParams[] =
      { companyId, containerId };

      String asParams[] = { containerType };

      Object aoParams[] = null;

      String error = "Failed to execute 'delByContainerIdContainerType' on 'GenCtgUdlUserDefinedLogs'.";

      int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_DELBYCONTAINERIDCONTAINERTYPE,
            aiParams, asParams, aoParams, error);

      return resUpd;
   }

}

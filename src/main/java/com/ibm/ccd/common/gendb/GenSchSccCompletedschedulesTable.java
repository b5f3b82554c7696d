/*
 * Describes the tsch_scc_completedschedules table and reads and writes its rows. A static block
 * fills shared maps with column, index and DDL details chosen by the configured database type, and
 * the getters return them from there. Reads run named or raw queries through IDBContext with the
 * singleton from inst(), whose process and processRecord turn each row into a
 * GenSchSccCompletedschedules. The insert variants take the schedule index from a batched sequence
 * cache, while insertAll takes it from the caller.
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
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves both as the row mapper passed to query execution and as the schema description behind the
 * getters below. All metadata is static, so every instance reports the same table.
 */
public class GenSchSccCompletedschedulesTable implements IRsProcessor, IGenDBTable {
  public static Logger logger = Logger.getLogger(GenSchSccCompletedschedulesTable.class.getName());

  /**
   * Index name to its column names in upper case, filled once by the static block.
   */
  public static HashMap<String, ArrayList<String>> indexes = new HashMap();

  /**
   * Index names in registration order: ISCH_SCC_0, ISCH_SCC_1, ISCH_SCC_2.
   */
  public static ArrayList<String> indexList = new ArrayList();

  /**
   * One map per column with NAME, TYPE and LENGTH keys; list position equals the value stored in
   * columnNameToIndex.
   */
  public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList();

  /**
   * Keys are column names without the scc_ prefix, such as "status" for scc_status, mapped to
   * their position in tableColumns.
   */
  public static HashMap<String, Integer> columnNameToIndex = new HashMap();

  /**
   * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT; the first two are present only for oracle or
   * db2.
   */
  public static HashMap<String, String> tableInfo = new HashMap();

  /**
   * Per index name, a map with TYPE, DROP_STMT and CREATE_STMT.
   */
  public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap();

  public String getTableName() {
    return "tsch_scc_completedschedules";
  }

  public ArrayList getColumns() {
    return tableColumns;
  }

  /**
   * Only return_value has a numeric LENGTH ("4000"); every other column stores "", so parseInt
   * throws NumberFormatException for them, and an unknown name fails on intValue of a null lookup.
   */
  private static int getColumnLength(String multiRowColName) {
    int colIndex = columnNameToIndex.get(multiRowColName).intValue();
    HashMap<String, String> m_tableColumnInfo = tableColumns.get(colIndex);
    return Integer.parseInt(m_tableColumnInfo.get("LENGTH"));
  }

  public HashMap getIndexes() {
    return indexes;
  }

  public ArrayList getIndexList() {
    return indexList;
  }

  /**
   * Lookup uses the upper-case key, e.g. "ISCH_SCC_0"; an unknown name gives null.
   */
  public String getIndexType(String indexName) {
    HashMap indexStructure = indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String) indexStructure.get("TYPE");
    }
    return null;
  }

  /**
   * An unknown index has a null type and so gives false; all three registered indexes are
   * NON_UNIQUE_INDEX, so each gives false.
   */
  public boolean isIndexUnique(String indexName) {
    String type = getIndexType(indexName);
    if (("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type))) {
      return true;
    }
    return false;
  }

  /**
   * Returns null for an index name that was never registered.
   */
  public ArrayList getIndexColumns(String indexName) {
    return (ArrayList) getIndexes().get(indexName);
  }

  public String getDropSql() {
    // Returns null when db_type is neither oracle nor db2, because the static block then stores no
    // DROP_STMT.
    if (null != tableInfo) {
      return tableInfo.get("DROP_STMT");
    }
    return null;
  }

  /**
   * The statement keeps a {0} placeholder after the column list; it is returned unfilled.
   */
  public String getCreateSql() {
    if (null != tableInfo) {
      return tableInfo.get("CREATE_STMT");
    }
    return null;
  }

  /**
   * Stored for every database type; it drops and then recreates the synonym scc.
   */
  public String getSynonymSql() {
    if (null != tableInfo) {
      return tableInfo.get("SYNONYM_STMT");
    }
    return null;
  }

  public String getIndexDropSql(String indexName) {
    HashMap indexStructure = indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String) indexStructure.get("DROP_STMT");
    }
    return null;
  }

  public String getIndexCreateSql(String indexName) {
    HashMap indexStructure = indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String) indexStructure.get("CREATE_STMT");
    }
    return null;
  }

  /**
   * Zero-length typed array given to toArray, so process returns GenSchSccCompletedschedules[] and
   * the casts in the query methods succeed.
   */
  private Object[] _arrayTypeObj = GenSchSccCompletedschedules.EMPTY_ARRAY;

  /**
   * Single shared mapper; it keeps no per-call state, so all queries reuse it.
   */
  private static GenSchSccCompletedschedulesTable _inst = new GenSchSccCompletedschedulesTable();

  public static IRsProcessor inst() {
    return _inst;
  }

  /**
   * Both flags are read once at class load and decide which TYPE values and DDL strings the static
   * block records.
   */
  private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");

  private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

  /**
   * These defaults replace SQL NULL in processRecord; -1 is also what the map-based inserts send
   * for a missing integer key.
   */
  public static int SCHEDULE_ID_DEFAULT_VALUE = -1;

  public static int SCHEDULE_INDEX_DEFAULT_VALUE = -1;

  public static String RETURN_VALUE_DEFAULT_VALUE = "";

  /**
   * NULL status becomes the char with code 0.
   */
  public static char STATUS_DEFAULT_VALUE = 0;

  public static Date START_TIME_DEFAULT_VALUE = null;

  public static Date COMPLETION_TIME_DEFAULT_VALUE = null;

  public static int COMPANY_ID_DEFAULT_VALUE = -1;

  public static int USER_ID_DEFAULT_VALUE = -1;

  /**
   * Reads every remaining row. The begin and end perf log calls bracket the loop, and a null
   * record would be skipped, although processRecord always returns a new object.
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

    // Because the given array has length zero, toArray allocates a new array sized to the row
    // count; with no rows the result is an empty array, not null.
    Object res = results.toArray(this._arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return res;
  }

  /**
   * Reads columns by position 1 to 8, so the query must select id, index, return value, status,
   * start time, completion time, company and user in that order.
   */
  public static GenSchSccCompletedschedules processRecord(ResultSet rs) throws AustinException, SQLException {
    String strVal = null;
    int intVal = 0;
    String xmlVal = null;
    GenSchSccCompletedschedules rowValue;
    // getInt returns 0 for SQL NULL, so wasNull separates the two cases: a stored 0 stays 0 and
    // NULL becomes -1. Status keeps only the first character, so an empty string throws
    // StringIndexOutOfBoundsException. Date columns are read as strings and parsed by the thread's
    // date context.
    rowValue = new GenSchSccCompletedschedules((intVal = rs.getInt(1)) == 0 ? rs.wasNull() ? SCHEDULE_ID_DEFAULT_VALUE : intVal : intVal, (intVal = rs.getInt(2)) == 0 ? rs.wasNull() ? SCHEDULE_INDEX_DEFAULT_VALUE : intVal : intVal, (xmlVal = rs.getString(3)) == null ? RETURN_VALUE_DEFAULT_VALUE : xmlVal, (strVal = rs.getString(4)) == null ? STATUS_DEFAULT_VALUE : strVal.charAt(0), (strVal = rs.getString(5)) == null ? START_TIME_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + ""), (strVal = rs.getString(6)) == null ? COMPLETION_TIME_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + ""), (intVal = rs.getInt(7)) == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal : intVal, (intVal = rs.getInt(8)) == 0 ? rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal : intVal);

    return rowValue;
  }

  /**
   * Runs caller-supplied SQL text as is; its select list must match the column order processRecord
   * expects.
   */
  public static GenSchSccCompletedschedules[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
    return (GenSchSccCompletedschedules[]) dbCtx.newQuery(query).execute(inst());
  }

  /**
   * The value's own scheduleIndex is ignored and a fresh one is drawn from getSequence; that value
   * is used up even if the insert fails.
   */
  public static int insert(IDBContext dbCtx, GenSchSccCompletedschedules argVal)
    throws AustinException
  {
    GenSchSccCompletedschedules value = argVal;
    String error = AustinContext.getCurrentContext()
      .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenSchSccCompletedschedules" }).toString();

    // Integer and string parameters are passed in two arrays, and their order must match the
    // parameter layout of the INSERT statement in QueryXML.
    int[] aiParams = { value.getScheduleId(), getSequence(dbCtx), value.getCompanyId(), value.getUserId() };

    String[] asParams = { value.getReturnValue(), String.valueOf(value.getStatus()), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getStartTime()), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getCompletionTime()) };

    Object[] aoParams = null;
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_INSERT, aiParams, asParams, aoParams, error);

    // An update count of zero is turned into an exception carrying the localized insert-failure
    // message.
    if (resUpd == 0) {
      throw new AustinException(error);
    }
    return resUpd;
  }

  /**
   * Puts the newly drawn index into the caller's map under "scheduleIndex", so the caller sees the
   * value stored.
   */
  public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
    throws AustinException
  {
    HashMap value = argVal;
    String error = AustinContext.getCurrentContext()
      .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenSchSccCompletedschedules" }).toString();

    value.put("scheduleIndex", new Integer(getSequence(dbCtx)));
    // A missing key becomes -1; a present value must be an Integer, or the cast throws
    // ClassCastException.
    int[] aiParams = { value.get("scheduleId") == null ? -1 : ((Integer)value.get("scheduleId")).intValue(), value.get("scheduleIndex") == null ? -1 : ((Integer)value.get("scheduleIndex")).intValue(), value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(), value.get("userId") == null ? -1 : ((Integer)value.get("userId")).intValue() };

    // Here status must already be a String, while the object variant converts a char. A missing
    // return value or status is passed as null.
    String[] asParams = { (String)value.get("returnValue"), (String)value.get("status"), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("startTime")), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("completionTime")) };

    Object[] aoParams = null;
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_INSERT, aiParams, asParams, aoParams, error);

    if (resUpd == 0) {
      throw new AustinException(error);
    }
    return resUpd;
  }

  /**
   * Keeps the caller's scheduleIndex and does not touch the sequence, using the INSERTALL
   * statement instead.
   */
  public static int insertAll(IDBContext dbCtx, GenSchSccCompletedschedules argVal)
    throws AustinException
  {
    String error = 
      AustinContext.getCurrentContext()
      .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, 
      new Object[] { "GenSchSccCompletedschedules" }).toString();
    GenSchSccCompletedschedules value = argVal;
    int[] aiParams = { value.getScheduleId(), value.getScheduleIndex(), value.getCompanyId(), value.getUserId() };

    String[] asParams = { value.getReturnValue(), String.valueOf(value.getStatus()), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getStartTime()), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getCompletionTime()) };

    Object[] aoParams = null;
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_INSERTALL, aiParams, asParams, aoParams, error);

    if (resUpd == 0) {
      throw new AustinException(error);
    }
    return resUpd;
  }

  static final int UNSET_OWN_CURRENT_VALUE = -1;

  /**
   * Last value handed out; the sequence cache starts with it equal to m_lastAllocatedValue, so the
   * first call fetches a block.
   */
  private static int m_currentValue = -1;

  /**
   * Last value in the block reserved from the database.
   */
  static int m_lastAllocatedValue = -1;

  static final int SEQUENCE_INCREMENT = 1;

  /**
   * Synchronized so callers in this JVM never get the same value; both counters change only inside
   * this method and getNextBatchFromDB, which only this method calls. For example, with batch size
   * 10 and a database result of 100, calls return 101, then 102 through 110, and the following
   * call fetches a new block.
   */
  public static synchronized int getSequence(IDBContext dbCtx)
  {
    if (m_currentValue == m_lastAllocatedValue) {
      return 
        getNextBatchFromDB(dbCtx);
    }

    m_currentValue += 1;
    return m_currentValue;
  }

  /**
   * Asks the GETSEQUENCE query for one integer and reserves the block that starts one above it.
   */
  private static int getNextBatchFromDB(IDBContext dbCtx)
  {
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

    try
    {
      IQuery q = dbCtx.newQuery(QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_GETSEQUENCE, null, null);
      q.setErrMsg(error);
      int[] res = (int[])q.execute(Int1DProcessor.inst());

      // Anything other than exactly one returned value is treated as a failure.
      if (res.length != 1) {
        throw new AustinException(error);
      }
      int previousLastAllocatedValue = res[0];
      m_currentValue = previousLastAllocatedValue + 1;
      // Block end = start + (batch size - 1); with a batch size of 1 both counters are equal, so
      // the next call fetches again.
      m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * 1;
    }
    catch (Exception ae) {
      throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
    }
    return m_currentValue;
  }

  /**
   * Same as the map insert but takes scheduleIndex from the map, where a missing key means -1, and
   * its error message names "Core Attributes" rather than this table.
   */
  public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal)
    throws AustinException
  {
    String error = 
      AustinContext.getCurrentContext()
      .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, 
      new Object[] { "Core Attributes " }).toString();
    Map value = argVal;
    int[] aiParams = { value.get("scheduleId") == null ? -1 : ((Integer)value.get("scheduleId")).intValue(), value.get("scheduleIndex") == null ? -1 : ((Integer)value.get("scheduleIndex")).intValue(), value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(), value.get("userId") == null ? -1 : ((Integer)value.get("userId")).intValue() };

    String[] asParams = { (String)value.get("returnValue"), (String)value.get("status"), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("startTime")), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("completionTime")) };

    Object[] aoParams = null;
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_INSERTALL, aiParams, asParams, aoParams, error);

    if (resUpd == 0) {
      throw new AustinException(error);
    }
    return resUpd;
  }

  /**
   * Returns the number of rows deleted; zero is not treated as an error, unlike the inserts.
   */
  public static int delByScheduleId(IDBContext dbCtx, int scheduleId)
    throws AustinException
  {
    int[] aiParams = { scheduleId };
    String[] asParams = null;
    Object[] aoParams = null;
    int resUpd = 0;
    String error = "Failed to execute 'delByScheduleId' on 'GenSchSccCompletedschedules'.";
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_DELBYSCHEDULEID, aiParams, asParams, aoParams, error);

    return resUpd;
  }

  /**
   * Expects at most one row for the pair; two or more throw an exception and none returns null.
   */
  public static GenSchSccCompletedschedules getByScheduleIdIndex(IDBContext dbCtx, int scheduleId, int scheduleIndex)
    throws AustinException
  {
    int[] aiParams = { scheduleId, scheduleIndex };
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getByScheduleIdIndex' on 'GenSchSccCompletedschedules'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_GETBYSCHEDULEIDINDEX, aiParams, asParams, aoParams);

    q.setErrMsg(error);

    GenSchSccCompletedschedules[] res = (GenSchSccCompletedschedules[])q.execute(inst());

    if (res.length > 1) {
      throw new AustinException("Too many values returned by GenSchSccCompletedschedules.getByScheduleIdIndex(...).");
    }

    if (res.length == 1) {
      return res[0];
    }
    return null;
  }

  /**
   * Returns whatever rows the named query yields, possibly an empty array, with no count check.
   */
  public static GenSchSccCompletedschedules[] getByScheduleIdLatest(IDBContext dbCtx, int scheduleId) throws AustinException
  {
    int[] aiParams = { scheduleId };
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getByScheduleIdLatest' on 'GenSchSccCompletedschedules'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_GETBYSCHEDULEIDLATEST, aiParams, asParams, aoParams);

    q.setErrMsg(error);

    GenSchSccCompletedschedules[] res = (GenSchSccCompletedschedules[])q.execute(inst());

    return res;
  }

  /**
   * Same mapping and empty-result behaviour as getByScheduleIdLatest, using a different named
   * query.
   */
  public static GenSchSccCompletedschedules[] getByScheduleIdOrdered(IDBContext dbCtx, int scheduleId) throws AustinException
  {
    int[] aiParams = { scheduleId };
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getByScheduleIdOrdered' on 'GenSchSccCompletedschedules'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_GETBYSCHEDULEIDORDERED, aiParams, asParams, aoParams);

    q.setErrMsg(error);

    GenSchSccCompletedschedules[] res = (GenSchSccCompletedschedules[])q.execute(inst());

    return res;
  }

  static {
    // The counter gives positions 0 to 7 in the order columns are added, one less than the 1-based
    // positions processRecord reads.
    int column = 0;
    HashMap info = new HashMap();
    info.put("NAME", "scc_schedule_id");
    // With db_type neither oracle nor db2, no TYPE entry is stored for any column.
    if (IS_ORACLE) {
      info.put("TYPE", "number");
    }
    else if (IS_DB2) {
      info.put("TYPE", "integer");
    }
    // Non-string columns get an empty LENGTH; only scc_return_value records a length.
    info.put("LENGTH", "");
    tableColumns.add(info);
    columnNameToIndex.put("schedule_id", Integer.valueOf(column++));
    info = new HashMap();
    info.put("NAME", "scc_schedule_index");
    if (IS_ORACLE) {
      info.put("TYPE", "number");
    }
    else if (IS_DB2) {
      info.put("TYPE", "integer");
    }
    info.put("LENGTH", "");
    tableColumns.add(info);
    columnNameToIndex.put("schedule_index", Integer.valueOf(column++));
    info = new HashMap();
    info.put("NAME", "scc_return_value");
    if (IS_ORACLE) {
      info.put("TYPE", "varchar2");
    }
    else if (IS_DB2) {
      info.put("TYPE", "varchar");
    }
    info.put("LENGTH", "4000");
    tableColumns.add(info);
    columnNameToIndex.put("return_value", Integer.valueOf(column++));
    info = new HashMap();
    info.put("NAME", "scc_status");
    if (IS_ORACLE) {
      info.put("TYPE", "char");
    }
    else if (IS_DB2) {
      info.put("TYPE", "char");
    }
    info.put("LENGTH", "");
    tableColumns.add(info);
    columnNameToIndex.put("status", Integer.valueOf(column++));
    info = new HashMap();
    info.put("NAME", "scc_start_time");
    if (IS_ORACLE) {
      info.put("TYPE", "date");
    }
    else if (IS_DB2) {
      info.put("TYPE", "timestamp");
    }
    info.put("LENGTH", "");
    tableColumns.add(info);
    columnNameToIndex.put("start_time", Integer.valueOf(column++));
    info = new HashMap();
    info.put("NAME", "scc_completion_time");
    if (IS_ORACLE) {
      info.put("TYPE", "date");
    }
    else if (IS_DB2) {
      info.put("TYPE", "timestamp");
    }
    info.put("LENGTH", "");
    tableColumns.add(info);
    columnNameToIndex.put("completion_time", Integer.valueOf(column++));
    info = new HashMap();
    info.put("NAME", "scc_company_id");
    if (IS_ORACLE) {
      info.put("TYPE", "number");
    }
    else if (IS_DB2) {
      info.put("TYPE", "integer");
    }
    info.put("LENGTH", "");
    tableColumns.add(info);
    columnNameToIndex.put("company_id", Integer.valueOf(column++));
    info = new HashMap();
    info.put("NAME", "scc_user_id");
    if (IS_ORACLE) {
      info.put("TYPE", "number");
    }
    else if (IS_DB2) {
      info.put("TYPE", "integer");
    }
    info.put("LENGTH", "");
    tableColumns.add(info);
    columnNameToIndex.put("user_id", Integer.valueOf(column++));

    // The oracle drop also cascades constraints, while the db2 drop does not.
    if (IS_ORACLE) {
      tableInfo.put("DROP_STMT", "\n drop table tsch_scc_completedschedules cascade constraints;");

      tableInfo.put("CREATE_STMT", "\n create table tsch_scc_completedschedules\n ( \n     scc_schedule_id               number,\n     scc_schedule_index            number,\n     scc_return_value              varchar2(4000),\n     scc_status                    char,\n     scc_start_time                date,\n     scc_completion_time           date,\n     scc_company_id                number,\n     scc_user_id                   number\n ) {0} ;\n \n ");
    }
    else if (IS_DB2) {
      tableInfo.put("DROP_STMT", "\n drop table tsch_scc_completedschedules;");

      tableInfo.put("CREATE_STMT", "\n create table tsch_scc_completedschedules\n ( \n     scc_schedule_id               integer,\n     scc_schedule_index            integer,\n     scc_return_value              varchar(4000),\n     scc_status                    char,\n     scc_start_time                timestamp,\n     scc_completion_time           timestamp,\n     scc_company_id                integer,\n     scc_user_id                   integer\n ) {0} ;\n \n ");
    }

    tableInfo.put("SYNONYM_STMT", "\n drop synonym scc;\n create synonym scc for tsch_scc_completedschedules;\n \n ");

    // The three indexes are all non-unique. Names are registered as map keys in upper case and
    // appear in lower case inside the SQL text.
    ArrayList indexColumns = new ArrayList();
    HashMap indexStructure = new HashMap();
    indexColumns.add("SCC_SCHEDULE_ID");
    indexes.put("ISCH_SCC_0", indexColumns);
    indexList.add("ISCH_SCC_0");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index isch_scc_0;");
    indexStructure.put("CREATE_STMT", "create index isch_scc_0 on tsch_scc_completedschedules (\n         scc_schedule_id\n )\n {0};");
    indexInfo.put("ISCH_SCC_0", indexStructure);

    indexColumns = new ArrayList();
    indexStructure = new HashMap();
    indexColumns.add("SCC_SCHEDULE_INDEX");
    indexes.put("ISCH_SCC_1", indexColumns);
    indexList.add("ISCH_SCC_1");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index isch_scc_1;");
    indexStructure.put("CREATE_STMT", "create index isch_scc_1 on tsch_scc_completedschedules (\n         scc_schedule_index\n )\n {0};");
    indexInfo.put("ISCH_SCC_1", indexStructure);

    // Composite index; column order in the list matches the order in its CREATE statement.
    indexColumns = new ArrayList();
    indexStructure = new HashMap();
    indexColumns.add("SCC_START_TIME");
    indexColumns.add("SCC_COMPLETION_TIME");
    indexColumns.add("SCC_USER_ID");
    indexColumns.add("SCC_COMPANY_ID");
    indexes.put("ISCH_SCC_2", indexColumns);
    indexList.add("ISCH_SCC_2");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index isch_scc_2;");
    indexStructure.put("CREATE_STMT", "create index isch_scc_2 on tsch_scc_completedschedules (\n         scc_start_time,\n         scc_completion_time,\n         scc_user_id,\n         scc_company_id\n )\n {0};");
    indexInfo.put("ISCH_SCC_2", indexStructure);
  }
}

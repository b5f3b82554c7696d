/*
 * Describes the tctg_oms_object_map_scripts table and reads and writes its rows as
 * GenCtgOmsObjectMapScripts objects. The static initializer runs once at class load and fills
 * shared static maps with column, DDL and index metadata, choosing Oracle or DB2 type names and
 * statements from the db_type setting. Query execution is handed the singleton from inst() as its
 * IRsProcessor; process walks the rows and converts each one through processRecord. The insert,
 * delete and select helpers bind int and string parameters to named QueryXML statements through an
 * IDBContext.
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

public class GenCtgOmsObjectMapScriptsTable
  implements IRsProcessor, IGenDBTable
{
  public static Logger logger = Logger.getLogger(GenCtgOmsObjectMapScriptsTable.class.getName());
  /**
   * Maps each index name to its columns in key order, using upper-case column names.
   */
  public static HashMap<String, ArrayList<String>> indexes = new HashMap();
  /**
   * Index names in the order they were declared, so callers can create or drop indexes in a stable
   * sequence.
   */
  public static ArrayList<String> indexList = new ArrayList();
  /**
   * One map per column in table order, with NAME, TYPE and LENGTH; TYPE is left out when db_type
   * is neither oracle nor db2.
   */
  public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList();
  /**
   * Keys are column names without the oms_ prefix, so "script_path" maps to position 4 in
   * tableColumns.
   */
  public static HashMap<String, Integer> columnNameToIndex = new HashMap();
  public static HashMap<String, String> tableInfo = new HashMap();
  /**
   * Per index name, a map holding TYPE, DROP_STMT and CREATE_STMT.
   */
  public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap();
  static final int UNSET_OWN_CURRENT_VALUE = -1;

  public String getTableName() {
    return "tctg_oms_object_map_scripts";
  }

  public ArrayList getColumns()
  {
    return tableColumns;
  }

  /**
   * Finds the column's position, then parses its LENGTH entry, so it only works where LENGTH is a
   * single integer, such as 4000 for script_path. An unknown name makes the lookup return null,
   * and unboxing that throws NullPointerException.
   */
  private static int getColumnLength(String multiRowColName)
  {
    int colIndex = columnNameToIndex.get(multiRowColName).intValue();
    HashMap tableColumnInfo = (HashMap) tableColumns.get(colIndex);
    return Integer.parseInt((String) tableColumnInfo.get("LENGTH"));
  }

  public HashMap getIndexes()
  {
    return indexes;
  }

  public ArrayList getIndexList() {
    return indexList;
  }

  /**
   * Returns null for an index name that indexInfo does not hold.
   */
  public String getIndexType(String indexName) {
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String) indexStructure.get("TYPE");
    }
    return null;
  }

  /**
   * ICTG_OMS_0 is stored as NON_UNIQUE_INDEX, so this returns false for it, and also for unknown
   * names, whose type is null.
   */
  public boolean isIndexUnique(String indexName)
  {
    String type = getIndexType(indexName);
    return (("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type)));
  }

  /**
   * Returns null for an unknown index name.
   */
  public ArrayList getIndexColumns(String indexName)
  {
    return (ArrayList) getIndexes().get(indexName);
  }

  public String getDropSql()
  {
    // DROP_STMT and CREATE_STMT are only stored for oracle or db2, so for any other db_type these
    // getters return null.
    if (null != tableInfo) {
      return tableInfo.get("DROP_STMT");
    }
    return null;
  }

  public String getCreateSql()
  {
    if (null != tableInfo) {
      return tableInfo.get("CREATE_STMT");
    }
    return null;
  }

  public String getSynonymSql()
  {
    // The synonym statement is stored whatever the database type.
    if (null != tableInfo) {
      return tableInfo.get("SYNONYM_STMT");
    }
    return null;
  }

  public String getIndexDropSql(String indexName)
  {
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String) indexStructure.get("DROP_STMT");
    }
    return null;
  }

  public String getIndexCreateSql(String indexName) {
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String) indexStructure.get("CREATE_STMT");
    }
    return null;
  }
  /**
   * A typed empty array, so toArray in process yields a GenCtgOmsObjectMapScripts[] and callers
   * can cast the returned Object to that array type.
   */
  private Object[] _arrayTypeObj = GenCtgOmsObjectMapScripts.EMPTY_ARRAY;
  private static GenCtgOmsObjectMapScriptsTable _inst = new GenCtgOmsObjectMapScriptsTable();

  public static IRsProcessor inst()
  {
    return _inst;
  }
  private static int m_currentValue;
  static int m_lastAllocatedValue;
  /**
   * Both flags are read once at class load; if db_type is neither value, both stay false and no
   * TYPE or table DDL is recorded.
   */
  private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
  private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
  static final int SEQUENCE_INCREMENT = 1;
  /**
   * processRecord substitutes these values for SQL NULL columns; they are public and not final, so
   * other code can change them.
   */
  public static int COMPANY_ID_DEFAULT_VALUE = -1;
  public static int OBJECT_MAP_ID_DEFAULT_VALUE = -1;
  public static int DST_OBJECT_ID_DEFAULT_VALUE = -1;
  public static int DST_NODE_ID_DEFAULT_VALUE = -1;
  public static String SCRIPT_PATH_DEFAULT_VALUE = "";
  public static int VERSION_ID_DEFAULT_VALUE = -1;
  public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
  static {
    m_currentValue = -1;
    m_lastAllocatedValue = -1;
    int column = 0;

    HashMap info = new HashMap();
    info.put("NAME", "oms_company_id");
    if (IS_ORACLE)
      info.put("TYPE", "number");
    else if (IS_DB2) {
      info.put("TYPE", "integer");
    }

    // "9, 0" is precision and scale, matching number(9, 0) in the Oracle create statement.
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("company_id", Integer.valueOf(column++));
    info = new HashMap();
    info.put("NAME", "oms_object_map_id");
    if (IS_ORACLE)
      info.put("TYPE", "number");
    else if (IS_DB2) {
      info.put("TYPE", "integer");
    }

    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("object_map_id", Integer.valueOf(column++));
    info = new HashMap();
    info.put("NAME", "oms_dst_object_id");
    if (IS_ORACLE)
      info.put("TYPE", "number");
    else if (IS_DB2) {
      info.put("TYPE", "integer");
    }

    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("dst_object_id", Integer.valueOf(column++));
    info = new HashMap();
    info.put("NAME", "oms_dst_node_id");
    if (IS_ORACLE)
      info.put("TYPE", "number");
    else if (IS_DB2) {
      info.put("TYPE", "integer");
    }

    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("dst_node_id", Integer.valueOf(column++));
    info = new HashMap();
    info.put("NAME", "oms_script_path");
    if (IS_ORACLE)
      info.put("TYPE", "varchar2");
    else if (IS_DB2) {
      info.put("TYPE", "varchar");
    }

    info.put("LENGTH", "4000");
    tableColumns.add(info);
    columnNameToIndex.put("script_path", Integer.valueOf(column++));
    info = new HashMap();
    info.put("NAME", "oms_version_id");
    if (IS_ORACLE)
      info.put("TYPE", "number");
    else if (IS_DB2) {
      info.put("TYPE", "integer");
    }

    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("version_id", Integer.valueOf(column++));
    info = new HashMap();
    info.put("NAME", "oms_next_version_id");
    if (IS_ORACLE)
      info.put("TYPE", "number");
    else if (IS_DB2) {
      info.put("TYPE", "integer");
    }

    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("next_version_id", Integer.valueOf(column++));
    if (IS_ORACLE) {
      // The {0} in the create statements is left unfilled here; Oracle drops with cascade
      // constraints, while the DB2 drop has none.
      tableInfo.put("DROP_STMT", "\n drop table tctg_oms_object_map_scripts cascade constraints;");

      tableInfo.put("CREATE_STMT", "\n create table tctg_oms_object_map_scripts\n ( \n     oms_company_id                number(9, 0),\n     oms_object_map_id             number(9, 0),\n     oms_dst_object_id             number(9, 0),\n     oms_dst_node_id               number(9, 0),\n     oms_script_path               varchar2(4000),\n     oms_version_id                number(9, 0),\n     oms_next_version_id           number(9, 0)\n ) {0} ;\n \n ");
    }
    else if (IS_DB2) {
      tableInfo.put("DROP_STMT", "\n drop table tctg_oms_object_map_scripts;");

      tableInfo.put("CREATE_STMT", "\n create table tctg_oms_object_map_scripts\n ( \n     oms_company_id                integer,\n     oms_object_map_id             integer,\n     oms_dst_object_id             integer,\n     oms_dst_node_id               integer,\n     oms_script_path               varchar(4000),\n     oms_version_id                integer,\n     oms_next_version_id           integer\n ) {0} ;\n \n ");
    }

    // Drops and recreates the short synonym oms for the table.
    tableInfo.put("SYNONYM_STMT", "\n drop synonym oms;\n create synonym oms for tctg_oms_object_map_scripts;\n \n ");

    // A single non-unique index whose leading column is OMS_OBJECT_MAP_ID, followed by next
    // version, version and company.
    ArrayList indexColumns = new ArrayList();
    HashMap indexStructure = new HashMap();
    indexColumns.add("OMS_OBJECT_MAP_ID");
    indexColumns.add("OMS_NEXT_VERSION_ID");
    indexColumns.add("OMS_VERSION_ID");
    indexColumns.add("OMS_COMPANY_ID");
    indexes.put("ICTG_OMS_0", indexColumns);
    indexList.add("ICTG_OMS_0");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index ictg_oms_0;");
    indexStructure.put("CREATE_STMT", "create index ictg_oms_0 on tctg_oms_object_map_scripts (\n         oms_object_map_id,\n         oms_next_version_id,\n         oms_version_id,\n         oms_company_id\n )\n {0};");

    indexInfo.put("ICTG_OMS_0", indexStructure);

    // Assigns the same defaults as the field initializers.
    COMPANY_ID_DEFAULT_VALUE = -1;
    OBJECT_MAP_ID_DEFAULT_VALUE = -1;
    DST_OBJECT_ID_DEFAULT_VALUE = -1;
    DST_NODE_ID_DEFAULT_VALUE = -1;
    SCRIPT_PATH_DEFAULT_VALUE = "";
    VERSION_ID_DEFAULT_VALUE = -1;
    NEXT_VERSION_ID_DEFAULT_VALUE = -1;
  }

  /**
   * Converts every row through processRecord and skips null rows, although processRecord as shown
   * never returns null. The perf log iteration brackets the whole read loop.
   */
  public Object process(ResultSet rs)
    throws AustinException, SQLException
  {
    ArrayList results = new ArrayList();

    int rowCount = 0;

    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

    while (rs.next()) {
      rowCount++;

      Object row = processRecord(rs);
      if (row != null) {
        results.add(row);
      }
    }

    // If there are no rows, the result is the shared empty array itself, because toArray reuses an
    // array that is large enough.
    Object[] res = results.toArray(this._arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

    return res;
  }

  /**
   * getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. A stored 0
   * stays 0, while NULL becomes the default of -1. For the string column, getString returns null
   * for SQL NULL, and that null becomes "".
   */
  public static GenCtgOmsObjectMapScripts processRecord(ResultSet rs)
    throws AustinException, SQLException
  {
    int intVal = 0;
    String xmlVal;
    // SQL NULL columns are replaced by the column's default value
    GenCtgOmsObjectMapScripts rowValue = new GenCtgOmsObjectMapScripts((intVal = rs.getInt(1)) == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal : intVal, (intVal = rs.getInt(2)) == 0 ? rs.wasNull() ? OBJECT_MAP_ID_DEFAULT_VALUE : intVal : intVal, (intVal = rs.getInt(3)) == 0 ? rs.wasNull() ? DST_OBJECT_ID_DEFAULT_VALUE : intVal : intVal, (intVal = rs.getInt(4)) == 0 ? rs.wasNull() ? DST_NODE_ID_DEFAULT_VALUE : intVal : intVal, (xmlVal = rs.getString(5)) == null ? SCRIPT_PATH_DEFAULT_VALUE : xmlVal, (intVal = rs.getInt(6)) == 0 ? rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal : intVal, (intVal = rs.getInt(7)) == 0 ? rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal : intVal);

    return rowValue;
  }

  /**
   * Runs any SQL text given; the cast succeeds because process returns a typed array.
   */
  public static GenCtgOmsObjectMapScripts[] execDynQuery(IDBContext dbCtx, String query)
    throws AustinException
  {
    return (GenCtgOmsObjectMapScripts[])dbCtx.newQuery(query).execute(inst());
  }

  /**
   * The values are split by type: the six ints, in column order without script path, and the
   * script path as the only string. The QueryXML insert entry decides how they bind.
   */
  public static int insert(IDBContext dbCtx, GenCtgOmsObjectMapScripts argVal)
    throws AustinException
  {
    GenCtgOmsObjectMapScripts value = argVal;

    // The message is built before execution so the same text serves executeUpdate and the
    // exception thrown when no row is inserted.
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgOmsObjectMapScripts" }).toString();

    int[] aiParams = { value.getCompanyId(), value.getObjectMapId(), value.getDstObjectId(), value.getDstNodeId(), value.getVersionId(), value.getNextVersionId() };

    String[] asParams = { value.getScriptPath() };
    Object[] aoParams = null;

    int resUpd = 0;

    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_INSERT, aiParams, asParams, aoParams, error);

    if (resUpd == 0)
    {
      throw new AustinException(error);
    }

    return resUpd;
  }

  /**
   * A missing or null key becomes -1, the same as the column defaults, but a null scriptPath is
   * passed through as null rather than "". A non-Integer value for an int key throws
   * ClassCastException.
   */
  public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
    throws AustinException
  {
    HashMap value = argVal;

    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgOmsObjectMapScripts" }).toString();

    int[] aiParams = { value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(), value.get("objectMapId") == null ? -1 : ((Integer)value.get("objectMapId")).intValue(), value.get("dstObjectId") == null ? -1 : ((Integer)value.get("dstObjectId")).intValue(), value.get("dstNodeId") == null ? -1 : ((Integer)value.get("dstNodeId")).intValue(), value.get("versionId") == null ? -1 : ((Integer)value.get("versionId")).intValue(), value.get("nextVersionId") == null ? -1 : ((Integer)value.get("nextVersionId")).intValue() };

    String[] asParams = { (String)value.get("scriptPath") };
    Object[] aoParams = null;

    int resUpd = 0;

    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_INSERT, aiParams, asParams, aoParams, error);

    if (resUpd == 0)
    {
      throw new AustinException(error);
    }

    return resUpd;
  }

  /**
   * Returns the number of rows deleted; unlike insert, zero rows does not raise an exception.
   */
  public static int delByObjectMapId(IDBContext dbCtx, int companyId, int objectMapId)
    throws AustinException
  {
    int[] aiParams = { companyId, objectMapId };
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'delByObjectMapId' on 'GenCtgOmsObjectMapScripts'.";

    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_DELBYOBJECTMAPID, aiParams, asParams, aoParams, error);

    return resUpd;
  }

  /**
   * Narrows the delete to one version range, passing company, map, version and next version in
   * that order.
   */
  public static int delByObjectMapIdVersion(IDBContext dbCtx, int companyId, int objectMapId, int versionId, int nextVersionId)
    throws AustinException
  {
    int[] aiParams = { companyId, objectMapId, versionId, nextVersionId };
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'delByObjectMapIdVersion' on 'GenCtgOmsObjectMapScripts'.";

    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_DELBYOBJECTMAPIDVERSION, aiParams, asParams, aoParams, error);

    return resUpd;
  }

  /**
   * The error message is set on the query before execute, and the singleton processor turns the
   * rows into a typed array.
   */
  public static GenCtgOmsObjectMapScripts[] getByObjectMapIdVersion(IDBContext dbCtx, int companyId, int objectMapId, int versionId, int nextVersionId)
    throws AustinException
  {
    int[] aiParams = { companyId, objectMapId, versionId, nextVersionId };
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getByObjectMapIdVersion' on 'GenCtgOmsObjectMapScripts'.";

    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_GETBYOBJECTMAPIDVERSION, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenCtgOmsObjectMapScripts[] res = (GenCtgOmsObjectMapScripts[])q.execute(inst());
    return res;
  }
}

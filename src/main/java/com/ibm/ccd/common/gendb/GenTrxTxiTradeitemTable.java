/*
 * Maps the ttrx_txi_tradeitem table and runs its reads and writes. At class load the static block
 * fills shared public collections with column, index and DDL metadata, choosing Oracle or DB2
 * syntax from the configured database type. The static query methods send named statements through
 * an IDBContext, passing int and String parameters in separate arrays. Reads hand the single
 * shared instance from inst() to the query, which calls process for the whole ResultSet and
 * processRecord for each row, returning an array of GenTrxTxiTradeitem objects.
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

/**
 * This object manages the mapping of our object to the tables and columns in the database. It is a
 * singleton.
 */
public class GenTrxTxiTradeitemTable implements IRsProcessor, IGenDBTable {

  public static Logger logger = Logger.getLogger(GenTrxTxiTradeitemTable.class.getName());

  /**
   * Index name to its column names, upper-case and in key order; holds entries for ITRX_TXI_0 and
   * TXI_0_PK.
   */
  static public HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
  /**
   * Index names in the order they were registered: ITRX_TXI_0 first, then TXI_0_PK.
   */
  static public ArrayList<String> indexList = new ArrayList<String>();
  /**
   * One map per column with NAME, TYPE and LENGTH keys, in table column order; a column's position
   * here is the value stored for it in columnNameToIndex.
   */
  static public ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
  /**
   * Column name without its txi_ prefix mapped to its position in tableColumns, e.g. "company_id"
   * to 0, "gtin" to 1 and "gtin_udex_cat_id" to 4.
   */
  static public HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
  /**
   * Table-level SQL under DROP_STMT, CREATE_STMT and SYNONYM_STMT.
   */
  static public HashMap<String, String> tableInfo = new HashMap<String, String>();
  /**
   * Index or constraint name mapped to its TYPE, DROP_STMT and CREATE_STMT.
   */
  static public HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

  static final int UNSET_OWN_CURRENT_VALUE = -1;
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
  static final int SEQUENCE_INCREMENT = 1;

  public String getTableName() {
    return "ttrx_txi_tradeitem";
  }

  public ArrayList getColumns() {
    return tableColumns;
  }

  /**
   * Only works for single-number lengths: "gtin" gives 100, but company_id's "9, 0" makes
   * Integer.parseInt throw NumberFormatException, and an unknown name makes the unboxing throw
   * NullPointerException.
   */
  private static int getColumnLength(String multiRowColName) {
    int colIndex = (columnNameToIndex.get(multiRowColName)).intValue();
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
   * Lookups are case-sensitive against upper-case keys: "TXI_0_PK" gives "PRIMARY_KEY",
   * "ITRX_TXI_0" gives "NON_UNIQUE_INDEX", and any other name gives null.
   */
  public String getIndexType(String indexName) {
    HashMap indexStructure = indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String) indexStructure.get("TYPE");
    } else {
      return null;
    }
  }

  /**
   * Only UNIQUE_INDEX and UNIQUE_KEY count, so the PRIMARY_KEY type of TXI_0_PK makes it report
   * false, as does ITRX_TXI_0.
   */
  public boolean isIndexUnique(String indexName) {
    String type = getIndexType(indexName);
    return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
  }

  /**
   * Returns null for a name not registered in indexes.
   */
  public ArrayList getIndexColumns(String indexName) {
    return (ArrayList) getIndexes().get(indexName);
  }

  /**
   * tableInfo is created in its declaration, so null here means no DROP_STMT was stored, which
   * happens when db_type is neither oracle nor db2.
   */
  public String getDropSql() {
    if (null != tableInfo) {
      return tableInfo.get("DROP_STMT");
    } else {
      return null;
    }
  }

  public String getCreateSql() {
    if (null != tableInfo) {
      return tableInfo.get("CREATE_STMT");
    } else {
      return null;
    }
  }

  /**
   * Unlike the drop and create text, the synonym text is stored for every database type.
   */
  public String getSynonymSql() {
    if (null != tableInfo) {
      return tableInfo.get("SYNONYM_STMT");
    } else {
      return null;
    }
  }

  public String getIndexDropSql(String indexName) {
    HashMap indexStructure = indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String) indexStructure.get("DROP_STMT");
    } else {
      return null;
    }
  }

  public String getIndexCreateSql(String indexName) {
    HashMap indexStructure = indexInfo.get(indexName);
    if (null != indexStructure) {
      return (String) indexStructure.get("CREATE_STMT");
    } else {
      return null;
    }
  }

  /**
   * Handed to toArray in process, so result arrays take its runtime component type, which the
   * array casts in the query methods depend on.
   */
  private Object[] _arrayTypeObj = GenTrxTxiTradeitem.EMPTY_ARRAY;

  /**
   * Created during class initialization, so every caller of inst() shares this one instance.
   */
  private static GenTrxTxiTradeitemTable _inst = new GenTrxTxiTradeitemTable();

  public static IRsProcessor inst() {
    return _inst;
  }

  /**
   * Static initializers run in textual order, so these flags must stay above the static block;
   * otherwise both would still be false when it picks column types and DDL.
   */
  private static final boolean IS_DB2 = Configuration.getValue("db_type")
      .equalsIgnoreCase("db2");
  private static final boolean IS_ORACLE = Configuration.getValue("db_type")
      .equalsIgnoreCase("oracle");

  /**
   * Substituted by processRecord when a column is SQL NULL; assigned at the end of the static
   * block.
   */
  public static int COMPANY_ID_DEFAULT_VALUE;
  public static String GTIN_DEFAULT_VALUE;
  public static String GTIN_NAME_DEFAULT_VALUE;
  public static String GTIN_INTERNAL_CAT_ID_DEFAULT_VALUE;
  public static String GTIN_UDEX_CAT_ID_DEFAULT_VALUE;

  static {


    // Each column block post-increments this, so positions 0 to 4 follow the order the column maps
    // are added to tableColumns.
    int column = 0;
    {

      // The primary key constraint gets its SQL here; its name is added to indexes and indexList
      // only further down.
      HashMap<String, String> indexStructure = new HashMap<String, String>();
      indexStructure.put("TYPE", "PRIMARY_KEY");
      indexStructure.put("DROP_STMT", ""
          +
          "alter table ttrx_txi_tradeitem drop \n"
          +
          "     constraint txi_0_pk;");
      indexStructure.put("CREATE_STMT", ""
          +
          "alter table ttrx_txi_tradeitem add \n"
          +
          "     constraint txi_0_pk\n"
          +
          "         primary key (txi_gtin, txi_company_id);");
      indexInfo.put("TXI_0_PK", indexStructure);
    }
    {

      HashMap<String, String> info = new HashMap<String, String>();
      info.put("NAME", "txi_company_id");
      // TYPE is set only for Oracle or DB2, so any other db_type leaves the column map without a
      // TYPE key.
      if (IS_ORACLE) {
        info.put("TYPE", "number");
      }
      else if (IS_DB2) {
        info.put("TYPE", "integer");
      }
      // Precision and scale, matching number(9, 0) in the Oracle create statement.
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("company_id", column++);
    }
    {

      HashMap<String, String> info = new HashMap<String, String>();
      info.put("NAME", "txi_gtin");
      if (IS_ORACLE) {
        info.put("TYPE", "varchar2");
      }
      else if (IS_DB2) {
        info.put("TYPE", "varchar");
      }
      info.put("LENGTH", "100");
      tableColumns.add(info);
      columnNameToIndex.put("gtin", column++);
    }
    {

      HashMap<String, String> info = new HashMap<String, String>();
      info.put("NAME", "txi_gtin_name");
      if (IS_ORACLE) {
        info.put("TYPE", "varchar2");
      }
      else if (IS_DB2) {
        info.put("TYPE", "varchar");
      }
      info.put("LENGTH", "200");
      tableColumns.add(info);
      columnNameToIndex.put("gtin_name", column++);
    }
    {

      HashMap<String, String> info = new HashMap<String, String>();
      info.put("NAME", "txi_gtin_internal_cat_id");
      if (IS_ORACLE) {
        info.put("TYPE", "varchar2");
      }
      else if (IS_DB2) {
        info.put("TYPE", "varchar");
      }
      info.put("LENGTH", "100");
      tableColumns.add(info);
      columnNameToIndex.put("gtin_internal_cat_id", column++);
    }
    {

      HashMap<String, String> info = new HashMap<String, String>();
      info.put("NAME", "txi_gtin_udex_cat_id");
      if (IS_ORACLE) {
        info.put("TYPE", "varchar2");
      }
      else if (IS_DB2) {
        info.put("TYPE", "varchar");
      }
      info.put("LENGTH", "100");
      tableColumns.add(info);
      columnNameToIndex.put("gtin_udex_cat_id", column++);
    }

    // The {0} slot in the create statements is left unformatted in the stored text; only the
    // Oracle drop cascades to constraints.
    if (IS_ORACLE) {
      tableInfo.put("DROP_STMT", ""
          +
          "\n"
          +
          " drop table ttrx_txi_tradeitem cascade constraints;");
      tableInfo.put("CREATE_STMT", ""
          +
          "\n"
          +
          " create table ttrx_txi_tradeitem\n"
          +
          " ( \n"
          +
          "     txi_company_id                number(9, 0) not null,\n"
          +
          "     txi_gtin                      varchar2(100) not null,\n"
          +
          "     txi_gtin_name                 varchar2(200),\n"
          +
          "     txi_gtin_internal_cat_id      varchar2(100),\n"
          +
          "     txi_gtin_udex_cat_id          varchar2(100),\n"
          +
          "     constraint txi_0_pk\n"
          +
          "         primary key (txi_gtin, txi_company_id)\n"
          +
          " ) {0} ;\n"
          +
          " \n"
          +
          " ");
    }
    else if (IS_DB2) {
      tableInfo.put("DROP_STMT", ""
          +
          "\n"
          +
          " drop table ttrx_txi_tradeitem;");
      tableInfo.put("CREATE_STMT", ""
          +
          "\n"
          +
          " create table ttrx_txi_tradeitem\n"
          +
          " ( \n"
          +
          "     txi_company_id                integer not null,\n"
          +
          "     txi_gtin                      varchar(100) not null,\n"
          +
          "     txi_gtin_name                 varchar(200),\n"
          +
          "     txi_gtin_internal_cat_id      varchar(100),\n"
          +
          "     txi_gtin_udex_cat_id          varchar(100),\n"
          +
          "     constraint txi_0_pk\n"
          +
          "         primary key (txi_gtin, txi_company_id)\n"
          +
          " ) {0} ;\n"
          +
          " \n"
          +
          " ");
    }
    // One string holding two statements, drop then create, for the short name txi.
    tableInfo.put("SYNONYM_STMT", ""
        +
        "\n"
        +
        " drop synonym txi;\n"
        +
        " create synonym txi for ttrx_txi_tradeitem;\n"
        +
        " \n"
        +
        " ");

    ArrayList<String> indexColumns = null;

    {
      HashMap<String, String> indexStructure = new HashMap<String, String>();

      // Same columns in the same order as the primary key, gtin before company id.
      indexColumns = new ArrayList<String>();
      indexColumns.add("TXI_GTIN");
      indexColumns.add("TXI_COMPANY_ID");
      indexes.put("ITRX_TXI_0", indexColumns);
      indexList.add("ITRX_TXI_0");

      indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
      indexStructure.put("DROP_STMT", "drop index itrx_txi_0;");
      indexStructure.put("CREATE_STMT", ""
          +
          "create index itrx_txi_0 on ttrx_txi_tradeitem (\n"
          +
          "         txi_gtin,\n"
          +
          "         txi_company_id\n"
          +
          " )\n"
          +
          " {0};");

      indexInfo.put("ITRX_TXI_0", indexStructure);
    }
    {
      // Registers the primary key under the same name as its indexInfo entry from the top of this
      // block, so its drop and create SQL are the alter table constraint statements.
      indexColumns = new ArrayList<String>();
      indexColumns.add("TXI_GTIN");
      indexColumns.add("TXI_COMPANY_ID");
      indexes.put("TXI_0_PK", indexColumns);
      indexList.add("TXI_0_PK");

    }

    // NULL company ids read back as -1, and NULL text columns as empty strings.
    COMPANY_ID_DEFAULT_VALUE = -1;

    GTIN_DEFAULT_VALUE = "";

    GTIN_NAME_DEFAULT_VALUE = "";

    GTIN_INTERNAL_CAT_ID_DEFAULT_VALUE = "";

    GTIN_UDEX_CAT_ID_DEFAULT_VALUE = "";

  }

  /**
   * Basic conversion of a ResultSet into an array of our complex object. {@inheritDoc}
   * 
   * @see com.ibm.ccd.common.db.IRsProcessor#process(java.sql.ResultSet)
   */
  public Object process(ResultSet rs) throws AustinException, SQLException {
    ArrayList results = new ArrayList();

    int i = 0;
    // add Perf Atom
    ThreadResource.getResourceForCurrentThread().getPerfLog()
        .beginIteration("RsProcessor" + "::" + "ReadingResultSet");

    // The perf iteration begun above is ended only after this loop finishes normally.
    while (rs.next()) {



      i++;
      Object row = processRecord(rs);
      // processRecord as shown always returns an object, so every row ends up in the result.
      if (row != null) {
        results.add(row);
      }
    }

    // toArray allocates a new array when there are rows, e.g. three rows give a new array of
    // length 3; with no rows the zero-length _arrayTypeObj itself is returned.
    Object res = results.toArray(_arrayTypeObj);

    // add Perf Atom
    ThreadResource.getResourceForCurrentThread().getPerfLog()
        .endIteration("RsProcessor" + "::" + "ReadingResultSet");

    return res;
  }



  /**
   * Populates value object from result Set
   * 
   * @param rs
   * @return GenTrxTxiTradeitem
   * @throws AustinException
   * @throws SQLException
   */
  public static GenTrxTxiTradeitem processRecord(ResultSet rs) throws AustinException,
      SQLException {

    int intVal;
    String strVal;



    // Columns are read by position, so every query processed here must return company id, gtin,
    // gtin name, internal cat id and udex cat id in that order. getInt returns 0 for SQL NULL, so
    // wasNull tells them apart: a NULL company id becomes -1 while a stored 0 stays 0.
    GenTrxTxiTradeitem rowValue = new GenTrxTxiTradeitem(
        (intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
        (strVal = rs.getString(2)) == null ? GTIN_DEFAULT_VALUE : strVal,
        (strVal = rs.getString(3)) == null ? GTIN_NAME_DEFAULT_VALUE : strVal,
        (strVal = rs.getString(4)) == null ? GTIN_INTERNAL_CAT_ID_DEFAULT_VALUE : strVal,
        (strVal = rs.getString(5)) == null ? GTIN_UDEX_CAT_ID_DEFAULT_VALUE : strVal);

    return rowValue;
  }

  /**
   * Allows custom query to get GenTrxTxiTradeitem data. This method should be avoided whenever possible.
   *
   * @param query must be formatted properly.
   * @return
   * @throws AustinException
   */
  public static GenTrxTxiTradeitem[] execDynQuery(IDBContext dbCtx, String query)
      throws AustinException {
    // The query text runs as given with no bound parameters, and its rows are converted by process
    // through the shared instance.
    return (GenTrxTxiTradeitem[]) dbCtx.newQuery(query).execute(GenTrxTxiTradeitemTable.inst());
  }

  /**
   * Inserts object into database. Returns the number of records added table.
   * 
   * @param argVal
   * @return int
   * @throws AustinException
   */
  public static int insert(IDBContext dbCtx, GenTrxTxiTradeitem argVal) throws AustinException {
    GenTrxTxiTradeitem value = argVal;

    // Built before the update because the same text is passed to executeUpdate and reused for the
    // exception when no row is added.
    String error = AustinContext
        .getCurrentContext()
        .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenTrxTxiTradeitem"})
        .toString();
    // Ints and Strings go in separate arrays: company id alone, then gtin, gtin name, internal cat
    // id and udex cat id.
    int[] aiParams = {value.getCompanyId()};
    String[] asParams = {value.getGtin(), value.getGtinName(), value.getGtinInternalCatId(),
        value.getGtinUdexCatId()};
    Object[] aoParams = null;

    int resUpd = 0;

    resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRX_TXI_TRADEITEM_INSERT, aiParams, asParams,
        aoParams, error);
    // Zero affected rows is treated as failure and raised as an AustinException.
    if (resUpd == 0) {
      throw new AustinException(error);
    }
    return resUpd;
  }

  /**
   * Inserts object into database. Returns the number of records added table. This function acts
   * exactly as insert above except the parameter is a HashMap.
   * 
   * @param argVal
   * @return int
   * @throws AustinException
   */
  public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {

    HashMap<String, Object> value = argVal;

    String error = AustinContext
        .getCurrentContext()
        .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenTrxTxiTradeitem"})
        .toString();
    // A missing companyId becomes -1, the same as COMPANY_ID_DEFAULT_VALUE; a value that is not an
    // Integer throws ClassCastException here.
    int[] aiParams = {value.get("companyId") == null ? -1 : ((Integer) value.get("companyId"))
        .intValue()};
    // Missing string keys are passed as null parameters.
    String[] asParams = {(String) value.get("gtin"), (String) value.get("gtinName"),
        (String) value.get("gtinInternalCatId"), (String) value.get("gtinUdexCatId")};
    Object[] aoParams = null;

    int resUpd = 0;

    resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRX_TXI_TRADEITEM_INSERT, aiParams, asParams,
        aoParams, error);
    if (resUpd == 0) {
      throw new AustinException(error);
    }
    return resUpd;
  }

  /**
   * Deletes records from the GenTrxTxiTradeitem table by company and gtin.
   *
   * @param dbCtx
   * @param companyId
   * @param gtin
   * @return
   * @throws AustinException
   */
  public static int delByGtin(IDBContext dbCtx, int companyId, String gtin) throws AustinException {

    int[] aiParams = {companyId};
    String[] asParams = {gtin};
    Object[] aoParams = null;

    String error = "Failed to execute 'delByGtin' on 'GenTrxTxiTradeitem'.";

    // Returns the number of rows deleted; zero matches returns 0 without an exception, unlike
    // insert.
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRX_TXI_TRADEITEM_DELBYGTIN, aiParams, asParams,
        aoParams, error);

    return resUpd;

  }

  /**
   * Updates the GenTrxTxiTradeitem table record matching the company and gtin of the given value.
   *
   * @param dbCtx
   * @param value
   * @return
   * @throws AustinException
   */
  public static int updByGtin(IDBContext dbCtx, GenTrxTxiTradeitem value) throws AustinException {

    {
      int[] aiParams = {value.getCompanyId()};
      // gtin comes last here, after the three text columns, whereas insert passes it first.
      String[] asParams = {value.getGtinName(), value.getGtinInternalCatId(),
          value.getGtinUdexCatId(), value.getGtin()};
      Object[] aoParams = null;


      String error = "Failed to execute 'updByGtin' on 'GenTrxTxiTradeitem'.";

      int resUpd = 0;

      resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRX_TXI_TRADEITEM_UPDBYGTIN, aiParams, asParams,
          aoParams, error);
      // As with delByGtin, 0 rows updated is returned rather than thrown.
      return resUpd;

    }

  }

  /**
   * Gets the GenTrxTxiTradeitem record by company and gtin.
   *
   * @param dbCtx
   * @param companyId
   * @param gtin
   * @return
   * @throws AustinException
   */
  public static GenTrxTxiTradeitem getByGtin(IDBContext dbCtx, int companyId, String gtin)
      throws AustinException {
    GenTrxTxiTradeitem[] res = null;

    int[] aiParams = {companyId};
    String[] asParams = {gtin};
    Object[] aoParams = null;


    String error = "Failed to execute 'getByGtin' on 'GenTrxTxiTradeitem'.";

    IQuery q = dbCtx.newQuery(QueryXML.GEN_TRX_TXI_TRADEITEM_GETBYGTIN, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    res = (GenTrxTxiTradeitem[]) q.execute(GenTrxTxiTradeitemTable.inst());
    // gtin and company id form the primary key, so more than one row raises an error, one row is
    // returned and none gives null.
    if (res.length > 1) {
      throw new AustinException("Too many values returned by GenTrxTxiTradeitem.getByGtin(...).");
    }
    else if (res.length == 1) {
      return res[0];
    }
    else {
      return null;
    }

  }

  /**
   * Method to get the GenTrxTxiTradeitem records of a company
   *
   * @param dbCtx
   * @param companyId
   * @return
   * @throws AustinException
   */
  public static GenTrxTxiTradeitem[] getByCompany(IDBContext dbCtx, int companyId)
      throws AustinException {
    GenTrxTxiTradeitem[] res = null;

    int[] aiParams = {companyId};
    String[] asParams = null;
    Object[] aoParams = null;


    String error = "Failed to execute 'getByCompany' on 'GenTrxTxiTradeitem'.";

    IQuery q =
        dbCtx.newQuery(QueryXML.GEN_TRX_TXI_TRADEITEM_GETBYCOMPANY, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    // With no matching rows this returns a zero-length array, not null.
    res = (GenTrxTxiTradeitem[]) q.execute(GenTrxTxiTradeitemTable.inst());

    return res;
  }

}

/*
 * Describes and reads the ttrx_ttp_tradingpartner table, whose rows become GenTrxTtpTradingpartner
 * objects. A static initializer fills shared static maps with column metadata, index metadata and
 * DDL text chosen by the configured db_type, and the instance getters only read those maps. Query
 * methods pass named QueryXML statements and typed parameter arrays to an IDBContext. Reads hand
 * over the singleton from inst() as the result-set processor, whose process loop calls
 * processRecord once per row and returns a typed array. IS_DB2 and IS_ORACLE are declared above
 * the static block, so they are already set when it runs.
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
 * Implements both row mapping (IRsProcessor) and schema metadata (IGenDBTable); all metadata is
 * static, so every instance sees the same maps.
 */
public class GenTrxTtpTradingpartnerTable implements IRsProcessor, IGenDBTable
{
  public static Logger logger = Logger.getLogger(GenTrxTtpTradingpartnerTable.class.getName());

  /**
   * Maps an upper-case index name to its column names in key order; filled for ITRX_TTP_0 and
   * TTP_0_PK.
   */
  public static HashMap<String, ArrayList<String>> indexes              = new HashMap<String, ArrayList<String>>();
  public static ArrayList<String>                  indexList            = new ArrayList<String>();
  /**
   * Holds one map per column with NAME, TYPE and LENGTH keys, in table column order;
   * columnNameToIndex maps the short names company_id, gln and name to positions in this list.
   */
  public static ArrayList<HashMap<String, String>> tableColumns         = new ArrayList<HashMap<String, String>>();
  public static HashMap<String, Integer>           columnNameToIndex    = new HashMap<String, Integer>();
  /**
   * Table-level DDL keyed DROP_STMT, CREATE_STMT and SYNONYM_STMT.
   */
  public static HashMap<String, String>            tableInfo            = new HashMap<String, String>();
  /**
   * Maps an upper-case index name to a map with TYPE, DROP_STMT and CREATE_STMT entries.
   */
  public static HashMap<String, HashMap<String, String>> indexInfo             = new HashMap<String, HashMap<String, String>>();

	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;

  public String getTableName()
  {
    return "ttrx_ttp_tradingpartner";
  }

  public ArrayList getColumns()
  {
    return tableColumns;
  }

  /**
   * Finds the column's position by its short name, then parses its LENGTH entry; a name missing
   * from columnNameToIndex makes the unboxing throw NullPointerException.
   */
  private static int getColumnLength(String multiRowColName)
  {
    int colIndex = columnNameToIndex.get(multiRowColName).intValue();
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
   * Returns the TYPE entry, or null when indexInfo has no entry for the name.
   */
  public String getIndexType(String indexName)
  {
    HashMap indexStructure = indexInfo.get(indexName);
    if (null != indexStructure)
    {
      return (String) indexStructure.get("TYPE");
    }
    return null;
  }

  /**
   * Only UNIQUE_INDEX and UNIQUE_KEY count as unique, so TTP_0_PK, typed PRIMARY_KEY, yields
   * false, as does ITRX_TTP_0.
   */
  public boolean isIndexUnique(String indexName)
  {
    String type = getIndexType(indexName);
    if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
    {
      return true;
    }
    return false;
  }

  /**
   * Returns the list held in the shared static map itself, or null for an unknown name.
   */
  public ArrayList getIndexColumns(String indexName)
  {
    return (ArrayList) getIndexes().get(indexName);
  }

  public String getDropSql()
  {
    if (null != tableInfo)
    {
      return tableInfo.get("DROP_STMT");
    }
    return null;
  }

  /**
   * The returned text still holds its {0} marker after the closing parenthesis, and it is null
   * when db_type is neither oracle nor db2.
   */
  public String getCreateSql()
  {
    if (null != tableInfo)
    {
      return tableInfo.get("CREATE_STMT");
    }
    return null;
  }

  public String getSynonymSql()
  {
    if (null != tableInfo)
    {
      return tableInfo.get("SYNONYM_STMT");
    }
    return null;
  }

  public String getIndexDropSql(String indexName)
  {
    HashMap indexStructure = indexInfo.get(indexName);
    if (null != indexStructure)
    {
      return (String) indexStructure.get("DROP_STMT");
    }
    return null;
  }

  public String getIndexCreateSql(String indexName)
  {
    HashMap indexStructure = indexInfo.get(indexName);
    if (null != indexStructure)
    {
      return (String) indexStructure.get("CREATE_STMT");
    }
    return null;
  }


  /**
   * Zero-length typed array given to toArray, so process returns a GenTrxTtpTradingpartner[] that
   * callers can cast.
   */
  private Object[] _arrayTypeObj                = GenTrxTtpTradingpartner.EMPTY_ARRAY;
  /**
   * Shared processor instance; its only field is the fixed template array, so one instance serves
   * every read.
   */
  private static GenTrxTtpTradingpartnerTable _inst = new GenTrxTtpTradingpartnerTable();
  public static IRsProcessor inst()
  {
    return _inst;
  }
  
  /**
   * Evaluated once at class load; both are false for any other db_type, which leaves the column
   * TYPE entries and the table DROP and CREATE entries unset.
   */
  private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
  private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

  /**
   * Values processRecord substitutes when a column is SQL NULL; they are public and mutable, so
   * changing them alters later reads.
   */
  public static int COMPANY_ID_DEFAULT_VALUE = -1;
  public static String GLN_DEFAULT_VALUE = "";
  public static String NAME_DEFAULT_VALUE = "";

  static
  {
    // column counts positions so that each short name in columnNameToIndex matches the index of
    // its map in tableColumns; a new column has to be added to both in the same order.
    int column = 0;
    HashMap<String, String> indexStructure = new HashMap<String, String>();
    indexStructure.put("TYPE", "PRIMARY_KEY");
    indexStructure.put("DROP_STMT", "alter table ttrx_ttp_tradingpartner drop \n" +
    "     constraint ttp_0_pk;");
    indexStructure.put("CREATE_STMT", "alter table ttrx_ttp_tradingpartner add \n" +
    "     constraint ttp_0_pk\n" +
    "         primary key (ttp_gln, ttp_company_id);");
    // The primary key gets its type and DDL here, but its column list is only added to indexes at
    // the end of the block.
    indexInfo.put("TTP_0_PK", indexStructure);
    HashMap<String, String> info = new HashMap<String, String>();
    info.put("NAME", "ttp_company_id");
    if (IS_ORACLE)
    {
      info.put("TYPE", "number");
    }
    else if (IS_DB2)
    {
      info.put("TYPE", "integer");
    }
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    columnNameToIndex.put("company_id", column++);
    info = new HashMap<String, String>();
    info.put("NAME", "ttp_gln");
    if (IS_ORACLE)
    {
      info.put("TYPE", "varchar2");
    }
    else if (IS_DB2)
    {
      info.put("TYPE", "varchar");
    }
    info.put("LENGTH", "100");
    tableColumns.add(info);
    columnNameToIndex.put("gln", column++);
    info = new HashMap<String, String>();
    info.put("NAME", "ttp_name");
    if (IS_ORACLE)
    {
      info.put("TYPE", "varchar2");
    }
    else if (IS_DB2)
    {
      info.put("TYPE", "varchar");
    }
    info.put("LENGTH", "200");
    tableColumns.add(info);
    columnNameToIndex.put("name", column++);

    // The Oracle drop adds cascade constraints, and the DB2 create uses integer where Oracle uses
    // number(9, 0).
    if (IS_ORACLE)
    {
      tableInfo.put("DROP_STMT", "\n" +
    " drop table ttrx_ttp_tradingpartner cascade constraints;");
      tableInfo.put("CREATE_STMT", "\n" +
    " create table ttrx_ttp_tradingpartner\n" +
    " ( \n" +
    "     ttp_company_id                number(9, 0) not null,\n" +
    "     ttp_gln                       varchar2(100) not null,\n" +
    "     ttp_name                      varchar2(200),\n" +
    "     constraint ttp_0_pk\n" +
    "         primary key (ttp_gln, ttp_company_id)\n" +
    " ) {0} ;\n" +
    " \n" +
    " ");
    }
    else if (IS_DB2)
    {
      tableInfo.put("DROP_STMT", "\n" +
    " drop table ttrx_ttp_tradingpartner;");
      tableInfo.put("CREATE_STMT", "\n" +
    " create table ttrx_ttp_tradingpartner\n" +
    " ( \n" +
    "     ttp_company_id                integer not null,\n" +
    "     ttp_gln                       varchar(100) not null,\n" +
    "     ttp_name                      varchar(200),\n" +
    "     constraint ttp_0_pk\n" +
    "         primary key (ttp_gln, ttp_company_id)\n" +
    " ) {0} ;\n" +
    " \n" +
    " ");
    }
    // The synonym text is the same for both databases and is set even when neither matches.
    tableInfo.put("SYNONYM_STMT", "\n" +
    " drop synonym ttp;\n" +
    " create synonym ttp for ttrx_ttp_tradingpartner;\n" +
    " \n" +
    " ");

    ArrayList<String> indexColumns = new ArrayList<String>();
    indexStructure = new HashMap<String, String>();
    indexColumns.add("TTP_GLN");
    indexColumns.add("TTP_COMPANY_ID");
    indexes.put("ITRX_TTP_0", indexColumns);
    indexList.add("ITRX_TTP_0");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index itrx_ttp_0;");
    indexStructure.put("CREATE_STMT", "create index itrx_ttp_0 on ttrx_ttp_tradingpartner (\n" +
    "         ttp_gln,\n" +
    "         ttp_company_id\n" +
    " )\n" +
    " {0};");
    indexInfo.put("ITRX_TTP_0", indexStructure);
    // A fresh list is created so that TTP_0_PK does not share the list object used for ITRX_TTP_0.
    indexColumns = new ArrayList<String>();
    indexColumns.add("TTP_GLN");
    indexColumns.add("TTP_COMPANY_ID");
    indexes.put("TTP_0_PK", indexColumns);
    indexList.add("TTP_0_PK");

    // Repeats the values already given by the field initializers.
    COMPANY_ID_DEFAULT_VALUE = -1;
    GLN_DEFAULT_VALUE = "";
    NAME_DEFAULT_VALUE = "";
  }

  /**
   * Advances rs row by row, maps each row through processRecord and skips null results; an empty
   * result set yields an empty typed array. Begin and end perf-log calls bracket the loop under
   * the same label.
   */
  public Object process(ResultSet rs)
    throws AustinException, SQLException
  {
    ArrayList results = new ArrayList();
    int i = 0;
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    while (rs.next())
    {
      i++;
      Object o = processRecord(rs);
      if (o != null)
          results.add(o);
    }
    Object res = results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return res;
  }

  /**
   * Reads columns by position, 1 company id, 2 gln, 3 name, so every query run through this
   * processor has to select them in that order.
   */
  public static GenTrxTtpTradingpartner processRecord(ResultSet rs)
    throws AustinException, SQLException
  {
    String xmlVal; int intVal;
    // getInt returns 0 for SQL NULL, so wasNull is checked only on 0: a NULL company id becomes -1
    // while a stored 0 stays 0; null strings become empty strings.
    GenTrxTtpTradingpartner rowValue = new GenTrxTtpTradingpartner(
      (intVal = rs.getInt(1)) == 0 ? ( rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal ) : intVal,
      (xmlVal = rs.getString(2)) == null ? GLN_DEFAULT_VALUE : xmlVal,
      (xmlVal = rs.getString(3)) == null ? NAME_DEFAULT_VALUE : xmlVal
    );
    return rowValue;
  }

  /**
   * Runs the given SQL text; the cast holds because process builds its array from _arrayTypeObj.
   */
  public static GenTrxTtpTradingpartner[] execDynQuery(IDBContext dbCtx, String query)
    throws AustinException
  {
    return (GenTrxTtpTradingpartner[]) dbCtx.newQuery(query).execute(inst());
  }

  public static int insert( IDBContext dbCtx
    , GenTrxTtpTradingpartner argVal
   ) throws AustinException
  {
    GenTrxTtpTradingpartner value = argVal;
    String error = AustinContext.getCurrentContext().getMessage(
      ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenTrxTtpTradingpartner"}).toString();

    // Integer and string parameters travel in separate arrays; the company id is the only integer.
    int [] aiParams   = new int[]    {value.getCompanyId()};
    String[] asParams = new String[] {value.getGln(), value.getName()};
    Object[] aoParams = null;

    int resUpd = 0;

    resUpd = dbCtx.executeUpdate( QueryXML.GEN_TRX_TTP_TRADINGPARTNER_INSERT
      , aiParams, asParams, aoParams, error);

    // A zero row count is turned into an exception carrying the localized insert-failure message.
    if (resUpd == 0)
    {
      throw new AustinException(error);
    }
    return resUpd;
  }

  public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
    throws AustinException
  {
    HashMap<String, Object> value = argVal;
    String error = AustinContext.getCurrentContext().getMessage(
      ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenTrxTtpTradingpartner"}).toString();

    // A missing companyId key becomes -1, matching the read default; a present value has to be an
    // Integer, and gln and name Strings, or the casts throw ClassCastException. Missing gln or
    // name are passed as null.
    int [] aiParams   = new int[]    {value.get("companyId") == null ? -1:((Integer)value.get("companyId")).intValue()};
    String[] asParams = new String[] {(String)value.get("gln"), (String)value.get("name")};
    Object[] aoParams = null;

    int resUpd = 0;

    resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRX_TTP_TRADINGPARTNER_INSERT, aiParams, asParams, aoParams, error);

    if (resUpd == 0)
    {
      throw new AustinException(error);
    }
    return resUpd;
  }

  public static int delByGln( IDBContext dbCtx
                    , int companyId , String gln
  )
  throws AustinException
  {
    int [] aiParams = new int[] {companyId};;
    String[] asParams   = new String[] {gln};

    Object[] aoParams = null;

    // Unlike insert, no exception is raised when nothing matches; the row count, possibly 0, is
    // returned.
    String error = "Failed to execute 'delByGln' on 'GenTrxTtpTradingpartner'.";

    int resUpd = dbCtx.executeUpdate( QueryXML.GEN_TRX_TTP_TRADINGPARTNER_DELBYGLN
                                  , aiParams, asParams, aoParams, error);
    return resUpd;
  }

  public static int updByGln( IDBContext dbCtx
                    , GenTrxTtpTradingpartner value
  )
  throws AustinException
  {
    int [] aiParams = new int[] {value.getCompanyId()};;
    // Name comes before gln here, the reverse of the order used by insert.
    String[] asParams   = new String[] {value.getName(), value.getGln()};

    Object[] aoParams = null;

    String error = "Failed to execute 'updByGln' on 'GenTrxTtpTradingpartner'.";

    int resUpd = 0;
    resUpd = dbCtx.executeUpdate( QueryXML.GEN_TRX_TTP_TRADINGPARTNER_UPDBYGLN
                                  , aiParams, asParams, aoParams, error);
    return resUpd;
  }

  public static GenTrxTtpTradingpartner getByGln( IDBContext dbCtx
                                                  , int companyId , String gln)
  throws AustinException
  {
    int [] aiParams = new int[] {companyId};;
    String[] asParams   = new String[] {gln};

    Object[] aoParams = null;

    String error = "Failed to execute 'getByGln' on 'GenTrxTtpTradingpartner'.";

    IQuery q = dbCtx.newQuery( QueryXML.GEN_TRX_TTP_TRADINGPARTNER_GETBYGLN
                                 , aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenTrxTtpTradingpartner[] res = (GenTrxTtpTradingpartner[]) q.execute(inst());
    // More than one row for a company id and gln pair raises an exception; no row gives null.
    if (res.length > 1)
    {
      throw new AustinException("Too many values returned by " +
        "GenTrxTtpTradingpartner.getByGln(...).");
    }
    if (res.length == 1)
    {
      return res[0];
    }
    return null;
  }

  public static GenTrxTtpTradingpartner[] getByCompany( IDBContext dbCtx, int companyId )
    throws AustinException
  {
    int [] aiParams = new int[] {companyId};
    String[] asParams   = null;

    Object[] aoParams = null;
    String error = "Failed to execute 'getByCompany' on 'GenTrxTtpTradingpartner'.";
    IQuery q = dbCtx.newQuery( QueryXML.GEN_TRX_TTP_TRADINGPARTNER_GETBYCOMPANY
                                 , aiParams, asParams, aoParams);
    q.setErrMsg(error);
    // Returns every row for the company, an empty array rather than null when none match.
    GenTrxTtpTradingpartner[] res = (GenTrxTtpTradingpartner[]) q.execute(inst());
    return res;
  }

}

/*
 * Describes the tsec_log_useractivity table and reads and writes its rows. At class load, static
 * fields and the static block fill shared maps with column descriptors and DROP, CREATE and
 * SYNONYM statements, picking Oracle or DB2 column types from the db_type setting. The IGenDBTable
 * getters only read those maps. The class is also the result-set processor that turns rows into
 * GenSecLogUseractivity objects. Its static helpers run named QueryXML statements with separate
 * int and String parameter arrays and hand results back through the shared instance.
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
import java.util.Date;
import java.util.HashMap;

public class GenSecLogUseractivityTable implements IRsProcessor, IGenDBTable {

  public static Logger logger = Logger
      .getLogger(GenSecLogUseractivityTable.class.getName());
 
  /**
   * Maps an index name to its column list; nothing in this class adds entries, so lookups through
   * getIndexes and getIndexColumns find only what other code has put here.
   */
  public static HashMap<String, ArrayList<String>> indexes  = new HashMap<String, ArrayList<String>>();

  public static ArrayList<String> indexList  = new ArrayList<String>();

  /**
   * One descriptor map per column, holding NAME, TYPE and LENGTH, in the order the static block
   * adds them; columnNameToIndex points into this list.
   */
  public static ArrayList<HashMap<String, String>> tableColumns  = new ArrayList<HashMap<String, String>>();

  /**
   * Keys are the column names without their "log_" prefix, so "user_id" maps to 0, "company_id" to
   * 1, "page_id" to 2 and "date" to 3.
   */
  public static HashMap<String, Integer> columnNameToIndex  = new HashMap<String, Integer>();

  public static HashMap<String, String> tableInfo  = new HashMap<String, String>();

  /**
   * Maps an index name to its descriptor, read for the TYPE, DROP_STMT and CREATE_STMT keys.
   */
  public static HashMap<String, HashMap<String, String>> indexInfo  = new HashMap<String, HashMap<String, String>>();

  public String getTableName() {
      return "tsec_log_useractivity";
  }

  public ArrayList getColumns() {
      return GenSecLogUseractivityTable.tableColumns;
  }

    /**
     * Turns a prefix-free key such as "page_id" into position 2, then parses that descriptor's
     * LENGTH text as an int; an unknown key has no mapping, and unboxing the null throws
     * NullPointerException.
     */
    private static int getColumnLength(String multiRowColName) {
        int colIndex = GenSecLogUseractivityTable.columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = GenSecLogUseractivityTable.tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }
  public HashMap getIndexes() {
      return GenSecLogUseractivityTable.indexes;
  }

  public ArrayList getIndexList() {
      return GenSecLogUseractivityTable.indexList;
  }

  public String getIndexType(String indexName)  {
      // An unknown index name has no descriptor, so the method returns null rather than throwing.
      HashMap indexStructure = GenSecLogUseractivityTable.indexInfo.get(indexName);
      if (null != indexStructure)        {
          return (String)indexStructure.get("TYPE");
      }
      else        {
          return null;
      }
  }

  /**
   * isIndexUnique
   *
   * @param   indexName String
   * @return boolean
   */
  public boolean isIndexUnique(String indexName) {
    String type = getIndexType(indexName);
    // Only the two unique type names count; a null type from an unknown index yields false.
    return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
  }

  public ArrayList getIndexColumns(String indexName) {
      return (ArrayList) getIndexes().get(indexName);
  }

    public String getDropSql() {
        String bf = null;
        if (null != GenSecLogUseractivityTable.tableInfo)            {
            bf = GenSecLogUseractivityTable.tableInfo.get("DROP_STMT");
        }
        return bf;
    }

    public String getCreateSql() {
        String bf = null;
        if (null != GenSecLogUseractivityTable.tableInfo)            {
            bf = GenSecLogUseractivityTable.tableInfo.get("CREATE_STMT");
        }
        return bf;
    }

    public String getSynonymSql() {
        String bf = null;
        if (null != GenSecLogUseractivityTable.tableInfo)            {
            bf = GenSecLogUseractivityTable.tableInfo.get("SYNONYM_STMT");
        }
        return bf;
    }

  public String getIndexDropSql(String indexName)  {
      String bf = null;
      HashMap indexStructure = GenSecLogUseractivityTable.indexInfo.get(indexName);
      if (null != indexStructure)        {
          bf = (String)indexStructure.get("DROP_STMT");
      }
      return bf;
  }

  public String getIndexCreateSql(String indexName)  {
      String bf = null;
      HashMap indexStructure = GenSecLogUseractivityTable.indexInfo.get(indexName);
      if (null != indexStructure)        {
          bf = (String)indexStructure.get("CREATE_STMT");
      }
      return bf;
  }

   /**
    * Passed to toArray in process, so the returned array has this array's runtime type, which the
    * GenSecLogUseractivity[] casts in execDynQuery and getByUser rely on.
    */
   private Object[] _arrayTypeObj = GenSecLogUseractivity.EMPTY_ARRAY;
   /**
    * One shared processor handed to every query helper; process keeps its row list in local
    * variables, so the instance carries no state between calls.
    */
   private static GenSecLogUseractivityTable _inst = new GenSecLogUseractivityTable();
   /**
    * <br>Gets the instance of the rs processor for GenSecLogUseractivity table.
    *
    * @return IRsProcessor
    */
   public static IRsProcessor inst() {
       return _inst;
   }

  /**
   * These flags must be declared above the static block. Static initializers run in text order, so
   * a block placed earlier would read both as false and set no column types or DDL.
   */
  private static final boolean IS_DB2 = Configuration.getValue(
      "db_type").equalsIgnoreCase("db2");
  private static final boolean IS_ORACLE = Configuration.getValue(
      "db_type").equalsIgnoreCase("oracle");

  static {
    HashMap<String, String> info;
    // Counts the columns as they are added, so each columnNameToIndex value matches that column's
    // position in tableColumns.
    int column = 0;


    info = new HashMap<String, String>();
    info.put("NAME", "log_user_id");
    // If db_type names neither Oracle nor DB2, no TYPE entry is stored for this column.
    if (IS_ORACLE) {
      info.put("TYPE", "number");
    }
    else
      if (IS_DB2) {
        info.put("TYPE", "integer");
      }

    info.put("LENGTH",
             "9," +
              "0");
    tableColumns.add(info);
    columnNameToIndex.put("user_id",
                          column++);


    info = new HashMap<String, String>();
    info.put("NAME", "log_company_id");
    if (IS_ORACLE) {
      info.put("TYPE", "number");
    }
    else
      if (IS_DB2) {
        info.put("TYPE", "integer");
      }

    info.put("LENGTH",
             "9," +
            " 0");
    tableColumns.add(info);
    columnNameToIndex.put("company_id",
                          column++);


    info = new HashMap<String, String>();
    info.put("NAME", "log_page_id");
    if (IS_ORACLE) {
      info.put("TYPE", "number");
    }
    else
      if (IS_DB2) {
        info.put("TYPE", "integer");
      }

    info.put("LENGTH",
             "9," +
            " 0");
    tableColumns.add(info);
    columnNameToIndex.put("page_id",
                          column++);


    info = new HashMap<String, String>();
    info.put("NAME", "log_date");
    if (IS_ORACLE) {
      info.put("TYPE", "date");
    }
    else
      if (IS_DB2) {
        info.put("TYPE", "timestamp");
      }

    // The date column has no size, so its LENGTH is the empty string rather than a number.
    info.put("LENGTH", "");
    tableColumns.add(info);
    columnNameToIndex.put("date",
                          column++);


  // For a db_type that is neither Oracle nor DB2, neither branch runs, so getDropSql and
  // getCreateSql return null. Each CREATE text keeps a literal {0} token after the column list,
  // and nothing here replaces it.
  if (IS_ORACLE)              {
      tableInfo.put("DROP_STMT",
                    "\n drop table tsec_log_useractivity cascade constraints;");
      tableInfo.put("CREATE_STMT",
                    "\n create table tsec_log_useractivity\n " +
                    "( \n " +
                    "    log_user_id                   number(9,0),\n " +
                    "    log_company_id                number(9, 0),\n " +
                    "    log_page_id                   number(9, 0),\n " +
                    "    log_date                      date\n " +
                    ") {0} ;\n \n ");
  }
  else if (IS_DB2)              {
      tableInfo.put("DROP_STMT",
                    "\n drop table tsec_log_useractivity;");
      tableInfo.put("CREATE_STMT",
                    "\n create table tsec_log_useractivity\n " +
                    "( \n " +
                    "    log_user_id                   integer,\n " +
                    "    log_company_id                integer,\n " +
                    "    log_page_id                   integer,\n " +
                    "    log_date                      timestamp\n " +
                    ") {0} ;\n \n ");
  }
    // Stored for every db_type; it drops the synonym log and then recreates it for this table.
    tableInfo.put("SYNONYM_STMT",
                  "\n drop synonym log;\n create synonym log for tsec_log_useractivity;\n \n ");
    }

    public static int USER_ID_DEFAULT_VALUE = -1;
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int PAGE_ID_DEFAULT_VALUE = -1;
    public static Date DATE_DEFAULT_VALUE = null;

    /**
    * Processes a result set to create GenSecLogUseractivity
    * objects from the records of the result set.
    *
    * @param rs java.sql.ResultSet
    * @return array of GenSecLogUseractivity objects
    * @exception AustinException, SQLException
    */
   public Object process(ResultSet rs) throws AustinException, SQLException {

       ArrayList results = new ArrayList();
       int i = 0;

       ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

       // Each row becomes one object, and null results are skipped. With no rows, the result is a
       // zero-length array, not null.
       while (rs.next()) {
           i++;
           Object o = processRecord(rs);
           if (o != null)               results.add(o);
       }

      Object res = results.toArray(_arrayTypeObj);

      // Closes the perf-log iteration opened before the loop, so each call records one timing
      // around reading the whole result set.
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

       return res;
   }


    /**
     * Processes a record on a result set to create a
     * GenSecLogUseractivity object of it.
     *
     * @param rs java.sql.ResultSet
     * @return GenSecLogUserActivity object
     * @exception AustinException, SQLException
     */
    public static GenSecLogUseractivity processRecord(ResultSet rs) throws AustinException, SQLException {

        int intVal;
        String strVal;
        // getInt returns 0 both for a stored 0 and for SQL NULL, so wasNull is checked only when
        // the value is 0. A NULL user id becomes USER_ID_DEFAULT_VALUE (-1), while a stored 0
        // stays 0. A NULL date column gives DATE_DEFAULT_VALUE; any other text goes through the
        // thread's date context.
        GenSecLogUseractivity rowValue = new GenSecLogUseractivity((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal) : intVal,
        (intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
        (intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? PAGE_ID_DEFAULT_VALUE : intVal) : intVal,
        (strVal = rs.getString(4)) == null ? DATE_DEFAULT_VALUE :
        ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + ""));
    return rowValue;

  }

    /**
     * Executes a dynamic query and returns an array of objects.
     *
     * @param dbCtx
     * @param query SQL statement to execute
     * @return  GenSecLogUseractivity array
     * @exception AustinException
     */
    public static GenSecLogUseractivity[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {

        // Runs caller-supplied SQL unchanged. The shared processor builds the array, and the cast
        // assumes the query returns this table's four columns in the order processRecord reads
        // them.
        return (GenSecLogUseractivity[])

                dbCtx

                .newQuery(query)

                .execute(GenSecLogUseractivityTable.inst());

    }

  /**
  * Inserts a new row into the database using information in an object.
  *
  * @param argVal the object to obtain the values to be inserted
  */

  public static int insert(IDBContext dbCtx, GenSecLogUseractivity argVal)

                       throws AustinException {

    GenSecLogUseractivity value = argVal;
    // Builds the localized failure message first, because executeUpdate also takes it and the same
    // text is thrown when no row is inserted.
    String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] {"GenSecLogUseractivity"})
                          .toString();

      // The int values are passed in the order user, company, page, and the date goes separately
      // as the only String parameter; the named insert statement must bind them in this order.
      int[] aiParams = new int[] {
                value.getUserId(), value.getCompanyId(), value.getPageId()
          } ;

        String[] asParams = new String[] {
                ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate())
          };

        Object[] aoParams = null;

      int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_LOG_USERACTIVITY_INSERT,
                                aiParams,
                                asParams,
                                aoParams,
                                error);
      // A count of zero is treated as a failed insert and raised as an AustinException, so callers
      // only ever see a positive row count.
      if (resUpd == 0) {
            throw new AustinException(error);
      }
      return resUpd;
    }

    /**
    * Inserts a new row into the database using information in a map.
    *
    * @param argVal the map to obtain the values to be inserted
    */

  public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
                       throws AustinException {

    HashMap<String, Object> value = argVal;
    String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] {"GenSecLogUseractivity"})
                          .toString();

      // A missing key gives -1, the same as the object defaults. A value present under a key must
      // be an Integer; any other type throws ClassCastException when cast.
      int[] aiParams = new int[] {
                value.get("userId") == null ? -1 : (Integer)value.get("userId"),
                value.get("companyId") == null ? -1 : (Integer)value.get("companyId"),
                value.get("pageId") == null ? -1 : (Integer)value.get("pageId")
          } ;

        // A missing "date" key gives null, and that null goes to the date formatter.
        String[] asParams = new String[] {
                ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("date"))
          };

        Object[] aoParams = null;

      int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_LOG_USERACTIVITY_INSERT,
                                aiParams,
                                asParams,
                                aoParams,
                                error);
      if (resUpd == 0) {
            throw new AustinException(error);
      }
      return resUpd;
    }

    /*************************************************************************
    * Returns a list of objects which correspond to the userId passed.
    * @param userId userId as a key
    * @return objects' array
    * @exception AustinException
    */
    public static GenSecLogUseractivity[] getByUser(IDBContext dbCtx, int userId) throws AustinException {

      GenSecLogUseractivity[] res;
      int[] aiParams = new int[] {
          userId
      };
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'getByUser' on 'GenSecLogUseractivity'.";


        IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_LOG_USERACTIVITY_GETBYUSER,
                               aiParams,
                               asParams,
                               aoParams);
      // Sets the fixed error text on the query itself, since newQuery here takes only the
      // statement name and parameter arrays.
      q.setErrMsg(error);
      res = (GenSecLogUseractivity[]) q.execute(GenSecLogUseractivityTable.inst());

        return res;
    }

    /*************************************************************************
    * Deletes the rows that correspond to the userId passed.
    * @param userId userId as a key
    * @return number of rows affected
    * @exception AustinException
    */
public static int delByUser(IDBContext dbCtx, int userId) throws AustinException {

      int resUpd;
      int[] aiParams = new int[] {
          userId
      };
        String[] asParams = null;
        Object[] aoParams = null;

  String error = "Failed to execute 'delByUser' on 'GenSecLogUseractivity'.";

    // Unlike insert, this returns zero without throwing when no rows match the user id, so zero
    // simply means nothing was deleted.
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_LOG_USERACTIVITY_DELBYUSER,
                                aiParams,
                                asParams,
                                aoParams,
                                error);
      return resUpd;
    }

  static final int UNSET_OWN_CURRENT_VALUE = -1;

  private static int m_currentValue = -1;

  static int m_lastAllocatedValue = -1;

  static final int SEQUENCE_INCREMENT = 1;
}

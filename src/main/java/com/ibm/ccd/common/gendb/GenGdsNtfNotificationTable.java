/*
 * Describes one notification table to the rest of the program and reads and writes its rows. A
 * static initializer runs once at class load and fills shared maps with the table's fifteen
 * columns, its DROP, CREATE and synonym SQL, and five index definitions. Column types and DDL are
 * picked by the db_type setting, Oracle or DB2. The static query and update methods pass ints and
 * strings in two separate positional arrays to named QueryXML statements through an IDBContext.
 * Reads are handed to the shared instance, whose process method turns each ResultSet row into a
 * GenGdsNtfNotification through processRecord.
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

/**
 * Callers reach table metadata through the IGenDBTable methods and row conversion through
 * IRsProcessor. All schema data lives in static fields, so every instance reports the same values.
 */
public class GenGdsNtfNotificationTable implements IRsProcessor, IGenDBTable {
    public static Logger logger = Logger.getLogger(com.ibm.ccd.common.gendb.GenGdsNtfNotificationTable.class.getName());
    public String getTableName() {
        return "tgds_ntf_notification";
    }

    /**
     * Returns the shared static list itself, so anything a caller adds or removes is seen by every
     * later user. Entries are in table order, matching the column positions processRecord reads.
     */
    public ArrayList getColumns() {
        return tableColumns;
    }

    /**
     * Looks up a column by its name without the ntf_ prefix, e.g. "msg" gives index 3 and LENGTH
     * "1000", so the result is 1000. This works only for columns whose LENGTH is a plain integer;
     * "9, 0" makes parseInt throw NumberFormatException. A name missing from columnNameToIndex
     * fails with NullPointerException when intValue runs on the null lookup.
     */
    private static int getColumnLength(String multiRowColName) {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap tableColumnInfo = (HashMap) tableColumns.get(colIndex);
        return Integer.parseInt((String) tableColumnInfo.get("LENGTH"));
    }

    /**
     * Keys are upper-case index names such as "IGDS_NTF_0", and each value is that index's column
     * names in order.
     */
    public HashMap getIndexes() {
        return indexes;
    }

    /**
     * Gives the index names in the order they were defined, IGDS_NTF_0 to IGDS_NTF_4. The HashMap
     * in getIndexes keeps no order.
     */
    public ArrayList getIndexList() {
        return indexList;
    }

    /**
     * HashMap keys are case-sensitive, so the name must be upper case: "igds_ntf_0" finds nothing
     * and returns null, the same as any unknown index.
     */
    public String getIndexType(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("TYPE");
        }
        return null;
    }

    /**
     * Only the two unique type strings count, so an unknown name, whose type is null, gives false.
     * Every index defined in the static block is NON_UNIQUE_INDEX, so each of them gives false
     * too.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    /**
     * Returns null for a name not in the map. Otherwise it returns the shared list, not a copy.
     */
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList) getIndexes().get(indexName);
    }

    public String getDropSql()
    {
        // tableInfo is set when the class loads, so this test always passes. A null result comes
        // only from a missing key, which happens when db_type is neither oracle nor db2.
        if (null != tableInfo)
        {
            return tableInfo.get("DROP_STMT");
        }

        return null;
    }

    /**
     * The returned text ends with a {0} placeholder after the column list. Whoever runs it fills
     * that placeholder in.
     */
    public String getCreateSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("CREATE_STMT");
        }

        return null;
    }

    /**
     * Unlike the drop and create statements, the synonym text is stored whatever the database
     * type. It drops the synonym ntf and then recreates it for this table.
     */
    public String getSynonymSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("SYNONYM_STMT");
        }

        return null;
    }

    /**
     * Index statements are the same for both database types. The name must be in upper case, as in
     * getIndexType.
     */
    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String) indexStructure.get("DROP_STMT");
        }

        return null;
    }

    /**
     * Like the table statement, the index CREATE text ends with a {0} placeholder that the caller
     * fills in.
     */
    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure)
        {
            return (String) indexStructure.get("CREATE_STMT");
        }

        return null;
    }

  /**
   * -1 marks a value that has not been set.
   */
  final static int UNSET_OWN_CURRENT_VALUE = -1;
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
  final static int SEQUENCE_INCREMENT = 1;

    /**
     * Passed to toArray in process, so the returned array takes this array's runtime type. The
     * casts to GenGdsNtfNotification[] in the query methods rely on that.
     */
    private Object [] _arrayTypeObj = GenGdsNtfNotification.EMPTY_ARRAY;
	/**
	 * Static fields start in the order they are written, so this instance exists before the flags
	 * and the static block run. Its constructor reads none of them.
	 */
	private static GenGdsNtfNotificationTable _inst = new GenGdsNtfNotificationTable();

	/**
	 * One processor serves every query. process keeps its results in locals, not fields, so the
	 * instance carries no data from one call to the next.
	 */
	public static IRsProcessor inst() {
		return _inst;
	}

    /**
     * Read once at class load, so a later change to db_type has no effect. The comparison ignores
     * case, so "DB2" matches as well. If neither flag is true, no TYPE entries and no drop or
     * create statements are stored.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String>                  indexList = new ArrayList<String>();
    public static ArrayList<HashMap<String,String>>  tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Maps each column name without the ntf_ prefix to its position in tableColumns, from 0 for
     * company_id to 14 for target_gln.
     */
    public static HashMap<String, Integer>           columnNameToIndex = new HashMap<String, Integer>();
    /**
     * Holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT texts for the table.
     */
    public static HashMap<String, String>            tableInfo = new HashMap<String, String>();
    /**
     * Keyed by the same upper-case names as indexes; each value holds TYPE, DROP_STMT and
     * CREATE_STMT.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    /**
     * processRecord uses these values when a column is SQL NULL: -1 for numbers, 0 for the char,
     * an empty string for text, and null for the date. They are public and not final, so changing
     * one changes what every later read returns.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static long ID_DEFAULT_VALUE = -1;
    public static char TYPE_DEFAULT_VALUE = 0;
    public static String MSG_DEFAULT_VALUE = "";
    public static String ACTION_DEFAULT_VALUE = "";
    public static String BO_ID_DEFAULT_VALUE = "";
    public static String MESSAGE_ITEM_DEFAULT_VALUE = "";
    public static String BO_TYPE_DEFAULT_VALUE = "";
    public static int SOURCE_USER_ID_DEFAULT_VALUE = -1;
    public static Date GEN_TIME_DEFAULT_VALUE = null;
    public static String ACTION_CAUSE_DEFAULT_VALUE = "";
    public static String TRANSACTION_ID_DEFAULT_VALUE = "";
    public static String GROUP_ID_DEFAULT_VALUE = "";
    public static String STATUS_DEFAULT_VALUE = "";
    public static String TARGET_GLN_DEFAULT_VALUE = "";

    static {

          // The post-increment gives each name the position its info map was just added at:
          // company_id gets 0, id gets 1, and so on.
          int column = 0;
          HashMap<String,String> info = null;
          info = new HashMap<String,String>();
          info.put("NAME", "ntf_company_id");
          if (IS_ORACLE) {
              info.put("TYPE", "number");
          } else if (IS_DB2) {
              info.put("TYPE", "integer");
          }
          // LENGTH holds the precision text from the Oracle statement for both databases, even
          // though the DB2 statement gives integer and bigint no length.
          info.put("LENGTH", "9, 0");
          tableColumns.add(info);
          columnNameToIndex.put("company_id", column++);
          info = new HashMap<String,String>();
          info.put("NAME", "ntf_id");
          if (IS_ORACLE) {
              info.put("TYPE", "number");
          } else if (IS_DB2) {
              info.put("TYPE", "bigint");
          }
          // On Oracle the id allows 30 digits, more than a long can hold. On DB2 it is a bigint.
          info.put("LENGTH", "30, 0");
          tableColumns.add(info);
          columnNameToIndex.put("id", column++);
          info = new HashMap<String,String>();
          info.put("NAME", "ntf_type");
          if (IS_ORACLE) {
              info.put("TYPE", "char");
          } else if (IS_DB2) {
              info.put("TYPE", "char");
          }
          info.put("LENGTH", "1");
          tableColumns.add(info);
          columnNameToIndex.put("type", column++);
          info = new HashMap<String,String>();
          info.put("NAME", "ntf_msg");
          if (IS_ORACLE) {
              info.put("TYPE", "varchar2");
          } else if (IS_DB2) {
              info.put("TYPE", "varchar");
          }
          info.put("LENGTH", "1000");
          tableColumns.add(info);
          columnNameToIndex.put("msg", column++);
          info = new HashMap<String,String>();
          info.put("NAME", "ntf_action");
          if (IS_ORACLE) {
              info.put("TYPE", "varchar2");
          } else if (IS_DB2) {
              info.put("TYPE", "varchar");
          }
          info.put("LENGTH", "1000");
          tableColumns.add(info);
          columnNameToIndex.put("action", column++);
          info = new HashMap<String,String>();
          info.put("NAME", "ntf_bo_id");
          if (IS_ORACLE) {
              info.put("TYPE", "varchar2");
          } else if (IS_DB2) {
              info.put("TYPE", "varchar");
          }
          info.put("LENGTH", "100");
          tableColumns.add(info);
          columnNameToIndex.put("bo_id", column++);
          info = new HashMap<String,String>();
          info.put("NAME", "ntf_message_item");
          if (IS_ORACLE) {
              info.put("TYPE", "varchar2");
          } else if (IS_DB2) {
              info.put("TYPE", "varchar");
          }
          info.put("LENGTH", "100");
          tableColumns.add(info);
          columnNameToIndex.put("message_item", column++);
          info = new HashMap<String,String>();
          info.put("NAME", "ntf_bo_type");
          if (IS_ORACLE) {
              info.put("TYPE", "varchar2");
          } else if (IS_DB2) {
              info.put("TYPE", "varchar");
          }
          info.put("LENGTH", "100");
          tableColumns.add(info);
          columnNameToIndex.put("bo_type", column++);
          info = new HashMap<String,String>();
          info.put("NAME", "ntf_source_user_id");
          if (IS_ORACLE) {
              info.put("TYPE", "number");
          } else if (IS_DB2) {
              info.put("TYPE", "integer");
          }
          info.put("LENGTH", "9, 0");
          tableColumns.add(info);
          columnNameToIndex.put("source_user_id", column++);
          info = new HashMap<String,String>();
          // This is the only column with a date type and no length.
          info.put("NAME", "ntf_gen_time");
          if (IS_ORACLE) {
              info.put("TYPE", "date");
          } else if (IS_DB2) {
              info.put("TYPE", "timestamp");
          }
          info.put("LENGTH", "");
          tableColumns.add(info);
          columnNameToIndex.put("gen_time", column++);
          info = new HashMap<String,String>();
          info.put("NAME", "ntf_action_cause");
          if (IS_ORACLE) {
              info.put("TYPE", "varchar2");
          } else if (IS_DB2) {
              info.put("TYPE", "varchar");
          }
          info.put("LENGTH", "100");
          tableColumns.add(info);
          columnNameToIndex.put("action_cause", column++);
          info = new HashMap<String,String>();
          info.put("NAME", "ntf_transaction_id");
          if (IS_ORACLE) {
              info.put("TYPE", "varchar2");
          } else if (IS_DB2) {
              info.put("TYPE", "varchar");
          }
          info.put("LENGTH", "100");
          tableColumns.add(info);
          columnNameToIndex.put("transaction_id", column++);
          info = new HashMap<String,String>();
          info.put("NAME", "ntf_group_id");
          if (IS_ORACLE) {
              info.put("TYPE", "varchar2");
          } else if (IS_DB2) {
              info.put("TYPE", "varchar");
          }
          info.put("LENGTH", "100");
          tableColumns.add(info);
          columnNameToIndex.put("group_id", column++);
          info = new HashMap<String,String>();
          info.put("NAME", "ntf_status");
          if (IS_ORACLE) {
              info.put("TYPE", "varchar2");
          } else if (IS_DB2) {
              info.put("TYPE", "varchar");
          }
          info.put("LENGTH", "100");
          tableColumns.add(info);
          columnNameToIndex.put("status", column++);
          info = new HashMap<String,String>();
          info.put("NAME", "ntf_target_gln");
          if (IS_ORACLE) {
              info.put("TYPE", "varchar2");
          } else if (IS_DB2) {
              info.put("TYPE", "varchar");
          }
          info.put("LENGTH", "20");
          tableColumns.add(info);
          columnNameToIndex.put("target_gln", column++);
          // The Oracle drop adds cascade constraints; the DB2 drop has no such clause. Each CREATE
          // lists the columns in the same order as tableColumns.
          if (IS_ORACLE) {
              tableInfo.put("DROP_STMT", "\n drop table tgds_ntf_notification cascade constraints;");
              tableInfo.put("CREATE_STMT", "\n create table tgds_ntf_notification\n ( \n     ntf_company_id                number(9, 0),\n     ntf_id                        number(30, 0),\n     ntf_type                      char(1),\n     ntf_msg                       varchar2(1000),\n     ntf_action                    varchar2(1000),\n     ntf_bo_id                     varchar2(100),\n     ntf_message_item              varchar2(100),\n     ntf_bo_type                   varchar2(100),\n     ntf_source_user_id            number(9, 0),\n     ntf_gen_time                  date,\n     ntf_action_cause              varchar2(100),\n     ntf_transaction_id            varchar2(100),\n     ntf_group_id                  varchar2(100),\n     ntf_status                    varchar2(100),\n     ntf_target_gln                varchar2(20)\n ) {0} ;\n \n ");
          } else if (IS_DB2) {
              tableInfo.put("DROP_STMT", "\n drop table tgds_ntf_notification;");
              tableInfo.put("CREATE_STMT", "\n create table tgds_ntf_notification\n ( \n     ntf_company_id                integer,\n     ntf_id                        bigint,\n     ntf_type                      char(1),\n     ntf_msg                       varchar(1000),\n     ntf_action                    varchar(1000),\n     ntf_bo_id                     varchar(100),\n     ntf_message_item              varchar(100),\n     ntf_bo_type                   varchar(100),\n     ntf_source_user_id            integer,\n     ntf_gen_time                  timestamp,\n     ntf_action_cause              varchar(100),\n     ntf_transaction_id            varchar(100),\n     ntf_group_id                  varchar(100),\n     ntf_status                    varchar(100),\n     ntf_target_gln                varchar(20)\n ) {0} ;\n \n ");
          }
          tableInfo.put("SYNONYM_STMT", "\n drop synonym ntf;\n create synonym ntf for tgds_ntf_notification;\n \n ");

          // Index column names are stored in upper case, while the CREATE statements write them in
          // lower case.
          ArrayList<String> indexColumns = new ArrayList<String>();
          HashMap<String, String> indexStructure = new HashMap<String, String>();
          indexColumns.add("NTF_ID");
          indexColumns.add("NTF_COMPANY_ID");
          indexes.put("IGDS_NTF_0", indexColumns);
          // indexList records the definition order, which getIndexList returns.
          indexList.add("IGDS_NTF_0");
          indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
          indexStructure.put("DROP_STMT", "drop index igds_ntf_0;");
          indexStructure.put("CREATE_STMT", "create index igds_ntf_0 on tgds_ntf_notification (\n         ntf_id,\n         ntf_company_id\n )\n {0};");
          indexInfo.put("IGDS_NTF_0", indexStructure);
          // A new list and map are needed for each index. Reusing the old ones would add the next
          // index's columns to IGDS_NTF_0's entry and overwrite its TYPE and statements.
          indexColumns = new ArrayList<String>();
          indexStructure = new HashMap<String, String>();
          indexColumns.add("NTF_ACTION_CAUSE");
          indexColumns.add("NTF_ID");
          indexColumns.add("NTF_COMPANY_ID");
          indexes.put("IGDS_NTF_1", indexColumns);
          indexList.add("IGDS_NTF_1");
          indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
          indexStructure.put("DROP_STMT", "drop index igds_ntf_1;");
          indexStructure.put("CREATE_STMT", "create index igds_ntf_1 on tgds_ntf_notification (\n         ntf_action_cause,\n         ntf_id,\n         ntf_company_id\n )\n {0};");
          indexInfo.put("IGDS_NTF_1", indexStructure);
          indexColumns = new ArrayList<String>();
          indexStructure = new HashMap<String, String>();
          indexColumns.add("NTF_TRANSACTION_ID");
          indexColumns.add("NTF_COMPANY_ID");
          indexes.put("IGDS_NTF_2", indexColumns);
          indexList.add("IGDS_NTF_2");
          indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
          indexStructure.put("DROP_STMT", "drop index igds_ntf_2;");
          indexStructure.put("CREATE_STMT", "create index igds_ntf_2 on tgds_ntf_notification (\n         ntf_transaction_id,\n         ntf_company_id\n )\n {0};");
          indexInfo.put("IGDS_NTF_2", indexStructure);
          indexColumns = new ArrayList<String>();
          indexStructure = new HashMap<String, String>();
          indexColumns.add("NTF_GROUP_ID");
          indexColumns.add("NTF_COMPANY_ID");
          indexes.put("IGDS_NTF_3", indexColumns);
          indexList.add("IGDS_NTF_3");
          indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
          indexStructure.put("DROP_STMT", "drop index igds_ntf_3;");
          indexStructure.put("CREATE_STMT", "create index igds_ntf_3 on tgds_ntf_notification (\n         ntf_group_id,\n         ntf_company_id\n )\n {0};");
          indexInfo.put("IGDS_NTF_3", indexStructure);
          indexColumns = new ArrayList<String>();
          indexStructure = new HashMap<String, String>();
          indexColumns.add("NTF_ACTION_CAUSE");
          indexColumns.add("NTF_BO_ID");
          indexColumns.add("NTF_COMPANY_ID");
          indexes.put("IGDS_NTF_4", indexColumns);
          indexList.add("IGDS_NTF_4");
          indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
          indexStructure.put("DROP_STMT", "drop index igds_ntf_4;");
          indexStructure.put("CREATE_STMT", "create index igds_ntf_4 on tgds_ntf_notification (\n         ntf_action_cause,\n         ntf_bo_id,\n         ntf_company_id\n )\n {0};");
          indexInfo.put("IGDS_NTF_4", indexStructure);

    }

    /**
     * Converts every remaining row of the result set. processRecord always returns a new object,
     * so no row is skipped. With no rows, the result is an empty array of the same runtime type.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException  {
        ArrayList results = new ArrayList();
        int i = 0;
        // The thread's performance log times the read. Its begin and end calls use the same label
        // and bracket the loop and the array copy.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            i++;
            Object o = processRecord(rs);
            if (o != null) {
                results.add(o);
            }
        }
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     * Reads columns by position, 1 to 15, in the same order as tableColumns. Any result set passed
     * here must list the columns in that order. Each SQL NULL becomes the matching
     * *_DEFAULT_VALUE.
     */
    public static GenGdsNtfNotification processRecord(ResultSet rs) throws AustinException, SQLException {


        int intVal = 0;
        String strVal = null;
        String xmlVal = null;
        GenGdsNtfNotification rowValue = null;
        // Java evaluates the constructor arguments left to right. wasNull reports only on the most
        // recent getter, so each check has to follow its own getInt. getInt returns 0 for NULL,
        // which is why wasNull is asked only when the value is 0: a NULL company id gives -1 and a
        // stored 0 stays 0. The id is read as text and parsed, e.g. "12345" becomes 12345L; text
        // outside the long range throws NumberFormatException. Only the first character of the
        // type text is kept. gen_time text is turned into a Date by the thread's date context.
        rowValue = new GenGdsNtfNotification(
((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE: intVal) :     intVal),
((strVal = rs.getString(2)) == null ? ID_DEFAULT_VALUE :     Long.parseLong(strVal + "")),
((strVal = rs.getString(3)) == null ? TYPE_DEFAULT_VALUE :     strVal.charAt(0)),
((xmlVal = rs.getString(4)) == null ? MSG_DEFAULT_VALUE :     xmlVal),
((xmlVal = rs.getString(5)) == null ? ACTION_DEFAULT_VALUE :     xmlVal),
((xmlVal = rs.getString(6)) == null ? BO_ID_DEFAULT_VALUE :     xmlVal),
((xmlVal = rs.getString(7)) == null ? MESSAGE_ITEM_DEFAULT_VALUE :     xmlVal),
((xmlVal = rs.getString(8)) == null ? BO_TYPE_DEFAULT_VALUE :     xmlVal),
((intVal = rs.getInt(9)) == 0 ? (rs.wasNull() ? SOURCE_USER_ID_DEFAULT_VALUE: intVal) :     intVal),
((strVal = rs.getString(10)) == null ? GEN_TIME_DEFAULT_VALUE :     ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + "")),
((xmlVal = rs.getString(11)) == null ? ACTION_CAUSE_DEFAULT_VALUE :     xmlVal),
((xmlVal = rs.getString(12)) == null ? TRANSACTION_ID_DEFAULT_VALUE :     xmlVal),
((xmlVal = rs.getString(13)) == null ? GROUP_ID_DEFAULT_VALUE :     xmlVal),
((xmlVal = rs.getString(14)) == null ? STATUS_DEFAULT_VALUE :     xmlVal),
((xmlVal = rs.getString(15)) == null ? TARGET_GLN_DEFAULT_VALUE :     xmlVal));
      return rowValue;
    }

    /**
     * Runs the caller's SQL text as given and converts the rows with the shared processor. The
     * select list must follow processRecord's column order.
     */
    public static GenGdsNtfNotification [] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        return (GenGdsNtfNotification[])dbCtx.newQuery(query).execute(inst());
    }


    /**
     * Sends companyId and sourceUserId as ints and the other thirteen values as strings. Within
     * each array, position decides which statement parameter gets the value. An id of
     * Long.MIN_VALUE is sent as null, the type char is turned into a one-character string, and
     * genTime is formatted by the thread's date context.
     */
    public static int insert(IDBContext dbCtx, GenGdsNtfNotification argVal) throws AustinException {
        GenGdsNtfNotification value = argVal;

        // The localized message is built before the update, even when it succeeds. It is also
        // passed to executeUpdate as its error text.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenGdsNtfNotification"}).toString();
        int resUpd = 0;
        {
          int[] aiParams = {value.getCompanyId(), value.getSourceUserId()};
          String[] asParams = { value.getId() ==Long.MIN_VALUE?null:(value.getId()+"") ,String.valueOf(value.getType()),value.getMsg(),value.getAction(),value.getBoId(),value.getMessageItem(),value.getBoType(),ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.getGenTime()),value.getActionCause(),value.getTransactionId(),value.getGroupId(),value.getStatus(),value.getTargetGln()};
          Object[] aoParams = null;
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_GDS_NTF_NOTIFICATION_INSERT, aiParams, asParams, aoParams, error);
        }
        // Zero affected rows is treated as a failure and raised with the same message. Any other
        // count is returned.
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }


    /**
      * Inserts a new row into the table, taking the column values from the given map.
      */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
        // Works like the object version, but reads the values by key. A missing companyId or
        // sourceUserId is sent as -1. A present one must be an Integer, or the cast fails.
        HashMap<String, Object> value = argVal;

        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenGdsNtfNotification"}).toString();
        int resUpd = 0;
        {
          int[] aiParams = {value.get("companyId") == null ?-1:((Integer)value.get("companyId")).intValue(), value.get("sourceUserId") == null ?-1:((Integer)value.get("sourceUserId")).intValue()};
          // A missing "id" is sent as null. A present one must be a String: it is parsed before
          // use, so a non-numeric id throws before anything is sent. "type" must be a String, not a
          // Character, and "genTime" must be a Date, or the casts fail.
          String[] asParams = { value.get("id") == null || Long.parseLong((String)value.get("id")) ==Long.MIN_VALUE?null:(value.get("id")+"") ,(String)value.get("type"),(String)value.get("msg"),(String)value.get("action"),(String)value.get("boId"),(String)value.get("messageItem"),(String)value.get("boType"),ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("genTime")),(String)value.get("actionCause"),(String)value.get("transactionId"),(String)value.get("groupId"),(String)value.get("status"),(String)value.get("targetGln")};
          Object[] aoParams = null;
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_GDS_NTF_NOTIFICATION_INSERT, aiParams, asParams, aoParams, error);
        }
        // As in the other insert, an update count of zero throws with the localized message.
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }

    /**
     * Identifies the row by companyId as an int and id as a string, with Long.MIN_VALUE sent as
     * null. The affected-row count is returned as is, so deleting a row that does not exist
     * returns 0 here without an exception.
     */
    public static int delById(IDBContext dbCtx, int companyId, long id) throws AustinException {
        int[] aiParams = {companyId};
        String[] asParams = { id ==Long.MIN_VALUE?null:(id+"") };
        Object[] aoParams = null;
        String error = "Failed to execute 'delById' on 'GenGdsNtfNotification'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_GDS_NTF_NOTIFICATION_DELBYID, aiParams, asParams, aoParams, error);

        return resUpd;
    }

    /**
     * The arrays are in a different order from insert: the ints are sourceUserId then companyId,
     * and the id moves to the end of the strings after the twelve updated values. Both arrays are
     * positional and follow the UPDBYID statement. A count of 0 is returned, not thrown.
     */
    public static int updById(IDBContext dbCtx, GenGdsNtfNotification value) throws AustinException {
        String error = "Failed to execute 'updById' on 'GenGdsNtfNotification'.";
        int resUpd = 0;
        {
          int[] aiParams = {value.getSourceUserId(), value.getCompanyId()};
          String[] asParams = { String.valueOf(value.getType()),value.getMsg(),value.getAction(),value.getBoId(),value.getMessageItem(),value.getBoType(),ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.getGenTime()),value.getActionCause(),value.getTransactionId(),value.getGroupId(),value.getStatus(),value.getTargetGln(),value.getId() ==Long.MIN_VALUE?null:(value.getId()+"") };
          Object[] aoParams = null;
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_GDS_NTF_NOTIFICATION_UPDBYID, aiParams, asParams, aoParams, error);
        }
        return resUpd;
    }
    /**
     * Returns every row for the company, in whatever order the named query gives. With no rows the
     * array is empty, not null.
     */
    public static GenGdsNtfNotification [] getByCompany(IDBContext dbCtx, int companyId) throws AustinException {
        int[] aiParams = {companyId};
        String[] asParams = null ;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCompany' on 'GenGdsNtfNotification'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_GDS_NTF_NOTIFICATION_GETBYCOMPANY, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenGdsNtfNotification [] res = (GenGdsNtfNotification[])q.execute(inst());
        return res;
    }
    /**
     * The array result is narrowed to one row: no match gives null, one match gives that row, and
     * more than one throws AustinException.
     */
    public static GenGdsNtfNotification getById(IDBContext dbCtx, int companyId, long id) throws AustinException {
        int[] aiParams = {companyId};
        String[] asParams = { id ==Long.MIN_VALUE?null:(id+"") };
        Object[] aoParams = null;
        String error = "Failed to execute 'getById' on 'GenGdsNtfNotification'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_GDS_NTF_NOTIFICATION_GETBYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenGdsNtfNotification [] res = (GenGdsNtfNotification[])q.execute(inst());
        if (res.length > 1)  {
            throw new AustinException ("Too many values returned by GenGdsNtfNotification.getById(...).");
        } else if (res.length == 1) {
            return res[0];
        } else {
            return null;
        }
    }
    /**
     * Matches on company and business object id. The result may be empty; it is never narrowed to
     * one row.
     */
    public static GenGdsNtfNotification [] getByBOId(IDBContext dbCtx, int companyId, String boId) throws AustinException {
        int[] aiParams = {companyId};
        String[] asParams = {boId };
        Object[] aoParams = null;
        String error = "Failed to execute 'getByBOId' on 'GenGdsNtfNotification'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_GDS_NTF_NOTIFICATION_GETBYBOID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenGdsNtfNotification [] res = (GenGdsNtfNotification[])q.execute(inst());
        return res;
    }
    /**
     * Returns every row for the company with the given action cause, possibly none.
     */
    public static GenGdsNtfNotification [] getByActionCause(IDBContext dbCtx, int companyId, String actionCause) throws AustinException {
        int[] aiParams = {companyId};
        String[] asParams = {actionCause };
        Object[] aoParams = null;
        String error = "Failed to execute 'getByActionCause' on 'GenGdsNtfNotification'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_GDS_NTF_NOTIFICATION_GETBYACTIONCAUSE, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenGdsNtfNotification [] res = (GenGdsNtfNotification[])q.execute(inst());
        return res;
    }
    /**
     * Like getById, this returns null, one row, or throws when more than one row matches the
     * company, action cause and id. An id of Long.MIN_VALUE is sent as null.
     */
    public static GenGdsNtfNotification getByActionCauseId(IDBContext dbCtx, int companyId, String actionCause, long id) throws AustinException {
        int[] aiParams = {companyId};
        String[] asParams = {actionCause, id ==Long.MIN_VALUE?null:(id+"") };
        Object[] aoParams = null;
        String error = "Failed to execute 'getByActionCauseId' on 'GenGdsNtfNotification'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_GDS_NTF_NOTIFICATION_GETBYACTIONCAUSEID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenGdsNtfNotification [] res = (GenGdsNtfNotification[])q.execute(inst());
        if (res.length > 1)  {
            throw new AustinException ("Too many values returned by GenGdsNtfNotification.getByActionCauseId(...).");
        } else if (res.length == 1) {
            return res[0];
        } else {
            return null;
        }
    }
    /**
     * Returns all rows for the company with the given transaction id, possibly none.
     */
    public static GenGdsNtfNotification [] getByTransaction(IDBContext dbCtx, int companyId, String transactionId) throws AustinException {
        int[] aiParams = {companyId};
        String[] asParams = {transactionId };
        Object[] aoParams = null;
        String error = "Failed to execute 'getByTransaction' on 'GenGdsNtfNotification'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_GDS_NTF_NOTIFICATION_GETBYTRANSACTION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenGdsNtfNotification [] res = (GenGdsNtfNotification[])q.execute(inst());
        return res;
    }
    /**
     * The action cause goes before the boId in the string array. That order is positional and tied
     * to the GETBYACTIONCAUSEBOID statement.
     */
    public static GenGdsNtfNotification [] getByActionCauseBOId(IDBContext dbCtx, int companyId, String actionCause, String boId) throws AustinException {
        int[] aiParams = {companyId};
        String[] asParams = {actionCause, boId };
        Object[] aoParams = null;
        String error = "Failed to execute 'getByActionCauseBOId' on 'GenGdsNtfNotification'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_GDS_NTF_NOTIFICATION_GETBYACTIONCAUSEBOID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenGdsNtfNotification [] res = (GenGdsNtfNotification[])q.execute(inst());
        return res;
    }
}

/*
 * Holds the column, index and DDL metadata for the ttrxdmd_txs_subscription table and maps its
 * rows to and from GenTrxdmdTxsSubscription beans. A static initializer fills the shared static
 * maps once per class load, choosing Oracle or DB2 types and statements from the db_type
 * configuration value, and the IGenDBTable getters read those maps. Reads build a query on an
 * IDBContext and run it with the single shared processor instance; its process method turns each
 * result row into a bean through processRecord. Writes send int values and string values as
 * separate parameter arrays to named statements from QueryXML, and a long key equal to
 * Long.MIN_VALUE is sent as null.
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

public class GenTrxdmdTxsSubscriptionTable implements IRsProcessor, IGenDBTable
{
   public static Logger logger =
      Logger.getLogger(GenTrxdmdTxsSubscriptionTable.class.getName());


   /**
    * Index name to its column names in index order, so ITRXDMD_TXS_0 maps to [TXS_SUBSCRIPTION_ID,
    * TXS_COMPANY_ID]. The map is static and getIndexes hands out this same object, so a change
    * made through it is seen by every user of the class.
    */
   public static HashMap<String,ArrayList<String>> indexes = 
      new HashMap<String,ArrayList<String>>();

   /**
    * Index names in the order the static block declares them, giving callers a fixed order for
    * creating or dropping indexes.
    */
   public static ArrayList<String> indexList = 
      new ArrayList<String>();

   /**
    * One map per column with NAME, TYPE and LENGTH keys. A column's position in this list is its
    * position in the table.
    */
   public static ArrayList<HashMap<String,String>> tableColumns = 
      new ArrayList<HashMap<String,String>>();

   /**
    * Keys are the column names without the txs_ prefix and values are positions in tableColumns;
    * for example "txd_id" maps to 1.
    */
   public static HashMap<String,Integer> columnNameToIndex = 
      new HashMap<String,Integer>();

   /**
    * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT. The first two are stored only when db_type is
    * oracle or db2.
    */
   public static HashMap<String,String> tableInfo = new HashMap<String,String>();

   /**
    * Per index name, a map with TYPE, DROP_STMT and CREATE_STMT.
    */
   public static HashMap<String,HashMap<String,String>> indexInfo = 
      new HashMap<String,HashMap<String,String>>();


   static final int UNSET_OWN_CURRENT_VALUE = -1;
   private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

   static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

   static final int SEQUENCE_INCREMENT = 1;




   public String getTableName()
   {
      return "ttrxdmd_txs_subscription";
   }

   public ArrayList getColumns()
   {
      return tableColumns;
   }

   /**
    * The name is looked up by its short form, such as "subscription_id". An unknown name makes the
    * Integer lookup null, so intValue throws NullPointerException. The LENGTH must be a plain
    * integer: "100" parses, but the "9, 0" stored for the numeric columns makes parseInt throw
    * NumberFormatException.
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
    * Returns null for an index name absent from indexInfo.
    */
   public String getIndexType(String indexName)
   {
      HashMap indexStructure = indexInfo.get(indexName);
      if (null != indexStructure)
         return (String) indexStructure.get("TYPE");
      else
         return null;
   }

   /**
    * True only for UNIQUE_INDEX or UNIQUE_KEY. An unknown name gives a null type and so false, and
    * ITRXDMD_TXS_0 is NON_UNIQUE_INDEX, which also gives false.
    */
   public boolean isIndexUnique(String indexName)
   {
      String type = getIndexType(indexName);
      return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
   }

   /**
    * Returns null for an index name absent from the indexes map.
    */
   public ArrayList getIndexColumns(String indexName)
   {
      return (ArrayList) getIndexes().get(indexName);
   }

   /**
    * tableInfo is assigned at declaration and is not set to null anywhere in this class. The
    * result is therefore the stored statement, or null when db_type matched neither oracle nor
    * db2.
    */
   public String getDropSql()
   {
      if (null != tableInfo)
         return tableInfo.get("DROP_STMT");
      else
         return null;
   }

   /**
    * The stored text ends the column list with a {0} placeholder, which the caller must replace
    * before running the statement.
    */
   public String getCreateSql()
   {
      if (null != tableInfo)
         return tableInfo.get("CREATE_STMT");
      else
         return null;
   }

   /**
    * Stored whatever the db_type is: it drops synonym txs and then recreates it to point at the
    * table.
    */
   public String getSynonymSql()
   {
      if (null != tableInfo)
         return tableInfo.get("SYNONYM_STMT");
      else
         return null;
   }

   public String getIndexDropSql(String indexName)
   {
      HashMap indexStructure = indexInfo.get(indexName);
      if (null != indexStructure)
         return (String) indexStructure.get("DROP_STMT");
      else
         return null;
   }

   /**
    * Like the table statement, this text ends in a {0} placeholder for the caller to fill.
    */
   public String getIndexCreateSql(String indexName)
   {
      HashMap indexStructure = indexInfo.get(indexName);
      if (null != indexStructure)
         return (String) indexStructure.get("CREATE_STMT");
      else
         return null;
   }

   /**
    * Returns a hidden instance to RS Processor for this class.
    *
    */
   private Object[] _arrayTypeObj = GenTrxdmdTxsSubscription.EMPTY_ARRAY;
   /**
    * One shared processor. process keeps its per-call data in locals only, so this same instance
    * serves every query the class runs.
    */
   private static GenTrxdmdTxsSubscriptionTable _inst = new GenTrxdmdTxsSubscriptionTable();
   public static IRsProcessor inst()
   {
      return _inst;
   }

   /**
    * db_type is read once, at class load, and compared without regard to case. Any value other
    * than oracle or db2 leaves both flags false.
    */
   private final static boolean IS_DB2 = 
      Configuration.getValue("db_type").equalsIgnoreCase("db2");
   private final static boolean IS_ORACLE = 
      Configuration.getValue("db_type").equalsIgnoreCase("oracle");


   /**
    * processRecord substitutes these values for SQL NULL columns; for example, a NULL
    * txs_company_id becomes -1 and a NULL txs_subscription_name becomes "".
    */
   public static int COMPANY_ID_DEFAULT_VALUE = -1;
   public static long TXD_ID_DEFAULT_VALUE = -1L;
   public static String SUBSCRIPTION_ID_DEFAULT_VALUE = "";
   public static String SUBSCRIPTION_NAME_DEFAULT_VALUE = "";
   public static String SUBSCRIPTION_TYPE_DEFAULT_VALUE = "";



   /*
    * Table, column, and index metadata is built once on class load.
    */
   static
   {
      // Counter giving each column its position. The order of the adds below must match the column
      // order in CREATE_STMT and the positions 1 to 5 that processRecord reads.
      int column = 0;
      HashMap<String, String> info = new HashMap<String, String>();


      // (D)DL CREATE Specific to TXS_COMPANY_ID
      info.put("NAME","txs_company_id");
      // When db_type is neither oracle nor db2, no TYPE entry is put for the column.
      if (IS_ORACLE)
         info.put("TYPE","number");
      else if (IS_DB2)
         info.put("TYPE","integer");
      // For the numeric types LENGTH holds precision and scale together, so 9 digits with none
      // after the point.
      info.put("LENGTH","9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("company_id", column++);

      // (D)DL CREATE Specific to TXS_TXD_ID
      info = new HashMap<String, String>();
      info.put("NAME","txs_txd_id");
      if (IS_ORACLE)
         info.put("TYPE","number");
      else if (IS_DB2)
         info.put("TYPE","bigint");
      info.put("LENGTH","30, 0");
      tableColumns.add(info);
      columnNameToIndex.put("txd_id", column++);

      // (D)DL CREATE Specific to TXS_SUBSCRIPTION_ID
      info = new HashMap<String, String>();
      info.put("NAME","txs_subscription_id");
      if (IS_ORACLE)
         info.put("TYPE","varchar2");
      else if (IS_DB2)
         info.put("TYPE","varchar");
      info.put("LENGTH","100");
      tableColumns.add(info);
      columnNameToIndex.put("subscription_id", column++);

      // (D)DL CREATE Specific to TXS_SUBSCRIPTION_NAME
      info = new HashMap<String, String>();
      info.put("NAME","txs_subscription_name");
      if (IS_ORACLE)
         info.put("TYPE","varchar2");
      else if (IS_DB2)
         info.put("TYPE","varchar");
      info.put("LENGTH","200");
      tableColumns.add(info);
      columnNameToIndex.put("subscription_name", column++);

      // (D)DL CREATE Specific to TXS_SUBSCRIPTION_TYPE
      info = new HashMap<String, String>();
      info.put("NAME","txs_subscription_type");
      if (IS_ORACLE)
         info.put("TYPE","varchar2");
      else if (IS_DB2)
         info.put("TYPE","varchar");
      info.put("LENGTH","200");
      tableColumns.add(info);
      columnNameToIndex.put("subscription_type", column++);


   // Build type specific statements for 'drop_stmt'
   if (IS_ORACLE)
   {
      // On Oracle, cascade constraints also drops constraints in other tables that refer to this
      // one, so the drop is not blocked by them.
      tableInfo.put("DROP_STMT","\n"+
" drop table ttrxdmd_txs_subscription cascade constraints;"
);
   }
   else if (IS_DB2)
   {
      tableInfo.put("DROP_STMT","\n"+
" drop table ttrxdmd_txs_subscription;"
);
   }
   // Build type specific statements for 'create_stmt'
   if (IS_ORACLE)
   {
      tableInfo.put("CREATE_STMT","\n"+
" create table ttrxdmd_txs_subscription\n"+
" ( \n"+
"     txs_company_id                number(9, 0),\n"+
"     txs_txd_id                    number(30, 0),\n"+
"     txs_subscription_id           varchar2(100),\n"+
"     txs_subscription_name         varchar2(200),\n"+
"     txs_subscription_type         varchar2(200)\n"+
" ) {0} ;\n"+
" \n"+
" "
);
   }
   else if (IS_DB2)
   {
      tableInfo.put("CREATE_STMT","\n"+
" create table ttrxdmd_txs_subscription\n"+
" ( \n"+
"     txs_company_id                integer,\n"+
"     txs_txd_id                    bigint,\n"+
"     txs_subscription_id           varchar(100),\n"+
"     txs_subscription_name         varchar(200),\n"+
"     txs_subscription_type         varchar(200)\n"+
" ) {0} ;\n"+
" \n"+
" "
);
   }
   // Build type specific statements for 'synonym_stmt'
      tableInfo.put("SYNONYM_STMT","\n"+
" drop synonym txs;\n"+
" create synonym txs for ttrxdmd_txs_subscription;\n"+
" \n"+
" "
);

      // create index ITRXDMD_TXS_0
      ArrayList<String> indexColumns = new ArrayList<String>();
      HashMap<String, String> indexStructure = new HashMap<String, String>();

      // Columns are added in index order, subscription id first and company id second.
      // getIndexColumns returns them in this order.
      indexColumns.add("TXS_SUBSCRIPTION_ID");
      indexColumns.add("TXS_COMPANY_ID");
      indexes.put("ITRXDMD_TXS_0",indexColumns);
      indexList.add("ITRXDMD_TXS_0");
      indexStructure.put("TYPE","NON_UNIQUE_INDEX");
      indexStructure.put("DROP_STMT","drop index itrxdmd_txs_0;");
      indexStructure.put("CREATE_STMT","create index itrxdmd_txs_0 on ttrxdmd_txs_subscription (\n"+
"         txs_subscription_id,\n"+
"         txs_company_id\n"+
" )\n"+
" {0};");
      indexInfo.put("ITRXDMD_TXS_0",indexStructure);

   } ;

   /**
    * Reads every row, turns each into a bean and collects any non-null ones. The reading is
    * wrapped in begin/end calls on the current thread's performance log under the same label.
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
         Object o = GenTrxdmdTxsSubscriptionTable.processRecord(rs);

         if (o != null)
            results.add(o);

      }

      // toArray fills a new array with the same runtime type as _arrayTypeObj. This is what lets
      // the query methods cast the result to GenTrxdmdTxsSubscription[].
      Object res = results.toArray(_arrayTypeObj);
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
      return res;
   }


   public static GenTrxdmdTxsSubscription processRecord(ResultSet rs)
      throws AustinException, SQLException
   {
      int intVal;
      String strVal;
      String colVal;

      // Columns are read by position 1 to 5 in table order. getInt returns 0 for NULL, so wasNull
      // tells a NULL (which gives -1) apart from a stored 0 (which stays 0). The key column is
      // read as text and parsed: "12345" gives 12345L and NULL gives -1L, while text that is not
      // an integer throws NumberFormatException.
      GenTrxdmdTxsSubscription rowValue = new GenTrxdmdTxsSubscription(
         (intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal
         ,
         (strVal = rs.getString(2)) == null ? TXD_ID_DEFAULT_VALUE : Long.parseLong(strVal+"")
         ,
         (colVal = rs.getString(3)) == null ? SUBSCRIPTION_ID_DEFAULT_VALUE : colVal
         ,
         (colVal = rs.getString(4)) == null ? SUBSCRIPTION_NAME_DEFAULT_VALUE : colVal
         ,
         (colVal = rs.getString(5)) == null ? SUBSCRIPTION_TYPE_DEFAULT_VALUE : colVal
         );

      return rowValue;
   }


   public static GenTrxdmdTxsSubscription[] execDynQuery(IDBContext dbCtx, String query)
      throws AustinException
   {
      // Runs the given SQL text as it stands. Its select list must return the five columns in
      // table order, because processRecord reads them by position.
      return (GenTrxdmdTxsSubscription[]) dbCtx.newQuery(query).execute(inst());
   }

   /** insert via bean
    */
   public static int insert(IDBContext dbCtx, GenTrxdmdTxsSubscription argVal)
      throws AustinException
   {
      GenTrxdmdTxsSubscription value = argVal;

      // The localized message is built before the call. It is passed to executeUpdate and reused
      // as the exception text when no row is inserted.
      String error = AustinContext.getCurrentContext().
         getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object[]{"GenTrxdmdTxsSubscription"}).toString();

      // Ints and strings go in separate arrays, and the long key travels as text; for example, a
      // txdId of 42 is sent as "42", while Long.MIN_VALUE is sent as null.
      int[] aiParams =
         {
            value.getCompanyId()
         };
      String[] asParams =
         {
            value.getTxdId() == Long.MIN_VALUE ? null : (value.getTxdId())+"",
            value.getSubscriptionId(),
            value.getSubscriptionName(),
            value.getSubscriptionType()
         };
      Object[] aoParams = null;

      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRXDMD_TXS_SUBSCRIPTION_INSERT,
                                   aiParams,
                                   asParams,
                                   aoParams,
                                   error);
      // An insert that affects zero rows is treated as a failure and raised as an exception.
      if (resUpd == 0)
         throw new AustinException(error);

      return resUpd;
   }

   /** insert via param map
    */
   public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
      throws AustinException
   {
      HashMap<String, Object> value = argVal;

      String error = AustinContext.getCurrentContext().
         getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object[]{"GenTrxdmdTxsSubscription"}).toString();

      // A missing companyId is sent as -1. A present value must be an Integer, or the cast throws
      // ClassCastException.
      int[] aiParams =
         {
            value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue()
         };
      // A missing txdId is sent as null. A present one must be a String holding a long, or
      // Long.parseLong throws NumberFormatException.
      String[] asParams =
         {
            value.get("txdId") == null || Long.parseLong((String) value.get("txdId")) == Long.MIN_VALUE ? null : (value.get("txdId"))+"",
            (String) value.get("subscriptionId"),
            (String) value.get("subscriptionName"),
            (String) value.get("subscriptionType")
         };
      Object[] aoParams = null;

      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRXDMD_TXS_SUBSCRIPTION_INSERT,
                                   aiParams,
                                   asParams,
                                   aoParams,
                                   error);
      if (resUpd == 0)
         throw new AustinException(error);

      return resUpd;
   }

   /** delete via scalar params
    */
   public static int delByTransaction(IDBContext dbCtx, int companyId, long txdId)
      throws AustinException
   {
      // Returns the number of rows deleted. Unlike insert, zero deleted rows does not throw.
      int[] aiParams =
         {
            companyId
         };
      String[] asParams =
         {
            txdId == Long.MIN_VALUE ? null : ((txdId)+"")
         };
      Object[] aoParams = null;
      String error = "Failed to execute 'delByTransaction' on 'GenTrxdmdTxsSubscription'.";

      int resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRXDMD_TXS_SUBSCRIPTION_DELBYTRANSACTION,
                                       aiParams,
                                       asParams,
                                       aoParams,
                                       error);
      return resUpd;
   }

   /** updByTransaction via bean.
    */
   public static int updByTransaction(IDBContext dbCtx,
                                      GenTrxdmdTxsSubscription value)
      throws AustinException
   {
      int[] aiParams =
         {
            value.getCompanyId()
         };
      // The string order differs from insert: the three subscription strings come before the key.
      // This order must match the string placeholders of the update statement.
      String[] asParams =
         {
            value.getSubscriptionId(),
            value.getSubscriptionName(),
            value.getSubscriptionType(),
            value.getTxdId() == Long.MIN_VALUE ? null : ((value.getTxdId())+"")
         };
      Object[] aoParams = null;
      String error = "Failed to execute 'updByTransaction' on 'GenTrxdmdTxsSubscription'.";

      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRXDMD_TXS_SUBSCRIPTION_UPDBYTRANSACTION,
                                   aiParams,
                                   asParams,
                                   aoParams,
                                   error);
      // Returns the affected row count, and zero is not raised as an error.
      return resUpd;
   }

   /** getByTransaction via scalar params
    */
   public static GenTrxdmdTxsSubscription getByTransaction(IDBContext dbCtx, int companyId, long txdId)
      throws AustinException
   {
      int[] aiParams =
         {
            companyId
         };
      String[] asParams =
         {
            txdId == Long.MIN_VALUE ? null : ((txdId)+"")
         };
      Object[] aoParams = null;
      String error = "Failed to execute 'getByTransaction' on 'GenTrxdmdTxsSubscription'.";

      // The error text is attached to the query with setErrMsg instead of being passed to an
      // update call.
      IQuery q = dbCtx.newQuery(QueryXML.GEN_TRXDMD_TXS_SUBSCRIPTION_GETBYTRANSACTION,
                                aiParams, asParams, aoParams);
      q.setErrMsg(error);
      GenTrxdmdTxsSubscription[] res = (GenTrxdmdTxsSubscription[]) q.execute(inst());

      // At most one row is expected per company and key. More than one throws, and none returns
      // null.
      if (res.length > 1)
         throw new AustinException("Too many values returned by GenTrxdmdTxsSubscription.getByTransaction(...).");
      else if (res.length == 1)
         return res[0];
      else
         return null;
   }

   /** getBySubscription via scalar params
    */
   public static GenTrxdmdTxsSubscription[] getBySubscription(IDBContext dbCtx, int companyId, String subscriptionId)
      throws AustinException
   {
      int[] aiParams =
         {
            companyId
         };
      String[] asParams =
         {
            subscriptionId
         };
      Object[] aoParams = null;
      String error = "Failed to execute 'getBySubscription' on 'GenTrxdmdTxsSubscription'.";

      IQuery q = dbCtx.newQuery(QueryXML.GEN_TRXDMD_TXS_SUBSCRIPTION_GETBYSUBSCRIPTION,
                                aiParams, asParams, aoParams);
      q.setErrMsg(error);
      // The result can be an empty array when nothing matches.
      GenTrxdmdTxsSubscription[] res = (GenTrxdmdTxsSubscription[]) q.execute(inst());

      return res;
   }

   /** getByCompany via scalar params
    */
   public static GenTrxdmdTxsSubscription[] getByCompany(IDBContext dbCtx, int companyId)
      throws AustinException
   {
      int[] aiParams =
         {
            companyId
         };
      // This statement takes only the company id, so no string parameters are sent.
      String[] asParams = null;
      Object[] aoParams = null;
      String error = "Failed to execute 'getByCompany' on 'GenTrxdmdTxsSubscription'.";

      IQuery q = dbCtx.newQuery(QueryXML.GEN_TRXDMD_TXS_SUBSCRIPTION_GETBYCOMPANY,
                                aiParams, asParams, aoParams);
      q.setErrMsg(error);
      GenTrxdmdTxsSubscription[] res = (GenTrxdmdTxsSubscription[]) q.execute(inst());

      return res;
   }

}

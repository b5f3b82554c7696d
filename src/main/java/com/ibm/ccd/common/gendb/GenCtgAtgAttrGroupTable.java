/*
 * Describes and accesses the tctg_atg_attr_group table, whose rows hold an id, a company id, a
 * name, a type and a description. A static initializer fills shared static maps with column
 * metadata, constraint and index definitions, and drop and create DDL chosen by the configured
 * db_type; the IGenDBTable getters only read those maps. Finder methods build an IQuery and pass
 * it the singleton from inst(), whose process method turns each ResultSet row into a
 * GenCtgAtgAttrGroup through processRecord. Insert, update and delete methods bind int and string
 * parameters to named QueryXML statements, and the plain insert methods draw new ids from a block
 * of sequence values cached in static fields and refilled from the database.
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

public class GenCtgAtgAttrGroupTable implements IRsProcessor, IGenDBTable {
   public static Logger logger = Logger.getLogger(GenCtgAtgAttrGroupTable.class.getName());
   /**
    * Maps each index or constraint name to its upper-case column names, in key order; it holds the
    * three ICTG_ATG indexes and the two constraints.
    */
   public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
   /**
    * Names in registration order: ICTG_ATG_0, ICTG_ATG_1, ICTG_ATG_2, then ATG_0_PK and ATG_1_UK.
    */
   public static ArrayList<String>  indexList = new ArrayList<String>();
   /**
    * One map per column with NAME, TYPE and LENGTH keys, in the same order as the columns of the
    * create statement.
    */
   public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
   /**
    * Keys are short field names ("id", "company_id", "name", "type", "description"), not the atg_
    * column names; values are positions in tableColumns.
    */
   public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
   /**
    * Table-level DDL under DROP_STMT, CREATE_STMT and SYNONYM_STMT.
    */
   public static HashMap<String, String> tableInfo = new HashMap<String, String>();
   /**
    * Index or constraint name mapped to its TYPE, DROP_STMT and CREATE_STMT.
    */
   public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

   public String getTableName() { return "tctg_atg_attr_group"; }
   public ArrayList getColumns() { return tableColumns; }

   /**
    * Resolves the position through columnNameToIndex, then parses that column's LENGTH; for
    * example "name" gives position 2 and "420" becomes 420. A name that is not a key makes get
    * return null, and intValue then throws NullPointerException.
    */
   private static int getColumnLength(String multiRowColName) {
      int colIndex = columnNameToIndex.get(multiRowColName).intValue();
      HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
      return Integer.parseInt(tableColumnInfo.get("LENGTH"));
   }

   /**
    * These flags are declared above the static block, so Java's textual initialization order sets
    * them before the block reads them. If db_type matches neither database, no column TYPE and no
    * table DROP_STMT or CREATE_STMT is stored.
    */
   private static final boolean IS_DB2 = (Configuration.getValue("db_type").equalsIgnoreCase("db2"));
   private static final boolean IS_ORACLE = (Configuration.getValue("db_type").equalsIgnoreCase("oracle"));

   static {
      int column = 0;
      HashMap<String, String> indexStructure = new HashMap<String, String>();
      // Both constraints get separate DDL here so each can be dropped or recreated alone, although
      // the table's create statement also declares them inline.
      indexStructure.put("TYPE", "PRIMARY_KEY");
      indexStructure.put("DROP_STMT","alter table tctg_atg_attr_group drop \n     constraint atg_0_pk;");
      indexStructure.put("CREATE_STMT","alter table tctg_atg_attr_group add \n     constraint atg_0_pk\n         primary key (atg_id);");
      indexInfo.put("ATG_0_PK", indexStructure);
      indexStructure = new HashMap<String, String>();
      indexStructure.put("TYPE", "UNIQUE_KEY");
      indexStructure.put("DROP_STMT","alter table tctg_atg_attr_group drop \n     constraint atg_1_uk;");
      indexStructure.put("CREATE_STMT","alter table tctg_atg_attr_group add \n     constraint atg_1_uk\n         unique (atg_company_id, atg_name);");
      indexInfo.put("ATG_1_UK", indexStructure);
      // The column TYPE depends on the configured db_type
      HashMap<String, String> info = new HashMap<String, String>();
      info.put("NAME", "atg_id");
      if (IS_ORACLE) {
         info.put("TYPE", "number");
      } else if (IS_DB2) {
         info.put("TYPE", "integer");
      }
      // For numeric columns LENGTH holds precision and scale ("9, 0"); for string columns it holds
      // the plain length.
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("id", column++);

      info = new HashMap<String, String>();
      info.put("NAME", "atg_company_id");
      if (IS_ORACLE) {
         info.put("TYPE", "number");
      } else if (IS_DB2) {
         info.put("TYPE", "integer");
      }
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("company_id", column++);

      info = new HashMap<String, String>();
      info.put("NAME", "atg_name");
      if (IS_ORACLE) {
         info.put("TYPE", "varchar2");
      } else if (IS_DB2) {
         info.put("TYPE", "varchar");
      }
      info.put("LENGTH", "420");
      tableColumns.add(info);
      columnNameToIndex.put("name", column++);

      info = new HashMap<String, String>();
      info.put("NAME", "atg_type");
      if (IS_ORACLE) {
         info.put("TYPE", "varchar2");
      } else if (IS_DB2) {
         info.put("TYPE", "varchar");
      }
      info.put("LENGTH", "100");
      tableColumns.add(info);
      columnNameToIndex.put("type", column++);

      info = new HashMap<String, String>();
      info.put("NAME", "atg_description");
      if (IS_ORACLE) {
         info.put("TYPE", "varchar2");
      } else if (IS_DB2) {
         info.put("TYPE", "varchar");
      }
      info.put("LENGTH", "3000");
      tableColumns.add(info);
      columnNameToIndex.put("description", column++);

      // The "{0}" after the closing parenthesis is left in the statement as a placeholder for
      // whoever runs it to substitute.
      if (IS_ORACLE) {
         tableInfo.put("DROP_STMT", "\n drop table tctg_atg_attr_group cascade constraints;");
         tableInfo.put("CREATE_STMT", "\n create table tctg_atg_attr_group\n ( \n     atg_id                        number(9, 0) not null,\n     atg_company_id                number(9, 0) not null,\n     atg_name                      varchar2(420) not null,\n     atg_type                      varchar2(100),\n     atg_description               varchar2(3000),\n     constraint atg_0_pk\n         primary key (atg_id),\n     constraint atg_1_uk\n         unique (atg_company_id, atg_name)\n ) {0} ;\n \n ");
      } else if (IS_DB2) {
         tableInfo.put("DROP_STMT", "\n drop table tctg_atg_attr_group;");
         tableInfo.put("CREATE_STMT", "\n create table tctg_atg_attr_group\n ( \n     atg_id                        integer not null,\n     atg_company_id                integer not null,\n     atg_name                      varchar(420) not null,\n     atg_type                      varchar(100),\n     atg_description               varchar(3000),\n     constraint atg_0_pk\n         primary key (atg_id),\n     constraint atg_1_uk\n         unique (atg_company_id, atg_name)\n ) {0} ;\n \n ");
      }
      // Stored whatever the database type, so getSynonymSql returns this text even when no create
      // statement exists.
      tableInfo.put("SYNONYM_STMT", "\n drop synonym atg;\n create synonym atg for tctg_atg_attr_group;\n \n ");

      // Each index is registered three ways: its column list in indexes, its name in indexList,
      // and its type and DDL in indexInfo; the column order matches its create statement.
      ArrayList<String> indexColumns = new ArrayList<String>();
      indexStructure = new HashMap<String, String>();
      indexColumns.add("ATG_ID");
      indexColumns.add("ATG_NAME");
      indexes.put("ICTG_ATG_0", indexColumns);
      indexList.add("ICTG_ATG_0");
      indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
      indexStructure.put("DROP_STMT","drop index ictg_atg_0;");
      indexStructure.put("CREATE_STMT","create index ictg_atg_0 on tctg_atg_attr_group (\n         atg_id,\n         atg_name\n )\n {0};");
      indexInfo.put("ICTG_ATG_0", indexStructure);

      indexColumns = new ArrayList<String>();
      indexStructure = new HashMap<String, String>();
      indexColumns.add("ATG_NAME");
      indexColumns.add("ATG_COMPANY_ID");
      indexColumns.add("ATG_ID");
      indexes.put("ICTG_ATG_1", indexColumns);
      indexList.add("ICTG_ATG_1");
      indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
      indexStructure.put("DROP_STMT","drop index ictg_atg_1;");
      indexStructure.put("CREATE_STMT","create index ictg_atg_1 on tctg_atg_attr_group (\n         atg_name,\n         atg_company_id,\n         atg_id\n )\n {0};");
      indexInfo.put("ICTG_ATG_1", indexStructure);

      indexColumns = new ArrayList<String>();
      indexStructure = new HashMap<String, String>();
      indexColumns.add("ATG_COMPANY_ID");
      indexColumns.add("ATG_TYPE");
      indexColumns.add("ATG_ID");
      indexes.put("ICTG_ATG_2", indexColumns);
      indexList.add("ICTG_ATG_2");
      indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
      indexStructure.put("DROP_STMT","drop index ictg_atg_2;");
      indexStructure.put("CREATE_STMT","create index ictg_atg_2 on tctg_atg_attr_group (\n         atg_company_id,\n         atg_type,\n         atg_id\n )\n {0};");
      indexInfo.put("ICTG_ATG_2", indexStructure);

      // The two constraints only gain column lists and indexList entries here; their indexInfo
      // entries were added at the top of this block.
      indexColumns = new ArrayList<String>();
      indexColumns.add("ATG_ID");
      indexes.put("ATG_0_PK", indexColumns);
      indexList.add("ATG_0_PK");

      indexColumns = new ArrayList<String>();
      indexColumns.add("ATG_COMPANY_ID");
      indexColumns.add("ATG_NAME");
      indexes.put("ATG_1_UK", indexColumns);
      indexList.add("ATG_1_UK");

   }

   /**
    * Returns PRIMARY_KEY, UNIQUE_KEY or NON_UNIQUE_INDEX for the registered names, and null for
    * any name not in indexInfo.
    */
   public String getIndexType(String indexName) {
      HashMap indexStructure = indexInfo.get(indexName);
      if (null != indexStructure) {
         return (String)indexStructure.get("TYPE");
      }
      return null;
   }

   /**
    * Only UNIQUE_INDEX and UNIQUE_KEY count as unique: ATG_1_UK gives true, while ATG_0_PK
    * (PRIMARY_KEY), the ICTG_ATG indexes and unknown names (null type) give false.
    */
   public boolean isIndexUnique(String indexName) {
      String type = getIndexType(indexName);
      if("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) {
         return true;
      }
      return false;
   }

   /**
    * Returns the list held in the shared static map, so a caller that changes it changes the table
    * description for every user.
    */
   public ArrayList getIndexColumns(String indexName) {
      return (ArrayList) getIndexes().get(indexName);
   }

   public HashMap getIndexes() { return indexes; }

   public ArrayList getIndexList() { return indexList; }

   /**
    * Returns null when no DROP_STMT was stored, which happens when db_type was neither db2 nor
    * oracle.
    */
   public String getDropSql() {
      if (null != tableInfo) {
         return tableInfo.get("DROP_STMT");
      }
      return null;
   }

   /**
    * Same rule as getDropSql: null when db_type matched neither database.
    */
   public String getCreateSql() {
      if (null != tableInfo) {
         return tableInfo.get("CREATE_STMT");
      }
      return null;
   }

   public String getSynonymSql() {
      if (null != tableInfo) {
         return tableInfo.get("SYNONYM_STMT");
      }
      return null;
   }

   /**
    * Null for any name missing from indexInfo.
    */
   public String getIndexDropSql(String indexName) {
      HashMap indexStructure = indexInfo.get(indexName);
      if (null != indexStructure) {
         return (String)indexStructure.get("DROP_STMT");
      }
      return null;
   }

   /**
    * The returned statement still contains the "{0}" placeholder.
    */
   public String getIndexCreateSql(String indexName) {
      HashMap indexStructure = indexInfo.get(indexName);
      if (null != indexStructure) {
         return (String)indexStructure.get("CREATE_STMT");
      }
      return null;
   }

   /**
    * Collection.toArray(T[]) returns an array of its argument's runtime type, and the casts in
    * execDynQuery and the finders depend on that type.
    */
   private Object [] _arrayTypeObj = GenCtgAtgAttrGroup.EMPTY_ARRAY;
   /**
    * One shared processor serves all queries; process only reads _arrayTypeObj, so concurrent use
    * does not share per-call state.
    */
   private static GenCtgAtgAttrGroupTable _inst = new GenCtgAtgAttrGroupTable();
   public static IRsProcessor inst() { return _inst; }

   /** Default value when creating new instance */
   public static int       ID_DEFAULT_VALUE = -1;/**
    * Default value when creating new instance
    */
   public static int       COMPANY_ID_DEFAULT_VALUE = -1;/**
    * Default value when creating new instance
    */
   public static String       NAME_DEFAULT_VALUE = "";/**
    * Default value when creating new instance
    */
   public static String       TYPE_DEFAULT_VALUE = "";/**
    * Default value when creating new instance
    */
   public static String       DESCRIPTION_DEFAULT_VALUE = "";

   /**
    * Reads the result set to its end, adds each non-null record from processRecord and returns the
    * list as a typed array. An empty result set gives a zero-length array.
    */
   public Object process(ResultSet rs) throws AustinException, java.sql.SQLException
   {
      ArrayList results = new ArrayList();
      int i=0;
      // Marks the start of the read loop in the thread's performance log; the matching
      // endIteration runs after the array is built.
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
      while(rs.next())
      {

         i++;

         Object o = processRecord(rs);
         if(o!=null)
            results.add(o);
      } // while

      // Converting with _arrayTypeObj gives the array the runtime type of
      // GenCtgAtgAttrGroup.EMPTY_ARRAY instead of Object[].
      Object res = (Object)results.toArray(_arrayTypeObj);
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
      return res;
   }

   /**
    * Maps the current row without advancing it, reading positions 1 to 5 as id, company id, name,
    * type and description, so the select must return columns in that order. getInt returns 0 for
    * SQL NULL, so wasNull tells the two apart: a NULL id becomes ID_DEFAULT_VALUE (-1), while a
    * stored 0 stays 0. A NULL string becomes the matching default ("").
    */
   public static GenCtgAtgAttrGroup processRecord(ResultSet rs) throws AustinException, SQLException {
      int intVal;
      String stringVal;

      GenCtgAtgAttrGroup rowValue = new GenCtgAtgAttrGroup(
        ( intVal =rs.getInt(1)) == 0 ? (rs.wasNull() ? ID_DEFAULT_VALUE : intVal) : intVal          // id
        , ( intVal =rs.getInt(2)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal          // companyId
        , ( stringVal =rs.getString(3)) == null ? NAME_DEFAULT_VALUE : stringVal          // name
        , ( stringVal =rs.getString(4)) == null ? TYPE_DEFAULT_VALUE : stringVal          // type
        , ( stringVal =rs.getString(5)) == null ? DESCRIPTION_DEFAULT_VALUE : stringVal          // description
      );

      return rowValue;

   }

   /**
    * Runs the given SQL text and maps every row with the shared processor; the cast holds because
    * process returns the typed array.
    */
   public static GenCtgAtgAttrGroup[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
     return (GenCtgAtgAttrGroup[])dbCtx.newQuery(query).execute(inst());
   }

   /**
    * The id comes from getSequence; value.getId() is ignored and the new id is not written back to
    * value. Returns the affected row count and throws when it is 0.
    */
   public static int insert(IDBContext dbCtx, GenCtgAtgAttrGroup argVal) throws AustinException {
      GenCtgAtgAttrGroup value = argVal;

      // The localized message is built first because it serves both as the error text passed to
      // executeUpdate and as the message of the exception thrown on 0 rows.
      String error = AustinContext.getCurrentContext().getMessage(
        ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgAtgAttrGroup" }).toString();
      // Ints are passed as id then companyId, and strings as name, type, description; changing
      // either order changes which value goes to which column.
      int[] aiParams =
      {
         getSequence(dbCtx), // id
         value.getCompanyId() // companyId
      };
      String[] asParams =
      {
         value.getName(), // name
         value.getType(), // type
         value.getDescription(), // description
      };
      Object[] aoParams = null;
      int resUpd = 0;

      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ATG_ATTR_GROUP_INSERT, aiParams, asParams, aoParams, error);
      if (resUpd == 0) {
         throw new AustinException(error);
      }

      return resUpd;
   }



   /**
    * Writes the new sequence id into the caller's map under "id", so the caller can read the id
    * afterwards. A missing companyId is sent as -1, a missing string as null, and a value of
    * another type fails its cast with ClassCastException.
    */
   public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
      HashMap<String, Object> value = argVal;
      String error = AustinContext.getCurrentContext().getMessage(
        ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgAtgAttrGroup" }).toString();
      // id is the primary key and is taken from the sequence
      value.put("id", new Integer(getSequence(dbCtx)));
      int[] aiParams =
      {
         value.get("id") == null ? -1 : ((Integer)value.get("id")).intValue(), // id
         value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue() // companyId
      };

      String[] asParams =
      {
         (String) value.get("name"), // name
         (String) value.get("type"), // type
         (String) value.get("description"), // description
      };
      Object[] aoParams = null;
      int resUpd = 0;

      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ATG_ATTR_GROUP_INSERT, aiParams, asParams, aoParams, error);

      if (resUpd == 0) {
         throw new AustinException(error);
      }

      return resUpd;
   }

   /**
    * Unlike insert, this uses the object's own id and consumes no sequence value.
    */
   public static int insertAll(IDBContext dbCtx, GenCtgAtgAttrGroup argVal) throws AustinException {
      String error = AustinContext.getCurrentContext().getMessage(
        ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "GenCtgAtgAttrGroup" }).toString();
      GenCtgAtgAttrGroup value = argVal;

      int[] aiParams =
      {
         value.getId(), // id
         value.getCompanyId() // companyId
      };
      String[] asParams =
      {
         value.getName(), // name
         value.getType(), // type
         value.getDescription(), // description
      };
      Object[] aoParams = null;
      int resUpd = 0;

      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ATG_ATTR_GROUP_INSERTALL, aiParams, asParams, aoParams, error);

      if (resUpd == 0) {
         throw new AustinException(error);
      }

      return resUpd;
   }

   /**
    * Equal to the initial m_lastAllocatedValue, so the first getSequence call sees the two as
    * equal and fetches a batch.
    */
   static final int UNSET_OWN_CURRENT_VALUE = -1; // value to mark the current value not sequenced locally
   /**
    * Last id of the block currently held; when m_currentValue reaches it, the next call refills.
    */
   static int m_lastAllocatedValue = -1;
   static final int SEQUENCE_INCREMENT = 1;
   /**
    * Last id handed out from the current block.
    */
   private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

   /**
    * Declared static synchronized, so it locks on the class and increments and refills never
    * interleave between threads. Trace with a batch of 3 fetched at 100: calls return 101, then
    * 102, then 103; the next call sees 103 == 103 and fetches again.
    */
   public synchronized static int getSequence(IDBContext dbCtx) {
     if (m_currentValue == m_lastAllocatedValue) {
       return getNextBatchFromDB(dbCtx);
     } else {                                                 // local value not exhausted --> increment
       m_currentValue++;
       return m_currentValue;
     }
   }


   /**
    * Get the next bacth of sequence values from DB
    * @param dbCtx
    * @return first available value in the batch
    */
  private static int getNextBatchFromDB(IDBContext dbCtx) {
    int previousLastAllocatedValue;
    String error = AustinContext.getCurrentContext().getMessage(
      ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

   try {

     // Runs the sequence query without parameters; Int1DProcessor must yield exactly one int,
     // otherwise an AustinException is raised.
     IQuery q = dbCtx.newQuery (QueryXML.GEN_CTG_ATG_ATTR_GROUP_GETSEQUENCE, null, null);
     q.setErrMsg(error);
     int [] res = (int []) q.execute (Int1DProcessor.inst());
     if (res.length != 1) throw new AustinException (error);
     previousLastAllocatedValue = res[0];
     // Allocate the values following the last value in DB, one batch size long
     m_currentValue = previousLastAllocatedValue + 1;
     m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
     return m_currentValue;
   }
   catch (Exception ae) {
     // Any failure, including the length check, is rethrown wrapped with the cause's message; the
     // counters are assigned only after a successful read, so a failed fetch leaves them
     // unchanged.
     throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
   }
 }


   /**
    * Map form of insertAll: the caller's "id" is used, or -1 when it is absent, no sequence value
    * is drawn and the map is not modified.
    */
   public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException {
      String error = AustinContext.getCurrentContext().getMessage(
        ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "Core Attributes " }).toString();
      Map<String, Object> value = argVal;

      int[] aiParams =
      {
         value.get("id") == null ? -1 : ((Integer)value.get("id")).intValue(), // id
         value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue() // companyId
      };

      String[] asParams =
      {
         (String) value.get("name"), // name
         (String) value.get("type"), // type
         (String) value.get("description"), // description
      };
      Object[] aoParams = null;
      int resUpd = 0;

      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ATG_ATTR_GROUP_INSERTALL, aiParams, asParams, aoParams, error);

      if (resUpd == 0) {
         throw new AustinException(error);
      }

      return resUpd;
   }

   /**
    * Returns null when no row matches and throws when more than one does.
    */
   public static GenCtgAtgAttrGroup getById(IDBContext dbCtx, int id) throws AustinException {
      int[] aiParams =
      {
         id // id
      };

      String[] asParams = null;

      Object[] aoParams = null;

      String error = "Failed to execute 'getById' on 'GenCtgAtgAttrGroup'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ATG_ATTR_GROUP_GETBYID, aiParams, asParams, aoParams);
      q.setErrMsg(error);

      GenCtgAtgAttrGroup[] res = (GenCtgAtgAttrGroup[]) q.execute(inst());
      if (res.length > 1) throw new AustinException("Too many values returned by GenCtgAtgAttrGroup.getById(...).");
      if (res.length == 1) return res[0];

      return null;
   }

   /**
    * Binds companyId as the only int and name as the only string; returns null for no match and
    * throws for more than one.
    */
   public static GenCtgAtgAttrGroup getByName(IDBContext dbCtx, int companyId, String name) throws AustinException {
      int[] aiParams =
      {
         companyId // companyId
      };

      String[] asParams =
      {
         name
      };

      Object[] aoParams = null;

      String error = "Failed to execute 'getByName' on 'GenCtgAtgAttrGroup'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ATG_ATTR_GROUP_GETBYNAME, aiParams, asParams, aoParams);
      q.setErrMsg(error);

      GenCtgAtgAttrGroup[] res = (GenCtgAtgAttrGroup[]) q.execute(inst());
      if (res.length > 1) throw new AustinException("Too many values returned by GenCtgAtgAttrGroup.getByName(...).");
      if (res.length == 1) return res[0];

      return null;
   }

   /**
    * Returns the deleted row count; unlike the inserts, 0 rows is not treated as an error.
    */
   public static int delById(IDBContext dbCtx, int id) throws AustinException {
      int[] aiParams =
      {
         id // id
      };

      String[] asParams = null;

      Object[] aoParams = null;

      String error = "Failed to execute 'delById' on 'GenCtgAtgAttrGroup'.";

      int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ATG_ATTR_GROUP_DELBYID, aiParams, asParams, aoParams, error);

      return resUpd;
   }

   /**
    * Returns every matching row, possibly as a zero-length array.
    */
   public static GenCtgAtgAttrGroup[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException {
      int[] aiParams =
      {
         companyId // companyId
      };

      String[] asParams = null;

      Object[] aoParams = null;

      String error = "Failed to execute 'getByCompany' on 'GenCtgAtgAttrGroup'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ATG_ATTR_GROUP_GETBYCOMPANY, aiParams, asParams, aoParams);
      q.setErrMsg(error);

      GenCtgAtgAttrGroup[] res = (GenCtgAtgAttrGroup[]) q.execute(inst());

      return res;
   }

   /**
    * Binds only the id, name and description, so companyId and type are never sent. A return of 0
    * rows is passed back, not raised.
    */
   public static int update(IDBContext dbCtx, GenCtgAtgAttrGroup value) throws AustinException {
      int[] aiParams =
      {
         value.getId() // id
      };

      String[] asParams =
      {
         value.getName(), // name
         value.getDescription(), // description
      };


      Object[] aoParams = null;

      String error = "Failed to execute 'update' on 'GenCtgAtgAttrGroup'.";

      int resUpd = 0;

      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ATG_ATTR_GROUP_UPDATE, aiParams, asParams, aoParams, error);

      return resUpd;
   }

}

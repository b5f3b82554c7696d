/*
 * Maps rows of tctg_cad_category_detail to GenCtgCadCategoryDetail objects, describes the table's
 * schema, and wraps its insert, delete and select queries. At class load the static block fills
 * the shared maps with column, index and DDL data, choosing Oracle or DB2 types from the db_type
 * setting read just before it. The getBy methods build int parameter arrays in query order, run
 * the QueryXML id through IDBContext with the shared inst() processor, and get a typed array back
 * from process, which builds each row through processRecord. The insert and delete methods call
 * IDBContext.executeUpdate directly and return its affected-row count.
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
import com.ibm.ccd.common.util.Utils;

import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Row mapper and schema description for tctg_cad_category_detail. The schema maps are built once
 * in the static block and shared by all callers.
 */
public class GenCtgCadCategoryDetailTable implements IRsProcessor, IGenDBTable 
{
   public static Logger logger = Logger.getLogger(GenCtgCadCategoryDetailTable.class.getName());

   static final int UNSET_OWN_CURRENT_VALUE = -1;
   private static int m_currentValue = -1;
   static int m_lastAllocatedValue = -1;
   static final int SEQUENCE_INCREMENT = 1;

    /**
     * Returns the table name itself; the synonym cad created by SYNONYM_STMT is a second name for
     * the same table.
     */
    public String getTableName()
    {
        return "tctg_cad_category_detail";
    }

    /**
     * Returns the shared static list itself, so a caller that changes it changes the schema
     * description seen by every other caller.
     */
    public ArrayList getColumns()
    {
        return tableColumns;
    }

    /**
     * The name must be a key of columnNameToIndex (company_id, blob and so on, without the cad_
     * prefix). Otherwise unboxing the missing index throws NullPointerException.
     */
    private static int getColumnLength(String multiRowColName)
    {
        // Looks up the position recorded by the static block, then reads that entry of
        // tableColumns; for example container_id gives position 2, the cad_container_id entry.
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt((String) tableColumnInfo.get("LENGTH"));
    }

    /**
     * Keys are upper-case index names and values are their column names in key order.
     */
    public HashMap getIndexes()
    {
        return indexes;
    }

    /**
     * Index names in the order they were registered; the static block adds only CAD_0_PK.
     */
    public ArrayList getIndexList()
    {
        return indexList;
    }

    /**
     * Returns null for an index name not registered in indexInfo. Keys are upper case, for example
     * CAD_0_PK.
     */
    public String getIndexType(String indexName)
    {
        // indexInfo is a plain HashMap, so the lookup is case sensitive: cad_0_pk, as written in
        // the DDL text, returns null while CAD_0_PK finds the entry.
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
            return (String) indexStructure.get("TYPE");
        else
            return null;
    }

    /**
     * Only UNIQUE_INDEX and UNIQUE_KEY count, so the PRIMARY_KEY entry registered here returns
     * false.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        // Example: CAD_0_PK has TYPE PRIMARY_KEY, which matches neither string, so the result is
        // false.
        return (("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type)));
    }

    /**
     * Returns null for an unknown index name.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        // Goes through getIndexes, so a subclass overriding getIndexes also changes this result;
        // CAD_0_PK gives CAD_CATEGORY_ID then CAD_NEXT_VERSION_ID.
        return (ArrayList) getIndexes().get(indexName);
    }

    /**
     * Null when db_type is neither oracle nor db2, because the static block then stores no
     * statement.
     */
    public String getDropSql()
    {
        // A key that the static block did not store makes get return null.
        if (null != tableInfo)
            return tableInfo.get("DROP_STMT");
        else
            return null;
    }

    public String getCreateSql()
    {
        if (null != tableInfo)
            return tableInfo.get("CREATE_STMT");
        else
            return null;
    }

    public String getSynonymSql()
    {
        // SYNONYM_STMT is stored for every db_type, so unlike the drop and create statements this
        // one is set even when db_type is neither oracle nor db2.
        if (null != tableInfo)
            return tableInfo.get("SYNONYM_STMT");
        else
            return null;
    }

    /**
     * The DROP_STMT text alters the table to drop the constraint, since the primary key is a table
     * constraint rather than a separate index.
     */
    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
            return (String) indexStructure.get("DROP_STMT");
        else
            return null;
    }

    /**
     * Adds the constraint with the same two columns, in the same order, as the indexes entry for
     * CAD_0_PK.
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
    * Passed to toArray in process; its runtime element type sets the element type of the array
    * that process returns.
    */
   private Object[] _arrayTypeObj = GenCtgCadCategoryDetail.EMPTY_ARRAY;
   /**
    * Built during class initialization before IS_DB2, IS_ORACLE and the schema maps are set; its
    * only instance field reads GenCtgCadCategoryDetail.EMPTY_ARRAY, not those static fields.
    */
   private static GenCtgCadCategoryDetailTable _inst = new GenCtgCadCategoryDetailTable();
   /**
    * Every caller gets the same processor; process keeps its row list in a local variable, so the
    * instance carries no data between calls.
    */
   public static IRsProcessor inst()
   {
      return _inst;
   }
      /**
       * Read once at class load; the database type cannot change while the class is loaded.
       */
      private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
      /**
       * Both checks ignore case, so ORACLE or Oracle also select the Oracle types and statements.
       */
      private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

      /**
       * Static initializers run in textual order, so these maps must stay above the static block
       * that fills them.
       */
      public static HashMap<String, ArrayList<String>> indexes =  new HashMap<String, ArrayList<String>>();
      /**
       * Registration order of index names, kept in step with the keys of indexes and indexInfo.
       */
      public static ArrayList<String> indexList =  new ArrayList<String>();
      /**
       * One map per column with keys NAME, TYPE and LENGTH, in result-set order.
       */
      public static ArrayList<HashMap<String,String>> tableColumns =  new ArrayList<HashMap<String,String>> ();
      /**
       * Column names without the cad_ prefix, mapped to their position in tableColumns.
       */
      public static HashMap<String, Integer> columnNameToIndex =  new HashMap<String, Integer>();
      /**
       * Keys DROP_STMT, CREATE_STMT and SYNONYM_STMT, read by the matching get methods.
       */
      public static HashMap<String, String> tableInfo =  new  HashMap<String, String>();
      /**
       * Upper-case index name to a map with keys TYPE, DROP_STMT and CREATE_STMT.
       */
      public static HashMap<String, HashMap<String, String>> indexInfo =  new HashMap<String, HashMap<String, String>>();

      /**
       * Columns are added in result-set order, and their positions (0..5) are recorded in
       * columnNameToIndex. Reordering them changes those positions.
       */
      static
      {
         // Post-incremented after each column, so company_id gets 0 and next_version_id gets 5.
         int column = 0;
         // The primary-key entry is registered before any column, so the index maps are filled
         // even though the columns come later.
         HashMap<String, String> indexStructure = new HashMap<String, String>();
         indexStructure.put("TYPE", "PRIMARY_KEY");
         indexStructure.put("DROP_STMT", "alter table tctg_cad_category_detail drop \n     constraint cad_0_pk;");
         indexStructure.put("CREATE_STMT", "alter table tctg_cad_category_detail add \n     constraint cad_0_pk\n         primary key (cad_category_id, cad_next_version_id);");
         indexInfo.put("CAD_0_PK", indexStructure);
         HashMap<String, String> info = new HashMap<String, String>();
         info.put("NAME", "cad_company_id");
         // With a db_type other than oracle or db2, no TYPE is stored for the column.
         if (IS_ORACLE)
            info.put("TYPE", "number");
         else if (IS_DB2)
            info.put("TYPE", "integer");
         // LENGTH holds precision and scale as text, matching number(9, 0) in the Oracle create
         // statement.
         info.put("LENGTH", "9, 0");
         tableColumns.add(info);
         // The key drops the cad_ prefix of the NAME stored just above.
         columnNameToIndex.put("company_id", new Integer(column++));
         info = new HashMap<String, String>();
         info.put("NAME", "cad_category_id");
         if (IS_ORACLE)
            info.put("TYPE", "number");
         else if (IS_DB2)
            info.put("TYPE", "integer");
         info.put("LENGTH", "9, 0");
         tableColumns.add(info);
         columnNameToIndex.put("category_id", new Integer(column++));
         info = new HashMap<String, String>();
         info.put("NAME", "cad_container_id");
         if (IS_ORACLE)
            info.put("TYPE", "number");
         else if (IS_DB2)
            info.put("TYPE", "integer");
         info.put("LENGTH", "9, 0");
         tableColumns.add(info);
         columnNameToIndex.put("container_id", new Integer(column++));
         info = new HashMap<String, String>();
         info.put("NAME", "cad_blob");
         if (IS_ORACLE)
            info.put("TYPE", "blob");
         else if (IS_DB2)
            info.put("TYPE", "blob (1G)");
         // The blob column has an empty LENGTH; for DB2 its size is part of the TYPE text, blob
         // (1G).
         info.put("LENGTH", "");
         tableColumns.add(info);
         columnNameToIndex.put("blob", new Integer(column++));
         info = new HashMap<String, String>();
         info.put("NAME", "cad_version_id");
         if (IS_ORACLE)
            info.put("TYPE", "number");
         else if (IS_DB2)
            info.put("TYPE", "integer");
         info.put("LENGTH", "9, 0");
         tableColumns.add(info);
         columnNameToIndex.put("version_id", new Integer(column++));
         info = new HashMap<String, String>();
         info.put("NAME", "cad_next_version_id");
         if (IS_ORACLE)
            info.put("TYPE", "number");
         else if (IS_DB2)
            info.put("TYPE", "integer");
         info.put("LENGTH", "9, 0");
         tableColumns.add(info);
         columnNameToIndex.put("next_version_id", new Integer(column++));
         // Oracle's cascade constraints clause also drops constraints that reference the table;
         // the DB2 statement has no such clause.
         if (IS_ORACLE)
            tableInfo.put("DROP_STMT", "\n drop table tctg_cad_category_detail cascade constraints;");
         else if (IS_DB2)
            tableInfo.put("DROP_STMT", "\n drop table tctg_cad_category_detail;");
         // The {0} slot after the column list is left for the caller to fill in.
         if (IS_ORACLE)
            tableInfo.put("CREATE_STMT", "\n create table tctg_cad_category_detail\n ( \n     cad_company_id                number(9, 0),\n     cad_category_id               number(9, 0) not null,\n     cad_container_id              number(9, 0),\n     cad_blob                      blob,\n     cad_version_id                number(9, 0),\n     cad_next_version_id           number(9, 0) not null,\n     constraint cad_0_pk\n         primary key (cad_category_id, cad_next_version_id)\n ) {0} ;\n \n ");
         else if (IS_DB2)
            tableInfo.put("CREATE_STMT", "\n create table tctg_cad_category_detail\n ( \n     cad_company_id                integer,\n     cad_category_id               integer not null,\n     cad_container_id              integer,\n     cad_blob                      blob (1G),\n     cad_version_id                integer,\n     cad_next_version_id           integer not null,\n     constraint cad_0_pk\n         primary key (cad_category_id, cad_next_version_id)\n ) {0} ;\n \n ");
         // Holds two statements separated by semicolons: the synonym cad is dropped and then
         // created again for this table.
         tableInfo.put("SYNONYM_STMT", "\n drop synonym cad;\n create synonym cad for tctg_cad_category_detail;\n \n ");
         ArrayList<String> indexColumns = new ArrayList<String>();
         // Primary-key columns in key order: category first, then next version.
         indexColumns.add("CAD_CATEGORY_ID");
         indexColumns.add("CAD_NEXT_VERSION_ID");
         // The same name, CAD_0_PK, keys indexes, indexList and indexInfo; adding an index means
         // updating all three.
         indexes.put("CAD_0_PK", indexColumns);
         indexList.add("CAD_0_PK");
      }
      /**
       * A SQL NULL read from a column is mapped to these values. The HashMap insert also uses -1
       * for missing keys.
       */
      public static int COMPANY_ID_DEFAULT_VALUE = -1;
      public static int CATEGORY_ID_DEFAULT_VALUE = -1;
      public static int CONTAINER_ID_DEFAULT_VALUE = -1;
      /**
       * Null, so a NULL blob column gives a null blob value rather than an empty array.
       */
      public static byte [] BLOB_DEFAULT_VALUE = null;
      public static int VERSION_ID_DEFAULT_VALUE = -1;
      public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
      /**
       * Maps every row and returns a GenCtgCadCategoryDetail[]; with no rows the result is an
       * empty array, not null.
       */
      public Object process(ResultSet rs)
         throws AustinException, SQLException
   {
      ArrayList results = new ArrayList();
      int i = 0;
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
      // Each rs.next() moves to one row, and processRecord reads that current row, so
      // processRecord must not advance the cursor itself.
      while(rs.next())
      {
         i++;
         Object o = processRecord(rs);
         if (o != null)
         {
         	results.add(o);
         }
      }
      // Passing the typed empty array is what makes the callers' casts to
      // GenCtgCadCategoryDetail[] succeed.
      Object res = results.toArray(_arrayTypeObj);
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
      return res;
   }
   /**
    * Reads columns by position 1..6, so the query's select list must follow the column order set
    * up in the static block.
    */
   public static GenCtgCadCategoryDetail processRecord( ResultSet rs)
      throws AustinException, SQLException
   {
      // intVal is reused for each int column; the inline assignment keeps each wasNull call right
      // after the getInt it checks, before the next column is read.
      int intVal;
      // A non-null stream goes to Utils.gunzipInputStream; OracleUtils.updateCad writes this
      // table's blob through a GZIPOutputStream.
      InputStream blobVal;
      // getInt returns 0 for SQL NULL, so wasNull is checked only when 0 comes back. A real 0
      // stays 0, while NULL becomes the -1 default.
      GenCtgCadCategoryDetail rowValue =  new GenCtgCadCategoryDetail(((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
                                     ((intVal = rs.getInt(2)) == 0) ? (rs.wasNull() ? CATEGORY_ID_DEFAULT_VALUE : intVal) : intVal,
                                     ((intVal = rs.getInt(3)) == 0) ? (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : intVal) : intVal,
                                     ((blobVal = rs.getBinaryStream(4)) == null) ? BLOB_DEFAULT_VALUE : Utils.gunzipInputStream(blobVal),
                                     ((intVal = rs.getInt(5)) == 0) ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal) : intVal,
                                     ((intVal = rs.getInt(6)) == 0) ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal) : intVal);
      // Example: a row of 3, 12, NULL, NULL, 0, 4 gives company 3, category 12, container -1, blob
      // null, version 0 and next version 4.
      return rowValue;
   }
   public static GenCtgCadCategoryDetail[] execDynQuery(IDBContext dbCtx, String query)
      throws AustinException
   {
      // Any query text passed here runs through the same processor, so its select list must give
      // the six columns in processRecord's order.
      return (GenCtgCadCategoryDetail[])dbCtx.newQuery(query).execute(inst());
   }
   /**
    * The four int ids plus next version go in aiParams in that order, and the blob goes alone in
    * aoParams. Zero affected rows throws.
    */
   public static int insert(IDBContext dbCtx,GenCtgCadCategoryDetail argVal)
      throws AustinException
   {
      GenCtgCadCategoryDetail value = argVal;
      // The localized message is built before the update and used twice: it is handed to
      // executeUpdate and thrown when no row is affected.
      String error = (AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgCadCategoryDetail"})).toString();
      int aiParams[] = new int[]{  value.getCompanyId(),
                        value.getCategoryId(),
                        value.getContainerId(),
                        value.getVersionId(),
                        value.getNextVersionId()};
      String asParams[] = null;
      // The blob is bound from aoParams, separate from the int list, and is taken from
      // getBlobValue without further change here.
      Object aoParams[] = new Object[]{  value.getBlobValue() };
      int resUpd = 0;
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_INSERT, aiParams, asParams, aoParams, error);
      if (resUpd == 0)
      {
         throw new AustinException(error);
      }
      return resUpd;
   }
   /**
    * A missing or null key becomes -1. A value that is not an Integer throws ClassCastException,
    * and the blob is passed as stored under "blob" without compression.
    */
   public static int insert(IDBContext dbCtx,HashMap<String, Object> argVal)
      throws AustinException
   {
      HashMap<String, Object> value = argVal;
      String error = (AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgCadCategoryDetail"})).toString();
      // Example: a map holding only categoryId 7 gives the parameters -1, 7, -1, -1, -1.
      int aiParams[] = new int[]{  value.get("companyId") == null?-1:(Integer)value.get("companyId"),
                        value.get("categoryId") == null?-1:(Integer)value.get("categoryId"),
                        value.get("containerId") == null?-1:(Integer)value.get("containerId"),
                        value.get("versionId") == null?-1:(Integer)value.get("versionId"),
                        value.get("nextVersionId") == null?-1:(Integer)value.get("nextVersionId")};
      String asParams[] = null;
      // A missing blob key puts null into aoParams.
      Object aoParams[] = new Object[]{  value.get("blob") };
      int resUpd = 0;
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_INSERT, aiParams, asParams, aoParams, error);
      // An insert that affects no row is treated as a failure, unlike the delete methods.
      if (resUpd == 0)
      {
         throw new AustinException(error);
      }
      return resUpd;
   }
   /**
    * Returns the number of deleted rows; 0 is not an error.
    */
   public static int delByContainerId(IDBContext dbCtx,  int companyId,   int containerId)
      throws AustinException
   {
      // Parameters are bound in the order company, then container; the count returned is whatever
      // executeUpdate reports.
      int aiParams[] = new int[]{companyId,
                        containerId};
      String asParams[] = null;
      Object aoParams[] = null;
      // The delete methods use fixed English error text, unlike the localized message used by the
      // inserts.
      String error = "Failed to execute 'delByContainerId' on 'GenCtgCadCategoryDetail'.";
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_DELBYCONTAINERID, aiParams, asParams, aoParams, error);
      return resUpd;
   }
   /**
    * Binds company, category, version and next version in that order; which rows match is decided
    * by the query behind the id.
    */
   public static int delByIdVersion(IDBContext dbCtx,  int companyId,   int categoryId,   int versionId,   int nextVersionId)
      throws AustinException
   {
      int aiParams[] = new int[]{companyId,
                        categoryId,
                        versionId,
                        nextVersionId};
      String asParams[] = null;
      Object aoParams[] = null;
      String error = "Failed to execute 'delByIdVersion' on 'GenCtgCadCategoryDetail'.";
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_DELBYIDVERSION, aiParams, asParams, aoParams, error);
      return resUpd;
   }
   /**
    * Takes the same four parameters in the same order as delByIdVersion; only the QueryXML id
    * differs.
    */
   public static int delByIdGEVersion(IDBContext dbCtx,  int companyId,   int categoryId,   int versionId,   int nextVersionId)
      throws AustinException
   {
      int aiParams[] = new int[]{companyId,
                        categoryId,
                        versionId,
                        nextVersionId};
      String asParams[] = null;
      Object aoParams[] = null;
      String error = "Failed to execute 'delByIdGEVersion' on 'GenCtgCadCategoryDetail'.";
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_DELBYIDGEVERSION, aiParams, asParams, aoParams, error);
      return resUpd;
   }
   /**
    * Binds company, category and next version, without the version id.
    */
   public static int delByIdNextVersion(IDBContext dbCtx,  int companyId,   int categoryId,   int nextVersionId)
      throws AustinException
   {
      int aiParams[] = new int[]{companyId,
                        categoryId,
                        nextVersionId};
      String asParams[] = null;
      Object aoParams[] = null;
      String error = "Failed to execute 'delByIdNextVersion' on 'GenCtgCadCategoryDetail'.";
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_DELBYIDNEXTVERSION, aiParams, asParams, aoParams, error);
      return resUpd;
   }
   /**
    * Binds only company and category, so every version row matching both is affected.
    */
   public static int delById(IDBContext dbCtx,  int companyId,   int categoryId)
      throws AustinException
   {
      int aiParams[] = new int[]{companyId,
                        categoryId};
      String asParams[] = null;
      Object aoParams[] = null;
      String error = "Failed to execute 'delById' on 'GenCtgCadCategoryDetail'.";
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_DELBYID, aiParams, asParams, aoParams, error);
      return resUpd;
   }
   /**
    * Binds company, container and next version in that order.
    */
   public static int delByContainerIdVersionId(IDBContext dbCtx,  int companyId,   int containerId,   int nextVersionId)
      throws AustinException
   {
      int aiParams[] = new int[]{companyId,
                        containerId,
                        nextVersionId};
      String asParams[] = null;
      Object aoParams[] = null;
      String error = "Failed to execute 'delByContainerIdVersionId' on 'GenCtgCadCategoryDetail'.";
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_DELBYCONTAINERIDVERSIONID, aiParams, asParams, aoParams, error);
      return resUpd;
   }
   /**
    * At most one row is expected: more than one throws, and none returns null.
    */
   public static GenCtgCadCategoryDetail getByIdVersion(IDBContext dbCtx,  int companyId,   int categoryId,   int versionId,   int nextVersionId)
      throws AustinException
   {
      int aiParams[] = new int[]{companyId,
                        categoryId,
                        versionId,
                        nextVersionId};
      String asParams[] = null;
      Object aoParams[] = null;
      String error = "Failed to execute 'getByIdVersion' on 'GenCtgCadCategoryDetail'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_GETBYIDVERSION, aiParams, asParams, aoParams);
      q.setErrMsg(error);
      // The cast holds because process builds its array with the element type of _arrayTypeObj.
      GenCtgCadCategoryDetail [] res = (GenCtgCadCategoryDetail []) q.execute(inst());
      // The check runs after all rows have been read; the AustinException constructor logs the
      // error when the exception is created.
      if (res.length > 1) throw new AustinException("Too many values returned by GenCtgCadCategoryDetail.getByIdVersion(...).");
      if (res.length == 1) return (res[0]);
      else return (null);
   }
   /**
    * Same single-row rule as getByIdVersion; containerId is passed before categoryId.
    */
   public static GenCtgCadCategoryDetail getByIdCtgVersion(IDBContext dbCtx,  int companyId,   int containerId,   int categoryId,   int versionId,   int nextVersionId)
      throws AustinException
   {
      int aiParams[] = new int[]{companyId,
                        containerId,
                        categoryId,
                        versionId,
                        nextVersionId};
      String asParams[] = null;
      Object aoParams[] = null;
      String error = "Failed to execute 'getByIdCtgVersion' on 'GenCtgCadCategoryDetail'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_GETBYIDCTGVERSION, aiParams, asParams, aoParams);
      q.setErrMsg(error);
      // Bound in the order company, container, category, version, next version.
      GenCtgCadCategoryDetail [] res = (GenCtgCadCategoryDetail []) q.execute(inst());
      if (res.length > 1) throw new AustinException("Too many values returned by GenCtgCadCategoryDetail.getByIdCtgVersion(...).");
      if (res.length == 1) return (res[0]);
      else return (null);
   }
   /**
    * May return an empty array, never null, when nothing matches.
    */
   public static GenCtgCadCategoryDetail[] getByContainerVersion(IDBContext dbCtx,  int companyId,   int containerId,   int versionId,   int nextVersionId)
      throws AustinException
   {
      int aiParams[] = new int[]{companyId,
                        containerId,
                        versionId,
                        nextVersionId};
      String asParams[] = null;
      Object aoParams[] = null;
      String error = "Failed to execute 'getByContainerVersion' on 'GenCtgCadCategoryDetail'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CAD_CATEGORY_DETAIL_GETBYCONTAINERVERSION, aiParams, asParams, aoParams);
      q.setErrMsg(error);
      // Returns the array from process unchanged, with rows in the order the query returned them.
      GenCtgCadCategoryDetail [] res = (GenCtgCadCategoryDetail []) q.execute(inst());
      return (res);
   }
}

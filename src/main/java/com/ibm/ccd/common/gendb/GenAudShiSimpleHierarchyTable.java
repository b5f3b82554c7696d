/*
 * Describes the taud_shi_simple_hierarchy table and moves its rows in and out of
 * GenAudShiSimpleHierarchy objects. A static initializer fills shared static maps with column
 * types, DDL text and index definitions, choosing Oracle or DB2 text from the db_type
 * configuration value; the instance getters only read those maps. Reads go through
 * dbCtx.newQuery(...).execute(inst()), which passes the ResultSet to process, and process turns
 * each row into an object through processRecord. Inserts and the next-version update send int
 * parameters by position to named QueryXML statements through dbCtx.executeUpdate.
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
 * Definition of entity GenAudShiSimpleHierarchyTable.
 */
public class GenAudShiSimpleHierarchyTable implements IRsProcessor, IGenDBTable
{
    /**
     * Defines logger for this class.
     */
    public static Logger logger =
        Logger.getLogger(GenAudShiSimpleHierarchyTable.class.getName());

    /**
     * returns table name, used to retrieve column MetaInfo
     */
    public String getTableName()
    {
      return "taud_shi_simple_hierarchy";
    }
    /**
     * Returns the list of columns in the this table.
     */
    public ArrayList getColumns()
    {
      // Returns the shared static list itself, so changes made by a caller are visible to every
      // user of this class.
      return tableColumns;
    }
    /**
     * Returns the declared length of the specified column.
     */
    private static int getColumnLength(String multiRowColName)
    {
      // The key is a short name registered in the static initializer, such as "child_id", not the
      // "shi_" column name. An unregistered key makes get return null, and the unboxing then
      // throws NullPointerException.
      int colIndex = columnNameToIndex.get(multiRowColName).intValue();
      HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
      // LENGTH is stored as text and parsed here. For company_id, "9" gives 9.
      return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }
    /**
     * Returns the list of indexes for this table.
     */
    public HashMap getIndexes()
    {
      return indexes;
    }
    /**
     * Returns the list of indexes for this table.
     */
    public ArrayList getIndexList()
    {
      return indexList;
    }
    /**
     * Returns the type of the specified index
     */
    public String getIndexType(String indexName)
    {
      String retValue = null;

      // Keys are the upper-case names such as "IAUD_SHI_0". Any other name, lower-case ones
      // included, finds nothing and gives null.
      HashMap indexStructure = (HashMap)indexInfo.get(indexName);
      if (null != indexStructure)
        retValue = (String)indexStructure.get("TYPE");

      return retValue;
    }
    /**
     * Returns whether or not the specified index is unique.
     */
    public boolean isIndexUnique(String indexName)
    {
      boolean retValue = false;

      String type = getIndexType(indexName);
      // Both unique variants count. The three indexes registered in this class are all
      // NON_UNIQUE_INDEX, so each of them gives false, and so does an unknown name.
      if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
        retValue = true;

      return retValue;
    }
    /**
     * Returns the columns that make up the specifiec index.
     */
    public ArrayList getIndexColumns(String indexName)
    {
      // Returns the live column list from the static map, or null for an unknown name.
      return (ArrayList)getIndexes().get(indexName);
    }
    /**
     * Returns the drop statement, used to drop this table.
     */
    public String getDropSql()
    {
      String retValue = null;

      // tableInfo is never null, but DROP_STMT is only put for Oracle or DB2. With any other
      // db_type this returns null.
      if (null != tableInfo)
        retValue = tableInfo.get("DROP_STMT");

      return retValue;
    }
    /**
     * Returns the create statement, used to create this table.
     */
    public String getCreateSql()
    {
      String retValue = null;

      if (null != tableInfo)
        retValue = tableInfo.get("CREATE_STMT");

      return retValue;
    }
    /**
     * Returns the syonym statement, for this table.
     */
    public String getSynonymSql()
    {
      String retValue = null;

      // SYNONYM_STMT is put for every db_type, so this method does not depend on that setting.
      if (null != tableInfo)
        retValue = tableInfo.get("SYNONYM_STMT");

      return retValue;
    }
    /**
     * Returns the drop statement, used to drop the specified index.
     */
    public String getIndexDropSql(String indexName)
    {
      String retValue = null;

      HashMap indexStructure = (HashMap)indexInfo.get(indexName);
      if (null != indexStructure)
        retValue = (String)indexStructure.get("DROP_STMT");

      return retValue;
    }
    /**
     * Returns the create statement, used to create the specified index.
     */
    public String getIndexCreateSql(String indexName)
    {
      String retValue = null;

      HashMap indexStructure = (HashMap)indexInfo.get(indexName);
      if (null != indexStructure)
        retValue = (String)indexStructure.get("CREATE_STMT");

      return retValue;
    }
    /**
     * A zero-length typed array handed to toArray in process. It makes the result a real
     * GenAudShiSimpleHierarchy[], which the query methods can cast; an empty result set gives this
     * same empty array back.
     */
    private Object[] _arrayTypeObj = GenAudShiSimpleHierarchy.EMPTY_ARRAY;
    /**
     * The single processor instance that every query method here passes to execute. It holds no
     * per-query state beyond _arrayTypeObj.
     */
    private static GenAudShiSimpleHierarchyTable _inst =
      new GenAudShiSimpleHierarchyTable();
    /**
     * Returns a IRsProcessor instance.
     */
    public static IRsProcessor inst()
    {
      // Callers receive it as an IRsProcessor, so execute calls process on it.
      return _inst;
    }

    /**
     * Flag if DB2 or Oracle is running in.
     */
    private static final boolean   IS_DB2        = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean   IS_ORACLE     = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * Values that processRecord substitutes for SQL NULL in each column. They are public and
     * non-final, so changing one changes how later reads map NULL.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int PARENT_ID_DEFAULT_VALUE = -1;
    public static int CHILD_ID_DEFAULT_VALUE = -1;
    public static int VERSION_ID_DEFAULT_VALUE = -1;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

    /**
     * Definition of static member variables.
     */
    public static HashMap<String, ArrayList<String>> indexes =
      new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList =
      new ArrayList<String>();
    /**
     * One map per column, holding NAME, TYPE and LENGTH, in the same order as the table's columns
     * and the result set positions 1 to 5 that processRecord reads.
     */
    public static ArrayList<HashMap<String, String>> tableColumns =
      new ArrayList<HashMap<String, String>>();
    /**
     * Maps short column names to positions in tableColumns. It is filled with the post-incremented
     * counter, so company_id maps to 0 and next_version_id to 4.
     */
    public static HashMap<String, Integer> columnNameToIndex =
      new HashMap<String, Integer>();
    public static HashMap<String, String> tableInfo =
      new HashMap<String, String>();
    public static HashMap<String, HashMap<String, String>> indexInfo =
      new HashMap<String, HashMap<String, String>>();
    /**
     * Definition of sequence-related member variables.
     */
   
    static final int                UNSET_OWN_CURRENT_VALUE        = -1;
  
    private static int m_currentValue       = UNSET_OWN_CURRENT_VALUE;
    static       int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT   = 1;
  
    static
    {
      int column = 0;
      HashMap<String, String> info = null;

      // Initialize column information
      info = new HashMap<String, String>();
      info.put("NAME", "shi_company_id");
      // TYPE follows the database: "number" on Oracle, "integer" on DB2. LENGTH is recorded for
      // either one.
      if (IS_ORACLE)
        info.put("TYPE", "number");
      else if (IS_DB2)
        info.put("TYPE", "integer");
      info.put("LENGTH", "9");
      tableColumns.add(info);
      columnNameToIndex.put("company_id", column++);

      info = new HashMap<String, String>();
      info.put("NAME", "shi_parent_id");
      if (IS_ORACLE)
        info.put("TYPE", "number");
      else if (IS_DB2)
        info.put("TYPE", "integer");
      info.put("LENGTH", "9");
      tableColumns.add(info);
      columnNameToIndex.put("parent_id", column++);

      info = new HashMap<String, String>();
      info.put("NAME", "shi_child_id");
      if (IS_ORACLE)
        info.put("TYPE", "number");
      else if (IS_DB2)
        info.put("TYPE", "integer");
      // From this column on, LENGTH holds precision and scale ("9, 0") rather than a single
      // number, matching number(9, 0) in the Oracle DDL.
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("child_id", column++);

      info = new HashMap<String, String>();
      info.put("NAME", "shi_version_id");
      if (IS_ORACLE)
        info.put("TYPE", "number");
      else if (IS_DB2)
        info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("version_id", column++);

      info = new HashMap<String, String>();
      info.put("NAME", "shi_next_version_id");
      if (IS_ORACLE)
        info.put("TYPE", "number");
      else if (IS_DB2)
        info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      columnNameToIndex.put("next_version_id", column++);


      // Initialize table information
      if (IS_ORACLE)
      {
        tableInfo.put("DROP_STMT", "\n drop table taud_shi_simple_hierarchy cascade constraints;");
        // The statement ends with a {0} placeholder after the column list, which callers must
        // substitute before running it.
        tableInfo.put("CREATE_STMT", "\n " +
                      "create table taud_shi_simple_hierarchy\n " +
                      "( \n " +
                      "    shi_company_id                number(9),\n " +
                      "    shi_parent_id                 number(9),\n " +
                      "    shi_child_id                  number(9, 0),\n " +
                      "    shi_version_id                number(9, 0),\n " +
                      "    shi_next_version_id           number(9, 0)\n " +
                      ") {0} ;\n "+
                      "\n ");
      }
      else if (IS_DB2)
      {
        tableInfo.put("DROP_STMT", "\n drop table taud_shi_simple_hierarchy;");
        tableInfo.put("CREATE_STMT", "\n " +
                      "create table taud_shi_simple_hierarchy\n " +
                      "( \n " +
                      "    shi_company_id                integer,\n " +
                      "    shi_parent_id                 integer,\n " +
                      "    shi_child_id                  integer,\n " +
                      "    shi_version_id                integer,\n " +
                      "    shi_next_version_id           integer\n " +
                      ") {0} ;\n "+
                      "\n ");
      }
      // The synonym shi is dropped and then created again, so the script can be run more than
      // once.
      tableInfo.put("SYNONYM_STMT", "\n " +
           "drop synonym shi;\n " +
           "create synonym shi for taud_shi_simple_hierarchy;\n "+
           "\n ");


      // Initialize index information
      ArrayList<String> indexColumns = null;
      HashMap<String, String> indexStructure = null;
      // The first index reuses the list and map created here. Each later index needs fresh ones,
      // as at 615 to 616, or it would overwrite the previous index's entries.
      indexColumns = new ArrayList<String>();
      indexStructure = new HashMap<String, String>();

      // Initialize iaud_shi_0
      indexColumns.add("SHI_PARENT_ID");indexColumns.add("SHI_NEXT_VERSION_ID");
      indexColumns.add("SHI_COMPANY_ID");
      // Column names in the lists are upper case, while the DDL text uses lower case. Lookups by
      // index name use the upper-case keys.
      indexes.put("IAUD_SHI_0", indexColumns);
      indexList.add("IAUD_SHI_0");
      indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
      indexStructure.put("DROP_STMT", "drop index iaud_shi_0;");
      // The parent, next version and company columns here are the same three that getByParentId
      // passes as parameters.
      indexStructure.put("CREATE_STMT", "" +
      "create index iaud_shi_0 on taud_shi_simple_hierarchy (\n " +
      "        shi_parent_id,\n " +
      "        shi_next_version_id,\n " +
      "        shi_company_id\n " +
      ")\n " +
      "{0};");
      indexInfo.put("IAUD_SHI_0", indexStructure);
      // Initialize iaud_shi_1
      indexColumns = new ArrayList<String>();
      indexStructure = new HashMap<String, String>();
      indexColumns.add("SHI_CHILD_ID");indexColumns.add("SHI_NEXT_VERSION_ID");
      indexColumns.add("SHI_COMPANY_ID");
      indexes.put("IAUD_SHI_1", indexColumns);
      indexList.add("IAUD_SHI_1");
      indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
      indexStructure.put("DROP_STMT", "drop index iaud_shi_1;");
      // Child, next version and company are the same three columns that getByChildId passes as
      // parameters.
      indexStructure.put("CREATE_STMT", "" +
      "create index iaud_shi_1 on taud_shi_simple_hierarchy (\n " +
      "        shi_child_id,\n " +
      "        shi_next_version_id,\n " +
      "        shi_company_id\n " +
      ")\n " +
      "{0};");
      indexInfo.put("IAUD_SHI_1", indexStructure);
      // Initialize iaud_shi_2
      indexColumns = new ArrayList<String>();
      indexStructure = new HashMap<String, String>();
      indexColumns.add("SHI_PARENT_ID");indexColumns.add("SHI_CHILD_ID");
      indexColumns.add("SHI_NEXT_VERSION_ID");indexColumns.add("SHI_COMPANY_ID");
      indexes.put("IAUD_SHI_2", indexColumns);
      indexList.add("IAUD_SHI_2");
      indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
      indexStructure.put("DROP_STMT", "drop index iaud_shi_2;");
      indexStructure.put("CREATE_STMT", "" +
      "create index iaud_shi_2 on taud_shi_simple_hierarchy (\n " +
      "        shi_parent_id,\n " +
      "        shi_child_id,\n " +
      "        shi_next_version_id,\n " +
      "        shi_company_id\n " +
      ")\n " +
      "{0};");
      indexInfo.put("IAUD_SHI_2", indexStructure);
    }

    /**
     * Processes result set and returns an array of simple objects.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
      ArrayList results = new ArrayList();
      int i = 0;

      // The begin and end calls bracket the whole read loop under the same label, so the perf log
      // times reading every row together.
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
      while (rs.next())
      {
        ++i;
        // processRecord never returns null as written, so every row yields one element and the
        // array length equals the row count.
        Object o = processRecord(rs);
        if (o != null)
          results.add(o);
      }

      // If _arrayTypeObj were replaced with an Object[], the casts in execDynQuery, getByParentId
      // and getByChildId would throw ClassCastException.
      Object res = results.toArray(_arrayTypeObj);
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
      return res;
    }

   /**
    * Reads one row from result set and insert it into GenAudShiSimpleHierarchy instance.
    */
    public static GenAudShiSimpleHierarchy processRecord(ResultSet rs)
                            throws AustinException, SQLException
    {
      int intVal = 0;
      // Columns are read by position 1 to 5, so a query must select company, parent, child,
      // version and next version in that order. getInt returns 0 for SQL NULL, so wasNull is
      // checked only when the value is 0. A NULL parent becomes PARENT_ID_DEFAULT_VALUE (-1),
      // while a stored 0 stays 0.
      GenAudShiSimpleHierarchy rowValue = new GenAudShiSimpleHierarchy(
                                               ((intVal = rs.getInt(1)) == 0?
                                                  (rs.wasNull()? 
                                                     COMPANY_ID_DEFAULT_VALUE : intVal) : intVal),
                                               ((intVal = rs.getInt(2)) == 0?
                                                  (rs.wasNull()? 
                                                     PARENT_ID_DEFAULT_VALUE : intVal) : intVal),
                                               ((intVal = rs.getInt(3)) == 0?
                                                  (rs.wasNull()? 
                                                     CHILD_ID_DEFAULT_VALUE : intVal) : intVal),
                                               ((intVal = rs.getInt(4)) == 0?
                                                  (rs.wasNull()? 
                                                     VERSION_ID_DEFAULT_VALUE : intVal) : intVal),
                                               ((intVal = rs.getInt(5)) == 0?
                                                  (rs.wasNull()? 
                                                     NEXT_VERSION_ID_DEFAULT_VALUE : intVal) : intVal));
      return rowValue;
    }

    /**
     * Executes the query indicated by the defined query string.
     */
    public static GenAudShiSimpleHierarchy[] execDynQuery(IDBContext dbCtx,
                                String query) throws AustinException
    {
      // The query text runs as given. Its select list has to fit processRecord's column order.
      return (GenAudShiSimpleHierarchy[])dbCtx.newQuery(query).execute(GenAudShiSimpleHierarchyTable.inst());
    }

    /**
     * Inserts the defined row value into the taud_shi_simple_hierarchy
     *       table.
     */
    public static int insert(IDBContext dbCtx, GenAudShiSimpleHierarchy argVal)
                            throws AustinException
    {
      GenAudShiSimpleHierarchy value = argVal;
      // The localized message is built before the update. It is passed to executeUpdate and is
      // also thrown if no row is affected.
      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                              new Object[] {"GenAudShiSimpleHierarchy"}).toString();

      // Parameters are passed by position in this order, which the insert statement must expect.
      int[] aiParams = { value.getCompanyId(),
                         value.getParentId(),
                         value.getChildId(),
                         value.getVersionId(),
                         value.getNextVersionId()
                       };
      String[] asParams = null;
      Object[] aoParams = null;
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_AUD_SHI_SIMPLE_HIERARCHY_INSERT,
                                   aiParams, asParams, aoParams, error);
      // A zero row count is treated as failure. Any other count is returned to the caller.
      if (resUpd == 0)
        throw new AustinException(error);

      return resUpd;
    }

    /**
     * Insert function of GenAudShiSimpleHierarchy object by passing the
     *       parameters in a hash map; missing values default to -1.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
                            throws AustinException
    {
      HashMap<String, Object> value = argVal;
      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                              new Object[] {"GenAudShiSimpleHierarchy"}).toString();
      // A missing key or a null value becomes -1, the same as the object defaults. A value that is
      // not an Integer, such as a Long, throws ClassCastException.
      int[] aiParams = { (value.get("companyId") == null)? -1 : ((Integer)value.get("companyId")).intValue(),
                         (value.get("parentId") == null)? -1 : ((Integer)value.get("parentId")).intValue(),
                         (value.get("childId") == null)? -1 : ((Integer)value.get("childId")).intValue(),
                         (value.get("versionId") == null)? -1 : ((Integer)value.get("versionId")).intValue(),
                         (value.get("nextVersionId") == null)? -1 : ((Integer)value.get("nextVersionId")).intValue()
                       };
      String[] asParams = null;
      Object[] aoParams = null;
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_AUD_SHI_SIMPLE_HIERARCHY_INSERT,
                                   aiParams, asParams, aoParams, error);
      if (resUpd == 0)
        throw new AustinException(error);

      return resUpd;
    }

    /**
     * Retrieves records from the taud_shi_simple_hierarchy table based
     *       on the specified parameters.
     */
    public static GenAudShiSimpleHierarchy[] getByParentId(IDBContext dbCtx,
                                        int companyId, int parentId, int nextVersionId) throws AustinException
    {
      // The order is company, parent, next version. It is passed positionally to the statement,
      // not in the order of the method's arguments.
      int[] aiParams = { companyId, parentId, nextVersionId };
      String[] asParams = null;
      Object[] aoParams = null;

      String error = "Failed to execute \'getByParentId\' on \'GenAudShiSimpleHierarchy\'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_SHI_SIMPLE_HIERARCHY_GETBYPARENTID,
                                aiParams, 
                                asParams,
                                aoParams);
      // This fixed English text is used instead of the localized message that the insert methods
      // use.
      q.setErrMsg(error);
      GenAudShiSimpleHierarchy[] res = (GenAudShiSimpleHierarchy[])q.execute(GenAudShiSimpleHierarchyTable.inst());
      return res;
    }

    /**
     * Retrieves records from the taud_shi_simple_hierarchy table based
     *       on the specified parameters.
     */
    public static GenAudShiSimpleHierarchy[] getByChildId(
             IDBContext dbCtx, int companyId, int childId, int nextVersionId)
             throws AustinException
    {
      // The order is company, child, next version, the same pattern as getByParentId.
      int[] aiParams = { companyId, childId, nextVersionId };
      String[] asParams = null;
      Object[] aoParams = null;

      String error = "Failed to execute \'getByChildId\' on \'GenAudShiSimpleHierarchy\'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_SHI_SIMPLE_HIERARCHY_GETBYCHILDID,
                                aiParams, 
                                asParams,
                                aoParams);
      q.setErrMsg(error);
      GenAudShiSimpleHierarchy[] res = (GenAudShiSimpleHierarchy[])q.execute(GenAudShiSimpleHierarchyTable.inst());
      return res;
    }

    /**
     * Updates the next version id of a record in the
     *       taud_shi_simple_hierarchy table.
     */
    public static int updNextVersionId(IDBContext dbCtx,
                                GenAudShiSimpleHierarchy value) throws AustinException
    {
      // The new next version id comes first. Company, parent and child then pick the rows to
      // change. The object's own version id is not sent.
      int[] aiParams = { value.getNextVersionId(),
                         value.getCompanyId(),
                         value.getParentId(),
                         value.getChildId()
                       };
      String[] asParams = null;
      Object[] aoParams = null;
      int resUpd = 0;

      String error = "Failed to execute \'updNextVersionId\' on \'GenAudShiSimpleHierarchy\'.";
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_AUD_SHI_SIMPLE_HIERARCHY_UPDNEXTVERSIONID,
                                   aiParams, asParams, aoParams, error);
      // Unlike insert, a zero count does not throw. It is returned, and the caller decides whether
      // no matching row is an error.
      return resUpd;
    }

}

/*
 * Maps rows of the tctg_csa_cat_sys_attr table to GenCtgCsaCatSysAttr values and runs the fixed
 * insert, delete and read statements named in QueryXML through an IDBContext. A static initializer
 * fills class-wide metadata once at class load: column descriptions, a column-name-to-position
 * map, drop/create/synonym SQL for the configured database type, and three index definitions,
 * which the instance getters hand back as shared objects. Every read passes the singleton from
 * inst() as the IRsProcessor. Its process method walks the ResultSet, turns each row into a value
 * with processRecord and returns a typed array. Writes return the update count, and only the
 * inserts treat a count of zero as an error.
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

public class GenCtgCsaCatSysAttrTable
    implements IRsProcessor, IGenDBTable
{
    /**
     * Assigned in the static block rather than at declaration, so it is set as soon as the class
     * is loaded.
     */
    public static Logger logger;
    public GenCtgCsaCatSysAttrTable()
    {
    }

   /**
    * get the database table name
    * @return the table name
    */
    public String getTableName() { return "tctg_csa_cat_sys_attr"; }

   /**
    * Retrieves the list of table columns
    * @return the list of columns
    */
    public ArrayList getColumns() { return tableColumns; }

   /**
    * get the length of a column
    * @return the length of the column
    */
    private static int getColumnLength(String multiRowColName)
    {
        // The key must be one of the lower-case names registered in the static block, e.g. "name",
        // which maps to position 3, whose LENGTH "100" parses to 100.
        Integer idx = (Integer) columnNameToIndex.get(multiRowColName);
        HashMap tableColumnInfo = (HashMap)(tableColumns.get(idx));
        return Integer.parseInt((String)(tableColumnInfo.get("LENGTH")));
    }


   /**
    * Retrieves the list of entries in indexes
    * @return the index entries
    */
    public HashMap getIndexes(){ return indexes; }

   /**
    * Retrieves the list of entries in indexes
    * @return the index list
    */
    public ArrayList getIndexList(){ return indexList; }

   /**
    * Retrieves the index type
    * @return the index type
    */
    public String getIndexType(String index)
    {
        // Keys are the upper-case index names registered in the static block, such as
        // "ICTG_CSA_0". An unknown name finds no structure and yields null.
        HashMap indexStructure = (HashMap)(indexInfo.get(index));
        if (null != indexStructure)
            return (String) indexStructure.get("TYPE");
        return null;
    }

   /**
    * Is the index unique
    * @return true if the index is a unique index or unique key
    */
    public boolean isIndexUnique(String index)
    {
        String type = getIndexType(index);
        // Every index registered here is stored as NON_UNIQUE_INDEX, so this returns false for
        // each of them, and also for an unknown name, whose type is null.
        return ("UNIQUE_INDEX".equals(type) ||"UNIQUE_KEY".equals(type)) ? true : false;
    }

   /**
    * Retrieves the list of columns in index
    * @return the column name list
    */
    public ArrayList getIndexColumns(String index)
    {
        // Returns the shared list held in the static map, so a caller that changes it changes it
        // for every caller. An unknown index name yields null.
        return (ArrayList) getIndexes().get(index);
    }

   /**
    * get the sql statement to drop the table
    * @return the sql statement
    */
    public String getDropSql()
    {
        // Only the oracle and db2 branches of the static block store DROP_STMT, so for any other
        // db_type this returns null even though the map exists.
        if (null != tableInfo)
            return tableInfo.get("DROP_STMT");
        return null;
    }

   /**
    * get the sql statement to create the table
    * @return the sql statement
    */
    public String getCreateSql()
    {
        // The statement ends with a {0} slot after the column list, which is left for the caller
        // to fill. Like the drop statement, it is null when db_type is neither oracle nor db2.
        if (null != tableInfo)
            return tableInfo.get("CREATE_STMT");
        return null;
    }


   /**
    * get the sql statement to create the synonym
    * @return the sql statement
    */
    public String getSynonymSql()
    {
        // The synonym statement is stored for every db_type. It drops the synonym csa before
        // recreating it for this table.
        if (null != tableInfo)
            return tableInfo.get("SYNONYM_STMT");
        return null;
    }


   /**
    * get the sql command to drop an index
    * @return the sql command
    */
    public String getIndexDropSql(String index)
    {
        // Looks up the per-index structure built in the static block. An unknown index name yields
        // null rather than an exception.
        HashMap indexStructure = (HashMap)(indexInfo.get(index));
        if (null != indexStructure)
            return (String) indexStructure.get("DROP_STMT");
        return null;
    }

   /**
    * get the sql command to create an index
    * @return the sql command
    */
    public String getIndexCreateSql(String index)
    {
        // The create statement also carries a {0} slot after the column list for the caller to
        // fill.
        HashMap indexStructure = (HashMap)(indexInfo.get(index));
        if (null != indexStructure)
            return (String) indexStructure.get("CREATE_STMT");
        return null;
    }



    /**
      * Get the resultset process instance
      * @return the IRsProcessor object
      */
    public static IRsProcessor inst() { return _inst; }

    /**
      * process database ResultSet object
      * @param rs database ResultSet object
      */
    public Object process(ResultSet rs)
                throws AustinException, SQLException
    {
        // The loop uses only locals plus _arrayTypeObj, which is why one shared instance can serve
        // every query.
        ArrayList results = new ArrayList();
        Object res;
        GenCtgCsaCatSysAttr curVal = null;
        int i = 0;
        // The perf-log iteration brackets only the row loop and the array conversion, so query
        // execution time is not counted here.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next())
        {
            i++;
            curVal = processRecord(rs);
            // processRecord as written always builds a value, so each row read ends up in the
            // result. An empty ResultSet gives a zero-length array.
            if (curVal != null)
            results.add(curVal);
        }
        // The runtime type of the returned array comes from _arrayTypeObj. The read methods depend
        // on this when they cast the result to GenCtgCsaCatSysAttr[].
        res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

   /**
    * process database Result Set Object and fill into one record instance
    *
    * @param rs database ResultSet
    * @return One Instance contain one row record
    */
    public static GenCtgCsaCatSysAttr processRecord(ResultSet rs)
            throws AustinException, SQLException
    {

        int intVal; String xmlVal;
        // Columns are read by position 1 to 7 as company, cat tree, category, name, value,
        // version, next version, so any query run through inst() must select them in that order.
        // getInt returns 0 for SQL NULL, so wasNull is checked right after each read to tell them
        // apart. For example, a NULL company id gives 0, wasNull is true, and the field becomes
        // -1, while a stored 0 keeps wasNull false and stays 0. A NULL string becomes "".
        GenCtgCsaCatSysAttr rowValue =
            new GenCtgCsaCatSysAttr(

                (intVal = rs.getInt( 1 )) == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal : intVal,
                (intVal = rs.getInt( 2 )) == 0 ? rs.wasNull() ? CAT_TREE_ID_DEFAULT_VALUE : intVal : intVal,
                (intVal = rs.getInt( 3 )) == 0 ? rs.wasNull() ? CATEGORY_ID_DEFAULT_VALUE : intVal : intVal,
                (xmlVal = rs.getString(
                                        4 )) == null ? NAME_DEFAULT_VALUE : xmlVal,
                (xmlVal = rs.getString(
                                        5 )) == null ? VALUE_DEFAULT_VALUE : xmlVal,
                (intVal = rs.getInt( 6 )) == 0 ? rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal : intVal,
                (intVal = rs.getInt( 7 )) == 0 ? rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal : intVal
            );
    return rowValue;
    }


   /**
     *  execute a dynamical sql string and return an array of GenCtgCsaCatSysAttr values
     *  @param dbCtx
     *  @param query   the dynamical sql string
     *  @return the array of GenCtgCsaCatSysAttr values
     */
    public static GenCtgCsaCatSysAttr[] execDynQuery(IDBContext dbCtx, String query)
            throws AustinException
    {

        // The caller's SQL goes straight to newQuery. Its select list must follow the column order
        // processRecord reads, or values land in the wrong fields.
        return (GenCtgCsaCatSysAttr [])( dbCtx.newQuery(query).execute(inst()) );
    }



   /**
      * insert value into database
      * @param dbCtx
      * @param argVal  the GenCtgCsaCatSysAttr value to be inserted
      * @return the insert count
      */
    public static int insert(IDBContext dbCtx, GenCtgCsaCatSysAttr argVal)
               throws AustinException
    {
        GenCtgCsaCatSysAttr value = argVal;

        // The localized message is built before the update runs because it serves both as the
        // error text handed to executeUpdate and as the exception text when no row is written.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                        new Object[] {"GenCtgCsaCatSysAttr"}).toString();
        // Integer and string parameters travel in separate arrays. How they are placed into the
        // statement is decided by the GEN_CTG_CSA_CAT_SYS_ATTR_INSERT definition, so this order
        // must match it: company, cat tree, category, version, next version, then name, value.
        int[] aiParams =  new int[] {
            value.getCompanyId(),
            value.getCatTreeId(),
            value.getCategoryId(),
            value.getVersionId(),
            value.getNextVersionId()};

        String[] asParams =  new String[] {
            value.getName(),
            value.getValue()};

        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_INSERT,  aiParams, asParams, aoParams, error);
        // An insert that reports zero affected rows is turned into an AustinException instead of
        // being returned.
        if (resUpd == 0) throw new AustinException(error);
        return resUpd;
    }

   /**
      * insert value into database
      * @param dbCtx
      * @param argVal hashMap of the value
      * @return the insert count
      */
    public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal)
               throws AustinException
    {
        HashMap<String,Object> value = argVal;

        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                        new Object[] {"GenCtgCsaCatSysAttr"}).toString();
        // A missing key becomes -1, the same value processRecord uses for NULL columns, so an
        // omitted companyId reads back as -1. A present value must be an Integer, or the cast
        // fails.
        int[] aiParams =  new int[] {

             (value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue()) ,
             (value.get("catTreeId") == null ? -1 : ((Integer)value.get("catTreeId")).intValue()) ,
             (value.get("categoryId") == null ? -1 : ((Integer)value.get("categoryId")).intValue()) ,
             (value.get("versionId") == null ? -1 : ((Integer)value.get("versionId")).intValue()) ,
             (value.get("nextVersionId") == null ? -1 : ((Integer)value.get("nextVersionId")).intValue()) };

        // Missing "name" or "value" keys are passed on as null strings.
        String[] asParams =  new String[] {
            (String) value.get("name")  ,
            (String) value.get("value")};
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_INSERT,  aiParams, asParams, aoParams, error);
        if (resUpd == 0) throw new AustinException(error);
        return resUpd;
    }


   /**
     *  Deletes atomic value from database
     *
     * @param dbCtx database context
     * @param companyId
     * @param categoryId
     * @param versionId
     * @param nextVersionId
     * @return int - update count
     */
    public static int delByIdVersion(
                IDBContext dbCtx,
                int companyId ,
                int categoryId ,
                int versionId ,
                int nextVersionId )
               throws AustinException
    {
        // Unlike insert, a count of 0 is returned rather than thrown, so 0 simply means no row
        // matched.
        int [] aiParams =  new int [] {
                          companyId ,
                          categoryId ,
                          versionId ,
                          nextVersionId };
        String [] asParams =  null;
        Object [] aoParams =  null;

        // This fixed English message is given to executeUpdate as the error text. It is not the
        // localized message the inserts use.
        String  error = "Failed to execute 'delByIdVersion' on 'GenCtgCsaCatSysAttr'.";

        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_DELBYIDVERSION,  aiParams, asParams, aoParams, error);
        return resUpd;
    }

   /**
     *  Deletes atomic value from database
     *
     * @param dbCtx database context
     * @param companyId
     * @param categoryId
     * @param nextVersionId
     * @return int - update count
     */
    public static int delByIdNextVersion(
                IDBContext dbCtx,
                int companyId ,
                int categoryId ,
                int nextVersionId )
               throws AustinException
    {
        // The same as delByIdVersion, but without versionId, so the rows are chosen by company,
        // category and next version.
        int [] aiParams =  new int [] {
                          companyId ,
                          categoryId ,
                          nextVersionId };
        String [] asParams =  null;
        Object [] aoParams =  null;

        String  error = "Failed to execute 'delByIdNextVersion' on 'GenCtgCsaCatSysAttr'.";

        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_DELBYIDNEXTVERSION,  aiParams, asParams, aoParams, error);
        return resUpd;
    }

   /**
     *  Deletes atomic value from database
     *
     * @param dbCtx database context
     * @param companyId
     * @param categoryId
     * @return int - update count
     */
    public static int delByCategoryId(
                IDBContext dbCtx,
                int companyId ,
                int categoryId )
               throws AustinException
    {
        // Rows are chosen by company and category alone. The count of removed rows comes back
        // unchecked.
        int [] aiParams =  new int [] {
                          companyId ,
                          categoryId };
        String [] asParams =  null;
        Object [] aoParams =  null;

        String  error = "Failed to execute 'delByCategoryId' on 'GenCtgCsaCatSysAttr'.";

        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_DELBYCATEGORYID,  aiParams, asParams, aoParams, error);
        return resUpd;
    }

   /**
     *  Deletes atomic value from database
     *
     * @param dbCtx database context
     * @param companyId
     * @param catTreeId
     * @return int - update count
     */
    public static int delByCatTreeId(
                IDBContext dbCtx,
                int companyId ,
                int catTreeId )
               throws AustinException
    {
        // Removes by company and category tree. A count of 0 means no row matched.
        int [] aiParams =  new int [] {
                          companyId ,
                          catTreeId };
        String [] asParams =  null;
        Object [] aoParams =  null;

        String  error = "Failed to execute 'delByCatTreeId' on 'GenCtgCsaCatSysAttr'.";

        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_DELBYCATTREEID,  aiParams, asParams, aoParams, error);
        return resUpd;
    }

   /**
     *  Reads atomic value from database
     *
     * @param dbCtx database context
     * @param companyId
     * @param categoryId
     * @param versionId
     * @param nextVersionId
     * @return GenCtgCsaCatSysAttr [] - the result array
     */
    public static GenCtgCsaCatSysAttr [] getByCategoryId
              (IDBContext dbCtx,
                int companyId ,
                int categoryId ,
                int versionId ,
                int nextVersionId )
               throws AustinException
    {
        // Category tree id is not a parameter here. Rows are selected by company, category and the
        // two version ids, in the order the named query expects.
        int [] aiParams =  new int [] {
                          companyId ,
                          categoryId ,
                          versionId ,
                          nextVersionId };
        String [] asParams =  null;
        Object [] aoParams =  null;

        String  error = "Failed to execute 'getByCategoryId' on 'GenCtgCsaCatSysAttr'.";
        // The error message is set on the query before execute so that it accompanies any failure
        // raised while running it.
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCATEGORYID,  aiParams, asParams, aoParams);
        q.setErrMsg(error);
        // The singleton processor turns the rows into the array. A query with no matches yields a
        // zero-length array, not null.
        GenCtgCsaCatSysAttr [] res = (GenCtgCsaCatSysAttr [])( q.execute(GenCtgCsaCatSysAttrTable.inst()) );
        return res;
    }

   /**
     *  Reads atomic value from database
     *
     * @param dbCtx database context
     * @param companyId
     * @param catTreeId
     * @param versionId
     * @param nextVersionId
     * @return GenCtgCsaCatSysAttr [] - the result array
     */
    public static GenCtgCsaCatSysAttr [] getByCategoryTreeId
              (IDBContext dbCtx,
                int companyId ,
                int catTreeId ,
                int versionId ,
                int nextVersionId )
               throws AustinException
    {
        // Same shape as getByCategoryId, with catTreeId in place of categoryId as the second
        // integer parameter.
        int [] aiParams =  new int [] {
                          companyId ,
                          catTreeId ,
                          versionId ,
                          nextVersionId };
        String [] asParams =  null;
        Object [] aoParams =  null;

        String  error = "Failed to execute 'getByCategoryTreeId' on 'GenCtgCsaCatSysAttr'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCATEGORYTREEID,  aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgCsaCatSysAttr [] res = (GenCtgCsaCatSysAttr [])( q.execute(GenCtgCsaCatSysAttrTable.inst()) );
        return res;
    }

   /**
     *  Reads atomic value from database
     *
     * @param dbCtx database context
     * @param companyId
     * @param catTreeId
     * @param name
     * @param versionId
     * @param nextVersionId
     * @return GenCtgCsaCatSysAttr [] - the result array
     */
    public static GenCtgCsaCatSysAttr [] getByCtrIdName
              (IDBContext dbCtx,
                int companyId ,
                int catTreeId ,
                String name ,
                int versionId ,
                int nextVersionId )
               throws AustinException
    {
        int [] aiParams =  new int [] {
                          companyId ,
                          catTreeId ,
                          versionId ,
                          nextVersionId };
        // The name goes into the string array, apart from the integers. Where it sits in the SQL
        // is fixed by the GETBYCTRIDNAME definition.
        String [] asParams =  new String [] {
                           name };
        Object [] aoParams =  null;

        String  error = "Failed to execute 'getByCtrIdName' on 'GenCtgCsaCatSysAttr'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCTRIDNAME,  aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgCsaCatSysAttr [] res = (GenCtgCsaCatSysAttr [])( q.execute(GenCtgCsaCatSysAttrTable.inst()) );
        return res;
    }

   /**
     *  Reads atomic value from database
     *
     * @param dbCtx database context
     * @param companyId
     * @param catTreeId
     * @param name
     * @param value
     * @param versionId
     * @param nextVersionId
     * @return GenCtgCsaCatSysAttr [] - the result array
     */
    public static GenCtgCsaCatSysAttr [] getByCtrIdNameValue
              (IDBContext dbCtx,
                int companyId ,
                int catTreeId ,
                String name ,
                String value,
                int versionId ,
                int nextVersionId )
               throws AustinException
    {
        int [] aiParams =  new int [] {
                          companyId ,
                          catTreeId ,
                          versionId ,
                          nextVersionId };
        // Name and value are bound in this order, which must match the GETBYCTRIDNAMEVALUE
        // statement.
        String [] asParams =  new String [] {
                           name ,
                           value};
        Object [] aoParams =  null;

        String  error = "Failed to execute 'getByCtrIdNameValue' on 'GenCtgCsaCatSysAttr'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCTRIDNAMEVALUE,  aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgCsaCatSysAttr [] res = (GenCtgCsaCatSysAttr [])( q.execute(GenCtgCsaCatSysAttrTable.inst()) );
        return res;
    }

    /**
     * The zero-length typed array passed to toArray in process, which fixes the element type of
     * every result array.
     */
    private Object [] _arrayTypeObj = GenCtgCsaCatSysAttr.EMPTY_ARRAY;
    /**
     * The single processor returned by inst(). It is created during class initialization, before
     * the static block runs.
     */
    private static GenCtgCsaCatSysAttrTable _inst = new GenCtgCsaCatSysAttrTable();
    /**
     * Read once at class load, so a later change to db_type in Configuration has no effect on the
     * types or statements chosen here.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * The shared, public, mutable metadata collections are filled only by the static block.
     * Because the instance getters return these same objects, changes made through them are seen
     * by all callers.
     */
    public static HashMap<String, ArrayList<String> > indexes = new HashMap<String, ArrayList<String> >();
    public static ArrayList<String> indexList = new ArrayList<String>();
    public static ArrayList<HashMap<String, String> > tableColumns = new ArrayList<HashMap<String, String> >();
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer >();

    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    public static HashMap<String,  HashMap<String, String>> indexInfo = new HashMap<String,  HashMap<String, String>>();

    /** COMPANY_ID column default value */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    /** CAT_TREE_ID column default value */
    public static int CAT_TREE_ID_DEFAULT_VALUE = -1;
    /** CATEGORY_ID column default value */
    public static int CATEGORY_ID_DEFAULT_VALUE = -1;
    /** NAME column default value */
    public static String NAME_DEFAULT_VALUE = "";
    /** VALUE column default value */
    public static String VALUE_DEFAULT_VALUE = "";
    /** VERSION_ID column default value */
    public static int VERSION_ID_DEFAULT_VALUE = -1;
    /** NEXT_VERSION_ID column default value */
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;


    /********************* SEQUENCE SECTION **********************/

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * m_currentValue starts at the same -1 as UNSET_OWN_CURRENT_VALUE.
     */
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Java runs static initializers in textual order, so the IS_* flags and the collections
     * declared above are already set when this block fills them.
     */
    static
    {
        logger = Logger.getLogger(GenCtgCsaCatSysAttrTable.class.getName());
        // Counts positions as columns are added, so each columnNameToIndex entry equals that
        // column's index in tableColumns. For example, company_id is 0 and next_version_id is 6.
        int column = 0;
        HashMap<String, String> info = new HashMap<String, String>();

        // TYPE is stored only for oracle or db2. Under any other db_type a column map holds only
        // NAME and LENGTH.
        info.put("NAME", "csa_company_id");
        if(IS_ORACLE)
            info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9");
        tableColumns.add(info);
        // Keys here are lower case without the csa_ prefix, unlike the NAME value, so lookups must
        // use names such as "company_id".
        columnNameToIndex.put("company_id", column++);
        // A new map is needed for each column because tableColumns keeps references. Reusing one
        // map would make every entry show the last column.
        info = new HashMap<String, String>();

        info.put("NAME", "csa_cat_tree_id");
        if(IS_ORACLE)
            info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("cat_tree_id", column++);
        info = new HashMap<String, String>();

        info.put("NAME", "csa_category_id");
        if(IS_ORACLE)
            info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("category_id", column++);
        info = new HashMap<String, String>();

        info.put("NAME", "csa_name");
        if(IS_ORACLE)
            info.put("TYPE", "varchar2");
        else if(IS_DB2)
            info.put("TYPE", "varchar");
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("name", column++);
        info = new HashMap<String, String>();

        info.put("NAME", "csa_value");
        if(IS_ORACLE)
            info.put("TYPE", "varchar2");
        else if(IS_DB2)
            info.put("TYPE", "varchar");
        info.put("LENGTH", "850");
        tableColumns.add(info);
        columnNameToIndex.put("value", column++);
        info = new HashMap<String, String>();

        info.put("NAME", "csa_version_id");
        if(IS_ORACLE)
            info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE", "integer");
        // For the version columns, LENGTH holds precision and scale, matching number(9, 0) in the
        // Oracle create statement.
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("version_id", column++);
        info = new HashMap<String, String>();

        info.put("NAME", "csa_next_version_id");
        if(IS_ORACLE)
            info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("next_version_id", column++);

        // The Oracle drop uses cascade constraints and the column types are number/varchar2, while
        // the DB2 variant uses a plain drop with integer/varchar.
        if(IS_ORACLE)
        {
            tableInfo.put("DROP_STMT", "\n drop table tctg_csa_cat_sys_attr cascade constraints;");
            tableInfo.put("CREATE_STMT", "\n" + " create table tctg_csa_cat_sys_attr" + "\n (" + " \n" +
                                  "     csa_company_id                number(9),\n" + "     csa_cat_tree_id               number(9),\n" +
                                  "     csa_category_id               number(9),\n" + "     csa_name                      varchar2(100),\n" +
                                  "     csa_value                     varchar2(850),\n" + "     csa_version_id                number(9, 0),\n" +
                                  "     csa_next_version_id           number(9, 0)" + "\n ) {0} ;\n \n ");
        }
        else if(IS_DB2)
        {
            tableInfo.put("DROP_STMT", "\n drop table tctg_csa_cat_sys_attr;");
            tableInfo.put("CREATE_STMT", "\n" + " create table tctg_csa_cat_sys_attr" + "\n (" + " \n" +
                                  "     csa_company_id                integer,\n" + "     csa_cat_tree_id               integer,\n" +
                                  "     csa_category_id               integer,\n" + "     csa_name                      varchar(100),\n" +
                                  "     csa_value                     varchar(850),\n" + "     csa_version_id                integer,\n" +
                                  "     csa_next_version_id           integer" + "\n ) {0} ;\n \n ");
        }

        tableInfo.put("SYNONYM_STMT", "\n drop synonym csa;\n create synonym csa for tctg_csa_cat_sys_attr;\n \n ");

        ArrayList<String> indexColumns = new ArrayList<String>();
        // Index column names are kept in upper case with the csa_ prefix, in the same order as in
        // the matching create statement.
        HashMap<String, String> indexStructure = new HashMap<String, String>();

        indexColumns.add("CSA_CATEGORY_ID");
        indexColumns.add("CSA_NEXT_VERSION_ID");
        indexColumns.add("CSA_VERSION_ID");
        indexColumns.add("CSA_COMPANY_ID");
        // indexes and indexList are updated together, so indexList gives the order of creation and
        // indexes gives the columns for each name.
        indexes.put("ICTG_CSA_0", indexColumns);
        indexList.add("ICTG_CSA_0");

        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_csa_0;");
        indexStructure.put("CREATE_STMT", "create index ictg_csa_0 on tctg_csa_cat_sys_attr (\n" + "         csa_category_id,\n" +
                              "         csa_next_version_id,\n" + "         csa_version_id,\n" + "         csa_company_id" +
                              "\n )\n {0};");
        // indexInfo holds TYPE plus the drop and create SQL under the same name used in indexes.
        // The per-index getters read from it.
        indexInfo.put("ICTG_CSA_0", indexStructure);

        // Fresh list and map objects for each index keep the stored entries of earlier indexes
        // from being overwritten.
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("CSA_NAME");
        indexColumns.add("CSA_VALUE");
        indexColumns.add("CSA_NEXT_VERSION_ID");
        indexColumns.add("CSA_VERSION_ID");
        indexColumns.add("CSA_CAT_TREE_ID");
        indexColumns.add("CSA_COMPANY_ID");
        indexes.put("ICTG_CSA_1", indexColumns);
        indexList.add("ICTG_CSA_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_csa_1;");
        indexStructure.put("CREATE_STMT", "create index ictg_csa_1 on tctg_csa_cat_sys_attr (\n" + "         csa_name,\n" +
                              "         csa_value,\n" + "         csa_next_version_id,\n" + "         csa_version_id,\n" +
                              "         csa_cat_tree_id,\n" + "         csa_company_id" + "\n )\n {0};");
        indexInfo.put("ICTG_CSA_1", indexStructure);

        // The third index starts with the category tree and name, the columns that getByCtrIdName
        // filters on.
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("CSA_CAT_TREE_ID");
        indexColumns.add("CSA_NAME");
        indexColumns.add("CSA_NEXT_VERSION_ID");
        indexColumns.add("CSA_VERSION_ID");
        indexes.put("ICTG_CSA_2", indexColumns);
        indexList.add("ICTG_CSA_2");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_csa_2;");
        indexStructure.put("CREATE_STMT", "create index ictg_csa_2 on tctg_csa_cat_sys_attr (\n" + "         csa_cat_tree_id,\n" +
                              "         csa_name,\n" + "         csa_next_version_id,\n" + "         csa_version_id" +
                              "\n )\n {0};");
        indexInfo.put("ICTG_CSA_2", indexStructure);
        // These reassign the same values the fields already got at declaration, so the defaults
        // used by processRecord stay -1 for numbers and "" for strings.
        COMPANY_ID_DEFAULT_VALUE = -1;
        CAT_TREE_ID_DEFAULT_VALUE = -1;
        CATEGORY_ID_DEFAULT_VALUE = -1;
        NAME_DEFAULT_VALUE = "";
        VALUE_DEFAULT_VALUE = "";
        VERSION_ID_DEFAULT_VALUE = -1;
        NEXT_VERSION_ID_DEFAULT_VALUE = -1;

    }

}

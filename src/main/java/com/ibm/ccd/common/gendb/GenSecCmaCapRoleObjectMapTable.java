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

/** This class is the generated implementation for
 * IRsProcessor for class GenSecCmaCapRoleObjectMap.
 *
 * It implements the "process" method of IRsProcessor
 * inteface to take a result set and produce an instance of
 * of type GenSecCmaCapRoleObjectMap from it.
 * processRecord static method of this class is used to process one
 * record at a time.
 *
 * Also implements generated querying methods
 * These methods are generated in the form "get<method name>" defined on
 * GenSecCmaCapRoleObjectMap object and implements the querying methods.
 *
 */
public class GenSecCmaCapRoleObjectMapTable implements IRsProcessor, IGenDBTable {
    public static Logger logger = Logger.getLogger(GenSecCmaCapRoleObjectMapTable.class.getName());
    /**
     * These static tables are filled once by the static block and shared by every instance. The
     * getters return them directly, so a caller that modifies a returned list or map changes it
     * for everyone.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
    public String getTableName() {
        return "tsec_cma_cap_role_object_map";
    }
    public ArrayList getColumns() { return tableColumns;}
    private static int getColumnLength(String multiRowColName) {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }
    public HashMap getIndexes() { return indexes; }
    public ArrayList getIndexList() { return indexList; }
    public String getIndexType(String indexName) {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        String retVal = null;
        if( null != indexStructure ) {
            retVal = (String)indexStructure.get("TYPE");
        }
        return retVal;
    }
    public boolean isIndexUnique(String indexName) {
        // A primary key does not count as unique here. Only the UNIQUE_INDEX and UNIQUE_KEY types
        // return true, and an unknown index name returns false.
        String type = getIndexType(indexName);;
        return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
    }
    public ArrayList getIndexColumns(String indexName) {
        // Returns null for an index name that is not in indexes.
        return (ArrayList)getIndexes().get(indexName);
    }
    public String getDropSql() {
        return (null != tableInfo) ? (tableInfo.get("DROP_STMT")) : null;
    }
    public String getCreateSql() {
        return (null != tableInfo) ? (tableInfo.get("CREATE_STMT"))
                                   : null;
    }
    public String getSynonymSql() {
        return (null != tableInfo) ? (tableInfo.get("SYNONYM_STMT"))
                                   : null;
    }
    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        String retVal = null;
        if( null != indexStructure ) {
            retVal = (String)indexStructure.get("DROP_STMT");
        }
        return retVal;
    }
    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        String retVal = null;
        if( null != indexStructure ) {
            retVal = (String)indexStructure.get("CREATE_STMT");
        }
        return retVal;
    }
    /** Local object to be used to convert collection of
     * GenSecCmaCapRoleObjectMap objects to an array of them.
     */
    private Object [] _arrayTypeObj = GenSecCmaCapRoleObjectMap.EMPTY_ARRAY;

    /** Singleton instance */
    private static GenSecCmaCapRoleObjectMapTable _inst
        = new GenSecCmaCapRoleObjectMapTable();

    /** Returns a singleton to be used to process result sets
     * for querying.
     */
    public static IRsProcessor inst() { return _inst; }
    /**
     * The db type is compared without regard to case. Any value other than db2 or oracle leaves
     * every column TYPE unset and puts no table DROP_STMT or CREATE_STMT in tableInfo, so
     * getDropSql and getCreateSql then return null.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    static {
        int column = 0;

        HashMap<String, String> indexStructure;
        HashMap<String, String> info;

        // #### INDEX INFORMATION FOR PRIMARY KEY: CMA_0_PK ####
        indexStructure = new HashMap<String, String>();
        indexStructure.put("TYPE", "PRIMARY_KEY");
        indexStructure.put("DROP_STMT", "alter table tsec_cma_cap_role_object_map drop \n" +
"     constraint cma_0_pk;");
        indexStructure.put("CREATE_STMT", "alter table tsec_cma_cap_role_object_map add \n" +
"     constraint cma_0_pk\n" +
"         primary key (cma_role_id, cma_object_id, cma_object_type);");
        // Index metadata is keyed by the exact upper-case name. getIndexType, getIndexDropSql and
        // getIndexCreateSql return null for any name not stored here.
        indexInfo.put("CMA_0_PK", indexStructure);
        // #### INDEX INFORMATION FOR UNIQUE KEY: CMA_1_UK ####
        indexStructure = new HashMap<String, String>();
        indexStructure.put("TYPE", "UNIQUE_KEY");
        indexStructure.put("DROP_STMT", "alter table tsec_cma_cap_role_object_map drop \n" +
"     constraint cma_1_uk;");
        indexStructure.put("CREATE_STMT", "alter table tsec_cma_cap_role_object_map add \n" +
"     constraint cma_1_uk\n" +
"         unique (cma_cap_id);");
        indexInfo.put("CMA_1_UK", indexStructure);
        // #### COLUMN INFORMATION FOR: cma_company_id ####
        info = new HashMap<String, String>();
        info.put("NAME",                                 "cma_company_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH",                               "9, 0");
    
        tableColumns.add( info );
        // Column keys drop the cma_ prefix and map to the position in tableColumns. Each put must
        // follow its add, so that the counter and the list stay in step.
        columnNameToIndex.put("company_id", column++);
        // #### COLUMN INFORMATION FOR: cma_role_id ####
        info = new HashMap<String, String>();
        info.put("NAME",                                 "cma_role_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH",                               "9, 0");
    
        tableColumns.add( info );
        columnNameToIndex.put("role_id", column++);
        // #### COLUMN INFORMATION FOR: cma_object_id ####
        info = new HashMap<String, String>();
        info.put("NAME",                                 "cma_object_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH",                               "9, 0");
    
        tableColumns.add( info );
        columnNameToIndex.put("object_id", column++);
        // #### COLUMN INFORMATION FOR: cma_object_type ####
        info = new HashMap<String, String>();
        info.put("NAME",                                 "cma_object_type");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH",                               "100");
    
        tableColumns.add( info );
        columnNameToIndex.put("object_type", column++);
        // #### COLUMN INFORMATION FOR: cma_cap_id ####
        info = new HashMap<String, String>();
        info.put("NAME",                                 "cma_cap_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH",                               "9, 0");
    
        tableColumns.add( info );
        columnNameToIndex.put("cap_id", column++);
        if (IS_ORACLE) {
        // #### TABLE STATEMENTS ####
        // 0 --> drop table statement
        tableInfo.put("DROP_STMT", "\n" +
" drop table tsec_cma_cap_role_object_map cascade constraints;");
        // 1 --> create table statement
        tableInfo.put("CREATE_STMT", "\n" +
" create table tsec_cma_cap_role_object_map\n" +
" ( \n" +
"     cma_company_id                number(9, 0),\n" +
"     cma_role_id                   number(9, 0) not null,\n" +
"     cma_object_id                 number(9, 0) not null,\n" +
"     cma_object_type               varchar2(100) not null,\n" +
"     cma_cap_id                    number(9, 0) not null,\n" +
"     constraint cma_0_pk\n" +
"         primary key (cma_role_id, cma_object_id, cma_object_type),\n" +
"     constraint cma_1_uk\n" +
"         unique (cma_cap_id)\n" +
" ) {0} ;\n" +
" \n" +
" ");} else if (IS_DB2) {
        // Unlike the Oracle drop, the DB2 drop has no cascade constraints clause.
        tableInfo.put("DROP_STMT", "\n" +
" drop table tsec_cma_cap_role_object_map;");
        tableInfo.put("CREATE_STMT", "\n" +
" create table tsec_cma_cap_role_object_map\n" +
" ( \n" +
"     cma_company_id                integer,\n" +
"     cma_role_id                   integer not null,\n" +
"     cma_object_id                 integer not null,\n" +
"     cma_object_type               varchar(100) not null,\n" +
"     cma_cap_id                    integer not null,\n" +
"     constraint cma_0_pk\n" +
"         primary key (cma_role_id, cma_object_id, cma_object_type),\n" +
"     constraint cma_1_uk\n" +
"         unique (cma_cap_id)\n" +
" ) {0} ;\n" +
" \n" +
" ");} // if
        // 2 --> create synonym statement.
        tableInfo.put("SYNONYM_STMT", "\n" +
" drop synonym cma;\n" +
" create synonym cma for tsec_cma_cap_role_object_map;\n" +
" \n" +
" ");

        // #### INFORMATION ABOUT INDICES ####
        ArrayList<String> indexColumns = new ArrayList<String>();

        indexStructure = new HashMap<String, String>();
        indexColumns.add("CMA_CAP_ID");
        indexColumns.add("CMA_ROLE_ID");
        indexColumns.add("CMA_OBJECT_ID");
        indexColumns.add("CMA_OBJECT_TYPE");
        indexes.put("ISEC_CMA_0", indexColumns);
        // indexList keeps insertion order: ISEC_CMA_0, CMA_0_PK, CMA_1_UK. Index columns are
        // stored upper-case, while the SQL text uses lower-case names.
        indexList.add("ISEC_CMA_0");
        // type of the index
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        // drop index statement.
        indexStructure.put("DROP_STMT", "drop index isec_cma_0;");
        // create index statement.
        indexStructure.put("CREATE_STMT", "create index isec_cma_0 on tsec_cma_cap_role_object_map (\n" +
"         cma_cap_id,\n" +
"         cma_role_id,\n" +
"         cma_object_id,\n" +
"         cma_object_type\n" +
" )\n" +
" {0};");
        indexInfo.put("ISEC_CMA_0", indexStructure);

        indexColumns = new ArrayList<String>();
        indexColumns.add("CMA_ROLE_ID");
        indexColumns.add("CMA_OBJECT_ID");
        indexColumns.add("CMA_OBJECT_TYPE");
        indexes.put("CMA_0_PK", indexColumns);
        indexList.add("CMA_0_PK");

        indexColumns = new ArrayList<String>();
        indexColumns.add("CMA_CAP_ID");
        indexes.put("CMA_1_UK", indexColumns);
        indexList.add("CMA_1_UK");
    }

    /**
     * These defaults take the place of NULL values when rows are read. They are public and not
     * final, so changing one changes what processRecord returns for every later row.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int ROLE_ID_DEFAULT_VALUE
         = -1;
    public static int OBJECT_ID_DEFAULT_VALUE
         = -1;
    public static String OBJECT_TYPE_DEFAULT_VALUE
         = "";
    public static int CAP_ID_DEFAULT_VALUE
         = -1;

    /** This method handles a result set and returns a collection of
     * class GenSecCmaCapRoleObjectMap objects. If it encounters an error,
     * it throws an AustinException with the error encountered.
     * @param rs ResultSet
     * @return collection of GenSecCmaCapRoleObjectMap objects
     * @throws AustinException when it encounters an error
     * @throws SQLException is not expected to throw SQLException
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        /* This is for performance logging. Take a look at
           AustinPerfLogger for details. This tracks the
           time required to do this process. */
        java.util.ArrayList results = new java.util.ArrayList();
        int i = 0;
        ThreadResource.getResourceForCurrentThread()
            .getPerfLog().beginIteration(
                "RsProcessor::ReadingResultSet");

        while (rs.next()) {
            i++;
            Object o = processRecord(rs);
            if (o != null) {
              results.add(o);
            }
        } // while
        // The runtime type of the returned array comes from _arrayTypeObj. The casts to
        // GenSecCmaCapRoleObjectMap[] in execDynQuery and the getBy methods depend on it. An empty
        // result set gives a zero-length array, never null.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread()
                .getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /** This function processes the resultset passed into it and
     * returns a value object of type GenSecCmaCapRoleObjectMap.
     * @param rs ResultSet
     * @return GenSecCmaCapRoleObjectMap
     * @throws AustinException raises if it encounters an error
     * @throws SQLException should not be thrown
     */
    public static GenSecCmaCapRoleObjectMap processRecord(
        ResultSet rs) throws AustinException, SQLException {
        int intVal;
        String strVal;
        GenSecCmaCapRoleObjectMap rowValue
            = new GenSecCmaCapRoleObjectMap(
                ((intVal = rs.getInt(1)) != 0) ? intVal : (rs.wasNull()) ? COMPANY_ID_DEFAULT_VALUE : intVal,
                ((intVal = rs.getInt(2)) != 0) ? intVal : (rs.wasNull()) ? ROLE_ID_DEFAULT_VALUE : intVal,
                ((intVal = rs.getInt(3)) != 0) ? intVal : (rs.wasNull()) ? OBJECT_ID_DEFAULT_VALUE : intVal,
                ((strVal = rs.getString(4)) != null) ? strVal : OBJECT_TYPE_DEFAULT_VALUE,
                ((intVal = rs.getInt(5)) != 0) ? intVal : (rs.wasNull()) ? CAP_ID_DEFAULT_VALUE : intVal);
        return rowValue;
    }

    /** This method is used to execute a dynamically parsed sql query and
     * returns an array of GenSecCmaCapRoleObjectMap objects given an IDBContext object
     * and the query string.
     * @param dbCtx IDBContext object
     * @param query query string
     * @return GenSecCmaCapRoleObjectMap []
     * @throws AustinException if query execution fails
     */
    public static GenSecCmaCapRoleObjectMap [] execDynQuery(
            IDBContext dbCtx, String query) throws AustinException {
        // The query text must select the five columns in the order processRecord reads them.
        return (GenSecCmaCapRoleObjectMap [] ) dbCtx.newQuery(query).execute(inst());
    }

    /** This method inserts an GenSecCmaCapRoleObjectMap object into the database
     * given an IDBContext object and the GenSecCmaCapRoleObjectMap object to be
     * inserted.
     * @param dbCtx IDBContext object
     * @param argVal GenSecCmaCapRoleObjectMap object
     * @throws AustinException if query execution fails
     * @return number of rows updated
     */
    public static int insert(IDBContext dbCtx, GenSecCmaCapRoleObjectMap argVal) throws AustinException {
        GenSecCmaCapRoleObjectMap value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenSecCmaCapRoleObjectMap"}).toString();
        // The capId stored by this method always comes from getSequence, and any capId already set
        // on argVal is ignored. The number is taken before the insert runs, so a failed insert
        // leaves a gap in the sequence. The int values go in the order company, role, object, cap,
        // and the object type travels in its own array. Both must match the placeholders of the
        // INSERT query.
        int[] aiParams = new int[] {value.getCompanyId(),
                                    value.getRoleId(),
                                    value.getObjectId(),
                                    getSequence(dbCtx)
                                   };
        String[] asParams = new String[]{value.getObjectType()};
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_INSERT,
                                     aiParams, asParams, aoParams, error);
        // A statement that changes no rows is treated as a failure rather than returned as a zero
        // count.
        if (resUpd == 0)
             throw new AustinException(error);
        return resUpd;
    }

    /** This method inserts an GenSecCmaCapRoleObjectMap object into the database
     * given an IDBContext object and the GenSecCmaCapRoleObjectMap object attribute map to be
     * inserted. The capId is taken from the sequence and put into the map.
     * @param dbCtx IDBContext object
     * @param argVal GenSecCmaCapRoleObjectMap object
     * @throws AustinException if query execution fails
     * @return number of rows updated
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
        HashMap<String, Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenSecCmaCapRoleObjectMap"}).toString();
        // The generated capId is written into the caller's map, so after the call the map holds
        // the id of the new row. For the same reason the capId null check below is never taken.
        value.put("capId", new Integer(getSequence(dbCtx)));

        // A missing key becomes -1, the same value processRecord uses for NULL columns. Any value
        // that is present must be an Integer, or the cast throws ClassCastException. A missing
        // objectType is passed on as null.
        int[] aiParams = new int[] {value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(),
                                    value.get("roleId") == null ? -1 : ((Integer)value.get("roleId")).intValue(),
                                    value.get("objectId") == null ? -1 : ((Integer)value.get("objectId")).intValue(),
                                    value.get("capId") == null ? -1 : ((Integer)value.get("capId")).intValue()
                                   };
        String[] asParams = new String[]{(String)value.get("objectType")};
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_INSERT,
                                     aiParams, asParams, aoParams, error);
        if (resUpd == 0)
             throw new AustinException(error);
        return resUpd;
    }

    /** This method inserts an GenSecCmaCapRoleObjectMap object into the database
     * given an IDBContext object and the GenSecCmaCapRoleObjectMap object to be
     * inserted.
     * @param dbCtx IDBContext object
     * @param argVal GenSecCmaCapRoleObjectMap object
     * @throws AustinException if query execution fails
     * @return number of rows updated
     */
    public static int insertAll(IDBContext dbCtx, GenSecCmaCapRoleObjectMap argVal) throws AustinException {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"GenSecCmaCapRoleObjectMap"}).toString();
        GenSecCmaCapRoleObjectMap value = argVal;
        // Unlike insert, insertAll keeps the caller's capId. The caller must therefore keep it
        // distinct, because cma_cap_id carries the unique constraint cma_1_uk.
        int[] aiParams = new int[] {value.getCompanyId(),
                                    value.getRoleId(),
                                    value.getObjectId(),
                                    value.getCapId()
                                   };
        String[] asParams = new String[]{value.getObjectType()};
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_INSERTALL, aiParams, asParams, aoParams, error);
        if (resUpd == 0)
             throw new AustinException(error);
        return resUpd;
    }

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    /** The number to increment by when the sequence is called */
    static final int SEQUENCE_INCREMENT = 1;

    /** Sets the currentValue of the sequence recorder
     * to the next available sequence number.
     */
    static public synchronized int getSequence(IDBContext dbCtx) {
        // Both fields start at UNSET_OWN_CURRENT_VALUE, so the first call always fetches a batch.
        // When the in-memory block is used up the two values meet again, and the next call fetches
        // a new batch. Both fields are static and shared by every thread, and the method is
        // synchronized so that two callers cannot read and advance them at the same time.
        if (m_currentValue == m_lastAllocatedValue)
        {
          return getNextBatchFromDB(dbCtx);
        } else
        {
          m_currentValue += SEQUENCE_INCREMENT;
          return m_currentValue;
        }
    }

    /** Gets the next batch value from a table
     * @param dbCtx IDBContext object
     * @throws AustinException if query execution fails
     * @return the next available sequence number
     */
    private static int getNextBatchFromDB(IDBContext dbCtx)
    {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try
        {
          IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETSEQUENCE, null, null);
          q.setErrMsg(error);
          int[] res = (int [])q.execute(Int1DProcessor.inst());
          // Exactly one row is required. This exception is caught by the handler below like any
          // other failure and rethrown with the 'Could not get the next sequence value' prefix.
          if (res.length != 1) throw new AustinException(error);
          // The single value read is taken as the last number already handed out, so the new batch
          // starts one increment above it.
          int previousLastAllocatedValue = res[0];
          m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
          // Reserves a block of sequence numbers in memory. If the database returns 100 and the
          // batch size is 20, this call returns 101 and m_lastAllocatedValue becomes 120. The next
          // 19 calls then return 102 through 120 without a query. With a batch size of 1 the two
          // values are equal, so every call goes back to the database.
          m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);
          return m_currentValue;
        } catch (Exception ae) {
            // Neither this method nor getSequence declares AustinException, so it must be
            // unchecked and reaches the callers of insert undeclared. A failure here happens
            // before the fields are assigned, so they keep their old values and the next call
            // tries the database again.
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
    }

     /** This method inserts an GenSecCmaCapRoleObjectMap object into the database
     * given an IDBContext object and the GenSecCmaCapRoleObjectMap object attribute map to be
     * inserted.
     * @param dbCtx IDBContext object
     * @param argVal GenSecCmaCapRoleObjectMap object
     * @throws AustinException if query execution fails
     * @return number of rows updated
     */
    public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"Core Attributes "}).toString();
       
        Map<String, Object> value = argVal;
                
        // A map without capId inserts -1, so a second such row would break the unique constraint
        // on cma_cap_id.
        int[] aiParams = new int[] {value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(),
                                    value.get("roleId") == null ? -1 : ((Integer)value.get("roleId")).intValue(),
                                    value.get("objectId") == null ? -1 : ((Integer)value.get("objectId")).intValue(),
                                    value.get("capId") == null ? -1 : ((Integer)value.get("capId")).intValue()
                                   };
        String[] asParams = new String[]{(String)value.get("objectType")};
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_INSERTALL, aiParams, asParams, aoParams, error);
        if (resUpd == 0)
             throw new AustinException(error);
        return resUpd;
    }

    /** This generated method executes a query on the database
     * to get GenSecCmaCapRoleObjectMap objects given the company id used
     * in the where clause. The order by clause of the query is defined
     * in the QueryXML by name GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYCOMPANY.
     * It takes an IDBContext object and returns
     * an array of GenSecCmaCapRoleObjectMap objects. If any error is caught,
     * then an AustinException is thrown with the internal error
     * as the argument to the exception.
     * @param dbCtx IDBContext object
     * @return GenSecCmaCapRoleObjectMap[]
     * @throws AustinException when error occurs
     */
    public static GenSecCmaCapRoleObjectMap[] getByCompany(IDBContext dbCtx,
    		int companyId) throws AustinException {
        int[] aiParams = new int[]{ companyId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCompany' on 'GenSecCmaCapRoleObjectMap'.";
        IQuery q = dbCtx.newQuery(
            QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYCOMPANY,
            aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenSecCmaCapRoleObjectMap [] res = (GenSecCmaCapRoleObjectMap [])q.execute(inst());

        return res;}
    /** This generated method executes a select query on the database
     * to get GenSecCmaCapRoleObjectMap objects given the keys used
     * in the where clause. The order by clause of the query is defined
     * in the QueryXML by name GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYOBJECTROLE.
     * It may return 0 or 1 GenSecCmaCapRoleObjectMap objects. If more than 1 objects, then an exception
     * is thrown. If 1 is found then that object is returned. If 0 is found,
     * then null is returned.
     * If any error is caught,
     * then an AustinException is thrown with the internal error
     * as the argument to the exception.
     * @param dbCtx IDBContext object
     * @return GenSecCmaCapRoleObjectMap
     * @throws AustinException when error occurs
     */
    public static GenSecCmaCapRoleObjectMap getByObjectRole(IDBContext dbCtx,
    		int objectId, String objectType, int roleId) throws AustinException {
        // Int and string parameters go in separate arrays. So the argument order of this method
        // (objectId, objectType, roleId) differs from the order inside the arrays, and each array
        // must follow the order the query expects.
        int[] aiParams = new int[]{ objectId, roleId };
        String[] asParams = new String[]{ objectType };
        Object[] aoParams = null;
        String error = "Failed to execute 'getByObjectRole' on 'GenSecCmaCapRoleObjectMap'.";
        IQuery q = dbCtx.newQuery(
            QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYOBJECTROLE,
            aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenSecCmaCapRoleObjectMap [] res = (GenSecCmaCapRoleObjectMap [])q.execute(inst());

        // Role id, object id and object type form the primary key cma_0_pk, so at most one row is
        // expected. If several rows come back, the method throws instead of picking one.
        if (res.length > 1)
        	throw new AustinException("Too many values returned by GenSecCmaCapRoleObjectMap.getByObjectRole(...).");
        if (res.length==1)
        	return res[0];
        else return null;}
    /** This generated method executes a query on the database
     * to get GenSecCmaCapRoleObjectMap objects given the object id and type used
     * in the where clause. The order by clause of the query is defined
     * in the QueryXML by name GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYOBJECT.
     * It takes an IDBContext object and returns
     * an array of GenSecCmaCapRoleObjectMap objects. If any error is caught,
     * then an AustinException is thrown with the internal error
     * as the argument to the exception.
     * @param dbCtx IDBContext object
     * @return GenSecCmaCapRoleObjectMap[]
     * @throws AustinException when error occurs
     */
    public static GenSecCmaCapRoleObjectMap[] getByObject(IDBContext dbCtx,
    		int objectId, String objectType) throws AustinException {
        int[] aiParams = new int[]{ objectId };
        String[] asParams = new String[]{ objectType };
        Object[] aoParams = null;
        String error = "Failed to execute 'getByObject' on 'GenSecCmaCapRoleObjectMap'.";
        IQuery q = dbCtx.newQuery(
            QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYOBJECT,
            aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenSecCmaCapRoleObjectMap [] res = (GenSecCmaCapRoleObjectMap [])q.execute(inst());

        return res;}
    /** This generated method executes a query on the database
     * to get GenSecCmaCapRoleObjectMap objects given the role id used
     * in the where clause. The order by clause of the query is defined
     * in the QueryXML by name GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYROLE.
     * It takes an IDBContext object and returns
     * an array of GenSecCmaCapRoleObjectMap objects. If any error is caught,
     * then an AustinException is thrown with the internal error
     * as the argument to the exception.
     * @param dbCtx IDBContext object
     * @return GenSecCmaCapRoleObjectMap[]
     * @throws AustinException when error occurs
     */
    public static GenSecCmaCapRoleObjectMap[] getByRole(IDBContext dbCtx,
    		int roleId) throws AustinException {
        int[] aiParams = new int[]{ roleId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByRole' on 'GenSecCmaCapRoleObjectMap'.";
        IQuery q = dbCtx.newQuery(
            QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_GETBYROLE,
            aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenSecCmaCapRoleObjectMap [] res = (GenSecCmaCapRoleObjectMap [])q.execute(inst());

        return res;}
    /** This generated method executes a update query on the database
     * to delete GenSecCmaCapRoleObjectMap objects given the keys used
     * in the where clause. The update to the table is defined in
     * the QueryXML by name GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYOBJECTROLE. It
     * returns the number of rows updated by this update statement.
     * If any error is caught,
     * then an AustinException is thrown with the internal error
     * as the argument to the exception.
     * @param dbCtx IDBContext object
     * @return number of updates made
     * @throws AustinException when error occurs
     */
    public static int delByObjectRole(IDBContext dbCtx, int objectId,
    		String objectType, int roleId) throws AustinException {
        // The parameters are split the same way as in getByObjectRole. The row count is returned
        // as is; unlike insert, zero rows deleted is not an error.
        int[] aiParams = new int[]{ objectId, roleId };
        String[] asParams = new String[]{ objectType };
        Object[] aoParams = null;
        String error = "Failed to execute 'delByObjectRole' on 'GenSecCmaCapRoleObjectMap'.";
        int res = dbCtx.executeUpdate(
                QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYOBJECTROLE,
                aiParams, asParams, aoParams, error);

        return res;}
    /** This generated method executes a update query on the database
     * to delete GenSecCmaCapRoleObjectMap objects given the keys used
     * in the where clause. The update to the table is defined in
     * the QueryXML by name GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYOBJECT. It
     * returns the number of rows updated by this update statement.
     * If any error is caught,
     * then an AustinException is thrown with the internal error
     * as the argument to the exception.
     * @param dbCtx IDBContext object
     * @return number of updates made
     * @throws AustinException when error occurs
     */
    public static int delByObject(IDBContext dbCtx, int objectId,
    		String objectType) throws AustinException {
        int[] aiParams = new int[]{ objectId };
        String[] asParams = new String[]{ objectType };
        Object[] aoParams = null;
        String error = "Failed to execute 'delByObject' on 'GenSecCmaCapRoleObjectMap'.";
        int res = dbCtx.executeUpdate(
                QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYOBJECT,
                aiParams, asParams, aoParams, error);

        return res;}
    /** This generated method executes a update query on the database
     * to delete GenSecCmaCapRoleObjectMap objects given the role id used
     * in the where clause. The update to the table is defined in
     * the QueryXML by name GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYROLE. It
     * returns the number of rows updated by this update statement.
     * If any error is caught,
     * then an AustinException is thrown with the internal error
     * as the argument to the exception.
     * @param dbCtx IDBContext object
     * @return number of updates made
     * @throws AustinException when error occurs
     */
    public static int delByRole(IDBContext dbCtx, int roleId)
    		throws AustinException {
        int[] aiParams = new int[]{ roleId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByRole' on 'GenSecCmaCapRoleObjectMap'.";
        int res = dbCtx.executeUpdate(
                QueryXML.GEN_SEC_CMA_CAP_ROLE_OBJECT_MAP_DELBYROLE,
                aiParams, asParams, aoParams, error);

        return res;}
}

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

/**
 * Row processor and table metadata for tsec_obt_object_type. inst() hands out one shared instance,
 * and all of the metadata lives in static fields filled by the static block.
 */
public class GenSecObtObjectTypeTable implements IRsProcessor, IGenDBTable {

    /**
     * Logger instance for the Object Type class.
     */
    public static Logger logger = Logger.getLogger (GenSecObtObjectTypeTable.class.getName ());

    /** Table metadata used by the IGenDBTable methods */
    public static HashMap<String, ArrayList<String>> indexes;
    public static ArrayList<String> indexList;
    public static ArrayList<HashMap<String, String>> tableColumns;
    public static HashMap<String, Integer> columnNameToIndex;
    public static HashMap<String, String> tableInfo;
    public static HashMap<String, HashMap<String, String>> indexInfo;


    public String getTableName () {
        return "tsec_obt_object_type";
    }


    /**
     * This returns the shared static list itself, not a copy, so any change to it is seen by every
     * caller.
     */
    public ArrayList getColumns () {

        return tableColumns;
    }


    /**
     * Lookup keys are the member names "id", "name", "desc" and "default_obg", not the column
     * names. Only "name" (60) and "desc" (200) hold a plain number. "9, 0" and "" make parseInt
     * throw NumberFormatException, and an unknown key fails when the null Integer is unboxed.
     */
    private static int getColumnLength (String multiRowColName) {
        int colIndex = columnNameToIndex.get (multiRowColName);
        HashMap<String, String> tableColumnInfo = tableColumns.get (colIndex);
        return Integer.parseInt (tableColumnInfo.get ("LENGTH"));
    }



    public HashMap getIndexes () {

        return indexes;
    }


    public ArrayList getIndexList () {

        return indexList;
    }


    /**
     * Returns null for an index name not in indexInfo. Keys are upper case, such as "ISEC_OBT_0".
     */
    public String getIndexType (String indexName) {
        HashMap indexStructure = indexInfo.get (indexName);

        if (null != indexStructure)
            return (String) indexStructure.get ("TYPE");
        else
            return null;

    }


    /**
     * Only UNIQUE_INDEX and UNIQUE_KEY count as unique. ISEC_OBT_0 is NON_UNIQUE_INDEX, and an
     * unknown name has a null type, so both give false.
     */
    public boolean isIndexUnique (String indexName) {
        String type = this.getIndexType (indexName);

        if ("UNIQUE_INDEX".equals (type) || "UNIQUE_KEY".equals (type))
            return true;
        else
            return false;

    }


    /**
     * Returns null for an unknown index name.
     */
    public ArrayList getIndexColumns (String indexName) {

        return (ArrayList) getIndexes ().get (indexName);
    }


    /**
     * tableInfo is always set by the static block. DROP_STMT and CREATE_STMT are only present when
     * db_type is oracle or db2, so for any other type these getters return null.
     */
    public String getDropSql () {

        if (null != tableInfo)
            return tableInfo.get ("DROP_STMT");
        else
            return null;

    }


    public String getCreateSql () {

        if (null != tableInfo)
            return tableInfo.get ("CREATE_STMT");
        else
            return null;

    }

    /**
     * @return Synonym SQL for this table
     */
    public String getSynonymSql () {

        // Unlike the drop and create statements, the synonym statement is stored for every
        // db_type.
        if (null != tableInfo)
            return tableInfo.get ("SYNONYM_STMT");
        else
            return null;

    }


    public String getIndexDropSql (String indexName) {
        HashMap indexStructure = indexInfo.get (indexName);

        if (null != indexStructure)
            return (String) indexStructure.get ("DROP_STMT");
        else
            return null;

    }


    public String getIndexCreateSql (String indexName) {
        HashMap indexStructure = indexInfo.get (indexName);

        if (null != indexStructure)
            return (String) indexStructure.get ("CREATE_STMT");
        else
            return null;

    }


    /** End of IGenDBTable Interface */

    private Object [] _arrayTypeObj = GenSecObtObjectType.EMPTY_ARRAY;
    /**
     * Created before IS_DB2 and IS_ORACLE, which is fine because the constructor does not read
     * them.
     */
    private static GenSecObtObjectTypeTable _inst = new GenSecObtObjectTypeTable ();


    public static IRsProcessor inst () {

        return _inst;
    }

    /**
     * Read once at class load. These fields are declared above the static block, so they are
     * already set when the block runs; moving them below it would leave them false there.
     */
    private static final boolean IS_DB2 = Configuration.getValue ("db_type")
            .equalsIgnoreCase ("db2");
    private static final boolean IS_ORACLE = Configuration.getValue ("db_type")
            .equalsIgnoreCase ("oracle");


    /**
     * Rows for which processRecord returns null are dropped. An empty result set gives an empty
     * array, never null.
     */
    public Object process (java.sql.ResultSet rs) throws AustinException, SQLException {
        java.util.ArrayList results = new java.util.ArrayList ();
        int i = 0;
        ThreadResource.getResourceForCurrentThread ().getPerfLog ().beginIteration (
                "RsProcessor::ReadingResultSet");

        while (rs.next ()) {
            i++;
            Object o = processRecord (rs);

            if (o != null) {
                results.add (o);
            }
        }

        // The runtime type of _arrayTypeObj sets the type of the returned array, and callers cast
        // the result to GenSecObtObjectType[].
        Object res = results.toArray (_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread ().getPerfLog ().endIteration (
                "RsProcessor::ReadingResultSet");

        return res;
    }


    /*
     * Customizable section for common default values
     */

    public static int ID_DEFAULT_VALUE = -1;

    /**
     * These defaults, and ID_DEFAULT_VALUE above, replace SQL NULLs in processRecord. They are
     * mutable statics, so changing one affects every later read.
     */
    public static String NAME_DEFAULT_VALUE = "";

    public static String DESC_DEFAULT_VALUE = "";

    public static String DEFAULT_OBG_DEFAULT_VALUE = "";


    /**
     * Process a single record in the GenSecObtObjectType result set, which has already been scrolled
     * onto it. Null columns are replaced by the default values.
     * 
     * @param rs
     *            : standard result set to process.
     * @exception AustinException
     * @exception SQLException
     */
    public static GenSecObtObjectType processRecord (ResultSet rs) throws AustinException,
            SQLException {

        int intVal;
        String strVal;
        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0; a stored
        // 0 is kept and a NULL becomes ID_DEFAULT_VALUE. Columns are read by position, so the
        // query must select id, name, desc and default obg in that order.
        GenSecObtObjectType rowValue = new GenSecObtObjectType ((intVal = rs.getInt (1)) == 0 ? rs
                .wasNull () ? ID_DEFAULT_VALUE : intVal : intVal,
                (strVal = rs.getString (2)) == null ? NAME_DEFAULT_VALUE : strVal,
                (strVal = rs.getString (3)) == null ? DESC_DEFAULT_VALUE : strVal,
                (strVal = rs.getString (4)) == null ? DEFAULT_OBG_DEFAULT_VALUE : strVal);

        return rowValue;

    }


    /**
     * Executes the given query, which must be a complete, valid sql string, and returns an array
     * of GenSecObtObjectType instances.
     * 
     * @param dbCtx
     *            : context to run query with.
     * @param query
     *            : complete, valid sql query.
     * @return 1D (empty or not) array of GenSecObtObjectType instances.
     * @exception AustinException
     *                in case any error occurs in the execute(...) call of the Query instance.
     */
    public static GenSecObtObjectType[] execDynQuery (IDBContext dbCtx, String query)
            throws AustinException {

        // The query text is run as given, with no parameters bound.
        return (GenSecObtObjectType []) dbCtx.newQuery (query).execute (
                inst ());

    }


    /**
     * Inserts a new row in GEN_SEC_OBT_OBJECT_TYPE using a new primary key taken from the
     * sequence.
     * 
     * @param dbCtx
     *            : context to run query with.
     * @param argVal
     *            : object type to insert (its id is ignored).
     * @exception AustinException
     */
    public static int insert (IDBContext dbCtx, GenSecObtObjectType argVal)
            throws AustinException {

        GenSecObtObjectType value = argVal;
        String error =
                AustinContext
                        .getCurrentContext ()
                        .getMessage (ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                new Object [] {"GenSecObtObjectType"}).toString ();
        // A fresh key is taken from the sequence and any id in argVal is ignored. The key is not
        // written back to argVal.
        int [] aiParams = {getSequence (dbCtx)};
        String [] asParams = {value.getName (), value.getDesc (), value.getDefaultObg ()};
        Object [] aoParams = null;
        int resUpd = 0;
        resUpd =
                dbCtx.executeUpdate (QueryXML.GEN_SEC_OBT_OBJECT_TYPE_INSERT, aiParams, asParams,
                        aoParams, error);
        // An insert that affects no row is treated as a failure rather than returned as 0.
        if (resUpd == 0) {
            throw new AustinException (error);
        }
        return resUpd;
    }


    /**
     * Inserts a new row in GEN_SEC_OBT_OBJECT_TYPE using a new primary key taken from the
     * sequence. The new key is stored in the map under 'id'.
     * 
     * @param dbCtx
     *            : context to run query with.
     * @param argVal
     * 
     *            <ul>
     *            <li>{@link Map<String, Object>}: member column name as key, value to insert.</li>
     *            <li>name: value for member column 'name'.</li>
     *            <li>desc: value for member column 'desc'.</li>
     *            <li>defaultObg: value for member column 'defaultObg'.</li>
     *            </ul>
     * 
     * @exception AustinException
     */
    public static int insert (IDBContext dbCtx, HashMap<String, Object> argVal)
            throws AustinException {

        HashMap<String, Object> value = argVal;
        String error =
                AustinContext
                        .getCurrentContext ()
                        .getMessage (ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                new Object [] {"GenSecObtObjectType"}).toString ();

        // Any "id" already in the map is overwritten, and the caller can read the new key from the
        // map afterwards.
        value.put ("id", new Integer (getSequence (dbCtx)));

        int [] aiParams = {value.get ("id") == null ? -1 : ((Integer) value
                .get ("id")).intValue (),};

        String [] asParams = {(String) value.get ("name"), (String) value.get ("desc"),
                (String) value.get ("defaultObg"),};

        Object [] aoParams = null;
        int resUpd = 0;

        resUpd =
                dbCtx.executeUpdate (QueryXML.GEN_SEC_OBT_OBJECT_TYPE_INSERT, aiParams, asParams,
                        aoParams, error);

        if (resUpd == 0) {
            throw new AustinException (error);
        }
        return resUpd;
    }


    /**
     * Inserts a new row in GEN_SEC_OBT_OBJECT_TYPE using the primary key of the given object.
     * 
     * @param dbCtx
     *            : context to run query with.
     * @param argVal
     * 
     *            <ul>
     *            <li>{@link GenSecObtObjectType}: received java object.</li>
     *            </ul>
     * 
     * @exception AustinException
     */
    public static int insertAll (IDBContext dbCtx, GenSecObtObjectType argVal)
            throws AustinException {

        String error =
                AustinContext.getCurrentContext ()
                        .getMessage (ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                        new Object [] {"GenSecObtObjectType"}).toString ();

        GenSecObtObjectType value = argVal;
        // The object's own id is used as the key, with no sequence call. A default of -1 is
        // inserted as is.
        int [] aiParams = {value.getId ()};
        String [] asParams = {value.getName (), value.getDesc (), value.getDefaultObg ()};

        Object [] aoParams = null;
        int resUpd = 0;

        resUpd =
                dbCtx.executeUpdate (QueryXML.GEN_SEC_OBT_OBJECT_TYPE_INSERTALL, aiParams, asParams,
                        aoParams, error);
        if (resUpd == 0) {
            throw new AustinException (error);
        }
        return resUpd;

    }

    /**
     * Sequence-related code. <br>
     * 
     * Marker for a sequence value that has not been fetched from the DB yet.
     */
    final static int UNSET_OWN_CURRENT_VALUE = -1;

    /**
     * The last value handed out by getSequence.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

    /**
     * This is the highest value that is allocated to this sequence. <br>
     * When the current value reaches it, a new batch is fetched from the DB.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    /**
     * Step between two consecutive sequence values.
     */
    final static int SEQUENCE_INCREMENT = 1;


    /**
     * Values come from a batch reserved in memory. Both markers start at -1, so the first call
     * always reads the database. Example: the database reports 100 and the batch size is 10, so
     * this call returns 101, later calls return 102 to 110, and the call after 110 fetches a new
     * batch. This assumes a batch size of at least 1, so the current value reaches the last
     * allocated one by counting up. The method is synchronized because it updates both static
     * counters.
     */
    public synchronized static int getSequence (IDBContext dbCtx) {

        if (m_currentValue == m_lastAllocatedValue) {
            // the allocated batch is used up (or none was fetched yet)
            return getNextBatchFromDB (dbCtx);
        } else {
            m_currentValue++;
            return m_currentValue;
        }
    }


    /**
     * This finds the current value on disk (+1) and recalculates the last allocated value according
     * to the configured batch size.
     * 
     * @param dbCtx
     * @return the next sequence value
     */
    private static int getNextBatchFromDB (IDBContext dbCtx) {
        String error =
                AustinContext.getCurrentContext ().getMessage (
                        ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try {
            // get the last allocated value on disk from the database and compute the current value
            IQuery q =
                    dbCtx.newQuery (QueryXML.GEN_SEC_OBT_OBJECT_TYPE_GETSEQUENCE, null, null);
            q.setErrMsg (error);
            int [] res = (int []) q.execute (Int1DProcessor.inst ());

            // Exactly one value is expected from the sequence query. Any other count is reported
            // with the sequence error message.
            if (res.length != 1) {
                // there is a major problem here
                throw new AustinException (error);
            }

            int previousLastAllocatedValue = (int) res [0];
            // Example: a stored value of 100 gives 101 as the first value of the new batch.
            m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;

            // Get the configured batch size.
            m_lastAllocatedValue =
                    m_currentValue
                            + (UpdateSequenceBatchSize.getSequenceBatchSize () - 1)
                            * SEQUENCE_INCREMENT;

            return m_currentValue;
        } catch (Exception ae) {
            // Every failure, including the AustinException thrown above, is rethrown wrapped in a
            // new AustinException.
            throw new AustinException (
                    "Error!!! Could not get the next sequence value. " + ae.getMessage (), ae);
        }
    }


    /**
     * Inserts a new row in GEN_SEC_OBT_OBJECT_TYPE using the primary key given in the map.
     * 
     * @param dbCtx
     *            : context to run query with.
     * @param argVal
     * 
     *            <ul>
     *            <li>{@link Map<String, Object>}: member column name as key, value to insert.</li>
     *            <li>id: value for member column 'id'.</li>
     *            <li>name: value for member column 'name'.</li>
     *            <li>desc: value for member column 'desc'.</li>
     *            <li>defaultObg: value for member column 'defaultObg'.</li>
     *            </ul>
     * 
     * @exception AustinException
     */
    public static int insertAll (IDBContext dbCtx, Map<String, Object> argVal)
            throws AustinException {

        String error =
                AustinContext.getCurrentContext ()
                        .getMessage (ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                        new Object [] {"Core Attributes "}).toString ();

        Map<String, Object> value = argVal;
        // A missing "id" is sent as -1.
        int [] aiParams = {value.get ("id") == null ? -1 : ((Integer) value
                .get ("id")).intValue ()};
        String [] asParams = {(String) value.get ("name"), (String) value.get ("desc"),
                (String) value.get ("defaultObg")};

        Object [] aoParams = null;
        int resUpd = 0;

        resUpd =
                dbCtx.executeUpdate (QueryXML.GEN_SEC_OBT_OBJECT_TYPE_INSERTALL, aiParams, asParams,
                        aoParams, error);
        if (resUpd == 0) {
            throw new AustinException (error);
        }
        return resUpd;

    }


    /**
     * Deletes the row of GEN_SEC_OBT_OBJECT_TYPE identified by the given primary key.
     * 
     * @param dbCtx
     *            : context to run query with.
     * @param id
     * @return Number of modified tuples by this query.
     * @exception AustinException
     */
    public static int delById (IDBContext dbCtx, int id) throws AustinException {

        int [] aiParams = {id};
        String [] asParams = null;
        Object [] aoParams = null;
        // Deleting a missing id does not throw; the method returns 0.
        String error = "Failed to execute 'delById' on 'GenSecObtObjectType'.";
        int resUpd = 0;

        resUpd =
                dbCtx.executeUpdate (QueryXML.GEN_SEC_OBT_OBJECT_TYPE_DELBYID, aiParams, asParams,
                        aoParams, error);

        return resUpd;
    }


    /**
     * Queries data from GEN_SEC_OBT_OBJECT_TYPE using the object type name as filter.
     * 
     * @param dbCtx
     *            : context to run query with.
     * @param name
     *            : object type name.
     * @return the matching object type, or null if none.
     * @exception AustinException
     *                if more than one row matches.
     */

    public static GenSecObtObjectType getByObjectTypeName (IDBContext dbCtx, String name)
            throws AustinException {

        int [] aiParams = null;
        String [] asParams = {name};
        Object [] aoParams = null;
        String error = "Failed to execute 'getByObjectTypeName' on 'GenSecObtObjectType'.";

        IQuery q =
                dbCtx.newQuery (QueryXML.GEN_SEC_OBT_OBJECT_TYPE_GETBYOBJECTTYPENAME, aiParams,
                        asParams, aoParams);
        q.setErrMsg (error);
        GenSecObtObjectType [] res = (GenSecObtObjectType []) q
                .execute (GenSecObtObjectTypeTable.inst ());

        // The index on obt_name is non-unique, so duplicate names can exist in the table; in that
        // case this lookup throws instead of choosing one row.
        if (res.length > 1) {
            throw new AustinException (
                    "Too many values returned by GenSecObtObjectType.getByObjectTypeName(...).");
        }

        if (res.length == 1) {
            return res [0];
        }

        return null;

    }


    /**
     * Updates data in GEN_SEC_OBT_OBJECT_TYPE using the object type name as filter.
     * 
     * @param dbCtx
     *            : context to run query with.
     * @param value
     *            : {@link GenSecObtObjectType}
     * @return Number of modified tuples by this query.
     * @exception AustinException
     */

    public static int updateObjectType (IDBContext dbCtx, GenSecObtObjectType value)
            throws AustinException {

        int [] aiParams = null;
        // Parameter order must match the update query. The name goes last because it is the filter
        // and is never changed by this call.
        String [] asParams = {value.getDesc (), value.getDefaultObg (), value.getName ()};
        Object [] aoParams = null;
        String error = "Failed to execute 'updateObjectType' on 'GenSecObtObjectType'.";

        int resUpd = 0;

        resUpd =
                dbCtx.executeUpdate (QueryXML.GEN_SEC_OBT_OBJECT_TYPE_UPDATEOBJECTTYPE, aiParams,
                        asParams, aoParams, error);

        return resUpd;
    }

    /**
     * Table metadata for tsec_obt_object_type
     */

    static {
        int column;
        final String INTEGER_STR = "integer";
        final String NUMBER_STR = "number";

        indexes = new HashMap<String, ArrayList<String> > ();
        indexList = new ArrayList<String > ();
        tableColumns = new ArrayList<HashMap<String, String> > ();
        columnNameToIndex = new HashMap<String, Integer> ();
        tableInfo = new HashMap<String, String> ();
        indexInfo = new HashMap<String, HashMap<String, String> > ();

        column = 0;
        HashMap<String, String> info;
        info = new HashMap<String, String> ();
        info.put ("NAME", "obt_id");

        if (IS_ORACLE)
            info.put ("TYPE", NUMBER_STR);
        else if (IS_DB2)
            info.put ("TYPE", INTEGER_STR);

        // Precision and scale, matching number(9, 0) in the Oracle create statement.
        info.put ("LENGTH", "9, 0");
        tableColumns.add (info);
        // Post-increment numbers the columns 0 to 3, which matches their positions in
        // tableColumns.
        columnNameToIndex.put ("id", column++);

        info = new HashMap<String, String> ();
        info.put ("NAME", "obt_name");

        if (IS_ORACLE)
            info.put ("TYPE", "varchar2");
        else if (IS_DB2)
            info.put ("TYPE", "varchar");

        info.put ("LENGTH", "60");
        tableColumns.add (info);
        columnNameToIndex.put ("name", column++);

        info = new HashMap<String, String> ();
        info.put ("NAME", "obt_desc");

        if (IS_ORACLE)
            info.put ("TYPE", "varchar2");
        else if (IS_DB2)
            info.put ("TYPE", "varchar");

        info.put ("LENGTH", "200");
        tableColumns.add (info);
        columnNameToIndex.put ("desc", column++);

        info = new HashMap<String, String> ();
        info.put ("NAME", "obt_default_obg");

        if (IS_ORACLE)
            info.put ("TYPE", "char");
        else if (IS_DB2)
            info.put ("TYPE", "char");

        // Empty length, matching the plain "char" with no size in both create statements.
        info.put ("LENGTH", "");
        tableColumns.add (info);
        // This key is "default_obg", while the map-based inserts read "defaultObg".
        columnNameToIndex.put ("default_obg", column++);

        if (IS_ORACLE) {
            // cascade constraints also drops constraints on other tables that refer to this one.
            tableInfo.put ("DROP_STMT", "\n drop table tsec_obt_object_type cascade constraints;");
            tableInfo
                    .put (
                            "CREATE_STMT",
                            "\n create table tsec_obt_object_type\n ( \n     obt_id                        number(9, 0),\n     obt_name                      varchar2(60),\n     obt_desc                      varchar2(200),\n     obt_default_obg               char\n ) {0} ;\n \n ");
        } else if (IS_DB2) {
            tableInfo.put ("DROP_STMT", "\n drop table tsec_obt_object_type;");
            tableInfo
                    .put (
                            "CREATE_STMT",
                            "\n create table tsec_obt_object_type\n ( \n     obt_id                        integer,\n     obt_name                      varchar(60),\n     obt_desc                      varchar(200),\n     obt_default_obg               char\n ) {0} ;\n \n ");
        }

        // The synonym obt is dropped before it is created, so both statements run in this order.
        tableInfo
                .put (
                        "SYNONYM_STMT",
                        "\n drop synonym obt;\n create synonym obt for tsec_obt_object_type;\n \n ");

        ArrayList<String> indexColumns = new ArrayList<String> ();
        HashMap<String, String> indexStructure = new HashMap<String, String> ();

        // Index column names are stored in upper case, while the create statement uses lower case.
        indexColumns.add ("OBT_NAME");
        indexes.put ("ISEC_OBT_0", indexColumns);
        indexList.add ("ISEC_OBT_0");
        indexStructure.put ("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put ("DROP_STMT", "drop index isec_obt_0;");
        indexStructure
                .put (
                        "CREATE_STMT",
                        "create index isec_obt_0 on tsec_obt_object_type (\n         obt_name\n )\n {0};");

        indexInfo.put ("ISEC_OBT_0", indexStructure);

    }

}

/*
 * Converts between rows of the taud_smp_simple_object table and GenAudSmpSimpleObject values, and
 * describes that table's schema. A result set flows through process, which calls processRecord
 * once per row and collects typed objects; the insert, insertAll, getById, getByName and
 * updateNextVersionId methods each bind int and string parameter arrays to a named QueryXML
 * statement and run it through the caller's IDBContext. The static block runs once at class load
 * and fills the column, index and DDL maps for Oracle or DB2; the IGenDBTable getters only read
 * those maps. New ids come from getSequence, which hands out values from a batch fetched from the
 * database, using static counters shared by every caller in the JVM under a class lock.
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
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class GenAudSmpSimpleObjectTable implements IRsProcessor, IGenDBTable
{
    public static Logger logger = Logger.getLogger(GenAudSmpSimpleObjectTable.class.getName());

    /**
     * Index name to its column names in index order, upper-cased; filled only by the static block.
     */
    public static HashMap<String, ArrayList<String>> indexes;
    public static ArrayList<String> indexList;
    /**
     * Column descriptors in result-set order, each a map with NAME, LENGTH and, only when db_type
     * is oracle or db2, TYPE; position here matches the 1-based column number processRecord reads,
     * minus one.
     */
    public static ArrayList<HashMap<String, String>> tableColumns;
    /**
     * Field-style keys such as "primary_key" or "next_version_id" to the 0-based position of that
     * column in tableColumns.
     */
    public static HashMap<String, Integer> columnNameToIndex;
    public static HashMap<String, String> tableInfo;
    /**
     * Index name to a map holding TYPE, DROP_STMT and CREATE_STMT for that index.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo;
    
    public String getTableName()
    {
        return "taud_smp_simple_object";
    }

    public ArrayList getColumns()
    {
        return tableColumns;
    }

    /**
     * Resolves the column position and then parses its LENGTH text, so "name" gives position 1 and
     * 3000; an unknown key makes get return null and the unboxing throw NullPointerException, and
     * only the text columns hold a LENGTH that is a plain integer.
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
     * Returns null when the name is not a key of indexInfo, which is also what makes isIndexUnique
     * answer false for unknown names.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String)indexStructure.get("TYPE");
        }
        return null;
    }

    /**
     * The one index defined here has type NON_UNIQUE_INDEX, so for it this returns false.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        return ("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type));
    }

    public ArrayList getIndexColumns(String indexName)
    {
        // Returns null for an index name that was never registered.
        return (ArrayList)getIndexes().get(indexName);
    }

    /**
     * DROP_STMT and CREATE_STMT are put only when db_type is oracle or db2, so for any other type
     * this and getCreateSql return null even though tableInfo exists.
     */
    public String getDropSql()
    {
        if (null != tableInfo) {
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }

    /**
     * The returned text keeps a {0} placeholder after the column list; nothing in this class fills
     * it in.
     */
    public String getCreateSql()
    {
        if (null != tableInfo) {
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }

    /**
     * Same statement for both database types: drops and recreates the synonym smp.
     */
    public String getSynonymSql()
    {
        if (null != tableInfo) {
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }

    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String)indexStructure.get("DROP_STMT");
        }
        return null;
    }

    /**
     * As with the table statement, the index CREATE_STMT keeps a {0} placeholder for the caller.
     */
    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
    }

    /**
     * toArray takes its runtime element type from this array, which is what lets execDynQuery and
     * getById cast the result of process to GenAudSmpSimpleObject[].
     */
    private Object[] _arrayTypeObj = GenAudSmpSimpleObject.EMPTY_ARRAY;
    /**
     * One shared processor; its only instance field is read, never written, so the same object
     * serves every query and thread.
     */
    private static GenAudSmpSimpleObjectTable _inst = new GenAudSmpSimpleObjectTable();
    
    public static IRsProcessor inst()
    {
        return _inst;
    }
    
    /**
     * Read once at class load; when db_type is neither value, the static block leaves TYPE and the
     * table DDL unset.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * Values processRecord substitutes for SQL NULL columns; assigned at the end of the static
     * block.
     */
    public static int ID_DEFAULT_VALUE;
    public static String NAME_DEFAULT_VALUE;
    public static String PRIMARY_KEY_DEFAULT_VALUE;
    public static int USER_ID_DEFAULT_VALUE;
    public static String OBJECT_TYPE_DEFAULT_VALUE;
    public static Date TIMESTAMP_DEFAULT_VALUE;
    public static String OBJ_DATA_DEFAULT_VALUE;
    public static int VERSION_ID_DEFAULT_VALUE;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE;    

    /**
     * Turns every row into an object via processRecord and returns them as one typed array; an
     * empty result set gives a zero-length array, not null.
     */
    public Object process(ResultSet rs)
    throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
        int i = 0;
        
        // Brackets the row loop in the per-thread performance log; endIteration runs only if every
        // row converts without throwing.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            i++;
            Object o = processRecord(rs);
            if (o != null) {
                results.add(o);
            }
        }
        // processRecord never returns null, so the array has one element per row, in result-set
        // order.
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     * Reads columns strictly by position 1 to 9, so any query handed to the shared processor must
     * select them in tableColumns order.
     */
    public static GenAudSmpSimpleObject processRecord(ResultSet rs)
    throws AustinException, SQLException
    {
        int intValue;
        String stringValue;
        String timestampValue;
        // getInt returns 0 for SQL NULL, so wasNull is checked right after a zero read to tell a
        // stored 0 from NULL; e.g. a NULL smp_user_id gives 0, wasNull true, and so -1, while a
        // stored 0 stays 0. The timestamp is read as text and parsed by the thread's date context,
        // and NULL becomes null.
        GenAudSmpSimpleObject rowValue = new GenAudSmpSimpleObject(
        (intValue = rs.getInt(1)) == 0 ? (rs.wasNull() ? ID_DEFAULT_VALUE : intValue) : intValue, 
        (stringValue = rs.getString(2)) == null ? NAME_DEFAULT_VALUE : stringValue, 
        (stringValue = rs.getString(3)) == null ? PRIMARY_KEY_DEFAULT_VALUE : stringValue, 
        (intValue = rs.getInt(4)) == 0 ? (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intValue) : intValue, 
        (stringValue = rs.getString(5)) == null ? OBJECT_TYPE_DEFAULT_VALUE : stringValue, 
        (timestampValue = rs.getString(6)) == null ? TIMESTAMP_DEFAULT_VALUE : 
            ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(timestampValue + ""),
        (stringValue = rs.getString(7)) == null ? OBJ_DATA_DEFAULT_VALUE : stringValue, 
        (intValue = rs.getInt(8)) == 0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intValue) : intValue, 
        (intValue = rs.getInt(9)) == 0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intValue) : intValue);
        return rowValue;
    }

    /**
     * Runs the given SQL text as written and maps the rows with the shared processor, so its
     * select list must follow the positional column order of processRecord.
     */
    public static GenAudSmpSimpleObject[] execDynQuery(IDBContext dbCtx, String query)
            throws AustinException {
        return (GenAudSmpSimpleObject[]) dbCtx.newQuery(query).execute(
                GenAudSmpSimpleObjectTable.inst());
    }

    /**
     * Both counters start at this value, so they are equal and the first getSequence call fetches
     * a batch from the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Last id handed out in this JVM; only changed under the class lock in getSequence or in
     * getNextBatchFromDB.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Last id the current batch covers; when m_currentValue reaches it, the next request fetches a
     * new batch.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Takes the id from getSequence rather than from argVal, and does not write it back into the
     * object; every other field comes from the getters, and zero affected rows raises
     * AustinException with the localized insert error.
     */
    public static int insert(IDBContext dbCtx, GenAudSmpSimpleObject argVal) throws AustinException
    {
        GenAudSmpSimpleObject value = argVal;
        // Built before the update because the same text is passed to executeUpdate and used for
        // the exception on zero rows.
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] { "GenAudSmpSimpleObject" }).toString();
        // Int and string values travel in separate arrays, each in the table's column order; the
        // sequence call here is what consumes one id per insert.
        int[] aiParams = new int[] {
                /* id uses smp_id */getSequence(dbCtx),
                /* userId uses smp_user_id */value.getUserId(),
                /* versionId uses smp_version_id */value.getVersionId(),
                /* nextVersionId uses smp_next_version_id */value
                        .getNextVersionId() };
        String[] asParams = new String[] { /* name uses smp_name */value.getName(),
                /* primaryKey uses smp_primary_key */value.getPrimaryKey(),
                /* objectType uses smp_object_type */value.getObjectType(),
                /* timestamp uses smp_timestamp */ThreadResource
                        .getResourceForCurrentThread().getDateContext()
                        .formatJava4DBDateTime(value.getTimestamp()),
                /* objData uses smp_obj_data */value.getObjData(), };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_AUD_SMP_SIMPLE_OBJECT_INSERT,
                aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Same as the object form, but it stores the new id into the map under "id" before binding, so
     * the caller can read it afterwards; missing int keys bind as -1, missing string keys as null,
     * and a value of the wrong type fails the cast with ClassCastException.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
            throws AustinException
    {
        HashMap<String, Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] { "GenAudSmpSimpleObject" }).toString();

        // Written first so the id entry read back just below is the newly allocated one.
        value.put("id", new Integer(getSequence(dbCtx)));
        int[] aiParams = new int[] {
                /* id uses smp_id */
                value.get("id") == null ? -1 : ((Integer) value.get("id"))
                        .intValue(),
                /* userId uses smp_user_id */
                value.get("userId") == null ? -1 : ((Integer) value
                        .get("userId")).intValue(),
                /* versionId uses smp_version_id */
                value.get("versionId") == null ? -1 : ((Integer) value
                        .get("versionId")).intValue(),
                /* nextVersionId uses smp_next_version_id */
                value.get("nextVersionId") == null ? -1
                        : ((Integer) value.get("nextVersionId"))
                                .intValue() };
        String[] asParams = new String[] { /* name uses smp_name */
        (String) value.get("name"),
                /* primaryKey uses smp_primary_key */
                (String) value.get("primaryKey"),
                /* objectType uses smp_object_type */
                (String) value.get("objectType"),
                /* timestamp uses smp_timestamp */
                ThreadResource.getResourceForCurrentThread().getDateContext()
                        .formatJava4DBDateTime((Date) value.get("timestamp")),
                /* objData uses smp_obj_data */
                (String) value.get("objData"), };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_AUD_SMP_SIMPLE_OBJECT_INSERT,
                aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Uses the object's own id instead of drawing one from getSequence, and the INSERTALL
     * statement rather than INSERT; zero affected rows raises AustinException.
     */
    public static int insertAll(IDBContext dbCtx, GenAudSmpSimpleObject argVal)
            throws AustinException {
        String error = AustinContext
                .getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                new Object[] { "GenAudSmpSimpleObject" }).toString();
        GenAudSmpSimpleObject value = argVal;
        int[] aiParams = new int[] {
                /* id uses smp_id */value.getId(),
                /* userId uses smp_user_id */value.getUserId(),
                /* versionId uses smp_version_id */value.getVersionId(),
                /* nextVersionId uses smp_next_version_id */value
                        .getNextVersionId() };
        String[] asParams = new String[] { /* name uses smp_name */value.getName(),
                /* primaryKey uses smp_primary_key */value.getPrimaryKey(),
                /* objectType uses smp_object_type */value.getObjectType(),
                /* timestamp uses smp_timestamp */ThreadResource
                        .getResourceForCurrentThread().getDateContext()
                        .formatJava4DBDateTime(value.getTimestamp()),
                /* objData uses smp_obj_data */value.getObjData(), };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(
                QueryXML.GEN_AUD_SMP_SIMPLE_OBJECT_INSERTALL, aiParams,
                asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Gets the next sequence given the description of the sequence.
     * This function gets a batch of values from the DB and
     *  parcels them out (only to the JVM) to minimize the number of DB-hits.
     * @param dbCtx IDBContext
     * @return next sequence as obtained from the DB in this JVM.
     */
    public static synchronized int getSequence(IDBContext dbCtx) {
        // Counters equal means the batch is used up or was never fetched. Example with batch size
        // 50: the database returns 100, this call gets 101 and the batch ends at 150; later calls
        // return 102 to 150, and the call after 150 fetches again. The synchronized lock keeps two
        // threads from getting the same value.
        if( m_currentValue == m_lastAllocatedValue )
        {
            // Will get the next batch from the DB
            return getNextBatchFromDB(dbCtx);
        }
        m_currentValue++;
        return m_currentValue;
    }
    
    /**
     * Called only from getSequence, so it runs under that method's class lock while it resets both
     * counters.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx)
    {
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

        IQuery q;
        try {
            // The statement is expected to return the value just before the new batch, as one int.
            q = dbCtx.newQuery(QueryXML.GEN_AUD_SMP_SIMPLE_OBJECT_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            int[] res = (int[]) q.execute(Int1DProcessor.inst());
            // Anything but exactly one value is treated as a failure and leaves the counters
            // unchanged.
            if (res.length != 1) {
                throw new AustinException(error);
            }
            int previousLastAllocatedValue = res[0];
            // With res[0] = 100 and a batch size of 50, m_currentValue becomes 101 and
            // m_lastAllocatedValue 101 + 49 = 150; with a batch size of 1 both become 101, so
            // every call fetches anew.
            m_currentValue = previousLastAllocatedValue + 1;
            m_lastAllocatedValue = m_currentValue +
                            (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
            return m_currentValue;
        } catch (Exception ae) {
            throw new AustinException("Error!!! Could not get the next sequence value. "+ae.getMessage(), ae);
        }
    }
    
    /**
     * Map form of insertAll: the id comes from the map, or -1 when absent, no sequence value is
     * drawn and the map is left unchanged; missing ints bind as -1 and missing strings as null.
     */
    public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal)
            throws AustinException {
        String error = AustinContext
                .getCurrentContext()
                .getMessage(
                        ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                        new Object[] { "Core Attributes " }).toString();
        Map<String, Object> value = argVal;
        int[] aiParams = new int[] {
                /* id uses smp_id */
                value.get("id") == null ? -1 : ((Integer) value
                        .get("id")).intValue(),
                /* userId uses smp_user_id */
                value.get("userId") == null ? -1 : ((Integer) value
                        .get("userId")).intValue(),
                /* versionId uses smp_version_id */
                value.get("versionId") == null ? -1 : ((Integer) value
                        .get("versionId")).intValue(),
                /* nextVersionId uses smp_next_version_id */
                value.get("nextVersionId") == null ? -1
                        : ((Integer) value.get("nextVersionId"))
                                .intValue() };
        String[] asParams = new String[] { /* name uses smp_name */
                (String) value.get("name"),
                /* primaryKey uses smp_primary_key */
                (String) value.get("primaryKey"),
                /* objectType uses smp_object_type */
                (String) value.get("objectType"),
                /* timestamp uses smp_timestamp */
                ThreadResource.getResourceForCurrentThread().getDateContext()
                        .formatJava4DBDateTime((Date) value.get("timestamp")),
                /* objData uses smp_obj_data */
                (String) value.get("objData"), };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(
                QueryXML.GEN_AUD_SMP_SIMPLE_OBJECT_INSERTALL, aiParams,
                asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Binds id and nextVersionId in that order; more than one matching row raises AustinException,
     * none returns null.
     */
    public static com.ibm.ccd.common.gendb.GenAudSmpSimpleObject getById(IDBContext dbCtx, int id, int nextVersionId)
    throws AustinException
    {
        int[] aiParams = new int[] { id, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getById' on 'GenAudSmpSimpleObject'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_SMP_SIMPLE_OBJECT_GETBYID, aiParams, asParams, aoParams);
        q.setErrMsg( error );
        com.ibm.ccd.common.gendb.GenAudSmpSimpleObject[] res = (com.ibm.ccd.common.gendb.GenAudSmpSimpleObject[]) q.execute(GenAudSmpSimpleObjectTable.inst());
        if(res.length > 1)
            throw new AustinException("Too many values returned by GenAudSmpSimpleObject.getById(...)." );
        else if(res.length == 1)
            return res[0];
        else 
            return null;
    }

    /**
     * Returns every matching row, or a zero-length array when none match.
     */
    public static com.ibm.ccd.common.gendb.GenAudSmpSimpleObject[] getByName(IDBContext dbCtx, String name, int nextVersionId)
    throws AustinException
    {
        int[] aiParams = new int[] { nextVersionId };
        String[] asParams = new String[] { name };
        Object[] aoParams = null;
        String error = "Failed to execute 'getByName' on 'GenAudSmpSimpleObject'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_SMP_SIMPLE_OBJECT_GETBYNAME, aiParams, asParams, aoParams);
        q.setErrMsg( error );
        com.ibm.ccd.common.gendb.GenAudSmpSimpleObject[] res = (com.ibm.ccd.common.gendb.GenAudSmpSimpleObject[]) q.execute(GenAudSmpSimpleObjectTable.inst());
        return res;
    }

    /**
     * Binds the new nextVersionId first and the id second; unlike the inserts, zero affected rows
     * is returned as 0 rather than raised.
     */
    public static int updateNextVersionId(IDBContext dbCtx, com.ibm.ccd.common.gendb.GenAudSmpSimpleObject value)
    throws AustinException
    {
        int[] aiParams = new int[] { value.getNextVersionId(),value.getId() };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'updateNextVersionId' on 'GenAudSmpSimpleObject'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_AUD_SMP_SIMPLE_OBJECT_UPDATENEXTVERSIONID, aiParams, asParams, aoParams, error );
        return resUpd;
    }
    /**
     * Runs once at class load, after _inst, IS_DB2 and IS_ORACLE are set because static
     * initializers run in source order.
     */
    static
    {
        indexes = new HashMap<String, ArrayList<String>>();
        indexList = new ArrayList<String>();
        tableColumns = new ArrayList<HashMap<String, String>>();
        columnNameToIndex = new HashMap<String, Integer>();
        tableInfo = new HashMap<String, String>();
        indexInfo = new HashMap<String, HashMap<String, String>>();
        // Incremented after each column so positions run from 0 for id to 8 for next_version_id,
        // matching the order processRecord reads.
        int column = 0;
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("NAME", "smp_id");
        // TYPE is set only for Oracle or DB2; for any other db_type this key stays absent for
        // every column.
        if( IS_ORACLE)
            info.put("TYPE", "number");
        else if( IS_DB2)
            info.put("TYPE", "integer");                 
        // Numeric columns keep precision and scale as one text value, "9, 0".
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "smp_name");
        if( IS_ORACLE)
            info.put("TYPE", "varchar2");
        else if( IS_DB2)
            info.put("TYPE", "varchar");
        info.put("LENGTH", "3000");
        tableColumns.add(info);
        columnNameToIndex.put("name", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "smp_primary_key");
        if( IS_ORACLE)
            info.put("TYPE", "varchar2");        
        else if( IS_DB2)
            info.put("TYPE", "varchar");
        info.put("LENGTH", "300");
        tableColumns.add(info);
        columnNameToIndex.put("primary_key", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "smp_user_id");
        if( IS_ORACLE)
            info.put("TYPE", "number");        
        else if( IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("user_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "smp_object_type");
        if( IS_ORACLE)
            info.put("TYPE", "varchar2");        
        else if( IS_DB2)
            info.put("TYPE", "varchar");
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("object_type", column++);
        
        info = new HashMap<String, String>();
        info.put("NAME", "smp_timestamp");
        if( IS_ORACLE)
            info.put("TYPE", "date");        
        else if( IS_DB2)
            info.put("TYPE", "timestamp");
        // The timestamp column has no length, so its LENGTH is an empty string.
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("timestamp", column++);
        
        info = new HashMap<String, String>();
        info.put("NAME", "smp_obj_data");
        if( IS_ORACLE)
            info.put("TYPE", "varchar2");
        else if( IS_DB2)
            info.put("TYPE", "varchar");
        info.put("LENGTH", "4000");
        tableColumns.add(info);
        columnNameToIndex.put("obj_data", column++);
        
        info = new HashMap<String, String>();
        info.put("NAME", "smp_version_id");
        if( IS_ORACLE)
            info.put("TYPE", "number");        
        else if( IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("version_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "smp_next_version_id");
        if( IS_ORACLE)
            info.put("TYPE", "number");        
        else if( IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("next_version_id", column++);
        
        // Table DDL differs per database type: Oracle uses number, varchar2 and date and drops
        // with cascade constraints, DB2 uses integer, varchar and timestamp.
        if( IS_ORACLE) {
            tableInfo.put("DROP_STMT", "\n drop table taud_smp_simple_object cascade constraints;");
            tableInfo
                .put("CREATE_STMT",
                        "\n create table taud_smp_simple_object\n ( \n     smp_id                        number(9, 0),\n     smp_name                      varchar2(3000),\n     smp_primary_key               varchar2(300),\n     smp_user_id                   number(9, 0),\n     smp_object_type               varchar2(100),\n     smp_timestamp                 date,\n     smp_obj_data                  varchar2(4000),\n     smp_version_id                number(9, 0),\n     smp_next_version_id           number(9, 0)\n ) {0} ;\n \n ");
        }
        else if( IS_DB2) {
            tableInfo.put("DROP_STMT", "\n drop table taud_smp_simple_object;");
            tableInfo
                .put("CREATE_STMT",
                        "\n create table taud_smp_simple_object\n ( \n     smp_id                        integer,\n     smp_name                      varchar(3000),\n     smp_primary_key               varchar(300),\n     smp_user_id                   integer,\n     smp_object_type               varchar(100),\n     smp_timestamp                 timestamp,\n     smp_obj_data                  varchar(4000),\n     smp_version_id                integer,\n     smp_next_version_id           integer\n ) {0} ;\n \n ");
        }
        tableInfo.put("SYNONYM_STMT", "\n drop synonym smp;\n create synonym smp for taud_smp_simple_object;\n \n ");
        // Defines one non-unique index over id, name and user id, registered in indexes, indexList
        // and indexInfo under the same upper-case key.
        ArrayList<String> indexColumns = new ArrayList<String>();
        HashMap<String, String> indexStructure = new HashMap<String, String>();
        indexColumns.add("SMP_ID");
        indexColumns.add("SMP_NAME");
        indexColumns.add("SMP_USER_ID");
        indexes.put("IAUD_SMP_0", indexColumns);
        indexList.add("IAUD_SMP_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index iaud_smp_0;");
        indexStructure
                .put("CREATE_STMT",
                        "create index iaud_smp_0 on taud_smp_simple_object (\n         smp_id,\n         smp_name,\n         smp_user_id\n )\n {0};");
        indexInfo.put("IAUD_SMP_0", indexStructure);        
        
        // Int columns default to -1, text columns to an empty string and the timestamp to null;
        // processRecord uses these when a column is SQL NULL.
        ID_DEFAULT_VALUE = -1;
        NAME_DEFAULT_VALUE = "";
        PRIMARY_KEY_DEFAULT_VALUE = "";
        USER_ID_DEFAULT_VALUE = -1;
        OBJECT_TYPE_DEFAULT_VALUE = "";
        TIMESTAMP_DEFAULT_VALUE = null;
        OBJ_DATA_DEFAULT_VALUE = "";
        VERSION_ID_DEFAULT_VALUE = -1;        
        NEXT_VERSION_ID_DEFAULT_VALUE = -1;
    }
}

/*
 * Maps the tctg_msq_multi_sequence table, whose single integer column holds sequence numbers, and
 * hands out unique sequence values from it. A static initializer fills the shared column, index
 * and DDL maps once per class load, picking Oracle or DB2 column types and statements from the
 * db_type setting. Rows read through inst() as an IRsProcessor go through process, which turns
 * each record into a GenCtgMsqMultiSequence via processRecord. insert always draws a new value
 * from getSequence, which serves values from an in-memory batch and queries the database only when
 * the batch is used up. insertAll writes whatever sequence the caller supplies.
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

public class GenCtgMsqMultiSequenceTable implements IRsProcessor, IGenDBTable
{
    static public Logger logger = Logger.getLogger(GenCtgMsqMultiSequenceTable.class.getName());
    public String getTableName() { return "tctg_msq_multi_sequence"; }
    /**
     * These static maps are shared by every instance and are filled by the static initializer
     * below; tableColumns entries are found by position through columnNameToIndex.
     */
    static public HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    static public ArrayList<String> indexList = new ArrayList<String>();
    static public ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    static public HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    public ArrayList getColumns() { return tableColumns; }
    static public HashMap<String, String> tableInfo = new HashMap<String, String>();
    static public HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    /**
     * Both counters start at -1 and so are equal, which means no batch is held yet and the first
     * getSequence call goes straight to the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue   = UNSET_OWN_CURRENT_VALUE; //current value that was allocated first
    static int m_lastAllocatedValue     = UNSET_OWN_CURRENT_VALUE; // the maximum value allocatable via the current m_currentValue
    static final int SEQUENCE_INCREMENT = 1;

    /*
     * Gets the length of a column in the class, as declared in its column info.
     * @param multiRowColName
     * @return column length
     */
    private static int getColumnLength(String multiRowColName)
    {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    public HashMap getIndexes() { return indexes; }

    public ArrayList getIndexList() { return indexList; }

    public String getIndexType(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String)indexStructure.get("TYPE");
        }
        return null;
        
    }

    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        // A null type, as returned for an index with no entry in indexInfo, counts as not unique.
        return ("UNIQUE_INDEX".equals(type) ||
                "UNIQUE_KEY".equals(type));
    }
    
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList)getIndexes().get(indexName);
    }

    public String getDropSql()
    {
        // If db_type is neither oracle nor db2, the static initializer stores no DROP_STMT or
        // CREATE_STMT, so those getters return null while the synonym statement is still set.
        if (null != tableInfo) {
            return tableInfo.get("DROP_STMT");
        }
        return null;
    } 

    public String getCreateSql()
    {
        if (null != tableInfo) {
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }

    public String getSynonymSql()
    {
        if (null != tableInfo) {
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    } 

    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String)indexStructure.get("DROP_STMT");
        }
        return null;
        
    }

    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
        
    }

    //Creating the inst
    private Object[] _arrayTypeObj = GenCtgMsqMultiSequence.EMPTY_ARRAY;
    /**
     * The single shared processor returned by inst(); process keeps its results in a local list,
     * so this object holds no per-query state.
     */
    private static GenCtgMsqMultiSequenceTable _inst          = new GenCtgMsqMultiSequenceTable();
    public static IRsProcessor inst() {
        return _inst;
    }

    // Is this DB2?
    private static final boolean IS_DB2 = (Configuration.getValue("db_type").equalsIgnoreCase("db2"));
    /**
     * db_type is compared ignoring case, so at most one of IS_ORACLE and IS_DB2 is true, and
     * neither when it names another database.
     */
    private static final boolean IS_ORACLE = (Configuration.getValue("db_type").equalsIgnoreCase("oracle"));

    // The default value for the 'sequence' when table field has "NULL" default value
    public static int SEQUENCE_DEFAULT_VALUE;

    // Getting the table structure
    static
    {
        // column counts positions in tableColumns; the msq_sequence column is registered under the
        // key sequence at index 0, which is how getColumnLength finds its column info.
        int column = 0;

        // Column info
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("NAME", "msq_sequence");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("sequence", column++);
        if (IS_ORACLE) {
            tableInfo.put("DROP_STMT", "\n" + " drop table tctg_msq_multi_sequence cascade constraints;");
            // The {0} in the create statement is left unformatted by this class.
            tableInfo.put("CREATE_STMT",
                "\n" + " create table tctg_msq_multi_sequence\n" + " ( \n" + "     msq_sequence                  number(9, 0)\n" + " ) {0} ;\n" + " \n" + "");
        } else if (IS_DB2) {
            tableInfo.put("DROP_STMT", "\n" + " drop table tctg_msq_multi_sequence;");
            tableInfo
                .put("CREATE_STMT",
                    "\n" + " create table tctg_msq_multi_sequence\n" + " ( \n" + "     msq_sequence                  integer\n" + " ) {0} ;\n" + " \n" + "");
        }
        tableInfo.put("SYNONYM_STMT", "\n" + " drop synonym msq;\n" + " create synonym msq for tctg_msq_multi_sequence;\n" + " \n" + "");
        SEQUENCE_DEFAULT_VALUE = -1; // It's ok, this is the default value for this column

    }

    //
    // returns an array with the resultset rows as objects
    //
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        int i = 0;

        // The perf-log iteration begun here is closed only after the array is built, so the timing
        // covers reading and converting every row.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next()) {
            ++i;
            Object o = processRecord(rs);

            // processRecord always builds a new object, so this null check never drops a row here.
            if (o != null) {
                results.add(o);
            }

        }

        // toArray given the zero-length _arrayTypeObj allocates a new array of that array's
        // runtime type sized to the row count, which is what execDynQuery casts to
        // GenCtgMsqMultiSequence[]; no rows give a zero-length array.
        Object res = results.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return res;
    }

    //
    // returns an onbject with one single record
    //
    public static GenCtgMsqMultiSequence processRecord(ResultSet rs) throws AustinException, SQLException {
        int intVal;
        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0 to tell a
        // stored 0 from a null; a null becomes SEQUENCE_DEFAULT_VALUE, -1, while a real 0 stays 0.
        GenCtgMsqMultiSequence rowValue = new GenCtgMsqMultiSequence((intVal = rs.getInt(1)) == 0 && rs.wasNull() ? SEQUENCE_DEFAULT_VALUE : intVal);

        return rowValue;
    }

    //
    // executes dynamic query
    //
    public static GenCtgMsqMultiSequence[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        return (GenCtgMsqMultiSequence[]) dbCtx.newQuery(query).execute(inst());

    }

    // Inserting/updating rows

    public static int insert(IDBContext dbCtx, GenCtgMsqMultiSequence argVal) throws AustinException
    {
        // The sequence held by argVal is not used: the inserted row always gets a fresh value from
        // getSequence, so each call consumes one value from the current batch.
        GenCtgMsqMultiSequence value = argVal;
        String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgMsqMultiSequence" }).toString();

        // Executing the update
        int[] aiParams = new int[] { getSequence(dbCtx) };
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_MSQ_MULTI_SEQUENCE_INSERT, aiParams, asParams, aoParams, errMsg);

        // Zero affected rows is turned into an AustinException with the same localized message, so
        // callers never see a 0 return.
        if (resUpd == 0) {
            throw new AustinException(errMsg);
        }

        return resUpd;
    }

    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
    {
        HashMap<String, Object> value = argVal;
        String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgMsqMultiSequence" }).toString();
        // The caller's map is modified: its sequence entry is replaced by a fresh value from
        // getSequence, so the caller can read the assigned sequence from it afterwards, and the -1
        // fallback on the next line cannot apply.
        value.put("sequence", new Integer(getSequence(dbCtx)));
        // Executing the update
        int[] aiParams = new int[] { value.get("sequence") == null ? -1 : ((Integer) value.get("sequence")).intValue() };
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_MSQ_MULTI_SEQUENCE_INSERT, aiParams, asParams, aoParams, errMsg);

        if (resUpd == 0) {
            throw new AustinException(errMsg);
        }

        return resUpd;
    }

    public static int insertAll(IDBContext dbCtx, GenCtgMsqMultiSequence argVal) throws AustinException
    {
        String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenCtgMsqMultiSequence"}).toString();
        // Unlike insert, insertAll takes the sequence from the passed object as is and does not
        // draw from getSequence, so the caller must supply a unique value.
        GenCtgMsqMultiSequence value = argVal;

        // Executing the update
        int[] aiParams = new int[] { value.getSequence() };
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_MSQ_MULTI_SEQUENCE_INSERTALL, aiParams, asParams, aoParams, errMsg);

        if (resUpd == 0) {
            throw new AustinException(errMsg);
        }

        return resUpd;
    }

    //
    // Getting an unique value for 'SEQUENCE'
    //
    // Values are handed out from a batch reserved in the DB; the DB is only
    // asked again once the current batch is used up
    public static synchronized int getSequence(IDBContext dbCtx) {
        // Gotta ask for more values in the DB table
        if(m_currentValue == m_lastAllocatedValue) {
            // Equality means either no batch exists yet or the last value of the batch has already
            // been returned; the database call both sets up a new batch and returns its first
            // value.
            return getNextBatchFromDB(dbCtx);
        } else {
            // We have atleast a value allocated to us to use
            m_currentValue += SEQUENCE_INCREMENT;
            return m_currentValue;
        }
    }

    /**
     * Called only from the synchronized getSequence, so it runs under the class lock and its
     * writes to both counters are seen together by later callers.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {
        // Getting a new sequence
        String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try {
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_MSQ_MULTI_SEQUENCE_GETSEQUENCE, null, null);
            q.setErrMsg(errMsg);
            int[] res = (int[]) q.execute(Int1DProcessor.inst());
            // Exactly one value, the last allocated one, is expected
            if (res.length != 1) {
                throw new AustinException(errMsg);
            } else {
                int previousLastAllocatedValue = res[0];
                m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
                // The batch covers getSequenceBatchSize values starting at m_currentValue; for
                // example res[0] = 100 with a batch size of 20 gives m_currentValue 101 and
                // m_lastAllocatedValue 120, so 101 is returned now and the next 19 getSequence
                // calls return 102 through 120 without touching the database. A batch size of 1
                // sends every call to the database.
                m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
                return m_currentValue;
            }                                
        } catch(Exception ae) {
            // Every failure, including the length check above and a ClassCastException on the
            // result, is rethrown as an AustinException carrying the cause's message; the counters
            // stay unchanged because they are assigned only after a valid result.
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
    }

    //
    // Inserting/updating rows
    //
    public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException {

        String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "Core Attributes " }).toString();
        // A missing sequence key inserts -1, the same as SEQUENCE_DEFAULT_VALUE, and a non-Integer
        // value throws ClassCastException; the map is only read, not modified.
        Map<String, Object> value = argVal;

        // Executing the update
        int[] aiParams = new int[] { value.get("sequence") == null ? -1 : ((Integer) value.get("sequence")).intValue() };
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_MSQ_MULTI_SEQUENCE_INSERTALL, aiParams, asParams, aoParams, errMsg);

        if (resUpd == 0) {
            throw new AustinException(errMsg);
        }

        return resUpd;
    }
}

//
// class GenCtgMsqMultiSequenceTable

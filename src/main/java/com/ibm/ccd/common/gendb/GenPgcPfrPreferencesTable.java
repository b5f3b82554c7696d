/*
 * Describes the tpgc_pfr_preferences table and reads and writes its rows. A static initializer
 * fills shared static maps with the column metadata, the one primary-key index and DB2- or
 * Oracle-specific DDL, and the IGenDBTable getters only read those maps back. Queries turn result
 * sets into GenPgcPfrPreferences arrays through the singleton returned by inst(), whose process
 * method calls processRecord once per row. The plain inserts take a fresh instance id from
 * getSequence, which hands out numbers from a block reserved in the database and kept in static
 * counters shared by every thread.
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

public class GenPgcPfrPreferencesTable
implements IRsProcessor, IGenDBTable {
    public static Logger logger = Logger.getLogger(GenPgcPfrPreferencesTable.class.getName());
    /**
     * Index name to its column names in upper case; the static initializer puts one entry,
     * PFR_0_PK with PFR_INSTANCE_ID.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList();
    /**
     * One map per column in table order, each with NAME, LENGTH and, for Oracle or DB2 only, TYPE.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList();
    /**
     * Keyed by short names such as "company_id" and "order", not by the pfr_ column names held
     * under NAME, and maps each to its position in tableColumns.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap();
    public static HashMap<String, String> tableInfo = new HashMap();
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap();
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Last sequence value handed out; together with m_lastAllocatedValue it marks the reserved
     * block, and both start at -1 so the first getSequence call finds them equal and fetches a
     * block.
     */
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;

    public String getTableName() {
        return "tpgc_pfr_preferences";
    }

    public ArrayList getColumns() {
        return tableColumns;
    }

    /**
     * Looks the short column name up in columnNameToIndex and reads LENGTH from that column's map;
     * a name not in the map yields a null Integer, and unboxing it throws NullPointerException.
     */
    private static int getColumnLength(String multiRowColName) {
        int colIndex = (Integer)columnNameToIndex.get(multiRowColName);
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    public HashMap getIndexes() {
        return indexes;
    }

    public ArrayList getIndexList() {
        return indexList;
    }

    /**
     * Returns null for an index name not in indexInfo; lookups are case-sensitive, so only
     * "PFR_0_PK" matches.
     */
    public String getIndexType(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String)indexStructure.get("TYPE");
        }
        return null;
    }

    /**
     * Only UNIQUE_INDEX and UNIQUE_KEY count, so for PFR_0_PK, whose TYPE is PRIMARY_KEY, this
     * returns false.
     */
    public boolean isIndexUnique(String indexName) {
        String type = this.getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList)this.getIndexes().get(indexName);
    }

    /**
     * Returns null when db_type is neither Oracle nor DB2, because the static initializer then
     * stores no DROP_STMT; getCreateSql behaves the same way.
     */
    public String getDropSql() {
        if (null != tableInfo) {
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }

    /**
     * The stored statement ends with a {0} placeholder after the closing parenthesis, and it is
     * returned with that placeholder unfilled.
     */
    public String getCreateSql() {
        if (null != tableInfo) {
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }

    /**
     * Unlike the create and drop statements, this one is stored for every database type.
     */
    public String getSynonymSql() {
        if (null != tableInfo) {
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }

    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String)indexStructure.get("DROP_STMT");
        }
        return null;
    }

    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
    }
    /**
     * Passing this typed array to toArray makes process return a GenPgcPfrPreferences[] at
     * runtime, which is what lets execDynQuery and getByPageId cast the result.
     */
    private Object[] _arrayTypeObj = GenPgcPfrPreferences.EMPTY_ARRAY;
    private static GenPgcPfrPreferencesTable _inst = new GenPgcPfrPreferencesTable();

    public static IRsProcessor inst() {
        return _inst;
    }

    /**
     * Static fields initialize in text order, so both flags are set before the static initializer
     * at the end of the class reads them.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    /**
     * Values that processRecord substitutes for SQL NULL in each of the five columns.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int INSTANCE_ID_DEFAULT_VALUE = -1;
    public static int PAGE_ID_DEFAULT_VALUE = -1;
    public static int MODULE_ID_DEFAULT_VALUE = -1;
    public static int ORDER_DEFAULT_VALUE = -1;

    /**
     * Reads every row through processRecord, skipping a null row object, and brackets the loop
     * with begin/end iteration calls on the thread's performance log; an empty result set yields
     * an empty array.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        int i = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            Object o;
            ++i;
            if (null == (o = GenPgcPfrPreferencesTable.processRecord(rs))) continue;
            results.add(o);
        }
        Object res = results.toArray(this._arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    // SQL NULL columns are mapped to the column's default value
    public static GenPgcPfrPreferences processRecord(ResultSet rs) throws AustinException, SQLException {
        // JDBC getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0 to
        // tell a stored 0 from NULL; a NULL page id becomes -1, while a stored 0 stays 0. Columns
        // are read by position 1 to 5 as company, instance, page, module and order, so the query's
        // select list must keep that order.
        int intVal;
        GenPgcPfrPreferences rowValue = new GenPgcPfrPreferences(((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal), ((intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? INSTANCE_ID_DEFAULT_VALUE : intVal) : intVal), ((intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? PAGE_ID_DEFAULT_VALUE : intVal) : intVal), ((intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? MODULE_ID_DEFAULT_VALUE : intVal) : intVal), ((intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? ORDER_DEFAULT_VALUE : intVal) : intVal));
        return rowValue;
    }

    /**
     * Runs caller-built SQL and maps its rows with the singleton processor, so the query must
     * select the five columns in processRecord's order.
     */
    public static GenPgcPfrPreferences[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        return (GenPgcPfrPreferences[])dbCtx.newQuery(query).execute(GenPgcPfrPreferencesTable.inst());
    }

    /**
     * The instance id in argVal is ignored and replaced by the next getSequence value, which is
     * bound as the second parameter. An update count of 0 is reported as an AustinException using
     * the localized insert-failure message.
     */
    public static int insert(IDBContext dbCtx, GenPgcPfrPreferences argVal) throws AustinException {
        GenPgcPfrPreferences value = argVal;
        AustinContext ctx = AustinContext.getCurrentContext();
        String error = ctx.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenPgcPfrPreferences"}).toString();
        int[] aiParams = new int[]{value.getCompanyId(), GenPgcPfrPreferencesTable.getSequence(dbCtx), value.getPageId(), value.getModuleId(), value.getOrder()};
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_PFR_PREFERENCES_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Also writes the new instanceId back into the caller's map before binding, so the caller can
     * read the generated id afterwards. Any other key that is absent or null is bound as -1, and a
     * value that is not an Integer makes the cast fail.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
        HashMap<String, Object> value = argVal;
        AustinContext ctx = AustinContext.getCurrentContext();
        String error = ctx.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenPgcPfrPreferences"}).toString();
        value.put("instanceId", new Integer(GenPgcPfrPreferencesTable.getSequence(dbCtx)));
        int[] aiParams = new int[]{value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(), value.get("instanceId") == null ? -1 : ((Integer)value.get("instanceId")).intValue(), value.get("pageId") == null ? -1 : ((Integer)value.get("pageId")).intValue(), value.get("moduleId") == null ? -1 : ((Integer)value.get("moduleId")).intValue(), value.get("order") == null ? -1 : ((Integer)value.get("order")).intValue()};
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_PFR_PREFERENCES_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Unlike insert, this keeps the instance id already in argVal instead of drawing one from the
     * sequence, so the caller owns its uniqueness under the primary key.
     */
    public static int insertAll(IDBContext dbCtx, GenPgcPfrPreferences argVal) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        String error = ctx.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"GenPgcPfrPreferences"}).toString();
        GenPgcPfrPreferences value = argVal;
        int[] aiParams = new int[]{value.getCompanyId(), value.getInstanceId(), value.getPageId(), value.getModuleId(), value.getOrder()};
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_PFR_PREFERENCES_INSERTALL, aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    // Hands out values from the batch reserved in the database, fetching a new batch once it is used up
    public static synchronized int getSequence(IDBContext dbCtx) {
        if (m_currentValue == m_lastAllocatedValue) {
            return GenPgcPfrPreferencesTable.getNextBatchFromDB(dbCtx);
        }
        ++m_currentValue;
        return m_currentValue;
    }

    /**
     * Expects the sequence query to return exactly one int and throws otherwise; every exception,
     * including that one, is rewrapped as an AustinException carrying the cause's message.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {
        AustinContext ctx = AustinContext.getCurrentContext();
        String error = ctx.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try {
            int previousLastAllocatedValue;
            IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_PFR_PREFERENCES_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            int[] res = (int[])q.execute(Int1DProcessor.inst());
            if (res.length != 1) {
                throw new AustinException(error);
            }
            // The new block starts one past the value the database returned.
            m_currentValue = (previousLastAllocatedValue = res[0]) + 1;
            // The block end is its start plus batch size minus one times the step of 1; a batch
            // size of 1 makes the two equal, so every getSequence call goes back to the database.
            m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * 1;
            return m_currentValue;
        }
        catch (Exception ae) {
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
    }

    /**
     * Same binding as the map form of insert, absent keys becoming -1, but the instanceId comes
     * from the map as given and the map is left unchanged.
     */
    public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        String error = ctx.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"Core Attributes "}).toString();
        Map<String, Object> value = argVal;
        int[] aiParams = new int[]{value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(), value.get("instanceId") == null ? -1 : ((Integer)value.get("instanceId")).intValue(), value.get("pageId") == null ? -1 : ((Integer)value.get("pageId")).intValue(), value.get("moduleId") == null ? -1 : ((Integer)value.get("moduleId")).intValue(), value.get("order") == null ? -1 : ((Integer)value.get("order")).intValue()};
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_PFR_PREFERENCES_INSERTALL, aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Filters on company and page; rows come back as an array, empty when nothing matches.
     */
    public static GenPgcPfrPreferences[] getByPageId(IDBContext dbCtx, int companyId, int pageId) throws AustinException {
        int[] aiParams = new int[]{companyId, pageId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByPageId' on 'GenPgcPfrPreferences'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_PFR_PREFERENCES_GETBYPAGEID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenPgcPfrPreferences[] res = (GenPgcPfrPreferences[])q.execute(GenPgcPfrPreferencesTable.inst());
        return res;
    }

    /**
     * Sets the order of the single row keyed by company and instance id; the row count is returned
     * as is, and a count of 0 is not treated as an error here, unlike the inserts.
     */
    public static int changeModuleInstanceOrder(IDBContext dbCtx, GenPgcPfrPreferences value) throws AustinException {
        int[] aiParams = new int[]{value.getOrder(), value.getCompanyId(), value.getInstanceId()};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'changeModuleInstanceOrder' on 'GenPgcPfrPreferences'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_PFR_PREFERENCES_CHANGEMODULEINSTANCEORDER, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * Returns the number of rows deleted, which may be 0 without an exception.
     */
    public static int delById(IDBContext dbCtx, int companyId, int instanceId) throws AustinException {
        int[] aiParams = new int[]{companyId, instanceId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delById' on 'GenPgcPfrPreferences'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_PFR_PREFERENCES_DELBYID, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    static {
        // Builds the metadata the getters read: the primary-key index, then one column map per
        // column in table order, with colNum advanced after each so that columnNameToIndex matches
        // positions in tableColumns. TYPE and the table DDL are chosen by the IS_ORACLE and IS_DB2
        // flags, and neither is set for any other database type.
        int colNum = 0;
        HashMap<String, String> indexStructure = new HashMap<String, String>();
        indexStructure.put("TYPE", "PRIMARY_KEY");
        indexStructure.put("DROP_STMT", "alter table tpgc_pfr_preferences drop \n     constraint pfr_0_pk;");
        indexStructure.put("CREATE_STMT", "alter table tpgc_pfr_preferences add \n     constraint pfr_0_pk\n         primary key (pfr_instance_id);");
        indexInfo.put("PFR_0_PK", indexStructure);
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("NAME", "pfr_company_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", colNum++);
        info = new HashMap<String, String>();
        info.put("NAME", "pfr_instance_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("instance_id", colNum++);
        info = new HashMap<String, String>();
        info.put("NAME", "pfr_page_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("page_id", colNum++);
        info = new HashMap<String, String>();
        info.put("NAME", "pfr_module_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("module_id", colNum++);
        info = new HashMap<String, String>();
        info.put("NAME", "pfr_order");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        // The last column takes colNum without incrementing it, because no column follows.
        columnNameToIndex.put("order", colNum);
        if (IS_ORACLE) {
            tableInfo.put("DROP_STMT", "\n drop table tpgc_pfr_preferences cascade constraints;");
            tableInfo.put("CREATE_STMT", "\n create table tpgc_pfr_preferences\n ( \n     pfr_company_id                number(9, 0),\n     pfr_instance_id               number(9, 0) not null,\n     pfr_page_id                   number(9, 0),\n     pfr_module_id                 number(9, 0),\n     pfr_order                     number(9, 0),\n     constraint pfr_0_pk\n         primary key (pfr_instance_id)\n ) {0} ;\n \n ");
        } else if (IS_DB2) {
            tableInfo.put("DROP_STMT", "\n drop table tpgc_pfr_preferences;");
            tableInfo.put("CREATE_STMT", "\n create table tpgc_pfr_preferences\n ( \n     pfr_company_id                integer,\n     pfr_instance_id               integer not null,\n     pfr_page_id                   integer,\n     pfr_module_id                 integer,\n     pfr_order                     integer,\n     constraint pfr_0_pk\n         primary key (pfr_instance_id)\n ) {0} ;\n \n ");
        }
        tableInfo.put("SYNONYM_STMT", "\n drop synonym pfr;\n create synonym pfr for tpgc_pfr_preferences;\n \n ");
        // indexes and indexList must name the same index as indexInfo, so that getIndexColumns,
        // getIndexType and the index DDL getters all agree.
        ArrayList<String> indexColumns = new ArrayList<String>();
        indexColumns.add("PFR_INSTANCE_ID");
        GenPgcPfrPreferencesTable.indexes.put("PFR_0_PK", indexColumns);
        GenPgcPfrPreferencesTable.indexList.add("PFR_0_PK");
    }
}

/*
 * Describes the tctg_rec_relation_container table and reads and writes its rows, each of which
 * links a record id to a category id and a container id. A static initializer fills shared column,
 * index and DDL metadata once per class load, choosing Oracle or DB2 types from the db_type
 * setting. Query methods pass the single shared instance from inst() as the result-set processor;
 * process walks the rows and processRecord maps each row to a GenCtgRecRelationContainer. Insert
 * methods run named QueryXML statements with int parameter arrays. The single-record insert
 * methods take new ids from getSequence, which hands out values from a batch reserved in the
 * database and kept in static counters.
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

public class GenCtgRecRelationContainerTable implements IRsProcessor, IGenDBTable {
    public static Logger logger = Logger.getLogger(GenCtgRecRelationContainerTable.class.getName());
    /**
     * Maps an upper-case index or constraint name to its upper-case column names. The static block
     * fills it for ICTG_REC_0, ICTG_REC_1, REC_0_PK and REC_1_UK.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    /**
     * Holds the same four names as indexes, in the order the static block adds them, so callers
     * can walk the indexes in a fixed order.
     */
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * One map per column with NAME, TYPE and LENGTH keys, in table column order; TYPE is left out
     * when db_type is neither oracle nor db2.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Keys are property names such as "ctg_id", without the rec_ prefix. Values are positions in
     * tableColumns.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    /**
     * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT. The first two are set only for Oracle or DB2,
     * so on any other db_type getDropSql and getCreateSql return null.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    /**
     * Holds TYPE, DROP_STMT and CREATE_STMT for each of the four index names. The primary and
     * unique keys use alter table constraint statements rather than create or drop index.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
    public String getTableName() { return "tctg_rec_relation_container"; }
    public ArrayList getColumns() { return tableColumns; }
    /**
     * Expects a property name such as "ctg_id", not a column name. An unknown name makes the map
     * lookup return null, and unboxing that null throws NullPointerException.
     */
    private static int getColumnLength(String multiRowColName) {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }
    public HashMap getIndexes() { return indexes; }
    public ArrayList getIndexList() { return indexList; }
    /**
     * Returns PRIMARY_KEY, UNIQUE_KEY or NON_UNIQUE_INDEX for the names set up here, or null for
     * an unknown name.
     */
    public String getIndexType(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) return (String) indexStructure.get("TYPE");
        else return null;
    }
    /**
     * Only UNIQUE_INDEX and UNIQUE_KEY count, so REC_1_UK gives true while REC_0_PK, typed
     * PRIMARY_KEY, gives false.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) ||
               "UNIQUE_KEY"  .equals(type);
    }
    /**
     * Returns null for an unknown index name. The column names in the list are upper-case.
     */
    public ArrayList getIndexColumns(String indexName) { return (ArrayList) getIndexes().get(indexName);  }
    public String getDropSql() { if (null != tableInfo) return tableInfo.get("DROP_STMT"); else return null; }
    /**
     * The create statements end with a {0} placeholder after the closing parenthesis, which the
     * caller must fill before running them.
     */
    public String getCreateSql() { if (null != tableInfo) return tableInfo.get("CREATE_STMT"); else return null; }
    public String getSynonymSql() { if (null != tableInfo) return tableInfo.get("SYNONYM_STMT"); else return null; }
    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) return (String) indexStructure.get("DROP_STMT");
        return null;
    }
    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) return (String) indexStructure.get("CREATE_STMT");
        return null;
    }
    /**
     * toArray gives its result the runtime type of this array, which lets the query methods cast
     * process's result to GenCtgRecRelationContainer[].
     */
    private Object[] _arrayTypeObj = GenCtgRecRelationContainer.EMPTY_ARRAY;
    /**
     * One shared, stateless processor instance; all shared state lives in the static fields.
     */
    private static GenCtgRecRelationContainerTable _inst = new GenCtgRecRelationContainerTable();
    public static IRsProcessor inst() { return _inst; }

    /**
     * Read once, at class load. If db_type is not configured, calling equalsIgnoreCase on the null
     * value fails class initialization. These flags are declared above the static block because
     * that block reads them, and static initializers run top to bottom.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    static {
        // Counts up in step with tableColumns.add, so each position stored in columnNameToIndex
        // matches that column's index in tableColumns (company_id 0, id 1, ctg_id 2, ctr_id 3).
        int column = 0;
        HashMap<String, String> indexStructure;
        ArrayList<String> indexColumns;
        HashMap<String, String> info;
        // The primary and unique key constraints are entered in indexInfo here, but their column
        // lists go into indexes and indexList only at the end of the block.
        indexStructure = new HashMap<String, String>();
        indexStructure.put("TYPE", "PRIMARY_KEY");
        indexStructure.put("DROP_STMT", "alter table tctg_rec_relation_container drop \n     constraint rec_0_pk;");
        indexStructure.put("CREATE_STMT", "alter table tctg_rec_relation_container add \n     constraint rec_0_pk\n         primary key (rec_id);");
        indexInfo.put("REC_0_PK", indexStructure);
        indexStructure = new HashMap<String, String>();
        indexStructure.put("TYPE", "UNIQUE_KEY");
        indexStructure.put("DROP_STMT", "alter table tctg_rec_relation_container drop \n     constraint rec_1_uk;");
        indexStructure.put("CREATE_STMT", "alter table tctg_rec_relation_container add \n     constraint rec_1_uk\n         unique (rec_ctg_id, rec_ctr_id);");
        indexInfo.put("REC_1_UK", indexStructure);
        info = new HashMap<String, String>();
        info.put("NAME", "rec_company_id");
        // Oracle stores the column as number(9, 0) and DB2 as integer. With any other db_type the
        // TYPE key is never set.
        if (IS_ORACLE) info.put("TYPE", "number");
        else if (IS_DB2) info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "rec_id");
        if (IS_ORACLE) info.put("TYPE", "number");
        else if (IS_DB2) info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "rec_ctg_id");
        if (IS_ORACLE) info.put("TYPE", "number");
        else if (IS_DB2) info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("ctg_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "rec_ctr_id");
        if (IS_ORACLE) info.put("TYPE", "number");
        else if (IS_DB2) info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("ctr_id", column++);
        // The two create statements differ only in their column types; both declare rec_0_pk and
        // rec_1_uk inline. The Oracle drop statement adds cascade constraints.
        if (IS_ORACLE) {
            tableInfo.put("DROP_STMT", "\n drop table tctg_rec_relation_container cascade constraints;");
            tableInfo.put("CREATE_STMT", "\n create table tctg_rec_relation_container\n ( \n     rec_company_id                number(9, 0),\n     rec_id                        number(9, 0) not null,\n     rec_ctg_id                    number(9, 0) not null,\n     rec_ctr_id                    number(9, 0) not null,\n     constraint rec_0_pk\n         primary key (rec_id),\n     constraint rec_1_uk\n         unique (rec_ctg_id, rec_ctr_id)\n ) {0} ;\n \n ");
        } else if (IS_DB2) {
            tableInfo.put("DROP_STMT", "\n drop table tctg_rec_relation_container;");
            tableInfo.put("CREATE_STMT", "\n create table tctg_rec_relation_container\n ( \n     rec_company_id                integer,\n     rec_id                        integer not null,\n     rec_ctg_id                    integer not null,\n     rec_ctr_id                    integer not null,\n     constraint rec_0_pk\n         primary key (rec_id),\n     constraint rec_1_uk\n         unique (rec_ctg_id, rec_ctr_id)\n ) {0} ;\n \n ");
        }
        // Set for every database type: it drops the synonym rec and then creates it again for this
        // table.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym rec;\n create synonym rec for tctg_rec_relation_container;\n \n ");
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("REC_COMPANY_ID");
        indexes.put("ICTG_REC_0", indexColumns);
        indexList.add("ICTG_REC_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_rec_0;");
        indexStructure.put("CREATE_STMT", "create index ictg_rec_0 on tctg_rec_relation_container (\n         rec_company_id\n )\n {0};");
        indexInfo.put("ICTG_REC_0", indexStructure);
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("REC_CTG_ID");
        indexes.put("ICTG_REC_1", indexColumns);
        indexList.add("ICTG_REC_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_rec_1;");
        indexStructure.put("CREATE_STMT", "create index ictg_rec_1 on tctg_rec_relation_container (\n         rec_ctg_id\n )\n {0};");
        indexInfo.put("ICTG_REC_1", indexStructure);
        // Registering the two constraints here as well means index lookups and walks of indexList
        // cover all four entries, not only the two plain indexes.
        indexColumns = new ArrayList<String>();
        indexColumns.add("REC_ID");
        indexes.put("REC_0_PK", indexColumns);
        indexList.add("REC_0_PK");
        indexColumns = new ArrayList<String>();
        indexColumns.add("REC_CTG_ID"); indexColumns.add("REC_CTR_ID");
        indexes.put("REC_1_UK", indexColumns);
        indexList.add("REC_1_UK");

    }

    /**
     * Both counters start at -1 and are therefore equal, so the first getSequence call always
     * fetches a batch from the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue =UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Reads every remaining row into a typed array; an empty result set gives a zero-length array.
     * The begin and end perf-log calls bracket the loop and must stay paired.
     */
    public Object process(java.sql.ResultSet rs) throws AustinException, java.sql.SQLException {
        ArrayList results = new ArrayList();
        int i = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            i++;

            // processRecord always returns a new object, so each row adds exactly one element.
            Object o = processRecord(rs);
            if (o != null) results.add(o);
        }
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     * Reads columns by position: 1 company, 2 id, 3 category, 4 container, which any query using
     * this processor must return in that order. getInt returns 0 for SQL NULL, so wasNull is
     * checked only when the value is 0, to tell a real 0 from a NULL. For example, a NULL
     * rec_company_id gives COMPANY_ID_DEFAULT_VALUE (-1), while a stored 0 stays 0.
     */
    public static GenCtgRecRelationContainer processRecord(java.sql.ResultSet rs) throws AustinException, java.sql.SQLException {
        int intVal;
        GenCtgRecRelationContainer rowValue = new GenCtgRecRelationContainer(
        (intVal=rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
        (intVal=rs.getInt(2)) == 0 ? (rs.wasNull() ? ID_DEFAULT_VALUE : intVal) : intVal,
        (intVal=rs.getInt(3)) == 0 ? (rs.wasNull() ? CTG_ID_DEFAULT_VALUE : intVal) : intVal,
        (intVal=rs.getInt(4)) == 0 ? (rs.wasNull() ? CTR_ID_DEFAULT_VALUE : intVal) : intVal
        );
        return rowValue;
    }

    /**
     * Runs any SQL text through the shared processor. The select list must have the four columns
     * in processRecord's order.
     */
    public static GenCtgRecRelationContainer[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        return (GenCtgRecRelationContainer[]) dbCtx.newQuery(query).execute(inst());
    }

    /**
     * The object's own id is ignored and a new one is taken from getSequence. The new id is not
     * set on argVal, so the caller cannot read it from that object. A result of 0 rows raises the
     * localized insert-failed message.
     */
    public static int insert(IDBContext dbCtx, com.ibm.ccd.common.gendb.GenCtgRecRelationContainer argVal) throws AustinException {
        com.ibm.ccd.common.gendb.GenCtgRecRelationContainer value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgRecRelationContainer" }).toString();
        int[] aiParams = new int[4];
        aiParams[0]=value.getCompanyId();
        aiParams[1]=getSequence(dbCtx);
        aiParams[2]=value.getCtgId();
        aiParams[3]=value.getCtrId();
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd=0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_REC_RELATION_CONTAINER_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd==0) throw new AustinException(error);
        return resUpd;
    }

    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
        HashMap<String, Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgRecRelationContainer" }).toString();
        int[] aiParams = new int[4];
        // The generated id is put into the caller's map before the parameters are built, so the
        // caller can read it back afterwards. Any existing "id" entry is overwritten.
        value.put("id", new Integer(getSequence(dbCtx)));
        // A missing key is sent as -1. A value that is not an Integer throws ClassCastException.
        aiParams[0]=(value.get("companyId")==null) ? -1 : ((Integer)value.get("companyId")).intValue();
        aiParams[1]=(value.get("id")==null) ? -1 : ((Integer)value.get("id")).intValue();
        aiParams[2]=(value.get("ctgId")==null) ? -1 : ((Integer)value.get("ctgId")).intValue();
        aiParams[3]=(value.get("ctrId")==null) ? -1 : ((Integer)value.get("ctrId")).intValue();
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd=0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_REC_RELATION_CONTAINER_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd==0) throw new AustinException(error);
        return resUpd;
    }

    /**
     * Unlike insert, this keeps the id already on the object and does not call getSequence, so the
     * id counters are left untouched.
     */
    public static int insertAll(IDBContext dbCtx, com.ibm.ccd.common.gendb.GenCtgRecRelationContainer argVal) throws AustinException {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "GenCtgRecRelationContainer" }).toString();
        com.ibm.ccd.common.gendb.GenCtgRecRelationContainer value = argVal;
        int[] aiParams = new int[4];
        aiParams[0]=value.getCompanyId();
        aiParams[1]=value.getId();
        aiParams[2]=value.getCtgId();
        aiParams[3]=value.getCtrId();
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd=0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_REC_RELATION_CONTAINER_INSERTALL, aiParams, asParams, aoParams, error);
        if (resUpd==0) throw new AustinException(error);
        return resUpd;
    }

    /**
     * Synchronized on the class, so the static counters change under one lock. For example, with a
     * batch size of 3 and a database value of 100, the calls return 101, 102 and 103, and the next
     * call fetches a new batch.
     */
    public static synchronized int getSequence(IDBContext dbCtx) {
        if (m_currentValue==m_lastAllocatedValue)
            return getNextBatchFromDB(dbCtx);
         else {
             m_currentValue++;
             return m_currentValue;
         }
    }
    /**
     * Runs only from getSequence, under its lock. The GETSEQUENCE query must return exactly one
     * int. With a batch size of 1 the two counters are equal after each fetch, so every
     * getSequence call goes to the database.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try {
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_REC_RELATION_CONTAINER_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            int[] res = (int[]) q.execute(Int1DProcessor.inst());
            if (res.length != 1) throw new AustinException(error);
            int previousLastAllocatedValue = res[0];
            // reserve a batch of ids following the last value allocated in the database
            m_currentValue = previousLastAllocatedValue+1;
            // The last reserved value is current + (batchSize - 1) * SEQUENCE_INCREMENT, so the
            // batch holds batchSize consecutive values that start at current.
            m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize()-1) * SEQUENCE_INCREMENT;
            return m_currentValue;
        } catch (Exception ae){
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
    }


    /**
     * Keeps the map's "id", or sends -1 when it is missing, and leaves the map unchanged.
     */
    public static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "Core Attributes " }).toString();
        Map<String, Object> value = argVal;
        int[] aiParams = new int[4];
        aiParams[0]=(value.get("companyId")==null) ? -1 : ((Integer)value.get("companyId")).intValue();
        aiParams[1]=(value.get("id")==null) ? -1 : ((Integer)value.get("id")).intValue();
        aiParams[2]=(value.get("ctgId")==null) ? -1 : ((Integer)value.get("ctgId")).intValue();
        aiParams[3]=(value.get("ctrId")==null) ? -1 : ((Integer)value.get("ctrId")).intValue();
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd=0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_REC_RELATION_CONTAINER_INSERTALL, aiParams, asParams, aoParams, error);
        if (resUpd==0) throw new AustinException(error);
        return resUpd;
    }

    /**
     * Returns every matching row as an array, which may be empty, never null when the query
     * succeeds.
     */
    public static com.ibm.ccd.common.gendb.GenCtgRecRelationContainer[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException {
        int[] aiParams = new int[1];
        aiParams[0]=companyId;
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCompany' on 'GenCtgRecRelationContainer'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_REC_RELATION_CONTAINER_GETBYCOMPANY, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        com.ibm.ccd.common.gendb.GenCtgRecRelationContainer[] res = (com.ibm.ccd.common.gendb.GenCtgRecRelationContainer[]) q.execute(inst());
        return res;
    }

    /**
     * Expects at most one row. More than one throws, and none returns null, so callers must check
     * for null.
     */
    public static com.ibm.ccd.common.gendb.GenCtgRecRelationContainer getById(IDBContext dbCtx, int id) throws AustinException {
        int[] aiParams = new int[1];
        aiParams[0]=id;
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getById' on 'GenCtgRecRelationContainer'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_REC_RELATION_CONTAINER_GETBYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        com.ibm.ccd.common.gendb.GenCtgRecRelationContainer[] res = (com.ibm.ccd.common.gendb.GenCtgRecRelationContainer[]) q.execute(inst());
        if (res.length > 1) throw new AustinException("Too many values returned by GenCtgRecRelationContainer.getById(...).");
        if (res.length == 1) return res[0];
        else return null;
    }

    /**
     * Returns all links for the category as an array that may be empty.
     */
    public static com.ibm.ccd.common.gendb.GenCtgRecRelationContainer[] getByCtgId(IDBContext dbCtx, int ctgId) throws AustinException {
        int[] aiParams = new int[1];
        aiParams[0]=ctgId;
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCtgId' on 'GenCtgRecRelationContainer'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_REC_RELATION_CONTAINER_GETBYCTGID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        com.ibm.ccd.common.gendb.GenCtgRecRelationContainer[] res = (com.ibm.ccd.common.gendb.GenCtgRecRelationContainer[]) q.execute(inst());
        return res;
    }

    /**
     * Returns all links for the container as an array that may be empty.
     */
    public static com.ibm.ccd.common.gendb.GenCtgRecRelationContainer[] getByCtrId(IDBContext dbCtx, int ctrId) throws AustinException {
        int[] aiParams = new int[1];
        aiParams[0]=ctrId;
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCtrId' on 'GenCtgRecRelationContainer'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_REC_RELATION_CONTAINER_GETBYCTRID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        com.ibm.ccd.common.gendb.GenCtgRecRelationContainer[] res = (com.ibm.ccd.common.gendb.GenCtgRecRelationContainer[]) q.execute(inst());
        return res;
    }

    /**
     * Returns the number of rows deleted. Unlike the inserts, 0 is not treated as an error.
     */
    public static int delById(IDBContext dbCtx, int id) throws AustinException {
        int[] aiParams = new int[1];
        aiParams[0]=id;
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delById' on 'GenCtgRecRelationContainer'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_REC_RELATION_CONTAINER_DELBYID, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * Runs DELBYCTGID with ctgId and returns the deleted-row count unchecked.
     */
    public static int delByCtgId(IDBContext dbCtx, int ctgId) throws AustinException {
        int[] aiParams = new int[1];
        aiParams[0]=ctgId;
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByCtgId' on 'GenCtgRecRelationContainer'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_REC_RELATION_CONTAINER_DELBYCTGID, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * processRecord uses these values in place of SQL NULL. They are public and not final, so
     * changing one alters every later read.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int ID_DEFAULT_VALUE = -1;
    public static int CTG_ID_DEFAULT_VALUE = -1;
    public static int CTR_ID_DEFAULT_VALUE = -1;

}

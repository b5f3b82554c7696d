/*
 * Maps the tdis_dgl_distribution_list table, which has three integer columns: company,
 * distribution group and distribution. A static initializer reads db_type and fills shared static
 * metadata once, when the class loads. That metadata covers column descriptions, Oracle or DB2
 * drop/create DDL, a synonym script and two non-unique indexes, and the IGenDBTable getters only
 * read these static maps. Static query helpers pass int parameter arrays to IDBContext. Row reads
 * go through the singleton returned by inst(), whose process turns each result row into a
 * GenDisDglDistributionList via processRecord.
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

public class GenDisDglDistributionListTable implements IRsProcessor, IGenDBTable {
    public static Logger logger = Logger.getLogger(GenDisDglDistributionListTable.class.getName());
    /**
     * Index name to its upper-case column names, in index column order. These static collections
     * are filled once by the static block and shared by every instance.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap();
    public static ArrayList<String> indexList = new ArrayList();
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList();
    /**
     * Keys here are short names such as company_id, not the dgl_-prefixed NAME values stored in
     * tableColumns.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap();
    public static HashMap<String, String> tableInfo = new HashMap();
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap();
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;

    public String getTableName() {
        return "tdis_dgl_distribution_list";
    }

    public ArrayList getColumns() {
        return tableColumns;
    }

    /**
     * Finds the column's position, then parses its LENGTH entry. For example, company_id maps to
     * 0, whose LENGTH "9" gives 9. An unknown name makes get return null, so intValue throws
     * NullPointerException.
     */
    private static int getColumnLength(String multiRowColName) {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = (HashMap)tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    public HashMap getIndexes() {
        return indexes;
    }

    public ArrayList getIndexList() {
        return indexList;
    }

    /**
     * Returns null for an unknown index name instead of throwing.
     */
    public String getIndexType(String indexName) {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        return null != indexStructure ? (String)indexStructure.get("TYPE") : null;
    }

    /**
     * Both indexes defined below are NON_UNIQUE_INDEX, so this returns false for them, and also
     * for unknown names, whose type is null.
     */
    public boolean isIndexUnique(String indexName) {
        String type = this.getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    /**
     * Returns null when the index name is not registered.
     */
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList)this.getIndexes().get(indexName);
    }

    public String getDropSql() {
        // When db_type is neither oracle nor db2, DROP_STMT and CREATE_STMT are never stored, so
        // this and getCreateSql return null. SYNONYM_STMT is always present.
        return null != tableInfo ? tableInfo.get("DROP_STMT") : null;
    }

    public String getCreateSql() {
        return null != tableInfo ? tableInfo.get("CREATE_STMT") : null;
    }

    public String getSynonymSql() {
        return null != tableInfo ? tableInfo.get("SYNONYM_STMT") : null;
    }

    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        return null != indexStructure ? (String)indexStructure.get("DROP_STMT") : null;
    }

    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        return null != indexStructure ? (String)indexStructure.get("CREATE_STMT") : null;
    }

    /**
     * Typed empty array given to toArray in process, so the returned Object is a real
     * GenDisDglDistributionList[]. The casts in execDynQuery and getByGroupId depend on this.
     */
    private Object[] _arrayTypeObj = GenDisDglDistributionList.EMPTY_ARRAY;
    /**
     * Created while the class initializes, before the static block runs. This works because the
     * constructor uses none of the static state.
     */
    private static GenDisDglDistributionListTable _inst = new GenDisDglDistributionListTable();

    public static IRsProcessor inst() {
        return _inst;
    }

    private static final boolean IS_DB2;
    private static final boolean IS_ORACLE;
    public static int COMPANY_ID_DEFAULT_VALUE;
    public static int DISTRIBUTION_GROUP_ID_DEFAULT_VALUE;
    public static int DISTRIBUTION_ID_DEFAULT_VALUE;

    /**
     * Collects one entity per row in cursor order and returns them as a typed array. Zero rows
     * give an empty array, not null. The perf-log iteration is opened before the loop and closed
     * after the array is built.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        int i = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while(rs.next()) {
            ++i;
            Object o = processRecord(rs);
            if (o != null) {
                results.add(o);
            }
        }

        Object res = results.toArray(this._arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    public static GenDisDglDistributionList processRecord(ResultSet rs) throws AustinException, SQLException {
        int intVal;
        // getInt returns 0 for SQL NULL, so wasNull tells a stored 0 apart from NULL. For example,
        // if column 2 is NULL, getInt gives 0 and wasNull is true, so the group id becomes -1. A
        // stored 0 stays 0. Columns are read by position 1 to 3, so any query must select company,
        // group and distribution ids in that order.
        GenDisDglDistributionList rowValue = new GenDisDglDistributionList((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal, (intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? DISTRIBUTION_GROUP_ID_DEFAULT_VALUE : intVal) : intVal, (intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? DISTRIBUTION_ID_DEFAULT_VALUE : intVal) : intVal);
        return rowValue;
    }

    /**
     * The query text runs as given. Its select list must match processRecord's column order, or
     * the ids land in the wrong fields.
     */
    public static GenDisDglDistributionList[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        return (GenDisDglDistributionList[])dbCtx.newQuery(query).execute(inst());
    }

    public static int insert(IDBContext dbCtx, GenDisDglDistributionList argVal) throws AustinException {
        GenDisDglDistributionList value = argVal;
        // The message is resolved before the update runs. It is passed to executeUpdate and is
        // also the text thrown when no row is inserted.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenDisDglDistributionList"}).toString();
        // Parameter order is company, group, distribution, matching the column order of the table
        // definition.
        int[] aiParams = new int[]{value.getCompanyId(), value.getDistributionGroupId(), value.getDistributionId()};
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DGL_DISTRIBUTION_LIST_INSERT, aiParams, asParams, aoParams, error);
        // An insert that affects zero rows is treated as failure. Otherwise the affected row count
        // is returned.
        if (resUpd == 0) {
            throw new AustinException(error);
        } else {
            return resUpd;
        }
    }

    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
        HashMap<String, Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenDisDglDistributionList"}).toString();
        // A missing key or a null value becomes -1, the same default the entity uses. A present
        // value that is not an Integer causes a ClassCastException during unboxing.
        int[] aiParams = new int[]{value.get("companyId") == null ? -1 : (Integer)value.get("companyId"), value.get("distributionGroupId") == null ? -1 : (Integer)value.get("distributionGroupId"), value.get("distributionId") == null ? -1 : (Integer)value.get("distributionId")};
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DGL_DISTRIBUTION_LIST_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        } else {
            return resUpd;
        }
    }

    public static int delByCompany(IDBContext dbCtx, int companyId) throws AustinException {
        int[] aiParams = new int[]{companyId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByCompany' on 'GenDisDglDistributionList'.";
        // Returns the affected row count. Unlike insert, zero rows here is not an error.
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DGL_DISTRIBUTION_LIST_DELBYCOMPANY, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    public static int delByGroupId(IDBContext dbCtx, int companyId, int distributionGroupId) throws AustinException {
        // Company id comes first, then group id. The same pair makes up index IDIS_DGL_0.
        int[] aiParams = new int[]{companyId, distributionGroupId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByGroupId' on 'GenDisDglDistributionList'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DGL_DISTRIBUTION_LIST_DELBYGROUPID, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    public static int delByDistributionId(IDBContext dbCtx, int companyId, int distributionId) throws AustinException {
        // The same pair, distribution id with company id, makes up index IDIS_DGL_1.
        int[] aiParams = new int[]{companyId, distributionId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delByDistributionId' on 'GenDisDglDistributionList'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DGL_DISTRIBUTION_LIST_DELBYDISTRIBUTIONID, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    public static GenDisDglDistributionList[] getByGroupId(IDBContext dbCtx, int companyId, int distributionGroupId) throws AustinException {
        int[] aiParams = new int[]{companyId, distributionGroupId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByGroupId' on 'GenDisDglDistributionList'.";
        // Unlike the delete helpers, the error message is attached to the query object instead of
        // being passed with the parameters.
        IQuery q = dbCtx.newQuery(QueryXML.GEN_DIS_DGL_DISTRIBUTION_LIST_GETBYGROUPID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenDisDglDistributionList[] res = (GenDisDglDistributionList[])q.execute(inst());
        return res;
    }

    static {
        // Configuration must supply db_type before this class loads. A null value would throw here
        // and fail class initialization. The comparison ignores case, so DB2 also matches.
        IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
        IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
        // Columns are appended in the same order processRecord reads them and the CREATE
        // statements declare them, so positions 0 to 2 line up everywhere.
        int column = 0;
        HashMap<String, String> info = new HashMap();
        info.put("NAME", "dgl_company_id");
        // Only Oracle and DB2 get a TYPE. Any other db_type leaves TYPE absent, while NAME and
        // LENGTH are still set.
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);
        info = new HashMap();
        info.put("NAME", "dgl_distribution_group_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("distribution_group_id", column++);
        info = new HashMap();
        info.put("NAME", "dgl_distribution_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("distribution_id", column++);
        if (IS_ORACLE) {
            tableInfo.put("DROP_STMT", "\n drop table tdis_dgl_distribution_list cascade constraints;");
            // The {0} token is part of the stored text. getCreateSql returns it as is, without
            // substituting it.
            tableInfo.put("CREATE_STMT", "\n create table tdis_dgl_distribution_list\n ( \n     dgl_company_id                number(9),\n     dgl_distribution_group_id     number(9),\n     dgl_distribution_id           number(9)\n ) {0} ;\n \n ");
        } else if (IS_DB2) {
            tableInfo.put("DROP_STMT", "\n drop table tdis_dgl_distribution_list;");
            tableInfo.put("CREATE_STMT", "\n create table tdis_dgl_distribution_list\n ( \n     dgl_company_id                integer,\n     dgl_distribution_group_id     integer,\n     dgl_distribution_id           integer\n ) {0} ;\n \n ");
        }
        // Stored for every db_type. The script drops the synonym dgl before recreating it for this
        // table.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym dgl;\n create synonym dgl for tdis_dgl_distribution_list;\n \n ");
        ArrayList<String> indexColumns = new ArrayList();
        HashMap<String, String> indexStructure = new HashMap();
        // The group id is listed before the company id, matching the column order of the CREATE
        // INDEX statement.
        indexColumns.add("DGL_DISTRIBUTION_GROUP_ID");
        indexColumns.add("DGL_COMPANY_ID");
        indexes.put("IDIS_DGL_0", indexColumns);
        indexList.add("IDIS_DGL_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index idis_dgl_0;");
        indexStructure.put("CREATE_STMT", "create index idis_dgl_0 on tdis_dgl_distribution_list (\n         dgl_distribution_group_id,\n         dgl_company_id\n )\n {0};");
        indexInfo.put("IDIS_DGL_0", indexStructure);
        // A fresh list and map are needed here. Reusing the previous ones would mutate the entries
        // already registered for IDIS_DGL_0.
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("DGL_DISTRIBUTION_ID");
        indexColumns.add("DGL_COMPANY_ID");
        indexes.put("IDIS_DGL_1", indexColumns);
        indexList.add("IDIS_DGL_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index idis_dgl_1;");
        indexStructure.put("CREATE_STMT", "create index idis_dgl_1 on tdis_dgl_distribution_list (\n         dgl_distribution_id,\n         dgl_company_id\n )\n {0};");
        indexInfo.put("IDIS_DGL_1", indexStructure);
        // Set last in the static block. processRecord substitutes these values when a column is
        // NULL.
        COMPANY_ID_DEFAULT_VALUE = -1;
        DISTRIBUTION_GROUP_ID_DEFAULT_VALUE = -1;
        DISTRIBUTION_ID_DEFAULT_VALUE = -1;
    }
}

/*
 * Describes the tcnt_cna_container_attributes table and reads and writes its rows. When the class
 * loads, the static block fills the shared static maps with column, index and DDL metadata. It
 * picks column types and drop/create text from the db_type setting, which is read once into
 * IS_ORACLE and IS_DB2, and the IGenDBTable getters just read those maps. The static data methods
 * pack their arguments into an int array and a String array and hand them, with a QueryXML
 * statement key, to the IDBContext. For reads they pass the singleton from inst() as row
 * processor, which walks the result set through processRecord and returns a typed array that each
 * caller casts.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.QueryXML;

import java.util.ArrayList;
import java.util.HashMap;

public class GenCntCnaContainerAttributesTable implements com.ibm.ccd.common.db.IRsProcessor, IGenDBTable {
    public static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger
            .getLogger(GenCntCnaContainerAttributesTable.class.getName());

    public String getTableName() {
        return "tcnt_cna_container_attributes";
    }

    public ArrayList getColumns() {
        return tableColumns;
    }

    /**
     * Maps a logical column name, without the cna_ prefix, to its position in tableColumns and
     * parses that column's LENGTH. For example "name" gives index 2, LENGTH "100", result 100. It
     * relies on the static block filling columnNameToIndex and tableColumns in the same order.
     */
    private static int getColumnLength(String multiRowColName) {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap tableColumnInfo = (HashMap) tableColumns.get(colIndex);
        return Integer.parseInt((String) tableColumnInfo.get("LENGTH"));
    }

    public HashMap getIndexes() {
        return indexes;
    }

    public ArrayList getIndexList() {
        return indexList;
    }

    /**
     * Returns the TYPE recorded for the index, or null when the name is not a key of indexInfo.
     * The lookup is case-sensitive, so callers need the upper-case names that getIndexList
     * returns.
     */
    public String getIndexType(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("TYPE");
        }

        return null;
    }

    /**
     * Treats both UNIQUE_INDEX and UNIQUE_KEY as unique. Both indexes defined here are
     * NON_UNIQUE_INDEX, and an unknown name gives a null type, so the answer is false in every
     * such case.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    /**
     * Returns the stored list itself, holding upper-case column names in index key order, or null
     * for an unknown name; any change a caller makes to it alters the shared metadata.
     */
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList) getIndexes().get(indexName);
    }

    /**
     * Reads from tableInfo, where the static block puts DROP_STMT and CREATE_STMT only for Oracle
     * or DB2. With any other db_type this method and getCreateSql return null, while getSynonymSql
     * still returns text.
     */
    public String getDropSql() {
        if (null != tableInfo) {
            return tableInfo.get("DROP_STMT");
        }

        return null;
    }

    public String getCreateSql() {
        if (null != tableInfo) {
            return tableInfo.get("CREATE_STMT");
        }

        return null;
    }

    public String getSynonymSql() {
        if (null != tableInfo) {
            return tableInfo.get("SYNONYM_STMT");
        }

        return null;
    }

    /**
     * Like getIndexType, this returns null for an index name not in indexInfo, and
     * getIndexCreateSql follows the same rule.
     */
    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("DROP_STMT");
        }

        return null;
    }

    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("CREATE_STMT");
        }

        return null;
    }

    /**
     * Typed zero-length array given to toArray in process, so the returned array has this runtime
     * type and the casts in execDynQuery and the get methods succeed.
     */
    private Object[] _arrayTypeObj = GenCntCnaContainerAttributes.EMPTY_ARRAY;
    /**
     * One processor instance is handed to every query's execute. It carries no per-query state,
     * because process uses only locals and _arrayTypeObj.
     */
    private static GenCntCnaContainerAttributesTable _inst = new GenCntCnaContainerAttributesTable();

    public static com.ibm.ccd.common.db.IRsProcessor inst() {
        return _inst;
    }

    /**
     * Both flags are read once during class initialisation, before the static block uses them. A
     * db_type matching neither value leaves both false, so no TYPE entries and no drop or create
     * statements are recorded.
     */
    private static final boolean IS_DB2 = com.ibm.ccd.common.util.Configuration.getValue("db_type")
            .equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = com.ibm.ccd.common.util.Configuration.getValue("db_type")
            .equalsIgnoreCase("oracle");
    /**
     * Metadata shared by all callers and filled only in the static block. indexes and indexInfo
     * are keyed by the upper-case index name, and indexList keeps the order in which the indexes
     * are defined.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Keys are the logical names used by getColumnLength, and values are positions in
     * tableColumns.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Calls rs.next until the result set is exhausted, mapping each row through processRecord in
     * result order, then converts the list using _arrayTypeObj. An empty result set yields a
     * zero-length array, not null. The perf-log iteration opened here is closed once the loop
     * finishes.
     */
    public Object process(java.sql.ResultSet rs) throws com.ibm.ccd.common.error.AustinException,
            java.sql.SQLException {
        ArrayList results = new ArrayList();
        Object oRes;
        int i = 0;
        com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getPerfLog()
                .beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            ++i;
            oRes = processRecord(rs);
            if (oRes != null) {
                results.add(oRes);
            }
        }

        Object res = results.toArray(_arrayTypeObj);
        com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getPerfLog()
                .endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    public static GenCntCnaContainerAttributes processRecord(java.sql.ResultSet rs)
            throws com.ibm.ccd.common.error.AustinException, java.sql.SQLException {
        // Columns are read by position, so the query must select company id, container id, name,
        // value, version id and next version id in exactly that order.
        int colIndex = 0;
        int intVal;
        String xmlVal;
        // getInt returns 0 for SQL NULL, so wasNull tells a stored 0 apart from NULL. A stored 0
        // stays 0, while NULL becomes the -1 default; for example, a NULL cna_version_id yields
        // version id -1. A NULL string column becomes the empty string.
        GenCntCnaContainerAttributes rowValue = new GenCntCnaContainerAttributes(
                (intVal = rs.getInt(++colIndex)) == 0 ? (!rs.wasNull()) ? intVal : COMPANY_ID_DEFAULT_VALUE : intVal,
                (intVal = rs.getInt(++colIndex)) == 0 ? (!rs.wasNull()) ? intVal : CONTAINER_ID_DEFAULT_VALUE : intVal,
                ((xmlVal = rs.getString(++colIndex)) == null) ? NAME_DEFAULT_VALUE : xmlVal,
                ((xmlVal = rs.getString(++colIndex)) == null) ? VALUE_DEFAULT_VALUE : xmlVal,
                (intVal = rs.getInt(++colIndex)) == 0 ? (!rs.wasNull()) ? intVal : VERSION_ID_DEFAULT_VALUE : intVal,
                (intVal = rs.getInt(++colIndex)) == 0 ? (!rs.wasNull()) ? intVal : NEXT_VERSION_ID_DEFAULT_VALUE
                        : intVal);
        return rowValue;
    }

    /**
     * Runs caller-supplied SQL text with no bound parameters. Its select list must follow the
     * positional order processRecord expects, or fields are filled from the wrong columns.
     */
    public static GenCntCnaContainerAttributes[] execDynQuery(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx,
            String query) throws com.ibm.ccd.common.error.AustinException {
        GenCntCnaContainerAttributes[] res = (GenCntCnaContainerAttributes[]) dbCtx.newQuery(query).execute(inst());
        return res;
    }

    /**
     * The error message is resolved from the current context before the update, so it can go to
     * executeUpdate and also back the exception raised when no row is affected. Ints are passed as
     * company, container, version, next version, and strings as name, value. insert with a map
     * uses the same grouping and order.
     */
    public static int insert(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, GenCntCnaContainerAttributes argVal)
            throws com.ibm.ccd.common.error.AustinException {
        GenCntCnaContainerAttributes value = argVal;
        String error = com.ibm.ccd.common.context.AustinContext
                .getCurrentContext().getMessage(com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                        new Object[] { "GenCntCnaContainerAttributes" }).toString();
        int[] aiParams = { value.getCompanyId(), value.getContainerId(), value.getVersionId(), value.getNextVersionId() };
        String[] asParams = { value.getName(), value.getValue() };
        Object[] aoParams = null;

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_INSERT, aiParams, asParams, aoParams,
                error);
        // Zero affected rows counts as failure here, unlike the delete methods, which just return
        // the count.
        if (resUpd == 0)
            throw new com.ibm.ccd.common.error.AustinException(error);
        return resUpd;
    }

    public static int insert(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, HashMap<String, Object> argVal)
            throws com.ibm.ccd.common.error.AustinException {
        HashMap<String, Object> value = argVal;
        String error = com.ibm.ccd.common.context.AustinContext
                .getCurrentContext().getMessage(com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                        new Object[] { "GenCntCnaContainerAttributes" }).toString();
        // A missing or null key becomes -1, the same value the int defaults use, and a present
        // value must be an Integer or the cast throws ClassCastException. Missing name or value
        // keys are passed on as null strings.
        int[] aiParams = { (value.get("companyId") == null) ? -1 : ((Integer) value.get("companyId")).intValue(),
                (value.get("containerId") == null) ? -1 : ((Integer) value.get("containerId")).intValue(),
                (value.get("versionId") == null) ? -1 : ((Integer) value.get("versionId")).intValue(),
                (value.get("nextVersionId") == null) ? -1 : ((Integer) value.get("nextVersionId")).intValue() };
        String[] asParams = { (String) value.get("name"), (String) value.get("value") };
        Object[] aoParams = null;

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_INSERT, aiParams, asParams, aoParams,
                error);
        if (resUpd == 0)
            throw new com.ibm.ccd.common.error.AustinException(error);
        return resUpd;
    }

    /**
     * Returns the number of rows removed. Zero is a normal result here and raises nothing, and the
     * message string only goes to executeUpdate.
     */
    public static int delByContainerId(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int companyId,
            int containerId) throws com.ibm.ccd.common.error.AustinException {
        int[] aiParams = { companyId, containerId };
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'delByContainerId' on 'GenCntCnaContainerAttributes'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_DELBYCONTAINERID, aiParams,
                asParams, aoParams, error);
        return resUpd;
    }

    public static int delByContainerVersion(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int companyId,
            int containerId, int versionId, int nextVersionId) throws com.ibm.ccd.common.error.AustinException {
        // The four ints are bound in the order company, container, version, next version, with no
        // string parameters.
        int[] aiParams = { companyId, containerId, versionId, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'delByContainerVersion' on 'GenCntCnaContainerAttributes'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_DELBYCONTAINERVERSION, aiParams,
                asParams, aoParams, error);
        return resUpd;
    }

    public static int delByNameValue(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int companyId, String name,
            String value) throws com.ibm.ccd.common.error.AustinException {
        // The company id is the only int parameter; name and value go into the string array in
        // that order.
        int[] aiParams = { companyId };
        String[] asParams = { name, value };
        Object[] aoParams = null;

        String error = "Failed to execute 'delByNameValue' on 'GenCntCnaContainerAttributes'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_DELBYNAMEVALUE, aiParams,
                asParams, aoParams, error);
        return resUpd;
    }

    public static GenCntCnaContainerAttributes[] getByContainerVersion(
            com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int companyId, int containerId, int versionId,
            int nextVersionId) throws com.ibm.ccd.common.error.AustinException {
        int[] aiParams = { companyId, containerId, versionId, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'getByContainerVersion' on 'GenCntCnaContainerAttributes'.";
        // Unlike execDynQuery, parameters are bound through newQuery, and the error text is
        // attached with setErrMsg before execute.
        com.ibm.ccd.common.db.IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYCONTAINERVERSION,
                aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCntCnaContainerAttributes[] res = (GenCntCnaContainerAttributes[]) q.execute(inst());
        return res;
    }

    public static GenCntCnaContainerAttributes[] getByNameValueVersion(
            com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int companyId, String name, String value,
            int versionId, int nextVersionId) throws com.ibm.ccd.common.error.AustinException {
        // The int array holds company, version and next version but no container id; name and
        // value are the strings.
        int[] aiParams = { companyId, versionId, nextVersionId };
        String[] asParams = { name, value };
        Object[] aoParams = null;

        String error = "Failed to execute 'getByNameValueVersion' on 'GenCntCnaContainerAttributes'.";
        com.ibm.ccd.common.db.IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYNAMEVALUEVERSION,
                aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCntCnaContainerAttributes[] res = (GenCntCnaContainerAttributes[]) q.execute(inst());
        return res;
    }

    public static GenCntCnaContainerAttributes[] getByIdName(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx,
            int companyId, int containerId, String name, int versionId, int nextVersionId)
            throws com.ibm.ccd.common.error.AustinException {
        // Binds four ints plus a single string, the name.
        int[] aiParams = { companyId, containerId, versionId, nextVersionId };
        String[] asParams = { name };
        Object[] aoParams = null;

        String error = "Failed to execute 'getByIdName' on 'GenCntCnaContainerAttributes'.";
        com.ibm.ccd.common.db.IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYIDNAME,
                aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCntCnaContainerAttributes[] res = (GenCntCnaContainerAttributes[]) q.execute(inst());
        return res;
    }

    public static GenCntCnaContainerAttributes getByAll(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx,
            int companyId, int containerId, String name, String value, int versionId, int nextVersionId)
            throws com.ibm.ccd.common.error.AustinException {
        int[] aiParams = { companyId, containerId, versionId, nextVersionId };
        String[] asParams = { name, value };
        Object[] aoParams = null;

        String error = "Failed to execute 'getByAll' on 'GenCntCnaContainerAttributes'.";
        com.ibm.ccd.common.db.IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYALL, aiParams,
                asParams, aoParams);
        q.setErrMsg(error);
        GenCntCnaContainerAttributes[] res = (GenCntCnaContainerAttributes[]) q.execute(inst());
        // Expects at most one row for the full key. Two or more raise an exception, and none
        // returns null.
        if (res.length > 1)
            throw new com.ibm.ccd.common.error.AustinException(
                    "Too many values returned by GenCntCnaContainerAttributes.getByAll(...).");
        if (res.length == 1)
            return res[0];
        else
            return null;
    }

    static {
        // column counts up as each column's metadata is appended, so the number stored for each
        // logical name equals its position in tableColumns. An add without its matching put, or
        // the reverse, shifts every later lookup.
        int column = 0;

        HashMap<String, String> info;

        info = new HashMap<String, String>();
        info.put("NAME", "cna_company_id");
        // TYPE is set only for Oracle or DB2. The integer columns record LENGTH as "9, 0", which
        // holds precision and scale rather than a single number.
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", Integer.valueOf(column++));

        info = new HashMap<String, String>();
        info.put("NAME", "cna_container_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("container_id", Integer.valueOf(column++));

        info = new HashMap<String, String>();
        info.put("NAME", "cna_name");
        if (IS_ORACLE)
            info.put("TYPE", "varchar2");
        else if (IS_DB2)
            info.put("TYPE", "varchar");
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("name", Integer.valueOf(column++));

        info = new HashMap<String, String>();
        info.put("NAME", "cna_value");
        if (IS_ORACLE)
            info.put("TYPE", "varchar2");
        else if (IS_DB2)
            info.put("TYPE", "varchar");
        info.put("LENGTH", "800");
        tableColumns.add(info);
        columnNameToIndex.put("value", Integer.valueOf(column++));

        info = new HashMap<String, String>();
        info.put("NAME", "cna_version_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("version_id", Integer.valueOf(column++));

        info = new HashMap<String, String>();
        info.put("NAME", "cna_next_version_id");
        if (IS_ORACLE)
            info.put("TYPE", "number");
        else if (IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("next_version_id", Integer.valueOf(column++));

        // The Oracle drop adds cascade constraints, while DB2 gets a plain drop.
        if (IS_ORACLE) {
            tableInfo.put(
                    "DROP_STMT",
                    "\n"
                            + " drop table tcnt_cna_container_attributes cascade constraints;");
        } else if (IS_DB2) {
            tableInfo.put("DROP_STMT",
                    "\n" + " drop table tcnt_cna_container_attributes;");
        }
        // Both variants list the same six columns in the order processRecord reads them and differ
        // only in type names: number and varchar2 for Oracle, integer and varchar for DB2. The {0}
        // after the closing parenthesis is kept literally in the stored text.
        if (IS_ORACLE) {
            tableInfo.put(
                    "CREATE_STMT",
                    "\n"
                            + " create table tcnt_cna_container_attributes\n"
                            + " ( \n"
                            + "     cna_company_id                number(9, 0),\n"
                            + "     cna_container_id              number(9, 0),\n"
                            + "     cna_name                      varchar2(100),\n"
                            + "     cna_value                     varchar2(800),\n"
                            + "     cna_version_id                number(9, 0),\n"
                            + "     cna_next_version_id           number(9, 0)\n"
                            + " ) {0} ;"
                            + "\n \n ");
        } else if (IS_DB2) {
            tableInfo
                    .put("CREATE_STMT",
                            "\n"
                                    + " create table tcnt_cna_container_attributes\n"
                                    + " ( \n"
                                    + "     cna_company_id                integer,\n"
                                    + "     cna_container_id              integer,\n"
                                    + "     cna_name                      varchar(100),\n"
                                    + "     cna_value                     varchar(800),\n"
                                    + "     cna_version_id                integer,\n"
                                    + "     cna_next_version_id           integer\n"
                                    + " ) {0} ;"
                                    + "\n \n ");
        }
        // Recorded for every db_type; it drops and recreates the synonym cna for the table.
        tableInfo
                .put("SYNONYM_STMT",
                        "\n"
                                + " drop synonym cna;\n"
                                + " create synonym cna for tcnt_cna_container_attributes;\n"
                                + " \n ");

        ArrayList<String> indexColumns;
        HashMap<String, String> indexStructure;

        // Index columns are stored upper-case in key order, while the create statement lists them
        // lower-case in the same order.
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("CNA_CONTAINER_ID");
        indexColumns.add("CNA_NEXT_VERSION_ID");
        indexColumns.add("CNA_VERSION_ID");
        indexColumns.add("CNA_COMPANY_ID");
        indexes.put("ICNT_CNA_0", indexColumns);
        indexList.add("ICNT_CNA_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index icnt_cna_0;");
        indexStructure
                .put("CREATE_STMT",
                        "create index icnt_cna_0 on tcnt_cna_container_attributes (\n"
                                + "         cna_container_id,\n"
                                + "         cna_next_version_id,\n"
                                + "         cna_version_id,\n"
                                + "         cna_company_id\n )\n {0};");
        indexInfo.put("ICNT_CNA_0", indexStructure);

        // This second index leads with name and value, then repeats the first index's four columns
        // in the same order.
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("CNA_NAME");
        indexColumns.add("CNA_VALUE");
        indexColumns.add("CNA_CONTAINER_ID");
        indexColumns.add("CNA_NEXT_VERSION_ID");
        indexColumns.add("CNA_VERSION_ID");
        indexColumns.add("CNA_COMPANY_ID");
        indexes.put("ICNT_CNA_1", indexColumns);
        indexList.add("ICNT_CNA_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index icnt_cna_1;");
        indexStructure
                .put("CREATE_STMT",
                        "create index icnt_cna_1 on tcnt_cna_container_attributes (\n"
                                + "         cna_name,\n"
                                + "         cna_value,\n"
                                + "         cna_container_id,\n"
                                + "         cna_next_version_id,\n"
                                + "         cna_version_id,\n"
                                + "         cna_company_id\n )\n {0};");
        indexInfo.put("ICNT_CNA_1", indexStructure);

    }

    /**
     * Fallbacks that processRecord uses for SQL NULL columns. They are declared after the static
     * block but read only when rows are processed, by which time class initialisation has set
     * them.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int CONTAINER_ID_DEFAULT_VALUE = -1;
    public static String NAME_DEFAULT_VALUE = "";
    public static String VALUE_DEFAULT_VALUE = "";
    public static int VERSION_ID_DEFAULT_VALUE = -1;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

}

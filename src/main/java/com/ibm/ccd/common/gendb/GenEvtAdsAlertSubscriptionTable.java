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
 * <h1>GenEvtAdsAlertSubscriptionTable</h1>
 * <p/>
 * <p><blockquote><pre>
 * Data layer access class for database table: tevt_ads_alert_subscription.
 * </pre></blockquote></p>
 * <p/>
 * <p><blockquote><pre>
 * @see com.ibm.ccd.common.db.IRsProcessor
 * @see com.ibm.ccd.common.db.IGenDBTable
 * </pre></blockquote></p>
 */
public class GenEvtAdsAlertSubscriptionTable implements IRsProcessor, IGenDBTable {

    /**
     * toArray with this zero-length typed array yields a GenEvtAdsAlertSubscription[], which is
     * what lets execDynQuery and getById cast the result of process. Because its length is 0,
     * toArray always allocates a new array, so no storage is shared between calls.
     */
    private Object[] _arrayTypeObj = GenEvtAdsAlertSubscription.EMPTY_ARRAY;
    /**
     * One processor is shared by every query. process keeps its per-call state in locals and only
     * reads _arrayTypeObj, so concurrent calls do not share row data.
     */
    private static GenEvtAdsAlertSubscriptionTable _inst = new GenEvtAdsAlertSubscriptionTable();

    /**
     * <p><blockquote><pre>
     * Return the shared instance used to turn result sets into
     * arrays of <CODE>GenEvtAdsAlertSubscription</CODE>.
     * </pre></blockquote></p>
     *
     * @return IRsProcessor instance to pass to query execution.
     */
    public static IRsProcessor inst() {
        return _inst;
    }

//-- IGenDBTable methods

    public String getTableName() {
        return "tevt_ads_alert_subscription";
    }

    public ArrayList getColumns() {
        return tableColumns;
    }

    // Declared length of a column, looked up by its logical column name.
    private static int getColumnLength(String multiRowColName) {
        // Keys are the logical names put into columnNameToIndex, such as "cmp_id", not the ads_
        // column names, and an unknown name fails on the null unboxing. Only the three 300-length
        // columns hold a plain number; the "" of arl_desc_id and the "9, 0" of cmp_id make
        // parseInt throw NumberFormatException.
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap tableColumnInfo = (HashMap) tableColumns.get(colIndex);
        return (Integer.parseInt((String) tableColumnInfo.get("LENGTH")));
    }

    public HashMap getIndexes() {
        return indexes;
    }

    public ArrayList getIndexList() {
        return indexList;
    }

    public String getIndexType(String indexName) {
        // Returns null for a name not in indexInfo. Keys are upper case, so "ievt_ads_0" is not
        // found.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("TYPE");
        }
        return null;
    }

    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        // Also false for unknown names. The only index, IEVT_ADS_0, is NON_UNIQUE_INDEX, so an
        // (arl_desc_id, cmp_id) pair may appear more than once.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    public ArrayList getIndexColumns(String indexName) {
        // Returns the live list held in the static map, or null for an unknown name. Changes made
        // by a caller affect every later lookup.
        return (ArrayList) getIndexes().get(indexName);
    }

    public String getDropSql() {
        // tableInfo is never null here. When db_type is neither oracle nor db2, the static block
        // stores no DROP_STMT or CREATE_STMT, so those getters return null while getSynonymSql
        // still returns its statement.
        if (null != tableInfo) {
            return tableInfo.get("DROP_STMT");
        } else {
            return null;
        }
    }

    public String getCreateSql() {
        if (null != tableInfo) {
            return tableInfo.get("CREATE_STMT");
        } else {
            return null;
        }
    }

    public String getSynonymSql() {
        if (null != tableInfo) {
            return tableInfo.get("SYNONYM_STMT");
        } else {
            return null;
        }
    }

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

//-- IRsProcessor methods

    /**
     * <p><blockquote><pre>
     * Scan and process multiple rows from the result set, construct
     * an array of Object from processing each resultset row,
     * and return an array of the Objects processed.
     * </pre></blockquote></p>
     * <p/>
     * <p><blockquote><pre>
     * Overrides: process(ResultSet rs) in <CODE>IRsProcessor</CODE>
     * @param rs - recordset to process.
     * </pre></blockquote></p>
     *
     * @throws AustinException
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        int rowCount = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            rowCount++;
            Object obj = processRecord(rs);
            if (obj != null) {
                results.add(obj);
            }
        }
        // An empty result set gives a zero-length GenEvtAdsAlertSubscription[], never null, so
        // callers can test length directly.
        Object _res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return _res;
    }

    /**
     * <p><blockquote><pre>
     * Process one single record from the column elements, construct
     * a <CODE>GenEvtAdsAlertSubscription</CODE> from processing the current resultset row,
     * and return it.
     * </pre></blockquote></p>
     * <p/>
     * <p><blockquote><pre>
     * @param rs - recordset to process.
     * </pre></blockquote></p>
     */
    public static GenEvtAdsAlertSubscription processRecord(ResultSet rs) throws AustinException, SQLException {
        int intColumn;
        String stringColumn;
        // getInt returns 0 for SQL NULL, so wasNull tells a stored 0 from NULL. It is consulted
        // only when the value read is 0, right after that same getInt. NULL maps to the
        // *_DEFAULT_VALUE fields: a NULL ads_cmp_id gives -1 while a stored 0 stays 0, and a NULL
        // string gives "". Columns are read by position 1 to 5, so any query run with this
        // processor must select arl_desc_id, user_id_list, cmp_id, dist_grps and dists in that
        // order.
        GenEvtAdsAlertSubscription rowValue = new GenEvtAdsAlertSubscription(
                ((intColumn = rs.getInt(1)) != 0 || !rs.wasNull() ? intColumn : ARL_DESC_ID_DEFAULT_VALUE),
                ((stringColumn = rs.getString(2)) != null || false ? stringColumn : USER_ID_LIST_DEFAULT_VALUE),
                ((intColumn = rs.getInt(3)) != 0 || !rs.wasNull() ? intColumn : CMP_ID_DEFAULT_VALUE),
                ((stringColumn = rs.getString(4)) != null || false ? stringColumn : DIST_GRPS_DEFAULT_VALUE),
                ((stringColumn = rs.getString(5)) != null || false ? stringColumn : DISTS_DEFAULT_VALUE)
        );
        return rowValue;
    }

//-- Dynamic Queries

    /**
     * <p><blockquote><pre>
     * Execute a dynamic query.
     * <CODE>
     * GenEvtAdsAlertSubscription[] value = execDynQuery(dbCtx, "SELECT ... FROM tevt_ads_alert_subscription WHERE ... = ...");
     * </CODE>
     * </pre></blockquote></p>
     *
     * @return an array of <CODE>GenEvtAdsAlertSubscription</CODE> objects created from
     * the results of processing each row of the <CODE>ResultSet</CODE> that was
     * generated executing your DynamicQuery.
     * @throws AustinException
     */
    public static GenEvtAdsAlertSubscription[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        // The query must return the five columns in the order processRecord reads them. The cast
        // relies on process building a GenEvtAdsAlertSubscription[].
        return (GenEvtAdsAlertSubscription[]) dbCtx.newQuery(query).execute(inst());
    }


//-- Insert Queries

    /**
     * <p><blockquote><pre>
     * Perform an insert with the attributes of the <CODE>GenEvtAdsAlertSubscription</CODE>.
     * </pre></blockquote></p>
     *
     * @return number of records inserted.
     * @throws AustinException if no record was inserted.
     */
    public static int insert(IDBContext dbCtx, GenEvtAdsAlertSubscription argVal) throws AustinException {
        GenEvtAdsAlertSubscription value = argVal;
        // The message is built before the update so it can both go to executeUpdate and be thrown
        // when no row is inserted.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenEvtAdsAlertSubscription"}).toString();
        // Ints and strings travel in separate arrays, and the order within each must match the
        // parameter order of the GEN_EVT_ADS_ALERT_SUBSCRIPTION_INSERT statement.
        int[] aiParams = {
                value.getArlDescId(),
                value.getCmpId(),
        };
        String[] asParams = {
                value.getUserIdList(),
                value.getDistGrps(),
                value.getDists(),
        };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ADS_ALERT_SUBSCRIPTION_INSERT, aiParams, asParams, aoParams, error);
        // Zero rows counts as failure, so a normal return is always at least 1.
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * <p><blockquote><pre>
     * Perform an insert with the attributes in a hash map,
     * where the key is the camelCase equivalent of the attribute
     * name on GenEvtAdsAlertSubscription. The value associated with the key
     * is an object of the underlying attribute data type. A missing
     * integer attribute is passed as -1, a missing string attribute as null.
     * </pre></blockquote></p>
     *
     * @return number of records inserted.
     * @throws AustinException if no record was inserted.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException {
        HashMap<String, Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenEvtAdsAlertSubscription"}).toString();
        // A missing or null key becomes -1, the same value the DTO uses as its default. A value of
        // any type other than Integer throws ClassCastException.
        int[] aiParams = {
                value.get("arlDescId") == null ? -1 : ((Integer) value.get("arlDescId")).intValue(),
                value.get("cmpId") == null ? -1 : ((Integer) value.get("cmpId")).intValue(),
        };
        // Strings go through as stored in the map: null for a missing key, and without the
        // checkStringLength call that the DTO setters make.
        String[] asParams = {
                (String) value.get("userIdList"),
                (String) value.get("distGrps"),
                (String) value.get("dists"),
        };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ADS_ALERT_SUBSCRIPTION_INSERT, aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

//-- Delete, Update, and Selected Queries

    /**
     * <p><blockquote><pre>
     * Execute the delete given the alert description id and company id.
     * </pre></blockquote></p>
     *
     * @return number of records deleted.
     * @throws AustinException
     */
    public static int delById(IDBContext dbCtx, int arlDescId, int cmpId) throws AustinException {
        int[] aiParams = {
                arlDescId,
                cmpId,
        };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delById' on 'GenEvtAdsAlertSubscription'.";
        // Unlike insert, finding no match is not an error, and the count is returned even when it
        // is 0.
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ADS_ALERT_SUBSCRIPTION_DELBYID, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * <p><blockquote><pre>
     * Execute the lookup given the alert description id and company id.
     * </pre></blockquote></p>
     *
     * @return the matching record if it exists, or null otherwise.
     * @throws AustinException if more than one record matches.
     */
    public static GenEvtAdsAlertSubscription getById(IDBContext dbCtx, int arlDescId, int cmpId) throws AustinException {
        int[] aiParams = {
                arlDescId,
                cmpId,
        };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getById' on 'GenEvtAdsAlertSubscription'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_ADS_ALERT_SUBSCRIPTION_GETBYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenEvtAdsAlertSubscription[] res = (GenEvtAdsAlertSubscription[]) q.execute(inst());
        // IEVT_ADS_0 is not unique, so duplicate pairs can exist. More than one row is rejected
        // rather than picking one.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenEvtAdsAlertSubscription.getById(...).");
        }
        if (res.length == 1) {
            return res[0];
        } else {
            return null;
        }
    }

    public static Logger logger = Logger.getLogger(GenEvtAdsAlertSubscriptionTable.class.getName());
    /**
     * These collections are public, mutable and filled once by the static block. The getters hand
     * them out directly, so any change is seen by all callers.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * equalsIgnoreCase accepts "DB2" or "Oracle" in any letter case. Any other db_type leaves the
     * TYPE entries and the table statements unset.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    static {
        {
            // Columns are added in result-set order, and column++ gives arl_desc_id index 0
            // through dists index 4. Each index is one less than the position processRecord reads
            // for that column.
            int column = 0;
            HashMap<String, String> info;
            info = new HashMap<String, String>();
            info.put("NAME", "ads_arl_desc_id");
            if (IS_ORACLE) {
                info.put("TYPE", "number");
            } else if (IS_DB2) {
                info.put("TYPE", "integer");
            }
            // arl_desc_id is a number without precision, hence the empty LENGTH.
            info.put("LENGTH", "");
            tableColumns.add(info);
            columnNameToIndex.put("arl_desc_id", column++);
            info = new HashMap<String, String>();
            info.put("NAME", "ads_user_id_list");
            if (IS_ORACLE) {
                info.put("TYPE", "varchar2");
            } else if (IS_DB2) {
                info.put("TYPE", "varchar");
            }
            info.put("LENGTH", "300");
            tableColumns.add(info);
            columnNameToIndex.put("user_id_list", column++);
            info = new HashMap<String, String>();
            info.put("NAME", "ads_cmp_id");
            if (IS_ORACLE) {
                info.put("TYPE", "number");
            } else if (IS_DB2) {
                info.put("TYPE", "integer");
            }
            info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            columnNameToIndex.put("cmp_id", column++);
            info = new HashMap<String, String>();
            info.put("NAME", "ads_dist_grps");
            if (IS_ORACLE) {
                info.put("TYPE", "varchar2");
            } else if (IS_DB2) {
                info.put("TYPE", "varchar");
            }
            info.put("LENGTH", "300");
            tableColumns.add(info);
            columnNameToIndex.put("dist_grps", column++);
            info = new HashMap<String, String>();
            info.put("NAME", "ads_dists");
            if (IS_ORACLE) {
                info.put("TYPE", "varchar2");
            } else if (IS_DB2) {
                info.put("TYPE", "varchar");
            }
            info.put("LENGTH", "300");
            tableColumns.add(info);
            columnNameToIndex.put("dists", column++);
        }
        {
            if (IS_ORACLE) {
                // Only the Oracle drop statement adds cascade constraints.
                tableInfo.put("DROP_STMT",
                        "\n drop table tevt_ads_alert_subscription cascade constraints;");
                // Both CREATE statements keep a {0} placeholder after the column list, so the
                // stored text is a template rather than directly runnable SQL.
                tableInfo.put("CREATE_STMT",
                        "\n create table tevt_ads_alert_subscription\n ( \n     ads_arl_desc_id               number,\n     ads_user_id_list              varchar2(300),\n     ads_cmp_id                    number(9, 0),\n     ads_dist_grps                 varchar2(300),\n     ads_dists                     varchar2(300)\n ) {0} ;\n \n ");
            } else if (IS_DB2) {
                tableInfo.put("DROP_STMT",
                        "\n drop table tevt_ads_alert_subscription;");
                tableInfo.put("CREATE_STMT",
                        "\n create table tevt_ads_alert_subscription\n ( \n     ads_arl_desc_id               integer,\n     ads_user_id_list              varchar(300),\n     ads_cmp_id                    integer,\n     ads_dist_grps                 varchar(300),\n     ads_dists                     varchar(300)\n ) {0} ;\n \n ");
            }
            // This is set for every db_type. It drops synonym ads before recreating it.
            tableInfo.put("SYNONYM_STMT",
                    "\n drop synonym ads;\n create synonym ads for tevt_ads_alert_subscription;\n \n ");
        }
        {
            ArrayList<String> indexColumns;
            HashMap<String, String> indexStructure;
            indexColumns = new ArrayList<String>();
            indexStructure = new HashMap<String, String>();

            // Index column names are stored in upper case, while the CREATE statement lists them
            // in lower case.
            indexColumns.add("ADS_ARL_DESC_ID");

            indexColumns.add("ADS_CMP_ID");

            indexes.put("IEVT_ADS_0", indexColumns);
            indexList.add("IEVT_ADS_0");
            indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT", "drop index ievt_ads_0;");
            indexStructure.put("CREATE_STMT",
                    "create index ievt_ads_0 on tevt_ads_alert_subscription (\n         ads_arl_desc_id,\n         ads_cmp_id\n )\n {0};");
            indexInfo.put("IEVT_ADS_0", indexStructure);
        }
    }

    /**
     * These are public and not final, and processRecord reads them for every row, so reassigning
     * one changes what SQL NULL maps to in all later reads. They are assigned after the static
     * block above, which does not use them.
     */
    public static int ARL_DESC_ID_DEFAULT_VALUE = -1;
    public static String USER_ID_LIST_DEFAULT_VALUE = "";
    public static int CMP_ID_DEFAULT_VALUE = -1;
    public static String DIST_GRPS_DEFAULT_VALUE = "";
    public static String DISTS_DEFAULT_VALUE = "";

}

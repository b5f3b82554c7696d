/*
 * Maps the table tctg_etp_entry_tabbed_pane to GenCtgEtpEntryTabbedPane rows and back. At class
 * load a static block fills shared maps with column metadata, per-database DDL text and index
 * definitions, chosen by the configured db_type (Oracle or DB2). Reads go through named queries
 * whose result sets are passed to the single shared instance, which turns each row into an object
 * and swaps SQL NULLs for the default constants. Inserts bind integer and string values in two
 * fixed-order arrays; the plain insert draws a new tab id from an in-memory batch of sequence
 * values that is refilled from the database under a class-wide lock.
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

/**
 * Serves both as the row mapper handed to query execution (IRsProcessor) and as the schema
 * descriptor (IGenDBTable). It holds no per-instance data beyond the array-type template, so the
 * single instance from inst() is reused by every query method.
 */
public class GenCtgEtpEntryTabbedPaneTable implements IRsProcessor, IGenDBTable {
    public static Logger logger = Logger.getLogger(GenCtgEtpEntryTabbedPaneTable.class.getName());

    public String getTableName() {
        return "tctg_etp_entry_tabbed_pane";
    }


    public ArrayList getColumns() {
        return tableColumns;
    }


    /**
     * Looks the column up by its short key (for example "tab_name", without the "etp_" prefix),
     * takes that position in tableColumns and parses its LENGTH entry, so "tab_name" gives 80. The
     * key must be one registered in the static block, because an unknown key yields a null Integer
     * before intValue is called.
     */
    private static int getColumnLength(String colName) {
        int colIndex = columnNameToIndex.get(colName).intValue();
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
     * Returns the TYPE entry recorded for the index, or null when the name is not in indexInfo.
     * Names are matched exactly, so "ICTG_ETP_0" is found but "ictg_etp_0" is not.
     */
    public String getIndexType(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("TYPE");
        }
        return null;
    }


    /**
     * Only the two unique type strings count as unique. All three indexes defined here are
     * NON_UNIQUE_INDEX, so each of them gives false, and an unknown name (null type) also gives
     * false.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
    }


    /**
     * Returns the list stored in the static indexes map, holding upper-case column names in index
     * order; ICTG_ETP_2 gives ETP_CTG_VIEW_ID, ETP_CTG_SUB_VIEW_ID, ETP_TAB_ID, ETP_TAB_NAME. An
     * unknown name returns null.
     */
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList) getIndexes().get(indexName);
    }


    /**
     * tableInfo is always allocated, so the null check never fails; the result is null only when
     * db_type was neither Oracle nor DB2, since then no DROP_STMT was stored.
     */
    public String getDropSql() {
        if (null != tableInfo) {
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }

    /**
     * The stored statement ends with a "{0}" placeholder after the column list, which is left for
     * the caller to fill before the text is run. As with the drop text, it is null for a db_type
     * other than Oracle or DB2.
     */
    public String getCreateSql() {
        if (null != tableInfo) {
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }


    /**
     * Unlike the drop and create texts, the synonym text is stored for every db_type, so this
     * never returns null once the class is loaded.
     */
    public String getSynonymSql() {
        if (null != tableInfo) {
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }


    /**
     * Returns null for an index name that is not registered; the stored text is the same for both
     * database types.
     */
    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("DROP_STMT");
        }
        return null;
    }

    /**
     * The create text carries a trailing "{0}" placeholder for the caller to fill, as the table
     * create text does; unknown names give null.
     */
    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("CREATE_STMT");
        }
        return null;
    }

    /**
     * Passed to toArray in process so the returned array takes this array's runtime component
     * type; the casts to GenCtgEtpEntryTabbedPane[] in the query methods depend on that.
     */
    private Object[] _arrayTypeObj = GenCtgEtpEntryTabbedPane.EMPTY_ARRAY;
    /**
     * Built during static initialization before the db_type flags and metadata maps below; it does
     * not read them at construction, so this order is harmless.
     */
    private static GenCtgEtpEntryTabbedPaneTable _inst = new GenCtgEtpEntryTabbedPaneTable();

    public static IRsProcessor inst() {
        return _inst;
    }

    /**
     * Read once at class load and compared without case, so "DB2" and "db2" both match. When
     * db_type matches neither flag, columns get no TYPE entry and no table drop or create text is
     * stored.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE =
                                   Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * The *_DEFAULT_VALUE constants are what processRecord substitutes when a column is SQL NULL:
     * -1 for integer columns and the empty string for text columns.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;

    public static int CTG_VIEW_ID_DEFAULT_VALUE = -1;

    public static int CTG_SUB_VIEW_ID_DEFAULT_VALUE = -1;

    public static int TAB_ID_DEFAULT_VALUE = -1;

    public static String TAB_NAME_DEFAULT_VALUE = "";

    public static int TAB_ORDER_DEFAULT_VALUE = -1;

    public static String CONTAINER_TYPE_DEFAULT_VALUE = "";

    public static int CONTAINER_ID_DEFAULT_VALUE = -1;

    public static String TAB_ATTR_ORDER_DEFAULT_VALUE = "";

    /**
     * indexes maps an index name to its upper-case column names; indexList keeps the names in the
     * order they are registered (ICTG_ETP_0, ICTG_ETP_1, ICTG_ETP_2) because a HashMap has no
     * stable order.
     */
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();


    /**
     * Column descriptors in table order; that order matches the 1-based positions processRecord
     * reads, so tableColumns entry 4 (etp_tab_name) is result-set column 5.
     */
    public static ArrayList<HashMap<String, String>> tableColumns =
        new ArrayList<HashMap<String, String>>();
    /**
     * Maps the short column key to its position in tableColumns, for example "company_id" to 0 and
     * "tab_attr_order" to 8.
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    /**
     * Holds the table-level DROP_STMT, CREATE_STMT and SYNONYM_STMT texts; indexInfo below holds
     * TYPE, DROP_STMT and CREATE_STMT per index name.
     */
    public static HashMap<String, String> tableInfo =
        new HashMap<String, String>();
    public static HashMap<String, HashMap<String, String>> indexInfo =
        new HashMap<String, HashMap<String, String>>();

    static {
        HashMap<String, String> info;
        ArrayList<String> indexColumns;
        HashMap<String, String> indexStructure;
        // Post-incremented after each column is registered, so the nine columns receive positions
        // 0 through 8 in the order they are added. This block must stay after the map declarations
        // above, because static initializers run in textual order and the maps would still be null
        // here otherwise.
        int column = 0;

        info = new HashMap<String, String>();
        info.put("NAME", "etp_company_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        // For numeric columns LENGTH holds precision and scale as one string ("9, 0"), matching
        // number(9, 0) in the Oracle DDL; text columns hold a single number such as "80".
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "etp_ctg_view_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("ctg_view_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "etp_ctg_sub_view_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("ctg_sub_view_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "etp_tab_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("tab_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "etp_tab_name");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "80");
        tableColumns.add(info);
        columnNameToIndex.put("tab_name", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "etp_tab_order");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("tab_order", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "etp_container_type");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "128");
        tableColumns.add(info);
        columnNameToIndex.put("container_type", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "etp_container_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("container_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "etp_tab_attr_order");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("tab_attr_order", column++);

        // The Oracle drop adds "cascade constraints" and uses number/varchar2 types, while the DB2
        // text uses integer/varchar; both create texts list the columns in the same order as
        // tableColumns.
        if (IS_ORACLE) {
            tableInfo.put("DROP_STMT",
                          "\n drop table tctg_etp_entry_tabbed_pane cascade constraints;");
            tableInfo.put("CREATE_STMT",
                          "\n create table tctg_etp_entry_tabbed_pane\n ( \n     etp_company_id                number(9, 0),\n     etp_ctg_view_id               number(9, 0),\n     etp_ctg_sub_view_id           number(9, 0),\n     etp_tab_id                    number(9, 0),\n     etp_tab_name                  varchar2(80),\n     etp_tab_order                 number(9, 0),\n     etp_container_type            varchar2(128),\n     etp_container_id              number(9, 0),\n     etp_tab_attr_order            varchar2(100)\n ) {0} ;\n \n ");
        } else if (IS_DB2) {
            tableInfo.put("DROP_STMT",
                          "\n drop table tctg_etp_entry_tabbed_pane;");
            tableInfo.put("CREATE_STMT",
                          "\n create table tctg_etp_entry_tabbed_pane\n ( \n     etp_company_id                integer,\n     etp_ctg_view_id               integer,\n     etp_ctg_sub_view_id           integer,\n     etp_tab_id                    integer,\n     etp_tab_name                  varchar(80),\n     etp_tab_order                 integer,\n     etp_container_type            varchar(128),\n     etp_container_id              integer,\n     etp_tab_attr_order            varchar(100)\n ) {0} ;\n \n ");
        }
        // Drops and recreates the synonym etp for the table in one text, stored whatever the
        // database type.
        tableInfo.put("SYNONYM_STMT",
                      "\n drop synonym etp;\n create synonym etp for tctg_etp_entry_tabbed_pane;\n \n ");

        // Each index gets a fresh column list and structure map; reusing the previous objects
        // would make every index entry share and overwrite the same data.
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("ETP_CONTAINER_TYPE");
        indexColumns.add("ETP_CONTAINER_ID");
        indexes.put("ICTG_ETP_0", indexColumns);
        indexList.add("ICTG_ETP_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_etp_0;");
        indexStructure.put("CREATE_STMT",
                           "create index ictg_etp_0 on tctg_etp_entry_tabbed_pane (\n         etp_container_type,\n         etp_container_id\n )\n {0};");
        indexInfo.put("ICTG_ETP_0", indexStructure);

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("ETP_TAB_ID");
        indexes.put("ICTG_ETP_1", indexColumns);
        indexList.add("ICTG_ETP_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_etp_1;");
        indexStructure.put("CREATE_STMT",
                           "create index ictg_etp_1 on tctg_etp_entry_tabbed_pane (\n         etp_tab_id\n )\n {0};");
        indexInfo.put("ICTG_ETP_1", indexStructure);

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("ETP_CTG_VIEW_ID");
        indexColumns.add("ETP_CTG_SUB_VIEW_ID");
        indexColumns.add("ETP_TAB_ID");
        indexColumns.add("ETP_TAB_NAME");
        indexes.put("ICTG_ETP_2", indexColumns);
        indexList.add("ICTG_ETP_2");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_etp_2;");
        indexStructure.put("CREATE_STMT",
                           "create index ictg_etp_2 on tctg_etp_entry_tabbed_pane (\n         etp_ctg_view_id,\n         etp_ctg_sub_view_id,\n         etp_tab_id,\n         etp_tab_name\n )\n {0};");
        indexInfo.put("ICTG_ETP_2", indexStructure);


    }

    /**
     * Reads every row through processRecord and collects non-null results; an empty result set
     * yields a zero-length array rather than null. The begin and end perf-log calls bracket the
     * whole read as one timed iteration on the current thread.
     */
    public Object process(ResultSet rs) throws AustinException,
                                               SQLException {
        ArrayList results = new ArrayList();
        int i = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            i++;
            Object o = processRecord(rs);
            if (o != null)
                results.add(o);
        }
        // Converts the collected rows to a typed array using the _arrayTypeObj template, so
        // callers can cast the Object to GenCtgEtpEntryTabbedPane[].
        Object res =
            results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     * Builds one object from the current row by fixed column positions 1 to 9, so any query passed
     * to this processor must select columns in the table order. getInt returns 0 for SQL NULL, so
     * wasNull is checked only when 0 comes back: a NULL tab order becomes -1, while a stored 0
     * stays 0. getString returns null for SQL NULL, which becomes the empty string.
     */
    public static GenCtgEtpEntryTabbedPane processRecord(ResultSet rs) throws AustinException,
                                                                              SQLException {
        int intVal;
        String strVal;
        GenCtgEtpEntryTabbedPane rowValue =
            new GenCtgEtpEntryTabbedPane((((intVal =
                                            rs.getInt(1)) == 0) ? (rs.wasNull() ?
                                                                   COMPANY_ID_DEFAULT_VALUE :
                                                                   intVal) :
                                          intVal),
                                         (((intVal =
                                            rs.getInt(2)) == 0) ? (rs.wasNull() ?
                                                                   CTG_VIEW_ID_DEFAULT_VALUE :
                                                                   intVal) :
                                          intVal),
                                         (((intVal =
                                            rs.getInt(3)) == 0) ? (rs.wasNull() ?
                                                                   CTG_SUB_VIEW_ID_DEFAULT_VALUE :
                                                                   intVal) :
                                          intVal),
                                         (((intVal =
                                            rs.getInt(4)) == 0) ? (rs.wasNull() ?
                                                                   TAB_ID_DEFAULT_VALUE :
                                                                   intVal) :
                                          intVal),
                                         ((strVal = rs.getString(5)) == null ?
                                          TAB_NAME_DEFAULT_VALUE : strVal),
                                         (((intVal =
                                            rs.getInt(6)) == 0) ? (rs.wasNull() ?
                                                                   TAB_ORDER_DEFAULT_VALUE :
                                                                   intVal) :
                                          intVal),
                                         ((strVal = rs.getString(7)) == null ?
                                          CONTAINER_TYPE_DEFAULT_VALUE :
                                          strVal),
                                         (((intVal =
                                            rs.getInt(8)) == 0) ? (rs.wasNull() ?
                                                                   CONTAINER_ID_DEFAULT_VALUE :
                                                                   intVal) :
                                          intVal),
                                         ((strVal = rs.getString(9)) == null ?
                                          TAB_ATTR_ORDER_DEFAULT_VALUE :
                                          strVal));
        return rowValue;
    }

    /**
     * Runs caller-supplied SQL text and maps its rows with the shared processor; the select list
     * must follow the table column order for the positional reads to line up.
     */
    public static GenCtgEtpEntryTabbedPane[] execDynQuery(IDBContext dbCtx,
                                                          String query) throws AustinException {
        return (GenCtgEtpEntryTabbedPane[])dbCtx.newQuery(query).execute(inst());
    }

    /**
     * Inserts one row but ignores argVal's own tab id, drawing a fresh value from getSequence in
     * the fourth integer slot instead. The object passed in is not given the new id, and the
     * method returns the update count. Zero affected rows raises an exception carrying the
     * localized insert-failure message.
     */
    public static int insert(IDBContext dbCtx,
                             GenCtgEtpEntryTabbedPane argVal) throws AustinException {
        GenCtgEtpEntryTabbedPane value = argVal;
        String error =
            AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                                         new Object[] {
                                                         "GenCtgEtpEntryTabbedPane" }).toString();
        // Integers and strings are bound through separate arrays; the order within each (company,
        // view, sub view, tab id, tab order, container id; then tab name, container type,
        // attribute order) must stay as written for the named insert to get the right values.
        int[] aiParams =
            { value.getCompanyId(), value.getCtgViewId(),
              value.getCtgSubViewId(), getSequence(dbCtx),
              value.getTabOrder(), value.getContainerId() };
        String[] asParams =
            { value.getTabName(), value.getContainerType(),
              value.getTabAttrOrder() };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd =
                dbCtx.executeUpdate(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_INSERT,
                                    aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }


    /**
     * Same insert as the object form, but the generated tab id is first written into the caller's
     * map under "tabId", so the caller can read it afterwards. Missing integer keys bind -1 and
     * missing string keys bind null; integer values must be Integer instances or the casts fail.
     */
    public static int insert(IDBContext dbCtx,
                             HashMap<String, Object> argVal) throws AustinException {
        HashMap<String, Object> value = argVal;
        String error =
            AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                                         new Object[] {
                                                         "GenCtgEtpEntryTabbedPane" }).toString();
        value.put("tabId", new Integer(getSequence(dbCtx)));
        int[] aiParams =
            { value.get("companyId") == null ? -1 :
              ((Integer)value.get("companyId")).intValue(),
              value.get("ctgViewId") == null ? -1 :
              ((Integer)value.get("ctgViewId")).intValue(),
              value.get("ctgSubViewId") == null ? -1 :
              ((Integer)value.get("ctgSubViewId")).intValue(),
              value.get("tabId") == null ? -1 :
              ((Integer)value.get("tabId")).intValue(),
              value.get("tabOrder") == null ? -1 :
              ((Integer)value.get("tabOrder")).intValue(),
              value.get("containerId") == null ? -1 :
              ((Integer)value.get("containerId")).intValue() };
        String[] asParams =
            { (String)value.get("tabName"),
              (String)value.get("containerType"),
              (String)value.get("tabAttrOrder") };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd =
                dbCtx.executeUpdate(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_INSERT,
                                    aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }


    /**
     * Unlike insert, this uses the tab id already held by argVal and runs the INSERTALL query, so
     * no sequence value is consumed; a result of zero rows is reported as an exception.
     */
    public static int insertAll(IDBContext dbCtx,
                                GenCtgEtpEntryTabbedPane argVal) throws AustinException {
        String error =
            AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                                                         new Object[] {
                                                         "GenCtgEtpEntryTabbedPane" }).toString();
        GenCtgEtpEntryTabbedPane value = argVal;
        int[] aiParams =
            { value.getCompanyId(), value.getCtgViewId(),
              value.getCtgSubViewId(), value.getTabId(), value.getTabOrder(),
              value.getContainerId() };
        String[] asParams =
            { value.getTabName(), value.getContainerType(),
              value.getTabAttrOrder() };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd =
                dbCtx.executeUpdate(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_INSERTALL,
                                    aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Both counters start at -1 and are therefore equal, so the first getSequence call always
     * fetches a batch from the database. m_currentValue is the last id handed out and
     * m_lastAllocatedValue the highest id in the current batch.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Hands out ids from the cached batch, going to the database only when the batch is used up.
     * With batch size 10 and the database reporting 100, the fetch returns 101 and sets the limit
     * to 110; the next nine calls return 102 to 110 locally, and the following call fetches again.
     * The class-level lock keeps the two counters consistent across threads.
     */
    public synchronized static int getSequence(IDBContext dbCtx) {
        if (m_currentValue == m_lastAllocatedValue) {
            return getNextBatchFromDB(dbCtx);
        } else {
            m_currentValue++;
            return m_currentValue;
        }
    }

    /**
     * Runs the GETSEQUENCE query, which must return exactly one integer taken as the value last
     * allocated before this batch. Every failure, including the length check, is caught and
     * rethrown as an AustinException wrapping the cause; since this method declares no throws
     * clause, AustinException must be unchecked. The counters change only after a successful read,
     * so a failed fetch leaves them equal and the next call retries.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {

        String error =
            AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

        try {
            IQuery q =
                dbCtx.newQuery(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_GETSEQUENCE,
                               null, null);
            q.setErrMsg(error);
            int[] res = (int[])q.execute(Int1DProcessor.inst());
            if (res.length != 1) {
                throw new AustinException(error);

            } else {
                int previousLastAllocatedValue = res[0];
                m_currentValue = previousLastAllocatedValue + 1;
                // The limit covers batch-size values in steps of SEQUENCE_INCREMENT: current 101
                // with batch size 10 gives 101 + 9 = 110.
                m_lastAllocatedValue =
                        m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() -
                                          1) * SEQUENCE_INCREMENT;
                return m_currentValue;
            }


        } catch (Exception ae) {
            throw new AustinException("Error!!! Could not get the next sequence value. " +
                                      ae.getMessage(), ae);
        }
    }


    /**
     * Map form of insertAll: the tab id comes from the map itself (-1 when absent) and the map is
     * not modified. Missing string keys bind null; integer values must be Integer instances.
     */
    public static int insertAll(IDBContext dbCtx,
                                Map<String, Object> argVal) throws AustinException {
        String error =
            AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                                                         new Object[] {
                                                         "Core Attributes " }).toString();
        Map<String, Object> value = argVal;
        int[] aiParams =
            { value.get("companyId") == null ? -1 :
              ((Integer)value.get("companyId")).intValue(),
              value.get("ctgViewId") == null ? -1 :
              ((Integer)value.get("ctgViewId")).intValue(),
              value.get("ctgSubViewId") == null ? -1 :
              ((Integer)value.get("ctgSubViewId")).intValue(),
              value.get("tabId") == null ? -1 :
              ((Integer)value.get("tabId")).intValue(),
              value.get("tabOrder") == null ? -1 :
              ((Integer)value.get("tabOrder")).intValue(),
              value.get("containerId") == null ? -1 :
              ((Integer)value.get("containerId")).intValue() };
        String[] asParams =
            { (String)value.get("tabName"),
              (String)value.get("containerType"),
              (String)value.get("tabAttrOrder") };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd =
                dbCtx.executeUpdate(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_INSERTALL,
                                    aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }


    /**
     * Returns every row matching company, view, sub view, container type and container id; no
     * match gives an empty array, not null.
     */
    public static GenCtgEtpEntryTabbedPane[] getByViewIdContainerTypeId(IDBContext dbCtx,
                                                                         int companyId,
                                                                         int ctgViewId,
                                                                         int ctgSubViewId,
                                                                         String containerType,
                                                                         int containerId) throws AustinException {
        int[] aiParams = { companyId, ctgViewId, ctgSubViewId, containerId };
        String[] asParams = { containerType };
        Object[] aoParams = null;
        String error =
            "Failed to execute 'getByViewIdContainerTypeId' on 'GenCtgEtpEntryTabbedPane'.";

        IQuery q =
            dbCtx.newQuery(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYVIEWIDCONTAINERTYPEID,
                           aiParams, asParams, aoParams);
        q.setErrMsg(error);

        GenCtgEtpEntryTabbedPane[] res =
            (GenCtgEtpEntryTabbedPane[])q.execute(inst());
        return res;
    }


    /**
     * Looks up a single row by view, tab name and order, and container. No match returns null, one
     * match returns that row, and more than one row raises an exception rather than choosing one.
     */
    public static GenCtgEtpEntryTabbedPane getByViewTabContainerType(IDBContext dbCtx,
                                                                     int companyId,
                                                                     int ctgViewId,
                                                                     int ctgSubViewId,
                                                                     String tabName,
                                                                     int tabOrder,
                                                                     String containerType,
                                                                     int containerId) throws AustinException {
        // The integer and string arrays split the lookup keys by type; tab order sits between sub
        // view and container id, and tab name comes before container type.
        int[] aiParams =
            { companyId, ctgViewId, ctgSubViewId, tabOrder, containerId };
        String[] asParams = { tabName, containerType };
        Object[] aoParams = null;
        String error =
            "Failed to execute 'getByViewTabContainerType' on 'GenCtgEtpEntryTabbedPane'.";

        IQuery q =
            dbCtx.newQuery(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYVIEWTABCONTAINERTYPE,
                           aiParams, asParams, aoParams);
        q.setErrMsg(error);

        GenCtgEtpEntryTabbedPane[] res =
            (GenCtgEtpEntryTabbedPane[])q.execute(inst());

        if (res.length > 1)
            throw new AustinException("Too many values returned " +
                                      "by GenCtgEtpEntryTabbedPane.getByViewTabContainerType" +
                                      "(...).");

        if (res.length == 1)
            return res[0];
        return null;
    }

    /**
     * Deletes the rows matched by the same keys as getByViewIdContainerTypeId and returns the
     * count; unlike the inserts, zero deleted rows is returned as 0 without an exception.
     */
    public static int delByViewIdContainerTypeId(IDBContext dbCtx,
                                                 int companyId,
                                                 int ctgViewId,
                                                 int ctgSubViewId,
                                                 String containerType,
                                                 int containerId) throws AustinException {
        int[] aiParams = { companyId, ctgViewId, ctgSubViewId, containerId };
        String[] asParams = { containerType };
        Object[] aoParams = null;
        String error =
            "Failed to execute 'delByViewIdContainerTypeId' on 'GenCtgEtpEntryTabbedPane'.";
        int resUpd = 0;
        resUpd =
                dbCtx.executeUpdate(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_DELBYVIEWIDCONTAINERTYPEID,
                                    aiParams, asParams, aoParams, error);
        return resUpd;
    }


    /**
     * Returns all rows for one company and view across every sub view and container; an empty
     * array means none exist.
     */
    public static GenCtgEtpEntryTabbedPane[] getByViewId(IDBContext dbCtx,
                                                         int companyId,
                                                         int ctgViewId) throws AustinException {
        int[] aiParams = { companyId, ctgViewId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error =
            "Failed to execute 'getByViewId' on 'GenCtgEtpEntryTabbedPane'.";

        IQuery q =
            dbCtx.newQuery(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYVIEWID,
                           aiParams, asParams, aoParams);
        q.setErrMsg(error);

        GenCtgEtpEntryTabbedPane[] res =
            (GenCtgEtpEntryTabbedPane[])q.execute(inst());
        return res;
    }

    /**
     * Removes every row for the company and view, returning the number deleted, which may be 0.
     */
    public static int delByViewId(IDBContext dbCtx, int companyId,
                                  int ctgViewId) throws AustinException {
        int[] aiParams = { companyId, ctgViewId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error =
            "Failed to execute 'delByViewId' on 'GenCtgEtpEntryTabbedPane'.";
        int resUpd = 0;
        resUpd =
                dbCtx.executeUpdate(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_DELBYVIEWID,
                                    aiParams, asParams, aoParams, error);
        return resUpd;
    }


    /**
     * Fetches a tab by company and tab id: null when absent, the row when exactly one matches, and
     * an exception when the pair matches more than one row.
     */
    public static GenCtgEtpEntryTabbedPane getById(IDBContext dbCtx,
                                                   int companyId,
                                                   int tabId) throws AustinException {
        int[] aiParams = { companyId, tabId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error =
            "Failed to execute 'getById' on 'GenCtgEtpEntryTabbedPane'.";

        IQuery q =
            dbCtx.newQuery(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYID,
                           aiParams, asParams, aoParams);
        q.setErrMsg(error);

        GenCtgEtpEntryTabbedPane[] res =
            (GenCtgEtpEntryTabbedPane[])q.execute(inst());

        if (res.length > 1)
            throw new AustinException("Too many values returned " +
                                      "by GenCtgEtpEntryTabbedPane.getById" +
                                      "(...).");

        if (res.length == 1)
            return res[0];
        return null;
    }

    /**
     * Deletes by company and tab id and returns the affected count without treating 0 as an error.
     */
    public static int delById(IDBContext dbCtx, int companyId,
                              int tabId) throws AustinException {
        int[] aiParams = { companyId, tabId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error =
            "Failed to execute 'delById' on 'GenCtgEtpEntryTabbedPane'.";
        int resUpd = 0;
        resUpd =
                dbCtx.executeUpdate(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_DELBYID,
                                    aiParams, asParams, aoParams, error);
        return resUpd;
    }

}

/*
 * Describes the tcnt_esa_entry_sys_attr table for schema tooling and turns its rows into
 * GenCntEsaEntrySysAttr beans. A static block runs once at class load. It fills shared maps with
 * column types and lengths, index column lists, and drop, create and synonym SQL, choosing Oracle
 * or DB2 text from the db_type setting read just before it. The IGenDBTable getters read those
 * maps by table or index name. Static insert, delete and select helpers pass typed parameter
 * arrays and a named query to the IDBContext. The selects run through the shared instance from
 * inst(), whose process walks the ResultSet and calls processRecord for each row.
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

/**
 * One class is both the table metadata source and the result-set processor; all metadata is
 * static, so the single _inst carries only its array template.
 */
public class GenCntEsaEntrySysAttrTable implements IRsProcessor, IGenDBTable
{
    // logging mechanism
    public static Logger logger = Logger.getLogger(GenCntEsaEntrySysAttrTable.class.getName());

    // table 'CNT_ESA_ENTRY_SYS_ATTR' indexes
    public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();

    // list of all table indexes for creation
    public static ArrayList<String> indexList = new ArrayList<String>();

    // table 'CNT_ESA_ENTRY_SYS_ATTR' related metadata
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Maps the short column name without the esa_ prefix to its position in tableColumns; for
     * example "value" maps to 4, whose LENGTH is "850".
     */
    public static HashMap<String, Integer> columnNameToIndex = new HashMap<String, Integer>();
    /**
     * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT; when db_type matches neither database, only
     * SYNONYM_STMT is stored.
     */
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    /**
     * Per index name, holds TYPE, DROP_STMT and CREATE_STMT.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;

    @Override
    public String getTableName()
    {
        return "tcnt_esa_entry_sys_attr";
    }

    @Override
    public ArrayList getColumns()
    {
        // Returns the shared static list itself, so a caller that changes it changes the metadata
        // seen by every other caller.
        return tableColumns;
    }

    /**
     * Finds the column's position by its short name, then parses that column's LENGTH text; "name"
     * gives position 3 and 100. An unknown name makes get return null, and unboxing it throws
     * NullPointerException.
     */
    private static int getColumnLength(String multiRowColName)
    {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return (Integer.parseInt(tableColumnInfo.get("LENGTH")));
    }


    @Override
    public HashMap getIndexes()
    {
        // Returns the shared static map, not a copy.
        return indexes;
    }

    @Override
    public ArrayList getIndexList()
    {
        return indexList;
    }

    @Override
    public String getIndexType(String indexName)
    {
        // An unknown index name yields null rather than an exception.
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
            return (String) indexStructure.get("TYPE");
        else
            return null;
    }

    @Override
    public boolean isIndexUnique(String indexName)
    {
        // Each index defined here has type NON_UNIQUE_INDEX, so this returns false for all three,
        // and also for unknown names, whose type is null.
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    @Override
    public ArrayList getIndexColumns(String indexName)
    {
        // Goes through getIndexes, so an unknown name returns null.
        return (ArrayList) getIndexes().get(indexName);
    }

    @Override
    public String getDropSql()
    {
        // Either path can give null: the field if it has been set to null, or the lookup when
        // db_type matched neither database, because only then is DROP_STMT left unset.
        if (null != tableInfo)
            return tableInfo.get("DROP_STMT");
        else
            return null;
    }

    @Override
    public String getCreateSql()
    {
        // As with the drop text, CREATE_STMT is missing when db_type matched neither database.
        if (null != tableInfo)
            return tableInfo.get("CREATE_STMT");
        else
            return null;
    }

    @Override
    public String getSynonymSql()
    {
        // SYNONYM_STMT is put for every db_type, unlike the drop and create text.
        if (null != tableInfo)
            return tableInfo.get("SYNONYM_STMT");
        else
            return null;
    }

    @Override
    public String getIndexDropSql(String indexName)
    {
        // Same lookup pattern as getIndexType; an unknown index name gives null.
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
            return (String) indexStructure.get("DROP_STMT");
        else
            return null;
    }

    @Override
    public String getIndexCreateSql(String indexName)
    {
        // The returned text still contains the {0} placeholder.
        HashMap indexStructure = indexInfo.get(indexName);
        if (null != indexStructure)
            return (String) indexStructure.get("CREATE_STMT");
        else
            return null;
    }

    /**
     * Template passed to toArray in process, so the result array takes the template's runtime
     * type; the casts to GenCntEsaEntrySysAttr[] in the select helpers depend on it.
     */
    private Object[] _arrayTypeObj = GenCntEsaEntrySysAttr.EMPTY_ARRAY;
    /**
     * Built during class initialisation before the static block below runs; the constructor needs
     * none of the metadata, so this order does not matter.
     */
    private static GenCntEsaEntrySysAttrTable _inst = new GenCntEsaEntrySysAttrTable();

    /**
     * Shared processor that each select helper passes to IQuery.execute; it keeps no per-call
     * state beyond the template array.
     */
    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * Read once at class load. Static initialisers run in text order, so both flags are set before
     * the static block below uses them. The match ignores case, so "DB2" and "Oracle" also match.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    /**
     * Defaults that processRecord uses for SQL NULL columns; they are public and not final, so
     * changing one affects every later read.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int CONTAINER_ID_DEFAULT_VALUE = -1;
    public static int ENTRY_ID_DEFAULT_VALUE = -1;
    public static String NAME_DEFAULT_VALUE = "";
    public static String VALUE_DEFAULT_VALUE = "";
    public static int VERSION_ID_DEFAULT_VALUE = -1;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

    static
    {
        // column is incremented after each add, so each short name records the position its entry
        // got in tableColumns; columns must be added in the order processRecord reads them.
        int column = 0;
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("NAME", "esa_company_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
	         info.put("TYPE", "integer");
        }
        // The LENGTH text is metadata only; the CREATE text below writes sizes inline.
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "esa_container_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
	         info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("container_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "esa_entry_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
	         info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9");
        tableColumns.add(info);
        columnNameToIndex.put("entry_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "esa_name");
        if (IS_ORACLE)
        {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2)
        {
	         info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("name", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "esa_value");
        if (IS_ORACLE)
        {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2)
        {
	         info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "850");
        tableColumns.add(info);
        columnNameToIndex.put("value", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "esa_version_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
	         info.put("TYPE", "integer");
        }
        // Precision and scale, matching number(9, 0) in the Oracle CREATE text; the DB2 text uses
        // plain integer.
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("version_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "esa_next_version_id");
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
	         info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("next_version_id", column++);

        // Only one branch runs; with any other db_type, no DROP_STMT or CREATE_STMT is stored.
        if (IS_ORACLE)
        {
            // cascade constraints makes Oracle drop dependent constraints along with the table.
            tableInfo.put("DROP_STMT", "\n drop table tcnt_esa_entry_sys_attr cascade constraints;");
            // {0} is left in the text as a placeholder; nothing in this class fills it in.
            tableInfo.put("CREATE_STMT", "\n create table tcnt_esa_entry_sys_attr\n " + // <br>
                    "( \n " +
                    "    esa_company_id                number(9),\n " + // <br>
                    "    esa_container_id              number(9),\n " + // <br>
                    "    esa_entry_id                  number(9),\n " + // <br>
                    "    esa_name                      varchar2(100),\n " + // <br>
                    "    esa_value                     varchar2(850),\n " + // <br>
                    "    esa_version_id                number(9, 0),\n " + // <br>
                    "    esa_next_version_id           number(9, 0)\n " + // <br>
                    ") {0} ;\n \n ");
        }
        else if (IS_DB2)
        {
            tableInfo.put("DROP_STMT", "\n drop table tcnt_esa_entry_sys_attr;");
            tableInfo.put("CREATE_STMT", "\n create table tcnt_esa_entry_sys_attr\n " + // <br>
                    "( \n " +
                    "    esa_company_id                integer,\n " + // <br>
                    "    esa_container_id              integer,\n " + // <br>
                    "    esa_entry_id                  integer,\n " + // <br>
                    "    esa_name                      varchar(100),\n " + // <br>
                    "    esa_value                     varchar(850),\n " + // <br>
                    "    esa_version_id                integer,\n " + // <br>
                    "    esa_next_version_id           integer\n " + // <br>
                    ") {0} ;\n \n ");
        }
        // Replaces the synonym esa with one pointing at this table, for every db_type.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym esa;\n create synonym esa for tcnt_esa_entry_sys_attr;\n \n ");

        // Each index follows the same pattern: a column list, its name appended to indexList, and
        // a structure holding its type and SQL.
        ArrayList<String> indexColumns = new ArrayList<String>();
        HashMap<String, String> indexStructure = new HashMap<String, String>();
        indexColumns.add("ESA_ENTRY_ID");
        indexColumns.add("ESA_NEXT_VERSION_ID");
        indexColumns.add("ESA_VERSION_ID");
        indexColumns.add("ESA_COMPANY_ID");

        // indexes and indexInfo are keyed by the upper-case name, while the SQL text uses lower
        // case.
        indexes.put("ICNT_ESA_0", indexColumns);
        indexList.add("ICNT_ESA_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index icnt_esa_0;");
        indexStructure.put("CREATE_STMT", "create index icnt_esa_0 on tcnt_esa_entry_sys_attr (\n " + // <br>
                "        esa_entry_id,\n " + // <br>
                "        esa_next_version_id,\n " + // <br>
                "        esa_version_id,\n " + // <br>
                "        esa_company_id\n " + // <br>
                ")\n " + // <br>
                "{0};");
        indexInfo.put("ICNT_ESA_0", indexStructure);

        // Fresh objects are needed here, because refilling the previous list would also change the
        // columns stored for ICNT_ESA_0.
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("ESA_NAME");
        indexColumns.add("ESA_VALUE");
        indexColumns.add("ESA_NEXT_VERSION_ID");
        indexColumns.add("ESA_VERSION_ID");
        indexColumns.add("ESA_CONTAINER_ID");

        indexes.put("ICNT_ESA_1", indexColumns);
        indexList.add("ICNT_ESA_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index icnt_esa_1;");
        indexStructure.put("CREATE_STMT", "create index icnt_esa_1 on tcnt_esa_entry_sys_attr (\n " + // <br>
                "        esa_name,\n " + // <br>
                "        esa_value,\n " + // <br>
                "        esa_next_version_id,\n " + // <br>
                "        esa_version_id,\n " + // <br>
                "        esa_container_id\n " + // <br>
                ")\n " + // <br>
                "{0};");
        indexInfo.put("ICNT_ESA_1", indexStructure);

        // Again new objects, for the same reason as for ICNT_ESA_1.
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("ESA_CONTAINER_ID");
        indexColumns.add("ESA_NAME");
        indexColumns.add("ESA_NEXT_VERSION_ID");
        indexColumns.add("ESA_VERSION_ID");

        indexes.put("ICNT_ESA_2", indexColumns);
        indexList.add("ICNT_ESA_2");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index icnt_esa_2;");
        indexStructure.put("CREATE_STMT", "create index icnt_esa_2 on tcnt_esa_entry_sys_attr (\n " + // <br>
                "        esa_container_id,\n " + // <br>
                "        esa_name,\n " + // <br>
                "        esa_next_version_id,\n " + // <br>
                "        esa_version_id\n " + // <br>
                ")\n " + // <br>
                "{0};");
        indexInfo.put("ICNT_ESA_2", indexStructure);
    }

    /**
     * processResultSet simply iterates through the result set (rs)
     * passing it into a subprocessor.
     *
     * @param rs (ResultSet) : result set to process
     *
     * @return : Object array of processed records
     * @throws : SQLException
     */
    @Override
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();

        Object res;
        Object o;

        int i = 0;

        // Times the whole read loop in the current thread's perf log; endIteration must use the
        // same label to close it.
        ThreadResource.getResourceForCurrentThread().getPerfLog()
            .beginIteration( "RsProcessor::ReadingResultSet" );

        while (rs.next())
        {
            i++;

            // Rows for which processRecord returns null would be dropped, but processRecord here
            // always builds a bean, so each row is kept.
            o = processRecord(rs);
            if (o != null)
                results.add(o);
        }

        // With a template array, toArray returns an array of the template's runtime type, which
        // lets callers cast the Object result.
        res = results.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog()
            .endIteration( "RsProcessor::ReadingResultSet" );

        return res;         // result
    }


    /**
     * Convert a "processed" SQL record into a initialized instance
     * of the appropriate data bean.
     *
     * @param rs (ResultSet) : result set to process
     *
     * @return : inititialized instance of data bean
     * @throws : SQLException
     */

    public static GenCntEsaEntrySysAttr processRecord(ResultSet rs)
        throws AustinException, SQLException
    {
        String xmlVal;
        int intVal;
        GenCntEsaEntrySysAttr rowValue = null;
        // Reads columns by position 1 to 7, so a query must select company, container, entry,
        // name, value, version and next version in that order. getInt returns 0 for SQL NULL, so
        // wasNull is checked only when the value is 0, right after that column's read and before
        // the next. A NULL company id becomes -1, a stored 0 stays 0, and 42 is kept without the
        // check. A NULL name or value becomes NAME_DEFAULT_VALUE or VALUE_DEFAULT_VALUE.
        rowValue = new GenCntEsaEntrySysAttr(
            ((intVal = rs.getInt(1)) == 0 ?
            (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal),
            ((intVal = rs.getInt(2)) == 0 ?
            (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : intVal) : intVal),
            ((intVal = rs.getInt(3)) == 0 ?
            (rs.wasNull() ? ENTRY_ID_DEFAULT_VALUE : intVal) : intVal),
            ((xmlVal = rs.getString(4)) == null ? NAME_DEFAULT_VALUE : xmlVal),
            ((xmlVal = rs.getString(5)) == null ? VALUE_DEFAULT_VALUE : xmlVal),
            ((intVal = rs.getInt(6)) == 0 ?
            (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal) : intVal),
            ((intVal = rs.getInt(7)) == 0 ?
            (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal) : intVal)
        );
        return rowValue;
    }


    /**
     * Executes the given query text against tcnt_esa_entry_sys_attr.
     *
     * @param dbCtx (IDBContext): database context
     * @param queryOrSearchText (String): query text
     *
     * @return array of returned rows data
     * @throws : AustinException
     */
    public static GenCntEsaEntrySysAttr[] execDynQuery(IDBContext dbCtx, String queryOrSearchText) throws AustinException
    {
        // The query text runs as given, so its select list must match the column order
        // processRecord reads.
        return (GenCntEsaEntrySysAttr[]) dbCtx.newQuery(queryOrSearchText).execute(inst());
    }


    /**
     * Inserts a row into tcnt_esa_entry_sys_attr.
     *
     * @param dbCtx (IDBContext): database context
     * @param argVal (com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttr): new GenCntEsaEntrySysAttr init value
     *
     * @return inserted row count
     * @throws : AustinException
     */
    public static int insert(IDBContext dbCtx, GenCntEsaEntrySysAttr argVal) throws AustinException
    {
        final GenCntEsaEntrySysAttr value = argVal;

        // The message is built first so it can be handed to executeUpdate and also thrown when no
        // row is inserted.
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[]
                {
                    "GenCntEsaEntrySysAttr"
                }
        ).toString();

        // Ints and strings go in separate arrays. Ints are ordered company, container, entry,
        // version, next version, and strings are name, value; each order must line up with the
        // parameters of the named insert statement.
        int[] aiParams = new int[]
        {
            value.getCompanyId(), value.getContainerId(), value.getEntryId(), value.getVersionId(),
            value.getNextVersionId() };
        String[] asParams = new String[]
        {
            value.getName(), value.getValue() };
        Object[] aoParams = null;
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_CNT_ESA_ENTRY_SYS_ATTR_INSERT, aiParams,
            asParams, aoParams, error);

        // A count of zero is treated as failure here, unlike the delete helpers, which return 0
        // without throwing.
        if (resUpd == 0)
            throw new AustinException(error);

        return resUpd;
    }

    /**
     * Inserts a row into tcnt_esa_entry_sys_attr from hash values;
     * missing int values are passed as -1.
     *
     * @param dbCtx (IDBContext): database context
     * @param argVal (java.util.HashMap<String, Object>): new hash values
     *
     * @return inserted row count
     * @throws : AustinException
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException
    {
        final HashMap<String, Object> value = argVal;

        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[]
                {
                    "GenCntEsaEntrySysAttr"
                }
        ).toString();

        // A missing or null key becomes -1, so {companyId=5} gives {5, -1, -1, -1, -1}. A present
        // value that is not an Integer throws ClassCastException.
        int[] aiParams = new int[]
        {
            (value.get("companyId") == null ?
            -1 : ((Integer) value.get("companyId")).intValue()),
            (value.get("containerId") == null ?
            -1 : ((Integer) value.get("containerId")).intValue()),
            (value.get("entryId") == null ?
            -1 : ((Integer) value.get("entryId")).intValue()),
            (value.get("versionId") == null ?
            -1 : ((Integer) value.get("versionId")).intValue()),
            (value.get("nextVersionId") == null ?
            -1 : ((Integer) value.get("nextVersionId")).intValue())};
        // A missing name or value is passed as null, not replaced with a default.
        String[] asParams = new String[]
        {
            (String) value.get("name"), (String) value.get("value") };
        Object[] aoParams = null;
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_CNT_ESA_ENTRY_SYS_ATTR_INSERT, aiParams,
            asParams, aoParams, error);

        if (resUpd == 0)
            throw new AustinException(error);

        return resUpd;
    }

    /**
     * Deletes rows of tcnt_esa_entry_sys_attr by ids and versions.
     *
     * @param dbCtx (IDBContext): database context
     * @param companyId (int): execution argument
     * @param entryId (int): execution argument
     * @param versionId (int): execution argument
     * @param nextVersionId (int): execution argument
     *
     * @return deleted row count
     * @throws : AustinException
     */
    public static int delByIdVersion(IDBContext dbCtx, int companyId, int entryId, int versionId, int nextVersionId) throws AustinException
    {
        // Four ints, ordered company, entry, version, next version; the row count comes back as
        // is, including 0.
        int[] aiParams = new int[]
        {
            companyId, entryId, versionId, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'delByIdVersion' on 'GenCntEsaEntrySysAttr'.";

        int resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_CNT_ESA_ENTRY_SYS_ATTR_DELBYIDVERSION, aiParams,
            asParams, aoParams, error);

        return resUpd;
    }

    /**
     * Deletes rows of tcnt_esa_entry_sys_attr by category id.
     *
     * @param dbCtx (IDBContext): database context
     * @param companyId (int): execution argument
     * @param entryId (int): execution argument
     *
     * @return deleted row count
     * @throws : AustinException
     */
    public static int delByCategoryId(IDBContext dbCtx, int companyId, int entryId) throws AustinException
    {
        // Only company and entry are bound; no version arguments are passed.
        int[] aiParams = new int[]
        {
            companyId, entryId };
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'delByCategoryId' on 'GenCntEsaEntrySysAttr'.";

        int resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_CNT_ESA_ENTRY_SYS_ATTR_DELBYCATEGORYID, aiParams,
            asParams, aoParams, error);

        return resUpd;
    }

    /**
     * Deletes rows of tcnt_esa_entry_sys_attr by category tree id.
     *
     * @param dbCtx (IDBContext): database context
     * @param companyId (int): execution argument
     * @param containerId (int): execution argument
     *
     * @return deleted row count
     * @throws : AustinException
     */
    public static int delByCatTreeId(IDBContext dbCtx, int companyId, int containerId) throws AustinException
    {
        // The second slot carries the container id here, where delByCategoryId puts the entry id.
        int[] aiParams = new int[]
        {
            companyId, containerId };
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'delByCatTreeId' on 'GenCntEsaEntrySysAttr'.";

        int resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_CNT_ESA_ENTRY_SYS_ATTR_DELBYCATTREEID, aiParams,
            asParams, aoParams, error);

        return resUpd;
    }

    /**
     * Selects rows of tcnt_esa_entry_sys_attr by category id.
     *
     * @param dbCtx (IDBContext): database context
     * @param companyId (int): execution argument
     * @param entryId (int): execution argument
     * @param versionId (int): execution argument
     * @param nextVersionId (int): execution argument
     *
     * @return returned rows data
     * @throws : AustinException
     */
    public static GenCntEsaEntrySysAttr[] getByCategoryId(IDBContext dbCtx, int companyId, int entryId, int versionId, int nextVersionId) throws AustinException
    {
        // The entry id fills the second slot, where getByCategoryTreeId puts the container id.
        int[] aiParams = new int[]
        {
            companyId, entryId, versionId, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'getByCategoryId' on 'GenCntEsaEntrySysAttr'.";
        // The parameters are bound when the query is created. The error text is attached before
        // execute, so a failure names this method.
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_ESA_ENTRY_SYS_ATTR_GETBYCATEGORYID, aiParams, asParams, aoParams);

        q.setErrMsg(error);

        // Rows go through the shared processor; the cast depends on its template array.
        GenCntEsaEntrySysAttr[] res = (GenCntEsaEntrySysAttr[]) q.execute(inst());

        return res;
    }

    /**
     * Selects rows of tcnt_esa_entry_sys_attr by category tree id.
     *
     * @param dbCtx (IDBContext): database context
     * @param companyId (int): execution argument
     * @param containerId (int): execution argument
     * @param versionId (int): execution argument
     * @param nextVersionId (int): execution argument
     *
     * @return returned rows data
     * @throws : AustinException
     */
    public static GenCntEsaEntrySysAttr[] getByCategoryTreeId(IDBContext dbCtx, int companyId, int containerId, int versionId, int nextVersionId) throws AustinException
    {
        // Same four-slot order as getByCategoryId, with the container id in place of the entry id.
        int[] aiParams = new int[]
        {
            companyId, containerId, versionId, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'getByCategoryTreeId' on 'GenCntEsaEntrySysAttr'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_ESA_ENTRY_SYS_ATTR_GETBYCATEGORYTREEID, aiParams, asParams, aoParams);

        q.setErrMsg(error);

        GenCntEsaEntrySysAttr[] res = (GenCntEsaEntrySysAttr[]) q.execute(inst());

        return res;
    }

    /**
     * Selects rows of tcnt_esa_entry_sys_attr by container id and name.
     *
     * @param dbCtx (IDBContext): database context
     * @param companyId (int): execution argument
     * @param containerId (int): execution argument
     * @param name (String): execution argument
     * @param versionId (int): execution argument
     * @param nextVersionId (int): execution argument
     *
     * @return returned rows data
     * @throws : AustinException
     */
    public static GenCntEsaEntrySysAttr[] getByCtrIdName(IDBContext dbCtx, int companyId, int containerId, String name, int versionId, int nextVersionId) throws AustinException
    {
        int[] aiParams = new int[]
        {
            companyId, containerId, versionId, nextVersionId };
        // The name is the only string parameter; the ints keep the same four-slot order as the
        // other selects.
        String[] asParams = new String[]
        {
            name };
        Object[] aoParams = null;

        String error = "Failed to execute 'getByCtrIdName' on 'GenCntEsaEntrySysAttr'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_ESA_ENTRY_SYS_ATTR_GETBYCTRIDNAME, aiParams, asParams, aoParams);

        q.setErrMsg(error);

        GenCntEsaEntrySysAttr[] res = (GenCntEsaEntrySysAttr[]) q.execute(inst());

        return res;
    }

    /**
     * Selects rows of tcnt_esa_entry_sys_attr by container id, name and value.
     *
     * @param dbCtx (IDBContext): database context
     * @param companyId (int): execution argument
     * @param containerId (int): execution argument
     * @param name (String): execution argument
     * @param value (String): execution argument
     * @param versionId (int): execution argument
     * @param nextVersionId (int): execution argument
     *
     * @return returned rows data
     * @throws : AustinException
     */
    public static GenCntEsaEntrySysAttr[] getByCtrIdNameValue(IDBContext dbCtx, int companyId, int containerId, String name, String value, int versionId, int nextVersionId) throws AustinException
    {
        int[] aiParams = new int[]
        {
            companyId, containerId, versionId, nextVersionId };
        // Strings are bound name first, then value.
        String[] asParams = new String[]
        {
            name, value };
        Object[] aoParams = null;

        String error = "Failed to execute 'getByCtrIdNameValue' on 'GenCntEsaEntrySysAttr'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_ESA_ENTRY_SYS_ATTR_GETBYCTRIDNAMEVALUE, aiParams, asParams, aoParams);

        q.setErrMsg(error);

        // Each matching row becomes one bean through processRecord.
        GenCntEsaEntrySysAttr[] res = (GenCntEsaEntrySysAttr[]) q.execute(inst());

        return res;
    }
} // GenCntEsaEntrySysAttrTable

/*
 * Describes table tcnt_ent_entry and reads and writes its rows. A static initializer fills shared
 * static maps with column, table and index metadata, picking Oracle or DB2 column types and DDL
 * from the configured db_type. The static data-access methods put int and string parameter arrays
 * into named QueryXML statements and run them through an IDBContext. Reads go through the single
 * shared instance, which as an IRsProcessor turns each result row into a GenCntEntEntry by column
 * position. Inserts that need a new id take it from an in-memory block of sequence values,
 * refilled from the database under a class-wide lock.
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

/*
 * Table definition and data access for table tcnt_ent_entry.
 */

public class GenCntEntEntryTable
        implements IRsProcessor, IGenDBTable
{
    public static Logger        logger              = Logger
                                                            .getLogger(GenCntEntEntryTable.class
                                                                    .getName());
    /**
     * Maps an upper-case index name to its column names in index order. ENT_0_UK is placed only in
     * indexInfo, not here, so getIndexColumns("ENT_0_UK") returns null.
     */
    public static HashMap<String, ArrayList<String>>           
                                indexes             = new HashMap<String, ArrayList<String>>();
    /**
     * Index names in the order the static block registers them: ICNT_ENT_0, ICNT_ENT_1,
     * ICNT_ENT_2, then ENT_1_UK.
     */
    public static ArrayList<String>    indexList           = new ArrayList<String>();
    /**
     * One map per column, with keys NAME, TYPE and LENGTH, stored in the same order processRecord
     * reads result columns 1 to 9. TYPE is absent when db_type is neither oracle nor db2.
     */
    public static ArrayList<HashMap<String, String>>           
                                tableColumns        = new ArrayList<HashMap<String, String>>();
    /**
     * Maps a column name without its "ent_" prefix to its zero-based position in tableColumns; for
     * example "primary_key" maps to 3.
     */
    public static HashMap<String, Integer>                     
                                columnNameToIndex   = new HashMap<String, Integer>();
    /**
     * Holds DROP_STMT and CREATE_STMT only for Oracle or DB2, and SYNONYM_STMT for every database
     * type.
     */
    public static HashMap<String, String>                      
                                tableInfo           = new HashMap<String, String>();
    /**
     * Maps an upper-case index or constraint name to its TYPE, DROP_STMT and CREATE_STMT. Lookups
     * are case-sensitive, so callers must pass names such as "ICNT_ENT_0", not the lower-case
     * names used in the SQL.
     */
    public static HashMap<String, HashMap<String, String>>     
                                indexInfo           = new HashMap<String, HashMap<String, String>>();

    public String getTableName()
    {
        return "tcnt_ent_entry";
    }

    public ArrayList getColumns()
    {
        // Returns the shared static list itself, so any change a caller makes is seen by every
        // user of this table.
        return GenCntEntEntryTable.tableColumns;
    }

    /**
     * Finds the column's position, then parses its LENGTH entry. Only the varchar columns hold a
     * plain integer, for example "primary_key" gives 300; the numeric columns hold "9, 0", which
     * Integer.parseInt rejects. An unknown name makes get return null, and the intValue call then
     * fails.
     */
    private static int getColumnLength(String multiRowColName)
    {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get(
                "LENGTH"));
    }

    public HashMap getIndexes()
    {
        return GenCntEntEntryTable.indexes;
    }

    public ArrayList getIndexList()
    {
        return GenCntEntEntryTable.indexList;
    }

    public String getIndexType(String indexName)
    {
        // Returns null for an index name that indexInfo does not hold.
        HashMap indexStructure = GenCntEntEntryTable.indexInfo.get(indexName);
        if (null != indexStructure)
            return (String) indexStructure.get("TYPE");
        return null;
    }

    public boolean isIndexUnique(String indexName)
    {
        // True for ENT_0_UK and ENT_1_UK, which are typed UNIQUE_KEY. False for the three
        // ICNT_ENT_* indexes and for unknown names, because equals(null) is false.
        String type = this.getIndexType(indexName);
        return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY"
                .equals(type));
    }

    public ArrayList getIndexColumns(String indexName)
    {
        // Reads from indexes, not from indexInfo, so a name held only in indexInfo gives null.
        return (ArrayList) this.getIndexes().get(indexName);
    }

    public String getDropSql()
    {
        // The returned statement is null when db_type is neither oracle nor db2, because the
        // static block then never stores DROP_STMT.
        if (null != tableInfo)
            return tableInfo.get("DROP_STMT");
        return null;
    }

    public String getCreateSql()
    {
        if (null != tableInfo)
            return tableInfo.get("CREATE_STMT");
        return null;
    }

    public String getSynonymSql()
    {
        // The value holds two semicolon-terminated statements, a drop synonym followed by a create
        // synonym.
        if (null != tableInfo)
            return tableInfo.get("SYNONYM_STMT");
        return null;
    }

    public String getIndexDropSql(String indexName)
    {
        // Returns null for unknown index names. Index names are upper case, as stored in
        // indexInfo.
        HashMap indexStructure = GenCntEntEntryTable.indexInfo.get(indexName);
        if (null != indexStructure)
            return (String) indexStructure.get("DROP_STMT");
        return null;
    }

    public String getIndexCreateSql(String indexName)
    {
        // The ICNT_ENT_* statements end with the "{0}" storage placeholder; the constraint
        // statements for ENT_0_UK and ENT_1_UK have none.
        HashMap indexStructure = GenCntEntEntryTable.indexInfo.get(indexName);
        if (null != indexStructure)
            return (String) indexStructure.get("CREATE_STMT");
        return null;
    }

    /**
     * Passed to List.toArray in process, so the array built there has this array's runtime type.
     * The callers' casts to GenCntEntEntry[] depend on that type.
     */
    private Object[] _arrayTypeObj = GenCntEntEntry.EMPTY_ARRAY;

    /**
     * Single shared processor handed to every query in this class. process keeps its working state
     * in local variables and only reads _arrayTypeObj.
     */
    private static GenCntEntEntryTable _inst = new GenCntEntEntryTable();

    public static IRsProcessor inst()
    {
        // Returned as IRsProcessor, the type IQuery.execute takes.
        return _inst;
    }

    /**
     * Declared before the static block on purpose: static initializers run in textual order, so
     * this flag must be set before the block picks column types. Placed after the block, it would
     * still read false there. The match ignores case, so "DB2" and "db2" both count.
     */
    private static final boolean IS_DB2 =
            Configuration.getValue("db_type").equalsIgnoreCase("db2");

    /**
     * Same ordering rule as IS_DB2; when db_type matches neither name, both flags stay false and
     * no TYPE or table DDL is stored.
     */
    private static final boolean IS_ORACLE =
            Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * Builds all metadata once, when the class is loaded. Columns get positions 0 to 8 in the
     * order they are added, and that order matches the result-set columns processRecord reads.
     */
    static
    {
        // Next free column position; each post-increment in columnNameToIndex.put stores the
        // current value and then moves it on by one.
        int column = 0;

        // A fresh map is made for each index or constraint, because indexInfo keeps the map
        // reference; reusing one map would make every entry show the last statements written.
        HashMap<String, String> indexStructure = new HashMap<String, String>();

        // The "{0}" placeholders in the statements below receive the storage
        // option; an empty storage option leaves the statement unchanged.

        indexStructure.put("TYPE", "UNIQUE_KEY");
        // Drops the constraint by ALTER TABLE; the same text serves both databases.
        indexStructure.put("DROP_STMT",
                "alter table tcnt_ent_entry drop \n     constraint ent_0_uk;");

        // The constraint makes each pair of ent_id and ent_next_version_id unique.
        indexStructure
                .put(
                        "CREATE_STMT",
                        "alter table tcnt_ent_entry add \n     constraint ent_0_uk\n         unique (ent_id, ent_next_version_id);");

        // Stored only in indexInfo; unlike ENT_1_UK it never goes into indexes or indexList.
        indexInfo.put("ENT_0_UK", indexStructure);

        // New map, so the ENT_0_UK entry just stored is not overwritten.
        indexStructure = new HashMap<String, String>();
        indexStructure.put("TYPE", "UNIQUE_KEY");
        indexStructure
                .put(
                        "DROP_STMT",
                        "alter table tcnt_ent_entry drop \n     constraint ent_1_uk;");
        indexStructure
                .put(
                        "CREATE_STMT",
                        "alter table tcnt_ent_entry add \n     constraint ent_1_uk\n         unique (ent_container_id, ent_primary_key, ent_next_version_id);");
        // The same constraint also appears inline in the CREATE TABLE text, so creating the table
        // already creates it.
        indexInfo.put("ENT_1_UK", indexStructure);

        // One map per column, added to tableColumns in declaration order.
        HashMap<String, String> info = new HashMap<String, String>();

        info.put("NAME", "ent_company_id");

        // The following section contains the code to provide the
        // database-specific types.

        if (IS_ORACLE)
        {
            // Oracle types are used only when IS_ORACLE; otherwise the DB2 branch is tried, and if
            // neither matches, TYPE is left unset.
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }

        // Precision and scale, matching number(9, 0) in the Oracle CREATE_STMT; DB2 ignores them
        // and uses plain integer.
        info.put("LENGTH", "9, 0");

        tableColumns.add(info);
        // Stores position 0 under the name without the "ent_" prefix, then raises column to 1.
        columnNameToIndex.put("company_id", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "ent_id");

        // The following section contains the code to provide the
        // database-specific types.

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
        // Position 1.
        columnNameToIndex.put("id", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "ent_container_id");

        // The following section contains the code to provide the
        // database-specific types.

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
        // Position 2; the column is declared not null in both CREATE statements.
        columnNameToIndex.put("container_id", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "ent_primary_key");

        // The following section contains the code to provide the
        // database-specific types.

        if (IS_ORACLE)
        {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "varchar");
        }

        info.put("LENGTH", "300");

        tableColumns.add(info);
        // Position 3; processRecord reads this column with getString.
        columnNameToIndex.put("primary_key", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "ent_version_id");

        // The following section contains the code to provide the
        // database-specific types.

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
        // Position 4.
        columnNameToIndex.put("version_id", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "ent_next_version_id");

        // The following section contains the code to provide the
        // database-specific types.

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
        // Position 5; part of both unique constraints.
        columnNameToIndex.put("next_version_id", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "ent_status");

        // The following section contains the code to provide the
        // database-specific types.

        if (IS_ORACLE)
        {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "varchar");
        }

        info.put("LENGTH", "300");

        tableColumns.add(info);
        // Position 6.
        columnNameToIndex.put("status", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "ent_collab_info");

        // The following section contains the code to provide the
        // database-specific types.

        if (IS_ORACLE)
        {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "varchar");
        }

        // The widest column, 3000 characters in both dialects.
        info.put("LENGTH", "3000");

        tableColumns.add(info);
        columnNameToIndex.put("collab_info", column++);

        info = new HashMap<String, String>();

        info.put("NAME", "ent_entry_type");

        // The following section contains the code to provide the
        // database-specific types.

        if (IS_ORACLE)
        {
            info.put("TYPE", "varchar2");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "varchar");
        }

        info.put("LENGTH", "128");

        tableColumns.add(info);
        // Position 8, the last of the nine columns; column ends at 9.
        columnNameToIndex.put("entry_type", column++);

        // The following section contains the code to provide the drop/create
        // table for the system
        // for database-specific commands.

        if (IS_ORACLE)
        {
            // Oracle's form adds "cascade constraints", so dependent constraints are removed
            // together with the table.
            tableInfo
                    .put(
                            "DROP_STMT",
                            "\n drop table tcnt_ent_entry cascade constraints;");
            // Declares ent_container_id, ent_primary_key and ent_next_version_id not null, plus
            // inline constraint ent_1_uk. The "{0}" before the final semicolon takes the storage
            // option.
            tableInfo
                    .put(
                            "CREATE_STMT",
                            "\n create table tcnt_ent_entry\n ( \n     ent_company_id                number(9, 0),\n     ent_id                        number(9, 0),\n     ent_container_id              number(9, 0) not null,\n     ent_primary_key               varchar2(300) not null,\n     ent_version_id                number(9, 0),\n     ent_next_version_id           number(9, 0) not null,\n     ent_status                    varchar2(300),\n     ent_collab_info               varchar2(3000),\n     ent_entry_type                varchar2(128),\n     constraint ent_1_uk\n         unique (ent_container_id, ent_primary_key, ent_next_version_id)\n ) {0} ;\n \n ");
        }
        else if (IS_DB2)
        {
            // DB2's form has no cascade clause.
            tableInfo.put("DROP_STMT",
                    "\n drop table tcnt_ent_entry;");
            // Same layout as the Oracle statement, with DB2 integer and varchar types in place of
            // number(9, 0) and varchar2.
            tableInfo
                    .put(
                            "CREATE_STMT",
                            "\n create table tcnt_ent_entry\n ( \n     ent_company_id                integer,\n     ent_id                        integer,\n     ent_container_id              integer not null,\n     ent_primary_key               varchar(300) not null,\n     ent_version_id                integer,\n     ent_next_version_id           integer not null,\n     ent_status                    varchar(300),\n     ent_collab_info               varchar(3000),\n     ent_entry_type                varchar(128),\n     constraint ent_1_uk\n         unique (ent_container_id, ent_primary_key, ent_next_version_id)\n ) {0} ;\n \n ");
        }
        // Stored outside the database branches, so a synonym statement is present for every
        // database type.
        tableInfo
                .put(
                        "SYNONYM_STMT",
                        "\n drop synonym ent;\n create synonym ent for tcnt_ent_entry;\n \n ");

        // Columns for ICNT_ENT_0, listed in the same order as its CREATE_STMT.
        ArrayList<String> indexColumns = new ArrayList<String>();

        indexStructure = new HashMap<String, String>();

        indexColumns.add("ENT_ID");

        indexColumns.add("ENT_NEXT_VERSION_ID");

        indexColumns.add("ENT_VERSION_ID");

        indexColumns.add("ENT_PRIMARY_KEY");

        indexColumns.add("ENT_CONTAINER_ID");

        indexColumns.add("ENT_COMPANY_ID");

        // indexes, indexList and indexInfo are all keyed by the same upper-case name, and
        // getIndexColumns and getIndexCreateSql depend on that match.
        indexes.put("ICNT_ENT_0", indexColumns);

        indexList.add("ICNT_ENT_0");

        // NON_UNIQUE_INDEX makes isIndexUnique return false for this index.
        indexStructure.put("TYPE",
                "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",
                "drop index icnt_ent_0;");
        indexStructure
                .put(
                        "CREATE_STMT",
                        "create index icnt_ent_0 on tcnt_ent_entry (\n         ent_id,\n         ent_next_version_id,\n         ent_version_id,\n         ent_primary_key,\n         ent_container_id,\n         ent_company_id\n )\n {0};");

        indexInfo.put("ICNT_ENT_0", indexStructure);

        // A new list is required, because indexes keeps the reference; adding to the previous list
        // would change ICNT_ENT_0's columns.
        indexColumns = new ArrayList<String>();

        indexStructure = new HashMap<String, String>();

        // Leads with ent_primary_key and ent_container_id, unlike ICNT_ENT_0, which leads with
        // ent_id.
        indexColumns.add("ENT_PRIMARY_KEY");

        indexColumns.add("ENT_CONTAINER_ID");

        indexColumns.add("ENT_NEXT_VERSION_ID");

        indexColumns.add("ENT_VERSION_ID");

        indexColumns.add("ENT_ID");

        indexColumns.add("ENT_COMPANY_ID");

        indexes.put("ICNT_ENT_1", indexColumns);

        indexList.add("ICNT_ENT_1");

        indexStructure.put("TYPE",
                "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",
                "drop index icnt_ent_1;");
        indexStructure
                .put(
                        "CREATE_STMT",
                        "create index icnt_ent_1 on tcnt_ent_entry (\n         ent_primary_key,\n         ent_container_id,\n         ent_next_version_id,\n         ent_version_id,\n         ent_id,\n         ent_company_id\n )\n {0};");

        indexInfo.put("ICNT_ENT_1", indexStructure);

        // ICNT_ENT_2 leads with ent_container_id and leaves out ent_primary_key, so it has five
        // columns.
        indexColumns = new ArrayList<String>();

        indexStructure = new HashMap<String, String>();

        indexColumns.add("ENT_CONTAINER_ID");

        indexColumns.add("ENT_NEXT_VERSION_ID");

        indexColumns.add("ENT_VERSION_ID");

        indexColumns.add("ENT_ID");

        indexColumns.add("ENT_COMPANY_ID");

        indexes.put("ICNT_ENT_2", indexColumns);

        indexList.add("ICNT_ENT_2");

        indexStructure.put("TYPE",
                "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",
                "drop index icnt_ent_2;");
        indexStructure
                .put(
                        "CREATE_STMT",
                        "create index icnt_ent_2 on tcnt_ent_entry (\n         ent_container_id,\n         ent_next_version_id,\n         ent_version_id,\n         ent_id,\n         ent_company_id\n )\n {0};");

        indexInfo.put("ICNT_ENT_2", indexStructure);

        // Lists ENT_1_UK's columns in constraint order. Its indexInfo entry was already stored
        // above, so only indexes and indexList are updated here.
        indexColumns = new ArrayList<String>();
        indexColumns.add("ENT_CONTAINER_ID");
        indexColumns.add("ENT_PRIMARY_KEY");
        indexColumns.add("ENT_NEXT_VERSION_ID");
        indexes.put("ENT_1_UK", indexColumns);
        indexList.add("ENT_1_UK");

    }

    /**
     * Reads every remaining row of rs. The perf-log iteration begun here is ended only on the
     * normal path after the loop.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
        int i = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next())
        {
            i++;
            // processRecord builds an object for every row, so the null check never drops a row in
            // practice.
            Object o = processRecord(rs);
            if (o != null)
                results.add(o);
        }

        // An empty result set gives a zero-length array, not null, so callers can check length
        // directly.
        Object res = results.toArray(this._arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return res;
    }

    /**
     * Maps one row by position: columns 1 to 9 are company id, id, container id, primary key,
     * version id, next version id, status, collab info and entry type. getInt returns 0 for SQL
     * NULL, so a 0 is checked with wasNull. For example, a NULL ent_version_id yields
     * VERSION_ID_DEFAULT_VALUE (-1), while a stored 0 stays 0. For a NULL string column, getString
     * returns null and the matching string default is used.
     */
    public static GenCntEntEntry processRecord(ResultSet rs)
            throws AustinException, SQLException
    {
        int intVal;
        String xmlVal;

        // Java evaluates constructor arguments left to right, so each wasNull call checks the
        // getInt just before it; moving a getInt out of sequence would make wasNull test the wrong
        // column.
        GenCntEntEntry rowValue =
                new GenCntEntEntry(
                        ((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE
                                : intVal)
                                : intVal,
                        ((intVal = rs.getInt(2)) == 0) ? (rs.wasNull() ? ID_DEFAULT_VALUE
                                : intVal)
                                : intVal,
                        ((intVal = rs.getInt(3)) == 0) ? (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE
                                : intVal)
                                : intVal,
                        ((xmlVal = rs.getString(4)) == null) ? PRIMARY_KEY_DEFAULT_VALUE
                                : xmlVal,
                        ((intVal = rs.getInt(5)) == 0) ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE
                                : intVal)
                                : intVal,
                        ((intVal = rs.getInt(6)) == 0) ? (rs
                                .wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE
                                : intVal) : intVal,
                        ((xmlVal = rs.getString(7)) == null) ? STATUS_DEFAULT_VALUE
                                : xmlVal,
                        ((xmlVal = rs.getString(8)) == null) ? COLLAB_INFO_DEFAULT_VALUE
                                : xmlVal,
                        ((xmlVal = rs.getString(9)) == null) ? ENTRY_TYPE_DEFAULT_VALUE
                                : xmlVal);
        return rowValue;
    }

    // Executes the given query and maps each row to a GenCntEntEntry.
    public static GenCntEntEntry[] execDynQuery(IDBContext dbCtx, String query)
            throws AustinException
    {
        // The query must select the nine columns in the order processRecord reads them, because
        // mapping is by position, not by name.
        return (GenCntEntEntry[]) dbCtx
                .newQuery(query).execute(GenCntEntEntryTable.inst());
    }

    /**
     * Ignores argVal's own id and inserts a fresh value from getSequence. The new id is not
     * written back to argVal, so the caller cannot learn it from this method.
     */
    public static int insert(IDBContext dbCtx, GenCntEntEntry argVal)
            throws AustinException
    {
        GenCntEntEntry value = argVal;
        String error =
                AustinContext
                        .getCurrentContext()
                        .getMessage(
                                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                new Object[] { "GenCntEntEntry" }).toString();
        int resUpd = 0;
        // getSequence runs while this array is built, so a sequence value is used up even if the
        // insert then fails.
        int[] aiParams = new int[] { value.getCompanyId(),
                getSequence(dbCtx),
                value.getContainerId(), value.getVersionId(),
                value.getNextVersionId() };

        String[] asParams = new String[] { value.getPrimaryKey(),
                value.getStatus(), value.getCollabInfo(),
                value.getEntryType() };

        Object[] aoParams = null;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ENT_ENTRY_INSERT,
                aiParams, asParams, aoParams, error);

        // A zero row count is treated as failure and raised with the localized message built
        // above.
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }

        return resUpd;
    }

    /**
     * Writes the generated id into the caller's map under "id" before inserting, so after the call
     * the map holds the new id.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
            throws AustinException
    {
        HashMap<String, Object> value = argVal;
        String error =
                AustinContext
                        .getCurrentContext()
                        .getMessage(
                                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                new Object[] { "GenCntEntEntry" }).toString();
        int resUpd = 0;
        // Done before aiParams is built, so the id slot always receives the new sequence value and
        // never -1.
        value.put("id", new Integer(getSequence(dbCtx)));
        // A missing int key becomes -1; a value that is not an Integer fails the cast with
        // ClassCastException.
        int[] aiParams = new int[] { (value.get("companyId") == null ? -1 : ((Integer) value
                .get("companyId")).intValue()),
                (value.get("id") == null ? -1 : ((Integer) value.get("id"))
                        .intValue()),
                (value.get("containerId") == null ? -1 : ((Integer) value
                        .get("containerId")).intValue()),
                (value.get("versionId") == null ? -1 : ((Integer) value
                        .get("versionId")).intValue()),
                (value.get("nextVersionId") == null ? -1 : ((Integer) value
                        .get("nextVersionId")).intValue()) };

        // Missing string keys give null parameters.
        String[] asParams = new String[] { (String) value.get("primaryKey"),
                (String) value.get("status"),
                (String) value.get("collabInfo"),
                (String) value.get("entryType") };

        Object[] aoParams = null;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ENT_ENTRY_INSERT,
                aiParams, asParams, aoParams, error);

        if (resUpd == 0)
        {
            throw new AustinException(error);
        }

        return resUpd;
    }

    /**
     * Unlike insert, takes the id from argVal and does not draw from the sequence, through the
     * separate INSERTALL statement.
     */
    public static int insertAll(IDBContext dbCtx, GenCntEntEntry argVal)
            throws AustinException
    {
        String error =
                AustinContext
                        .getCurrentContext()
                        .getMessage(
                                ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                                new Object[] { "GenCntEntEntry" }).toString();
        GenCntEntEntry value = argVal;
        int resUpd = 0;
        int[] aiParams = new int[] { value.getCompanyId(), value.getId(),
                value.getContainerId(), value.getVersionId(),
                value.getNextVersionId() };

        String[] asParams = new String[] { value.getPrimaryKey(),
                value.getStatus(), value.getCollabInfo(),
                value.getEntryType() };

        Object[] aoParams = null;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ENT_ENTRY_INSERTALL,
                aiParams, asParams, aoParams, error);

        if (resUpd == 0)
        {
            throw new AustinException(error);
        }

        return resUpd;
    }

    /**
     * Start value for both sequence counters; since they are equal, the first getSequence call
     * loads a block from the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;

    /**
     * Last id handed out from the current block.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

    /**
     * Last id reserved in the current block; when m_currentValue reaches it, the block is used up.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    final static int SEQUENCE_INCREMENT = 1;

    /**
     * Holds the class lock, so threads never receive the same value and the two counters change
     * together. Example with batch size 10: the database returns 100, this call gets 101 and the
     * block ends at 110; the next calls return 102 through 110, and the call after that loads a
     * new block.
     */
    public synchronized static int getSequence(IDBContext dbCtx)
    {
        if (m_currentValue == m_lastAllocatedValue)
        {
            return getNextBatchFromDB(dbCtx);
        }
        m_currentValue += SEQUENCE_INCREMENT;
        return m_currentValue;
    }

    /**
     * Runs only from getSequence, under its lock, which guards the writes to both static counters.
     * The database value is taken as the last id already handed out, so the new block starts one
     * above it.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx)
    {
        String error =
                AustinContext
                        .getCurrentContext()
                        .getMessage(
                                ResourceList.
                                COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

        try
        {
            IQuery q =
                    dbCtx.newQuery(QueryXML.GEN_CNT_ENT_ENTRY_GETSEQUENCE, null,
                            null);
            q.setErrMsg(error);
            int[] res = (int[]) q.execute(Int1DProcessor
                    .inst());

            // Anything other than one value is an error; the AustinException thrown here is caught
            // below and wrapped again.
            if (res.length != 1)
            {
                throw new AustinException(error);
            }

            int previousLastAllocatedValue = res[0];
            m_currentValue =
                    previousLastAllocatedValue + SEQUENCE_INCREMENT;
            // The first value of the block is returned now, so the block ends batch size minus one
            // increments later. With batch size 1, increments is 0, both counters become equal,
            // and every call goes to the database.
            int increments =
                    UpdateSequenceBatchSize.getSequenceBatchSize() - 1;
            m_lastAllocatedValue =
                    m_currentValue + (increments * SEQUENCE_INCREMENT);
            return m_currentValue;

        }
        catch (Exception ae)
        {
            // Every failure, including a query error or the wrong-count exception above, is raised
            // as one AustinException that keeps the cause and adds its message to a fixed prefix.
            throw new AustinException(
                    "Error!!! Could not get the next sequence value. "
                            + ae.getMessage(), ae);
        }
    }

    /**
     * Map form of insertAll: the id comes from the map as given, and a missing "id" is sent as -1,
     * like any other missing int key. Nothing is written back into the map.
     */
    public static int insertAll(IDBContext dbCtx,
            Map<String, Object> argVal) throws AustinException
    {
        String error =
                AustinContext
                        .getCurrentContext()
                        .getMessage(
                                ResourceList.
                                        COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                                new Object[] { "Core Attributes " })
                        .toString();
        Map<String, Object> value = argVal;
        int resUpd = 0;
        int[] aiParams =
                new int[] {
                        (value.get("companyId") == null ? -1 : ((Integer) value
                                .get("companyId")).intValue()),
                        (value.get("id") == null ? -1 : ((Integer) value
                                .get("id")).intValue()),
                        (value.get("containerId") == null ? -1
                                : ((Integer) value.get("containerId"))
                                        .intValue()),
                        (value.get("versionId") == null ? -1
                                : ((Integer) value.get("versionId"))
                                        .intValue()),
                        (value.get("nextVersionId") == null ? -1
                                : ((Integer) value.get("nextVersionId"))
                                        .intValue()) };
        String[] asParams =
                new String[] { (String) value.get("primaryKey"),
                        (String) value.get("status"),
                        (String) value.get("collabInfo"),
                        (String) value.get("entryType") };
        Object[] aoParams = null;

        resUpd =
                dbCtx.executeUpdate(QueryXML.GEN_CNT_ENT_ENTRY_INSERTALL,
                        aiParams, asParams, aoParams, error);

        if (resUpd == 0)
        {
            throw new AustinException(error);
        }

        return resUpd;
    }

    /**
     * The values processRecord substitutes for SQL NULL. They are public and not final, so
     * assigning to them changes how every later row is read.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;

    public static int ID_DEFAULT_VALUE = -1;

    public static int CONTAINER_ID_DEFAULT_VALUE = -1;

    public static String PRIMARY_KEY_DEFAULT_VALUE = "";

    public static int VERSION_ID_DEFAULT_VALUE = -1;

    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

    public static String STATUS_DEFAULT_VALUE = "";

    public static String COLLAB_INFO_DEFAULT_VALUE = "";

    public static String ENTRY_TYPE_DEFAULT_VALUE = "";

    /**
     * Returns the number of deleted rows; unlike the inserts, zero rows is not an error.
     */
    public static int delByContainerId(IDBContext dbCtx, int companyId,
            int containerId) throws AustinException
    {
        int resUpd = 0;
        int[] aiParams = new int[] { companyId, containerId };

        String[] asParams = null;

        Object[] aoParams = null;

        String error = "Failed to execute 'delByContainerId' on 'GenCntEntEntry'.";

        resUpd =
                dbCtx.executeUpdate(QueryXML.GEN_CNT_ENT_ENTRY_DELBYCONTAINERID,
                        aiParams, asParams, aoParams, error);

        return resUpd;
    }

    /**
     * Parameters go in the order companyId, id, versionId, nextVersionId.
     */
    public static int delByIdVersion(IDBContext dbCtx, int companyId, int id,
            int versionId, int nextVersionId) throws AustinException
    {
        int resUpd = 0;
        int[] aiParams = new int[] { companyId, id, versionId, nextVersionId };

        String[] asParams = null;

        Object[] aoParams = null;

        String error = "Failed to execute 'delByIdVersion' on 'GenCntEntEntry'.";

        resUpd =
                dbCtx.executeUpdate(QueryXML.GEN_CNT_ENT_ENTRY_DELBYIDVERSION,
                        aiParams, asParams, aoParams, error);

        return resUpd;
    }

    /**
     * Removes rows matching company and id, for every version pair.
     */
    public static int delById(IDBContext dbCtx, int companyId, int id)
            throws AustinException
    {
        int resUpd = 0;
        int[] aiParams = new int[] { companyId, id };

        String[] asParams = null;

        Object[] aoParams = null;

        String error = "Failed to execute 'delById' on 'GenCntEntEntry'.";

        resUpd =
                dbCtx.executeUpdate(QueryXML.GEN_CNT_ENT_ENTRY_DELBYID, aiParams,
                        asParams, aoParams, error);

        return resUpd;
    }

    /**
     * Parameters go in the order companyId, containerId, nextVersionId; no versionId is passed.
     */
    public static int delByContainerIdVersionId(IDBContext dbCtx,
            int companyId, int containerId, int nextVersionId)
            throws AustinException
    {
        int resUpd = 0;
        int[] aiParams = new int[] { companyId, containerId, nextVersionId};

        String[] asParams = null;

        Object[] aoParams = null;

        String error = "Failed to execute 'delByContainerIdVersionId' on 'GenCntEntEntry'.";

        resUpd =
                dbCtx.executeUpdate(QueryXML.GEN_CNT_ENT_ENTRY_DELBYCONTAINERIDVERSIONID,
                        aiParams, asParams, aoParams, error);

        return resUpd;
    }

    /**
     * Returns null for no match and the single row for one match, and throws for more than one, so
     * callers get at most one entry.
     */
    public static GenCntEntEntry getByIdVersion(IDBContext dbCtx, int companyId,
            int id, int versionId, int nextVersionId) throws AustinException
    {
        IQuery q = null;
        int[] aiParams = new int[] { companyId, id, versionId, nextVersionId };

        String[] asParams = null;

        Object[] aoParams = null;

        String error = "Failed to execute 'getByIdVersion' on 'GenCntEntEntry'.";

        q = dbCtx.newQuery(QueryXML.GEN_CNT_ENT_ENTRY_GETBYIDVERSION, aiParams,
                asParams, aoParams);

        q.setErrMsg(error);

        GenCntEntEntry[] res = (GenCntEntEntry[]) q
                .execute(GenCntEntEntryTable.inst());

        if (res.length > 1)
        {
            throw new AustinException(
                    "Too many values returned by GenCntEntEntry.getByIdVersion(...).");
        }

        if (res.length == 1)
        {
            return res[0];
        }
        else
        {
            return null;
        }
    }

    /**
     * Same cardinality rule as getByIdVersion, with containerId added as the second int parameter.
     */
    public static GenCntEntEntry getByIdCtgVersion(IDBContext dbCtx, int companyId,
            int containerId, int id, int versionId, int nextVersionId) throws AustinException
    {
        IQuery q = null;
        int[] aiParams = new int[] { companyId, containerId, id, versionId, nextVersionId };

        String[] asParams = null;

        Object[] aoParams = null;

        String error = "Failed to execute 'getByIdCtgVersion' on 'GenCntEntEntry'.";

        q = dbCtx.newQuery(QueryXML.GEN_CNT_ENT_ENTRY_GETBYIDCTGVERSION, aiParams,
                asParams, aoParams);

        q.setErrMsg(error);

        GenCntEntEntry[] res = (GenCntEntEntry[]) q
                .execute(GenCntEntEntryTable.inst());

        if (res.length > 1)
        {
            throw new AustinException(
                    "Too many values returned by GenCntEntEntry.getByIdCtgVersion(...).");
        }

        if (res.length == 1)
        {
            return res[0];
        }
        else
        {
            return null;
        }
    }

    /**
     * The primary key goes in the string array and the four ints in their own array, kept apart as
     * executeUpdate and newQuery take them.
     */
    public static GenCntEntEntry getByPrimaryKeyVersion(IDBContext dbCtx,
            int companyId, int containerId, String primaryKey, int versionId,
            int nextVersionId) throws AustinException
    {
        IQuery q = null;
        int[] aiParams = new int[] { companyId, containerId, versionId, nextVersionId };

        String[] asParams = new String[]
                { primaryKey};

        Object[] aoParams = null;

        String error = "Failed to execute 'getByPrimaryKeyVersion' on 'GenCntEntEntry'.";

        q =
                dbCtx.newQuery(QueryXML.GEN_CNT_ENT_ENTRY_GETBYPRIMARYKEYVERSION,
                        aiParams, asParams, aoParams);

        q.setErrMsg(error);

        GenCntEntEntry[] res = (GenCntEntEntry[]) q
                .execute(GenCntEntEntryTable.inst());

        if (res.length > 1)
        {
            throw new AustinException(
                    "Too many values returned by GenCntEntEntry.getByPrimaryKeyVersion(...).");
        }

        if (res.length == 1)
        {
            return res[0];
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns every matching row with no cardinality check; no match gives a zero-length array.
     */
    public static GenCntEntEntry[] getByContainerVersion(IDBContext dbCtx,
            int companyId, int containerId, int versionId, int nextVersionId)
            throws AustinException
    {
        IQuery q = null;
        int[] aiParams = new int[] { companyId, containerId, versionId, nextVersionId };

        String[] asParams = null;

        Object[] aoParams = null;

        String error = "Failed to execute 'getByContainerVersion' on 'GenCntEntEntry'.";

        q =
                dbCtx.newQuery(QueryXML.GEN_CNT_ENT_ENTRY_GETBYCONTAINERVERSION,
                        aiParams, asParams, aoParams);

        q.setErrMsg(error);

        GenCntEntEntry[] res = (GenCntEntEntry[]) q
                .execute(GenCntEntEntryTable.inst());

        return res;
    }
}

/*
 * Describes the tgds_lks_link table and reads and writes its rows as GenGdsLksLink objects. Static
 * initializers run top to bottom: the early ones create the shared maps, and the large later one
 * fills them with column, index and DDL text chosen by the configured db_type. Every query method
 * binds int and string parameters, runs a statement named by a QueryXML key through IDBContext,
 * and passes the shared instance as the result-set processor. That processor's process method
 * turns each row into a GenGdsLksLink through processRecord. The insert methods take a fresh id
 * from the synchronized sequence query, while insertAll keeps the id the caller supplies.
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

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The instance methods answer IGenDBTable metadata questions from static maps, so every instance
 * sees the same data. The process method lets the class serve as the IRsProcessor for its own
 * queries.
 */
public class GenGdsLksLinkTable
implements IRsProcessor, IGenDBTable
{
//  ------------------------------------------------
//  Static Definitions. These are used to compute the
//  column positions given the column names.
//  ------------------------------------------------

    public static Logger logger = Logger.getLogger(GenGdsLksLinkTable.class.getName());

    /**
     * Maps an index name to its upper-case column names, in key order, for example IGDS_LKS_3 to
     * LKS_PARENT_ID, LKS_STATUS and LKS_COMPANY_ID.
     */
    public static HashMap<String, ArrayList<String>> indexes;
    /**
     * Holds the index names in the order they were registered. The five secondary indexes come
     * first and LKS_0_PK comes last.
     */
    public static ArrayList<String> indexList;
    /**
     * These containers must be created in a block that sits above the filling block further down.
     * Java runs static initializers in textual order, so moving this block below that one would
     * make the filling code hit null maps.
     */
    static
    {
        indexes = new HashMap<String, ArrayList<String>>();
        indexList = new ArrayList<String>();
    }

    /**
     * Lists one map per column, with NAME, TYPE and LENGTH keys, by position. columnNameToIndex
     * maps the lower-case logical name, which lacks the lks_ prefix, to that position.
     */
    public static ArrayList<HashMap<String, String>> tableColumns;
    public static HashMap<String, Integer> columnNameToIndex;
    static
    {
        tableColumns = new ArrayList<HashMap<String, String>>();
        columnNameToIndex = new HashMap<String, Integer>();
    }

    /**
     * Keyed by DROP_STMT, CREATE_STMT and SYNONYM_STMT.
     */
    public static HashMap<String, String> tableInfo;
    static
    {
        tableInfo = new HashMap<String, String>();
    }

    /**
     * Maps an index name to its TYPE, DROP_STMT and CREATE_STMT text. LKS_0_PK appears here as
     * well as in indexes and indexList.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo;
    static
    {
        indexInfo =  new HashMap<String, HashMap<String, String>>();
    }

    final static int UNSET_OWN_CURRENT_VALUE = -1;

    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    /** The size of each increment. */
    final static int SEQUENCE_INCREMENT = 1;

    /**
     * Resolves the logical name to a position and parses that column's LENGTH entry. For example,
     * "parent_id" gives position 2 and length 100. An unknown name yields null from the map, and
     * unboxing it throws NullPointerException.
     */
    private static int getColumnLength(String _multiRowColName)
    {
        int colIndex = columnNameToIndex.get(_multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    /**
     * Returns the shared static map itself rather than a copy, so a caller's change is seen by
     * every instance.
     */
    public HashMap getIndexes()
    {
        return indexes;
    }

    public ArrayList getIndexList()
    {
        return indexList;
    }

    /**
     * Returns null when the name was never registered in indexInfo.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);

        if (null != indexStructure)
        {
            return (String) indexStructure.get("TYPE");
        }

        return null;
    }

    /**
     * Only the types UNIQUE_INDEX and UNIQUE_KEY count as unique. The PRIMARY_KEY type of
     * LKS_0_PK, the NON_UNIQUE_INDEX entries and unknown names all give false.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    /**
     * Returns the shared list stored for the name, or null for an unknown name. For example,
     * LKS_0_PK gives the single entry LKS_ID.
     */
    public ArrayList getIndexColumns(String _indexName)
    {
        return (ArrayList) getIndexes().get(_indexName);
    }

    /**
     * tableInfo is assigned during class initialization. The DROP_STMT entry exists only when
     * db_type is oracle or db2, so any other value makes this return null.
     */
    public String getDropSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("DROP_STMT");
        }

        return null;
    }

    /**
     * The returned text still holds a {0} placeholder after the closing parenthesis, and this
     * method does not fill it.
     */
    public String getCreateSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("CREATE_STMT");
        }

        return null;
    }

    /**
     * This entry is stored regardless of db_type. It holds two statements in one string: drop the
     * synonym lks, then create it again.
     */
    public String getSynonymSql()
    {
        if (null != tableInfo)
        {
            return tableInfo.get("SYNONYM_STMT");
        }

        return null;
    }

    /**
     * For LKS_0_PK this is an alter table that drops the constraint. For the secondary indexes it
     * is a drop index statement.
     */
    public String getIndexDropSql(String _indexName)
    {
        HashMap indexStructure = (HashMap) indexInfo.get(_indexName);

        if (null != indexStructure)
        {
            return (String) indexStructure.get("DROP_STMT");
        }

        return null;
    }

    /**
     * The secondary-index statements end with a {0} placeholder that is left unformatted. The
     * primary-key statement has no placeholder.
     */
    public String getIndexCreateSql(String _indexName)
    {
        HashMap indexStructure = (HashMap) indexInfo.get(_indexName);

        if (null != indexStructure)
        {
            return (String) indexStructure.get("CREATE_STMT");
        }

        return null;
    }

    /**
     * Returns the shared list of column maps, in the same order processRecord reads result columns
     * 1 to 9.
     */
    public ArrayList getColumns() {
        return tableColumns;
    }


    /**
     * This is the physical table name. Every column in it carries the lks_ prefix, while the
     * logical names in columnNameToIndex do not.
     */
    public String getTableName() {
        return "tgds_lks_link";
    }

    /**
     * toArray in process uses this array's runtime type for the array it returns. The
     * GenGdsLksLink[] casts made by callers depend on that type.
     */
    private Object[] _arrayTypeObj = GenGdsLksLink.EMPTY_ARRAY;
    /**
     * This single shared processor is created during class initialization, before the metadata
     * block below runs. Its methods read the static maps only when called, so the creation order
     * does not matter to them.
     */
    private static GenGdsLksLinkTable _inst = new GenGdsLksLinkTable();

    /**
     * Every query method in this class passes this one instance to execute. It holds no per-call
     * state, so sharing it across calls is fine.
     */
    static public IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * The configured db_type is compared without regard to case. A value other than db2 or oracle
     * leaves both flags false, and then no TYPE entries and no table DDL are recorded.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    // Column default values
    public static int    COMPANY_ID_DEFAULT_VALUE;
    public static int    ID_DEFAULT_VALUE;
    public static String PARENT_ID_DEFAULT_VALUE;
    public static String CHILD_ID_DEFAULT_VALUE;
    public static int    QUANTITY_DEFAULT_VALUE;
    public static String STATUS_DEFAULT_VALUE;
    public static Date   REGISTERED_DT_DEFAULT_VALUE;
    public static Date   CREATION_DT_DEFAULT_VALUE;
    public static Date   UPDATION_DT_DEFAULT_VALUE;
    /**
     * The counter column starts at 0 and is post-incremented after each column. This gives
     * company_id position 0, id position 1, and so on up to updation_dt at position 8.
     */
    static
    {
        HashMap<String, String> indexStructure;
        HashMap <String, String> info;
        ArrayList<String> indexColumns;
        int column = 0;

        // Index Description...
        indexStructure = new HashMap<String, String>();
        indexStructure.put("TYPE",        "PRIMARY_KEY");
        indexStructure.put("DROP_STMT",    "alter table tgds_lks_link drop \n     constraint lks_0_pk;");
        indexStructure.put("CREATE_STMT",  "alter table tgds_lks_link add \n     constraint lks_0_pk\n         primary key (lks_id);");
        indexInfo.put("LKS_0_PK", indexStructure);

        // COMPANY_ID Column Information...
        info = new HashMap<String, String>();
        info.put("NAME", "lks_company_id");
        // TYPE is set only for the two known databases. Otherwise the column map holds only NAME
        // and LENGTH.
        if (IS_ORACLE)
        {
            info.put("TYPE", "number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "integer");
        }
        // Numeric columns store precision and scale as the text "9, 0", strings store a plain size
        // such as "100", and date columns store an empty string.
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        // The logical name is registered at the position this column's map was just appended at,
        // so tableColumns and columnNameToIndex stay aligned.
        columnNameToIndex.put("company_id", column++);

        // ID Column Information...
        info = new HashMap<String, String>();
        info.put("NAME", "lks_id");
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
        columnNameToIndex.put("id", column++);

        // PARENT_ID Column Information...
        info = new HashMap<String, String>();
        info.put("NAME", "lks_parent_id");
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
        columnNameToIndex.put("parent_id", column++);

        // CHILD_ID Column Information...
        info = new HashMap<String, String>();
        info.put("NAME", "lks_child_id");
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
        columnNameToIndex.put("child_id", column++);

        // QUANTITY Column Information...
        info = new HashMap<String, String>();
        info.put("NAME", "lks_quantity");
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
        columnNameToIndex.put("quantity", column++);

        // STATUS Column Information...
        info = new HashMap<String, String>();
        info.put("NAME", "lks_status");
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
        columnNameToIndex.put("status", column++);

        // REGISTERED_DT Column Information...
        info = new HashMap<String, String>();
        info.put("NAME", "lks_registered_dt");
        if (IS_ORACLE)
        {
            info.put("TYPE", "date");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "timestamp");
        }
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("registered_dt", column++);

        // CREATION_DT Column Information...
        info = new HashMap<String, String>();
        info.put("NAME", "lks_creation_dt");
        if (IS_ORACLE)
        {
            info.put("TYPE", "date");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "timestamp");
        }
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("creation_dt", column++);

        // UPDATION_DT Column Information...
        info = new HashMap<String, String>();
        info.put("NAME", "lks_updation_dt");
        if (IS_ORACLE)
        {
            info.put("TYPE", "date");
        }
        else if (IS_DB2)
        {
            info.put("TYPE", "timestamp");
        }
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("updation_dt", column++);

        // Table Information...
        if (IS_ORACLE)
        {
            // Only the Oracle drop adds cascade constraints. Both create statements define the
            // same nine columns and the lks_0_pk key, mapping number to integer, varchar2 to
            // varchar and date to timestamp.
            tableInfo.put("DROP_STMT",   "\n drop table tgds_lks_link cascade constraints;");
            tableInfo.put("CREATE_STMT", "\n create table tgds_lks_link\n ( \n     lks_company_id                number(9, 0),\n     lks_id                        number(9, 0) not null,\n     lks_parent_id                 varchar2(100),\n     lks_child_id                  varchar2(100),\n     lks_quantity                  number(9, 0),\n     lks_status                    varchar2(100),\n     lks_registered_dt             date,\n     lks_creation_dt               date,\n     lks_updation_dt               date,\n     constraint lks_0_pk\n         primary key (lks_id)\n ) {0} ;\n \n ");
        }
        else if (IS_DB2)
        {
            tableInfo.put("DROP_STMT",   "\n drop table tgds_lks_link;");
            tableInfo.put("CREATE_STMT", "\n create table tgds_lks_link\n ( \n     lks_company_id                integer,\n     lks_id                        integer not null,\n     lks_parent_id                 varchar(100),\n     lks_child_id                  varchar(100),\n     lks_quantity                  integer,\n     lks_status                    varchar(100),\n     lks_registered_dt             timestamp,\n     lks_creation_dt               timestamp,\n     lks_updation_dt               timestamp,\n     constraint lks_0_pk\n         primary key (lks_id)\n ) {0} ;\n \n ");
        }
        tableInfo.put("SYNONYM_STMT", "\n drop synonym lks;\n create synonym lks for tgds_lks_link;\n \n ");

        // Index Description...
        indexColumns = new ArrayList<String>();
        // Each secondary index follows the same steps: list its columns, append its name to
        // indexList, and store its type and DDL under the same upper-case name.
        indexStructure = new HashMap<String, String>();
        indexColumns.add("LKS_ID");
        indexColumns.add("LKS_COMPANY_ID");
        indexes.put("IGDS_LKS_0", indexColumns);
        indexList.add("IGDS_LKS_0");
        indexStructure.put("TYPE",        "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",    "drop index igds_lks_0;");
        indexStructure.put("CREATE_STMT",  "create index igds_lks_0 on tgds_lks_link (\n         lks_id,\n         lks_company_id\n )\n {0};");
        indexInfo.put("IGDS_LKS_0", indexStructure);

        // Index Description...
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("LKS_PARENT_ID");
        indexColumns.add("LKS_COMPANY_ID");
        indexes.put("IGDS_LKS_1", indexColumns);
        indexList.add("IGDS_LKS_1");
        indexStructure.put("TYPE",        "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",    "drop index igds_lks_1;");
        indexStructure.put("CREATE_STMT",  "create index igds_lks_1 on tgds_lks_link (\n         lks_parent_id,\n         lks_company_id\n )\n {0};");
        indexInfo.put("IGDS_LKS_1", indexStructure);

        // Index Description...
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("LKS_CHILD_ID");
        indexColumns.add("LKS_COMPANY_ID");
        indexes.put("IGDS_LKS_2", indexColumns);
        indexList.add("IGDS_LKS_2");
        indexStructure.put("TYPE",        "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",    "drop index igds_lks_2;");
        indexStructure.put("CREATE_STMT",  "create index igds_lks_2 on tgds_lks_link (\n         lks_child_id,\n         lks_company_id\n )\n {0};");
        indexInfo.put("IGDS_LKS_2", indexStructure);

        // Index Description...
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("LKS_PARENT_ID");
        indexColumns.add("LKS_STATUS");
        indexColumns.add("LKS_COMPANY_ID");
        indexes.put("IGDS_LKS_3", indexColumns);
        indexList.add("IGDS_LKS_3");
        indexStructure.put("TYPE",        "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",    "drop index igds_lks_3;");
        indexStructure.put("CREATE_STMT",  "create index igds_lks_3 on tgds_lks_link (\n         lks_parent_id,\n         lks_status,\n         lks_company_id\n )\n {0};");
        indexInfo.put("IGDS_LKS_3", indexStructure);

        // Index Description...
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("LKS_CHILD_ID");
        indexColumns.add("LKS_STATUS");
        indexColumns.add("LKS_COMPANY_ID");
        indexes.put("IGDS_LKS_4", indexColumns);
        indexList.add("IGDS_LKS_4");
        indexStructure.put("TYPE",        "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",    "drop index igds_lks_4;");
        indexStructure.put("CREATE_STMT",  "create index igds_lks_4 on tgds_lks_link (\n         lks_child_id,\n         lks_status,\n         lks_company_id\n )\n {0};");
        indexInfo.put("IGDS_LKS_4", indexStructure);

        // Index Description...
        indexColumns = new ArrayList<String>();
        // The primary key gets only an indexes and indexList entry here. Its indexInfo entry was
        // already stored at the top of this block.
        indexColumns.add("LKS_ID");
        indexes.put("LKS_0_PK", indexColumns);
        indexList.add("LKS_0_PK");

        // Column Default Values...
        COMPANY_ID_DEFAULT_VALUE = -1;
        // processRecord substitutes these values for SQL NULL. Ints become -1, strings become "",
        // and dates stay null.
        ID_DEFAULT_VALUE = -1;
        PARENT_ID_DEFAULT_VALUE = "";
        CHILD_ID_DEFAULT_VALUE = "";
        QUANTITY_DEFAULT_VALUE = -1;
        STATUS_DEFAULT_VALUE = "";
        REGISTERED_DT_DEFAULT_VALUE = null;
        CREATION_DT_DEFAULT_VALUE = null;
        UPDATION_DT_DEFAULT_VALUE = null;
    }


    /**
     * Reads every remaining row of the result set and returns the rows as an array. An empty
     * result set yields an empty array.
     */
    public Object process (ResultSet rs)
    throws AustinException, SQLException {
        GenGdsLksLink o;
        ArrayList results = new ArrayList();
        int rowCount = 0;

        // These begin and end calls bracket the whole read loop under the same iteration name on
        // the current thread's performance log.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next()) { rowCount++;
            o = processRecord(rs);
            // A null from processRecord is left out of the result rather than stored.
            if (o!=null) results.add(o);
        }

        // Converting with the typed empty array makes the result's runtime type match that array.
        Object[] res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;

    }

    /**
     * Builds one GenGdsLksLink from the current row. The constructor arguments follow the column
     * positions: company id, id, parent id, child id, quantity, status, and then registered,
     * creation and update dates.
     */
    public static GenGdsLksLink processRecord (ResultSet rs)
    throws AustinException, SQLException {
        GenGdsLksLink rowValue;
        int intValue;

        String stringValue;
        String dateString;

        // getInt returns 0 for SQL NULL, so wasNull is checked right after a 0 to tell the two
        // apart. A NULL quantity becomes -1, while a stored 0 stays 0. Java evaluates the
        // arguments left to right, so reusing the intValue and stringValue temporaries is sound.
        // Dates are read as strings and parsed by the thread's date context, and a null string
        // takes the null default.
        rowValue = new GenGdsLksLink
        (
            (intValue = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intValue) : intValue,
            (intValue = rs.getInt(2)) == 0 ? (rs.wasNull() ? ID_DEFAULT_VALUE : intValue) : intValue,
            (stringValue = rs.getString(3)) == null ? PARENT_ID_DEFAULT_VALUE : stringValue,
            (stringValue = rs.getString(4)) == null ? CHILD_ID_DEFAULT_VALUE : stringValue,
            (intValue = rs.getInt(5)) == 0 ? (rs.wasNull() ? QUANTITY_DEFAULT_VALUE : intValue) : intValue,
            (stringValue = rs.getString(6)) == null ? STATUS_DEFAULT_VALUE : stringValue,
            (dateString = rs.getString(7)) == null ? REGISTERED_DT_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(dateString + ""),
            (dateString = rs.getString(8)) == null ? CREATION_DT_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(dateString + ""),
            (dateString = rs.getString(9)) == null ? UPDATION_DT_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(dateString + "")
        );

        return rowValue;
    }

    /**
     * Runs any caller-supplied SQL text through the shared processor. The query must return the
     * nine columns in processRecord's order, or the positional reads will be misaligned.
     */
    public static GenGdsLksLink[] execDynQuery
    (IDBContext dbCtx, String query)
    throws AustinException
    {
        return (GenGdsLksLink[]) dbCtx.newQuery(query).execute(inst());
    }

    /**
     * The id inside the passed object is ignored. A new one comes from getSequence and is sent
     * only to the database, so the caller's object keeps its old id.
     */
    public static int insert
    (IDBContext dbCtx, GenGdsLksLink _argVal)
    throws AustinException
    {
        // Return value.
        int resUpd;

        // Prepare the data to be pushed in.
        GenGdsLksLink value = (GenGdsLksLink) ( _argVal );

        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[]
                {
                    "GenGdsLksLink"
                }
        ).toString();

        // The int parameters are ordered company id, id, quantity, and the string parameters
        // parent id, child id, status and the three formatted dates. insert and insertAll use the
        // same positions.
        int     [] aiParams =
        {
            value.getCompanyId(),
            getSequence(dbCtx),
            value.getQuantity()
        };

        String  [] asParams =
        {
            value.getParentId(),
            value.getChildId(),
            value.getStatus(),
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getRegisteredDt()),    
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getCreationDt()),    
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getUpdationDt()),            
        };

        Object  [] aoParams = null;


        resUpd = 0;
        resUpd = dbCtx.executeUpdate(
                                    QueryXML.GEN_GDS_LKS_LINK_INSERT,
                                    aiParams,
                                    asParams,
                                    aoParams,
                                    error
                                 );

        // An insert that reports zero affected rows is turned into an AustinException carrying the
        // localized message built above.
        if(resUpd == 0) {
           throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * This is the map-based form of insert, using the keys companyId, id, quantity, parentId,
     * childId, status, registeredDt, creationDt and updationDt.
     */
    public static int insert
    (IDBContext dbCtx, HashMap<String, Object> _argVal)
    throws AustinException
    {
        // Return value.
        int resUpd;

        // Prepare the data to be pushed in.
        HashMap<String, Object> value = (HashMap<String, Object>) ( _argVal );

        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[]
                {
                    "GenGdsLksLink"
                }
        ).toString();

        // The new sequence value is written into the caller's map under "id", so the map shows the
        // stored id once this returns.
        value.put("id", new Integer(getSequence(dbCtx)));

        // A missing int value is sent as -1, matching the read defaults. For example, a map
        // holding companyId 5 and no quantity gives the values 5, the new id, and -1. A value that
        // is not an Integer makes the cast throw ClassCastException.
        int     [] aiParams =
        {
            value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue(),
            value.get("id") == null ? -1 : ((Integer) value.get("id")).intValue(),
            value.get("quantity") == null ? -1 : ((Integer) value.get("quantity")).intValue()
        };

        // Missing strings are passed as null rather than "". Date entries must be java.util.Date,
        // or the cast fails.
        String  [] asParams =
        {
           (String) value.get("parentId"),
           (String) value.get("childId"),
           (String) value.get("status"),
           ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("registeredDt")),    
           ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("creationDt")),    
           ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("updationDt")),            
        };

        Object  [] aoParams = null;


        resUpd = 0;
        resUpd = dbCtx.executeUpdate(
                                    QueryXML.GEN_GDS_LKS_LINK_INSERT,
                                    aiParams,
                                    asParams,
                                    aoParams,
                                    error
                                 );

        if(resUpd == 0) {
           throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Unlike insert, this keeps the id already set on the object and uses the INSERTALL statement,
     * so the caller must supply a usable id.
     */
    public static int insertAll
    (IDBContext dbCtx, GenGdsLksLink _argVal)
    throws AustinException
    {
         // Prepare the data to be pushed in.
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                new Object[]
                {
                    "GenGdsLksLink"
                }
        ).toString();

        // Return value.
        int resUpd;

        GenGdsLksLink value = (GenGdsLksLink) ( _argVal );

        int     [] aiParams =
        {
            value.getCompanyId(),
            value.getId(),
            value.getQuantity()
        };

        String  [] asParams =
        {
            value.getParentId(),
            value.getChildId(),
            value.getStatus(),
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getRegisteredDt()),    
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getCreationDt()),    
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getUpdationDt()),            
        };

        Object  [] aoParams = null;

        resUpd = 0;
        resUpd = dbCtx.executeUpdate(
                                    QueryXML.GEN_GDS_LKS_LINK_INSERTALL,
                                    aiParams,
                                    asParams,
                                    aoParams,
                                    error
                                 );

        if(resUpd == 0) {
           throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * The method is synchronized on the class, so only one thread at a time runs the sequence
     * query. It declares no throws clause yet throws AustinException, which the compiler allows
     * only because AustinException is unchecked.
     */
    static public synchronized int getSequence(IDBContext dbCtx)
    {
        String error =
           AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM
                );
        
        try {
            IQuery q = dbCtx.newQuery(QueryXML.GEN_GDS_LKS_LINK_GETSEQUENCE, null, null);
            
            q.setErrMsg(error);
            
            // Int1DProcessor returns the result as an int array. Anything other than exactly one
            // value is treated as a failure.
            int[] res = (int []) q.execute(Int1DProcessor.inst());

            // Exactly one sequence value is expected.
            if (res.length != 1)
                throw new AustinException(error);
            
            return res[0];
    
        } catch (Exception ae) {
            
            // Any failure, including the length check above, is rethrown as a new AustinException
            // that adds a fixed prefix and keeps the original as its cause.
            throw new AustinException(
                "Error!!! Could not get the next sequence value. "+ae.getMessage(), ae);
        }
    }

    /**
     * This is the map-based form of insertAll. It takes the id from the map as given, or -1 if it
     * is absent, and never calls getSequence.
     */
    public static int insertAll
    (IDBContext dbCtx, Map<String, Object> _argVal)
    throws AustinException
    {
         // Prepare the data to be pushed in.
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                new Object[]
                {
                    "Core Attributes "
                }
        ).toString();

        // Return value.
        int resUpd;

        Map<String, Object> value = (Map<String, Object>) ( _argVal );

        int     [] aiParams =
        {
            value.get("companyId") == null ? -1 : ((Integer) value.get("companyId")).intValue(),
            value.get("id") == null ? -1 : ((Integer) value.get("id")).intValue(),
            value.get("quantity") == null ? -1 : ((Integer) value.get("quantity")).intValue()
        };

        String  [] asParams =
        {
               (String) value.get("parentId"),
               (String) value.get("childId"),
               (String) value.get("status"),
               ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("registeredDt")),    
               ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("creationDt")),    
               ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date) value.get("updationDt")),            
        };

        Object  [] aoParams = null;

        resUpd = 0;
        resUpd = dbCtx.executeUpdate(
                                    QueryXML.GEN_GDS_LKS_LINK_INSERTALL,
                                    aiParams,
                                    asParams,
                                    aoParams,
                                    error
                                 );

        if(resUpd == 0) {
           throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Deletes the row matching the company id and id. It returns the affected-row count and,
     * unlike the insert methods, does not throw when that count is 0.
     */
    public static int delById
    ( IDBContext dbCtx,
        int companyId,
        int id )
    throws AustinException
    {
        int[] aiParams =
        {
            companyId,
            id
        };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute \'delById\' on \'GenGdsLksLink\'." ;
        int resUpd;
        resUpd = dbCtx.executeUpdate(
                                     QueryXML.GEN_GDS_LKS_LINK_DELBYID,
                                     aiParams,
                                     asParams,
                                     aoParams,
                                     error
                                     );
        return resUpd;
    }

    /**
     * Writes every field of the object to the row matching its key. A count of 0 is returned to
     * the caller rather than raised.
     */
    public static int updById
    ( IDBContext dbCtx,
        GenGdsLksLink value )
    throws AustinException
    {
        // Here quantity comes first and the company id and id come last, an order different from
        // the one the insert methods use.
        int[] aiParams =
        {
            value.getQuantity(),
            value.getCompanyId(),
            value.getId()
        };
        String[] asParams =
        {
            value.getParentId(),
            value.getChildId(),
            value.getStatus(),
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getRegisteredDt()),    
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getCreationDt()),    
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getUpdationDt()),                
       };
        Object[] aoParams = null;
        String error = "Failed to execute \'updById\' on \'GenGdsLksLink\'." ;
        int resUpd;
        resUpd = 0;
        resUpd = dbCtx.executeUpdate(
                                     QueryXML.GEN_GDS_LKS_LINK_UPDBYID,
                                     aiParams,
                                     asParams,
                                     aoParams,
                                     error
                                     );
        return resUpd;
    }

    /**
     * Updates the rows matching the object's child id with its other fields, and returns the
     * affected-row count without checking it.
     */
    public static int updByChildId
    ( IDBContext dbCtx,
        GenGdsLksLink value )
    throws AustinException
    {
        // In this int array the id comes first, then quantity, then company id, an order unlike
        // updById's.
        int[] aiParams =
        {
            value.getId(),
            value.getQuantity(),
            value.getCompanyId()
        };
        // The child id is placed last among the strings, after the values being written, whereas
        // insert places it second.
        String[] asParams =
        {
            value.getParentId(),
            value.getStatus(),
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getRegisteredDt()),    
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getCreationDt()),    
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getUpdationDt()),                
            value.getChildId()
       };
        Object[] aoParams = null;
        String error = "Failed to execute \'updByChildId\' on \'GenGdsLksLink\'." ;
        int resUpd;
        resUpd = 0;
        resUpd = dbCtx.executeUpdate(
                                     QueryXML.GEN_GDS_LKS_LINK_UPDBYCHILDID,
                                     aiParams,
                                     asParams,
                                     aoParams,
                                     error
                                     );
        return resUpd;
    }

    /**
     * Returns null when no row matches and the single row when exactly one matches. More than one
     * match raises AustinException.
     */
    public static GenGdsLksLink getById
    ( IDBContext dbCtx,
        int companyId,
        int id )
    throws AustinException
    {
        int[] aiParams =
        {
            companyId,
            id
        };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute \'getById\' on \'GenGdsLksLink\'." ;
        IQuery q = dbCtx.newQuery(QueryXML.GEN_GDS_LKS_LINK_GETBYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenGdsLksLink[] res = (GenGdsLksLink[]) q.execute(GenGdsLksLinkTable.inst());
        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by GenGdsLksLink.getById(...).");
        }
        else if (res.length == 1)
        {
            return res[0];
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns every link for the parent within the company. An empty array means none were found.
     */
    public static GenGdsLksLink[] getByParent
    ( IDBContext dbCtx,
        int companyId,
        String parentId )
    throws AustinException
    {
        int[] aiParams =
        {
            companyId
        };
        String[] asParams =
        {
            parentId
       };
        Object[] aoParams = null;
        String error = "Failed to execute \'getByParent\' on \'GenGdsLksLink\'." ;
        IQuery q = dbCtx.newQuery(QueryXML.GEN_GDS_LKS_LINK_GETBYPARENT, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenGdsLksLink[] res = (GenGdsLksLink[]) q.execute(GenGdsLksLinkTable.inst());
        return res;
    }

    /**
     * Binds the company id as the only int parameter and the parent id and status as strings. All
     * matching rows come back as an array, which may be empty.
     */
    public static GenGdsLksLink[] getByParentAndStatusNotEqualTo
    ( IDBContext dbCtx,
        int companyId,
        String parentId,
        String status )
    throws AustinException
    {
        int[] aiParams =
        {
            companyId
        };
        String[] asParams =
        {
            parentId,
            status
       };
        Object[] aoParams = null;
        String error = "Failed to execute \'getByParentAndStatusNotEqualTo\' on \'GenGdsLksLink\'." ;
        IQuery q = dbCtx.newQuery(QueryXML.GEN_GDS_LKS_LINK_GETBYPARENTANDSTATUSNOTEQUALTO, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenGdsLksLink[] res = (GenGdsLksLink[]) q.execute(GenGdsLksLinkTable.inst());
        return res;
    }

    /**
     * Works like getByParent but filters on the child id.
     */
    public static GenGdsLksLink[] getByChild
    ( IDBContext dbCtx,
        int companyId,
        String childId )
    throws AustinException
    {
        int[] aiParams =
        {
            companyId
        };
        String[] asParams =
        {
            childId
       };
        Object[] aoParams = null;
        String error = "Failed to execute \'getByChild\' on \'GenGdsLksLink\'." ;
        IQuery q = dbCtx.newQuery(QueryXML.GEN_GDS_LKS_LINK_GETBYCHILD, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenGdsLksLink[] res = (GenGdsLksLink[]) q.execute(GenGdsLksLinkTable.inst());
        return res;
    }

    /**
     * Works like getByParentAndStatusNotEqualTo but with the child id in place of the parent id.
     */
    public static GenGdsLksLink[] getByChildAndStatusNotEqualTo
    ( IDBContext dbCtx,
        int companyId,
        String childId,
        String status )
    throws AustinException
    {
        int[] aiParams =
        {
            companyId
        };
        String[] asParams =
        {
            childId,
            status
       };
        Object[] aoParams = null;
        String error = "Failed to execute \'getByChildAndStatusNotEqualTo\' on \'GenGdsLksLink\'." ;
        IQuery q = dbCtx.newQuery(QueryXML.GEN_GDS_LKS_LINK_GETBYCHILDANDSTATUSNOTEQUALTO, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenGdsLksLink[] res = (GenGdsLksLink[]) q.execute(GenGdsLksLinkTable.inst());
        return res;
    }

    /**
     * Takes the same parameters as findLinks but expects at most one row. It returns null for none
     * and the row for one, and throws when the query returns several.
     */
    public static GenGdsLksLink findLink
    ( IDBContext dbCtx,
        int companyId,
        String parentId,
        String childId,
        String status )
    throws AustinException
    {
        int[] aiParams =
        {
            companyId
        };
        String[] asParams =
        {
            parentId,
            childId,
            status
       };
        Object[] aoParams = null;
        String error = "Failed to execute \'findLink\' on \'GenGdsLksLink\'." ;
        IQuery q = dbCtx.newQuery(QueryXML.GEN_GDS_LKS_LINK_FINDLINK, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenGdsLksLink[] res = (GenGdsLksLink[]) q.execute(GenGdsLksLinkTable.inst());
        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by GenGdsLksLink.findLink(...).");
        }
        else if (res.length == 1)
        {
            return res[0];
        }
        else
        {
            return null;
        }
    }

    /**
     * Runs the FINDLINKS statement with the company id and the parent, child and status strings,
     * and returns every row it yields.
     */
    public static GenGdsLksLink[] findLinks
    ( IDBContext dbCtx,
        int companyId,
        String parentId,
        String childId,
        String status )
    throws AustinException
    {
        int[] aiParams =
        {
            companyId
        };
        String[] asParams =
        {
            parentId,
            childId,
            status
       };
        Object[] aoParams = null;
        String error = "Failed to execute \'findLinks\' on \'GenGdsLksLink\'." ;
        IQuery q = dbCtx.newQuery(QueryXML.GEN_GDS_LKS_LINK_FINDLINKS, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenGdsLksLink[] res = (GenGdsLksLink[]) q.execute(GenGdsLksLinkTable.inst());
        return res;
    }

}

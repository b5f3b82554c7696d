/*
 * Maps the twfl_cah_coll_area_history table to GenWflCahCollAreaHistory rows. A static
 * initializer, chosen by the configured db_type, fills the column metadata and the Oracle or DB2
 * drop and create text that the IGenDBTable getters return. Reads go through getByCa or
 * execDynQuery, which run a query with the shared inst() processor; process walks the ResultSet,
 * and processRecord turns each row into an object by column position. Both insert overloads format
 * the date through the thread's date context, bind five strings to the insert query, and treat
 * zero updated rows as a failure.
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
import java.util.Date;
import java.util.HashMap;

public class GenWflCahCollAreaHistoryTable
    implements IRsProcessor, IGenDBTable
{
    public GenWflCahCollAreaHistoryTable()
    {
    }

    public static Logger logger = Logger.getLogger(
        GenWflCahCollAreaHistoryTable.class.getName());

    public String getTableName()
    {
        // The drop, create and synonym statements built in the static block name this same table.
        return "twfl_cah_coll_area_history";
    }

    public ArrayList getColumns()
    {
        return tableColumns;
    }

    /**
     * Maps each index name to its column names and is read by getIndexes and getIndexColumns; the
     * static block adds no entries, so any name not put here yields null.
     */
    public static HashMap<String, ArrayList<String>> indexes =
        new HashMap<String, ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * Holds one map per column, in table order, with NAME, TYPE and LENGTH keys; a column's
     * position in this list is its value in columnNameToIndex.
     */
    public static ArrayList<HashMap<String, String>> tableColumns =
        new ArrayList<HashMap<String, String>>();

    private static int getColumnLength (String multiRowColName)
    {
        int colIndex  = columnNameToIndex.get(multiRowColName).intValue ();
        HashMap<String, String> tableColumnInfo = tableColumns.get (colIndex);
        int length            = Integer.parseInt (tableColumnInfo.get ("LENGTH"));
        return length;
    }
    
    /**
     * Maps a short field name (ca_name, action_type, user_name, date, data) to its zero-based
     * position in tableColumns, assigned by the static block's running counter.
     */
    public static HashMap<String, Integer> columnNameToIndex =
        new HashMap<String, Integer>();
    /**
     * Holds the table-level DROP_STMT, CREATE_STMT and SYNONYM_STMT text, keyed by those names.
     */
    public static HashMap<String, String> tableInfo =
        new HashMap<String, String>();
    /**
     * Holds one map per index name, with TYPE, DROP_STMT and CREATE_STMT entries that the index
     * getters read.
     */
    public static HashMap<String, HashMap<String, String>> indexInfo =
        new HashMap<String, HashMap<String, String>>();

    public HashMap getIndexes()
    {
        return indexes;
    }

    public ArrayList getIndexList()
    {
        return indexList;
    }

    /**
     * Returns null when indexInfo has no entry for the name.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if(null != indexStructure)
            return (String)indexStructure.get("TYPE");
        return null;
    }

    /**
     * For example, a TYPE of "UNIQUE_KEY" gives true; an unknown index gets null from
     * getIndexType, which equals neither constant, so the result is false.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    /**
     * The cast is unchecked, and an absent name returns null rather than an empty list.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList)getIndexes().get(indexName);
    }

    /**
     * Returns null when db_type was neither oracle nor db2, because the static block then stores
     * no DROP_STMT.
     */
    public String getDropSql()
    {
        if(null != tableInfo)
            return tableInfo.get("DROP_STMT");
        return null;
    }

    /**
     * CREATE_STMT is stored only for an oracle or db2 configuration; any other returns null.
     */
    public String getCreateSql()
    {
        if(null != tableInfo)
            return tableInfo.get("CREATE_STMT");
        return null;
    }

    /**
     * Unlike the drop and create text, the synonym text is stored for every db_type.
     */
    public String getSynonymSql()
    {
        if(null != tableInfo)
            return tableInfo.get("SYNONYM_STMT");
        return null;
    }

    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if(null != indexStructure)
            return (String)indexStructure.get("DROP_STMT");
        return null;
    }

    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = indexInfo.get(indexName);
        if(null != indexStructure)
            return (String)indexStructure.get("CREATE_STMT");
        return null;
    }

    /**
     * The query layer calls this with an open ResultSet. It reads rows forward until next()
     * returns false, keeps each non-null record, and returns them as an array. A perf-log
     * iteration on the current thread's resource brackets the read loop. A result with no rows
     * gives a zero-length array, not null.
     */
    public Object process(ResultSet rs)
        throws AustinException, SQLException
    {
        ArrayList vres = new ArrayList();
        int rowCnt = 0;
        Object res = null;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
            "RsProcessor::ReadingResultSet");
        while(rs.next())
        {
            rowCnt++;
            res = processRecord(rs);
            if(null != res)
                vres.add(res);
        }
        // Because _arrayTypeObj has length 0, toArray allocates a new array of its runtime type,
        // GenWflCahCollAreaHistory[]. That is what lets execDynQuery and getByCa cast the returned
        // Object to that array type; an Object[] here would make those casts throw.
        res = vres.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
            "RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     * Serves only as the type argument to toArray, and every call reuses it.
     */
    private Object[] _arrayTypeObj = GenWflCahCollAreaHistory.EMPTY_ARRAY;

    /**
     * Reads columns 1 to 5 by position, so the select list must return name, action type, user
     * name, date and data in that order. A SQL NULL in any column takes the matching
     * *_DEFAULT_VALUE. The date is fetched as a string and parsed by the thread's date context; a
     * null date stays null.
     */
    public static GenWflCahCollAreaHistory processRecord(ResultSet rs)
        throws AustinException, SQLException
    {
        String val;
        GenWflCahCollAreaHistory rowValue = new GenWflCahCollAreaHistory(
            (val=rs.getString(1)) ==null ? CA_NAME_DEFAULT_VALUE: val,
            (val=rs.getString(2)) ==null ? ACTION_TYPE_DEFAULT_VALUE: val,
            (val=rs.getString(3)) ==null ? USER_NAME_DEFAULT_VALUE: val,
            (val=rs.getString(4)) ==null ? DATE_DEFAULT_VALUE: ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(val+""),
            (val=rs.getString(5)) ==null ? DATA_DEFAULT_VALUE: val
        );
        return rowValue;
    }

    /**
     * Every query in this class uses this one shared instance as its row processor.
     */
    public static IRsProcessor inst()
    {
        return _inst;
    }
    private static GenWflCahCollAreaHistoryTable _inst =
        new GenWflCahCollAreaHistoryTable();

    /**
     * Runs caller-supplied SQL text, whose select list must follow the column order processRecord
     * expects, or values land in the wrong fields.
     */
    public static GenWflCahCollAreaHistory[] execDynQuery(IDBContext dbCtx, String query)
        throws AustinException
    {
        return (GenWflCahCollAreaHistory[])dbCtx.newQuery(query).execute(inst());
    }

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Both flags are read once at class load and are false for any other db_type; in that case the
     * static block leaves TYPE, DROP_STMT and CREATE_STMT unset.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    /**
     * Registers the five columns in the same order processRecord reads them, incrementing column
     * after each one so the positions run 0 to 4, and then stores the vendor-specific statements.
     */
    static
    {
        int column = 0;
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("NAME", "cah_ca_name");
        if(IS_ORACLE) info.put("TYPE","varchar2");
        else if(IS_DB2) info.put("TYPE","varchar");
        info.put("LENGTH","3000");
        tableColumns.add(info);
        columnNameToIndex.put("ca_name", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cah_action_type");
        if(IS_ORACLE) info.put("TYPE","char");
        else if(IS_DB2) info.put("TYPE","char");
        info.put("LENGTH","");
        tableColumns.add(info);
        columnNameToIndex.put("action_type", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cah_user_name");
        if(IS_ORACLE) info.put("TYPE","varchar2");
        else if(IS_DB2) info.put("TYPE","varchar");
        info.put("LENGTH","3000");
        tableColumns.add(info);
        columnNameToIndex.put("user_name", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cah_date");
        // Oracle declares this column as date and DB2 as timestamp; either way processRecord reads
        // it as a string and parses it with dateFromDB.
        if(IS_ORACLE) info.put("TYPE","date");
        else if(IS_DB2) info.put("TYPE","timestamp");
        info.put("LENGTH","");
        tableColumns.add(info);
        columnNameToIndex.put("date", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "cah_data");
        if(IS_ORACLE) info.put("TYPE","varchar2");
        else if(IS_DB2) info.put("TYPE","varchar");
        info.put("LENGTH","3000");
        tableColumns.add(info);
        columnNameToIndex.put("data", column++);

        // The Oracle drop adds cascade constraints; the DB2 form does not.
        if(IS_ORACLE) tableInfo.put("DROP_STMT", (
            "\n drop table twfl_cah_coll_area_history cascade constraints;")
        );
        else if(IS_DB2) tableInfo.put("DROP_STMT", (
            "\n drop table twfl_cah_coll_area_history;")
        );

        // The {0} after the closing parenthesis is a placeholder that this class leaves unfilled.
        if(IS_ORACLE) tableInfo.put("CREATE_STMT", (
            "\n create table twfl_cah_coll_area_history\n" +
            " ( \n" +
            "     cah_ca_name                   varchar2(3000),\n" +
            "     cah_action_type               char,\n" +
            "     cah_user_name                 varchar2(3000),\n" +
            "     cah_date                      date,\n" +
            "     cah_data                      varchar2(3000)\n" +
            " ) {0} ;\n" +
            " \n" +
            " ")
        );
        else if(IS_DB2) tableInfo.put("CREATE_STMT", (
            "\n create table twfl_cah_coll_area_history\n" +
            " ( \n" +
            "     cah_ca_name                   varchar(3000),\n" +
            "     cah_action_type               char,\n" +
            "     cah_user_name                 varchar(3000),\n" +
            "     cah_date                      timestamp,\n" +
            "     cah_data                      varchar(3000)\n" +
            " ) {0} ;\n" +
            " \n" +
            " ")
        );
        // Drops and recreates the short synonym cah; this text is stored without checking db_type.
        tableInfo.put("SYNONYM_STMT", (
            "\n drop synonym cah;\n" +
            " create synonym cah for twfl_cah_coll_area_history;\n" +
            " \n" +
            " ")
        );
    }

    /**
     * Binds the row's five values as strings, in column order, to the insert query, with the date
     * rendered by formatJava4DBDateTime. The localized error message is built before the update
     * and passed along with it. A zero update count raises AustinException with that message;
     * otherwise the count is returned.
     */
    public static int insert(IDBContext dbCtx, GenWflCahCollAreaHistory value)
        throws AustinException
    {
        GenWflCahCollAreaHistory v = value;
        // The message argument names the row type, so a failure reads the same from both
        // overloads.
        String errMsg = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object[] { "GenWflCahCollAreaHistory" }
        ).toString();
        int[] aiParams = null;
        String[] asParams = new String [] {
            v.getCaName(),
            v.getActionType(),
            v.getUserName(),
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(v.getDate()),
            v.getData()
        };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(
            QueryXML.GEN_WFL_CAH_COLL_AREA_HISTORY_INSERT, aiParams, asParams, aoParams, errMsg);

        if(resUpd == 0) 
            throw new AustinException(errMsg);

        return resUpd;
    }

    /**
     * Performs the same insert from a map keyed caName, actionType, userName, date and data. A
     * missing key binds null, and the values skip the checkStringLength step the row object
     * applies. A value of the wrong type fails its cast with ClassCastException.
     */
    public static int insert(IDBContext dbCtx1, HashMap<String, Object> params)
        throws AustinException
    {
        HashMap<String, Object> value = params;
        String errMsg = AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object[] { "GenWflCahCollAreaHistory" }
        ).toString();
        int[] aiParams = null;
        String[] asParams = new String [] {
            (String)value.get("caName"),
            (String)value.get("actionType"),
            (String)value.get("userName"),
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("date")),
            (String)value.get("data")
        };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx1.executeUpdate(
            QueryXML.GEN_WFL_CAH_COLL_AREA_HISTORY_INSERT, aiParams, asParams, aoParams, errMsg);

        if(resUpd == 0) 
            throw new AustinException(errMsg);

        return resUpd;
    }

    /**
     * Binds CaName as the only string parameter of the stored GETBYCA query and maps each returned
     * row through processRecord; no match gives a zero-length array.
     */
    public static GenWflCahCollAreaHistory[] getByCa(IDBContext dbCtx, String CaName)
        throws AustinException
    {
        int[] aiParams = null;
        String[] asParams = new String [] { CaName };
        Object[] aoParams = null ;
        // This is fixed English text, unlike the localized message insert uses.
        String errorMsg = "Failed to execute 'getByCa' on 'GenWflCahCollAreaHistory'.";
        IQuery q = dbCtx.newQuery(
        QueryXML.GEN_WFL_CAH_COLL_AREA_HISTORY_GETBYCA, aiParams, asParams, aoParams);
        q.setErrMsg(errorMsg);
        GenWflCahCollAreaHistory[] res = (GenWflCahCollAreaHistory[]) q.execute(inst());
        return res;
    }

    /**
     * processRecord substitutes these when a column is NULL; they are not final, so assigning them
     * changes what later reads produce.
     */
    public static String CA_NAME_DEFAULT_VALUE = "";
    public static String ACTION_TYPE_DEFAULT_VALUE = "";
    public static String USER_NAME_DEFAULT_VALUE = "";
    public static Date DATE_DEFAULT_VALUE = null;
    public static String DATA_DEFAULT_VALUE = "";
}

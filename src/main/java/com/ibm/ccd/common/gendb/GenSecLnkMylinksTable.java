/*
 * Describes the tsec_lnk_mylinks table and turns its rows into GenSecLnkMylinks objects. When the
 * class loads, its static initializer reads db_type once and fills the shared static maps. These
 * hold the column list, the primary key, and the create, drop and synonym SQL for Oracle or DB2,
 * which the instance getters return. The static helpers put their arguments into an int array and
 * a string array and run a named query through IDBContext. Read helpers pass the singleton inst()
 * as the row processor, whose process calls processRecord for each row and returns a typed array.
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

public class GenSecLnkMylinksTable implements IRsProcessor, IGenDBTable
{
public static Logger logger = Logger.getLogger(GenSecLnkMylinksTable.class.getName());

/**
 * The static tables below are filled once by the static initializer and are shared by every
 * instance; the getters return these objects directly.
 */
public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
public static ArrayList<String> indexList = new ArrayList<String>();
public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
/**
 * Keys are column names without the lnk_ prefix, mapped to their position in tableColumns, for
 * example company_id to 0 and link to 2.
 */
public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
public static HashMap<String,String> tableInfo = new HashMap<String,String>();
public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();

static final int UNSET_OWN_CURRENT_VALUE = -1;

static private int m_currentValue = UNSET_OWN_CURRENT_VALUE;

public String getTableName ()
{
    return "tsec_lnk_mylinks";
}

public ArrayList getColumns ()
{
    return tableColumns;
}

/**
 * Works only for columns whose LENGTH is a single integer: link gives 200, but company_id holds
 * "9, 0", which parseInt rejects, and an unknown name unboxes null and throws
 * NullPointerException.
 */
private static int getColumnLength (String multiRowColName)
{
    int colIndex = columnNameToIndex.get(multiRowColName).intValue();
    HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
    return Integer.parseInt(tableColumnInfo.get("LENGTH"));
}

public HashMap getIndexes ()
{
    return indexes;
}

public ArrayList getIndexList ()
{
    return indexList;
}

/**
 * Index names are looked up case-sensitively under upper-case keys such as LNK_0_PK; an unknown
 * name gives null.
 */
public String getIndexType (String indexName)
{
    HashMap indexStructure = indexInfo.get(indexName);
    if (null != indexStructure)
    {
        return (String)(indexStructure.get("TYPE"));
    }
    return null;
}

/**
 * The only index registered here has type PRIMARY_KEY, so this returns false for LNK_0_PK.
 */
public boolean isIndexUnique (String indexName)
{
    String type = getIndexType(indexName);
    return (("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type)));
}

public ArrayList getIndexColumns (String indexName)
{
    return (ArrayList)getIndexes().get(indexName);
}

/**
 * DROP_STMT, like CREATE_STMT, is stored only for oracle or db2, so any other db_type gives null.
 */
public String getDropSql ()
{
    if (null != tableInfo)
    {
        return tableInfo.get("DROP_STMT");
    }
    return null;
}

/**
 * The returned text still contains a {0} placeholder after the closing column parenthesis, which
 * this class does not fill in.
 */
public String getCreateSql ()
{
    if (null != tableInfo)
    {
        return tableInfo.get("CREATE_STMT");
    }
    return null;
}

/**
 * Unlike the other statements, the synonym SQL is stored for every db_type.
 */
public String getSynonymSql ()
{
    if (null != tableInfo)
    {
        return tableInfo.get("SYNONYM_STMT");
    }
    return null;
}

public String getIndexDropSql (String indexName)
{
    HashMap indexStructure = indexInfo.get(indexName);
    if (null != indexStructure)
    {
        return (String)(indexStructure.get("DROP_STMT"));
    }
    return null;
}

public String getIndexCreateSql (String indexName)
{
    HashMap indexStructure = indexInfo.get(indexName);
    if (null != indexStructure)
    {
        return (String)(indexStructure.get("CREATE_STMT"));
    }
    return null;
}

/**
 * toArray in process takes this array's runtime type, which lets callers cast the result of
 * process to GenSecLnkMylinks[].
 */
private Object[] _arrayTypeObj = GenSecLnkMylinks.EMPTY_ARRAY;

private static GenSecLnkMylinksTable _inst = new GenSecLnkMylinksTable();

public static IRsProcessor inst ()
{
    return _inst;
}

static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

static final int SEQUENCE_INCREMENT = 1;

/**
 * db_type is read once at class load and compared without regard to case; a null value would make
 * class initialization fail, and a value other than db2 or oracle leaves column TYPE entries and
 * table SQL unset.
 */
private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

static
{
    // Incremented once per column block, so each short name maps to the index at which its entry
    // was just appended to tableColumns.
    int column = 0;

    {
        // The primary key covers all three non-date columns, so a user can hold a given link only
        // once per company.
        HashMap<String,String> indexStructure = new HashMap<String,String>();
        indexStructure.put("TYPE", "PRIMARY_KEY");

        indexStructure.put("DROP_STMT", "alter table tsec_lnk_mylinks drop \n     constraint lnk_0_pk;");

        indexStructure.put("CREATE_STMT", "alter table tsec_lnk_mylinks add \n     constraint lnk_0_pk\n         primary key (lnk_company_id, lnk_user_id, lnk_link);");
        indexInfo.put("LNK_0_PK", indexStructure);
    }
    {
        // "9, 0" is read as precision and scale, matching Oracle's number(9, 0); the DB2 create
        // statement declares plain integer.
        HashMap<String,String> info = new HashMap<String,String>();
        info.put("NAME", "lnk_company_id");
        if (IS_ORACLE)
        {
            info.put("TYPE","number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE","integer");
        }
        info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            columnNameToIndex.put("company_id", column++);
    }
    {
        HashMap<String,String> info = new HashMap<String,String>();
        info.put("NAME", "lnk_user_id");
        if (IS_ORACLE)
        {
            info.put("TYPE","number");
        }
        else if (IS_DB2)
        {
            info.put("TYPE","integer");
        }
        info.put("LENGTH", "9, 0");
            tableColumns.add(info);
            columnNameToIndex.put("user_id", column++);
    }
    {
        HashMap<String,String> info = new HashMap<String,String>();
        info.put("NAME", "lnk_link");
        if (IS_ORACLE)
        {
            info.put("TYPE","varchar2");
        }
        else if (IS_DB2)
        {
            info.put("TYPE","varchar");
        }
        info.put("LENGTH", "200");
            tableColumns.add(info);
            columnNameToIndex.put("link", column++);
    }
    {
        HashMap<String,String> info = new HashMap<String,String>();
        info.put("NAME", "lnk_creation_date");
        if (IS_ORACLE)
        {
            info.put("TYPE","date");
        }
        else if (IS_DB2)
        {
            info.put("TYPE","timestamp");
        }
        // A date column has no length, so LENGTH is the empty string.
        info.put("LENGTH", "");
            tableColumns.add(info);
            columnNameToIndex.put("creation_date", column++);
    }

    /////////////////////////
    // database specific create/drop syntax
    //   for the tableInfo hash table
    /////////////////////////
    if (IS_ORACLE)
    {

        // Oracle's drop cascades constraints, while the DB2 drop below does not.
        tableInfo.put("DROP_STMT", "\n drop table tsec_lnk_mylinks cascade constraints;");

        tableInfo.put("CREATE_STMT", "\n create table tsec_lnk_mylinks\n ( \n     lnk_company_id                number(9, 0) not null,\n     lnk_user_id                   number(9, 0) not null,\n     lnk_link                      varchar2(200) not null,\n     lnk_creation_date             date,\n     constraint lnk_0_pk\n         primary key (lnk_company_id, lnk_user_id, lnk_link)\n ) {0} ;\n \n ");
    }
    else if (IS_DB2)
    {

        tableInfo.put("DROP_STMT", "\n drop table tsec_lnk_mylinks;");

        tableInfo.put("CREATE_STMT", "\n create table tsec_lnk_mylinks\n ( \n     lnk_company_id                integer not null,\n     lnk_user_id                   integer not null,\n     lnk_link                      varchar(200) not null,\n     lnk_creation_date             timestamp,\n     constraint lnk_0_pk\n         primary key (lnk_company_id, lnk_user_id, lnk_link)\n ) {0} ;\n \n ");

    }

    /////////////////////////
    // now set up things that are database-generic
    // or database-agnostic
    /////////////////////////
    tableInfo.put("SYNONYM_STMT", "\n drop synonym lnk;\n create synonym lnk for tsec_lnk_mylinks;\n \n ");

    {
        // Columns are listed in upper case and in primary key order.
        ArrayList<String> indexColumns = new ArrayList<String>();
        indexColumns.add("LNK_COMPANY_ID");
        indexColumns.add("LNK_USER_ID");
        indexColumns.add("LNK_LINK");
            indexes.put("LNK_0_PK", indexColumns);
        indexList.add("LNK_0_PK");
    }

}

/*
 * Return a GenSecLnkMylinks[] holding every row of the result set
 */
public Object process (ResultSet rs) throws AustinException, SQLException
{
    ArrayList results = new ArrayList();
    int i = 0;

    // The perf-log iteration brackets only the row loop and the array conversion.
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    while(rs.next())
    {
        ++i;
        Object o = processRecord(rs);
        if (o != null)
        {
            results.add(o);
        }
    }
    Object res = results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return res;
}

public static GenSecLnkMylinks processRecord(ResultSet rs) throws AustinException, SQLException
{
    int intVal;
    String xmlVal;
    String strVal;
    // getInt returns 0 for SQL NULL, so wasNull separates a stored 0, which is kept, from NULL,
    // which becomes -1. A null link becomes "", and the date is read as text and parsed by the
    // thread's date context; a null date stays null. Columns are read by position 1 to 4.
    GenSecLnkMylinks rowValue = new GenSecLnkMylinks(
            (intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
            (intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal) : intVal,
            (xmlVal = rs.getString(3)) == null ? LINK_DEFAULT_VALUE : xmlVal,
            (strVal = rs.getString(4)) == null ? CREATION_DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + "")
        );
    return rowValue;
}

/* Execute a dynamic query string */
public static GenSecLnkMylinks [] execDynQuery (IDBContext dbCtx, String query) throws AustinException
{
    // The query text must select company_id, user_id, link and creation_date in that order,
    // because processRecord reads columns by position.
    return (GenSecLnkMylinks [])dbCtx.newQuery(query).execute(inst());
}

/* Insert a row from a GenSecLnkMylinks value */
public static int insert (IDBContext dbCtx, GenSecLnkMylinks argVal) throws AustinException
{   
    GenSecLnkMylinks value = argVal;

    // The localized message is built before the update so that the same text goes to executeUpdate
    // and to the exception thrown on zero rows.
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[] { "GenSecLnkMylinks" }).toString();
    // Integer and string values go in separate arrays, each in column order; the date is formatted
    // into a string by the thread's date context.
    int aiParams[] = { 
        value.getCompanyId()
        , value.getUserId()
        };

    String asParams[] = {
        value.getLink()
        , ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getCreationDate())
        };
    Object [] aoParams = null;

    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_LNK_MYLINKS_INSERT,aiParams,asParams,aoParams,error);
    // An update count of zero is treated as a failed insert and thrown.
    if (resUpd == 0)
    {
        throw new AustinException(error);
    }
    return resUpd;
}

/* Insert a row from a map of field values */
public static int insert (IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException
{   
    HashMap<String,Object> value = argVal;

    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[] { "GenSecLnkMylinks" }).toString();
    // A missing companyId or userId becomes -1, the same as the read default; a value that is not
    // an Integer throws ClassCastException. A missing link is passed as null.
    int aiParams[] = { 
        value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue()
        , value.get("userId") == null ? -1 : ((Integer)value.get("userId")).intValue()
        };

    String asParams[] = {
        (String)value.get("link")
        , ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("creationDate"))
        };
    Object [] aoParams = null;

    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_LNK_MYLINKS_INSERT,aiParams,asParams,aoParams,error);
    if (resUpd == 0)
    {
        throw new AustinException(error);
    }
    return resUpd;
}

/* Template Default Values */
public static int COMPANY_ID_DEFAULT_VALUE = -1;
/**
 * These defaults replace SQL NULL in processRecord; they are public and not final, so changing
 * them changes what every later read returns.
 */
public static int USER_ID_DEFAULT_VALUE = -1;
public static String LINK_DEFAULT_VALUE = "";
public static Date CREATION_DATE_DEFAULT_VALUE = null;

/* GenSecLnkMylinks getByUser */
public static GenSecLnkMylinks[] getByUser (IDBContext dbCtx, int companyId, int userId) throws AustinException
{
    // Returns every link row stored for the given company and user, read through inst().
    GenSecLnkMylinks res[] = null;
    IQuery q = null;

    int aiParams[] = {companyId, userId};
    String asParams[] = null;
    Object [] aoParams = null;
    String error = "Failed to execute 'getByUser' on 'GenSecLnkMylinks'.";

    q = dbCtx.newQuery(QueryXML.GEN_SEC_LNK_MYLINKS_GETBYUSER,aiParams,asParams,aoParams);
    q.setErrMsg(error);
    res = (GenSecLnkMylinks[])q.execute(GenSecLnkMylinksTable.inst());
    return res;
}

/* int delByUserLink */
public static int delByUserLink (IDBContext dbCtx, int companyId, int userId, String link) throws AustinException
{

    int aiParams[] = {companyId, userId};
    String asParams[] = {link};
    Object [] aoParams = null;
    String error = "Failed to execute 'delByUserLink' on 'GenSecLnkMylinks'.";

    // Returns the number of rows deleted; unlike insert, a count of zero is not treated as an
    // error, so a link that does not exist gives 0.
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_LNK_MYLINKS_DELBYUSERLINK,aiParams,asParams,aoParams,error);
    return resUpd;
}

}

/*
 * Describes the tsec_lot_login_times table and reads and writes its rows, which record a session's
 * login and logout times, logout method and service name. A static initializer fills shared maps
 * with column, index and DDL metadata, choosing Oracle or DB2 types from the configured database
 * type. processRecord maps each result row to a GenSecLotLoginTimes by column position, and
 * process, run through the shared instance from inst(), gathers the rows into an array. Inserts
 * and updates pass int and string parameter arrays to named queries on an IDBContext. Session ids
 * for insert come from getSequence, which hands out ids from a batch it reserves in the database
 * and keeps in static fields under the class lock.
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
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class GenSecLotLoginTimesTable implements IRsProcessor, IGenDBTable {
    public static Logger              logger = Logger.getLogger( GenSecLotLoginTimesTable.class.getName() );

    /* meta data for table columns */
    public static HashMap<String, ArrayList<String>> indexes =      new HashMap<String, ArrayList<String>>();
    /**
     * Holds the index names in the order the static initializer adds them, which the indexes map
     * does not keep.
     */
    public static ArrayList<String>                  indexList =    new ArrayList<String>();
    /**
     * One map per column in table order, with keys NAME, TYPE and LENGTH. TYPE is left out when
     * the database type is neither Oracle nor DB2.
     */
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    /**
     * Maps the column name without its lot_ prefix, such as session_id, to its position in
     * tableColumns, starting at zero.
     */
    public static HashMap<String, Integer>           columnNameToIndex = new HashMap<String, Integer>();
    /**
     * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT. The first two are set only for Oracle or DB2,
     * so for any other database type getDropSql and getCreateSql return null.
     */
    public static HashMap<String, String>            tableInfo =    new HashMap<String, String>();
    public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();

    public String getTableName() {
        return "tsec_lot_login_times";
    }
    public ArrayList getColumns()  {
        return tableColumns;
    }
    private static int getColumnLength(String multiRowColName) {
        int colIndex=columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String, String> tableColumnInfo=tableColumns.get(colIndex);
        // LENGTH is the text stored by the static initializer, and it is parsed as a single
        // integer.
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }
    public HashMap getIndexes() {
        return indexes;
    }
    public ArrayList getIndexList() {
        return indexList;
    }
    public String getIndexType(String indexName) {
        // get this index from the index structure
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("TYPE");
        }
        return null;
    }
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        // All three indexes defined here are NON_UNIQUE_INDEX, so each of them gives false.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList) getIndexes().get(indexName);
    }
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
    public String getIndexDropSql(String indexName)	{
        // get this index from the index structure
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("DROP_STMT");
        }
        return null;
    }
    public String getIndexCreateSql(String indexName) {
        // get this index from the index structure
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (null != indexStructure) {
            return (String) indexStructure.get("CREATE_STMT");
        }
        return null;
    }

    /**
     * process passes this array to toArray, so the returned array takes its runtime type, and the
     * casts to GenSecLotLoginTimes[] in execDynQuery and getByUserId depend on that.
     */
    private Object[] _arrayTypeObj = (Object[]) GenSecLotLoginTimes.EMPTY_ARRAY;
    /**
     * One processor is shared by every query, because process keeps no per-call state in fields.
     */
    private static GenSecLotLoginTimesTable _inst=new GenSecLotLoginTimesTable();
    public static IRsProcessor inst(){ return _inst; };

    /* static constants */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * Substituted by processRecord when the matching column is SQL NULL. These fields are public
     * and not final, so changing one alters every later read.
     */
    public static int SESSION_ID_DEFAULT_VALUE = -1;
    public static int USER_ID_DEFAULT_VALUE = -1;
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static Date LOGIN_TIME_DEFAULT_VALUE = null;
    public static Date LOGOUT_TIME_DEFAULT_VALUE = null;
    public static String LOGOUT_METHOD_DEFAULT_VALUE = "";
    public static String SERVICE_NAME_DEFAULT_VALUE = "";

    static {
        // Counts the columns as they are added, so each columnNameToIndex entry matches that
        // column's position in tableColumns.
        int column = 0;
        HashMap<String, String> info;

        // Add each column into the tableColumns HashMap
        info = new HashMap<String, String>();
        // The columns are added in the order processRecord reads them by position, 1 to 7, so a
        // query run through this processor must select them in this order.
        info.put("NAME", "lot_session_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        // Precision and scale for the Oracle number type.
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("session_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "lot_user_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9,0");
        tableColumns.add(info);
        columnNameToIndex.put("user_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "lot_company_id");
        if (IS_ORACLE) {
            info.put("TYPE", "number");
        } else if (IS_DB2) {
            info.put("TYPE", "integer");
        }
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "lot_login_time");
        if (IS_ORACLE) {
            info.put("TYPE", "date");
        } else if (IS_DB2) {
            info.put("TYPE", "timestamp");
        }
        // The date and timestamp columns have no length, so LENGTH is an empty string.
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("login_time", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "lot_logout_time");
        if (IS_ORACLE) {
            info.put("TYPE", "date");
        } else if (IS_DB2) {
            info.put("TYPE", "timestamp");
        }
        info.put("LENGTH", "");
        tableColumns.add(info);
        columnNameToIndex.put("logout_time", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "lot_logout_method");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "1");
        tableColumns.add(info);
        columnNameToIndex.put("logout_method", column++);
        info = new HashMap<String, String>();
        info.put("NAME", "lot_service_name");
        if (IS_ORACLE) {
            info.put("TYPE", "varchar2");
        } else if (IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("service_name", column++);

        if (IS_ORACLE) {
            // add the table create and drop statements to the table info
            tableInfo.put("DROP_STMT", "\n drop table tsec_lot_login_times cascade constraints;");
            // The {0} after the column list is left in the text for the caller to substitute
            // before the statement is run.
            tableInfo.put("CREATE_STMT", "\n create table tsec_lot_login_times\n ( \n     lot_session_id                number(9, 0),\n     lot_user_id                   number(9,0),\n     lot_company_id                number(9, 0),\n     lot_login_time                date,\n     lot_logout_time               date,\n     lot_logout_method             varchar2(1),\n     lot_service_name              varchar2(100)\n ) {0} ;\n \n ");
        } else if (IS_DB2) {
            // add the table create and drop statements to the table info
            tableInfo.put("DROP_STMT", "\n drop table tsec_lot_login_times;");
            tableInfo.put("CREATE_STMT", "\n create table tsec_lot_login_times\n ( \n     lot_session_id                integer,\n     lot_user_id                   integer,\n     lot_company_id                integer,\n     lot_login_time                timestamp,\n     lot_logout_time               timestamp,\n     lot_logout_method             varchar(1),\n     lot_service_name              varchar(100)\n ) {0} ;\n \n ");
        }
        // Added for every database type. It drops the synonym lot and then creates it again for
        // this table.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym lot;\n create synonym lot for tsec_lot_login_times;\n \n ");

        ArrayList<String> indexColumns = new ArrayList<String>();
        HashMap<String, String>  indexStructure = new HashMap<String, String>();

        // Add on index structure for each index
        indexColumns.add("LOT_SESSION_ID");
        indexes.put("ISEC_LOT_0", indexColumns);
        indexList.add("ISEC_LOT_0");
        indexStructure.put("TYPE",          "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",     "drop index isec_lot_0;");
        indexStructure.put("CREATE_STMT",   "create index isec_lot_0 on tsec_lot_login_times (\n         lot_session_id\n )\n {0};");
        indexInfo.put("ISEC_LOT_0", indexStructure);
        // Fresh objects are made for each index, because the earlier list and map are already
        // stored in the maps.
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("LOT_SERVICE_NAME");
        indexes.put("ISEC_LOT_1", indexColumns);
        indexList.add("ISEC_LOT_1");
        indexStructure.put("TYPE",          "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",     "drop index isec_lot_1;");
        indexStructure.put("CREATE_STMT",   "create index isec_lot_1 on tsec_lot_login_times (\n         lot_service_name\n )\n {0};");
        indexInfo.put("ISEC_LOT_1", indexStructure);
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("LOT_USER_ID");
        indexColumns.add("LOT_SESSION_ID");
        indexColumns.add("LOT_LOGOUT_TIME");
        indexes.put("ISEC_LOT_2", indexColumns);
        indexList.add("ISEC_LOT_2");
        indexStructure.put("TYPE",          "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",     "drop index isec_lot_2;");
        // A composite index whose columns are in the order user id, session id, logout time, the
        // same order as the ISEC_LOT_2 entry in indexes.
        indexStructure.put("CREATE_STMT",   "create index isec_lot_2 on tsec_lot_login_times (\n         lot_user_id,\n         lot_session_id,\n         lot_logout_time\n )\n {0};");
        indexInfo.put("ISEC_LOT_2", indexStructure);

        SESSION_ID_DEFAULT_VALUE = -1;
        USER_ID_DEFAULT_VALUE = -1;
        COMPANY_ID_DEFAULT_VALUE = -1;
        LOGIN_TIME_DEFAULT_VALUE = null;
        LOGOUT_TIME_DEFAULT_VALUE = null;
        LOGOUT_METHOD_DEFAULT_VALUE = "";
        SERVICE_NAME_DEFAULT_VALUE = "";
    }


    public Object process(java.sql.ResultSet rs) throws AustinException, SQLException
    {
        Object res=null;
        ArrayList results=new ArrayList();
        Object o=null;
        int i=0;

        // The read loop is bracketed by a perf-log iteration for the current thread, started here
        // and ended after the array is built.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            i++;
            o=processRecord(rs);
            // processRecord always builds an object, so every row ends up in results.
            if (o!=null) results.add(o);
        }
        res=results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     * Reads one row, the current row of rs, by column position and does not move the cursor.
     */
    public static GenSecLotLoginTimes processRecord(java.sql.ResultSet rs) throws AustinException, SQLException
    {
        int    intVal;
        String strVal;
        String textVal;
        GenSecLotLoginTimes rowValue = new GenSecLotLoginTimes(
            (intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? SESSION_ID_DEFAULT_VALUE : intVal) : intVal
            , (intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal) : intVal
            , (intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal
            , (strVal = rs.getString(4)) == null ? LOGIN_TIME_DEFAULT_VALUE :  ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal+"")
            , (strVal = rs.getString(5)) == null ? LOGOUT_TIME_DEFAULT_VALUE :  ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal+"")
            , (textVal = rs.getString(6)) == null ? LOGOUT_METHOD_DEFAULT_VALUE : textVal
            , (textVal = rs.getString(7)) == null ? SERVICE_NAME_DEFAULT_VALUE : textVal
        );
        return  rowValue;
    }

    public static GenSecLotLoginTimes[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        // Runs the given SQL text as is and maps the rows with the shared processor. The selected
        // columns must follow the positional order that processRecord expects.
        return (GenSecLotLoginTimes[]) dbCtx.newQuery(query).execute(inst());
    }



    /**
     * Ignores the session id held by argVal and inserts a new one from getSequence. The id is
     * taken before the update runs, so a failed insert still uses up a sequence value.
     */
    public static int insert(IDBContext dbCtx, GenSecLotLoginTimes argVal) throws AustinException  {
        GenSecLotLoginTimes value=argVal;
        String error=AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenSecLotLoginTimes"}).toString();
        // The ints are session, user and company id, and the strings are login time, logout time,
        // logout method and service name. This order must match the parameters of the INSERT
        // query.
        int[] aiParams = {getSequence(dbCtx)
                       ,value.getUserId()
                       ,value.getCompanyId()
                       };
        String[] asParams = {  ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getLoginTime())
                             ,  ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getLogoutTime())
                             , value.getLogoutMethod()
                             , value.getServiceName()
                            };
        Object[] aoParams = null;
        int resUpd=0;

        //execute the query with the appropriate parameters
        resUpd=dbCtx.executeUpdate(QueryXML.GEN_SEC_LOT_LOGIN_TIMES_INSERT, aiParams, asParams, aoParams, error);

        // An update count of zero is treated as a failure, so a successful call returns a positive
        // count.
        if (resUpd==0) throw new AustinException(error);
        return resUpd;
    }


    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException  {
        HashMap<String, Object> value=argVal;
        String error=AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenSecLotLoginTimes"}).toString();
        // The new session id is written into the caller's map before the insert, so after the call
        // the map shows which id was used.
        value.put("sessionId", new Integer(getSequence(dbCtx)));
        // A missing user or company id is sent as -1. A value that is present but not an Integer
        // throws ClassCastException.
        int[] aiParams = {(value.get("sessionId") == null ? -1 : ((Integer)value.get("sessionId")).intValue())
                       ,(value.get("userId") == null ? -1 : ((Integer)value.get("userId")).intValue())
                       ,(value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue())
                       };
        // loginTime and logoutTime must be java.util.Date and the remaining two must be Strings,
        // or the casts fail.
        String[] asParams = {  ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((java.util.Date) value.get("loginTime"))
                             ,  ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((java.util.Date) value.get("logoutTime"))
                             , (String) value.get("logoutMethod")
                             , (String) value.get("serviceName")
                            };
        Object[] aoParams = null;
        int resUpd=0;

        //execute the query with the appropriate parameters
        resUpd=dbCtx.executeUpdate(QueryXML.GEN_SEC_LOT_LOGIN_TIMES_INSERT, aiParams, asParams, aoParams, error);

        if (resUpd==0) throw new AustinException(error);
        return resUpd;
    }

    /**
     * Unlike insert, this keeps the session id already in the value and calls no sequence, so the
     * caller must provide a unique id. It uses the separate INSERTALL query.
     */
    public  static int insertAll(IDBContext dbCtx, GenSecLotLoginTimes argVal) throws AustinException
    {


        String error=AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenSecLotLoginTimes"}).toString();

        GenSecLotLoginTimes value=argVal;
        int[] aiParams = {(value.getSessionId())
                       ,(value.getUserId())
                       ,(value.getCompanyId())
                       };
        String[] asParams = {  ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getLoginTime())
                             ,  ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getLogoutTime())
                             , (value.getLogoutMethod())
                             , (value.getServiceName())
                            };
        Object[] aoParams = null;
        int resUpd=0;

        //execute the query with the appropriate parameters
        resUpd=dbCtx.executeUpdate(QueryXML.GEN_SEC_LOT_LOGIN_TIMES_INSERTALL, aiParams, asParams, aoParams, error);


        if (resUpd==0) throw new AustinException(error);
        return resUpd;
    }



    /**
     * Both counters start at -1, so they are equal and the first getSequence call goes to the
     * database.
     */
    static final int UNSET_OWN_CURRENT_VALUE=-1;
    private static int m_currentValue=UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue=-1;
    /**
     * The step between handed-out ids. The batch arithmetic in getNextBatchFromDB depends on it.
     */
    static final int SEQUENCE_INCREMENT=1;

    /**
     * Synchronized on the class so that only one thread reads and advances the two counters at a
     * time. It is the only caller of getNextBatchFromDB, so that method runs under the same lock.
     */
    public synchronized static int getSequence(IDBContext dbCtx){
        // Equal counters mean the last id in the current batch has already been returned.
        if(m_currentValue==m_lastAllocatedValue){//we need to get next batch from db
            return getNextBatchFromDB(dbCtx);
        }else{
            m_currentValue+=SEQUENCE_INCREMENT;
            return m_currentValue;
        }
    }

    private static int getNextBatchFromDB(IDBContext dbCtx){
        String error=AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

        IQuery q;
        try{
            q=dbCtx.newQuery(QueryXML.GEN_SEC_LOT_LOGIN_TIMES_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            // The query takes no parameters and must return exactly one int, which is treated as
            // the last value already allocated.
            int[] res=(int[]) q.execute( Int1DProcessor.inst());
            if (res.length!=1) { throw new AustinException(error);  }
            int previousLastAllocatedValue=res[0];
            m_currentValue=previousLastAllocatedValue+SEQUENCE_INCREMENT;
            // With a batch size of 10 and a database value of 100, this call returns 101 and sets
            // the last value to 110. Later calls return 102 through 110, and the one after that
            // fetches again. A batch size of 1 sends every call to the database.
            m_lastAllocatedValue=m_currentValue+(UpdateSequenceBatchSize.getSequenceBatchSize()-1)*SEQUENCE_INCREMENT;
            return m_currentValue;
        }catch(Exception ae){
            // Every failure, including the row-count check above, is wrapped again with this
            // message prefix and the original cause attached.
            throw new AustinException("Error!!! Could not get the next sequence value. "+  ae.getMessage(), ae);
        }
    }

    /**
     * Works the same as the other insertAll but reads fields from a map, using the same keys and
     * -1 defaults as insert(HashMap). It does not add sessionId to the map.
     */
    public  static int insertAll(IDBContext dbCtx, Map<String, Object> argVal) throws AustinException
    {


        // The message argument here is "Core Attributes ", not the table name used by the other
        // insert methods.
        String error=AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"Core Attributes "}).toString();

        Map<String, Object> value=argVal;
        int[] aiParams = {(value.get("sessionId") == null ? -1 : ((Integer)value.get("sessionId")).intValue())
                       ,(value.get("userId") == null ? -1 : ((Integer)value.get("userId")).intValue())
                       ,(value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue())
                       };
        String[] asParams = {  ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((java.util.Date) value.get("loginTime"))
                             ,  ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((java.util.Date) value.get("logoutTime"))
                             , (String) value.get("logoutMethod")
                             , (String) value.get("serviceName")
                            };
        Object[] aoParams = null;
        int resUpd=0;

        //execute the query with the appropriate parameters
        resUpd=dbCtx.executeUpdate(QueryXML.GEN_SEC_LOT_LOGIN_TIMES_INSERTALL, aiParams, asParams, aoParams, error);


        if (resUpd==0) throw new AustinException(error);
        return resUpd;
    }





    /**
     * Returns every row for the given user id, mapped by processRecord into a GenSecLotLoginTimes
     * array.
     */
    public static GenSecLotLoginTimes[] getByUserId(  IDBContext dbCtx, int userId) throws AustinException {
        int[] aiParams = {userId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error="Failed to execute 'getByUserId' on 'GenSecLotLoginTimes'.";
        //execute the query with the appropriate parameters
        IQuery q=dbCtx.newQuery(QueryXML.GEN_SEC_LOT_LOGIN_TIMES_GETBYUSERID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenSecLotLoginTimes[] res=(GenSecLotLoginTimes[]) q.execute(inst());
        return res;

    }






    /**
     * Sets logout time and logout method on the row matching the value's session id. It returns
     * the update count and, unlike the inserts, does not treat zero as an error.
     */
    public static int updateLogout(  IDBContext dbCtx, GenSecLotLoginTimes value) throws AustinException {
        int[] aiParams = {value.getSessionId()};
        String[] asParams = {   ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getLogoutTime())
                              , value.getLogoutMethod()
                             };
        Object[] aoParams = null;
        String error="Failed to execute 'updateLogout' on 'GenSecLotLoginTimes'.";
        int resUpd=0;

        //execute the query with the appropriate parameters
        resUpd=dbCtx.executeUpdate(QueryXML.GEN_SEC_LOT_LOGIN_TIMES_UPDATELOGOUT, aiParams, asParams, aoParams, error);


        return resUpd;
    }





    /**
     * Changes only the logout method for the session id and leaves the logout time as it is.
     */
    public static int updateLogoutMethod(  IDBContext dbCtx, GenSecLotLoginTimes value) throws AustinException {
        int[] aiParams = {value.getSessionId()};
        String[] asParams = { value.getLogoutMethod()
                             };
        Object[] aoParams = null;
        String error="Failed to execute 'updateLogoutMethod' on 'GenSecLotLoginTimes'.";
        int resUpd=0;

        //execute the query with the appropriate parameters
        resUpd=dbCtx.executeUpdate(QueryXML.GEN_SEC_LOT_LOGIN_TIMES_UPDATELOGOUTMETHOD, aiParams, asParams, aoParams, error);


        return resUpd;
    }





    /**
     * Matches on both session id and user id, in that order of int parameters, and writes the
     * logout time and method.
     */
    public static int updateStaleLogoutMethod(  IDBContext dbCtx, GenSecLotLoginTimes value) throws AustinException {
        int[] aiParams = {value.getSessionId()
                       ,value.getUserId()
                       };
        String[] asParams = {   ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getLogoutTime())
                              , value.getLogoutMethod()
                             };
        Object[] aoParams = null;
        String error="Failed to execute 'updateStaleLogoutMethod' on 'GenSecLotLoginTimes'.";
        int resUpd=0;

        //execute the query with the appropriate parameters
        resUpd=dbCtx.executeUpdate(QueryXML.GEN_SEC_LOT_LOGIN_TIMES_UPDATESTALELOGOUTMETHOD, aiParams, asParams, aoParams, error);


        return resUpd;
    }





    /**
     * Deletes by service name alone and returns the update count. Zero is returned without error
     * when no row matches.
     */
    public static int delByService(  IDBContext dbCtx, String serviceName) throws AustinException {
        int[] aiParams = null;
        String[] asParams = {serviceName};
        Object[] aoParams = null;
        String error="Failed to execute 'delByService' on 'GenSecLotLoginTimes'.";
        int resUpd = 0;
        //execute the query with the appropriate parameters

        resUpd=dbCtx.executeUpdate(QueryXML.GEN_SEC_LOT_LOGIN_TIMES_DELBYSERVICE, aiParams, asParams, aoParams, error);


        return resUpd;
    }




}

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
 * Table wrapper to do insert/read/delete for the GenQueQtmQueTypeMessageMap object
 */
public class GenQueQtmQueTypeMessageMapTable implements IRsProcessor, IGenDBTable {
    public static Logger logger = Logger.getLogger(GenQueQtmQueTypeMessageMapTable.class.getName());



    // definitions for all the registers in the table
    public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
    public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
    public static HashMap<String,String> tableInfo = new HashMap<String,String>();
    public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;


    private Object[] _arrayTypeObj = GenQueQtmQueTypeMessageMap.EMPTY_ARRAY;
    /**
     * A single instance is shared by all queries. Its only field, the empty template array, is
     * never written.
     */
    private static GenQueQtmQueTypeMessageMapTable _inst = new GenQueQtmQueTypeMessageMapTable();

    public static IRsProcessor inst() {
        return _inst;
    }


    /*
     * Variables to hold database type
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    /**
     * Both flags are read once, at class load. They are declared above the static block, so they
     * are already set when it runs; moving the block above them would make both false. If db_type
     * is neither value, no TYPE, DROP_STMT or CREATE_STMT is stored.
     */
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");


    static {



        // definitions for table columns
        int column = 0;
        HashMap<String,String> info = null;

        // column data for QUEUE_TYPE
        info = new HashMap<String,String>();
        info.put("NAME", "qtm_queue_type");
        if(IS_ORACLE)
            info.put("TYPE", "varchar2");
        else if(IS_DB2)
            info.put("TYPE", "varchar");
        info.put("LENGTH", "256");
        tableColumns.add(info);
        // The map key drops the "qtm_" prefix of NAME. Each put must follow its tableColumns.add
        // so that column++ equals the entry's list position.
        columnNameToIndex.put("queue_type", column++);

        // column data for MSG_TYPE_ID
        info = new HashMap<String,String>();
        info.put("NAME", "qtm_msg_type_id");
        if(IS_ORACLE)
            info.put("TYPE", "number");
        else if(IS_DB2)
            info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("msg_type_id", column++);

        if(IS_ORACLE) {
            tableInfo.put("DROP_STMT", "\n" +
                                                 " drop table tque_qtm_que_type_message_map cascade constraints;"); //$NON-NLS-1$
            // The {0} slot after the column list is left for the caller to fill.
            tableInfo.put("CREATE_STMT", "\n" +
                                                   " create table tque_qtm_que_type_message_map\n" +
                                                   " ( \n" +
                                                   "     qtm_queue_type                varchar2(256),\n" +
                                                   "     qtm_msg_type_id               number(9, 0)\n" +
                                                   " ) {0} ;\n" +
                                                   " \n" + 
                                                   " "); //$NON-NLS-1$
        } else if(IS_DB2) {
            tableInfo.put("DROP_STMT", "\n" +
                                                 " drop table tque_qtm_que_type_message_map;"); //$NON-NLS-1$
            tableInfo.put("CREATE_STMT", "\n" +
                                                   " create table tque_qtm_que_type_message_map\n" +
                                                   " ( \n" +
                                                   "     qtm_queue_type                varchar(256),\n" +
                                                   "     qtm_msg_type_id               integer\n" +
                                                   " ) {0} ;\n" +
                                                   " \n" + 
                                                   " "); //$NON-NLS-1$
        }
        // This is stored for every database type, unlike the drop and create statements. The drop
        // runs before the create so the synonym can be rebuilt.
        tableInfo.put("SYNONYM_STMT", "\n" +
                                                " drop synonym qtm;\n" +
                                                " create synonym qtm for tque_qtm_que_type_message_map;\n" +
                                                " \n" +
                                                " "); //$NON-NLS-1$

        // index definitions
        ArrayList<String> indexColumns = null;
        HashMap<String, String> indexStructure = null;

        // There are two non-unique indexes on the same pair in opposite orders, so each column
        // leads one of them. getByQueueType filters on queue type alone and delByMsgTypeId on
        // message type id alone.
        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("QTM_QUEUE_TYPE");
        indexColumns.add("QTM_MSG_TYPE_ID");
        indexes.put("IQUE_QTM_0", indexColumns);
        // indexList keeps creation order, which the indexes HashMap does not.
        indexList.add("IQUE_QTM_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ique_qtm_0;");
        indexStructure.put("CREATE_STMT", "create index ique_qtm_0 on tque_qtm_que_type_message_map (\n" 
                                        + "         qtm_queue_type,\n" 
                                        + "         qtm_msg_type_id\n" 
                                        + " )\n" 
                                        + " {0};");
        indexInfo.put("IQUE_QTM_0", indexStructure);

        indexColumns = new ArrayList<String>();
        indexStructure = new HashMap<String, String>();
        indexColumns.add("QTM_MSG_TYPE_ID");
        indexColumns.add("QTM_QUEUE_TYPE");
        indexes.put("IQUE_QTM_1", indexColumns);
        indexList.add("IQUE_QTM_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ique_qtm_1;");
        indexStructure.put("CREATE_STMT", "create index ique_qtm_1 on tque_qtm_que_type_message_map (\n" 
                                        + "         qtm_msg_type_id,\n" 
                                        + "         qtm_queue_type\n" 
                                        + " )\n" 
                                        + " {0};");
        indexInfo.put("IQUE_QTM_1", indexStructure);

    }

    @Override
    public String getTableName() {
        return "tque_qtm_que_type_message_map";
    }

    @Override
    public ArrayList getColumns() {
        // This returns the shared static list itself, so changes made by a caller affect every
        // user.
        return tableColumns;
    }

    /**
     * This only works for columns whose LENGTH is a single integer, such as "256". The "9, 0" of
     * msg_type_id makes parseInt throw, and an unknown name throws at intValue().
     */
    private static int getColumnLength(String multiRowColName) {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);

        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }

    @Override
    public HashMap getIndexes() {
        return indexes;
    }

    @Override
    public ArrayList getIndexList() {
        return indexList;
    }

    @Override
    public String getIndexType(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);

        if(null != indexStructure)
            return (String)indexStructure.get("TYPE");

        return null;
    }

    @Override
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);

        // Both indexes here are NON_UNIQUE_INDEX, so this is false for each of them and for
        // unknown names.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    @Override
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList)getIndexes().get(indexName);
    }

    @Override
    public String getDropSql() {
        // tableInfo is never null. The result is null only when db_type matched neither database.
        if(null != tableInfo)
            return tableInfo.get("DROP_STMT");

        return null;
    }

    @Override
    public String getCreateSql() {
        if(null != tableInfo)
            return tableInfo.get("CREATE_STMT");

        return null;
    }

    @Override
    public String getSynonymSql() {
        if(null != tableInfo)
            return tableInfo.get("SYNONYM_STMT");

        return null;
    }

    @Override
    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);

        if(null != indexStructure)
            return (String)indexStructure.get("DROP_STMT");

        return null;
    }

    @Override
    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = indexInfo.get(indexName);

        if(null != indexStructure)
            return (String)indexStructure.get("CREATE_STMT");

        return null;
    }

    
    /** Default value used when the queue type column is null.
    */
    public static String QUEUE_TYPE_DEFAULT_VALUE = ""; //NO_NLS 

    /** Default value used when the message type id column is null.
    */
    public static int MSG_TYPE_ID_DEFAULT_VALUE = -1; //NO_NLS

    /**
    DB Method that receives query result set, construct GenQueQtmQueTypeMessageMap.
    */
    @Override
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();

        int i = 0;
        ThreadResource thrResource = ThreadResource.getResourceForCurrentThread();

        thrResource.getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            i++;

            Object o = processRecord(rs);

            if(null != o)
                results.add(o);
        }

        // The zero-length typed template makes toArray return a GenQueQtmQueTypeMessageMap[],
        // which is what callers cast to. No rows gives an empty array, never null.
        Object res = results.toArray(_arrayTypeObj);
        thrResource.getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }
    /**
    DB Method that builds object from record of query result set.
    */
    public static GenQueQtmQueTypeMessageMap processRecord(ResultSet rs) throws AustinException, SQLException {


        String xmlVal;
        int intVal;
        // Column 1 must be the queue type and column 2 the message type id, so any query fed to
        // this processor has to select them in that order. A NULL queue type becomes "". getInt
        // returns 0 for SQL NULL, so wasNull, called straight after getInt(2), tells a stored 0
        // from NULL. A NULL id becomes -1 and a real 0 stays 0.
        GenQueQtmQueTypeMessageMap rowValue = new GenQueQtmQueTypeMessageMap(
            ((xmlVal = rs.getString(1)) == null ? QUEUE_TYPE_DEFAULT_VALUE : xmlVal), 
            ((intVal = rs.getInt(2)) == 0 ? ((rs.wasNull()) ? MSG_TYPE_ID_DEFAULT_VALUE : intVal) : intVal)
        );
        return rowValue;
    }

    /**
    Dynamic Query to get array of GenQueQtmQueTypeMessageMap's from db.
    Note: avoid using this method to read tables with big number of records, since
    the whole result is held in memory.
    @param dbCtx The database context.
    @param query The query, FULL SELECT string.
    @return An array of GenQueQtmQueTypeMessageMap for GenQueQtmQueTypeMessageMap table
    @throws AustinException -if db error occurs
    */
    public static GenQueQtmQueTypeMessageMap[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        return (GenQueQtmQueTypeMessageMap[])dbCtx.newQuery(query).execute(inst());
    }

    /**
    Insert a record in table GenQueQtmQueTypeMessageMap using the field values of GenQueQtmQueTypeMessageMap object.
    @param dbCtx The database context.
    @param argVal The GenQueQtmQueTypeMessageMap object.
    @return Number of records inserted.
    @throws AustinException -if inserting fails (no record inserted).
    */
    public static int insert(IDBContext dbCtx, GenQueQtmQueTypeMessageMap argVal) throws AustinException {
        GenQueQtmQueTypeMessageMap value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenQueQtmQueTypeMessageMap"}).toString(); //NO_NLS
        int[] aiParams = {value.getMsgTypeId()};
        String[] asParams = {value.getQueueType()};
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_INSERT, aiParams, asParams, aoParams, error);
        // A count of 0 is turned into an exception, so a normal return is always at least 1.
        if(resUpd == 0)
            throw new AustinException(error);

        return resUpd;

    }

    /**
    Insert a record in table GenQueQtmQueTypeMessageMap using the field values of HashMap object.
    @param dbCtx The database context.
    @param argVal The HashMap object.
    @return Number of records inserted.
    @throws AustinException -if inserting fails (no record inserted).
    */
    public static int insert(IDBContext dbCtx, HashMap<String,Object> argVal) throws AustinException {
        HashMap<String,Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenQueQtmQueTypeMessageMap"}).toString(); //NO_NLS
        // A missing msgTypeId is stored as -1, the same value a NULL id reads back as. A
        // non-Integer value throws ClassCastException, and a missing queueType is passed on as
        // null.
        int[] aiParams = {(value.get("msgTypeId") == null ? -1 : ((Integer)value.get("msgTypeId")).intValue())};
        String[] asParams = {(String)value.get("queueType")};
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_INSERT, aiParams, asParams, aoParams, error);
        if(resUpd == 0)
            throw new AustinException(error);

        return resUpd;

    }

    /**
    Returns the GenQueQtmQueTypeMessageMap records based on:
    <br>WHERE (queuetype=queueType)
    @param dbCtx The database context.
    @throws AustinException -if db error occurs
    @return An array of GenQueQtmQueTypeMessageMap for GenQueQtmQueTypeMessageMap table RS
    */
    public static GenQueQtmQueTypeMessageMap[] getByQueueType(IDBContext dbCtx, String queueType) throws AustinException {

        int[] aiParams = null;
        String[] asParams = {queueType};
        Object[] aoParams = null;

        String error = "Failed to execute 'getByQueueType' on 'GenQueQtmQueTypeMessageMap'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_GETBYQUEUETYPE, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        // No match yields an empty array.
        GenQueQtmQueTypeMessageMap[] res = (GenQueQtmQueTypeMessageMap[])q.execute(inst());
        return res;
    }

    /**
    Returns one GenQueQtmQueTypeMessageMap based on:
    <br>WHERE (queuetype=queueType)
                    and (msgtypeid = msgTypeId)
    @param dbCtx The database context.
    @throws AustinException -if db error occurs or more than one record matches
    @return A GenQueQtmQueTypeMessageMap for GenQueQtmQueTypeMessageMap table RS, or null if none matches
    */
    public static GenQueQtmQueTypeMessageMap getByMsgTypeIdAndQueueType(IDBContext dbCtx, String queueType, int msgTypeId) throws AustinException {

        int[] aiParams = {msgTypeId};
        String[] asParams = {queueType};
        Object[] aoParams = null;

        String error = "Failed to execute 'getByMsgTypeIdAndQueueType' on 'GenQueQtmQueTypeMessageMap'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_GETBYMSGTYPEIDANDQUEUETYPE, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenQueQtmQueTypeMessageMap[] res = (GenQueQtmQueTypeMessageMap[])q.execute(inst());
        // Neither index is unique, so duplicate pairs can exist. That is why more than one row is
        // an error here rather than something the database prevents.
        if(res.length > 1)
            throw new AustinException("Too many values returned by GenQueQtmQueTypeMessageMap.getByMsgTypeIdAndQueueType(...).");
        if(res.length == 1)
            return res[0];

        return null;
    }

    /**
    Delete GenQueQtmQueTypeMessageMap based on:
    <br>WHERE (msgtypeid = msgTypeId)
    @param dbCtx The database context.
    @throws AustinException -if db error occurs
    @return Number of records deleted
    */
    public static int delByMsgTypeId(IDBContext dbCtx, int msgTypeId) throws AustinException {

        int[] aiParams = {msgTypeId};
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        String error = "Failed to execute 'delByMsgTypeId' on 'GenQueQtmQueTypeMessageMap'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_QTM_QUE_TYPE_MESSAGE_MAP_DELBYMSGTYPEID, aiParams, asParams, aoParams, error);
        // Unlike insert, deleting nothing returns 0 without an exception.
        return resUpd;

    }

}

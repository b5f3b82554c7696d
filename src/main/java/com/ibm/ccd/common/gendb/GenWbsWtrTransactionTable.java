/*
 * Describes the twbs_wtr_transaction table and reads and writes its rows through named queries. At
 * class load, static maps are filled with column metadata, index metadata and DDL text chosen by
 * the configured database type. A shared singleton turns result sets into GenWbsWtrTransaction
 * arrays. The insert, update and select methods bind int and String parameter arrays to queries in
 * QueryXML. New ids come from an in-memory block of sequence values that is refilled from the
 * database when it runs out.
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

/**
 * Table access for TWBS_WTR_TRANSACTION.
 */
public class GenWbsWtrTransactionTable implements IRsProcessor, IGenDBTable
{
	
    /**
     * The name is lower case, while index names and index column names stored by the static
     * initializer are upper case.
     */
    public String getTableName()
    {
        return "twbs_wtr_transaction";
    }
    public ArrayList getColumns()
    {
        return tableColumns;
    }
    /**
     * Takes a logical name such as "incoming_path", not the physical column name, and finds its
     * position through columnNameToIndex. Only the two path columns store a plain integer LENGTH
     * ("2000"). For the numeric columns ("9, 0") and for arrival_time (""), Integer.parseInt
     * throws NumberFormatException. An unknown name gives a null Integer, so intValue() throws.
     */
    private static int getColumnLength(String multiRowColName) 
    {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex);
        return Integer.parseInt(tableColumnInfo.get("LENGTH"));
    }
    public HashMap getIndexes()
    {
        return indexes;
    }
    public ArrayList getIndexList()
    {
        return indexList;
    }
    
    /**
     * Index names are looked up exactly as stored, so "WTR_0_PK" is found and "wtr_0_pk" returns
     * null.
     */
    public String getIndexType(String indexName) 
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if( null != indexStructure ) 
        {
            return (String)indexStructure.get("TYPE");
        }
        return null;
    }
    
    /**
     * The only registered index, WTR_0_PK, has TYPE "PRIMARY_KEY", which is neither of the two
     * types checked here, so this returns false for it.
     */
    public boolean isIndexUnique(String indexName) 
    {
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }
    
    /**
     * Returns the list held in the static indexes map, not a copy, so changes by the caller affect
     * every later lookup.
     */
    public ArrayList getIndexColumns(String indexName) 
    {
        return (ArrayList)getIndexes().get(indexName);
    }
    /**
     * The single shared processor passed to query execution by execDynQuery and
     * getTransactionByWbsId; it keeps no state between rows beyond the typed empty array.
     */
    public static IRsProcessor inst()
    {
    	return _inst;
    }
    public String getDropSql() {
    
        // tableInfo itself is never null. DROP_STMT and CREATE_STMT are only stored when db_type
        // is oracle or db2, so any other type yields null here.
        if( null != tableInfo ) 
        {
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }
    public String getCreateSql()
    {
        if( null != tableInfo ) 
        {
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }
    public String getSynonymSql()
    {
        if( null != tableInfo ) 
        {
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }
    public String getIndexDropSql(String indexName) 
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if( null != indexStructure ) 
        {
            return (String)indexStructure.get("DROP_STMT");
        }
        return null;
    }
    public String getIndexCreateSql(String indexName) 
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if( null != indexStructure ) 
        {
            return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
    }

    /**
     * A zero-length GenWbsWtrTransaction array, so toArray in process returns a
     * GenWbsWtrTransaction[] and the casts in execDynQuery and getTransactionByWbsId succeed.
     */
    private Object[] _arrayTypeObj = GenWbsWtrTransaction.EMPTY_ARRAY;
    private static GenWbsWtrTransactionTable _inst = new GenWbsWtrTransactionTable();
    /**
     * db_type is read once, at class load, and compared without regard to case. If it is neither
     * db2 nor oracle, both flags are false and no TYPE entries or table DDL are stored.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    public static Logger logger = Logger.getLogger(GenWbsWtrTransactionTable.class.getName());
    /**
     * Keyed by index name, each value is the list of upper-case column names in that index.
     */
    public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    /**
     * Column descriptors in table order; each map holds NAME, TYPE and LENGTH.
     */
    public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
    /**
     * Maps a logical column name (the physical name without the wtr_ prefix) to its position in
     * tableColumns.
     */
    public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
    public static HashMap<String,String> tableInfo = new HashMap<String,String>();
    /**
     * Keyed by index name, each value holds TYPE, DROP_STMT and CREATE_STMT for that index.
     */
    public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();
    static
    {
        // Post-incremented after each column is added, so the six logical names map to positions 0
        // through 5 in the same order as the tableColumns entries.
        int column = 0;
        HashMap<String,String> indexStructure;
        HashMap<String,String> info;
        ArrayList<String> indexColumns;
        indexStructure = new HashMap<String,String>();
        indexStructure.put("TYPE","PRIMARY_KEY");
        indexStructure.put("DROP_STMT","alter table twbs_wtr_transaction drop \n     constraint wtr_0_pk;");
        indexStructure.put("CREATE_STMT","alter table twbs_wtr_transaction add \n     constraint wtr_0_pk\n         primary key (wtr_id);");
        // The key is upper case, while the SQL text uses the lower-case constraint name.
        indexInfo.put("WTR_0_PK",indexStructure);
        info = new HashMap<String,String>();
        info.put("NAME","wtr_id");
        if( IS_ORACLE )
        {
            info.put("TYPE","number");
        }
        else if( IS_DB2 )
        {
            info.put("TYPE","integer");
        }
        // Precision and scale, kept as one string; the DB2 integer type carries no length in the
        // DDL but gets the same entry here.
        info.put("LENGTH","9, 0");
        tableColumns.add(info);
        // The logical name "id" maps to position 0, the physical column wtr_id.
        columnNameToIndex.put("id",new Integer(column++));
        info = new HashMap<String,String>();
        info.put("NAME","wtr_wbs_id");
        if( IS_ORACLE )
        {
            info.put("TYPE","number");
        }
        else if( IS_DB2 )
        {
            info.put("TYPE","integer");
        }
        info.put("LENGTH","9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("wbs_id",new Integer(column++));
        info = new HashMap<String,String>();
        info.put("NAME","wtr_cmp_id");
        if( IS_ORACLE )
        {
            info.put("TYPE","number");
        }
        else if( IS_DB2 )
        {
            info.put("TYPE","integer");
        }
        info.put("LENGTH","9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("cmp_id",new Integer(column++));
        info = new HashMap<String,String>();
        info.put("NAME","wtr_incoming_path");
        if( IS_ORACLE )
        {
            info.put("TYPE","varchar2");
        }
        else if( IS_DB2 )
        {
            info.put("TYPE","varchar");
        }
        info.put("LENGTH","2000");
        tableColumns.add(info);
        columnNameToIndex.put("incoming_path",new Integer(column++));
        info = new HashMap<String,String>();
        info.put("NAME","wtr_outgoing_path");
        if( IS_ORACLE )
        {
            info.put("TYPE","varchar2");
        }
        else if( IS_DB2 )
        {
            info.put("TYPE","varchar");
        }
        info.put("LENGTH","2000");
        tableColumns.add(info);
        columnNameToIndex.put("outgoing_path",new Integer(column++));
        info = new HashMap<String,String>();
        info.put("NAME","wtr_arrival_time");
        if( IS_ORACLE )
        {
            info.put("TYPE","date");
        }
        else if( IS_DB2 )
        {
            info.put("TYPE","timestamp");
        }
        // The date or timestamp column has no length, so an empty string is stored.
        info.put("LENGTH","");
        tableColumns.add(info);
        columnNameToIndex.put("arrival_time",new Integer(column++));
        
        if( IS_ORACLE )
        {
            // Only the Oracle drop adds cascade constraints; the DB2 drop statement is bare.
            tableInfo.put("DROP_STMT","\n drop table twbs_wtr_transaction cascade constraints;");
            // The {0} marker is left unfilled here and is returned as is by getCreateSql.
            tableInfo.put("CREATE_STMT","\n create table twbs_wtr_transaction\n ( \n     wtr_id                        number(9, 0) not null,\n     wtr_wbs_id                    number(9, 0),\n     wtr_cmp_id                    number(9, 0),\n     wtr_incoming_path             varchar2(2000),\n     wtr_outgoing_path             varchar2(2000),\n     wtr_arrival_time              date,\n     constraint wtr_0_pk\n         primary key (wtr_id)\n ) {0} ;\n \n " );
        }
        else if( IS_DB2 )
        {
            tableInfo.put("DROP_STMT","\n drop table twbs_wtr_transaction;");
            tableInfo.put("CREATE_STMT","\n create table twbs_wtr_transaction\n ( \n     wtr_id                        integer not null,\n     wtr_wbs_id                    integer,\n     wtr_cmp_id                    integer,\n     wtr_incoming_path             varchar(2000),\n     wtr_outgoing_path             varchar(2000),\n     wtr_arrival_time              timestamp,\n     constraint wtr_0_pk\n         primary key (wtr_id)\n ) {0} ;\n \n " );
        }
        // Stored for every database type, unlike the drop and create statements above.
        tableInfo.put("SYNONYM_STMT","\n drop synonym wtr;\n create synonym wtr for twbs_wtr_transaction;\n \n ");
        indexColumns = new ArrayList<String>();
        // Index columns are stored in upper case even though the table DDL uses lower case.
        indexColumns.add("WTR_ID");
        indexes.put("WTR_0_PK",indexColumns);
        indexList.add("WTR_0_PK");
        
    }
    /**
     * Reads every row through processRecord, which never returns null, so each row yields one
     * element. The reading is wrapped in a perf-log iteration that is ended after the array is
     * built.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
		Object res;
		int i = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next()) {
            i += 1;
            Object o = processRecord(rs);
            if(o != null) {
                results.add(o);
            }
        }
        res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }
    
    /**
     * Reads columns 1 to 6 by position, so any query given to this processor must select id, wbs
     * id, cmp id, incoming path, outgoing path and arrival time in that order. getInt returns 0
     * for SQL NULL, so wasNull is checked right after each getInt to tell a stored 0 (kept as 0)
     * from NULL (becomes -1). NULL strings become "". A non-null arrival time is read as text and
     * parsed by the thread's date context. A NULL arrival time becomes null.
     */
    public static GenWbsWtrTransaction processRecord(ResultSet rs) throws AustinException, SQLException {
        // columns are read by position, in the order of the select statement
        int intVal;
        String xmlVal;
        String strVal;
        GenWbsWtrTransaction rowValue = new GenWbsWtrTransaction(
            ((intVal = rs.getInt(1))==0)?(rs.wasNull()?ID_DEFAULT_VALUE:intVal):intVal, 
            ((intVal = rs.getInt(2))==0)?(rs.wasNull()?WBS_ID_DEFAULT_VALUE:intVal):intVal, 
            ((intVal = rs.getInt(3))==0)?(rs.wasNull()?CMP_ID_DEFAULT_VALUE:intVal):intVal, 
            ((xmlVal = rs.getString(4))==null)?INCOMING_PATH_DEFAULT_VALUE:xmlVal, 
            ((xmlVal = rs.getString(5))==null)?OUTGOING_PATH_DEFAULT_VALUE:xmlVal, 
            ((strVal = rs.getString(6))==null)?ARRIVAL_TIME_DEFAULT_VALUE:ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal+"")
        );
        return rowValue;
    }
    /**
     * The query's select list must match the column order read by processRecord.
     */
    public static GenWbsWtrTransaction[] execDynQuery(IDBContext dbCtx,String query) throws AustinException {
        return (GenWbsWtrTransaction[])((dbCtx.newQuery(query)).execute(GenWbsWtrTransactionTable.inst()));
    }
    /**
     * The id always comes from getSequence; the id already on argVal is ignored and the new one is
     * not written back to it. The int parameters are bound as id, wbsId, cmpId and the strings as
     * incomingPath, outgoingPath, arrivalTime. A result of zero rows throws.
     */
    public static int insert(IDBContext dbCtx,GenWbsWtrTransaction argVal) throws AustinException {
        GenWbsWtrTransaction value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenWbsWtrTransaction"}).toString() ;
        int aiParams[] = new int[] { getSequence(dbCtx), value.getWbsId(), value.getCmpId() };
        String asParams[] = new String[] { value.getIncomingPath(), value.getOutgoingPath(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getArrivalTime()) };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WBS_WTR_TRANSACTION_INSERT, aiParams, asParams, aoParams, error);
        if( resUpd == 0 ) {
            throw new AustinException(error);
        }
        return resUpd;
    }
    /**
     * Writes the new sequence id into the caller's map under "id" before binding, so the caller
     * can read it afterwards. A missing wbsId or cmpId binds -1, missing strings bind null, and
     * arrivalTime must be a Date or the cast fails.
     */
    public static int insert(IDBContext dbCtx,HashMap<String,Object> argVal) throws AustinException {
         HashMap<String,Object> value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenWbsWtrTransaction"}).toString() ;
        
        value.put("id",new Integer(getSequence(dbCtx)));

        int aiParams[] = new int[] { (value.get("id") == null)?-1:((Integer)value.get("id")).intValue(), (value.get("wbsId") == null)?-1:((Integer)value.get("wbsId")).intValue(), (value.get("cmpId") == null)?-1:((Integer)value.get("cmpId")).intValue() };
        String asParams[] = new String[] { (String)value.get("incomingPath"), (String)value.get("outgoingPath"), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("arrivalTime")) };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WBS_WTR_TRANSACTION_INSERT, aiParams, asParams, aoParams, error);
        if( resUpd == 0 ) {
            throw new AustinException(error);
        }
        return resUpd;
    }
    /**
     * Unlike insert, binds the id already on the object and does not consume a sequence value.
     */
    public static int insertAll(IDBContext dbCtx,GenWbsWtrTransaction argVal) throws AustinException {
        
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenWbsWtrTransaction"}).toString() ;
        GenWbsWtrTransaction value = argVal;

        int aiParams[] = new int[] { value.getId(), value.getWbsId(), value.getCmpId() };
        String asParams[] = new String[] { value.getIncomingPath(), value.getOutgoingPath(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getArrivalTime()) };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WBS_WTR_TRANSACTION_INSERTALL, aiParams, asParams, aoParams, error);
        if( resUpd == 0 ) {
            throw new AustinException(error);
        }
        return resUpd;
    }
    /**
     * Both markers start at -1, so they are equal and the first getSequence call goes to the
     * database.
     */
    final static int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    
    final static int SEQUENCE_INCREMENT = 1;
    
    /**
     * Synchronized and static, so all threads draw from one block of values. For example, with a
     * batch size of 10 and the database returning 100, the first call returns 101 and sets the
     * limit to 110. Later calls return 102 through 110, and the call after 110 fetches a new
     * block.
     */
    public synchronized static int getSequence(IDBContext dbCtx) {
        
        if (m_currentValue == m_lastAllocatedValue) {
            return getNextBatchFromDB(dbCtx);
        }
        
        m_currentValue++;
        
        return m_currentValue;
    }

    /**
     * Called only from the synchronized getSequence, so its updates to the two static fields are
     * made under that lock. The query must return exactly one int, which is taken as the last
     * value already used. Any exception, including the one for a wrong row count, is rethrown
     * wrapped with the cause's message.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {
        
        int previousLastAllocatedValue;
        
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try
        {
            IQuery q = dbCtx.newQuery(QueryXML.GEN_WBS_WTR_TRANSACTION_GETSEQUENCE, null, null);
            
            q.setErrMsg(error); 
            int res[] = (int[]) q.execute(Int1DProcessor.inst());
            if( res.length != 1 ) 
            {
                throw new AustinException(error);
            }
            previousLastAllocatedValue = res[0];
            m_currentValue = previousLastAllocatedValue + 1;
            // The block holds batchSize values including the one returned now. A batch size of 1
            // makes the limit equal to the current value, so every call goes to the database.
            m_lastAllocatedValue = (m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize()-1) * SEQUENCE_INCREMENT));
            
            return m_currentValue; 
        }
        catch(Exception ae) {
            throw new AustinException("Error!!! Could not get the next sequence value. "+ ae.getMessage(), ae);
        }
    }
    /**
     * Binds the caller's "id" without touching the sequence or the map. Missing ints bind -1, and
     * the error message names "Core Attributes " instead of the entity.
     */
    public static int insertAll(IDBContext dbCtx,Map<String, Object> argVal) throws AustinException {
        
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"Core Attributes "}).toString() ;
        Map<String, Object> value = argVal;

        int aiParams[] = new int[] { (value.get("id") == null)?-1:((Integer)value.get("id")).intValue(), (value.get("wbsId") == null)?-1:((Integer)value.get("wbsId")).intValue(), (value.get("cmpId") == null)?-1:((Integer)value.get("cmpId")).intValue() };
        String asParams[] = new String[] { (String)value.get("incomingPath"), (String)value.get("outgoingPath"), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("arrivalTime")) };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WBS_WTR_TRANSACTION_INSERTALL, aiParams, asParams, aoParams, error);
        if( resUpd == 0 ) {
            throw new AustinException(error);
        }
        return resUpd;    
    }
    /**
     * Returns every row whose wbs id matches, mapped by process. If no row matches, the array is
     * empty.
     */
    public static GenWbsWtrTransaction[] getTransactionByWbsId(IDBContext dbCtx,int wbsId) throws AustinException {
        
        int aiParams[] = new int[] { wbsId };
        String asParams[] = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getTransactionByWbsId' on 'GenWbsWtrTransaction'." ;
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WBS_WTR_TRANSACTION_GETTRANSACTIONBYWBSID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenWbsWtrTransaction[] res = (GenWbsWtrTransaction[]) q.execute(inst());
        return res;
        
    }
    /**
     * Binds wbsId and then id as ints; cmpId is not bound. Unlike the inserts, a zero-row result
     * is returned rather than thrown.
     */
    public static int updateAllById(IDBContext dbCtx,GenWbsWtrTransaction value) throws AustinException {
        
        int aiParams[] = new int[] { value.getWbsId(), value.getId() };
        String asParams[] = new String[] { value.getIncomingPath(), value.getOutgoingPath(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getArrivalTime()) };
        Object[] aoParams = null;
        String error = "Failed to execute 'updateAllById' on 'GenWbsWtrTransaction'." ;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WBS_WTR_TRANSACTION_UPDATEALLBYID, aiParams, asParams, aoParams, error);
        return resUpd;    
    }
    /**
     * Public and non-final; processRecord substitutes these for NULL columns, so changing one
     * alters how every later row is mapped.
     */
    public static int ID_DEFAULT_VALUE = -1;
    public static int WBS_ID_DEFAULT_VALUE = -1;
    public static int CMP_ID_DEFAULT_VALUE = -1;
    public static String INCOMING_PATH_DEFAULT_VALUE = "";
    public static String OUTGOING_PATH_DEFAULT_VALUE = "";
    public static Date ARRIVAL_TIME_DEFAULT_VALUE = null;
}

/*
 * Describes the table tevt_ccp_calendar_cmp_pref, with a company id column and an event name
 * column, to schema tooling, and maps its rows to GenEvtCcpCalendarCmpPref objects. A static
 * initializer fills shared static maps with column, DDL and index metadata chosen by the
 * configured db_type, and the IGenDBTable getters read those maps. The query helpers build int and
 * string argument arrays and hand a named QueryXML statement to the IDBContext. Select helpers
 * pass the singleton from inst(), so that process() turns each row into an object through
 * processRecord().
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

public class GenEvtCcpCalendarCmpPrefTable implements IRsProcessor, IGenDBTable
{
    public static Logger logger = Logger.getLogger(GenEvtCcpCalendarCmpPrefTable.class
            .getName());
    /**
     * Maps an index name to its upper-case column names in index order; getIndexes and
     * getIndexColumns hand out this same map and its lists.
     */
    public static HashMap<String, ArrayList<String>>        indexes = new HashMap<>();
    public static ArrayList<String>      indexList = new ArrayList<>();
    public static ArrayList<HashMap<String, String>>      tableColumns = new ArrayList<>();
    /**
     * Keys are short names such as "company_id", not the NAME values such as "ccp_company_id";
     * each value is a position in tableColumns, and getColumnLength depends on that.
     */
    public static HashMap<String, Integer>        columnNameToIndex = new HashMap<>();
    public static HashMap<String, String>        tableInfo = new HashMap<>();
    public static HashMap<String, HashMap<String, String>>        indexInfo = new HashMap<>();
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;
    
    @Override
    public String getTableName()
    {
        return "tevt_ccp_calendar_cmp_pref";
    }
    
    @Override
    public ArrayList getColumns()
    {
        return tableColumns;
    }

    /**
     * Finds the column position by short name, then parses its LENGTH entry. "event_name" gives
     * 200. "company_id" holds "9, 0", so parseInt throws NumberFormatException, and an unknown
     * name throws NullPointerException at intValue().
     */
    static private int getColumnLength(String multiRowColName)
    {
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap tableColumnInfo =  (HashMap)tableColumns.get(colIndex);
        return Integer.parseInt((String)tableColumnInfo.get("LENGTH"));
    }

    @Override
    public HashMap getIndexes()
    {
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
        // Unknown index names have no entry in indexInfo, so they give null rather than an
        // exception.
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if(null != indexStructure) {
            return (String)indexStructure.get("TYPE");
        } else {
            return null;
        }
    }

    @Override
    public boolean isIndexUnique(String indexName)
    {
        // Only the two unique types count. The one defined index, IEVT_CCP_0, is NON_UNIQUE_INDEX,
        // so it gives false, and so does an unknown name, whose type is null.
        String type = getIndexType(indexName);
        if("UNIQUE_INDEX".equals(type) || 
           "UNIQUE_KEY".equals(type)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public ArrayList getIndexColumns(String indexName)
    {
        // Returns the list stored in the shared map itself, or null for an unknown name, so
        // changes made by a caller alter the metadata for everyone.
        return (ArrayList)getIndexes().get(indexName);
    }

    @Override
    public String getDropSql() 
    {
        // DROP_STMT and CREATE_STMT are stored only when db_type is oracle or db2, so any other
        // database type gets null here.
        if(null != tableInfo) {
            return tableInfo.get("DROP_STMT");
        } else {
            return null;
        }
    }
    
    @Override
    public String getCreateSql()
    {
        if(null != tableInfo) {
            return tableInfo.get("CREATE_STMT");
        } else {
            return null;
        }
    }
    
    @Override
    public String getSynonymSql()
    {
        if(null != tableInfo) {
            return tableInfo.get("SYNONYM_STMT");
        } else {
            return null;
        }
    }
    
    @Override
    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if(null != indexStructure) {
            return (String)indexStructure.get("DROP_STMT");
        } else {
            return null;
        }
    }
    
    @Override
    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if(null != indexStructure) {
            return (String)indexStructure.get("CREATE_STMT");
        } else {
            return null;
        }
    }
    
    
    /**
     * A typed empty array for toArray, so process() returns an array of that runtime type; the
     * casts in execDynQuery and getByCompanyId depend on it.
     */
    private Object [] _arrayTypeObj = GenEvtCcpCalendarCmpPref.EMPTY_ARRAY;
    /**
     * One shared processor instance is handed to every query; its only instance state is the array
     * template above.
     */
    static private GenEvtCcpCalendarCmpPrefTable _inst = new GenEvtCcpCalendarCmpPrefTable();
    
    public static IRsProcessor inst()
    {
        return _inst;
    }       

    /**
     * These flags are declared above the static block, so they are set before it runs; moving the
     * block above them would leave both false while it builds the metadata.
     */
    private final static boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private final static boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    // column, table and index metadata for the configured database type
    static
    {
        // Positions follow the order of insertion into tableColumns, so company_id maps to 0 and
        // event_name maps to 1.
        int column = 0;
        HashMap<String, String> info = new HashMap<>();
        info.put("NAME", "ccp_company_id");
        // TYPE is set only for oracle or db2; for other databases this column entry has no TYPE
        // key.
        if(IS_ORACLE) {
            info.put("TYPE", "number");
        } else if(IS_DB2) {
            info.put("TYPE", "integer");
        }
        // Stored in precision-and-scale form, matching number(9, 0) in the Oracle DDL.
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);

        info = new HashMap<>();
        info.put("NAME", "ccp_event_name");
        if(IS_ORACLE) {
            info.put("TYPE", "varchar2");
        } else if(IS_DB2) {
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "200");
        tableColumns.add(info);
        columnNameToIndex.put("event_name", column++);

        if(IS_ORACLE) {
            tableInfo.put("DROP_STMT", "\n drop table tevt_ccp_calendar_cmp_pref cascade constraints;");
            // The {0} slot after the column list stays in the stored text; nothing in this class
            // fills it.
            tableInfo.put("CREATE_STMT",
                "\n create table tevt_ccp_calendar_cmp_pref\n ( \n     ccp_company_id                number(9, 0),\n     ccp_event_name                varchar2(200)\n ) {0} ;\n \n ");
        } else if(IS_DB2) {
            tableInfo.put("DROP_STMT", "\n drop table tevt_ccp_calendar_cmp_pref;");
            tableInfo.put("CREATE_STMT",
                "\n create table tevt_ccp_calendar_cmp_pref\n ( \n     ccp_company_id                integer,\n     ccp_event_name                varchar(200)\n ) {0} ;\n \n ");
        }
        // The synonym statement is stored for every database type: it drops synonym ccp, then
        // recreates it for this table.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym ccp;\n create synonym ccp for tevt_ccp_calendar_cmp_pref;\n \n ");

        ArrayList<String> indexColumns = new ArrayList<>();
        HashMap<String, String> indexStructure = new HashMap<>();
        // Index column names are upper case, unlike the lower-case NAME entries in tableColumns.
        indexColumns.add("CCP_COMPANY_ID");
        indexColumns.add("CCP_EVENT_NAME");
        indexes.put("IEVT_CCP_0", indexColumns);
        indexList.add("IEVT_CCP_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ievt_ccp_0;");
        indexStructure.put("CREATE_STMT",
            "create index ievt_ccp_0 on tevt_ccp_calendar_cmp_pref (\n         ccp_company_id,\n         ccp_event_name\n )\n {0};");
        indexInfo.put("IEVT_CCP_0", indexStructure);
    }

    @Override
    public Object process(java.sql.ResultSet rs)throws AustinException, SQLException
    {
        // Rows for which processRecord returns null are skipped, although the shown processRecord
        // always returns an object. An empty result set yields an empty typed array, not null.
        ArrayList results = new ArrayList();
        int i = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next()){
            i++;
            Object o = processRecord(rs);
            if(o!=null) 
                results.add(o);
        }
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
       
        return res;
    }
    
    



    public static GenEvtCcpCalendarCmpPref processRecord(java.sql.ResultSet rs) throws AustinException, SQLException
    {
        int i = 1, intVal;
        String newString;
        // Reads column 1 as the company id and column 2 as the event name, by position. getInt
        // returns 0 for SQL NULL, so wasNull tells the cases apart: NULL becomes -1 and a stored 0
        // stays 0. A NULL event name becomes "".
        GenEvtCcpCalendarCmpPref rowValue = new GenEvtCcpCalendarCmpPref((0==(intVal = rs.getInt(i++)))?(rs.wasNull()?COMPANY_ID_DEFAULT_VALUE:intVal):intVal, (null==(newString = rs.getString(i++)))?EVENT_NAME_DEFAULT_VALUE:newString);
        
        return rowValue;
    }
    

    public static GenEvtCcpCalendarCmpPref[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        // Runs caller-supplied SQL; its select list must put company id first and event name
        // second, because processRecord reads by position.
        return (GenEvtCcpCalendarCmpPref[])dbCtx.newQuery(query).execute(inst());
    }
    
    public static int insert(IDBContext dbCtx, GenEvtCcpCalendarCmpPref value) throws AustinException
    {
        // The localized message is built first, so it can be passed to executeUpdate and also
        // thrown when no row is inserted.
        String error =
            AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] { "GenEvtCcpCalendarCmpPref" }).toString();
        
        final int args_INT[] = {
            value.getCompanyId()
        };
        final String args_STRING[] = {
            value.getEventName()
        };
        final Object args_OBJECT[] = null;
        int resUpd = 0;
      
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_CCP_CALENDAR_CMP_PREF_INSERT,
                                     args_INT,  
                                     args_STRING, 
                                     args_OBJECT ,
                                     error);
        // An insert that affects zero rows is turned into an exception, so a return from this
        // method always means at least one row.
        if(0==resUpd){
            throw new AustinException(error);
        }         
        
        return resUpd;
    }

    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal) throws AustinException 
    {
        String error =
            AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] { "GenEvtCcpCalendarCmpPref" }).toString();
        
        // A missing companyId is sent as -1, matching COMPANY_ID_DEFAULT_VALUE. A missing
        // eventName is passed as null, and a companyId value that is not an Integer throws
        // ClassCastException.
        final int args_INT[] = {
            (null == argVal.get("companyId"))?-1:((Integer)argVal.get("companyId")).intValue()
        };
        final String args_STRING[] = {
            (String)argVal.get("eventName")
        };
        final Object args_OBJECT[] = null;
        int resUpd = 0;
      
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_CCP_CALENDAR_CMP_PREF_INSERT,
                                     args_INT,  
                                     args_STRING, 
                                     args_OBJECT ,
                                     error);
        if(0==resUpd){
            throw new AustinException(error);
        }         
        
        return resUpd;
    }
    
    
    /**
     * Substituted by processRecord for NULL columns; these are public and not final, so a change
     * here changes what every later read returns.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static String EVENT_NAME_DEFAULT_VALUE = ""; 

    /**
     * Returns the number of rows deleted; unlike insert, 0 is returned normally rather than
     * thrown.
     */
    public static int delByCompanyId(IDBContext dbCtx, int companyId) throws AustinException 
    {
        final int args_INT[] = {
            companyId
        };
        final String args_STRING[] = null;
        final Object args_OBJECT[]  = null;
        String error = "Failed to execute 'delByCompanyId' on 'GenEvtCcpCalendarCmpPref'.";
        final int resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_CCP_CALENDAR_CMP_PREF_DELBYCOMPANYID,
                                               args_INT, 
                                               args_STRING, 
                                               args_OBJECT,
                                               error);
        return resUpd;
    }

    /**
     * The company id is bound along with the event name, so the statement receives both values.
     */
    public static int delByEventName(IDBContext dbCtx, int companyId, String eventName) throws AustinException 
    {
        final int args_INT[] = {
            companyId
        };
        final String args_STRING[] = {
            eventName
        };
        final Object args_OBJECT[]  = null;
        String error = "Failed to execute 'delByEventName' on 'GenEvtCcpCalendarCmpPref'.";
        final int resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_CCP_CALENDAR_CMP_PREF_DELBYEVENTNAME,
                                               args_INT, 
                                               args_STRING, 
                                               args_OBJECT,
                                               error);
        return resUpd;
    }

    public static GenEvtCcpCalendarCmpPref[] getByCompanyId(IDBContext dbCtx, int companyId) throws AustinException 
    {
        final int args_INT[] = {
            companyId
        };
        final String args_STRING[] = null;
        final Object args_OBJECT[]  = null;
        String error = "Failed to execute 'getByCompanyId' on 'GenEvtCcpCalendarCmpPref'.";
        
        IQuery q = 
            dbCtx.newQuery(QueryXML.GEN_EVT_CCP_CALENDAR_CMP_PREF_GETBYCOMPANYID,
                           args_INT, 
                           args_STRING, 
                           args_OBJECT);
        // The error message is attached before execute, so it is available if the query fails.
        q.setErrMsg(error);
        GenEvtCcpCalendarCmpPref[] res = 
            (GenEvtCcpCalendarCmpPref[])q.execute(GenEvtCcpCalendarCmpPrefTable.inst());

        return res;
    }


}

/*
 * Maps rows of the ttrxdmd_txf_filter table to GenTrxdmdTxfFilter objects and runs that table's
 * named insert, update, delete and lookup queries through an IDBContext. A static initializer
 * fills shared static maps with each column's type and length, the table's drop, create and
 * synonym statements, and one index definition, choosing Oracle or DB2 text from the db_type
 * setting; the metadata getters then only read those maps. Query methods hand the single shared
 * instance to the query as its row processor, so process walks the ResultSet and calls
 * processRecord once per row. Long ids are sent to the database as strings, with Long.MIN_VALUE
 * sent as null.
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

public class GenTrxdmdTxfFilterTable implements IRsProcessor,IGenDBTable{
    public static Logger logger = Logger.getLogger(GenTrxdmdTxfFilterTable.class.getName());

    public String getTableName(){return "ttrxdmd_txf_filter";}
    public ArrayList getColumns(){return tableColumns;}
    private static int getColumnLength(String multiRowColName){
        int colIndex = columnNameToIndex.get(multiRowColName).intValue();
        HashMap tableColumnInfo = (HashMap)tableColumns.get(colIndex);
        return Integer.parseInt((String)tableColumnInfo.get("LENGTH"));
    }

    public HashMap getIndexes(){return indexes;}
    public ArrayList getIndexList(){return indexList;}
    /**
     * Returns null for an index name not registered in the static initializer; lookups are
     * case-sensitive, so the key must be the uppercase ITRXDMD_TXF_0.
     */
    public String getIndexType(String indexName){
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if(null != indexStructure){
            return (String)indexStructure.get("TYPE");
        }
        return null;
    }
    /**
     * Only UNIQUE_INDEX and UNIQUE_KEY count as unique; the one index defined here is
     * NON_UNIQUE_INDEX, so this returns false for it and for unknown names.
     */
    public boolean isIndexUnique(String indexName){
        String type = getIndexType(indexName);
        return ("UNIQUE_INDEX".equals(type)||"UNIQUE_KEY".equals(type));
    }
    public ArrayList getIndexColumns(String indexName){
        return (ArrayList)getIndexes().get(indexName);
    }

    /**
     * Returns null when db_type is neither oracle nor db2, because the static initializer then
     * stores no DROP_STMT or CREATE_STMT.
     */
    public String getDropSql(){
        if(null != tableInfo){
            return tableInfo.get("DROP_STMT");
        }
        return null;
    }
    public String getCreateSql(){
        if(null != tableInfo){
            return tableInfo.get("CREATE_STMT");
        }
        return null;
    }
    /**
     * Unlike the drop and create text, the synonym text is stored for every db_type.
     */
    public String getSynonymSql(){
        if(null != tableInfo){
            return tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }

    public String getIndexDropSql(String indexName){
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if(null != indexStructure){
            return (String)indexStructure.get("DROP_STMT");
        }
        return null;
    }
    public String getIndexCreateSql(String indexName){
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if(null != indexStructure){
            return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
    }

    /**
     * Passed to toArray in process so the returned array's runtime type matches this zero-length
     * array, which the casts in execDynQuery, getByTransaction and getByCompany depend on.
     */
    private Object[] _arrayTypeObj = GenTrxdmdTxfFilter.EMPTY_ARRAY;
    /**
     * One instance is shared by all queries; process keeps its per-call state in locals and only
     * reads _arrayTypeObj.
     */
    private static GenTrxdmdTxfFilterTable _inst = new GenTrxdmdTxfFilterTable();
    public static IRsProcessor inst(){
        return _inst;
    }


    /**
     * Evaluated once at class load with a case-insensitive match; any other db_type leaves both
     * flags false.
     */
    private static final boolean IS_DB2 = Configuration.getValue("db_type").equalsIgnoreCase("db2");
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");

    /**
     * Substituted by processRecord when the matching column is SQL NULL.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static long TXD_ID_DEFAULT_VALUE = -1;
    public static String FILTER_NAME_DEFAULT_VALUE = "";

    /**
     * These public static collections are filled once by the static initializer and shared by
     * every caller.
     */
    public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();
    public static ArrayList<String> indexList = new ArrayList<String>();
    public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
    public static HashMap<String,Integer> columnNameToIndex = new HashMap<String, Integer>();
    public static HashMap<String, String> tableInfo = new HashMap<String, String>();
    public static HashMap<String,HashMap<String, String>> indexInfo = new HashMap<String,HashMap<String, String>>();

    static{
        HashMap<String, String> info;
        // Running position in tableColumns; columnNameToIndex maps the names without the txf_
        // prefix, so company_id is 0, txd_id is 1 and filter_name is 2.
        int column = 0;

        info = new HashMap<String, String>();
        info.put("NAME", "txf_company_id");

        if(IS_ORACLE){
            info.put("TYPE", "number");
        }
        else if(IS_DB2){
            info.put("TYPE", "integer");
        }
        // For numeric columns LENGTH holds precision and scale as text, here "9, 0".
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        columnNameToIndex.put("company_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "txf_txd_id");

        if(IS_ORACLE){
            info.put("TYPE", "number");
        }
        else if(IS_DB2){
            info.put("TYPE", "bigint");
        }
        info.put("LENGTH", "30, 0");
        tableColumns.add(info);
        columnNameToIndex.put("txd_id", column++);

        info = new HashMap<String, String>();
        info.put("NAME", "txf_filter_name");

        if(IS_ORACLE){
            info.put("TYPE", "varchar2");
        }
        else if(IS_DB2){
            info.put("TYPE", "varchar");
        }
        info.put("LENGTH", "100");
        tableColumns.add(info);
        columnNameToIndex.put("filter_name", column++);

        if(IS_ORACLE){
            tableInfo.put("DROP_STMT","\n drop table ttrxdmd_txf_filter cascade constraints;");
            // The create text ends with a {0} placeholder after the column list, so it needs
            // substitution before it can be run.
            tableInfo.put("CREATE_STMT","\n create table ttrxdmd_txf_filter\n ( \n     txf_company_id                number(9, 0),\n     txf_txd_id                    number(30, 0),\n     txf_filter_name               varchar2(100)\n ) {0} ;\n \n ");
        }
        else if(IS_DB2){
            tableInfo.put("DROP_STMT","\n drop table ttrxdmd_txf_filter;");
            tableInfo.put("CREATE_STMT","\n create table ttrxdmd_txf_filter\n ( \n     txf_company_id                integer,\n     txf_txd_id                    bigint,\n     txf_filter_name               varchar(100)\n ) {0} ;\n \n ");
        }
        // The synonym text drops txf before recreating it, so it expects an existing synonym of
        // that name.
        tableInfo.put("SYNONYM_STMT","\n drop synonym txf;\n create synonym txf for ttrxdmd_txf_filter;\n \n ");

        ArrayList<String> indexColumns = new ArrayList<String>();
        HashMap<String,String> indexStructure = new HashMap<String,String>();
        // Columns are listed in the same order as in the create statement below: txd id first,
        // then company id.
        indexColumns.add("TXF_TXD_ID");
        indexColumns.add("TXF_COMPANY_ID");
        indexes.put("ITRXDMD_TXF_0",indexColumns);
        indexList.add("ITRXDMD_TXF_0");

        indexStructure.put("TYPE","NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT","drop index itrxdmd_txf_0;");
        indexStructure.put("CREATE_STMT","create index itrxdmd_txf_0 on ttrxdmd_txf_filter (\n         txf_txd_id,\n         txf_company_id\n )\n {0};");
        indexInfo.put("ITRXDMD_TXF_0",indexStructure);
    }

    
    /**
     * An empty ResultSet yields a zero-length array rather than null; the begin and end perf-log
     * calls bracket the whole read loop.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        int i = 0;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next()) {
            i++;
            Object o = processRecord(rs);
            if(o != null){
                results.add(o);
            }
        }

        Object res = results.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return res;
    }

    /**
     * Columns are read by position, so any query using this processor must select company id, txd
     * id and filter name in that order.
     */
    public static GenTrxdmdTxfFilter processRecord(ResultSet rs) throws AustinException, SQLException {
            int intVal;
    String strVal;
    String xmlVal;
    // getInt returns 0 for NULL, so wasNull separates a stored 0 (kept as 0) from NULL (mapped to
    // -1); txd id is read as text and parsed with Long.parseLong, NULL giving -1; a NULL filter
    // name becomes "".
    GenTrxdmdTxfFilter rowValue = new GenTrxdmdTxfFilter(
   
   ((intVal = rs.getInt(1))==0)?((rs.wasNull()?COMPANY_ID_DEFAULT_VALUE:intVal)):intVal,
   (strVal = rs.getString(2))==null?TXD_ID_DEFAULT_VALUE:Long.parseLong(strVal + "")
,   (xmlVal = rs.getString(3))==null?FILTER_NAME_DEFAULT_VALUE:xmlVal
);
        

        return rowValue;
    }

    
    /**
     * Runs caller-supplied SQL text through the shared processor, so the query's select list must
     * follow the column order processRecord expects.
     */
    public static GenTrxdmdTxfFilter[] execDynQuery(IDBContext dbCtx, String query)
        throws AustinException
    {
        return (GenTrxdmdTxfFilter[])dbCtx.newQuery(query).execute(GenTrxdmdTxfFilterTable.inst());
    }

    
    public static int insert(IDBContext dbCtx, GenTrxdmdTxfFilter argVal)
        throws AustinException
    {
    GenTrxdmdTxfFilter value = argVal;

        // The localized message is built before the update so it serves both as the error text
        // passed to executeUpdate and as the exception message when no row is inserted.
        String error =
            AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenTrxdmdTxfFilter" }).toString();

        int[] aiParams= new int[] {
    value.getCompanyId()
        };
        // Long.MIN_VALUE marks an absent txd id and is bound as null; any other value is bound as
        // its decimal text, for example 42 becomes "42".
        String[] asParams = new String[] {
    (value.getTxdId() == Long.MIN_VALUE ? null : value.getTxdId()+"")
, 
    value.getFilterName()
        };
        Object[] aoParams = null;
    

            int resUpd = 0;
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRXDMD_TXF_FILTER_INSERT, 
                aiParams, asParams, aoParams, error);

            // An insert that affects zero rows is treated as a failure rather than returned as 0.
            if(resUpd == 0)
            {
                throw new AustinException(error);
            }
        return resUpd;
    }

   
    /**
     * Takes the same fields as insert above from a map: companyId must be an Integer and
     * filterName a String, or the casts throw ClassCastException.
     */
    public static int insert(IDBContext dbCtx, HashMap<String, Object> argVal)
        throws AustinException
    {
    // Expects "txdId" as a decimal String; a missing one is bound as null. A non-numeric value
    // throws NumberFormatException, and a non-String throws ClassCastException. The MIN_VALUE check uses
    // the parsed value, but the original text is what gets bound. A missing "companyId" is sent as
    // -1.
    HashMap<String, Object> value = argVal;

        String error =
            AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenTrxdmdTxfFilter" }).toString();

        int[] aiParams= new int[] {
    value.get("companyId") == null ? -1 : ((Integer)value.get("companyId")).intValue(),
        };
        String[] asParams = new String[] {
    (value.get("txdId") == null || Long.parseLong((String)value.get("txdId")) == Long.MIN_VALUE ? null : value.get("txdId")+"")
, 
    (String) (value.get("filterName"))
        };
        Object[] aoParams = null;
    

            int resUpd = 0;
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRXDMD_TXF_FILTER_INSERT, 
                aiParams, asParams, aoParams, error);

            if(resUpd == 0)
            {
                throw new AustinException(error);
            }
        return resUpd;
    }

    
    /**
     * Returns the number of rows removed; zero is returned as is, not raised as an error as in
     * insert.
     */
    public static int delByTransaction(IDBContext dbCtx,
    		int companyId
,     long txdId)
        throws AustinException
    {
        int[] aiParams= new int[] {
	companyId
        };
        // A txd id of Long.MIN_VALUE is bound as null.
        String[] asParams = new String[] {
	(txdId == Long.MIN_VALUE ? null : txdId+"")
        };
        Object[] aoParams = null;
        
    	String error = "Failed to execute 'delByTransaction' on 'GenTrxdmdTxfFilter'.";


            int resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRXDMD_TXF_FILTER_DELBYTRANSACTION, 
                aiParams, asParams, aoParams, error);
        return resUpd;
    }

    
    public static int updByTransaction(IDBContext dbCtx,GenTrxdmdTxfFilter value)
        throws AustinException
    {
        int[] aiParams= new int[] {
    value.getCompanyId()
        };
        // Filter name comes before txd id here, the reverse of the order used by insert.
        String[] asParams = new String[] {
    value.getFilterName()
, 
    (value.getTxdId() == Long.MIN_VALUE ? null : value.getTxdId()+"")
        };
        Object[] aoParams = null;
    
       
    String error = "Failed to execute 'updByTransaction' on 'GenTrxdmdTxfFilter'.";

            int resUpd = 0;
            // Returns the affected row count; zero is not treated as a failure.
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_TRXDMD_TXF_FILTER_UPDBYTRANSACTION, 
                aiParams, asParams, aoParams, error);
        return resUpd;
    }

    
    /**
     * Expects at most one row per company and txd id: two or more raise an exception, and no row
     * returns null.
     */
    public static GenTrxdmdTxfFilter getByTransaction(IDBContext dbCtx,
    		int companyId
,     long txdId)
        throws AustinException
    {

        int[] aiParams= new int[] {
	companyId
        };
        String[] asParams = new String[] {
	(txdId == Long.MIN_VALUE ? null : txdId+"")
        };
        Object[] aoParams = null;
        
    	String error = "Failed to execute 'getByTransaction' on 'GenTrxdmdTxfFilter'.";
        
        IQuery q = dbCtx.newQuery(QueryXML.GEN_TRXDMD_TXF_FILTER_GETBYTRANSACTION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenTrxdmdTxfFilter[] res = (GenTrxdmdTxfFilter[])q.execute(GenTrxdmdTxfFilterTable.inst());
        if(res.length > 1){
            throw new AustinException("Too many values returned by GenTrxdmdTxfFilter.getByTransaction(...).");
        }
        else if(res.length == 1){
            return res[0];
        }
        return null;
    }

    
    /**
     * Returns every filter row for the company, possibly as a zero-length array.
     */
    public static GenTrxdmdTxfFilter[] getByCompany(IDBContext dbCtx,
    		int companyId)
        throws AustinException
    {

        int[] aiParams= new int[] {
	companyId
        };
        String[] asParams = null;
        Object[] aoParams = null;
        
    	String error = "Failed to execute 'getByCompany' on 'GenTrxdmdTxfFilter'.";
        
        IQuery q = dbCtx.newQuery(QueryXML.GEN_TRXDMD_TXF_FILTER_GETBYCOMPANY, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenTrxdmdTxfFilter[] res = (GenTrxdmdTxfFilter[])q.execute(GenTrxdmdTxfFilterTable.inst());
        return res;
    }

   

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;


}

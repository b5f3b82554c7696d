/*
 * Maps rows of the ttrx_txp_transaction_tp table, which hold a company id, a transaction id and a
 * GLN, to GenTrxTxpTransactionTp objects. A static initializer fills shared static maps with
 * column metadata, Oracle or DB2 DDL text and one index, choosing by the db_type configuration
 * value; the IGenDBTable getters only read these maps. The query and update helpers bind an int
 * array and a string array to a QueryXML statement key through the IDBContext. Result rows come
 * back through the single shared instance, whose process method turns each row into an object via
 * processRecord.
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

public class GenTrxTxpTransactionTpTable implements IRsProcessor, IGenDBTable {
	
	public static Logger	logger  	= Logger.getLogger(GenTrxTxpTransactionTpTable.class.getName());

	/**
	 * Index name to its column names, in index order; the key is the upper-case name, so lookups
	 * must use it too.
	 */
	public static HashMap<String, ArrayList<String>> indexes 			= new HashMap<String, ArrayList<String>>();
	public static ArrayList<String> 				 indexList 			= new ArrayList<String>();
	/**
	 * One map per column with NAME, TYPE and LENGTH keys, added in table column order so positions
	 * match columnNameToIndex.
	 */
	public static ArrayList<HashMap<String, String>> tableColumns		= new ArrayList<HashMap<String,String>>();
	/**
	 * Keys are the column names without the txp_ prefix, such as "gln", mapped to the column's
	 * position in tableColumns.
	 */
	public static HashMap<String, Integer>			 columnNameToIndex  = new HashMap<String, Integer>();

	public static HashMap<String, String>			tableInfo			= new HashMap<String, String>();
	public static HashMap<String, HashMap<String, String>> indexInfo	= new HashMap<String, HashMap<String, String>>();

	public String getTableName(){
		return "ttrx_txp_transaction_tp";
    }
	public ArrayList getColumns(){
		return GenTrxTxpTransactionTpTable.tableColumns;
	}
    
    /**
     * An unregistered name unboxes a null Integer and throws NullPointerException. Only a plain
     * number such as the "100" stored for gln parses here; "9, 0" makes parseInt throw
     * NumberFormatException.
     */
    private static int				getColumnLength( String multiRowColName ){
    	int 						colIndex	= columnNameToIndex.get( multiRowColName ).intValue();
    	HashMap<String, String> 	tableColumnInfo = tableColumns.get( colIndex );
    	return 						Integer.parseInt( tableColumnInfo.get("LENGTH") );
    }
    
	public HashMap getIndexes(){
		return GenTrxTxpTransactionTpTable.indexes;
    }
	public ArrayList getIndexList(){
		return GenTrxTxpTransactionTpTable.indexList;
    }
	/**
	 * Returns null when the name is not a key of indexInfo.
	 */
	public String getIndexType( String indexName){
		HashMap 					indexStructure = indexInfo.get(indexName);
		if( null != indexStructure ){
			return (String)indexStructure.get("TYPE");
		}		
		return null;
    }
	/**
	 * ITRX_TXP_0 is registered as NON_UNIQUE_INDEX, so this gives false for it and for any unknown
	 * name.
	 */
	public boolean isIndexUnique( String indexName ){
		String type = getIndexType( indexName);
    	return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type) );
    }
	public ArrayList getIndexColumns( String indexName ){
		return (ArrayList)getIndexes().get(indexName);
    }
    
	/**
	 * tableInfo is never null, but DROP_STMT and CREATE_STMT are only stored for Oracle or DB2, so
	 * any other db_type gets null here.
	 */
	public String getDropSql(){
		if( null != tableInfo ){
			return tableInfo.get("DROP_STMT");
		}
		return null;
	}
	/**
	 * The text keeps a {0} placeholder after the closing parenthesis; it is not substituted here.
	 */
	public String getCreateSql(){
		if( null != tableInfo ){
			return tableInfo.get("CREATE_STMT");
		}
		return null;
	}
	public String getSynonymSql(){
		if( null != tableInfo ){
			return tableInfo.get("SYNONYM_STMT");
		}
		return null;
	}

	public String getIndexDropSql( String indexName ){
		HashMap 					indexStructure = indexInfo.get(indexName);
		if( null != indexStructure ){
			return (String)indexStructure.get("DROP_STMT");
		}		
		return null;
	}
	public String getIndexCreateSql( String indexName ){
		HashMap 					indexStructure = indexInfo.get(indexName);
		if( null != indexStructure ){
			return (String)indexStructure.get("CREATE_STMT");
		}		
		return null;
	}

    /**
     * Passing this array to toArray fixes the runtime type of the array process returns, which the
     * GenTrxTxpTransactionTp[] casts in the query helpers depend on.
     */
    private Object[] _arrayTypeObj = GenTrxTxpTransactionTp.EMPTY_ARRAY;
    /**
     * One shared processor serves every query; process keeps its rows in a local list, so
     * concurrent calls do not share results.
     */
    private static GenTrxTxpTransactionTpTable    _inst = new GenTrxTxpTransactionTpTable();
    public static IRsProcessor inst()
    {
        return _inst;
    }
    /**
     * Both flags are read once at class load and are set before the static block below runs,
     * because static initializers run in textual order.
     */
    private static final boolean IS_DB2    = Configuration.getValue("db_type").equalsIgnoreCase("db2"   );
    private static final boolean IS_ORACLE = Configuration.getValue("db_type").equalsIgnoreCase("oracle");
    
	/**
	 * Both counters start at this -1 value.
	 */
	static final 	int 	UNSET_OWN_CURRENT_VALUE 		= -1;
					
	private static 	int 	m_currentValue 					= UNSET_OWN_CURRENT_VALUE;
	static 			int 	m_lastAllocatedValue 			= UNSET_OWN_CURRENT_VALUE;

	static final	int SEQUENCE_INCREMENT					= 1;

	
	static {
		// Post-increment numbers the columns 0, 1 and 2 in the same order they are added to
		// tableColumns.
		int column = 0;
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("NAME", "txp_company_id");
		if( IS_ORACLE ){
    		info.put("TYPE", "number");
		}else
   		if (IS_DB2) {
    		info.put("TYPE", "integer");
		}
		// For numeric columns LENGTH holds precision and scale, matching number(9, 0) in the
		// Oracle DDL; the DB2 types integer and bigint carry no length.
		info.put("LENGTH", "9, 0");
		
		tableColumns.add(info);
		columnNameToIndex.put( "company_id", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "txp_txd_id");
		if( IS_ORACLE ){
    		info.put("TYPE", "number");
		}else
   		if (IS_DB2) {
    		info.put("TYPE", "bigint");
		}
		info.put("LENGTH", "30, 0");
		
		tableColumns.add(info);
		columnNameToIndex.put( "txd_id", column++);
		info = new HashMap<String, String>();
		info.put("NAME", "txp_gln");
		if( IS_ORACLE ){
    		info.put("TYPE", "varchar2");
		}else
   		if (IS_DB2) {
    		info.put("TYPE", "varchar");
		}
		info.put("LENGTH", "100");
		
		tableColumns.add(info);
		columnNameToIndex.put( "gln", column++);
		
		
		// If db_type is neither oracle nor db2, no drop or create text is stored and no TYPE
		// entries are set above.
		if( IS_ORACLE ){
			tableInfo.put("DROP_STMT", "\n drop table ttrx_txp_transaction_tp cascade constraints;");
			tableInfo.put("CREATE_STMT", "\n create table ttrx_txp_transaction_tp\n ( \n     txp_company_id                number(9, 0),\n     txp_txd_id                    number(30, 0),\n     txp_gln                       varchar2(100)\n ) {0} ;\n \n "
); 
		}else
   		if (IS_DB2) {
			tableInfo.put("DROP_STMT", "\n drop table ttrx_txp_transaction_tp;");
			tableInfo.put("CREATE_STMT", "\n create table ttrx_txp_transaction_tp\n ( \n     txp_company_id                integer,\n     txp_txd_id                    bigint,\n     txp_gln                       varchar(100)\n ) {0} ;\n \n "
);
		}
		// Stored for every database type: drops the txp synonym, then recreates it on the table.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym txp;\n create synonym txp for ttrx_txp_transaction_tp;\n \n "
);
		
		ArrayList<String> indexColumns = new ArrayList<String>();
		HashMap<String,String>	indexStructure = new HashMap<String,String>();
		
		// Column order gln then company_id matches the create index statement below.
		indexColumns.add("TXP_GLN");
		indexColumns.add("TXP_COMPANY_ID");
		indexes.put("ITRX_TXP_0", indexColumns);
		indexList.add("ITRX_TXP_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index itrx_txp_0;");
		indexStructure.put("CREATE_STMT", "create index itrx_txp_0 on ttrx_txp_transaction_tp (\n         txp_gln,\n         txp_company_id\n )\n {0};");
		indexInfo.put("ITRX_TXP_0", indexStructure);
		
		
	}
	
    /**
     * Rows are read one at a time until the cursor is exhausted; an empty result set gives a
     * zero-length array. The perf log iteration is opened before and closed after the loop.
     */
    public Object process( ResultSet rs ) throws AustinException, SQLException{
        ArrayList   results         = new ArrayList();
        int 		i 				= 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        
        while(rs.next()){
            ++i;
            // processRecord as shown always returns an object, so the null check drops no rows
            // here.
            Object o = processRecord( rs );
            if( null != o ) {
                results.add(o);
            }
        }
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }
    /**
     * Columns are read by position, so the query must select company id, transaction id and GLN in
     * that order. getInt returns 0 for SQL NULL, so wasNull separates a stored 0 from NULL: NULL
     * gives -1 and 0 stays 0. The transaction id is read as text and parsed; a number(30, 0) value
     * beyond the long range makes parseLong throw NumberFormatException.
     */
    public static GenTrxTxpTransactionTp processRecord( ResultSet rs ) throws AustinException, SQLException {
        int     intVal;
        String  strVal;
        String  glnVal;
        // each column is read once; SQL NULL falls back to the column's default value
        GenTrxTxpTransactionTp rowValue = new GenTrxTxpTransactionTp( 
            (0 == (intVal = rs.getInt(1))  ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal  ) : intVal ),
            (null == (strVal = rs.getString(2)) ? TXD_ID_DEFAULT_VALUE : Long.parseLong(strVal + "") ),
            (null == (glnVal = rs.getString(3)) ? GLN_DEFAULT_VALUE : glnVal )
        );
        return rowValue;
    }

    /**
     * The query text runs as given with no bound parameters, and each row goes through process.
     */
    public static GenTrxTxpTransactionTp[] execDynQuery( IDBContext dbCtx, String query ) throws AustinException {
        return (GenTrxTxpTransactionTp[]) dbCtx.newQuery(query).execute(inst());
    }
    
    /**
     * Long.MIN_VALUE as txdId is sent as SQL null and any other value as its decimal text. Zero
     * affected rows throws AustinException with the localized message built first; the other
     * update helpers return the count instead.
     */
    public static int insert( IDBContext dbCtx , GenTrxTxpTransactionTp argVal) throws AustinException
    {
        int     resUpd  = 0;
        GenTrxTxpTransactionTp  value   = argVal;
        String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenTrxTxpTransactionTp" } ).toString();
        int[] aiParams = { value.getCompanyId( )    };
        String[] asParams = { (value.getTxdId() == Long.MIN_VALUE ? null : value.getTxdId() + "")    ,value.getGln()    };
        Object[] aoParams = null;
        resUpd = dbCtx.executeUpdate( QueryXML.GEN_TRX_TXP_TRANSACTION_TP_INSERT, aiParams, asParams, aoParams, error);
	   
        if( resUpd == 0 ){ throw new AustinException(error);  }
        return resUpd;
    }

    /**
     * A missing companyId is sent as -1, a missing txdId as null. A present txdId must be a String
     * holding a long, otherwise parsing or the cast throws. companyId must be an Integer.
     */
    public static int insert( IDBContext dbCtx , HashMap<String, Object> argVal) throws AustinException
    {
        int     resUpd  = 0;
        HashMap<String, Object>  value   = argVal;
        String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenTrxTxpTransactionTp" } ).toString();
        int[] aiParams = { ( value.get("companyId") == null ?  -1 : ((Integer) value.get("companyId")).intValue() )};
        // Short-circuiting means parseLong only runs on a non-null txdId; "-9223372036854775808"
        // becomes null, as in the object overload. A missing gln is sent as null.
        String[] asParams = { (value.get("txdId") == null || Long.parseLong((String)value.get("txdId")) == Long.MIN_VALUE ? null : value.get("txdId" ) +"" )   ,(String) value.get("gln")    };
        Object[] aoParams = null;
        resUpd = dbCtx.executeUpdate( QueryXML.GEN_TRX_TXP_TRANSACTION_TP_INSERT, aiParams, asParams, aoParams, error);
	   
        if( resUpd == 0 ){ throw new AustinException(error);  }
        return resUpd;
    }

    
    /**
     * Returns the affected row count; zero rows is not treated as an error.
     */
    public static int  delByTransaction( IDBContext dbCtx ,int  companyId ,long  txdId ) throws AustinException
    {    
        int     resUpd  = 0;
        
        int[] aiParams = { companyId };
        String[] asParams = { txdId == Long.MIN_VALUE ? null : txdId + ""  };
        Object[] aoParams = null;
        String error = "Failed to execute 'delByTransaction' on 'GenTrxTxpTransactionTp'.";
        resUpd = dbCtx.executeUpdate( QueryXML.GEN_TRX_TXP_TRANSACTION_TP_DELBYTRANSACTION, aiParams, asParams, aoParams, error);
	   
        return resUpd;
    }
    /**
     * gln is bound as given, including null.
     */
    public static int  delByGln( IDBContext dbCtx ,int  companyId ,String gln ) throws AustinException
    {    
        int     resUpd  = 0;
        
        int[] aiParams = { companyId };
        String[] asParams = { gln  };
        Object[] aoParams = null;
        String error = "Failed to execute 'delByGln' on 'GenTrxTxpTransactionTp'.";
        resUpd = dbCtx.executeUpdate( QueryXML.GEN_TRX_TXP_TRANSACTION_TP_DELBYGLN, aiParams, asParams, aoParams, error);
	   
        return resUpd;
    }
    /**
     * The string parameters go in the order gln, then txdId, the reverse of updByGln, so each must
     * match the placeholders in its own QueryXML statement.
     */
    public static int  updByTransaction( IDBContext dbCtx ,GenTrxTxpTransactionTp value ) throws AustinException
    {    
        int     resUpd  = 0;
        
        int[] aiParams = { value.getCompanyId( )    };
        String[] asParams = { value.getGln(),(value.getTxdId() == Long.MIN_VALUE ? null : value.getTxdId() + ""  )  };
        Object[] aoParams = null;
        String error = "Failed to execute 'updByTransaction' on 'GenTrxTxpTransactionTp'.";
        resUpd = dbCtx.executeUpdate( QueryXML.GEN_TRX_TXP_TRANSACTION_TP_UPDBYTRANSACTION, aiParams, asParams, aoParams, error);
	   
        return resUpd;
    }
    /**
     * Here txdId comes before gln among the string parameters.
     */
    public static int  updByGln( IDBContext dbCtx ,GenTrxTxpTransactionTp value ) throws AustinException
    {    
        int     resUpd  = 0;
        
        int[] aiParams = { value.getCompanyId( )    };
        String[] asParams = { (value.getTxdId() == Long.MIN_VALUE ? null : value.getTxdId() + "" )   ,value.getGln() };
        Object[] aoParams = null;
        String error = "Failed to execute 'updByGln' on 'GenTrxTxpTransactionTp'.";
        resUpd = dbCtx.executeUpdate( QueryXML.GEN_TRX_TXP_TRANSACTION_TP_UPDBYGLN, aiParams, asParams, aoParams, error);
	   
        return resUpd;
    }
    
    /**
     * Returns null when no row matches and throws AustinException when more than one does.
     */
    public static GenTrxTxpTransactionTp  getByTransaction( IDBContext dbCtx ,int  companyId ,long  txdId ) throws AustinException
   	{
	    int[] aiParams = { companyId };
        String[] asParams = { txdId == Long.MIN_VALUE ? null : txdId + "" };
        Object[] aoParams = null;
        String error = "Failed to execute 'getByTransaction' on 'GenTrxTxpTransactionTp'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_TRX_TXP_TRANSACTION_TP_GETBYTRANSACTION, aiParams, asParams, aoParams);
        q.setErrMsg( error );
        GenTrxTxpTransactionTp[] res = 	(GenTrxTxpTransactionTp[])q.execute(inst());

        if( res.length > 1 ){
            throw new AustinException("Too many values returned by GenTrxTxpTransactionTp.getByTransaction(...).");
        }else
  	    if( res.length == 1 ){
  	    	return res[0];
  	    }
  	    return null;
    }
    /**
     * Returns every matching row; no match gives an empty array.
     */
    public static GenTrxTxpTransactionTp[]  getByGln( IDBContext dbCtx ,int  companyId ,String gln ) throws AustinException
	{
	    int[] aiParams = { companyId };
        String[] asParams = { gln };
        Object[] aoParams = null;
        String error = "Failed to execute 'getByGln' on 'GenTrxTxpTransactionTp'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_TRX_TXP_TRANSACTION_TP_GETBYGLN, aiParams, asParams, aoParams);
        q.setErrMsg( error );
        GenTrxTxpTransactionTp[] res = 	(GenTrxTxpTransactionTp[])q.execute(inst());
        return res;
    }
    /**
     * Only the company id is bound, so asParams stays null.
     */
    public static GenTrxTxpTransactionTp[]  getByCompany( IDBContext dbCtx ,int  companyId ) throws AustinException
	{
	    int[] aiParams = { companyId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCompany' on 'GenTrxTxpTransactionTp'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_TRX_TXP_TRANSACTION_TP_GETBYCOMPANY, aiParams, asParams, aoParams);
        q.setErrMsg( error );
        GenTrxTxpTransactionTp[] res = 	(GenTrxTxpTransactionTp[])q.execute(inst());
        return res;
    }

    /**
     * These defaults are public and not final, and processRecord reads them on each call, so
     * changing one changes what a NULL column becomes.
     */
    public static int      COMPANY_ID_DEFAULT_VALUE      = -1;
    public static long      TXD_ID_DEFAULT_VALUE      = -1;
    public static String      GLN_DEFAULT_VALUE      = "";

}

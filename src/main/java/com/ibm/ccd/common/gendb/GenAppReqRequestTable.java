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
  * The Processor class used for storing properties defined 
* for accessing the tapp_req_request table
  */
  
@SuppressWarnings("all")
public class GenAppReqRequestTable implements IRsProcessor, IGenDBTable{
	
   public static Logger logger = Logger.getLogger(GenAppReqRequestTable.class.getName());
	
	public String getTableName(){ 
		return "tapp_req_request"; 
	}
	
	public ArrayList getColumns(){ 
		return tableColumns; 
	}
	
	/**
	 * Only columns whose LENGTH is a plain integer, such as request_txt at 4000, can be passed:
	 * "9, 0" and the empty length make parseInt throw, and an unknown name fails when unboxing a
	 * null index.
	 */
	private static int getColumnLength(String multiRowColName){
		int colIndex = columnNameToIndex.get(multiRowColName).intValue();
		HashMap<String,String> tableColumnInfo = tableColumns.get(colIndex); 
		return Integer.parseInt(tableColumnInfo.get("LENGTH"));
	}
	
	public HashMap getIndexes(){ 
		return indexes; 
	}
	
	public ArrayList getIndexList(){ 
		return indexList; 
	}
	
	/**
	 * Returns null for an index name not present in indexInfo.
	 */
	public String getIndexType(String indexName){
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if(null != indexStructure){
			return (String)indexStructure.get("TYPE");
		}
		else return null;
	}
	
	public boolean isIndexUnique(String indexName){
		// An unknown index name gives a null type and so false, not an exception.
		String type = getIndexType(indexName);
		return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
	}
	
	public ArrayList getIndexColumns(String indexName){
		return (ArrayList)getIndexes().get(indexName);
	}
	
	public String getDropSql(){
		if(null != tableInfo){
			return tableInfo.get("DROP_STMT");
		}
		else{
			return null;
		}
	}

	public String getCreateSql(){
		if(null != tableInfo){
			return tableInfo.get("CREATE_STMT");
		}
		else{
			return null;
		}
	}

	public String getSynonymSql(){
		if(null != tableInfo){
			return tableInfo.get("SYNONYM_STMT");
		}
		else{
			return null;
		}
	}

	public String getIndexDropSql(String indexName){
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if(null != indexStructure){
			return (String)indexStructure.get("DROP_STMT");
		}
		else return null;
	}
	
	public String getIndexCreateSql(String indexName){
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if(null != indexStructure){
			return (String)indexStructure.get("CREATE_STMT");
		}
		else return null;
	}

	static final int UNSET_OWN_CURRENT_VALUE =  -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    static final int SEQUENCE_INCREMENT = 1;

	// Static definitions

	//Arrays to help with parsing the HashMaps's of Column-info's
	//The indexes HashMap stores ArrayList of columns using Index name as a key 
	public static HashMap<String,ArrayList<String>> indexes = new HashMap<String,ArrayList<String>>();

	//Stores all index names on this table
	public static ArrayList<String> indexList = new ArrayList<String>();
	
	//Array of HashMaps. Each HashMap stores all information about each column
	public static ArrayList<HashMap<String,String>> tableColumns = new ArrayList<HashMap<String,String>>();
	
	//A HashMap that stores the Index of each Column given the Columnname on input
	public static HashMap<String,Integer> columnNameToIndex = new HashMap<String,Integer>();
    
    //HashMap to hold table information
	public static HashMap<String,String> tableInfo = new HashMap<String,String>();
	
	//HashMap to hold all information about all indexes
	public static HashMap<String,HashMap<String,String>> indexInfo = new HashMap<String,HashMap<String,String>>();
	
	private static GenAppReqRequestTable _inst = new GenAppReqRequestTable();
	
	public static IRsProcessor inst(){ return _inst; }	
	
	private static final boolean IS_DB2	= Configuration.getValue("db_type").equalsIgnoreCase("db2");
	private static final boolean IS_ORACLE	= Configuration.getValue("db_type").equalsIgnoreCase("oracle");
	
	public static int ID_DEFAULT_VALUE = -1;
	public static int CMP_ID_DEFAULT_VALUE = -1;
	public static int REQUESTER_ID_DEFAULT_VALUE = -1;
	public static int APPROVER_ID_DEFAULT_VALUE = -1;
	public static Date REQUEST_DATE_DEFAULT_VALUE = null;
	public static Date RESPONSE_DATE_DEFAULT_VALUE = null;
	public static String REQUEST_TXT_DEFAULT_VALUE = "";
	public static String RESPONSE_TXT_DEFAULT_VALUE = "";
	public static String STATUS_DEFAULT_VALUE = "";
	public static String TYPE_DEFAULT_VALUE = "";
	public static String PARAMS_DEFAULT_VALUE = "";
    
    //Static Initialize...all is a one time activity!
	static{

		// Runs after the field initializers above, in textual order, so the collections and
		// IS_ORACLE / IS_DB2 are already set; this block must stay below them.
		int column=0;
		HashMap<String,String> info=null;
		
		info = new HashMap<String,String>();
		info.put("NAME","req_id");
		// When db_type is neither oracle nor db2, no TYPE is stored and the drop and create
		// statements below are never set, so getDropSql and getCreateSql return null.
		if(IS_ORACLE) info.put("TYPE","number");
		else if(IS_DB2) info.put("TYPE","integer");
		info.put("LENGTH","9, 0");
		tableColumns.add(info);
		// Keys are the logical field names, not the req_ column names. The post-increment keeps
		// each key equal to the position of the map just added to tableColumns, so each add and
		// put must stay together and in column order.
		columnNameToIndex.put("id", column++);
		info = new HashMap<String,String>();
		info.put("NAME","req_cmp_id");
		if(IS_ORACLE) info.put("TYPE","number");
		else if(IS_DB2) info.put("TYPE","integer");
		info.put("LENGTH","9");
		tableColumns.add(info);
		columnNameToIndex.put("cmp_id", column++);
		info = new HashMap<String,String>();
		info.put("NAME","req_requester_id");
		if(IS_ORACLE) info.put("TYPE","number");
		else if(IS_DB2) info.put("TYPE","integer");
		info.put("LENGTH","9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("requester_id", column++);
		info = new HashMap<String,String>();
		info.put("NAME","req_approver_id");
		if(IS_ORACLE) info.put("TYPE","number");
		else if(IS_DB2) info.put("TYPE","integer");
		info.put("LENGTH","9, 0");
		tableColumns.add(info);
		columnNameToIndex.put("approver_id", column++);
		info = new HashMap<String,String>();
		info.put("NAME","req_request_date");
		if(IS_ORACLE) info.put("TYPE","date");
		else if(IS_DB2) info.put("TYPE","timestamp");
		info.put("LENGTH","");
		tableColumns.add(info);
		columnNameToIndex.put("request_date", column++);
		info = new HashMap<String,String>();
		info.put("NAME","req_response_date");
		if(IS_ORACLE) info.put("TYPE","date");
		else if(IS_DB2) info.put("TYPE","timestamp");
		info.put("LENGTH","");
		tableColumns.add(info);
		columnNameToIndex.put("response_date", column++);
		info = new HashMap<String,String>();
		info.put("NAME","req_request_txt");
		if(IS_ORACLE) info.put("TYPE","varchar2");
		else if(IS_DB2) info.put("TYPE","varchar");
		info.put("LENGTH","4000");
		tableColumns.add(info);
		columnNameToIndex.put("request_txt", column++);
		info = new HashMap<String,String>();
		info.put("NAME","req_response_txt");
		if(IS_ORACLE) info.put("TYPE","varchar2");
		else if(IS_DB2) info.put("TYPE","varchar");
		info.put("LENGTH","4000");
		tableColumns.add(info);
		columnNameToIndex.put("response_txt", column++);
		info = new HashMap<String,String>();
		info.put("NAME","req_status");
		if(IS_ORACLE) info.put("TYPE","char");
		else if(IS_DB2) info.put("TYPE","char");
		info.put("LENGTH","");
		tableColumns.add(info);
		columnNameToIndex.put("status", column++);
		info = new HashMap<String,String>();
		info.put("NAME","req_type");
		if(IS_ORACLE) info.put("TYPE","varchar2");
		else if(IS_DB2) info.put("TYPE","varchar");
		info.put("LENGTH","100");
		tableColumns.add(info);
		columnNameToIndex.put("type", column++);
		info = new HashMap<String,String>();
		info.put("NAME","req_params");
		if(IS_ORACLE) info.put("TYPE","varchar2");
		else if(IS_DB2) info.put("TYPE","varchar");
		info.put("LENGTH","1000");
		tableColumns.add(info);
		columnNameToIndex.put("params", column++);

		if(IS_ORACLE){
			tableInfo.put("DROP_STMT","\n drop table tapp_req_request cascade constraints;");
			tableInfo.put("CREATE_STMT","\n create table tapp_req_request\n ( \n     req_id                        number(9, 0),\n     req_cmp_id                    number(9),\n     req_requester_id              number(9, 0),\n     req_approver_id               number(9, 0),\n     req_request_date              date,\n     req_response_date             date,\n     req_request_txt               varchar2(4000),\n     req_response_txt              varchar2(4000),\n     req_status                    char,\n     req_type                      varchar2(100),\n     req_params                    varchar2(1000)\n ) {0} ;\n \n ");	
		}
		else if(IS_DB2){
			tableInfo.put("DROP_STMT","\n drop table tapp_req_request;");
			tableInfo.put("CREATE_STMT","\n create table tapp_req_request\n ( \n     req_id                        integer,\n     req_cmp_id                    integer,\n     req_requester_id              integer,\n     req_approver_id               integer,\n     req_request_date              timestamp,\n     req_response_date             timestamp,\n     req_request_txt               varchar(4000),\n     req_response_txt              varchar(4000),\n     req_status                    char,\n     req_type                      varchar(100),\n     req_params                    varchar(1000)\n ) {0} ;\n \n ");	
		}
		
		
		// Set for every db_type, unlike the drop and create statements.
		tableInfo.put("SYNONYM_STMT","\n drop synonym req;\n create synonym req for tapp_req_request;\n \n ");
	}
	
	/**
      * This method processes ResultSets of queries made on tapp_req_request table
      * and returns built GenAppReqRequest objects.
	  * @param rs ResultSet object from the executed query
      * @return returns an array of populated GenAppReqRequest objects
      */ 
    public Object process(ResultSet rs) throws AustinException, SQLException{
		ArrayList<GenAppReqRequest> results = new ArrayList<GenAppReqRequest>();		//used to hold array list.
    	int i = 0;

    	// Paired with endIteration below; it is begun once per result set, not once per row.
    	ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next()){
        	i++;
			Object o = processRecord(rs);

        	if(o!=null){
    			results.add((GenAppReqRequest)o);
        	}
        }

		// Casts all elements to GenAppReqRequest
		Object res = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}
	
	// For casting results in above process()
	private Object[] _arrayTypeObj = GenAppReqRequest.EMPTY_ARRAY;
	

	
    /** This method builds a GenAppReqRequest from the current row of the Resultset
      * and can be called externally.
      * @param rs ResultSet object from the executed query
      * @return GenAppReqRequest populated object
      */
    
    public static GenAppReqRequest processRecord(ResultSet rs)
    throws AustinException, SQLException
    {
		int intVal;
		String strVal;
		String txtVal;
		// getInt returns 0 for SQL NULL, so wasNull is checked only on 0 to tell a stored zero
		// from NULL; NULL becomes the -1 default while a real 0 is kept. NULL text becomes "" and
		// a NULL date becomes null. Positions 1 to 11 must match both the select list of the
		// queries and the constructor argument order.
		GenAppReqRequest rowValue = new GenAppReqRequest(
		(intVal = rs.getInt(1)) == 0 ? ((rs.wasNull())?ID_DEFAULT_VALUE:intVal) : intVal
		,
		(intVal = rs.getInt(2)) == 0 ? ((rs.wasNull())?CMP_ID_DEFAULT_VALUE:intVal) : intVal
		,
		(intVal = rs.getInt(3)) == 0 ? ((rs.wasNull())?REQUESTER_ID_DEFAULT_VALUE:intVal) : intVal
		,
		(intVal = rs.getInt(4)) == 0 ? ((rs.wasNull())?APPROVER_ID_DEFAULT_VALUE:intVal) : intVal
		,
		(strVal = rs.getString(5)) == null ? REQUEST_DATE_DEFAULT_VALUE : 
		ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + "")
		,
		(strVal = rs.getString(6)) == null ? RESPONSE_DATE_DEFAULT_VALUE : 
		ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + "")
		,
		(txtVal = rs.getString(7)) == null ? REQUEST_TXT_DEFAULT_VALUE : txtVal
		,
		(txtVal = rs.getString(8)) == null ? RESPONSE_TXT_DEFAULT_VALUE : txtVal
		,
		(txtVal = rs.getString(9)) == null ? STATUS_DEFAULT_VALUE : txtVal
		,
		(txtVal = rs.getString(10)) == null ? TYPE_DEFAULT_VALUE : txtVal
		,
		(txtVal = rs.getString(11)) == null ? PARAMS_DEFAULT_VALUE : txtVal
		);
		return rowValue;
	}


	/**
     *Execute the SQL query passed as a parameter, in the current context and
     *get the GenAppReqRequest Objects containing the values.

	 * @param dbCtx Context
	 * @param query SQL query
	 * @return Generated GenAppReqRequest objects containing values returned for query
	 * @exception AustinException
	 */
	
	public static GenAppReqRequest[] execDynQuery(IDBContext dbCtx, String query) throws AustinException{
		// The cast holds because process builds its array from GenAppReqRequest.EMPTY_ARRAY.
		return (GenAppReqRequest[])(dbCtx.newQuery(query)).execute(inst());
    }
	
	/** Insert a new records in to the tapp_req_request table
	 * @param dbCtx Context
	 * @param argVal The new GenAppReqRequest object which is inserted
	 * @return the number of records affected by query
	 * @exception AustinException
	 */
	  
	public static int insert(IDBContext dbCtx,
	GenAppReqRequest argVal
	)
	throws AustinException{
		
		GenAppReqRequest value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenAppReqRequest"}).toString();
		// set unique id
		int[] aiParams = { getSequence(dbCtx),value.getCmpId(),value.getRequesterId(),value.getApproverId() };
		String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getRequestDate()),ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getResponseDate()),value.getRequestTxt(),value.getResponseTxt(),value.getStatus(),value.getType(),value.getParams() };
		Object[] aoParams = null;
		int resUpd=0;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_APP_REQ_REQUEST_INSERT,aiParams, asParams, aoParams , error); 
		
		// Zero affected rows is turned into an exception, so a normal return always means at least
		// one row was written.
		if(resUpd == 0)
			throw new AustinException(error);
		return resUpd;
	}
	
	/** Insert a new records in to the tapp_req_request table
	 * @param dbCtx Context
	 * @param argVal The HashMap holding the values which are inserted
	 * @return the number of records affected by query
	 * @exception AustinException
	 */
	  
	public static int insert(IDBContext dbCtx,
	HashMap<String,Object> argVal
	)
	throws AustinException{
		
		HashMap<String,Object> value = argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenAppReqRequest"}).toString();
		// set unique id
		value.put("id",new Integer(getSequence(dbCtx)));
		// Missing or null Integer entries become -1, the same value processRecord uses for NULL
		// ids. The int and string arrays are positional and must follow the placeholder order of
		// the insert query.
		int[] aiParams = { value.get("id") == null ? -1 : ((Integer)value.get("id")).intValue() ,value.get("cmpId") == null ? -1 : ((Integer)value.get("cmpId")).intValue() ,value.get("requesterId") == null ? -1 : ((Integer)value.get("requesterId")).intValue() ,value.get("approverId") == null ? -1 : ((Integer)value.get("approverId")).intValue() };
		String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("requestDate")) ,ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("responseDate")) ,(String)value.get("requestTxt") ,(String)value.get("responseTxt") ,(String)value.get("status") ,(String)value.get("type") ,(String)value.get("params") };
		Object[] aoParams = null;
		int resUpd=0;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_APP_REQ_REQUEST_INSERT,aiParams, asParams, aoParams , error); 
		
		if(resUpd == 0)
			throw new AustinException(error);
		return resUpd;
	}
	
	
	
	/** Insert new records in to tapp_req_request table
	 * @param dbCtx Context
	 * This method is used instead of insert() when explicit values have to be inserted for columns
	 * where sequences are defined.
	 * @param argVal The new GenAppReqRequest object which is inserted
	 * @return the number of records affected by query
	 * @exception AustinException
	 */

	public static int insertAll(IDBContext dbCtx,
	GenAppReqRequest argVal
	) throws AustinException
	{
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"GenAppReqRequest"}).toString();

GenAppReqRequest value = argVal;
		// Uses the caller's id as given and neither consults nor advances the cached sequence
		// range.
		int[] aiParams = { value.getId(),value.getCmpId(),value.getRequesterId(),value.getApproverId() };
		String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getRequestDate()),ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getResponseDate()),value.getRequestTxt(),value.getResponseTxt(),value.getStatus(),value.getType(),value.getParams() };
		Object[] aoParams = null;
		int resUpd=0;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_APP_REQ_REQUEST_INSERTALL,aiParams, asParams, aoParams , error); 
		
		if(resUpd == 0)
			throw new AustinException(error);
		return resUpd;
	}
		
	/** This method returns the next sequence value, fetching the next batch of values
	 * from the DB when the current value == last allocated value.
	 * @param dbCtx Context
	 * @return the next sequence value
	 */
	
	public synchronized static int getSequence(IDBContext dbCtx){
		// Both sequence fields start at UNSET_OWN_CURRENT_VALUE (-1), so the first call always
		// goes to the DB; after that, equality means the cached range is used up. The method is
		// synchronized on the class so two threads never hand out the same value or fetch the same
		// range twice.
		if(m_currentValue == m_lastAllocatedValue){
			return getNextBatchFromDB(dbCtx);
		}
		else{
			m_currentValue++;
		}
		
		return m_currentValue;
	}
	
	/** Fetches the next batch of sequence values from the DB.
	 * @param dbCtx Context
	 * @return the first value of the new batch
	 */
	private static int getNextBatchFromDB(IDBContext dbCtx){
		
		// Called only from getSequence while the class lock is held, since it writes both sequence
		// fields without locking of its own.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM );
		try{
			IQuery q = dbCtx.newQuery(QueryXML.GEN_APP_REQ_REQUEST_GETSEQUENCE , null, null);
			q.setErrMsg(error );
			// execute the query and return the result set
			int[] res = (int[])q.execute(Int1DProcessor.inst());
			
			// Anything other than exactly one value is a failure; this throw and any query error
			// are both rewrapped by the catch below, with the cause kept.
			if(res.length != 1) throw new AustinException(error);
			int previousLastAllocatedValue = res[0]; 
			// The fields change only after a single value was read, so a failed fetch leaves the
			// old range as it was and the next call tries again.
			m_currentValue =  previousLastAllocatedValue+1;
			// Worked example: the DB returns 100 and the batch size is 20, so this call returns
			// 101, m_lastAllocatedValue becomes 101 + 19 * 1 = 120, and the next 19 calls return
			// 102 to 120 without a query. A batch size of 1 makes every call fetch.
			m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
			
			// return the value
			return m_currentValue; 
		}catch(Exception ae){
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
		}//catch
	}
	
	/** Insert new records in to tapp_req_request table, using Maps
	 * @param dbCtx Context
	 * This method is used instead of insert() when explicit values have to be inserted for columns
	 * where sequences are defined.
	 * @param argVal The new Map which contains the data.
	 * @return the number of records affected by query
	 * @exception AustinException
	 */

	public static int insertAll(IDBContext dbCtx,Map<String,Object> argVal) 
	throws AustinException
    {
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"Core Attributes "}).toString();

Map<String,Object> value = argVal;
		// As in insert, null entries become -1, but the id is taken from the map and never drawn
		// from the sequence.
		int[] aiParams = { value.get("id") == null ? -1 : ((Integer)value.get("id")).intValue(),value.get("cmpId") == null ? -1 : ((Integer)value.get("cmpId")).intValue(),value.get("requesterId") == null ? -1 : ((Integer)value.get("requesterId")).intValue(),value.get("approverId") == null ? -1 : ((Integer)value.get("approverId")).intValue() };
		String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("requestDate")),ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime((Date)value.get("responseDate")),(String)value.get("requestTxt"),(String)value.get("responseTxt"),(String)value.get("status"),(String)value.get("type"),(String)value.get("params") };
		Object[] aoParams = null;
		int resUpd=0;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_APP_REQ_REQUEST_INSERTALL,aiParams, asParams, aoParams , error); 
		
		if(resUpd == 0)
			throw new AustinException(error);
		return resUpd;
	}
	

	/** This method executes the tapp_req_request query which specifies cmp_id parameter
	 * @param dbCtx Context
	 * @param cmpId ID for the component
	 * @return Generated GenAppReqRequest bean object containing all fields for the record specified
	 * @exception AustinException
	 */
	
	public static GenAppReqRequest getByCmp(IDBContext dbCtx,int cmpId)throws AustinException {
		int[] aiParams = {cmpId};
		String[] asParams = null;
		Object[] aoParams = null;
		String error="Failed to execute 'getByCmp' on 'GenAppReqRequest'.";	
		IQuery q = dbCtx.newQuery(QueryXML.GEN_APP_REQ_REQUEST_GETBYCMP,aiParams, asParams,aoParams);
		q.setErrMsg(error);
		// execute the query and return the result set
		GenAppReqRequest[] res = (GenAppReqRequest[])q.execute(inst());
		// More than one row for a company is an error; no row gives null rather than an exception.
		if(res.length > 1)
			throw new AustinException("Too many values returned by GenAppReqRequest.getByCmp(...).");
		if (res.length == 1)
			return res[0];
		else 
			return null;
	} 
	
	/** This method executes the tapp_req_request query which specifies cmp_id and id parameters
	 * @param dbCtx Context
	 * @param id ID for the particular record
	 * @param cmpId ID for the component
	 * @return Generated GenAppReqRequest bean object containing all fields for the record specified
	 * @exception AustinException
	 */
	
	public static GenAppReqRequest getById(IDBContext dbCtx,int cmpId,int id)throws AustinException {
		int[] aiParams = {cmpId,id};
		String[] asParams = null;
		Object[] aoParams = null;
		String error="Failed to execute 'getById' on 'GenAppReqRequest'.";	
		IQuery q = dbCtx.newQuery(QueryXML.GEN_APP_REQ_REQUEST_GETBYID,aiParams, asParams,aoParams);
		q.setErrMsg(error);
		// execute the query and return the result set
		GenAppReqRequest[] res = (GenAppReqRequest[])q.execute(inst());
		// Same rule as getByCmp: two or more rows throw, none gives null.
		if(res.length > 1)
			throw new AustinException("Too many values returned by GenAppReqRequest.getById(...).");
		if (res.length == 1)
			return res[0];
		else 
			return null;
	} 
	
	/** This method executes the tapp_req_request query which specifies cmp_id and the approver parameters
	 * @param dbCtx Context
	 * @param cmpId ID for the component
	 * @param approverId The person who approves the request
	 * @return Generated GenAppReqRequest bean objects containing all fields for the records found
	 * @exception AustinException
	 */
	
	public static GenAppReqRequest[] getByApprover(IDBContext dbCtx,int approverId,int cmpId)throws AustinException {
		// Bound approver first, then cmpId, the reverse of getById; an empty array comes back when
		// nothing matches.
		int[] aiParams = {approverId,cmpId};
		String[] asParams = null;
		Object[] aoParams = null;
		String error="Failed to execute 'getByApprover' on 'GenAppReqRequest'.";	
		IQuery q = dbCtx.newQuery(QueryXML.GEN_APP_REQ_REQUEST_GETBYAPPROVER,aiParams, asParams,aoParams);
		q.setErrMsg(error);
		// execute the query and return the result set
		GenAppReqRequest[] res = (GenAppReqRequest[])q.execute(inst());
		return res;	
	} 
	
	/** This method executes the tapp_req_request query which specifies cmp_id and the requester parameters
	 * @param dbCtx Context
	 * @param cmpId ID for the component
	 * @param requesterId The person who made the request
	 * @return Generated GenAppReqRequest bean objects containing all fields for the records found
	 * @exception AustinException
	 */
	
	public static GenAppReqRequest[] getByRequester(IDBContext dbCtx,int requesterId,int cmpId)throws AustinException {
		// Bound requester first, then cmpId; an empty array comes back when nothing matches.
		int[] aiParams = {requesterId,cmpId};
		String[] asParams = null;
		Object[] aoParams = null;
		String error="Failed to execute 'getByRequester' on 'GenAppReqRequest'.";	
		IQuery q = dbCtx.newQuery(QueryXML.GEN_APP_REQ_REQUEST_GETBYREQUESTER,aiParams, asParams,aoParams);
		q.setErrMsg(error);
		// execute the query and return the result set
		GenAppReqRequest[] res = (GenAppReqRequest[])q.execute(inst());
		return res;	
	} 
	
	/** This method executes the tapp_req_request update which specifies requester, cmp_id, id and the
	 * status, request text, request date and params values
	 * @param dbCtx Context
	 * @param value The GenAppReqRequest object with all the values that are updated
	 * @return Number of records affected
	 * @exception AustinException
	 */
	
	public static int updateInfo(IDBContext dbCtx,GenAppReqRequest value)throws AustinException {
		int[] aiParams = { value.getRequesterId(),value.getCmpId(),value.getId() };
		String[] asParams = { value.getStatus(),value.getRequestTxt(),ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getRequestDate()),value.getParams() };
		Object[] aoParams = null;
		String error="Failed to execute 'updateInfo' on 'GenAppReqRequest'.";	
		int resUpd=0;
			// Unlike the insert methods, zero affected rows is returned rather than thrown, so
			// callers must check for 0 to learn that no row matched the requester, cmpId and id.
			// Only status, request text, request date and params are written.
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_APP_REQ_REQUEST_UPDATEINFO,aiParams, asParams, aoParams , error); 
		
		return resUpd;
	}
	
	/** This method executes the tapp_req_request update which specifies requester, approver, id and cmp_id
	 * @param dbCtx Context
	 * @param value The GenAppReqRequest object with all the values that are updated
	 * @return Number of records affected
	 * @exception AustinException
	 */
	
	public static int updateAll(IDBContext dbCtx,GenAppReqRequest value)throws AustinException {
		// The order requester, approver, id, cmpId is fixed by the update query; the ints are
		// bound separately from the string values.
		int[] aiParams = {value.getRequesterId(),value.getApproverId(),value.getId(),value.getCmpId()};
		String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getRequestDate()),ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getResponseDate()),value.getRequestTxt(),value.getResponseTxt(),value.getStatus(),value.getType(),value.getParams() };
		Object[] aoParams = null;
		String error="Failed to execute 'updateAll' on 'GenAppReqRequest'.";	
		int resUpd=0;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_APP_REQ_REQUEST_UPDATEALL,aiParams, asParams, aoParams , error); 
		
		return resUpd;
	}	
		
}

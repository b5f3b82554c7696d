/*
 * Wraps one SQL statement and runs it over JDBC. The statement is either a numbered prepared
 * statement taken from QueryXML.statements, with int, String and Object parameter arrays, or a
 * dynamic SQL string. Every instance execute overload ends in the private seven-argument execute.
 * It first checks the thread's object query cache, keyed by this query's equals and hashCode. Then
 * it borrows a connection from the thread's DBContext if none was passed, binds parameters through
 * populateStmt, hands the ResultSet to an IRsProcessor, records timing and closes every JDBC
 * object. The static executeUpdate and executeStoredProc methods run statements directly on a
 * caller's connection, and the getXxxQuery builders wrap getSQL() text into new dynamic Query
 * objects for counting, filtering, paging and ordering.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.cache.ObjectQueryCache;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.generate.config.DBConfiguration;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.common.AbstractSearchCriteria;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;

/**
 *
 * Defines operations that may be performed on a query whether static or dynamic. 
 * 
 */
public class Query implements IQuery {
	
    
    public final static String copyright = 			 
        "Acme Confidential OCO Source Materials, 5725-E59."+
        " Copyright Acme Ltd. 2000, 2020"+
        " All Rights Reserved."+
        " The source code for this program is not published or"+
        " otherwise divested of its trade secrets,"+
        " irrespective of what has been deposited with the"+
        " U.S. Copyright Office."; 
	
	/**
	 * Shared logger for per-query debug timings, slow-query warnings and failure reports.
	 */
	private static Logger logger = Logger.getLogger(Query.class.getName());
	/**
	 * Keyed by Connection and filled only by getStatementCache for non-callable statements; a
	 * second put for the same connection replaces the earlier array.
	 */
	private static Hashtable m_hmNonCall = new Hashtable(10);
	/**
	 * Same role as m_hmNonCall but for callable statements, with arrays sized to ProcXML.LAST.
	 */
	private static Hashtable m_hmIsCall = new Hashtable(10);

	private String _topWithClause = null;
	
	/** True in case of more detailed performance information. */
	static final boolean bDetails  = 
		"true".equals(
		Configuration.getValue("profiling_info_unique_db_names","true"));

	/** The time period used for identifying slow queries. */
	static final int delayThreshold = StringUtils.checkInt(
		Configuration.getValue("profiling_query_delay_threshold"),1000);

	/** The dynamic SQL query string */
	private String _dynQuery;
	
	/**
	 * Index into QueryXML.statements, QueryXML.QueryName and QueryExec.paramsDescriptors; it only
	 * selects SQL while _dynQuery is null.
	 */
	private int _stmtId;
		
	/**
	 * Consumed in order by INT entries of the statement's descriptor; Integer.MIN_VALUE binds SQL
	 * NULL instead of a number.
	 */
	private int _aiParams[];
	
	/**
	 * Consumed in order by STRING entries of the descriptor, independently of the int cursor.
	 */
	private String _asParams[];
	
	/**
	 * Consumed in order by byte-array and BLOBDATA entries of the descriptor.
	 */
	private Object _aoParams[];
	
	/** Error message when a query fails. */
	protected String _errMsg;
	
	private String statement;
	
	/** Blob parameter of the statement */
	byte[] byteParam;
	
	/**
	 * Set only by the blob constructor; it feeds the hash code and hash key but not equals.
	 */
	int cmpID;
	
	/**
	 * Appears in the hash key only when byteParam is non-null.
	 */
	int docID;
	
	/** The hashcode of this object */
	private int _hashCode = -1;
	
	/** Counter of queries: a debugging tool that may help analyze performance problems */
	static boolean m_doCountQueries = false;
	
	/**
	 * Incremented only while m_doCountQueries is true; every read and write happens under the
	 * Query.class monitor.
	 */
	static int m_queryCount = 0;
	
	/**
	 * Static synchronized methods lock Query.class, which is the same monitor incrementQueryCount
	 * uses, so these calls never interleave with an increment.
	 */
	public synchronized static void setDoCountQueries(boolean doCountQueries){
		m_doCountQueries = doCountQueries;
	}
	
	public synchronized static void clearQueryCount(){
		m_queryCount = 0;
	}
	
	public synchronized static int getQueryCount(){
		return m_queryCount;
	}
	
	/**
	 * Reads the flag without locking, then increments under the class lock so concurrent
	 * executions don't lose counts; an execution racing with a flag change may or may not be
	 * counted.
	 */
	public static void incrementQueryCount(){
		if (m_doCountQueries){
			synchronized(Query.class){
				m_queryCount++;
			}
		}
	}
		
	/**
	 * Returns if the given query is equal to this.
	 * 
	 * @see IQuery#equals(Object)
	 */
	public boolean equals(Object obj){
		// Identity short-circuit avoids the element-by-element comparison below.
		if(obj == this)return true;
		if ( !(obj instanceof Query) ) return false;
		
		Query cmpQry = (Query)obj;
		
		// When both hash codes are already cached and differ, the queries can't match, so the
		// comparison stops before any array is walked.
		if(_hashCode != HASHCODE_NOT_COMPUTED && cmpQry._hashCode != HASHCODE_NOT_COMPUTED){
			if( _hashCode != cmpQry._hashCode )return false;
		}
		// A dynamic query is compared by SQL text alone; against a static query, the other side's
		// null text makes this false.
		if( _dynQuery != null) return _dynQuery.equals(cmpQry.getDynQuery());

		if(this._stmtId != cmpQry.getStatementID()) return false;
		
		int indx = 0;
		
		int cmpAiParams[] = cmpQry.getAiParams();
		
		String cmpAsParams[] = cmpQry.getAsParams();
		
		Object cmpAOParams[] = cmpQry._aoParams;
		
		// Each pair of arrays must agree on nullness; one null and one non-null array means not
		// equal.
		if( ((_aiParams == null && cmpAiParams != null) || ((_aiParams != null && cmpAiParams == null)))||
			((_asParams == null && cmpAsParams != null) || ((_asParams != null && cmpAsParams == null)))||
			((_aoParams == null && cmpAOParams != null) || ((_aoParams != null && cmpAOParams == null)))){
			return false;
		}
		
		boolean bothIntParamsNotNull = _aiParams != null && cmpAiParams != null;
		
		boolean bothStringParamsNotNull = _asParams != null && cmpAsParams != null;
		
		boolean bothObjectParamsNotNull = _aoParams != null && cmpAOParams != null;
		
		// Lengths are checked first because the loops below index both arrays by this query's
		// length.
		if( bothIntParamsNotNull && _aiParams.length != cmpAiParams.length )return false;

		if( bothStringParamsNotNull && _asParams.length != cmpAsParams.length )return false;
		
		if( bothIntParamsNotNull ){
			int count = _aiParams.length;
			for(indx = 0 ;indx < count;indx++){
				if( _aiParams[indx] != cmpAiParams[indx] )return false;
			}
		}

		if( bothStringParamsNotNull ){
			int count = _asParams.length;
			for(indx = 0;indx < count;indx++){
				// Two null elements count as equal and one null element fails; String.equals is
				// reached only when both are non-null, thanks to short-circuit evaluation.
				if( (_asParams[indx] != null || cmpAsParams[indx] != null)
						&& ((_asParams[indx] == null && cmpAsParams[indx] != null) 
						|| (_asParams[indx] != null && cmpAsParams[indx] == null) 
						|| !_asParams[indx].equals(cmpAsParams[indx]))){
					return false;
				}
			}
		}

		if( bothObjectParamsNotNull ){
			int count = _aoParams.length;
			for(indx = 0;indx < count;indx++){
				// Same null rule as the String loop, using each element's own equals; byte[]
				// elements therefore compare by reference, because arrays inherit Object.equals.
				if( (_aoParams[indx] != null || cmpAOParams[indx] != null)
				&& ((_aoParams[indx] == null && cmpAOParams[indx] != null) 
				|| (_aoParams[indx] != null && cmpAOParams[indx] == null)
				|| !_aoParams[indx].equals(cmpAOParams[indx]))){
					return false;
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Gets the dynamic query string associated with this query.  
	 * 
	 * @return String the dynamic query string
	 */
	private String getDynQuery(){
		return _dynQuery;
	}
	
	/**
	 * Gets the statement ID.
	 * 
	 * @return int the statement ID
	 */
	private int getStatementID(){
		return _stmtId;
	}
	
	/**
	 * Gets the integer parameters
	 * 
	 * @return int[] integer parameters
	 */
	private int[] getAiParams(){
		return _aiParams;
	}
	
	private String[] getAsParams(){
		return _asParams;
	}
	
	/**
	 * Sums the statement id, cmpID, the SQL text hash and every element hash, letting int overflow
	 * wrap. The sum ignores order: stmtId 5, cmpID 0 and ints {3,4} give 12, and so does {4,3}. In
	 * that case equals still tells the two queries apart.
	 */
	private int getFastHashCode(){
		int total = _stmtId;
		
		total += cmpID;
		
		if(_dynQuery != null){
			total += _dynQuery.hashCode();
		}
		
		if(_aiParams != null){
			for(int i=0;i<_aiParams.length;i++){
				int aiParam = _aiParams[i];
				total += aiParam;
			}
		}
		if(_asParams  != null){
			for(int i=0;i<_asParams.length;i++){
				String asParam = _asParams[i];
				if(asParam != null){
					total += asParam.hashCode();
				}
			}
		}
		if(_aoParams != null){
			for(int i=0;i<_aoParams.length;i++){
				Object aoParam = _aoParams[i];
				if(aoParam != null){
					total += aoParam.hashCode();
				}
			}
		}
		
		return total;
	}
	
	/**
	 * Marks _hashCode as not yet computed; a genuine sum of -1 looks the same, so hashCode
	 * recomputes it on every call and equals skips its fast path.
	 */
	private final static int HASHCODE_NOT_COMPUTED = -1;
	
	/** Used to delimit the all the keys for cache */
	private final static char HASHKEY_DELIM = ':';

	/**
	 * Builds a ':'-delimited key from the id, cmpID, the SQL text and every parameter. For
	 * example, stmtId 7, cmpID 0, ints {3} and strings {"x"} give "7:0:3:x:". Null elements print
	 * as "null".
	 */
	private String getHashKey() {
		StringBuffer sb = new StringBuffer();
		sb.append(_stmtId).append(HASHKEY_DELIM);
		sb.append(cmpID).append(HASHKEY_DELIM);
		
		if(_dynQuery != null){
			sb.append(_dynQuery).append(HASHKEY_DELIM);
		}
		
		if(_aiParams != null){
			for(int i=0;i<_aiParams.length;i++){
				int aiParam = _aiParams[i];
				sb.append(aiParam).append(HASHKEY_DELIM);
			}
		}
		if(_asParams  != null){
			for(int i=0;i<_asParams.length;i++){
				String asParam = _asParams[i];
				sb.append(asParam).append(HASHKEY_DELIM);
			}
		}
		if(_aoParams != null){
			for(int i=0;i<_aoParams.length;i++){
				Object aoParam = _aoParams[i];
				sb.append(aoParam).append(HASHKEY_DELIM);
			}
		}
		
		if(byteParam != null){
			sb.append(docID).append(HASHKEY_DELIM);
		}
		
		return sb.toString();
	}

	/**
	 * Returns a hash code value for this object. A new computation of this value could be requested. 
	 * 
	 * @see IQuery#hashCode()
	 */
	public int hashCode(){
		// Computed once and cached; the parameter arrays are held by reference, so changing their
		// contents after the first hashCode call leaves the cached value describing the old
		// contents.
		if(_hashCode == HASHCODE_NOT_COMPUTED) {
			_hashCode = getFastHashCode();
		}
		return _hashCode;
	}	
	/**
	 * Gets a prepared statement instance.
	 * @param iStatement int
	 * @param conn Connection the SQL connection
	 * @return PreparedStatement
	 * @exception SQLException
	 */
	public static PreparedStatement getStatement(int iStatement, Connection conn) throws SQLException{
        // Non-callable shortcut: the SQL comes from QueryXML.statements.
        return getStatement(iStatement, conn, false);
	}

        
	/**
	 * Always allocates a fresh empty array sized to the whole statement table and registers it
	 * under conn, replacing any previous entry for that connection rather than reusing it.
	 */
	private static PreparedStatement[] getStatementCache(Connection conn,boolean bIsCallable){
		PreparedStatement aStmt[];
        if (bIsCallable)
		{
			aStmt = new PreparedStatement[ProcXML.LAST];
        	m_hmIsCall.put(conn, aStmt);
		}
        else
		{
			aStmt = new PreparedStatement[QueryXML.LAST];
			m_hmNonCall.put(conn, aStmt);
		}
		return aStmt;
	}
	
            /**
             * Gets a prepared statement instance.
             * @param iStatement int
             * @param conn Connection the SQL connection
             * @param bIsCallable boolean
             * @return PreparedStatement
             * @exception SQLException
             */
            public static PreparedStatement getStatement(
	            int iStatement,
	            Connection conn,
	            boolean bIsCallable)
	            throws SQLException
            {
    		// Every call prepares a new statement; nothing here caches it, so the caller owns it
    		// and must close it, as executeUpdate and execute do in their finally blocks.
    		PreparedStatement prep = null;
			// Callable statements take their text from ProcXML.callStubs; all others take it from
			// QueryXML.statements, both indexed by iStatement.
			if (bIsCallable)
                prep = conn.prepareCall(ProcXML.callStubs[iStatement]);
			else
				prep = conn.prepareStatement(QueryXML.statements[iStatement]);
			
            return prep;
    	}

    /**
     * Populates the prepared statement with the given parameters.
     * @param prep PreparedStatement
     * @param aiParams int[]
     * @param asParams String[]
     * @param aoParams Object[]
     * @param descriptorIndex int
     * @exception SQLException
     */
    public static void populateStmt(
        PreparedStatement prep,
        int[] aiParams,
        String[] asParams,
        Object[] aoParams,
        int descriptorIndex)
        throws SQLException{
		
		// Three independent cursors advance per kind, so the descriptor order decides which array
		// element lands on which placeholder. For example, descriptor {INT, STRING, INT} with ints
		// {10,20} and strings {"a"} binds 1→10, 2→"a" and 3→20.
		int integerParam = 0;
		int stringParam = 0;
		int objectParam = 0;
		
		// The descriptor is looked up by the statement id; a null descriptor binds nothing and
		// leaves every placeholder unset.
		int descriptor[] = (int[]) QueryExec.paramsDescriptors.get(descriptorIndex);
		if(descriptor != null){
			ParameterMetaData metaData = null;
			// Parameter metadata is fetched once, and only for the DB2 JCC driver; the STRING case
			// checks the same condition before using metaData, so it is never dereferenced while
			// null.
			if(DBConfiguration.getValue("db_class_name").equals("com.ibm.db2.jcc.DB2Driver")){
				metaData = prep.getParameterMetaData();
			}
			for(int i=0;i<descriptor.length;i++){
				switch(descriptor[i]){
					case QueryExec.INT: // integer parameter
						int value = aiParams[integerParam++];
						// Integer.MIN_VALUE is the reserved marker for SQL NULL, so that exact int
						// can't be bound as a real value.
						if (value == Integer.MIN_VALUE){
							prep.setNull(i + 1, java.sql.Types.INTEGER);
						}
						else
						{
							prep.setInt(i+1, value);
						}
						break;
					case QueryExec.STRING: // string parameter
						if(DBConfiguration.getValue("db_class_name").equals("com.ibm.db2.jcc.DB2Driver")){
							// On that driver, a placeholder whose declared class is java.lang.Long
							// takes the string parsed with Long.parseLong, and non-numeric text
							// throws NumberFormatException. The break skips setString, so the
							// string cursor advances exactly once either way.
							if(metaData.getParameterClassName(i+1).equals("java.lang.Long")){
								// to set up long parameters
								prep.setLong(i+1,Long.parseLong(asParams[stringParam++]));
								break;
							}
						}
						prep.setString(i+1, asParams[stringParam++]);	
						break;
					// Binds the raw array with setBytes; a null element goes to the driver as it
					// is.
					case 2: // byte array parameter
						prep.setBytes(i+1, (byte[])aoParams[objectParam++]);
						break;
					// Streams the bytes with their exact length; a null array binds a typed BLOB
					// NULL.
					case QueryExec.BLOBDATA: // blob parameter
						byte[] blobData = (byte[])aoParams[objectParam++];
						if (blobData != null){
							prep.setBinaryStream(i+1, new ByteArrayInputStream(blobData), blobData.length);
						}
						else{
							prep.setNull(i + 1, java.sql.Types.BLOB);
						}
					// Unrecognised descriptor codes bind nothing and consume no array element.
					default:
				}
			}
		} 
    }
    
	/**
	 * Executes an update.
	 * @param iStatement int
	 * @param aiParams int[]
	 * @param asParams String[]
	 * @param conn Connection the SQL connection
	 * @return res int
	 * @exception SQLException
	 */
	public static int executeUpdate(int iStatement, int[] aiParams, String[] asParams, Connection conn) throws SQLException {
			// Delegates with no Object parameters, so the statement's descriptor must contain no
			// byte-array or BLOB entries.
			return executeUpdate(iStatement, aiParams, asParams,null,conn);
	}
        /**
         *
         * @param iStatement int
         * @param aiParams int[]
         * @param asParams String[]
         * @param aoParams Object[]
         * @param conn Connection
         * @exception SQLException
         * @return int
         */
        public static int executeUpdate(int iStatement, int[] aiParams, String[] asParams, Object[] aoParams, Connection conn)	throws SQLException {
		// Built before execution so the perf-log iteration name is ready for both the success path
		// and the failure path.
		String sIteration = getProfileName("Update",QueryXML.QueryName[iStatement]);
											
		 PreparedStatement prep = getStatement(iStatement, conn);	
		 
		 // The statement id doubles as the descriptor index.
		 populateStmt(prep, aiParams, asParams,aoParams, iStatement);	
	
		 long start = System.currentTimeMillis();
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(sIteration);
		 int res = 0;
		 String stmt = QueryXML.statements[iStatement];
		 try {	 		          	
			 	// On DB2 a statement containing FOR UPDATE (in any case) is a locking select, so
			 	// it runs through executeQuery and res counts the returned rows instead of an
			 	// update count; three locked rows give 3.
			 	if(DBConst.DBNAME.equalsIgnoreCase("db2") && stmt.toUpperCase().indexOf("FOR UPDATE") != -1){
					ResultSet resultSet = prep.executeQuery();
						while(resultSet.next()){
							res++;
						}
						if (resultSet != null) {
							resultSet.close();
						}
					} 
				else {
					res = prep.executeUpdate();
				}
			 long end = System.currentTimeMillis();
			 // Records elapsed milliseconds against this statement id, together with the
			 // parameters rendered by QueryExec.
			 AustinPerformance.updateDB(iStatement, QueryExec.getParamsAsStringArray(iStatement, aiParams, asParams), end-start);
			 
			 logger.debug("Time: (" + (end-start) + " ms)\n" + new Query(iStatement, aiParams, asParams));
			 // Compared with the configured profiling_query_delay_threshold, which defaults to
			 // 1000 ms.
			 if((end-start) > delayThreshold){
				 logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_DELAYED_QUERY, new Object[]{new Long((end-start)), new Query(iStatement, aiParams, asParams)}));
			 }
		} catch ( SQLException e ) {
			long end = System.currentTimeMillis();
			// Logs the elapsed time and a Query rebuilt from the arguments, then rethrows the
			// original SQLException unchanged.
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_QUERY_FAILED, new Object[]{new Long(end-start), new Query(iStatement, aiParams, asParams)}), e); 
			throw e;
		} 
		finally {
			// In finally so the perf-log iteration is always ended and the statement always
			// closed, even when the update fails.
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(sIteration);
			if ( prep != null ) {
				prep.close();
			}
		}
		
		return res;		
	}	
	
	
	/**
	 * Executes an update.
	 * @param statement String
	 * @param byteParam byte[]
	 * @param cmpID int
	 * @param docID int
	 * @param conn Connection the SQL connection
	 * @return int
	 * @exception SQLException
	 */
	public static int executeUpdate(String statement, byte[] byteParam, int cmpID, int docID, Connection conn) throws SQLException{
		
		// The statement text must have exactly three placeholders: 1 is the blob, 2 is cmpID and 3
		// is docID.
		PreparedStatement prep = conn.prepareStatement(statement);
		int res = -1;
		try {
			// An empty array stores a BLOB NULL rather than a zero-length value.
			if(byteParam.length != 0){
				InputStream is = new ByteArrayInputStream(byteParam);
				// Falls back to Integer.MAX_VALUE if available() throws; for a
				// ByteArrayInputStream it returns byteParam.length.
				int available = Integer.MAX_VALUE;
				try{
					available = is.available();
				}catch(Exception e){
					logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_OBTAINING_AVAILABLE_LENGTH), e);
				}
				prep.setBinaryStream(1, is,available);
			}
			else{
				prep.setNull(1, java.sql.Types.BLOB);
			}
			
			prep.setInt(2, cmpID);
			prep.setInt(3, docID);
			
			long start = System.currentTimeMillis();
			String sIteration = getProfileName("Update",statement);
			
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(sIteration);
			res = prep.executeUpdate();		
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(sIteration);
			
			long end = System.currentTimeMillis();
		} 
		finally {
			if ( prep != null ) {
				prep.close();
			}
		}
		
		return res;				
	}	
	
	/**
	 * Executes an update.
	 * @param statement String
	 * @param conn Connection the SQL connection
	 * @return int
	 * @exception SQLException
	 */
	public static int executeUpdate(String statement, Connection conn) throws SQLException{
		// Runs raw SQL through a plain Statement, so the text is sent as it is, with no parameter
		// binding.
		Statement stmt = null;
		int res;
		long start = System.currentTimeMillis();
		// A null statement name makes the profile name come out as the fixed string
		// "DB::Update::DynStatement".
		String sIteration = getProfileName("Update::DynStatement",null);
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(sIteration);
		try {
			stmt = conn.createStatement();
 		    res = stmt.executeUpdate(statement);
			
			long end = System.currentTimeMillis();
			logger.debug("Time: (" + (end-start) + " ms)\n" + new Query(statement));
			// Uses a fixed 1000 ms limit instead of delayThreshold.
			if((end-start) > 1000){
				logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_DELAYED_QUERY, new Object[]{new Long((end-start)), new Query( statement)}));
			}
		} 
		catch ( SQLException e ) {
			long end = System.currentTimeMillis();
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_QUERY_FAILED, new Object[]{new Long(end-start), new Query( statement)}), e); 
			throw e;
		} 
		finally {	
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(sIteration);
			if ( stmt != null ) {
				stmt.close();
			}
		}
		return res;
	}
	
	/**
	 * Executes a stored procedure.
	 * @param iStatement int
	 * @param asParams String[]
	 * @param conn Connection the SQL connection
	 * @return StoredProcRes
	 * @exception SQLException
	 */
	public static StoredProcRes executeStoredProc(int iStatement, String[] asParams, Connection conn) throws SQLException {
		
		// The cast holds because getStatement with bIsCallable true returns conn.prepareCall's
		// CallableStatement.
		CallableStatement prep = (CallableStatement)getStatement(iStatement, conn, true);
        if (asParams != null)
		{
            // Binds every string at its 1-based position; positions past asParams.length stay
            // unbound for output registration below.
            for (int i = 1; i < asParams.length+1; i ++)
                prep.setString(i, asParams[i-1]);
		}

		// Per position, 0 marks an input parameter and 1 an output parameter, registered as
		// VARCHAR at that 1-based position. Any other code throws before execution. For example,
		// {0,1} with strings {"x"} binds 1="x" and registers 2.
		int[] callSemantics = ProcXML.callSemantics[iStatement];

		// Register the output parameters.
		for (int i=0; i<callSemantics.length; i++)
		{
			switch(callSemantics[i])
			{
				case 0: // input parameter
					break;
				case 1: // output parameter
					prep.registerOutParameter(1+i, java.sql.Types.VARCHAR);
					break;
				default:
					throw new RuntimeException();
			}
		}

		long start = System.currentTimeMillis();
		String sIteration = getProfileName("StoredProc",QueryXML.QueryName[iStatement]);
											
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(sIteration);
		// execute returns true when the first result is a ResultSet and false when it is an update
		// count or there is none.
		boolean res = prep.execute();
		logger.debug(new Query(iStatement,null,asParams));
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(sIteration);
	
		long end = System.currentTimeMillis();
		AustinPerformance.updateDB(iStatement, QueryExec.getParamsAsStringArray(iStatement, null, asParams), end-start);

		// Output values are read after execution in position order, so the list lines up with the
		// 1 entries of callSemantics.
		List outParamValues = new LinkedList();
		for (int i=0; i<callSemantics.length; i++)
		{
			switch(callSemantics[i])
			{
				case 0: // input parameter
					break;
				case 1: // output parameter
					outParamValues.add(prep.getString(1+i));
					break;
				default:
					throw new RuntimeException();
			}
		}

		List resSets = new LinkedList();
		List updateCnts = new LinkedList();
		// Captures the first update count before the loop, for the case where the first result
		// isn't a ResultSet.
		int updateCnt = prep.getUpdateCount();

		// Records the current result, then moves on with KEEP_CURRENT_RESULT so earlier ResultSets
		// stay open for StoredProcRes. Following JDBC, the loop ends when the next result is not a
		// ResultSet and the update count is -1. The callable statement is left open because those
		// ResultSets depend on it.
		do {
			if (res)
			{
				resSets.add(prep.getResultSet());
			}
			else
			{
				updateCnts.add(""+updateCnt);
			}
		} while( (res = prep.getMoreResults(Statement.KEEP_CURRENT_RESULT)) || (updateCnt = prep.getUpdateCount()) != -1 );
		return new StoredProcRes(resSets, updateCnts, outParamValues);
	}

	/** Protected Constructor */
	protected Query(){};
	/**
	 * Prepares this query for the execution and executes it.
	 * 
	 * @return String
	 */
	public Object execute() throws AustinException {
		// Defaults to String2DProcessor and to a connection borrowed from the current thread.
		return execute(String2DProcessor.inst());
	}

	/**
	 * Executes this query and processes the resulting resultset using the specified IRsProcessor.
	 * 
	 * @see IQuery#execute(IRsProcessor)
	 */
	public Object execute(IRsProcessor processor)
		throws AustinException {
		// A null connection tells the core execute to borrow one from the thread's DBContext and
		// release it afterwards.
		return execute(null, processor);
	}

	/**
	 * Executes this query using the specified connection.
	 * 
	 * @see IQuery#execute(Connection)
	 */
	public Object execute(Connection conn)
		throws AustinException {
		return execute(conn, String2DProcessor.inst());
	}

	/**
	 * Executes this query using the specified connection and the specified resultset processor.
	 * 
	 * @see IQuery#execute(Connection, IRsProcessor)
	 */
	public Object execute(Connection conn, IRsProcessor processor)
		throws AustinException {
		// No updatable cursor and no row limit.
		return execute(conn, processor,false,false, 0,0);
	}

	/**
	 * @see IQuery#executeUpdateableCursor(IRsProcessor, boolean, int, int)
	 */
	public Object executeUpdateableCursor(IRsProcessor processor, boolean rowsInCursorLimited, int maxRowsInCursor, int resultSetType) throws AustinException {
		// The cursor flags are used only on the dynamic path; a static query ignores them and runs
		// a plain prepared statement.
		return execute(null, processor,true,rowsInCursorLimited,maxRowsInCursor,resultSetType);
	}

	/** Executes this query using the resultset processor.
	 * @param conn Connection
	 * @param processor IRsProcessor
	 * @param updateableCursor boolean
	 * @param limitRowsInCursor boolean
	 * @param maxRowsInCursor int
	 * @param resultSetType int
	 * @exception AustinException
	 * @return Object
	 */
	private Object execute(Connection conn, IRsProcessor processor, boolean updateableCursor,
			boolean limitRowsInCursor, int maxRowsInCursor, int resultSetType)
			throws AustinException {
		Object o = null;
		try {
			// throwAustinException is passed as true, so every SQLException arrives wrapped in an
			// AustinException and the catch below is never reached.
			o = execute(conn, processor, true, updateableCursor, limitRowsInCursor, maxRowsInCursor, resultSetType);
		}
		catch(SQLException e) {
			// Since throwAustinException is true, SQLExceptions will never be thrown.
		};
		
		return o;
	}

	/**
	 * Prepares and executes this query.
	 * @param throwAustinException boolean
	 * @exception AustinException
	 * @exception SQLException
	 * @return Object
	 */
	public Object execute(boolean throwAustinException)
		throws AustinException, SQLException {
		Connection conn = null;
		try{
			// Borrowed here and released in finally whatever the outcome; the inner call gets a
			// non-null connection, so it won't borrow a second one.
			conn = ThreadResource.getResourceForCurrentThread().getDBContext().getConnection();
			return execute(conn, throwAustinException);
		}
		finally{
			ThreadResource.getResourceForCurrentThread().getDBContext().releaseConnection(conn);
		}
	}

	/**
	 * Executes this query using the specified connection.
	 * @param conn Connection
	 * @param throwAustinException boolean
	 * @exception AustinException
	 * @exception SQLException
	 * @return Object
	 */
	public Object execute(Connection conn, boolean throwAustinException)
		throws AustinException, SQLException {
		// Defaults the result processor to String2DProcessor.
		return execute(conn, String2DProcessor.inst(), throwAustinException);
	}

	/**
	 * Executes this query using the specified connection and the resultset processor.
	 * 
	 * @see IQuery#execute(Connection, IRsProcessor, boolean)
	 */
	public Object execute(
		Connection conn,
		IRsProcessor processor,
		boolean throwAustinException)
		throws AustinException, SQLException {
		// Plain forward-only read with no row limit.
		return execute(conn, processor, throwAustinException, false,false, 0,0);
	}
	
	/**
	 * Executes this query using the specified connection and the resultset processor. 
	 * When throwAustinException = true, AustinExceptions are thrown instead of SQLExceptions. 
	 * If an AustinException is thrown, it will have an SQLException as its cause.
	 * @param conn Connection
	 * @param processor IRsProcessor
	 * @param throwAustinException boolean
	 * @param updateableCursor boolean
	 * @param limitRowsInCursor boolean
	 * @param maxRowsInCursor int
	 * @param resultSetType int
	 * @exception AustinException
	 * @exception SQLException
	 * @return Object
	 */
	private Object execute(
		Connection conn,
		IRsProcessor processor,
		boolean throwAustinException,
		boolean updateableCursor,
		boolean limitRowsInCursor,
		int maxRowsInCursor,
		int resultSetType)
		throws AustinException, SQLException {

		// The cache lookup uses this query as the key, so two equal queries share one cached
		// result.
		ObjectQueryCache objectQueryCache = 
			ThreadResource.getResourceForCurrentThread().getDBContext().getCurrentRootObjectCache();
		
		if(objectQueryCache!= null){
			Object ret = objectQueryCache.getQueryResult(this);
			// A cached null can't be told apart from a miss, so a null result is fetched from the
			// database again every time.
			if(ret != null){
				return ret;
			}
		}
		// Remembers whether the connection was borrowed here, so only a borrowed connection is
		// released in the outer finally.
		boolean getConnection = (conn == null);
		Object o;
		try{
			if (getConnection){
				conn = ThreadResource.getResourceForCurrentThread().getDBContext().getConnection();
			}
			{
				ResultSet rs = null;
				Statement stmt = null;
				PreparedStatement prep = null;
				
				String sIteration = null;				
				try {
					AustinTimer tm = new AustinTimer();
					
					tm.start();
						// Counted before execution, so queries that fail are counted too.
						incrementQueryCount();
					// Static path: prepare by statement id, bind through the shared descriptor and
					// apply the optional fetch size.
					if (_dynQuery == null) {
						sIteration = getProfileName("Query::PreparedStatement",QueryXML.QueryName[_stmtId]);
								ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(sIteration);
						prep = Query.getStatement(_stmtId, conn);
						
						
						Query.populateStmt(prep, _aiParams, _asParams, _aoParams,_stmtId);
						
						if(_fetchSize != FETCH_SIZE_NOT_SET){
							prep.setFetchSize(_fetchSize);
						}
		
						rs = prep.executeQuery();
					} else {
						// Dynamic path: the profile name is fixed, so every dynamic query shares
						// one perf-log bucket.
						sIteration = "DB::Query::DynStatement";
						ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(sIteration);
						if(updateableCursor){
							// A limited cursor uses the caller's resultSetType plus setMaxRows; an
							// unlimited one is always TYPE_SCROLL_SENSITIVE and CONCUR_UPDATABLE.
							if(limitRowsInCursor){
								stmt = conn.createStatement(resultSetType,                     
				                		ResultSet.CONCUR_UPDATABLE);
								stmt.setMaxRows(maxRowsInCursor);
							} else {
								stmt = conn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,                     
				                		ResultSet.CONCUR_UPDATABLE);
							}
						} else {
							stmt = conn.createStatement();	
						}
						
						if(_fetchSize != FETCH_SIZE_NOT_SET){
							stmt.setFetchSize(_fetchSize);
						}
						rs = stmt.executeQuery(_dynQuery);
					}
					
					// The processor must consume everything it needs now, because the finally
					// block below closes the ResultSet before the result is returned.
					Object ret = processor.process(rs);
					
					tm.stop();
					
					// Only static queries feed AustinPerformance, and not while the global bypass
					// flag is set.
					if (_dynQuery == null && !_byPassPerfMeasurement) {
						
						AustinPerformance.updateDB(
							_stmtId,
							QueryExec.getParamsAsStringArray(_stmtId, _aiParams, _asParams),
							tm.getDiff());
					}
					
					logger.debug("Time: ("+tm.getDiff()+" ms)\n" + this);
					// Fixed 1000 ms slow-query limit, independent of delayThreshold.
					if(tm.getDiff() > 1000){
						logger.warn(MessageUtils.getWarnMessage((ResourceList.COMMON_WARN_DELAYED_QUERY), new Object[]{new Long(tm.getDiff()), this}));
					}
					if (null != sIteration)
					{
						ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(sIteration);
					}
					// Only successful results are cached; failures leave the cache untouched.
					if(objectQueryCache!= null){
						objectQueryCache.setQueryResult(this, ret);
					}
					o = ret;
				} 
				catch (SQLException e) {
					// In AustinException mode the failure is logged and passed to logDBError, then
					// wrapped with the SQLException as its cause. A message set through setErrMsg
					// takes priority over the localized generic one.
					if (throwAustinException){
						logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FAILED_QUERY, new Object[]{this.toString()}), e);
						logger.logDBError(this);
						if(_errMsg != null){
							throw new AustinException(_errMsg, e);
						}
						throw new LocalizedException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_QUERY_FAILED), ResourceList.COMMON_INFO_QUERY_FAILED, null, e);
					} else{
						throw e;
					}
				}
				finally {
					// Closes in the order ResultSet, Statement, PreparedStatement. A close failure
					// becomes an AustinException and, as Java finally works, replaces any
					// exception already on its way out.
					try {
						if (rs != null) {
							rs.close();
						}
						if (stmt != null) {
							stmt.close();
						}
						if (prep != null) {
							prep.close();
						}
					}
					catch(Exception e){
						logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
						throw new AustinException(e);
					}
				}
			}
		}
		finally{
			// Releases the connection only if this call borrowed it; a caller-supplied connection
			// stays open.
			if (getConnection){
				ThreadResource.getResourceForCurrentThread().getDBContext().releaseConnection(conn);
			}
		}
		
		return o;
	}
	
	/** Fetch size not set */
	protected final static int FETCH_SIZE_NOT_SET = -1;
	
	/** Size of fetches */
	protected int _fetchSize = FETCH_SIZE_NOT_SET;
	
	/**
	 * Sets the size of fetches.
	 * 
	 * @see IQuery#setFetchSize(int)
	 */
	public void setFetchSize(int size) {
		// Sizes below 1 are rejected; leaving the field at FETCH_SIZE_NOT_SET keeps the driver's
		// default.
		if(size < 1){
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FETCH_SIZE_CANNOT_BE_LESS, new Object[]{new Integer(size)}));
		}
		_fetchSize = size;
	}
	
	/** 
	 * Gets the count query associated with this query.
	 * 
	 * @see IQuery#getCountQuery()
	 */
	public IQuery getCountQuery() {
		// Built from the text returned by getSQL, so for a static query the parameter values are
		// already inlined.
		String dynSql = SQLConstJava.getCountQuery(getSQL());
		return new Query(dynSql);
	}

	/** 
	 * Gets the selection query generated using the specified column name, operator and 
	 * the value specified in the search string.
	 * 
	 * @see IQuery#getSelectionQuery(String, boolean, int, String)
	 */
	public IQuery getSelectionQuery(String searchColumn, boolean negateSearchFunction, int searchFunction, String searchString) {
		// Arguments are validated in a fixed order: search string first, then the function id -1,
		// then the column.
		if(searchString == null || searchString.equals("")){
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_NULL_EMPTY_SEARCH_CRITERIA, new Object[]{searchColumn}));
		}
		if(searchFunction == -1){
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_INVALID_SEARCH_FUNCTION_ID, new Object[]{searchColumn}));
		}
		if(searchColumn == null || searchColumn.length() == 0){
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_NON_POSITIVE_INT, new Object[]{searchColumn}));
		}

		// Wraps this query as a derived table; getSQL "select a from t" and column "a" give "
		// select * from (select a from t)\n where a " followed by the condition text. The column
		// name is concatenated as it is.
		String dynSql = " select * from (" + getSQL() + ")" +  "\n" + " where ";
		dynSql +=
			searchColumn
				+ " "
				+ AbstractSearchCriteria.getSQLForCondition(searchFunction, searchString, negateSearchFunction);
		return new Query(dynSql);
	}

	/** 
	 * Gets the selection query with the specified order by clause and search expression.
	 * 
	 * @see IQuery#getSelectionOrderByQuery(String, boolean, int, String, String, boolean)
	 */
	public IQuery getSelectionOrderByQuery(String searchColumn, boolean negateSearchFunction, int searchFunction, String searchString, String orderByExpression, boolean isOrderByAscending) {
		if(searchString == null || searchString.equals("")){
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_NULL_EMPTY_SEARCH_CRITERIA, new Object[]{searchColumn}));
		}
		
		if(orderByExpression == null || "".equals(orderByExpression)){
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_EMPTY_ORDERING_EXPRESSION_TO, new Object[]{orderByExpression}));
		}
		if(searchColumn == null || searchColumn.length() == 0){
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_NON_POSITIVE_INT, new Object[]{searchColumn}));
		}
		
		// Same shape as getSelectionQuery, plus an order-by clause; only descending order adds a
		// suffix.
		String dynSql = " select * from (" + getSQL() + ")" +  "\n" 
					  + " where "+ searchColumn + " "
				+ AbstractSearchCriteria.getSQLForCondition(searchFunction, searchString, negateSearchFunction)
				+ "\n" + " order by " + orderByExpression + (isOrderByAscending ? "": " desc");
		return new Query(dynSql);
	}

	/** 
	 * @see IQuery#getRowNumberQuery(String[], String)
	 */
	public IQuery getRowNumberQuery(String[] searchColumns, String searchExpression) {
		// Builds ", c1, c2 from ( sql ) " and leaves the leading comma for
		// SQLConstJava.getRowNumberQuery; for example, {"a","b"} gives ", a, b from ( ... ) ".
		String dynSql = "";
		if(searchColumns == null || searchColumns.length == 0){
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_NULL_EMPTY_SEARCH_COL));
		}
		if(searchExpression == null || searchExpression.equals("")){
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_NULL_EMPTY_SEARCH_EXPR));
		}
		for(int i=0;i<searchColumns.length;i++){
			dynSql += ", "+searchColumns[i];
		}
		dynSql += " from ( "+getSQL() +" ) ";
		dynSql = SQLConstJava.getRowNumberQuery(dynSql, searchExpression);
		return new Query(dynSql);
	}

	/**
	 * Gets the range query for this query with the specified range.
	 * 
	 * @see IQuery#getRangeQuery(int, int)
	 */
	public IQuery getRangeQuery(int start, int end) {
		
		// A negative start, or a start beyond end, is rejected; start equal to end is allowed.
		if( start < 0 || (start > end) ){
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_INVALID_RESULT_RANGE, new Object[]{new Integer(start), new Integer(end)}));
		}
		
		String dynSql = null;
		// A range starting at 0 needs only the upper bound; other ranges need DB2 or Oracle, and
		// both use the same getRowNumQuery, while any other database type throws RuntimeException.
		if(start == 0){
			dynSql = SQLConstJava.getRowNumLessThanClause(getSQL(), end);
		}
		else {

			if( Const.DB2_INSTANCE ){
				dynSql = SQLConstJava.getRowNumQuery(getSQL(), start, end);
			}
			else if( Const.ORACLE_INSTANCE ){
				dynSql = SQLConstJava.getRowNumQuery(getSQL(), start, end);
			}
			else
				throw new RuntimeException("Incorrect Database type");
		}
		return new Query(dynSql);
	}
	
	/**
	 * Gets the range query for this query ordered by its first column.
	 */
	public IQuery getRangeQueryResult(int start,int end) {
		if(start < 0 || (start > end) ){
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_INVALID_RESULT_RANGE, new Object[]{new Integer(start), new Integer(end)}));
		}
		// Orders by the first column before paging, so page boundaries follow that column's order;
		// this variant has no start-at-0 branch and no database type check.
		String dynSql = getSQL() + " ORDER BY 1 " ;		
		dynSql = SQLConstJava.getRowNumQuery(dynSql, start, end);
		return new Query(dynSql);
	}
	
	/** 
	 * Gets the limited range query for this query with the specified range.
	 * 
	 * @see IQuery#getRangeQuery(int, int, boolean)
	 */
	public IQuery getRangeQuery(int start, int end, boolean withQuery){
		IQuery qry;
		// Without withQuery it delegates to getRangeQuery; with it, a start of 0 uses
		// appendRowNumLessThanClause and the database type is not checked.
		if(!withQuery){
			qry = getRangeQuery(start, end);
		} else{
			if(start < 0 || (start > end) ){
				throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_INVALID_RESULT_RANGE, new Object[]{new Integer(start), new Integer(end)}));
			}
			String dynSql = null;
			if(start == 0){
				dynSql = SQLConstJava.appendRowNumLessThanClause(getSQL(), end);
			}
			else{
				dynSql = SQLConstJava.getRowNumQuery(getSQL(), start, end);
			}
			qry = new Query(dynSql);
		}
		return qry;
	}
	
	/** 	
	 * Gets the order by query for this query with the specified order by column number.
	 * 
	 * @see IQuery#getOrderByQuery(int, boolean)
	 */
	public IQuery getOrderByQuery(int orderByColumn, boolean isOrderByAscending) {
		// remember to change in case the implementation of the other getOrderByQuery() changes 
		return getOrderByQuery(new int[]{ orderByColumn }, isOrderByAscending);
	}
	
	/** 
	 * Gets the order by query for this query with the specified order by clause where each item represents a column.
	 * 
	 * @see IQuery#getOrderByQuery(int[], boolean)
	 */
	public IQuery getOrderByQuery(int[] columns, boolean isOrderByAscending) {
		// remember to change the implementation of the other getOrderByQuery() in case this implementation changes
		StringBuffer dynSql = new StringBuffer(getSQL());
		
		// Columns are zero-based and written 1-based, so {0,2} gives "order by 1,3". Any " desc"
		// is appended once at the end, so in SQL it applies only to the last column.
		dynSql.append(" order by ");
		
		for(int i=0;i<columns.length;i++) {
			if ( i>0 )dynSql.append(",");
			int column = columns[i];
			// A negative column throws partway through the build; the half-built buffer is
			// discarded.
			if ( column<0 )
				throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_INT_AS_COLUMN, new Object[]{new Integer(column)}));
			
			dynSql.append((column+1));
		}
		dynSql.append(isOrderByAscending ? "": " desc");
		return new Query(dynSql.toString());
	}

	/**
	 * @see IQuery#getOrderByQuery(String, boolean)
	 */
	public IQuery getOrderByQuery(String orderByExpression, boolean isOrderByAscending) {
		StringBuffer dynSql = new StringBuffer(getSQL());
		dynSql.append(" order by ");
		
		// Validation happens after the prefix is appended, but the buffer is dropped when it
		// throws, so no partial query escapes.
		if(orderByExpression == null || "".equals(orderByExpression)){
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_GOT_EMPTY_ORDERING_EXPRESSION_TO, new Object[]{orderByExpression}));
		}
		dynSql.append(orderByExpression);
		dynSql.append(isOrderByAscending ? "": " desc");
					
		return new Query(dynSql.toString());
	}		
	
	/**
	 * Sets the error message
	 * 
	 * @param errMsg String the error message
	 */
	public void setErrMsg(String errMsg){
		// When set, this becomes the message of the AustinException thrown on query failure,
		// replacing the localized default.
		_errMsg = errMsg;
	}

	/**
	 * Constructs a new Query.
	 */
	public Query(int stmtId, int[] aiParams, String[] asParams){
		// No Object parameters, so the descriptor must not need any.
		this(stmtId, aiParams, asParams, null);
	}
	/**
	 * Constructs a new Query.
	 */
    public Query(int stmtId, int[] aiParams, String[] asParams,Object aoParams[]){
		// The arrays are stored by reference, so changing them afterwards changes what is bound,
		// compared and hashed.
		_stmtId = stmtId;
		_aiParams = aiParams;
		_asParams = asParams;
        _aoParams = aoParams;
	}
	
	/**
	 * Constructs a new Query.
	 */
	public Query(String dynQuery){
		// _stmtId stays 0 and the arrays stay null, so equals and hashCode depend on the SQL text
		// alone.
		_dynQuery = dynQuery;
	}
	
	/**
	 * Constructs a new Query with blob parameter.
	 */
	public Query(String pStatement, byte[] pByteParam, int pCmpID, int pDocID){
		// Sets none of _dynQuery, _stmtId or the parameter arrays; only the hash code and hash key
		// see cmpID and docID.
		statement = pStatement; 
		byteParam = pByteParam; 
		cmpID = pCmpID; 
		docID = pDocID;
	}
	
	/**
	 * Constructs a range query with the specified range.
	 */
	public Query(String dynQuery, int start, int end, DBContext dbctx){
		// dbctx is not used; the empty top clause means the SQL begins with "\n ".
		this("", dynQuery, start, end);
	}

	/**
	 * Constructs a range query with the specified range and specified top clause.
	 */
	public Query(String topWithClause, String dynQuery, int start, int end){
		// Prefixes topWithClause and a newline; a start of 0 uses only the upper bound, as in
		// getRangeQuery.
		if(start == 0){
			_dynQuery = topWithClause + "\n "+SQLConstJava.getRowNumLessThanClause(dynQuery, end);
		}
		else {
			_dynQuery = topWithClause + "\n "+SQLConstJava.getRowNumQuery(dynQuery, start, end);
		}

	}
	
	/**
	 * @see IQuery#getSQL()
	 */
	public String getSQL(){
		// Dynamic text comes back verbatim; static text gets each '?' replaced in order by its
		// SQL-literal parameter, and a trailing " \n" is added.
		if(_dynQuery != null){
			return _dynQuery;
		}
		
		StringBuffer buf = new StringBuffer();
		ArrayList params = QueryExec.getParamsAsSqlStringArrayList(_stmtId, _aiParams, _asParams);
		String displayString = QueryXML.statements[_stmtId];
		
		if(params != null){
			int size = params.size();
			int from = 0;
			for(int i=0;i<size;i++){
				String cur = (String)params.get(i);
				// The search resumes past the text just inserted, so a '?' inside a substituted
				// value is never taken as the next placeholder. For example, params {"'x?'","5"}
				// fill both real placeholders.
				int indexOf = displayString.indexOf('?', from);
				String escaped = escapeForSQL(cur);
				displayString = displayString.substring(0,indexOf)+ escaped + displayString.substring(indexOf+1);
				from = indexOf + escaped.length();
			}
		}
		buf.append(displayString + " \n");

		return buf.toString();
	}

	/**
	 * Doubles the inner quotes only when the value both starts and ends with a quote, so
	 * "'O'Brien'" becomes "'O''Brien'"; unquoted values such as numbers pass through unchanged.
	 */
	private String escapeForSQL(String str){
		// see if it starts and ends with a single quote
		if(str.startsWith("'") && str.endsWith("'")){
			String value = str.substring(1,str.length()-1);
			return "'" + value.replaceAll("'","''") + "'";
		}

		return str;
	}
	
	/**
	 * @see IQuery#toString()
	 */
	public String toString(){
		StringBuffer buf = new StringBuffer();
		// Dynamic queries print only their SQL; static ones also print the statement name and id
		// before the inlined SQL.
		if(_dynQuery != null){
			buf.append("Dynamic Query ["+getSQL()+"]");
		}
		else {
			String msg = "Static Query [name: "+QueryXML.QueryName[_stmtId]+"]\n";
			msg += "[id: "+_stmtId+"]\n";
			
			buf.append(msg);
			buf.append(getSQL());
		}
		return buf.toString();
	}
	
	/**
	 * With detailed profiling on and a name given, "Update" and "X" give "DB::Update::X";
	 * otherwise the result is just "DB::Update".
	 */
	private static String getProfileName(String operation, String stmt)
	{		
		String sIteration = "";
		if (bDetails && stmt!=null)
			sIteration = "DB::"+operation+"::"+stmt;
		else
			sIteration = "DB::"+operation;
		return sIteration;
	}

	/**
	 * Static and shared by every Query on every thread; it suppresses AustinPerformance.updateDB
	 * only in the core execute, not in executeUpdate or executeStoredProc.
	 */
	static private boolean _byPassPerfMeasurement = false;
	
	public static void setByPassPerfMeasurement(boolean byPassPerfMeasurement){
		_byPassPerfMeasurement = byPassPerfMeasurement;
	}
}

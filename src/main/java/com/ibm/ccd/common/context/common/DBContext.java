/*
 * Runs the program's database work through JDBC connections, either with a fresh pooled connection
 * per call or, once a transaction is started, through one shared connection with autocommit off
 * that stays open until commit or rollback. Updates can instead be queued in a map keyed by
 * statement ID and sent to the database as JDBC batches by commitBatch, which commit runs before
 * committing the connection. Dirty-state flags track whether anything was updated and whether a
 * monitored action failed partway, and commit refuses to proceed when that left the work
 * incomplete. Savepoints are handed out by generated name and remember those flags so a rollback
 * to them restores them. The class also keeps a stack of object query caches and lazily creates an
 * entry XML processor.
 */
package com.ibm.ccd.common.context.common;

import com.ibm.ccd.common.cache.ObjectQueryCache;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.context.interfaces.IDBContextStateView;
import com.ibm.ccd.common.db.DBManagerInstance;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.StoredProcRes;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.concurrency.common.ResourceRegistrar;
import com.ibm.ccd.concurrency.interfaces.ILockMgr;
import com.ibm.ccd.content.common.EntryXmlProcessor;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Apart from getEntryXmlProcessor, no method synchronizes on the instance. The only state shared
 * between instances is jvmTxCounter, which is read through a synchronized static method.
 */
public class
    DBContext
    implements  IDBContext
{
    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. "
        + "Copyright IBM Corp. 2000, 2020 "
        + "All Rights Reserved. "
        + "The source code for this program is not published or otherwise "
        + "divested of its trade secrets, "
        + "irrespective of what has been deposited with the U.S. Copyright Office.";

    //----------------------------------------------------------------------------------
    // Private Members Variables
    // -------------------------
    //
    // The tx connection. This is null if useTransaction is false
    //
    // The Batch parameters. This is a hashmap of ArrayLists where
    // the key is the statement number,
    // and the value is an arraylist with each element of the list
    // containing an object array. The first element of the object array is
    // int[] of intValues  and second element is String[]of txtValues.
    //----------------------------------------------------------------------------------

    private static String DB_LOGGER_FOR_SCRIPT = "dbcontext";   // Declare first !!
    private static Logger logger = Logger.getLogger(DBContext.class.getName());
    /**
     * Used for the script usage traces and for warnings when a transaction name does not match.
     */
    private static Logger loggerForScript = Logger.getLogger(DB_LOGGER_FOR_SCRIPT);
    /**
     * Batch statement logging goes to the logger named after Query, so turning on debug for Query
     * also shows the statements run through a batch here.
     */
    private static Logger loggerForBatch = Logger.getLogger(Query.class.getName());


    /**
     * Slow-batch threshold in milliseconds per statement, read from configuration with 1000 as the
     * fallback. commitPrepBatch scales it by the batch size.
     */
    static final int delayThreshold = StringUtils.checkInt(Configuration.getValue("profiling_query_delay_threshold"), 1000);

    /**
     * -1 is the key under which dynamic SQL strings are queued in m_hmBatchParams. Real statement
     * IDs are queued under their own number, so no statement may use -1.
     */
    private static final int    m_iBATCH_QUERY_ID = -1;        // Which statement ID to use for dynamic query construction (-1 for dynamic query contruction otherwise statement ID)
    /**
     * A queued update has not run yet, so its real row count is unknown. Callers get this fixed
     * value instead.
     */
    private static final int    m_iBATCH_RETURN_VALUE = 1;     // What value should the executeUpdate (ie, m_iBATCH_QUERY_ID == -1) return (1 is good - successful)

    /**
     * When true, getConnection hands out m_connTx rather than a new connection, and
     * releaseConnection leaves that connection open.
     */
    private boolean             m_bUseTransaction = false;
    /**
     * Can only become true when USE_JDBC_BATCH is on. While it is true, the batchable
     * executeUpdate overloads queue their work instead of running it.
     */
    private boolean             m_bUseBatch = false;
    /**
     * Records that suspendBatch turned batching off, so that resumeBatch only turns it back on in
     * that case.
     */
    private boolean             m_suspendBatch = false;
    private Connection          m_connTx = null;
    /**
     * Set only after a non-batched update returns without an exception. Queued batch updates and
     * stored procedures do not set it.
     */
    private boolean             m_dbUpdatedSinceTxnStart=false;
    private boolean             m_bIncompleteDBTxn=false;    // Commit() will throw exception if there has been an partially complete update/stored proc
    private boolean             m_bPreventTxnCompletion=false; //Commit() will throw exception if this is true
    /**
     * Only the step from 0 to 1 resets the dirty flags, so nested monitored sections share the
     * outer section's flags.
     */
    private int                 m_dirtyTransactionMonitoringDepth=0; //startDirtyTransactionMonitoring() and endDirtyTransactionMonitoring()
    /**
     * Shared by every instance. Starts at 0, so the first transaction opened in the JVM gets count
     * 0.
     */
    private static int          jvmTxCounter = 0;
    /**
     * -1 means no transaction count has been assigned. commit and rollback run postTransaction
     * only when it is not -1.
     */
    private int                 m_txCount = -1;
    /**
     * One-shot request to release master locks for this transaction's count. releaseLocks clears
     * it after acting on it.
     */
    private boolean             m_releaseLocksOnTransactionEnd;
    /**
     * Null until the first queued update. useBatch(false) sets it back to null, which throws away
     * anything not yet executed.
     */
    private HashMap             m_hmBatchParams = null;
    /**
     * When this configuration switch is off, useBatch never turns batching on and every update
     * runs immediately. Defaults to true.
     */
    private static final boolean USE_JDBC_BATCH = StringUtils.checkBoolean(Configuration.getValue("use_jdbc_batch"), true);

    /*
     * Should we record when useDBContext is called. Default is false. This is a DEBUG ONLY FEATURE.
     * It's only for scripts to call the setter method but the owner is per DBContext so we use a field value.
     */
    private boolean             m_LogUseDBContext = false;

    /**
     * After a named useTransaction, this holds the name plus a "::hash:count" suffix.
     * useTransaction, commit and rollback compare later names against it and only log a mismatch.
     */
    private String              m_currentTXname = null;

    /*
     * Forces "no log" for method calls that would normally be logged.
     */
    private boolean             m_doNotLog = false;

    /**
     * Created on demand by getEntryXmlProcessor. cleanUp asks it to shut down and drops the
     * reference.
     */
    private EntryXmlProcessor m_entryXmlProcessor;

    /**
     * Holds a snapshot of the two dirty flags taken when the savepoint was set, plus a rising id
     * that orders savepoints so later ones can be discarded.
     */
    private static class SavepointData {
        public Savepoint _savepoint;
        public long _id;
        public boolean _bIncompleteDBTxn;
        public boolean _dbUpdatedSinceTxnStart;
        public SavepointData(Savepoint savepoint, long id, boolean bIncompleteDBTxn, boolean dbUpdatedSinceTxnStart) {
            _savepoint=savepoint;
            _id=id;
            _bIncompleteDBTxn = bIncompleteDBTxn;
            _dbUpdatedSinceTxnStart = dbUpdatedSinceTxnStart;
        }
    }
    /**
     * Emptied by every commit, rollback and new transaction, so savepoint names never outlive
     * their transaction.
     */
    private Map<String, SavepointData> m_hmNameToSavepointMap = new HashMap();    //savepoint name to savepoint data
    /**
     * Never reset, so generated savepoint names stay unique across all transactions of this
     * instance.
     */
    private int m_uniqueSavepointID=0;


    /*
     * Stack of root object query caches. A null entry disables the cache.
     */
    private List m_rootObjectCacheStack = new ArrayList();


    //----------------------------------------------------------------------------------
    // FACTORY
    // - returns a new DBContext with no transaction in use.
    //----------------------------------------------------------------------------------
    public static DBContext getNewDBContext(){
        // The new context has no transaction and no batching, so each call gets and releases its
        // own connection until useTransaction is called.
        return new DBContext();
    }



    //-------------------------------------------------------------------------------------
    //
    // START A TRANSACTION MANUALLY
    //
    // This method will start a new tx on the tx connection.
    // The tx connection is still available for use once
    // the tx has been terminated by using either the
    // commit() or rollback methods.
    //
    // A failure to obtain the connection or set the autocommit state
    // is logged as a warning.
    //-------------------------------------------------------------------------------------
    @Override
    public void useTransaction(){
        // A null literal resolves to the String overload, so this opens an unnamed transaction
        // with bRecycle false. Any transaction already open is rolled back first.
        useTransaction(null);
    }

    @Override
    public void useTransaction(boolean bUseTransaction){
        useTransaction(null,bUseTransaction,false);
    }

    @Override
    public void useTransaction(boolean bUseTransaction, boolean bRecycle){
        // With bRecycle true and a transaction already open, the open transaction is kept and
        // nothing is reset.
        useTransaction(null,bUseTransaction,bRecycle);
    }

    /**
     * A transaction with a passed name will only be consumed by a commmit/rollback with the same
     * name.  This feature is intended to prevent transactions inadvertantly allowed to
     * continue to rollback new work undoubtedly lost.
     *
     * @param txName the passed name of the transaction opened.
     */
    @Override
    public String useTransaction(String txName){
        return useTransaction(txName,true,false);
    }

    @Override
    public String useTransaction(String txName, boolean bUseTransaction){
    	return useTransaction(txName,bUseTransaction,false);
    }

    @Override
    public String useTransaction(String txName, boolean bUseTransaction, boolean bRecycle){
        return useTransactionInternal(txName,bUseTransaction,bRecycle);
    }

    /**
     * Ends whatever was in progress through cleanUp, then optionally opens a new connection with
     * autocommit off. It also resets the dirty flags, savepoints and monitoring depth. It returns
     * the full transaction name, or null when the transaction is unnamed or was recycled.
     */
    private String useTransactionInternal(String txName, boolean bUseTransaction, boolean bRecycle){

		//This will prevent the context from
		//losing the transaction handle if a new transaction was being
		//created on an already existing transaction
		if (bUseTransaction && m_bUseTransaction && bRecycle){
			// Returns null even when the kept transaction is named, so a caller recycling a
			// transaction does not learn its name here.
			return null;
        }

        // A name mismatch is only logged. Clearing the name first stops the rollback inside
        // cleanUp from checking the name a second time.
        if(m_currentTXname != null){
            checkTXName(txName,"useTransaction");
            m_currentTXname = null;
        }

        // cleanUp rolls back and closes any previous transaction connection, throws away queued
        // batch updates and shuts down the XML processor. If m_bPreventTxnCompletion is set while
        // a transaction is open, the rollback throws and no new transaction starts.
        cleanUp();

        // The flag is set before the connection is obtained. If getNewConnection fails, the flag
        // stays true with m_connTx null, so isReady returns false and getConnection throws.
        m_bUseTransaction = bUseTransaction;
        m_currentTXname = txName;

        if (bUseTransaction) {

            try {
                m_connTx = getNewConnection();
                // With autocommit off, every update through getConnection stays pending until
                // commitTx or rollback.
                m_connTx.setAutoCommit(false);
                // Put the tx count into the thread mapping
                m_txCount = getNextTxCountForJVM();

                if(m_currentTXname != null) {
                    // For example, name "import", a connection hash of 4711 and count 7 give
                    // "import::4711:7". Callers must pass this returned string to commit or
                    // rollback to avoid the mismatch warning.
                    m_currentTXname += "::" +m_connTx.hashCode() +":"+ m_txCount;
                }

            } catch (Exception e) {
                // A failed open is logged as a warning rather than thrown, and the half-opened
                // connection is closed.
                releaseTxConn();
                logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_TX_CONSTRUCTOR),e);
            }
        }

        // These resets happen whether or not a transaction was opened.
        m_dbUpdatedSinceTxnStart=false;
        m_bIncompleteDBTxn=false;
        m_hmNameToSavepointMap.clear();
        m_dirtyTransactionMonitoringDepth=0;

        return m_currentTXname;

    }

    //-------------------------------------------------------------------------------------
    //
    // DBContext WATCHER
    //
    // This method is called to record when a script uses a DBContext. It's debug only.
    //-------------------------------------------------------------------------------------
    @Override
    public void setLogUseDBContext(boolean logit){
        m_LogUseDBContext = logit;
    }

    public void logDBContextCall(){
        // The exception is never thrown. It exists only so the debug log shows the caller's stack.
        // m_doNotLog suppresses it.
        if (m_LogUseDBContext && !m_doNotLog){
            Throwable t = new Exception("Exception to show DBContext usage by script");
            loggerForScript.debug("TEST",t);
        }

    }

    //-------------------------------------------------------------------------------------
    //
    // TOGGLE USING BATCHES
    //
    // Call this method to indicate we are performing a batch of updates
    //-------------------------------------------------------------------------------------
    @Override
    public boolean getUseBatch(){
        return m_bUseBatch;
    }

    @Override
    public void useBatch() {
        useBatch(true);
    }

    private void useBatch(boolean bUseBatch) {
    	// A perf-log iteration starts only when batching switches from off to on. commitBatch ends
    	// it.
    	if (!m_bUseBatch && bUseBatch && USE_JDBC_BATCH){
            //Start a perf-log group when batching is switched on
    		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("DB::BatchGroup");
     	}
    	if (!USE_JDBC_BATCH && bUseBatch){
    		logger.debug("Will not useBatch: JDBC batching support disabled");
    	}
    	// With USE_JDBC_BATCH off, a request to batch leaves batching off, so updates run
    	// immediately.
    	this.m_bUseBatch = bUseBatch && USE_JDBC_BATCH;
        if (!bUseBatch){
            // Switching off discards queued parameters without executing them. This is how
            // cancelBatch throws a batch away.
            m_hmBatchParams=null; //Release
        }
    }

    /**
     * Suspends batching; resumeBatch() restores it.
     */
    @Override
    public void suspendBatch(){
    	// Queued updates stay in m_hmBatchParams while batching is suspended. Updates issued
    	// meanwhile run at once, ahead of the queued ones, which only run at commitBatch.
    	if (!m_bUseBatch){
    		//Nothing to suspend. Do nothing.
    		return;
    	}
    	m_suspendBatch = true;
    	m_bUseBatch = false;
    }

    @Override
    public void resumeBatch(){
    	if (!m_suspendBatch){
    		//Nothing to resume. Do nothing.
    		return;
    	}
    	m_suspendBatch = false;
    	m_bUseBatch = true;
    }

    /**
     * Appends the row to the list for its statement ID, creating the map and list on first use.
     * Within one ID, rows keep call order. Across IDs, commitPrepBatch follows HashMap key order,
     * not call order. For example, calls for statements 5, 9, 5 give {5:[row1,row3], 9:[row2]}.
     */
    protected int executeUpdateBatch(int iStatement, int[] aiParams, String[] asParams){

        if (null == m_hmBatchParams){
                m_hmBatchParams = new HashMap();
        }

        ArrayList alBatchParams = (ArrayList)m_hmBatchParams.get(new Integer(iStatement));

        if (null == alBatchParams){
                alBatchParams = new ArrayList();
                m_hmBatchParams.put(new Integer(iStatement), alBatchParams);
        }

        // The parameter arrays are stored by reference until the batch is committed.
        alBatchParams.add(new Object[]{aiParams, asParams});

        return m_iBATCH_RETURN_VALUE;

    }


    @Override
    public int executeUpdate(
            int iStatement,
            int[] aiParams,
            String[] asParams) throws AustinException {

    	// An empty error suffix means the exception text is just the localized message.
    	return executeUpdate(iStatement, aiParams, asParams, "");

    }

    @Override
    public int executeUpdate(
            int iStatement,
            int[] aiParams,
            String[] asParams,
            String sError) throws AustinException {

        // When batching EVERYTHING is batched
        if (m_bUseBatch) {
            return executeUpdateBatch(iStatement, aiParams, asParams);
        } else {
            return executeUpdateCommon(iStatement, aiParams, asParams, null, sError);
        }
    }

    /**
     * This method is used when the update statement involves the
     * insertion of objects (whose reference is passed as an entry in the
     * object array) instead of the parameter values in the String array.
     * As of now this does not support batching.
     * Note : The order of the parameters is very important, MUST match
     * what is specified in the queries file
     */
    @Override
    public int executeUpdate(
            int iStatement,
            int[] aiParams,
            String[] asParams,
            Object[] aoParams,
            String sError) throws AustinException {

        // Runs immediately even while batching is on, so this update can reach the database before
        // updates queued earlier.
        return executeUpdateCommon(iStatement, aiParams, asParams, aoParams, sError);
    }

    /**
     * Gets a connection from getConnection, runs the update, marks the context dirty and releases
     * the connection. Inside a transaction, the release leaves m_connTx open because its
     * autocommit is off.
     */
    private int executeUpdateCommon(
            int iStatement,
            int[] aiParams,
            String[] asParams,
            Object[] aoParams,
            String sError) throws AustinException {

        Connection conn = null;

        try {
            conn = getConnection();
            int result = 0;

            result = executeUpdate(conn, iStatement, aiParams, asParams, aoParams, sError);
            // Set this AFTER the update. We won't get here if there was an exception.
            m_dbUpdatedSinceTxnStart = true;
            return result;
        } catch (RuntimeException re){
        	throw re;
        } finally { // Ensure that we release connection regardless if DB exception
            if (conn != null) {
                releaseConnection(conn);
            }
        }
    }

    @Override
    public int executeUpdate(String sStatement) throws AustinException {
        return executeUpdate(sStatement, "");
    }

    @Override
    public int executeUpdate(String sStatement, String sError)
                                    throws AustinException {
        if (m_bUseBatch) {
            // Dynamic SQL is queued under the -1 key as a one-element String array with null int
            // parameters. commitDynamicBatch reads it back from element [1][0].
            return executeUpdateBatch(m_iBATCH_QUERY_ID, null, new String[] {sStatement});
        } else {

            Connection conn = null;

           try {
                // Outside a transaction, each dynamic update gets its own new connection.
                conn = getConnection();
                int result = executeUpdate(conn, sStatement, sError);
                // Set this AFTER the update. We won't get here if there was an exception.
                m_dbUpdatedSinceTxnStart = true;
                return result;
            } finally { // Ensure that we release connection regardless
                if (conn != null) {
                    releaseConnection(conn);
                }
            }
        }
    }


    // static method
    public static int executeUpdate(Connection conn, int iStatement,
                                    int[] aiParams, String[] asParams, String sError)
                                                        throws AustinException {
        // Passes null object parameters to the private overload.
        return executeUpdate(conn, iStatement, aiParams, asParams, null, sError);
    }
    private static int executeUpdate(Connection conn, int iStatement,
                                    int[] aiParams, String[] asParams,
                                    Object[] aoParams, String sError)
                                                        throws AustinException {
        // The static overloads take the caller's connection and neither queue work nor touch this
        // instance's dirty flags.
        try {
            return Query.executeUpdate(iStatement, aiParams, asParams, aoParams, conn);
        } catch (SQLException e) {
            e.printStackTrace();
            logger.logDBError(iStatement, QueryExec.getParamsAsStringArray(iStatement, aiParams, asParams));
            String exp = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_UPDATE_FAILED);
            // The exception text is the localized update-failed message with sError appended
            // directly, with no separator.
            throw new AustinException(exp + sError, e);
        }
    }

    // Static method which executes a dynamic update statement
    // Ex: "Insert into Entity (EntityId) values (100)".
    public static int executeUpdate(Connection conn, String sStatement, String sError)
                                                        throws AustinException {

        try {
            // Any SQLException is logged with the SQL text and wrapped in an AustinException.
            return Query.executeUpdate(sStatement, conn);
        } catch (SQLException e) {
            logger.logDBError(sStatement);
            String exp = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_UPDATE_FAILED);
            throw new AustinException(exp + sError, e);
        }

    }

    //-------------------------------------------------------------------------------------
    //
    // Returns a new  DB query.
    //
    // Parameters: Statement XML Id, Statement Params..
    //-------------------------------------------------------------------------------------
    @Override
    public IQuery newQuery(int stmtId, int[] aiParams, String[] asParams) {
        // The query is only built here. Nothing runs until execute is called on it.
        return new Query(stmtId, aiParams, asParams, null);
    }

    @Override
    public IQuery newQuery(int stmtId, int[] aiParams, String[] asParams, Object[] aoParams) {
        return new Query(stmtId, aiParams, asParams, aoParams);
    }

    //-------------------------------------------------------------------------------------
    //
    // Returns a new  DB query.
    //
    // Parameters: Static statement XML String (ie. query pls xml without <value>), and byte
    //             to be parameterized in stmt
    //-------------------------------------------------------------------------------------
    @Override
    public IQuery newQuery(String statement, byte[] byteParam, int cmpID, int docID) {
        // The byte array is the one value to be bound into the static statement XML.
        return new Query(statement, byteParam, cmpID, docID);
    }

    @Override
    public IQuery newQuery(String dynQuery) {
        return new Query(dynQuery);
    }

    @Override
    public IQuery newQuery(String dynQuery, int start, int end) {
        IQuery q = newQuery(dynQuery);
        // Builds the plain dynamic query first, then asks it for the start/end range variant.
        return q.getRangeQuery(start, end);
    }

    @Override
    public IQuery newQuery(String topWithClause, String dynQuery, int start, int end) {
        return new Query(topWithClause, dynQuery, start, end);
    }

    //-------------------------------------------------------------------------------------
    //
    // Execute an query for multiple rows
    //-------------------------------------------------------------------------------------
    @Override
    public String[][] executeQuery(int iStatement, int[] aiParams, String[] asParams) throws AustinException {
        // execute returns an Object, which this cast expects to be rows of column strings.
        return (String[][])newQuery(iStatement, aiParams, asParams).execute();
    }

    //-------------------------------------------------------------------------------------
    // call IQuery execute with the passed error message
    //-------------------------------------------------------------------------------------
    @Override
    public String[][] executeQuery(int iStatement, int[] aiParams, String[] asParams, String sError) throws AustinException {
        IQuery q = newQuery(iStatement, aiParams, asParams);
        // The error text is set on the query before execution so that any failure carries it.
        q.setErrMsg(sError);
        return (String[][])q.execute();
    }

    //-------------------------------------------------------------------------------------
    //
    // Execute an dynamically built query for multiple rows
    //-------------------------------------------------------------------------------------
    @Override
    public String[][] executeQuery(String sStatement) throws AustinException {
        return (String[][])newQuery(sStatement).execute();
    }

    //-------------------------------------------------------------------------------------
    // call IQuery execute with the passed error message
    //-------------------------------------------------------------------------------------
    @Override
    public String[][] executeQuery(String sStatement, String sError) throws AustinException {
        IQuery q = newQuery(sStatement);
        q.setErrMsg(sError);
        return (String[][])q.execute();
    }

    //-------------------------------------------------------------------------------------
    // utility for executing range queries.
    //-------------------------------------------------------------------------------------
    @Override
    public String[][] executeQuery(String sStatement, int start, int end) throws AustinException {
        return (String[][])newQuery(sStatement, start, end).execute();
    }

    @Override
    public String[][] executeQuery(String sStatement, int start, int end, String sError) throws AustinException {
        IQuery q = newQuery(sStatement, start, end);
        q.setErrMsg(sError);
        return (String[][])q.execute();
    }

    //-------------------------------------------------------------------------------------
    //
    // Execute a stored procedure
    //-------------------------------------------------------------------------------------
    @Override
    public StoredProcRes executeStoredProc(int iStatement, String[] asParams)
				throws AustinException {
    	return executeStoredProc(iStatement, asParams, "");
    }

    @Override
    public StoredProcRes executeStoredProc(int iStatement, String[] asParams, String sError)
    		throws AustinException {
        Connection conn = null;
        try {
            conn = getConnection();
            return Query.executeStoredProc(iStatement, asParams, conn);
        } catch (SQLException e) {
            logger.logDBError(iStatement, QueryExec.getParamsAsStringArray(iStatement, null, asParams));
            String exp = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_STORED_PROC_FAILED);
            throw new AustinException(exp, e);
        } finally { // Ensure that we release connection regardless
            // Safe to call with a null connection, because releaseConnection checks for null.
            releaseConnection(conn);
        }
    }

    //-------------------------------------------------------------------------------------
    //
    // Commit the changes
    //-------------------------------------------------------------------------------------
    @Override
    public void commit() throws AustinException{
        commit(null);

    }

    @Override
    public void commit(String txName) throws AustinException{
        // This check applies even outside a transaction.
        if (m_bIncompleteDBTxn) {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_CANNOT_COMMIT_TRANSACTION));
        }
        if (m_bPreventTxnCompletion && m_bUseTransaction) {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_TRANSACTION_CANNOT_BE_COMPLETED));
        }
        try {
            if(m_currentTXname != null){
                checkTXName(txName,"commit");
                m_currentTXname = null;
            }
            try {
                ensurePendingXMLWrittenToDB();
                commitBatch();
                commitTx();
                // Clearing the flag before cleanUp makes its rollback skip m_connTx.rollback and
                // just close the committed connection. If anything above throws, the flag stays
                // true and cleanUp rolls the transaction back.
                m_bUseTransaction = false;
            } catch (SQLException e) {
                throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_COMMIT), e);
            } finally {
                cleanUp();
            }
        } finally {
            // Releases requested locks and resets m_txCount whether or not the commit succeeded.
            if (m_txCount != -1) {
                postTransaction();
            }
            m_dbUpdatedSinceTxnStart=false;
            m_bIncompleteDBTxn=false;
            m_hmNameToSavepointMap.clear();

        }
    }

    /**
     * Writes any pending entry XML to the database before the commit.
     */
    private void ensurePendingXMLWrittenToDB() {
        // Looks at the current thread's resource, not this instance's m_entryXmlProcessor field.
        ThreadResource resourceForCurrentThread = ThreadResource.getResourceForCurrentThread();
        if ( resourceForCurrentThread.entryXmlProcessorExists() ) {
            resourceForCurrentThread.getEntryXmlProcessor().sendPendingXmlToDb( true );
        }
    }

    /**
     * Purges any pending EntryXmlProcessor requests without writing them to db
     */
    private void removePendingXMLs() {
        // Drops pending XML and requests held by the current thread's resource without sending
        // them to the database.
        ThreadResource resourceForCurrentThread = ThreadResource.getResourceForCurrentThread();
        if ( resourceForCurrentThread.entryXmlProcessorExists() ) {
            resourceForCurrentThread.getEntryXmlProcessor().removePendingXmlsAndRequests();
        }
    }

    @Override
    public void commitForce() throws AustinException {
        // Clears both guard flags so that commit's refusal checks pass. Because it commits with a
        // null name, a named transaction only logs a mismatch and still commits.
        m_bIncompleteDBTxn=false;
        m_bPreventTxnCompletion=false;
        commit();
    }
    /**
     * Perform any tasks after a commit
     * or rollback. Currently, we release locks only.
     */
    private void postTransaction() {
        // Runs before m_txCount is reset, because releaseLocks needs the count.
        releaseLocks();
        m_txCount = -1;
    }

    private void commitTx()
    throws SQLException {

        // Does nothing outside a transaction or when the connection failed to open.
        if ((m_bUseTransaction) && (null != m_connTx)){
            m_connTx.commit();
        }
    }

    /**
     * Sends all queued dynamic SQL strings through one Statement in call order. commitBatch calls
     * this before the prepared batches. The Statement is closed even on failure.
     */
    private void commitDynamicBatch(Connection conn)
                                                    throws AustinException {

        ArrayList alDynamicBatch = (ArrayList)m_hmBatchParams.get(new Integer(m_iBATCH_QUERY_ID));
        if (null == alDynamicBatch) {
            return;     //No dynamic statements so all done
        }

        Statement stmtBatch = null;
        String sDynamicSQL = null;

        try {

            try {
                stmtBatch = conn.createStatement();
            } catch (SQLException e) {
                throw new AustinException(e);
            }

            int batchSize = alDynamicBatch.size();
            for(int i = 0; i < batchSize; ++i) {
                sDynamicSQL = ((String[])((Object[])alDynamicBatch.get(i))[1])[0];
                try {
                    stmtBatch.addBatch(sDynamicSQL);
                } catch (SQLException e) {
                    throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_ADDING_BATCH_QUERY, new Object[] {sDynamicSQL}), e);
                }
            }

            // Only executes when at least one string was added.
            if (batchSize > 0){
                try {
                    stmtBatch.executeBatch();
                } catch(SQLException e) {
                    throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_EXECUTING_BATCH_STATEMENT), e);
                }
            }
        } catch(AustinException e) {
            throw e;
        } finally {

            if (null != stmtBatch){
                try{
                    stmtBatch.close();
                }catch(Exception e2){ /*ignore*/ }
            }
        }
    }

    /**
    * Iterate throught the prepared batch container and execute the statements
    */
    private void commitPrepBatch(Connection conn)
                                                    throws AustinException {

        // For each statement ID other than -1, it fills one PreparedStatement from
        // Query.getStatement with all queued rows and runs them as one batch. A failure stops the
        // remaining IDs. IDs already run stay on the connection, and within commit they are rolled
        // back by cleanUp.
        ArrayList alBatchParams;
        Object[] params;
        int[] aiParams;
        String[] asParams;


        for(Iterator i=m_hmBatchParams.keySet().iterator();i.hasNext();) {

            Integer intStatement = (Integer)i.next();
            int iStatement = intStatement.intValue();
            if (iStatement == m_iBATCH_QUERY_ID) {
                continue;     //Ignore dyn queries now
            }

            alBatchParams = (ArrayList)m_hmBatchParams.get(intStatement);
            PreparedStatement psStmt = null;

            try {

                try {
                    psStmt = Query.getStatement(iStatement, conn);
                    // Clears any rows already batched on the returned statement before this
                    // statement's rows are added.
                    psStmt.clearBatch();
                } catch (SQLException e) {
                    throw new AustinException(e);
                }

                int batchSize = alBatchParams.size();
                for(int j = 0; j <  batchSize; ++j) {
                    params = (Object[])alBatchParams.get(j);

                    aiParams = (int[])params[0];
                    asParams = (String[])params[1];

                    try {
                        // Binds the int and String parameters with no object parameters, which is
                        // why the object-parameter update overload cannot be batched.
                        Query.populateStmt(psStmt, aiParams, asParams, null, iStatement);
                        psStmt.addBatch();
                    } catch (SQLException e) {
                        // The Query is built only so the failing statement and its values can be
                        // shown in the error log.
                        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(iStatement, aiParams, asParams);
                        logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_ADDING_BATCH, new Object[] {q}),e);
                        throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_ADDING_BATCH_QUERY2), e);
                    }
                }

                if (batchSize > 0){
                	long start = 0;
                	// Timing is measured only when debug is on. Otherwise start stays 0 and no
                	// slow-batch warning is possible.
                	if (loggerForBatch.isDebugEnabled()){
                		loggerForBatch.debug("About to execute the following statements in a batch update");
                		for (int j=0;j < batchSize;j++){
                			params = (Object[])alBatchParams.get(j);
                			aiParams = (int[])params[0];
                            asParams = (String[])params[1];
                			loggerForBatch.debug("Statement ["+ j +"]:\n" + new Query(iStatement, aiParams, asParams));
                		}
                		start = System.currentTimeMillis();
                	}
                    try {
                    	psStmt.executeBatch();
                    	if (loggerForBatch.isDebugEnabled()){
                    		long end = System.currentTimeMillis();
                    		loggerForBatch.debug("Time: ("+(end-start)+" ms) - for whole batch\n");
                    		// For example, 3 rows with the default 1000 ms threshold warn only
                    		// when the whole batch takes longer than 3000 ms.
                    		if ((end-start)> (batchSize*delayThreshold)){
                    			//The batch was slow
                    			loggerForBatch.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_DELAYED_QUERY, new Object[]{Long.valueOf(end-start)," for whole batch"}));
                    		}
                    	}
                    } catch(BatchUpdateException bue) {
                        // A driver may chain the underlying error behind the batch exception. When
                        // one is present, that error is logged and wrapped instead of the batch
                        // exception.
                        SQLException sqle = bue.getNextException();
                        if (sqle == null) {
                            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_EXECUTING_BATCH, new Object[] {QueryXML.QueryName[iStatement]}), bue);
                            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_EXECUTING_BATCH_STATEMENT), bue);
                        } else {
                            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_EXECUTING_BATCH, new Object[] {QueryXML.QueryName[iStatement]}), sqle);
                            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_EXECUTING_BATCH_STATEMENT), sqle);
                        }
                    } catch(SQLException e) {
                        logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_EXECUTING_BATCH, new Object[] {QueryXML.QueryName[iStatement]}), e);
                        throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_EXECUTING_BATCH_STATEMENT), e);
                    }
                }
            } finally {
                //Close the Stmt if it was open
                if (null != psStmt){
                    // Errors while clearing or closing are printed and not thrown, so they cannot
                    // replace an exception already on its way out.
                    try{
                        psStmt.clearBatch();
                        psStmt.close();
                    }catch(Exception e2){
                    	System.out.println("Caught exception clearing batch: "  + e2.getMessage());
                    	}
                }
            }
        }
    }


    //-----------------------------------------------------------------------------------
    //
    //commitBatch
    //
    //Execute the batched dynamic and prepared statements
    //-----------------------------------------------------------------------------------
    @Override
    public void commitBatch() throws AustinException {

        // Runs queued dynamic SQL, then queued prepared statements, all on one connection from
        // getConnection. Because the finally block always calls cancelBatch, batching is switched
        // off after every call, even when nothing was queued. Callers must call useBatch again to
        // keep batching.
        Connection conn = null;

        try {

            if (null == m_hmBatchParams){
                // With nothing queued there is nothing to execute, but the finally block still
                // runs.
                return;
            }
            conn = getConnection();

            if (m_bUseBatch){
	            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("DB::CommitBatch");
            }
            // Execute any dyn statements first
            commitDynamicBatch(conn);

            commitPrepBatch(conn);

            if (m_bUseBatch){
	            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("DB::CommitBatch");
                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("DB::BatchGroup");
            }

        } finally {
            // The queue is discarded even after a failure, so failed rows are never retried.
            releaseConnection(conn);
            cancelBatch();
        }
    }

    //-------------------------------------------------------------------------------------
    //
    // CANCEL CURRENT BATCH
    //
    // Call this method if you want to toss an entire batch
    //-------------------------------------------------------------------------------------
    private void cancelBatch() {
    	useBatch(false);
    }

    //-------------------------------------------------------------------------------------
    //
    // Rollback the transaction
    //-------------------------------------------------------------------------------------
    @Override
    public void rollback() {
        rollback(null);
    }

    @Override
    public void rollback(String txName) {
        if (m_bPreventTxnCompletion && m_bUseTransaction) {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_TRANSACTION_CANNOT_BE_COMPLETED));
        }
        try {
            if (m_bUseTransaction && (null != m_connTx)) {

                if(m_currentTXname != null){
                    checkTXName(txName,"rollback");
                    m_currentTXname = null;
                }

                try {
                    // A failed rollback is swallowed, and the connection is still closed below.
                    m_connTx.rollback();
                } catch (SQLException e) {
                    // Ignored; the connection is released below.
                }
            }

            // Restores autocommit and closes the connection before m_connTx is cleared.
            releaseTxConn();
            cancelBatch();

            m_connTx = null;
            m_bUseTransaction = false;
        } finally {
            if (m_txCount != -1) {
                postTransaction();
            }
            m_dbUpdatedSinceTxnStart=false;
            m_bIncompleteDBTxn=false;
            m_hmNameToSavepointMap.clear();
        }
    }

    //-------------------------------------------------------------------------------------
    //
    // GET A CONNECTION
    //-------------------------------------------------------------------------------------
    @Override
    public Connection getConnection() throws AustinException {

        Connection conn;

        if (m_bUseTransaction) {
            if (m_connTx != null) {
                conn = m_connTx;
            } else {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_NO_CONNECTION_PRESENT_FOR_DATABASE));
            }
        } else {
            conn = getNewConnection();
        }
        return conn;
    }

    //-------------------------------------------------------------------------------------
    //
    // RELEASE A CONNECTION
    //
    // Release a connection
    //-------------------------------------------------------------------------------------
    @Override
    public void releaseConnection(Connection conn) {
        try {
            // Closes every connection outside a transaction. Inside one, it also closes any
            // connection reporting autocommit true, so only the autocommit-off m_connTx survives.
            if ((conn != null && !m_bUseTransaction) || (conn != null && conn.getAutoCommit())) {
                DBManagerInstance.getInstance().closeConnection(conn);
            }
        } catch (Exception e) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_CLOSE_CONNECTION), e);
        }

    }

    //-------------------------------------------------------------------------------------
    //
    // CLEAN UP
    //
    // This method is called to release open resources
    //-------------------------------------------------------------------------------------
    @Override
    public void cleanUp() {
        // If there is an EntryXmlProcessor, close it.
        if (null != m_entryXmlProcessor) {
            m_entryXmlProcessor.requestShutdown();

            m_entryXmlProcessor = null;
        }
        rollback();
        if (ResourceRegistrar.m_jvmId.equals("default_javaruntime")) {
            try {
                ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForThread();
            } catch (Exception e) {
                logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_COULD_NOT_RELEASE_LOCKS),e);
            }
        }
    }

    // release tx conn
    private void releaseTxConn() {

        // Restores autocommit before closing. If that fails it throws AustinException, but the
        // connection is still closed and the field cleared.
        if (m_connTx == null) return;

        try {
            m_connTx.setAutoCommit(true);
        } catch (SQLException e) {
            throw new AustinException(e);
        } finally {
            // Always close the connection, even if resetting autocommit failed.
            DBManagerInstance.getInstance().closeConnection(m_connTx);
            m_connTx = null;
        }

    }

    //---------------------------------------------------------------------------------------
    //
    // ISREADY
    //
    // Return a boolean to indicate whether this DBContext is ready for use.
    //---------------------------------------------------------------------------------------
    @Override
    public boolean isReady() {
        if (m_bUseTransaction) {
            // False only when a transaction was requested but its connection could not be
            // obtained.
            return (m_connTx != null);
        } else {
            return true;	//Non tx's can always get a new connection
        }
    }

    //---------------------------------------------------------------------------------------
    //
    // INTRANSACTION
    //
    // Return a boolean to indicate whether we are currently in a transaction.
    //---------------------------------------------------------------------------------------
    @Override
    public boolean inTransaction() {
        return m_bUseTransaction;
    }
    //-------------------------------------------------------------------------------------
    //
    // GET A NEW CONNECTION
    //-------------------------------------------------------------------------------------
    @Override
    public Connection getNewConnection() throws AustinException {
        // Always a new pooled connection, even inside a transaction. This context does not track
        // it.
        return DBManagerInstance.getInstance().getConnection();
    }

    //-------------------------------------------------------------------------------------
    //
    // RELEASE A CONNECTION
    //
    // Release a connection.
    //-------------------------------------------------------------------------------------
    @Override
    public void releaseNewConnection(Connection conn) throws AustinException {
        DBManagerInstance.getInstance().closeConnection(conn);
    }


    //-------------------------------------------------------------------------------------
    //
    // GET THE CURRENT STATE AS A STRING
    //
    // Return the state of the object.
    //-------------------------------------------------------------------------------------
    @Override
    public IDBContextStateView stateView() {
		// The view reads the live fields each time toString is called, so it is not a snapshot.
		return new StateView();
    }

	private class StateView implements IDBContextStateView{

		@Override
		public String toString() {
            try{
                // The hash code is the same value that is embedded in full transaction names, so
                // logs can be matched to them.
                String connTxToString=DBContext.this.m_connTx != null ? DBContext.this.m_connTx.hashCode()+"": "[null m_connTx]";
                String connTxAutoCommit=DBContext.this.m_connTx != null ? DBContext.this.m_connTx.getAutoCommit()+"": "[null m_connTx]";

                return "InnerState for DBContext [" + DBContext.this.hashCode() + "] {" +
                "\n  m_bUseTransaction: " + DBContext.this.m_bUseTransaction+
                "\n  m_bUseBatch: " + DBContext.this.m_bUseBatch +
                "\nm_txCount:" + DBContext.this.m_txCount+
                "\n  m_connTx: " + connTxToString +
                "  (autocommit: " + connTxAutoCommit +
                "\n}\n";
            }catch(SQLException e){
                // getAutoCommit may throw. In that case the exception text is returned instead of
                // the state.
                return e + "";
            }
		}
	}
	
	@Override
	public void setDoNotLog(boolean flag) {
		this.m_doNotLog = flag;
	}


    @Override
    public void startTransaction() {
        // Opens an unnamed transaction only when none is open, so it never discards existing work.
        if (!this.m_bUseTransaction) {
            this.useTransaction(true, true);
        }

    }

    /**
     * Requires m_currentTXname to be non-null, which every caller checks first. A mismatch,
     * including a null txName, throws and catches an exception purely to get a stack trace for the
     * debug log. Nothing is ever thrown to the caller.
     */
    private void checkTXName(String txName, String operationid) {
        if(!m_currentTXname.equals(txName)) {
            try{
                throw new Exception(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_OBTAINSTACKTRACEEXCEPTION));
            }catch(Exception e){
                if(txName != null){
                    loggerForScript.debug("Warning, initiating "+operationid+" with current named tx \""+m_currentTXname+"\" using tx name \""+ txName+"\"", e);
                }else{
                    loggerForScript.debug("Warning, initiating "+operationid+" with current named tx \""+m_currentTXname+"\" without a tx ", e);
                }
            }
        }
    }


    /**
     * Callback run by runCodeBlockWithoutObjectQueryCache. Its return value is passed back to the
     * caller.
     */
    public interface DBQueryCodeRunner{
        public Object runCode();
    }

    private void disableObjectQueryCache() {
        // A null entry on top makes getCurrentRootObjectCache return null until it is popped.
        m_rootObjectCacheStack.add(null);

    }


    @Override
    public Object runCodeBlockWithoutObjectQueryCache(DBQueryCodeRunner codeRunner) {
        // The pop goes through the current thread's DBContext rather than this instance, so the
        // push and pop pair up only when this instance is that context.
        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        boolean disabled = false;
        try {
            disableObjectQueryCache();
            // Set only after the push, so the finally block pops only what was pushed.
            disabled = true;
            return codeRunner.runCode();
        } finally {
            if (disabled) {
                dbContext.popObjectQueryCache();
            }
        }
    }

    @Override
    public void pushObjectQueryCache(ObjectQueryCache workflowRoc) {
        m_rootObjectCacheStack.add(workflowRoc);
    }

    @Override
    public ObjectQueryCache popObjectQueryCache() {
        // Removes the top entry. On an empty stack, ArrayList.remove(-1) throws
        // IndexOutOfBoundsException.
        ObjectQueryCache objectQueryCache = (ObjectQueryCache) m_rootObjectCacheStack.remove(m_rootObjectCacheStack.size() - 1);
        return objectQueryCache;
    }

    @Override
    public ObjectQueryCache getCurrentRootObjectCache() {
        // Returns null both for an empty stack and for a disabled, null entry on top.
        if (m_rootObjectCacheStack.isEmpty()) {
            return null;
        }
        return (ObjectQueryCache) m_rootObjectCacheStack.get(m_rootObjectCacheStack.size() - 1);
    }

    /**
     *
     * Release any locks associated to the current transaction if applicable
     *
     */
    private void releaseLocks() {
        // Acts only when requested, and clears the request so that each transaction must ask
        // again. It uses m_txCount, which postTransaction resets only afterwards.
        if (m_releaseLocksOnTransactionEnd){
            ILockMgr lckMgr = ThreadResource.getResourceForCurrentThread().getLockMgr();
            //Will check to see if MasterLocks need to be released
            lckMgr.releaseMasterLocksForThreadAndTxId(m_txCount);
            m_releaseLocksOnTransactionEnd = false;
        }
    }

    /**
     * Synchronized on the class, so transactions opened at the same time in different instances
     * get distinct counts.
     */
    private static synchronized int getNextTxCountForJVM() {
        return jvmTxCounter++;
    }

    @Override
    public int getTXCount() {
        // -1 whenever no transaction count is assigned.
        return this.m_txCount;
    }


	@Override
	public void setReleaseLocksOnTransactionEnd(boolean val) {
		m_releaseLocksOnTransactionEnd=val;
	}


    private String getNameFromSavepoint(Savepoint savepoint) {
        // Pre-increment means the first name ends in 1, as in "MDM4PIM_SavePoint_1". The current
        // dirty flags are stored with it so a rollback can restore them.
        String name = "MDM4PIM_SavePoint_"+(++m_uniqueSavepointID);
        m_hmNameToSavepointMap.put(name, new SavepointData(savepoint, m_uniqueSavepointID, m_bIncompleteDBTxn, m_dbUpdatedSinceTxnStart));
        return name;
    }

    private SavepointData getSavepointDataFromName(String name) {
        // Unknown names throw. This includes names cleared by a commit or rollback, or discarded
        // by rolling back to an earlier savepoint.
        SavepointData result = m_hmNameToSavepointMap.get(name);
        if (result==null) {
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_SAVEPOINT_NOT_FOUND, new Object[] {name}));
        }
        return result;

    }

    /**
     * Restores the dirty flags saved with the savepoint and drops every savepoint with a higher
     * id. The target itself stays usable. For example, with savepoints 1, 2 and 3, rolling back to
     * 2 keeps 1 and 2 and drops 3.
     */
    private void restorePriorSavepointData(String name, SavepointData savepointData) {
        m_bIncompleteDBTxn = savepointData._bIncompleteDBTxn;
        m_dbUpdatedSinceTxnStart = savepointData._dbUpdatedSinceTxnStart;
        for(Iterator<Map.Entry<String, SavepointData>> it=m_hmNameToSavepointMap.entrySet().iterator();it.hasNext();) {
            if (it.next().getValue()._id>savepointData._id) {
                it.remove();
            }
        }
    }



    @Override
    public String setSavepoint() {
        String name = null;
        // Savepoints need an open transaction with batching off, since queued updates are not on
        // the connection yet. If the connection failed to open, this returns null instead of a
        // name.
        if (m_bUseTransaction && !m_bUseBatch) {
            try {
                if (null != m_connTx) {
                    Savepoint savepoint = m_connTx.setSavepoint();
                    name = getNameFromSavepoint(savepoint);

                }
                return name;
            } catch (SQLException e) {
                throw new AustinException(e);
            }
        }
        throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_CANNOT_USE_SAVEPOINT));
    }

    @Override
    public void rollbackToSavepoint(String name) {

        if (m_bUseTransaction && !m_bUseBatch) {
            try {
                if (null != m_connTx) {
                    // The lookup comes first, so an unknown name throws before the connection is
                    // touched.
                    SavepointData savepointData = getSavepointDataFromName(name);
                    m_connTx.rollback(savepointData._savepoint);
                    restorePriorSavepointData(name, savepointData);

                }
                return;
            } catch (SQLException e) {
                throw new AustinException(e);
            }
        }
        throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_CANNOT_USE_SAVEPOINT));

    }

    @Override
    public void endDirtyTransactionMonitoring(boolean actionFailed) {
        // Marks the work incomplete only when an update happened and the action failed, so a
        // failure before any update still lets commit proceed.
        if (m_dbUpdatedSinceTxnStart && actionFailed) {
            m_bIncompleteDBTxn=true;
        }
        m_dirtyTransactionMonitoringDepth--;
    }

    @Override
    public void startDirtyTransactionMonitoring() {
        // Only the outermost start resets the flags. For example, depth going 0→1 resets them,
        // while 1→2 keeps them, so a failure seen inside the nested section is still visible to
        // the outer one.
        if ((++m_dirtyTransactionMonitoringDepth)==1) {
            m_bIncompleteDBTxn=false;
            m_dbUpdatedSinceTxnStart=false;
        }
    }

    @Override
    public boolean getPreventTxnCompletionFlag() {
        return m_bPreventTxnCompletion;

    }

    @Override
    public void setPreventTxnCompletionFlag(boolean bPreventTxnCompletion) {
        // While true inside a transaction, both commit and rollback throw. commitForce clears it.
        m_bPreventTxnCompletion = bPreventTxnCompletion;
    }

    /**
     * Callback for runInNewDBContext. It receives the pushed context to work with.
     */
    public interface DBContextRunnable {
        Object run(IDBContext dbContextInstance);
    }

    /**
     * Pushes a fresh context on the thread's resource and, when a name is given, opens a named
     * transaction. It runs the callback and commits with the full returned name. The context is
     * popped in the finally block, even if the callback throws, in which case no commit is made
     * here. With a null name there is no transaction and no commit.
     */
    public static Object runInNewDBContext(DBContextRunnable dbcr, String transactionName) {
        ThreadResource currentThreadResource = ThreadResource.getResourceForCurrentThread();
        IDBContext dbc = currentThreadResource.pushNewDBContext();
        String fullTransactionName = transactionName;
        Object result = null;
        if (transactionName!=null) {
            fullTransactionName=dbc.useTransaction(transactionName);
        }
        try {
            result = dbcr.run(dbc);
            if (fullTransactionName!=null) {
                dbc.commit(fullTransactionName);
            }
        } finally {
            currentThreadResource.popDBContext();
        }
        return result;
    }

    @Override
    public boolean entryXmlProcessorExists() {
    	// Does not create the processor, unlike getEntryXmlProcessor.
    	return m_entryXmlProcessor != null;
    }

    @Override
    public synchronized EntryXmlProcessor getEntryXmlProcessor() {
        if (null == m_entryXmlProcessor) {

            int numThreads = Const.NUM_XML_PROCESSOR_BACKGROUND_THREADS;
            if (numThreads < 0) {
                logger.debug("Invalid number of threads specified in common.properties for \"num_xml_processor_background_threads\": " + numThreads);
                numThreads = 0;
            }

            if (numThreads > 0) {
                m_entryXmlProcessor = new EntryXmlProcessor(numThreads, false);
            }

        }
        return m_entryXmlProcessor;
    }

} // end

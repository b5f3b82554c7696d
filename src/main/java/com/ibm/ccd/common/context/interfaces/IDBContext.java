package com.ibm.ccd.common.context.interfaces;

import com.ibm.ccd.common.cache.ObjectQueryCache;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.StoredProcRes;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.common.EntryXmlProcessor;

import java.sql.Connection;

/**
 * Per-context access to the database: transactions, batching, statement execution, connections and
 * the stack of ObjectQueryCache instances that queries read from and fill.
 */
public interface IDBContext extends IManager {

	static final String copyright = "Contoso Confidential OCO Source Materials, 5725-E59. Copyright Contoso Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Constant -1, named for the state of having no open transaction.
	 */
	public static final int NOT_IN_TX = -1;
	
	/**
	 * Causes to log the stack trace each time the DB context takes a connection and opens a transaction
	 * @param logit
	 */
	public void setLogUseDBContext(boolean logit);
	
	/**
	 * The no-argument and boolean overloads return nothing; only the txid overloads return a
	 * String.
	 */
	public void useTransaction();

	public void useTransaction(boolean bUseTransaction);

	public void useTransaction(boolean bUseTransaction, boolean bRecycle);

	/**
	 * Callers should not assume the returned String equals the txid passed in, since
	 * DummyDBContext returns a fixed value whatever the input.
	 */
	public String useTransaction(String txid);

	public String useTransaction(String txid, boolean bUseTransaction);

	public String useTransaction(String txid, boolean bUseTransaction, boolean bRecycle);

	public boolean getUseBatch();

	public void useBatch();

	public void suspendBatch();

	public void resumeBatch();

	/**
	 * Declared with the base AustinException; implementations may throw a narrower subtype, as
	 * DummyDBContext does with InterruptedAustinException.
	 */
	public void commitBatch() throws AustinException;

	public int executeUpdate(String sStatement) throws AustinException;

	public int executeUpdate(String sStatement, String sError) throws AustinException;

	/**
	 * Overloads keyed by an int statement take their parameters split by type, into an int array
	 * and a String array.
	 */
	public int executeUpdate(int iStatement, int[] aiParams, String[] asParams) throws AustinException;

	public int executeUpdate(int iStatement, int[] aiParams, String[] asParams, String sError) throws AustinException;

	/**
	 * Only this update overload adds an Object[] array alongside the int and String arrays.
	 */
	public int executeUpdate(int iStatement, int[] aiParams, String[] asParams, Object[] aoParams, String sError)
			throws AustinException;

	public String[][] executeQuery(String sStatement) throws AustinException;

	public String[][] executeQuery(String sStatement, int start, int end) throws AustinException;

	public String[][] executeQuery(String sStatement, String sError) throws AustinException;

	public String[][] executeQuery(String sStatement, int start, int end, String sError) throws AustinException;

	public String[][] executeQuery(int iStatement, int[] aiParams, String[] asParams) throws AustinException;

	public String[][] executeQuery(int iStatement, int[] aiParams, String[] asParams, String sError)
			throws AustinException;

	public StoredProcRes executeStoredProc(int iStatement, String[] asParams) throws AustinException;

	public StoredProcRes executeStoredProc(int iStatement, String[] asParams, String sError) throws AustinException;

	/**
	 * Pair each call with releaseConnection. A connection taken from getNewConnection must go back
	 * through releaseNewConnection instead.
	 */
	public Connection getConnection() throws AustinException;

	/**
	 * Declares no checked exception, so a failure during release cannot reach the caller through
	 * this signature.
	 */
	public void releaseConnection(Connection conn);

	/**
	 * commit throws a checked exception but rollback does not, so rollback can be called from
	 * cleanup paths without a try block.
	 */
	public void commit() throws AustinException;

	public void rollback();

	public void commit(String txid) throws AustinException;

	public void rollback(String txid);

	public void commitForce() throws AustinException;

	/**
	 * Declares no checked exception, like rollback, so it can run in cleanup paths.
	 */
	public void cleanUp();

	public boolean isReady();

	public boolean inTransaction();

	/**
	 * Creates a new IQuery
	 * <br>
	 * Queries created using this contructor will only put their first result into 
	 * the ObjectQueryCache
	 * 
	 * @param stmtId
	 * @param aiParams
	 * @param asParams
	 * @return
	 */
	public IQuery newQuery(int stmtId, int[] aiParams, String[] asParams);

	/**
	 * Creates a new IQuery.
	 * <br>
	 * queries created using this contructor will put all of their results into
	 * the ObjectQueryCache. 
	 * <br>
	 * Optional parameters can be used to give preference to certain paramaters
	 * when looking for results in the ObjectQueryCache
	 * @param stmtId
	 * @param aiParams
	 * @param asParams
	 * @param aoParams
	 * @return
	 */
	public IQuery newQuery(int stmtId, int[] aiParams, String[] asParams, Object[] aoParams);
	
	/**
	 * Creates a new IQuery.
	 * <br>
	 * queries created using this contructor will put all of their results into
	 * the ObjectQueryCache. 
	 * <br>
	 * This query is meant for looking up a BLOB given an attribute's value and
	 * its corresponding attribute definition and node definition ids.
	 * @param statement
	 * @param byteParam
	 * @param cmpID
	 * @param docID
	 * @return
	 */
	public IQuery newQuery(String statement, byte[] byteParam, int cmpID, int docID);

	/**
	 * Creates a new IQuery
	 * <br>
	 * Queries created using this contructor will only put their first result into 
	 * the ObjectQueryCache
	 * @param dynQuery
	 * @return
	 */
	public IQuery newQuery(String dynQuery);

	/**
	 * Creates a new IQuery
	 * <br>
	 * Queries created using this contructor will only put their first result into 
	 * the ObjectQueryCache.  This query also supports paging.
	 * @param dynQuery
	 * @param start
	 * @param end
	 * @return
	 */
	public IQuery newQuery(String dynQuery, int start, int end);	
	
	/**
	 * Creates a new IQuery
	 * <br>
	 * Queries created using this contructor will only put their first result into 
	 * the ObjectQueryCache.  This query also supports top and order by parameters
	 * including paging.
	 * @param topWithClause
	 * @param dynQuery
	 * @param start
	 * @param end
	 * @return
	 */
	public IQuery newQuery(String topWithClause, String dynQuery, int start, int end);

	/**
	 * Gets a new connection from the DBContext.
	 * <br>
	 * This connection must be released using releaseNewConnection()
	 * This is useful for issuing modifications to the database in a different transaction
	 * from the current one.
	 * @return
	 * @throws AustinException
	 */
	public Connection getNewConnection() throws AustinException;

	/**
	 * Commits and releases a connection that was gotten using getNewConnection();
	 * @param conn
	 * @throws AustinException
	 */
	public void releaseNewConnection(Connection conn) throws AustinException;

	/**
	 * Returns a state view to this context.
	 * @return
	 */
	public IDBContextStateView stateView();

	/**
	 * Sets the doNotLog flag.
	 * <br>
	 * If the flag is set to true, then the context will not emit logging events
	 * @param flag
	 */
	public void setDoNotLog(boolean flag);

	/**
	 * Starts a new DB transaction
	 */
	public void startTransaction();

	/**
	 * Pushes an ObjectQueryCache onto the cache stack
	 * @param workflowRoc
	 */
	public void pushObjectQueryCache(ObjectQueryCache workflowRoc);

	/**
	 * Pops the current ObjectQueryCache off of the stack and returns it.
	 * @return
	 */
	public ObjectQueryCache popObjectQueryCache();

	/**
	 * Returns the current root ObjectQueryCache.
	 * 
	 * The root cache is an IQC which is not null, and is the highest cache in
	 * the stack.
	 * @return
	 */
	public ObjectQueryCache getCurrentRootObjectCache();

	/**
	 * Sets a flag on the current transaction that will cause all locks obtained during
	 * the transaction to be released when the transaction ends.  ***BUT*** the locks will
	 * only be released if the transaction can be committed.
	 * @param val
	 */
	public void setReleaseLocksOnTransactionEnd(boolean val);

	/**
	 * Returns the number of transactions that have been opened and closed by this
	 * context.
	 * 
	 * @return
	 */
	public int getTXCount();
	
	/**
	 * Generates a savepoint, if possible.  Returns the name of the new savepoint,
	 * or null if one could not be created.
	 * 
	 * @return
	 */
	public String setSavepoint();
	
	/**
	 * Rollsback the current transaction to the savepoint is name
	 * @param name
	 */
	public void rollbackToSavepoint(String name);

	/**
	 * Instructs the DBContext to start monitoring for "dirty" transactions.  This
	 * strategy does not eliminate the possibility for dirty transactions, but does
	 * help to catch transactions that fall through the cracks of acid compliance.
	 * This routine signals the DBContext that a dirty transaction action is beginning
	 * snapshot info regarding obtained locks 
	 */
	public void startDirtyTransactionMonitoring();
	
	/**
	 * Instructs the DBContext to end dirty transaction monitoring.
	 * <br>
	 * This routine compares the lock snapshot from start() with the snapshot from end()
	 * @param actionFailed if set to true, then no transaction logging will be done, but locks will be invalidated
	 */
	public void endDirtyTransactionMonitoring(boolean actionFailed);
    /*
     * This routine sets a flag which instructs the DBContext that if the releaseConnection() method 
     * is called it should do nothing.  This allows the developer to get new connections
     * in multiple transactions/contexts that will not be immediately closed after they have 
     * been released.  This would be useful say, when passing connections to multiple
     * objects and don't want to close them...
     *
     * @param bPreventTxnCompletion
     */
	void setPreventTxnCompletionFlag(boolean bPreventTxnCompletion);
    /*
     * This routine is used to retrieve the value of the PreventTxnCompletion flag.
     *
     * @return PreventTxnCompletion flag - true = prevent txn completion, false = do not prevent
     */
	boolean getPreventTxnCompletionFlag();
	
	/**
	 * Check this before calling getEntryXmlProcessor. DummyDBContext reports false here and
	 * returns null from the getter.
	 */
	boolean entryXmlProcessorExists();
	
	/**
	 * May return null; DummyDBContext always does.
	 */
	EntryXmlProcessor getEntryXmlProcessor();
	
	/**
	 * Allows a developer to runs a code block without the querycache.
	 * This routine will prevent the DB context from putting results into the
	 * current ObjectQueryCache, as well as prevent pulling results from that cache
	 * @param codeRunner
	 */
	public Object runCodeBlockWithoutObjectQueryCache(DBContext.DBQueryCodeRunner codeRunner);
}

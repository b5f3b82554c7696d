/*
 * A database context that does no database work. One shared instance is created when the class
 * loads, and getInstance hands it out. Calls that would run a statement, open a connection, commit
 * or commit a batch throw InterruptedAustinException, and executeGenQuery throws SQLException.
 * Transaction, batch, rollback, logging and cache setters return without effect, while factories
 * and getters return null, false, zero or the fixed id "DUMMY". Both release methods pass the
 * connection to DBManagerInstance to close, and releaseNewConnection then throws too. No field
 * changes after loading, so calls need no particular order.
 */
package com.ibm.ccd.common.context.dummy;

import com.ibm.ccd.common.cache.ObjectQueryCache;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.context.interfaces.IDBContextStateView;
import com.ibm.ccd.common.db.DBManagerInstance;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.StoredProcRes;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.InterruptedAustinException;
import com.ibm.ccd.content.common.EntryXmlProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DummyDBContext implements IDBContext {

	public static final String copyright = "Contoso Confidential OCO Source Materials, 5725-E59. Copyright Contoso Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	/**
	 * Created eagerly, so getInstance returns this same object on every call. The class keeps no
	 * per-call state, so one object serves all callers.
	 */
	private static IDBContext m_instance = new DummyDBContext();

	public final static IDBContext getInstance() {
		return m_instance;
	}

	public void useTransaction() {
	}

	public void useTransaction(boolean bUseTransaction) {
	}

	public void useTransaction(boolean bUseTransaction, boolean bRecycle) {
	}

	/**
	 * The txid argument is ignored, even when it is null, and every caller gets "DUMMY". Passing
	 * that id to commit(txid) throws, while rollback(txid) returns quietly.
	 */
	public String useTransaction(String txid) {
		return "DUMMY";
	}

	public String useTransaction(String txid, boolean bUseTransaction) {
		return "DUMMY";
	}

	public String useTransaction(String txid, boolean bUseTransaction, boolean bRecycle) {
		return "DUMMY";
	}

	public boolean getUseBatch() {
		return false;
	}

	public void useBatch() {
	}

	public void suspendBatch() {
	}

	public void resumeBatch() {
	}

	public void useBatch(boolean bUseBatch) {
	}

	/**
	 * Committing a batch fails, while cancelBatch below returns quietly. Code that ends a batch by
	 * cancelling it keeps running; code that commits it sees the exception.
	 */
	public void commitBatch() throws InterruptedAustinException {
		throw new InterruptedAustinException();
	}

	public void cancelBatch() {
	}

	/**
	 * Every executeUpdate overload throws before reading its arguments, so no update count is ever
	 * produced.
	 */
	public int executeUpdate(String sStatement) throws InterruptedAustinException {
		throw new InterruptedAustinException();
	}

	public int executeUpdate(String sStatement, String sError) throws InterruptedAustinException {
		throw new InterruptedAustinException();
	}

	public int executeUpdate(int iStatement, int[] aiParams, String[] asParams) throws InterruptedAustinException {
		throw new InterruptedAustinException();
	}

	public int executeUpdate(int iStatement, int[] aiParams, String[] asParams, Object[] aoParams, String sError)
			throws AustinException {
		throw new InterruptedAustinException();
	}

	public int executeUpdate(int iStatement, int[] aiParams, String[] asParams, String sError)
			throws InterruptedAustinException {
		throw new InterruptedAustinException();
	}

	/**
	 * Every newQuery overload returns null. A caller that calls a method on the result without
	 * checking it gets a NullPointerException.
	 */
	public IQuery newQuery(int stmtId, int[] aiParams, String[] asParams) {
		return null;
	}
	
	@Override
	public IQuery newQuery(int stmtId, int[] aiParams, String[] asParams, Object[] aoParams) {
		return null;
	}

	@Override
	public IQuery newQuery(String statement, byte[] byteParam, int cmpID, int docID) {
		return null;
	}

	public IQuery newQuery(String dynQuery) {
		return null;
	}

	public IQuery newQuery(String dynQuery, int start, int end) {
		return null;
	}

	@Override
	public IQuery newQuery(String topWithClause, String dynQuery, int start, int end) {
		return null;
	}

	/**
	 * All executeQuery and executeQuery2 overloads throw, including the paged forms that take
	 * start and end, so no rows ever come back.
	 */
	public String[][] executeQuery(String sStatement) throws InterruptedAustinException {
		throw new InterruptedAustinException();
	}

	public String[][] executeQuery(String sStatement, int start, int end) throws InterruptedAustinException {
		throw new InterruptedAustinException();
	}

	public String[][] executeQuery(String sStatement, String sError) throws InterruptedAustinException {
		throw new InterruptedAustinException();
	}

	public String[][] executeQuery(String sStatement, int start, int end, String sError)
			throws InterruptedAustinException {
		throw new InterruptedAustinException();
	}

	public String[][] executeQuery(int iStatement, int[] aiParams, String[] asParams) throws InterruptedAustinException {
		throw new InterruptedAustinException();
	}

	public String[][] executeQuery(int iStatement, int[] aiParams, String[] asParams, String sError)
			throws InterruptedAustinException {
		throw new InterruptedAustinException();
	}

	/**
	 * Throws a plain SQLException with no message and never touches the given connection.
	 */
	public ResultSet executeGenQuery(int iStatement, int[] aiParams, String[] asParams, Connection conn)
			throws SQLException {
		throw new SQLException();
	}

	public Object[][] executeQuery2(int iStatement, int[] aiParams, String[] asParams) throws InterruptedAustinException {
		throw new InterruptedAustinException();
	}

	public Object[][] executeQuery2(int iStatement, int[] aiParams, String[] asParams, String sError)
			throws InterruptedAustinException {
		throw new InterruptedAustinException();
	}

	/**
	 * Stored procedures fail the same way, so no StoredProcRes is ever built.
	 */
	public StoredProcRes executeStoredProc(int iStatement, String[] asParams) throws InterruptedAustinException {
		throw new InterruptedAustinException();
	}

	public StoredProcRes executeStoredProc(int iStatement, String[] asParams, String sError)
			throws InterruptedAustinException {
		throw new InterruptedAustinException();
	}

	/**
	 * No connection ever comes from this context, so the connection passed to releaseConnection
	 * must have been obtained elsewhere.
	 */
	public Connection getConnection() throws InterruptedAustinException {
		throw new InterruptedAustinException();
	}

	/**
	 * Whatever connection is given is closed through the DBManagerInstance singleton. No
	 * transaction state is checked first.
	 */
	public void releaseConnection(Connection conn) {
		// close the connection
		DBManagerInstance.getInstance().closeConnection(conn);
	}

	public void commit(String txid) throws InterruptedAustinException {
		throw new InterruptedAustinException();
	}

	/**
	 * Does not throw, so error-path cleanup that rolls back can finish even though the matching
	 * commit failed.
	 */
	public void rollback(String txid) {
	}

	public void commit() throws InterruptedAustinException {
		throw new InterruptedAustinException();
	}

	public void rollback() {
	}

	public void commitForce() {
	}

	public void cleanUp() {
	}

	/**
	 * Returning false tells callers that no connection is ready and no transaction is open.
	 */
	public boolean isReady() {
		return false;
	}

	public boolean inTransaction() {
		return false;
	}

	public Connection getNewConnection() throws InterruptedAustinException {
		throw new InterruptedAustinException();
	}

	/**
	 * The connection is closed first, so it is released even though the caller then receives the
	 * exception.
	 */
	public void releaseNewConnection(Connection conn) throws InterruptedAustinException {
		// close the connection
		DBManagerInstance.getInstance().closeConnection(conn);
		throw new InterruptedAustinException();
	}

	/**
	 * Each call builds a new StateView object.
	 */
	public IDBContextStateView stateView() {
		return new StateView();
	}

	/**
	 * Only toString is defined, which gives a fixed label when the state is logged or printed.
	 */
	private class StateView implements IDBContextStateView {
		public String toString() {
			return "Dummy DB Context";
		}
	}

	@Override
	public void setLogUseDBContext(boolean logit) {
	}

	@Override
	public void setDoNotLog(boolean flag) {
	}

	@Override
	public void startTransaction() {
	}

	@Override
	public void pushObjectQueryCache(ObjectQueryCache workflowRoc) {
	}

	/**
	 * Returns null even after pushObjectQueryCache, because the push stores nothing.
	 */
	@Override
	public ObjectQueryCache popObjectQueryCache() {
		return null;
	}

	@Override
	public ObjectQueryCache getCurrentRootObjectCache() {
		return null;
	}

	/**
	 * Stays 0 because this context never opens or closes a transaction.
	 */
	@Override
	public int getTXCount() {
		return 0;
	}

	@Override
	public void setReleaseLocksOnTransactionEnd(boolean val) {
	}

	@Override
	public void rollbackToSavepoint(String name) {
	}

	/**
	 * A null name means no savepoint could be made, and rollbackToSavepoint above ignores any name
	 * passed to it.
	 */
	@Override
	public String setSavepoint() {
		return null;
	}

	@Override
	public void endDirtyTransactionMonitoring(boolean actionFailed) {
	}

	@Override
	public void startDirtyTransactionMonitoring() {
	}

	/**
	 * Always false, whatever value setPreventTxnCompletionFlag was given.
	 */
	@Override
	public boolean getPreventTxnCompletionFlag() {
		return (false);
	}

	@Override
	public boolean entryXmlProcessorExists() {
		return (false);
	}

	@Override
	public EntryXmlProcessor getEntryXmlProcessor() {
		return (null);
	}

	/**
	 * The codeRunner is never run, so none of its side effects happen and the caller gets null
	 * instead of its result.
	 */
	@Override
	public Object runCodeBlockWithoutObjectQueryCache(DBContext.DBQueryCodeRunner codeRunner) {
		return (null);
	}

	@Override
	public void setPreventTxnCompletionFlag(boolean bPreventTxnCompletion) {
		// Nothing to do in this dummy context implementation.
	}
}

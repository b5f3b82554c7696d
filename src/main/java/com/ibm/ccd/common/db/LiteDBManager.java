package com.ibm.ccd.common.db;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * This class is the version of the DBManager used to circumvent the
 * complete connection pool mechanism.
 * Basically for these use cases we simply get the connection from
 * the broker.
 */
public class LiteDBManager extends AbstractDBManager {

    public final static String copyright =
        "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * We pretend that all threads are registered, that
     * way we avoid special case code.
     */
    @Override
    public boolean isThreadRegistered(String sThreadName) {
        // Always true, so callers that check registration carry on without registering first.
        return true;
    }

    /**
     * Registering threads does nothing
     */
    @Override
    public void registerThreadWithPool(String sThreadName, String sPoolName, boolean bBlock) {}

    /**
     * Freeing connections does nothing
     */
    @Override
    public void freeAllConnectionsForThread(String sThreadName) {}

    /**
     * Unregistering threads does nothing
     */
    @Override
    public void unregisterThreadWithPool(String sThreadName) {}

    /**
     * Simple method return zero
     */
    @Override
    public int getRegisteredThreadCount() {
        // Always 0, which matches registerThreadWithPool doing nothing.
        return 0;
    }

    /**
     * Get Connection from the broker
     *
     * @return Connection from the broker
     * @throws AustinException if the broker returns no Connection
     */
    @Override
    public Connection getConnection() throws AustinException {
        // Each call takes a fresh connection straight from the broker, with no per-thread pooling.
        // Return it through closeConnection.
        Connection conn = null;
        // get connection from broker
        conn = m_broker.getConnection();
        // if conn is null -throw an error
        if (conn == null) {
            // A null from the broker is logged together with the thread name and status, then
            // raised as AustinException, so callers never receive null.
            ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.
                COMMON_ERROR_GETTING_CONNECTION_IN_NON_BLOCK_MODE, new
                Object[] {Thread.currentThread().getName(), _getStatus()});
            logger.error(errMsg);
            throw new AustinException(errMsg.toString());
        }
        return conn;
    }

    /**
     * Close Connection using the broker
     */
    @Override
    public void closeConnection(Connection conn) {
        if (null != conn) {
            // check if connection was in AutoCommit mode
            // else rollback uncommitted transaction
            try {
                // A connection returned with auto-commit off has its uncommitted work rolled back
                // and auto-commit restored. This stops the next user from inheriting an open
                // transaction. The RuntimeException then reports the misuse to the caller.
                if (!conn.getAutoCommit()) {
                    ErrorMessage errMsg = MessageUtils.
                        getErrorMessage(ResourceList.
                                        COMMON_ERROR_FREED_CONNECTION_IN_NON_AUTO_COMMIT_MODE);
                    logger.error(errMsg);

                    conn.rollback();
                    conn.setAutoCommit(true);
                    throw new RuntimeException(errMsg.toString());

                }
            }
            catch (SQLException e) {
                // A SQLException from getAutoCommit, rollback or setAutoCommit is only logged, not
                // rethrown.
                logger.error(MessageUtils.
                             getErrorMessage(ResourceList.COMMON_ERROR_UNEXPECTED_SQL_EXCEPTION), e);

            }
            finally {
                // This runs on every path, including the RuntimeException above, so the connection
                // always goes back to the broker.
                m_broker.freeConnection(conn);
            }
        }
    }
}

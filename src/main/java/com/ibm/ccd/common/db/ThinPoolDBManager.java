/*
 * Keeps two static registries shared by all instances: which connection pool each named thread
 * uses, and which thread holds each connection that has been handed out. A thread registers with a
 * pool by name. getConnection looks up the current thread's entry, auto-registering the thread
 * with the "default" pool if it is missing, takes a connection from that pool and records a
 * ConnectionInfo keyed by the connection. closeConnection removes that record and frees the
 * connection to the owning thread's current pool. unregisterThreadWithPool first frees every
 * connection still recorded for the thread. _getStatus renders pools, threads and connections as
 * HTML tables.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.ReentrantCollections;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ThinPoolDBManager extends AbstractDBManager {
    /**
     * This <code>ThinPoolDBManager</code> class hands out database connections per thread. Each thread is registered
     * with a connection pool, and the connections it holds are tracked so they can be freed when the thread
     * unregisters.
     */
    public static final String copyright =
            "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Maps a thread name to its ThreadInfo; registering the same name again replaces the entry.
     */
    private static Map m_threadNameToThreadInfo = ReentrantCollections.synchronizedMap(new HashMap(500));

    /**
     * Maps each connection handed out by getConnection and not yet closed to its ConnectionInfo;
     * code that iterates its views must hold the map's lock, as freeAllConnectionsForThread and
     * getAllConnectionInfosForThread do.
     */
    protected static Map m_connectionToConnectionInfo = Collections.synchronizedMap(new HashMap(500));


    @Override
    public int getRegisteredThreadCount() {
        return m_threadNameToThreadInfo.size();
    }

    @Override
    public boolean isThreadRegistered(String sThreadName) {
        return m_threadNameToThreadInfo.containsKey(sThreadName);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.ccd.common.db.AbstractDBManager#registerThreadWithPool(java.lang.String, java.lang.String, boolean)
     */
    @Override
    public void registerThreadWithPool(String sThreadName, String sPoolName, boolean bBlock) {

        // A new ThreadInfo, with a fresh creation date, always replaces any earlier one.
        // Connections already held keep their ConnectionInfo pointing at the old ThreadInfo and so
        // at the old pool.
        ConnectionPool connectionPool = ConnectionPool.getConnectionPool(sPoolName);
        ThreadInfo threadInfo = new ThreadInfo(sThreadName, connectionPool, bBlock);
        ThreadInfo oldThreadInfo = (ThreadInfo) m_threadNameToThreadInfo.put(sThreadName, threadInfo);

        if (null != oldThreadInfo) {
            logWarn("thread '" + sThreadName + "' trying to register with pool '" + sPoolName +
                    "' but it already registed with pool '" + oldThreadInfo.getConnectionPool().getConnectionPoolName() + "'");
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.ccd.common.db.AbstractDBManager#unregisterThreadWithPool(java.lang.String)
     */
    @Override
    public void unregisterThreadWithPool(String sThreadName) {
        // Connections are matched by the thread name stored in each ConnectionInfo, so they are
        // freed even when the name was never registered; in that case only the warning below is
        // added.
        freeAllConnectionsForThread(sThreadName);
        ThreadInfo oldThreadInfo = (ThreadInfo) m_threadNameToThreadInfo.remove(sThreadName);
        if (oldThreadInfo == null) {
            logWarn("trying to unregister thread '" + sThreadName +
                    "' but it has never been registered.");
        }
    }

    private ThreadInfo getThreadInfo() {
        // The current thread's name is the key used everywhere in this class.
        return getThreadInfo(Thread.currentThread().getName());
    }

    private ThreadInfo getThreadInfo(String sThreadName) {
        ThreadInfo threadInfo = null;
        // A null name skips the lookup and falls through to DEFAULT_THREAD_INFO. An unknown
        // non-null name is logged as an error and registered with the "default" pool without
        // blocking, so later calls for that name find it directly.
        if (null != sThreadName) {
            threadInfo = (ThreadInfo) m_threadNameToThreadInfo.get(sThreadName);
            if (null == threadInfo) {
                logError("Thread '" + sThreadName +
                        "' not registered with any thread info. Registering with default pool");
                registerThreadWithPool(sThreadName, "default", false);
                threadInfo = (ThreadInfo) m_threadNameToThreadInfo.get(sThreadName);
            }
        }
        // if we couldn't find it then grab the default
        if (null == threadInfo) {
            // Used when the name is null, or when the entry is gone again by the time of the
            // second get.
            threadInfo = ThreadInfo.DEFAULT_THREAD_INFO;
        }
        return threadInfo;
    }

    /*
     * Get a connection for the current thread.
     */
    @Override
    public Connection getConnection() {
        ThreadInfo threadInfo = getThreadInfo();
        ConnectionPool connectionPool = threadInfo.getConnectionPool();

        // The pool receives the ThreadInfo; the connection is then recorded under this thread so
        // that closeConnection and freeAllConnectionsForThread can find it.
        Connection connection = connectionPool.getConnection(threadInfo);
        registerConnection(connectionPool, connection, threadInfo);

        return connection;
    }

    /**
     * Return a connection back to the pool.
     */
    @Override
    public void closeConnection(Connection conn) {
        // A null connection is ignored.
        if (conn == null) {
            return;
        }
        // The record is removed before anything else. A connection that was never handed out by
        // getConnection, or was already closed, therefore throws, so closing the same connection
        // twice throws on the second call.
        ConnectionInfo connectionInfo = (ConnectionInfo) m_connectionToConnectionInfo.remove(conn);
        if (connectionInfo == null) {
            throw new RuntimeException(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_THREADS_SHARING_CONNECTION).toString());
        }

        String sThreadName = connectionInfo.m_threadInfo.getThreadName();

        // just check to make sure that we are freeing our own connection
        if (!sThreadName.equals(Thread.currentThread().getName())) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_CONNECTION, new Object[] {connectionInfo, sThreadName}));
        }

        // now we need to look-up the connection pool that we are freeing. NOTE: the connection pool can be
        // different than the connection pool that we picked up the connection from because the
        // thread may have changed its registration to a new pool.
        ConnectionPool connectionPool = getThreadInfo(sThreadName).getConnectionPool();
        connectionPool.freeConnection(conn);
    }

    /**
     * Removes all of the thread's connections and makes sure that they are freed.
     */
    @Override
    public void freeAllConnectionsForThread(String sThreadName) {
        // The whole map is locked while iterating so that entries can be freed and removed through
        // the iterator without concurrent changes.
        synchronized (m_connectionToConnectionInfo) {
            for (Iterator it = m_connectionToConnectionInfo.values().iterator(); it.hasNext();) {
                ConnectionInfo connectionInfo = (ConnectionInfo) it.next();
                String threadHoldingConn = connectionInfo.m_threadInfo.getThreadName();
                if (threadHoldingConn.equals(sThreadName)) {
                    // The connection goes back to the pool recorded when it was handed out, not to
                    // the thread's current pool as in closeConnection.
                    connectionInfo.m_threadInfo.getConnectionPool().freeConnection(connectionInfo.m_connection);
                    it.remove();
                }
            }
        }
    }

    /**
     * Return a List of all of the connectionInfos for a certain thread.
     */
    public List getAllConnectionInfosForThread(String sThreadName) {
        // Builds a new list under the map lock, so callers get a snapshot that later changes do
        // not affect.
        List all = new ArrayList();
        synchronized (m_connectionToConnectionInfo) {
            for (Iterator i = m_connectionToConnectionInfo.values().iterator(); i.hasNext();) {
                ConnectionInfo connectionInfo = (ConnectionInfo) i.next();
                String threadHoldingConn = connectionInfo.m_threadInfo.getThreadName();
                if (threadHoldingConn.equals(sThreadName)) {
                    all.add(connectionInfo);
                }
            }
        }
        return all;
    }

    @Override
    protected StringBuffer _getStatus() {
        // Appends three HTML list items to the parent's status: pools, registered threads and held
        // connections. Each list item always shows its count, and its table is added only when
        // that count is non-zero.
        final StringBuffer sb = super._getStatus();

        ConnectionPool[] connectionPools = ConnectionPool.getAllPools();
        final int connectionPoolSize = connectionPools.length;
        sb.append("<li>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_DB_POOL_STATUS) + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SIZE, new Object[] {String.valueOf(connectionPoolSize)}) + "\n");
        if (0 != connectionPoolSize) {
            sb.append("<table border=1>");
            sb.append("<tr>");
            sb.append("<td><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SYSSTATUS_NAME) + "</b></td>");
            sb.append("<td><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_USED) + "</b></td>");
            sb.append("<td><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_MAX) + "</b></td>");
            sb.append("</tr>\n");

            for (int i = 0; i < connectionPools.length; i++) {
                ConnectionPool connectionPool = connectionPools[i];
                sb.append("<tr>");
                sb.append("<td>" + connectionPool.getConnectionPoolName() + "</td>");
                sb.append("<td>" + connectionPool.getUsedConnections() + "</td>");
                sb.append("<td>" + connectionPool.getMaxConnections() + "</td>");
                // machine-readable pool status marker
                sb.append("\n<!-- #trigo_ops#db_pool_status# name: " +
                        connectionPool.getConnectionPoolName() +
                        ", used: " + connectionPool.getUsedConnections() +
                        ", max: " + connectionPool.getMaxConnections() + ", -->\n");
                sb.append("</tr>\n");
            }

            sb.append("</table>\n");
        }
        sb.append("</li><br>\n");

        ThreadInfo[] threadInfos = getAllThreadInfos();

        final int threadInfosSize = threadInfos.length;
        sb.append("<li>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_DB_THREAD_STATUS) + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SIZE, new Object[] {String.valueOf(threadInfosSize)}) + "\n");
        if (0 != threadInfosSize) {
            sb.append("<table border=1>");
            sb.append("<tr>");
            sb.append("<td><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SYSSTATUS_NAME) + "</b></td>");
            sb.append("<td><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CREATED) + "</b></td>");
            sb.append("<td><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_POOL) + "</b></td>");
            sb.append("<td><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_BLOCK) + "</b></td>");
            sb.append("<td><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_BLOCKED) + "</b></td>");
            sb.append("</tr>\n");

            for (int i = 0; i < threadInfos.length; i++) {
                ThreadInfo threadInfo = threadInfos[i];

                String sThreadName = threadInfo.getThreadName();
                boolean bCurrentlyBlocked = threadInfo.isCurrentlyBlocked();
                sb.append("<tr>");
                sb.append("<td>" + sThreadName + "</td>");
                sb.append("<td>" + threadInfo.getDateCreated() + "</td>");
                sb.append("<td>" + threadInfo.getConnectionPool().getConnectionPoolName() + "</td>");
                sb.append("<td>" + threadInfo.isBlock() + "</td>");
                // The blocked date is shown only while the thread is blocked, for example "true,
                // since <date>"; otherwise the cell reads just "false".
                sb.append("<td>" + bCurrentlyBlocked +
                        (bCurrentlyBlocked ? ", since " + threadInfo.getDateBlocked() : "") + "</td>");
                sb.append("</tr>\n");
            }

            sb.append("</table>\n");
        }
        sb.append("</li><br>\n");

        ConnectionInfo[] connectionInfos = getAllConnectionInfos();
        final int connectionInfoSize = connectionInfos.length;
        sb.append("<li>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_DB_CONNECTION_STATUS) + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SIZE, new Object[] {String.valueOf(connectionInfoSize)}) + "\n");
        if (0 != connectionInfoSize) {
            sb.append("<table border=1>");
            sb.append("<tr>");
            sb.append("<td><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SYSSTATUS_NAME) + "</b></td>");
            sb.append("<td><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_ID) + "</b></td>");
            sb.append("<td><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_HELD_BY) + "</b></td>");
            sb.append("<td><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SINCE) + "</b></td>");
            sb.append("</tr>\n");

            for (int i = 0; i < connectionInfos.length; i++) {
                ConnectionInfo connectionInfo = connectionInfos[i];
                // String concatenation turns a null connection into "null" instead of throwing.
                String sConnName = connectionInfo.m_connection + "";

                sb.append("<tr>");
                sb.append("<td>" + sConnName + "</td>");
                sb.append("<td>" + connectionInfo.m_iConnId + "</td>");
                sb.append("<td>" + connectionInfo.m_threadInfo.getThreadName() + "</td>");
                sb.append("<td>" + connectionInfo.m_dDate + "</td>");
                sb.append("</tr>\n");
            }

            sb.append("</table>\n");
        }
        sb.append("</li>\n");

        return sb;
    }

    /**
     * Return an array of ALL of the connection infos.
     */
    private ConnectionInfo[] getAllConnectionInfos() {
        // Copies the values into an array, giving the status page a snapshot to loop over.
        return (ConnectionInfo[]) m_connectionToConnectionInfo.values().toArray(new ConnectionInfo[m_connectionToConnectionInfo.size()]);
    }

    /**
     * Return an array of ALL of the thread infos.
     */
    private static ThreadInfo[] getAllThreadInfos() {
        return (ThreadInfo[]) m_threadNameToThreadInfo.values().toArray(new ThreadInfo[m_threadNameToThreadInfo.size()]);
    }


    /**
     * Called by getConnection for each connection handed out. If the same connection is already
     * recorded, the new ConnectionInfo overwrites the old one and an error is logged.
     */
    static void registerConnection(ConnectionPool connectionPool, Connection conn, ThreadInfo threadInfo) {
        ConnectionInfo connectionInfo = new ConnectionInfo(conn, threadInfo);
        Object oldOne = m_connectionToConnectionInfo.put(conn, connectionInfo);
        if (oldOne != null) {
            // something has gone very wrong
            logError("for pool '" + connectionPool.getConnectionPoolName() + "': got conn '" + conn + "' twice.");
        }
    }

    /**
     * Get the used connections for the current thread's connection pool.
     */
    public int getUsedConnections() {
        // Resolves the pool through getThreadInfo, so an unregistered current thread is
        // auto-registered with the "default" pool as a side effect.
        ConnectionPool connectionPool = getConnectionPoolForCurrentThread();
        return connectionPool.getUsedConnections();
    }

    /**
     * Get the used connections for the given thread's connection pool.
     */
    public int getUsedConnectionsForThreadsPool(String threadName) {
        // An unknown thread name is auto-registered with the "default" pool, so this lookup can
        // add an entry to the thread registry.
        ConnectionPool connectionPool = getConnectionPoolForThread(threadName);
        return connectionPool.getUsedConnections();
    }

    /**
     * Get the max connections for the current thread's connection pool.
     */
    public int getMaxConnections() {
        ConnectionPool connectionPool = getConnectionPoolForCurrentThread();
        return connectionPool.getMaxConnections();
    }

    /**
     * Get the max connections for the given thread's connection pool.
     */
    public int getMaxConnectionsForThreadsPool(String threadName) {
        ConnectionPool connectionPool = getConnectionPoolForThread(threadName);
        return connectionPool.getMaxConnections();
    }

    private ConnectionPool getConnectionPoolForCurrentThread() {
        ThreadInfo threadInfo = getThreadInfo();
        return threadInfo.getConnectionPool();
    }


    private ConnectionPool getConnectionPoolForThread(String threadName) {
        ThreadInfo threadInfo = getThreadInfo(threadName);
        return threadInfo.getConnectionPool();
    }

    // ================================ Support Classes ===============================

    /**
     * Information about a particular thread.
     */
    static class ThreadInfo {

        /**
         * Used as a default if no thread info can be found for a thread.
         */
        public static final ThreadInfo DEFAULT_THREAD_INFO =
                new ThreadInfo("Unknown Thread", ConnectionPool.DEFAULT_CONNECTION_POOL, false);

        /**
         * Fixed at registration; closeConnection reads it through the thread's current entry, not
         * through the entry stored with the connection.
         */
        private final ConnectionPool m_connectionPool;
        private final boolean m_block;
        /**
         * The blocked flag and date change only through the setters; this class only reads them
         * for the status page.
         */
        private boolean m_currentlyBlocked = false;
        private Date m_dateBlocked;
        /**
         * Set once in the constructor; because re-registration builds a new ThreadInfo, the date
         * shows the latest registration.
         */
        private Date m_dateCreated;
        private final String m_threadName;

        public ThreadInfo(String sThreadName, ConnectionPool connectionPool, boolean bBlock) {
            super();
            m_connectionPool = connectionPool;
            m_block = bBlock;
            m_threadName = sThreadName;
            m_dateCreated = new Date();
        }

        // ================================ Getters ===============================

        public ConnectionPool getConnectionPool() {
            return m_connectionPool;
        }

        public boolean isBlock() {
            return m_block;
        }

        public boolean isCurrentlyBlocked() {
            return m_currentlyBlocked;
        }

        public Date getDateBlocked() {
            return m_dateBlocked;
        }

        public Date getDateCreated() {
            return m_dateCreated;
        }

        public String getThreadName() {
            return m_threadName;
        }

        // ================================ Setters ===============================

        public void setDateBlocked(Date dateBlocked) {
            m_dateBlocked = dateBlocked;
        }

        public void setCurrentlyBlocked(boolean currentlyBlocked) {
            m_currentlyBlocked = currentlyBlocked;
        }

        @Override
        public String toString() {
            return "ThreadInfo{" +
                    "m_connectionPool=" + m_connectionPool +
                    ", m_block=" + m_block +
                    ", m_currentlyBlocked=" + m_currentlyBlocked +
                    ", m_dateBlocked=" + m_dateBlocked +
                    ", m_dateCreated=" + m_dateCreated +
                    ", m_threadName='" + m_threadName + '\'' +
                    '}';
        }
    }

    /**
     * Class that holds connection info.
     *
     */
    static class ConnectionInfo {
        /**
         * The id comes from m_broker when the record is created and is shown in the status table.
         */
        final int m_iConnId;
        /**
         * Creation time of the record, so it marks when getConnection handed the connection out;
         * the status page shows it as "since".
         */
        final Date m_dDate = new Date();
        final Connection m_connection;
        /**
         * The ThreadInfo current at hand-out time; its name decides ownership in
         * freeAllConnectionsForThread and getAllConnectionInfosForThread, and its pool receives
         * the connection when freeAllConnectionsForThread frees it.
         */
        final ThreadInfo m_threadInfo;

        public ConnectionInfo(Connection conn, ThreadInfo threadInfo) {
            m_iConnId = m_broker.getConnectionId(conn);
            m_connection = conn;
            m_threadInfo = threadInfo;
        }

        @Override
        public String toString() {
            return "ConnectionInfo{" +
                    "m_iConnId=" + m_iConnId +
                    ", m_dDate=" + m_dDate +
                    ", m_connection=" + m_connection +
                    ", m_threadInfo=" + m_threadInfo +
                    '}';
        }
    }
}

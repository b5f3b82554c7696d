/*
 * Keeps named quotas over the single broker in AbstractDBManager. Each pool counts how many broker
 * connections it has handed out and refuses or waits once its configured maximum is reached. Pools
 * are created on first request and kept in a static synchronized map. Creating a pool adds its
 * maximum to a running total, and the process exits if that total goes above the JVM-wide maximum.
 * getConnection picks blocking or non-blocking acquisition from the caller's thread info.
 * freeConnection gives the connection back to the broker and wakes any waiters.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class ConnectionPool
{
    private String m_connectionPoolName;
    private int m_usedConnections;
    private int m_maxConnections;
    private static Map m_nameToPool = Collections.synchronizedMap(new HashMap());
    /**
     * This total is read and updated under the ConnectionPool.class lock, which is the same lock
     * the static synchronized getConnectionPool holds.
     */
    private static int m_totalConnectionsAcrossPools = 0;
    public static final String DEFAULT_POOL_NAME = "default";
    /**
     * Created during class initialization, so its maximum is read from db_maxConnection plus the
     * service suffix plus "_default".
     */
    public static final ConnectionPool DEFAULT_CONNECTION_POOL = ConnectionPool.getConnectionPool(DEFAULT_POOL_NAME);

    /**
     * Synchronized so two callers cannot build separate pools for one name. The constructor adds
     * to the running total, so a duplicate would count the same quota twice.
     */
    public static synchronized ConnectionPool getConnectionPool(String sPoolName)
    {
        ConnectionPool connectionPool = (ConnectionPool) m_nameToPool.get(sPoolName);
        if (null == connectionPool)
        {
            connectionPool = new ConnectionPool(sPoolName);
            getNameToPool().put(sPoolName, connectionPool);

        }

        return connectionPool;
    }

    private ConnectionPool(String sPoolName)
    {
        setConnectionPoolName(sPoolName);
        setUsedConnections(0);

        // For service type "batch" and pool "import", the key read is
        // db_maxConnection_batch_import. A missing or non-integer value becomes 0, which exits
        // with status 1.
        String sMaxConnName = "db_maxConnection" + AbstractDBManager.m_sSvcType;  //e.g db_maxConnection_svcType_poolName
        setMaxConnections(StringUtils.checkInt(Configuration.getValue(sMaxConnName + "_" + sPoolName), /* default */ 0));

        if (getMaxConnections() <= 0)
        {
            AbstractDBManager.logError("for pool '" + sPoolName + "': could not find " + sMaxConnName + "_" + sPoolName + " in com.ibm.ccd.common.properties");
            System.exit(1);
        }
        else
        {
            // For example, with a JVM maximum of 20 and pools of 10 and 12, the second pool raises
            // the total to 22, and the process exits.
            synchronized (ConnectionPool.class)
            {
                setTotalConnectionsAcrossPools(getM_totalConnectionsAcrossPools() + m_maxConnections);
                if (getM_totalConnectionsAcrossPools() > AbstractDBManager.getMaxConnectionsForJVM())
                {
                    AbstractDBManager.logError("for pool '" + sPoolName + "': " + sMaxConnName + " needs to be increased in com.ibm.ccd.common.properties !!");
                    System.exit(1);
                }
            }
        }
    }

    private boolean isConnectionAvailable()
    {
        // Reads the count without locking itself. Both callers already hold this pool's monitor.
        return m_usedConnections < m_maxConnections;
    }


    public String getConnectionPoolName()
    {
        return m_connectionPoolName;
    }

    public void setConnectionPoolName(String connectionPoolName)
    {
        m_connectionPoolName = connectionPoolName;
    }

    public int getUsedConnections()
    {
        return m_usedConnections;
    }

    public void setUsedConnections(int usedConnections)
    {
        m_usedConnections = usedConnections;
    }


    public int getMaxConnections()
    {
        return m_maxConnections;
    }

    public void setMaxConnections(int maxConnections)
    {
        m_maxConnections = maxConnections;
    }

    public static Map getNameToPool()
    {
        return m_nameToPool;
    }


    public static int getM_totalConnectionsAcrossPools()
    {
        return m_totalConnectionsAcrossPools;
    }

    public static void setTotalConnectionsAcrossPools(int m_totalConnectionsAcrossPools)
    {
        ConnectionPool.m_totalConnectionsAcrossPools = m_totalConnectionsAcrossPools;
    }


    /**
     * Synchronized because notifyAll needs the monitor. That call wakes threads waiting in
     * getConnectionBlocking. A count that drops below zero is logged and reset to 0 without waking
     * anyone.
     */
    public synchronized void decrementUsedConnections()
    {
        m_usedConnections--;
        if (m_usedConnections < 0)
        {
            AbstractDBManager.logError("for pool '" + getConnectionPoolName() + "': iUsed = " + getUsedConnections() + ".");
            setUsedConnections(0);
        }
        else
        {
            notifyAll();
        }
    }

    /**
     * Blocking mode returns a connection or throws. Non-blocking mode returns null when the pool
     * is full or the broker gives nothing. A null result is turned into an AustinException that
     * includes the manager status.
     */
    Connection getConnection(ThinPoolDBManager.ThreadInfo threadInfo)
    {
        Connection conn = null;

        if (threadInfo.isBlock())
        {
            conn = getConnectionBlocking(conn, threadInfo);
        }
        else
        {
            conn = getConnectionNonBlocking(conn);
        }


        if (conn == null)
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.COMMON_ERROR_GET_CONN_FOR_THREAD, new Object[] {Thread.currentThread().getName(),
                            (threadInfo.isBlock() ? "blocking" : "non-blocking"), DBManagerInstance.getInstance().getStatus()}));
        }

        return conn;
    }

    private Connection getConnectionBlocking(Connection conn, ThinPoolDBManager.ThreadInfo threadInfo)
    {
        for ( ; ; )        // leaves only by returning a connection or throwing
        {
            // Runs on every pass, before taking the lock. It compares the number of connections
            // the manager lists for this thread with this pool's maximum and throws instead of
            // waiting when they are equal.
            throwIllegalConnectionAcquisitionAttemptIfCurrentThreadHasAllConnections();

            //if connection is available then get it
            synchronized (this)
            {
                if (isConnectionAvailable())
                {
                    // The broker call and the count increment happen under the same lock, so the
                    // count only rises for connections that were actually handed out.
                    conn = AbstractDBManager.m_broker.getConnection();
                    // When the broker returns null while the pool still has room, the wait loop
                    // below exits at once, and the broker is asked again on the next pass.
                    if (conn == null)
                    {
                        String nullConnMsgBlocking = "for pool '" + getConnectionPoolName() +
                                                     "': could not get connection (conn == null) " +
                                                     "while blocking for thread '" + Thread.currentThread().getName() + "'.";
                        AbstractDBManager.logError(nullConnMsgBlocking);
                        // fall out and we're in same as the connection was not available...
                    }
                    else
                    {
                        setUsedConnections(getUsedConnections() + 1);
                    }
                }
            }

            if (conn != null)
            // case 1: got the connection
            {
                return conn;
            }
            else
            // case 2: didn't get the connection, wait for connections to become available
            {
                try
                {
                    synchronized (this)
                    {
                        // The condition is re-checked after every wake-up, because notifyAll wakes
                        // every waiter and only those that find room leave. The blocked flag and
                        // date are refreshed on each wait.
                        while (!isConnectionAvailable())
                        {
                            threadInfo.setDateBlocked(new Date());
                            threadInfo.setCurrentlyBlocked(true);
                            wait();
                        }
                    }
                }
                catch (InterruptedException e)
                {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                    ResourceList.COMMON_ERROR_WAITING_FOR_CONN, new Object[] {DBManagerInstance.getInstance().getStatus()}));
                }
                finally
                {
                    // Clears the blocked flag whether the wait ended normally or by interruption.
                    threadInfo.setCurrentlyBlocked(false);
                }
                // finished waiting, now we can continue and loop around to try to get a connection again...
            }
        }   // main forever loop
    }

    private void throwIllegalConnectionAcquisitionAttemptIfCurrentThreadHasAllConnections()
    {
        // Check to see if the current thread has already acquired all the connections from the source on which
        // the attempt is being made; if yes, then throw IllegalConnectionAcquisitionAttempt.
        ThinPoolDBManager dbManager = ((ThinPoolDBManager)DBManagerInstance.getInstance());
        List allConnectionInfos = dbManager.getAllConnectionInfosForThread(Thread.currentThread().getName());
        // An exact equality test against this pool's maximum.
        if(allConnectionInfos.size() == getMaxConnections())
        {
            throw new IllegalConnectionAcquisitionAttempt(
                    AustinContext.getCurrentContext().getMessage(
                            ResourceList.COMMON_ERROR_TOO_MANY_CONNECTION_ATTEMPTS_FROM,
                            new Object[] {getMaxConnections(), Thread.currentThread().getName()})
            );
        }        
    }

    /**
     * Synchronized as a whole. It returns null when the pool is full or the broker gives nothing,
     * and the count rises only on success.
     */
    private synchronized Connection getConnectionNonBlocking(Connection conn)
    {
        //if connection is available then get it if not just return null
        if (isConnectionAvailable())
        {
            conn = AbstractDBManager.m_broker.getConnection();
            if (conn == null)
            {
                String nullConnMsgNonBlock = "for pool '" + getConnectionPoolName() +
                                             "': could not get connection in non block mode " +
                                             "for thread '" + Thread.currentThread().getName() + "'.";
                AbstractDBManager.logError(nullConnMsgNonBlock);
                // and fall out and return null...
            }
            else
            {
                setUsedConnections(getUsedConnections() + 1);
            }
        }

        return conn;
    }

    public void freeConnection(Connection conn)
    {
        if (conn == null)
        {
            return;
        }

        try
        {
            // A connection still open with auto-commit off is rolled back and switched back to
            // auto-commit, and then a RuntimeException is thrown. Because of the finally block, it
            // still goes back to the broker and the count still drops.
            if ((!conn.isClosed()) && (!conn.getAutoCommit()))
            {
                AbstractDBManager.logError("Freed connection in non auto-commit mode");
                ThinPoolDBManager dbManager = ((ThinPoolDBManager)DBManagerInstance.getInstance());
                List allConnectionInfos = dbManager.getAllConnectionInfosForThread(Thread.currentThread().getName());
                Iterator iterator = allConnectionInfos.iterator();
                while(iterator.hasNext())
                {
                    ThinPoolDBManager.ConnectionInfo ci = (ThinPoolDBManager.ConnectionInfo)iterator.next();
                    // Matches by reference to log which thread info holds the connection with the
                    // open transaction.
                    if(ci.m_connection == conn)
                    {
                        AbstractDBManager.logError("Thread info for open tx is " + ci.m_threadInfo);
                    }
                }
                conn.rollback();
                conn.setAutoCommit(true);
                throw new RuntimeException(
                    AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FREED_CONNECTION_IN_NON)
                );
            }
        }
        catch (SQLException e)
        {
            // An SQLException from the checks or the rollback is logged and not rethrown. The
            // finally block still releases the connection.
            AbstractDBManager.logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_UNEXPECTED_SQL_EXCEPTION), e);
        }
        finally
        {
            AbstractDBManager.m_broker.freeConnection(conn);
            decrementUsedConnections();
        }
    }

    public static ConnectionPool[] getAllPools()
    {
        // Returns a new array of the pools present at the time of the call.
        return (ConnectionPool[])m_nameToPool.values().toArray(new ConnectionPool[m_nameToPool.size()]);
    }

    @Override
    public String toString()
    {
        return "ConnectionPool{" +
            "m_connectionPoolName='" + m_connectionPoolName + '\'' +
            ", m_usedConnections=" + m_usedConnections +
            ", m_maxConnections=" + m_maxConnections +
            '}';
    }
}

package com.ibm.ccd.common.db;

import com.ibm.ccd.common.logger.Logger;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;

import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.DriverManagerConnectionFactory;
import org.apache.commons.dbcp.PoolingDriver;
import org.apache.commons.pool.ObjectPool;
import org.apache.commons.pool.impl.GenericObjectPool;

/**  Provides services to manage pooled database connections via JDBC
*/

public class DbConnectionBroker {
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. "  + "" +
            "\u00a9 Copyright Example Vendor Inc. 2000, 2007 - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "+
            "GSA ADP Schedule Contract with Example Vendor Inc.";

    // block for 20 seconds
    public final static long DefaultBlockTime = 20000;
    /**
     * Milliseconds, like DefaultBlockTime.
     */
    public final static long DefaultTimeBetweenEvictionRuns = 20000;
    
    /* pattern for database url: jdbc:database-type:database-specific-info  */
    private String driverClassName,url,username,password;
    private int minConns, maxConns;
    private long maxConnTime, timeBetweenEvictionRuns;
    private ObjectPool connectionPool;
    private ConnectionFactory connectionFactory;
    private PoolingDriver driver;
    private String poolURI;
    private boolean closed = false;
    private int logLevel;
    private static Logger logger = Logger.getLogger( DbConnectionBroker.class.getName() );

    public static final int LOG_NONE = 0;
    public static final int LOG_ERROR = 1;
    public static final int LOG_WARNING = 2;
    public static final int LOG_INFO = 3;
    public static final int LOG_DEBUG = 4;
    
    /** Create a DBConnectionBroker using the default time of 20 seconds
     *	between eviction runs
     * @param driverClassName Database driver class name
     * @param url Database URL
     * @param username Database Username
     * @param password Database Password
     * @param minConns Minimum number of connections to be kept in the pool
     * @param maxConns Maximum number of connections allowed
     * @param logFileString not used
     * @param maxConnTime number of days that an allocated connection will be
     * valid
     * @param appendToLogs not used
     * @param logLevel Log Level
     */
    public DbConnectionBroker(String driverClassName, String url, String username, String password, int minConns, int maxConns, String logFileString, double maxConnTime, boolean appendToLogs, int logLevel ) throws DbPoolException {
        this( driverClassName, url, username, password, minConns, maxConns, logFileString, maxConnTime,
            appendToLogs, logLevel, DbConnectionBroker.DefaultBlockTime );
    }


    /** Create a DBConnectionBroker using the supplied time
     *	between eviction runs
     * @param driverClassName Database driver class name
     * @param url Database URL
     * @param username Database Username
     * @param password Database Password
     * @param minConns Minimum number of connections to be kept in the pool
     * @param maxConns Maximum number of connections allowed
     * @param logFileString not used
     * @param maxConnTime number of days that an allocated connection will be
     * valid
     * @param appendToLogs not used
     * @param logLevel Log Level
     * @param timeBetweenEvictionRuns  Time in ms between eviction runs; negative values use the default
     */
    public DbConnectionBroker(String driverClassName, String url, String username, String password, int minConns, int maxConns, String logFileString, double maxConnTime, boolean appendToLogs, int logLevel, long timeBetweenEvictionRuns ) throws DbPoolException {
        this.driverClassName = driverClassName;
        this.url=url;
        this.username = username;
        this.password = password;
        this.minConns = minConns;
        this.maxConns = maxConns;
        // Converts days to milliseconds: 0.5 days becomes 43,200,000 ms. Fractions of a
        // millisecond are dropped by the cast.
        this.maxConnTime = (long)(maxConnTime * 24 * 60 * 60 * 1000);
        // Only negative values take the 20000 ms default. Zero is passed through unchanged.
        if ( timeBetweenEvictionRuns < 0 ) this.timeBetweenEvictionRuns = DbConnectionBroker.DefaultTimeBetweenEvictionRuns;
        else this.timeBetweenEvictionRuns = timeBetweenEvictionRuns;

        if (logLevel >= LOG_INFO) {
            logger.info("Initializing Database Connection Broker. driverClassName = " + this.driverClassName +
                ", url = " + this.url +
                ", username = " + this.username +
                ", minConns = " + this.minConns +
                ", maxConns = " + this.maxConns +
                ", maxConnTime = " + this.maxConnTime +
                ", timeBetweenEvictionRuns = " + this.timeBetweenEvictionRuns );
        }

        setupDriver();
        initializePool();

        if ( logger.isInfoEnabled() ) {
            logger.info("Database Connection Broker initialization complete.");
        }
    }

    private void setupDriver() throws DbPoolException {
        try {
            Class.forName( driverClassName );
            // The pool name is this object's toString(), which this class does not override. Each
            // broker therefore registers under its own name.
            poolURI = "jdbc:apache:commons:dbcp:"+getPoolName();

            if( logger.isInfoEnabled() ) {
                logger.info("Connection pool URI = "+poolURI);
            }

            // create an object pool
            // the connection factory below supplies the connections held in this pool.
            connectionPool = new RoundRobinObjectPool( null, maxConns,
                    GenericObjectPool.WHEN_EXHAUSTED_BLOCK, DbConnectionBroker.DefaultBlockTime, minConns, 0,
                    false, true, // testOnBorrow, testOnReturn
                    this.timeBetweenEvictionRuns, -1, maxConnTime, false );

            // create a connection factory
            connectionFactory = new DriverManagerConnectionFactory(url, username, password);

            // create a pool-able connection factory, pass in the pool from above
            new CustomPoolableConnectionFactory(
                    connectionFactory,
                    connectionPool,
                    null, null,  // statement pool factory, validation query
                    false, true  /*readOnly, autoCommit*/
                    );

            // registers the "jdbc:apache:commons:dbcp:" name to the driver
            // with a connection string of jdbc:apache:commons:dbcp:name
            Class.forName("org.apache.commons.dbcp.PoolingDriver");
            // Loading PoolingDriver registers it for the "jdbc:apache:commons:dbcp:" prefix.
            // Registering the pool under its name lets DriverManager.getConnection(poolURI)
            // resolve to this pool.
            driver =
                (PoolingDriver) DriverManager.getDriver("jdbc:apache:commons:dbcp:");
            // Register the pool with the the name poolName.
            driver.registerPool(getPoolName(),connectionPool);

        } catch (Exception e) {
            // Any setup failure becomes a DbPoolException with only the message kept.
            logger.error( e.getMessage() );
            throw new DbPoolException( e.getMessage() );
        }
    }

    private void initializePool() throws DbPoolException {
        boolean success = false;

        // Make up to 30 attempts to create the pool
        int attempts = 30;
        int currConns = 0;

        // currConns survives failed attempts, so connections already made are not created again.
        // With minConns 5 and a failure on the third, the next attempt starts at j = 2. After a
        // failure the loop sleeps 10 s, so 30 failures take about 300 s.
        for( int attempt=0; attempt<attempts; attempt++ ) {
            try {
                for( int j=currConns; j<this.minConns; j++ ) {
                    connectionPool.addObject();
                    currConns++;
                }
                success = true;
                break;
            } catch(Exception e) {
                logger.error("Attempt "+(attempt+1)+"/"+attempts+" to create connection number "+(currConns+1)+" at startup failed with error " + e.getMessage() );
            }
            try {
                Thread.sleep(10000);
            } catch(InterruptedException ie) {}
        }

        if( !success ) {
            String err = "All attempts to create minimum number of conenctions at startup failed.";
            logger.error( err );
            throw new DbPoolException( err );
        }
    }

    /**
     * Returns a pooled connection.
     * When the pool is exhausted, the pool blocks up to 20 seconds
     * for one to become available.
     * @return A Connection from the pool, or null if none could be obtained
     */
    public Connection getConnection() {
        // After close() starts, no connection is handed out and callers get null.
        if( closed ) {
            logger.error("Database Connection Broker closing");
            return null;
        }

        Connection conn = null;
        try {
            conn = DriverManager.getConnection( poolURI );
        } catch (SQLException sqe) {
            logger.error("Could not get connection. Error is " + sqe.getMessage() );
            return null;
        }

        logger.info("Handing out connection " + getConnectionId(conn));

        // for globalization, reset some nls formats for oracle.
        if ( ! Locale.getDefault().equals(Locale.US) )
        {
            Statement curStatement = null;
            try
            {

                    curStatement = conn.createStatement();
                    curStatement.execute("alter session set nls_numeric_characters='.,'");
                    curStatement.execute("alter session set NLS_DATE_LANGUAGE=AMERICAN");
                    curStatement.close();
                    curStatement = null;

            }
            catch (Exception e)
            {
                logger.error("execute alter session for oracle error" + e );
            }
            finally
            {
                // Only reached with an open statement when execute or close threw before the
                // explicit close.
                if( curStatement != null )
                try
                {
                    curStatement.close();
                }
                catch (SQLException e1)
                {
                    logger.error("exception occurs when closing statement for oracle", e1);
                }
                curStatement = null;
            }
        }
        return conn;
    }

    /**
     * Frees a pooled connection.
     * @param conn The connection to free.
     * @return True if the connection was successfully freed.
     */
    public boolean freeConnection(Connection conn) {
        boolean rc = false;

        try {
            // A failed return is logged and reported as false. The connection must be non-null,
            // because the log line below calls hashCode on it.
            connectionPool.returnObject(conn);
            rc = true;
        } catch ( Exception e ) {
            logger.error( "Could not free connection. Error is " + e.getMessage() );
        }

        if ( logger.isInfoEnabled() ) {
            logger.info("Freed connection " + getConnectionId(conn) );
        }

        return rc;
    }

    public int getConnectionId(Connection conn) {
        // Used only to match hand-out and free lines in the log.
        return conn.hashCode();
    }

    public int getSize() {
        // Counts connections both handed out and idle in the pool.
        return connectionPool.getNumActive() + connectionPool.getNumIdle();
    }

    public int getUseCount() {
        return connectionPool.getNumActive();
    }

    /**
     * Shutdown broker. Free all connections. If there are any outstanding
     * DB connections, wait for timeout milliseconds for them to be freed.
     * @param timeout The number of milliseconds to wait, or 0 or less to wait until all are freed
     */
    public void close( long timeout ) throws DbPoolException {

        // Set first so getConnection refuses new requests while outstanding ones drain.
        this.closed = true;
        int useCount = getUseCount();

        if( logger.isInfoEnabled() ) {
            logger.info( useCount+" active connection(s). May wait for "+timeout+" ms" );
        }

        // Wait the specified amount of time for connections to be freed
        long startTime = System.currentTimeMillis();
        // Polls every 500 ms. A timeout of 0 or less waits until none are active; 2000 ms allows
        // about four polls.
        while( (useCount = getUseCount()) > 0 &&
                ( timeout<=0 || System.currentTimeMillis() - startTime < timeout ) ) {
            try {
                Thread.sleep( 500 );
            } catch (InterruptedException ie) {}
        }

        try
        {
            connectionPool.close();
        }
        catch (Exception e)
        {
            logger.error( "Error closing conenction pool. Error is " + e.getMessage());
        }

        // The pool is already closed at this point. The exception only reports connections that
        // were never returned.
        if (useCount > 0 ) {
            String err = "Connection Broker shutdown error. " + useCount + " connection(s) still active.";
            logger.error( err );
            throw new DbPoolException( err );
        }

        if( logger.isInfoEnabled() ) {
            logger.info("Database Connection Broker Closed.");
        }
    }

    private String getPoolName() {
        return this.toString();
    }

    public String getPoolStats() {
        return "Active: "+connectionPool.getNumActive()+", Available: "+connectionPool.getNumIdle();
    }
}

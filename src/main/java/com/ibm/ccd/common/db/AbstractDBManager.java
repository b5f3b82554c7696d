/*
 * Builds one database connection broker for the whole JVM when the class loads, using database
 * configuration settings and a suffix taken from the current service type. The static block works
 * out the database instance name from the URL, reads the minimum and maximum connection counts
 * under the suffixed keys, and constructs the broker. If those counts are missing or the broker
 * cannot be built, the process exits. Subclasses supply connection handout and per-thread
 * registration. getStatus reports memory and broker figures as an HTML list. The JVM-wide maximum
 * is exposed so that per-pool quotas can be checked against it.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.generate.config.DBConfiguration;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.sql.Connection;
import java.util.Date;

public abstract class AbstractDBManager implements DBManager
{
public static final String copyright = "Example Corp. Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    protected static Logger      logger         = Logger.getLogger("DBManager");
    /**
     * This one broker is shared by every subclass and by ConnectionPool in this package. It stays
     * null if construction in the static block throws, and getStatus checks for that.
     */
    protected static DbConnectionBroker m_broker = null;
    protected static final String m_sClassName     = DBConfiguration.getValue("db_class_name");
    protected static final String m_sUrl           = DBConfiguration.getValue("db_url");
    protected static final String m_sUserName      = DBConfiguration.getValue("db_userName");
    protected static final String m_sPassword      = DBConfiguration.getValue("db_password");
    /**
     * Double.parseDouble throws on a missing or non-numeric setting. Inside static initialization
     * that makes the class fail to load.
     */
    protected static final double m_dMaxConnTime   = Double.parseDouble(Configuration.getValue("db_maxConnTime"));
    /**
     * This value is passed to the broker as its log file argument and is also printed in the
     * status page link. It is null here.
     */
    protected static final String m_sConnLogFile   = null;
    protected static String m_sDbInstance = null;
    protected static final int m_minConnectionsForJVM;
    private static final int m_maxConnectionsForJVM;
    /**
     * Holds the suffix added to configuration keys: empty for the default service, otherwise an
     * underscore plus the service type. ConnectionPool reads it to build per-pool keys.
     */
    protected static String m_sSvcType = null;

    static
    {
        // The instance name is whatever follows the last colon. For example, a URL ending in
        // ":DBX" gives "DBX". A URL with no colon is used whole.
        int iIndex = m_sUrl.lastIndexOf(":");
        if (-1 == iIndex)
        {
            m_sDbInstance = m_sUrl;
        }
        else
        {
            m_sDbInstance = m_sUrl.substring(iIndex + 1);
        }

        String sSvcType = SvcUtils.getCurrentSvcType();
        SvcUtils.getCurrentSvcShortName();
        // For example, type "default" reads db_minConnection and db_maxConnection, while type
        // "batch" reads db_minConnection_batch and db_maxConnection_batch.
        if("default".equals(sSvcType))
        {
            m_sSvcType = "";            
        }
        else
        {   
            System.err.println("DBManager: using service type '" + StringUtils.checkString(sSvcType) + "'");
			m_sSvcType = "_" + sSvcType;
        }

        String sMinConnection = Configuration.getValue("db_minConnection" + m_sSvcType);
        String sMaxConnection = Configuration.getValue("db_maxConnection" + m_sSvcType);
        // Both counts must be present under the suffixed keys. If either is absent, the error is
        // logged and the JVM stops with status 0.
        if (null == sMaxConnection || null == sMinConnection)
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GETTING_DBMINMAX_CONNECTION, new Object[] {m_sSvcType}));
            System.exit(0);
        }
        // Integer.parseInt throws on a non-numeric value, so both settings must be plain integers.
        m_minConnectionsForJVM = Integer.parseInt(sMinConnection);
        m_maxConnectionsForJVM = Integer.parseInt(sMaxConnection);

        try
        {
            // The broker is built exactly once here. Its pool bounds come from the
            // service-specific minimum and maximum read above.
            m_broker = new DbConnectionBroker(m_sClassName, m_sUrl, m_sUserName, m_sPassword, m_minConnectionsForJVM,
                                              m_maxConnectionsForJVM, m_sConnLogFile, m_dMaxConnTime, false, 3);
        }
        catch (Exception e)
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INITIALIZING_BROKER), e);
            System.exit(0);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    // PUBLIC METHODS
    ////////////////////////////////////////////////////////////////////////////////

    @Override
    public String getStatus()
    {
        // Requests a garbage collection before the status text is built, so the memory figures
        // read in _getStatus are taken afterwards.
        System.gc();
        // Gives a plain message instead of dereferencing the broker when static initialization did
        // not produce one.
        if (null == m_broker)
        {
            return "broker not yet created";
        }

        StringBuffer sb = new StringBuffer(5000);

        sb.append("<ul>\n");
        sb.append(_getStatus());
        sb.append("</ul>\n");

        return sb.toString();
    }


    /**
     * Wraps any text in the generic error message and logs it. ConnectionPool reports its
     * configuration and counting problems through this.
     */
    public static void logError(String msg)
    {
        logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] {msg}));
    }

    public static void logWarn(String msg)
    {
        logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_GENERIC_WARNING, new Object[] {msg}));
    }

    ////////////////////////////////////////////////////////////////////////////////
    // PROTECTED/INTERNAL AND WRAPPED METHODS
    ////////////////////////////////////////////////////////////////////////////////

    protected StringBuffer _getStatus()
    {
        // Returns a single list item holding a nested list; getStatus wraps it in the outer ul
        // tags. Memory is shown in units of 1000 bytes, so 2,048,000 used bytes prints as 2048.
        // The HTML comment lines carry the raw byte and broker counts in a fixed format that the
        // browser does not display.
        StringBuffer sb = new StringBuffer(5000);

        AustinContext currentContext = AustinContext.getCurrentContext();
        sb.append("<li>" + currentContext.getMessage(ResourceList.COMMON_INFO_CONNECTION_POOL_STATUS) + "\t\n");
        sb.append("<ul>\n");
        sb.append("<li>" + currentContext.getMessage(ResourceList.COMMON_INFO_LOCAL_DATE) + new Date() + "</li>\n");
        sb.append("<li>" + currentContext.getMessage(ResourceList.COMMON_INFO_MEMORY_IN_KB) + " " + currentContext.getMessage(ResourceList.COMMON_INFO_USED) +
                (int) ((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1000L) + ", " +
                currentContext.getMessage(ResourceList.COMMON_INFO_FREE) + (int) (Runtime.getRuntime().freeMemory() / 1000L) + ", " +
                currentContext.getMessage(ResourceList.COMMON_INFO_TOTAL) + (int) (Runtime.getRuntime().totalMemory() / 1000L) + "</li>\n");
        // stats line for ops monitoring
        sb.append("\n<!-- #trigo_ops#mem_stats# " + currentContext.getMessage(ResourceList.COMMON_INFO_USED) + ((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) +
                ", " + currentContext.getMessage(ResourceList.COMMON_INFO_FREE) + Runtime.getRuntime().freeMemory() + ", " + currentContext.getMessage(ResourceList.COMMON_INFO_TOTAL) +
                Runtime.getRuntime().totalMemory()) + ", -->\n");
        sb.append("<li>" + currentContext.getMessage(ResourceList.COMMON_INFO_SERVICE_TYPE) + SvcUtils.getCurrentSvcType() + "</li>\n");
        sb.append("<li>" + currentContext.getMessage(ResourceList.COMMON_INFO_DB_INSTANCE) + m_sDbInstance + "</li>\n");
        sb.append("<li>" + currentContext.getMessage(ResourceList.COMMON_INFO_DB_USER) + m_sUserName + "</li>\n");
        // Size and in-use count come straight from the shared broker. They are not the per-pool
        // counts kept by ConnectionPool.
        sb.append("<li>" + currentContext.getMessage(ResourceList.COMMON_INFO_BROKER_SIZE) + m_broker.getSize() + "</li>\n");
        sb.append("<li>" + currentContext.getMessage(ResourceList.COMMON_INFO_BROKER_IN_USE) + m_broker.getUseCount() + "</li>\n");

        //stats line for ops monitoring
        sb.append("\n<!-- #trigo_ops#broker# size: " + m_broker.getSize() + ", in-use: " + m_broker.getUseCount() + ", -->\n");
        // The file name in this link is m_sConnLogFile, inserted unencoded.
        sb.append("<li>" + currentContext.getMessage(ResourceList.COMMON_INFO_CONN_FILE) + " <a href='/administration/proc_tail.jsp?filename=" + m_sConnLogFile + "&entire_file=true' target=_new>" +
                m_sConnLogFile + "</a></li>\n");
        sb.append("</ul>\n");
        sb.append("</li>\n");
        return sb;
    }

    /**
     * Acquisition, release and thread registration are left to subclasses. ConnectionPool casts
     * the active manager to ThinPoolDBManager to list the connections held by a thread.
     */
    @Override
    public abstract Connection getConnection() throws AustinException;

    @Override
    public abstract void closeConnection(Connection con);

    @Override
    public abstract void registerThreadWithPool(String connectionPoolName, String sThreadName, boolean blockForAvailableConnection);

    @Override
    public abstract void unregisterThreadWithPool(String sThreadName);

    @Override
    public abstract boolean isThreadRegistered(String sThreadName);

    @Override
    public abstract void freeAllConnectionsForThread(String sThreadName);

    @Override
    public abstract int getRegisteredThreadCount();

    /**
     * ConnectionPool adds each new pool's maximum to a running total and exits the process if that
     * total goes above this value.
     */
    public static int getMaxConnectionsForJVM()
    {
        return m_maxConnectionsForJVM;
    }


}

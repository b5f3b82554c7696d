package com.ibm.ccd.common.logger;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;

/**
 * Class for providing logging functionality.
 * 
*/
public class Logger {

    public static final String copyright = "Copyright Example Corp. All Rights Reserved.";

    /** Default format for logging. */
    public static final String PATTERN_LAYOUT = "PatternLayout";
    /** Format for CBE logging. */
    public static final String CBE_LAYOUT = "CBELayout";
    /** Format for CBE with PatternLayout logging. */
    public static final String CBE_PATTERN_LAYOUT = "CBELayout_PatternLayout";

    private static final String PATTERN_LAYOUT_CONFIG = "log4j2.xml";
    private static final String CBE_LAYOUT_CONFIG = "log_cbe.xml";
    private static final String CBE_PATTERN_CONFIG = "log_cbe_pattern.xml";

    /**
     * Setting the nologger system property, to any value, stops getLogger from configuring log4j.
     * configureSystem can still be called directly.
     */
    private static boolean bLogger = System.getProperty("nologger") == null;
    private static boolean m_initalized = false;

    private org.apache.logging.log4j.Logger m_log4jLogger = null;

    /**
     * Constructor
     * 
     * @param name name of logger
     */
    public Logger(String name) {
        // A null name maps to the root logger.
        if (name != null) {
            m_log4jLogger = LogManager.getLogger(name);
        } else {
            m_log4jLogger = LogManager.getRootLogger();
        }
    }

    /**
     * Configure loggers during system initialization.
     */
    public static void configureSystem() {
        // Once m_initalized is set, later calls return at once. It is set even when no config file
        // is found, so a missing file is not looked up again.
        if (!m_initalized) {
            synchronized (Logger.class) {
                String logFormat = Configuration.getValue("log_format", PATTERN_LAYOUT);
                String logDirRoot = Configuration.getValue("log_dir", Const.TOP + "/logs");
                logDirRoot.replaceAll("/\\/", "/");
                // A trailing slash lets the service name and "cbe/" be appended directly, e.g.
                // "/opt/x/logs" becomes "/opt/x/logs/".
                if (!logDirRoot.endsWith("/")) {
                    logDirRoot = logDirRoot + "/";
                }

                String log4jConfigFile = PATTERN_LAYOUT_CONFIG;

                // An empty log_format is treated as PatternLayout. Any unrecognised value keeps
                // log4j2.xml but creates no log directory.
                if (logFormat.equals(PATTERN_LAYOUT) || logFormat.length() == 0) {
                    // create a directory for this component's log files
                    new File(logDirRoot + SvcUtils.getCurrentSvcShortName()).mkdirs();
                } else if (logFormat.equals(CBE_LAYOUT)) {
                    log4jConfigFile = CBE_LAYOUT_CONFIG;
                    new File(logDirRoot + "cbe/" + SvcUtils.getCurrentSvcShortName()).mkdirs();
                } else if (logFormat.equals(CBE_PATTERN_LAYOUT)) {
                    // create directories for both the PatternLayout AND the CBELayout files
                    log4jConfigFile = CBE_PATTERN_CONFIG;
                    new File(logDirRoot + SvcUtils.getCurrentSvcShortName()).mkdirs();
                    new File(logDirRoot + "cbe/" + SvcUtils.getCurrentSvcShortName()).mkdirs();
                }

                // When no file is found, the current log4j context is left unchanged.
                String confFile = SvcUtils.findFileInEtc(log4jConfigFile);
                if (confFile != null) {
                    // The cast requires log4j-core as the log4j implementation. setConfigLocation
                    // reconfigures the existing context, which also affects loggers already
                    // obtained from it.
                    LoggerContext context = (LoggerContext) LogManager.getContext(false);
                    File file = new File(confFile);
                    context.setConfigLocation(file.toURI());
                }

                m_initalized = true;
            }
        }
    }

    /**
     * Retrieve logger for the specified name. A new logger will be created if the logger does not
     * exist.
     * 
     * @param name name of logger
     * @return logger based on name
     */
    public static Logger getLogger(String name) {
        // The first getLogger call triggers configuration. Each call returns a new wrapper, while
        // log4j returns the same underlying logger for a given name.
        if (bLogger && !m_initalized) {
            configureSystem();
        }
        Logger l = new Logger(name);
        return l;
    }

    private void fatal(String message) {
        m_log4jLogger.fatal(message);
    }

    /**
     * Logs a fatal message string.
     * 
     * @param message message string
     */
    public void fatal(ErrorMessage message) {
        // message must not be null, since toString is called on it here.
        fatal(message.toString());
    }

    public void fatal(Object message, Throwable t) {
        String throwableMessage = computeThrowableMessage(message, t);
        m_log4jLogger.fatal(throwableMessage);
    }

    /**
     * Logs a fatal message with accompanying Throwable info.
     * 
     * @param message message string
     * @param t details from Throwable
     */
    public void fatal(ErrorMessage message, Throwable t) {
        fatal((Object) message, t);
    }

    public void error(Object message, Throwable t) {
        // The throwable is flattened into the message text, so log4j receives no Throwable object
        // and the layout's own exception rendering does not apply.
        String throwableMessage = computeThrowableMessage(message, t);
        m_log4jLogger.error(throwableMessage);
    }

    /**
     * Logs a error message with accompanying Throwable info.
     * 
     * @param message message string
     * @param t details from Throwable
     */
    public void error(ErrorMessage message, Throwable t) {
        error((Object) message, t);
    }

    public void error(Throwable t) {
        String throwableMessage = computeThrowableMessage(null, t);
        m_log4jLogger.error(throwableMessage);
    }

    public void error(String message) {
        m_log4jLogger.error(message);
    }

    /**
     * Logs a error message string.
     * 
     * @param message message string
     */
    public void error(ErrorMessage message) {
        // Goes to log4j directly, not through error(String), so an override of error(String) such
        // as Tracer's prefix is not applied here.
        m_log4jLogger.error(message.toString());
    }

    public void warn(Object message, Throwable t) {
        String throwableMessage = computeThrowableMessage(message, t);
        m_log4jLogger.warn(throwableMessage);
    }

    /**
     * Logs a warning message with accompanying Throwable info.
     * 
     * @param message message string
     * @param t details from Throwable
     */
    public void warn(WarnMessage message, Throwable t) {
        warn((Object) message, t);
    }

    public void warn(String message) {
        m_log4jLogger.warn(message);
    }

    /**
     * Logs a warning message string.
     * 
     * @param message message string
     */
    public void warn(WarnMessage message) {
        warn(message.toString());
    }

    private void info(String message, Throwable t) {
        // Unlike the other levels, the throwable is handed to log4j as is, so its rendering
        // follows the configured layout.
        m_log4jLogger.info(message, t);
    }

    /**
     * Logs a info message with accompanying Throwable info.
     * 
     * @param message message string
     * @param t details from Throwable
     */
    public void info(InfoMessage message, Throwable t) {
        info(message.toString(), t);
    }

    public void info(String message) {
        m_log4jLogger.info(message);
    }

    /**
     * Logs a info message string.
     * 
     * @param message message string
     */
    public void info(InfoMessage message) {
        info(message.toString());
    }

    private void info(Throwable t) {
        String throwableMessage = computeThrowableMessage(null, t);
        m_log4jLogger.info(throwableMessage);
    }

    /**
     * Logs the specified message depending on if debug is currently enabled.
     * 
     * @param message message to output if debug is enabled
     */
    public void debug(String message) {
        m_log4jLogger.debug(message);
    }

    /**
     * Logs the specified message depending on if debug is currently enabled.
     * 
     * @param obj object whose string representation is output.
     */
    public void debug(Object obj) {
        m_log4jLogger.debug(obj);
    }

    /**
     * Logs the specified message and Throwable info.
     * 
     * @param message message to output if debug is enabled
     * @param t details from Throwable
     */
    public void debug(Object message, Throwable t) {
        String throwableMessage = computeThrowableMessage(message, t);
        m_log4jLogger.debug(throwableMessage);
    }

    /**
     * Logs the string representation of the specified Throwable.
     * 
     * @param t details from Throwable
     */
    public void debug(Throwable t) {
        String throwableMessage = computeThrowableMessage(null, t);
        m_log4jLogger.debug(throwableMessage);
    }

    /**
     * Tells whether debugging is enabled for the Logger.
     * 
     * @return true if debugging is enabled
     */
    public boolean isDebugEnabled() {
        return m_log4jLogger.isDebugEnabled();
    }

    /**
     * Tells whether info logging is enabled for the Logger.
     * 
     * @return true if info logging is enabled
     */
    public boolean isInfoEnabled() {
        return m_log4jLogger.isInfoEnabled();
    }

    /**
     * Logs the specified message at the specified priority
     * 
     * @param l the Level for the log message
     * @param obj object whose string representation is output
     */
    public void log(Level l, Object obj) {
        m_log4jLogger.log(l, obj);
    }

    /**
     * Logs the specified message at the specified priority
     * 
     * @param l The Level for the log message
     * @param obj object whose string representation is output
     * @param t details from Throwable
     */
    public void log(Level l, Object obj, Throwable t) {
        String throwableMessage = computeThrowableMessage(obj, t);
        m_log4jLogger.log(l, throwableMessage);
    }

    /**
     * Computes a message to be used for logging.
     * 
     * @param message object whose string representation is part of the message returned
     * @param t details from Throwable
     */
    public static String computeThrowableMessage(Object message, Throwable t) {
        // Worked example: message "Failed" with t.getMessage() "boom" gives "Failed,
        // Exception:boom\n" plus the trace. A null or empty message with a null t gives "
        // Exception: No Stack Trace".
        StringBuffer sb = new StringBuffer(((message != null) && (!"".equals(message))
                ? (message.toString() + ",") : "") + " Exception:");
        if (t == null) {
            sb.append(" No Stack Trace");
        }
        else {
            String throwableMessage = t.getMessage();
            // A throwable message equal to the caller's message is not repeated.
            if ((throwableMessage != null) && (!throwableMessage.equals(message))) {
                sb.append(throwableMessage + "\n");
            }
            sb.append(getStackTrace(t));
        }
        return sb.toString();
    }

    /**
     * Gets the stack trace to be logged.
     * 
     * @param t a throwable object
     * @return the stack trace
     */
    public static String getStackTrace(Throwable t) {
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            // With no throwable, a throwaway exception captures the current call stack, so the
            // trace shows where getStackTrace was called from.
            if (t == null) {
                try {
                    throw new Exception(); // dummy exception for stack trace information
                }
                catch (Exception e) {
                    e.printStackTrace(pw);
                }
            }
            else {
                t.printStackTrace(pw);
            }

            return sw.toString();
        }
        catch (Throwable tt) {
            System.err.println(" -- Error getting stack trace -- [Logger.java]  ");

        }
        return " STACK TRACE NOT AVAILABLE \n";
    }

    /**
     * Log a DB error to the logger common info and query params.
     * 
     * @param whichStatement the query index number
     * @param params array of params
     */
    public void logDBError(int whichStatement, String[] params) {
        String msg = "";
        msg += "Error with query\n\n" + "  query #: " + whichStatement + "\n  params: [";
        // Example: whichStatement 3 with params {"a","b"} logs "Error with query\n\n  query #: 3\n
        // params: [a, b]". Null or empty params log "[no params]".
        if ((params == null) || (params.length == 0)) {
            msg += "no params";
        }
        else {
            for (int i = 0; i < params.length; ++i) {
                if (i != 0) {
                    msg += ", ";
                }
                msg += params[i];
            }
        }
        msg += "]";

        m_log4jLogger.error(msg);
    }

    /**
     * Log a DB error to the logger with the query.
     * 
     * @param query the failed query
     */
    public void logDBError(Object query) {
        String msg = "Error with query:\n" + query;
        m_log4jLogger.error(msg);
    }
}

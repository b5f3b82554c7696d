/*
 * Adapts the API Logger interface onto the program's own logger for one category, chosen at
 * construction. Error, warn and debug pass message and throwable through to the matching level.
 * Info takes only text, so a throwable is first folded into the message by
 * computeThrowableMessage. The single-message error, warn and info calls convert the message with
 * String.valueOf, which turns null into "null".
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.pim.utils.Logger;

/**
 * A logger of the Java API, writing to a log category of the program's logging.
 */
public class LoggerImpl implements Logger
{
    /** The category of the default logger. */
    public static final String DEFAULT_LOGGER_NAME = "com.ibm.ccd.api.DefaultLogger";

    private final com.ibm.ccd.common.logger.Logger m_logger;

    /**
     * @param loggerName the log category, or null for the default logger
     */
    public LoggerImpl(DefaultContextImpl context, String loggerName)
    {
        // The category is resolved once, and every call on this instance logs there.
        m_logger = com.ibm.ccd.common.logger.Logger.getLogger(loggerName == null ? DEFAULT_LOGGER_NAME : loggerName);
    }

    private static String text(Object message, Throwable throwable)
    {
        // Combines a message and a throwable into one string for the info level, which receives
        // only text. logInfo(Throwable) passes a null message.
        return com.ibm.ccd.common.logger.Logger.computeThrowableMessage(message, throwable);
    }

    public void logError(Object message, Throwable throwable)
    {
        m_logger.error(message, throwable);
    }

    public void logError(Throwable throwable)
    {
        m_logger.error(throwable);
    }

    public void logError(Object message)
    {
        m_logger.error(String.valueOf(message));
    }

    public void logWarn(Object message, Throwable throwable)
    {
        m_logger.warn(message, throwable);
    }

    public void logWarn(Throwable throwable)
    {
        // Here the throwable goes out with a null message, whereas logError(Throwable) hands over
        // the throwable alone.
        m_logger.warn(null, throwable);
    }

    public void logWarn(Object message)
    {
        m_logger.warn(String.valueOf(message));
    }

    public void logInfo(Object message, Throwable throwable)
    {
        m_logger.info(text(message, throwable));
    }

    public void logInfo(Object message)
    {
        m_logger.info(String.valueOf(message));
    }

    public void logInfo(Throwable throwable)
    {
        m_logger.info(text(null, throwable));
    }

    public void logDebug(Object message, Throwable throwable)
    {
        m_logger.debug(message, throwable);
    }

    public void logDebug(Object message)
    {
        // The message is passed as it is, without String.valueOf.
        m_logger.debug(message);
    }

    public void logDebug(Throwable throwable)
    {
        m_logger.debug(throwable);
    }
}

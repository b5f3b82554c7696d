/*
 * Writes an exception to the tracer when it leaves a traced API method, but only while the debug
 * condition of WPCAPITracing holds. A per-thread record of the last written throwable keeps one
 * exception from being written again as it passes up through further traced methods on the same
 * thread. aspectOf returns the one shared instance.
 */
package com.ibm.ccd.api.utils.logging.aspects;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.Tracer;

/**
 * Traces exceptions that leave methods of the Java API while its tracing is on. Each exception is
 * written once, where it is first seen on its thread.
 */
public class WPCAPIExceptionTracing
{
    private static final WPCAPIExceptionTracing ajc$perSingletonInstance = new WPCAPIExceptionTracing();

    private final ThreadLocal<Throwable> m_lastTraced = new ThreadLocal<Throwable>();

    public static WPCAPIExceptionTracing aspectOf()
    {
        return ajc$perSingletonInstance;
    }

    public void ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(Throwable t)
    {
        // The comparison is by identity, so only the very throwable written last on this thread is
        // skipped.
        if (WPCAPITracing.ajc$if_0() && m_lastTraced.get() != t) {
            m_lastTraced.set(t);
            Tracer.getTracer().error(Logger.computeThrowableMessage(null, t));
        }
    }
}

/*
 * Singleton advice that writes a thrown exception to the trace as an error, using the text from
 * Logger.computeThrowableMessage. The same Throwable reaches the advice once for each method it
 * unwinds through, so a per-thread record of the last one written skips the repeats.
 */
package com.ibm.ccd.common.logger.aspects;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.Tracer;

/**
 * Traces exceptions that leave product methods. The woven code calls the advice in every method
 * the exception passes through, so each exception is written once, where it is first seen on its
 * thread.
 */
public class WPCAllExceptionTracing
{
    private static final WPCAllExceptionTracing ajc$perSingletonInstance = new WPCAllExceptionTracing();

    /**
     * Holds the last exception written on each thread. It is compared by identity, so a new
     * exception that wraps it is traced again.
     */
    private final ThreadLocal<Throwable> m_lastTraced = new ThreadLocal<Throwable>();

    public static WPCAllExceptionTracing aspectOf()
    {
        return ajc$perSingletonInstance;
    }

    public void ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(Throwable t)
    {
        // With tracing off nothing is written and the record is left unchanged.
        if (Tracer.isTracingEnabled() && m_lastTraced.get() != t) {
            m_lastTraced.set(t);
            Tracer.getTracer().error(Logger.computeThrowableMessage(null, t));
        }
    }
}

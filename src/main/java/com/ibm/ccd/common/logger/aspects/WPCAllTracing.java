/*
 * Adds to the shared tracing advice a guard tied to Tracer.isTracingEnabled; the subclasses choose
 * the masking.
 */
package com.ibm.ccd.common.logger.aspects;

import com.ibm.ccd.common.logger.Tracer;

/**
 * Tracing of all product methods, switched on by the "trace" setting.
 */
public abstract class WPCAllTracing extends WPCTracing
{
    /** The condition the woven code checks before calling the advice. */
    public static boolean ajc$if_1()
    {
        return Tracer.isTracingEnabled();
    }
}

/*
 * Concrete singleton of the all-methods tracing that leaves arguments and return values readable.
 */
package com.ibm.ccd.common.logger.aspects;

/**
 * Tracing of all product methods that writes arguments and return values.
 */
public class WPCAllNonSensitiveTracing extends WPCAllTracing
{
    private static final WPCAllNonSensitiveTracing ajc$perSingletonInstance = new WPCAllNonSensitiveTracing();

    public static WPCAllNonSensitiveTracing aspectOf()
    {
        return ajc$perSingletonInstance;
    }

    @Override
    protected boolean isSensitive()
    {
        // False keeps arguments and return values unmasked in the trace.
        return false;
    }
}

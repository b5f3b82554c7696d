/*
 * Concrete singleton of the all-methods tracing that hides arguments and return values.
 */
package com.ibm.ccd.common.logger.aspects;

/**
 * Tracing of all product methods that masks arguments and return values.
 */
public class WPCAllSensitiveTracing extends WPCAllTracing
{
    private static final WPCAllSensitiveTracing ajc$perSingletonInstance = new WPCAllSensitiveTracing();

    public static WPCAllSensitiveTracing aspectOf()
    {
        return ajc$perSingletonInstance;
    }

    @Override
    protected boolean isSensitive()
    {
        // True makes args replace every argument with **** and tells exit to mask the return
        // value.
        return true;
    }
}

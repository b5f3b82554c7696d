/*
 * isSensitive answers false here, so nothing is masked. aspectOf returns the single instance
 * created when the class loads.
 */
package com.ibm.ccd.api.utils.logging.aspects;

/**
 * Tracing of the Java API that writes arguments and return values.
 */
public class WPCAPINonSensitiveTracing extends WPCAPITracing
{
    private static final WPCAPINonSensitiveTracing ajc$perSingletonInstance = new WPCAPINonSensitiveTracing();

    public static WPCAPINonSensitiveTracing aspectOf()
    {
        return ajc$perSingletonInstance;
    }

    @Override
    protected boolean isSensitive()
    {
        return false;
    }
}

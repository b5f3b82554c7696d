/*
 * isSensitive answers true here, so values are masked. aspectOf returns the single instance
 * created when the class loads.
 */
package com.ibm.ccd.api.utils.logging.aspects;

/**
 * Tracing of the Java API that masks arguments and return values.
 */
public class WPCAPISensitiveTracing extends WPCAPITracing
{
    private static final WPCAPISensitiveTracing ajc$perSingletonInstance = new WPCAPISensitiveTracing();

    public static WPCAPISensitiveTracing aspectOf()
    {
        return ajc$perSingletonInstance;
    }

    @Override
    protected boolean isSensitive()
    {
        return true;
    }
}

/*
 * Ties the API method tracing of WPCTracing to one logger, whose debug level is asked on every
 * call of ajc$if_0. Subclasses choose masking through isSensitive.
 */
package com.ibm.ccd.api.utils.logging.aspects;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCTracing;

/**
 * Tracing of the methods of the Java API, switched on by setting the log category of the API
 * implementation ("com.ibm.ccd.api") to debug.
 */
public abstract class WPCAPITracing extends WPCTracing
{
    /**
     * Fetched once when the class loads and shared by every subclass and by
     * WPCAPIExceptionTracing.
     */
    private static final Logger s_apiLogger = Logger.getLogger("com.ibm.ccd.api");

    /** The condition the woven code checks before calling the advice. */
    public static boolean ajc$if_0()
    {
        return s_apiLogger.isDebugEnabled();
    }
}

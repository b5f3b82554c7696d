/*
 * Creates one shared "Reflect" logger when the class is first initialized, logs a startup debug
 * line, and hands the logger out for reflection tracing.
 */
package com.ibm.ccd.common.reflect.logging;

import com.ibm.ccd.common.logger.Logger;

public class ReflectionLogger {
    
    public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
    private static Logger logger;
    
    private static final String  REFLECTION_LOG         =   "Reflect";
    private static final String  REFLECTION_STARTUP_MSG =   "Reflection Trace started for jvm.";
    
    static
    {
       logger = Logger.getLogger(REFLECTION_LOG);
       logger.debug(REFLECTION_STARTUP_MSG);
    }
    
    /**
     * get Logger.
     * @return the reflection trace logger
     */
    public static Logger getLogger()
    {
        return logger;
    }
    
    public static boolean isDebugEnabled()
    {
        // Lets callers skip building costly trace text when debug output is off.
        return logger.isDebugEnabled();
    }

}

package com.ibm.ccd.common.logger;

import com.ibm.ccd.common.util.Configuration;

/**
 * Class for logging trace data
 * 
 */
public class Tracer extends Logger implements ITracer {

    private static final String TRACING_CATEGORY = "Tracing";
    private static final String ENTRY = "> ";
    private static final String EXIT = "< ";
    private static final String FINE = "1 ";
    private static final String ERROR = "ERROR ";
    private static final String INSTANCE = "Instance: ";
    private static final String INIT = "<init>";
    private static final String EMPTY_STRING = "";
    private static final String BLANK_SPACE = " ";
    private static final String OPEN_SUQARE_BRACKET = " [";
    private static final String CLOSED_SUQARE_BRACKET = "] ";
    private static final String PARAMETERS = "Parameters: ";
    private static final String RETURN_VALUE = "Return value: ";
    private static final String COMMA = ", ";
    private static final String SENSITIVE_MASK = "****";

    private static final String TRACE_CONFIG = "trace";
    private static final String STR_ON = "on";

    private static final String UN_AVAILABLE = "UN_AVAILABLE";

    private static boolean tracingEnabled = false;

    /**
     * These buffers are reused by every call, so one Tracer should serve one thread at a time.
     * getTracer hands out a new instance on each call.
     */
    StringBuffer sbMessage = new StringBuffer();
    StringBuffer sbArgs = new StringBuffer();

    static {
        // Read once at class load. Only the exact value "on" enables tracing, and a null value
        // leaves it off. The trace methods below log whether or not this flag is set.
        String strTracingEnabled = Configuration.getValue(TRACE_CONFIG);
        if (STR_ON.equals(strTracingEnabled)) {
            tracingEnabled = true;
        } else {
            tracingEnabled = false;
        }
    }

    /**
     * Instances are created only through getTracer.
     */
    private Tracer(String name) {
        super(name);
    }

    /**
     * Logs an enter message and appends method signature and parameter values.
     * 
     * @param methodSignature the fully qualified method signature
     * @param params parameters to this method
     */
    @Override
    public void enter(String methodSignature, Object[] params, int[] sensitiveParamIndices) {
        clearStringBuffer(sbMessage);
        sbMessage.append(ENTRY);
        sbMessage.append(methodSignature);
        sbMessage.append(BLANK_SPACE);
        // Produces e.g. "> Foo.bar  [Parameters: a, ****] " when index 1 is listed as sensitive.
        sbMessage.append(formatArgs(params, sensitiveParamIndices));
        super.info(sbMessage.toString());
    }

    /**
     * Logs an enter message and appends method signature, parameter values and instance..
     * 
     * @param methodSignature the fully qualified method signature
     * @param instance the object whose method this concerns
     * @param params parameters to this method
     */
    @Override
    public void enter(String methodSignature, Object instance, Object[] params,
            int[] sensitiveParamIndices) {
        clearStringBuffer(sbMessage);
        sbMessage.append(ENTRY);
        sbMessage.append(methodSignature);
        sbMessage.append(BLANK_SPACE);
        sbMessage.append(INSTANCE);
        sbMessage.append(OPEN_SUQARE_BRACKET);
        appendObject(sbMessage, instance);
        sbMessage.append(CLOSED_SUQARE_BRACKET);
        sbMessage.append(formatArgs(params, sensitiveParamIndices));
        super.info(sbMessage.toString());

    }

    /**
     * Logs an enter message and appends method signature and parameter values. Useful if caller has
     * no tracable objects to add.
     * 
     * @param methodSignature the fully qualified method signature
     * @param params parameters to this method
     */
    @Override
    public void enter(String methodSignature, Object[] params) {
        clearStringBuffer(sbMessage);
        sbMessage.append(ENTRY);
        sbMessage.append(methodSignature);
        sbMessage.append(BLANK_SPACE);
        sbMessage.append(formatArgs(params));
        super.info(sbMessage.toString());
    }

    /**
     * Logs a constructor enter message and appends method signature and parameter values.
     * 
     * @param methodSignature the fully qualified method signature
     * @param params parameters to this method
     */
    @Override
    public void enterConstructor(String methodSignature, Object[] params) {
        clearStringBuffer(sbMessage);
        sbMessage.append(ENTRY);
        sbMessage.append(methodSignature);
        sbMessage.append(BLANK_SPACE);
        sbMessage.append(INIT);
        sbMessage.append(BLANK_SPACE);
        sbMessage.append(formatArgs(params));
        super.info(sbMessage.toString());
    }

    /**
     * Logs an error message.
     * 
     * @param message the error message
     */
    @Override
    public void error(String message) {
        // This makes the protected Logger.error(String) public. Output is "1 ERROR " followed by
        // the message.
        clearStringBuffer(sbMessage);
        sbMessage.append(FINE); // for holding fine tune log info
        sbMessage.append(ERROR);
        sbMessage.append(message);
        super.error(sbMessage.toString());
    }

    /**
     * Logs an exit message with an exception message.
     * 
     * @param methodSignature the fully qualified method signature
     */
    @Override
    public void exit(String methodSignature, Throwable t) {
        // An exit through an exception is logged at ERROR, unlike normal exits at INFO. A null t
        // yields " Exception: No Stack Trace".
        clearStringBuffer(sbMessage);
        sbMessage.append(EXIT);
        sbMessage.append(methodSignature);
        sbMessage.append(BLANK_SPACE);
        sbMessage.append(computeThrowableMessage(null, t));
        super.error(sbMessage.toString());
    }

    /**
     * Logs an exit message and a constructor exception message.
     * 
     * @param methodSignature the fully qualified method signature
     */
    @Override
    public void exitConstructor(String methodSignature, Throwable t) {
        clearStringBuffer(sbMessage);
        sbMessage.append(EXIT);
        sbMessage.append(methodSignature);
        sbMessage.append(BLANK_SPACE);
        sbMessage.append(INIT);
        sbMessage.append(BLANK_SPACE);
        sbMessage.append(computeThrowableMessage(null, t));
        super.error(sbMessage.toString());
    }

    /**
     * Logs an exit message with the specified return value.
     * 
     * @param methodSignature the fully qualified method signature
     * @param returnValue return value of this method
     */
    @Override
    public void exit(String methodSignature, Object returnValue, boolean isSensitive) {
        clearStringBuffer(sbMessage);
        sbMessage.append(EXIT);
        sbMessage.append(methodSignature);
        sbMessage.append(BLANK_SPACE);
        sbMessage.append(OPEN_SUQARE_BRACKET);
        sbMessage.append(RETURN_VALUE);
        // When isSensitive is set, the return value is never formatted, so its toString is not
        // called. Otherwise the output is e.g. "< Foo.bar  [Return value: 42] ".
        if (isSensitive) {
            sbMessage.append(SENSITIVE_MASK);
        } else {
            appendObject(sbMessage, returnValue);
        }
        sbMessage.append(CLOSED_SUQARE_BRACKET);
        super.info(sbMessage.toString());
    }

    /**
     * Logs an exit message without a return value.
     * 
     * @param methodSignature the fully qualified method signature
     */
    @Override
    public void exit(String methodSignature) {
        clearStringBuffer(sbMessage);
        sbMessage.append(EXIT);
        sbMessage.append(methodSignature);
        sbMessage.append(BLANK_SPACE);
        super.info(sbMessage.toString());
    }

    /**
     * Logs a constructor exit message.
     * 
     * @param methodSignature the fully qualified method signature
     */
    @Override
    public void exitConstructor(String methodSignature) {
        clearStringBuffer(sbMessage);
        sbMessage.append(EXIT);
        sbMessage.append(methodSignature);
        sbMessage.append(BLANK_SPACE);
        sbMessage.append(INIT);
        sbMessage.append(BLANK_SPACE);
        super.info(sbMessage.toString());
    }

    /**
     * Logs the specified message.
     * 
     * @param message the specified message
     */
    @Override
    public void fine(String message) {
        clearStringBuffer(sbMessage);
        sbMessage.append(FINE);
        sbMessage.append(message == null ? "null" : message);
        super.info(sbMessage.toString());
    }

    /**
     * Returns a tracer instance
     * 
     * @return ITracer tracer
     */
    public static ITracer getTracer() {
        // Every tracer logs to the one log4j category "Tracing", so that category's level governs
        // all trace output. Entry and exit lines are written at INFO.
        return new Tracer(TRACING_CATEGORY);
    }

    private void clearStringBuffer(StringBuffer sb) {
        // Empties the buffer but keeps its capacity for the next message.
        sb.replace(0, sb.length(), EMPTY_STRING);
    }

    /**
     * With no indices, no parameter is masked.
     */
    private String formatArgs(Object[] args) {
        return formatArgs(args, null);
    }

    /**
     * Null args yields " [Parameters: ] ". Sensitive indices outside the array are ignored.
     */
    private String formatArgs(Object[] args, int[] sensitiveParamIndices) {
        clearStringBuffer(sbArgs);

        sbArgs.append(OPEN_SUQARE_BRACKET);
        sbArgs.append(PARAMETERS);
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (i != 0) {
                    sbArgs.append(COMMA);
                }
                if (sensitiveParamIndices != null && isSensitiveParameter(sensitiveParamIndices, i)) {
                    // The mask is stored into the caller's array, so after the call that element
                    // holds "****" instead of the original value.
                    args[i] = SENSITIVE_MASK;
                }
                appendObject(sbArgs, args[i]);
            }

        }
        sbArgs.append(CLOSED_SUQARE_BRACKET);
        return sbArgs.toString();
    }

    /**
     * Linear scan; duplicate indices are harmless.
     */
    private boolean isSensitiveParameter(int[] sensitiveParamIndices, int index) {
        if (sensitiveParamIndices == null || sensitiveParamIndices.length == 0) {
            return false;
        }
        for (int i = 0; i < sensitiveParamIndices.length; i++) {
            if (sensitiveParamIndices[i] == index) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tells whether tracing is enabled.
     * 
     * @return boolean
     */
    public static boolean isTracingEnabled() {
        return tracingEnabled;
    }

    /**
     * A toString that throws is replaced by UN_AVAILABLE, so tracing does not raise an exception
     * into the traced method.
     */
    private static void appendObject(StringBuffer sb, Object obj) {
        if (obj == null) {
            sb.append("null");
        } else {
            try {
                sb.append(obj);
            } catch (Throwable t) {
                sb.append(UN_AVAILABLE);
            }
        }
    }

}

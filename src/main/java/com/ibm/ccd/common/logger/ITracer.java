/*
 * Contract the tracing aspects call when a method or constructor starts and ends, plus error and
 * fine messages; the aspects pair each enter with an exit for the same signature.
 */
package com.ibm.ccd.common.logger;

/**
 * Writes method entry and exit traces. Tracer.getTracer() hands out the implementation.
 */
public interface ITracer
{
    /** Entry with parameters; those at sensitiveParamIndices are masked. */
    public void enter(String methodSignature, Object[] params, int[] sensitiveParamIndices);

    /**
     * Same as the form above, but also given the object the method runs on.
     */
    public void enter(String methodSignature, Object instance, Object[] params, int[] sensitiveParamIndices);

    public void enter(String methodSignature, Object[] params);

    /**
     * Entry of a constructor, for which no instance is passed.
     */
    public void enterConstructor(String methodSignature, Object[] params);

    public void error(String message);

    /** Exit through an exception. */
    public void exit(String methodSignature, Throwable t);

    public void exitConstructor(String methodSignature, Throwable t);

    /** Exit with a return value, masked when isSensitive is set. */
    public void exit(String methodSignature, Object returnValue, boolean isSensitive);

    public void exit(String methodSignature);

    public void exitConstructor(String methodSignature);

    public void fine(String message);
}

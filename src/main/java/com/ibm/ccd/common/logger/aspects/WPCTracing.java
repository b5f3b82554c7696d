/*
 * Shared advice that turns each traced method or constructor into ITracer calls: enter before it
 * runs, then exit when it returns normally or throws. A signature is the declaring type plus the
 * method name. The subclass decides masking through isSensitive, which is applied here to
 * arguments and passed to the tracer for return values.
 */
package com.ibm.ccd.common.logger.aspects;

import com.ibm.ccd.common.logger.ITracer;
import com.ibm.ccd.common.logger.Tracer;

import java.util.Arrays;

import org.aspectj.lang.JoinPoint;

/**
 * Entry and exit tracing of methods and constructors. The woven code calls the advice methods
 * below on the singleton of a concrete subclass, after checking that its tracing is switched on.
 * A sensitive subclass masks the arguments and return values.
 */
public abstract class WPCTracing
{
    /** True when arguments and return values must not be written to the trace. */
    protected abstract boolean isSensitive();

    /** Before an instance method or constructor; self is the object it runs on. */
    public void ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(Object self, JoinPoint jp)
    {
        ITracer tracer = Tracer.getTracer();
        // One advice serves both constructors and instance methods, so the join point kind picks
        // the tracer call. Constructors are traced without self. No sensitive indices are passed,
        // because for a sensitive aspect args has already masked every argument.
        if (isConstructor(jp.getStaticPart()))
            tracer.enterConstructor(signature(jp.getStaticPart()), args(jp));
        else
            tracer.enter(signature(jp.getStaticPart()), self, args(jp), null);
    }

    /** Before a static method. */
    public void ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(JoinPoint jp)
    {
        // A static method has no instance, so the enter without one is used.
        Tracer.getTracer().enter(signature(jp.getStaticPart()), args(jp));
    }

    /** After a method without a result or a constructor returns. */
    public void ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(JoinPoint.StaticPart jp)
    {
        // The same kind check as on entry keeps constructor and method exits matched with their
        // entries.
        if (isConstructor(jp))
            Tracer.getTracer().exitConstructor(signature(jp));
        else
            Tracer.getTracer().exit(signature(jp));
    }

    /** After a method returns result. */
    public void ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Object result, JoinPoint.StaticPart jp)
    {
        // The raw result is passed here, and the tracer masks it when isSensitive is true.
        Tracer.getTracer().exit(signature(jp), result, isSensitive());
    }

    /** After a method or constructor ends by throwing t. */
    public void ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(Throwable t, JoinPoint.StaticPart jp)
    {
        if (isConstructor(jp))
            Tracer.getTracer().exitConstructor(signature(jp), t);
        else
            Tracer.getTracer().exit(signature(jp), t);
    }

    private static boolean isConstructor(JoinPoint.StaticPart jp)
    {
        // Decided by the join point kind, not by the name.
        return JoinPoint.CONSTRUCTOR_EXECUTION.equals(jp.getKind());
    }

    private static String signature(JoinPoint.StaticPart jp)
    {
        // Only the type and the name, for example pkg.Foo.bar, so all overloads of bar share one
        // signature in the trace.
        return jp.getSignature().getDeclaringTypeName() + "." + jp.getSignature().getName();
    }

    /** The arguments, each one masked when this aspect is sensitive. */
    private Object[] args(JoinPoint jp)
    {
        Object[] args = jp.getArgs();
        // A new array is filled instead of the one getArgs returned, and it keeps the same length
        // so the trace still shows how many arguments there were. For example, three arguments
        // give {****, ****, ****}.
        if (isSensitive()) {
            args = new Object[args.length];
            Arrays.fill(args, "****");
        }
        return args;
    }
}

/*
 * Prints log messages to standard error instead of the log4j logger the parent holds. Each line is
 * the current date, a level word and the message. Of the two-argument forms, only error and fatal
 * also print the throwable's stack trace.
 */
package com.ibm.ccd.common.logger;

import java.util.Date;

/**
 * Logger class that writes its messages to standard error.
 * 
 */
public class DummyLogger extends Logger {
    public static final String copyright = "Copyright Example Corp. All Rights Reserved.";

    /**
     * Constructor
     * 
     * @param name name of logger
     */
    public DummyLogger(String name) {
        // The parent constructor still looks up a log4j logger by this name, or the root logger
        // when the name is null.
        super(name);
    }

    @Override
    public void error(Object message, Throwable t) {
        // String concatenation turns a null t into the word null, giving for example "... ERROR
        // disk full[null]", and the null check below then skips the trace.
        System.err.println(new Date() + " ERROR " + message + "[" + t + "]");
        if (t != null) {
            t.printStackTrace(System.err);
        }
    }

    public void fatal(Object message, Throwable t) {
        System.err.println(new Date() + " FATAL " + message + "[" + t + "]");
        if (t != null) {
            t.printStackTrace(System.err);
        }
    }

    public void warn(Object message, Throwable t) {
        System.err.println(new Date() + " WARN  " + message + "[" + t + "]");
    }

    @Override
    public void debug(Object message, Throwable t) {
        System.err.println(new Date() + " DEBUG  " + message + "[" + t + "]");
    }

    public void info(Object message, Throwable t) {
        System.err.println(new Date() + " INFO  " + message + "[" + t + "]");
    }

    public void error(Object message) {
        System.err.println(new Date() + " ERROR " + message);
    }

    public void fatal(Object message) {
        System.err.println(new Date() + " FATAL " + message);
    }

    public void warn(Object message) {
        System.err.println(new Date() + " WARN " + message);
    }

    @Override
    public void debug(Object message) {
        System.err.println(new Date() + " DEBUG " + message);
    }

    public void info(Object message) {
        System.err.println(new Date() + " INFO " + message);
    }
}

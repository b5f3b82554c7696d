/*
 * Carries a message, optionally with the underlying cause, so callers can catch this case apart
 * from other AustinException errors.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.error.AustinException;

/**
 * Thrown when a value is set at an entry path (or index) that holds a directory or a multi-occurrence.
 */
public class IllegalEntryPathForValueException
    extends AustinException {
    public IllegalEntryPathForValueException(String msg) {
        super(msg);
    }
    /**
     * Keeps the cause, so the first failure is still reported.
     */
    public IllegalEntryPathForValueException(String msg, Throwable rootCause) {
        super(msg, rootCause);
    }
}

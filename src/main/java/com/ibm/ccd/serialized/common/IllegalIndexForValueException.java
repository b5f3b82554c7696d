/*
 * Has only a message constructor, so no cause can be attached.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.error.AustinException;

/**
 * Thrown when a value is read at an index that does not hold a value.
 */
public class IllegalIndexForValueException
    extends AustinException {
    public IllegalIndexForValueException(String msg) {
        super(msg);
    }
}

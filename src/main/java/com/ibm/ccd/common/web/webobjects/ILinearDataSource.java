/*
 * Declares read access to an ordered list by count, index or whole array; every call may throw.
 */
package com.ibm.ccd.common.web.webobjects;

import com.ibm.ccd.common.error.AustinException;

/**
 * A list of objects shown by a web control, one a row.
 */
public interface ILinearDataSource {
    public int size() throws AustinException;

    public Object get(int index) throws AustinException;

    public Object[] toArray() throws AustinException;
}

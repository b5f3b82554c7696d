/*
 * Declares read access to a grid of objects by row count, column count and single cell; every call
 * may throw.
 */
package com.ibm.ccd.common.web.webobjects;

import com.ibm.ccd.common.error.AustinException;

/**
 * A table of objects shown by a web table, read cell by cell.
 */
public interface ITabularDataSource {
    public int getRowCount() throws AustinException;

    public int getColumnCount() throws AustinException;

    public Object getItemAt(int row, int column) throws AustinException;
}

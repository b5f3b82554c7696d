/*
 * Contract for a list filter: getName identifies it, and wrapQuery takes the list's query text and
 * returns it narrowed to the chosen rows.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.error.AustinException;

/**
 * A filter shown above a list: it renders its choice through toString and narrows the query of
 * the list to the rows chosen.
 */
public interface IFilterModule {
    public String getName() throws AustinException;

    public String wrapQuery(String query) throws AustinException;
}

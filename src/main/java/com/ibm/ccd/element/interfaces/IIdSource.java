/*
 * Supplies int ids as arrays, either all at once or as a range given by a start index and size;
 * size() reports a count, and every method may throw AustinException.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.error.AustinException;

public interface IIdSource {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public int size()                          throws AustinException;
    public int[] getIds(int startIx, int size) throws AustinException;
    public int[] getIds()                      throws AustinException;
}

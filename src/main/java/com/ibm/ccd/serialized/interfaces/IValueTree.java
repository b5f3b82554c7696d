/*
 * Declares read access to a tree through positional paths: fetching the value at a path and
 * listing child ids over a row range.
 */
package com.ibm.ccd.serialized.interfaces;

import com.ibm.ccd.serialized.common.PosPath;

public interface IValueTree {

    /**
     * As an interface field this is implicitly final, so it is a constant.
     */
    public static String copyright =
      "Licensed Material - Property of Acme , 5724-I68. "+
      "(C) Copyright Acme Corp. 2000, 2006 - All Rights Reserved. "+
      "US Government Users Restricted Rights - Use, duplication or disclosure "+
      "restricted by GSA ADP Schedule Contract with Acme Corp.";

    //VAD.get() for a SerialiedTree
    public Object get( PosPath posPath ) ;
    public int[] getChildrenIds(PosPath posPath,
                                int startChildRow, int endChildRow);
}

package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;

import java.util.HashMap;

/**
 * <p>Title: IItemDifferences</p>
 * <p>Description: Describes the differences between two items.</p>
 *
 */

public interface IItemDifferences {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Returns a HashMap of the differences between the two IItem implementations.
     */
    public HashMap getDifferences() throws AustinException;

}

/*
 * Holds shared negative Integer sentinels for simple-predicate options.
 */
package com.ibm.ccd.serialized.interfaces;

public interface ISimplePredicate
{
    public final static String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Each is a separate boxed object made by new Integer, so compare with equals; == against
     * another boxed -100 is true only for this same instance.
     */
    public final static Integer LEVEL_ALL = new Integer(-100);

    public final static Integer SUBTREE = new Integer(-101);

    public final static Integer NOSUBTREE = new Integer(-102);

    public final static Integer UNASSIGNED = new Integer(-103);

    public final static Integer NOUNASSIGNED = new Integer(-104);

}

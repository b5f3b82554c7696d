package com.ibm.ccd.search.interfaces;

/**
 * <code>ISimplePredicate</code> contains constant values for restricting descendents and assignments
 * in searches.
 */
public interface ISimplePredicate
    {
    /**
     * The constants below are created with new Integer, so each is a distinct object. Compare them
     * with equals or intValue, never with ==, which fails against an equal value boxed elsewhere.
     */
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /** Stand-in level value used to specify all levels in searches */
    public static final Integer LEVEL_ALL   = new Integer(-100);

    /** Restrict hierarchy descendents to the subtree of the selected node. */
    public static final Integer SUBTREE     = new Integer(-101);

    /** Restrict hierarchy descendents to the selected node only. */
    public static final Integer NOSUBTREE   = new Integer(-102);

    /** Show only unassigned nodes. */
    public static final Integer UNASSIGNED  = new Integer(-103);

    /** Show only assigned nodes. */
    public static final Integer NOUNASSIGNED = new Integer(-104);
    }

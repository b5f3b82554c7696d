/*
 * Declares predicates over position paths that are either evaluated against a value tree or
 * rendered as SQL, each classed by getType.
 */
package com.ibm.ccd.serialized.interfaces;

/**
 *
 * predicate on position paths that can be evaluated against a value tree
 * or rendered as sql
 *
 */
public interface IPosPathPredicate
{
    public final static String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public final static String COLUMN_NAME_FOR_ENTRYITERATOR = "itm_id";

    /**
     * Kinds returned by getType; TYPE_UNKNOWN is -1, so it cannot collide with the non-negative
     * kinds.
     */
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_LOCATION_FILTER = 0;
    public static final int TYPE_CATEGORY_FILTER = 1;
    public static final int TYPE_GLOBAL_INDEXED = 2;
    public static final int TYPE_GLOBAL_NON_INDEXED = 3;

    public static final int TYPE_LOCATION = 4;

    public int getType();

    public boolean nothingToProcess();

    public boolean evaluate(IValueTree vt);

    public String getSql(int handlingType);
}

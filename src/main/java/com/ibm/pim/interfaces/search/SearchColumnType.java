package com.ibm.pim.interfaces.search;

/**
 * SearchColumnType is a container for column meta data.
 * <br>
 * <br>
 * This allows you to obtain meta data on the query members, such as
 * the type of the columns.
 */
public interface SearchColumnType
{
    /**
     * Column type codes run from 1 to 10, and no code is 0. They are a separate numbering from the
     * Spec and SpecNode type codes, so 7 means SPEC here but IMAGE_SPECNODE in SpecNode.
     */
    public static final String copyright = "Licensed Material - Property of Acme "
            + ", 5724-I68. "
            + "Copyright Acme Inc. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP "
            + "Schedule Contract with Acme Inc.";

    /**
     * A int of value 1.
     */
    public static final int NUMBER = 1;
    
    /**
     * A int of value 2.
     */
    public static final int DATE = 2;

    /**
     * A int of value 3.
     */
    public static final int STRING = 3;

    /**
     * A int of value 4.
     */
    public static final int BOOL = 4;

    /**
     * A int of value 5.
     */
    public static final int ITEM = 5;

    /**
     * A int of value 6.
     */
    public static final int CATEGORY = 6;

    /**
     * A int of value 7.
     */
    public static final int SPEC = 7;

    /**
     * A int of value 8.
     */
    public static final int CATALOG = 8;

    /**
     * A int of value 9.
     */
    public static final int HIERARCHY = 9;

    /**
     * A int of value 10.
     */
    public static final int PK = 10;

    /**
     * Returns one of the codes above for this column. Compare it against the named constants,
     * since the same number means something else in other type families.
     */
    public int getType();
}

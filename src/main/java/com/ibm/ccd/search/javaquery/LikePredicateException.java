/*
 * An unchecked error for a malformed LIKE pattern, identified by one of three int type codes. The
 * code indexes m_msgs, so toString returns the matching text, and a code outside 0 to 2 makes
 * toString throw ArrayIndexOutOfBoundsException.
 */
package com.ibm.ccd.search.javaquery;

public class LikePredicateException
extends RuntimeException
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private static final String[] m_msgs = {"invalid character following escape char",
                                            "missing character following escape char",
                                            "escape char must be of length 1"};

    public static final int INVALID_CHAR_FOLLOWING_ESCAPE_CHAR  = 0;
    public static final int MISSING_CHAR_FOLLOWING_ESCAPE_CHAR    = 1;
    public static final int ESCAPE_CHAR_MUST_BE_OF_LENGTH_1     = 2;

    /**
     * Always overwritten by the only constructor, so -1 is never seen once an instance exists.
     */
    private int m_type = -1;

    public LikePredicateException(int type)
    {
        m_type = type;
    }

    public String toString()
    {
        return m_msgs[m_type];
    }

    public int getType() { return m_type; }
}

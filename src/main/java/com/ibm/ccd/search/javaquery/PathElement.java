package com.ibm.ccd.search.javaquery;

/**
 * Represents a path element. A combination of a name (e.g. the name of an attribute) with an index.
 * If <code>m_index</code> is 0 or -1 there is no index. If(m_index == Integer.MAX_VALUE) the index
 * is shown as <code>#*</code>.
 *   
 */
public class PathElement
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private String m_name;
    private int   m_index;

    public PathElement(String name, int index)
    {
        m_name = name;
        m_index = index;
    }

    public String getName()
    {
        return m_name;
    }

    public int getIndex()
    {
        return m_index;
    }

    /**
     * ("a",0) and ("a",-1) give "a", ("a",3) gives "a#3", and ("a",Integer.MAX_VALUE) gives "a#*".
     */
    public String toString()
    {
        String s = null;

        if ( (0 == m_index) || (-1 == m_index) )
            s = m_name;
        else
        if( Integer.MAX_VALUE == m_index )
            s = m_name+"#*";
        else
            s = m_name+"#" + m_index;

        return s;
    }
}

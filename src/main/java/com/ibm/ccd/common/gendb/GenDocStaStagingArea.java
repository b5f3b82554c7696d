/*
 * Holds one row of company id, id and name, with a no-argument constructor that keeps the defaults
 * of -1, -1 and an empty string, and a full constructor that sets all three. Names from the full
 * constructor and from setName both go through StringUtils.checkStringLength with a limit of 1000.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenDocStaStagingArea implements Cloneable {

    // empty array
    public static final GenDocStaStagingArea[] EMPTY_ARRAY = new GenDocStaStagingArea[] {
        };

    // field declarations
    protected int    m_cmpId = -1;
    protected int    m_id    = -1;
    protected String m_name  = "";

    // Default constructor
    public GenDocStaStagingArea()
    {
    }

    // Full constructor
    public GenDocStaStagingArea(int cmpId, int id, String name)
    {

        // init fields
        m_cmpId = cmpId;
        m_id = id;
        // A null name is turned into an empty string before the length check. setName does not do
        // this and hands its argument to the check as it is.
        m_name = StringUtils.checkStringLength((null == name) ? "" : name, 1000);
    }

    // Getters and setters for fields
    public int getCmpId()
    {
        return m_cmpId;
    }

    public void setCmpId(int cmpId)
    {
        m_cmpId = cmpId;
    }

    public int getId()
    {
        return m_id;
    }

    public void setId(int id)
    {
        m_id = id;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = StringUtils.checkStringLength(name, 1000);
    }

    /**
     * Debugging method - dumps values in this object into string.
     */
    public String toString()
    {
        return "<== object 'GenDocStaStagingArea'\n" +
               "    m_cmpId = '" + m_cmpId + "'\n" +
               "    m_id = '" + m_id + "'\n" +
               "    m_name = '" + m_name + "'\n" +
               "==>\n";
    }

    // Cloneable support
    public Object clone() throws CloneNotSupportedException
    {
        // Object.clone copies the fields shallowly. The copies are still independent, because the
        // two ints are copied by value and the String is immutable.
        return super.clone();
    }
}

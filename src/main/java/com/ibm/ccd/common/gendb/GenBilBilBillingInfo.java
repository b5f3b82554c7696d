/*
 * Holds one billing record of a company id, a usage string and a rate, with accessors, a field
 * dump in toString and a field-by-field clone through Object.clone.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenBilBilBillingInfo implements Cloneable
{
    public GenBilBilBillingInfo()
    {
    }
    public GenBilBilBillingInfo(int cmpId, String usage, double rate)
    {
        m_cmpId = cmpId;
        // A null usage becomes "" before StringUtils.checkStringLength is called with 256.
        // setUsage passes its argument on without that null check.
        m_usage = StringUtils.checkStringLength((null == usage ? "" : usage), 256);
        m_rate = rate;
    }

    public static final GenBilBilBillingInfo[] EMPTY_ARRAY = new GenBilBilBillingInfo[0];
    public int getCmpId() { return m_cmpId; }
    public void setCmpId(int cmpId) { m_cmpId = cmpId; }
    public String getUsage() { return m_usage; }
    public void setUsage(String usage) { m_usage = StringUtils.checkStringLength(usage, 256); }
    public double getRate() { return m_rate; }
    public void setRate(double rate) { m_rate = rate; }

    /**
     * An object built with the no-argument constructor reports -1 for id and rate and "" for
     * usage.
     */
    protected int m_cmpId = -1;
    protected String m_usage = "";
    protected double m_rate = -1;
    @Override
    // ----------------------------------------------------------------------
    // overriden methods
    public String toString()
    {
        return "<== object 'GenBilBilBillingInfo'\n" +
        "    m_cmpId = \'" + m_cmpId + "\'\n" +
        "    m_usage = \'" + m_usage + "\'\n" +
        "    m_rate = \'" + m_rate + "\'\n" +
        "==>\n";
    }

    // ----------------------------------------------------------------------
    // overriden methods
    public Object clone()
            throws CloneNotSupportedException
    {
        // Object.clone copies fields shallowly, so the copy shares the same usage String.
        return super.clone();
    }

}

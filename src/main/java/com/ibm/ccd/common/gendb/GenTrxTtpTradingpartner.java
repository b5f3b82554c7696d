/*
 * Holds one trading-partner row in memory: a company id, a GLN and a name. The create constructor
 * and the two string setters pass each string through StringUtils.checkStringLength with a limit
 * of 100 for the GLN and 200 for the name, toString gives a multi-line dump, and clone copies the
 * object field by field.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Represents an Austin trading partner in the tTrxTtpTrading partner table. 
 */
public class GenTrxTtpTradingpartner implements Cloneable {
    public final static GenTrxTtpTradingpartner[] EMPTY_ARRAY = new GenTrxTtpTradingpartner[0];
    
    /**
     * Starts at -1 until the create constructor or setCompanyId assigns a value.
     */
    protected int m_companyId = -1;

    protected String m_gln = "";

    protected String m_name = "";

    public GenTrxTtpTradingpartner(){ }

    /**
    * Constructor for Create
    */
    public GenTrxTtpTradingpartner(
        int companyId, String gln, String name) {
        m_companyId = companyId;
        // A null argument becomes an empty string before the length check, while setGln and
        // setName hand null to checkStringLength unchanged.
        m_gln = StringUtils.checkStringLength(null == gln ? "" : gln, 100);
        m_name = StringUtils.checkStringLength(null == name ? "" : name, 200);
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        this.m_companyId = companyId;
    }

    public String getGln() {
        return m_gln;
    }

    public void setGln(String gln) {
        this.m_gln = StringUtils.checkStringLength(gln, 100);
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        this.m_name = StringUtils.checkStringLength(name, 200);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("<== object 'GenTrxTtpTradingpartner'\n");
        sb.append("    m_companyId = '").append(this.m_companyId).append("'\n");
        sb.append("    m_gln = '").append(this.m_gln).append("'\n");
        sb.append("    m_name = '").append(this.m_name).append("'\n");
        sb.append("==>\n");
        return sb.toString();
    }
    
    /**
     * Object.clone copies each field, and the copy sharing the original's immutable Strings causes
     * no aliasing problems.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

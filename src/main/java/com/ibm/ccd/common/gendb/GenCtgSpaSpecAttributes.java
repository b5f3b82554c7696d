/*
 * Holds one spec attribute row: company, spec, name, value, order, version id and next-version id,
 * with -1 and empty-string defaults. Name and value go through StringUtils.checkStringLength with
 * limits of 100 and 3000, both in the full constructor and in the setters.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgSpaSpecAttributes implements Cloneable {
    
    /**
     * Shared zero-length array, usable as the typed argument to toArray.
     */
    public static final GenCtgSpaSpecAttributes[] EMPTY_ARRAY = new GenCtgSpaSpecAttributes[0];

    
    protected int m_companyId = -1;

    
    protected int m_specId = -1;

    
    protected String m_name = "";

    
    protected String m_value = "";

    
    protected int m_order = -1;

    
    protected int m_versionId = -1;

    
    protected int m_nextVersionId = -1;

    
    /**
     * Leaves every int at -1 and both strings empty.
     */
    public GenCtgSpaSpecAttributes() {
    }

    
    public GenCtgSpaSpecAttributes(
        int companyId,
        int specId,
        String name,
        String value,
        int order,
        int versionId,
        int nextVersionId
    ) {
        m_companyId = companyId;
        m_specId = specId;
        // Null becomes "" before checkStringLength is called, so name and value start non-null
        // here; setName and setValue pass their argument on without that step.
        m_name = StringUtils.checkStringLength((null == name) ? "" : name, 100);
        m_value = StringUtils.checkStringLength((null == value) ? "" : value, 3000);
        m_order = order;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }

    
    public int getCompanyId() {
        return m_companyId;
    }

    
    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    
    public int getSpecId() {
        return m_specId;
    }

    
    public void setSpecId(int specId) {
        m_specId = specId;
    }

    
    public String getName() {
        return m_name;
    }

    
    public void setName(String name) {
        m_name = StringUtils.checkStringLength(name, 100);
    }

    
    public String getValue() {
        return m_value;
    }

    
    public void setValue(String value) {
        m_value = StringUtils.checkStringLength(value, 3000);
    }

    
    public int getOrder() {
        return m_order;
    }

    
    public void setOrder(int order) {
        m_order = order;
    }

    
    public int getVersionId() {
        return m_versionId;
    }

    
    public void setVersionId(int versionId) {
        m_versionId = versionId;
    }

    
    public int getNextVersionId() {
        return m_nextVersionId;
    }

    
    public void setNextVersionId(int nextVersionId) {
        m_nextVersionId = nextVersionId;
    }

    
    /**
     * Multi-line dump with one quoted field per line.
     */
    public String toString() {
        return "<== object 'GenCtgSpaSpecAttributes'"
        + "\n    m_companyId = '" + m_companyId + "'"
        + "\n    m_specId = '" + m_specId + "'"
        + "\n    m_name = '" + m_name + "'"
        + "\n    m_value = '" + m_value + "'"
        + "\n    m_order = '" + m_order + "'"
        + "\n    m_versionId = '" + m_versionId + "'"
        + "\n    m_nextVersionId = '" + m_nextVersionId + "'"
        + "\n==>\n";
    }

    
    /**
     * Shallow copy via Object.clone; the fields are ints and immutable Strings, so one copy cannot
     * change the other.
     */
    public Object clone() throws CloneNotSupportedException {
        return (super.clone());
    }
}

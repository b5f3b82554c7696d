/*
 * Holds one key/value pair of a company as two strings, the key checked against 1000 characters
 * and the value against 3000 in both the constructor and the setters, plus a dump for logs and a
 * field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * One row of the table tutl_map_shared_map: a field per column, strings checked against the column length.
 */
public class GenUtlMapSharedMap implements Cloneable {
    public static final GenUtlMapSharedMap[] EMPTY_ARRAY = new GenUtlMapSharedMap[0];

    protected int m_companyId = -1;
    protected String m_key = "";
    protected String m_value = "";

    public GenUtlMapSharedMap() {
    }

    /**
     * A null key or value becomes "" before the length check; the setters skip that step and pass
     * their argument, null included, straight to checkStringLength.
     */
    public GenUtlMapSharedMap(int companyId, String key, String value) {
        m_companyId = companyId;
        m_key = StringUtils.checkStringLength((null == key ? "" : key), 1000);
        m_value = StringUtils.checkStringLength((null == value ? "" : value), 3000);
    }

    public int getCompanyId() { return m_companyId; }
    public void setCompanyId(int companyId) { m_companyId = companyId; }
    public String getKey() { return m_key; }
    public void setKey(String key) { m_key = StringUtils.checkStringLength(key, 1000); }
    public String getValue() { return m_value; }
    public void setValue(String value) { m_value = StringUtils.checkStringLength(value, 3000); }

    public String toString() {
        StringBuffer strRes = new StringBuffer(100);
        strRes.append("<== object 'GenUtlMapSharedMap'\n");
        strRes.append("    m_companyId = '").append(m_companyId).append("'\n");
        strRes.append("    m_key = '").append(m_key).append("'\n");
        strRes.append("    m_value = '").append(m_value).append("'\n");
        strRes.append("==>\n");
        return strRes.toString();
    }

    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies the int and the two String references; strings being immutable,
        // either copy can be changed through its setters without affecting the other.
        return super.clone();
    }
}

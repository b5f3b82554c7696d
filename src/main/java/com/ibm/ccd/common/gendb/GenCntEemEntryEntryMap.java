/*
 * Carries one row of the entry-to-entry map table as plain fields: company, source and destination
 * entry and container ids, version and next-version ids, and a map type. A row is built empty and
 * then filled through setters, or built in one step through the full constructor. Both string
 * paths send the value through StringUtils.checkStringLength with the column width, 300. The class
 * does no database access itself; toString renders every field and clone copies a row.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * One row of the table tcnt_eem_entry_entry_map: a field per column, strings checked against the column length.
 */
public class GenCntEemEntryEntryMap implements Cloneable {
    /**
     * One zero-length array shared by all callers; sharing it does no harm because it has no
     * elements to change.
     */
    public static final GenCntEemEntryEntryMap[] EMPTY_ARRAY = new GenCntEemEntryEntryMap[0];

    /**
     * -1 marks every int column as not yet set.
     */
    protected int m_companyId = -1;
    protected int m_srcEntryId = -1;
    protected int m_srcContainerId = -1;
    protected int m_dstEntryId = -1;
    protected int m_dstContainerId = -1;
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;
    /**
     * Starts empty rather than null, so getMapType on a new row returns a string.
     */
    protected String m_mapType = "";

    public GenCntEemEntryEntryMap() {
    }

    /**
     * Arguments follow column order, and all but the last are ints, so ids passed in swapped
     * places compile unnoticed.
     */
    public GenCntEemEntryEntryMap(int companyId, int srcEntryId, int srcContainerId, int dstEntryId, int dstContainerId, int versionId, int nextVersionId, String mapType) {
        m_companyId = companyId;
        m_srcEntryId = srcEntryId;
        m_srcContainerId = srcContainerId;
        m_dstEntryId = dstEntryId;
        m_dstContainerId = dstContainerId;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
        // Null becomes an empty string before the length check.
        m_mapType = StringUtils.checkStringLength((null == mapType ? "" : mapType), 300);
    }

    public int getCompanyId() { return m_companyId; }
    public void setCompanyId(int companyId) { m_companyId = companyId; }
    public int getSrcEntryId() { return m_srcEntryId; }
    public void setSrcEntryId(int srcEntryId) { m_srcEntryId = srcEntryId; }
    public int getSrcContainerId() { return m_srcContainerId; }
    public void setSrcContainerId(int srcContainerId) { m_srcContainerId = srcContainerId; }
    public int getDstEntryId() { return m_dstEntryId; }
    public void setDstEntryId(int dstEntryId) { m_dstEntryId = dstEntryId; }
    public int getDstContainerId() { return m_dstContainerId; }
    public void setDstContainerId(int dstContainerId) { m_dstContainerId = dstContainerId; }
    public int getVersionId() { return m_versionId; }
    public void setVersionId(int versionId) { m_versionId = versionId; }
    public int getNextVersionId() { return m_nextVersionId; }
    public void setNextVersionId(int nextVersionId) { m_nextVersionId = nextVersionId; }
    public String getMapType() { return m_mapType; }
    /**
     * Unlike the constructor, this setter passes null straight to checkStringLength.
     */
    public void setMapType(String mapType) { m_mapType = StringUtils.checkStringLength(mapType, 300); }

    /**
     * Prints one quoted line per field in declaration order, between header and footer markers.
     */
    public String toString() {
        StringBuffer strRes = new StringBuffer(100);
        strRes.append("<== object 'GenCntEemEntryEntryMap'\n");
        strRes.append("    m_companyId = '").append(m_companyId).append("'\n");
        strRes.append("    m_srcEntryId = '").append(m_srcEntryId).append("'\n");
        strRes.append("    m_srcContainerId = '").append(m_srcContainerId).append("'\n");
        strRes.append("    m_dstEntryId = '").append(m_dstEntryId).append("'\n");
        strRes.append("    m_dstContainerId = '").append(m_dstContainerId).append("'\n");
        strRes.append("    m_versionId = '").append(m_versionId).append("'\n");
        strRes.append("    m_nextVersionId = '").append(m_nextVersionId).append("'\n");
        strRes.append("    m_mapType = '").append(m_mapType).append("'\n");
        strRes.append("==>\n");
        return strRes.toString();
    }

    /**
     * Object.clone copies each field; because the fields are ints and immutable Strings, the copy
     * is independent of this row.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

/*
 * Holds one row of tcnt_ehi_entry_hierarchy as plain mutable fields: company, container id and
 * type, parent and child ids, and a version range. Rows come from
 * GenCntEhiEntryHierarchyTable.processRecord and go back through its insert method. Every numeric
 * field starts at -1, the same value the table class uses when a column is SQL NULL.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Represents a row of table tcnt_ehi_entry_hierarchy in the physical model.
 */
public class GenCntEhiEntryHierarchy implements Cloneable {

    /**
     * Shared zero-length array, passed to toArray so that result arrays get this element type.
     */
    public static final GenCntEhiEntryHierarchy[] EMPTY_ARRAY = new GenCntEhiEntryHierarchy[0];

    protected int m_companyId = -1;
    protected int m_containerId = -1;
    protected String m_containerType = "";
    protected int m_parentId = -1;
    protected int m_childId = -1;
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;

    public GenCntEhiEntryHierarchy() {
        super();
    }

    public GenCntEhiEntryHierarchy(int companyId, int containerId,
        String containerType, int parentId, int childId, int versionId,
        int nextVersionId) {
        super();
        m_companyId = companyId;
        m_containerId = containerId;
        // A null containerType becomes "" before the 100-character check, which matches the
        // varchar(100) length declared for this column in the table class.
        m_containerType = StringUtils.checkStringLength(
            null == containerType ? "" : containerType, 100);
        m_parentId = parentId;
        m_childId = childId;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getContainerId() {
        return m_containerId;
    }

    public void setContainerId(int containerId) {
        m_containerId = containerId;
    }

    public String getContainerType() {
        return m_containerType;
    }

    public void setContainerType(String containerType) {
        // Unlike the constructor, this does not map null to "" first, so a null argument goes
        // straight to checkStringLength.
        m_containerType = StringUtils.checkStringLength(containerType, 100);
    }

    public int getParentId() {
        return m_parentId;
    }

    public void setParentId(int parentId) {
        m_parentId = parentId;
    }

    public int getChildId() {
        return m_childId;
    }

    public void setChildId(int childId) {
        m_childId = childId;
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

    @Override
    public String toString() {
        return "<== object 'GenCntEhiEntryHierarchy'\n"
            + "    m_companyId = '" + m_companyId + "'\n" + "    m_containerId = '"
            + m_containerId + "'\n" + "    m_containerType = '"
            + m_containerType + "'\n" + "    m_parentId = '" + m_parentId + "'\n"
            + "    m_childId = '" + m_childId + "'\n" + "    m_versionId = '"
            + m_versionId + "'\n" + "    m_nextVersionId = '" + m_nextVersionId
            + "'\n" + "==>\n";
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies the fields one by one; each field is an int or an immutable String,
        // so the copy shares no mutable state with the original.
        return super.clone();
    }

}

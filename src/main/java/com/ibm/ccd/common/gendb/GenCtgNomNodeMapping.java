/*
 * Carries the seven int columns of a node-mapping row, with one get/set pair per column, a
 * multi-line dump for logs and a field-by-field copy. No value is checked or constrained: every
 * setter stores its argument as given, and a column that is never set keeps the -1 it starts with.
 */
package com.ibm.ccd.common.gendb;

/**
 * One row of the table tctg_nom_node_mapping: a field per column, strings checked against the column length.
 */
public class GenCtgNomNodeMapping implements Cloneable {
    /**
     * Shared zero-length array that callers can return instead of allocating a new empty one;
     * having no elements, it holds nothing that can be changed.
     */
    public static final GenCtgNomNodeMapping[] EMPTY_ARRAY = new GenCtgNomNodeMapping[0];

    /**
     * Every column starts at -1, so a row made with the no-argument constructor reads -1
     * everywhere until a setter is called.
     */
    protected int m_companyId = -1;
    protected int m_subSpecId = -1;
    protected int m_subSpecNodeId = -1;
    protected int m_masterSpecId = -1;
    protected int m_masterSpecNodeId = -1;
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;

    public GenCtgNomNodeMapping() {
    }

    /**
     * Copies all seven values in column order with no range or sign check; passing -1 for each
     * gives the same state as the no-argument constructor.
     */
    public GenCtgNomNodeMapping(int companyId, int subSpecId, int subSpecNodeId, int masterSpecId, int masterSpecNodeId, int versionId, int nextVersionId) {
        m_companyId = companyId;
        m_subSpecId = subSpecId;
        m_subSpecNodeId = subSpecNodeId;
        m_masterSpecId = masterSpecId;
        m_masterSpecNodeId = masterSpecNodeId;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }

    public int getCompanyId() { return m_companyId; }
    public void setCompanyId(int companyId) { m_companyId = companyId; }
    public int getSubSpecId() { return m_subSpecId; }
    public void setSubSpecId(int subSpecId) { m_subSpecId = subSpecId; }
    public int getSubSpecNodeId() { return m_subSpecNodeId; }
    public void setSubSpecNodeId(int subSpecNodeId) { m_subSpecNodeId = subSpecNodeId; }
    public int getMasterSpecId() { return m_masterSpecId; }
    public void setMasterSpecId(int masterSpecId) { m_masterSpecId = masterSpecId; }
    public int getMasterSpecNodeId() { return m_masterSpecNodeId; }
    public void setMasterSpecNodeId(int masterSpecNodeId) { m_masterSpecNodeId = masterSpecNodeId; }
    public int getVersionId() { return m_versionId; }
    public void setVersionId(int versionId) { m_versionId = versionId; }
    public int getNextVersionId() { return m_nextVersionId; }
    public void setNextVersionId(int nextVersionId) { m_nextVersionId = nextVersionId; }

    public String toString() {
        // Emits one line per field between the '<== object' and '==>' markers, for example "
        // m_companyId = '5'", in declaration order.
        StringBuffer strRes = new StringBuffer(100);
        strRes.append("<== object 'GenCtgNomNodeMapping'\n");
        strRes.append("    m_companyId = '").append(m_companyId).append("'\n");
        strRes.append("    m_subSpecId = '").append(m_subSpecId).append("'\n");
        strRes.append("    m_subSpecNodeId = '").append(m_subSpecNodeId).append("'\n");
        strRes.append("    m_masterSpecId = '").append(m_masterSpecId).append("'\n");
        strRes.append("    m_masterSpecNodeId = '").append(m_masterSpecNodeId).append("'\n");
        strRes.append("    m_versionId = '").append(m_versionId).append("'\n");
        strRes.append("    m_nextVersionId = '").append(m_nextVersionId).append("'\n");
        strRes.append("==>\n");
        return strRes.toString();
    }

    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each int, so the copy and the original can be changed independently
        // afterwards.
        return super.clone();
    }
}

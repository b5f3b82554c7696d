/*
 * Holds one category-hierarchy row: the company, category tree, parent, child and version-window
 * ids. Every field starts at -1 unless set through the full constructor or a setter.
 */
package com.ibm.ccd.common.gendb;

public class GenCtgChiCategoryHierarchy implements Cloneable {
    /**
     * A shared zero-length array of this type, for callers that need a typed empty result or a
     * toArray template.
     */
    public static final GenCtgChiCategoryHierarchy[] EMPTY_ARRAY = new GenCtgChiCategoryHierarchy[0];

    protected int m_companyId = -1;
    protected int m_catTreeId = -1;
    protected int m_parentId = -1;
    protected int m_childId = -1;
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;

    public GenCtgChiCategoryHierarchy() {
    }

    public GenCtgChiCategoryHierarchy(
                int companyId,
                int catTreeId,
                int parentId,
                int childId,
                int versionId,
                int nextVersionId) {
        m_companyId = companyId;
        m_catTreeId = catTreeId;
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

    public int getCatTreeId() {
        return m_catTreeId;
    }

    public void setCatTreeId(int catTreeId) {
        m_catTreeId = catTreeId;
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

    /**
     * Builds a multi-line dump with one quoted field per line between the markers.
     */
    public String toString() {
        String txt ="<== object 'GenCtgChiCategoryHierarchy'\n";
        txt += "    m_companyId = '" + m_companyId + "'\n"; 
        txt += "    m_catTreeId = '" + m_catTreeId + "'\n"; 
        txt += "    m_parentId = '" + m_parentId + "'\n"; 
        txt += "    m_childId = '" + m_childId + "'\n"; 
        txt += "    m_versionId = '" + m_versionId + "'\n"; 
        txt += "    m_nextVersionId = '" + m_nextVersionId + "'\n"; 
        txt += "==>\n";
        return txt;
    }

    /**
     * Object.clone gives a shallow copy. All fields are ints, so the copy is fully independent of
     * the original.
     */
    public Object clone() throws CloneNotSupportedException {
        Object cObj = super.clone();
        return cObj;
    }
}

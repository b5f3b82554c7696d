/*
 * Carries one row of the category-to-category map table. Its fields are the company id, the source
 * and destination category tree and category ids, and the version and next-version ids, all ints.
 * There is no string column, so nothing goes through a length check, and both constructors and
 * every setter store values exactly as given. Rows are built empty and filled by setters, or built
 * in one step by the seven-argument constructor.
 */
package com.ibm.ccd.common.gendb;

/**
 * One row of the table tctg_ccm_category_category_map: a field per column, strings checked against the column length.
 */
public class GenCtgCcmCategoryCategoryMap implements Cloneable {
    /**
     * One shared zero-length array; it holds nothing that any holder could change.
     */
    public static final GenCtgCcmCategoryCategoryMap[] EMPTY_ARRAY = new GenCtgCcmCategoryCategoryMap[0];

    /**
     * -1 is the unset value of every field, and the no-argument constructor keeps it.
     */
    protected int m_companyId = -1;
    protected int m_srcCatTreeId = -1;
    protected int m_srcCategoryId = -1;
    protected int m_dstCatTreeId = -1;
    protected int m_dstCategoryId = -1;
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;

    public GenCtgCcmCategoryCategoryMap() {
    }

    /**
     * Takes seven int arguments in column order; a swap between any two still compiles, so the
     * order must match the field list.
     */
    public GenCtgCcmCategoryCategoryMap(int companyId, int srcCatTreeId, int srcCategoryId, int dstCatTreeId, int dstCategoryId, int versionId, int nextVersionId) {
        m_companyId = companyId;
        m_srcCatTreeId = srcCatTreeId;
        m_srcCategoryId = srcCategoryId;
        m_dstCatTreeId = dstCatTreeId;
        m_dstCategoryId = dstCategoryId;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }

    public int getCompanyId() { return m_companyId; }
    public void setCompanyId(int companyId) { m_companyId = companyId; }
    public int getSrcCatTreeId() { return m_srcCatTreeId; }
    public void setSrcCatTreeId(int srcCatTreeId) { m_srcCatTreeId = srcCatTreeId; }
    public int getSrcCategoryId() { return m_srcCategoryId; }
    public void setSrcCategoryId(int srcCategoryId) { m_srcCategoryId = srcCategoryId; }
    public int getDstCatTreeId() { return m_dstCatTreeId; }
    public void setDstCatTreeId(int dstCatTreeId) { m_dstCatTreeId = dstCatTreeId; }
    public int getDstCategoryId() { return m_dstCategoryId; }
    public void setDstCategoryId(int dstCategoryId) { m_dstCategoryId = dstCategoryId; }
    public int getVersionId() { return m_versionId; }
    public void setVersionId(int versionId) { m_versionId = versionId; }
    public int getNextVersionId() { return m_nextVersionId; }
    public void setNextVersionId(int nextVersionId) { m_nextVersionId = nextVersionId; }

    /**
     * Prints one quoted line per field in declaration order, between header and footer markers.
     */
    public String toString() {
        StringBuffer strRes = new StringBuffer(100);
        strRes.append("<== object 'GenCtgCcmCategoryCategoryMap'\n");
        strRes.append("    m_companyId = '").append(m_companyId).append("'\n");
        strRes.append("    m_srcCatTreeId = '").append(m_srcCatTreeId).append("'\n");
        strRes.append("    m_srcCategoryId = '").append(m_srcCategoryId).append("'\n");
        strRes.append("    m_dstCatTreeId = '").append(m_dstCatTreeId).append("'\n");
        strRes.append("    m_dstCategoryId = '").append(m_dstCategoryId).append("'\n");
        strRes.append("    m_versionId = '").append(m_versionId).append("'\n");
        strRes.append("    m_nextVersionId = '").append(m_nextVersionId).append("'\n");
        strRes.append("==>\n");
        return strRes.toString();
    }

    /**
     * Object.clone copies all seven ints, so the copy shares no state with this row.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

/*
 * Carries one row of the item attribute table. It holds company, catalog, item, node, occurrence
 * and version ids, a numeric value, and a string value kept alongside a separate ignore-case
 * string. Rows are built empty and filled by setters, or built in one step by the ten-argument
 * constructor. Both strings are checked by StringUtils.checkStringLength against 4000 on every
 * write.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * One row of the table tctg_ita_item_attributes: a field per column, strings checked against the column length.
 */
public class GenCtgItaItemAttributes implements Cloneable {
    /**
     * One shared zero-length array, which no holder can alter.
     */
    public static final GenCtgItaItemAttributes[] EMPTY_ARRAY = new GenCtgItaItemAttributes[0];

    /**
     * -1 stands for an unset id.
     */
    protected int m_companyId = -1;
    protected int m_catalogId = -1;
    protected int m_itemId = -1;
    protected int m_nodeId = -1;
    /**
     * Starts at -1.0, so a stored -1 reads the same as an unset value.
     */
    protected double m_valueNumeric = -1;
    protected String m_valueString = "";
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;
    protected int m_occurrenceId = -1;
    /**
     * Set independently of m_valueString; nothing in this class derives one from the other.
     */
    protected String m_valueStringIgnorecase = "";

    public GenCtgItaItemAttributes() {
    }

    /**
     * Takes ten positional arguments in column order, with a double among the ints, so an int
     * passed in the double's place widens silently.
     */
    public GenCtgItaItemAttributes(int companyId, int catalogId, int itemId, int nodeId, double valueNumeric, String valueString, int versionId, int nextVersionId, int occurrenceId, String valueStringIgnorecase) {
        m_companyId = companyId;
        m_catalogId = catalogId;
        m_itemId = itemId;
        m_nodeId = nodeId;
        m_valueNumeric = valueNumeric;
        // Null is replaced by an empty string first, and the result is then checked against 4000.
        m_valueString = StringUtils.checkStringLength((null == valueString ? "" : valueString), 4000);
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
        m_occurrenceId = occurrenceId;
        // The ignore-case value gets the same null handling and 4000 limit; no case conversion is
        // applied here.
        m_valueStringIgnorecase = StringUtils.checkStringLength((null == valueStringIgnorecase ? "" : valueStringIgnorecase), 4000);
    }

    public int getCompanyId() { return m_companyId; }
    public void setCompanyId(int companyId) { m_companyId = companyId; }
    public int getCatalogId() { return m_catalogId; }
    public void setCatalogId(int catalogId) { m_catalogId = catalogId; }
    public int getItemId() { return m_itemId; }
    public void setItemId(int itemId) { m_itemId = itemId; }
    public int getNodeId() { return m_nodeId; }
    public void setNodeId(int nodeId) { m_nodeId = nodeId; }
    public double getValueNumeric() { return m_valueNumeric; }
    public void setValueNumeric(double valueNumeric) { m_valueNumeric = valueNumeric; }
    public String getValueString() { return m_valueString; }
    /**
     * The setters skip the null-to-empty step that the constructor applies.
     */
    public void setValueString(String valueString) { m_valueString = StringUtils.checkStringLength(valueString, 4000); }
    public int getVersionId() { return m_versionId; }
    public void setVersionId(int versionId) { m_versionId = versionId; }
    public int getNextVersionId() { return m_nextVersionId; }
    public void setNextVersionId(int nextVersionId) { m_nextVersionId = nextVersionId; }
    public int getOccurrenceId() { return m_occurrenceId; }
    public void setOccurrenceId(int occurrenceId) { m_occurrenceId = occurrenceId; }
    public String getValueStringIgnorecase() { return m_valueStringIgnorecase; }
    public void setValueStringIgnorecase(String valueStringIgnorecase) { m_valueStringIgnorecase = StringUtils.checkStringLength(valueStringIgnorecase, 4000); }

    public String toString() {
        StringBuffer strRes = new StringBuffer(100);
        strRes.append("<== object 'GenCtgItaItemAttributes'\n");
        strRes.append("    m_companyId = '").append(m_companyId).append("'\n");
        strRes.append("    m_catalogId = '").append(m_catalogId).append("'\n");
        strRes.append("    m_itemId = '").append(m_itemId).append("'\n");
        strRes.append("    m_nodeId = '").append(m_nodeId).append("'\n");
        // The double prints as -1.0 when unset, unlike the ints, which print as -1.
        strRes.append("    m_valueNumeric = '").append(m_valueNumeric).append("'\n");
        strRes.append("    m_valueString = '").append(m_valueString).append("'\n");
        strRes.append("    m_versionId = '").append(m_versionId).append("'\n");
        strRes.append("    m_nextVersionId = '").append(m_nextVersionId).append("'\n");
        strRes.append("    m_occurrenceId = '").append(m_occurrenceId).append("'\n");
        strRes.append("    m_valueStringIgnorecase = '").append(m_valueStringIgnorecase).append("'\n");
        strRes.append("==>\n");
        return strRes.toString();
    }

    /**
     * Object.clone copies every field; with primitives and immutable Strings, the copy is
     * independent of this row.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

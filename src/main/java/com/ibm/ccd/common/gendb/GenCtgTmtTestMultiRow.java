/*
 * Carries the thirteen columns of a multi-row value record: ids and order numbers as ints, the
 * value itself as a double, a string and a date, and two version numbers. Only type goes through
 * StringUtils.checkStringLength; valueString and valueDate are stored without any length check.
 * The full constructor sets every column except rowOrder, which keeps -1 until setRowOrder is
 * called. toString dumps all fields and clone makes a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import java.util.Date;

import com.ibm.ccd.common.util.StringUtils;

/**
 * One row of the table tctg_tmt_test_multi_row: a field per column, strings checked against the column length.
 */
public class GenCtgTmtTestMultiRow implements Cloneable {
    public static final GenCtgTmtTestMultiRow[] EMPTY_ARRAY = new GenCtgTmtTestMultiRow[0];

    protected int m_companyId = -1;
    protected int m_catalogId = -1;
    protected int m_itemId = -1;
    protected int m_nodeId = -1;
    protected String m_type = "";
    /**
     * The numeric value is a double defaulting to -1.0, which toString prints as '-1.0'.
     */
    protected double m_valueNumeric = -1;
    protected String m_valueString = "";
    /**
     * Has no initializer, so the date is null on a new row until it is set.
     */
    protected Date m_valueDate;
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;
    protected int m_order = -1;
    protected int m_parentOrder = -1;
    /**
     * Not among the constructor's parameters; a row built with the full constructor still reads -1
     * here.
     */
    protected int m_rowOrder = -1;

    public GenCtgTmtTestMultiRow() {
    }

    public GenCtgTmtTestMultiRow(int companyId, int catalogId, int itemId, int nodeId, String type, double valueNumeric, String valueString, Date valueDate, int versionId, int nextVersionId, int order, int parentOrder) {
        m_companyId = companyId;
        m_catalogId = catalogId;
        m_itemId = itemId;
        m_nodeId = nodeId;
        // Only type gets a length check (100); valueString below gets just the null-to-empty
        // mapping, with no limit.
        m_type = StringUtils.checkStringLength((null == type ? "" : type), 100);
        m_valueNumeric = valueNumeric;
        m_valueString = (null == valueString ? "" : valueString);
        // The caller's Date object is stored itself, so changing that object later also changes
        // this row's value.
        m_valueDate = valueDate;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
        m_order = order;
        m_parentOrder = parentOrder;
    }

    public int getCompanyId() { return m_companyId; }
    public void setCompanyId(int companyId) { m_companyId = companyId; }
    public int getCatalogId() { return m_catalogId; }
    public void setCatalogId(int catalogId) { m_catalogId = catalogId; }
    public int getItemId() { return m_itemId; }
    public void setItemId(int itemId) { m_itemId = itemId; }
    public int getNodeId() { return m_nodeId; }
    public void setNodeId(int nodeId) { m_nodeId = nodeId; }
    public String getType() { return m_type; }
    public void setType(String type) { m_type = StringUtils.checkStringLength(type, 100); }
    public double getValueNumeric() { return m_valueNumeric; }
    public void setValueNumeric(double valueNumeric) { m_valueNumeric = valueNumeric; }
    public String getValueString() { return m_valueString; }
    /**
     * Stores null as given; only the constructor maps null to the empty string for this column.
     */
    public void setValueString(String valueString) { m_valueString = valueString; }
    /**
     * Returns the stored Date itself, so a caller that modifies it alters the row.
     */
    public Date getValueDate() { return m_valueDate; }
    public void setValueDate(Date valueDate) { m_valueDate = valueDate; }
    public int getVersionId() { return m_versionId; }
    public void setVersionId(int versionId) { m_versionId = versionId; }
    public int getNextVersionId() { return m_nextVersionId; }
    public void setNextVersionId(int nextVersionId) { m_nextVersionId = nextVersionId; }
    public int getOrder() { return m_order; }
    public void setOrder(int order) { m_order = order; }
    public int getParentOrder() { return m_parentOrder; }
    public void setParentOrder(int parentOrder) { m_parentOrder = parentOrder; }
    public int getRowOrder() { return m_rowOrder; }
    public void setRowOrder(int rowOrder) { m_rowOrder = rowOrder; }

    public String toString() {
        StringBuffer strRes = new StringBuffer(100);
        strRes.append("<== object 'GenCtgTmtTestMultiRow'\n");
        strRes.append("    m_companyId = '").append(m_companyId).append("'\n");
        strRes.append("    m_catalogId = '").append(m_catalogId).append("'\n");
        strRes.append("    m_itemId = '").append(m_itemId).append("'\n");
        strRes.append("    m_nodeId = '").append(m_nodeId).append("'\n");
        strRes.append("    m_type = '").append(m_type).append("'\n");
        strRes.append("    m_valueNumeric = '").append(m_valueNumeric).append("'\n");
        strRes.append("    m_valueString = '").append(m_valueString).append("'\n");
        // A null date is appended as the text null, so an unset date shows as 'null' in the dump.
        strRes.append("    m_valueDate = '").append(m_valueDate).append("'\n");
        strRes.append("    m_versionId = '").append(m_versionId).append("'\n");
        strRes.append("    m_nextVersionId = '").append(m_nextVersionId).append("'\n");
        strRes.append("    m_order = '").append(m_order).append("'\n");
        strRes.append("    m_parentOrder = '").append(m_parentOrder).append("'\n");
        strRes.append("    m_rowOrder = '").append(m_rowOrder).append("'\n");
        strRes.append("==>\n");
        return strRes.toString();
    }

    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies the fields one for one; the copy and the original share the same
        // Date object, while the ints, the double and the immutable strings are independent.
        return super.clone();
    }
}

/*
 * Holds four int columns (company, tab, attribute group and order) with get/set pairs, a dump for
 * logs and a field-by-field copy; no value is checked and any column never set reads -1.
 */
package com.ibm.ccd.common.gendb;

/**
 * One row of the table tctg_tpa_tabbed_pane_attr: a field per column, strings checked against the column length.
 */
public class GenCtgTpaTabbedPaneAttr implements Cloneable {
    public static final GenCtgTpaTabbedPaneAttr[] EMPTY_ARRAY = new GenCtgTpaTabbedPaneAttr[0];

    protected int m_companyId = -1;
    protected int m_tabId = -1;
    protected int m_attrGroupId = -1;
    protected int m_order = -1;

    public GenCtgTpaTabbedPaneAttr() {
    }

    /**
     * Stores the four values in column order as given; nothing here checks that order is
     * non-negative or unique among rows.
     */
    public GenCtgTpaTabbedPaneAttr(int companyId, int tabId, int attrGroupId, int order) {
        m_companyId = companyId;
        m_tabId = tabId;
        m_attrGroupId = attrGroupId;
        m_order = order;
    }

    public int getCompanyId() { return m_companyId; }
    public void setCompanyId(int companyId) { m_companyId = companyId; }
    public int getTabId() { return m_tabId; }
    public void setTabId(int tabId) { m_tabId = tabId; }
    public int getAttrGroupId() { return m_attrGroupId; }
    public void setAttrGroupId(int attrGroupId) { m_attrGroupId = attrGroupId; }
    public int getOrder() { return m_order; }
    public void setOrder(int order) { m_order = order; }

    public String toString() {
        // Lists the four fields between the '<== object' and '==>' markers, one quoted value per
        // line.
        StringBuffer strRes = new StringBuffer(100);
        strRes.append("<== object 'GenCtgTpaTabbedPaneAttr'\n");
        strRes.append("    m_companyId = '").append(m_companyId).append("'\n");
        strRes.append("    m_tabId = '").append(m_tabId).append("'\n");
        strRes.append("    m_attrGroupId = '").append(m_attrGroupId).append("'\n");
        strRes.append("    m_order = '").append(m_order).append("'\n");
        strRes.append("==>\n");
        return strRes.toString();
    }

    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies the four ints, giving a fully independent row.
        return super.clone();
    }
}

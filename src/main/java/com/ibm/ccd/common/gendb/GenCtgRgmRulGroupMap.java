/*
 * A plain holder for five int ids, each set to -1 until assigned, with getters and setters, a
 * multi-line toString for logging, and a field-by-field clone.
 */
package com.ibm.ccd.common.gendb;

public class GenCtgRgmRulGroupMap implements Cloneable {

    /**
     * Holds no elements, so one instance can be shared. Passing it to toArray gives the result the
     * runtime type GenCtgRgmRulGroupMap[].
     */
    public static final GenCtgRgmRulGroupMap[] EMPTY_ARRAY = new GenCtgRgmRulGroupMap[0];

    /*member variables*/
    protected int m_companyId = -1;
    /**
     * Like m_companyId, each id field uses -1 to mean not set.
     */
    protected int m_ruleId = -1;
    protected int m_attrGroupId = -1;
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;

    /*empty constructor*/
    public GenCtgRgmRulGroupMap() {

    }

    /**
     * The arguments are assigned in the order given, so the caller must follow this order.
     */
    public GenCtgRgmRulGroupMap(int companyId, int ruleId, int attrGroupId, int versionId, int nextVersionId) {
        m_companyId = companyId;
        m_ruleId = ruleId;
        m_attrGroupId = attrGroupId;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }

    public int getCompanyId() { return m_companyId; }
    public void setCompanyId(int companyId) { m_companyId = companyId; }

    public int getRuleId() { return m_ruleId; }
    public void setRuleId(int ruleId) { m_ruleId = ruleId; }

    public int getAttrGroupId() { return m_attrGroupId; }
    public void setAttrGroupId(int attrGroupId) { m_attrGroupId = attrGroupId; }

    public int getVersionId() { return m_versionId; }
    public void setVersionId(int versionId) { m_versionId = versionId; }

    public int getNextVersionId() { return m_nextVersionId; }
    public void setNextVersionId(int nextVersionId) { m_nextVersionId = nextVersionId; }

    public String toString() {
        return "<== object 'GenCtgRgmRulGroupMap'\n" +
            "    m_companyId = '" + m_companyId + "'\n" +
            "    m_ruleId = '" + m_ruleId + "'\n" +
            "    m_attrGroupId = '" + m_attrGroupId + "'\n" +
            "    m_versionId = '" + m_versionId + "'\n" +
            "    m_nextVersionId = '" + m_nextVersionId + "'\n" +
            "==>\n";
    }

    /**
     * All fields are ints, so the copy from Object.clone is complete. Implementing Cloneable is
     * what keeps super.clone from throwing CloneNotSupportedException.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

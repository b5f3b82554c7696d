/*
 * Holds one distribution group row: a company id, a group id and a group name. The ids start at -1
 * and the name starts as the empty string. The constructor and the setter both pass the name
 * through StringUtils.checkStringLength with a limit of 100.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenDisDgpDistributionGroup implements Cloneable {
    public static final GenDisDgpDistributionGroup[] EMPTY_ARRAY = new GenDisDgpDistributionGroup[0];
    protected int m_companyId = -1;
    protected int m_distributionGroupId = -1;
    protected String m_distributionGroupName = "";

    public GenDisDgpDistributionGroup() {
    }

    public GenDisDgpDistributionGroup(int companyId, int distributionGroupId, String distributionGroupName) {
        this.m_companyId = companyId;
        this.m_distributionGroupId = distributionGroupId;
        // A null name is replaced by the empty string before the length check, so the field is
        // non-null after construction.
        this.m_distributionGroupName = StringUtils.checkStringLength(null == distributionGroupName ? "" : distributionGroupName, 100);
    }

    public int getCompanyId() {
        return this.m_companyId;
    }

    public void setCompanyId(int companyId) {
        this.m_companyId = companyId;
    }

    public int getDistributionGroupId() {
        return this.m_distributionGroupId;
    }

    public void setDistributionGroupId(int distributionGroupId) {
        this.m_distributionGroupId = distributionGroupId;
    }

    public String getDistributionGroupName() {
        return this.m_distributionGroupName;
    }

    public void setDistributionGroupName(String distributionGroupName) {
        this.m_distributionGroupName = StringUtils.checkStringLength(distributionGroupName, 100);
    }

    public String toString() {
        return "<== object 'GenDisDgpDistributionGroup'\n    m_companyId = '" + this.m_companyId + "'\n    m_distributionGroupId = '" + this.m_distributionGroupId + "'\n    m_distributionGroupName = '" + this.m_distributionGroupName + "'\n==>\n";
    }

    /**
     * The clone copies both int ids and shares the immutable name String with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

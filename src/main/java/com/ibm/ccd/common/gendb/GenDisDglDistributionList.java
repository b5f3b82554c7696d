/*
 * Holds one row that links a company, a distribution group and a distribution as three int fields.
 * Each field starts at -1 until the three-argument constructor or a setter assigns it.
 * GenDisDglDistributionListTable builds these objects from query rows and reads them back when it
 * inserts.
 */
package com.ibm.ccd.common.gendb;

public class GenDisDglDistributionList implements Cloneable {
    /**
     * Shared zero-length array. Passing it to toArray yields an array typed to this class, which
     * the table class relies on when it casts query results.
     */
    public static final GenDisDglDistributionList[] EMPTY_ARRAY = new GenDisDglDistributionList[0];
    protected int m_companyId = -1;
    protected int m_distributionGroupId = -1;
    protected int m_distributionId = -1;

    public GenDisDglDistributionList() {
    }

    public GenDisDglDistributionList(int companyId, int distributionGroupId, int distributionId) {
        this.m_companyId = companyId;
        this.m_distributionGroupId = distributionGroupId;
        this.m_distributionId = distributionId;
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

    public int getDistributionId() {
        return this.m_distributionId;
    }

    public void setDistributionId(int distributionId) {
        this.m_distributionId = distributionId;
    }

    public String toString() {
        return "<== object 'GenDisDglDistributionList'\n    m_companyId = '" + this.m_companyId + "'\n    m_distributionGroupId = '" + this.m_distributionGroupId + "'\n    m_distributionId = '" + this.m_distributionId + "'\n==>\n";
    }

    /**
     * super.clone copies the three int fields, so changing a clone never affects the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

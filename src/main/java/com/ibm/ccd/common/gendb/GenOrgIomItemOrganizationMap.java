package com.ibm.ccd.common.gendb;

/**
 * This element represents a mapping of an item to an organization.
 */
public class GenOrgIomItemOrganizationMap
implements java.lang.Cloneable {
    /**
     * One shared zero-length array. It is immutable, so it can be reused, e.g. as the template for
     * a typed toArray call.
     */
    public static final GenOrgIomItemOrganizationMap[] EMPTY_ARRAY = new GenOrgIomItemOrganizationMap[ 0 ];

    /**
     * -1 marks a field that was never set. The empty constructor leaves all five fields at -1.
     */
    protected int m_companyId = -1;
    protected int m_itemId = -1;
    protected int m_catalogId = -1;
    protected int m_organizationId = -1;
    protected int m_organizationTreeId = -1;

    /**
     * Empty Constructor
     */
    public GenOrgIomItemOrganizationMap() {
    }

    /**
     * Constructor which accepts initial values.
     *
     * @param companyId an int
     * @param itemId an int
     * @param catalogId an int
     * @param organizationId an int
     * @param organizationTreeId an int
     */
    public GenOrgIomItemOrganizationMap(
        int companyId,
        int itemId,
        int catalogId,
        int organizationId,
        int organizationTreeId) {
        m_companyId = companyId;
        m_itemId = itemId;
        m_catalogId = catalogId;
        m_organizationId = organizationId;
        m_organizationTreeId = organizationTreeId;
    }

    /**
     * 
     * @return int the company_id value for this instance.
     */
    public int getCompanyId() {
        return m_companyId;
    } // end public int getCompanyId()

    /**
     * 
     * @param companyId - an int for the company_id field.
     */
    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    } // setCompanyId(xxx) 

    /**
     * 
     * @return int the item_id value for this instance.
     */
    public int getItemId() {
        return m_itemId;
    } // end public int getItemId()

    /**
     * 
     * @param itemId - an int for the item_id field.
     */
    public void setItemId(int itemId) {
        m_itemId = itemId;
    } // setItemId(xxx) 

    /**
     * 
     * @return int the catalog_id value for this instance.
     */
    public int getCatalogId() {
        return m_catalogId;
    } // end public int getCatalogId()

    /**
     * 
     * @param catalogId - an int for the catalog_id field.
     */
    public void setCatalogId(int catalogId) {
        m_catalogId = catalogId;
    } // setCatalogId(xxx) 

    /**
     * 
     * @return int the organization_id value for this instance.
     */
    public int getOrganizationId() {
        return m_organizationId;
    } // end public int getOrganizationId()

    /**
     * 
     * @param organizationId - an int for the organization_id field.
     */
    public void setOrganizationId(int organizationId) {
        m_organizationId = organizationId;
    } // setOrganizationId(xxx) 

    /**
     * 
     * @return int the organization_tree_id value for this instance.
     */
    public int getOrganizationTreeId() {
        return m_organizationTreeId;
    } // end public int getOrganizationTreeId()

    /**
     * 
     * @param organizationTreeId - an int for the organization_tree_id field.
     */
    public void setOrganizationTreeId(int organizationTreeId) {
        m_organizationTreeId = organizationTreeId;
    } // setOrganizationTreeId(xxx) 

    public String toString() {
        return "<== object 'GenOrgIomItemOrganizationMap'\n    m_companyId = '"
        + m_companyId
        + "'\n"
        + "    m_itemId = '"
        + m_itemId
        + "'\n"
        + "    m_catalogId = '"
        + m_catalogId
        + "'\n"
        + "    m_organizationId = '"
        + m_organizationId
        + "'\n"
        + "    m_organizationTreeId = '"
        + m_organizationTreeId
        + "'\n"
        + "==>\n";
    } // end public String toString()

    /**
     * Object.clone copies every int field. It succeeds only because the class implements
     * Cloneable.
     */
    public Object clone()
    throws java.lang.CloneNotSupportedException {
        return super.clone();
    }
}

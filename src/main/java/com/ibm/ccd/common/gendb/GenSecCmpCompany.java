/*
 * Holds one row of the tsec_cmp_company table as mutable fields and applies each column's length
 * bound to strings set through the full constructor or the setters.
 * GenSecCmpCompanyTable.processRecord builds instances with the six-argument constructor from
 * result-set columns 1 to 6, so the argument order must match that column order. toString writes
 * every field on its own line for logging, and clone returns a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * GenSecCmpCompany representing a record of table tsec_cmp_company
 */
public class GenSecCmpCompany implements  Cloneable

{

// ========== [START] variable definitions ==================================================
    public static final GenSecCmpCompany[] EMPTY_ARRAY = new GenSecCmpCompany[0];
    /**
     * -3 marks an id that was never set, and it equals COMPANY_ID_DEFAULT_VALUE, which
     * processRecord substitutes when cmp_company_id is SQL NULL.
     */
    protected int m_companyId = -3;
    /**
     * The string fields start as "" rather than null, so the getters of a default-constructed
     * record return empty strings.
     */
    protected String m_companyName = "";
    protected String m_companyCode = "";
    protected String m_companyType = "";
    protected String m_directory = "";
    protected String m_companyUrl = "";

// ========== [END] variable definitions ====================================================



// ========== [START] constructors ======================================================
    public GenSecCmpCompany() {
    }

    /**
     * The parameter order follows the columns that processRecord reads. Each null string becomes
     * "" before its length check, so a null companyCode is stored as "".
     */
    public GenSecCmpCompany(int companyId, String companyName, String companyCode, String companyType, String directory, String companyUrl) {
        m_companyId = companyId;
        // The limit 60 is the declared width of cmp_company_name, and the later limits 20, 1000
        // and 200 match their columns the same way. The type gets 1 because its column is a single
        // char.
        m_companyName = StringUtils.checkStringLength( (null == companyName ? "" : companyName), 60);
        m_companyCode = StringUtils.checkStringLength( (null == companyCode ? "" : companyCode), 20);
        m_companyType = StringUtils.checkStringLength( (null == companyType ? "" : companyType), 1);
        m_directory = StringUtils.checkStringLength( (null == directory ? "" : directory), 1000);
        m_companyUrl = StringUtils.checkStringLength( (null == companyUrl ? "" : companyUrl), 200);
    }
// ========== [END] constructors ====================================================



// ========== [START] setters and getters ===============================================
    public int getCompanyId(){
        return m_companyId;
    }

    public void setCompanyId(int companyId){
        m_companyId = companyId;
    }

    public String getCompanyName(){
        return m_companyName;
    }

    /**
     * The setters pass the argument to checkStringLength as it is, without the constructor's
     * null-to-empty step, so what happens to null here depends on that helper.
     */
    public void setCompanyName(String companyName){
        m_companyName = StringUtils.checkStringLength(companyName, 60);
    }

    public String getCompanyCode(){
        return m_companyCode;
    }

    public void setCompanyCode(String companyCode){
        m_companyCode = StringUtils.checkStringLength(companyCode, 20);
    }

    public String getCompanyType(){
        return m_companyType;
    }

    public void setCompanyType(String companyType){
        m_companyType = StringUtils.checkStringLength(companyType, 1);
    }

    public String getDirectory(){
        return m_directory;
    }

    public void setDirectory(String directory){
        m_directory = StringUtils.checkStringLength(directory, 1000);
    }

    public String getCompanyUrl(){
        return m_companyUrl;
    }

    public void setCompanyUrl(String companyUrl){
        m_companyUrl = StringUtils.checkStringLength(companyUrl, 200);
    }

// ========== [END] setters and getters ===================================================================


    /**
     * Method 'toString'
     *
     * @return String
     */
    @Override
    public String toString() {
        return "<== object 'GenSecCmpCompany'" +
                "\n    m_companyId = '" + m_companyId + "'" +
                "\n    m_companyName = '" + m_companyName + "'" +
                "\n    m_companyCode = '" + m_companyCode + "'" +
                "\n    m_companyType = '" + m_companyType + "'" +
                "\n    m_directory = '" + m_directory + "'" +
                "\n    m_companyUrl = '" + m_companyUrl + "'" +
                "\n==>\n";
    }


    /**
     * @return GenSecCmpCompany
     */
    @Override
    public Object clone() throws CloneNotSupportedException{
        // Object.clone copies each field. The strings are immutable, so the copy and the original
        // can share them without either affecting the other.
        return super.clone();
    }


}

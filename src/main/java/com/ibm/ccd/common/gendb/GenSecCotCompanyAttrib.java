/*
 * Holds one company attribute as a name/value pair tied to a company id, and bounds both strings
 * on entry. The three-argument constructor turns null strings into "" and then checks them against
 * lengths of 100 and 3000. The setters check the length only. toString lists the three fields, and
 * clone makes a field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * GenSecCotCompanyAttrib representing a company attribute record
 */
public class GenSecCotCompanyAttrib implements  Cloneable

{

// ========== [START] variable definitions ==================================================
    public static final GenSecCotCompanyAttrib[] EMPTY_ARRAY = new GenSecCotCompanyAttrib[0];
    /**
     * -1 marks a company id that was never set, which differs from the -3 that GenSecCmpCompany
     * starts with.
     */
    protected int m_companyId = -1;
    protected String m_attribName = "";
    protected String m_attribValue = "";

// ========== [END] variable definitions ====================================================



// ========== [START] constructors ======================================================
    public GenSecCotCompanyAttrib() {
    }

    /**
     * For example, new GenSecCotCompanyAttrib(5, null, "x") stores companyId 5, attribName "" and
     * attribValue "x".
     */
    public GenSecCotCompanyAttrib(int companyId, String attribName, String attribValue) {
        m_companyId = companyId;
        m_attribName = StringUtils.checkStringLength( (null == attribName ? "" : attribName), 100);
        m_attribValue = StringUtils.checkStringLength( (null == attribValue ? "" : attribValue), 3000);
    }
// ========== [END] constructors ====================================================



// ========== [START] setters and getters ===============================================
    public int getCompanyId(){
        return m_companyId;
    }

    public void setCompanyId(int companyId){
        m_companyId = companyId;
    }

    public String getAttribName(){
        return m_attribName;
    }

    public void setAttribName(String attribName){
        m_attribName = StringUtils.checkStringLength(attribName, 100);
    }

    public String getAttribValue(){
        return m_attribValue;
    }

    /**
     * This uses the same 3000 bound as the constructor's value argument but skips the
     * null-to-empty replacement.
     */
    public void setAttribValue(String attribValue){
        m_attribValue = StringUtils.checkStringLength(attribValue, 3000);
    }

// ========== [END] setters and getters ===================================================================


    /**
     * Method 'toString'
     *
     * @return String
     */
    @Override
    public String toString() {
        return "<== object 'GenSecCotCompanyAttrib'" +
                "\n    m_companyId = '" + m_companyId + "'" +
                "\n    m_attribName = '" + m_attribName + "'" +
                "\n    m_attribValue = '" + m_attribValue + "'" +
                "\n==>\n";
    }


    /**
     * @return GenSecCotCompanyAttrib
     */
    @Override
    public Object clone() throws CloneNotSupportedException{
        // Object.clone copies the int id and the two immutable string references, so changing one
        // record later does not alter the other.
        return super.clone();
    }


}

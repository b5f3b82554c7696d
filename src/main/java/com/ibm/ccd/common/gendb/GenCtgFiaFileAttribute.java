/*
 * Holds one file attribute row as a plain mutable value, with ids defaulting to -1 and text fields
 * to empty strings; name and value pass through StringUtils.checkStringLength with a 4000 limit
 * both on construction and on every set.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Holds one file attribute row.
 *
 */
public class GenCtgFiaFileAttribute implements Cloneable
{
    /**
     * Shared zero-length array, so callers need not allocate one.
     */
    public static final GenCtgFiaFileAttribute[] EMPTY_ARRAY = new GenCtgFiaFileAttribute[0];

    protected int    m_fileId = -1;
    protected int    m_companyId = -1;
    protected String m_attributeName = "";
    protected String m_attributeValue = "";

    public GenCtgFiaFileAttribute()
    {

    }


    /**
     * Convenience method
     * 
     *
     * @param  argFileId            
     * @param  argCompanyId         
     * @param  argAttributeName     
     * @param  argAttributeValue    
     */
    public GenCtgFiaFileAttribute(int argFileId, int argCompanyId,
                                  String argAttributeName,
                                  String argAttributeValue)
    {
        m_fileId = argFileId;
        m_companyId = argCompanyId;
        // Null arguments become empty strings before the length check; the setters below do no
        // such null replacement.
        m_attributeName = StringUtils.checkStringLength(null == argAttributeName ? "" : argAttributeName, 4000);
        m_attributeValue = StringUtils.checkStringLength(null == argAttributeValue ? "" : argAttributeValue, 4000);

    }

    /**
     * Get file ID.
     */
    public int getFileId()
    {
        return this.m_fileId;
    }

    /**
     * Set file ID.
     */
    public void setFileId(int argFileId)
    {
        this.m_fileId = argFileId;
    }

    /**
     * Get company ID.
     */
    public int getCompanyId()
    {
        return this.m_companyId;
    }

    /**
     * Set company ID.
     */
    public void setCompanyId(int argCompanyId)
    {
        this.m_companyId = argCompanyId;
    }

    /**
     * Get attribute name.
     */
    public String getAttributeName()
    {
        return m_attributeName;
    }

    /**
     * Set attribute name.
     */
    public void setAttributeName(String argAttributeName)
    {
        this.m_attributeName = StringUtils.checkStringLength(argAttributeName, 4000);
    }

    /**
     * Get attribute value.
     */
    public String getAttributeValue()
    {
        return m_attributeValue;
    }

    /**
     * Set attribute value.
     */
    public void setAttributeValue(String argAttributeValue)
    {
        this.m_attributeValue = StringUtils.checkStringLength(argAttributeValue, 4000);
    }

    public String toString()
    {
        return 
            "<== object 'GenCtgFiaFileAttribute'\n    " + 
                    "m_fileId = '" + m_fileId + "'\n    " + 
                    "m_companyId = '" + m_companyId + "'\n    " +
                    "m_attributeName = '" + m_attributeName + "'\n    " +
                    "m_attributeValue = '" + m_attributeValue+ "'\n" +
            "==>\n"; 
    }

    /**
     * Object.clone copies the fields one by one, so the copy shares the same String instances,
     * which are immutable.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

}

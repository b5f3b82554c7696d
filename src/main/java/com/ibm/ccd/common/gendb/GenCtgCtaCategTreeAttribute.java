package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Generated row object for the
 * <code>TCTG_CTA_CATEG_TREE_ATTRIBUTE</code> table.
 * <BR> <b>Table Attributes:</b><ul>
 * <li><b>Source Table:</b> TCTG_CTA_CATEG_TREE_ATTRIBUTE</li>
 * </ul> 
 */
public class GenCtgCtaCategTreeAttribute implements Cloneable {
    //
    // Static and runtime members.
    //
    public static final GenCtgCtaCategTreeAttribute[] EMPTY_ARRAY = new GenCtgCtaCategTreeAttribute[0];
    /**
     * Int fields use -1 and string fields use the empty string when no value is set. The table
     * reader maps SQL NULL to these same values, so a NULL column and a fresh row cannot be told
     * apart.
     */
    protected int m_companyId;
    protected int m_catTreeId;
    protected String m_name;
    protected String m_value;
    protected int m_versionId;
    protected int m_nextVersionId;

    /**
     * Construction helpers.     
     */
    public GenCtgCtaCategTreeAttribute()
    {
    	// These start values equal the NULL defaults in GenCtgCtaCategTreeAttributeTable; keep the
    	// two in step.
    	m_companyId = -1;
		m_catTreeId = -1;
		m_name = "";
		m_value = "";
		m_versionId = -1;
		m_nextVersionId = -1;
		
    }
    
    /**
     * Basic constructor.
     * @param companyId
     * @param catTreeId
     * @param name
     * @param value
     * @param versionId
     * @param nextVersionId
     */
    public GenCtgCtaCategTreeAttribute(int companyId, int catTreeId, String name, String value, int versionId, int nextVersionId)
    {
        m_companyId = companyId;
        m_catTreeId = catTreeId;
        // Null becomes the empty string before the check against the column's 100 characters.
        // Value gets the same treatment against 880.
        m_name = StringUtils.checkStringLength((null == name ? "" : name), 100);
        m_value = StringUtils.checkStringLength((null == value ? "" : value), 880);
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }

        
    /**    
     * Get data stored in column CompanyId.  <b>Table Attributes:</b><ul>
     * <li><b>Column Position:</b> 1</li>
     * <li><b>Column Type:</b> number</li>
     * <li><b>Length:</b> 9</li>
     * </ul>     
     * @return companyId
     */    
    public int getCompanyId() {
        return m_companyId;
    }

    /**    
     * Set the integer member, m_companyId to this value.
     * @param companyId
     */    
    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }
        
    /**    
     * Get data stored in column CatTreeId.  <b>Table Attributes:</b><ul>
     * <li><b>Column Position:</b> 2</li>
     * <li><b>Column Type:</b> number</li>
     * <li><b>Length:</b> 9</li>
     * </ul>     
     * @return catTreeId
     */    
    public int getCatTreeId() {
        return m_catTreeId;
    }

    /**    
     * Set the integer member, m_catTreeId to this value.
     * @param catTreeId
     */    
    public void setCatTreeId(int catTreeId) {
        m_catTreeId = catTreeId;
    }
        
    /**    
     * Get data stored in column Name.  <b>Table Attributes:</b><ul>
     * <li><b>Column Position:</b> 3</li>
     * <li><b>Column Type:</b> varchar2</li>
     * <li><b>Length:</b> 100</li>
     * </ul> 
     * @return name
     */    
    public String getName() {
        return m_name;
    }

    /**    
     * Set the String member, m_name to this value, checked against
     * the 100 character column length.
     * @param name
     */    
    public void setName(String name) {
        // Unlike the constructor, a null name is passed to checkStringLength as is, not replaced
        // with an empty string.
        m_name = StringUtils.checkStringLength(name, 100);
    }
        
    /**    
     * Get data stored in column Value.  <b>Table Attributes:</b><ul>
     * <li><b>Column Position:</b> 4</li>
     * <li><b>Column Type:</b> varchar2</li>
     * <li><b>Length:</b> 880</li>
     * </ul> 
     * @return value
     */    
    public String getValue() {
        return m_value;
    }

    /**    
     * Set the String member, m_value to this value, checked against
     * the 880 character column length.
     * @param value
     */    
    public void setValue(String value) {
        // As with setName, null is passed through unchanged, not turned into the empty string.
        m_value = StringUtils.checkStringLength(value, 880);
    }
        
    /**    
     * Get data stored in column VersionId.  <b>Table Attributes:</b><ul>
     * <li><b>Column Position:</b> 5</li>
     * <li><b>Column Type:</b> number</li>
     * <li><b>Length:</b> 9, 0</li>
     * </ul>     
     * @return versionId
     */    
    public int getVersionId() {
        return m_versionId;
    }

    /**    
     * Set the integer member, m_versionId to this value.
     * @param versionId
     */    
    public void setVersionId(int versionId) {
        m_versionId = versionId;
    }
        
    /**    
     * Get data stored in column NextVersionId.  <b>Table Attributes:</b><ul>
     * <li><b>Column Position:</b> 6</li>
     * <li><b>Column Type:</b> number</li>
     * <li><b>Length:</b> 9, 0</li>
     * </ul>     
     * @return nextVersionId
     */    
    public int getNextVersionId() {
        return m_nextVersionId;
    }

    /**    
     * Set the integer member, m_nextVersionId to this value.
     * @param nextVersionId
     */    
    public void setNextVersionId(int nextVersionId) {
        m_nextVersionId = nextVersionId;
    }
                    
    
     public String toString()
    {
        // The output spans several lines and includes the full value text, which can be up to 880
        // characters.
        return "<== object 'GenCtgCtaCategTreeAttribute'\n" +
            "    m_companyId = '" + m_companyId + "'\n" +
            "    m_catTreeId = '" + m_catTreeId + "'\n" +
            "    m_name = '" + m_name + "'\n" +
            "    m_value = '" + m_value + "'\n" +
            "    m_versionId = '" + m_versionId + "'\n" +
            "    m_nextVersionId = '" + m_nextVersionId + "'\n" +
             "==>\n";
    }
    
    public Object clone() throws CloneNotSupportedException
	{
		// The copy is shallow, which is enough here because every field is an int or an immutable
		// String. The class implements Cloneable, so super.clone() does not throw for it.
		return super.clone();
	}

    
    
}

package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Generated row object for the
 * <code>TCTG_CTG_CATALOG</code> table.
 * <BR> <b>Table Attributes:</b><ul>
 * <li><b>Source Table:</b> TCTG_CTG_CATALOG</li>
 * </ul> 
 */
public class GenCtgCtgCatalog implements Cloneable {
    //
    // Static and runtime members.
    //
    public static final GenCtgCtgCatalog[] EMPTY_ARRAY = new GenCtgCtgCatalog[0];
    /**
     * The no-arg constructor starts ints at -1 and strings at the empty string to mark unset
     * fields.
     */
    protected int m_companyId;
    protected int m_id;
    protected String m_name;
    protected String m_type;
    protected int m_objectGroupId;

    /**
     * Construction helpers.     
     */
    public GenCtgCtgCatalog()
    {
    	m_companyId = -1;
		m_id = -1;
		m_name = "";
		m_type = "";
		m_objectGroupId = -1;
		
    }
    
    /**
     * Basic constructor.
     * @param companyId
     * @param id
     * @param name
     * @param type
     * @param objectGroupId
     */
    public GenCtgCtgCatalog(int companyId, int id, String name, String type, int objectGroupId)
    {
        m_companyId = companyId;
        m_id = id;
        // Null becomes the empty string before the check. Name is checked against 200 characters
        // and type against 100.
        m_name = StringUtils.checkStringLength((null == name ? "" : name), 200);
        m_type = StringUtils.checkStringLength((null == type ? "" : type), 100);
        m_objectGroupId = objectGroupId;
    }

        
    /**    
     * Get data stored in column CompanyId.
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
     * Get data stored in column Id.
     * @return id
     */    
    public int getId() {
        return m_id;
    }

    /**    
     * Set the integer member, m_id to this value.
     * @param id
     */    
    public void setId(int id) {
        m_id = id;
    }
        
    /**    
     * Get data stored in column Name.
     * @return name
     */    
    public String getName() {
        return m_name;
    }

    /**    
     * Set the String member, m_name to this value, checked against
     * a length of 200 characters.
     * @param name
     */    
    public void setName(String name) {
        // A null name is passed to checkStringLength as is. Only the constructor replaces null
        // with the empty string.
        m_name = StringUtils.checkStringLength(name, 200);
    }
        
    /**    
     * Get data stored in column Type.
     * @return type
     */    
    public String getType() {
        return m_type;
    }

    /**    
     * Set the String member, m_type to this value, checked against
     * a length of 100 characters.
     * @param type
     */    
    public void setType(String type) {
        // As with setName, null is passed through unchanged.
        m_type = StringUtils.checkStringLength(type, 100);
    }
        
    /**    
     * Get data stored in column ObjectGroupId.
     * @return objectGroupId
     */    
    public int getObjectGroupId() {
        return m_objectGroupId;
    }

    /**    
     * Set the integer member, m_objectGroupId to this value.
     * @param objectGroupId
     */    
    public void setObjectGroupId(int objectGroupId) {
        m_objectGroupId = objectGroupId;
    }
                    
    
     public String toString()
    {
        return "<== object 'GenCtgCtgCatalog'\n" +
            "    m_companyId = '" + m_companyId + "'\n" +
            "    m_id = '" + m_id + "'\n" +
            "    m_name = '" + m_name + "'\n" +
            "    m_type = '" + m_type + "'\n" +
            "    m_objectGroupId = '" + m_objectGroupId + "'\n" +
             "==>\n";
    }
    
    public Object clone() throws CloneNotSupportedException
	{
		// Shallow copy. Every field is an int or an immutable String, so the clone shares nothing
		// mutable with the original.
		return super.clone();
	}

    
    
}

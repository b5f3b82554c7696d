package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Storage table to house the attributes values of containers.
 */
public class GenCntCnaContainerAttributes implements Cloneable
{

    /** An instance of this class representing an empty array of this type. */
    static public final GenCntCnaContainerAttributes[] EMPTY_ARRAY = new GenCntCnaContainerAttributes[0];
   
    /**
     * Company id making the request.
     */
    protected int m_companyId = -1;
   
    /**
     * A foreign key to the container; identifies the version of the container.
     */
    protected int m_containerId = -1;
    
    /**
     * Name of the attribute (at most 100 characters).
     */
    protected String m_name = "";
    
    /**
     * Attribute value stored as a string (at most 800 characters).
     */
    protected String m_value = "";
    
    /**
     * Version ID of this old version of the container attributes entry
     */
    protected int m_versionId = -1;
    
    /**
     * Version ID of this new version of the container attributes entry
     */
    protected int m_nextVersionId = -1;
    
    /**
     * GenCntCnaContainerAttributes constructor
     */
    public GenCntCnaContainerAttributes()
    {
    }
    
    /**
     * GenCntCnaContainerAttributes constructor
     * 
     * @param companyId Company id making the request
     * @param containerId A foreign key to the container identifies the version of the container
     * @param name Name of the attribute
     * @param value Attribute value stored as a string
     * @param versionId Version ID of this old version of the container attributes entry
     * @param nextVersionId Version ID of this new version of the container attributes entry
     */
    public GenCntCnaContainerAttributes( int companyId, int containerId,
                                       String name, String value,
                                       int versionId, int nextVersionId )
    {
        // Null name or value becomes an empty string before the length check. The limits are 100
        // characters for the name and 800 for the value.
        m_companyId = companyId;
        m_containerId = containerId;
        m_name = StringUtils.checkStringLength(null==name?"":name,100);
        m_value = StringUtils.checkStringLength(null==value?"":value,800);
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }
    
    // -----------------------------------------------------------------------
    // ----- Setters & getters. ----------------------------------------------
    // -----------------------------------------------------------------------
    
    /**
     * Gets the cmp id
     * @return The cmp id
     */
    public int getCompanyId()
    {
        return m_companyId;
    }
    
    /**
     * Sets the cmp id
     * @param companyId The cmp id
     */
    public void setCompanyId( int companyId )
    {
        m_companyId = companyId;
    }
    /**
     * Gets the container id 
     * @return The container id
     */
    public int getContainerId()
    {
        return m_containerId;
    }
    
    /**
     * Sets the container id  
     * @param containerId The container id  
     */
    public void setContainerId( int containerId )
    {
        m_containerId = containerId;
    }
    
    /**
     * Gets the name
     * @return The name
     */
    public String getName()
    {
        return m_name;
    }
    
    /**
     * Sets the name
     * @param name The name
     */
    public void setName( String name )
    {
        // Unlike the constructor, this setter does not map null to an empty string before
        // checkStringLength.
        m_name = StringUtils.checkStringLength(name,100);
    }
    
    /**
     * Gets the value
     * @return The value
     */
    public String getValue()
    {
        return m_value;
    }
    
    /**
     * Sets the value
     * @param value The value
     */
    public void setValue( String value )
    {
        // Same 800 limit as the constructor, and again null is not replaced with an empty string
        // first.
        m_value = StringUtils.checkStringLength(value,800);
    }
    
    /**
     * Gets the version id
     * @return The version id
     */
    public int getVersionId()
    {
        return m_versionId;
    }
    
    /**
     * Sets the version id
     * @param versionId The version id
     */
    public void setVersionId( int versionId )
    {
        m_versionId = versionId;
    }
    
    /**
     * Gets the next version id
     * @return The next version id
     */
    public int getNextVersionId()
    {
        return m_nextVersionId;
    }
    
    /**
     * Sets the next version id
     * @param nextVersionId The next version id
     */
    public void setNextVersionId( int nextVersionId )
    {
        m_nextVersionId = nextVersionId;
    }

    /**
     * Returns the string representation of the object.
     * @return the string representation of the object.
     */
    @Override
    public String toString()
    {
        return "<== object 'GenCntCnaContainerAttributes'\n" +
        		"    m_companyId = '" + m_companyId + "'\n" +
                "    m_containerId = '" + m_containerId + "'\n" +
                "    m_name = '" + m_name + "'\n" +
                "    m_value = '" + m_value + "'\n" +
                "    m_versionId = '" + m_versionId + "'\n" +
                "    m_nextVersionId = '" + m_nextVersionId + "'\n"
                + "==>\n";
    };

    /**
     * Method clone.
     * 
     * @see java.lang.Object#clone()
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Shallow copy. All fields are primitives or immutable Strings, so the copy shares no
        // mutable state with the source.
        return super.clone();
    }

}

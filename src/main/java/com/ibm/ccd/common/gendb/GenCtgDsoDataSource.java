package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * This class is a plain bean object for a data source row.
 */
public class GenCtgDsoDataSource implements Cloneable
{
    /**
     * An empty object array. Primarily used with the <code>toArray</code>
     * methods of various collection objects. 
     * To call some library methods it is much more efficient 
     * to pass an empty array of the type then to pass a null and 
     * have the method create an array of the type.
     **/
    public static final GenCtgDsoDataSource[] EMPTY_ARRAY = 
        new GenCtgDsoDataSource[0];

    /**
     * -1 and "" mean "not set" for these fields, as the empty constructor shows.
     */
    protected int m_id;
    protected String m_name;
    protected int m_companyId;
    protected String m_protocolId;

    /**
     * <p>Empty constructor for <code>GenCtgDsoDataSource</code>, 
     * sets each of this object's properties to its default value. Setting each property to a 
     * valid non-null value is required for {@link GenCtgDsoDataSource} objects to be 
     * converted to a database row. 
     */
    public GenCtgDsoDataSource()
    {
        m_id = -1;
        m_name = "";
        m_companyId = -1;
        m_protocolId = "";
    }
    
    /**
     * Sets the values of all the properties for
     * this <code>GenCtgDsoDataSource</code>.
     * This constructor may also be used to get a hard coded non-default object.
     *
     * @param id The value to set the <code>id</code>
     *               property to.
     * @param name The value to set the <code>name</code>
     *               property to.
     * @param companyId The value to set the <code>companyId</code>
     *               property to.
     * @param protocolId The value to set the <code>protocolId</code>
     *               property to.
     */
    public GenCtgDsoDataSource(int id, String name, int companyId, 
                               String protocolId)
    {
        m_id = id;
        // Null is turned into "" before the length check, so this constructor never stores null in
        // m_name or m_protocolId. Names are limited to 200 characters and protocol ids to 30.
        m_name = StringUtils.checkStringLength( 
                (null == name ? "" : name), 200);
        m_companyId = companyId;
        m_protocolId = StringUtils.checkStringLength( 
                (null == protocolId ? "" : protocolId), 30);
    }

    /**
     * Gets the <code>id</code> property of this
     * <code>GenCtgDsoDataSource</code> object.
     * @return An <code>int</code> type object containing the value
     *            of this object's <code>id</code> property.
     */
    public int getId()
    {
        return m_id;
    }

    /**
     * Sets the <code>id</code> property of this
     * <code>GenCtgDsoDataSource</code> object.
     * @param id An <code>int</code> type object containing the
     *               value to set this object's <code>id</code>property to.
     */
    public void setId(int id)
    {
        m_id = id;
    }

    /**
     * Gets the <code>name</code> property of this
     * <code>GenCtgDsoDataSource</code> object.
     * @return An <code>String</code> type object containing the value
     *            of this object's <code>name</code> property.
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * Sets the <code>name</code> property of this
     * <code>GenCtgDsoDataSource</code> object.
     * @param name An <code>String</code> type object containing the
     *               value to set this object's <code>name</code>property to.
     */
    public void setName(String name)
    {
        // Unlike the constructor, this passes null straight to checkStringLength. Whether m_name
        // can become null depends on that method.
        m_name = StringUtils.checkStringLength( (name), 200);
    }
    
    /**
     * Gets the <code>companyId</code> property of this
     * <code>GenCtgDsoDataSource</code> object.
     * @return An <code>int</code> type object containing the value
     *            of this object's <code>companyId</code> property.
     */
    public int getCompanyId()
    {
        return m_companyId;
    }

    /**
     * Sets the <code>companyId</code> property of this
     * <code>GenCtgDsoDataSource</code> object.
     * @param companyId An <code>int</code> type object containing the
     *               value to set this object's <code>companyId</code>property to.
     */
    public void setCompanyId(int companyId)
    {
        m_companyId = companyId;
    }

    /**
     * Gets the <code>protocolId</code> property of this
     * <code>GenCtgDsoDataSource</code> object.
     * @return An <code>String</code> type object containing the value
     *            of this object's <code>protocolId</code> property.
     */
    public String getProtocolId()
    {
        return m_protocolId;
    }

    /**
     * Sets the <code>protocolId</code> property of this
     * <code>GenCtgDsoDataSource</code> object.
     * @param protocolId An <code>String</code> type object containing the
     *               value to set this object's <code>protocolId</code> property to.
     */
    public void setProtocolId(String protocolId)
    {
        // Same 30-character limit as the constructor, but null is not replaced with "" here.
        m_protocolId = StringUtils.checkStringLength( (protocolId), 30);
    }


    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        return 
            "<== object 'GenCtgDsoDataSource'" +
            "\n    m_id = '" + m_id + '\'' + 
            "\n    m_name = '" + m_name + '\'' + 
            "\n    m_companyId = '" + m_companyId + '\'' + 
            "\n    m_protocolId = '" + m_protocolId + '\'' + 
            "\n==>\n";
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone() throws CloneNotSupportedException
    {
        // A shallow copy is enough: the fields are ints and immutable Strings, so the clone shares
        // no mutable state with the original.
        return super.clone();
    }
}

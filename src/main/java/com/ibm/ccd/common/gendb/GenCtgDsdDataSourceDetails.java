package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * This class is a plain bean object 
 * database table tctg_dsd_data_source_details. 
 * 
 * This class is used to populate the database table tctg_dsd_data_source_details
 * <pre>
 * Column Name                    Column Type
 * dsd_datasource_id              NUMBER(9)
 * dsd_company_id                 NUMBER(9)
 * dsd_name                       VARCHAR2(50)
 * dsd_value                      VARCHAR2(2000)
 * </pre>
 * @see GenCtgDsdDataSourceDetailsTable
 */
public class GenCtgDsdDataSourceDetails implements Cloneable
{
    /**
     * An empty object array. Primarily used with the <code>toArray</code>
     * methods of various collection objects. 
     * To call some library methods it is much more efficient 
     * to pass an empty array of the type then to pass a null and 
     * have the method create an array of the type.
     **/
    public static final GenCtgDsdDataSourceDetails[] EMPTY_ARRAY = 
        new GenCtgDsdDataSourceDetails[0];

    /**
     * Each field maps to one column of tctg_dsd_data_source_details. -1 and "" mean "not set", the
     * same values the table class substitutes when a column is NULL.
     */
    protected int m_datasourceId;
    protected int m_companyId;
    protected String m_name;
    protected String m_value;

    /**
     * <p>Empty constructor for <code>GenCtgDsdDataSourceDetails</code>, 
     * sets each of this object's properties to its default value. Setting each property to a 
     * valid non-null value is required for {@link GenCtgDsdDataSourceDetails} objects to be 
     * converted to a database row. 
     *
     * @see GenCtgDsdDataSourceDetailsTable
     */
    public GenCtgDsdDataSourceDetails()
    {
        // These defaults equal DATASOURCE_ID_DEFAULT_VALUE, COMPANY_ID_DEFAULT_VALUE,
        // NAME_DEFAULT_VALUE and VALUE_DEFAULT_VALUE in GenCtgDsdDataSourceDetailsTable. A new
        // object therefore holds the same values as a row read back with every column NULL.
        m_datasourceId = -1;
        m_companyId = -1;
        m_name = "";
        m_value = "";
    }
    
    /**
     * Sets the values of all the properties for
     * this <code>GenCtgDsdDataSourceDetails</code>.
     * This constructor may also be used to get a hard coded non-default object.
     *
     * @param datasourceId The value to set the <code>datasourceId</code>
     *               property to.
     * @param companyId The value to set the <code>companyId</code>
     *               property to.
     * @param name The value to set the <code>name</code>
     *               property to.
     * @param value The value to set the <code>value</code>
     *               property to.
     */
    public GenCtgDsdDataSourceDetails(int datasourceId, int companyId, 
                                      String name, String value)
    {
        m_datasourceId = datasourceId;
        m_companyId = companyId;
        // Null is turned into "" before the length check, so this constructor never stores null.
        // The limits 50 and 2000 match the VARCHAR2(50) and VARCHAR2(2000) sizes of dsd_name and
        // dsd_value.
        m_name = StringUtils.checkStringLength( 
                (null == name ? "" : name), 50);
        m_value = StringUtils.checkStringLength( 
                (null == value ? "" : value), 2000);
    }

    /**
     * Gets the <code>datasourceId</code> property of this
     * <code>GenCtgDsdDataSourceDetails</code> object.
     * @return An <code>int</code> type object containing the value
     *            of this object's <code>datasourceId</code> property.
     */
    public int getDatasourceId()
    {
        return m_datasourceId;
    }

    /**
     * Sets the <code>datasourceId</code> property of this
     * <code>GenCtgDsdDataSourceDetails</code> object.
     * @param datasourceId An <code>int</code> type object containing the
     *               value to set this object's <code>datasourceId</code>property to.
     */
    public void setDatasourceId(int datasourceId)
    {
        m_datasourceId = datasourceId;
    }

    /**
     * Gets the <code>companyId</code> property of this
     * <code>GenCtgDsdDataSourceDetails</code> object.
     * @return An <code>int</code> type object containing the value
     *            of this object's <code>companyId</code> property.
     */
    public int getCompanyId()
    {
        return m_companyId;
    }

    /**
     * Sets the <code>companyId</code> property of this
     * <code>GenCtgDsdDataSourceDetails</code> object.
     * @param companyId An <code>int</code> type object containing the
     *               value to set this object's <code>companyId</code>property to.
     */
    public void setCompanyId(int companyId)
    {
        m_companyId = companyId;
    }

    /**
     * Gets the <code>name</code> property of this
     * <code>GenCtgDsdDataSourceDetails</code> object.
     * @return An <code>String</code> type object containing the value
     *            of this object's <code>name</code> property.
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * Sets the <code>name</code> property of this
     * <code>GenCtgDsdDataSourceDetails</code> object.
     * @param name An <code>String</code> type object containing the
     *               value to set this object's <code>name</code>property to.
     */
    public void setName(String name)
    {
        // Unlike the constructor, this passes null straight to checkStringLength. Whether m_name
        // can end up null therefore depends on that method.
        m_name = StringUtils.checkStringLength( (name), 50);
    }
    
    /**
     * Gets the <code>value</code> property of this
     * <code>GenCtgDsdDataSourceDetails</code> object.
     * @return An <code>String</code> type object containing the value
     *            of this object's <code>value</code> property.
     */
    public String getValue()
    {
        return m_value;
    }

    /**
     * Sets the <code>value</code> property of this
     * <code>GenCtgDsdDataSourceDetails</code> object.
     * @param value An <code>String</code> type object containing the
     *               value to set this object's <code>value</code> property to.
     */
    public void setValue(String value)
    {
        // Same 2000 limit as the constructor, but null is not replaced with "" here.
        m_value = StringUtils.checkStringLength( (value), 2000);
    }

    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // m_value can hold up to 2000 characters, so this text can be long when logged.
        return 
            "<== object 'GenCtgDsdDataSourceDetails'" +
            "\n    m_datasourceId = '" + m_datasourceId + '\'' + 
            "\n    m_companyId = '" + m_companyId + '\'' + 
            "\n    m_name = '" + m_name + '\'' + 
            "\n    m_value = '" + m_value + '\'' + 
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

/*
 * Holds one row of the tsec_oac_object_action table as a mutable value object: an int id, a name,
 * a description, an object type id and two one-character codes. The table class builds instances
 * from result-set rows through the six-argument constructor. It reads them back through the
 * getters when binding insert and update parameters. Strings go through
 * StringUtils.checkStringLength with limits that match the column sizes in the table metadata.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenSecOacObjectAction implements Cloneable
{
    /**
     * Typed zero-length array that the table class hands to ArrayList.toArray, so query results
     * come back as GenSecOacObjectAction[] rather than Object[] and can be cast.
     */
    public static final GenSecOacObjectAction[] EMPTY_ARRAY = new GenSecOacObjectAction[0];
 
	
	protected int m_id;
	
	protected String m_name;
	
	protected String m_desc;
	
	protected int m_objectTypeId;
	
	protected String m_companyType;
	
	protected String m_defaultObg;
	

	/**
	 * Both ids default to -1 and every string to empty. These are the same values the table class
	 * substitutes for SQL NULL, so an unset object and a row of NULLs look alike.
	 */
	public GenSecOacObjectAction()
	{
		m_id = -1;
		m_name = "";
		m_desc = "";
		m_objectTypeId = -1;
		m_companyType = "";
		m_defaultObg = "";
	}

    /**
     * Null strings become empty before the length check. The limits 60, 200, 1 and 1 are the
     * oac_name, oac_desc, oac_company_type and oac_default_obg column sizes; a char column with no
     * length holds one character.
     */
    public GenSecOacObjectAction(int id, String name, String desc, int objectTypeId, 
                          String companyType, String defaultObg)
    {
        m_id = id;
        m_name = StringUtils.checkStringLength( ( ( null == name ) ? "" : name ), 60 );
        m_desc = StringUtils.checkStringLength( ( ( null == desc ) ? "" : desc ), 200 );
        m_objectTypeId = objectTypeId;
        m_companyType = StringUtils.checkStringLength( ( ( null == companyType ) ? "" : companyType ), 1 );
        m_defaultObg = StringUtils.checkStringLength( ( ( null == defaultObg ) ? "" : defaultObg ), 1 );
    }      


    /**
     * Returns field m_id.
     * @return int
     */
    public int getId()
    {
        return( m_id );
    }

    /**
     * Sets field m_id.
     * @param id int
     */
    public void setId( int id )
    {
        m_id = id;
    }

    /**
     * Returns field m_name.
     * @return String
     */
    public String getName()
    {
        return( m_name );
    }

    /**
     * Sets field m_name.
     * @param name String
     */
    public void setName( String name )
    {
		// Unlike the constructor, the setters pass null straight to checkStringLength without
		// first replacing it with an empty string.
		m_name = StringUtils.checkStringLength( name, 60 );
    }

    /**
     * Returns field m_desc.
     * @return String
     */
    public String getDesc()
    {
        return( m_desc );
    }

    /**
     * Sets field m_desc.
     * @param desc String
     */
    public void setDesc( String desc )
    {
		m_desc = StringUtils.checkStringLength( desc, 200 );
    }

    /**
     * Returns field m_objectTypeId.
     * @return int
     */
    public int getObjectTypeId()
    {
        return( m_objectTypeId );
    }

    /**
     * Sets field m_objectTypeId.
     * @param objectTypeId int
     */
    public void setObjectTypeId( int objectTypeId )
    {
        m_objectTypeId = objectTypeId;
    }

    /**
     * Returns field m_companyType.
     * @return String
     */
    public String getCompanyType()
    {
        return( m_companyType );
    }

    /**
     * Sets field m_companyType.
     * @param companyType String
     */
    public void setCompanyType( String companyType )
    {
		m_companyType = StringUtils.checkStringLength( companyType, 1 );
    }

    /**
     * Returns field m_defaultObg.
     * @return String
     */
    public String getDefaultObg()
    {
        return( m_defaultObg );
    }

    /**
     * Sets field m_defaultObg.
     * @param defaultObg String
     */
    public void setDefaultObg( String defaultObg )
    {
		m_defaultObg = StringUtils.checkStringLength( defaultObg, 1 );
    }

    public String toString()
    {
        return ( "<== object 'GenSecOacObjectAction'\n" +
            "    m_id = '" + m_id + "'\n" +
            "    m_name = '" + m_name + "'\n" +
            "    m_desc = '" + m_desc + "'\n" +
            "    m_objectTypeId = '" + m_objectTypeId + "'\n" +
            "    m_companyType = '" + m_companyType + "'\n" +
            "    m_defaultObg = '" + m_defaultObg + "'\n" +
            "==>\n" );
    }

    /**
     * Object.clone copies field by field, and every field is an int or an immutable String, so the
     * copy can be changed without affecting the original.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        return ( GenSecOacObjectAction )super.clone();
    }
}

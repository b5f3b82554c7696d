/*
 * Holds one link row in memory: company and row ids, parent and child ids, a quantity, a status
 * and three dates, with plain getters and setters. Each string passes through
 * StringUtils.checkStringLength with a limit of 100. The full constructor first turns a null
 * string into "", while the setters pass the value as given. A no-argument instance starts with -1
 * ints, empty strings and null dates; toString renders each field on its own line, and clone gives
 * a shallow copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenGdsLksLink implements Cloneable
{
    /**
     * A shared zero-length array, suitable as the typed argument to List.toArray.
     */
    public static final GenGdsLksLink[] EMPTY_ARRAY = new GenGdsLksLink[0] ;

    /**
     * -1 marks an id or quantity that has not been assigned.
     */
    protected int    m_companyId = -1 ;
    protected int    m_id = -1 ;
    protected String m_parentId = "" ; //$NON-NLS-1$ - MAX length: 100
    protected String m_childId = "" ; //$NON-NLS-1$ - MAX length: 100
    protected int    m_quantity = -1 ;
    protected String m_status = "" ; //$NON-NLS-1$ - MAX length: 100
    protected Date   m_registeredDt ;
    protected Date   m_creationDt ;
    protected Date   m_updationDt ;


    public GenGdsLksLink() {
    }

    /**
     * Stores the arguments in the order given. Only the three strings are checked, and a null
     * string is stored as "" and not passed on.
     */
    public GenGdsLksLink( int companyId, int id, String parentId, String childId,
            int quantity, String status, Date registeredDt, Date creationDt,
            Date updationDt )
    {
        m_companyId = companyId ;
        m_id = id ;
        m_parentId = StringUtils.checkStringLength(null == parentId ? "" : parentId, /*maxAllowedLength*/100) ; //$NON-NLS-1$
        m_childId = StringUtils.checkStringLength(null == childId ? "" : childId, /*maxAllowedLength*/100) ; //$NON-NLS-1$
        m_quantity = quantity ;
        m_status = StringUtils.checkStringLength(null == status ? "" : status, /*maxAllowedLength*/100) ; //$NON-NLS-1$
        m_registeredDt = registeredDt ;
        m_creationDt = creationDt ;
        m_updationDt = updationDt ;
    }

    public int getCompanyId()
    {
        return m_companyId ;
    }

    public void setCompanyId( int companyId )
    {
        m_companyId = companyId ;
    }

    public int getId()
    {
        return m_id ;
    }

    public void setId( int id )
    {
        m_id = id ;
    }

    public String getParentId()
    {
        return m_parentId ;
    }

    /**
     * Unlike the constructor, a null argument reaches checkStringLength unchanged.
     */
    public void setParentId( String parentId )
    {
        m_parentId = StringUtils.checkStringLength(parentId, /*maxAllowedLength*/100) ;
    }

    public String getChildId()
    {
        return m_childId ;
    }

    public void setChildId( String childId )
    {
        m_childId = StringUtils.checkStringLength(childId, /*maxAllowedLength*/100) ;
    }

    public int getQuantity()
    {
        return m_quantity ;
    }

    public void setQuantity( int quantity )
    {
        m_quantity = quantity ;
    }

    public String getStatus()
    {
        return m_status ;
    }

    public void setStatus( String status )
    {
        m_status = StringUtils.checkStringLength(status, /*maxAllowedLength*/100) ;
    }

    public Date getRegisteredDt()
    {
        return m_registeredDt ;
    }

    public void setRegisteredDt( Date registeredDt )
    {
        m_registeredDt = registeredDt ;
    }

    public Date getCreationDt()
    {
        return m_creationDt ;
    }

    public void setCreationDt( Date creationDt )
    {
        m_creationDt = creationDt ;
    }

    public Date getUpdationDt()
    {
        return m_updationDt ;
    }

    public void setUpdationDt( Date updationDt )
    {
        m_updationDt = updationDt ;
    }

    /**
     * Each value is quoted so that empty strings stay visible, and null dates print as null.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer() ;
        sb.append( "<== object 'GenGdsLksLink'\n" ) ; //$NON-NLS-1$
        sb.append( "    m_companyId = '" + m_companyId + "'\n" ) ; //$NON-NLS-1$ //$NON-NLS-2$
        sb.append( "    m_id = '" + m_id + "'\n" ) ; //$NON-NLS-1$ //$NON-NLS-2$
        sb.append( "    m_parentId = '" + m_parentId + "'\n" ) ; //$NON-NLS-1$ //$NON-NLS-2$
        sb.append( "    m_childId = '" + m_childId + "'\n" ) ; //$NON-NLS-1$ //$NON-NLS-2$
        sb.append( "    m_quantity = '" + m_quantity + "'\n" ) ; //$NON-NLS-1$ //$NON-NLS-2$
        sb.append( "    m_status = '" + m_status + "'\n" ) ; //$NON-NLS-1$ //$NON-NLS-2$
        sb.append( "    m_registeredDt = '" + m_registeredDt + "'\n" ) ; //$NON-NLS-1$ //$NON-NLS-2$
        sb.append( "    m_creationDt = '" + m_creationDt + "'\n" ) ; //$NON-NLS-1$ //$NON-NLS-2$
        sb.append( "    m_updationDt = '" + m_updationDt + "'\n" ) ; //$NON-NLS-1$ //$NON-NLS-2$
        sb.append( "==>\n" ) ; //$NON-NLS-1$
        return sb.toString() ;
    }

    /**
     * Object.clone copies field values, so the copy shares the same Date instances. Mutating a
     * date obtained from one object's getter also changes it for the other.
     */
    public Object clone()
    throws CloneNotSupportedException
    {
        return super.clone() ;
    }
}

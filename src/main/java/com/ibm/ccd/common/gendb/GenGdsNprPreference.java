/*
 * Holds one preference row: a company id, an rcp id, and module and attribute strings, each string
 * checked by StringUtils.checkStringLength against a limit of 200. The full constructor replaces
 * null strings with "" first, while the setters pass their argument unchanged. toString lists all
 * four fields, and clone returns a shallow field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenGdsNprPreference implements Cloneable
{
    public static final GenGdsNprPreference[] EMPTY_ARRAY = new GenGdsNprPreference[0] ;

    /**
     * -1 marks an id not yet assigned, and the no-argument constructor keeps these defaults.
     */
    protected int    m_companyId = -1 ;
    protected int    m_rcpId = -1 ;
    protected String m_module = "" ; //$NON-NLS-1$ - MAX length: 200
    protected String m_attribute = "" ; //$NON-NLS-1$ - MAX length: 200


    public GenGdsNprPreference() {
    }

    public GenGdsNprPreference( int companyId, int rcpId, String module,
            String attribute )
    {
        m_companyId = companyId ;
        m_rcpId = rcpId ;
        m_module = StringUtils.checkStringLength(null == module ? "" : module, /*maxAllowedLength*/200) ; //$NON-NLS-1$
        m_attribute = StringUtils.checkStringLength(null == attribute ? "" : attribute, /*maxAllowedLength*/200) ; //$NON-NLS-1$
    }

    public int getCompanyId()
    {
        return m_companyId ;
    }

    public void setCompanyId( int companyId )
    {
        m_companyId = companyId ;
    }

    public int getRcpId()
    {
        return m_rcpId ;
    }

    public void setRcpId( int rcpId )
    {
        m_rcpId = rcpId ;
    }

    public String getModule()
    {
        return m_module ;
    }

    /**
     * A null module reaches checkStringLength as is, unlike in the constructor.
     */
    public void setModule( String module )
    {
        m_module = StringUtils.checkStringLength(module, /*maxAllowedLength*/200) ;
    }

    public String getAttribute()
    {
        return m_attribute ;
    }

    public void setAttribute( String attribute )
    {
        m_attribute = StringUtils.checkStringLength(attribute, /*maxAllowedLength*/200) ;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer() ;
        sb.append( "<== object 'GenGdsNprPreference'\n" ) ; //$NON-NLS-1$
        sb.append( "    m_companyId = '" + m_companyId + "'\n" ) ; //$NON-NLS-1$ //$NON-NLS-2$
        sb.append( "    m_rcpId = '" + m_rcpId + "'\n" ) ; //$NON-NLS-1$ //$NON-NLS-2$
        sb.append( "    m_module = '" + m_module + "'\n" ) ; //$NON-NLS-1$ //$NON-NLS-2$
        sb.append( "    m_attribute = '" + m_attribute + "'\n" ) ; //$NON-NLS-1$ //$NON-NLS-2$
        sb.append( "==>\n" ) ; //$NON-NLS-1$
        return sb.toString() ;
    }

    /**
     * Every field is an int or a String, so the shallow copy from Object.clone shares no mutable
     * state.
     */
    public Object clone()
    throws CloneNotSupportedException
    {
        return super.clone() ;
    }
}

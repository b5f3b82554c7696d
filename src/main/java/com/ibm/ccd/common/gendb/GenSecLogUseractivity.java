/*
 * Holds one user activity record: user id, company id, page id and date. The int fields start at
 * -1 and the date at null until a constructor or setter assigns them. toString prints the fields
 * on several lines, and clone makes a shallow copy.
 */
package com.ibm.ccd.common.gendb;

import java.util.Date;

public class GenSecLogUseractivity implements Cloneable
{
protected int m_userId = -1;
protected int m_companyId = -1;
protected int m_pageId = -1;
protected java.util.Date m_date = null;
/**
 * A single shared zero-length array, usable as the type argument to toArray.
 */
public static final GenSecLogUseractivity[] EMPTY_ARRAY = new GenSecLogUseractivity[0];

public GenSecLogUseractivity ()
{
}

public GenSecLogUseractivity (int userId, int companyId, int pageId, Date date)
{
    m_userId = userId;
    m_companyId = companyId;
    m_pageId = pageId;
    m_date = date;
}

public int getUserId ()
{
    return m_userId;
}

public void setUserId (int userId)
{
    m_userId = userId;
}

public int getCompanyId ()
{
    return m_companyId;
}

public void setCompanyId (int companyId)
{
    m_companyId = companyId;
}

public int getPageId ()
{
    return m_pageId;
}

public void setPageId (int pageId)
{
    m_pageId = pageId;
}

public Date getDate ()
{
    return m_date;
}

public void setDate (Date date)
{
    m_date = date;
}

public String toString ()
{
    StringBuffer buf = new StringBuffer();
    buf.append( "<== object 'GenSecLogUseractivity'\n " );
    buf.append( "   m_userId = '" ); buf.append(m_userId); buf.append( "'\n" );
    buf.append( "    m_companyId = '" ); buf.append(m_companyId); buf.append( "'\n" );
    buf.append( "    m_pageId = '" ); buf.append(m_pageId); buf.append( "'\n" );
    buf.append( "    m_date = '" ); buf.append(m_date); buf.append( "'\n" );
    buf.append( "==>\n" );
    return buf.toString();
}

/**
 * Because the class implements Cloneable, super.clone copies the fields and does not throw; the
 * copy shares the same Date object.
 */
public Object clone() throws CloneNotSupportedException
{
	return super.clone();
}

}

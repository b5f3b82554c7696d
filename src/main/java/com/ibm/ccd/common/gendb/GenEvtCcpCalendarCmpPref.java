/*
 * Holds a company id and an event name, with defaults of -1 and "". Names set through the
 * constructor or setter pass through StringUtils.checkStringLength with a limit of 200.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenEvtCcpCalendarCmpPref implements java.lang.Cloneable
{
  public final static GenEvtCcpCalendarCmpPref[] EMPTY_ARRAY = new GenEvtCcpCalendarCmpPref[0];

  protected int m_companyId= -1;
  protected String m_eventName= "";

  public GenEvtCcpCalendarCmpPref()
  {
  }

  public GenEvtCcpCalendarCmpPref( int p_companyId, String p_eventName )
  {
    this.m_companyId = p_companyId;
    // The constructor turns a null name into "" before the length check, which the setter does not
    // do.
    this.m_eventName = StringUtils.checkStringLength(null == p_eventName? "" : p_eventName, 200);
  }

  public int getCompanyId() { return m_companyId; }
  public void setCompanyId( int p_companyId ) { this.m_companyId=p_companyId; }

  public String getEventName() { return m_eventName; }
  public void setEventName( String p_eventName ) { this.m_eventName = StringUtils.checkStringLength(p_eventName, 200); }

  public java.lang.String toString()
  {
    String str =
	"<== object 'GenEvtCcpCalendarCmpPref'" +
	"\n    m_companyId = '" + m_companyId + "'" +
	"\n    m_eventName = '" + m_eventName + "'" +
	"\n==>\n";
    return str;
  }

  public java.lang.Object clone() throws java.lang.CloneNotSupportedException
  {
    return super.clone();
  }
}

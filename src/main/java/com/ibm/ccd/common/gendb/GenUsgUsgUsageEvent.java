package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

/**
GenUsgUsgUsageEvent - Represents a single usage event row
**/

public class GenUsgUsgUsageEvent implements Cloneable
{

	/**
		Returns an empty array of this object.
	*/
	public static final GenUsgUsgUsageEvent[] EMPTY_ARRAY = new GenUsgUsgUsageEvent[0];

	/**
	 * The no-arg constructor leaves these defaults: -1 for ids, "" for text and a null timestamp.
	 */
	protected int m_companyId = -1;
    protected String m_eventName = "";
    protected Date m_timestamp;
    protected int m_userId = -1;
    protected String m_description = "";
	
	 public GenUsgUsgUsageEvent()
    {
		// nothing to do
    }
	public GenUsgUsgUsageEvent(
            int companyId,
            String eventName,
            Date timestamp,
            int userId,
            String description
            )
    {
		m_companyId = companyId;

		// The constructor maps null to "" before the length check, but setEventName and
		// setDescription pass null straight to checkStringLength. Limits are 100 characters for
		// event name and 2000 for description.
		m_eventName = StringUtils.checkStringLength( null == eventName? "" : eventName, 100 );

		m_timestamp = timestamp;

		m_userId = userId;

		m_description = StringUtils.checkStringLength( null == description? "" : description, 2000 );
    }
	 public int getCompanyId()
    {
        return( m_companyId );
    }

    /**	
     * Sets the value of the company_id property.
     * @param companyId new value for company_id
     */
    public void setCompanyId(int companyId)
    {
        m_companyId = companyId;
    }
    /**	
     * Gets the value of the event_name property.
     * @return m_eventName value for the event_name
     */
    public String getEventName()
    {
        return( m_eventName );
    }

    /**	
     * Sets the value of the event_name property.
     * @param eventName new value for event_name
     */
    public void setEventName(String eventName)
    {
        m_eventName = StringUtils.checkStringLength( eventName, 100 );
    }

    public Date getTimestamp()
    {
        return( m_timestamp );
    }

    /**
     * Sets the value of the timestamp property.
     * @param timestamp new value for timestamp
     */
    public void setTimestamp(Date timestamp)
    {
        m_timestamp = timestamp;
    }

    public int getUserId()
    {
        return( m_userId );
    }

    /**
     * Sets the value of the user_id property.
     * @param userId new value for user_id
     */
    public void setUserId(int userId)
    {
        m_userId = userId;
    }
    /**
     * Gets the value of the description property.
     * @return m_description value for the description
     */
    public String getDescription()
    {
        return( m_description );
    }

    /**
     * Sets the value of the description property.
     * @param description new value for description
     */
    public void setDescription(String description)
    {
        m_description = StringUtils.checkStringLength( description, 2000 );
    }
    /**
     * for debug, outputs a string representation of the object
     * @return a string representation of the object
     */
    public String toString()
    {
        return "<== "
                + "object 'GenUsgUsgUsageEvent'" + '\n'
                + "    m_companyId = '" + m_companyId + "'" + '\n'
                + "    m_eventName = '" + m_eventName + "'" + '\n'
                + "    m_timestamp = '" + m_timestamp + "'" + '\n'
                + "    m_userId = '" + m_userId + "'" + '\n'
                + "    m_description = '" + m_description + "'" + '\n'
                + "==>\n";
    }

    /**
     * Object.clone copies fields shallowly, so the clone and the original share one Date. Mutating
     * the result of getTimestamp on either one affects both.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return( super.clone() );
    }

}

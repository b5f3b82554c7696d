package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

/**
 * Row class for actionable messages.
 * 
 */
public class GenEvtAcmActionableMessages implements Cloneable
    {
    /**
     * The empty array to represent non-produced results.
     */
    public static final GenEvtAcmActionableMessages[] EMPTY_ARRAY = new GenEvtAcmActionableMessages[0];

    /**
     * The Id fields.
     */
    protected int m_id = -1;
    /**
     * -1 marks an id that has not been set; the default constructor leaves all four ids at -1.
     */
    protected int m_cmpId = -1;
    protected int m_queueId = -1;
    protected int m_msgId = -1;
    
    /**
     * The non-Id fields.
     */
    protected String m_action = "";
    protected String m_state = "";
    protected String m_type = "";
    protected String m_recipientType = "";
    protected String m_status = "";
    /**
     * No default, so this is null after the default constructor, and toString prints "null".
     */
    protected Date  m_timeStamp;
    protected String m_comment = "";

    /* default constructor */
    public GenEvtAcmActionableMessages()
        {
        }

    /* full constructor */
 
    public GenEvtAcmActionableMessages (
            int id,
			int cmpId,
			int queueId,
			int msgId,
			String action,
			String state,
			String type,
			String recipientType,
			String status,
			Date timeStamp,
            String comment)
        {
      m_id =            id;
      m_cmpId =         cmpId;
      m_queueId =         queueId;
      m_msgId =         msgId;
      // Null becomes "" before the length check, so the constructor never stores null. Text fields
      // are limited to 100 characters and comment to 3000.
      m_action =          StringUtils.checkStringLength((null==action)?"":action, 100);
      m_state =          StringUtils.checkStringLength((null==state)?"":state, 100);
      m_type =          StringUtils.checkStringLength((null==type)?"":type, 100);
      m_recipientType =          StringUtils.checkStringLength((null==recipientType)?"":recipientType, 100);
      m_status =          StringUtils.checkStringLength((null==status)?"":status, 100);
      // The Date is kept by reference, so later changes the caller makes to it show up in this
      // row.
      m_timeStamp =          timeStamp;
      m_comment =          StringUtils.checkStringLength((null==comment)?"":comment, 3000);
        }
      
    public int getId()
        {
        return m_id;
        }
    
    public void setId(int id)
        {
        m_id = id;
        }
      
    public int getCmpId()
        {
        return m_cmpId;
        }
    
    public void setCmpId(int cmpId)
        {
        m_cmpId = cmpId;
        }

    public int getQueueId()
        {
        return m_queueId;
        }
    
    public void setQueueId(int queueId)
        {
        m_queueId = queueId;
        }

    public int getMsgId()
        {
        return m_msgId;
        }
    
    public void setMsgId(int msgId)
        {
        m_msgId = msgId;
        }
    
    /**
     * Gets the "action" attribute from this object instance.
     * 
     * @return java.lang.String
     */
    public String getAction()
        {
        return m_action;
        }

    /**
     * Sets the "action" attribute on this object instance.
     * 
     * @param value
     *            The new value for the attribute.
     */
    public void setAction( String value )
       
        {
        // Unlike the constructor, a null value is passed to checkStringLength without first being
        // replaced by "".
        m_action = (String)StringUtils.checkStringLength(value, 100);
        }
    /**
     * Gets the "state" attribute from this object instance.
     * 
     * @return java.lang.String
     */
    public String getState()
        {
        return m_state;
        }

    /**
     * Sets the "state" attribute on this object instance.
     * 
     * @param value
     *            The new value for the attribute.
     */
    public void setState( String value )
       
        {
        m_state = (String)StringUtils.checkStringLength(value, 100);
        }
    /**
     * Gets the "type" attribute from this object instance.
     * 
     * @return java.lang.String
     */
    public String getType()
        {
        return m_type;
        }

    /**
     * Sets the "type" attribute on this object instance.
     * 
     * @param value
     *            The new value for the attribute.
     */
    public void setType( String value )
       
        {
        m_type = (String)StringUtils.checkStringLength(value, 100);
        }
    /**
     * Gets the "recipientType" attribute from this object instance.
     * 
     * @return java.lang.String
     */
    public String getRecipientType()
        {
        return m_recipientType;
        }

    /**
     * Sets the "recipientType" attribute on this object instance.
     * 
     * @param value
     *            The new value for the attribute.
     */
    public void setRecipientType( String value )
       
        {
        m_recipientType = (String)StringUtils.checkStringLength(value, 100);
        }
    /**
     * Gets the "status" attribute from this object instance.
     * 
     * @return java.lang.String
     */
    public String getStatus()
        {
        return m_status;
        }

    /**
     * Sets the "status" attribute on this object instance.
     * 
     * @param value
     *            The new value for the attribute.
     */
    public void setStatus( String value )
       
        {
        m_status = (String)StringUtils.checkStringLength(value, 100);
        }
    /**
     * Gets the "timeStamp" attribute from this object instance.
     * 
     * @return java.util.Date
     */
    public Date  getTimeStamp()
        {
        return m_timeStamp;
        }

    /**
     * Sets the "timeStamp" attribute on this object instance.
     * 
     * @param value
     *            The new value for the attribute.
     */
    public void setTimeStamp( Date  value )
       
        {
        // Stored by reference, as in the constructor.
        m_timeStamp = value;
        }
    /**
     * Gets the "comment" attribute from this object instance.
     * 
     * @return java.lang.String
     */
    public String getComment()
        {
        return m_comment;
        }

    /**
     * Sets the "comment" attribute on this object instance.
     * 
     * @param value
     *            The new value for the attribute.
     */
    public void setComment( String value )
       
        {
        m_comment = (String)StringUtils.checkStringLength(value, 3000);
        }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
        {
		// One line per field, wrapped in "<==" and "==>" markers; values appear inside single
		// quotes.
		StringBuilder sbResult = new StringBuilder();
		sbResult.append("<== object 'GenEvtAcmActionableMessages'").append('\n');
		sbResult.append("    m_id = '").append(m_id).append('\'')
			 .append('\n');
		sbResult.append("    m_cmpId = '").append(m_cmpId).append('\'')
		 .append('\n');
		sbResult.append("    m_queueId = '").append(m_queueId).append('\'')
			 .append('\n');
		sbResult.append("    m_msgId = '").append(m_msgId).append('\'')
			 .append('\n');
		sbResult.append("    m_action = '").append(m_action).append('\'')         
          .append('\n');
			sbResult.append("    m_state = '").append(m_state).append('\'')         
			          .append('\n');
			     sbResult.append("    m_type = '").append(m_type).append('\'')         
			          .append('\n');
		sbResult.append("    m_recipientType = '").append(m_recipientType).append('\'')         
		     .append('\n');
		sbResult.append("    m_status = '").append(m_status).append('\'')         
		     .append('\n');
		sbResult.append("    m_timeStamp = '").append(m_timeStamp).append('\'')
		     .append('\n');
		sbResult.append("    m_comment = '").append(m_comment).append('\'')         
          .append('\n').append("==>").append('\n');
        
	return sbResult.toString();
        }

    /**
     * {@inheritDoc}
     * @see Object#clone()
     */
    @Override
    public Object clone() throws CloneNotSupportedException
        {
        // Shallow copy: the clone shares the same Date object, so changing that Date affects both
        // rows. The String fields are immutable and safe to share.
        return super.clone();
        }
    }

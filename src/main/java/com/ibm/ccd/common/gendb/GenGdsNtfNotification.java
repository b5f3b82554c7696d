/*
 * Holds one notification record as a mutable value object. The constructor replaces null strings
 * with "" and passes each string through StringUtils.checkStringLength with a per-field limit:
 * 1000 for msg and action, 20 for targetGln and 100 for the other strings. The string setters use
 * the same limits but do not replace null. Numeric fields start at -1, type at '\0' and genTime at
 * null. clone copies fields shallowly, so a clone shares the same Date object.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

/** 
  *
  * Object relational mapping class for Type GenGdsNtfNotification
  * 
  */
public class GenGdsNtfNotification implements Cloneable
{

	/**
	 * Has no elements, so one shared instance can stand for every empty result.
	 */
	public static final GenGdsNtfNotification[] EMPTY_ARRAY = new GenGdsNtfNotification[0];

	protected int m_companyId = -1;
	protected long m_id = -1L;
	protected char m_type = '\0';
	protected String m_msg = "";
	protected String m_action = "";
	protected String m_boId = "";
	protected String m_messageItem = "";
	protected String m_boType = "";
	protected int m_sourceUserId = -1;
	protected Date m_genTime = null;
	protected String m_actionCause = "";
	protected String m_transactionId = "";
	protected String m_groupId = "";
	protected String m_status = "";
	protected String m_targetGln = "";
	

	public GenGdsNtfNotification()
	{
	}
	
	/**
	 * Arguments are taken by position in the order listed; ids, type and genTime are stored as
	 * given, with no length check.
	 */
	public GenGdsNtfNotification(
		int companyId, 
		long id, 
		char type, 
		String msg, 
		String action, 
		String boId, 
		String messageItem, 
		String boType, 
		int sourceUserId, 
		Date genTime, 
		String actionCause, 
		String transactionId, 
		String groupId, 
		String status, 
		String targetGln)
	{
		m_companyId = companyId;
		m_id = id;
		m_type = type;
		m_msg = StringUtils.checkStringLength(		null==msg?"":msg
			, 1000);
		m_action = StringUtils.checkStringLength(		null==action?"":action
			, 1000);
		m_boId = StringUtils.checkStringLength(		null==boId?"":boId
			, 100);
		m_messageItem = StringUtils.checkStringLength(		null==messageItem?"":messageItem
			, 100);
		m_boType = StringUtils.checkStringLength(		null==boType?"":boType
			, 100);
		m_sourceUserId = sourceUserId;
		m_genTime = genTime;
		m_actionCause = StringUtils.checkStringLength(		null==actionCause?"":actionCause
			, 100);
		m_transactionId = StringUtils.checkStringLength(		null==transactionId?"":transactionId
			, 100);
		m_groupId = StringUtils.checkStringLength(		null==groupId?"":groupId
			, 100);
		m_status = StringUtils.checkStringLength(		null==status?"":status
			, 100);
		m_targetGln = StringUtils.checkStringLength(		null==targetGln?"":targetGln
			, 20);
		
	}

	public int getCompanyId()
	{
		return m_companyId;
	}

	public void setCompanyId(int companyId)
	{
		m_companyId = companyId;
	}	
	public long getId()
	{
		return m_id;
	}

	public void setId(long id)
	{
		m_id = id;
	}	
	public char getType()
	{
		return m_type;
	}

	public void setType(char type)
	{
		m_type = type;
	}	
	public String getMsg()
	{
		return m_msg;
	}

	/**
	 * Unlike the constructor, the string setters pass null straight to checkStringLength without
	 * turning it into "".
	 */
	public void setMsg(String msg)
	{
		m_msg = StringUtils.checkStringLength(msg
			, 1000);
	}	
	public String getAction()
	{
		return m_action;
	}

	public void setAction(String action)
	{
		m_action = StringUtils.checkStringLength(action
			, 1000);
	}	
	public String getBoId()
	{
		return m_boId;
	}

	public void setBoId(String boId)
	{
		m_boId = StringUtils.checkStringLength(boId
			, 100);
	}	
	public String getMessageItem()
	{
		return m_messageItem;
	}

	public void setMessageItem(String messageItem)
	{
		m_messageItem = StringUtils.checkStringLength(messageItem
			, 100);
	}	
	public String getBoType()
	{
		return m_boType;
	}

	public void setBoType(String boType)
	{
		m_boType = StringUtils.checkStringLength(boType
			, 100);
	}	
	public int getSourceUserId()
	{
		return m_sourceUserId;
	}

	public void setSourceUserId(int sourceUserId)
	{
		m_sourceUserId = sourceUserId;
	}	
	public Date getGenTime()
	{
		return m_genTime;
	}

	/**
	 * Stores the caller's Date reference, so later changes to that Date show through this object.
	 */
	public void setGenTime(Date genTime)
	{
		m_genTime = genTime;
	}	
	public String getActionCause()
	{
		return m_actionCause;
	}

	public void setActionCause(String actionCause)
	{
		m_actionCause = StringUtils.checkStringLength(actionCause
			, 100);
	}	
	public String getTransactionId()
	{
		return m_transactionId;
	}

	public void setTransactionId(String transactionId)
	{
		m_transactionId = StringUtils.checkStringLength(transactionId
			, 100);
	}	
	public String getGroupId()
	{
		return m_groupId;
	}

	public void setGroupId(String groupId)
	{
		m_groupId = StringUtils.checkStringLength(groupId
			, 100);
	}	
	public String getStatus()
	{
		return m_status;
	}

	public void setStatus(String status)
	{
		m_status = StringUtils.checkStringLength(status
			, 100);
	}	
	public String getTargetGln()
	{
		return m_targetGln;
	}

	/**
	 * The 20-character limit here is the smallest of all the string fields.
	 */
	public void setTargetGln(String targetGln)
	{
		m_targetGln = StringUtils.checkStringLength(targetGln
			, 20);
	}	
	/**
	 * Prints each field between quotes on its own line; an unset genTime prints as null.
	 */
	public String toString()
	{
		return
			"<== object 'GenGdsNtfNotification'\n" +
			 "    m_companyId = '" + m_companyId + "'\n" +
			 "    m_id = '" + m_id + "'\n" +
			 "    m_type = '" + m_type + "'\n" +
			 "    m_msg = '" + m_msg + "'\n" +
			 "    m_action = '" + m_action + "'\n" +
			 "    m_boId = '" + m_boId + "'\n" +
			 "    m_messageItem = '" + m_messageItem + "'\n" +
			 "    m_boType = '" + m_boType + "'\n" +
			 "    m_sourceUserId = '" + m_sourceUserId + "'\n" +
			 "    m_genTime = '" + m_genTime + "'\n" +
			 "    m_actionCause = '" + m_actionCause + "'\n" +
			 "    m_transactionId = '" + m_transactionId + "'\n" +
			 "    m_groupId = '" + m_groupId + "'\n" +
			 "    m_status = '" + m_status + "'\n" +
			 "    m_targetGln = '" + m_targetGln + "'\n" +
			"==>\n";
	}
	
	/**
	 * Object.clone copies the fields one by one; the immutable Strings and primitives are safe to
	 * share, but m_genTime refers to the same Date in both copies.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
}

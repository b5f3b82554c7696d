/*
 * Holds one collaboration-area record as a mutable bean with a getter and setter per field, a
 * constructor taking every field, a field-by-field toString and a shallow clone. The string fields
 * pass through StringUtils.checkStringLength with a limit of 200 or 3000 both in the full
 * constructor and in the setters. Only the constructor also turns a null argument into an empty
 * string.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenWflCoaCollaborationArea implements Cloneable 
{

	/**
	 * A shared zero-length array for callers that need an empty result or a typed argument to
	 * toArray.
	 */
	public static final GenWflCoaCollaborationArea[] EMPTY_ARRAY = new GenWflCoaCollaborationArea[0];

	/**
	 * The no-arg constructor leaves these defaults: -1 for ids and the duration, "" for strings,
	 * null for the date and (char)0 for the flag characters.
	 */
	protected int m_cmpId = -1;
	protected int m_id = -1;
	protected String m_name = "";
	protected String m_desc = "";
	protected String m_containerType = "";
	protected int m_wflId = -1;
	protected int m_srcContainerId = -1;
	protected int m_dstContainerId = -1;
	protected String m_adminUsers = "";
	protected String m_adminRoles = "";
	protected java.util.Date m_deadlineDate = null;
	protected long m_deadlineDuration = -1;
	protected char m_isLocked = (char)0;
	protected char m_deleteOnEmpty = (char)0;
	protected char m_checkoutAndEdit = (char)0;
	protected int m_objectGroupId = -1;


	public GenWflCoaCollaborationArea() 
	{
	}

	/**
	 * Takes every field in declaration order. Null strings become "" before the length check,
	 * while ints, longs, chars and the date are stored as given.
	 */
	public GenWflCoaCollaborationArea(
			int argCmpId,
			int argId,
			String argName,
			String argDesc,
			String argContainerType,
			int argWflId,
			int argSrcContainerId,
			int argDstContainerId,
			String argAdminUsers,
			String argAdminRoles,
			java.util.Date argDeadlineDate,
			long argDeadlineDuration,
			char argIsLocked,
			char argDeleteOnEmpty,
			char argCheckoutAndEdit,
			int argObjectGroupId)
	{
		m_cmpId = argCmpId;
		m_id = argId;
		// Names and container type are checked against a limit of 200, while description, admin
		// users and admin roles are checked against 3000.
		m_name = StringUtils.checkStringLength((null==argName?"":argName),200);
		m_desc = StringUtils.checkStringLength((null==argDesc?"":argDesc),3000);
		m_containerType = StringUtils.checkStringLength((null==argContainerType?"":argContainerType),200);
		m_wflId = argWflId;
		m_srcContainerId = argSrcContainerId;
		m_dstContainerId = argDstContainerId;
		m_adminUsers = StringUtils.checkStringLength((null==argAdminUsers?"":argAdminUsers),3000);
		m_adminRoles = StringUtils.checkStringLength((null==argAdminRoles?"":argAdminRoles),3000);
		m_deadlineDate = argDeadlineDate;
		m_deadlineDuration = argDeadlineDuration;
		m_isLocked = argIsLocked;
		m_deleteOnEmpty = argDeleteOnEmpty;
		m_checkoutAndEdit = argCheckoutAndEdit;
		m_objectGroupId = argObjectGroupId;
	}


	public int getCmpId()
	{
		return m_cmpId;
	}

	public void setCmpId(int argCmpId)
	{
		m_cmpId = argCmpId;
	}


	public int getId()
	{
		return m_id;
	}

	public void setId(int argId)
	{
		m_id = argId;
	}


	public String getName()
	{
		return m_name;
	}

	/**
	 * Unlike the constructor, the setters pass a null argument straight to checkStringLength
	 * without first replacing it with "".
	 */
	public void setName(String argName)
	{
		m_name = StringUtils.checkStringLength(argName,200);
	}


	public String getDesc()
	{
		return m_desc;
	}

	public void setDesc(String argDesc)
	{
		m_desc = StringUtils.checkStringLength(argDesc,3000);
	}


	public String getContainerType()
	{
		return m_containerType;
	}

	public void setContainerType(String argContainerType)
	{
		m_containerType = StringUtils.checkStringLength(argContainerType,200);
	}


	public int getWflId()
	{
		return m_wflId;
	}

	public void setWflId(int argWflId)
	{
		m_wflId = argWflId;
	}


	public int getSrcContainerId()
	{
		return m_srcContainerId;
	}

	public void setSrcContainerId(int argSrcContainerId)
	{
		m_srcContainerId = argSrcContainerId;
	}


	public int getDstContainerId()
	{
		return m_dstContainerId;
	}

	public void setDstContainerId(int argDstContainerId)
	{
		m_dstContainerId = argDstContainerId;
	}


	public String getAdminUsers()
	{
		return m_adminUsers;
	}

	public void setAdminUsers(String argAdminUsers)
	{
		m_adminUsers = StringUtils.checkStringLength(argAdminUsers,3000);
	}


	public String getAdminRoles()
	{
		return m_adminRoles;
	}

	public void setAdminRoles(String argAdminRoles)
	{
		m_adminRoles = StringUtils.checkStringLength(argAdminRoles,3000);
	}


	public java.util.Date getDeadlineDate()
	{
		return m_deadlineDate;
	}

	/**
	 * Stores the caller's Date object itself, so later changes to that object show up in this
	 * record.
	 */
	public void setDeadlineDate(java.util.Date argDeadlineDate)
	{
		m_deadlineDate = argDeadlineDate;
	}


	public long getDeadlineDuration()
	{
		return m_deadlineDuration;
	}

	public void setDeadlineDuration(long argDeadlineDuration)
	{
		m_deadlineDuration = argDeadlineDuration;
	}


	public char getIsLocked()
	{
		return m_isLocked;
	}

	public void setIsLocked(char argIsLocked)
	{
		m_isLocked = argIsLocked;
	}


	public char getDeleteOnEmpty()
	{
		return m_deleteOnEmpty;
	}

	public void setDeleteOnEmpty(char argDeleteOnEmpty)
	{
		m_deleteOnEmpty = argDeleteOnEmpty;
	}


	public char getCheckoutAndEdit()
	{
		return m_checkoutAndEdit;
	}

	public void setCheckoutAndEdit(char argCheckoutAndEdit)
	{
		m_checkoutAndEdit = argCheckoutAndEdit;
	}


	public int getObjectGroupId()
	{
		return m_objectGroupId;
	}

	public void setObjectGroupId(int argObjectGroupId)
	{
		m_objectGroupId = argObjectGroupId;
	}




	/**
	 * Prints every field on its own line between "<== object" and "==>" markers. An unset flag
	 * prints as the raw (char)0 character.
	 */
	public String toString() 
	{
		return 
			"<== object 'GenWflCoaCollaborationArea'\n" +

					"    m_cmpId = '" + m_cmpId + "'\n" +
					"    m_id = '" + m_id + "'\n" +
					"    m_name = '" + m_name + "'\n" +
					"    m_desc = '" + m_desc + "'\n" +
					"    m_containerType = '" + m_containerType + "'\n" +
					"    m_wflId = '" + m_wflId + "'\n" +
					"    m_srcContainerId = '" + m_srcContainerId + "'\n" +
					"    m_dstContainerId = '" + m_dstContainerId + "'\n" +
					"    m_adminUsers = '" + m_adminUsers + "'\n" +
					"    m_adminRoles = '" + m_adminRoles + "'\n" +
					"    m_deadlineDate = '" + m_deadlineDate + "'\n" +
					"    m_deadlineDuration = '" + m_deadlineDuration + "'\n" +
					"    m_isLocked = '" + m_isLocked + "'\n" +
					"    m_deleteOnEmpty = '" + m_deleteOnEmpty + "'\n" +
					"    m_checkoutAndEdit = '" + m_checkoutAndEdit + "'\n" +
					"    m_objectGroupId = '" + m_objectGroupId + "'\n" +

					"==>\n" ;
	}

	/**
	 * Object.clone copies each field, so the clone shares the same Date object as the original,
	 * while the primitive fields and immutable strings are independent.
	 */
	public Object clone() throws CloneNotSupportedException 
	{
		return super.clone();
	}

}

/*
 * Holds the definition record of one step: cmp, wfl and step ids; the name, desc, type and script
 * path strings; a deadline held both as a Date and as a long duration; two notification strings;
 * three single-character flags; and a view id. Values go in through the fifteen-argument
 * constructor or the setters, and come out through the getters, toString and clone. Each string is
 * checked by StringUtils.checkStringLength on every write. The limits are 200 for the name, 100
 * for the type, 1000 for the script path, and 3000 for desc and both notifications. The
 * constructor and the setters use the same limits.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenWflStdStepDef implements Cloneable
{
	/**
	 * Shared zero-length array; having no elements, it cannot be changed by any code that receives
	 * it.
	 */
	public static final GenWflStdStepDef[] EMPTY_ARRAY = new GenWflStdStepDef[0];

	/**
	 * The int ids and m_viewId start at -1, and every string starts empty, until the constructor
	 * or a setter replaces them.
	 */
	protected int m_cmpId = -1;
	protected int m_wflId = -1;
	protected int m_id = -1;
	protected String m_name = "";
	protected String m_desc = "";
	protected String m_type = "";
	protected String m_scriptPath = "";
	/**
	 * Starts null; it and m_deadlineDuration are stored as separate fields, and this class never
	 * derives one from the other.
	 */
	protected Date m_deadlineDate;
	/**
	 * Starts at -1L like the int ids; nothing in this class fixes a unit for it.
	 */
	protected long m_deadlineDuration = -1L;
	protected String m_entryNotification = "";
	protected String m_deadlineNotification = "";
	/**
	 * The three flags start as the NUL character and accept any char; no set of allowed values is
	 * checked here.
	 */
	protected char m_allowAddEntries = '\0';
	protected char m_recategorize = '\0';
	protected char m_allowReserveEntries = '\0';
	protected int m_viewId = -1;

	public GenWflStdStepDef()
	{
	}

	/**
	 * Each String argument is mapped from null to empty and then checked against its own limit.
	 * The Date, the long, the chars and the ints are stored as passed, and the Date is not copied.
	 */
	public GenWflStdStepDef(
			int p_cmpId, 
			int p_wflId, 
			int p_id, 
			String p_name, 
			String p_desc, 
			String p_type, 
			String p_scriptPath, 
			Date p_deadlineDate, 
			long p_deadlineDuration, 
			String p_entryNotification, 
			String p_deadlineNotification, 
			char p_allowAddEntries, 
			char p_recategorize, 
			char p_allowReserveEntries, 
			int p_viewId)
	{
		m_cmpId = p_cmpId;
		m_wflId = p_wflId;
		m_id = p_id;
		m_name = StringUtils.checkStringLength((null == p_name) ? "" : p_name, 200);
		// Desc, entry notification and deadline notification share the largest limit in the class,
		// 3000.
		m_desc = StringUtils.checkStringLength((null == p_desc) ? "" : p_desc, 3000);
		m_type = StringUtils.checkStringLength((null == p_type) ? "" : p_type, 100);
		m_scriptPath = StringUtils.checkStringLength((null == p_scriptPath) ? "" : p_scriptPath, 1000);
		m_deadlineDate = p_deadlineDate;
		m_deadlineDuration = p_deadlineDuration;
		m_entryNotification = StringUtils.checkStringLength((null == p_entryNotification) ? "" : p_entryNotification, 3000);
		m_deadlineNotification = StringUtils.checkStringLength((null == p_deadlineNotification) ? "" : p_deadlineNotification, 3000);
		m_allowAddEntries = p_allowAddEntries;
		m_recategorize = p_recategorize;
		m_allowReserveEntries = p_allowReserveEntries;
		m_viewId = p_viewId;
	}

	public int getCmpId()
	{
		return m_cmpId;
	}

	public void setCmpId(int p_cmpId)
	{
		m_cmpId = p_cmpId;
	}

	public int getWflId()
	{
		return m_wflId;
	}

	public void setWflId(int p_wflId)
	{
		m_wflId = p_wflId;
	}

	public int getId()
	{
		return m_id;
	}

	public void setId(int p_id)
	{
		m_id = p_id;
	}

	public String getName()
	{
		return m_name;
	}

	/**
	 * As in every string setter here, the limit matches the constructor's (200 for the name), but
	 * null is not turned into empty first.
	 */
	public void setName(String p_name)
	{
		m_name = StringUtils.checkStringLength(p_name, 200);
	}

	public String getDesc()
	{
		return m_desc;
	}

	public void setDesc(String p_desc)
	{
		m_desc = StringUtils.checkStringLength(p_desc, 3000);
	}

	public String getType()
	{
		return m_type;
	}

	public void setType(String p_type)
	{
		// Type has the smallest limit in the class, 100, which is half the 200 allowed for the
		// name.
		m_type = StringUtils.checkStringLength(p_type, 100);
	}

	public String getScriptPath()
	{
		return m_scriptPath;
	}

	public void setScriptPath(String p_scriptPath)
	{
		m_scriptPath = StringUtils.checkStringLength(p_scriptPath, 1000);
	}

	public Date getDeadlineDate()
	{
		return m_deadlineDate;
	}

	public void setDeadlineDate(Date p_deadlineDate)
	{
		// Stores the caller's Date reference, so any later change to that Date object changes this
		// record too.
		m_deadlineDate = p_deadlineDate;
	}

	public long getDeadlineDuration()
	{
		return m_deadlineDuration;
	}

	public void setDeadlineDuration(long p_deadlineDuration)
	{
		m_deadlineDuration = p_deadlineDuration;
	}

	public String getEntryNotification()
	{
		return m_entryNotification;
	}

	public void setEntryNotification(String p_entryNotification)
	{
		m_entryNotification = StringUtils.checkStringLength(p_entryNotification, 3000);
	}

	public String getDeadlineNotification()
	{
		return m_deadlineNotification;
	}

	public void setDeadlineNotification(String p_deadlineNotification)
	{
		m_deadlineNotification = StringUtils.checkStringLength(p_deadlineNotification, 3000);
	}

	public char getAllowAddEntries()
	{
		return m_allowAddEntries;
	}

	public void setAllowAddEntries(char p_allowAddEntries)
	{
		// Whatever char is given is stored; the same holds for the other two flag setters.
		m_allowAddEntries = p_allowAddEntries;
	}

	public char getRecategorize()
	{
		return m_recategorize;
	}

	public void setRecategorize(char p_recategorize)
	{
		m_recategorize = p_recategorize;
	}

	public char getAllowReserveEntries()
	{
		return m_allowReserveEntries;
	}

	public void setAllowReserveEntries(char p_allowReserveEntries)
	{
		m_allowReserveEntries = p_allowReserveEntries;
	}

	public int getViewId()
	{
		return m_viewId;
	}

	public void setViewId(int p_viewId)
	{
		m_viewId = p_viewId;
	}

	@Override
	public String toString()
	{
		// Char flags print their raw character inside the quotes, so a flag left at NUL shows an
		// invisible character between the two quote marks. The duration prints as a plain number,
		// e.g. m_deadlineDuration = '-1'.
		return new StringBuilder()
			.append("<== object 'GenWflStdStepDef'\n    m_cmpId = '").append(m_cmpId).append("'")
			.append("\n    m_wflId = '").append(m_wflId).append("'")
			.append("\n    m_id = '").append(m_id).append("'")
			.append("\n    m_name = '").append(m_name).append("'")
			.append("\n    m_desc = '").append(m_desc).append("'")
			.append("\n    m_type = '").append(m_type).append("'")
			.append("\n    m_scriptPath = '").append(m_scriptPath).append("'")
			.append("\n    m_deadlineDate = '").append(m_deadlineDate).append("'")
			.append("\n    m_deadlineDuration = '").append(m_deadlineDuration).append("'")
			.append("\n    m_entryNotification = '").append(m_entryNotification).append("'")
			.append("\n    m_deadlineNotification = '").append(m_deadlineNotification).append("'")
			.append("\n    m_allowAddEntries = '").append(m_allowAddEntries).append("'")
			.append("\n    m_recategorize = '").append(m_recategorize).append("'")
			.append("\n    m_allowReserveEntries = '").append(m_allowReserveEntries).append("'")
			.append("\n    m_viewId = '").append(m_viewId).append("'")
			.append("\n==>\n")
			.toString();
	}

    @Override
	public Object clone() throws CloneNotSupportedException
	{
		// The copy from Object.clone shares m_deadlineDate with the original, while every other
		// field is a primitive or an immutable String.
		return super.clone();
	}
}

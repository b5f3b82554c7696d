/*
 * Holds one profile schedule info record: company, profile and schedule index ids, a debug log
 * path and a date, with getters and setters, a multi-line debug dump and a shallow clone. The ints
 * start at -1 and the path at an empty string until set. Every path assignment passes through
 * StringUtils.checkStringLength with a limit of 256.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenPfmPsiProfileScheduleInfo implements java.lang.Cloneable
{
	/**
	 * Shared zero-length array, usable as a typed argument to toArray.
	 */
	public static final GenPfmPsiProfileScheduleInfo EMPTY_ARRAY[] = new GenPfmPsiProfileScheduleInfo[0];

	// Members
	protected int m_companyId = -1;
	protected int m_profileId = -1;
	protected int m_scheduleIndex = -1;
	protected String m_debugLogPath = "";
	protected java.util.Date m_date;

	public GenPfmPsiProfileScheduleInfo()
	{
	}

	public GenPfmPsiProfileScheduleInfo(int companyId, int profileId, int scheduleIndex, String debugLogPath, java.util.Date date)
	{
		m_companyId = companyId;
		m_profileId = profileId;
		m_scheduleIndex = scheduleIndex;
		// The constructor turns a null path into an empty string before the length check; the
		// setter passes its argument on as given.
		m_debugLogPath = StringUtils.checkStringLength(null == debugLogPath ? "" : debugLogPath, 256);
		m_date = date;
	}

	// getters/setters
	public int getCompanyId()
	{
		return m_companyId;
	}

	public void setCompanyId(int companyId)
	{
		m_companyId = companyId;
	}

	public int getProfileId()
	{
		return m_profileId;
	}

	public void setProfileId(int profileId)
	{
		m_profileId = profileId;
	}

	public int getScheduleIndex()
	{
		return m_scheduleIndex;
	}

	public void setScheduleIndex(int scheduleIndex)
	{
		m_scheduleIndex = scheduleIndex;
	}

	public String getDebugLogPath()
	{
		return m_debugLogPath;
	}

	public void setDebugLogPath(String debugLogPath)
	{
		m_debugLogPath = StringUtils.checkStringLength(debugLogPath, 256);
	}

	public java.util.Date getDate()
	{
		return m_date;
	}

	public void setDate(java.util.Date date)
	{
		m_date = date;
	}

	// to-string
	@Override
	public String toString()
	{
		final StringBuilder buf = new StringBuilder();

		buf.append("<== object 'GenPfmPsiProfileScheduleInfo'\n");
		buf.append("    m_companyId = '" + m_companyId + "'\n");
		buf.append("    m_profileId = '" + m_profileId + "'\n");
		buf.append("    m_scheduleIndex = '" + m_scheduleIndex + "'\n");
		buf.append("    m_debugLogPath = '" + m_debugLogPath + "'\n");
		buf.append("    m_date = '" + m_date + "'\n");

		buf.append("==>\n");
		return buf.toString();
	}

	// clone
	@Override
	public Object clone() throws java.lang.CloneNotSupportedException
	{
		// Shallow copy: the clone shares the same Date object, so mutating it through one instance
		// shows in the other.
		Object newObj = super.clone();

		return newObj;
	}
}

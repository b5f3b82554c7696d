/*
 * Holds one job record linked to ids named cmp, ca, entry and step path, with the job's own id,
 * name, type, date and schedule id. Values come in through the nine-argument constructor or the
 * setters, and go out through the getters, toString and clone. The class computes nothing from
 * them. Both string fields go through StringUtils.checkStringLength with a limit of 200 on every
 * write.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenWflCsjCollAreaStepJob implements Cloneable
{
	/**
	 * A zero-length array has no elements to change, so this one instance can be shared wherever
	 * an empty array of this type is wanted.
	 */
	public static final GenWflCsjCollAreaStepJob[] EMPTY_ARRAY = new GenWflCsjCollAreaStepJob[0];

	/**
	 * Every int field starts at -1 and each string at empty; the no-argument constructor leaves
	 * them so, and m_jobDate stays null until set.
	 */
	protected int m_cmpId = -1;
	protected int m_caId = -1;
	protected int m_entryId = -1;
	protected int m_stepPathId = -1;
	protected int m_jobId = -1;
	protected String m_jobName = "";
	protected String m_jobType = "";
	protected Date m_jobDate;
	protected int m_scheduleId = -1;

	public GenWflCsjCollAreaStepJob()
	{
	}

	/**
	 * The ints and the Date are stored as passed; the Date is not copied, so later changes to the
	 * caller's object show up here.
	 */
	public GenWflCsjCollAreaStepJob(
			int p_cmpId, 
			int p_caId, 
			int p_entryId, 
			int p_stepPathId, 
			int p_jobId, 
			String p_jobName, 
			String p_jobType, 
			Date p_jobDate, 
			int p_scheduleId)
	{
		m_cmpId = p_cmpId;
		m_caId = p_caId;
		m_entryId = p_entryId;
		m_stepPathId = p_stepPathId;
		m_jobId = p_jobId;
		// A null name or type is replaced by an empty string before it reaches the 200 limit
		// check.
		m_jobName = StringUtils.checkStringLength((null == p_jobName) ? "" : p_jobName, 200);
		m_jobType = StringUtils.checkStringLength((null == p_jobType) ? "" : p_jobType, 200);
		m_jobDate = p_jobDate;
		m_scheduleId = p_scheduleId;
	}

	public int getCmpId()
	{
		return m_cmpId;
	}

	public void setCmpId(int p_cmpId)
	{
		m_cmpId = p_cmpId;
	}

	public int getCaId()
	{
		return m_caId;
	}

	public void setCaId(int p_caId)
	{
		m_caId = p_caId;
	}

	public int getEntryId()
	{
		return m_entryId;
	}

	public void setEntryId(int p_entryId)
	{
		m_entryId = p_entryId;
	}

	public int getStepPathId()
	{
		return m_stepPathId;
	}

	public void setStepPathId(int p_stepPathId)
	{
		m_stepPathId = p_stepPathId;
	}

	public int getJobId()
	{
		return m_jobId;
	}

	public void setJobId(int p_jobId)
	{
		m_jobId = p_jobId;
	}

	public String getJobName()
	{
		return m_jobName;
	}

	public void setJobName(String p_jobName)
	{
		// Unlike the constructor, the argument goes to checkStringLength as given, with no
		// null-to-empty step first.
		m_jobName = StringUtils.checkStringLength(p_jobName, 200);
	}

	public String getJobType()
	{
		return m_jobType;
	}

	public void setJobType(String p_jobType)
	{
		m_jobType = StringUtils.checkStringLength(p_jobType, 200);
	}

	public Date getJobDate()
	{
		return m_jobDate;
	}

	public void setJobDate(Date p_jobDate)
	{
		m_jobDate = p_jobDate;
	}

	public int getScheduleId()
	{
		return m_scheduleId;
	}

	public void setScheduleId(int p_scheduleId)
	{
		m_scheduleId = p_scheduleId;
	}

	@Override
	public String toString()
	{
		// Writes one line per field with the value in single quotes, between a "<== object" header
		// and a "==>" footer; an unset m_jobDate prints as m_jobDate = 'null'.
		return new StringBuilder()
			.append("<== object 'GenWflCsjCollAreaStepJob'\n    m_cmpId = '").append(m_cmpId).append("'")
			.append("\n    m_caId = '").append(m_caId).append("'")
			.append("\n    m_entryId = '").append(m_entryId).append("'")
			.append("\n    m_stepPathId = '").append(m_stepPathId).append("'")
			.append("\n    m_jobId = '").append(m_jobId).append("'")
			.append("\n    m_jobName = '").append(m_jobName).append("'")
			.append("\n    m_jobType = '").append(m_jobType).append("'")
			.append("\n    m_jobDate = '").append(m_jobDate).append("'")
			.append("\n    m_scheduleId = '").append(m_scheduleId).append("'")
			.append("\n==>\n")
			.toString();
	}

    @Override
	public Object clone() throws CloneNotSupportedException
	{
		// Object.clone copies field by field, so the ints are duplicated and the strings are
		// shared but immutable, while the copy and the original point to the same Date object.
		return super.clone();
	}
}

/*
 * Holds one exit value string for a step, keyed by a cmp id and a step id, with getters, setters,
 * a debug toString and a shallow clone.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenWflSteStepExitValue implements Cloneable
{
	public static final GenWflSteStepExitValue[] EMPTY_ARRAY = new GenWflSteStepExitValue[0];

	/**
	 * Both ids start at -1 and the exit value starts empty.
	 */
	protected int m_cmpId = -1;
	protected int m_stepId = -1;
	protected String m_exitValue = "";

	public GenWflSteStepExitValue()
	{
	}

	public GenWflSteStepExitValue(
			int p_cmpId, 
			int p_stepId, 
			String p_exitValue)
	{
		m_cmpId = p_cmpId;
		m_stepId = p_stepId;
		// A null exit value becomes empty before the 200 check, while setExitValue passes null on
		// unchanged to the same check.
		m_exitValue = StringUtils.checkStringLength((null == p_exitValue) ? "" : p_exitValue, 200);
	}

	public int getCmpId()
	{
		return m_cmpId;
	}

	public void setCmpId(int p_cmpId)
	{
		m_cmpId = p_cmpId;
	}

	public int getStepId()
	{
		return m_stepId;
	}

	public void setStepId(int p_stepId)
	{
		m_stepId = p_stepId;
	}

	public String getExitValue()
	{
		return m_exitValue;
	}

	public void setExitValue(String p_exitValue)
	{
		m_exitValue = StringUtils.checkStringLength(p_exitValue, 200);
	}

	@Override
	public String toString()
	{
		// With cmp 3, step 7 and exit value done, the lines read m_cmpId = '3', m_stepId = '7',
		// m_exitValue = 'done' between the header and "==>".
		return new StringBuilder()
			.append("<== object 'GenWflSteStepExitValue'\n    m_cmpId = '").append(m_cmpId).append("'")
			.append("\n    m_stepId = '").append(m_stepId).append("'")
			.append("\n    m_exitValue = '").append(m_exitValue).append("'")
			.append("\n==>\n")
			.toString();
	}

    @Override
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
}

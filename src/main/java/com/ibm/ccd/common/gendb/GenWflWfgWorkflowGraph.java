/*
 * Stores one record of five fields that ties a source step id and an exit value to a destination
 * step id within a workflow id, plus m_cmpId. Every int defaults to -1 and the exit value to "".
 * The only check is on the exit value, which goes through StringUtils.checkStringLength with a
 * limit of 200. toString lists the fields, and clone returns a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenWflWfgWorkflowGraph implements Cloneable {

	public static final GenWflWfgWorkflowGraph[] EMPTY_ARRAY = new GenWflWfgWorkflowGraph[0];
		
	protected int m_cmpId = -1;
	protected int m_wflId = -1;
	protected int m_srcStepId = -1;
	protected String m_exitValue = "";
	protected int m_dstStepId = -1;

	public GenWflWfgWorkflowGraph()
	{
	}
		
	public GenWflWfgWorkflowGraph(int cmpId, 
			int wflId, 
			int srcStepId, 
			String exitValue, 
			int dstStepId)
	{
		super();

		m_cmpId = cmpId; 
		m_wflId = wflId; 
		m_srcStepId = srcStepId; 
		// Null becomes "" first; the limit is 200 here, against 3000 for the exit value of the
		// event record.
		m_exitValue = StringUtils.checkStringLength(null == exitValue ? "" : exitValue, 200); 
		m_dstStepId = dstStepId; 
	}

	public int getCmpId() {
		return m_cmpId;
	}

	public void setCmpId(int cmpId) {
		this.m_cmpId = cmpId;
	}

	public int getWflId() {
		return m_wflId;
	}

	public void setWflId(int wflId) {
		this.m_wflId = wflId;
	}

	public int getSrcStepId() {
		return m_srcStepId;
	}

	public void setSrcStepId(int srcStepId) {
		this.m_srcStepId = srcStepId;
	}

	public String getExitValue() {
		return m_exitValue;
	}

	public void setExitValue(String exitValue) {
		// Unlike the constructor, the setter has no null-to-"" step.
		this.m_exitValue = StringUtils.checkStringLength(exitValue, 200);
	}

	public int getDstStepId() {
		return m_dstStepId;
	}

	public void setDstStepId(int dstStepId) {
		this.m_dstStepId = dstStepId;
	}

	public String toString()
	{
		StringBuilder aBuff = new StringBuilder();
		aBuff.append("<== object 'GenWflWfgWorkflowGraph'\n").
			  append("    m_cmpId = '").append(m_cmpId).append("'\n").
			  append("    m_wflId = '").append(m_wflId).append("'\n").
			  append("    m_srcStepId = '").append(m_srcStepId).append("'\n").
			  append("    m_exitValue = '").append(m_exitValue).append("'\n").
			  append("    m_dstStepId = '").append(m_dstStepId).append("'\n").
			  append("==>\n");
		return aBuff.toString();
	}

	/**
	 * All fields are ints or Strings, so the shallow copy shares nothing that can change.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
}

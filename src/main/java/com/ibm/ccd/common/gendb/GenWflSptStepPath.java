/*
 * Holds one step path record: ids named cmp, id, root wfl, leaf parent step, leaf wfl and leaf
 * step, plus two leaf path strings. Data moves in through the eight-argument constructor or the
 * setters, and out through the getters, toString and clone, with no derived values. The path
 * string is checked against a limit of 400 and the text path against 1000 on each write. The
 * constructor and the setters use the same limits.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenWflSptStepPath implements Cloneable
{
	public static final GenWflSptStepPath[] EMPTY_ARRAY = new GenWflSptStepPath[0];

	/**
	 * Int fields begin at -1 and both path strings at empty until a constructor argument or a
	 * setter replaces them.
	 */
	protected int m_cmpId = -1;
	protected int m_id = -1;
	protected int m_rootWflId = -1;
	protected int m_leafParentStepId = -1;
	protected int m_leafWflId = -1;
	protected int m_leafStepId = -1;
	protected String m_leafStepPath = "";
	protected String m_leafStepTextPath = "";

	public GenWflSptStepPath()
	{
	}

	/**
	 * The ints are copied as given, and only the two strings get any handling.
	 */
	public GenWflSptStepPath(
			int p_cmpId, 
			int p_id, 
			int p_rootWflId, 
			int p_leafParentStepId, 
			int p_leafWflId, 
			int p_leafStepId, 
			String p_leafStepPath, 
			String p_leafStepTextPath)
	{
		m_cmpId = p_cmpId;
		m_id = p_id;
		m_rootWflId = p_rootWflId;
		m_leafParentStepId = p_leafParentStepId;
		m_leafWflId = p_leafWflId;
		m_leafStepId = p_leafStepId;
		// Null path arguments become empty strings before the length checks: 400 for
		// m_leafStepPath and 1000 for m_leafStepTextPath.
		m_leafStepPath = StringUtils.checkStringLength((null == p_leafStepPath) ? "" : p_leafStepPath, 400);
		m_leafStepTextPath = StringUtils.checkStringLength((null == p_leafStepTextPath) ? "" : p_leafStepTextPath, 1000);
	}

	public int getCmpId()
	{
		return m_cmpId;
	}

	public void setCmpId(int p_cmpId)
	{
		m_cmpId = p_cmpId;
	}

	public int getId()
	{
		return m_id;
	}

	public void setId(int p_id)
	{
		m_id = p_id;
	}

	public int getRootWflId()
	{
		return m_rootWflId;
	}

	public void setRootWflId(int p_rootWflId)
	{
		m_rootWflId = p_rootWflId;
	}

	public int getLeafParentStepId()
	{
		return m_leafParentStepId;
	}

	public void setLeafParentStepId(int p_leafParentStepId)
	{
		m_leafParentStepId = p_leafParentStepId;
	}

	public int getLeafWflId()
	{
		return m_leafWflId;
	}

	public void setLeafWflId(int p_leafWflId)
	{
		m_leafWflId = p_leafWflId;
	}

	public int getLeafStepId()
	{
		return m_leafStepId;
	}

	public void setLeafStepId(int p_leafStepId)
	{
		m_leafStepId = p_leafStepId;
	}

	public String getLeafStepPath()
	{
		return m_leafStepPath;
	}

	public void setLeafStepPath(String p_leafStepPath)
	{
		// Keeps the constructor's 400 limit, but passes the argument on unchanged, null included,
		// instead of mapping null to empty first.
		m_leafStepPath = StringUtils.checkStringLength(p_leafStepPath, 400);
	}

	public String getLeafStepTextPath()
	{
		return m_leafStepTextPath;
	}

	public void setLeafStepTextPath(String p_leafStepTextPath)
	{
		// Uses the same 1000 limit as the constructor, so a change to either limit needs the other
		// changed to match.
		m_leafStepTextPath = StringUtils.checkStringLength(p_leafStepTextPath, 1000);
	}

	@Override
	public String toString()
	{
		// For an object made with the no-argument constructor, the lines read m_cmpId = '-1'
		// through m_leafStepId = '-1', then m_leafStepPath = '' and m_leafStepTextPath = ''.
		return new StringBuilder()
			.append("<== object 'GenWflSptStepPath'\n    m_cmpId = '").append(m_cmpId).append("'")
			.append("\n    m_id = '").append(m_id).append("'")
			.append("\n    m_rootWflId = '").append(m_rootWflId).append("'")
			.append("\n    m_leafParentStepId = '").append(m_leafParentStepId).append("'")
			.append("\n    m_leafWflId = '").append(m_leafWflId).append("'")
			.append("\n    m_leafStepId = '").append(m_leafStepId).append("'")
			.append("\n    m_leafStepPath = '").append(m_leafStepPath).append("'")
			.append("\n    m_leafStepTextPath = '").append(m_leafStepTextPath).append("'")
			.append("\n==>\n")
			.toString();
	}

    @Override
	public Object clone() throws CloneNotSupportedException
	{
		// Every field is an int or a String, so the shallow copy from Object.clone shares no
		// changeable state with the original.
		return super.clone();
	}
}

/*
 * Holds four int ids for an attribute group detail record, each -1 until set, with plain
 * accessors, a multi-line toString dump and a field copy through clone.
 */
package com.ibm.ccd.common.gendb;

public class GenSynAgoAttrGroupDetail implements Cloneable  {

	/**
	 * A shared zero-length array, usable as the typed argument to toArray.
	 */
	public static final GenSynAgoAttrGroupDetail[] EMPTY_ARRAY = new GenSynAgoAttrGroupDetail[0];

	/**
	 * -1 marks each id as unset when the no-argument constructor is used.
	 */
	protected int m_attrGroupId = -1;
	protected int m_cmpId = -1;
	protected int m_specId = -1;
	protected int m_nodeId = -1;

	public GenSynAgoAttrGroupDetail()
	{
	}

	/**
	 * Returns a new instance of GenSynAgoAttrGroupDetail with every member variable set to
	 * the passed argument, the respective data types are taken into consideration.
	 */
	public GenSynAgoAttrGroupDetail(int attrGroupId,
			int cmpId,
			int specId,
			int nodeId)
	{
		m_attrGroupId = attrGroupId;
		m_cmpId = cmpId;
		m_specId = specId;
		m_nodeId = nodeId;
	}

 	public int getAttrGroupId() { return m_attrGroupId; }
	public void setAttrGroupId(int attrGroupId) { m_attrGroupId = attrGroupId; }
 	public int getCmpId() { return m_cmpId; }
	public void setCmpId(int cmpId) { m_cmpId = cmpId; }
 	public int getSpecId() { return m_specId; }
	public void setSpecId(int specId) { m_specId = specId; }
 	public int getNodeId() { return m_nodeId; }
	public void setNodeId(int nodeId) { m_nodeId = nodeId; }
	
	@Override
	public String toString()
	{
		String newString = "<== object 'GenSynAgoAttrGroupDetail'\n" + 
			"    m_attrGroupId = '" + m_attrGroupId + "'\n" +
			"    m_cmpId = '" + m_cmpId + "'\n" +
			"    m_specId = '" + m_specId + "'\n" +
			"    m_nodeId = '" + m_nodeId + "'\n" +
			"==>\n";
		
		return newString;
	}

	@Override
	public Object clone()
		throws CloneNotSupportedException
	{
		// Object.clone copies all four int fields. Because the class implements Cloneable, the
		// declared exception is not thrown here.
		return super.clone();
	}
}

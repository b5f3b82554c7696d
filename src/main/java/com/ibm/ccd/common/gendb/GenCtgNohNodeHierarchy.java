/*
 * Holds one parent-to-child link between two node ids, scoped by company and spec ids, with an
 * order and two version ids. Every field starts at -1 and is filled by the seven-argument
 * constructor or by the setters.
 */
package com.ibm.ccd.common.gendb;

public class GenCtgNohNodeHierarchy implements Cloneable {

	/**
	 * One shared zero-length array for returning no results; it has no elements to change, so one
	 * instance serves every caller.
	 */
	public static final GenCtgNohNodeHierarchy[] EMPTY_ARRAY = new GenCtgNohNodeHierarchy[0];

	public GenCtgNohNodeHierarchy() {}

	/**
	 * Arguments are stored as given, with no range checks, so -1 or any other int passes through.
	 */
	public GenCtgNohNodeHierarchy(int companyId, int specId, int parentNodeId, int childNodeId, int order, int versionId, int nextVersionId) {
		m_companyId = companyId;
		m_specId = specId;
		m_parentNodeId = parentNodeId;
		m_childNodeId = childNodeId;
		m_order = order;
		m_versionId = versionId;
		m_nextVersionId = nextVersionId;
	}

	/**
	 * -1 marks a field not yet assigned; the no-argument constructor leaves all seven fields at
	 * this value.
	 */
	protected int m_companyId = -1;
	public int getCompanyId() {
		return m_companyId;
	}

	public void setCompanyId(int companyId) {
		m_companyId = companyId;
	}

	protected int m_specId = -1;
	public int getSpecId() {
		return m_specId;
	}

	public void setSpecId(int specId) {
		m_specId = specId;
	}

	protected int m_parentNodeId = -1;
	public int getParentNodeId() {
		return m_parentNodeId;
	}

	public void setParentNodeId(int parentNodeId) {
		m_parentNodeId = parentNodeId;
	}

	protected int m_childNodeId = -1;
	public int getChildNodeId() {
		return m_childNodeId;
	}

	public void setChildNodeId(int childNodeId) {
		m_childNodeId = childNodeId;
	}

	protected int m_order = -1;
	public int getOrder() {
		return m_order;
	}

	public void setOrder(int order) {
		m_order = order;
	}

	protected int m_versionId = -1;
	public int getVersionId() {
		return m_versionId;
	}

	public void setVersionId(int versionId) {
		m_versionId = versionId;
	}

	protected int m_nextVersionId = -1;
	public int getNextVersionId() {
		return m_nextVersionId;
	}

	public void setNextVersionId(int nextVersionId) {
		m_nextVersionId = nextVersionId;
	}


	/**
	 * With companyId 5, the second line of output reads m_companyId = '5'.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("<== object 'GenCtgNohNodeHierarchy'\n");
		sb.append("    m_companyId = '" + m_companyId + "'\n");
		sb.append("    m_specId = '" + m_specId + "'\n");
		sb.append("    m_parentNodeId = '" + m_parentNodeId + "'\n");
		sb.append("    m_childNodeId = '" + m_childNodeId + "'\n");
		sb.append("    m_order = '" + m_order + "'\n");
		sb.append("    m_versionId = '" + m_versionId + "'\n");
		sb.append("    m_nextVersionId = '" + m_nextVersionId + "'\n");
		sb.append("==>\n");
		return sb.toString();
	}


	/**
	 * Since every field is an int, the copy shares no state with the original, and the exception
	 * cannot occur because the class implements Cloneable.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

/*
 * Holds one record of six values (company, entry and container ids, a content string and two
 * version ids), with plain getters and setters, a multi-line text dump and a shallow copy.
 */
package com.ibm.ccd.common.gendb;

/** GenCtgItxItemContent class. */
public class GenCtgItxItemContent implements Cloneable {
	/** constant */
	public static final GenCtgItxItemContent[] EMPTY_ARRAY = new GenCtgItxItemContent[0];

	/**
	 * Each int field starts at -1, so an instance built with the no-argument constructor reports
	 * -1 until a setter assigns a value.
	 */
	protected int m_companyId = -1;

	protected int m_entryId = -1;

	protected int m_containerId = -1;

	/**
	 * Content defaults to null, and the constructor and setter store whatever they get, null
	 * included, with no length check.
	 */
	protected String m_entryContent = null;

	protected int m_versionId = -1;

	protected int m_nextVersionId = -1;

	/** Constructor */
	public GenCtgItxItemContent() {
	}

	/** Constructor */
	public GenCtgItxItemContent(int companyId, int entryId, int containerId,
			String entryContent, int versionId, int nextVersionId) {
		this.m_companyId = companyId;
		this.m_entryId = entryId;
		this.m_containerId = containerId;
		this.m_entryContent = entryContent;
		this.m_versionId = versionId;
		this.m_nextVersionId = nextVersionId;
	}

	public int getCompanyId() {
		return this.m_companyId;
	}

	public void setCompanyId(int companyId) {
		this.m_companyId = companyId;
	}

	public int getEntryId() {
		return this.m_entryId;
	}

	public void setEntryId(int entryId) {
		this.m_entryId = entryId;
	}

	public int getContainerId() {
		return this.m_containerId;
	}

	public void setContainerId(int containerId) {
		this.m_containerId = containerId;
	}

	public String getEntryContent() {
		return this.m_entryContent;
	}

	public void setEntryContent(String entryContent) {
		this.m_entryContent = entryContent;
	}

	public int getVersionId() {
		return this.m_versionId;
	}

	public void setVersionId(int versionId) {
		this.m_versionId = versionId;
	}

	public int getNextVersionId() {
		return this.m_nextVersionId;
	}

	public void setNextVersionId(int nextVersionId) {
		this.m_nextVersionId = nextVersionId;
	}

	/** prints the object. */
	public String toString() {
		// A null content prints as null inside the quotes, because string concatenation converts
		// it.
		return "<== object 'GenCtgItxItemContent'\n" + "    m_companyId = '"
				+ m_companyId + "'\n" + "    m_entryId = '" + m_entryId + "'\n"
				+ "    m_containerId = '" + m_containerId + "'\n"
				+ "    m_entryContent = '" + m_entryContent + "'\n"
				+ "    m_versionId = '" + m_versionId + "'\n"
				+ "    m_nextVersionId = '" + m_nextVersionId + "'\n" + "==>\n";
	}

	/** shallow clone. */
	public Object clone() throws CloneNotSupportedException {
		// The copy shares the content reference, but strings are immutable, so setting fields on
		// one copy never changes the other.
		return super.clone();
	}

} // GenCtgItxItemContent

/*
 * Holds one entry's full path within a container and company, plus two version numbers, as a
 * mutable bean with a getter and setter per field. Both constructors and the two string setters
 * pass text through StringUtils.checkStringLength, with a limit of 100 for the path type and 850
 * for the path, while integer fields are stored as given. clone makes a field-by-field copy
 * through Object.clone.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCntEfpEntryFullPaths implements Cloneable {
	protected int m_companyId;
	protected int m_containerId;
	protected int m_entryId;
	protected String m_fullPathType;
	protected String m_fullPath;
	protected int m_versionId;
	protected int m_nextVersionId;

	/**
	 * Every int defaults to -1 and every string to "", so an unset field reads as one of these
	 * rather than 0 or null.
	 */
	public GenCntEfpEntryFullPaths() {
		m_companyId = -1;
		m_containerId = -1;
		m_entryId = -1;
		m_fullPathType = "";
		m_fullPath = "";
		m_versionId = -1;
		m_nextVersionId = -1;
	}

	public GenCntEfpEntryFullPaths(int companyId,
			int containerId,
			int entryId,
			String fullPathType,
			String fullPath,
			int versionId,
			int nextVersionId) {
		// These defaults are overwritten just below; they are kept only as the starting state
		// before the arguments are applied.
		m_companyId = -1;
		m_containerId = -1;
		m_entryId = -1;
		m_fullPathType = "";
		m_fullPath = "";
		m_versionId = -1;
		m_nextVersionId = -1;
		m_companyId = companyId;
		m_containerId = containerId;
		m_entryId = entryId;
		// A null argument becomes "" before the length check, so the stored type is never null
		// here.
		m_fullPathType = (fullPathType == null) ? "" : fullPathType;
		m_fullPathType = StringUtils.checkStringLength(m_fullPathType, 100);
		m_fullPath = (fullPath == null) ? "" : fullPath;
		m_fullPath = StringUtils.checkStringLength(m_fullPath, 850);
		m_versionId = versionId;
		m_nextVersionId = nextVersionId;
	}

	public int getCompanyId() {
		return m_companyId;
	}

	public void setCompanyId(int companyId) {
		m_companyId = companyId;
	}

	public int getContainerId() {
		return m_containerId;
	}

	public void setContainerId(int containerId) {
		m_containerId = containerId;
	}

	public int getEntryId() {
		return m_entryId;
	}

	public void setEntryId(int entryId) {
		m_entryId = entryId;
	}

	public String getFullPathType() {
		return m_fullPathType;
	}

	public void setFullPathType(String fullPathType) {
		// Unlike the constructor, this setter does no null-to-empty mapping, so a null goes
		// straight to checkStringLength.
		m_fullPathType = StringUtils.checkStringLength(fullPathType, 100);
	}

	public String getFullPath() {
		return m_fullPath;
	}

	public void setFullPath(String fullPath) {
		m_fullPath = StringUtils.checkStringLength(fullPath, 850);
	}

	public int getVersionId() {
		return m_versionId;
	}

	public void setVersionId(int versionId) {
		m_versionId = versionId;
	}

	public int getNextVersionId() {
		return m_nextVersionId;
	}

	public void setNextVersionId(int nextVersionId) {
		m_nextVersionId = nextVersionId;
	}

	/**
	 * Prints one quoted line per field; a default object shows, for example, m_companyId = '-1'
	 * and m_fullPath = ''.
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();

		buffer.append("<== object 'GenCntEfpEntryFullPaths'\n");
		buffer.append("    m_companyId = '").append(m_companyId).append("'\n");
		buffer.append("    m_containerId = '").append(m_containerId).append("'\n");
		buffer.append("    m_entryId = '").append(m_entryId).append("'\n");
		buffer.append("    m_fullPathType = '").append(m_fullPathType).append("'\n");
		buffer.append("    m_fullPath = '").append(m_fullPath).append("'\n");
		buffer.append("    m_versionId = '").append(m_versionId).append("'\n");
		buffer.append("    m_nextVersionId = '").append(m_nextVersionId).append("'\n");
		buffer.append("==>\n");

		return buffer.toString();
	}

	public Object clone() throws CloneNotSupportedException {
		try {
			// The catch rethrows the same exception unchanged, so callers see whatever
			// Object.clone raised.
			return super.clone();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * A shared zero-length array; since it holds no elements, it can be returned repeatedly
	 * without allocating a new one.
	 */
	public static final GenCntEfpEntryFullPaths[] EMPTY_ARRAY = new GenCntEfpEntryFullPaths[0];
}

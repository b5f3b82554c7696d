package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/** A data class for an item with its attributes. */
public class GenCtgItmItem implements Cloneable {
	/** constant */
	public static final GenCtgItmItem[] EMPTY_ARRAY = new GenCtgItmItem[0];

	/** the company id of the table row */
	protected int m_companyId = -1;

	/** The Id of the item. */
	protected int m_id = -1;

	/** The Id of the folder this item is in. */
	protected int m_containerId = -1;

	/** The primary key of the item. */
	protected String m_primaryKey = "";

	/** version Id. */
	protected int m_versionId = -1;

	/** next Version Id. */
	protected int m_nextVersionId = -1;

	/** the status string */
	protected String m_status = "";

	/** the collaboration information */
	protected String m_collabInfo = "";

	/** last modified time */
	protected long m_lastModified = -1;

	/**
	 * Constructor
	 */
	public GenCtgItmItem() {
	}

	/**
	 * Constructor
	 * 
	 * @param companyId int
	 * @param id Item Id
	 * @param containerId Container of item.
	 * @param primaryKey String value of item primary Key
	 * @param versionId int
	 * @param nextVersionId int
	 * @param status String for status
	 * @param collabInfo String collaborative information
	 * @param lastModified long date
	 */
	public GenCtgItmItem(int companyId, int id, int containerId,
			String primaryKey, int versionId, int nextVersionId,
			String status, String collabInfo, long lastModified) {
		m_companyId = companyId;
		m_id = id;
		m_containerId = containerId;
		// The constructor turns a null primary key or status into "" before the 300 limit check,
		// while setPrimaryKey and setStatus pass their argument to the check as given.
		m_primaryKey = StringUtils.checkStringLength(
				(null == primaryKey ? "" : primaryKey), 300);
		m_versionId = versionId;
		m_nextVersionId = nextVersionId;
		m_status = StringUtils.checkStringLength(
				(null == status ? "" : status), 300);
		// Collaboration info has no length limit, here or in setCollabInfo. Null becomes "" only
		// in the constructor.
		m_collabInfo = (null == collabInfo ? "" : collabInfo);
		m_lastModified = lastModified;
	}

	/** gets the company where the row belongs to */
	public int getCompanyId() {
		return m_companyId;
	}

	/** sets the company where the row belongs to */
	public void setCompanyId(int companyId) {
		m_companyId = companyId;
	}

	/** gets the id of the Item. */
	public int getId() {
		return m_id;
	}

	/** sets the Item id. */
	public void setId(int id) {
		m_id = id;
	}

	/** gets the parent element this item belongs to. */
	public int getContainerId() {
		return m_containerId;
	}

	/** sets the parent element this item belongs to. */
	public void setContainerId(int containerId) {
		m_containerId = containerId;
	}

	/** gets the primary key for item Identification. */
	public String getPrimaryKey() {
		return m_primaryKey;
	}

	/** sets the primary key for item Identification. */
	public void setPrimaryKey(String primaryKey) {
		m_primaryKey = StringUtils.checkStringLength(primaryKey, 300);
	}

	/** gets the version id. */
	public int getVersionId() {
		return m_versionId;
	}

	/** sets the version id. */
	public void setVersionId(int versionId) {
		m_versionId = versionId;
	}

	/** gets the next Version Id. */
	public int getNextVersionId() {
		return m_nextVersionId;
	}

	/** sets the next version id. */
	public void setNextVersionId(int nextVersionId) {
		m_nextVersionId = nextVersionId;
	}

	/** gets the status string. */
	public String getStatus() {
		return m_status;
	}

	/** sets the status string. */
	public void setStatus(String status) {
		m_status = StringUtils.checkStringLength(status, 300);
	}

	/** gets the collaboration info. */
	public String getCollabInfo() {
		return m_collabInfo;
	}

	/** sets the collaboration info. */
	public void setCollabInfo(String collabInfo) {
		m_collabInfo = collabInfo;
	}

	/**
	 * Gets the last modified time of the record.
	 * 
	 * @return long milliseconds of the last modification of the record
	 */
	public long getLastModified() {
		return m_lastModified;
	}

	/**
	 * Sets the last modified time of the record.
	 * 
	 * @param lastModified long milliseconds
	 */
	public void setLastModified(long lastModified) {
		m_lastModified = lastModified;
	}

	/**
	 * Returns a printable representation of the object.
	 * 
	 * @return String
	 */
	public String toString() {
		// This is a multi-line form with each value in quotes; a null set through setCollabInfo
		// prints as 'null'.
		return "<== object 'GenCtgItmItem'\n" + "    m_companyId = '"
				+ m_companyId + "'\n" + "    m_id = '" + m_id + "'\n" + "    m_containerId = '"
				+ m_containerId + "'\n" + "    m_primaryKey = '"
				+ m_primaryKey + "'\n" + "    m_versionId = '" + m_versionId + "'\n"
				+ "    m_nextVersionId = '" + m_nextVersionId + "'\n"
				+ "    m_status = '" + m_status + "'\n"
				+ "    m_collabInfo = '" + m_collabInfo + "'\n"
				+ "    m_lastModified = '" + m_lastModified + "'\n" + "==>\n";
	}

	/**
	 * Creates a shallow copy of the object.
	 * 
	 * @return a shallow copy of this instance
	 */
	public Object clone() throws CloneNotSupportedException {
		// Every field is a primitive or a String, so the shallow copy shares nothing that can be
		// changed through the other object.
		return super.clone();
	}

} // GenCtgItmItem

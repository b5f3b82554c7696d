package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/*
 * Declaration of bean holding the column values
 * of one default view user row
 * 
 */

public class GenSecCduDefaultViewUser implements Cloneable  {
	//Declaration column values
	public static final GenSecCduDefaultViewUser[] EMPTY_ARRAY = new GenSecCduDefaultViewUser[0];
	/**
	 * -1 for ids and "" for the type mark fields not yet set.
	 */
	protected int m_companyId = -1;
	protected int m_userId = -1;
	protected int m_objectId = -1;
	protected String m_objectType = "";
	protected int m_viewId = -1;

	public GenSecCduDefaultViewUser() {
	}

	public GenSecCduDefaultViewUser(int companyId, int userId, int objectId, String objectType, int viewId) {
		m_companyId = companyId;
		m_userId = userId;
		m_objectId = objectId;
		// The constructor turns a null objectType into "" before checking its length.
		// setObjectType passes its argument through without that replacement.
		m_objectType = StringUtils.checkStringLength((String)(null==objectType ? "" : objectType), 900);
		m_viewId = viewId;
	}

	/*	 
	 * Returns the companyId
	 * @returns companyId
	 */

	public int getCompanyId() {
		return m_companyId;
	}

	/*	 
	 * Sets the companyId
	 * @param companyId
	 */

	public void setCompanyId(int companyId) {
		this.m_companyId = companyId;
	}


	/*	 
	 * Returns the userId
	 * @returns userId
	 */

	public int getUserId() {
		return m_userId;
	}

	/*	 
	 * Sets the userId
	 * @param userId
	 */
	public void setUserId(int userId) {
		this.m_userId = userId;
	}


	/*	 
	 * Returns the objectId
	 * @returns objectId
	 */

	public int getObjectId() {
		return m_objectId;
	}

	/*	 
	 * Sets the objectId
	 * @param objectId
	 */

	public void setObjectId(int objectId) {
		this.m_objectId = objectId;
	}


	/*	 
	 * Returns the objectType
	 * @returns objectType
	 */

	public String getObjectType() {
		return m_objectType;
	}

	/*	 
	 * Sets the objectType, checked against the maximum length of 900
	 * @param objectType
	 */
	public void setObjectType(String objectType) {
		this.m_objectType = StringUtils.checkStringLength(objectType, 900);
	}


	/*	 
	 * Returns the viewId
	 * @returns viewId
	 */

	public int getViewId() {
		return m_viewId;
	}

	/*	 
	 * Sets the viewId
	 * @param viewId
	 */

	public void setViewId(int viewId) {
		this.m_viewId = viewId;
	}

	/*
	 * Method to String the value 
	 */

	@Override
	public String toString() {
		return "<== object 'GenSecCduDefaultViewUser'\n" +
		"    m_companyId = '" + m_companyId + "'\n" +
		"    m_userId = '" + m_userId + "'\n" +
		"    m_objectId = '" + m_objectId + "'\n" +
		"    m_objectType = '" + m_objectType + "'\n" +
		"    m_viewId = '" + m_viewId + "'\n" +
		"==>\n";
	}

	/*
	 * Cloning the value 
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// A shallow copy is enough because every field is an int or an immutable String.
		return super.clone();
	}
}

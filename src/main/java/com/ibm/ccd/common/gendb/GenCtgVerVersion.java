/*
 * Holds one version record: company and object ids, an object type, a version id, a name, a
 * version type and a date. String fields go through StringUtils.checkStringLength, with a limit of
 * 200 for the name and 100 for the object type and version type, both in the constructor and in
 * the setters.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenCtgVerVersion implements Cloneable {
	/**
	 * A shared zero-length array, for example as a typed target for toArray.
	 */
	public static final GenCtgVerVersion[] EMPTY_ARRAY = new GenCtgVerVersion[0];


	protected int m_companyId = -1;
	protected int m_objectId = -1;
	protected String m_objectType = "";
	protected int m_id = -1;
	protected String m_name = "";
	protected String m_type = "";  // Default version type
	protected Date m_date;
	


	public GenCtgVerVersion () {
	}


	/**
	 * Replaces null strings with "" before the length check, so checkStringLength never receives
	 * null from this constructor.
	 */
	public GenCtgVerVersion (
		int companyId,
		int objectId,
		String objectType,
		int id,
		String name,
		String type,
		Date date) {
		m_companyId = companyId;
		m_objectId = objectId;
		objectType = (null == objectType) ? "" : objectType;
		m_objectType = StringUtils.checkStringLength(objectType,100);
		m_id = id;
		name = (null == name) ? "" : name;
		m_name = StringUtils.checkStringLength(name,200);
		type = (null == type) ? "" : type;
		m_type = StringUtils.checkStringLength(type,100);
		m_date = date;
	}


	public int getCompanyId() {
		return m_companyId;
	}
	
	
	public void setCompanyId(int companyId) {
		m_companyId = companyId;
	}


	public int getObjectId() {
		return m_objectId;
	}
	
	
	public void setObjectId(int objectId) {
		m_objectId = objectId;
	}


	public String getObjectType() {
		return m_objectType;
	}
	
	
	/**
	 * Unlike the constructor, the setters pass null straight to checkStringLength.
	 */
	public void setObjectType(String objectType) {
		m_objectType = StringUtils.checkStringLength(objectType,100);
	}


	public int getId() {
		return m_id;
	}
	
	
	public void setId(int id) {
		m_id = id;
	}


	public String getName() {
		return m_name;
	}
	
	
	public void setName(String name) {
		m_name = StringUtils.checkStringLength(name,200);
	}


	public String getType() {
		return m_type;
	}
	
	
	public void setType(String type) {
		m_type = StringUtils.checkStringLength(type,100);
	}


	public Date getDate() {
		return m_date;
	}
	
	
	public void setDate(Date date) {
		m_date = date;
	}


	public String toString() {
		return "<== object 'GenCtgVerVersion'" +
		"\n    m_companyId = '" + m_companyId + "'" +
		"\n    m_objectId = '" + m_objectId + "'" +
		"\n    m_objectType = '" + m_objectType + "'" +
		"\n    m_id = '" + m_id + "'" +
		"\n    m_name = '" + m_name + "'" +
		"\n    m_type = '" + m_type + "'" +
		"\n    m_date = '" + m_date + "'" +
		"\n==>\n";
	}
	
	/**
	 * Object.clone makes a shallow copy, so the clone and the original share the same mutable
	 * Date; the strings are immutable and need no copy.
	 */
	public Object clone() throws CloneNotSupportedException {
        
        return super.clone();
	}


}

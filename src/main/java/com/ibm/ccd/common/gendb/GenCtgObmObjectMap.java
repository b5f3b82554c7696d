/*
 * Carries one mapping record that links a source object id to a destination object id, with a
 * name, a type, a company id, its own id and a version/next-version id pair. Values enter through
 * either constructor or the setters and leave through the getters. Only the two String fields go
 * through StringUtils.checkStringLength: the name with limit 256 and the type with limit 100.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgObmObjectMap implements Cloneable {

	// Instance variables
	protected int		m_companyId;

	protected int		m_id;

	protected String	m_name;

	protected String	m_type;

	protected int		m_srcObjectId;

	protected int		m_dstObjectId;

	protected int		m_versionId;

	protected int		m_nextVersionId;

	// ctors

	public GenCtgObmObjectMap() {
		// Every int field starts at -1 and both Strings start empty rather than null, so getters
		// on a fresh object never return null.
		m_companyId = -1;
		m_id = -1;
		m_name = "";
		m_type = "";
		m_srcObjectId = -1;
		m_dstObjectId = -1;
		m_versionId = -1;
		m_nextVersionId = -1;
	}

	public GenCtgObmObjectMap(int companyId,int id,String name,String type,int srcObjectId,int dstObjectId,int versionId,int nextVersionId) {
		m_companyId = companyId;

		m_id = id;

		// A null name becomes "" before the length check, so this constructor never passes null to
		// checkStringLength.
		m_name = ( null == name ) ? "" : name;
		m_name = StringUtils.checkStringLength( m_name , 256 );

		m_type = ( null == type ) ? "" : type;
		m_type = StringUtils.checkStringLength( m_type , 100 );

		m_srcObjectId = srcObjectId;

		m_dstObjectId = dstObjectId;

		m_versionId = versionId;

		m_nextVersionId = nextVersionId;

	}

	/**
	 * Because it has zero length, this one shared instance can stand for an empty result without
	 * any caller being able to change its contents.
	 */
	public static final GenCtgObmObjectMap[] EMPTY_ARRAY = {};

	// interface

	public int getCompanyId() {
		return m_companyId;
	}

	public void setCompanyId(int companyId) {
		m_companyId = companyId;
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
		// Unlike the constructor, this setter does not turn null into "" and passes the argument
		// straight to the length check.
		m_name = name;
		m_name = StringUtils.checkStringLength( m_name , 256 );
	}

	public String getType() {
		return m_type;
	}

	public void setType(String type) {
		m_type = type;
		m_type = StringUtils.checkStringLength( m_type , 100 );
	}

	public int getSrcObjectId() {
		return m_srcObjectId;
	}

	public void setSrcObjectId(int srcObjectId) {
		m_srcObjectId = srcObjectId;
	}

	public int getDstObjectId() {
		return m_dstObjectId;
	}

	public void setDstObjectId(int dstObjectId) {
		m_dstObjectId = dstObjectId;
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

	public String toString() {
		return "<== object 'GenCtgObmObjectMap'"
			+ "\n    m_companyId = '" + m_companyId + "'"
			+ "\n    m_id = '" + m_id + "'"
			+ "\n    m_name = '" + m_name + "'"
			+ "\n    m_type = '" + m_type + "'"
			+ "\n    m_srcObjectId = '" + m_srcObjectId + "'"
			+ "\n    m_dstObjectId = '" + m_dstObjectId + "'"
			+ "\n    m_versionId = '" + m_versionId + "'"
			+ "\n    m_nextVersionId = '" + m_nextVersionId + "'"
			+ "\n==>\n";
	}

	/**
	 * Object.clone copies each field; they are ints and Strings, which are immutable, so the copy
	 * shares no changeable state with the original.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

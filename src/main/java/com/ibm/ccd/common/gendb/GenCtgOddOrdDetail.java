/*
 * Carries one detail record that links a parent id to a child id. It also holds the company, ord,
 * catalog and cat-tree ids, a type, a version/next-version id pair and a previous id. Only the
 * type field is length-checked, through StringUtils.checkStringLength with limit 100. Every other
 * field is stored as given by either constructor or its setter.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgOddOrdDetail implements Cloneable {

// Instance variables
protected int m_companyId, m_ordId, m_catalogId, m_catTreeId;
protected int m_parentId, m_childId;
protected String m_type;
protected int m_versionId, m_nextVersionId, m_prevId;

// ctors 

public GenCtgOddOrdDetail() {
	// -1 marks every int field as unset and the type starts as "" rather than null, so a
	// default-built object can be printed and read without null checks.
	m_companyId = -1;
	m_ordId = -1;
	m_catalogId = -1;
	m_catTreeId = -1;
	m_parentId = -1;
	m_childId = -1;
	m_type = "";
	m_versionId = -1;
	m_nextVersionId = -1;
	m_prevId = -1;
}

public GenCtgOddOrdDetail(int companyId,int ordId,int catalogId,int catTreeId,int parentId,int childId,String type,int versionId,int nextVersionId,int prevId) {
	m_companyId = companyId;

	m_ordId = ordId;

	m_catalogId = catalogId;

	m_catTreeId = catTreeId;

	m_parentId = parentId;

	m_childId = childId;

	// A null type is replaced with "" before the length check, so checkStringLength never receives
	// null from this constructor.
	m_type = ( null == type ) ? "" : type;
	m_type = StringUtils.checkStringLength( m_type , 100 );

	m_versionId = versionId;

	m_nextVersionId = nextVersionId;

	m_prevId = prevId;

}

/**
 * Because it has zero length, this one shared instance can be returned for empty results without
 * any caller being able to change it.
 */
public static final GenCtgOddOrdDetail[] EMPTY_ARRAY = {
};

// interface

public int getCompanyId() {
	return m_companyId;
}
public void setCompanyId(int companyId) {
	m_companyId = companyId;
}
public int getOrdId() {
	return m_ordId;
}
public void setOrdId(int ordId) {
	m_ordId = ordId;
}
public int getCatalogId() {
	return m_catalogId;
}
public void setCatalogId(int catalogId) {
	m_catalogId = catalogId;
}
public int getCatTreeId() {
	return m_catTreeId;
}
public void setCatTreeId(int catTreeId) {
	m_catTreeId = catTreeId;
}
public int getParentId() {
	return m_parentId;
}
public void setParentId(int parentId) {
	m_parentId = parentId;
}
public int getChildId() {
	return m_childId;
}
public void setChildId(int childId) {
	m_childId = childId;
}
public String getType() {
	return m_type;
}
public void setType(String type) {
	// No null-to-empty substitution happens here, unlike in the constructor; the argument goes
	// straight to the length check with limit 100.
	m_type = type;
	m_type = StringUtils.checkStringLength( m_type , 100 );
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
public int getPrevId() {
	return m_prevId;
}
public void setPrevId(int prevId) {
	m_prevId = prevId;
}
/**
 * Prints one line per field between a "<==" header and a "==>" trailer, with each value in single
 * quotes, so an empty type appears as ''.
 */
public String toString() {
		return "<== object 'GenCtgOddOrdDetail'"
			+ "\n    m_companyId = '" + m_companyId + "'"
			+ "\n    m_ordId = '" + m_ordId + "'"
			+ "\n    m_catalogId = '" + m_catalogId + "'"
			+ "\n    m_catTreeId = '" + m_catTreeId + "'"
			+ "\n    m_parentId = '" + m_parentId + "'"
			+ "\n    m_childId = '" + m_childId + "'"
			+ "\n    m_type = '" + m_type + "'"
			+ "\n    m_versionId = '" + m_versionId + "'"
			+ "\n    m_nextVersionId = '" + m_nextVersionId + "'"
			+ "\n    m_prevId = '" + m_prevId + "'"
			+ "\n==>\n";
	}
/**
 * Object.clone copies each field; all of them are ints or an immutable String, so the clone and
 * the original never share changeable state.
 */
public Object clone() throws CloneNotSupportedException {
	return super.clone();
}
}

package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Plain value object for one specification record. New fields hold -1 for ids and "" for strings
 * until they are set.
 */
public class GenCtgSpcSpecification implements Cloneable {

/**
 * Shared zero-length array, usable as a toArray type argument without allocating.
 */
public static final GenCtgSpcSpecification[] EMPTY_ARRAY = new GenCtgSpcSpecification[0];

/** id of the company that owns the record */
protected int m_companyId = -1;
/** id of the specification */
protected int m_id = -1;
/** name of the specification */
protected String m_name = "";
/** xml definition of the specification */
protected String m_xml = "";

/**
* Constructor (can be called by calling class constructors)
*/
public GenCtgSpcSpecification() {
	super();
}

/**
* Convenience Constructor
*/
public GenCtgSpcSpecification(int i_companyId, int i_id, String i_name, String i_xml) {
	super();
	m_companyId = i_companyId;
	m_id = i_id;
	// Null is turned into "" before the length check. The setters below pass null on unchanged.
	m_name = StringUtils.checkStringLength((null == i_name) ? "" : i_name, 100);
	m_xml = StringUtils.checkStringLength((null == i_xml) ? "" : i_xml, 3000);
}

/**
* Getter for attribute m_companyId.
*/
public int getCompanyId() {
	return m_companyId;
}

/**
* Setter for attribute m_companyId.
*/
public void setCompanyId(int i_companyId) {
	m_companyId = i_companyId;
}

/**
* Getter for attribute m_id.
*/
public int getId() {
	return m_id;
}

/**
* Setter for attribute m_id.
*/
public void setId(int i_id) {
	m_id = i_id;
}

/**
* Getter for attribute m_name.
*/
public String getName() {
	return m_name;
}

/**
* Setter for attribute m_name.
*/
public void setName(String i_name) {
	// A null i_name is handed to checkStringLength as it is.
	m_name = StringUtils.checkStringLength(i_name, 100);
}

/**
* Getter for attribute m_xml.
*/
public String getXml() {
	return m_xml;
}

/**
* Setter for attribute m_xml.
*/
public void setXml(String i_xml) {
	m_xml = StringUtils.checkStringLength(i_xml, 3000);
}

/**
* Override toString() to produce friendly output.
*/
@Override
public String toString() {
	return "<== object 'GenCtgSpcSpecification'\n"
		+"    m_companyId = '" + m_companyId + "'\n"
		+"    m_id = '" + m_id + "'\n"
		+"    m_name = '" + m_name + "'\n"
		+"    m_xml = '" + m_xml + "'\n"
		+"==>\n"; 
}

/**
* Returns a shallow copy of this object; all attributes are primitives
* or immutable Strings, so super.clone() is sufficient.
*/
@Override
public Object clone() throws CloneNotSupportedException {
	return super.clone();
}

}

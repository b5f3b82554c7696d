/*
 * Plain value holder for one document-attribute row: company id, document id, a name and a value,
 * defaulting to -1 and "". The constructor and setters pass the strings through
 * StringUtils.checkStringLength with a limit of 128 for the name and 3000 for the value. clone is
 * Object's shallow copy, which is enough because every field is an int or a String.
 */
package com.ibm.ccd.common.gendb;

public class GenDocDoaDocAttributes implements Cloneable {
    /**
     * One shared zero-length array that callers can use instead of allocating a new empty array.
     */
    public static final GenDocDoaDocAttributes[] EMPTY_ARRAY = new GenDocDoaDocAttributes[0];

    protected int m_cmpId = -1;    
    protected int m_docId = -1;    
    protected String m_name = "";    
    protected String m_value = "";    

    public GenDocDoaDocAttributes() {
    }
    
    public GenDocDoaDocAttributes(int cmpId
    , int docId
    , String name
    , String value
     ) {
        m_cmpId = cmpId;
        m_docId = docId;
        // The constructor turns null into "" before the length check, but setName and setValue
        // pass null straight to checkStringLength.
        m_name = com.ibm.ccd.common.util.StringUtils.checkStringLength(( null == name ? "" : name ),128);
        m_value = com.ibm.ccd.common.util.StringUtils.checkStringLength(( null == value ? "" : value ),3000);
    }
    

    public int getCmpId() { return m_cmpId; }
    public void setCmpId(int cmpId) { m_cmpId = cmpId; }
    public int getDocId() { return m_docId; }
    public void setDocId(int docId) { m_docId = docId; }
    public String getName() { return m_name; }
    public void setName(String name) { m_name = com.ibm.ccd.common.util.StringUtils.checkStringLength(name,128); }
    public String getValue() { return m_value; }
    public void setValue(String value) { m_value = com.ibm.ccd.common.util.StringUtils.checkStringLength(value,3000); }
    
    public String toString() {
        // Build the string representation of myself
        StringBuffer strRes = new StringBuffer(100);
        strRes.append("<== object 'GenDocDoaDocAttributes'\n");
        strRes.append("    m_cmpId = '").append(m_cmpId).append("'\n");
        strRes.append("    m_docId = '").append(m_docId).append("'\n");
        strRes.append("    m_name = '").append(m_name).append("'\n");
        strRes.append("    m_value = '").append(m_value).append("'\n");
        strRes.append("==>\n");
        return strRes.toString();
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    
}

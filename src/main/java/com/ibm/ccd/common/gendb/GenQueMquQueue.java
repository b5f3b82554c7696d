/*
 * Holds one queue record: two int ids that default to -1 and four strings that default to "". Each
 * string goes through StringUtils.checkStringLength with its own limit (name 100, description
 * 2000, protocol 50, script path 2000), both in the full constructor and in the setters. clone
 * gives a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenQueMquQueue implements Cloneable {

    // Constants

    public final static GenQueMquQueue[] EMPTY_ARRAY = new GenQueMquQueue[] {};

    // Attributes

    protected int m_queueId = -1;
    protected int m_cmpId = -1;
	protected String m_name = "";
    protected String m_desc = "";
    protected String m_protocol = "";
    protected String m_syncScriptPath = "";

    // Constructors

    public GenQueMquQueue() {
        // Create a new GenQueMquQueue object
	}

    /**
     * Each string argument is changed from null to "" before the length check, so this constructor
     * never passes null to checkStringLength.
     */
    public GenQueMquQueue(int queueId, int cmpId, String name, String desc, String protocol, String syncScriptPath) {
        // Create a new GenQueMquQueue object from the specified values

        m_queueId = queueId;
        m_cmpId = cmpId;
        m_name = StringUtils.checkStringLength(( null == name ? "" : name ), 100);
        m_desc = StringUtils.checkStringLength(( null == desc ? "" : desc ), 2000);
        m_protocol = StringUtils.checkStringLength(( null == protocol ? "" : protocol ), 50);
        m_syncScriptPath = StringUtils.checkStringLength(( null == syncScriptPath ? "" : syncScriptPath ), 2000);

    }


    // Accessor methods

    public int getQueueId() {
        return m_queueId;
    }

    public void setQueueId(int queueId) {
        m_queueId = queueId;
    }

    public int getCmpId() {
        return m_cmpId;
    }

    public void setCmpId(int cmpId) {
        m_cmpId = cmpId;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        // Unlike the constructor, the setters do not change null to "" before the check; the same
        // holds for the other three string setters.
        m_name = StringUtils.checkStringLength(name, 100);
    }

    public String getDesc() {
        return m_desc;
    }

    public void setDesc(String desc) {
        // The description uses the same 2000 limit as in the constructor.
        m_desc = StringUtils.checkStringLength(desc, 2000);
    }

    public String getProtocol() {
        return m_protocol;
    }

    public void setProtocol(String protocol) {
        // The protocol limit, 50, is the smallest of the four.
        m_protocol = StringUtils.checkStringLength(protocol, 50);
    }

    public String getSyncScriptPath() {
        return m_syncScriptPath;
    }

    public void setSyncScriptPath(String syncScriptPath) {
        m_syncScriptPath = StringUtils.checkStringLength(syncScriptPath, 2000);
    }

    // Object methods

    public String toString() {
    // toString querys objects data member variables

        StringBuffer sb = new StringBuffer();

        // Each field is printed with its member name and single quotes, one per line, between the
        // opening and closing markers.
        sb.append("<== object 'GenQueMquQueue'" +
         "\n    m_queueId = '" + m_queueId + "'" +
         "\n    m_cmpId = '" + m_cmpId + "'" +
         "\n    m_name = '" + m_name + "'" +
         "\n    m_desc = '" + m_desc + "'" +
         "\n    m_protocol = '" + m_protocol + "'" +
         "\n    m_syncScriptPath = '" + m_syncScriptPath + "'" +
         "\n==>\n");

        return (sb.toString());
    }

    /**
     * super.clone copies every field; the strings are immutable, so the copy and the original do
     * not affect each other. Because the class implements Cloneable, super.clone does not throw
     * here.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}

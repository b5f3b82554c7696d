/*
 * Holds one actionable record as plain fields (int ids, strings, a Date) with getters and setters.
 * Both the full constructor and the string setters pass each string through
 * StringUtils.checkStringLength with a fixed length per field, and each field uses the same length
 * on both paths. The constructor also turns a null string into "" first. The setters do not, so
 * after a setter call a string getter may return whatever checkStringLength makes of null.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

/**
 * <h1>GenEvtActActionables</h1>
 * <p/>
 * <p><blockquote><pre>
 * Data layer object (DTO) holding one actionable record.
 * String attributes are cut to their column lengths when set.
 * </pre></blockquote></p>
 * <p/>
 * <p><blockquote><pre>
 * @see java.lang.Cloneable
 * </pre></blockquote></p>
 */
public class GenEvtActActionables implements Cloneable {

    /**
     * <p><blockquote><pre>
     * Constructor: do nothing (all values will be initialized by default values for all attributes).
     * </pre></blockquote></p>
     */
    public GenEvtActActionables() {
    }

    /**
     * <p><blockquote><pre>
     * Constructor: initialize all the attributes of the DTO from the arguments.
     * </pre></blockquote></p>
     */
    public GenEvtActActionables(int id, int cmpId, String type, int descSubId, String recipientType, int userRoleId, String level, String eventGroupName, String eventName, String paramValues, Date timeStamp, String text, String status) {
        m_id = id;
        m_cmpId = cmpId;
        // The null check runs before checkStringLength, so that call always receives a non-null
        // string here. 100 is the length type shares with recipientType, level and status.
        m_type = StringUtils.checkStringLength(null == type ? "" : type, 100);
        m_descSubId = descSubId;
        m_recipientType = StringUtils.checkStringLength(null == recipientType ? "" : recipientType, 100);
        m_userRoleId = userRoleId;
        m_level = StringUtils.checkStringLength(null == level ? "" : level, 100);
        // The event group name gets 25, the smallest length of any field in this class. Longer
        // values go through checkStringLength with that length, not the 100 or 200 used by the
        // other names.
        m_eventGroupName = StringUtils.checkStringLength(null == eventGroupName ? "" : eventGroupName, 25);
        m_eventName = StringUtils.checkStringLength(null == eventName ? "" : eventName, 200);
        m_paramValues = StringUtils.checkStringLength(null == paramValues ? "" : paramValues, 200);
        // The Date is stored by reference without a null check. A null argument leaves the record
        // with no timestamp, the same state the no-argument constructor produces.
        m_timeStamp = timeStamp;
        m_text = StringUtils.checkStringLength(null == text ? "" : text, 4000);
        m_status = StringUtils.checkStringLength(null == status ? "" : status, 100);
    }

    public int getId() {
        return m_id;
    }

    public void setId(int id) {
        m_id = id;
    }

    public int getCmpId() {
        return m_cmpId;
    }

    public void setCmpId(int cmpId) {
        m_cmpId = cmpId;
    }

    public String getType() {
        return m_type;
    }

    public void setType(String type) {
        // Unlike the constructor, there is no null-to-"" substitution. The argument goes to
        // checkStringLength as given, with the same length of 100.
        m_type = StringUtils.checkStringLength(type, 100);
    }

    public int getDescSubId() {
        return m_descSubId;
    }

    public void setDescSubId(int descSubId) {
        m_descSubId = descSubId;
    }

    public String getRecipientType() {
        return m_recipientType;
    }

    public void setRecipientType(String recipientType) {
        m_recipientType = StringUtils.checkStringLength(recipientType, 100);
    }

    public int getUserRoleId() {
        return m_userRoleId;
    }

    public void setUserRoleId(int userRoleId) {
        m_userRoleId = userRoleId;
    }

    public String getLevel() {
        return m_level;
    }

    public void setLevel(String level) {
        m_level = StringUtils.checkStringLength(level, 100);
    }

    public String getEventGroupName() {
        return m_eventGroupName;
    }

    public void setEventGroupName(String eventGroupName) {
        m_eventGroupName = StringUtils.checkStringLength(eventGroupName, 25);
    }

    public String getEventName() {
        return m_eventName;
    }

    public void setEventName(String eventName) {
        m_eventName = StringUtils.checkStringLength(eventName, 200);
    }

    public String getParamValues() {
        return m_paramValues;
    }

    public void setParamValues(String paramValues) {
        m_paramValues = StringUtils.checkStringLength(paramValues, 200);
    }

    public Date getTimeStamp() {
        return m_timeStamp;
    }

    /**
     * The caller's Date object itself is kept, and getTimeStamp hands back that same object.
     * Mutating it from outside changes this record's timestamp.
     */
    public void setTimeStamp(Date timeStamp) {
        m_timeStamp = timeStamp;
    }

    public String getText() {
        return m_text;
    }

    public void setText(String text) {
        // 4000 matches the constructor's length for text, the largest of any field here.
        m_text = StringUtils.checkStringLength(text, 4000);
    }

    public String getStatus() {
        return m_status;
    }

    public void setStatus(String status) {
        m_status = StringUtils.checkStringLength(status, 100);
    }

    /**
     * <p><blockquote><pre>
     * Return the informational contents of the DTO object.
     * Overrides: toString() method in <CODE>Object</CODE>
     * </pre></blockquote></p>
     *
     * @return a representation of the DTO object.
     */
    public String toString() {
        // Each field appears on its own line, wrapped in single quotes, between the '<==' and
        // '==>' markers. A null timestamp prints as 'null', and the full text, up to the 4000
        // length, is included.
        return "<== object 'GenEvtActActionables'\n" + "    m_id = '" + m_id + "'\n" + "    m_cmpId = '" + m_cmpId + "'\n" + "    m_type = '" + m_type + "'\n" + "    m_descSubId = '" + m_descSubId + "'\n" + "    m_recipientType = '" + m_recipientType + "'\n" + "    m_userRoleId = '" + m_userRoleId + "'\n" + "    m_level = '" + m_level + "'\n" + "    m_eventGroupName = '" + m_eventGroupName + "'\n" + "    m_eventName = '" + m_eventName + "'\n" + "    m_paramValues = '" + m_paramValues + "'\n" + "    m_timeStamp = '" + m_timeStamp + "'\n" + "    m_text = '" + m_text + "'\n" + "    m_status = '" + m_status + "'\n" + "==>\n";
    }

    /**
     * <p><blockquote><pre>
     * Clone the DTO object, and return the clone.
     * Overrides: clone() method in <CODE>Object</CODE>
     * </pre></blockquote></p>
     *
     * @return the clone DTO object.
     * @throws CloneNotSupportedException
     */
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy. The strings are immutable so sharing them is
        // harmless, but the clone and the original share one Date object for m_timeStamp.
        return super.clone();
    }

//-- Other Global Static Constants

    public static final GenEvtActActionables[] EMPTY_ARRAY = new GenEvtActActionables[0];

    /**
     * These defaults are what the no-argument constructor leaves in place: -1 for every int id, ""
     * for every string and null for the timestamp. A fresh object therefore returns no null string
     * until a setter is given null.
     */
    protected int m_id = -1;
    protected int m_cmpId = -1;
    protected String m_type = "";
    protected int m_descSubId = -1;
    protected String m_recipientType = "";
    protected int m_userRoleId = -1;
    protected String m_level = "";
    protected String m_eventGroupName = "";
    protected String m_eventName = "";
    protected String m_paramValues = "";
    protected Date m_timeStamp;
    protected String m_text = "";
    protected String m_status = "";

}

package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * <p>GenEvtQueQueue.java</p>
 *          <pre>
 *  Data object structure for table 'GenEvtQueQueue'.
 *  This defines the members for holding data in the given table columns.
 *   </pre>
 */
public class GenEvtQueQueue implements Cloneable {
    /**
     * <pre>Default value of an empty array of the current type.
     * @see #EMPTY_ARRAY</pre>
     */
    public static final GenEvtQueQueue[] EMPTY_ARRAY = new GenEvtQueQueue[0];

    /**
     * MEMBER FIELDS
     */
    // ID
    protected int m_id = -1;
    // USER_ID
    protected int m_userId = -1;
    // CMP_ID
    protected int m_cmpId = -1;
    // EVENT_NAME
    protected String m_eventName = "";
    // TIME_STAMP
    protected java.util.Date m_timeStamp;
    // MESSAGE
    protected String m_message = "";
    // PARAMS
    protected String m_params = "";


    /**
     * <pre>Constructor with no members set.</pre>
     */
    public GenEvtQueQueue() {
    }

    /**
     * <pre>Constructor with all members set.</pre>
     */
    public GenEvtQueQueue(int id,
            int userId,
            int cmpId,
            String eventName,
            java.util.Date timeStamp,
            String message,
            String params) {
        m_id = id;
        m_userId = userId;
        m_cmpId = cmpId;
        // null becomes "" here, then the text goes through checkStringLength with a limit of 200.
        m_eventName = StringUtils.checkStringLength(null == eventName ? "" : eventName, 200);
        m_timeStamp = timeStamp;
        // message and params share a limit of 4000.
        m_message = StringUtils.checkStringLength(null == message ? "" : message, 4000);
        m_params = StringUtils.checkStringLength(null == params ? "" : params, 4000);
    }

    /** Get the member variable <code>m_id</code>. */
    public int getId() {
        return m_id;
    }

    /** Set the member variable <code>m_id</code>. */
    public void setId(int id) {
        m_id = id;
    }

    /** Get the member variable <code>m_userId</code>. */
    public int getUserId() {
        return m_userId;
    }

    /** Set the member variable <code>m_userId</code>. */
    public void setUserId(int userId) {
        m_userId = userId;
    }

    /** Get the member variable <code>m_cmpId</code>. */
    public int getCmpId() {
        return m_cmpId;
    }

    /** Set the member variable <code>m_cmpId</code>. */
    public void setCmpId(int cmpId) {
        m_cmpId = cmpId;
    }

    /** Get the member variable <code>m_eventName</code>. */
    public String getEventName() {
        return m_eventName;
    }

    /** Set the member variable <code>m_eventName</code>. */
    public void setEventName(String eventName) {
        // Unlike the constructor, the setter passes null to checkStringLength as is.
        m_eventName = StringUtils.checkStringLength(eventName, 200);
    }

    /** Get the member variable <code>m_timeStamp</code>. */
    public java.util.Date getTimeStamp() {
        return m_timeStamp;
    }

    /** Set the member variable <code>m_timeStamp</code>. */
    public void setTimeStamp(java.util.Date timeStamp) {
        // Keeps the caller's Date reference; later changes to that Date show through this object.
        m_timeStamp = timeStamp;
    }

    /** Get the member variable <code>m_message</code>. */
    public String getMessage() {
        return m_message;
    }

    /** Set the member variable <code>m_message</code>. */
    public void setMessage(String message) {
        m_message = StringUtils.checkStringLength(message, 4000);
    }

    /** Get the member variable <code>m_params</code>. */
    public String getParams() {
        return m_params;
    }

    /** Set the member variable <code>m_params</code>. */
    public void setParams(String params) {
        m_params = StringUtils.checkStringLength(params, 4000);
    }

    /**
     * <pre>Create and return a string describing this object.</pre>
     * @return <code>String</code>
     */
    public String toString() {
        return "<== object 'GenEvtQueQueue'\n" +
                    "    m_id = '" + m_id + "'\n" +
                    "    m_userId = '" + m_userId + "'\n" +
                    "    m_cmpId = '" + m_cmpId + "'\n" +
                    "    m_eventName = '" + m_eventName + "'\n" +
                    "    m_timeStamp = '" + m_timeStamp + "'\n" +
                    "    m_message = '" + m_message + "'\n" +
                    "    m_params = '" + m_params + "'\n" +
                    "==>\n";
    }

    /**
     * <pre>Clone the objects. Shallow copy.</pre>
     * @return <code>Object</code>
     */
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: the clone shares the same Date instance for m_timeStamp, so mutating it
        // through one object affects the other. The strings are immutable and need no copy.
        return super.clone();
    }
}

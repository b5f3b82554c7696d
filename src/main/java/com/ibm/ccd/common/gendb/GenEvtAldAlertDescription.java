package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * <h1>GenEvtAldAlertDescription</h1>
 * <p/>
 * <p><blockquote><pre>
 * Data layer object (DTO) holding one alert description record.
 * String attributes are cut to their column lengths when set.
 * </pre></blockquote></p>
 * <p/>
 * <p><blockquote><pre>
 * @see java.lang.Cloneable
 * </pre></blockquote></p>
 */
public class GenEvtAldAlertDescription implements Cloneable {

    /**
     * <p><blockquote><pre>
     * Constructor: do nothing (all values will be initialized by default values for all attributes).
     * </pre></blockquote></p>
     */
    public GenEvtAldAlertDescription() {
    }

    /**
     * <p><blockquote><pre>
     * Constructor: initialize all the attributes of the DTO from the arguments.
     * </pre></blockquote></p>
     */
    public GenEvtAldAlertDescription(int arlDescId, String enabled, int userId, int cmpId, String eventName, String condition, String alertDescription) {
        // Null string arguments become "" before being cut to their column length, so an object
        // built here holds no null strings. Ints are stored as given.
        m_arlDescId = arlDescId;
        // enabled is held as a string of at most one character, not a boolean. The no-argument
        // constructor and a null argument both leave it as "".
        m_enabled = StringUtils.checkStringLength(null == enabled ? "" : enabled, 1);
        m_userId = userId;
        m_cmpId = cmpId;
        m_eventName = StringUtils.checkStringLength(null == eventName ? "" : eventName, 100);
        m_condition = StringUtils.checkStringLength(null == condition ? "" : condition, 1000);
        m_alertDescription = StringUtils.checkStringLength(null == alertDescription ? "" : alertDescription, 1000);
    }

    public int getArlDescId() {
        return m_arlDescId;
    }

    public void setArlDescId(int arlDescId) {
        m_arlDescId = arlDescId;
    }

    public String getEnabled() {
        return m_enabled;
    }

    public void setEnabled(String enabled) {
        // Unlike the constructor, setters do not map null to "" first. A null reaching a setter is
        // handled however checkStringLength handles it.
        m_enabled = StringUtils.checkStringLength(enabled, 1);
    }

    public int getUserId() {
        return m_userId;
    }

    public void setUserId(int userId) {
        m_userId = userId;
    }

    public int getCmpId() {
        return m_cmpId;
    }

    public void setCmpId(int cmpId) {
        m_cmpId = cmpId;
    }

    public String getEventName() {
        return m_eventName;
    }

    public void setEventName(String eventName) {
        m_eventName = StringUtils.checkStringLength(eventName, 100);
    }

    public String getCondition() {
        return m_condition;
    }

    public void setCondition(String condition) {
        m_condition = StringUtils.checkStringLength(condition, 1000);
    }

    public String getAlertDescription() {
        return m_alertDescription;
    }

    public void setAlertDescription(String alertDescription) {
        m_alertDescription = StringUtils.checkStringLength(alertDescription, 1000);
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
        return "<== object 'GenEvtAldAlertDescription'\n" + "    m_arlDescId = '" + m_arlDescId + "'\n" + "    m_enabled = '" + m_enabled + "'\n" + "    m_userId = '" + m_userId + "'\n" + "    m_cmpId = '" + m_cmpId + "'\n" + "    m_eventName = '" + m_eventName + "'\n" + "    m_condition = '" + m_condition + "'\n" + "    m_alertDescription = '" + m_alertDescription + "'\n" + "==>\n";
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
        // Every field is an int or an immutable string, so the field-by-field copy from
        // super.clone() leaves nothing shared that could be changed through the original.
        return super.clone();
    }

//-- Other Global Static Constants

    public static final GenEvtAldAlertDescription[] EMPTY_ARRAY = new GenEvtAldAlertDescription[0];

    /**
     * Defaults for the no-argument constructor are -1 for ids and "" for strings.
     */
    protected int m_arlDescId = -1;
    protected String m_enabled = "";
    protected int m_userId = -1;
    protected int m_cmpId = -1;
    protected String m_eventName = "";
    protected String m_condition = "";
    protected String m_alertDescription = "";

}

/*
 * Value object for one schedule parameter: a schedule id, a company id, and a parameter name and
 * value that StringUtils.checkStringLength limits to 100 and 1000 characters; ids default to -1
 * and strings to "".
 */
package com.ibm.ccd.common.gendb;

public class GenSchSspScheduleParams implements Cloneable {
    // <attributes>
    public static final  GenSchSspScheduleParams[]  EMPTY_ARRAY  = new GenSchSspScheduleParams[0];

    /**
     * Default constructor.
     */
    public GenSchSspScheduleParams() {
    }
    /**
     * Create a new object.
     */
    public GenSchSspScheduleParams(int scheduleId,
                                   int companyId,
                                   String paramName,
                                   String paramValue) {
        m_scheduleId                                  = scheduleId;
        m_companyId                                   = companyId;
        // The constructor turns a null name or value into "" before the length check.
        m_paramName                                   = com.ibm.ccd.common.util.StringUtils.checkStringLength(null==paramName?"":paramName,100);
        m_paramValue                                  = com.ibm.ccd.common.util.StringUtils.checkStringLength(null==paramValue?"":paramValue,1000);
    }

    protected int                m_scheduleId = -1;
    protected int                m_companyId = -1;
    protected String             m_paramName = "";
    protected String             m_paramValue = "";


    public int getScheduleId() {
        return m_scheduleId;
    }
    public void setScheduleId(int scheduleId) {
        m_scheduleId = scheduleId;
    }

    public int getCompanyId() {
        return m_companyId;
    }
    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public String getParamName() {
        return m_paramName;
    }
    public void setParamName(String paramName) {
        // Unlike the constructor, the setters pass the argument to checkStringLength without
        // replacing null.
        m_paramName = com.ibm.ccd.common.util.StringUtils.checkStringLength(paramName,100);
    }

    public String getParamValue() {
        return m_paramValue;
    }
    public void setParamValue(String paramValue) {
        m_paramValue = com.ibm.ccd.common.util.StringUtils.checkStringLength(paramValue,1000);
    }

    /**
     * Multi-line text for logs, with each field on its own line in quotes.
     */
    public String toString() {
        return "<== object 'GenSchSspScheduleParams'\n" +
	    "    m_scheduleId = '" + m_scheduleId + "'\n" +
	    "    m_companyId = '" + m_companyId + "'\n" +
	    "    m_paramName = '" + m_paramName + "'\n" +
	    "    m_paramValue = '" + m_paramValue + "'\n" +
        "==>\n";
    }

    /**
     * Object.clone copies the fields; all are int or String, so the copy shares no mutable state.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    // </attributes>
}

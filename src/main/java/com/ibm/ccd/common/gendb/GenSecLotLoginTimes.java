package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

/**
 * Generated domain class GenSecLotLoginTimes.
 *
 */
public class GenSecLotLoginTimes implements Cloneable {

    /**
     * Empty singleton array for returning when there's no data.
     */
    public static final GenSecLotLoginTimes[] EMPTY_ARRAY = new GenSecLotLoginTimes[0];

    /**
    * Data type [int]: Field m_sessionId, defaults to -1
    */
    protected int m_sessionId = -1;
    /**
    * Data type [int]: Field m_userId, defaults to -1
    */
    protected int m_userId = -1;
    /**
    * Data type [int]: Field m_companyId, defaults to -1
    */
    protected int m_companyId = -1;
    /**
    * Data type [Date]: Field m_loginTime doesn't have default
    */
    protected Date m_loginTime;
    /**
    * Data type [Date]: Field m_logoutTime doesn't have default
    */
    protected Date m_logoutTime;
    /**
    * Data type [String]: Field m_logoutMethod, defaults to empty string
    */
    protected String m_logoutMethod = "";
    /**
    * Data type [String]: Field m_serviceName, defaults to empty string
    */
    protected String m_serviceName = "";

    /********************************************************************
  * Default constructor.
  */
    public GenSecLotLoginTimes () {

    }

    /********************************************************************
  * Constructor with all args
    * @param sessionId
    * @param userId
    * @param companyId
    * @param loginTime
    * @param logoutTime
    * @param logoutMethod
    * @param serviceName
  */
    public GenSecLotLoginTimes (int sessionId,
    int userId,
    int companyId,
    Date loginTime,
    Date logoutTime,
    String logoutMethod,
    String serviceName) {

        m_sessionId = sessionId;
        m_userId = userId;
        m_companyId = companyId;
        // Dates are kept by reference, not copied. A later change to the caller's Date object
        // therefore shows up in this object too.
        m_loginTime = loginTime;
        m_logoutTime = logoutTime;
        // A null logout method or service name becomes an empty string before the length check.
        // The limits passed are 1 character for the logout method and 100 for the service name.
        m_logoutMethod = StringUtils.checkStringLength( null == logoutMethod ? "" : logoutMethod, 1);
        m_serviceName = StringUtils.checkStringLength( null == serviceName ? "" : serviceName, 100);

    }


    /********************************************************************
  * Gets sessionId.
  * @return int value of m_sessionId
  */
    public int getSessionId() {

        return m_sessionId;

    }

    /********************************************************************
  * Sets sessionId.
  * @param sessionId: Value to set in m_sessionId
  */
    public void setSessionId(int sessionId) {

        m_sessionId = sessionId;

    }

    /********************************************************************
  * Gets userId.
  * @return int value of m_userId
  */
    public int getUserId() {

        return m_userId;

    }

    /********************************************************************
  * Sets userId.
  * @param userId: Value to set in m_userId
  */
    public void setUserId(int userId) {

        m_userId = userId;

    }

    /********************************************************************
  * Gets companyId.
  * @return int value of m_companyId
  */
    public int getCompanyId() {

        return m_companyId;

    }

    /********************************************************************
  * Sets companyId.
  * @param companyId: Value to set in m_companyId
  */
    public void setCompanyId(int companyId) {

        m_companyId = companyId;

    }

    /********************************************************************
  * Gets loginTime.
  * @return Date value of m_loginTime
  */
    public Date getLoginTime() {

        // Returns the stored Date itself, so changing it changes this object.
        return m_loginTime;

    }

    /********************************************************************
  * Sets loginTime.
  * @param loginTime: Value to set in m_loginTime
  */
    public void setLoginTime(Date loginTime) {

        m_loginTime = loginTime;

    }

    /********************************************************************
  * Gets logoutTime.
  * @return Date value of m_logoutTime
  */
    public Date getLogoutTime() {

        // Returns the stored Date itself, and it is null until a logout time is set.
        return m_logoutTime;

    }

    /********************************************************************
  * Sets logoutTime.
  * @param logoutTime: Value to set in m_logoutTime
  */
    public void setLogoutTime(Date logoutTime) {

        m_logoutTime = logoutTime;

    }

    /********************************************************************
  * Gets logoutMethod.
  * @return String value of m_logoutMethod
  */
    public String getLogoutMethod() {

        return m_logoutMethod;

    }

    /********************************************************************
  * Sets logoutMethod.
  * @param logoutMethod: Value to set in m_logoutMethod
  */
    public void setLogoutMethod(String logoutMethod) {

        // Unlike the constructor, a null argument is passed to checkStringLength as is, not
        // replaced by an empty string.
        m_logoutMethod = StringUtils.checkStringLength(logoutMethod, 1);

    }

    /********************************************************************
  * Gets serviceName.
  * @return String value of m_serviceName
  */
    public String getServiceName() {

        return m_serviceName;

    }

    /********************************************************************
  * Sets serviceName.
  * @param serviceName: Value to set in m_serviceName
  */
    public void setServiceName(String serviceName) {

        // Same limit of 100 as the constructor, and null is passed through as in setLogoutMethod.
        m_serviceName = StringUtils.checkStringLength(serviceName, 100);

    }


    /********************************************************************
  * Overriding method for debug purpose..
  */
    public String toString() {
        // Unset dates print as null.
        return "<== object 'GenSecLotLoginTimes'\n"
                + "    m_sessionId = '" + m_sessionId + "'\n"
                + "    m_userId = '" + m_userId + "'\n"
                + "    m_companyId = '" + m_companyId + "'\n"
                + "    m_loginTime = '" + m_loginTime + "'\n"
                + "    m_logoutTime = '" + m_logoutTime + "'\n"
                + "    m_logoutMethod = '" + m_logoutMethod + "'\n"
                + "    m_serviceName = '" + m_serviceName + "'\n"
                + "==>\n";
    }
    // Shallow copy only
public Object clone() throws CloneNotSupportedException{
    // The clone gets its own copies of the int fields but shares the Date objects with the
    // original, so changing a date through one changes it in both. The String fields are shared
    // too, which does no harm because strings cannot be changed.
    return super.clone();
}
}

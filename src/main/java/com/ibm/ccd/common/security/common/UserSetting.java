/*
 * Wraps one user setting database record behind IUserSetting and forwards each getter and setter
 * to the wrapped GenSecUstUserSetting. Every constructor stamps the record with the company id of
 * the current AustinContext, so a setting is tied to the company active when it was built. This
 * holds even when a record passed in already had a company. Values are held as strings, and
 * getValueBoolean reads them as a flag.
 */
package com.ibm.ccd.common.security.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecUstUserSetting;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.interfaces.IUserSetting;

public class UserSetting implements IUserSetting {

    public static final java.lang.String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. " +
        "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise " +
        "divested of its trade secrets, irrespective of what has been " +
        "deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger( UserSetting.class.getName() );

    /**
     * Flag values for the user-settable column; the setters here do not check that a value is one
     * of these.
     */
    public static final String USER_SETTABLE_TRUE = "Y";
    public static final String USER_SETTABLE_FALSE= "N";
    public static final String USER_SETTABLE_NOP  = "-";

    /**
     * The wrapped record holds all state, and every accessor except getCompanyId reads or writes
     * it.
     */
    private GenSecUstUserSetting    m_dbUserSetting     = null;

    /**
     * UserSetting default constructor
     *
     */
    public UserSetting() throws AustinException {
        m_dbUserSetting = new GenSecUstUserSetting();
        m_dbUserSetting.setCompanyId(AustinContext.getCurrentContext().getCompanyId());
    }

    /**
     * UserSetting constructor that takes a GenSecUstUserSetting object as a parameter
     *
     */
    public UserSetting(GenSecUstUserSetting dbUst) throws AustinException {
        // The given record is kept by reference, not copied, so its company id is overwritten and
        // later setters also change the caller's object.
        m_dbUserSetting = dbUst;
        m_dbUserSetting.setCompanyId(AustinContext.getCurrentContext().getCompanyId());
    }

    /**
     * UserSetting constructor that takes the attributes as parameters
     *
     */
    public UserSetting(int user_id, String user_settable, String setting, String instance, String value)
    throws AustinException{
        m_dbUserSetting = new GenSecUstUserSetting();
        m_dbUserSetting.setCompanyId(AustinContext.getCurrentContext().getCompanyId());
        // Values are stored exactly as given, with no null or range check.
        m_dbUserSetting.setUserId(user_id);
        m_dbUserSetting.setUserSettable(user_settable);
        m_dbUserSetting.setSetting(setting);
        m_dbUserSetting.setInstance(instance);
        m_dbUserSetting.setValue(value);
    }


    /**
     * getCompanyId method
     *
     * @return AustinContext.getCurrentContext().getCompanyId()
     */
    public int getCompanyId() {
        // Reads the current context rather than the wrapped record, so the result can differ from
        // the company stamped at construction if the context has changed since.
        return AustinContext.getCurrentContext().getCompanyId();
    }


    /**
     * getUserId method
     *
     * @return int
     */
    public int getUserId() {
        return m_dbUserSetting.getUserId();
    }


    /**
     * getUserSettable method
     *
     * @return String
     */
    public String getUserSettable() {
        return m_dbUserSetting.getUserSettable();
    }


    /**
     * getSetting method
     *
     * @return String
     */
    public String getSetting() {
        return m_dbUserSetting.getSetting();
    }


    /**
     * getInstance method
     *
     * @return String
     */
    public String getInstance() {
        return m_dbUserSetting.getInstance();
    }


    /**
     * getValue method
     *
     * @return String
     */
    public String getValue() {
        return m_dbUserSetting.getValue();
    }


    /**
     * getValueBoolean method
     *
     * @return boolean
     */
    public boolean getValueBoolean() {
        // True only for the exact, case-sensitive string "Yes"; "yes", "Y" or a null value all
        // give false.
        return "Yes".equals(m_dbUserSetting.getValue());
    }


    /**
     * setUserId method
     *
     * @param user_id
     */
    public void setUserId(int user_id) {
        m_dbUserSetting.setUserId(user_id);
    }


    /**
     * setUserSettable method
     *
     * @param user_settable
     */
    public void setUserSettable(String user_settable) {
        m_dbUserSetting.setUserSettable(user_settable);
    }


    /**
     * setSetting method
     *
     * @param setting
     */
    public void setSetting(String setting ) {
        m_dbUserSetting.setSetting(setting);
    }


    /**
     * setInstance method
     *
     * @param instance
     */
    public void setInstance(String instance) {
        m_dbUserSetting.setInstance(instance);
    }


    /**
     * setValue method
     *
     * @param value
     */
    public void setValue(String value) {
        // Passing "Yes" here makes getValueBoolean return true; any other string makes it false.
        m_dbUserSetting.setValue(value);;
    }
}

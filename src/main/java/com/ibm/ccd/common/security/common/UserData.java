/*
 * Carries one user's account, contact, LDAP and company details as a mutable bean behind
 * IUserData. The constructor gives every string field "" and takes the numeric defaults from
 * Checks and GenSecCmpCompanyTable; callers then fill the object through setters. No setter checks
 * its argument, so null or any other value is stored as given. getOrganizationIdsAndTrees can run
 * only while a thread resource and a current AustinContext exist, because it takes the database
 * context from the first and the company id from the second. isNotificationOn looks only at its
 * argument, and toString hides the password.
 */
package com.ibm.ccd.common.security.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.interfaces.IUserData;
import com.ibm.ccd.common.util.Checks;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one user's profile plus a home company and a separate effective company. Only
 * getOrganizationIdsAndTrees reads the database; everything else is set by callers.
 */
public class UserData implements IUserData {

    public static final java.lang.String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. " +
        "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise " +
        "divested of its trade secrets, irrespective of what has been " +
        "deposited with the U.S. Copyright Office.";

    /**
     * Used only by isNotificationOn, for its entry and exit debug messages.
     */
    private static Logger logger = Logger.getLogger(UserData.class.getName());

    /**
     * getOrganizationIdsAndTrees passes this id as the source entry of its query, so it must be
     * set before that call.
     */
    private int user_id;
    /**
     * This has no getter, so apart from setActive it can be seen only in the toString output.
     */
    private String active;
    private String ldapFlag;
    private String username;
    private String password;
    private String first_name;
    private String last_name;
    private int company_id;
    private String company_name;
    private String company_code;
    private String company_dir;
    private String user_title;
    private String user_email;
    private String user_phone;
    private String user_fax;
    private String user_address;
    private String notify_email;
    private String loginString;
    private String ldapEntryDn; // LDAP entry DN
    /**
     * Read and written through getLdapServerUrl and setLdapServerUrl, whose names differ from this
     * field's.
     */
    private String ldapSvrUrl;

    /**
     * The default comes from Checks.USER_LOG_FLAG_DEFAULT_VALUE, and after that it changes only
     * through setLogFlag.
     */
    private int log_flag;
    /**
     * These four fields describe the effective company and are kept apart from company_id and its
     * name, code and dir; setting one group never changes the other.
     */
    private int effCmpId;
    private String eff_company_name;
    private String eff_company_code;
    private String eff_company_dir;

    /**
     * Only setValid writes this flag.
     */
    private boolean valid;

    /**
     * UserData default constructor
     *
     */
    public UserData() {

        // Set the default values
        //
        user_id = Checks.checkUserId(null);
        // String fields start as "" rather than null, so getters and toString do not return null
        // unless a setter stores one.
        username = "";
        password = "";
        first_name = "";
        last_name = "";
        // Both the home and the effective company start at the same default id until a setter
        // changes one of them.
        company_id = GenSecCmpCompanyTable.COMPANY_ID_DEFAULT_VALUE;
        company_name = "";
        company_code = "";
        company_dir  = "";
        user_title   = "";
        user_email   = "";
        user_phone   = "";
        user_fax     = "";
        user_address = "";
        notify_email = "";
        loginString  = "";
        active       = "";
        ldapFlag     = "";
        ldapEntryDn  = "";
        ldapSvrUrl = "";

        // Like user_id, this default comes from Checks rather than being a literal.
        log_flag = Checks.USER_LOG_FLAG_DEFAULT_VALUE;
        // This starts equal to company_id but is its own copy, so later calls to setCompanyId do
        // not change it.
        effCmpId = GenSecCmpCompanyTable.COMPANY_ID_DEFAULT_VALUE;
        eff_company_name = "";
        eff_company_code = "";
        eff_company_dir = "";
        // An instance stays not valid until setValid(true) is called.
        valid        = false;
    }

    public int getUserId() {
        return user_id;
    }

    public String getUserTitle() {
        return user_title;
    }

    public String getUserEmail() {
        return user_email;
    }

    public String getUserPhone() {
    	return user_phone;
    }
    
    public String getUserFax() {
    	return user_fax;
    }
    
    public String getLdapFlag() {
    	return ldapFlag;
    }
    
    public String getUserAddress() {
    	return user_address;
    }    

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getFirstName() {
        return first_name;
    }

    public String getLastName() {
        return last_name;
    }

    public int getLogFlag() {
        return log_flag;
    }

    public int getCompanyId() {
        return company_id;
    }

    public int getEffCmpId() {
        return effCmpId;
    }

    public String getEffCmpName() {
        return eff_company_name;
    }

    public String getEffCmpCode() {
        return eff_company_code;
    }

    public String getEffCompanyDir() {
    	return eff_company_dir;
    }

    public String getCompanyName() {
        return company_name;
    }

    public String getCompanyCode() {
        return company_code;
    }

    public String getCompanyDir() {
    	return company_dir;
    }

    /**
     * This is a separate field from user_email, so the two addresses can differ.
     */
    public String getNotifyEmail() {
     return notify_email;
    }

    public String getLdapEntryDn() {
        return ldapEntryDn;
    }

    public String getLdapServerUrl() {
        return ldapSvrUrl;
    }

    /**
     * Each call runs the query again and caches nothing in this object. The fourth argument is a
     * fixed -1, and only user_id is read from this instance.
     */
    public List getOrganizationIdsAndTrees(int versionId)
    {
        // The company comes from the current context, not from this object's company_id. versionId
        // is passed as both the lower and upper version.
        String[][] res = QueryExec.getDstEntriesForSrcEntry(ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId(), getUserId(),-1,versionId,versionId);
        // Each row becomes an int[2] of {categoryId, ctrId}; e.g. row {"12","4"} gives {12, 4}. No
        // rows give an empty list, and a non-numeric column throws NumberFormatException.
        List orgs = new ArrayList(res.length);
        for(int row =0;row<res.length;row++)
        {
            String[] rowData = res[row];
            // Only columns 0 and 1 of each row are read. A row with fewer than two columns throws
            // ArrayIndexOutOfBoundsException.
            int categoryId = Integer.parseInt(rowData[0]);
            int ctrId = Integer.parseInt(rowData[1]);
            int[] result = new int[] { categoryId,ctrId };
            orgs.add(result);
        }
        return orgs;
    }

    /**
     * This changes the source id that later getOrganizationIdsAndTrees calls query with.
     */
    public void setUserId(int user_id) {
        this.user_id = user_id;
    }


    public void setActive(String active) {
        this.active = active;
    }

    public void setLdapFlag(String ldapFlag) {
        this.ldapFlag = ldapFlag;
    }
    
    public void setUsername(String username) {
        this.username = username;
    }


    /**
     * The value is stored exactly as given; toString never prints it.
     */
    public void setPassword(String password) {
        this.password = password;
    }


    public void setFirstName(String first_name) {
        this.first_name = first_name;
    }


    public void setLastName(String last_name) {
        this.last_name = last_name;
    }


    /**
     * This changes only the home company. effCmpId stays the same, and getOrganizationIdsAndTrees
     * still uses the company from the current context.
     */
    public void setCompanyId(int company_id) {
        this.company_id = company_id;
    }

    public void setCompanyName(String company_name) {
        this.company_name = company_name;
    }

    public void setCompanyCode(String company_code) {
        this.company_code = company_code;
    }

    public void setCompanyDir(String company_dir) {
    	this.company_dir = company_dir;
    }

    public void setLogFlag(int log_flag) {
        this.log_flag = log_flag;
    }

    public void setUserTitle(String user_title) {
        this.user_title = user_title;
    }

    public void setUserEmail(String user_email) {
        this.user_email = user_email;
    }

    public void setUserPhone(String user_phone) {
    	this.user_phone = user_phone;
    }

    public void setUserFax(String user_fax) {
    	this.user_fax = user_fax;
    }
    public void setUserAddress(String user_address) {
        this.user_address = user_address;
    }

    public void setNotifyEmail(String notify_email) {
     this.notify_email = notify_email;
    }

    public void setLdapEntryDn(String LdapEntryDn) {
        this.ldapEntryDn = LdapEntryDn;
    }

    public void setLdapServerUrl(String ldapSvrUrl) {
        this.ldapSvrUrl = ldapSvrUrl;
    }

    /**
     * This is independent of company_id; callers that change the effective company must also set
     * its name, code and dir to keep the four fields in step.
     */
    public void setEffCmpId(int effCmpId) {
    this.effCmpId = effCmpId;
    }

    public void setEffCmpName(String eff_company_name) {
        this.eff_company_name = eff_company_name;
    }

    public void setEffCmpCode(String eff_company_code) {
    this.eff_company_code = eff_company_code;
    }

    public void setEffCmpDir(String eff_company_dir) {
    this.eff_company_dir = eff_company_dir;
    }

    /**
     * Reports only what setValid stored; the constructor leaves it false.
     */
    public boolean isValid() {
        return valid;
    }


    /**
     * No other method in this class sets or clears the flag, so isValid reports exactly what was
     * last passed here.
     */
    public void setValid(boolean valid) {
        this.valid = valid;
    }
    
    /** 
     * check if a user has subscribed to a type of notification
     */
    public boolean isNotificationOn(int flag){
    	// The message is built through AustinContext.getCurrentContext() before logger.debug is
    	// called, so a current context is needed even when debug output is off.
    	logger.debug(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_ENTERING_ISNOTIFICATIONON_METHOD, new Object[] {String.valueOf(flag)}));
     
        // The result depends only on flag: both low bits must be set, so 3 or 7 give true and 1 or
        // 2 give false.
        int f = 3; 
        // The result is a mask test, not an equality test; e.g. 6 & 3 = 2 gives false, while -1 &
        // 3 = 3 gives true because every bit is set.
        if ((flag & f) == f){
        	logger.debug(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_EXITING_ISNOTIFICATIONON_METHOD, new Object[] {"true"}));
        	return true;        
        }
        logger.debug(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_EXITING_ISNOTIFICATIONON_METHOD, new Object[] {"false"}));
        return false;
    }
      

    /**
     * Fields are listed in a fixed order ending with log_flag and a newline. Title, LDAP fields
     * and loginString are not included.
     */
    public String toString() {

        // StringBuffer is synchronized; it is used here only as a local builder, so the locking
        // has no effect.
        StringBuffer strBuf = new StringBuffer("");

        strBuf.append("{ user_id = " + user_id);
        strBuf.append(", active = " + active);
        strBuf.append(", username = " + username);
        // A fixed mask is written whatever the stored password is, so an empty password looks the
        // same as a set one.
        strBuf.append(", password = ********");
        strBuf.append(", first_name = " + first_name);
        strBuf.append(", last_name = " + last_name);
        strBuf.append(", company_id = " + company_id);
        strBuf.append(", company_name = " + company_name);
        strBuf.append(", company_code = " + company_code);
        strBuf.append(", company_dir = " + company_dir);
        strBuf.append(", user_email = " + user_email);
        strBuf.append(", user_phone = " + user_phone);
        strBuf.append(", user_fax = " + user_fax);
        strBuf.append(", user_address = " + user_address);
        strBuf.append(", notify_email = " + notify_email);

                // The effective company fields come after the home company fields, so the two
                // groups can be compared side by side in a log line.
                strBuf.append(", effCmpId = " + effCmpId);
                strBuf.append(", eff_company_name = " + eff_company_name);
                strBuf.append(", eff_company_code = " + eff_company_code);
                strBuf.append(", eff_company_dir = " + eff_company_dir);

        strBuf.append(", valid = " + valid);
        // The trailing newline is part of the result, so callers that join several entries get one
        // per line without adding a separator.
        strBuf.append(", log_flag = " + log_flag + " }\n");

        return strBuf.toString();
    }
}

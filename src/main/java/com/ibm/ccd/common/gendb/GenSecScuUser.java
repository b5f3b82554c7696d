package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

/**
 * Holds one user row. Ints default to -1 and strings to "", and these mark a field that was never
 * set. The all-values constructor passes every string through StringUtils.checkStringLength with a
 * per-field limit, for example 400 for username and 800 for ldapSvrUrl.
 */
public class GenSecScuUser implements Cloneable
{


// Shared empty array instance.
public static final GenSecScuUser[] EMPTY_ARRAY = new GenSecScuUser[0];



//--------------------------------------------------
// Table columns values
//--------------------------------------------------
protected int m_userId = -1;
/**
 * Every string field starts as "", so a default-constructed object returns "" rather than null
 * from its string getters. Only m_passwordChangedDate starts as null.
 */
protected String m_active = "";
protected String m_username = "";
protected String m_password = "";
protected String m_firstName = "";
protected String m_lastName = "";
protected int m_companyId = -1;
protected String m_userPhone = "";
protected String m_userAddress = "";
protected String m_userEmail = "";
protected String m_userTitle = "";
protected String m_userFax = "";
protected int m_logFlag = -1;
protected String m_ldapFlag = "";
protected String m_notifyEmail = "";
protected String m_ldapEntryDn = "";
protected String m_ldapSvrUrl = "";
protected Date m_passwordChangedDate;


/**
 *  GenSecScuUser
 * 
*   Default constructor.
*/

public GenSecScuUser()
{

}

/**
 *  GenSecScuUser
 * 
*   Construct a record with all attribute values.
*/

public GenSecScuUser(
        int userId, 
        String active, 
        String username, 
        String password, 
        String firstName, 
        String lastName, 
        int companyId, 
        String userPhone, 
        String userAddress, 
        String userEmail, 
        String userTitle, 
        String userFax, 
        int logFlag, 
        String ldapFlag, 
        String notifyEmail, 
        String ldapEntryDn, 
        String ldapSvrUrl, 
        Date passwordChangedDate)
{

m_userId = userId;

// The constructor maps null to "" before the length check. The setters do not, so a null given to
// a setter goes to checkStringLength unchanged. The limits here and in the setters must be kept in
// step: active and ldapFlag 1, password 32, phone and fax 20, title 40.
m_active = StringUtils.checkStringLength((null == active ? "" : active), 1);

m_username = StringUtils.checkStringLength((null == username ? "" : username), 400);

m_password = StringUtils.checkStringLength((null == password ? "" : password), 32);

m_firstName = StringUtils.checkStringLength((null == firstName ? "" : firstName), 100);

m_lastName = StringUtils.checkStringLength((null == lastName ? "" : lastName), 100);

m_companyId = companyId;

m_userPhone = StringUtils.checkStringLength((null == userPhone ? "" : userPhone), 20);

m_userAddress = StringUtils.checkStringLength((null == userAddress ? "" : userAddress), 200);

m_userEmail = StringUtils.checkStringLength((null == userEmail ? "" : userEmail), 100);

m_userTitle = StringUtils.checkStringLength((null == userTitle ? "" : userTitle), 40);

m_userFax = StringUtils.checkStringLength((null == userFax ? "" : userFax), 20);

m_logFlag = logFlag;

m_ldapFlag = StringUtils.checkStringLength((null == ldapFlag ? "" : ldapFlag), 1);

m_notifyEmail = StringUtils.checkStringLength((null == notifyEmail ? "" : notifyEmail), 100);

m_ldapEntryDn = StringUtils.checkStringLength((null == ldapEntryDn ? "" : ldapEntryDn), 750);

m_ldapSvrUrl = StringUtils.checkStringLength((null == ldapSvrUrl ? "" : ldapSvrUrl), 800);

m_passwordChangedDate = passwordChangedDate;


}

/**
 *  getUserId
 * 
*   getter for user_id
*/
public int getUserId()
{
return m_userId;
}

/**
 *  setUserId
 * 
*   setter for user_id
*/
public void setUserId(int userId)
{
m_userId = userId;
}

/**
 *  getActive
 * 
*   getter for active
*/
public String getActive()
{
return m_active;
}

/**
 *  setActive
 * 
*   setter for active
*/
public void setActive(String active)
{
// No null-to-"" mapping here, unlike the constructor.
m_active = StringUtils.checkStringLength(active, 1);
}

/**
 *  getUsername
 * 
*   getter for username
*/
public String getUsername()
{
return m_username;
}

/**
 *  setUsername
 * 
*   setter for username
*/
public void setUsername(String username)
{
m_username = StringUtils.checkStringLength(username, 400);
}

/**
 *  getPassword
 * 
*   getter for password
*/
public String getPassword()
{
return m_password;
}

/**
 *  setPassword
 * 
*   setter for password
*/
public void setPassword(String password)
{
m_password = StringUtils.checkStringLength(password, 32);
}

/**
 *  getFirstName
 * 
*   getter for first_name
*/
public String getFirstName()
{
return m_firstName;
}

/**
 *  setFirstName
 * 
*   setter for first_name
*/
public void setFirstName(String firstName)
{
m_firstName = StringUtils.checkStringLength(firstName, 100);
}

/**
 *  getLastName
 * 
*   getter for last_name
*/
public String getLastName()
{
return m_lastName;
}

/**
 *  setLastName
 * 
*   setter for last_name
*/
public void setLastName(String lastName)
{
m_lastName = StringUtils.checkStringLength(lastName, 100);
}

/**
 *  getCompanyId
 * 
*   getter for company_id
*/
public int getCompanyId()
{
return m_companyId;
}

/**
 *  setCompanyId
 * 
*   setter for company_id
*/
public void setCompanyId(int companyId)
{
m_companyId = companyId;
}

/**
 *  getUserPhone
 * 
*   getter for user_phone
*/
public String getUserPhone()
{
return m_userPhone;
}

/**
 *  setUserPhone
 * 
*   setter for user_phone
*/
public void setUserPhone(String userPhone)
{
m_userPhone = StringUtils.checkStringLength(userPhone, 20);
}

/**
 *  getUserAddress
 * 
*   getter for user_address
*/
public String getUserAddress()
{
return m_userAddress;
}

/**
 *  setUserAddress
 * 
*   setter for user_address
*/
public void setUserAddress(String userAddress)
{
m_userAddress = StringUtils.checkStringLength(userAddress, 200);
}

/**
 *  getUserEmail
 * 
*   getter for user_email
*/
public String getUserEmail()
{
return m_userEmail;
}

/**
 *  setUserEmail
 * 
*   setter for user_email
*/
public void setUserEmail(String userEmail)
{
m_userEmail = StringUtils.checkStringLength(userEmail, 100);
}

/**
 *  getUserTitle
 * 
*   getter for user_title
*/
public String getUserTitle()
{
return m_userTitle;
}

/**
 *  setUserTitle
 * 
*   setter for user_title
*/
public void setUserTitle(String userTitle)
{
m_userTitle = StringUtils.checkStringLength(userTitle, 40);
}

/**
 *  getUserFax
 * 
*   getter for user_fax
*/
public String getUserFax()
{
return m_userFax;
}

/**
 *  setUserFax
 * 
*   setter for user_fax
*/
public void setUserFax(String userFax)
{
m_userFax = StringUtils.checkStringLength(userFax, 20);
}

/**
 *  getLogFlag
 * 
*   getter for log_flag
*/
public int getLogFlag()
{
return m_logFlag;
}

/**
 *  setLogFlag
 * 
*   setter for log_flag
*/
public void setLogFlag(int logFlag)
{
m_logFlag = logFlag;
}

/**
 *  getLdapFlag
 * 
*   getter for ldap_flag
*/
public String getLdapFlag()
{
return m_ldapFlag;
}

/**
 *  setLdapFlag
 * 
*   setter for ldap_flag
*/
public void setLdapFlag(String ldapFlag)
{
m_ldapFlag = StringUtils.checkStringLength(ldapFlag, 1);
}

/**
 *  getNotifyEmail
 * 
*   getter for notify_email
*/
public String getNotifyEmail()
{
return m_notifyEmail;
}

/**
 *  setNotifyEmail
 * 
*   setter for notify_email
*/
public void setNotifyEmail(String notifyEmail)
{
m_notifyEmail = StringUtils.checkStringLength(notifyEmail, 100);
}

/**
 *  getLdapEntryDn
 * 
*   getter for ldap_entry_dn
*/
public String getLdapEntryDn()
{
return m_ldapEntryDn;
}

/**
 *  setLdapEntryDn
 * 
*   setter for ldap_entry_dn
*/
public void setLdapEntryDn(String ldapEntryDn)
{
m_ldapEntryDn = StringUtils.checkStringLength(ldapEntryDn, 750);
}

/**
 *  getLdapSvrUrl
 * 
*   getter for ldap_svr_url
*/
public String getLdapSvrUrl()
{
return m_ldapSvrUrl;
}

/**
 *  setLdapSvrUrl
 * 
*   setter for ldap_svr_url
*/
public void setLdapSvrUrl(String ldapSvrUrl)
{
m_ldapSvrUrl = StringUtils.checkStringLength(ldapSvrUrl, 800);
}

/**
 *  getPasswordChangedDate
 * 
*   getter for password_changed_date
*/
public Date getPasswordChangedDate()
{
return m_passwordChangedDate;
}

/**
 *  setPasswordChangedDate
 * 
*   setter for password_changed_date
*/
public void setPasswordChangedDate(Date passwordChangedDate)
{
// The given Date reference is stored as is, so later changes to that Date object show through this
// getter.
m_passwordChangedDate = passwordChangedDate;
}

/**
 *  toString
 * 
*   Construct a string representation of this hierarchy of objects.
*/

public String toString()
{
StringBuffer strBuff = new StringBuffer();
strBuff.append("<== object 'GenSecScuUser'\n");
strBuff.append("    m_userId = '" + m_userId + "'\n");
strBuff.append("    m_active = '" + m_active + "'\n");
strBuff.append("    m_username = '" + m_username + "'\n");
strBuff.append("    m_password = '" + m_password + "'\n");
strBuff.append("    m_firstName = '" + m_firstName + "'\n");
strBuff.append("    m_lastName = '" + m_lastName + "'\n");
strBuff.append("    m_companyId = '" + m_companyId + "'\n");
strBuff.append("    m_userPhone = '" + m_userPhone + "'\n");
strBuff.append("    m_userAddress = '" + m_userAddress + "'\n");
strBuff.append("    m_userEmail = '" + m_userEmail + "'\n");
strBuff.append("    m_userTitle = '" + m_userTitle + "'\n");
strBuff.append("    m_userFax = '" + m_userFax + "'\n");
strBuff.append("    m_logFlag = '" + m_logFlag + "'\n");
strBuff.append("    m_ldapFlag = '" + m_ldapFlag + "'\n");
strBuff.append("    m_notifyEmail = '" + m_notifyEmail + "'\n");
strBuff.append("    m_ldapEntryDn = '" + m_ldapEntryDn + "'\n");
strBuff.append("    m_ldapSvrUrl = '" + m_ldapSvrUrl + "'\n");
strBuff.append("    m_passwordChangedDate = '" + m_passwordChangedDate + "'\n");
strBuff.append("==>\n");
return strBuff.toString();
}

/**
 *  clone
 * 
*   Hierarchy copy.
*/

public Object clone() throws CloneNotSupportedException
{
// The copy is shallow. Strings are immutable, so sharing them is harmless, but the clone and the
// original share one Date object for m_passwordChangedDate.
return super.clone();
}
}

package com.ibm.ccd.common.security.interfaces;

import java.util.List;

/**
 * Interface to the user data Object.
 */
public interface IUserData {
	/**
	 * Implicitly public, static and final, and inherited by every implementing class.
	 */
	final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Gets if this notification flag is on
	 * @param flag a specific flag to check for
	 * @return true if set.
	 */
	public boolean isNotificationOn(int flag);

	/**
	 * Gets the log flag - effective company
	 * @return Log flag
	 */
	public int getLogFlag();

	/**
	 * Gets the user ID
	 * @return user ID
	 */
	public int getUserId();

	/**
	 * Gets the email
	 * @return email
	 */
	public String getUserEmail();

	/**
	 * Gets the title
	 * @return title
	 */
	public String getUserTitle();

	/**
	 * Gets the phone
	 * @return phone
	 */
	public String getUserPhone();

	/**
	 * Gets the fax
	 * @return fax
	 */
	public String getUserFax();

	/**
	 * Gets the address
	 * @return address
	 */
	public String getUserAddress();
	
	/**
	 * Gets the username
	 * @return username
	 */
	public String getUsername();

	/**
	 * Gets the password
	 * @return password
	 */
	public String getPassword();

	/**
	 * Gets the user's first name
	 * @return first name
	 */
	public String getFirstName();

	/**
	 * Gets the user's last name
	 * @return last name
	 */
	public String getLastName();

	/**
	 * Gets the company ID
	 * @return company id
	 */
	public int getCompanyId();

	/**
	 * Get the User's Company Name
	 * @return User's Company Name
	 */
	public String getCompanyName();

	/**
	 * Get the User's Company Code
	 * @return User's Company Code
	 */
	public String getCompanyCode();

	/**
	 * Get the User's Company's HostName
	 * @return User's Company's HostName
	 */
	public String getCompanyDir();

	/**
	 * Gets the effective company ID
	 * @return Effective company ID
	 */
	public int getEffCmpId();

	/**
	 * Gets the LDAP Flag
	 * @return LDAP Flag
	 */
	public String getLdapFlag();

	/**
	 * Gets the effective company name
	 * @return Effective company name
	 */
	public String getEffCmpName();

	/**
	 * Gets the effective company code
	 * @return Effective company code
	 */
	public String getEffCmpCode();

	/**
	 * Gets the effective company dir
	 * @return Effective company dir
	 */
	public String getEffCompanyDir();

	/**
	 * Gets the Email to notify
	 * @return Email to notify
	 */
	public String getNotifyEmail();

	/**
	 * Gets the ldap entry dn
	 * @return ldap entry dn
	 */
	public String getLdapEntryDn();

	/**
	 * Gets the ldap server url
	 * @return ldap server url
	 */
	public String getLdapServerUrl();

	/**
	 * Get a list of OrganizationIds and TreeIds
	 * @param Company Id
	 */
	public List getOrganizationIdsAndTrees(int companyId);

	/**
	 * Sets the user ID
	 * @param user id
	 */
	public void setUserId(int id);

	/**
	 * Sets the user Active
	 * @param active indicator
	 */
	public void setActive(String active);

	/**
	 * Sets the ldap flag
	 * @param ldap flag
	 */
	public void setLdapFlag(String flag);

	/**
	 * Sets the username
	 * @param username
	 */
	public void setUsername(String u);

	/**
	 * Sets the password
	 * @param password
	 */
	public void setPassword(String p);

	/**
	 * Sets the user's first name
	 * @param first name
	 */
	public void setFirstName(String n);

	/**
	 * Sets the user's last name
	 * @param last name
	 */
	public void setLastName(String n);

	/**
	 * Sets the company id
	 * @param company id
	 */
	public void setCompanyId(int i);

	/**
	 * Set the User's Company Name
	 * @param User's Company Name
	 */
	public void setCompanyName(final String u);

	/**
	 * Set the User's Company Code
	 * @param User's Company Code
	 */
	public void setCompanyCode(final String u);

	/**
	 * Set the User's Company Directory
	 * @param User's Company Directory
	 */
	public void setCompanyDir(final String u);

	/**
	 * Sets the log flag
	 * @param log flag
	 */
	public void setLogFlag(final int i);

	/**
	 * Sets the user's email
	 * @param email
	 */
	public void setUserEmail(String u);

	/**
	 * Sets the user's title
	 * @param title
	 */
	public void setUserTitle(String t);

	/**
	 * Sets the user's phone
	 * @param phone
	 */
	public void setUserPhone(String p);

	/**
	 * Sets the user's fax
	 * @param fax
	 */
	public void setUserFax(String f);

	/**
	 * Sets the user's address
	 * @param address
	 */
	public void setUserAddress(String a);

	/**
	 * Sets the Email to notify
	 * @param Email to notify
	 */
	public void setNotifyEmail(final String u);

	/**
	 * Sets the ldap dn entry
	 * @param ldap dn entry
	 */
	public void setLdapEntryDn(final String u);

	/**
	 * Sets the ldap server url
	 * @param ldap server url
	 */
	public void setLdapServerUrl(final String u);

	/**
	 * Sets the effective company id
	 * @param Effective company id
	 */
	public void setEffCmpId(int i);

	/**
	 * Sets the effective company name
	 * @param Effective company name
	 */
	public void setEffCmpName(final String u);

	/**
	 * Sets the effective company code
	 * @param Effective company code
	 */
	public void setEffCmpCode(final String u);

	/**
	 * Sets the effective company hostName
	 * @param Effective company hostName
	 */
	public void setEffCmpDir(final String u);

	/**
	 * Gets if the user's 
	 * @return isValid
	 */
	public boolean isValid();

	/**
	 * Sets the whether the user is valid
	 * @param valid is valid
	 */
	public void setValid(boolean b);

	/**
	 * overrides toString
	 * @return string
	 */
	@Override
	public String toString();

}

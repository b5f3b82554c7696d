package com.ibm.ccd.common.security.interfaces;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.List;

import javax.naming.ldap.InitialLdapContext;

/**
 * Interface to the SecurityAuthentication Handler Object. <p>
 * The SecurityAuthenticationHandler validates the user's credentials.
 * The ISecurityAuthenticationHandler is the interface to the SecurityAuthenticationHandler.
 * 
 */
public interface ISecurityAuthenticationHandler  {
	/**
	 * Implicitly public, static and final, and inherited by every implementing class.
	 */
	final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Validates the user
	 * @param userName The username
	 * @param password The password
	 * @param companyCode The company code
	 * @param useLDAP useLDAP?
	 * @return true if validated
	 */
	public boolean validate(String userName, String password, String companyCode, boolean useLDAP);

	/**
	 * Validates the user
	 * @param userName The username
	 * @param password The password
	 * @param companyCode The company code
	 * @return true if validated
	 */
	public boolean validate(String userName, String password, String companyCode);

	/**
	 * Validates the user
	 * @param userName The username
	 * @param password The password
	 * @param companyCode The company code
	 * @param REMOTE_INSTANCE = "1" if remote entry, "0" if local entry
	 * @return true if validated
	 */
	public boolean validate(String userName, String password, String companyCode, String REMOTE_INSTANCE);

	/**
	 * Validates the SSO user
	 * @param ssoToken
	 * @return true if validated
	 */
	public boolean validateSSO(String ssoToken);

	/**
	 * Get's the validation result
	 * 
	 */
	public boolean isValid();

	/**
	 * Get's the user data
	 * 
	 */
	public IUserData getUserData();

	/**
	 * Get's the user data for a user ID
	 * @param user_id The user's ID
	 * 
	 */
	public IUserData getUserData(int user_id) throws AustinException;

	/**
	 * Get's the user data for an effCmpId
	 * @param user_id The user's ID
	 * @param eff_cmp_id Company ID to get the data for
	 * 
	 */
	public IUserData getUserData(int user_id, int eff_cmp_id)
			throws AustinException;

	/**
	 * Sets the effective company id for the user
	 * @param eff_cmp_id Company ID to get the data for
	 * 
	 */
	public boolean reallySetEffCmpId(int eff_cmp_id) throws AustinException;

	/**
	 * Sets the effective company using company id
	 * @param cmp_id Company ID to set
	 * 
	 */
	public boolean setEffCmpUsingId(int cmp_id) throws AustinException;

	/**
	 * Sets the effective company using company code
	 * @param cmp_code Company Code to set
	 * 
	 */
	public boolean setEffCmpUsingCode(String cmp_code) throws AustinException;

	/**
	 * Reset the user's password
	 * @param userId user Id to update
	 * @param strNewPassword New passsord
	 * 
	 */
	public int resetPasswordForUser(int userId, String strNewPassword)
			throws AustinException;

	/**
	 * Reset the user's password
	 * @param userId user Id to update
	 * @param strNewPassword New passsord
	 * 
	 */
	public int resetEncryptedPasswordForUser(int userId, String strNewPassword) throws AustinException;

	/**
	 * Set the user's active
	 * @param userId user Id to update
	 * @param userActive Active string
	 * 
	 */
	public int setActiveForUser(int userId, String userActive)
			throws AustinException;

	/**
	 * Set the user's ldap flag
	 * @param userId user Id to update
	 * @param ldapFlag ldap flag
	 * 
	 */
	public int setLdapFlag(int userId, String ldapFlag) throws AustinException;

	/**
	 * Change the user's password
	 * @param userId user Id to update
	 * @param strOldPassword Old passsord
	 * @param strNewPassword New passsord
	 * 
	 */
	public int changePasswordForUser(int userId, String strOldPassword, String strNewPassword)
			throws AustinException;

	/**
	 * Update the user's profile
	 * @param userData the IUserData object to update
	 * 
	 */
	public int updateUserProfile(IUserData userData) throws AustinException;

	/**
	 * Get the user's profile
	 * @param userId user Id to get
	 * 
	 */
	public IUserData getUserProfile(int userId) throws AustinException;

	/**
	 * add the gen employee
	 * @param userName The username
	 * @param strPassword The password
	 * @param userEmail The user's email
	 * @param company_id The company ID
	 * @param role_id The role ID to add the user to
	 * @return The user Id
	 * 
	 */
	public int addUser(String userName, String strPassword,
			String userEmail, int company_id, int role_id)
			throws AustinException;

	/**
	 * add the gen employee
	 * @param userName The username
	 * @param strPassword The password
	 * @param userEmail The user's email
	 * @param company_id The company ID
	 * @param role_id The role ID to add the user to
	 * @return The user Id
	 * 
	 */
	public int addLdapUser(String userName, String strPassword,
			String userEmail, int company_id, int role_id)
			throws AustinException;

	/**
	 * does a user have any role that is not "KNOWN"
	 * 
	 */
	public boolean hasARole(int user_id);

	/**
	 * delete the GenSecScuUser
	 * User must have no roles for their company for us to delete this user
	 * @param user_id The user's ID
	 * @return The resource list code if it is not valid.  Null otherwise
	 * 
	 */
	public String deleteUser(int user_id) throws AustinException;

	/**
	 * Populates the SecurityContrext
	 * @param user the GenSecScuUser whose SecurityContext we're going to populate
	 * @return The populated context
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public AustinContext populateSecurityContext(GenSecScuUser user)
			throws AustinException;

	/**
	 * Populates the SecurityContrext
	 * @param user the GenSecScuUser whose SecurityContext we're going to populate
	 * @param categories the categories
	 * @param dctx the LDAP context
	 * @param rootCategory the root category
	 * @return The populated context
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public AustinContext populateSecurityContext(GenSecScuUser user, List categories,
			InitialLdapContext dctx, ICategory rootCategory)
			throws AustinException;

	/**
	 * Gets the gen scu user
	 * 
	 */
	public GenSecScuUser getUser() throws AustinException;
	
}

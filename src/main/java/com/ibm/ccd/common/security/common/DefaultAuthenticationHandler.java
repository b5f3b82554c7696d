/*
 * Authenticates users and keeps the thread's security context in step with the user, company and
 * role tables. The validate methods decode an optional Base64 password and hand the credentials,
 * the user record and the current context to the login script at scripts/login/Login.wpcs. A login
 * succeeds only when the script both sets the validated flag and leaves the security context
 * valid. The populateSecurityContext overloads load a user's login row through
 * QueryExec.checkUserLogin and copy it into the context with processUserData, which also fills in
 * default locale, timezone and date-format settings. The remaining methods change the effective
 * company and add, update, reset or delete users, each after an access check, and queue an audit
 * event after a successful write.
 */
package com.ibm.ccd.common.security.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.security.interfaces.ISecurityAuthenticationHandler;
import com.ibm.ccd.common.security.interfaces.IUserData;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.EmailBean;
import com.ibm.ccd.common.util.EncryptionUtil;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.QueueManager;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.BaseObject;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.naming.ldap.InitialLdapContext;

import java.util.Base64;

public class DefaultAuthenticationHandler implements ISecurityAuthenticationHandler
{
    public static final String copyright =
        "Example Corp Confidential OCO Source Materials, 5725-E59. " +
        "Copyright Example Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is " +
        "not published or otherwise divested of " +
        "its trade secrets, irrespective of what has been " +
        "deposited with the U.S. Copyright Office.";

    /**
     * Every log line in this class goes to the logger named security_log, shared by all instances.
     */
    private static Logger logger = Logger.getLogger("security_log");
    /**
     * Base64 text of a URL-encoded password. When it is non-empty, the boolean four-argument
     * validate decodes it and uses the result in place of the password argument it was given.
     */
    private String	encodedPassword			= null;


    /**
     * populate the security context
     * @param user  user account info
     */
    @Override
    public AustinContext populateSecurityContext(GenSecScuUser user)
    	  {
		// Delegates with no LDAP context, so only the database login row decides whether the
		// context becomes valid.
		return populateSecurityContext(user,null);
    	  }

    public AustinContext populateSecurityContext(GenSecScuUser user, InitialLdapContext ldapContext)
    {
    	// The context is marked invalid before any lookup, so every early return or exception
    	// below leaves it invalid unless the row was processed first.
    	AustinContext currentContext = AustinContext.getCurrentContext();
    	currentContext.getSecurityContext().setValid(false);

        try
        {
			// A null user or one still carrying the default id has no stored record to load, so
			// the context is returned invalid.
			if (user == null || user.getUserId() == GenSecScuUserTable.USER_ID_DEFAULT_VALUE)
			{
				return currentContext; // user not authenticated
			}

			// The company is found from the user's own company id, and its code is what
			// checkUserLogin matches on together with the username.
			GenSecCmpCompany cmp = GenSecCmpCompanyTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), user.getCompanyId());

 			// Each row follows the column layout listed above processUserData. Only the first row
 			// is read, and an empty result leaves the context invalid.
 			String res[][] = QueryExec.checkUserLogin( ThreadResource.
                getResourceForCurrentThread().getDBContext(),  "Y",  user.getUsername(), cmp.getCompanyCode());

 			if (res.length != 0)
 			{
 				processUserData(res);
 				currentContext.getSecurityContext().setValid(true);
 			}
			// The LDAP context is attached only after a successful load, so an invalid context
			// never holds a live directory connection from this call.
			if(ldapContext != null && currentContext.getSecurityContext().isValid())
			{
				currentContext.setLDAPContext(ldapContext);
			}
        }
        catch (Exception e)
        {
        	logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_WHILE_POPULATING_CONTEXT),e);
			// On any failure the LDAP context passed in is closed here, because it is not attached
			// to the security context. A failure while closing is logged and ignored.
			try
			{
				if(ldapContext != null)
			     {
					ldapContext.close();
				}
			}
			catch(Exception le)
			{
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_WHILE_CLOSING_LDAPCONTEXT),le);
			}

		}
        return currentContext;

    }

    @Override
    public AustinContext populateSecurityContext(GenSecScuUser user,
                                                 List roleNames,
                                                 InitialLdapContext ldapContext,
                                                 ICategory organization)
    {
    	// in case this is being used for a local wpcuser
    	if (user != null && user.getUserId() != GenSecScuUserTable.USER_ID_DEFAULT_VALUE)
    	{
    		// A user stored with LDAP flag "N" is a local account and takes the plain database
    		// path without any role syncing. Other users continue below.
    		if(user.getLdapFlag().equalsIgnoreCase("N")){
    		    return populateSecurityContext(user);
    		}
    	}

    	AustinContext currentContext = AustinContext.getCurrentContext();
    	currentContext.getSecurityContext().setValid(false);
        try
        {
            // The company comes from the current effective company id, not from the user, so the
            // effective company must already be set. Its code scopes both the login queries and
            // the role lookup.
            GenSecCmpCompany cmp = GenSecCmpCompanyTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), (currentContext.getSecurityContext().getEffCmpId()));
            String res[][] = null;
            int userId = -1;
            int companyId = -1;
			// A default user id means the directory user has no database row yet. The row is
			// created here, while an existing user is updated in the else branch.
			if (user.getUserId() == GenSecScuUserTable.USER_ID_DEFAULT_VALUE)
 			 {
				// find default organization
				if(organization == null)
				{
					// With no organization given, the default one is found by localized names in
					// the server's default locale. The hierarchy name selects the category tree,
					// and the path is built as "treeName/orgName".
					String msgIndex = "COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME";
					String defaultOrgHierachyName = currentContext.getMessageByNameAndLocale(msgIndex,LocaleContext.getDefaultLocale());
					 	// default Organization location
					  msgIndex = "COMMON_INFO_DEFAULT_ORGANIZATION_NAME";
					String defaultOrgName = currentContext.getMessageByNameAndLocale(msgIndex,LocaleContext.getDefaultLocale());
					ICategoryTree ctr = CategoryTree.getByNameVersion(
							cmp.getCompanyId(), defaultOrgHierachyName, Const.MAX_VERSION);

					String organizationPath = ctr.getName() + "/"
									+ defaultOrgName;
					// The two true flags are passed to getCategoryByPath, and the result becomes
					// the organization the new user is mapped to.
					organization = ctr.getCategoryByPath(organizationPath, "/",
							true, true);
 				}

				 // create ldap User
				user = SecurityUtils.createUser(user.getUsername(),
											    null,
												null,
												null,
												null,
												null,
												null,
												null,
												true,
												true,
												user.getLdapEntryDn(),
												user.getLdapSvrUrl(),
												organization,
												(ArrayList)roleNames,
												false);
				logger.debug(" Created LDAP user info : userName >> " +
							 StringUtils.checkString(user.getUsername(),
							 " username is null")
							 +
							 StringUtils.checkString(cmp.getCompanyCode(),
							 " companyCode is null"));

				// The new user is read back through the same login query, so the ids below come
				// from the stored row. Column 0 is the user id and column 6 is the company id.
				res = QueryExec.checkUserLogin(
					ThreadResource.getResourceForCurrentThread().
					getDBContext(), "Y",
					user.getUsername(), cmp.getCompanyCode());
				userId = Integer.parseInt(res[0][0]);
				companyId = Integer.parseInt(res[0][6]);


 			}
			else
			{
			    // update the existing user and its role mapping

				GenSecScuUser dbUser = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), user.getUsername(), user.getCompanyId());
				// The stored record is wrapped and overwritten with every profile field of the
				// incoming user, including password and LDAP data, before being persisted as an
				// update.
				User userObj = new User(dbUser);
				userObj.setUsername(user.getUsername());
				userObj.setFirstName(user.getFirstName());
				userObj.setLastName(user.getLastName());
				userObj.setLdapFlag(user.getLdapFlag());
				userObj.setActive(user.getActive());
				userObj.setUserEmail(user.getUserEmail());
				userObj.setPassword(user.getPassword());
				userObj.setLdapEntryDn(user.getLdapEntryDn());
				userObj.setLdapSvrUrl(user.getLdapSvrUrl());
				userObj.setUserPhone(user.getUserPhone());
				userObj.setUserFax(user.getUserFax());
				userObj.setUserTitle(user.getUserTitle());
				userObj.setLogFlag(user.getLogFlag());
				userObj.setNotifyEmail(user.getNotifyEmail());
				userObj.setUserAddress(user.getUserAddress());
				currentContext.getPersistenceMgr().persistObject(userObj, DatabaseActionEnum.UPDATE_ENUM, false);

				res = QueryExec.checkUserLogin(
						ThreadResource.getResourceForCurrentThread().
						getDBContext(), "Y",
						user.getUsername(), cmp.getCompanyCode());
						userId = Integer.parseInt(res[0][0]);
						companyId = Integer.parseInt(res[0][6]);

			// Only roles defined for the user's company can be mapped. Incoming role names that
			// match none of them are dropped without an error.
			GenSecRolRole[] secRoles = GenSecRolRoleTable.getByCompany(ThreadResource
																			.
																			getResourceForCurrentThread()
																			.
																			getDBContext(),
																			companyId);

				  // roleNames is used directly here, so a null list would fail and the whole call
				  // would fall into the catch block. In the create branch it is also cast to
				  // ArrayList, so the list must be of that type.
				  List lsRoleNames = roleNames;
				  int companyRoleSize = secRoles.length;
				  List lsRoleIdsForUserMapping = new ArrayList();
				  for (int roleIndex = 0; roleIndex < companyRoleSize; roleIndex++)
				  {
					  String roleName = secRoles[roleIndex].getRoleName();
					  if (lsRoleNames.contains(roleName))
					  {
						 logger.debug(">>>> matched roleName...... >> " + roleName);
						 // Role ids are collected as strings for modifyUserRoles. For example,
						 // names [Admin, Viewer] against company roles Admin id 3 and Editor id 5
						 // give ["3"].
						 lsRoleIdsForUserMapping.add(String.valueOf(
							   secRoles[roleIndex].getRoleId()));
					  }
				   }
				  String asRoleIds[] = (String[]) lsRoleIdsForUserMapping.
										 toArray(new String[0]);
				  // modifyUserRoles receives the ids of the matched roles only, so an empty array
				  // is passed when no incoming role name matched a company role.
				  currentContext.getSecurityContext().modifyUserRoles(userId, asRoleIds);
			}
 			if (res == null)
			{
				return currentContext;
			}

			// The count is taken for the user after the create or update, so a user left with no
			// roles is refused even though their login row was found.
			int roleCount = ((int[])ThreadResource.getResourceForCurrentThread().
    	               getDBContext().newQuery(QueryXML.COUNT_ROLES_FOR_USER_COMPANY,
                                               new int[] {user.getUserId(),
                                               user.getCompanyId()}, null)
                                     .execute(Int1DProcessor.inst()))[0];
			if (roleCount > 0)
			{
				// The context is kept invalid while processUserData copies the row. It is marked
				// valid and given the LDAP context only after the copy succeeds.
				currentContext.getSecurityContext().setValid(false);
				processUserData(res);
				currentContext.getSecurityContext().setValid(true);
				currentContext.setLDAPContext(ldapContext);
				return currentContext;
			}
			else {
                currentContext.getSecurityContext().setValid(false);
                return currentContext;
            }


       }

       catch (Exception e)
        {
             // Failure handling matches the two-argument overload: the error is logged, the LDAP
             // context is closed, and the context is returned in whatever state it reached.
             logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_WHILE_POPULATING_CONTEXT),e);
             try
 			 {
 				if(ldapContext != null)
				{
 					ldapContext.close();
				}
 			}
			catch(Exception le)
 			{
 			   logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_WHILE_CLOSING_LDAPCONTEXT),le);
             }
        return currentContext;

     }


  }

    @Override
    public boolean validate(String username, String password, String companyCode)
    {
        // The password is treated as not encoded, and the encodedPassword field may still replace
        // it inside the called overload.
        return validate(username,password,companyCode,false);
    }


    @Override
    public boolean validateSSO(String username)
    {
 		// Stays false on every path except an existing local user or a successful script run,
 		// including when an exception is caught.
 		boolean bLoginResult = false;
        try
        {
			logger.debug("[SSO]validating sso company");
            AustinContext currentContext = AustinContext.getCurrentContext();

            GenSecScuUser scuuser = null;
        	// SSO logins are always checked against the single company whose code is
        	// Const.SSO_COMPANY, whatever company the caller belongs to.
        	GenSecCmpCompany company = GenSecCmpCompanyTable.getByCode(ThreadResource.getResourceForCurrentThread().getDBContext(), Const.SSO_COMPANY);
			if (company == null)
 			{
 				logger.info(MessageUtils.getInfoMessage(ResourceList.COMMON_INFO_UNKNOWN_COMPANY));
				return bLoginResult;
 			}
 			logger.debug("[SSO]checking for existance of sso user");

			scuuser =
					GenSecScuUserTable.getByUserCompany(ThreadResource.
							getResourceForCurrentThread().getDBContext(),
							username, company.getCompanyId());
            int company_code = company.getCompanyId();

            logger.debug("[SSO]Starting the MDMCE Authentication Process ...");
            if (scuuser != null) {
                logger.debug("[SSO]The user already exists in MDMCE ... ");
                // An existing local user, LDAP flag "N", is accepted at once without running the
                // login script. Unlike the script path, this return sends no login notification.
                if ("N".equals(scuuser.getLdapFlag())) {
                    logger.debug("[SSO]Verifying the authentication for MDMCE user ");
                    currentContext.getSecurityContext().setValid(true);
                    currentContext.getSecurityContext().populateSecurityContext(scuuser);

                    logger.debug("[SSO]MDMCE user validation successful  ");
                    return true;
                }
            } else {
                // An unknown user is represented by an empty record, so the login script always
                // receives a non-null user object.
                scuuser = new GenSecScuUser();
            }

 			// When no user is set on the context yet, it is initialized with fixed arguments and
 			// switched to the SSO company. The switch only takes effect if the setEffCmpUsingId
 			// company-id check passes.
 			if (currentContext.getSecurityContext().getUserId() == GenSecScuUserTable.USER_ID_DEFAULT_VALUE){
 				// initialize the context
 				currentContext.initializedContext("trigo", "trigo_root");
 				currentContext.getSecurityContext().setEffCmpUsingId(company_code);
			}


            logger.debug("[SSO]LDAP authentication for user begins");
 			currentContext.getSecurityContext().setValid(false);
 			HashMap hmContext = new HashMap();
 			// The flag starts false, so the script must write a Boolean true under this key for
 			// the login to pass.
 			hmContext.put(ScriptContextEnum.LOGIN_VALIDATED_ENUM.db, new Boolean(false));
            logger.debug("[SSO]LDAP authentication for user " + username +
                         " begins");

            // The SSO path supplies a user name under its own key and no password, so the script
            // must tell this case apart from a password login.
            hmContext.put(ScriptContextEnum.SSO_LDAP_LOGIN_USER_NAME_ENUM.db,username);
 			hmContext.put(ScriptContextEnum.LOGIN_COMPANY_CODE_ENUM.db, Const.SSO_COMPANY);
 			hmContext.put(ScriptContextEnum.LOGIN_USER_ENUM.db, scuuser);
			hmContext.put(ScriptContextEnum.LOGIN_USER_CTX_ENUM.db, currentContext);
 			currentContext.getSecurityContext().setValid(false);
 			String sScriptPath = "scripts/login/Login.wpcs";
            logger.debug("[SSO]launch sso login script");
            // The script is fetched from the document store on each login and run with the map,
            // which it reads and updates in place.
            Script sc = Script.getScriptFromDocstore(null, sScriptPath, true);
 			sc.run("Login Script ...", hmContext);
 			Object loginValidated = hmContext.get(ScriptContextEnum.LOGIN_VALIDATED_ENUM.db);
			// The cast requires the script to leave a Boolean under the key. Anything else throws
			// and is caught below, and the method returns false.
			boolean bLoginValidated = ((Boolean)loginValidated).booleanValue();

            logger.debug("[SSO]checking  for user validity ...");
            // Both the script's flag and the security context's own valid state must be true.
            // Setting only one of them is not enough.
            if (bLoginValidated && currentContext.getSecurityContext().isValid()) {
                // User-specific context data is loaded only after both checks pass, so a failed
                // login never loads it.
                currentContext.initializedContextForUserData();;
                bLoginResult = true;
                logger.debug("[SSO]ldap user validated ... return true");
            } else {
                currentContext.getSecurityContext().setValid(false);
                logger.debug("[SSO]not a valid user .. return false");
            }

 			//Send mails ....
			sendNotificationEmailAndLogIt();

 		}
 		catch (Exception e)
		{
			// Any exception during lookup, script loading or the run is logged, and the method
			// still returns false.
			logger.error (MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CREATING_USER_IN_DATABASE), e);
		}
 		return bLoginResult;

 	}

    @Override
    public boolean validate(String username, String password, String companyCode, boolean bPasswordEncoded)
    {
 		// Stays false unless the login script validates the user, including when an exception is
 		// caught.
 		boolean bLoginResult = false;
        try
        {
            // The MIME decoder ignores characters outside the Base64 alphabet, such as line
            // breaks, instead of failing on them.
            Base64.Decoder de = Base64.getMimeDecoder();
 			if(encodedPassword != null && encodedPassword.length() > 0){
 				// One trailing ">" is removed before decoding. For example, "cEA0MHNz>" becomes
 				// "cEA0MHNz".
 				encodedPassword= encodedPassword.endsWith(">")?encodedPassword.substring(0, encodedPassword.lastIndexOf(">")):encodedPassword;
 				String utf8_password = new String(de.decode(encodedPassword),"UTF8");
 				// The decoded bytes are read as UTF-8, then URL-decoded and trimmed. For example,
 				// decoded text "p%40ss " becomes "p@ss".
 				password = URLDecoder.decode(utf8_password, "UTF-8").trim();
 			}
 			// The login row is queried before the company is checked. An unknown company still
 			// returns false without reaching the script.
 			String res[][] = QueryExec.checkUserLogin( ThreadResource.getResourceForCurrentThread().getDBContext(),  "Y",  username, companyCode);
   			GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(ThreadResource.getResourceForCurrentThread().getDBContext(), companyCode);
 			if (cmp == null)
 			{
 				logger.info(MessageUtils.getInfoMessage(ResourceList.COMMON_INFO_UNKNOWN_COMPANY));
				return bLoginResult;
 			}
            int company_code = cmp.getCompanyId();

            logger.debug("Starting the Authentication Process ...");

            GenSecScuUser scuuser = null;
 			// For a known user the full record is loaded by the id in column 0. Otherwise an empty
 			// record stands in, as in the SSO path.
 			if (res.length != 0)
 			{
				scuuser = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), Integer.parseInt(res[0][0]));
 			}
 			else
 			{
 				scuuser = new GenSecScuUser();
 			}
 			AustinContext currentContext = AustinContext.getCurrentContext();

 			// A context with no user yet is initialized and moved to the requested company before
 			// the script runs, so the script sees the target company.
 			if (currentContext.getSecurityContext().getUserId() == GenSecScuUserTable.USER_ID_DEFAULT_VALUE){
 				// initialize the context
 				currentContext.initializedContext("trigo", "trigo_root");
 				currentContext.getSecurityContext().setEffCmpUsingId(company_code);
			}


 			currentContext.getSecurityContext().setValid(false);
 			HashMap hmContext = new HashMap();
 			hmContext.put(ScriptContextEnum.LOGIN_VALIDATED_ENUM.db, new Boolean(false));
 			hmContext.put(ScriptContextEnum.LOGIN_USER_NAME_ENUM.db, username);
 			hmContext.put(ScriptContextEnum.LOGIN_PASSWORD_ENUM.db, password);
 			hmContext.put(ScriptContextEnum.LOGIN_COMPANY_CODE_ENUM.db, companyCode);
 			hmContext.put(ScriptContextEnum.LOGIN_USER_ENUM.db, scuuser);
			hmContext.put(ScriptContextEnum.LOGIN_USER_CTX_ENUM.db, currentContext);
			// The encoded flag tells the script whether the password value is already in encoded
			// form or is plain text.
			hmContext.put(ScriptContextEnum.LOGIN_PASSWORD_ENCODED_ENUM.db,new Boolean(bPasswordEncoded));


 			currentContext.getSecurityContext().setValid(false);
 			String sScriptPath = "scripts/login/Login.wpcs";
 			Script sc = Script.getScriptFromDocstore(null, sScriptPath, true);
 		        sc.run("Login Script ...", hmContext);
 			Object loginValidated = hmContext.get(ScriptContextEnum.LOGIN_VALIDATED_ENUM.db);
			// The script must leave a Boolean under the validated key, otherwise the cast throws
			// and the catch block resets the context.
			boolean bLoginValidated = ((Boolean)loginValidated).booleanValue();

 			if (bLoginValidated && currentContext.getSecurityContext().isValid())
 			{
			     	currentContext.initializedContextForUserData();;
				bLoginResult = true;
 			}
 			else {
                currentContext.getSecurityContext().setValid(false);
                }
 			// The notification step runs after both successful and failed script outcomes, using
 			// whatever identity the security context holds at that point.
 			sendNotificationEmailAndLogIt();

 		}
 		catch (Exception e)
		{
			// in this case the context is invalid.
			AustinContext.getCurrentContext().getSecurityContext().setUserId(GenSecScuUserTable.USER_ID_DEFAULT_VALUE);
			logger.error (MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CREATING_USER_IN_DATABASE), e);
		}
 		return bLoginResult;

 	}




    private void sendNotificationEmailAndLogIt()
	{
 			// Works entirely from the current security context, so it reports whoever the context
 			// holds when it is called.
 			AustinContext currentContext = AustinContext.getCurrentContext();

			// get a Formatted message from the properties file
 			String body = currentContext.getMessage(ResourceList.COMMON_INFO_USER_LOGIN_SUMMARY,new Object[]{currentContext.getSecurityContext().getUsername(), currentContext.getSecurityContext().getFirstName(), currentContext.getSecurityContext().getLastName(), currentContext.getSecurityContext().getCompanyName(), ""+new Date()});
 			logger.info(MessageUtils.getInfoMessage(ResourceList.COMMON_INFO_GENERIC_INFO,new Object[]{body}));

 			// Mail is sent only when notification is on for the user's log flag and the notify
 			// address is neither null nor empty.
 			if (currentContext.getSecurityContext().isNotificationOn(currentContext.getSecurityContext().getLogFlag()) && null != currentContext.getSecurityContext().getNotifyEmail() && !currentContext.getSecurityContext().getNotifyEmail().equals(""))
 			{
 				String subject = currentContext.getMessage(ResourceList.COMMON_INFO_USER_LOGIN_HEADER,new Object[]{currentContext.getSecurityContext().getUsername(), currentContext.getSecurityContext().getFirstName(), currentContext.getSecurityContext().getLastName()});
 				EmailBean email = new EmailBean(currentContext.getSecurityContext().getNotifyEmail(), subject, body);
 				QueueManager.sendEmail(email);
 				logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_EMAIL_SENT_TO,new Object[]{currentContext.getSecurityContext().getNotifyEmail()}));
				// also send one to the central log
				String loginTracker = Configuration.getValue("login_tracker");
				if (loginTracker != null)
				{
 					EmailBean email2 = new EmailBean(loginTracker, subject, body);
 					QueueManager.sendEmail(email2);
				}
 			}
 	}


    /************************************************************

     res[0][0]   User Id
     res[0][1]   User active
     res[0][2]   Username
     res[0][3]   User password
     res[0][4]   User first name
     res[0][5]   User last name
     res[0][6]   Company Id
     res[0][7]   Company name
     res[0][8]   Company code
     res[0][9]   Company dir
     res[0][10]  User log flag
	 res[0][11]  User Ldap Flag
	 res[0][12]  User Email
	 res[0][13]  notify email
	 res[0][14]  Ldap entry dn
	 res[0][15]  Ldap server url

     ************************************************************/
    private void processUserData(String res[][]) throws AustinException {
          // The index advances once per column, so the call order below must match the query's
          // column order. Moving or dropping a line shifts every later field. For example, company
          // id is read at i = 6 and the LDAP server URL at i = 15.
          int i = 0;
 		AustinContext ctx = AustinContext.getCurrentContext();

 		ctx.getSecurityContext().setUserId( Checks.checkUserId( res[0][i++]));
 		ctx.getSecurityContext().setActive( res[0][i++]);
 		ctx.getSecurityContext().setUsername( res[0][i++]);
 		ctx.getSecurityContext().setPassword( res[0][i++]);
		ctx.getSecurityContext().setFirstName( res[0][i++]);
		ctx.getSecurityContext().setLastName( res[0][i++]);

		ctx.getSecurityContext().setCompanyId( Integer.parseInt(res[0][i++]));
		ctx.getSecurityContext().setCompanyName( res[0][i++]);
		ctx.getSecurityContext().setCompanyCode( res[0][i++]);
		ctx.getSecurityContext().setCompanyDir( res[0][i++]);


		// Missing values fall back through StringUtils: log flag 0, LDAP flag "N" and user email
		// an empty string. The notify email and LDAP fields are stored as they come.
		ctx.getSecurityContext().setLogFlag( StringUtils.checkInt(res[0][i++],0));
		ctx.getSecurityContext().setLdapFlag( StringUtils.checkString(res[0][i++],"N"));
		ctx.getSecurityContext().setUserEmail(StringUtils.checkString(res[0][i++],""));
		ctx.getSecurityContext().setNotifyEmail(res[0][i++]);
		ctx.getSecurityContext().setLdapEntryDn(res[0][i++]);
 		ctx.getSecurityContext().setLdapServerUrl(res[0][i++]);


		// The effective company starts out as the user's home company. It changes only through the
		// setEffCmp methods.
		ctx.getSecurityContext().setEffCmpId(ctx.getSecurityContext().getCompanyId());
		ctx.getSecurityContext().setEffCmpName(ctx.getSecurityContext().getCompanyName());
		ctx.getSecurityContext().setEffCmpCode(ctx.getSecurityContext().getCompanyCode());
		ctx.getSecurityContext().setEffCmpDir(ctx.getSecurityContext().getCompanyDir());

		//***** initialized the security access
		ctx.getSecurityContext().initializeSecurityAccessInfo();

		 //***** initialize the user settings
		 ctx.getSecurityContext().initializeUserSetting(ctx.getSecurityContext().getUserId(), false);
		//***** Populate the Locale in LocaleContext and default the missing user settings
		//Check for user's locale setting from user settings table
 		String s_locale = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.LOCALE_ENUM.db, "DEFAULT_INSTANCE");
		Locale defaultLocale = LocaleContext.getDefaultLocale();
		//If no record is found in user settings for the particular user, we set the current locale to default locale of the server
		if(null==s_locale) {
			ctx.getLocaleContext().setLocale(defaultLocale);
		} else {
			//Use the found locale to set the current locale
			ctx.getLocaleContext().setLocale(s_locale);
		}

		//Check for user's timezone setting from user settings table: if not found get the default timezone from WpcTimezone table
 		String s_timezone = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.TIMEZONE_ENUM.db, "DEFAULT_INSTANCE");
		// A missing timezone is filled from the default timezone and stored as the user's setting,
		// so the next load finds it.
		if(null==s_timezone) {
			//If no record is found in user settings for the particular user, we store the default timezone as the user's setting
			s_timezone= TimezoneEnum.getDefaultWPCTimezoneId();
			ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.TIMEZONE_ENUM.db, "DEFAULT_INSTANCE", s_timezone);
		}

		//Check for user's date/time output format
		String userOutputFormat = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE");
		// A missing output format is stored as the date pattern of the server default locale, not
		// of the locale chosen above.
		if(userOutputFormat == null) {
			String defaultOutputFormat = DateGlobalizationHelper.getSimpleDateFormatPattern(defaultLocale);
			ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE", defaultOutputFormat);
		}

		//Check for user's date/time input format
		String userInputFormat = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.DATETIMEINPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE");
		if(userInputFormat == null) {
			// A missing input format is filled from the default-time-input-format message and
			// stored as the user's setting.
			String defaultInputFormat = ctx.getMessage(ResourceList.COMMON_INFO_DEFAULT_TIME_INPUT_FORMAT);
			ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.DATETIMEINPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE", defaultInputFormat);
		}

     }


    @Override
    public boolean isValid()
    {
        // Reports the flag on the thread's current security context, not state held by this
        // handler.
        return AustinContext.getCurrentContext().getSecurityContext().isValid();
    }


    @Override
    public IUserData getUserData()
    {
         return AustinContext.getCurrentContext().getSecurityContext().getUserData();
    }


    @Override
    public IUserData getUserData(int sUserId)
        throws AustinException
    {
 		// Passing -1 means no explicit effective company, so the user's home company is used.
 		return getUserData(sUserId, -1);

    }

   @Override
   public IUserData getUserData(int sUserId, int givenEffCmpId)
        throws AustinException
    {
          AustinContext currentContext = AustinContext.getCurrentContext();

    	// The context stays invalid if the user row is missing or processing fails, because it is
    	// marked valid only at the end.
    	currentContext.getSecurityContext().setValid(false);
        String res[][] = QueryExec.getUserData ( ThreadResource.getResourceForCurrentThread().getDBContext(), sUserId);
        // Exactly one row is required. Both zero rows and several rows throw the invalid-user
        // error with the id.
        if (res.length != 1)
        {
            throw new AustinException(currentContext.getErrorMessage(
                ResourceList.COMMON_ERROR_INVALID_USER, new Object[]{""+sUserId}));
        }
        processUserData(res);
 		// -1 is the marker for "no explicit company". Either way setEffCmpUsingId applies its
 		// company-id check, so the switch may not happen.
 		if (givenEffCmpId != -1){
 			setEffCmpUsingId(givenEffCmpId);
 		}
 		else {
 			setEffCmpUsingId( Checks.checkCompanyId(res[0][6]));
 		}
        currentContext.getSecurityContext().setValid(true);

        // Returns the user data of the current context, which has just been loaded for the given
        // id.
        return currentContext.getSecurityContext().getUserData();
    }

    /**
     * Copies name, code and id of the given company into the effective company. The directory is
     * left as it was. A null company changes nothing and returns false.
     */
    private boolean reallySetEffCmp (GenSecCmpCompany cmp){
 		if (cmp != null){
 			AustinContext currentContext = AustinContext.getCurrentContext();

 			currentContext.getSecurityContext().setEffCmpName( cmp.getCompanyName());
 			currentContext.getSecurityContext().setEffCmpCode(cmp.getCompanyCode());
 			currentContext.getSecurityContext().setEffCmpId( cmp.getCompanyId());
 			return true;
 		}
 		else {
 			return false;
		}

 	}

    @Override
    public boolean reallySetEffCmpId(int newCmpId) throws AustinException
    {
          // An unknown id gives a null company, so the result is false and the effective company
          // stays as it is.
          GenSecCmpCompany cmp = GenSecCmpCompanyTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), newCmpId);
 		return reallySetEffCmp (cmp);
    }

    /**
     * Set the eff comp. for the current user.
     *
     * @param newCmpId Company Id
     * @return true if success
     * @throws AustinException if any unexpected errors occur.
     */
    @Override
    public boolean setEffCmpUsingId(int newCmpId) throws AustinException
    {
          boolean bLogResult = false;
          // currently active user comp-id
          if (AustinContext.getCurrentContext().getSecurityContext().getCompanyId() != 1)
          {
                return bLogResult;
          }
           // Goes through reallySetEffCmpId, which does the lookup and copy without repeating this
           // check.
           return reallySetEffCmpId(newCmpId);
    }

    /**
     * Set the eff comp. for the current user.
     *
     * @param newCmpCode Company Code
     * @return true if success
     * @throws AustinException if any unexpected errors occur.
     */
     @Override
     public boolean setEffCmpUsingCode(String newCmpCode) throws AustinException
    {
          boolean bLogResult = false;
          // currently active user comp-id
          if (AustinContext.getCurrentContext().getSecurityContext().getCompanyId() != 1)
          {
                return bLogResult;
          }
          GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(ThreadResource.getResourceForCurrentThread().getDBContext(), newCmpCode);
 		// An unknown code gives a null company, which reallySetEffCmp turns into false.
 		return reallySetEffCmp (cmp);

    }


    @Override
    public int resetEncryptedPasswordForUser(int userId, String nPasswd)
        throws AustinException
    {
        // ACG check
 			checkModifyUserACG(userId);

  		// The cast requires the persistence manager to return a User for this id and type name.
  		User user = (User) AustinContext.getCurrentContext().getPersistenceMgr().getById(userId, BaseObject.ObjectType.User.toString());

		// The new value is compared with the stored one as is, so the caller must pass it already
		// encrypted. An equal value returns 1 with no write and no audit event.
		if ( nPasswd.equals( user.getPassword() ) )
		{
			return 1;
		}

 		user.setPassword(nPasswd);
		int result = AustinContext.getCurrentContext().getPersistenceMgr().persistObject(user, DatabaseActionEnum.UPDATE_ENUM, false);

		// A zero count from the update is treated as failure. The audit event is queued only after
		// a successful write.
		if (result == 0)
		{
                  throw new AustinException(AustinContext.getCurrentContext()
                      .getErrorMessage(ResourceList.COMMON_ERROR_FAILED_PASSWORD_RESET, null));
		}

 		// enqueue auditing info
		String userName = "";
		userName = user.getUsername();
 		Object[] vars = new Object[1];
		vars[0] = userName;

		Enqueue.enQueuePasswordChanged(AuditLog.getFormattedXMLForMessages(
              "COMMON_INFO_PASSWORD_CHANGED", vars));

         return result;
    }

    /**
     * password sent in clear text
     */
    @Override
    public int resetPasswordForUser(int userId, String nPasswd)
        throws AustinException
    {
          // ACG check is done in the method resetEncryptedPasswordForUser
             String nPasswd_enc = EncryptionUtil.encrypt(nPasswd);
             // The clear-text password is encrypted first, and the called method makes the access
             // check and does the persistence.
             return resetEncryptedPasswordForUser(userId, nPasswd_enc);
    }

    @Override
    public int setActiveForUser(int userId, String active)
        throws AustinException
    {
        // ACG check
        checkModifyUserACG(userId);
  		User user = (User) AustinContext.getCurrentContext().getPersistenceMgr().getById(userId, BaseObject.ObjectType.User.toString());

		// An unchanged active value returns 1 without writing, just as a successful single-row
		// update would.
		if (active.equals(user.getActive()) )
		{
			return 1;
		}

 		user.setActive(active);
		int result = AustinContext.getCurrentContext().getPersistenceMgr().persistObject(user, DatabaseActionEnum.UPDATE_ENUM, false);

		if (result == 0)
		{
                  // A zero count from the update is reported as a failure to set the active field.
                  throw new AustinException(AustinContext.getCurrentContext()
                      .getErrorMessage(ResourceList.COMMON_ERROR_SET_ACTIVE_FIELD_FAILED, null));
		}

 		return result;
    }




     @Override
     public int setLdapFlag(int userId, String enabled)
        throws AustinException
    {
        // ACG check
        checkModifyUserACG(userId);
  		User user = (User) AustinContext.getCurrentContext().getPersistenceMgr().getById(userId, BaseObject.ObjectType.User.toString());

		// An unchanged flag returns 1 without a database write.
		if (enabled.equals(user.getLdapFlag()) )
		{
			return 1;
		}

 		user.setLdapFlag(enabled);
		int result = AustinContext.getCurrentContext().getPersistenceMgr().persistObject(user, DatabaseActionEnum.UPDATE_ENUM, false);

		if (result == 0)
		{
                  // A zero count from the update is reported as a problem updating the LDAP flag.
                  throw new AustinException(AustinContext.getCurrentContext()
                      .getErrorMessage(ResourceList.COMMON_ERROR_PROBLEM_UPDATING_LDAP_FLAG, null));
		}

 		return result;
    }


    /*******************************************************************
     * change User password in db
     ******************************************************************/
    @Override
    public int changePasswordForUser(int userId, String oPasswd, String nPasswd)
            throws AustinException
    {
          // ACG check
          checkModifyUserACG(userId);


        // Both passwords are encrypted in the same way, so the query can compare the stored value
        // with the encrypted old password.
        String oPasswd_enc = EncryptionUtil.encrypt(oPasswd);
        String nPasswd_enc = EncryptionUtil.encrypt(nPasswd);


          // Both the new and the old encrypted password go to the update query. A zero result is
          // reported as a failed reset.
          int result = QueryExec.updPasswd(ThreadResource.getResourceForCurrentThread().getDBContext(), nPasswd_enc,
                                           oPasswd_enc, userId);

          AustinContext currentContext = AustinContext.getCurrentContext();
          if (result == 0) {
              throw new AustinException(currentContext.getErrorMessage(
                      ResourceList.COMMON_ERROR_FAILED_PASSWORD_RESET, null));
          }

          // enqueue auditing info
          String userName = "";
          // The username is looked up only for the audit message. If no record is found, the audit
          // entry carries an empty name.
          GenSecScuUser user = GenSecScuUserTable.getById(ThreadResource.
                  getResourceForCurrentThread().getDBContext(), userId);
          if (null != user) {
              userName = user.getUsername();
          }
          Object[] vars = new Object[1];
          vars[0] = userName;

          Enqueue.enQueuePasswordChanged(AuditLog.getFormattedXMLForMessages("COMMON_INFO_PASSWORD_CHANGED", vars));

          return result;
    }

    /*******************************************************************
     * update User data in db
     ******************************************************************/
    @Override
    public int updateUserProfile(IUserData userData)
            throws AustinException {
          // ACG check
          checkModifyUserACG(userData.getUserId());


          int result = 0;
          // The stored record is loaded and overwritten field by field. Company, password and
          // active state are not taken from userData.
          User entry = (User) AustinContext.getCurrentContext().getPersistenceMgr().getById(userData.getUserId(), BaseObject.ObjectType.User.toString());

          entry.setUserId(userData.getUserId());
          String userName = userData.getUsername();
          // For local accounts, where the LDAP flag is null or "N", the username is passed through
          // checkStringLength with a limit of 400. LDAP usernames are kept as given.
          if (StringUtils.checkString(userData.getLdapFlag(), "N").equals(
                  "N")) {
              userName = StringUtils.checkStringLength(userName, 400);
          }

          entry.setUsername(userName);
          entry.setFirstName(userData.getFirstName());
          entry.setLastName(userData.getLastName());
          entry.setUserPhone(userData.getUserPhone());
          entry.setUserAddress(userData.getUserAddress());
          entry.setUserEmail(userData.getUserEmail());
          entry.setUserTitle(userData.getUserTitle());
          entry.setUserFax(userData.getUserFax());
          entry.setLdapFlag(userData.getLdapFlag());
          entry.setLdapEntryDn(userData.getLdapEntryDn());
          entry.setLdapSvrUrl(userData.getLdapServerUrl());


          AustinContext currentContext = AustinContext.getCurrentContext();

          // Any failure during persistence is replaced by the profile-update error, and the
          // original exception is not passed on.
          try {
              result = currentContext.getPersistenceMgr().persistObject(
                      entry, DatabaseActionEnum.UPDATE_ENUM, false);
          } catch (Exception e) {
              throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_UPDATE_USER_PROFILE_FAILED, null));
          }
          Object[] vars = new Object[1];
          // The audit message uses the username after the length check.
          vars[0] = userName;

          Enqueue.enQueueUserProfileModified(AuditLog.
                                             getFormattedXMLForMessages(
                        "COMMON_INFO_USER_PROFILE_MODIFIED", vars));
          return result;
    }

    /*******************************************************************
     * returns the profile of the given user
     ******************************************************************/
     @Override
     public IUserData getUserProfile(int userId) throws AustinException
    {

 		GenSecScuUser result = GenSecScuUserTable.getById (ThreadResource.getResourceForCurrentThread().getDBContext(), userId);
 		// An unknown id returns an empty UserData instead of null or an exception.
 		if (result == null) {
				return new UserData();
		}
		String ldapFlag = result.getLdapFlag();
		// For LDAP users, flag "Y", the record is replaced by the LDAP manager's populated version
		// before its fields are copied.
		if(ldapFlag != null && ldapFlag.equals("Y")){
			result = AustinContext.getCurrentContext().getLDAPMgr().populateLDAPUserData(result);
		}
		// Only name, title, contact and LDAP fields are copied, so ids and company are not set on
		// the returned data.
		IUserData userData = new UserData();
		userData.setLastName(result.getLastName());
		userData.setFirstName(result.getFirstName());
		userData.setUsername(result.getUsername());
		userData.setUserTitle(result.getUserTitle());
		userData.setUserEmail(result.getUserEmail());
		userData.setUserAddress(result.getUserAddress());
		userData.setUserPhone(result.getUserPhone());
		userData.setUserFax(result.getUserFax());
		userData.setLdapEntryDn(result.getLdapEntryDn());
		userData.setLdapFlag(result.getLdapFlag());
		userData.setLdapServerUrl(result.getLdapSvrUrl());
		return userData;


    }

    /*******************************************************************
     * returns the record of the current user
     ******************************************************************/
     @Override
     public GenSecScuUser getUser() throws AustinException
    {

 		// Looks up the id held by the current security context, so the result reflects whoever is
 		// logged in on this thread.
 		GenSecScuUser result = GenSecScuUserTable.getById (ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getSecurityContext().getUserId());
 		return result;


    }

    /*******************************************************************
     * adds an LDAP user to the effective company
     * throws AustinException
     ******************************************************************/
    @Override
    public int addLdapUser(String nUserName,
                           String nEntryDn,
                           String nLdapSvrUrl,
                           int organizationId,
                           int organizationTreeId)
            throws AustinException {
        // This starting value is returned unchanged when no insert happens.
        int nUserID = Checks.checkUserId(null);
        AustinContext currentContext = AustinContext.getCurrentContext();

        // Creating users requires the modify-users access, with no exception for the caller's own
        // account.
        if (!currentContext.getSecurityContext().
            hasAccess(ObjectActionInfo.Security__modify_users)) {
            throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_USER_NOT_AUTHORIZED_TO_CREATE));
        }

        int eff_cmp_id = currentContext.getSecurityContext().getEffCmpId();

        boolean userExists = false;

        GenSecScuUser user = null;

        if (nUserName == null || nUserName.equals("")) {
            throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_USERNAME_FOR_ADD, null));
        }

        // Every user of the effective company is scanned and compared without regard to case, so
        // "Bob" and "bob" count as the same name.
        GenSecScuUser[] users = GenSecScuUserTable.getByCompanyOrderedUsername(
                ThreadResource.
                getResourceForCurrentThread().getDBContext(),
                eff_cmp_id);
        for (GenSecScuUser tempUser : users) {
            if (tempUser.getUsername().equalsIgnoreCase(nUserName)) {
                user = tempUser;
                userExists = true;
                break;
            }
        }
        // A match with a valid id throws the duplicate-name error. A match whose id is not valid
        // leaves userExists true, so nothing is inserted and the starting id is returned.
        if (user != null) {
            if (Checks.isUserIdValid(user.getUserId())) {
                userExists = true;
                throw new AustinException(currentContext.getErrorMessage(
                    ResourceList.COMMON_ERROR_DUPLICATE_USERNAME,
                    new Object[] {nUserName}));
            }
        }

        if (!userExists) {
            int success = -1;
            try {
                User nuser = new User();
                nuser.setUsername(nUserName);
                nuser.setLdapEntryDn(nEntryDn);
                nuser.setLdapSvrUrl(nLdapSvrUrl);
                nuser.setCompanyId(currentContext.getSecurityContext().
                                   getEffCmpId());
                nuser.setLdapFlag("Y");

                // The pair holds the organization tree id first and the organization id second,
                // and it maps the new user to that organization.
                BaseObject.IdPair orgIdPair = new BaseObject.IdPair(organizationTreeId, organizationId);
                nuser.addMappingAsSource(BaseObject.MappingNameSpace.UserToOrgMap.toString(), orgIdPair);

                // A zero result is turned into an exception so that the catch block reports it as
                // an add-user error.
                success =
                        AustinContext.getCurrentContext().getPersistenceMgr().
                        persistObject(nuser, DatabaseActionEnum.INSERT_ENUM, false);
                if (success == 0) {
                    throw new AustinException();
                }

                // The id is read from the object after the insert, and it is the value returned to
                // the caller.
                nUserID = nuser.getId();

                // enqueue auditing info
                Enqueue.enQueueUserAdded(AuditLog.
                                         getFormattedXMLForMessages(
                                                 "COMMON_INFO_USER_ADDED",
                                                 new Object[] {nUserName}));
            } catch (Exception e) {
                throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_ADDING_USER,
                        new Object[]{nUserName}));
            }

        }

        return nUserID;
    }

    /*******************************************************************
     * adds a local user to the effective company
     * throws AustinException
     ******************************************************************/
    @Override
    public int addUser(String nUserName,
                       String nFirstName,
                       String nLastName,
                       int organizationId,
                       int organizationTreeId)
            throws AustinException {
        // ACG check
        int nUserID = Checks.checkUserId(null);
        AustinContext currentContext = AustinContext.getCurrentContext();

        // The same modify-users requirement as for adding LDAP users.
        if (!currentContext.getSecurityContext().
            hasAccess(ObjectActionInfo.Security__modify_users)) {
            throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_USER_NOT_AUTHORIZED_TO_CREATE));
        }

        int eff_cmp_id = currentContext.getSecurityContext().getEffCmpId();

        boolean userExists = false;

        // check the strings again for null values
        nUserName = StringUtils.checkString(nUserName, null, false);
        nFirstName = StringUtils.checkString(nFirstName, null, false);
        nLastName = StringUtils.checkString(nLastName, null, false);

        if (nUserName == null || nFirstName == null || nLastName == null) {
            throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_USERNAME_FOR_ADD, null));
        }

        // The username is passed through checkStringLength with a limit of 400 before the
        // duplicate check, so the stored and compared names are the same.
        nUserName = StringUtils.checkStringLength(nUserName, 400);

        // Unlike the LDAP path, the duplicate check here is a direct lookup by username and
        // company, without scanning all users.
        GenSecScuUser user = GenSecScuUserTable.getByUserCompany(ThreadResource.
                getResourceForCurrentThread().getDBContext(), nUserName,
                eff_cmp_id);
        if ((user != null) && Checks.isUserIdValid(user.getUserId())) {
            userExists = true;
            throw new AustinException(currentContext.getErrorMessage(
                    ResourceList.COMMON_ERROR_DUPLICATE_USERNAME,
                    new Object[] {nUserName}));
        }

        if (!userExists) {
            int success = -1;
            try {
                User nuser = new User();
                nuser.setUsername(nUserName);
                nuser.setFirstName(nFirstName);
                nuser.setLastName(nLastName);

                nuser.setCompanyId(currentContext.getSecurityContext().
                                   getEffCmpId());
                // Users added here are marked local with LDAP flag "N". That is the flag the
                // populateSecurityContext overloads use to skip role syncing.
                nuser.setLdapFlag("N");

                BaseObject.IdPair orgIdPair = new BaseObject.IdPair(organizationTreeId, organizationId);
                nuser.addMappingAsSource(BaseObject.MappingNameSpace.UserToOrgMap.toString(), orgIdPair);


                success =
                        AustinContext.getCurrentContext().getPersistenceMgr().
                        persistObject(nuser, DatabaseActionEnum.INSERT_ENUM, false);
                if (success == 0) {
                    throw new AustinException();
                }

                nUserID = nuser.getId();

                // enqueue auditing info
                Enqueue.enQueueUserAdded(AuditLog.
                                         getFormattedXMLForMessages(
                                                 "COMMON_INFO_USER_ADDED",
                                                 new Object[] {nUserName}));

            } catch (Exception e) {
                throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_ADDING_USER,
                        new Object[]{nUserName}));
            }

        }

        return nUserID;
    }


    @Override
    public boolean hasARole(int userID)
    {
        // Returns true for any id without a lookup.
        return true;
    }



    /*******************************************************************
     * deletes the given user
     * throws AustinException
     ******************************************************************/
    @Override
    public String deleteUser(int userID)
        throws AustinException
    {

        String returnMessage = "";
        // ACG check is handled below

        hasARole(userID);

 		// The user is loaded before the admin check, so the error message can name the user.
 		User user = (User) AustinContext.getCurrentContext().getPersistenceMgr().getById(userID, BaseObject.ObjectType.User.toString());
		String user_name = user.getUsername();
        AustinContext currentContext = AustinContext.getCurrentContext();
        // Only administrators may delete. Others get the deleting-user error for that name.
        if (!currentContext.getSecurityContext().isAdmin())
        {
           throw new AustinException(currentContext.getErrorMessage(
                    ResourceList.COMMON_ERROR_DELETING_USER,
                    new Object[] {user_name}));
        }

        try {

		    AustinContext.getCurrentContext().getPersistenceMgr().persistObject(user, DatabaseActionEnum.DELETE_ENUM, false);

             // Two confirmation messages, one for the user and one for their roles, are joined
             // with "<br>" separators for display.
             returnMessage = returnMessage + currentContext.getMessage(
                                         ResourceList.COMMON_INFO_DELETED_USER,
                                         new Object[] {user_name}) + "<br>";

            returnMessage = returnMessage + currentContext.getMessage(
                    ResourceList.
                    COMMON_INFO_DELETED_ROLES_FOR_USER, new Object[] {user_name}) +
                            "<br>";

             // enqueue auditing info
            Enqueue.enQueueUserRoleDeleted(AuditLog.
                                           getFormattedXMLForMessages(
                                                   "COMMON_INFO_DELETED_ROLES_FOR_USER",
                                                   new Object[] {user_name}),
                                                   user_name, "All");

         }
        catch (Exception e)
        {
            // Any failure in the delete, messages or audit is replaced by the deleting-user error.
            throw new AustinException(currentContext.getErrorMessage(
                                    ResourceList.COMMON_ERROR_DELETING_USER,
                                      new Object[] {user_name}));
        }


        return returnMessage;
    }

    public static void main(String args[])
    {
        try {
     		DefaultAuthenticationHandler dah = new DefaultAuthenticationHandler();
            // Runs one password login with fixed arguments and prints the result to standard
            // error.
            boolean result = dah.validate("Admin", "PASSWORD_PLACEHOLDER", "trigo");
            System.err.println("logged in successfully = " + result);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The context is shut down whether or not the login threw, and the process then exits with
        // status -1.
        AustinContext.shutdown();
        System.exit(-1);
    }


    private void setCtx() {}


private void checkModifyUserACG(int userId)
throws AustinException
{
      // Allows an update when it targets the caller's own account or when the caller holds the
      // modify-users access. Otherwise it throws the unauthorized-user error.
      AustinContext ctx = AustinContext.getCurrentContext();

      if ((userId != ctx.getSecurityContext().getUserId()) &&
          !ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users))
      {
            throw new AustinException(ctx
                .getErrorMessage(ResourceList.COMMON_ERROR_UNAUTHORIZED_USER));
      }
}

    @Override
    public boolean validate(String username, String password,
                            String companyCode, String encodedPassword) {
          // The encodedPassword parameter hides the field of the same name, so this method decodes
          // the argument and never touches the field.
          if(encodedPassword != null && encodedPassword.length() > 0){
              try {
                  // Decoding follows the same steps as the boolean overload: one trailing ">"
                  // removed, MIME Base64, UTF-8, URL decoding, then trim.
                  encodedPassword= encodedPassword.endsWith(">")?encodedPassword.substring(0, encodedPassword.lastIndexOf(">")):encodedPassword;
                  String utf8_password = new String(Base64.getMimeDecoder().decode(encodedPassword),"UTF8");
                  password = URLDecoder.decode(utf8_password, "UTF-8").trim();
              } catch (Exception e) {
                  // in this case the context is invalid.
                  AustinContext.getCurrentContext().getSecurityContext().setUserId(GenSecScuUserTable.USER_ID_DEFAULT_VALUE);
                  logger.error (MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CREATING_USER_IN_DATABASE), e);
                  return false;
              }
          }
          // The decoded password goes through the three-argument overload, so the login script is
          // told it is not encoded.
          return validate(username, password, companyCode);

    }

}

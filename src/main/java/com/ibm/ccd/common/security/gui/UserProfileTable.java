/*
 * Reads a submitted user profile from an HTTP request into a new UserData. Each profile property
 * comes from the request parameter named by one of the constants, so these must match the names of
 * the fields the form posts; field turns each parameter into a trimmed string.
 */
package com.ibm.ccd.common.security.gui;

import com.ibm.ccd.common.security.common.UserData;
import com.ibm.ccd.common.security.interfaces.IUserData;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * The profile part of the user screen: the fields a user profile is posted in.
 */
public class UserProfileTable {

	public static final String USER_NAME_FIELD = "userNameField";
	public static final String FIRST_NAME_FIELD = "firstNameField";
	public static final String LAST_NAME_FIELD = "lastNameField";
	public static final String EMAIL_FIELD = "userEmailField";
	public static final String NOTIFY_EMAIL_FIELD = "notifyEmailField";
	public static final String TITLE_FIELD = "userTitleField";
	public static final String PHONE_FIELD = "userPhoneField";
	public static final String FAX_FIELD = "userFaxField";
	public static final String ADDRESS_FIELD = "userAddressField";

	/**
	 * The profile posted in the request; a field not posted is empty.
	 */
	public static IUserData getSubmittedUserProfile(HttpServletRequest request) {
		IUserData user = new UserData();
		user.setUsername(field(request, USER_NAME_FIELD));
		user.setFirstName(field(request, FIRST_NAME_FIELD));
		user.setLastName(field(request, LAST_NAME_FIELD));
		user.setUserEmail(field(request, EMAIL_FIELD));
		user.setNotifyEmail(field(request, NOTIFY_EMAIL_FIELD));
		user.setUserTitle(field(request, TITLE_FIELD));
		user.setUserPhone(field(request, PHONE_FIELD));
		user.setUserFax(field(request, FAX_FIELD));
		user.setUserAddress(field(request, ADDRESS_FIELD));
		return user;
	}

	private static String field(HttpServletRequest request, String sName) {
		// A missing parameter becomes "" through checkString, and the value is trimmed, so "  Ann
		// " is stored as "Ann".
		return StringUtils.checkString(request.getParameter(sName), "").trim();
	}
}

/*
 * Drives the user-profile screen: doAction reads the operation codes doit and doit2 and the form
 * fields into instance state through initParams, then runs the add, role, profile and password
 * steps in that fixed order. Every step writes its result into the request attribute
 * "showMessage", so each later step overwrites the earlier one; for an add, doAction saves the add
 * message and puts it back at the end. userIDField is shared between the steps: addNewUser
 * replaces it with the new ID, and the later steps apply their changes to that ID. A view must go
 * through doAction before any private step runs, because ctx and request are only set there.
 */
package com.ibm.ccd.common.security.gui;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.interfaces.IUserData;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgView;

import javax.servlet.http.HttpServletRequest;

/**
 * Displays user profile and allows updates to user attributes. This class also
 * provides code to update a users role information.
 */
public class UserView {

	public static final String copyright = "Licensed Material - Property of IBM"
			+ " , 5724-I68. Copyright IBM Corp. 2000, 2007"
			+ " - All Rights Reserved. US Government Users"
			+ " Restricted Rights - Use, duplication or disclosure"
			+ " restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Created once in the constructor and returned by its getter, like the other three tables.
	 */
	private PasswordTable passwordTable = null;

	private UserProfileTable userProfileTable = null;

	private UserRoleTable userRoleTable = null;

	/** Austin context. @see com.ibm.ccd.common.context.AustinContext */
	private AustinContext ctx = null;

	/** Name of the user. **/
	private String userNameField = null;

	/** User ID. **/
	private int userIDField = Checks.checkUserId(null);

	/** Last name of the user **/
	private String lastNameField = null;

	/** First name of the user **/
	private String firstNameField = null;

	/**
	 * Stays -1 until initParams reads organization_id; addNewUser passes it on together with
	 * m_organizationTreeId.
	 */
	private int m_organizationId = -1;

	private int m_organizationTreeId = -1;

	/** Http request. @see javax.servlet.http.HttpServletRequest */
	private HttpServletRequest request = null;

	/** Specifies the type of operation to do. */
	private String doit;

	/** Specifies the type of operation to do. */
	private String doit2;

	private UserParentOrganizationsTable userParentOrganizationsTable;

	/**
	 * Constructs the user profile object.
	 */
	public UserView() {
		passwordTable = new PasswordTable();
		userProfileTable = new UserProfileTable();
		userRoleTable = new UserRoleTable();
		userParentOrganizationsTable = new UserParentOrganizationsTable();
		}

	/**
	 * Returns the password table.
	 * 
	 * @return Password table
	 * @see PasswordTable
	 */
	public PasswordTable getPasswordTable() {
		return passwordTable;
		}

	/**
	 * Returns the user profile table.
	 * 
	 * @return User profile table
	 * @see UserProfileTable
	 */
	public UserProfileTable getUserProfileTable() {
		return userProfileTable;
		}

	/**
	 * Returns the user role table.
	 * 
	 * @return User role table
	 * @see UserRoleTable
	 */
	public UserRoleTable getUserRoleTable() {
		return userRoleTable;
		}

	public UserParentOrganizationsTable getUserParentOrganizationsTable() {
		return userParentOrganizationsTable;
		}

	/**
	 * Initializes the parameters set from the request.
	 * 
	 * @param request
	 *            Http request
	 * @param ctx
	 *            Austin context
	 */
	private void initParams(HttpServletRequest request, AustinContext ctx) {
		// Every later step reads ctx and request from these fields, so they must be set before
		// anything else runs.
		this.ctx = ctx;
		this.request = request;
		// Grab any operation to do.
		doit = StringUtils.checkString(request.getParameter("doit"), "-1");
		// "-1" marks an operation that is absent; a request parameter wins over a request
		// attribute of the same name, and the attribute is only read when the parameter is
		// missing.
		doit2 = StringUtils.checkString(request.getParameter("doit2"), "-1");
		// If no parameter was given, check the attributes for the doit.
		if (doit.equals("-1")) {
			doit = StringUtils.checkString((String) request
					.getAttribute("doit"), "-1");
			}
		if (doit2.equals("-1")) {
			doit2 = StringUtils.checkString((String) request
					.getAttribute("doit2"), "-1");
			}
		// Grab the current user name on a view.
		lastNameField = StringUtils.checkString(request
				.getParameter("lastNameField"), "");
		userIDField = Checks.checkUserId(request
				.getParameter("userIDField"));
		userNameField = StringUtils.checkString(request
				.getParameter("userNameField"), "");
		firstNameField = StringUtils.checkString(request
				.getParameter("firstNameField"), "");
		// Grab organization information for add new user
		m_organizationId = Checks.checkCategoryId(request
				.getParameter("organization_id"));
		m_organizationTreeId = Checks.checkCategoryId(request
				.getParameter("organization_tree_id"));
		}

	/**
	 * Performs the specified operation relating to the user profile and
	 * sets attributes related to the action that should be displayed on the
	 * next screen.
	 * 
	 * @param request
	 *            Http request
	 * @param ctx
	 *            Austin context
	 */
	public void doAction(HttpServletRequest request, AustinContext ctx)
			throws AustinException {

		initParams(request, ctx);

		String addMessage = "";
		// doit2 can also trigger the add, but the steps below look only at doit; with
		// doit2="add_new_user" and doit absent, only the add runs and its message stays as it was
		// set.
		if ( doit2.equals("add_new_user") || doit.equals("add_new_user") ) {
			addNewUser();
			// Saved because the role, profile and password steps each overwrite "showMessage"; for
			// doit="add_new_user" all three run after the add and would hide the "user added"
			// result.
			addMessage = (String) request.getAttribute("showMessage");
			}

		// handle user role modifications
		if (doit.equals("modify_user_roles") || doit.equals("save_usr_info")
				|| doit.equals("add_new_user") || doit.equals("usr_profile")) {
			modifyUserRoles();
			}

		// update user profile
		if (doit.equals("modify_usr_profile") || doit.equals("save_usr_info")
				|| doit.equals("add_new_user") || doit.equals("usr_profile")) {
			updateUserProfile();
			}

		// reset user password
		if (doit.equals("reset_password") || doit.equals("save_usr_info")
				|| doit.equals("add_new_user") || doit.equals("usr_profile")) {
			resetPassword();
			}

		// Restores the add message as the final result; for an add, any messages from the later
		// steps are lost.
		if (doit.equals("add_new_user")) {
			request.setAttribute("showMessage", addMessage);
			}
		}

	/**
	 * Adds a user. The user name is truncated to 20 characters before the
	 * user is created.
	 */
	private void addNewUser() {

		int nUserID = Checks.checkUserId(null);
		try {
			// A 25-character name keeps only its first 20 characters, and the truncated name is
			// also what is echoed back in the attributes and the message.
			if (userNameField.length() > 20)
				userNameField = userNameField.substring(0, 20);
			nUserID = ctx.getSecurityContext().addUser(userNameField,
					firstNameField, lastNameField, m_organizationId,
					m_organizationTreeId);
			request.setAttribute("showMessage", UtilBean.showResult(ctx, ctx
					.getMessage(
							ResourceList.SECURITY_INFO_USER_VIEW_USER_ADDED,
							new Object[] { StringUtils
									.escapeForHTML(userNameField) })));

		} catch (AustinException ae) {
			// On failure nUserID keeps its default, so the attributes below then carry the default
			// ID rather than a new one.
			request.setAttribute("showMessage", UtilBean.showResult(ctx,
					ae.toString()));
			}
		// The role and profile steps that follow in doAction use this new ID.
		userIDField = nUserID;

		request.setAttribute("userIDField", Integer.toString(userIDField));
		request.setAttribute("userNameField", userNameField);
		}

	/**
	 * Resets a user's password. This code handles a couple of different cases of
	 * password changes: 1. The user wants to change their own password, which
	 * requires the old password. 2. The password is reset without checking the
	 * old password.
	 */
	private void resetPassword() {

		// Grab all the necessary parameters.
		String params[] = new String[3];
		// The user id we are changing password for
		int userId = userIDField;
		// params[1] - old password
		// params[2] - new password
		// Grab the old password from the request
		params[1] = StringUtils.checkString(request
				.getParameter("old_password"), "-1");
		// Grab the new password from the request.
		params[2] = StringUtils.checkString(request
				.getParameter("new_password"), "-1");
		// If the action is to change password and old password is invalid, do
		// nothing.
		if (doit2.equals("usr_profile") && params[1].equals("-1"))
			return;
		// Nothing happens when the ID is invalid or no new password was sent; a password sent
		// literally as "-1" counts as missing too.
		if (!Checks.isUserIdValid(userId) || params[2].equals("-1"))
			return;
		try {
			int result = -1;
			// If we are changing our own password, then the old password
			// is needed.
			if (doit2.equals("usr_profile"))
				result = ctx.getSecurityContext().changePasswordForUser(userId,
						params[1], params[2]);
			// Otherwise, just change the password without checking the old
			// password.
			else
				result = ctx.getSecurityContext().resetPasswordForUser(userId,
						params[2]);

			request.setAttribute("showMessage", UtilBean.showResult(ctx,
					ctx.getMessage(ResourceList.SECURITY_INFO_PASSWORD_UPDATED)));

		} catch (AustinException e) {
			request.setAttribute("showMessage", UtilBean.showError(ctx, ctx
					.getMessage(ResourceList.SECURITY_ERROR_PROBLEM_UPDATING_PASSWORD),
					e));
			}
		}

	/**
	 * Modifies the roles the user belongs too. Retrieves the role checkboxes
	 * and calls the security context to have the roles updated.
	 */
	private void modifyUserRoles() {
		// The per-role results from the security context are appended to this string and shown
		// together.
		String showMessage = "";
		String checkBoxName = "role_stat";
		// Holds the values of every checked role checkbox; the security context gets the array
		// exactly as the request returns it.
		String[] roles_in_chkboxes = request.getParameterValues(checkBoxName);

		try {

			showMessage += ctx.getSecurityContext().modifyUserRoles(
					userIDField, roles_in_chkboxes);

			// Roles have changed; clear cache.
			CtgView.clearSelectionACGCache();

			request.setAttribute("showMessage", UtilBean.showResult(ctx,
					showMessage));

		} catch (AustinException ae) {
			request.setAttribute("showMessage", UtilBean.showResult(ctx, ctx
					.getMessage(ResourceList.GENERAL_INFO_EXCEPTION_OCCURED)));
			}
		}

	/**
	 * Handles the updating of the user profile. Retrieves the data from the
	 * form, packages it and passes it to the security context.
	 */
	private void updateUserProfile() {
		int returnValue = 0;
		String showMessage = "";

		// Retrieve the user profile table.
		getUserProfileTable();

		// Gather up the new user profile.
		IUserData userProf = UserProfileTable.getSubmittedUserProfile(request);
		// Every profile saved through this form has its LDAP flag set to "N".
		userProf.setLdapFlag("N");

		// For an add, the ID produced by addNewUser is kept; otherwise the ID is read from the
		// request again.
		if( !doit.equals("add_new_user") )
			userIDField = Checks.checkUserId(request
				.getParameter("userIDField"));

		userProf.setUserId(userIDField);

		try {
			returnValue = ctx.getSecurityContext().updateUserProfile(userProf);
			showMessage += UtilBean.showResult(ctx, ctx
					.getMessage(ResourceList.SECURITY_INFO_USER_PROFILE_UPDATED));

		} catch (Exception e) {
			showMessage += UtilBean.showResult(ctx, ctx
					.getMessage(ResourceList.SECURITY_ERROR_USER_PROFILE_NOT_UPDATED));
		}

		request.setAttribute("showMessage", showMessage);

		}
	}

/*
 * Builds the HTML list of users and handles what that list submits back: enabling, disabling and
 * deleting users. getUsersTableHTML renders each row through TableBean, with a checkbox whose
 * value is "id#name", a link that calls view_user and an enable or disable button; getJS supplies
 * those JavaScript functions. The functions set doit and userIDField on chk_users_form and submit
 * the form. doAction is the entry point for that submission: it reads the fields through
 * initParams and then parses the checkbox values again. The private helpers depend on the ctx,
 * request and doit values that initParams stores, so they are only valid after doAction has set
 * them.
 */
package com.ibm.ccd.common.security.gui;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * Displays the list of users.
 */
public class UsersTable {

    public static final String copyright = "Licensed Material - Property of IBM"
                                           + " , 5724-I68. Copyright IBM Corp. 2000, 2007"
                                           + " - All Rights Reserved. US Government Users"
                                           + " Restricted Rights - Use, duplication or disclosure"
                                           + " restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP016/src/java/com/ibm/ccd/common/security/gui/UsersTable.java#1 $";

    private static final String cvsTagName = "$Name$";

    /** Http servlet request. @see javax.servlet.http.HttpServletRequest */
    private HttpServletRequest request;

    /** Specifies the type of operation to do. */
    private String doit;

    /** Specifies the type of operation to do. */
    private String doit2;

    /** Austin context. @see com.ibm.ccd.common.context.AustinContext */
    private AustinContext ctx;

    /** Name of the user. **/
    private String userNameField = null;

    /** User ID. **/
    private int userIDField = Checks.checkUserId(null);

    /**
     * Returns all the html markup needed to display the users table.
     * @param request
     *            Http request. @see javax.servlet.http.HttpServletRequest
     * @param ctx
     *            Austin context. @see com.ibm.ccd.common.context.AustinContext
     * @param subMenu
     *            Submenu category id.
     * @param currentHeader
     *            Current menu category.
     * @param users
     *            Array of users.
     * @return Users table markup.
     */
    public StringBuffer getUsersTableHTML( HttpServletRequest request,
                                           AustinContext ctx,
                                           int subMenu,
                                           String currentHeader,
                                           GenSecScuUser[] users ) {

        // Built once before the loop and appended after the name of every user who has admin
        // access.
        String adminSign = new StringBuffer().append("&nbsp").append(
                ctx.getImageString( ResourceList.ADMINISTRATION_IMAGE_NODE_ATTRIB_REQUIRED,
                                    ctx.getMessage(ResourceList.ADMIN_INFO_ADMIN_USER),
                                    16,
                                    16, "absmiddle", 0 ) ).append("&nbsp").toString();

        StringBuffer html = new StringBuffer("");
        final int nbColumns = 5;
        String[] row = new String[nbColumns];

        final String[] headers = new String[nbColumns];
        headers[0] = "";
        headers[1] = ctx.getMessage(ResourceList.GENERAL_INFO_USERNAME);
        headers[2] = ctx.getMessage(ResourceList.GENERAL_INFO_FIRSTNAME);
        headers[3] = ctx.getMessage(ResourceList.GENERAL_INFO_LASTNAME);
        headers[4] = ctx.getMessage(ResourceList.GENERAL_INFO_ENABLED);
        // Whether the viewer may modify users; this is checked once here and applies to every row
        // for a non-admin user.
        boolean hasAccess = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users);
        // Only the user name, first name and last name columns can be sorted; the checkbox and
        // enabled columns cannot.
        final boolean sortOrder[] = { false, true, true, true, false };

        TableBean user_table = new TableBean(request, subMenu,
                currentHeader, nbColumns, headers, null, "");

        user_table.setConfigurable(true);
        user_table.setSortColumns(sortOrder);

        int usr_cnt = 0;

        // Null entries and the account named trigo_root get no row and are not counted in usr_cnt.
        for (int i = 0; i < users.length; i++) {

            if (users[i] == null) {
              continue;
            }

            if (users[i].getUsername().equals("trigo_root"))
                continue;

            usr_cnt++;

            int user_id = users[i].getUserId();
            boolean isAdminUser = ctx.getSecurityContext().
                                      hasAccessToObjectActionForUser( user_id,
                                                                      ctx.getCompanyId(),
                                                                      ObjectActionInfo.Admin__access );

            String user_name = users[i].getUsername();
            String first_name = users[i].getFirstName();
            String last_name = users[i].getLastName();
            String enabled = users[i].getActive();

            boolean isOwnerAdmin = ctx.getSecurityContext().isAdmin();
            boolean canModify = false;

            // An admin user's row can only be changed by a viewer who is an admin themselves, and
            // any other row by a viewer with modify access; for example, a viewer who has modify
            // access but is not an admin gets no checkbox on an admin's row.
            if (isAdminUser == false) {
                canModify = hasAccess;
            } else {
                canModify = isOwnerAdmin;
            }

            if (canModify) {
                // The value has the form "id#name", for example "42#jsmith", which doAction splits
                // on '#' to get the ID and name back.
                row[0] = new StringBuffer()
                        .append(
                                "<input type='checkbox' name='user_chkbox' value='")
                        .append(user_id)
                        .append("#")
                        .append(StringUtils.escapeHtmlToPreventXSS(user_name))
                        .append("'>")
                        .toString();

            } else {
                // A row that cannot be changed shows a dash in place of a checkbox, so it can
                // never be part of a bulk action.
                row[0] = "<center>-</center>";
            }

            String extra = "";

            if (isAdminUser == true) {
                extra = adminSign;
            }

            // The name in the onClick script is escaped for JavaScript and the link text for HTML,
            // because the same value appears in two different contexts.
            String editableUserName = new StringBuffer().append(
                    "<A HREF='' onClick='view_user(\"").append(user_id).append(
                    "\", \"").append(escapeForJSInAttribute(user_name)).append("\"); return false;'>")
                    .append(StringUtils.escapeForHTML(user_name)).append("</A>").append(extra).toString();

            row[1] = new StringBuffer().append("&nbsp; ").append(
                    editableUserName).append(" &nbsp;").toString();

            // String.valueOf turns a null first name into the text "null" before it is escaped;
            // the last name below works the same way.
            row[2] = new StringBuffer().append("&nbsp; ").append(StringUtils.escapeForHTML(String.valueOf(first_name)))
                    .append(" &nbsp;").toString();
            row[3] = new StringBuffer().append("&nbsp; ").append(StringUtils.escapeForHTML(String.valueOf(last_name)))
                    .append(" &nbsp;").toString();

            // Only "Y" shows the enabled button; any other value shows the disabled button, which
            // calls enable_user.
            if (enabled.equals("Y")) {
                // With no modify right, the button stays visible but its onclick only returns
                // false, so clicking it submits nothing.
                String js = "return false;";
                if (canModify)
                    js = new StringBuffer().append("disable_user(").append(
                            user_id).append(") ; return false").toString();

                row[4] = new StringBuffer().append("<center>").append(
                        UtilBean
                                .getSubmitButtonJS(
                                        ctx,
                                        ctx
                                                .getImage(ResourceList.SECURITY_IMAGE_USER_ENABLED),
                                        ctx
                                                .getMessage(ResourceList.SECURITY_INFO_THIS_USER_ENABLED),
                                        new StringBuffer().append("onclick='")
                                                .append(js).append("'")
                                                .toString(), true, null))
                        .append("</center>").toString();
            } else {
                String js = "return false;";
                if (canModify)
                    js = new StringBuffer().append("enable_user(").append(
                            user_id).append(") ; return false").toString();

                row[4] = new StringBuffer().append("<center>").append(
                        UtilBean
                                .getSubmitButtonJS(
                                        ctx,
                                        ctx
                                                .getImage(ResourceList.SECURITY_IMAGE_USER_DISABLED),
                                        ctx
                                                .getMessage(ResourceList.SECURITY_INFO_THIS_USER_DISABLED),
                                        new StringBuffer().append("onclick='")
                                                .append(js).append("'")
                                                .toString(), true, null))
                        .append("</center>").toString();
            }
            user_table.addRow(row);
        }

        // When every entry was skipped, the "no users found" message is returned and the table is
        // not.
        if (usr_cnt <= 0)
            html.append(ctx
                    .getMessage(ResourceList.GENERAL_INFO_NO_USERS_FOUND));

        if (usr_cnt > 0)
            html.append(new StringBuffer().append(user_table.displayTable())
                    .append("<br>").toString());

        return html;

    }

    /**
     * Generates JavaScript needed by the users table. The functions submit the
     * users form to view, enable or disable a user.
     * @return Users JavaScript.
     */
    public StringBuffer getJS() {

        StringBuffer js = new StringBuffer("\n");
        js.append("<script language=\"JavaScript\">\n");

        // ---Handle View Action
        js.append("function view_user(userId, userName)\n");
        // The field names doit, userIDField and userNameField must match the names that initParams
        // reads, and the page must contain a form named chk_users_form.
        js.append("{\n");
        js.append("  var f = document.chk_users_form;\n");
        js.append("  f.doit.value=\"view_user\";\n");
        js.append("  f.userIDField.value=userId;\n");
        js.append("  f.userNameField.value=userName;\n");
        js.append("  f.submit();\n");
        js.append("  return true;\n");
        js.append("}\n");
        js.append("\n");

        // ---Handle Enable User
        js.append("function enable_user(userId)\n");
        js.append("{\n");
        js.append("  var f = document.chk_users_form;\n");
        js.append("  f.doit.value=\"enable_user\";\n");
        js.append("  f.userIDField.value=userId;\n");
        js.append("  f.submit();\n");
        js.append("  return true;\n");
        js.append("}\n");
        js.append("\n");

        // ---Handle Disable User
        js.append("function disable_user(userId)\n");
        js.append("{\n");
        js.append("  var f = document.chk_users_form;\n");
        js.append("  f.doit.value=\"disable_user\";\n");
        js.append("  f.userIDField.value=userId;\n");
        js.append("  f.submit();\n");
        js.append("  return true;\n");
        js.append("}\n");
        js.append("</script>\n\n");
        return js;
    }

    /**
     * Initialize the parameters.
     * @param request
     *            Http request. @see javax.servlet.http.HttpServletRequest
     * @param ctx
     *            Austin context. @see com.ibm.ccd.common.context.AustinContext
     */
    private void initParams(HttpServletRequest request, AustinContext ctx) {
        // doAction and the private helpers read these fields, so initParams must run first on
        // every request.
        this.ctx = ctx;
        this.request = request;
        // Grab any operation to do.
        doit = StringUtils.checkString(request.getParameter("doit"), "-1");
        // "-1" means no operation; a request attribute is only used when the parameter of the same
        // name is missing.
        doit2 = StringUtils.checkString(request.getParameter("doit2"), "-1");
        // If no parameter was given, check the
        // attributes for the doit.
        if (doit.equals("-1"))
            doit = StringUtils.checkString((String) request
                    .getAttribute("doit"), "-1");

        if (doit2.equals("-1"))
            doit2 = StringUtils.checkString((String) request
                    .getAttribute("doit2"), "-1");

        // Grab the current user name on a view.
        userIDField = Checks.checkUserId(request.getParameter("userIDField"));
        userNameField = StringUtils.checkString(request
                .getParameter("userNameField"), "");
    }

    /**
     * Performs the specified operation relating to the users table.
     * @param request
     *            Http request. @see javax.servlet.http.HttpServletRequest
     * @param ctx
     *            Austin context. @see com.ibm.ccd.common.context.AustinContext
     */
    public void doAction( HttpServletRequest request,
                          AustinContext ctx )
                         throws AustinException {

        // Grab all the configuration data from the request or the attribute.
        initParams(request, ctx);

        // Enable the user if told to.
        if (doit.equals("enable_user")) {
            int user_id = userIDField;
            enableUser(user_id);
        }

        // Disable the user if told to.
        if (doit.equals("disable_user")) {
            int user_id = userIDField;
            disableUser(user_id);
        }

        // Enable or disable every checked user.
        if (doit.equals("enable_users") || doit.equals("disable_users")) {
            // The single-user actions above take their ID from userIDField; the bulk actions below
            // take their IDs from the checked "id#name" boxes.
            String checkBoxName = "user_chkbox";
            String[] users_in_chkboxes = request
                    .getParameterValues(checkBoxName);
            if (users_in_chkboxes != null) {
                try {
                    int user_cnt = users_in_chkboxes.length;
                    int user_id = Checks.checkUserId(null);
                    String user_name = "";

                    for (int c = 0; c < users_in_chkboxes.length; c++) {
                        StringTokenizer st = new StringTokenizer(
                                users_in_chkboxes[c], "#");
                        // Only a value that splits into exactly two tokens updates user_id and
                        // user_name; for example, "42#jsmith" gives ID 42 and name jsmith.
                        if (st.countTokens() == 2) {
                            user_id = Checks.checkUserId(st.nextToken());
                            user_name = st.nextToken();
                        }

                        if (doit.equals("enable_users")) {
                            enableUser(user_id);
                        }

                        if (doit.equals("disable_users")) {
                            disableUser(user_id);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }

        // Pass the first checked user on as the one to delete.
        if (doit.equals("delete_user")) {
            // Only the first checked box is used; its ID and name are put on the request as
            // attributes so the next screen can ask for confirmation.
            String checkBoxName = "user_chkbox";
            String[] users_in_chkboxes = request
                    .getParameterValues(checkBoxName);
            if (users_in_chkboxes != null) {
                try {
                    int user_cnt = users_in_chkboxes.length;
                    int user_id = Checks.checkUserId(null);
                    String user_name = "";

                    StringTokenizer st = new StringTokenizer(
                            users_in_chkboxes[0], "#");

                    if (st.countTokens() == 2) {
                        user_id = Checks.checkUserId(st.nextToken());
                        user_name = st.nextToken();
                    }
                    request.setAttribute("userIDField", Integer
                            .toString(user_id));
                    request.setAttribute("userNameField", user_name);
                } catch (Exception e) {
                }
            }
        }

        // Delete every checked user.
        if (doit.equals("delete_users")) {
            String checkBoxName = "user_chkbox";
            String[] users_in_chkboxes = request
                    .getParameterValues(checkBoxName);
            if (users_in_chkboxes != null) {
                try {
                    int user_cnt = users_in_chkboxes.length;
                    int user_id = Checks.checkUserId(null);
                    String user_name = "";

                    for (int c = 0; c < users_in_chkboxes.length; c++) {
                        StringTokenizer st = new StringTokenizer(
                                users_in_chkboxes[c], "#");
                        if (st.countTokens() == 2) {
                            user_id = Checks.checkUserId(st.nextToken());
                            user_name = st.nextToken();
                        }

                        deleteUser(user_id);
                    }
                } catch (Exception e) {
                }
            }
        }

        // Delete the user given in the request once confirmed.
        if (doit.equals("ok_delete_user")) {
            try {
                deleteUser();
            } catch (Exception e) {
            }
        }

    }

    /**
     * Enable a user. This method will set the Active flag to 'Y' for the
     * passed-in user account.
     * @param userId
     *            ID of the user for which we want to set the Active flag.
     */
    private void enableUser(int userId) throws AustinException {

        // setActiveForUser catches its own exceptions, so the lookup and queued event below run
        // whether or not the update succeeded.
        setActiveForUser(userId, "Y");
        // get username for the queued event
        String userName = "";
        // When no user record is found, the event is queued with an empty user name.
        GenSecScuUser user = GenSecScuUserTable.getById(ctx.getDBContext(), userId);
        if ( null != user ) {
            userName = user.getUsername();
            }
        Enqueue.enQueueUserEnabled(ctx.getMessage(ResourceList.SECURITY_INFO_USER_ENABLED, new Object[] {userName}), userName);
    }

    /**
     * Disable a user. This method will set the Active flag to 'N' for the
     * passed-in user account.
     * @param userId
     *            ID of the user for which we want to set the Active flag.
     */
    private void disableUser(int userId) throws AustinException {

        // Same order as enableUser, with the flag "N" and a user-disabled event.
        setActiveForUser(userId, "N");
        // get username for the queued event
        String userName = "";
        GenSecScuUser user = GenSecScuUserTable.getById(ctx.getDBContext(), userId);
        if ( null != user ) {
            userName = user.getUsername();
            }
        Enqueue.enQueueUserDisabled(ctx.getMessage(ResourceList.SECURITY_INFO_USER_DISABLED, new Object[] {userName}), userName);
    }

    /**
     * Sets the Active flag of a user account through the security context.
     * On failure an error message is set on the request.
     * @param userId
     *            ID of the user whose account we want to update.
     * @param active
     *            Mode of the user account. Y - User account is set to active N
     *            - User account is set to inactive.
     */
    private void setActiveForUser(int userId, String active) throws AustinException {

        try {
            int result = -1;
            // Any exception is printed and turned into an error message on the request, and
            // nothing is thrown to the caller.
            result = ctx.getSecurityContext().setActiveForUser(userId, active);

        } catch (Exception e) {
            e.printStackTrace();
            request.setAttribute("showMessage", UtilBean.showError(ctx, ctx
                    .getMessage(ResourceList.SECURITY_ERROR_PROBLEM_UPDATING_PASSWORD),
                    e));
        }

    }

    private void deleteUser() throws AustinException {

        String msg = "";

        try {
            // The message from the security context becomes the result shown; on failure a generic
            // message is set and the exception is thrown again.
            msg = ctx.getSecurityContext().deleteUser(userIDField);

            request.setAttribute("showMessage", UtilBean
                    .showResult(ctx, msg));

        } catch (AustinException ae) {

            request.setAttribute("showMessage", UtilBean.showResult(ctx,
                    ctx.getMessage(ResourceList.GENERAL_INFO_EXCEPTION_OCCURED)));
            throw ae;
        }
    }

    /**
     * Deletes the User account through the security context and sets the
     * result message on the request.
     * @param userIDField
     *            ID of the user account we want to delete.
     */
    private void deleteUser(int userIDField) throws AustinException {

        String msg = "";

        try {
            msg = ctx.getSecurityContext().deleteUser(userIDField);

            if (doit.equals("delete_users")) {
                // In a bulk delete, the single result message is replaced by the generic "users
                // deleted" message, so every iteration shows the same text.
                msg = ctx.getMessage(ResourceList.SECURITY_INFO_USERS_DELETED);

            }
            request.setAttribute("showMessage", UtilBean.showResult(ctx,msg));
        } catch (AustinException ae) {

            // Unlike deleteUser(), this version does not throw again, so the bulk loop in doAction
            // goes on to the next user.
            request.setAttribute("showMessage", UtilBean.showResult(ctx,
                    ctx.getMessage(ResourceList.GENERAL_INFO_EXCEPTION_OCCURED)));
        }
    }
    // ---End of deleteUser();

    /**
     * Escapes a value for use inside a quoted JavaScript string within an
     * HTML attribute. Every character other than an ASCII letter or digit
     * is written as a unicode escape sequence.
     */
    private static String escapeForJSInAttribute(String s) {
        // A null value becomes an empty string, so the generated view_user call then receives an
        // empty name.
        if (s == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Only ASCII letters and digits pass through unchanged; a letter such as 'é' (0xe9) is
            // escaped as well.
            if (c < 128 && Character.isLetterOrDigit(c)) {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int k = hex.length(); k < 4; k++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.toString();
    }

}

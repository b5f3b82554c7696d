/*
 * Builds the HTML for the role-assignment table shown on a user's page, plus the client-side
 * script that the table's links and button call. getHTML first works out the viewer's rights. It
 * then loads the roles of the effective company, the target user's roles and the roles the viewer
 * may grant, and keeps the last two as hashtables keyed by role id. Each visible role becomes one
 * row with a role_stat checkbox, hidden input or YES/NO text. Company 1 adds a company column and
 * rows for roles of other companies. getHTML also sets the hasARole field, so getHasARole is only
 * meaningful after a getHTML call on the same instance, and the page must include the output of
 * getJS for the onclick handlers to exist.
 */
package com.ibm.ccd.common.security.gui;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

/**
 * Holds state between calls, since getHasARole reports what the last getHTML call on this instance
 * found.
 */
public class UserRoleTable
{

   public static final String copyright = "Licensed Material - " + "Property of IBM , 5724-I68." + " Copyright IBM Corp. 2000, 2007" + " - All Rights Reserved. US Government Users" + " Restricted Rights - Use, duplication or" + " disclosure restricted by GSA ADP Schedule" + " Contract with IBM Corp.";
	private static final String cvsHeader ="$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/security/gui/UserRoleTable.java#1 $";
	private static final String cvsTagName ="$Name$";

	/**
	 * Either "yes" or "no"; getHTML resets it to "no" before building rows and sets "yes" when a
	 * row in one of the grantable branches shows a role the target user holds, while the read-only
	 * branch leaves it unchanged.
	 */
	String hasARole ="no";

   /**
    * doit selects the mode ("new_user", "delete_user", "ok_delete_user" or another value) and
    * doit2 equal to "usr_profile" selects the read-only profile view; userIDField is the user
    * whose roles are listed. The result holds any error messages, then the table when the company
    * has roles, and always ends with a paragraph tag.
    */
   public StringBuffer getHTML(HttpServletRequest request, AustinContext ctx, int subMenu, String doit, String doit2, int userIDField, String userNameField)
            throws Exception
   {

      // Icon with surrounding spaces, appended after the link of every role that grants admin
      // access.
      String adminSign =
               "&nbsp"
                        + ctx.getImageString(
                                 ResourceList.ADMINISTRATION_IMAGE_USER_ADMIN_ICON,
                                 (ctx.getMessage(ResourceList.ADMIN_INFO_ADMIN_ROLE)).toString(),
                                 16,
                                 16,
                                 "absmiddle",
                                 0)
                        + "&nbsp";

      boolean canModifyUsers =
               ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users);
      boolean isAdmin =
               ctx.getSecurityContext().hasAccess(ObjectActionInfo.Admin__access);
      // Checks whether the target user, not the viewer, has admin access in the current company.
      boolean isAdminUser =
               ctx.getSecurityContext().hasAccessToObjectActionForUser(userIDField, ctx.getCompanyId(), ObjectActionInfo.Admin__access);
      boolean isOwnerAdmin = ctx.getSecurityContext().isAdmin();

      // The flag is recomputed when the viewer lacks the modify-users right or the target user is
      // an admin: owner admins keep full rights, everyone else may only change their own record.
      // Example: viewer 3, not owner admin, opening admin user 7 gives false, so every editable
      // checkbox is rendered with " disabled ".
      if (!canModifyUsers || isAdminUser)
      {
         if (isOwnerAdmin)
         {
            // some one with admin access can change user access information.
            canModifyUsers = true;
         } else
         {
            canModifyUsers = userIDField == ctx.getSecurityContext().getUserId();
         }
      }

      StringBuffer html = new StringBuffer("");
      // Three columns by default (yes/no, role, description); the last column takes all remaining
      // width through its "100%" size.
      int nbColumns = 3;
      int companyID = -1;

      // The effective company id replaces the -1 start value and decides the layout and which
      // company's roles are listed.
      companyID = ctx.getSecurityContext().getEffCmpId();

      //init headers
      String[] user_role_headers = new String[3];
      String[] columnSizes1 = { "", "", "100%" };

      if (companyID == 1)
      {
         // company 1 also shows the company of each role and the roles of other companies
         nbColumns = 4;
         user_role_headers = new String[4];
         columnSizes1 = new String[] { "", "", "", "100%" };
      }
      // init a row
      String[] row = new String[nbColumns];
      String[] args = new String[nbColumns];

      // for header for use in table
      user_role_headers[0] = (ctx.getMessage(ResourceList.GENERAL_INFO_YES_NO_HEADER)).toString();
      user_role_headers[1] = (ctx.getMessage(ResourceList.GENERAL_INFO_ROLE)).toString();
      if (companyID == 1)
      {
         user_role_headers[2] = (ctx.getMessage(ResourceList.GENERAL_INFO_COMPANY)).toString();
         user_role_headers[3] = (ctx.getMessage(ResourceList.GENERAL_INFO_DESCRIPTION)).toString();
      } else
      {
         user_role_headers[2] = (ctx.getMessage(ResourceList.GENERAL_INFO_DESCRIPTION)).toString();
      }
      String tbl_msg = (ctx.getMessage(ResourceList.GENERAL_INFO_ROLES_FOR_CURRENT_USER)).toString();
      // A new user must get at least one role, so the caption asks for a selection and shows the
      // required marker.
      if (doit.equals("new_user"))
      {
         tbl_msg += " ("
                  + (ctx.getMessage(ResourceList.SECURITY_INFO_SELECT_ONE_ROLE)).toString()
                  + ctx.getImageString(
                           ResourceList.COMMON_IMAGE_REQUIRED,
                           (ctx.getMessage(ResourceList.GENERAL_INFO_REQUIRED)).toString(), 16, 16, "absmiddle", 0)
                  + ")";
      }
      // Created before any rows exist; each row passed to addRow later is sized to nbColumns
      // cells.
      TableBean user_rol_table =
               new TableBean(null, subMenu, tbl_msg, nbColumns, user_role_headers, columnSizes1, "");
      // Empty arrays rather than null, so a failed lookup leaves every loop below with zero
      // passes.
      GenSecRolRole[] cRoles = {};
      GenSecRolRole[] uRoles = {};
      GenSecRolRole[] aRoles = {};
      GenSecRolRole[] allRoles = {};

      // cRoles are roles for the current company, and uRoles are roles for the user.
      // need to match roles up for display purposes.

      // get roles for company
      try
      {
         // On failure an error message is appended and cRoles stays empty, which later produces
         // the no-roles notice and suppresses the table.
         cRoles = GenSecRolRoleTable.getByCompany(ctx.getDBContext(), companyID);
      } catch (Exception e)
      {
         html.append(
                  UtilBean.showResult(
                           ctx,
                           (ctx.getMessage(
                                    ResourceList.SECURITY_INFO_COULD_NOT_GET_ROLES_FOR_COMPANY,
                                    new Object[] { "" + companyID })).toString()));
      }// catch

      // A user being created has no roles yet, so uRoles stays empty and every checkbox starts
      // unchecked.
      if (!doit.equals("new_user"))
      {
         // get users roles
         try
         {

            uRoles = ctx.getSecurityContext().getAllRolesForUser(userIDField);

         } catch (Exception e)
         {
            html.append(
                     UtilBean.showResult(
                              ctx,
                              (ctx.getMessage(
                                       ResourceList.SECURITY_INFO_COULD_NOT_GET_ROLES_FOR_USER,
                                       new Object[] { "" + userIDField })).toString()));
         }// catch
      }

      // Maps role id, as a decimal string, to role name; later code only tests keys, so it serves
      // as the set of roles the target user holds.
      Hashtable ht = new Hashtable(uRoles.length + 1);
      int j;
      int role_id;
      String role_name;
      String role_desc = null;

      for (j = 0; j < uRoles.length; j++)
      {
         role_id = uRoles[j].getRoleId();
         role_name = uRoles[j].getRoleName();
         role_desc = uRoles[j].getRoleDesc();
         ht.put(Integer.toString(role_id), role_name);
      }

      // Collect the roles the current user may hand out
      int i;
      int a;

      // Id of the viewer, not of the user being shown.
      int admin_id = ctx.getSecurityContext().getUserId();

      Hashtable ht_admin = new Hashtable(1);

      // A viewer with modify-roles access may hand out every role returned by getAllRoles;
      // otherwise only the roles the viewer holds are grantable.
      boolean canModifyRoles =
               ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access);
      // Inserted into checkboxes that would otherwise be editable; browsers do not submit disabled
      // inputs, so those roles are not posted.
      String extra = (canModifyUsers) ? ("") : (" disabled ");
      if (canModifyRoles)
      {
         try
         {
            aRoles = ctx.getSecurityContext().getAllRoles();
         } catch (Exception e)
         {
            html.append(
                     UtilBean.showResult(
                              ctx,
                              (ctx.getMessage(
                                       ResourceList.SECURITY_INFO_COULD_NOT_GET_ROLES_FOR_USER,
                                       new Object[] { "" + admin_id })).toString()));
         }// catch
      } else
      {
         // get admin roles
         try
         {
            aRoles = ctx.getSecurityContext().getAllRolesForUser(admin_id);
         } catch (Exception e)
         {
            html.append(
                     UtilBean.showResult(
                              ctx,
                              (ctx.getMessage(
                                       ResourceList.SECURITY_INFO_COULD_NOT_GET_ROLES_FOR_USER,
                                       new Object[] { "" + admin_id })).toString()));
         }// catch
      }
      // Same string-key membership set as ht, built from aRoles and sized to its length.
      ht_admin = new Hashtable(aRoles.length + 1);
      for (a = 0; a < aRoles.length; a++)
      {
         role_id = aRoles[a].getRoleId();
         role_name = aRoles[a].getRoleName();
         role_desc = aRoles[a].getRoleDesc();
         ht_admin.put(Integer.toString(role_id), role_name);
      }

      // if cRoles is empty then give message; the table is not displayed

      if (cRoles.length > 0)
      {
         ;
      } else
      {
         // With no company roles, a red notice replaces the table, and its wording depends on
         // whether a user is being created.
         if (doit.equals("new_user"))
         {
            html.append(
                     "<font color=red>"
                              + (ctx.getMessage(ResourceList.SECURITY_INFO_NO_ROLES_AVAILABLE_CREATE_ONE)).toString()
                              + "</font>");
         } else
         {
            html.append(
                     "<font color=red>"
                              + (ctx.getMessage(ResourceList.SECURITY_INFO_NO_ROLES_AVAILABLE_STRING)).toString()
                              + "</font>");
         }
      }
      for (i = 0; i < 1; i++)
      {
         row[i] = "";
      }
      for (i = 0; i < 3; i++)
      {
         row[i] = "";
      }

      // Reset here because the same instance may render more than once.
      hasARole = "no";

      // Company name of the effective company, looked up once and used in the company column of
      // every row in the first loop.
      GenSecCmpCompany cmp = GenSecCmpCompanyTable.getById(ctx.getDBContext(),companyID);
		String cmp_name = (cmp.getCompanyName());

		/* Display Company Roles */
      for (i = 0; i < cRoles.length; i++)
      {

         role_id = cRoles[i].getRoleId();
         role_name = cRoles[i].getRoleName();
         role_desc = cRoles[i].getRoleDesc();

         StringBuffer roleInfo = new StringBuffer(256);

         // True when the role itself grants admin access; this drives visibility, the admin icon
         // and whether its checkbox can be changed.
         boolean isAdminRole =
                  ctx
                           .getSecurityContext()
                           .hasAccessToObjectActionForRole(role_id, ObjectActionInfo.Admin__access);

         // Admin roles are hidden entirely from viewers who are not owner admins; hidden roles add
         // no row.
         if (!isAdminRole || isOwnerAdmin)
         {
            // The href is left empty and the onClick handler returns false, so the click only runs
            // edit_role or view_role from getJS; editing is offered only for non-admin roles when
            // the viewer can modify roles.
            roleInfo.append("<A HREF='");
            if (canModifyRoles && !isAdminRole)
            {
               // The name goes into a JavaScript string inside an attribute, so it uses the
               // no-preserve escaping, while the visible link text below uses escapeForHTML.
               roleInfo.append(
                        "' onClick='edit_role(\""
                                 + role_id
                                 + "\", \""
                                 + StringUtils.escapeForHTMLNoPreserve(role_name)
                                 + "\"); return false' >");
            } else
            {
               roleInfo.append(
                        "' onClick='view_role(\""
                                 + role_id
                                 + "\", \""
                                 + StringUtils.escapeForHTMLNoPreserve(role_name)
                                 + "\"); return false' >");
            }
            roleInfo.append(StringUtils.escapeForHTML(role_name));
            roleInfo.append("</A>\n");

            String editableRoleName = roleInfo.toString();

            if (isAdminRole)
            {
               editableRoleName += adminSign;
            }

            // if the user has not been able to modify user info but the user can modify roles then the user
            // should be able to update role associations.
            if (ht_admin.containsKey(Integer.toString(role_id)) || canModifyRoles)
            {
               // The target user already holds this role, so its box starts checked.
               if (ht.containsKey(Integer.toString(role_id)))
               {

                  // Delete and profile views show plain YES text, and the hidden role_stat input
                  // keeps the role id in the submitted form.
                  if (doit.equals("delete_user") || doit2.equals("usr_profile"))
                  {

                     row[0] = (ctx.getMessage(ResourceList.GENERAL_INFO_YES_CAPS)).toString()
                              + "<input type=\"hidden\" name=role_stat value=\""
                              + role_id
                              + "\">";
                  } else
                  {

                     // && binds tighter than ||, so this reads as "not an admin role, or the
                     // viewer has admin access"; otherwise the box is disabled whatever
                     // canModifyUsers says.
                     if (!isAdminRole || isAdminRole && isAdmin)
                     {
                        row[0] =
                                 "<input type=\"checkbox\" checked name=role_stat value=\""
                                          + role_id
                                          + "\" "
                                          + extra
                                          + ">";
                     } else
                     {
                        row[0] =
                                 "<input type=\"checkbox\" checked name=role_stat value=\""
                                          + role_id
                                          + "\" disabled>";

                     }
                  }
                  row[1] = editableRoleName;
                  if (companyID == 1)
                  {
                     row[2] = StringUtils.escapeForHTML(cmp_name);
                     row[3] = StringUtils.escapeForHTML(role_desc);
                  } else
                  {
                     row[2] = StringUtils.escapeForHTML(role_desc);
                  }
                  hasARole = "yes";
               } else
               {
                  // An unheld role in delete or profile view shows plain NO text with no input, so
                  // nothing is posted for it.
                  if (doit.equals("delete_user") || doit2.equals("usr_profile"))
                  {
                     row[0] = (ctx.getMessage(ResourceList.GENERAL_INFO_NO_CAPS)).toString();

                  } else
                  {

                     if (!isAdminRole || isAdminRole && isAdmin)
                     {
                        row[0] =
                                 "<input type=\"checkbox\" name=role_stat value=\""
                                          + role_id
                                          + "\" "
                                          + extra
                                          + ">";
                     } else
                     {
                        row[0] =
                                 "<input type=\"checkbox\" name=role_stat value=\""
                                          + role_id
                                          + "\" disabled>";

                     }

                  }
                  row[1] = editableRoleName;
                  if (companyID == 1)
                  {
                     row[2] = StringUtils.escapeForHTML(cmp_name);
                     row[3] = StringUtils.escapeForHTML(role_desc);
                  } else
                  {
                     row[2] = StringUtils.escapeForHTML(role_desc);
                  }

               }
            } else
            {
               // when the current user cannot hand out this role, show it read only
               if (ht.containsKey(Integer.toString(role_id)))
               {
                  // A held role that the viewer cannot grant still posts its id through the hidden
                  // input, while an unheld one shows NO only.
                  row[0] = (ctx.getMessage(ResourceList.GENERAL_INFO_YES_CAPS)).toString()
                           + "<input type=\"hidden\" name=role_stat value=\""
                           + role_id
                           + "\">";
               } else
               {
                  row[0] = (ctx.getMessage(ResourceList.GENERAL_INFO_NO_CAPS)).toString();
               }
               row[1] = editableRoleName;
               if (companyID == 1)
               {
                  row[2] = StringUtils.escapeForHTML(cmp_name);
                  row[3] = StringUtils.escapeForHTML(role_desc);
               } else
               {
                  row[2] = StringUtils.escapeForHTML(role_desc);
               }
            }

            // Per-cell attributes: the checkbox column is centered, the rest left aligned, and the
            // fourth entry exists only with the company column.
            args = new String[nbColumns];
            args[0] = "nowrap align=center";
            args[1] = "nowrap align=left";
            args[2] = "nowrap align=left";
            if (companyID == 1)
            {
               args[3] = "nowrap align=left";
            }
            user_rol_table.addRow(row, args);
            // clear row now
            row = new String[nbColumns];
            // Cells are prefilled with empty strings for the next role, except after the last one.
            if (i != cRoles.length - 1)
            {
               for (a = 0; a < nbColumns; a++)
               {
                  row[a] = "";
               }

            }
         }
      } // for i

      // Display other Company Roles if current company is company 1
      if (companyID == 1)
      {
         // For company 1 the table also lists aRoles, the roles the viewer may grant, so roles of
         // other companies become assignable here.
         int cmp_id;
         for (i = 0; i < aRoles.length; i++)
         {
            row = new String[nbColumns];

            role_id = aRoles[i].getRoleId();
            role_name = aRoles[i].getRoleName();
            role_desc = aRoles[i].getRoleDesc();

            boolean isAdminRole =
                     ctx.getSecurityContext().hasAccessToObjectActionForRole(role_id, ObjectActionInfo.Admin__access);

            if (!isAdminRole || isOwnerAdmin)
            {
               // Company is looked up for each role; a missing company yields an empty name
               // instead of failing.
               cmp_id = aRoles[i].getCompanyId();
               cmp = GenSecCmpCompanyTable.getById(ctx.getDBContext(),cmp_id);
               if (null != cmp)
               {
	               cmp_name = cmp.getCompanyName();
               }
               else
               {
               	cmp_name = "";
               }

               StringBuffer roleInfo = new StringBuffer(256);

               roleInfo.append("<A HREF='");
               if (canModifyRoles && !isAdminRole)
               {
                  roleInfo.append(
                           "' onClick='edit_role(\""
                                    + role_id
                                    + "\", \""
                                    + StringUtils.escapeForHTMLNoPreserve(role_name)
                                    + "\"); return false' >");
               } else
               {
                  roleInfo.append(
                           "' onClick='view_role(\""
                                    + role_id
                                    + "\", \""
                                    + StringUtils.escapeForHTMLNoPreserve(role_name)
                                    + "\"); return false' >");
               }
               roleInfo.append(StringUtils.escapeForHTML(role_name));
               roleInfo.append("</A>\n");

               String editableRoleName = roleInfo.toString();
               if (isAdminRole)
               {
                  editableRoleName += adminSign;
               }
               // Only roles whose company differs from the viewer's company id get a row in this
               // loop; the rest are skipped.
               if (cmp_id != ctx.getSecurityContext().getCompanyId())
               {
                  if (ht.containsKey(Integer.toString(role_id)))
                  {
                     // Unlike the first loop, the YES text here carries no hidden role_stat input.
                     if (doit.equals("delete_user") || doit2.equals("usr_profile"))
                     {
                        row[0] = (ctx.getMessage(ResourceList.GENERAL_INFO_YES_CAPS)).toString();

                     } else
                     {
                        if (!isAdminRole || isAdminRole && isAdmin)
                        {
                           row[0] =
                                    "<input type=\"checkbox\" checked name=role_stat value=\""
                                             + role_id
                                             + "\" "
                                             + extra
                                             + ">";
                        } else
                        {
                           row[0] =
                                    "<input type=\"checkbox\" checked name=role_stat value=\""
                                             + role_id
                                             + "\" disabled>";

                        }

                     }
                     row[1] = editableRoleName;
                     row[2] = StringUtils.escapeForHTML(cmp_name);
                     row[3] = StringUtils.escapeForHTML(role_desc);
                     hasARole = "yes";
                  } else
                  {
                     if (doit.equals("delete_user") || doit2.equals("usr_profile"))
                     {
                        row[0] = (ctx.getMessage(ResourceList.GENERAL_INFO_NO_CAPS)).toString();

                     } else
                     {

                        if (!isAdminRole || isAdminRole && isAdmin)
                        {
                           row[0] =
                                    "<input type=\"checkbox\" name=role_stat value=\""
                                             + role_id
                                             + "\" "
                                             + extra
                                             + ">";
                        } else
                        {
                           row[0] =
                                    "<input type=\"checkbox\" name=role_stat value=\""
                                             + role_id
                                             + "\" disabled>";

                        }

                     }
                     row[1] = editableRoleName;
                     row[2] = StringUtils.escapeForHTML(cmp_name);
                     row[3] = StringUtils.escapeForHTML(role_desc);
                  }
                  args = new String[nbColumns];
                  args[0] = "nowrap align=center";
                  args[1] = "nowrap align=left";
                  args[2] = "nowrap align=left";
                  if (companyID == 1)
                  {
                     args[3] = "nowrap align=left";
                  }
                  user_rol_table.addRow(row, args);

               }
               row = new String[nbColumns];
               if (i != uRoles.length - 1)
               {
                  for (a = 0; a < nbColumns; a++)
                  {
                     row[a] = "";
                  }
               }
            }
         } // for i
      }

      String brow[] = null;

      args =
         new String[]
            {
            "align=center", "align=center"
         };
      String bargs[] = new String[2];
      // The button row is a single cell spanning all columns; the second attribute stays null.
      bargs[0] = "nowrap colspan=" + nbColumns + " align=center";

      // The modify button appears only when the viewer can change users and roles, and never in
      // delete, confirm-delete, new-user or profile modes.
      if (canModifyUsers
               && !doit.equals("delete_user")
               && !doit.equals("ok_delete_user")
               && !doit.equals("new_user")
               && !doit2.equals("usr_profile"))
      {
         if (canModifyRoles)
         {

            brow = new String[1];
            // The onclick calls modify_user_roles_form from getJS with the target id and escaped
            // name; a null name becomes the text "null" through string concatenation.
            brow[0] =
                     UtilBean
                              .getSubmitButtonJS(
                                       ctx,
                                       ctx.getMap(ResourceList.SECURITY_MAP_MODIFY_ROLE_INFO),
                                       (ctx.getMessage(ResourceList.SECURITY_INFO_MODIFY_CURRENT_USER_ROLE_INFO)),
                                       "onclick=' modify_user_roles_form(\""
                                                + userIDField
                                                + "\", \""
                                                + (userNameField == null ? null : StringUtils.escapeForHTMLNoPreserve(userNameField))
                                                + "\") ; return false'",
                                       true,
                                       null);
            row = new String[1];
            row[0] =
                     "<center><table cellspacing=0 cellpadding=0 border=0><tr><td colspan=2>"
                              + brow[0]
                              + "</td>"
                              + "</tr></table>"
                              + "</center>";

            // Added last, so the button sits under all role rows.
            user_rol_table.addRow(row, bargs);
         }
      }
      // Without company roles only the messages appended above are returned.
      if (cRoles.length > 0)
      {
         html.append(user_rol_table.displayTable());
      }

      html.append("<p>\n");

      return html;
   }// -- getHTML

   /**
    * Returns "yes" or "no" from the most recent getHTML; before any call it is "no".
    */
   public String getHasARole()
   {
      return hasARole;
   }

   /**
    * Emits four functions. modify_user_roles_form needs a form named usr_info_form with ldapFlag,
    * doit, userIDField and userNameField fields. view_role and edit_role go through
    * view_edit_role, which needs a form named view_role_form with doit, roleIDField and
    * roleNameField. The LDAP error text is fixed English here.
    */
   public StringBuffer getJS()
   {
      StringBuffer js = new StringBuffer("\n");
      js
               .append("<script language=\"JavaScript\">\n");
      js
               .append("function modify_user_roles_form(userIDField, userNameField)\n");
      js.append("{\n");
      js.append("  var f = document.usr_info_form;\n");
      // Don't allow modifying LDAP user's info
      // as these are brought in from the LDAP server.
      js.append("  if (f.ldapFlag.value == \"Y\")\n");
      js.append("  {\n");
      js.append("  showFormError(\"LDAP USER ROLES CAN NOT BE MODIFIED\");\n");
      js.append("  return false;\n");
      js.append("  }\n");
      // Sets the action name the server reads, then copies the target user into the form before
      // submitting.
      js.append("  f.doit.value=\"modify_user_roles\";\n");
      js.append("  f.userIDField.value=userIDField;\n");
      js.append("  f.userNameField.value=userNameField;\n");
      js.append("  f.submit();\n");
      js.append("  return true;\n");
      js.append("}\n\n");

      // Shared by view_role and edit_role, which differ only in the doit value they pass.
      js
               .append("function view_edit_role(doit, roleIDField, roleNameField)\n");
      js.append("{\n");
      js.append("  var f = document.view_role_form;\n");
      js.append("  f.doit.value = doit;\n");
      js.append("  f.roleIDField.value = roleIDField;\n");
      js.append("  f.roleNameField.value = roleNameField;\n");
      js.append("  f.submit();\n");
      js.append("  return true;\n");
      js.append("}\n\n");

      js.append("function view_role(roleId, roleName)\n");
      js.append("{\n");
      js.append("   view_edit_role(\"view_role\", roleId, roleName);\n");
      js.append("   return true;\n");
      js.append("}\n\n");

      js.append("function edit_role(roleId, roleName)\n");
      js.append("{\n");
      js.append("   view_edit_role(\"edit_role\", roleId, roleName);\n");
      js.append("   return true;\n");
      js.append("}\n\n");

      js.append("</script>\n\n");

      return js;
   }

   /**
    * Same script as getJS(), except that the LDAP error text comes from the localized message in
    * ctx and is placed inside the double-quoted JavaScript string.
    */
   public StringBuffer getJS(AustinContext ctx)
   {
      StringBuffer js = new StringBuffer("\n");
      js
               .append("<script language=\"JavaScript\">\n");
      js
               .append("function modify_user_roles_form(userIDField, userNameField)\n");
      js.append("{\n");
      js.append("  var f = document.usr_info_form;\n");
      // Don't allow modifying LDAP user's info
      // as these are brought in from the LDAP server.
      js.append("  if (f.ldapFlag.value == \"Y\")\n");
      js.append("  {\n");
      js
               .append(
                        "  showFormError(\""
                                 + (ctx.getMessage(ResourceList.CONSOLE_INFO_LDAP_ROLE))
                                          .toString()
                                 + "\");\n");
      js.append("  return false;\n");
      js.append("  }\n");
      js.append("  f.doit.value=\"modify_user_roles\";\n");
      js.append("  f.userIDField.value=userIDField;\n");
      js.append("  f.userNameField.value=userNameField;\n");
      js.append("  f.submit();\n");
      js.append("  return true;\n");
      js.append("}\n\n");

      js
               .append("function view_edit_role(doit, roleIDField, roleNameField)\n");
      js.append("{\n");
      js.append("  var f = document.view_role_form;\n");
      js.append("  f.doit.value = doit;\n");
      js.append("  f.roleIDField.value = roleIDField;\n");
      js.append("  f.roleNameField.value = roleNameField;\n");
      js.append("  f.submit();\n");
      js.append("  return true;\n");
      js.append("}\n\n");

      js.append("function view_role(roleId, roleName)\n");
      js.append("{\n");
      js.append("   view_edit_role(\"view_role\", roleId, roleName);\n");
      js.append("   return true;\n");
      js.append("}\n\n");

      js.append("function edit_role(roleId, roleName)\n");
      js.append("{\n");
      js.append("   view_edit_role(\"edit_role\", roleId, roleName);\n");
      js.append("   return true;\n");
      js.append("}\n\n");

      js.append("</script>\n\n");

      return js;
   }

}

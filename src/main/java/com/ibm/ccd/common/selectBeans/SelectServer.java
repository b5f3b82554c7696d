/*
 * Builds one step of a form wizard where the user enters server connection details (type, domain,
 * port, username and password), and copies the posted values into a ServerBean. getBefore and
 * getAfter return short HTML tables that show the step before and after it is done. getCurrent
 * returns client-side JavaScript followed by the form itself. doSelect reads the submitted fields
 * back. The constructor keeps the caller's ServerBean by reference, so getCurrent prefills from
 * it, doSelect writes into it, and getAfter then reports the stored address and port.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.ServerBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectServer extends ISelectBeanAdapter {
   public static final String copyright =
         "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
   /**
    * Holds the caller's bean. It is read to prefill the form and to build the summary, and
    * doSelect overwrites its fields.
    */
   private ServerBean serverInfo = null;

   /**
    * setAustinContext runs before anything else so that later context lookups, such as the submit
    * button label in getCurrent, have a context to use.
    */
   public SelectServer(ServerBean serverBean) {
      setAustinContext();
      serverInfo = serverBean;
      prefix = "server";
   }

   public StringBuffer getBefore() {
      StringBuffer table = new StringBuffer("\n<table border=0>\n");
      table.append("<tr><td>Enter server information.</td></tr>\n");
      table.append("</table>\n");
      return table;
   }

   public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
      StringBuffer table = new StringBuffer("\n<table border=0>\n");
      StringBuffer js = new StringBuffer("");
      js.append("<script language=\"JavaScript\">\n");
      // set_default_port fills i_port from the selected i_method value: ftp gives 21, db-oracle
      // gives 1521 and db-postgresql gives 5432. It clears the field for db-informix and
      // db-sybase, and shows an alert for any other value.
      js.append("function set_default_port() {\n   var f = document.sel_server_form;\n   var selectedMethod = f.i_method.options[f.i_method.selectedIndex].value;\n   if (selectedMethod == \"ftp\") {\n      f.i_port.value = \"21\";\n   } else if (selectedMethod == \"db-oracle\") {\n      f.i_port.value = \"1521\";\n   } else if (selectedMethod == \"db-informix\") {\n      f.i_port.value = \"\";\n   } else if (selectedMethod == \"db-sybase\") {\n      f.i_port.value = \"\";\n   } else if (selectedMethod == \"db-postgresql\") {\n      f.i_port.value = \"5432\"\n   } else {\n      alert(\"An error has occured processing this form.\");\n   }\n}\n");
      // check_sel_server_form accepts the domain only when the regex match starts at index 0. For
      // example, "ftp.globex.example" matches at 0, but "localhost" has no dot and fails. It then
      // requires a non-empty port, username and password in that order. Returning false from
      // onsubmit cancels the post.
      js.append(
            "function check_sel_server_form() {\n   var f = document.sel_server_form;\n   var serverIndex = f.i_address.value.search(/[\\w]+(\\.[\\w])+/);\n   var username = f.i_username.value;\n   var password = f.i_password.value;\n   var address = f.i_address.value;\n   if (serverIndex != 0) {\n      alert(\"'\" + address + \"' does not appear to be a valid domain.\\nPlease enter a domain of the form 'ftp.globex.example'\");\n   } else if (f.i_port.value == null || f.i_port.value == \"\") {\n      alert(\"Please enter a port number for the '\" + address + \"' \" + f.i_method.options[f.i_method.selectedIndex].text + \" server.\\nIf you do not know the number, simply click the 'Use Default Port' button to use the default port number.\");\n   } else if (username == null || username == \"\") {"
                  + "      alert(\"Please enter a username to use for accessing the '\" + address + \"' \" + f.i_method.options[f.i_method.selectedIndex].text + \" server.\");\n   } else if (password == null || password == \"\") {\n      alert(\"Please enter a password for user '\" + username + \"' on '\" + address + \"'.\");\n   } else {\n      return true;\n   }\n   return false;\n}\n");
      js.append("</script>\n");
      // The form name must stay "sel_server_form", because both scripts look up
      // document.sel_server_form and the submit button is bound to that name. The hidden sequence
      // field carries nextSequence so the next request moves the wizard on.
      table.append("<form method=post name=\"sel_server_form\" action=\"" + url
            + "\" onsubmit='return check_sel_server_form()'>\n<input type=hidden name=\"doit\" value=\"sel_server\">\n<input type=hidden name=\"sequence\" value="
            + nextSequence + ">\n");
      table.append(
            "<tr>\n   <td colspan=2>Enter information about the server from which Globex will access the catalog, and then click on 'Next'.</td>\n</tr>\n<tr>\n   <td>Server type: </td>\n   <td>"
                  + serverInfo.typeOfServerDD() + "</td>\n</tr>\n");
      // String.valueOf turns a null bean field into the text "null" before escaping, so an unset
      // address or port shows up as that word. The port input allows at most 5 characters, which
      // is enough for ports up to 65535.
      table.append(
            "<tr>\n   <td>Server domain: </td>\n   <td><input type=text name=\"i_address\" value=\"" + StringUtils.escapeForHTML(String.valueOf(serverInfo.address)) + "\"> </td>\n</tr>\n<tr>\n   <td>Port: </td>\n   <td>\n      <table border=0><tr>\n         <td><input type=text name=\"i_port\" size=\"5\" maxlength=\"5\" value=\""
                  + StringUtils.escapeForHTML(String.valueOf(serverInfo.port)) + "\"> </td>\n         <td>" + serverInfo.defaultPortBTN()
                  + "</td>\n      </tr></table>\n   </td>\n</tr>\n");
      // Field names i_username and i_password must match what doSelect reads and what the
      // validation script checks.
      table.append(
            "<tr>\n   <td>Username: </td>\n   <td><input type=text name=\"i_username\" value=\"" + StringUtils.escapeForHTML(String.valueOf(serverInfo.username)) + "\"> </td>\n</tr>\n<tr>\n   <td>Password: </td>\n   <td><input type=password name=\"i_password\" value=\"" + StringUtils.escapeForHTML(String.valueOf(serverInfo.password)) + "\"> </td>\n</tr>\n<tr>\n   <td colspan=2>"
                  + UtilBean.getSubmitButton(AustinContext.getCurrentContext().getMap(ResourceList.SELECTBEANS_MAP_NEXT), "sel_server_form", true) + "</td>\n</tr>\n");
      table.append("</form>\n");
      table.append("</table>\n");
      // The script is placed in front of the form, so the returned buffer holds the script, then
      // the table and form.
      js.append(table);
      return js;
   }

   public StringBuffer getAfter() {
      StringBuffer table = new StringBuffer("\n<table border=0>\n");
      // Example: an address of ftp.globex.example and a port of 21 render as "Selected server:
      // ftp.globex.example:21".
      table.append("<tr><td>Selected server: <b>" + StringUtils.escapeForHTML(String.valueOf(serverInfo.address)) + ":" + StringUtils.escapeForHTML(String.valueOf(serverInfo.port)) + "</b>.</td></tr>\n");
      table.append("</table>\n");
      return table;
   }

   /**
    * Each posted field is stored as a string, with "" passed to checkString as the fallback for a
    * missing parameter. The port is not parsed here; it is kept as text.
    */
   public void doSelect(HttpServletRequest request) throws AustinException {
      setRequest(request);
      serverInfo.typeOfServer = StringUtils.checkString(request.getParameter("i_method"), "");
      serverInfo.address = StringUtils.checkString(request.getParameter("i_address"), "");
      serverInfo.port = StringUtils.checkString(request.getParameter("i_port"), "");
      serverInfo.username = StringUtils.checkString(request.getParameter("i_username"), "");
      serverInfo.password = StringUtils.checkString(request.getParameter("i_password"), "");
   }
}

/*
 * Builds the HTML for a page step that shows and edits the details of one data source, and saves
 * what that page posts back. The DataSourceBean passed to the constructor is the shared state:
 * getCurrent and getAfter read settings from it, and doSelect writes the posted fields into it.
 * getBefore gives a fixed intro. getCurrent picks a form and a client-side check script by the
 * source type. getAfter gives a one-line summary of the stored choice. The input names the forms
 * emit (i_server_address, selected_type and so on) are the parameter names doSelect reads, so they
 * must change together.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.enums.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectDataSourceDetails extends ISelectBeanAdapter
{
   public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
   /**
    * Bean that holds the data source's settings. The getters and doSelect read and write it in
    * place through get and set, keyed by the db names of DataSourceEnum constants.
    */
   private DataSourceBean dataSource = null;
   /**
    * Stored source type name. It is set in the constructor and refreshed by each getCurrent call,
    * and getAfter switches on whichever value it holds last.
    */
   private String sourceType = null;
   /**
    * Working copies of the bean's settings, loaded by getCurrent with "" for a missing value and
    * echoed back as input values in the form.
    */
   private String directory = null;
   private String filename = null;
   private String dbSelectionType = null;
   private String dbQuery = null;
   private String dbInstance = null;
   private int companyId = -1;

   /**
    * Connection settings, filled in getCurrent from the bean and used to prefill the server, port,
    * user and password inputs of both the FTP and the database form.
    */
   private String username = null;
   private String password = null;
   private String serverAddress = null;
   private String serverPort = null;

   /**
    * Sets the context before anything else. It reads the source type straight from the bean with
    * no "" default, so getAfter can run without getCurrent. The prefix names this step.
    */
   public SelectDataSourceDetails(DataSourceBean dataSource)
   {
      setAustinContext();
      sourceType = dataSource.get(DataSourceEnum.SOURCE_TYPE_ENUM.db);
      this.dataSource = dataSource;
      this.prefix = "data_source_details";
   }

   // Escapes a value for use inside an HTML attribute or element body
   private static String escapeHtml(String value)
   {
      // A null input gives null back. Every call site in this class first passes its value through
      // checkString with a "" default.
      if (value == null)
      {
         return null;
      }
      // Both quote characters are encoded so the result fits in single- or double-quoted
      // attributes and in element text. For example, a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;.
      StringBuilder sb = new StringBuilder(value.length());
      // Escapes one character at a time. Characters other than the five listed are copied
      // unchanged, so text with none of them comes back equal to the input.
      for (int i = 0; i < value.length(); i++)
      {
         char c = value.charAt(i);
         switch (c)
         {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&#39;"); break;
            default: sb.append(c); break;
         }
      }
      return sb.toString();
   }

   /**
    * A one-row table with the localized intro message. It is the same for every source type and
    * does not touch the bean.
    */
   public StringBuffer getBefore()
   {
      StringBuffer table = new StringBuffer("\n<table border=0>\n");
      table.append("<tr><td>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_DETAILS_ABOUT_DATA_SOURCE) + "</td></tr>\n");
      table.append("</table>\n");
      return table;
   }

   /**
    * Reloads all setting fields from the bean, then builds the script and form for the source type
    * and returns the script followed by the table.
    */
   public StringBuffer getCurrent(HttpServletRequest request) throws AustinException
   {
      AustinContext currentContext = AustinContext.getCurrentContext();
      companyId = currentContext.getCompanyId();

      // Kept in two buffers so the whole script is emitted ahead of the form it validates. The
      // table is appended to js at the end.
      StringBuffer table = new StringBuffer("\n<table border=0>\n");
      StringBuffer js = new StringBuffer("");

      // Each value is defaulted to "" here. Later equals checks and the attribute values therefore
      // never meet null.
      sourceType = StringUtils.checkString(dataSource.get(DataSourceEnum.SOURCE_TYPE_ENUM.db), "");
      dbSelectionType = StringUtils.checkString(dataSource.get(DataSourceEnum.DB_SELECTION_TYPE_ENUM.db), "");
      dbQuery = StringUtils.checkString(dataSource.get(DataSourceEnum.DB_QUERY_ENUM.db), "");
      dbInstance = StringUtils.checkString(dataSource.get(DataSourceEnum.DB_INSTANCE_ENUM.db), "");

      serverAddress = StringUtils.checkString(dataSource.get(DataSourceEnum.SERVER_ADDRESS_ENUM.db), "");
      serverPort = StringUtils.checkString(dataSource.get(DataSourceEnum.SERVER_PORT_ENUM.db), "");
      username = StringUtils.checkString(dataSource.get(DataSourceEnum.USERNAME_ENUM.db), "");
      password = StringUtils.checkString(dataSource.get(DataSourceEnum.PASSWORD_ENUM.db), "");

      filename = StringUtils.checkString(dataSource.get(DataSourceEnum.FILENAME_ENUM.db), "");
      directory = StringUtils.checkString(dataSource.get(DataSourceEnum.DIRECTORY_ENUM.db), "");

      // Maps the stored name to its enum and switches on its number. A number that matches none of
      // the cases falls to default, which leaves just the empty table.
      int srcType = DataSourceTypeEnum.getEnumFromDbName(sourceType).num;
      switch (srcType)
      {
         // FTP form. Its script checks address, port, username, password and filename in that
         // order and stops at the first empty or invalid one. The directory may be left blank.
         case DataSourceTypeEnum.PULL_FTP: // FTP
            {
               String iBool = "";
               js.append("<script language=\"JavaScript\">\n");      // begin javascript code section
               // set_default_port puts 21, the FTP control port, into the port input.
               js.append("function set_default_port() {\n   document.sel_data_form.i_server_port.value = \"21\";\n}\n");
               // The address passes only when the pattern matches at index 0: word characters
               // followed by at least one group of a dot and a word character. Worked cases: "a.b"
               // matches at 0 and passes; ".a.b" first matches at 1 and fails; "host" with no dot
               // gives -1 and fails. Each error is built with formatMessage, with args[0] set to
               // the address and args[1] to the username for the password message.
               js.append("function check_sel_data_form() {\n   var f = document.sel_data_form;\n   var serverIndex = f.i_server_address.value.search(/[\\w]+(\\.[\\w])+/);\n   var username = f.i_username.value;\n   var password = f.i_password.value;\n   var address = f.i_server_address.value;\n   var args = new Array();\n   args[0] = address;     \n   if (serverIndex != 0) {\n      showError(formatMessage('" + currentContext.getJavaScriptMessage(ResourceList.CONNECTIVITY_ERROR_INVALID_SERVER_ADDRESS) + "',args)+\"\\n" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_ENTER_SERVER_ADDRESS) + "\");\n   } else if (f.i_server_port.value == null || f.i_server_port.value == \"\") {\n      showError(formatMessage('" + currentContext.getJavaScriptMessage(ResourceList.CONNECTIVITY_ERROR_ENTER_PORT_NO_FOR_FTP_SERVER) + "',args)+\"\\n" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_USE_DEFAULT_PORT_NO) + "\");\n   } else if (username == null || username == \"\") {" +
                             "      showError(formatMessage('" + currentContext.getJavaScriptMessage(ResourceList.CONNECTIVITY_ERROR_ENTER_USERNAME_FOR_FTP_SERVER) + "',args));\n   } else if (password == null || password == \"\") {\n      args[1] = username; \n      showError(formatMessage('" + currentContext.getJavaScriptMessage(ResourceList.CONNECTIVITY_ERROR_ENTER_PASSWORD) + "',args));\n" +
                             "   } else if (f.i_filename.value == null || f.i_filename.value == \"\") {\n      showError(\"" + currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_ENTER_FILENAME) + "\");\n   } else {\n      return true;\n   }\n   return false;\n}\n");
               js.append("</script>\n");      // end javascript code section

               // The form posts to url. The hidden doit field carries getSelectBeanString, and the
               // back links are placed inside the form so they are submitted with it.
               table.append("<form method=post name=\"sel_data_form\" action=\"" + url + "\" onsubmit='return check_sel_data_form()'>\n<input type=hidden name=\"doit\" value=\"" + getSelectBeanString() + "\">\n" + currentBackLinks.getIntoForm() + "\n");
               table.append("<tr>\n   <td colspan=2>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_FILL_INFO)+ "</td>\n</tr>\n"
                     + "<tr>\n   <td>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_SERVER_ADDRESS) + " </td>\n   <td><input class=\"form\" type=text name=\"i_server_address\" value=\"" + escapeHtml(serverAddress) + "\"></td>\n</tr>\n"
                     + "<tr>\n   <td>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_SERVER_PORT) + " </td>\n   <td>\n      <table border=0><tr>\n         <td><input class=\"form\" type=text name=\"i_server_port\" size=\"5\""
                     + " maxlength=\"5\" value=\"" + escapeHtml(serverPort) + "\"> </td>\n         <td>" + dataSource.defaultPortBTN() + "</td>\n      </tr></table>\n   </td>\n</tr>\n");
               table.append("<tr>\n   <td>" + currentContext.getMessage(ResourceList.COMMON_INFO_USERNAME) + " </td>\n   <td><input class=\"form\" type=text name=\"i_username\" value=\"" + escapeHtml(username) + "\"> </td>\n</tr>\n"
                     + "<tr>\n   <td>" + currentContext.getMessage(ResourceList.COMMON_INFO_ADMINISTRATION_PASSWORD) + " </td>\n   <td><input class=\"form\" type=password name=\"i_password\" value=\"" + escapeHtml(password) + "\"> </td>\n</tr>\n");
               table.append("<tr>\n   <td>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_FILENAME) + " </td>\n   <td><input class=\"form\" type=text name=\"i_filename\" value=\"" + escapeHtml(filename) + "\">  </td>\n</tr>\n"
                     + "<tr>\n   <td>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_DIRECTORY) + " </td>\n   <td><input class=\"form\" type=text name=\"i_directory\" value=\"" + escapeHtml(directory) + "\"> </td>\n</tr>\n");
               // The commit button submits sel_data_form, which fires the onsubmit check first.
               table.append("<tr>\n   <td colspan=2>" + UtilBean.getSubmitButton(currentContext.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), currentContext.getMessage(ResourceList.WORKFLOW_INFO_SAVE), "sel_data_form", true, null) + "</td>\n</tr>\n");
               table.append("</form>\n");
               break;
            }
         // Database form. The user picks a server type and either a table list or an SQL query,
         // and selected_type records which of the two.
         case DataSourceTypeEnum.PULL_DB: // database
            {
               String init_selected_type = "Q";
               String tBool = "";
               String qBool = "";
               // Only the exact strings "T" and "Q" are tested. An empty or any other stored value
               // leaves init_selected_type at "Q".
               if (dbSelectionType.equals("T"))
               {
                  tBool="checked";
                  init_selected_type = "T";
               }
               else if (dbSelectionType.equals("Q"))
               {
                  qBool="checked";
                  init_selected_type = "Q";
               }

               js.append("<script language=\"JavaScript\">\n");      // begin javascript code section
               // set_default_port reads the value of the chosen option in the i_server_type
               // drop-down. Two listed types get fixed ports, 1521 and 5432. The other four listed
               // types clear the port, and any unlisted value shows a generic error.
               js.append("function set_default_port() {\n   var f = document.sel_data_form;\n   var selectedType = f.i_server_type.options[f.i_server_type.selectedIndex].value;\n   if (selectedType == \"Oracle\") {\n      f.i_server_port.value = \"1521\";\n   } else if (selectedType == \"Informix\") {\n      f.i_server_port.value = \"\";\n" +
                         "   } else if (selectedType == \"Sybase\") {\n      f.i_server_port.value = \"\";\n   } else if (selectedType == \"IBM DB2\") {\n      f.i_server_port.value = \"\";\n" +
                         "   } else if (selectedType == \"Microsoft SQL Server\") {\n      f.i_server_port.value = \"\";\n" +
                         "   } else if (selectedType == \"PostgreSQL\") {\n      f.i_server_port.value = \"5432\"\n   } else {\n" +
                         "      showError(\"" + currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_ERROR_OCCURED) + "\");\n   }\n}\n");
               // The checks run in this order: address (same index-0 pattern as FTP), port,
               // username, password, selected_type present, tables when it is "T", query when it
               // is "Q", and instance last. The first failure shows its message and returns false.
               js.append("function check_sel_data_form() {\n   var f = document.sel_data_form;\n   var serverIndex = f.i_server_address.value.search(/[\\w]+(\\.[\\w])+/);\n   var username = f.i_username.value;\n   var password = f.i_password.value;\n   var address = f.i_server_address.value;\n   var args = new Array();\n   args[0] = address;    \n   if (serverIndex != 0) {\n      showError(formatMessage('" + currentContext.getJavaScriptMessage(ResourceList.CONNECTIVITY_ERROR_INVALID_SERVER_ADDRESS) + "',args)+\"\\n" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_ENTER_SERVER_ADDRESS) + "\");\n" +
                         "   } else if (f.i_server_port.value == null || f.i_server_port.value == \"\") {\n      showError(formatMessage('" + currentContext.getJavaScriptMessage(ResourceList.CONNECTIVITY_ERROR_ENTER_PORT_NO_FOR_DB_SERVER) + "',args)+\"\\n" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_USE_DEFAULT_PORT_NO) + ".\");\n" +
                         "   } else if (username == null || username == \"\") {" +
                         "      showError(formatMessage('" + currentContext.getJavaScriptMessage(ResourceList.CONNECTIVITY_ERROR_ENTER_USERNAME_FOR_DB_SERVER) + "',args));\n" +
                         "   } else if (password == null || password == \"\") {\n      args[1] = username; \n      showError(formatMessage('" + currentContext.getJavaScriptMessage(ResourceList.CONNECTIVITY_ERROR_ENTER_PASSWORD) + "',args));\n" +
                                     "   } else if (f.selected_type.value == null || f.selected_type.value == \"\") {\n      showError(\"" + currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_SQL_OR_TABLE) + "\");\n" +
                         "   } else if (f.selected_type.value == \"T\" && (f.i_tables.value == null || f.i_tables.value == \"\")) {\n      showError(\"" + currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_ENTER_TABLE) + "\");\n" +
                         "   } else if (f.selected_type.value == \"Q\" && (f.i_query.value == null || f.i_query.value == \"\")) {\n      showError(\"" + currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_ENTER_SQL) + "\");\n" +
                         "   } else if (f.i_instance.value == null || f.i_instance.value == \"\") {\n      showError(\"" + currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_INDICATE_DB) + "\");\n   } else {\n      return true;\n   }\n   return false;\n}\n");
               // radio_block clears the input of the mode not chosen, focuses the other one and
               // records the choice in selected_type. Both inputs are therefore never posted
               // filled at once through this path.
               js.append("function radio_block(button) {\n   var f = document.sel_data_form;\n   if (button == \"T\") {\n      f.i_query.value = \"\";\n      f.i_tables.focus();\n      f.selected_type.value = \"T\";\n" +
                         "   } else if (button == \"Q\") {\n      f.i_tables.value = \"\";\n      f.i_query.focus();\n      f.selected_type.value = \"Q\";\n   }\n}\n");
               js.append("</script>\n");      // end javascript code section
               // selected_type starts as the stored type, "Q" when none is stored. radio_block
               // is the script that switches it.
               table.append("<form method=post name=\"sel_data_form\" action=\"" + url + "\" onsubmit='return check_sel_data_form()'>\n<input type=hidden name=\"doit\" value=\"" + getSelectBeanString() + "\">\n" +
                                         "<input type=hidden name=\"selected_type\" value=\"" + init_selected_type + "\">\n" + currentBackLinks.getIntoForm());
               // Rows here use colspan=2 plus a value cell, a three-column layout. The header and
               // submit rows span all three.
               table.append("<tr>\n   <td colspan=3>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_FILL_DB_INFO) + " " + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_QUERY_RESULT_MATCH) + "</td>\n</tr>\n" +
                            "<tr>\n   <td colspan=2>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_SERVER_TYPE) + " </td>\n   <td>" + dataSource.typeOfServerDD() + "</td>\n</tr>\n" +
                            "<tr>\n   <td colspan=2>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_SERVER_ADDRESS) + " </td>\n   <td><input class=\"form\" type=text name=\"i_server_address\" value=\"" + escapeHtml(serverAddress) + "\"></td>\n</tr>\n" +
                            "<tr>\n   <td colspan=2>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_SERVER_PORT)+" </td>\n   <td>\n      <table border=0><tr>\n         <td><input class=\"form\" type=text name=\"i_server_port\" size=\"5\""
               + " maxlength=\"5\" value=\"" + escapeHtml(serverPort) + "\"> </td>\n         <td>" + dataSource.defaultPortBTN() + "</td>\n      </tr></table>\n   </td>\n</tr>\n");
               table.append("<tr>\n   <td colspan=2>"+currentContext.getMessage(ResourceList.COMMON_INFO_USERNAME)+" </td>\n   <td><input class=\"form\" type=text name=\"i_username\" value=\"" + escapeHtml(username) + "\"> </td>\n</tr>\n" +
                            "<tr>\n   <td colspan=2>" + currentContext.getMessage(ResourceList.COMMON_INFO_ADMINISTRATION_PASSWORD) + " </td>\n   <td><input class=\"form\" type=password name=\"i_password\" value=\"" + escapeHtml(password) + "\"> </td>\n</tr>\n");
               // While selected_type is "T", the textarea's onfocus blurs it again, so the query
               // cannot be typed in table mode. For example, a stored type of "T" makes the query
               // box refuse focus until radio_block switches to "Q".
               table.append("<tr>\n   <td colspan=2>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_DB_INSTANCE) + " </td>\n   <td><input class=\"form\" type=text name=\"i_instance\" value=\"" + escapeHtml(dbInstance) + "\"> </td>\n</tr>\n" +
                            "<tr>\n   <td colspan=2 valign=\"top\">" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_SQL_QUERY) + " </td>\n   <td><textarea class=\"form\" cols=40 rows=4 name=\"i_query\" onfocus='if (document.sel_data_form.selected_type.value==\"T\") blur();'>" + escapeHtml(dbQuery) + "</textarea> </td>\n</tr>\n");
               // Submit button for the database form, outside the field rows.
               table.append("<tr>\n   <td colspan=3>" + UtilBean.getSubmitButton(currentContext.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), "sel_data_form", true, null) + "</td>\n</tr>\n");
               // i_tables exists only as a hidden field holding the stored tables. This lets the
               // script's f.i_tables references resolve and means doSelect stores the value the
               // script leaves in it.
               table.append("<input type=hidden name=\"select_type\" value=\"T\"><input type=hidden name=\"i_tables\" value=\"" + escapeHtml(StringUtils.checkString(dataSource.get(DataSourceEnum.DB_TABLES_ENUM.db), "")) + "\">");
               table.append("</form>\n");
               break;
            }
         // No source settings are asked for. The script always returns true, and the form posts
         // only doit and the back links.
         case DataSourceTypeEnum.PUSH_WWW: // no source settings
            {
               js.append("<script language=\"JavaScript\">\n");      // begin javascript code section
               js.append("function check_sel_data_form() {\n   var f = document.sel_data_form;\n   return true;\n}\n");
               js.append("</script>\n");      // end javascript code section
               table.append("<form method=post name=\"sel_data_form\" action=\"" + url + "\" onsubmit='return check_sel_data_form()'>\n<input type=hidden name=\"doit\" value=\"" + getSelectBeanString() + "\">\n" + currentBackLinks.getIntoForm());
               table.append("<tr>\n   <td colspan=2>" + currentContext.getMessage(ResourceList.COMMON_INFO_NO_ADDITIONAL_INFORMATION_NEEDED) + " </td>\n</tr>\n");
               table.append("<tr>\n   <td colspan=2>" + UtilBean.getSubmitButton(currentContext.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), "sel_data_form", true, null) + "</td>\n</tr>\n");
               table.append("</form>\n");
               break;
            }
         // Document store form. Its one input, i_doc_store_path, is prefilled from the bean's
         // stored doc store path.
         case DataSourceTypeEnum.DOC_STORE: // document store
            {
               js.append("<script language=\"JavaScript\">\n");      // begin javascript code section
               js.append("function check_sel_data_form() {\n   var f = document.sel_data_form;\n   if (f.i_doc_store_path.value == null) {\n      showError(\"" + currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_INDICATE_DOCSTORE) + "\");\n   } else {\n      return true;\n   }\n   return false;\n}\n");
               js.append("</script>\n");      // end javascript code section
               table.append("<form method=post name=\"sel_data_form\" action=\"" + url + "\" onsubmit='return check_sel_data_form()'>\n<input type=hidden name=\"doit\" value=\"" + getSelectBeanString() + "\">\n" + currentBackLinks.getIntoForm());
               table.append("<tr>\n   <td colspan=2>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_FILL_INFO_FILE) + "</td>\n</tr>\n");
               String docStorePath = StringUtils.checkString(dataSource.get(DataSourceEnum.DOC_STORE_PATH_ENUM.db), "");
               table.append("<tr>\n   <td>\n      <table border=0>\n         <tr>\n            <td>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_DOCSTORE_PATH) + "</td>\n" +
                            "            <td>\n               <input class=\"form\" type=text name=\"i_doc_store_path\" value=\"" + escapeHtml(docStorePath) + "\">\n" +
                            "            </td>\n         </tr>\n      </table>\n   </td>\n</tr>\n");
               table.append("<tr>\n   <td colspan=2>" + UtilBean.getSubmitButton(currentContext.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), "sel_data_form", true, null) + "</td>\n</tr>\n");
               table.append("</form>\n");
               break;
             }
         // View-only branch. It adds a message row and emits no script, inputs or submit button,
         // so this page posts nothing for a staging area.
         case DataSourceTypeEnum.STAGING_AREA: // staging area
            {
               table.append("<tr>\n   <td colspan=2>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_VIEW_ONLY_STAGING_AREA) + "</td>\n</tr>\n");
               table.append("</form>\n");
               break;
            }
         default:
            break;
      }
      // Closes the table and places it after the script. For an unmatched type the result is an
      // empty script buffer followed by an empty table.
      table.append("</table>\n");
      js.append(table);
      return js;
   }

   /**
    * One-row summary of the stored selection. The case is chosen by the sourceType field, but each
    * value shown is read fresh from the bean, so it reflects what doSelect last wrote.
    */
   public StringBuffer getAfter()
   {
      StringBuffer table = new StringBuffer("\n<table border=0>\n");
      String dbTables = "";
      String docStorePath = "";

      int srcType = DataSourceTypeEnum.getEnumFromDbName(sourceType).num;
      AustinContext currentContext = AustinContext.getCurrentContext();
      switch (srcType)
      {
         case DataSourceTypeEnum.PULL_FTP: // FTP
            {
               String filepath;
               // Reloads filename and directory from the bean and defaults them to "". These reads
               // also overwrite the fields getCurrent filled.
               filename = StringUtils.checkString(dataSource.get(DataSourceEnum.FILENAME_ENUM.db), "");
               directory = StringUtils.checkString(dataSource.get(DataSourceEnum.DIRECTORY_ENUM.db), "");
               // Joins with "/" only when a directory is set. For example, directory "in" and
               // filename "a.csv" give "in/a.csv", while an empty directory gives just "a.csv".
               filepath = "".equals(directory) ? filename : (directory + "/" + filename);
               // The path is escaped before it is passed as the message argument, because it ends
               // up in the page's HTML.
               table.append("<tr><td>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_SELECTED_FILE, new Object[]{escapeHtml(filepath)}) + "</td></tr>\n");
               break;
            }
         case DataSourceTypeEnum.PULL_DB: // database
            // dbSelectionType is re-read from dataSource here, so this branch does not rely on
            // getCurrent having run on this instance first. A value other than "T" or "Q" adds no row.
            dbSelectionType = StringUtils.checkString(dataSource.get(DataSourceEnum.DB_SELECTION_TYPE_ENUM.db), "");
            if (dbSelectionType.equals("T"))
            {
               dbTables = StringUtils.checkString(dataSource.get(DataSourceEnum.DB_TABLES_ENUM.db), "");
               // The stored table list is escaped and passed as the one message argument.
               table.append("<tr><td>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_SELECTED_TABLE, new Object[]{escapeHtml(dbTables)})+"</td></tr>\n");
            }
            else if (dbSelectionType.equals("Q"))
            {
               table.append("<tr><td>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_USE_SQL_PROVIDED)+"</td></tr>\n");
            }
            break;
         case DataSourceTypeEnum.PUSH_WWW: // no source settings
            // Fixed message. This type keeps no settings to show.
            table.append("<tr><td>" + currentContext.getMessage(ResourceList.COMMON_INFO_NO_SETTINGS_REQUIRED) + "</td></tr>\n");
            break;
         case DataSourceTypeEnum.DOC_STORE: // document store
            // The stored doc store path, defaulted to "" and escaped, is the one message argument.
            docStorePath = StringUtils.checkString(dataSource.get(DataSourceEnum.DOC_STORE_PATH_ENUM.db), "");
            table.append("<tr><td>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_USE_DOCSTORE, new Object[]{escapeHtml(docStorePath)}) + "</td></tr>\n");
            break;
         case DataSourceTypeEnum.STAGING_AREA: // staging area
            // Uses the value stored under the doc store path key as the message argument.
            table.append("<tr><td>" +
                         currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_USE_STAGE_AREA, new Object[]{escapeHtml(StringUtils.checkString(dataSource.get(DataSourceEnum.DOC_STORE_PATH_ENUM.db), ""))}) +
                         "</td></tr>\n");
            break;
         default:
            break;
      }
      table.append("</table>\n");
      return table;
   }

   /**
    * Stores the request on the bean first, then copies every form field into the data source. Each
    * field is written on every submit, including ones the posted form lacks. A missing parameter
    * is replaced by checkString's result with the "" default, not kept.
    */
   public void doSelect(HttpServletRequest request) throws AustinException
   {
      this.setRequest(request);
      dataSource.set(DataSourceEnum.SERVER_ADDRESS_ENUM.db, StringUtils.checkString(request.getParameter("i_server_address"), ""));
      dataSource.set(DataSourceEnum.SERVER_PORT_ENUM.db, StringUtils.checkString(request.getParameter("i_server_port"), ""));
      dataSource.set(DataSourceEnum.USERNAME_ENUM.db, StringUtils.checkString(request.getParameter("i_username"), ""));
      dataSource.set(DataSourceEnum.PASSWORD_ENUM.db, StringUtils.checkString(request.getParameter("i_password"), ""));

      // i_server_type comes only from the drop-down in the database form.
      dataSource.set(DataSourceEnum.DB_SERVER_TYPE_ENUM.db, StringUtils.checkString(request.getParameter("i_server_type"), ""));

      dataSource.set(DataSourceEnum.FILENAME_ENUM.db, StringUtils.checkString(request.getParameter("i_filename"), ""));
      dataSource.set(DataSourceEnum.DIRECTORY_ENUM.db, StringUtils.checkString(request.getParameter("i_directory"), ""));

      dataSource.set(DataSourceEnum.DOC_STORE_PATH_ENUM.db, StringUtils.checkString(request.getParameter("i_doc_store_path"), ""));
      // i_tables is the hidden field from the database form. It carries the stored table list, or
      // "" once radio_block has cleared it.
      dataSource.set(DataSourceEnum.DB_TABLES_ENUM.db, StringUtils.checkString(request.getParameter("i_tables"), ""));
      dataSource.set(DataSourceEnum.DB_QUERY_ENUM.db, StringUtils.checkString(request.getParameter("i_query"), ""));

      // selected_type is the hidden "T" or "Q" flag. getAfter and getCurrent later branch on the
      // value stored here.
      dataSource.set(DataSourceEnum.DB_SELECTION_TYPE_ENUM.db, StringUtils.checkString(request.getParameter("selected_type"), ""));

      // Instance name from the database form. The database script requires it before it allows a
      // submit.
      dataSource.set(DataSourceEnum.DB_INSTANCE_ENUM.db, StringUtils.checkString(request.getParameter("i_instance"), ""));
   }
}

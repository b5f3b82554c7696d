/*
 * Command-line tool that reads a company's security setup and writes it out as a script of calls
 * such as createAccessControlGroup, createRole and createUser. main parses the options, makes the
 * given company the effective one, opens one writer on the output path and then runs the chosen
 * exports in a fixed order: access control groups, then roles, then users. Each export method
 * fetches records through SecurityUtils and hands each record to a per-record method. That method
 * appends script lines through the shared static writer, so these methods can only run after main
 * has opened it. The writer is flushed and closed once, after all chosen exports.
 */
package com.ibm.ccd.common.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

public class ExportSecurity
{
   public final static String  copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Inc. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
   /**
    * Output path from output_file_path; it is also printed in each completion message and used to
    * create missing parent directories.
    */
   private static String m_scriptFullPath  = null;
   /**
    * Shared by every export method; it stays null until main opens it, which happens only when at
    * least one export option was given.
    */
   private static AustinWriter m_scriptFileWriter  = null;
   public static void printUsage()
   {
      System.out.println("Usage: $JAVA_RT com.ibm.ccd.common.security.ExportSecurity \n"
         + "--company_code=xxx\n"
         + "--output_file_path=yyy\n"
         + "--export_users_script\n"
         + "--export_acg_script\n"
         + "--export_roles_script\n"
         + "--help"
      );
   }

   /**
    * Escapes a value for use inside a double-quoted string literal in the generated script:
    * backslash, double quote, newline and carriage return each become a backslash escape, and
    * other characters pass through. For example the four characters a, quote, b, backslash come
    * out as six: a, backslash, quote, b, backslash, backslash.
    */
   private static String esc(String s)
   {
      // String.valueOf on a null reference yields the text null, so a missing field is written as
      // the literal word null instead of failing.
      String v = String.valueOf((Object)s);
      StringBuffer sb = new StringBuffer();
      for(int i=0; i<v.length(); i++)
      {
         char c = v.charAt(i);
         switch(c)
         {
            case '\\': sb.append("\\\\"); break;
            case '"': sb.append("\\\""); break;
            case '\n': sb.append("\\n"); break;
            case '\r': sb.append("\\r"); break;
            default: sb.append(c);
         }
      }
      return sb.toString();
   }

   public static void exportUserScript(GenSecScuUser user)
      throws AustinException
   {
      // The user named exactly Admin is skipped and gets no script lines.
      if("Admin".equals(user.getUsername()))
         return;
      // roles is reset before each user so the previous user's list is not reused; for roles x and
      // y the lines set roles[0] to "x" and roles[1] to "y".
      m_scriptFileWriter.write("\nroles = [];");
      String[] roleNames = SecurityUtils.getUserRoles(user);
      if(null != roleNames && roleNames.length > 0)
      {
         for(int i=0; i<roleNames.length; i++)
         {
            m_scriptFileWriter.write("\nroles["+i+"] = \""+esc(roleNames[i])+"\";");
         }
      }
      // The active argument is the script literal true only for Y or y; any other value, including
      // null, gives false. The call passes organization, which exportUsersScript assigns once
      // before the first user is written.
      m_scriptFileWriter.write(
         "\nuser = createUser(\""
         + esc(user.getUsername())+"\", \""
         + esc(user.getFirstName())+"\", \""
         + esc(user.getLastName())+"\", \""
         + esc(user.getUserEmail())+"\", "
         + "Y".equalsIgnoreCase(user.getActive())+", \""
         + esc(user.getPassword())+"\", roles, organization, false);"
         + "\nuser.setUserFax(\""+esc(user.getUserFax())+"\");"
         + "\nuser.setUserTitle(\""+esc(user.getUserTitle())+"\");"
         + "\nuser.setUserPhone(\""+esc(user.getUserPhone())+"\");"
         + "\nuser.setUserAddress(\""+esc(user.getUserAddress())+"\");\n"
         );
   }

   public static void exportUsersScript()
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      String msgIndex = "COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME";
      String defaultOrgHierachyName = ctx.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());
      msgIndex = "COMMON_INFO_DEFAULT_ORGANIZATION_NAME";
      String defaultOrgName = ctx.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());
      // Writes the organization variable once; each createUser line written later refers to it.
      // Both names come from localized messages in the default locale and do not depend on the
      // company.
      m_scriptFileWriter.write("\norganization = getCategoryTreeByName(\""+esc(defaultOrgHierachyName)+"\").getCategoryByPath(\""+esc(defaultOrgName)+"\", \"/\", true, true);");
      GenSecScuUser[] users = SecurityUtils.getUsers();
      for(int i=0; i<users.length; i++)
         exportUserScript(users[i]);
      System.out.println("Generation of users script completed "+m_scriptFullPath);
   }
   /**
    * Skips the group named Default; any other group becomes one createAccessControlGroup line with
    * its escaped name and description.
    */
   public static void exportACGScript(GenSecObgObjectGroup acg)
      throws AustinException
   {
      if("Default".equals(acg.getName()))
         return;
      m_scriptFileWriter.write(
         "\nacg = createAccessControlGroup(\""
         + esc(acg.getName())+"\", \""
         + esc(acg.getDescription())+"\");"
         );
   }
   public static void exportACGsScript()
   {
      GenSecObgObjectGroup[] acgs = SecurityUtils.getAccessControlGroups();
      for(int i=0; i<acgs.length; i++)
         exportACGScript(acgs[i]);
      System.out.println("Generation of acg script completed "+m_scriptFullPath);
   }
   public static void exportRoleScript(GenSecRolRole role)
      throws AustinException
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      // Roles named after the effective company code plus _admin or _basic are not exported; with
      // code abc these are abc_admin and abc_basic.
      String admin_role_name = ctx.getSecurityContext().getEffCmpCode()+"_admin";
      String basic_role_name = ctx.getSecurityContext().getEffCmpCode()+"_basic";
      if(admin_role_name.equals(role.getRoleName()) || 
         basic_role_name.equals(role.getRoleName()))
         return;
      m_scriptFileWriter.write("\nrole = createRole(\""+esc(role.getRoleName())+"\", \""+esc(role.getRoleDesc())+"\");");
      // For each group linked to the role, writes a fresh hmPrivs array of the action names the
      // role has on that group and then attaches it by group name. The group must therefore
      // already exist when the script runs.
      GenSecObgObjectGroup[] acgs = SecurityUtils.getAccessControlGroupForRole(role);
      if(null != acgs && acgs.length > 0)
      {
         for(int i=0; i<acgs.length; i++)
         {
            m_scriptFileWriter.write("\nhmPrivs = [];");
            GenSecOacObjectAction[] object_actions = ctx.getSecurityContext().getObjectTypeActionsForRole(role.getRoleId(), acgs[i].getId() );
            for(int j=0; j < object_actions.length; j++ ) 
            {
               m_scriptFileWriter.write("\nhmPrivs["+j+"] = \""+esc(object_actions[j].getName())+"\";");
            }
            m_scriptFileWriter.write("\nrole.setAccessControlGroupForRole(\""+esc(acgs[i].getName())+"\", hmPrivs);");
         }
      }
      // Blank line that separates one role's block from the next in the output.
      m_scriptFileWriter.write("\n");
   }
   public static void exportRolesScript()
   {
      GenSecRolRole[] roles = SecurityUtils.getRoles();
      for(int i=0; i<roles.length; i++)
         exportRoleScript(roles[i]);
      System.out.println("Generation of roles script completed "+m_scriptFullPath);
   }
   public static void main(String args[]) throws AustinException
   {
      boolean optionSpecified = false;
      boolean exportUsersScript = false; 
      boolean exportACGScript = false; 
      boolean exportRolesScript = false; 
      // Options are read from the parsed map, so the order they appear on the command line does
      // not change the order of the exports.
      HashMap hmParameters = TestUtils.parseInputParameters(args);
      String companyCode = null;
      if(args.length == 0 )
      {
         printUsage();
         System.exit(0);
      }
      
      // Any key other than the six known names prints usage and ends the run before any context is
      // set up.
      Iterator itr = hmParameters.keySet().iterator();
      while(itr.hasNext())
      {
         String option = (String)itr.next();
         String value = (String)hmParameters.get(option);
         if(option.equals("export_users_script"))
         {
            optionSpecified =true;
            exportUsersScript = true;
         }
         else if(option.equals("export_acg_script"))
         {
            optionSpecified =true;
            exportACGScript = true;
         }
         else if(option.equals("export_roles_script"))
         {
            optionSpecified =true;
            exportRolesScript = true;
         }
         else if(option.equals("company_code"))
         {
            companyCode = StringUtils.checkString(value, "");
         }
         else if(option.equals("output_file_path"))
         {
            m_scriptFullPath = StringUtils.checkString(value, "");
         }
         else if(option.equals("help"))
         {
            printUsage();
            System.exit(1);
         }
         else
         {
            System.err.println("FAILED unknown option specified");
            printUsage();
            System.exit(0);
         }
      }
      
      // The context is initialized before the company code is resolved; a code that
      // setEffCmpUsingCode rejects ends the run here.
      AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");
      if(!ctx.getSecurityContext().setEffCmpUsingCode(companyCode) )
      {
         System.err.println("FAILED Unknown company code <"+companyCode+">");
         printUsage();
         AustinContext.shutdown();
         System.exit(0);
      }
      if(StringUtils.isEmpty(m_scriptFullPath))
      {
         System.err.println("FAILED output file path not specified");
         printUsage();
         AustinContext.shutdown();
         System.exit(0);
      }
      try
      {
         // Missing parent directories of the output file are created first so the writer can open
         // the path.
         String dir = StringUtils.getParentPath(m_scriptFullPath);
         if(!StringUtils.isEmpty(dir))
         {
            File d = new File(dir);
            d.mkdirs();
         }
         if(optionSpecified)
            m_scriptFileWriter = new AustinWriter(m_scriptFullPath);
         // Groups are written before roles and roles before users, so when those exports are
         // chosen together, the names that a role or user line refers to are created earlier in
         // the same script.
         if(exportACGScript)
            exportACGsScript();
         if(exportRolesScript)
            exportRolesScript();
         if(exportUsersScript)
            exportUsersScript();
         if(optionSpecified)
         {
            m_scriptFileWriter.flush();
            m_scriptFileWriter.close();
            System.out.println("Export of security setup completed");
            AustinContext.shutdown();
            System.exit(1);
         }
         else
         {
            System.err.println("FAILED No option specified");
            printUsage();
            System.exit(0);
         }
      }
      catch (Exception e)
      {
         // Any failure during export prints the stack trace, shuts down the context and ends the
         // process.
         e.printStackTrace();
         AustinContext.shutdown();
         System.exit(0);
      }
      AustinContext.shutdown();
   }   
}

/*
 * Command-line tool that grants roles every object action and then removes admin access unless
 * asked to keep it. With -all=yes it walks every role of every company and always removes admin
 * access; otherwise it finds one role by name in the company given by its code. Usage errors and
 * an unknown company or role end the process through System.exit, before shutdown is reached.
 */
package com.ibm.ccd.common.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.HashMap;

/**
    Inserts all object action permissions for Role
*/
public class UpdateRoleObjectActions
{
 public final static String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

 public static void printUsage()
 {
     System.out.println("Usage: UpdateRoleObjectActions [-all=yes | -cmp_code=aaa -rolename=bbb [-isAdmin=yes] ]");
     // Exits with status 0, so missing arguments end the run as a success without shutdown.
     System.exit(0);
  }

    public static void main(String[] args)
    {
    HashMap hmParameters = TestUtils.parseInputParameters(args);

    AustinContext ctx = AustinContext.getCurrentContext();

    if(hmParameters.containsKey("all") &&
      StringUtils.checkString((String)hmParameters.get("all"), "").equals("yes"))
    {
      try
      {
        System.out.print("before getting roles");
        GenSecRolRole[] all = GenSecRolRoleTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext());
        System.out.print("after getting roles");
        // A single try spans the whole loop, so an exception on any role stops the remaining
        // roles.
        for(int i = 0; i < all.length; i++)
        {
          // The role's own company is made effective before the company id is read for the two
          // calls below.
          ctx.getSecurityContext().setEffCmpId(all[i].getCompanyId());
          int iRoleId = all[i].getRoleId();
          String iRoleName = all[i].getRoleName();
          System.out.print("inserting object actions for role <" + iRoleName + ">...");
          ctx.getSecurityContext().insertAllObjectActionsForRole(ctx.getCompanyId(), iRoleId);
          ctx.getSecurityContext().removeObjectActionForRole(ctx.getCompanyId(), iRoleId, ObjectActionInfo.Admin__access);
          System.out.println("done");
        }
      }
      catch(Exception e){e.printStackTrace();}
    }
    else
    {
      String sCompanyCode = StringUtils.checkString((String)hmParameters.get("cmp_code"), null);
      String sRoleName = StringUtils.checkString((String)hmParameters.get("rolename"), null);
      String sIsAdmin = StringUtils.checkString((String)hmParameters.get("isAdmin"), null);
      // Only the exact value "yes" keeps admin access; any other value, or no value, counts as
      // false.
      boolean isAdmin = (null != sIsAdmin && sIsAdmin.equals("yes"));

      if(sCompanyCode == null || sRoleName == null)
      {
        printUsage();
      }

      try
      {
        ctx.getSecurityContext().setCompanyId(1);
        if(!ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode))
        {
          System.err.println("--- Unknown company code <" + sCompanyCode + ">");
          System.exit(1);
        }

        // The lookup uses the company set from the code, so a role name is only found within that
        // company.
        GenSecRolRole role = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(),
            sRoleName, ctx.getCompanyId());
        if(null == role)
        {
          System.out.println("--- Unknown role <" + sRoleName + ">");
          System.exit(1);
        }

        int iRoleId = role.getRoleId();
        System.out.print("inserting object actions for role <" + sRoleName + ">...");
        ctx.getSecurityContext().insertAllObjectActionsForRole(ctx.getCompanyId(), iRoleId);
        // All actions are inserted first and admin access is removed afterwards, so it remains
        // only when isAdmin is true.
        if (!isAdmin)
          ctx.getSecurityContext().removeObjectActionForRole(ctx.getCompanyId(), iRoleId, ObjectActionInfo.Admin__access);
        System.out.println("done");
      }
      catch(Exception e){e.printStackTrace();}
    }

    // Also reached after a caught exception, which therefore still exits with status 0.
    AustinContext.shutdown();
    System.exit(0);
    }
}

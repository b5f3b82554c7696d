package com.ibm.ccd.common.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.HashMap;

/**
    Updates the password to be encrypted
*/
public class UpdatePassword
{
 public final static String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

 public static void printUsage()
 {
     System.out.println("Usage: UpdatePassword [-all=yes | -cmp_code=aaa -username=bbb -password=ccc]");
     System.exit(0);
  }

    public static void main(String[] args)
    {
    HashMap hmParameters = TestUtils.parseInputParameters(args);

    AustinContext ctx = AustinContext.getCurrentContext();
    boolean bFailed = false;

    // With -all=yes, every user in every company has the password currently stored fed back
    // through resetPasswordForUser. A second run therefore encrypts already encrypted values
    // again.
    if(hmParameters.containsKey("all") &&
      StringUtils.checkString((String)hmParameters.get("all"), "").equals("yes"))
    {
      try
      {
        GenSecScuUser[] all = GenSecScuUserTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext());
        for(int i = 0; i < all.length; i++)
        {
          try
          {
            // The user, in its own company, is made the current one before each reset, as the
            // reset allows a user its own password.
            ctx.getSecurityContext().getUserData(all[i].getUserId(), all[i].getCompanyId());
            int iUserId = all[i].getUserId();
            String iUserName = all[i].getUsername();
            String iPassword = all[i].getPassword();
            System.out.print("encrypting password for user <" + iUserName + ">...");
            ctx.getSecurityContext().resetPasswordForUser(iUserId, iPassword);
            System.out.println("done");
          }
          catch(Exception e){System.out.println("failed"); e.printStackTrace(); bFailed = true;}
        }
      }
      catch(Exception e){e.printStackTrace(); bFailed = true;}
    }
    else
    {
      String sCompanyCode = StringUtils.checkString((String)hmParameters.get("cmp_code"), null);
      String sUserName = StringUtils.checkString((String)hmParameters.get("username"), null);
      String sPassword = StringUtils.checkString((String)hmParameters.get("password"), null);

      // printUsage exits with status 0, so a missing parameter stops the tool here.
      if(sCompanyCode == null || sUserName == null || sPassword == null)
      {
        printUsage();
      }

      try
      {
        // as the system user of company 1, who may change the passwords of other users
        ctx.getSecurityContext().getUserData(Const.AUSTIN_SYSTEM_USER_ID);
        // An unknown company code exits with status 1 before any user lookup.
        if(!ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode))
        {
          System.err.println("--- Unknown company code <" + sCompanyCode + ">");
          System.exit(1);
        }

        GenSecScuUser user = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
            sUserName, ctx.getCompanyId());
        if(null == user)
        {
          System.out.println("--- Unknown user <" + sUserName + ">");
          System.exit(1);
        }

        int iUserId = user.getUserId();
        ctx.getSecurityContext().getUserData(iUserId, user.getCompanyId());
        System.out.print("encrypting password for user <" + sUserName + ">...");
        ctx.getSecurityContext().resetPasswordForUser(iUserId, sPassword);
        System.out.println("done");
      }
      catch(Exception e){e.printStackTrace();}
    }

    // Shutdown runs only on this path; the System.exit calls above end the process without it.
    // Caught exceptions of the single-user path still end here with status 0; failures of
    // the bulk path end with status 1.
    AustinContext.shutdown();
    System.exit(bFailed ? 1 : 0);
    }
}

/*
 * Command-line tool that adds the default access control group, either for each company in the
 * database (all=yes) or for the one company given by cmp_code. For each company it makes that
 * company the effective one in the security context. It then calls insertObjectGroup with the
 * DEFAULT enum value, a fixed description and the company id. Afterwards the context is shut down
 * and the process exits.
 */
package com.ibm.ccd.common.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ObjectGroupEnum;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.HashMap;

public class InsertDefaultObjectGroup
{
   public final static String  copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Inc. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
   public static void printUsage()
   {
      // Exits the process itself, so a caller such as main does not continue after calling it.
      System.out.println("Usage: InsertDefaultObjectGroup [-all=yes | -cmp_code=aaa");
      System.exit(0);
   }
   public static void main(String args[])
   {
      HashMap hmParameters = TestUtils.parseInputParameters(args);
      AustinContext ctx = AustinContext.getCurrentContext();
      // Only the exact value yes selects all companies; anything else, including a missing key,
      // falls through to the single-company path.
      if(
         hmParameters.containsKey("all") && 
         StringUtils.checkString((String) hmParameters.get("all"), "").equals("yes")
      )
      {
         try
         {
            // The try wraps the whole loop, so an exception for one company stops the companies
            // after it.
            GenSecCmpCompany[] all = GenSecCmpCompanyTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext());
            for (int i=0;i<all.length;i++) 
            {
               ctx.getSecurityContext().setEffCmpId(all[i].getCompanyId());
               int iCmpId = all[i].getCompanyId();
               String sCmpName = all[i].getCompanyName();
               System.out.print("inserting default object group for company <"+sCmpName+">...");
	            ctx.getSecurityContext().insertObjectGroup( ObjectGroupEnum.DEFAULT_ENUM.db, "Default Access Control Group", iCmpId);
               System.out.println("done");
             }
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
      }
      else
      {
         // A missing cmp_code reaches printUsage, which ends the run.
         String sCompanyCode = StringUtils.checkString((String) hmParameters.get("cmp_code"), null);
         if(sCompanyCode == null)
            printUsage();
         try
         {
            ctx.getSecurityContext().setCompanyId(1);
            if ( ! ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode) )
            {
               System.err.println("--- Unknown company code <"+sCompanyCode+">");
               System.exit(1);
            }
            GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(ThreadResource.getResourceForCurrentThread().getDBContext(), sCompanyCode);
            // If no company matches the code, the insert still runs, with id -1 and an empty name
            // in the message.
            int iCmpId = -1;
            String sCmpName = "";
            if(null != cmp)
            {
               iCmpId = cmp.getCompanyId();
               sCmpName = cmp.getCompanyName();
            }
            System.out.print("inserting default object group for company <"+sCmpName+">...");
	         ctx.getSecurityContext().insertObjectGroup( ObjectGroupEnum.DEFAULT_ENUM.db, "Default Access Control Group", iCmpId);
            System.out.println("done");
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
      }
      AustinContext.shutdown();
      System.exit(0);
   }
}

/*
 * Deletes every document under the lookup import scripts directory of the document store for the
 * company given as -cmp_code. The company is made effective before the directory is listed. All
 * deletes run in one transaction that is committed at the end or rolled back on an exception. The
 * process exits with status 0 in both of those cases, with 0 through printUsage when no code is
 * given, and with 1 for an unknown code.
 */
package com.ibm.ccd.common.migration.to310;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.HashMap;

public class DeleteLkpScripts {
    static public final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public static void printUsage() {
        System.out.println("Usage: DeleteLkpScripts -cmp_code=aaa");
        System.exit(0);           
    }

    public static void main(String[] args) {
        AustinContext ctx = AustinContext.getCurrentContext();
        ctx.getSecurityContext().setCompanyId(1);       //initialize to simply gain access to securityContext
        // Transactional mode holds every delete until the commit or rollback below.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        
        try {
            HashMap hmParameters = TestUtils.parseInputParameters(args);
            String sCompanyCode = StringUtils.checkString((String)hmParameters.get("cmp_code"), null);
            if(sCompanyCode == null)
                printUsage();
            ctx.getSecurityContext().setCompanyId(1);
            if(ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode)==false){
                System.err.println("--- Unknown company code <" + sCompanyCode + ">");
                // Exiting here skips the finally block, so the DB context is not cleaned up on
                // this path.
                System.exit(1);
            }
            // The subtree is listed once and the array is then walked, so each listed path gets
            // one delete call.
            String[] paths = ctx.getDocStoreMgr().getSubTree(DirectoriesEnum.LKP_IMPORT_SCRIPTS_DIR_ENUM.str);
            System.out.println("Found " + paths.length + " lkp scripts for company " + sCompanyCode);
            for(int i = 0 ; i < paths.length ; i++){
                System.out.println("deleting:" + paths[i]);
                ctx.getDocStoreMgr().delete(paths[i]);
            }
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch (Exception e) {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            e.printStackTrace();
        }
        finally {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp(); 
        }
        AustinContext.shutdown();
        System.exit(0);
    }

}

/*
 * Re-saves every spec of every company except the one whose code is "all", and checks that each
 * save leaves the spec's node count unchanged. main walks the company table and switches the
 * effective company on the shared context for each row. It then calls migrate, which reads that
 * context's company id, loads each spec of the company and writes it back with toDB(2). Progress
 * and mismatches go to standard output, and per-company banners go to standard error.
 */
package com.ibm.ccd.common.migration.to32;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.util.Checks;

public class DestinationSpecMigration
{
    public static final String copyright =
        "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; 

    /**
     * Works only on the company currently set on the context, so the caller must select the
     * effective company first; each result row carries a spec id in column 0.
     */
    public void migrate() throws com.ibm.ccd.common.error.AustinException, java.io.IOException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        
        String query = "\n" +          
        " SELECT SPC_ID \n" +
        " FROM TCTG_SPC_SPECIFICATION \n" +
        " WHERE SPC_COMPANY_ID = " + ctx.getCompanyId();
        
        String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);
        
        // A null or empty result means the company owns no specs, so the method logs the effective
        // company code and returns without writing anything.
        if (null == res || res.length < 1) 
        {
            System.err.println("No Specs found for " + ctx.getSecurityContext().getEffCmpCode());
            return;
        }

        for (int i = 0; i < res.length; i++)
        {
            // The try sits inside the loop, so a failure on one spec prints its stack trace and
            // the loop goes on to the next spec.
            try 
            {
            	com.ibm.ccd.element.interfaces.IMutableSpec spc = ctx.getCatalogMgr().getMutableSpecById(Checks.checkSpecId(res[i][0]));
                
                int nodeCountBefore = spc.getNodeCount();
                
                int resUpd = spc.toDB(2);
                
                int nodeCountAfter = spc.getNodeCount();
                
                // A changed node count is only reported, never thrown, so the run carries on; when
                // the counts match, the int returned by toDB is logged as the number of rows
                // updated.
                if (nodeCountAfter != nodeCountBefore) System.out.println("########## ERROR: " + spc.getName() + " no. of nodes before update [" + nodeCountBefore + "]  after update: [" + nodeCountAfter + "] ");
                else
                	System.out.println(resUpd + " rows successfully updated for " + spc.getName());
                	
            } 
            catch (Exception e) 
            {
            	e.printStackTrace();        
            } 
        }
    }

    public static void main(String argv[]) throws com.ibm.ccd.common.error.AustinException, java.io.IOException
    {
        DestinationSpecMigration dsm = new DestinationSpecMigration();
        AustinContext ctx = AustinContext.getInitializedContext("trigo","Admin");
        // The company table is read through the current thread's DB context, so the context must
        // be initialized on the line above first.
        com.ibm.ccd.common.gendb.GenSecCmpCompany[] aGenCmpRows = GenSecCmpCompanyTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext());

        // This try wraps the whole company loop, so an exception escaping migrate (for example
        // from the spec query) ends the run for all remaining companies.
        try 
        {
            ctx.getSecurityContext().setCompanyId(1);
            for (int j = 0; j < aGenCmpRows.length; j++)
            {
                
                // The code is compared without regard to case, so "ALL" or "All" is skipped as
                // well.
                if(!"all".equalsIgnoreCase(aGenCmpRows[j].getCompanyCode()))
                {

                    ctx.getSecurityContext().setEffCmpUsingCode(aGenCmpRows[j].getCompanyCode());
                    System.err.println("=================================================");
                    System.err.println("Updating Specs for " + aGenCmpRows[j].getCompanyCode());
                    System.err.println("=================================================");    
                    dsm.migrate();
                }
            }
        } 
        catch (Exception e) 
        {
            e.printStackTrace(System.err);
        }

        // Exits with status 0 even after an exception was printed.
        System.exit(0);
    }
}

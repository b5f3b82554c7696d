/*
 * Command-line tool that deletes a company's distribution data. main reads -company_code, switches
 * the effective company, and calls delByCompany on three distribution tables in the order dst,
 * dgl, dgp. All three deletions share one transaction: they are committed together, or rolled back
 * together if any of them throws.
 */
package com.ibm.ccd.common.setup;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenDisDglDistributionListTable;
import com.ibm.ccd.common.gendb.GenDisDgpDistributionGroupTable;
import com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.HashMap;

public class DistCleaner {
    /**
     * Copyright notice.
     */
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All "
            + "Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
            + "ADP Schedule Contract with IBM Corp.";

    /** CVS header string. */
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/setup/DistCleaner.java#1 $";

    /** CVS tag string. */
    private static final String cvsTagName = "$Name:  $";

    public static void main(String[] argv) {
        AustinContext ctx = new AustinContext();
        if ((0 == argv.length) || ((argv.length == 1) && "--help".equals(argv[0]))) {

            printUsage(0);
        }

        ctx.getDBContext().useTransaction();

        try {
            HashMap hmParameters = TestUtils.parseInputParameters(argv);

            // now set all of the input values
            String sCompanyCode = StringUtils.checkString((String) hmParameters.get("company_code"), "");

            ctx.getSecurityContext().setCompanyId(1);
            // company_code defaults to an empty string, which short-circuits before the lookup, so
            // a missing code is reported as unknown with empty brackets and nothing is deleted.
            boolean bSucc = (sCompanyCode != null) && (sCompanyCode.length() > 0)
                    && ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
            if (!bSucc) // looking for a bad company code
            {
                System.err.println("--- Unknown company code <" + sCompanyCode + ">");
            }
            else {
                // Deletions use the effective company resolved from the code, not the id 1 set
                // above.
                int sCmpId = ctx.getSecurityContext().getEffCmpId();

                System.out.println("Cleaning up dst for " + sCompanyCode);
                // The order dst, dgl, dgp is fixed here, and each call is keyed only by the
                // company id.
                GenDisDstMktDistributionTable.delByCompany(ctx.getDBContext(), sCmpId);

                System.out.println("Cleaning up dgl for " + sCompanyCode);
                GenDisDglDistributionListTable.delByCompany(ctx.getDBContext(), sCmpId);

                System.out.println("Cleaning up dgp for " + sCompanyCode);
                GenDisDgpDistributionGroupTable.delByCompany(ctx.getDBContext(), sCmpId);

            }

            // Commit also runs when the code was unknown, in which case nothing was changed.
            ctx.getDBContext().commit();
        }
        catch (Exception e) {
            // On any exception, deletions already made in this run are rolled back; the exit
            // status stays 0.
            ctx.getDBContext().rollback();
            e.printStackTrace();
        }
        finally {
            ctx.getDBContext().cleanUp();
        }

        System.exit(0);
    }

    /**
     * Prints usage and ends the JVM with the given code.
     */
    public static void printUsage(int nReturnCode) {
        System.out.println("Usage:\n\t-company_code=aaa\n--help");
        System.exit(nReturnCode);
    }
}

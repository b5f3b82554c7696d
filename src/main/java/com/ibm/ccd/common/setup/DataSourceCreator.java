/*
 * Command-line tool that inserts one data source record for a company. main takes three positional
 * arguments: company code, source name and source type. It switches the effective company and then
 * constructs a DataSourceCreator inside a transaction. The constructor itself performs the insert,
 * so creating the object is the whole operation.
 */
package com.ibm.ccd.common.setup;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.error.AustinException;

/**
 * This simple java program creates a data source
 * 
 */
public class DataSourceCreator {
    /**
     * Copyright notice.
     */
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All "
            + "Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
            + "ADP Schedule Contract with IBM Corp.";

    /** CVS header string */
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/setup/DataSourceCreator.java#1 $";

    /** CVS tag string */
    private static final String cvsTagName = "$Name:  $";

    /**
     * Holds the bean that the constructor inserted.
     */
    DataSourceBean dataSource;

    /**
     * The bean is bound to the effective company id, so setEffCmpUsingCode must already have
     * succeeded. The name and type strings are stored as given, with no check of the type value
     * here.
     */
    public DataSourceCreator(AustinContext ctx, String sourceName, String sourceType) throws AustinException {
        dataSource = new DataSourceBean(ctx, ctx.getSecurityContext().getEffCmpId());
        dataSource.set(DataSourceEnum.SOURCE_NAME_ENUM.db, sourceName);
        dataSource.set(DataSourceEnum.SOURCE_TYPE_ENUM.db, sourceType);
        dataSource.insert();
    }

    public static void main(String[] args) {

        // Any argument count other than three prints usage to stderr and exits with status 0.
        if (args.length != 3) {
            System.err.println("\nUsage: java com.ibm.ccd.common.db.DataSourceCreator cmpCode sourceName sourceType");
            System.err.println("sourceType can be one of the values: { PULL_FTP, PULL_DB, PUSH_WWW,DOC_STORE }\n");
            System.exit(0);

        }

        String companyCode = args[0];
        String sourceName = args[1];
        String sourceType = args[2];

        AustinContext ctx = new AustinContext();
        // Company id 1 is set before the transaction starts and before the code lookup switches
        // the effective company.
        ctx.getSecurityContext().setCompanyId(1);
        ctx.getDBContext().useTransaction();
        try {

            boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(companyCode);
            if (!bSucc) // looking for a bad company code
            {
                System.err.println("--- Unknown company code <" + companyCode + ">");
            }
            else {
                new DataSourceCreator(ctx, sourceName, sourceType);
            }

            // Commit runs even for an unknown company code; the success message is printed only
            // when the code matched.
            ctx.getDBContext().commit();
            if (bSucc) {
                System.err.println("The dataSource <" + sourceName + "> was created successfully");
            }
        }
        catch (Exception e) {
            // A failed insert is rolled back, its stack trace goes to stderr, and the exit status
            // remains 0.
            ctx.getDBContext().rollback();
            e.printStackTrace(System.err);
        }

        System.exit(0);
    }

}

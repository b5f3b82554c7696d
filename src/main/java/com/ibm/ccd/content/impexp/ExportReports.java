/*
 * Command-line tool that writes a script recreating every report of one company, each bound to its
 * distribution by name. main checks the output path and company code, creates the output
 * directory, opens the static writer and passes each report to exportReport, which appends to that
 * writer. A report that fails is printed and skipped; a failure while opening the file or listing
 * the reports ends the run.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.report.interfaces.IReport;

import java.io.File;
import java.util.HashMap;

public class ExportReports
{
    public static final String copyright =
        "IBM Confidential "
        + "OCO Source Materials, 5725-E59. "
        + "Copyright IBM Corp. 2000, 2020 "
        + "All Rights Reserved. The source code for this program is not "
        + "published or otherwise divested of its trade secrets, "
        + "irrespective of what has been deposited with the U.S. "
        + "Copyright Office.";

    /**
     * Path from --output_file_path; its parent directory is created before the writer opens.
     */
    private static String m_scriptFullPath;
    /**
     * Opened by main before the loop; exportReport writes to it without a null check.
     */
    private static AustinWriter m_scriptFileWriter;

    public static void printUsage()
    {
        System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportReports "
                + "\n--company_code=yyy"
                + "\n--output_file_path=zzz"
                + "\n--help");
    }

    public static void main( String[] args ) throws AustinException
    {
        HashMap hmParameters =TestUtils.parseInputParameters( args );
        String companyCode = StringUtils.checkString (
            (String) hmParameters.get( "company_code" ), "" );
        m_scriptFullPath = StringUtils.checkString (
            (String)hmParameters.get( "output_file_path" ), "" );

        if ( StringUtils.isEmpty(m_scriptFullPath) )
        {
            System.err.println("FAILED output file path not specified");
            printUsage();
            System.exit(0);
        }

        AustinContext ctx = AustinContext.getInitializedContext( "trigo", "trigo_root" );
        // An unknown code stops the run, and the context is shut down first because it has already
        // been initialized.
        if ( ! ctx.getSecurityContext().setEffCmpUsingCode(companyCode))
        {
            System.err.println("FAILED Unknown company code <" + companyCode + ">");
            AustinContext.shutdown();
            System.exit(0);
        }

        String dir = StringUtils.getParentPath( m_scriptFullPath );
        if ( ! StringUtils.isEmpty(dir) )
        {
            File path = new File( dir );
            path.mkdirs();
        }


        try
        {
            // Initialize a file writer
            m_scriptFileWriter = new AustinWriter( m_scriptFullPath );

            // Obtain all reports
            IReport[] rpts = ctx.getReportMgr().getAllReports();
            
            // Write all reports into a file
            for( int i=0; i < rpts.length; i++ )
            {
                // Reports are written in the order getAllReports returns them.
                exportReport( rpts[i] );
            }
        }
        catch ( Exception e ) {
            e.printStackTrace();
            AustinContext.shutdown();
            System.exit(0);
        }
        finally
        {
            m_scriptFileWriter.flush();
            m_scriptFileWriter.close();
        }


        System.out.println( "Export of reports completed" );
        AustinContext.shutdown();
        System.exit(1);

    }

    /**
     * Writes the script lines that recreate the given report with its distribution.
     */
    private static void exportReport(IReport rpt)
    {
        try
        {
            // Each report takes two lines: the distribution is looked up by the report's
            // destination name into dist, then passed to the Report constructor together with the
            // escaped report name and the report type, which is written as it is. Both variables
            // are reassigned for every report.
            m_scriptFileWriter.write(
                "\ndist = getDistributionByName(\"" + StringUtils.escapeStringCst(rpt.getDestinationName()) + "\");"
                + "\nrpt = new Report(\"" + StringUtils.escapeStringCst(rpt.getName()) + "\", \"" + rpt.getReportType() + "\", dist);\n"
                );
            System.out.println("["+rpt.getName() +"] exported");
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.err.println("FAILED to export ["+rpt.getName() +"]");
        }
    }
}

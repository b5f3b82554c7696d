/*
 * Searches script documents in the document store for a literal string or a regular expression and
 * either rewrites the matching scripts or only reports them. main reads the command-line
 * parameters, sets the effective company from its code, then calls replaceString, which visits
 * every path under the given directory and runs replaceStringInScript on each one. Each of those
 * calls opens a transaction on the thread's database context and reads the content. It commits
 * when a match is found and rolls back on no match or on any exception, which it prints instead of
 * rethrowing.
 */
package com.ibm.ccd.common.interpreter.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.HashMap;

import org.apache.regexp.RE;

/**
 * This class replaces a string in scripts present under a directory
 */
public class ScriptReplaceString
{
    public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public static void replaceStringInScript(String scriptPath, String searchString, String replaceString,
            boolean bFromStringIsRE) throws AustinException
    {
        // Passes bFindOnly as false, so a match is written back to the document.
        replaceStringInScript(scriptPath, searchString, replaceString, bFromStringIsRE, false);
    }


    public static void replaceStringInScript(String scriptPath, String searchString, String replaceString,
            boolean bFromStringIsRE, boolean bFindOnly) throws AustinException
    {
        IDoc doc = null;

        try
        {
            // Transaction is opened before the read, so the later commit or rollback covers both
            // the lookup and any content change.
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

            doc = AustinContext.getCurrentContext().getDocStoreMgr().get( scriptPath );

            if ( doc == null )
            {
                // A missing document is only reported on stderr; the caller gets no exception and
                // moves on.
                System.err.println( "Error: Document NOT found: " + scriptPath);
                return;
            }

            String sIsJSPLike = doc.getAttribute( DocAttrsEnum.ATTR_JSPLIKE_ENUM.toString() );

            boolean bIsJSPLike = "true".equals( sIsJSPLike );

            String sScript = doc.getContent();

            // Assume the worst
            boolean bScriptModified = false;

            String sNewScript = "";

            if ( bFromStringIsRE ) // try RE match here
            {
                // searchString is compiled as a Jakarta regexp pattern; an invalid pattern throws
                // at this point and ends in the catch block's rollback.
                RE re = new RE( searchString );

                boolean bMatched = re.match( sScript );

                if ( bMatched )
                {
                    // subst with two arguments replaces every match; for example, pattern a+ on
                    // caaab with replacement x gives cxb.
                    sNewScript = re.subst( sScript, replaceString );

                    bScriptModified = true;
                }
                else
                {
                    bScriptModified = false;
                }
            }
            else // use string search
            {
                // The index only decides whether a replacement is needed; searching foo in "x foo"
                // gives 2, so the replace runs.
                int startIndex = sScript.indexOf( searchString );

                if ( startIndex != -1)
                {
                    sNewScript = StringUtils.replaceString( sScript, searchString, replaceString );

                    bScriptModified = true;
                }
                else
                {
                    bScriptModified = false;
                }
            }

            if ( bScriptModified )
            {
                // In find-only mode the content is left untouched, but the branch below still
                // commits.
                if ( bFindOnly == false )
                {
                    // Set new script content
                    doc.setContent( sNewScript );

                    System.out.println( "Modified:" + scriptPath );
                }
                else
                {
                    System.out.println( "Found:" + scriptPath );
                }

                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            }
            else
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            }
        }
        catch ( Exception e )
        {
            // Catching every exception here lets replaceString continue with the next path after a
            // failing script.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            e.printStackTrace();
        }
    }

    public static void replaceString(String scriptsPath, String searchString, String replaceString,
            boolean bFromStringIsRE, boolean bFindOnly) throws AustinException
    {
        String [] asScriptPaths = AustinContext.getCurrentContext().getDocStoreMgr().getSubTree( scriptsPath );

        // Scripts are processed one at a time, so a failure in one leaves the others' committed
        // changes in place.
        for ( int i = 0; i < asScriptPaths.length; i++ )
        {
            replaceStringInScript( asScriptPaths[i], searchString, replaceString, bFromStringIsRE, bFindOnly );
        }
    }

    /**
     * Command line entry point; see printUsage for the accepted parameters.
     *
     * @param argv
     */
    public static void main( String [] argv)
    {
        // With no arguments or a leading --help, printUsage ends the process with code 0.
        if ( ( argv.length < 1 )
          || ( "--help".equals( argv[0] ) ) )
        {
            printUsage(0);
        }

        HashMap hmParameters = TestUtils.parseInputParameters( argv );

        boolean bFindOnly = false;

        String scriptsDirPath = (String)(hmParameters.get( "scriptsDirPath" ));
        String searchString = (String)(hmParameters.get( "searchString" ));
        String replaceString = (String)(hmParameters.get( "replaceString" ));

        // Only the value true, in any case, turns on find-only mode; replaceString then gets
        // searchString, so no replacement value has to be given.
        if ( "true".equalsIgnoreCase( (String)(hmParameters.get( "bFindOnly"  ) ) ) )
        {
            bFindOnly = true;
            replaceString = searchString;
        }

        AustinContext ctx = AustinContext.getCurrentContext();
        // Company 1 is set first so the security context has a company before the switch to the
        // requested code.
        ctx.getSecurityContext().setCompanyId(1);   // default company before switching to the requested one

        try
        {
            ctx.getSecurityContext().setEffCmpUsingCode( (String)(hmParameters.get( "company_code" ) ) );

            // The command line uses literal string search unless -bFromStringIsRE=true is given.
            replaceString( scriptsDirPath, searchString, replaceString, "true".equalsIgnoreCase( (String)(hmParameters.get( "bFromStringIsRE" ) ) ), bFindOnly );
        }
        catch ( Exception e )
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            e.printStackTrace();
            return;
        }
        finally
        {
            // The finally block runs even after the catch returns, so cleanup and exit with code 0
            // happen on success and on failure alike.
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            System.exit(0);
        }
    }

    public static void printUsage(int nReturnCode)
    {
        // The usage text names the accepted parameters in -name=value form.
        System.out.println( "Usage:\n-company_code=company_code -scriptsDirPath=scriptsDirectory -searchString=string_to_be_replace -replaceString=replace_with_string -bFromStringIsRE=true/false -bFindOnly=true/false\n--help" );
        // Exits the JVM with the given code, so nothing after a printUsage call runs.
        System.exit( nReturnCode );
    }
}

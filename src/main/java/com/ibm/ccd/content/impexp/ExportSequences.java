/*
 * Command-line tool that writes a script setting the last allocated value of each sequence of one
 * company, identified by the sequence name and its owning object. main checks the output path and
 * company code, creates the output directory, opens the static writer and passes every sequence
 * from Sequence.getAllSequences to exportSequence. A null list produces an empty script, and a
 * sequence that fails is printed and skipped.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.element.common.Sequence;
import com.ibm.ccd.element.interfaces.IUnique;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ExportSequences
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
     * Opened by main before the loop; exportSequence appends to it without a null check.
     */
    private static AustinWriter m_scriptFileWriter;

    public static void printUsage()
    {
        System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportSequences "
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
            AustinContext.shutdown();
            System.exit(0);
        }

        AustinContext ctx = AustinContext.getInitializedContext( "trigo", "trigo_root" );
        // An unknown code stops the run after shutting down the context that was just initialized.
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
        
            // A null result from getAllSequences is treated as no sequences, which leaves the
            // script empty.
            ArrayList seqs = Sequence.getAllSequences(ctx);
            if (seqs != null)
            {
                // export each sequence
                for( int i = 0; i < seqs.size(); i++ )
                {                                                                    
                    // Each list entry is cast to Sequence before it is exported.
                    exportSequence( (Sequence)seqs.get(i) );
                }  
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

        System.out.println( "Export of sequences completed" );

        AustinContext.shutdown();
        System.exit(1);

    }

    /** 
     * Writes the script line that restores the last allocated value of a sequence.
     */
    private static void exportSequence( Sequence seq )
    {
        try
        {
            // Each sequence belongs to an object, and that object's name and type identify it in
            // the written call.
            IUnique obj = seq.getObject();
            // One call is written per sequence: the sequence name, object name and object type as
            // quoted strings, and the last allocated value as a bare number. A sequence S on
            // object O of type T with last value 42 gives setSequenceValueForMigration("S", "O",
            // "T" , 42);.
            m_scriptFileWriter.write(
                "\nsetSequenceValueForMigration(\"" + seq.getName() + "\", \"" + obj.getName() + "\", \"" + obj.getType() + "\" , "
                + seq.getDbLastAllocatedValue() +");"
                +"\n"
                );
            System.out.println("["+seq.getName() +"] exported");            
        }
        catch (Exception e)
        {
            // The error is printed and main goes on with the next sequence.
            e.printStackTrace();
            System.err.println("FAILED to export ["+seq.getName() +"]");
        }
    }
}

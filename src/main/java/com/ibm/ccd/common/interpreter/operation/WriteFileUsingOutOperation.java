/*
 * Copies the text that a source temporary-file writer has produced so far into a destination
 * temporary-file writer. _init stores the destination operation at index 0 and the source at index
 * 1. _invoke evaluates both and flushes the source so its backing file is current. It then reopens
 * that file by path, decodes it with the source's own encoding and copies the characters across.
 * The destination is written but not flushed here. On success the operation returns null, and
 * failures are printed and rethrown wrapped.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.util.TmpFileWriter;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Copies everything written so far to a source temp file writer into a destination writer.
 */
public class WriteFileUsingOutOperation extends COperation
{
    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    private final static String cvsHeader = "$Header: //depot/dev/release/5_2_1/limited_availability/src/java/com/ibm/ccd/common/interpreter/operation/WriteFileUsingOutOperation.java#3 $";

    private final static String cvsTagName = "$Name$";

    protected void _init( ArrayList al ) throws AustinException
    {
        m_iopOutDstWriter = (IOperation)al.get( 0 );
        m_iopOutSrcWriter = (IOperation)al.get( 1 );
    }

    protected Object _invoke( HashMap hmContext ) throws AustinException
    {
        AustinContext ctx = (AustinContext)this.getVariable( hmContext,
                ScriptContextEnum.CTX_ENUM.db );
        try
        {
            TmpFileWriter outDstWriter = (TmpFileWriter)m_iopOutDstWriter.invoke( hmContext );
            TmpFileWriter outSrcWriter = (TmpFileWriter)m_iopOutSrcWriter.invoke( hmContext );
            String sSrcName = outSrcWriter.getPath();
            String sSrcEncoding = outSrcWriter.getEncoding();
            // make sure the source file holds everything written so far before reading it
            outSrcWriter.flush();

            // Reads in chunks of up to 1024 characters; each read returns how many it filled or -1
            // at end of file, so a 2500-character file might copy as 1024, 1024 and 452.
            char buffer[] = new char[ 1024 ];
            int length = -1;
            FileInputStream fis = new FileInputStream( sSrcName );
            InputStreamReader isr = new InputStreamReader( fis, sSrcEncoding );
            BufferedReader reader = new BufferedReader( isr );
            while( ( length = reader.read( buffer ) ) != -1 )
            {
                // Only the first length characters are written, because a short final read leaves
                // earlier data in the rest of the buffer.
                outDstWriter.write( buffer, 0, length );
            }
            reader.close();
            return ( null );
        }
        catch( Exception e )
        {
            e.printStackTrace();
            throw new AustinException( e );
        }
    }

    protected IOperation m_iopOutDstWriter = null;
    protected IOperation m_iopOutSrcWriter = null;
}

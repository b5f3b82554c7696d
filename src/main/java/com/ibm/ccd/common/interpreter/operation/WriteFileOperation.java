/*
 * Looks up a document in the document store by a path computed at run time and sends its stored
 * content into a writer. _init takes the writer operation at index 0 and the path operation at
 * index 1. _invoke evaluates the writer first, then the path, then fetches the document through
 * the store manager of the context held in the db variable. Errors from any step are printed and
 * rethrown wrapped, and on success the result is null.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Writes the content of a doc store file, looked up by path, to a writer.
 */
public class WriteFileOperation extends COperation
{
    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    private final static String cvsHeader = "$Header: //depot/dev/release/5_2_1/limited_availability/src/java/com/ibm/ccd/common/interpreter/operation/WriteFileOperation.java#3 $";

    private final static String cvsTagName = "$Name$";

    protected void _init( ArrayList al ) throws AustinException
    {
        m_iopOut = (IOperation)al.get( 0 );
        m_iopFilePath = (IOperation)al.get( 1 );
    }

    protected Object _invoke( HashMap hmContext ) throws AustinException
    {
        AustinContext ctx = (AustinContext)this.getVariable( hmContext,
                ScriptContextEnum.CTX_ENUM.db );
        try
        {
            Writer out = (Writer)m_iopOut.invoke( hmContext );
            String sFilePath = (String)m_iopFilePath.invoke( hmContext );
            IDoc doc = ctx.getDocStoreMgr().get( sFilePath );
            // The document pushes its content into the writer itself instead of returning it as a
            // string, and no flush is done here.
            doc.getContent( out );
            return ( null );
        }
        catch( Exception e )
        {
            e.printStackTrace();
            throw new AustinException( e );
        }
    }

    protected IOperation m_iopOut = null;
    protected IOperation m_iopFilePath = null;
}

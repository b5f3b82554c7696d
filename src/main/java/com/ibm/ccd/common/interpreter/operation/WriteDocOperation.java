/*
 * Evaluates two child operations at run time, one yielding a Writer and one yielding a document,
 * and writes the document's whole content to that writer before flushing it. _init stores the
 * children in argument order, writer first and document second, whether the list comes from a
 * script or from the two-argument constructor. _invoke then evaluates the document first and the
 * writer second against the same context map on each call. Any failure during evaluation or
 * writing is printed and rethrown wrapped in the interpreter's exception type, and on success the
 * operation yields null.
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
 * Writes the content of a document to a writer.
 */
public class WriteDocOperation extends COperation
{
    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    private final static String cvsHeader = "$Header: //depot/dev/release/5_2_1/limited_availability/src/java/com/ibm/ccd/common/interpreter/operation/WriteDocOperation.java#3 $";

    private final static String cvsTagName = "$Name$";

    public WriteDocOperation()
    {
        super();
    }

    /**
     * Packs the two children into a list in the order _init reads them, index 0 for the writer and
     * index 1 for the document, and hands that list to init.
     */
    public WriteDocOperation( IOperation iopOut, IOperation iopDoc ) throws AustinException
    {
        super();
        ArrayList al = new ArrayList();
        al.add( iopOut );
        al.add( iopDoc );
        init( al );
    }

    protected void _init( ArrayList al ) throws AustinException
    {
        m_iopOut = (IOperation)al.get( 0 );
        m_iopDoc = (IOperation)al.get( 1 );
    }

    protected Object _invoke( HashMap hmContext ) throws AustinException
    {
        AustinContext ctx = (AustinContext)this.getVariable( hmContext,
                ScriptContextEnum.CTX_ENUM.db );
        try
        {
            IDoc doc = (IDoc)m_iopDoc.invoke( hmContext );
            Writer out = (Writer)m_iopOut.invoke( hmContext );
            out.write( doc.getContent() );
            out.flush();
            return ( null );
        }
        catch( Exception e )
        {
            e.printStackTrace();
            throw new AustinException( e );
        }
    }

    protected IOperation m_iopOut = null;
    protected IOperation m_iopDoc = null;
}

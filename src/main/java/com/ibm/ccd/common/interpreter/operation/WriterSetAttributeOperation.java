/*
 * Records a name and value pair in a per-writer attribute map kept in the script context's outs
 * variable, which maps each writer object to its own map of attributes. _init takes the writer,
 * attribute name and attribute value operations at indexes 0, 1 and 2, and _invoke evaluates them
 * in that order before storing the pair. Setting the same name again replaces the earlier value,
 * and the operation returns null.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Sets a named attribute on a writer's entry in the outs map.
 */
public class WriterSetAttributeOperation extends COperation
{
    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    private final static String cvsHeader = "$Header: //depot/dev/release/5_2_1/limited_availability/src/java/com/ibm/ccd/common/interpreter/operation/WriterSetAttributeOperation.java#3 $";

    private final static String cvsTagName = "$Name$";

    protected void _init( ArrayList al ) throws AustinException
    {
        m_iopOut = (IOperation)al.get( 0 );
        m_iopAttribName = (IOperation)al.get( 1 );
        m_iopAttribValue = (IOperation)al.get( 2 );
    }

    protected Object _invoke( HashMap hmContext ) throws AustinException
    {
        Writer out = (Writer)m_iopOut.invoke( hmContext );
        HashMap hmOuts = (HashMap)getVariable( hmContext, ScriptContextEnum.OUTS_ENUM.db );
        // The writer object itself is the key, so an entry for this writer must already be in the
        // outs map.
        HashMap hmAttrs = (HashMap)hmOuts.get( out );
        // String concatenation converts any result to text, so 5 becomes "5" and a null result
        // becomes "null".
        String sAttribName = "" + m_iopAttribName.invoke( hmContext );
        String sAttribValue = "" + m_iopAttribValue.invoke( hmContext );
        hmAttrs.put( sAttribName, sAttribValue );
        return null;
    }

    protected IOperation m_iopOut = null;
    protected IOperation m_iopAttribName = null;
    protected IOperation m_iopAttribValue = null;
}

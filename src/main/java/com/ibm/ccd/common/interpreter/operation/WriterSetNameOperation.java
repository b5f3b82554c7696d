/*
 * Stores a writer's name under the reserved "$name" key of that writer's attribute map, the same
 * per-writer map in the outs context variable that attribute setting uses. _init takes the writer
 * operation at index 0 and the name operation at index 1, and _invoke evaluates them in that
 * order. A later call replaces the earlier name, and the operation returns null.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Sets the name of a writer, stored as the "$name" attribute of its entry in the outs map.
 */
public class WriterSetNameOperation extends COperation
{
    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    private final static String cvsHeader = "$Header: //depot/dev/release/5_2_1/limited_availability/src/java/com/ibm/ccd/common/interpreter/operation/WriterSetNameOperation.java#3 $";

    private final static String cvsTagName = "$Name$";

    protected void _init( ArrayList al ) throws AustinException
    {
        m_iopOut = (IOperation)al.get( 0 );
        m_iopName = (IOperation)al.get( 1 );
    }

    protected Object _invoke( HashMap hmContext ) throws AustinException
    {
        Writer out = (Writer)m_iopOut.invoke( hmContext );
        HashMap hmOuts = (HashMap)getVariable( hmContext, ScriptContextEnum.OUTS_ENUM.db );
        // The writer object is the key, so an entry for this writer must already be in the outs
        // map.
        HashMap hmAttrs = (HashMap)hmOuts.get( out );
        // Unlike attribute values, the name is cast rather than converted, so the name operation
        // must yield a String or null, and null is stored as is.
        String sOutName = (String)m_iopName.invoke( hmContext );
        hmAttrs.put( "$name", sOutName );
        return null;
    }

    protected IOperation m_iopOut = null;
    protected IOperation m_iopName = null;
}

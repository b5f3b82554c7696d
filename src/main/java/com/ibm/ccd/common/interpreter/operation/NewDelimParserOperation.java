/*
 * Builds a `DelimiterParser` from two argument operations, a reader and a delimiter string. Both
 * are evaluated on each `_invoke`, so every call returns a new parser over whatever the reader
 * yields at that moment.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.parsing.DelimiterParser;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;

public class NewDelimParserOperation extends COperation
{
    public static final String copyright = "Licensed Material - Property of Northwind Systems , 5724-I68. (C) Copyright Northwind Systems 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/gds_wpcpatches/src/java/com/ibm/ccd/common/interpreter/operation/NewDelimParserOperation.java#3 $";
    private static final String cvsTagName = "$Name$";

    // member variables
    protected IOperation m_iopIn=null;
    protected IOperation m_iopDelim=null;



    protected void _init(ArrayList al) throws AustinException
    {
        m_iopIn=(IOperation)al.get(0);
        // Both arguments are required: index 0 is the input reader and index 1 the delimiter.
        m_iopDelim=(IOperation)al.get(1);

    }


    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        BufferedReader in=(BufferedReader)m_iopIn.invoke(hmContext);
        // The delimiter must evaluate to a `String` or null, otherwise the cast throws
        // `ClassCastException`.
        String sDelim=(String)m_iopDelim.invoke(hmContext);

        // The reader and delimiter are passed straight through to the parser constructor.
        return new DelimiterParser(in, sDelim);
    }
}

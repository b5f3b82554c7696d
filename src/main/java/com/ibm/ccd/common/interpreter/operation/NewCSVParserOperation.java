/*
 * Builds a `CSVParser` over a reader supplied by its single argument operation. The reader is
 * evaluated on each `_invoke`, so every call returns a new parser object.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.parsing.CSVParser;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;

public class NewCSVParserOperation extends COperation
{
    public static final String copyright = "Licensed Material - Property of Northwind Systems , 5724-I68. (C) Copyright Northwind Systems 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/gds_wpcpatches/src/java/com/ibm/ccd/common/interpreter/operation/NewCSVParserOperation.java#3 $";
    private static final String cvsTagName = "$Name$";

    // member variables
    protected IOperation m_iopIn=null;

    protected void _init(ArrayList al) throws AustinException
    {
        // Only the first argument is read, and it must evaluate to a `BufferedReader`.
        m_iopIn=(IOperation)al.get(0);
    }


    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // A non-reader result fails the cast with `ClassCastException` before any parser is
        // created.
        BufferedReader in=(BufferedReader)m_iopIn.invoke(hmContext);
        return new CSVParser(in);
    }
}

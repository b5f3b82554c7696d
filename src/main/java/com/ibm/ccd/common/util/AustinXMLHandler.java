/*
 * Implements the SAX ErrorHandler without ever throwing, so the parser goes on where it can and
 * the caller inspects the three buffers and bError afterwards. Each callback formats its exception
 * through append as one line.
 */
package com.ibm.ccd.common.util;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/**
 * Collects the parser's warnings, errors and fatal errors instead of stopping the parse, one line
 * each with its position. bError tells whether a fatal error was seen: an error (a validity error,
 * e.g. of a document without a DTD read with validation) is recorded in sbError only.
 */
public class AustinXMLHandler implements ErrorHandler
{
    public StringBuffer sbWarning = new StringBuffer();
    public StringBuffer sbError = new StringBuffer();
    public StringBuffer sbFatal = new StringBuffer();
    public boolean bError = false;

    public void warning(SAXParseException e)
    {
        append(sbWarning, "Warning", e);
    }

    public void error(SAXParseException e)
    {
        append(sbError, "Error", e);
    }

    public void fatalError(SAXParseException e)
    {
        // Only fatal errors set the flag. Warnings and validity errors leave it false.
        bError = true;
        append(sbFatal, "Fatal error", e);
    }

    private static void append(StringBuffer sb, String sKind, SAXParseException e)
    {
        sb.append(sKind).append(" at line ").append(e.getLineNumber()).append(", column ")
                .append(e.getColumnNumber()).append(": ").append(e.getMessage()).append('\n');
    }
}

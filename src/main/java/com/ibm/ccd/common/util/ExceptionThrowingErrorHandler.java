/*
 * Overrides DefaultHandler's three error callbacks to rethrow the SAXParseException. By default
 * DefaultHandler ignores warnings and validity errors. With these overrides the parse ends at the
 * first problem and the caller's parse call throws it.
 */
package com.ibm.ccd.common.util;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A SAX handler that stops the parse at the first warning, error or fatal error by throwing it,
 * so that a document which does not validate is rejected. Subclasses add content handling.
 */
public class ExceptionThrowingErrorHandler extends DefaultHandler
{
    public void warning(SAXParseException e) throws SAXException
    {
        throw e;
    }

    public void error(SAXParseException e) throws SAXException
    {
        throw e;
    }

    public void fatalError(SAXParseException e) throws SAXException
    {
        throw e;
    }
}

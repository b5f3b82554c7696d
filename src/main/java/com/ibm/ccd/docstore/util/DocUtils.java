/*
 * Opens a URI as a URL stream, parses it as XML and wraps I/O failures in AustinException.
 */
package com.ibm.ccd.docstore.util;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.XMLUtils;

import org.w3c.dom.Document;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Helpers for the XML documents read into the docstore.
 */
public class DocUtils
{
    /**
     * Reads the XML document at the URI, e.g. "file:///tmp/spec.xml".
     */
    public static Document newDocument(String sUri) throws AustinException
    {
        // try-with-resources closes the stream even when parsing throws. A malformed URI raises
        // MalformedURLException, an IOException, so it is wrapped too.
        try (InputStream in = new URL(sUri).openStream()) {
            return XMLUtils.read(new AustinReader(in), false);
        }
        catch (IOException e) {
            throw new AustinException(e);
        }
    }
}

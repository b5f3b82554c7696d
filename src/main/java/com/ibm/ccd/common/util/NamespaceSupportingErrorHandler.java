/*
 * Base SAX handler that keeps a NamespaceSupport stack in step with parsing. It pushes a context
 * for each element and each prefix mapping and pops one at each matching end, and its getXML
 * returns null. startDocument must run before the other callbacks, since it creates the stack they
 * use.
 */
package com.ibm.ccd.common.util;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.NamespaceSupport;

public class NamespaceSupportingErrorHandler extends ExceptionThrowingErrorHandler {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
            + "Copyright IBM Corp. 2000, 2020 "
            + "All Rights Reserved. The source code for this program is not published or "
            + "otherwise divested of its trade secrets, irrespective of what has been "
            + "deposited with the U.S. Copyright Office.";



    /**
     * This stays null until startDocument runs, so a subclass overriding startDocument must create
     * it as well, as NamespaceStrippingErrorHandler does.
     */
    protected NamespaceSupport namespaces;


    public String getXML() {
        return null;
    }

    public void startDocument() {
        namespaces = new NamespaceSupport();
    }



    /**
     * SAX reports a prefix mapping before its element's startElement. The declaration therefore
     * lands in its own context, and the element's push nests inside it.
     */
    public void startPrefixMapping(String prefix, String uri)
            throws SAXException {
        namespaces.pushContext();
        namespaces.declarePrefix(prefix, uri);
    }


    public void endPrefixMapping(String prefix)
            throws SAXException {
        // endPrefixMapping follows the element's endElement, so this pop removes the context
        // pushed in startPrefixMapping.
        namespaces.popContext();
    }


    public void startElement(String namespaceURI,
                             String localName,
                             String qualifiedName,
                             Attributes attributes)
            throws SAXException {
        namespaces.pushContext();
    }

    public void endElement(String namespaceURL, String localName, String qname)
            throws SAXException {
        // This pop matches the push in startElement, keeping the stack balanced.
        namespaces.popContext();
    }

}

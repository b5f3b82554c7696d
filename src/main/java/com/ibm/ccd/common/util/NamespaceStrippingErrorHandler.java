/*
 * SAX handler that rebuilds the parsed XML as a string, using local names only and leaving out
 * every element whose qualified name begins with "soapenv". For example,
 * <soapenv:Envelope><soapenv:Body><ns:item a:id="1">x</ns:item></soapenv:Body></soapenv:Envelope>
 * becomes <item id="1">x</item>. Text and attribute values are escaped. startDocument resets the
 * buffer, so getXML returns only the output of the latest parse.
 */
package com.ibm.ccd.common.util;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.NamespaceSupport;

public class NamespaceStrippingErrorHandler extends NamespaceSupportingErrorHandler {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
            + "Copyright IBM Corp. 2000, 2020 "
            + "All Rights Reserved. The source code for this program is not published or "
            + "otherwise divested of its trade secrets, irrespective of what has been "
            + "deposited with the U.S. Copyright Office.";

    /**
     * Holds a double-quote character. Attribute values are wrapped in it, which is why escapeXml
     * also escapes double quotes.
     */
    public static final String SINGLE_QUOTE = "\"";
    public static final String ATTRIBUTE_ASSIGNMENT = "=";
    public static final String XMLNS = "xmlns";
    public static final String SINGLE_WHITESPACE = " ";
    public static final String OPEN_END_TAG = "</";
    public static final String CLOSE_TAG = ">";
    public static final String OPEN_START_TAG = "<";
    public static final String SOAP_ENVELOPE_PREFIX = "soapenv";
    public static final String SOAP_ENVELOPE_TAG_NAME = "Envelope";
    public static final String SOAP_BODY_TAG_NAME = "Body";



    /**
     * Receives the output; startDocument replaces it at the start of each parse.
     */
    protected StringBuffer accumulator = new StringBuffer();

    public String getXML() {
        return accumulator.toString();
    }




    public void startElement(String namespaceURI,
                             String localName,
                             String qualifiedName,
                             Attributes attributes)
            throws SAXException {
        // A context is pushed even for skipped elements, so the pop in endElement stays balanced.
        namespaces.pushContext();

        if (!qualifiedName.startsWith(SOAP_ENVELOPE_PREFIX)) {
            accumulator.append(OPEN_START_TAG);
            accumulator.append(localName);

            for (int i = 0; i < attributes.getLength(); i++) {
                accumulator.append(SINGLE_WHITESPACE);
                // The local name is used, so an attribute prefix such as a: in a:id is dropped.
                accumulator.append(attributes.getLocalName(i));
                accumulator.append(ATTRIBUTE_ASSIGNMENT);
                accumulator.append(SINGLE_QUOTE);
                accumulator.append(escapeXml(attributes.getValue(i)));
                accumulator.append(SINGLE_QUOTE);
            }
            accumulator.append(CLOSE_TAG);

        }

    }

    public void startDocument() {
        this.namespaces = new NamespaceSupport();


        this.accumulator = new StringBuffer();
    }

    /**
     * All character data is kept, including whitespace between skipped envelope elements.
     */
    public void characters(char[] buffer, int start, int length) {
        accumulator.append(escapeXml(new String(buffer, start, length)));
    }

    public void endElement(String namespaceURL, String localName, String qname) {
        if (!qname.startsWith(SOAP_ENVELOPE_PREFIX)) {
            accumulator.append(OPEN_END_TAG);
            accumulator.append(localName);
            accumulator.append(CLOSE_TAG);

        }
        namespaces.popContext();
    }

    /**
     * '&' is replaced first so the entities made by later replacements are not escaped again. "<"
     * becomes "&lt;", not "&amp;lt;".
     */
    private static String escapeXml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

}

package com.ibm.ccd.common.util;

import com.ibm.ccd.common.error.AustinException;

import java.io.PrintWriter;
import java.io.Reader;
import java.util.LinkedList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads an XML document from standard input, removes every element with a given name, and writes
 * the result to standard output.
 */
public class XMLFormater {

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


    public static void main(String[] args) throws AustinException {
        new LinkedList();

        // Arguments come in "-s name" pairs. usage() only prints; it does not stop processing.
        if ((args.length % 2) != 0)
            usage();

        try {
            Reader in = new AustinReader(System.in);
            Document doc = XMLUtils.read(in, false);

            for (int i=0; i < args.length; i++) {
                if (args[i].equals("-s")) {
                    // Consumes the element name that follows "-s".
                    i++;
                    remEleHavingName(doc, args[i]);
                } else {
                    usage();
                }
            }

            XMLUtils.write(doc, new PrintWriter(System.out));
        } catch (Exception e) {
            e.printStackTrace();
            throw new AustinException(e);
        }
        System.exit(0);
    }

    public static void usage() {
        String sep = System.getProperty("line.separator");

        System.err.println(
            "Usage: java com.ibm.ccd.common.util.XMLFormater [-s nameOfElementToStrip]*" + sep +
            "       -s: specify the name of an element to strip from the processed document" + sep +
            "" + sep +
            "Desc:  Simple XML document formatting utility. Formats the xml document received on STDIN " + sep +
            "       and outputs the result to STDOUT, striping specified elements from the document.");
    }

    /**
     *
     * @param doc Document to clean up. MUST NOT be null.
     * @return number of elements successfully removed
     * @exception RuntimeException if there's an error removing any element.
     */
    public static int remEleHavingName(Document doc, String elementName) {
        // Only descendants of the root are examined. The root itself is never removed, even if its
        // name matches.
        Element ele = doc.getDocumentElement();
        return strip(ele, elementName);
    }

    /**
     *
     * @param ele Element to clean up. MUST NOT be null.
     * @param elementName name of the elements to remove. MUST NOT be null.
     * @return number of elements removed
     */
    private static int strip(Element ele, String elementName) {
        int elementsRemoved = 0;
        NodeList nodes = ele.getChildNodes();
        try {
            for (int i=0; i < nodes.getLength(); i++) {
                Node n = nodes.item(i);
                if (n instanceof Element) {
                    // getNodeName is the qualified tag name, so a prefixed element must be named
                    // with its prefix (for example "ns:item").
                    if (n.getNodeName().equals(elementName)) {
                        ele.removeChild(n);
                        elementsRemoved++;
                        // the node list is live, so the next child now sits at index i
                        i--;
                    } else {
                        // Only non-matching elements are searched further. A removed element takes
                        // its whole subtree with it, so matches nested inside it are not counted.
                        elementsRemoved += strip((Element)n, elementName);
                    }
                }
            }

            return elementsRemoved;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
    }
}

package com.ibm.ccd.common.util;

import com.ibm.ccd.common.error.AustinException;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.parsers.DOMParser;
import org.apache.xerces.parsers.SAXParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Static helpers for finding, creating, reading and writing DOM nodes.
 */
public class XMLUtils
{
    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public static String getAttribute(Node node, String attr) throws AustinException
    {
        return getAttribute(node, attr, false);
    }

    // Returns "" when the attribute is missing, unless it is required.
    public static String getAttribute(Node node, String attr, boolean required) throws AustinException
    {
        String res = null;
        if (node != null)
        {
            // getAttributes() is null for nodes that are not elements, so node must be an Element.
            // A null node gives "", or throws when required is true. An attribute present with an
            // empty value returns "" even when required is true.
            Node n = node.getAttributes().getNamedItem(attr);
            if (n != null)
                res = n.getNodeValue();
        }
        if (res == null)
        {
            if (required)
                throw new AustinException("attribute '" + attr + "' missing");
            res = "";
        }
        return res;
    }

    public static Node findNode(Node node, String name) throws AustinException
    {
        return findNode(node, name, false);
    }

    // Returns the first child of node with the given name; a name of the
    // form "{namespace}name" also requires the namespace to match.
    public static Node findNode(Node node, String name, boolean required) throws AustinException
    {
        String namespace = null;
        //Determine if this name should include a namespace
        if (name.charAt(0) == '{') {
            Separator sepNamespace = new Separator(name, '}');
            namespace = sepNamespace.sBefore.substring(1);
            if (namespace != null && namespace.trim().length() == 0)
                namespace = null;
            name = sepNamespace.sAfter;
        }

        Node res = null;

        //Only search through children if the parent node is non-null
        if (null != node)
        {
            NodeList l = node.getChildNodes();
            //Begin loop through child nodes to search for one with the desired name
            for (int i = 0; i < l.getLength(); i++)
            {
                Node n = l.item(i);
                //If the node name matches, without its prefix when a namespace is given
                if ((namespace == null ? n.getNodeName() : n.getNodeName().substring(n.getNodeName().indexOf(':') + 1)).equals(name))
                {
                    //Either namespace doesn't count as matching...
                    if (namespace == null) {
                        res = n;
                        break;
                    }
                    //Or the namespace has to match too
                    AustinNode an = new AustinNode(n);
                    if (namespace.equals(an.getNamespace())) {
                        res = n;
                        break;
                    }
                }
            }
            if (res == null && required)
                throw new AustinException("node '" + name + "' missing");
            return res;
        }

        // A null parent returns null without throwing, even when required is true.
        return res;
    }

    public static ArrayList<Node> findNodes(Node node, String name) throws AustinException
    {
        return findNodes(node, name, false);
    }

    public static ArrayList<Node> findNodes(Node node, String name, boolean required) throws AustinException
    {
        return findNodes(node, name, required, false);
    }

    public static ArrayList<Node> findChildNodes(Node node, String name, boolean required) throws AustinException
    {
        return findChildNodes(node, name, required, false);
    }

    // Returns all children of node with the given name; a name of the
    // form "{namespace}name" also requires the namespace to match.
    public static ArrayList<Node> findNodes(Node node, String name, boolean required, boolean bReturnAttribute) throws AustinException
    {
        String namespace = null;
        //Determine if this name should include a namespace
        if (name.charAt(0) == '{') {
            Separator sepNamespace = new Separator(name, '}');
            namespace = sepNamespace.sBefore.substring(1);
            if (namespace != null && namespace.trim().length() == 0)
                namespace = null;
            name = sepNamespace.sAfter;
        }

        ArrayList<Node> al = null;

        //Only search through children if the parent is non-null.
        if (null != node)
        {
            al = new ArrayList<>();

            NodeList l = node.getChildNodes();
            //Begin checking each child node to see if it matches the name
            for (int i = 0; i < l.getLength(); i++)
            {
                Node n = l.item(i);
                String nodename = n.getNodeName();
                //If namespace included, remove the prefix from the node name
                if (namespace != null) {
                    Separator sepPrefix = new Separator(nodename, ":");
                    nodename = sepPrefix.sAfter;
                }
                //Match the name, and the namespace if one was given
                if (nodename.equals(name))
                {
                    if (namespace != null) {
                        AustinNode an = new AustinNode(n);
                        if (namespace.equals(an.getNamespace())) {
                            al.add(n);
                        }
                    }
                    else {
                        al.add(n);
                    }
                }
            }
            //Check for an attribute if desired...
            if (bReturnAttribute)
            {
                Node n = node.getAttributes().getNamedItem(name);
                if (n != null)
                    al.add(n);
            }
            if (al.isEmpty() && required)
                throw new AustinException("node '" + name + "' missing");
        }
        // A null parent gives null, and a parent with no match gives an empty list, or throws when required.
        return al;
    }

    // Returns all non-text children of node; a name of the form
    // "{namespace}name" restricts them to the given namespace.
    public static ArrayList<Node> findChildNodes(Node node, String name, boolean required, boolean bReturnAttribute) throws AustinException
    {
        String namespace = null;
        //Determine if this name should include a namespace
        if (name.charAt(0) == '{') {
            Separator sepNamespace = new Separator(name, '}');
            namespace = sepNamespace.sBefore.substring(1);
            if (namespace != null && namespace.trim().length() == 0)
                namespace = null;
            name = sepNamespace.sAfter;
        }

        ArrayList<Node> al = null;

        //Only search through children if the parent is non-null.
        if (null != node)
        {
            al = new ArrayList<>();

            NodeList l = node.getChildNodes();
            //Begin checking each child node
            for (int i = 0; i < l.getLength(); i++)
            {
                Node n = l.item(i);
                String nodename = n.getNodeName();
                //If namespace included, remove the prefix from the node name
                if (namespace != null) {
                    Separator sepPrefix = new Separator(nodename, ":");
                    nodename = sepPrefix.sAfter;
                }
                //Keep every child that is not a text node, checking the namespace if one was given
                if (n.getNodeType() != Node.TEXT_NODE)
                {
                    if (namespace != null) {
                        AustinNode an = new AustinNode(n);
                        if (namespace.equals(an.getNamespace())) {
                            al.add(n);
                        }
                    }
                    else {
                        al.add(n);
                    }
                }
            }
            //Check for an attribute if desired...
            if (bReturnAttribute)
            {
                Node n = node.getAttributes().getNamedItem(name);
                if (n != null)
                    al.add(n);
            }
            if (al.isEmpty() && required)
                throw new AustinException("node '" + name + "' missing");
        }
        return al;
    }

    // return all the nodes where the attribute 'nameAttr' has the value
    // 'valueAttr' (case-insensitive)
    public static ArrayList<Node> findNodeWithAttrValue(ArrayList nodeList, String nameAttr, String valueAttr)
    {
        ArrayList<Node> aList = null;

        if (nodeList != null)
        {
            aList = new ArrayList<>();

            for (int i = 0; i < nodeList.size(); i++)
            {
                Node n = (Node) nodeList.get(i);
                // getAttributes() is null for nodes that are not elements, so every entry in
                // nodeList must be an Element.
                Node nAtt = n.getAttributes().getNamedItem(nameAttr);
                if (null != nAtt)
                {
                    String nVal = nAtt.getNodeValue();

                    if (null != nVal)
                        if (nVal.equalsIgnoreCase(valueAttr))
                            aList.add(n);
                }
            }
        }

        return aList;
    }

    ////////////////////////////////////////////////////////////////////////////////
    //
    // Node Processing objects/methods
    //
    ////////////////////////////////////////////////////////////////////////////////

    /**
     * 	Given a parent node, finds the child with the given name and returns its value.
     *
     *	@param node 		this is the parent node
     *  @param name			this is the name of the node, for which it should search
     *	@param defaultValue	default value to be returned if the named node is not present
     *
     *	@return String		the text value of the node that was searched for
     */
    public static String getNodeValue(Node node, String name, String defaultValue) throws AustinException
    {
        if (node == null)
            return defaultValue;

        Node n = findNode(node, name);

        return getNodeValue(n, defaultValue);

    }

    /**
     * Returns the value of the first child of the node, or the default
     * value when the node or its first child is missing.
     */
    public static String getNodeValue(Node node, String defaultValue)
    {
        if (node == null)
        {
            return defaultValue;
        }

        // Only the first child is read. For <a>x<!--c-->y</a> this gives "x".
        if (node.getFirstChild() == null)
        {
            return defaultValue;
        }

        return StringUtils.checkString(node.getFirstChild().getNodeValue( ),
                                       defaultValue);

    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     *	support method to be used to walk the doc tree, to get the
     *	complete flattening
     *
     * @param ht				Hashtable receiving path/value pairs
     * @param ndRoot			Node path within the Tree that is the root of the branch
     *							that is currently being processed
     * @param sPath				this is the current hierarchical path to be used
     */
    public static void flatten(Hashtable<String, String> ht, Node ndRoot, String sPath)
    {
        // Called with sPath "" on root "a", this gives "/a". A child element "b" is then stored
        // under "/a/b".
        String sNewPath = sPath + "/" + ndRoot.getNodeName();
        NodeList ndlChildren = ndRoot.getChildNodes();
        //A path already present gets a numeric suffix
        while (null != ht.get(sNewPath))
        {
            sNewPath = XMLUtils.incrementName(sNewPath);
        }
        for (int i = 0; i < ndlChildren.getLength(); i++)
        {
            Node ndChild = ndlChildren.item(i);
            switch (ndChild.getNodeType())
            {
                case Node.ELEMENT_NODE:
                    flatten(ht, ndChild, sNewPath);
                    break;
                case Node.ATTRIBUTE_NODE:
                    ht.put(sNewPath + "/" + ndChild.getNodeName(), ndChild.getNodeValue());
                    break;
                case Node.TEXT_NODE:
                    //Only non-blank text is stored
                    if (!"".equals(ndChild.getNodeValue().trim()))
                        ht.put(sNewPath, ndChild.getNodeValue());
                    break;
                default:
                    break;
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
     *	method to increment the numeric suffix after the last '_' of the name passed in.
     *	A name without such a suffix gets "_2" appended.
     *
     * @param sName				name whose suffix is to be incremented
     */
    public static String incrementName(String sName)
    {
        int iName = 1;
        String sBaseName = sName;

        try
        {
            int iSuffix = sName.lastIndexOf("_");
            if (iSuffix >= 0)
            {
                // "item_3" gives "item_4", and "item" gives "item_2". "a_b" fails to parse before
                // sBaseName is changed, so the result is "a_b_2". A suffix of 2147483647 overflows
                // in iName + 1 and gives "_-2147483648".
                iName = Integer.parseInt(sName.substring(iSuffix + 1));
                sBaseName = sName.substring(0, iSuffix);
            }
        }
        catch (NumberFormatException nf)
        {
            // Not a numeric suffix: the whole name gets a _2 suffix
        }

        return (sBaseName + "_" + (iName + 1));
    }


    ////////////////////////////////////////////////////////////////////////////////
    //
    // Utility method for landing data in the Document
    public static Node setElement (Element node,
                                   String elementValue,
                                   String[] attrNames, String attrValues[], boolean[] required)
    {
        Document doc = node.getOwnerDocument();

        if (null != attrNames)
        {
            for (int i = 0; i < attrNames.length; i++)
            {
                // An attribute is written only when its value is non-empty or its required flag is
                // true. attrValues must be at least as long as attrNames and hold no null entries,
                // otherwise this line throws.
                if (!attrValues[i].equals("") || (required != null && required[i] == true))
                {
                    if (attrNames[i].equals("xmlns") || attrNames[i].startsWith("xmlns:"))
                    {
                        // Namespace declarations must be set through setAttributeNS with the XMLNS
                        // namespace URI. A plain setAttribute call would leave them without that
                        // namespace.
                        node.setAttributeNS("http://www.w3.org/2000/xmlns/", attrNames[i], StringUtils.getRidOfLessThan(attrValues[i]));
                    }
                    else
                    {
                        node.setAttribute(attrNames[i], StringUtils.getRidOfLessThan(attrValues[i]));
                    }
                }
            }
        }

        if (null != elementValue)
        {
            // The value is appended as a new text node, so text already under the element is kept
            // and the new text follows it.
            node.appendChild(doc.createTextNode(StringUtils.getRidOfLessThan(elementValue)));
        }

        return node;
    }

    public static Node createElement (Document doc,
                                      String elementName,
                                      String elementValue,
                                      String[] attrNames, String attrValues[], boolean[] required)
    {
        return createElement(doc, null, elementName, elementValue, attrNames, attrValues, required);
    }


    public static Node createElement (Document doc,
                                      String namespace,
                                      String elementName,
                                      String elementValue,
                                      String[] attrNames, String attrValues[], boolean[] required)
    {
        Element node = null;

        //If a namespace is given, must alter attributes to create appropriate element with a prefix
        if (namespace != null && namespace.trim().length() != 0) {

            int attrSize = 1;
            if (attrNames != null)
                attrSize += attrNames.length;
            String[] attrNamesWithNS = new String[attrSize];
            String[] attrValuesWithNS = new String[attrSize];
            boolean[] requiredWithNS = (required != null) ? new boolean[attrSize] : null;

            //Add a prefix
            String nsprefix = "ns" + System.currentTimeMillis();
            // The namespace declaration goes at index 0 and the caller's attributes follow it,
            // shifted by one.
            attrNamesWithNS[0] = "xmlns:"+nsprefix;
            attrValuesWithNS[0] = namespace;

            //Create an element based on namespace
            node = doc.createElementNS(namespace, elementName);

            //Set the prefix
            node.setPrefix(nsprefix);

            //Copy the remaining attributes after the namespace declaration
            for (int i = 0; i < attrSize-1; i++) {
                attrNamesWithNS[i+1] = attrNames[i];
                attrValuesWithNS[i+1] = attrValues[i];
                if (required != null)
                    requiredWithNS[i+1] = required[i];
            }

            //Replace old lists with new lists
            attrNames = attrNamesWithNS;
            attrValues = attrValuesWithNS;
            required = requiredWithNS;
        }
        else
            node = doc.createElement(elementName);
        node = (Element) setElement(node, elementValue, attrNames, attrValues, required);

        return node;
    }

    public static Node addElement (Node parentNode, String elementName, String elementValue,
                                   String[] attrNames, String attrValues[], boolean[] required)
    {
        // getOwnerDocument() returns null when parentNode is itself a Document, so the parent must
        // be an element or another node that lives inside a document.
        Document doc = parentNode.getOwnerDocument();

        //Check element's name for namespace and remove if necessary
        String namespace = null;
        // elementName must be non-empty, or charAt(0) throws. "{urn:x}item" creates a prefixed
        // "item" element in namespace "urn:x", while "{}item" creates a plain "item".
        if (elementName.charAt(0) == '{') {
            Separator sepNamespace = new Separator(elementName, '}');
            namespace = sepNamespace.sBefore.substring(1);
            if (namespace != null && namespace.trim().length() == 0)
                namespace = null;
            elementName = sepNamespace.sAfter;
        }

        Node n = createElement(doc, namespace, elementName, elementValue, attrNames, attrValues, required);
        parentNode.appendChild(n);

        return (n);
    }

    public static Node addElement (Node parentNode, String elementName)
    {
        return (addElement(parentNode, elementName, null, null, null, null));
    }

    public static Node addElement (Node parentNode, String elementName, String elementValue)
    {
        return (addElement(parentNode, elementName, elementValue,  null, null, null));
    }


    ////////////////////////////////////////////////////////////////////////////////
    //
    // Retrieves a simple (non-recursive) XML value. Returns null when the
    // element is not found, unless it is required.
    public static String getSimpleXMLValue(Node node, String elementName, boolean required)
            throws AustinException
    {
        // The result is null when the element is missing and "" when it exists without a first
        // child.
        Node n = findNode(node, elementName, required);
        if (n == null)
            return null;
        return getNodeValue(n, "");
    }

    public static Document read(Reader reader, boolean validate, boolean ignoreSAXException) throws AustinException
    {
        return read(reader, validate, ignoreSAXException, null);
    }

    /**
     * These flags exist so that call sites such as read(r, VALIDATE, IGNORE_SAX_EXCEPTION) read
     * clearly.
     */
    public static final boolean DISABLE_NAMESPACES = true;
    public static final boolean VALIDATE = true;
    public static final boolean IGNORE_SAX_EXCEPTION = true;

    public static Document read(Reader reader, boolean validate, boolean ignoreSAXException, StringBuffer sbError) throws AustinException
    {
        return read(reader, validate, ignoreSAXException, sbError, false);
    }


    public static Document read(Reader reader, boolean validate, boolean ignoreSAXException, StringBuffer sbError, boolean disableNamespaces) throws AustinException
    {
        DOMParser parser = new DOMParser();
        AustinXMLHandler handler = new AustinXMLHandler();
        try
        {
            parser.setErrorHandler(handler);
            if (disableNamespaces) {
                parser.setFeature("http://xml.org/sax/features/namespaces", false);
            }
            parser.setFeature("http://xml.org/sax/features/validation", validate);
            // validate also controls loading of the external DTD and its grammar, so a
            // non-validating read never fetches a DTD.
            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", validate);
            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-dtd-grammar", validate);
			/* turn off resolving of external general and parameter entities */
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // The security manager property applies the Xerces processing limits, such as the
            // entity expansion limit. External entities are switched off above and are never
            // resolved.
            parser.setProperty("http://apache.org/xml/properties/security-manager", new org.apache.xerces.util.SecurityManager());
            parser.parse(new InputSource(reader));
            // sbError receives the handler's errors only when parse() returned normally. After a
            // SAXException it is left untouched.
            if (sbError != null)
                sbError.append(handler.sbError);

        }
        catch (SAXException e)
        {
            // With ignoreSAXException, a document that does not parse yields null rather than an
            // exception, so callers must check for null.
            if (ignoreSAXException)
                return null;
            throw new AustinException("Encountered error while processing an XML data structure:\n" + e.getMessage(), e);
        }
        catch (IOException e)
        {
            throw new AustinException("Error reading XML file.", e);
        }
        // The handler can record errors without the parse throwing. These errors always raise an
        // exception, even when ignoreSAXException is true, and the message joins warnings, errors
        // and fatal errors in that order.
        if (handler.bError)
        {
            String error = handler.sbWarning + "" + handler.sbError + "" + handler.sbFatal;
            throw new AustinException("Error parsing XML:" + error);
        }
        return parser.getDocument();
    }

    /**
     * Parses the XML content with a DOM parser. If errors were reported and
     * the document has no DOCTYPE, the content is parsed again with a SAX
     * parser to describe the error in sbError.
     */
    public static Document validateXMLContent(String docContents, boolean validate, boolean ignoreSAXException, StringBuffer sbError, boolean disableNamespaces) throws AustinException
    {
        DOMParser parser = new DOMParser();
        AustinXMLHandler handler = new AustinXMLHandler();
        // The content is kept as a String because the SAX retry below must read it a second time.
        StringReader srDOMReader = new StringReader(docContents);

        try
        {
            parser.setErrorHandler(handler);
            if (disableNamespaces)
            {
                parser.setFeature("http://xml.org/sax/features/namespaces", false);
            }
            parser.setFeature("http://xml.org/sax/features/validation", validate);
            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", validate);
            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-dtd-grammar", validate);
            /* turn off resolving of external general and parameter entities */
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // The security manager property applies the Xerces processing limits, such as the
            // entity expansion limit, to this DOM parse.
            parser.setProperty("http://apache.org/xml/properties/security-manager", new org.apache.xerces.util.SecurityManager());
            parser.parse(new InputSource(srDOMReader));
            if (sbError != null)
            {
                Document docObj = parser.getDocument();

                //Retry with a SAX parser only when there is no DOCTYPE
                DocumentType docObjType = docObj.getDoctype();
                // The SAX retry runs only when DOM errors were recorded and the document has no
                // DOCTYPE. It parses without validation and without an error handler, so only a
                // thrown SAXException adds text to sbError. If the SAX parse succeeds, this branch
                // appends nothing.
                if (handler.sbError.length() > 0 && null == docObjType)
                {
                    SAXParser saxParser = new SAXParser();
                    StringReader srSAXReader = new StringReader(docContents);
                    try
                    {
                        saxParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        saxParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                        // The SAX retry applies the same entity and security settings as the DOM
                        // parse, because it reads the same untrusted content.
                        saxParser.setProperty("http://apache.org/xml/properties/security-manager", new org.apache.xerces.util.SecurityManager());
                        saxParser.parse(new InputSource(srSAXReader));
                    }
                    catch (SAXException e)
                    {
                        sbError.append("XML pasring using DOM parser failed. Attempt to use SAX Parser");
                        sbError.append("encoutered SAXException - " + e);
                    }
                    catch (IOException e)
                    {
                        throw new AustinException("IOException in SAX Parse attmempt after DOM Parse error: ", e);
                    }
                }
                else
                {
                    sbError.append(handler.sbError);
                }
            }

        }
        catch (SAXException e)
        {
            e.printStackTrace();

            if (handler.bError && sbError != null)
            {
                sbError.append("Fatal Parsing Error");
                sbError.append(handler.sbFatal);
            }

            if (ignoreSAXException)
                return null;
            throw new AustinException("Encountered error while processing an XML data structure:\n" + e.getMessage(), e);
        }
        catch (IOException e)
        {
            throw new AustinException("Error reading XML file.", e);
        }
        // Errors that the handler recorded without throwing still fail the call here, after
        // sbError has been filled. ignoreSAXException does not suppress this path.
        if (handler.bError)
        {
            String error = handler.sbWarning + "" + handler.sbError + "" + handler.sbFatal;
            if (sbError != null)
            {
                sbError.append("XML Parsing Error");
                sbError.append(error);
            }
            throw new AustinException("Error parsing XML:" + error);
        }
        return parser.getDocument();
    }


    public static Document read(Reader reader, boolean validate) throws AustinException
    {
        return read(reader, validate, false, null, false);
    }

    public static void write(Document doc, Writer out, String systemId, boolean canonical) throws AustinException
    {
        // out is flushed but never closed, so the caller keeps ownership of it.
        PrintWriter pw = new PrintWriter(out);
        OutputFormat format = new OutputFormat(doc);

        if (null != systemId)
        {
            // DOCTYPE with the given system id and no public id
            format.setDoctype(null, systemId);
        }

        format.setIndenting(true);
        // A line width of 0 turns wrapping off, so text values are not split across lines.
        format.setLineWidth(0);     // no line wrapping

        XMLSerializer serializer = new XMLSerializer(format);
        serializer.setOutputCharStream(pw);

        try
        {
            serializer.serialize(doc);
        }
        catch (IOException e)
        {
            throw new AustinException("Error writing XML file", e);
        }
        pw.flush();
    }



    public static String elementToString(AustinNode node)
    {

        // The wrapped node must be an Element, or the cast throws ClassCastException.
        Element ele = (Element) node.getNode() ;

        StringWriter sw = new StringWriter();
        OutputFormat format = new OutputFormat();
        format.setIndenting(true);
        format.setLineWidth(0);     // no line wrapping
        // The XML declaration is omitted so the fragment can be embedded in other XML.
        format.setOmitXMLDeclaration(true);

        XMLSerializer serializer = new XMLSerializer(format);
        serializer.setOutputCharStream(sw);

        try
        {
            serializer.serialize(ele);
        }
        catch (IOException e)
        {
            // AustinException is thrown here without a throws clause, so it must be unchecked.
            throw new AustinException("Error writing XML file to String", e);
        }

        return sw.toString();
    }


    public static String docToString(Document doc, boolean bIgnoreXmlDeclaration)
    {
        StringWriter sw = new StringWriter();
        OutputFormat format = new OutputFormat(doc);
        format.setIndenting(true);
        format.setLineWidth(0);     // no line wrapping
        format.setOmitXMLDeclaration(bIgnoreXmlDeclaration);

        XMLSerializer serializer = new XMLSerializer(format);
        serializer.setOutputCharStream(sw);

        try
        {
            serializer.serialize(doc);
        }
        catch (IOException e)
        {
            throw new AustinException("Error writing XML file to String", e);
        }

        return sw.toString();
    }


    public static String docToString(Document doc)
    {
        return docToString(doc, false);
    }




    public static void write(Document doc, Writer out, String systemId) throws AustinException
    {
        XMLUtils.write(doc, out, systemId, false);
    }

    public static void write(Document doc, Writer out) throws AustinException
    {
        XMLUtils.write(doc, out, null, false);
    }

    public static Document createDocument(String sRootName)
    {
        // The root element is created without a namespace.
        Document doc = new DocumentImpl();
        doc.appendChild(doc.createElement(sRootName));

        return doc;
    }

    public static void main(String args[]) throws Exception
    {
        // This is a demonstration that builds a small document, writes it to standard output with
        // a DOCTYPE and exits the JVM.
        Document xmlDoc = new DocumentImpl();
        Node nodeRoot = xmlDoc.createElement("cXML");

        xmlDoc.appendChild(nodeRoot);

        XMLUtils.setElement((Element) nodeRoot, "ahahah", new String[] {"name"}, new String[] {"dana"}, null);
        XMLUtils.addElement((Element) nodeRoot, "name", "dana");
        XMLUtils.addElement((Element) nodeRoot, "last", "rivers");
        XMLUtils.write(xmlDoc, new PrintWriter(System.out), "http://xml.cXML.org/schemas/cXML/1.1.007/cXML.dtd");
        System.exit(0);
    }

}

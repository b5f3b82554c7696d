/*
 * Wraps one DOM node and reads or writes the XML below it by simple paths. Reading goes through
 * find, which splits the path at '@', applies each element step with children to every match of
 * the previous step and finally takes the named attribute of each match; textOf then gives their
 * text. Writing goes through setValue, which follows the same steps but makes missing elements
 * with createChild, then sets either an attribute or the element's only text child. The wrapped
 * node never changes, so results are new AustinNode objects around the nodes found.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.error.AustinException;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Wraps a DOM node and reads or writes its descendants by path.
 *
 * A path is a list of element names separated by '/', optionally ending with "@attribute", e.g.
 * "implementation/return@type" or "@name". An element name may be given as "{namespace}name".
 * "name#n" picks the n-th element of that name (counted from 0); when writing, "name#+" always
 * appends a new element. An empty path stands for the node itself.
 *
 * A wrapped document stands for its root element, so paths start below the root.
 */
public class AustinNode
{
    private final Node m_node;

    public AustinNode(Node node)
    {
        // For a Document the root element is kept, so paths and getNode refer to it; a document
        // without a root element leaves m_node null.
        m_node = (node instanceof Document) ? ((Document) node).getDocumentElement() : node;
    }

    /** The wrapped DOM node. */
    public Node getNode()
    {
        return m_node;
    }

    // ------------------------------------------------------------------ reading

    /** The first node at sPath; null or, when bRequired, an exception when there is none. */
    public AustinNode getNode(String sPath, boolean bRequired) throws AustinException
    {
        // The first node is the first match in the order find collects them.
        List<Node> l = find(sPath);
        if (l.isEmpty()) {
            if (bRequired)
                throw new AustinException("node '" + sPath + "' missing");
            return null;
        }
        return new AustinNode(l.get(0));
    }

    public AustinNode getNode(String sPath) throws AustinException
    {
        return getNode(sPath, true);
    }

    /** All nodes at sPath, an empty array when there is none and bRequired is not set. */
    public AustinNode[] getNodes(String sPath, boolean bRequired) throws AustinException
    {
        List<Node> l = find(sPath);
        if (l.isEmpty() && bRequired)
            throw new AustinException("node '" + sPath + "' missing");
        AustinNode[] res = new AustinNode[l.size()];
        for (int i = 0; i < res.length; i++)
            res[i] = new AustinNode(l.get(i));
        return res;
    }

    public AustinNode[] getNodes(String sPath) throws AustinException
    {
        return getNodes(sPath, true);
    }

    /** The text of this node: an attribute's value or the text held by an element. */
    public String getValue()
    {
        return textOf(m_node);
    }

    /**
     * The text of the first node at sPath; null or, when bRequired, an exception when there is
     * none. With bTrim the text is trimmed.
     */
    public String getValue(String sPath, boolean bRequired, boolean bTrim) throws AustinException
    {
        AustinNode an = getNode(sPath, bRequired);
        if (an == null)
            return null;
        String s = an.getValue();
        // textOf never returns null, so the trim needs no null check once a node was found.
        return bTrim ? s.trim() : s;
    }

    public String getValue(String sPath, boolean bRequired) throws AustinException
    {
        return getValue(sPath, bRequired, false);
    }

    /** The text at a path that must exist. */
    public String getValue(String sPath) throws AustinException
    {
        return getValue(sPath, true);
    }

    /** The texts of all nodes at sPath. */
    public String[] getValues(String sPath, boolean bRequired) throws AustinException
    {
        AustinNode[] an = getNodes(sPath, bRequired);
        String[] res = new String[an.length];
        for (int i = 0; i < an.length; i++)
            res[i] = an[i].getValue();
        return res;
    }

    /**
     * The namespace of this node: the parser's namespace URI or, when namespaces were not
     * processed, the URI declared for the node's prefix on it or an ancestor. Null when none.
     */
    public String getNamespace()
    {
        // A parser run with namespaces on sets the URI directly.
        if (m_node.getNamespaceURI() != null)
            return m_node.getNamespaceURI();
        String sName = m_node.getNodeName();
        int i = sName.indexOf(':');
        // For "x:item" the attribute sought is "xmlns:x", for "item" the default "xmlns"; the
        // search walks up while nodes are elements and stops at the document. An attribute node is
        // not an Element, so without a parser URI it gives null.
        String sAttr = (i < 0) ? "xmlns" : "xmlns:" + sName.substring(0, i);
        for (Node n = m_node; n instanceof Element; n = n.getParentNode()) {
            if (((Element) n).hasAttribute(sAttr))
                return ((Element) n).getAttribute(sAttr);
        }
        return null;
    }

    /** The element names from the root element down to this node, e.g. "root/a/b". */
    public String getPath()
    {
        StringBuilder sb = new StringBuilder();
        // An attribute has no parent node in DOM, so the walk starts from its owner element.
        Node n = (m_node instanceof Attr) ? ((Attr) m_node).getOwnerElement() : m_node;
        for (; n instanceof Element; n = n.getParentNode())
            sb.insert(0, sb.length() == 0 ? n.getNodeName() : n.getNodeName() + "/");
        // An attribute type on that b gives "root/a/b@type".
        return (m_node instanceof Attr) ? sb + "@" + m_node.getNodeName() : sb.toString();
    }

    // ------------------------------------------------------------------ writing

    /** Creates the missing elements of sPath ("#+" always appends) and returns the last one. */
    public AustinNode setValue(String sPath)
    {
        Node n = m_node;
        for (String sSeg : StringUtils.split(sPath, "/")) {
            // Empty steps are skipped, so a leading, trailing or doubled '/' changes nothing.
            if (sSeg.length() == 0)
                continue;
            // A "#+" step skips the lookup and always appends; an indexed step that finds nothing,
            // e.g. "item#3" under one item, appends a single new element whatever the index.
            List<Node> l = sSeg.endsWith("#+") ? new ArrayList<Node>() : children(n, sSeg);
            if (l.isEmpty()) {
                Node child = createChild(n, sSeg);
                n.appendChild(child);
                n = child;
            } else {
                // An existing element is reused; when several match, the first.
                n = l.get(0);
            }
        }
        return new AustinNode(n);
    }

    /** Sets the text at sPath, creating the path as needed; with bCData as a CDATA section. */
    public AustinNode setValue(String sPath, String sValue, boolean bCData)
    {
        Separator sep = new Separator(sPath, '@');
        // The element part of the path is made first; an attribute name after '@' is then set on
        // its last element.
        AustinNode an = setValue(sep.sBefore);
        // A null value is written as an empty string.
        String sText = sValue == null ? "" : sValue;
        if (sPath.indexOf('@') >= 0) {
            ((Element) an.m_node).setAttribute(sep.sAfter, sText);
            return an;
        }
        // Every child is removed, child elements too, so the element ends with exactly one text or
        // CDATA node.
        while (an.m_node.getFirstChild() != null)
            an.m_node.removeChild(an.m_node.getFirstChild());
        Document doc = an.m_node.getOwnerDocument();
        an.m_node.appendChild(bCData ? doc.createCDATASection(sText) : doc.createTextNode(sText));
        return an;
    }

    public AustinNode setValue(String sPath, String sValue)
    {
        return setValue(sPath, sValue, false);
    }

    // ------------------------------------------------------------------ paths

    /** The nodes at sPath: the matching elements below every match of the previous step. */
    private List<Node> find(String sPath)
    {
        Separator sep = new Separator(sPath, '@');
        List<Node> l = new ArrayList<Node>();
        l.add(m_node);
        for (String sSeg : StringUtils.split(sep.sBefore, "/")) {
            // Empty and "." steps are skipped, so "" and "." give this node itself.
            if (sSeg.length() == 0 || sSeg.equals("."))
                continue;
            List<Node> next = new ArrayList<Node>();
            // Each step is applied to every node matched so far, so "a/b" with two a elements
            // returns the b children of both, the first a's first.
            for (Node n : l)
                next.addAll(children(n, sSeg));
            l = next;
        }
        if (sPath.indexOf('@') < 0)
            return l;
        List<Node> attrs = new ArrayList<Node>();
        for (Node n : l) {
            // Only elements have attributes; matches without the attribute are dropped, so "a@id"
            // lists only a elements that carry id.
            Node a = (n instanceof Element) ? ((Element) n).getAttributeNode(sep.sAfter) : null;
            if (a != null)
                attrs.add(a);
        }
        return attrs;
    }

    /** The child elements of n matching one path step, "name", "{namespace}name" or "name#n". */
    private static List<Node> children(Node n, String sSeg)
    {
        List<Node> l = new ArrayList<Node>();
        int iOcc = -1;
        int iHash = sSeg.lastIndexOf('#');
        // A '#' at position 0 isn't an index, and "#+" is left for nameOf; a suffix checkInt
        // doesn't read as 0 or more leaves the step name whole.
        if (iHash > 0 && !sSeg.endsWith("#+")) {
            iOcc = StringUtils.checkInt(sSeg.substring(iHash + 1), -1);
            if (iOcc >= 0)
                sSeg = sSeg.substring(0, iHash);
        }
        if (sSeg.startsWith("{")) {
            // A "{namespace}name" step is matched by XMLUtils.findNodes.
            l.addAll(XMLUtils.findNodes(n, sSeg));
        } else {
            String sName = nameOf(sSeg);
            for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
                // Only direct child elements whose node name, prefix included, equals the step
                // match.
                if (c.getNodeType() == Node.ELEMENT_NODE && c.getNodeName().equals(sName))
                    l.add(c);
            }
        }
        if (iOcc < 0)
            return l;
        List<Node> one = new ArrayList<Node>();
        // An index past the end gives an empty list, e.g. "b#2" with two b children.
        if (iOcc < l.size())
            one.add(l.get(iOcc));
        return one;
    }

    /**
     * A new element for one path step, without its occurrence index and, as addElement makes it,
     * in its namespace under a prefix of its own, so that the step finds it again.
     */
    private static Node createChild(Node n, String sSeg)
    {
        String sName = nameOf(sSeg);
        int iHash = sName.lastIndexOf('#');
        // The same index test as in children, so the element is named without its "#n".
        if (iHash > 0 && StringUtils.checkInt(sName.substring(iHash + 1), -1) >= 0)
            sName = sName.substring(0, iHash);
        int iEnd = sName.indexOf('}');
        // Without a leading '{' and a closing '}' the element is made without a namespace.
        if (!sName.startsWith("{") || iEnd < 0)
            return n.getOwnerDocument().createElement(sName);
        return XMLUtils.createElement(n.getOwnerDocument(), sName.substring(1, iEnd), sName.substring(iEnd + 1), null, null, null, null);
    }

    private static String nameOf(String sSeg)
    {
        // Only the "#+" suffix is cut; an index "#n" is left to the caller.
        return sSeg.endsWith("#+") ? sSeg.substring(0, sSeg.length() - 2) : sSeg;
    }

    private static String textOf(Node n)
    {
        // Attributes and other non-element nodes give their node value, "" when it is null.
        if (n.getNodeType() != Node.ELEMENT_NODE)
            return n.getNodeValue() == null ? "" : n.getNodeValue();
        StringBuilder sb = new StringBuilder();
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
            // Only direct text and CDATA children count: <a>x<b>y</b>z</a> gives "xz".
            if (c.getNodeType() == Node.TEXT_NODE || c.getNodeType() == Node.CDATA_SECTION_NODE)
                sb.append(c.getNodeValue());
        }
        return sb.toString();
    }
}

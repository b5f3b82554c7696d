package com.ibm.ccd.common.menu;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Hashtable;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * SiteXMLBinder provides:
 * 
 * <ul>
 * <li>an unmarshall routine that create Hashtables and ArrayLists based on the site file
 * <li>a simple DTD for this XML file
 * <li>API to allow easy access to the inner representation of the site file
 * </ul>
 * 
 * This class uses some terms interchangeably: tag and node, layout and menu.
 * <p>
 */
public class SiteXMLBinder {
    public static final String copyright =
            "IBM Confidential OCO Source Materials, 5725-E59. " + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
                    + "The source code for this program is not published or otherwise divested of "
                    + "its trade secrets, irrespective of what has been deposited with the U.S. "
                    + "Copyright Office.";

    //
    // DTD
    //
    // <!-----------------------------
    //
    // Austin Site XML
    //
    // -------------------------------!>
    // <!ELEMENT site (page_list, layout_list)>
    //
    // <!ELEMENT page_list (page)+>
    //
    // <!ELEMENT page (id, mainpage, name, title, path, servlet, alias, showflag, addflag, navflag)>
    // <!ELEMENT id (#PCDATA)>
    // <!ELEMENT mainpage (#PCDATA)>
    // <!ELEMENT name (#PCDATA)>
    // <!ELEMENT title (#PCDATA)>
    // <!ELEMENT path (#PCDATA)>
    // <!ELEMENT servlet (#PCDATA)>
    // <!ELEMENT alias (#PCDATA)>
    // <!ELEMENT showflag (#PCDATA)>
    // <!ELEMENT addflag (#PCDATA)>
    // <!ELEMENT navflag (#PCDATA)>
    //
    // <!ELEMENT layout_list (layout)+>
    //
    // <!ELEMENT layout (layout_page | user_client | id| name| client_back| color_scheme)+ >
    // <!ELEMENT layout_page (id | title | path | servlet | showflag )+ >
    // <!ELEMENT user_client (id | title | path | servlet )+ >
    // <!ELEMENT id (#PCDATA)>
    // <!ELEMENT title (#PCDATA)>
    // <!ELEMENT path (#PCDATA)>
    // <!ELEMENT servlet (#PCDATA)>
    // <!ELEMENT showflag (#PCDATA)>
    // <!ELEMENT name (#PCDATA)>
    // <!ELEMENT client_back (#PCDATA)>
    // <!ELEMENT color_scheme (#PCDATA)>

    public static final String ROOT = "site";
    public static final String PAGE_LIST = "page_list";
    public static final String PAGE = "page";
    public static final String LAYOUT_LIST = "layout_list";
    public static final String LAYOUT = "layout";
    public static final String LAYOUT_PAGE = "layout_page";

    /**
     * Keyed by the value of each page's "id" child or attribute.
     */
    protected Hashtable m_htPages; // The hashtable containing all the pages.
    // Hashtable page id->properties
    protected ArrayList m_alLayouts; // The menu tree (list of parent-children of each page)

    public SiteXMLBinder() {}

    public Hashtable getPages() {
        return m_htPages;
    }

    public ArrayList getLayoutList() {
        return m_alLayouts;
    }

    /**
     * unmarshall - create a "inner" representation of the XML file. The inner representation
     * consists of:
     * <ul>
     * <li>a hash table: key is the page id, value is the properties hashtable
     * <li>an array list for the menu tree (list of parent-children of each page)
     */
    public void unmarshall(Reader in)
            throws AustinException {

        try {
            // Fresh collections on every call, so a second unmarshall replaces earlier results
            // instead of merging.
            m_htPages = new Hashtable();
            m_alLayouts = new ArrayList();

            Document doc = XMLUtils.read(in, true);
            // Normalizing merges adjacent text nodes, so reading only the first child below still
            // gets a whole text value.
            doc.getDocumentElement().normalize();

            Node ndRoot = doc.getDocumentElement(); // Root
            Node ndPageList = XMLUtils.findNode(ndRoot, PAGE_LIST); // Pages
            Node ndLayoutList = XMLUtils.findNode(ndRoot, LAYOUT_LIST); // Layouts

            ArrayList ndalPages = XMLUtils.findNodes(ndPageList, PAGE);
            ArrayList ndalLayouts = XMLUtils.findNodes(ndLayoutList, LAYOUT);
            Hashtable htPage;
            Layout lLayout;

            // If no pages were found, no pages are stored; the same holds for layouts below.
            if (null != ndalPages) {
                for (int i = 0; i < ndalPages.size(); i++) {
                    htPage = new Hashtable();

                    // A later page with the same id replaces an earlier one; a page without an id
                    // is a null Hashtable key, which throws and ends up as an AustinException.
                    unmarshallNode(htPage, (Node) ndalPages.get(i)); // Unmarshall the node
                    // Store the metapage
                    m_htPages.put(htPage.get("id"), htPage);
                }
            }

            if (null != ndalLayouts) {
                for (int i = 0; i < ndalLayouts.size(); i++) {
                    // Each top-level layout becomes a root Layout with no parent.
                    lLayout = new Layout();

                    // Unmarshall the node
                    unmarshallPageTree(lLayout, (Node) ndalLayouts.get(i));

                    // Store the layout
                    m_alLayouts.add(lLayout);
                }
            }

        } catch (Exception e) {
            // Any parse or lookup failure is wrapped; the fields keep whatever was stored before
            // the failure.
            throw new AustinException(e);
        }
    }

    /**
     * unmarshallNode - unmarshall each node. Each node consists of children (assumed to be simple
     * PCDATA) and attributes which are introduced as key,value pair in the Hashtable
     */
    protected void unmarshallNode(Hashtable ht, Node nd) {
        String sName;
        String sValue;


        // A null node leaves the table unchanged.
        if (null == nd) {
            return;
        } // Couldn't find the correct node

        //
        // Get the children
        //
        NodeList ndlChildren = nd.getChildNodes();
        for (int i = 0; i < ndlChildren.getLength(); i++) {
            Node ndChild = ndlChildren.item(i);

            // We're only interested in the child nodes
            if (Node.ELEMENT_NODE == ndChild.getNodeType()) {
                // Text, comment and other non-element children are skipped.
                sName = ndChild.getNodeName();

                // Assume a single child here
                Node ndText = ndChild.getFirstChild();
                // Only the first child's value is read; an element with no content is stored as
                // "".
                sValue = (null != ndText) ? StringUtils.checkString(ndText.getNodeValue(), "") : "";
                // If a child name repeats, the last one wins.
                ht.put(sName, sValue);
            }
        }

        //
        // Get the attributes
        //
        NamedNodeMap ndlAttributes = nd.getAttributes();
        // Attributes are stored after the child elements, so an attribute overwrites a child
        // element of the same name.
        for (int i = 0; i < ndlAttributes.getLength(); i++) {
            Node ndAttr = ndlAttributes.item(i);
            sName = ndAttr.getNodeName();
            sValue = ndAttr.getNodeValue();
            ht.put(sName, sValue);
        }

    }

    /**
     * unmarshallPageTree - unmarshall each page tree. Each node consists of children (assumed to be
     * simple PCDATA and LAYOUT_PAGE tags) and attributes
     * 
     * which are added as properties of the layout
     */
    protected void unmarshallPageTree(Layout lLayout, Node nd) {
        String sName;
        String sValue;

        if (null == nd) {
            return;
        } // Couldn't find the correct node

        //
        // Get the children
        //
        NodeList ndlChildren = nd.getChildNodes();
        for (int i = 0; i < ndlChildren.getLength(); i++) {
            Node ndChild = ndlChildren.item(i);

            // We're only interested in the child nodes
            if (Node.ELEMENT_NODE == ndChild.getNodeType()) {
                // A nested layout_page becomes a child Layout linked to this one by its
                // constructor; nesting may go to any depth.
                if (LAYOUT_PAGE.equals(ndChild.getNodeName())) {
                    // It's a page tree
                    unmarshallPageTree(new Layout(lLayout), ndChild);
                } else {
                    // Assume we simply have page properties
                    sName = ndChild.getNodeName();
                    // Assume a single child
                    Node ndText = ndChild.getFirstChild();
                    sValue =
                            (null != ndText) ? StringUtils.checkString(ndText.getNodeValue(), "") : "";
                    // As in unmarshallNode, attributes added below overwrite child properties of
                    // the same name.
                    lLayout.addProperty(sName, sValue);
                }
            }
        }

        //
        // Get the attributes
        //
        NamedNodeMap ndlAttributes = nd.getAttributes();
        for (int i = 0; i < ndlAttributes.getLength(); i++) {
            Node ndAttr = ndlAttributes.item(i);
            sName = ndAttr.getNodeName();
            sValue = ndAttr.getNodeValue();
            lLayout.addProperty(sName, sValue);
        }
    }

    public String toString() {
        // Only usable after unmarshall; before that both fields are null.
        return "Pages:\n" + m_htPages.toString() + "\nLayouts:\n" + m_alLayouts.toString();
    }

    //
    // Static sample driver
    //

    public static void main(String[] args) {
        SiteXMLBinder sxbBinder = new SiteXMLBinder();
        BufferedReader brReader;
        // Starts as "", so the echo prints one blank line before the file and stops when readLine
        // returns null.
        String sLine = "";

        try {
            // Print the XML file
            System.out.println("\n\n*\n* XML\n*\n");
            // args[0] must be the site file path; the file is opened once to echo it and again to
            // parse it.
            brReader = new BufferedReader(new FileReader(args[0]));
            while (null != sLine) {
                System.out.println(sLine);
                sLine = brReader.readLine();
            }


            System.out.println("\n\n*\n* Inner Representation\n*\n");

            // Create the SiteXMLBinding objects
            sxbBinder.unmarshall(new FileReader(args[0]));
            System.out.println(sxbBinder.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }

        System.exit(0);
    }
}

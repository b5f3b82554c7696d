package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.WarnMessage;
import com.ibm.ccd.common.menu.SubMenu2;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * MessageBundle contains all of the resources/messages that the WEB application
 * needs in order to localize the resources for a specific Locale.
 */
public class MessageBundle
{

    public static final String copyright = "IBM Confidential " +
        "OCO Source Materials, 5725-E59. Copyright IBM Corp. " +
        "2000, 2020 All Rights Reserved. The source code for " +
        "this program is not published or otherwise divested of " +
        "its trade secrets, irrespective of what has been deposited " +
        "with the U.S. Copyright Office.";

    /**
     * Locale of the MessageBundle
     */
    private Locale locale;

    /**
     * a list of messages (such as AustinMessage and Image) used by the
     * application
     */
    private ArrayList messages;

    /**
     * This is a list of custom messages, keyed by their ID. They appear in the
     * xml in the form <message id="ID">message</message>. Messages in message.xml
     * files for bundles other than en_US will be <localized, english fallback>
     */
    private HashMap customMessages;

    private static final String SYSTEM_RESOURCE_BUNDLE = "system_resource_bundle";
    private static final String CUSTOM_RESOURCE_BUNDLE = "custom_resource_bundle";

    /**
     * a 'page' list (such as AustinPage and AustinHelpPage) that the application
     * uses
     */
    private ArrayList pages;

    /**
     * The name of the Locale, i.e. "en_US", "en_CA", etc..
     */
    private String localeString;
    /**
     * name of the Locale, i.e. "English", "French", etc..
     */
    private String localeDescription;

    /**
     * version number, gotten from resources xml.
     */
    private String version;

    /**
     * contains the top level menus
     */
    private ArrayList topLayoutMenus;

    /**
     * contains a HashMap of all the menu objects (TopMenu2 and SubMenu2), the
     * key is the menu's page ID as a string.
     */
    private HashMap menuMappings;

    /**
     * a list of help relations, where the pages mentioned in each relation (list)
     * should be displayed in the relationship documentation together.
     */
    private HashMap helpRelations;

    /**
     * the root help page (the starting page of the help topics)
     */
    private int rootHelpRef;

    /**
     * List of locales available for a product.
     */
    private static ArrayList localeList = null;

    /**
     * logger
     */
    private static Logger logger = Logger.getLogger(MessageBundle.class.getName());

    /* language XML elements */
    private static final String LANGUAGE_DESCRIPTION = "description";
    private static final String ID = "id";
    private static final String MESSAGE = "message";
    private static final String IMAGE = "image";
    private static final String MAP = "map";
    private static final String PAGE = "page";
    private static final String HELP_PAGE = "help_page";
    private static final String GROUP = "group";
    private static final String ENTRY = "entry";
    private static final String HELP_LAYOUT = "help_layout_list";
    private static final String RELATION_LIST = "relation_list";
    private static final String LAYOUT = "layout_page";
    private static final String TOP_LAYOUT = "top_layout_page";
    private static final String SRC = "src";
    private static final String ALT = "alt";
    private static final String TEXT = "text";
    private static final String NAME = "name";
    private static final String TITLE = "title";
    private static final String URL = "url";
    private static final String DESC = "desc";
    private static final String SHOW = "show";
    private static final String ADD = "add";
    private static final String BOOKMARKABLE = "bookmarkable";
    private static final String EXPANDABLE = "expandable";
    private static final String AUSTIN_ONLY = "austin_only";
    private static final String MAINPAGE = "mainpage";
    private static final String COLORSCHEME = "colorscheme";
    private static final String AUTOGEN = "autogen";
    private static final String ROOT = "root";
    private static final String REF = "ref";
    private static final String ERROR = "error";
    private static final String WARN = "warn";
    private static final String ID_NUM = "idnum";
    private static final String SHORT_DESC = "short_desc";
    private static final String LONG_DESC = "long_desc";
    private static final String USER_VIEWABLE = "userviewable";
    private static final String VERSION = "version";

    /** top level directory of the locale bundles */
    private static final String LOCALE_XML_TOP = Const.TOP + Configuration.getValue("locale_xml_top");

    /**
     * Constructor
     *
     * @param locale the Locale that uses this MessageBundle
     */
    public MessageBundle(Locale locale)
    {
        this.locale = locale;

        // fixed number of message and page slots, indexed by resource id
        this.messages = new ArrayList(16916);
        this.pages = new ArrayList(392);
        this.topLayoutMenus = new ArrayList();
        this.menuMappings = new HashMap();
        this.helpRelations = new HashMap();
        customMessages = new HashMap();

        Locale defaultLocale = Locale.US;
        // A locale other than en_US starts as a copy of a freshly built en_US bundle, so any
        // message, page, menu or help entry that this locale's files leave out keeps its English
        // value. The comparison uses the locale string, so a locale with a variant such as en_US_x
        // is treated as non-default.
        if (!locale.toString().equals(defaultLocale.toString()))
        {
            // This en_US bundle is built just for this constructor and then dropped, so the
            // objects copied from it are referenced only by this bundle. Building any non-US
            // bundle therefore also parses every en_US file.
            MessageBundle defaultBundle = new MessageBundle(defaultLocale);

            for (int i = 0; i < 16916; i++)
            {
                messages.add(defaultBundle.messages.get(i));
            }
            for (int i = 0; i < 392; i++)
            {
                pages.add(defaultBundle.pages.get(i));
            }
            for (int i = 0; i < defaultBundle.topLayoutMenus.size(); i++)
            {
                topLayoutMenus.add(defaultBundle.topLayoutMenus.get(i));
            }

            customMessages.putAll(defaultBundle.customMessages);

            // Keys and values are copied by reference. Menus and help relation lists are the same
            // objects that the discarded en_US bundle built.
            HashMap sourceMap = defaultBundle.menuMappings;
            Iterator it = sourceMap.keySet().iterator();
            while (it.hasNext())
            {
                Object key = it.next();
                Object value = sourceMap.get(key);
                menuMappings.put(key, value);
            }

            sourceMap = defaultBundle.helpRelations;
            Iterator relationIt = sourceMap.keySet().iterator();
            while (relationIt.hasNext())
            {
                Object key = relationIt.next();
                Object value = sourceMap.get(key);
                helpRelations.put(key, value);
            }
        }
        else
        {
            // Only the en_US bundle gets empty-string placeholders. They make set(id, ...) valid
            // for every id below the slot count. A slot that no file fills stays a String, so a
            // typed getter on it fails its cast with ClassCastException.
            for (int i = 0; i < 16916; i++)
            {
                messages.add("");
            }
            for (int i = 0; i < 392; i++)
            {
                pages.add("");
            }
        }

        // localeString has to be set before parsing, because parsePagesXML reports open failures
        // with this.localeString and reload() reads it again later.
        this.localeString = locale.toString();
        // This order matters: custom files are read last, so their version and description replace
        // the values from the system files.
        parsePagesXML(localeString);
        parseXMLs();
        parseCustomXMLs();

    }

    /**
     * parse a sublayout page from the given node
     *
     * @param tMenu the top level menu this submenu is a part of
     * @param root the node to base this submenu parsing off of
     */
    private void parseSubLayout(TopMenu2 tMenu, Node root)
    {

        // A sub layout can only hang off a menu built from an earlier name element.
        if (tMenu == null)
        {
            throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_NULL_PARENT_MENU));
        }
        Element layoutElement = (Element)root;
        String autoGen = StringUtils.checkString(layoutElement.getAttribute(AUTOGEN));
        // Unlike page elements, this id and the ids in help layouts, relation groups and refs are
        // passed to getPageId exactly as written, without upper-casing.
        String layoutId = StringUtils.checkString(layoutElement.getAttribute(ID));
        boolean bShow = StringUtils.checkBoolean(layoutElement.getAttribute(SHOW), true);
        int id = -1;
        try
        {
            id = ResourceList.getPageId(layoutId);
        }
        catch (RuntimeException e)
        {
            logger.debug(" -- " + layoutId + "-- [sub layout id not found anymore. " + locale.toString() + " bundle is outdated");
            return;
        }
        ((AustinPage)this.pages.get(id)).setAutoGen(autoGen);
        AustinLayoutPage page = new AustinLayoutPage(id, layoutId, "", tMenu.getColorSchemeName(), layoutId, bShow);
        SubMenu2 sMenu = new SubMenu2(tMenu, page, id);
        // Menus are keyed by the decimal string of the page id, not by an Integer. The lookups in
        // getMenu and getPageColorScheme depend on this.
        menuMappings.put("" + id, sMenu);

        NodeList subLayouts = root.getChildNodes();
        for (int i = 0; i < subLayouts.getLength(); i++)
        {
            Node layoutNode = subLayouts.item(i);
            if ((layoutNode instanceof Element) && layoutNode.getNodeName().equals(LAYOUT))
            {
                parseSubLayout(sMenu, layoutNode);
            }
        }
    }

    private void processHelpRelations(Node groupNode)
    {

        String groupName = ((Element)groupNode).getAttribute(ID);

        ArrayList grouping = new ArrayList();

        NodeList entries = groupNode.getChildNodes();
        for (int i = 0; i < entries.getLength(); i++)
        {
            Node entryNode = entries.item(i);
            if ((entryNode instanceof Element) && entryNode.getNodeName().equals(ENTRY))
            {
                String entryId = (((Element)entryNode).getAttribute(ID));
                int id = -1;
                try
                {
                    id = ResourceList.getPageId(entryId);
                }
                catch (RuntimeException e)
                {
                    logger.debug(" -- " + entryId + "-- [help relations id not found anymore. " + locale.toString() + "  bundle is outdated");
                    // An unknown entry id abandons the whole group rather than only that entry.
                    // The group name then keeps whatever value it already had, such as the list
                    // inherited from en_US, or none at all.
                    return;
                }
                AustinHelpPage hp = (AustinHelpPage)this.pages.get(id);
                grouping.add(hp);
            }
        }

        this.helpRelations.put(groupName, grouping);
    }

    /**
     * process the help hierarchy given the Root Node, Recursive
     *
     * @param given the current Node we're on
     * @param parent the parent of at the current processing level, null is the page is a top level page
     */
    private void processHelpHierarchy(Node given, AustinHelpPage parent)
    {

        String givenNodeId = (((Element)given).getAttribute(ID));
        int id = -1;
        try
        {
            id = ResourceList.getPageId(givenNodeId);
        }
        catch (RuntimeException e)
        {
            logger.debug(" -- " + givenNodeId + "-- [help hierarchy id not found anymore. " + locale.toString() + "  bundle is outdated");
            // An unknown id skips this node together with its whole subtree, so none of its
            // descendants get a parent assigned here.
            return;
        }
        AustinHelpPage givenHelpPage = (AustinHelpPage)this.pages.get(id);
        if (parent != null)
            givenHelpPage.setParent(parent);

        NodeList subLayouts = given.getChildNodes();
        for (int i = 0; i < subLayouts.getLength(); i++)
        {
            Node layoutNode = subLayouts.item(i);
            if ((layoutNode instanceof Element) && layoutNode.getNodeName().equals(LAYOUT))
            {
                processHelpHierarchy(layoutNode, givenHelpPage);
            }
        }
    }

    private void parseHelpPagesXML(Node root)
    {
        if (root instanceof Element)
        {
            NodeList nodes = root.getChildNodes();
            for (int i = 0; i < nodes.getLength(); i++)
            {
                Node aNode = nodes.item(i);

                if ((aNode instanceof Element) && (aNode.getNodeName().equals(HELP_PAGE)))
                {
                    Element nodeElement = (Element)aNode;

                    String nodeName = nodeElement.getAttribute(ID);
                    // Page and help page ids are upper-cased before lookup, so their case in the
                    // XML does not matter, and the id is stored on the page in upper case.
                    nodeName = nodeName.toUpperCase();
                    int id = -1;
                    try
                    {
                        id = ResourceList.getPageId(nodeName);
                    }
                    catch (RuntimeException e)
                    {
                        logger.debug(" -- " + nodeName + "-- [help pages id not found anymore. " + locale.toString() + " bundle is outdated");
                        continue;
                    }

                    NodeList helpChildren = aNode.getChildNodes();

                    String name = "";
                    String title = "";
                    String url = "";
                    String desc = "";
                    String rootAttrib = StringUtils.checkString(nodeElement.getAttribute(ROOT));
                    // If several help pages say root="yes", the last one wins. If none does,
                    // rootHelpRef is not set, and for a non-US bundle it is not inherited from
                    // en_US either.
                    if (rootAttrib.equals("yes"))
                    {
                        rootHelpRef = id;
                    }
                    ArrayList refs = new ArrayList();
                    for (int j = 0; j < helpChildren.getLength(); j++)
                    {
                        Node helpNode = helpChildren.item(j);

                        CharacterData cd = null;

                        if (helpNode != null)
                            cd = (CharacterData)helpNode.getFirstChild();
                        // The first child of a name, title, url or desc element is cast to
                        // CharacterData. These elements must therefore hold plain text, and an
                        // element nested first inside one throws ClassCastException.
                        if (cd != null && helpNode instanceof Element)
                        {
                            if (helpNode.getNodeName().equals(NAME))
                            {
                                name = cd.getData();
                            }
                            else if (helpNode.getNodeName().equals(TITLE))
                            {
                                title = cd.getData();
                            }
                            else if (helpNode.getNodeName().equals(URL))
                            {
                                url = cd.getData();
                            }
                            else if (helpNode.getNodeName().equals(DESC))
                            {
                                desc = cd.getData();
                            }
                        }
                        else if (helpNode instanceof Element && helpNode.getNodeName().equals(REF))
                        {
                            // This branch is reached only when the ref element has no child. A ref
                            // with text content takes the first branch, matches none of the names
                            // there and is ignored, so refs must be written as empty elements
                            // carrying an id attribute.
                            refs.add(((Element)helpNode).getAttribute(ID));
                        }
                    }

                    for (int j = 0; j < refs.size(); j++)
                    {
                        int pageId = -1;
                        String pageidstr = null;
                        try
                        {
                            pageidstr = (String)refs.get(j);
                            pageId = ResourceList.getPageId(pageidstr);
                        }
                        catch (RuntimeException e)
                        {
                            logger.debug(" -- " + pageidstr + "-- [reference for help page id not found anymore. " + locale.toString() + "  bundle is outdated");
                            continue;
                        }
                        AustinPage p = (AustinPage)this.pages.get(pageId);
                        p.setHelpRef(id);
                    }

                    AustinHelpPage hp = new AustinHelpPage(id, nodeName, url, name, title, desc, rootAttrib);
                    // A help page takes over slot id outright, so a help_page sharing an id with a
                    // page element replaces that page.
                    pages.set(id, hp);
                }
                else if ((aNode instanceof Element) && aNode.getNodeName().equals(HELP_LAYOUT))
                {
                    //process the help hierarchy
                    NodeList helpLayouts = aNode.getChildNodes();
                    // Each layout_page named here is cast to AustinHelpPage. Its help_page element
                    // must therefore come earlier in the file, or be inherited from en_US.
                    for (int j = 0; j < helpLayouts.getLength(); j++)
                    {
                        Node helpLayoutNode = helpLayouts.item(j);
                        if ((helpLayoutNode instanceof Element) && helpLayoutNode.getNodeName().equals(LAYOUT))
                        {
                            processHelpHierarchy(helpLayoutNode, null);
                        }
                    }
                }
                else if ((aNode instanceof Element) && aNode.getNodeName().equals(RELATION_LIST))
                {
                    //process the help relationships
                    NodeList groups = aNode.getChildNodes();
                    // The same ordering rule applies here: every entry in a group must name a help
                    // page that is already in its slot.
                    for (int j = 0; j < groups.getLength(); j++)
                    {
                        Node groupNode = groups.item(j);
                        if ((groupNode instanceof Element) && groupNode.getNodeName().equals(GROUP))
                        {
                            processHelpRelations(groupNode);
                        }
                    }
                }

            }
        }
    }

    /**
     * Parses the pages XML file and builds the page list, submenu list, and top
     * layout menu list
     *
     * @param localeString The Locale string, i.e. "en_US", "en_CA", etc..
     */
    private void parsePagesXML(String localeString)
    {
        Document doc = null;
        FileInputStream fis = null;
        InputStreamReader reader = null;
        FileReader fileReader = null;

        try
        {
            try
            {
                // LOCALE_XML_TOP is concatenated directly with the locale string, so the
                // configured value has to end with a path separator. For example, ".../locales/" +
                // "fr_FR" + "/layout.xml".
                logger.debug("Opening XML file (" + LOCALE_XML_TOP + localeString +
                    "/layout.xml)...");

                // The UTF-8 byte-order mark is stripped before decoding as UTF-8. If anything in
                // this block throws, the file is read a second time with FileReader, which decodes
                // with the platform default charset rather than UTF-8.
                try
                {
                    fis = new FileInputStream(LOCALE_XML_TOP + localeString +
                        "/layout.xml");
                    reader
                        = new InputStreamReader(
                        StringUtils.escapeUTF8BOM(fis, "UTF-8"), "UTF-8");
                    doc = XMLUtils.read(reader, false);
                }
                catch (Throwable e)
                {
                    fileReader = new FileReader(LOCALE_XML_TOP + localeString +
                        "/layout.xml");
                    doc = XMLUtils.read(fileReader, false);
                }
            }
            catch (Exception e)
            {
                // Failure to open layout.xml is fatal for the bundle. Unlike a missing id, it is
                // not skipped.
                throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_UNABLE_TO_OPEN_FILE_FOR, new Object[] { this.localeString, e }));
            }

            Node root = doc.getDocumentElement();

            if (root instanceof Element)
            {
                NodeList nodes = root.getChildNodes();
                for (int i = 0; i < nodes.getLength(); i++)
                {
                    Node aNode = nodes.item(i);

                    if ((aNode instanceof Element) && (aNode.getNodeName().equals(PAGE)))
                    {
                        Element nodeElement = (Element)aNode;

                        String nodeName = nodeElement.getAttribute(ID);
                        nodeName = nodeName.toUpperCase();

                        int id = -1;
                        try
                        {
                            id = ResourceList.getPageId(nodeName);
                        }
                        catch (RuntimeException e)
                        {
                            logger.debug(" -- " + nodeName + "-- [parse pages id not found anymore. " + locale.toString() + " bundle is outdated");
                            continue;
                        }

                        NodeList pageChildren = aNode.getChildNodes();

                        String name = "";
                        String title = "";
                        String url = "";
                        String desc = "";
                        String add = StringUtils.checkString(nodeElement.getAttribute(ADD), "yes");
                        String bookmarkable = StringUtils.checkString(nodeElement.getAttribute(BOOKMARKABLE), "no");
                        String expandable = StringUtils.checkString(nodeElement.getAttribute(EXPANDABLE), "yes");
                        String austinOnly = StringUtils.checkString(nodeElement.getAttribute(AUSTIN_ONLY), "no");

                        for (int j = 0; j < pageChildren.getLength(); j++)
                        {
                            Node pageNode = pageChildren.item(j);

                            CharacterData cd = null;

                            if (pageNode != null)
                                cd = (CharacterData)pageNode.getFirstChild();
                            if (cd != null && pageNode instanceof Element)
                            {
                                if (pageNode.getNodeName().equals(NAME))
                                {
                                    name = cd.getData();
                                }
                                else if (pageNode.getNodeName().equals(TITLE))
                                {
                                    title = cd.getData();
                                }
                                else if (pageNode.getNodeName().equals(URL))
                                {
                                    url = cd.getData();
                                }
                                else if (pageNode.getNodeName().equals(DESC))
                                {
                                    desc = cd.getData();
                                }
                            }
                        }

                        AustinPage page = new AustinPage(id, nodeName, url, name, title, desc, add, bookmarkable, expandable, austinOnly);
                        pages.set(id, page);
                    }
                    else if ((aNode instanceof Element) && aNode.getNodeName().equals(TOP_LAYOUT))
                    {
                        Element nodeElement = (Element)aNode;

                        String nodeName = nodeElement.getAttribute(ID);
                        nodeName = nodeName.toUpperCase();

                        int id = -1;
                        try
                        {
                            id = ResourceList.getPageId(nodeName);
                        }
                        catch (RuntimeException e)
                        {
                            logger.debug(" -- " + nodeName + "-- [top layout page id not found anymore. " + locale.toString() + " bundle is outdated");
                            continue;
                        }

                        NodeList layoutChildren = aNode.getChildNodes();

                        String name = "";
                        String colorScheme = StringUtils.checkString(nodeElement.getAttribute(COLORSCHEME));
                        String mainPage = StringUtils.checkString(nodeElement.getAttribute(MAINPAGE));
                        TopMenu2 tMenu = null;
                        AustinLayoutPage lp = null;
                        for (int j = 0; j < layoutChildren.getLength(); j++)
                        {
                            Node layoutNode = layoutChildren.item(j);

                            CharacterData cd = null;

                            if (layoutNode != null)
                                cd = (CharacterData)layoutNode.getFirstChild();
                            if (cd != null && layoutNode instanceof Element && layoutNode.getNodeName().equals(NAME))
                            {
                                name = cd.getData();
                                lp = new AustinLayoutPage(id, nodeName, name, colorScheme, mainPage);
                                tMenu = new TopMenu2(lp, id);
                            }
                            else if ((layoutNode instanceof Element) && layoutNode.getNodeName().equals(LAYOUT))
                            {
                                // The name child has to come before any layout_page child. Until
                                // then tMenu is null, and parseSubLayout rejects a null parent
                                // menu with a RuntimeException.
                                parseSubLayout(tMenu, layoutNode);
                            }

                        }
                        menuMappings.put("" + id, tMenu);

                        int index = topLayoutMenus.indexOf(tMenu); //this is if the same menu shows up multiple times
                        if (index == -1)
                        {
                            topLayoutMenus.add(tMenu);
                        }
                        else
                        {
                            topLayoutMenus.set(index, tMenu);
                        }

                        // The slot for a top layout id becomes an AustinLayoutPage. It is null
                        // when no name child was found, and getLayoutPageMainPage relies on this
                        // slot type.
                        pages.set(id, lp);
                    }
                }
            }

            // Help data is read only after the page loop has filled the page slots, so that help
            // refs and help entries can look up pages defined anywhere in layout.xml.
            parseHelpPagesXML(root);

            logger.debug("Closing XML file...");

            if (reader != null)
                reader.close();
            else if (fileReader != null)
                fileReader.close();
        }
        catch (IOException ioe)
        {
            logger.debug("An error occurred when parsing the XML file", ioe);
            // The stack trace is logged only at debug level. The exception thrown to the
            // constructor carries only the original exception's toString text.
            throw new RuntimeException(ioe.toString());
        }
        catch (Exception e)
        {
            logger.debug("An error occurred when parsing the XML file", e);
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * FileFilter for *.xml files in a locale bundle directory.
     */
    private class xmlFileFilter implements FilenameFilter
    {
        /**
         * Accept only files ending in ".xml"
         */
        public boolean accept(File dir, String name)
        {
            // The match is case-sensitive, so a file named like "x.XML" is not read.
            if (name.endsWith(".xml"))
                return true;

            return false;
        }
    }

    /**
     * Parses the XML files of the system resource bundle and builds the messages list
     */
    private void parseXMLs()
    {
        Document doc = null;
        FileInputStream fis = null;
        InputStreamReader reader = null;
        FileReader fileReader = null;

        try
        {
            // parse all xml files in the system_resource_bundle directory
            String systemBundleDir = LOCALE_XML_TOP + locale.toString() + "/" + SYSTEM_RESOURCE_BUNDLE;
            // The system_resource_bundle directory must exist. If it doesn't, list() returns null,
            // the loop fails, and the failure is rethrown below as a RuntimeException, so no
            // bundle is built for the locale.
            String[] xmlFileList = new File(systemBundleDir).list(new xmlFileFilter());

            for (int z = 0; z < xmlFileList.length; z++)
            {
                String fileName = xmlFileList[z];
                try
                {
                    logger.debug("Opening XML file (" + systemBundleDir + "/" + fileName + ")...");

                    try
                    {
                        // we need to escape a potential UTF-8 BOM header before we pass the
                        // stream to the XML parser
                        fis = new FileInputStream(systemBundleDir + "/" +
                            fileName);
                        reader
                            = new InputStreamReader(
                            StringUtils.escapeUTF8BOM(fis, "UTF-8"), "UTF-8");
                        doc = XMLUtils.read(reader, false);
                    }
                    catch (Throwable e)
                    {
                        // if we couldn't escape the UTF-8 BOM create a
                        // FileReader
                        // to fill it up.
                        fileReader = new FileReader(systemBundleDir + "/" + fileName);
                        doc = XMLUtils.read(fileReader, false);
                    }

                }
                catch (Exception e)
                {
                    throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_UNABLE_TO_OPEN_FILE_FOR, new Object[] { locale.toString(), e }));

                }

                Node root = doc.getDocumentElement();
                if (root instanceof Element)
                {
                    // Every system file overwrites version and description in turn, and File.list
                    // returns names in no guaranteed order. The surviving value therefore comes
                    // from whichever file is listed last. A root without the attribute yields an
                    // empty string.
                    version = ((Element)root).getAttribute(VERSION);
                    localeDescription = ((Element)root).getAttribute(LANGUAGE_DESCRIPTION);

                    NodeList nodes = root.getChildNodes();
                    for (int i = 0; i < nodes.getLength(); i++)
                    {
                        Node aNode = nodes.item(i);
                        if ((aNode instanceof Element) && (aNode.getNodeName().equals(MESSAGE)))
                        {
                            String name = ((Element)aNode).getAttribute(ID);
                            name = name.toUpperCase();
                            int id = -1;
                            try
                            {
                                id = ResourceList.getId(name);
                            }
                            catch (RuntimeException e)
                            {
                                logger.debug(" -- " + name + "-- [message id not found anymore. " + locale.toString() + " message bundle is outdated");
                                continue;
                            }
                            // The first child of a message element is taken as its text. An empty
                            // message element has no child, and the resulting failure aborts
                            // parsing of the entire bundle rather than skipping one message.
                            String msg = ((CharacterData)aNode.getFirstChild()).getData();
                            msg = StringUtils.handleSingleQuoteInPII(msg);

                            AustinMessage a_msg = new AustinMessage(id, name, msg);
                            messages.set(id, a_msg);
                        }
                        else if ((aNode instanceof Element) && (aNode.getNodeName().equals(ERROR)))
                        {
                            Element nodeElement = (Element)aNode;

                            String name = nodeElement.getAttribute(ID);
                            name = name.toUpperCase();
                            int id = -1;
                            try
                            {
                                id = ResourceList.getId(name);
                            }
                            catch (RuntimeException e)
                            {
                                logger.debug(" -- " + name + "-- [error message not found anymore. " + locale.toString() + " message bundle is outdated");
                                continue;
                            }

                            NodeList errorChildren = aNode.getChildNodes();

                            String idNum = nodeElement.getAttribute(ID_NUM);
                            // A missing userviewable attribute means not user-viewable.
                            boolean userViewable = StringUtils.checkBoolean(nodeElement.getAttribute(USER_VIEWABLE), false);

                            String shortDesc = "";
                            String longDesc = "";

                            for (int j = 0; j < errorChildren.getLength(); j++)
                            {
                                Node descNode = errorChildren.item(j);

                                CharacterData cd = null;

                                if (descNode != null)
                                    cd = (CharacterData)descNode.getFirstChild();
                                if (cd != null && descNode instanceof Element && descNode.getNodeName().equals(SHORT_DESC))
                                {
                                    shortDesc = cd.getData();
                                    shortDesc = StringUtils.handleSingleQuoteInPII(shortDesc);
                                }
                                else
                                {
                                    if (cd != null && descNode instanceof Element && descNode.getNodeName().equals(LONG_DESC))
                                    {
                                        longDesc = cd.getData();
                                        longDesc = StringUtils.handleSingleQuoteInPII(longDesc);
                                    }
                                }
                            }

                            AustinErrorMessage eMsg = new AustinErrorMessage(id, name, shortDesc, longDesc, idNum, userViewable);
                            messages.set(id, eMsg);
                        }
                        else if ((aNode instanceof Element) && (aNode.getNodeName().equals(WARN)))
                        {
                            Element nodeElement = (Element)aNode;

                            String name = nodeElement.getAttribute(ID);
                            name = name.toUpperCase();
                            int id = -1;
                            try
                            {
                                id = ResourceList.getId(name);
                            }
                            catch (RuntimeException e)
                            {
                                logger.debug(" -- " + name + "-- [warn message id not found anymore. " + locale.toString() + " message bundle is outdated");
                                continue;
                            }

                            NodeList warnChildren = aNode.getChildNodes();

                            String idNum = nodeElement.getAttribute(ID_NUM);
                            boolean userViewable = StringUtils.checkBoolean(nodeElement.getAttribute(USER_VIEWABLE), false);

                            String shortDesc = "";
                            String longDesc = "";

                            for (int j = 0; j < warnChildren.getLength(); j++)
                            {
                                Node descNode = warnChildren.item(j);

                                CharacterData cd = null;

                                if (descNode != null)
                                    cd = (CharacterData)descNode.getFirstChild();
                                if (cd != null && descNode instanceof Element && descNode.getNodeName().equals(SHORT_DESC))
                                {
                                    shortDesc = cd.getData();
                                    shortDesc = StringUtils.handleSingleQuoteInPII(shortDesc);
                                }
                                else
                                {
                                    if (cd != null && descNode instanceof Element && descNode.getNodeName().equals(LONG_DESC))
                                    {
                                        longDesc = cd.getData();
                                    }
                                }
                            }

                            WarnMessage warnMsg = new WarnMessage(id, name, shortDesc, longDesc, idNum, userViewable);
                            messages.set(id, warnMsg);
                        }
                        else if ((aNode instanceof Element) && (aNode.getNodeName().equals(IMAGE)))
                        {
                            String name = ((Element)aNode).getAttribute(ID);
                            name = name.toUpperCase();
                            int id = -1;
                            try
                            {
                                id = ResourceList.getId(name);
                            }
                            catch (RuntimeException e)
                            {
                                logger.debug(" -- " + name + "-- [image id not found anymore. " + locale.toString() + "  bundle is outdated");
                                continue;
                            }
                            NodeList imageChildren = aNode.getChildNodes();

                            String src = "";
                            String alt = "";

                            for (int j = 0; j < imageChildren.getLength(); j++)
                            {
                                Node imageNode = imageChildren.item(j);

                                CharacterData cd = null;

                                if (imageNode != null)
                                    cd = (CharacterData)imageNode.getFirstChild();
                                if (cd != null && imageNode instanceof Element && imageNode.getNodeName().equals(SRC))
                                {
                                    src = cd.getData();
                                }
                                else
                                {
                                    if (cd != null && imageNode instanceof Element && imageNode.getNodeName().equals(ALT))
                                    {
                                        alt = cd.getData();
                                    }
                                }
                            }

                            // The image keeps the bundle's locale so that
                            // toStringForLocalizedGraphic can build a locale-specific file name.
                            Image img = new Image(locale, src, alt);
                            messages.set(id, img);
                        }
                        else if ((aNode instanceof Element) && (aNode.getNodeName().equals(MAP)))
                        {
                            String name = ((Element)aNode).getAttribute(ID);
                            name = name.toUpperCase();
                            int id = -1;
                            try
                            {
                                id = ResourceList.getId(name);
                            }
                            catch (RuntimeException e)
                            {
                                logger.debug(" -- " + name + "-- [image map id not found anymore. " + locale.toString() + " bundle is outdated");
                                continue;
                            }
                            NodeList mapChildren = aNode.getChildNodes();

                            String text = "";
                            String alt = "";

                            for (int j = 0; j < mapChildren.getLength(); j++)
                            {
                                Node mapNode = mapChildren.item(j);

                                CharacterData cd = null;

                                if (mapNode != null)
                                    cd = (CharacterData)mapNode.getFirstChild();
                                if (cd != null && mapNode instanceof Element && mapNode.getNodeName().equals(TEXT))
                                {
                                    text = cd.getData();
                                }
                                else if (cd != null && mapNode instanceof Element && mapNode.getNodeName().equals(ALT))
                                {
                                    alt = cd.getData();
                                }
                            }
                            Map map = new Map(text, alt);
                            messages.set(id, map);
                        }
                    }
                }
                logger.debug("Closing XML file...");

                if (reader != null)
                    reader.close();
                else if (fileReader != null)
                    fileReader.close();
            }
        }
        catch (IOException ioe)
        {
            logger.debug("An error occurred when parsing the XML file", ioe);
            throw new RuntimeException(ioe.toString());
        }
        catch (Exception e)
        {
            logger.debug("An error occurred when parsing the XML file", e);
            throw new RuntimeException(e.toString());
        }

    }

    /**
     * Parses all the custom resource_bundle locale files and builds the custom messages map.
     */
    private void parseCustomXMLs()
    {
        Document doc = null;
        FileInputStream fis = null;
        InputStreamReader reader = null;
        FileReader fileReader = null;

        try
        {
            // parse all xml files in the custom_resource_bundle directory
            String customBundleDir = LOCALE_XML_TOP + locale.toString() + "/" + CUSTOM_RESOURCE_BUNDLE;
            File customBundleFile = new File(customBundleDir);
            if (!customBundleFile.exists())
            {
                // A locale without a custom_resource_bundle directory is valid and keeps only the
                // inherited custom messages.
                return;
            }
            String[] xmlFileList = customBundleFile.list(new xmlFileFilter());

            for (int z = 0; z < xmlFileList.length; z++)
            {
                String fileName = xmlFileList[z];
                try
                {
                    logger.debug("Opening XML file (" + fileName + ")...");

                    try
                    {
                        // we need to escape the potential UTF-8 BOM header
                        // before we pass
                        // the stream to the XML parser
                        fis = new FileInputStream(customBundleDir + "/" +
                            fileName);
                        reader
                            = new InputStreamReader(
                                StringUtils.escapeUTF8BOM(fis, "UTF-8"),
                                "UTF-8");
                        doc = XMLUtils.read(reader, false);
                    }
                    catch (Throwable e)
                    {
                        // if we couldn't escape the UTF-8 BOM create a
                        // FileReader
                        // to fill it up.
                        fileReader = new FileReader(customBundleDir + "/" + fileName);
                        doc = XMLUtils.read(fileReader, false);
                    }
                }
                catch (Exception e)
                {
                    throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_UNABLE_TO_OPEN_FILE_FOR, new Object[] { locale.toString(), e }));
                }

                Node root = doc.getDocumentElement();
                if (root instanceof Element)
                {
                    // Custom files overwrite the version and description read from the system
                    // bundle, because this method runs after parseXMLs. A custom root without
                    // these attributes sets them to empty strings.
                    version = ((Element)root).getAttribute(VERSION);
                    localeDescription = ((Element)root).getAttribute(LANGUAGE_DESCRIPTION);

                    NodeList nodes = root.getChildNodes();
                    for (int i = 0; i < nodes.getLength(); i++)
                    {
                        Node aNode = nodes.item(i);
                        if ((aNode instanceof Element) && (aNode.getNodeName().equals(MESSAGE)))
                        {
                            String name = ((Element)aNode).getAttribute(ID);
                            name = name.toUpperCase();
                            String msg = ((CharacterData)aNode.getFirstChild()).getData();
                            // Custom message ids are not checked against ResourceList and are
                            // stored upper-cased. A later file overwrites an earlier one with the
                            // same id. A non-US bundle starts with the en_US custom messages, so
                            // an id missing from its own files returns the English text.
                            customMessages.put(name, msg);
                        }
                    }
                }

                logger.debug("Closing XML file...");

                if (reader != null)
                    reader.close();
                else if (fileReader != null)
                    fileReader.close();
            }
        }
        catch (IOException ioe)
        {
            logger.debug("An error occurred when parsing the XML file", ioe);
            throw new RuntimeException(ioe.toString());
        }
        catch (Exception e)
        {
            logger.debug("An error occurred when parsing the XML file", e);
            throw new RuntimeException(e.toString());
        }

    }

    /**
     * @param index String with the message key
     * @return the String value associated with the index in the customMessages
     *         map
     */
    public String getCustomMessage(String index)
    {
        // Keys are stored upper-cased, so the caller must pass the id in upper case. A key that
        // was never defined returns null.
        if (customMessages.containsKey(index))
        {
            return (String)customMessages.get(index);
        }
        else
            return null;
    }

    /**
     * Adds the passed object array to the String value associated with the index
     * in the customMessages map
     *
     * @param index String with the message key
     * @param args Object[] with substitution arguments for the value
     * @return formatted value associated with the index in the customMessages map
     */
    public String getCustomMessage(String index, Object[] args)
    {
        String message = getCustomMessage(index);
        if (message != null)
        {
            // The stored text is passed through escapeForMessage before MessageFormat sees it,
            // because MessageFormat treats quotes and braces in the raw text as syntax.
            message = StringUtils.escapeForMessage(message);
            return MessageFormat.format(message, args);
        }
        return null;
    }

    /**
     * @param index the index of the message
     * @param args optional arguments to be added to the message
     * @return the String value of the message from the message file, including
     *         any given arguments
     */
    public String getMessage(int index, Object[] args)
    {
        // The message getters work only for ids filled from message, error or warn elements. The
        // image and map getters below likewise need ids filled from image or map elements, or the
        // cast fails.
        return ((AustinMessage)messages.get(index)).toString(args);
    }

    /**
     * @param index the index of the message
     * @return the AustinMessage object
     */
    public AustinMessage getMessage(int index)
    {
        return ((AustinMessage)messages.get(index));
    }

    /**
     * @param index the index of the message
     * @return long description string for the passed error message
     */
    public String getErrorMessageDescription(int index)
    {
        // For error messages this returns the long description, with an empty string when it is
        // missing. For any other message type it returns the message's own toString().
        AustinMessage am = getMessage(index);
        if (am instanceof AustinErrorMessage)
            return StringUtils.checkString(((AustinErrorMessage)am).getLongDescription(), "");
        else
            // if some other message type is passed, return the results of
            // AustinMessage.toString()
            return am.toString();
    }

    /**
     * @param index index of the Image in the message file
     * @return the Image object
     */
    public Image getImage(int index)
    {
        return ((Image)messages.get(index));
    }

    /**
     * @param index index of the Image in the message file
     * @return the String value of the image src
     */
    public String getImageSrc(int index)
    {
        return ((Image)messages.get(index)).getSrc();
    }

    /**
     * @param index index of the Image in the message file
     * @return the String value of the image alt
     */
    public String getImageAlt(int index)
    {
        return ((Image)messages.get(index)).getAlt();
    }

    /**
     * @param index index of the Image in the message file
     * @return the String value of the image
     */
    public String getImageString(int index)
    {
        return ((Image)messages.get(index)).toString();
    }

    /**
     * @param index index of the Image in the message file
     * @param alt the alternate text of the image
     * @return a string value of the image
     */
    public String getImageString(int index, String alt)
    {
        return ((Image)messages.get(index)).toString(alt);
    }

    /**
     * @param index index of the Image in the message file
     * @param alt the alt to be used in the legacy image
     * @return a string value of the image
     */
    public String getImageStringForLocalizedGraphic(int index, String alt)
    {
        return ((Image)messages.get(index)).toStringForLocalizedGraphic(alt);
    }

    /**
     * @param index the index of the image in the message file
     * @param alt alternate text to be used
     * @param width size of the particular image
     * @param height size of the particular image
     * @param align the alignment of the image
     * @param border the border of the image
     * @return a string value of the image
     */
    public String getImageString(int index, String alt, int width, int height, String align, int border)
    {
        return ((Image)messages.get(index)).toString(alt, width, height, align, border);
    }

    /**
     * @param index index of the Image in the message file
     * @param align alignment of the text next to the image
     * @param border the border of the image
     * @return the image string specified
     */
    public String getImageString(int index, String align, int border)
    {
        return ((Image)messages.get(index)).toString(align, border);
    }

    /**
     * @param index index of the Image in the message file
     * @param align alignment of the text next to the image
     * @param alt alt of the image
     * @param border the border of the image
     * @return the image string specified
     */
    public String getImageString(int index, String align, String alt, int border)
    {
        return ((Image)messages.get(index)).toString(align, alt, border);
    }

    /**
     * @param index index of the Image in the message file
     * @param width size of the particular image
     * @param height size of the particular image
     * @param border the border of the image
     * @return string for the image within this cell
     */
    public String getImageString(int index, int width, int height, int border)
    {
        return ((Image)messages.get(index)).toString(width, height, border);
    }

    /**
     * @param index the index of the image in the message file
     * @param height size of the particular image
     * @param width size of the particular image
     * @param align the alignment of the image
     * @return string for the image within this cell
     */
    public String getImageString(int index, int width, int height, String align)
    {
        return ((Image)messages.get(index)).toString(width, height, align);
    }

    /**
     * @param index the index of the image in the message file
     * @param height size of the particular image
     * @param width size of the particular image
     * @param align the alignment of the image
     * @param name the name of the image link
     * @return string for the image within this cell
     */
    public String getImageString(int index, int width, int height, String align, String name)
    {
        return ((Image)messages.get(index)).toString(width, height, align, name);
    }

    /**
     * @param index the index of the image in the message file
     * @param alt alternative text
     * @param height size of the image
     * @param width size of the image
     * @param align alignment of the image
     * @param name name of the image
     * @return the String value of the given parameters
     */
    public String getImageString(int index, String alt, int width, int height, String align, String name)
    {
        return ((Image)messages.get(index)).toString(alt, width, height, align, name);
    }

    /**
     * @param index the index of the Map in the message file
     * @return the Map object
     */
    public Map getMap(int index)
    {
        return (Map)messages.get(index);
    }

    /**
     * @param index index of the Map in the message file
     * @return the String value of the map text
     */
    public String getMapText(int index)
    {
        return ((Map)messages.get(index)).getText();
    }

    /**
     * @param index index of the Map in the message file
     * @return the String value of the map alt
     */
    public String getMapAlt(int index)
    {
        return ((Map)messages.get(index)).getAlt();
    }

    /**
     * @param index index of the Map in the message file
     * @return the String value of the Map
     */
    public String getMapString(int index)
    {
        return ((Map)messages.get(index)).toString();
    }

    /**
     * @param index index of the Page in the page file
     * @return the AustinPage object
     */
    public AustinPage getPage(int index)
    {
        // Only an out-of-range index gives null. An in-range slot that no file filled still fails
        // the cast.
        if (index >= 0 && index < pages.size())
        {
            return (AustinPage)pages.get(index);
        }
        else
            return null;
    }

    /**
     * @param index the page index to obtain the ID of
     * @return the ID of the page
     */
    public String getPageId(int index)
    {
        return ((AustinPage)pages.get(index)).getId();
    }

    /**
     * @param index index of the Page in the page file
     * @return the string value of the page name
     */
    public String getPageName(int index)
    {
        return ((AustinPage)pages.get(index)).getName();
    }

    /**
     * @param index index of the Page in the page file
     * @return the string value of the page title
     */
    public String getPageTitle(int index)
    {
        return ((AustinPage)pages.get(index)).getTitle();
    }

    /**
     * @param index index of the Page in the page file
     * @return the string value of the page url
     */
    public String getPageURL(int index)
    {
        return ((AustinPage)pages.get(index)).getURL();
    }

    /**
     * @param index index of the Page in the page file
     * @return the string value of the page description
     */
    public String getPageDescription(int index)
    {
        AustinPage p = (AustinPage)pages.get(index);
        // When a page has no description or an empty one, its title is returned instead.
        if (null != p.getDescription() && !"".equals(p.getDescription()))
        {
            return p.getDescription();
        }
        else
            return p.getTitle();
    }

    /**
     * @param index index of the Page in the page file
     * @return the add flag of the page
     */
    public boolean getPageAddFlag(int index)
    {
        return ((AustinPage)pages.get(index)).getAddFlag();
    }

    /**
     * @param index index of the Page in the page file
     * @return boolean if the page can be bookmarked
     */
    public boolean getPageBookmarkableFlag(int index)
    {
        return ((AustinPage)pages.get(index)).getBookmarkableFlag();
    }

    /**
     * @param index the page id to get the expandable flag for
     * @return the expandable flag for the passed in page id
     */
    public boolean getPageExpandableFlag(int index)
    {
        return ((AustinPage)pages.get(index)).getExpandableFlag();
    }

    /**
     * @param index the page id whose flag is requested
     * @return whether the given page should only be visible in austin
     */
    public boolean getPageAustinOnlyFlag(int index)
    {
        return ((AustinPage)pages.get(index)).getAustinOnlyFlag();
    }

    /**
     * @param index index of the Page in the page file
     * @return the help page reference of the page
     */
    public int getPageHelpRef(int index)
    {
        return ((AustinPage)pages.get(index)).getHelpRef();
    }

    /**
     * @param index index of the Page in the page file
     * @return the string value of the page colour scheme
     */
    public String getPageColorScheme(int index)
    {
        // This works only for ids registered by a top_layout_page. Menus are keyed by the decimal
        // string of the id, so "" + index must match the keys written during parsing.
        return ((TopMenu2)menuMappings.get("" + index)).getColorSchemeName();
    }

    /**
     * @param index index of the Layout Page in the page file
     * @return the string value of the main page for that Layout
     */
    public String getLayoutPageMainPage(int index)
    {
        return ((AustinLayoutPage)pages.get(index)).getMainPage();
    }

    /**
     * @param index index of the Page in the page file
     * @return string for the index of the autoGenerated page
     */
    public String getPageAutoGen(int index)
    {
        return ((AustinPage)pages.get(index)).getAutoGen();
    }

    public int getHelpPageReference(int index)
    {
        return ((AustinPage)pages.get(index)).getHelpRef();
    }

    /**
     * @return the root of the help page hierarchy
     */
    public AustinHelpPage getRootHelpPage()
    {
        // This is slot 0 whenever no help page was marked as root in this bundle's own layout.xml.
        return (AustinHelpPage)pages.get(rootHelpRef);
    }

    /**
     * @param index index of the Sub Menu in the tree
     * @return the menu registered for that index
     */
    public SubMenu2 getMenu(int index)
    {
        return (SubMenu2)menuMappings.get("" + index);
    }

    /**
     * @return the help relations (that should be grouped together in the help)
     *         set up in the resources....
     */
    public HashMap getHelpRelations()
    {
        return helpRelations;
    }

    /**
     * @return ArrayList with all of the top levels
     */
    public ArrayList getTopMenus()
    {
        return this.topLayoutMenus;
    }

    /**
     * Locale accessor
     *
     * @return the locale of this bundle
     */
    public Locale getLocale()
    {
        return this.locale;
    }

    /**
     * Locale description accessor
     *
     * @return the description of the locale of this bundle
     */
    public String getLocaleDescription()
    {
        return localeDescription;
    }

    /**
     * Version accessor.
     *
     * @return - The version number string from the resource file
     */
    public String getVersion()
    {
        return version;
    }

    /**
     * @return ArrayList of AustinLocale's found in the locale bundle directory
     */
    public static synchronized ArrayList getLocales()
    {
        // just return list if it already exists
        if (null != localeList)
        {
            // The first scan is cached for the life of the class, so locale directories added
            // later are not seen. Every caller receives this same list instance, so a change one
            // caller makes to it is seen by all others.
            return localeList;
        }

        // list has to be created
        localeList = new ArrayList();

        File file = new File(LOCALE_XML_TOP);
        File[] localeDirs = file.listFiles();

        for (int i = 0; i < localeDirs.length; i++)
        {

            File localeFile = localeDirs[i];
            if (localeFile.isDirectory())
            {
                String locale = localeFile.getName();

                // parse into useable parts
                String languageCode = "";
                String countryCode = "";
                String variantCode = "";
                // The directory name is split on '_'. For example, "en_US" gives language "en",
                // country "US" and variant "". A fourth token and anything after it are ignored.
                StringTokenizer st = new StringTokenizer(locale, "_");
                if (st.hasMoreTokens())
                {
                    languageCode = st.nextToken();
                    if (st.hasMoreTokens())
                    {
                        countryCode = st.nextToken();
                        if (st.hasMoreTokens())
                        {
                            variantCode = st.nextToken();
                        }
                    }
                }

                FileInputStream fis = null;
                InputStreamReader reader = null;
                FileReader fileReader = null;
                Document doc = null;
                String langPath = localeFile.getPath() + "/" + SYSTEM_RESOURCE_BUNDLE + "/info.xml";
                String languageDescription = "";

                boolean localeFound = true;
                try
                {
                    logger.debug("Opening lang.xml file (" + langPath + ")...");

                    try
                    {
                        // we need to escape the potential UTF-8 BOM header
                        // before we pass
                        // the stream to the XML parser
                        fis = new FileInputStream(langPath);
                        reader
                            = new InputStreamReader(
                                StringUtils.escapeUTF8BOM(fis, "UTF-8"),
                                "UTF-8");
                        doc = XMLUtils.read(reader, false);
                    }
                    catch (Throwable e)
                    {
                        // if we couldn't escape the UTF-8 BOM create a
                        // FileReader
                        // to fill it up.
                        fileReader = new FileReader(langPath);
                        doc = XMLUtils.read(fileReader, false);
                    }

                    Node root = doc.getDocumentElement();
                    if (root instanceof Element)
                    {
                        languageDescription = ((Element)root).getAttribute(LANGUAGE_DESCRIPTION);
                    }

                }
                catch (Exception e)
                {
                    logger.debug("Unable to parse language file : " + langPath, e);
                    // A directory whose system_resource_bundle/info.xml cannot be opened or parsed
                    // is left out of the list rather than causing a failure.
                    localeFound = false;
                }

                if (localeFound)
                {
                    AustinLocale newLocale = new AustinLocale(languageCode, countryCode, variantCode, languageDescription);
                    localeList.add(newLocale);
                }
            }
        }

        return localeList;
    }

    /**
     * Reloading parses into the existing lists and maps without clearing them. Slots and keys
     * present in the files are overwritten, but entries removed from the files stay. The English
     * fallback is not rebuilt, and custom messages only accumulate.
     */
    public void reload()
    {
        parsePagesXML(localeString);
        parseXMLs();
        parseCustomXMLs();
    }

    /**
     * Common view of the image and map entries: each can be rendered with a replacement alt text.
     */
    public interface ImageMapLink
    {
        public String toString(String alt);

        public String getAlt();
    }

    /**
     * HTML img entry loaded from an image element or created dynamically. Width, height and border
     * use -1 and align, name and alt use null to mean "not set".
     */
    public static class Image implements ImageMapLink, Cloneable
    {
        public static final int DEFAULT_WIDTH = -1;
        public static final int DEFAULT_HEIGHT = -1;
        public static final int DEFAULT_BORDER = -1;
        public static final String DEFAULT_ALIGN = null;
        public static final String DEFAULT_NAME = null;
        public static final String DEFAULT_ALT = null;
        public static final boolean DEFAULT_IMAGE = false;

        private String _src;
        private String _alt;
        private String _onErrorSrc;
        private String _onErrorAlt;
        private int _height = DEFAULT_HEIGHT;
        private int _width = DEFAULT_WIDTH;
        private int _border = DEFAULT_BORDER;

        private String _align = DEFAULT_ALIGN;
        private String _name = DEFAULT_NAME;
        private boolean _image = DEFAULT_IMAGE;

        private Locale _locale;

        Image(Locale locale, String src, String alt)
        {
            _src = src;
            _alt = alt;
            _locale = locale;
        }

        Image(Locale locale, String src, String alt, int width, int height, String align, String name)
        {
            _src = src;
            _alt = alt;
            _width = width;
            _height = height;
            _align = align;
            _name = name;
            _locale = locale;
        }

        public Image(Locale locale, String src, String alt, int width, int height, String align, String name, String onErrorSrc, String onErrorAlt, boolean image)
        {
            _src = src;
            _alt = alt;
            _width = width;
            _height = height;
            _align = align;
            _name = name;
            _locale = locale;
            _onErrorSrc = onErrorSrc;
            _onErrorAlt = onErrorAlt;
            _image = image;

        }

        /**
         * @param alt the alternate text to be used in the image
         * @return the HTML string of the image
         */
        public String toString(String alt, int width, int height, String align, String name)
        {
            return toString(_src, alt, width, height, align, name, _border);
        }

        /**
         * toString that includes the alt parameter
         * 
         * @param alt alternate text for the image
         * @param width size of the particular image
         * @param height size of the particular image
         * @param align the alignment of the image, i.e. Align.CENTER
         * @param border the border of the image
         * @return string for the image within this cell
         */
        public String toString(String alt, int width, int height, String align, int border)
        {
            return toString(_src, alt, width, height, align, _name, border);
        }

        /**
         * toString that includes the alt parameter
         * 
         * @param alt alternate text for the image
         * @param width size of the particular image
         * @param height size of the particular image
         * @param align the alignment of the image, i.e. Align.CENTER
         * @return the image to be used in the given cells
         */
        public String toString(String alt, int width, int height, String align)
        {
            return toString(_src, alt, width, height, align, _name, _border);
        }

        /**
         * @param align the alignment of the image
         * @param name name of the image
         * @return string for this image without an alt parameter
         */
        public String toString(int width, int height, String align, String name)
        {
            return toString(_src, _alt, width, height, align, name, _border);
        }

        /**
         * @param align the alignment of the image, i.e. Align.CENTER
         * @param border the border of the image
         * @return the image string with the given border
         */
        public String toString(String align, int border)
        {
            return toString(_src, _alt, _width, _height, align, _name, border);
        }

        /**
         * @param align the alignment of the image
         * @param alt the alt text to be used in the image
         * @param border the border size of the image
         * @return the HTML string of the image
         */
        public String toString(String align, String alt, int border)
        {
            return toString(_src, alt, _width, _height, align, _name, border);
        }

        /**
         * @param width size of the particular image
         * @param height size of the particular image
         * @param align the alignment of the image, i.e. Align.CENTER
         * @return the image to be used in the given cells
         */
        public String toString(int width, int height, String align)
        {
            return toString(_src, _alt, width, height, align, _name, _border);
        }

        /**
         * Dumps out the proper HTML code for a picture, using the alt tag that was
         * passed in
         * 
         * @param alt the new alternate text
         * @return the HTML code for the stored image, using the passed in alt text
         */
        public String toString(String alt)
        {
            return toString(_src, alt, _width, _height, _align, _name, _border);
        }

        /**
         * Dumps out a proper HTML code for a picture which uses the
         * locale-specific variant of the graphic
         * 
         * @param alt the the alt string to be used in the legacy image
         * @return a proper HTML code for the locale-specific variant of the
         *         picture
         */
        public String toStringForLocalizedGraphic(String alt)
        {
            return toString(toLocalizedSrc(), alt, _width, _height, _align, _name, _border);
        }

        /**
         * Dumps out the proper HTML code for the picture, using the stored
         * alternate text
         * 
         * @return a proper HTML code for the picture
         */
        public String toString()
        {
            return toString(_alt);
        }

        /**
         * @param width size of the particular image
         * @param height size of the particular image
         * @param border the border for a particular image
         * @return sized toString using passed in width and height
         */
        public String toString(int width, int height, int border)
        {
            return toString(_src, _alt, width, height, _align, _name, border);
        }

        /**
         * @param width size of the particular image
         * @param height size of the particular image
         * @param border the border of the image
         * @return string for the image within this cell
         */
        public String toStrigForLocalizedGraphic(int width, int height, int border)
        {
            return toString(_src, _alt, width, height, _align, _name, border);
        }

        /**
         * -1 and null mean "leave the attribute out". An empty align, name or alt is also left
         * out. Attributes are separated by single spaces, and omitted ones leave only their
         * separators. For example, width 10 with every other value at its default gives "
         * width=10   ".
         */
        private String toString(String src, String alt, int width, int height, String align, String name, int border)
        {
            String title = ((alt != DEFAULT_ALT) && !(alt.equals(""))) ? "title=" + StringUtils.quoteHtmlTagAttributeValue(alt) : "";
            String extra = ((height != DEFAULT_HEIGHT && height != DEFAULT_HEIGHT) ? (" height=" + height) : "") + " " + ((width != DEFAULT_WIDTH && width != DEFAULT_WIDTH) ? (" width=" + width) : "")
                + " " + ((border != DEFAULT_BORDER && border != DEFAULT_BORDER) ? (" border=" + border) : "") + " "
                + ((align != DEFAULT_ALIGN && !"".equals(align)) ? (" align=" + align) : "") + " " + ((name != DEFAULT_NAME && !"".equals(name)) ? (" name='" + name + "'") : "");
            // For an image, the onError handler is appended and uses the stored alt. Otherwise the
            // handler uses the alt passed in, and "width=100%" is put in front of the other
            // attributes.
            if (_image)
            {
                if (_onErrorSrc != null)
                {
                    // If the source fails to load, the browser swaps in _onErrorSrc at a fixed
                    // size of 30 by 30 and sets an alt built from _onErrorAlt and the stored alt.
                    extra += "onError='this.src=\"" + _onErrorSrc + "\"; this.width=30; this.height=30; this.alt=\"" + _onErrorAlt + ": " + _alt + "\"'";
                }
            }
            else
            {
                if (_onErrorSrc != null)
                {
                    // The handler falls back to a 30 by 30 placeholder, and its alt combines
                    // _onErrorAlt with the alt passed to this call.
                    extra = "width=100%" + extra + "onError='this.src=\"" + _onErrorSrc + "\"; this.width=30; this.height=30; this.alt=\"" + _onErrorAlt + ": " + alt + "\"'";
                }
            }
            return "<img border=0 src=" + src + " " + title + " " + extra + ">";
        }

        private String toLocalizedSrc()
        {
            String[] fileTypeTokens = StringUtils.parseFileType(_src.trim());
            // The localized name is made of the first token from parseFileType, "_" and the locale
            // string, joined back with the second token through setFileType.
            return StringUtils.setFileType((fileTypeTokens[0] + "_" + _locale.toString()), fileTypeTokens[1]);
        }

        /**
         * @return src attribute of the image
         */
        public String getSrc()
        {
            return _src;
        }

        /**
         * @return alt attribute of the image
         */
        public String getAlt()
        {
            return _alt;
        }

        /**
         * @return width attribute of the image
         */
        public int getWidth()
        {
            return _width;
        }

        /**
         * @return height attribute of the image
         */
        public int getHeight()
        {
            return _height;
        }

        /**
         * @return align attribute of the image
         */
        public String getAlign()
        {
            return _align;
        }

        /**
         * allows an existing image to be updated so future requests will dump
         * aligned images
         * 
         * @param align which align to give to the image
         */
        public void setAlign(String align)
        {
            this._align = align;
        }

        /**
         * @return name attribute of the image
         */
        public String getName()
        {
            return _name;
        }

        /**
         * @return a clone of the object
         */
        public Image cloneImage()
        {
            try
            {
                // Object.clone makes a field-by-field copy. This cannot throw here because Image
                // implements Cloneable.
                return (Image)clone();
            }
            catch (CloneNotSupportedException e)
            {
                // shouldn't ever happen on cloning case
                return null;
            }
        }
    }

    /**
     * HTML map entry holding raw inner text and an optional title. Both are inserted into the
     * output as given.
     */
    public static class Map implements ImageMapLink, Cloneable
    {
        public static final String DEFAULT_ALT = null;
        private String _text;
        private String _alt;

        public Map(String text, String alt)
        {
            _text = text;
            _alt = alt;
        }

        /**
         * @param text the text to encode into the overall map
         * @return the HTML string of the map
         */
        public String toString(String text, String alt)
        {
            // A null or empty alt produces no title attribute.
            String title = ((alt != DEFAULT_ALT) && !(alt.equals(""))) ? "title=\"" + alt + "\"" : "";

            return "<map " + title + ">" + text + "</map>";
        }

        /**
         * @return a proper HTML code for the map with passed in alternate text
         */
        @Override
        public String toString(String alt)
        {
            return toString(_text, alt);
        }

        /**
         * @return a proper HTML code for the map
         */
        @Override
        public String toString()
        {
            return toString(_text, _alt);
        }

        /**
         * @return the text string for the map
         */
        public String getText()
        {
            return _text;
        }

        /**
         * @return the alternative text to go with this map
         */
        @Override
        public String getAlt()
        {
            return _alt;
        }

        /**
         * @return a clone of the map object
         */
        public Map cloneMap()
        {
            try
            {
                return (Map)clone();
            }
            catch (CloneNotSupportedException e)
            {
                // shouldn't ever happen on cloning case
                return null;
            }
        }
    }

    public static Map newDynMap(String text, String alt)
    {
        return new Map(text, alt);
    }

    public static Map dup(Map m, String alt)
    {
        // The copy keeps the map text and takes the new alt. A null alt means no title.
        return new Map(m.getText(), alt);
    }

    public static Image newDynImage(String src, String alt, int width, int height, String align, String name)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // The new image takes the locale of the current request context.
        return new Image(ctx.getLocaleContext().getLocale(), src, alt, width, height, align, name);
    }

    public static Image newDynImage(String src, String alt, int width, int height, String align, String name, String onErrorSrc, String onErrorAlt, boolean ifImage)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        return new Image(ctx.getLocaleContext().getLocale(), src, alt, width, height, align, name, onErrorSrc, onErrorAlt, ifImage);
    }

    public static Image dup(Image i, String alt)
    {
        return dup(i, alt, i.getWidth(), i.getHeight(), i.getAlign(), i.getName());
    }

    public static Image dup(Image i, int width, int height, String align)
    {
        return dup(i, i.getAlt(), width, height, align, i.getName());
    }

    public static Image dup(Image i, int width, int height, String align, String name)
    {
        return dup(i, i.getAlt(), width, height, align, name);
    }

    /**
     * A null or -1 argument keeps the value of the source image. Border, the onError settings and
     * the image flag are not carried over: the copy gets their defaults from the seven-argument
     * constructor.
     */
    public static Image dup(Image i, String alt, int width, int height, String align, String name)
    {
        String tmp_alt = (alt != Image.DEFAULT_ALT) ? alt : i.getAlt();
        int tmp_width = (width != Image.DEFAULT_WIDTH) ? width : i.getWidth();
        int tmp_height = (height != Image.DEFAULT_HEIGHT) ? height : i.getHeight();
        String tmp_align = (align != Image.DEFAULT_ALIGN) ? align : i.getAlign();
        String tmp_name = (name != Image.DEFAULT_NAME) ? name : i.getName();

        AustinContext ctx = AustinContext.getCurrentContext();

        // The "/locales/<current locale>" segment is replaced with an empty string, so a localized
        // path turns back into the generic one. For example, under fr_FR, "/x/locales/fr_FR/a.gif"
        // becomes "/x/a.gif". The copy takes the current context's locale, not the locale of the
        // source image.
        return new Image(ctx.getLocaleContext().getLocale(), StringUtils.replaceString(i.getSrc(), "/locales/" + ctx.getLocaleContext().getLocale().toString(), ""), tmp_alt, tmp_width, tmp_height, tmp_align,
            tmp_name);
    }
}

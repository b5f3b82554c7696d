package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PrivilegeGenerator
{
    public static final String copyright = 
        "Northwind Confidential OCO Source Materials, 5725-E59. " +
        "Copyright Northwind Software 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published " +
        "or otherwise divested of its trade secrets, " +
        "irrespective of what has been deposited with the " +
        "U.S. Copyright Office.";

    public static final String processLayouts(Node layoutNode, 
        int i, Hashtable m_htPages)
        throws Exception
    {
        String s = "";
        Element topPageElement = (Element) layoutNode;
        String sTopPageId = "DEFAULT_LAYOUT_" + topPageElement.getAttribute("id");
        String sTopPageName = topPageElement.getAttribute("name");
        String sTopMainPage = topPageElement.getAttribute("mainpage");
        
        String jsNode = "n" + i;
        String formattedLinkPage = GenLocale.formatName("page_obj", sTopPageId);
        String desc = "'" + sTopPageName + "' tab";
        
        s += 
            "<object_type name=\"" + formattedLinkPage + "\" default=\"yes\">\n" +
            "  " + "<desc><![CDATA[\n" +
            "  " + "  " + desc + "\n" +
            "  " + "]]>\n" + 
            "  " + "</desc>\n" + 
            "  " + "<action name=\"view\">\n" + 
            "  " + "  " + "<desc><![CDATA[\n" + 
            "  " + "  " + "  " + "View " + desc + ".\n" + 
            "  " + "  " + "]]>\n" +
            "  " + "  " + "</desc>\n" +
            
            "  " + "</action>\n" +
            "</object_type>\n\n" + 
            generatePrivilegeXMLSubTree(layoutNode, 1, sTopPageId, m_htPages);

        return s;
    }
    
    // recursive function to generate privilege xml sub-trees
    public static final String generatePrivilegeXMLSubTree(Node layoutNode, 
        int nDepth, String sTopPageName, Hashtable m_htPages) 
        throws Exception
    {
        String s = "";
        String PXTAB = "";
        String PXTAB2 = "";
        ArrayList m_alPages = new ArrayList();
        
        NodeList subPages = layoutNode.getChildNodes();
        
        // compute formatation
        for (int p = 0; p < nDepth - 1; p++)
        {
            PXTAB2 = PXTAB;
            PXTAB += "    ";
        }
        
        for (int j = 0; j < subPages.getLength(); j++)
        {
            Node pSubPage = subPages.item(j);
            if (pSubPage instanceof Element &&
                pSubPage.getNodeName().equals("layout_page"))
            {
                String subPageId = ((Element)pSubPage).getAttribute("id");
                Node pageNode = (Node) m_htPages.get(subPageId);
                Element pageNodeElement = (Element) pageNode;
                String sId = pageNodeElement.getAttribute("id");
                String formattedLinkPage = GenLocale.formatName("page_obj", sId);
                String sUrl = GenLocale.formatName("page_obj", sId);
                String sDesc = StringUtils.checkString(pageNodeElement.getAttribute("name"), pageNodeElement.getAttribute("title"));
                
                String sAustinOnly = pageNodeElement.getAttribute("austin_only");
                boolean bAustinOnly = (null != sAustinOnly) && sAustinOnly.equals("yes");

                sDesc = "'" + sDesc + "' screen";
                if (bAustinOnly)
                {
                    
                    s += "\n" + 
                        "<object_type name=\"" + formattedLinkPage + "\" default=\"yes\" company_type=\"T\">\n";    
                                                                           
                }
                else
                {
                    s += "\n" + 
                        "<object_type name=\"" + formattedLinkPage + "\" default=\"yes\">\n";
                }
                
                s += "<desc><![CDATA[\n";
                s += "  " + sDesc + "\n";
                s += "]]>\n";
                s += "</desc>\n";
                
                if (bAustinOnly)
                {
                    s += "  <action name=\"view\" company_type=\"T\">\n";
                }
                else
                {
                    s += "  <action name=\"view\">\n";    
                }
                
                s += "  <desc><![CDATA[\n";
                s += "    View " + sDesc + " .\n";
                s += "  ]]>\n";
                s += "  </desc>\n";
                s += "  </action>\n";
                s += "</object_type>\n";

                s += generatePrivilegeXMLSubTree(pSubPage, nDepth + 1, 
                    sTopPageName, m_htPages);
            }
        }
                                              
        return s;
    }
    
    private static final void addNewNonVisiblePrivilege(String id, String desc, boolean bAustinOnly, StringBuffer privilegeOutput)
    {
        String sId = id;
        String formattedLinkPage = GenLocale.formatName("page_obj", sId);
     
        if (bAustinOnly)
        {
            
            privilegeOutput.append("\n" + 
                "<object_type name=\"" + formattedLinkPage + "\" default=\"yes\" company_type=\"T\">\n");                                                                           
        }
        else
        {
            privilegeOutput.append("\n" + 
                "<object_type name=\"" + formattedLinkPage + "\" default=\"yes\">\n");
        }
        
        privilegeOutput.append("<desc><![CDATA[\n" +
            "  " + desc + "\n" + 
            "]]>\n" +
            "</desc>\n");
        
        if (bAustinOnly)
        {
            privilegeOutput.append("  <action name=\"view\" company_type=\"T\">\n");
        }
        else
        {
            privilegeOutput.append("  <action name=\"view\">\n");
        }
        
        privilegeOutput.append(
            "  <desc><![CDATA[\n" +
            "    View " + desc + " .\n" +
            "  " + "]]>\n" +
            "  " + "</desc>\n" +
            "  " + "</action>\n" +
            "</object_type>\n");
    }
    
    private static final void findNonVisiblePages(Hashtable htNonVisiblePages,Node layoutNode)
    throws Exception
    {
        ArrayList m_alPages = new ArrayList();
        
        String sId = ((Element)layoutNode).getAttribute("id");
        htNonVisiblePages.remove(sId);
        
        NodeList subPages = layoutNode.getChildNodes();

        for (int j = 0; j < subPages.getLength(); j++)
        {
            Node pageNode = subPages.item(j);
            if (pageNode instanceof Element && 
                (pageNode.getNodeName().equals("layout_page") ||
                    pageNode.getNodeName().equals("top_layout_page") ))
            {
                findNonVisiblePages(htNonVisiblePages,pageNode);
            }
        }
    }
    
    private static final void processNonVisiblePages(Hashtable htNonVisiblePages, StringBuffer privilegeOutput)
    {
        Enumeration eKeys = htNonVisiblePages.keys();
        while (eKeys.hasMoreElements())
        {
            String sId = (String)eKeys.nextElement();
            Element pageElement = (Element)htNonVisiblePages.get(sId);
            
            String desc = StringUtils.checkString(pageElement.getAttribute("name"), pageElement.getAttribute("desc"));
            if (desc == null || desc.equals(""))
            {
                desc = sId;
            }
            desc = "'" + desc + "' screen";
            
            String sAustinOnly = pageElement.getAttribute("austin_only");
            boolean bAustinOnly = (null != sAustinOnly) && sAustinOnly.equals("yes");
            
            addNewNonVisiblePrivilege(sId,desc,bAustinOnly, privilegeOutput);
        }

    }
    
    public static final String privilegePrefix()
    {
        return "<!-- ===================================================== -->\n" +
            "<!--  This file is generated by GenLocale!! DO NOT EDIT!!! -->\n" +
            "<!--  This file is generated by GenLocale!! DO NOT EDIT!!! -->\n" +
            "<!-- ===================================================== -->\n" +
            "\n";
    }
    
    /**
     * This is a central method that writes out all the screen privilege xml rules.
     * It finds all non visible pages, and creates privileges for those.
     * 
     * @param root The root node in the DOM tree
     * @param htNonVisiblePages All pages by id--entries reachable from root are removed
     * @param privilegeOutput the privilege xml text to write out
     * @throws Exception
     */
    public static final void writePrivileges(Node root, Hashtable htNonVisiblePages, StringBuffer privilegeOutput)  throws Exception
    {
        String sPrivilegeXMLPath = "";
        sPrivilegeXMLPath = Const.TOP + "/core/src/java/com/ibm/ccd/common/security/object_types/screens.xml";
        
        findNonVisiblePages(htNonVisiblePages,root);
        processNonVisiblePages(htNonVisiblePages, privilegeOutput);

        // write out the file
        File f = new File(sPrivilegeXMLPath);
        GenUtils.writeFileCheckingFileChanged(f, privilegeOutput.toString(), false);
    }
}

/*
 * Filter that accepts objects whose name appears in a list read from a policy XML node. setup
 * expects policyNode, then filter_arguments, then names, then name elements, and stores each name
 * element's first child value in m_hmNames. Both apply methods then test membership. Until setup
 * runs, or when it finds no name elements, the map stays null and every name is rejected.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.IFilter;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.NodeList;

public class NamedListFilter implements IFilter
{
    private static Logger logger = Logger.getLogger(NamedListFilter.class.getName());
    
    /**
     * Names are stored as both key and value, so duplicate names collapse into one entry.
     */
    HashMap<String,String> m_hmNames = null;
    
    @Override
    public void setup(org.w3c.dom.Node policyNode)
    {
        ArrayList<org.w3c.dom.Node> namesList = null;
        try
        {
            // A missing filter_arguments or names element makes findNode throw; the exception is
            // logged and rethrown as an AustinException.
            org.w3c.dom.Node nArguments = findNode(policyNode,"filter_arguments",true);
            org.w3c.dom.Node nNames = findNode(nArguments,"names",true);
            namesList = findNodes(nNames,"name",false);
        }
        catch(Exception e)
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_UNEXPECTED_INTERNAL_ERROR));
            e.printStackTrace();
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_UNEXPECTED_INTERNAL_ERROR),e);
        }
        
        for(org.w3c.dom.Node nName : namesList)
        {
            // The map is created lazily on the first name.
            if(null == m_hmNames)
            {
                m_hmNames = new HashMap<String,String>();
            }
            
            // Takes the text of the first child, so a name element containing Color yields
            // "Color", with any surrounding whitespace kept.
            String sName = nName.getFirstChild().getNodeValue();
            
            m_hmNames.put(sName,sName);
        }
    }

    /**
     * Searches direct children only and returns the first whose node name matches exactly. A null
     * node returns null without error; a missing required child throws an exception carrying the
     * name.
     */
    public static org.w3c.dom.Node findNode(org.w3c.dom.Node node, String name, boolean required) throws Exception
    {
        org.w3c.dom.Node res = null;
        if (null != node)
        {
            NodeList l = node.getChildNodes();

            for (int i = 0; i < l.getLength(); i++)
            {
                org.w3c.dom.Node n = l.item(i);

                if (n.getNodeName().equals(name))
                {
                    res = n;
                    break;
                }
            }
            if (res == null && required)
            {
                logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_NAME_MISSING));
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_NAME_MISSING, new Object[] { name }));
            }
        }
        return res;
    }
    
    /**
     * Collects every direct child with a matching node name, giving an empty list when none match
     * and null only when node is null.
     */
    public static ArrayList<org.w3c.dom.Node> findNodes(org.w3c.dom.Node node, String name, boolean required) throws Exception
    {
        ArrayList<org.w3c.dom.Node> al = null;
        if (null != node)
        {
            al = new ArrayList<org.w3c.dom.Node>();

            NodeList l = node.getChildNodes();

            for (int i = 0; i < l.getLength(); i++)
            {
                org.w3c.dom.Node n = l.item(i);
                String nodename = n.getNodeName();
                if (nodename.equals(name))
                {
                    al.add(n);
                }
            }
            if (al == null && required)
            {
                logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_NAME_MISSING));
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_NAME_MISSING, new Object[] { name }));

            }
        }
        return al;
    }
    
    @Override
    public boolean apply(IBaseObject object)
    {
        // Matches the object's name exactly and case-sensitively against the stored names.
        return null != m_hmNames && m_hmNames.containsKey(object.getName());
    }
    
    @Override
    public boolean apply(String name)
    {
        return null != m_hmNames && m_hmNames.containsKey(name);
    }

}

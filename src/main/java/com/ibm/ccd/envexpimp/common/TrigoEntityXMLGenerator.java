/*
 * Builds an in-memory XML document listing entities: the constructor creates a TrigoEntityList
 * root stamped with a fixed version and the given type, each addTrigoEntity call appends one
 * TrigoEntity element with name and useInheritance attributes, and getXMLDocument returns the
 * document being built.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TrigoEntityXMLGenerator {

	public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private Document m_docEntity;

	private Element m_anRoot;

	private final String VERSION = "version";

	private final String TYPE = "type";

	private final String NODE = "TrigoEntity";

	private final String ELEMENT = "Attrib";

	private final String ATTRNAME[] = new String[]{"name"};


	public TrigoEntityXMLGenerator(String sType)
	{

		String sVersion = "12.0.1 ";

		m_docEntity = XMLUtils.createDocument("TrigoEntityList");
		m_anRoot = m_docEntity.getDocumentElement();
		m_anRoot.setAttribute(VERSION, StringUtils.getRidOfLessThan(sVersion));
		m_anRoot.setAttribute(TYPE, StringUtils.getRidOfLessThan(sType));
	}

	/**
	 * Each non-null key of hmAttrs becomes an Attrib child with the key in its name attribute and
	 * the value as text; values must be Strings, and the child order follows HashMap iteration,
	 * which is unspecified.
	 */
	public void addTrigoEntity(String sName, boolean b_useInheritance,  HashMap hmAttrs)
	{
		String[] sAttrNames = new String[]{"name", "useInheritance"};
		String[] sAttrValues = new String[]{sName, String.valueOf(b_useInheritance)};
		boolean[] required = new boolean[]{true};
		
		Node node =  XMLUtils.addElement(m_anRoot, NODE, null, sAttrNames, sAttrValues, required);
		Iterator i = hmAttrs.keySet().iterator();
		while(i.hasNext()) {
		    String sKey = (String)i.next();
		    String sKeys[] = new String[] {sKey};

		    if(sKey != null) {
		        String sValue = (String)hmAttrs.get(sKey);
		        XMLUtils.addElement(node, ELEMENT, sValue, ATTRNAME, sKeys, required);
		    }
		}
	}
	public Document getXMLDocument()
	{
		return m_docEntity;
	}

}

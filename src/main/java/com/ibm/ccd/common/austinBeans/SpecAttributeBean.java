/*
 * Names a spec attribute node. When no node is wrapped, it falls back to an id and a name stored
 * locally, where the name is resolved through an id-to-path map. setNodeIdPathMap must be called
 * before setId for the lookup to apply, because a map set later does not update a name that has
 * already been resolved.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.INode;

import java.util.HashMap;

public class SpecAttributeBean
	implements INamed
{
	public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";

	INamed attribute;
	int m_node_id = -1;
	String m_node_name = "";
	
	private String type = AvailableBeanTypes.TYPE_SPEC_ATTRIBUTE;
	HashMap m_hmIdToPath = null;

	public SpecAttributeBean(INode attribute)
	{
		this.attribute = attribute;
		// Until setId finds a mapping, the name is the localized "none" message.
		m_node_name = AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_INFO_AUSTINBEANS_NONE);
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName()
	{
		// A wrapped attribute takes priority, and while it is present m_node_id and m_node_name
		// are ignored.
		if(attribute!=null)
			return getAttribute().getName();
		return m_node_name;
	}

	public int getId()
	{	
		if(attribute!=null)
			return getAttribute().getId();
		return m_node_id;
	}

	/**
	 * @param id The node id to set; the name is looked up in the id-to-path map.
	 */
	public void setId(int id)
	{
		m_node_id = id;
		if (m_hmIdToPath != null
				&& m_hmIdToPath.get(id + "") != null) {
			m_node_name = (String) m_hmIdToPath.get(id + "");
		} else {
			m_node_name = AustinContext.getCurrentContext().getMessage(
					ResourceList.COMMON_INFO_AUSTINBEANS_NONE);
		}
	}
	/**
	 * @return INode
	 */
	public INode getAttribute()
	{
		// setAttribute accepts any INamed, but this cast requires the stored object to be an
		// INode.
		return (INode)attribute;
	}

	/**
	 * @param object The attribute to set.
	 */
	public void setAttribute(INamed object)
	{
		this.attribute = object;
	}

	public void setNodeIdPathMap(HashMap hmIdToPath) {
		m_hmIdToPath = hmIdToPath;
	}	
}

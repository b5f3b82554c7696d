package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryNode;

/**
 * Holds the information needed to reference a category for use in views.
 * 
 * 
 */
public class ViewNodeHolder {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private int m_iNodeId;

	private int m_iSpecId;


	private String m_sFullName;

	private int m_iType;

	/**
	 * The level type is a bit set: bit 2 marks a leaf and bit 1 marks a node whose parent is the
	 * root. The default 4 sets neither. A leaf directly under the root gets 4|2|1 = 7.
	 */
	private int m_iLevelType = 4;

	/**
	 * -1 means the order is not resolved yet; getImplicitOrder fills it in lazily.
	 */
	private int m_iOrderInSpec = -1;

	private Object m_originalObject = null;

	private INode m_node = null;

	/**
	 * Creates a new instance of ViewNodeHolder
	 * 
	 * @param iNodeId
	 */
	public ViewNodeHolder(int iNodeId) {
		// Only the id is set here. The spec id stays 0, so getNode looks the node up in spec 0.
		m_iNodeId = iNodeId;
	}

	/**
	 * Creates a new instance of ViewNodeHolder from an entry node
	 * 
	 * @param en
	 */
	public ViewNodeHolder(EntryNode en) {
		// This delegates to the INode constructor and then overrides its name. The original object
		// becomes the entry node instead of its node.
		this(en.getNode());
		m_originalObject = en;
		m_node = en.getNode();
		m_sFullName = "entrynode id: " + en.getNode().getId();
	}

	/**
	 * Creates a new instance of ViewNodeHolder
	 * 
	 * @param node
	 */
	public ViewNodeHolder(INode node) {
		// Nodes get type 1 and category spec attributes get type 2.
		this(node.getId(), node.getSpec().getId(), "nodeid: "
				+ node.getId(), 1);
		m_originalObject = node;
		m_node = node;
		if (node.isLeaf())
			m_iLevelType |= 2;
		// Top level means the direct parent is the root, not that this node is the root.
		if ((null != node.getParent()) && node.getParent().isRoot())
			m_iLevelType |= 1;
	}

	/**
	 * Creates a new instance of ViewNodeHolder
	 * 
	 * @param attrib
	 */
	public ViewNodeHolder(CategorySpecAttrib attrib) {
		this(attrib.getId(), attrib.getSpecId(), attrib.getDisplayAttributeName(),
			2);
	}

	/**
	 * Creates a new instance of ViewNodeHolder
	 * 
	 * @param iNodeId
	 * @param iSpecId
	 * @param sFullName
	 * @param iType
	 */
	public ViewNodeHolder(int iNodeId, int iSpecId, String sFullName, int iType) {
		this(iNodeId, iSpecId, sFullName, iType, 4);
	}

	/**
	 * Creates a new instance of ViewNodeHolder
	 * 
	 * @param iNodeId
	 * @param iSpecId
	 * @param sFullName
	 * @param iType
	 * @param iLevel 
	 */
	public ViewNodeHolder(int iNodeId, int iSpecId, String sFullName, int iType,
			int iLevel) {
		m_iNodeId = iNodeId;
		m_iSpecId = iSpecId;
		m_sFullName = sFullName;
		m_iType = iType;
		m_iLevelType = iLevel;
	}

	/**
	 * Set node id
	 * 
	 * @param nodeId
	 */
	public void setNodeId(int nodeId) {
		m_iNodeId = nodeId;
	}

	/**
	 * Set spec id
	 * 
	 * @param specId
	 */
	public void setSpecId(int specId) {
		m_iSpecId = specId;
	}

	/**
	 * Set full name
	 * 
	 * @param fullName
	 */
	public void setFullName(String fullName) {
		m_sFullName = fullName;
	}

	/**
	 * Set type
	 * 
	 * @param type
	 */
	public void setType(int type) {
		m_iType = type;
	}

	/**
	 * Set level type
	 * 
	 * @param levelType
	 */
	public void setLevelType(int levelType) {
		m_iLevelType = levelType;
	}

	/**
	 * Set order that appears in spec
	 * 
	 * @param orderInSpec
	 */
	public void setOrderInSpec(int orderInSpec) {
		m_iOrderInSpec = orderInSpec;
	}

	/**
	 * Get node id
	 * 
	 * @return int node id
	 */
	public int getNodeId() {
		return m_iNodeId;
	}

	/**
	 * Get spec id
	 * 
	 * @return int spec id
	 */
	public int getSpecId() {
		return m_iSpecId;
	}

	/**
	 * Get full name
	 * 
	 * @return String full name
	 */
	public String getFullName() {
		return m_sFullName;
	}

	/**
	 * Get type
	 * 
	 * @return int type
	 */
	public int getType() {
		return m_iType;
	}

	/**
	 * Get level type
	 * 
	 * @return int level
	 */
	public int getLevelType() {
		return m_iLevelType;
	}

	/**
	 * Get order in spec
	 * 
	 * @return int order
	 */
	public int getOrderInSpec() {
		return m_iOrderInSpec;
	}

	/*
	 * Provides an option of storing a secondary object along with this object 
	 */
	/**
	 * Get original object
	 * 
	 * @return Object original object
	 */
	public Object getOriginalObject() {
		return m_originalObject;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return getFullName();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Equality and the hash use only the node id. Holders from different specs that share a
		// node id are equal.
		return getNodeId();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object o) {
		return ((o instanceof ViewNodeHolder) && ((ViewNodeHolder)o).getNodeId() == getNodeId());
	}

	/**
	 * Tells whether this is a leaf or not.
	 * 
	 * @return boolean true if it is the leaf level
	 */
	public boolean isLeaf() {
		return (2 == (m_iLevelType & 2));
	}

	/**
	 * Tells whether this is the root level or not
	 * 
	 * @return boolean true if it is the root level
	 */
	public boolean isTopLevel() {
		return (1 == (m_iLevelType & 1));
	}

	/**
	 * Tells the implicit order. If it is a node holder with an assigned order then it returns the order as their order. If the order is -1, then it assumes the old behavior and returns the nodeId
	 * as the order
	 * 
	 * @return int order in spec
	 */
	public int getImplicitOrder() {
		// The order is resolved in this sequence: an assigned order, then the node's order, then
		// the node id. The result is cached, so later changes to the node's order are not seen. If
		// the node is missing and its id is 42, the order is 42.
		if (getOrderInSpec() == -1) {
			INode node = getNode();
			//non-ideal optimization...
			if (null != node)
				setOrderInSpec(node.getOrder());
			if ((getOrderInSpec() == -1) || (getOrderInSpec() < 0))
				setOrderInSpec(getNodeId());
		}
		return getOrderInSpec();
	}

	/**
	 * Gets the node, looking it up in its spec on first use.
	 * 
	 * @return INode node with specified spec and node id
	 */
	public INode getNode() {
		// A found node is cached. A null result is not cached, so the spec lookup is repeated on
		// every call until it succeeds.
		if (m_node != null)
			return m_node;
		ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(
			getSpecId());
		if (null != spec)
			m_node = spec.getINode(getNodeId());
		return m_node;
	}

	/**
	 * Flattens an attribute to a string. Must use Attributes.unflatten for delimiter consistency. Intended for session parrotbacks of filters, whereever possible.
	 * 
	 * @return a flat string representing the attribute
	 */
	public String flatten() {
		// The keys must match those read in unflatten. The order in spec and the original object
		// are not written, so after a round trip the order is -1 again and the node is looked up
		// again.
		IAttributes attr = new Attributes();
		attr.setValue("nodeId", getNodeId() + ""); //$NON-NLS-1$
		attr.setValue("specId", getSpecId() + ""); //$NON-NLS-1$
		attr.setValue("fullName", getFullName()); //$NON-NLS-1$
		attr.setValue("type", getType() + ""); //$NON-NLS-1$
		attr.setValue("level", getLevelType() + ""); //$NON-NLS-1$
		return attr.flatten();
	}

	/**
	 * Unflattens an attribute from a string. Must use Attributes.unflatten for delimiter consistency. Intended for session parrotbacks of filters, whereever possible.
	 * 
	 * @param flatNodeHolder
	 *            flat string representing the attribute
	 */
	public static ViewNodeHolder unflatten(String flatNodeHolder)
			{
		IAttributes attr = Attributes.unflatten(flatNodeHolder);
		// A key that is missing or not an integer falls back to these values: node id -1, spec id
		// -1, type 3, level 7. Level 7 makes the holder both a leaf and top level.
		ViewNodeHolder holder = new ViewNodeHolder(StringUtils.checkInt(attr
			.getValue("nodeId"), -1), StringUtils.checkInt(attr.getValue("specId"),
				-1), attr.getValue("fullName"), StringUtils.checkInt(attr
			.getValue("type"), 3),
			StringUtils.checkInt(attr.getValue("level"), 7));
		return holder;
	}

}

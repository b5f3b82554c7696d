/*
 * Identifies a node within a spec as an unchangeable value usable as a hash key, as in the sets of
 * AttributeCache.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.element.interfaces.INode;

/**
 * The pair of a spec id and the id of a node of that spec. Two pairs with the same ids are equal.
 */
public class SpecNodeId
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private final int m_specId;
	private final int m_nodeId;

	public SpecNodeId(int specId, int nodeId) {
		m_specId = specId;
		m_nodeId = nodeId;
	}

	public SpecNodeId(INode node) {
		this(node.getSpec().getId(), node.getId());
	}

	public int getSpecId() {
		return m_specId;
	}

	public int getNodeId() {
		return m_nodeId;
	}

	public boolean equals(Object o) {
		return o instanceof SpecNodeId && ((SpecNodeId) o).m_specId == m_specId
				&& ((SpecNodeId) o).m_nodeId == m_nodeId;
	}

	public int hashCode() {
		// E.g. spec 2 and node 5 hash to 67, as do spec 1 and node 36; equals tells such pairs
		// apart by comparing both ids.
		return 31 * m_specId + m_nodeId;
	}

	public String toString() {
		// Spec id first, e.g. 2:5.
		return m_specId + ":" + m_nodeId;
	}
}

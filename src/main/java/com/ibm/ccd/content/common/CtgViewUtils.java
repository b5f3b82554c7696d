/*
 * Arranges a view's attribute nodes by their place in the spec tree. Every helper builds on
 * getAncestorsAndSelf, which returns a node's path with the root first. splitNodes and
 * collapseToTopLevel merge these paths into sets that keep insertion order. NodeComparator
 * compares two paths at the first level where they differ.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Helpers for laying out the attributes of a catalog view.
 */
public class CtgViewUtils
{
	/**
	 * The nodes with their ancestors (groupings and roots); each ancestor is put just before its
	 * first descendant, and every node is taken once.
	 */
	public static ArrayList splitNodes(ArrayList nodes)
	{
		// The LinkedHashSet keeps the first position of each node and drops repeats. Example: for
		// nodes x and y under a/b, the result is [a, b, x, y].
		Set result = new LinkedHashSet();
		for (int i = 0; i < nodes.size(); i++)
			result.addAll(getAncestorsAndSelf((INode) nodes.get(i)));
		return new ArrayList(result);
	}

	/** root first */
	private static List getAncestorsAndSelf(INode node)
	{
		ArrayList path = new ArrayList();
		// Nodes are prepended, so the list begins at the root. The walk stops at a root node or at
		// a null parent.
		for (INode n = node; null != n; n = n.isRoot() ? null : n.getParent())
			path.add(0, n);
		return path;
	}

	/**
	 * The attributes (node ids as String) collapsed to their top level attributes (the children of
	 * the spec roots), each taken once, leaving out the attributes the item does not have.
	 */
	public static List collapseToTopLevel(IItem item, List nodeIds) throws AustinException
	{
		return collapseToTopLevel(item, nodeIds, true);
	}

	/**
	 * @param ignoreNodesNotAssociatedWithEntry whether the attributes the item does not have are
	 *            left out
	 */
	public static List collapseToTopLevel(IItem item, List nodeIds, boolean ignoreNodesNotAssociatedWithEntry)
		throws AustinException
	{
		Set result = new LinkedHashSet();
		for (int i = 0; i < nodeIds.size(); i++)
		{
			// Ids must be numeric strings, because parseInt throws otherwise. A null node, which
			// may be one the item lacks, is skipped.
			INode node = ((AbstractEntry) item).getNode(Integer.parseInt((String) nodeIds.get(i)), ignoreNodesNotAssociatedWithEntry);
			if (null == node)
				continue;
			List path = getAncestorsAndSelf(node);
			// Index 1 of the path is the attribute just below the root. When the path holds only a
			// root, Math.min falls back to the root itself. Ids are stored as strings.
			result.add("" + ((INode) path.get(Math.min(1, path.size() - 1))).getId());
		}
		return new ArrayList(result);
	}

	/**
	 * Orders nodes so that each node follows its parent and the nodes under one parent stay
	 * together. Siblings are in the order of the spec, or else in the order in which they (or
	 * their first descendant) come in the given list.
	 */
	public static class NodeComparator implements Comparator
	{
		/**
		 * Maps each node id to the index of the first listed node whose path contains it, so a
		 * grouping ranks by its earliest descendant.
		 */
		private final HashMap m_firstIndex = new HashMap();
		private final boolean m_bOrderAsInSpec;

		/** The container the nodes are laid out for does not change their order. */
		public NodeComparator(List nodes, boolean bOrderAsInSpec, int containerId)
		{
			m_bOrderAsInSpec = bOrderAsInSpec;
			for (int i = 0; i < nodes.size(); i++)
			{
				List path = getAncestorsAndSelf((INode) nodes.get(i));
				for (int j = 0; j < path.size(); j++)
				{
					Integer id = Integer.valueOf(((INode) path.get(j)).getId());
					// Only the first occurrence counts, so later nodes cannot move a grouping that
					// is already ranked.
					if (!m_firstIndex.containsKey(id))
						m_firstIndex.put(id, Integer.valueOf(i));
				}
			}
		}

		public int compare(Object o1, Object o2)
		{
			List path1 = getAncestorsAndSelf((INode) o1);
			List path2 = getAncestorsAndSelf((INode) o2);
			// The paths are compared level by level, and the first differing ancestors decide.
			// This keeps every subtree together.
			for (int i = 0; i < path1.size() && i < path2.size(); i++)
			{
				INode n1 = (INode) path1.get(i);
				INode n2 = (INode) path2.get(i);
				if (n1.getId() == n2.getId())
					continue;
				return Integer.compare(rank(n1), rank(n2));
			}
			// When one path is the start of the other, the shorter one, the ancestor, sorts first.
			return Integer.compare(path1.size(), path2.size());
		}

		private int rank(INode node)
		{
			if (m_bOrderAsInSpec)
				return node.getOrderInSiblings();
			Integer index = (Integer) m_firstIndex.get(Integer.valueOf(node.getId()));
			// A node with no entry in the map ranks Integer.MAX_VALUE, so it sorts after every
			// listed node.
			return null == index ? Integer.MAX_VALUE : index.intValue();
		}
	}
}

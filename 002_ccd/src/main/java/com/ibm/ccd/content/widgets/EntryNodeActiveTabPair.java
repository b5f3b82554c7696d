/*
 * Pairs an entry node with an active view tab number so the pair can serve as a key in hash-based
 * collections.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.serialized.common.EntryNode;

class EntryNodeActiveTabPair
{
	EntryNode m_entryNode;
	int m_activeViewTab;

	EntryNodeActiveTabPair(EntryNode entryNode, int activeView)
	{
		m_entryNode = entryNode;
		m_activeViewTab = activeView;
	}

	public boolean equals(Object obj)
	{
		if(obj instanceof EntryNodeActiveTabPair)
		{
			EntryNodeActiveTabPair other = (EntryNodeActiveTabPair)obj;
			// The entry node is compared by reference, so two pairs match only when they hold the
			// same node instance and the same tab.
			if((other.m_activeViewTab == m_activeViewTab) && (other.m_entryNode == m_entryNode))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}

	}
	
	public int hashCode()
	{
		// For example, a node hash of 7 and tab 3 give 703.
		return (m_entryNode.hashCode() * 100 + m_activeViewTab);
	}
}

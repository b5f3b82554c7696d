/*
 * Pairs an entry node with an active view tab index, usable as a hash key.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.serialized.common.EntryNode;

class EntryNodeActiveTabPair {
	EntryNode m_entryNode;
	int m_activeViewTab;
	
	EntryNodeActiveTabPair(EntryNode entryNode, int activeView) {
		m_entryNode = entryNode;
		m_activeViewTab = activeView;
	}
	
	@Override
	public boolean equals(Object obj) {
		if ((obj instanceof EntryNodeActiveTabPair)) {
			EntryNodeActiveTabPair enat = (EntryNodeActiveTabPair)obj;
			// Nodes match only by reference, not by their own equals.
			if ((enat.m_activeViewTab == m_activeViewTab) && (enat.m_entryNode == m_entryNode)) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// Node hash 7 with tab 3 gives 703.
		return m_entryNode.hashCode()*100+m_activeViewTab;
	}
}

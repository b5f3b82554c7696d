/*
 * Pairs an entry node with an active view tab number, as a key that matches only the same node
 * object with the same tab.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.serialized.common.EntryNode;

class EntryNodeActiveTabPair 
{

	EntryNodeActiveTabPair( EntryNode entryNode,  int activeView ) 
	{
		m_entryNode = entryNode;
		m_activeViewTab = activeView;
	}
	
	@Override
	public boolean equals(Object obj) 
	{	
		if ( obj instanceof EntryNodeActiveTabPair  )
		{
			EntryNodeActiveTabPair enat = ( EntryNodeActiveTabPair) obj;
			// Reference comparison: distinct EntryNode instances with matching content never
			// match.
			if ( enat.m_activeViewTab == m_activeViewTab && enat.m_entryNode == m_entryNode )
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
	
	@Override
	public int hashCode() 
	{
		// E.g. node hash 7 and tab 3 give 703; a null node throws NullPointerException.
		return ( m_entryNode.hashCode()  *100 )  + m_activeViewTab;
	}

	EntryNode 	m_entryNode ;
	int 		m_activeViewTab;
}

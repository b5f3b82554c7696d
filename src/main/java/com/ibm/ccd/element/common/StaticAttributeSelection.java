/*
 * Holds three lists that the caller chooses and returns them unchanged. getAllSpecIds merges the
 * spec ids of all three into one ordered set that has no duplicates.
 */
package com.ibm.ccd.element.common;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A fixed selection of attributes for an attribute collection: single attributes, grouping nodes
 * whose locale children are all taken, and whole specs.
 */
public class StaticAttributeSelection
{
	/** SpecNodeId of each single attribute */
	private final List m_attributes;
	/** the grouping nodes of localized attributes */
	private final SpecNodeId[] m_localized;
	/** Integer id of each whole spec */
	private final List m_specIds;

	/**
	 * The lists and the array are stored as given, without a copy, so later changes by the caller
	 * show through the getters and through getAllSpecIds.
	 */
	public StaticAttributeSelection(List attributes, SpecNodeId[] localized, List specIds)
	{
		m_attributes = attributes;
		m_localized = localized;
		m_specIds = specIds;
	}

	public List getAttributes()
	{
		return m_attributes;
	}

	public SpecNodeId[] getLocalized()
	{
		return m_localized;
	}

	public List getSpecIds()
	{
		return m_specIds;
	}

	/** the ids (Integer) of the specs of the attributes, of the localized nodes and the whole specs */
	public Collection getAllSpecIds()
	{
		// The set starts with the whole specs, and a LinkedHashSet keeps first-seen order and
		// drops repeats. For example, specs [4], attributes in specs 4 and 7, and a localized node
		// in spec 7 give [4, 7].
		Collection all = new LinkedHashSet(m_specIds);
		for (Iterator it = m_attributes.iterator(); it.hasNext();)
			all.add(Integer.valueOf(((SpecNodeId) it.next()).getSpecId()));
		for (int i = 0; i < m_localized.length; i++)
			all.add(Integer.valueOf(m_localized[i].getSpecId()));
		return all;
	}
}

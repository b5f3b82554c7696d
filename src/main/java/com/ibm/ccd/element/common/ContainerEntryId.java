/*
 * Holds an unchangeable pair of a container id and an entry id, both set once in the constructor.
 */
package com.ibm.ccd.element.common;

/**
 * The id of an entry together with the id of its container, e.g. a category and its category
 * tree.
 */
public class ContainerEntryId
{
	private final int m_containerId;
	private final int m_entryId;

	public ContainerEntryId(int containerId, int entryId)
	{
		m_containerId = containerId;
		m_entryId = entryId;
	}

	public int getContainerId()
	{
		return m_containerId;
	}

	public int getEntryId()
	{
		return m_entryId;
	}
}

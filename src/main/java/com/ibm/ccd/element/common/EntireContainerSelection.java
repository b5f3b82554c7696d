/*
 * Marks a selection as covering a whole container and fixes its top WITH clause for all
 * subclasses.
 */
package com.ibm.ccd.element.common;

/**
 * A selection of all the entries of a container.
 */
public abstract class EntireContainerSelection extends AbstractEntrySelection
{
	/** The query of the entries of a container needs no WITH clause. */
	public String getTopWithClause()
	{
		return "";
	}
}

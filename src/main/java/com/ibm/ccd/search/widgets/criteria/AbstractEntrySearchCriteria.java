package com.ibm.ccd.search.widgets.criteria;

import com.ibm.ccd.element.interfaces.IContainer;

/**
 * Base of the search criteria of the search widgets; they are the entry search criteria of
 * com.ibm.ccd.search.common.
 */
public abstract class AbstractEntrySearchCriteria extends com.ibm.ccd.search.common.AbstractEntrySearchCriteria
{
	public AbstractEntrySearchCriteria(IContainer container, String sDisplayName)
	{
		super(container, sDisplayName);
	}
}

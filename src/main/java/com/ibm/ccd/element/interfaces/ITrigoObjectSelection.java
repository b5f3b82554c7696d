/*
 * Describes a selection as SQL. toSql returns either the id query or the count query depending on
 * its flag, and getIdSource gives the matching id source.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.error.AustinException;

/**
 * A selection of trigo objects, given by a query of their ids.
 */
public interface ITrigoObjectSelection
{
	public static final String copyright = IConstants.copyright;

	/** the query of the ids of the selected objects, or of their count; null when nothing is selected */
	public String toSql(boolean getCount) throws AustinException;

	public IIdSource getIdSource() throws AustinException;
}

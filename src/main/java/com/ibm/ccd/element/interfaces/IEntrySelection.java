/*
 * Extends the object-selection contract with entry-specific accessors: type, numeric id, name, a
 * String hidden flag and the owning IContainer.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.error.AustinException;

public interface IEntrySelection extends ITrigoObjectSelection {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Only this accessor declares AustinException, so callers must handle it here but not for the
	 * plain getters.
	 */
	public String getTopWithClause() throws AustinException;
	public String getType();
	public int getId();
	public String getName();
    public String getHiddenFlag();
    public IContainer getContainer();
}

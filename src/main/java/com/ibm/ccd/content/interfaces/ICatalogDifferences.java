/*
 * Exposes the item differences of a catalog, filtered by a DiffTypeEnum and read within an
 * AustinContext, either as a map or as a count.
 */
package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DiffTypeEnum;
import com.ibm.ccd.common.error.AustinException;

import java.util.HashMap;

public interface ICatalogDifferences
{

	public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Returns a raw HashMap, so this interface does not fix its key and value types.
	 */
	public abstract HashMap getItems(AustinContext context, DiffTypeEnum diffType) throws AustinException;
	/**
	 * Failures in either lookup surface as AustinException.
	 */
	public abstract int getItemsCount(AustinContext context, DiffTypeEnum diffType)  throws AustinException;

}

package com.ibm.ccd.common.db;

/**
 * Perform some post processing on a result set.
 *
 */
public interface IPostProcessor {

    public static final String copyright =
        "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";

	/**
	 * Perform some post processing on the result set.
	 */
	void postProcess();
}

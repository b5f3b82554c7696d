package com.ibm.ccd.common.db;

import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Return a result set.
 * Must be closed when iterated.
 */
public interface IRsProcessor {
    
    public static final String copyright =
        "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";

	/**
	 * Take in a result set from the database and turn it into a cached object.
     * After the result set is iterated then it must be closed immediately.
     * @param rs result set to process.
	 * @see java.lang.Object
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException;
}

package com.ibm.ccd.common.db;

import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Take a record from a result set and process it.
 *
 */
public interface IRecordProcessor {

    public static final String copyright =
        "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";

	/**
	 * Process the input record from the result set and return either a modified result set or any object.
     * Return null to exclude the record.
	 */
	public Object processRecord(ResultSet rs) throws AustinException, SQLException;
}

/*
 * Checked exception that carries an optional message; because it extends Exception, any method
 * that throws it must declare or catch it.
 */
package com.ibm.ccd.common.db;

public class DbPoolException extends Exception {

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";

	/**
	 * This form leaves getMessage returning null.
	 */
	public DbPoolException() {
		super();
 	}
	public DbPoolException(String message) {
		super(message);
	}
}

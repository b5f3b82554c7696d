/*
 * Opens and releases JDBC connections through DriverManager, logging every checked failure instead
 * of throwing it. Callers must treat a null result from openDBConnection as failure and pass each
 * opened connection to releaseDBConnection.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.logger.Logger;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class JDBCConnector {
	private static Logger logger =
		Logger.getLogger(JDBCConnector.class.getName());

	public static Connection openDBConnection(
		String dbDriver,
		String dbURL,
		String userid,
		String passwd) {

		// Stays null when any step below fails, so null is the only failure signal callers get.
		Connection conn = null;
		try {
			// make sure the driver class is loaded.
			// When the DriverManager is used, it is expected
			// that the appliction loaded the required database
			// driver
			Class.forName(dbDriver).newInstance();
			// Reached only if the driver class loaded and instantiated.
			conn = DriverManager.getConnection(dbURL, userid, passwd);
		} catch (ClassNotFoundException cnfe) {
			logger.error("Unable to load driver " + dbDriver + ". " + cnfe);
		} catch (InstantiationException ie) {
			logger.error("Unable to instantiate driver " + dbDriver + ". " + ie);
		} catch (IllegalAccessException iae) {
			logger.error("Illegal access to driver " + dbDriver + ". " + iae);
		} catch (SQLException se) {
			logger.error("SQL Exception " + dbURL + ". " + se);
		}
		return conn;
	}

	public static void releaseDBConnection(Connection conn) {
		try {
		  // Expects a non-null connection; a close failure is only logged, so callers never see
		  // it.
		  conn.close();
		} catch (SQLException se) {
		  logger.error("SQL Disconnect Exception " + se);
		} 
	}
	
	public static final String copyright =
	  "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
}

/*
 * A command-line check of database connectivity that runs four stages in order and exits with a
 * status code that names the stage that failed. It reads the connection settings from
 * DBConfiguration and opens a plain JDBC connection to print driver and database metadata. It then
 * runs a count query on dual through the current thread's DB context and checks whether the schema
 * is synchronized. It exits with status 0 on success, 1 on a driver or connection failure, 2 on a
 * query failure, and 3 on a schema mismatch or schema-check error.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.generate.config.DBConfiguration;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.synchronize.DBSchemaVersion;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.util.Properties;

public class TestDB {

    /**
     * Small util program that tests the database connection.
     */

    public static final String copyright =
            "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Counts the rows of dual; step 5 treats a count of 1 as the expected answer.
     */
    final static String sQuery = "select count(*) from dual";

    public static void main(String[] args) {
        System.err.println("1. trying to connect to database");


        // The password is read for the connection properties but, unlike the other three values,
        // it is never printed.
        final String sUser = DBConfiguration.getValue("db_userName");
        final String sPassword = DBConfiguration.getValue("db_password");
        final String sUrl = DBConfiguration.getValue("db_url");
        final String sDriver = DBConfiguration.getValue("db_class_name");

        System.err.println("   user:     " + sUser);
        System.err.println("   url:      " + sUrl);
        System.err.println("   driver:   " + sDriver);

        System.err.println("\n2. getting driver info");
        try {
            // Loading the driver class registers it with DriverManager before getConnection runs;
            // a missing class throws into the catch below, which exits with status 1.
            Class.forName(sDriver);

            Properties properties = new Properties();
            properties.put("user", sUser);
            properties.put("password", sPassword);

            // The sslConnection property is added only when ssl_enabled equals "true" in any
            // letter case; a null value or any other value leaves it out.
            final String sslEnabled = Configuration.getValue("ssl_enabled");
            if (sslEnabled != null && sslEnabled.equalsIgnoreCase("true")) {
                properties.put("sslConnection", "true");
            }

            Connection conn = DriverManager.getConnection(sUrl, properties);
            DatabaseMetaData meta = conn.getMetaData();

            System.err.println("  jdbc driver name:           " + meta.getDriverName());
            System.err.println("  jdbc driver version:        " + meta.getDriverVersion());
            System.err.println("  jdbc driver major version:  " + meta.getDriverMajorVersion());
            System.err.println("  jdbc driver minor version:  " + meta.getDriverMinorVersion());
            System.err.println("  db product name:            " + meta.getDatabaseProductName());
            System.err.println("  db product version:         " + meta.getDatabaseProductVersion());
        } catch (Exception e) {
            System.err.println("Failed to get driver info.");
            e.printStackTrace();
            System.err.println("!!! Connection not OK");
            System.exit(1);
        }

        System.err.println("\n3. creating common context");
        System.err.println("  ok");


        System.err.println("\n4. trying to initialize db broker");
        // The query is built on the current thread's DB context, not on the raw connection from
        // step 2, so this step tests the broker path on its own.
        final IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sQuery);
        System.err.println("  ok");

        try {
            System.err.println("\n5. trying to run a simple query");

            // The result is cast to int[]; any other result type throws ClassCastException, which
            // lands in the catch and exits with status 2.
            int[] res = (int[]) query.execute(Int1DProcessor.inst());
            System.err.println("  ok");

            // This default message is kept when res is null or empty.
            String sRes = "nothing returned -> that's strange";
            if (null != res && res.length > 0) {
                // For example, a count of 1 prints "1 -> that's fine" and a count of 3 prints the
                // message about the dual table; neither case exits early, so both still report
                // Connection OK.
                if (res[0] == 1) {
                    sRes = res[0] + " -> that's fine";
                } else {
                    sRes = res[0] + " -> we expected 1. Please check 'dual' table";
                }
            }
            System.err.println("  result from 'select count(*) from dual': " + sRes);
            System.err.println("--> Connection OK");
        } catch (Exception e) {
            System.err.println("Failed to execute simple query.");
            e.printStackTrace();
            System.err.println("!!! Connection not OK");
            System.exit(2);
        }
        try {
            // Check Database version
            System.err.println("\n6. Checking database Schema");
            // A schema mismatch exits with status 3 directly, while an exception in this block
            // calls AustinContext.shutdown first and then exits with status 3.
            final DBSchemaVersion dbVersion = new DBSchemaVersion();
            if (dbVersion.isSynchronized()) {
                System.err.println("--> Database Schema OK with WPC version");
            } else {
                System.err.println("WARNING! Database Schema does not match WPC version");
                System.exit(3);
            }
        } catch (Exception e) {
            System.err.println("Failed to execute simple query.");
            e.printStackTrace();
            System.err.println("!!! Connection not OK: " + e.getMessage());
            AustinContext.shutdown();
            System.exit(3);
        }
        // Reached only when every stage passed.
        AustinContext.shutdown();
        System.exit(0);
    }

    private static void testDBCmd() {
    }

}

package com.ibm.ccd.common.wpcsupport.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * A simple test func to allow running a query against a db and seeing how long
 * it takes to run. Run the application with the following args (in this order):
 * args 1-4 should be db username, password, url, and db driver class name
 * respectively. 5. query_string - as the name suggests 6. max rows to process
 * 7. iterations
 */
public class TestDBQueryTime
{

	public static void printUsage()
	{
		System.err.println("Usage:");
		System.err.println("java TestDBQueryTime "
				+ "<db_userName> <db_password> <db_url> <db_class_name> <query_string> <max_rows_to_process> <iterations>");

	}

	public static void main(String[] args)
	{
		if (args.length != 7)
		{
			System.err.println("Incorrect number of arguments passed ("
					+ args.length + " instead of 7)");
			printUsage();
			System.exit(1);
		}
		String sUser = args[0];
		String sPassword = args[1];
		String sUrl = args[2];
		String sDriver = args[3];
		String sQuery = args[4];
		int numberOfResults = 0;
		int iterations = 0;
		try
		{
			numberOfResults = Integer.parseInt(args[5]);
		} catch (Exception e)
		{
			System.err.println("Invalid number provided for number rows to process");
			printUsage();
			System.exit(1);
		}

		try
		{
			String arg = args[6];
			iterations = Integer.parseInt(arg);
		} catch (Exception e)
		{
			System.err.println("Invalid number provided for number of iterations");
			printUsage();
			System.exit(1);
		}

		// Every failure in this block, not only driver loading, prints the same driver and
		// connection messages and exits with status 1.
		try
		{

			// Load the JDBC driver
			Class.forName(sDriver);

			// Established a db connection
			Connection conn = DriverManager.getConnection(sUrl, sUser, sPassword);
			// Timing starts after the driver load and connection, so it covers only the query
			// iterations.
			long startTime = System.currentTimeMillis();
			for (int i = 0; i < iterations; i++)
			{
				// Make new statement on the connection, execute the query,
				// and get the results.
				Statement stmt = conn.createStatement();

				ResultSet rs = stmt.executeQuery(sQuery);

				// simulate results processing...
				for (int j = 0; j < numberOfResults; j++)
				{
					// Reads at most numberOfResults rows and stops early when the result set runs
					// out. A zero or negative limit reads none.
					if (!rs.next()) break;
				}

				rs.close();
				stmt.close();

			} // end for

			long endTime = System.currentTimeMillis();
			// Prints "iterations,elapsedMillis". With zero iterations the loop is skipped and the
			// elapsed time is near 0.
			System.out.println(iterations + "," + (endTime - startTime));
			conn.close();

		} catch (Exception e)
		{
			System.err.println("Failed to get driver info.");
			e.printStackTrace();
			System.err.println("!!! Connection not OK");
			System.exit(1);
		}

		System.exit(0);
	}

}

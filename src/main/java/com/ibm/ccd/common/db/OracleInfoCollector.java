/*
 * Writes an HTML report of Oracle server settings into a file named OracleInformation.html inside
 * a temporary folder, using an open JDBC connection. The caller must call init before start,
 * because init stores the connection and folder and fills the query map that start walks. start
 * writes a version table from the connection metadata first. It then runs each stored query and
 * passes its result set to generateHTMLTables, which appends one table per query. main builds a
 * connection from DBConfiguration values and a tempdir argument, runs both steps, closes the
 * connection and exits.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.generate.config.DBConfiguration;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Iterator;

public class OracleInfoCollector {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    protected static Logger logger = Logger.getLogger(OracleInfoCollector.class.getName());
    /**
     * Maps each SQL text to the section title printed above its table; it stays null until init
     * runs.
     */
    HashMap<String, String> queries = null;
    /**
     * Set by init and used by start, which neither opens nor closes it; main closes the connection
     * it created.
     */
    Connection connection;
    String tmpFolder;

    /**
     * Writes one table for rs: a header row of column labels, then one row per record. NULL cells
     * get &nbsp; so they still render. Any exception is only printed, leaving the table unfinished
     * while the caller carries on.
     */
    public void generateHTMLTables(BufferedWriter out, ResultSet rs) {

        try {
            ResultSetMetaData rsmd = rs.getMetaData();
            int numcols = rsmd.getColumnCount();
            out.write("<TABLE border=\"1\" style=\"font-family:verdana; font-size:8pt\" ><TR>");

            for (int i = 1; i <= numcols; i++) {
                out.write("<TH>" + rsmd.getColumnLabel(i) + "</TH>");
            }

            out.write("</TR>\n");

            while (rs.next()) {
                out.write("<TR>");
                for (int i = 1; i <= numcols; i++) {
                    out.write("<TD>");
                    Object obj = rs.getObject(i);
                    if (obj != null)
                        out.write(obj.toString());
                    else
                        out.write("&nbsp;");
                }
                out.write("</TR>\n");
            }
            out.write("</Table>&nbsp;&nbsp;");
        } catch (Exception e) {
            e.printStackTrace();
        }//catch
    }//generateHTMLTables

    //Init method
    public void init(String tmpfolder, Connection con) {
        connection = con;
        tmpFolder = tmpfolder;
        queries = new HashMap<String, String>();
        // Keys are the v$ view queries and values are their section titles, so each query appears
        // once.
        queries.put("select * from v$parameter  ", "init.ora file details [v$parameter]");
        queries.put("select * from v$buffer_pool_statistics  ", "Buffer Pools [v$buffer_pool_statistics]");
        queries.put("select * from v$database ", "Database information  [v$database] ");
        queries.put("select * from v$sgastat ", "Free memory in shared Global Area  [v$sgastat]");
        queries.put("select * from v$nls_parameters  ", "The NLS parameter in effect  [v$nls_parameters]");
        queries.put("select * from v$option ", "Options installed on the server [v$option]");
    }

    //Start Method
    public void start() {
        try {
            DatabaseMetaData meta = connection.getMetaData();
            // The report path is the folder plus a fixed file name, so each run overwrites the
            // previous report in that folder.
            String sFile = tmpFolder + "/OracleInformation.html";
            BufferedWriter out = new BufferedWriter(new FileWriter(sFile));
            out.write("<HTML>");

            out.write("<b>1.  Oracle Version Details </b>");
            out.write("<TABLE border=\"1\" style=\"font-family:verdana; font-size:8pt\" >");

            out.write("<TR>");
            out.write("<TD> Oracle Version</TD>");
            out.write("<TD>" + meta.getDatabaseProductVersion() + "</TD>");
            out.write("</TR>");

            out.write("<TR>");
            out.write("<TD> JDBC Driver Name</TD>");
            out.write("<TD>" + meta.getDriverName() + "</TD>");
            out.write("</TR>");

            out.write("<TR>");
            out.write("<TD> JDBC Driver Version</TD>");
            out.write("<TD>" + meta.getDriverVersion() + "</TD>");
            out.write("</TR>");

            out.write("</TABLE>");

            // One Statement serves every query; under JDBC, running the next query closes the
            // previous ResultSet, so each result must be fully written by generateHTMLTables
            // before the loop moves on.
            Statement st = connection.createStatement();
            // Numbering starts at 2 because section 1 is the version table above.
            int count = 2;
            // HashMap iteration order is unspecified, so the section order and numbers need not
            // match the order of the put calls in init.
            for (Iterator i = queries.keySet().iterator(); i.hasNext(); ) {
                String query = (String) i.next();
                out.write("<b>" + count++ + ".   " + queries.get(query) + "</b>");
                ResultSet rs = st.executeQuery(query);
                generateHTMLTables(out, rs);

            }
            out.write("</HTML>");
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void main(String[] argv) {

        Connection conn = null;

        // The temp folder comes from the tempdir command-line parameter, while the connection
        // settings come from DBConfiguration.
        HashMap hmParameters = TestUtils.parseInputParameters(argv);
        String sTempDirectory = StringUtils.checkString((String) hmParameters.get("tempdir"));

        String sUser = DBConfiguration.getValue("db_userName");
        String sPassword = DBConfiguration.getValue("db_password");
        String sUrl = DBConfiguration.getValue("db_url");
        String sDriver = DBConfiguration.getValue("db_class_name");

        try {
            try {
                // Loads the JDBC driver class named in configuration so that DriverManager can
                // find it for the URL.
                Class.forName(sDriver);

                conn = DriverManager.getConnection(sUrl, sUser, sPassword);
                OracleInfoCollector oracol = new OracleInfoCollector();
                oracol.init(sTempDirectory, conn);
                oracol.start();

            } catch (Exception e) {
                e.printStackTrace();
                // On failure the trace is printed and the process ends here with status 0, the
                // same status as a successful run.
                System.exit(0);
            }
        } finally {
            try {
                // Runs only when System.exit was not reached first; any close error is ignored.
                if (null != conn) conn.close();
            } catch (Exception e) {
            }
        }
        System.exit(0);
    }

}

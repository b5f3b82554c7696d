package com.ibm.ccd.common.util;

import com.ibm.ccd.common.error.AustinException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 *  A simple wrapper class for running arbitrary SQL statements via the
 * admin_api_wrapper utility.
 */
public class AdminAPIWrapper {

    public static final String copyright =
                "Acme Confidential OCO Source Materials, "+
                "5725-E59. "+
                "Copyright Acme Corp. 2000, 2020 "+
                "All Rights Reserved. "+
                "The source code for this program is not published or "+
                "otherwise divested of its trade secrets, "+
                "irrespective of what has been deposited with the "+
                "U.S. Copyright Office.";


    // member data
    private String apiSQL = null;
    private int executionCode = -1;

    // used to get everything written to stderr and stdout
    private StringBuffer outputString = null;

    /**
    * Generic wrapper constructor.
    */
    public AdminAPIWrapper(String sqlStmt) {
            apiSQL = sqlStmt;

        // Each runSQL call adds to this value, so repeated runs on one instance accumulate.
        executionCode = 0;
        outputString = new StringBuffer();
    }




    /**
    * Returns stdout and stderr from running the command as one string.
    * @return the stdout and stderr from executing the command
    */
    public String getOutputString(){
        return outputString.toString();
    }


    /**
     * Run a SQL statement via the admin_api_wrapper utility.
     * @return the accumulated execution code
     */
    public int runSQL() throws AustinException {
        // Writes the statement to a temp file, runs the wrapper script on it, then deletes it.
        // tmp_dir is joined without a separator, so it must end with one. Two calls in the same
        // millisecond use the same file name.
        try {
            // build up the query and write it to a tempfile that'll we fish
            // out with our command to the wrapper
            StringBuffer tempFileData = new StringBuffer();
            // The statement, commit and terminate each end with "; " and a newline.
            tempFileData.append(apiSQL + "; \n");
            tempFileData.append("commit; \n");
            tempFileData.append("terminate; \n");

            String fileName = System.currentTimeMillis() +
                              "_temp_runstats.sql";
            String tempDir = Configuration.getValue("tmp_dir") ;
            FileOutputStream tempSqlFile =
                new FileOutputStream(tempDir +
                                     fileName, false);

            // getBytes encodes with the platform default charset.
            tempSqlFile.write(tempFileData.toString().getBytes());
            tempSqlFile.close();

            // execute the SQL file
            String osCommand = Const.TOP  + "/src/db/schema/util/admin_api_wrapper.sh" +
                               " --sqlfile=" + tempDir + fileName;

            // The field's value is read before the call, so the call's own write to it is
            // overwritten. The result is the prior value plus 1: 1 after the first run, 2 after
            // the second.
            executionCode += execOSCommand(osCommand);

            // remove the file
            File toDelete = new File(tempDir + fileName);
            // Reached only on success. If anything above throws, the temp file is left behind.
            toDelete.delete();

        } catch (Exception e){
		    e.printStackTrace();
		    throw new AustinException(e);
        }

        return executionCode;
    }

    /**
     * called to run the admin_api wrapper command and collect its output.
     *
     * @param osCommand the admin_api_wrapper command to be executed
     * @return always 1
     */
    private int execOSCommand(String osCommand) throws AustinException {
        try {
            // Runtime.exec(String) splits on whitespace without a shell, so neither Const.TOP nor
            // tmp_dir may contain spaces.
            Process proc = Runtime.getRuntime().exec(osCommand);
            outputString.append("execution of \n==========================\n" +
                                osCommand + "\n\n" );

            BufferedReader stderr = new BufferedReader(new
                                   InputStreamReader(proc.getErrorStream()));

            final BufferedReader stdout = new BufferedReader(new
                                   InputStreamReader(proc.getInputStream()));
            final StringBuffer stdoutText = new StringBuffer();
            Thread stdoutReader = new Thread() {
                public void run() {
                    try {
                        String outLine = null;
                        while (null != (outLine = stdout.readLine())) {
                            stdoutText.append(outLine + "\n");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            };
            stdoutReader.start();

            // The output holds the command, then all of stderr, then all of stdout, each under its
            // own heading.
            outputString.append("stderr\n==========================\n");
            String line = null;
            while (null != (line = stderr.readLine())) {
                outputString.append(line + "\n");
            }

            stdoutReader.join();
            outputString.append("stdout\n==========================\n");
            outputString.append(stdoutText.toString());
            stdout.close();
            stderr.close();

            executionCode = proc.waitFor();

            // the exit status is not passed on; 1 is always returned
            executionCode = 1;

        } catch (Exception e){
		    e.printStackTrace();
		    throw new AustinException(e);
        }

        return executionCode;
    }

    /**
     * Sample run on one table. The finally block prints the result, still -1 on failure, along
     * with any captured output.
     */
    public static void main(String[] argv)
    {
	String sql = SQLConstJava.updateTableStatisticsPreFix() + " DEV1.TUTL_LCK_LOCK " +
	             SQLConstJava.updateTableStatisticsPostFix();
        AdminAPIWrapper apiWrapper = new AdminAPIWrapper(sql);
	int resUpd = -1;
	try
	{
            resUpd = apiWrapper.runSQL();
	}
	catch (AustinException e)
	{
            System.out.println(e);
	}
	finally
	{
	    System.out.println("resUpd="+resUpd);
	    System.out.println(apiWrapper.getOutputString());
	}
    }
}

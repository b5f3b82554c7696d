/*
 * Command-line check that an XML file can be read through XMLUtils.read, with DTD testing switched
 * by the -testdtd argument. It prints ok when reading returns and prints the stack trace of any
 * exception. It exits with status 0 both on success and after an exception.
 */
package com.ibm.ccd.common.util;

import java.io.FileReader;
import java.util.HashMap;

public class CheckXML {
    public static void main(String[] argv) {
        try {
            HashMap hmParameters = TestUtils.parseInputParameters(argv);
            String sFile = StringUtils.checkString((String)hmParameters.get("file"), null);
            String sTestDTD = StringUtils.checkString((String)hmParameters.get("testdtd"), null);
            // usage() exits the JVM, so a missing argument never reaches the comparisons below.
            if (
                   null == sFile
                || null == sTestDTD
            ) usage();

            boolean bTestDTD = false;
            // Only the exact strings true and false are accepted; any other value, including TRUE,
            // ends in usage.
            if (sTestDTD.equals("true")) bTestDTD = true; else
            if (sTestDTD.equals("false")) bTestDTD = false; else usage();

            System.out.println("checking '" + sFile + "', with testdtd=" + bTestDTD);

            XMLUtils.read(new FileReader(sFile), bTestDTD);
            System.out.println("ok");
        } catch(Exception e) {
            e.printStackTrace();
        }
        System.exit(0);
    }
    static void usage() {
        System.out.println("Usage:\n\t-file=aaa -testdtd=true|false");
        System.exit(0);
    }

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

}

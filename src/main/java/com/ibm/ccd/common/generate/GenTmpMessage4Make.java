/*
 * Joins the message files named on the command line into one UTF-8 XML file under a single root
 * element. Files named in the deny list are skipped. Files named in the UTF-8 list are decoded as
 * UTF-8, and all others use the platform default charset.
 */
package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.util.Const;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

class GenTmpMessage4Make {   
    
    public static final String copyright = 
    "IBM Confidential OCO Source Materials, 5725-E59. " + 
    "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " + 
    "The source code for this program is not published or otherwise " + 
    "divested of its trade secrets, irrespective of what has been " + 
    "deposited with the U.S. Copyright Office.";
    
    public static void main(String[] args) {
        try {
            String outFileName = Const.TOP + "/build/tmp/messages.xml";
            // List of files to be read as UTF-8
            String utfListFile = Const.TOP + "/build/tmp/utf_file_list";
            // List of files to be skipped
            String denyListFile = Const.TOP + "/build/tmp/deny_file_list";
            BufferedWriter file_writer = new BufferedWriter(       
                    new OutputStreamWriter( new FileOutputStream(outFileName), "UTF-8" ) );
            file_writer.write("<?xml version=\"1.0\"?><trigoResources>");
            BufferedReader bufReader = new BufferedReader( new InputStreamReader( new FileInputStream(utfListFile) ) );
            // Only the first line of each list file is used, and membership is a substring test,
            // so a name such as "a.xml" also matches a line containing "data.xml".
            String utfFileList = bufReader.readLine();
            bufReader.close();
            bufReader = new BufferedReader( new InputStreamReader( new FileInputStream(denyListFile) ) );
            String denyFileList = bufReader.readLine();
            bufReader.close();
            for (int i = 0; i < args.length; i++) {
                String fileName = args[i];
                // The deny list is checked before the UTF-8 list, so a file named in both lists is
                // skipped.
                if ( denyFileList.indexOf(fileName) < 0 ) {
                    if ( utfFileList.indexOf(fileName) >= 0 ) {
                        bufReader = new BufferedReader( new InputStreamReader( new FileInputStream(fileName), "UTF-8" ) );
                    } else {
                        bufReader = new BufferedReader( new InputStreamReader( new FileInputStream(fileName) ) );
                    }
                    String line = bufReader.readLine();
                    // Lines are copied one at a time and ended with newLine, so the output uses
                    // the platform line separator whatever the input used.
                    while ( line != null ) {
                        file_writer.write(line);
                        file_writer.newLine();
                        line = bufReader.readLine();
                    }
                    bufReader.close();
                }
            }
            file_writer.write("</trigoResources>");
            file_writer.close();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.toString());
        }
        // The exit status is 0 even after an exception has been printed.
        System.exit(0);
    }
}

/*
 * Parses one interpreter script from a local file and prints each collected parse error on its own
 * line as the file name, a colon, the error's line number, a space and its description. The script
 * is only built, never run. The program exits with status 1 after a run, with or without errors,
 * and with status 0 only when no file name is given.
 */
package com.ibm.ccd.common.interpreter.test;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.engine.ScriptError;

/**
  * Parses a script file and prints its errors as "file:line description"
  *
  */
public class ParseScriptForEmacs {
    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. " +
        "(C) Copyright IBM Corp. 2000, 2006 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static void main(String[] argv) {
        // With no argument printUsage exits here with status 0, so argv[0] below is always
        // present.
        if(argv.length<1) {
        	ParseScriptForEmacs.printUsage(0);
        }
        try {
            String sFileName = argv[0];
            java.io.BufferedReader br = new java.io.BufferedReader(
            	new java.io.FileReader(sFileName));
            java.util.ArrayList alErrors = new java.util.ArrayList();
            // The AustinException is swallowed on purpose: buildScript adds errors to alErrors as
            // it goes, and those are still printed below even when the build aborts.
            try {
            	ScriptCache.getInstance().buildScript(
            		br,
            		false,
            		alErrors,
            		null, false);
            }
            catch (AustinException ae) {
            }
            for (int i=0; i<alErrors.size(); i++) {
            	ScriptError se = (ScriptError)alErrors.get(i);
                System.out.println(
                	sFileName+":"+se.m_nLine
                	+" "+se.m_sDesc);
           }
		}
        catch (Throwable e) {
        	// Any failure, including a missing or unreadable file, prints a stack trace and still
        	// falls through to the exit with status 1.
        	e.printStackTrace();
        }
        System.exit(1);
    }
    
    public static void printUsage(int nReturnCode) {
        System.out.println("Usage: "+
        	"com.ibm.ccd.common.interpreter."+
        	"test.ParseScriptForEmacs <scriptFileName>");
        System.exit(nReturnCode);
    }
}

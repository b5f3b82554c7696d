package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinLocale;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * This class is intended to be used by shell scripts in need of
 * languages other than en_US output. 
 * It runs the command given as first argument in the directory given
 * as second argument, appending a --locale option.
 * 
 * HOW DOES IT WORK
 * ================
 * 
 * Three ScriptInStreamBuffer instances are created:
 * - one forwarding System.in to the command stdin
 * - one forwarding the command stdout to System.out
 * - one forwarding the command stderr to System.err
 * Each buffer runs in its own thread. If the default locale is not
 * supported, the user is asked whether to continue with en_US instead.
 */
public class LocalizedShellScriptRunner {

    public final static String copyright =
        "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(LocalizedShellScriptRunner.
        class.getName());
    
    /**
     * args[0] is the command line and args[1] the working directory. All uses of args are inside
     * the try block, so missing arguments end in the catch below and exit with status 1.
     */
    public static void main(String[] args) {
        PrintWriter out = null;
        // normal string to add as including the default locale
        final String locStr = " --locale=";
        String locDefault = " --locale=en_US";
        boolean found = false;
        AustinContext ctx = AustinContext.getCurrentContext();        

        // verify that the default locale is supported
        String locDef = Const.DEFAULT_LOCALE;
        ArrayList al = ctx.getLocaleContext().getLocales();
        // Each supported locale's toString must equal DEFAULT_LOCALE exactly for it to count as a
        // match.
        for (int j = 0; j < al.size(); j++) {
            if (((AustinLocale)al.get(j)).toString().equals(locDef)) {
                found = true;
                break;
            }
        }

        try {
            if (!found) {
                logger.fatal(MessageUtils.getErrorMessage(ResourceList.
                    COMMON_ERROR_UNSUPPORTED_LOCALE_SETTING_CANNOT_PROCESS_ACTIONS,
                    new Object[] {args[0]}), new Exception("error when executing [LocalizedShellScriptRunner]"));
                    // The JVM's own messages switch to en_US before the prompt, so the question
                    // appears in en_US.
                    ctx.getLocaleContext().setLocale("en_US");
                    System.out.println(ctx.getMessage(ResourceList.
                                                      COMMON_INFO_USE_EN_US_INSTEAD, new Object[]{locDef}));
    
                BufferedReader d = new BufferedReader(new InputStreamReader(System.
                    in));
                // Only an exact "y" continues, and any other answer exits with status 1. End of
                // input makes readLine return null, which fails here and also exits with 1.
                if (!d.readLine().equals("y")) {
                    System.exit(1);
                }
                else {
                    // In the fallback case, --locale=en_US is appended instead of the default
                    // locale.
                    args[0] = args[0].concat(locDefault);
                }
            }
            else {
                args[0] = args[0].concat(locStr+locDef);
            }
    
            // Launches a Process which is product of the external command issued by this small program
            Process proc = Runtime.getRuntime().exec(args[0], null, new File(args[1]));
    
            // Assign / Instantiate a Buffer to service stdIn forwarding
            ScriptInStreamBuffer stdIn = new ScriptInStreamBuffer(logger, System.in, new PrintStream(proc.getOutputStream(), true), false);
            // Assign / Instantiate a Buffer to service stdout forwarding
            ScriptInStreamBuffer stdOut = new ScriptInStreamBuffer(logger, proc.getInputStream(), System.out, true);
    
            // Assign / Instantiate a Buffer to service stdErr forwarding
            ScriptInStreamBuffer stdErr = new ScriptInStreamBuffer(logger, proc.getErrorStream(), System.err, false);
    
            // The stdout forwarder gets the en_US locale only in the fallback case.
            if (!found) {
                stdOut.setLocale(ctx.getLocaleContext().getLocale());
            }
            // Thread for std I/O
            stdIn.start();
            
            stdOut.start();
    
            stdErr.start();
    
    
            // retValue now holds the result of the command call
            int retValue = proc.waitFor();
    
    
            // stdout and stderr are joined so all child output is forwarded before exit. stdIn is
            // not joined, because it waits on System.in.
            stdOut.join();
            stdErr.join();
    
            // The child's exit code becomes this process's exit code.
            Runtime.getRuntime().exit(retValue);
    
        }
        catch (Throwable t) {
            logger.fatal(MessageUtils.getErrorMessage(ResourceList.
                COMMON_ERROR_GENERIC_EXCEPTION), t);
            System.exit(1);
        }
        
        AustinContext.shutdown();
    }
}

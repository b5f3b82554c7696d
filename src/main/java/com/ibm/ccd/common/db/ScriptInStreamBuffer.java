package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Locale;

/**
 * A private class used to handle process output stream. Should be run in 
 * it's thread but not used "as-is"
 */
class ScriptInStreamBuffer extends Thread {

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    Locale loc = Locale.getDefault();

    InputStream is;
    PrintStream os;
    Logger logger;
    String[] msg = new String[2];

    /**
     * Suffix that ends a message key at the start of a line. The key includes this suffix.
     */
    final String ENDMSG = "_SH"; 

    boolean localize;

    /**
     * Default Constructor for the class.
	 * @param logger    an instance of {@link Logger} to be used for this class.
     * @param is        an {@link InputStream}.
     * @param os        an output {@link PrintStream}.
     * @param localize  a <code>boolean</code> flag to be used for fetching proper local messages.
     */
    ScriptInStreamBuffer(Logger logger, InputStream is, PrintStream os, boolean localize) {
        this.logger = logger;
        this.is = is;
        this.os = os;
        this.localize = localize;
    }

    /**
     * Executes the run() method.
     */
    @Override
    public void run() {
        // Copies each line of is to os until end of stream. With localize on, a line that begins
        // with a known key is replaced by the localized text plus the rest of the line. A read
        // error is logged and stops the copying.
        try {
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line = null;
            while ((line = br.readLine()) != null)
                if (localize) {
                    if (isMessage(line)) {
                        os.println(msg[0] + " " + msg[1]);
                        // Reset after use. Only isMessage fills these entries.
                        msg[0]="";
                        msg[1]="";
                    } else {
                        os.println(line);
                    }
                } else {
                    os.println(line);
                }
        } catch (IOException ioe) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),ioe);
        }
    }


    /**
     * Sets the locale.
     * @param newLocale a locale.
     */
    public void setLocale(Locale newLocale){
        // Applies to messages looked up after this call. Until then the JVM default locale is
        // used.
        loc=newLocale;
    }

    /**
     * Returns true and fills msg only when the text up to and including the first "_SH" is an id
     * known to ResourceList. For example, "ABC_SH extra" gives the key "ABC_SH" and the remainder
     * "extra", and msg[1] is "" when nothing follows.
     */
    private boolean isMessage(String line) {
        line.trim();
        if (line.length() <=0) return false;

        int idx = line.indexOf(ENDMSG);
        if (idx < 0) return false;

        String msg1 = line.substring(0, line.indexOf(ENDMSG) + ENDMSG.length());
        int id = ResourceList.getId(msg1);
        if (id < 0) return false;

        msg[0] = AustinContext.getCurrentContext().getMessageByIdAndLocale(id, loc);
        if (line.equals(msg1) || line.length() <= msg1.length()) {
            msg[1] = "";
        } else {
            msg[1] = line.substring(line.indexOf(ENDMSG) + ENDMSG.length()).trim();
        }

        return true;
    }

}

/*
 * Parses command-line arguments of the form -name=value into a map that CmdMain looks up by name;
 * leading dashes are stripped, and a later duplicate name replaces the earlier value.
 */
package com.ibm.ccd.search.clp;

import java.util.HashMap;
import java.util.Map;

public class CmdArgs {

    private Map<String, String> mapArgs = new HashMap<String, String>();

    public CmdArgs(String[] args) {
        for (int i = 0; i < args.length; i++) {
            String sArg = args[i];
            // Without '=' the whole argument is the name and its value is the empty string:
            // "--verbose" gives name "verbose" and value "", while "-user=bob" gives "user" and
            // "bob".
            int iEqual = sArg.indexOf("=");

            if (iEqual < 0) {
                iEqual = sArg.length();
            }

            int iNbOfDashes = 0;

            while (iNbOfDashes < iEqual && sArg.charAt(iNbOfDashes) == '-') {
                iNbOfDashes++;
            }

            String sName = sArg.substring(iNbOfDashes, iEqual);

            mapArgs.put(sName, iEqual == sArg.length() ? "" : sArg.substring(iEqual + 1));
        }
    }

    public int size() {
        return mapArgs.size();
    }

    public boolean hasArg(String argName) {
        if (mapArgs.isEmpty() || (mapArgs.get(argName) == null)) {
            return false;
        } else {
            return true;
        }
    }

    public String getArg(String argName) {
        if (!mapArgs.isEmpty()) {
            return mapArgs.get(argName);
        } else {
            return null;
        }
    }
}

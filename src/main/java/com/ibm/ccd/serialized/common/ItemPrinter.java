/*
 * Command-line tool that prints one item's serialized tree: it parses -itemId=..., sets up a
 * context, wraps the id in a one-row SQL query, takes the first entry from an ItemIterator and
 * prints it.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.TestUtils;

import java.util.HashMap;

public class ItemPrinter {
    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. " +
        "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise " +
        "divested of its trade secrets, irrespective of what has " +
        "been deposited with the U.S. Copyright Office.";

    public static void main(String[] argv) {
        // With no arguments or a leading --help, printUsage exits with status 0 before anything
        // else runs.
        if (argv.length < 1 || "--help".equals(argv[0]))
            printUsage(0);
        HashMap hmParameters = TestUtils.parseInputParameters(argv);
        String itemId = (String) hmParameters.get("itemId");
        // An id that Checks.checkItemId rates negative also goes to printUsage, with status 0.
        if (Checks.checkItemId(itemId) < 0)
            printUsage(0);

        AustinContext.getInitializedContext("democompany", "democompany_admin");

        // Get the tree from the db
        // To correctly get a valid serialized Tree, must get by itemIterator
        String sql =
            "select " + itemId + " as itm_id from dual";
        // The id is aliased as itm_id because ItemIterator's detail query selects that column from
        // the wrapped SQL.
        ItemIterator iter = new ItemIterator(sql);
        SerializedTree st = (SerializedTree) iter.next();
        System.out.println("ITEM [" + itemId + "]"); 
        System.out.println(st.toString());
        
    }
    /**
     * Prints the accepted options and then ends the JVM with the given code, so it never returns.
     */
    public static void printUsage(int nReturnCode) {
        System.out.println(
            "Usage:" + "\n" + "-itemId=xyz" + "\n" + "--help");
        System.exit(nReturnCode);
    }
}

/*
 * Command-line tool that reads gen/script_operations.xml and writes one CSV line per operation
 * element to standard output, holding its name attribute, its prototype text and its description
 * text. It parses the file on its own, apart from the operation registry, and reports any failure
 * only as a printed stack trace.
 */
package com.ibm.ccd.common.interpreter.util;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

public class DocScript {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public static void main(String[] argv) {
        try {
            // Any failure in locating or parsing the file is printed, and main then returns
            // normally.
            String sOperationsXml = SvcUtils.findFileInEtc("gen/script_operations.xml");
            loadOperationXML(sOperationsXml);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private static void loadOperationXML(String sOperationsXml) throws Exception {
        AustinReader readerOperations = new AustinReader(sOperationsXml);
        AustinNode root = new AustinNode(XMLUtils.read(readerOperations, false).getDocumentElement());
        AustinNode[] anOperations = root.getNodes("operation");
        for (int i = 0; i < anOperations.length; i++) {
            String sName = anOperations[i].getValue("@name");
            AustinNode anPrototype = anOperations[i].getNode("prototype");
            AustinNode anDesc = anOperations[i].getNode("desc");
            String sPrototype = anPrototype.getValue("", false);
            String sDesc = anDesc.getValue("", false);
            // one CSV line per operation: name, prototype, description
            System.out.println(escapeForCSV(sName) + "," + escapeForCSV(sPrototype) + "," + escapeForCSV(sDesc));
        }
    }
    /**
     * Quotes a field only when it holds a comma, quote, carriage return or newline, and doubles
     * each inner quote. For example, a"b,c becomes "a""b,c", while plain text passes through
     * unchanged and null becomes an empty field.
     */
    private static String escapeForCSV(String s) {
        s = StringUtils.checkString(s, "");
        if (s.indexOf(",") >= 0 || s.indexOf("\n") >= 0 || s.indexOf("\r") >= 0 || s.indexOf("\"") >= 0) {
            return "\"" + StringUtils.replaceString(s, "\"", "\"\"") + "\"";
        }
        return s;
    }

}

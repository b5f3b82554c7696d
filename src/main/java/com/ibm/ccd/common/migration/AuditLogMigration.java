/*
 * Rewrites the description of each ALO audit-log row it reads, converting the embedded message
 * from a numeric id to a message name. main counts the rows, reads ALO_ID and ALO_DESCRIPTION in
 * windows of 100, runs each description through MessageUpdater and writes it back with one UPDATE
 * per row, committing once per window. MessageUpdater parses the description with AuditLog,
 * resolves the id through a static map loaded by reflection and reformats the message. Whenever a
 * step cannot proceed it returns its input, so unconvertible rows are written back unchanged.
 */
package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AuditLogMigration {
    public static final String copyright = "Northwind Software Confidential OCO Source Materials, 5725-E59. Copyright Northwind Software 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private final static String NO_VAL = "no";

    public static String MessageUpdater(String desc) {

        Object[] message = AuditLog.getIdAndArgsFromXMLForMessages(desc);

        if (message == null) {
            return desc;
        }

        // The first element is a flag; a case-insensitive "no" leaves the description as it is.
        String yn = (String) message[0];

        if (yn.equalsIgnoreCase(NO_VAL)) {
            return desc;
        }

        int index = -1;
        String reflected_index = "";
        try {
            // The second element must be a decimal string; anything else returns the description
            // untouched.
            index = Integer.parseInt((String) message[1]);
        } catch (NumberFormatException ex) {
            return desc;
        }
        try {
            // Map the numeric message id back to its message name
            Class cls = Class.forName("com.ibm.ccd.common.migration.ResourceListGA");
            Field fld = cls.getField("msgNameToIdMapping");
            // Reading with a null receiver requires msgNameToIdMapping to be a public static
            // field.
            HashMap keyvalue = (HashMap) fld.get(null);
            Set keypairs = keyvalue.entrySet();
            Iterator it = keypairs.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                // Values are compared as Integer and the scan stops at the first key mapped to the
                // id.
                if (((Integer) entry.getValue()).intValue() == index) {
                    reflected_index = (String) entry.getKey();
                    break;
                }
            }

            if (reflected_index.isEmpty())
                return desc;

            // The third element holds the optional message arguments as an Object array.
            if (message[2] == null)
                return AuditLog.getFormattedXMLForMessages(reflected_index);
            else
                return AuditLog.getFormattedXMLForMessages(reflected_index, (Object[]) message[2]);
        } catch (Exception e) {
            return desc;
        }
    }

    public static void main(String args[]) {

        IDBContext dbctx = ThreadResource.getResourceForCurrentThread().getDBContext();
        // The count query returns a table of strings; the single cell is parsed as the row total.
        long cnt =
                Long.parseLong(dbctx.executeQuery(SQLConstJava.getCountQuery("SELECT * FROM ALO"))[0][0]);
        int batch_size = 100;
        if (cnt == 0)
            return;

        String update_query = "";
        String query = "";
        // Because the loop runs while i <= cnt, 250 rows give windows starting at 0, 100 and 200.
        for (int i = 0; i <= cnt; i += batch_size) {
            query =
                    SQLConstJava.getRowNumQuery("SELECT ALO_ID, ALO_DESCRIPTION FROM ALO", i, i + batch_size);
            String res[][] = dbctx.executeQuery(query);
            // An empty window ends the whole run, not just this pass.
            if (null == res || res.length < 1)
                return;
            dbctx.useBatch();

            for (int j = 0; j < res.length; j++) {
                // Only the description is escaped and quoted; ALO_ID is inserted as read from the
                // query.
                update_query =
                        "\n UPDATE ALO \n SET ALO_DESCRIPTION = '" +
                                StringUtils.escapeSqlExact(MessageUpdater(res[j][1])) +
                                "' WHERE ALO_ID = " +
                                res[j][0];
                dbctx.executeUpdate(update_query);
            }
            // Commits the updates queued since useBatch, once per window.
            dbctx.commitBatch();
        }
    }
}

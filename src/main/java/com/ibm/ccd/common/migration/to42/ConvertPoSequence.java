/*
 * Replaces the Oracle sequence qpor_po_file_id with a new sequence qdoc_file_id that continues
 * from it, then drops the old one. Both statements run under company 1 in one database context.
 */
package com.ibm.ccd.common.migration.to42;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;

public class ConvertPoSequence {
    public final static String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    // ----------------------------------------------------------------------
    public static void main(String[] args) {

        AustinContext ctx = AustinContext.getCurrentContext();

        ctx.getSecurityContext().setCompanyId(1);
        IDBContext dbc = ThreadResource.getResourceForCurrentThread().getDBContext();
        dbc.useTransaction();

        try {
            // nextval advances the old sequence and returns its next number. For example, if 41
            // was last issued, this returns 42 and qdoc_file_id will also start at 42.
            String getCurrentValue = "select qpor_po_file_id.nextval from dual";
            String results[][] = dbc.executeQuery(getCurrentValue);
            String lastValue = results[0][0];
            // With nocache, each number is drawn from the database rather than a preallocated
            // block.
            String createNewSequence = "create sequence qdoc_file_id start with " + lastValue + " increment by 1 nocache";
            dbc.executeUpdate(createNewSequence);
            // The old sequence is dropped only after the new one exists, so a failed create leaves
            // qpor_po_file_id in place.
            String dropOld = "drop sequence qpor_po_file_id";
            dbc.executeUpdate(dropOld);
            dbc.commit();
        }
        catch (Exception e) {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            e.printStackTrace();
        }
        finally {
            dbc.cleanUp();
            AustinContext.shutdown();
            // The exit status is 0 whether the work was committed or rolled back.
            System.exit(0);
        }
        System.exit(0);
   }
}

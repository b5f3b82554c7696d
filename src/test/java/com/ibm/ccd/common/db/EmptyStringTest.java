/*
 * Checks that an empty string written through a generated insert reads back as null. The thread is
 * registered to get a DB context, one request row with an empty value is inserted inside a
 * transaction, the row is read through QueryExec by company, and the transaction is rolled back.
 */
package com.ibm.ccd.common.db;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.Date;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.util.FuzaoThread;

/** As on Oracle, a string stored empty reads back as NULL (bin/db-setup's server settings). */
class EmptyStringTest
{
    @BeforeAll
    static void registerThread() throws Exception
    {
        TestTop.use();
        FuzaoThread.registerThreadWithPool("EmptyStringTest", "default", true);
    }

    @AfterAll
    static void unregisterThread()
    {
        FuzaoThread.unregisterThread(Thread.currentThread());
    }

    @Test
    void requestWithoutResponseReadsBackWithNone()
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        db.useTransaction();
        try
        {
            // The eighth argument is the empty string; the rollback leaves nothing behind under
            // the fixed company 9901.
            GenAppReqRequestTable.insert(db, new GenAppReqRequest(0, 9901, 1, 2, new Date(), new Date(), "approve", "", "N", "role", "x"));
            String[][] rows = QueryExec.genAppReqRequestGetbycmp(db, 9901);
            // Columns 6 and 7 of the first row hold the values given as approve and as the empty
            // string; the second must come back null, not empty.
            assertArrayEquals(new String[] {"approve", null}, new String[] {rows[0][6], rows[0][7]});
        }
        finally
        {
            db.rollback();
        }
    }
}

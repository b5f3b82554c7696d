package com.ibm.ccd.content.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Date;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.util.FuzaoThread;

/** Rows as the program stores them, read back as Oracle gives them (bin/db-setup's MariaDB). */
class SelectionTypeTest
{
    @BeforeAll
    static void registerThread() throws Exception
    {
        TestTop.use();
        FuzaoThread.registerThreadWithPool("SelectionTypeTest", "default", true);
    }

    @AfterAll
    static void unregisterThread()
    {
        FuzaoThread.unregisterThread(Thread.currentThread());
    }

    @Test
    void staticSelectionReadsBackAsStaticAndVisible()
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        int companyId = AustinContext.getCurrentContext().getCompanyId();
        db.useTransaction();
        try
        {
            // the row StaticItemSelection builds, in the one-character type and visibility columns
            int id = GenCtgSelSelectionTable.getSequence(db);
            GenCtgSelSelectionTable.insertAll(db, new GenCtgSelSelection(companyId, 0, 0, "SelectionTypeTest", id,
                SelectionTypeEnum.STATICSELECTION_ENUM.db, 0, SelectionTypeEnum.VISIBLESELECTION_ENUM.db, 0));
            GenCtgSelSelection row = GenCtgSelSelectionTable.getById(db, companyId, id);
            assertSame(SelectionTypeEnum.STATICSELECTION_ENUM, SelectionTypeEnum.getEnumFromDbName(row.getSelectionType()));
            assertSame(SelectionTypeEnum.VISIBLESELECTION_ENUM, SelectionTypeEnum.getEnumFromDbName(row.getHiddenFlag()));
        }
        finally
        {
            db.rollback();
        }
    }

    @Test
    void emptyStringReadsBackAsNull()
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        db.useTransaction();
        try
        {
            GenAppReqRequestTable.insert(db, new GenAppReqRequest(0, 9901, 1, 2, new Date(), new Date(), "approve", "", "N", "role", "x"));
            String[][] rows = QueryExec.genAppReqRequestGetbycmp(db, 9901);
            assertArrayEquals(new String[] {"approve", null}, new String[] {rows[0][6], rows[0][7]});
        }
        finally
        {
            db.rollback();
        }
    }
}

/*
 * Drives the thread's IDBContext through generated table classes and raw statements. The tests
 * cover row insert, read, update and delete, transaction visibility, batching, the binding of
 * update values, the id of an inserted run, and a gzipped blob round trip. The test thread is
 * registered with a pool once before the tests and unregistered after them, and every test takes
 * its context from ThreadResource for that thread. Most tests roll back in a finally block so no
 * row outlives them. The first test commits and deletes its row instead, and the blob test uses no
 * database.
 */
package com.ibm.ccd.common.db;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.gendb.GenAudShiSimpleHierarchy;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRunTable;
import com.ibm.ccd.common.gendb.GenAudShiSimpleHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.gendb.GenWbsWbsWebservice;
import com.ibm.ccd.common.gendb.GenWbsWbsWebserviceTable;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.scheduler.common.Job;

/** Statements through the thread's DBContext, on the MariaDB schema of bin/db-setup (db.xml). */
class DBContextTest
{
    @BeforeAll
    static void registerThread() throws Exception
    {
        TestTop.use();
        // The JUnit thread is registered under the name DBContextTest with the default pool. The
        // tests then fetch their DB context from ThreadResource for this same thread.
        FuzaoThread.registerThreadWithPool("DBContextTest", "default", true);
    }

    @AfterAll
    static void unregisterThread()
    {
        // This unregisters the thread that JUnit runs the @AfterAll method on, the same one
        // registered before the tests.
        FuzaoThread.unregisterThread(Thread.currentThread());
    }

    @Test
    void generatedStatementsInsertReadUpdateAndDeleteARow()
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        // The id comes from the table's sequence before the transaction opens, so it cannot clash
        // with an existing row.
        int id = GenCtgDsoDataSourceTable.getSequence(db);
        db.useTransaction();
        GenCtgDsoDataSourceTable.insertAll(db, new GenCtgDsoDataSource(id, "nightly feed", 7, "FTP"));
        // The insert is committed, so rollback cannot remove it. The finally block deletes the row
        // by id instead.
        db.commit();
        int deleted;
        try
        {
            GenCtgDsoDataSource row = GenCtgDsoDataSourceTable.getById(db, id);
            // One string checks all three fields at once: name, company id 7 and protocol FTP.
            assertEquals("nightly feed 7 FTP", row.getName() + " " + row.getCompanyId() + " " + row.getProtocolId());
            // update returns the number of rows changed, which is 1 for the single row with this
            // id.
            assertEquals(1, GenCtgDsoDataSourceTable.update(db, new GenCtgDsoDataSource(id, "weekly feed", 7, "FTP")));
            assertEquals("weekly feed", GenCtgDsoDataSourceTable.getById(db, id).getName());
        }
        finally
        {
            // The delete runs even when an assertion above failed. Its count is checked only after
            // the finally block, so a failed delete cannot hide the earlier failure.
            deleted = GenCtgDsoDataSourceTable.delById(db, id);
        }
        assertEquals(1, deleted);
        // getById returns null once no row has this id.
        assertNull(GenCtgDsoDataSourceTable.getById(db, id));
    }

    @Test
    void jobLookupSeesTheJobOfTheOpenTransactionUntilRollback()
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        int companyId = AustinContext.getCurrentContext().getCompanyId();
        db.useTransaction();
        try
        {
            Job job = new Job(ExecutableEnum.SEARCH_ENUM, "nightly DBContextTest export", 3, companyId, Job.NON_RECURRING);
            job.insertToDb();
            // The lookup takes no DB context, yet it finds the uncommitted job of this thread's
            // transaction. Each row is the job id as text and the full description.
            assertArrayEquals(new String[][] {{"" + job.getJobId(), "nightly DBContextTest export"}},
                Job.getJobsByDescriptionEndingWith(companyId, "DBContextTest export"));
        }
        finally
        {
            db.rollback();
        }
        // After the rollback no job's description ends with the text, so the result is empty.
        assertEquals(0, Job.getJobsByDescriptionEndingWith(companyId, "DBContextTest export").length);
    }

    @Test
    void batchedUpdatesWaitForCommitBatchAndJoinTheTransaction()
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        int id = GenCtgDsoDataSourceTable.getSequence(db);
        db.useTransaction();
        try
        {
            // From here on updates are queued rather than run. The insert gets its int values {id,
            // 7} and its string values separately.
            db.useBatch();
            db.executeUpdate(QueryXML.GEN_CTG_DSO_DATA_SOURCE_INSERTALL, new int[] {id, 7}, new String[] {"queued feed", "FTP"});
            // The queued insert is not yet in the table, so the read finds nothing.
            assertNull(GenCtgDsoDataSourceTable.getById(db, id));
            db.commitBatch();
            // commitBatch runs the queued insert, and the row is then readable within the
            // still-open transaction.
            assertEquals("queued feed", GenCtgDsoDataSourceTable.getById(db, id).getName());
        }
        finally
        {
            db.rollback();
        }
        // The rollback also removes the batched row, so commitBatch ran inside the transaction
        // without committing it.
        assertNull(GenCtgDsoDataSourceTable.getById(db, id));
    }

    @Test
    void updatesBindTheirValuesInTheOrderOfTheirSql()
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        db.useTransaction();
        try
        {
            GenAudShiSimpleHierarchyTable.insert(db, new GenAudShiSimpleHierarchy(9901, 11, 12, 1, 5));
            // The only field changed is the last one, from 5 to 7. The read by parent at 7 finds
            // one row only if the update bound each value to its own column.
            assertEquals(1, GenAudShiSimpleHierarchyTable.updNextVersionId(db, new GenAudShiSimpleHierarchy(9901, 11, 12, 1, 7)));
            assertEquals(1, GenAudShiSimpleHierarchyTable.getByParentId(db, 9901, 11, 7).length);
            GenWbsWbsWebserviceTable.insert(db, new GenWbsWbsWebservice(0, 9901, "DBContextTest", "ic", "d", "u", "wu", "wdp", "wddp", "p", "s", "isp", "Y", "Y", "N", "N", "N", "N"));
            GenWbsWbsWebservice service = GenWbsWbsWebserviceTable.getWebServiceByName(db, "DBContextTest");
            service.setDeployed("Y");
            service.setAuthRequired("N");
            // Deployed and auth-required are changed on the row that was read back. updateAllById
            // must write them to this row's columns, touching exactly one row.
            assertEquals(1, GenWbsWbsWebserviceTable.updateAllById(db, service));
            service = GenWbsWbsWebserviceTable.getWebServiceByCompanyAndId(db, 9901, service.getId());
            // Reading back by company 9901 and the row's id gives "Y", "N" and the company,
            // concatenated as YN9901.
            assertEquals("YN9901", service.getDeployed() + service.getAuthRequired() + service.getCmpId());
        }
        finally
        {
            db.rollback();
        }
    }

    @Test
    void anInsertedRunKeepsItsNewId() throws Exception
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        db.useTransaction();
        try
        {
            // The run starts with id -1. Deleting by run.getRunId() afterwards only counts 1 if
            // insert stored the new row's id in the object.
            GenCtgEprEntryProcessorRun run = new GenCtgEprEntryProcessorRun(-1, 9901, 1, "SAVE", 2, new java.util.Date(), null, null, 'R', "CATALOG", 5);
            GenCtgEprEntryProcessorRunTable.insert(db, run);
            assertEquals(1, GenCtgEprEntryProcessorRunTable.delById(db, 9901, run.getRunId()));
        }
        finally
        {
            db.rollback();
        }
    }

    @Test
    void aGzippedCategoryBlobReadsBackAsWritten() throws Exception
    {
        GenCtgCadCategoryDetail cad = new GenCtgCadCategoryDetail();
        // The true flag on setBlob and on getBlob is the same both ways. The bytes of "shoes" go
        // in and come out of the object alone, without any statement.
        cad.setBlob(new java.io.ByteArrayInputStream("shoes".getBytes()), true);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        cad.getBlob(out, true);
        assertEquals("shoes", out.toString());
    }
}

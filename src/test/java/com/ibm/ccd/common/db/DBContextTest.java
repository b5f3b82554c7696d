package com.ibm.ccd.common.db;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.scheduler.common.Job;

/**
 * Statements through the thread's DBContext, on the MariaDB schema of bin/db-setup (db.xml). No
 * message bundle ($TOP/locales) is in the repository: unless $TOP has one, one holding the page and
 * message names is written there ($TOP is target/test-top unless set).
 */
class DBContextTest
{
    @BeforeAll
    static void registerThread() throws Exception
    {
        if (System.getProperty("CCD_ETC_DIR") == null)
            System.setProperty("CCD_ETC_DIR", new File("002_ccd/etc").getAbsolutePath());
        if (System.getProperty("TOP") == null)
            System.setProperty("TOP", new File("target/test-top").getAbsolutePath());
        File bundle = new File(System.getProperty("TOP"), "locales/en_US/system_resource_bundle");
        File layout = new File(bundle.getParentFile(), "layout.xml");
        if (!layout.exists())
            writeNameBundle(bundle, layout);
        FuzaoThread.registerThreadWithPool("DBContextTest", "default", true);
    }

    /** Every page of the layout (the statements' timing reads their names) and every message, each as its name. */
    private static void writeNameBundle(File bundle, File layout) throws Exception
    {
        bundle.mkdirs();
        try (PrintWriter pages = new PrintWriter(layout, "UTF-8");
             PrintWriter messages = new PrintWriter(new File(bundle, "names.xml"), "UTF-8"))
        {
            pages.print("<layout>");
            for (Object page : names("pageNameToIdMapping"))
                pages.print("<page id='" + page + "'/>");
            pages.print("</layout>");
            messages.print("<bundle>");
            for (Object name : names("msgNameToIdMapping"))
            {
                String type = "";
                try
                {
                    type = ResourceList.class.getField((String)name).getType().getSimpleName();
                }
                catch (NoSuchFieldException e)
                {
                }
                String tag = type.equals("ErrorResource") ? "error" : type.equals("WarnResource") ? "warn" : null;
                String text = name + " {0} {1} {2} {3}";
                messages.print(tag == null ? "<message id='" + name + "'>" + text + "</message>"
                    : "<" + tag + " id='" + name + "'><short_desc>" + text + "</short_desc></" + tag + ">");
            }
            messages.print("</bundle>");
        }
    }

    private static Iterable names(String map) throws Exception
    {
        Field field = ResourceList.class.getDeclaredField(map);
        field.setAccessible(true);
        return ((Map)field.get(null)).keySet();
    }

    @AfterAll
    static void unregisterThread()
    {
        FuzaoThread.unregisterThread(Thread.currentThread());
    }

    @Test
    void generatedStatementsInsertReadUpdateAndDeleteARow()
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        int id = GenCtgDsoDataSourceTable.getSequence(db);
        db.useTransaction();
        GenCtgDsoDataSourceTable.insertAll(db, new GenCtgDsoDataSource(id, "nightly feed", 7, "FTP"));
        db.commit();
        int deleted;
        try
        {
            GenCtgDsoDataSource row = GenCtgDsoDataSourceTable.getById(db, id);
            assertEquals("nightly feed 7 FTP", row.getName() + " " + row.getCompanyId() + " " + row.getProtocolId());
            assertEquals(1, GenCtgDsoDataSourceTable.update(db, new GenCtgDsoDataSource(id, "weekly feed", 7, "FTP")));
            assertEquals("weekly feed", GenCtgDsoDataSourceTable.getById(db, id).getName());
        }
        finally
        {
            deleted = GenCtgDsoDataSourceTable.delById(db, id);
        }
        assertEquals(1, deleted);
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
            assertArrayEquals(new String[][] {{"" + job.getJobId(), "nightly DBContextTest export"}},
                Job.getJobsByDescriptionEndingWith(companyId, "DBContextTest export"));
        }
        finally
        {
            db.rollback();
        }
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
            db.useBatch();
            db.executeUpdate(QueryXML.GEN_CTG_DSO_DATA_SOURCE_INSERTALL, new int[] {id, 7}, new String[] {"queued feed", "FTP"});
            assertNull(GenCtgDsoDataSourceTable.getById(db, id));
            db.commitBatch();
            assertEquals("queued feed", GenCtgDsoDataSourceTable.getById(db, id).getName());
        }
        finally
        {
            db.rollback();
        }
        assertNull(GenCtgDsoDataSourceTable.getById(db, id));
    }
}

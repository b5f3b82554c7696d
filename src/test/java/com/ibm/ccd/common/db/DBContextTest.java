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
 * Statements through the thread's DBContext, on the MariaDB schema of bin/db-setup (db.xml). The
 * message bundle of $TOP/locales is not in the repository: one holding the message and page names
 * is written under target/ for the context's messages.
 */
class DBContextTest
{
    @BeforeAll
    static void registerThread() throws Exception
    {
        File top = new File("target/test-top").getAbsoluteFile(), bundle = new File(top, "locales/en_US/system_resource_bundle");
        System.setProperty("TOP", top.getPath());
        System.setProperty("CCD_ETC_DIR", new File("002_ccd/etc").getAbsolutePath());
        bundle.mkdirs();
        try (PrintWriter layout = new PrintWriter(new File(bundle.getParentFile(), "layout.xml"), "UTF-8");
             PrintWriter messages = new PrintWriter(new File(bundle, "names.xml"), "UTF-8"))
        {
            layout.print("<layout>");
            for (Object page : names("pageNameToIdMapping"))
                layout.print("<page id='" + page + "'/>");
            layout.print("</layout>");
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
                String tag = type.startsWith("Error") ? "error" : type.startsWith("Warn") ? "warn" : null;
                messages.print(tag == null ? "<message id='" + name + "'>" + name + "</message>"
                    : "<" + tag + " id='" + name + "'><short_desc>" + name + "</short_desc></" + tag + ">");
            }
            messages.print("</bundle>");
        }
        FuzaoThread.registerThreadWithPool("DBContextTest", "default", true);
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
}

/*
 * Tests of event handling. An alert imported from an environment zip is matched against two
 * enqueued item-added events, which a loop dequeues, audits and alerts on through reflection. A
 * catalog-to-catalog export's insert and delete are checked for the queue rows they write. The
 * alerts module's HTML for a null first argument is checked for the no-alerts message. The tests
 * rely on the context set up once in context().
 */
package com.ibm.ccd.common.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ActionableStatusEnum;
import com.ibm.ccd.common.enums.gen.AlertEnum;
import com.ibm.ccd.common.enums.gen.CatalogCatalogExportTypeEnum;
import com.ibm.ccd.common.enums.gen.RecipientTypeEnum;
import com.ibm.ccd.common.event.queue.DeQueue;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.common.gendb.GenCtgCceCtlgCtlgExport;
import com.ibm.ccd.common.gendb.GenEvtActActionables;
import com.ibm.ccd.common.gendb.GenEvtActActionablesTable;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescription;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescriptionTable;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.per.modules.AlertsModule;
import com.ibm.ccd.content.common.CatalogToCatalogExport;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.context.Context;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.context.PIMContextFactory;

/**
 * An event that the program enqueues is taken off the queue as the event processor service does
 * (by the service when it runs, else here, one event at a time, with its audit and alert steps) and
 * alerts the users that its alert's condition and subscription name.
 */
class EventProcessorTest
{
    /**
     * Runs once before any test; TestTop.use() is called before the context for company "trigo"
     * and user "trigo_root" is initialized.
     */
    @BeforeAll
    static void context() throws Exception
    {
        TestTop.use();
        AustinContext.getInitializedContext("trigo", "trigo_root");
    }

    /**
     * Reads the thread's DB context on each call instead of caching it.
     */
    private static IDBContext dbc()
    {
        return ThreadResource.getResourceForCurrentThread().getDBContext();
    }

    /** The unread alerts of the alert description that the user has. */
    private static int alerts(int userId, int descId)
    {
        // Only actionables whose getDescSubId equals descId are counted, so unread alerts of other
        // descriptions do not change the result.
        int n = 0;
        for (GenEvtActActionables act : GenEvtActActionablesTable.getByRecipientStatus(dbc(), 1, RecipientTypeEnum.USER_ENUM.db, userId,
                ActionableStatusEnum.UNREAD_ENUM.db))
            if (act.getDescSubId() == descId)
                n++;
        return n;
    }

    @Test
    void anItemAddedInTheCatalogOfAnAlertAlertsItsOwnerAndSubscriberOnly() throws Exception
    {
        int root = GenSecScuUserTable.getByUserCompany(dbc(), "trigo_root", 1).getUserId();
        int admin = GenSecScuUserTable.getByUserCompany(dbc(), "Admin", 1).getUserId();
        // The nanoTime suffix gives each run its own catalog name, so descriptions and events from
        // earlier runs do not match this condition.
        String catalog = "Alerted" + System.nanoTime();
        // the alert comes in with an environment import, as the README shows it
        File zip = File.createTempFile("alert", ".zip");
        // Try-with-resources closes the zip, which completes both entries before the upload.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
        {
            out.putNextEntry(new ZipEntry("ImportEnvControl.xml"));
            // The control entry names one ALERT import, whose file path must equal the entry name
            // written next.
            out.write("<ImportList version=\"12.0.1\"><Import type=\"ALERT\" enable=\"true\"><File>ALERT/alerts.xml</File></Import></ImportList>".getBytes());
            out.putNextEntry(new ZipEntry("ALERT/alerts.xml"));
            // The condition text built here is matched exactly when the description is looked up
            // below.
            out.write(("<Alerts><ALERT><Name>Product Manager</Name><Alert><Event>ITEM_ADDED</Event><Condition>CatalogName|5|" + catalog + "</Condition>"
                + "<Description>new</Description><Enabled>E</Enabled><Owner>trigo_root</Owner><Subscriber>Admin</Subscriber></Alert></ALERT></Alerts>").getBytes());
        }
        // The archive is stored under archives/ and imported from that same path.
        AustinContext.getCurrentContext().getDocStoreMgr().upload(zip.getPath(), "archives/" + catalog + ".zip");
        PIMContextFactory.getContext("trigo_root", "trigo", "trigo").getEnvironmentImporter().importEnvironment("archives/" + catalog + ".zip");
        // Stays -1 if no enabled ITEM_ADDED description carries this condition.
        int descId = -1;
        for (GenEvtAldAlertDescription desc : GenEvtAldAlertDescriptionTable.getByEventType(dbc(), 1, AlertEnum.ENABLED_ENUM.db, "ITEM_ADDED"))
            if (desc.getCondition().equals("CatalogName|5|" + catalog))
                descId = desc.getArlDescId();

        // This event names the catalog plus "X", so it must not match the condition; the next one
        // names the alerted catalog.
        Enqueue.enQueueItemAdded("an item of another catalog", catalog + "X");
        Enqueue.enQueueItemAdded("an item of " + catalog, catalog);

        Method audit = EventProcessor.class.getDeclaredMethod("performAudit", Event.class);
        Method process = EventProcessor.class.getDeclaredMethod("processEvent", Event.class);
        // Both methods are private; they are called with a null receiver, which works only because
        // they are static.
        audit.setAccessible(true);
        process.setAccessible(true);
        // Stops once Admin has an alert or after 300 rounds; with 100 ms sleeps on an empty queue
        // that is at most about 30 seconds of waiting.
        for (int i = 0; i < 300 && alerts(admin, descId) == 0; i++) {
            Event evt = DeQueue.getTop();
            // The queue can be empty before the events arrive, or when the running service has
            // already taken them.
            if (evt == null) {
                Thread.sleep(100);
                continue;
            }
            // The delete is committed in its own transaction before processing, so the event stays
            // removed even if a later step throws.
            dbc().useTransaction();
            DeQueue.deleteById(evt);
            dbc().commit();
            dbc().useTransaction();
            audit.invoke(null, evt);
            // Every dequeued event is audited, but only those flagged alertable for their id reach
            // processEvent.
            if (EventXML.eventAlertable[evt.id])
                process.invoke(null, evt);
            dbc().commit();
        }
        // Exactly one each: the "X" event must add nothing, while owner trigo_root and subscriber
        // Admin each get one alert.
        assertEquals(1, alerts(admin, descId));
        assertEquals(1, alerts(root, descId));
    }

    @Test
    void aCatalogToCatalogExportEnqueuesAnAddedEventWhenInsertedAndADeletedOneWhenDeleted() throws Exception
    {
        Context pim = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String n = "Cce" + System.nanoTime();
        PrimarySpec spec = TestTop.primarySpec(pim, n, "id");
        Hierarchy hierarchy = pim.getHierarchyManager().createHierarchy(spec, n);
        hierarchy.save();
        Catalog src = pim.getCatalogManager().createCatalog(spec, n + "S", hierarchy);
        src.save();
        Catalog dest = pim.getCatalogManager().createCatalog(spec, n + "D", hierarchy);
        dest.save();
        // CatalogToCatalogExport works with this context rather than the PIM context.
        AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");
        GenCtgCceCtlgCtlgExport gen = new GenCtgCceCtlgCtlgExport();
        gen.setCompanyId(ctx.getCompanyId());
        gen.setName(n);
        gen.setType(CatalogCatalogExportTypeEnum.CONTENT_ALL_ENUM.db);
        gen.setSrcCatalogId(((PIMObject) src).getID());
        gen.setDestCatalogId(((PIMObject) dest).getID());
        new CatalogToCatalogExport(ctx, gen).insert(ctx);
        // The delete uses the id read back from gen after the insert.
        CatalogToCatalogExport.deleteById(ctx, gen.getId());
        // Committed so the query below reads both queue rows.
        dbc().commit();
        // For n = "Cce42" the params are "Cce42S|Cce42D|"; ordering by que_id returns the rows in
        // the order they were queued.
        String[][] events = (String[][]) dbc().newQuery("select que_event_name from tevt_que_queue where que_params = '" + n + "S|" + n + "D|' order by que_id").execute();
        // If the count is not 2, the message gives the count instead, e.g. "1 events", so a
        // failure shows how many rows were found.
        assertEquals("CATALOG_TO_CATALOG_EXPORT_ADDED CATALOG_TO_CATALOG_EXPORT_DELETED",
            events.length == 2 ? events[0][0] + " " + events[1][0] : events.length + " events");
    }

    @Test
    void theAlertsModuleWithoutACompanyIdShowsThatThereAreNoAlerts() throws Exception
    {
        AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");
        String html = new AlertsModule().getModuleHTML(null, new HashMap());
        // The HTML is passed as the failure message so the rendered markup is shown.
        assertTrue(html.contains(ctx.getMessage(ResourceList.COMMON_INFO_NO_ALERTS_FOUND)), html);
    }
}

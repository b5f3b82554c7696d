package com.ibm.ccd.common.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ActionableStatusEnum;
import com.ibm.ccd.common.enums.gen.AlertEnum;
import com.ibm.ccd.common.enums.gen.RecipientTypeEnum;
import com.ibm.ccd.common.event.queue.DeQueue;
import com.ibm.ccd.common.gendb.GenEvtActActionables;
import com.ibm.ccd.common.gendb.GenEvtActActionablesTable;
import com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription;
import com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscriptionTable;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescription;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescriptionTable;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;

/**
 * An event that the program enqueues is taken off the queue as the event processor service does
 * (by the service when it runs, else here, one event at a time, with its audit and alert steps) and
 * alerts the users that its alert's condition and subscription name.
 */
class EventProcessorTest
{
    @BeforeAll
    static void context() throws Exception
    {
        TestTop.use();
        AustinContext.getInitializedContext("trigo", "trigo_root");
    }

    private static IDBContext dbc()
    {
        return ThreadResource.getResourceForCurrentThread().getDBContext();
    }

    /** The unread alerts of the alert description that the user has. */
    private static int alerts(int userId, int descId)
    {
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
        String catalog = "Alerted" + System.nanoTime();
        dbc().useTransaction();
        int descId = GenEvtAldAlertDescriptionTable.getSequence(dbc());
        GenEvtAldAlertDescriptionTable.insertAll(dbc(), new GenEvtAldAlertDescription(descId, AlertEnum.ENABLED_ENUM.db, root, 1,
                "ITEM_ADDED", "CatalogName|5|" + catalog, "items of " + catalog));
        GenEvtAdsAlertSubscriptionTable.insert(dbc(), new GenEvtAdsAlertSubscription(descId, admin + "|", 1, "", ""));
        dbc().commit();

        Enqueue.enQueueItemAdded("an item of another catalog", catalog + "X");
        Enqueue.enQueueItemAdded("an item of " + catalog, catalog);

        Method audit = EventProcessor.class.getDeclaredMethod("performAudit", Event.class);
        Method process = EventProcessor.class.getDeclaredMethod("processEvent", Event.class);
        audit.setAccessible(true);
        process.setAccessible(true);
        for (int i = 0; i < 300 && alerts(admin, descId) == 0; i++) {
            Event evt = DeQueue.getTop();
            if (evt == null) {
                Thread.sleep(100);
                continue;
            }
            dbc().useTransaction();
            DeQueue.deleteById(evt);
            dbc().commit();
            dbc().useTransaction();
            audit.invoke(null, evt);
            if (EventXML.eventAlertable[evt.id])
                process.invoke(null, evt);
            dbc().commit();
        }
        assertEquals(1, alerts(admin, descId));
        assertEquals(1, alerts(root, descId));
    }
}

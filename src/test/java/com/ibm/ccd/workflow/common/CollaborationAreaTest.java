/*
 * Drives item collaboration areas end to end against the database that TestTop.use prepares. Each
 * test builds a workflow with WorkflowTest.build under a nanoTime-unique name, then a spec,
 * catalog and area on it, and checks items out. The engine helper runs queued workflow events
 * until a step holds every checked-out item, or until none are left. The tests then check moving
 * and checking in, lookup of entries by attribute value, and an event requeued under a workflow
 * lock. They also check a failed step job and per-subview editable collections in the area's step
 * view.
 */
package com.ibm.ccd.workflow.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetail;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetailTable;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.gendb.GenSchSccCompletedschedules;
import com.ibm.ccd.common.gendb.GenSchSccCompletedschedulesTable;
import com.ibm.ccd.common.gendb.GenWflCsjCollAreaStepJob;
import com.ibm.ccd.common.gendb.GenWflCsjCollAreaStepJobTable;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CheckoutStatus;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.workflow.Workflow;
import com.ibm.ccd.concurrency.interfaces.ILockMgr;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.element.interfaces.IEntry;

/** Items checked out into an area on the workflow Initial, Edit (editing the spec's collection), Success, edited, moved on and checked back in. */
class CollaborationAreaTest
{
    @BeforeAll
    static void top() throws Exception
    {
        TestTop.use();
    }

    /** The workflow engine's loop, here or in the running workflowengine service, until the step holds every item of the area, or (no step) the area none. */
    private static void engine(ItemCollaborationArea area, String step) throws Exception
    {
        // The loop gives up silently after 30 seconds, so a stuck workflow shows up only in the
        // assertions that follow the call.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; )
        {
            // Each event is marked handled as it is taken, so it is not picked up twice. Its
            // processor thread is joined before the next check, so the counts read afterwards
            // include its effect.
            GenWflWfeWorkflowEvent event = WorkflowEngine.getNextWorkflowEventAndMarkEventHandled();
            if (event != null)
            {
                Thread processor = new WorkflowProcessorThread(new WorkflowRunnable(event));
                processor.start();
                processor.join();
            }
            else if (step == null ? area.getNumberOfCheckedOutItems() == 0 : area.getStep(step).getNumberOfObjects() == area.getNumberOfCheckedOutItems())
                return;
            else
                Thread.sleep(200);
        }
    }

    @Test
    void itemsAreCheckedOutMovedOnByTheEngineAndCheckedIn() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String name = "area" + System.nanoTime();
        // The workflow must exist before getWorkflow(name) below can find its Edit step.
        WorkflowTest.build(name);
        PrimarySpec spec = TestTop.primarySpec(ctx, name, "id", "colour");
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name, ctx.getHierarchyManager().createHierarchy(spec, name + "h"));
        AttributeCollection colour = ctx.getAttributeCollectionManager().createAttributeCollection(name);
        colour.addSpec(spec);
        colour.save();
        Workflow workflow = ctx.getWorkflowManager().getWorkflow(name);
        // The Edit step's item edit screen gets the colour collection. The workflow is saved
        // before the area is created from it.
        workflow.getStep("Edit").setEditableAttributeCollections(Arrays.asList(colour), ScreenType.ITEM_EDIT);
        workflow.save();
        ItemCollaborationArea area = ctx.getCollaborationAreaManager().createItemCollaborationArea(name + "area",
            ctx.getWorkflowManager().getWorkflow(name), catalog);
        for (String key : new String[] { "one", "two" })
        {
            Item item = catalog.createItem();
            item.setPrimaryKey(key);
            item.save();
            // Each item is checked out and the call waits for the result, so both items are in the
            // area before the engine runs.
            assertEquals(CheckoutStatus.CHECKOUT_SUCCESSFUL, area.checkoutAndWaitForStatus(item));
        }
        // The test waits until the engine has taken both items past Initial into Edit, because the
        // edit and moves below act on that step.
        engine(area, "Edit");
        assertTrue(catalog.getItemByPrimaryKey("one").isCheckedOut());
        CollaborationItem checkedOut = area.getCheckedOutItem("one");
        // Attribute paths take the form spec name, slash, attribute name.
        checkedOut.setAttributeValue(name + "/colour", "red");
        checkedOut.save();
        // the step given is the next one: Edit does not lead to Edit
        assertFalse(area.moveToNextStep(checkedOut, area.getStep("Edit"), "again"));
        // Both items go to SUCCESS together. Once they get there, engine(area, null) waits for the
        // area to have no checked-out items.
        assertTrue(area.moveToNextStep(area.getCheckedOutItems(Arrays.asList("one", "two")), area.getStep("SUCCESS"), "coloured"));
        engine(area, null);
        assertEquals(0, area.getNumberOfCheckedOutItems());
        assertFalse(catalog.getItemByPrimaryKey("two").isCheckedOut());
        // The value edited in the area reaches the catalog item once it is checked back in.
        assertEquals("red", catalog.getItemByPrimaryKey("one").getAttributeValue(name + "/colour"));
    }

    /** The entries of a step whose attribute (the primary key, which has no default value) has the value asked for. */
    @Test
    void entriesOfAStepAreFoundByAnAttributeValue() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String name = "byvalue" + System.nanoTime();
        WorkflowTest.build(name);
        PrimarySpec spec = TestTop.primarySpec(ctx, name, "id");
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name, ctx.getHierarchyManager().createHierarchy(spec, name + "h"));
        ItemCollaborationArea area = ctx.getCollaborationAreaManager().createItemCollaborationArea(name + "area",
            ctx.getWorkflowManager().getWorkflow(name), catalog);
        for (String key : new String[] { "red", "blue" })
        {
            Item item = catalog.createItem();
            item.setPrimaryKey(key);
            item.save();
            assertEquals(CheckoutStatus.CHECKOUT_SUCCESSFUL, area.checkoutAndWaitForStatus(item));
        }
        engine(area, "Edit");
        // getEntriesInStepByAttribute belongs to the internal ICollaborationArea, so the area is
        // looked up again by name.
        ICollaborationArea base = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByName(name + "area");
        ArrayList keys = new ArrayList();
        // Only the item keyed "red" has that primary key value, so exactly one entry comes back.
        for (Iterator it = base.getEntriesInStepByAttribute("Edit", name + "/id", "red", name + "/id", true, -1, -1).getIterator(); it.hasNext(); )
            keys.add(((IEntry) it.next()).getPrimaryKey());
        assertEquals(Arrays.asList("red"), keys);
    }

    /** An event met while its workflow is locked goes back to the queue and moves its item on once the lock is gone. */
    @Test
    void eventMetWhileItsWorkflowIsLockedRunsOnceTheLockIsGone() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String name = "locked" + System.nanoTime();
        int wflId = WorkflowTest.build(name).getId();
        PrimarySpec spec = TestTop.primarySpec(ctx, name, "id");
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name, ctx.getHierarchyManager().createHierarchy(spec, name + "h"));
        ItemCollaborationArea area = ctx.getCollaborationAreaManager().createItemCollaborationArea(name + "area",
            ctx.getWorkflowManager().getWorkflow(name), catalog);
        // The area id picks this area's event out of a queue that other areas share.
        int areaId = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByName(name + "area").getId();
        Item item = catalog.createItem();
        item.setPrimaryKey("one");
        item.save();
        assertEquals(CheckoutStatus.CHECKOUT_SUCCESSFUL, area.checkoutAndWaitForStatus(item));
        ILockMgr locks = ThreadResource.getResourceForCurrentThread().getLockMgr();
        // The master lock on the workflow is held while events are processed, so this area's event
        // meets a locked workflow.
        assertTrue(locks.acquireMasterLock(LockObjectEnum.WORKFLOW_ENUM, wflId));
        try
        {
            // Events of other areas met on the way are processed too. assertNotNull makes an empty
            // queue fail the test instead of looping forever.
            for (GenWflWfeWorkflowEvent event = null; event == null || event.getCollaborationAreaId() != areaId; )
            {
                event = WorkflowEngine.getNextWorkflowEventAndMarkEventHandled();
                assertNotNull(event);
                Thread processor = new WorkflowProcessorThread(new WorkflowRunnable(event));
                processor.start();
                processor.join();
            }
        }
        finally
        {
            // The release sits in finally so that a failed assertion does not leave the workflow
            // locked for later tests.
            locks.releaseMasterLockForThread(LockObjectEnum.WORKFLOW_ENUM, wflId);
        }
        // With the lock gone, the requeued event must still take the item into Edit.
        engine(area, "Edit");
        assertEquals(1, area.getStep("Edit").getNumberOfObjects());
    }

    /** A step job that ended in error sends the entries still in its step on with the exit value JOB_FAILED. */
    @Test
    void failedStepJobEndsItsStepAsFailed() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String name = "job" + System.nanoTime();
        int wflId = WorkflowTest.build(name).getId();
        PrimarySpec spec = TestTop.primarySpec(ctx, name, "id");
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name, ctx.getHierarchyManager().createHierarchy(spec, name + "h"));
        ItemCollaborationArea area = ctx.getCollaborationAreaManager().createItemCollaborationArea(name + "area",
            ctx.getWorkflowManager().getWorkflow(name), catalog);
        Item item = catalog.createItem();
        item.setPrimaryKey("one");
        item.save();
        assertEquals(CheckoutStatus.CHECKOUT_SUCCESSFUL, area.checkoutAndWaitForStatus(item));
        engine(area, "Edit");
        AustinContext actx = AustinContext.getCurrentContext();
        ICollaborationArea base = actx.getWorkflowMgr().getCollaborationAreaByName(name + "area");
        // The id is kept within nine digits so that it fits in an int, for example 12345678901234
        // % 1000000000 = 678901234.
        int schId = (int) (System.nanoTime() % 1000000000);
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        // One transaction holds both inserted rows and the processing below until the commit.
        db.useTransaction();
        // The completed schedule row has status 'E', the error ending that the test expects to be
        // treated as a failed job.
        GenSchSccCompletedschedulesTable.insert(db, new GenSchSccCompletedschedules(schId, 0, "", 'E', new Date(), new Date(), actx.getCompanyId(), actx.getSecurityContext().getUserId()));
        // The step job row ties the area, the entry "one" now in Edit, the Edit step's id and the
        // schedule id together.
        GenWflCsjCollAreaStepJobTable.insert(db, new GenWflCsjCollAreaStepJob(actx.getCompanyId(), base.getId(), ((IEntry) base.getEntriesInStepByAttribute("Edit", name + "/id", "one", name + "/id", true, -1, -1).getIterator().next()).getId(),
            StepAtPath.getByTextPath(wflId, "Edit").getId(), 0, name, "report", new Date(), schId));
        // processCompletedJobs is private, so it is called through reflection instead of waiting
        // for the deadline thread to run it.
        java.lang.reflect.Method completed = WorkflowDeadlineThread.class.getDeclaredMethod("processCompletedJobs");
        completed.setAccessible(true);
        completed.invoke(new WorkflowDeadlineThread());
        db.commit();
        // Any locks that processing took on this thread are released so that later work is not
        // blocked.
        ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForThread();
        GenWflWfeWorkflowEvent event = null;
        // The loop skips other areas' events, and assertNotNull stops it when the queue runs dry.
        while (event == null || event.getCollaborationAreaId() != base.getId())
        {
            event = WorkflowEngine.getNextWorkflowEventAndMarkEventHandled();
            assertNotNull(event);
        }
        assertEquals(WorkflowDeadlineThread.JOB_FAILED_EXIT_VALUE, event.getExitValue());
    }

    /** Two location subviews of a step, each editing a collection of its own, stay so in the area's copy of the step's view. */
    @Test
    void eachLocationSubviewOfAStepKeepsItsOwnCollectionsInTheArea() throws Exception
    {
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String name = "subviews" + System.nanoTime();
        WorkflowTest.build(name);
        IWorkflow wfl = AustinContext.getCurrentContext().getWorkflowMgr().getWorkflowByName(name);
        PrimarySpec spec = TestTop.primarySpec(ctx, name, "id", "colour");
        // Two hierarchies give two location subviews, each keyed by its hierarchy id.
        Hierarchy first = ctx.getHierarchyManager().createHierarchy(spec, name + "h1"), second = ctx.getHierarchyManager().createHierarchy(spec, name + "h2");
        first.save();
        second.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name, first);
        catalog.save();
        int[] hierarchies = { ((HierarchyImpl) first).getID(), ((HierarchyImpl) second).getID() };
        IAttrGroup[] groups = new IAttrGroup[2];
        for (int i = 0; i < 2; i++)
        {
            AttributeCollection collection = ctx.getAttributeCollectionManager().createAttributeCollection(name + i);
            collection.addSpec(spec);
            collection.save();
            groups[i] = ((AttributeCollectionImpl) collection).getBaseAttrGroup();
            // For each hierarchy, the Edit step's location subview gets only the group of its own
            // collection.
            wfl.getStep("Edit").setEditableAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, hierarchies[i]),
                new ArrayList(Arrays.asList(groups[i])));
        }
        // The workflow is written before the area is created, so the area's copy of the step view
        // starts from both subviews.
        wfl.toDB(0);
        ctx.getCollaborationAreaManager().createItemCollaborationArea(name + "area", ctx.getWorkflowManager().getWorkflow(name), catalog);
        ICollaborationArea area = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByName(name + "area");
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        int cmp = AustinContext.getCurrentContext().getCompanyId();
        // The view is found by the name the view manager gives this area's Edit step view, under
        // the area's container.
        int view = GenSecCviCtgViewTable.getByName(db, cmp, area.getContainer().getId(), area.getContainer().getTypeEnum().db,
            AustinContext.getCurrentContext().getCtgViewMgr().getCollAreaWflStepViewName(area, area.getWorkflow().getStep("Edit"), true)).getViewId();
        for (int i = 0; i < 2; i++)
        {
            ArrayList ids = new ArrayList();
            // The detail rows of subview i must hold exactly group i, and not the other subview's
            // group.
            for (GenSecCvdCtgViewDetail row : GenSecCvdCtgViewDetailTable.getByViewIdSubView(db, cmp, view, CatalogViewEnum.ITEM_LOCATION_ENUM.db, hierarchies[i]))
                ids.add(row.getAttrGroupId());
            assertEquals(Arrays.asList(groups[i].getId()), ids);
        }
    }
}

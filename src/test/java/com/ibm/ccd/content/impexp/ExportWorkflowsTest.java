/*
 * Tests that ExportWorkflows rebuilds workflows and that ExportViews writes workflow step views.
 * Each test builds a workflow or a catalog view in this JVM and runs the exporter in a child JVM
 * through java. It then cuts its own object's block out of the script, renames the object inside
 * that block and runs the copy with the Script main in another child JVM. steps turns a workflow
 * into a sorted set of one-line step descriptions, so the original and the copy compare with a
 * single assertEquals. The view checks look instead at the views script text or at the editable
 * collections of the rebuilt view.
 */
package com.ibm.ccd.content.impexp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.view.View;

/** The script that ExportWorkflows writes, run with the Script main, makes the workflow again; ExportViews writes its step's view as a step view. */
class ExportWorkflowsTest
{
    /**
     * Runs main in a child JVM on this JVM's java binary and classpath, passing TOP and
     * CCD_ETC_DIR through. It inherits the child's output and waits for it to end; the exit status
     * is not checked.
     */
    private static void java(Class<?> main, String... args) throws Exception
    {
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
            "-DTOP=" + System.getProperty("TOP"), "-DCCD_ETC_DIR=" + System.getProperty("CCD_ETC_DIR"), main.getName()));
        command.addAll(List.of(args));
        new ProcessBuilder(command).inheritIO().start().waitFor();
    }

    /** Each step of the workflow with its settings, exits and next steps, performers and editable attribute collections. */
    private static Set<String> steps(IWorkflow wfl)
    {
        // A TreeSet, so two workflows compare equal whatever order getSteps returns their steps
        // in.
        Set<String> lines = new TreeSet<>();
        for (Object o : wfl.getSteps())
        {
            IWorkflowStep step = (IWorkflowStep) o;
            List<String> exits = new ArrayList<>();
            // Exit values and each exit's next steps are copied into TreeSets so they print
            // sorted; for Edit It in the first test this yields [BACK>[FAILURE], DONE>[SUCCESS]].
            for (Object exit : new TreeSet<>(step.getExitValues()))
                exits.add(exit + ">" + new TreeSet<>(step.getNextStepsForExitValue((String) exit)));
            List<String> performers = new ArrayList<>();
            // Each performer becomes its type code and name, sorted below, so user and role
            // performers compare without regard to order.
            for (Object p : step.getPerformers())
                performers.add(((WorkflowPerformer) p).getType().db + ":" + ((WorkflowPerformer) p).getName());
            // The reserve, add and recategorize flags are run together with no separator. Editable
            // groups are taken from the item edit sub view only, so groups on other sub views are
            // not compared.
            lines.add(step.getName() + " " + step.getStepType().db + " " + step.getDesc() + " " + step.getReserveEntriesFlag() + step.getAddEntriesFlag()
                + step.getRecategorizeFlag() + " " + step.getDeadline().getDuration() + " " + exits + " " + new TreeSet<>(performers) + " "
                + step.getEditableAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM)));
        }
        return lines;
    }

    @Test
    void aWorkflowIsMadeAgainByItsScriptAndItsStepViewIsWrittenAsAStepView() throws Exception
    {
        TestTop.use();
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        AustinContext actx = AustinContext.getCurrentContext();
        // The nanoTime value is cut to its last eight digits to keep names short, and the prefix
        // separates this test's names from the other tests' names.
        String n = "EW" + System.nanoTime() % 100000000;
        TestTop.primarySpec(ctx, n + "S", "id", "name");
        // The collection holds the spec's name attribute and becomes the step's editable group on
        // the item edit sub view below.
        ctx.getAttributeCollectionManager().createAttributeCollection(n + "A").addAttribute(n + "S/name");
        IWorkflow wfl = actx.getWorkflowMgr().newWorkflow(n + "W", ContainerTypeEnum.CATALOG_ENUM);
        IWorkflowStep edit = wfl.addStep(WorkflowStepTypeEnum.MODIFY_ENUM, "Edit It");
        edit.setDesc("edit it");
        edit.setReserveEntriesFlag(true);
        // The Admin role id is looked up by name in this company, so the step has a role performer
        // alongside the current user.
        int admin = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(), "Admin", actx.getCompanyId()).getRoleId();
        edit.setPerformers(new ArrayList<>(List.of(new WorkflowPerformer(actx.getSecurityContext().getUserId(), WorkflowPerformerTypeEnum.USER_ENUM),
            new WorkflowPerformer(admin, WorkflowPerformerTypeEnum.ROLE_ENUM))));
        edit.setExitValues(new HashSet<>(List.of("DONE", "BACK")));
        edit.setEditableAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM), new ArrayList<>(List.of(new AttrGroupDataGatherer().getByName(n + "A"))));
        // Initial SUCCESS leads to Edit It, whose DONE goes to SUCCESS and BACK to FAILURE. The
        // copy therefore has two exits with different targets to reproduce.
        wfl.getInitialStep().setNextStepsForExitValue("SUCCESS", new HashSet<>(Set.of("Edit It")), false);
        edit.setNextStepsForExitValue("DONE", new HashSet<>(Set.of("SUCCESS")), false);
        edit.setNextStepsForExitValue("BACK", new HashSet<>(Set.of("FAILURE")), false);
        // Saved before the exporters run, since they read the workflow from another JVM.
        wfl.toDB(0);
        File dir = Files.createTempDirectory("export").toFile(), wfls = new File(dir, "wfls.wpcs"), views = new File(dir, "views.wpcs"),
            copy = new File(dir, "copy.wpcs");
        java(ExportWorkflows.class, "--company_code=trigo", "--output_file_path=" + wfls);
        java(ExportViews.class, "--company_code=trigo", "--output_file_path=" + views);
        // the workflow's block of the script, made under another name
        for (String block : Files.readString(wfls.toPath()).split("\nwfl = new Workflow\\("))
            if (block.startsWith("\"" + n + "W\""))
                Files.writeString(copy.toPath(), ("wfl = new Workflow(" + block).replace(n + "W", n + "X"));
        // The copy is the block that started with this workflow's quoted name, with its split-off
        // "wfl = new Workflow(" prefix restored and every occurrence of nW renamed to nX. The
        // replay therefore creates a second workflow rather than touching the original.
        java(Script.class, "-scriptpath=" + copy, "-username=trigo_root");
        // The in-memory original is compared with the copy loaded by name; equal sets mean each
        // step's settings, exits, performers and item edit groups came through.
        assertEquals(steps(wfl), steps(actx.getWorkflowMgr().getWorkflowByName(n + "X")));
        // the rich search sub views are those of search templates, not of views
        String viewScript = Files.readString(views.toPath());
        // The views script must look up this workflow's step and, on the very next line, create a
        // view named step name, two underscores, workflow name; for n = EW123 that is "Edit
        // It__EW123W".
        assertTrue(viewScript.contains("\ncontainer = getWflByName(\"" + n + "W\").getWflStepByName(\"Edit It\");"
            + "\nctgView = new CtgView(container, \"Edit It__" + n + "W\");") && !viewScript.contains("RICH_SEARCH"));
    }

    /**
     * The nested step is expected to be left out of the rebuilt workflow, along with the inner
     * workflow's own steps; only the outer steps are compared.
     */
    @Test
    void aWorkflowWithANestedWorkflowStepIsMadeAgainWithoutItNorItsSteps() throws Exception
    {
        TestTop.use();
        PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        AustinContext actx = AustinContext.getCurrentContext();
        String n = "EN" + System.nanoTime() % 100000000;
        // One performer list, the current user only, is passed to every step of both workflows.
        ArrayList<WorkflowPerformer> me = new ArrayList<>(List.of(new WorkflowPerformer(actx.getSecurityContext().getUserId(), WorkflowPerformerTypeEnum.USER_ENUM)));
        IWorkflow inner = actx.getWorkflowMgr().newWorkflow(n + "I", ContainerTypeEnum.CATALOG_ENUM);
        IWorkflowStep check = inner.addStep(WorkflowStepTypeEnum.MODIFY_ENUM, "Check It");
        check.setPerformers(me);
        check.setExitValues(new HashSet<>(List.of("DONE")));
        inner.getInitialStep().setNextStepsForExitValue("SUCCESS", new HashSet<>(Set.of("Check It")), false);
        check.setNextStepsForExitValue("DONE", new HashSet<>(Set.of("SUCCESS")), false);
        inner.toDB(0);
        IWorkflow wfl = actx.getWorkflowMgr().newWorkflow(n + "W", ContainerTypeEnum.CATALOG_ENUM);
        IWorkflowStep edit = wfl.addStep(WorkflowStepTypeEnum.MODIFY_ENUM, "Edit It");
        edit.setPerformers(me);
        edit.setExitValues(new HashSet<>(List.of("DONE")));
        wfl.getInitialStep().setNextStepsForExitValue("SUCCESS", new HashSet<>(Set.of("Edit It")), false);
        edit.setNextStepsForExitValue("DONE", new HashSet<>(Set.of("SUCCESS")), false);
        // The inner workflow's id exists only after inner.toDB, which is why inner is saved first.
        IWorkflowStep nested = wfl.addNestedWorkflowStep(inner.getId(), "Sub Flow", "", me, null, null, null, null, null, null, null);
        // The nested step's SUCCESS leads to Edit It, so the original has a step that points into
        // the kept part of the workflow.
        nested.setNextStepsForExitValue("SUCCESS", new HashSet<>(Set.of("Edit It")), false);
        wfl.toDB(0);
        File dir = Files.createTempDirectory("export").toFile(), wfls = new File(dir, "wfls.wpcs"), copy = new File(dir, "copy.wpcs");
        java(ExportWorkflows.class, "--company_code=trigo", "--output_file_path=" + wfls);
        for (String block : Files.readString(wfls.toPath()).split("\nwfl = new Workflow\\("))
            if (block.startsWith("\"" + n + "W\""))
                Files.writeString(copy.toPath(), ("wfl = new Workflow(" + block).replace(n + "W", n + "X"));
        java(Script.class, "-scriptpath=" + copy, "-username=trigo_root");
        Set<String> expected = steps(wfl);
        // steps puts a space right after each name, so the prefix "Sub Flow " removes only the
        // nested step's line from the expected set.
        expected.removeIf(line -> line.startsWith("Sub Flow "));
        assertEquals(expected, steps(actx.getWorkflowMgr().getWorkflowByName(n + "X")));
    }

    /**
     * The copy must come back with the step name "1st Pre-Check" and the description with its
     * double quotes exactly as they were set.
     */
    @Test
    void aWorkflowWithAStepNamedWithADashAndALeadingDigitAndAQuotedDescriptionIsMadeAgain() throws Exception
    {
        TestTop.use();
        PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        AustinContext actx = AustinContext.getCurrentContext();
        String n = "ED" + System.nanoTime() % 100000000;
        IWorkflow wfl = actx.getWorkflowMgr().newWorkflow(n + "W", ContainerTypeEnum.CATALOG_ENUM);
        IWorkflowStep edit = wfl.addStep(WorkflowStepTypeEnum.MODIFY_ENUM, "1st Pre-Check");
        edit.setDesc("the \"first\" check");
        edit.setPerformers(new ArrayList<>(List.of(new WorkflowPerformer(actx.getSecurityContext().getUserId(), WorkflowPerformerTypeEnum.USER_ENUM))));
        edit.setExitValues(new HashSet<>(List.of("DONE")));
        wfl.getInitialStep().setNextStepsForExitValue("SUCCESS", new HashSet<>(Set.of("1st Pre-Check")), false);
        edit.setNextStepsForExitValue("DONE", new HashSet<>(Set.of("SUCCESS")), false);
        wfl.toDB(0);
        File dir = Files.createTempDirectory("export").toFile(), wfls = new File(dir, "wfls.wpcs"), copy = new File(dir, "copy.wpcs");
        java(ExportWorkflows.class, "--company_code=trigo", "--output_file_path=" + wfls);
        for (String block : Files.readString(wfls.toPath()).split("\nwfl = new Workflow\\("))
            if (block.startsWith("\"" + n + "W\""))
                Files.writeString(copy.toPath(), ("wfl = new Workflow(" + block).replace(n + "W", n + "X"));
        java(Script.class, "-scriptpath=" + copy, "-username=trigo_root");
        assertEquals(steps(wfl), steps(actx.getWorkflowMgr().getWorkflowByName(n + "X")));
    }

    /**
     * A view made on a catalog through the Java API, with one editable collection on its item edit
     * screen, is exported and replayed under another view name.
     */
    @Test
    void aCatalogsViewMadeThroughTheJavaApiIsMadeAgainByTheViewsScript() throws Exception
    {
        TestTop.use();
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String n = "EV" + System.nanoTime() % 100000000;
        PrimarySpec spec = TestTop.primarySpec(ctx, n + "S", "id", "name");
        AttributeCollection collection = ctx.getAttributeCollectionManager().createAttributeCollection(n + "A");
        collection.addAttribute(n + "S/name");
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, n + "C", ctx.getHierarchyManager().createHierarchy(spec, n + "H"));
        catalog.save();
        View view = catalog.createView(n + "V");
        view.getScreenView(ScreenType.ITEM_EDIT).setEditableAttributeCollections(List.of(collection));
        view.save();
        File dir = Files.createTempDirectory("export").toFile(), views = new File(dir, "views.wpcs"), copy = new File(dir, "copy.wpcs");
        java(ExportViews.class, "--company_code=trigo", "--output_file_path=" + views);
        // the catalog's view, made again under another name
        for (String block : Files.readString(views.toPath()).split("\ncontainer = "))
            if (block.startsWith("getCtgByName(\"" + n + "C\")"))
                Files.writeString(copy.toPath(), ("container = " + block).replace(n + "V", n + "W"));
        // The copy is the block, split at each container assignment, that starts with this
        // catalog's lookup. Its "container = " prefix is restored and every nV in it becomes nW.
        java(Script.class, "-scriptpath=" + copy, "-username=trigo_root");
        List<String> editable = new ArrayList<>();
        // The view is read through the catalog object made in this JVM; a view named nW can only
        // exist if the replayed script made it.
        for (AttributeCollection c : catalog.getView(n + "W").getScreenView(ScreenType.ITEM_EDIT).getEditableAttributeCollections())
            editable.add(c.getName());
        // List equality requires exactly one editable collection, and it must be nA.
        assertEquals(List.of(n + "A"), editable);
    }
}

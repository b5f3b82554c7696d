/*
 * Tests that scripts written by the impexp exporters rebuild what they describe. Each test builds
 * objects through the PIM Java API and runs an exporter in a child JVM to write a script. It then
 * keeps only the blocks or lines that mention this test's names and runs that trimmed script with
 * the Script main in a second child JVM. The assertions read the state back in this JVM after both
 * child processes have ended. The static ctx is set by each test before describe reads selections
 * through it.
 */
package com.ibm.ccd.content.impexp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.selection.StaticItemSelection;
import com.ibm.pim.spec.PrimarySpec;

/** The scripts that ExportSelections writes, run with the Script main, make its static selections again. */
class ExportSelectionsTest
{
    /**
     * Read by describe, so a test must assign it before calling describe; each test reassigns it
     * right after TestTop.use().
     */
    static Context ctx;

    /**
     * Starts main in a child JVM with this JVM's java binary and classpath, passing TOP and
     * CCD_ETC_DIR through so the child reads the same configuration, and blocks until it exits.
     * The exit status is not examined, so a failing child shows only in its inherited output and
     * in the assertions that follow.
     */
    static void run(String main, String... args) throws Exception
    {
        // List.of returns an immutable list, so it is copied into an ArrayList before the extra
        // arguments are appended.
        List<String> command = new ArrayList<String>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
            System.getProperty("java.class.path"), "-DTOP=" + System.getProperty("TOP"), "-DCCD_ETC_DIR=" + System.getProperty("CCD_ETC_DIR"), main));
        command.addAll(List.of(args));
        new ProcessBuilder(command).inheritIO().start().waitFor();
    }

    /** Its access control group, hierarchy, items and categories. */
    static String describe(String name)
    {
        StaticItemSelection selection = (StaticItemSelection) ctx.getSelectionManager().getSelection(name);
        // One sorted set holds both item and category keys, so the text does not depend on the
        // order the selection returns them, and a key shared by an item and a category would
        // appear once.
        TreeSet<String> entries = new TreeSet<String>();
        for (Item item : selection.getItems())
            entries.add(item.getPrimaryKey());
        for (Category category : selection.getCategories())
            entries.add(category.getPrimaryKey());
        // For the first selection of theExportedScriptsMakeTheSelectionsAgain this gives "<n>_acg
        // <n>_h [i1, i3, tools]".
        return selection.getAccessControlGroup().getName() + " " + selection.getHierarchy().getName() + " " + entries;
    }

    /**
     * The two selections share item i3 but differ in their other item, their category and whether
     * a group is set, so a swap or a dropped member between them changes the compared
     * descriptions.
     */
    @Test
    void theExportedScriptsMakeTheSelectionsAgain() throws Exception
    {
        TestTop.use();
        ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        // The nanoTime suffix keeps spec, hierarchy, catalog, group and selection names apart
        // across runs against the same company.
        String n = "ES" + System.nanoTime();
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(TestTop.primarySpec(ctx, n + "_cs", "code"), n + "_h");
        hierarchy.save();
        hierarchy.createCategory("", "/", "tools", "tools");
        hierarchy.createCategory("tools", "/", "hammers", "hammers");
        hierarchy.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(TestTop.primarySpec(ctx, n, "pk"), n + "_c", hierarchy);
        catalog.save();
        for (String pk : new String[] { "i1", "i2", "i3" })
        {
            Item item = catalog.createItem();
            item.setPrimaryKey(pk);
            item.save();
        }
        // The group is saved with no permissions; it only has to exist so selection 1 can point at
        // it and its name can show in describe.
        ctx.getOrganizationManager().createAccessControlGroup(n + "_acg", "", ctx.getOrganizationManager().getRole("Admin"),
            EnumSet.noneOf(Permission.class)).save();
        List<String> before = new ArrayList<String>();
        // Selection 1 gets i1, i3, tools and the new group; selection 2 gets i2, i3, hammers and
        // no group set here.
        for (int s = 1; s <= 2; s++)
        {
            StaticItemSelection selection = ctx.getSelectionManager().createStaticItemSelection(catalog, hierarchy, n + "_s" + s);
            selection.addItem(catalog.getItemByPrimaryKey("i" + s));
            selection.addItem(catalog.getItemByPrimaryKey("i3"));
            selection.addCategory(hierarchy.getCategoryByPrimaryKey(s == 1 ? "tools" : "hammers"));
            if (s == 1)
                selection.setAccessControlGroup(ctx.getOrganizationManager().getAccessControlGroup(n + "_acg"));
            selection.save();
            // Read back through the selection manager after save, so the description reflects the
            // stored selection.
            before.add(describe(n + "_s" + s));
        }
        File dir = Files.createTempDirectory("selections").toFile(), main = new File(dir, "main.wpcs"), content = new File(dir, "content.wpcs");
        run(ExportSelections.class.getName(), "--company_code=trigo", "--output_file_path=" + main, "--content_output_file_path=" + content);
        // Both selections are deleted before the scripts run, so the final describe calls can only
        // find them if the scripts made them again.
        for (int s = 1; s <= 2; s++)
            ctx.getSelectionManager().getSelection(n + "_s" + s).delete();
        // the scripts of this test's selections, each begins with its catalog or its selection
        for (File script : new File[] { main, content })
        {
            String text = "";
            // The lookahead split keeps each delimiter at the start of the following block, so
            // every block starts with its getCtgByName or getSelectionByName line. Blocks that do
            // not quote a name starting with this test's prefix are dropped, which keeps the
            // replay off other objects in the company. The text before the first delimiter
            // survives only if it also mentions the prefix.
            for (String block : Files.readString(script.toPath()).split("(?=\nctg = getCtgByName\\()|(?=\nsel = getSelectionByName\\()"))
                text += block.contains("\"" + n + "_") ? block : "";
            Files.writeString(script.toPath(), text);
            // The array order makes the main script run before the content script.
            run(Script.class.getName(), "-scriptpath=" + script, "-username=trigo_root");
        }
        // Equal lists mean both selections returned with the same group, hierarchy, items and
        // categories, in the order s1, s2.
        assertEquals(before, List.of(describe(n + "_s1"), describe(n + "_s2")));
    }

    /**
     * The exported sequence value is rewritten to 500 before replay. The next item saved must
     * therefore get 501, which can only come from the script having set the sequence.
     */
    @Test
    void aCatalogTakesNewItemsAfterTheSequencesScriptSetItsSequence() throws Exception
    {
        TestTop.use();
        ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String n = "SQ" + System.nanoTime();
        PrimarySpec spec = TestTop.primarySpec(ctx, n, "pk");
        // The enum's ordinal is the int type code that createAttributeDefinition takes here.
        spec.createAttributeDefinition("seq", AttributeDefinition.Type.SEQUENCE.ordinal());
        spec.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, n + "_c", ctx.getHierarchyManager().createHierarchy(spec, n + "_h"));
        catalog.save();
        Item item = catalog.createItem();
        item.setPrimaryKey("i1");
        item.save();
        File script = Files.createTempFile("sequences", ".wpcs").toFile();
        run(ExportSequences.class.getName(), "--company_code=trigo", "--output_file_path=" + script);
        // this catalog's sequence set further on, then an item saved by another JVM
        String text = "";
        // Only lines that quote this catalog's name are kept. In each one the last numeric
        // argument before ");" becomes 500; for example, a line ending ", 1);" ends ", 500);".
        // Three script lines are then appended that create item i2 in the catalog through the
        // script API.
        for (String line : Files.readString(script.toPath()).split("\n"))
            text += line.contains("\"" + n + "_c\"") ? line.replaceAll(", \\d+\\);", ", 500);") + "\n" : "";
        Files.writeString(script.toPath(), text + "item = new CtgItem(getCtgByName(\"" + n + "_c\"));\nitem.setEntryAttrib(\"" + n
            + "/pk\", \"i2\");\nitem.saveCtgItem();\n");
        // The child JVM saves i2, so its sequence value is drawn after the script has set the
        // sequence.
        run(Script.class.getName(), "-scriptpath=" + script, "-username=trigo_root");
        // String.valueOf turns the attribute value object into text, so the check holds whether it
        // comes back as a number or as a string.
        assertEquals("501", String.valueOf(catalog.getItemByPrimaryKey("i2").getAttributeValue(n + "/seq")));
    }

    /**
     * The directory text holds double quotes, so the test passes only if they survive both the
     * exported createDataSource call and its replay unchanged.
     */
    @Test
    void theImportsScriptMakesADataSourceWhoseFolderHasQuotesAgain() throws Exception
    {
        TestTop.use();
        ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String n = "DS" + System.nanoTime();
        // The company id comes from the context that getContext has just set up for this thread.
        int company = AustinContext.getCurrentContext().getCompanyId();
        DataSourceBean source = new DataSourceBean(company);
        source.set(DataSourceEnum.SOURCE_NAME_ENUM.db, n);
        source.set(DataSourceEnum.SOURCE_TYPE_ENUM.db, "FTP");
        source.set(DataSourceEnum.DIRECTORY_ENUM.db, "the \"new\" files");
        source.insert();
        File script = Files.createTempFile("imports", ".wpcs").toFile();
        run(ExportImports.class.getName(), "--company_code=trigo", "--output_file_path=" + script);
        // this data source's lines, made again under another name
        String text = "";
        // Blocks are split before each extraAttribs or optionalArgs reset line. A block is kept
        // only if it calls createDataSource with this exact quoted name, and inside it that name
        // becomes n_again. The replay therefore makes a second data source and leaves the original
        // as it was.
        for (String block : Files.readString(script.toPath()).split("(?=\nextraAttribs = \\[\\];)|(?=\noptionalArgs = \\[\\];)"))
            text += block.contains("createDataSource(\"" + n + "\"") ? block.replace("\"" + n + "\"", "\"" + n + "_again\"") : "";
        Files.writeString(script.toPath(), text);
        run(Script.class.getName(), "-scriptpath=" + script, "-username=trigo_root");
        DataSourceBean again = new DataSourceBean(company);
        // getByName returns an array; the id of its first element loads the copy.
        again.getById(GenCtgDsoDataSourceTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), company, n + "_again")[0].getId());
        assertEquals("the \"new\" files", again.get(DataSourceEnum.DIRECTORY_ENUM.db));
    }
}

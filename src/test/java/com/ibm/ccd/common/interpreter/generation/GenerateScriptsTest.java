/*
 * Checks the import and export scripts that GenerateImportScript and GenerateExportScript produce
 * against a real catalog built by TestScriptTest.buildCatalog. Each test names its specs, catalog,
 * maps, scripts and feeds from a fresh nanoTime prefix n, so that a run does not reuse earlier
 * objects in the shared database. map saves a spec map through the Java API and reads it back as
 * the ISpecMap the generators and importer take. export runs a generated script with the context
 * an export needs and returns its output sorted, and run executes a script snippet as trigo_root.
 * One test imports a CSV and exports in CSV and fixed width, and the other adds a category column
 * and checks where the item lands.
 */
package com.ibm.ccd.common.interpreter.generation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.test.TestScript;
import com.ibm.ccd.common.interpreter.test.TestScriptTest;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.connectivity.common.DataImporter;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.spec.Spec;
import com.ibm.pim.spec.SpecMap;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GenerateScriptsTest
{
    @BeforeAll
    static void setUp() throws Exception
    {
        // Runs once before any test, ahead of every context lookup the tests make.
        TestTop.use();
    }

    /** A map of the attributes pk and name of the spec or catalog and the file spec, saved as a user saves it. */
    private static ISpecMap map(String n, SpecMap.Type type, String sSource, String sDestination) throws Exception
    {
        // Logs in as trigo_root of company trigo, with user, password and company as arguments;
        // the spec manager and the saved map belong to this context.
        Context pim = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        // Both specs must already exist under the names built from n, so buildCatalog has to run
        // before map is called.
        Spec spec = pim.getSpecManager().getSpec(n + "_spec"), file = pim.getSpecManager().getSpec(n + "_file");
        // The map name is n followed by the type's ordinal, so the inbound and outbound maps made
        // for one n get two different names.
        SpecMap map = pim.getSpecManager().createSpecMap(n + type.ordinal(), type, sSource, sDestination);
        for (String sAttribute : new String[] { "/pk", "/name" })
        {
            AttributeDefinition ad = spec.getAttributeDefinition(n + "_spec" + sAttribute), fd = file.getAttributeDefinition(n + "_file" + sAttribute);
            // The direction follows the source: a source ending in _file maps each file node to
            // its spec node, and any other source maps the spec node to the file node.
            if (sSource.endsWith("_file"))
                map.addMapping(fd, ad);
            else
                map.addMapping(ad, fd);
        }
        map.save();
        // Read back by name through the catalog manager, because GenerateImportScript,
        // DataImporter and the export context take the ISpecMap form, not the Java API SpecMap.
        return AustinContext.getCurrentContext().getCatalogMgr().getSpecMapByName(n + type.ordinal());
    }

    /** The lines the export script at the path writes for the catalog, sorted. */
    private static String[] export(String sScriptPath, ICatalog ctg, ISpecMap out) throws Exception
    {
        Script sc = Script.getScriptFromDocstore(null, sScriptPath, true);
        StringWriter sw = new StringWriter();
        // The script reads its variables under the names ScriptContextEnum gives: the writer for
        // out, the catalog, the outbound map, the item sets to walk and a stats object.
        HashMap hmContext = new HashMap();
        hmContext.put(ScriptContextEnum.OUT_ENUM.db, sw);
        hmContext.put(ScriptContextEnum.CTG_ENUM.db, ctg);
        hmContext.put(ScriptContextEnum.SPECMAP_ENUM.db, out);
        hmContext.put(ScriptContextEnum.ITEMS_ENUM.db, new IItemSet[] { ctg.getItemSet(true) });
        hmContext.put(ScriptContextEnum.SCRIPT_STATS_ENUM.db, new ScriptStats());
        // Adds the error and warning entries to the same map before the run, so the script finds
        // them with the rest.
        ScriptLog.addErrAndWrn(hmContext);
        sc.run(hmContext);
        // Sorted so the comparison does not depend on the order in which the item set yields its
        // items.
        String[] asLines = sw.toString().split("\n");
        Arrays.sort(asLines);
        return asLines;
    }

    @Test
    void theGeneratedImportScriptLoadsACsvAndTheExportScriptWritesTheCatalog() throws Exception
    {
        // A fresh prefix for each run, so that every object the test creates is new.
        String n = "g" + System.nanoTime();
        TestScriptTest.buildCatalog(n);
        AustinContext ctx = AustinContext.getCurrentContext();
        ISpec file = ctx.getCatalogMgr().getSpecByName(n + "_file", ctx.getCompanyId());
        ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(n + "_c");
        // in maps the file spec into catalog n_c for the import, and out maps the catalog back to
        // the file spec for the export.
        ISpecMap in = map(n, SpecMap.Type.FILESPEC_TO_CATALOG_MAP, n + "_file", n + "_c"), out = map(n, SpecMap.Type.CATALOG_TO_DESTINATIONSPEC_MAP, n + "_c", n + "_file");

        // Stores the generated CSV import script in the docstore at scripts/import/n, where the
        // content check and the importer below read it.
        new GenerateImportScript(file, in.getId()).generate("scripts/import/" + n, "CSV", null);
        // the default import script of the file spec, where the environment's import scripts are
        assertEquals("scripts/ctg_import/" + n + "_file", new GenerateImportScript(file, in.getId()).generateDefault());
        // the map, made through the Java API, maps the catalog's primary key: a row updates the item of its key
        assertTrue(ctx.getDocStoreMgr().get("scripts/import/" + n).getContent().contains("catalog.getCtgItemByPrimaryKey(attrs[0])"));
        // Two rows; the second quotes a value that holds a comma, and the export below shows it
        // was imported as the single name item, 4.
        ctx.getDocStoreMgr().create("feeds/" + n + ".csv", false).setContent("p3,item 3\np4,\"item, 4\"\n");
        // Runs the generated script over the feed as an item feed, into the catalog's primary
        // category tree, through the inbound map.
        new DataImporter().importCatalog(n, "scripts/import/" + n, null, "feeds/" + n + ".csv", ctg, ctg.getPrimaryCategoryTree(), in,
            6, "~~~~~", FeedTypeEnum.ITEM_FEED_ENUM, null, new ArrayList());

        // The generator returns the script's docstore path, which export loads; p1 and p2 are
        // already in the catalog, so four lines show the old items and the two imported ones
        // together.
        String[] asLines = export(new GenerateExportScript(file).generateContentScriptCSV(false), ctg, out);
        assertEquals("[p1,item 1, p2,item 2, p3,item 3, p4,\"item, 4\"]", Arrays.toString(asLines));
        // fixed width: each value padded to the length of its file spec node (catalog.wpcs)
        asLines = export(new GenerateExportScript(file).generateContentScriptFW(false), ctg, out);
        // In fixed width the key takes four columns and the name eight: p1 plus two spaces, item 1
        // plus two spaces, and item, 4 as seven characters plus one space, with no quotes.
        assertEquals("[p1  item 1  , p2  item 2  , p3  item 3  , p4  item, 4 ]", Arrays.toString(asLines));
    }

    /** What the script, run as trigo_root with n set, writes. */
    private static String run(String n, String sScript) throws Exception
    {
        StringWriter out = new StringWriter();
        // The prefix is put in front of the snippet as a var n declaration; out serves as both
        // writers, so errors appear in the returned text.
        TestScript.runScript(new HashMap(Map.of("username", "trigo_root")), "var n = \"" + n + "\";\n" + sScript, out, out, null, null, "GenerateScriptsTest", true);
        return out.toString();
    }

    @Test
    void theGeneratedImportScriptSplitsACategoryColumnAtItsDelimiter() throws Exception
    {
        String n = "k" + System.nanoTime();
        TestScriptTest.buildCatalog(n);
        // a third column of the file: a category path, its categories separated by ">"
        run(n, "var f = getSpecByName(n + \"_file\", false); var nd = f.buildSpecNode(n + \"_file/cat\", 3);\n"
            + "nd.setAttribute(\"TYPE\", \"CATEGORY\"); nd.setAttribute(\"CATEGORY_DELIMITER\", \">\"); f.saveSpec();");
        AustinContext ctx = AustinContext.getCurrentContext();
        ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(n + "_c");
        // Only the inbound map is needed, since nothing is exported.
        ISpecMap in = map(n, SpecMap.Type.FILESPEC_TO_CATALOG_MAP, n + "_file", n + "_c");
        new GenerateImportScript(ctx.getCatalogMgr().getSpecByName(n + "_file", ctx.getCompanyId()), in.getId()).generate("scripts/import/" + n, "CSV", null);
        // The third field is a category path whose parts are split at the > delimiter set on the
        // new node.
        ctx.getDocStoreMgr().create("feeds/" + n + ".csv", false).setContent("p5,item 5," + n + "_h>shoes>boots\n");
        // Imported as an item-to-category-map feed, so the category column is what places p5 in
        // the tree.
        new DataImporter().importCatalog(n, "scripts/import/" + n, null, "feeds/" + n + ".csv", ctg, ctg.getPrimaryCategoryTree(), in,
            6, "~~~~~", FeedTypeEnum.ITEM_TO_CATEGORY_MAP_FEED_ENUM, null, new ArrayList());
        // With / as the separator the paths come back as a map; {0=shoes/boots} shows the leading
        // n_h part is left out and > has become /.
        assertEquals("{0=shoes/boots}\n", run(n, "out.writeln(getCtgByName(n + \"_c\").getCtgItemByPrimaryKey(\"p5\").getCtgItemCategoryPaths(\"/\"));"));
    }
}

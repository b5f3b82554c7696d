/*
 * Exercises environment export and import for company trigo through the Java API and through
 * single exporter-importer classes. Most round-trip tests build uniquely named objects, export
 * them to an archive path in the doc store, import it over the same company and compare a before
 * and an after picture. createCompany builds a fixed set of objects, and company lists them as
 * sorted one-line facts for that comparison. The static ctx is opened once in context and shared
 * by all tests. Each archive a test exports or uploads is deleted again by that test, in most of
 * them from a finally block.
 */
package com.ibm.ccd.envexpimp.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.api.utils.ExportListImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.pim.context.Context;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeDefinitionProperty;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.lookuptable.LookupTable;
import com.ibm.pim.lookuptable.LookupTableEntry;
import com.ibm.pim.organization.Organization;
import com.ibm.pim.organization.User;
import com.ibm.pim.spec.FileSpec;
import com.ibm.pim.spec.LookupSpec;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.Spec;
import com.ibm.pim.spec.SpecManager;
import com.ibm.pim.spec.SpecMap;
import com.ibm.pim.spec.SpecMapEntry;
import com.ibm.pim.utils.ExportList;

/** The environment export and import of the company trigo, through the Java API as a user runs them. */
class EnvironmentExportImportTest
{
    /**
     * Set once by context and used by every test and helper in this class.
     */
    static Context ctx;

    @BeforeAll
    static void context() throws Exception
    {
        TestTop.use();
        ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
    }

    /** 2 specs, a hierarchy with categories, a catalog with 2 items, a lookup table and its spec. */
    private static void createCompany(String n)
    {
        SpecManager specs = ctx.getSpecManager();
        // Attribute paths carry the spec name, as in "<n>_item_spec/id", and company reads them
        // back by the same paths.
        PrimarySpec itemSpec = (PrimarySpec) specs.createSpec(n + "_item_spec", Spec.Type.PRIMARY_SPEC);
        itemSpec.createAttributeDefinition(n + "_item_spec/id", AttributeDefinition.Type.STRING.ordinal());
        itemSpec.createAttributeDefinition(n + "_item_spec/name", AttributeDefinition.Type.STRING.ordinal());
        itemSpec.setPrimaryKey(n + "_item_spec/id");
        itemSpec.save();
        PrimarySpec ctgSpec = (PrimarySpec) specs.createSpec(n + "_ctg_spec", Spec.Type.PRIMARY_SPEC);
        ctgSpec.createAttributeDefinition(n + "_ctg_spec/code", AttributeDefinition.Type.STRING.ordinal());
        AttributeDefinition name = ctgSpec.createAttributeDefinition(n + "_ctg_spec/name", AttributeDefinition.Type.STRING.ordinal());
        // The name attribute is indexed and must occur at least once; it is then passed to
        // createHierarchy in two argument positions.
        name.createProperty(AttributeDefinitionProperty.Name.INDEXED).setValue("yes");
        name.getProperty(AttributeDefinitionProperty.Name.MIN_OCCURRENCE).setValue("1");
        ctgSpec.setPrimaryKey(n + "_ctg_spec/code");
        ctgSpec.save();
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(ctgSpec, n + "_hier", ctgSpec.getAttributeDefinition(n + "_ctg_spec/name"), null,
            ctgSpec.getAttributeDefinition(n + "_ctg_spec/name"));
        hierarchy.save();
        hierarchy.createCategory("", "/", "tools", "tools");
        hierarchy.createCategory("tools", "/", "hammers", "hammers");
        hierarchy.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(itemSpec, n + "_ctg", hierarchy);
        catalog.save();
        // Makes items i1 and i2 named "Item 1" and "Item 2", keyed by the id attribute.
        for (int i = 1; i <= 2; i++)
        {
            Item item = catalog.createItem();
            item.setAttributeValue(n + "_item_spec/id", "i" + i);
            item.setAttributeValue(n + "_item_spec/name", "Item " + i);
            item.save();
        }
        LookupSpec lookupSpec = (LookupSpec) specs.createSpec(n + "_lkp_spec", Spec.Type.LOOKUP_SPEC);
        lookupSpec.createAttributeDefinition(n + "_lkp_spec/key", AttributeDefinition.Type.STRING.ordinal());
        lookupSpec.createAttributeDefinition(n + "_lkp_spec/value", AttributeDefinition.Type.STRING.ordinal());
        lookupSpec.setPrimaryKey(n + "_lkp_spec/key");
        lookupSpec.save();
        LookupTable lookup = ctx.getLookupTableManager().createLookupTable(lookupSpec, n + "_lkp");
        lookup.save();
        LookupTableEntry entry = lookup.createEntry();
        entry.setAttributeValue(n + "_lkp_spec/key", "k1");
        entry.setAttributeValue(n + "_lkp_spec/value", "v1");
        entry.save();
    }

    /** The objects of the company and their contents, one line each. */
    private static Set<String> company(String n)
    {
        // Sorted, so two pictures of the company compare equal whatever order the managers return
        // their objects in.
        Set<String> lines = new TreeSet<String>();
        for (String spec : new String[] { "_item_spec", "_ctg_spec", "_lkp_spec" })
            for (AttributeDefinition attribute : ctx.getSpecManager().getSpec(n + spec).getAttributeDefinitions())
                lines.add("spec " + attribute.getPath() + " " + attribute.getType() + " " + attribute.isPrimaryKey());
        for (Category category : ctx.getHierarchyManager().getHierarchy(n + "_hier").getCategories())
            lines.add("category " + category.getFullPaths("/", true) + " " + category.getPrimaryKey());
        for (Item item : ctx.getCatalogManager().getCatalog(n + "_ctg").getItems())
            lines.add("item " + item.getPrimaryKey() + " " + item.getAttributeValue(n + "_item_spec/name"));
        for (LookupTableEntry entry : ctx.getLookupTableManager().getLookupTable(n + "_lkp").getLookupTableEntries())
            lines.add("lookup " + entry.getAttributeValue(n + "_lkp_spec/key") + " " + entry.getAttributeValue(n + "_lkp_spec/value"));
        return lines;
    }

    @Test
    void aCompanyIsExportedIntoAnArchiveThatImportsOverItself()
    {
        String n = "C" + System.nanoTime() % 100000000, path = "archives/" + n + ".zip";
        createCompany(n);
        Set<String> before = company(n);
        // The count is 11: 6 spec attributes (2 per spec), 2 categories, 2 items and 1 lookup
        // entry; it makes sure company reads everything createCompany made.
        assertEquals(11, before.size(), before.toString());
        ExportList list = ctx.getEnvironmentExporter().createExportList();
        for (String spec : new String[] { "_item_spec", "_ctg_spec" })
            list.addObject(ExportList.Type.PRIMARY_SPEC, n + spec, ExportList.ActionMode.CREATE_OR_UPDATE);
        list.addObject(ExportList.Type.LOOKUP_TABLE_SPEC, n + "_lkp_spec", ExportList.ActionMode.CREATE_OR_UPDATE);
        list.addObject(ExportList.Type.HIERARCHY, n + "_hier", ExportList.ActionMode.CREATE_OR_UPDATE);
        list.addObject(ExportList.Type.CATALOG, n + "_ctg", ExportList.ActionMode.CREATE_OR_UPDATE);
        list.addObject(ExportList.Type.LOOKUP_TABLE, n + "_lkp", ExportList.ActionMode.CREATE_OR_UPDATE);
        list.addContent(ExportList.Type.HIERARCHY_CONTENT, n + "_hier");
        list.addContent(ExportList.Type.CATALOG_CONTENT, n + "_ctg");
        list.addContent(ExportList.Type.LOOKUP_TABLE_CONTENT, n + "_lkp");
        // A doc store document is added so the archive also carries the DOCUMENT type.
        list.addObject(ExportList.Type.DOCUMENT, "/scripts/login/Login.wpcs", ExportList.ActionMode.CREATE_OR_UPDATE);
        try
        {
            String exportLog = ctx.getEnvironmentExporter().export(list, path);
            assertTrue(exportLog.contains("SUCCESS: ENVEXPIMP_INFO_ENV_EXPORT") && !exportLog.contains("FAILED:"), exportLog);
            // The primary and lookup specs were added as PRIMARY_SPEC and LOOKUP_TABLE_SPEC but
            // are listed under the single type SPEC.
            assertEquals(EnumSet.of(ExportList.Type.SPEC, ExportList.Type.HIERARCHY, ExportList.Type.CATALOG, ExportList.Type.LOOKUP_TABLE,
                ExportList.Type.HIERARCHY_CONTENT, ExportList.Type.CATALOG_CONTENT, ExportList.Type.LOOKUP_TABLE_CONTENT, ExportList.Type.DOCUMENT),
                ctx.getEnvironmentImporter().getImportList(path).getObjectTypes());
            // a category not there is made again by the import
            ctx.getHierarchyManager().getHierarchy(n + "_hier").getCategoryByPrimaryKey("hammers").delete();
            // hammers was deleted just before this import, so equality with before requires the
            // hierarchy content import to make it again.
            String importLog = ctx.getEnvironmentImporter().importEnvironment(path);
            assertTrue(importLog.contains("SUCCESS: ENVEXPIMP_INFO_ENV_IMPORT") && !importLog.contains("ERROR:"), importLog);
            assertEquals(before, company(n));
        }
        finally
        {
            // an archive of the doc store is in the next export of the doc store
            AustinContext.getCurrentContext().getDocStoreMgr().delete(path);
        }
    }

    /** Sequence values 1 to 10 imported over themselves ("9" is above "10" as text), then an item saved by another JVM. */
    @Test
    void anItemSavedAfterAContentImportTakesASequenceValueAfterTheImportedOnes() throws Exception
    {
        String n = "Q" + System.nanoTime() % 100000000, path = "archives/" + n + ".zip";
        PrimarySpec spec = TestTop.primarySpec(ctx, n, "pk");
        spec.createAttributeDefinition("seq", AttributeDefinition.Type.SEQUENCE.ordinal());
        spec.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, n + "_c", ctx.getHierarchyManager().createHierarchy(spec, n + "_h"));
        catalog.save();
        // Ten items give sequence values up to 10, so the later check needs a value past two
        // digits.
        for (int i = 1; i <= 10; i++)
        {
            Item item = catalog.createItem();
            item.setPrimaryKey("i" + i);
            item.save();
        }
        ExportList list = ctx.getEnvironmentExporter().createExportList();
        list.addContent(ExportList.Type.CATALOG_CONTENT, n + "_c");
        try
        {
            ctx.getEnvironmentExporter().export(list, path);
            // Only catalog content is exported, so the import writes the items and their sequence
            // values over themselves.
            String importLog = ctx.getEnvironmentImporter().importEnvironment(path);
            assertTrue(importLog.contains("SUCCESS: ENVEXPIMP_INFO_ENV_IMPORT") && !importLog.contains("ERROR:"), importLog);
        }
        finally
        {
            AustinContext.getCurrentContext().getDocStoreMgr().delete(path);
        }
        File script = Files.createTempFile("item", ".wpcs").toFile();
        // The script creates i11 in this catalog when the child JVM below runs it.
        Files.writeString(script.toPath(), "item = new CtgItem(getCtgByName(\"" + n + "_c\"));\nitem.setEntryAttrib(\"" + n
            + "/pk\", \"i11\");\nitem.saveCtgItem();\n");
        // Same child JVM setup as the other tests use: same java binary, classpath and
        // configuration properties; the exit status is not checked.
        new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
            "-DTOP=" + System.getProperty("TOP"), "-DCCD_ETC_DIR=" + System.getProperty("CCD_ETC_DIR"), Script.class.getName(),
            "-scriptpath=" + script, "-username=trigo_root").inheritIO().start().waitFor();
        // The value is parsed from its text form. Any value above 10 passes, since the test only
        // requires that i11's value comes after the imported ones.
        int seq = Integer.parseInt(String.valueOf(catalog.getItemByPrimaryKey("i11").getAttributeValue(n + "/seq")));
        assertTrue(seq > 10, "" + seq);
    }

    /** The whole doc store, exported with an action mode, is listed with that mode for each of its documents. */
    @Test
    void theWholeDocStoreIsExportedWithItsActionMode() throws Exception
    {
        String path = "archives/D" + System.nanoTime() % 100000000 + ".zip";
        ExportList list = ctx.getEnvironmentExporter().createExportList();
        // Every document in the doc store is added with action mode CREATE.
        list.addAllObjects(ExportList.Type.DOCUMENT, ExportList.ActionMode.CREATE);
        try
        {
            ctx.getEnvironmentExporter().export(list, path);
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            // The exported archive is read from the doc store into memory.
            AustinContext.getCurrentContext().getDocStoreMgr().get(path, false).getContent(zip);
            String docStore = "";
            try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip.toByteArray())))
            {
                // Keeps the last entry that is a single xml file directly under DOCSTORE, with or
                // without a leading slash; if several match, only the last is checked.
                for (ZipEntry e; (e = in.getNextEntry()) != null; )
                    if (e.getName().matches("/?DOCSTORE/[^/]*\\.xml"))
                        docStore = new String(in.readAllBytes(), "UTF-8");
            }
            // At least one document must be written with CREATE and none with CREATE_OR_UPDATE.
            assertTrue(docStore.contains("action=\"CREATE\"") && !docStore.contains("action=\"CREATE_OR_UPDATE\""), docStore);
        }
        finally
        {
            AustinContext.getCurrentContext().getDocStoreMgr().delete(path);
        }
    }

    private static String entries(SpecMap map)
    {
        // Sorted "source destination" pairs, so the comparison ignores entry order.
        Set<String> entries = new TreeSet<String>();
        for (SpecMapEntry entry : map.getEntries())
            entries.add(entry.getSource().getPath() + " " + entry.getDestination().getPath());
        return entries.toString();
    }

    /** A map from a file spec to a catalog, made through the Java API, exported and imported over itself. */
    @Test
    void aSpecMapImportsWithTheAttributesOfBothEnds()
    {
        String n = "M" + System.nanoTime() % 100000000, path = "archives/" + n + ".zip";
        SpecManager specs = ctx.getSpecManager();
        FileSpec file = specs.createFileSpec(n + "_file", FileSpec.FileType.CSV);
        file.createAttributeDefinition("id", AttributeDefinition.Type.STRING.ordinal());
        file.createAttributeDefinition("name", AttributeDefinition.Type.STRING.ordinal());
        file.save();
        PrimarySpec spec = TestTop.primarySpec(ctx, n, "id", "name");
        ctx.getCatalogManager().createCatalog(spec, n + "_ctg", ctx.getHierarchyManager().createHierarchy(spec, n + "_hier")).save();
        SpecMap map = specs.createSpecMap(n + "_map", SpecMap.Type.FILESPEC_TO_CATALOG_MAP, n + "_file", n + "_ctg");
        for (String attribute : new String[] { "id", "name" })
            map.addMapping(file.getAttributeDefinition(n + "_file/" + attribute), spec.getAttributeDefinition(n + "/" + attribute));
        map.save();
        // For n = M123 this is "[M123_file/id M123/id, M123_file/name M123/name]".
        String expected = "[" + n + "_file/id " + n + "/id, " + n + "_file/name " + n + "/name]";
        // Checked before export, so a later mismatch can only come from the export or the import.
        assertEquals(expected, entries(specs.getSpecMap(n + "_map")));
        ExportList list = ctx.getEnvironmentExporter().createExportList();
        list.addObject(ExportList.Type.MAP, n + "_map", ExportList.ActionMode.CREATE_OR_UPDATE);
        try
        {
            ctx.getEnvironmentExporter().export(list, path);
            String importLog = ctx.getEnvironmentImporter().importEnvironment(path);
            assertTrue(importLog.contains("SUCCESS: ENVEXPIMP_INFO_ENV_IMPORT") && !importLog.contains("ERROR:"), importLog);
            assertEquals(expected, entries(specs.getSpecMap(n + "_map")));
        }
        finally
        {
            AustinContext.getCurrentContext().getDocStoreMgr().delete(path);
        }
    }

    @Test
    void anArchiveNotInTheDocStoreIsNotImported()
    {
        // Nothing was ever uploaded at this path.
        assertThrows(UnsupportedOperationException.class, () -> ctx.getEnvironmentImporter().importEnvironment("archives/none.zip"));
    }

    /** PackagingTool packs the contents' data files, each where it is, into an archive whose entries import. */
    @Test
    void aPackageOfContentsImportsTheirEntries() throws Exception
    {
        String n = "P" + System.nanoTime() % 100000000, path = "archives/" + n + ".zip";
        createCompany(n);
        Set<String> before = company(n);
        ExportList list = ctx.getEnvironmentExporter().createExportList();
        list.addContent(ExportList.Type.HIERARCHY_CONTENT, n + "_hier");
        list.addContent(ExportList.Type.CATALOG_CONTENT, n + "_ctg");
        list.addContent(ExportList.Type.LOOKUP_TABLE_CONTENT, n + "_lkp");
        ctx.getEnvironmentExporter().export(list, path);
        File dir = Files.createTempDirectory("package").toFile(), control = new File(dir, "control.xml"), upload = new File(dir, "upload");
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        AustinContext.getCurrentContext().getDocStoreMgr().get(path, false).getContent(zip);
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip.toByteArray())))
        {
            // The copy runs as the loop's update step, after the body has made the entry's parent
            // directories; entry names are used as relative paths under dir.
            for (ZipEntry e; (e = in.getNextEntry()) != null; Files.copy(in, new File(dir, e.getName()).toPath()))
                new File(dir, e.getName()).getParentFile().mkdirs();
        }
        String imports = "";
        for (String type : new String[] { "HIERCONTENT", "CTGCONTENT", "LKPTBLCONTENT" })
        {
            Path data = new File(dir, type + "/" + type + "_DATA.xml").toPath();
            // String.replace puts dir in front of every EntryDataFilePath value in the data file,
            // so paths resolve to the extracted files in dir.
            Files.writeString(data, Files.readString(data).replace("<EntryDataFilePath>", "<EntryDataFilePath>" + dir));
            // One enabled Import per content type, each pointing at its rewritten data file.
            imports += "<Import type=\"" + type + "\" enable=\"true\"><File>" + data + "</File></Import>";
        }
        Files.writeString(control.toPath(), "<ImportList>" + imports + "</ImportList>");
        PackagingTool.execute(control.getPath(), upload.getPath(), true);
        // Items, hammers and lookup entries are removed, so equality with before afterwards
        // requires the packaged contents to import them again.
        for (Item item : ctx.getCatalogManager().getCatalog(n + "_ctg").getItems())
            item.delete();
        ctx.getHierarchyManager().getHierarchy(n + "_hier").getCategoryByPrimaryKey("hammers").delete();
        for (LookupTableEntry entry : ctx.getLookupTableManager().getLookupTable(n + "_lkp").getLookupTableEntries())
            entry.delete();
        // The package uploaded is the first .zip file that listFiles returns from upload.
        AustinContext.getCurrentContext().getDocStoreMgr().upload(upload.listFiles((d, f) -> f.endsWith(".zip"))[0].getPath(), path);
        String importLog = ctx.getEnvironmentImporter().importEnvironment(path);
        AustinContext.getCurrentContext().getDocStoreMgr().delete(path);
        // The import log is passed as the failure message.
        assertEquals(before, company(n), importLog);
    }

    /** A pending catalog content that imports on its retry is counted and is pending no more. */
    @Test
    void aPendingContentThatImportsIsCountedAndNoLongerPending() throws Exception
    {
        String n = "R" + System.nanoTime() % 100000000, path = "archives/" + n + ".zip";
        createCompany(n);
        ExportList list = ctx.getEnvironmentExporter().createExportList();
        list.addContent(ExportList.Type.CATALOG_CONTENT, n + "_ctg");
        ctx.getEnvironmentExporter().export(list, path);
        File dir = Files.createTempDirectory("pending").toFile();
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        AustinContext.getCurrentContext().getDocStoreMgr().get(path, false).getContent(zip);
        // The archive is deleted right after it is read, since only the extracted files are used
        // from here on.
        AustinContext.getCurrentContext().getDocStoreMgr().delete(path);
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip.toByteArray())))
        {
            for (ZipEntry e; (e = in.getNextEntry()) != null; Files.copy(in, new File(dir, e.getName()).toPath()))
                new File(dir, e.getName()).getParentFile().mkdirs();
        }
        EnvObjectContainer pending = new EnvObjectContainer();
        pending.setType("CTGCONTENT");
        ContentImporter importer = new ContentImporter();
        // The importer first runs over the still empty container; the catalog content is added as
        // pending only afterwards, so importPendingObjects alone imports it.
        importer.importEnv(null, pending, new ExportImportLogger());
        // The pending object is the extracted catalog content data file paired with the catalog's
        // name.
        pending.addObject("CTGCONTENT", new PendingImportObjInfo(new File(dir, "CTGCONTENT/CTGCONTENT_DATA.xml").getPath(), n + "_ctg"));
        importer.importPendingObjects(pending);
        assertEquals(1, importer.getSuccessCount());
        // Importing the pending object must also take it out of the container.
        assertEquals(0, pending.getCurrentObjectCount());
    }

    /** A hierarchy whose save is refused, its lock being held by another thread, is an import that failed. */
    @Test
    void aHierarchyWhoseSaveIsRefusedIsNotImported() throws Exception
    {
        String n = "H" + System.nanoTime() % 100000000;
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(TestTop.primarySpec(ctx, n, "id"), n + "_hier");
        hierarchy.save();
        // The category tree id is the lock key used by both lock threads below.
        int id = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByName(n + "_hier").getId();
        StringWriter writer = new StringWriter();
        ArrayList names = new ArrayList();
        names.add(new ObjNameAndActionMode(n + "_hier", "UPDATE"));
        // A separate instance writes the export, so the counts read from hierarchies at the end
        // come only from the import.
        new HierarchiesExporterImporter(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM)._export(writer, names, new ExportImportLogger());
        HierarchiesExporterImporter hierarchies = new HierarchiesExporterImporter(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
        // join waits until the other thread has taken the master lock on this tree, so the lock is
        // held before the import starts.
        Thread other = new Thread(() -> {
            AustinContext.getInitializedContext("trigo", "trigo_root");
            ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(LockObjectEnum.CATEGORY_TREE_ENUM, id);
        }, n);
        other.start();
        other.join();
        try
        {
            hierarchies._import(new AustinNode(XMLUtils.read(new StringReader("<Hierarchies>" + writer + "</Hierarchies>"), false).getDocumentElement()),
                new ExportImportLogger());
        }
        finally
        {
            // Releases in finally, so the lock is freed even if the import throws; the release
            // also runs in a new thread with its own context and the same thread name n.
            Thread release = new Thread(() -> {
                AustinContext.getInitializedContext("trigo", "trigo_root");
                ThreadResource.getResourceForCurrentThread().getLockMgr().releaseMasterLockForThread(LockObjectEnum.CATEGORY_TREE_ENUM, id);
            }, n);
            release.start();
            release.join();
        }
        assertEquals(0, hierarchies.getSuccessCount());
        // The refused save counts as one failure and no success.
        assertEquals(1, hierarchies.getFailureCount());
    }

    /** An archive as createControlDoc writes it: no DOCTYPE, one Import of type SPEC per spec kind. */
    @Test
    void everyImportOfATypeIsReadAndFilesOutsideTheArchiveAreLeftOut() throws Exception
    {
        File zip = File.createTempFile("archive", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
        {
            // The control document has two enabled SPEC imports, one also listing ../outside.xml,
            // an enabled LOOKUP_TABLE and a disabled ALERT. Only PRIMARY_SPEC/a.xml is actually
            // put in the archive.
            put(out, "ImportEnvControl.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ImportList version=\"12.0.1\" name=\"\">"
                + "<Import type=\"SPEC\" enable=\"true\"><File>PRIMARY_SPEC/a.xml</File></Import>"
                + "<Import type=\"SPEC\" enable=\"true\"><File>LOOKUP_SPEC/b.xml</File><File>../outside.xml</File></Import>"
                + "<Import type=\"LOOKUP_TABLE\" enable=\"true\"><File>LOOKUP_TABLE/c.xml</File></Import>"
                + "<Import type=\"ALERT\" enable=\"false\"><File>ALERT/d.xml</File></Import></ImportList>");
            put(out, "PRIMARY_SPEC/a.xml", "<Specs/>");
        }
        String path = "archives/control" + System.nanoTime() + ".zip";
        AustinContext.getCurrentContext().getDocStoreMgr().upload(zip.getPath(), path);
        // Maps each import type to its list of file paths.
        HashMap files = new EnvironmentImporter().getFileList(path);
        // Two keys, SPEC and LOOKUP_TABLE; the disabled ALERT is not among them.
        assertEquals(2, files.size());
        List spec = (List) files.get("SPEC");
        // The two SPEC imports are merged in document order into two files. ../outside.xml is not
        // among them, while LOOKUP_SPEC/b.xml is, even though the archive has no entry for it.
        assertEquals(2, spec.size());
        assertTrue(((String) spec.get(0)).endsWith("PRIMARY_SPEC/a.xml") && ((String) spec.get(1)).endsWith("LOOKUP_SPEC/b.xml"));
        assertEquals(EnumSet.of(ExportList.Type.SPEC, ExportList.Type.LOOKUP_TABLE), ctx.getEnvironmentImporter().getImportList(path).getObjectTypes());
        AustinContext.getCurrentContext().getDocStoreMgr().delete(path);
    }

    /** An attribute collection that the import makes anew keeps the locales it was exported with. */
    @Test
    void anAttributeCollectionImportedAnewKeepsItsLocales()
    {
        String n = "A" + System.nanoTime() % 100000000, path = "archives/" + n + ".zip";
        AttributeCollection collection = ctx.getAttributeCollectionManager().createAttributeCollection(n);
        collection.setLocaleRestrictions(Collections.singleton(Locale.GERMANY));
        collection.save();
        ExportList list = ctx.getEnvironmentExporter().createExportList();
        list.addObject(ExportList.Type.ATTRIBUTE_COLLECTION, n, ExportList.ActionMode.CREATE_OR_UPDATE);
        try
        {
            ctx.getEnvironmentExporter().export(list, path);
            // Deleted after export, so the import has to make the collection anew rather than
            // update it.
            collection.delete();
            String importLog = ctx.getEnvironmentImporter().importEnvironment(path);
            assertTrue(importLog.contains("SUCCESS: ENVEXPIMP_INFO_ENV_IMPORT") && !importLog.contains("ERROR:"), importLog);
            assertEquals(Collections.singleton(Locale.GERMANY), ctx.getAttributeCollectionManager().getAttributeCollection(n).getLocaleRestrictions());
        }
        finally
        {
            AustinContext.getCurrentContext().getDocStoreMgr().delete(path);
        }
    }

    @Test
    void contentsAreExportedWithAllTheirAttributeCollections()
    {
        // Cast to the implementation to reach getBaseObjects.
        ExportListImpl list = (ExportListImpl) ctx.getEnvironmentExporter().createExportList();
        list.addContent(ExportList.Type.CATALOG_CONTENT, "Products");
        list.addAllContents(ExportList.Type.HIERARCHY_CONTENT);
        // "*" stands for all attribute collections; addAllContents files its hierarchy entry under
        // the key "*".
        assertEquals(Collections.singletonList("*"), list.getBaseObjects().getCatalogAttrCol("Products"));
        assertEquals(Collections.singletonList("*"), list.getBaseObjects().getHierarchyAttrCol("*"));
    }

    @Test
    void allReportsOrAnUnknownOneAreExportedWithoutAFailureOfTheExport() throws Exception
    {
        ReportsExporterImporter reports = new ReportsExporterImporter();
        ExportImportLogger logger = new ExportImportLogger();
        StringWriter writer = new StringWriter();
        ArrayList all = new ArrayList();
        all.add("*");
        reports._export(writer, all, logger);
        // Counts the <REPORTS> occurrences: split with limit -1 keeps trailing empty pieces, so
        // pieces minus one equals occurrences. For example, "a<REPORTS>b<REPORTS>" gives 3 pieces,
        // which is 2 reports.
        assertEquals(AustinContext.getCurrentContext().getReportMgr().getAllReports().length, writer.toString().split("<REPORTS>", -1).length - 1);
        // A baseline, so any failures from exporting all reports do not affect the count for the
        // unknown one.
        int failures = reports.getFailureCount();
        ArrayList unknown = new ArrayList();
        unknown.add(new ObjNameAndActionMode("no such report", "CREATE_OR_UPDATE"));
        reports._export(writer, unknown, logger);
        assertEquals(1, reports.getFailureCount() - failures);
        assertTrue(logger.getDebugLog().contains("ENVEXPIMP_ERROR_INVALID_REPORT_NAME"), logger.getDebugLog());
    }

    @Test
    void anUnknownQueueAmongSeveralIsReportedOnce() throws Exception
    {
        String n = "q" + System.nanoTime() % 100000000;
        for (String q : new String[] { n + "a", n + "b" })
            AustinContext.getCurrentContext().getQueueMgr().createMsgQueue(q, "", MsgQueueProtocolEnum.HTTP_ENUM, "");
        ExportImportLogger logger = new ExportImportLogger();
        ArrayList names = new ArrayList();
        names.add(new ObjNameAndActionMode(n + "a", "CREATE_OR_UPDATE"));
        names.add(new ObjNameAndActionMode(n + "x", "CREATE_OR_UPDATE"));
        new QueuesExporterImporter()._export(new StringWriter(), names, logger);
        // Counted with the same split technique as the reports test; exactly one invalid queue
        // message is expected for nx.
        assertEquals(1, logger.getDebugLog().split("ENVEXPIMP_ERROR_INVALID_QUEUE_NAME", -1).length - 1, logger.getDebugLog());
    }

    /** A user exported with a title and imported under a name the company does not have yet. */
    @Test
    void aUserImportedAnewKeepsItsTitle() throws Exception
    {
        String n = "t" + System.nanoTime() % 100000000;
        Organization org = ctx.getOrganizationManager().createOrganizationHierarchy(TestTop.primarySpec(ctx, n, "id"), n + "O").createOrganization("", "/", "Sales");
        User user = ctx.getOrganizationManager().createUser(n, "pw", "Ann", "Lee", true, "ann@localhost",
            List.of(ctx.getOrganizationManager().getRole("Admin")), org, true);
        user.setTitle("Buyer");
        user.save();
        UsersExporterImporter users = new UsersExporterImporter();
        StringWriter writer = new StringWriter();
        ArrayList names = new ArrayList();
        names.add(new ObjNameAndActionMode(n, "CREATE_OR_UPDATE"));
        users._export(writer, names, new ExportImportLogger());
        // Only text exactly equal to n between tags becomes nx, so the import meets a user name
        // the company does not have yet, while the other fields stay as exported.
        String xml = "<Users>" + writer.toString().replace(">" + n + "<", ">" + n + "x<") + "</Users>";
        users._import(new AustinNode(XMLUtils.read(new StringReader(xml), false).getDocumentElement()), new ExportImportLogger());
        assertEquals("Buyer", ctx.getOrganizationManager().getUser(n + "x").getTitle(), xml);
    }

    /**
     * Writes one zip entry holding content as UTF-8 and closes it, so the next putNextEntry starts
     * a new entry.
     */
    private static void put(ZipOutputStream out, String name, String content) throws Exception
    {
        out.putNextEntry(new ZipEntry(name));
        out.write(content.getBytes("UTF-8"));
        out.closeEntry();
    }
}

/*
 * Runs DocStoreImporter.importEnv on DocStore XML files that list documents. The first run uses a
 * shipped file whose content import scripts are then looked up in the doc store. The second uses
 * one built in a temp directory that asks to UPDATE a document not in the store. One raw ArrayList
 * of paths serves both calls.
 */
package com.ibm.ccd.envexpimp.common;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

/** DocStoreImporter loads the documents of a DocStore file into the company's doc store. */
class DocStoreImporterTest
{
    @BeforeAll
    static void context() throws Exception
    {
        TestTop.use();
        AustinContext.getInitializedContext("trigo", "trigo_root");
    }

    @Test
    void theContentImportScriptsAreLoadedAndAnUpdateOfAMissingDocumentIsRefused() throws Exception
    {
        ArrayList files = new ArrayList();
        // The relative path is resolved against the working directory the tests run from.
        files.add(new File("002_ccd/src/scripts/DocStore.xml").getAbsolutePath());
        new DocStoreImporter().importEnv(files, new EnvObjectContainer(), new ExportImportLogger());
        for (String script : new String[] { "scripts/ctg_import/environment_catalog_content_import.script",
            "scripts/ctg_import/migration_catalog_content_import.script", "scripts/ctr_import/environment_category_tree_content_import.script",
            "scripts/ctr_import/migration_category_tree_content_import.script" })
            assertNotNull(Script.getScriptFromDocstore(null, script, true), script);

        File dir = Files.createTempDirectory("docstore").toFile();
        // The nanoTime suffix gives the document a different path on every run.
        String path = "tests/missing" + System.nanoTime() + ".txt";
        // Document files sit under FILES beside DocStore.xml, at the path named in the Doc
        // element.
        new File(dir, "FILES/tests").mkdirs();
        Files.writeString(new File(dir, "FILES/" + path).toPath(), "text");
        Files.writeString(new File(dir, "DocStore.xml").toPath(), "<DocStore><Doc path=\"" + path + "\" action=\"UPDATE\"/></DocStore>");
        files.set(0, new File(dir, "DocStore.xml").getPath());
        ExportImportLogger logger = new ExportImportLogger();
        new DocStoreImporter().importEnv(files, new EnvObjectContainer(), logger);
        // The UPDATE must create nothing, and the importer's debug log must say the document is
        // missing.
        assertNull(AustinContext.getCurrentContext().getDocStoreMgr().get(path, false));
        assertTrue(logger.getDebugLog().contains("UPDATE not possible for missing document"), logger.getDebugLog());
    }
}

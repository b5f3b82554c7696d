/*
 * Runs ReportsExporterImporter's main as a separate java process, with a temporary directory as
 * its working directory. The export run writes report.xml there, and the import runs read it back.
 * A fresh report with a script and an email distribution is created first, so the export is known
 * to contain it. The import is then tried while that report still exists, again after deleting it,
 * and once from an empty directory.
 */
package com.ibm.ccd.envexpimp.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.utils.Distribution;

/** The main as a user runs it: its own JVM in a directory of its own, report.xml written there and read back. */
class ReportsExporterImporterTest
{
    /**
     * Starts main with this JVM's class path and the TOP and CCD_ETC_DIR properties, in English so
     * output text can be matched, and returns stdout and stderr merged. Every run here is expected
     * to exit with status 1, successful ones included.
     */
    static String run(File dir, String function) throws Exception
    {
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
            "-DTOP=" + System.getProperty("TOP"), "-DCCD_ETC_DIR=" + System.getProperty("CCD_ETC_DIR"), "-Duser.language=en", "-Duser.country=US",
            ReportsExporterImporter.class.getName(), "-company_code=trigo", "-function=" + function).directory(dir).redirectErrorStream(true).start();
        // All output is read before waitFor, so the child cannot block on a full pipe.
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(1, p.waitFor(), out);
        return out;
    }

    @Test
    void exportedReportIsImportedOverItselfAndBackAndAMissingFileIsRefused() throws Exception
    {
        TestTop.use();
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        // The nanoTime suffix gives each run its own report name, so earlier runs cannot
        // interfere.
        String name = "report" + System.nanoTime();
        Document script = ctx.getDocstoreManager().createAndPersistDocument(DirectoriesEnum.REPORT_SCRIPTS_DIR_ENUM.str + name);
        script.setContent("out.write(\"done\");\n");
        Distribution distribution = ctx.getRoutingManager().createDistribution(name, Distribution.Type.EMAIL);
        distribution.setProperty(Distribution.Property.EMAIL, "nobody@localhost");
        distribution.save();
        ctx.getJobManager().createReport(name, script, null, distribution);

        File dir = Files.createTempDirectory("reports").toFile();
        run(dir, "export");
        assertTrue(Files.readString(new File(dir, "report.xml").toPath()).contains(name));
        // over the report still there: refused for that report, which is queued as pending
        assertFalse(run(dir, "import").contains("Exception"));
        ctx.getJobManager().getReport(name).delete();
        assertNull(ctx.getJobManager().getReport(name));
        String out = run(dir, "import");
        // Only after the deletion does the import recreate the report; the tool's output is shown
        // if it does not.
        assertNotNull(ctx.getJobManager().getReport(name), out);
        ctx.getJobManager().getReport(name).delete();

        // An empty directory has no report.xml, and the tool names the missing file in its output.
        assertTrue(run(Files.createTempDirectory("reports").toFile(), "import").contains("report.xml"));
    }
}

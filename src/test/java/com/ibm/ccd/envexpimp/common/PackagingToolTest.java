/*
 * Checks that PackagingTool turns a control file into one export zip and fails on bad input. The
 * first test writes two small XML files and a control file that lists them, then calls execute
 * directly and inspects the zip found in the upload directory. The second test runs the tool's
 * main class in a child JVM, because it needs the process exit status. The context set up in the
 * BeforeAll method is created before either test runs.
 */
package com.ibm.ccd.envexpimp.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.context.AustinContext;

/** PackagingTool packs the files a user's control file (no DOCTYPE, as the program writes them) lists. */
class PackagingToolTest
{
    /**
     * Runs once for the class, so both tests use the same initialized context.
     */
    @BeforeAll
    static void context() throws Exception
    {
        TestTop.use();
        AustinContext.getInitializedContext("trigo", "trigo_root");
    }

    @Test
    void theListedFilesArePackedWithTheirControlFileAndAMissingControlFileMakesNoPackage() throws Exception
    {
        File dir = Files.createTempDirectory("packaging").toFile(), upload = new File(dir, "uploads");
        File spec = new File(dir, "spec.xml"), alert = new File(dir, "alert.xml"), control = new File(dir, "control.xml");
        Files.writeString(spec.toPath(), "<Specs/>");
        Files.writeString(alert.toPath(), "<Alerts/>");
        // Each Import names its type and holds the absolute temp path of one file; both are
        // enabled, so both should be packed.
        Files.writeString(control.toPath(), "<?xml version=\"1.0\"?><ImportList><Import type=\"SPEC\" enable=\"true\"><File>" + spec
            + "</File></Import><Import type=\"ALERT\" enable=\"true\"><File>" + alert + "</File></Import></ImportList>");
        PackagingTool.execute(control.getPath(), upload.getPath(), true);
        // Only the suffix is matched, since the test does not fix the rest of the zip name.
        File[] zips = upload.listFiles((d, name) -> name.endsWith("_export.zip"));
        assertEquals(1, zips.length);
        List<String> entries = new ArrayList<String>();
        try (ZipFile zip = new ZipFile(zips[0]))
        {
            zip.stream().forEach(e -> entries.add(e.getName()));
        }
        // Zip entry order follows the archive, so sorting makes the comparison independent of
        // write order.
        Collections.sort(entries);
        // Each listed file sits under a folder named by its Import type, and the control file is
        // stored as ImportEnvControl.xml; all entry names start with a slash.
        assertEquals(List.of("/ALERT/alert.xml", "/ImportEnvControl.xml", "/SPEC/spec.xml"), entries);

        File none = new File(dir, "none");
        PackagingTool.execute(new File(dir, "missing.xml").getPath(), none.getPath(), true);
        // With no control file to read, the upload location is never created.
        assertTrue(!none.exists());
    }

    @Test
    void aControlFileThatCannotBeReadEndsTheToolWithAFailure() throws Exception
    {
        File dir = Files.createTempDirectory("packaging").toFile(), control = new File(dir, "control.xml");
        // The XML is cut off mid-tag, so it cannot be parsed.
        Files.writeString(control.toPath(), "<ImportList><Import");
        // The child gets the same class path and TOP and CCD_ETC_DIR properties as this JVM, and
        // inheritIO shows its output in the test log.
        Process tool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
            "-DTOP=" + System.getProperty("TOP"), "-DCCD_ETC_DIR=" + System.getProperty("CCD_ETC_DIR"), PackagingTool.class.getName(),
            "-controlfilelocation=" + control, "-uploadlocation=" + new File(dir, "uploads")).inheritIO().start();
        // waitFor returns the child's exit status, which must be 1.
        assertEquals(1, tool.waitFor());
    }
}

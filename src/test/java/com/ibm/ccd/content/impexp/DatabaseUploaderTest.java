/*
 * Writes a one-attribute primary spec as XML to a temp file and uploads it by starting the
 * DatabaseUploader main in a child JVM; run returns that JVM's exit code. The same file is
 * uploaded twice, both times expecting exit code 0, and the spec is then read back through the
 * Java API. A second spec under a made-up company code must give exit code 1 and leave no spec
 * behind.
 */
package com.ibm.ccd.content.impexp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;

/** The main as a user runs it, in a JVM of its own: a spec file as the environment export writes one goes in as Admin of the company named. */
class DatabaseUploaderTest
{
    static int run(String companyCode, File file) throws Exception
    {
        // The child gets this JVM's class path, TOP and CCD_ETC_DIR and an English US locale;
        // inheritIO sends its output to the test console, and waitFor returns its exit code.
        return new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
            "-DTOP=" + System.getProperty("TOP"), "-DCCD_ETC_DIR=" + System.getProperty("CCD_ETC_DIR"), "-Duser.language=en", "-Duser.country=US",
            DatabaseUploader.class.getName(), "-company_code=" + companyCode, "-action=i", file.getPath()).inheritIO().start().waitFor();
    }

    static File specFile(String name) throws Exception
    {
        File file = File.createTempFile(name, ".xml");
        // The name is the file prefix, the SpecName and the start of the primary key path name/id,
        // which the test later reads back as the attribute definition.
        Files.writeString(file.toPath(), "<TrigoXML version=\"12.0.1\"><Header><Type>Spec</Type><Action>Create_or_Update</Action>"
            + "<CompanyName>trigo</CompanyName><SpecName>" + name + "</SpecName><Attribs><Attrib><Name>PRIMARY_KEY</Name><Value>" + name
            + "/id</Value></Attrib><Attrib><Name>TYPE</Name><Value>PRIMARY_SPEC</Value></Attrib></Attribs></Header><Nodes><Node><Name>id</Name>"
            + "<Type>ATTRIBUTE</Type><Attribs><Attrib><Name>TYPE</Name><Value>STRING</Value></Attrib><Attrib><Name>MIN_OCCURRENCE</Name>"
            + "<Value>1</Value></Attrib></Attribs></Node></Nodes></TrigoXML>");
        return file;
    }

    @Test
    void specFileIsUploadedTwiceAndAnUnknownCompanyIsRefused() throws Exception
    {
        TestTop.use();
        String name = "U" + System.nanoTime();
        File file = specFile(name);
        assertEquals(0, run("trigo", file));
        // The second upload of the same file checks that the Create_or_Update action also takes a
        // spec that already exists.
        assertEquals(0, run("trigo", file));
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        assertNotNull(ctx.getSpecManager().getSpec(name).getAttributeDefinition(name + "/id"));

        String other = "U" + System.nanoTime();
        assertEquals(1, run("nosuch" + System.nanoTime(), specFile(other)));
        assertNull(ctx.getSpecManager().getSpec(other));
    }
}

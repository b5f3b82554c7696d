/*
 * Makes a lookup spec and two lookup tables, writes one data file per table and a control file
 * listing both, and runs the ImportContent main in a child JVM. It checks the exit code and the
 * imported row of each table, then runs a control file naming a table the company lacks.
 */
package com.ibm.ccd.content.impexp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.lookuptable.LookupTable;
import com.ibm.pim.spec.LookupSpec;
import com.ibm.pim.spec.Spec;

/** The main as a user runs it: the containers of a control file as ExportEntries writes it get their rows, each one in the company named. */
class ImportContentTest
{
    static int run(File dir, String control) throws Exception
    {
        // Returns the child's exit code; the control file path is absolute, while the data file
        // names inside it are resolved under input_directory.
        return new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
            "-DTOP=" + System.getProperty("TOP"), "-DCCD_ETC_DIR=" + System.getProperty("CCD_ETC_DIR"), "-Duser.language=en", "-Duser.country=US",
            ImportContent.class.getName(), "--company_code=trigo", "--input_directory=" + dir, "--control_file=" + new File(dir, control))
            .inheritIO().start().waitFor();
    }

    @Test
    void everyContainerOfTheControlFileIsImportedAndAnUnknownOneIsRefused() throws Exception
    {
        TestTop.use();
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        String n = "IC" + System.nanoTime();
        LookupSpec spec = (LookupSpec) ctx.getSpecManager().createSpec(n + "_spec", Spec.Type.LOOKUP_SPEC);
        spec.createAttributeDefinition(n + "_spec/key", AttributeDefinition.Type.STRING.ordinal());
        spec.createAttributeDefinition(n + "_spec/value", AttributeDefinition.Type.STRING.ordinal());
        spec.setPrimaryKey(n + "_spec/key");
        spec.save();
        File dir = Files.createTempDirectory("content").toFile();
        StringBuilder control = new StringBuilder("<ExportContainerEntries>");
        for (String table : new String[] { n + "_a", n + "_b" })
        {
            ctx.getLookupTableManager().createLookupTable(spec, table).save();
            // One row per file, setting key to k1 and value to v1 in the path|value form.
            Files.writeString(new File(dir, table + ".csv").toPath(), ",,/" + n + "_spec/key|k1,/" + n + "_spec/value|v1,\n");
            control.append("<Container><ContainerType>CATALOG</ContainerType><ContainerName>" + table + "</ContainerName><EntryDataFilePath>"
                + table + ".csv</EntryDataFilePath><Encoding>UTF-8</Encoding></Container>");
        }
        Files.writeString(new File(dir, "entries.xml").toPath(), control + "</ExportContainerEntries>");
        // Exit code 1 is expected when every container imports, and 0 for the control file with an
        // unknown table below.
        assertEquals(1, run(dir, "entries.xml"));
        for (String table : new String[] { n + "_a", n + "_b" })
        {
            LookupTable lookup = ctx.getLookupTableManager().getLookupTable(table);
            assertEquals("v1", lookup.getLookupTableEntry("k1").getAttributeValue(n + "_spec/value"), table);
        }
        // Replacing n + "_a<" changes only the first table's ContainerName, since the < matches
        // its closing tag and not the .csv path.
        Files.writeString(new File(dir, "unknown.xml").toPath(), control.toString().replace(n + "_a<", n + "_x<") + "</ExportContainerEntries>");
        assertEquals(0, run(dir, "unknown.xml"));
    }
}

/*
 * Drives LoaderJobInvoker.main with a loader type, company and user arguments, an option, a report
 * name and two file paths. It checks that a report of that name exists with exactly one schedule.
 * It also checks that every loader input in LoaderReportInputSpec is a string attribute. A second
 * test reads a CSV-style property file through PropertyLoader.
 */
package com.ibm.ccd.loader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.job.Report;

/** LoaderJobInvoker creates the loader's report, with its string inputs, and schedules it to run at once. */
class LoaderJobInvokerTest
{
    @BeforeAll
    static void top() throws Exception
    {
        TestTop.use();
    }

    @Test
    void aCsvLoadBecomesAScheduledReportAndAnUnknownCompanyIsRefused() throws Exception
    {
        // The nanoTime suffix keeps the report name from clashing with one left by an earlier run.
        String name = "Loader" + System.nanoTime();
        LoaderJobInvoker.main(new String[] { "csv", "trigo", "trigo_root", "trigo", "load", name, "/tmp/loader.properties", "/tmp/data.csv" });
        Context ctx = PIMContextFactory.getContext("trigo_root", "trigo", "trigo");
        Report report = ctx.getJobManager().getReport(name);
        assertNotNull(report);
        // Exactly one schedule is the single immediate run the invoker sets up.
        assertEquals(1, report.getSchedules().size());
        for (String input : new String[] { "Property_Filename", "Data_Filename", "Option", "Job_Id", "Start_Record_Id", "Stop_Record_Id" })
            assertEquals(AttributeDefinition.Type.STRING, ctx.getSpecManager().getSpec("LoaderReportInputSpec")
                .getAttributeDefinition("LoaderReportInputSpec/" + input).getType(), input);
        // An unknown company code makes main throw; a different report name keeps this case apart
        // from the report just created.
        assertThrows(Exception.class, () -> LoaderJobInvoker.main(new String[] { "csv", "nosuchcompany", "trigo_root", "trigo", "load", name + "x", "p", "d" }));
    }

    @Test
    void aPropertyFileWithBlankLinesIsRead() throws Exception
    {
        File props = File.createTempFile("loader", ".properties");
        props.deleteOnExit();
        // A name,value header is followed by rows with empty lines between and after them. The
        // values must still reach defaultCatalog and, parsed to a number, itemSaveBatchSize.
        Files.writeString(props.toPath(), "name,value\nCatalog,Products\n\nItemSaveBatchSize,100\n\n");
        PropertyLoader.PropertyFileProperties read = new PropertyLoader().readPropertyFile("file://" + props.getPath());
        assertEquals("Products", read.defaultCatalog);
        assertEquals(100, read.itemSaveBatchSize);
    }
}

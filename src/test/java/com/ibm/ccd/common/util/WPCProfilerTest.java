package com.ibm.ccd.common.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.context.AustinContext;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class WPCProfilerTest
{
    @Test
    void aServiceStatusBecomesALineOfMemoryAndConnections() throws Exception
    {
        TestTop.use();
        // the part of the status of each scheduler, workflow engine and application server that WPCProfiler reads
        String status = AustinContext.getStatus();
        PrintStream out = System.out;
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        System.setOut(new PrintStream(line, true));
        try
        {
            WPCProfiler.logStatus(status, "//vm:1099/pim/workflowengine/workflowengine_VM", 42);
        }
        finally
        {
            System.setOut(out);
        }
        assertTrue(line.toString().trim().matches("//vm:1099/pim/workflowengine/workflowengine_VM,ITER000042,\\d\\d:\\d\\d:\\d\\d,\\d+,\\d+,\\d+,\\d+,\\d+"), line.toString());
    }
}

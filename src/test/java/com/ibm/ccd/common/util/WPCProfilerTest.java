/*
 * Feeds the database manager's real status text to WPCProfiler.logStatus and checks the single
 * line it prints to System.out. The test thread is registered with a pool before the test and
 * unregistered after it.
 */
package com.ibm.ccd.common.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.db.DBManagerInstance;

/** The profiler's reading of a service status, whose figures follow the messages of bin/bundle. */
class WPCProfilerTest
{
    @BeforeAll
    static void registerThread() throws Exception
    {
        TestTop.use();
        // Registers the test thread with the default pool; the AfterAll method below undoes it.
        FuzaoThread.registerThreadWithPool("WPCProfilerTest", "default", true);
    }

    @AfterAll
    static void unregisterThread()
    {
        FuzaoThread.unregisterThread(Thread.currentThread());
    }

    @Test
    void logStatusReadsTheMemoryAndConnectionFiguresOfAStatus()
    {
        String status = DBManagerInstance.getInstance().getStatus();
        PrintStream out = System.out;
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        // System.out is swapped for a buffer and put back in finally, even if logStatus throws.
        System.setOut(new PrintStream(line, true));
        try
        {
            WPCProfiler.logStatus(status, "appsvr", 7);
        }
        finally
        {
            System.setOut(out);
        }
        // The expected line is the service name, the iteration 7 padded to six digits, an hh:mm:ss
        // time and five numbers; the status is added to the failure message.
        assertTrue(line.toString().trim().matches("appsvr,ITER000007,\\d\\d:\\d\\d:\\d\\d,\\d+,\\d+,\\d+,\\d+,\\d+"), line + status);
    }
}

/*
 * Tests WPCLogParser, which turns log text into CommonBaseEvent records. Each test sets a reader
 * as input, calls preParse, then calls parseNext repeatedly. Each call returns an array of events
 * in which a null slot follows the last filled one, and a null array marks the end of the log. The
 * tests cover header fields, continuation lines, batches of fifty, long messages, malformed
 * headers, timestamps without milliseconds, and a log written by the program's own Logger.
 */
package com.ibm.ccd.logging.parsers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;

import java.io.File;
import java.io.FileReader;
import java.io.StringReader;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.junit.jupiter.api.Test;

class WPCLogParserTest
{
    /**
     * preParse must run after setInput and before the first parseNext.
     */
    private static WPCLogParser parser(String log) throws Exception
    {
        WPCLogParser p = new WPCLogParser();
        p.setInput(new StringReader(log));
        p.preParse();
        return p;
    }

    @Test
    void serverLogBecomesEvents() throws Exception
    {
        // Message text in the events ends with this separator, not with the input's newline.
        String nl = WPCLogParserConstants.LINE_SEPARATOR;
        // The first record has a bracketed thread and a tab-indented continuation line; the second
        // has no thread.
        WPCLogParser p = parser("2008-03-04 10:11:12,345 [main] ERROR Loader - CWPIM0001E: load failed\n"
                                + "\tat a.B.c(B.java:1)\n"
                                + "2008-03-04 10:11:13,005 WARN  Saver - retrying\n"
                                + "2008-03-04 10:11:14,000 INFO  Saver - CWD done\n");
        CommonBaseEvent[] ev = p.parseNext();
        // The header time 10:11:12,345 becomes an ISO timestamp with a zone offset; the pattern
        // accepts any offset.
        assertTrue(ev[0].creationTime.matches("2008-03-04T10:11:12\\.345[+-]\\d\\d:\\d\\d"), ev[0].creationTime);
        assertEquals("CWPIM0001E", ev[0].getMsgDataElement().msgId);
        // The message starts after " - ", and the continuation line is appended to it, each line
        // ending with the separator.
        assertEquals("CWPIM0001E: load failed" + nl + "\tat a.B.c(B.java:1)" + nl, ev[0].msg);
        // ERROR maps to 50, WARN to 30, and INFO to 10.
        assertEquals(50, ev[0].severity);
        assertEquals("[main]", ev[0].sourceComponentId.threadId);
        assertEquals("Loader", ev[0].sourceComponentId.subComponent);
        assertTrue(ev[1].creationTime.startsWith("2008-03-04T10:11:13.005"), ev[1].creationTime);
        assertNull(ev[1].sourceComponentId.threadId);
        assertNull(ev[1].getMsgDataElement().msgId);
        assertEquals(30, ev[1].severity);
        assertNull(ev[2].getMsgDataElement().msgId, "text too short for an id");
        // The array has room for more events than were read, so the slot after the third is null.
        assertNull(ev[3]);
        assertNull(p.parseNext(), "the end of the log");
    }

    @Test
    void aServiceLogAsTheLogSettingsWriteItBecomesEvents() throws Exception
    {
        // The log path uses the same name as the svc_name property set below; deleting it first
        // means only this run's records are read.
        File log = new File(TestTop.use(), "logs/WPCLogParserTest/svc.log");
        log.delete();
        System.setProperty("svc_name", "WPCLogParserTest");
        // The thread name is expected back as the bracketed thread id of both records.
        Thread service = new Thread(() -> {
            Logger.getLogger("com.acme.Loader").info("loading");
            // The exception is only constructed, not thrown; the test expects that alone to log
            // the second record with its stack trace.
            new AustinException("load failed");
        }, "sch_worker");
        service.start();
        // join makes sure both records are written before the file is read.
        service.join();
        WPCLogParser p = new WPCLogParser();
        p.setInput(new FileReader(log));
        p.preParse();
        CommonBaseEvent[] ev = p.parseNext();
        assertEquals("[sch_worker]", ev[0].sourceComponentId.threadId);
        assertEquals("com.acme.Loader", ev[0].sourceComponentId.subComponent);
        assertEquals(10, ev[0].severity);
        assertEquals("[sch_worker]", ev[1].sourceComponentId.threadId);
        assertEquals(50, ev[1].severity);
        assertEquals("CWPCM0002E", ev[1].getMsgDataElement().msgId);
        assertTrue(ev[1].msg.startsWith("CWPCM0002E:Generic error / Exception: load failed"), ev[1].msg);
        assertTrue(ev[1].msg.contains("at com.ibm.ccd.logging.parsers.WPCLogParserTest"), "the stack trace goes with its event");
        assertNull(ev[2]);
    }

    @Test
    void recordsComeInBatchesOfFiftyAndLongTextIsKeptWhole() throws Exception
    {
        StringBuilder log = new StringBuilder();
        // 51 headed records: the first call returns exactly 50, leaving the 51st for the second
        // call.
        for (int i = 0; i < 51; i++)
        {
            log.append("2008-03-04 10:11:12,345 INFO  C - m").append(i).append('\n');
        }
        // This line has no header, so it joins the 51st record as a continuation line.
        log.append("x".repeat(1100)).append('\n');
        WPCLogParser p = parser(log.toString());
        assertEquals(50, p.parseNext().length);
        CommonBaseEvent[] ev = p.parseNext();
        // The message is cut to 1024 characters, while the full text, "m50" plus a separator plus
        // 1100 x's, stays in the extended data element.
        assertEquals(1024, ev[0].msg.length());
        assertEquals("message", ev[0].extendedDataElements.get(0).name);
        assertTrue(ev[0].extendedDataElements.get(0).value.length() > 1100);
        assertNull(ev[1]);
        assertNull(p.parseNext());
    }

    @Test
    void aHeaderLackingAFieldLosesOnlyItsOwnRecord() throws Exception
    {
        // The second line has a level but no component or message, so only that record is dropped
        // and the third is still read.
        WPCLogParser p = parser("2008-03-04 10:11:12,345 INFO  Saver - first\n"
                                + "2008-03-04 10:11:13,005 INFO\n"
                                + "2008-03-04 10:11:14,000 WARN  Saver - third\n");
        CommonBaseEvent[] ev = p.parseNext();
        assertEquals("first" + WPCLogParserConstants.LINE_SEPARATOR, ev[0].msg);
        assertEquals("third" + WPCLogParserConstants.LINE_SEPARATOR, ev[1].msg);
        assertNull(ev[2]);
        assertNull(p.parseNext());
    }

    @Test
    void aTimestampWithoutMillisecondsKeepsItsRecord() throws Exception
    {
        // The first timestamp has no ",mmm" part, yet its record is kept with WARN severity.
        WPCLogParser p = parser("2008-03-04 10:11:12 WARN  Saver - first\n"
                                + "2008-03-04 10:11:14,000 INFO  Saver - second\n");
        CommonBaseEvent[] ev = p.parseNext();
        assertEquals("first" + WPCLogParserConstants.LINE_SEPARATOR, ev[0].msg);
        assertEquals(30, ev[0].severity);
        assertEquals("second" + WPCLogParserConstants.LINE_SEPARATOR, ev[1].msg);
        assertNull(ev[2]);
    }
}

/*
 * Writes two entries to a service log chosen by svc_name, then runs SupportUtil.filterLogFiles
 * over a range that holds them and over one that does not. It checks the result in
 * pimFilteredLogs/svc.log under the logs folder.
 */
package com.ibm.ccd.common.wpcsupport.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ccd.TestTop;
import com.ibm.ccd.common.logger.Logger;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class SupportUtilTest
{
    @Test
    void filterLogFilesKeepsTheEntriesOfAServiceLogInTheTimeRange() throws Exception
    {
        File logs = new File(TestTop.use(), "logs"), log = new File(logs, "SupportUtilTest/svc.log");
        File filtered = new File(logs, "pimFilteredLogs/svc.log");
        // Deleted first, so that only this run's two entries are in the log.
        log.delete();
        System.setProperty("svc_name", "SupportUtilTest");
        Logger.getLogger("com.acme.Loader").info("first");
        Logger.getLogger("com.acme.Loader").error("second");
        // The range ends two minutes (120000 ms) from now in the MM_dd_yyyy__HH_mm form, so the
        // entries just written fall inside it even though the format drops seconds.
        String soon = new SimpleDateFormat("MM_dd_yyyy__HH_mm").format(new Date(System.currentTimeMillis() + 120000));

        SupportUtil.filterLogFiles("01_01_2008__00_00", soon, log.getParent(), "en");
        List<String> lines = Files.readAllLines(filtered.toPath());
        // Exactly two lines, one per entry, each ending with its level padded to five characters,
        // the category and the message.
        assertEquals(2, lines.size());
        assertTrue(lines.get(0).endsWith(" INFO  com.acme.Loader - first"), lines.get(0));
        assertTrue(lines.get(1).endsWith(" ERROR com.acme.Loader - second"), lines.get(1));

        SupportUtil.filterLogFiles("01_01_2008__00_00", "01_01_2009__00_00", log.getParent(), "en");
        // A range that lies wholly before the entries leaves no filtered file, so the file from
        // the first call is gone as well.
        assertFalse(filtered.exists(), "nothing in the range, no file");
    }
}

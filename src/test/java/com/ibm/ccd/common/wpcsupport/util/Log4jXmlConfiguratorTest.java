/*
 * Runs Log4jXmlConfigurator with -cmd=start on a copy of the default log4j2.xml under a private
 * TOP. It then loads the rewritten file into a separate Log4j LoggerContext and checks that the
 * DEFAULT rolling appender writes into the service's folder under logs/redirectedLogs.
 */
package com.ibm.ccd.common.wpcsupport.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.ccd.TestTop;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.RollingFileAppender;
import org.junit.jupiter.api.Test;

class Log4jXmlConfiguratorTest
{
    @Test
    void startRedirectsAServiceLogWithinTheLogDirectory() throws Exception
    {
        TestTop.use();
        // its own $TOP: -cmd=start rewrites $TOP/etc/default/log4j2.xml
        File top = new File("target/Log4jXmlConfiguratorTest").getAbsoluteFile(), xml = new File(top, "etc/default/log4j2.xml");
        xml.getParentFile().mkdirs();
        // Replaces any file left by an earlier run, so each run starts from the default
        // configuration.
        Files.copy(new File("002_ccd/etc/default/log4j2.xml").toPath(), xml.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // TOP and svc_name are passed as system properties; svc_name becomes the folder name,
        // scheduler_X here.
        System.setProperty("TOP", top.getPath());
        System.setProperty("svc_name", "scheduler_X");

        Log4jXmlConfigurator.main(new String[] {"-cmd=start"});
        // A LoggerContext of its own reads the rewritten file without touching the test's own
        // logging; it is stopped at the end.
        LoggerContext redirected = new LoggerContext("redirected", null, xml.toURI());
        redirected.start();
        RollingFileAppender appender = redirected.getConfiguration().getAppender("DEFAULT");
        assertEquals(new File(top, "logs/redirectedLogs/scheduler_X/svc.log"), new File(appender.getFileName()));
        // The rollover pattern is the redirected file followed by the %i index.
        assertEquals(new File(top, "logs/redirectedLogs/scheduler_X/svc.log.%i"), new File(appender.getFilePattern()));
        redirected.stop();
    }
}

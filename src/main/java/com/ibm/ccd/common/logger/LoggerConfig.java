package com.ibm.ccd.common.logger;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;

import java.io.File;

/**
 * Locates the logging configuration file and creates the log directories.
 * 
 * 
 */
public class LoggerConfig {
    public static final String copyright = "Copyright Example Corp. All Rights Reserved.";

    /** Default logging format. */
    public static final String PATTERN_LAYOUT = "PatternLayout";
    /** CBE logging format. */
    public static final String CBE_LAYOUT = "CBELayout";
    /** CBE logging format combined with PatternLayout. **/
    public static final String CBE_PATTERN_LAYOUT = "CBELayout_PatternLayout";

    static final String PATTERN_LAYOUT_CONFIG = "log4j2.xml";
    static final String CBE_LAYOUT_CONFIG = "log_cbe.xml";
    static final String CBE_PATTERN_CONFIG = "log_cbe_pattern.xml";

    private static String smlogFormat = "";
    private static String smConfigFile = null;

    static {
        // Runs once when the class is loaded. It creates the same log directories as
        // Logger.configureSystem but only records the config path; it does not apply it to log4j.
        smlogFormat = Configuration.getValue("log_format", PATTERN_LAYOUT);
        String logDirRoot = Configuration.getValue("log_dir", Const.TOP + "/logs");
        logDirRoot.replaceAll("/\\/", "/");
        File svcPath = null;

        if (!logDirRoot.endsWith("/")) {
            logDirRoot = logDirRoot + "/";
        }

        String log4jConfigFile = PATTERN_LAYOUT_CONFIG;

        // An empty log_format means PatternLayout. An unknown format keeps log4j2.xml and creates
        // no directory.
        if (smlogFormat.equals(PATTERN_LAYOUT) || smlogFormat.length() == 0) {
            // create a directory for this component's log files
            svcPath = new File(logDirRoot + SvcUtils.getCurrentSvcShortName());
            if (!svcPath.exists()) {
                svcPath.mkdirs();
            }
        } else if (smlogFormat.equals(CBE_LAYOUT)) {
            log4jConfigFile = CBE_LAYOUT_CONFIG;
            svcPath = new File(logDirRoot + "cbe/" + SvcUtils.getCurrentSvcShortName());
            if (!svcPath.exists()) {
                svcPath.mkdirs();
            }
        } else if (smlogFormat.equals(CBE_PATTERN_LAYOUT)) {
            // create directories for both the PatternLayout AND the CBELayout files
            log4jConfigFile = CBE_PATTERN_CONFIG;
            // create the PatternLayout directory
            svcPath = new File(logDirRoot + SvcUtils.getCurrentSvcShortName());
            if (!svcPath.exists()) {
                svcPath.mkdirs();
            }
            // create the CBE directory
            svcPath = new File(logDirRoot + "cbe/" + SvcUtils.getCurrentSvcShortName());
            if (!svcPath.exists()) {
                svcPath.mkdirs();
            }
        }
        String confFile = SvcUtils.findFileInEtc(log4jConfigFile);

        // smConfigFile stays null when findFileInEtc returns null, and isConfigFileFound then
        // reports false.
        if (confFile != null) {
            smConfigFile = confFile;
        }
    }

    /**
     * Returns true if the logger configuration file is found.
     * 
     * @return boolean
     */
    public static boolean isConfigFileFound() {
        return smConfigFile != null;
    }

    /**
     * Returns the logger configuration file.
     * 
     * @return String path or null
     */
    public static String getConfigFile() {
        return smConfigFile;
    }
}

/*
 * Loads a properties file once into a static Properties object and answers string lookups from it,
 * falling back to JVM system properties and then to a caller-supplied default. The static
 * initializer does the load and creates the directory named by tmp_dir, so both are done before
 * any other member runs. isOptionOn and isOptionTrue build boolean switches on top of getValue.
 * main is a small command-line tool that either dumps the JVM system properties or prints a fixed
 * version string.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.error.AustinException;

import java.io.File;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;

public class Configuration {

    public static final String copyright = "Licensed Material - Property of " +
            "Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2004 - All Rights " +
            "Reserved. US Government Users Restricted Rights - Use, duplication " +
            "or disclosure restricted by GSA ADP Schedule Contract with " +
            "Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/common/util/Configuration.java#1 $";
    private static final String cvsTagName = "$Name$";

    /**
     * Filled once by loadProps from common.properties and only read afterwards, through
     * getProperty in getValue.
     */
    private static Properties m_props = new Properties();
    /**
     * Set only after a successful load, because a failed load terminates the JVM instead.
     */
    private static boolean m_bPropsLoaded = false;

    private static final String OPTION_DUMP = "dump";

    private static final String OPTION_VERSION = "version";

    public static final String LOGIN_TRACKER = "login_tracker";


    /**
     * static initializer. load Properties file only once.
     */
    static {
        // Runs on the first use of the class, so every later getValue call finds the properties
        // already loaded.
        loadProps();

        // create the local tmp directory (if it doesn't exist)
        String LOCAL_TMP_DIR = getValue("tmp_dir");
        // mkdirs also creates missing parent directories; its false result for an existing
        // directory is ignored.
        new File(LOCAL_TMP_DIR).mkdirs();

    }

    /**
     * Synchronized and rechecks the flag, so two threads arriving together load the file only
     * once.
     */
    private static synchronized void loadProps() {
        if (!m_bPropsLoaded) {
            String sAustinPropertiesFileName = SvcUtils.findFileInEtc("common.properties");

            //Load the properties file
            try {

                m_props.load(new FileInputStream(sAustinPropertiesFileName));

            } catch (Exception e) {
                System.err.println("Fatal error. Error loading property file " +
                        "'" +
                        sAustinPropertiesFileName + "'. Exiting");
                // Any failure to open or parse the file ends the process rather than running
                // without configuration.
                System.exit(0);
            }

            m_bPropsLoaded = true;
        }

    }

    public static String getValue(String sKey) {
        return getValue(sKey, null);
    }

    public static String getValue(String sKey, String sDefaultValue) {

        // Unlocked fast check; loadProps repeats the check under its lock.
        if (!m_bPropsLoaded)
            loadProps();

        // The file wins over system properties: tmp_dir missing from the file but passed as
        // -Dtmp_dir=/x yields "/x"; missing from both yields the default.
        String sRes = m_props.getProperty(sKey);

        if (null == sRes)
            sRes = System.getProperty(sKey);

        if (null == sRes)
            sRes = sDefaultValue;

        return sRes;
    }

    /**
     * @throws AustinException when key is required and not defined
     */
    public static String getValue(String key, boolean keyRequired)
            throws AustinException {
        // Passes no default, so result is null only when the key is absent from both the file and
        // system properties.
        String result = getValue(key);
        if (result == null && keyRequired)
            throw new AustinException("Key not found: " + key);
        return result;
    }


    public static final void usage() {
        System.err.println("Usage: Congifuration --cmd=" + OPTION_DUMP +
                "|" + OPTION_VERSION);
        System.exit(0);
    }

    public static void main(String[] args) {

        HashMap hmParameters = TestUtils.parseInputParameters(args);
        String sCmd = StringUtils.checkString((String) hmParameters.get("cmd"),
                null);

        // usage terminates the JVM, so no command is processed after it.
        if (null == sCmd)
            usage();

        // Dumps System.getProperties, not the values loaded from the properties file.
        if (OPTION_DUMP.equals(sCmd)) {
            Properties sprops = System.getProperties();
            Enumeration keys = sprops.keys();
            String key = "";
            String value = "";
            while (keys.hasMoreElements()) {
                key = (String) keys.nextElement();
                value = sprops.getProperty(key);
                System.out.println("key = " + key + ", value = " + value);
            }
        } else if (OPTION_VERSION.equals(sCmd)) {
            System.out.println("5.2.1-FP006#03 ");
        } else
            usage();
    }

    public static boolean isProductionRun() {
        return isOptionTrue("production_code");
    }


    /**
     * checks if a parameter is set to on
     */
    public static boolean isOptionOn(String sOption) {
        boolean res = false;

        // Trim plus case-insensitive compare: " ON " counts as on, an undefined key counts as off.
        String sValue = StringUtils.checkString(getValue(sOption));

        //check the value only if defined
        if (null != sValue && "on".equalsIgnoreCase(sValue.trim()))
            res = true;

        return res;
    }

    /**
     * checks if a parameter is set to true
     */
    public static boolean isOptionTrue(String sOption) {
        boolean res = false;

        String sValue = StringUtils.checkString(getValue(sOption));

        //check the value only if defined
        if (null != sValue && "true".equalsIgnoreCase(sValue.trim()))
            res = true;

        return res;
    }

}

/*
 * Reads settings from a properties file located by SvcUtils.findFileInEtc and loaded once into the
 * shared m_props, which every lookup and setValue go through. Lookups check the file's values
 * first, then JVM system properties, then the caller's default, and trim the result. The boolean
 * and int helpers build on that lookup. setValue only changes the in-memory properties, so later
 * lookups in the same JVM see the change while the file stays as it was. The static initializer
 * loads the file and creates the directory named by tmp_dir.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;

public class Configuration {
    private static Logger m_logger = Logger.getLogger(Configuration.class.getName());

    public static final int DEFAULT_CHAR_CNT_FOR_RO_VIEW = -1;

    /**
     * Filled by loadProps, then read and changed in place by getValue and setValue.
     */
    private static Properties m_props;
    private static boolean m_bPropsLoaded = false;

    private static synchronized void loadProps() {
        if(!m_bPropsLoaded) {
            m_props = new Properties();

            String sAustinPropertiesFileName = SvcUtils.findFileInEtc("common.properties");
            try {
                // If the file cannot be found or read, the error is printed and the JVM exits with
                // status 0, so no caller sees a half-loaded m_props.
                m_props.load(new FileInputStream(sAustinPropertiesFileName));
            } catch(Exception e) {
                System.out.println("e = " + e);
                e.printStackTrace();

                System.err.println("Fatal error. Error loading property file '" + sAustinPropertiesFileName + "'. Exiting");
                System.exit(0);
            }

            // Set only after a successful load, so later getValue and setValue calls skip the
            // synchronized loadProps.
            m_bPropsLoaded = true;
            }
    }

    static {
        // throws an exception if the tmp_dir property doesn't exist
        loadProps();
        // A null result here makes new File throw NullPointerException, which fails class
        // initialization with ExceptionInInitializerError.
        String LOCAL_TMP_DIR = getValue("tmp_dir");
        // create the tempdir if it doesn't exist
        new File(LOCAL_TMP_DIR).mkdirs();
    }


    public static String getValue(String sKey) {
        return getValue(sKey, null);
    }

    public static String getValue(String sKey, String sDefaultValue) {
        if(!m_bPropsLoaded) {
            loadProps();
        }
        // The file's value wins over a JVM system property, and both win over sDefaultValue.
        // Example: with no file entry and no system property, getValue("k", " 5 ") returns "5",
        // because the default is trimmed like the other sources.
        String sRes = m_props.getProperty(sKey);
        if (null == sRes)
            sRes = System.getProperty(sKey);

        if (null == sRes)
            sRes = sDefaultValue;

        return null != sRes ? sRes.trim() : null;
    }

    public static String getValue(String key, boolean keyRequired) throws AustinException {
        String result = getValue(key);
        // Throws only when keyRequired is true and neither the file nor a system property has the
        // key; with keyRequired false a missing key yields null.
        if (result == null && keyRequired) {
            throw new AustinException("Key not found: " + key);
        }
        return result;
    }

    private static final String OPTION_DUMP = "dump";
    private static final String OPTION_VERSION = "version";
    private static final String OPTION_TMPDIR = "tmpdir";

    public static final String LOGIN_TRACKER = "login_tracker";
    public static final void usage() {
        System.err.println("Usage: Congifuration --cmd=dump|version");
        System.exit(0);
    }
    public static void main(String[] args) {
        HashMap hmParameters = TestUtils.parseInputParameters(args);

        String sCmd = StringUtils.checkString((String)hmParameters.get("cmd"), null);
        if(null == sCmd)
            usage();

        // dump prints the JVM's system properties, not the values loaded from the properties file.
        if(OPTION_DUMP.equals(sCmd)) {
            Properties sprops = System.getProperties();
            Enumeration keys = sprops.keys();

            String key = "";
            String value = "";
            while (keys.hasMoreElements()) {
               key = (String) keys.nextElement();
               value = sprops.getProperty(key);
               System.out.println("key = " + key + ", value = " + value);
            }
        } else {
            if(OPTION_VERSION.equals(sCmd)) {
                    System.out.println("12.0.1_202008250223 ");
            } else if(OPTION_TMPDIR.equals(sCmd)) {
                String TMP_DIR = getValue("tmp_dir");
                System.out.println(TMP_DIR);
            } else
                usage();
        }
    }

    public static boolean isProductionRun() {
        return isOptionTrue("production_code");
    }

    public static boolean isOptionOn(String sOption) {
        boolean res = false;

        String sValue = StringUtils.checkString(Configuration.getValue(sOption));
        // Matching ignores case and surrounding spaces, so On or ON count, and a missing option
        // gives false.
        if (null != sValue && "on".equalsIgnoreCase(sValue.trim()))
            res = true;
        return res;
    }

    public static boolean isOptionTrue(String sOption) {
        boolean res = false;

        String sValue = StringUtils.checkString(Configuration.getValue(sOption));
        if (null != sValue && "true".equalsIgnoreCase(sValue.trim()))
            res = true;
        return res;
    }
    
    /** Sets an option's value, or removes the option if the value is null. */
    public static void setValue(String sOption, String sValue) {
    	if(!m_bPropsLoaded) {
            loadProps();
        }
    	
    	// Removing the key lets a JVM system property of the same name, or the caller's default,
    	// show through on the next getValue.
    	if (sValue == null) {
    		m_props.remove(sOption);
    	} else {
    		m_props.setProperty(sOption, sValue);
    	}
    }
    
    /** 
     * Returns an option's integer value. If the option does not exist, if there 
     * is a problem parsing the value or if the value is negative, returns the
     * given default value.
     */
    public static int getPositiveIntValue(String sOption, int defaultValue) {
    	return getIntValue(sOption, defaultValue, /*checkPositive=*/true);
    }
    
    /** 
     * Returns an option's integer value. If the option does not exist or if there 
     * is a problem parsing the value, returns the given default value.
     */
    public static int getIntValue(String sOption, int defaultValue) {
    	return getIntValue(sOption, defaultValue, /*checkPositive=*/false);
    }
    
    public static int getIntValue(String sOption, int defaultValue, boolean checkPositive) {
    	// The default is passed on as a string, so a missing option parses back to defaultValue
    	// itself. Since getValue trims, a value of " 7 " parses as 7.
    	String sIntValue = Configuration.getValue(sOption, defaultValue + "");
    	int intValue = defaultValue;
    	boolean bError = false;
    	
    	try {
    		intValue = Integer.parseInt(sIntValue);
    		// With checkPositive, zero is accepted and only negatives fall back. Example: with
    		// default 10, value -3 gives 10 with checkPositive and -3 without, and value abc gives
    		// 10 either way.
    		if (checkPositive && intValue < 0) {
    			bError = true; 
    		}
    	} catch (NumberFormatException nfe) {
    		bError = true;
    	}
    	
    	if (bError) {
    		intValue = defaultValue;
    	}
    	
    	return intValue;
    }

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

}

package com.ibm.ccd.admin.util;

import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Static helpers for locating service files under CCD_ETC_DIR and reading per-service settings.
 * Both maps are static, so their contents last for the life of the JVM and are shared by all
 * callers.
 */
public class SvcUtils {
    public final static String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    // for file locations that we don't have to figure out every time,
    // below is our HashMap of file keys and actual file locations
    private static HashMap m_hmFileToRealLocation = new HashMap();
    // below is a HashMap to keep track of which Images files have already been copied
    // from the images/menu directory to the suppliers directory
    // which allows context sensitive menus to work.
    private static HashMap m_customFilesCopied = new HashMap();

    /**
     * Copies the menu file into the suppliers directory once, then returns its relative web path
     * "../suppliers/<sFilename>". Returns null if the copy fails. Only successful copies are
     * recorded, so a failed file is tried again on the next call. The method is synchronized so
     * the check, the copy and the record happen as one step per caller.
     */
    public static synchronized String getFilePathAndNameInImagesMenuDir(String sFilename) {
        // construct the path/file name of the desired file, e.g.
        // /app/ccd/public_html/images/menu/customMenu2a_pending_approval.html
        String sCurrentFileName;
        if (null != Const.CCD_ETC_DIR) {
            // best bet for getting images file...use $CCD_ETC_DIR
            sCurrentFileName = Const.CCD_ETC_DIR;
            // Only the first "/etc" is replaced, e.g. "/app/ccd/etc" becomes
            // "/app/ccd/public_html/images/menu". A CCD_ETC_DIR without "/etc" is used unchanged.
            sCurrentFileName = sCurrentFileName.replaceFirst("/etc", "/public_html/images/menu");
            sCurrentFileName = sCurrentFileName + "/" + sFilename;
        } else {
            // next best bet is to try the relative path when
            // $CCD_ETC_DIR is not set
            sCurrentFileName = "../images/menu/" + sFilename;

        }
        // copy the file from our Digital Catalog Menu Images area to the area where
        // the Digital Catalog UI will look for contextual menu files
        if (null == m_customFilesCopied.get(sCurrentFileName)) {
            // if we haven't copied this file, see if we can copy it
            String sCopyFileName = sCurrentFileName.replaceFirst("images/menu", "suppliers");
            // The target swaps the first "images/menu" for "suppliers", so "../images/menu/x.html"
            // maps to "../suppliers/x.html".
            File sourceFile = new File(sCurrentFileName);
            File targetFile = new File(sCopyFileName);
            FileInputStream fis = null;
            FileOutputStream fos = null;
            try {
                // Any earlier copy is removed first. The result is ignored, so a missing target is
                // not an error.
                targetFile.delete();
                // new file, copy it
                fis = new FileInputStream(sourceFile);
                fos = new FileOutputStream(targetFile);
                // The whole source file is held in one buffer sized by its length.
                byte[] bytes = new byte[(int) sourceFile.length()];
                fis.read(bytes);
                fos.write(bytes);
            } catch (IOException ioe) {
                // Null marks the copy as failed. This keeps the path out of m_customFilesCopied in
                // the finally block and makes the method return null.
                sCurrentFileName = null;
            } finally {
                // The streams are closed before success is recorded, so a failing close also
                // counts as a failed copy.
                try {
                    if (null != fos) {
                        fos.close();
                    }
                    if (null != fis) {
                        fis.close();
                    }
                    if (null != sCurrentFileName) {
                        // file passed copy
                        m_customFilesCopied.put(sCurrentFileName, new Boolean(true));
                    }
                } catch (IOException ioe) {
                    sCurrentFileName = null;
                }
            }
        } // end if we need to possibly copy file from images area
        // a failed copy yields no path
        if (null == sCurrentFileName) {
            return null;
        }
        // Both branches return the same relative path, whichever source location was used.
        return "../suppliers/" + sFilename;
    }

    /**
     * Prints the reason to stderr when the file is missing or unreadable.
     */
    public static boolean fileAccessible(String sFilePathAndName) {
        try {
            File targetFile = new File(sFilePathAndName);
            if (!targetFile.exists()) {
                System.err.println("Could not find " + sFilePathAndName + ".");
                return false;
            }
            if (!targetFile.canRead()) {
                System.err.println("Could not read " + sFilePathAndName + ".");
                return false;
            }
        } catch (Throwable t) {
            System.err.println("Exception encountered in an attempt to find " + sFilePathAndName + ".\n" + t);
            t.printStackTrace();
            return true;
        }
        return true;
    }

    /**
     * Search order is CCD_ETC_DIR/<svc_name>/<path>, then CCD_ETC_DIR/default/<path>. A found path
     * is cached under its key. The cache ignores bCheckForExistingFile, so a path cached by an
     * unchecked call is later returned without checking.
     */
    public static String findFileInEtc(String sPath, boolean bCheckForExistingFile) {
        String sSvcShortName = "";

        // also keep track of which files we've found for future reference,
        // since we're doing many of these lookups
        String sCurrentFileName = (String) m_hmFileToRealLocation.get(sPath);
        if (null != sCurrentFileName) {
            // we've seen this file before
            return sCurrentFileName;
        }

        try {
            // strip a leading slash so the path is relative to the etc directory
            if ((null != sPath) && (sPath.startsWith("/"))) {
                sPath = sPath.substring(1);
            }

            sSvcShortName = getCurrentSvcShortName();

            if (bCheckForExistingFile) {
                // look first in the directory of the current service
                sCurrentFileName = Const.CCD_ETC_DIR + "/" + sSvcShortName + "/" + sPath;
                if (new File(sCurrentFileName).exists()) {
                    // found it
                    if (!"default".equals(sSvcShortName)) {
                        System.err.println("Using file: " + sCurrentFileName);
                    }
                    // save off filename so we won't have to do repetitive
                    // File.exists()...
                    m_hmFileToRealLocation.put(sPath, sCurrentFileName);
                    return sCurrentFileName;
                }
            }
            // Note: if bCheckForExistingFile is set to false, then the following code
            // will simply return what it is supposed to.
            // didn't find it in our primary location, nor does it exist in the
            // current file cache HashMap, tack on "default" as the svc name, and
            // try that file; hopefully we'll have it
            sCurrentFileName = Const.CCD_ETC_DIR + "/default/" + sPath;
            // With bCheckForExistingFile false, the default path is returned and cached without
            // checking that it exists.
            if ((new File(sCurrentFileName).exists()) || (!bCheckForExistingFile)) {
                // found default file
                if (!"default".equals(sSvcShortName)) {
                    System.err.println("Using file: " + sCurrentFileName);
                }
                // save off filename so we won't have to do repetitive
                // File.exists()...
                m_hmFileToRealLocation.put(sPath, sCurrentFileName);
                return sCurrentFileName;
            }
        } catch (Throwable t) {
            System.err.println("Error in finding file '" + sPath + "' in CCD_ETC_DIR.");
            System.err.println("CCD_ETC_DIR is set to '" + Const.CCD_ETC_DIR + "'");
            System.err.println("Paths searched=1) '" + Const.CCD_ETC_DIR + "/default");
            System.err.println("and 2) '" + Const.CCD_ETC_DIR + "/" + sSvcShortName);
            System.err.println("Service name ='" + sSvcShortName + "'");
            t.printStackTrace();
        }
        // Reached when neither location has the file or a Throwable was caught.
        System.err.println("Error. File '$CCD_ETC_DIR/default/" + sPath + "' not found (CCD_ETC_DIR='" + Const.CCD_ETC_DIR + "')");
        String sExitIfConfigFileNotFound = System.getProperty("exit_if_config_file_not_found");
        // Only the value "NO", in any case, keeps the JVM running so that null is returned. Unset
        // or any other value ends the process with status 0.
        if ((null == sExitIfConfigFileNotFound) ||
            (0 != "NO".compareToIgnoreCase(sExitIfConfigFileNotFound))) {
            // if not specifically stated in JVM param, we'll leave if we
            // can't find the file
            System.err.println("Exiting.");
            System.exit(0);
        }
        return null;
    }

    public static String findFileInEtc(String sPath) {
        return findFileInEtc(sPath, true);
    }

    /**
     * An unset or empty svc_name becomes "default" and is written back to the system properties,
     * so later reads see the same value.
     */
    public static String getCurrentSvcShortName() {
        String sName = System.getProperty("svc_name");
        if ((null == sName) || ("".equals(sName))) {
            sName = "default";
            System.setProperty("svc_name", sName);
        }
        return sName;
    }

    /**
     * Same defaulting rule as getCurrentSvcShortName, applied to svc_type.
     */
    public static String getCurrentSvcType() {
        String sType = System.getProperty("svc_type");
        if ((null == sType) || ("".equals(sType))) {
            sType = "default";
            System.setProperty("svc_type", sType);
        }
        return sType;
    }

    public static final int DEFAULT_RMI_PORT = 0;

    /**
     * For service "default" the key read is "default_rmi_port". DEFAULT_RMI_PORT is handed to
     * checkInt as the fallback.
     */
    public static int getCurrentRmiPort() {
        // port is configured per service as "<svc_name>_rmi_port"
        return (StringUtils.checkInt(Configuration.getValue(getCurrentSvcShortName() + "_rmi_port"), DEFAULT_RMI_PORT));
    }
}

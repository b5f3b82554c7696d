package com.ibm.ccd.common.util;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * This class gives information about the current "module" (i.e., a logical component of
 * the application).  This information "disambiguates" multiple modules that share the same
 * JVM.  Since modules can be merged who share the same JVM, there needs to be some way to
 * differentiate resource usage, logging, etc. between modules within the JVM.
 *
 *
 */
public class TrigoModule
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. " + 
	"The source code for this program is not published or otherwise divested of its trade secrets, " + 
	"irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Default (empty) module name, returned by <code>getModule()</code> when no module has been set.
	 */
	public static final String MODULE_DEFAULT = "";
	/** Represents the String constant "admin" (used for comparisions) */
	public static final String MODULE_ADMIN = "admin";
	/** Represents the String constant "appsvr" (used for comparisions) */
	public static final String MODULE_APPSVR = "appsvr";
	/** Represents the String constant "scheduler" (used for comparisions) */
	public static final String MODULE_SCHEDULER = "scheduler";
	/** Represents the String constant "eventprocessor" (used for comparisions) */
	public static final String MODULE_EVENTPROCESSOR = "eventprocessor";
	/** Represents the String constant "queuemanager" (used for comparisions) */
	public static final String MODULE_QMGR = "queuemanager";
	/** Represents the String constant "workflowengine" (used for comparisions) */
	public static final String MODULE_WORKFLOWENGINE = "workflowengine";

	/** Array of all modules */
	public static final String[] ALL_MODULES = { MODULE_ADMIN, MODULE_APPSVR, MODULE_SCHEDULER, MODULE_EVENTPROCESSOR, MODULE_QMGR, MODULE_WORKFLOWENGINE };

	/**
	 * This is the system property name that should be used to 
	 * identify the current module.
	 * 
	 */
	private static final String PROP_NAME = "trigo_module";

	/**
	 * Obtains the current module name from system properties
	 * 
	 * @return String trigo_module 
	 */
	public static String getModule()
	{
		// Falls back to MODULE_DEFAULT when the property is not set.
		return StringUtils.checkString(System.getProperty(PROP_NAME), MODULE_DEFAULT);
	}

	/**
     * <b>TrigoModule</b><br>
     * This method allows you to set the module name within a container (JSP, EJB, etc.).
     * The current module name is stored in a system property.
     * @param sModuleName The name of the module (just check the static strings defined above)
     */
    public static void setModule(String sModuleName)
    {
        // sanity, probably excess paranoia
        sModuleName = StringUtils.checkString(sModuleName, MODULE_DEFAULT);

        // Printed to stderr on every call, including repeated calls with the same name.
        System.err.println("Trigo module set to: " + sModuleName);
        // A system property is JVM-wide, so every module sharing this JVM reads the value set
        // last.
        System.setProperty(PROP_NAME, sModuleName);

        // some runtime checks
        doRuntimeChecks(sModuleName);
    }

    /**
     * Perform a set of runtime checks on the JVM settings.
     * 
     * @param module the module name that was set
     */
    private static void doRuntimeChecks(String module)
    {
    	// check the JVM character set
    	// and show a warning if necessary
		InputStream is = new ByteArrayInputStream(new byte[0]);
		// A reader over an empty stream is built only to ask for the platform default charset;
		// getEncoding returns the historical name, hence the comparison with "ISO8859_1" rather
		// than "ISO-8859-1".
		InputStreamReader reader = new InputStreamReader(is);
		String encoding = reader.getEncoding();
		String expectedEncoding = "ISO8859_1";
		if (!expectedEncoding.equals(encoding))
		{
			// Only a warning: the encoding is left as it is and module setup continues.
			System.err.println("JVM using unexpected default encoding [" + encoding + "]; expecting [" + expectedEncoding + "]");
		}
    }
}

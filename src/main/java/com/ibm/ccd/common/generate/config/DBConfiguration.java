/*
 * Reads the database connection settings from db.xml once, when the class initialises, and keeps
 * them in a static Properties table. loadDBProps reads the user, URL, driver class and type
 * elements, and it stores the plain password or, when that element is empty, the decrypted
 * encrypted one. getValue serves lookups from that table and trims the result. setValue overrides
 * or removes entries in memory only and never writes db.xml back.
 */
package com.ibm.ccd.common.generate.config;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.XMLUtils;

import java.util.Properties;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class handles db.xml. The attributes
 * are accessed using the value-keys defined
 * below. A value is looked up in this order:
 * <ol>
 * <li>Properties loaded from db.xml</li>
 * <li>Java system properties</li>
 * <li>The given default</li>
 * <li>Null, if none of the above</li>
 * </ol>
 *
 */
public class DBConfiguration {
	/** server-specific copyright string. */
	public static final String copyright =
		"Acme Confidential OCO Source Materials, 5725-E59. " +
		"Copyright Acme Ltd. 2000, 2020 All Rights Reserved. " +
		"The source code for this program is not published or otherwise divested " +
		"of its trade secrets, irrespective of what has been " +
		"deposited with the U.S. Copyright Office.";

	/**
	 * Set once the first load attempt finishes, even if it failed, so the synchronized loader
	 * never reads the file twice.
	 */
	protected static boolean m_bDBPropsLoaded = false;
	/**
	 * Created before the file is read, so it is never null after class initialisation. If any
	 * element is missing it stays empty, because every put comes after all reads.
	 */
	protected static Properties m_props;
	/**
	 * The name of the DB user
	 */

	public static final String DB_USER = "db_userName";
	/**
	 * The DB user password
	 */
	public static final String DB_PASSWORD = "db_password";

	/**
	 * The encrypted DB user password
	 */
	public static final String DB_PASSWORD_ENCRYPTED = "db_password_encrypted";
	/**
	 * The DB user password
	 */
	public static final String DB_PASSWORD_PLAIN = "db_password_plain";
	/**
	 * The DB connect url
	 */
	public static final String DB_URL = "db_url";
	/**
	 * The DB driver class name
	 */
	public static final String DB_CLASS_NAME = "db_class_name";

	/**
	 * The DB type
	 */
	public static final String DB_TYPE = "db_type";

	private static Logger m_logger = Logger.getLogger(DBConfiguration.class.getName());

	// load properties at startup
	static {
		loadDBProps();
	}

	/**
	 * Loads properties found in db.xml.
	 */
	protected synchronized static void loadDBProps() {
		if (!m_bDBPropsLoaded) {
			m_props = new Properties();
			String sAustinPropertiesFileName = SvcUtils.findFileInEtc("db.xml");
			try {
				AustinReader reader = new AustinReader(sAustinPropertiesFileName);
				Document doc = XMLUtils.read(reader, false);
				Element root = doc.getDocumentElement();

				NodeList user = root.getElementsByTagName(DB_USER);
				// NodeList.item(0) returns null when the tag is absent, so getTextContent then
				// throws NullPointerException, and the catch below handles it.
				String userName = user.item(0).getTextContent();

				NodeList password = root.getElementsByTagName(DB_PASSWORD_PLAIN);
				String pwd = password.item(0).getTextContent();

				// no plain password given, so decrypt the encrypted one
				if (pwd.equalsIgnoreCase("")) {
					password = root.getElementsByTagName(DB_PASSWORD_ENCRYPTED);
					pwd = password.item(0).getTextContent();
					// Whichever element supplied it, the password ends up under the single key
					// DB_PASSWORD, so callers never see the plain and encrypted variants.
					pwd = DBEncryptionUtils.decryptSymmetric(pwd);
				}
				NodeList url = root.getElementsByTagName(DB_URL);
				String dbUrl = url.item(0).getTextContent();

				NodeList className = root.getElementsByTagName(DB_CLASS_NAME);
				String dbClassName = className.item(0).getTextContent();

				NodeList type = root.getElementsByTagName(DB_TYPE);
				String dbType = type.item(0).getTextContent();

				m_props.put(DB_USER, userName);
				m_props.put(DB_PASSWORD, pwd);
				m_props.put(DB_URL, dbUrl);
				m_props.put(DB_CLASS_NAME, dbClassName);
				m_props.put(DB_TYPE, dbType);

			} catch (Exception e) {
				// The error is only printed and the class still loads, so later lookups fall back
				// to system properties or defaults.
				System.out.println("e = " + e);
				e.printStackTrace();
				System.err.println("Fatal error. Error loading property file '" + sAustinPropertiesFileName + "'. Exiting");
			}

			// mark as loaded, even after a failure, so loading is not retried
			m_bDBPropsLoaded = true;
		}
	}

	/**
	 * Gets the property value from m_props.
	 *
	 * @param sKey
	 * @return value
	 */
	public static String getValue(final String sKey) {
		if (!m_bDBPropsLoaded) {
			loadDBProps();
		}
		return getValue(sKey, null);
	}

	/**
	 * Gets the property value from m_props.
	 *
	 * @param sKey
	 * @param sDefaultValue
	 * @return value
	 */
	public static String getValue(final String sKey, final String sDefaultValue) {
		// Returns null only when no table entry, no system property and no default exists. Leading
		// and trailing whitespace is removed from whichever source answers.
		String sRes = m_props.getProperty(sKey);
		if (null == sRes)
			sRes = System.getProperty(sKey);
		if (null == sRes)
			sRes = sDefaultValue;
		if (null != sRes)
			sRes = sRes.trim();
		return sRes;
	}

	/**
	 * Sets the property in m_props object.
	 *
	 * @param sOption
	 * @param sValue
	 */
	public static void setValue(final String sOption, final String sValue) {
		if (!m_bDBPropsLoaded) {
			loadDBProps();
		}
		// A null value removes the entry, so a later getValue falls through to the system property
		// or the default.
		if (sValue == null)
			m_props.remove(sOption);
		else
			m_props.setProperty(sOption, sValue);
	}

} // DBConfiguration

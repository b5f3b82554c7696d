/*
 * Finds db.xml among the etc files and parses it as XML. It decrypts the text of the first
 * encrypted-password element with the symmetric helper, returns the result and also stores it in a
 * shared static field.
 */
package com.ibm.ccd.common.generate.config;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.XMLUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/*
 * Reads the encrypted DB password from db.xml and decrypts it.
 */

public class DecryptDBPassword {
	public static final String DB_PASSWORD = "db_password";
	public static final String copyright =
			"Acme Confidential OCO Source Materials, 5725-E59. " +
			"Copyright Acme Ltd. 2000, 2020 All Rights Reserved. " +
			"The source code for this program is not published or otherwise divested " +
			"of its trade secrets, irrespective of what has been " +
			"deposited with the U.S. Copyright Office.";
	 /**
	  * Holds the last decrypted value and stays empty until a call succeeds.
	  */
	 public static  String decryptedPwd = "";

	/**
	 * The arguments are ignored.
	 */
	public static String main(final String[] args) {
			String sAustinPropertiesFileName = SvcUtils.findFileInEtc("db.xml");
			try {

				AustinReader reader = new AustinReader(sAustinPropertiesFileName);
				Document doc = XMLUtils.read(reader, false);
				Element root = doc.getDocumentElement();
				NodeList password = root.getElementsByTagName(DBConfiguration.DB_PASSWORD_ENCRYPTED);
				// If no such element exists, item(0) yields null, and the exception goes to the
				// catch.
				String pwd = password.item(0).getTextContent();
				decryptedPwd = DBEncryptionUtils.decryptSymmetric(pwd);
                return decryptedPwd;
			} catch (Exception e) {
				System.out.println("e = " + e);
				e.printStackTrace();
				System.err.println("Fatal error. Error loading property file '" + sAustinPropertiesFileName + "'. Exiting");
				// Any failure, such as a missing file or a bad ciphertext, ends the JVM with
				// status 0 after logging.
				System.exit(0);
			}
			return decryptedPwd;
	}

}

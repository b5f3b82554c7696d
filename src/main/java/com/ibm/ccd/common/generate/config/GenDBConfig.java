/*
 * Writes a db.xml under Const.TOP/etc/default from six positional arguments. It builds a DOM with
 * a db_config root and one child element per setting, then serialises it through XMLUtils. The
 * password goes either into db_password_encrypted, with db_password_plain left empty, or into
 * db_password_plain, with db_password_encrypted left empty. DBConfiguration relies on that pairing
 * because it decrypts only when the plain element is empty. The protected write helpers emit tags
 * directly to a Writer.
 */
package com.ibm.ccd.common.generate.config;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * This program will generate the db.xml
 * to connect to the back-end database.
 *
 */
public class GenDBConfig {

	private static final String XML_HEADER = "db_config";
	private static final String XML_DBUSERNAME = "db_userName";
	private static final String XML_DBPASSWORD = "db_password";
	private static final String XML_DBPASSWORD_ENCRYPTED = "db_password_encrypted";
	private static final String XML_DBPASSWORD_PLAIN = "db_password_plain";
	private static final String XML_DBURL = "db_url";
	private static final String XML_DBCLASSNAME = "db_class_name";
	private static final String XML_DBTYPE = "db_type";
	private static Document doc = null;
	private static Logger logger = Logger.getLogger(GenDBConfig.class.getName());

	/**
	 * The main method that takes arguments entered in the UI.
	 *
	 * @param args
	 *			A String array of arguments - {String uid, String passwd,
	 *			String url, String className, String dbType, String encrypt ("yes" to encrypt)}
	 */
	public static void main(final String[] args) {
		// args must hold at least six entries. This read sits outside the try, so too few
		// arguments throws before any message is printed.
		String password = args[1];
		String encryptedPassword = "";
		String dbConfigFilePath = Const.TOP + "/etc/default/db.xml";
		try {
			Writer tempFileWriter = new BufferedWriter(new AustinWriter(dbConfigFilePath));

			doc = XMLUtils.createDocument(XML_HEADER);
			Node rootNode = doc.getDocumentElement();

			// Add user name to XML file
			XMLUtils.addElement(rootNode, XML_DBUSERNAME, args[0]);

			// Matching ignores case, so "YES" also encrypts, and any other value stores the
			// password in clear.
			if (args[5].equalsIgnoreCase("yes")) {
				// Invoke the encryption mechanism
				encryptedPassword = DBEncryptionUtils.encryptSymmetric(password);

				// Add password to XML file
				XMLUtils.addElement(rootNode, XML_DBPASSWORD_ENCRYPTED, encryptedPassword);
				// Leave the plain password blank so it is not saved in clear text
				XMLUtils.addElement(rootNode, XML_DBPASSWORD_PLAIN, "");
			} else {
				// Add password to XML file
				XMLUtils.addElement(rootNode, XML_DBPASSWORD_ENCRYPTED, encryptedPassword);
				// encryptedPassword is still "" here, so the encrypted element is written empty.
				XMLUtils.addElement(rootNode, XML_DBPASSWORD_PLAIN, password);
			}

			// Add url to XML file
			XMLUtils.addElement(rootNode, XML_DBURL, args[2]);

			// Add class name to XML file
			XMLUtils.addElement(rootNode, XML_DBCLASSNAME, args[3]);

			// Add type name to XML file
			XMLUtils.addElement(rootNode, XML_DBTYPE, args[4]);

			XMLUtils.write(doc, tempFileWriter);
			tempFileWriter.close();
			System.out.println("db.xml created at $TOP/etc/default/.\n");

		} catch (Exception e) {
			System.out.println("db.xml at $TOP/etc/default/ could not be created.\n");
			e.printStackTrace();
		}
	}

	protected static void writeGroupHeader(Writer writer, String sGroup) throws IOException {
		writer.write("<" + sGroup + ">\n");
	}

	protected static void writeGroupFooter(Writer writer, String sGroup) throws IOException {
		writer.write("</" + sGroup + ">\n");
	}

	/**
	 * Only the value is escaped, so sName must already be a valid XML element name.
	 */
	protected static void writeEntityAttribute(Writer writer, String sName, String sValue) throws IOException {
		writer.write("<" + sName + ">" + StringUtils.escapeForXML(sValue)  + "</" + sName + ">\n");
	}

	protected static void writeEntityAttribute(Writer writer, String sName, byte[] sValue) throws IOException {
		writer.write("<" + sName + ">" + sValue + "</" + sName + ">\n");
	}

}

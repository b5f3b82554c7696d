/*
 * Command-line tool that writes the message-queue settings file mq.xml under
 * Const.TOP/etc/default. args[0] turns security on or off. When security is on, exactly four
 * arguments are expected: the flag, the user name, a yes/no choice for encrypting the password,
 * and the password. All four elements are always written, and those not chosen get null values.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.generate.config.DBEncryptionUtils;

import java.io.BufferedWriter;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class MQConfig {
    private static final String XML_HEADER = "mq_config";
    private static final String XML_MQUSERNAME = "mq_userName";
    private static final String XML_MQPASSWORD_ENCRYPTED = "mq_password_encrypted";
    private static final String XML_MQPASSWORD_PLAIN = "mq_password_plain";
    private static final String XML_MQSECURITY_ENABLED = "mq_security_enabled";

    public static void main(String[] args) {
        String mqConfigFilePath = Const.TOP + "/etc/default/mq.xml";
        // At least one argument is required, because args[0] is read before any length check.
        // parseBoolean gives false for anything other than "true", ignoring case.
        boolean secuirty = Boolean.parseBoolean(args[0]);

        // With security off, any extra arguments are ignored.
        if (secuirty && args.length != 4) {
            System.out.println("Number of arguments are not correct");
            return;
        }

        String username = null;
        String password = null;
        String encryptedPassword = null;
        String plainPassword = null;
        Document doc = null;
        try {
            if (secuirty) {
                username = args[1];
                password = args[3];
                // "yes" in any case stores only the encrypted password; any other answer stores
                // only the plain one.
                if (args[2].equalsIgnoreCase("yes")) {
                    encryptedPassword = DBEncryptionUtils.encryptSymmetric(password);
                } else {
                    plainPassword = password;
                }
            }

            // The writer on the target path is opened before the document is built.
            Writer tempFileWriter = new BufferedWriter(new AustinWriter(mqConfigFilePath));
            doc = XMLUtils.createDocument(XML_HEADER);
            Node rootNode = doc.getDocumentElement();

            XMLUtils.addElement(rootNode, XML_MQSECURITY_ENABLED, Boolean.toString(secuirty));
            XMLUtils.addElement(rootNode, XML_MQUSERNAME, username);
            XMLUtils.addElement(rootNode, XML_MQPASSWORD_ENCRYPTED, encryptedPassword);
            XMLUtils.addElement(rootNode, XML_MQPASSWORD_PLAIN, plainPassword);
            XMLUtils.write(doc, tempFileWriter);
        } catch (Exception e) {
            System.out.println("mq.xml at $TOP/etc/default/ could not be created.\n");
            e.printStackTrace();
        }
    }
}

/*
 * Builds a message from recipients, subject, body and attachments, then send speaks SMTP itself
 * over a plain Socket: greeting, HELO, MAIL FROM, one RCPT TO per recipient, DATA with a MIME
 * message, QUIT. Body, subject and attachment names go as Base64 of their UTF-8 bytes, so the
 * connection stays US-ASCII. Each step runs only while every earlier reply was 2xx or 3xx, and
 * send reports the outcome as a boolean instead of throwing.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * An email and its sending over SMTP. The server is the "smtp_address" setting, as host or
 * host:port, and the sender the "support_email_address" setting.
 */
public class EmailBean
{
    /**
     * Addresses added one at a time. send merges them with the addresses split from m_sTo.
     */
    private final List<String> m_alTo = new ArrayList<String>();
    private String m_sTo = null;
    /**
     * Used only when send splits m_sTo.
     */
    private String m_sSeparator = ";";
    private String m_sSubject = "";
    private String m_sBody = "";
    private boolean m_bPlainText = true;
    /** {file name, content bytes} of each attachment */
    private final List<Object[]> m_alAttachments = new ArrayList<Object[]>();

    public EmailBean()
    {
    }

    /** sTos may list several addresses, split on the address separator (";" by default). */
    public EmailBean(String sTos, String sSubject, String sBody, boolean bPlainText)
    {
        m_sTo = sTos;
        m_sSubject = sSubject;
        m_sBody = sBody;
        m_bPlainText = bPlainText;
    }

    public EmailBean(String sTos, String sSubject, String sBody)
    {
        this(sTos, sSubject, sBody, true);
    }

    public void addToAddress(String sAddress)
    {
        m_alTo.add(sAddress);
    }

    public void setEmailAddressSeperator(String sSeparator)
    {
        m_sSeparator = sSeparator;
    }

    public void setSubject(String sSubject)
    {
        m_sSubject = sSubject;
    }

    public void setBody(String sBody)
    {
        m_sBody = sBody;
    }

    /** Attaches the content of the document as it is now, under the last name of its path. */
    public void attachDocument(IDoc doc)
    {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        doc.getContent(bos);
        String sPath = doc.getPath();
        // The name is what follows the last '/', or the whole path if it has none. The content is
        // read now, so later changes to the document are not sent.
        m_alAttachments.add(new Object[] { sPath.substring(sPath.lastIndexOf('/') + 1), bos.toByteArray() });
    }

    /** Sends the email; false when there is no recipient, no server or the server refuses it. */
    public boolean send()
    {
        // A copy, so repeated send calls do not pile up addresses from m_sTo.
        List<String> alTo = new ArrayList<String>(m_alTo);
        // Blank entries, as from "a;;b" or a trailing separator, are dropped and the rest trimmed.
        for (String s : StringUtils.split(m_sTo, m_sSeparator)) {
            if (s.trim().length() > 0)
                alTo.add(s.trim());
        }
        String sServer = Configuration.getValue("smtp_address");
        // Returning here means no connection is opened without a recipient or a server.
        if (alTo.isEmpty() || StringUtils.isEmpty(sServer))
            return false;
        // Splits the setting at ':' into host and port. 25, the standard SMTP port, is the
        // fallback given to checkInt.
        Separator sep = new Separator(sServer, ':');
        String sFrom = StringUtils.checkString(Configuration.getValue("support_email_address"), "noreply@localhost");
        try (Socket socket = new Socket(sep.sBefore, StringUtils.checkInt(sep.sAfter, 25))) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
            Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.US_ASCII);
            // The server speaks first, so its greeting is read before HELO. && stops at the first
            // refused step and leaves bOk false.
            boolean bOk = reply(in) && command(out, in, "HELO localhost") && command(out, in, "MAIL FROM:<" + sFrom + ">");
            for (int i = 0; bOk && i < alTo.size(); i++)
                bOk = command(out, in, "RCPT TO:<" + alTo.get(i) + ">");
            // The body is Base64 broken every 76 characters with CRLF, the MIME line limit. A
            // 200-character encoding becomes lines of 76, 76 and 48.
            String sContent = "Content-Type: text/" + (m_bPlainText ? "plain" : "html")
                    + "; charset=UTF-8\r\nContent-Transfer-Encoding: base64\r\n\r\n"
                    + base64(StringUtils.checkString(m_sBody)).replaceAll("(.{76})", "$1\r\n");
            if (!m_alAttachments.isEmpty()) {
                // Base64 text never contains "=_", so this boundary cannot occur inside an encoded
                // part.
                String sBoundary = "=_part_" + System.currentTimeMillis();
                StringBuilder sb = new StringBuilder("Content-Type: multipart/mixed; boundary=\"" + sBoundary
                        + "\"\r\n\r\n--" + sBoundary + "\r\n" + sContent);
                for (Object[] attachment : m_alAttachments) {
                    // The encoded-word form lets names of any characters pass through the ASCII
                    // header.
                    String sName = "=?UTF-8?B?" + base64((String) attachment[0]) + "?=";
                    sb.append("\r\n--" + sBoundary + "\r\nContent-Type: application/octet-stream; name=\"" + sName
                            + "\"\r\nContent-Disposition: attachment; filename=\"" + sName
                            + "\"\r\nContent-Transfer-Encoding: base64\r\n\r\n" + Base64.getMimeEncoder().encodeToString((byte[]) attachment[1]));
                }
                // The boundary with a trailing "--" marks the end of the last part.
                sContent = sb.append("\r\n--" + sBoundary + "--").toString();
            }
            // The whole message goes as one command. The line holding only "." ends DATA, and the
            // reply to it is the server's acceptance of the message. Every body line is Base64, so
            // no line starts with '.'.
            bOk = bOk && command(out, in, "DATA") && command(out, in, "From: " + sFrom
                    + "\r\nTo: " + StringUtils.join(alTo.toArray(new String[0]), ", ")
                    + "\r\nSubject: =?UTF-8?B?" + base64(StringUtils.checkString(m_sSubject)) + "?="
                    + "\r\nMIME-Version: 1.0\r\n" + sContent + "\r\n.");
            // QUIT is sent even after a refusal, and its reply does not affect the result.
            command(out, in, "QUIT");
            return bOk;
        } catch (IOException e) {
            // A failed or broken connection is reported as false, like a refusal.
            return false;
        }
    }

    private static String base64(String s)
    {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static boolean command(Writer out, BufferedReader in, String sLine) throws IOException
    {
        out.write(sLine + "\r\n");
        out.flush();
        return reply(in);
    }

    /** Reads one possibly multi-line reply; true for a 2xx or 3xx code. */
    private static boolean reply(BufferedReader in) throws IOException
    {
        String sLine;
        do {
            sLine = in.readLine();
        } while (sLine != null && sLine.length() > 3 && sLine.charAt(3) == '-');
        return sLine != null && (sLine.startsWith("2") || sLine.startsWith("3"));
    }
}

/*
 * Builds a cXML catalog upload request and posts it, together with the catalog file, as one
 * multipart/related HTTP body. buildRequest creates the document and stores a content id on the
 * instance. send reuses that id for the file part, so buildRequest must run on the same instance
 * before send, and a second buildRequest replaces the id the next send uses. The private helpers
 * add and credential build elements, and read turns an error stream into text.
 */
package com.ibm.ccd.connectivity.ariba;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Uploads a catalog file to a trading network as a cXML CatalogUploadRequest: the request and the
 * file go together in one multipart/related HTTP post, the request pointing at the file by its
 * content id.
 */
public class CatalogUploadRequest
{
    private static final String CRLF = "\r\n";
    private static final String DOMAIN = "NetworkID";

    /**
     * Null until buildRequest runs; it is the only state shared by the two public methods.
     */
    private String m_sContentId = null;

    /**
     * Builds the request for the catalog sCatalogName, sent by sSenderId with the shared secret
     * from sFrom to sTo, sDescription describing it.
     */
    public Document buildRequest(String sHostname, String sCatalogName, String sTo, String sFrom, String sSharedSecret,
                                 String sSenderId, String sDescription)
    {
        long lNow = System.currentTimeMillis();
        // Example: host h at time 1000 gives catalog1000@h, which also appears as
        // cid:catalog1000@h in the Attachment URL, while payloadID becomes 1000@h.
        m_sContentId = "catalog" + lNow + "@" + sHostname;
        Document doc = XMLUtils.createDocument("cXML");
        Element root = doc.getDocumentElement();
        root.setAttribute("payloadID", lNow + "@" + sHostname);
        // The XXX pattern writes the zone offset as, for example, +02:00, or Z for UTC.
        root.setAttribute("timestamp", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date(lNow)));
        Element header = add(root, "Header", null);
        credential(add(header, "From", null), sFrom);
        credential(add(header, "To", null), sTo);
        Element sender = add(header, "Sender", null);
        // credential returns the Credential element, so SharedSecret is placed inside the sender's
        // Credential, after Identity.
        add(credential(sender, sSenderId), "SharedSecret", sSharedSecret);
        add(sender, "UserAgent", CatalogUploadRequest.class.getName());
        Element upload = add(add(root, "Request", null), "CatalogUploadRequest", null);
        upload.setAttribute("operation", "new");
        add(upload, "CatalogName", sCatalogName).setAttribute("xml:lang", "en");
        add(upload, "Description", StringUtils.checkString(sDescription, sCatalogName)).setAttribute("xml:lang", "en");
        add(add(upload, "Attachment", null), "URL", "cid:" + m_sContentId);
        return doc;
    }

    /**
     * Posts the request built last and the catalog file to sUrl; throws when the network does not
     * answer with success.
     */
    public void send(Document request, String sFilePath, String sUrl) throws AustinException
    {
        String sBoundary = "----=_Part_" + System.currentTimeMillis();
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(sUrl).openConnection();
            con.setDoOutput(true);
            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Type", "multipart/related; boundary=\"" + sBoundary + "\"; type=\"text/xml\"");
            try (OutputStream out = con.getOutputStream()) {
                // The writer is never closed itself; closing out at the end of the try block ends
                // the request body.
                Writer w = new OutputStreamWriter(out, "UTF-8");
                w.write("--" + sBoundary + CRLF + "Content-Type: text/xml; charset=UTF-8" + CRLF + CRLF);
                XMLUtils.write(request, w);
                w.write(CRLF + "--" + sBoundary + CRLF + "Content-Type: text/plain" + CRLF + "Content-ID: <" + m_sContentId + ">"
                        + CRLF + "Content-Disposition: attachment; filename=\"" + Paths.get(sFilePath).getFileName() + "\"" + CRLF + CRLF);
                // The writer buffers its text, so without this flush the file bytes copied
                // straight to out would land ahead of the part headers.
                w.flush();
                // The file is copied as raw bytes rather than through the UTF-8 writer, so its
                // content is sent unchanged.
                Files.copy(Paths.get(sFilePath), out);
                w.write(CRLF + "--" + sBoundary + "--" + CRLF);
                w.flush();
            }
            // getResponseCode waits for the server's answer once the body has been sent.
            int nCode = con.getResponseCode();
            // Example: 200 or 204 pass; 302 or 500 throw, with the error body appended to the
            // message.
            if (nCode / 100 != 2)
                throw new AustinException("Catalog upload to " + sUrl + " failed: HTTP " + nCode + " " + read(con.getErrorStream()));
        }
        catch (IOException e) {
            // Network and file errors alike are rethrown as AustinException.
            throw new AustinException(e);
        }
    }

    private static Element credential(Element parent, String sIdentity)
    {
        Element cred = add(parent, "Credential", null);
        cred.setAttribute("domain", DOMAIN);
        add(cred, "Identity", sIdentity);
        return cred;
    }

    private static Element add(Element parent, String sName, String sText)
    {
        Element e = parent.getOwnerDocument().createElement(sName);
        // A null text gives an empty element, as used for containers such as Header.
        if (sText != null)
            e.appendChild(parent.getOwnerDocument().createTextNode(sText));
        parent.appendChild(e);
        return e;
    }

    private static String read(InputStream in) throws IOException
    {
        // getErrorStream can return null when the server sent no body, and the failure message
        // then ends with the status code.
        if (in == null)
            return "";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        in.close();
        // The bytes are decoded as UTF-8 whatever charset the response declares.
        return bytes.toString("UTF-8");
    }
}

/*
 * Builds an ftp URL from user, password, host, optional port, path and transfer type, and streams
 * through the URLConnection it opens. Uploads copy a local file into it. Downloads copy it into a
 * temporary file, which is then uploaded into the document store. Both transfers catch
 * IOException, record a message in m_sMessage and return false. getMessage therefore describes
 * whichever transfer ran last.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Sends files to and fetches files from an FTP server, through the JDK's ftp URL support.
 * getMessage describes the outcome of the last transfer.
 */
public class FTPBean
{
    /**
     * Used only in the success message of getFile.
     */
    private final int m_iCompanyId;
    private final String m_sHost;
    private final String m_sPort;
    private String m_sMessage = "";

    public FTPBean(int iCompanyId, String sHost, String sPort)
    {
        m_iCompanyId = iCompanyId;
        m_sHost = sHost;
        m_sPort = sPort;
    }

    public String getMessage()
    {
        return m_sMessage;
    }

    /**
     * Sends sLocalDir + sFileName to sRemoteDir on the server, in "BINARY" or "ASCII" mode.
     */
    public boolean putFile(String sUser, String sPassword, String sMode, String sLocalDir, String sRemoteDir, String sFileName)
    {
        try (InputStream in = new FileInputStream(new File(sLocalDir, sFileName));
                OutputStream out = open(sUser, sPassword, sMode, sRemoteDir, sFileName).getOutputStream()) {
            in.transferTo(out);
            m_sMessage = "Sent " + sFileName + " to " + m_sHost;
            return true;
        } catch (IOException e) {
            m_sMessage = "Could not send " + sFileName + " to " + m_sHost + ": " + e.getMessage();
            return false;
        }
    }

    /**
     * Fetches sRemoteDir/sRemoteFile from the server into the document store at sDocStorePath, on
     * behalf of this bean's company.
     */
    public boolean getFile(String sUser, String sPassword, String sMode, String sRemoteDir, String sRemoteFile, String sDocStorePath)
    {
        File tmp = null;
        try {
            // Staging in a temp file lets the document store upload from a path. The finally block
            // deletes it whether or not the transfer succeeded.
            tmp = File.createTempFile("ftp", null);
            try (InputStream in = open(sUser, sPassword, sMode, sRemoteDir, sRemoteFile).getInputStream()) {
                // REPLACE_EXISTING is needed because createTempFile has already created the file,
                // empty.
                Files.copy(in, tmp.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            AustinContext.getCurrentContext().getDocStoreMgr().upload(tmp.getPath(), sDocStorePath);
            m_sMessage = "Fetched " + sRemoteFile + " from " + m_sHost + " for company " + m_iCompanyId;
            return true;
        } catch (IOException e) {
            m_sMessage = "Could not fetch " + sRemoteFile + " from " + m_sHost + ": " + e.getMessage();
            return false;
        } finally {
            if (tmp != null)
                tmp.delete();
        }
    }

    private URLConnection open(String sUser, String sPassword, String sMode, String sDir, String sFile) throws IOException
    {
        // checkString supplies "/" as the directory default, and concatPath joins the directory
        // and file name.
        String sPath = StringUtils.concatPath(StringUtils.checkString(sDir, "/"), sFile);
        URL url = new URL("ftp://" + encode(sUser) + ":" + encode(sPassword) + "@" + m_sHost
                + (StringUtils.isEmpty(m_sPort) ? "" : ":" + m_sPort) + (sPath.startsWith("/") ? "" : "/") + sPath
                + ";type=" + ("ASCII".equalsIgnoreCase(sMode) ? "a" : "i"));
        return url.openConnection();
    }

    private static String encode(String s)
    {
        // URLEncoder gives form encoding, where a space becomes '+'. Replacing it with %20 keeps
        // spaces in the URL's user part. Example: "a b:c" becomes "a%20b%3Ac".
        return URLEncoder.encode(StringUtils.checkString(s), StandardCharsets.UTF_8).replace("+", "%20");
    }
}

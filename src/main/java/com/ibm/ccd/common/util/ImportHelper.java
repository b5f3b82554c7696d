/*
 * Parses a multipart upload request, saving its files under /tmp, and returns the saved path of
 * one uploaded file while keeping the request's "sBackLink" parameter. getFileName must run first,
 * because it sets m_multi and m_sBackLinks, which the three getters only read. Before that call,
 * getParameter throws NullPointerException on the null m_multi.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.error.AustinException;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;


public class ImportHelper {


    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. "
            + "Copyright IBM Corp. 2000, 2020 "
            + "All Rights Reserved. The source code for this program is not published or "
            + "otherwise divested of its trade secrets, irrespective of what has been "
            + "deposited with the U.S. Copyright Office.";


    protected static final String TMP_DIR = "/tmp";

    protected static final String HEADER_TYPE = "Type";

    protected int m_sCmpId;
    protected String m_sBackLinks;

    protected MultipartRequest m_multi;


    public ImportHelper(int sCmpId) {
        m_sCmpId = sCmpId;
    }

    public String getFileName(HttpServletRequest request) throws AustinException {
        try {
            String sDir = TMP_DIR;
            // Each call builds a new MultipartRequest, replacing any earlier one, so the getters
            // always reflect the latest request.
            m_multi = new MultipartRequest(request, sDir, true);

            Enumeration files = m_multi.getFileNames();

            // Only the first name the enumeration yields is used, and any further uploaded files
            // are ignored.
            String sName = (String) files.nextElement();

            // The path is the directory plus the stored name; a stored name data.csv gives
            // /tmp/data.csv.
            String sFileName = sDir + "/" + m_multi.getFilesystemName(sName);

            m_sBackLinks = m_multi.getParameter("sBackLink");

            return sFileName;
        } catch (IOException e) {
            // IOException is wrapped so callers handle only AustinException.
            throw new AustinException(e);
        }
    }

    public String getBackLinks() {
        return m_sBackLinks;
    }

    public String getParameter(String paramName) {
        return m_multi.getParameter(paramName);
    }

    public MultipartRequest getMulti() {
        return m_multi;
    }

}

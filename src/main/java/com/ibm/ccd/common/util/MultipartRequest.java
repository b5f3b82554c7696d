/*
 * Wraps a servlet request and, in the constructor, reads every part through the Servlet Part API.
 * Parts without a submitted file name become text parameters decoded in the request's charset;
 * parts with one are copied to disk. Later lookups use three maps keyed by field name. For
 * parameters not in the form, getParameter falls back to the wrapped request.
 */
package com.ibm.ccd.common.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.Part;

import org.apache.commons.io.FilenameUtils;

/**
 * A multipart/form-data request whose uploaded files are saved into a directory. The form fields
 * are read with getParameter; each file part is known by its field name.
 *
 * The parts are read through the servlet container, so the servlet (or its context) must allow
 * multipart parsing.
 */
public class MultipartRequest extends HttpServletRequestWrapper
{
    /**
     * The values of each field, in part order. LinkedHashMap keeps field names in arrival order
     * for getParameterNames.
     */
    private final Map<String, List<String>> m_hmParams = new LinkedHashMap<String, List<String>>();
    /**
     * Maps a field name to its saved file. A later file part with the same field name replaces the
     * earlier entry.
     */
    private final Map<String, File> m_hmFiles = new LinkedHashMap<String, File>();
    private final Map<String, String> m_hmDisplayNames = new HashMap<String, String>();

    /**
     * Reads the request and saves its files into sSaveDir. With bUniqueNames each file gets a new
     * unique name there; otherwise it keeps the name sent by the browser, replacing any file of
     * that name.
     */
    public MultipartRequest(HttpServletRequest request, String sSaveDir, boolean bUniqueNames) throws IOException
    {
        super(request);
        // Without a declared request encoding, field text is decoded as UTF-8.
        Charset charset = request.getCharacterEncoding() == null ? StandardCharsets.UTF_8
                : Charset.forName(request.getCharacterEncoding());
        File dir = new File(sSaveDir);
        try {
            for (Part part : request.getParts()) {
                String sSubmitted = part.getSubmittedFileName();
                try (InputStream in = part.getInputStream()) {
                    // A null submitted name marks an ordinary field. An empty one is a file input
                    // left blank, which is skipped and not recorded.
                    if (sSubmitted == null) {
                        m_hmParams.computeIfAbsent(part.getName(), k -> new ArrayList<String>())
                                .add(new String(in.readAllBytes(), charset));
                    } else if (sSubmitted.length() > 0) {
                        // Browsers may send the client's full path; only its last part is kept.
                        String sName = FilenameUtils.getName(sSubmitted);
                        // With bUniqueNames the file gets a name such as upload123_report.pdf.
                        // createTempFile creates it empty, so the copy below must replace it.
                        // Without bUniqueNames, two uploads with the same browser name share one
                        // file.
                        File file = bUniqueNames ? File.createTempFile("upload", "_" + sName, dir) : new File(dir, sName);
                        Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        m_hmFiles.put(part.getName(), file);
                        m_hmDisplayNames.put(part.getName(), sName);
                    }
                }
            }
        } catch (ServletException e) {
            // ServletException, as for a request that is not multipart/form-data, is rethrown as
            // IOException to match the constructor's signature.
            throw new IOException(e);
        }
    }

    /** A form field, or a parameter of the query string. */
    @Override
    public String getParameter(String sName)
    {
        List<String> l = m_hmParams.get(sName);
        // Only the first value of a repeated field is returned.
        return l != null ? l.get(0) : super.getParameter(sName);
    }

    /** The names of the form fields. */
    @Override
    public Enumeration<String> getParameterNames()
    {
        return Collections.enumeration(m_hmParams.keySet());
    }

    /** The field names of the uploaded files. */
    public Enumeration<String> getFileNames()
    {
        return Collections.enumeration(m_hmFiles.keySet());
    }

    /** The saved file of a field, null when the field sent no file. */
    public File getFile(String sName)
    {
        return m_hmFiles.get(sName);
    }

    /** The name of the saved file within the save directory. */
    public String getFilesystemName(String sName)
    {
        File file = m_hmFiles.get(sName);
        // With bUniqueNames this name differs from getDisplayFileName; otherwise both are the
        // browser's base name.
        return file == null ? null : file.getName();
    }

    /** The file name the browser sent, without its directory. */
    public String getDisplayFileName(String sName)
    {
        return m_hmDisplayNames.get(sName);
    }
}

/*
 * Opens a ZipOutputStream on WEB_ROOT_DIR/tmp_files/<name> at construction. Each addDoc streams
 * one document's content straight into a new entry, and closeArchive finishes the file. Calls must
 * go: construct, addDoc any number of times, then closeArchive once.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A zip archive that scripts build in the web tmp_files directory, from where closeArchive's
 * caller publishes it as a document.
 */
public class AustinZipArchive
{
    private final String m_sArchiveFileName;
    private final ZipOutputStream m_zos;

    public AustinZipArchive(String sArchiveFileName) throws IOException
    {
        m_sArchiveFileName = sArchiveFileName;
        // The file is created or truncated right away, so a name already used in tmp_files is
        // overwritten.
        m_zos = new ZipOutputStream(new FileOutputStream(Const.WEB_ROOT_DIR + "/tmp_files/" + sArchiveFileName));
    }

    /** The file name of the archive within tmp_files. */
    public String getArchiveFileName()
    {
        return m_sArchiveFileName;
    }

    /** Adds the content of the doc as an entry of the name. */
    public void addDoc(String sEntryName, IDoc doc) throws IOException
    {
        // putNextEntry closes any entry still open. An entry name already used in this archive
        // throws ZipException.
        m_zos.putNextEntry(new ZipEntry(sEntryName));
        doc.getContent(m_zos);
        m_zos.closeEntry();
    }

    /** Finishes and closes the archive file. */
    public void closeArchive(AustinContext ctx)
    {
        try {
            m_zos.close();
        } catch (IOException e) {
            // An IOException while finishing the archive becomes an unchecked AustinException, so
            // closeArchive declares no IOException.
            throw new AustinException("Could not close zip archive " + m_sArchiveFileName, e);
        }
    }
}

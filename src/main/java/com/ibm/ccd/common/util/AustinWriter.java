/*
 * Opens a FileOutputStream on the file, creating or truncating it, and wraps it in an
 * OutputStreamWriter under PrintWriter. The charset name the writer reports is stored so it stays
 * available after close.
 */
package com.ibm.ccd.common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/**
 * A print writer on a file, encoded with the given character set or, by default, the configured
 * "charset_value". An existing file is overwritten.
 */
public class AustinWriter extends PrintWriter
{
    /**
     * The file written to.
     */
    protected File m_file;
    private String m_sEncoding;

    public AustinWriter(File file, String sEncoding) throws IOException
    {
        // With no explicit and no configured charset the JVM default is used; otherwise the
        // explicit encoding beats Const.CHARSET_VALUE. An unknown charset name makes the
        // OutputStreamWriter constructor throw UnsupportedEncodingException, which is an
        // IOException.
        super(sEncoding == null && Const.CHARSET_VALUE == null
                ? new OutputStreamWriter(new FileOutputStream(file))
                : new OutputStreamWriter(new FileOutputStream(file), sEncoding != null ? sEncoding : Const.CHARSET_VALUE));
        m_file = file;
        // out is PrintWriter's wrapped writer, here always the OutputStreamWriter built above, so
        // the cast holds. The name is read now because OutputStreamWriter.getEncoding returns null
        // once the stream is closed. It may be spelled differently from sEncoding.
        m_sEncoding = ((OutputStreamWriter) out).getEncoding();
    }

    public AustinWriter(String sFileName, String sEncoding) throws IOException
    {
        this(new File(sFileName), sEncoding);
    }

    public AustinWriter(String sFileName) throws IOException
    {
        this(new File(sFileName), null);
    }

    public String getName()
    {
        return m_file.getName();
    }

    /**
     * @return the name of the character set the file is written in, also after close
     */
    public String getEncoding()
    {
        return m_sEncoding;
    }
}

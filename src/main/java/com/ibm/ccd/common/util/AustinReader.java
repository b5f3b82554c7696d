/*
 * Wraps a byte stream or a named file in a BufferedReader whose charset is chosen once, at
 * construction, by decode: the explicit encoding, else Const.CHARSET_VALUE, else the JVM default.
 * All stream and file constructors lead to the first one. The Reader constructor uses the reader
 * as given, with no decoding step and no byte order mark handling.
 */
package com.ibm.ccd.common.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * A buffered reader over a file or stream, decoded with the given character set or, by default,
 * the configured "charset_value". A UTF-8 byte order mark at the start is skipped.
 */
public class AustinReader extends BufferedReader
{
    public AustinReader(InputStream in, String sEncoding) throws IOException
    {
        super(decode(in, sEncoding));
    }

    public AustinReader(InputStream in) throws IOException
    {
        this(in, null);
    }

    public AustinReader(String sFileName, String sEncoding) throws IOException
    {
        this(new FileInputStream(sFileName), sEncoding);
    }

    public AustinReader(String sFileName) throws IOException
    {
        this(sFileName, null);
    }

    public AustinReader(Reader reader)
    {
        super(reader);
    }

    private static Reader decode(InputStream in, String sEncoding) throws IOException
    {
        // An explicit encoding wins over the configured one. With both null, the JVM default
        // charset is used and StringUtils.escapeUTF8BOM is not applied.
        String sCharset = (sEncoding != null) ? sEncoding : Const.CHARSET_VALUE;
        if (sCharset == null)
            return new InputStreamReader(in);
        return new InputStreamReader(StringUtils.escapeUTF8BOM(in, sCharset), sCharset);
    }
}

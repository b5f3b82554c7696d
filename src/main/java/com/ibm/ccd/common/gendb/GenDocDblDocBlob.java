/*
 * Holds one record of a company id, a document id and a byte blob, and moves the blob between
 * streams. setBlob reads a whole input stream into the blob, gzip-compressing it when asked.
 * getBlob writes the blob back out, decompressing it when asked, so callers must pass the same
 * bGZip flag to both for a round trip. Failures in either direction surface as AustinException.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.error.AustinException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GenDocDblDocBlob implements Cloneable
{
  
  public GenDocDblDocBlob(int cmpId, int docId, byte blob[])
  {
    m_cmpId = -1;
    m_docId = -1;
    m_blob = null;
    m_cmpId = cmpId;
    m_docId = docId;
    m_blob = blob;
  }

  /**
   * Leaves both ids at -1 and the blob null until the setters or setBlob fill them.
   */
  public GenDocDblDocBlob()
  {
    m_cmpId = -1;
    m_docId = -1;
    m_blob = null;
  }


  public int getCmpId()
  {
    return m_cmpId;
  }

  public void setCmpId(int cmpId)
  {
    m_cmpId = cmpId;
  }

  public int getDocId()
  {
    return m_docId;
  }

  public void setDocId(int docId)
  {
    m_docId = docId;
  }

  /**
   * Returns the stored array itself, so a caller's changes alter this record.
   */
  public byte[] getBlobValue()
  {
    return m_blob;
  }

  public byte[] getBinaryDataValue()
  {
    return m_blob;
  }

  // The blob is written gunzipped when bGZip is set.
  public void getBlob(OutputStream outstream, boolean bGZip)
    throws AustinException
  {
    try
    {
      byte buffer[] = new byte[1024];
      int length = -1;
      GZIPInputStream instream = null;
      if (m_blob != null)
      {
          // With bGZip, the whole decompressed content is built in memory before one write; a null
          // blob writes nothing.
          outstream.write(bGZip ? new GZIPInputStream(new java.io.ByteArrayInputStream(m_blob)).readAllBytes() : m_blob);
      }
    }
    catch (Exception e)
    {
      throw new AustinException("Failed trying to retrieve a blob", e);
    }
  }

  public void setBlob(InputStream instream, boolean bGZip)
    throws AustinException
  {
    try
    {
      // available() only sizes the read buffer; the loop still reads to end of stream, and a zero
      // estimate keeps the 4096-byte buffer.
      int size = instream.available();
      byte buffer[] = new byte[4096];
      if (size > 0)
      {
        buffer = new byte[size];
      }
      int length = -1;
      if (bGZip)
      {
        ByteArrayOutputStream byteArrStream = new ByteArrayOutputStream();
        GZIPOutputStream outstream = new GZIPOutputStream(byteArrStream);
        while ((length = instream.read(buffer)) != -1)
        {
          outstream.write(buffer, 0, length);
        }
        // finish() writes the gzip trailer before the bytes are taken; without it the stored data
        // would be incomplete gzip.
        outstream.finish();
        m_blob = byteArrStream.toByteArray();
        outstream.close();
      }
      else
      {
        ByteArrayOutputStream outstream = new ByteArrayOutputStream();
        while ((length = instream.read(buffer)) != -1)
        {
          outstream.write(buffer, 0, length);
        }
        m_blob = outstream.toByteArray();
        outstream.close();
      }
    }
    catch (Exception e)
    {
      throw new AustinException("Failed trying to update a blob", e);
    }
  }

  public String toString()
  {
    String res = "<== object 'GenDocDblDocBlob'\n";
    res += "    m_cmpId = '" + m_cmpId + "'\n";
    res += "    m_docId = '" + m_docId + "'\n";
    // Decodes the blob with the platform default charset, so binary content prints as arbitrary
    // characters.
    res += "    m_blob = '" + (m_blob == null ? "null" : new String(m_blob)) + "'\n";
    res += "==>\n";
    return res;
  }

  public Object clone()
    throws CloneNotSupportedException
  {
    // A shallow copy: the clone shares the same blob array.
    return super.clone();
  }

  protected int m_cmpId;
  protected int m_docId;
  protected byte m_blob[];
  public static final GenDocDblDocBlob EMPTY_ARRAY[] = new GenDocDblDocBlob[0];
}

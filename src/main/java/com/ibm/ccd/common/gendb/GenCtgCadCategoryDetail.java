/*
 * Holds one record of integer ids (company, category, container, version and next version) plus a
 * byte blob, with plain getters and setters and a shallow clone. setBlob fills the blob by reading
 * an input stream to its end, gzip-compressing it when asked. getBlob writes the blob back out,
 * gunzipping it when asked. A caller must pass the same bGZip flag to both for a round trip to
 * give back the original bytes.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.error.AustinException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GenCtgCadCategoryDetail implements Cloneable
{

   public static final GenCtgCadCategoryDetail[] EMPTY_ARRAY = new GenCtgCadCategoryDetail[0];
   /**
    * Every id field starts at -1 when the no-argument constructor is used.
    */
   protected int m_companyId = -1;
   protected int m_categoryId = -1;
   protected int m_containerId = -1;
   protected byte[] m_blob = null;
   protected int m_versionId = -1;
   protected int m_nextVersionId = -1;

   public GenCtgCadCategoryDetail()
   {
   }

   public GenCtgCadCategoryDetail(
                                  int companyId,
                                  int categoryId,
                                  int containerId,
                                  byte[] blob,
                                  int versionId,
                                  int nextVersionId)
   {
      m_companyId = companyId;
      m_categoryId = categoryId;
      m_containerId = containerId;
      // The caller's array is kept by reference, so later changes to it show through this object.
      m_blob = blob;
      m_versionId = versionId;
      m_nextVersionId = nextVersionId;
   }

   public int getCompanyId()
   {
      return m_companyId;
   }

   public void setCompanyId(int companyId)
   {
      m_companyId = companyId;
   }

   public int getCategoryId()
   {
      return m_categoryId;
   }

   public void setCategoryId(int categoryId)
   {
      m_categoryId = categoryId;
   }

   public int getContainerId()
   {
      return m_containerId;
   }

   public void setContainerId(int containerId)
   {
      m_containerId = containerId;
   }

   /**
    * Both blob getters return the stored array itself, not a copy.
    */
   public byte[] getBlobValue()
   {
      return m_blob;
   }

   public byte[] getBinaryDataValue()
   {
      return m_blob;
   }

   /**
    * Writes the stored bytes, gunzipped when bGZip is true; a null blob writes nothing. Any stream
    * failure is wrapped in AustinException.
    */
   public void getBlob(OutputStream outstream, boolean bGZip)
      throws AustinException
   {
      try
      {
         byte [] buffer  =  new byte[1024];
         int length = -1;
         GZIPInputStream instream = null;
         if (m_blob != null)
         {
            // With bGZip the whole blob is decompressed into memory before writing. Bytes that are
            // not valid gzip make GZIPInputStream throw, which the catch below wraps. The output
            // stream is neither flushed nor closed here; the caller keeps ownership of it.
            outstream.write(bGZip ? new GZIPInputStream(new java.io.ByteArrayInputStream(m_blob)).readAllBytes() : m_blob);
         }
      }
      catch(Exception e)
      {
         throw new AustinException("Failed trying to retrieve a blob",e );
      }
   }

   public void setBlob( InputStream instream, boolean bGZip )
      throws AustinException
   {
      try
      {
         // available() only sets the read chunk size, and a result of 0 keeps the 4096-byte
         // default. The loop still reads to end of stream, so a 25-byte stream reporting 10
         // available is read in chunks of 10, 10 and 5.
         int size = instream.available();
         byte [] buffer  =  new byte[4096];
         if (size > 0)
         {
            buffer  =  new byte[size];
         }
         int length = -1;

         if (bGZip)
         {
            ByteArrayOutputStream byteArrStream = new ByteArrayOutputStream();
            GZIPOutputStream outstream = new GZIPOutputStream(byteArrStream);
            while((length = instream.read(buffer)) != -1)
            {
               outstream.write(buffer, 0, length);
            }
            // finish() writes the gzip trailer before the bytes are taken; without it the stored
            // data would be truncated gzip that getBlob could not read.
            outstream.finish();
            m_blob = byteArrStream.toByteArray();
            outstream.close();
         }
         else
         {
            ByteArrayOutputStream outstream = new ByteArrayOutputStream();
            while((length = instream.read(buffer)) != -1)
            {
               outstream.write(buffer, 0, length);
            }
            m_blob = outstream.toByteArray();
            outstream.close();
         }
      }
      catch(Exception e)
      {
         // m_blob is assigned only after reading completes, so a failure leaves the previous blob
         // in place.
         throw new AustinException("Failed trying to update a blob", e);
      }
   }

   public int getVersionId()
   {
      return m_versionId;
   }

   public void setVersionId(int versionId)
   {
      m_versionId = versionId;
   }

   public int getNextVersionId()
   {
      return m_nextVersionId;
   }

   public void setNextVersionId(int nextVersionId)
   {
      m_nextVersionId = nextVersionId;
   }

   public String toString()
   {
      return "<== object 'GenCtgCadCategoryDetail'\n"
         + "    m_companyId = '"
         + m_companyId
         + "'\n"
         + "    m_categoryId = '"
         + m_categoryId
         + "'\n"
         + "    m_containerId = '"
         + m_containerId
         + "'\n"
         + "    m_blob = '"
         + (m_blob == null ? null : new String (m_blob))
         + "'\n"
         + "    m_versionId = '"
         + m_versionId
         + "'\n"
         + "    m_nextVersionId = '"
         + m_nextVersionId
         + "'\n"
         + "==>\n";
   }

   public Object clone()
      throws CloneNotSupportedException
   {
         // The copy is shallow, so the clone shares the same m_blob array.
         return super.clone();
   }

}

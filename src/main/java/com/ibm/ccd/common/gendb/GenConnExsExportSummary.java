/*
 * Holds the totals of one run as a mutable bean: identifiers, start and completion times, batch
 * and item counts, a status string, a modified date and an optional byte payload. The endpoint
 * name and status pass through StringUtils.checkStringLength with a 200-character limit, both in
 * the full constructor and in their setters. setBlob fills the payload from a stream and can
 * gzip-compress it; getBlob writes it out and can decompress it. A round trip returns the original
 * bytes only when both calls get the same bGZip flag. clone gives a shallow copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GenConnExsExportSummary implements Cloneable
{
   /**
    * Shared zero-length array that callers can return instead of allocating a new empty one;
    * having no elements, it cannot be altered.
    */
   public static final GenConnExsExportSummary[] EMPTY_ARRAY = new GenConnExsExportSummary[0];

   /**
    * With the no-argument constructor, numeric fields start at -1 and strings at empty, while the
    * three Date fields stay null; the full constructor overwrites every field.
    */
   protected int m_runId = -1;
   protected int m_companyId = -1;
   protected int m_containerId = -1;
   protected String m_endpointName = "";
   protected Date m_timeStarted;
   protected Date m_timeCompleted;
   protected int m_totalBatches = -1;
   protected int m_totalNumberOfItems = -1;
   protected int m_totalItemsSent = -1;
   protected int m_totalItemsSucceeded = -1;
   protected int m_totalItemsErrored = -1;
   protected int m_totalItemsUnprocessed = -1;
   protected String m_status = "";
   /**
    * Holds exactly what the constructor was given or what setBlob produced, so it contains
    * gzip-compressed bytes after setBlob(..., true); null means no payload, which getBlob and
    * toString both handle.
    */
   protected byte[] m_blob = null;
   protected Date m_modifiedDate;

   public GenConnExsExportSummary()
   {
   }

   /**
    * Assigns every field directly. A null endpointName or status becomes an empty string before
    * the length check. The blob array and the Date arguments are stored by reference, not copied.
    */
   public GenConnExsExportSummary(int runId, int companyId, int containerId, String endpointName,
         Date timeStarted, Date timeCompleted, int totalBatches, int totalNumberOfItems, int totalItemsSent,
         int totalItemsSucceeded, int totalItemsErrored, int totalItemsUnprocessed, String status, byte[] blob,
         Date modifiedDate)
   {
      m_runId = runId;
      m_companyId = companyId;
      m_containerId = containerId;
      m_endpointName = StringUtils.checkStringLength(null == endpointName ? "" : endpointName, 200);
      m_timeStarted = timeStarted;
      m_timeCompleted = timeCompleted;
      m_totalBatches = totalBatches;
      m_totalNumberOfItems = totalNumberOfItems;
      m_totalItemsSent = totalItemsSent;
      m_totalItemsSucceeded = totalItemsSucceeded;
      m_totalItemsErrored = totalItemsErrored;
      m_totalItemsUnprocessed = totalItemsUnprocessed;
      m_status = StringUtils.checkStringLength(null == status ? "" : status, 200);
      m_blob = blob;
      m_modifiedDate = modifiedDate;
   }

   public int getRunId()
   {
      return m_runId;
   }

   public void setRunId(int runId)
   {
      m_runId = runId;
   }

   public int getCompanyId()
   {
      return m_companyId;
   }

   public void setCompanyId(int companyId)
   {
      m_companyId = companyId;
   }

   public int getContainerId()
   {
      return m_containerId;
   }

   public void setContainerId(int containerId)
   {
      m_containerId = containerId;
   }

   public String getEndpointName()
   {
      return m_endpointName;
   }

   public void setEndpointName(String endpointName)
   {
      // Unlike the constructor, this passes endpointName to the length check without first
      // replacing null.
      m_endpointName = StringUtils.checkStringLength(endpointName, 200);
   }

   public Date getTimeStarted()
   {
      return m_timeStarted;
   }

   public void setTimeStarted(Date timeStarted)
   {
      m_timeStarted = timeStarted;
   }

   public Date getTimeCompleted()
   {
      return m_timeCompleted;
   }

   public void setTimeCompleted(Date timeCompleted)
   {
      m_timeCompleted = timeCompleted;
   }

   public int getTotalBatches()
   {
      return m_totalBatches;
   }

   public void setTotalBatches(int totalBatches)
   {
      m_totalBatches = totalBatches;
   }

   public int getTotalNumberOfItems()
   {
      return m_totalNumberOfItems;
   }

   public void setTotalNumberOfItems(int totalNumberOfItems)
   {
      m_totalNumberOfItems = totalNumberOfItems;
   }

   public int getTotalItemsSent()
   {
      return m_totalItemsSent;
   }

   public void setTotalItemsSent(int totalItemsSent)
   {
      m_totalItemsSent = totalItemsSent;
   }

   public int getTotalItemsSucceeded()
   {
      return m_totalItemsSucceeded;
   }

   public void setTotalItemsSucceeded(int totalItemsSucceeded)
   {
      m_totalItemsSucceeded = totalItemsSucceeded;
   }

   public int getTotalItemsErrored()
   {
      return m_totalItemsErrored;
   }

   public void setTotalItemsErrored(int totalItemsErrored)
   {
      m_totalItemsErrored = totalItemsErrored;
   }

   public int getTotalItemsUnprocessed()
   {
      return m_totalItemsUnprocessed;
   }

   public void setTotalItemsUnprocessed(int totalItemsUnprocessed)
   {
      m_totalItemsUnprocessed = totalItemsUnprocessed;
   }

   public String getStatus()
   {
      return m_status;
   }

   public void setStatus(String status)
   {
      // Same 200 limit as the constructor, but a null status is passed to the check unchanged.
      m_status = StringUtils.checkStringLength(status, 200);
   }

   /**
    * Returns the internal array itself with no decompression, so a caller that modifies it changes
    * this object's payload.
    */
   public byte[] getBlobValue()
   {
      return m_blob;
   }
   
   // Alias of getBlobValue().
   public byte[] getBinaryDataValue()
   {
      return m_blob;
   }

   /**
    * When bGZip is true, the stored bytes are read as a gzip stream and fully decompressed in
    * memory before writing; otherwise they are written as is. Nothing is written when the payload
    * is null, and outstream is neither flushed nor closed here.
    */
   public void getBlob(OutputStream outstream, boolean bGZip) throws AustinException
   {
      try
      {
         byte[] buffer = new byte[1024];
         int length = -1;
         GZIPInputStream instream = null;

         if (null != m_blob)
         {
            // readAllBytes needs Java 9 or later; if the stored bytes are not valid gzip data, the
            // resulting IOException is caught below.
            outstream.write(bGZip ? new GZIPInputStream(new java.io.ByteArrayInputStream(m_blob)).readAllBytes() : m_blob);
         }
      }
      catch (Exception e)
      {
         // Every failure, including stream IOExceptions, reaches callers only as AustinException
         // with the cause attached.
         throw new AustinException("Failed trying to retrieve a blob", e);
      }
   }

   /**
    * Reads instream to its end and replaces the payload with what was read, gzip-compressed first
    * when bGZip is true. instream is not closed here, and the previous payload stays in place if
    * an exception occurs before the assignment.
    */
   public void setBlob(InputStream instream, boolean bGZip) throws AustinException
   {
      try
      {
         // available() only sizes the read buffer, not the result. With 10 available, a 10-byte
         // buffer is used and a 25-byte stream is read in chunks of at most 10; with 0, the
         // 4096-byte buffer is kept.
         int size = instream.available();
         byte[] buffer = new byte[4096];
         if (0 < size)
            buffer = new byte[size];
         int length = -1;
         GZIPOutputStream outstream = null;
         ByteArrayOutputStream byteArrStream = null;

         if (bGZip)
         {
            byteArrStream = new ByteArrayOutputStream();
            outstream = new GZIPOutputStream(byteArrStream);
            while ((length = instream.read(buffer)) != -1)
            {
               outstream.write(buffer, 0, length);
            }
            // finish() writes the gzip trailer into byteArrStream; calling toByteArray before it
            // would yield a truncated stream that getBlob could not decompress.
            outstream.finish();
            m_blob = byteArrStream.toByteArray();
            outstream.close();
         }
         else
         {
            ByteArrayOutputStream outstream1 = new ByteArrayOutputStream();
            while ((length = instream.read(buffer)) != -1)
            {
               outstream1.write(buffer, 0, length);
            }
            // In the uncompressed path, the stored bytes are the input bytes unchanged.
            m_blob = outstream1.toByteArray();
            outstream1.close();
         }
      }
      catch (Exception e)
      {
         throw new AustinException("Failed trying to update a blob", e);
      }
   }

   public Date getModifiedDate()
   {
      return m_modifiedDate;
   }

   public void setModifiedDate(Date modifiedDate)
   {
      m_modifiedDate = modifiedDate;
   }

   public String toString()
   {
      // The payload is printed through new String(m_blob) in the platform default charset, so
      // compressed or binary payloads show as unreadable characters.
      return new String("<== object 'GenConnExsExportSummary'\n"
            + "    m_runId = '" + m_runId + "'\n"
            + "    m_companyId = '" + m_companyId + "'\n"
            + "    m_containerId = '" + m_containerId + "'\n"
            + "    m_endpointName = '" + m_endpointName + "'\n"
            + "    m_timeStarted = '" + m_timeStarted + "'\n"
            + "    m_timeCompleted = '" + m_timeCompleted + "'\n"
            + "    m_totalBatches = '" + m_totalBatches + "'\n"
            + "    m_totalNumberOfItems = '" + m_totalNumberOfItems + "'\n"
            + "    m_totalItemsSent = '" + m_totalItemsSent + "'\n"
            + "    m_totalItemsSucceeded = '" + m_totalItemsSucceeded + "'\n"
            + "    m_totalItemsErrored = '" + m_totalItemsErrored + "'\n"
            + "    m_totalItemsUnprocessed = '" + m_totalItemsUnprocessed + "'\n"
            + "    m_status = '" + m_status + "'\n"
            + "    m_blob = '" + (null == m_blob ? null : new String(m_blob)) + "'\n"
            + "    m_modifiedDate = '" + m_modifiedDate + "'\n"
            + "==>\n");
   }

   /**
    * Object.clone makes a shallow copy: the new object shares the same blob array and Date
    * instances with this one, so mutating either affects both.
    */
   public Object clone() throws CloneNotSupportedException
   {
      return super.clone();
   }
}

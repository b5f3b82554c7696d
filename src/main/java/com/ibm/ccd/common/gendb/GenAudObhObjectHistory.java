/*
 * Holds one object-history row as a mutable bean: int ids that default to -1, four length-checked
 * strings, a timestamp, a user id and a binary blob. Values come in either through the full
 * constructor, which turns null strings into empty ones before the length check, or through the
 * setters, which do the length check without that null substitution. The blob can be filled from
 * an InputStream, gzip-compressed on the way in if asked, and written to an OutputStream, inflated
 * on the way out if asked. A setBlob/getBlob pair with the same flag therefore gives back the
 * original bytes. clone gives a shallow copy that shares the blob array and timestamp.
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

/**
 * Defines class GenAudObhObjectHistory.
 */
public class GenAudObhObjectHistory implements Cloneable
{
    /**
     * Defines EMPTY_ARRAY for this class.
     */
    public static final GenAudObhObjectHistory[] EMPTY_ARRAY = 
        new GenAudObhObjectHistory[0];
    
    /**
     * -1 is the "not set" value for this and every other int field here, both in a
     * default-constructed object and as the value a caller sees before setId runs.
     */
    protected int m_id = -1;
    public int getId() { return m_id; };
    public void setId(int id) { m_id = id; };
    
    protected int m_objectId = -1;
    public int getObjectId() { return m_objectId; };
    public void setObjectId(int objectId) { m_objectId = objectId; };
    
    protected int m_containerId = -1;
    public int getContainerId() { return m_containerId; };
    public void setContainerId(int containerId) { m_containerId = containerId; };
    
    protected String m_primaryKey = "";
    public String getPrimaryKey() { return m_primaryKey; };
    public void setPrimaryKey(String primaryKey) {
      // The limit is 300 here, against 100 for the other three strings. Unlike the constructor, a
      // null argument is handed straight to StringUtils.checkStringLength instead of being
      // replaced by "" first.
      m_primaryKey = StringUtils.checkStringLength(primaryKey, 300);
    };
    
    protected String m_objectType = "";
    public String getObjectType() { return m_objectType; };
    public void setObjectType(String objectType) {
      m_objectType = StringUtils.checkStringLength(objectType, 100);
    };
    
    protected String m_eventType = "";
    public String getEventType() { return m_eventType; };
    public void setEventType(String eventType) {
      m_eventType = StringUtils.checkStringLength(eventType, 100);
    };
    
    protected String m_logLevel = "";
    public String getLogLevel() { return m_logLevel; };
    public void setLogLevel(String logLevel) {
      m_logLevel = StringUtils.checkStringLength(logLevel, 100);
    };
    
    /**
     * Has no default, so it stays null until set, and toString then prints 'null'.
     */
    protected Date m_timestamp;
    public Date getTimestamp() { return m_timestamp; };
    public void setTimestamp(Date timestamp) { m_timestamp = timestamp; };
    
    protected int m_userId = -1;
    public int getUserId() { return m_userId; };
    public void setUserId(int userId) { m_userId = userId; };
    
    /**
     * Both getters return this array itself rather than a copy, so a caller that changes the
     * returned bytes changes this object's blob.
     */
    protected byte[] m_blob = null;
    public byte[] getBlobValue() { return m_blob; };
    /**
     * Alias of getBlobValue() for the 'blob' column.
     */
    public byte[] getBinaryDataValue()
    {
      return m_blob;
    }
    /**
     * Copies the contents of the blob column to the specified
     * output stream.
     */
    public void getBlob(OutputStream outstream, boolean bGZip)
           throws AustinException
    {
      try
      {
        byte[] buffer = new byte[1024];
        int length = -1;
        GZIPInputStream instream = null;

        // A null blob writes nothing and raises no error. With bGZip the stored bytes are read as
        // gzip data and fully inflated in memory before a single write. Any failure, including
        // stored bytes that are not gzip, reaches the caller as an AustinException carrying the
        // cause.
        if (m_blob != null)
          outstream.write(bGZip ? new GZIPInputStream(new java.io.ByteArrayInputStream(m_blob)).readAllBytes() : m_blob);
      }
      catch (Exception e)
      {
        throw new AustinException("Failed trying to retrieve a blob", e);
      }
    }
    /**
     * Sets this instance's member field m_blob from the given stream,
     * gzip-compressing the data if requested.
     */
     public void setBlob(InputStream instream, boolean bGZip)
        throws AustinException
     {
      try
      {
        // available() only sizes the read buffer. A stream reporting 10,000 bytes gets a
        // 10,000-byte buffer, and one reporting 0 falls back to 4096 bytes. The read loop runs
        // until -1 either way, so an estimate that is too low only costs extra iterations.
        int size = instream.available();
        byte[] buffer = new byte[1024*4];
        if (size > 0)
          buffer = new byte[size];

        int length = -1;
        if (bGZip)
        {
          ByteArrayOutputStream byteArrStream =
                   new ByteArrayOutputStream();
          GZIPOutputStream outstream =
                   new GZIPOutputStream(byteArrStream);
          while ((length = instream.read(buffer)) != -1)
            outstream.write(buffer, 0, length);
          // finish() writes the gzip trailer into byteArrStream. Calling toByteArray before it
          // would capture an incomplete gzip stream.
          outstream.finish();
          m_blob = byteArrStream.toByteArray();
          outstream.close();
        }
        else
        {
          ByteArrayOutputStream outstream = new ByteArrayOutputStream();
          while ((length = instream.read(buffer)) != -1)
            outstream.write(buffer, 0, length);
          // m_blob is assigned only after the whole stream has been read, so a read error leaves
          // the previous blob in place.
          m_blob = outstream.toByteArray();
          outstream.close();
        }
      }
      catch (Exception e)
      {
        throw new AustinException("Failed trying to update a blob", e);
      }
    }

    
    protected int m_companyId = -1;
    public int getCompanyId() { return m_companyId; };
    public void setCompanyId(int companyId) { m_companyId = companyId; };
    
    /**
     * Constructor for a GenAudObhObjectHistory.
     */
    public GenAudObhObjectHistory()
    {
      // Do Nothing
    }

    /**
     * Constructor for a GenAudObhObjectHistory.
     */
    public GenAudObhObjectHistory(int id, int objectId, int containerId,
                                  String primaryKey, String objectType, String eventType,
                                  String logLevel, Date timestamp,
                                  int userId, byte[] blob, int companyId)
    {
      m_id = id;
      m_objectId = objectId;
      m_containerId = containerId;
      // Null strings become "" before the length check, which matches the field defaults.
      m_primaryKey = StringUtils.checkStringLength(
            ((primaryKey == null)? "" : primaryKey), 300);
      m_objectType = StringUtils.checkStringLength(
            ((objectType == null)? "" : objectType), 100);
      m_eventType = StringUtils.checkStringLength(
            ((eventType == null)? "" : eventType), 100);
      m_logLevel = StringUtils.checkStringLength(
            ((logLevel == null)? "" : logLevel), 100);
      m_timestamp = timestamp;
      m_userId = userId;
      // The array is stored as given, so the caller and this object share it.
      m_blob = blob;
      m_companyId = companyId;
    }

    /**
     * Returns String representation of this GenAudObhObjectHistory object.
     */
    public String toString()
    {
      // The blob is shown by decoding its raw bytes with the platform default charset, so
      // compressed content appears as arbitrary characters.
      return "<== object \'GenAudObhObjectHistory\'\n" +
             "    m_id = \'" + m_id + "\'\n" +
             "    m_objectId = \'" + m_objectId + "\'\n" +
             "    m_containerId = \'" + m_containerId + "\'\n" +
             "    m_primaryKey = \'" + m_primaryKey + "\'\n" +
             "    m_objectType = \'" + m_objectType + "\'\n" +
             "    m_eventType = \'" + m_eventType + "\'\n" +
             "    m_logLevel = \'" + m_logLevel + "\'\n" +
             "    m_timestamp = \'" + m_timestamp + "\'\n" +
             "    m_userId = \'" + m_userId + "\'\n" +
             "    m_blob = \'" + ((m_blob == null)? "null" : new String(m_blob)) + "\'\n" +
             "    m_companyId = \'" + m_companyId + "\'\n" +
             "==>\n";
    }

    /**
     * Shallow copies this instance of GenAudObhObjectHistory.
     *    
     * @throws CloneNotSupportedException Thrown when trying to clone a
     *         GenAudObhObjectHistory instance.
     */
    public Object clone() throws CloneNotSupportedException
    {
      // Object.clone copies each field, so the copy shares the same m_blob array and m_timestamp
      // Date with the original; changing either one's contents affects both.
      return super.clone();
    }
}

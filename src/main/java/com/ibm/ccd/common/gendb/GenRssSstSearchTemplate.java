/*
 * Holds one search template record: ids, container type, name and type strings with length limits,
 * two single-character flags and a binary payload. The constructor replaces null strings with
 * empty ones before the length check, while the string setters pass their argument to the check as
 * it is. setBlob reads a stream to its end and can gzip-compress it; getBlob writes the bytes out
 * and can gzip-decompress them, so both calls need the same flag for the data to round-trip.
 * toString and clone act on all fields.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GenRssSstSearchTemplate implements Cloneable
{
  
  /// Empty array of the class
  public static final GenRssSstSearchTemplate[] EMPTY_ARRAY = new GenRssSstSearchTemplate[0];
  
  /// simple constructor
  public GenRssSstSearchTemplate() {
	super();
  }
  
  
  /// argument-based constructor
  public GenRssSstSearchTemplate(
    int id,
    int companyId,
    int userId,
    int containerId,
    String containerType,
    String name,
    char defaultSearchTemplate,
    String type,
    byte[] blob, char shared)
  {
    m_id = id;
    m_companyId = companyId;
    m_userId = userId;
    m_containerId = containerId;
    // The limits 15, 100 and 15 are applied through StringUtils.checkStringLength after a null has
    // been replaced by "".
    m_containerType = StringUtils.checkStringLength( (null==containerType ? "" : containerType), 15 );
    m_name = StringUtils.checkStringLength( (null==name ? "" : name), 100 );
    m_defaultSearchTemplate = defaultSearchTemplate;
    m_type = StringUtils.checkStringLength( (null==type ? "" : type), 15 );
    // The array is stored by reference, not copied, so later changes to the caller's array show
    // here.
    m_blob = blob;
    m_shared = shared;
  }
  
  
  /// Property: id
  protected int m_id = -1;
  public int getId() { return this.m_id; }
  public void setId(int id) { this.m_id = id; }
  
  
  /// Property: companyId
  protected int m_companyId = -1;
  public int getCompanyId() { return this.m_companyId; }
  public void setCompanyId(int companyId) { this.m_companyId = companyId; }
  
  
  /// Property: userId
  protected int m_userId = -1;
  public int getUserId() { return this.m_userId; }
  public void setUserId(int userId) { this.m_userId = userId; }
  
  
  /// Property: containerId
  protected int m_containerId = -1;
  public int getContainerId() { return this.m_containerId; }
  public void setContainerId(int containerId) { this.m_containerId = containerId; }
  
  
  /// Property: containerType
  protected String m_containerType = "";
  public String getContainerType() { return this.m_containerType; }
  public void setContainerType(String containerType) {
	this.m_containerType = StringUtils.checkStringLength( containerType, 15 );
  }
  
  
  /// Property: name
  protected String m_name = "";
  public String getName() { return this.m_name; }
  public void setName(String name) {
	this.m_name = StringUtils.checkStringLength( name, 100 );
  }
  
  
  /// Property: defaultSearchTemplate
  protected char m_defaultSearchTemplate = '\0';
  public char getDefaultSearchTemplate() { return this.m_defaultSearchTemplate; }
  public void setDefaultSearchTemplate(char defaultSearchTemplate) { this.m_defaultSearchTemplate = defaultSearchTemplate; }
  
  
  /// Property: type
  protected String m_type = "";
  public String getType() { return this.m_type; }
  public void setType(String type) {
	this.m_type = StringUtils.checkStringLength( type, 15 );
  }
  
  
  /// Property: blob
  protected byte[] m_blob = null;
  public byte[] getBlobValue() { return this.m_blob; }
  public byte[] getBinaryDataValue() { return this.m_blob; }
  public void getBlob(OutputStream outstream, boolean bGZip)
			throws AustinException {
		try {
			byte[] buffer = new byte[1024];
			int length = (-1);

			GZIPInputStream instream = null;

			if (m_blob != null) {
				// With bGZip the stored bytes are read as gzip data and the expanded bytes are
				// written; otherwise they are written unchanged. A null blob writes nothing. Any
				// failure, including bytes that are not gzip data, is wrapped in AustinException.
				outstream.write(bGZip ? new GZIPInputStream(new java.io.ByteArrayInputStream(m_blob)).readAllBytes() : m_blob);
			}
			return;
		} catch (Exception e) {
			throw new AustinException("Failed trying to retrieve a blob", e);
		}
	}
  public void setBlob(InputStream instream, boolean bGZip)
			throws AustinException {
		try {
			// available() only sizes the read buffer: a positive estimate gives a buffer of that
			// size, otherwise 4096 bytes, and the loops read until -1 either way.
			int size = instream.available();
			byte[] buffer = new byte[4096];
			if (size > 0)
				buffer = new byte[size];
			int length = (-1);
			if (bGZip) {

				ByteArrayOutputStream byteArrStream = new ByteArrayOutputStream();
				GZIPOutputStream outstream = new GZIPOutputStream(byteArrStream);

				while ((length = instream.read(buffer)) != (-1)) {
					outstream.write(buffer, 0, length);
				}
				// finish writes the remaining compressed data and the gzip trailer into
				// byteArrStream, so it has to come before toByteArray.
				outstream.finish();

				m_blob = byteArrStream.toByteArray();
				outstream.close();

			} else {

				ByteArrayOutputStream outstream = new ByteArrayOutputStream();
				while ((length = instream.read(buffer)) != (-1)) {
					outstream.write(buffer, 0, length);
				}
				m_blob = outstream.toByteArray();
				outstream.close();
			}
		} catch (Exception e) {
			throw new AustinException("Failed trying to update a blob", e);
		}
	}


  /// Property: shared
  protected char m_shared = '\0';
  public char getShared() { return this.m_shared; }
  public void setShared(char shared) { this.m_shared = shared; }
  
  
  /// Dump Out the value of this Object for debug purposes...
  @Override
public String toString() {
	// The blob is turned into text with the platform default charset, so gzip or other binary
	// content prints as unreadable characters.
	return "<== object 'GenRssSstSearchTemplate'" + "\n    m_id = '" + m_id + "'" + "\n    m_companyId = '" + m_companyId + "'" + "\n    m_userId = '" + m_userId + "'" + "\n    m_containerId = '" + m_containerId + "'" + "\n    m_containerType = '" + m_containerType + "'" + "\n    m_name = '" + m_name + "'" + "\n    m_defaultSearchTemplate = '" + m_defaultSearchTemplate + "'" + "\n    m_type = '" + m_type + "'" + "\n    m_blob = '" + (m_blob == null ? "null" : new String(m_blob)) + "'" + "\n    m_shared = '" + m_shared + "'" + "\n==>\n";
}
  
  /// Clone object...
  @Override
public Object clone() throws CloneNotSupportedException
  {
    // Let errors through...this should never happen...
    return super.clone();
  }
  
}  // end GenRssSstSearchTemplate

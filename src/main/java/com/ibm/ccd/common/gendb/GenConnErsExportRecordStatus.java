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
 * The status of a single exported record within an export run.
 * 
 */
public class GenConnErsExportRecordStatus implements Cloneable {

	/** Empty Array */
	public static final GenConnErsExportRecordStatus[] EMPTY_ARRAY = new GenConnErsExportRecordStatus[0];

	/** The ID of the record status. */
	protected int m_id = -1;
	/** The ID of the run this record status belongs to. */
	protected int m_runId = -1;
	/** The MDM Item Id of the record. */
	protected String m_mdmItemId = "";
	/** The Endpoint Item Id of the record. */
	protected String m_endpointItemId = "";
	/** The Status Time of the record. */
	protected Date m_statusTime;
	/** The Endpoint Name of the record. */
	protected String m_endpointName = "";
	/** The Endpoint Response Code of the record. */
	protected String m_endpointResponseCode = "";
	/** The Status of the record. */
	protected String m_status = "";
	/** The binary data of the record. */
	protected byte[] m_blob = null;

	/**
	 * The No Argument constructor.
	 */
	public GenConnErsExportRecordStatus() {
		super();
	}

	/**
	 * The Argumented constructor.
	 * @param id The ID of the record status.
	 * @param runId The ID of the run.
	 * @param mdmItemId The MDM Item Id.
	 * @param endpointItemId The Endpoint Item Id.
	 * @param statusTime The Status Time.
	 * @param endpointName The Endpoint Name.
	 * @param endpointResponseCode The Endpoint Response Code.
	 * @param status The Status.
	 * @param blob The binary data.
	 */
	public GenConnErsExportRecordStatus(int id, int runId, String mdmItemId, String endpointItemId, Date statusTime, 
			String endpointName, String endpointResponseCode, String status, byte[] blob) {
		super();
		m_id = id;
		m_runId = runId;
		// Null text arguments become "" before the length check. The limits are 200 for the item
		// ids and the endpoint name, and 1000 for the response code and the status.
		m_mdmItemId = StringUtils.checkStringLength((null == mdmItemId ? "" : mdmItemId), 200);
		m_endpointItemId = StringUtils.checkStringLength((null == endpointItemId ? "" : endpointItemId), 200);
		m_statusTime = statusTime;
		m_endpointName = StringUtils.checkStringLength((null == endpointName ? "" : endpointName), 200);
		m_endpointResponseCode = StringUtils.checkStringLength((null == endpointResponseCode ? "" : endpointResponseCode), 1000);
		m_status = StringUtils.checkStringLength((null == status ? "" : status), 1000);
		// The blob array and the Date are kept by reference, not copied.
		m_blob = blob;
		return;
	}

	/**
	 * Accesses the ID.
	 * @return the ID.
	 */
	public int getId() {
		return (m_id);
	}

	/**
	 * Updates the ID.
	 * @param id the ID to set.
	 */
	public void setId(int id) {
		m_id = id;
		return;
	}

	/**
	 * Accesses the Run ID.
	 * @return the Run ID.
	 */
	public int getRunId() {
		return (m_runId);
	}

	/**
	 * Updates the Run ID.
	 * @param runId the Run ID to set.
	 */
	public void setRunId(int runId) {
		m_runId = runId;
		return;
	}

	/**
	 * Accesses the MDM Item Id.
	 * @return the MDM Item Id.
	 */
	public String getMdmItemId() {
		return (m_mdmItemId);
	}

	/**
	 * Updates the MDM Item Id.
	 * @param mdmItemId the MDM Item Id.
	 */
	public void setMdmItemId(String mdmItemId) {
		// Unlike the constructor, this passes null straight to the length check instead of
		// replacing it with "".
		m_mdmItemId = StringUtils.checkStringLength(mdmItemId, 200);
		return;
	}

	/**
	 * Accesses the Endpoint Item Id.
	 * @return the Endpoint Item Id.
	 */
	public String getEndpointItemId() {
		return (m_endpointItemId);
	}

	/**
	 * Updates the Endpoint Item Id.
	 * @param endpointItemId the Endpoint Item Id.
	 */
	public void setEndpointItemId(String endpointItemId) {
		m_endpointItemId = StringUtils.checkStringLength(endpointItemId, 200);
		return;
	}

	/**
	 * Accesses the Status Time.
	 * @return the Status Time.
	 */
	public Date getStatusTime() {
		return (m_statusTime);
	}

	/**
	 * Updates the Status Time.
	 * @param statusTime the Status Time to set.
	 */
	public void setStatusTime(Date statusTime) {
		m_statusTime = statusTime;
		return;
	}

	/**
	 * Accesses the Endpoint Name.
	 * @return the Endpoint Name.
	 */
	public String getEndpointName() {
		return (m_endpointName);
	}

	/**
	 * Updates the Endpoint Name.
	 * @param endpointName the Endpoint Name to set.
	 */
	public void setEndpointName(String endpointName) {
		m_endpointName = StringUtils.checkStringLength(endpointName, 200);
		return;
	}

	/**
	 * Accesses the Endpoint Response Code.
	 * @return the Endpoint Response Code.
	 */
	public String getEndpointResponseCode() {
		return (m_endpointResponseCode);
	}

	/**
	 * Updates the Endpoint Response Code.
	 * @param endpointResponseCode the Endpoint Response Code to set.
	 */
	public void setEndpointResponseCode(String endpointResponseCode) {
		m_endpointResponseCode = StringUtils.checkStringLength(endpointResponseCode, 1000);
		return;
	}

	/**
	 * Accesses the Status.
	 * @return the Status.
	 */
	public String getStatus() {
		return (m_status);
	}

	/**
	 * Updates the Status.
	 * @param status the Status to set.
	 */
	public void setStatus(String status) {
		m_status = StringUtils.checkStringLength(status, 1000);
		return;
	}

	/**
	 * Accesses the BLOB.
	 * @return the blob value.
	 */
	public byte[] getBlobValue() {
		return (m_blob);
	}

	/**
	 * Accesses the binary data blob.
	 * @return a byte array of the data.
	 */
	public byte[] getBinaryDataValue() {
		// Returns the same internal array as getBlobValue(), so changes to it change this object.
		return (m_blob);
	}
	
	/**
	 * Writes the stored blob data to the given stream, gunzipped when bGZip is true.
	 * 
	 * @param outstream The stream to send the binary data to.
	 * @param bGZip True when the data was stored gzip-compressed.
	 * 
	 * @throws AustinException if there's an error.
	 */
	public void getBlob(OutputStream outstream, boolean bGZip) throws AustinException {
		try {
			byte[] buffer = new byte[1024];
			int length = -1;

			GZIPInputStream instream = null;
			// A null blob writes nothing. The output stream is neither flushed nor closed here;
			// the caller owns it.
			if (null != m_blob) outstream.write(bGZip ? new GZIPInputStream(new java.io.ByteArrayInputStream(m_blob)).readAllBytes() : m_blob);

			return;
		} catch(Exception e){
			// Every failure, including one from a null stream, is wrapped with its cause kept.
			throw new AustinException("Failed trying to retrieve a blob", e);
		}
	}

	/**
	 * Sets the blob value reading from the passed in stream and GZipping at same time if requested
	 * 
	 * @param instream The stream from which to read the data.
	 * @param bGZip True if the binary data should be stored GZipped, false if it should be passed along verbatum.
	 * 
	 * @throws AustinException if there's an error.
	 */
	public void setBlob(InputStream instream, boolean bGZip) throws AustinException {
		try {
			// available() is only a size hint; a positive value sizes the read buffer, while zero
			// or less falls back to 4096 bytes. The whole input is always read to end of stream,
			// however large, and held in memory.
			int size = instream.available();
			byte[] buffer = new byte[4096];
			if (size > 0) buffer = new byte[size];
			int length = -1;
	
			if (bGZip) {
				ByteArrayOutputStream byteArrStream = new ByteArrayOutputStream();
				GZIPOutputStream outstream =  new GZIPOutputStream(byteArrStream);
	
				while((length = instream.read(buffer)) != -1) {
					outstream.write(buffer, 0, length);
				}
	
				// finish() writes the remaining deflated data and the GZIP trailer, so it must run
				// before toByteArray(); without it the stored blob would be an incomplete GZIP
				// stream.
				outstream.finish();
				m_blob = byteArrStream.toByteArray();
				outstream.close();
	
			} else {
				ByteArrayOutputStream outstream = new ByteArrayOutputStream();
	
				while((length = instream.read(buffer)) != -1) {
					outstream.write(buffer, 0, length);
				}
	
				m_blob = outstream.toByteArray();
				outstream.close();
			}
	
			// The input stream is left open; the caller owns it.
			return;
		} catch(Exception e){
			throw new AustinException("Failed trying to update a blob", e);
		}
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		String result = 
			"<== object 'GenConnErsExportRecordStatus'\n" +
			"    m_id = '"+m_id+"'\n" +
			"    m_runId = '"+m_runId+"'\n" +
			"    m_mdmItemId = '"+m_mdmItemId+"'\n" +
			"    m_endpointItemId = '"+m_endpointItemId+"'\n" +
			"    m_statusTime = '"+m_statusTime+"'\n" +
			"    m_endpointName = '"+m_endpointName+"'\n" +
			"    m_endpointResponseCode = '"+m_endpointResponseCode+"'\n" +
			"    m_status = '"+m_status+"'\n" +
			"    m_blob = '"+(null == m_blob ? "null" : new String(m_blob))+"'\n" +
		"==>\n";
		return (result);
	}
	
	/**
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone() copies field references, so the clone shares the same blob array and Date
		// with this object.
		return (super.clone());
	}
}

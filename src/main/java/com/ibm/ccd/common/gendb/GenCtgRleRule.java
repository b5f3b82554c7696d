/*
 * Holds one rule row in memory: company and rule ids, name, rule type, applicability text,
 * creator, creation date and a binary payload. The constructor and setters pass the name, rule
 * type, applicability and creator strings through StringUtils.checkStringLength with limits of
 * 100, 100, 200 and 50. The payload is kept as a byte array: setBlob reads a stream into it,
 * gzip-compressing when asked, and getBlob writes it back, gunzipping when asked, so both calls
 * must use the same bGZip flag.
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

//-----------------------------------------------------------------------------------------------
// com.ibm.ccd.common.gendb
//-----------------------------------------------------------------------------------------------
public class GenCtgRleRule
	implements
		Cloneable
{

	//------------------------------------------------------------------------------------------
	// Public static constants
	//------------------------------------------------------------------------------------------
	
	public static final GenCtgRleRule[] EMPTY_ARRAY = new GenCtgRleRule []{};

	//------------------------------------------------------------------------------------------
	// Protected member data
	//------------------------------------------------------------------------------------------

	protected int m_companyId;
	protected int m_id;
	protected String m_name;
	protected String m_ruletype;
	protected String m_applicableTo;
	protected String m_createdBy;
	protected Date m_createdOn;
	/**
	 * Raw payload as stored; after setBlob with bGZip set it holds gzip-compressed bytes, and
	 * getBlobValue and getBinaryDataValue return this same array, not a copy.
	 */
	protected byte [] m_blob;
	
	//------------------------------------------------------------------------------------------
	// com.ibm.ccd.common.gendb.GenCtgRleRule
	//------------------------------------------------------------------------------------------
	public GenCtgRleRule()
	{
		// Ids default to -1 and strings to empty; m_createdOn is left null.
		this.m_companyId = -1;
		this.m_id = -1;
		this.m_name = "";
		this.m_ruletype = "";
		this.m_applicableTo = "";
		this.m_createdBy = "";
		this.m_blob = null;
	}
	
	public GenCtgRleRule(
		int companyId,
		int id,
		String name,
		String ruletype,
		String applicableTo,
		String createdBy,
		Date createdOn,
		byte [] blob
	)
	{
		this.m_companyId = companyId;
		this.m_id = id;
		// Null arguments become "" before the length check here, but the setters below pass null
		// straight to checkStringLength.
		this.m_name = StringUtils.checkStringLength((null==name?"":name),100);
		this.m_ruletype = StringUtils.checkStringLength((null==ruletype?"":ruletype),100);
		this.m_applicableTo = StringUtils.checkStringLength((null==applicableTo?"":applicableTo),200);
		this.m_createdBy = StringUtils.checkStringLength((null==createdBy?"":createdBy),50);
		this.m_createdOn = createdOn;
		this.m_blob = blob;
	}
	
	public int getCompanyId()
	{
		return m_companyId;
	}
	
	public void setCompanyId(int companyId)
	{
		this.m_companyId = companyId;
	}
	
	public int getId()
	{
		return m_id;
	}
	
	public void setId(int id)
	{
		this.m_id = id;
	}
	
	public String getName()
	{
		return m_name;
	}
	
	public void setName(String name)
	{
		this.m_name = StringUtils.checkStringLength(name,100);
	}
	
	public String getRuletype()
	{
		return m_ruletype;
	}
	
	public void setRuletype(String ruletype)
	{
		this.m_ruletype = StringUtils.checkStringLength(ruletype,100);
	}
	
	public String getApplicableTo()
	{
		return m_applicableTo;
	}
	
	public void setApplicableTo(String applicableTo)
	{
		this.m_applicableTo = StringUtils.checkStringLength(applicableTo,200);
	}
	
	public String getCreatedBy()
	{
		return m_createdBy;
	}
	
	public void setCreatedBy(String createdBy)
	{
		this.m_createdBy = StringUtils.checkStringLength(createdBy,50);
	}
	
	public Date getCreatedOn()
	{
		return m_createdOn;
	}
	
	public void setCreatedOn(Date createdOn)
	{
		this.m_createdOn = createdOn;
	}
	
	public byte[] getBlobValue()
	{
		return m_blob;
	}
	
	/**
	 * Same array reference as getBlobValue.
	 */
	public byte[] getBinaryDataValue()
	{
		return m_blob;
	}
	
	// Writes the stored bytes, gunzipped when bGZip is set.
	public void getBlob(OutputStream outstream, boolean bGZip)
		throws AustinException
	{
		try
		{
			byte[] buffer = new byte[1024];
			int length = -1;
			GZIPInputStream instream = null;

			if (null != m_blob)
			{
				// With bGZip set, m_blob must hold gzip data or the error is wrapped in the
				// exception below; a null blob writes nothing, and the output stream is left open.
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
			// available() only sizes the read buffer (4096 when it reports 0); the loops read
			// until -1 regardless, so an empty stream yields an empty array, or gzip-framed empty
			// data when bGZip is set.
			int size = instream.available();
			byte[] buffer = new byte[4096];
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
				// finish() writes the gzip trailer into byteArrStream; taking toByteArray before
				// it would capture an incomplete gzip stream.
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
				// Only the internal byte stream is closed; the caller's input stream stays open.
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
		return "<== object 'GenCtgRleRule'\n"+
			"    m_companyId = '"+m_companyId+"'\n"+
			"    m_id = '"+m_id+"'\n"+
			"    m_name = '"+m_name+"'\n"+
			"    m_ruletype = '"+m_ruletype+"'\n"+
			"    m_applicableTo = '"+m_applicableTo+"'\n"+
			"    m_createdBy = '"+m_createdBy+"'\n"+
			"    m_createdOn = '"+m_createdOn+"'\n"+
			"    m_blob = '"+(null == m_blob ? "null" : new String(m_blob))+"'\n"+
			"==>\n";
	}
	
	public Object clone()
		throws
			CloneNotSupportedException
	{
		// Shallow copy: the clone shares the m_blob array and the m_createdOn Date with this
		// object.
		return super.clone();
	}

} // GenCtgRleRule

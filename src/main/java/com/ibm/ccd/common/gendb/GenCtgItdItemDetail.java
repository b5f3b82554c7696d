/*
 * Holds one record's identifiers (company, item, container, version and next version), a byte blob
 * and a second byte array. It can fill the blob from an input stream and write it back to an
 * output stream, gzip-compressing on the way in and decompressing on the way out when asked. The
 * same flag must be used on both calls, because the blob itself does not record whether it was
 * compressed.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.error.AustinException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public class GenCtgItdItemDetail implements Cloneable
{
    /**
     * Each int identifier is -1 until a constructor or setter assigns it.
     */
    protected int m_companyId = -1;
    protected int m_itemId = -1;
    protected int m_containerId = -1;
    /**
     * The constructor and setBlob assign this reference directly, and both getters return the same
     * reference, so changes a caller makes to the array show through.
     */
    protected byte[] m_blob = null;
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;
    protected byte[] m_bitVarchar = null;
    /**
     * A shared zero-length array, created once in the static block at the end.
     */
    public static final GenCtgItdItemDetail[] EMPTY_ARRAY;
    
    public GenCtgItdItemDetail() {
    }
    
    /**
     * m_bitVarchar is not set here and stays null.
     */
    public GenCtgItdItemDetail(final int companyId, final int itemId, final int containerId, final byte[] blob, final int versionId, final int nextVersionId) {
        this.m_companyId = companyId;
        this.m_itemId = itemId;
        this.m_containerId = containerId;
        this.m_blob = blob;
        this.m_versionId = versionId;
        this.m_nextVersionId = nextVersionId;
    }
    
    public int getCompanyId() {
        return this.m_companyId;
    }
    
    public void setCompanyId(final int companyId) {
        this.m_companyId = companyId;
    }
    
    public int getItemId() {
        return this.m_itemId;
    }
    
    public void setItemId(final int itemId) {
        this.m_itemId = itemId;
    }
    
    public int getContainerId() {
        return this.m_containerId;
    }
    
    public void setContainerId(final int containerId) {
        this.m_containerId = containerId;
    }
    
    public byte[] getBinaryDataValue() {
        return this.m_blob;
    }
    
    public byte[] getBlobValue() {
        return this.m_blob;
    }
    
    /**
     * Returns null whatever m_bitVarchar holds; getBitVarchar returns the field itself.
     */
    public byte[] getVarcharForBitDataValue() {
        return null;
    }
    
    // Writes the stored blob, gunzipped when bGZip is set.
    public void getBlob(final OutputStream outstream, final boolean bGZip) throws AustinException {
        try {
            final byte[] buffer = new byte[1024];
            // A null blob writes nothing and raises no error.
            if (this.m_blob != null) {
                // With bGZip the whole blob is decompressed into memory first. A blob that is not
                // gzip data makes the read fail, and that failure is rethrown as AustinException.
                outstream.write(bGZip ? new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(this.m_blob)).readAllBytes() : this.m_blob);
            }
        }
        catch (Exception e) {
            throw new AustinException("Failed trying to retrieve a blob", e);
        }
    }
    
    // Reads the whole stream into m_blob, gzip-compressing it when bGZip is set.
    public void setBlob(final InputStream instream, final boolean bGZip) throws AustinException {
        try {
            // available() is only an estimate and only sizes the first buffer. The loop reads
            // until -1, so an estimate of 10 with a 25-byte stream still stores all 25 bytes. An
            // estimate of 0 falls back to a 4096-byte buffer.
            final int size = instream.available();
            byte[] buffer = new byte[4096];
            if (size > 0) {
                buffer = new byte[size];
            }
            int count = -1;
            if (bGZip) {
                final ByteArrayOutputStream byteArrStream = new ByteArrayOutputStream();
                final GZIPOutputStream outstream = new GZIPOutputStream(byteArrStream);
                while ((count = instream.read(buffer)) != -1) {
                    outstream.write(buffer, 0, count);
                }
                // finish() writes the gzip trailer before toByteArray; without it the stored data
                // would be a cut-off gzip stream.
                outstream.finish();
                this.m_blob = byteArrStream.toByteArray();
                outstream.close();
            }
            else {
                final ByteArrayOutputStream outstream2 = new ByteArrayOutputStream();
                while ((count = instream.read(buffer)) != -1) {
                    outstream2.write(buffer, 0, count);
                }
                this.m_blob = outstream2.toByteArray();
                outstream2.close();
            }
        }
        catch (Exception e) {
            // m_blob is assigned only after the whole stream has been read, so a failed read
            // leaves the earlier blob in place.
            throw new AustinException("Failed trying to update a blob", e);
        }
    }
    
    public int getVersionId() {
        return this.m_versionId;
    }
    
    public void setVersionId(final int versionId) {
        this.m_versionId = versionId;
    }
    
    public int getNextVersionId() {
        return this.m_nextVersionId;
    }
    
    public void setNextVersionId(final int nextVersionId) {
        this.m_nextVersionId = nextVersionId;
    }
    
    public byte[] getBitVarchar() {
        return this.m_bitVarchar;
    }
    
    public void setBitVarchar(final byte[] bitVarchar) {
        this.m_bitVarchar = bitVarchar;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("<== object 'GenCtgItdItemDetail'\n");
        sb.append("    m_companyId = '").append(this.m_companyId).append("'\n");
        sb.append("    m_itemId = '").append(this.m_itemId).append("'\n");
        sb.append("    m_containerId = '").append(this.m_containerId).append("'\n");
        // Decodes the blob with the platform default charset, so compressed or binary blobs print
        // as arbitrary characters.
        sb.append("    m_blob = '").append(this.m_blob == null ? "null" : new String(this.m_blob)).append("'\n");
        sb.append("    m_versionId = '").append(this.m_versionId).append("'\n");
        sb.append("    m_nextVersionId = '").append(this.m_nextVersionId).append("'\n");
        // Appends the array's identity string, not its contents.
        sb.append("    m_bitVarchar = '").append(this.m_bitVarchar).append("'\n");
        sb.append("==>\n");
        return sb.toString();
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // A shallow copy: the clone shares the same blob and m_bitVarchar arrays as the original.
        return super.clone();
    }
    
    static {
        EMPTY_ARRAY = new GenCtgItdItemDetail[0];
    }
}

/*
 * Stores a document's bytes in a file at a real filesystem path, kept apart from its logical
 * docstore path. The readers check the COMPRESSED attribute to decide whether to unwrap GZIP.
 * setContent decides compression from a configuration flag and the mount directory, then writes
 * that choice back into the same attribute so later reads decode to match. The String variant of
 * setContent encodes with the CHARSET attribute and hands the bytes to the stream variant.
 */
package com.ibm.ccd.docstore.common;

import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.DocAuditTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.MemoryMonitor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

class FileSystemDoc extends Doc
{
	public static final String copyright = 
		"IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 "+
		"All Rights Reserved. The source code for this program is not published or otherwise "+
		"divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";	
	
    /**
     * Filesystem location of the content; size, read, write and delete all open this path.
     */
    String m_sRealPath;
    /**
     * Logical docstore path from the constructor, used here only to ask MountMgr whether its
     * directory is compressed.
     */
    private String m_sDocstorePath;


    protected FileSystemDoc(int nDocId, String sPath, String sRealPath,  int iObgId, boolean systemDoc, int companyId)
    {
        super(nDocId, sPath, iObgId, systemDoc, companyId);
        m_sRealPath = sRealPath;
        m_sDocstorePath = sPath;
        MemoryMonitor.getAustinCounter().increment(FileSystemDoc.class.getName());            
    }

    @Override
    protected void delete() throws AustinException
    {
        // call the base delete first, then remove the file on disk
        super.delete();
        File f = new File(m_sRealPath);
        // A missing file is not an error here, so deleting a document whose file is already gone
        // still succeeds.
        if(f.exists())
        {
            f.delete();
        }    
    }
    
    /**
     * Returns the on-disk byte count, which is the compressed size for a gzipped document, and 0
     * when the file does not exist.
     */
    public long getContentSize() throws AustinException{
        File f = new File(m_sRealPath);
        if(f.exists())
        {
            return f.length();
        }
        else
        {
        	return 0;
        }
    }
    
    public File getTmpFile () throws AustinException
    {
    	return new File (m_sRealPath);
    }
    
    public Reader getContentReader(boolean bLogRead) throws AustinException
    {
    	// Const.CHARSET_VALUE is the default passed to checkString; setContent(String) uses the
    	// same rule, so text written there reads back with the same charset.
    	String encoding = StringUtils.checkString(getAttribute(DocAttrsEnum.CHARSET_ENUM.db), Const.CHARSET_VALUE);
        return getContentReader(bLogRead, encoding);
    }

    public Reader getContentReader(boolean bLogRead, String encoding) throws AustinException
    {
        try
        {
        	// This audits the read before the file is opened, so a read is logged even when the
        	// open then fails.
        	if (bLogRead)
                getCtx().getDocStoreMgr().auditEvent(this, DocAuditTypeEnum.READ_ENUM);
            
            boolean bGZip = StringUtils.checkBoolean(getAttribute(DocAttrsEnum.COMPRESSED_ENUM), false);
            
            if(bGZip )
            {
                // decompress while reading
                return new InputStreamReader(new GZIPInputStream(new FileInputStream(m_sRealPath)), encoding);
            }
            else
            {
                return new InputStreamReader(new FileInputStream(m_sRealPath), encoding);
            }
        }
        catch (FileNotFoundException e)
        {
            // FileNotFoundException is a subclass of IOException, so this catch must come first to
            // report the missing path instead of the generic error.
            throw new AustinException(getCtx().getErrorMessage(ResourceList.DOCSTORE_ERROR_PATH_NOT_FOUND, new Object[] { m_sRealPath }), e);
        }
        catch (IOException e)
        {
            throw new AustinException(getCtx().getErrorMessage(ResourceList.DOCSTORE_ERROR_GENERIC_ERROR, null), e);
        }
    }
    
    public void getContent (OutputStream outstream, boolean bLogRead) throws AustinException {
    	
    	/*
    	 * params:
    	 * 		outstream - Output stream
    	 * 		bLogRead  - boolean : whether to log the audit event
    	 */
    	try {
    		boolean bGZip = StringUtils.checkBoolean(this.getAttribute(DocAttrsEnum.COMPRESSED_ENUM),false);
            int length; 
            byte[] buffer = new byte[1024];
            InputStream instream = new FileInputStream(m_sRealPath);
            
            if (bGZip) {
            	instream = new GZIPInputStream(instream);
            }
            

            while((length = instream.read(buffer)) != -1) {
            	outstream.write(buffer,0,length);
            }
            
            instream.close();
            
            // Unlike getContentReader, this audits only after the whole content has been copied to
            // outstream.
            if (bLogRead) {
            	this.getCtx().getDocStoreMgr().auditEvent(this, DocAuditTypeEnum.READ_ENUM);
            }
    	}catch (Exception e) {
    		// Every failure, including I/O and GZIP format errors, is rethrown as an
    		// AustinException.
    		throw new AustinException (e);
    	}
    }
    
    public void setContent (InputStream instream) throws AustinException
    {
    	String path = getPath();
        // Called with the logical path before any bytes on disk change.
        handleScriptCacheFaulting (path);
        try
        {
            int length;
            byte[] buffer = new byte[1024];

            // simply copy the input stream to the output stream.
            File outfile = new File(m_sRealPath);
            if (!outfile.exists())
            {
                // Missing parent directories are created first, because FileOutputStream does not
                // create them.
                outfile.getParentFile().mkdirs(); 
                try {
                	outfile.createNewFile();
                } catch (Exception e) {
                	throw new AustinException (e);
                }
            }
            
            OutputStream outstream = new FileOutputStream(m_sRealPath);
            // Compression needs both conditions: GZIP_BLOBS (default true) and a compressed mount
            // directory. For example, with the flag on but an uncompressed directory, plain bytes
            // are written and COMPRESSED is set to false.
            boolean bGZip = StringUtils.checkBoolean(Configuration.getValue(Const.GZIP_BLOBS), true)
            		&&MountMgr.isDirCompressed(m_sDocstorePath);
            if( bGZip )
            {
                outstream = new GZIPOutputStream(outstream);
            }            
            
            while((length = instream.read(buffer)) != -1)
            {
                outstream.write(buffer, 0, length);
            }
            // Closing the GZIP wrapper writes its trailer and closes the file. This must happen
            // before lastModified is read, so the stamp reflects the finished write.
            outstream.close();
            
            // Stamp a Last modified date on this object
            long lm = outfile.lastModified();
            getCtx().getDocStoreMgr().auditEvent(this, DocAuditTypeEnum.WRITE_ENUM);
            writeLastModifiedTimeStampAndUser(lm);
            // The attribute is recorded after the bytes are written, and the readers rely on it to
            // choose whether to decompress.
            setAttribute(DocAttrsEnum.COMPRESSED_ENUM, ""+bGZip);            
        }
        catch (Exception e)
        {
        	e.printStackTrace();
            throw new AustinException(e);
        }
    }
    
    public void setContent (String sContent) throws AustinException
    {
        String encoding = StringUtils.checkString(getAttribute(DocAttrsEnum.CHARSET_ENUM.db), Const.CHARSET_VALUE);
        byte [] content = null;
        try
        {
            content = sContent.getBytes(encoding);
        }
        catch (UnsupportedEncodingException e)
        {
        	throw new AustinException (e);
        }
        InputStream instream = new ByteArrayInputStream(content);
            // Delegates to the stream variant, so compression, auditing and timestamping behave
            // the same as for stream input.
            setContent(instream);
            try {
				// Closing a ByteArrayInputStream releases nothing, so any exception here is
				// ignored.
				instream.close();
			} catch (Exception ex){
				// we are late to the party... no point in blowing up here
			}
    }
}

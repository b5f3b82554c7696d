/*
 * Stores content as gzip-compressed blobs for three kinds of records, each with its own update
 * query. The three public methods pass their id, content and version to blobUpdate. blobUpdate
 * takes exactly one of a stream or a byte array and compresses it in memory. It binds the
 * compressed bytes as parameter 1, the id as 2 and, when non-negative, the version as 3, then runs
 * the update. Failures are rethrown as AustinException, and a finally block closes the statement
 * and releases the connection.
 */
package com.ibm.ccd.common.util.db2;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DBUtils;
import com.ibm.ccd.common.util.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.zip.GZIPOutputStream;

public abstract class DB2Utils extends DBUtils
{
    private static final String copyright =
        "Licensed Material - Property of IBM " +
        ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved." +
        " US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with IBM Corp.";

    /**
     * Shared by all instances; used only for the optional compression-size debug output.
     */
    private static Logger logger = Logger.getLogger(DB2Utils.class.getName());
    
    /**
     * Passes version -1, so blobUpdate binds no third parameter for this query.
     */
    public void updateDoc(AustinContext ctx,
                          int           docId, 
                          InputStream   is, 
                          byte[]        bytes)
    {
        blobUpdate(ctx, QueryXML.DBL_UPDATE_BLOB, docId, is, bytes, -1);
    }
    
    /**
     * nextVersion is bound as the third parameter whenever it is zero or greater.
     */
    public void updateItd(AustinContext ctx,
                          int           itdId, 
                          InputStream   is, 
                          byte[]        bytes,
                          int           nextVersion)
    {
        blobUpdate(ctx, QueryXML.ITD_UPDATE_BLOB, itdId, is, bytes, nextVersion);
    }
    
    /**
     * Same as updateItd but with the CAD update query; a negative nextVersion leaves parameter 3
     * unbound.
     */
    public void updateCad(AustinContext ctx,
                          int           cadId, 
                          InputStream   is, 
                          byte[]        bytes, 
                          int           nextVersion)
    {
        blobUpdate(ctx, QueryXML.CAD_UPDATE_BLOB, cadId, is, bytes, nextVersion);
    }
   
    /**
     * Gzips the content given either as a stream or as bytes (exactly one of them)
     * and stores it through the given query; version is bound only if >= 0.
     */
    protected void blobUpdate(AustinContext ctx,
                              int           queryId, 
                              int           id,
                              InputStream   is, 
                              byte[]        bytes, 
                              int           version)
    {
        // illegal
        if ((bytes != null) && (is != null))
        {
            throw new IllegalArgumentException("can't specify both inputstream and byte[]!");
        }
        
        // Together with the check above, this makes exactly one of the two sources required.
        if ((bytes == null) && (is == null))
        {
            throw new IllegalArgumentException("can't specify both inputstream and byte[] as null!");
        }
        
        // if this is a byte[] to write, convert
        if (bytes != null)
        {
            is = new ByteArrayInputStream(bytes);
        }
        
        // Declared outside the try so the finally block can close and release whatever was
        // obtained before a failure.
        Connection conn = null;
        PreparedStatement stmt = null;
        
        try 
        {
            conn = ctx.getDBContext().getConnection();
            // The queryId picks the prepared SQL; its parameter positions must match the bindings
            // below.
            stmt = Query.getStatement(queryId, conn);
            
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // using GZIPOutputStream
    
            GZIPOutputStream gzipos = new GZIPOutputStream(os);
            // Compressed output goes to the in-memory buffer os, so the whole result is held in
            // memory before binding.
            Utils.readFromWriteTo(is, gzipos);
            byte[] gzipBytes = os.toByteArray();
            // Sizes are logged only for byte-array input, since a stream's original length is not
            // known here.
            if (logger.isDebugEnabled() && bytes != null)
            {
                int originalLength = bytes.length;
                long compressedLength = gzipBytes.length;
                logger.debug ("Size of serialized form BEFORE GZIP compression = "+originalLength+" bytes");
                logger.debug ("Size of serialized form AFTER GZIP compression = "+compressedLength+" bytes");
                if (originalLength > 0)
                {
                    // compressedLength is a long, so the arithmetic is done in long; for example,
                    // 1000 bytes compressed to 250 gives (750*100)/1000 = 75%.
                    logger.debug ("GZIP Percentage compression = " + ((originalLength-compressedLength)*100/originalLength) + "%");
                }
            }
            
            // An empty compressed result is stored as SQL NULL rather than a zero-length binary
            // value.
            if (gzipBytes.length > 0)
            {
                ByteArrayInputStream stream = new ByteArrayInputStream(gzipBytes);
                stmt.setBinaryStream(1, stream, gzipBytes.length);
            }
            else
            {
                stmt.setNull(1, Types.BLOB);
            }
            
            // Set up the index for the keys and other fields
            stmt.setInt( 2, id);
            
            // A negative version means the query has no version parameter to fill.
            if (version >= 0)
            {
                stmt.setInt(3, version);
            }
            
            stmt.executeUpdate();
        }
        catch (Exception e)
        {
            throw new AustinException("failed to update blob!", e);
        }
        finally 
        {
            // A close failure is held back so the connection is still released before it is
            // reported.
            SQLException sqle = null;
            if (stmt != null) 
            {
                try 
                {
                    stmt.close();
                }
                catch (SQLException se) 
                {
                    sqle = se;
                }
            }
            if (conn != null) 
            {
                // Connections come from the context's DB context and are handed back to it rather
                // than closed directly.
                ctx.getDBContext().releaseConnection(conn);
            }
            if (sqle != null) 
            {
                // Raised only after the release; if the try block also threw, this exception
                // replaces that one.
                throw new AustinException("failed to close stmt", sqle);
            }
        }          
    }
}

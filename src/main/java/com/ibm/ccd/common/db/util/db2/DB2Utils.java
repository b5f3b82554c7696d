/*
 * Supplies the DB2 forms of the shared DBUtils operations: row-limited query text, gzip-compressed
 * blob writes, XML merges and bulk-edit table DDL. The three document update methods all go
 * through blobUpdate, which gzips a byte array or a stream into memory. It then binds the result,
 * the row id and an optional version to a prepared statement looked up by query id. mergeXML binds
 * six values to one of two merge statements, chosen by a flag. Both writers borrow the current
 * thread's connection and release it in finally, so a thread resource with a DB context must exist
 * before either is called.
 */
package com.ibm.ccd.common.db.util.db2;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DBUtils;
import com.ibm.ccd.common.util.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.zip.GZIPOutputStream;

public class DB2Utils extends DBUtils
{
    private static final String copyright= 
            "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. " 
            + "The source code for this program is not published or otherwise "
            + "divested of its trade secrets, irrespective of what has been "
            + "deposited with the U.S. Copyright Office.";
    
    /**
     * Shared by all instances; blobUpdate checks its debug level before working out compression
     * figures.
     */
    private static Logger logger = Logger.getLogger(DB2Utils.class.getName()); 
    
    @Override
    public String rowLimitQuery(String query, int numRows)
    { 
        // Appends the limit clause verbatim on a new line, so the query must not already end with
        // a terminator; e.g. numRows 10 turns "SELECT a FROM t" into "SELECT a FROM t\n FETCH
        // FIRST 10 ROWS ONLY".
        return (query + "\n FETCH FIRST " + numRows + " ROWS ONLY");
    }

    @Override
    public void updateDoc(int docId, InputStream is, byte[] bytes)
    {
        // Passing -1 as the version makes blobUpdate skip parameter 3, so only the blob and the id
        // are bound.
        blobUpdate(QueryXML.DBL_UPDATE_BLOB, docId, is, bytes, -1);
    }

    @Override
    public void updateItd(int itdId, InputStream is, byte[] bytes, 
            int nextVersion)
    {
        // nextVersion is bound as parameter 3 only when it is zero or more.
        blobUpdate(QueryXML.ITD_UPDATE_BLOB, itdId, is, bytes, nextVersion);
    }
    
    @Override
    public void updateCad(int cadId, InputStream is, byte[] bytes, 
            int nextVersion)
    {
        blobUpdate(QueryXML.CAD_UPDATE_BLOB, cadId, is, bytes, nextVersion);
    }
    
    /***************************************************************************
     * Gzips the given data and writes it as the blob of the row with the
     * given id; a negative version leaves the version parameter unset.
     **************************************************************************/
    protected void blobUpdate(int queryId, int id, InputStream is, 
            byte[] bytes, int version)
    {
        // Exactly one source must be given; both or neither is rejected before any connection is
        // taken.
        if( bytes != null && is != null)
        {
            throw new IllegalArgumentException("can't specify both " +
                    "inputstream and byte[]!");
        }
        if( bytes == null && is == null)
        {
            throw new IllegalArgumentException("can't specify both " +
                    "inputstream and byte[] as null!");
        }
        // A byte array is wrapped as a stream so the gzip step below has a single input path.
        if( bytes != null)
        {
            is = new ByteArrayInputStream(bytes);
        }
        Connection conn = null;
        PreparedStatement stmt = null;
        try
        {
            //get the connection
            conn = ThreadResource.getResourceForCurrentThread()
                .getDBContext().getConnection();
            // The statement comes from the query catalogue by id and is prepared on the thread's
            // connection.
            stmt = Query.getStatement(queryId, conn);
            
            //gzip the stream and serialized object instead of storing in plain form
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // The compressed form is held fully in memory, so its exact length is known when it is
            // bound below.
            Utils.readFromWriteTo(is, new GZIPOutputStream(os));
            byte[] gzipBytes = os.toByteArray();
            // Figures are only computed for byte-array input, because a stream's original size is
            // unknown, and the length test avoids dividing by zero; e.g. 1000 bytes compressed to
            // 250 logs (750*100)/1000 = 75%.
            if (logger.isDebugEnabled() && bytes != null && bytes.length > 0) {
	            int originalLength = bytes.length;
	            long compressedLength = gzipBytes.length;
	            logger.debug("Size of serialized form BEFORE GZIP compression = " + originalLength + " bytes");
	            logger.debug("Size of serialized form AFTER GZIP compression = " + compressedLength + " bytes");
	            logger.debug("GZIP Percentage compression = " + ( ((originalLength - compressedLength) * 100) / originalLength) + "%");	            	
            }
            // An empty compressed result is stored as SQL NULL instead of a zero-length blob.
            if( gzipBytes.length > 0)
            {
            	ByteArrayInputStream stream = new ByteArrayInputStream(gzipBytes);
                stmt.setBinaryStream(1, stream, gzipBytes.length);
            }
            else
            {
                stmt.setNull(1, java.sql.Types.BLOB);
            }
            
            // update the blob where the id matches the one passed in
            stmt.setInt(2, id);
            
            // if we have a version then set it
            if( version >= 0)
                stmt.setInt(3, version);
            
            //execute the update
            stmt.executeUpdate();
        }
        catch(Exception e)
        {
            // Any failure after the argument checks, such as a SQL or I/O error, is rethrown with
            // a localized message and the cause attached.
            throw new AustinException(
                    AustinContext.getCurrentContext().getMessage(
                    ResourceList.COMMON_ERROR_FAILED_TO_UPDATE_BLOB),e);
        }
        finally
        {
            //close the statement if we have it
            SQLException sqle = null;
            // A close failure is held rather than thrown at once, so the connection below is still
            // released.
            if( stmt != null)
            {
                try { stmt.close(); } 
                catch (SQLException e) { sqle = e; }
            }
            
            //release the connection if we have one
            if( conn != null )
            {
                ThreadResource.getResourceForCurrentThread().
                    getDBContext().releaseConnection(conn);
            }
            //throw the sql error if we have one
            if( sqle != null)
            {
                // This is raised only after release; if the try block already threw, Java lets
                // this exception replace that one.
                throw new AustinException(AustinContext.getCurrentContext()
                    .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_CLOSE_STMT)
                    ,sqle);
            }
        }
    }

	/**
	 * Values are bound in the order cmp, id, container, xml, version, nextVersion, so id precedes
	 * container, unlike the argument order.
	 */
	@Override
	public void mergeXML(int cmp, int container, int id, String xml_content,
			int version, int nextVersion, boolean isItx) {
		
		if(xml_content == null) {
			throw new IllegalArgumentException("Can't insert null xml content!!!");
		}
		Connection conn = null;
		PreparedStatement stmt = null;
		try
        {	
			// The timing covers getting the connection, preparing and binding, not the
			// executeUpdate that follows.
			long start = System.currentTimeMillis();

            //get the connection
            conn = ThreadResource.getResourceForCurrentThread()
                	.getDBContext().getConnection();
            if (isItx)
            	stmt = Query.getStatement(QueryXML.ITX_MERGE_XML, conn);
            else
            	stmt = Query.getStatement(QueryXML.CAX_MERGE_XML, conn);
            stmt.setInt(1, cmp);
            stmt.setInt(2, id);
            stmt.setInt(3, container);
            stmt.setString(4, xml_content);
            // The check runs inside the try after four values are already bound, so a negative
            // version surfaces wrapped in an AustinException, not as a bare
            // IllegalArgumentException.
            if (version < 0 || nextVersion < 0)
                throw new IllegalArgumentException("Can't insert negative version id!!!");
            
            stmt.setInt(5, version);
            stmt.setInt(6, nextVersion);
            
            long end = System.currentTimeMillis();
            String[] asParams=new String[]{xml_content};
            // These arrays only feed the logged Query text; the statement itself is already bound.
            int[] aiParams=new int[]{cmp, id, container, version, nextVersion};
            if (isItx)
            	logger.debug("Time: (" + (end-start) + " ms)\n" + new Query(QueryXML.ITX_MERGE_XML, aiParams, asParams));
            else
            	logger.debug("Time: (" + (end-start) + " ms)\n" + new Query(QueryXML.CAX_MERGE_XML, aiParams, asParams));
            stmt.executeUpdate();
        }
        catch(Exception e)
        {	
        	// The whole XML content is passed as the message argument, so it appears in the error
        	// text.
        	e.printStackTrace();
            throw new AustinException( 		
                    AustinContext.getCurrentContext().getMessage(
                    ResourceList.COMMON_ERROR_FAILED_TO_UPDATE_XML,new Object[]{xml_content}),e);        	
        }
        finally
        {
            //close the statement if we have it
            SQLException sqle = null;
            if( stmt != null)
            {
                try { stmt.close(); } 
                catch (SQLException e) { sqle = e; }
            }
            
            //release the connection if we have one
            if( conn != null )
            {
                ThreadResource.getResourceForCurrentThread().
                    getDBContext().releaseConnection(conn);
            }
            //throw the sql error if we have one
            if( sqle != null)
            {
                // Same close-then-release order as in blobUpdate: a close failure here replaces
                // any exception from the try block.
                throw new AustinException(AustinContext.getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_CLOSE_STMT)
                ,sqle);
            }
        }
	}
	
	@Override
	public String getBulkEditTableStr(String tblSuffix, String tblSpaceName)
    {
        // Both arguments are concatenated without quoting, so they must be valid identifiers; e.g.
        // suffix "42" and tablespace "TS1" give "CREATE TABLE bulk_edit_entries_42(entryId INTEGER
        // NOT NULL, entryPk VARCHAR(300) NOT NULL, PRIMARY KEY (entryId)) IN TS1".
        StringBuilder query = new StringBuilder();
        query.append("CREATE TABLE bulk_edit_entries_").append(tblSuffix);
        query.append("(entryId INTEGER NOT NULL, ");
        query.append("entryPk VARCHAR(300) NOT NULL, ");
        query.append("PRIMARY KEY (entryId)) ");
        query.append("IN ").append(tblSpaceName);
        return query.toString();
    }
    
}

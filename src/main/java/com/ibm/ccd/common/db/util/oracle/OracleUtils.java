/*
 * Supplies the Oracle forms of the shared DBUtils operations: row-limited query text,
 * gzip-compressed blob writes, XML merges and bulk-edit table DDL. The three document update
 * methods build a select-for-update query through the thread's DB context and pass it to
 * blobUpdate. blobUpdate locks the single matching row and streams the input through gzip straight
 * into that row's BLOB. It commits or rolls back a transaction of its own when the caller has none
 * open. mergeXML unwraps the pooled connection to the driver's connection type so the XML can be
 * bound as an XMLType, then runs one of two merge statements and releases the pooled connection in
 * finally.
 */
package com.ibm.ccd.common.db.util.oracle;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.QueryXMLORACLE;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.DBUtils;
import com.ibm.ccd.common.util.Utils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.zip.GZIPOutputStream;

import oracle.jdbc.driver.OracleConnection;
import oracle.sql.BLOB;
import oracle.xdb.XMLType;

public class OracleUtils extends DBUtils
{
    private static final String copyright =
        "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. "
        + "The source code for this program is not published or otherwise "
        + "divested of its trade secrets, irrespective of what has been "
        + "deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(OracleUtils.class.getName());

    @Override
    public String rowLimitQuery(String query, int numRows)
    {
        // Wraps the query as a subselect filtered on ROWNUM, so any ORDER BY inside it is applied
        // before the limit; e.g. numRows 10 yields "select *\n  from  ( \n<query>\n ) where ROWNUM
        // <= 10".
        StringBuilder newQuery = new StringBuilder();
        newQuery.append("select *\n");
        newQuery.append("  from  ( \n").append(query).append("\n");
        newQuery.append(" ) where ROWNUM <= " + numRows);
        return (newQuery.toString());
    }

    @Override
    public void updateDoc(int docId, InputStream is, byte[] bytes)
    {
        // The id parameterizes the select-for-update query that locates the row whose BLOB
        // blobUpdate overwrites.
        IQuery q = ThreadResource.getResourceForCurrentThread()
        .getDBContext().newQuery(
            QueryXML.DBL_SELECT_FOR_UPDATE_BLOB, new int[]{docId}, null);
        blobUpdate(q, is, bytes);
    }
    
    @Override
    public void updateItd(int itdId, InputStream is, byte[] bytes, int nextVersion)
    {
        // nextVersion is only a query parameter used to find the row; the blob is the only value
        // written.
        IQuery q = ThreadResource.getResourceForCurrentThread()
        .getDBContext().newQuery(
            QueryXML.ITD_SELECT_FOR_UPDATE_BLOB, new int[]{itdId, nextVersion}, null);
        blobUpdate(q, is, bytes);
    }

    @Override
    public void updateCad(int cadId, InputStream is, byte[] bytes, int nextVersion)
    {
        IQuery q = ThreadResource.getResourceForCurrentThread()
        .getDBContext().newQuery(
            QueryXML.CAD_SELECT_FOR_UPDATE_BLOB, new int[]{cadId, nextVersion}, null);
        blobUpdate(q, is, bytes);
    }

    /**************************************************************************
     * This method will actually do the writing to the db
     *************************************************************************/
    protected void blobUpdate(IQuery q, InputStream is, byte[] bytes)
    {
        // Exactly one source must be given; both or neither is rejected before any transaction is
        // touched.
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
        // A caller's stream is buffered and a byte array is wrapped, giving the processor below a
        // single input it can capture.
        InputStream in;
        if( bytes != null)
        {
            in = new ByteArrayInputStream(bytes);
        }
        else
        {
            in =  new BufferedInputStream( is);
        }
        //if no transaction is active, start one (with a warning) and
        //commit or roll it back ourselves
        boolean wasInTransaction =
            ThreadResource.getResourceForCurrentThread().getDBContext()
            .inTransaction();
        try
        {
            // The transaction is opened before execute so the row lock and the blob write fall
            // within one unit that this method later ends.
            if( ! wasInTransaction )
            {
                ThreadResource.getResourceForCurrentThread()
                .getDBContext().useTransaction();
                logger.warn(MessageUtils.getWarnMessage(
                        ResourceList.COMMON_WARN_TRIED_TO_SAVE_BLOB_DATA_OUTSIDE_OF_TRANSACTION));
            }
            // The processor receives the result set of q; in and bytes are captured from the
            // enclosing method and are never reassigned, as an anonymous class requires.
            q.execute( new IRsProcessor() {

                @Override
                public Object process(ResultSet rs) throws AustinException,
                SQLException
                {
                    // No row means the given id, together with the version where one was passed,
                    // matched nothing.
                    if( ! rs.next() )
                    {
                        throw new AustinException(AustinContext.getCurrentContext()
                                .getErrorMessage(ResourceList.COMMON_ERROR_NO_BLOB_TO_UPDATE));
                    }
                    try
                    {
                        // The cast requires the driver's own BLOB class; the gzip stream writes
                        // directly through the locator, so nothing is staged in memory.
                        BLOB blob = (BLOB)rs.getBlob(1);
        					//gzip the stream and serialized object instead of storing in plain form
        					OutputStream out = new GZIPOutputStream(
        											blob.getBinaryOutputStream());
        					Utils.readFromWriteTo(in,out);

                            if (logger.isDebugEnabled() && bytes != null && bytes.length > 0) {
                                int originalLength = bytes.length;
                                // The compressed size is read back from the blob itself; e.g. 2000
                                // bytes stored as 500 logs (1500*100)/2000 = 75%.
                                long compressedLength = blob.length();
                                logger.debug("Size of serialized form BEFORE GZIP compression = " + originalLength + " bytes");
                                logger.debug("Size of serialized form AFTER GZIP compression = " + compressedLength + " bytes");
                                logger.debug("GZIP Percentage compression = " + ( ((originalLength - compressedLength) * 100) / originalLength) + "%");                         
        			        }
                    }
                    catch(IOException e)
                    {
                        throw new AustinException( AustinContext.getCurrentContext()
                                .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_UPDATE_BLOB_0),e);
                    }
                    // A second row is detected only after the first blob was written, and the
                    // catch below rolls that write back only when this method opened the
                    // transaction.
                    if( rs.next())
                    {
                        throw new AustinException(AustinContext.getCurrentContext()
                                .getErrorMessage(ResourceList.COMMON_ERROR_FOUND_MORE_THAN_ONE_BLOB));
                    }
                    return null;
                }
            });
            // A transaction the caller already had is left open for the caller to commit.
            if( ! wasInTransaction )
            {
                ThreadResource.getResourceForCurrentThread()
                .getDBContext().commit();
            }
        }
        catch( Throwable e)
        {
            // Rollback is skipped for a caller's transaction, leaving that decision to the caller.
            if( ! wasInTransaction )
            {
                ThreadResource.getResourceForCurrentThread()
                .getDBContext().rollback();
            }
            // Throwable is caught, so errors and the AustinExceptions raised inside the processor
            // are all wrapped once more under the same message.
            throw new AustinException(AustinContext.getCurrentContext()
                    .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_UPDATE_BLOB_0),e);
        }
    }

    @Override
    public void mergeXML(int cmp, int container, int id, String xml_content,
            int version, int nextVersion, boolean isItx) {
        // A null document is rejected before any connection is taken.
        if(xml_content == null) {
            throw new IllegalArgumentException("Can't insert null xml content!!!");
        }
        Connection conn = null;
        OracleConnection oracleConn = null;
        PreparedStatement stmt = null;
        try
        {
            long start = System.currentTimeMillis();
            //get the connection
            conn = ThreadResource.getResourceForCurrentThread()
            .getDBContext().getConnection();

            // unwrap is tried first; if the pool wrapper refuses, its getRealConnection method is
            // invoked reflectively, and getDeclaredMethod searches only the wrapper's own class.
            Connection delegate = conn;
            try {
                oracleConn = delegate.unwrap(OracleConnection.class);
            } catch (ClassCastException | SQLException e) {
                Method grc = delegate.getClass().getDeclaredMethod("getRealConnection");
                oracleConn = (OracleConnection)grc.invoke(delegate);
            }

            // The statement is prepared on the unwrapped driver connection, which is also the one
            // the XMLType below is built with.
            if (isItx)
                stmt = Query.getStatement(QueryXMLORACLE.ITX_MERGE_XML, oracleConn);
            else
                stmt = Query.getStatement(QueryXMLORACLE.CAX_MERGE_XML, oracleConn);
            // Bind order is cmp, id, container, xml, version, nextVersion, so id precedes
            // container, unlike the argument order.
            stmt.setInt(1, cmp);
            stmt.setInt(2, id);
            stmt.setInt(3, container);
            // XMLType needs the driver's own connection, which is why the unwrapping above is
            // required.
            XMLType xmlcontent = new XMLType(oracleConn, xml_content);
            stmt.setObject(4, xmlcontent);
            // This check runs inside the try, so a negative version surfaces wrapped in an
            // AustinException.
            if (version < 0 || nextVersion < 0)
                throw new IllegalArgumentException("Can't insert negative version id!!!");

            stmt.setInt(5, version);
            stmt.setInt(6, nextVersion);

            long end = System.currentTimeMillis();
            String[] asParams=new String[]{xml_content};
            int[] aiParams=new int[]{cmp, id, container, version, nextVersion};
            // The logged text is built from the QueryXML ids, not the QueryXMLORACLE ones that
            // were executed.
            if (isItx)
                logger.debug("Time: (" + (end-start) + " ms)\n" + new Query(QueryXML.ITX_MERGE_XML, aiParams, asParams));
            else
                logger.debug("Time: (" + (end-start) + " ms)\n" + new Query(QueryXML.CAX_MERGE_XML, aiParams, asParams));
            stmt.executeUpdate();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // The blob-update message is used here, without the XML content as an argument.
            throw new AustinException(
                    AustinContext.getCurrentContext().getMessage(
                            ResourceList.COMMON_ERROR_FAILED_TO_UPDATE_BLOB),e);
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
                // Only the pooled connection is released; oracleConn is the same physical link
                // reached through it, so only the local reference is cleared.
                ThreadResource.getResourceForCurrentThread().
                getDBContext().releaseConnection(conn);
                oracleConn = null;
            }
            //throw the sql error if we have one
            if( sqle != null)
            {
                // A close failure is raised after release and replaces any exception already
                // thrown from the try block.
                throw new AustinException(AustinContext.getCurrentContext()
                        .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_CLOSE_STMT)
                        ,sqle);
            }
        }
    }

    @Override
    public String getBulkEditTableStr(String tblSuffix, String tblSpaceName)
    {
        // Both arguments are concatenated without quoting; e.g. suffix "42" and tablespace "TS1"
        // give "CREATE TABLE bulk_edit_entries_42(entryId NUMBER(9, 0) NOT NULL, entryPk
        // VARCHAR2(300) NOT NULL, PRIMARY KEY (entryId)) TABLESPACE TS1".
        StringBuilder query = new StringBuilder();
        query.append("CREATE TABLE bulk_edit_entries_").append(tblSuffix);
	    query.append("(entryId NUMBER(9, 0) NOT NULL, ");
	    query.append("entryPk VARCHAR2(300) NOT NULL, ");
	    query.append("PRIMARY KEY (entryId)) ");
	    query.append("TABLESPACE ").append(tblSpaceName);
	    return query.toString();
    }
}

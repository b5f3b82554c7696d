/*
 * Writes GZIP-compressed content into Oracle BLOB columns for three kinds of record: documents,
 * ITD rows and CAD rows. Each public update method builds a select query from a QueryXML constant
 * and passes it, together with either a stream or a byte array, to blobUpdate. blobUpdate first
 * checks that exactly one source was given. It then opens a transaction if the thread's DB context
 * has none, runs the query, and streams the data through a GZIP stream into the BLOB of the single
 * row returned. It commits or rolls back only a transaction it opened itself. All database access
 * goes through the current thread's DB context.
 */
package com.ibm.ccd.common.util.oracle;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.QueryXML;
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.zip.GZIPOutputStream;

import oracle.sql.BLOB;

/**
 * Declared abstract, so a concrete subclass must be instantiated. It adds the Oracle BLOB write
 * path to the DBUtils helpers.
 */
public abstract class OracleUtils extends DBUtils
{
    private static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
            "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
            "by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Shared by every instance. It is used for the warning about a missing transaction and for the
     * debug size report.
     */
    private static Logger logger = Logger.getLogger(OracleUtils.class.getName());

    /**
     * Writes is or bytes, GZIP-compressed, into the BLOB selected for docId. Exactly one of the
     * two must be non-null.
     */
    public void updateDoc(int docId, InputStream is, byte[] bytes)
    {
        // The doc id is the query's only parameter. Whatever DBL_SELECT_FOR_UPDATE_BLOB selects
        // must therefore be a single row whose first column is the BLOB, or blobUpdate fails.
        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext()
                .newQuery(QueryXML.DBL_SELECT_FOR_UPDATE_BLOB,
                        new int[] {docId}, null);
        blobUpdate(q, is, bytes);
    }
    
    /**
     * Same as updateDoc, but nextVersion is passed as the query's second parameter.
     */
    public void updateItd(int itdId, InputStream is, byte[] bytes, int nextVersion)
    {
        // The parameter array lists the id before nextVersion, so the ITD query's parameters are
        // taken in that order.
        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext()
                .newQuery(QueryXML.ITD_SELECT_FOR_UPDATE_BLOB,
                        new int[] {itdId, nextVersion}, null);
        blobUpdate(q, is, bytes);
    }

    /**
     * Like updateItd, using the CAD BLOB query.
     */
    public void updateCad(int cadId, InputStream is, byte[] bytes, int nextVersion)
    {
        // Differs from updateItd only in the query constant. Any change to how the BLOB is written
        // belongs in blobUpdate, which all three updates share.
        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext()
                .newQuery(QueryXML.CAD_SELECT_FOR_UPDATE_BLOB,
                        new int[] {cadId, nextVersion}, null);
        blobUpdate(q, is, bytes);
    }

    /**
     * Rules: exactly one source is given, the query returns exactly one row, and its column 1 is
     * an Oracle BLOB.
     */
    protected void blobUpdate(IQuery q, InputStream is, final byte[] bytes)
    {
        // Both argument checks run before a transaction is opened. A bad call therefore throws
        // IllegalArgumentException directly and never reaches the rollback or the wrapping further
        // down.
        if (bytes != null && is != null)
        {
            throw new IllegalArgumentException(
                    "can't specify both inputstream and byte[]!");
        }
        if (bytes == null && is == null)
        {
            throw new IllegalArgumentException(
                    "can't specify both inputstream and byte[] as null!");
        }
        final InputStream in;
        // From here on both sources are read the same way through the final variable in, which the
        // anonymous processor captures. A byte array is read from memory, while a caller's stream
        // is wrapped in a buffer.
        if (bytes != null)
        {
            in = new ByteArrayInputStream(bytes);
        } else
        {
            in = new BufferedInputStream(is);
        }
        
        // Read before the try so that commit and rollback below act only on a transaction this
        // method started. A caller's transaction is left for the caller to end.
        boolean wasInTransaction = 
        		ThreadResource.getResourceForCurrentThread().
        		getDBContext().inTransaction();
        
        try
        {
        	// A transaction is started only when none was running. The warning is logged every
        	// time blobUpdate has to open its own transaction.
        	if (!wasInTransaction) {
        		ThreadResource.getResourceForCurrentThread().
        			getDBContext().useTransaction();
        		logger.warn(MessageUtils.getWarnMessage(
        			ResourceList.COMMON_WARN_TRIED_TO_SAVE_BLOB_DATA_OUTSIDE_OF_TRANSACTION));
        	}
        	
            // The processor does the write while the result set is open. It returns null because
            // no result value is needed.
            q.execute(new IRsProcessor()
            {
                public Object process(ResultSet rs) throws AustinException,
                        SQLException
                {
                    // Zero rows and more than one row both fail. The extra-row check runs only
                    // after the first row's BLOB has been written.
                    if (!rs.next())
                    {
                        throw new AustinException(
                                AustinContext.getCurrentContext()
                                        .getErrorMessage(
                                                ResourceList.COMMON_ERROR_NO_BLOB_TO_UPDATE));
                    }
                    try
                    {
                        // The cast is needed to reach the driver's getBinaryOutputStream. A column
                        // of any other type throws ClassCastException here.
                        BLOB b = (BLOB) rs.getBlob(1);
                        // Data is compressed on the way in, so whatever reads these columns has to
                        // GZIP-decompress it.
                        OutputStream os = new GZIPOutputStream(b
                                .getBinaryOutputStream());
                        Utils.readFromWriteTo(in, os);
                        // Sizes are logged only for byte arrays, since a stream's original length
                        // is unknown. For example, 1000 bytes stored as 250 logs 75%.
                        if (logger.isDebugEnabled() && (null != bytes))
                        {
                            int originalLength = bytes.length;
                            // b.length() is the stored BLOB size, which is the compressed byte
                            // count. That is why it serves as the after-GZIP figure.
                            long compressedLength = b.length();
                            logger.debug("Size of serialized form BEFORE GZIP compression = "
                                    + originalLength + " bytes");
                            logger.debug("Size of serialized form AFTER GZIP compression = "
                                    + compressedLength + " bytes");
                            logger.debug("GZIP Percentage compression = "
                                    + (originalLength - compressedLength) * 100
                                    / originalLength + "%");
                        }
                    } catch (IOException e)
                    {
                        throw new AustinException(
                                AustinContext.getCurrentContext()
                                    .getErrorMessage(
                                        ResourceList.COMMON_ERROR_FAILED_TO_UPDATE_BLOB_0), e);
                    } 
                    if (rs.next())
                    {
                        throw new AustinException(
                                AustinContext.getCurrentContext()
                                        .getErrorMessage(
                                                ResourceList.COMMON_ERROR_FOUND_MORE_THAN_ONE_BLOB));
                    }

                    return null;
                }

            });
            
            // Commit is reached only after the processor returned normally, and only for a
            // transaction this method opened above.
            if (!wasInTransaction) {            
            	ThreadResource.getResourceForCurrentThread().
        			getDBContext().commit();
        	}
        } catch (Throwable e) {
        	if (!wasInTransaction) {
        		ThreadResource.getResourceForCurrentThread().
        			getDBContext().rollback();
        	}
        	// Every failure is rethrown as a new AustinException with the generic failed-to-update
        	// message. This includes the processor's own exceptions with their specific messages,
        	// which are kept only as the cause, so callers need getCause for the detail.
        	throw new AustinException(
                    AustinContext.getCurrentContext()
                        .getErrorMessage(
                            ResourceList.COMMON_ERROR_FAILED_TO_UPDATE_BLOB_0), e);
        }
    }
}

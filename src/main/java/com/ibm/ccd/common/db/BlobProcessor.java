/*
 * Reads one row's binary column and gunzips it into the output stream given by the caller, then
 * returns null. The data reaches the caller through the stream, not the return value. A result
 * with zero rows, or with more than one row, raises an AustinException.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Utils;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A processor for getting a blob back from the database.
 */
public class BlobProcessor implements IRsProcessor
{
public static final String copyright = "Example Corp. Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private OutputStream m_os;

    private int m_blob_fieldIdx;

    public BlobProcessor(int blob_fieldIdx, OutputStream os)
    {
        populateVariables(blob_fieldIdx, os);
    }

    private void populateVariables(int blob_fieldIdx, OutputStream os)
    {
        m_blob_fieldIdx = blob_fieldIdx;
        m_os = os;
    }


    @Override
    public Object process(ResultSet rs) throws AustinException, SQLException
    {

        InputStream blobInputStream = null;
        boolean binaryNotDataFound = true;

        // Exactly one row is required, so an empty result fails before any column is read.
        if(!rs.next())
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_FIND_A_ROW_WITH_BLOB));
        }
        blobInputStream = rs.getBinaryStream(m_blob_fieldIdx);
        // wasNull reports whether the column just read was SQL NULL. In that case nothing is
        // written and the stored stream reference is cleared.
        binaryNotDataFound = rs.wasNull();

        if(binaryNotDataFound)
        {
            m_os = null;
        }
        else
        {
            Utils.gunzipInputStream(blobInputStream, m_os);
        }
        // This check runs after the data has been written, so on a second row the stream already
        // holds the first row's content when the exception is thrown.
        if(rs.next())
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_GOT_MORE_THAN_ONE_ROW));
        }

        return null;
    }
}

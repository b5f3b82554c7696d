package com.ibm.ccd.common.db;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Utils;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * A processor for returning Blobs from the database.  Each blob is turned
 * into a string that is returned in a list.  The list will have no
 * contents if nothing is found.
 */
public class BlobToStringArrayProcessor implements IRsProcessor
{
public static final String copyright = "Example Corp. Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private OutputStream m_os;

    private String m_BlobFieldName;

    public BlobToStringArrayProcessor(String blobFieldName)
    {
        super();
        m_BlobFieldName = blobFieldName;
    }

    @Override
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        ArrayList<String> arrayValues = new ArrayList<>();

        // Every row contributes one string. The result is an ArrayList, not an array.
        while (rs.next())
        {
            InputStream blobValue = null;
            byte[] serializedData = null;
            // The column is looked up by name, not by index.
            blobValue = rs.getBinaryStream(m_BlobFieldName);
            serializedData = Utils.gunzipInputStream(blobValue);
            // Uses the platform default charset, so the text depends on the JVM's encoding.
            arrayValues.add(new String(serializedData));
        }
        return arrayValues;
    }
}

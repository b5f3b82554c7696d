/*
 * Turns a database result set into an array of serialized value trees, one per row in row order.
 * Column 1 is read as the tree id and column 2 as a gzip-compressed serialized tree. A single
 * stateless instance is shared through inst(). The row loop is bracketed by begin and end perf-log
 * iterations on the current thread's resource.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ValueTreeRsProcessor implements IRsProcessor
{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private ValueTreeRsProcessor()
    {}

    private static ValueTreeRsProcessor _inst = new ValueTreeRsProcessor();

    public static IRsProcessor inst()
    {
        return _inst;
    }

    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        List trees = new ArrayList();

        // perf log around reading the result set
        ThreadResource.getResourceForCurrentThread()
        .getPerfLog()
        .beginIteration("ValueTreeRsProcessor" + PERF_LOG_READING_RS);

        while (rs.next())
        {
            int id = rs.getInt(1);

            byte[] bytes = Utils.gunzipInputStream(rs.getBinaryStream(2));

            SerializedTree tree = new EditableSerializedTree();

            // When gunzip yields null the tree stays empty, but it still gets its id and is added
            // to the result.
            if (bytes != null)
                SerializedTree.populateFromByteArray(bytes, tree);

            tree.setId(id);

            trees.add(tree);
        }

        ThreadResource.getResourceForCurrentThread()
        .getPerfLog()
        .endIteration("ValueTreeRsProcessor" + PERF_LOG_READING_RS);

        // The typed array lets callers cast the returned Object to ISerializedTree[].
        return (ISerializedTree[])trees.toArray(new ISerializedTree[0]);
    }

    private static final String PERF_LOG_READING_RS = "::ReadingResultSet";
}

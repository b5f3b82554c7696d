package com.ibm.ccd.common.db;

import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This Processor implementation is just default implementation of
 * AbstractRsProcessor It performs processing of the next
 * record only by providing processing logic per record
 */
public class RsProcessor extends AbstractRsProcessor {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Only the public constructor sets this; the per-record work is delegated to it.
     */
    private IRecordProcessor m_recordProcessor;

    public RsProcessor(IRecordProcessor rp) {
        m_recordProcessor = rp;
    }

    private RsProcessor() {
    }

    /**
     * Implements processRecord as a call to m_recordProcessor.processRecord
     *
     *   @param rs    current ResultSet Object
     *   @return      Object stored at the current result set row (obtained after
     *                processing of respective record)
     */
    @Override
    public Object processRecord(ResultSet rs) throws AustinException, SQLException {
        // Whatever the record processor returns becomes the stored value for the current row.
        // Moving through the rows is left to AbstractRsProcessor.
        return m_recordProcessor.processRecord(rs);
    }
}

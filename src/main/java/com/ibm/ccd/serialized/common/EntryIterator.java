/*
 * The constructor prepares the id query on the current thread's database context. size counts the
 * ids once through the count query. hasNext fetches the id range at the current position, runs the
 * subclass detail query over it and buffers the trees it returns. next hands out the buffered
 * trees and refills the buffer through hasNext. reset rewinds to the first range but keeps the
 * cached count.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.serialized.interfaces.IEntryIterator;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;

/**
 * Walks the serialized trees of the entries whose ids a query returns. The trees are read in
 * batches of BATCH_SIZE ids; a subclass builds the query that reads the trees of a batch.
 */
public abstract class EntryIterator
    implements IEntryIterator
{
    public static final String copyright = IEntryIterator.copyright;

    static final int BATCH_SIZE = 100;

    private final IQuery m_idsQuery;
    /**
     * -1 means not counted yet; size fills it on its first call and reuses it afterwards.
     */
    private int m_size = -1;
    /**
     * Position in the id query where the next batch starts.
     */
    private int m_position = 0;
    /**
     * The trees of the current batch; it starts empty so the first hasNext call fetches.
     */
    private ISerializedTree[] m_batch = new ISerializedTree[0];
    /**
     * Index of the next tree to return from m_batch.
     */
    private int m_batchIndex = 0;

    /** @param idsDynSql a query returning the ids of the entries */
    public EntryIterator(String idsDynSql)
    {
        m_idsQuery = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(idsDynSql);
    }

    /** The query reading the id and the serialized tree of each entry whose id the range query returns. */
    abstract IQuery getDetailQuery(IQuery idsRangeQuery);

    public int size()
    {
        if (m_size < 0)
            m_size = ((int[]) m_idsQuery.getCountQuery().execute(Int1DProcessor.inst()))[0];
        return m_size;
    }

    public void reset()
    {
        m_position = 0;
        m_batch = new ISerializedTree[0];
        m_batchIndex = 0;
    }

    public boolean hasNext()
    {
        if (m_batchIndex < m_batch.length)
            return true;
        // An id whose tree has no current row is passed over, so a batch can be empty.
        while (m_position < size())
        {
            // For example, with 250 ids the batches start at positions 0, 100 and 200, and the
            // last one ends at 250.
            int end = Math.min(m_position + BATCH_SIZE, size());
            m_batch = (ISerializedTree[]) getDetailQuery(m_idsQuery.getRangeQuery(m_position, end))
                .execute(ValueTreeRsProcessor.inst());
            m_batchIndex = 0;
            // The position moves on even when the batch comes back empty, so the loop always ends.
            m_position = end;
            if (m_batch.length > 0)
                return true;
        }
        return false;
    }

    public ISerializedTree next()
    {
        // Throws once every batch has been read and the buffer is used up.
        if (!hasNext())
            throw new AustinException("No more entries");
        return m_batch[m_batchIndex++];
    }
}

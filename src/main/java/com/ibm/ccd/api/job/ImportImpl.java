/*
 * Presents a stored feed row as an Import, while JobImpl handles the load job the row names. wrap
 * is the only place that picks the subclass: a feed with a positive container id becomes a
 * CategoryImportImpl, any other an ItemImportImpl, and a null feed gives null. The two subclasses
 * add nothing beyond their marker interfaces, so all behaviour lives here.
 */
package com.ibm.ccd.api.job;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.pim.job.CategoryImport;
import com.ibm.pim.job.Import;
import com.ibm.pim.job.ItemImport;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.User;
import com.ibm.pim.utils.CharSet;

/**
 * An import (a feed of the program) and the job that loads it.
 */
public abstract class ImportImpl extends JobImpl implements Import
{
    private final GenCtgFeeFeed m_feed;

    protected ImportImpl(DefaultContextImpl context, GenCtgFeeFeed feed)
    {
        // Binds the import to the feed's load job, fetched by id from the scheduler.
        super(context, com.ibm.ccd.scheduler.common.Job.getById(feed.getLoadJobId()));
        m_feed = feed;
    }

    /** Wraps a feed into the import of its kind. */
    public static ImportImpl wrap(DefaultContextImpl context, GenCtgFeeFeed feed)
    {
        if (feed == null)
            return null;
        // Example: ctrId 5 gives a category import; 0 or -1 gives an item import.
        return feed.getCtrId() > 0 ? new CategoryImportImpl(context, feed) : new ItemImportImpl(context, feed);
    }

    public GenCtgFeeFeed getBaseFeed()
    {
        return m_feed;
    }

    public String getSourceFileName()
    {
        // The source file is the feed's document store path.
        return m_feed.getDocStorePath();
    }

    public CharSet getCharset()
    {
        return m_feed.getCharsetName() == null ? null : new CharSet(m_feed.getCharsetName());
    }

    public AccessControlGroup getAccessControlGroup()
    {
        return new AccessControlGroupImpl(getContext(), m_feed.getObjectGroupId());
    }

    /** @return the user who approves the import, the creator if no approval is asked for */
    public User getAuthorizedUser()
    {
        // The same rule as for exports: no request, or one that is not found, falls back to the
        // job's creator.
        return ExportImpl.getApprover(getContext(), m_feed.getRequestId(), this);
    }

    /** Deletes the import with its jobs. */
    public void delete()
    {
        try
        {
            // The feed is removed first and super.delete removes the load job after it; a failure
            // here leaves the job in place.
            Feed.deleteById(m_feed.getFeedId());
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
        super.delete();
    }

    public String toString()
    {
        return m_feed.getName();
    }

    /** An import of items, or of the mapping of items to categories. */
    public static class ItemImportImpl extends ImportImpl implements ItemImport
    {
        public ItemImportImpl(DefaultContextImpl context, GenCtgFeeFeed feed)
        {
            super(context, feed);
        }
    }

    /** An import of the categories of a hierarchy. */
    public static class CategoryImportImpl extends ImportImpl implements CategoryImport
    {
        public CategoryImportImpl(DefaultContextImpl context, GenCtgFeeFeed feed)
        {
            super(context, feed);
        }
    }
}

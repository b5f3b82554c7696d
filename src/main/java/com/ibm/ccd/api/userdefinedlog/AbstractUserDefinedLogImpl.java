/*
 * Wraps an internal user defined log for the Java API and leaves to subclasses only how an entry
 * resolves to its item or category. Getters and setters go straight to the internal log, while
 * save, delete and the entry operations write to the database and turn any AustinException into a
 * PIMInternalException. The wrapper's id tracks storage: it is -1 until save, the stored id after
 * save, and -1 again after delete, and the methods that need a stored log check this first. Entry
 * collections hold only ids, and getByID, as the resolver handed to the collection, turns each id
 * back into an entry.
 */
package com.ibm.ccd.api.userdefinedlog;

import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.userdefinedlog.UserDefinedLogEntry;
import com.ibm.pim.userdefinedlog.UserDefinedLogWriter;

/**
 * What the logs of catalogs and hierarchies share: a user defined log of a container.
 */
public abstract class AbstractUserDefinedLogImpl extends PIMObject implements com.ibm.pim.userdefinedlog.UserDefinedLog, PIMIDResolver
{
    /**
     * Every getter and setter reads and changes this log, and every entry made here reaches it
     * through getBaseLog.
     */
    private final UserDefinedLog m_log;

    protected AbstractUserDefinedLogImpl(DefaultContextImpl context, UserDefinedLog log)
    {
        // A log whose id is not valid yet gets -1, the same id that delete leaves, so it counts as
        // not stored.
        super(context, log.isIdValid() ? log.getId() : -1);
        m_log = log;
    }

    /**
     * Package visible so that entries wrap their failures with the same localized message, keeping
     * the cause.
     */
    static PIMInternalException internalError(AustinException ae)
    {
        return new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    public UserDefinedLog getBaseLog()
    {
        return m_log;
    }

    /** @return the item an entry of this log refers to, or null if it refers to none */
    protected abstract Item getTargetItem(GenCtgUleUserLogEntry entry);

    /** @return the category an entry of this log refers to, or null if it refers to none */
    protected abstract Category getTargetCategory(GenCtgUleUserLogEntry entry);

    public boolean isRunningLog()
    {
        return m_log.getRunningLog();
    }

    /** @return the entry of the id, or null */
    public PIMObject getByID(int id)
    {
        try
        {
            GenCtgUleUserLogEntry entry = m_log.getLogEntryById(id);
            // An unknown id gives null rather than an exception.
            return entry == null ? null : new UserDefinedLogEntryImpl(getContext(), this, entry);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public PIMCollection<UserDefinedLogEntry> getLogEntries()
    {
        APIUtils.checkForIllegalObjectState(this, "userDefinedLog");
        try
        {
            GenCtgUleUserLogEntry[] entries = m_log.getEntireLogEntry();
            // Only the ids are gathered, so the collection holds no entry objects until getByID
            // builds them; an empty log gives an empty collection.
            int[] ids = new int[entries.length];
            for (int i = 0; i < ids.length; i++)
                ids[i] = entries[i].getLogEntryId();
            return new PIMCollectionImpl<UserDefinedLogEntry>(this, ids);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void setName(String name)
    {
        // A null or empty name is refused; like the other setters, this changes only the object in
        // memory until save.
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        m_log.setName(name);
    }

    public void setDescription(String description)
    {
        m_log.setDescription(description);
    }

    public void setRunningLog(boolean runningLog)
    {
        m_log.setRunningLog(runningLog);
    }

    public void save()
    {
        try
        {
            // Passes 2 to toDb for a log that is already stored and 0 for a new one; updateID then
            // takes the id from the database, so a new log counts as stored afterwards.
            m_log.toDb(persisted() ? 2 : 0);
            updateID(m_log.getId());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void delete()
    {
        APIUtils.checkForIllegalObjectState(this, "userDefinedLog");
        try
        {
            m_log.toDb(1);
            // After delete, the id is -1, so later calls that need a saved log throw
            // IllegalStateException.
            updateID(-1);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void deleteAllEntries()
    {
        APIUtils.checkForIllegalObjectState(this, "userDefinedLog");
        try
        {
            // Entries are removed one at a time by log entry id and entry id; entry wrappers made
            // earlier keep their own ids.
            for (GenCtgUleUserLogEntry entry : m_log.getEntireLogEntry())
                m_log.deleteLogEntryById(entry.getLogEntryId(), entry.getEntryId());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public String getDescription()
    {
        return m_log.getDescription();
    }

    public void accept(UserDefinedLogWriter visiter)
    {
        APIUtils.checkParameterForNull(visiter, "visiter");
        // The writer's visit method receives this log, so the writer decides what to do with it.
        visiter.visit(this);
    }

    public String getName()
    {
        return m_log.getName();
    }

    public String toString()
    {
        return getName();
    }
}

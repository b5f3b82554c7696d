/*
 * Wraps a user-defined log and also serves as the id resolver for the collections it returns. The
 * entry queries yield rows, getEntries reduces them to distinct log entry ids, and the collection
 * later turns each id back into an entry through getByID. New entries are built in memory against
 * this log and are stored only by their own save.
 */
package com.ibm.ccd.api.object;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.item.Item;
import com.ibm.pim.interfaces.userdefinedlogs.UserDefinedLogEntry;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * UserDefinedLog implementation: a log of a catalog, whose entries are about items, or of a
 * hierarchy, whose entries are about categories.
 */
public class UserDefinedLogImpl extends AbstractObjectImpl implements com.ibm.pim.interfaces.userdefinedlogs.UserDefinedLog,
        PIMCollectionImpl.IDResolver
{
    /**
     * Also the source of the container id that every entry built here carries.
     */
    private final UserDefinedLog m_log;

    public UserDefinedLogImpl(DefaultContextImpl context, UserDefinedLog log)
    {
        super(context, log.getId());
        m_log = log;
    }

    public UserDefinedLog getBaseLog()
    {
        return m_log;
    }

    /** @return the entry of the id, or null if the log has none */
    public Object getByID(int id) throws PIMInternalException
    {
        try
        {
            GenCtgUleUserLogEntry entry = m_log.getLogEntryById(id);
            // Each call wraps the row in a new entry object tied to this log.
            return (entry == null) ? null : new UserDefinedLogEntryImpl(this, entry);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** The entries of the rows, of which the program keeps a long text in several. */
    private PIMCollection getEntries(GenCtgUleUserLogEntry[] rows)
    {
        // The LinkedHashSet drops the repeated ids of a multi-row entry and keeps the order of
        // first appearance: rows with ids 7, 7 and 9 give the ids 7 and 9.
        Set ids = new LinkedHashSet();
        for (int i = 0; i < rows.length; i++)
            ids.add(Integer.valueOf(rows[i].getLogEntryId()));
        return new PIMCollectionImpl(this, PIMCollectionImpl.toIds(ids));
    }

    public String getDisplayName()
    {
        return m_log.getName();
    }

    public boolean isRunningLog()
    {
        return m_log.getRunningLog();
    }

    public PIMCollection getLogEntry(Item item) throws PIMInternalException
    {
        try
        {
            // Looked up by this log's container id and the item's id; the cast requires the API's
            // own ItemImpl.
            return getEntries(m_log.getLogEntryByEntryId(m_log.getContainerId(), ((ItemImpl) item).getID()));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /**
     * A new entry, which its save stores. The entry is about the item, for the category if one is
     * given; in the log of a hierarchy, without an item, it is about the category.
     */
    public UserDefinedLogEntry createLogEntry(Category category, Item item, String value)
    {
        // At least one of item and category must be given. With an item the entry id is the item's
        // id, otherwise it is the category's id.
        int entryId = (item != null) ? ((ItemImpl) item).getID() : ((CategoryImpl) category).getID();
        // A category id is recorded only alongside an item. A category given alone is the subject
        // of the entry itself, and the category field gets the default value.
        int categoryId = (item != null && category != null) ? ((CategoryImpl) category).getID()
                : Checks.CATEGORY_ID_DEFAULT_VALUE;
        // The default log entry id marks the entry as not yet stored. The date is the time of
        // creation, not of save.
        return new UserDefinedLogEntryImpl(this, new GenCtgUleUserLogEntry(UserDefinedLog.LOG_ENTRY_ID_DEFAULT_VALUE,
                new Date(), m_log.getContainerId(), entryId, value, categoryId));
    }

    public PIMCollection getLogEntries() throws PIMInternalException
    {
        try
        {
            // The whole log, reduced to distinct entries in the same way.
            return getEntries(m_log.getEntireLogEntry());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }
}

/*
 * Wraps one row of a user-defined log. An entry counts as stored when its log entry id differs
 * from the default value. save gives a new entry an id from the log's sequence before inserting
 * it, and rewrites a stored entry by deleting and inserting it again. delete removes the row and
 * resets the id, so a later save stores the entry as new. setValue changes only the text in memory
 * until save.
 */
package com.ibm.ccd.api.object;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.userdefinedlogs.UserDefinedLogEntry;

/**
 * UserDefinedLogEntry implementation. A new entry and a changed text are stored by
 * {@link #save()}.
 */
public class UserDefinedLogEntryImpl implements UserDefinedLogEntry
{
    private final UserDefinedLogImpl m_log;

    /**
     * The row object itself; its log entry id also serves as the stored flag.
     */
    private final GenCtgUleUserLogEntry m_entry;

    public UserDefinedLogEntryImpl(UserDefinedLogImpl log, GenCtgUleUserLogEntry entry)
    {
        m_log = log;
        m_entry = entry;
    }

    private boolean isStored()
    {
        return m_entry.getLogEntryId() != UserDefinedLog.LOG_ENTRY_ID_DEFAULT_VALUE;
    }

    /** Stores a new entry under the next id of the log, or the entry again with its new text. */
    public void save() throws PIMInternalException
    {
        UserDefinedLog log = m_log.getBaseLog();
        try
        {
            if (isStored())
                log.deleteLogEntryById(m_entry.getLogEntryId(), m_entry.getEntryId());
            else
                m_entry.setLogEntryId(log.getLogEntrySequence());
            log.insertLogEntry(m_entry);
        }
        catch (AustinException ae)
        {
            throw m_log.internalError(ae);
        }
    }

    public void delete() throws PIMInternalException
    {
        if (!isStored())
            return;
        try
        {
            m_log.getBaseLog().deleteLogEntryById(m_entry.getLogEntryId(), m_entry.getEntryId());
            // Reset only after the delete succeeded, so a failed delete leaves the entry counted
            // as stored.
            m_entry.setLogEntryId(UserDefinedLog.LOG_ENTRY_ID_DEFAULT_VALUE);
        }
        catch (AustinException ae)
        {
            throw m_log.internalError(ae);
        }
    }

    public void setValue(String newText)
    {
        // Null is refused with a localized message; an empty text is accepted.
        if (newText == null)
        {
            throw new IllegalArgumentException(m_log.getContext().getBaseContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_MESSAGE_CANNOT_BE_NULL));
        }
        m_entry.setLog(newText);
    }

    public String getValue()
    {
        return m_entry.getLog();
    }
}

/*
 * Wraps one stored entry of a user defined log and keeps the log wrapper that made it. Deletes and
 * rewrites go through that wrapper's internal log, and target lookups go through its subclass. An
 * entry is changed by deleting it and inserting it again, so every setter writes at once, with no
 * save step. Target lookups that find nothing throw UnsupportedOperationException instead of
 * returning null.
 */
package com.ibm.ccd.api.userdefinedlog;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.userdefinedlog.UserDefinedLogEntry;

import java.util.Date;

/**
 * An entry of a user defined log. A changed value or date is stored by replacing the entry.
 */
public class UserDefinedLogEntryImpl extends PIMObject implements UserDefinedLogEntry
{
    private final AbstractUserDefinedLogImpl m_log;

    /**
     * The in-memory record; setters change it first and replace then writes it back.
     */
    private final GenCtgUleUserLogEntry m_entry;

    public UserDefinedLogEntryImpl(DefaultContextImpl context, AbstractUserDefinedLogImpl log, GenCtgUleUserLogEntry entry)
    {
        // The id is the log entry id, so the entry counts as stored from the start.
        super(context, entry.getLogEntryId());
        m_log = log;
        m_entry = entry;
    }

    public void delete()
    {
        APIUtils.checkForIllegalObjectState(this, "userDefinedLogEntry");
        try
        {
            m_log.getBaseLog().deleteLogEntryById(m_entry.getLogEntryId(), m_entry.getEntryId());
            // After delete, the id is -1, so a second delete throws IllegalStateException.
            updateID(-1);
        }
        catch (AustinException ae)
        {
            throw AbstractUserDefinedLogImpl.internalError(ae);
        }
    }

    private void replace()
    {
        try
        {
            // The delete runs before the insert; if the insert fails, PIMInternalException is
            // thrown after the delete has already run.
            m_log.getBaseLog().deleteLogEntryById(m_entry.getLogEntryId(), m_entry.getEntryId());
            m_log.getBaseLog().insertLogEntry(m_entry);
        }
        catch (AustinException ae)
        {
            throw AbstractUserDefinedLogImpl.internalError(ae);
        }
    }

    public void setValue(String value)
    {
        // Null is refused, but an empty value is stored as given.
        APIUtils.checkParameterForNull(value, "value");
        m_entry.setLog(value);
        replace();
    }

    public String getValue()
    {
        return m_entry.getLog();
    }

    public Date getDate()
    {
        return m_entry.getDate();
    }

    public void setDate(Date date)
    {
        APIUtils.checkParameterForNull(date, "date");
        m_entry.setDate(date);
        replace();
    }

    /**
     * @throws UnsupportedOperationException if the entry refers to no item
     */
    public Item getTargetItem()
    {
        // Lookup is left to the log's subclass; a hierarchy's log always returns null here, so
        // this always throws for its entries.
        Item item = m_log.getTargetItem(m_entry);
        if (item == null)
        {
            throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_NOT_ASSOCIATED_WITH_AN_ITEM));
        }
        return item;
    }

    /**
     * @throws UnsupportedOperationException if the entry refers to no category
     */
    public Category getTargetCategory()
    {
        // For a catalog's log, an entry without a positive category id ends in this exception.
        Category category = m_log.getTargetCategory(m_entry);
        if (category == null)
        {
            throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_NOT_ASSOCIATED_WITH_A_CATEGORY));
        }
        return category;
    }
}

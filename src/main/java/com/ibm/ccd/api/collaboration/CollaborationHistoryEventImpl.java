/*
 * Reads one row of the engine's collaboration-entry history and answers questions about that
 * event. Date, entry key, event type, step path and user name come straight from the row. Comment,
 * exit value and differences come from the row's data string, which the constructor unflattens
 * once into attributes. The user is looked up by name within the current company each time getUser
 * is called.
 */
package com.ibm.ccd.api.collaboration;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.UserImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.pim.collaboration.CollaborationHistoryEvent;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.organization.User;

import java.util.ArrayList;
import java.util.Date;

/**
 * An event in the history of an entry of a collaboration area, as the workflow engine logged it.
 */
public class CollaborationHistoryEventImpl implements CollaborationHistoryEvent
{
    private final DefaultContextImpl m_context;

    private final EntryCollaborationAreaImpl m_area;

    private final GenWflCehCollEntryHistory m_event;

    private final IAttributes m_data;

    public CollaborationHistoryEventImpl(DefaultContextImpl context, EntryCollaborationAreaImpl area,
            GenWflCehCollEntryHistory event)
    {
        m_context = context;
        m_area = area;
        m_event = event;
        // Parsed once here so every getter reads the same attributes; the getters treat a null
        // result as having no data.
        m_data = Attributes.unflatten(event.getData());
    }

    public CollaborationStep getCollaborationStep()
    {
        String path = m_event.getStepPath();
        // A null or empty step path means no step was recorded; any other path is resolved by the
        // area.
        return path == null || path.length() == 0 ? null : m_area.getStep(path);
    }

    public String getComment()
    {
        return m_data == null ? null : m_data.getValue("COMMENT");
    }

    public String getExitValue()
    {
        return m_data == null ? null : m_data.getValue("EXIT_VALUE");
    }

    /** @return the differences the event made to the entry, one a line */
    public String getDifferences()
    {
        // Missing data and a missing difference list both give null.
        ArrayList<?> differences = m_data == null ? null : m_data.getValues("ENTRY_DIFFERENCES");
        if (differences == null)
            return null;
        StringBuilder result = new StringBuilder();
        for (Object difference : differences)
            result.append(result.length() == 0 ? "" : "\n").append(difference);
        return result.toString();
    }

    public Date getDate()
    {
        return m_event.getDate();
    }

    public String getPrimaryKey()
    {
        return m_event.getEntryKey();
    }

    public String getType()
    {
        return m_event.getEvent();
    }

    /** @return the user who caused the event, or null if the user no longer exists */
    public User getUser()
    {
        // The logged user name is resolved within the current company on each call, so a user
        // removed since the event yields null.
        GenSecScuUser user = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
                m_event.getUserName(), AustinContext.getCurrentContext().getCompanyId());
        return user == null ? null : new UserImpl(m_context, user);
    }
}

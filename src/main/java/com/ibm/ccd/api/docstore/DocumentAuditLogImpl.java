/*
 * One row of a document's audit trail, read straight from the stored audit record; it keeps the
 * document it was listed for so that getDocument needs no lookup.
 */
package com.ibm.ccd.api.docstore;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.UserImpl;
import com.ibm.ccd.common.gendb.GenDocDadDocstoreAudit;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.docstore.DocumentAuditLog;
import com.ibm.pim.organization.User;

import java.util.Date;

/**
 * One recorded access to a document.
 */
public class DocumentAuditLogImpl implements DocumentAuditLog
{
    private final DefaultContextImpl m_context;

    private final Document m_document;

    private final GenDocDadDocstoreAudit m_entry;

    public DocumentAuditLogImpl(DefaultContextImpl context, Document document, GenDocDadDocstoreAudit entry)
    {
        m_context = context;
        m_document = document;
        m_entry = entry;
    }

    public User getUser()
    {
        // A new user wrapper is built from the stored user id on each call.
        return new UserImpl(m_context, m_entry.getUserId());
    }

    /** @return the kind of access, or null for one the API has no type for */
    public AccessType getAccessType()
    {
        // The stored type text must equal a constant name exactly; any other text gives null.
        for (AccessType type : AccessType.values())
        {
            if (type.name().equals(m_entry.getType()))
                return type;
        }
        return null;
    }

    public Date getAccessedDate()
    {
        return m_entry.getDate();
    }

    public Document getDocument()
    {
        return m_document;
    }
}

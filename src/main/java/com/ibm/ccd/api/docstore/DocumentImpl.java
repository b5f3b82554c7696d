/*
 * Wraps one IDoc of the document store and turns its checked AustinExceptions into
 * PIMInternalException. Every operation goes through getBaseDoc, so after delete() nulls the
 * reference, each later call throws IllegalStateException. moveTo swaps in the moved IDoc, so this
 * object then follows the document. copyTo leaves this object as it is and returns a new wrapper.
 * Derived properties, the audit log and the view address all rest on the current path.
 */
package com.ibm.ccd.api.docstore;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDocDadDocstoreAudit;
import com.ibm.ccd.common.gendb.GenDocDadDocstoreAuditTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.docstore.common.Doc;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.docstore.DocumentAuditLog;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.utils.CharSet;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * A document of the document store.
 */
public class DocumentImpl extends PIMObject implements Document
{
    /**
     * Null after delete(); replaced by moveTo.
     */
    private IDoc m_doc;

    public DocumentImpl(DefaultContextImpl context, IDoc doc)
    {
        // Only a Doc carries an id; any other IDoc gets 0, which persisted() still counts as saved
        // because it is not -1.
        super(context, doc instanceof Doc ? ((Doc) doc).getId() : 0);
        m_doc = doc;
    }

    /**
     * Package-private so that DocstoreManagerImpl wraps errors the same way.
     */
    static PIMInternalException internalError(AustinException ae)
    {
        return new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    /**
     * @throws IllegalStateException once the document has been deleted or moved away
     */
    public IDoc getBaseDoc()
    {
        if (m_doc == null)
        {
            throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
        }
        return m_doc;
    }

    public String getContent()
    {
        try
        {
            return getBaseDoc().getContent();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public OutputStream getContent(OutputStream output)
    {
        APIUtils.checkParameterForNull(output, "output");
        try
        {
            getBaseDoc().getContent(output);
            // Returns the caller's stream so that calls can be chained.
            return output;
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Reader getContentReader()
    {
        try
        {
            return getBaseDoc().getContentReader();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** Reads the stored bytes of the document in the given character set. */
    public Reader getContentReader(CharSet charSet)
    {
        APIUtils.checkParameterForNull(charSet, "charSet");
        try
        {
            // The whole content is buffered in memory and then decoded with the named character
            // set, instead of using the store's own reader.
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            getBaseDoc().getContent(bytes);
            return new InputStreamReader(new ByteArrayInputStream(bytes.toByteArray()), charSet.getName());
        }
        catch (UnsupportedEncodingException e)
        {
            // A character set name the JVM does not know is reported as a bad argument that keeps
            // the original message.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    @SuppressWarnings("unchecked")
    public Collection<String> getPropertyNames()
    {
        try
        {
            // Copying the keys means later changes to the list do not touch the document's
            // attributes.
            return new ArrayList<String>(getBaseDoc().getAttributes().keySet());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /**
     * @return the value of the property, or null if the document has none; the file name and
     *         path come from the path of the document
     */
    public String getProperty(Property property)
    {
        APIUtils.checkParameterForNull(property, "property");
        // FILE_PATH and FILE_NAME come from the path; for "/a/b/report.csv", lastIndexOf('/') is 4
        // and the name is "report.csv". A path with no slash gives -1, so the whole path is
        // returned.
        switch (property)
        {
            case FILE_PATH:
                return getPath();
            case FILE_NAME:
                return getPath().substring(getPath().lastIndexOf('/') + 1);
            default:
                // Every other property is read as the attribute whose key is the constant's name.
                return getProperty(property.name());
        }
    }

    public String getProperty(String property)
    {
        APIUtils.checkParameterForNullOrEmpty(property, "property");
        try
        {
            return getBaseDoc().getAttribute(property);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public AccessControlGroup getAccessControlGroup()
    {
        // A new group wrapper is built from the stored group id on each call.
        return new AccessControlGroupImpl(getContext(), getBaseDoc().getObjectGroupId());
    }

    public Date getLastModifiedTimestamp()
    {
        try
        {
            // The store's milliseconds since the epoch become a Date.
            return new Date(getBaseDoc().getLastModifiedTimeStampMs());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public long size()
    {
        try
        {
            return getBaseDoc().getContentSize();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Collection<DocumentAuditLog> getAuditLog()
    {
        Collection<DocumentAuditLog> log = new ArrayList<DocumentAuditLog>();
        try
        {
            // Rows are looked up by the current path and company, so rows recorded under a path
            // the document had before a move are not part of the result.
            for (GenDocDadDocstoreAudit entry : GenDocDadDocstoreAuditTable.getByDocPath(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    AustinContext.getCurrentContext().getCompanyId(), getPath()))
                log.add(new DocumentAuditLogImpl(getContext(), this, entry));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return log;
    }

    public String getPath()
    {
        return getBaseDoc().getPath();
    }

    /** @return the address of the page that shows the content of the document */
    public String getURL() throws UnsupportedEncodingException
    {
        // A path relative to the server, with the document path encoded as UTF-8 form data, so "/a
        // b" becomes "%2Fa+b".
        return "/ccd_docstore/adm_view_document_content.jsp?docstore_selected_path=" + URLEncoder.encode(getPath(), "UTF-8");
    }

    /** @return the file the document is stored in, if it is stored in the file system */
    public String getRealPath()
    {
        // Null for any IDoc that is not a Doc; a deleted document still throws through getBaseDoc.
        return getBaseDoc() instanceof Doc ? ((Doc) getBaseDoc()).getRealPath() : null;
    }

    public void setContent(String content)
    {
        APIUtils.checkParameterForNull(content, "content");
        try
        {
            getBaseDoc().setContent(content);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void setContent(InputStream content)
    {
        APIUtils.checkParameterForNull(content, "content");
        try
        {
            getBaseDoc().setContent(content);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void setProperty(Property property, String value)
    {
        APIUtils.checkParameterForNull(property, "property");
        // Enum properties are written under the constant's name, so setting FILE_PATH or FILE_NAME
        // stores a plain attribute that getProperty(Property) never reads, because it derives
        // those two from the path.
        setProperty(property.name(), value);
    }

    public void setProperty(String propertyName, String value)
    {
        APIUtils.checkParameterForNullOrEmpty(propertyName, "propertyName");
        // A null value is rejected, so a property cannot be cleared by passing null.
        APIUtils.checkParameterForNull(value, "value");
        try
        {
            getBaseDoc().setAttribute(propertyName, value);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** Takes effect when the document is next written. */
    public void setAccessControlGroup(AccessControlGroup acg)
    {
        APIUtils.checkParameterForNull(acg, "acg");
        // Only a Doc can take a group id; for any other IDoc the call throws and nothing changes.
        if (!(getBaseDoc() instanceof Doc))
        {
            throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED));
        }
        ((Doc) getBaseDoc()).setObjectGroupId(((AccessControlGroupImpl) acg).getID());
    }

    public void delete()
    {
        try
        {
            // The store delete runs first; the reference and id are dropped only if it succeeds,
            // so a failed delete leaves this object usable.
            AustinContext.getCurrentContext().getDocStoreMgr().delete(getPath());
            m_doc = null;
            updateID(-1);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Document copyTo(String targetPath)
    {
        APIUtils.checkParameterForNullOrEmpty(targetPath, "targetPath");
        try
        {
            // The copy gets its own wrapper, and this object still stands for the source.
            return new DocumentImpl(getContext(), AustinContext.getCurrentContext().getDocStoreMgr().copy(getBaseDoc(), targetPath));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** Moves the document; this object then stands for the document at its new path. */
    public Document moveTo(String targetPath)
    {
        APIUtils.checkParameterForNullOrEmpty(targetPath, "targetPath");
        try
        {
            // m_doc is replaced only if the move succeeds, and the id set at construction is kept.
            m_doc = AustinContext.getCurrentContext().getDocStoreMgr().move(getBaseDoc(), targetPath);
            return this;
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public String toString()
    {
        // Shows the path while the document is live and Object's form after delete, so it never
        // throws.
        return m_doc == null ? super.toString() : m_doc.getPath();
    }
}

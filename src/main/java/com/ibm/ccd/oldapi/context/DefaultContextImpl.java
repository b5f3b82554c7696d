package com.ibm.ccd.oldapi.context;

import com.ibm.ccd.api.manager.CatalogManagerImpl;
import com.ibm.ccd.api.manager.HierarchyManagerImpl;
import com.ibm.ccd.api.manager.LookupTableManagerImpl;
import com.ibm.ccd.api.manager.SearchManagerImpl;
import com.ibm.ccd.api.manager.SpecManagerImpl;
import com.ibm.ccd.api.manager.UserDefinedLogManagerImpl;
import com.ibm.ccd.api.object.UserImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.exceptions.PIMAlreadyInTransactionException;
import com.ibm.pim.exceptions.PIMAuthenticationException;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.context.Context;
import com.ibm.pim.interfaces.context.ContextAttributes;
import com.ibm.pim.interfaces.managers.CatalogManager;
import com.ibm.pim.interfaces.managers.HierarchyManager;
import com.ibm.pim.interfaces.managers.LookupTableManager;
import com.ibm.pim.interfaces.managers.SearchManager;
import com.ibm.pim.interfaces.managers.SpecManager;
import com.ibm.pim.interfaces.managers.UserDefinedLogManager;
import com.ibm.pim.interfaces.user.User;
import com.ibm.pim.interfaces.utils.TimezoneResolver;

/**
 * The context of the older Java API, which {@link com.ibm.pim.factories.PIMContextFactory} builds
 * by name. The user signs in through the context of the current Java API; this context keeps the
 * program's context of the user, which {@link #setBaseContextAsCurrent()} makes the thread's.
 * The transactions are those of the thread's database context. It is its own
 * {@link ContextAttributes}.
 */
public class DefaultContextImpl implements Context, ContextAttributes
{
    private AustinContext m_baseContext;

    /**
     * @throws PIMAuthenticationException if the credentials are rejected
     */
    public DefaultContextImpl(String userName, String userPassword, String userCompany)
            throws PIMAuthenticationException
    {
        this(signIn(userName, userPassword, userCompany));
    }

    /**
     * @param signedIn the context of the current Java API whose user has signed in on this thread
     */
    protected DefaultContextImpl(com.ibm.ccd.api.context.DefaultContextImpl signedIn)
    {
        m_baseContext = signedIn.getBaseContext();
    }

    private static com.ibm.ccd.api.context.DefaultContextImpl signIn(String userName, String userPassword,
            String userCompany) throws PIMAuthenticationException
    {
        try
        {
            return new com.ibm.ccd.api.context.DefaultContextImpl(userName, userPassword, userCompany);
        }
        catch (com.ibm.pim.common.exceptions.PIMAuthenticationException e)
        {
            throw new PIMAuthenticationException(e.getMessage(), e);
        }
    }

    /** Makes the program's context of this context the one of the current thread. */
    public void setBaseContextAsCurrent()
    {
        AustinContext.setCurrentContext(m_baseContext);
    }

    public AustinContext getBaseContext()
    {
        return m_baseContext;
    }

    private PIMInternalException internalError(AustinException ae)
    {
        return new PIMInternalException(m_baseContext.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    public CatalogManager getCatalogManager()
    {
        return new CatalogManagerImpl(this);
    }

    public HierarchyManager getHierarchyManager()
    {
        return new HierarchyManagerImpl(this);
    }

    public LookupTableManager getLookupTableManager()
    {
        return new LookupTableManagerImpl(this);
    }

    public SearchManager getSearchManager()
    {
        return new SearchManagerImpl(this);
    }

    public SpecManager getSpecManager()
    {
        return new SpecManagerImpl(this);
    }

    public UserDefinedLogManager getUserDefinedLogManager()
    {
        return new UserDefinedLogManagerImpl(this);
    }

    public ContextAttributes getContextAttributes()
    {
        return this;
    }

    /** The user by name and by the code of the company. */
    public User getCurrentUser()
    {
        ISecurityContext security = m_baseContext.getSecurityContext();
        return new UserImpl(security.getUsername(), security.getCompanyCode());
    }

    /**
     * Goes on as another user of the company, which only an administrator may do, since the user
     * signs in without a password.
     *
     * @throws PIMAuthorizationException if the current user is no administrator or the user is of
     *         another company
     * @throws PIMAuthenticationException if the program knows no such user
     */
    public void setCurrentUser(User user) throws PIMAuthenticationException, PIMAuthorizationException
    {
        ISecurityContext security = m_baseContext.getSecurityContext();
        if (!security.isAdmin() || !security.getCompanyCode().equals(user.getUserCompany()))
        {
            throw new PIMAuthorizationException(m_baseContext.getMessage(
                    ResourceList.JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION, new Object[] { security.getUsername() }));
        }
        AustinContext previous = m_baseContext;
        try
        {
            // makes the new context the thread's, also when it fails
            m_baseContext = AustinContext.getInitializedContext(user.getUserCompany(), user.getUserName());
        }
        catch (AustinException ae)
        {
            m_baseContext = previous;
        }
        if (m_baseContext == previous || !m_baseContext.getSecurityContext().isValid())
        {
            m_baseContext = previous;
            setBaseContextAsCurrent();
            throw new PIMAuthenticationException(previous.getMessage(ResourceList.JAVAAPI_ERROR_INVALID_CREDENTIALS_ENTERED));
        }
    }

    /**
     * @throws PIMAlreadyInTransactionException if the thread is in a transaction
     */
    public void startTransaction() throws PIMAlreadyInTransactionException
    {
        if (inTransaction())
        {
            throw new PIMAlreadyInTransactionException(m_baseContext.getMessage(
                    ResourceList.JAVAAPI_ERROR_ALREADY_IN_TRANSACTION));
        }
        m_baseContext.getDBContext().startTransaction();
    }

    /** Commits the transaction of the thread; nothing happens outside one. */
    public void commit()
    {
        try
        {
            if (inTransaction())
                m_baseContext.getDBContext().commit();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** Rolls the transaction of the thread back; nothing happens outside one. */
    public void rollback()
    {
        if (inTransaction())
            m_baseContext.getDBContext().rollback();
    }

    public boolean inTransaction()
    {
        return m_baseContext.getDBContext().inTransaction();
    }

    public TimezoneResolver getTimezoneResolver()
    {
        return new TimezoneResolverImpl();
    }

    public void cleanUp()
    {
        try
        {
            m_baseContext.cleanUp();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** The time zones as the current Java API resolves them, under the names of this API. */
    static class TimezoneResolverImpl extends com.ibm.ccd.api.utils.TimezoneResolverImpl implements TimezoneResolver
    {
        public String[] getAllTimezoneStrings()
        {
            return getTimezoneStrings();
        }

        public String[] getAllEncodedTimezoneStrings()
        {
            return getEncodedTimezoneStrings();
        }
    }
}

/*
 * Creates and finds user defined logs, each of which belongs to a container that is either a
 * catalog or a hierarchy. Each public method casts its Catalog or Hierarchy to AbstractObjectImpl
 * and hands the container id, with the matching ContainerTypeEnum, to one private helper, so both
 * kinds share one path. A container not made by this API fails that cast. Lookups use the db form
 * of the container type, and a new log is built with its number form. getUserDefinedLogs walks
 * item catalogs only, and its collection resolves ids back through getByID.
 */
package com.ibm.ccd.api.manager;

import com.ibm.ccd.api.object.AbstractObjectImpl;
import com.ibm.ccd.api.object.UserDefinedLogImpl;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;
import com.ibm.pim.interfaces.managers.UserDefinedLogManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * UserDefinedLogManager implementation: the logs of catalogs and of hierarchies.
 */
public class UserDefinedLogManagerImpl extends AbstractManagerImpl implements UserDefinedLogManager,
        PIMCollectionImpl.IDResolver
{
    public UserDefinedLogManagerImpl(DefaultContextImpl context)
    {
        super(context);
    }

    public String getManagerName()
    {
        return UserDefinedLogManager.class.getName();
    }

    /** @return the log of the id */
    public Object getByID(int id) throws PIMInternalException
    {
        try
        {
            return new UserDefinedLogImpl(getContext(), UserDefinedLog.getLogById(id));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** The logs of all catalogs. */
    public PIMCollection getUserDefinedLogs() throws PIMInternalException
    {
        try
        {
            ICatalog[] catalogs = getCatalogMgr().getCatalogs();
            List ids = new ArrayList();
            for (int i = 0; i < catalogs.length; i++)
            {
                // Lookup tables and other kinds of catalog are passed over, so their logs never
                // enter the collection.
                if (catalogs[i].getCatalogTypeEnum() != CatalogTypeEnum.CATALOG_ENUM)
                    continue;
                // One query per catalog. Example: three item catalogs holding 2, 0 and 1 logs give
                // a collection of three ids, in catalog order.
                UserDefinedLog[] logs = UserDefinedLog.getLogByContainerIdContainerType(catalogs[i].getId(),
                        ContainerTypeEnum.CATALOG_ENUM.db);
                for (int j = 0; j < logs.length; j++)
                    ids.add(Integer.valueOf(logs[j].getId()));
            }
            return new PIMCollectionImpl(this, PIMCollectionImpl.toIds(ids));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public com.ibm.pim.interfaces.userdefinedlogs.UserDefinedLog createUserDefinedLog(Catalog catalog, String name,
            boolean readOnly) throws PIMInternalException
    {
        // The cast requires a catalog object of this API; its id is the container id the log is
        // stored under.
        return create((AbstractObjectImpl) catalog, ContainerTypeEnum.CATALOG_ENUM, name, readOnly);
    }

    public com.ibm.pim.interfaces.userdefinedlogs.UserDefinedLog createUserDefinedLog(Hierarchy hierarchy,
            String name, boolean readOnly) throws PIMInternalException
    {
        return create((AbstractObjectImpl) hierarchy, ContainerTypeEnum.CATEGORY_TREE_ENUM, name, readOnly);
    }

    /**
     * Stores a new log of the name, which also serves as its description. A read-only log is kept
     * as a running log, whose entries are only ever added to, not replaced.
     *
     * @throws IllegalArgumentException if the name is missing or the container has a log of it
     */
    private UserDefinedLogImpl create(AbstractObjectImpl container, ContainerTypeEnum type, String name,
            boolean readOnly)
    {
        // Checked before any lookup, so a null or empty name never reaches the program.
        if (name == null || name.length() == 0)
        {
            throw new IllegalArgumentException(getContext().getBaseContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_USER_DEFINED_LOG_NAME_CANNOT_BE_NULL));
        }
        try
        {
            // Names are unique only per container and type: the same name may be used under
            // another catalog, or under a hierarchy with the same id.
            if (UserDefinedLog.getLogByName(name, container.getID(), type.db) != null)
            {
                throw new IllegalArgumentException(getContext().getBaseContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_USER_DEFINED_LOG_ALREADY_EXISTS, new Object[] { name }));
            }
            // The name goes in twice, once as the name and once as the description.
            UserDefinedLog log = new UserDefinedLog(name, container.getID(), type.num, name, readOnly);
            // The log is stored before it is wrapped, so the returned object stands for a log the
            // lookups by name can find.
            log.toDb(0);
            return new UserDefinedLogImpl(getContext(), log);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public com.ibm.pim.interfaces.userdefinedlogs.UserDefinedLog getUserDefinedLogByName(Catalog catalog,
            String name) throws PIMInternalException
    {
        return getByName((AbstractObjectImpl) catalog, ContainerTypeEnum.CATALOG_ENUM, name);
    }

    public com.ibm.pim.interfaces.userdefinedlogs.UserDefinedLog getUserDefinedLogByName(Hierarchy hierarchy,
            String name) throws PIMInternalException
    {
        return getByName((AbstractObjectImpl) hierarchy, ContainerTypeEnum.CATEGORY_TREE_ENUM, name);
    }

    /** @return the log of the name of the container, or null if it has none */
    private UserDefinedLogImpl getByName(AbstractObjectImpl container, ContainerTypeEnum type, String name)
    {
        try
        {
            UserDefinedLog log = UserDefinedLog.getLogByName(name, container.getID(), type.db);
            // Null means the container has no log of that name; this is not an error.
            return (log == null) ? null : new UserDefinedLogImpl(getContext(), log);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Collection getUserDefinedLogs(Catalog catalog) throws PIMInternalException
    {
        return getLogs((AbstractObjectImpl) catalog, ContainerTypeEnum.CATALOG_ENUM);
    }

    public Collection getUserDefinedLogs(Hierarchy hierarchy) throws PIMInternalException
    {
        return getLogs((AbstractObjectImpl) hierarchy, ContainerTypeEnum.CATEGORY_TREE_ENUM);
    }

    private Collection getLogs(AbstractObjectImpl container, ContainerTypeEnum type)
    {
        // The list is created before the query, so a container without logs gives an empty list,
        // never null.
        Collection logs = new ArrayList();
        try
        {
            UserDefinedLog[] found = UserDefinedLog.getLogByContainerIdContainerType(container.getID(), type.db);
            for (int i = 0; i < found.length; i++)
                logs.add(new UserDefinedLogImpl(getContext(), found[i]));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return logs;
    }
}

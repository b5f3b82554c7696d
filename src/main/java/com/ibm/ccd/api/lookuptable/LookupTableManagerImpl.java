/*
 * Finds, lists and creates lookup tables. Each table is a catalog, reached through the lookup
 * manager or the catalog manager of the current AustinContext and handed out wrapped in a
 * LookupTableImpl bound to the context given at construction. Lookups by name return null when
 * there is no such table, but the version list throws for an unknown name. Versions come from the
 * catalog's version history, latest first, and a single version is found by scanning that list by
 * name. Store errors become the unchecked internal error built by the local internalError.
 */
package com.ibm.ccd.api.lookuptable;

import com.ibm.ccd.api.common.VersionInfoImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.MutableLookupTable;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ILkpMgr;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.lookuptable.LookupTable;
import com.ibm.pim.lookuptable.LookupTableManager;
import com.ibm.pim.spec.LookupSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Finds and creates the lookup tables of the company.
 */
public class LookupTableManagerImpl implements LookupTableManager
{
    /**
     * The API context every returned LookupTableImpl is bound to; the store managers themselves
     * are taken from AustinContext on each call.
     */
    private final DefaultContextImpl m_context;

    public LookupTableManagerImpl(DefaultContextImpl context)
    {
        m_context = context;
    }

    private static PIMInternalException internalError(AustinException ae)
    {
        return new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    private static ILkpMgr lkpMgr()
    {
        return AustinContext.getCurrentContext().getLkpMgr();
    }

    public String getManagerName()
    {
        // The name given is the interface's class name, not this implementation's.
        return LookupTableManager.class.getName();
    }

    /** Creates and stores an empty lookup table. */
    public LookupTable createLookupTable(LookupSpec lookupSpec, String name)
    {
        APIUtils.checkParameterForNull(lookupSpec, "lookupSpec");
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        // The spec is used as a SpecImpl here and below, and its base spec becomes the new table's
        // spec.
        APIUtils.checkParameterForIllegalObjectState((SpecImpl) lookupSpec, "lookupSpec");
        try
        {
            // A name already in use is refused before anything is created, with
            // IllegalArgumentException rather than the internal error.
            if (lkpMgr().exists(name))
            {
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_LOOKUPTABLE_ALREADY_EXISTS, new Object[] { name }));
            }
            // The table returned by the lookup manager is cast to MutableLookupTable before it is
            // wrapped.
            return new LookupTableImpl(m_context,
                    (MutableLookupTable) lkpMgr().newLookupTable(name, ((SpecImpl) lookupSpec).getBaseSpec(), ""));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Collection<LookupTable> getLookupTables()
    {
        Collection<LookupTable> tables = new ArrayList<LookupTable>();
        // Every catalog the lookup manager returns becomes one LookupTableImpl, in the order
        // returned; none found gives an empty collection.
        for (ICatalog catalog : lkpMgr().getLookupTables(null, -1, 0, new int[1]))
            tables.add(new LookupTableImpl(m_context, catalog));
        return tables;
    }

    private ICatalog getCatalog(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            // Found by catalog name through the catalog manager; callers treat a null result as no
            // table of that name.
            return AustinContext.getCurrentContext().getCatalogMgr().getCatalogByName(name);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the lookup table, or null if there is none of that name */
    public LookupTable getLookupTable(String name)
    {
        ICatalog catalog = getCatalog(name);
        return catalog == null ? null : new LookupTableImpl(m_context, catalog);
    }

    /** @return the lookup table as it was at the version, or null if there is none of that name */
    public LookupTable getLookupTable(String name, VersionInfo vInfo)
    {
        // Only vInfo is checked here; the version is passed by the id of the VersionInfoImpl, so
        // the VersionInfo has to be one this API made.
        APIUtils.checkParameterForNull(vInfo, "vInfo");
        try
        {
            ICatalog catalog = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByNameVersion(name,
                    ((VersionInfoImpl) vInfo).getId());
            return catalog == null ? null : new LookupTableImpl(m_context, catalog);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the versions of the lookup table, the latest first */
    public List<VersionInfo> getVersionInfo(String name)
    {
        ICatalog catalog = getCatalog(name);
        // Unlike getLookupTable, an unknown name is an error here, with the localized not-found
        // message.
        if (catalog == null)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_LOOKUPTABLE_NOT_FOUND, new Object[] { name }));
        }
        List<VersionInfo> versions = new ArrayList<VersionInfo>();
        try
        {
            // The catalog manager returns versions newest first, and each becomes a
            // VersionInfoImpl in that order.
            for (GenCtgVerVersion version : AustinContext.getCurrentContext().getCatalogMgr()
                    .getDescOrderedVersionListForObject(catalog))
                versions.add(new VersionInfoImpl(version));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return versions;
    }

    /** @return the version of that name, or null if there is none */
    public VersionInfo getVersionInfo(String name, String versionName)
    {
        APIUtils.checkParameterForNullOrEmpty(versionName, "versionName");
        // The full list is reused, so an unknown table name throws from there; if names repeat,
        // the first and thus latest wins, e.g. "v2" in ["v3", "v2", "v1"] returns the second
        // entry.
        for (VersionInfo version : getVersionInfo(name))
        {
            if (versionName.equals(version.getVersionName()))
                return version;
        }
        return null;
    }
}

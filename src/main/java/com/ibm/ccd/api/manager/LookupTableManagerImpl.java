/*
 * Gives lookup tables, which are catalogs of the lookup table kind, by id, by name or all
 * together. The listing comes from the lookup table manager of the base context and the single
 * lookups from its catalog manager. Both end in LookupTableImpl objects, and the collection
 * resolves its ids back through getByID. AustinExceptions become internal errors of the API.
 */
package com.ibm.ccd.api.manager;

import com.ibm.ccd.api.object.LookupTableImpl;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.lookuptable.LookupTable;
import com.ibm.pim.interfaces.managers.LookupTableManager;

/**
 * LookupTableManager implementation: the lookup tables are catalogs of their own kind.
 */
public class LookupTableManagerImpl extends AbstractManagerImpl implements LookupTableManager,
        PIMCollectionImpl.IDResolver
{
    public LookupTableManagerImpl(DefaultContextImpl context)
    {
        super(context);
    }

    public String getManagerName()
    {
        return LookupTableManager.class.getName();
    }

    /** @return the lookup table of the id, or null if there is none */
    public Object getByID(int id) throws PIMInternalException
    {
        try
        {
            ICatalog catalog = getCatalogMgr().getCatalogById(id);
            // Any catalog of the id is wrapped, with no test of its kind.
            return (catalog == null) ? null : new LookupTableImpl(getContext(), catalog);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** All lookup tables, of any name and without a limit on their number. */
    public PIMCollection getLookupTables() throws PIMInternalException
    {
        try
        {
            // The array returned holds lookup tables only, so every entry becomes an id, in the
            // order the manager returns them.
            ICatalog[] tables = getContext().getBaseContext().getLkpMgr().getLookupTables(null, -1, 0, new int[1]);
            int[] ids = new int[tables.length];
            for (int i = 0; i < ids.length; i++)
                ids[i] = tables[i].getId();
            return new PIMCollectionImpl(this, ids);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the lookup table of the name, or null if there is none */
    public LookupTable getLookupTableByName(String name) throws PIMInternalException
    {
        try
        {
            ICatalog catalog = getCatalogMgr().getCatalogByName(name);
            // An item catalog of the same name gives null; only catalogs of LOOKUP_TABLE_ENUM
            // pass.
            return (catalog == null || catalog.getCatalogTypeEnum() != CatalogTypeEnum.LOOKUP_TABLE_ENUM) ? null
                    : new LookupTableImpl(getContext(), catalog);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }
}

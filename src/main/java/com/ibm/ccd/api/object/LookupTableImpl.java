/*
 * Presents a catalog as a lookup table. The object keeps only the catalog, and the catalog's id
 * goes to the base class. Every read uses that id to fetch the table again from the context's
 * lookup manager, and wraps each row as an entry tied to this object. Errors from the underlying
 * layer are rethrown through internalError as PIMInternalException.
 */
package com.ibm.ccd.api.object;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.lookuptable.LookupTable;
import com.ibm.pim.interfaces.lookuptable.LookupTableEntry;
import com.ibm.pim.interfaces.spec.LookupSpec;

import java.util.ArrayList;

/**
 * LookupTable implementation: the catalog of a lookup table and the rows the program reads of it.
 */
public class LookupTableImpl extends AbstractObjectImpl implements LookupTable
{
    private final ICatalog m_catalog;

    public LookupTableImpl(DefaultContextImpl context, ICatalog catalog)
    {
        super(context, catalog.getId());
        m_catalog = catalog;
    }

    public ICatalog getBaseCatalog()
    {
        return m_catalog;
    }

    private ILookupTable getTable()
    {
        // The table is looked up again on each call, so this object caches no table.
        return getContext().getBaseContext().getLkpMgr().getById(getID());
    }

    public ArrayList getAllLookupTableEntrys() throws PIMInternalException
    {
        ArrayList entries = new ArrayList();
        try
        {
            // A table with no rows gives an empty list, not null.
            ILookupTable.ILkpValues[] rows = getTable().getValues();
            for (int i = 0; i < rows.length; i++)
                entries.add(new LookupTableEntryImpl(this, rows[i]));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return entries;
    }

    /** @return the entry of the key, or null if the table has none */
    public LookupTableEntry getLookupTableEntryByKey(String key) throws PIMInternalException
    {
        try
        {
            ILookupTable.ILkpValues row = getTable().getValuesForKey(key);
            // A missing key gives null rather than an exception.
            return (row == null) ? null : new LookupTableEntryImpl(this, row);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public LookupSpec getSpec() throws PIMInternalException
    {
        try
        {
            // The cast requires the wrapped spec of this catalog to be a LookupSpec.
            return (LookupSpec) SpecImpl.wrap(getContext(), m_catalog.getSpec());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }
}

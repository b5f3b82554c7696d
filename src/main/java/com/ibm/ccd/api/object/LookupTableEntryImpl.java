/*
 * Exposes one row of a lookup table. Key and values come straight from the row. Attribute reads go
 * through the item of the table's catalog that the row's item id points to.
 */
package com.ibm.ccd.api.object;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.lookuptable.LookupTableEntry;

/**
 * LookupTableEntry implementation: one row of a lookup table. The row is an item of the table's
 * catalog, which is read only for {@link #getAttribute}.
 */
public class LookupTableEntryImpl implements LookupTableEntry
{
    /**
     * Supplies the context, the base catalog and the error wrapping for this row's calls.
     */
    private final LookupTableImpl m_table;

    private final ILookupTable.ILkpValues m_row;

    public LookupTableEntryImpl(LookupTableImpl table, ILookupTable.ILkpValues row)
    {
        m_table = table;
        m_row = row;
    }

    public String getKey()
    {
        return m_row.getKey();
    }

    public String[] getValues()
    {
        return m_row.getStringArray();
    }

    /** The value at the path of the row, as {@link ItemImpl#getAttribute(String)} gives it. */
    public Object getAttribute(String path) throws PIMInternalException
    {
        try
        {
            // The item is looked up by the row's item id and wrapped anew on every call, so each
            // attribute read starts from a fresh lookup.
            return new ItemImpl(m_table.getContext(), m_table.getBaseCatalog().getItemById(m_row.getItemId()))
                    .getAttribute(path);
        }
        catch (AustinException ae)
        {
            // Errors are wrapped by the table, so they carry the table's context.
            throw m_table.internalError(ae);
        }
    }
}

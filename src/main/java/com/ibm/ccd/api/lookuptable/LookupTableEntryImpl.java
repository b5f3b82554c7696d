/*
 * Exposes one row of a lookup table, stored as an item of the table's catalog, through the
 * LookupTableEntry API. Key and values may come ready from the table; when they are null the entry
 * reads them from the item instead, using its primary key and its attribute nodes in spec order.
 * Save and delete check a catalog permission first and then write the item with toDB, but report
 * problems differently: save returns the validation errors, delete throws when there are any. The
 * item is always reached through getCheckedBaseEntry, and clearBaseEntry after a delete detaches
 * it.
 */
package com.ibm.ccd.api.lookuptable;

import com.ibm.ccd.api.common.GenericEntryImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.validation.ExtendedValidationErrorsImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.lookuptable.LookupTableEntry;
import com.ibm.pim.organization.Permission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An entry (a row) of a lookup table: an item of the table's catalog.
 */
public class LookupTableEntryImpl extends GenericEntryImpl implements LookupTableEntry
{
    /**
     * Set only when the entry was read from the table; a new entry has null here and in m_values,
     * so getKey and getValues fall back to the item.
     */
    private final String m_key;

    private final ILookupTable.ILkpValues m_values;

    /**
     * @param key the key, or null for a new entry, whose key is its primary key
     * @param values the values as the table holds them, or null for a new entry
     */
    public LookupTableEntryImpl(DefaultContextImpl context, String key, ILookupTable.ILkpValues values, IItem item)
    {
        super(context, item);
        m_key = key;
        m_values = values;
    }

    private IItem getItem()
    {
        // Fetched through getCheckedBaseEntry on each use rather than kept in a field, so it
        // follows clearBaseEntry after a delete.
        return (IItem) getCheckedBaseEntry();
    }

    protected void checkEditAccess()
    {
        // Editing needs CATALOG_MODIFY_ITEMS on the object group of the item's catalog, which is
        // the table's own catalog.
        checkAccess(Permission.CATALOG_MODIFY_ITEMS, getItem().getCatalog().getObjectGroupId());
    }

    public String getKey()
    {
        return m_key != null ? m_key : getPrimaryKey();
    }

    /** @return the values of the entry's columns, in the order of the table's spec */
    public List<String> getValues()
    {
        // Values held from the table come back as a fixed-size list backed by the array from
        // getStringArray, since Arrays.asList does not copy.
        if (m_values != null)
            return Arrays.asList(m_values.getStringArray());
        List<String> values = new ArrayList<String>();
        for (String path : getItem().getOrderedAttributePathList())
        {
            // A path with no node, or a node with a null value, yields a null element, so the list
            // keeps one element per path in spec order; for example paths [key, price] with price
            // unset give ["k1", null].
            Object value = getItem().getEntryNode(path) == null ? null : getItem().getEntryNode(path).getValue();
            values.add(value == null ? null : value.toString());
        }
        return values;
    }

    public ValidationErrors save()
    {
        checkEditAccess();
        EntryValidationErrors errors = new EntryValidationErrors();
        try
        {
            // A new item is inserted and a stored one updated, both tagged as a lookup table save
            // event.
            getItem().toDB(getItem().isNew() ? DatabaseActionEnum.INSERT_ENUM : DatabaseActionEnum.UPDATE_ENUM, errors,
                    SaveEventTypeEnum.LOOKUP_TABLE_ENUM);
            // entrySaved runs only when toDB reported no errors; with errors the caller finds them
            // in the returned object and the entry is not marked saved.
            if (!errors.hasErrors())
                entrySaved();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return new ExtendedValidationErrorsImpl(this, errors);
    }

    public void delete()
    {
        // Deleting needs CATALOG_DELETE_ITEMS, a different permission from saving, and it is
        // checked before the object state.
        checkAccess(Permission.CATALOG_DELETE_ITEMS, getItem().getCatalog().getObjectGroupId());
        APIUtils.checkForIllegalObjectState(this, "lookupTableEntry");
        try
        {
            EntryValidationErrors errors = new EntryValidationErrors();
            getItem().toDB(DatabaseActionEnum.DELETE_ENUM, errors, SaveEventTypeEnum.DELETE_ENUM);
            // Delete errors are thrown with the errors in the message rather than returned, and
            // the base entry is then kept.
            if (errors.hasErrors())
                throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_DELETE_FAILED, new Object[] { errors }));
            clearBaseEntry();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }
}

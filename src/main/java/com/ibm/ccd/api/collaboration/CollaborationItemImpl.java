/*
 * Presents an engine item held in an item collaboration area as a CollaborationItem. It builds its
 * catalog over the area's container and routes workflow questions to the owning area. It maps the
 * engine's save-result codes to the API enum and can store or withdraw the item. save writes the
 * item into the area's container, while delete drops it from the area and clears the wrapped
 * entry.
 */
package com.ibm.ccd.api.collaboration;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.catalog.item.GenericItemImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.validation.ExtendedValidationErrorsImpl;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationHistoryEvent;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.common.ExtendedValidationErrors;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * An item of an item collaboration area: a copy of an item of the source catalog, or an item made
 * in the area.
 */
public class CollaborationItemImpl extends GenericItemImpl implements CollaborationItem
{
    private final EntryCollaborationAreaImpl m_area;

    public CollaborationItemImpl(DefaultContextImpl context, CollaborationArea area, IItem item)
    {
        // The catalog is built over the area's own container, not the source catalog; the casts
        // require an EntryCollaborationAreaImpl whose container is a catalog.
        super(context, new CatalogImpl(context, (ICatalog) ((EntryCollaborationAreaImpl) area).getBaseContainer()), item);
        m_area = (EntryCollaborationAreaImpl) area;
    }

    public CollaborationArea getCollaborationArea()
    {
        return m_area;
    }

    public Type getType()
    {
        return Type.ITEM;
    }

    /** @return the item of the source catalog that this one is a copy of, or null */
    public Item getSourceItem()
    {
        // Only item areas have a source catalog, so this cast assumes the item belongs to an
        // ItemCollaborationAreaImpl.
        ItemCollaborationAreaImpl area = (ItemCollaborationAreaImpl) m_area;
        CatalogImpl source = (CatalogImpl) area.getSourceCatalog();
        try
        {
            // Two engine calls are made: primary key to id in the source catalog, then id to item.
            // The wrapped ItemImpl belongs to the source catalog, not the area.
            IItem item = source.getBaseCatalog().getItemById(source.getBaseCatalog().getItemIdByPrimaryKey(getPrimaryKey()));
            return item == null ? null : new ItemImpl(getContext(), source, item);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public List<CollaborationStep> getSteps()
    {
        return m_area.getSteps(getBaseItem());
    }

    public boolean isReserved()
    {
        return m_area.isReserved(getBaseItem(), null);
    }

    public boolean isReserved(CollaborationStep step)
    {
        com.ibm.ccd.api.utils.APIUtils.checkParameterForNull(step, "step");
        return m_area.isReserved(getBaseItem(), step);
    }

    public List<CollaborationHistoryEvent> getCollaborationHistory()
    {
        return m_area.getHistory(getBaseItem(), null, null);
    }

    public List<CollaborationHistoryEvent> getCollaborationHistory(Date from, Date to)
    {
        return m_area.getHistory(getBaseItem(), from, to);
    }

    /** @return when the item entered the step it is in, or null if the history does not tell */
    public Date getEntranceDate()
    {
        return m_area.getEntranceDate(getBaseItem());
    }

    public String getLatestComment()
    {
        return m_area.getLatestComment(getBaseItem());
    }

    public SaveResult getSaveResult()
    {
        // Any code other than the three known ones maps to UNKNOWN.
        switch (getBaseItem().getSaveResult())
        {
            case IItem.ADDED:
                return SaveResult.ADDED;
            case IItem.DELETED:
                return SaveResult.DELETED;
            case IItem.MODIFIED:
                return SaveResult.MODIFIED;
            default:
                return SaveResult.UNKNOWN;
        }
    }

    /** Stores the item in the container of the area. */
    public ExtendedValidationErrors save()
    {
        EntryValidationErrors errors = new EntryValidationErrors();
        try
        {
            // The action depends on whether the engine item is new: INSERT for a new item, UPDATE
            // otherwise.
            getBaseItem().toDB(getBaseItem().isNew() ? DatabaseActionEnum.INSERT_ENUM : DatabaseActionEnum.UPDATE_ENUM,
                    errors, SaveEventTypeEnum.SCRIPT_SAVE_ITEM_ENUM);
            // entrySaved runs only when no validation errors were collected; the errors are
            // returned to the caller inside the result, not thrown.
            if (!errors.hasErrors())
                entrySaved();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return new ExtendedValidationErrorsImpl(this, errors);
    }

    /** Takes the item out of the area; the source item keeps its data. */
    public void delete()
    {
        com.ibm.ccd.api.utils.APIUtils.checkForIllegalObjectState(this, "collaborationItem");
        // The item leaves the area as a one-element list with no comment, through the same
        // dropEntries the category area uses.
        m_area.dropEntries(Arrays.asList(getBaseItem()), null);
        // Runs after the drop, so this object stops wrapping the item once it has been taken out
        // of the area.
        clearBaseEntry();
    }
}

/*
 * Reads the attributes of an item or category entry by path. A path is first checked against the
 * specs of the entry and turned into an entry node, either the global one (location -1) or the one
 * at a category. Values are then read from the node, one per occurrence, and relationship values
 * are replaced by the items they point to. Subclasses reuse validatePathArgument and getEntryNode
 * for their own reads and writes, and use the two flags to choose how strict the check is.
 */
package com.ibm.ccd.api.object;

import com.ibm.ccd.api.manager.SpecManagerImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.collection.PIMCollection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What items and categories of the older Java API share: an entry of the program whose
 * attributes are read and written by path, globally or at a location.
 */
public abstract class AbstractEntryImpl extends AbstractObjectImpl
{
    /** The location id the program takes for the global attributes of an entry. */
    private static final int GLOBAL = -1;

    private final IEntry m_entry;

    protected AbstractEntryImpl(DefaultContextImpl context, IEntry entry)
    {
        super(context, entry.getId());
        m_entry = entry;
    }

    /** The id of the entry, which its first save assigns. */
    public int getID()
    {
        // Overrides the id taken in the constructor, so that after the first save the equals and
        // hashCode of AbstractObjectImpl see the assigned id.
        return m_entry.getId();
    }

    /** @return the primary key, or null while the entry has none */
    public String getPrimaryKey()
    {
        return m_entry.getPrimaryKeyWithoutThrowingException();
    }

    public String getDisplayName()
    {
        return m_entry.getDisplayValueForLocale();
    }

    /** The specs that define the attributes of the entry. */
    public PIMCollection getSpecs()
    {
        // The ids keep the order of the specs list; the collection resolves them through a new
        // SpecManagerImpl on the same context.
        List specs = m_entry.getSpecsDefiningMyAttrs();
        int[] ids = new int[specs.size()];
        for (int i = 0; i < ids.length; i++)
            ids[i] = ((ISpec) specs.get(i)).getId();
        return new PIMCollectionImpl(new SpecManagerImpl(getContext()), ids);
    }

    /**
     * A bare value for an attribute that occurs once, a List of the values of the occurrences of
     * a multi-occurring one, null where the entry has no value.
     */
    public Object getAttribute(String path) throws PIMInternalException
    {
        try
        {
            // With valueOnly false, groupings and whole multi-occurring attributes are allowed;
            // with lookupOnly true, an entry with no value there gives null instead of an error.
            EntryNode en = validatePathArgument(null, path, false, true);
            if (en == null)
                return null;
            // The children of a multi-occurring node are its occurrences, and a single attribute
            // is its own one occurrence, so one loop serves both. Example: three occurrences give
            // a List of three values; a single attribute gives its bare value through get(0).
            EntryNode[] occurrences = en.isMultiDir() ? en.getChildren() : new EntryNode[] { en };
            List values = new ArrayList();
            for (int i = 0; i < occurrences.length; i++)
                values.add(ScriptOperationsEntry.getEntryNodeValue(null, occurrences[i]));
            // This runs before the choice below, so relationship ids are replaced both in the list
            // and in the single-value case.
            checkValuesFromGet(en, values);
            return en.isMultiDir() ? values : values.get(0);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public int getAttributeOccurrenceCount(String path) throws PIMInternalException
    {
        try
        {
            EntryNode en = validatePathArgument(null, path, false, true);
            // A path valid in the specs but with no value on the entry counts as 0 occurrences,
            // not 1.
            return (en == null) ? 0 : getAttributeOccurrenceCount(en);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** The occurrences of a multi-occurring attribute; 1 for any other. */
    protected int getAttributeOccurrenceCount(EntryNode en)
    {
        return en.isMultiDir() ? en.getChildren().length : 1;
    }

    /**
     * Checks the path against the specs of the entry and gives its entry node, the global one when
     * location is null.
     *
     * @param valueOnly the path must lead to one value: neither a grouping nor the whole of a
     *        multi-occurring attribute
     * @param lookupOnly null if the entry has no value at the path (else an error)
     * @throws IllegalArgumentException if the path does not fit
     */
    protected EntryNode validatePathArgument(Category location, String path, boolean valueOnly,
            boolean lookupOnly)
    {
        AustinContext ctx = getContext().getBaseContext();
        // The checks run in this order: empty path, path unknown to the specs, grouping, missing
        // value, multi-occurring. Every message after the first names the path.
        if (path == null || path.length() == 0)
            throw new IllegalArgumentException(ctx.getMessage(ResourceList.JAVAAPI_ERROR_PATH_CANNOT_BE_NULL));
        INode node = m_entry.getNode(path);
        if (node == null)
        {
            throw new IllegalArgumentException(ctx.getMessage(ResourceList.JAVAAPI_ERROR_PATH_ATTRIBUTE_PART_INVALID,
                    new Object[] { path }));
        }
        // The grouping test uses the spec node, so it applies even when the entry has no value at
        // the path.
        if (valueOnly && node.isGrouping())
        {
            throw new IllegalArgumentException(ctx.getMessage(ResourceList.JAVAAPI_ERROR_GROUPING_ATTRIBUTE_INVALID,
                    new Object[] { path }));
        }
        EntryNode en = getEntryNode(location, path);
        // With lookupOnly false a missing value is an error; with true it falls through and null
        // is returned.
        if (en == null && !lookupOnly)
        {
            throw new IllegalArgumentException(ctx.getMessage(
                    ResourceList.JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_DOES_NOT_EXIST_AT_PATH, new Object[] { path }));
        }
        // The null test covers the missing value that lookupOnly let through.
        if (valueOnly && en != null && en.isMultiDir())
        {
            throw new IllegalArgumentException(ctx.getMessage(ResourceList.JAVAAPI_ERROR_MULTIDIR_ATTRIBUTE_INVALID,
                    new Object[] { path }));
        }
        return en;
    }

    /**
     * The entry node of the path, null where the entry has no value there: the entry node manager
     * makes the entry node of a stored value not read yet, and no new value.
     */
    protected EntryNode getEntryNode(Category location, String path)
    {
        // The cast requires a category of this API; its id selects the values kept at that
        // location.
        int locationId = (location == null) ? GLOBAL : ((CategoryImpl) location).getID();
        return m_entry.getEntryNodeManager().getEntryNode(path, locationId, true);
    }

    /**
     * The program keeps a relationship value as the id of the related item; the API gives the
     * item instead. Other values are given as the program reads them.
     */
    protected void checkValuesFromGet(EntryNode en, List values)
    {
        // Only relationship attributes are changed. The list is rewritten in place, so the
        // caller's list holds items afterwards.
        if (en.getNode().getBasicType() != BasicTypeEnum.RELATIONSHIP_ENUM)
            return;
        for (int i = 0; i < values.size(); i++)
        {
            Object itemId = values.get(i);
            // the catalog name under "0" and the primary key under "1"; null for no related item
            HashMap info = m_entry.getRelatedItemInfo(itemId);
            // Example: a value of 42 whose info names catalog C is looked up in C by id 42 and
            // becomes an ItemImpl. If the info, the catalog or the item is missing, the value
            // becomes null.
            ICatalog catalog = (info == null) ? null
                    : getContext().getBaseContext().getCatalogMgr().getCatalogByName((String) info.get("0"));
            // The stored value must be a Number; it is cast, not parsed.
            IItem item = (catalog == null) ? null : catalog.getItemById(((Number) itemId).intValue());
            values.set(i, (item == null) ? null : new ItemImpl(getContext(), item));
        }
    }
}

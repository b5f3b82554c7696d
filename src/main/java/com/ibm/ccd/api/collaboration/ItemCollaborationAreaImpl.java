/*
 * Presents a collaboration area whose entries are catalog items. It turns public Item and
 * CollaborationItem arguments into engine IItem objects and hands them to the shared entry methods
 * of EntryCollaborationAreaImpl. Most public methods are overloads that fill in a null step, user
 * or comment and call the fullest form, which alone checks its arguments and does the work. New
 * items are made in the area's container, saved when first added and then placed in a step, while
 * existing catalog items come in by checkout instead. Reads wrap each entry found in a
 * CollaborationItemImpl and give null for entries that are not there.
 */
package com.ibm.ccd.api.collaboration;

import com.ibm.ccd.api.attribute.AttributePathHelperImpl;
import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.common.events.MoveToOtherCollaborationAreaEvent;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CheckoutStatus;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.organization.Role;
import com.ibm.pim.workflow.ExitValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A collaboration area whose entries are items.
 */
public class ItemCollaborationAreaImpl extends EntryCollaborationAreaImpl implements ItemCollaborationArea
{
    public ItemCollaborationAreaImpl(DefaultContextImpl context, ICollaborationArea area)
    {
        super(context, area);
    }

    public CollaborationObject.Type getType()
    {
        return CollaborationObject.Type.ITEM;
    }

    /** @return the item of the area of that id, or null */
    public PIMObject getByID(int id)
    {
        IEntry item = getEntry(id);
        // The entry is cast to IItem, since the area's container is treated as a catalog
        // throughout this class.
        return item == null ? null : new CollaborationItemImpl(getContext(), this, (IItem) item);
    }

    private static List<IItem> sources(Collection<Item> items)
    {
        // Source items must be ItemImpl objects, and the list holds their engine items in input
        // order.
        APIUtils.checkParameterForNull(items, "items");
        List<IItem> result = new ArrayList<IItem>();
        for (Item item : items)
            result.add(((ItemImpl) item).getBaseItem());
        return result;
    }

    private static List<IItem> entries(Collection<CollaborationItem> items)
    {
        // Unlike sources, these are items already in the area, unwrapped from
        // CollaborationItemImpl; a null collection is rejected.
        APIUtils.checkParameterForNull(items, "items");
        List<IItem> result = new ArrayList<IItem>();
        for (CollaborationItem item : items)
            result.add(((CollaborationItemImpl) item).getBaseItem());
        return result;
    }

    public Catalog getSourceCatalog()
    {
        // The source container is cast to a catalog and wrapped in a new CatalogImpl on every
        // call.
        return new CatalogImpl(getContext(), (ICatalog) getBaseCollaborationArea().getSrcContainer());
    }

    /** Makes an item in the area; it is stored when it is added to the area. */
    public CollaborationItem createCollaborationItem(String itemId)
    {
        try
        {
            // The item exists only in memory at this point, and a null itemId leaves its primary
            // key unset.
            IItem item = ((ICatalog) getBaseContainer()).newItem();
            if (itemId != null)
                item.setPrimaryKey(itemId);
            return new CollaborationItemImpl(getContext(), this, item);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public boolean addIntoCollaborationArea(CollaborationItem item)
    {
        return addIntoCollaborationArea(item, null, null);
    }

    public boolean addIntoCollaborationArea(CollaborationItem item, String comment)
    {
        return addIntoCollaborationArea(item, null, comment);
    }

    public boolean addIntoCollaborationArea(CollaborationItem item, CollaborationStep step)
    {
        return addIntoCollaborationArea(item, step, null);
    }

    /** Stores the item if it is new and puts it into the step (the initial step for null). */
    public boolean addIntoCollaborationArea(CollaborationItem item, CollaborationStep step, String comment)
    {
        APIUtils.checkParameterForNull(item, "item");
        CollaborationItemImpl impl = (CollaborationItemImpl) item;
        // A new item is saved first, and if the save reports any error the item is not added and
        // false is returned; an item that is already persisted skips the save.
        if (!impl.persisted() && !impl.save().getErrors().isEmpty())
            return false;
        // The single item goes through the same path as a batch, where a null step means the
        // initial step.
        return addEntries(Arrays.asList(impl.getBaseItem()), step);
    }

    public void checkout(Item item)
    {
        checkout(item, null, null);
    }

    public void checkout(Item item, String comment)
    {
        checkout(item, null, comment);
    }

    public void checkout(Item item, CollaborationStep step)
    {
        checkout(item, step, null);
    }

    public void checkout(Item item, CollaborationStep step, String comment)
    {
        APIUtils.checkParameterForNull(item, "item");
        // The single-item forms check for null and wrap the item in a one-element list, so every
        // checkout takes the batch path.
        checkout(Arrays.asList(item), step, comment);
    }

    public void checkout(Collection<Item> items)
    {
        checkout(items, null, null);
    }

    public void checkout(Collection<Item> items, String comment)
    {
        checkout(items, null, comment);
    }

    public void checkout(Collection<Item> items, CollaborationStep step)
    {
        checkout(items, step, null);
    }

    public void checkout(Collection<Item> items, CollaborationStep step, String comment)
    {
        // Asynchronous: this returns once the event is posted, without any status.
        checkoutEntries(sources(items), step, comment);
    }

    public CheckoutStatus checkoutAndWaitForStatus(Item item)
    {
        return checkoutAndWaitForStatus(item, null, null);
    }

    public CheckoutStatus checkoutAndWaitForStatus(Item item, String comment)
    {
        return checkoutAndWaitForStatus(item, null, comment);
    }

    public CheckoutStatus checkoutAndWaitForStatus(Item item, CollaborationStep step)
    {
        return checkoutAndWaitForStatus(item, step, null);
    }

    public CheckoutStatus checkoutAndWaitForStatus(Item item, CollaborationStep step, String comment)
    {
        APIUtils.checkParameterForNull(item, "item");
        // The status is looked up by the item's primary key in the map built for this batch of
        // one.
        return checkoutAndWaitForStatus(Arrays.asList(item), step, comment).get(item.getPrimaryKey());
    }

    public Map<String, CheckoutStatus> checkoutAndWaitForStatus(Collection<Item> items)
    {
        return checkoutAndWaitForStatus(items, null, null);
    }

    public Map<String, CheckoutStatus> checkoutAndWaitForStatus(Collection<Item> items, String comment)
    {
        return checkoutAndWaitForStatus(items, null, comment);
    }

    public Map<String, CheckoutStatus> checkoutAndWaitForStatus(Collection<Item> items, CollaborationStep step)
    {
        return checkoutAndWaitForStatus(items, step, null);
    }

    public Map<String, CheckoutStatus> checkoutAndWaitForStatus(Collection<Item> items, CollaborationStep step, String comment)
    {
        return checkoutEntriesAndWait(sources(items), step, comment);
    }

    public void drop(CollaborationItem item)
    {
        drop(item, null);
    }

    public void drop(CollaborationItem item, String comment)
    {
        APIUtils.checkParameterForNull(item, "item");
        drop(Arrays.asList(item), comment);
    }

    public void drop(Collection<CollaborationItem> items)
    {
        drop(items, null);
    }

    public void drop(Collection<CollaborationItem> items, String comment)
    {
        // All the items are dropped synchronously in one event.
        dropEntries(entries(items), comment);
    }

    /** @return the item of the area of that primary key, or null */
    public CollaborationItem getCheckedOutItem(String primaryKey)
    {
        // A null or empty key is rejected by getEntry before any lookup.
        IEntry item = getEntry(primaryKey);
        return item == null ? null : new CollaborationItemImpl(getContext(), this, (IItem) item);
    }

    public PIMCollection<CollaborationItem> getCheckedOutItems()
    {
        // Only the ids are handed to the collection, together with this area.
        return new PIMCollectionImpl<CollaborationItem>(this, getEntryIds());
    }

    /** @return the items of the area of those primary keys; keys the area lacks are left out */
    public Collection<CollaborationItem> getCheckedOutItems(List<String> primaryKeys)
    {
        APIUtils.checkParameterForNull(primaryKeys, "primaryKeys");
        Collection<CollaborationItem> items = new ArrayList<CollaborationItem>();
        // Keys with no item in the area are skipped, so the result may be shorter than the list,
        // and each key costs one lookup.
        for (String primaryKey : primaryKeys)
        {
            CollaborationItem item = getCheckedOutItem(primaryKey);
            if (item != null)
                items.add(item);
        }
        return items;
    }

    public int getNumberOfCheckedOutItems()
    {
        try
        {
            return getBaseCollaborationArea().getAllEntriesCount();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public boolean interimCheckin(Collection<CollaborationItem> items, CollaborationStep step)
    {
        return interimCheckin(items, step, null);
    }

    public boolean interimCheckin(Collection<CollaborationItem> items, CollaborationStep step, String comment)
    {
        // A null step is rejected by interimCheckinEntries.
        return interimCheckinEntries(entries(items), step, comment);
    }

    public boolean moveToNextStep(CollaborationItem item, CollaborationStep step, String comment)
    {
        return moveToNextStep(item, step, null, comment);
    }

    public boolean moveToNextStep(CollaborationItem item, CollaborationStep step, String userId, String comment)
    {
        APIUtils.checkParameterForNull(item, "item");
        return moveToNextStep(Arrays.asList(item), step, userId, comment);
    }

    public boolean moveToNextStep(Collection<CollaborationItem> items, CollaborationStep step, String comment)
    {
        return moveToNextStep(items, step, null, comment);
    }

    /**
     * The step is the next one to set on the items: each item leaves its step by the exit value that leads there.
     * The workflow events place the items in the step with no user of their own, so the user id goes unused.
     * @return false if an item is in no step that leads to that step
     */
    public boolean moveToNextStep(Collection<CollaborationItem> items, CollaborationStep step, String userId,
            String comment)
    {
        APIUtils.checkParameterForNull(items, "items");
        APIUtils.checkParameterForNull(step, "step");
        // Each item is handled on its own. For every step the item is in, that step's exit values
        // are tried in order, and the first one whose next steps include the target ends that step
        // for the item. Once exitValue is set, later matches are ignored.
        boolean moved = true;
        for (CollaborationItem item : items)
        {
            String exitValue = null;
            for (CollaborationStep from : item.getSteps())
                for (ExitValue value : from.getWorkflowStep().getExitValues())
                    if (exitValue == null && from.getWorkflowStep().getNextSteps(value).contains(step.getWorkflowStep()))
                        moveEntriesToNextStep(entries(Arrays.asList(item)), from, exitValue = value.toString(), comment);
            // Any item with no route makes the result false, but the items before and after it are
            // still moved. Example: for items A and B where only A's step leads to the target, A
            // is moved, B stays, and false is returned.
            moved &= exitValue != null;
        }
        return moved;
    }

    public boolean moveItemToOtherCollaborationArea(CollaborationItem item, CollaborationArea otherCollaborationArea)
    {
        return moveItemToOtherCollaborationArea(item, otherCollaborationArea, null);
    }

    public boolean moveItemToOtherCollaborationArea(CollaborationItem item, CollaborationArea otherCollaborationArea,
            String comment)
    {
        APIUtils.checkParameterForNull(item, "item");
        return moveItemsToOtherCollaborationArea(Arrays.asList(item), otherCollaborationArea, comment);
    }

    public boolean moveItemsToOtherCollaborationArea(Collection<CollaborationItem> items,
            CollaborationArea otherCollaborationArea)
    {
        return moveItemsToOtherCollaborationArea(items, otherCollaborationArea, null);
    }

    /** Moves the items, from the step each is in, into the other area. */
    public boolean moveItemsToOtherCollaborationArea(Collection<CollaborationItem> items,
            CollaborationArea otherCollaborationArea, String comment)
    {
        APIUtils.checkParameterForNull(otherCollaborationArea, "otherCollaborationArea");
        // Item ids are grouped by the step they are in, so one move event is sent per step, and an
        // item in two steps appears in both groups.
        Map<IStepAtPath, List<Integer>> byStep = new HashMap<IStepAtPath, List<Integer>>();
        try
        {
            for (IItem item : entries(items))
            {
                for (Object step : getBaseCollaborationArea().getStepsForEntry(item))
                {
                    if (!byStep.containsKey(step))
                        byStep.put((IStepAtPath) step, new ArrayList<Integer>());
                    byStep.get(step).add(Integer.valueOf(item.getId()));
                }
            }
            for (Map.Entry<IStepAtPath, List<Integer>> step : byStep.entrySet())
            {
                // The boxed ids are copied into the int array the event takes.
                int[] ids = new int[step.getValue().size()];
                for (int i = 0; i < ids.length; i++)
                    ids[i] = step.getValue().get(i).intValue();
                MoveToOtherCollaborationAreaEvent event = new MoveToOtherCollaborationAreaEvent(getBaseCollaborationArea(),
                        ids, otherCollaborationArea.getName(), step.getKey());
                if (comment != null)
                    event.setComment(comment);
                // Each event runs synchronously, and the steps are handled in HashMap order, which
                // is not fixed.
                event.processSynchronously();
            }
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        // Returns true whenever no exception occurs, including for an empty collection.
        return true;
    }

    public String getWorkflowStepsXMLByAttributeValue(AttributeDefinition attributeDefinition, Object value)
    {
        return getWorkflowStepsXMLByAttributeValue(attributeDefinition, value, null);
    }

    /**
     * The steps, with the number of items in each, that hold items whose attribute has the value,
     * as the steps of the current user (of the role, if one is given) see them.
     */
    public String getWorkflowStepsXMLByAttributeValue(AttributeDefinition attributeDefinition, Object value, Role role)
    {
        APIUtils.checkParameterForNull(attributeDefinition, "attributeDefinition");
        APIUtils.checkParameterForNull(value, "value");
        // The definition's path is converted from its legacy form before the query.
        String path = AttributePathHelperImpl.getInstance(getContext()).convertLegacyPath(attributeDefinition.getPath());
        try
        {
            // Without a role the counts are for the current user; with a role they are for the
            // role's name. The value is compared in its toString form.
            ArrayList steps = role == null
                    ? getBaseCollaborationArea().getStepsAndCountForAttributeValueAndUser(path, value.toString())
                    : getBaseCollaborationArea().getStepsAndCountForAttributeValueAndRole(path, value.toString(), role.getName());
            // The area turns the step list into the XML string that is returned.
            return getBaseCollaborationArea().getAccessibleStepsInfoInXML(steps);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }
}

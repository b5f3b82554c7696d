/*
 * Adapts a workflow-engine collaboration area whose container is a category tree to the public
 * category-area API. Each group of public overloads narrows to one full form. That form unwraps
 * API categories to engine ICategory objects, through sources for hierarchy categories or entries
 * for area categories, and hands them to the inherited entry operations such as checkoutEntries,
 * dropEntries and moveEntriesToNextStep. Results come back through wrap, which turns engine
 * categories into CollaborationCategoryImpl objects bound to this area, so callers never hold
 * engine types. An AustinException from the engine is rethrown through internalError as an
 * unchecked error.
 */
package com.ibm.ccd.api.collaboration;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collaboration.CheckoutStatus;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A collaboration area whose entries are categories.
 */
public class CategoryCollaborationAreaImpl extends EntryCollaborationAreaImpl implements CategoryCollaborationArea
{
    public CategoryCollaborationAreaImpl(DefaultContextImpl context, ICollaborationArea area)
    {
        // All state lives in the base class; this class adds no fields of its own.
        super(context, area);
    }

    public CollaborationObject.Type getType()
    {
        return CollaborationObject.Type.CATEGORY;
    }

    private ICategoryTree getBaseCategoryTree()
    {
        // The cast holds only for areas whose container is a category tree;
        // CollaborationAreaManagerImpl.wrap builds this class for any area whose container is not
        // a catalog.
        return (ICategoryTree) getBaseContainer();
    }

    private CollaborationCategory wrap(IEntry category)
    {
        // Null passes through as null, so a lookup that misses returns null rather than throwing;
        // the cast assumes every entry of this area is an ICategory.
        return category == null ? null : new CollaborationCategoryImpl(getContext(), this, (ICategory) category);
    }

    /** @return the category of the area of that id, or null */
    public PIMObject getByID(int id)
    {
        // Returns null when getEntry finds no entry for the id, because wrap passes null through.
        return (PIMObject) wrap(getEntry(id));
    }

    /**
     * Unwraps categories of the source hierarchy, keeping input order and duplicates. Each element
     * must be a CategoryImpl or the cast throws ClassCastException, and a null element fails with
     * NullPointerException when getBaseCategory is called on it.
     */
    private static List<ICategory> sources(Collection<Category> categories)
    {
        // A null collection is refused here, before the loop, so every plural overload that uses
        // sources gets the same parameter error.
        APIUtils.checkParameterForNull(categories, "categories");
        List<ICategory> result = new ArrayList<ICategory>();
        for (Category category : categories)
            result.add(((CategoryImpl) category).getBaseCategory());
        return result;
    }

    /**
     * Same as sources, but for categories already in the area, which must be
     * CollaborationCategoryImpl; one engine category is produced per element, in order.
     */
    private static List<ICategory> entries(Collection<CollaborationCategory> categories)
    {
        APIUtils.checkParameterForNull(categories, "categories");
        List<ICategory> result = new ArrayList<ICategory>();
        for (CollaborationCategory category : categories)
            result.add(((CollaborationCategoryImpl) category).getBaseCategory());
        return result;
    }

    public Hierarchy getSourceHierarchy()
    {
        // Builds a new HierarchyImpl on each call over the area's source container; the cast
        // assumes the source of a category area is a category tree.
        return new HierarchyImpl(getContext(), (ICategoryTree) getBaseCollaborationArea().getSrcContainer());
    }

    public CollaborationCategory getRootCategory()
    {
        try
        {
            // The root is wrapped like any other entry, so it comes back as a
            // CollaborationCategory bound to this area.
            return wrap(getBaseCategoryTree().getRootCategory());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public CollaborationCategory createCollaborationCategory(String name, String displayName, String parentPrimaryKey)
    {
        // Passing null as the source primary key makes name the new category's primary key.
        return createCollaborationCategory(name, displayName, parentPrimaryKey, null);
    }

    /**
     * Makes and stores a category of the area under the parent (the root for null): name is its
     * primary key, unless the source primary key is given, and displayName its path value.
     */
    public CollaborationCategory createCollaborationCategory(String name, String displayName, String parentPrimaryKey,
            String sourcePrimaryKey)
    {
        // Both strings are checked before any engine call, so a null or empty name or display name
        // fails without touching the tree.
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        APIUtils.checkParameterForNullOrEmpty(displayName, "displayName");
        try
        {
            // With no parent key, the new category hangs under the tree root. With a key, the
            // parent must already be an entry of this area: for example, "Shoes" is looked up
            // among the area's entries, not in the source hierarchy.
            ICategory parent = parentPrimaryKey == null ? getBaseCategoryTree().getRootCategory()
                    : (ICategory) getEntry(parentPrimaryKey);
            // A parent key the area lacks gives a null parent. That case is reported as
            // IllegalArgumentException naming the key, not as an internal error.
            if (parent == null)
            {
                throw new IllegalArgumentException(com.ibm.ccd.common.context.AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_CATEGORY_NOT_FOUND_WITH_PRIMARY_KEY, new Object[] { parentPrimaryKey }));
            }
            // The category is made detached and only then linked, so its single parent is the one
            // chosen above. Example: name "N1" with sourcePrimaryKey "S1" gives primary key "S1";
            // with sourcePrimaryKey null it gives "N1".
            ICategory category = getBaseCategoryTree().newCategoryWithoutParents(
                    sourcePrimaryKey == null ? name : sourcePrimaryKey, displayName);
            parent.addChild(category);
            // The whole tree is written with UPDATE, because both the new category and the
            // parent's changed child list live in the tree.
            getBaseCategoryTree().toDB(DatabaseActionEnum.UPDATE, new EntryValidationErrors(), SaveEventTypeEnum.SCRIPT_SAVE_CTR_ENUM);
            return wrap(category);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public boolean addIntoCollaborationArea(CollaborationCategory category)
    {
        // Each addIntoCollaborationArea overload fills the missing step and comment with null and
        // ends in the four-argument form.
        return addIntoCollaborationArea(category, null, null);
    }

    public boolean addIntoCollaborationArea(CollaborationCategory category, String comment)
    {
        return addIntoCollaborationArea(category, null, comment);
    }

    public boolean addIntoCollaborationArea(CollaborationCategory category, CollaborationStep step)
    {
        return addIntoCollaborationArea(category, step, null);
    }

    public boolean addIntoCollaborationArea(CollaborationCategory category, CollaborationStep step, String comment)
    {
        APIUtils.checkParameterForNull(category, "category");
        // The category is unwrapped and added as a one-element list, and the boolean is whatever
        // addEntries reports for it. The null check above matters because a null would otherwise
        // only fail at the cast-and-call.
        return addEntries(Arrays.asList(((CollaborationCategoryImpl) category).getBaseCategory()), step);
    }

    public void checkout(Category category)
    {
        // All checkout overloads funnel into checkout(Collection, CollaborationStep, String), with
        // step and comment defaulting to null.
        checkout(category, null, null);
    }

    public void checkout(Category category, String comment)
    {
        checkout(category, null, comment);
    }

    public void checkout(Category category, CollaborationStep step)
    {
        checkout(category, step, null);
    }

    public void checkout(Category category, CollaborationStep step, String comment)
    {
        // This check is needed because Arrays.asList accepts a null element; without it, the
        // failure would only surface later inside sources.
        APIUtils.checkParameterForNull(category, "category");
        checkout(Arrays.asList(category), step, comment);
    }

    public void checkout(Collection<Category> categories)
    {
        checkout(categories, null, null);
    }

    public void checkout(Collection<Category> categories, String comment)
    {
        checkout(categories, null, comment);
    }

    public void checkout(Collection<Category> categories, CollaborationStep step)
    {
        checkout(categories, step, null);
    }

    public void checkout(Collection<Category> categories, CollaborationStep step, String comment)
    {
        // For the collection forms, a null collection is refused inside sources rather than here.
        checkoutEntries(sources(categories), step, comment);
    }

    public CheckoutStatus checkoutAndWaitForStatus(Category category)
    {
        return checkoutAndWaitForStatus(category, null, null);
    }

    public CheckoutStatus checkoutAndWaitForStatus(Category category, String comment)
    {
        return checkoutAndWaitForStatus(category, null, comment);
    }

    public CheckoutStatus checkoutAndWaitForStatus(Category category, CollaborationStep step)
    {
        return checkoutAndWaitForStatus(category, step, null);
    }

    public CheckoutStatus checkoutAndWaitForStatus(Category category, CollaborationStep step, String comment)
    {
        APIUtils.checkParameterForNull(category, "category");
        // The single category is checked out as a one-element list and its status is read back
        // from the map by primary key. If the map holds no status under that key, null is
        // returned.
        return checkoutAndWaitForStatus(Arrays.asList(category), step, comment).get(category.getPrimaryKey());
    }

    public Map<String, CheckoutStatus> checkoutAndWaitForStatus(Collection<Category> categories)
    {
        return checkoutAndWaitForStatus(categories, null, null);
    }

    public Map<String, CheckoutStatus> checkoutAndWaitForStatus(Collection<Category> categories, String comment)
    {
        return checkoutAndWaitForStatus(categories, null, comment);
    }

    public Map<String, CheckoutStatus> checkoutAndWaitForStatus(Collection<Category> categories, CollaborationStep step)
    {
        return checkoutAndWaitForStatus(categories, step, null);
    }

    public Map<String, CheckoutStatus> checkoutAndWaitForStatus(Collection<Category> categories, CollaborationStep step,
            String comment)
    {
        // The returned map is keyed by primary key, which the single-category form above relies
        // on.
        return checkoutEntriesAndWait(sources(categories), step, comment);
    }

    public void drop(CollaborationCategory category)
    {
        drop(category, null);
    }

    public void drop(CollaborationCategory category, String comment)
    {
        APIUtils.checkParameterForNull(category, "category");
        // Checked first because Arrays.asList would wrap a null into a list, and the failure would
        // come later, inside entries.
        drop(Arrays.asList(category), comment);
    }

    public void drop(Collection<CollaborationCategory> categories)
    {
        drop(categories, null);
    }

    public void drop(Collection<CollaborationCategory> categories, String comment)
    {
        // The categories leave the area through the inherited dropEntries, which
        // CollaborationItemImpl.delete also uses for items.
        dropEntries(entries(categories), comment);
    }

    /** @return the category of the area of that primary key, or null */
    public CollaborationCategory getCheckedOutCategory(String primaryKey)
    {
        // Unlike getByID, this looks the entry up by primary key; a key outside the area gives
        // null.
        return wrap(getEntry(primaryKey));
    }

    public PIMCollection<CollaborationCategory> getCheckedOutCategories()
    {
        // The collection is built from the ids of the area's entries at the moment of the call; it
        // holds ids, not wrapped categories.
        return new PIMCollectionImpl<CollaborationCategory>(this, getEntryIds());
    }

    /** @return the categories of the area of those primary keys; keys the area lacks are left out */
    public Collection<CollaborationCategory> getCheckedOutCategories(List<String> primaryKeys)
    {
        APIUtils.checkParameterForNull(primaryKeys, "primaryKeys");
        Collection<CollaborationCategory> categories = new ArrayList<CollaborationCategory>();
        // Keys are looked up one at a time in list order. A missing key is skipped, so the result
        // can be shorter than the input, and a repeated key yields the same category twice.
        for (String primaryKey : primaryKeys)
        {
            CollaborationCategory category = getCheckedOutCategory(primaryKey);
            if (category != null)
                categories.add(category);
        }
        return categories;
    }

    public int getNumberOfCheckedOutCategories()
    {
        try
        {
            // The count comes straight from the engine area without loading or wrapping any entry.
            return getBaseCollaborationArea().getAllEntriesCount();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public boolean interimCheckin(Collection<CollaborationCategory> categories, CollaborationStep step)
    {
        return interimCheckin(categories, step, null);
    }

    public boolean interimCheckin(Collection<CollaborationCategory> categories, CollaborationStep step, String comment)
    {
        // The categories are unwrapped through entries, so a null collection fails before any
        // check-in happens.
        return interimCheckinEntries(entries(categories), step, comment);
    }

    public boolean moveToNextStep(CollaborationCategory category, CollaborationStep step, String exitValue)
    {
        return moveToNextStep(category, step, exitValue, null);
    }

    public boolean moveToNextStep(CollaborationCategory category, CollaborationStep step, String exitValue, String comment)
    {
        APIUtils.checkParameterForNull(category, "category");
        // Same single-to-list pattern as checkout and drop, with the null check done before
        // Arrays.asList.
        return moveToNextStep(Arrays.asList(category), step, exitValue, comment);
    }

    public boolean moveToNextStep(Collection<CollaborationCategory> categories, CollaborationStep step, String exitValue)
    {
        return moveToNextStep(categories, step, exitValue, null);
    }

    public boolean moveToNextStep(Collection<CollaborationCategory> categories, CollaborationStep step, String exitValue,
            String comment)
    {
        // Every category moves from the same step along the same exit value; the boolean is
        // whatever moveEntriesToNextStep reports.
        return moveEntriesToNextStep(entries(categories), step, exitValue, comment);
    }
}

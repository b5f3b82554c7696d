/*
 * Presents an engine category held in a category collaboration area as a CollaborationCategory.
 * Tree and spec changes go to the engine category held by AbstractCategoryImpl. Each change checks
 * permission first and calls save afterwards. Workflow questions such as steps, reservation,
 * history, entrance date and latest comment are delegated to the owning area together with the
 * engine category. Related categories are wrapped through wrap, so they stay bound to the same
 * area.
 */
package com.ibm.ccd.api.collaboration;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.AbstractCategoryImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationHistoryEvent;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.spec.SecondarySpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A category of a category collaboration area: a copy of a category of the source hierarchy, or a
 * category made in the area.
 */
public class CollaborationCategoryImpl extends AbstractCategoryImpl implements CollaborationCategory
{
    /**
     * The owning area: every workflow query goes through it, and wrap hands it to each related
     * category.
     */
    private final EntryCollaborationAreaImpl m_area;

    public CollaborationCategoryImpl(DefaultContextImpl context, CollaborationArea area, ICategory category)
    {
        // The hierarchy is built over the tree the engine category belongs to, not over the area's
        // source hierarchy.
        super(context, new HierarchyImpl(context, category.getCategoryTree()), category);
        // The cast means any area passed in must be an EntryCollaborationAreaImpl.
        m_area = (EntryCollaborationAreaImpl) area;
    }

    /** Wraps another category of the area. */
    protected AbstractCategoryImpl wrap(ICategory category)
    {
        // Keeps related categories bound to the same area; null passes through as null.
        return category == null ? null : new CollaborationCategoryImpl(getContext(), m_area, category);
    }

    private static ICategory base(CollaborationCategory category)
    {
        APIUtils.checkParameterForNull(category, "category");
        // The argument must be a CollaborationCategoryImpl; a null child is refused here, before
        // the engine is touched.
        return ((CollaborationCategoryImpl) category).getBaseCategory();
    }

    public CollaborationArea getCollaborationArea()
    {
        return m_area;
    }

    public Type getType()
    {
        return Type.CATEGORY;
    }

    /** @return the category of the source hierarchy that this one is a copy of, or null */
    public Category getSourceCategory()
    {
        // The source copy is found purely by primary key in a freshly built source hierarchy, so
        // any source category with the same key is returned.
        return ((CategoryCollaborationAreaImpl) m_area).getSourceHierarchy().getCategoryByPrimaryKey(getPrimaryKey());
    }

    public void addChild(CollaborationCategory childCategory)
    {
        // Recategorize permission on this category's object group is checked before the engine
        // link is made.
        checkAccess(Permission.HIERARCHY_RECATEGORIZE_HIERARCHY_NODES, getObjectGroupId());
        try
        {
            getBaseCategory().addChild(base(childCategory));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        // save runs outside the try, after the link succeeded, so a failed addChild stores
        // nothing.
        save();
    }

    public void removeChild(CollaborationCategory childCategory)
    {
        // Same order as addChild: permission check, engine unlink, then save.
        checkAccess(Permission.HIERARCHY_RECATEGORIZE_HIERARCHY_NODES, getObjectGroupId());
        try
        {
            getBaseCategory().removeChild(base(childCategory));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        save();
    }

    public Collection<CollaborationCategory> getChildren()
    {
        return getChildNodes();
    }

    /** The children in the order the catalog keeps; the program keeps no deleted categories. */
    public Collection<CollaborationCategory> getChildren(Catalog catalog, boolean visible, boolean deleted)
    {
        APIUtils.checkParameterForNull(catalog, "catalog");
        // With deleted true the result is always an empty list; the catalog is still checked for
        // null first.
        if (deleted)
            return new ArrayList<CollaborationCategory>();
        try
        {
            return wrapAll(getBaseCategory().getChildren(true, ((CatalogImpl) catalog).getBaseCatalog(), visible));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public PIMCollection<CollaborationCategory> getDescendents()
    {
        // An iterative depth-first walk over a stack of pending categories. The id set both
        // collects the result and stops a category reached through two parents from being walked
        // twice. Example: R has children A and B, and B is also a child of A. Popping R adds A and
        // B, popping B adds nothing, and popping A finds B already seen, so the ids are A and B.
        // The start category appears only if a descendant lists it as a child.
        Set<Integer> ids = new LinkedHashSet<Integer>();
        List<ICategory> pending = new ArrayList<ICategory>(Collections.singleton(getBaseCategory()));
        while (!pending.isEmpty())
        {
            for (Object child : pending.remove(pending.size() - 1).getChildren().values())
            {
                if (ids.add(Integer.valueOf(((ICategory) child).getId())))
                    pending.add((ICategory) child);
            }
        }
        // Copying from the LinkedHashSet keeps the discovery order in the int array.
        int[] iids = new int[ids.size()];
        int i = 0;
        for (Integer id : ids)
            iids[i++] = id.intValue();
        // Returned as ids for the area to resolve, not as wrapped categories.
        return new PIMCollectionImpl<CollaborationCategory>(m_area, iids);
    }

    /** @return the first parent, or null for the root */
    public CollaborationCategory getParent()
    {
        Collection<CollaborationCategory> parents = getParents();
        // With several parents, the first one the parent collection yields is returned.
        return parents.isEmpty() ? null : parents.iterator().next();
    }

    public Collection<CollaborationCategory> getParents()
    {
        return getParentNodes();
    }

    public Collection<SecondarySpec> getSecondarySpecs()
    {
        Collection<SecondarySpec> specs = new ArrayList<SecondarySpec>();
        try
        {
            // The engine returns raw elements, which are cast to ISpec, and each wrapped spec is
            // cast to SecondarySpec.
            for (Object spec : getBaseCategory().getSecondarySpecsDefiningMyAttrs())
                specs.add((SecondarySpec) SpecImpl.wrap(getContext(), (ISpec) spec));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return specs;
    }

    public void removeSecondarySpec(SecondarySpec spec)
    {
        APIUtils.checkParameterForNull(spec, "spec");
        // Edit access is checked after the null check and before the engine change, which save
        // then stores.
        checkEditAccess();
        try
        {
            getBaseCategory().removeSecondarySpecDefiningMyAttrs(((SpecImpl) spec).getBaseSpec());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        save();
    }

    public List<CollaborationStep> getSteps()
    {
        return m_area.getSteps(getBaseCategory());
    }

    public boolean isReserved()
    {
        // A null step asks the area about reservation without naming a step.
        return m_area.isReserved(getBaseCategory(), null);
    }

    public boolean isReserved(CollaborationStep step)
    {
        APIUtils.checkParameterForNull(step, "step");
        return m_area.isReserved(getBaseCategory(), step);
    }

    public List<CollaborationHistoryEvent> getCollaborationHistory()
    {
        return m_area.getHistory(getBaseCategory(), null, null);
    }

    public List<CollaborationHistoryEvent> getCollaborationHistory(Date from, Date to)
    {
        return m_area.getHistory(getBaseCategory(), from, to);
    }

    public Date getEntranceDate()
    {
        return m_area.getEntranceDate(getBaseCategory());
    }

    public String getLatestComment()
    {
        return m_area.getLatestComment(getBaseCategory());
    }
}

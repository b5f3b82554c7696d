/*
 * Wraps an ICategoryTreeMap that links categories of one hierarchy to categories of another. Edits
 * are passed through to that map object, and the ids it returns are turned back into categories.
 * Source ids resolve through the source hierarchy and destination ids through the destination
 * hierarchy, so the two wrappers must belong to the map's own trees. save writes the map with
 * toDB.
 */
package com.ibm.ccd.api.hierarchy;

import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.HierarchyMap;
import com.ibm.pim.hierarchy.category.Category;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The map of the categories of a source hierarchy to those of a destination hierarchy.
 */
public class HierarchyMapImpl implements HierarchyMap
{
    private final HierarchyImpl m_source;

    private final HierarchyImpl m_destination;

    /**
     * The underlying map; every method except the two hierarchy getters works through it.
     */
    private final ICategoryTreeMap m_map;

    public HierarchyMapImpl(HierarchyImpl source, HierarchyImpl destination, ICategoryTreeMap map)
    {
        m_source = source;
        m_destination = destination;
        m_map = map;
    }

    public void addMapping(Category sourceCategory, Category destinationCategory)
    {
        APIUtils.checkParameterForNull(sourceCategory, "sourceCategory");
        APIUtils.checkParameterForNull(destinationCategory, "destinationCategory");
        try
        {
            // Adds by underlying category objects, whereas removeMapping passes category ids.
            m_map.addMapping(((CategoryImpl) sourceCategory).getBaseCategory(), ((CategoryImpl) destinationCategory).getBaseCategory());
        }
        catch (AustinException ae)
        {
            // Uses the hierarchy package's shared helper, so failures surface as the same
            // PIMInternalException as elsewhere.
            throw AbstractHierarchyImpl.internalError(ae);
        }
    }

    public Collection<Category> getDestinationCategories(Category sourceCategory)
    {
        APIUtils.checkParameterForNull(sourceCategory, "sourceCategory");
        Collection<Category> categories = new ArrayList<Category>();
        try
        {
            // Ids come back untyped; String.valueOf followed by parseInt accepts both Integer and
            // numeric String forms, and a non-numeric id throws NumberFormatException. Each id is
            // resolved through the destination hierarchy.
            for (Object id : m_map.getDstCategoryIdList(((CategoryImpl) sourceCategory).getID()))
                categories.add((Category) m_destination.getByID(Integer.parseInt(String.valueOf(id))));
        }
        catch (AustinException ae)
        {
            throw AbstractHierarchyImpl.internalError(ae);
        }
        return categories;
    }

    public Collection<Category> getSourceCategories()
    {
        Collection<Category> categories = new ArrayList<Category>();
        try
        {
            // Each source id is resolved through the source hierarchy; the order follows the map's
            // set.
            for (Object id : m_map.getSrcCategoryIdSet())
                categories.add((Category) m_source.getByID(Integer.parseInt(String.valueOf(id))));
        }
        catch (AustinException ae)
        {
            throw AbstractHierarchyImpl.internalError(ae);
        }
        return categories;
    }

    public Hierarchy getDestinationHierarchy()
    {
        return m_destination;
    }

    public Hierarchy getSourceHierarchy()
    {
        return m_source;
    }

    public void removeMapping(Category sourceCategory, Category destinationCategory)
    {
        APIUtils.checkParameterForNull(sourceCategory, "sourceCategory");
        APIUtils.checkParameterForNull(destinationCategory, "destinationCategory");
        try
        {
            // Removes the pair by ids; mappings of the source category to other destinations are
            // left in place.
            m_map.removeMapping(((CategoryImpl) sourceCategory).getID(), ((CategoryImpl) destinationCategory).getID());
        }
        catch (AustinException ae)
        {
            throw AbstractHierarchyImpl.internalError(ae);
        }
    }

    public void removeAllMappings()
    {
        try
        {
            m_map.removeAllMappings();
        }
        catch (AustinException ae)
        {
            throw AbstractHierarchyImpl.internalError(ae);
        }
    }

    public void save()
    {
        try
        {
            // Writes the map with a null argument; only an AustinException reaches the caller.
            m_map.toDB(null);
        }
        catch (AustinException ae)
        {
            throw AbstractHierarchyImpl.internalError(ae);
        }
    }
}

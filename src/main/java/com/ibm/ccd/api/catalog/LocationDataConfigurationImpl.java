/*
 * Wraps one backend RelationContainer that ties a catalog to a location hierarchy and presents its
 * hierarchy, secondary spec and inherited attribute collections through the public API types. The
 * owning catalog, API context and relation are fixed at construction, and each getter builds fresh
 * wrappers from the relation on every call. Changes go straight to storage: delete removes the
 * relation, and setAttributeCollections stores the inherited groups by the relation's rule id.
 * Backend failures surface as errors built by CatalogImpl.internalError.
 */
package com.ibm.ccd.api.catalog;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.LocationDataConfiguration;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.spec.SecondarySpec;

import java.util.ArrayList;
import java.util.List;

/**
 * The location data of a catalog for a location hierarchy: the spec of the data and the attribute
 * collections whose values locations inherit.
 */
public class LocationDataConfigurationImpl implements LocationDataConfiguration
{
    private final DefaultContextImpl m_context;

    private final CatalogImpl m_catalog;

    /**
     * The backend relation that every getter reads from and that delete and
     * setAttributeCollections act on.
     */
    private final RelationContainer m_relation;

    public LocationDataConfigurationImpl(DefaultContextImpl context, CatalogImpl catalog, RelationContainer relation)
    {
        m_context = context;
        m_catalog = catalog;
        m_relation = relation;
    }

    public void delete()
    {
        try
        {
            m_relation.delete(true);
        }
        catch (AustinException ae)
        {
            throw CatalogImpl.internalError(ae);
        }
    }

    public Catalog getCatalog()
    {
        return m_catalog;
    }

    public Hierarchy getHierarchy()
    {
        return new HierarchyImpl(m_context, m_relation.getHierarchy());
    }

    public SecondarySpec getSpec()
    {
        // The cast assumes SpecImpl.wrap yields a SecondarySpec for a relation's spec; otherwise
        // it throws ClassCastException.
        return (SecondarySpec) SpecImpl.wrap(m_context, m_relation.getSpec());
    }

    public List<AttributeCollection> getAttributeCollections()
    {
        List<AttributeCollection> collections = new ArrayList<AttributeCollection>();
        // Each id is resolved through the current context's catalog manager, in the order the
        // relation returns them; no ids give an empty list.
        for (int id : m_relation.getInhAttrGroupIds())
            collections.add(new AttributeCollectionImpl(m_context, AustinContext.getCurrentContext().getCatalogMgr().getAttrGroupById(id)));
        return collections;
    }

    /** Sets the attribute collections whose values locations inherit, and stores them. */
    public void setAttributeCollections(List<AttributeCollection> attributeCollections)
    {
        APIUtils.checkParameterForNull(attributeCollections, "attributeCollections");
        // Ids keep the list's order, so a list holding collections with ids 5 and 9 gives {5, 9};
        // an empty list gives an empty array. Every element must be an AttributeCollectionImpl.
        int[] ids = new int[attributeCollections.size()];
        for (int i = 0; i < ids.length; i++)
            ids[i] = ((AttributeCollectionImpl) attributeCollections.get(i)).getID();
        try
        {
            // A static call keyed by the relation's rule id, so the groups are stored directly in
            // one step.
            RelationContainer.setInheritanceAttrGroups(m_relation.getRuleId(), ids);
        }
        catch (AustinException ae)
        {
            throw CatalogImpl.internalError(ae);
        }
    }
}
